/*
 * Fragment that inflates the add-friend layout and reads a QR code URL and an avatar from its
 * arguments. initData is empty, so the shown code never uses either value.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.databinding.FragmentImAddFriendBinding;

import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.base.BaseViewModel;

public class QrFragment extends BaseImmersionFragment<FragmentImAddFriendBinding, BaseViewModel> {
  private String qrCodeUrl;
  private String avatar;
  @Override
  public void initParam(Bundle bundle) {
    // Both keys yield null when absent from the bundle.
    qrCodeUrl = bundle.getString("qrCode");
    avatar = bundle.getString("avatar");
  }
  
  @Override
  public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return R.layout.fragment_im_add_friend;
  }
  
  @Override
  public int initVariableId() {
    return BR.viewModel;
  }
  
  @Override
  public void initData() {
  }
}
