/*
 * Applies the same period pattern to JKosyo rows, where comp_id.teksttdy starts and tekenddy ends
 * each validity period, both inclusive. The single-row lookup also filters on tekizekn when one is
 * given and rejects more than one match. deleteByKojinId clears all of a person's rows with an HQL
 * bulk delete.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKosyo;
import com.belnonex.campus.domain.JKosyoPK;
import com.belnonex.campus.domain.jkysy.dao.JKosyoDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class JKosyoDAOImpl extends
		GenericHibernateDAOImpl<JKosyo, JKosyoPK> implements JKosyoDAO {

	public JKosyoDAOImpl() {
		super(JKosyo.class);
	}

	@Override
	public List<JKosyo> findJKosyoList(JKosyoPK jkosyoPK, Date date)
			throws IllegalArgumentException {
		Assert.notNull(jkosyoPK,
				"jkosyoPKにnullを指定することはできません");

		// 適用開始日<=指定日 ≦適用終了日
		Criteria criteria = super.getSession().createCriteria(JKosyo.class);

		if (jkosyoPK.getKojinId() != null) {
			criteria.add(Restrictions.eq("comp_id.kojinId", jkosyoPK
					.getKojinId()));
		}

		// Without a date, every period of the kojinId is returned, ordered by start date.
		if (date != null) {
			criteria.add(Restrictions.le("comp_id.teksttdy", date));
			criteria.add(Restrictions.ge("tekenddy", date));
		}
		criteria.addOrder(Order.asc("comp_id.teksttdy"));

		return criteria.list();

	}

	@Override
	public JKosyo findUniqueJKosyoByPrimaryKey(JKosyoPK jkosyoPK,
			Date date)
			throws IllegalArgumentException {
		// Passing null for tekizekn disables that filter, so this is the plain period lookup.
		return findUniqueJKosyoByPrimaryKeyAndTekizekn(jkosyoPK, date, null);
	}

	@Override
	public JKosyo findUniqueJKosyoByPrimaryKeyAndTekizekn(JKosyoPK jkosyoPK,
			Date date, String tekizekn)
			throws IllegalArgumentException {
		Assert.notNull(date, "dateにnullを指定することはできません");
		Assert.notNull(jkosyoPK, "jkosyoPKにnullを指定することはできません");

		// 適用開始日<=指定日 ≦適用終了日
		Criteria criteria = super.getSession().createCriteria(JKosyo.class);
		criteria.add(Restrictions.le("comp_id.teksttdy", date));
		criteria.add(Restrictions.ge("tekenddy", date));

		if (jkosyoPK.getKojinId() != null) {
			criteria.add(Restrictions.eq("comp_id.kojinId", jkosyoPK
					.getKojinId()));
		}

		if (tekizekn != null) {
			criteria.add(Restrictions.eq("tekizekn", tekizekn));
		}

		List list = criteria.list();

		// Zero rows return null and one row is returned as it is, while two or more make the
		// Assert fail. A null kojinId widens the search to every person, so the check fails
		// whenever several persons match.
		Assert
				.isTrue(list.size() <= 1,
						"キー指定検索時に、２件以上のレコードが存在することはありえません");

		if (list.size() == 0) {
			return null;
		}
		return (JKosyo) list.get(0);
	}

	/*
	 * 個人IDにより該当項目をクリア
	 */
	@Override
	public void deleteByKojinId(Integer kojinId)
			throws IllegalArgumentException {
		Assert.notNull(kojinId,
				"kojinIdにnullを指定することはできません。");

		// The delete ignores period and tekizekn and removes all of the person's rows in one
		// statement.
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "JKosyo", "jkosyo");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.append(strQuery, "jkosyo.id." + "kojinId = :kojinId");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("kojinId", kojinId.intValue());

		query.executeUpdate();
	}
}
