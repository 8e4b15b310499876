/*
 * Looks up SIntkt rows whose kigyoucd is in a given list, using HQL on the inherited Hibernate
 * session. The public method validates the list, then the query builder appends from, where and
 * order-by parts to one StringBuilder in that order and binds the list as a collection parameter.
 */
package com.belnonex.campus.domain.intrn.dao.impl;

import com.belnonex.campus.domain.SIntkt;
import com.belnonex.campus.domain.SIntktPK;
import com.belnonex.campus.domain.intrn.dao.IntktDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

public class IntktDAOImpl extends GenericExtendedHibernateDAOImpl<SIntkt, SIntktPK> implements IntktDAO {

	public IntktDAOImpl() {
		super(SIntkt.class);
	}

	@Override
	public List<SIntkt> findIntktByKigyoucdList(List<String> kigyoucdList) throws IllegalArgumentException {
		Assert.notNull(kigyoucdList, "kigyoucdListにnullは指定できません");
		// An empty list is refused here, so the in clause always gets at least one value.
		Assert.isTrue(kigyoucdList.size() > 0, "少なくとも一つ以上kigyoucdListを指定する必要があります");

		Query query = createFindIntktByKigyoucdListQuery(kigyoucdList);
		return query.list();
	}

	protected Query createFindIntktByKigyoucdListQuery(List<String> kigyoucdList) {
		StringBuilder strQuery = new StringBuilder();

		appendCommonFromQuery(strQuery);
		appendIntktByKigyoucdListWhereQuery(strQuery);
		appendIntktByKigyoucdListOrderByQuery(strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());
		// setParameterList expands the list into the in clause; for ["K1", "K2"] every SIntkt with
		// kigyoucd K1 or K2 matches.
		query.setParameterList("kigyoucdList", kigyoucdList);
		return query;
	}

	protected void appendCommonFromQuery(StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);

		HQLUtil.appendFromItem(strQuery, "SIntkt");
	}

	protected void appendIntktByKigyoucdListWhereQuery(StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);

		HQLUtil.andAppend(strQuery, "kigyoucd in (:kigyoucdList)");
	}

	protected void appendIntktByKigyoucdListOrderByQuery(StringBuilder strQuery) {
		HQLUtil.appendOrderBy(strQuery);

		// katseqno is appended first, so it is the main sort key and gakseId only orders rows
		// sharing a katseqno.
		HQLUtil.appendOrderByItems(strQuery,
				"id.katseqno"
		);
		HQLUtil.appendOrderByItems(strQuery,
			"id.gakseId"
		);
	}
}
