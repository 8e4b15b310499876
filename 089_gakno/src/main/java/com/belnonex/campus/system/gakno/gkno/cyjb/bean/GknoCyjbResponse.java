/*
 * Serializable row bean for one target. It holds identifying and affiliation values, dates and
 * codes, a child list of GknoCyjbCyoptnResponse entries, update-control values, three change
 * flags, and a link to an earlier version of the row. GknoCyjbResponseListChangeChecker writes the
 * flags and prevResponse. It compares cyosyudy, the child list, and the jyusyucd, syukgndy and
 * bnoenocd fields against a saved copy, and it sets prevResponse only when at least one flag comes
 * out true. Apart from that, every member is a plain get/set pair with no checks.
 */
package com.belnonex.campus.system.gakno.gkno.cyjb.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class GknoCyjbResponse implements Serializable {

    private static final long serialVersionUID = -93999753687286904L;

    private String taisyono;

    private String shimeiC;

    private String settiCd;

    /** 所属コード１ */
    private String syozkcd1;

    /** 所属コード２ */
    private String syozkcd2;

    /** 所属コード３ */
    private String syozkcd3;

    /** 所属コード４ */
    private String syozkcd4;

    /** 所属コード５ */
    private String syozkcd5;

    /** グレードコード */
    private String gradeCd;

    private String gaknenkn;

    private Integer nygkstnd;

    private Integer nyugknen;

    private String ngksemkn;

    private String ngkgrdcd;

    /**
     * The change checker compares this with Date.equals, so a differing value, or a null on only
     * one side, sets changeCyosyudy.
     */
    private Date cyosyudy;

    /**
     * One of three fields, together with syukgndy and bnoenocd, whose difference sets
     * changeOthers.
     */
    private String jyusyucd;

    /**
     * Date.equals compares millisecond values, so even a one-millisecond difference counts as a
     * change to changeOthers.
     */
    private Date syukgndy;

    /**
     * The last field feeding changeOthers; a null on both sides counts as unchanged.
     */
    private String bnoenocd;

    /**
     * The change checker does not compare this field or the three below it, so editing only these
     * leaves every change flag false.
     */
    private Integer kozrenno;

    private String gakkozcd;

    private String nengakkn;

    private String cyosyrmk;

    /**
     * The change checker iterates this list without a null check. It must be non-null (empty is
     * fine) before the row is snapshotted or checked, or a NullPointerException follows.
     */
    private List<GknoCyjbCyoptnResponse> gknoCyjbCyoptnResponseList;

    private String cytanicd;

    private Integer cyosynen;

    private String cysykicd;

    /** 対象ＩＤ */
    private Integer taisyId;

    /**
     * Not compared by the change checker; neither are updateno nor rowid below.
     */
    private Integer cyorrkno;

    /** 更新通番 */
    private Integer updateno;

    /** ROW ID */
    private String rowid;

    /**
     * Overwritten on every check from the child-list comparison, so a true left from an earlier
     * check turns false once the lists match again.
     */
    private boolean changeCyoptncd;

    /**
     * Overwritten on every check: true when cyosyudy differs from the saved copy.
     */
    private boolean changeCyosyudy;

    /**
     * True when any of jyusyucd, syukgndy or bnoenocd differs. The checker uses short-circuit OR,
     * so it stops reading at the first difference.
     */
    private boolean changeOthers;

    /** 変更がある場合の変更前データ */
    private GknoCyjbResponse prevResponse;

    public String getTaisyono() {
        return taisyono;
    }

    public void setTaisyono(String taisyono) {
        this.taisyono = taisyono;
    }

    public String getShimeiC() {
        return shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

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

    public String getGradeCd() {
        return gradeCd;
    }

    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    public String getGaknenkn() {
        return gaknenkn;
    }

    public void setGaknenkn(String gaknenkn) {
        this.gaknenkn = gaknenkn;
    }

    public Integer getNygkstnd() {
        return nygkstnd;
    }

    public void setNygkstnd(Integer nygkstnd) {
        this.nygkstnd = nygkstnd;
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

    public String getNgkgrdcd() {
        return ngkgrdcd;
    }

    public void setNgkgrdcd(String ngkgrdcd) {
        this.ngkgrdcd = ngkgrdcd;
    }

    /**
     * Returns the stored Date object itself, so mutating it changes this row and can affect later
     * change checks.
     */
    public Date getCyosyudy() {
        return cyosyudy;
    }

    public void setCyosyudy(Date cyosyudy) {
        this.cyosyudy = cyosyudy;
    }

    public String getJyusyucd() {
        return jyusyucd;
    }

    public void setJyusyucd(String jyusyucd) {
        this.jyusyucd = jyusyucd;
    }

    public Date getSyukgndy() {
        return syukgndy;
    }

    public void setSyukgndy(Date syukgndy) {
        this.syukgndy = syukgndy;
    }

    public String getBnoenocd() {
        return bnoenocd;
    }

    public void setBnoenocd(String bnoenocd) {
        this.bnoenocd = bnoenocd;
    }

    public Integer getKozrenno() {
        return kozrenno;
    }

    public void setKozrenno(Integer kozrenno) {
        this.kozrenno = kozrenno;
    }

    public String getGakkozcd() {
        return gakkozcd;
    }

    public void setGakkozcd(String gakkozcd) {
        this.gakkozcd = gakkozcd;
    }

    public String getNengakkn() {
        return nengakkn;
    }

    public void setNengakkn(String nengakkn) {
        this.nengakkn = nengakkn;
    }

    public String getCyosyrmk() {
        return cyosyrmk;
    }

    public void setCyosyrmk(String cyosyrmk) {
        this.cyosyrmk = cyosyrmk;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes what the
     * checker sees for this row.
     */
    public List<GknoCyjbCyoptnResponse> getGknoCyjbCyoptnResponseList() {
        return gknoCyjbCyoptnResponseList;
    }

    public void setGknoCyjbCyoptnResponseList(List<GknoCyjbCyoptnResponse> gknoCyjbCyoptnResponseList) {
        this.gknoCyjbCyoptnResponseList = gknoCyjbCyoptnResponseList;
    }

    public String getCytanicd() {
        return cytanicd;
    }

    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    public Integer getCyosynen() {
        return cyosynen;
    }

    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    public String getCysykicd() {
        return cysykicd;
    }

    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
    }

    public Integer getTaisyId() {
        return taisyId;
    }

    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    public Integer getCyorrkno() {
        return cyorrkno;
    }

    public void setCyorrkno(Integer cyorrkno) {
        this.cyorrkno = cyorrkno;
    }

    public Integer getUpdateno() {
        return updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public String getRowid() {
        return rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    public boolean isChangeCyoptncd() {
        return changeCyoptncd;
    }

    public void setChangeCyoptncd(boolean changeCyoptncd) {
        this.changeCyoptncd = changeCyoptncd;
    }

    public boolean isChangeCyosyudy() {
        return changeCyosyudy;
    }

    public void setChangeCyosyudy(boolean changeCyosyudy) {
        this.changeCyosyudy = changeCyosyudy;
    }

    public boolean isChangeOthers() {
        return changeOthers;
    }

    public void setChangeOthers(boolean changeOthers) {
        this.changeOthers = changeOthers;
    }

    /**
     * Null until a check finds a change. When set, it is the checker's own snapshot row, so
     * editing it also alters the checker's baseline.
     */
    public GknoCyjbResponse getPrevResponse() {
        return prevResponse;
    }

    public void setPrevResponse(GknoCyjbResponse prevResponse) {
        this.prevResponse = prevResponse;
    }
}
