package com.belnonex.campus.system.jinji.jire.jire.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 発令処理の教職員一覧のレスポンス用beanクラス
 */
public class JireJireResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -3314777085788300774L;

    /** 個人ID */
    private Integer kojinId;

    /** 教職員ID */
    private Integer kyosyoid;

    /** 教職員番号 */
    private String kysykNo;

    /** 氏名 */
    private String shimeiC;

    /** 発令番号 */
    private Long hatureno;

    /** 契約番号 */
    private Integer keyakNo;

    /** 採用日 */
    private Date saiyody;

    /** 適用開始日 */
    private Date teksttdy;

    /** 所属名略称 */
    private String kszknamr;

    /** 身分名略称 */
    private String mcodnamr;

    /** 在職区分 */
    private String zaisykkn;

    /**
     * 個人IDを取得します。
     * @return 個人ID
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * 個人IDを設定します。
     * @param kojinId 個人ID
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * 教職員IDを取得します。
     * @return 教職員ID
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 教職員IDを設定します。
     * @param kyosyoid 教職員ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 教職員番号を取得します。
     * @return 教職員番号
     */
    public String getKysykNo() {
        return kysykNo;
    }

    /**
     * 教職員番号を設定します。
     * @param kysykNo 教職員番号
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * 氏名を取得します。
     * @return 氏名
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名を設定します。
     * @param shimeiC 氏名
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 発令番号を取得します。
     * @return 発令番号
     */
    public Long getHatureno() {
        return hatureno;
    }

    /**
     * 発令番号を設定します。
     * @param hatureno 発令番号
     */
    public void setHatureno(Long hatureno) {
        this.hatureno = hatureno;
    }

    /**
     * 契約番号を取得します。
     * @return 契約番号
     */
    public Integer getKeyakNo() {
        return keyakNo;
    }

    /**
     * 契約番号を設定します。
     * @param keyakNo 契約番号
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * 採用日を取得します。
     * @return 採用日
     */
    public Date getSaiyody() {
        return saiyody;
    }

    /**
     * 採用日を設定します。
     * @param saiyody 採用日
     */
    public void setSaiyody(Date saiyody) {
        this.saiyody = saiyody;
    }

    /**
     * 適用開始日を取得します。
     * @return 適用開始日
     */
    public Date getTeksttdy() {
        return teksttdy;
    }

    /**
     * 適用開始日を設定します。
     * @param teksttdy 適用開始日
     */
    public void setTeksttdy(Date teksttdy) {
        this.teksttdy = teksttdy;
    }

    /**
     * 所属名略称を取得します。
     * @return 所属名略称
     */
    public String getKszknamr() {
        return kszknamr;
    }

    /**
     * 所属名略称を設定します。
     * @param kszknamr 所属名略称
     */
    public void setKszknamr(String kszknamr) {
        this.kszknamr = kszknamr;
    }

    /**
     * 身分名略称を取得します。
     * @return 身分名略称
     */
    public String getMcodnamr() {
        return mcodnamr;
    }

    /**
     * 身分名略称を設定します。
     * @param mcodnamr 身分名略称
     */
    public void setMcodnamr(String mcodnamr) {
        this.mcodnamr = mcodnamr;
    }

    /**
     * 在職区分を取得します。
     * @return 在職区分
     */
    public String getZaisykkn() {
        return zaisykkn;
    }

    /**
     * 在職区分を設定します。
     * @param zaisykkn 在職区分
     */
    public void setZaisykkn(String zaisykkn) {
        this.zaisykkn = zaisykkn;
    }
}
