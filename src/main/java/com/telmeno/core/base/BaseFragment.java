/*
 * Common base fragment, extended by SceneWebFragment; it adds nothing to the androidx Fragment.
 */
package com.telmeno.core.base;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
