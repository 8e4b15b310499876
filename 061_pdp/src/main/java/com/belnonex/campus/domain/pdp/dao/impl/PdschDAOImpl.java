/*
 * Binds the generic extended Hibernate DAO to the Pdsch entity with a PdschPK key. It adds no
 * queries, so every operation it offers is inherited.
 */
package com.belnonex.campus.domain.pdp.dao.impl;

import com.belnonex.campus.domain.Pdsch;
import com.belnonex.campus.domain.PdschPK;
import com.belnonex.campus.domain.pdp.dao.PdschDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * 個別掲示板提供DAO実装クラス
 */
public class PdschDAOImpl extends GenericExtendedHibernateDAOImpl<Pdsch, PdschPK> implements PdschDAO {

	/**
	 * コンストラクタ
	 */
	public PdschDAOImpl() {
		super(Pdsch.class);
	}
}
