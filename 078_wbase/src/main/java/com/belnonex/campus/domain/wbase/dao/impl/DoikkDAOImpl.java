/*
 * Binds the generic Hibernate DAO to the Doikk entity and its DoikkPK key and adds no queries of
 * its own.
 */
package com.belnonex.campus.domain.wbase.dao.impl;

import com.belnonex.campus.domain.Doikk;
import com.belnonex.campus.domain.DoikkPK;
import com.belnonex.campus.domain.wbase.dao.DoikkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * 同時接続マスタのDAO実装クラス。
 */
public class DoikkDAOImpl extends GenericExtendedHibernateDAOImpl<Doikk, DoikkPK>
										      implements DoikkDAO{

	/**
	 * デフォルトコンストラクタ。
	 */
	public DoikkDAOImpl() {
		super(Doikk.class);
	}
}
