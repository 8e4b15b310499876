package com.belnonex.campus.system.kyuyo.nnch.khdb.bean;

import java.io.Serializable;

/**
 * 算出所得データ作成（印刷）のFBチェック用のレスポンスデータクラス.<br>
 *
 */
public class NnchKhdbLogResponse implements Serializable {

    /**
     * One log entry per person. kysykNo and shimeiC identify the entry, resultType records the
     * outcome, and the Integer fields hold the deduction amounts.
     */
    private static final long serialVersionUID = -1198299791823390799L;

    /** 処理結果 */
    public enum RESULT_TYPE {
        /**
         * resultType is null until it is set, and a switch on a null enum throws
         * NullPointerException, so readers must check for null. Enums serialize by name, so
         * renaming a constant breaks reading previously serialized entries. Reordering the
         * constants changes their ordinal values.
         */
        SUCCESS, ERROR_KOJOGAKUKEISAN, OVERFLOW_KOJOGAKUKEISAN, ERROR_UPDATE
    }

    // 給与機関番号
    private String kysykNo;

    // 氏名コード
    private String shimeiC;

    // 処理結果
    private RESULT_TYPE resultType;

    //生損保控除額
    private Integer sehokjgk;

    //新生命保控除額
    private Integer newsehok;

    //旧生命保控除額
    private Integer oldsehok;

    //介護医療保控除額
    private Integer kaigohgk;

    //新個人年金控除額
    private Integer newkjngk;

    //個人年金控除額
    private Integer kojnnkgk;

    //長短期損保控除額
    private Integer chosnhgk;

    //短期損保控除額
    private Integer tansnhgk;

    //その他控除額
    private Integer sonhkjgk;

    //寡婦寡夫控除額
    private Integer jsnhkjgk;

    //寡婦寡夫控除額（合計）
    private Integer jsnhkjgksum;



    /**
     * 給与機関番号を返します。.<br>
     *
     * @return 給与機関番号
     */
    public String getKysykNo() {
        return kysykNo;
    }

    /**
     * 給与機関番号をセットします。.<br>
     *
     * @param kysykNo
     *            : 給与機関番号
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * 氏名コードを返します。.<br>
     *
     * @return 氏名コード
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名コードをセットします。.<br>
     *
     * @param shimeiC
     *            : 氏名コード
     */
    public void setShimeiC(final String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 処理結果を返します。.<br>
     *
     * @return 処理結果
     */
    public RESULT_TYPE getResultType() {
        return resultType;
    }

    /**
     * 処理結果をセットします。.<br>
     *
     * @param resultType
     *            : 処理結果
     */
    public void setResultType(final RESULT_TYPE resultType) {
        // null is accepted, which leaves the entry without an outcome.
        this.resultType = resultType;
    }

    /**
     * 生損保控除額を返します。.<br>
     *
     * @return 生損保控除額
     */
    public Integer getSehokjgk() {
        // Amounts are Integer, so null can mark an amount that was never set, as distinct from
        // zero. Unboxing null into int throws NullPointerException.
        return sehokjgk;
    }

    /**
     * 生損保控除額をセットします。.<br>
     *
     * @param sehokjgk
     *            : 生損保控除額
     */
    public void setSehokjgk(final Integer sehokjgk) {
        this.sehokjgk = sehokjgk;
    }

    /**
     * 新生命保控除額を返します。.<br>
     *
     * @return 新生命保控除額
     */
    public Integer getNewsehok() {
        return newsehok;
    }

    /**
     * 新生命保控除額をセットします。.<br>
     *
     * @param newsehok
     *            : 新生命保控除額
     */
    public void setNewsehok(final Integer newsehok) {
        this.newsehok = newsehok;
    }

    /**
     * 旧生命保控除額を返します。.<br>
     *
     * @return 旧生命保控除額
     */
    public Integer getOldsehok() {
        return oldsehok;
    }

    /**
     * 旧生命保控除額をセットします。.<br>
     *
     * @param oldsehok
     *            : 旧生命保控除額
     */
    public void setOldsehok(final Integer oldsehok) {
        this.oldsehok = oldsehok;
    }

    /**
     * 介護医療保控除額を返します。.<br>
     *
     * @return 介護医療保控除額
     */
    public Integer getKaigohgk() {
        return kaigohgk;
    }

    /**
     * 介護医療保控除額をセットします。.<br>
     *
     * @param kaigohgk
     *            : 介護医療保控除額
     */
    public void setKaigohgk(final Integer kaigohgk) {
        this.kaigohgk = kaigohgk;
    }

    /**
     * 新個人年金控除額を返します。.<br>
     *
     * @return 新個人年金控除額
     */
    public Integer getNewkjngk() {
        return newkjngk;
    }

    /**
     * 新個人年金控除額をセットします。.<br>
     *
     * @param newkjngk
     *            : 新個人年金控除額
     */
    public void setNewkjngk(final Integer newkjngk) {
        this.newkjngk = newkjngk;
    }

    /**
     * 個人年金控除額を返します。.<br>
     *
     * @return 個人年金控除額
     */
    public Integer getKojnnkgk() {
        return kojnnkgk;
    }

    /**
     * 個人年金控除額をセットします。.<br>
     *
     * @param kojnnkgk
     *            : 個人年金控除額
     */
    public void setKojnnkgk(final Integer kojnnkgk) {
        this.kojnnkgk = kojnnkgk;
    }

    /**
     * 長短期損保控除額を返します。.<br>
     *
     * @return 長短期損保控除額
     */
    public Integer getChosnhgk() {
        return chosnhgk;
    }

    /**
     * 長短期損保控除額をセットします。.<br>
     *
     * @param chosnhgk
     *            : 長短期損保控除額
     */
    public void setChosnhgk(final Integer chosnhgk) {
        this.chosnhgk = chosnhgk;
    }

    /**
     * 短期損保控除額を返します。.<br>
     *
     * @return 短期損保控除額
     */
    public Integer getTansnhgk() {
        return tansnhgk;
    }

    /**
     * 短期損保控除額をセットします。.<br>
     *
     * @param tansnhgk
     *            : 短期損保控除額
     */
    public void setTansnhgk(final Integer tansnhgk) {
        this.tansnhgk = tansnhgk;
    }

    /**
     * その他控除額を返します。.<br>
     *
     * @return その他控除額
     */
    public Integer getSonhkjgk() {
        return sonhkjgk;
    }

    /**
     * その他控除額をセットします。.<br>
     *
     * @param sonhkjgk
     *            : その他控除額
     */
    public void setSonhkjgk(final Integer sonhkjgk) {
        this.sonhkjgk = sonhkjgk;
    }

    /**
     * 寡婦寡夫控除額を返します。.<br>
     *
     * @return 寡婦寡夫控除額
     */
    public Integer getJsnhkjgk() {
        return jsnhkjgk;
    }

    /**
     * 寡婦寡夫控除額をセットします。.<br>
     *
     * @param jsnhkjgk
     *            : 寡婦寡夫控除額
     */
    public void setJsnhkjgk(final Integer jsnhkjgk) {
        // jsnhkjgk and jsnhkjgksum are stored independently. Nothing in this class recomputes or
        // checks the total against the single amount.
        this.jsnhkjgk = jsnhkjgk;
    }

    /**
     * 寡婦寡夫控除額（合計）を返します。.<br>
     *
     * @return 寡婦寡夫控除額（合計）
     */
    public Integer getJsnhkjgksum() {
        return jsnhkjgksum;
    }

    /**
     * 寡婦寡夫控除額（合計）をセットします。.<br>
     *
     * @param jsnhkjgksum
     *            : 寡婦寡夫控除額（合計）
     */
    public void setJsnhkjgksum(final Integer jsnhkjgksum) {
        this.jsnhkjgksum = jsnhkjgksum;
    }
}
