package com.belnonex.campus.domain.rskrt.dao;

import com.belnonex.campus.domain.WRskkn;
import com.belnonex.campus.domain.WRskknPK;
import com.belnonex.campus.domain.rskrt.bean.WRskknRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * W_RSKKNにアクセスするDAOインターフェースです。
 */
public interface WRskknDAO extends GenericDAO<WRskkn, WRskknPK> {

	/**
	 * 条件に該当するW_RSKKNを一括削除します。
	 *
	 * @param request リクエスト
	 * @throws IllegalArgumentException 引数例外発生時
	 */
	void deleteWRskkns(WRskknRequest request) throws IllegalArgumentException;
}
