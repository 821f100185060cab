/*
 * Builds a fixed list of category labels for a view; it makes no network call, even though the
 * base view model is given the repository.
 */
package com.cylavo.worker.module.home.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.worker.repository.HttpRepository;

import java.util.ArrayList;
import java.util.List;

public class VideoViewModel extends BaseViewModel {


    public VideoViewModel(@NonNull Application application, HttpRepository httpRepository) {
        super(application,httpRepository);
    }

    /**
     * Each call returns a new list, so a caller can change it without affecting later calls. The
     * eight labels keep the order shown.
     */
    public List<String> getWorkList(){
        List<String> list = new ArrayList<>();
        list.add("土建");
        list.add("市政");
        list.add("装饰");
        list.add("桥梁");
        list.add("幕墙");
        list.add("加装");
        list.add("幕墙");
        list.add("隧道");
        return list;
    }
}
