package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CKubun;
import com.belnonex.campus.domain.CKubunPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 試験区分マスタ情報にアクセスするための DAOインタフェース。
 *
 */
public interface CKubunDAO extends GenericDAO<CKubun, CKubunPK> {

	/**
	 * 試験区分マスタ情報を全件削除する。
	 *
	 * @return 削除したエンティティの件数
	 */
	public Integer deleteAll();
}
