/*
 * Builds the filter for queries on the sknjc alias from ten shared appenders: year, term,
 * semester, group, several kinds of lecture-code condition, update time and aggregate lecture
 * code. It also binds oversized lecture-code arrays afterwards. andAppend runs each appender, in
 * getAllAppenderList order, on one StringBuilder with the same request and alias.
 * setPropertyKougicds must be called on the Query built from that text, and it acts only when
 * there are more than MAX_IN_SIZE codes. ENTITY_SKNJC is public, so callers can write the matching
 * alias into their own FROM clause.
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
 * 授業科目マスタカスタムのappender
 * 
 */
public final class SknjcGenericHQLAppender{

	/** 授業科目マスタのエンティティ別名 */
	public static final String ENTITY_SKNJC = "sknjc";
	
	// 履修年度
	private static final HQLAppender RISYUNEN = 
		new RisyunenHQLAppender(ENTITY_SKNJC);
	
	// 授業期間
	private static final HQLAppender SKNKIKN = 
		new SknkiknHQLAppender(ENTITY_SKNJC);
	
	// 授業期別
	private static final HQLAppender SEMEKIKN = 
		new SemekiknHQLAppender(ENTITY_SKNJC);
	
	// 授業グループ
	private static final HQLAppender SKNGRPCD = 
		new SkngrpcdHQLAppender(ENTITY_SKNJC, false);

	// 講義CD
	private static final HQLAppender KOUGICD_LIKE_FORWARD = 
		new KougicdLikeForwardHQLAppender(ENTITY_SKNJC);
	
	// 講義CD
	private static final HQLAppender KOUGICDS_MULTI = 
		new KougicdsMultiHQLAppender(ENTITY_SKNJC);
	
	// 開始講義CD
	private static final HQLAppender KOUGICD_FROM = new KougicdFromHQLAppender(ENTITY_SKNJC);
	
	// 終了講義CD
	private static final HQLAppender KOUGICD_TO = new KougicdToHQLAppender(ENTITY_SKNJC);
	
	// 更新日時After
	private static final HQLAppender SKUPDTDY_AFTER = new SkupdtdyAfterHQLAppender(ENTITY_SKNJC);
	
	// 集計講義CD
	private static final HQLAppender SYUKOGCD = new SyukogcdHQLAppender(ENTITY_SKNJC);
	
	/**
	 * 1回の最大IN指定数
	 */
	private static final int MAX_IN_SIZE = 1000;
	
	/**
	 * コンストラクタ
	 */
	private SknjcGenericHQLAppender() {
	}
	
	/**
	 * オブジェクトのプロパティ値からHQL条件をAND結合で追加します。
	 * Entityのエイリアス名は既定の値となります。
	 * 
	 * @param query HQL文
	 * @param request プロパティ値にHQL条件を追加する元となるオブジェクト
	 */
	public static final void andAppend(StringBuilder query, Object request) {
		
		// Falls back to the public ENTITY_SKNJC alias that the appenders were built with.
		andAppend(query, request, ENTITY_SKNJC);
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
		
		// The same builder, request and alias go to every appender, one after another.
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
		// Moving a line here moves the point at which that appender writes to the query.
		appenderList.add(RISYUNEN);
		appenderList.add(SKNKIKN);
		appenderList.add(SEMEKIKN);
		appenderList.add(SKNGRPCD);
		appenderList.add(KOUGICD_LIKE_FORWARD);
		appenderList.add(KOUGICDS_MULTI);
		appenderList.add(KOUGICD_FROM);
		appenderList.add(KOUGICD_TO);
		// SkupdtdyAfterHQLAppender adds the inclusive bound skupdtdy >= :skupdtdy only when the
		// request has a non-null date.
		appenderList.add(SKUPDTDY_AFTER);
		// SyukogcdHQLAppender adds syukogcd = :syukogcd only for a non-empty code. With the
		// update-time bound, it closes the list.
		appenderList.add(SYUKOGCD);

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
		// A null or missing kougicds property leaves the array null, and the method ends without
		// binding.
		String[] kougicds = (String[]) PropertyUtil.getProperty(
				request, "kougicds", String[].class, true);
		if (kougicds != null) {
			// At exactly 1000 codes the list is not built, so binding here starts at 1001.
			if (kougicds.length > MAX_IN_SIZE) {
				kougicdList = Arrays.asList(kougicds);
			}
		}

		// リストのサイズがIN句の最大数を超えているか
		if (kougicdList != null && kougicdList.size() > MAX_IN_SIZE) {
			// Sublists are bounded by MAX_IN_SIZE.
			List<List<String>> paramKougicds = 
				ListUtil.split(kougicdList, MAX_IN_SIZE);
			for (int listIndex = 0; listIndex < paramKougicds.size(); listIndex++) {
				// Names run kougicds0, kougicds1 and so on. For example, 2000 codes split by 1000
				// give two parameters of 1000 codes each.
				query.setParameterList(
					"kougicds" + listIndex, 
					paramKougicds.get(listIndex));
			}
		}
	}
}
