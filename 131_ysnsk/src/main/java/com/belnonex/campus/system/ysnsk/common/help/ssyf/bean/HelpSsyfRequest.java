package com.belnonex.campus.system.ysnsk.common.help.ssyf.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申請者ヘルプリクエスト
 */
public class HelpSsyfRequest implements Serializable, ParamSettable {

	/** SerialVersionUID */
	private static final long serialVersionUID = -2235230288962848839L;

	/** 申請者ヘルプ検索 申請先機能NO */
	private String ysfindkn;

	/** 機能毎の部署コードリスト */
	private List<String> yakuwacdList;

	/** 動的部署共通区分 */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

	/** 動的対象フラグ */
	private String taisyflg;

	/**
	 * @return ysfindkn
	 */
	public String getYsfindkn() {
		return ysfindkn;
	}

	/**
	 * 申請者ヘルプ検索 申請先機能NOを設定する
	 * 
	 * @param ysfindkn
	 *            申請先機能NO
	 */
	public void setYsfindkn(String ysfindkn) {
		this.ysfindkn = ysfindkn;
	}

	/**
	 * 機能毎の部署コードリストを取得する
	 * 
	 * @return 機能毎の部署コードリスト
	 */
	public List<String> getYakuwacdList() {
		return yakuwacdList;
	}

	/**
	 * 機能毎の部署コードリストを設定する
	 * 
	 * @param yakuwacdList
	 *            機能毎の部署コードリスト
	 */
	public void setYakuwacdList(List<String> yakuwacdList) {
		this.yakuwacdList = yakuwacdList;
	}

	/**
	 * <p>
	 * 動的部署共通区分を取得し返します。
	 * </p>
	 * 
	 * @return 動的部署共通区分
	 */
	public Map<String, Map<String, String>> getKubun() {
		// Returns the live map, which is never null because it starts empty and has no setter;
		// callers fill it in place.
		return kubun;
	}

	/**
	 * <p>
	 * 動的対象フラグを取得し返します。
	 * </p>
	 * 
	 * @return 動的対象フラグ
	 */
	public String getTaisyflg() {
		// Only null versus non-null matters: null gives "在職", and any other value, even an empty
		// string, gives "退職". The stored text itself is never returned.
		if (taisyflg == null) {
			return "在職";
		}
		return "退職";
	}

	/**
	 * <p>
	 * 動的対象フラグを設定します。
	 * </p>
	 * 
	 * @param taisyflg
	 *            動的対象フラグ
	 */
	public void setTaisyflg(String taisyflg) {
		// Any non-null value makes getTaisyflg report "退職".
		this.taisyflg = taisyflg;
	}

}
