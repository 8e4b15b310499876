package com.belnonex.campus.domain.gakse.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;

/**
 * 学生グループ検索リクエストクラス。
 */
public class FindGkgrpListRequest implements Serializable, Pagable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** グループ年度 */
    private Integer groupnnd;

    /** 学期区分 */
    private String semekikn;

    /** グループコード(前方一致) */
    private String groupCdLike;

    /** グループコード(前方一致の入力値) */
    private String groupCd;

    /** グループコードFrom */
    private String groupCdFrom;

    /** グループコードTo */
    private String groupCdTo;

    /** グループコード配列 */
    private String[] groupCds;

    /** グループ名称 */
    private String grpnam;

    /** ソート */
    private SortItemList sort;

    /** ・・・以降コメントは"{@link com.belnonex.campus.framework.util.Pagable}"に準ずる */
    private Integer maxResults;

    private Integer firstResult;

    /**
     * @return the groupnnd
     */
    public Integer getGroupnnd() {
        return groupnnd;
    }

    /**
     * @param groupnnd the groupnnd to set
     */
    public void setGroupnnd(Integer groupnnd) {
        this.groupnnd = groupnnd;
    }

    /**
     * @return the semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * @param semekikn the semekikn to set
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * @return the groupCdLike
     */
    public String getGroupCdLike() {
        // 画面の前方一致の入力値(groupCd)は"%"を付けて条件にする
        if (StringUtil.isEmpty(groupCdLike) && StringUtil.notEmpty(groupCd)) {
            return groupCd + "%";
        }
        return groupCdLike;
    }

    /**
     * @param groupCdLike the groupCdLike to set
     */
    public void setGroupCdLike(String groupCdLike) {
        this.groupCdLike = groupCdLike;
    }

    /**
     * @return the groupCd
     */
    public String getGroupCd() {
        return groupCd;
    }

    /**
     * @param groupCd the groupCd to set
     */
    public void setGroupCd(String groupCd) {
        this.groupCd = groupCd;
    }

    /**
     * @return the groupCdFrom
     */
    public String getGroupCdFrom() {
        return groupCdFrom;
    }

    /**
     * @param groupCdFrom the groupCdFrom to set
     */
    public void setGroupCdFrom(String groupCdFrom) {
        this.groupCdFrom = groupCdFrom;
    }

    /**
     * @return the groupCdTo
     */
    public String getGroupCdTo() {
        return groupCdTo;
    }

    /**
     * @param groupCdTo the groupCdTo to set
     */
    public void setGroupCdTo(String groupCdTo) {
        this.groupCdTo = groupCdTo;
    }

    /**
     * @return the groupCds
     */
    public String[] getGroupCds() {
        return groupCds;
    }

    /**
     * @param groupCds the groupCds to set
     */
    public void setGroupCds(String[] groupCds) {
        this.groupCds = groupCds;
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
     * @return the sort
     */
    public SortItemList getSort() {
        return sort;
    }

    /**
     * @param sort the sort to set
     */
    public void setSort(SortItemList sort) {
        this.sort = sort;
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
