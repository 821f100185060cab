/*
 * Shows a popup where the user picks a province, a city and, when isShowArea is true, a district
 * from linked lists filled by AddressManager, or accepts the city found by the location service.
 * The constructor inflates the layout, wires the buttons and starts a location request. It also
 * fills the province list. The location callback stores positionProvince and positionCity and
 * shows the city name on the UI thread. Results go to the DialogAreaResultListener set through
 * setSelectListener. Dismissing the popup stops the refresh spin and destroys the location client.
 */
package com.cylavo.worker.module.home.pupup;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.third.gaode.AndroidMapLocation;
import cn.brimetec.chat.kit.third.gaode.GMapLocationListener;

import com.cylavo.tobase.bean.YwpAddressBean;
import com.cylavo.tobase.dialog.adapter.AreaAdapter;
import com.cylavo.tobase.listener.DialogAreaResultListener;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.AddressManager;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppApplication;

import java.util.ArrayList;
import java.util.List;

public class LocationPopupWindow extends PopupWindow {
    private final RecyclerView rv1;
    private final RecyclerView rv2;
    private final RecyclerView rv3;
    private final LinearLayout llRefresh;
    private final Button btnCancel;
    private final Button btnSubmit;
    /**
     * Created in initLocation, which init calls from the constructor, so the refresh click can use
     * it without a null check.
     */
    private AndroidMapLocation gaodeMapLocation;
    private final TextView tvPosition;
    private final RelativeLayout rlSureSlect;

    public Activity context;
    private AddressManager addressManager;
    private DialogAreaResultListener listener;
    /**
     * province, city and district hold the picks made in the lists. positionProvince and
     * positionCity hold the location result, so either source can be submitted on its own.
     */
    private YwpAddressBean.AddressItemBean province;
    private YwpAddressBean.AddressItemBean city;
    private YwpAddressBean.AddressItemBean district;
    private YwpAddressBean.AddressItemBean positionCity;
    private YwpAddressBean.AddressItemBean positionProvince;
    private final ImageView ivRefresh;
    private ObjectAnimator animator;
    /**
     * Set only by the animator listener: true from start until cancel or end, and it blocks
     * overlapping location requests.
     */
    private boolean isRun;
    private final boolean isShowArea;

    public LocationPopupWindow(Activity context, boolean isShowArea) {
        super(context);
        // Temporary: the last line of the constructor replaces this with half the display height.
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // A transparent background, so only the inflated layout is visible.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View mMenuView = LayoutInflater.from(context).inflate(R.layout.popup_location, null, true);
        this.setContentView(mMenuView);
        this.context = context;
        rv1 = mMenuView.findViewById(R.id.rv1);
        rv2 = mMenuView.findViewById(R.id.rv2);
        rv3 = mMenuView.findViewById(R.id.rv3);
        this.isShowArea = isShowArea;
        if (!isShowArea) {
            rv3.setVisibility(View.GONE);
        } else {
            rv3.setVisibility(View.VISIBLE);
        }
        ivRefresh = mMenuView.findViewById(R.id.ivRefresh);
        tvPosition = mMenuView.findViewById(R.id.tvPosition);
        llRefresh = mMenuView.findViewById(R.id.llRefresh);
        btnCancel = mMenuView.findViewById(R.id.btnFilterCancle);
        btnSubmit = mMenuView.findViewById(R.id.btnFilterSure);
        rlSureSlect = mMenuView.findViewById(R.id.rlSureSlect);

        btnCancel.setText("重置");
        // Spins the refresh icon a full turn, repeating, while a location request is pending.
        animator = ObjectAnimator.ofFloat(ivRefresh,
                "rotation", 0f, 360f);
        // With infinite repeats the animation never ends by itself, so isRun drops only through
        // cancel, either in the location callback or on dismiss.
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                isRun = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isRun = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                isRun = false;

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        RxUtils.clicks(llRefresh, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while a request is already spinning, so the location client is
                // started once per pending request.
                if (!isRun) {
                    animator.start();
                    gaodeMapLocation.startLocation();
                }
            }
        });

        RxUtils.clicks(btnCancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reset clears all five selections and reports three nulls, so the listener
                // sees that nothing is selected.
                positionProvince = null;
                positionCity = null;
                province = null;
                city = null;
                district = null;
                if (listener != null) {
                    listener.onText(positionProvince, positionCity, district);
                }
                LocationPopupWindow.this.dismiss();
            }
        });
        // Accepting the located city reports it without a district.
        RxUtils.clicks(tvPosition, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the located pair only when both parts arrived. Otherwise a short toast
                // names the first missing part.
                if (positionProvince != null && positionCity != null) {
                    listener.onText(positionProvince, positionCity, null);
                    LocationPopupWindow.this.dismiss();
                } else {
                    if (positionProvince == null) {
                        ToastUtils.showShort("请选择省份");
                    } else if (positionCity == null) {
                        ToastUtils.showShort("请选择城市");
                    }
                }
            }
        });
        // Runs for every kind of dismissal, including the submit and reset paths and outside
        // touches.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                animator.cancel();
                if (gaodeMapLocation != null) {
                    gaodeMapLocation.destroyLocation();
                }
            }
        });
        init();
        // For example, a display 2400 px tall gives a popup 1200 px tall.
        setHeight(context.getWindowManager().getDefaultDisplay().getHeight() / 2);
    }


    /**
     * initLocation must come before startLocation because it creates gaodeMapLocation.
     */
    private void init() {
        initLocation();
        gaodeMapLocation.startLocation();
        initAreaAdapter();
        // A province picked in the list takes precedence. With a province but no city, a toast is
        // shown and the popup stays open. With no province, the located pair is used if both parts
        // are set. Nothing happens when no listener is set.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (province != null) {
                        if (city != null) {
                            // Dismisses first, so the animation is cancelled and the location
                            // client destroyed before the listener runs.
                            dismiss();
                            // A city whose id equals this literal is reported as the province
                            // alone, with city and district null.
                            if ("86210229".equals(city.getI())) {
                                listener.onText(province, null, null);
                            } else {
                                listener.onText(province, city, district);
                            }
                        } else {
                            ToastUtils.showShort("请选择城市");
                        }
                    } else {
                        if (positionProvince != null && positionCity != null) {
                            dismiss();
                            listener.onText(positionProvince, positionCity, null);
                        } else {
                            ToastUtils.showShort("请选择省份");
                        }
                    }
                }
            }

        });
    }

    /**
     * Cities are linked to provinces, and districts to cities, by matching a child's getP() to the
     * parent's getI(). Each tap scans the full city or district list from AddressManager.
     */
    public void initAreaAdapter() {
        addressManager = new AddressManager(AppApplication.getInstance());

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
        AreaAdapter areaAdapter1 = new AreaAdapter();
        rv1.setLayoutManager(linearLayoutManager1);
        rv1.setAdapter(areaAdapter1);
        areaAdapter1.setData(addressManager.getData().getProvince());
        rv1.setVisibility(View.VISIBLE);

        AreaAdapter areaAdapter2 = new AreaAdapter();
        rv2.setLayoutManager(new LinearLayoutManager(context));
        rv2.setAdapter(areaAdapter2);
        rv2.setVisibility(View.VISIBLE);

        // Null when districts are hidden. Tapping a city then fills no third list, and district
        // stays null.
        AreaAdapter finalAreaAdapter;
        if (isShowArea) {
            finalAreaAdapter = new AreaAdapter();
            rv3.setLayoutManager(new LinearLayoutManager(context));
            rv3.setAdapter(finalAreaAdapter);
            rv3.setVisibility(View.VISIBLE);
        } else {
            finalAreaAdapter = null;
        }

        areaAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                List<YwpAddressBean.AddressItemBean> areaItemBeans1 = new ArrayList<>();
                for (YwpAddressBean.AddressItemBean areaItemBean : addressManager.getData().getCity()) {
                    if (areaItemBean.getP().equals(areaAdapter1.getData().get(position).getI())) {
                        areaItemBeans1.add(areaItemBean);
                    }
                }
                // A new province clears city and district. They stay null until another city or
                // district is tapped.
                province = areaAdapter1.getData().get(position);
                city = null;
                district = null;
                areaAdapter2.setData(areaItemBeans1);
                // INVISIBLE keeps the third column's space while the old districts are hidden
                // until a city is tapped. GONE matches the hidden state chosen in the constructor.
                rv3.setVisibility(isShowArea ? View.INVISIBLE : View.GONE);
                // Replaced on every province tap, so city taps always filter against the current
                // province's cities.
                areaAdapter2.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        List<YwpAddressBean.AddressItemBean> areaItemBeans2 = new ArrayList<>();
                        for (YwpAddressBean.AddressItemBean areaItemBean2 : addressManager.getData().getDistrict()) {
                            YwpAddressBean.AddressItemBean addressItemBean = areaAdapter2.getData().get(position);
                            if (areaItemBean2.getP().equals(addressItemBean.getI())) {
                                areaItemBeans2.add(areaItemBean2);
                            }
                        }
                        if (finalAreaAdapter != null) {
                            finalAreaAdapter.setData(areaItemBeans2);
                            rv3.setVisibility(View.VISIBLE);
                            finalAreaAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(View v, int position) {
                                    district = finalAreaAdapter.getData().get(position);
                                }
                            });
                        }
                        // The city is recorded whether or not a district column exists.
                        city = areaAdapter2.getData().get(position);
                    }
                });
            }
        });
    }

    public void setSelectListener(DialogAreaResultListener listener) {
        this.listener = listener;
    }

    /**
     * The callback may carry null parts. A stored pair is replaced only when both province and
     * city are non-null, so a failed result keeps the previous located pair.
     */
    public void initLocation() {
        // 初始化定位
        gaodeMapLocation = new AndroidMapLocation(context);
        // 设置回调监听
        gaodeMapLocation.setListenerLocation(new GMapLocationListener() {
            @Override
            public void position(YwpAddressBean.AddressItemBean city, YwpAddressBean.AddressItemBean province) {
                // Views and the animator are touched only on the UI thread.
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Through onAnimationCancel this clears isRun, so the refresh button can
                        // start another request.
                        animator.cancel();
                        if (province != null) {
                            if (tvPosition != null) {
                                if (city != null) {
                                    positionCity = city;
                                    positionProvince = province;
                                    tvPosition.setText(city.getN());
                                } else {
                                    tvPosition.setText("定位失败");
                                }
                            }
                        } else {
                            tvPosition.setText("定位失败");
                        }

                    }
                });
            }
        });
    }
}
