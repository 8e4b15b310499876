package com.belnonex.campus.system.kyomu.common.help.kogf.bean;

import java.io.Serializable;

/**
 * <p>
 * HelpKogfResponse
 * </p>
 *
 */
public class HelpKogfResponse implements Serializable {
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1040177052377993060L;

    /**
     * 履修年
     */
    private Integer risyunen;

    /**
     * 月名称
     */
    private String semekikn;

    /**
     * 講義コード
     */
    private String kougicd;

    /**
     * 名前R 名前R(B)
     */
    private String rsunamR;

    /**
     * 氏名C（連結）
     */
    private String shimeiC;

    /**
     * 基本情報-講義期間コード 講義期間コード
     */
    private String kkikancd;

    /**
     * 基本情報-施設コード 施設コード
     */
    private String kaisyocd;

    /**
     * 履修年
     *
     * @return risyunen
     */
    public Integer getRisyunen() {
        // risyunen is an Integer and may be null; unboxing it to int then throws
        // NullPointerException.
        return this.risyunen;
    }

    /**
     * 履修年
     *
     * @param risyunen
     *            セットする risyunen
     */
    public void setRisyunen(Integer risyunen) {
        // Stored as given, with no range or null check.
        this.risyunen = risyunen;
    }

    /**
     * 月名称
     *
     * @return semekikn
     */
    public String getSemekikn() {
        return this.semekikn;
    }

    /**
     * 月名称
     *
     * @param semekikn
     *            セットする semekikn
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 講義コード
     *
     * @return kougicd
     */
    public String getKougicd() {
        return this.kougicd;
    }

    /**
     * 講義コード
     *
     * @param kougicd
     *            セットする kougicd
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * 名前R 名前R(B)
     *
     * @return rsunamR
     */
    public String getRsunamR() {
        // Returned exactly as set; this class never fills in or derives any value, so every getter
        // returns null until its setter is called.
        return this.rsunamR;
    }

    /**
     * 名前R 名前R(B)
     *
     * @param rsunamR
     *            セットする rsunamR
     */
    public void setRsunamR(String rsunamR) {
        this.rsunamR = rsunamR;
    }

    /**
     * 氏名C（連結）
     *
     * @return shimeiC
     */
    public String getShimeiC() {
        return this.shimeiC;
    }

    /**
     * 氏名C（連結）
     *
     * @param shimeiC
     *            セットする shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 基本情報-講義期間コード 講義期間コード
     *
     * @return kkikancd
     */
    public String getKkikancd() {
        return this.kkikancd;
    }

    /**
     * 基本情報-講義期間コード 講義期間コード
     *
     * @param kkikancd
     *            セットする kkikancd
     */
    public void setKkikancd(String kkikancd) {
        this.kkikancd = kkikancd;
    }

    /**
     * 基本情報-施設コード 施設コード
     *
     * @return kaisyocd
     */
    public String getKaisyocd() {
        return this.kaisyocd;
    }

    /**
     * 基本情報-施設コード 施設コード
     *
     * @param kaisyocd
     *            セットする kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

}
