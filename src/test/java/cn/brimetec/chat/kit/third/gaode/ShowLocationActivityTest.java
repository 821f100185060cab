/*
 * Checks the location viewer and the map screen it opens. Intent extras fill the title and
 * address. A tap on the show button starts the container activity with the map fragment's name and
 * a bundle holding the coordinates and title. On the map screen, a route sheet offers map apps.
 * Each app reports that it is missing until its package is installed.
 */
package cn.brimetec.chat.kit.third.gaode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.brimetec.chat.kit.R;

import com.cylavo.tobase.base.ContainerActivity;
import com.cylavo.worker.ServerSession;

@RunWith(RobolectricTestRunner.class)
public class ShowLocationActivityTest {

    @Test
    public void showsTheTitleAndAddressAndOpensThePointOnTheMap() {
        // The extra keys are case-sensitive, "Lat" and "Long", and the coordinates are passed as
        // doubles.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowLocationActivity.class)
                .putExtra("title", "三号工地项目部")
                .putExtra("address", "江北区建设路88号")
                .putExtra("Lat", 29.57)
                .putExtra("Long", 106.55);

        ShowLocationActivity activity = Robolectric.buildActivity(ShowLocationActivity.class, intent).setup().get();
        assertEquals("三号工地项目部", ((TextView) activity.findViewById(R.id.titleTextView)).getText().toString());
        assertEquals("江北区建设路88号", ((TextView) activity.findViewById(R.id.tvLocation)).getText().toString());
        // When showing an existing point, the confirm button is hidden, since there is nothing to
        // pick.
        assertEquals(View.GONE, activity.findViewById(R.id.confirmButton).getVisibility());

        activity.findViewById(R.id.ibShowLocation).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), opened.getComponent().getClassName());
        // The container activity picks its fragment from the "fragment" string extra, which must
        // be the canonical class name.
        assertEquals(ShowLocationFragment.class.getCanonicalName(), opened.getStringExtra("fragment"));
        assertEquals(29.57, opened.getBundleExtra("bundle").getDouble("Lat"), 0);
        assertEquals("三号工地项目部", opened.getBundleExtra("bundle").getString("title"));

        ContainerActivity map = Robolectric.buildActivity(ContainerActivity.class, opened).setup().get();
        // The fragment sets the title view after attaching, so the looper runs before the title is
        // read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("查看位置", ((com.cylavo.tobase.widget.TitleView) map.findViewById(R.id.titleView)).getTitle());

        // The route button offers the map apps in a sheet; a map app that isn't installed is named.
        ServerSession.clickRow(map, "导航");
        // The sheet is a dialog, so its rows are searched in the dialog window's decor view rather
        // than in the activity.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ServerSession.clickRow(sheet, "高德地图");
        ServerSession.toast("您尚未安装高德地图");
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // After a package with this name is registered, the same row launches an intent whose data
        // uses the amapuri scheme instead of showing the toast.
        shadowOf(map.getPackageManager()).installPackage(amap);
        ServerSession.clickRow(sheet, "高德地图");
        assertEquals("amapuri", shadowOf(map).getNextStartedActivity().getData().getScheme());
        // Only the first map package is installed, so the second option still reports that it is
        // missing.
        ServerSession.clickRow(sheet, "百度地图");
        ServerSession.toast("您尚未安装百度地图");
    }
}
