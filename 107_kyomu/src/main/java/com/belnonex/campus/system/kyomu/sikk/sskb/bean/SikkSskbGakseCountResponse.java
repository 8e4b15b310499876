/*
 * Serializable row pairing a gakskkcd code with a long count; the service returns a list of these,
 * and the count dialog shows one table row per element through the getters.
 */
package com.belnonex.campus.system.kyomu.sikk.sskb.bean;

import java.io.Serializable;

public class SikkSskbGakseCountResponse implements Serializable {

	private static final long serialVersionUID = -1257147940626642012L;
	/**
	 * 学内資格
	 */
	private String gakskkcd;
	/**
	 * 件数
	 */
	private long count;

	/**
	 * The no-arg form leaves gakskkcd null and count zero until the setters run.
	 */
	public SikkSskbGakseCountResponse() {
	}

	/**
	 * コンストラクタ
	 * 
	 * @param gakskkcd
	 * @param count
	 */
	public SikkSskbGakseCountResponse(String gakskkcd, long count) {
		this.gakskkcd = gakskkcd;
		this.count = count;
	}

	public long getCount() {
		return count;
	}

	public void setCount(long count) {
		this.count = count;
	}

	public String getGakskkcd() {
		return gakskkcd;
	}

	public void setGakskkcd(String gakskkcd) {
		this.gakskkcd = gakskkcd;
	}

}
