/*
 * Builds a Hibernate Criteria query for JKykm rows from whichever composite-key fields are set
 * plus an optional array of syoritdy dates, all combined with AND, and returns the matches sorted
 * by syoritdy ascending.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKykm;
import com.belnonex.campus.domain.JKykmPK;
import com.belnonex.campus.domain.jkysy.dao.JKykmsDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * <pre>
 * 毎月組合費他（可変のもの）のDAO実装。<br>
 * </pre>
 */
public class JKykmsDAOImpl extends GenericHibernateDAOImpl<JKykm, JKykmPK>
		implements JKykmsDAO {

	/**
	 * シリアルID
	 */
	private static final long serialVersionUID = 7680511536821702812L;

	/**
	 * コンストラクタ。
	 * 親クラスのコンストラクタ呼び出し。
	 *
	 */
	public JKykmsDAOImpl() {
		// Hands the entity class to the generic base so its inherited operations target JKykm.
		super(JKykm.class);
	}

	/**
	 * 毎月組合費他（可変のもの）をCriteria(リスト)で取得。<br>
	 * <br>
	 * {@inheritDoc}
	 */
	@Override
	public List<JKykm> findJKykmsList(final JKykmPK jkykmPK,
			final Date[] syoritdyList) throws IllegalArgumentException {
		// Only the key object itself is required; each of its fields is optional.
		Assert.notNull(jkykmPK, "jkykmPKにnullを指定することはできません");
		Criteria criteria = super.getSession().createCriteria(JKykm.class);
		/*
		 * PKで指定された情報を検索条件として使用する。
		 */
		if (jkykmPK.getSyorinen() != null) {
			// Each non-null field adds one equality filter, so an all-null key with no date array
			// matches every row.
			criteria.add(Restrictions
					.eq("comp_id.syorinen", jkykmPK.getSyorinen()));
		}
		if (jkykmPK.getSyoritdy() != null) {
			// If the date array is also given, both syoritdy filters apply, so a result needs this
			// date to appear in the array.
			criteria.add(Restrictions
					.eq("comp_id.syoritdy", jkykmPK.getSyoritdy()));
		}
		if (jkykmPK.getShikyukn() != null) {
			criteria.add(Restrictions
					.eq("comp_id.shikyukn", jkykmPK.getShikyukn()));
		}
		if (jkykmPK.getSkeitakn() != null) {
			criteria.add(Restrictions
					.eq("comp_id.skeitakn", jkykmPK.getSkeitakn()));
		}
		if (jkykmPK.getTankaCd() != null) {
			criteria.add(Restrictions
					.eq("comp_id.tankaCd", jkykmPK.getTankaCd()));
		}
		/*
		 * カレンダ日付コード配列に「in句」として使用する。
		 */
		if (syoritdyList != null && syoritdyList.length > 0) {
			// A null or empty array adds no filter, so no empty IN clause is produced.
			criteria.add(Expression.in("comp_id.syoritdy", syoritdyList));
		}
		/*
		 * カレンダ日付コードの昇順でソート。
		 */
		criteria.addOrder(Order.asc("comp_id.syoritdy"));
		return criteria.list();
	}

}
