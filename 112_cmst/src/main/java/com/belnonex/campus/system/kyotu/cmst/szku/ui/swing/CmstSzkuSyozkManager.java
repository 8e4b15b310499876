/*
 * Tracks edits to a list of Syozk records in three maps keyed by SyozkPK. The held map holds the
 * current set of records. The create/update map holds records added since loading, and the delete
 * map holds records removed since loading. add either cancels a pending delete of the same key or
 * queues the record for create/update, and it fills empty levels 2 to 5 with TEISU_SYOZK. delete
 * treats the given key as a pattern: every held record that matches it moves to the delete map,
 * and the held map is rebuilt without those records. Callers read the three maps through the
 * getters.
 */
package com.belnonex.campus.system.kyotu.cmst.szku.ui.swing;

import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 所属マスタのCRUDを判断するクラスです。
 */
public class CmstSzkuSyozkManager implements Serializable {
	private static final long serialVersionUID = -7865155546267956035L;

	/**
	 * 読み込み時の所属情報を格納するMapです。
	 * Key:所属PK, Value:所属
	 */
	private Map<SyozkPK, Syozk> syozkMap = new HashMap<SyozkPK, Syozk>();

	/**
	 * 新規登録、または更新対象の所属情報を格納するMapです。
	 * Key:所属PK, Value:所属
	 */
	private Map<SyozkPK, Syozk> createOrUpdateSyozkMap = new HashMap<SyozkPK, Syozk>();

	/**
	 * 削除対象の所属情報を格納するMapです。
	 * Key:所属PK, Value:所属
	 */
	private Map<SyozkPK, Syozk> deleteSyozkMap = new HashMap<SyozkPK, Syozk>();

	/**
	 * コンストラクタ
	 *
	 * @param list 所属情報のリスト
	 */
	public CmstSzkuSyozkManager(List<Syozk> list) {
		// Keys are stored as given, without padding; if the list holds two records with equal
		// keys, the later one replaces the earlier.
		for (Syozk syozk : list) {
			getSyozkMap().put(syozk.getComp_id(), syozk);
		}
	}

	/**
	 * 所属を追加します。
	 *
	 * @param syozk 所属
	 */
	public void add(Syozk syozk) {
		// A key that is pending deletion is taken out of the delete map instead of being queued
		// for create/update; the lookup uses the key before any padding.
		if (getDeleteSyozkMap().containsKey(syozk.getComp_id())) {
			getDeleteSyozkMap().remove(syozk.getComp_id());
		}
		else {
			// 定数の所属CDを設定
			setNotDefineSyozk(syozk);

			// 編集マップへ格納（新規登録、もしくは更新対象）
			getCreateOrUpdateSyozkMap().put(syozk.getComp_id(), syozk);
		}
		// 定数の所属CDを設定
		setNotDefineSyozk(syozk);

		// 保持マップに設定（編集バッファ）
		getSyozkMap().put(syozk.getComp_id(), syozk);
	}

	/**
	 * 定義されていない所属CDに対し定数を設定します。
	 *
	 * @param syozk 所属情報
	 */
	protected void setNotDefineSyozk(Syozk syozk) {
		SyozkPK syozkPK = syozk.getComp_id();

		// Only levels 2 to 5 are padded; settiCd and cd1 are left unchanged. For example, cd1 "01"
		// with cd2 to cd5 empty ends up with cd2 to cd5 set to TEISU_SYOZK.
		if (StringUtil.isEmpty(syozkPK.getSyozkcd5())) {
			syozk.getComp_id().setSyozkcd5(KubunCommon.TEISU_SYOZK.getValue());
		}
		if (StringUtil.isEmpty(syozkPK.getSyozkcd4())) {
			syozk.getComp_id().setSyozkcd4(KubunCommon.TEISU_SYOZK.getValue());
		}
		if (StringUtil.isEmpty(syozkPK.getSyozkcd3())) {
			syozk.getComp_id().setSyozkcd3(KubunCommon.TEISU_SYOZK.getValue());
		}
		if (StringUtil.isEmpty(syozkPK.getSyozkcd2())) {
			syozk.getComp_id().setSyozkcd2(KubunCommon.TEISU_SYOZK.getValue());
		}
	}

	/**
	 * 選択された所属配下の所属情報をすべて削除対象とします。
	 * @param syozkPK 所属PK
	 */
	public void delete(SyozkPK syozkPK) {

		// 新規登録、もしくは更新マップから該当のものを削除する
		if (getCreateOrUpdateSyozkMap().containsKey(syozkPK)) {
			// Only the exact key is taken out of the create/update map; matching descendants
			// queued there stay.
			getCreateOrUpdateSyozkMap().remove(syozkPK);
		}

		// 編集対象の配下の所属をすべて削除マップに格納する
		for (SyozkPK key: getSyozkMap().keySet()) {
			if (equalsSyozkPKIgnoreNull(syozkPK, key)) {
				getDeleteSyozkMap().put(key, getSyozkMap().get(key));
			}
		}

		// 保持マップから削除対象のものを除いた新規マップを作成する
		Map<SyozkPK, Syozk> tmpSyozkMap = new HashMap<SyozkPK, Syozk>();
		// The held map is copied before anything is removed, so no entry is removed from the key
		// set while the loop is iterating over it.
		copySyozkMap(tmpSyozkMap);
		for (SyozkPK key : getSyozkMap().keySet()) {
			if (equalsSyozkPKIgnoreNull(syozkPK, key)) {
				tmpSyozkMap.remove(key);
			}
		}
		// The field is replaced with the filtered copy, so a map obtained earlier from getSyozkMap
		// still holds the deleted records.
		syozkMap = tmpSyozkMap;

	}

	/**
	 * 保持マップをコピーします。
	 *
	 * @param copyMap コピー先のマップ
	 */
	protected void copySyozkMap(Map<SyozkPK, Syozk> copyMap) {
		for (SyozkPK key : getSyozkMap().keySet()) {
			copyMap.put(key, getSyozkMap().get(key));
		}
	}


	/**
	 * 選択されている所属以下の所属PKの中にkeyとなる所属PKがある場合はtrueを返します。
	 *
	 * @param syozkPK1 所属PK
	 * @param syozkPK2 所属PK
	 * @return Null値をIgnoreした場合に一致する場合はtrue
	 */
	protected boolean equalsSyozkPKIgnoreNull(SyozkPK syozkPK1, SyozkPK syozkPK2) {
		// Each non-null field of syozkPK1 must equal the same field of syozkPK2, and null fields
		// match anything. For example, settiCd "S", cd1 "01" and nulls elsewhere match every key
		// under S/01.
		if (syozkPK1.getSettiCd() != null) {
			if (!syozkPK2.getSettiCd().equals(syozkPK1.getSettiCd())) {
				return false;
			}
		}
		if (syozkPK1.getSyozkcd1() != null) {
			if (!syozkPK2.getSyozkcd1().equals(syozkPK1.getSyozkcd1())) {
				return false;
			}
		}
		if (syozkPK1.getSyozkcd2() != null) {
			if (!syozkPK2.getSyozkcd2().equals(syozkPK1.getSyozkcd2())) {
				return false;
			}
		}
		if (syozkPK1.getSyozkcd3() != null) {
			if (!syozkPK2.getSyozkcd3().equals(syozkPK1.getSyozkcd3())) {
				return false;
			}
		}
		if (syozkPK1.getSyozkcd4() != null) {
			if (!syozkPK2.getSyozkcd4().equals(syozkPK1.getSyozkcd4())) {
				return false;
			}
		}
		if (syozkPK1.getSyozkcd5() != null) {
			if (!syozkPK2.getSyozkcd5().equals(syozkPK1.getSyozkcd5())) {
				return false;
			}
		}
		// This is reached when no non-null field differed; if every field of syozkPK1 is null,
		// every key matches.
		return true;
	}

	/**
	 * Mapを取得します。
	 * @return 新規登録・更新マップ
	 */
	public Map<SyozkPK, Syozk> getCreateOrUpdateSyozkMap() {
		// Returns the live map, so any change a caller makes to it changes this manager's state.
		return createOrUpdateSyozkMap;
	}

	/**
	 * Mapを取得します。
	 *
	 * @return 削除マップ
	 */
	public Map<SyozkPK, Syozk> getDeleteSyozkMap() {
		return deleteSyozkMap;
	}
	/**
	 * Mapを取得します。
	 * @return 保持マップ
	 */
	public Map<SyozkPK, Syozk> getSyozkMap() {
		return syozkMap;
	}
}
