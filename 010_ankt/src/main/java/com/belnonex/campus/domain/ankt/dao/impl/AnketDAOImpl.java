/*
 * Hibernate DAO for questionnaires that adds a search by exact title to the generic entity
 * operations.
 */
package com.belnonex.campus.domain.ankt.dao.impl;

import com.belnonex.campus.domain.Anket;
import com.belnonex.campus.domain.ankt.dao.AnketDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * {@link Anket} の DAO クラスです。<br>
 * 
 */
public class AnketDAOImpl extends GenericExtendedHibernateDAOImpl<Anket, Integer> implements AnketDAO {

	public AnketDAOImpl() {
		super(Anket.class);
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<Anket> findAnketListByHyoudai(String hyoudai) throws IllegalArgumentException {
		Assert.notNull(hyoudai, "hyoudaiにnullを指定することはできません");
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Anket");
		HQLUtil.appendWhere(strQuery);
		// Matches the title by equality, not by pattern, so only an exact title returns rows.
		HQLUtil.andAppend(strQuery, "anket.hyoudai = :hyoudai");
		HQLUtil.appendOrderBy(strQuery);
		// Results come back ordered by the questionnaire id, and an unknown title gives an empty
		// list rather than null.
		HQLUtil.appendOrderByItems(strQuery, new String[]{"anket.ankseqno"});
		Query query = this.getSession().createQuery(strQuery.toString());
		// The title is bound as a named parameter and is never placed in the query text.
		query.setString("hyoudai", hyoudai);
		return query.list();
	}

}
