/*
 * Shows a swipeable card banner of workers from a QueryEvaluationResponse and lets the user rate
 * the selected worker's day with a score, a comment and up to 4 photos. setData fills the banner.
 * Each page change stores the chosen entry in data and calls loadData. loadData either shows the
 * saved evaluation read-only or shows the editable form. The submit button builds a
 * PersonEvaluateRequest from data, score and the form, then hands it to the view model. The view
 * model's success event clears the form. viewModel.selectList is the photo selection shared by the
 * picker, the grid adapter, the preview delete broadcast and the success reset.
 */
package com.cylavo.worker.module.me.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.taobao.windvane.util.ScreenUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.stx.xhb.xbanner.XBanner;
import com.wanglu.photoviewerlibrary.PhotoViewer;
import com.cylavo.tobase.adapter.GridImageAdapter;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.layout.FullyGridLayoutManager;
import com.cylavo.tobase.listener.DragListener;
import com.cylavo.tobase.utils.GlideCacheEngine;
import com.cylavo.tobase.utils.GlideEngine;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.utils.UserUtils;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.bean.request.attendance.PersonEvaluateRequest;
import com.cylavo.worker.bean.respone.attendance.QueryEvaluationResponse;
import com.cylavo.worker.databinding.FragmentMyWorkerPageEvaluationBinding;
import com.cylavo.worker.module.home.adapter.PhotoAdapter;
import com.cylavo.worker.module.me.vm.MyWorkerPageEvaluationViewModel;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyWorkerPageEvaluationFragment extends BaseImmersionFragment<FragmentMyWorkerPageEvaluationBinding, MyWorkerPageEvaluationViewModel> {
    /**
     * Last response passed to setData or onlySetData; the page listener indexes into its list by
     * page position.
     */
    public QueryEvaluationResponse queryEvaluationResponse;
    /**
     * Entry for the card currently shown; stays null until setData receives a non-empty list, and
     * the submit button refuses to send while it is null.
     */
    private QueryEvaluationResponse.ListDTO data;
    /**
     * -1 means no rating chosen; the radio listener sets 5, 3 or 1, and it is reset to -1 on every
     * page change and after a successful submit.
     */
    private int score = -1;
    /**
     * Editable picker grid adapter, created only by initEvenAdapter; the picker result, drag
     * callbacks and delete broadcast all go through this reference.
     */
    private GridImageAdapter mAdapter;
    private boolean needScaleSmall = true;
    private boolean needScaleBig = true;
    private boolean isUpward;
    /**
     * Notified of drag start and end only when non-null.
     */
    private DragListener mDragListener;
    /**
     * At most one helper is attached to rvPhoto; the old one is always detached before a new one
     * is created or a read-only grid is shown.
     */
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Opens the gallery when the grid's add cell is tapped; the current selection is passed in so
     * the picker starts with those images already checked.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {

            // The limit of 4 matches setSelectMax(4) on the adapter and the 4-column grid; images
            // are compressed at quality 80, and files under the minimum size of 200 are left
            // uncompressed.
            PictureSelector.create(MyWorkerPageEvaluationFragment.this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(4)// 最大图片选择数量 int
                    .selectionMedia(viewModel.selectList)// 是否传入已选图片 List<LocalMedia> list
                    .isCamera(true)// 是否显示拍照按钮 true or false
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .compressQuality(80)
                    .compress(true)
                    .minimumCompressSize(200)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // The picker returns the full new selection, so it replaces the list
                            // rather than being appended to it.
                            viewModel.selectList = result;
                            mAdapter.setList(result);
                            mAdapter.notifyDataSetChanged();
                        }

                        // Cancelling keeps the previous selection unchanged.
                        @Override
                        public void onCancel() {

                        }
                    });
        }
    };
    /**
     * Album theme built by getDefaultStyle and used when previewing selected images.
     */
    private PictureParameterStyle mPictureParameterStyle;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my_worker_page_evaluation;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MyWorkerPageEvaluationViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The view model is scoped to this fragment, so selectList survives page switches inside
        // the banner.
        return ViewModelProviders.of(this, factory).get(MyWorkerPageEvaluationViewModel.class);
    }

    @Override
    public void initData() {

        // The banner is half as tall as the screen is wide; for example, a 1080 px wide screen
        // gives a 540 px high banner.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenWidth() / 2);
        binding.banner.setLayoutParams(params);

        // Builds mPictureParameterStyle before any preview can be opened from the grid.
        getDefaultStyle();
        // 4 columns with 8 dp gaps between cells and no outer edge gap; the decoration is added
        // once here and stays on rvPhoto whichever adapter is set later.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false);

        binding.rvPhoto.setLayoutManager(manager);
        int spanCount = 4;
        int spacing = ScreenUtils.dip2px(getContext(), 8);
        boolean includeEdge = false;
        binding.rvPhoto.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        binding.btEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both a rating and a selected worker are required; otherwise a toast is shown and
                // nothing is sent.
                if (score == -1 || data == null) {
                    ToastUtils.showShort("\u8bf7\u8bc4\u4ef7\u5f53\u5929\u5de5\u4f5c");
                    return;
                }
                PersonEvaluateRequest request = new PersonEvaluateRequest();
                request.setAttendCode(data.getAttendCode());
                request.setProgramCode(data.getProgramCode());
                request.setPrincipalCode(data.getPrincipalCode());
                request.setScore(score);
                // Both roles send the current user's code as the evaluator; only the role type
                // differs, 10 for a project manager and 11 for anyone else.
                if (UserUtils.isProjectManager()) {
                    request.setRoleType(10);
                    request.setEvalCode(AppApplication.getInstance().getUserCode());
                } else {
                    request.setRoleType(11);
                    request.setEvalCode(AppApplication.getInstance().getUserCode());
                }
                // The comment text may be empty; no length check is made here.
                request.setComment(binding.et.getText().toString());
                // With photos selected, the request goes through viewModel.applyToken. Without
                // photos, the dialog is dismissed and evaluate is called directly.
                if (viewModel.selectList.size() > 0) {
                    viewModel.applyToken(request);
                } else {
                    viewModel.getUC().getDismissDialogEvent().call();
                    viewModel.evaluate(request);
                }

            }
        });
        // Maps the checked button to a score of 5, 3 or 1. clearCheck reports id -1, which matches
        // no branch, so callers must reset score to -1 themselves.
        binding.rgEvaluate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                /* 好评5*/
                if (checkedId == R.id.rb1) {
                    score = 5;

                } else if (checkedId == R.id.rb2) {
                    //中评3
                    score = 3;
                } else if (checkedId == R.id.rb3) {
                    // 差评1
                    score = 1;
                }
                KLog.d(TAG, "checkedId:" + checkedId + ",," + score);


            }
        });
    }

    @Override
    public void initParam(Bundle bundle) {

    }

    @Override
    public void initViewObservable() {

        // Fires once per successful submit. It empties the comment, rating and photo selection so
        // the next worker starts blank.
        viewModel.personEvaluateRequestSingleLiveEvent.observes(this, new Observer<PersonEvaluateRequest>() {
            @Override
            public void onChanged(PersonEvaluateRequest folderInfoResponse) {
                ToastUtils.showShort("\u8bc4\u4ef7\u6210\u529f\uff01");
                binding.et.setText("");
                score = -1;
                binding.rgEvaluate.clearCheck();
                // The shared selection is cleared in place and then handed back to the adapter, so
                // the picker starts empty next time.
                viewModel.selectList.clear();
                mAdapter.setList(viewModel.selectList);
                mAdapter.notifyDataSetChanged();
                // Broadcasts true on the "personEvaluateRequestUpdate" channel so other screens
                // listening to it can reload.
                LiveEventBus.get("personEvaluateRequestUpdate").post(true);
            }
        });
    }

    @Override
    public void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).statusBarColorTransformEnable(true)
                .keyboardEnable(false).
                        statusBarDarkFont(true).navigationBarColor(R.color.white).init();
    }


    /**
     * Only stores the response and touches no views, so it can be called before the view binding
     * exists.
     */
    public void onlySetData(QueryEvaluationResponse queryEvaluationResponse) {
        this.queryEvaluationResponse = queryEvaluationResponse;
    }

    /**
     * A null, missing or empty list shows the empty layout. Any other list rebuilds the banner and
     * loads the first card into the form.
     */
    public void setData(QueryEvaluationResponse queryEvaluationResponse) {
        this.queryEvaluationResponse = queryEvaluationResponse;
        if (queryEvaluationResponse == null || queryEvaluationResponse.getList() == null || queryEvaluationResponse.getList().size() <= 0) {

            // Without a binding, the response is still stored above but nothing is drawn.
            if (binding == null || binding.rlAllEmpty == null) {
                return;
            }
            binding.rlAllEmpty.setVisibility(View.VISIBLE);
            binding.rlBg.setVisibility(View.GONE);
        } else {
            // One-element array so the anonymous banner adapter can write the position back into
            // this method.
            final int[] tempPosition = {0};
            binding.rlAllEmpty.setVisibility(View.GONE);
            binding.rlBg.setVisibility(View.VISIBLE);
            binding.banner.setAutoPlayAble(false);
            binding.banner.setIsClipChildrenMode(true);
            binding.banner.setOverlapStyle(true);
            // Each list entry is inflated into one item_card page, with no auto-play, a
            // clipped-children mode and overlapping cards.
            binding.banner.setBannerData(R.layout.item_card, queryEvaluationResponse.getList());
            binding.banner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    // Binds one card: the avatar is loaded both as a circle and as the full image,
                    // and the tip text is postName and workTypeName joined by a space.
                    QueryEvaluationResponse.ListDTO item = (QueryEvaluationResponse.ListDTO) model;
                    ImageView imageView = view.findViewById(R.id.iv);
                    ImageView ivAvatar = view.findViewById(R.id.ivAvatar);
                    TextView tvTitle = view.findViewById(R.id.tvTitle);
                    TextView tvTip = view.findViewById(R.id.tvTip);
                    GlideUtils.loadCircle(ivAvatar, item.getAvatar());
                    GlideUtils.load(item.getAvatar(), imageView);
                    tvTip.setText(item.getPostName() + " " + item.getWorkTypeName());
                    tvTitle.setText(item.getName());
                    tempPosition[0] = position;
                }
            });
            // Picks the entry at tempPosition. The page label is 1-based, so index 0 of a 3-entry
            // list shows "(1/3)".
            data = queryEvaluationResponse.getList().get(tempPosition[0]);
            binding.tvPage.setText("(" + (tempPosition[0] + 1) + "/" + queryEvaluationResponse.getList().size() + ")");
            // A new response always starts with no rating chosen.
            score = -1;
            loadData(data);
            // On every swipe, switches data to the new entry, updates the label, clears the rating
            // and reloads the lower panel.
            binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    KLog.d(TAG, "onPageSelected:" + position);
                    data = queryEvaluationResponse.getList().get(position);
                    binding.tvPage.setText("(" + (position + 1) + "/" + queryEvaluationResponse.getList().size() + ")");
                    score = -1;
                    // Runs after score is set to -1, because the cleared check does not change
                    // score in the radio listener.
                    binding.rgEvaluate.clearCheck();
                    loadData(data);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

            });
        }

    }

    /**
     * Entries with evaluate equal to 10 are shown read-only with their saved result. Any other
     * value shows the form and the submit button.
     */
    private void loadData(QueryEvaluationResponse.ListDTO data) {
        if (data.getEvaluate() == 10) {
            // 已评价
            binding.llEvenEvaluate.setVisibility(View.VISIBLE);
            binding.llNoEvenEvaluate.setVisibility(View.GONE);
            binding.tvEvaluateTip.setText(data.getComment());
            binding.tvEvaluateTime.setText(data.getCommentTime());
            // Only 5 and 3 have their own labels; every other score, including 1, falls into the
            // last branch.
            if (data.getScore() == 5) {
                binding.tvEvaluateResult.setText("\u8bc4\u4ef7\u5f53\u5929\u5de5\u4f5c:\u597d\u8bc4");
            } else if (data.getScore() == 3) {
                binding.tvEvaluateResult.setText("\u8bc4\u4ef7\u5f53\u5929\u5de5\u4f5c:\u4e2d\u8bc4");
            } else {
                binding.tvEvaluateResult.setText("\u8bc4\u4ef7\u5f53\u5929\u5de5\u4f5c:\u5dee\u8bc4");
            }
            // Replaces the grid with a read-only view of the stored photos.
            initAdapter(data);
            binding.btEvaluation.setVisibility(View.GONE);
        } else {
            binding.llEvenEvaluate.setVisibility(View.GONE);
            binding.llNoEvenEvaluate.setVisibility(View.VISIBLE);
            binding.btEvaluation.setVisibility(View.VISIBLE);
            binding.tvEvaluateResult.setText("\u8bc4\u4ef7\u5f53\u5929\u5de5\u4f5c:");

            // Puts the editable picker grid back. This also happens after viewing an already
            // evaluated entry, because initAdapter swaps the adapter out.
            initEvenAdapter();
        }
    }

    /**
     * Detaching the drag helper first keeps stored photos from being reordered.
     */
    private void initAdapter(QueryEvaluationResponse.ListDTO data) {
        if (mItemTouchHelper != null) {
            mItemTouchHelper.attachToRecyclerView(null);
        }


        // An empty or null image string hides the grid entirely.
        if (!TextUtils.isEmpty(data.getImage())) {
            binding.rvPhoto.setVisibility(View.VISIBLE);
            // 1.创建GridLayoutManager，每行4列
            GridLayoutManager layoutmanager = new GridLayoutManager(getContext(), 4);
            // 2.配置layoutmanager
            binding.rvPhoto.setLayoutManager(layoutmanager);

            // 3.创建适配器
            PhotoAdapter adapter = new PhotoAdapter();
            // 4.设置适配器
            binding.rvPhoto.setAdapter(adapter);
            KLog.d(TAG, "data.getImage()\uff1a" + data.getImage());
            // Image paths are comma-separated, and empty segments are dropped. For example,
            // "a.jpg,,b.jpg" gives [a.jpg, b.jpg].
            String[] temp = data.getImage().split(",");
            List<String> photos = new ArrayList<>();
            for (String path : temp) {
                if (!TextUtils.isEmpty(path)) {
                    photos.add(path);
                }
            }
            adapter.setNewData(photos);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opens the full-screen viewer over all stored photos, starting at the tapped
                    // one and loading each with GlideUtils.
                    PhotoViewer.INSTANCE
                            .setData(photos)
                            // 显示点击的那一页
                            .setCurrentPage(position)
                            // 传入图片的父布局
                            .setImgContainer(binding.rvPhoto)
                            // 自定义加载图片
                            .setShowImageViewInterface(new PhotoViewer.ShowImageViewInterface() {
                                @Override
                                public void show(ImageView iv, String url) {
                                    GlideUtils.load(url, iv);
                                }
                            })
                            .start(MyWorkerPageEvaluationFragment.this);
                }
            });
        } else {
            binding.rvPhoto.setVisibility(View.GONE);
        }

    }

    /**
     * Builds a new picker adapter on the shared selection each time the editable form is shown. It
     * wires tap-to-preview and long-press drag reordering, and re-registers the preview delete
     * receiver.
     */
    private void initEvenAdapter() {
        mAdapter = new GridImageAdapter(getContext(), onAddPicClickListener);
        mAdapter.setList(viewModel.selectList);
        mAdapter.setSelectMax(4);
        binding.rvPhoto.setAdapter(mAdapter);
        // Previews the current selection starting at the tapped image, using the dark album theme.
        mAdapter.setOnItemClickListener(new com.luck.picture.lib.listener.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                // 预览已选图片
                PictureSelector.create(MyWorkerPageEvaluationFragment.this)
                        .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                        .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                        .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())//设置自定义缓存规则类
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                        .openExternalPreview(position, viewModel.selectList);
            }
        });
        /**
         * 长按开始拖动排序
         */
        mAdapter.setItemLongClickListener((holder, i, v) -> {
            needScaleBig = true;
            needScaleSmall = true;
            // With fewer than 4 items, any long-pressed cell starts dragging. With exactly 4, the
            // cell at layout position 3 does not start a drag.
            int size = mAdapter.getData().size();
            if (size != 4) {
                mItemTouchHelper.startDrag(holder);
                return;
            }
            if (holder.getLayoutPosition() != size - 1) {
                mItemTouchHelper.startDrag(holder);
            }
        });
        // 类型1为添加图片的条目，不参与拖动
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            /**
             * 设置滑动类型标记
             */
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // The held item is dimmed to 0.7 and clearView restores full opacity. Drag is
                // allowed in all four directions and swiping is disabled.
                if (viewHolder.getItemViewType() != 1) {
                    viewHolder.itemView.setAlpha(0.7f);
                }
                int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT |
                        ItemTouchHelper.DOWN;
                return makeMovementFlags(dragFlags, 0);
            }

            /**
             * 拖动时会不断调用
             */
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                try {

                    // Moves an item by swapping neighbours one step at a time, so the items in
                    // between shift by one. For example, moving 0 to 2 on [A,B,C] swaps (0,1) then
                    // (1,2), giving [B,C,A]. A target of view type 1 leaves the list unchanged.
                    int fromPosition = source.getAdapterPosition();
                    int toPosition = target.getAdapterPosition();
                    if (target.getItemViewType() != 1) {
                        // Out-of-range positions end the move without changing the list.
                        if (fromPosition < 0 || toPosition < 0 || fromPosition >= mAdapter.getData().size() || toPosition >= mAdapter.getData().size()) {
                            return false;
                        }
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

            /**
             * 长按选中Item的时候开始调用
             */
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // ItemTouchHelper passes null when the drag is released; that maps to type 1, so
                // only a held non-add item reports drag start and reaches super.
                int type = viewHolder != null ? viewHolder.getItemViewType() : 1;
                if (type != 1) {
                    if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                        if (mDragListener != null) {
                            mDragListener.dragState(true);
                        }
                    }
                    super.onSelectedChanged(viewHolder, actionState);
                }
            }

            @Override
            public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                needScaleSmall = true;
                isUpward = true;
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }

            /**
             * 手指松开的时候还原高亮
             */
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Restores the dropped item, then refreshes the whole grid so every cell rebinds
                // to its new position, and tells the listener dragging ended.
                int type = viewHolder.getItemViewType();
                if (type != 1) {
                    viewHolder.itemView.setAlpha(1.0f);
                    super.clearView(recyclerView, viewHolder);
                    mAdapter.notifyDataSetChanged();
                    resetState();
                }
            }


            // 是否可以被拖拽
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }
        };
        // Only one helper may handle touches on rvPhoto, so any earlier one is detached before the
        // new one is attached.
        if (mItemTouchHelper != null) {
            mItemTouchHelper.attachToRecyclerView(null);
        }
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(binding.rvPhoto);
        BroadcastManager mBroadcastManager = BroadcastManager.getInstance(getActivity());
        // Unregistering first keeps the receiver from being registered twice when the form is
        // rebuilt on each page change.
        mBroadcastManager.unregisterReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
        mBroadcastManager.registerReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");

    }

    /**
     * Removes an image deleted from the external preview, using the position sent by the picker
     * library.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "com.luck.picture.lib.action.delete_preview_position":
                    // A missing "position" extra reads as 0.
                    int position = intent.getExtras().getInt("position");
                    // The position is checked against the adapter's item count before the item is
                    // removed from the shared selection.
                    if (position < mAdapter.getItemCount()) {
                        viewModel.selectList.remove(position);
                        mAdapter.notifyItemRemoved(position);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        // Matches the registration in initEvenAdapter, so the receiver does not outlive the
        // fragment.
        BroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
        super.onDestroy();
    }

    /**
     * 重置
     */
    private void resetState() {
        // Ends the drag: notifies the listener if one is set and clears the upward flag.
        if (mDragListener != null) {
            mDragListener.dragState(false);
        }
        isUpward = false;
    }

    /**
     * Builds the dark theme used when previewing selected images, including the delete button's
     * style and visibility setting on the external preview screen.
     */
    private void getDefaultStyle() {
        PictureParameterStyle numberStyle = new PictureParameterStyle();
        mPictureParameterStyle = numberStyle;
        // 是否改变状态栏字体颜色
        numberStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        numberStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        numberStyle.isOpenCheckNumStyle = false;
        // 相册状态栏背景色
        numberStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        numberStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册列表标题栏右侧上拉箭头
        numberStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        // 相册列表标题栏右侧下拉箭头
        numberStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        // 相册文件夹列表选中圆点
        numberStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        numberStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;
        // 标题栏字体颜色
        numberStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        numberStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册列表勾选图片样式
        numberStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        // 相册列表底部背景色
        numberStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        // 已选数量圆点背景样式
        numberStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 相册列表底下预览文字色值
        numberStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        // 相册列表底下不可预览文字色值
        numberStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册列表已完成色值
        numberStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        // 相册列表未完成色值
        numberStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);

        // 预览界面底部背景色
        numberStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        // 外部预览删除按钮样式
        numberStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式
        numberStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        numberStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.white);
        // 外部预览界面删除按钮开关
        numberStyle.pictureExternalPreviewGonePreviewDelete = true;
        // 设置NavBar Color
        numberStyle.pictureNavBarColor = Color.parseColor("#393a3e");
    }

}
