/*
 * Reads and deletes JKojum rows, each covering a validity period from comp_id.teksttmt, part of
 * the key, to tekendmt, a plain property. Date-based finders keep rows whose period contains the
 * given date, both ends inclusive, and return a list, the first match or null. The deletes are HQL
 * bulk statements assembled with HQLUtil.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKojum;
import com.belnonex.campus.domain.JKojumPK;
import com.belnonex.campus.domain.jkysy.dao.JKojumDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class JKojumDAOImpl extends
		GenericHibernateDAOImpl<JKojum, JKojumPK> implements JKojumDAO {
	public JKojumDAOImpl() {
		super(JKojum.class);
	}

	/**
	 * Sorting teksttmt descending puts the latest-starting row first. All of the person's rows are
	 * loaded to take that one row, and null comes back when there are none.
	 */
	@Override
	public JKojum findUniqueJKojumMaxTeksttmt(Integer kojinId)
			throws IllegalArgumentException {
		Assert
				.notNull(
						kojinId,
						"kojinIdに nullを指定することはできません。");

		Criteria criteria = super.getSession().createCriteria(JKojum.class);
		criteria.add(Restrictions.eq("comp_id.kojinId", kojinId));
		criteria.addOrder(Order.desc("comp_id.teksttmt"));

		List<JKojum> jkojumList = criteria.list();
		if (jkojumList.size() > 0) {
			return jkojumList.get(0);
		}
		return null;
	}

	/**
	 * Both bounds are inclusive, so a period that ends on tekiyody still matches. No sort and no
	 * count check are applied, so when periods overlap, the database's row order decides which
	 * match is returned.
	 */
	@Override
	public JKojum findUniqueJKojum(Integer kojinId, Date tekiyody)
			throws IllegalArgumentException {
		Assert
				.notNull(
						kojinId,
						"kojinIdに nullを指定することはできません。");
		Assert
				.notNull(
						tekiyody,
						"tekiyodyに nullを指定することはできません。");

		Criteria criteria = super.getSession().createCriteria(JKojum.class);
		criteria.add(Restrictions.eq("comp_id.kojinId", kojinId));
		criteria.add(Restrictions.le("comp_id.teksttmt",
				tekiyody));
		criteria.add(Restrictions.ge("tekendmt", tekiyody));

		List<JKojum> jkojumList = criteria.list();
		if (jkojumList.size() > 0) {
			return jkojumList.get(0);
		}
		return null;
	}

	@Override
	public List<JKojum> findJKojumList(JKojumPK jkojumPK,
			Date date) throws IllegalArgumentException {
		Assert.notNull(jkojumPK,
				"jkojumPKにnullを指定することはできません");

		Criteria criteria = super.getSession().createCriteria(JKojum.class);

		if (jkojumPK.getKojinId() != null) {
			criteria.add(Restrictions.eq("comp_id.kojinId", jkojumPK
					.getKojinId()));
		}

		// A null date drops the period filter and returns every period of the kojinId, earliest
		// start first.
		if (date != null) {
			criteria.add(Restrictions.le("comp_id.teksttmt", date));
			criteria.add(Restrictions.ge("tekendmt", date));
		}

		criteria.addOrder(Order.asc("comp_id.teksttmt"));

		return criteria.list();
	}

	/**
	 * Unlike findUniqueJKojum, more than one matching row makes the Assert fail instead of picking
	 * one. With a null kojinId the search spans all persons, so the check fails whenever two of
	 * them have a period covering date.
	 */
	@Override
	public JKojum findUniqueJKojumByPrimaryKey(JKojumPK jkojumPK,
			Date date) throws IllegalArgumentException {
		Assert.notNull(date, "dateにnullを指定することはできません");
		Assert.notNull(jkojumPK, "jkojumPKにnullを指定することはできません");

		// 適用開始日<=指定日 ≦適用終了日
		Criteria criteria = super.getSession().createCriteria(JKojum.class);
		criteria.add(Restrictions.le("comp_id.teksttmt", date));
		criteria.add(Restrictions.ge("tekendmt", date));

		if (jkojumPK.getKojinId() != null) {
			criteria.add(Restrictions.eq("comp_id.kojinId", jkojumPK
					.getKojinId()));
		}

		List list = criteria.list();
		Assert
				.isTrue(list.size() <= 1,
						"キー指定検索時に、２件以上のレコードが存在することはありえません");
		if (list.size() == 0) {
			return null;
		}
		return (JKojum) list.get(0);
	}

	/**
	 * Removes only the person's rows that start strictly after teksttmt, so a row starting on
	 * teksttmt itself is kept.
	 */
	@Override
	public void deleteJKojumMirai(Integer kojinId, Date teksttmt)
			throws IllegalArgumentException {
		Assert
				.notNull(
						kojinId,
						"kojinIdにnullを指定することはできません");
		Assert
				.notNull(
						teksttmt,
						"teksttmtにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();

		strQuery.append("delete from JKojum jkojum");

		HQLUtil.appendWhere(strQuery);

		strQuery.append(" jkojum.comp_id.kojinId = :kojinId");
		strQuery.append(" and jkojum.comp_id.teksttmt > :teksttmt");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("kojinId", kojinId);
		// setDate binds only the date part of teksttmt, without time of day.
		query.setDate("teksttmt", teksttmt);

		query.executeUpdate();
	}

	/*
	 * 個人IDにより該当項目をクリア
	 */
	@Override
	public void deleteByKojinId(Integer kojinId)
			throws IllegalArgumentException {
		Assert.notNull(kojinId,
				"kojinIdにnullを指定することはできません。");

		// Removes every row of the person regardless of period, in one statement that bypasses
		// entities already loaded in the session.
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "JKojum", "jkojum");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.append(strQuery, "jkojum.id." + "kojinId = :kojinId");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("kojinId", kojinId.intValue());

		query.executeUpdate();
	}
}
