// Stand-in for the ads service (not rebuilt): one ad metadata value.
package com.google.android.gms.b;

public class it {
}
