/*
 * Carries a channel type code and two free-form strings, extend and extend2, and is Parcelable so
 * it can be passed between Android components. writeToParcel writes channelType, extend and
 * extend2 in that order, and both the Parcel constructor used by CREATOR and readFromParcel must
 * read them back in that same order.
 */
package com.cylavo.worker.bean.respone.pay;

import android.os.Parcel;
import android.os.Parcelable;

public class BindPayInfoResponse implements Parcelable {

    /**
     * Boxed so an absent type stays null; writeValue carries the null, which writeInt could not.
     */
    private Integer channelType;
    private String extend;
    private String extend2;

    public Integer getChannelType() {
        return channelType;
    }

    public void setChannelType(Integer channelType) {
        this.channelType = channelType;
    }

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public String getExtend2() {
        return extend2;
    }

    public void setExtend2(String extend2) {
        this.extend2 = extend2;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.channelType);
        dest.writeString(this.extend);
        dest.writeString(this.extend2);
    }

    /**
     * Refills an existing instance rather than creating one; it is not used by CREATOR.
     */
    public void readFromParcel(Parcel source) {
        this.channelType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.extend = source.readString();
        this.extend2 = source.readString();
    }

    public BindPayInfoResponse() {
    }

    protected BindPayInfoResponse(Parcel in) {
        this.channelType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.extend = in.readString();
        this.extend2 = in.readString();
    }

    public static final Creator<BindPayInfoResponse> CREATOR = new Creator<BindPayInfoResponse>() {
        @Override
        public BindPayInfoResponse createFromParcel(Parcel source) {
            return new BindPayInfoResponse(source);
        }

        @Override
        public BindPayInfoResponse[] newArray(int size) {
            return new BindPayInfoResponse[size];
        }
    };
}
