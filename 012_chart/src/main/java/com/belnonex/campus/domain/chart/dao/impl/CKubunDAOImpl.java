/*
 * Adds to the generic CKubun DAO a bulk delete that removes every row of the entity in one
 * statement.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CKubun;
import com.belnonex.campus.domain.CKubunPK;
import com.belnonex.campus.domain.chart.dao.CKubunDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

import org.hibernate.Query;
import org.hibernate.Session;

/**
 * {@link CKubunDAO}を実装するクラスです。
 */
// {{-- DOM開始 --}}
public class CKubunDAOImpl extends
		GenericExtendedHibernateDAOImpl<CKubun, CKubunPK> implements CKubunDAO {

	/**
	 * コンストラクタ
	 */
	public CKubunDAOImpl() {
		super(CKubun.class);
	}

	// {{-- メソッド開始 --}}
	@Override
	public Integer deleteAll() {

		Session session = super.getSession();
		// A bulk HQL delete runs in the database without loading entities, so CKubun objects
		// already held in the session are not updated by it.
		Query query = session.createQuery("delete from CKubun");
		// Returns the number of rows removed, which is 0 for an empty table.
		return query.executeUpdate();
	}
	// {{-- メソッド終了 --}}
}
// {{-- DOM終了 --}}
