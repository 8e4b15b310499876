/*
 * Builds five shared HQLAppender constants for the common audit columns and offers one static
 * entry point that applies them all. Each constant comes from an HQLAppenderCreatorUtil factory
 * that matches the column's kind: number, date, code or name. andAppend takes the appenders from
 * getAllAppenderList and hands each one the same buffer, criteria and entity name, so their
 * conditions build up in the list's order. The constants are created once when the class loads,
 * and the class holds no other state.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

/**
 * エンティティの共通項目のHQLに自動付加するユーティリティクラスです。<br>
 * 
 * このクラスでは、共通項目（更新回数、生成日時、更新日時、更新区分、更新ユーザID）を付加するメソッドを提供します。<br>
 * 
 */
public final class CommonItemGenericHQLAppender {

	/** 何もインスタンス化されないようにprivateコンストラクタを付加します。 */
	private CommonItemGenericHQLAppender() {}

	/** 更新回数:updateno： {@link HQLAppenderCreatorUtil#createNumberPropertyAppenderSet(String)}によるオブジェクト生成 */
	public static final HQLAppender UPDATENO = HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("updateno");

	/** 生成日時:createdy： {@link HQLAppenderCreatorUtil#createDatePropertyAppenderSet(String)}によるオブジェクト生成 */
	public static final HQLAppender CREATEDY = HQLAppenderCreatorUtil.createDatePropertyAppenderSet("createdy");

	/** 更新日時:updatedy： {@link HQLAppenderCreatorUtil#createDatePropertyAppenderSet(String)}によるオブジェクト生成 */
	public static final HQLAppender UPDATEDY = HQLAppenderCreatorUtil.createDatePropertyAppenderSet("updatedy");

	/** 更新区分:updatskn： {@link HQLAppenderCreatorUtil#createCodePropertyAppenderSet(String)}によるオブジェクト生成 */
	public static final HQLAppender UPDATSKN = HQLAppenderCreatorUtil.createCodePropertyAppenderSet("updatskn");

	/** 更新ユーザID:updatuid： {@link HQLAppenderCreatorUtil#createNamePropertyHQLAppenderSet(String)}によるオブジェクト生成 */
	public static final HQLAppender UPDATUID = HQLAppenderCreatorUtil.createNamePropertyHQLAppenderSet("updatuid");

	/**
	 * 対象エンティティに関連する更新回数、生成日時、更新日時、更新区分、更新ユーザIDをすべてHQL（where句）に対して
	 * 動的に付加します。<br>
	 * 本メソッドは、{@link #getAllAppenderList()}の戻り値の各HQLAppenderが提供する
	 * {@link HQLAppender#andAppend(StringBuilder, Object, String)}に処理を委譲します。<br>
	 * 引数はそのまま全てのHQLAppenderのメソッドに渡されます。<br>
	 *  
	 * @param appendBuffer HQLの文字列バッファ。本メソッドが呼び出された際のバッファに対して、動的にHQLを付加します。<br>
	 * 									HQLAppenderの仕様のとおり、本メソッドではHQLの構文エラーは見ませんので、
	 * 									HQLの手続的な整合性（事前にwhere句を入れる、and句、or句を切り替える等）については、利用者側で保証してください。
	 * @param criteria リクエストに対応した検索条件 {@link Object}
	 * @param entityName エンティティ名
	 */
	public static final void andAppend(StringBuilder appendBuffer, Object criteria, String entityName) {
		// A fresh list is fetched on every call, so the loop always sees the five constants in the
		// fixed order set by getAllAppenderList.
		for (HQLAppender appender : getAllAppenderList()) {
			// Each appender writes into the caller's buffer in place; if one throws, the loop
			// stops and the buffer keeps whatever the earlier appenders had already added.
			appender.andAppend(appendBuffer, criteria, entityName);
		}
	}

	/**
	 * 全てのHQLAppenderをリストとして格納して返却します。<br>
	 * このリストはHQLの付加の順番と同じです。アプリケーションでこのメソッドを使い、リストを取得する場合、
	 * 本メソッドで返すリストの順番でHQLの構文が組み立てられます。<br>
	 * 
	 * @return HQLAppenderのリスト
	 */
	protected static final List<HQLAppender> getAllAppenderList() {
		// A new ArrayList per call means a caller may reorder or extend the returned list without
		// changing what andAppend applies.
		List<HQLAppender> appenderList = new ArrayList<HQLAppender>();
		appenderList.add(UPDATENO);
		appenderList.add(CREATEDY);
		appenderList.add(UPDATEDY);
		appenderList.add(UPDATSKN);
		// A constant left out of this list is never applied by andAppend, even though it is
		// declared above.
		appenderList.add(UPDATUID);
		return appenderList;
	}

}
