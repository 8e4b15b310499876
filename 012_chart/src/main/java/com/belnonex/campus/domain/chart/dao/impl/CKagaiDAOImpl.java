/*
 * Returns every CKagai row for one gaksekno through an HQLUtil-built query with a named parameter.
 * The null check and the sort order are the only logic beyond the inherited generic DAO.
 */
package com.belnonex.campus.domain.chart.dao.impl;

import com.belnonex.campus.domain.CKagai;
import com.belnonex.campus.domain.CKagaiPK;
import com.belnonex.campus.domain.chart.dao.CKagaiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * {@link CKagaiDAO}を実装するクラスです。
 */
// {{-- DOM開始 --}}
public class CKagaiDAOImpl extends
		GenericExtendedHibernateDAOImpl<CKagai, CKagaiPK> implements CKagaiDAO {

	/**
	 * コンストラクタ
	 */
	public CKagaiDAOImpl() {
		super(CKagai.class);
	}

	// {{-- メソッド開始 --}}

	@Override
	@SuppressWarnings("unchecked")
	public List<CKagai> findCKagaiListByGaksekno(String gaksekno)
			throws IllegalArgumentException {

		Assert.notNull(gaksekno, "gakseknoにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "CKagai");
		HQLUtil.appendWhere(strQuery);
		// 学籍番号の指定
		HQLUtil.andAppend(strQuery, "id.gaksekno = :gaksekno");
		// ソート順の指定

		HQLUtil.appendOrderBy(strQuery);
		// kagaiid2 ascends first, and within equal kagaiid2 values kagaiid1 descends; for example,
		// (kagaiid2, kagaiid1) pairs come out as (1,5), (1,2), (2,9).
		HQLUtil.appendOrderByItems(strQuery, new String[] { "id.kagaiid2 asc",
				"id.kagaiid1 desc" });

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("gaksekno", gaksekno);

		// No matching rows gives an empty list.
		return query.list();

	}

	// {{-- メソッド終了 --}}
}
// {{-- DOM終了 --}}
