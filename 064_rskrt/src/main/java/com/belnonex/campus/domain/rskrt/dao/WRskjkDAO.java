package com.belnonex.campus.domain.rskrt.dao;

import com.belnonex.campus.domain.WRskjk;
import com.belnonex.campus.domain.WRskjkPK;
import com.belnonex.campus.domain.rskrt.bean.WRskjkRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * W_RSKJKにアクセスするDAOインターフェースです。
 */
public interface WRskjkDAO extends GenericDAO<WRskjk, WRskjkPK> {

	/**
	 * 条件に該当するW_RSKJKを一括削除します。
	 *
	 * @param request リクエスト
	 * @throws IllegalArgumentException 引数例外発生時
	 */
	void deleteWRskjks(WRskjkRequest request) throws IllegalArgumentException;

	/**
	 * 条件に該当するW_RSKJKが存在するかを返します。
	 *
	 * @param request リクエスト
	 * @return 存在する場合はtrue
	 * @throws IllegalArgumentException 引数例外発生時
	 */
	boolean existsWRskjk(WRskjkRequest request) throws IllegalArgumentException;
}
