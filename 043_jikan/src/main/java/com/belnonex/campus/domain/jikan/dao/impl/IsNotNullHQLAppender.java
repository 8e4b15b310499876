package com.belnonex.campus.domain.jikan.dao.impl;

/**
 * クエリ ' is not null' を生成します。
 */
public class IsNotNullHQLAppender extends IsNullHQLAppender
{
	/**
	 * コンストラクタです。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 * @param entityName
	 *            エンティティ名
	 */
	protected IsNotNullHQLAppender(final String propertyName, final String entityName)
	{
		super(propertyName, entityName);
	}

	/**
	 * コンストラクタです。
	 * 
	 * @param propertyName
	 *            プロパティ名
	 */
	protected IsNotNullHQLAppender(final String propertyName)
	{
		super(propertyName);
	}

	/**
	 * Reads the flag from "<propertyName>Not", e.g. "jigencdNot" for "jigencd", so it never shares
	 * the is-null flag.
	 */
	@Override
	protected String getMappingPropertyName()
	{
		return String.format("%sNot", getPropertyName());
	}

	@Override
	protected String getQueryString()
	{
		return "is not null";
	}
}
