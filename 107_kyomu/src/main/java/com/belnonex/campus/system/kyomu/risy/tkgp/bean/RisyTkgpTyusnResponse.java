/*
 * Serializable holder for one class's identifying keys: class ID, lecture code, recruitment kind,
 * per-class registration kind and opening kind. The fields are plain nullable values. They are set
 * and read through plain accessors, with no checks and no derived values.
 */
package com.belnonex.campus.system.kyomu.risy.tkgp.bean;

import java.io.Serializable;

public class RisyTkgpTyusnResponse implements Serializable {

    /**
     * A fixed stream version keeps serialized instances compatible while the set of fields stays
     * the same.
     */
    private static final long serialVersionUID = -8888105485750700404L;

    /** クラスＩＤ */
    private Integer           gakseId;

    /** 講義コード */
    private String            kougicd;

    /** 募集区分 */
    private String            bosyukn;

    /** 登録区分（履修クラス単位） */
    private String            torakukn;

    /** 講義開講区分コード */
    private String            kaikoKn;

    /**
     * クラスＩＤ
     * 
     * @return クラスＩＤ
     */
    public Integer getGakseId() {
        return gakseId;
    }

    /**
     * クラスＩＤ
     * 
     * @param gakseId
     *            クラスＩＤ
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * The accessors below do no validation, so null is stored and returned exactly as given.
     */
    public String getKougicd() {
        return kougicd;
    }

    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    public String getBosyukn() {
        return bosyukn;
    }

    public void setBosyukn(String bosyukn) {
        this.bosyukn = bosyukn;
    }

    public String getTorakukn() {
        return torakukn;
    }

    public void setTorakukn(String torakukn) {
        this.torakukn = torakukn;
    }

    public String getKaikoKn() {
        return kaikoKn;
    }

    public void setKaikoKn(String kaikoKn) {
        this.kaikoKn = kaikoKn;
    }

}
