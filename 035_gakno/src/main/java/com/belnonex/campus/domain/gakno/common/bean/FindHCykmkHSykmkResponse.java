/*
 * Serializable result row carrying cyosynen, cysykicd and cyorrkno together with the amounts
 * cyosyyen and syunoyen. It holds only what its setters were given and computes nothing.
 */
package com.belnonex.campus.domain.gakno.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class FindHCykmkHSykmkResponse implements Serializable {

	/** シリアルID */
	private static final long serialVersionUID = -111203787121233571L;

	/** 徴収年 */
	private Integer cyosynen;

	/** 賦課期 */
	private String cysykicd;

	/** 徴収履歴番号 */
	private Integer cyorrkno;

	/** 徴収額 */
	private BigDecimal cyosyyen;

	/** 収納済額 */
	private BigDecimal syunoyen;

	public Integer getCyosynen() {
		return cyosynen;
	}

	public void setCyosynen(Integer cyosynen) {
		this.cyosynen = cyosynen;
	}

	public String getCysykicd() {
		return cysykicd;
	}

	public void setCysykicd(String cysykicd) {
		this.cysykicd = cysykicd;
	}

	public Integer getCyorrkno() {
		return cyorrkno;
	}

	public void setCyorrkno(Integer cyorrkno) {
		this.cyorrkno = cyorrkno;
	}

	/**
	 * Amounts are BigDecimal and keep their exact scale. Compare them with compareTo, because
	 * equals also compares scale: 100 and 100.00 differ under equals.
	 */
	public BigDecimal getCyosyyen() {
		return cyosyyen;
	}

	public void setCyosyyen(BigDecimal cyosyyen) {
		this.cyosyyen = cyosyyen;
	}

	public BigDecimal getSyunoyen() {
		return syunoyen;
	}

	public void setSyunoyen(BigDecimal syunoyen) {
		this.syunoyen = syunoyen;
	}

}
