/*
 * Builds an "is null" condition on one property, optionally qualified by an entity alias.
 * IsNotNullHQLAppender reuses it by overriding the two hooks so that it reads "<name>Not" from the
 * request and emits "is not null".
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * クエリ ' is null' を生成します。
 */
public class IsNullHQLAppender extends AbstractHQLAppender
{
	private final String entityName;

	private final String propertyName;

	/**
	 * コンストラクタです。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @param entityName
	 *            エンティティ名
	 */
	protected IsNullHQLAppender(final String propertyName, final String entityName)
	{
		Assert.notEmpty(propertyName);
		this.propertyName = propertyName;
		this.entityName = entityName;
	}

	/**
	 * コンストラクタです。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 */
	protected IsNullHQLAppender(final String propertyName)
	{
		this(propertyName, "");
	}

	/**
	 * Reads the property named by getMappingPropertyName from request and returns null if its text
	 * is non-empty. Otherwise, property yobikn with entity jikan gives "jikan.yobikn is null", and
	 * an empty entity gives "yobikn is null".
	 */
	public String getQuery(final Object request, final String entity)
	{
		final Object value = PropertyUtil.getProperty(request, getMappingPropertyName(), Object.class, true);
		if (StringUtil.notEmpty(StringUtil.nullToEmpty(value)))
		{
			return null;
		}

		return StringUtil.isEmpty(entity)
				? String.format("%s %s", getPropertyName(), getQueryString())
				: String.format("%s.%s %s", entity, getPropertyName(), getQueryString());
	}

	protected String getMappingPropertyName()
	{
		return getPropertyName();
	}

	protected String getQueryString()
	{
		return "is null";
	}

	protected String getPropertyName()
	{
		return propertyName;
	}

	protected String getDefaultEntityName()
	{
		return this.entityName;
	}
}
