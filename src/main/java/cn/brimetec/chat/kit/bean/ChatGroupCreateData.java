package cn.brimetec.chat.kit.bean;

/**
 * A group, class or team just created: the code the server returned (the group's IM id) and the
 * request's type (11 class, 12 team, 13 work group...).
 */
public class ChatGroupCreateData {
    private final String id;
    private final Integer type;
    private String name;
    private boolean shareWay;

    public ChatGroupCreateData(String id, Integer type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isShareWay() {
        return shareWay;
    }

    public void setShareWay(boolean shareWay) {
        this.shareWay = shareWay;
    }
}
