/*
 * Lists and deletes JNcyo rows by any mix of the key parts kojinId, syorinen and necysykn. Both
 * methods turn each non-null part into an equality condition, the finder through a Criteria and
 * the delete through a bulk HQL statement. A part left null therefore widens the match rather than
 * excluding rows.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JNcyo;
import com.belnonex.campus.domain.JNcyoPK;
import com.belnonex.campus.domain.jkysy.dao.JNcyosDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Restrictions;

/**
 * ＤＡＯ（基礎掲示控除Dic（年調用）アクセスオブジェクト）実装クラスである。
 */
public class JNcyosDAOImpl extends
		GenericHibernateDAOImpl<JNcyo, JNcyoPK> implements JNcyosDAO {

	/**
	 * コンストラクタ
	 *
	 */
	public JNcyosDAOImpl() {
		super(JNcyo.class);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.domain.jkysy.dao.JNcyosDAO#findJNcyosList(com.belnonex.campus.domain.JNcyoPK)
	 */
	public List<JNcyo> findJNcyosList(JNcyoPK jncyoPK)
			throws IllegalArgumentException {

		Assert.notNull(jncyoPK, "jncyoPKに nullを指定することはできません。");

		Criteria criteria = super.getSession().createCriteria(JNcyo.class);
		// With all three parts null every row is returned; no ordering is set, so row order is
		// whatever the database gives.
		if (jncyoPK.getKojinId() != null) {
			criteria.add(Restrictions.eq("comp_id.kojinId", jncyoPK
					.getKojinId()));
		}
		if (jncyoPK.getSyorinen() != null) {
			criteria.add(Restrictions.eq("comp_id.syorinen", jncyoPK
					.getSyorinen()));
		}
		if (jncyoPK.getNecysykn() != null) {
			criteria.add(Restrictions.eq("comp_id.necysykn", jncyoPK
					.getNecysykn()));
		}

		return criteria.list();
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.domain.jkysy.dao.JNcyosDAO#deleteJNcyos(com.belnonex.campus.domain.JNcyoPK)
	 */
	public void deleteJNcyos(JNcyoPK jncyoPK) throws IllegalArgumentException {
		Assert.notNull(jncyoPK, "jncyoPKにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		strQuery.append("delete from JNcyo jncyo ");
		HQLUtil.appendWhere(strQuery);

		// These null checks must stay in step with the binds further down, because Hibernate
		// throws when a named parameter is missing from the query or left unbound.
		if (jncyoPK.getKojinId() != null) {
			HQLUtil.andAppend(strQuery, "jncyo.comp_id.kojinId = :kojinId");
		}

		if (jncyoPK.getSyorinen() != null) {
			HQLUtil.andAppend(strQuery, "jncyo.comp_id.syorinen = :syorinen");
		}

		if (jncyoPK.getNecysykn() != null) {
			HQLUtil.andAppend(strQuery, "jncyo.comp_id.necysykn = :necysykn");
		}

		//Query作成
		Query query = super.getSession().createQuery(strQuery.toString());

		// kojinId is bound as an integer and the other two parts as strings.
		if (jncyoPK.getKojinId() != null) {
			query.setInteger("kojinId", jncyoPK.getKojinId());
		}

		if (jncyoPK.getSyorinen() != null) {
			query.setString("syorinen", jncyoPK.getSyorinen());
		}

		if (jncyoPK.getNecysykn() != null) {
			query.setString("necysykn", jncyoPK.getNecysykn());
		}

		// The bulk delete bypasses the session, so JNcyo objects already loaded in this session
		// are not removed from it.
		query.executeUpdate();
	}

}
