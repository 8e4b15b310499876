/*
 * Serializable bean pairing a KougiBean with an Integer kaiseqno and a String naiyo. The
 * two-argument constructor fills the first two through their setters and leaves naiyo null until
 * setNaiyo is called.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

public class YofukshuBean implements Serializable {

	private static final long serialVersionUID = -7821312479140180287L;
	
	/**
	 * Serialized along with this bean. If the referenced object is not Serializable, writeObject
	 * throws NotSerializableException.
	 */
	private KougiBean kougiBean;
	private Integer kaiseqno;
	private String naiyo;
	
	public YofukshuBean() {
	}
	
	public YofukshuBean(KougiBean kougiBean, Integer kaiseqno) {
		setKougiBean(kougiBean);
		setKaiseqno(kaiseqno);
	}

	public Integer getKaiseqno() {
		return this.kaiseqno;
	}

	public void setKaiseqno(Integer kaiseqno) {
		this.kaiseqno = kaiseqno;
	}

	public KougiBean getKougiBean() {
		return this.kougiBean;
	}

	public void setKougiBean(KougiBean kougiBean) {
		this.kougiBean = kougiBean;
	}

	public String getNaiyo() {
		return naiyo;
	}

	public void setNaiyo(String naiyo) {
		this.naiyo = naiyo;
	}
	
}
