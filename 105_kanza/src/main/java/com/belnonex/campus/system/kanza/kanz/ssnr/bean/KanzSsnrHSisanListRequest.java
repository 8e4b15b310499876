/*
 * Search request for asset lists that adds, to the common list request, one holder of extraction
 * info for the new asset number, one for the old asset number, and a flag that limits the
 * extraction targets. Both holders are created when the request is, so their getters return
 * non-null unless a setter is given null.
 */
package com.belnonex.campus.system.kanza.kanz.ssnr.bean;

import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListRequest;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractVariousInfoRequest;

/**
 * 資産リスト検索用の情報。
 */
public class KanzSsnrHSisanListRequest extends FindHSisanListRequest implements Pagable {

	private static final long serialVersionUID = -3474129845218738060L;
	
	/**
	 * 新資産番号から取得する各種情報を格納
	 */
	private HojnExtractVariousInfoRequest sisanNoExtractVariousInfo = new HojnExtractVariousInfoRequest();
	
	/**
	 * 旧資産番号から取得する各種情報を格納
	 */
	private HojnExtractVariousInfoRequest oldSisanNoExtractVariousInfo = new HojnExtractVariousInfoRequest();
	
	/**
	 * 抽出対象を限定するかどうか。
	 */
	private boolean taisyou;
	
	/**
	 * 新資産番号から取得する各種情報を取得します。
	 * @return 新資産番号から取得する各種情報。
	 */
	public HojnExtractVariousInfoRequest getSisanNoExtractVariousInfo() {
		// Returns the held instance itself, so a caller can fill it in place without calling the
		// setter.
		return sisanNoExtractVariousInfo;
	}

	/**
	 * 新資産番号から取得する各種情報を設定します。
	 * @param sisanNoExtractVariousInfo 新資産番号から取得する各種情報。
	 */
	public void setSisanNoExtractVariousInfo(
			HojnExtractVariousInfoRequest sisanNoExtractVariousInfo) {
		// Replaces the holder outright; passing null makes the getter return null.
		this.sisanNoExtractVariousInfo = sisanNoExtractVariousInfo;
	}
	
	/**
	 * 旧資産番号から取得する各種情報を取得します。
	 * @return 旧資産番号から取得する各種情報。
	 */
	public HojnExtractVariousInfoRequest getOldSisanNoExtractVariousInfo() {
		return oldSisanNoExtractVariousInfo;
	}

	/**
	 * 旧資産番号から取得する各種情報を設定します。
	 * @param oldSisanNoExtractVariousInfo 旧資産番号から取得する各種情報。
	 */
	public void setOldSisanNoExtractVariousInfo(
			HojnExtractVariousInfoRequest oldSisanNoExtractVariousInfo) {
		this.oldSisanNoExtractVariousInfo = oldSisanNoExtractVariousInfo;
	}

	/**
	 * 抽出対象を限定するかを取得します。
	 * @return 抽出対象を限定する場合はtrue。
	 */
	public boolean isTaisyou() {
		// Defaults to false, meaning unlimited, until setTaisyou is called.
		return taisyou;
	}

	/**
	 * 抽出対象を限定するかを設定します。
	 * @param taisyou 抽出対象を限定する場合はtrue。
	 */
	public void setTaisyou(boolean taisyou) {
		this.taisyou = taisyou;
	}
}
