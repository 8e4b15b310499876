/*
 * Builds the search filter for queries on the skjky alias from ten shared condition appenders, and
 * binds lecture-code and teacher-code arrays to the finished query in chunks. andAppend takes a
 * fresh list from getAllAppenderList and hands each appender the same StringBuilder, request and
 * alias, so the list order fixes the order in which the appenders write. setPropertyKougicds and
 * setPropertyKyositcds are a later step, run on the Query built from that text. They bind numbered
 * list parameters only when an array holds more than MAX_IN_SIZE codes.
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
 * 講義カスタムのappender
 * 
 */
public final class SkjkyGenericHQLAppender {

	/**
	 * Alias handed to every appender's constructor, and also used as the alias when andAppend is
	 * called without one.
	 */
	private static final String ENTITY_SKJKY = "skjky";

	// 履修年度
	private static final HQLAppender RISYUNEN = new RisyunenHQLAppender(ENTITY_SKJKY);

	// 授業期間
	private static final HQLAppender SKNKIKN = new SknkiknHQLAppender(ENTITY_SKJKY);

	// 授業期別
	private static final HQLAppender SEMEKIKN = new SemekiknHQLAppender(ENTITY_SKJKY);

	// 講義CD
	private static final HQLAppender KOUGICD = new KougicdHQLAppender(ENTITY_SKJKY);

	// 授業グループ
	private static final HQLAppender SKNGRPCD = new SkngrpcdHQLAppender(ENTITY_SKJKY, false);

	// 講義CD
	private static final HQLAppender KOUGICDS_MULTI = new KougicdsMultiHQLAppender(ENTITY_SKJKY);

	// 教師CD
	private static final HQLAppender KYOSITCD_LIKE_FORWARD = new KyositcdLikeForwardHQLAppender(ENTITY_SKJKY);

	// 教師CD
	private static final HQLAppender KYOSITCD_MULTI = new KyositcdsMultiHQLAppender(ENTITY_SKJKY);

	// 開設教師開始CD
	private static final HQLAppender KYOSITCD_FROM = new KyositcdFromHQLAppender(ENTITY_SKJKY);

	// 開設教師終了CD
	private static final HQLAppender KYOSITCD_TO = new KyositcdToHQLAppender(ENTITY_SKJKY);

	/**
	 * 1回の最大IN指定数
	 */
	private static final int MAX_IN_SIZE = 1000;

	/**
	 * コンストラクタ
	 */
	private SkjkyGenericHQLAppender() {
	}

	/**
	 * オブジェクトのプロパティ値からHQL条件をAND結合で追加します。 Entityのエイリアス名は既定の値となります。
	 * 
	 * @param query
	 *            HQL文
	 * @param request
	 *            プロパティ値にHQL条件を追加する元となるオブジェクト
	 */
	public static final void andAppend(StringBuilder query, Object request) {

		// Uses the same alias the appenders were built with, so default callers need not know it.
		andAppend(query, request, ENTITY_SKJKY);
	}

	/**
	 * オブジェクトのプロパティ値からHQL条件をAND結合で追加します。
	 * 
	 * @param query
	 *            HQL文
	 * @param request
	 *            プロパティ値にHQL条件を追加する元となるオブジェクト
	 * @param aliasName
	 *            カスタムのエイリアス
	 */
	public static final void andAppend(StringBuilder query, Object request, String aliasName) {
		// The appender instances are static and shared by every call. Only the list that holds
		// them is new each time.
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
		// Year, term and semester come first, then lecture and group codes, then the four
		// teacher-code appenders. Moving a line here changes the order in which the appenders
		// write to the query.
		appenderList.add(RISYUNEN);
		appenderList.add(SKNKIKN);
		appenderList.add(SEMEKIKN);
		appenderList.add(KOUGICD);
		appenderList.add(SKNGRPCD);
		appenderList.add(KOUGICDS_MULTI);
		appenderList.add(KYOSITCD_LIKE_FORWARD);
		appenderList.add(KYOSITCD_MULTI);
		appenderList.add(KYOSITCD_FROM);
		appenderList.add(KYOSITCD_TO);

		return appenderList;
	}

	/**
	 * プロパティから講義CDのリストをクエリのパラメータに設定します。
	 * 
	 * @param query
	 *            クエリ
	 * @param request
	 *            講義CDを含む検索条件
	 */
	public static final void setPropertyKougicds(Query query, Object request) {
		List<String> kougicdList = null;
		// A missing or null kougicds property leaves kougicds null, and nothing is bound.
		String[] kougicds = (String[]) PropertyUtil.getProperty(request, "kougicds", String[].class, true);
		if (kougicds != null) {
			// Only arrays longer than MAX_IN_SIZE are wrapped into a list. With 1000 codes or
			// fewer, the list stays null and this method sets no parameter.
			if (kougicds.length > MAX_IN_SIZE) {
				kougicdList = Arrays.asList(kougicds);
			}
		}

		// リストのサイズがIN句の最大数を超えているか
		if (kougicdList != null && kougicdList.size() > MAX_IN_SIZE) {
			// If the split makes chunks of MAX_IN_SIZE, 2500 codes give three sublists of 1000,
			// 1000 and 500.
			List<List<String>> paramKougicds = ListUtil.split(kougicdList, MAX_IN_SIZE);
			for (int listIndex = 0; listIndex < paramKougicds.size(); listIndex++) {
				// Each chunk is bound as kougicds plus its zero-based index, for example
				// kougicds0, kougicds1, kougicds2. The query text must declare these exact names
				// for Hibernate to accept the binding.
				query.setParameterList("kougicds" + listIndex, paramKougicds.get(listIndex));
			}
		}
	}

	/**
	 * プロパティから開設教師CDのリストをクエリのパラメータに設定します。
	 * 
	 * @param query
	 *            クエリ
	 * @param request
	 *            開設教師CDを含む検索条件
	 */
	public static final void setPropertyKyositcds(Query query, Object request) {
		List<String> kyositcdList = null;
		// Same flow as the lecture codes, driven by the kyositcds property and the same 1000
		// threshold.
		String[] kyositcds = (String[]) PropertyUtil.getProperty(request, "kyositcds", String[].class, true);
		if (kyositcds != null) {
			if (kyositcds.length > MAX_IN_SIZE) {
				kyositcdList = Arrays.asList(kyositcds);
			}
		}

		// リストのサイズがIN句の最大数を超えているか
		if (kyositcdList != null && kyositcdList.size() > MAX_IN_SIZE) {
			List<List<String>> paramkyositcds = ListUtil.split(kyositcdList, MAX_IN_SIZE);
			for (int listIndex = 0; listIndex < paramkyositcds.size(); listIndex++) {
				// Teacher-code chunks are bound as kyositcds0, kyositcds1 and so on, one name per
				// chunk.
				query.setParameterList("kyositcds" + listIndex, paramkyositcds.get(listIndex));
			}
		}
	}

}
