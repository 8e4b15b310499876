/*
 * Carries the criteria for counting applications of the same applicant. These are a year, four
 * flags choosing which fields must match, a code value and paging bounds. SignToguMatchingPanel
 * fills the four flags by property name through mappingToRequest. The DAO's
 * findSameKojinsSgnjyCount and findKojinsSgnjy both receive this object.
 */
package com.belnonex.campus.system.nyusi.sign.togu.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

public class SignToguCountRequest implements Serializable, Pagable
{
	private static final long serialVersionUID = -514677227365758140L;

	private Integer nyusinen;
	/**
	 * Set by the kana-name checkbox, which maps to the string "syllabaryNameB". Renaming this
	 * property or its setter breaks that mapping, and the same holds for the next three flags. As
	 * primitives, all four default to false.
	 */
	private boolean syllabaryNameB;
	private boolean birthdayB;
	private boolean highSchoolB;
	private boolean telephoneB;
	private String jyusyucd;
	/**
	 * Paging bounds declared through Pagable. Both are Integer, so they stay null until set.
	 */
	private Integer maxResults;
	private Integer firstResult;

	public Integer getNyusinen()
	{
		return nyusinen;
	}

	public void setNyusinen(Integer nyusinen)
	{
		this.nyusinen = nyusinen;
	}

	public boolean isSyllabaryNameB()
	{
		return syllabaryNameB;
	}

	public void setSyllabaryNameB(boolean syllabaryNameB)
	{
		this.syllabaryNameB = syllabaryNameB;
	}

	public boolean isBirthdayB()
	{
		return birthdayB;
	}

	public void setBirthdayB(boolean birthdayB)
	{
		this.birthdayB = birthdayB;
	}

	public boolean isHighSchoolB()
	{
		return highSchoolB;
	}

	public void setHighSchoolB(boolean highSchoolB)
	{
		this.highSchoolB = highSchoolB;
	}

	public boolean isTelephoneB()
	{
		return telephoneB;
	}

	public void setTelephoneB(boolean telephoneB)
	{
		this.telephoneB = telephoneB;
	}

	public String getJyusyucd()
	{
		return jyusyucd;
	}

	public void setJyusyucd(String jyusyucd)
	{
		this.jyusyucd = jyusyucd;
	}

	public Integer getMaxResults()
	{
		return maxResults;
	}

	public void setMaxResults(Integer maxResults)
	{
		this.maxResults = maxResults;
	}

	public Integer getFirstResult()
	{
		return firstResult;
	}

	public void setFirstResult(Integer firstResult)
	{
		this.firstResult = firstResult;
	}

}
