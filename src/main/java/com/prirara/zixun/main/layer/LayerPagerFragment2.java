/*
 * Fragment showing R.layout.fragment_layer_pager with no view setup; newInstance creates it with
 * the given Hierarchy stored as a serializable argument under the key "hierarchy".
 */
package com.prirara.zixun.main.layer;

import android.os.Bundle;

import com.prirara.zixun.R;
import com.prirara.zixun.base.BaseFragment;
import com.prirara.zixun.base.LayoutId;
import com.prirara.zixun.bean.hierarchy.Hierarchy;

@LayoutId(layoutId = R.layout.fragment_layer_pager)
public class LayerPagerFragment2 extends BaseFragment {

    @Override
    public void initViews() {

    }

    public static LayerPagerFragment2 newInstance(Hierarchy hierarchy){
        LayerPagerFragment2 fragment = new LayerPagerFragment2();

        Bundle bundle = new Bundle();
        bundle.putSerializable("hierarchy", hierarchy);
        fragment.setArguments(bundle);
        return fragment;
    }
}
