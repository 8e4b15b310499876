package com.belnonex.campus.system.jikan.jgyo.kyiu.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 休講情報登録・削除用レスポンス
 */
public class JgyoKyiuMessgInfoResponse implements Serializable {

    /**
     * Changing this value breaks deserialization of instances written with the current value.
     */
    private static final long serialVersionUID = 7350639532423116155L;

    /** Messg-ID */
    private Long messgId;

    /** 掲示期間From年月日 */
    private Date keijdyF;

    /** 掲示期間From時 */
    private Integer keijthF;

    /** 掲示期間From分 */
    private Integer keijtmF;

    /** 掲示期間To年月日 */
    private Date keijdyT;

    /** 掲示期間To時 */
    private Integer keijthT;

    /** 掲示期間To分 */
    private Integer keijtmT;

    /** MESSG情報の更新番号 */
    private Integer messgUpdateno;

    /** 削除フラグ */
    private String deletflg;


    /**
     * @return messgId
     */
    public Long getMessgId() {
        return messgId;
    }

    /**
     * @param messgId セットする messgId
     */
    public void setMessgId(Long messgId) {
        this.messgId = messgId;
    }

    /**
     * @return keijdyF
     */
    public Date getKeijdyF() {
        // Returns the stored Date object itself, so changes a caller makes to it are seen by this
        // response.
        return keijdyF;
    }

    /**
     * @param keijdyF セットする keijdyF
     */
    public void setKeijdyF(Date keijdyF) {
        this.keijdyF = keijdyF;
    }

    /**
     * @return keijthF
     */
    public Integer getKeijthF() {
        // The posting start and end are each split into a date, an hour and a minute, matching the
        // fields of JgyoKyiuKeijiResponse.
        return keijthF;
    }

    /**
     * @param keijthF セットする keijthF
     */
    public void setKeijthF(Integer keijthF) {
        this.keijthF = keijthF;
    }

    /**
     * @return keijtmF
     */
    public Integer getKeijtmF() {
        return keijtmF;
    }

    /**
     * @param keijtmF セットする keijtmF
     */
    public void setKeijtmF(Integer keijtmF) {
        this.keijtmF = keijtmF;
    }

    /**
     * @return keijdyT
     */
    public Date getKeijdyT() {
        return keijdyT;
    }

    /**
     * @param keijdyT セットする keijdyT
     */
    public void setKeijdyT(Date keijdyT) {
        this.keijdyT = keijdyT;
    }

    /**
     * @return keijthT
     */
    public Integer getKeijthT() {
        return keijthT;
    }

    /**
     * @param keijthT セットする keijthT
     */
    public void setKeijthT(Integer keijthT) {
        this.keijthT = keijthT;
    }

    /**
     * @return keijtmT
     */
    public Integer getKeijtmT() {
        return keijtmT;
    }

    /**
     * @param keijtmT セットする keijtmT
     */
    public void setKeijtmT(Integer keijtmT) {
        this.keijtmT = keijtmT;
    }

    /**
     * @return messgUpdateno
     */
    public Integer getMessgUpdateno() {
        return messgUpdateno;
    }

    /**
     * @param messgUpdateno セットする messgUpdateno
     */
    public void setMessgUpdateno(Integer messgUpdateno) {
        this.messgUpdateno = messgUpdateno;
    }

    /**
     * @return deletflg
     */
    public String getDeletflg() {
        // deletflg is a String, the same as deletflg in JgyoKyiuMessgInfoRequest. It stays null
        // when not set.
        return deletflg;
    }

    /**
     * @param deletflg セットする deletflg
     */
    public void setDeletflg(String deletflg) {
        this.deletflg = deletflg;
    }

}
