package com.google.android.gms.b;

/**
 * Base of the messages that keep the fields they have no case for. m holds those fields, or is
 * null when there are none; they are written after the message's own fields.
 */
public abstract class rx<M extends rx<M>> extends sd {
    protected ry m;

    @Override
    public void a(rw output) throws rw.a {
        if (m != null) {
            m.a(output);
        }
    }

    @Override
    protected int b() {
        return m == null ? 0 : m.a();
    }

    /**
     * Skips the field whose tag was just read and keeps its bytes in m. Returns false, keeping
     * nothing, for an end-group tag.
     */
    protected boolean a(rv input, int tag) throws sc {
        int start = input.p();
        if (!sg.a(input, tag)) {
            return false;
        }
        if (m == null) {
            m = new ry();
        }
        m.a(tag, input.a(start, input.p() - start));
        return true;
    }
}
