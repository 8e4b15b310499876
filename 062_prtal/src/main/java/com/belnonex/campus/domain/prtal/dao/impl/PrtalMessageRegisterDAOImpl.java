/*
 * Finds the kojinId and gakseId pairs of Gakse rows linked through PGkjkn to PJikan rows with a
 * given risyunen, semekikn and kougicd, returned as PrtalTaisyosyaResponse beans.
 * findTaisyosyaList delegates to createFindTaisyosyaListQuery. That method appends the SELECT,
 * FROM, WHERE and ORDER BY blocks to one buffer in that order, binds parameters from the request's
 * properties and hands back the query without running it. Each protected block method can be
 * overridden alone to change a single clause.
 */
package com.belnonex.campus.domain.prtal.dao.impl;

import com.belnonex.campus.domain.prtal.bean.PrtalTaisyosyaRequest;
import com.belnonex.campus.domain.prtal.bean.PrtalTaisyosyaResponse;
import com.belnonex.campus.domain.prtal.dao.PrtalMessageRegisterDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * DAO Implementation of Portal Message.<br>
 * <br>
 */
public class PrtalMessageRegisterDAOImpl extends AbstractHibernateDAO implements PrtalMessageRegisterDAO{
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<PrtalTaisyosyaResponse> findTaisyosyaList(PrtalTaisyosyaRequest prtalTaisyosyaRequest)
																	throws IllegalArgumentException {
		
		// Rejects a null request before the query is built, since its properties supply every
		// parameter value.
		Assert.notNull(prtalTaisyosyaRequest, "requestにnullを指定することはできません");
		Query query = createFindTaisyosyaListQuery(prtalTaisyosyaRequest);

		return query.list();
	}
	/**
	 * 対象者一覧取得クエリ生成処理.
	 * 
	 * @param prtalTaisyosyaRequest prtalTaisyosyaRequest
	 * @return Query
	 */
	protected Query createFindTaisyosyaListQuery(
							final PrtalTaisyosyaRequest prtalTaisyosyaRequest) {

		StringBuilder strQuery = new StringBuilder();
        //セレクトブロック生成
		createFindTaisyosyaListQuerySelectBlock(
													strQuery,prtalTaisyosyaRequest);
		  //FROM生成
		createFindTaisyosyaListQueryFromBlock(
				  													strQuery,prtalTaisyosyaRequest);
		//WHERE生成
		createFindTaisyosyaListQueryWhereBlock(
				  													strQuery,prtalTaisyosyaRequest);
		//並び順ブロック生成
		createFindTaisyosyaListQueryOrderByBlock(
	  													strQuery,prtalTaisyosyaRequest);
		
		Query query = super.getSession().createQuery(strQuery.toString());

		// Rows become PrtalTaisyosyaResponse beans by alias; setProperties then binds :risyunen,
		// :semekikn and :kougicd from the same-named request getters.
		query.setResultTransformer(Transformers.aliasToBean(PrtalTaisyosyaResponse.class));
		query.setProperties(prtalTaisyosyaRequest);

		return query;
	}
	/**
	 * SELECT句ブロック生成処理.
	 * 
	 * @param strQuery strQuery
	 * @param prtalTaisyosyaRequest prtalTaisyosyaRequest
	 */
	protected void createFindTaisyosyaListQuerySelectBlock(
														final StringBuilder strQuery, final PrtalTaisyosyaRequest prtalTaisyosyaRequest) {

		HQLUtil.appendSelect(strQuery);
		// The distinct keyword sits in the first item so it applies to the whole row: if one Gakse
		// matches through two PJikan rows, the two identical (kojinId, gakseId) rows collapse to
		// one.
		HQLUtil.appendSelectItem(strQuery, "distinct gakse.kojin.kojinId");
		HQLUtil.appendSelectItem(strQuery, "gakse.gakseId");
		
	}

	
	/**
	 * FROM句ブロック生成処理.
	 * 
	 * @param strQuery strQuery
	 * @param prtalTaisyosyaRequest prtalTaisyosyaRequest
	 */
	protected void createFindTaisyosyaListQueryFromBlock(
														final StringBuilder strQuery, final PrtalTaisyosyaRequest prtalTaisyosyaRequest) {


		// Three entities listed in FROM form a cross product, which the join conditions in the
		// WHERE block narrow to related rows.
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "PJikan", "pjikan");
		HQLUtil.appendFromItem(strQuery, "PGkjkn", "pgkjkn");
		HQLUtil.appendFromItem(strQuery, "Gakse", "gakse");
	}

	/**
	 * WHERE句ブロックの生成処理.
	 * 
	 * @param strQuery strQuery
	 * @param prtalTaisyosyaRequest prtalTaisyosyaRequest
	 */
	protected void createFindTaisyosyaListQueryWhereBlock(final StringBuilder strQuery,
																						final PrtalTaisyosyaRequest prtalTaisyosyaRequest) {

		HQLUtil.appendWhere(strQuery);

		// These link PJikan to PGkjkn on three shared key parts and PGkjkn to Gakse on gakseId;
		// dropping any of them would multiply rows across unrelated combinations.
		HQLUtil.andAppend(strQuery, "pjikan.id.risyunen = pgkjkn.id.risyunen");
		HQLUtil.andAppend(strQuery, "pjikan.id.semekikn = pgkjkn.id.semekikn");
		HQLUtil.andAppend(strQuery, "pjikan.id.kougicd  = pgkjkn.id.kougicd");
		HQLUtil.andAppend(strQuery, "pgkjkn.id.gakseId  = gakse.gakseId");
		
		// Only these three conditions take request values, so their names must match
		// PrtalTaisyosyaRequest properties.
		HQLUtil.andAppend(strQuery, "pjikan.id.risyunen = :risyunen");
		HQLUtil.andAppend(strQuery, "pjikan.id.semekikn = :semekikn");
		HQLUtil.andAppend(strQuery, "pjikan.id.kougicd = :kougicd");
	}

	/**
	 * 並び順ブロック生成処理.
	 * 
	 * @param strQuery strQuery
	 * @param prtalTaisyosyaRequest prtalTaisyosyaRequest
	 */
	protected void createFindTaisyosyaListQueryOrderByBlock(
														final StringBuilder strQuery, final PrtalTaisyosyaRequest prtalTaisyosyaRequest) {

		HQLUtil.appendOrderBy(strQuery);
		// Sorts ascending by kojinId, the first selected value.
		HQLUtil.appendOrderByItems(strQuery, 
														     new String[]{"gakse.kojin.kojinId ASC"});


	}
	
}
