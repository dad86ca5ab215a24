// Stand-in for the ads service (not rebuilt): the marker annotation fp carries.
package com.google.android.gms.b;

@interface kc {
}
