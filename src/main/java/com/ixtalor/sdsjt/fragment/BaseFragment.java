package com.ixtalor.sdsjt.fragment;

import android.app.Fragment;

/**
 * 页面碎片基类
 */
public class BaseFragment extends Fragment {
}
