/*
 * Hibernate DAO for questionnaire answers keyed by a composite key, adding an existence count, a
 * bulk delete and a filtered search. Each public method rejects a null argument, then has a
 * protected builder assemble HQL through HQLUtil and bind named parameters, and finally runs the
 * query on the current session. Because the builders are protected, a subclass can override one
 * clause alone.
 */
package com.belnonex.campus.domain.ankt.dao.impl;

import com.belnonex.campus.domain.Ankas;
import com.belnonex.campus.domain.AnkasPK;
import com.belnonex.campus.domain.ankt.dao.AnkasDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

public class AnkasDAOImpl extends GenericExtendedHibernateDAOImpl<Ankas, AnkasPK> implements AnkasDAO {

	public AnkasDAOImpl() {
		super(Ankas.class);
	}

	@Override
	public boolean isAnswerExist(Integer ankseqno) throws IllegalArgumentException {
		Assert.notNull(ankseqno, "ankseqnoにnullを指定することはできません");
		Query query = this.createIsAnswerExistQuery(ankseqno);
		// The query counts the answers of one questionnaire, so for example 3 matching rows give 3
		// > 0, which is true, and no rows give false.
		return (Long) query.uniqueResult() > 0;
	}
	protected Query createIsAnswerExistQuery(Integer ankseqno) {
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery,"ankas.id.setseqno");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Ankas", "ankas");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "ankas.id.ankseqno = :ankseqno");
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("ankseqno", ankseqno);
		return query;
	}
	@Override
	public void deleteAllByAnkseqno(Integer ankseqno) throws IllegalArgumentException {
		Assert.notNull(ankseqno, "ankseqnoにnullを指定することはできません");
		Query query = this.createDeleteAllByAnkseqnoQuery(ankseqno);
		// Runs as a single bulk HQL delete, so answer entities already loaded in the session are
		// not changed by it.
		query.executeUpdate();
	}
	protected Query createDeleteAllByAnkseqnoQuery(Integer ankseqno) {
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Ankas", "ankas");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "ankas.id.ankseqno = :ankseqno");
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("ankseqno", ankseqno);
		return query;
	}
	@Override
	@SuppressWarnings("unchecked")
	public List<Ankas> findAnkasListByAnkasPK(AnkasPK ankasPK) throws IllegalArgumentException {
		Assert.notNull(ankasPK, "ankasPKにnullを指定することはできません");
		Query query = this.createFindAnkasListByAnkasPKQuery(ankasPK);
		// Only the key fields that are not null act as filters; for example a key with ankseqno 5
		// and the rest null returns every answer to questionnaire 5.
		return (List<Ankas>) query.list();
	}
	protected Query createFindAnkasListByAnkasPKQuery(AnkasPK ankasPK) {
		StringBuilder strQuery = new StringBuilder();
		// The clauses are appended as from, then where, then order by, which is the order HQL
		// requires.
		this.createFindAnkasListByAnkasPKQueryFromBlock(strQuery);
		this.createFindAnkasListByAnkasPKQueryWhereBlock(strQuery,ankasPK);
		this.createFindAnkasListByAnkasPKQueryOrderByBlock(strQuery);
		Query query = super.getSession().createQuery(strQuery.toString());
		// bind only the parameters whose conditions were added to the where block
		if (ankasPK.getAnkseqno() != null) {
			query.setInteger("ankseqno",ankasPK.getAnkseqno());
		}
		if (ankasPK.getGakseId() != null) {
			query.setInteger("gakseId",ankasPK.getGakseId());
		}
		if (ankasPK.getSetseqno() != null) {
			// setseqno is bound with setLong while the other two fields use setInteger.
			query.setLong("setseqno",ankasPK.getSetseqno());
		}
		return query;
	}
	protected void createFindAnkasListByAnkasPKQueryOrderByBlock(StringBuilder strQuery) {
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, new String[]{"ankas.id.ankseqno"});
		HQLUtil.appendOrderByItems(strQuery, new String[]{"ankas.id.setseqno"});
		HQLUtil.appendOrderByItems(strQuery, new String[]{"ankas.id.gakseId"});
	}
	/**
	 * Each condition is added only when its key field is set, and these checks must match the
	 * binding checks above, so every named parameter in the text is bound and no absent one is.
	 */
	protected void createFindAnkasListByAnkasPKQueryWhereBlock(StringBuilder strQuery, AnkasPK ankasPK) {
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "ankas.id.ankseqno = :ankseqno",ankasPK.getAnkseqno() != null);
		HQLUtil.andAppend(strQuery, "ankas.id.setseqno = :setseqno",ankasPK.getSetseqno() != null);
		HQLUtil.andAppend(strQuery, "ankas.id.gakseId = :gakseId",ankasPK.getGakseId() != null);
	}
	protected void createFindAnkasListByAnkasPKQueryFromBlock(StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Ankas", "ankas");
	}
}
