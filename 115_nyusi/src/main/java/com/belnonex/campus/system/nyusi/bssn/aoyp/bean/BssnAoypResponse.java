package com.belnonex.campus.system.nyusi.bssn.aoyp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 入試 合否判定資料一覧の検索結果をセットするBeanクラス
 *
 */
public class BssnAoypResponse implements Serializable {

    /**
     * Keep this value fixed: results serialized under one value cannot be deserialized by a class
     * declaring another.
     */
    private static final long serialVersionUID = 1514169546214631235L;

    /** 入試年度 */
    private Integer nyusinen;
    /** 入試区分コード */
    private String nyusedcd;
    /** 入試区分名 */
    private String sednamC;
    /** 入学学部コード  */
    private String nyugabcd;
    /** 入学学科コード */
    private String nyugakcd;
    /** 入学課 */
    private String nyukamcd;
    /** 受験年月日   */
    private Date jyukendy;
    /** 試験開始時 */
    private Integer sikenSh;
    /** 試験開始分 */
    private Integer sikenSm;
    /** 試験終了時 */
    private Integer sikenEh;
    /** 試験終了分 */
    private Integer sikenEm;
    /** 受験番号 */
    private String jyukenno;
    /** 氏名（カナ） */
    private String shimeiC;
    /** 氏名（正式） */
    private String shimeiK;
    /** 採点済点  */
    private Integer asignId;
    /** 性別区分名 */
    private String seibetkn;
    /** 評価項目コード名 */
    private String kounamC;
    /** 評価要目コード名 */
    private String yobnamC;
    /** 評価大項目コード名 */
    private String dainamC;
    /** 評価中項目コード名 */
    private String teinamC;
    /** 評価小項目コード名 */
    private String kinnamC;
    /** 試験官ID */
    private Integer kyosyoid;
    /** 職員名 */
    private String staffnam;

    /**
     * @return 入試年度を取得する。
     */
    public Integer getNyusinen() {
        // Every field uses a wrapper or reference type, so any getter returns null until set.
        // Unboxing a numeric getter into int throws NullPointerException in that case.
        return nyusinen;
    }

    /**
     * @param nyusinen 入試年度を設定する。
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * @return 入試区分コードを取得する。
     */
    public String getNyusedcd() {
        return nyusedcd;
    }

    /**
     * @param nyusedcd 入試区分コードを設定する。
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    /**
     * @return 入試区分名を取得する。
     */
    public String getSednamC() {
        return sednamC;
    }

    /**
     * @param sednamC 入試区分名を設定する。
     */
    public void setSednamC(String sednamC) {
        this.sednamC = sednamC;
    }

    /**
     * @return 入学学部コードを取得する。
     */
    public String getNyugabcd() {
        return nyugabcd;
    }

    /**
     * @param nyugabcd 入学学部コードを設定する。
     */
    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }

    /**
     * @return 入学学科コードを取得する。
     */
    public String getNyugakcd() {
        return nyugakcd;
    }

    /**
     * @param nyugakcd 入学学科コードを設定する。
     */
    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }

    /**
     * @return 入学課を取得する。
     */
    public String getNyukamcd() {
        return nyukamcd;
    }

    /**
     * @param nyukamcd 入学課を設定する。
     */
    public void setNyukamcd(String nyukamcd) {
        this.nyukamcd = nyukamcd;
    }

    /**
     * @return 受験年月日を取得する。
     */
    public Date getJyukendy() {
        // Returns the held Date itself, so a caller changing it changes this result.
        return jyukendy;
    }

    /**
     * @param jyukendy 受験年月日を設定する。
     */
    public void setJyukendy(Date jyukendy) {
        this.jyukendy = jyukendy;
    }

    /**
     * @return 試験開始時を取得する。
     */
    public Integer getSikenSh() {
        // Hour and minute are held separately. A start of 9:30 is sikenSh 9 and sikenSm 30, and
        // the end works the same way through sikenEh and sikenEm.
        return sikenSh;
    }

    /**
     * @param sikenSh 試験開始時を設定する。
     */
    public void setSikenSh(Integer sikenSh) {
        // The setters for these time fields check no range. They accept any value or null, and
        // nothing checks that the end time falls after the start.
        this.sikenSh = sikenSh;
    }

    /**
     * @return 試験開始分を取得する。
     */
    public Integer getSikenSm() {
        return sikenSm;
    }

    /**
     * @param sikenSm 試験開始分を設定する。
     */
    public void setSikenSm(Integer sikenSm) {
        this.sikenSm = sikenSm;
    }

    /**
     * @return 試験終了時を取得する。
     */
    public Integer getSikenEh() {
        return sikenEh;
    }

    /**
     * @param sikenEh 試験終了時を設定する。
     */
    public void setSikenEh(Integer sikenEh) {
        this.sikenEh = sikenEh;
    }

    /**
     * @return 試験終了分を取得する。
     */
    public Integer getSikenEm() {
        return sikenEm;
    }

    /**
     * @param sikenEm 試験終了分を設定する。
     */
    public void setSikenEm(Integer sikenEm) {
        this.sikenEm = sikenEm;
    }

    /**
     * @return 受験番号を取得する。
     */
    public String getJyukenno() {
        // The number is held as text, so leading zeros such as "00123" are kept. Values compare
        // character by character: "0100" sorts before "099".
        return jyukenno;
    }

    /**
     * @param jyukenno 受験番号を設定する。
     */
    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }

    /**
     * @return 氏名（カナ）を取得する。
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * @param shimeiC 氏名（カナ）を設定する。
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * @return 氏名（正式）を取得する。
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * @param shimeiK 氏名（正式）を設定する。
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * @return 採点済点を取得する。
     */
    public Integer getAsignId() {
        return asignId;
    }

    /**
     * @param asignId 採点済点を設定する。
     */
    public void setAsignId(Integer asignId) {
        this.asignId = asignId;
    }

    /**
     * @return 性別区分名を取得する。
     */
    public String getSeibetkn() {
        return seibetkn;
    }

    /**
     * @param seibetkn 性別区分名を設定する。
     */
    public void setSeibetkn(String seibetkn) {
        this.seibetkn = seibetkn;
    }

    /**
     * @return 評価項目コード名を取得する。
     */
    public String getKounamC() {
        return kounamC;
    }

    /**
     * @param kounamC 評価項目コード名を設定する。
     */
    public void setKounamC(String kounamC) {
        this.kounamC = kounamC;
    }

    /**
     * @return 評価要目コード名を取得する。
     */
    public String getYobnamC() {
        return yobnamC;
    }

    /**
     * @param yobnamC 評価要目コード名を設定する。
     */
    public void setYobnamC(String yobnamC) {
        this.yobnamC = yobnamC;
    }

    /**
     * @return 評価大項目コード名を取得する。
     */
    public String getDainamC() {
        return dainamC;
    }

    /**
     * @param dainamC 評価大項目コード名を設定する。
     */
    public void setDainamC(String dainamC) {
        this.dainamC = dainamC;
    }

    /**
     * @return 評価中項目コード名を取得する。
     */
    public String getTeinamC() {
        return teinamC;
    }

    /**
     * @param teinamC 評価中項目コード名を設定する。
     */
    public void setTeinamC(String teinamC) {
        this.teinamC = teinamC;
    }

    /**
     * @return 評価小項目コード名を取得する。
     */
    public String getKinnamC() {
        return kinnamC;
    }

    /**
     * @param kinnamC 評価小項目コード名を設定する。
     */
    public void setKinnamC(String kinnamC) {
        this.kinnamC = kinnamC;
    }

    /**
     * @return 試験官IDを取得する。
     */
    public Integer getKyosyoid() {
        // Typed Integer here, while the page-break key for it in BssnAoypRequest is the string
        // "kyosyoid".
        return kyosyoid;
    }

    /**
     * @param kyosyoid 試験官IDを設定する。
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * @return 職員名を取得する。
     */
    public String getStaffnam() {
        return staffnam;
    }

    /**
     * @param staffnam 職員名を設定する。
     */
    public void setStaffnam(String staffnam) {
        this.staffnam = staffnam;
    }
}
