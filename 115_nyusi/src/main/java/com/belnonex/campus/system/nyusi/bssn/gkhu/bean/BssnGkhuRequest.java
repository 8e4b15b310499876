/*
 * Carries the search criteria for a company-visit lookup, in the form taken by
 * BssnGkhuAppService.findBssnGkhuResponseList and BssnGkhuDAO.findBssnGkhuResponseList. It holds a
 * single company code, a list of codes and a From/To range; a company name; an address-code range;
 * a visit-purpose code; a visit-date range; and staff numbers as a single value, a range and a
 * list. Paging offsets come through Pagable. The three ...Like getters turn a single value into a
 * prefix pattern, and the two array fields are kept non-null by their initialisers and setters.
 */
package com.belnonex.campus.system.nyusi.bssn.gkhu.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * Every criterion is optional, so any field may be null except the two arrays, which start out
 * empty.
 */
public class BssnGkhuRequest implements Serializable, Pagable {
    /**
     * 版数ID
     */
    private static final long serialVersionUID = -6354339281274593590L;

    private String koukoucd;

    /**
     * Starts as an empty array and is never set to null, because setKoukoucds turns a null
     * argument into an empty array.
     */
    private String[] koukoucds = new String[0];

    private String koukoucdFrom;

    private String koukoucdTo;

    private String kounam;

    private String kouadrcdFrom;

    private String kouadrcdTo;

    private String houmokcd;

    /**
     * Start and end of the visit-date range; each may be set alone.
     */
    private Date houmondayFrom;
    
    private Date houmondayTo;
    
    private String staffNo;

    private String staffNoFrom;

    private String staffNoTo;

    /**
     * Starts empty, and setStaffNos ignores a null argument, so a null call keeps whatever array
     * was stored before.
     */
    private String[] staffNos = new String[0];

    /**
     * Paging values from Pagable; null leaves that limit unset.
     */
    private Integer maxResults;

    private Integer firstResult;

    /**
     * @return Returns the firstResult.
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * @param firstResult The firstResult to set.
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * @return Returns the maxResults.
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * @param maxResults The maxResults to set.
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    public String getKoukoucd() {
        return koukoucd;
    }

    /**
     * Builds a prefix pattern by appending "%", so "12" becomes "12%"; an empty or null code is
     * returned unchanged and no pattern is built.
     */
    public String getKoukoucdLike() {
        if (StringUtil.isEmpty(this.getKoukoucd()))
            return this.getKoukoucd();
        return this.getKoukoucd() + "%";
    }

    public void setKoukoucd(String koukoucd) {
        this.koukoucd = koukoucd;
    }

    public String[] getKoukoucds() {
        return koukoucds;
    }

    /**
     * The varargs array is stored by reference, not copied, so later changes to the caller's array
     * show up here; a null argument becomes a new empty array.
     */
    public void setKoukoucds(String... koukoucds) {
        if (koukoucds == null) {
            this.koukoucds = new String[0];
        } else {
            this.koukoucds = koukoucds;
        }
    }

    public String getKoukoucdFrom() {
        return koukoucdFrom;
    }

    public void setKoukoucdFrom(String koukoucdFrom) {
        this.koukoucdFrom = koukoucdFrom;
    }

    public String getKoukoucdTo() {
        return koukoucdTo;
    }

    public void setKoukoucdTo(String koukoucdTo) {
        this.koukoucdTo = koukoucdTo;
    }

    /**
     * Same prefix rule as getKoukoucdLike, applied to the company name.
     */
    public String getKounamLike() {
        if (StringUtil.isEmpty(this.getKounam()))
            return this.getKounam();
        return this.getKounam() + "%";
    }

    public String getKounam() {
        return kounam;
    }

    public void setKounam(String kounam) {
        this.kounam = kounam;
    }

    public String getKouadrcdFrom() {
        return kouadrcdFrom;
    }

    public void setKouadrcdFrom(String kouadrcdFrom) {
        this.kouadrcdFrom = kouadrcdFrom;
    }

    public String getKouadrcdTo() {
        return kouadrcdTo;
    }

    public void setKouadrcdTo(String kouadrcdTo) {
        this.kouadrcdTo = kouadrcdTo;
    }

    public String getHoumokcd() {
        return houmokcd;
    }

    public void setHoumokcd(String houmokcd) {
        this.houmokcd = houmokcd;
    }

    public String getStaffNo() {
        return staffNo;
    }

    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * Same prefix rule applied to the single staff number: "07" becomes "07%".
     */
    public String getStaffNoLike() {
        if (StringUtil.isEmpty(this.getStaffNo()))
            return this.getStaffNo();
        return this.getStaffNo() + "%";
    }

    public String getStaffNoFrom() {
        return staffNoFrom;
    }

    public void setStaffNoFrom(String staffNoFrom) {
        this.staffNoFrom = staffNoFrom;
    }

    public String[] getStaffNos() {
        return staffNos;
    }

    /**
     * Unlike setKoukoucds, a null argument is skipped and does not reset the field.
     */
    public void setStaffNos(String... staffNos) {
        if (staffNos != null) {
            this.staffNos = staffNos;
        }
    }

    public String getStaffNoTo() {
        return staffNoTo;
    }

    public void setStaffNoTo(String staffNoTo) {
        this.staffNoTo = staffNoTo;
    }

    /**
     * @return the houmondayFrom
     */
    public Date getHoumondayFrom() {
        return houmondayFrom;
    }

    /**
     * @param houmondayFrom the houmondayFrom to set
     */
    public void setHoumondayFrom(Date houmondayFrom) {
        this.houmondayFrom = houmondayFrom;
    }

    /**
     * @return the houmondayTo
     */
    public Date getHoumondayTo() {
        return houmondayTo;
    }

    /**
     * @param houmondayTo the houmondayTo to set
     */
    public void setHoumondayTo(Date houmondayTo) {
        this.houmondayTo = houmondayTo;
    }

}
