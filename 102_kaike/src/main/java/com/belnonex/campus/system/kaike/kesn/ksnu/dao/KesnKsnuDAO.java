package com.belnonex.campus.system.kaike.kesn.ksnu.dao;

import com.belnonex.campus.system.kaike.kesn.ksnu.bean.KesnKsnuUnkmkRequest;

import java.util.List;

/**
 * Has the same signature as KesnKsnuAppService.findUnkamkcdList, so a request can be passed on
 * unchanged.
 */
public interface KesnKsnuDAO {

	/**
	 * 科目コードの取得
	 * 
	 * 検索条件に一致する科目コードを取得します
	 * 
	 * @param request リクエスト情報
	 * @return 科目コードのリスト
	 * @throws IllegalArgumentException 引数が不正な場合
	 */
	public List<String> findUnkamkcdList(KesnKsnuUnkmkRequest request) throws IllegalArgumentException;
	
}
