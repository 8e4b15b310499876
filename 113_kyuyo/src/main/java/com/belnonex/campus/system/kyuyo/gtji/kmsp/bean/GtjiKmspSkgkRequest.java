/*
 * Carries a kyosyoid, a set of keyaknos, and the syorinen, syoritdy and shikyukn of one lookup.
 */
package com.belnonex.campus.system.kyuyo.gtji.kmsp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 通知書_給料明細書(基本給、手当等)時間給リクエストData.<br>
 */
public class GtjiKmspSkgkRequest implements Serializable {
	private static final long serialVersionUID = 8721399286283030501L;

	private Integer kyosyoid;
	/**
	 * The array starts empty, and the setter turns null into an empty array. Calling setKeyaknos()
	 * with no arguments also stores an empty one, so getKeyaknos returns an empty array rather
	 * than null when nothing was set.
	 */
	private Integer[] keyaknos = new Integer[0];
	private String syorinen;
	private Date syoritdy;
	private String shikyukn;

	public Integer getKyosyoid() {
		return kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public Integer[] getKeyaknos() {
		if(keyaknos == null)
			return null;
		else
			return keyaknos.clone();
	}

	public void setKeyaknos(Integer... keyaknos) {
		if(keyaknos == null){
			this.keyaknos = new Integer[0];
		}else{
			// The array is cloned both here and in getKeyaknos, so later edits to the caller's
			// array, or to a returned array, leave the stored ids unchanged.
			this.keyaknos = keyaknos.clone();
		}
	}

	public String getSyorinen() {
		return syorinen;
	}

	public void setSyorinen(String syorinen) {
		this.syorinen = syorinen;
	}

	public Date getSyoritdy() {
		return syoritdy;
	}

	public void setSyoritdy(Date syoritdy) {
		this.syoritdy = syoritdy;
	}

	public String getShikyukn() {
		return shikyukn;
	}

	public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}
}
