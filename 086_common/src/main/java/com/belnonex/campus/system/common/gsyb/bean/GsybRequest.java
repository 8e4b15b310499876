/*
 * Serializable bean holding the parameters for one combined aggregation run: a setti code, five
 * separate syozk code slots, the aggregation year, number and period, an execution date, and
 * paging bounds for fetched results. It only holds state. Each getter returns its field as stored,
 * and each setter overwrites it without validation or defaulting, so unset fields stay null.
 */
package com.belnonex.campus.system.common.gsyb.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.Date;

public class GsybRequest implements Serializable,Pagable {

    /**
     * Fixed serial version, so serialized instances stay readable while the field layout stays
     * compatible; change it only when the serialized form changes incompatibly.
     */
    private static final long serialVersionUID = 3304418472592457157L;

    private String settiCd;

    /** 合算パラメータ-所属コード1 */
    private String syozkcd1;

    /** 合算パラメータ-所属コード2 */
    private String syozkcd2;

    /** 合算パラメータ-所属コード3 */
    private String syozkcd3;

    /** 合算パラメータ-所属コード4 */
    private String syozkcd4;

    /** 合算パラメータ-所属コード5 */
    private String syozkcd5;

    /** 合算パラメータ-集計年 */
    private Integer sykeinen;

    /** 合算パラメータ-集計番号 */
    private Integer syukeino;

    /** 取得結果の最大数。*/
    private Integer maxResults;

    /** 取得結果の開始位置。*/
    private Integer firstResult;

    /** 集計期間 */
    private String syukeikn;

    /**
     * 実行日付
     */
    private Date executeDate;

    /**
     * Returns the stored Date object itself, so a caller that mutates it also changes this
     * request.
     */
    public Date getExecuteDate() {
        return executeDate;
    }

    /**
     * Keeps the caller's Date reference without copying it.
     */
    public void setExecuteDate(Date executeDate) {
        this.executeDate = executeDate;
    }

    public String getSyukeikn() {
        return syukeikn;
    }

    public void setSyukeikn(String syukeikn) {
        this.syukeikn = syukeikn;
    }


    /**
     * The paging bounds are boxed and stay null until set; nothing here checks that they are
     * non-negative.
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

    public String getSettiCd() {
        return settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * The five syozk codes are independent fields; nothing here gathers them into an array or
     * skips the null ones.
     */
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
     * Year and number are boxed Integers, so unboxing an unset value into an int throws
     * NullPointerException.
     */
    public Integer getSykeinen() {
        return sykeinen;
    }

    public void setSykeinen(Integer sykeinen) {
        this.sykeinen = sykeinen;
    }

    public Integer getSyukeino() {
        return syukeino;
    }

    public void setSyukeino(Integer syukeino) {
        this.syukeino = syukeino;
    }

}
