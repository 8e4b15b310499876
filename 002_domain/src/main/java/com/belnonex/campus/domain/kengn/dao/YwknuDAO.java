package com.belnonex.campus.domain.kengn.dao;

import com.belnonex.campus.domain.Ywknu;
import com.belnonex.campus.domain.YwknuPK;
import com.belnonex.campus.domain.kengn.bean.FindYwknuListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Ywknu用DAOインタフェース。
 */
public interface YwknuDAO extends GenericDAO<Ywknu, YwknuPK> {

	/**
	 * 
	 * Ywknuリスト取得。
	 * 
	 * @param request
	 *            取得条件
	 * @return Ywknuリスト
	 * @throws IllegalArgumentException
	 *             request=null
	 */
	List<Ywknu> findYwknuList(FindYwknuListRequest request) throws IllegalArgumentException;

	/**
	 * 
	 * メニューIDに紐づくYwknu削除。
	 * 
	 * @param menuId
	 *            メニューID
	 * @throws IllegalArgumentException
	 *             menuId=null
	 */
	void deleteByMenuId(Integer menuId) throws IllegalArgumentException;

}
