/*
 * Holds a success flag plus twelve Integer amounts, and the constructor sets all of them at once.
 * Each name is a prefix k or y, then a number 1, 3 or 6, then a suffix kaz or hka. This gives two
 * groups of six, where each number has one kaz field and one hka field.
 */
package com.belnonex.campus.system.jkcmn.common.calc.bean;

public class KojinTuukinteateCalcResultResponse extends AbstractCalcResultResponse {
	private static final long serialVersionUID = -7381860655046960289L;

	/**
	 * The fields are Integer, so any of them may be null, and a caller that unboxes a getter
	 * result to int throws NullPointerException when it is.
	 */
	private Integer k1monkaz;
	private Integer k1monhka;

	private Integer k3monkaz;
	private Integer k3monhka;

	private Integer k6monkaz;
	private Integer k6monhka;

	private Integer y1monkaz;
	private Integer y1monhka;

	private Integer y3monkaz;
	private Integer y3monhka;

	private Integer y6monkaz;
	private Integer y6monhka;

	/**
	 * All twelve arguments share one type, so swapping two of them, such as k1monkaz and k1monhka,
	 * still compiles. The order is the k group first, then the y group; within a group, 1, then 3,
	 * then 6; and within each number, kaz before hka.
	 */
	public KojinTuukinteateCalcResultResponse(boolean result,
			Integer k1monkaz, Integer k1monhka, Integer k3monkaz, Integer k3monhka, Integer k6monkaz, Integer k6monhka,
			Integer y1monkaz, Integer y1monhka, Integer y3monkaz, Integer y3monhka, Integer y6monkaz, Integer y6monhka) {
		// The flag goes through the parent's setter, and then each amount goes through its own
		// setter in argument order.
		super.setResult(result);
		this.setK1monkaz(k1monkaz);
		this.setK1monhka(k1monhka);
		this.setK3monkaz(k3monkaz);
		this.setK3monhka(k3monhka);
		this.setK6monkaz(k6monkaz);
		this.setK6monhka(k6monhka);
		this.setY1monkaz(y1monkaz);
		this.setY1monhka(y1monhka);
		this.setY3monkaz(y3monkaz);
		this.setY3monhka(y3monhka);
		this.setY6monkaz(y6monkaz);
		this.setY6monhka(y6monhka);
	}

	/**
	 * For each number the accessors list hka before kaz, which is the reverse of the constructor's
	 * order.
	 */
	public Integer getK1monhka() {
		return k1monhka;
	}

	public void setK1monhka(Integer k1monhka) {
		this.k1monhka = k1monhka;
	}

	public Integer getK1monkaz() {
		return k1monkaz;
	}

	public void setK1monkaz(Integer k1monkaz) {
		this.k1monkaz = k1monkaz;
	}

	public Integer getK3monhka() {
		return k3monhka;
	}

	public void setK3monhka(Integer k3monhka) {
		this.k3monhka = k3monhka;
	}

	public Integer getK3monkaz() {
		return k3monkaz;
	}

	public void setK3monkaz(Integer k3monkaz) {
		this.k3monkaz = k3monkaz;
	}

	public Integer getK6monhka() {
		return k6monhka;
	}

	public void setK6monhka(Integer k6monhka) {
		this.k6monhka = k6monhka;
	}

	public Integer getK6monkaz() {
		return k6monkaz;
	}

	public void setK6monkaz(Integer k6monkaz) {
		this.k6monkaz = k6monkaz;
	}

	/**
	 * The y accessors repeat this same pattern for the second group of six fields.
	 */
	public Integer getY1monhka() {
		return y1monhka;
	}

	public void setY1monhka(Integer y1monhka) {
		this.y1monhka = y1monhka;
	}

	public Integer getY1monkaz() {
		return y1monkaz;
	}

	public void setY1monkaz(Integer y1monkaz) {
		this.y1monkaz = y1monkaz;
	}

	public Integer getY3monhka() {
		return y3monhka;
	}

	public void setY3monhka(Integer y3monhka) {
		this.y3monhka = y3monhka;
	}

	public Integer getY3monkaz() {
		return y3monkaz;
	}

	public void setY3monkaz(Integer y3monkaz) {
		this.y3monkaz = y3monkaz;
	}

	public Integer getY6monhka() {
		return y6monhka;
	}

	public void setY6monhka(Integer y6monhka) {
		this.y6monhka = y6monhka;
	}

	public Integer getY6monkaz() {
		return y6monkaz;
	}

	public void setY6monkaz(Integer y6monkaz) {
		this.y6monkaz = y6monkaz;
	}

}
