package com.belnonex.campus.domain.kengn.dao;

import com.belnonex.campus.domain.Ywctg;
import com.belnonex.campus.domain.YwctgPK;
import com.belnonex.campus.domain.kengn.bean.FindYwctgListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Ywctg用DAOインタフェース。
 * 
 */
public interface YwctgDAO extends GenericDAO<Ywctg, YwctgPK> {

	/**
	 * 
	 * Ywctgリストの取得。
	 * 
	 * @param request
	 *            取得条件
	 * @return Ywctgリスト
	 * @throws IllegalArgumentException
	 *             request=null
	 */
	List<Ywctg> findYwctgList(FindYwctgListRequest request) throws IllegalArgumentException;

	/**
	 * 
	 * ctkgsyknに該当するYwctgのうち、全カテゴリアクセス役割以外の役割のものを削除する。
	 * 
	 * @param ctkgsykn
	 *            削除条件
	 * @throws IllegalArgumentException
	 *             ctkgsykn=null
	 */
	void deleteByCtkgsyknExcludeAllCategoryAccessYakuwari(String ctkgsykn) throws IllegalArgumentException;
}
