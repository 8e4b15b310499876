/*
 * Extends the HKsklv entity so that one object carries that row's values plus three lists of
 * HKskjy rows, grouped as rows to register, to update and to delete. YsmgKsjuUpdateRequest holds
 * lists of these objects.
 */
package com.belnonex.campus.system.ysnsk.ysmg.ksju.bean;

import com.belnonex.campus.domain.entity.HKskjy;
import com.belnonex.campus.domain.entity.HKsklv;

import java.util.ArrayList;
import java.util.List;

public class YsmgKsjuHKsklvRequest extends HKsklv {

	private static final long serialVersionUID = 2345006865938917011L;

	/**
	 * 登録対象のHKskjyリスト
	 */
	private List<HKskjy> commitHkskjyList = new ArrayList<HKskjy>();

	/**
	 * 更新対象のHKskjyリスト
	 */
	private List<HKskjy> updateHkskjyList = new ArrayList<HKskjy>();

	/**
	 * 削除対象のHKskjyリスト
	 */
	private List<HKskjy> deleteHkskjyList = new ArrayList<HKskjy>();

	/**
	 * @return 登録対象のHKskjyリスト
	 */
	public List<HKskjy> getCommitHkskjyList() {
		// Returns the live list, so callers can add rows to it directly without calling the
		// setter.
		return commitHkskjyList;
	}

	/**
	 * @param commitHkskjyList
	 *            登録対象のHKskjyリスト
	 */
	public void setCommitHkskjyList(List<HKskjy> commitHkskjyList) {
		// Stores the given list itself, not a copy. Passing null replaces the empty default, and
		// later getter calls then return null.
		this.commitHkskjyList = commitHkskjyList;
	}

	/**
	 * @return 更新対象のHKskjyリスト
	 */
	public List<HKskjy> getUpdateHkskjyList() {
		return updateHkskjyList;
	}

	/**
	 * @param updateHkskjyList
	 *            更新対象のHKskjyリスト
	 */
	public void setUpdateHkskjyList(List<HKskjy> updateHkskjyList) {
		this.updateHkskjyList = updateHkskjyList;
	}

	/**
	 * @return 削除対象のHKskjyリスト
	 */
	public List<HKskjy> getDeleteHkskjyList() {
		return deleteHkskjyList;
	}

	/**
	 * @param deleteHkskjyList
	 *            削除対象のHKskjyリスト
	 */
	public void setDeleteHkskjyList(List<HKskjy> deleteHkskjyList) {
		this.deleteHkskjyList = deleteHkskjyList;
	}

}
