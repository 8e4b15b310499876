/*
 * Holds one shared HQLAppender per property of the jiktt alias and applies them as a set through
 * HQLAppenderUtil, both to build condition text and to bind its parameters. The four key columns
 * RISYUNEN, SEMEKIKN, KOUGICD and JIKAN_NO use the PK factories. SYTANFLG is a code property, and
 * ANBUN_SI and ANBUN_BO are number properties. JikanTreeGenericHQLAppender uses this set without
 * the four key-column constants.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 授業実態時間割情報HQLクエリのビルダークラスです。
 */
public final class JikttGenericHQLAppender
{
	/**
	 * エンティティ名
	 */
	public static final String ENTITY_JIKTT = "jiktt";

	/**
	 * 履修年度<br/>
	 * HQL : jiktt.risyunen
	 */
	public static final HQLAppender RISYUNEN = HQLAppenderCreatorUtil.createNumberPropertyPKAppenderSet("risyunen", ENTITY_JIKTT);

	/**
	 * セメスタ区分<br/>
	 * HQL : jiktt.semekikn
	 */
	public static final HQLAppender SEMEKIKN = HQLAppenderCreatorUtil.createCodePropertyPKAppenderSet("semekikn", ENTITY_JIKTT);

	/**
	 * 講義CD<br/>
	 * HQL : jiktt.kougicd
	 */
	public static final HQLAppender KOUGICD = HQLAppenderCreatorUtil.createCodePropertyPKAppenderSet("kougicd", ENTITY_JIKTT);

	/**
	 * 時間No<br/>
	 * HQL : jiktt.jikanNo
	 */
	public static final HQLAppender JIKAN_NO = HQLAppenderCreatorUtil.createNumberPropertyPKAppenderSet("jikanNo", ENTITY_JIKTT);

	/**
	 * 選択フラグ<br/>
	 * HQL : jiktt.sytanflg
	 */
	public static final HQLAppender SYTANFLG = HQLAppenderCreatorUtil.createCodePropertyAppenderSet("sytanflg", ENTITY_JIKTT);

	/**
	 * 按分子<br/>
	 * HQL : jiktt.anbunSi
	 */
	public static final HQLAppender ANBUN_SI = HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("anbunSi", ENTITY_JIKTT);

	/**
	 * 按分分母<br/>
	 * HQL : jiktt.anbunBo
	 */
	public static final HQLAppender ANBUN_BO = HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("anbunBo", ENTITY_JIKTT);

	/**
	 * コンストラクタです。<br/>
	 * インスタンス化は許可しません。
	 */
	private JikttGenericHQLAppender()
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
		// Conditions are appended in getAllAppenderList order, from RISYUNEN to ANBUN_BO.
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
		// Same as above, with aliasName also given to each appender.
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
		// Must run on the query created from the text andAppend built with the same request, so
		// the named parameters match.
		HQLAppenderUtil.setParameter(query, request, getAllAppenderList());
	}

	/**
	 * Returns a new list each time, holding the shared constants in a fixed order. Callers may
	 * change the list without affecting the constants.
	 */
	protected static final List<HQLAppender> getAllAppenderList()
	{
		final List<HQLAppender> appenderList = new ArrayList<HQLAppender>();

		appenderList.add(RISYUNEN);
		appenderList.add(SEMEKIKN);
		appenderList.add(KOUGICD);
		appenderList.add(JIKAN_NO);
		appenderList.add(SYTANFLG);
		appenderList.add(ANBUN_SI);
		appenderList.add(ANBUN_BO);

		return appenderList;
	}
}
