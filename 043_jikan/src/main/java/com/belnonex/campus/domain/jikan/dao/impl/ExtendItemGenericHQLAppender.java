/*
 * Defines twenty shared HQLAppender constants for the extension columns extend1 to extend20 and a
 * static andAppend that applies them all to one HQL buffer. The factory depends on the column
 * number: extend1 to extend10 use the code-property factory, extend11 to extend15 the
 * number-property factory, and extend16 to extend20 the date-property factory. andAppend walks the
 * list from getAllAppenderList and passes each appender the same buffer, criteria and entity name,
 * so their conditions build up in order from extend1 to extend20. The constants are built once
 * when the class loads and are reused by every call, and the class cannot be instantiated.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

/**
 * エンティティの拡張項目のHQLに自動付加するユーティリティクラスです。<br>
 * 
 * このクラスでは、拡張項目1~20を付加するメソッドを提供します。<br>
 * 
 */
public final class ExtendItemGenericHQLAppender {

	/** 何もインスタンス化されないようにprivateコンストラクタを付加します。 */
	private ExtendItemGenericHQLAppender() {}

	/** 拡張項目1:extend1 {@link HQLAppenderCreatorUtil#createCodePropertyAppenderSet(String)}によるオブジェクト生成 */
	public static final HQLAppender EXTEND1 = HQLAppenderCreatorUtil.createCodePropertyAppenderSet("extend1");

	/** 拡張項目2:extend2 {@link HQLAppenderCreatorUtil#createCodePropertyAppenderSet(String)}によるオブジェクト生成 */
	public static final HQLAppender EXTEND2 = HQLAppenderCreatorUtil.createCodePropertyAppenderSet("extend2");

	/** 拡張項目3:extend3 {@link HQLAppenderCreatorUtil#createCodePropertyAppenderSet(String)}によるオブジェクト生成 */
	public static final HQLAppender EXTEND3 = HQLAppenderCreatorUtil.createCodePropertyAppenderSet("extend3");

	/** 拡張項目4:extend4 {@link HQLAppenderCreatorUtil#createCodePropertyAppenderSet(String)}によるオブジェクト生成 */
	public static final HQLAppender EXTEND4 = HQLAppenderCreatorUtil.createCodePropertyAppenderSet("extend4");

	/** 拡張項目5:extend5 {@link HQLAppenderCreatorUtil#createCodePropertyAppenderSet(String)}によるオブジェクト生成 */
	public static final HQLAppender EXTEND5 = HQLAppenderCreatorUtil.createCodePropertyAppenderSet("extend5");

	/** 拡張項目6:extend6 {@link HQLAppenderCreatorUtil#createCodePropertyAppenderSet(String)}によるオブジェクト生成 */
	public static final HQLAppender EXTEND6 = HQLAppenderCreatorUtil.createCodePropertyAppenderSet("extend6");

	/** 拡張項目7:extend7 {@link HQLAppenderCreatorUtil#createCodePropertyAppenderSet(String)}によるオブジェクト生成 */
	public static final HQLAppender EXTEND7 = HQLAppenderCreatorUtil.createCodePropertyAppenderSet("extend7");

	/** 拡張項目8:extend8 {@link HQLAppenderCreatorUtil#createCodePropertyAppenderSet(String)}によるオブジェクト生成 */
	public static final HQLAppender EXTEND8 = HQLAppenderCreatorUtil.createCodePropertyAppenderSet("extend8");

	/** 拡張項目9:extend9 {@link HQLAppenderCreatorUtil#createCodePropertyAppenderSet(String)}によるオブジェクト生成 */
	public static final HQLAppender EXTEND9 = HQLAppenderCreatorUtil.createCodePropertyAppenderSet("extend9");

	/** 拡張項目10:extend10 {@link HQLAppenderCreatorUtil#createCodePropertyAppenderSet(String)}によるオブジェクト生成 */
	public static final HQLAppender EXTEND10 = HQLAppenderCreatorUtil.createCodePropertyAppenderSet("extend10");

	/** 拡張項目11:extend11 {@link HQLAppenderCreatorUtil#createNumberPropertyAppenderSet(String)}によるオブジェクト生成 */
	public static final HQLAppender EXTEND11 = HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("extend11");

	/** 拡張項目12:extend12 {@link HQLAppenderCreatorUtil#createNumberPropertyAppenderSet(String)}によるオブジェクト生成 */
	public static final HQLAppender EXTEND12 = HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("extend12");

	/** 拡張項目13:extend13 {@link HQLAppenderCreatorUtil#createNumberPropertyAppenderSet(String)}によるオブジェクト生成 */
	public static final HQLAppender EXTEND13 = HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("extend13");

	/** 拡張項目14:extend14 {@link HQLAppenderCreatorUtil#createNumberPropertyAppenderSet(String)}によるオブジェクト生成 */
	public static final HQLAppender EXTEND14 = HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("extend14");

	/** 拡張項目15:extend15 {@link HQLAppenderCreatorUtil#createNumberPropertyAppenderSet(String)}によるオブジェクト生成 */
	public static final HQLAppender EXTEND15 = HQLAppenderCreatorUtil.createNumberPropertyAppenderSet("extend15");

	/** 拡張項目16:extend16 {@link HQLAppenderCreatorUtil#createDatePropertyAppenderSet(String)}によるオブジェクト生成 */
	public static final HQLAppender EXTEND16 = HQLAppenderCreatorUtil.createDatePropertyAppenderSet("extend16");

	/** 拡張項目17:extend17 {@link HQLAppenderCreatorUtil#createDatePropertyAppenderSet(String)}によるオブジェクト生成 */
	public static final HQLAppender EXTEND17 = HQLAppenderCreatorUtil.createDatePropertyAppenderSet("extend17");

	/** 拡張項目18:extend18 {@link HQLAppenderCreatorUtil#createDatePropertyAppenderSet(String)}によるオブジェクト生成 */
	public static final HQLAppender EXTEND18 = HQLAppenderCreatorUtil.createDatePropertyAppenderSet("extend18");

	/** 拡張項目19:extend19 {@link HQLAppenderCreatorUtil#createDatePropertyAppenderSet(String)}によるオブジェクト生成 */
	public static final HQLAppender EXTEND19 = HQLAppenderCreatorUtil.createDatePropertyAppenderSet("extend19");

	/** 拡張項目20:extend20 {@link HQLAppenderCreatorUtil#createDatePropertyAppenderSet(String)}によるオブジェクト生成 */
	public static final HQLAppender EXTEND20 = HQLAppenderCreatorUtil.createDatePropertyAppenderSet("extend20");

	/**
	 * エンティティに対して拡張項目1~20をHQL（where句）に対して動的に付加します。<br>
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
		// The list is rebuilt on each call, so the loop visits exactly the twenty entries in the
		// order they are added in getAllAppenderList, which is what sets the order of conditions
		// in the HQL.
		for (HQLAppender appender : getAllAppenderList()) {
			// The same StringBuilder is shared by all twenty calls, so each appender sees the text
			// written by the ones before it; an exception from one appender ends the loop with the
			// earlier conditions already in the buffer.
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
		// Returning a new ArrayList each time keeps the order fixed for andAppend even if a caller
		// changes the list it receives; being protected and static in a final class, it can be
		// reached only from this class and its package.
		List<HQLAppender> appenderList = new ArrayList<HQLAppender>();
		// Entries 1 to 10 are the code-typed appenders; their position here is the position of
		// their conditions in the HQL.
		appenderList.add(EXTEND1);
		appenderList.add(EXTEND2);
		appenderList.add(EXTEND3);
		appenderList.add(EXTEND4);
		appenderList.add(EXTEND5);
		appenderList.add(EXTEND6);
		appenderList.add(EXTEND7);
		appenderList.add(EXTEND8);
		appenderList.add(EXTEND9);
		appenderList.add(EXTEND10);
		// Entries 11 to 15 are the number-typed appenders, added after all the code-typed ones.
		appenderList.add(EXTEND11);
		appenderList.add(EXTEND12);
		appenderList.add(EXTEND13);
		appenderList.add(EXTEND14);
		appenderList.add(EXTEND15);
		// Entries 16 to 20 are the date-typed appenders; a new extension field takes part in the
		// HQL only once it is also added to this list, and where it is added decides where its
		// condition lands.
		appenderList.add(EXTEND16);
		appenderList.add(EXTEND17);
		appenderList.add(EXTEND18);
		appenderList.add(EXTEND19);
		appenderList.add(EXTEND20);
		// The returned list always holds exactly twenty elements, one per constant, with no
		// duplicates.
		return appenderList;
	}

}
