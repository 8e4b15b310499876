package com.belnonex.campus.domain.sknjw.bean;

import java.io.Serializable;

/**
 * 試験監督検索リクエストクラス。
 */
public class FindShikenKantokuRequest implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** 履修年度 */
    private Integer risyunen;

    /** 試験期間 */
    private String sknkikn;

    /** 試験グループコード */
    private String skngrpcd;

    /** 教職員ID配列 */
    private Integer[] kyosyoids;

    /**
     * @return the risyunen
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * @param risyunen the risyunen to set
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * @return the sknkikn
     */
    public String getSknkikn() {
        return sknkikn;
    }

    /**
     * @param sknkikn the sknkikn to set
     */
    public void setSknkikn(String sknkikn) {
        this.sknkikn = sknkikn;
    }

    /**
     * @return the skngrpcd
     */
    public String getSkngrpcd() {
        return skngrpcd;
    }

    /**
     * @param skngrpcd the skngrpcd to set
     */
    public void setSkngrpcd(String skngrpcd) {
        this.skngrpcd = skngrpcd;
    }

    /**
     * @return the kyosyoids
     */
    public Integer[] getKyosyoids() {
        return kyosyoids;
    }

    /**
     * @param kyosyoids the kyosyoids to set
     */
    public void setKyosyoids(Integer[] kyosyoids) {
        this.kyosyoids = kyosyoids;
    }
}
