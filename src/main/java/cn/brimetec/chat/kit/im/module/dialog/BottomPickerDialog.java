/*
 * Builds a bottom-anchored dialog around one inflated layout with four side-by-side RecyclerViews,
 * and reuses that dialog for several pickers: grid selections with an optional free-text add row,
 * a cascading province/city/district area list, and post, work-type and skill trees. A constructor
 * inflates the view and sets up the window. The caller then installs one setAdapter or
 * init...Adapter variant to fill the columns, binds the confirm button with one setSure...Button
 * variant, and calls show(). Item-click handlers write the current choice into shared fields such
 * as province, city, postCode, workTypeName and skillCode, and the confirm handlers validate those
 * fields before calling back. When the position row is shown, a location helper runs on show and
 * on refresh, its result becomes a fallback province and city, and dismissing the dialog destroys
 * the helper.
 */
package cn.brimetec.chat.kit.im.module.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.third.gaode.AndroidMapLocation;
import cn.brimetec.chat.kit.third.gaode.GMapLocationListener;
import cn.wildfirechat.remote.ChatManager;

import com.cylavo.tobase.BApplication;
import com.cylavo.tobase.R;
import com.cylavo.tobase.base.CompanyDetailResponse;
import com.cylavo.tobase.bean.DictionaryResponse;
import com.cylavo.tobase.bean.WorkAllTypeResponse;
import com.cylavo.tobase.bean.WorkTypeRespone;
import com.cylavo.tobase.bean.YwpAddressBean;
import com.cylavo.tobase.dialog.adapter.AreaAdapter;
import com.cylavo.tobase.dialog.adapter.CompanyAdapter;
import com.cylavo.tobase.dialog.adapter.PositionAdapter;
import com.cylavo.tobase.dialog.adapter.ProjectTypeAdapter;
import com.cylavo.tobase.dialog.adapter.WelfareAdapter;
import com.cylavo.tobase.dialog.adapter.WorkAllTypeAdapter;
import com.cylavo.tobase.dialog.adapter.WorkTypeAdapter;
import com.cylavo.tobase.dialog.adapter.WorkTypeAdapter11;
import com.cylavo.tobase.dialog.adapter.WorkTypeAdapter11_1;
import com.cylavo.tobase.dialog.adapter.WorkTypeAdapter11_2;
import com.cylavo.tobase.dialog.adapter.WorkTypeAdapter12;
import com.cylavo.tobase.dialog.adapter.WorkTypeAdapter12_1;
import com.cylavo.tobase.listener.DialogAreaResultListener;
import com.cylavo.tobase.listener.DialogCompanyListener;
import com.cylavo.tobase.listener.DialogPositionListener;
import com.cylavo.tobase.listener.DialogResultManyListener;
import com.cylavo.tobase.listener.DialogWelfareListener;
import com.cylavo.tobase.listener.DialogWorkAllTypeListener;
import com.cylavo.tobase.listener.DialogWorkTypeListener;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.AddressManager;
import com.cylavo.tobase.utils.DensityUtil;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BottomPickerDialog {

    /**
     * Four columns filled left to right by the picker modes; each mode sets each one VISIBLE,
     * INVISIBLE or GONE, and an INVISIBLE column keeps its space in the layout while a GONE one
     * gives it up.
     */
    private RecyclerView rv1;
    private RecyclerView rv2;
    private RecyclerView rv3;
    private RecyclerView rv4;
    /**
     * Current hand-picked area; city and district are reset to null whenever a higher level is
     * tapped, so a confirm never pairs a new province with an older city.
     */
    private YwpAddressBean.AddressItemBean city;
    private YwpAddressBean.AddressItemBean province;
    private YwpAddressBean.AddressItemBean district;
    private LinearLayout llAdd;
    private TextView etAdd;
    private Button btnAdd;
    /**
     * Records the isEnd flag passed to initAreaAdapter; when it is true no district column is
     * built.
     */
    private boolean isEndCity;
    private CompanyAdapter companyAdapter;
    int companyPageNum;
    private AddressManager provinceManager;
    private Dialog bottomDialog;
    private ProjectTypeAdapter projectTypeAdapter;
    /**
     * Post, skill and work-type selection shared by every work-type picker and read by the
     * work-type confirm handlers; handlers reset the lower levels when a higher level changes.
     */
    private String postCode;
    private String postName;
    private String skillCode;
    private String skillName;
    private String workTypeName;
    private String workerTypeCode;
    /**
     * Copied from the chosen work type; clear() and the post-level handlers of the map pickers
     * reset it to 11.
     */
    private int isSpecial;
    /**
     * True when the chosen post has no work-type list, which lets the work-type confirm handlers
     * accept a post without a work type.
     */
    private boolean isNoWorkType;
    /**
     * Set to 11 or 12, matching the map key whose post list is being shown.
     */
    private int postType;
    /**
     * Set only by initWorkTypeAdapterWithout.
     */
    private boolean isWithout;
    private ObjectAnimator animator;
    /**
     * Mirrors whether the refresh spinner is turning, kept by the animator listener; the refresh
     * click checks it so a second tap does not start another location request while one is
     * running.
     */
    private boolean isRun;
    private ImageView ivBack;
    private TextView tvPosition;
    private Activity activity;
    private WelfareAdapter welfareAdapter;
    private PositionAdapter positionAdapter;
    /**
     * Province and city from the last fix that had both; toSureAreaButton uses them only when no
     * province was picked by hand.
     */
    private YwpAddressBean.AddressItemBean positionProvince;
    private YwpAddressBean.AddressItemBean positionCity;
    private Button btnSure;
    private AndroidMapLocation gaodeMapLocation;
    /**
     * Stored so that tapping the located-position text confirms through the same listener as the
     * confirm button.
     */
    private DialogAreaResultListener dialogAreaResultListener;
    /**
     * Weak handle to the post adapter made by initWorkTypeAdapterWithOnlyPostCode;
     * showWithFirstClick passes it to clickFirst.
     */
    private WeakReference<WorkTypeAdapter11> workTypeAdapterTemp;

    /**
     * Same as the six-argument constructor with the add row left hidden.
     */
    public BottomPickerDialog(Activity activity, String title, boolean showBack,boolean showSure, boolean showPosition) {
        // The dialog must exist before get(), which sets its content view and configures its
        // window.
        bottomDialog = new Dialog(activity, R.style.BottomDialog);
        this.activity=activity;
        get(activity, title, showBack,showSure, showPosition,false);
    }

    /**
     * add makes the free-text add row visible; the welfare and company adapters bind its button.
     */
    public BottomPickerDialog(Activity activity, String title, boolean showBack,boolean showSure, boolean showPosition,boolean add) {
        bottomDialog = new Dialog(activity, R.style.BottomDialog);
        this.activity=activity;
        get(activity, title, showBack,showSure, showPosition,add);
    }

    /**
     * Inflates the layout, binds every view field, wires back, refresh, position-text and dismiss
     * behaviour, and sizes the window. Both constructors call it once; calling it again replaces
     * the content view and rebinds every view field.
     */
    public void get(Activity activity, String title, boolean showBack, boolean showSure, boolean showPosition,boolean add) {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_pick, null);
        bottomDialog.setContentView(dialogView);
        rv1 = dialogView.findViewById(R.id.rv1);
        rv2 = dialogView.findViewById(R.id.rv2);
        rv3 = dialogView.findViewById(R.id.rv3);
        rv4 = dialogView.findViewById(R.id.rv4);
        llAdd = dialogView.findViewById(R.id.llAdd);
        etAdd = dialogView.findViewById(R.id.etAdd);
        btnAdd = dialogView.findViewById(R.id.btnAdd);
        ivBack = dialogView.findViewById(R.id.ivBack);
        ImageView ivRefresh = dialogView.findViewById(R.id.ivRefresh);
        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        tvPosition = dialogView.findViewById(R.id.tvPosition);
        tvTitle.setText(title);
        btnSure = dialogView.findViewById(R.id.btnSure);
        LinearLayout llRefresh = dialogView.findViewById(R.id.llRefresh);
        RelativeLayout rlPosition = dialogView.findViewById(R.id.rlPosition);
        // Tapping the located city confirms at once, but only after setSureAreaButton has stored a
        // listener; before that the tap does nothing.
        tvPosition.setOnClickListener(v -> {
            if(dialogAreaResultListener!=null){
                toSureAreaButton(dialogAreaResultListener);
            }
        });

        if(add){
            llAdd.setVisibility(View.VISIBLE);
        }

        // INVISIBLE keeps the arrow's space in the header, while the position row below uses GONE
        // and drops its space.
        if (showBack) {
            ivBack.setVisibility(View.VISIBLE);
        } else {
            ivBack.setVisibility(View.INVISIBLE);
        }

        if (showSure) {
            btnSure.setVisibility(View.VISIBLE);
        } else {
            btnSure.setVisibility(View.INVISIBLE);
        }

        if (showPosition) {
            rlPosition.setVisibility(View.VISIBLE);
        } else {
            rlPosition.setVisibility(View.GONE);
        }
        ivBack.setOnClickListener(v -> bottomDialog.dismiss());
        // One full turn, repeated without end; it stops only when the location callback cancels
        // it, which fires onAnimationCancel and then onAnimationEnd, and both clear isRun.
        animator = ObjectAnimator.ofFloat(ivRefresh, "rotation", 0f, 360f);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animator) {
                isRun = true;
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                isRun = false;
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {
                isRun = false;
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {

            }
        });
        // The isRun guard stops overlapping location requests while the spinner is turning; a tap
        // during a run is ignored.
        llRefresh.setOnClickListener(v -> {
            if (!isRun) {
                animator.start();
                gaodeMapLocation.startLocation();
            }
        });
        // Runs for dismiss, back and cancel() alike, so the location helper is released however
        // the dialog closes.
        bottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (gaodeMapLocation != null) {
                    gaodeMapLocation.destroyLocation();
                }
            }
        });
        // Location is prepared only when the position row is shown; show() checks gaodeMapLocation
        // for null to decide whether to start it.
        if (showPosition) {
            initLocation();
        }
        // Window settings come after setContentView: the dialog sits at the bottom, spans the full
        // width, and is 375 dp tall as converted by DensityUtil.dip2px.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(activity, 375));
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialogAnimation);
    }

    /**
     * Confirm for the project-type grid: it passes projectTypeAdapter's selection on, or shows a
     * toast when the selection is null or empty. setAdapter(ProjectTypeAdapter) must run first,
     * because the click reads projectTypeAdapter without a null check.
     */
    public void setSureButton(DialogResultManyListener listener) {
        if (btnSure != null) {
            if (listener != null) {
                btnSure.setVisibility(View.VISIBLE);
                btnSure.setOnClickListener(v -> {
                    if(projectTypeAdapter.getSelects()!=null&&projectTypeAdapter.getSelects().size()>0){
                        listener.onData(projectTypeAdapter.getSelects());
                    }else{
                        ToastUtils.showShort("请选择工程类型");
                    }
                        });
            }
        }
    }

    /**
     * Stores the listener for the position text, then binds confirm to the same area check through
     * toSureAreaButton.
     */
    public void setSureAreaButton(DialogAreaResultListener listener) {
        dialogAreaResultListener = listener;
        if (btnSure != null) {
            if (listener != null) {
                btnSure.setVisibility(View.VISIBLE);
                btnSure.setOnClickListener(v -> {
                   toSureAreaButton(listener);
                });
            }
        }
    }

    /**
     * A hand-picked province wins over the located one. With a province and a city it reports
     * province, city and district; district may be null when the third column is absent or was not
     * tapped. With a province but no city it asks for a city. With no province it falls back to
     * the located province and city with a null district, and only when neither exists does it ask
     * for a province.
     */
    public void toSureAreaButton(DialogAreaResultListener listener){
        if (province != null) {
            if (city != null) {
                listener.onText(province, city, district);
            } else {
                ToastUtils.showShort("请选择市/区");
            }
        } else if(positionProvince != null) {
            listener.onText(positionProvince, positionCity,null);
        } else {
            if(province==null){
                ToastUtils.showShort("请选择省份");
            }else if(city==null){
                ToastUtils.showShort("请选择城市");
            }
        }
    }

    /**
     * Confirm for the map-based post pickers: a post name is always required, and a work-type name
     * is also required unless the chosen post has no work-type list. For example, tapping a post
     * whose list is null sets isNoWorkType, leaves workTypeName null, and the listener is called
     * with null work-type and skill values.
     */
    public void setSureWorkTypeButton(DialogWorkTypeListener listener) {
        if (btnSure != null) {
            if (listener != null) {
                btnSure.setVisibility(View.VISIBLE);
                btnSure.setOnClickListener(v -> {
                    if(isNoWorkType){
                        if(TextUtils.isEmpty(postName)){
                            ToastUtils.showShort("请选择职位");
                        }else{
                            listener.onText(postCode, postType, isSpecial, skillCode, workerTypeCode, postName, workTypeName,skillName);
                        }
                    }else{
                        if(TextUtils.isEmpty(postName)){
                            ToastUtils.showShort("请选择职位");
                        }else if(TextUtils.isEmpty(workTypeName)){
                            ToastUtils.showShort("请选择工种");
                        }else{
                            listener.onText(postCode, postType, isSpecial, skillCode, workerTypeCode, postName, workTypeName,skillName);
                        }
                    }

                });
            }
        }
    }

    public RecyclerView getRv1(){
        return rv1;
    }

    /**
     * Applies the same checks and makes the same callback as setSureWorkTypeButton.
     */
    public void setSureWorkTypeButton2(DialogWorkTypeListener listener) {
        if (btnSure != null) {
            if (listener != null) {
                btnSure.setVisibility(View.VISIBLE);
                btnSure.setOnClickListener(v -> {
                    if(isNoWorkType){
                        if(TextUtils.isEmpty(postName)){
                            ToastUtils.showShort("请选择职位");
                        }else{
                            listener.onText(postCode, postType, isSpecial, skillCode, workerTypeCode, postName, workTypeName,skillName);
                        }
                    }else{
                        if(TextUtils.isEmpty(postName)){
                            ToastUtils.showShort("请选择职位");
                        }else if(TextUtils.isEmpty(workTypeName)){
                            ToastUtils.showShort("请选择工种");
                        }else{
                            listener.onText(postCode, postType, isSpecial, skillCode, workerTypeCode, postName, workTypeName,skillName);
                        }
                    }

                });
            }
        }
    }

    /**
     * Confirm for the flat list from initWorkTypeAdapter(List); only a work-type name is required,
     * and the listener receives just the code and name.
     */
    public void setSureWorkAllTypeButton(DialogWorkAllTypeListener listener) {
        if (btnSure != null) {
            if (listener != null) {
                btnSure.setVisibility(View.VISIBLE);
                btnSure.setOnClickListener(v -> {
                    if(TextUtils.isEmpty(workTypeName)){
                        ToastUtils.showShort("请选择工种");
                    }else{
                        listener.onText(workerTypeCode,workTypeName);
                    }

                });
            }
        }
    }

    /**
     * Passes welfareAdapter's selection once setAdapter(WelfareAdapter) has run; until then a tap
     * does nothing.
     */
    public void setSureWelfareButton(DialogWelfareListener listener) {
        if (btnSure != null&&listener!=null) {
            btnSure.setVisibility(View.VISIBLE);
            btnSure.setOnClickListener(v -> {
                if(welfareAdapter!=null){
                    listener.onText(welfareAdapter.getSelects());
                }
            });
        }
    }

    /**
     * Passes companyAdapter's selection once setAdapter(CompanyAdapter) has run; until then a tap
     * does nothing.
     */
    public void setSureCompanyButton(DialogCompanyListener listener) {
        if (btnSure != null&&listener!=null) {
            btnSure.setVisibility(View.VISIBLE);
            btnSure.setOnClickListener(v -> {
                if(companyAdapter!=null){
                    listener.onSelect(companyAdapter.getSelects());
                }
            });
        }
    }

    /**
     * Passes positionAdapter's selection when that adapter is set; with no adapter a tap does
     * nothing.
     */
    public void setSurePositionButton(DialogPositionListener listener) {
        if (btnSure != null&&listener!=null) {
            btnSure.setVisibility(View.VISIBLE);
            btnSure.setOnClickListener(v -> {
                if(positionAdapter!=null){
                    listener.onSelect(positionAdapter.getSelects());
                }
            });
        }
    }

    //初始化高德定位
    public void initLocation() {
        // Creates the location helper and posts each result to the UI thread before touching the
        // spinner and the position text.
        gaodeMapLocation = new AndroidMapLocation(activity);
        gaodeMapLocation.setListenerLocation(new GMapLocationListener() {
            @Override
            public void position(YwpAddressBean.AddressItemBean city, YwpAddressBean.AddressItemBean province) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cancelling the spinner also clears isRun through the animator listener,
                        // so refresh can be tapped again.
                        animator.cancel();
                        // A fix is kept only when both province and city are present; otherwise
                        // the text shows the failure message, and positionProvince and
                        // positionCity keep their earlier values.
                        if (province == null) {
                            tvPosition.setText("定位失败");
                        } else {
                            if (tvPosition != null) {
                                if (city != null) {
                                    positionCity = city;
                                    positionProvince = province;
                                    tvPosition.setText(city.getN());
                                } else {
                                    tvPosition.setText("定位失败");
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Three-column grid in the first column; the project-type adapter is stored even when null,
     * and the other three columns are set GONE.
     */
    public void setAdapter(ProjectTypeAdapter projectTypeAdapter) {
        this.projectTypeAdapter = projectTypeAdapter;
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        if (this.projectTypeAdapter != null) {
            rv1.setLayoutManager(manager);
            rv1.setAdapter(this.projectTypeAdapter);
        }
        rv1.setVisibility(View.VISIBLE);
        rv2.setVisibility(View.GONE);
        rv3.setVisibility(View.GONE);
        rv4.setVisibility(View.GONE);
    }

    public void setAdapter(WelfareAdapter welfareAdapter1) {
        welfareAdapter = welfareAdapter1;
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        if (welfareAdapter != null) {
            rv1.setLayoutManager(manager);
            rv1.setAdapter(welfareAdapter);
        }
        if(etAdd!=null){
            etAdd.setHint("请输入自定义的福利");
        }
        // An entry typed in gets the code "W_" plus its text, so typing "Gym" gives code W_Gym; a
        // second "Gym" matches that code and is rejected with a toast, and an empty field only
        // shows the hint as a toast.
        btnAdd.setOnClickListener(v -> {
           if(!TextUtils.isEmpty(etAdd.getText().toString())){
               DictionaryResponse.ListDTO listDTO = new DictionaryResponse.ListDTO();
               listDTO.setDictionaryCode("W_"+etAdd.getText().toString());
               listDTO.setName(etAdd.getText().toString());
               boolean isCons = false;
               // The duplicate check compares codes only, against every row already in the
               // adapter's list.
               for (int i = 0; i < welfareAdapter.getData().size(); i++) {
                   if (listDTO.getDictionaryCode().equals(welfareAdapter.getData().get(i).getDictionaryCode())) {
                       isCons = true;
                       break;
                   }
               }
               if (!isCons) {
                   // New entries go to the top, and notifyItemInserted(0) updates just that row.
                   welfareAdapter.getData().add(0,listDTO);
                   welfareAdapter.notifyItemInserted(0);
               } else {
                   ToastUtils.showShort("重复添加了");
               }
           }else{
               ToastUtils.showShort("请输入自定义的福利");
           }
        });
        rv1.setVisibility(View.VISIBLE);
        rv2.setVisibility(View.GONE);
        rv3.setVisibility(View.GONE);
        rv4.setVisibility(View.GONE);
    }

    public void setAdapter(CompanyAdapter companyAdapter) {
        this.companyAdapter = companyAdapter;
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        if (this.companyAdapter != null) {
            rv1.setLayoutManager(manager);
            rv1.setAdapter(this.companyAdapter);
        }
        if(etAdd!=null){
            etAdd.setHint("添加的建筑公司");
        }
        // Same add flow as the welfare list, keyed on enterprise code; after inserting at index 0
        // the whole list is refreshed and scrolled to the top so the new entry is in view.
        btnAdd.setOnClickListener(v -> {
            if(!TextUtils.isEmpty(etAdd.getText().toString())){
                CompanyDetailResponse.ListDTO listDTO = new CompanyDetailResponse.ListDTO();
                listDTO.setEnterpriseCode("W_"+etAdd.getText().toString());
                listDTO.setName(etAdd.getText().toString());
                boolean isCons = false;
                for (int i = 0; i < companyAdapter.getData().size(); i++) {
                    if (listDTO.getEnterpriseCode().equals(companyAdapter.getData().get(i).getEnterpriseCode())) {
                        isCons = true;
                        break;
                    }
                }
                if (!isCons) {
                    companyAdapter.getData().add(0,listDTO);
                    companyAdapter.notifyDataSetChanged();
                    rv1.scrollToPosition(0);
                } else {
                    ToastUtils.showShort("重复添加了");
                }
            }else{
                ToastUtils.showShort("请添加的建筑公司");
            }
        });
        rv1.setVisibility(View.VISIBLE);
        rv2.setVisibility(View.GONE);
        rv3.setVisibility(View.GONE);
        rv4.setVisibility(View.GONE);
    }

    /**
     * Builds a cascading picker from AddressManager's data: the first column lists provinces, a
     * province tap fills the second column with its cities, and a city tap fills the third with
     * its districts. With isEnd true no third adapter is made, so selection stops at the city and
     * district stays null.
     */
    public void initAreaAdapter(boolean isEnd) {
        isEndCity = isEnd;
        provinceManager = new AddressManager(BApplication.getInstance());
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        AreaAdapter adapter1 = new AreaAdapter();
        rv1.setLayoutManager(manager);
        rv1.setAdapter(adapter1);
        adapter1.setData(provinceManager.getData().getProvince());
        rv1.setVisibility(View.VISIBLE);
        AreaAdapter adapter2 = new AreaAdapter();
        LinearLayoutManager manager2 = new LinearLayoutManager(activity);
        rv2.setLayoutManager(manager2);
        rv2.setAdapter(adapter2);
        rv2.setVisibility(View.VISIBLE);
        AreaAdapter adapter3 = null;
        if (!isEnd) {
            adapter3 = new AreaAdapter();
            LinearLayoutManager manager3 = new LinearLayoutManager(activity);
            rv3.setLayoutManager(manager3);
            rv3.setAdapter(adapter3);
            rv3.setVisibility(View.VISIBLE);
        }
        // Effectively final copy so the nested listeners can capture the district adapter, which
        // is null when isEnd is true.
        AreaAdapter adapter32 = adapter3;
        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Cities are those whose getP() equals the tapped province's getI(); for example a
                // province with getI() "A" keeps only cities with getP() "A".
                List<YwpAddressBean.AddressItemBean> cityList = new ArrayList<>();
                for (YwpAddressBean.AddressItemBean bean : provinceManager.getData().getCity()) {
                    if (bean.getP().equals(adapter1.getData().get(position).getI())) {
                        cityList.add(bean);
                    }
                }
                province = adapter1.getData().get(position);
                // Clearing city forces a new city tap before confirm succeeds, and the district
                // column is hidden until that tap.
                city = null;
                adapter2.setData(cityList);
                rv3.setVisibility(View.INVISIBLE);
                // The city listener is set again on each province tap; it reads adapter2's current
                // data, so it always matches the city list just shown.
                adapter2.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position1) {
                        // Districts are filtered the same way, by getP() against the tapped city's
                        // getI(); the selected city is fetched inside the loop but is the same on
                        // every pass.
                        List<YwpAddressBean.AddressItemBean> area = new ArrayList<>();
                        for (YwpAddressBean.AddressItemBean bean : provinceManager.getData().getDistrict()) {
                            YwpAddressBean.AddressItemBean selectedCity = adapter2.getData().get(position1);
                            if (bean.getP().equals(selectedCity.getI())) {
                                area.add(bean);
                            }
                        }
                        if (adapter32 != null) {
                            adapter32.setData(area);
                            rv3.setVisibility(View.VISIBLE);
                            adapter32.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position2) {
                                    district = adapter32.getData().get(position2);
                                }
                            });
                        }
                        // Set after the district list is rebuilt, and district is cleared so a
                        // district from another city cannot be reported.
                        city = adapter2.getData().get(position1);
                        district = null;
                    }
                });
            }
        });
    }

    /**
     * Picker over a map keyed "11" and "12". The first column holds a WorkTypeAdapter built from
     * the whole map; a tap at position 0 opens the "11" posts and a tap at position 1 opens the
     * "12" posts, while other positions do nothing. Key "11" goes post, work type, skill across
     * rv2, rv3 and rv4; key "12" goes post, work type across rv2 and rv3. A null map only shows a
     * toast.
     */
    public void initWorkTypeAdapter(Map<String, List<WorkTypeRespone>> data) {
        if (data == null) {
            ToastUtils.showShort("数据异常");
            return;
        }
        WorkTypeAdapter adapter = new WorkTypeAdapter(data);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        rv1.setLayoutManager(manager);
        rv1.setAdapter(adapter);
        rv1.setVisibility(View.VISIBLE);
        LinearLayoutManager manager2 = new LinearLayoutManager(activity);
        rv2.setLayoutManager(manager2);
        rv2.setVisibility(View.VISIBLE);
        LinearLayoutManager manager3 = new LinearLayoutManager(activity);
        rv3.setLayoutManager(manager3);
        LinearLayoutManager manager4 = new LinearLayoutManager(activity);
        rv4.setLayoutManager(manager4);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Choosing the "11" group pre-selects its first post, so confirm has a post before
                // any post row is tapped; this needs the "11" list to be present and non-empty.
                if (position == 0) {
                    postType = 11;
                    WorkTypeAdapter11 adapter11 = new WorkTypeAdapter11();
                    rv2.setAdapter(adapter11);
                    adapter11.setData(data.get("11"));
                    postCode = data.get("11").get(0).getPostCode();
                    postName = data.get("11").get(0).getPostName();
                    rv3.setVisibility(View.GONE);
                    rv4.setVisibility(View.GONE);
                    // Lower levels are reset so a work type or skill chosen in the other group
                    // cannot be confirmed.
                    isSpecial=11;
                    skillCode=null;
                    skillName=null;
                    workerTypeCode=null;
                    workTypeName=null;
                    adapter11.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position1) {
                            if (data.get("11").get(position1) != null) {
                                // clear() resets work type, skill and isSpecial before the new
                                // post is stored.
                                clear();
                                postCode = data.get("11").get(position1).getPostCode();
                                postName = data.get("11").get(position1).getPostName();
                                // Only a null list counts as having no work types here; an empty
                                // list still shows an empty third column and keeps isNoWorkType
                                // false.
                                if (data.get("11").get(position1).getWorkerTypeList() != null) {
                                    isNoWorkType=false;
                                    WorkTypeAdapter11_1 adapter11_1 = new WorkTypeAdapter11_1();
                                    rv3.setAdapter(adapter11_1);
                                    rv3.setVisibility(View.VISIBLE);
                                    rv4.setVisibility(View.GONE);
                                    adapter11_1.setData(data.get("11").get(position1).getWorkerTypeList());
                                    adapter11_1.setOnItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position2) {
                                            if (data.get("11").get(position1).getWorkerTypeList().get(position2) != null) {
                                               workerTypeCode=data.get("11").get(position1).getWorkerTypeList().get(position2).getWorkTypeCode();
                                               workTypeName=data.get("11").get(position1).getWorkerTypeList().get(position2).getWorkTypeName();
                                               isSpecial=data.get("11").get(position1).getWorkerTypeList().get(position2).getIsSpecial();
                                               skillCode=null;
                                               skillName=null;
                                              // A work type with a skill list opens the fourth
                                              // column; choosing another work type clears any
                                              // earlier skill first.
                                              if(data.get("11").get(position1).getWorkerTypeList().get(position2).getSkillList()!=null){
                                                 WorkTypeAdapter11_2 workTypeAdapter11_2=new WorkTypeAdapter11_2();
                                                 rv4.setAdapter(workTypeAdapter11_2);
                                                 rv4.setVisibility(View.VISIBLE);
                                                 workTypeAdapter11_2.setData(data.get("11").get(position1).getWorkerTypeList().get(position2).getSkillList());
                                                 workTypeAdapter11_2.setOnItemClickListener(new OnItemClickListener() {
                                                    @Override
                                                    public void onItemClick(View view, int position3) {
                                                        skillCode=data.get("11").get(position1).getWorkerTypeList().get(position2).getSkillList().get(position3).getSkillCode();
                                                        skillName=data.get("11").get(position1).getWorkerTypeList().get(position2).getSkillList().get(position3).getSkillName();
                                                    }
                                                 });
                                              }else{
                                                  rv4.setVisibility(View.GONE);
                                                  skillCode=null;
                                                  skillName=null;
                                              }
                                            }
                                        }
                                    });
                                } else {
                                    isNoWorkType=true;
                                    rv3.setVisibility(View.GONE);
                                    rv4.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
                } else if (position == 1) {
                    // The "12" group has no skill level, so rv4 is hidden and the skill fields
                    // stay null.
                    postType = 12;
                    rv4.setVisibility(View.GONE);
                    WorkTypeAdapter12 adapter12 = new WorkTypeAdapter12();
                    rv2.setAdapter(adapter12);
                    adapter12.setData(data.get("12"));
                    rv3.setVisibility(View.GONE);
                    postCode = data.get("12").get(0).getPostCode();
                    postName = data.get("12").get(0).getPostName();
                    isSpecial=11;
                    skillCode=null;
                    skillName=null;
                    workerTypeCode=null;
                    workTypeName=null;
                    adapter12.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position1) {
                            postCode = data.get("12").get(position1).getPostCode();
                            postName = data.get("12").get(position1).getPostName();
                            isSpecial=11;
                            skillCode=null;
                            skillName=null;
                            workerTypeCode=null;
                            workTypeName=null;
                            // Here a null list and an empty list both count as no work types,
                            // setting isNoWorkType so confirm accepts the post alone.
                            if (data.get("12").get(position1).getWorkerTypeList() != null && data.get("12").get(position1).getWorkerTypeList().size()>0) {
                                isNoWorkType=false;
                                rv3.setVisibility(View.VISIBLE);
                                WorkTypeAdapter12_1 adapter12_1 = new WorkTypeAdapter12_1();
                                rv3.setAdapter(adapter12_1);
                                adapter12_1.setData(data.get("12").get(position1).getWorkerTypeList());
                                adapter12_1.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position2) {
                                        // isSpecial comes from the chosen work type; the log line
                                        // only traces its value.
                                        isSpecial=data.get("12").get(position1).getWorkerTypeList().get(position2).getIsSpecial();
                                        KLog.d("isSpecialisSpecialisSpecial","isSpecialisSpecial:"+isSpecial);
                                        workerTypeCode=data.get("12").get(position1).getWorkerTypeList().get(position2).getWorkTypeCode();
                                        workTypeName=data.get("12").get(position1).getWorkerTypeList().get(position2).getWorkTypeName();
                                    }
                                });
                            } else {
                                isNoWorkType=true;
                                rv3.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        });
    }
    /**
     * Resets the work-type and skill selection and sets isSpecial to 11; postCode, postName,
     * postType and isNoWorkType are left untouched.
     */
    public void  clear(){
        isSpecial = 11;
        skillCode = null;
        skillName = null;
        workerTypeCode = null;
        workTypeName = null;
    }

    //去除“带班”职位
    public void initWorkTypeAdapterWithout(Map<String, List<WorkTypeRespone>> data,int defaultSelect) {
        // Removes the first post named 带班 from the "11" list, then builds the one-group picker for
        // defaultSelect. The removal changes the list held in the caller's map, and the break
        // right after it ends the for-each loop before the iterator advances past a modified list,
        // so no ConcurrentModificationException is thrown.
        isWithout = true;
       List<WorkTypeRespone> list1= data.get("11");
       if(list1!=null){
           for (WorkTypeRespone workTypeRespone : list1) {
               if ("带班".equals(workTypeRespone.getPostName())) {
                   list1.remove(workTypeRespone);
                   break;
               }
           }
       }
       initWorkTypeAdapter2(data,defaultSelect);
    }

    /**
     * Shows one group chosen by pos, with posts in rv1 rather than rv2, so every level sits one
     * column further left than in initWorkTypeAdapter; a pos other than 11 or 12 leaves every
     * column without an adapter. No post is pre-selected, so confirm asks for a post until one is
     * tapped.
     */
    public void initWorkTypeAdapter2(Map<String, List<WorkTypeRespone>> data,int pos) {
        LinearLayoutManager manager1 = new LinearLayoutManager(activity);
        rv1.setLayoutManager(manager1);
        rv1.setVisibility(View.VISIBLE);
        LinearLayoutManager manager2 = new LinearLayoutManager(activity);
        rv2.setLayoutManager(manager2);
        // rv2 and rv3 start INVISIBLE and are shown as the deeper levels receive data.
        rv2.setVisibility(View.INVISIBLE);
        LinearLayoutManager manager3 = new LinearLayoutManager(activity);
        rv3.setLayoutManager(manager3);
        rv3.setVisibility(View.INVISIBLE);
        LinearLayoutManager manager4 = new LinearLayoutManager(activity);
        rv4.setLayoutManager(manager4);
        rv4.setVisibility(View.GONE);

        if(pos==12){
            WorkTypeAdapter12 adapter12 = new WorkTypeAdapter12();
            rv1.setAdapter(adapter12);
             postType = 12;
            adapter12.setData(data.get("12"));
            adapter12.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    postCode = data.get("12").get(position).getPostCode();
                    postName = data.get("12").get(position).getPostName();
                    // Changing the post drops any work type chosen under the previous post.
                    workerTypeCode=null;
                    workTypeName=null;

                     if ( data.get("12").get(position).getWorkerTypeList() != null && data.get("12").get(position).getWorkerTypeList().size()>0) {
                         isNoWorkType = false;
                         WorkTypeAdapter12_1 adapter12_1 = new WorkTypeAdapter12_1();
                         rv2.setVisibility(View.VISIBLE);
                         rv2.setAdapter(adapter12_1);
                         adapter12_1.setData(data.get("12").get(position).getWorkerTypeList());
                         adapter12_1.setOnItemClickListener(new OnItemClickListener() {
                             @Override
                             public void onItemClick(View view, int position2) {
                                 isSpecial = data.get("12").get(position).getWorkerTypeList().get(position2).getIsSpecial();
                                 workerTypeCode = data.get("12").get(position).getWorkerTypeList().get(position2).getWorkTypeCode();
                                 workTypeName = data.get("12").get(position).getWorkerTypeList().get(position2).getWorkTypeName();
                             }
                         });
                     } else {
                         isNoWorkType = true;
                         rv2.setVisibility(View.GONE);
                     }
                }
            });
        }else if(pos==11){
            WorkTypeAdapter11 adapter11 = new WorkTypeAdapter11();
            rv1.setAdapter(adapter11);
            postType = 11;
            adapter11.setData(data.get("11"));
            adapter11.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    postCode = data.get("11").get(position).getPostCode();
                    postName = data.get("11").get(position).getPostName();
                    // clear() runs after the post is stored and touches only lower-level fields,
                    // so the new post is kept.
                    clear();
                    if (data.get("11").get(position).getWorkerTypeList() != null) {
                        isNoWorkType = false;
                        WorkTypeAdapter11_1 adapter11_1 = new WorkTypeAdapter11_1();
                        rv2.setAdapter(adapter11_1);
                        rv2.setVisibility(View.VISIBLE);
                        rv3.setVisibility(View.INVISIBLE);
                        adapter11_1.setData(data.get("11").get(position).getWorkerTypeList());
                        adapter11_1.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position2) {
                                if (data.get("11").get(position).getWorkerTypeList().get(position2) != null) {

                                    workerTypeCode=data.get("11").get(position).getWorkerTypeList().get(position2).getWorkTypeCode();
                                    workTypeName=data.get("11").get(position).getWorkerTypeList().get(position2).getWorkTypeName();
                                    isSpecial=data.get("11").get(position).getWorkerTypeList().get(position2).getIsSpecial();
                                    skillCode=null;
                                    skillName=null;
                                    // A work type with a skill list fills rv3; otherwise rv3 is
                                    // hidden and the skill fields are cleared.
                                    if(data.get("11").get(position).getWorkerTypeList().get(position2).getSkillList()!=null){
                                        WorkTypeAdapter11_2 workTypeAdapter11_2=new WorkTypeAdapter11_2();
                                        rv3.setAdapter(workTypeAdapter11_2);
                                        rv3.setVisibility(View.VISIBLE);
                                        workTypeAdapter11_2.setData(data.get("11").get(position).getWorkerTypeList().get(position2).getSkillList());
                                        workTypeAdapter11_2.setOnItemClickListener(new OnItemClickListener() {
                                            @Override
                                            public void onItemClick(View view, int position3) {
                                                skillCode=data.get("11").get(position).getWorkerTypeList().get(position2).getSkillList().get(position3).getSkillCode();
                                                skillName=data.get("11").get(position).getWorkerTypeList().get(position2).getSkillList().get(position3).getSkillName();
                                            }
                                        });
                                    }else{
                                        rv3.setVisibility(View.INVISIBLE);
                                        skillCode=null;
                                        skillName=null;
                                    }
                                }
                            }
                        });
                    } else {
                        isNoWorkType = true;
                        rv2.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Single-column list; a tap stores that row's work-type code and name for
     * setSureWorkAllTypeButton, and the post fields are not touched.
     */
    public void initWorkTypeAdapter(List<WorkAllTypeResponse> data) {
        LinearLayoutManager manager1 = new LinearLayoutManager(activity);
        rv1.setLayoutManager(manager1);
        rv1.setVisibility(View.VISIBLE);
        LinearLayoutManager manager2 = new LinearLayoutManager(activity);
        rv2.setLayoutManager(manager2);
        rv2.setVisibility(View.GONE);
        LinearLayoutManager manager3 = new LinearLayoutManager(activity);
        rv3.setLayoutManager(manager3);
        rv3.setVisibility(View.GONE);
        LinearLayoutManager manager4 = new LinearLayoutManager(activity);
        rv4.setLayoutManager(manager4);
        rv4.setVisibility(View.GONE);

        WorkAllTypeAdapter adapter = new WorkAllTypeAdapter();
        rv1.setAdapter(adapter);
        adapter.setData(data);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                workerTypeCode = data.get(position).getWorkTypeCode();
                workTypeName = data.get(position).getName();
            }
        });
    }

    /**
     * Two-level picker over the "11" posts only: posts in rv1, work types in rv2, and no skill
     * level. It keeps a weak handle to the post adapter so that showWithFirstClick can tap its
     * first row.
     */
    public void initWorkTypeAdapterWithOnlyPostCode(Map<String, List<WorkTypeRespone>> data) {
        if (data == null) {
            ToastUtils.showShort("数据异常！");
            return;
        }
        LinearLayoutManager manager1 = new LinearLayoutManager(activity);
        rv1.setLayoutManager(manager1);
        rv1.setVisibility(View.VISIBLE);

        LinearLayoutManager manager2 = new LinearLayoutManager(activity);
        rv2.setLayoutManager(manager2);
        rv2.setVisibility(View.VISIBLE);

        LinearLayoutManager manager3 = new LinearLayoutManager(activity);
        rv3.setLayoutManager(manager3);
        rv3.setVisibility(View.INVISIBLE);

        LinearLayoutManager manager4 = new LinearLayoutManager(activity);
        rv4.setLayoutManager(manager4);
        rv4.setVisibility(View.GONE);
        WorkTypeAdapter11 adapter11 = new WorkTypeAdapter11();
        workTypeAdapterTemp = new WeakReference<>(adapter11);
        rv1.setAdapter(adapter11);
        postType = 11;
        adapter11.setData(data.get("11"));
        // The listener is set through the weak handle right after creation, while the local
        // adapter11 variable still holds the adapter.
        workTypeAdapterTemp.get().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                postCode = data.get("11").get(position).getPostCode();
                postName = data.get("11").get(position).getPostName();
                // Choosing a post clears any work type chosen under another post; isSpecial and
                // the skill fields keep their values.
                workerTypeCode = null;
                workTypeName = null;
                if (data.get("11").get(position).getWorkerTypeList() != null) {
                    isNoWorkType = false;
                    WorkTypeAdapter11_1 adapter11_1 = new WorkTypeAdapter11_1();
                    rv2.setAdapter(adapter11_1);
                    rv2.setVisibility(View.VISIBLE);
                    rv3.setVisibility(View.INVISIBLE);
                    adapter11_1.setData(data.get("11").get(position).getWorkerTypeList());
                    adapter11_1.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position2) {
                            if (data.get("11").get(position).getWorkerTypeList().get(position2) != null) {
                                workerTypeCode = data.get("11").get(position).getWorkerTypeList().get(position2).getWorkTypeCode();
                                workTypeName = data.get("11").get(position).getWorkerTypeList().get(position2).getWorkTypeName();
                            }
                        }
                    });
                } else {
                    isNoWorkType = true;
                    rv2.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Calls firstClick on the main handler after 200 ms rather than at once, so it runs after the
     * current call returns; a null adapter does nothing.
     */
    public  void  clickFirst(WorkTypeAdapter11 adapter11){
        if(adapter11!=null){
            ChatManager.Instance().getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter11.firstClick();
                }
            },200);
        }
    }

    /**
     * Starts the spinner and a location request only when initLocation has run, which happens when
     * the dialog was built with showPosition true; the location callback stops the spinner.
     */
    public void show() {
        if (gaodeMapLocation != null) {
            if (animator != null) {
                animator.start();
            }
            gaodeMapLocation.startLocation();
        }
        if (bottomDialog != null) {
            bottomDialog.show();
        }
    }
    /**
     * Needs initWorkTypeAdapterWithOnlyPostCode to have run first, because workTypeAdapterTemp is
     * only set there.
     */
    public  void  showWithFirstClick(){
        show();
        clickFirst(workTypeAdapterTemp.get());
    }

    /**
     * cancel() also fires the dismiss listener, so the location helper is destroyed here as well.
     */
    public void cancle() {
        if (bottomDialog != null) {
            bottomDialog.cancel();
        }
    }
}
