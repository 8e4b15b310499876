package com.belnonex.campus.domain.sseki.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 時数集計処理用追加テーブル取得リクエスト
 */
public class FindASsekiRequest implements Serializable {

    /**
     * Changing this value breaks deserialization of instances serialized under the old value.
     */
    private static final long serialVersionUID = -4834184218115347302L;

    /**
     * 履修年度
     */
    private Integer risyunen;

    /**
     * 開講期間
     */
    private String semekikn;

    /**
     * 科目コード
     */
    private String kougicd;

    /**
     * 時限NO
     */
    private Integer jikanNo;

    /**
     * 講義日
     */
    private Date kougiDy;

    /**
     * 時限コード
     */
    private String jigencd;

    /**
     * @return the risyunen
     */
    public Integer getRisyunen() {
        // Null until set, and unboxing it into an int then throws NullPointerException. The same
        // holds for jikanNo.
        return risyunen;
    }

    /**
     * @param risyunen the risyunen to set
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * @return the semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * @param semekikn the semekikn to set
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * @return the kougicd
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * @param kougicd the kougicd to set
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * @return the jikanNo
     */
    public Integer getJikanNo() {
        return jikanNo;
    }

    /**
     * @param jikanNo the jikanNo to set
     */
    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    /**
     * @return the kougiDy
     */
    public Date getKougiDy() {
        return kougiDy;
    }

    /**
     * @param kougiDy the kougiDy to set
     */
    public void setKougiDy(Date kougiDy) {
        // The Date is kept by reference, not copied. Changing the caller's object afterwards also
        // changes this request, and the getter hands out that same object.
        this.kougiDy = kougiDy;
    }

    /**
     * @return the jigencd
     */
    public String getJigencd() {
        return jigencd;
    }

    /**
     * @param jigencd the jigencd to set
     */
    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }
}
