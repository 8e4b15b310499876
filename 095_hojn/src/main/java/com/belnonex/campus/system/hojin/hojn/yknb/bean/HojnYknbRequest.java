/*
 * Carries the settings for a fiscal-year copy: the source year, the target year, the chosen copy
 * targets, the era type and the paging values. The year spinners bound to the property names
 * "copyFromNen" and "copyToNen" fill it through SwingUtil component mapping. The same kind of
 * object is built twice, once for validation and once for the batch call.
 */
package com.belnonex.campus.system.hojin.hojn.yknb.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.AbstractUpdateRequest;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HojnYknbRequest extends AbstractUpdateRequest 
                             implements Serializable, Pagable, ParamSettable {
    private static final long serialVersionUID = -6119517417203935388L;
    
    /**
     * Source fiscal year. It stays null when its spinner yields no value, so verify checks for
     * null before it compares the years.
     */
    private Integer copyFromNen;

    private Integer copyToNen;

    /**
     * Starts as an empty list, so verify can call isEmpty() on a freshly mapped request without a
     * null check, unless a caller passes null to the setter.
     */
    private List<String> targetList = new ArrayList<String>();
    
    private DateUtil.EraType eraType;
    
    /**
     * Has no setter; callers fill the nested maps through the getter, and it starts empty.
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * Paging values with no default; they stay null until set.
     */
    private Integer maxResults;

    private Integer firstResult;

    /**
     * コピー元の年度を返します。<br>
     */
    public Integer getCopyFromNen() {
        return copyFromNen;
    }

    /**
     * パラメータとして受け取った値をコピー元の年度に設定します。<br>
     */
    public void setCopyFromNen(Integer copyFromNen) {
        this.copyFromNen = copyFromNen;
    }

    /**
     * コピー先の年度を返します。<br>
     */
    public Integer getCopyToNen() {
        return copyToNen;
    }

    /**
     * パラメータとして受け取った値をコピー先の年度に設定します。<br>
     */
    public void setCopyToNen(Integer copyToNen) {
        this.copyToNen = copyToNen;
    }

	public List<String> getTargetList() {
		return targetList;
	}

	public void setTargetList(List<String> targetList) {
		this.targetList = targetList;
	}

	public DateUtil.EraType getEraType() {
		return eraType;
	}

	public void setEraType(DateUtil.EraType eraType) {
		this.eraType = eraType;
	}
	
    /**
     * 区分情報を返します。<br>
     */
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }

    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * @param maxResults 設定する maxResults
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * @param firstResult 設定する firstResult
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }
}
