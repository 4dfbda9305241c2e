/*
 * An abstract Fragment base with two constructors: one takes no arguments, and the other passes a
 * layout resource id to Fragment's layout constructor.
 */
package app.ui;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    public BaseFragment() {
    }

    public BaseFragment(int layoutId) {
        super(layoutId);
    }
}
