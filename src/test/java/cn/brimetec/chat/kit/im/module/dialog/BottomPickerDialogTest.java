/*
 * Drives BottomPickerDialog's work type picker through its rows under Robolectric. A tab picks one
 * list of posts from the map, a post row lists its work types, and "确定" calls the listener only
 * once a work type has been picked. The listener's arguments are copied into an array for the
 * assertions. Changing to another post drops the work type chosen before.
 */
package cn.brimetec.chat.kit.im.module.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.cylavo.tobase.bean.WorkTypeRespone;
import com.cylavo.worker.ServerSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BottomPickerDialogTest {

    /**
     * A post and the work types listed under it; a post can have none.
     */
    private static WorkTypeRespone post(String code, String name, WorkTypeRespone.WorkerTypeListDTO... types) {
        WorkTypeRespone post = new WorkTypeRespone();
        post.setPostCode(code);
        post.setPostName(name);
        post.setWorkerTypeList(new ArrayList<>(Arrays.asList(types)));
        return post;
    }

    /**
     * The special value given here comes back to the listener as its third argument.
     */
    private static WorkTypeRespone.WorkerTypeListDTO type(String code, String name, int special) {
        WorkTypeRespone.WorkerTypeListDTO type = new WorkTypeRespone.WorkerTypeListDTO();
        type.setWorkTypeCode(code);
        type.setWorkTypeName(name);
        type.setIsSpecial(special);
        return type;
    }

    @Test
    public void workTypePickerHandsTheChosenPostAndWorkTypeToItsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, List<WorkTypeRespone>> data = new HashMap<>();
        // The map's key appears as the listener's postType; posts under "11" are chosen from the
        // "工人" tab.
        data.put("11", new ArrayList<>(Arrays.asList(
                post("P1", "木工", type("W1", "模板工", 11)),
                post("P2", "钢筋工", type("W2", "绑扎工", 11), type("W3", "焊工", 12)))));
        data.put("12", new ArrayList<>(Arrays.asList(post("M1", "项目经理"))));
        // Eight slots for the listener's eight arguments; slots 3 and 7 are never filled or
        // checked.
        final Object[] result = new Object[8];
        BottomPickerDialog picker = new BottomPickerDialog(activity, "选择工种", true, true, false);
        picker.initWorkTypeAdapter(data);
        picker.setSureWorkTypeButton((postCode, postType, special, skillCode, workCode, postName, workName, skillName) -> {
            result[0] = postCode;
            result[1] = postType;
            result[2] = special;
            result[4] = workCode;
            result[5] = postName;
            result[6] = workName;
        });
        picker.show();
        Dialog dialog = ShadowDialog.getLatestDialog();

        View shown = dialog.getWindow().getDecorView();
        // Picks the tab, then a post; no work type is chosen yet.
        ServerSession.clickRow(shown, "工人");
        ServerSession.clickRow(shown, "钢筋工");
        ServerSession.clickRow(shown, "确定");
        // Without a work type, confirming only shows this toast and does not call the listener.
        assertEquals("请选择工种", ShadowToast.getTextOfLatestToast());
        assertNull(result[0]);

        ServerSession.clickRow(shown, "焊工");
        ServerSession.clickRow(shown, "确定");
        assertEquals("P2", result[0]);
        // 11 comes from the map key of the chosen tab; 12 is 焊工's special value, not the post's.
        assertEquals(11, result[1]);
        assertEquals(12, result[2]);
        assertEquals("W3", result[4]);
        assertEquals("钢筋工", result[5]);
        assertEquals("焊工", result[6]);

        // another post: the work type chosen under the last one does not go with it
        result[0] = null;
        ServerSession.clickRow(shown, "木工");
        ServerSession.clickRow(shown, "确定");
        assertNull(result[0]);
    }
}
