package com.cylavo.toble.search;

import java.util.ArrayList;
import java.util.List;

/**
 * A search as a sequence of phases, each an LE scan or a classic discovery of a given length in
 * milliseconds, run one after the other.
 */
public class SearchRequest {
    public static final int SEARCH_TYPE_BLE = 1;
    public static final int SEARCH_TYPE_CLASSIC = 2;

    private final List<Task> tasks;

    private SearchRequest(List<Task> tasks) {
        this.tasks = tasks;
    }

    public List<Task> getTasks() {
        return tasks;
    }

    public static class Task {
        public final int type;
        public final int duration;

        Task(int type, int duration) {
            this.type = type;
            this.duration = duration;
        }
    }

    public static class Builder {
        private final List<Task> tasks = new ArrayList<>();

        public Builder searchBluetoothLeDevice(int duration) {
            return searchBluetoothLeDevice(duration, 1);
        }

        /**
         * Adds `times` LE scans of `duration` ms each.
         */
        public Builder searchBluetoothLeDevice(int duration, int times) {
            for (int i = 0; i < times; i++) {
                tasks.add(new Task(SEARCH_TYPE_BLE, duration));
            }
            return this;
        }

        public Builder searchBluetoothClassicDevice(int duration) {
            tasks.add(new Task(SEARCH_TYPE_CLASSIC, duration));
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(new ArrayList<>(tasks));
        }
    }
}
