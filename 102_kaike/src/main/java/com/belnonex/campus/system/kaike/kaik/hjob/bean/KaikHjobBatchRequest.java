/*
 * Batch input for journal processing: a code category, a list of journal rows to work on, and
 * paging bounds through Pagable.
 */
package com.belnonex.campus.system.kaike.kaik.hjob.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class KaikHjobBatchRequest implements Serializable, Pagable {

	private static final long serialVersionUID = -7013268264804766861L;

	private String codeKn;

    /**
     * Starts as an empty list, so getDenpyoList never returns null unless setDenpyoList(null) is
     * called. The getter returns this list itself, not a copy.
     */
    private List<KaikHjobResponse> denpyoList = new ArrayList<KaikHjobResponse>();

    /**
     * maxResults and firstResult are both null until set, which leaves the paging bounds
     * unspecified.
     */
    private Integer maxResults;
    private Integer firstResult;

	public String getCodeKn() {
		return codeKn;
	}

	public void setCodeKn(String codeKn) {
		this.codeKn = codeKn;
	}

	public List<KaikHjobResponse> getDenpyoList() {
		return denpyoList;
	}

	public void setDenpyoList(List<KaikHjobResponse> denpyoList) {
		this.denpyoList = denpyoList;
	}

	public Integer getFirstResult() {
		return firstResult;
	}

	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	public Integer getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}
}
