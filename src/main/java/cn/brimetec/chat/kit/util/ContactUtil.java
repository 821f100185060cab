/*
 * Reads the device's contacts into PhoneDto objects. It queries every contact, then for each one
 * runs a second query for that contact's phone rows by contact id. It keeps only contacts that
 * ended up with a phone number, and closes each per-contact cursor inside the loop.
 */
package cn.brimetec.chat.kit.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.cylavo.tobase.bean.PhoneDto;

import java.util.ArrayList;

public class ContactUtil {



    public static ArrayList<PhoneDto> getAllContacts(Context context) {
        ArrayList<PhoneDto> sockNet = new ArrayList<>();


        String name;
        String number;
        Cursor cursor;

        cursor = context.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI,
                null, null, null, null);

        while (cursor.moveToNext()) {
            PhoneDto dto = new PhoneDto();
            //获取id，通过id条件去查询电话号码
            String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            dto.setName(name);
            //根据联系人获取他的电话号码。
            Cursor phone = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + id, null, null);
            while (phone.moveToNext()) {
                //得到手机号码 ，电话号码在 data1 字段
                number = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                // Each phone row overwrites the previous one, so a contact with several numbers
                // keeps only the last; dashes and spaces are stripped.
                dto.setTelPhone(number.replace("-", "").replace(" ", ""));
            }
            // Keeps the text after the first '-'; with no '-', indexOf returns -1, so the
            // substring starts at 0 and the whole name is kept ("A-B" becomes "B").
            String dp_name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            if (!TextUtils.isEmpty(dp_name)) {
                dto.setName(dp_name.substring(dp_name.indexOf("-") + 1));
            } else {
                // The number stands in as the name; it is still null for contacts without phones,
                // which the next check drops anyway.
                dto.setName(dto.getTelPhone());
            }
            if (dto.getTelPhone() != null) {
                sockNet.add(dto);
            }
            phone.close();
        }
        cursor.close();
        return sockNet;
    }

}
