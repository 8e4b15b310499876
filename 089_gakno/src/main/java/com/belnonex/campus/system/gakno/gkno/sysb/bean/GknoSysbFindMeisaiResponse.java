package com.belnonex.campus.system.gakno.gkno.sysb.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 収納取扱履歴情報明細のレスポンス <br>
 * 汎用領域用保持項目
 *
 */
public class GknoSysbFindMeisaiResponse implements Serializable {

    /** 定数: serialVersionUID */
    private static final long serialVersionUID = 993990135734607528L;

    /** 対象者番号 */
    private String taisyono;

    /** 対象者区分 */
    private String taisyokn;

    /** 氏名略漢 */
    private String shimeiC;

    /** 徴収学科コード */
    private String cyokkrcd;

    /** 徴収単位略称 */
    private String cytnamR;

    /** 徴収発生コード */
    private String cyptsbcd;

    /** 収納金額 */
    private BigDecimal syunoyen;

    /** 収納年月日 */
    private Date syunoudy;

    /** コマンド略称 */
    private String koznamR;

    /** 収入履歴ID */
    private Long syrrkId;

    /** 収入履歴ID(最大) */
    private Long maxsyrrkid;

    /** 更新番号 */
    private Integer updateno;

    /** 表示用ROWID */
    private String rowid;

    /**
     * taisyonoを取得。
     *
     * @return taisyono
     */
    public String getTaisyono() {
        // All fields start null. Nothing in this class checks them, so readers must allow for
        // unset values.
        return taisyono;
    }

    /**
     * @param taisyono taisyono
     */
    public void setTaisyono(final String taisyono) {
        this.taisyono = taisyono;
    }

    /**
     * taisyoknを取得。
     *
     * @return taisyokn
     */
    public String getTaisyokn() {
        return taisyokn;
    }

    /**
     * @param taisyokn taisyokn
     */
    public void setTaisyokn(final String taisyokn) {
        this.taisyokn = taisyokn;
    }

    /**
     * shimeiCを取得。
     *
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * @param shimeiC shimeiC
     */
    public void setShimeiC(final String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * cyokkrcdを取得。
     *
     * @return cyokkrcd
     */
    public String getCyokkrcd() {
        return cyokkrcd;
    }

    /**
     * @param cyokkrcd cyokkrcd
     */
    public void setCyokkrcd(final String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    /**
     * cytnamRを取得。
     *
     * @return cytnamR
     */
    public String getCytnamR() {
        return cytnamR;
    }

    /**
     * @param cytnamR cytnamR
     */
    public void setCytnamR(final String cytnamR) {
        this.cytnamR = cytnamR;
    }

    /**
     * cyptsbcdを取得。
     *
     * @return cyptsbcd
     */
    public String getCyptsbcd() {
        return cyptsbcd;
    }

    /**
     * @param cyptsbcd cyptsbcd
     */
    public void setCyptsbcd(final String cyptsbcd) {
        this.cyptsbcd = cyptsbcd;
    }

    /**
     * syunoyenを取得。
     *
     * @return syunoyen
     */
    public BigDecimal getSyunoyen() {
        // BigDecimal keeps the amount exact. Compare amounts with compareTo, because equals also
        // checks scale, so 1.0 and 1.00 are not equal under equals.
        return syunoyen;
    }

    /**
     * @param syunoyen syunoyen
     */
    public void setSyunoyen(final BigDecimal syunoyen) {
        this.syunoyen = syunoyen;
    }

    /**
     * syunoudyを取得。
     *
     * @return syunoudy
     */
    public Date getSyunoudy() {
        // Returns the stored Date without copying it, so changing the result changes this
        // response.
        return syunoudy;
    }

    /**
     * @param syunoudy syunoudy
     */
    public void setSyunoudy(final Date syunoudy) {
        this.syunoudy = syunoudy;
    }

    /**
     * koznamRを取得。
     *
     * @return koznamR
     */
    public String getKoznamR() {
        return koznamR;
    }

    /**
     * @param koznamR koznamR
     */
    public void setKoznamR(final String koznamR) {
        this.koznamR = koznamR;
    }

    /**
     * syrrkIdを取得。
     *
     * @return syrrkId
     */
    public Long getSyrrkId() {
        return syrrkId;
    }

    /**
     * @param syrrkId syrrkId
     */
    public void setSyrrkId(final Long syrrkId) {
        this.syrrkId = syrrkId;
    }

    /**
     * maxsyrrkidを取得。
     *
     * @return maxsyrrkid
     */
    public Long getMaxsyrrkid() {
        // syrrkId and maxsyrrkid are independent fields, and this class keeps no relation between
        // them.
        return maxsyrrkid;
    }

    /**
     * @param maxsyrrkid maxsyrrkid
     */
    public void setMaxsyrrkid(final Long maxsyrrkid) {
        this.maxsyrrkid = maxsyrrkid;
    }

    /**
     * updatenoを取得。
     *
     * @return updateno
     */
    public Integer getUpdateno() {
        // updateno and rowid have the same names and types as in GknoSysbDeleteHSyrrkRequest, so
        // they can be copied across unchanged.
        return updateno;
    }

    /**
     * @param updateno updateno
     */
    public void setUpdateno(final Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * rowidを取得。
     *
     * @return rowid
     */
    public String getRowid() {
        return rowid;
    }

    /**
     * @param rowid rowid
     */
    public void setRowid(final String rowid) {
        this.rowid = rowid;
    }
}
