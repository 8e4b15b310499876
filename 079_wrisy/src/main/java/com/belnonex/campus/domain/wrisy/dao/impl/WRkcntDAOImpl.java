/*
 * Implements WRkcntDAO with only the generic Hibernate DAO behaviour, bound to the WRkcnt entity
 * through the class passed to the superclass constructor.
 */
package com.belnonex.campus.domain.wrisy.dao.impl;

import com.belnonex.campus.domain.WRkcnt;
import com.belnonex.campus.domain.WRkcntPK;
import com.belnonex.campus.domain.wrisy.dao.WRkcntDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * <P>
 * 必修科目数VDAOクラス。
 * </P>
 */
public class WRkcntDAOImpl extends GenericExtendedHibernateDAOImpl<WRkcnt, WRkcntPK> implements
		WRkcntDAO {

	/**
	 * 必修科目数VDAOクラスコンストラクタ。
	 */
	public WRkcntDAOImpl() {
		super(WRkcnt.class);
	}
}
