package com.belnonex.campus.domain.rskrt.dao;

import com.belnonex.campus.domain.WJkset;
import com.belnonex.campus.domain.WJksetPK;
import com.belnonex.campus.domain.rskrt.bean.WJksetRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * W_JKSETにアクセスするDAOインターフェースです。
 */
public interface WJksetDAO extends GenericDAO<WJkset, WJksetPK> {

	/**
	 * 条件に該当するW_JKSETのリストを取得します。
	 *
	 * @param request リクエスト
	 * @return リスト
	 * @throws IllegalArgumentException 引数例外発生時
	 */
	List<WJkset> findWJksetList(WJksetRequest request) throws IllegalArgumentException;

	/**
	 * 条件に該当するW_JKSETを一括削除します。
	 *
	 * @param request リクエスト
	 * @throws IllegalArgumentException 引数例外発生時
	 */
	void deleteWJksets(WJksetRequest request) throws IllegalArgumentException;

	/**
	 * 条件に該当するW_JKSETのsetseqnoの最大値を取得します。
	 *
	 * @param request リクエスト
	 * @return 最大値
	 * @throws IllegalArgumentException 引数例外発生時
	 */
	Integer findMaxSetseqno(WJksetRequest request) throws IllegalArgumentException;
}
