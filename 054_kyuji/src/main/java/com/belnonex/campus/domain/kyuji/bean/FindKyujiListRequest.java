package com.belnonex.campus.domain.kyuji.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;
import java.util.Date;

/**
 * Search conditions for the job-offer list, plus paging and sort settings read through Pagable.
 * Keep serialVersionUID unchanged while serialized instances must stay readable.
 */
public class FindKyujiListRequest implements Serializable, Pagable {

    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = -6930760914423272696L;

    /** The kyujinen. */
    private Integer kyujinen;

    /** The kignam. */
    private String kignam;

    /** The kigyoucd. */
    private String kigyoucd;

    /** The jigyonum. */
    private String jigyonum;

    /** The file no. */
    private String fileNo;

    /** The ukekyudy from. */
    private Date ukekyudyFrom;

    /** The ukekyudy to. */
    private Date ukekyudyTo;

    /** The obokkn f. */
    private Date obokknF;

    /** The obokkn t. */
    private Date obokknT;

    /** The zuijiflg. */
    private String zuijiflg;

    /** The kgroupcd. */
    private String kgroupcd;

    /**
     * The paging values are boxed, so either one can be left null when the caller sets no limit or
     * offset.
     */
    private Integer maxResults;

    private Integer firstResult;

    /**
     * The setter keeps the list it is given. A list taken from KyujiSortMode.getSortItemList() is
     * the one held by that enum constant, so changing it here changes the sort for every later
     * search using that mode.
     */
    private SortItemList sort;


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

    public SortItemList getSort() {
        return sort;
    }

    public void setSort(SortItemList sort) {
        this.sort = sort;
    }

    /**
     * Gets the file no.
     *
     * @return file no
     */
    public String getFileNo() {
        return fileNo;
    }

    /**
     * Sets the file no.
     *
     * @param fileNo
     *            the fileNo to set
     */
    public void setFileNo(String fileNo) {
        this.fileNo = fileNo;
    }

    /**
     * Gets the jigyonum.
     *
     * @return jigyonum
     */
    public String getJigyonum() {
        return jigyonum;
    }

    /**
     * Sets the jigyonum.
     *
     * @param jigyonum
     *            the jigyonum to set
     */
    public void setJigyonum(String jigyonum) {
        this.jigyonum = jigyonum;
    }

    /**
     * Gets the kigyoucd.
     *
     * @return kigyoucd
     */
    public String getKigyoucd() {
        return kigyoucd;
    }

    /**
     * Sets the kigyoucd.
     *
     * @param kigyoucd
     *            the kigyoucd to set
     */
    public void setKigyoucd(String kigyoucd) {
        this.kigyoucd = kigyoucd;
    }

    /**
     * Gets the kignam.
     *
     * @return kignam
     */
    public String getKignam() {
        return kignam;
    }

    /**
     * Sets the kignam.
     *
     * @param kignam
     *            the kignam to set
     */
    public void setKignam(String kignam) {
        this.kignam = kignam;
    }

    /**
     * Gets the kyujinen.
     *
     * @return kyujinen
     */
    public Integer getKyujinen() {
        return kyujinen;
    }

    /**
     * Sets the kyujinen.
     *
     * @param kyujinen
     *            the kyujinen to set
     */
    public void setKyujinen(Integer kyujinen) {
        this.kyujinen = kyujinen;
    }

    /**
     * Gets the obokkn f.
     *
     * @return obokkn f
     */
    public Date getObokknF() {
        return obokknF;
    }

    /**
     * Sets the obokkn f.
     *
     * @param obokknF
     *            the obokknF to set
     */
    public void setObokknF(Date obokknF) {
        this.obokknF = obokknF;
    }

    /**
     * Gets the obokkn t.
     *
     * @return obokkn t
     */
    public Date getObokknT() {
        return obokknT;
    }

    /**
     * Sets the obokkn t.
     *
     * @param obokknT
     *            the obokknT to set
     */
    public void setObokknT(Date obokknT) {
        this.obokknT = obokknT;
    }

    /**
     * Gets the ukekyudy from.
     *
     * @return ukekyudy from
     */
    public Date getUkekyudyFrom() {
        return ukekyudyFrom;
    }

    /**
     * Sets the ukekyudy from.
     *
     * @param ukekyudyFrom
     *            the ukekyudyFrom to set
     */
    public void setUkekyudyFrom(Date ukekyudyFrom) {
        this.ukekyudyFrom = ukekyudyFrom;
    }

    /**
     * Gets the ukekyudy to.
     *
     * @return ukekyudy to
     */
    public Date getUkekyudyTo() {
        return ukekyudyTo;
    }

    /**
     * Sets the ukekyudy to.
     *
     * @param ukekyudyTo
     *            the ukekyudyTo to set
     */
    public void setUkekyudyTo(Date ukekyudyTo) {
        this.ukekyudyTo = ukekyudyTo;
    }

    /**
     * Gets the zuijiflg.
     *
     * @return zuijiflg
     */
    public String getZuijiflg() {
        return zuijiflg;
    }

    /**
     * Sets the zuijiflg.
     *
     * @param zuijiflg
     *            the zuijiflg to set
     */
    public void setZuijiflg(String zuijiflg) {
        this.zuijiflg = zuijiflg;
    }

    /**
     * Gets the kgroupcd.
     *
     * @return kgroupcd
     */
    public String getKgroupcd() {
        return kgroupcd;
    }

    /**
     * Sets the kgroupcd.
     *
     * @param kgroupcd
     *            the kgroupcd to set
     */
    public void setKgroupcd(String kgroupcd) {
        this.kgroupcd = kgroupcd;
    }

}
