/*
 * Applies four shared condition appenders, all bound to the sknjj alias, to an HQL filter: group
 * code, year, semester and term. andAppend runs them in getAllAppenderList order on one
 * StringBuilder with the same request and alias. No list-parameter binding step exists here, so a
 * caller only builds the text and binds the single values.
 */
package com.belnonex.campus.domain.sknjw.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

/**
 * 授業形態情報検索HQLパーサ
 * 
 */
public final class SknjjGenericHQLAppender {
	
	/**
	 * Alias given to every appender, and used when andAppend is called without one.
	 */
	protected static final String ENTITY_SKNJJ = "sknjj";
	
	// 授業グループ
	private static final HQLAppender SKNGRPCD = new SkngrpcdHQLAppender(ENTITY_SKNJJ, true);
		
	// 履修年度
	private static final HQLAppender RISYUNEN = 
		new RisyunenHQLAppender(ENTITY_SKNJJ);
		
	// 授業期別
	private static final HQLAppender SEMEKIKN = 
		new SemekiknHQLAppender(ENTITY_SKNJJ);
		
	// 授業期間
	private static final HQLAppender SKNKIKN = 
		new SknkiknHQLAppender(ENTITY_SKNJJ);
	
	/**
	 * コンストラクタ
	 */
	private SknjjGenericHQLAppender() {
	}
	
	/**
	 * オブジェクトのプロパティ値からHQL条件をAND結合で追加します。
	 * Entityのエイリアス名は既定の値となります。
	 * 
	 * @param query HQL文
	 * @param request プロパティ値にHQL条件を追加する元となるオブジェクト
	 */
	public static final void andAppend(StringBuilder query, Object request) {
		
		// Keeps the default alias equal to the one the appenders were built with.
		andAppend(query, request, ENTITY_SKNJJ);
	}

	/**
	 * オブジェクトのプロパティ値からHQL条件をAND結合で追加します。
	 * 
	 * @param query HQL文
	 * @param request プロパティ値にHQL条件を追加する元となるオブジェクト
	 * @param aliasName カスタムのエイリアス
	 */
	public static final void andAppend(
		StringBuilder query, Object request, String aliasName) {
		
		// Each appender gets the same builder, request and alias in turn.
		for (HQLAppender appender : getAllAppenderList()) {
			appender.andAppend(query, request, aliasName);
		}
	}
	
	/**
	 * GenericHqlAppenderListを取得します。
	 * 
	 * @return GenericHQLAppenderのArrayList
	 */
	public static final List<HQLAppender> getAllAppenderList() {
		// ArrayListに定義順にadd
		List<HQLAppender> appenderList = new ArrayList<HQLAppender>();
		// Group code comes first here. Its appender is built with true as the second flag, while
		// the skjky, skjns, sknjc, sknkc and sknkg classes pass false.
		appenderList.add(SKNGRPCD);
        appenderList.add(RISYUNEN);
        appenderList.add(SEMEKIKN);
        appenderList.add(SKNKIKN);

		return appenderList;
	}
}
