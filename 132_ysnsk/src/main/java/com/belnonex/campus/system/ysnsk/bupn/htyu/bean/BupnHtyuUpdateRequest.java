/*
 * Carries what an order-date update needs as one serializable object: an ordered-flag string, the
 * order-date update condition taken from the print condition panel's enum, and the parts-master
 * entities to register or update. The entity list starts as an empty ArrayList, so the getter
 * never returns null unless the setter was given null.
 */
package com.belnonex.campus.system.ysnsk.bupn.htyu.bean;

import com.belnonex.campus.domain.entity.HBpnme;
import com.belnonex.campus.system.ysnsk.common.ui.swing.BupinHachuPrintConditionPanel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 部品発注	発注日更新情報Request
 *
 */
public class BupnHtyuUpdateRequest implements Serializable{

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1851412386221968219L;
	/** 発注済 */
	private String hachuzumi;
	/** 発注日更新条件 */
	private BupinHachuPrintConditionPanel.HATTYUDY_SET_COND hattyudySetCond;
	/** 登録・更新対象の部品マスタ */
	private List<HBpnme> updateHbpnmeList = new ArrayList<HBpnme>();

	/**
	 * 発注済を取得します。
	 * @return hachuzumi 発注済
	 */
	public String getHachuzumi() {
		return hachuzumi;
	}

	/**
	 * 発注済を設定します。
	 * @param hachuzumi 発注済
	 */
	public void setHachuzumi(String hachuzumi) {
		this.hachuzumi = hachuzumi;
	}

	/**
	 * 発注日更新条件を取得します。
	 * @return 発注日更新条件
	 */
	public BupinHachuPrintConditionPanel.HATTYUDY_SET_COND getHattyudySetCond() {
		return hattyudySetCond;
	}

	/**
	 * 発注日更新条件を設定します。
	 * @param hattyudySetCond 発注日更新条件
	 */
	public void setHattyudySetCond(BupinHachuPrintConditionPanel.HATTYUDY_SET_COND hattyudySetCond) {
		this.hattyudySetCond = hattyudySetCond;
	}

	/**
	 * 登録・更新対象の部品マスタを取得します。
	 * @return updateHbpnmeList 登録・更新対象の部品マスタ
	 */
	public List<HBpnme> getUpdateHbpnmeList() {
		// Returns the held list itself, so entities a caller adds to the returned list become part
		// of this request.
		return updateHbpnmeList;
	}

	/**
	 * 登録・更新対象の部品マスタを設定します。
	 * @param updateHbpnmeList 登録・更新対象の部品マスタ
	 */
	public void setUpdateHbpnmeList(List<HBpnme> updateHbpnmeList) {
		// Replaces the list reference outright; passing null makes getUpdateHbpnmeList return null
		// instead of the initial empty list.
		this.updateHbpnmeList = updateHbpnmeList;
	}
}
