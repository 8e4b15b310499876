/*
 * Gathers HQLAppender constants for the ksydjt entity's properties and hands them as one list to
 * HQLAppenderUtil, which writes conditions into a query string and binds their values from a
 * request object. A caller first appends conditions to its StringBuilder with whereAppend or
 * andAppend, then creates a Query from the finished text, and only then calls setParameter on that
 * Query with the same request. The appenders are static constants shared by every call.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 施設時間帯テーブル(ksydjt)エンティティのHQLを生成するクラスです。
 */
public final class KSydjtGenericHQLAppender {
	/** エンティティ名 */
	public static final String ENTITY_NAME = "ksydjt";
	/** 施設コード */
	public static final HQLAppender SSTBUNKN = HQLAppenderCreatorUtil.createCodePropertyPKAppenderSet("sstbunkn");
	/** キャンパスコード */
	public static final HQLAppender CAMPUSCD = HQLAppenderCreatorUtil.createCodePropertyPKAppenderSet("campuscd");
	/** 棟コード */
	public static final HQLAppender TATEYACD = HQLAppenderCreatorUtil.createCodePropertyPKAppenderSet("tateyacd");
	/** 利用許可年月日 */
	public static final HQLAppender SSTYYKDY = HQLAppenderCreatorUtil.createCodePropertyPKAppenderSet("sstyykdy");
	/** 施設ユーザグループコード */
	public static final HQLAppender STKGNGCD = HQLAppenderCreatorUtil.createCodePropertyPKAppenderSet("stkgngcd");
	/** 開始時間 */
	public static final HQLAppender STIME = HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("stime");
	/** 終了時間 */
	public static final HQLAppender ETIME = HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("etime");

	/**
	 * コンストラクタ。
	 */
	private KSydjtGenericHQLAppender() {
	}

	/**
	 * AND条件文字列をクエリに付加します。
	 * @param query クエリ情報
	 * @param request 実行時の情報が設定されたインスタンス
	 */
	public static final void andAppend(StringBuilder query, Object request) {
		// ENTITY_NAME fills the alias position here, matching the ksydjt alias declared in
		// KSydjtDAOImpl.delete; use the aliasName overload when the query names the entity
		// differently.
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
		// Binds values for the same appender list the text methods use, so request should be the
		// object that was passed when the conditions were written.
		HQLAppenderUtil.setParameter(query, request, getAllAppenderList());
	}

	/**
	 * AppenderのAll条件リストを生成して返却します。
	 * @return Appenderのリスト
	 */
	protected static final List<HQLAppender> getAllAppenderList() {
		// A new list is built on each call, so altering a returned list does not affect later
		// calls; the order of the adds is the order HQLAppenderUtil receives.
		List<HQLAppender> appenderList = new ArrayList<HQLAppender>();
		appenderList.add(SSTBUNKN);
		appenderList.add(CAMPUSCD);
		appenderList.add(TATEYACD);
		appenderList.add(SSTYYKDY);
		appenderList.add(STKGNGCD);
		appenderList.add(STIME);
		appenderList.add(ETIME);
		return appenderList;
	}
}
