/*
 * Declares list queries over JKyshi entities keyed by JKyshiPK, filtering by key alone, by key
 * with a sysDate or nengetsu date, by kojinId with a fromDate, or by a JKyshiRequest bean.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKyshi;
import com.belnonex.campus.domain.JKyshiPK;
import com.belnonex.campus.domain.jkysy.bean.JKyshiRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;
import java.util.List;

public interface JKyshiDAO extends GenericDAO<JKyshi, JKyshiPK> {
	List<JKyshi> findJKyshiList(JKyshiPK pk) throws IllegalArgumentException;
	List<JKyshi> findJKyshiList(Date sysDate, JKyshiPK pk) throws IllegalArgumentException;
	List<JKyshi> findJKyshiListFromDateOnward(Integer kojinId, Date fromDate) throws IllegalArgumentException;
	List<JKyshi> findJKyshiByNengetsu(Date nengetsu, JKyshiPK pk) throws IllegalArgumentException;
	List<JKyshi> findJKyshiKikanList(JKyshiRequest pk) throws IllegalArgumentException;
}
