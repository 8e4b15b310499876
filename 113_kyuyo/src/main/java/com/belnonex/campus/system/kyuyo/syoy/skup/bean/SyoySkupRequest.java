/*
 * Carries the search and output conditions for this batch on top of the inherited payroll print
 * request fields: an item code filter, a JSyrdy object, the chosen CSV header items and two Code
 * lists for dropdowns. The same object is the argument to countSyoySkupList on the service and to
 * countSyoySkupList and findSyoySkupList on the DAO.
 */
package com.belnonex.campus.system.kyuyo.syoy.skup.bean;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.List;

public class SyoySkupRequest extends PrintKyuyoRequest {

	/**
	 * Fixed version id for Java serialization; changing it makes previously serialized instances
	 * fail to deserialize.
	 */
	private static final long	serialVersionUID  = -2975656319576630786L;

	/** ソートキー（費目コード） */
	public static final String	SORT_HIMOKUCD	  = "jsyzhm.id.himokucd";

	/** ソートキー（教職員番号） */
	public static final String	SORT_KYSYKNO	  = "jagmtr.kysykNo";

	/** 費目コード */
	private String himokucd;

	/**
	 * Set and read only through setJSrydy and getJSrydy; no other member here touches it.
	 */
	private JSyrdy jsyrdy;

	/** 選択したCSVのヘッダー項目リスト */
	private List<String> csvHeaderItemList;

	/** 末調基礎控除ドロップダウンリスト */
	private List<Code> kimatsuKisoList;

	/** 振込先機関ドロップダウンリスト */
	private List<Code> kinbenKisoList;


	/**
	 * 費目コードをセットします。
	 *
	 * @param himokucd 費目コード
	 */
	public void setHimokucd(String himokucd) {
		this.himokucd = himokucd;
	}

	/**
	 * 費目コードを取得します。
	 *
	 * @return himokucd 費目コード
	 */
	public String getHimokucd() {
		return himokucd;
	}

	/**
	 * JSyrdyをセットします。
	 *
	 * @param jsyrdy
	 */
	public void setJSrydy(JSyrdy jsyrdy) {
		this.jsyrdy = jsyrdy;
	}

	/**
	 * JSyrdyを取得します。
	 *
	 * @return jsyrdy
	 */
	public JSyrdy getJSrydy() {
		return jsyrdy;
	}

	/**
	 * 選択したCSVのヘッダー項目リストを取得します。
	 *
	 * @return csvHeaderItemList 選択したCSV項目のリスト
	 */
	public List<String> getCsvHeaderItemList() {
		return csvHeaderItemList;
	}

	/**
	 * 選択したCSVのヘッダー項目リストを設定します。
	 *
	 * @param csvHeaderItemList 選択したCSVのヘッダー項目リスト
	 */
	public void setCsvHeaderItemList(List<String> csvHeaderItemList) {
		this.csvHeaderItemList = csvHeaderItemList;
	}

	/**
	 * 末調基礎控除ドロップダウンリスト
	 *
	 * @return 末調基礎控除ドロップダウンリスト
	 */
	public List<Code> getKimatsuKisoList() {
		return kimatsuKisoList;
	}

	/**
	 * Stores the list reference as given, with no copy, so later changes the caller makes to the
	 * list show through the getter.
	 */
	public void setKimatsuKisoList(List<Code> kimatsuKisoList) {
		this.kimatsuKisoList = kimatsuKisoList;
	}

	/**
	 * 振込先機関ドロップダウンリスト
	 *
	 * @return 振込先機関ドロップダウンリスト
	 */
	public List<Code> getKinbenKisoList() {
		return kinbenKisoList;
	}

	/**
	 * Like the other dropdown setter, it keeps the given reference with no null check or copy.
	 */
	public void setKinbenKisoList(List<Code> kinbenKisoList) {
		this.kinbenKisoList = kinbenKisoList;
	}
}
