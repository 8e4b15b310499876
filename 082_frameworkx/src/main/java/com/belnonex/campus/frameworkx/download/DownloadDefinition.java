/*
 * Holds one download definition assembled from XML definition files: the class name of the batch
 * to run, template settings, a set of name/value properties, and the columns split into target and
 * non-target lists. Digester rules call addDownloadColumn and addProperty while parsing, and the
 * factory records the file names afterwards. The same file names are later used to reload the
 * definition on the server and compare its class name and properties with a copy sent back in a
 * request. Properties can also be moved as a plain map through getPropertiesMap and
 * setPropertiesMap.
 */
package com.belnonex.campus.frameworkx.download;

import com.belnonex.campus.framework.util.config.ConfigurationProperties;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ダウンロード定義を格納するオブジェクト。
 */
public class DownloadDefinition implements Serializable {

	private static final long serialVersionUID = 8170117218142841127L;

	/**
	 * DownloadAppServiceImpl resolves this name to a DownloadBatch when a download runs, and it
	 * must equal the server-loaded definition's value or the request is rejected.
	 */
	private String downloadClassName;

	private String uiClassName;

	private String templateFileId;

	private String templateTargetRowName;

	private ConfigurationProperties props = ConfigurationProperties
			.getEmptyProperties();

	/**
	 * Holds the columns whose isTarget is true; addDownloadColumn appends them in parse order,
	 * while the setter replaces the whole list.
	 */
	private List<DownloadColumn> targetColumnList = new ArrayList<DownloadColumn>();

	private List<DownloadColumn> unTargetColumnList = new ArrayList<DownloadColumn>();

	/**
	 * Holds the file names the definition was loaded from, so the server can reload and compare
	 * it; stays null until the factory sets it.
	 */
	private String[] definitionFileNames;

	/**
	 * targetColumnListの取得を行います。
	 *
	 * @return targetColumnList
	 */
	public List<DownloadColumn> getTargetColumnList() {
		return targetColumnList;
	}

	/**
	 * targetColumnListの設定を行います。
	 *
	 * @param targetColumnList
	 *            設定対象のtargetColumnList
	 */
	public void setTargetColumnList(List<DownloadColumn> targetColumnList) {
		this.targetColumnList = targetColumnList;
	}

	/**
	 * templateFileIdの取得を行います。
	 *
	 * @return templateFileId
	 */
	public String getTemplateFileId() {
		return templateFileId;
	}

	/**
	 * templateFileIdの設定を行います。
	 *
	 * @param templateFileId
	 *            設定対象のtemplateFileId
	 */
	public void setTemplateFileId(String templateFileId) {
		this.templateFileId = templateFileId;
	}

	/**
	 * templateTargetRowNameの取得を行います。
	 *
	 * @return templateTargetRowName
	 */
	public String getTemplateTargetRowName() {
		return templateTargetRowName;
	}

	/**
	 * templateTargetRowNameの設定を行います。
	 *
	 * @param templateTargetRowName
	 *            設定対象のtemplateTargetRowName
	 */
	public void setTemplateTargetRowName(String templateTargetRowName) {
		this.templateTargetRowName = templateTargetRowName;
	}

	/**
	 * DownloadColumnを追加します。(DigesterよりDownloadColumnが読み込まれる際に呼ばれます)
	 *
	 * @param column
	 *            DownloadColumn
	 */
	public void addDownloadColumn(DownloadColumn column) {
		// Each column goes to exactly one of the two lists, so no column appears in both.
		if (column.isTarget()) {
			targetColumnList.add(column);
		} else {
			unTargetColumnList.add(column);
		}
	}

	/**
	 * unTargetColumnListの取得を行います。
	 *
	 * @return unTargetColumnList
	 */
	public List<DownloadColumn> getUnTargetColumnList() {
		return unTargetColumnList;
	}

	/**
	 * unTargetColumnListの設定を行います。
	 *
	 * @param unTargetColumnList
	 *            設定対象のunTargetColumnList
	 */
	public void setUnTargetColumnList(List<DownloadColumn> unTargetColumnList) {
		this.unTargetColumnList = unTargetColumnList;
	}

	/**
	 * downloadClassNameの取得を行います。
	 *
	 * @return downloadClassName
	 */
	public String getDownloadClassName() {
		return downloadClassName;
	}

	/**
	 * downloadClassNameの設定を行います。
	 *
	 * @param downloadClassName
	 *            設定対象のdownloadClassName
	 */
	public void setDownloadClassName(String downloadClassName) {
		this.downloadClassName = downloadClassName;
	}

	/**
	 * uiClassNameの取得を行います。
	 *
	 * @return uiClassName
	 */
	public String getUIClassName() {
		return uiClassName;
	}

	/**
	 * uiClassNameの設定を行います。
	 *
	 * @param uiClassName
	 *            設定対象のuiClassName
	 */
	public void setUIClassName(String uiClassName) {
		this.uiClassName = uiClassName;
	}

	/**
	 * プロパティを追加します。(DigesterよりPropertyが読み込まれる際に呼ばれます)
	 *
	 * @param name
	 *            プロパティ名
	 * @param value
	 *            プロパティ値
	 */
	public void addProperty(String name, String value) {
		// A null value throws NullPointerException here before anything is stored.
		props.set(name, value.replaceAll(",", "\\,"));
	}

	public ConfigurationProperties getProperties() {
		return ConfigurationProperties.unmodifiableConfiguration(props);
	}

	public Map<String, Object> getPropertiesMap() {
		Map<String, Object> propsMap = new HashMap<String, Object>();
		// Every current key is copied into a new HashMap, so adding or removing entries in the
		// returned map does not reach this definition.
		for (String key : props.getKeys()) {
			propsMap.put(key, props.get(key));
		}
		return propsMap;
	}

	public void setPropertiesMap(Map<String, Object> propsMap) {
		// Existing properties are cleared first, so the result holds exactly the map's entries; a
		// null map throws after the clear, leaving the properties empty.
		props.clear();
		for (Map.Entry<String, Object> entry : propsMap.entrySet()) {
			props.set(entry.getKey(), entry.getValue());
		}
	}

	/**
	 * definitionFileNamesの取得を行います。
	 *
	 * @return definitionFileNames
	 */
	public String[] getDefinitionFileNames() {
		return definitionFileNames;
	}

	/**
	 * definitionFileNamesの設定を行います。
	 *
	 * @param definitionFileNames
	 *            設定対象のdefinitionFileNames
	 */
	public void setDefinitionFileNames(String[] definitionFileNames) {
		this.definitionFileNames = definitionFileNames;
	}

}
