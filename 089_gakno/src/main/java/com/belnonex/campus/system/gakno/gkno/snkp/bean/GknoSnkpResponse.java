/*
 * Carries one result row for the pass decision notice: the origin school and its name, field and
 * affiliation codes, entry year, term and grade, the output date, a headcount and a per-school fee
 * amount. Every field is a wrapper or reference type, so any of them may be null when a query
 * leaves it unset. The class adds no logic beyond plain getters and setters.
 */
package com.belnonex.campus.system.gakno.gkno.snkp.bean;

import com.belnonex.campus.system.gakno.common.bean.BreakNameResponse;

import java.io.Serializable;
import java.util.Date;

/**
 * 合格決定通知書確認Response
 *
 *
 */

public class GknoSnkpResponse implements Serializable, BreakNameResponse {

    /**
     * Fixed serial version for this row type; keep it in step with compatible field changes so
     * serialized rows can still be read.
     */
    private static final long serialVersionUID = 7229606005414284757L;

    // 出身学校コード
    private String gakkozcd;
    // 高校名(漢字)
    private String koznamR;
    // 教育分野コード
    private String cytanicd;
    // 志望コード
    private String settiCd;
    // 所属1
    private String syozkcd1;
    // 所属2
    private String syozkcd2;
    // 所属3
    private String syozkcd3;
    // 所属4
    private String syozkcd4;
    // 所属5
    private String syozkcd5;
    // 入学時学年
    private String gradeCd;
    // 入学時年度
    private Integer nyugknen;
    // 入学学期区分
    private String ngksemkn;
    // 入学科・専攻
    private Integer nygkstnd;
    // 入学時学年
    private String ngkgrdcd;
    // レポート出力日
    private Date printdy;
    // 入学させる人数
    private Integer syucount;
    // 出身学校毎の授業料
    private Long syunoyen;

    public String getGakkozcd() {
        return gakkozcd;
    }

    public void setGakkozcd(String gakkozcd) {
        this.gakkozcd = gakkozcd;
    }

    public String getKoznamR() {
        return koznamR;
    }

    public void setKoznamR(String koznamR) {
        this.koznamR = koznamR;
    }

    public String getCytanicd() {
        return cytanicd;
    }

    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    public String getSettiCd() {
        return settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * The five affiliation codes are independent fields with no ordering or fallback between them
     * here, and each getter returns only its own value.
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
     * gradeCd and ngkgrdcd are separate fields even though both carry the same entry-grade
     * comment, so setting one does not set the other.
     */
    public String getGradeCd() {
        return gradeCd;
    }

    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    public Integer getNyugknen() {
        return nyugknen;
    }

    public void setNyugknen(Integer nyugknen) {
        this.nyugknen = nyugknen;
    }

    public String getNgksemkn() {
        return ngksemkn;
    }

    public void setNgksemkn(String ngksemkn) {
        this.ngksemkn = ngksemkn;
    }

    /**
     * Unlike the string codes, this value is numeric, and as an Integer it may also be null.
     */
    public Integer getNygkstnd() {
        return nygkstnd;
    }

    public void setNygkstnd(Integer nygkstnd) {
        this.nygkstnd = nygkstnd;
    }

    public String getNgkgrdcd() {
        return ngkgrdcd;
    }

    public void setNgkgrdcd(String ngkgrdcd) {
        this.ngkgrdcd = ngkgrdcd;
    }

    public Date getPrintdy() {
        return printdy;
    }

    public void setPrintdy(Date printdy) {
        this.printdy = printdy;
    }

    /**
     * The headcount is an Integer while the fee in syunoyen is a Long, which gives the fee the
     * wider range of the two; both may be null.
     */
    public Integer getSyucount() {
        return syucount;
    }

    public void setSyucount(Integer syucount) {
        this.syucount = syucount;
    }

    public Long getSyunoyen() {
        return syunoyen;
    }

    public void setSyunoyen(Long syunoyen) {
        this.syunoyen = syunoyen;
    }

}
