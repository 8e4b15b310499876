/*
 * Serializable request bean holding Integer kyosyoid and yaksykno, a Long hatureno, six Date
 * values and a SortItemList. Every field starts null and passes through its getter and setter
 * unchanged, with no check that the dates agree with each other.
 */
package com.belnonex.campus.domain.jkysy.bean;

import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;
import java.util.Date;

public class JYakskRequest implements Serializable {

	private static final long serialVersionUID = -5512805102556182125L;

	private Integer kyosyoid;
	/**
	 * java.util.Date is mutable and the bean keeps the reference it was given, so a caller that
	 * changes that Date after setting it also changes this value.
	 */
	private Date date;
	private Date tekenddyover;
	private Date tekenddyeqover;
	private Integer yaksykno;
	private Date teksttdyequal;
	private Date tekenddyequal;
	private Date teksttdyeqdown;
	/**
	 * hatureno is a Long while kyosyoid and yaksykno are Integer; all three are boxed, so null
	 * means unset and unboxing a null throws NullPointerException.
	 */
	private Long hatureno;
	/**
	 * The setter stores the caller's SortItemList object itself, so later changes to that list
	 * show through getSort.
	 */
	private SortItemList sort;

	public Integer getKyosyoid() {
		return kyosyoid;
	}
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}
	public Date getDate() {
		return date;
	}
	public void setDate(Date date) {
		this.date = date;
	}
	public Date getTekenddyover() {
		return tekenddyover;
	}
	public void setTekenddyover(Date tekenddyover) {
		this.tekenddyover = tekenddyover;
	}
	public Date getTekenddyeqover() {
		return tekenddyeqover;
	}
	public void setTekenddyeqover(Date tekenddyeqover) {
		this.tekenddyeqover = tekenddyeqover;
	}
	public Integer getYaksykno() {
		return yaksykno;
	}
	public void setYaksykno(Integer yaksykno) {
		this.yaksykno = yaksykno;
	}
	public Date getTeksttdyequal() {
		return teksttdyequal;
	}
	public void setTeksttdyequal(Date teksttdyequal) {
		this.teksttdyequal = teksttdyequal;
	}
	public Date getTekenddyequal() {
		return tekenddyequal;
	}
	public void setTekenddyequal(Date tekenddyequal) {
		this.tekenddyequal = tekenddyequal;
	}
	public Date getTeksttdyeqdown() {
		return teksttdyeqdown;
	}
	public void setTeksttdyeqdown(Date teksttdyeqdown) {
		this.teksttdyeqdown = teksttdyeqdown;
	}
	public Long getHatureno() {
		return hatureno;
	}
	public void setHatureno(Long hatureno) {
		this.hatureno = hatureno;
	}
	public SortItemList getSort() {
		return sort;
	}
	public void setSort(SortItemList sort) {
		this.sort = sort;
	}
}
