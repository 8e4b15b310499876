/*
 * Carries the query for findHojnMkbuMobunResponseList: the scalar keys kaikenen, kaisyocd,
 * ysntkecd and ysnsyocd, plus a list of HojnMkbuCode entries whose filled prefix getCodeListSize
 * measures.
 */
package com.belnonex.campus.system.hojin.hojn.mkbu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 目次部リクエストデータ<br>
 *
 */

public class HojnMkbuMobunRequest implements Serializable {

	private static final long serialVersionUID = 6754092373517624637L;

	private Integer kaikenen;

	private String kaisyocd;

	private String ysntkecd;

	private String ysnsyocd;

	private List<HojnMkbuCode> codeList;

	public Integer getKaikenen() {
		return kaikenen;
	}

	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	public String getKaisyocd() {
		return kaisyocd;
	}

	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	public String getYsntkecd() {
		return ysntkecd;
	}

	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
	}

	public String getYsnsyocd() {
		return ysnsyocd;
	}

	public void setYsnsyocd(String ysnsyocd) {
		this.ysnsyocd = ysnsyocd;
	}

	public List<HojnMkbuCode> getCodeList() {
		return codeList;
	}

	public void setCodeList(List<HojnMkbuCode> codeList) {
		this.codeList = codeList;
	}

	/**
	 * Counts entries from the front while getComp_id() is non-null and stops at the first null, so
	 * [a, b, null, c] gives 2, not 3. An empty list gives 0, but codeList must be set first,
	 * because a null list makes the loop throw NullPointerException.
	 */
	public Integer getCodeListSize() {
		int size = 0;
		for (HojnMkbuCode code : getCodeList()) {
			if (code.getComp_id() != null) {
				size++;
			} else {
				break;
			}
		}
		return size;
	}

}
