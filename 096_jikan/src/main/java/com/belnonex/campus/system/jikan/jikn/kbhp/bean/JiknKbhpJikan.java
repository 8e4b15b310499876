/*
 * Holds one jikan slot under a JiknKbhpKougi, identified by jikanNo. It carries several codes,
 * display strings and two sort numbers, plus two child lists of JiknKbhpJiktt and JiknKbhpJikky
 * entries. It is a plain serializable bean whose getters hand back the live lists, so callers fill
 * them in place.
 */
package com.belnonex.campus.system.jikan.jikn.kbhp.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JiknKbhpJikan implements Serializable {
	/** serial No */
	private static final long serialVersionUID = 3876423815881006825L;
	private Integer jikanNo;
	private String jkikancd;
	private String yobikn;
	private String jigencd;
	private String jigenkn;
	/**
	 * Both child lists are created empty, so their getters return null only after a setter has
	 * passed null. The setters store the given list by reference, without copying.
	 */
	private List<JiknKbhpJiktt> jikttList = new ArrayList<JiknKbhpJiktt>();
	private List<JiknKbhpJikky> jikkyList = new ArrayList<JiknKbhpJikky>();
	private String kaksyucd;
	/**
	 * The sort numbers are boxed Integers and stay null until set, so any ordering built on them
	 * must allow for null.
	 */
	private Integer jkikanSortNo;
	private Integer jigenSortNo;
	private String kikankn;
	private String kzengokn;
	private String jzengokn;

	public String getJigencd() {
		return jigencd;
	}

	public String getJigenkn() {
		return jigenkn;
	}

	public Integer getJikanNo() {
		return jikanNo;
	}

	public List<JiknKbhpJikky> getJikkyList() {
		return jikkyList;
	}

	public List<JiknKbhpJiktt> getJikttList() {
		return jikttList;
	}

	public String getJkikancd() {
		return jkikancd;
	}

	public String getYobikn() {
		return yobikn;
	}

	/**
	 * Matches on jikanNo alone and ignores codes, names and lists. A null jikanNo here throws
	 * NullPointerException, while a null jikanNo in the argument gives false.
	 */
	public boolean keyEquals(JiknKbhpJikan value) {
		return jikanNo.equals(value.jikanNo);
	}

	public void setJigencd(String jigencd) {
		this.jigencd = jigencd;
	}

	public void setJigenkn(String jigenkn) {
		this.jigenkn = jigenkn;
	}

	public void setJikanNo(Integer jikanNo) {
		this.jikanNo = jikanNo;
	}

	public void setJikkyList(List<JiknKbhpJikky> jikkyList) {
		this.jikkyList = jikkyList;
	}

	public void setJikttList(List<JiknKbhpJiktt> jikttList) {
		this.jikttList = jikttList;
	}

	public void setJkikancd(String jkikancd) {
		this.jkikancd = jkikancd;
	}

	public void setYobikn(String yobikn) {
		this.yobikn = yobikn;
	}

	public String getKaksyucd() {
		return kaksyucd;
	}

	public void setKaksyucd(String kaksyucd) {
		this.kaksyucd = kaksyucd;
	}

	public Integer getJkikanSortNo() {
		return jkikanSortNo;
	}

	public void setJkikanSortNo(Integer jkikanSortNo) {
		this.jkikanSortNo = jkikanSortNo;
	}

	public Integer getJigenSortNo() {
		return jigenSortNo;
	}

	public void setJigenSortNo(Integer jigenSortNo) {
		this.jigenSortNo = jigenSortNo;
	}

	public String getKikankn() {
		return kikankn;
	}

	public void setKikankn(String kikankn) {
		this.kikankn = kikankn;
	}

	public String getKzengokn() {
		return kzengokn;
	}

	public void setKzengokn(String kzengokn) {
		this.kzengokn = kzengokn;
	}

	public String getJzengokn() {
		return jzengokn;
	}

	public void setJzengokn(String jzengokn) {
		this.jzengokn = jzengokn;
	}

}
