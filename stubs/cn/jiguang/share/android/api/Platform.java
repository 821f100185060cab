// Stand-in for the JShare SDK (cn.jiguang.share), which is not served: only the members this project
// calls.
package cn.jiguang.share.android.api;

public class Platform {
    private final String name;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
