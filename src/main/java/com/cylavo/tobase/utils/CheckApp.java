/*
 * Tells whether any installed activity can open a given URL through an ACTION_VIEW intent.
 */
package com.cylavo.tobase.utils;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class CheckApp {
    public static boolean check(String url,PackageManager pk){
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // resolveActivity gives null when nothing matches, so true means at least one handler
        // exists.
        ComponentName componentName = intent.resolveActivity(pk);
        if(componentName != null){
            return true;
        }
        return false;
    }

    public static boolean checkZHIFUBAO(PackageManager pk){
        // Runs the same check on one fixed scheme URL.
        return check("alipays://platformapi/startApp",pk);
    }
}
