/*
 * Queries and deletes JMejh rows, whose key holds settiCd, mibunCd, ksnkmkcd and a start date
 * teksttdy, with the end date tekenddy kept outside the key. Two finders return the rows in force
 * for one settiCd and mibunCd pair: the first takes them from a JMejhsRequest through the
 * protected createJmejhCriteria, and the second from a key with an optional date.
 * findJMejhMaxTeksttdy picks the latest version of one ksnkmkcd that starts by a given date.
 * deleteJMejhs removes all rows of a settiCd and mibunCd pair.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JMejh;
import com.belnonex.campus.domain.JMejhPK;
import com.belnonex.campus.domain.jkysy.bean.JMejhsRequest;
import com.belnonex.campus.domain.jkysy.dao.JMejhsDAO;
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
 * ＤＡＯ（明細ヘッダマスタ)アクセスオブジェクト実装クラスである。
 */
public class JMejhsDAOImpl extends
		GenericHibernateDAOImpl<JMejh, JMejhPK> implements JMejhsDAO {

	/**
	 * コンストラクタ
	 *
	 */
	public JMejhsDAOImpl() {
		super(JMejh.class);
	}

	/* 明細ヘッダマスタ情報全部取得検索
	 *(非 Javadoc)
	 * @see com.belnonex.campus.domain.jkysy.dao.JMejhsDAO#findAllJmejhsList(com.belnonex.campus.domain.jkysy.bean.JMejhsRequest)
	 */
	public List<JMejh> findAllJmejhsList(JMejhsRequest request)
			throws IllegalArgumentException {

		// 引数チェック
		Assert.notNull(request, "requestにnullを指定することはできません");

		List<JMejh> result = null;

		// Criteriaの作成
		Criteria jmejhCriteria = createJmejhCriteria(request);

		// 条件に該当するデータ取得
		result = jmejhCriteria.list();

		return result;

	}

	/**
	 * Jmejh情報取得用Criteria作成.
	 *
	 *
	 * @param request request
	 * @return Criteria
	 * @throws IllegalArgumentException IllegalArgumentException
	 */
	protected Criteria createJmejhCriteria(JMejhsRequest request)
			throws IllegalArgumentException {
		// 引数チェック
		Assert.notNull(request, "requestにnullを指定することはできません");

		// All four conditions are always added, none skipped when null, unlike the finders below;
		// a row is in force when teksttdy ≤ date ≤ tekenddy, both ends included.
		Criteria jmejhCriteria = super.getSession().createCriteria(JMejh.class);

		jmejhCriteria.add(Restrictions.le("comp_id.teksttdy", request.getDate()));
		jmejhCriteria.add(Restrictions.ge("tekenddy", request.getDate()));
		jmejhCriteria.add(Restrictions.eq("comp_id.settiCd", request.getSetticd()));
		jmejhCriteria.add(Restrictions.eq("comp_id.mibunCd", request.getMibuncd()));
		// Rows are ordered by ksnkmkcd only.
		jmejhCriteria.addOrder(Order.asc("comp_id.ksnkmkcd"));

		return jmejhCriteria;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.domain.jkysy.dao.JMejhsDAO#findJMejhsList(java.util.Date, com.belnonex.campus.domain.JMejhPK)
	 */
	public List<JMejh> findJMejhsList(Date date, JMejhPK jmejhPK)
			throws IllegalArgumentException {

		// 引数チェック
		Assert.notNull(jmejhPK, "jmejhPKにnullを指定することはできません");

		Criteria criteria = super.getSession().createCriteria(JMejh.class);

		// Without a date the validity window is not checked, so every version of each row is
		// returned.
		if (date != null) {
			criteria.add(Restrictions.le("comp_id.teksttdy", date));
			criteria.add(Restrictions.ge("tekenddy", date));
		}

		criteria.add(Restrictions.eq("comp_id.settiCd", jmejhPK.getSettiCd()));
		criteria.add(Restrictions.eq("comp_id.mibunCd", jmejhPK.getMibunCd()));

		// Sorting by start date first keeps versions in time order, and junjoNo orders the rows
		// within one start date.
		criteria.addOrder(Order.asc("comp_id.teksttdy"));
		criteria.addOrder(Order.asc("junjoNo"));

		List list = criteria.list();
		return list;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.domain.jkysy.dao.JMejhsDAO#findJMejhMaxTeksttdy(java.util.Date, com.belnonex.campus.domain.JMejhPK)
	 */
	public JMejh findJMejhMaxTeksttdy(Date tekenddy, JMejhPK jmejhPK)
			throws IllegalArgumentException {

		// 引数チェック
		Assert.notNull(jmejhPK, "jmejhPKにnullを指定することはできません");

		Criteria criteria = super.getSession().createCriteria(JMejh.class);

		// Only the start bound is checked: the tekenddy argument is compared against teksttdy, so
		// rows whose window has already closed still qualify.
		if (tekenddy != null) {
			criteria.add(Restrictions.le("comp_id.teksttdy", tekenddy));
		}

		criteria.add(Restrictions.eq("comp_id.settiCd", jmejhPK.getSettiCd()));
		criteria.add(Restrictions.eq("comp_id.mibunCd", jmejhPK.getMibunCd()));
		criteria.add(Restrictions.eq("comp_id.ksnkmkcd", jmejhPK.getKsnkmkcd()));

		// A descending start date puts the newest qualifying version first; for start dates A < B
		// < C with tekenddy between B and C, the B row is returned. With no tekenddy, the row with
		// the greatest start date wins.
		criteria.addOrder(Order.desc("comp_id.teksttdy"));

		List list = criteria.list();

		// An empty result gives null rather than an exception, so callers must check for it.
		if (list.size() > 0) {
			return (JMejh) list.get(0);
		} else {
			return null;
		}

	}

	/* 明細ヘッダマスタ削除
	 *(非 Javadoc)
	 * @see com.belnonex.campus.domain.jkysy.dao.JMejhsDAO#deleteJMejhs(com.belnonex.campus.domain.JMejhPK)
	 */
	public void deleteJMejhs(JMejhPK jmejhPK) throws IllegalArgumentException {
		// 引数チェック
		Assert.notNull(jmejhPK, "jmejhPKにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		strQuery.append("delete from JMejh jmejhs");
		HQLUtil.appendWhere(strQuery);
		// The conditions are appended as raw text instead of through andAppend, and each starts
		// with a space so it does not run into the text before it.
		strQuery.append(" jmejhs.comp_id.settiCd = :settiCd");
		strQuery.append(" and jmejhs.comp_id.mibunCd = :mibunCd");

		//Query作成
		Query query = super.getSession().createQuery(strQuery.toString());

		// Both codes are bound as strings. ksnkmkcd and teksttdy in the key are not used, so every
		// version of every ksnkmkcd for the pair is deleted.
		query.setString("settiCd", jmejhPK.getSettiCd());
		query.setString("mibunCd", jmejhPK.getMibunCd());

		query.executeUpdate();

	}
}
