/*
 * Carries the edits that update and delete receive: HMkykg rows to update, HMykgs rows split into
 * lists to add, update and delete, and one HSkolv to update. Each of the four list getters stores
 * and returns a new empty ArrayList when its field is null, so callers can add to the returned
 * list directly and never get null from these getters. The HSkolv getter has no such default.
 */
package com.belnonex.campus.system.ysnsk.ysmg.myku.bean;

import com.belnonex.campus.domain.entity.HMkykg;
import com.belnonex.campus.domain.entity.HMykgs;
import com.belnonex.campus.domain.entity.HSkolv;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 免許区分情報更新要求パラメータクラス。
 *
 */
public class YsmgMykuUpdateRequest implements Serializable {

    /**
     * 序列番号
     */
    private static final long serialVersionUID = 8468567433775866652L;

    /** 教員免許情報(更新用)リスト */
    private List<HMkykg> updateHMkykgList;

    /** 免許科目(追加用)リスト */
    private List<HMykgs> addHMykgsList;

    /** 免許科目(更新用)リスト */
    private List<HMykgs> updateHMykgsList;

    /** 免許科目(削除用)リスト */
    private List<HMykgs> deleteHMykgsList;

    /** 人事異動情報更新用 */
    private HSkolv updateHSkolv;

    /**
     * 教員免許情報(更新用)リストを取得
     * @return 教員免許情報(更新用)リスト
     */
	public List<HMkykg> getUpdateHMkykgList() {
        // A null field is replaced here whether it was never set or was set to null through the
        // setter. For example, setUpdateHMkykgList(null) followed by getUpdateHMkykgList() returns
        // a new empty list, and that list is stored, so a getter call changes the object's state.
        if (updateHMkykgList == null) {
            this.updateHMkykgList =  new ArrayList<HMkykg>();
        }
		return updateHMkykgList;
	}

    /**
     * 教員免許情報(更新用)リストを設定
     * @param updateHMkykgList 教員免許情報(更新用)リスト
     */
	public void setUpdateHMkykgList(List<HMkykg> updateHMkykgList) {
		// Keeps a reference to the caller's list, so later changes the caller makes to it show
		// through the getter.
		this.updateHMkykgList = updateHMkykgList;
	}

    /**
     * 免許科目(追加用)リストを取得
     * @return 免許科目(追加用)リスト
     */
	public List<HMykgs> getAddHMykgsList() {
        if (addHMykgsList == null) {
            this.addHMykgsList =  new ArrayList<HMykgs>();
        }
		return addHMykgsList;
	}

    /**
     * 免許科目(追加用)リストを設定
     * @param addHMykgsList 免許科目(追加用)リスト
     */
	public void setAddHMykgsList(List<HMykgs> addHMykgsList) {
		this.addHMykgsList = addHMykgsList;
	}

    /**
     * 免許科目(更新用)リストを取得
     * @return 免許科目(更新用)リスト
     */
	public List<HMykgs> getUpdateHMykgsList() {
        if (updateHMykgsList == null) {
            this.updateHMykgsList =  new ArrayList<HMykgs>();
        }
		return updateHMykgsList;
	}

    /**
     * 免許科目(更新用)リストを設定
     * @param updateHMykgsList 免許科目(更新用)リスト
     */
	public void setUpdateHMykgsList(List<HMykgs> updateHMykgsList) {
		this.updateHMykgsList = updateHMykgsList;
	}

	/**
     * 免許科目(削除用)リストを取得
     * @return 免許科目(削除用)リスト
     */
	public List<HMykgs> getDeleteHMykgsList() {
        if (deleteHMykgsList == null) {
            this.deleteHMykgsList =  new ArrayList<HMykgs>();
        }
		return deleteHMykgsList;
	}

    /**
     * 免許科目(削除用)リストを設定
     * @param deleteHMykgsList 免許科目(削除用)リスト
     */
	public void setDeleteHMykgsList(List<HMykgs> deleteHMykgsList) {
		this.deleteHMykgsList = deleteHMykgsList;
	}

    /**
     * 人事異動情報を取得
     * @return 人事異動情報
     */
	public HSkolv getUpdateHSkolv() {
		// May return null, because this field gets no default the way the list fields do.
		return updateHSkolv;
	}

    /**
     * 人事異動情報を設定
     * @param updateHSkolv 人事異動情報
     */
	public void setUpdateHSkolv(HSkolv updateHSkolv) {
		this.updateHSkolv = updateHSkolv;
	}

}
