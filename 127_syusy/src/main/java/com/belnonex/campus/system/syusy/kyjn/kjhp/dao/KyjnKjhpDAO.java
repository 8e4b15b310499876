package com.belnonex.campus.system.syusy.kyjn.kjhp.dao;

import com.belnonex.campus.system.syusy.kyjn.kjhp.bean.KyjnKjhpResponse;
import com.belnonex.campus.system.syusy.kyjn.kjhp.bean.PrintKyjnKjhpRequest;

import java.util.List;

/**
 * <code>KyjnKjhpDAO</code>インタフェースは、求人一覧データを取得するためのクエリメソッドが含まれます。
 *
 * @category 校内求人一覧印刷の DAO インターフェース
 */
public interface KyjnKjhpDAO {

	/**
	 * @category 求人一覧取得のクエリ
	 */
	List<KyjnKjhpResponse> findKyujinList(PrintKyjnKjhpRequest req)
			throws IllegalArgumentException;

	/**
	 * @category 求人一覧 バッチ処理の件数取得
	 */
	Long getKyujinListCount(PrintKyjnKjhpRequest req)
			throws IllegalArgumentException;

}
