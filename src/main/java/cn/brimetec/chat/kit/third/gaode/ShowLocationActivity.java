package cn.brimetec.chat.kit.third.gaode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.third.location.ui.base.BaseActivity;

import com.cylavo.tobase.base.ContainerActivity;
import com.tencent.tencentmap.mapsdk.map.MapView;

/**
 * Shows a shared location: its title and address (extras "title" and "address") over the map of
 * the point at "Lat"/"Long". The locate button opens the point in ShowLocationFragment, which
 * offers the route in a map app. Nothing is sent from here, so the send button is hidden.
 */
public class ShowLocationActivity extends BaseActivity {
    Button mBtnToolbarSend;
    RelativeLayout mRlMap;
    MapView mMap;
    ImageButton mIbShowLocation;

    @Override
    protected int contentLayout() {
        return R.layout.show_location_activity;
    }

    @Override
    protected void afterViews() {
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.titleTextView)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.tvLocation)).setText(intent.getStringExtra("address"));
        mBtnToolbarSend.setVisibility(View.GONE);
        mIbShowLocation.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putDouble("Lat", intent.getDoubleExtra("Lat", 0));
            bundle.putDouble("Long", intent.getDoubleExtra("Long", 0));
            bundle.putString("title", intent.getStringExtra("title"));
            Intent show = new Intent(this, ContainerActivity.class);
            show.putExtra("fragment", ShowLocationFragment.class.getCanonicalName());
            show.putExtra("bundle", bundle);
            startActivity(show);
        });
    }
}
