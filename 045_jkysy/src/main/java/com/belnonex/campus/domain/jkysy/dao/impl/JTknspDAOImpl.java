/*
 * Reads JTknsp rows by comp_id.kyosyoid, optionally limited to rows whose period from
 * comp_id.teksttdy to tekenddy contains a date. Of the key argument, only its kyosyoid is used.
 * One finder expects at most one match, and the two list finders return all matches ordered by
 * teksttdy ascending.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JTknsp;
import com.belnonex.campus.domain.JTknspPK;
import com.belnonex.campus.domain.jkysy.dao.JTknspDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * JTknspDAO の実装クラスです。
 * <p/>
 * JTknspDAO は JTknsp テーブルに対するデータアクセスを担うDAOです。
 */
public class JTknspDAOImpl extends GenericHibernateDAOImpl<JTknsp, JTknspPK>
	implements JTknspDAO {

	/**
	 * クラスのインスタンスを作成します。
	 */
	public JTknspDAOImpl() {
		super(JTknsp.class);
	}

	/** {@inheritDoc} **/
	@Override
	public JTknsp findUniqueJTknspByPrimaryKey(Date date, JTknspPK jtknspPK)
		throws IllegalArgumentException {

		Assert.notNull(jtknspPK, "jtknspPKにnullを指定することはできません");

		Criteria criteria = super.getSession().createCriteria(JTknsp.class);

		// A null date drops the period filter, so every period for the kyosyoid then matches, and
		// more than one of them fails the assertion below.
		if (date != null) {

			// 摘要範囲指定あり
			// 摘要開始日
			criteria.add(Restrictions.le("comp_id.teksttdy", date));
			// 摘要終了日
			criteria.add(Restrictions.ge("tekenddy", date));
		}

		// 教諸ID
		criteria.add(Restrictions.eq("comp_id.kyosyoid", jtknspPK
			.getKyosyoid()));

		List resultList = criteria.list();

		// 1件より多く検索された場合はエラー
		Assert.isTrue(resultList.size() <= 1,
			"キー指定検索時に、２件以上のレコードが存在することはありえません");

		// Zero matches gives null rather than an exception.
		if (resultList.size() == 0) {
			return null;
		}

		return (JTknsp) resultList.get(0);
	}

	/** {@inheritDoc} **/
	@Override
	public List<JTknsp> findAllJTknspList(Date date, JTknspPK jtknspPK)
		throws IllegalArgumentException {

		Assert.notNull(jtknspPK, "jtknspPKにnullを指定することはできません");

		Criteria criteria = super.getSession().createCriteria(JTknsp.class);

		if (date != null) {

			// 摘要範囲指定あり
			// 摘要開始日
			criteria.add(Restrictions.le("comp_id.teksttdy", date));
			// 摘要終了日
			criteria.add(Restrictions.ge("tekenddy", date));
		}

		// 教諸ID
		criteria.add(Restrictions.eq("comp_id.kyosyoid", jtknspPK
			.getKyosyoid()));
		// Ordering by period start returns the periods oldest first.
		criteria.addOrder(Order.asc("comp_id.teksttdy"));

		List resultList = criteria.list();

		return resultList;
	}

	@Override
	public List<JTknsp> findJTknspListByKyosyoId(Integer kyosyoid){

		// A null id is rejected before any query is built.
		Assert.notNull(kyosyoid, "kyosyoidにnullは設定できません");

		// Unlike the two methods above, there is no date filter here, so every period for this
		// kyosyoid is returned.
		Criteria criteria = super.getSession().createCriteria(JTknsp.class);

		// 教諸ID
		criteria.add(Restrictions.eq("comp_id.kyosyoid", kyosyoid));
		criteria.addOrder(Order.asc("comp_id.teksttdy"));

		List<JTknsp> result = criteria.list();

		return result;
	}
}
