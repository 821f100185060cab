/*
 * Holds one page of job rows, a list of ListDTO plus an Integer pageNum. Each row keeps title and
 * code strings with Integer category and status, and it can travel two ways: through Java
 * serialization and through the Android Parcel mechanism. For the Parcel path, writeToParcel
 * writes the ten fields in a fixed sequence and the Parcel constructor, reached through CREATOR,
 * reads them back in that same sequence, so the two must change together.
 */
package com.cylavo.worker.bean.respone;

import java.io.Serializable;
import java.util.List;

public class RecruitJobQueryRespone implements Serializable {
    private List<ListDTO> list;
    private Integer pageNum;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Implements both Serializable and android.os.Parcelable, so whenever a field is added or
     * removed, the parcel read and write code must gain or lose it in the same position.
     */
    public static class ListDTO implements Serializable, android.os.Parcelable {
        private String title;
        private Integer category;
        private String jobCode;
        private Integer status;
        private String postCode;
        private String provinceName;
        private String cityName;
        private String workerTypeCode;
        private String principalCode;
        private String programCode;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Integer getCategory() {
            return category;
        }

        public void setCategory(Integer category) {
            this.category = category;
        }

        public String getJobCode() {
            return jobCode;
        }

        public void setJobCode(String jobCode) {
            this.jobCode = jobCode;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getPostCode() {
            return postCode;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getWorkerTypeCode() {
            return workerTypeCode;
        }

        public void setWorkerTypeCode(String workerTypeCode) {
            this.workerTypeCode = workerTypeCode;
        }

        public String getPrincipalCode() {
            return principalCode;
        }

        public void setPrincipalCode(String principalCode) {
            this.principalCode = principalCode;
        }

        public String getProgramCode() {
            return programCode;
        }

        public void setProgramCode(String programCode) {
            this.programCode = programCode;
        }

        /**
         * No-argument constructor for building an empty row; every field starts null.
         */
        public ListDTO() {
        }

        /**
         * Rebuilds a row from a Parcel by reading values in the order writeToParcel wrote them;
         * swapping two reads, such as category and jobCode, would cast a String to Integer and
         * throw ClassCastException. readValue returns null for a null that writeValue stored, so
         * unset fields survive the round trip.
         */
        @SuppressWarnings("unchecked")
        protected ListDTO(android.os.Parcel in) {
            title = (String) in.readValue(getClass().getClassLoader());
            category = (Integer) in.readValue(getClass().getClassLoader());
            jobCode = (String) in.readValue(getClass().getClassLoader());
            status = (Integer) in.readValue(getClass().getClassLoader());
            postCode = (String) in.readValue(getClass().getClassLoader());
            provinceName = (String) in.readValue(getClass().getClassLoader());
            cityName = (String) in.readValue(getClass().getClassLoader());
            workerTypeCode = (String) in.readValue(getClass().getClassLoader());
            principalCode = (String) in.readValue(getClass().getClassLoader());
            programCode = (String) in.readValue(getClass().getClassLoader());
        }

        /**
         * Uses writeValue, which tags each value with its type, so boxed Integers and nulls are
         * written without separate null markers.
         */
        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
            dest.writeValue(title);
            dest.writeValue(category);
            dest.writeValue(jobCode);
            dest.writeValue(status);
            dest.writeValue(postCode);
            dest.writeValue(provinceName);
            dest.writeValue(cityName);
            dest.writeValue(workerTypeCode);
            dest.writeValue(principalCode);
            dest.writeValue(programCode);
        }

        /**
         * Returns 0 because the row holds no file descriptors or other special objects.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcelable.Creator that Android uses to rebuild rows; createFromParcel delegates to the
         * Parcel constructor, and newArray returns an array of the given size whose slots are all
         * null.
         */
        public static final Creator<ListDTO> CREATOR = new Creator<ListDTO>() {
            @Override
            public ListDTO createFromParcel(android.os.Parcel in) {
                return new ListDTO(in);
            }

            @Override
            public ListDTO[] newArray(int size) {
                return new ListDTO[size];
            }
        };
    }
}
