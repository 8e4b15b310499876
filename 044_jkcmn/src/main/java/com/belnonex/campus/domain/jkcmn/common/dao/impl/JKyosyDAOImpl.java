/*
 * Builds and runs the teacher-list HQL query for FindJKysykListRequest. findKyosyList and
 * countKyosyList both go through createKojnSykuQuery, which writes the SELECT, FROM, WHERE and
 * ORDER BY clauses into one StringBuilder and then binds the request's properties as named
 * parameters. findKyosyList adds paging and maps each row onto JKysykBaseResponse. countKyosyList
 * runs the same query with no paging and returns the number of rows.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkcmn.common.dao.JKyosyDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 教師用DAO実装クラス
 * 
 * 教員リストを取得
 * 
 */
public class JKyosyDAOImpl extends AbstractHibernateDAO implements JKyosyDAO {

	/**
	 * 教員リストの個数を取得
	 * 
	 * @param param FindJKysykListRequest
	 * @return リスト処理結果数
	 * @throws IllegalArgumentException 検索エラーの場合
	 */
	public int countKyosyList(FindJKysykListRequest param)
			throws IllegalArgumentException {

		// No paging is applied here, so every matching row is loaded, and the count is the size of
		// that full list.
		Query query = createKojnSykuQuery(param);

		return query.list().size();
	}

	/**
	 * 教員リストを取得
	 * 
	 * @param param FindJKysykListRequest
	 * @return JKysykBaseResponse 教員リスト
	 * @throws IllegalArgumentException 検索エラーの場合
	 */
	@SuppressWarnings("unchecked")
	public List<JKysykBaseResponse> findKyosyList(FindJKysykListRequest param)
			throws IllegalArgumentException {

		Assert.notNull(param, "requestにnullは設定できません");

		Query query = createKojnSykuQuery(param);

		// The paging settings are applied only to the list query, which is why the count query
		// cannot reuse this one.
		HibernateUtil.setPagingCount(query, param);

		// Each selected column is copied into the JKysykBaseResponse property whose name matches
		// the column's alias.
		query.setResultTransformer(Transformers
				.aliasToBean(JKysykBaseResponse.class));

		List<JKysykBaseResponse> result = query.list();

		return result;
	}

	/**
	 * Shared by the list and count methods, so both always use the same filters and sort order.
	 */
	protected Query createKojnSykuQuery(FindJKysykListRequest param)
			throws IllegalArgumentException {

		Assert.notNull(param, "requestにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();

		// The order of these calls is the clause order of the HQL, because each call appends to
		// the end of the same builder.
		appendSelectQuery(param, strQuery);
		appendFromQuery(param, strQuery);
		appendWhereQuery(param, strQuery);
		appendOrderByQuery(param, strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());

		// Named parameters in the query, such as those written by the WHERE appenders, are bound
		// from the request's bean properties of the same name. An appender's parameter names must
		// therefore match getters on the request.
		query.setProperties(param);

		return query;
	}

	protected void appendSelectQuery(FindJKysykListRequest param,
			StringBuilder strQuery) {

		HQLUtil.appendSelect(strQuery);
		// DISTINCT applies to both the default and the caller-supplied column lists.
		HQLUtil.appendDistinct(strQuery);

		// An empty select-item list selects the default column set; otherwise only the caller's
		// items are selected.
		if (param.getSelectItems().size() == 0) {

			// Every default column is qualified with the request's FROM alias; with alias "jagmti"
			// this yields "jagmti.id.kojinId".
			HQLUtil.appendSelectItem(strQuery, String.format(
					"%s.id.kojinId", param.getFromAliasName()));
			HQLUtil.appendSelectItem(strQuery, String.format(
					"%s.id.kyosyoid", param.getFromAliasName()));
			HQLUtil.appendSelectItem(strQuery, String.format(
					"%s.id.keyakNo", param.getFromAliasName()));
			HQLUtil.appendSelectItem(strQuery, String.format(
					"%s.id.teksttdy", param.getFromAliasName()));
			HQLUtil.appendSelectItem(strQuery, String.format(
					"%s.keisttdy", param.getFromAliasName()));
			HQLUtil.appendSelectItem(strQuery, String.format(
					"%s.kysykNo", param.getFromAliasName()));
			HQLUtil.appendSelectItem(strQuery, String.format(
					"%s.shimeiC", param.getFromAliasName()));
			HQLUtil.appendSelectItem(strQuery, String.format(
					"%s.shimeiK", param.getFromAliasName()));
			HQLUtil.appendSelectItem(strQuery, String.format(
					"%s.kszknamc", param.getFromAliasName()));
			HQLUtil.appendSelectItem(strQuery, String.format(
					"%s.kszknamr", param.getFromAliasName()));
			HQLUtil.appendSelectItem(strQuery, String.format(
					"%s.mibunCd", param.getFromAliasName()));
			HQLUtil.appendSelectItem(strQuery, String.format(
					"%s.zaisykkn", param.getFromAliasName()));
			HQLUtil.appendSelectItem(strQuery, String.format(
					"%s.birthday", param.getFromAliasName()));
			HQLUtil.appendSelectItem(strQuery, String.format(
					"%s.tekenddy", param.getFromAliasName()));
			HQLUtil.appendSelectItem(strQuery, String.format(	
					"%s.keienddy", param.getFromAliasName()));
			HQLUtil.appendSelectItem(strQuery, String.format(	
					"%s.shikyukn", param.getFromAliasName()));
			HQLUtil.appendSelectItem(strQuery, String.format(	
					"%s.tnkrnkcd", param.getFromAliasName()));
			HQLUtil.appendSelectItem(strQuery, String.format(
					"%s.ksetticd", param.getFromAliasName()));
			HQLUtil.appendSelectItem(strQuery, String.format(
					"%s.ksyzkcd1", param.getFromAliasName()));
			HQLUtil.appendSelectItem(strQuery, String.format(
					"%s.ksyzkcd2", param.getFromAliasName()));
			HQLUtil.appendSelectItem(strQuery, String.format(
					"%s.ksyzkcd3", param.getFromAliasName()));
			HQLUtil.appendSelectItem(strQuery, String.format(
					"%s.ksyzkcd4", param.getFromAliasName()));
			HQLUtil.appendSelectItem(strQuery, String.format(
					"%s.ksyzkcd5", param.getFromAliasName()));
			HQLUtil.appendSelectItem(strQuery, String.format(
					"%s.ksnptncd", param.getFromAliasName()));
			HQLUtil.appendSelectItem(strQuery, String.format(	
					"%s.saiyody", param.getFromAliasName()));
			HQLUtil.appendSelectItem(strQuery, String.format(	
					"%s.yukysbcd", param.getFromAliasName()));
			HQLUtil.appendSelectItem(strQuery, String.format(
					"%s.seibetkn", param.getFromAliasName()));
			HQLUtil.appendSelectItem(strQuery, String.format(
					"%s.yusenskn", param.getFromAliasName()));
			HQLUtil.appendSelectItem(strQuery, String.format(
					"%s.kounamC", param.getFromAliasName()));
			HQLUtil.appendSelectItem(strQuery, String.format(
					"%s.kounamK", param.getFromAliasName()));
			
			HQLUtil.appendSelectItem(strQuery, String.format(
					"%s.shimeiE", param.getFromAliasName()));
			
			HQLUtil.appendSelectItem(strQuery, String.format(
					"%s.mcodnamc", param.getFromAliasName()));
			HQLUtil.appendSelectItem(strQuery, String.format(
					"%s.tcodnamc", param.getFromAliasName()));
			HQLUtil.appendSelectItem(strQuery, String.format(
					"%s.rjknsycd", param.getFromAliasName()));
			

		} else {

			HQLUtil.appendSelectItems(strQuery,
					param.getSelectItems().toArray(new String[0]));
		}
	}

	protected void appendFromQuery(FindJKysykListRequest param,
			StringBuilder strQuery) {

		HQLUtil.appendFrom(strQuery);
		// The entity name and alias come from the request, so the alias used in the SELECT and
		// ORDER BY clauses must match the one given here.
		HQLUtil.appendFromItem(strQuery, param.getFromName(),
				param.getFromAliasName());
	}

	protected void appendWhereQuery(FindJKysykListRequest param,
			StringBuilder strQuery) {

		HQLUtil.appendWhere(strQuery);

		// Runs every condition appender in list order, then the extension appender, using the
		// request's fromAliasName. If that alias is empty, "jagmti" is used instead.
		JKyosyGenericHQLAppender.andAppend(strQuery, param);
	}

	protected void appendOrderByQuery(FindJKysykListRequest param,
			StringBuilder strQuery) {

		HQLUtil.appendOrderBy(strQuery);

		// A caller-supplied sort replaces the default rather than being added to it.
		if (param.getSort() != null) {

			HQLUtil.appendOrderByItemList(strQuery, param.getSort());
		} else {

			// The default sort is teacher number under the FROM alias, for example
			// "jagmti.kysykNo".
			HQLUtil.appendOrderByItems(strQuery, new String[] { String
					.format("%s.kysykNo", param.getFromAliasName()) });
		}
	}

}
