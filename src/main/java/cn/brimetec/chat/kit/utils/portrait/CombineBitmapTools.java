package cn.brimetec.chat.kit.utils.portrait;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import java.util.List;

/**
 * Makes a group portrait from its members' portraits: up to nine tiles in a grid (one column
 * for one tile, two for up to four, three beyond), on a light grey ground.
 */
public class CombineBitmapTools {
    private static final int MAX_TILES = 9;

    /** The portrait, width x height dp; null when there is no tile to draw. */
    public static Bitmap combimeBitmap(Context context, int width, int height, List<Bitmap> bitmaps) {
        if (bitmaps == null || bitmaps.isEmpty()) {
            return null;
        }
        float density = context.getResources().getDisplayMetrics().density;
        int w = Math.max(1, (int) (width * density));
        int h = Math.max(1, (int) (height * density));
        int count = Math.min(bitmaps.size(), MAX_TILES);
        int columns = count == 1 ? 1 : count <= 4 ? 2 : 3;
        int rows = (count + columns - 1) / columns;
        int gap = Math.max(1, (int) (2 * density));
        int tileW = (w - gap * (columns + 1)) / columns;
        int tileH = (h - gap * (rows + 1)) / rows;
        int tile = Math.max(1, Math.min(tileW, tileH));
        int top = (h - (tile * rows + gap * (rows - 1))) / 2;

        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.parseColor("#DDDDDD"));
        for (int i = 0; i < count; i++) {
            int row = i / columns;
            // The last row, when short, is centred.
            int inRow = row == rows - 1 ? count - columns * (rows - 1) : columns;
            int left = (w - (tile * inRow + gap * (inRow - 1))) / 2;
            int x = left + (i % columns) * (tile + gap);
            int y = top + row * (tile + gap);
            canvas.drawBitmap(bitmaps.get(i), null, new Rect(x, y, x + tile, y + tile), null);
        }
        return result;
    }
}
