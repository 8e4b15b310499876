package com.belnonex.campus.domain.hojin.common.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 取引先一覧の検索条件TO.
 */
public class FindHTrhksListRequest implements Serializable, Pagable {
    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 4713522675424038130L;

    /** 取引先コード（文字列） */
    private String trhkskcd;

    /** 取引先コード（IN句 用） */
    private String[] trhkskcds;

    /** 取引先コード開始（文字列） */
    private String trhkskcdFrom;

    /** 取引先コード終了（文字列） */
    private String trhkskcdTo;

    /** 法人・代理人名称（カナ検索） */
    private String thknamC;

    /** 法人・個人区分（カナ） */
    private String shimeiC;

    /** 法人・代理人・団体名称（漢字検索用） */
    private String thknamK;

    /** 法人・個人区分 （文字列） */
    private String trhkskkn;

    /** 法人・個人区分(IN句用) */
    private String[] argTrhkskkn;

    /** 取引先別区分 */
    private String trhksbcd;

    /** 口座連番 */
    private Integer kozrenno;

    /** 金融コード（＝） */
    private String kinyuucd;

    /** 本支店コード */
    private String honstncd;

    /** 預金種目コード(=) */
    private String yknsmkcd;

    /** 口座番号(=) */
    private String kouzaNo;

    /** 口座名義（カナ） */
    private String kmgnamC;

    /** 口座名義（漢字） */
    private String kmgnamK;

    /** 口座廃止フラグ */
    private String koznewkn;

    /** 終了年FROM */
    private Integer syurynenFrom;

    /** 終了年TO */
    private Integer syurynenTo;

    /** 口座処理フラグ */
    private boolean kouzaFlg;

    /** 最大取得書類數 */
    private Integer maxResults;

    /** 抽出開始書類數 */
    private Integer firstResult;

    /** コンストラクタ */
    public FindHTrhksListRequest() {
    }

    /**
     * 取引先コード（文字列）
     *
     * @return 取引先コード（文字列）
     */
    public String getTrhkskcd() {
        return trhkskcd;
    }

    /**
     * 取引先コード（文字列）
     *
     * @param trhkskcd
     *            取引先コード（文字列）
     */
    public void setTrhkskcd(String trhkskcd) {
        this.trhkskcd = trhkskcd;
    }

    /**
     * 取引先コード（IN句 用）
     *
     * @return 取引先コード（IN句 用）
     */
    public String[] getTrhkskcds() {
        // Returns the stored array, not a copy. Element writes made through it change this
        // request.
        return trhkskcds;
    }

    /**
     * 取引先コード（IN句 用）
     *
     * @param trhkskcds
     *            取引先コード（IN句 用）
     */
    public void setTrhkskcds(String[] trhkskcds) {
        // Keeps the caller's array reference. Null, empty and duplicate codes are all stored
        // unchanged.
        this.trhkskcds = trhkskcds;
    }

    /**
     * 取引先コード開始（文字列）
     *
     * @return 取引先コード開始（文字列）
     */
    public String getTrhkskcdFrom() {
        return trhkskcdFrom;
    }

    /**
     * 取引先コード開始（文字列）
     *
     * @param trhkskcdFrom
     *            取引先コード開始（文字列）
     */
    public void setTrhkskcdFrom(String trhkskcdFrom) {
        this.trhkskcdFrom = trhkskcdFrom;
    }

    /**
     * 取引先コード終了（文字列）
     *
     * @return 取引先コード終了（文字列）
     */
    public String getTrhkskcdTo() {
        return trhkskcdTo;
    }

    /**
     * 取引先コード終了（文字列）
     *
     * @param trhkskcdTo
     *            取引先コード終了（文字列）
     */
    public void setTrhkskcdTo(String trhkskcdTo) {
        // No check is made that the From code does not exceed the To code. Either bound may be
        // null on its own.
        this.trhkskcdTo = trhkskcdTo;
    }

    /**
     * 法人・代理人名称（カナ検索）
     *
     * @return 法人・代理人名称（カナ検索）
     */
    public String getThknamC() {
        return thknamC;
    }

    /**
     * 法人・代理人名称（カナ検索）
     *
     * @param thknamC
     *            法人・代理人名称（カナ検索）
     */
    public void setThknamC(String thknamC) {
        this.thknamC = thknamC;
    }

    /**
     * 預金種目コード（＝）
     *
     * @return 預金種目コード（＝）
     */
    public String getYknsmkcd() {
        return yknsmkcd;
    }

    /**
     * 預金種目コード（＝）
     *
     * @param yknsmkcd
     *            預金種目コード（＝）
     */
    public void setYknsmkcd(String yknsmkcd) {
        this.yknsmkcd = yknsmkcd;
    }

    /**
     * 法人・個人区分（カナ）
     *
     * @return 法人・個人区分（カナ）
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 法人・個人区分（カナ）
     *
     * @param shimeiC
     *            法人・個人区分（カナ）
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 法人・代理人・団体名称（漢字検索用）
     *
     * @return 法人・代理人・団体名称（漢字検索用）
     */
    public String getThknamK() {
        return thknamK;
    }

    /**
     * 法人・代理人・団体名称（漢字検索用）
     *
     * @param thknamK
     *            法人・代理人・団体名称（漢字検索用）
     */
    public void setThknamK(String thknamK) {
        this.thknamK = thknamK;
    }

    /**
     * 法人・個人区分 （文字列）
     *
     * @return 法人・個人区分 （文字列）
     */
    public String getTrhkskkn() {
        return trhkskkn;
    }

    /**
     * 法人・個人区分 （文字列）
     *
     * @param trhkskkn
     *            法人・個人区分 （文字列）
     */
    public void setTrhkskkn(String trhkskkn) {
        // The single value and the array form in argTrhkskkn are independent fields. Setting one
        // does not set or clear the other.
        this.trhkskkn = trhkskkn;
    }

    /**
     * 法人・個人区分(IN句用)
     *
     * @return 法人・個人区分(IN句用)
     */
    public String[] getArgTrhkskkn() {
        return argTrhkskkn;
    }

    /**
     * 法人・個人区分(IN句用)
     *
     * @param argTrhkskkn
     *            法人・個人区分(IN句用)
     */
    public void setArgTrhkskkn(String[] argTrhkskkn) {
        // The caller's array is stored by reference, not copied. Null and empty are accepted.
        this.argTrhkskkn = argTrhkskkn;
    }

    /**
     * 取引先別区分
     *
     * @return 取引先別区分
     */
    public String getTrhksbcd() {
        return trhksbcd;
    }

    /**
     * 取引先別区分
     *
     * @param trhksbcd
     *            取引先別区分
     */
    public void setTrhksbcd(String trhksbcd) {
        this.trhksbcd = trhksbcd;
    }

    /**
     * 口座連番
     *
     * @return 口座連番
     */
    public Integer getKozrenno() {
        // This is an Integer, so an unset sequence number stays null rather than zero.
        return kozrenno;
    }

    /**
     * 口座連番
     *
     * @param kozrenno
     *            口座連番
     */
    public void setKozrenno(Integer kozrenno) {
        this.kozrenno = kozrenno;
    }

    /**
     * 金融コード（＝）
     *
     * @return 金融コード（＝）
     */
    public String getKinyuucd() {
        return kinyuucd;
    }

    /**
     * 金融コード（＝）
     *
     * @param kinyuucd
     *            金融コード（＝）
     */
    public void setKinyuucd(String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }

    /**
     * 本支店コード
     *
     * @return 本支店コード
     */
    public String getHonstncd() {
        return honstncd;
    }

    /**
     * 本支店コード
     *
     * @param honstncd
     *            本支店コード
     */
    public void setHonstncd(String honstncd) {
        this.honstncd = honstncd;
    }

    /**
     * 口座番号(=)
     *
     * @return 口座番号(=)
     */
    public String getKouzaNo() {
        return kouzaNo;
    }

    /**
     * 口座番号(=)
     *
     * @param kouzaNo
     *            口座番号(=)
     */
    public void setKouzaNo(String kouzaNo) {
        // The account number is kept as a String, so leading zeros are preserved. No format check
        // is made.
        this.kouzaNo = kouzaNo;
    }

    /**
     * 口座名義（カナ）
     *
     * @return 口座名義（カナ）
     */
    public String getKmgnamC() {
        return kmgnamC;
    }

    /**
     * 口座名義（カナ）
     *
     * @param kmgnamC
     *            口座名義（カナ）
     */
    public void setKmgnamC(String kmgnamC) {
        this.kmgnamC = kmgnamC;
    }

    /**
     * 口座名義（漢字）
     *
     * @return 口座名義（漢字）
     */
    public String getKmgnamK() {
        return kmgnamK;
    }

    /**
     * 口座名義（漢字）
     *
     * @param kmgnamK
     *            口座名義（漢字）
     */
    public void setKmgnamK(String kmgnamK) {
        this.kmgnamK = kmgnamK;
    }

    /**
     * 口座廃止フラグ
     *
     * @return 口座廃止フラグ
     */
    public String getKoznewkn() {
        return koznewkn;
    }

    /**
     * 口座廃止フラグ
     *
     * @param koznewkn
     *            口座廃止フラグ
     */
    public void setKoznewkn(String koznewkn) {
        // Despite being called a flag, this is a String, so null, empty and any other value all
        // pass through unchecked.
        this.koznewkn = koznewkn;
    }

    /**
     * 終了年FROM
     *
     * @return 終了年FROM
     */
    public Integer getSyurynenFrom() {
        return syurynenFrom;
    }

    /**
     * 終了年FROM
     *
     * @param syurynenFrom
     *            終了年FROM
     */
    public void setSyurynenFrom(Integer syurynenFrom) {
        this.syurynenFrom = syurynenFrom;
    }

    /**
     * 終了年TO
     *
     * @return 終了年TO
     */
    public Integer getSyurynenTo() {
        return syurynenTo;
    }

    /**
     * 終了年TO
     *
     * @param syurynenTo
     *            終了年TO
     */
    public void setSyurynenTo(Integer syurynenTo) {
        // No check ties syurynenFrom to syurynenTo. Either year may be null, and reversed bounds
        // are stored as given.
        this.syurynenTo = syurynenTo;
    }

    /**
     * 最大取得書類數を取得する.
     *
     * @return 該当値
     */
    @Override
    public Integer getMaxResults() {
        // Null until setMaxResults is called. This class provides no default page size.
        return maxResults;
    }

    /**
     * 最大取得書類數を設定する.
     *
     * @param maxResults
     *            該当値
     */
    public void setMaxResults(Integer maxResults) {
        // The value is stored as given, with no check against zero or negative numbers.
        this.maxResults = maxResults;
    }

    /**
     * 抽出開始書類數を取得する.
     *
     * @return 該当値
     */
    @Override
    public Integer getFirstResult() {
        // Null until set. This class does not default it to zero.
        return firstResult;
    }

    /**
     * 抽出開始書類數を設定する.
     *
     * @param firstResult
     *            該当値
     */
    public void setFirstResult(Integer firstResult) {
        // The value is stored as given, with no range check and no link to maxResults.
        this.firstResult = firstResult;
    }

    /**
     * 口座処理フラグ
     *
     * @return 口座処理フラグ
     */
    public boolean getKouzaFlg() {
        // This is a primitive boolean, so it defaults to false and, unlike the other conditions,
        // can never be null. An unset flag and an explicit false cannot be told apart.
        return kouzaFlg;
    }

    /**
     * 口座処理フラグ
     *
     * @param kouzaFlg
     *            口座処理フラグ
     */
    public void setKouzaFlg(boolean kouzaFlg) {
        // Only true or false can be stored. There is no way to mark this condition as absent.
        this.kouzaFlg = kouzaFlg;
    }
}
