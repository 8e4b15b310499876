package com.belnonex.campus.system.kaike.kesn.ksnp.dao;

import com.belnonex.campus.system.kaike.kesn.ksnp.bean.KesnKsnpRequest;
import com.belnonex.campus.system.kaike.kesn.ksnp.bean.KesnKsnpResponse;

import java.util.List;

/**
 * 固定資産明細表のデータディーティーオーのインターフェイス。
 * 
 * 
 */
public interface KesnKsnpDAO {

	/**
	 * 固定資産明細表データのリストを取得する。
	 * 
	 * @param request 固定資産明細表リクエスト
	 * @return 固定資産明細表レスポンスのリスト
	 * @throws IllegalArgumentException 例外
	 */
	List<KesnKsnpResponse> findKesnKsnpList(KesnKsnpRequest request) throws IllegalArgumentException;
}
