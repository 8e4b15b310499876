/*
 * Keeps one HQLAppender for each filterable KSiset property, made by HQLAppenderCreatorUtil
 * according to the property's kind: code, name or number. Static wrappers pass the full appender
 * list to HQLAppenderUtil, which writes where or and conditions and binds parameters from a
 * request object. getAllAppenderList builds the list in a fixed order, with the extended-item
 * appenders last, so clause writing and parameter binding see the same appenders in the same
 * order.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 施設のためのHQL（HibernateQueryLanguage)付加クラスです。
 * 
 */
public final class KSisetGenericHQLAppender {

	/**
	 * 施設Hibernateマッピングエンティティ名
	 */
	public static final String ENTITY_NAME = "ksiset";

	/** 施設コード */
	public static final HQLAppender SISETUCD = HQLAppenderCreatorUtil
			.createCodePropertyAppenderSet("sisetucd");

	/** 施設区分 (sstbunkn) */
	public static final HQLAppender SSTBUNKN = HQLAppenderCreatorUtil
			.createCodePropertyAppenderSet("sstbunkn");

	/** 施設名称 (sstnamC) */
	public static final HQLAppender SSTNAM_C = HQLAppenderCreatorUtil
			.createNamePropertyHQLAppenderSet("sstnamC");

	/** 施設名称 (sstnamR) */
	public static final HQLAppender SSTNAM_R = HQLAppenderCreatorUtil
			.createNamePropertyHQLAppenderSet("sstnamR");

	/** 施設名称 (sstnamK) */
	public static final HQLAppender SSTNAM_K = HQLAppenderCreatorUtil
			.createNamePropertyHQLAppenderSet("sstnamK");

	/** 施設名称 (sstnamE) */
	public static final HQLAppender SSTNAM_E = HQLAppenderCreatorUtil
			.createNamePropertyHQLAppenderSet("sstnamE");

	/** キャンパスコード */
	public static final HQLAppender CAMPUSCD = HQLAppenderCreatorUtil
			.createCodePropertyAppenderSet("campuscd");

	/** 棟コード */
	public static final HQLAppender TATEYACD = HQLAppenderCreatorUtil
			.createCodePropertyAppenderSet("tateyacd");

	/** 収容人数 (syuyoJy) */
	public static final HQLAppender SYUYO_JY = HQLAppenderCreatorUtil
			.createNumberPropertyAppenderSet("syuyoJy");

	/** 収容人数 (syuyoSk) */
	public static final HQLAppender SYUYO_SK = HQLAppenderCreatorUtil
			.createNumberPropertyAppenderSet("syuyoSk");

	/** 収容人数 (syuyoT1) */
	public static final HQLAppender SYUYO_T1 = HQLAppenderCreatorUtil
			.createNumberPropertyAppenderSet("syuyoT1");

	/** 収容人数 (syuyoT2) */
	public static final HQLAppender SYUYO_T2 = HQLAppenderCreatorUtil
			.createNumberPropertyAppenderSet("syuyoT2");

	/** 収容人数 (syuyoT3) */
	public static final HQLAppender SYUYO_T3 = HQLAppenderCreatorUtil
			.createNumberPropertyAppenderSet("syuyoT3");

	/** ソート順序番号 */
	public static final HQLAppender SORT_NO = HQLAppenderCreatorUtil
			.createNumberPropertyAppenderSet("sortNo");

	/*
	 * インスタンス化を防ぐためのコンストラクタ
	 */
	private KSisetGenericHQLAppender() {
	}

	/**
	 * 引数<code>query</code>にand付きの要素を連結する、便宜的メソッド。
	 * 
	 * @param query
	 *            クエリ
	 * @param request
	 *            リクエスト
	 */
	public static final void andAppend(StringBuilder query, Object request) {
		// Unaliased form; the alias-taking form below is the one KSisetDAOImpl uses with ksiset.
		HQLAppenderUtil.andAppend(query, request, getAllAppenderList());
	}

	/**
	 * 引数<code>query</code>にand付きの要素を連結する、便宜的メソッド。
	 * 
	 * @param query
	 *            クエリ
	 * @param request
	 *            リクエスト
	 * @param aliasName
	 *            エイリアス名
	 */
	public static final void andAppend(StringBuilder query, Object request, String aliasName) {
		HQLAppenderUtil.andAppend(query, request, aliasName, getAllAppenderList());
	}

	/**
	 * 引数<code>query</code>にwhere付きの要素を連結する、便宜的メソッド。
	 * 
	 * @param query
	 *            クエリ
	 * @param request
	 *            リクエスト
	 */
	public static final void whereAppend(StringBuilder query, Object request) {
		// Starts the conditions with where, for queries that have not written one yet.
		HQLAppenderUtil.whereAppend(query, request, getAllAppenderList());
	}

	/**
	 * 引数<code>query</code>にwhere付きの要素を連結する、便宜的メソッド。
	 * 
	 * @param query
	 *            クエリ
	 * @param request
	 *            リクエスト
	 * @param aliasName
	 *            エイリアス名
	 */
	public static final void whereAppend(StringBuilder query, Object request, String aliasName) {
		HQLAppenderUtil.whereAppend(query, request, aliasName, getAllAppenderList());
	}

	/**
	 * 引数<code>query</code>にリクエストの値をパラメータとして設定する、便宜的メソッド。
	 * 
	 * @param query
	 *            クエリ
	 * @param request
	 *            リクエスト
	 */
	public static final void setParameter(Query query, Object request) {
		// Call with the same request as the preceding where or and call, so the values bound come
		// from the same appenders as the conditions written.
		HQLAppenderUtil.setParameter(query, request, getAllAppenderList());
	}

	/**
	 * 自身に定義されているアペンダのリストを取得します。
	 * 
	 * @return 自身に定義されているアペンダのリスト。
	 */
	protected static final List<HQLAppender> getAllAppenderList() {
		// A new list is built on each call, so changes a caller makes to it do not carry into
		// later calls; the appender objects themselves are shared static fields.
		final List<HQLAppender> appenderList = new ArrayList<HQLAppender>();

		appenderList.add(SISETUCD);
		appenderList.add(SSTBUNKN);
		appenderList.add(SSTNAM_C);
		appenderList.add(SSTNAM_R);
		appenderList.add(SSTNAM_K);
		appenderList.add(SSTNAM_E);
		appenderList.add(CAMPUSCD);
		appenderList.add(TATEYACD);
		appenderList.add(SYUYO_JY);
		appenderList.add(SYUYO_JY);
		appenderList.add(SYUYO_SK);
		appenderList.add(SYUYO_T1);
		appenderList.add(SYUYO_T2);
		appenderList.add(SYUYO_T3);
		appenderList.add(SORT_NO);

		// Extended-item appenders go after the facility's own properties, so they filter through
		// the same request.
		appenderList.addAll(ExtendItemGenericHQLAppender.getAllAppenderList());

		return appenderList;
	}
}
