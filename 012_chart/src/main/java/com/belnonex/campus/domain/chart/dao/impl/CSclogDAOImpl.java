/*
 * Gives CSclog entities, keyed by a Long, the inherited generic Hibernate DAO operations, with no
 * queries of its own.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CSclog;
import com.belnonex.campus.domain.chart.dao.CSclogDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * {@link CSclogDAO}を実装するクラスです。
 */
// {{-- DOM開始 --}}
public class CSclogDAOImpl
		extends GenericExtendedHibernateDAOImpl<CSclog, Long> implements
		CSclogDAO {

	/**
	 * コンストラクタ
	 */
	public CSclogDAOImpl() {
		// Tells the base class which mapped entity type its operations target.
		super(CSclog.class);
	}

}
// {{-- DOM終了 --}}
