/*
 * Bundles the changes passed to updateHCyojkHNyren. HCyojk records are split into insert, update
 * and delete lists, and HNyren records into create and delete lists. Each list starts empty, so a
 * caller fills only the ones it needs, and a setter given null replaces that list with null.
 */
package com.belnonex.campus.system.gakno.gkmg.ncyu.bean;

import com.belnonex.campus.domain.entity.HCyojk;
import com.belnonex.campus.domain.entity.HNyren;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GkmgNcyuUpdateRequest implements Serializable {

	private static final long serialVersionUID = -6731471611289598131L;

	/**
	 * The operation for each HCyojk record is given by which of the three lists holds it, not by
	 * any value on the record itself.
	 */
	private List<HCyojk> insertCyojkList = new ArrayList<HCyojk>();

	private List<HCyojk> updateCyojkList = new ArrayList<HCyojk>();

	private List<HCyojk> deleteCyojkList = new ArrayList<HCyojk>();

	/**
	 * HNyren changes have no update list here, so only create and delete are carried.
	 */
	private List<HNyren> createNyrenList = new ArrayList<HNyren>();

	private List<HNyren> deleteNyrenList = new ArrayList<HNyren>();

	/**
	 * @return insertCyojkList
	 */
	public List<HCyojk> getInsertCyojkList() {
		return insertCyojkList;
	}

	/**
	 * @param insertCyojkList セットする insertCyojkList
	 */
	public void setInsertCyojkList(List<HCyojk> insertCyojkList) {
		this.insertCyojkList = insertCyojkList;
	}

	/**
	 * @return updateCyojkList
	 */
	public List<HCyojk> getUpdateCyojkList() {
		return updateCyojkList;
	}

	/**
	 * @param updateCyojkList セットする updateCyojkList
	 */
	public void setUpdateCyojkList(List<HCyojk> updateCyojkList) {
		this.updateCyojkList = updateCyojkList;
	}

	/**
	 * @return deleteCyojkList
	 */
	public List<HCyojk> getDeleteCyojkList() {
		return deleteCyojkList;
	}

	/**
	 * @param deleteCyojkList セットする deleteCyojkList
	 */
	public void setDeleteCyojkList(List<HCyojk> deleteCyojkList) {
		this.deleteCyojkList = deleteCyojkList;
	}

	/**
	 * @return createNyrenList
	 */
	public List<HNyren> getCreateNyrenList() {
		return createNyrenList;
	}

	/**
	 * @param createNyrenList セットする createNyrenList
	 */
	public void setCreateNyrenList(List<HNyren> createNyrenList) {
		this.createNyrenList = createNyrenList;
	}

	/**
	 * @return deleteNyrenList
	 */
	public List<HNyren> getDeleteNyrenList() {
		return deleteNyrenList;
	}

	/**
	 * @param deleteNyrenList セットする deleteNyrenList
	 */
	public void setDeleteNyrenList(List<HNyren> deleteNyrenList) {
		this.deleteNyrenList = deleteNyrenList;
	}


}
