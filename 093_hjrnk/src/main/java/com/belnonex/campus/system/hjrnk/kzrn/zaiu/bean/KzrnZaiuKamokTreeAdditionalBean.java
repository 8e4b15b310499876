/*
 * Tracks edits to the settings of one account tree node and turns them into insert and delete
 * entities. Each setInitial* call stores a snapshot and seeds the matching working field with a
 * separate copy, so screen edits leave the snapshot intact. The getCreate* methods list working
 * entries that count as new, the getDelete* methods list snapshot entries missing from the working
 * list, and isChanged combines these diffs with the kmkkz checker.
 */
package com.belnonex.campus.system.hjrnk.kzrn.zaiu.bean;

import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.entity.HKmkbm;
import com.belnonex.campus.domain.entity.HKmkkz;
import com.belnonex.campus.domain.entity.HKmksn;
import com.belnonex.campus.domain.entity.HUkren;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.HojnKsiuUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 科目編成の設定.科目ツリーに追加情報を持つ拡張クラス.
 */
public class KzrnZaiuKamokTreeAdditionalBean implements StateChangeChecker {

	/** 科目体系 */
	private HKmkkz hkmkkz;
	/** 科目部門リスト */
	private List<KzrnZaiuCodeResponse> kmkbmList = new ArrayList<KzrnZaiuCodeResponse>();
	/** 雛形連携リスト */
	private List<KzrnZaiuCodeResponse> ukrenList = new ArrayList<KzrnZaiuCodeResponse>();
	/** 科目資産リスト */
	private List<KzrnZaiuSisanResponse> kmksnList = new ArrayList<KzrnZaiuSisanResponse>();

	/** 初期状態の科目体系 */
	private HKmkkz initialHKmkkz;
	/** 初期状態の科目部門リスト */
	private List<KzrnZaiuCodeResponse> initialKmkbmList = new ArrayList<KzrnZaiuCodeResponse>();
	/** 初期状態の雛形連携リスト */
	private List<KzrnZaiuCodeResponse> initialUkrenList = new ArrayList<KzrnZaiuCodeResponse>();
	/** 初期状態の科目資産リスト */
	private List<KzrnZaiuSisanResponse> initialKmksnList = new ArrayList<KzrnZaiuSisanResponse>();
	/** 画面表示用雛形連携リスト */
	private List<KzrnZaiuCodeResponse> dispUkrenList = new ArrayList<KzrnZaiuCodeResponse>();

	/** ステート変化チェック機能 */
	private BeanStateChangedChecker<HKmkkz> hkmkkzChecker;

	/**
	 * @return hkmkkz 科目体系
	 */
	public HKmkkz getHkmkkz() {
		return hkmkkz;
	}

	/**
	 * @param hkmkkz
	 *            科目体系
	 */
	public void setHkmkkz(HKmkkz hkmkkz) {
		this.hkmkkz = hkmkkz;
	}

	/**
	 * @return kmkbmList 科目部門リスト
	 */
	public List<KzrnZaiuCodeResponse> getKmkbmList() {
		return kmkbmList;
	}

	/**
	 * @param kmkbmList
	 *            科目部門リスト
	 */
	public void setKmkbmList(List<KzrnZaiuCodeResponse> kmkbmList) {
		this.kmkbmList = kmkbmList;
	}

	/**
	 * @return ukrenList 雛形連携リスト
	 */
	public List<KzrnZaiuCodeResponse> getUkrenList() {
		return ukrenList;
	}

	/**
	 * @param ukrenList
	 *            雛形連携リスト
	 */
	public void setUkrenList(List<KzrnZaiuCodeResponse> ukrenList) {
		this.ukrenList = ukrenList;
	}

	/**
	 * @return kmksnList 科目資産リスト
	 */
	public List<KzrnZaiuSisanResponse> getKmksnList() {
		return kmksnList;
	}

	/**
	 * @param kmksnList
	 *            科目資産リスト
	 */
	public void setKmksnList(List<KzrnZaiuSisanResponse> kmksnList) {
		this.kmksnList = kmksnList;
	}

	/**
	 * @return initialHKmkkz 初期状態の科目体系
	 */
	public HKmkkz getInitialHKmkkz() {
		return initialHKmkkz;
	}

	/**
	 * @param initialHKmkkz
	 *            初期状態の科目体系
	 */
	public void setInitialHKmkkz(HKmkkz initialHKmkkz) {
		// A null argument stores null as the snapshot but leaves hkmkkz and hkmkkzChecker as they
		// were, so a checker from an earlier call stays in use.
		this.initialHKmkkz = initialHKmkkz;
		if (initialHKmkkz != null) {
			// The working hkmkkz is a new instance filled from the snapshot through
			// PropertyUtil.copyProperty, so edits made through getHkmkkz do not touch the instance
			// the checker was built from.
			this.hkmkkz = new HKmkkz();
			PropertyUtil.copyProperty(this.hkmkkz, initialHKmkkz);
			hkmkkzChecker = new BeanStateChangedChecker<HKmkkz>(initialHKmkkz);
		}
	}

	/**
	 * @return initialKmkbmList 初期状態の科目部門リスト
	 */
	public List<KzrnZaiuCodeResponse> getInitialKmkbmList() {
		return initialKmkbmList;
	}

	/**
	 * @param initialKmkbmSet
	 *            初期状態の科目部門リスト
	 */
	public void setInitialKmkbmList(List<KzrnZaiuCodeResponse> initialKmkbmSet) {
		this.initialKmkbmList = initialKmkbmSet;
		// The working list is a new ArrayList over the same elements, so adding or removing codes
		// leaves the snapshot list unchanged; a null argument makes the ArrayList constructor
		// throw NullPointerException after the snapshot field is already assigned.
		this.kmkbmList = new ArrayList<KzrnZaiuCodeResponse>(initialKmkbmSet);
	}

	/**
	 * @return initialUkrenList 初期状態の雛形連携リスト
	 */
	public List<KzrnZaiuCodeResponse> getInitialUkrenList() {
		return initialUkrenList;
	}

	/**
	 * @param initialUkrenSet
	 *            初期状態の雛形連携リスト
	 */
	public void setInitialUkrenList(List<KzrnZaiuCodeResponse> initialUkrenSet) {
		this.initialUkrenList = initialUkrenSet;
		// Two separate copies are made: ukrenList feeds the create and delete diffs, while
		// dispUkrenList is not read by any diff method here.
		this.ukrenList = new ArrayList<KzrnZaiuCodeResponse>(initialUkrenSet);
		this.dispUkrenList = new ArrayList<KzrnZaiuCodeResponse>(initialUkrenSet);
	}

	/**
	 * @return initialKmksnList 初期状態の科目資産リスト
	 */
	public List<KzrnZaiuSisanResponse> getInitialKmksnList() {
		return initialKmksnList;
	}

	/**
	 * @param initialKmksnSet
	 *            初期状態の科目資産リスト
	 */
	public void setInitialKmksnList(List<KzrnZaiuSisanResponse> initialKmksnSet) {
		this.initialKmksnList = initialKmksnSet;
		this.kmksnList = new ArrayList<KzrnZaiuSisanResponse>(initialKmksnSet);
	}

	/**
	 * @return dispUkrenList 画面表示用雛形連携リスト
	 */
	public List<KzrnZaiuCodeResponse> getDispUkrenList() {
		return dispUkrenList;
	}

	/**
	 * @param dispUkrenList
	 *            画面表示用雛形連携リスト
	 */
	public void setDispUkrenList(List<KzrnZaiuCodeResponse> dispUkrenList) {
		this.dispUkrenList = dispUkrenList;
	}

	/**
	 * 作成する科目部門リストを作成する。
	 * 
	 * @return 作成する科目部門リスト
	 */
	public List<HKmkbm> getCreateHKmkbmList(HKikmk key) {
		// Example: snapshot [A, B] and working list [B, C] give one HKmkbm, for C; membership is
		// decided by contains, that is by KzrnZaiuCodeResponse.equals.
		List<HKmkbm> returnList = new ArrayList<HKmkbm>();
		for (KzrnZaiuCodeResponse response : getKmkbmList()) {
			if (!getInitialKmkbmList().contains(response)) {
				HKmkbm hkmkbm = new HKmkbm();
				// Each new entity is passed with the given key to
				// HojnKsiuUtil.copyPropertyHKikmkKey before its department code is set; isChanged
				// passes an empty HKikmk because it only reads the size of the result.
				HojnKsiuUtil.copyPropertyHKikmkKey(hkmkbm, key);
				hkmkbm.setBumoncd(response.getCode());
				returnList.add(hkmkbm);
			}
		}
		return returnList;
	}

	/**
	 * 削除する科目部門リストを作成する。
	 * 
	 * @return 削除する科目部門リスト
	 */
	public List<HKmkbm> getDeleteHKmkbmList() {
		// With snapshot [A, B] and working list [B, C] this returns one entity, for A, carrying
		// only updateno and rowid from the snapshot entry, not the key or code.
		List<HKmkbm> returnList = new ArrayList<HKmkbm>();
		for (KzrnZaiuCodeResponse response : getInitialKmkbmList()) {
			if (!getKmkbmList().contains(response)) {
				HKmkbm hkmkbm = new HKmkbm();
				hkmkbm.setUpdateno(response.getUpdateno());
				hkmkbm.setRowid(response.getRowid());
				returnList.add(hkmkbm);
			}
		}
		return returnList;
	}

	/**
	 * 作成する雛形連携リストを作成する。
	 * 
	 * @return 作成する雛形連携リスト
	 */
	public List<HUkren> getCreateHUkrenList(HKikmk key) {
		List<HUkren> returnList = new ArrayList<HUkren>();
		// Works like getCreateHKmkbmList, but the code goes into unkamkcd of an HUkren.
		for (KzrnZaiuCodeResponse response : getUkrenList()) {
			if (!getInitialUkrenList().contains(response)) {
				HUkren hukren = new HUkren();
				HojnKsiuUtil.copyPropertyHKikmkKey(hukren, key);
				hukren.setUnkamkcd(response.getCode());
				returnList.add(hukren);
			}
		}
		return returnList;
	}

	/**
	 * 削除する雛形連携リストを作成する。
	 * 
	 * @return 削除する雛形連携リスト
	 */
	public List<HUkren> getDeleteHUkrenList() {
		// Mirrors getDeleteHKmkbmList for template links, comparing against ukrenList, not
		// dispUkrenList.
		List<HUkren> returnList = new ArrayList<HUkren>();
		for (KzrnZaiuCodeResponse response : getInitialUkrenList()) {
			if (!getUkrenList().contains(response)) {
				HUkren hukren = new HUkren();
				hukren.setUpdateno(response.getUpdateno());
				hukren.setRowid(response.getRowid());
				returnList.add(hukren);
			}
		}
		return returnList;
	}

	/**
	 * 作成する科目資産リストを作成する。
	 * 
	 * @return 作成する科目資産リスト
	 */
	public List<HKmksn> getCreateHKmksnList(HKikmk key) {
		// Unlike the other create methods, this does not consult the snapshot: each working entry
		// whose rowid is empty by StringUtil.isEmpty becomes an insert, and entries that carry a
		// rowid are skipped.
		List<HKmksn> returnList = new ArrayList<HKmksn>();
		for (KzrnZaiuSisanResponse response : getKmksnList()) {
			if (StringUtil.isEmpty(response.getRowid())) {
				HKmksn hkmksn = new HKmksn();
				HojnKsiuUtil.copyPropertyHKikmkKey(hkmksn, key);
				hkmksn.setSisanId(response.getSisanId());
				returnList.add(hkmksn);
			}
		}
		return returnList;
	}

	/**
	 * 削除する科目資産リストを作成する。
	 * 
	 * @return 削除する科目資産リスト
	 */
	public List<HKmksn> getDeleteHKmksnList() {
		List<HKmksn> returnList = new ArrayList<HKmksn>();
		// contains uses KzrnZaiuSisanResponse.equals, which compares sisanId only; for example
		// snapshot ids [1, 2] and working ids [2, 3] delete the row for id 1, even if the working
		// id 2 entry has a different rowid.
		for (KzrnZaiuSisanResponse response : getInitialKmksnList()) {
			if (!getKmksnList().contains(response)) {
				HKmksn hkmksn = new HKmksn();
				hkmksn.setUpdateno(response.getUpdateno());
				hkmksn.setRowid(response.getRowid());
				returnList.add(hkmksn);
			}
		}
		return returnList;
	}

	/**
	 * すべての情報を削除する。
	 */
	public void delete() {
		// Clears the four working lists but neither the snapshots nor hkmkkz, so afterwards each
		// delete method returns an entity for every snapshot element and each create method
		// returns an empty list.
		getKmkbmList().clear();
		getUkrenList().clear();
		getKmksnList().clear();
		getDispUkrenList().clear();
	}

	/**
	 * 科目体系が初期状態から変更されているかを判定する。
	 * 
	 * @return 変更されていれば<code>true</code>
	 */
	public boolean isChangedHkmkkz() {
		// Returns false while no non-null snapshot has been set, because the checker is built only
		// in setInitialHKmkkz.
		return hkmkkzChecker != null && hkmkkzChecker.isChanged(getHkmkkz());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isChanged() {
		boolean result = false;
		// The |= chain evaluates every diff even after one is found, each building full lists; the
		// new HKikmk keys only let the create methods run, since only sizes are read.
		result |= this.isChangedHkmkkz();

		result |= this.getCreateHKmkbmList(new HKikmk()).size() > 0 || this.getDeleteHKmkbmList().size() > 0;
		result |= this.getCreateHUkrenList(new HKikmk()).size() > 0 || this.getDeleteHUkrenList().size() > 0;
		result |= this.getCreateHKmksnList(new HKikmk()).size() > 0 || this.getDeleteHKmksnList().size() > 0;

		return result;
	}
}
