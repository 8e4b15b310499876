/*
 * Holds one application record inside a matched group, as returned by findKojinsSgnjy. It carries
 * display values for the applicant and the application, plus the NSgnjy and NAosjy entities
 * themselves. The caller can change those entities and pass them in lists to
 * updateSgnjysAndAosjys. selection is a per-row flag, and integrationKID matches the field of the
 * same name in SignToguUpdateRequest.
 */
package com.belnonex.campus.system.nyusi.sign.togu.bean;

import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NSgnjy;

import java.io.Serializable;
import java.util.Date;

public class SignToguSgnjyInfoResponse implements Serializable
{
	private static final long serialVersionUID = -133551553283640020L;
	private String shimeiK;
	private String shimeiC;
	/**
	 * kojinId, siganId and asignId are Integer and null until set. Compare them with equals, not
	 * ==, because == on Integer checks identity, not value.
	 */
	private Integer kojinId;
	private Date birthday;
	private String seibetkn;
	private String koukoucd;
	private String phoneNo;
	private Integer siganId;
	private Integer asignId;
	private String dncsknkj;
	private String dncjknno;
	private String dnchakou;

	/**
	 * Entity behind this row, kept so that edits can be saved through updateSgnjysAndAosjys
	 * without reading it again. It is null until setSgnjy is called.
	 */
	private NSgnjy sgnjy;

	/**
	 * Paired entity, saved through the same update call as sgnjy.
	 */
	private NAosjy aosjy;
	private Date updatedy;
	private Integer integrationKID;
	/**
	 * Primitive boolean, so every new row starts unselected (false).
	 */
	private boolean selection;

	public Date getUpdatedy()
	{
		return updatedy;
	}

	public void setUpdatedy(Date updatedy)
	{
		this.updatedy = updatedy;
	}

	public Date getBirthday()
	{
		return birthday;
	}

	public void setBirthday(Date birthday)
	{
		this.birthday = birthday;
	}

	public Integer getIntegrationKID()
	{
		return integrationKID;
	}

	public void setIntegrationKID(Integer integrationKID)
	{
		this.integrationKID = integrationKID;
	}

	public Integer getKojinId()
	{
		return kojinId;
	}

	public void setKojinId(Integer kojinId)
	{
		this.kojinId = kojinId;
	}

	public String getPhoneNo()
	{
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo)
	{
		this.phoneNo = phoneNo;
	}

	public String getSeibetkn()
	{
		return seibetkn;
	}

	public void setSeibetkn(String seibetkn)
	{
		this.seibetkn = seibetkn;
	}

	public boolean isSelection()
	{
		return selection;
	}

	public void setSelection(boolean selection)
	{
		this.selection = selection;
	}

	public String getShimeiC()
	{
		return shimeiC;
	}

	public void setShimeiC(String shimeiC)
	{
		this.shimeiC = shimeiC;
	}

	public String getShimeiK()
	{
		return shimeiK;
	}

	public void setShimeiK(String shimeiK)
	{
		this.shimeiK = shimeiK;
	}

	public String getKoukoucd()
	{
		return koukoucd;
	}

	public void setKoukoucd(String koukoucd)
	{
		this.koukoucd = koukoucd;
	}

	public Integer getSiganId()
	{
		return siganId;
	}

	public void setSiganId(Integer siganId)
	{
		this.siganId = siganId;
	}

	public String getDnchakou()
	{
		return dnchakou;
	}

	public void setDnchakou(String dnchakou)
	{
		this.dnchakou = dnchakou;
	}

	public String getDncjknno()
	{
		return dncjknno;
	}

	public void setDncjknno(String dncjknno)
	{
		this.dncjknno = dncjknno;
	}

	public String getDncsknkj()
	{
		return dncsknkj;
	}

	public void setDncsknkj(String dncsknkj)
	{
		this.dncsknkj = dncsknkj;
	}

	public NSgnjy getSgnjy()
	{
		return sgnjy;
	}

	public void setSgnjy(NSgnjy sgnjy)
	{
		this.sgnjy = sgnjy;
	}

	public Integer getAsignId()
	{
		return asignId;
	}

	public void setAsignId(Integer asignId)
	{
		this.asignId = asignId;
	}

	public NAosjy getAosjy()
	{
		return aosjy;
	}

	public void setAosjy(NAosjy aosjy)
	{
		this.aosjy = aosjy;
	}
}
