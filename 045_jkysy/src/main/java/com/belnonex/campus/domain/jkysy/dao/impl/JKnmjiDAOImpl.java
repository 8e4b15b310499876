/*
 * Reads and bulk-deletes JKnmji rows through the Hibernate session inherited from
 * GenericHibernateDAOImpl, filtering on fields of the comp_id composite key. Each finder builds a
 * Criteria, adds one equality per supplied value and returns rows sorted on key fields. Two
 * finders also join the JJiptn association to keep only rows whose siyouflg equals
 * KubunCommon.TAISYOU_YES. The delete runs as one HQL statement instead of loading entities.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKnmji;
import com.belnonex.campus.domain.JKnmjiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkysy.dao.JKnmjiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class JKnmjiDAOImpl extends
		GenericHibernateDAOImpl<JKnmji, JKnmjiPK> implements JKnmjiDAO {

	public JKnmjiDAOImpl() {
		super(JKnmji.class);
	}

	/**
	 * Works as query by example. Each non-null field of jknmjiPK adds an equality and a null field
	 * leaves that column open, so a key with all four fields null returns every row.
	 */
	@Override
	public List<JKnmji> findJKnmjiList(JKnmjiPK jknmjiPK)
			throws IllegalArgumentException {
		Assert.notNull(jknmjiPK,
				"jknmjiPKにnullを指定することはできません");

		Criteria criteria = super.getSession().createCriteria(JKnmji.class);

		if (jknmjiPK.getKyosyoid() != null) {
			criteria.add(Restrictions.eq("comp_id.kyosyoid", jknmjiPK
					.getKyosyoid()));
		}
		if (jknmjiPK.getKenmuNo() != null) {
			criteria.add(Restrictions.eq("comp_id.kenmuNo", jknmjiPK
					.getKenmuNo()));
		}
		if (jknmjiPK.getHaturedy() != null) {
			criteria.add(Restrictions.eq("comp_id.haturedy", jknmjiPK
					.getHaturedy()));
		}
		if (jknmjiPK.getPattrndy() != null) {
			criteria.add(Restrictions.eq("comp_id.pattrndy", jknmjiPK
					.getPattrndy()));
		}

		criteria.addOrder(Order.asc("comp_id.kyosyoid"));
		criteria.addOrder(Order.asc("comp_id.kenmuNo"));
		criteria.addOrder(Order.asc("comp_id.haturedy"));
		criteria.addOrder(Order.asc("comp_id.pattrndy"));

		List<JKnmji> list = criteria.list();
		return list;
	}

	/**
	 * Uses the same filters as findJKnmjiList(JKnmjiPK), except that the key's kenmuNo is ignored
	 * and the separate kenmuNo argument sets the lower bound.
	 */
	@Override
	public List<JKnmji> findJKnmjiListAndMoreThanKenmuNo(
			JKnmjiPK jknmjiPK, Integer kenmuNo) throws IllegalArgumentException {
		Assert.notNull(jknmjiPK,
				"jknmjiPKにnullを指定することはできません");
		Assert.notNull(kenmuNo,
				"kenmuNoにnullを指定することはできません");

		Criteria criteria = super.getSession().createCriteria(JKnmji.class);

		if (jknmjiPK.getKyosyoid() != null) {
			criteria.add(Restrictions.eq("comp_id.kyosyoid", jknmjiPK
					.getKyosyoid()));
		}
		if (jknmjiPK.getHaturedy() != null) {
			criteria.add(Restrictions.eq("comp_id.haturedy", jknmjiPK
					.getHaturedy()));
		}
		if (jknmjiPK.getPattrndy() != null) {
			criteria.add(Restrictions.eq("comp_id.pattrndy", jknmjiPK
					.getPattrndy()));
		}
		// ge is inclusive, so kenmuNo 3 matches rows with kenmuNo 3, 4, 5 and so on.
		criteria.add(Restrictions.ge("comp_id.kenmuNo",
				kenmuNo));

		criteria.addOrder(Order.asc("comp_id.kyosyoid"));
		criteria.addOrder(Order.asc("comp_id.kenmuNo"));
		criteria.addOrder(Order.asc("comp_id.haturedy"));
		criteria.addOrder(Order.asc("comp_id.pattrndy"));

		List<JKnmji> list = criteria.list();
		return list;
	}

	/**
	 * Returns one kyosyoid's rows ordered by haturedy and then kenmuNo.
	 */
	@Override
	public List<JKnmji> findJKnmjiList(Integer kyosyoid)
			throws IllegalArgumentException {
		Assert
				.notNull(
						kyosyoid,
						"kyosyoidに nullを指定することはできません。");

		Criteria criteria = super.getSession().createCriteria(JKnmji.class);
		criteria.add(Restrictions.eq("comp_id.kyosyoid", kyosyoid));
		criteria.addOrder(Order.asc("comp_id.haturedy"));
		criteria.addOrder(Order.asc("comp_id.kenmuNo"));

		// 有効状態のみ対象
		Criteria jjiptnCriteria = criteria
				.createCriteria("JJiptn");
		// createCriteria on the association is an inner join, so rows without a JJiptn are
		// dropped. list() is still called on the root criteria, so JKnmji objects come back.
		jjiptnCriteria.add(Restrictions.eq("siyouflg",
				KubunCommon.TAISYOU_YES.getValue()));

		return criteria.list();
	}

	/**
	 * Fixes both kyosyoid and haturedy, which leaves kenmuNo as the only useful sort key.
	 */
	@Override
	public List<JKnmji> findJKnmjiList(Integer kyosyoid,
			Date haturedy) throws IllegalArgumentException {
		Assert
				.notNull(
						kyosyoid,
						"kyosyoidに nullを指定することはできません。");
		Assert
				.notNull(
						haturedy,
						"haturedyに nullを指定することはできません。");

		Criteria criteria = super.getSession().createCriteria(JKnmji.class);
		criteria.add(Restrictions.eq("comp_id.kyosyoid", kyosyoid));
		criteria.add(Restrictions.eq("comp_id.haturedy",
				haturedy));
		criteria.addOrder(Order.asc("comp_id.kenmuNo"));

		// 有効状態のみ対象
		Criteria jjiptnCriteria = criteria
				.createCriteria("JJiptn");
		jjiptnCriteria.add(Restrictions.eq("siyouflg",
				KubunCommon.TAISYOU_YES.getValue()));

		return criteria.list();
	}

	/**
	 * Deletes every row of the kyosyoid whose pattrndy equals the argument. The bulk statement
	 * does not touch entities already loaded in the session, and the count from executeUpdate is
	 * discarded.
	 */
	@Override
	public void deleteJKnmji(Integer kyosyoid, Date pattrndy)
			throws IllegalArgumentException {
		Assert
				.notNull(
						kyosyoid,
						"kyosyoidに nullを指定することはできません。");
		Assert
				.notNull(
						pattrndy,
						"pattrndyに nullを指定することはできません。");

		StringBuilder strQuery = new StringBuilder();
		strQuery.append(" delete from JKnmji jknmji ");
		strQuery.append(" where ");

		// 教所ID
		strQuery.append(" jknmji.comp_id.kyosyoid = :kyosyoid ");

		// 適用年月
		strQuery.append(" and ").append(" jknmji.comp_id.pattrndy = :pattrndy ");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("kyosyoid", kyosyoid);
		// setTimestamp binds date and time together, so the time of day in pattrndy takes part in
		// the match.
		query.setTimestamp("pattrndy", pattrndy);
		query.executeUpdate();
	}
}
