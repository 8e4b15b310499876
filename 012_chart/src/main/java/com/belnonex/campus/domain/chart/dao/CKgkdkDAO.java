package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CKgkdk;
import com.belnonex.campus.domain.CKgkdkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 学歴情報にアクセスする為のDAOインタフェース。
 *
 */
public interface CKgkdkDAO extends GenericDAO<CKgkdk, CKgkdkPK>{

	/**
	 * 学歴情報から職員番号が一致する情報を取得する。
	 * <p>
	 * 指定した職員番号に一致する学歴情報を取得する。
	 *
	 * @param staffno 職員番号
	 * @return 指定した職員番号に一致する学歴情報リスト
	 * @throws IllegalArgumentException        不正な値が指定された場合
	 */
	List<CKgkdk> findCkgkdkListByStaffno(String staffno)throws IllegalArgumentException;
}
