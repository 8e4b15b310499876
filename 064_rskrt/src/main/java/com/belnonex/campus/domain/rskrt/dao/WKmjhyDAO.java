package com.belnonex.campus.domain.rskrt.dao;

import com.belnonex.campus.domain.WJkshtPK;
import com.belnonex.campus.domain.WKmjhy;
import com.belnonex.campus.domain.WKmjhyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * W_KMJHYにアクセスするDAOインターフェースです。
 */
public interface WKmjhyDAO extends GenericDAO<WKmjhy, WKmjhyPK> {

	/**
	 * 条件に該当するW_KMJHYが存在するかを返します。
	 *
	 * @param wjkshtPK 主キー
	 * @return 存在する場合はtrue
	 * @throws IllegalArgumentException 引数例外発生時
	 */
	boolean existsByWJkshtPK(WJkshtPK wjkshtPK) throws IllegalArgumentException;
}
