/*
 * Declares the enrolment log DAO: a maximum-count lookup taking WRslogRequest and a delete taking
 * the broader WRisyRequest, so the two operations need different criteria objects.
 */
package com.belnonex.campus.domain.wrisy.dao;

import com.belnonex.campus.domain.WRslog;
import com.belnonex.campus.domain.WRslogPK;
import com.belnonex.campus.domain.wrisy.bean.WRisyRequest;
import com.belnonex.campus.domain.wrisy.bean.WRslogRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * <P>
 * 履修共通ログDAOクラス。
 * </P>
 */
public interface WRslogDAO extends GenericDAO<WRslog, WRslogPK> {

	public Integer getMaxRscount(WRslogRequest criteria) throws IllegalArgumentException;

	public void deleteWRslog(WRisyRequest criteria) throws IllegalArgumentException;
}
