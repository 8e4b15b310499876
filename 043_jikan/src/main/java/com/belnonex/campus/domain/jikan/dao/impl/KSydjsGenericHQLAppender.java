package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * ksydjsエンティティのHQLを生成するクラスです。
 */
public final class KSydjsGenericHQLAppender {
	/** エンティティ名 */
	public static final String ENTITY_NAME = "ksydjs";
	/** 施設区分 */
	public static final HQLAppender SISETUCD = HQLAppenderCreatorUtil.createCodePropertyPKAppenderSet("sisetucd");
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
	private KSydjsGenericHQLAppender() {
	}

	/**
	 * AND条件文字列をクエリに付加します。
	 * @param query クエリ情報
	 * @param request 実行時の情報が設定されたインスタンス
	 */
	public static final void andAppend(StringBuilder query, Object request) {
		// Uses the entity name "ksydjs" as the alias, so the query's FROM clause must declare that
		// alias for the generated conditions to resolve.
		HQLAppenderUtil.andAppend(query, request, ENTITY_NAME, getAllAppenderList());
	}

	/**
	 * AND条件文字列をクエリに付加します。
	 * @param query クエリ情報
	 * @param request 実行時の情報が設定されたインスタンス
	 * @param aliasName エイリアス名
	 */
	public static final void andAppend(StringBuilder query, Object request, String aliasName) {
		// Same as the two-argument form, but prefixes the properties with aliasName instead of the
		// entity name.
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
		// Takes the same appender list as the append methods, so the bound parameters come from
		// the same appenders as the generated conditions.
		HQLAppenderUtil.setParameter(query, request, getAllAppenderList());
	}

	/**
	 * AppenderのAll条件リストを生成して返却します。
	 * @return Appenderのリスト
	 */
	protected static final List<HQLAppender> getAllAppenderList() {
		// A new list is built on every call, so callers may change it without affecting other
		// calls. A constant is used only once it is listed here.
		List<HQLAppender> appenderList = new ArrayList<HQLAppender>();
		appenderList.add(SISETUCD);
		appenderList.add(SSTYYKDY);
		appenderList.add(STKGNGCD);
		appenderList.add(STIME);
		appenderList.add(ETIME);
		return appenderList;
	}
}
