package com.belnonex.campus.system.jikan.sist.common.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

/**
 * 機能概要：右ヘッダー(日付<->時限切替)<br>
 * <br>
 *
 */
public class YoyakuTaisyoJokyoRightHeaderResponse implements Serializable {
    /**
     * Fixed serial version so serialized headers stay compatible across rebuilds.
     */
    private static final long serialVersionUID = 2857933880134358868L;

    /**
     * Boxed, so null until set. Unboxing a null into a primitive int throws NullPointerException.
     */
    private Integer colNo;
    /**
     * The property names follow the getter spelling hedderTitle, hedderTitle1 and hedderTitle2.
     * Renaming a getter changes the JavaBeans property name any name-based access relies on.
     */
    private String hedderTitle;
    private String hedderTitle1;
    private String hedderTitle2;
    /**
     * The Date fields are stored and returned by reference, so outside changes to them show up
     * here.
     */
    private Date date;
    private String yobiKn;
    private String stime;
    private String etime;
    private String jigencd;
    private String sisetucd;
    /**
     * Nothing here checks that dateFrom is not after dateTo, or that either one is set.
     */
    private Date dateFrom;
    private Date dateTo;
    /**
     * Primitive, so it reads false until set. Its isMultiWeekFlag getter still gives the JavaBeans
     * property name multiWeekFlag.
     */
    private boolean multiWeekFlag;
    /**
     * Unlike the collections in the other beans, it starts null rather than empty. Check for null
     * before iterating or adding to it.
     */
    private Set<Date> dateSet;

    public String getHedderTitle() {
        return hedderTitle;
    }

    public void setHedderTitle(String hedderTitle) {
        this.hedderTitle = hedderTitle;
    }

    /**
     * stimeを取得します。
     *
     * @return stime
     */
    public String getStime() {
        return stime;
    }

    /**
     * stimeを設定します。
     *
     * @param stime
     *            stime
     */
    public void setStime(String stime) {
        this.stime = stime;
    }

    /**
     * etimeを取得します。
     *
     * @return etime
     */
    public String getEtime() {
        return etime;
    }

    /**
     * etimeを設定します。
     *
     * @param etime
     *            etime
     */
    public void setEtime(String etime) {
        this.etime = etime;
    }

    /**
     * jigencdを取得します。
     *
     * @return jigencd
     */
    public String getJigencd() {
        return jigencd;
    }

    /**
     * jigencdを設定します。
     *
     * @param jigencd
     *            jigencd
     */
    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    /**
     * hedderTitle1を取得します。
     *
     * @return hedderTitle1
     */
    public String getHedderTitle1() {
        return hedderTitle1;
    }

    /**
     * hedderTitle1を設定します。
     *
     * @param hedderTitle1
     *            hedderTitle1
     */
    public void setHedderTitle1(String hedderTitle1) {
        this.hedderTitle1 = hedderTitle1;
    }

    /**
     * hedderTitle2を取得します。
     *
     * @return hedderTitle2
     */
    public String getHedderTitle2() {
        return hedderTitle2;
    }

    /**
     * hedderTitle2を設定します。
     *
     * @param hedderTitle2
     *            hedderTitle2
     */
    public void setHedderTitle2(String hedderTitle2) {
        this.hedderTitle2 = hedderTitle2;
    }

    /**
     * dateを取得します。
     *
     * @return date
     */
    public Date getDate() {
        return date;
    }

    /**
     * dateを設定します。
     *
     * @param date
     *            date
     */
    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * yobiKnを取得します。
     *
     * @return yobiKn
     */
    public String getYobiKn() {
        return yobiKn;
    }

    /**
     * yobiKnを設定します。
     *
     * @param yobiKn
     *            yobiKn
     */
    public void setYobiKn(String yobiKn) {
        this.yobiKn = yobiKn;
    }

    /**
     * colNoを取得します。
     *
     * @return colNo
     */
    public Integer getColNo() {
        return colNo;
    }

    /**
     * colNoを設定します。
     *
     * @param colNo
     *            colNo
     */
    public void setColNo(Integer colNo) {
        this.colNo = colNo;
    }

    /**
     * sisetucdを取得します。
     *
     * @return sisetucd
     */
    public String getSisetucd() {
        return sisetucd;
    }

    /**
     * sisetucdを設定します。
     *
     * @param sisetucd
     *            sisetucd
     */
    public void setSisetucd(String sisetucd) {
        this.sisetucd = sisetucd;
    }

    /**
     * dateFromを取得します。
     *
     * @return dateFrom
     */
    public Date getDateFrom() {
        return dateFrom;
    }

    /**
     * dateFromを設定します。
     *
     * @param dateFrom
     *            dateFrom
     */
    public void setDateFrom(Date dateFrom) {
        this.dateFrom = dateFrom;
    }

    /**
     * dateToを取得します。
     *
     * @return dateTo
     */
    public Date getDateTo() {
        return dateTo;
    }

    /**
     * dateToを設定します。
     *
     * @param dateTo
     *            dateTo
     */
    public void setDateTo(Date dateTo) {
        this.dateTo = dateTo;
    }

    /**
     * multiWeekFlagを取得します。
     *
     * @return multiWeekFlag
     */
    public boolean isMultiWeekFlag() {
        return multiWeekFlag;
    }

    /**
     * multiWeekFlagを設定します。
     *
     * @param multiWeekFlag
     *            multiWeekFlag
     */
    public void setMultiWeekFlag(boolean multiWeekFlag) {
        this.multiWeekFlag = multiWeekFlag;
    }

    /**
     * dateSetを取得します。
     *
     * @return dateSet
     */
    public Set<Date> getDateSet() {
        return dateSet;
    }

    /**
     * dateSetを設定します。
     *
     * @param dateSet
     *            dateSet
     */
    public void setDateSet(Set<Date> dateSet) {
        // Stores the caller's set by reference. Changes to that set show through getDateSet.
        this.dateSet = dateSet;
    }
}
