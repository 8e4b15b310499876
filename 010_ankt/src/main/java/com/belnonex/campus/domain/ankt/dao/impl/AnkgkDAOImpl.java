/*
 * Hibernate DAO for answer values that adds a bulk delete of every row belonging to one
 * questionnaire, built with HQLUtil and run on the current session.
 */
package com.belnonex.campus.domain.ankt.dao.impl;

import com.belnonex.campus.domain.Ankgk;
import com.belnonex.campus.domain.AnkgkPK;
import com.belnonex.campus.domain.ankt.dao.AnkgkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * {@link Ankgk} の DAO クラスです。<br>
 * 
 */
public class AnkgkDAOImpl extends GenericExtendedHibernateDAOImpl<Ankgk, AnkgkPK> implements AnkgkDAO {

	public AnkgkDAOImpl() {
		super(Ankgk.class);
	}

	@Override
	public void deleteAllByAnkseqno(Integer ankseqno) throws IllegalArgumentException {
		Assert.notNull(ankseqno, "ankseqnoにnullを指定することはできません");
		Query query = this.createDeleteAllByAnkseqnoQuery(ankseqno);
		// Runs as one bulk HQL delete without loading entities, so objects already in the session
		// keep their state. A questionnaire with no answer values removes nothing and does not
		// fail.
		query.executeUpdate();
	}
	protected Query createDeleteAllByAnkseqnoQuery(Integer ankseqno) {
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Ankgk", "ankgk");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "ankgk.id.ankseqno = :ankseqno");
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("ankseqno", ankseqno);
		return query;
	}
}
