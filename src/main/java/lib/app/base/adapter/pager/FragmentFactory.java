/*
 * Single-method interface, so a lambda or constructor reference can supply each page's fragment.
 */
package lib.app.base.adapter.pager;

import androidx.fragment.app.Fragment;

/**
 * Makes the fragment for one page of a pager.
 */
public interface FragmentFactory {
    Fragment create();
}
