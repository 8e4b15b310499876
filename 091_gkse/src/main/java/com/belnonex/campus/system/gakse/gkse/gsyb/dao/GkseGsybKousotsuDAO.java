/*
 * Declares the single count operation for the Kousotsu case, which builds its query conditions
 * from a GkseGsybRequest and returns the result in a GkseGsybResponse.
 */
package com.belnonex.campus.system.gakse.gkse.gsyb.dao;

import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybRequest;
import com.belnonex.campus.system.gakse.gkse.gsyb.bean.GkseGsybResponse;

public interface GkseGsybKousotsuDAO {
	/**
	 * 件数を取得するdao
	 * GkseGsybRequestの内容をもとに条件を組み立て件数を取得
	 * 
	 * @param 　請求情報
	 * @return 応答情報
	 * @throws IllegalArgumentException
	 */		
	public GkseGsybResponse countKousotsu(GkseGsybRequest reqBean) throws IllegalArgumentException ;
}
