/*
 * Searches for users by the typed text and lists the matches, opening a person's detail page when
 * a row is tapped. The search view calls SearchFriendsModel.getUserInfo only for an 11-character
 * query, and clearing the query empties the list. Results come back through the userInfoListEvent
 * LiveData, whose observer either fills the adapter or swaps the list for a no-user view.
 * Scrolling the list hides the soft keyboard.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.databinding.FragmentSearchFriendBinding;
import cn.brimetec.chat.kit.im.module.bean.response.im.UserFriendResponse;
import cn.brimetec.chat.kit.im.module.im.adapter.SearchFriendsAdapter;
import cn.brimetec.chat.kit.im.module.im.vm.SearchFriendsModel;
import cn.brimetec.chat.kit.im.module.im.widget.SearchView;
import cn.brimetec.chat.kit.im.module.repository.app.AppViewModelFactory;

import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.widget.TitleView;

public class SearchFriendsFragment extends BaseImmersionFragment<FragmentSearchFriendBinding, SearchFriendsModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_search_friend;
    }

    @Override
    public SearchFriendsModel initViewModel() {
        // The view model is scoped to this fragment and created by AppViewModelFactory from the
        // host activity's Application, so getActivity() must be non-null here.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(SearchFriendsModel.class);
    }
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private SearchFriendsAdapter searchFriendsAdapter;

    @Override
    public void initData() {
        binding.titleView.setTitle("添加好友");

        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });

        InputMethodManager inputManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        //滚动列表时隐藏软键盘
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Every scroll state change, including settling back to idle, asks the input
                // method to hide the keyboard for this fragment's window token.
                inputManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        });

        //搜索配置
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public void onQueryTextChange(String newText) {
                // Only a query of exactly 11 characters triggers a search, so 10 or 12 characters
                // do nothing and the previous results stay shown. An empty query clears the
                // adapter's list in place and redraws it instead of searching.
                if (newText != null && newText.length() == 11) {
                    viewModel.getUserInfo(newText);
                }else if(newText!=null && newText.length() == 0){
                    // The adapter is assigned further down in initData, so this branch relies on
                    // text changes arriving only after initData has run.
                    searchFriendsAdapter.getData().clear();
                    searchFriendsAdapter.notifyDataSetChanged();
                }
            }
        });

        //设置适配器
        searchFriendsAdapter = new SearchFriendsAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.setAdapter(searchFriendsAdapter);
        //列表item点击 跳转至个人详情
        searchFriendsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens PersonInfoFragment in a container activity, passing the tapped row's user
                // id under the key userCode.
                UserFriendResponse.ListDTO userInfo = searchFriendsAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("userCode",userInfo.getUserId());
                startContainerActivity(PersonInfoFragment.class.getCanonicalName(),bundle);
            }
        });
    }

    @Override
    public void initViewObservable() {
        //根据搜索内容返回的数据
        viewModel.userInfoListEvent.observes(this, new Observer<UserFriendResponse>() {
            @Override
            public void onChanged(UserFriendResponse userInfoListResponse) {
                // A non-null response with at least one entry shows the list and replaces the
                // adapter data. A null or empty response hides the list and shows llNoUser,
                // leaving the old adapter data behind the hidden list.
                if(userInfoListResponse!=null && userInfoListResponse.getList().size()>0){
                    binding.rv.setVisibility(View.VISIBLE);
                    binding.llNoUser.setVisibility(View.GONE);
                    searchFriendsAdapter.setNewData(userInfoListResponse.getList());
                }else{
                    binding.rv.setVisibility(View.GONE);
                    binding.llNoUser.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar icons and a white navigation bar, with ImmersionBar's keyboard handling
        // turned off.
        ImmersionBar.with(this).statusBarColorTransformEnable(true).keyboardEnable(false).statusBarDarkFont(true).navigationBarColor(com.cylavo.tobase.R.color.white).init();
    }
}
