package com.belnonex.campus.system.wbase.wbsk.common.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 対象条件コード＆レイアウトコード更新
 * 対象コード＋名称一覧
 * 
 */

public class KjnsyTaisyoUpdateRequest implements Serializable , Pagable {

	private static final long serialVersionUID = 7690428899452771855L;
	
	/**
	 * 基準管理番号(複数)
	 */
	private String[] kjnsyucds;

	/**
     * 開始位置
     */
    private Integer firstResult;
    
    /**
     * 最大検索件数
     */
    private Integer maxResults;
    
    /**
     * @return firstResult 開始位置
     */
    public Integer getFirstResult() {
        return firstResult;
    }
    
    /**
     * @param firstResult セットする firstResult
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }
	/**
	 * @return kjnsyucds 基準管理番号(複数)
	 */
	public String[] getKjnsyucds() {
		// Returns the stored array itself, so changing its elements changes this request.
		return kjnsyucds;
	}
	
	/**
	 * @param kjnsyucds セットする kjnsyucds 基準管理番号(複数)
	 */
	public void setKjnsyucds(String... kjnsyucds) {
		// Calling this with no arguments stores an empty array, not null. The array passed in is
		// kept as it is, so the caller's later edits show through here.
		this.kjnsyucds = kjnsyucds;
	}
	
	/**
	 * @return maxResults
	 */
	public Integer getMaxResults() {
		return maxResults;
	}
	
	/**
	 * @param maxResults セットする maxResults
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}
}
