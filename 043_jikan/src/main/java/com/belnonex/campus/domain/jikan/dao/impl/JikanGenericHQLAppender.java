/*
 * Holds one shared HQLAppender per property of the jikan alias, each made by
 * HQLAppenderCreatorUtil, and runs them as a set through HQLAppenderUtil both for building
 * condition text and for binding parameters. RISYUNEN, SEMEKIKN, KOUGICD and JIKAN_NO come from
 * the PK factories and the rest from the plain ones, with number and code properties using
 * separate factories. getAllAppenderList fixes the order of the conditions, and
 * JikanTreeGenericHQLAppender builds its own list on top of it.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 授業実態情報HQLクエリのビルダークラスです。
 */
public final class JikanGenericHQLAppender
{
	/**
	 * エンティティ名
	 */
	public static final String ENTITY_JIKAN = "jikan";

	/**
	 * 履修年度<br/>
	 * HQL : jikan.risyunen
	 */
	public static final HQLAppender RISYUNEN = HQLAppenderCreatorUtil.createNumberPropertyPKAppenderSet("risyunen", ENTITY_JIKAN);

	/**
	 * セメスタ区分<br/>
	 * HQL : jikan.semekikn
	 */
	public static final HQLAppender SEMEKIKN = HQLAppenderCreatorUtil.createCodePropertyPKAppenderSet("semekikn", ENTITY_JIKAN);

	/**
	 * 講義CD<br/>
	 * HQL : jikan.kougicd
	 */
	public static final HQLAppender KOUGICD = HQLAppenderCreatorUtil.createCodePropertyPKAppenderSet("kougicd", ENTITY_JIKAN);

	/**
	 * 時間No<br/>
	 * HQL : jikan.jikanNo
	 */
	public static final HQLAppender JIKAN_NO = HQLAppenderCreatorUtil.createNumberPropertyPKAppenderSet("jikanNo", ENTITY_JIKAN);

	/**
	 * 時間割CD<br/>
	 * HQL : jikan.jkikancd
	 */
	public static final HQLAppender JKIKANCD = HQLAppenderCreatorUtil.createCodePropertyAppenderSet("jkikancd", ENTITY_JIKAN);

	/**
	 * 予備欄<br/>
	 * HQL : jikan.yobikn
	 */
	public static final HQLAppender YOBIKN = HQLAppenderCreatorUtil.createCodePropertyAppenderSet("yobikn", ENTITY_JIKAN);

	/**
	 * 時限CD<br/>
	 * HQL : jikan.jigencd
	 */
	public static final HQLAppender JIGENCD = HQLAppenderCreatorUtil.createCodePropertyAppenderSet("jigencd", ENTITY_JIKAN);

	/**
	 * 開錠集CD<br/>
	 * HQL : jikan.kaksyucd
	 */
	public static final HQLAppender KAKSYUCD = HQLAppenderCreatorUtil.createCodePropertyAppenderSet("kaksyucd", ENTITY_JIKAN);

	/**
	 * キャンパスCD<br/>
	 * HQL : jikan.campuscd
	 */
	public static final HQLAppender CAMPUSCD = HQLAppenderCreatorUtil.createCodePropertyAppenderSet("campuscd", ENTITY_JIKAN);

	/**
	 * 受講前後区分<br/>
	 * HQL : jikan.jzengokn
	 */
	public static final HQLAppender JZENGOKN = HQLAppenderCreatorUtil.createCodePropertyAppenderSet("jzengokn", ENTITY_JIKAN);

	/**
	 * 教員前後区分<br/>
	 * HQL : jikan.kzengokn
	 */
	public static final HQLAppender KZENGOKN = HQLAppenderCreatorUtil.createCodePropertyAppenderSet("kzengokn", ENTITY_JIKAN);

	/**
	 * コンストラクタです。<br/>
	 * インスタンス化は許可しません。
	 */
	private JikanGenericHQLAppender()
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
		// Conditions for every property of the set are appended in getAllAppenderList order.
		// setParameter must later receive the same request so the named parameters in this text
		// get bound.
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
		// Same as above, except that each appender also receives aliasName.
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
		// Binds request to the query created from the text andAppend built, so it must be called
		// after createQuery on that text.
		HQLAppenderUtil.setParameter(query, request, getAllAppenderList());
	}

	/**
	 * A new ArrayList is built on each call, so callers such as JikanTreeGenericHQLAppender can
	 * add to it or remove from it without touching the shared constants or other callers. The
	 * elements themselves are the same static instances every time.
	 */
	protected static final List<HQLAppender> getAllAppenderList()
	{
		final List<HQLAppender> appenderList = new ArrayList<HQLAppender>();

		appenderList.add(RISYUNEN);
		appenderList.add(SEMEKIKN);
		appenderList.add(KOUGICD);
		appenderList.add(JIKAN_NO);
		appenderList.add(JKIKANCD);
		appenderList.add(YOBIKN);
		appenderList.add(JIGENCD);
		appenderList.add(KAKSYUCD);
		appenderList.add(CAMPUSCD);
		appenderList.add(JZENGOKN);
		appenderList.add(KZENGOKN);

		return appenderList;
	}
}
