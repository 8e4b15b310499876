/*
 * Drives a list of HQLAppender objects against one request object: the andAppend and whereAppend
 * variants let each appender add its condition to a StringBuilder, setParameter binds the
 * request's values to the Query built from that text, and createNotParameterdQuery writes the
 * values into the text as literals instead. MultiHQLAppender instances get an extra pass in both
 * binding paths, whether they sit in the list itself or inside nested HQLAppenderChain objects.
 * The text and the binding must use the same list and request so the named parameters match.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import org.hibernate.Query;

/**
 * 各HQLクエリビルダークラスで使用する共通処理のクラスです。
 */
public final class HQLAppenderUtil
{
	/**
	 * コンストラクタです。<br/>
	 * インスタンス化は許可しません。
	 */
	private HQLAppenderUtil()
	{

	}

	/**
	 * 検索結果オブジェクトにパラメータを設定します。
	 * 
	 * @param query
	 *            結果オブジェクト
	 * @param request
	 *            検索条件
	 * @param appenderList
	 *            HQLAppenderのリスト
	 */
	public static final void setParameter(final Query query, final Object request, final List<HQLAppender> appenderList)
	{
		Assert.notNull(query);
		Assert.notNull(request);
		Assert.notNull(appenderList);

		// setProperties binds each named parameter that matches a property of request. The
		// MultiHQLAppender pass below runs afterwards, so their bindings are applied last.
		query.setProperties(request);

		final List<MultiHQLAppender> multiHQLAppenders = getMultiHQLAppender(appenderList);
		for (final MultiHQLAppender appender : multiHQLAppenders)
		{
			appender.setParameter(query, request);
		}
	}

	/**
	 * HQLAppenderリストからMultiHQLAppenderを探し出します。
	 * 
	 * @param appenderList
	 *            HQLAppenderのリスト
	 * @return MultiHQLAppenderのリスト
	 */
	protected static final List<MultiHQLAppender> getMultiHQLAppender(final List<HQLAppender> appenderList)
	{
		Assert.notNull(appenderList);

		final List<MultiHQLAppender> resultList = new ArrayList<MultiHQLAppender>();
		// Walks the list in order: a MultiHQLAppender is collected, an HQLAppenderChain is
		// searched recursively so nested chains are flattened depth-first, and other appenders are
		// ignored. An empty list gives an empty result.
		for (final HQLAppender appender : appenderList)
		{
			if (appender instanceof MultiHQLAppender)
			{
				resultList.add((MultiHQLAppender) appender);
				continue;
			}

			if (appender instanceof HQLAppenderChain)
			{
				final List<MultiHQLAppender> list = getMultiHQLAppender(((HQLAppenderChain) appender).getAppenderList());
				if (CollectionUtil.notEmpty(list))
				{
					resultList.addAll(list);
				}
			}
		}
		return resultList;
	}

	/**
	 * クエリ文字列にHQLを追加します。
	 * 
	 * @param query
	 *            クエリ文字列
	 * @param request
	 *            検索条件
	 * @param aliasName
	 *            AliasName
	 * @param appenderList
	 *            HQLAppenderのリスト
	 */
	public static final void andAppend(final StringBuilder query, final Object request, final String aliasName, final List<HQLAppender> appenderList)
	{
		// List order is the order of the conditions in the text, and each appender also receives
		// aliasName.
		for (final HQLAppender appender : appenderList)
		{
			appender.andAppend(query, request, aliasName);
		}
	}

	/**
	 * クエリ文字列にHQLを追加します。<HR>
	 * andAppend(query, request, appenderList) を実行します。<br/>
	 * 条件が生成された場合のみ、where句と共に追加されます。
	 * 
	 * @param query
	 *            クエリ文字列
	 * @param request
	 *            検索条件
	 * @param appenderList
	 *            HQLAppenderのリスト
	 */
	public static final void whereAppend(final StringBuilder query, final Object request, final List<HQLAppender> appenderList)
	{
		// The conditions go into a scratch builder that starts with HQLUtil.appendWhere's text, so
		// query is left untouched when no appender adds anything.
		final StringBuilder wQuery = new StringBuilder();
		HQLUtil.appendWhere(wQuery);
		andAppend(wQuery, request, appenderList);

		// Removing "where" and trimming leaves an empty string when the appenders added nothing,
		// for instance when every condition is skipped, and then no where clause is appended.
		if (StringUtil.notEmpty(wQuery.toString().replaceAll("where", "").trim()))
		{
			query.append(wQuery);
		}
	}

	/**
	 * クエリ文字列にHQLを追加します。<HR>
	 * andAppend(query, request, aliasName, appenderList) を実行します。<br/>
	 * 条件が生成された場合のみ、where句と共に追加されます。
	 * 
	 * @param query
	 *            クエリ文字列
	 * @param request
	 *            検索条件
	 * @param aliasName
	 *            AliasName
	 * @param appenderList
	 *            HQLAppenderのリスト
	 */
	public static final void whereAppend(final StringBuilder query, final Object request, final String aliasName, final List<HQLAppender> appenderList)
	{
		final StringBuilder wQuery = new StringBuilder();
		HQLUtil.appendWhere(wQuery);
		andAppend(wQuery, request, aliasName, appenderList);

		if (StringUtil.notEmpty(wQuery.toString().replaceAll("where", "").trim()))
		{
			query.append(wQuery);
		}
	}

	/**
	 * クエリ文字列にHQLを追加します。
	 * 
	 * @param query
	 *            クエリ文字列
	 * @param request
	 *            検索条件
	 * @param appenderList
	 *            HQLAppenderのリスト
	 * 
	 */
	public static final void andAppend(final StringBuilder query, final Object request, final List<HQLAppender> appenderList)
	{
		for (final HQLAppender appender : appenderList)
		{
			appender.andAppend(query, request);
		}
	}

	/**
	 * クエリ文字列取得
	 * 
	 * @param query
	 *            クエリ
	 * @param request
	 *            検索条件
	 * @param appenderList
	 *            HQLビルダのリスト
	 * @return クエリ文字列
	 */
	public static final String createNotParameterdQuery(final StringBuilder query, final Object request,
			final List<HQLAppender> appenderList)
	{
		Assert.notNull(query);
		Assert.notNull(request);
		Assert.notNull(appenderList);

		HQLAppenderUtil.andAppend(query, request, appenderList);
		String queryString = query.toString();

		// MultiHQLAppender
		final List<MultiHQLAppender> multiHQLAppenders = HQLAppenderUtil.getMultiHQLAppender(appenderList);
		// Each key of a MultiHQLAppender's split map is inlined first: every ":" plus the key is
		// replaced by the literal text of that key's values, as joined by convertQueryString.
		for (final MultiHQLAppender appender : multiHQLAppenders)
		{
			final Map<String, List<Object>> splitParameterMap = appender.splitParameter(request);
			for (final Map.Entry<String, List<Object>> entry : splitParameterMap.entrySet())
			{
				// quoteReplacement stops a "$" or "\" in the literal, for instance inside a quoted
				// string, from being read as a group reference by replaceAll.
				queryString = queryString.replaceAll(String.format(":%s", entry.getKey()), Matcher.quoteReplacement(HQLAppenderUtil.convertQueryString(entry.getValue())));
			}
		}

		// 他のパラメータ
		Map<String, Object> requestMap;
		// A Map request is used directly as name-to-value pairs, and any other object is turned
		// into a map by PropertyUtil.toMap.
		if (request instanceof Map)
		{
			requestMap = (Map<String, Object>) request;
		}
		else
		{
			requestMap = PropertyUtil.toMap(request);
		}

		for (final Map.Entry<String, Object> entry : requestMap.entrySet())
		{
			// Null values are skipped, so their ":name" placeholders stay in the returned text.
			if (entry.getValue() == null)
			{
				continue;
			}

			queryString = queryString.replaceAll(String.format(":%s", entry.getKey()), Matcher.quoteReplacement(HQLAppenderUtil.convertQueryString(entry.getValue())));
		}

		return queryString;
	}

	/**
	 * 値をクエリ文字列に変換します。
	 * 
	 * @param value
	 *            値
	 * @return クエリ文字列
	 */
	protected static final String convertQueryString(final Object value)
	{
		if (value == null)
		{
			return "";
		}

		// For example, it's becomes 'it''s'.
		if (value instanceof String)
		{
			// 文字列リテラル内の単一引用符をエスケープする
			return String.format("'%s'", ((String) value).replace("'", "''"));
		}

		if (value instanceof Date)
		{
			// The Java pattern and the to_date mask describe the same layout, so the database
			// reads back exactly what was formatted.
			final SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
			return String.format(String.format("to_date('%s', 'YYYY/MM/DD HH24:MI:SS')", sdf.format((Date) value)));
		}

		if (value.getClass().isArray())
		{
			// The array is seen through a read-only List view built on java.lang.reflect.Array,
			// which also boxes elements of primitive arrays, so the Collection branch handles
			// every array type; for example, int[]{1, 2} gives 1, 2.
			return convertQueryString(new AbstractList<Object>()
			{

				@Override
				public Object get(final int index)
				{
					return Array.get(value, index);
				}

				@Override
				public int size()
				{
					return Array.getLength(value);
				}
			});
		}

		if (value instanceof Collection)
		{
			final StringBuilder sb = new StringBuilder();
			for (final Object splitValue : (Collection<Object>) value)
			{
				// A separator goes before each element but the first, so [1, "a"] gives 1, 'a',
				// and an empty collection gives an empty string.
				if (sb.length() > 0)
				{
					sb.append(", ");
				}
				sb.append(convertQueryString(splitValue));
			}
			return sb.toString();
		}

		if (value instanceof Map)
		{
			// Only the values are written; keys are ignored.
			return convertQueryString(((Map<Object, Object>) value).values());
		}

		if (value instanceof Number || value instanceof Boolean)
		{
			// String.format with %s gives the value's toString without quotes, for example 3.5 or
			// true.
			return String.format("%s", value);
		}

		// その他の値は文字列リテラルとして扱う
		return convertQueryString(String.valueOf(value));
	}
}
