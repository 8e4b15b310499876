/*
 * Deletes every JTaisj row whose hatureno key field equals a given value, using a single HQL bulk
 * delete.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JTaisj;
import com.belnonex.campus.domain.jkysy.dao.JTaisjDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * JTaisjDAO の実装クラスです。
 * <p/>
 * JTaisjDAO は JTaisj テーブルに対するデータアクセスを担うDAOです。
 */
public class JTaisjDAOImpl extends GenericHibernateDAOImpl<JTaisj, Long>
		implements JTaisjDAO {

	/**
	 * クラスのインスタンスを作成します。
	 */
	public JTaisjDAOImpl() {
		super(JTaisj.class);
	}

	/** {@inheritDoc} **/
	@Override
	public void deleteByHatureno(Long hatureno) throws IllegalArgumentException {
		Assert.notNull(hatureno,"haturenoにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();

		// Builds a delete from JTaisj, aliased jtaisj, with a single condition on
		// jtaisj.id.hatureno.
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "JTaisj","jtaisj");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery,"jtaisj.id.hatureno = :hatureno");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setParameter("hatureno", hatureno);
		// Runs as a bulk statement, so JTaisj objects already loaded in the session are not
		// removed from it; finding no matching row is not an error.
		query.executeUpdate();
	}
}
