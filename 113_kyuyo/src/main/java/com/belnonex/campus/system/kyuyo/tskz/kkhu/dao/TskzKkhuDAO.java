package com.belnonex.campus.system.kyuyo.tskz.kkhu.dao;

import com.belnonex.campus.system.kyuyo.tskz.kkhu.bean.TskzKkhuRequest;
import com.belnonex.campus.system.kyuyo.tskz.kkhu.bean.TskzKkhuResponse;

import java.util.List;

/**
 * 給与　定時改定反映処理　<br>
 * Data Access Objectインタフェース。<br>
 * 
 */
public interface TskzKkhuDAO {

	/**
	 * セッションフラッシュ処理<br>
	 */
	void sessionFlush();
	
	/**
	 * 一覧の件数を取得する<br>
	 * 
	 * @param request
	 * @return 件数
	 * @throws IllegalArgumentException 起動引数が不正な場合にスローされる
	 */
	int countTskzKkhuList(TskzKkhuRequest request) throws IllegalArgumentException;
	
	/**
	 * 一覧を取得する<br>
	 * 
	 * @param request
	 * @return 一覧
	 * @throws IllegalArgumentException 起動引数が不正な場合にスローされる
	 */
	List<TskzKkhuResponse> findTskzKkhuList(TskzKkhuRequest request) throws IllegalArgumentException;
	
}
