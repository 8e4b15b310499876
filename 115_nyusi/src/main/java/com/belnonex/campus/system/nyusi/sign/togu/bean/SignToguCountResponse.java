/*
 * Holds one row of the count result: the matched field values of a group and how many application
 * records share them. The row is handed back to findKojinsSgnjy, together with the original
 * request, to fetch that group's records.
 */
package com.belnonex.campus.system.nyusi.sign.togu.bean;

import com.belnonex.campus.framework.util.MessageManager;

import java.io.Serializable;
import java.util.Date;

public class SignToguCountResponse implements Serializable
{
	private static final long serialVersionUID = -3868528837191313113L;

	private String shimeiK;
	/**
	 * Primitive long, so an unset row reports 0 rather than null.
	 */
	private long count;
	private Date birthday;
	private String koukoucd;
	private String phoneNo;

	public Date getBirthday()
	{
		return birthday;
	}

	public void setBirthday(Date birthday)
	{
		this.birthday = birthday;
	}

	public long getCount()
	{
		return count;
	}

	public void setCount(long count)
	{
		this.count = count;
	}

	public String getKoukoucd()
	{
		return koukoucd;
	}

	public void setKoukoucd(String koukoucd)
	{
		this.koukoucd = koukoucd;
	}

	public String getPhoneNo()
	{
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo)
	{
		this.phoneNo = phoneNo;
	}

	public String getShimeiK()
	{
		return shimeiK;
	}

	public void setShimeiK(String shimeiK)
	{
		this.shimeiK = shimeiK;
	}

	/**
	 * Builds display text by appending the message resource "signtogu.msg.suffix" to the number.
	 * For example, a count of 3 gives "3" followed by that suffix text.
	 */
	public String getStringCount()
	{
		return count + MessageManager.getMessage("signtogu.msg.suffix");
	}

}
