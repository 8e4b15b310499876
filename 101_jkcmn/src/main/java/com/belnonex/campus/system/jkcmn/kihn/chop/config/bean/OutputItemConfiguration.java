/*
 * Collects output item groups by id in a map that keeps insertion order, filled one group at a
 * time through addOutputItem or replaced as a whole with setOutputItemGroupMap.
 */
package com.belnonex.campus.system.jkcmn.kihn.chop.config.bean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 出力項目定義Beanクラス.
 */
public class OutputItemConfiguration implements Serializable {

	/** ＵＩＤ */
	private static final long serialVersionUID = 5332348557321424217L;

	private Map<String, OutputItemGroup> outputItemGroupMap;

	/**
	 * コンストラクタ.
	 */
	public OutputItemConfiguration() {
		outputItemGroupMap = new LinkedHashMap<String, OutputItemGroup>();
	}

	public Map<String, OutputItemGroup> getOutputItemGroupMap() {
		return outputItemGroupMap;
	}

	public void setOutputItemGroupMap(Map<String, OutputItemGroup> outputItemMap) {
		this.outputItemGroupMap = outputItemMap;
	}

	/**
	 * 出力項目グループ定義を追加します。
	 * @param outputItemGroup 出力項目グループ定義
	 */
	public void addOutputItem(OutputItemGroup outputItemGroup){
		// Keyed by group id, so adding a group whose id is already present replaces the earlier
		// group.
		outputItemGroupMap.put(outputItemGroup.getId(),outputItemGroup);
	}

}
