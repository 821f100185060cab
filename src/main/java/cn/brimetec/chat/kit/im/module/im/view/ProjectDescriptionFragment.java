/*
 * Edits a block of description text and hands it back to the hosting activity. initParam reads the
 * starting text, title, hint, an optional template ("model"), a group code and a type from the
 * arguments. When a group code is present, Save sends the text through viewModel.modifyGroupInfo,
 * and the reply arrives via infoEvent, which returns result code 3. Without a group code, the text
 * is returned directly, with code 77 if a template was supplied and 3 otherwise. Both paths put
 * the text under the "desc" extra and finish the activity.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.databinding.FragmentProjectDescriptionBinding;
import cn.brimetec.chat.kit.im.module.im.vm.ProjectDescriptionViewModel;
import cn.brimetec.chat.kit.im.module.repository.app.AppViewModelFactory;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.widget.TitleView;

public class ProjectDescriptionFragment extends BaseImmersionFragment<FragmentProjectDescriptionBinding, ProjectDescriptionViewModel> {
  
  private String title;
  private String des;
  private String model;
  private String groupCode;
  private int type;
  private String projectInfoTip;
  @Override
  public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return R.layout.fragment_project_description;
  }
  
  @Override
  public ProjectDescriptionViewModel initViewModel() {
    return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(ProjectDescriptionViewModel.class);
  }
  
  @Override
  public int initVariableId() {
    return BR.viewModel;
  }
  
  @Override
  public void initParam(Bundle bundle) {
    // Defaults are empty text, title "描述" and hint "请输入描述". model and groupCode stay null when
    // absent, and type becomes 0.
    des = bundle.getString("des","");
    title = bundle.getString("title","描述");
    model = bundle.getString("model");
    groupCode = bundle.getString("groupCode");
    type = bundle.getInt("type");
    projectInfoTip = bundle.getString("projectInfoTip","请输入描述");
  }
  
  @Override
  public void initData() {
    binding.et.setMovementMethod(ScrollingMovementMethod.getInstance());
    binding.et.setText(des);
    binding.et.setHint(projectInfoTip);
    // The template button appears only when a template was passed; tapping it replaces whatever is
    // in the editor.
    if (!TextUtils.isEmpty(model)) {
      binding.titleView.setTvRight("使用模板介绍");
      binding.titleView.setOnRightClickListener(new TitleView.OnRightTextClickListener() {
        @Override
        public void onRightClick() {
          binding.et.setText(model);
        }
      });
    }
    // Places the cursor after the prefilled text, so for des "abc" the selection goes to 3.
    if (!TextUtils.isEmpty(des)) {
      binding.et.setSelection(binding.et.getText().toString().length());
    }
    final InputMethodManager inputManager = (InputMethodManager)
        getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    binding.titleView.setTitle(title);
    binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
      @Override
      public void onTitleLeftClick() {
        getActivity().finish();
      }
    });
    binding.btnSave.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The group path rejects empty text with a toast. Otherwise it waits for infoEvent to
        // finish the activity.
        if (!TextUtils.isEmpty(groupCode)) {
          if (!TextUtils.isEmpty(binding.et.getText().toString())) {
            viewModel.modifyGroupInfo(binding.et.getText().toString(), groupCode, type);
          } else {
            ToastUtils.showShort("请输入群介绍");
          }
        } else {
          // Outside the group path, the text is returned even when it is empty.
          String info = binding.et.getText().toString();
          Intent intent = new Intent();
          intent.putExtra("desc", info);
          // The result code tells the caller whether a template was offered: 77 with a template, 3
          // without.
          if (!TextUtils.isEmpty(model)) {
            getActivity().setResult(77, intent);
          } else {
            getActivity().setResult(3, intent);
          }
          getActivity().finish();
        }
      }
    });
    // Runs 300 ms later on the editor's queue, after the rest of initData has finished, then
    // focuses the editor and opens the soft keyboard.
    binding.et.postDelayed(new Runnable() {
      @Override
      public void run() {
        binding.et.requestFocus();
        inputManager.showSoftInput(binding.et, 0);
      }
    }, 300);
  }
  
  @Override
  public void initViewObservable() {
    viewModel.infoEvent.observes(this, new Observer<String>() {
      @Override
      public void onChanged(String s) {
        // Returns the string emitted by the view model, not the editor text, and always uses code
        // 3.
        Intent intent = new Intent();
        intent.putExtra("desc", s);
        getActivity().setResult(3, intent);
        getActivity().finish();
      }
    });
  }
  
  @Override
  public void initImmersionBar() {
    ImmersionBar.with(this)
        .statusBarColorTransformEnable(true)
        .keyboardEnable(false)
        .statusBarDarkFont(true)
        .navigationBarColor(com.cylavo.tobase.R.color.white)
        .init();
  }
}
