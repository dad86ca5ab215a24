package com.melnera.common.base;

import android.support.v4.app.Fragment;

/**
 * Common base of the library's fragments. It adds nothing to the support Fragment.
 */
public class BaseFragment extends Fragment {
}
