/*
 * Groups the departments to create, change and delete into one update request, on top of whatever
 * HKywkgUpdateRequest carries. Each list starts empty, so a caller that fills only one kind of
 * change still sends empty, non-null lists for the others.
 */
package com.belnonex.campus.system.hojin.hojn.bmnu.bean;

import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.hojin.bean.HKywkgUpdateRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 部門更新リクエスト */
public class HojnBmnuUpdateRequest extends HKywkgUpdateRequest implements Serializable {
	
	private static final long serialVersionUID = 2367692104748865490L;
	
	/** 作成部門リスト */
	private List<HBumon> createHBumonList = new ArrayList<HBumon>();
	/** 変更部門リスト */
	private List<HBumon> updateHBumonList = new ArrayList<HBumon>();
	/** 削除部門リスト */
	private List<HBumon> deleteHBumonList = new ArrayList<HBumon>();
		
	public List<HBumon> getCreateHBumonList() {
		return createHBumonList;
	}
	/**
	 * Setters replace the whole list, so passing null here makes the matching getter return null
	 * instead of the initial empty list.
	 */
	public void setCreateHBumonList(List<HBumon> createHBumonList) {
		this.createHBumonList = createHBumonList;
	}
	public List<HBumon> getUpdateHBumonList() {
		return updateHBumonList;
	}
	public void setUpdateHBumonList(List<HBumon> updateHBumonList) {
		this.updateHBumonList = updateHBumonList;
	}
	public List<HBumon> getDeleteHBumonList() {
		return deleteHBumonList;
	}
	public void setDeleteHBumonList(List<HBumon> deleteHBumonList) {
		this.deleteHBumonList = deleteHBumonList;
	}
}
