/*
 * Declares the enrolment cancellation DAO, which adds only a bulk delete taking WRtrksRequest to
 * the generic operations from GenericDAO.
 */
package com.belnonex.campus.domain.wrisy.dao;

import com.belnonex.campus.domain.WRtrks;
import com.belnonex.campus.domain.WRtrksPK;
import com.belnonex.campus.domain.wrisy.bean.WRtrksRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * <P>
 * 履修取消マスタDAOクラス。
 * </P>
 */
public interface WRtrksDAO extends GenericDAO<WRtrks, WRtrksPK> {

	public void deleteWRtrkses(WRtrksRequest criteria) throws IllegalArgumentException;

}
