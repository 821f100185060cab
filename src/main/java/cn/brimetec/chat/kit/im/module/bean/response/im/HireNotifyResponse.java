/*
 * Holds five String fields of a hire notification as a plain bean, with one getter and setter per
 * field and no validation, so any of them may be null.
 */
package cn.brimetec.chat.kit.im.module.bean.response.im;

public class HireNotifyResponse {
    private String jobCode;//岗位编码
    private String name;//岗位名称
    private String platConsulSerDesc;
    private String principalName;
    /**
     * The bean property from getTitile and setTitile is titile, so anything that reads or maps it
     * by name must use that exact spelling.
     */
    private String titile;

    public String getJobCode() {
        return jobCode;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlatConsulSerDesc() {
        return platConsulSerDesc;
    }

    public void setPlatConsulSerDesc(String platConsulSerDesc) {
        this.platConsulSerDesc = platConsulSerDesc;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public String getTitile() {
        return titile;
    }

    public void setTitile(String titile) {
        this.titile = titile;
    }
}
