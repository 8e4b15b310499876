/*
 * Wraps an HYokmk entity for this screen by copying its properties in at construction and adding a
 * type that marks the row as CREATE, UPDATE or DELETE.
 */
package com.belnonex.campus.system.kaike.kkmg.ksiu.bean;

import com.belnonex.campus.domain.entity.HYokmk;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * KkmgKsiuYokmkBeanは、KkmgKsiuYokmk情報保持するクラスです。<br>
 *
 */
public class KkmgKsiuYokmkBean extends HYokmk {

	/** シリアルバージョンID */
	private static final long serialVersionUID = 7188810118513306778L;

	/** KkmgKsiuYokmkType:要素分類の状態 */
	private KkmgKsiuYokmkType type;

	/**
	 * KkmgKsiuYokmkTypeは、KkmgKsiuYokmkの状態<br>
	 *
	 */
	public enum KkmgKsiuYokmkType {

		/** 作成 */
		CREATE,

		/** 編集 */
		UPDATE,

		/** 削除 */
		DELETE;
	}

	/**
	 * コンストラクタは、インスタンスを構築します。
	 *
	 * @param hyokmk KkmgKsiuYokmk.
	 */
	public KkmgKsiuYokmkBean(HYokmk hyokmk) {

		// The copy happens only here; type is not set by the constructor and stays null until
		// setType is called.
		PropertyUtil.copyProperty(this, hyokmk);
	}

	/**
	 * typeを取得します。
	 *
	 * @return type
	 */
	public KkmgKsiuYokmkType getType() {
		return type;
	}

	/**
	 * typeを設定します。
	 *
	 * @param type
	 */
	public void setType(KkmgKsiuYokmkType type) {
		this.type = type;
	}
}
