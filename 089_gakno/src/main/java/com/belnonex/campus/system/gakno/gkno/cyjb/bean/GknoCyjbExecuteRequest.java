/*
 * Request bean for a batch run. It bundles the CyoiktConRequest that the app service also takes
 * for its list lookup, the GknoCyjbResponse rows, a list of Code entries, and two boxed paging
 * values; the class also implements Pagable. All fields start null.
 */
package com.belnonex.campus.system.gakno.gkno.cyjb.bean;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.system.gakno.common.bean.CyoiktConRequest;

import java.io.Serializable;
import java.util.List;

public class GknoCyjbExecuteRequest implements Serializable, Pagable {

    private static final long serialVersionUID = -384995708347647127L;

    private CyoiktConRequest request;

    /**
     * Holds the caller's list reference; nothing here copies it.
     */
    private List<GknoCyjbResponse> gknoCyjbResponseList;

    /**
     * Null until set, like every other field here.
     */
    private List<Code> cyptsbcdList;

    /** 取得最大件数 */
    private Integer maxResults;

    /** 先頭行インデックス */
    private Integer firstResult;

    public CyoiktConRequest getRequest() {
        return request;
    }

    public void setRequest(CyoiktConRequest request) {
        this.request = request;
    }

    public List<GknoCyjbResponse> getGknoCyjbResponseList() {
        return gknoCyjbResponseList;
    }

    public void setGknoCyjbResponseList(List<GknoCyjbResponse> gknoCyjbResponseList) {
        this.gknoCyjbResponseList = gknoCyjbResponseList;
    }

    public List<Code> getCyptsbcdList() {
        return cyptsbcdList;
    }

    public void setCyptsbcdList(List<Code> cyptsbcdList) {
        this.cyptsbcdList = cyptsbcdList;
    }

    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    public Integer getFirstResult() {
        return firstResult;
    }

    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }
}
