package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CSdykk;
import com.belnonex.campus.domain.CSdykkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 職員権限一覧情報にアクセスするための DAOインタフェース。
 *
 */
public interface CSdykkDAO extends GenericDAO<CSdykk, CSdykkPK> {

	/**
	 * 指定した役割コードに一致する職員権限情報を削除する。
	 *
	 * @param sdykwCd 役割コード
	 * @throws IllegalArgumentException 不正な値が指定された場合
	 */
	public void deleteBySdykwCd(String sdykwCd);
}
