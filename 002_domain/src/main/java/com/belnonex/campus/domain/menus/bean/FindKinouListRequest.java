/*
 * Carries the search conditions for Kinou lookups in KinouDAOImpl, which binds them into HQL by
 * bean property name through Hibernate's query.setProperties. Each of the three name fields has a
 * Like getter that turns the entered text into a prefix pattern, so the DAO binds :knonamCLike and
 * its siblings rather than the raw values. The firstResult and maxResults fields make the request
 * Pagable for paging, and systemkns feeds the in-list of system codes.
 */
package com.belnonex.campus.domain.menus.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

public class FindKinouListRequest implements Serializable, Pagable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 4594629356818256856L;

    private String kinounam;

    private String knonamC;

    private String knonamR;

    private String knonamE;

    private String kinouKn;

    private Integer maxResults;

    private Integer firstResult;

    /**
     * System codes; when this is null or empty the DAO adds no system-code condition, otherwise a
     * row matches if its systemkn is in this array or is null.
     */
    private String[] systemkns;

    public void setKnonamC(String knonamC) {
        this.knonamC = knonamC;
    }

    /**
     * Appends the SQL wildcard for a prefix match, e.g. "Gaku" becomes "Gaku%"; a value that
     * StringUtil.isEmpty reports as empty is returned unchanged, and KinouDAOImpl tests the result
     * with StringUtil.notEmpty before adding its like clause.
     */
    public String getKnonamCLike() {
        if (StringUtil.isEmpty(getKnonamC())) {
            return getKnonamC();
        }
        return getKnonamC() + "%";
    }

    /**
     * ゲッター
     * @return kinounam
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * セッター
     * @param kinounam kinounam
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    public String getKnonamC() {
        return knonamC;
    }

    public void setKnonamR(String knonamR) {
        this.knonamR = knonamR;
    }

    /**
     * Same prefix rule as getKnonamCLike, applied to knonamR.
     */
    public String getKnonamRLike() {
        if (StringUtil.isEmpty(getKnonamR())) {
            return getKnonamR();
        }
        return getKnonamR() + "%";
    }

    public String getKnonamR() {
        return knonamR;
    }

    public void setKnonamE(String knonamE) {
        this.knonamE = knonamE;
    }

    /**
     * Same prefix rule as getKnonamCLike, applied to knonamE.
     */
    public String getKnonamELike() {
        if (StringUtil.isEmpty(getKnonamE())) {
            return getKnonamE();
        }
        return getKnonamE() + "%";
    }

    public String getKnonamE() {
        return knonamE;
    }

    public void setKinouKn(String kinouKn) {
        this.kinouKn = kinouKn;
    }

    public String getKinouKn() {
        return kinouKn;
    }

    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    public Integer getFirstResult() {
        return this.firstResult;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    public Integer getMaxResults() {
        return this.maxResults;
    }

    /**
     * ゲッター
     * @return systemkns
     */
    public String[] getSystemkns() {
        return systemkns;
    }

    /**
     * セッター
     * @param systemkns systemkns
     */
    public void setSystemkns(String[] systemkns) {
        this.systemkns = systemkns;
    }
}
