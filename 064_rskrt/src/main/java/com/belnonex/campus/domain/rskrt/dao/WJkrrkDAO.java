package com.belnonex.campus.domain.rskrt.dao;

import com.belnonex.campus.domain.WJkrrk;
import com.belnonex.campus.domain.WJkrrkPK;
import com.belnonex.campus.domain.rskrt.bean.WJkrrkRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * W_JKRRKにアクセスするDAOインターフェースです。
 */
public interface WJkrrkDAO extends GenericDAO<WJkrrk, WJkrrkPK> {

	/**
	 * 条件に該当するW_JKRRKを一括削除します。
	 *
	 * @param request リクエスト
	 * @throws IllegalArgumentException 引数例外発生時
	 */
	void deleteWJkrrks(WJkrrkRequest request) throws IllegalArgumentException;
}
