/*
 * Implements WHanteDAO directly on the WHante entity with no overrides, unlike WHanteDAOImpl,
 * which is typed for Hante and copies into WHante.
 */
package com.belnonex.campus.domain.wrisy.dao.impl;

import com.belnonex.campus.domain.HantePK;
import com.belnonex.campus.domain.WHante;
import com.belnonex.campus.domain.wrisy.dao.WHanteDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * <P>
 * 判定テーブルDAOクラス。
 * </P>
 */
public class WHanteOriginalDAOImpl extends GenericExtendedHibernateDAOImpl<WHante, HantePK>
		implements
		WHanteDAO {

	/**
	 * 判定テーブルDAOクラスコンストラクタ。
	 */
	public WHanteOriginalDAOImpl() {
		super(WHante.class);
	}
}
