/*
 * Carries search conditions, paging values and a sort list for NNysed listing, as passed to
 * NysedAppService.findNysedList. Plain fields are exposed through getters and setters. Several
 * derived getters turn a stored value into a LIKE-style pattern: getSednamLike wraps in % only
 * when the name is non-empty, the other name patterns always wrap, and getNyusedcdLike appends a
 * trailing % for a prefix match. The derived getters read the current field values on each call,
 * so they need no separate setup.
 */
package com.belnonex.campus.domain.nyset.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;

public class FindNysedListRequest implements Serializable, Pagable {

    private static final long serialVersionUID = -1559067810904162481L;
    private Integer nyusinen;
    private String nyusedcd;
    /**
     * Lower and upper bounds for a range on nyusedcd; the bean only stores them.
     */
    private String nyusedcdFrom;
    private String nyusedcdTo;
    private String sednam;
    private String sednamC;
    private String sednamR;
    private String sednamK;
    private String sednamE;
    /**
     * Paging values returned by the Pagable getters; both stay null unless set.
     */
    private Integer maxResults;
    private Integer firstResult;
    /**
     * Sort order for the listing; null unless set.
     */
    private SortItemList sort;
    private String sedtkcd;
    private String skn2flg;
    private String aoryflg;
    private String dncryflg;


    public String getSedtkcd() {
        return sedtkcd;
    }


    public void setSedtkcd(String sedtkcd) {
        this.sedtkcd = sedtkcd;
    }


    /**
     * @return the nyusedcd
     */
    public String getNyusedcd() {
        return nyusedcd;
    }


    /**
     * @param nyusedcd the nyusedcd to set
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }


    /**
     * @return the nyusedcdFrom
     */
    public String getNyusedcdFrom() {
        return nyusedcdFrom;
    }


    /**
     * @param nyusedcdFrom the nyusedcdFrom to set
     */
    public void setNyusedcdFrom(String nyusedcdFrom) {
        this.nyusedcdFrom = nyusedcdFrom;
    }


    /**
     * @return the nyusedcdTo
     */
    public String getNyusedcdTo() {
        return nyusedcdTo;
    }


    /**
     * @param nyusedcdTo the nyusedcdTo to set
     */
    public void setNyusedcdTo(String nyusedcdTo) {
        this.nyusedcdTo = nyusedcdTo;
    }


    public Integer getNyusinen() {
        return nyusinen;
    }


    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }


    public String getSednam() {
        return sednam;
    }


    public void setSednam(String sednam) {
        this.sednam = sednam;
    }


    /**
     * Example: sednam "abc" gives "%abc%", a contains match. When StringUtil.isEmpty reports the
     * name empty, the value is returned as it was, so no pattern is built from it.
     */
    public String getSednamLike() {
        if (StringUtil.isEmpty(getSednam())) {
            return getSednam();
        } else {
            return "%" + getSednam() + "%";
        }

    }


    public String getSednamC() {
        return sednamC;
    }


    public void setSednamC(String sednamC) {
        this.sednamC = sednamC;
    }


    public String getSednamE() {
        return sednamE;
    }


    public void setSednamE(String sednamE) {
        this.sednamE = sednamE;
    }


    public String getSednamK() {
        return sednamK;
    }


    public void setSednamK(String sednamK) {
        this.sednamK = sednamK;
    }


    public String getSednamR() {
        return sednamR;
    }


    public void setSednamR(String sednamR) {
        this.sednamR = sednamR;
    }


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
     * No emptiness check here: a null sednamC becomes the literal "%null%" through string
     * concatenation, and an empty one becomes "%%". The R, K and E variants below behave the same
     * way.
     */
    public String getSednamCLike() {
        return "%" + sednamC + "%";
    }


    public String getSednamRLike() {
        return "%" + sednamR + "%";

    }


    public String getSednamKLike() {
        return "%" + sednamK + "%";
    }


    public String getSednamELike() {
        return "%" + sednamE + "%";

    }


    /**
     * Prefix pattern: nyusedcd "A1" gives "A1%"; a null value yields "null%".
     */
    public String getNyusedcdLike() {
        return nyusedcd + "%";
    }


    /**
     * @return the aoryflg
     */
    public String getAoryflg() {
        return aoryflg;
    }


    /**
     * @param aoryflg the aoryflg to set
     */
    public void setAoryflg(String aoryflg) {
        this.aoryflg = aoryflg;
    }


    /**
     * @return the dncryflg
     */
    public String getDncryflg() {
        return dncryflg;
    }


    /**
     * @param dncryflg the dncryflg to set
     */
    public void setDncryflg(String dncryflg) {
        this.dncryflg = dncryflg;
    }


    /**
     * @return the skn2flg
     */
    public String getSkn2flg() {
        return skn2flg;
    }


    /**
     * @param skn2flg the skn2flg to set
     */
    public void setSkn2flg(String skn2flg) {
        this.skn2flg = skn2flg;
    }


}
