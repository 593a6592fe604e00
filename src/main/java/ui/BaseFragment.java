/*
 * The app's base fragment, on the framework's Fragment.
 */
package ui;

import android.app.Fragment;

public class BaseFragment extends Fragment {

    /** Puts the title into this window's title, which the hosting activity's action bar shows. */
    public void setTitle(CharSequence title) {
        getActivity().setTitle(title);
    }
}
