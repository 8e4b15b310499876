/*
 * Hibernate DAO for questionnaire choices that adds a bulk delete and an ordered lookup, both
 * selecting rows by the questionnaire id in the composite key. Each public method rejects a null
 * id, then builds HQL through a protected helper with HQLUtil and runs it on the current session.
 */
package com.belnonex.campus.domain.ankt.dao.impl;

import com.belnonex.campus.domain.Ankst;
import com.belnonex.campus.domain.AnkstPK;
import com.belnonex.campus.domain.ankt.dao.AnkstDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * {@link Ankst} の DAO クラスです。<br>
 * 
 */
public class AnkstDAOImpl extends GenericExtendedHibernateDAOImpl<Ankst, AnkstPK> implements AnkstDAO {

	public AnkstDAOImpl() {
		super(Ankst.class);
	}

	@Override
	public void deleteAllByAnkseqno(Integer ankseqno) throws IllegalArgumentException {
		Assert.notNull(ankseqno, "ankseqnoにnullを指定することはできません");
		Query query = this.createDeleteAllByAnkseqnoQuery(ankseqno);
		// A single bulk HQL delete, so choices already loaded in the session are not updated by
		// it.
		query.executeUpdate();
	}
	protected Query createDeleteAllByAnkseqnoQuery(Integer ankseqno) {
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Ankst", "ankst");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "ankst.id.ankseqno = :ankseqno");
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("ankseqno", ankseqno);
		return query;
	}
	@Override
	@SuppressWarnings("unchecked")
	public List<Ankst> findAnkstByAnkseqno(Integer ankseqno) throws IllegalArgumentException {
		Assert.notNull(ankseqno, "ankseqnoにnullを指定することはできません");
		Query query = this.createFindAnkstByAnkseqnoByAnkasPKQuery(ankseqno);
		// The cast is unchecked because Query.list returns a raw List, which is why the warning is
		// suppressed.
		return (List<Ankst>) query.list();
	}
	protected Query createFindAnkstByAnkseqnoByAnkasPKQuery(Integer ankseqno) {
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Ankst", "ankst");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "ankst.id.ankseqno = :ankseqno");
		HQLUtil.appendOrderBy(strQuery);
		// Choices are returned in setseqno order within the questionnaire, and an id with no
		// choices yields an empty list.
		HQLUtil.appendOrderByItems(strQuery, new String[]{"ankst.id.setseqno"});
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("ankseqno", ankseqno);
		return query;
	}
}
