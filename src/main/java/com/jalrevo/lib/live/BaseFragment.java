package com.jalrevo.lib.live;

import androidx.fragment.app.Fragment;

/**
 * <pre>
 *     desc   : Fragment 基类
 * </pre>
 */
public abstract class BaseFragment extends Fragment {
}
