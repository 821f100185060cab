/*
 * Builds one screen that either posts a review (a star score plus text) or files a report (reason,
 * details and images), chosen by the integer "type" argument: 5 is review, 4 is a report against a
 * person or employer, 6 is a report against a group chat. initParam reads the arguments, initData
 * lays out the views for the mode and wires the submit button, and initViewObservable closes the
 * activity when the view model signals a result. The image grid, the picker result, the
 * preview-delete broadcast and drag reordering all read and change the view model's selectList. At
 * submit time a non-empty selectList routes through applyToken, otherwise through publishData.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.databinding.FragmentPostReviewBinding;
import cn.brimetec.chat.kit.im.module.bean.ScoreBean;
import cn.brimetec.chat.kit.im.module.im.adapter.ScoreAdapter;
import cn.brimetec.chat.kit.im.module.im.vm.PostReviewViewModel;
import cn.brimetec.chat.kit.im.module.repository.app.AppViewModelFactory;

import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.adapter.GridImageAdapter;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.bean.DictionaryResponse;
import com.cylavo.tobase.bean.PostReviewData;
import com.cylavo.tobase.layout.FullyGridLayoutManager;
import com.cylavo.tobase.listener.DragListener;
import com.cylavo.tobase.utils.GlideCacheEngine;
import com.cylavo.tobase.utils.GlideEngine;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.tobase.widget.TitleView;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The binding and viewModel fields used throughout come from the generic base class, typed by the
 * two parameters given here.
 */
public class PostReviewFragment extends BaseImmersionFragment<FragmentPostReviewBinding, PostReviewViewModel> {
    /**
     * Mode selector. It drives both the layout branch near the end of initData and the validation
     * branch in the submit click handler, so both must agree on the values 4, 5 and 6.
     */
    private int type;
    /**
     * Group chat target. It is read only in the type 6 submit branch, together with chatType.
     */
    private String chatCode;
    private int chatType;
    /**
     * Comes from getParcelable and can be null. It supplies the target codes for the review and
     * report requests and the header avatar, name, company and location.
     */
    private PostReviewData postReviewData;

    private PictureParameterStyle mPictureParameterStyle;
    private ItemTouchHelper mItemTouchHelper;
    private DragListener mDragListener;
    /**
     * needScaleBig, needScaleSmall and isUpward are set by the long-press handler and the drag
     * callbacks, and resetState clears isUpward when a drag ends.
     */
    private boolean needScaleBig = true;
    private boolean needScaleSmall = true;
    private boolean isUpward;
    private GridImageAdapter mAdapter;
    /**
     * Created only in the type 5 layout branch, so it stays null in the report modes. Its only
     * read is inside the type 5 submit branch.
     */
    private ScoreAdapter scoreAdapter;

    @Override
    public PostReviewViewModel initViewModel() {
        // The view model is scoped to this fragment and built by the app-wide factory from the
        // hosting Application.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication()))
                .get(PostReviewViewModel.class);
    }

    @Override
    public void initParam(Bundle bundle) {
        // A missing "type" argument falls back to 5, so the screen opens in review mode.
        type = bundle.getInt("type", 5);
        chatCode = bundle.getString("chatCode");
        chatType = bundle.getInt("chatType");
        // Null when the caller passes no "postReviewData"; the header block in initData checks for
        // that before use.
        postReviewData = bundle.getParcelable("postReviewData");
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_post_review;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Passes the view model the same mode that this fragment uses for layout and validation.
        viewModel.setType(type);
        binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
            @Override
            public void onTitleLeftClick() {
                getActivity().finish();
            }
        });
        // Tapping the report type row asks the view model for the type list. The answer arrives on
        // chatGroupReportEvent, and initViewObservable turns it into a bottom sheet.
        RxUtils.clicks(binding.llReportType, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.getReportType();
            }
        });
        // Sets up the image grid, drag helper and preview-delete receiver before the mode-specific
        // layout below runs.
        initAdapter();
        // The submit handler checks fields in a fixed order for the current mode. The first
        // failing check shows a toast and sends nothing; otherwise it fills the matching request
        // object on the view model and sends it.
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //评价
                if (type == 5) {
                    if (!TextUtils.isEmpty(binding.etInput.getText().toString())) {
                        if (scoreAdapter.getScore() > 0) {
                            // The current user type picks the request object: "11" fills
                            // bCommemtQueryRequest and "10" fills cCommentQueryRequest. Any other
                            // value fills neither, but the send below still runs.
                            if ("11".equals(BApplication.getInstance().getCurrentUserType())) {
                                viewModel.bCommemtQueryRequest.setContent(binding.etInput.getText().toString());
                                viewModel.bCommemtQueryRequest.setToPrincipalCode(postReviewData.getToPrincipalCode());
                                viewModel.bCommemtQueryRequest.setPrincipalType(postReviewData.getPrincipalType());
                                viewModel.bCommemtQueryRequest.setScore((float) scoreAdapter.getScore());
                                viewModel.bCommemtQueryRequest.setProgramCode(postReviewData.getProgramCode());
                                viewModel.bCommemtQueryRequest.setHireCode(postReviewData.getHireCode());
                            } else if ("10".equals(BApplication.getInstance().getCurrentUserType())) {
                                viewModel.cCommentQueryRequest.setContent(binding.etInput.getText().toString());
                                viewModel.cCommentQueryRequest.setPrincipalCode(postReviewData.getToPrincipalCode());
                                viewModel.cCommentQueryRequest.setPrincipalType(postReviewData.getPrincipalType());
                                viewModel.cCommentQueryRequest.setScore((float) scoreAdapter.getScore());
                                viewModel.cCommentQueryRequest.setProgramCode(postReviewData.getProgramCode());
                                viewModel.cCommentQueryRequest.setHireCode(postReviewData.getHireCode());
                                viewModel.cCommentQueryRequest.setEmployerCode(postReviewData.getEmployerCode());
                            }

                            // With at least one picked image applyToken is called; with none,
                            // publishData is called directly.
                            if (viewModel.selectList.size() > 0) {
                                viewModel.applyToken();
                            } else {
                                viewModel.publishData();
                            }
                        } else {
                            ToastUtils.showShort("请输入评分");
                        }
                    } else {
                        ToastUtils.showShort("请输入评价");
                    }
                } else if (type == 4) {
                    // Report against a person or employer: the reason is checked, then the
                    // details, then that at least one image is attached. For example, an empty
                    // reason shows the reason prompt even if every other field is also empty.
                    if (!TextUtils.isEmpty(binding.etReportSeason.getText().toString())) {
                        if (!TextUtils.isEmpty(binding.etInput.getText().toString())) {
                            if (viewModel.selectList != null && viewModel.selectList.size() > 0) {
                                if (postReviewData != null) {
                                    //找聘方
                                    if (postReviewData.getPrincipalType() == 11) {
                                        viewModel.reportBRequest.setContent(binding.etInput.getText().toString());
                                        viewModel.reportBRequest.setReason(binding.etReportSeason.getText().toString());
                                        viewModel.reportBRequest.setToEmployerCode(postReviewData.getToPrincipalCode());
                                        // The sender field depends on the current user's type:
                                        // "11" sets the employer-side sender code and "10" the
                                        // user-side one, both from the logged-in user code.
                                        if ("11".equals(BApplication.getInstance().getCurrentUserType())) {
                                            viewModel.reportBRequest.setFromEmployerCode(BApplication.getInstance().getUserCode());
                                        } else if ("10".equals(BApplication.getInstance().getCurrentUserType())) {
                                            viewModel.reportBRequest.setFromUserCode(BApplication.getInstance().getUserCode());
                                        }
                                        //个人
                                    } else if (postReviewData.getPrincipalType() == 10) {
                                        viewModel.reportCRequest.setContent(binding.etInput.getText().toString());
                                        viewModel.reportCRequest.setReason(binding.etReportSeason.getText().toString());

                                        // When the target data carries a group code, the report
                                        // goes to that group and the principal code is not used as
                                        // a user target.
                                        if (!TextUtils.isEmpty(postReviewData.getToGroupsCode())) {
                                            viewModel.reportCRequest.setToGroupsCode(postReviewData.getToGroupsCode());
                                        } else {
                                            viewModel.reportCRequest.setToUserCode(postReviewData.getToPrincipalCode());
                                        }

                                        if ("11".equals(BApplication.getInstance().getCurrentUserType())) {
                                            viewModel.reportCRequest.setFromEmployerCode(BApplication.getInstance().getUserCode());
                                        } else if ("10".equals(BApplication.getInstance().getCurrentUserType())) {
                                            viewModel.reportCRequest.setFromUserCode(BApplication.getInstance().getUserCode());
                                        }
                                    }
                                }
                                // This branch is reached only after the non-empty image check
                                // above, so applyToken is the call taken here.
                                if (viewModel.selectList.size() > 0) {
                                    viewModel.applyToken();
                                } else {
                                    viewModel.publishData();
                                }
                            } else {
                                ToastUtils.showShort("请上传相关图片");
                            }
                        } else {
                            ToastUtils.showShort("请输入举报内容");
                        }
                    } else {
                        ToastUtils.showShort("请输入举报原因");
                    }
                } else if (type == 6) {
                    // Group chat report: a report type must have been chosen (the bottom sheet
                    // fills tvReportType), then a reason, then details. Images are optional in
                    // this mode.
                    if (!TextUtils.isEmpty(binding.tvReportType.getText().toString())) {
                        if (!TextUtils.isEmpty(binding.etReportSeason.getText().toString())) {
                            if (!TextUtils.isEmpty(binding.etInput.getText().toString())) {
                                viewModel.reportGroupChatRequest.setReason(binding.etReportSeason.getText().toString());
                                viewModel.reportGroupChatRequest.setContent(binding.etInput.getText().toString());
                                if ("11".equals(BApplication.getInstance().getCurrentUserType())) {
                                    viewModel.reportGroupChatRequest.setFromEmployerCode(BApplication.getInstance().getUserCode());
                                } else if ("10".equals(BApplication.getInstance().getCurrentUserType())) {
                                    viewModel.reportGroupChatRequest.setFromUserCode(BApplication.getInstance().getUserCode());
                                }
                                // The target chat comes from the fragment arguments, not from
                                // postReviewData.
                                viewModel.reportGroupChatRequest.setToChatsCode(chatCode);
                                viewModel.reportGroupChatRequest.setToChatsType(chatType);

                                if (viewModel.selectList.size() > 0) {
                                    viewModel.applyToken();
                                } else {
                                    viewModel.publishData();
                                }
                            } else {
                                ToastUtils.showShort("请输入详细说明");
                            }
                        } else {
                            ToastUtils.showShort("请输入举报原因");
                        }
                    } else {
                        ToastUtils.showShort("请选择举报类型");
                    }
                }
            }
        });

        // Adjusts visibility and labels per mode. Only mode 5 shows the score row, and only mode 6
        // shows the report type row and hides the header.
        if (type == 5) {
            binding.titleView.setTitle("评价");
            binding.tvTip.setText("完工评价");
            binding.llScrore.setVisibility(View.VISIBLE);
            binding.etReport.setVisibility(View.GONE);
            binding.tvName.setText("发表评价");
            binding.rvScore.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            scoreAdapter = new ScoreAdapter();
            binding.rvScore.setAdapter(scoreAdapter);
            // Builds five unselected score entries with ids 0 to 4. The adapter's score must rise
            // above 0 before a review passes validation.
            List<ScoreBean> list = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                ScoreBean scoreBean = new ScoreBean();
                scoreBean.setSelect(false);
                scoreBean.setId(i);
                list.add(scoreBean);
            }
            scoreAdapter.setNewData(list);
        } else if (type == 4) {
            binding.titleView.setTitle("举报");
            binding.llScrore.setVisibility(View.GONE);
            binding.etReport.setVisibility(View.VISIBLE);
            binding.llReportSeason.setVisibility(View.VISIBLE);
            binding.tvComment.setText("详细说明");
            binding.etInput.setHint("请输入你要举报的内容");
        } else if (type == 6) {
            binding.titleView.setTitle("举报");
            binding.llHead.setVisibility(View.GONE);
            binding.llScrore.setVisibility(View.GONE);
            binding.llReportSeason.setVisibility(View.VISIBLE);
            binding.llReportType.setVisibility(View.VISIBLE);
            binding.tvComment.setText("详细说明");
            binding.etInput.setHint("请输入你要举报的内容");
        }

        // Fills the header only when target data was passed. Otherwise the layout keeps its
        // defaults, including the "发表评价" name text set above in review mode.
        if (postReviewData != null) {
            GlideUtils.loadCircle(binding.ivAvatar, postReviewData.getAvator());
            binding.tvName.setText(postReviewData.getTitle());
            if (postReviewData.getPrincipalType() != null) {
                // getPrincipalType is compared with null, so it can be absent. The report type is
                // forwarded to the view model only when it is present.
                viewModel.setReportType(postReviewData.getPrincipalType());
            }
            // The project name is preferred; the company name is shown only when the project name
            // is empty.
            if (TextUtils.isEmpty(postReviewData.getProjectName())) {
                binding.tvCompanys.setText(postReviewData.getCompany());
            } else {
                binding.tvCompanys.setText(postReviewData.getProjectName());
            }
            binding.tvLocation.setText(postReviewData.getArea());
            // The work type label is hidden entirely, rather than left blank, when there is no
            // work type.
            if (!TextUtils.isEmpty(postReviewData.getWorkType())) {
                binding.tvWorkTYpe.setText(postReviewData.getWorkType());
            } else {
                binding.tvWorkTYpe.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initViewObservable() {
        // Builds a centred bottom sheet with a cancel button, adding one row per dictionary entry
        // in list order. The clicked position therefore indexes the same entry in getList().
        viewModel.chatGroupReportEvent.observes(this, new Observer<DictionaryResponse>() {
            @Override
            public void onChanged(DictionaryResponse dictionaryResponse) {
                QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getActivity());
                builder
                        .setGravityCenter(true)
                        .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                        .setTitle("举报类型")
                        .setAddCancelBtn(true)
                        .setAllowDrag(false)
                        .setNeedRightMark(false)
                        .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                            @Override
                            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                                dialog.dismiss();
                                // Shows the chosen name, which satisfies the type 6 "report type"
                                // check, and stores that entry's dictionaryTypeCode as the group
                                // chat report type.
                                binding.tvReportType.setText(dictionaryResponse.getList().get(position).getName());
                                viewModel.reportGroupChatRequest.setType(dictionaryResponse.getList().get(position).getDictionaryTypeCode());
                            }
                        });
                for (int i = 0; i < dictionaryResponse.getList().size(); i++) {
                    builder.addItem(dictionaryResponse.getList().get(i).getName());
                }
                QMUIBottomSheet mSheet = builder.build();
                mSheet.show();
            }
        });

        // The three report results close the activity without setting a result code.
        viewModel.chatReportResult.observes(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                getActivity().finish();
            }
        });

        viewModel.bReportResult.observes(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                getActivity().finish();
            }
        });

        viewModel.cReportResult.observes(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                getActivity().finish();
            }
        });

        viewModel.bCommemtResult.observes(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Review results set RESULT_OK before finishing, so the caller can tell that a
                // review was posted. The report observers above skip this step.
                PostReviewFragment.this.getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });

        viewModel.cCommemtResult.observes(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                PostReviewFragment.this.getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });
    }

    //图片选择器
    private void initAdapter() {
        getDefaultStyle();
        // Three-column vertical grid with 8dp gaps between cells.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        binding.rv.setLayoutManager(manager);

        int spacingInPixels = ScreenUtils.dip2px(getContext(), 8);
        binding.rv.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPixels, false));
        mAdapter = new GridImageAdapter(getContext(), onAddPicClickListener);
        // The adapter is handed the view model's selectList, so removals made through that list
        // (see the broadcast receiver) are seen by the adapter. After a picker result both sides
        // are reassigned to the new list.
        mAdapter.setList(viewModel.selectList);
        // Six matches maxSelectNum(6) in the picker, so the grid and the picker cap images at the
        // same count.
        mAdapter.setSelectMax(6);

        binding.rv.setAdapter(mAdapter);
        // A tap opens full-screen preview of selectList at the tapped index. A delete in that
        // preview comes back through the broadcast receiver below.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //预览图片
                PictureSelector.create(PostReviewFragment.this)
                        .setPictureStyle(mPictureParameterStyle)
                        .isNotPreviewDownload(true)
                        .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, viewModel.selectList);
            }
        });

        // Each long press sets both scale flags to true and starts a drag. When the adapter holds
        // exactly 8 items, the holder at the last position is not dragged.
        mAdapter.setItemLongClickListener((holder, position, v) -> {
            needScaleBig = true;
            needScaleSmall = true;
            int size = mAdapter.getData().size();
            if (size != 8) {
                mItemTouchHelper.startDrag(holder);
            } else {
                //正常不能末尾添加按钮不能拖动
                if (holder.getLayoutPosition() != size - 1) {
                    mItemTouchHelper.startDrag(holder);
                }
            }
        });

        // item view type 1 is not draggable
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            //首先回调的方法 返回int表示是否监听该方向
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                //拖拽方向
                int dragFlags;
                // Dims the picked-up cell to 70% opacity unless its view type is 1; clearView sets
                // it back to full opacity.
                if (viewHolder.getItemViewType() != 1) {
                    viewHolder.itemView.setAlpha(0.7f);
                }
                //首先回调的方法 返回int表示是否监听该方向,滑动方向
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlags, 0);
            }

            //滑动事件
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                try {
                    // The item moves by adjacent swaps so that the others shift by one. For
                    // example, moving from 0 to 2 swaps (0,1) then (1,2): A,B,C becomes B,C,A. A
                    // target of view type 1 is left unchanged.
                    int fromPosition = viewHolder.getAdapterPosition();
                    int toPosition = target.getAdapterPosition();
                    if (target.getItemViewType() != 1) {
                        if (fromPosition < toPosition) {
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(mAdapter.getData(), i, i + 1);
                            }
                        } else {
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(mAdapter.getData(), i, i - 1);
                            }
                        }

                        mAdapter.notifyItemMoved(fromPosition, toPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // A null holder, as passed when the selection clears, is treated like type 1, so
                // neither the drag listener nor the base callback is invoked for it.
                int type = 1;
                if (viewHolder != null) {
                    type = viewHolder.getItemViewType();
                }
                if (type != 1) {
                    // Action state 2 is ItemTouchHelper.ACTION_STATE_DRAG, so the drag listener is
                    // told a drag began only for a real drag of a non-type-1 cell.
                    if (actionState == 2 && mDragListener != null) {
                        mDragListener.dragState(true);
                    }
                    super.onSelectedChanged(viewHolder, actionState);
                }
            }

            @Override
            public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                // Sets needScaleSmall and isUpward before returning the default animation time;
                // resetState clears isUpward again when the drag ends.
                needScaleSmall = true;
                isUpward = true;
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // When a drag ends on a non-type-1 cell, this restores opacity, refreshes the
                // whole grid so every position is rebound after the swaps, then signals that
                // dragging stopped.
                int type = viewHolder.getItemViewType();
                if (type != 1) {
                    viewHolder.itemView.setAlpha(1.0f);
                    super.clearView(recyclerView, viewHolder);
                    mAdapter.notifyDataSetChanged();
                    resetState();
                }
            }
        });
        mItemTouchHelper.attachToRecyclerView(binding.rv);
        // The action string must be identical here and in onDestroyView, where the receiver is
        // removed.
        BroadcastManager.getInstance(getActivity()).registerReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
    }

    /**
     * Signals the end of a drag to the optional drag listener and clears the upward flag.
     */
    private void resetState() {
        if (mDragListener != null) {
            mDragListener.dragState(false);
        }
        isUpward = false;
    }

    /**
     * Builds the picture selector style used by the preview opened from the grid, with dark bars,
     * white titles and orange preview and complete text.
     */
    private void getDefaultStyle() {
        mPictureParameterStyle = new PictureParameterStyle();
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        mPictureParameterStyle.isOpenCheckNumStyle = false;
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.white);
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
    }

    /**
     * The add-picture cell opens an image-only gallery with the camera, preloads the current
     * selection, and compresses output at quality 80 while leaving files under 200 KB
     * uncompressed.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(PostReviewFragment.this)
                    .openGallery(PictureMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(6)// 最大图片选择数量
                    .selectionMedia(viewModel.selectList) // 是否传入已选图片
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .compressQuality(80)// 图片压缩后输出质量 0~ 100
                    .compress(true)// 是否压缩    true or false
                    .minimumCompressSize(200)// 小于多少kb的图片不压缩
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // The returned list replaces the whole selection rather than being
                            // appended. It is given to both the view model and the adapter so that
                            // they keep sharing one list.
                            viewModel.selectList = result;
                            mAdapter.setList(result);
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    };

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.luck.picture.lib.action.delete_preview_position":
                    //外部预览删除按钮回调
                    int position = intent.getExtras().getInt("position");
                    if (position < mAdapter.getItemCount()) {
                        //删除内存的值
                        viewModel.selectList.remove(position);
                        //及时刷新
                        mAdapter.notifyItemRemoved(position);
                    }
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, so a later delete broadcast cannot reach the
        // adapter or binding of a destroyed view.
        BroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
        super.onDestroyView();
    }

    @Override
    public void initImmersionBar() {
        // Dark status bar icons on a white navigation bar, with the immersion bar's keyboard
        // handling turned off.
        ImmersionBar.with(this).statusBarColorTransformEnable(true).
                keyboardEnable(false).
                statusBarDarkFont(true).
                navigationBarColor(com.cylavo.tobase.R.color.white).
                init();
    }
}
