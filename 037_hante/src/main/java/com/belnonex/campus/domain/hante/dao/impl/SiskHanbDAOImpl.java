/*
 * Counts students per curriculum and lists student ids, both from the same HQL from and where
 * parts. The query text and the parameter binding each check request.isRemovegoukak(). They agree
 * only while that flag keeps one value between building and binding. Named parameters come from
 * query.setProperties(request), which matches each name to a request property, plus the values set
 * by GakseGenericHQLAppender and the hntkekkn constant.
 */
package com.belnonex.campus.domain.hante.dao.impl;

import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.domain.hante.bean.SiskHanbGakseCountResponse;
import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;
import com.belnonex.campus.domain.hante.dao.SiskHanbDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

public class SiskHanbDAOImpl extends AbstractHibernateDAO implements
		SiskHanbDAO {
	
	/** {@inheritDoc} */
	@Override
	public List<SiskHanbGakseCountResponse> findGakseCount(SiskSyukeiRequest request) throws IllegalArgumentException{
		Assert.notNull(request, "requestにnullを指定することはできません");
		Query query = createGakseCountQuery(request);
		// aliasToBean fills SiskHanbGakseCountResponse through setters named after each column
		// alias, so the select aliases, including "count", must match that bean's properties.
		query.setResultTransformer(Transformers.aliasToBean(SiskHanbGakseCountResponse.class));
		
		HibernateUtil.setPagingCount(query, request);
		return query.list();
	}
	
	protected Query createGakseCountQuery(SiskSyukeiRequest request) {
		StringBuilder strQuery = new StringBuilder();
		appendSelectGakseCountQuery(strQuery);
		appendFromQuery(strQuery, request);
		appendWhereQuery(strQuery, request);
		HQLUtil.appendGroupBy(strQuery);
		// Both non-aggregate select items, crclumcd and crcnamC, are grouped so they can appear
		// beside the count.
		HQLUtil.appendGroupByItems(strQuery, "crclm.crclumcd");
		HQLUtil.appendGroupByItems(strQuery, "crclm.crcnamC");
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, "crclm.crclumcd");
		Query query = super.getSession().createQuery(strQuery.toString());
		appendSetProperties(query, request);
		return query;
	}

	protected void appendSelectGakseCountQuery(StringBuilder strQuery) {
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendDistinct(strQuery);
		HQLUtil.appendSelectItem(strQuery, "crclm.crcnamC");
		HQLUtil.appendSelectItem(strQuery, "crclm.crclumcd");
		HQLUtil.appendCount(strQuery, "gakse.gakseId", "count", true);
	}

	/** {@inheritDoc} */
	@Override
	public List<Integer> findGakseIdList(SiskSyukeiRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");
		Query query = createFindGakseIdQuery(request);
		return HibernateUtil.scrollNext(query, request, Integer.class);
	}

	protected Query createFindGakseIdQuery(SiskSyukeiRequest request)
			throws IllegalArgumentException {
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendDistinct(strQuery);
		HQLUtil.appendSelectItem(strQuery, "gakse.gakseId");
		// Reuses the count query's from and where parts, so the ids come from the same filtered
		// students that findGakseCount counts.
		appendFromQuery(strQuery, request);
		appendWhereQuery(strQuery, request);
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, "gakse.gakseId");
		Query query = super.getSession().createQuery(strQuery.toString());
		appendSetProperties(query, request);
		return query;
	}
	protected void appendFromQuery(StringBuilder strQuery, SiskSyukeiRequest request) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Crclm");
		HQLUtil.appendFromItemInnerJoin(strQuery, "crclm.gakses", "gakse");
		HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
		HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp");
		// Hntcg is listed as a separate from item rather than joined. It is tied to gakse only by
		// the gakseId equality added in appendWhereQuery; without that condition each row would
		// pair with every Hntcg row.
		HQLUtil.appendFromItem(strQuery, "Hntcg");
		if(request.isRemovegoukak()) {
			// The with clause narrows the outer join to gouhi rows matching the request's
			// hntjknkn, risyunen and semekikn. Students without such a row still appear, with null
			// gouhi values.
			HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gouhis", "gouhi");
			HQLUtil.appendWith(strQuery);
			HQLUtil.andAppend(strQuery, "gouhi.id.hntjknkn = :hntjknkn");
			HQLUtil.andAppend(strQuery, " gouhi.id.risyunen = :risyunen");
			HQLUtil.andAppend(strQuery, " gouhi.id.semekikn = :semekikn");
		}
	}

	protected void appendWhereQuery(StringBuilder strQuery,
			SiskSyukeiRequest request) {
		HQLUtil.appendWhere(strQuery);
		GakseGenericHQLAppender.andAppend(strQuery, request);
		if(request.isRemovegoukak()) {
			// Keeps a student when the matched gouhi result equals the bound constant or when no
			// gouhi row matched; any other recorded result drops the student.
			HQLUtil.andAppend(strQuery, "(gouhi.hntkekkn = :hntkekkn or gouhi.hntkekkn is null)");		
		}
		HQLUtil.andAppend(strQuery, "gakse.id.gakseId = hntcg.id.gakseId");
	}

	protected void appendSetProperties(Query query,
			SiskSyukeiRequest request) {
		query.setProperties(request);
		GakseGenericHQLAppender.setPropertyGakseknos(query, request);
		if(request.isRemovegoukak()) {
			// Bound only in the same case that adds :hntkekkn to the where clause, because
			// Hibernate rejects a parameter name that is absent from the query text.
			query.setString("hntkekkn", KubunGakse.HANTEIKEKKA_FUGOKAKU.getValue());
		}
	}
	
}
