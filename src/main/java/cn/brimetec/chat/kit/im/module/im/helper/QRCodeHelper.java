/*
 * Loads images from content or file URIs at reduced size and reads QR codes from them with ZXing.
 * decodeUri makes two passes over the same URI: resolveUri reads only the image bounds into the
 * shared options, a sample size is chosen from them, then resolveUriForBitmap decodes the pixels
 * with those options. decodeQR either opens a file path or takes a bitmap, turns its pixels into a
 * luminance source and hands it to a QRCodeReader. Failures are logged or printed and come back as
 * null rather than thrown.
 */
package cn.brimetec.chat.kit.im.module.im.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class QRCodeHelper {
    /**
     * Returns null when the URI is null, its scheme is neither content nor file, it cannot be
     * opened, or decoding throws.
     */
    public static Bitmap decodeUri(Context context, Uri selectedImage, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass fills only outWidth and outHeight, without allocating any pixels.
        options.inJustDecodeBounds = true;

        QRCodeHelper.resolveUri(context, selectedImage, options);
        int sample = 1;
        // Grows the sample step by one while either side, divided by it, is still over 1.4 times
        // its target; a 4000-wide image with reqWidth 1000 gives 4000, 2000, then 1333, so sample
        // ends at 3. If the bounds pass read nothing, the sides are not above positive targets and
        // sample stays 1.
        for (int i = 0; i < Integer.MAX_VALUE; i++) {
            if (options.outWidth / sample > reqWidth && (options.outWidth / sample > reqWidth * 1.4)
                || options.outHeight / sample > reqHeight && (options.outHeight / sample > reqHeight * 1.4)) {
                sample += 1;
            } else {
                break;
            }
        }
        options.inSampleSize = sample;
        // The second pass must decode real pixels, so the bounds-only flag is cleared before it.
        options.inJustDecodeBounds = false;
        //RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888,
        //which is enough for QR codes.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = null;
        try {
            bitmap = QRCodeHelper.resolveUriForBitmap(context, selectedImage, options);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Only content and file URIs are opened; results land in the options argument, and an open
     * failure leaves them as they were. Other schemes only log a warning.
     */
    private static void resolveUri(Context context, Uri uri, BitmapFactory.Options options) {
        if (uri != null) {
            String scheme = uri.getScheme();
            if (ContentResolver.SCHEME_CONTENT.equals(scheme)
                    || ContentResolver.SCHEME_FILE.equals(scheme)) {
                InputStream stream = null;
                try {
                    stream = context.getContentResolver().openInputStream(uri);
                    BitmapFactory.decodeStream(stream, null, options);
                } catch (Exception e) {
                    Log.w("resolveUri", "Unable to open content: " + uri, e);
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            Log.w("resolveUri", "Unable to close content: " + uri, e);
                        }
                    }
                }
            } else if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
                Log.w("resolveUri", "Unable to close content: " + uri);
            } else {
                Log.w("resolveUri", "Unable to close content: " + uri);
            }
        }
    }

    /**
     * Same scheme handling as resolveUri, but returns the decoded bitmap; null when the scheme is
     * not handled or opening fails.
     */
    private static Bitmap resolveUriForBitmap(Context context, Uri uri, BitmapFactory.Options options) {
        Bitmap bitmap = null;
        if (uri != null) {
            String scheme = uri.getScheme();
            if (ContentResolver.SCHEME_CONTENT.equals(scheme)
                    || ContentResolver.SCHEME_FILE.equals(scheme)) {
                InputStream stream = null;
                try {
                    stream = context.getContentResolver().openInputStream(uri);
                    bitmap = BitmapFactory.decodeStream(stream, null, options);
                } catch (Exception e) {
                    Log.w("resolveUriForBitmap", "Unable to open content: " + uri, e);
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            Log.w("resolveUriForBitmap", "Unable to close content: " + uri, e);
                        }
                    }
                }
            } else if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)) {
                Log.w("resolveUriForBitmap", "Unable to close content: " + uri);
            } else {
                Log.w("resolveUriForBitmap", "Unable to close content: " + uri);
            }
        }
        return bitmap;
    }

    /**
     * Decodes the whole file at full size; returns null if the file is missing, if no QR code is
     * found, or if the file does not decode to a bitmap, since the bitmap overload skips null.
     */
    public static Result decodeQR(String picturePath) {
        FileInputStream fis = null;
        Result result = null;
        try {
            fis = new FileInputStream(picturePath);
            Bitmap bmp = BitmapFactory.decodeStream(fis);
            result = QRCodeHelper.decodeQR(bmp);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 解析二维码
     */
    public static Result decodeQR(Bitmap bitmap) {
        Result result = null;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One ARGB int per pixel with a row stride equal to the width, the layout
            // RGBLuminanceSource expects.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            // GlobalHistogramBinarizer picks one black and white threshold for the whole image.
            BinaryBitmap binaryBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
            QRCodeReader reader = new QRCodeReader();
            try {
                // NotFound, Checksum and Format failures are printed and leave the result null.
                result = reader.decode(binaryBitmap, CodeHints.getDefaultDecodeHints());
            } catch (NotFoundException e) {
                e.printStackTrace();
            } catch (ChecksumException e) {
                e.printStackTrace();
            } catch (FormatException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
