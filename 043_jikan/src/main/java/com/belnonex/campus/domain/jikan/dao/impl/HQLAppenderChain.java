package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;
import com.belnonex.campus.framework.util.Assert;

import java.util.ArrayList;
import java.util.List;

/**
 * 複数の{@link HQLAppender}をまとめて管理するためのクラス.
 * 
 */
public class HQLAppenderChain implements HQLAppender {

	/** 管理するHQLAppenderリスト */
	private final List<HQLAppender> appenderList = new ArrayList<HQLAppender>();

	/**
	 * AND条件でHQLを連結する。<br>
	 * 
	 * @param query HQL文字列
	 * @param criteria HQL選択条件
	 */
	@Override
	public void andAppend(StringBuilder query, Object criteria) {
		// Query and criteria are checked before any appender runs.
		Assert.notNull(query);
		Assert.notNull(criteria);

		// Appenders run in the order they were added. An empty chain leaves the query unchanged.
		for (HQLAppender appender : getAppenderList()) {
			appender.andAppend(query, criteria);
		}
	}

	/**
	 * AND条件でHQLを連結する。<br>
	 * 
	 * @param query HQL文字列
	 * @param criteria HQL選択条件
	 * @param target 対象エンティティ名
	 */
	@Override
	public void andAppend(StringBuilder query, Object criteria, String target) {
		// Target is not checked and is passed on to every appender as it is, including null.
		Assert.notNull(query);
		Assert.notNull(criteria);

		for (HQLAppender appender : getAppenderList()) {
			appender.andAppend(query, criteria, target);
		}
	}

	/**
	 * OR条件でHQLを連結する。<br>
	 * 
	 * @param query HQL文字列
	 * @param criteria HQL選択条件
	 */
	@Override
	public void orAppend(StringBuilder query, Object criteria) {
		Assert.notNull(query);
		Assert.notNull(criteria);

		for (HQLAppender appender : getAppenderList()) {
			appender.orAppend(query, criteria);
		}
	}

	/**
	 * OR条件でHQLを連結する。<br>
	 * 
	 * @param query HQL文字列
	 * @param criteria HQL選択条件
	 * @param target 対象エンティティ名
	 */
	@Override
	public void orAppend(StringBuilder query, Object criteria, String target) {
		Assert.notNull(query);
		Assert.notNull(criteria);

		for (HQLAppender appender : getAppenderList()) {
			appender.orAppend(query, criteria, target);
		}
	}

	/**
	 * 管理するHQLAppenderリストを返却します。<br>
	 * 
	 * @return the appenderList HQLAppenderリスト
	 * 
	 */
	protected List<HQLAppender> getAppenderList() {
		// This returns the live list, not a copy. A subclass overriding it changes the list that
		// all four append methods and add/remove work on.
		return appenderList;
	}

	/**
	 * HQLAppenderを追加します。<br>
	 * 
	 * @param appender 追加するHQLAppender
	 */
	public void addHQLAppender(HQLAppender appender) {
		// Duplicates are kept, so adding the same appender twice appends its condition twice.
		getAppenderList().add(appender);
	}

	/**
	 * HQLAppenderを削除します。<br>
	 * 
	 * @param appender 削除するHQLAppender
	 */
	public void removeHQLAppender(HQLAppender appender) {
		// This removes only the first entry equal to the argument.
		getAppenderList().remove(appender);
	}
}
