package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CKgtan;
import com.belnonex.campus.domain.CKgtanPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 科目単位情報にアクセスするための DAOインタフェース。
 *
 */
public interface CKgtanDAO extends GenericDAO<CKgtan, CKgtanPK> {
	
	/**
	 * 職員区分が一致する科目単位情報を取得する。
	 * <p>
	 * 指定した職員区分に一致する科目単位情報を取得する。
	 *
	 * @param staffkno 職員区分
	 * @return 指定した職員区分に一致する科目単位情報リスト
	 * @throws IllegalArgumentException 不正な値が指定された場合
	 */
	List<CKgtan> findCkgtanListByStaffkno(String staffkno) throws IllegalArgumentException;

}
