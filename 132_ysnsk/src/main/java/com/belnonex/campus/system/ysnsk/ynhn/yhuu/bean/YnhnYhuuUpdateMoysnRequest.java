/*
 * Extends FindMobunInfoRequest with ysnsyocd, yosanNo, the updater's name and ID, and a mobunTable
 * string. The four YnhnYhuuDAO copy and insert methods, updateSinseiyenCopy, updateMysnsShime,
 * insertHMoysnList and insertHMysnsList, all take this type.
 */
package com.belnonex.campus.system.ysnsk.ynhn.yhuu.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.FindMobunInfoRequest;

/**
 * 予算実行→予算編成→予算担当 画面の予算編成(H)更新に使用するリクエストBean
 *
 */
public class YnhnYhuuUpdateMoysnRequest extends FindMobunInfoRequest {

	/** シリアルバージョンID */
	private static final long serialVersionUID = 8158940000858610241L;

	/** 工事セットコード */
	private String ysnsyocd;
	/** 予算番号 */
	private Integer yosanNo;
	/** 更新者名 */
	private String updatskn;
	/** 更新者ID */
	private String updatuid;

	/**
	 * Free-form string with no default and no check here; null until setMobunTable is called.
	 */
	private String mobunTable;

	/** 工事セットコード取得 */
	public String getYsnsyocd() {
		return ysnsyocd;
	}
	/** 工事セットコード設定 */
	public void setYsnsyocd(String ysnsyocd) {
		this.ysnsyocd = ysnsyocd;
	}
	/** 予算番号取得 */
	public Integer getYosanNo() {
		return yosanNo;
	}
	/** 予算番号設定 */
	public void setYosanNo(Integer yosanNo) {
		this.yosanNo = yosanNo;
	}
	/** 更新者名取得 */
	public String getUpdatskn() {
		return updatskn;
	}
	/** 更新者名設定 */
	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}
	/** 更新者ID取得 */
	public String getUpdatuid() {
		return updatuid;
	}
	/** 更新者ID設定 */
	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}
	public String getMobunTable() {
		return mobunTable;
	}
	public void setMobunTable(String mobunTable) {
		this.mobunTable = mobunTable;
	}

}
