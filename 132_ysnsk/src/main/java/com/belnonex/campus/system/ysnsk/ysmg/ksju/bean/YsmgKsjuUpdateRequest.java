/*
 * Bundles one update call: the HSkolv row plus three lists of YsmgKsjuHKsklvRequest level rows,
 * split into new, changed and removed. Each of those rows can carry its own three lists of HKskjy
 * rows. The lists start empty rather than null, so a caller fills only the groups it needs. Each
 * setter stores the given reference, though, and can replace a default with null.
 */
package com.belnonex.campus.system.ysnsk.ysmg.ksju.bean;

import com.belnonex.campus.domain.entity.HSkolv;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class YsmgKsjuUpdateRequest implements Serializable {

	private static final long serialVersionUID = -1606937070721517686L;

	/**
	 * Starts null until setHskolv is called, unlike the three lists.
	 */
	private HSkolv hskolv;

	/**
	 * H_KSKLVレベル情報：新規
	 */
	private List<YsmgKsjuHKsklvRequest> commitHksklvList = new ArrayList<YsmgKsjuHKsklvRequest>();

	/**
	 * H_KSKLVレベル情報：更新
	 */
	private List<YsmgKsjuHKsklvRequest> updateHksklvList = new ArrayList<YsmgKsjuHKsklvRequest>();

	/**
	 * H_KSKLVレベル情報：削除
	 */
	private List<YsmgKsjuHKsklvRequest> deleteHksklvList = new ArrayList<YsmgKsjuHKsklvRequest>();

	/**
	 * @return hskolv
	 */
	public HSkolv getHskolv() {
		return hskolv;
	}

	/**
	 * @param hskolv
	 *            the hskolv to set
	 */
	public void setHskolv(HSkolv hskolv) {
		this.hskolv = hskolv;
	}

	/**
	 * @return H_KSKLVレベル情報：新規
	 */
	public List<YsmgKsjuHKsklvRequest> getCommitHksklvList() {
		return commitHksklvList;
	}

	/**
	 * @param commitHksklvList
	 *            H_KSKLVレベル情報：新規
	 */
	public void setCommitHksklvList(List<YsmgKsjuHKsklvRequest> commitHksklvList) {
		// Holds the caller's list itself, so later changes to that list show through this request.
		this.commitHksklvList = commitHksklvList;
	}

	/**
	 * @return H_KSKLVレベル情報：更新
	 */
	public List<YsmgKsjuHKsklvRequest> getUpdateHksklvList() {
		return updateHksklvList;
	}

	/**
	 * @param updateHksklvList
	 *            H_KSKLVレベル情報：更新
	 */
	public void setUpdateHksklvList(List<YsmgKsjuHKsklvRequest> updateHksklvList) {
		this.updateHksklvList = updateHksklvList;
	}

	/**
	 * @return H_KSKLVレベル情報：削除
	 */
	public List<YsmgKsjuHKsklvRequest> getDeleteHksklvList() {
		return deleteHksklvList;
	}

	/**
	 * @param deleteHksklvList
	 *            H_KSKLVレベル情報：削除
	 */
	public void setDeleteHksklvList(List<YsmgKsjuHKsklvRequest> deleteHksklvList) {
		this.deleteHksklvList = deleteHksklvList;
	}
}
