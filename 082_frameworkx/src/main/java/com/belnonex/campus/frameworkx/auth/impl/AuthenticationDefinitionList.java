package com.belnonex.campus.frameworkx.auth.impl;

import java.util.ArrayList;
import java.util.List;

/**
 * One definition list of the definition file: the authId and the methods of its chain, in file
 * order.
 */
public class AuthenticationDefinitionList
{
	private String	id;
	private List<AuthenticationDefinition> authenticationList	= new ArrayList<AuthenticationDefinition>();

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id	= id;
	}

	public List<AuthenticationDefinition> getAuthenticationList()
	{
		return authenticationList;
	}

	/**
	 * 認証定義を追加する
	 * 
	 * Digesterからの読み込み用
	 */
	public void addAuthentication(AuthenticationDefinition authDef)
	{
		authenticationList.add(authDef);
	}
}
