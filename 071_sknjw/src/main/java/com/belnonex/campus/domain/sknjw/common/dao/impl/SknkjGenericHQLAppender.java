/*
 * Applies five shared condition appenders, all on the sknkj alias, to an HQL filter: group code,
 * year, semester, term and the JigencdHQLAppender condition. andAppend runs them in
 * getAllAppenderList order on one StringBuilder. No list binding step exists here.
 */
package com.belnonex.campus.domain.sknjw.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

/**
 * 講義授業科目ﾏｽﾀ検索HQLパーサ
 * 
 */
public final class SknkjGenericHQLAppender {
	
	/**
	 * Alias given to every appender and used by the two-argument andAppend.
	 */
	private static final String ENTITY_SKNKJ = "sknkj";
	
	// 授業グループ
	private static final HQLAppender SKNGRPCD = 
		new SkngrpcdHQLAppender(ENTITY_SKNKJ, true);
		
	// 履修年度
	private static final HQLAppender RISYUNEN = 
		new RisyunenHQLAppender(ENTITY_SKNKJ);
		
	// 授業期別
	private static final HQLAppender SEMEKIKN = 
		new SemekiknHQLAppender(ENTITY_SKNKJ);
		
	// 授業期間
	private static final HQLAppender SKNKIKN = 
		new SknkiknHQLAppender(ENTITY_SKNKJ);
	
	// 時限CD
	private static final HQLAppender SKNJGCD = 
		new JigencdHQLAppender(ENTITY_SKNKJ);

	/**
	 * コンストラクタ
	 */
	private SknkjGenericHQLAppender() {
	}
	
	/**
	 * オブジェクトのプロパティ値からHQL条件をAND結合で追加します。
	 * Entityのエイリアス名は既定の値となります。
	 * 
	 * @param query HQL文
	 * @param request プロパティ値にHQL条件を追加する元となるオブジェクト
	 */
	public static final void andAppend(StringBuilder query, Object request) {
		
		// Uses the construction alias so the default prefix matches the appenders.
		andAppend(query, request, ENTITY_SKNKJ);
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
		
		// Each appender receives the same builder, request and alias in turn.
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
		// Group code leads, as in the sknjj class, and its appender is built with true as the
		// second flag.
		appenderList.add(SKNGRPCD);
        appenderList.add(RISYUNEN);
        appenderList.add(SEMEKIKN);
        appenderList.add(SKNKIKN);
        // The JigencdHQLAppender is added last, after the four conditions this list shares with
        // the sknjj class.
        appenderList.add(SKNJGCD);

		return appenderList;
	}
}
