/*
 * Carries the input of update in HojnMkbuAppService: the kaisyocd and ysntkecd keys, a list of
 * HojnMkbuCode entries, and HojnMkbuMobunResponse rows held in separate createList, updateList and
 * deleteList fields.
 */
package com.belnonex.campus.system.hojin.hojn.mkbu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * マッキング部リクエストデータ<br>
 *
 *
 */

public class HojnMkbuUpdateRequest implements Serializable {

	private static final long serialVersionUID = -5912638788814325546L;

	private String kaisyocd;

	private String ysntkecd;

	private List<HojnMkbuCode> mokknrcdList;

	/**
	 * None of the three row lists, nor mokknrcdList, has a default, so each stays null until its
	 * setter runs. One row type serves all three lists.
	 */
	private List<HojnMkbuMobunResponse> createList;

	private List<HojnMkbuMobunResponse> updateList;

	private List<HojnMkbuMobunResponse> deleteList;

	public String getKaisyocd() {
		return kaisyocd;
	}

	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	public String getYsntkecd() {
		return ysntkecd;
	}

	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
	}

	public List<HojnMkbuCode> getMokknrcdList() {
		return mokknrcdList;
	}

	public void setMokknrcdList(List<HojnMkbuCode> mokknrcdList) {
		this.mokknrcdList = mokknrcdList;
	}

	public List<HojnMkbuMobunResponse> getCreateList() {
		return createList;
	}

	public void setCreateList(List<HojnMkbuMobunResponse> createList) {
		this.createList = createList;
	}

	public List<HojnMkbuMobunResponse> getUpdateList() {
		return updateList;
	}

	public void setUpdateList(List<HojnMkbuMobunResponse> updateList) {
		this.updateList = updateList;
	}

	public List<HojnMkbuMobunResponse> getDeleteList() {
		return deleteList;
	}

	public void setDeleteList(List<HojnMkbuMobunResponse> deleteList) {
		this.deleteList = deleteList;
	}

}
