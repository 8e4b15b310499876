package com.belnonex.campus.system.ysnsk.ysmg.ksju.bean;

import java.io.Serializable;

/**
 * Delete request keyed by kaisyocd, ysntkecd and kaikenen. Unlike the find requests, it carries no
 * kubun map. The Integer fields are null until set.
 */
public class YsmgKsjuDeleteRequest implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -3793135090169135760L;

	private String kaisyocd;

	private String ysntkecd;

	private Integer kaikenen;

	/**
	 * updatenoForHskolv and rowidForHskolv form the same HSkolv update number and ROWID pair that
	 * the find responses expose. Set both from one response so they describe the same row.
	 */
	private Integer updatenoForHskolv;

	private String rowidForHskolv;

	/**
	 * returns kaisyocd
	 * 
	 * @return kaisyocd
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * sets kaisyocd.
	 * 
	 * @param kaisyocd
	 *            the value of kaisyocd
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * returns ysntkecd
	 * 
	 * @return ysntkecd
	 */
	public String getYsntkecd() {
		return ysntkecd;
	}

	/**
	 * sets ysntkecd.
	 * 
	 * @param ysntkecd
	 *            the value of ysntkecd
	 */
	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
	}

	/**
	 * returns kaikenen
	 * 
	 * @return kaikenen
	 */
	public Integer getKaikenen() {
		return kaikenen;
	}

	/**
	 * sets kaikenen.
	 * 
	 * @param kaikenen
	 *            the value of kaikenen
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 * returns updatenoForHskolv
	 * 
	 * @return updatenoForHskolv
	 */
	public Integer getUpdatenoForHskolv() {
		return updatenoForHskolv;
	}

	/**
	 * sets updatenoForHskolv.
	 * 
	 * @param updatenoForHskolv
	 *            the value of updatenoForHskolv
	 */
	public void setUpdatenoForHskolv(Integer updatenoForHskolv) {
		this.updatenoForHskolv = updatenoForHskolv;
	}

	/**
	 * returns rowidForHskolv
	 * 
	 * @return rowidForHskolv
	 */
	public String getRowidForHskolv() {
		return rowidForHskolv;
	}

	/**
	 * sets rowidForHskolv.
	 * 
	 * @param rowidForHskolv
	 *            the value of rowidForHskolv
	 */
	public void setRowidForHskolv(String rowidForHskolv) {
		this.rowidForHskolv = rowidForHskolv;
	}

}
