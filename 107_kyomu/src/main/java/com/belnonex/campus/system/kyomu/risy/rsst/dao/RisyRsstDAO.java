/*
 * Declares a data-access contract with a single no-argument, void lookup method.
 */
package com.belnonex.campus.system.kyomu.risy.rsst.dao;

public interface RisyRsstDAO {

	/**
	 * 履修結果画面における 履修率情報を履修上限マスターから取得します。
	 */
	public void findRstjkByJkmst();
}
