/*
 * Carries listing conditions for a group search: nyusinen, sedgrpcd and grpnam filters, paging
 * values and a sort list. The only derived value is getSedgrpcdLike, which turns the code into a
 * prefix pattern.
 */
package com.belnonex.campus.domain.nyset.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;

public class FindSdgrpListRequest implements Serializable, Pagable {

    private static final long serialVersionUID = -6742247018610646321L;
    private Integer nyusinen;
    private String sedgrpcd;
    private String grpnam;
    private Integer maxResults;
    private Integer firstResult;
    private SortItemList sort;

    public String getGrpnam() {
        return grpnam;
    }

    public void setGrpnam(String grpnam) {
        this.grpnam = grpnam;
    }

    public Integer getNyusinen() {
        return nyusinen;
    }

    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    public String getSedgrpcd() {
        return sedgrpcd;
    }

    public void setSedgrpcd(String sedgrpcd) {
        this.sedgrpcd = sedgrpcd;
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
     * Example: sedgrpcd "G0" gives "G0%". There is no empty check, so a null code gives "null%"
     * and an empty one gives "%".
     */
    public String getSedgrpcdLike() {
        return sedgrpcd + "%";
    }

}
