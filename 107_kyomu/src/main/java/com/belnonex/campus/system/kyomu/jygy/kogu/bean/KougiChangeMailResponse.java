/*
 * Holds one student row with gaksekno, shimeiC and two separate strings, mailAdd and mAddrs1.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.bean;

import java.io.Serializable;

public class KougiChangeMailResponse implements Serializable{

	private static final long serialVersionUID = -1193864379239731562L;

	private String mailAdd;

	private String gaksekno;

	private String mAddrs1;

	private String shimeiC;

	public String getGaksekno() {
		return gaksekno;
	}

	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}

	public String getMAddrs1() {
		return mAddrs1;
	}

	/**
	 * The bean property derived from getMAddrs1 and setMAddrs1 is MAddrs1, because Introspector
	 * keeps a name unchanged when its first two letters are capitals.
	 */
	public void setMAddrs1(String addrs1) {
		mAddrs1 = addrs1;
	}

	public String getMailAdd() {
		return mailAdd;
	}

	public void setMailAdd(String mailAdd) {
		this.mailAdd = mailAdd;
	}

	public String getShimeiC() {
		return shimeiC;
	}

	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

}
