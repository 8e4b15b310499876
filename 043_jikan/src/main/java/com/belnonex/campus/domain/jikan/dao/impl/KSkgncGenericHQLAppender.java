/*
 * Groups HQL condition builders for the KSkgnc key properties sstbunkn, campuscd, stkgngcd and
 * sstkgnkn, and hands them to HQLAppenderUtil with a request object and an alias. The WHERE and
 * AND helpers add conditions to a query string, and setParameter works on the built Query with the
 * same appender list. The default alias "kskgnc" is the alias KSkgncDAOImpl gives the entity.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * <p>
 * KSkgnc用のHQLAppenderクラス。
 * </p>
 * 
 */
public final class KSkgncGenericHQLAppender {

	/**
	 * エンティティ名。
	 */
	public static final String ENTITY_NAME = "kskgnc";

	/**
	 * SSTBUNKN用のHQLAppender。
	 */
	public static final HQLAppender SSTBUNKN = HQLAppenderCreatorUtil
			.createCodePropertyPKAppenderSet("sstbunkn");

	/**
	 * CAMPUSCD用のHQLAppender。
	 */
	public static final HQLAppender CAMPUSCD = HQLAppenderCreatorUtil
			.createCodePropertyPKAppenderSet("campuscd");

	/**
	 * STKGNGCD用のHQLAppender。
	 */
	public static final HQLAppender STKGNGCD = HQLAppenderCreatorUtil
			.createCodePropertyPKAppenderSet("stkgngcd");

	/**
	 * SSTKGNKN用のHQLAppender。
	 */
	public static final HQLAppender SSTKGNKN = HQLAppenderCreatorUtil
			.createCodePropertyPKAppenderSet("sstkgnkn");

	/**
	 * プライベートコンストラクタ。
	 */
	private KSkgncGenericHQLAppender() {
		// The private constructor and the final class keep this a holder of static members only.
		super();
	}

	/**
	 * and条件をHQLに付加する。<br/>
	 * エイリアスにはENTITY_NAMEを使用する。<br/>
	 * 
	 * @param query
	 *            増分を追加するStringBuilderオブジェクト
	 * @param request
	 *            パラメータとなるリクエスト
	 */
	public static final void andAppend(StringBuilder query, Object request) {
		// Uses ENTITY_NAME as the alias, so the HQL must name its FROM item kskgnc for the added
		// conditions to resolve.
		HQLAppenderUtil.andAppend(query, request, ENTITY_NAME, getAllAppenderList());
	}

	/**
	 * and条件をHQLに付加する。<br/>
	 * 
	 * @param query
	 *            増分を追加するStringBuilderオブジェクト
	 * @param request
	 *            パラメータとなるリクエスト
	 * @param aliasName
	 *            生成クエリ文上の対象エンティティ名称
	 */
	public static final void andAppend(StringBuilder query, Object request, String aliasName) {
		// Pass an alias when the entity goes by a different name in the FROM clause.
		HQLAppenderUtil.andAppend(query, request, aliasName, getAllAppenderList());
	}

	/**
	 * where条件をHQLに付加する。<br/>
	 * エイリアスにはENTITY_NAMEを使用する。<br/>
	 * 
	 * @param query
	 *            増分を追加するStringBuilderオブジェクト
	 * @param request
	 *            パラメータとなるリクエスト
	 */
	public static final void whereAppend(StringBuilder query, Object request) {
		HQLAppenderUtil.whereAppend(query, request, ENTITY_NAME, getAllAppenderList());
	}

	/**
	 * where条件をHQLに付加する。<br/>
	 * 
	 * @param query
	 *            増分を追加するStringBuilderオブジェクト
	 * @param request
	 *            パラメータとなるリクエスト
	 * @param aliasName
	 *            生成クエリ文上の対象エンティティ名称
	 */
	public static final void whereAppend(StringBuilder query, Object request, String aliasName) {
		HQLAppenderUtil.whereAppend(query, request, aliasName, getAllAppenderList());
	}

	/**
	 * クエリのパラメータをセットする。
	 * 
	 * @param query
	 *            クエリオブジェクト
	 * @param request
	 *            パラメータとなるリクエスト
	 */
	public static final void setParameter(Query query, Object request) {

		// Uses the same appender list as the append methods, so parameters are handled for the
		// same four properties.
		HQLAppenderUtil.setParameter(query, request, getAllAppenderList());

	}

	/**
	 * このクラスで定義したすべてのHQLAppenderを収めたリストを返す。
	 * 
	 * @return リスト
	 */
	protected static final List<HQLAppender> getAllAppenderList() {
		// A new list is built on each call, so callers can change it without touching the shared
		// static appenders; the order here is the order in which they reach HQLAppenderUtil.
		List<HQLAppender> appenderList = new ArrayList<HQLAppender>();
		appenderList.add(SSTBUNKN);
		appenderList.add(CAMPUSCD);
		appenderList.add(STKGNGCD);
		appenderList.add(SSTKGNKN);
		return appenderList;
	}

}
