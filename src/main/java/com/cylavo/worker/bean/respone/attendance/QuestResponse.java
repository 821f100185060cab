/*
 * Holds six String values and can be flattened into an Android Parcel so an instance can be passed
 * between components. writeToParcel writes the six strings in a fixed order. Both the protected
 * constructor used by CREATOR and readFromParcel read them back in exactly that order, so the
 * three must stay in step.
 */
package com.cylavo.worker.bean.respone.attendance;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestResponse implements Parcelable{

    private String bizType;
    private String chooseAnswer;
    private String question;
    private String rightAnswer;
    private String topicCode;
    private String topicGrade;

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getChooseAnswer() {
        return chooseAnswer;
    }

    public void setChooseAnswer(String chooseAnswer) {
        this.chooseAnswer = chooseAnswer;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public String getTopicCode() {
        return topicCode;
    }

    public void setTopicCode(String topicCode) {
        this.topicCode = topicCode;
    }

    public String getTopicGrade() {
        return topicGrade;
    }

    public void setTopicGrade(String topicGrade) {
        this.topicGrade = topicGrade;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it again, so fields left unset survive
        // the round trip as null.
        dest.writeString(this.bizType);
        dest.writeString(this.chooseAnswer);
        dest.writeString(this.question);
        dest.writeString(this.rightAnswer);
        dest.writeString(this.topicCode);
        dest.writeString(this.topicGrade);
    }

    /**
     * Overwrites all six fields of an existing instance, reading from the Parcel's current
     * position. If two reads here were swapped relative to writeToParcel, each value would land in
     * the other's field; for example, question would be read into chooseAnswer.
     */
    public void readFromParcel(Parcel source) {
        this.bizType = source.readString();
        this.chooseAnswer = source.readString();
        this.question = source.readString();
        this.rightAnswer = source.readString();
        this.topicCode = source.readString();
        this.topicGrade = source.readString();
    }

    public QuestResponse() {
    }

    protected QuestResponse(Parcel in) {
        this.bizType = in.readString();
        this.chooseAnswer = in.readString();
        this.question = in.readString();
        this.rightAnswer = in.readString();
        this.topicCode = in.readString();
        this.topicGrade = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<QuestResponse> CREATOR = new Parcelable.Creator<QuestResponse>() {
        @Override
        public QuestResponse createFromParcel(Parcel source) {
            return new QuestResponse(source);
        }

        @Override
        public QuestResponse[] newArray(int size) {
            return new QuestResponse[size];
        }
    };
}
