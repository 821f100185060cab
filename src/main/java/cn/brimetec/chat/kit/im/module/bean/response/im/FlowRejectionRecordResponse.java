/*
 * Models a record of rejections for a group: a creation time, a remark, one group summary and a
 * list of entries, each pairing a lastrejection person with a rejection person. The two person
 * types have the same seven fields and the same parcel layout, but they are separate classes, so
 * each is restored as its own type. Only the entry and the two person types implement Parcelable;
 * the outer response and the group summary do not. As a result, a single entry can be parcelled on
 * its own while the whole record cannot. Parcelling an entry writes each person by class name and
 * reads it back through that class's CREATOR.
 */
package cn.brimetec.chat.kit.im.module.bean.response.im;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A plain holder with no logic; its fields, the list included, are null until set.
 */
public class FlowRejectionRecordResponse {

    /**
     * Kept as the text received; nothing here parses it.
     */
    private String createTime;
    private GroupInfoRespDTODTO groupInfoRespDTO;
    /**
     * Stored and returned by reference with no copy, so changes made through the caller's list
     * show up here. It is also null until set, so check it before iterating.
     */
    private List<RejectionListDTO> rejectionList;
    private String remark;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public GroupInfoRespDTODTO getGroupInfoRespDTO() {
        return groupInfoRespDTO;
    }

    public void setGroupInfoRespDTO(GroupInfoRespDTODTO groupInfoRespDTO) {
        this.groupInfoRespDTO = groupInfoRespDTO;
    }

    public List<RejectionListDTO> getRejectionList() {
        return rejectionList;
    }

    public void setRejectionList(List<RejectionListDTO> rejectionList) {
        this.rejectionList = rejectionList;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * A static nested holder for the group summary. Because it is static, it can be built without
     * an outer instance, and it is not Parcelable.
     */
    public static class GroupInfoRespDTODTO {

        private String avatar;
        private String cityName;
        private String groupCode;
        /**
         * groupGrade and groupUserNum are boxed, so a missing value reads as null rather than 0.
         */
        private Integer groupGrade;
        private String groupName;
        private Integer groupUserNum;
        private String leaderCode;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getGroupCode() {
            return groupCode;
        }

        public void setGroupCode(String groupCode) {
            this.groupCode = groupCode;
        }

        public Integer getGroupGrade() {
            return groupGrade;
        }

        public void setGroupGrade(Integer groupGrade) {
            this.groupGrade = groupGrade;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public Integer getGroupUserNum() {
            return groupUserNum;
        }

        public void setGroupUserNum(Integer groupUserNum) {
            this.groupUserNum = groupUserNum;
        }

        public String getLeaderCode() {
            return leaderCode;
        }

        public void setLeaderCode(String leaderCode) {
            this.leaderCode = leaderCode;
        }
    }

    /**
     * One rejection entry: it holds two person records and parcels them in a fixed order,
     * lastrejection first and then rejection.
     */
    public static class RejectionListDTO implements Parcelable {

        private LastrejectionDTO lastrejection;
        private RejectionDTO rejection;

        public LastrejectionDTO getLastrejection() {
            return lastrejection;
        }

        public void setLastrejection(LastrejectionDTO lastrejection) {
            this.lastrejection = lastrejection;
        }

        public RejectionDTO getRejection() {
            return rejection;
        }

        public void setRejection(RejectionDTO rejection) {
            this.rejection = rejection;
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable writes the child's class name and then its content, or a null marker
            // when the field is null, so either person may be missing.
            dest.writeParcelable(this.lastrejection, flags);
            dest.writeParcelable(this.rejection, flags);
        }

        /**
         * Refills an existing entry in place, using the same read order as the constructor below.
         */
        public void readFromParcel(Parcel source) {
            // readParcelable uses the given class loader to resolve the written class name to its
            // CREATOR. Reads must follow the write order, or the two persons end up swapped
            // between the fields.
            this.lastrejection = source.readParcelable(LastrejectionDTO.class.getClassLoader());
            this.rejection = source.readParcelable(RejectionDTO.class.getClassLoader());
        }

        public RejectionListDTO() {
        }

        /**
         * Makes the same two reads as readFromParcel; CREATOR calls it for a fresh instance.
         */
        protected RejectionListDTO(Parcel in) {
            this.lastrejection = in.readParcelable(LastrejectionDTO.class.getClassLoader());
            this.rejection = in.readParcelable(RejectionDTO.class.getClassLoader());
        }

        /**
         * Required by Parcelable. It also lets a list of entries be read back with the platform's
         * typed-list readers.
         */
        public static final Parcelable.Creator<RejectionListDTO> CREATOR = new Parcelable.Creator<RejectionListDTO>() {
            @Override
            public RejectionListDTO createFromParcel(Parcel source) {
                return new RejectionListDTO(source);
            }

            @Override
            public RejectionListDTO[] newArray(int size) {
                return new RejectionListDTO[size];
            }
        };

        /**
         * The first of the two person records in an entry. Its score is an Integer, unlike
         * ClassMember's Float, so fractional scores cannot be held.
         */
        public static class LastrejectionDTO implements Parcelable {

            private String name;
            private String postName;
            private String principalCode;
            private Integer principalType;
            private Integer score;
            private String workName;
            private String avatar;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPostName() {
                return postName;
            }

            public void setPostName(String postName) {
                this.postName = postName;
            }

            public String getPrincipalCode() {
                return principalCode;
            }

            public void setPrincipalCode(String principalCode) {
                this.principalCode = principalCode;
            }

            public Integer getPrincipalType() {
                return principalType;
            }

            public void setPrincipalType(Integer principalType) {
                this.principalType = principalType;
            }

            public Integer getScore() {
                return score;
            }

            public void setScore(Integer score) {
                this.score = score;
            }

            public String getWorkName() {
                return workName;
            }

            public void setWorkName(String workName) {
                this.workName = workName;
            }

            /**
             * Returns 0 because no file descriptors are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.name);
                dest.writeString(this.postName);
                dest.writeString(this.principalCode);
                // writeValue tags each boxed value with its type, so nulls come back as null and
                // the reads below cast the Object back to Integer.
                dest.writeValue(this.principalType);
                dest.writeValue(this.score);
                dest.writeString(this.workName);
                dest.writeString(this.avatar);
            }

            /**
             * Refills this instance from the parcel's current position and must read the seven
             * fields in the same order as writeToParcel.
             */
            public void readFromParcel(Parcel source) {
                this.name = source.readString();
                this.postName = source.readString();
                this.principalCode = source.readString();
                this.principalType = (Integer) source.readValue(Integer.class.getClassLoader());
                // The cast holds because writeToParcel stores score as an Integer at this
                // position.
                this.score = (Integer) source.readValue(Integer.class.getClassLoader());
                this.workName = source.readString();
                this.avatar = source.readString();
            }

            public LastrejectionDTO() {
            }

            /**
             * Makes the same reads as readFromParcel, run once when CREATOR builds a new instance.
             */
            protected LastrejectionDTO(Parcel in) {
                this.name = in.readString();
                this.postName = in.readString();
                this.principalCode = in.readString();
                this.principalType = (Integer) in.readValue(Integer.class.getClassLoader());
                this.score = (Integer) in.readValue(Integer.class.getClassLoader());
                this.workName = in.readString();
                this.avatar = in.readString();
            }

            /**
             * Found by readParcelable in RejectionListDTO from the class name that writeParcelable
             * wrote.
             */
            public static final Parcelable.Creator<LastrejectionDTO> CREATOR = new Parcelable.Creator<LastrejectionDTO>() {
                @Override
                public LastrejectionDTO createFromParcel(Parcel source) {
                    return new LastrejectionDTO(source);
                }

                // Only allocates an array of nulls of the given size.
                @Override
                public LastrejectionDTO[] newArray(int size) {
                    return new LastrejectionDTO[size];
                }
            };
        }


        /**
         * The second person record of an entry, with fields and parcel layout identical to
         * LastrejectionDTO. Because it is a distinct class, its written class name keeps it from
         * being restored as the other type.
         */
        public static class RejectionDTO implements Parcelable {

            private String name;
            private String postName;
            private String principalCode;
            private Integer principalType;
            private Integer score;
            private String workName;
            private String avatar;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPostName() {
                return postName;
            }

            public void setPostName(String postName) {
                this.postName = postName;
            }

            public String getPrincipalCode() {
                return principalCode;
            }

            public void setPrincipalCode(String principalCode) {
                this.principalCode = principalCode;
            }

            public Integer getPrincipalType() {
                return principalType;
            }

            public void setPrincipalType(Integer principalType) {
                this.principalType = principalType;
            }

            public Integer getScore() {
                return score;
            }

            public void setScore(Integer score) {
                this.score = score;
            }

            public String getWorkName() {
                return workName;
            }

            public void setWorkName(String workName) {
                this.workName = workName;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order is name, postName, principalCode, principalType, score, workName,
                // avatar; the Parcel constructor and readFromParcel repeat it exactly.
                dest.writeString(this.name);
                dest.writeString(this.postName);
                dest.writeString(this.principalCode);
                // Boxed fields go through writeValue so that null survives; the Strings use
                // writeString, which also carries null.
                dest.writeValue(this.principalType);
                dest.writeValue(this.score);
                dest.writeString(this.workName);
                dest.writeString(this.avatar);
            }

            /**
             * Overwrites all seven fields of this instance in place, in the write order.
             */
            public void readFromParcel(Parcel source) {
                this.name = source.readString();
                this.postName = source.readString();
                this.principalCode = source.readString();
                this.principalType = (Integer) source.readValue(Integer.class.getClassLoader());
                this.score = (Integer) source.readValue(Integer.class.getClassLoader());
                this.workName = source.readString();
                this.avatar = source.readString();
            }

            public RejectionDTO() {
            }

            /**
             * CREATOR uses this constructor; it reads the same seven fields in the same order as
             * writeToParcel.
             */
            protected RejectionDTO(Parcel in) {
                this.name = in.readString();
                this.postName = in.readString();
                this.principalCode = in.readString();
                this.principalType = (Integer) in.readValue(Integer.class.getClassLoader());
                this.score = (Integer) in.readValue(Integer.class.getClassLoader());
                this.workName = in.readString();
                this.avatar = in.readString();
            }

            /**
             * Resolved by class name when RejectionListDTO reads its rejection field.
             */
            public static final Parcelable.Creator<RejectionDTO> CREATOR = new Parcelable.Creator<RejectionDTO>() {
                @Override
                public RejectionDTO createFromParcel(Parcel source) {
                    return new RejectionDTO(source);
                }

                @Override
                public RejectionDTO[] newArray(int size) {
                    return new RejectionDTO[size];
                }
            };
        }
    }
}
