/*
 * Returns every COndem row for one gaksekno, sorted ascending by ondemid1. The query is built with
 * HQLUtil and the student number is bound as a named parameter. All other persistence operations
 * are inherited from the generic DAO.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.COndem;
import com.belnonex.campus.domain.COndemPK;
import com.belnonex.campus.domain.chart.dao.COndemDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * {@link COndemDAO}を実装するクラスです。
 */
// {{-- DOM開始 --}}
public class COndemDAOImpl extends
		GenericExtendedHibernateDAOImpl<COndem, COndemPK> implements COndemDAO {

	/**
	 * コンストラクタ
	 */
	public COndemDAOImpl() {
		super(COndem.class);
	}

	// {{-- メソッド開始 --}}

	@Override
	@SuppressWarnings("unchecked")
	public List<COndem> findCOndemListByGaksekno(String gaksekno)
			throws IllegalArgumentException {

		// A null argument stops the method before any query work.
		Assert.notNull(gaksekno, "gakseknoにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "COndem");
		HQLUtil.appendWhere(strQuery);
		// 学籍番号の指定
		HQLUtil.andAppend(strQuery, "id.gaksekno = :gaksekno");
		// ソート順の指定

		HQLUtil.appendOrderBy(strQuery);
		// This is the only sort key, so rows sharing an ondemid1 come back in whatever order the
		// database gives.
		HQLUtil.appendOrderByItems(strQuery, new String[] { "id.ondemid1 asc" });

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("gaksekno", gaksekno);

		// An unknown gaksekno yields an empty list, not null.
		return query.list();

	}

	// {{-- メソッド終了 --}}
}
// {{-- DOM終了 --}}
