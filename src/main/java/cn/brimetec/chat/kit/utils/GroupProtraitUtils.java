/*
 * Builds one combined group avatar from member avatars and stores it as a PNG named after the
 * group code. Each generate method loads member avatars through Glide as 60x60 drawables and uses
 * the default avatar resource in place of a failed or empty one. It passes the bitmaps to
 * CombineBitmapTools.combimeBitmap and writes the result to groupCode + ".png" under
 * Config.PHOTO_SAVE_DIR. getUrlBitmap decodes that same file. Every load waits on Glide's future
 * with get(), so the calling thread blocks until that load finishes.
 */
package cn.brimetec.chat.kit.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import cn.brimetec.chat.kit.Config;
import cn.brimetec.chat.kit.GlideApp;
import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.bean.response.im.ClassOrTeamDetailResponse;
import cn.brimetec.chat.kit.im.module.bean.response.im.GroupDetailResponse;
import cn.brimetec.chat.kit.utils.portrait.CombineBitmapTools;
import cn.wildfirechat.model.UserInfo;

import com.cylavo.tobase.utils.KLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class GroupProtraitUtils {
    /**
     * Looks in context.getCacheDir(), not in PHOTO_SAVE_DIR where the generate methods write. It
     * returns the absolute path when the file exists and an empty string otherwise, so callers
     * must test for empty, not null.
     */
    public static String getUrl(Context context, String groupCode) {
        File file = new File(context.getCacheDir(), groupCode + ".png");
        if (file.exists()) {
            KLog.d("GroupProtraitUtils", "file:" + file.getAbsolutePath());
            return file.getAbsolutePath();
        }
        KLog.d("GroupProtraitUtils", "file:" + file);
        return "";
    }

    /**
     * BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded, so a
     * group with no generated portrait yields null.
     */
    public static Bitmap getUrlBitmap(Context context, String groupCode) {
        File file = new File(Config.PHOTO_SAVE_DIR, groupCode + ".png");
        KLog.d("GroupProtraitUtils", "file:" + file.getAbsolutePath());
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }


    /**
     * Returns null for a null member list, for a null combined bitmap, or when an exception is
     * thrown before the file is assigned. An exception after that point still returns the File,
     * even if the write did not complete. Unlike the X and Y variants, this method puts no cap on
     * the member count.
     */
    public static File generateGroupPortrait(Context context, List<UserInfo> groupMembers, String groupCode) {
        File file = null;
        try {
            List<Bitmap> bitmaps = new ArrayList<Bitmap>();
            if (groupMembers == null) {
                return null;
            }
            for (UserInfo member : groupMembers) {
                Drawable drawable = null;
                try {
                    // If this load throws, the catch loads the default avatar instead. If that
                    // fallback also throws, the outer catch ends the method and returns null.
                    drawable = GlideApp.with(context).load(member.portrait).placeholder(R.mipmap.avatar_def).submit(60, 60).get();
                } catch (Exception exception) {
                    exception.printStackTrace();
                    drawable = GlideApp.with(context).load(R.mipmap.avatar_def).submit(60, 60).get();
                }
                // Drawables that are not BitmapDrawable are skipped, so the list can hold fewer
                // bitmaps than there are members.
                if (drawable instanceof BitmapDrawable) {
                    BitmapDrawable db = (BitmapDrawable) drawable;
                    bitmaps.add(db.getBitmap());
                }
            }

            Bitmap bitmap = CombineBitmapTools.combimeBitmap(context, 60, 60, bitmaps);
            if (bitmap == null) {
                return null;
            }

            // This is the same path the X and Y methods write to, so the last call for a groupCode
            // decides the stored image.
            file = new File(Config.PHOTO_SAVE_DIR, groupCode + ".png");
            // The photo folder is made on first use.
            file.getParentFile().mkdirs();
            //compress to .png file
            file.createNewFile();
            // The PNG is encoded into memory first and only then written to the file in one call.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, baos);
            byte[] bitmapdata = baos.toByteArray();
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
            KLog.d("GroupProtraitUtils", "gen file:" + file.getAbsolutePath());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return file;
    }


    /**
     * static synchronized locks the class object, so two X calls run one after the other. Y is not
     * synchronized and can run alongside X on the same file. A null list throws from size() before
     * the try and reaches the caller.
     */
    public static synchronized void generateGroupPortraitX(Context context, List<ClassOrTeamDetailResponse.MembersDTO> groupMembers, String groupCode) {
        int num = groupMembers.size();
        try {
            List<Bitmap> bitmaps = new ArrayList<Bitmap>();
            int i = 0;
            for (i = 0; i < num; i++) {
                // Only the first 10 members are used. With 15 members, indices 0 to 9 are loaded
                // and the loop stops when i reaches 10.
                if (i == 10) {
                    break;
                }
                KLog.d("GroupProtraitUtils", "generateGroupPortraitY---:" + groupMembers.get(i).getAvatar() + ",," + i + ",,,,," + groupMembers.size() + "///" + (i < groupMembers.size()));
                Drawable drawable = null;
                // Members with an empty avatar URL go straight to the default avatar and skip the
                // network load.
                if (groupMembers.get(i) == null || TextUtils.isEmpty(groupMembers.get(i).getAvatar())) {
                    drawable = GlideApp.with(context).load(R.mipmap.avatar_def).submit(60, 60).get();
                } else {
                    try {
                        drawable = GlideApp.with(context).load(groupMembers.get(i).getAvatar()).placeholder(R.mipmap.avatar_def).submit(60, 60).get();
                    } catch (Exception exception) {
                        // An avatar that fails to load gets the default avatar, as in
                        // generateGroupPortrait.
                        exception.printStackTrace();
                        drawable = GlideApp.with(context).load(R.mipmap.avatar_def).submit(60, 60).get();
                    }
                }

                if (drawable != null && drawable instanceof BitmapDrawable) {
                    BitmapDrawable db = (BitmapDrawable) drawable;
                    bitmaps.add(db.getBitmap());
                }
            }

            Bitmap bitmap = CombineBitmapTools.combimeBitmap(context, 60, 60, bitmaps);

            File file = new File(Config.PHOTO_SAVE_DIR, groupCode + ".png");
            file.getParentFile().mkdirs();
            // When the file exists it is deleted, and when it does not it is created. In both
            // cases the FileOutputStream below opens a fresh, empty file before the bytes are
            // written.
            if (file.exists()) {
                file.delete();
            } else {
                file.createNewFile();
            }
            //compress to .png file
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, baos);
            byte[] bitmapdata = baos.toByteArray();
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();

            KLog.d("GroupProtraitUtils", "gen file:" + file.getAbsolutePath());
        } catch (Exception exception) {
            exception.printStackTrace();
            KLog.e("GroupProtraitUtils", "e:" + exception.getMessage());
        }
    }

    /**
     * Y mirrors X for GroupDetailResponse members but without synchronization. An empty list
     * throws IndexOutOfBoundsException from the second log call, which sits outside the try, so
     * that exception reaches the caller.
     */
    public static void generateGroupPortraitY(Context context, List<GroupDetailResponse.MembersBean> groupMembers, String groupCode) {
        KLog.d("GroupProtraitUtils", "generateGroupPortraitY:" + groupMembers.size() + ",groupCode:" + groupCode);
        KLog.d("GroupProtraitUtils", "generateGroupPortraitY:" + groupMembers.get(0).getAvatar());
        int num = groupMembers.size();
        try {
            List<Bitmap> bitmaps = new ArrayList<Bitmap>();
            int i = 0;
            for (i = 0; i < num; i++) {
                // Y applies the same cap of 10 as X, so larger groups show only their first ten
                // avatars.
                if (i == 10) {
                    break;
                }
                KLog.d("GroupProtraitUtils", "generateGroupPortraitY---:" + groupMembers.get(i).getAvatar() + ",," + i + ",,,,," + groupMembers.size() + "///" + (i < groupMembers.size()));
                Drawable drawable = null;
                if (TextUtils.isEmpty(groupMembers.get(i).getAvatar())) {
                    drawable = GlideApp.with(context).load(R.mipmap.avatar_def).submit(60, 60).get();
                } else {
                    try {
                        drawable = GlideApp.with(context).load(groupMembers.get(i).getAvatar()).placeholder(R.mipmap.avatar_def).submit(60, 60).get();
                    } catch (Exception exception) {
                        // An avatar that fails to load gets the default avatar, as in
                        // generateGroupPortrait.
                        exception.printStackTrace();
                        drawable = GlideApp.with(context).load(R.mipmap.avatar_def).submit(60, 60).get();
                    }
                }
                if (drawable != null && drawable instanceof BitmapDrawable) {
                    BitmapDrawable db = (BitmapDrawable) drawable;
                    bitmaps.add(db.getBitmap());
                }
            }
            // The combined image is always 60x60, whatever number of bitmaps it receives.
            Bitmap bitmap = CombineBitmapTools.combimeBitmap(context, 60, 60, bitmaps);

            File file = new File(Config.PHOTO_SAVE_DIR, groupCode + ".png");
            file.getParentFile().mkdirs();
            // Y follows the same delete-or-create step as X before the stream rewrites the file.
            if (file.exists()) {
                file.delete();
            } else {
                file.createNewFile();
            }
            //compress to .png file
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, baos);
            byte[] bitmapdata = baos.toByteArray();
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();

            KLog.d("GroupProtraitUtils", "gen file:" + file.getAbsolutePath());
        } catch (Exception exception) {
            exception.printStackTrace();
            KLog.e("GroupProtraitUtils", "e:" + exception.getMessage());
        }
    }
}
