/*
 * Hibernate DAO for the Kyost entity that builds HQL strings with HQLUtil and runs them on the
 * current session. findKyostList uses createFindKyostListQuery, which adds filters from
 * KyostHqlUtil. That query binds parameters from both the request bean and the map the utility
 * returns. The two code-list methods join Code with Kyost to list distinct campus or tateya codes
 * referenced by at least one Kyost row.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jikan.bean.FindKyostRequest;
import com.belnonex.campus.domain.jikan.dao.KyostDAO;
import com.belnonex.campus.domain.jikan.util.KyostHqlUtil;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;
import java.util.Map;

import org.hibernate.Query;

public class KyostDAOImpl extends GenericHibernateDAOImpl<Kyost, String> implements KyostDAO {

	/**
	 * KyostDAOImplコンストラクタ
	 */
	public KyostDAOImpl(){
		super(Kyost.class);
	}

	@Override
	public List<Kyost> findKyostList(FindKyostRequest request) {
		Assert.notNull(request, "requestにnullを指定することはできません");
		Query query = createFindKyostListQuery(request);
		// A null maxResults leaves the number of returned rows unlimited.
		if (request.getMaxResults() != null) {
			query.setMaxResults(request.getMaxResults());
		}
		return query.list();
	}
	
	protected Query createFindKyostListQuery(FindKyostRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");
		StringBuilder strQuery = new StringBuilder();
		final String ENTITY_NAME = "kyost";
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Kyost");
		HQLUtil.appendWhere(strQuery);
		// KyostHqlUtil appends the conditions after WHERE and returns extra named-parameter
		// values, which are bound after the request below.
		Map parameterMap = KyostHqlUtil.appendKyostQuery(request, strQuery);
		HQLUtil.appendOrderBy(strQuery);
		// Rows are ordered by campuscd, then tateyacd, then sortNo, then kyositcd.
		HQLUtil.appendOrderByItems(strQuery, new String[]{ ENTITY_NAME + ".campuscd"});
		HQLUtil.appendOrderByItems(strQuery, new String[]{ ENTITY_NAME + ".tateyacd"});
		HQLUtil.appendOrderByItems(strQuery, new String[]{ ENTITY_NAME + ".sortNo"});
		HQLUtil.appendOrderByItems(strQuery, new String[]{ ENTITY_NAME + ".kyositcd"});
		logger.debug("HQL in createFindKyostListQuery[%s]", new Object[]{ strQuery.toString()});
		Query query = super.getSession().createQuery(strQuery.toString());
		// setProperties binds each named parameter from the request bean property of the same
		// name. The map is applied afterwards, so its entries replace bean values for any name
		// present in both.
		query.setProperties(request);
		if (!parameterMap.isEmpty()) {
			query.setProperties(parameterMap);
		}
		return query;
		
	}

	@Override
	public List<Code> findCampusCodeList() {
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendDistinct(strQuery);
		HQLUtil.appendSelectItem(strQuery, "code");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Code", "code");
		HQLUtil.appendFromItem(strQuery, "Kyost", "kyost");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "code.comp_id.codeKn = :codeKn");
		// Code and Kyost are joined in the WHERE clause by matching codeNo to campuscd; distinct
		// removes the repeats that occur when several Kyost rows share one campus.
		HQLUtil.andAppend(strQuery, "code.comp_id.codeNo = kyost.campuscd");
		HQLUtil.andAppend(strQuery, "code.hyoujikn = :hyoujikn");
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, new String[]{ "code.sortNo"});
		HQLUtil.appendOrderByItems(strQuery, new String[]{ "code.comp_id.codeNo"});
		Query query = super.getSession().createQuery(strQuery.toString());
		// The code kind and the display flag come from KubunCommon constants, not from the caller.
		query.setString("codeKn", KubunCommon.CODE_CAMPUS.getValue());
		query.setString("hyoujikn", KubunCommon.TAISYOU_YES.getValue());
		return query.list();
	}

	@Override
	public List<Code> findTateyaCodeList(String campuscd) {
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendDistinct(strQuery);
		HQLUtil.appendSelectItem(strQuery, "code");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Code", "code");
		HQLUtil.appendFromItem(strQuery, "Kyost", "kyost");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "code.comp_id.codeKn = :codeKn");
		HQLUtil.andAppend(strQuery, "code.comp_id.codeNo = kyost.tateyacd");
		HQLUtil.andAppend(strQuery, "code.hyoujikn = :hyoujikn");
		// With an empty campuscd, no campus condition is added, and the tateya list covers all
		// campuses.
		HQLUtil.andAppend(strQuery, "kyost.campuscd = :campuscd", StringUtil.notEmpty(campuscd));
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, new String[]{ "code.sortNo"});
		HQLUtil.appendOrderByItems(strQuery, new String[]{ "code.comp_id.codeNo"});
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("codeKn", KubunCommon.CODE_TATEYA.getValue());
		query.setString("hyoujikn", KubunCommon.TAISYOU_YES.getValue());
		// Binding uses the same notEmpty test as the condition above. The two must agree, because
		// Hibernate fails when a named parameter is set but absent from the query, or present but
		// left unset.
		if (StringUtil.notEmpty(campuscd)) {
			query.setString("campuscd", campuscd);
		}
		return query.list();
	}

}
