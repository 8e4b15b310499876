/*
 * Gives CJigen entities, keyed by a String, the inherited generic Hibernate DAO operations, with
 * no queries of its own.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CJigen;
import com.belnonex.campus.domain.chart.dao.CJigenDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * {@link CJigenDAO}を実装するクラスです。
 */
// {{-- DOM開始 --}}
public class CJigenDAOImpl extends
		GenericExtendedHibernateDAOImpl<CJigen, String> implements CJigenDAO {

	/**
	 * コンストラクタ
	 */
	public CJigenDAOImpl() {
		// Tells the base class which mapped entity type its operations target.
		super(CJigen.class);
	}

}
// {{-- DOM終了 --}}
