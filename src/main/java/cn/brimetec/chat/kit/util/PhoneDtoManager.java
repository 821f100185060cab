/*
 * Lists every phone row in the device contacts as a PhoneDto built from its display name and
 * number. It yields one entry per number, so a contact with two numbers appears twice, and nothing
 * is filtered or reformatted.
 */
package cn.brimetec.chat.kit.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.cylavo.tobase.bean.PhoneDto;

import java.util.ArrayList;
import java.util.List;

public class PhoneDtoManager {

    // 联系人名称字段
    public static final String NAME = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME;
    // 联系人号码字段
    public static final String NUM = ContactsContract.CommonDataKinds.Phone.NUMBER;
    // 显示联系人姓名和号码的URI
    private Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
    private Context context;

    public PhoneDtoManager(Context context) {
        this.context = context;
    }

    public List<PhoneDto> getPhone() {
        List<PhoneDto> list = new ArrayList<>();
        // Only the number and name columns are requested; the PhoneDto constructor receives the
        // name first, then the number.
        Cursor cursor = context.getContentResolver().query(phoneUri, new String[]{NUM, NAME}, null, null, null);
        while (cursor.moveToNext()) {
            list.add(new PhoneDto(cursor.getString(cursor.getColumnIndex(NAME)), cursor.getString(cursor.getColumnIndex(NUM))));
        }
        cursor.close();
        return list;
    }
}
