/*
 * Carries one search-result row of slip quantity and amount data as a serializable bean of plain
 * getters and setters. The slip date is the only field routed through HJObjectUtil.getClone, both
 * when stored and when read. All other fields are stored and returned as given, and each boxed
 * field stays null until set.
 */
package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.hojin.common.util.HJObjectUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * 案件テーブル数量金額 検索結果情報クラス.
 *
 */
public class FindDnpmsZogenknResponse implements Serializable {

    /** シリアルバージョンID。 */
    private static final long serialVersionUID = 4103665677906456092L;

    /** 伝票ID。 */
    private Long denpyId;

    /** 伝票日付。 */
    private Date denpyody;

    /** 伝票処分コード。 */
    private String dnpsbtcd;

    /** 伝票番号。 */
    private String denpyono;

    /** 伝票行番号。 */
    private Integer dnprowno;

    /** 摘要教科１コード。 */
    private String mstekyo1;

    /** 摘要教科２コード。 */
    private String mstekyo2;

    /** 負債増減金額。 */
    private String fzmszgkn;

    /** 対照勘定金額。 */
    private String taisykkn;

    /** 伝票用円。 */
    private Long dnpyoyen;

    /** 更新No。 */
    private Integer updateno;

    /** ROWID。 */
    private String rowid;

    public Long getDenpyId() {
        return denpyId;
    }

    public void setDenpyId(Long denpyId) {
        this.denpyId = denpyId;
    }

    /**
     * Reads the date through HJObjectUtil.getClone rather than returning the field itself,
     * matching setDenpyody, so both sides go through the same call.
     */
    public Date getDenpyody() {
        return HJObjectUtil.getClone(denpyody);
    }

    public void setDenpyody(Date denpyody) {
        this.denpyody = HJObjectUtil.getClone(denpyody);
    }

    public String getDnpsbtcd() {
        return dnpsbtcd;
    }

    public void setDnpsbtcd(String dnpsbtcd) {
        this.dnpsbtcd = dnpsbtcd;
    }

    public String getDenpyono() {
        return denpyono;
    }

    public void setDenpyono(String denpyono) {
        this.denpyono = denpyono;
    }

    public Integer getDnprowno() {
        return dnprowno;
    }

    public void setDnprowno(Integer dnprowno) {
        this.dnprowno = dnprowno;
    }

    public String getMstekyo1() {
        return mstekyo1;
    }

    public void setMstekyo1(String mstekyo1) {
        this.mstekyo1 = mstekyo1;
    }

    public String getMstekyo2() {
        return mstekyo2;
    }

    public void setMstekyo2(String mstekyo2) {
        this.mstekyo2 = mstekyo2;
    }

    /**
     * The liability change amount is held as a String, not as a number like the yen value in
     * dnpyoyen, so callers must do any numeric parsing themselves.
     */
    public String getFzmszgkn() {
        return fzmszgkn;
    }

    public void setFzmszgkn(String fzmszgkn) {
        this.fzmszgkn = fzmszgkn;
    }

    public String getTaisykkn() {
        return taisykkn;
    }

    public void setTaisykkn(String taisykkn) {
        this.taisykkn = taisykkn;
    }

    /**
     * This is a boxed Long, so null means unset, and unboxing it without a check throws
     * NullPointerException.
     */
    public Long getDnpyoyen() {
        return dnpyoyen;
    }

    public void setDnpyoyen(Long dnpyoyen) {
        this.dnpyoyen = dnpyoyen;
    }

    /**
     * The update number is a boxed Integer and may be null when no value was set.
     */
    public Integer getUpdateno() {
        return updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public String getRowid() {
        return rowid;
    }

    /**
     * Stores the row id string unchanged, with no format check.
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }


}
