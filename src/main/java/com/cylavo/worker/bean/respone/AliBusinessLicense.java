/*
 * Holds the fields of a business-licence recognition result: the names, register and tax
 * identifiers, addresses, bank details, owner, capital, dates, scope and registered-address parts.
 * Field names are uppercase with underscores, and each setter takes a parameter named value.
 * Binding by field or accessor name therefore needs incoming keys spelled with these exact names.
 * Every field is a String, even those whose notes describe dates, money, head counts or
 * coordinates, so callers must do any parsing. No accessor validates or trims its input.
 */
package com.cylavo.worker.bean.respone;

public class AliBusinessLicense {
    /**
     * A status value with no note. It is kept as raw text, and no set of allowed values is
     * enforced here.
     */
    private String ENTERPRISE_BUSINESS_CARD_OCR_STATUS;

    /// <summary>
    /// 中文名称
    /// </summary>
    private String ENTERPRISE_NAME_CH;

    /// <summary>
    /// 经营状态
    /// </summary>
    private String ENTERPRISE_STATUS;

    /// <summary>
    /// 注册号
    /// </summary>
    private String ENTERPRISE_REGISTER_ID;

    /// <summary>
    /// 企业代码
    /// </summary>
    private String ENTERPRISE_ID;

    /// <summary>
    /// 注册地址
    /// </summary>
    private String ENTERPRISE_REGISTER_ADDRESS;

    /// <summary>
    /// 国别
    /// </summary>
    private String ENTERPRISE_COUNTRY_ID;

    /// <summary>
    /// 省份
    /// </summary>
    private String ENTERPRISE_PROVINCE;

    /// <summary>
    /// 城市
    /// </summary>
    private String ENTERPRISE_DISTRICT;

    /// <summary>
    /// 公司地址
    /// </summary>
    private String ENTERPRISE_BANK_ADDRESS;

    /// <summary>
    /// 手机号
    /// </summary>
    private String ENTERPRISE_TEL;

    /// <summary>
    /// 银行名称
    /// </summary>
    private String ENTERPRISE_BANK_NAME;

    /// <summary>
    /// 国家Id
    /// </summary>
    private String ENTERPRISE_BANK_COUNTRY_ID;

    /// <summary>
    /// 账号省份
    /// </summary>
    private String ENTERPRISE_BANK_PROVINCE;

    /// <summary>
    /// 账号市区
    /// </summary>
    private String ENTERPRISE_BANK_DISTRICT;

    /// <summary>
    /// 银行账号
    /// </summary>
    private String ENTERPRISE_BANK_ID;

    /// <summary>
    /// 法人姓名
    /// </summary>
    private String ENTERPRISE_OWNER;

    /// <summary>
    /// 注册资本
    /// </summary>
    private String ENTERPRISE_CAPITAL;

    /// <summary>
    /// 成立日期
    /// </summary>
    private String ENTERPRISE_TIME;

    /// <summary>
    /// 企业类型
    /// </summary>
    private String ENTERPRISE_TYPE;

    /// <summary>
    /// 所属行业
    /// </summary>
    private String ENTERPRISE_INDUSTRY;

    /// <summary>
    /// 组织机构代码证号
    /// </summary>
    private String ENTERPRISE_ORGANIZATION;

    /// <summary>
    /// 曾用名
    /// </summary>
    private String ENTERPRISE_USED_NAME;

    /// <summary>
    /// 英文名称
    /// </summary>
    private String ENTERPRISE_NAME_EN;

    /// <summary>
    /// 参保人数
    /// </summary>
    private String ENTERPRISE_INSURED;

    /**
     * Has no note, unlike the fields around it. It is still a plain String, so any number it
     * carries must be parsed by the caller.
     */
    private String ENTERPRISE_PEOPLE;

    /// <summary>
    /// 经营范围
    /// </summary>
    private String ENTERPRISE_SCOPE;

    /// <summary>
    /// 发照日期
    /// </summary>
    private String ENTERPRISE_VALID_DATE_START;

    /// <summary>
    /// 有效期止
    /// </summary>
    private String ENTERPRISE_VALID_DATE_END;

    /// <summary>
    /// 经营注册地址城市
    /// </summary>
    private String ENTERPRISE_REGISTER_ADDRESS_DISTRICT;

    /// <summary>
    /// 经营注册地址格式化
    /// </summary>
    private String ENTERPRISE_REGISTER_ADDRESS_FORMAT_ADDRESS;

    /// <summary>
    /// 经营注册地址GPS
    /// </summary>
    private String ENTERPRISE_REGISTER_ADDRESS_GPS;

    /// <summary>
    /// 经营注册地址省份
    /// </summary>
    private String ENTERPRISE_REGISTER_ADDRESS_PROVINCE;

    /// <summary>
    /// 税务登记证号
    /// </summary>
    private String ENTERPRISE_TAXPAYER_REGISTER_ID;

    /// <summary>
    /// 统一社会信用代码发证单位(机构代码)
    /// </summary>
    private String ENTERPRISE_UNIVERSAL_CREDIT_ID_AGENCY_CODE;

    /**
     * Accessors follow the field order. Each getter returns the stored String, or null if its
     * setter was never called.
     */
    public String getENTERPRISE_BUSINESS_CARD_OCR_STATUS() {
        return ENTERPRISE_BUSINESS_CARD_OCR_STATUS;
    }

    /**
     * The setter assigns without checks, so null, empty or padded text is kept as it is.
     */
    public void setENTERPRISE_BUSINESS_CARD_OCR_STATUS(String value) {
        this.ENTERPRISE_BUSINESS_CARD_OCR_STATUS = value;
    }

    public String getENTERPRISE_NAME_CH() {
        return ENTERPRISE_NAME_CH;
    }

    public void setENTERPRISE_NAME_CH(String value) {
        this.ENTERPRISE_NAME_CH = value;
    }

    public String getENTERPRISE_STATUS() {
        return ENTERPRISE_STATUS;
    }

    public void setENTERPRISE_STATUS(String value) {
        this.ENTERPRISE_STATUS = value;
    }

    public String getENTERPRISE_REGISTER_ID() {
        return ENTERPRISE_REGISTER_ID;
    }

    public void setENTERPRISE_REGISTER_ID(String value) {
        this.ENTERPRISE_REGISTER_ID = value;
    }

    public String getENTERPRISE_ID() {
        return ENTERPRISE_ID;
    }

    public void setENTERPRISE_ID(String value) {
        this.ENTERPRISE_ID = value;
    }

    /**
     * This registered address is separate from the split fields near the end: district, formatted
     * address, GPS and province. Setting one does not update the others.
     */
    public String getENTERPRISE_REGISTER_ADDRESS() {
        return ENTERPRISE_REGISTER_ADDRESS;
    }

    public void setENTERPRISE_REGISTER_ADDRESS(String value) {
        this.ENTERPRISE_REGISTER_ADDRESS = value;
    }

    public String getENTERPRISE_COUNTRY_ID() {
        return ENTERPRISE_COUNTRY_ID;
    }

    public void setENTERPRISE_COUNTRY_ID(String value) {
        this.ENTERPRISE_COUNTRY_ID = value;
    }

    public String getENTERPRISE_PROVINCE() {
        return ENTERPRISE_PROVINCE;
    }

    public void setENTERPRISE_PROVINCE(String value) {
        this.ENTERPRISE_PROVINCE = value;
    }

    public String getENTERPRISE_DISTRICT() {
        return ENTERPRISE_DISTRICT;
    }

    public void setENTERPRISE_DISTRICT(String value) {
        this.ENTERPRISE_DISTRICT = value;
    }

    /**
     * A different field from ENTERPRISE_REGISTER_ADDRESS. The two are stored independently.
     */
    public String getENTERPRISE_BANK_ADDRESS() {
        return ENTERPRISE_BANK_ADDRESS;
    }

    public void setENTERPRISE_BANK_ADDRESS(String value) {
        this.ENTERPRISE_BANK_ADDRESS = value;
    }

    /**
     * As text, the phone number keeps any leading zeros, plus signs or separators, which a numeric
     * type would lose.
     */
    public String getENTERPRISE_TEL() {
        return ENTERPRISE_TEL;
    }

    public void setENTERPRISE_TEL(String value) {
        this.ENTERPRISE_TEL = value;
    }

    public String getENTERPRISE_BANK_NAME() {
        return ENTERPRISE_BANK_NAME;
    }

    public void setENTERPRISE_BANK_NAME(String value) {
        this.ENTERPRISE_BANK_NAME = value;
    }

    public String getENTERPRISE_BANK_COUNTRY_ID() {
        return ENTERPRISE_BANK_COUNTRY_ID;
    }

    public void setENTERPRISE_BANK_COUNTRY_ID(String value) {
        this.ENTERPRISE_BANK_COUNTRY_ID = value;
    }

    public String getENTERPRISE_BANK_PROVINCE() {
        return ENTERPRISE_BANK_PROVINCE;
    }

    public void setENTERPRISE_BANK_PROVINCE(String value) {
        this.ENTERPRISE_BANK_PROVINCE = value;
    }

    public String getENTERPRISE_BANK_DISTRICT() {
        return ENTERPRISE_BANK_DISTRICT;
    }

    public void setENTERPRISE_BANK_DISTRICT(String value) {
        this.ENTERPRISE_BANK_DISTRICT = value;
    }

    /**
     * The account number stays a String, so leading zeros survive and long digit runs cannot
     * overflow the way a long could.
     */
    public String getENTERPRISE_BANK_ID() {
        return ENTERPRISE_BANK_ID;
    }

    public void setENTERPRISE_BANK_ID(String value) {
        this.ENTERPRISE_BANK_ID = value;
    }

    public String getENTERPRISE_OWNER() {
        return ENTERPRISE_OWNER;
    }

    public void setENTERPRISE_OWNER(String value) {
        this.ENTERPRISE_OWNER = value;
    }

    /**
     * Capital is text, so any unit or currency wording stays inside the value, and no arithmetic
     * is possible without parsing.
     */
    public String getENTERPRISE_CAPITAL() {
        return ENTERPRISE_CAPITAL;
    }

    public void setENTERPRISE_CAPITAL(String value) {
        this.ENTERPRISE_CAPITAL = value;
    }

    /**
     * A date kept as text in whatever format it arrived in. No parsing or time-zone handling
     * happens here.
     */
    public String getENTERPRISE_TIME() {
        return ENTERPRISE_TIME;
    }

    public void setENTERPRISE_TIME(String value) {
        this.ENTERPRISE_TIME = value;
    }

    public String getENTERPRISE_TYPE() {
        return ENTERPRISE_TYPE;
    }

    public void setENTERPRISE_TYPE(String value) {
        this.ENTERPRISE_TYPE = value;
    }

    public String getENTERPRISE_INDUSTRY() {
        return ENTERPRISE_INDUSTRY;
    }

    public void setENTERPRISE_INDUSTRY(String value) {
        this.ENTERPRISE_INDUSTRY = value;
    }

    public String getENTERPRISE_ORGANIZATION() {
        return ENTERPRISE_ORGANIZATION;
    }

    public void setENTERPRISE_ORGANIZATION(String value) {
        this.ENTERPRISE_ORGANIZATION = value;
    }

    public String getENTERPRISE_USED_NAME() {
        return ENTERPRISE_USED_NAME;
    }

    public void setENTERPRISE_USED_NAME(String value) {
        this.ENTERPRISE_USED_NAME = value;
    }

    public String getENTERPRISE_NAME_EN() {
        return ENTERPRISE_NAME_EN;
    }

    public void setENTERPRISE_NAME_EN(String value) {
        this.ENTERPRISE_NAME_EN = value;
    }

    /**
     * A head count held as text. Converting it needs a parse that can fail on non-digit input.
     */
    public String getENTERPRISE_INSURED() {
        return ENTERPRISE_INSURED;
    }

    public void setENTERPRISE_INSURED(String value) {
        this.ENTERPRISE_INSURED = value;
    }

    public String getENTERPRISE_PEOPLE() {
        return ENTERPRISE_PEOPLE;
    }

    public void setENTERPRISE_PEOPLE(String value) {
        this.ENTERPRISE_PEOPLE = value;
    }

    public String getENTERPRISE_SCOPE() {
        return ENTERPRISE_SCOPE;
    }

    public void setENTERPRISE_SCOPE(String value) {
        this.ENTERPRISE_SCOPE = value;
    }

    /**
     * The start and end dates are independent strings. Nothing checks that the start comes before
     * the end or that either one parses.
     */
    public String getENTERPRISE_VALID_DATE_START() {
        return ENTERPRISE_VALID_DATE_START;
    }

    public void setENTERPRISE_VALID_DATE_START(String value) {
        this.ENTERPRISE_VALID_DATE_START = value;
    }

    public String getENTERPRISE_VALID_DATE_END() {
        return ENTERPRISE_VALID_DATE_END;
    }

    public void setENTERPRISE_VALID_DATE_END(String value) {
        this.ENTERPRISE_VALID_DATE_END = value;
    }

    public String getENTERPRISE_REGISTER_ADDRESS_DISTRICT() {
        return ENTERPRISE_REGISTER_ADDRESS_DISTRICT;
    }

    public void setENTERPRISE_REGISTER_ADDRESS_DISTRICT(String value) {
        this.ENTERPRISE_REGISTER_ADDRESS_DISTRICT = value;
    }

    public String getENTERPRISE_REGISTER_ADDRESS_FORMAT_ADDRESS() {
        return ENTERPRISE_REGISTER_ADDRESS_FORMAT_ADDRESS;
    }

    public void setENTERPRISE_REGISTER_ADDRESS_FORMAT_ADDRESS(String value) {
        this.ENTERPRISE_REGISTER_ADDRESS_FORMAT_ADDRESS = value;
    }

    /**
     * GPS is one string; latitude and longitude are not split into separate fields here.
     */
    public String getENTERPRISE_REGISTER_ADDRESS_GPS() {
        return ENTERPRISE_REGISTER_ADDRESS_GPS;
    }

    public void setENTERPRISE_REGISTER_ADDRESS_GPS(String value) {
        this.ENTERPRISE_REGISTER_ADDRESS_GPS = value;
    }

    public String getENTERPRISE_REGISTER_ADDRESS_PROVINCE() {
        return ENTERPRISE_REGISTER_ADDRESS_PROVINCE;
    }

    public void setENTERPRISE_REGISTER_ADDRESS_PROVINCE(String value) {
        this.ENTERPRISE_REGISTER_ADDRESS_PROVINCE = value;
    }

    /**
     * The tax registration number is a separate String from ENTERPRISE_REGISTER_ID and
     * ENTERPRISE_ORGANIZATION. The class does not check them against each other.
     */
    public String getENTERPRISE_TAXPAYER_REGISTER_ID() {
        return ENTERPRISE_TAXPAYER_REGISTER_ID;
    }

    public void setENTERPRISE_TAXPAYER_REGISTER_ID(String value) {
        this.ENTERPRISE_TAXPAYER_REGISTER_ID = value;
    }

    public String getENTERPRISE_UNIVERSAL_CREDIT_ID_AGENCY_CODE() {
        return ENTERPRISE_UNIVERSAL_CREDIT_ID_AGENCY_CODE;
    }

    /**
     * The last field's setter, and like the others it assigns directly with no checks.
     */
    public void setENTERPRISE_UNIVERSAL_CREDIT_ID_AGENCY_CODE(String value) {
        this.ENTERPRISE_UNIVERSAL_CREDIT_ID_AGENCY_CODE = value;
    }
}
