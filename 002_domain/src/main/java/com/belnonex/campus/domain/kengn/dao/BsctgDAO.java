package com.belnonex.campus.domain.kengn.dao;

import com.belnonex.campus.domain.Bsctg;
import com.belnonex.campus.domain.BsctgPK;
import com.belnonex.campus.domain.kengn.bean.FindBsctgListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 
 * <PRE>
 * Bsctg用DAOインタフェース。
 * </PRE>
 */
public interface BsctgDAO extends GenericDAO<Bsctg, BsctgPK> {

	/**
	 * 
	 * Bsctgリストの取得。
	 * 
	 * @param request
	 *            取得条件
	 * @return Bsctgリスト
	 * @throws IllegalArgumentException
	 *             request=null
	 */
	List<Bsctg> findBsctgList(FindBsctgListRequest request) throws IllegalArgumentException;

	/**
	 * 
	 * ctkgsyknに該当するBsctgのうち、全カテゴリアクセス部署以外の部署のものを削除する。
	 * 
	 * @param ctkgsykn
	 *            削除条件
	 * @throws IllegalArgumentException
	 *             ctkgsykn=null
	 */
	void deleteByCtkgsyknExcludeAllCategoryAccessBusyo(String ctkgsykn) throws IllegalArgumentException;
}
