/*
 * Collects the filters for a class time search. These are single values, From/To bounds and lists
 * for the kougicd, staffNo and kyositcd codes, plus paging settings from Pagable and an optional
 * sort list. Every array field starts as an empty array, and its setter swaps null for a new empty
 * one, so getKikankns, getKougicds, getStaffNos and getKyositcds never return null. The three Like
 * getters derive a prefix pattern from the matching single value on each call rather than storing
 * it. Each field is stored on its own; nothing here relates a From/To pair or a list to its single
 * value.
 */
package com.belnonex.campus.domain.sseki.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;

/**
 * 講義時間を取得するためのBeanクラスです.<br>
 *
 */
public class SsekAJikanSearchRequest implements Serializable, Pagable {

    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = -8695053821702606681L;

    /** 履修年度 */
    private Integer risyunen;
    /** 開講区分 */
    private String kikankns[] = new String[0];
    /** 履修学期 */
    private String semekikn;
    /** 時間区分コード */
    private String jkikancd;
    /** 開講所属(名称が渡される) */
    private String kstnam;
    /** 曜日区分 */
    private String yobikn;
    /** 授業時限 */
    private String jigencd;

    // 講義 ///////////////////////////////////////////////////////////////////

    /** 履修種別 */
    private String seidokn;
    /** 履修コード */
    private String rsunam;
    /** 時間割担当者(名称が渡される) */
    private String shimei;

    /** 授業コード */
    private String kougicd;
    /** 授業コード(From) */
    private String kougicdFrom;
    /** 授業コード(To) */
    private String kougicdTo;
    /** 授業コード */
    private String[] kougicds = new String[0];
    /** 教職員番号 */
    private String staffNo;
    /** 教職員番号(From) */
    private String staffNoFrom;
    /** 教職員番号(To) */
    private String staffNoTo;
    /** 教職員番号リスト */
    private String[] staffNos = new String[0];
    /** 教室コード */
    private String kyositcd;
    /** 教室コード(From) */
    private String kyositcdFrom;
    /** 教室コード(To) */
    private String kyositcdTo;
    /** 教室コード */
    private String[] kyositcds = new String[0];
    /** キャンパスコード */
    private String campuscd;

    /** 表示開始位置（ページング利用） */
    private Integer firstResult;

    /** 　ソート条件 */
    private SortItemList sort;

    /**
     * Boxed Integer, so risyunen is null until set rather than zero.
     */
    public Integer getRisyunen() {
        return risyunen;
    }
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }
    public String getSemekikn() {
        return semekikn;
    }
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }
    public String getJkikancd() {
        return jkikancd;
    }
    public void setJkikancd(String jkikancd) {
        this.jkikancd = jkikancd;
    }

    public String getSeidokn() {
        return seidokn;
    }
    public void setSeidokn(String seidokn) {
        this.seidokn = seidokn;
    }


    public String[] getKikankns() {
        return kikankns;
    }
    public void setKikankns(String kikankns[]) {
        // Null becomes a fresh empty array so callers can loop over getKikankns without a null
        // check; a non-null array is kept as the same object, so later changes by the caller show
        // through.
        if (kikankns == null) {
            this.kikankns = new String[0];
        } else {
            this.kikankns = kikankns;
        }
    }


    public String getRsunam() {
        return rsunam;
    }
    public void setRsunam(String rsunam) {
        this.rsunam = rsunam;
    }


    public String getShimei() {
        return shimei;
    }
    public void setShimei(String shimei) {
        this.shimei = shimei;
    }


    public String getKstnam() {
        return kstnam;
    }
    public void setKstnam(String kstnam) {
        this.kstnam = kstnam;
    }


    public String getYobikn() {
        return yobikn;
    }
    public void setYobikn(String yobikn) {
        this.yobikn = yobikn;
    }
    public String getJigencd() {
        return jigencd;
    }
    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }


    public String getKougicd() {
        return kougicd;
    }
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }
    public String getKougicdLike() {
        // A code that isEmpty reports as empty is returned unchanged instead of as a lone '%',
        // which in SQL LIKE would match every code.
        if (StringUtil.isEmpty(this.getKougicd())) {
            return this.getKougicd();
        }
        // Otherwise '%' is appended, e.g. kougicd AB1 gives AB1%, the SQL LIKE pattern for any
        // code starting with AB1.
        return this.getKougicd() + "%";
    }
    public String[] getKougicds() {
        return kougicds;
    }

    /**
     * Declared as varargs, so setKougicds("A", "B") passes two codes and setKougicds() with no
     * arguments stores a zero-length array; only an explicit null array reaches the null branch.
     */
    public void setKougicds(String... kougicds) {
        if (kougicds == null) {
            this.kougicds = new String[0];
        } else {
            this.kougicds = kougicds;
        }
    }
    public String getKougicdFrom() {
        return kougicdFrom;
    }

    public void setKougicdFrom(String kougicdFrom) {
        this.kougicdFrom = kougicdFrom;
    }
    public String getKougicdTo() {
        return kougicdTo;
    }

    public void setKougicdTo(String kougicdTo) {
        this.kougicdTo = kougicdTo;
    }
    public String getStaffNo() {
        return staffNo;
    }

    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }
    /**
     * Same rule as getKougicdLike: staffNo 12 becomes 12%, and an empty value is passed back as
     * is.
     */
    public String getStaffNoLike() {
        if (StringUtil.isEmpty(this.getStaffNo())) {
            return this.getStaffNo();
        }
        return this.getStaffNo() + "%";
    }
    public String getStaffNoFrom() {
        return staffNoFrom;
    }

    public void setStaffNoFrom(String staffNoFrom) {
        this.staffNoFrom = staffNoFrom;
    }
    public String getStaffNoTo() {
        return staffNoTo;
    }

    public void setStaffNoTo(String staffNoTo) {
        this.staffNoTo = staffNoTo;
    }
    public String[] getStaffNos() {
        return staffNos;
    }

    /**
     * Varargs like setKougicds, with the same swap of null for an empty array.
     */
    public void setStaffNos(String... staffNos) {
        if (staffNos == null) {
            this.staffNos = new String[0];
        } else {
            this.staffNos = staffNos;
        }
    }
    public String getKyositcd() {
        return kyositcd;
    }

    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }
    /**
     * kyositcd R10 becomes R10%; an empty value comes back unchanged.
     */
    public String getKyositcdLike() {
        if (StringUtil.isEmpty(this.getKyositcd())) {
            return this.getKyositcd();
        }
        return this.getKyositcd() + "%";
    }

    public String getKyositcdFrom() {
        return kyositcdFrom;
    }

    public void setKyositcdFrom(String kyositcdFrom) {
        this.kyositcdFrom = kyositcdFrom;
    }
    public String getKyositcdTo() {
        return kyositcdTo;
    }

    public void setKyositcdTo(String kyositcdTo) {
        this.kyositcdTo = kyositcdTo;
    }
    public String[] getKyositcds() {
        return kyositcds;
    }

    /**
     * Unlike the other list setters this takes a plain array, so callers must build a String[];
     * null still becomes an empty array.
     */
    public void setKyositcds(String[] kyositcds) {
        if (kyositcds == null) {
            this.kyositcds = new String[0];
        } else {
            this.kyositcds = kyositcds;
        }
    }

    public String getCampuscd() {
        return campuscd;
    }
    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }
    /**
     * firstResult and maxResults are boxed and start null, so a caller reading them for paging has
     * to handle null.
     */
    public Integer getFirstResult() {
        return firstResult;
    }
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /** { SsekAJikanSearchRequest.maxResults プロパティ } */
    private Integer maxResults;
    /** { Pagable.maxResults getter } */
    public Integer getMaxResults() {
        return maxResults;
    }
    /** { Pagable.maxResults setter } */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /** { SsekAJikanSearchRequest.ignorePaging プロパティ } */
    private boolean ignorePaging;
    /**
     * ページング機能を抑止するかどうかを取得します.
     *
     * @return ページング機能を抑止する(true)/しない(false)
     */
    public boolean isIgnorePaging() {
        // ignorePaging is a primitive boolean, so it is false unless setIgnorePaging(true) is
        // called.
        return ignorePaging;
    }
    /**
     * ページング機能を抑止するかどうかを設定します.
     *
     * @param ignorePaging ページング機能を抑止する(true)/しない(false)
     */
    public void setIgnorePaging(boolean ignorePaging) {
        this.ignorePaging = ignorePaging;
    }

    public SortItemList getSort() {
        // sort starts null; nothing here fills in a default order.
        return sort;
    }
    public void setSort(SortItemList sort) {
        this.sort = sort;
    }

}
