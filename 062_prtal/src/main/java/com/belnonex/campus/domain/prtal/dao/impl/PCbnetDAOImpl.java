/*
 * Implements the PCbnetDAO search. findPCbnetList builds an HQL query with no select clause, so it
 * returns whole PCbnet entities. It adds only the where conditions whose request fields are
 * filled, orders the result by cabnetcd, and binds all parameters from the request bean by
 * property name before the paging call and list.
 */
package com.belnonex.campus.domain.prtal.dao.impl;

import com.belnonex.campus.domain.PCbnet;
import com.belnonex.campus.domain.prtal.bean.FindPCbnetListRequest;
import com.belnonex.campus.domain.prtal.dao.PCbnetDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

public class PCbnetDAOImpl extends GenericExtendedHibernateDAOImpl<PCbnet, String> implements PCbnetDAO {

	public PCbnetDAOImpl() {
		super(PCbnet.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<PCbnet> findPCbnetList(FindPCbnetListRequest request) throws IllegalArgumentException {
		// パラメータチェック
		Assert.notNull(request,
				"requestにNullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		this.appendFromQuery(strQuery);
		this.appendFindPCbnetListWhereQuery(strQuery, request);
		this.appendOrderByQueryByCabnetcd(strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());
		// setProperties binds each named parameter from the request getter of the same name, so
		// placeholders such as :cabnetcdLike and :cabnetcds must keep matching the
		// FindPCbnetListRequest property names.
		query.setProperties(request);
		// HibernateUtil.setPagingCount gets the query after binding and before list runs, so
		// whatever it sets on the query applies to this one execution.
		HibernateUtil.setPagingCount(query, request);

		return query.list();
	}

	// ----------------------------------------------------------
	// クエリー作成関連
	// ----------------------------------------------------------
	/**
	 * PCbnetに関するfrom文を生成します。
	 * 
	 * @param strQuery クエリー文字列
	 */
	protected void appendFromQuery(StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		
		HQLUtil.appendFromItem(strQuery, "PCbnet", "pcbnet");
	}
	
	/**
	 * 条件に基づいたwhere式を取得します。
	 * <br>
	 * また、条件は以下の内容となります。<br>
	 * <ul>
	 * <li>Cabnetcdのlike検索[cabnetcdLike]</li>
	 * <li>Cabnetcdの完全一致検索[cabnetcds]</li>
	 * <li>Cabnetcdの以上、以下[cabnetcdFrom]、[cabnetcdTo]</li>
	 * <li>Cbnetnamのlike検索[cbnetnam]</li>
	 * </uL>
	 * 
	 * @param　strQuery　クエリー文字列
	 * @param　request　掲示板検索リクエスト
	 */
	protected void appendFindPCbnetListWhereQuery(StringBuilder strQuery, FindPCbnetListRequest request) {
		HQLUtil.appendWhere(strQuery);

		// The boolean passed with each condition is computed from the request; for example, if
		// only cbnetnam is filled, only the cbnetnam like test is meant to remain, and the four
		// cabnetcd tests are left out.
		HQLUtil.andAppend(strQuery, "pcbnet.cabnetcd like :cabnetcdLike", StringUtil.notEmpty(request.getCabnetcdLike()));
		// Unlike the string fields, cabnetcds is tested by array length, so an empty array leaves
		// out the in list.
		HQLUtil.andAppend(strQuery, "pcbnet.cabnetcd in (:cabnetcds)", request.getCabnetcds().length > 0);
		HQLUtil.andAppend(strQuery, "pcbnet.cabnetcd >= :cabnetcdFrom", StringUtil.notEmpty(request.getCabnetcdFrom()));
		HQLUtil.andAppend(strQuery, "pcbnet.cabnetcd <= :cabnetcdTo", StringUtil.notEmpty(request.getCabnetcdTo()));
		HQLUtil.andAppend(strQuery, "pcbnet.cbnetnam like :cbnetnam", StringUtil.notEmpty(request.getCbnetnam()));
	}
	
	/**
	 * cabnetcd順で昇順に並べるクエリーを生成します。<br>
	 * 
	 * @param strQuery クエリー文字列
	 */
	protected void appendOrderByQueryByCabnetcd(StringBuilder strQuery) {
		// The order by comes after the where helper, because the clauses are appended to the
		// builder in sequence.
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, new String[] { "cabnetcd" });
	}
	
}
