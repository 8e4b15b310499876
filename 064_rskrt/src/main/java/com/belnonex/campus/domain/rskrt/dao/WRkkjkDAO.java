package com.belnonex.campus.domain.rskrt.dao;

import com.belnonex.campus.domain.WRkkjk;
import com.belnonex.campus.domain.WRkkjkPK;
import com.belnonex.campus.domain.rskrt.bean.WRkkjkRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * W_RKKJKにアクセスするDAOインターフェースです。
 */
public interface WRkkjkDAO extends GenericDAO<WRkkjk, WRkkjkPK> {

	/**
	 * 条件に該当するW_RKKJKを一括削除します。
	 *
	 * @param request リクエスト
	 * @throws IllegalArgumentException 引数例外発生時
	 */
	void deleteWRkkjks(WRkkjkRequest request) throws IllegalArgumentException;
}
