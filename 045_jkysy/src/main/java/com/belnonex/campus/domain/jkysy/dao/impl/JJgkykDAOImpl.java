/*
 * Deletes and lists JJgkyk rows whose composite id matches the fields set on a JJgkykRequest. Both
 * paths build HQL from HQLUtil fragments, pairing each id condition with a flag taken from the
 * request, and then call Query.setProperties so that named parameters are filled from request
 * properties of the same name. findJJgkykList goes through createQuery, which chains the from,
 * where and order-by builders. Those builders are protected, so a subclass can replace any one
 * section.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JJgkyk;
import com.belnonex.campus.domain.JJgkykPK;
import com.belnonex.campus.domain.jkysy.bean.JJgkykRequest;
import com.belnonex.campus.domain.jkysy.dao.JJgkykDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * JJgkykDAO(インタフェース)の実装クラス。<br>
 *
 */
public class JJgkykDAOImpl extends GenericHibernateDAOImpl<JJgkyk, JJgkykPK> implements JJgkykDAO {

	public JJgkykDAOImpl() {
		super(JJgkyk.class);
	}

	
	/**
	 * 引数requestで指定された条件に一致するレコードを削除する。<br>
	 * @param request リクエスト
	 */
	@Override
	public void deleteByRequest(JJgkykRequest request)
	throws IllegalArgumentException {
		
		Assert.notNull(request, "requestにnullを指定することはできません。");
		
		StringBuilder strQuery = new StringBuilder();
		// The delete uses the alias jjgkyk, which matches the jjgkyk.id prefix of every condition
		// below.
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "JJgkyk", "jjgkyk");
		
		HQLUtil.appendWhere(strQuery);
		// Each flag is computed from the request. It tests non-null for kyosyoid, keyakNo and
		// syoritdy, and StringUtil.notEmpty for the other fields, so an empty string yields the
		// same flag as an unset field.
		HQLUtil.andAppend(strQuery, "jjgkyk.id.kyosyoid = :kyosyoid", (request.getKyosyoid() != null));
		HQLUtil.andAppend(strQuery, "jjgkyk.id.keyakNo = :keyakNo", (request.getKeyakNo() != null));
		HQLUtil.andAppend(strQuery, "jjgkyk.id.syorinen = :syorinen", StringUtil.notEmpty(request.getSyorinen()));
		HQLUtil.andAppend(strQuery, "jjgkyk.id.syoritdy = :syoritdy", (request.getSyoritdy() != null));
		HQLUtil.andAppend(strQuery, "jjgkyk.id.shikyukn = :shikyukn", StringUtil.notEmpty(request.getShikyukn()));
		HQLUtil.andAppend(strQuery, "jjgkyk.id.ksnkmkcd = :ksnkmkcd", StringUtil.notEmpty(request.getKsnkmkcd()));
		HQLUtil.andAppend(strQuery, "jjgkyk.id.kykksnkn = :kykksnkn", StringUtil.notEmpty(request.getKykksnkn()));
		HQLUtil.andAppend(strQuery, "jjgkyk.id.himokucd = :himokucd", StringUtil.notEmpty(request.getHimokucd()));
		
		Query query = super.getSession().createQuery(strQuery.toString());
		// setProperties binds each named parameter in the query from the request getter of the
		// same name.
		query.setProperties(request);
		query.executeUpdate();
	}	

	
	/**
	 * JJgkykエンティティのリストを返す。<br>
	 * @param request リクエスト
	 * @return JJgkykエンティティのリスト
	 */
	@Override
	public List<JJgkyk> findJJgkykList(JJgkykRequest request)
	throws IllegalArgumentException {
		
		Assert.notNull(request, "requestにnullを指定することはできません");
		
		// When nothing matches, query.list() gives an empty list rather than null.
		Query query = createQuery(request);
		//検索実行
		return query.list();
	}

	
	/**
	 * HQLを作成する。<br>
	 * @param request リクエスト
	 * @return 構築されたHQLを有する Query
	 */
	protected Query createQuery(JJgkykRequest request) {
		// The three sections must be appended in from, where, order-by order, because they are
		// concatenated into one HQL string.
		StringBuilder strQuery = new StringBuilder ();
		createFromSectionQuery(strQuery);
		createWhereSectionQuery(strQuery, request);
		createOrderBySectionQuery(strQuery);
		
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setProperties(request);
		return query;
	}
	
	
	/**
	 * HQLのFrom句を作成する。<br>
	 * @param strQuery 文字列ビルダ
	 */
	protected void createFromSectionQuery(StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "JJgkyk");
	}
	
	
	/**
	 * HQLのWhere句を作成する。<br>
	 * @param strQuery 文字列ビルダ
	 * @param request リクエスト
	 */
	protected void createWhereSectionQuery(StringBuilder strQuery, JJgkykRequest request) {
		HQLUtil.appendWhere(strQuery);
		
		HQLUtil.andAppend(strQuery, "id.kyosyoid = :kyosyoid", (request.getKyosyoid() != null));
		HQLUtil.andAppend(strQuery, "jjgkyk.id.keyakNo = :keyakNo", (request.getKeyakNo() != null));
		HQLUtil.andAppend(strQuery, "jjgkyk.id.syorinen = :syorinen", StringUtil.notEmpty(request.getSyorinen()));
		HQLUtil.andAppend(strQuery, "jjgkyk.id.syoritdy = :syoritdy", (request.getSyoritdy() != null));
		HQLUtil.andAppend(strQuery, "jjgkyk.id.shikyukn = :shikyukn", StringUtil.notEmpty(request.getShikyukn()));
		HQLUtil.andAppend(strQuery, "jjgkyk.id.ksnkmkcd = :ksnkmkcd", StringUtil.notEmpty(request.getKsnkmkcd()));
		HQLUtil.andAppend(strQuery, "jjgkyk.id.kykksnkn = :kykksnkn", StringUtil.notEmpty(request.getKykksnkn()));
		HQLUtil.andAppend(strQuery, "jjgkyk.id.himokucd = :himokucd", StringUtil.notEmpty(request.getHimokucd()));
	}
	
	
	/**
	 * HQLのOrder By句を作成する。<br>
	 * @param strQuery 文字列ビルダ
	 */
	protected void createOrderBySectionQuery(StringBuilder strQuery) {
		HQLUtil.appendOrderBy(strQuery);
		// Results are sorted by kykksnkn alone, so rows that share a kykksnkn come back in no
		// fixed order relative to each other.
		HQLUtil.appendOrderByItems(strQuery, new String[]{"jjgkyk.id.kykksnkn"});
	}
}
