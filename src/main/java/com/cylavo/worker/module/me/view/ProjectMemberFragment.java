/*
 * Shows a project's members in three switchable lists (class leaders, managers, workers), each a
 * swipe-to-refresh RecyclerView with its own ProjectMemberAdapter, paged request object and
 * LiveData in ProjectMemberViewModel. initParam stores the project code, which is written into a
 * list's request before each page-1 fetch. The tab buttons, pull-to-refresh and the empty view's
 * retry click all call viewModel.getData with the matching request. The observers in
 * initViewObservable replace a list on page 1 and append otherwise. Load-more asks for the page
 * after the last one received.
 */
package com.cylavo.worker.module.me.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import com.cylavo.tobase.Common;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.widget.TitleViewTopic;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.respone.ProjectMembers;
import com.cylavo.worker.databinding.FragmentProjectMemberBinding;
import com.cylavo.worker.module.me.adapter.ProjectMemberAdapter;
import com.cylavo.worker.module.me.vm.ProjectMemberViewModel;

import java.util.List;

public class ProjectMemberFragment extends
		BaseImmersionFragment<FragmentProjectMemberBinding, ProjectMemberViewModel> {
	/**
	 * Tags passed to getEmptyDataView so the empty view's retry click knows which request to
	 * reload; the three values only need to differ from each other.
	 */
	private static final int TYPE_CLASS = 10;
	private static final int TYPE_MANAGER = 11;
	private static final int TYPE_WORKER = 12;
	/**
	 * One adapter per list, created in initData and filled by the matching observer in
	 * initViewObservable.
	 */
	private ProjectMemberAdapter classLeaderAdapter;
	private ProjectMemberAdapter managerAdapter;
	private ProjectMemberAdapter workerAdapter;
	/**
	 * projectCode becomes each request's program code; projectName is only forwarded to
	 * GroupMemberFragment when a class-leader row is tapped.
	 */
	private String projectCode;
	private String projectName;

	@Override
	public ProjectMemberViewModel initViewModel() {
		// Scoped to this fragment through the app factory, so the same ViewModel and its LiveData
		// values survive configuration changes.
		return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication()))
				.get(ProjectMemberViewModel.class);
	}

	@Override
	public void initParam(Bundle bundle) {
		// Bundle.getString returns null for a missing key, and the requests would then carry a
		// null program code.
		projectCode = bundle.getString("projectCode");
		projectName = bundle.getString("projectName");
	}

	@Override
	public void initData() {
		binding.titleView.setTitle("成员情况");
		binding.swClassLeader.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
		binding.swClassLeader.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// The spinner is cleared at once; the observer clears it again when data arrives.
				// Resetting to page 1 makes the observer replace the list rather than append.
				binding.swClassLeader.setRefreshing(false);
				viewModel.classProjectRequest.setPageNum(1);
				viewModel.classProjectRequest.setProgramCode(projectCode);
				viewModel.getData(viewModel.classProjectRequest);
			}
		});
		binding.swManager.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
		binding.swManager.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				binding.swManager.setRefreshing(false);
				viewModel.managerRequest.setPageNum(1);
				viewModel.managerRequest.setProgramCode(projectCode);
				viewModel.getData(viewModel.managerRequest);
			}
		});
		binding.swWorker.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
		binding.swWorker.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				binding.swWorker.setRefreshing(false);
				viewModel.workerRequest.setPageNum(1);
				viewModel.workerRequest.setProgramCode(projectCode);
				viewModel.getData(viewModel.workerRequest);
			}
		});
		binding.titleView.setOnLeftClickListener(new TitleViewTopic.OnLeftClickListener() {
			@Override
			public void onTitleLeftClick() {
				getActivity().finish();
			}
		});
		binding.tvLeader.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				binding.tvLeader.setBackgroundResource(R.drawable.shape_button_left);
				binding.tvManager.setBackgroundResource(R.drawable.shape_bg_white_line);
				binding.tvWorker.setBackgroundResource(R.drawable.shape_button_right_def);
				binding.swClassLeader.setVisibility(View.VISIBLE);
				binding.swManager.setVisibility(View.GONE);
				binding.swWorker.setVisibility(View.GONE);
				// Fetches only the first time this tab is shown: once classEvent holds a response,
				// switching back keeps the loaded list and does not reload.
				if (viewModel.classEvent == null || viewModel.classEvent.getValue() == null) {
					viewModel.classProjectRequest.setPageNum(1);
					viewModel.classProjectRequest.setProgramCode(projectCode);
					viewModel.getData(viewModel.classProjectRequest);
				}
			}
		});
		binding.tvManager.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				binding.tvLeader.setBackgroundResource(R.drawable.shape_button_left_def);
				// The middle tab is highlighted with a plain color, while the outer tabs use
				// drawables.
				binding.tvManager.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
				binding.tvWorker.setBackgroundResource(R.drawable.shape_button_right_def);
				binding.swClassLeader.setVisibility(View.GONE);
				binding.swManager.setVisibility(View.VISIBLE);
				binding.swWorker.setVisibility(View.GONE);
				// Same first-visit-only rule as the class-leader tab, keyed on managerEvent.
				if (viewModel.managerEvent == null || viewModel.managerEvent.getValue() == null) {
					viewModel.managerRequest.setPageNum(1);
					viewModel.managerRequest.setProgramCode(projectCode);
					viewModel.getData(viewModel.managerRequest);
				}
			}
		});
		binding.tvWorker.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				binding.tvLeader.setBackgroundResource(R.drawable.shape_button_left_def);
				binding.tvManager.setBackgroundResource(R.drawable.shape_bg_white_line);
				binding.tvWorker.setBackgroundResource(R.drawable.shape_button_right);
				binding.swClassLeader.setVisibility(View.GONE);
				binding.swManager.setVisibility(View.GONE);
				binding.swWorker.setVisibility(View.VISIBLE);
				// Same first-visit-only rule, keyed on workerEvent.
				if (viewModel.workerEvent == null || viewModel.workerEvent.getValue() == null) {
					viewModel.workerRequest.setPageNum(1);
					viewModel.workerRequest.setProgramCode(projectCode);
					viewModel.getData(viewModel.workerRequest);
				}
			}
		});
		// The adapters must exist before any response reaches the observers, which use them
		// without null checks.
		initLeaderAdapter();
		initManagerAdapter();
		initWorkerAdapter();
		//初次进入时，先获取班组长数据
		binding.swClassLeader.setVisibility(View.VISIBLE);
		viewModel.classProjectRequest.setPageNum(1);
		viewModel.classProjectRequest.setProgramCode(projectCode);
		viewModel.getData(viewModel.classProjectRequest);
	}

	@Override
	public void initViewObservable() {
		viewModel.classEvent.observes(this, new Observer<ProjectMembers>() {
			@Override
			public void onChanged(ProjectMembers projectMembers) {
				// Clears the spinner for both refresh and load-more responses.
				binding.swClassLeader.setRefreshing(false);
				List<ProjectMembers.ListDTO> userList = projectMembers.getList();
				// A null page number is treated as a later page and appended. Example: pageNum 1
				// with an empty list shows the empty view; pageNum 3 with five rows adds them to
				// the end.
				if (projectMembers.getPageNum() != null && projectMembers.getPageNum() == 1) {
					// Only a non-null empty list installs the empty view; a null list on page 1 is
					// passed to setNewData with no empty view.
					if (userList != null && userList.size() == 0) {
						classLeaderAdapter.setNewData(userList);
						classLeaderAdapter.setEmptyView(getEmptyDataView(binding.rvClassLeader, TYPE_CLASS));
					} else {
						classLeaderAdapter.setNewData(userList);
					}
				} else {
					classLeaderAdapter.addData(userList);
				}
				// A null list, or one shorter than Common.PAGE_SIZE, means the last page, so
				// load-more shows its end state and stops firing. A full page leaves it ready for
				// the next scroll.
				if (userList == null || userList.size() < Common.PAGE_SIZE) {
					classLeaderAdapter.getLoadMoreModule().loadMoreEnd();
				} else {
					classLeaderAdapter.getLoadMoreModule().loadMoreComplete();
				}
			}
		});
		// Same replace-on-page-1, append-otherwise and end-of-data logic as the class-leader
		// observer, applied to the manager list.
		viewModel.managerEvent.observes(this, new Observer<ProjectMembers>() {
			@Override
			public void onChanged(ProjectMembers projectMembers) {
				binding.swManager.setRefreshing(false);
				List<ProjectMembers.ListDTO> userList = projectMembers.getList();
				if (projectMembers.getPageNum() != null && projectMembers.getPageNum() == 1) {
					if (userList != null && userList.size() == 0) {
						managerAdapter.setNewData(userList);
						managerAdapter.setEmptyView(getEmptyDataView(binding.rvManager, TYPE_MANAGER));
					} else {
						managerAdapter.setNewData(userList);
					}
				} else {
					managerAdapter.addData(userList);
				}
				if (userList == null || userList.size() < Common.PAGE_SIZE) {
					managerAdapter.getLoadMoreModule().loadMoreEnd();
				} else {
					managerAdapter.getLoadMoreModule().loadMoreComplete();
				}
			}
		});
		// Same logic again for the worker list.
		viewModel.workerEvent.observes(this, new Observer<ProjectMembers>() {
			@Override
			public void onChanged(ProjectMembers projectMembers) {
				binding.swWorker.setRefreshing(false);
				List<ProjectMembers.ListDTO> userList = projectMembers.getList();
				if (projectMembers.getPageNum() != null && projectMembers.getPageNum() == 1) {
					if (userList != null && userList.size() == 0) {
						workerAdapter.setNewData(userList);
						workerAdapter.setEmptyView(getEmptyDataView(binding.rvWorker, TYPE_WORKER));
					} else {
						workerAdapter.setNewData(userList);
					}
				} else {
					workerAdapter.addData(userList);
				}
				if (userList == null || userList.size() < Common.PAGE_SIZE) {
					workerAdapter.getLoadMoreModule().loadMoreEnd();
				} else {
					workerAdapter.getLoadMoreModule().loadMoreComplete();
				}
			}
		});
	}

	/**
	 * @param type 表示哪个界面的没有数据显示
	 */
	private View getEmptyDataView(ViewGroup parent, int type) {
		// Inflated with attachToRoot false: the adapter places it as its empty view, and the
		// parent only supplies layout parameters.
		View noDataView = getLayoutInflater().inflate(R.layout.view_status, parent, false);
		noDataView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The retry only resets the page to 1. The program code is not set again, so the
				// request keeps the code from the fetch that returned the empty page.
				if (type == TYPE_CLASS) {//班组长
					viewModel.classProjectRequest.setPageNum(1);
					viewModel.getData(viewModel.classProjectRequest);
				} else if (type == TYPE_MANAGER) {//负责人
					viewModel.managerRequest.setPageNum(1);
					viewModel.getData(viewModel.managerRequest);
				} else if (type == TYPE_WORKER) {
					//工人
					viewModel.workerRequest.setPageNum(1);
					viewModel.getData(viewModel.workerRequest);
				}
			}
		});
		return noDataView;
	}

	private void initManagerAdapter() {
		binding.rvManager.setLayoutManager(new LinearLayoutManager(getActivity()));
		managerAdapter = new ProjectMemberAdapter();
		managerAdapter.setAnimationEnable(true);
		binding.rvManager.setAdapter(managerAdapter);
		// Opens BDetailInfoFragment by class name. It passes the tapped row's principal code and
		// pageType 4, read from the adapter's current data at that position.
		managerAdapter.setItemListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				Bundle extras = new Bundle();
				extras.putString("groupAndUserCode", managerAdapter.getData().get(position).getPrincipalCode());
				extras.putInt("pageType", 4);
				startContainerActivity("com.cylavo.worker.module.home.view.BDetailInfoFragment", extras);
			}
		});
		managerAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				// The next page comes from the last response, not from the request. Example: a
				// response with pageNum 2 leads to a request for page 3. Nothing is requested
				// while there is no response or its page number is null.
				ProjectMembers projectMembers = viewModel.managerEvent.getValue();
				if (projectMembers != null && projectMembers.getPageNum() != null) {
					viewModel.managerRequest.setPageNum(projectMembers.getPageNum() + 1);
					viewModel.getData(viewModel.managerRequest);
				}
			}
		});
		// Loads automatically when scrolled near the end. setEnableLoadMoreIfNotFullPage(false)
		// stops a list shorter than the screen from triggering load-more by itself.
		managerAdapter.getLoadMoreModule().setAutoLoadMore(true);
		managerAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
	}

	private void initLeaderAdapter() {
		binding.rvClassLeader.setLayoutManager(new LinearLayoutManager(getActivity()));
		classLeaderAdapter = new ProjectMemberAdapter();
		classLeaderAdapter.setAnimationEnable(true);
		binding.rvClassLeader.setAdapter(classLeaderAdapter);
		// Class-leader rows open GroupMemberFragment, not the detail page, passing the row's
		// work-chat code and name plus the project name.
		classLeaderAdapter.setItemListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				Bundle bundle = new Bundle();
				bundle.putString("groupCode", classLeaderAdapter.getData().get(position).getWorkChatsCode());
				bundle.putString("groupName", classLeaderAdapter.getData().get(position).getWorkChatsName());
				bundle.putString("projectName", projectName);
				startContainerActivity(GroupMemberFragment.class.getCanonicalName(), bundle);
			}
		});
		classLeaderAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				// Same next-page rule as the manager list, based on classEvent's last value.
				ProjectMembers projectMembers = viewModel.classEvent.getValue();
				if (projectMembers != null && projectMembers.getPageNum() != null) {
					viewModel.classProjectRequest.setPageNum(projectMembers.getPageNum() + 1);
					viewModel.getData(viewModel.classProjectRequest);
				}
			}
		});
		classLeaderAdapter.getLoadMoreModule().setAutoLoadMore(true);
		classLeaderAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
	}

	/**
	 * Built the same way as the manager adapter: rows open BDetailInfoFragment with the principal
	 * code, and load-more follows workerEvent's last page.
	 */
	private void initWorkerAdapter() {
		binding.rvWorker.setLayoutManager(new LinearLayoutManager(getActivity()));
		workerAdapter = new ProjectMemberAdapter();
		workerAdapter.setAnimationEnable(true);
		binding.rvWorker.setAdapter(workerAdapter);
		workerAdapter.setItemListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				Bundle extras = new Bundle();
				extras.putString("groupAndUserCode", workerAdapter.getData().get(position).getPrincipalCode());
				extras.putInt("pageType", 4);
				startContainerActivity("com.cylavo.worker.module.home.view.BDetailInfoFragment", extras);
			}
		});
		workerAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				ProjectMembers projectMembers = viewModel.workerEvent.getValue();
				if (projectMembers != null && projectMembers.getPageNum() != null) {
					viewModel.workerRequest.setPageNum(projectMembers.getPageNum() + 1);
					viewModel.getData(viewModel.workerRequest);
				}
			}
		});
		workerAdapter.getLoadMoreModule().setAutoLoadMore(true);
		workerAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
	}

	@Override
	public void initImmersionBar() {
		// Dark status-bar icons and a white navigation bar; the keyboard handling of the immersion
		// bar is turned off.
		ImmersionBar.with(this).statusBarColorTransformEnable(true).keyboardEnable(
				false).statusBarDarkFont(
				true).navigationBarColor(
				R.color.white).init();
	}

	@Override
	public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Layout id; its generated binding class is FragmentProjectMemberBinding.
		return R.layout.fragment_project_member;
	}

	@Override
	public int initVariableId() {
		// Id of the data-binding variable named viewModel in the layout.
		return BR.viewModel;
	}
}
