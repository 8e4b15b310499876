/*
 * Holds one result row: kyryhycd, the numeric kyu and gou, and the String fields mesyokyu and
 * mesyogo. There is no conversion between the Integer and String forms.
 */
package com.belnonex.campus.system.kyuyo.gtji.kmsp.bean;

import java.io.Serializable;

/**
 * 通知書_給料明細書(基本給、手当等)表給号Data.<br>
 */
public class GtjiKmspHyokyugoResponse implements Serializable {
	private static final long serialVersionUID = -4123220309325396856L;

	/** 給料表コード */
	private String kyryhycd;
	/** 級 */
	private Integer kyu;
	/** 号 */
	private Integer gou;
	/** 明細表(級) */
	private String mesyokyu;
	/** 明細表(号) */
	private String mesyogo;

	public String getKyryhycd() {
		return kyryhycd;
	}

	public void setKyryhycd(String kyryhycd) {
		this.kyryhycd = kyryhycd;
	}

	/**
	 * kyu and gou are Integer objects, so they are null rather than zero when no value was set.
	 */
	public Integer getKyu() {
		return kyu;
	}

	public void setKyu(Integer kyu) {
		this.kyu = kyu;
	}

	public Integer getGou() {
		return gou;
	}

	public void setGou(Integer gou) {
		this.gou = gou;
	}

	public String getMesyokyu() {
		return mesyokyu;
	}

	public void setMesyokyu(String mesyokyu) {
		this.mesyokyu = mesyokyu;
	}

	public String getMesyogo() {
		return mesyogo;
	}

	public void setMesyogo(String mesyogo) {
		this.mesyogo = mesyogo;
	}
}
