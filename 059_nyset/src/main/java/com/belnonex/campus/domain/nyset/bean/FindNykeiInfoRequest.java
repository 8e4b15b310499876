package com.belnonex.campus.domain.nyset.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * FindNykeiInfoRequest
 *
 */
public class FindNykeiInfoRequest implements Serializable, Pagable {
    /**
     * Changing this value makes previously serialized instances of this class fail to deserialize.
     */
    private static final long serialVersionUID = 8787959362893331155L;
    /**
     * Boxed Integer, so an unset value is null rather than zero.
     */
    private Integer nyusinen;
    private String sedgrpcd;
    private String nyusedcd;
    /**
     * Starts as an empty array so a fresh request returns no null here. setNyusedcds stores its
     * argument as given, null included.
     */
    private String[] nyusedcds = new String[] {};
    private String nyugabcd;
    private String nyugakcd;
    private String sikenkn;
    private String kmkgrpcd;
    private String nyukamcd;
    /**
     * Paging bounds stay null until set.
     */
    private Integer firstResult;
    private Integer maxResults;

    /**
     * @return nyusinen
     */
    public Integer getNyusinen() {
        return nyusinen;
    }

    /**
     * @param nyusinen
     *            セットする nyusinen
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * @return nyusedcds
     */
    public String[] getNyusedcds() {
        return nyusedcds;
    }

    /**
     * @param nyusedcds
     *            セットする nyusedcds
     */
    public void setNyusedcds(String[] nyusedcds) {
        // Stores the caller's array itself, so later changes to that array show through this
        // request.
        this.nyusedcds = nyusedcds;
    }

    /**
     * @return nyugabcd
     */
    public String getNyugabcd() {
        return nyugabcd;
    }

    /**
     * @param nyugabcd
     *            セットする nyugabcd
     */
    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }

    /**
     * @return nyugakcd
     */
    public String getNyugakcd() {
        return nyugakcd;
    }

    /**
     * @param nyugakcd
     *            セットする nyugakcd
     */
    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }

    /**
     * @return sikenkn
     */
    public String getSikenkn() {
        return sikenkn;
    }

    /**
     * @param sikenkn
     *            セットする sikenkn
     */
    public void setSikenkn(String sikenkn) {
        this.sikenkn = sikenkn;
    }

    /**
     * @return kmkgrpcd
     */
    public String getKmkgrpcd() {
        return kmkgrpcd;
    }

    /**
     * @param kmkgrpcd
     *            セットする kmkgrpcd
     */
    public void setKmkgrpcd(String kmkgrpcd) {
        this.kmkgrpcd = kmkgrpcd;
    }

    /**
     * @return nyukamcd
     */
    public String getNyukamcd() {
        return nyukamcd;
    }

    /**
     * @param nyukamcd
     *            セットする nyukamcd
     */

    public void setNyukamcd(String nyukamcd) {
        this.nyukamcd = nyukamcd;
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
     * @param firstResult セットする firstResult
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
     * @param maxResults セットする maxResults
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     *
     * @return sedgrpcd
     */
    public String getSedgrpcd() {
        return sedgrpcd;
    }

    /**
     *
     * @param sedgrpcd セットする sedgrpcd
     */
    public void setSedgrpcd(String sedgrpcd) {
        this.sedgrpcd = sedgrpcd;
    }

    /**
     * @return nyusedcd
     */
    public String getNyusedcd() {
        return nyusedcd;
    }

    /**
     * @param nyusedcd
     *            セットする nyusedcd
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

}
