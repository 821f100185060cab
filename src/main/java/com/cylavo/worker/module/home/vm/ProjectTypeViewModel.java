/*
 * Supplies fixed project-type labels. getWorkList builds a new list of eight strings on each call,
 * in the order shown, so a caller may change the returned list without affecting later calls.
 */
package com.cylavo.worker.module.home.vm;

import android.app.Application;

import com.cylavo.tobase.base.BaseViewModel;
import com.cylavo.worker.repository.HttpRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目类型
 */
public class ProjectTypeViewModel extends BaseViewModel {

    public ProjectTypeViewModel(Application application, HttpRepository repository) {
        super(application, repository);
    }

    public List<String> getWorkList() {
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
