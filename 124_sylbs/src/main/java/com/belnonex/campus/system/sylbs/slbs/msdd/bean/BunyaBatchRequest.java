package com.belnonex.campus.system.sylbs.slbs.msdd.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.system.sylbs.common.bean.BunyaTargetBean;

import java.io.Serializable;
import java.util.List;

/** 分野リストエクスポートのバッチリクエストです。 */
public class BunyaBatchRequest implements Serializable, Pagable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 開始位置を表します。 */
    private Integer firstResult;

    /** 最大件数を表します。 */
    private Integer maxResults;

    /** 検索結果を表します。 */
    private List<BunyaTargetBean> targets;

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
    public List<BunyaTargetBean> getTargets() {
        return targets;
    }

    /**
     * 検索結果をセットします。
     * 
     * @param targets
     *            検索結果
     */
    public void setTargets(List<BunyaTargetBean> targets) {
        this.targets = targets;
    }
}
