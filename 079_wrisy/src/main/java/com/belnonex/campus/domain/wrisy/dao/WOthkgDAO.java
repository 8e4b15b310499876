/*
 * Declares the other-faculty class master DAO: the generic operations from GenericDAO plus a
 * lookup by year, term and curriculum and a criteria-driven delete, both implemented in
 * WOthkgDAOImpl with HQL.
 */
package com.belnonex.campus.domain.wrisy.dao;

import com.belnonex.campus.domain.WOthkg;
import com.belnonex.campus.domain.WOthkgPK;
import com.belnonex.campus.domain.wrisy.bean.WOthkgRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * <P>
 * 他学部授業マスタDAOクラス。
 * </P>
 */
public interface WOthkgDAO extends GenericDAO<WOthkg, WOthkgPK> {

	public List<WOthkg> findWOthkgListByRisyunenAndCrclumcd(Integer risyunen, String semekikn, String crclumcd)
			throws IllegalArgumentException;
	
	/**
	 * 他学部授業マスタを削除します。
	 * @param request リクエスト
	 * @throws IllegalArgumentException
	 */
	public void deleteWOthkg(WOthkgRequest request) throws IllegalArgumentException;
}
