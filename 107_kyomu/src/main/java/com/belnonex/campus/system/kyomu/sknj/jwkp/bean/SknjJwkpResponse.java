/*
 * Holds one printed checklist row: the responsible teacher's campus, affiliation codes, staff
 * number and name; the exam timetable keys and schedule; the joined classroom names; the fixed
 * flag; and a date plus an error count for each of six checks. SknjJwkpDAOImpl fills it field by
 * field from one query row, and SknjJwkpPrintBatchImpl reads it in column order. It holds no
 * logic. Teacher fields stay null when the lecture has no teacher row, and the batch prints nulls
 * as empty cells.
 */
package com.belnonex.campus.system.kyomu.sknj.jwkp.bean;

import java.io.Serializable;

/**
 * [試験時間割] 試験時間割チェックリストの1行（講義の試験1件）です。
 */
public class SknjJwkpResponse implements Serializable {

    /**
     * An explicit serialVersionUID, so serialized rows are matched by this fixed value rather than
     * one computed from the class.
     */
    private static final long serialVersionUID = 5528791046612310457L;

    /** 設置コード */
    private String settiCd;

    /** 所属コード1 */
    private String syozkcd1;

    /** 所属コード2 */
    private String syozkcd2;

    /** 所属コード3 */
    private String syozkcd3;

    /** 所属コード4 */
    private String syozkcd4;

    /** 所属コード5 */
    private String syozkcd5;

    /** 教職員番号 */
    private String staffNo;

    /** 氏名 */
    private String shimeiC;

    /** 履修年度 */
    private Integer risyunen;

    /** 試験期 */
    private String sknkikn;

    /** 学期区分 */
    private String semekikn;

    /** 講義コード */
    private String kougicd;

    /** 講義名 */
    private String rsunamC;

    /** 試験グループコード */
    private String skngrpcd;

    /** 試験形態コード */
    private String sknkticd;

    /** 試験日 */
    private java.util.Date sikendy;

    /** 曜日区分 */
    private String yobikn;

    /** 試験時限コード(開始) */
    private String skjgcdF;

    /** 試験時限コード(終了) */
    private String skjgcdT;

    /** 試験時刻(開始) */
    private String sknjknF;

    /** 試験時刻(終了) */
    private String sknjknT;

    /** 試験教室（カンマ区切り） */
    private String kstnamC;

    /** 確定フラグ */
    private String fixedflg;

    /** 必須科目チェック日 */
    private java.util.Date sknchkdy;

    /** 必須科目チェックのエラー件数 */
    private Integer skchkCount;

    /** 時間重複チェック日 */
    private java.util.Date skncbcdy;

    /** 時間重複チェックのエラー件数 */
    private Integer skcbcCount;

    /** 収容人数チェック日 */
    private java.util.Date sknckndy;

    /** 収容人数チェックのエラー件数 */
    private Integer skcknCount;

    /** 履修重複チェック日 */
    private java.util.Date skncrcdy;

    /** 履修重複チェックのエラー件数 */
    private Integer skcrcCount;

    /** 監督者重複チェック日 */
    private java.util.Date sknckcdy;

    /** 監督者重複チェックのエラー件数 */
    private Integer skckcCount;

    /** 講義監督者種別チェック日 */
    private java.util.Date skncksdy;

    /** 講義監督者種別チェックのエラー件数 */
    private Integer skcksCount;

    /**
     * settiCd and the five syozkcd fields stay null when the lecture has no teacher row, because
     * the DAO copies them only from a non-null outer-joined kyosy. They lead the sort order.
     */
    public String getSettiCd() {
        return settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    public String getSyozkcd1() {
        return syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2() {
        return syozkcd2;
    }

    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    public String getSyozkcd3() {
        return syozkcd3;
    }

    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    public String getSyozkcd4() {
        return syozkcd4;
    }

    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    public String getSyozkcd5() {
        return syozkcd5;
    }

    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * staffNo comes from the same kyosy row and is the last teacher sort key before the lecture
     * code.
     */
    public String getStaffNo() {
        return staffNo;
    }

    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * shimeiC is set only when the outer-joined kojin row exists; otherwise it stays null.
     */
    public String getShimeiC() {
        return shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * risyunen, sknkikn, semekikn and kougicd are copied from the timetable row's composite id.
     * risyunen is printed through toString.
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSknkikn() {
        return sknkikn;
    }

    public void setSknkikn(String sknkikn) {
        this.sknkikn = sknkikn;
    }

    public String getSemekikn() {
        return semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public String getKougicd() {
        return kougicd;
    }

    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * rsunamC is the lecture name taken from the kougi row, which is inner-joined by the three key
     * equalities.
     */
    public String getRsunamC() {
        return rsunamC;
    }

    public void setRsunamC(String rsunamC) {
        this.rsunamC = rsunamC;
    }

    public String getSkngrpcd() {
        return skngrpcd;
    }

    public void setSkngrpcd(String skngrpcd) {
        this.skngrpcd = skngrpcd;
    }

    public String getSknkticd() {
        return sknkticd;
    }

    public void setSknkticd(String sknkticd) {
        this.sknkticd = sknkticd;
    }

    /**
     * The batch prints the fields from sikendy through kstnamC only when the request's teikisknFlg
     * is true; the date is formatted as yyyy/MM/dd.
     */
    public java.util.Date getSikendy() {
        return sikendy;
    }

    public void setSikendy(java.util.Date sikendy) {
        this.sikendy = sikendy;
    }

    public String getYobikn() {
        return yobikn;
    }

    public void setYobikn(String yobikn) {
        this.yobikn = yobikn;
    }

    public String getSkjgcdF() {
        return skjgcdF;
    }

    public void setSkjgcdF(String skjgcdF) {
        this.skjgcdF = skjgcdF;
    }

    public String getSkjgcdT() {
        return skjgcdT;
    }

    public void setSkjgcdT(String skjgcdT) {
        this.skjgcdT = skjgcdT;
    }

    public String getSknjknF() {
        return sknjknF;
    }

    public void setSknjknF(String sknjknF) {
        this.sknjknF = sknjknF;
    }

    public String getSknjknT() {
        return sknjknT;
    }

    public void setSknjknT(String sknjknT) {
        this.sknjknT = sknjknT;
    }

    /**
     * kstnamC lists every classroom of the exam, with duplicates by classroom code removed and
     * rooms ordered by code. A room whose kyost row is missing appears by its code instead of a
     * name.
     */
    public String getKstnamC() {
        return kstnamC;
    }

    public void setKstnamC(String kstnamC) {
        this.kstnamC = kstnamC;
    }

    /**
     * fixedflg is printed unchanged, with null as an empty cell.
     */
    public String getFixedflg() {
        return fixedflg;
    }

    public void setFixedflg(String fixedflg) {
        this.fixedflg = fixedflg;
    }

    /**
     * sknchkdy pairs with skchkCount, and the batch prints the count only when this date is set.
     */
    public java.util.Date getSknchkdy() {
        return sknchkdy;
    }

    public void setSknchkdy(java.util.Date sknchkdy) {
        this.sknchkdy = sknchkdy;
    }

    /**
     * skchkCount is only 0 or 1: the DAO sets 1 when getSkchk() on the timetable row is non-null
     * and 0 when it is null.
     */
    public Integer getSkchkCount() {
        return skchkCount;
    }

    public void setSkchkCount(Integer skchkCount) {
        this.skchkCount = skchkCount;
    }

    /**
     * skncbcdy pairs with skcbcCount; a null date blanks both output cells.
     */
    public java.util.Date getSkncbcdy() {
        return skncbcdy;
    }

    public void setSkncbcdy(java.util.Date skncbcdy) {
        this.skncbcdy = skncbcdy;
    }

    /**
     * skcbcCount, skcknCount, skcrcCount and skckcCount are the sizes of the matching result
     * collections, with 0 for a null collection.
     */
    public Integer getSkcbcCount() {
        return skcbcCount;
    }

    public void setSkcbcCount(Integer skcbcCount) {
        this.skcbcCount = skcbcCount;
    }

    /**
     * sknckndy pairs with skcknCount; a null date blanks both output cells.
     */
    public java.util.Date getSknckndy() {
        return sknckndy;
    }

    public void setSknckndy(java.util.Date sknckndy) {
        this.sknckndy = sknckndy;
    }

    public Integer getSkcknCount() {
        return skcknCount;
    }

    public void setSkcknCount(Integer skcknCount) {
        this.skcknCount = skcknCount;
    }

    /**
     * skncrcdy pairs with skcrcCount; a null date blanks both output cells.
     */
    public java.util.Date getSkncrcdy() {
        return skncrcdy;
    }

    public void setSkncrcdy(java.util.Date skncrcdy) {
        this.skncrcdy = skncrcdy;
    }

    public Integer getSkcrcCount() {
        return skcrcCount;
    }

    public void setSkcrcCount(Integer skcrcCount) {
        this.skcrcCount = skcrcCount;
    }

    /**
     * sknckcdy pairs with skckcCount; a null date blanks both output cells.
     */
    public java.util.Date getSknckcdy() {
        return sknckcdy;
    }

    public void setSknckcdy(java.util.Date sknckcdy) {
        this.sknckcdy = sknckcdy;
    }

    public Integer getSkckcCount() {
        return skckcCount;
    }

    public void setSkckcCount(Integer skckcCount) {
        this.skckcCount = skckcCount;
    }

    /**
     * skncksdy pairs with skcksCount; a null date blanks both output cells.
     */
    public java.util.Date getSkncksdy() {
        return skncksdy;
    }

    public void setSkncksdy(java.util.Date skncksdy) {
        this.skncksdy = skncksdy;
    }

    /**
     * Like skchkCount, skcksCount is only 0 or 1, depending on whether getSkcks() is null.
     */
    public Integer getSkcksCount() {
        return skcksCount;
    }

    public void setSkcksCount(Integer skcksCount) {
        this.skcksCount = skcksCount;
    }
}
