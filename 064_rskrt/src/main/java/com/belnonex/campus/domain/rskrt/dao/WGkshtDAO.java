package com.belnonex.campus.domain.rskrt.dao;

import com.belnonex.campus.domain.WGksht;
import com.belnonex.campus.domain.WGkshtPK;
import com.belnonex.campus.domain.rskrt.bean.WGkshtRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * W_GKSHTにアクセスするDAOインターフェースです。
 */
public interface WGkshtDAO extends GenericDAO<WGksht, WGkshtPK> {

	/**
	 * 条件に該当するW_GKSHTの件数を取得します。
	 *
	 * @param request リクエスト
	 * @return 件数
	 * @throws IllegalArgumentException 引数例外発生時
	 */
	Long countWGkshtList(WGkshtRequest request) throws IllegalArgumentException;

	/**
	 * 条件に該当するW_GKSHTのリストを取得します。
	 *
	 * @param request リクエスト
	 * @return リスト
	 * @throws IllegalArgumentException 引数例外発生時
	 */
	List<WGksht> findWGkshtList(WGkshtRequest request) throws IllegalArgumentException;

	/**
	 * 条件に該当するW_GKSHTのactseqnoの最大値を取得します。
	 *
	 * @param request リクエスト
	 * @return 最大値
	 * @throws IllegalArgumentException 引数例外発生時
	 */
	Integer getMaxActseqno(WGkshtRequest request) throws IllegalArgumentException;
}
