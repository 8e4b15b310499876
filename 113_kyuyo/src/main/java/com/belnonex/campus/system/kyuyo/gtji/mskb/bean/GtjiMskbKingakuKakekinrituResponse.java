/*
 * Bundles a JKysai, a JSkkhk and a JSkkkr row with an age and a BigDecimal amount, so they travel
 * together as one serializable result, with only getters and setters.
 */
package com.belnonex.campus.system.kyuyo.gtji.mskb.bean;

import com.belnonex.campus.domain.JKysai;
import com.belnonex.campus.domain.JSkkhk;
import com.belnonex.campus.domain.JSkkkr;

import java.io.Serializable;
import java.math.BigDecimal;

public class GtjiMskbKingakuKakekinrituResponse  implements Serializable{

	/** serial */
	private static final long serialVersionUID = -254975352471166811L;

	/** JKysaiデータ */
	private JKysai jkysai;

	/** JSkkhkデータ */
	private JSkkhk jskkhk;

	/** JSkkkrデータ */
	private JSkkkr jskkkr;

	/** 年齢 */
	private int age;

	/**
	 * Null until setHjkyuyog is called.
	 */
	private BigDecimal hjkyuyog;

	public JKysai getJkysai() {
		// Returns the stored row itself, so changes made to it also affect this bundle.
		return jkysai;
	}

	public void setJkysai(JKysai jkysai) {
		this.jkysai = jkysai;
	}

	public JSkkhk getJskkhk() {
		return jskkhk;
	}

	public void setJskkhk(JSkkhk jskkhk) {
		this.jskkhk = jskkhk;
	}

	public JSkkkr getJskkkr() {
		return jskkkr;
	}

	public void setJskkkr(JSkkkr jskkkr) {
		this.jskkkr = jskkkr;
	}

	/**
	 * @return age
	 */
	public int getAge() {
		// A primitive int, so an age that was never set reads 0.
		return age;
	}

	/**
	 * @param age セットする age
	 */
	public void setAge(int age) {
		this.age = age;
	}

	public BigDecimal getHjkyuyog() {
		return hjkyuyog;
	}

	public void setHjkyuyog(BigDecimal hjkyuyog) {
		this.hjkyuyog = hjkyuyog;
	}

}
