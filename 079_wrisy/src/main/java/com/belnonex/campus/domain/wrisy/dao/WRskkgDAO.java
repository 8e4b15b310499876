/*
 * Declares the enrolment lecture master DAO, adding list, count and delete operations whose only
 * argument is a WRskkgRequest, the WRisyRequest subtype that also carries a change flag.
 */
package com.belnonex.campus.domain.wrisy.dao;

import com.belnonex.campus.domain.WRskkg;
import com.belnonex.campus.domain.WRskkgPK;
import com.belnonex.campus.domain.wrisy.bean.WRskkgRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * <P>
 * 履修登録講義マスタDAOクラス。
 * </P>
 */
public interface WRskkgDAO extends GenericDAO<WRskkg, WRskkgPK> {

	public List<WRskkg> findWRskkgList(WRskkgRequest criteria) throws IllegalArgumentException;

	public Integer countWRskkgByKougicd(final WRskkgRequest criteria) throws IllegalArgumentException;

	public void deleteWRskkgs(WRskkgRequest criteria) throws IllegalArgumentException;
}
