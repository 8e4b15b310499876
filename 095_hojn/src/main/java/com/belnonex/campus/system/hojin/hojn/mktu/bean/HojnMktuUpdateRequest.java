/*
 * Carries three lists of entity rows, to create, update and delete, in one serializable request
 * for the application service's update method.
 */
package com.belnonex.campus.system.hojin.hojn.mktu.bean;

import com.belnonex.campus.domain.entity.HMocod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 盛業種目マスタの更新リクエスト情報です
 *
 */
public class HojnMktuUpdateRequest implements Serializable {

	private static final long serialVersionUID = 3303183422094536986L;

	/** 登録用リスト */
	private List<HMocod> createHMocodList;

	/** 更新用リスト */
	private List<HMocod> updateHMocodList;

	/** 削除用リスト */
	private List<HMocod> deleteHMocodList;

	/**
	 * コンストラクタ
	 */
	public HojnMktuUpdateRequest() {
		super();
		// All three lists start empty and mutable, so callers can add rows straight away; a setter
		// can still replace any of them with null.
		setCreateHMocodList( new ArrayList<HMocod>() );
		setUpdateHMocodList( new ArrayList<HMocod>() );
		setDeleteHMocodList( new ArrayList<HMocod>() );
	}

	public List<HMocod> getCreateHMocodList() {
		return createHMocodList;
	}

	public void setCreateHMocodList(List<HMocod> createHMocodList) {
		this.createHMocodList = createHMocodList;
	}

	public List<HMocod> getUpdateHMocodList() {
		return updateHMocodList;
	}

	public void setUpdateHMocodList(List<HMocod> updateHMocodList) {
		this.updateHMocodList = updateHMocodList;
	}

	public List<HMocod> getDeleteHMocodList() {
		return deleteHMocodList;
	}

	public void setDeleteHMocodList(List<HMocod> deleteHMocodList) {
		this.deleteHMocodList = deleteHMocodList;
	}
}
