package cn.brimetec.chat.kit;

/**
 * Constant copies of the R ids that butterknife annotations name (as butterknife's R2 gives a
 * library module).
 */
public final class R2 {
    public static final class id {
        public static final int contentLayout = R.id.contentLayout;
        public static final int userCardNameTextView = R.id.userCardNameTextView;
        public static final int stickerImageView = R.id.stickerImageView;
    }
}
