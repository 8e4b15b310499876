/*
 * Implements WRsbstDAO with inherited generic Hibernate operations only; the constructor passes
 * WRsbst.class so they target that entity.
 */
package com.belnonex.campus.domain.wrisy.dao.impl;

import com.belnonex.campus.domain.WRsbst;
import com.belnonex.campus.domain.WRsbstPK;
import com.belnonex.campus.domain.wrisy.dao.WRsbstDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * <P>
 * 履修登録対象学生マスタDAOクラス。
 * </P>
 */
public class WRsbstDAOImpl extends GenericExtendedHibernateDAOImpl<WRsbst, WRsbstPK> implements
		WRsbstDAO {

	public WRsbstDAOImpl() {
		super(WRsbst.class);
	}
}
