/*
 * Shows one fixed coordinate on an AMap 2D map and offers to open a driving route to it in an
 * installed external map app. The coordinates arrive through the argument bundle in initParam,
 * which must run before initData because initData centres the camera and places the marker from
 * them. The map view is created in initData and then driven by the fragment's resume, pause and
 * destroy-view callbacks. A button opens a bottom sheet whose choice calls gaodeMap or baiduMap,
 * and each of these checks the installed packages before sending an intent.
 */
package cn.brimetec.chat.kit.third.gaode;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.brimetec.chat.kit.BR;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.databinding.FragmentMapShowBinding;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.tobase.utils.RxUtils;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.tobase.widget.TitleView;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class ShowLocationFragment extends BaseImmersionFragment<FragmentMapShowBinding, BaseViewModel> {

    private AMap mAMap;
    private UiSettings mUiSettings;
    private Marker mSelectByListMarker;
    private Marker mLocationGpsMarker;
    private Marker mMarker;
    private double latitude;
    private double longitude;
    /**
     * Zoom level that moveMapCamera applies; nothing in this class changes it.
     */
    private float zoom = 14;
    private String title;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_map_show;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initParam(Bundle bundle) {
        // A missing key yields 0.0, which would put the camera and marker at latitude 0, longitude
        // 0.
        latitude = bundle.getDouble("Lat");
        longitude = bundle.getDouble("Long");
        title=bundle.getString("title");
    }

    @Override
    public void initData() {
      binding.titleView.setTitle("查看位置");
      binding.titleView.setOnLeftClickListener(new TitleView.OnLeftClickListener() {
          @Override
          public void onTitleLeftClick() {
              getActivity().finish();
          }
      });
      // Passing null gives the map no saved state, so it starts fresh each time the view is built.
      binding.map.onCreate(null);
      mAMap = binding.map.getMap();
      mUiSettings = mAMap.getUiSettings();
      mUiSettings.setZoomControlsEnabled(false);
      mUiSettings.setMyLocationButtonEnabled(false);
      mUiSettings.setScaleControlsEnabled(true);
      // Zoom buttons, the my-location button and the blue location dot are all turned off, so the
      // only controls left are the scale bar and the marker for the given point.
      mAMap.setMyLocationEnabled(false); // 不显示我的位置小蓝点

      moveMapCamera(latitude, longitude);
      refleshLocationMark(latitude, longitude);


      RxUtils.clicks(binding.btnGo, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(ShowLocationFragment.this.getActivity());
              builder.setGravityCenter(true)
                      .setSkinManager(QMUISkinManager.defaultInstance(ShowLocationFragment.this.getContext()))
                      .setTitle("选择地图")
                      .setAddCancelBtn(true)
                      .setAllowDrag(false)
                      .setNeedRightMark(false)
                      .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                          @Override
                          public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                              // The position follows the order of the addItem calls below, with 0
                              // for the first item and 1 for the second. The tag is ignored, so
                              // reordering the items means changing these branches.
                              if (position == 0) {
                                  gaodeMap();
                              } else if (position == 1) {
                                  baiduMap();
                              }
                          }
                      });
              builder.addItem("高德地图", "com.autonavi.minimap");
              builder.addItem("百度地图", "com.baidu.BaiduMap");
              builder.build().show();
          }
      });
    }
    /**
     * Collects every installed package name and checks for an exact match. A null package list
     * gives false.
     */
    private boolean isAvilible(Context context, String packageName) {

        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pInfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();

        if (pInfo != null) {
            for (int i = 0; i < pInfo.size(); i++) {
                String pn = pInfo.get(i).packageName;
                pName.add(pn);
            }
        }

        return pName.contains(packageName);
    }

    //百度地图
    public void baiduMap() {
        boolean installed = isAvilible(getActivity(), "com.baidu.BaiduMap");
        if (installed == false) {
            ToastUtils.showShort("您尚未安装百度地图");
        } else {
            Intent intent = new Intent();
            intent.setData(Uri.parse("baidumap://map/direction?destination=" + latitude + "," + longitude + "&mode=driving"));
            startActivity(intent);

        }
    }
    //高德地图
    private void gaodeMap() {
        boolean installed = isAvilible(getActivity(), "com.autonavi.minimap");
        if (installed == false) {
            ToastUtils.showShort("您尚未安装高德地图");
        } else {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setPackage("com.autonavi.minimap");
            try {
                // Intent.getIntent builds the Intent from the URI string, where dlat and dlon
                // carry the destination. A malformed URI is only logged, and no activity is
                // started.
                intent = Intent.getIntent("amapuri://route/plan/?dlat=" + latitude + "&dlon=" + longitude + "&d&dev=0&t=0");
                startActivity(intent);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    private void moveMapCamera(double latitude, double longitude) {
        if (mAMap != null) {
            // animateCamera moves the view smoothly. Nothing happens if the map has not been
            // obtained yet.
            mAMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), zoom));
        }
    }

    private void refleshLocationMark(double lat, double lon) {
        // The marker is created on the first call only. Later calls just move it, so repeated
        // calls never stack markers.
        if (mLocationGpsMarker == null) {
            LatLng latLng = new LatLng(lat, lon);
            MarkerOptions options = new MarkerOptions();
            options.position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location_on_map)))
                    .draggable(true);
            mLocationGpsMarker = mAMap.addMarker(options);

        }
        mLocationGpsMarker.setPosition(new LatLng(lat, lon));
        // Forces a redraw so the new marker position shows at once.
        mAMap.invalidate();
    }

    @Override
    public void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).statusBarColorTransformEnable(true).keyboardEnable(false).statusBarDarkFont(true)
                .navigationBarColor(com.cylavo.tobase.R.color.white).init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView has to receive the host's lifecycle events. Here it resumes after the
        // fragment's own resume.
        binding.map.onResume();
    }

    @Override
    public void onPause() {
        // The map pauses before the fragment does, the reverse of the order in onResume.
        binding.map.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Releases the map's resources when the view is destroyed, pairing with the onCreate call
        // in initData.
        binding.map.onDestroy();
        super.onDestroyView();
    }

}
