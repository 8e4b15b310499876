package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CGakar;
import com.belnonex.campus.domain.CGakarPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 学校キーエリア情報にアクセスするための DAOインタフェース。
 *
 */
public interface CGakarDAO extends GenericDAO<CGakar, CGakarPK> {

	/**
	 * 学務科で利用可能となるエリアか判定する。
	 * <p>
	 * 学籍番号・拡張ID一致し、かつ学務科での利用可能となっているエリア情報が存在するかどうかを判定する。
	 *
	 * @param gaksekno
	 *            学籍番号
	 * @param extendid
	 *            拡張ID
	 * @return 存在するならTrue
	 * @throws IllegalArgumentException
	 *             不正な値が指定された場合
	 */
	Boolean isExistGakseByExtendId(String gaksekno, String extendid)
			throws IllegalArgumentException;

}
