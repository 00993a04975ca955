/*
 * Empty subclass of Fragment that GuideFragment extends; it adds no behaviour of its own.
 */
package com.selvelin.playlet.fragment;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

}
