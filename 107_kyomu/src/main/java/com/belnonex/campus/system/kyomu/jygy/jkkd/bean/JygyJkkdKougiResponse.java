package com.belnonex.campus.system.kyomu.jygy.jkkd.bean;

import java.io.Serializable;

/**
 * ID：開講情報リストBeanクラス<br>
 * Name：開講情報リスト Beanクラス。<br>
 * Description：開講情報リストBeanクラス。<br>
 *
 * 
 */
public class JygyJkkdKougiResponse implements Serializable {

    /**
     * Fixed serialization identifier; changing it breaks deserialization of instances written with
     * the current value.
     */
    private static final long serialVersionUID = 8869897061234442886L;

    /** 履修年度（開講情報） */
    private Integer           risyunen;

    /** 開講年度学期区分（開講情報） */
    private String            semekikn;

    /** 講義コード（開講情報） */
    private String            kougicd;

    /** 講義漢字名（開講情報） */
    private String            rsunamC;

    /** 開講期間コード（開講情報） */
    private String            kkikancd;

    /** 開講場所（開講情報） */
    private String            kaisyocd;

    /** 主担当教員ID */
    private String            ssktanto;

    /** 受講開始期間コード（開講情報） */
    private String            jkikancd;

    /** 予備開講期間開始年度学期区分（開講情報） */
    private String            yobikn;

    /** 受講開始時限コード（開講情報） */
    private String            jigencd;

    /** 開講時間順序（開講情報） */
    private Integer           jikanNo;

    /** 開講期間漢字名称(開講情報) */
    private String            kikankn;

    /** 開講時限及び教室(開講情報) */
    private String            kzengokn;

    /** 授業期間時限(開講情報) */
    private String            jigenkn;

    /** 予備開講期間時限及び教室(開講情報) */
    private String            jzengokn;

    /**
     * 履修年度を返します。
     * 
     * @return 履修年度
     */
    public Integer getRisyunen() {
        // Integer rather than int, so an unset year stays null instead of becoming 0; unboxing it
        // without a null check throws NullPointerException.
        return risyunen;
    }

    /**
     * 履修年度を設定します。
     * 
     * @param risyunen
     *            履修年度
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 開講年度学期区分を返します。
     * 
     * @return 開講年度学期区分
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 開講年度学期区分を設定します。
     * 
     * @param semekikn
     *            開講年度学期区分
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 講義コードを返します。
     * 
     * @return 講義コード
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * 講義コードを設定します。
     * 
     * @param kougicd
     *            講義コード
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * 講義漢字名称を返します。
     * 
     * @return 講義漢字名称
     */
    public String getRsunamC() {
        return rsunamC;
    }

    /**
     * 講義漢字名称を設定します。
     * 
     * @param rsunamC
     *            講義漢字名称
     */
    public void setRsunamC(String rsunamC) {
        this.rsunamC = rsunamC;
    }

    /**
     * 開講期間コードを返します。
     * 
     * @return 開講期間コード
     */
    public String getKkikancd() {
        return kkikancd;
    }

    /**
     * 開講期間コードを設定します。
     * 
     * @param kkikancd
     *            開講期間コード
     */
    public void setKkikancd(String kkikancd) {
        this.kkikancd = kkikancd;
    }

    /**
     * 開講場所を返します。
     * 
     * @return 開講場所
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 開講場所を設定します。
     * 
     * @param kaisyocd
     *            開講場所
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 主担当教員IDを返します。
     * 
     * @return 主担当教員ID
     */
    public String getSsktanto() {
        return ssktanto;
    }

    /**
     * 主担当教員IDを設定します。
     * 
     * @param ssktanto
     *            主担当教員ID
     */
    public void setSsktanto(String ssktanto) {
        this.ssktanto = ssktanto;
    }

    /**
     * 受講開始期間コードを返します。
     * 
     * @return 受講開始期間コード
     */
    public String getJkikancd() {
        return jkikancd;
    }

    /**
     * 受講開始期間コードを設定します。
     * 
     * @param jkikancd
     *            受講開始期間コード
     */
    public void setJkikancd(String jkikancd) {
        this.jkikancd = jkikancd;
    }

    /**
     * 予備開講期間を返します。
     * 
     * @return 予備開講期間
     */
    public String getYobikn() {
        return yobikn;
    }

    /**
     * 予備開講期間を設定します。
     * 
     * @param yobikn
     *            予備開講期間
     */
    public void setYobikn(String yobikn) {
        this.yobikn = yobikn;
    }

    /**
     * 受講開始時限コードを返します。
     * 
     * @return 受講開始時限コード
     */
    public String getJigencd() {
        return jigencd;
    }

    /**
     * 受講開始時限コードを設定します。
     * 
     * @param jigencd
     *            受講開始時限コード
     */
    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    /**
     * Returns the lecture time order (開講時間順序). Like risyunen it is a boxed Integer and is null
     * until set.
     */
    public Integer getJikanNo() {
        return jikanNo;
    }

    /**
     * Sets the lecture time order with no range check; null is accepted.
     */
    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    /**
     * 開講期間漢字名称(開講情報) を返します。
     * 
     * @return 開講期間漢字名称(開講情報)
     */
    public String getKikankn() {
        return kikankn;
    }

    /**
     * 開講期間漢字名称(開講情報) を設定します。
     * 
     * @param kikankn
     *            開講期間漢字名称(開講情報)
     */
    public void setKikankn(String kikankn) {
        this.kikankn = kikankn;
    }

    /**
     * 開講時限及び教室(開講情報) を返します。
     * 
     * @return 開講時限及び教室(開講情報)
     */
    public String getKzengokn() {
        return kzengokn;
    }

    /**
     * 開講時限及び教室(開講情報) を設定します。
     * 
     * @param kzengokn
     *            開講時限及び教室(開講情報)
     */
    public void setKzengokn(String kzengokn) {
        this.kzengokn = kzengokn;
    }

    /**
     * 授業期間時限(開講情報) を返します。
     * 
     * @return 授業期間時限(開講情報)
     */
    public String getJigenkn() {
        return jigenkn;
    }

    /**
     * 授業期間時限(開講情報) を設定します。
     * 
     * @param jigenkn
     *            授業期間時限(開講情報)
     */
    public void setJigenkn(String jigenkn) {
        this.jigenkn = jigenkn;
    }

    /**
     * 予備開講期間時限及び教室(開講情報) を返します。
     * 
     * @return 予備開講期間時限及び教室(開講情報)
     */
    public String getJzengokn() {
        return jzengokn;
    }

    /**
     * 予備開講期間時限及び教室(開講情報) を設定します。
     * 
     * @param jzengokn
     *            予備開講期間時限及び教室(開講情報)
     */
    public void setJzengokn(String jzengokn) {
        this.jzengokn = jzengokn;
    }

}
