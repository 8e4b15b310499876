package com.belnonex.campus.domain.rskrt.dao;

import com.belnonex.campus.domain.WJksht;
import com.belnonex.campus.domain.WJkshtPK;
import com.belnonex.campus.domain.rskrt.bean.WJkshtRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * W_JKSHTにアクセスするDAOインターフェースです。
 */
public interface WJkshtDAO extends GenericDAO<WJksht, WJkshtPK> {

	/**
	 * 条件に該当するW_JKSHTを一括削除します。
	 *
	 * @param request リクエスト
	 * @throws IllegalArgumentException 引数例外発生時
	 */
	void deleteWJkshts(WJkshtRequest request) throws IllegalArgumentException;

	/**
	 * 条件に該当するW_JKSHTのリストを取得します。
	 *
	 * @param request リクエスト
	 * @return リスト
	 * @throws IllegalArgumentException 引数例外発生時
	 */
	List<WJksht> findWJkshtList(WJkshtRequest request) throws IllegalArgumentException;

	/**
	 * 条件に該当するW_JKSHTのsetseqnoの最大値を取得します。
	 *
	 * @param request リクエスト
	 * @return 最大値
	 * @throws IllegalArgumentException 引数例外発生時
	 */
	Integer findMaxSetseqno(WJkshtRequest request) throws IllegalArgumentException;

	/**
	 * 条件に該当するW_JKSHTが存在するかを返します。
	 *
	 * @param request リクエスト
	 * @return 存在する場合はtrue
	 * @throws IllegalArgumentException 引数例外発生時
	 */
	boolean existsWJksht(WJkshtRequest request) throws IllegalArgumentException;
}
