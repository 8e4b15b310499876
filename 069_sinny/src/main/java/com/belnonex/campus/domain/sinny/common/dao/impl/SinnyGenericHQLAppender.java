/*
 * Holds the sinny-domain HQL condition appenders as shared static instances and runs them over one
 * query builder. The two-argument andAppend supplies ENTITY_SINNY as the alias. The three-argument
 * form walks getAllAppenderList in order, passing the same StringBuilder, request object and alias
 * to each appender. It then hands the builder to the extended common-domain appenders, so one
 * request bean drives every condition added to the query.
 */
package com.belnonex.campus.domain.sinny.common.dao.impl;

import com.belnonex.campus.domain.extnd.dao.impl.ExtendGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

/**
 * 新入生共通のgenericHQLのappender
 *
 */
public final class SinnyGenericHQLAppender {

	/**
	 * 学籍番号(SinnyId、SinnyPK)の設定（前方一致）
	 */
	public final static HQLAppender GAKSEKNO_LIKE_FORWARD = new SinnyGakseknoLikeForwardHQLAppender();

	/**
	 * 学籍番号(SinnyId、SinnyPK)の複数設定
	 */
	public final static HQLAppender GAKSEKNOS_MULTI = new SinnyGakseknosMultiHQLAppender();

	/**
	 * 学籍番号(SinnyId、SinnyPK)の設定（以上）
	 */
	public final static HQLAppender GAKSEKNO_FROM = new SinnyGakseknoFromHQLAppender();

	/**
	 * 学籍番号(SinnyId、SinnyPK)の設定（以下）
	 */
	public final static HQLAppender GAKSEKNO_TO = new SinnyGakseknoToHQLAppender();

	/**
	 * 受験番号（前方一致）
	 *
	 */
	public final static HQLAppender JYUKENNO_LIKE_FORWARD = new SinnyJyukennoLikeForwardHQLAppender();
	
	/**
	 * 受験番号の複数設定
	 *
	 */
	public final static HQLAppender JYUKENNOS_MULTI = new SinnyJyukennosMultiHQLAppender();
	
	/**
	 * 受験番号(以上)
	 *
	 */
	public final static HQLAppender JYUKENNO_FROM = new SinnyJyukennoFromHQLAppender();

	/**
	 * 受験番号(以下)
	 *
	 */
	public final static HQLAppender JYUKENNO_TO = new SinnyJyukennoToHQLAppender();


	/**
	 * 新入生氏名の複数設定
	 */
	public final static HQLAppender SINNY_SHIMEI_MULTI = new SinnyShimeiMultiHQLAppender();
	
	/**
	 * 組織所属(所属先、完全一致)の設定（複数）用HQLAppender
	 */
	public final static HQLAppender SYOZK = new SinnySyozkHQLAppender();	
	
	/**
	 * 入試年(の完全一致)
	 */
	public final static HQLAppender NYUSINEN = new SinnyNyusinenHQLAppender();

	/**
	 * 入試方式コード（完全一致）
	 */
	public final static HQLAppender NYUSEDCD = new SinnyNyusedcdHQLAppender();

	/**
	 * 入試方式コードの複数設定
	 */
	public final static HQLAppender NYUSEDCDS_MULTI = new SinnyNyusedcdsMultiHQLAppender();
	
	/**
	 * 入学学部・研究科コード（完全一致）
	 */
	public final static HQLAppender NYUGABCD = new SinnyNyugabcdHQLAppender();

	/**
	 * 入学学科コード（完全一致）
	 */
	public final static HQLAppender NYUGAKCD = new SinnyNyugakcdHQLAppender();

	/**
	 * 新入生情報(学籍反映用)対象フラグ（完全一致）
	 */
	public final static HQLAppender MUKOUFLG = new SinnyMukouflgHQLAppender();
	
	
	
	/**
	 * Entityの名称
	 */
	protected static final String ENTITY_SINNY = "sinny";
	
	/**
	 * The private constructor, together with the final class, prevents instances; all access goes
	 * through the static members.
	 */
	private SinnyGenericHQLAppender() {
	}

	/**
	 * クエリ全般を組み立てる。<br>
	 *
	 * @param query クエリ
	 * @param request リクエスト
	 */
	public final static void andAppend(final StringBuilder query, final Object request) {
		// Passes ENTITY_SINNY as the alias, the same value each appender here returns from
		// getDefaultEntityName.
		andAppend(query, request, ENTITY_SINNY);
	}

	/**
	 * クエリ全般を組み立てる。<br>
	 * 参照する実体（エンティティ、ピュアビーンなど）の別名を引数で設定する。<br>
	 *
	 * @param query クエリ
	 * @param request リクエスト
	 * @param aliasName 実体の別名
	 */
	public final static void andAppend(final StringBuilder query, final Object request, final String aliasName) {

		// Domain appenders run first and in list order, followed by the common-domain ones, so
		// their conditions accumulate in the one builder in that sequence.
		for (HQLAppender appender : getAllAppenderList()) {
			appender.andAppend(query, request, aliasName);
		}

		//共通ドメインのアプペンダ
		ExtendGenericHQLAppender.andAppend(query, request, aliasName);

	}

	/**
	 * 当ドメインのHQLAppenderのリストを取得する。<br>
	 *
	 * @return 当ドメインのHQLAppenderのリスト
	 */
	public static final List<HQLAppender> getAllAppenderList() {

		// A new list is built on each call, so a caller that adds to or removes from the result
		// does not change what later calls return; only the appender instances are shared.
		List<HQLAppender> appenderList = new ArrayList<HQLAppender>();

		//学籍番号想定
		appenderList.add(GAKSEKNO_LIKE_FORWARD);
		appenderList.add(GAKSEKNOS_MULTI);
		appenderList.add(GAKSEKNO_FROM);
		appenderList.add(GAKSEKNO_TO);

		// The exam-number group mirrors the student-number group: forward match, multiple values,
		// lower bound, upper bound.
		appenderList.add(JYUKENNO_LIKE_FORWARD);
		appenderList.add(JYUKENNOS_MULTI);
		appenderList.add(JYUKENNO_FROM);
		appenderList.add(JYUKENNO_TO);
		
		appenderList.add(SINNY_SHIMEI_MULTI);
		appenderList.add(SYOZK);	
		

		appenderList.add(NYUSINEN);
		// NYUSEDCD and NYUSEDCDS_MULTI both target the nyusedcd column, so a request carrying both
		// a single code and a code array gets an equality and an in condition on that column, and
		// both must hold.
		appenderList.add(NYUSEDCD);
		appenderList.add(NYUSEDCDS_MULTI);
		appenderList.add(NYUGABCD);
		appenderList.add(NYUGAKCD);
		appenderList.add(MUKOUFLG);

		return appenderList;

	}

}
