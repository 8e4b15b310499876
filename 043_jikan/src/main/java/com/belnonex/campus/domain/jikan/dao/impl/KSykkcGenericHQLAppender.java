/*
 * Collects HQLAppender constants for the ksykkc entity's properties (two code, two date and five
 * number properties) and passes them as one list to HQLAppenderUtil, which writes conditions into
 * a query string and binds values from a request. A caller appends the conditions with whereAppend
 * or andAppend, creates a Query from the finished text, then calls setParameter with the same
 * request. The overloads without an alias argument use ENTITY_NAME, which matches the ksykkc alias
 * declared in KSykkcDAOImpl.delete.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 施設貸出カレンダー日特別パターンテーブル（ksykkc）エンティティのHQLを生成するクラスです。
 */
public final class KSykkcGenericHQLAppender {
	/** エンティティ名 */
	public static final String ENTITY_NAME = "ksykkc";
	/** 施設コード */
	public static final HQLAppender SSTBUNKN = HQLAppenderCreatorUtil.createCodePropertyPKAppenderSet("sstbunkn");
	/** キャンパスコード */
	public static final HQLAppender CAMPUSCD = HQLAppenderCreatorUtil.createCodePropertyPKAppenderSet("campuscd");
	/** 適用開始年月日 */
	public static final HQLAppender STA_DATE = HQLAppenderCreatorUtil.createDatePropertyAppenderSet("staDate");
	/** 適用終了年月日 */
	public static final HQLAppender END_DATE = HQLAppenderCreatorUtil.createDatePropertyAppenderSet("endDate");
	/** 予約申込時期（ヶ月前） */
	public static final HQLAppender YYKSTKSU = HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("yykstksu");
	/** 予約申込時期（ヶ月目） */
	public static final HQLAppender YYKSTSMN = HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("yykstsmn");
	/** 予約申込時期（○日） */
	public static final HQLAppender YYKSTSDY = HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("yykstsdy");
	/** 予約時期（ヶ月前） */
	public static final HQLAppender YYKSYKMN = HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("yyksykmn");
	/** 予約時期（日前） */
	public static final HQLAppender YYKSYKDY = HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("yyksykdy");

	/**
	 * コンストラクタ。
	 */
	private KSykkcGenericHQLAppender() {
	}

	/**
	 * AND条件文字列をクエリに付加します。
	 * @param query クエリ情報
	 * @param request 実行時の情報が設定されたインスタンス
	 */
	public static final void andAppend(StringBuilder query, Object request) {
		// ENTITY_NAME fills the alias position here; call the aliasName overload when the query
		// declares ksykkc under another alias.
		HQLAppenderUtil.andAppend(query, request, ENTITY_NAME, getAllAppenderList());
	}

	/**
	 * AND条件文字列をクエリに付加します。
	 * @param query クエリ情報
	 * @param request 実行時の情報が設定されたインスタンス
	 * @param aliasName エイリアス名
	 */
	public static final void andAppend(StringBuilder query, Object request, String aliasName) {
		HQLAppenderUtil.andAppend(query, request, aliasName, getAllAppenderList());
	}

	/**
	 * WHERE条件文字列をクエリに付加します。
	 * @param query クエリ情報
	 * @param request 実行時の情報が設定されたインスタンス
	 */
	public static final void whereAppend(StringBuilder query, Object request) {
		HQLAppenderUtil.whereAppend(query, request, ENTITY_NAME, getAllAppenderList());
	}

	/**
	 * WHERE条件文字列をクエリに付加します。
	 * @param query クエリ情報
	 * @param request 実行時の情報が設定されたインスタンス
	 * @param aliasName エイリアス名
	 */
	public static final void whereAppend(StringBuilder query, Object request, String aliasName) {
		HQLAppenderUtil.whereAppend(query, request, aliasName, getAllAppenderList());
	}

	/**
	 * パラメータを設定します。
	 * @param query クエリ情報
	 * @param request 実行時の情報が設定されたインスタンス
	 */
	public static final void setParameter(Query query, Object request) {
		// Binds values for the same nine appenders that wrote the conditions, so it must run after
		// createQuery on text built from the same request.
		HQLAppenderUtil.setParameter(query, request, getAllAppenderList());
	}

	/**
	 * AppenderのAll条件リストを生成して返却します。
	 * @return Appenderのリスト
	 */
	protected static final List<HQLAppender> getAllAppenderList() {
		// Builds a fresh list on each call, so the appenders are shared but the list is not; the
		// order below is the order in which HQLAppenderUtil receives them.
		List<HQLAppender> appenderList = new ArrayList<HQLAppender>();
		appenderList.add(SSTBUNKN);
		appenderList.add(CAMPUSCD);
		appenderList.add(STA_DATE);
		appenderList.add(END_DATE);
		appenderList.add(YYKSTKSU);
		appenderList.add(YYKSTSMN);
		appenderList.add(YYKSTSDY);
		appenderList.add(YYKSYKMN);
		appenderList.add(YYKSYKDY);
		return appenderList;
	}
}
