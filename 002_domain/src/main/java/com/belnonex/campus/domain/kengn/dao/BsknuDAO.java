package com.belnonex.campus.domain.kengn.dao;

import com.belnonex.campus.domain.Bsknu;
import com.belnonex.campus.domain.BsknuPK;
import com.belnonex.campus.domain.kengn.bean.FindBsknuListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Bsknu用DAOインタフェース。
 * 
 */
public interface BsknuDAO extends GenericDAO<Bsknu, BsknuPK> {

	/**
	 * Bsknuリスト取得。
	 * 
	 * @param request
	 *            取得条件
	 * @return Bsknuリスト
	 * @throws IllegalArgumentException
	 *             request=null or request.sybsycdList=null or
	 *             request.sybsycdList.size()=0
	 */
	List<Bsknu> findBsknuList(FindBsknuListRequest request) throws IllegalArgumentException;

	/**
	 * 
	 * メニューIDに紐づくBsknu削除。
	 * 
	 * @param menuId
	 *            メニューID
	 * @throws IllegalArgumentException
	 *             menuId=null
	 */
	void deleteByMenuId(Integer menuId) throws IllegalArgumentException;

}
