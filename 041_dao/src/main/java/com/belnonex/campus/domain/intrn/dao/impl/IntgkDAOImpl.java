/*
 * Reads and bulk-deletes SIntgk rows for one intseqno, and lists the intseqno values linked to one
 * gakseId, all through HQL on the session inherited from GenericExtendedHibernateDAOImpl. Each
 * public method asserts its argument, then protected builders append clauses to one StringBuilder
 * in select, from, where, order-by order and bind named parameters. Because the clause builders
 * are protected, a subclass can replace one clause and keep the rest.
 */
package com.belnonex.campus.domain.intrn.dao.impl;

import com.belnonex.campus.domain.SIntgk;
import com.belnonex.campus.domain.SIntgkPK;
import com.belnonex.campus.domain.intrn.dao.IntgkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

public class IntgkDAOImpl extends GenericExtendedHibernateDAOImpl<SIntgk, SIntgkPK> implements IntgkDAO {

	public IntgkDAOImpl() {
		super(SIntgk.class);
	}

	@Override
	public List<SIntgk> findIntgkList(Integer intseqno) throws IllegalArgumentException {
		// The check comes before setInteger, which takes an int, so a null would otherwise fail on
		// unboxing rather than with this message.
		Assert.notNull(intseqno, "intseqnoにnullを指定することはできません");

		Query query = createFindListQuery(intseqno);

		List<SIntgk> gakseList = query.list();

		return gakseList;
	}

	protected Query createFindListQuery(Integer intseqno) throws IllegalArgumentException {

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);

		HQLUtil.appendFromItem(strQuery, "SIntgk", "intgk");
		// These fetch joins load each row's gakse and its kojin in the same query; being inner
		// joins, they drop SIntgk rows lacking either.
		HQLUtil.appendFromItemInnerJoin(strQuery, "fetch intgk.gakse", "gakse");
		HQLUtil.appendFromItemInnerJoin(strQuery, "fetch gakse.kojin", "kojin");

		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "intgk.id.intseqno = :intseqno");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("intseqno", intseqno);

		return query;
	}

	@Override
	public void deleteAllByIntseqno(Integer intseqno) throws IllegalArgumentException {
		Assert.notNull(intseqno, "intseqnoにnullを指定することはできません");


		// This bulk delete runs in the database directly and does not touch SIntgk objects already
		// loaded in the session, which can then be stale.
		String queryStr =
			"delete from SIntgk intgk " +
			"where intgk.id.intseqno = :intseqno";

		Query query = getSession().createQuery(queryStr);
		query.setInteger("intseqno", intseqno);

		query.executeUpdate();
	}

	@Override
	public List<Integer> findSankaIntrnList(Integer gakseId) throws IllegalArgumentException {
		Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

		Query query = createFindIntrnListQuery(gakseId);

		return query.list();
	}

	/**
	 *　学生IDによるインターンID（学生側）の検索を行う
	 *
	 * @param gakseId 学生ID
	 * @return {@code Query} 学生IDによるインターンID（学生側）の検索用
	 */
	protected Query createFindIntrnListQuery(Integer gakseId) {


		// Checked again because this protected builder can be called without going through
		// findSankaIntrnList, and setInteger would fail on null.
		Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();

		//SELECT句
		createIntrnQuerySelectBlock(strQuery);
		//FROM句
		createIntrnQueryFromBlock(strQuery);
		//WHERE句
		createIntrnQueryWhereBlock(gakseId, strQuery);
		//ORDER BY句
		createIntrnQueryOrderByBlock(strQuery);

		// Example: rows with gakseId 5 and intseqno 9 and 2 make findSankaIntrnList return [2, 9].
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("gakseId", gakseId);

		return query;
	}

	/**
	 *　SELECT句を作成する
	 *
	 * @param strQuery {@code StringBuilder}
	 */
	protected void createIntrnQuerySelectBlock(StringBuilder strQuery) {
		//SELECT句
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "intgk.id.intseqno");
	}

	/**
	 *　FROM句を作成する
	 *
	 * @param strQuery {@code StringBuilder}
	 */
	protected void createIntrnQueryFromBlock(StringBuilder strQuery) {
		//FROM句
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "SIntgk", "intgk");
	}

	/**
	 *　WHERE句を作成する
	 *
	 * @param gakseId　学生ID
	 * @param strQuery {@code StringBuilder}
	 */
	protected void createIntrnQueryWhereBlock(Integer gakseId, StringBuilder strQuery) {
		//WHERE句
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "intgk.id.gakseId = :gakseId");
	}

	/**
	 * ORDER BY句を設定処理
	 *
	 * @param strQuery {@code StringBuilder}
	 */
	protected void createIntrnQueryOrderByBlock(StringBuilder strQuery) {
		//ORDER BY句
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery,
				"intgk.id.intseqno ASC"
		);
	}

}
