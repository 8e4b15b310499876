package com.belnonex.campus.domain.codes.request;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

/**
 * Holds three forms of the bunsyocd condition: one value matched by prefix, a list in bunsyocds,
 * and a From/To range. It also holds the paging bounds from Pagable.
 */
public class FindBunsyListRequest implements Serializable, Pagable {

    /** default serial version id. */
    private static final long serialVersionUID = 5294565111235802671L;

    /** input value systemkn */
    private String systemkn;

    /** input value bunsyukn */
    private String bunsyukn;

    private String bunsyocd;

    /** input value bunsyocds */
    private String[] bunsyocds = new String[0];

    /** input value bunsyocdFrom */
    private String bunsyocdFrom;

    /** input value bunsyocdTo */
    private String bunsyocdTo;

    /** input value bunnam */
    private String bunnam;

    /** input value maxResults */
    private Integer maxResults;

    /** input value firstResult */
    private Integer firstResult;

    /**
     *
     * @return systemkn
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     *
     * @param systemkn
     *            systemkn
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     *
     * @return bunsyukn
     */
    public String getBunsyukn() {
        return bunsyukn;
    }

    /**
     *
     * @param bunsyukn
     *            bunsyukn
     */
    public void setBunsyukn(String bunsyukn) {
        this.bunsyukn = bunsyukn;
    }

    /**
     * @return the bunsyocd
     */
    public String getBunsyocd() {
        return bunsyocd;
    }

    /**
     * @param bunsyocd
     *            the bunsyocd to set
     */
    public void setBunsyocd(String bunsyocd) {
        this.bunsyocd = bunsyocd;
    }

    /**
     * @return the bunsyocdLike
     */
    public String getBunsyocdLike() {
        // An empty bunsyocd is returned unchanged, so no pattern is produced. Otherwise "%" is
        // appended: for example, "A1" becomes "A1%".
        if (StringUtil.isEmpty(getBunsyocd())) {
            return getBunsyocd();
        }
        return getBunsyocd() + "%";
    }

    /**
     * @param bunsyocdSingle
     *            the single bunsyocd to set as bunsyocds
     */
    public void setBunsyocdSingle(String bunsyocdSingle) {
        // An empty single value clears the list. Without this check, the list would hold one empty
        // entry.
        if (StringUtil.isEmpty(bunsyocdSingle)) {
            bunsyocds = new String[0];
            return;
        }
        // A non-empty value becomes a one-element array through the varargs call.
        setBunsyocds(bunsyocdSingle);
    }

    /**
     *
     * @return bunsyocds
     */
    public String[] getBunsyocds() {
        return bunsyocds;
    }

    /**
     *
     * @param bunsyocds
     *            bunsyocds
     */
    public void setBunsyocds(String... bunsyocds) {
        // Null is normalized to an empty array, so this setter never leaves bunsyocds null.
        // Calling it with no arguments also yields an empty array.
        if (bunsyocds == null) {
            this.bunsyocds = new String[0];
            return;
        }
        // The array reference is kept as passed. Later changes the caller makes to the array show
        // through getBunsyocds.
        this.bunsyocds = bunsyocds;
    }

    /**
     *
     * @return bunsyocdFrom
     */
    public String getBunsyocdFrom() {
        return bunsyocdFrom;
    }

    /**
     *
     * @param bunsyocdFrom
     *            bunsyocdFrom
     */
    public void setBunsyocdFrom(String bunsyocdFrom) {
        this.bunsyocdFrom = bunsyocdFrom;
    }

    /**
     *
     * @return bunsyocdTo
     */
    public String getBunsyocdTo() {
        return bunsyocdTo;
    }

    /**
     *
     * @param bunsyocdTo
     *            bunsyocdTo
     */
    public void setBunsyocdTo(String bunsyocdTo) {
        this.bunsyocdTo = bunsyocdTo;
    }

    /**
     *
     * @return bunnam
     */
    public String getBunnam() {
        return bunnam;
    }

    /**
     *
     * @param bunnam
     *            bunnam
     */
    public void setBunnam(String bunnam) {
        this.bunnam = bunnam;
    }

    /**
     *
     * @return firstResult
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     *
     * @param firstResult
     *            firstResult
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     *
     * @return maxResults
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     *
     * @param maxResults
     *            maxResults
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

}
