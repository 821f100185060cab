/*
 * Minimal fragment on BaseImmersionFragment that ContainerActivityTest hosts. It supplies its
 * layout and binding variable, copies the userCode argument into a field and records in initData
 * whether binding and viewModel were already set, so tests can read both package-private fields
 * directly.
 */
package com.cylavo.tobase.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cylavo.tobase.BR;
import com.cylavo.tobase.R;
import com.cylavo.tobase.databinding.LayoutLumpSumPriceBinding;
import com.gyf.immersionbar.ImmersionBar;

/** A screen on the base library's own binding layout. */
public class PriceFragment extends BaseImmersionFragment<LayoutLumpSumPriceBinding, BaseViewModel> {
    String userCode;
    boolean dataReady;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.layout_lump_sum_price;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam(Bundle bundle) {
        // Bundle.getString gives null when the key is missing, as with the empty bundles the other
        // tests pass.
        userCode = bundle.getString("userCode");
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
    }

    @Override
    public void initData() {
        dataReady = binding != null && viewModel != null;
    }
}
