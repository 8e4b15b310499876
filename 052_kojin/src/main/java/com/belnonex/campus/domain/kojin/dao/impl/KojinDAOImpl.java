/*
 * Data access for the person master (Kojin), keyed by an Integer id, which relies only on the
 * inherited generic operations.
 */
package com.belnonex.campus.domain.kojin.dao.impl;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.kojin.dao.KojinDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * 個人マスタDAO実装クラスです。
 *
 */
public class KojinDAOImpl extends GenericExtendedHibernateDAOImpl<Kojin, Integer>
		implements KojinDAO {
	/**
	 * コンストラクタです。
	 */
	public KojinDAOImpl() {
		super(Kojin.class);
	}
}
