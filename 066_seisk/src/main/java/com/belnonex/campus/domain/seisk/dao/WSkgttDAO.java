package com.belnonex.campus.domain.seisk.dao;

import com.belnonex.campus.domain.WSkgtt;
import com.belnonex.campus.domain.WSkgttPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 成績反映状況のデータに関するDAOです。
 */
public interface WSkgttDAO extends GenericDAO<WSkgtt, WSkgttPK>{

	/**
	 * 件数を取得します。
	 *
	 * @param pKey キー検索条件
	 * @return 件数
	 */
	public Long countWSkgttList(WSkgttPK pKey);

	/**
	 * リストを削除します。
	 *
	 * @param pKey キー検索条件
	 */
	public void deleteWSkgttList(WSkgttPK pKey);
}
