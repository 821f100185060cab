/*
 * Carries three string codes for a job entry and moves them between JSON, through encode and
 * decode, and an Android Parcel, through writeToParcel and either the Parcel constructor (used by
 * CREATOR) or readFromParcel. Both Parcel readers take the fields in the order writeToParcel
 * writes them: category, jobCode, principalCode.
 */
package cn.wildfirechat.model.link.page;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class JobInfo implements Parcelable {

    /**
     * Only instances built with the no-argument constructor keep "0"; decode and both Parcel
     * readers overwrite it.
     */
    private String category = "0";
    private String jobCode;
    private String principalCode;

    public JobInfo(){

    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getJobCode() {
        return jobCode;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }

    public String getPrincipalCode() {
        return principalCode;
    }

    public void setPrincipalCode(String principalCode) {
        this.principalCode = principalCode;
    }

    /**
     * Passing a null value to put removes that key, so a fresh instance encodes to an object
     * holding only "category": "0".
     */
    public JSONObject encode() {
        JSONObject payload = new JSONObject();
        try {
            payload.put("category", category);
            payload.put("jobCode", jobCode);
            payload.put("principalCode", principalCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return payload;
    }

    /**
     * optString returns an empty string for an absent key, so a missing category becomes ""
     * instead of the "0" default.
     */
    public void decode(JSONObject jsonObject) {
        category = jsonObject.optString("category");
        jobCode = jsonObject.optString("jobCode");
        principalCode = jsonObject.optString("principalCode");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.category);
        dest.writeString(this.jobCode);
        dest.writeString(this.principalCode);
    }

    /**
     * Refills an existing instance and must follow writeToParcel's field order; a different order
     * would shift values into the wrong fields.
     */
    public void readFromParcel(Parcel source) {
        this.category = source.readString();
        this.jobCode = source.readString();
        this.principalCode = source.readString();
    }

    protected JobInfo(Parcel in) {
        this.category = in.readString();
        this.jobCode = in.readString();
        this.principalCode = in.readString();
    }

    public static final Creator<JobInfo> CREATOR = new Creator<JobInfo>() {
        @Override
        public JobInfo createFromParcel(Parcel source) {
            return new JobInfo(source);
        }

        @Override
        public JobInfo[] newArray(int size) {
            return new JobInfo[size];
        }
    };
}
