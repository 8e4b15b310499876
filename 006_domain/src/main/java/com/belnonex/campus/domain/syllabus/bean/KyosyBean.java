/*
 * Holds risyunen, kyosyoid and kojinid as Integers that may be null, in one Serializable bean.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

public class KyosyBean implements Serializable
{
	/** serialVersionUID */
	private static final long serialVersionUID = -3116377223992155035L;

	private Integer risyunen;
	private Integer kyosyoid;
	
	/**
	 * No equals or hashCode is defined, so two beans holding the same three values are still
	 * distinct as map keys or set members.
	 */
	private Integer kojinid;

	public KyosyBean()
	{
	}

	/**
	 * Sets only risyunen and kyosyoid, writing straight to the fields rather than through the
	 * setters. kojinid stays null until setKojinid is called.
	 */
	public KyosyBean(Integer risyunen, Integer kyosyoid)
	{
		this.risyunen = risyunen;
		this.kyosyoid = kyosyoid;
	}

	/**
	 * @return kyosyoid
	 */
	public Integer getKyosyoid()
	{
		return this.kyosyoid;
	}

	/**
	 * @param kyosyoid セットする kyosyoid
	 */
	public void setKyosyoid(Integer kyosyoid)
	{
		this.kyosyoid = kyosyoid;
	}

	/**
	 * @return risyunen
	 */
	public Integer getRisyunen()
	{
		return this.risyunen;
	}

	/**
	 * @param risyunen セットする risyunen
	 */
	public void setRisyunen(Integer risyunen)
	{
		this.risyunen = risyunen;
	}

	/**
	 * @return kojinid
	 */
	public Integer getKojinid()
	{
		return this.kojinid;
	}

	/**
	 * @param kojinid セットする kojinid
	 */
	public void setKojinid(Integer kojinid)
	{
		this.kojinid = kojinid;
	}
}
