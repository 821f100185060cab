/*
 * Serializable BaseRequest subtype carrying text content, a target principal code and type, a
 * score, program, hire and employer codes, and a list of image strings, all set through plain
 * setters.
 */
package cn.brimetec.chat.kit.im.module.bean.request.im;

import com.cylavo.tobase.BaseRequest;
import java.io.Serializable;
import java.util.List;

public class BCommemtQueryRequest extends BaseRequest implements Serializable {
    /**
     * Null until setContent is called.
     */
    private String content;
    private String toPrincipalCode;
    /**
     * Boxed like score, so both stay null until set.
     */
    private Integer principalType;
    /**
     * A Float, so fractional scores such as 4.5 are kept.
     */
    private Float score;
    private String programCode;
    private String hireCode;
    /**
     * The setter stores the caller's list itself, so later changes to that list show through
     * getImages.
     */
    private List<String> images;
    private String employerCode;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getToPrincipalCode() {
        return toPrincipalCode;
    }

    public void setToPrincipalCode(String toPrincipalCode) {
        this.toPrincipalCode = toPrincipalCode;
    }

    public Integer getPrincipalType() {
        return principalType;
    }

    public void setPrincipalType(Integer principalType) {
        this.principalType = principalType;
    }

    public Float getScore() {
        return score;
    }

    public void setScore(Float score) {
        this.score = score;
    }

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }

    public String getHireCode() {
        return hireCode;
    }

    public void setHireCode(String hireCode) {
        this.hireCode = hireCode;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getEmployerCode() {
        return employerCode;
    }

    public void setEmployerCode(String employerCode) {
        this.employerCode = employerCode;
    }
}
