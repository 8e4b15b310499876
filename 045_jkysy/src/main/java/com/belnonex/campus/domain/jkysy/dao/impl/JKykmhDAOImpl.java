/*
 * Searches JKykmh rows with a Criteria query built from whichever parts of a JKykmhPK are
 * non-null, optionally narrowed to a set of syoritdy dates. The rows are returned sorted by
 * syoritdy ascending.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKykmh;
import com.belnonex.campus.domain.JKykmhPK;
import com.belnonex.campus.domain.jkysy.dao.JKykmhDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 *
 * 毎月組合費他（可変のもの）のDAO実装クラスです。<br>
 */
public class JKykmhDAOImpl extends
	GenericHibernateDAOImpl<JKykmh, JKykmhPK> implements JKykmhDAO {

	/**
	 * シリアルID
	 */
	private static final long serialVersionUID = -4000616393774143761L;

	/**
	 * コンストラクタ。
	 * 親クラスのコンストラクタ呼び出し。
	 *
	 */
	public JKykmhDAOImpl() {
		super(JKykmh.class);
	}

	/**
	 * 毎月組合費他（可変のもの）をCriteria(リスト)で取得。<br>
	 * <br>
	 * {@inheritDoc}
	 */
	@Override
	public List<JKykmh> findJKykmhList(final JKykmhPK jkykmhPK,
			final Date[] syoritdyList) throws IllegalArgumentException {
		Assert.notNull(jkykmhPK, "jkykmhPKにnullを指定することはできません");
		Criteria criteria = super.getSession().createCriteria(JKykmh.class);
		/*
		 * PKで指定された情報を検索条件として使用する。
		 */
		if (jkykmhPK.getSyorinen() != null) {
			criteria.add(Restrictions
					.eq("comp_id.syorinen", jkykmhPK.getSyorinen()));
		}
		// A set key syoritdy and a non-empty syoritdyList are both applied, so a row must equal
		// the single date and also appear in the array. For example, a key date D with an array of
		// {D2, D3} that lacks D returns nothing.
		if (jkykmhPK.getSyoritdy() != null) {
			criteria.add(Restrictions
					.eq("comp_id.syoritdy", jkykmhPK.getSyoritdy()));
		}
		if (jkykmhPK.getShikyukn() != null) {
			criteria.add(Restrictions
					.eq("comp_id.shikyukn", jkykmhPK.getShikyukn()));
		}
		if (jkykmhPK.getSkeitakn() != null) {
			criteria.add(Restrictions
					.eq("comp_id.skeitakn", jkykmhPK.getSkeitakn()));
		}
		/*
		 * カレンダ日付コード配列に「in句」として使用する。
		 */
		if (syoritdyList != null && syoritdyList.length > 0) {
			criteria.add(Expression.in("comp_id.syoritdy", syoritdyList));
		}
		/*
		 * カレンダ日付コードの昇順でソート。
		 */
		criteria.addOrder(Order.asc("comp_id.syoritdy"));
		// Returns an empty list when nothing matches. When every key part is null and no dates are
		// given, all JKykmh rows are returned in date order.
		return criteria.list();
	}

}
