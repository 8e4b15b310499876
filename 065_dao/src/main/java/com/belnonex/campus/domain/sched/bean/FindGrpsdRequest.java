package com.belnonex.campus.domain.sched.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * グループスケジュール検索リクエストクラス。
 */
public class FindGrpsdRequest implements Serializable, Pagable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** グループスケジュールコード(前方一致) */
    private String grpsdCd;

    /** グループスケジュールコード(LIKE) */
    private String grpsdCdLike;

    /** グループスケジュールコードFrom */
    private String grpsdCdFrom;

    /** グループスケジュールコードTo */
    private String grpsdCdTo;

    /** グループスケジュールコード配列 */
    private String[] grpsdCds;

    /** グループスケジュール名 */
    private String grpnam;

    /** ・・・以降コメントは"{@link com.belnonex.campus.framework.util.Pagable}"に準ずる */
    private Integer maxResults;

    private Integer firstResult;

    public String getGrpsdCd() {
        return grpsdCd;
    }

    public void setGrpsdCd(String grpsdCd) {
        this.grpsdCd = grpsdCd;
    }

    /**
     * @return the grpsdCdLike
     */
    public String getGrpsdCdLike() {
        return grpsdCdLike;
    }

    /**
     * @param grpsdCdLike the grpsdCdLike to set
     */
    public void setGrpsdCdLike(String grpsdCdLike) {
        this.grpsdCdLike = grpsdCdLike;
    }

    /**
     * @return the grpsdCdFrom
     */
    public String getGrpsdCdFrom() {
        return grpsdCdFrom;
    }

    /**
     * @param grpsdCdFrom the grpsdCdFrom to set
     */
    public void setGrpsdCdFrom(String grpsdCdFrom) {
        this.grpsdCdFrom = grpsdCdFrom;
    }

    /**
     * @return the grpsdCdTo
     */
    public String getGrpsdCdTo() {
        return grpsdCdTo;
    }

    /**
     * @param grpsdCdTo the grpsdCdTo to set
     */
    public void setGrpsdCdTo(String grpsdCdTo) {
        this.grpsdCdTo = grpsdCdTo;
    }

    /**
     * @return the grpsdCds
     */
    public String[] getGrpsdCds() {
        return grpsdCds;
    }

    /**
     * @param grpsdCds the grpsdCds to set
     */
    public void setGrpsdCds(String[] grpsdCds) {
        this.grpsdCds = grpsdCds;
    }

    /**
     * @return the grpnam
     */
    public String getGrpnam() {
        return grpnam;
    }

    /**
     * @param grpnam the grpnam to set
     */
    public void setGrpnam(String grpnam) {
        this.grpnam = grpnam;
    }

    /**
     * @return the maxResults
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * @param maxResults the maxResults to set
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * @return the firstResult
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * @param firstResult the firstResult to set
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }
}
