package com.belnonex.campus.system.sylbs.common.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.List;

/**
 * 選ばれた対象（検索結果）をバッチに渡すリクエストの基底クラスです。
 *
 * @param <T> 対象の型
 */
public abstract class AbstractTargetsRequest<T> implements Serializable, Pagable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 開始位置を表します。 */
    private Integer firstResult;

    /** 最大件数を表します。 */
    private Integer maxResults;

    /** 検索結果を表します。 */
    private List<T> targets;

    /**
     * 開始位置を返します。
     * 
     * @return 開始位置
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * 開始位置をセットします。
     * 
     * @param firstResult
     *            開始位置
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 最大件数を返します。
     * 
     * @return 最大件数
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 最大件数をセットします。
     * 
     * @param maxResults
     *            最大件数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * 検索結果を返します。
     * 
     * @return 検索結果
     */
    public List<T> getTargets() {
        return targets;
    }

    /**
     * 検索結果をセットします。
     * 
     * @param targets
     *            検索結果
     */
    public void setTargets(List<T> targets) {
        this.targets = targets;
    }
}
