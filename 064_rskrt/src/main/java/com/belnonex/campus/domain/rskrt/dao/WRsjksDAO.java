package com.belnonex.campus.domain.rskrt.dao;

import com.belnonex.campus.domain.WRsjks;
import com.belnonex.campus.domain.WRsjksPK;
import com.belnonex.campus.domain.rskrt.bean.WRsjksRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * W_RSJKSにアクセスするDAOインターフェースです。
 */
public interface WRsjksDAO extends GenericDAO<WRsjks, WRsjksPK> {

	/**
	 * 条件に該当するW_RSJKSが存在するかを返します。
	 *
	 * @param request リクエスト
	 * @return 存在する場合はtrue
	 * @throws IllegalArgumentException 引数例外発生時
	 */
	boolean existsWRsjks(WRsjksRequest request) throws IllegalArgumentException;
}
