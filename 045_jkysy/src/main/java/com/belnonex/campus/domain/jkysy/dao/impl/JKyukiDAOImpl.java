/*
 * Reads and deletes JKyuki rows. The two finders build a Hibernate Criteria from the non-null
 * parts of a JKyukiPK plus an optional reference date, keep only rows whose validity window holds
 * that date, and sort by kesnkmcd then kskmsycd. The second finder replaces the single kskmsycd
 * match with a set of codes. The delete uses no key part except kyosyoid.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKyuki;
import com.belnonex.campus.domain.JKyukiPK;
import com.belnonex.campus.domain.jkysy.dao.JKyukiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * ＤＡＯ（給与課税用規定マスタアクセスオブジェクト）実装クラスである。
 */
public class JKyukiDAOImpl extends
		GenericHibernateDAOImpl<JKyuki, JKyukiPK> implements JKyukiDAO {

	/**
	 * コンストラクタ
	 *
	 */
	public JKyukiDAOImpl() {

		super(JKyuki.class);
	}

	/* （非 Javadoc)
	 *
	 * @see com.belnonex.campus.domain.jkysy.dao.JKyukiDAO#findJKyukiList(com.belnonex.campus.domain.JKyukiPK, java.util.Date)
	 */
	public List<JKyuki> findJKyukiList(JKyukiPK jkyukiPK, Date date)
			throws IllegalArgumentException {

		// 引数チェック
		Assert.notNull(jkyukiPK, "jkyukiPKにnullを指定することはできません");

		Criteria criteria = super.getSession().createCriteria(JKyuki.class);

		// Each key part is optional: a null part adds no restriction, so a key with every part
		// null returns all rows, limited only by the date.
		if (jkyukiPK.getKyosyoid() != null) {
			criteria.add(Restrictions
					.eq("comp_id.kyosyoid", jkyukiPK.getKyosyoid()));
		}
		if (jkyukiPK.getKesnkmcd() != null) {
			criteria
					.add(Restrictions.eq("comp_id.kesnkmcd", jkyukiPK
							.getKesnkmcd()));
		}
		if (jkyukiPK.getKskmsycd() != null) {
			criteria
					.add(Restrictions.eq("comp_id.kskmsycd", jkyukiPK
							.getKskmsycd()));
		}
		// Both ends are inclusive, so a row matches when teksttdy ≤ date ≤ tekenddy; the start
		// date is part of the key, while the end date is a plain property.
		if (date != null) {
			criteria.add(Restrictions.le("comp_id.teksttdy", date));
			criteria.add(Restrictions.ge("tekenddy", date));
		}

		// Sorting on two key columns gives a fixed order among rows that share a kyosyoid.
		criteria.addOrder(Order.asc("comp_id.kesnkmcd"));
		criteria.addOrder(Order.asc("comp_id.kskmsycd"));

		return criteria.list();

	}

	/* （非 Javadoc)
	 *
	 * @see com.belnonex.campus.domain.jkysy.dao.JKyukiDAO#findJKyukiListByKskmsycds(com.belnonex.campus.domain.JKyukiPK, java.util.Date, java.lang.String[])
	 */
	public List<JKyuki> findJKyukiListByKskmsycds(JKyukiPK jkyukiPK,
			Date date, String kskmsycds[]) throws IllegalArgumentException {

		// 引数チェック
		Assert.notNull(jkyukiPK, "jkyukiPKにnullを指定することはできません");

		Criteria criteria = super.getSession().createCriteria(JKyuki.class);
		if (jkyukiPK.getKyosyoid() != null) {
			criteria.add(Restrictions.eq("comp_id.kyosyoid", jkyukiPK
					.getKyosyoid()));
		}
		if (jkyukiPK.getKesnkmcd() != null) {
			criteria.add(Restrictions.eq("comp_id.kesnkmcd", jkyukiPK
					.getKesnkmcd()));
		}

		// A null or empty array adds no restriction, so an empty array returns rows with any code
		// rather than none.
		if (kskmsycds != null && kskmsycds.length > 0) {
			criteria.add(Expression.in("comp_id.kskmsycd", kskmsycds));
		}
		if (date != null) {
			criteria.add(Restrictions.le("comp_id.teksttdy", date));
			criteria.add(Restrictions.ge("tekenddy", date));
		}
		criteria.addOrder(Order.asc("comp_id.kesnkmcd"));
		criteria.addOrder(Order.asc("comp_id.kskmsycd"));

		return criteria.list();
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.domain.jkysy.dao.JKyukiDAO#deleteJKyuki(com.belnonex.campus.domain.JKyukiPK)
	 */
	public void deleteJKyuki(JKyukiPK jkyukiPK) throws IllegalArgumentException {

		// 引数チェック
		Assert.notNull(jkyukiPK, "jkyukiPKにnullを指定することはできません");


		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "JKyuki", "jkyuki");

		HQLUtil.appendWhere(strQuery);
		// Only kyosyoid is used, so every row sharing it is deleted whatever its kesnkmcd,
		// kskmsycd or start date.
		HQLUtil.andAppend(strQuery,"jkyuki.comp_id.kyosyoid = :kyosyoid");

		//Query作成
		Query query = super.getSession().createQuery(strQuery.toString());

		// kyosyoid must be non-null: setInteger takes an int, so the Integer is unboxed here
		// before any delete runs.
		query.setInteger("kyosyoid", jkyukiPK.getKyosyoid());

		//削除実行
		query.executeUpdate();

	}

}
