/*
 * Looks up a single JKykk row using all four parts of its composite key together with kojinId,
 * through a Criteria query on the inherited session.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKykk;
import com.belnonex.campus.domain.JKykkPK;
import com.belnonex.campus.domain.jkysy.dao.JKykksDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

/**
 * 対象個人を指定して契約履歴を検索するDAO実装クラスです。
 */
public class JKykksDAOImpl extends GenericHibernateDAOImpl<JKykk, JKykkPK>
		implements JKykksDAO {

	/**
	 * コンストラクタ。
	 * 親クラスのコンストラクタ呼び出し。
	 *
	 */
	public JKykksDAOImpl() {
		super(JKykk.class);
	}

	/**
	 * 対象個人を指定して契約履歴を検索する。<br>
	 * <br>
	 * {@inheritDoc}
	 */
	@Override
	public JKykk findUniqueJKykksByPrimaryKeyAndKojinId(final JKykkPK jkykkPK,
			final Integer kojinId) throws IllegalArgumentException {
		Assert.notNull(jkykkPK, "jkykkPKにnullを指定することはできません");
		Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
		Criteria criteria = super.getSession().createCriteria(JKykk.class);
		/*
		 * PKで指定された情報を検索条件として使用する。
		 */
		criteria.add(Restrictions.eq("comp_id.kyosyoid", jkykkPK.getKyosyoid()));
		criteria.add(Restrictions.eq("comp_id.syorinen", jkykkPK.getSyorinen()));
		criteria.add(Restrictions.eq("comp_id.syoritdy", jkykkPK.getSyoritdy()));
		criteria.add(Restrictions.eq("comp_id.shikyukn", jkykkPK.getShikyukn()));
		/*
		 * 対象個人を検索条件として使用する。
		 */
		criteria.add(Restrictions.eq("kojinId", kojinId));
		// The extra kojinId condition means a row whose key matches but which belongs to another
		// person is not returned.
		List list = criteria.list();
		// Only a result of exactly one row is returned. No rows, and also two or more rows, both
		// yield null, so callers cannot tell those cases apart.
		if (list.size() == 1) {
			return (JKykk) list.get(0);
		}
		else {
			return null;
		}
	}

}
