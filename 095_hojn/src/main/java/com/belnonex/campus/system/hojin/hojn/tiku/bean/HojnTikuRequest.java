/*
 * Carries the filters and paging window for the list lookup, and the shown application service's
 * findKyosyList takes one of these. It repeats the filter fields of the print request in the tikp
 * package. It has no sort or print settings and holds a single sybsycd1 code. All fields start
 * null except two: staffNos, which starts as an empty array, and taisyokn, which is fixed when the
 * object is built.
 */
package com.belnonex.campus.system.hojin.hojn.tiku.bean;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 教所情報一覧 リクエストのJava Bean
 */
public class HojnTikuRequest implements Serializable, Pagable {

    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to read
     * back.
     */
    private static final long serialVersionUID = 4251932362025467020L;

    /**
     * Read once from KubunHojin.TAISYOKN_KYOSY when the request is built. It is final and has no
     * setter, so every instance carries that same value. As an instance field rather than a static
     * one, it is also written out when the request is serialized.
     */
    private final String taisyokn = KubunHojin.TAISYOKN_KYOSY.getValue();

    private Integer kyosyoid;

    private String kukan;

    private String staffNo;

    /**
     * Zero-length by default so loops over getStaffNos need no null check; setStaffNos preserves
     * this.
     */
    private String[] staffNos = new String[0];

    /**
     * staffNoFrom and staffNoTo are independent fields. Nothing checks that both are present or
     * that they are in order, so a one-sided or reversed range is kept exactly as set.
     */
    private String staffNoFrom;

    private String staffNoTo;

    private String shimeiC;

    private String shimeiK;

    private String settiCd;

    /**
     * The five syozkcd fields are separate strings; none is required for another to be set, and no
     * hierarchy between them is checked here.
     */
    private String syozkcd1;

    private String syozkcd2;

    private String syozkcd3;

    private String syozkcd4;

    private String syozkcd5;

    private String kyosyokn;

    private String sybsycd1;

    private String jyokinkn;

    private String taisyflg;

    /**
     * Paging values start null, and a null is distinct from zero because they are Integer objects.
     */
    private Integer maxResults;

    private Integer firstResult;

    public String getTaisyokn() {
        return taisyokn;
    }

    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 教所IDセット。
     *
     * @param kyosyoid 教所ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 配置期間取得。
     *
     * @return 配置期間
     */
    public String getKukan() {
        return kukan;
    }

    /**
     * 配置期間セット。
     *
     * @param kukan 配置期間
     */
    public void setKukan(String kukan) {
        this.kukan = kukan;
    }

    /**
    * 職員番号取得。
    *
    * @return 職員番号
    */
    public String getStaffNo() {
        return staffNo;
    }

    /**
     * 職員番号セット。
     *
     * @param staffNo 職員番号
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
    * 職員番号リスト取得。
    *
    * @return 職員番号リスト
    */
    public String[] getStaffNos() {
        return staffNos;
    }

    /**
     * 職員番号リストセット。
     *
     * @param staffNos 職員番号リスト
     */
    public void setStaffNos(String... staffNos) {
        // A null array is replaced by a zero-length one, so getStaffNos never returns null; a call
        // with no arguments gives a zero-length array through varargs.
        if (staffNos == null) {
            this.staffNos = new String[0];
            return;
        }
        // Stored by reference, so the caller's later edits to the same array are visible here.
        this.staffNos = staffNos;
    }

    /**
    * 職員番号FROM取得。
    *
    * @return 職員番号FROM
    */
    public String getStaffNoFrom() {
        return staffNoFrom;
    }

    /**
     * 職員番号FROMセット。
     *
     * @param staffNoFrom 職員番号FROM
     */
    public void setStaffNoFrom(String staffNoFrom) {
        this.staffNoFrom = staffNoFrom;
    }

    /**
    * 職員番号TO取得。
    *
    * @return 職員番号TO
    */
    public String getStaffNoTo() {
        return staffNoTo;
    }

    /**
     * 職員番号TOセット。
     *
     * @param staffNoTo 職員番号TO
     */
    public void setStaffNoTo(String staffNoTo) {
        this.staffNoTo = staffNoTo;
    }

    /**
     * 氏名漢字取得。
     *
     * @return 氏名漢字
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 氏名漢字セット。
     *
     * @param shimeiC 氏名漢字
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 氏名カナ取得。
     *
     * @return 氏名カナ
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 氏名カナセット。
     *
     * @param shimeiK 氏名カナ
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * 設置区分セット。
     *
     * @param settiCd 設置区分
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * 設置区分取得。
     *
     * @return 設置区分
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * 所属コード１セット。
     *
     * @param syozkcd1 所属コード１
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * 所属コード１取得。
     *
     * @return 所属コード１
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * 所属コード２セット。
     *
     * @param syozkcd2 所属コード２
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * 所属コード２取得。
     *
     * @return 所属コード２
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * 所属コード３セット。
     *
     * @param syozkcd3 所属コード３
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * 所属コード３取得。
     *
     * @return 所属コード３
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * 所属コード４セット。
     *
     * @param syozkcd4 所属コード
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * 所属コード４取得。
     *
     * @return 所属コード
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * 所属コード５セット。
     *
     * @param syozkcd5 所属コード５
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * 所属コード５取得。
     *
     * @return 所属コード５
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * 教所区分取得。
     *
     * @return 教所区分
     */
    public String getKyosyokn() {
        return kyosyokn;
    }

    /**
     * 教所区分セット。
     *
     * @param kyosyokn 教所区分
     */
    public void setKyosyokn(String kyosyokn) {
        this.kyosyokn = kyosyokn;
    }

    /**
     * 部署コード取得。
     *
     * @return 部署コード
     */
    public String getSybsycd1() {
        return sybsycd1;
    }

    /**
     * 部署コードセット。
     *
     * @param sybsycd1 部署コード
     */
    public void setSybsycd1(String sybsycd1) {
        this.sybsycd1 = sybsycd1;
    }

    public void setJyokinkn(String jyokinkn) {
        this.jyokinkn = jyokinkn;
    }

    public String getJyokinkn() {
        return jyokinkn;
    }

    public void setTaisyflg(String taisyflg) {
        this.taisyflg = taisyflg;
    }

    public String getTaisyflg() {
        return taisyflg;
    }

    /**
     * Returns exactly what was set; nothing validates that firstResult is non-negative or that
     * maxResults is positive.
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

}
