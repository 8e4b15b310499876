/*
 * Pairs a threadno with a tokoNo in one Serializable value. The two-argument constructor fills
 * both values through the setters.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

public class KougibbTokoBean implements Serializable
{

	/** serialVersionUID */
	private static final long serialVersionUID = -3050612230886205546L;
	private String threadno;
	private String tokoNo;
	
	public KougibbTokoBean()
	{
	}
	
	public KougibbTokoBean(String threadno, String tokoNo)
	{
		// Because the constructor goes through the setters, a subclass that overrides them also
		// sees the values passed to the constructor.
		this.setThreadno(threadno);
		this.setTokoNo(tokoNo);
	}

	public String getThreadno() {
		return threadno;
	}

	public void setThreadno(String threadno) {
		this.threadno = threadno;
	}

	public String getTokoNo() {
		return tokoNo;
	}

	public void setTokoNo(String tokoNo) {
		this.tokoNo = tokoNo;
	}

}
