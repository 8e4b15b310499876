/*
 * Lists and deletes JKzksy rows keyed by kojinId, kazsttdy and kazokNo. The finder matches only
 * the key parts that are set and sorts by all three. The delete always filters on both kojinId and
 * kazsttdy, so it removes every kazokNo under that pair. This entity's key is reached through the
 * path id., unlike the entities here that use comp_id.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKzksy;
import com.belnonex.campus.domain.JKzksyPK;
import com.belnonex.campus.domain.jkysy.dao.JKzksyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * ＤＡＯ（老親扶養控除等details（所得)アクセスオブジェクト）実装クラスである。
 */
public class JKzksyDAOImpl extends
		GenericHibernateDAOImpl<JKzksy, JKzksyPK> implements JKzksyDAO {

	/**
	 * コンストラクタ
	 *
	 */
	public JKzksyDAOImpl() {
		super(JKzksy.class);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.domain.jkysy.dao.JKzksyDAO#findJKzksyList(com.belnonex.campus.domain.JKzksyPK)
	 */
	public List<JKzksy> findJKzksyList(JKzksyPK jkzksyPK)
			throws IllegalArgumentException {

		// 引数チェック
		Assert.notNull(jkzksyPK, "jkzksyPKにnullを指定することはできません");

		Criteria criteria = super.getSession().createCriteria(JKzksy.class);
		// A null part adds no condition; with all three parts null every row is returned.
		if (jkzksyPK.getKojinId() != null) {
			criteria.add(Restrictions.eq("id.kojinId", jkzksyPK.getKojinId()));
		}
		if (jkzksyPK.getKazsttdy() != null) {
			criteria
					.add(Restrictions.eq("id.kazsttdy", jkzksyPK.getKazsttdy()));
		}
		if (jkzksyPK.getKazokNo() != null) {
			criteria.add(Restrictions.eq("id.kazokNo", jkzksyPK.getKazokNo()));
		}

		// Ordering by the full key, kojinId then kazsttdy then kazokNo, makes the result order
		// deterministic.
		criteria.addOrder(Order.asc("id.kojinId"));
		criteria.addOrder(Order.asc("id.kazsttdy"));
		criteria.addOrder(Order.asc("id.kazokNo"));

		return criteria.list();
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.domain.jkysy.dao.JKzksyDAO#deleteByKojinIdKazsttdy(java.lang.Integer, java.util.Date)
	 */
	public void deleteByKojinIdKazsttdy(Integer kojinId, Date kazsttdy)
			throws IllegalArgumentException {

		Assert.notNull(kojinId, "kojinIdに nullを指定することはできません。");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "JKzksy", "jkzksy");
		HQLUtil.appendWhere(strQuery);

		HQLUtil.andAppend(strQuery, "jkzksy.id.kojinId = :kojinId");

		// Both conditions are always appended, so the filter never narrows to a single kazokNo.
		HQLUtil.andAppend(strQuery, "jkzksy.id.kazsttdy = :kazsttdy");

		// QUERY作成
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setParameter("kojinId", kojinId);
		query.setParameter("kazsttdy", kazsttdy);

		// 削除実行
		query.executeUpdate();

	}
}
