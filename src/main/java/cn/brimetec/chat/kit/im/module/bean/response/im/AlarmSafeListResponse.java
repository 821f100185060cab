/*
 * Models a response with an address, a device id and a list of alert users, each user being a
 * nested AlertUsersDTO with a principal code, avatar, nickname, Integer type and a Boolean read
 * from the JSON key new. Gson fills the fields by name, so a missing key leaves its field null.
 */
package cn.brimetec.chat.kit.im.module.bean.response.im;

import java.io.Serializable;
import java.util.List;

public class AlarmSafeListResponse implements Serializable {
    private List<AlertUsersDTO> alertUsers;
    private String address;
    private String deviceId;

    public List<AlertUsersDTO> getAlertUsers() {
        return alertUsers;
    }

    public void setAlertUsers(List<AlertUsersDTO> alertUsers) {
        this.alertUsers = alertUsers;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Static nested, so it can be created and deserialized without an enclosing
     * AlarmSafeListResponse instance.
     */
    public static class AlertUsersDTO implements Serializable {
        private String principalCode;
        private String avatar;
        private String nickname;
        private Integer principalType;
        /**
         * new is a Java keyword, so the field is named new_ and this annotation maps it to the
         * JSON key new for Gson in both directions.
         */
        @com.google.gson.annotations.SerializedName("new")
        private Boolean new_;

        public String getPrincipalCode() {
            return principalCode;
        }

        public void setPrincipalCode(String principalCode) {
            this.principalCode = principalCode;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public Integer getPrincipalType() {
            return principalType;
        }

        public void setPrincipalType(Integer principalType) {
            this.principalType = principalType;
        }

        public Boolean isNew() {
            return new_;
        }

        public void setNew(Boolean new_) {
            this.new_ = new_;
        }
    }
}
