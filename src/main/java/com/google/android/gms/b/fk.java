/*
 * Captures reward callbacks as fl entries in owner.a, keeping the cs object.
 */
package com.google.android.gms.b;

class fk extends ct.a {
    final ez owner;

    fk(ez queue) {
        owner = queue;
    }

    @Override
    public void a(cs item) {
        owner.a.add(new fl(this, item));
    }
}
