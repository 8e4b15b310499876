/*
 * Holds one output row of the KzrnZaip listing: a level name, a kind code and name text, an
 * integer quantity, a location code, and BigDecimal area and amount. It is a serializable bean
 * with one get/set pair per field and no logic; KzrnZaipDAO.findKzrnZaipList returns a list of
 * these.
 */
package com.belnonex.campus.system.hjrnk.kzrn.zaip.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class KzrnZaipResponse implements Serializable {

	/**
	 * 番号
	 */
	private static final long serialVersionUID = 1333829386808870208L;

	/**科目レベル名称**/
	private String kmklvlkn;
	
	/**家産種類コード・家産種類名称**/
	private String ksinamC;

	/**数量**/
	private Integer suuryou;
	
	/**置き場所コード**/
	private String sutanicd;
	
	/**面積**/
	private BigDecimal menseki;
	
	/**金額**/
	private BigDecimal kingaku;


	
	public String getKmklvlkn() {
		return kmklvlkn;
	}

	public void setKmklvlkn(String kmklvlkn) {
		this.kmklvlkn = kmklvlkn;
	}

	public String getKsinamC() {
		return ksinamC;
	}

	public void setKsinamC(String ksinamC) {
		this.ksinamC = ksinamC;
	}

	public Integer getSuuryou() {
		return suuryou;
	}

	public void setSuuryou(Integer suuryou) {
		this.suuryou = suuryou;
	}

	public String getSutanicd() {
		return sutanicd;
	}

	public void setSutanicd(String sutanicd) {
		this.sutanicd = sutanicd;
	}

	/**
	 * BigDecimal keeps area and amount exact, without the rounding of float or double.
	 */
	public BigDecimal getMenseki() {
		return menseki;
	}

	public void setMenseki(BigDecimal menseki) {
		this.menseki = menseki;
	}

	public BigDecimal getKingaku() {
		return kingaku;
	}

	public void setKingaku(BigDecimal kingaku) {
		this.kingaku = kingaku;
	}




}
