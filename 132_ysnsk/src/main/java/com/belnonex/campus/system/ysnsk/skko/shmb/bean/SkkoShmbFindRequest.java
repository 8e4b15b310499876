/*
 * Holds the search conditions used by findMailList: a mail ID and subject, a staff-number mode
 * with a single number, an array or a From/To range, and filters taken from the campus extraction.
 * These sit on top of the fields inherited from FindSkkoMeisaiRequest. Implementing
 * HojnExtractPrInfoSettable lets shared code read and replace the extraction info through
 * getExtractPrintInfo and setExtractPrintInfo.
 */
package com.belnonex.campus.system.ysnsk.skko.shmb.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.FindSkkoMeisaiRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

public class SkkoShmbFindRequest extends FindSkkoMeisaiRequest implements HojnExtractPrInfoSettable {

    /**
     * Fixed so serialized requests stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = 1141055159264169196L;

    /** メールID */
    private String mailId;

    /** 件名 */
    private String mailname;

    /** 対象の職員番号 検索条件 */
    private Integer staffNoMode;

    /** 対象の職員番号 単一*/
    private String staffNo;

    /** 対象の職員番号 複数*/
    private String[] staffNos;

    /** 対象の職員番号 From*/
    private String staffNoFrom;

    /** 対象の職員番号 To*/
    private String staffNoTo;

    /** 学内抽出から氏名 */
    private String shimeiC;
    /** 学内抽出から氏名(ｶﾅ) */
    private String shimeiK;
    /** 学内抽出から兼職区分 */
    private String kyosyokn;
    /** 学内抽出から常勤区分 */
    private String jyokinkn;
    /** 学内抽出から在職区分 */
    private String zaijyokn;
    /** 学内抽出から申請所属コード */
    private String syobsycd;

    /** 学内抽出用情報 */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfo = new HojnExtractPrintInfoRequest();

    public String getMailId() {
        return mailId;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public String getMailname() {
        return mailname;
    }

    public void setMailname(String mailname) {
        this.mailname = mailname;
    }

    public Integer getStaffNoMode() {
        return staffNoMode;
    }

    /**
     * Nothing in this class ties the mode to the staff-number fields. Setting it leaves staffNo,
     * staffNos and the From/To range as they were, so stale values from an earlier mode stay set.
     */
    public void setStaffNoMode(Integer staffNoMode) {
        this.staffNoMode = staffNoMode;
    }

    public String getStaffNo() {
        return staffNo;
    }

    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to it show in this request. It is
     * null until set, since there is no default.
     */
    public String[] getStaffNos() {
        return staffNos;
    }

    /**
     * Keeps the caller's array reference rather than a copy.
     */
    public void setStaffNos(String[] staffNos) {
        this.staffNos = staffNos;
    }

    public String getStaffNoFrom() {
        return staffNoFrom;
    }

    /**
     * Both range bounds are plain strings set on their own. Nothing here checks that either is
     * present or that From does not come after To.
     */
    public void setStaffNoFrom(String staffNoFrom) {
        this.staffNoFrom = staffNoFrom;
    }

    public String getStaffNoTo() {
        return staffNoTo;
    }

    public void setStaffNoTo(String staffNoTo) {
        this.staffNoTo = staffNoTo;
    }

    public String getShimeiC() {
        return shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    public String getShimeiK() {
        return shimeiK;
    }

    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    public String getKyosyokn() {
        return kyosyokn;
    }

    public void setKyosyokn(String kyosyokn) {
        this.kyosyokn = kyosyokn;
    }

    public String getJyokinkn() {
        return jyokinkn;
    }

    public void setJyokinkn(String jyokinkn) {
        this.jyokinkn = jyokinkn;
    }

    public String getZaijyokn() {
        return zaijyokn;
    }

    public void setZaijyokn(String zaijyokn) {
        this.zaijyokn = zaijyokn;
    }

    public String getSyobsycd() {
        return syobsycd;
    }

    public void setSyobsycd(String syobsycd) {
        this.syobsycd = syobsycd;
    }

    /**
     * Returns the request's own HojnExtractPrintInfoRequest, created with the object, so it is
     * non-null unless the setter has passed null.
     */
    @Override
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        return hojnExtractPrintInfo;
    }

    @Override
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfo) {
        this.hojnExtractPrintInfo = hojnExtractPrintInfo;
    }

}
