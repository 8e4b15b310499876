/*
 * Runs a fixed set of Kggrp search-condition appenders against one request bean; each appender
 * decides from the request whether to add its condition. The static appender instances are shared
 * across all calls. getAllAppenderList returns them in this order: forward match on group code,
 * several group codes, code lower bound, code upper bound, several group names. The class cannot
 * be instantiated.
 */
package com.belnonex.campus.domain.kengn.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 学生グループマスタのジェネリックHQLアペンダー。
 *
 */
public final class KggrpGenericHQLAppender {
	/**
	 * 前方一致HQLアペンダー。
	 */
	public static final HQLAppender GROUPCD_LIKE_FORWARD = new KggrpGroupCdLikeForwardHQLAppender();
	/**
	 * 複数学生グループコードHQLアペンダー。
	 */
	public static final HQLAppender GROUPCDS_MULTI = new KggrpGroupCdsMultiHQLAppender();
	/**
	 * 学生グループコード（以上）HQLアペンダー。
	 */
	public static final HQLAppender GROUPCD_FROM = new KggrpGroupCdFromHQLAppender();
	/**
	 * 学生グループコード（以下）HQLアペンダー。
	 */
	public static final HQLAppender GROUPCD_TO = new KggrpGroupCdToHQLAppender();
	/**
	 * 複数学生グループ名称HQLアペンダー。
	 */
	public static final HQLAppender GRPNAM_MULTI = new KggrpGrpnamMultiHQLAppender();
	/**
	 * 学生グループエンティティ。
	 */
	protected static final String ENTITY_KGGRP = "kggrp";

	/**
	 * コンストラクタ。
	 */
	private KggrpGenericHQLAppender() {
		// 処理なし。
	}

	/**
	 * and条件でGenericなHQLAppenderを追加する。
	 * 
	 * @param query
	 *            クエリ
	 * @param request
	 *            条件Bean
	 */
	public static final void andAppend(StringBuilder query, Object request) {
		// Defaults the entity name to kggrp, the alias the Kggrp queries use for the entity.
		andAppend(query, request, ENTITY_KGGRP);
	}

	/**
	 * and条件でGenericなHQLAppenderを追加する。
	 * 
	 * @param query
	 *            クエリ
	 * @param request
	 *            条件Bean
	 * @param entityName
	 *            エンティティ名
	 */
	public static final void andAppend(StringBuilder query, Object request, String entityName) {
		for (HQLAppender appender : getAllAppenderList()) {
			appender.andAppend(query, request, entityName);
		}
	}

	/**
	 * 全アペンダーリストを取得する。
	 * 
	 * @return 全アペンダーリスト
	 */
	public static final List<HQLAppender> getAllAppenderList() {
		// A new list is built on every call, so a caller that changes the returned list does not
		// affect later calls. The appenders inside it are the same shared instances.
		List<HQLAppender> appenderList = new ArrayList<HQLAppender>();
		appenderList.add(GROUPCD_LIKE_FORWARD);
		appenderList.add(GROUPCDS_MULTI);
		appenderList.add(GROUPCD_FROM);
		appenderList.add(GROUPCD_TO);
		appenderList.add(GRPNAM_MULTI);

		return appenderList;
	}

}
