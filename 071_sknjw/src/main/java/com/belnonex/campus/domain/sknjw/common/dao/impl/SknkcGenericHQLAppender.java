/*
 * Applies five shared condition appenders, all bound to the sknkc alias, to an HQL filter: year,
 * term, semester, group code and a lecture-code list. andAppend runs them on one StringBuilder in
 * the order getAllAppenderList returns them. After the Query is created from that text,
 * setPropertyKougicds binds oversized lecture-code arrays as numbered chunks, and it acts only
 * above MAX_IN_SIZE codes.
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
 * 時間割コマ作成HQLパーサ
 * 
 */
public final class SknkcGenericHQLAppender {
	
	/**
	 * Alias used both when building the appenders and as the default in andAppend.
	 */
	private static final String ENTITY_SKNKC = "sknkc";
	
	// 履修年度
	private static final HQLAppender RISYUNEN = 
		new RisyunenHQLAppender(ENTITY_SKNKC);
	
	// 授業期間
	private static final HQLAppender SKNKIKN = 
		new SknkiknHQLAppender(ENTITY_SKNKC);
	
	// 授業期別
	private static final HQLAppender SEMEKIKN = 
		new SemekiknHQLAppender(ENTITY_SKNKC);
	
	// 授業グループ
	private static final HQLAppender SKNGRPCD = 
		new SkngrpcdHQLAppender(ENTITY_SKNKC, false);
	
	// 講義CD
	private static final HQLAppender KOUGICDS_MULTI = 
		new KougicdsMultiHQLAppender(ENTITY_SKNKC);
	
	/**
	 * 1回の最大IN指定数
	 */
	private static final int MAX_IN_SIZE = 1000;
	
	/**
	 * コンストラクタ
	 */
	private SknkcGenericHQLAppender() {
	}
	
	/**
	 * オブジェクトのプロパティ値からHQL条件をAND結合で追加します。
	 * Entityのエイリアス名は既定の値となります。
	 * 
	 * @param query HQL文
	 * @param request プロパティ値にHQL条件を追加する元となるオブジェクト
	 */
	public static final void andAppend(StringBuilder query, Object request) {
		
		// Delegates with the construction alias so the default prefix matches.
		andAppend(query, request, ENTITY_SKNKC);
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
		
		// One builder, request and alias are passed to every appender in sequence.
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
		// The lecture-code list is added last. Reordering these lines changes the order in which
		// the appenders write.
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
		if (kougicds != null) {
			// The list is created only above 1000 codes. For 1000 or fewer, this method sets
			// nothing.
			if (kougicds.length > MAX_IN_SIZE) {
				kougicdList = Arrays.asList(kougicds);
			}
		}

		// リストのサイズがIN句の最大数を超えているか
		if (kougicdList != null && kougicdList.size() > MAX_IN_SIZE) {
			// The split bounds each sublist by MAX_IN_SIZE.
			List<List<String>> paramKougicds = 
				ListUtil.split(kougicdList, MAX_IN_SIZE);
			for (int listIndex = 0; listIndex < paramKougicds.size(); listIndex++) {
				// Chunk i is bound as kougicds plus i. For example, 1500 codes give kougicds0 with
				// 1000 and kougicds1 with 500.
				query.setParameterList(
					"kougicds" + listIndex, 
					paramKougicds.get(listIndex));
			}
		}
	}
}
