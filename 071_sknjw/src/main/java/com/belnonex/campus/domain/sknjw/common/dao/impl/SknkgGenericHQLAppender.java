/*
 * Applies five shared condition appenders, all bound to the sknkg alias, to an HQL filter: year,
 * term, semester, group code and a lecture-code list. andAppend runs them in getAllAppenderList
 * order on one StringBuilder with the same request and alias. setPropertyKougicds is a later step
 * on the built Query, binding lecture codes as numbered chunks only when there are more than
 * MAX_IN_SIZE of them.
 */
package com.belnonex.campus.domain.sknjw.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;

/**
 * 講義教師名簿エントリ情報検索HQLパーサ
 * 
 */
public final class SknkgGenericHQLAppender {
	
	/**
	 * Alias passed to each appender at construction and used as the default alias.
	 */
	private static final String ENTITY_SKNKG = "sknkg";
	
	// 履修年度
	private static final HQLAppender RISYUNEN = 
		new RisyunenHQLAppender(ENTITY_SKNKG);
	
	// 授業期間
	private static final HQLAppender SKNKIKN = 
		new SknkiknHQLAppender(ENTITY_SKNKG);
	
	// 授業期別
	private static final HQLAppender SEMEKIKN = 
		new SemekiknHQLAppender(ENTITY_SKNKG);
	
	// 授業グループ
	private static final HQLAppender SKNGRPCD = 
		new SkngrpcdHQLAppender(ENTITY_SKNKG, false);
	
	// 講義CD
	private static final HQLAppender KOUGICDS_MULTI = 
		new KougicdsMultiHQLAppender(ENTITY_SKNKG);
	
	/**
	 * 1回の最大IN指定数
	 */
	private static final int MAX_IN_SIZE = 1000;
	
	/**
	 * コンストラクタ
	 */
	private SknkgGenericHQLAppender() {
	}
	
	/**
	 * オブジェクトのプロパティ値からHQL条件をAND結合で追加します。
	 * Entityのエイリアス名は既定の値となります。
	 * 
	 * @param query HQL文
	 * @param request プロパティ値にHQL条件を追加する元となるオブジェクト
	 */
	public static final void andAppend(StringBuilder query, Object request) {
		
		// Forwards with the construction alias so both paths share one prefix.
		andAppend(query, request, ENTITY_SKNKG);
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
		
		// The same builder, request and alias go to each appender in turn.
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
		List<HQLAppender> appenderList = 
			new ArrayList<HQLAppender>();
		// The list order fixes the order of writes, with the lecture-code list last.
		appenderList.add(RISYUNEN);
		appenderList.add(SKNKIKN);
		appenderList.add(SEMEKIKN);
		appenderList.add(SKNGRPCD);
		appenderList.add(KOUGICDS_MULTI);

		return appenderList;
	}
	
	/**
	 * プロパティから講義CDのリストをクエリのパラメータに設定します。
	 * @param query		クエリ
	 * @param request	講義CDを含む検索条件
	 */
	public static final void setPropertyKougicds(
		Query query, Object request) {
		
		List<String> kougicdList = null;
		String[] kougicds = 
			(String[]) PropertyUtil.getProperty(request, "kougicds", String[].class, true);
		// A null or missing kougicds property ends the method with no binding.
		if (kougicds != null) {
			// At 1000 codes or fewer, the list stays null and nothing is set here.
			if (kougicds.length > MAX_IN_SIZE) {
				kougicdList = Arrays.asList(kougicds);
			}
		}

		// リストのサイズがIN句の最大数を超えているか
		if (kougicdList != null && kougicdList.size() > MAX_IN_SIZE) {
			// Each sublist holds at most MAX_IN_SIZE codes.
			List<List<String>> paramKougicds = 
				ListUtil.split(kougicdList, MAX_IN_SIZE);
			for (int listIndex = 0; listIndex < paramKougicds.size(); listIndex++) {
				// Bound as kougicds0, kougicds1 and so on. For example, 3001 codes give four
				// names, the last holding one code.
				query.setParameterList(
					"kougicds" + listIndex, 
					paramKougicds.get(listIndex));
			}
		}
	}
}
