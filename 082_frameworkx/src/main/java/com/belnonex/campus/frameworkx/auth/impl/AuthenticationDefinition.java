package com.belnonex.campus.frameworkx.auth.impl;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One authentication method of a definition list, as read from the definition file by Digester:
 * its type (DB, LDAP, AD, NIS or DEFAULT), its properties and its ignoreError flag.
 */
public class AuthenticationDefinition
{
	private String	type;
	private boolean	ignoreError;
	private Map<String, String> properties	= new LinkedHashMap<String, String>();

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type	= type;
	}

	public boolean isIgnoreError()
	{
		return ignoreError;
	}

	public void setIgnoreError(boolean ignoreError)
	{
		this.ignoreError	= ignoreError;
	}

	public Map<String, String> getProperties()
	{
		return properties;
	}

	/**
	 * プロパティを追加する
	 * 
	 * Digesterからの読み込み用
	 */
	public void addProperty(String name, String value)
	{
		properties.put(name, value);
	}
}
