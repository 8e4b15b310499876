/*
 * Gathers the five risyu filter appenders and runs them over one HQL query in a fixed order. Each
 * appender gets the same request and alias, so a DAO can add every optional risyu condition with a
 * single call.
 */
package com.belnonex.campus.domain.risyu.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

public final class RisyuGenericHQLAppender {
	public static final HQLAppender KAMSYUCD = new RisyuKamsyucdHQLAppender();
	public static final HQLAppender KAMOKUCD_LIKE_FORWARD = new RisyuKamokucdLikeForwardHQLAppender();
	public static final HQLAppender KAMOKUCDS_MULTI = new RisyuKamokucdsMultiHQLAppender();
	public static final HQLAppender KAMOKUCD_FROM = new RisyuKamokucdFromHQLAppender();
	public static final HQLAppender KAMOKUCD_TO = new RisyuKamokucdToHQLAppender();
	/**
	 * This is the alias used when none is given, and every appender in this package also returns
	 * it from getDefaultEntityName.
	 */
	protected static final String ENTITY_RISYU = "risyu";

	private RisyuGenericHQLAppender() {}

	public static final void andAppend(StringBuilder query, Object request) {
		RisyuGenericHQLAppender.andAppend(query, request, ENTITY_RISYU);
	}

	public static final void andAppend(StringBuilder query, Object request, String aliasName) {
		for (HQLAppender appender : RisyuGenericHQLAppender.getAllAppenderList()) {
			appender.andAppend(query, request, aliasName);
		}
	}

	/**
	 * A new list is built on each call, so a caller may reorder or trim the returned list without
	 * changing the order that andAppend uses.
	 */
	public static final List<HQLAppender> getAllAppenderList() {
		List<HQLAppender> appenderList = new ArrayList<HQLAppender>();
		appenderList.add(KAMSYUCD);
		appenderList.add(KAMOKUCD_LIKE_FORWARD);
		appenderList.add(KAMOKUCDS_MULTI);
		appenderList.add(KAMOKUCD_FROM);
		appenderList.add(KAMOKUCD_TO);
		return appenderList;
	}
}
