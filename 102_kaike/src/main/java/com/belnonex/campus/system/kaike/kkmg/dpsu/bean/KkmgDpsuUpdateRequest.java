/*
 * A serializable request gathers the changes that KkmgDpsuAppService.update applies in one call.
 * It holds a single HDnpsb to create and one to update. It has create, update and delete lists for
 * HDpkmj, and create and delete lists for HDpssk. The fields inherited from HKywkgUpdateRequest go
 * along with it.
 */
package com.belnonex.campus.system.kaike.kkmg.dpsu.bean;

import com.belnonex.campus.domain.entity.HDnpsb;
import com.belnonex.campus.domain.entity.HDpkmj;
import com.belnonex.campus.domain.entity.HDpssk;
import com.belnonex.campus.domain.hojin.bean.HKywkgUpdateRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * KkmgDpsu更新リクエストクラスです。
 *
 */
public class KkmgDpsuUpdateRequest extends HKywkgUpdateRequest implements Serializable {

	private static final long serialVersionUID = 8877685252430470736L;

	/**
	 * 作成する表示選択情報
	 */
	private HDnpsb createHDnpsb;

	/**
	 * 更新する表示選択情報
	 */
	private HDnpsb updateHDnpsb;

	/**
	 * 作成する表示科目リスト
	 */
	private List<HDpkmj> createHDpkmjList = new ArrayList<HDpkmj>();

	/**
	 * 更新する表示科目リスト
	 */
	private List<HDpkmj> updateHDpkmjList = new ArrayList<HDpkmj>();

	/**
	 * 削除する表示科目リスト
	 */
	private List<HDpkmj> deleteHDpkmjList = new ArrayList<HDpkmj>();

	/**
	 * 作成する表示集計リスト
	 */
	private List<HDpssk> createHDnpsskList = new ArrayList<HDpssk>();

	/**
	 * 削除する表示集計リスト
	 */
	private List<HDpssk> deleteHDnpsskList = new ArrayList<HDpssk>();

	/**
	 * 作成する表示選択情報を取得
	 *
	 * @return createHDnpsb
	 */
	public HDnpsb getCreateHDnpsb() {
		// Either HDnpsb field may be null, because nothing sets them unless a caller does.
		return createHDnpsb;
	}

	/**
	 * 作成する表示選択情報を設定
	 *
	 * @param createHDnpsb
	 *            createHDnpsbを設定
	 */
	public void setCreateHDnpsb(HDnpsb createHDnpsb) {
		this.createHDnpsb = createHDnpsb;
	}

	/**
	 * 更新する表示選択情報を取得
	 *
	 * @return updateHDnpsb
	 */
	public HDnpsb getUpdateHDnpsb() {
		return updateHDnpsb;
	}

	/**
	 * 更新する表示選択情報を設定
	 *
	 * @param updateHDnpsb
	 *            updateHDnpsbを設定
	 */
	public void setUpdateHDnpsb(HDnpsb updateHDnpsb) {
		this.updateHDnpsb = updateHDnpsb;
	}

	/**
	 * 作成する表示科目リストを取得
	 *
	 * @return createHDpkmjList
	 */
	public List<HDpkmj> getCreateHDpkmjList() {
		// Every list starts as an empty ArrayList. A getter therefore returns a non-null list
		// unless a setter stored null, and callers can add entries straight to the returned list.
		return createHDpkmjList;
	}

	/**
	 * 作成する表示科目リストを設定
	 *
	 * @param createHDpkmjList
	 *            createHDpkmjListを設定
	 */
	public void setCreateHDpkmjList(List<HDpkmj> createHDpkmjList) {
		// The setter keeps the given list itself, so later changes by the caller show through this
		// request.
		this.createHDpkmjList = createHDpkmjList;
	}

	/**
	 * 更新する表示科目リストを取得
	 *
	 * @return updateHDpkmjList
	 */
	public List<HDpkmj> getUpdateHDpkmjList() {
		return updateHDpkmjList;
	}

	/**
	 * 更新する表示科目リストを設定
	 *
	 * @param updateHDpkmjList
	 *            updateHDpkmjListを設定
	 */
	public void setUpdateHDpkmjList(List<HDpkmj> updateHDpkmjList) {
		this.updateHDpkmjList = updateHDpkmjList;
	}

	/**
	 * 削除する表示科目リストを取得
	 *
	 * @return deleteHDpkmjList
	 */
	public List<HDpkmj> getDeleteHDpkmjList() {
		return deleteHDpkmjList;
	}

	/**
	 * 削除する表示科目リストを設定
	 *
	 * @param deleteHDpkmjList
	 *            deleteHDpkmjListを設定
	 */
	public void setDeleteHDpkmj(List<HDpkmj> deleteHDpkmjList) {
		// This setter's name differs from the getter getDeleteHDpkmjList. Code that finds the
		// setter by property name will not match the two.
		this.deleteHDpkmjList = deleteHDpkmjList;
	}

	/**
	 * 作成する表示集計リストを取得
	 *
	 * @return createHDnpsskList
	 */
	public List<HDpssk> getCreateHDnpsskList() {
		return createHDnpsskList;
	}

	/**
	 * 作成する表示集計リストを設定
	 *
	 * @param createHDnpsskList
	 *            createHDnpsskListを設定
	 */
	public void setCreateHDnpssk(List<HDpssk> createHDnpsskList) {
		// This name, setCreateHDnpssk, also differs from its getter getCreateHDnpsskList.
		this.createHDnpsskList = createHDnpsskList;
	}

	/**
	 * 削除する表示集計リストを取得
	 *
	 * @return deleteHDnpsskList
	 */
	public List<HDpssk> getDeleteHDnpsskList() {
		return deleteHDnpsskList;
	}

	/**
	 * 削除する表示集計リストを設定
	 *
	 * @param deleteHDnpsskList
	 *            deleteHDnpsskListを設定
	 */
	public void setDeleteHDnpssk(List<HDpssk> deleteHDnpsskList) {
		// This name, setDeleteHDnpssk, likewise differs from its getter getDeleteHDnpsskList.
		this.deleteHDnpsskList = deleteHDnpsskList;
	}

}
