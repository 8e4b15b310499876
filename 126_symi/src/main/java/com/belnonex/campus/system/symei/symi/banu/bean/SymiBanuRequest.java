package com.belnonex.campus.system.symei.symi.banu.bean;

import java.io.Serializable;

/**
 * 証明書採番フォームのリクエスト
 */
public class SymiBanuRequest implements Serializable {

    /**
     * The fixed value lets instances serialized before a compatible field change still
     * deserialize. Change it only when old serialized forms must be rejected.
     */
    private static final long serialVersionUID = -581862908272472921L;

    /** 発行年度 */
    private Integer hakkonen;

    /** 証明カテゴリーコード */
    private String syomeicd;

    /** 設置コード */
    private String settiCd;

    /** 所属コード1 */
    private String syozkcd1;

    /** 所属コード2 */
    private String syozkcd2;

    /** 所属コード3 */
    private String syozkcd3;

    /** 所属コード4 */
    private String syozkcd4;

    /** 所属コード5 */
    private String syozkcd5;

    /**
     * コンストラクタ
     */
    public SymiBanuRequest() {
        super();
    }

    /**
     * @return hakkonen
     */
    public Integer getHakkonen() {
        // The year is an Integer rather than int, so an unset year comes back as null, not 0. The
        // base info panel passes this value straight into its year message.
        return hakkonen;
    }

    /**
     * @param hakkonen セットする hakkonen
     */
    public void setHakkonen(Integer hakkonen) {
        this.hakkonen = hakkonen;
    }

    /**
     * @return settiCd
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * @param settiCd セットする settiCd
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * @return syomeicd
     */
    public String getSyomeicd() {
        return syomeicd;
    }

    /**
     * @param syomeicd セットする syomeicd
     */
    public void setSyomeicd(String syomeicd) {
        this.syomeicd = syomeicd;
    }

    /**
     * @return syozkcd1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * @param syozkcd1 セットする syozkcd1
     */
    public void setSyozkcd1(String syozkcd1) {
        // The five 所属コード levels are independent fields. Nothing here checks that a lower level is
        // set only when the higher ones are.
        this.syozkcd1 = syozkcd1;
    }

    /**
     * @return syozkcd2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * @param syozkcd2 セットする syozkcd2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * @return syozkcd3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * @param syozkcd3 セットする syozkcd3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * @return syozkcd4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * @param syozkcd4 セットする syozkcd4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * @return syozkcd5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * @param syozkcd5 セットする syozkcd5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

}
