/*
 * Holds the input for one update: the year, an integrationKID value and a set of kojin ids.
 */
package com.belnonex.campus.system.nyusi.sign.togu.bean;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class SignToguUpdateRequest implements Serializable
{
	private static final long serialVersionUID = -8442484930266501297L;
	private Integer integrationKID;
	private Set<Integer> kojinIds;
	private Integer nyusinen;

	/** コンストラクタ */
	public SignToguUpdateRequest()
	{
		// Starts with an empty HashSet so that ids can be added without a null check. Adding the
		// same id twice keeps one entry. setKojinIds can replace the set, including with null.
		kojinIds = new HashSet<Integer>();
	}

	public Integer getNyusinen()
	{
		return nyusinen;
	}

	public void setNyusinen(Integer nyusinen)
	{
		this.nyusinen = nyusinen;
	}

	public Integer getIntegrationKID()
	{
		return integrationKID;
	}

	public void setIntegrationKID(Integer integrationKID)
	{
		this.integrationKID = integrationKID;
	}

	public Set<Integer> getKojinIds()
	{
		return kojinIds;
	}

	public void setKojinIds(Set<Integer> kojinIds)
	{
		this.kojinIds = kojinIds;
	}
}
