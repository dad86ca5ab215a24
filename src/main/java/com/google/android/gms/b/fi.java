/*
 * Captures metadata callbacks as fj entries in owner.a, keeping the it object for later replay.
 */
package com.google.android.gms.b;

class fi extends iu.a {
    final ez owner;

    fi(ez queue) {
        owner = queue;
    }

    @Override
    public void a(it adMetadata) {
        owner.a.add(new fj(this, adMetadata));
    }
}
