/*
 * Serializable request that carries the courses chosen for download as a list of KougiBean, along
 * with paging bounds from Pagable.
 */
package com.belnonex.campus.system.sylbs.slbs.sbid.bean;

import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.List;

public class SlbsSbidRequest implements Serializable, Pagable {
    private static final long serialVersionUID = 746887491624976758L;
    private Integer firstResult;
    private Integer maxResults;

    /**
     * The panel fills this list in the order set by KougiTargetComparator, so the service receives
     * the courses in that order. The panel leaves firstResult and maxResults null.
     */
    private List<KougiBean> targets;

    public Integer getFirstResult() {
        return firstResult;
    }

    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    public List<KougiBean> getTargets() {
        return targets;
    }

    public void setTargets(List<KougiBean> targets) {
        this.targets = targets;
    }

    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}
