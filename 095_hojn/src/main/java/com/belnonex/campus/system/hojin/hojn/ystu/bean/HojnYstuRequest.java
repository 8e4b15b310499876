/*
 * A search-condition bean passed to the search methods of HojnYstuAppService. Beyond what it
 * inherits from HYwkgnRequest, it carries a single kaisyocd, a ysntkecd, a ystnamC name and a
 * kaisyocdList. It also holds firstResult and maxResults, which sit beside its Pagable role. Every
 * field starts null and has a plain getter and setter with no validation, so callers must set
 * whichever conditions the search needs.
 */
package com.belnonex.campus.system.hojin.hojn.ystu.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.HYwkgnRequest;
import com.belnonex.campus.framework.util.Pagable;

import java.util.List;

/**
 * 免許・資格管理画面における検索条件を入れるリクエストBeanです。
 * 
 * 
 */
public class HojnYstuRequest extends HYwkgnRequest implements Pagable, ParamSettable {

    private static final long serialVersionUID = -2023330518455956465L;
    /**
     * 提携先コード
     */
    private String kaisyocd;

    /**
     * 入試資格種類
     */
    private String ysntkecd;
    /**
     * 免許・資格名称
     */
    private String ystnamC;

    /**
     * A list of kaisyocd values, held separately from the single kaisyocd field; it stays null
     * until set.
     */
    private List<String> kaisyocdList;

    /**
     * 最初結果
     */
    private Integer firstResult;
    /**
     * 最大結果
     */
    private Integer maxResults;

    /**
     * @return kaisyocd
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * @param kaisyocd 提携先コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * @return 入試資格種類
     */
    public String getYsntkecd() {
        return ysntkecd;
    }

    /**
     * @param ysntkecd 入試資格種類
     */
    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    /**
     * @return 免許・資格名称
     */
    public String getYstnamC() {
        return ystnamC;
    }

    /**
     * @param ystnamC 免許・資格名称
     */
    public void setYstnamC(String ystnamC) {
        this.ystnamC = ystnamC;
    }

    /**
     * @return kaisyocdList
     */
    public List<String> getKaisyocdList() {
        return kaisyocdList;
    }

    /**
     * @param kaisyocdList
     */
    public void setKaisyocdList(List<String> kaisyocdList) {
        this.kaisyocdList = kaisyocdList;
    }

    /**
     * @return firstResult
     */
    public Integer getFirstResult() {
        // Integer rather than int, so null is a possible value here and is distinct from zero.
        return firstResult;
    }

    /**
     * @param firstResult
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * @return maxResults
     */
    public Integer getMaxResults() {
        // Like firstResult, this is null until set, and it is distinct from zero.
        return maxResults;
    }

    /**
     * @param maxResults
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

}
