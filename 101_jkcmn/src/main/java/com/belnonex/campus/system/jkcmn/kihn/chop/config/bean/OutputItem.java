/*
 * Holds one output item definition as plain string properties and turns its category string into
 * kubun objects. Items are stored in an OutputItemGroup map keyed by their name, so a name should
 * be unique within its group. The three conversion methods share one pattern: an empty category
 * means no kubun and gives null, and a category name that the target type's valueOf rejects is
 * logged and also gives null instead of an exception, so callers must check for null.
 */
package com.belnonex.campus.system.jkcmn.kihn.chop.config.bean;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.Serializable;

/**
 * 出力項目定義Beanクラス.
 */
public class OutputItem implements Serializable {

	/** ＵＩＤ */
	private static final long serialVersionUID = 5217227402563306193L;
	/**
	 * Static and shared by all instances; used only by the conversion methods to report category
	 * names that could not be resolved.
	 */
	private static final Logger logger = Logger.getLogger(OutputItem.class);

	/**
	 * Key under which OutputItemGroup.addOutputItem stores this item, so a second item with the
	 * same name replaces the first in that group.
	 */
	private String name;
	private String displayName;
	private String itemType;
	private String convType;
	/**
	 * Name looked up by getKubun, getKubunCommon and getKubunJkcmn; an empty string turns
	 * conversion off.
	 */
	private String category;
	private String targetEntity;
	private String getColumnC;
	private String getColumnR;
	private String requiredColumn;
	private String changeName;
	private String validityTerm;
	private String sortName;
	private String validityTermFromAlias;
	private String validityTermToAlias;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getItemType() {
		return itemType;
	}

	public void setItemType(String itemType) {
		this.itemType = itemType;
	}

	public String getConvType() {
		return convType;
	}

	public void setConvType(String convType) {
		this.convType = convType;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getTargetEntity() {
		return targetEntity;
	}

	public void setTargetEntity(String targetEntity) {
		this.targetEntity = targetEntity;
	}

	public String getGetColumnC() {
		return getColumnC;
	}

	public void setGetColumnC(String getColumnC) {
		this.getColumnC = getColumnC;
	}

	public String getGetColumnR() {
		return getColumnR;
	}

	public void setGetColumnR(String getColumnR) {
		this.getColumnR = getColumnR;
	}

	public String getRequiredColumn() {
		return requiredColumn;
	}

	public void setRequiredColumn(String requiredColumn) {
		this.requiredColumn = requiredColumn;
	}

	public String getChangeName() {
		return changeName;
	}

	public void setChangeName(String changeName) {
		this.changeName = changeName;
	}

	/**
	 * Function       - 有効期間指定の出力可/不可を取得します。
	 * @return validityTerm 有効期間指定の出力可/不可(on = 出力　off = 出力しない)
	 */
	public String getValidityTerm() {
		return validityTerm;
	}

	/**
	 * Function       - 有効期間指定の出力可/不可を設定します。
	 * @param validityTerm 有効期間指定の出力可/不可(on = 出力　off = 出力しない)
	 */
	public void setValidityTerm(String validityTerm) {
		this.validityTerm = validityTerm;
	}

	/**
	 * 共通/人事給与区分オブジェクトへの変換を行います。
	 * @param val 変換対象値
	 * @return 区分オブジェクト
	 */
	public Kubun getKubun(String val){
		// An empty category returns before any lookup, so items without a kubun log nothing.
		if (getCategory().equals("")) {
			return null;
		}

		// 共通区分オブジェクトへの変換
		try {
			// Common categories are tried first, so a name defined in both category types resolves
			// to the common one.
			return KubunCommonCategory.valueOf(getCategory()).getKubun(val);
		} catch (IllegalArgumentException e) {
			// Failure here is expected for personnel categories, so it is only logged at debug
			// level before the second lookup.
			logger.debug("共通 区分オブジェクトへの変換失敗：%s", getCategory());
		}

		// 人事給与区分オブジェクトへの変換
		try {
			// Example: a category found only among the personnel categories fails above with a
			// debug line, then returns here.
			return KubunJkcmnCategory.valueOf(getCategory()).getKubun(val);
		} catch (IllegalArgumentException e) {
			logger.debug("人事給与 区分オブジェクトへの変換失敗：%s", getCategory());
		}

		// Reached only when both lookups threw; the caller gets null rather than an exception.
		logger.error("共通と人事給与との区分オブジェクトへの変換失敗しました");
		return null;
	}

	/**
	 * 共通区分オブジェクトへの変換を行います。
	 * @return 変換した区分コードのオブジェクト
	 */
	public KubunCommon getKubunCommon(){
		if (getCategory().equals("")) {
			return null;
		}

		try {

			// Unlike getKubun, this resolves the category name itself to a KubunCommon value and
			// never tries the personnel type, so a personnel category name logs an error and gives
			// null.
			return KubunCommon.valueOf(getCategory());

		} catch (IllegalArgumentException e) {
			logger.error("共通 区分オブジェクトへの変換失敗：%s", getCategory());
		}

		return null;

	}

	/**
	 * 人事給与区分オブジェクトへの変換を行います。
	 * @return 変換した区分コードのオブジェクト
	 */
	public KubunJkcmn getKubunJkcmn(){
		if (getCategory().equals("")) {
			return null;
		}

		try {
			// Mirror of getKubunCommon for KubunJkcmn; a common category name logs an error here
			// and returns null.
			return KubunJkcmn.valueOf(getCategory());
		} catch (IllegalArgumentException e) {
			logger.error("人事給与 区分オブジェクトへの変換失敗：%s", getCategory());
		}

		return null;

	}

	/**
	 * ソートキーを取得します。
	 * @return String
	 */
	public String getSortName(){
		return sortName;
	}

	/**
	 * ソートキーをセットします。
	 * @param sortName ソートキー
	 */
	public void setSortName(String sortName){
		this.sortName = sortName;
	}

	/**
	 * 有効期間(期間指定開始)の別名を取得します。
	 * @return String
	 */
	public String getValidityTermFromAlias(){
		return validityTermFromAlias;
	}

	/**
	 * 有効期間(期間指定開始)の別名をセットします。
	 * @param validityTermFromAlias 有効期間(期間指定開始)の別名
	 */
	public void setValidityTermFromAlias(String validityTermFromAlias){
		this.validityTermFromAlias = validityTermFromAlias;
	}

	/**
	 * 有効期間(期間指定終了)の別名を取得します。
	 * @return String
	 */
	public String getValidityTermToAlias(){
		return validityTermToAlias;
	}

	/**
	 * 有効期間(期間指定終了)の別名をセットします。
	 * @param validityTermToAlias 有効期間(期間指定終了)の別名
	 */
	public void setValidityTermToAlias(String validityTermToAlias){
		this.validityTermToAlias = validityTermToAlias;
	}

}
