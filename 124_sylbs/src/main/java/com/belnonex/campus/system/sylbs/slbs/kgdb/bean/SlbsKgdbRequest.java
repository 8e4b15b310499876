package com.belnonex.campus.system.sylbs.slbs.kgdb.bean;

import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.List;

/**
 * 授業削除のリクエスト
 */
public class SlbsKgdbRequest implements Serializable, Pagable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 開始位置 */
    private Integer firstResult;

    /** 件数 */
    private Integer maxResults;

    /** 対象の講義 */
    private List<KougiBean> targets;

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
     * 件数を返します。
     * 
     * @return 件数
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 件数をセットします。
     * 
     * @param maxResults
     *            件数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * 対象の講義を返します。
     * 
     * @return 対象の講義
     */
    public List<KougiBean> getTargets() {
        return targets;
    }

    /**
     * 対象の講義をセットします。
     * 
     * @param targets
     *            対象の講義
     */
    public void setTargets(List<KougiBean> targets) {
        this.targets = targets;
    }
}
