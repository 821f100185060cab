package cn.brimetec.chat.kit.im.module.im.adapter;

import com.chad.library.adapter.base.entity.JSectionEntity;

/**
 * A row of the intercom home list: a header (its title) or an item (a conversation).
 */
public class MySection extends JSectionEntity {
    private final boolean isHeader;
    private final Object object;

    public MySection(boolean isHeader, Object object) {
        this.isHeader = isHeader;
        this.object = object;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public Object getObject() {
        return object;
    }
}
