/*
 * Holds five values (id, sort, title, url, version) with getters and setters, and lets Android
 * pass an instance between components by flattening it into a Parcel. writeToParcel writes the
 * fields in a fixed order. The protected constructor, reached through CREATOR, and readFromParcel
 * read them back in that same order, so all three must change together.
 */
package com.cylavo.worker.bean.respone;

import android.os.Parcel;
import android.os.Parcelable;

public class GuideResponse implements Parcelable {
    private Integer id;
    private Integer sort;
    private String  title;
    private String  url;
    private Integer version;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue, not writeInt, is used for the Integer fields because it writes a type tag
        // first, so a null field comes back as null instead of failing on unboxing.
        dest.writeValue(this.id);
        dest.writeValue(this.sort);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeValue(this.version);
    }

    /**
     * Refills an existing instance from a Parcel positioned at data written by writeToParcel,
     * overwriting every field; it mirrors the constructor below step for step.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.sort = (Integer) source.readValue(Integer.class.getClassLoader());
        this.title = source.readString();
        this.url = source.readString();
        this.version = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    public GuideResponse() {
    }

    protected GuideResponse(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.sort = (Integer) in.readValue(Integer.class.getClassLoader());
        this.title = in.readString();
        this.url = in.readString();
        this.version = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<GuideResponse> CREATOR = new Parcelable.Creator<GuideResponse>() {
        @Override
        public GuideResponse createFromParcel(Parcel source) {
            return new GuideResponse(source);
        }

        @Override
        public GuideResponse[] newArray(int size) {
            return new GuideResponse[size];
        }
    };
}
