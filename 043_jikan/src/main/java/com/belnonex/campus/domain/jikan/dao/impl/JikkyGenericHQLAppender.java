/*
 * Holds one shared HQLAppender per property of the jikky alias and applies them as a set through
 * HQLAppenderUtil. RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO and KYOSITCD come from the PK factories,
 * while SYUKYFLG comes from the plain code factory. JikanTreeGenericHQLAppender adds this set to
 * its own list and then removes the first four constants again.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 授業実態HQLクエリのビルダークラスです。
 */
public final class JikkyGenericHQLAppender
{
	/**
	 * エンティティ名
	 */
	public static final String ENTITY_JIKKY = "jikky";

	/**
	 * 履修年度<br/>
	 * HQL : jikky.risyunen
	 */
	public static final HQLAppender RISYUNEN = HQLAppenderCreatorUtil.createNumberPropertyPKAppenderSet("risyunen", ENTITY_JIKKY);

	/**
	 * セメスタ区分<br/>
	 * HQL : jikky.semekikn
	 */
	public static final HQLAppender SEMEKIKN = HQLAppenderCreatorUtil.createCodePropertyPKAppenderSet("semekikn", ENTITY_JIKKY);

	/**
	 * 講義CD<br/>
	 * HQL : jikky.kougicd
	 */
	public static final HQLAppender KOUGICD = HQLAppenderCreatorUtil.createCodePropertyPKAppenderSet("kougicd", ENTITY_JIKKY);

	/**
	 * 時間No<br/>
	 * HQL : jikky.jikanNo
	 */
	public static final HQLAppender JIKAN_NO = HQLAppenderCreatorUtil.createNumberPropertyPKAppenderSet("jikanNo", ENTITY_JIKKY);

	/**
	 * 教室CD<br/>
	 * HQL : jikky.kyositcd
	 */
	public static final HQLAppender KYOSITCD = HQLAppenderCreatorUtil.createCodePropertyPKAppenderSet("kyositcd", ENTITY_JIKKY);

	/**
	 * 集中フラグ<br/>
	 * HQL : jikky.syukyflg
	 */
	public static final HQLAppender SYUKYFLG = HQLAppenderCreatorUtil.createCodePropertyAppenderSet("syukyflg", ENTITY_JIKKY);

	/**
	 * コンストラクタです。<br/>
	 * インスタンス化は許可しません。
	 */
	private JikkyGenericHQLAppender()
	{

	}

	/**
	 * クエリ文字列にHQLを追加します。
	 * 
	 * @param query
	 *            クエリ文字列
	 * @param request
	 *            検索条件
	 */
	public static final void andAppend(final StringBuilder query, final Object request)
	{
		// Conditions are appended in getAllAppenderList order, RISYUNEN first and SYUKYFLG last.
		HQLAppenderUtil.andAppend(query, request, getAllAppenderList());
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
	 */
	public static final void andAppend(final StringBuilder query, final Object request, final String aliasName)
	{
		// Same as above, with aliasName also passed to each appender.
		HQLAppenderUtil.andAppend(query, request, aliasName, getAllAppenderList());
	}

	/**
	 * 検索結果オブジェクトにパラメータを設定します。
	 * 
	 * @param query
	 *            結果オブジェクト
	 * @param request
	 *            検索要求情報
	 */
	public static final void setParameter(final Query query, final Object request)
	{
		// Binds request to a query whose text came from andAppend with the same request.
		HQLAppenderUtil.setParameter(query, request, getAllAppenderList());
	}

	/**
	 * A new list is built on each call, so a caller that removes entries changes only its own
	 * copy.
	 */
	protected static final List<HQLAppender> getAllAppenderList()
	{
		final List<HQLAppender> appenderList = new ArrayList<HQLAppender>();

		appenderList.add(RISYUNEN);
		appenderList.add(SEMEKIKN);
		appenderList.add(KOUGICD);
		appenderList.add(JIKAN_NO);
		appenderList.add(KYOSITCD);
		appenderList.add(SYUKYFLG);

		return appenderList;
	}
}
