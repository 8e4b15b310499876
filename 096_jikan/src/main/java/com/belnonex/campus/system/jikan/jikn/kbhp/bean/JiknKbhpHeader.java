/*
 * Holds one header entry, keyed by jkntanto, with a staff number, a staff name and the
 * JiknKbhpKougi entries listed under it. It is the top of a tree: header, then kougi, then jikan,
 * then the jiktt and jikky entries.
 */
package com.belnonex.campus.system.jikan.jikn.kbhp.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JiknKbhpHeader implements Serializable {

	/** serial No */
	private static final long serialVersionUID = 9187372701021690581L;
	private Integer jkntanto;
	private String staffNo;
	private String staffName;
	/**
	 * Starts as an empty mutable list, so callers can add through getKougiList() without calling
	 * the setter. setKougiList stores the caller's list itself, not a copy.
	 */
	private List<JiknKbhpKougi> kougiList = new ArrayList<JiknKbhpKougi>();

	public Integer getJkntanto() {
		return jkntanto;
	}

	public List<JiknKbhpKougi> getKougiList() {
		return kougiList;
	}

	public String getStaffName() {
		return staffName;
	}

	public String getStaffNo() {
		return staffNo;
	}

	/**
	 * Only jkntanto is compared, so headers with different staff fields or lists still match. A
	 * null jkntanto on this object throws NullPointerException, while a null jkntanto in the
	 * argument just gives false.
	 */
	public boolean keyEquals(JiknKbhpHeader value) {
		return jkntanto.equals(value.jkntanto);
	}

	public void setJkntanto(Integer jkntanto) {
		this.jkntanto = jkntanto;
	}

	public void setKougiList(List<JiknKbhpKougi> kougiList) {
		this.kougiList = kougiList;
	}

	public void setStaffName(String staffName) {
		this.staffName = staffName;
	}

	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}

}
