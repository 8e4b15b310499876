package com.belnonex.campus.system.jikan.sist.syjp.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.io.Serializable;
import java.util.Date;

/**
 * システム時間割予約プリント Request
 */
public class SistSyjpRequest implements Serializable, PrintableRequest, Pagable {

    /** serialVersionUID */
    private static final long serialVersionUID = 3508510729207973190L;

    /** 予約種別 */
    private Boolean[] yoyakuKinds = new Boolean[0];

    /** 予約時間コード */
    private String[] stykjtkns = new String[0];

    /** 印刷対象期間(From) */
    private Date dateFrom;

    /** 印刷対象期間(To) */
    private Date dateTo;

    /** キャンパスコード */
    private String campuscd;

    /** 施設コードモード */
    private Integer sisetucdMode;

    /** 施設コード */
    private String sisetucd;

    /** 施設コード(From) */
    private String sisetucdFrom;

    /** 施設コード(To) */
    private String sisetucdTo;

    /** 施設コードリスト */
    private String[] sisetucds = new String[0];

    /** 分担施設グループ */
    private String bunteiF;

    /** 分担庶務グループコード */
    private String bunsyocd;

    /** システム区分 */
    private String systemkn;

    /** 分担種別(予約時間割システム) */
    private String bunsyukn;

    /** 最大表示件数 */
    private Integer maxResults;

    /** 表示データ先頭順番 */
    private Integer firstResult;

    /** 印字情報Bean */
    private PrintInfo printInfo = new PrintInfo();

    /** ソートBean */
    private SortItemList sort;

    /**
     * yoyakuKindsを取得します。
     * @return yoyakuKinds
     */
    public Boolean[] getYoyakuKinds() {
        // The array is returned by reference, so a caller that edits it changes this request. The
        // other array properties behave differently.
        return yoyakuKinds;
    }

    /**
     * yoyakuKindsを設定します。
     * @param yoyakuKinds yoyakuKinds
     */
    public void setYoyakuKinds(Boolean[] yoyakuKinds) {
        // The array is stored as given, with no copy and no null check. After
        // setYoyakuKinds(null), the getter returns null instead of the initial empty array.
        this.yoyakuKinds = yoyakuKinds;
    }

    /**
     * stykjtknsを取得します。
     * @return stykjtkns
     */
    public String[] getStykjtkns() {
        // The internal array is returned without a copy, although the setter copies on the way in.
        return stykjtkns;
    }

    /**
     * stykjtknsを設定します。
     * @param stykjtkns stykjtkns
     */
    public void setStykjtkns(String[] stykjtkns) {
        // Null is ignored and the previous value is kept. Because the field starts as an empty
        // array, it is never null.
        if (stykjtkns != null) {
            // A copy is stored so that later changes to the caller's array do not reach this
            // request.
            this.stykjtkns = stykjtkns.clone();
        }
    }

    /**
     * dateFromを取得します。
     * @return dateFrom
     */
    public Date getDateFrom() {
        return dateFrom;
    }

    /**
     * dateFromを設定します。
     * @param dateFrom dateFrom
     */
    public void setDateFrom(Date dateFrom) {
        this.dateFrom = dateFrom;
    }

    /**
     * dateToを取得します。
     * @return dateTo
     */
    public Date getDateTo() {
        return dateTo;
    }

    /**
     * dateToを設定します。
     * @param dateTo dateTo
     */
    public void setDateTo(Date dateTo) {
        this.dateTo = dateTo;
    }

    /**
     * campuscdを取得します。
     * @return campuscd
     */
    public String getCampuscd() {
        return campuscd;
    }

    /**
     * campuscdを設定します。
     * @param campuscd campuscd
     */
    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    /**
     * sisetucdModeを取得します。
     * @return sisetucdMode
     */
    public Integer getSisetucdMode() {
        return sisetucdMode;
    }

    /**
     * sisetucdModeを設定します。
     * @param sisetucdMode sisetucdMode
     */
    public void setSisetucdMode(Integer sisetucdMode) {
        this.sisetucdMode = sisetucdMode;
    }

    /**
     * sisetucdを取得します。
     * @return sisetucd
     */
    public String getSisetucd() {
        return sisetucd;
    }

    /**
     * sisetucdを設定します。
     * @param sisetucd sisetucd
     */
    public void setSisetucd(String sisetucd) {
        this.sisetucd = sisetucd;
    }

    /**
     * sisetucdFromを取得します。
     * @return sisetucdFrom
     */
    public String getSisetucdFrom() {
        return sisetucdFrom;
    }

    /**
     * sisetucdFromを設定します。
     * @param sisetucdFrom sisetucdFrom
     */
    public void setSisetucdFrom(String sisetucdFrom) {
        this.sisetucdFrom = sisetucdFrom;
    }

    /**
     * sisetucdToを取得します。
     * @return sisetucdTo
     */
    public String getSisetucdTo() {
        return sisetucdTo;
    }

    /**
     * sisetucdToを設定します。
     * @param sisetucdTo sisetucdTo
     */
    public void setSisetucdTo(String sisetucdTo) {
        this.sisetucdTo = sisetucdTo;
    }

    /**
     * sisetucdsを取得します。
     * @return sisetucds
     */
    public String[] getSisetucds() {
        // A new copy is returned on each call, so callers cannot change the stored codes. The null
        // branch still gives an empty array, never null.
        if (sisetucds != null) {
            return sisetucds.clone();
        } else {
            return new String[0];
        }
    }

    /**
     * sisetucdsを設定します。
     * @param sisetucds sisetucds
     */
    public void setSisetucds(String[] sisetucds) {
        // Null resets the list to empty. This differs from setStykjtkns, which keeps the old value
        // when given null.
        if (sisetucds != null) {
            this.sisetucds = sisetucds.clone();
        } else {
            this.sisetucds = new String[0];
        }
    }

    /**
     * bunteiFを取得します。
     * @return bunteiF
     */
    public String getBunteiF() {
        return bunteiF;
    }

    /**
     * bunteiFを設定します。
     * @param bunteiF bunteiF
     */
    public void setBunteiF(String bunteiF) {
        this.bunteiF = bunteiF;
    }

    /**
     * bunsyocdを取得します。
     * @return bunsyocd
     */
    public String getBunsyocd() {
        return bunsyocd;
    }

    /**
     * bunsyocdを設定します。
     * @param bunsyocd bunsyocd
     */
    public void setBunsyocd(String bunsyocd) {
        this.bunsyocd = bunsyocd;
    }

    /**
     * systemknを取得します。
     * @return systemkn
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     * systemknを設定します。
     * @param systemkn systemkn
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * bunsyuknを取得します。
     * @return bunsyukn
     */
    public String getBunsyukn() {
        return bunsyukn;
    }

    /**
     * bunsyuknを設定します。
     * @param bunsyukn bunsyukn
     */
    public void setBunsyukn(String bunsyukn) {
        this.bunsyukn = bunsyukn;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer getMaxResults() {
        // Starts as null. No range check is made here, and the same applies to firstResult.
        return maxResults;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * printInfoを取得します。
     * @return printInfo
     */
    public PrintInfo getPrintInfo() {
        // Starts as a new PrintInfo, so this is non-null unless setPrintInfo(null) was called.
        return printInfo;
    }

    /**
     * printInfoを設定します。
     * @param printInfo printInfo
     */
    public void setPrintInfo(PrintInfo printInfo) {
        this.printInfo = printInfo;
    }

    /**
     * {@inheritDoc}
     */
    public SortItemList getSort() {
        // Starts as null until a sort list is set.
        return sort;
    }

    /**
     * {@inheritDoc}
     */
    public void setSort(SortItemList sort) {
        this.sort = sort;
    }

}
