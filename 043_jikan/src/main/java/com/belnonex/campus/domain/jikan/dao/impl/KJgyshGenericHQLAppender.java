/*
 * Holds the shared set of HQL condition appenders for kjgysh requests and routes query building
 * through HQLAppenderUtil. Each of nine properties gets four appenders, built with the "kjgysh"
 * entity name: equal, multi-value, from and to. kougicd also gets a LIKE appender. A caller first
 * writes the conditions into a StringBuilder with whereAppend or andAppend, then creates a
 * Hibernate Query from that text, and then calls setParameter with the same request object. Every
 * entry point passes the full list from getAllAppenderList, so a new appender takes effect only
 * once it is declared as a field and also added to that list.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * KJgysh リクエスト共通 HQLAppender 関連処理クラス
 *
 */
public final class KJgyshGenericHQLAppender {

	
	/**
	 * The constructor is private so the class cannot be instantiated, and every member is reached
	 * statically.
	 */
	private KJgyshGenericHQLAppender() {
	}
	
	/** エンティティ */
	public static final String ENTITY_KJGYSH = "kjgysh";
	/** 主幹所定年度 (単項／<code>Integer</code>) */
	public static final HQLAppender SSTYYKID = 
			HQLAppenderCreatorUtil.createEqualAppender("sstyykid" ,ENTITY_KJGYSH);
	/** 主幹所定年度 (多項／<code>Integer[]</code>) */
	public static final HQLAppender SSTYYKIDS = 
			HQLAppenderCreatorUtil.createMultiAppender("sstyykid", ENTITY_KJGYSH);
	/** 主幹所定年度 (開始項／<code>Integer</code>) */
	public static final HQLAppender SSTYYKID_FROM = 
			HQLAppenderCreatorUtil.createFromAppender("sstyykid", ENTITY_KJGYSH);
	/** 主幹所定年度 (終了項／<code>Integer</code>) */
	public static final HQLAppender SSTYYKID_TO = 
			HQLAppenderCreatorUtil.createToAppender("sstyykid", ENTITY_KJGYSH);
	/** 履修年次 (単項／<code>Integer</code>) */
	public static final HQLAppender RISYUNEN = 
			HQLAppenderCreatorUtil.createEqualAppender("risyunen" ,ENTITY_KJGYSH);
	/** 履修年次 (多項／<code>Integer[]</code>) */
	public static final HQLAppender RISYUNENS = 
			HQLAppenderCreatorUtil.createMultiAppender("risyunen", ENTITY_KJGYSH);
	/** 履修年次 (開始項／<code>Integer</code>) */
	public static final HQLAppender RISYUNEN_FROM = 
			HQLAppenderCreatorUtil.createFromAppender("risyunen", ENTITY_KJGYSH);
	/** 履修年次 (終了項／<code>Integer</code>) */
	public static final HQLAppender RISYUNEN_TO = 
			HQLAppenderCreatorUtil.createToAppender("risyunen", ENTITY_KJGYSH);
	/** 学期区分 (単項／<code>String</code>) */
	public static final HQLAppender SEMEKIKN = 
			HQLAppenderCreatorUtil.createEqualAppender("semekikn" ,ENTITY_KJGYSH);
	/** 学期区分 (多項／<code>String[]</code>) */
	public static final HQLAppender SEMEKIKNS = 
			HQLAppenderCreatorUtil.createMultiAppender("semekikn", ENTITY_KJGYSH);
	/** 学期区分 (開始項／<code>String</code>) */
	public static final HQLAppender SEMEKIKN_FROM = 
			HQLAppenderCreatorUtil.createFromAppender("semekikn", ENTITY_KJGYSH);
	/** 学期区分 (終了項／<code>String</code>) */
	public static final HQLAppender SEMEKIKN_TO = 
			HQLAppenderCreatorUtil.createToAppender("semekikn", ENTITY_KJGYSH);
	/** 講義コード (単項／<code>String</code>) */
	public static final HQLAppender KOUGICD = 
			HQLAppenderCreatorUtil.createEqualAppender("kougicd" ,ENTITY_KJGYSH);
	/** 講義コード (多項／<code>String[]</code>) */
	public static final HQLAppender KOUGICDS = 
			HQLAppenderCreatorUtil.createMultiAppender("kougicd", ENTITY_KJGYSH);
	/** 講義コード (開始項／<code>String</code>) */
	public static final HQLAppender KOUGICD_FROM = 
			HQLAppenderCreatorUtil.createFromAppender("kougicd", ENTITY_KJGYSH);
	/** 講義コード (終了項／<code>String</code>) */
	public static final HQLAppender KOUGICD_TO = 
			HQLAppenderCreatorUtil.createToAppender("kougicd", ENTITY_KJGYSH);
	/** 講義コード (LIKE用／<code>String</code>) */
	public static final HQLAppender KOUGICD_LIKE =
			HQLAppenderCreatorUtil.createLikeAppender("kougicd", ENTITY_KJGYSH);
	/** 授業時間番号 (単項／<code>String</code>) */
	public static final HQLAppender JIKAN_NO = 
			HQLAppenderCreatorUtil.createEqualAppender("jikanNo" ,ENTITY_KJGYSH);
	/** 授業時間番号 (多項／<code>String[]</code>) */
	public static final HQLAppender JIKAN_NOS = 
			HQLAppenderCreatorUtil.createMultiAppender("jikanNo", ENTITY_KJGYSH);
	/** 授業時間番号 (開始項／<code>String</code>) */
	public static final HQLAppender JIKAN_NO_FROM = 
			HQLAppenderCreatorUtil.createFromAppender("jikanNo", ENTITY_KJGYSH);
	/** 授業時間番号 (終了項／<code>String</code>) */
	public static final HQLAppender JIKAN_NO_TO = 
			HQLAppenderCreatorUtil.createToAppender("jikanNo", ENTITY_KJGYSH);
	/** 授業実行番号 (単項／<code>Integer</code>) */
	public static final HQLAppender JYGYO_NO = 
			HQLAppenderCreatorUtil.createEqualAppender("jygyoNo" ,ENTITY_KJGYSH);
	/** 授業実行番号 (多項／<code>Integer[]</code>) */
	public static final HQLAppender JYGYO_NOS = 
			HQLAppenderCreatorUtil.createMultiAppender("jygyoNo", ENTITY_KJGYSH);
	/** 授業実行番号 (開始項／<code>Integer</code>) */
	public static final HQLAppender JYGYO_NO_FROM = 
			HQLAppenderCreatorUtil.createFromAppender("jygyoNo", ENTITY_KJGYSH);
	/** 授業実行番号 (終了項／<code>Integer</code>) */
	public static final HQLAppender JYGYO_NO_TO = 
			HQLAppenderCreatorUtil.createToAppender("jygyoNo", ENTITY_KJGYSH);
	/** 授業実施学期 (単項／<code>String</code>) */
	public static final HQLAppender JGYJTIKN = 
			HQLAppenderCreatorUtil.createEqualAppender("jgyjtikn" ,ENTITY_KJGYSH);
	/** 授業実施学期 (多項／<code>String[]</code>) */
	public static final HQLAppender JGYJTIKNS = 
			HQLAppenderCreatorUtil.createMultiAppender("jgyjtikn", ENTITY_KJGYSH);
	/** 授業実施学期 (開始項／<code>String</code>) */
	public static final HQLAppender JGYJTIKN_FROM = 
			HQLAppenderCreatorUtil.createFromAppender("jgyjtikn", ENTITY_KJGYSH);
	/** 授業実施学期 (終了項／<code>String</code>) */
	public static final HQLAppender JGYJTIKN_TO = 
			HQLAppenderCreatorUtil.createToAppender("jgyjtikn", ENTITY_KJGYSH);
	/** 時限コード (単項／<code>String</code>) */
	public static final HQLAppender JIGENCD = 
			HQLAppenderCreatorUtil.createEqualAppender("jigencd" ,ENTITY_KJGYSH);
	/** 時限コード (多項／<code>String[]</code>) */
	public static final HQLAppender JIGENCDS = 
			HQLAppenderCreatorUtil.createMultiAppender("jigencd", ENTITY_KJGYSH);
	/** 時限コード (開始項／<code>String</code>) */
	public static final HQLAppender JIGENCD_FROM = 
			HQLAppenderCreatorUtil.createFromAppender("jigencd", ENTITY_KJGYSH);
	/** 時限コード (終了項／<code>String</code>) */
	public static final HQLAppender JIGENCD_TO = 
			HQLAppenderCreatorUtil.createToAppender("jigencd", ENTITY_KJGYSH);
	/** 更新グループＩＤ (単項／<code>String</code>) */
	public static final HQLAppender KOHENGRP = 
			HQLAppenderCreatorUtil.createEqualAppender("kohengrp" ,ENTITY_KJGYSH);
	/** 更新グループＩＤ (多項／<code>String[]</code>) */
	public static final HQLAppender KOHENGRPS = 
			HQLAppenderCreatorUtil.createMultiAppender("kohengrp", ENTITY_KJGYSH);
	/** 更新グループＩＤ (開始項／<code>String</code>) */
	public static final HQLAppender KOHENGRP_FROM = 
			HQLAppenderCreatorUtil.createFromAppender("kohengrp", ENTITY_KJGYSH);
	/** 更新グループＩＤ (終了項／<code>String</code>) */
	public static final HQLAppender KOHENGRP_TO = 
			HQLAppenderCreatorUtil.createToAppender("kohengrp", ENTITY_KJGYSH);

	/**
	 * HQLAppenderUtilの<code>andAppend()</code>メソッドを呼び出します。
	 * 
	 * @param query HQL追加先の文字列
	 * @param request パラメータを格納したDTOクラス
	 */
	public static final void andAppend(StringBuilder query, Object request) {
		// Passes all 37 kjgysh appenders to HQLAppenderUtil together with the request, so the
		// conditions written depend on the request object and this list. No alias argument is
		// given, so the prefix comes from how the appenders were built.
		HQLAppenderUtil.andAppend(query, request, getAllAppenderList());
	}

	/**
	 * HQLAppenderUtilの<code>andAppend()</code>メソッドを呼び出します。
	 * 
	 * @param query HQL追加先の文字列
	 * @param request パラメータを格納したDTOクラス
	 * @param aliasName エンティティのエイリアス名
	 */
	public static final void andAppend(StringBuilder query, Object request, String aliasName) {
		// Works like the two-argument form, but also passes aliasName to HQLAppenderUtil. Use it
		// when the query names the kjgysh entity under an alias of its own.
		HQLAppenderUtil.andAppend(query, request, aliasName, getAllAppenderList());
	}

	/**
	 * HQLAppenderUtilの<code>whereAppend()</code>メソッドを呼び出します。
	 * 
	 * @param query
	 *            HQL追加先の文字列
	 * @param request
	 *            パラメータを格納したDTOクラス
	 */
	public static final void whereAppend(StringBuilder query, Object request) {
		// Gives HQLAppenderUtil.whereAppend the same full appender list as andAppend. The text it
		// writes must later be bound with setParameter using the same request.
		HQLAppenderUtil.whereAppend(query, request, getAllAppenderList());
	}

	/**
	 * HQLAppenderUtilの<code>whereAppend()</code>メソッドを呼び出します。
	 * 
	 * @param query
	 *            HQL追加先の文字列
	 * @param request
	 *            パラメータを格納したDTOクラス
	 * @param aliasName
	 *            エンティティのエイリアス名
	 */
	public static final void whereAppend(StringBuilder query, Object request, String aliasName) {
		// The alias-aware counterpart of whereAppend. aliasName is passed through unchanged along
		// with the full appender list.
		HQLAppenderUtil.whereAppend(query, request, aliasName, getAllAppenderList());
	}

	/**
	 * HQLAppenderUtilの<code>setParameter()</code>メソッドを呼び出します。
	 * @param query Queryオブジェクト
	 * @param request パラメータを格納したDTOクラス
	 */
	public static final void setParameter(Query query, Object request) {
		// Call this only after a Query has been created from the text that whereAppend or
		// andAppend produced. Pass the same request so that the parameters bound line up with the
		// placeholders written. It uses the same appender list as those methods.
		HQLAppenderUtil.setParameter(query, request, getAllAppenderList());
	}


	/**
	 * このクラスで管理対象となっているHQLAppenderをまとめて保持しているListを返します。
	 *
	 * @return このクラスで管理対象となっているHQLAppenderのリスト
	 */
	public static final List<HQLAppender> getAllAppenderList() {
		// A new ArrayList is built on every call, so a caller that modifies the returned list does
		// not affect later calls or the other entry points.
		List<HQLAppender> appenderList = new ArrayList<HQLAppender>();

		// Entries follow field declaration order, four per property: single value, multiple
		// values, lower bound, upper bound.
		appenderList.add(SSTYYKID);
		appenderList.add(SSTYYKIDS);
		appenderList.add(SSTYYKID_FROM);
		appenderList.add(SSTYYKID_TO);
		appenderList.add(RISYUNEN);
		appenderList.add(RISYUNENS);
		appenderList.add(RISYUNEN_FROM);
		appenderList.add(RISYUNEN_TO);
		appenderList.add(SEMEKIKN);
		appenderList.add(SEMEKIKNS);
		appenderList.add(SEMEKIKN_FROM);
		appenderList.add(SEMEKIKN_TO);
		appenderList.add(KOUGICD);
		appenderList.add(KOUGICDS);
		appenderList.add(KOUGICD_FROM);
		appenderList.add(KOUGICD_TO);
		// kougicd is the only property with a LIKE appender, so it has five entries instead of
		// four.
		appenderList.add(KOUGICD_LIKE);
		appenderList.add(JIKAN_NO);
		appenderList.add(JIKAN_NOS);
		appenderList.add(JIKAN_NO_FROM);
		appenderList.add(JIKAN_NO_TO);
		appenderList.add(JYGYO_NO);
		appenderList.add(JYGYO_NOS);
		appenderList.add(JYGYO_NO_FROM);
		appenderList.add(JYGYO_NO_TO);
		appenderList.add(JGYJTIKN);
		appenderList.add(JGYJTIKNS);
		appenderList.add(JGYJTIKN_FROM);
		appenderList.add(JGYJTIKN_TO);
		appenderList.add(JIGENCD);
		appenderList.add(JIGENCDS);
		appenderList.add(JIGENCD_FROM);
		appenderList.add(JIGENCD_TO);
		appenderList.add(KOHENGRP);
		appenderList.add(KOHENGRPS);
		appenderList.add(KOHENGRP_FROM);
		appenderList.add(KOHENGRP_TO);

		// Returns 37 appenders: nine properties with four each, plus the single kougicd LIKE
		// entry.
		return appenderList;
	}
}
