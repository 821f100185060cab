/*
 * Shows a four-column grid of items taken from UserUtils.getSmartBean, with no observers and no
 * data from a view model.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.databinding.FragmentImCeilBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.utils.UserUtils;
import com.cylavo.tobase.widget.wedgit.pullextend.HomeRVadapter;
import com.cylavo.tobase.widget.wedgit.pullextend.SmartBean;

import java.util.ArrayList;

public class ImCeilFragment extends BaseImmersionFragment<FragmentImCeilBinding, BaseViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_im_ceil;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Four items per row. The item list is read once here, during view setup, and handed to
        // HomeRVadapter together with the activity.
        binding.rv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        ArrayList<SmartBean> smartBean = UserUtils.getSmartBean();
        HomeRVadapter adapter=new HomeRVadapter(smartBean,getActivity());
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void initImmersionBar() {
        // Uses the same immersion settings as the other screens: colour transform on, keyboard
        // handling off, dark status bar text and a white navigation bar.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(true)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(com.cylavo.tobase.R.color.white)

                .init();
    }
}
