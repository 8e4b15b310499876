package com.belnonex.campus.domain.rskrt.dao;

import com.belnonex.campus.domain.WFrans;
import com.belnonex.campus.domain.WFransPK;
import com.belnonex.campus.domain.rskrt.bean.WFransRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * W_FRANSにアクセスするDAOインターフェースです。
 */
public interface WFransDAO extends GenericDAO<WFrans, WFransPK> {

	/**
	 * 条件に該当するW_FRANSを一括削除します。
	 *
	 * @param request リクエスト
	 * @throws IllegalArgumentException 引数例外発生時
	 */
	void deleteWFranses(WFransRequest request) throws IllegalArgumentException;

	/**
	 * 条件に該当するW_FRANSが存在するかを返します。
	 *
	 * @param request リクエスト
	 * @return 存在する場合はtrue
	 * @throws IllegalArgumentException 引数例外発生時
	 */
	boolean existsWFrans(WFransRequest request) throws IllegalArgumentException;
}
