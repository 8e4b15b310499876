/*
 * Holds the input for one registration as a serializable bean: twelve string fields and three Date
 * fields, each with a getter and setter that store or return the value unchanged. There is no
 * validation, default or conversion, so every field starts as null until set.
 */
package com.belnonex.campus.system.jikan.jgyo.kyiu.bean;

import java.io.Serializable;
import java.util.Date;

public class JgyoKyiuRegistRequest implements Serializable{

	/**
	 * A fixed value keeps the serialized form stable; changing it makes instances serialized
	 * earlier fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 5002954450933685358L;

	private String mailfwkn;
	private String sndrNam;
	private String kaisiDy;
	/**
	 * These two values are kept as strings; nothing in this class parses them or checks that one
	 * comes before the other.
	 */
	private String syuryody;
	private String keijibiko;

	private String kanribiko;
	private String kkriyucd;
	private String kkriyu;
	private String kkriyukjkn;
	private String kkhokokn;

	/**
	 * The Date fields keep the caller's instance as given, so mutating that Date afterwards also
	 * changes this bean.
	 */
	private Date keijdyF;
	private Date keijdyT;
	private Date systemdy;
	private String keijitimeFrom;
	private String keijitimeTo;

	public String getMailfwkn() {
		return mailfwkn;
	}
	public void setMailfwkn(String mailfwkn) {
		this.mailfwkn = mailfwkn;
	}
	public String getSndrNam() {
		return sndrNam;
	}
	public void setSndrNam(String sndrNam) {
		this.sndrNam = sndrNam;
	}
	public String getKaisiDy() {
		return kaisiDy;
	}
	public void setKaisiDy(String kaisiDy) {
		this.kaisiDy = kaisiDy;
	}
	public String getSyuryody() {
		return syuryody;
	}
	public void setSyuryody(String syuryody) {
		this.syuryody = syuryody;
	}
	public String getKeijibiko() {
		return keijibiko;
	}
	public void setKeijibiko(String keijibiko) {
		this.keijibiko = keijibiko;
	}
	public String getKanribiko() {
		return kanribiko;
	}
	public void setKanribiko(String kanribiko) {
		this.kanribiko = kanribiko;
	}
	public String getKkriyucd() {
		return kkriyucd;
	}
	public void setKkriyucd(String kkriyucd) {
		this.kkriyucd = kkriyucd;
	}
	public String getKkriyu() {
		return kkriyu;
	}
	public void setKkriyu(String kkriyu) {
		this.kkriyu = kkriyu;
	}
	public String getKkriyukjkn() {
		return kkriyukjkn;
	}
	public void setKkriyukjkn(String kkriyukjkn) {
		this.kkriyukjkn = kkriyukjkn;
	}
	public String getKkhokokn() {
		return kkhokokn;
	}
	public void setKkhokokn(String kkhokokn) {
		this.kkhokokn = kkhokokn;
	}
	public Date getKeijdyF() {
		return keijdyF;
	}
	/**
	 * Stores the reference itself, not a copy; getKeijdyF hands out the same object.
	 */
	public void setKeijdyF(Date keijdyF) {
		this.keijdyF = keijdyF;
	}
	public Date getKeijdyT() {
		return keijdyT;
	}
	public void setKeijdyT(Date keijdyT) {
		this.keijdyT = keijdyT;
	}
	public Date getSystemdy() {
		return systemdy;
	}
	public void setSystemdy(Date systemdy) {
		this.systemdy = systemdy;
	}
	public String getKeijitimeFrom() {
		return keijitimeFrom;
	}
	/**
	 * This time value is separate from the Date fields and is never merged into keijdyF or keijdyT
	 * here.
	 */
	public void setKeijitimeFrom(String keijitimeFrom) {
		this.keijitimeFrom = keijitimeFrom;
	}
	public String getKeijitimeTo() {
		return keijitimeTo;
	}
	public void setKeijitimeTo(String keijitimeTo) {
		this.keijitimeTo = keijitimeTo;
	}
}
