/*
 * Describes one group of output items: entity and display settings, an insertion-ordered map of
 * its OutputItem definitions keyed by item name, and an optional link to a child group. Groups are
 * in turn collected by id in OutputItemConfiguration.
 */
package com.belnonex.campus.system.jkcmn.kihn.chop.config.bean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 出力項目グループ定義Beanクラス.
 */
public class OutputItemGroup implements Serializable {

	/** ＵＩＤ */
	private static final long serialVersionUID = -9050473177283938625L;

	private String id;
	private String entity;
	private String displayName;
	private String displayNameR;
	private String requiredEntity;
	private String validityTerm;
	/**
	 * Created with the instance so addOutputItem works at once; the LinkedHashMap returns items in
	 * the order they were added.
	 */
	private Map<String, OutputItem> outputItemMap = new LinkedHashMap<String, OutputItem>();
	/**
	 * A single child reference, so nested groups form a chain; null when the group has no child.
	 */
	private OutputItemGroup childOutputItemGroup;

	public Map<String, OutputItem> getOutputItemMap() {
		return outputItemMap;
	}

	/**
	 * Stores the given map itself, so later addOutputItem calls write into the caller's map and
	 * follow its ordering.
	 */
	public void setOutputItemMap(Map<String, OutputItem> outputItemList) {
		this.outputItemMap = outputItemList;
	}

	/**
	 * 出力項目定義を追加します。
	 * @param outputItem 出力項目定義
	 */
	public void addOutputItem(OutputItem outputItem){
		// With the default map, an item whose name is already present replaces the earlier entry
		// but keeps that entry's place in the order.
		outputItemMap.put(outputItem.getName(),outputItem);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getEntity() {
		return entity;
	}

	public void setEntity(String entity) {
		this.entity = entity;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * @return displayNameR
	 */
	public String getDisplayNameR() {
		return displayNameR;
	}

	/**
	 * @param displayNameR 設定する displayNameR
	 */
	public void setDisplayNameR(String displayNameR) {
		this.displayNameR = displayNameR;
	}

	public String getRequiredEntity() {
		return requiredEntity;
	}

	public void setRequiredEntity(String requiredEntity) {
		this.requiredEntity = requiredEntity;
	}

	public OutputItemGroup getChildOutputItemGroup() {
		return childOutputItemGroup;
	}

	public void setChildOutputItemGroup(OutputItemGroup childOutputItemGroup) {
		this.childOutputItemGroup = childOutputItemGroup;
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
}
