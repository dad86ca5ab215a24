// Stand-in for the ads service (not rebuilt): one reward value.
package com.google.android.gms.b;

public class cs {
}
