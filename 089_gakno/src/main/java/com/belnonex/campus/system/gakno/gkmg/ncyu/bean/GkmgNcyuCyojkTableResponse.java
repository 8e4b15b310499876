/*
 * Serializable holder that pairs one HCytni record with the HCyojk records for it, and is the
 * element type returned by findHCyojk.
 */
package com.belnonex.campus.system.gakno.gkmg.ncyu.bean;

import com.belnonex.campus.domain.entity.HCyojk;
import com.belnonex.campus.domain.entity.HCytni;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GkmgNcyuCyojkTableResponse implements Serializable {

	private static final long serialVersionUID = -8296145501140647550L;

	private HCytni cytni;

	/**
	 * Starts as an empty list, so getCyojkList returns a non-null list until setCyojkList replaces
	 * it.
	 */
	private List<HCyojk> cyojkList = new ArrayList<HCyojk>();

	/**
	 * @return cyojkList
	 */
	public List<HCyojk> getCyojkList() {
		return cyojkList;
	}

	/**
	 * @param cyojkList セットする cyojkList
	 */
	public void setCyojkList(List<HCyojk> cyojkList) {
		this.cyojkList = cyojkList;
	}

	public HCytni getCytni() {
		return cytni;
	}

	public void setCytni(HCytni cytni) {
		this.cytni = cytni;
	}
}
