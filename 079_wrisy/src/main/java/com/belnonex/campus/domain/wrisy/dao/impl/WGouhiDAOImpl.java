/*
 * Implements WGouhiDAO entirely through the generic Hibernate DAO; the constructor only passes
 * WGouhi.class so the inherited operations know which entity to work on.
 */
package com.belnonex.campus.domain.wrisy.dao.impl;

import com.belnonex.campus.domain.GouhiPK;
import com.belnonex.campus.domain.WGouhi;
import com.belnonex.campus.domain.wrisy.dao.WGouhiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * <P>
 * 合否（補欠）マスタDAOクラス。
 * </P>
 */
public class WGouhiDAOImpl extends GenericExtendedHibernateDAOImpl<WGouhi, GouhiPK>
		implements WGouhiDAO {

	/**
	 * 合否（補欠）マスタDAOクラスコンストラクタ。
	 */
	public WGouhiDAOImpl() {
		super(WGouhi.class);
	}
}
