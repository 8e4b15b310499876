package com.belnonex.campus.system.gakse.gkse.sybp.bean;

import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

/**
 * 個人情報 / 賞罰 / 賞罰一覧表リクエスト
 * 
 */
public class GkseSybpRequest extends PrintGakseListRequest {

	
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -2820577423352133397L;
    
	// 対象賞罰の賞罰コード
	private String syobatcd;
	
	//賞罰種別 
	private String[] syobatkn;

    /**
     * @return the syobatcd
     */
    public String getSyobatcd() {
    	return syobatcd;
    }
    
    /**
     * @param syobatcd the syobatcd to set
     */
    public void setSyobatcd(String syobatcd) {
    	this.syobatcd = syobatcd;
    }
    
    /**
	 * @return the syobatkn
	 */
	public String[] getSyobatkn() {
		// Returns the stored array itself, or null if it was never set.
		return syobatkn;
	}
	
	/**
	 * @param syobatkn the syobatkn to set
	 */
	public void setSyobatkn(String[] syobatkn) {
		// Keeps the caller's array itself, so later changes to its elements show through this
		// request.
		this.syobatkn = syobatkn;
	}

}
