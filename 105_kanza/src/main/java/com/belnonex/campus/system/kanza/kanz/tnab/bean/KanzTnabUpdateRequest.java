/*
 * Holds one asset's keys, fiscal year, approval details, update count and row number as a plain
 * serializable bean. Each getter returns exactly what its setter stored, with no validation,
 * defaulting or copying. Every field is a wrapper or reference type, so each getter returns null
 * until its setter has been called.
 */
package com.belnonex.campus.system.kanza.kanz.tnab.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 転勤・異動の固定資産台帳存否より、複数の固定資産の現在所属・管理部署・管理担当者の 情報を一括で変更するためのBean
 */
public class KanzTnabUpdateRequest implements Serializable{
    /**
     * Fixed serialization id. Keeping it unchanged lets instances serialized before a compatible
     * class change still deserialize.
     */
    private static final long serialVersionUID = 1397053159581885444L;

    /**
     * 会計年度
     */
    private Integer kaikenen;

    /**
     *資産識別ＩＤ
     */
    private Long sisanId;

    /**
     *資産番号
     */
    private String sisanNo;

    /**
     *子番号
     */
    private String ssnedano;

    /**
     *理事長決裁日
     */
    private Date tnaorsdy;

    /**
     *決裁文書番号
     */
    private String tnakkacd;

    /**
     *備考
     */
    private String tnaosrmk;

    /**
     *更新回数
     */
    private Integer updateno;

    /**
     * 行番号
     */
    private String rowid;

    /**
     *会計年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 資産識別ID
     * @return
     */
    public Long getSisanId() {
        // Long wrapper: null until set, so a caller that unboxes it must check for null first.
        return sisanId;
    }
    public void setSisanId(Long sisanId) {
        this.sisanId = sisanId;
    }

    /**
     * 資産番号
     * @return
     */
    public String getSisanNo() {
        return sisanNo;
    }
    public void setSisanNo(String sisanNo) {
        this.sisanNo = sisanNo;
    }

    /**
     * 子番号
     * @return
     */
    public String getSsnedano() {
        return ssnedano;
    }
    public void setSsnedano(String ssnedano) {
        this.ssnedano = ssnedano;
    }

    /**
     * 理事長決裁日
     * @return
     */
    public Date getTnaorsdy() {
        return tnaorsdy;
    }
    /**
     * Stores the caller's Date object itself, so changing that Date afterwards also changes what
     * getTnaorsdy returns.
     */
    public void setTnaorsdy(Date tnaorsdy) {
        this.tnaorsdy = tnaorsdy;
    }

    /**
     * 決裁文書番号
     * @return
     */
    public String getTnakkacd() {
        return tnakkacd;
    }

    public void setTnakkacd(String tnakkacd) {
        this.tnakkacd = tnakkacd;
    }

    /**
     * 備考
     * @return
     */
    public String getTnaosrmk() {
        return tnaosrmk;
    }

    public void setTnaosrmk(String tnaosrmk) {
        this.tnaosrmk = tnaosrmk;
    }

    /**
     * 更新回数
     * @return
     */
    public Integer getUpdateno() {
        return updateno;
    }
    /**
     * Integer rather than int, so an unset count stays null instead of reading as 0.
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * 行番号
     * @return
     */
    public String getRowid() {
        return rowid;
    }
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
