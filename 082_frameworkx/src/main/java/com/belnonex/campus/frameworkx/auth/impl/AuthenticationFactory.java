package com.belnonex.campus.frameworkx.auth.impl;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.auth.Authentication;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Registry that maps definition-list IDs to their schemes. The builder fills it, and
 * createAutentication reads it and returns null for an unknown ID.
 */
public class AuthenticationFactory
{
	private Map<String,Authentication> authentications = new HashMap<String,Authentication>();

	/* package */ void addAuthentication(String authId, Authentication auth)
	{
		// A repeated ID replaces the earlier scheme.
		authentications.put(authId, auth);
	}

	/**
	 * 全ての認証方式IDの集合を返す
	 * 
	 * @return 全ての認証方式IDの集合を返す
	 */
	/* package */ Set<String> getAuthIds()
	{
		// This is a live view of the map's keys, not a copy.
		return authentications.keySet();
	}
	
	public Authentication createAutentication(String authId) throws IllegalArgumentException
	{
		Assert.notNull(authId,"autuIdにnullを指定することはできません");
		
		return authentications.get(authId);
	}
}
