/*
 * Carries the students picked for the curriculum bulk change, together with paging values required
 * by Pagable and two flags. The flags say whether an affiliation change, a curriculum change, or
 * both are present.
 */
package com.belnonex.campus.system.gakse.common.bean;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * カリキュラム/カリキュラム区分一括変更(CRSU)変更情報です。<br>
 * 
 *
 */
public class GakseCrsuUpdateRequest implements Serializable, Pagable {

    private static final long serialVersionUID = 6052647114903689417L;

    /**
     * Starts as an empty list, but the setter stores whatever it is given, including null.
     */
    private List<Gakse> gakseList = new ArrayList<>();

    /**
     * The paging fields are Integer objects, so they stay null until set.
     */
    private Integer maxResults;

    private Integer firstResult;

    /** 所属コードの変更が存在するかの判断フラグです */
    private boolean syozkUpdateFlg;

    /** カリキュラムコードの変更が存在するかの判断フラグです */
    private boolean crclmUpdateFlg;

    /**
     * Returns the live list, so the caller's edits change this request.
     */
    public List<Gakse> getGakseList() {
        return gakseList;
    }

    public void setGakseList(List<Gakse> gakseList) {
        this.gakseList = gakseList;
    }

    @Override
    public Integer getFirstResult() {
        return firstResult;
    }

    @Override
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    @Override
    public Integer getMaxResults() {
        return maxResults;
    }

    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * syozkUpdateFlgを取得します。
     * 
     * @return syozkUpdateFlg syozkUpdateFlg
     */
    public boolean isSyozkUpdateFlg() {
        return syozkUpdateFlg;
    }

    /**
     * syozkUpdateFlgを設定します。
     * 
     * @param syozkUpdateFlg syozkUpdateFlg
     */
    public void setSyozkUpdateFlg(boolean syozkUpdateFlg) {
        this.syozkUpdateFlg = syozkUpdateFlg;
    }

    /**
     * crclmUpdateFlgを取得します。
     * 
     * @return crclmUpdateFlg crclmUpdateFlg
     */
    public boolean isCrclmUpdateFlg() {
        return crclmUpdateFlg;
    }

    /**
     * crclmUpdateFlgを設定します。
     * 
     * @param crclmUpdateFlg crclmUpdateFlg
     */
    public void setCrclmUpdateFlg(boolean crclmUpdateFlg) {
        this.crclmUpdateFlg = crclmUpdateFlg;
    }
}
