/*
 * Wraps a single threadno String in a Serializable bean that can be filled by constructor or by
 * setter.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

public class KougibbsThreadBean implements Serializable
{

	/** serialVersionUID */
	private static final long serialVersionUID = -3050612230886205546L;
	private String threadno;
	
	public KougibbsThreadBean()
	{
	}
	
	public KougibbsThreadBean(String threadno)
	{
		// The constructor calls setThreadno, so an override of that setter also runs at
		// construction.
		this.setThreadno(threadno);
	}

	public String getThreadno() {
		return threadno;
	}

	public void setThreadno(String threadno) {
		this.threadno = threadno;
	}

}
