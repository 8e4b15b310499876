/*
 * Extends the risyu response bean with one nullable maxgrdcd string and its accessors.
 */
package com.belnonex.campus.system.kyomu.risy.jmep.bean;

/**
 * 履修(RISYU) Response Bean<br>
 *
 * 履修(RISYU)エンティティの項目カラムを取得したBean.
 */
public class JmepRisyuResponse extends RisyJmepRisyuResponse {

	private static final long serialVersionUID = -4551226827014307123L;

	private String maxgrdcd;

	public String getMaxgrdcd() {
		return maxgrdcd;
	}
	public void setMaxgrdcd(String maxgrdcd) {
		this.maxgrdcd = maxgrdcd;
	}
}
