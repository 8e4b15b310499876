/*
 * Serializable input carrying nyusinen, jyukenno and jyusyucd plus a two-level kubun map of
 * strings; it is the argument type of the DAO's findSgnsyInfo lookup.
 */
package com.belnonex.campus.system.gakno.gkmg.gokt.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class GkmgGoktRequest implements Serializable, ParamSettable{

	private static final long serialVersionUID = -2600754169628608663L;

	private Integer nyusinen;

	private String jyukenno;

	private String jyusyucd;

	/**
	 * Created empty together with the object and given no setter, so it is never null on a new
	 * request; getKubun hands back this same map, and callers fill it in place.
	 */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

	public Integer getNyusinen() {
		return nyusinen;
	}

	public void setNyusinen(Integer nyusinen) {
		this.nyusinen = nyusinen;
	}

	public String getJyukenno() {
		return jyukenno;
	}

	public void setJyukenno(String jyukenno) {
		this.jyukenno = jyukenno;
	}

	public String getJyusyucd() {
		return jyusyucd;
	}

	public void setJyusyucd(String jyusyucd) {
		this.jyusyucd = jyusyucd;
	}

	public Map<String, Map<String, String>> getKubun() {
		return kubun;
	}
}
