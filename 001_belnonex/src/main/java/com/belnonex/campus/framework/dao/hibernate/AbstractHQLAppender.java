package com.belnonex.campus.framework.dao.hibernate;

import com.belnonex.campus.framework.util.StringUtil;

/**
 *	HQLAppenderを実装する抽象クラスです。
 */
public abstract class AbstractHQLAppender implements HQLAppender {

	/**
	 * デフォルトエンティティ名を用いて絞り込み条件を返します。
	 *
	 * @param request リクエスト
	 * @return 絞り込み条件を示す文字列
	 */
	public String getQuery(Object request) {
		// The default entity name is null unless a subclass overrides getDefaultEntityName, so
		// implementations must accept a null entity name here.
		return getQuery(request, getDefaultEntityName());
	}

	/**
	 * {@link #getQuery(Object)}で用いる実装メソッドです。
	 *
	 * @param request リクエスト
	 * @param entityName エンティティ名
	 * @return 絞り込み条件を示す文字列
	 */
	public abstract String getQuery(Object request, String entityName);

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.dao.hibernate.HQLAppender#andAppend(java.lang.StringBuilder, java.lang.Object)
	 */
	@Override
	public void andAppend(StringBuilder query, Object request) {
		String appendQuery = getQuery(request);
		// A null or empty condition appends nothing, so an appender with no condition for this
		// request leaves the query unchanged.
		if (StringUtil.notEmpty(appendQuery))
			HQLUtil.andAppend(query, appendQuery);
	}


	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.dao.hibernate.HQLAppender#andAppend(java.lang.StringBuilder, java.lang.Object, java.lang.String)
	 */
	@Override
	public void andAppend(StringBuilder query, Object request, String entityName) {
		String appendQuery = getQuery(request, entityName);
		if (StringUtil.notEmpty(appendQuery)) {
			HQLUtil.andAppend(query, appendQuery);
		}
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.dao.hibernate.HQLAppender#orAppend(java.lang.StringBuilder, java.lang.Object)
	 */
	@Override
	public void orAppend(StringBuilder query, Object request) {
		// Same rule as andAppend: no condition means the query is not touched.
		String appendQuery = getQuery(request);
		if (StringUtil.notEmpty(appendQuery))
			HQLUtil.orAppend(query, appendQuery);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.dao.hibernate.HQLAppender#orAppend(java.lang.StringBuilder, java.lang.Object, java.lang.String)
	 */
	@Override
	public void orAppend(StringBuilder query, Object request, String entityName) {
		String appendQuery = getQuery(request, entityName);
		if (StringUtil.notEmpty(appendQuery)) {
			HQLUtil.orAppend(query, appendQuery);
		}
	}

	/**
	 * 指定されたエンティティ名が空であればサブクラス実装時のエンティティ名を返します。
	 *
	 * @param entityName エンティティ名
	 * @return 不足時はデフォルトエンティティ名
	 */
	protected String getEntityName(String entityName) {
		// Both null and empty names fall back to the default, which is itself null unless
		// overridden.
		return StringUtil.notEmpty(entityName) ? entityName : getDefaultEntityName();
	}

	/**
	 * サブクラスにてHQLに用いられるデフォルトエンティティ名を返します。
	 *
	 * @return エンティティ名
	 */
	protected String getDefaultEntityName() {
		// Subclasses that rely on getQuery(Object) should override this, or the entity name passed
		// on is null.
		return null;
	}

}
