package com.belnonex.campus.system.kyomu.risy.tykp.bean;

import java.io.Serializable;

/**
 * 履修登録抽選不正チェックにおける総数、総履修数BeanImpl
 */
public class RisyTyusnNumResponse implements Serializable {

    /**
     * Kept fixed so serialized instances stay readable while the field set remains compatible.
     */
    private static final long serialVersionUID = -4021238206411234138L;
    /**
     * Integer, so a missing year is null rather than 0. The other fields are plain strings with no
     * defaults.
     */
    private Integer risyunen; // 履修年度
    private String kougicd; // 講義コード
    private String semekikn; // セメスタ区分
    private String bosyukn; // 履修登録
    private String torakukn; // 履修削除

    /**
     * @return 履修年度
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * @param risyunen 履修年度
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * @return 講義コード
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * @param kougicd 講義コード
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * @return セメスタ区分
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * @param semekikn セメスタ区分
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * @return 履修登録
     */
    public String getBosyukn() {
        return bosyukn;
    }

    /**
     * @param bosyukn 履修登録
     */
    public void setBosyukn(String bosyukn) {
        this.bosyukn = bosyukn;
    }

    /**
     * @return 履修削除
     */
    public String getTorakukn() {
        return torakukn;
    }

    /**
     * @param torakukn 履修削除
     */
    public void setTorakukn(String torakukn) {
        this.torakukn = torakukn;
    }

}
