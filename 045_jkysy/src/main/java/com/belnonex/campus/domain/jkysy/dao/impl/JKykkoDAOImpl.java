/*
 * Provides Hibernate access to JKykko rows keyed by the composite JKykkoPK. One Criteria query
 * filters on whichever key parts are set, plus an optional list of kskmsycd codes. Two HQL bulk
 * deletes remove rows by kyosyoid alone, or by kyosyoid together with keyakNo. Every method uses
 * the session from GenericHibernateDAOImpl, so it runs inside whatever session and transaction the
 * caller already has open.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKykko;
import com.belnonex.campus.domain.JKykkoPK;
import com.belnonex.campus.domain.jkysy.dao.JKykkoDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * <pre>
 * 契約事項のDAO実装<br>
 * </pre>
 */
public class JKykkoDAOImpl extends
	GenericHibernateDAOImpl<JKykko, JKykkoPK> implements JKykkoDAO {

	/**
	 * コンストラクタ。
	 * 親クラスのコンストラクタ呼び出し。
	 *
	 */
	public JKykkoDAOImpl() {
		super(JKykko.class);
	}

	/**
	 * 契約事項をチェックテーブル科目履修用科目コード配列で取得。<br>
	 * <br>
	 * {@inheritDoc}
	 */
	@Override
	public List<JKykko> findJKykkoListByKskmsycds(final JKykkoPK jkykkoPK,
			final String[] kskmsycds) throws IllegalArgumentException {
		Assert.notNull(jkykkoPK, "jkykkoPKにnullを指定することはできません");
		Criteria criteria = super.getSession().createCriteria(JKykko.class);
		/*
		 * PKで指定された情報を検索条件として使用する。
		 */
		if (jkykkoPK.getKyosyoid() != null) {
			criteria.add(Restrictions.eq("comp_id.kyosyoid", jkykkoPK
					.getKyosyoid()));
		}
		if (jkykkoPK.getKeyakNo() != null) {
			criteria.add(Restrictions.eq("comp_id.keyakNo", jkykkoPK
					.getKeyakNo()));
		}
		if (jkykkoPK.getKesnkmcd() != null) {
			criteria.add(Restrictions.eq("comp_id.kesnkmcd", jkykkoPK
					.getKesnkmcd()));
		}
		/*
		 * 科目選択で使用する情報を検索条件として使用する。
		 */
		if (kskmsycds != null && kskmsycds.length > 0) {
			criteria.add(Expression.in("comp_id.kskmsycd", kskmsycds));
		}
		/*
		 * 科目コードの昇順でソート。
		 */
		criteria.addOrder(Order.asc("comp_id.kskmsycd"));
		return criteria.list();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteByKyosyoid(Integer kyosyoid)
			throws IllegalArgumentException {
		Assert.notNull(kyosyoid, "kyosyoidにnullを指定することはできません");
		/*
		 * HQLの組み立て。
		 */
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "JKykko", "jkykko");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "jkykko.id.kyosyoid = :kyosyoid");

		// The bulk delete runs directly in the database, so JKykko objects already loaded in the
		// current session are not removed and may be stale afterwards. The row count returned by
		// executeUpdate is discarded.
		Query query = super.getSession().createQuery(
				strQuery.toString());
		/*
		 * パラメータ設定。
		 */
		query.setParameter("kyosyoid", kyosyoid);
		/*
		 * 更新SQLを実行する。
		 */
		query.executeUpdate();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteByKyosyoidKeyakNo(Integer kyosyoid, Integer keyakNo)
			throws IllegalArgumentException {
		Assert.notNull(kyosyoid, "kyosyoidにnullを指定することはできません");
		Assert.notNull(keyakNo, "keyakNoにnullを指定することはできません");
		/*
		 * HQLの組み立て。
		 */
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "JKykko", "jkykko");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "jkykko.id.kyosyoid = :kyosyoid");
		HQLUtil.andAppend(strQuery, "jkykko.id.keyakNo = :keyakNo");

		Query query = super.getSession().createQuery(
				strQuery.toString());
		/*
		 * パラメータ設定。
		 */
		query.setParameter("kyosyoid", kyosyoid);
		query.setParameter("keyakNo", keyakNo);
		/*
		 * 更新SQLを実行する。
		 */
		query.executeUpdate();
	}

}
