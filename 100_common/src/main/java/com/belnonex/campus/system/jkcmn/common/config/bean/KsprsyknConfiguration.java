package com.belnonex.campus.system.jkcmn.common.config.bean;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 個人情報および所属区分リストを表す Bean クラスです。<BR>
 *<BR>
 *<BR>
 */
public class KsprsyknConfiguration {

	/**
	 * 個人情報および所属区分マップ
	 */
	private Map<String, Ksprsykn> ksprsyknMap = new LinkedHashMap<String, Ksprsykn>();

	/**
	 * 個人情報および所属区分マップを取得します。
	 * @return 個人情報および所属区分マップ
	 */
	public Map<String, Ksprsykn> getKsprsyknMap() {
		return ksprsyknMap;
	}

	/**
	 * 個人情報および所属区分マップを設定します。
	 * @param ksprsyknMap 個人情報および所属区分マップ
	 */
	public void setKsprsyknMap(Map<String, Ksprsykn> ksprsyknMap) {
		this.ksprsyknMap = ksprsyknMap;
	}

	/**
	 * 個人情報および所属区分を追加します。
	 * @param ksprsykn 個人情報および所属区分リスト
	 */
	public void addKsprsykn(Ksprsykn ksprsykn) {
		// Keyed by name; a later definition with the same name replaces the earlier one.
		ksprsyknMap.put(ksprsykn.getName(),ksprsykn);
	}

	/**
	 * 個人情報および所属区分を取得します。
	 * @param kubunJkcmn 入力項目名
	 * @return 個人情報および所属区分リスト
	 */
	public Ksprsykn getKsprsykn(KubunJkcmn kubunJkcmn) {
		// Lookup uses the defined name, which must equal a stored name; returns null when none
		// matches.
		return ksprsyknMap.get(kubunJkcmn.getDefinedName());
	}
}
