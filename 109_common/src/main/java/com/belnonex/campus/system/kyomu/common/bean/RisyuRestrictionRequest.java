package com.belnonex.campus.system.kyomu.common.bean;

import java.io.Serializable;

/**
 * 履修制限リクエストクラス。<br>
 *
 */
public class RisyuRestrictionRequest implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 5854173872855418886L;

    /** 履修年度. */
    private Integer risyunen;

    /** 学期区分. */
    private String semekikn;

    /** 講義マスタID. */
    private String kougicd;

    /**
     * 履修年度を取得します.
     *
     * @return 履修年度
     */
    public Integer getRisyunen() {
        // risyunen is an Integer: an unset year is null, and unboxing it throws
        // NullPointerException.
        return risyunen;
    }

    /**
     * 履修年度をセットします.
     *
     * @param newrisyunen  履修年度
     */
    public void setRisyunen(final Integer newrisyunen) {
        this.risyunen = newrisyunen;
    }

    /**
     * 学期区分を取得します.
     *
     * @return 学期区分
     */
    public String getSemekikn() {
        // Year, term and kougicd are the input to createRisyuRestrictionInfo. None of them is
        // checked or defaulted here.
        return semekikn;
    }

    /**
     * 学期区分をセットします.
     *
     * @param newsemekikn  学期区分
     */
    public void setSemekikn(final String newsemekikn) {
        this.semekikn = newsemekikn;
    }

    /**
     * 講義マスタIDを取得します.
     *
     * @return 講義マスタID
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * 講義マスタIDをセットします.
     *
     * @param newkougicd  講義マスタID
     */
    public void setKougicd(final String newkougicd) {
        this.kougicd = newkougicd;
    }
}
