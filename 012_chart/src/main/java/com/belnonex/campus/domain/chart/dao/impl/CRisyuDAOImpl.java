/*
 * Returns every CRisyu row for one gaksekno under a four-level sort order. The query is built with
 * HQLUtil and the student number is bound by name. Everything else is inherited from the generic
 * DAO.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CRisyu;
import com.belnonex.campus.domain.CRisyuPK;
import com.belnonex.campus.domain.chart.dao.CRisyuDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * {@link CRisyuDAO}を実装するクラスです。
 */
// {{-- DOM開始 --}}
public class CRisyuDAOImpl extends
		GenericExtendedHibernateDAOImpl<CRisyu, CRisyuPK> implements CRisyuDAO {

	/**
	 * コンストラクタ
	 */
	public CRisyuDAOImpl() {
		super(CRisyu.class);
	}

	// {{-- メソッド開始 --}}

	@Override
	@SuppressWarnings("unchecked")
	public List<CRisyu> findCrisyuListByGaksekno(String gaksekno)
			throws IllegalArgumentException {

		// A null argument stops the method before any query work.
		Assert.notNull(gaksekno, "gakseknoにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "CRisyu");
		HQLUtil.appendWhere(strQuery);
		// 学籍番号の指定
		HQLUtil.andAppend(strQuery, "id.gaksekno = :gaksekno");
		// ソート順の指定

		HQLUtil.appendOrderBy(strQuery);
		// The four calls append sort keys in order: newest risyunen first, then sortNo, then the
		// two id parts as tie-breakers. For example, rows with risyunen 2020 and 2021 come back as
		// 2021 first.
		HQLUtil.appendOrderByItems(strQuery, new String[] { "risyunen desc" });
		HQLUtil.appendOrderByItems(strQuery, new String[] { "sortNo asc" });
		// Breaks ties among rows sharing both risyunen and sortNo.
		HQLUtil.appendOrderByItems(strQuery,
				new String[] { "id.risyuId1 asc" });
		HQLUtil.appendOrderByItems(strQuery,
				new String[] { "id.risyuId2 asc" });

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("gaksekno", gaksekno);

		// Returns an empty list when nothing matches.
		return query.list();
	}
	// {{-- メソッド終了 --}}
}
// {{-- DOM終了 --}}
