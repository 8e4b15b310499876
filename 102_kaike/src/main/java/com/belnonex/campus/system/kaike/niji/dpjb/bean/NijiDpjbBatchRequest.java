/*
 * Serializable batch input that carries syorikn, a company code, a year and the denpyo rows to
 * process. Through Pagable it also carries a first-result offset and a maximum result count for
 * paging.
 */
package com.belnonex.campus.system.kaike.niji.dpjb.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NijiDpjbBatchRequest implements Serializable, Pagable {

    private static final long serialVersionUID = 540519718752981886L;

    private String syorikn;
    private String kaisyocd;
    private Integer kaikenen;
    /**
     * Starts as an empty list, so getDenpyoList returns a non-null list until setDenpyoList is
     * given null.
     */
    private List<NijiDpjbDenpyoResponse> denpyoList = new ArrayList<NijiDpjbDenpyoResponse>();
    /**
     * Both paging values are Integer objects and stay null until set, so callers must handle an
     * unset limit or offset.
     */
    private Integer maxResults;
    private Integer firstResult;

    public String getSyorikn() {
        return syorikn;
    }
    public void setSyorikn(String syorikn) {
        this.syorikn = syorikn;
    }
    public String getKaisyocd() {
        return kaisyocd;
    }
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }
    public Integer getKaikenen() {
        return kaikenen;
    }
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }
    public List<NijiDpjbDenpyoResponse> getDenpyoList() {
        return denpyoList;
    }
    public void setDenpyoList(List<NijiDpjbDenpyoResponse> denpyoList) {
        this.denpyoList = denpyoList;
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

}
