package com.belnonex.campus.domain.syllabus.bean.common;

import com.belnonex.campus.framework.util.Assert;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * CSV出力におけるダウンロード用CSVファイルの項目マッピング情報
 *
 *
 */
public class CSVMappingDefinition implements Serializable {


	/** serialVersionUID */
	private static final long serialVersionUID = -6471693612678696922L;

	/** プロパティ名ごとの項目マッピング情報 */
	private Map<String,CSVItemMapping> itemMappingInfoMap = new HashMap<String,CSVItemMapping>();

	/** CSVアップロードに定義された項目リスト */
	private List<CSVItemMapping> itemMappingList;

	/** CSV登録Entity */
	private Class entityClass;

	/** 親Entity上のプロパティ名称 */
	private String pkEntityPropName;
	/** エンティティ */
	private Class pkEntityClass;

	/**
	 * コンストラクタ
	 */
	public CSVMappingDefinition() {
	}
	/**
	 * コンストラクタ
	 * @param itemMappingList マッピングリスト
	 * @param entityClass Entity型
	 * @param pkEntityPropName 主キープロパティ名
	 * @param pkEntityClass 主Entity型
	 */
	public CSVMappingDefinition(List<CSVItemMapping> itemMappingList, Class entityClass, String pkEntityPropName, Class pkEntityClass) {
		this();
		// Goes through the setter so the property-name map is filled. Assigning the field directly
		// would leave getColumnName unable to find any property.
		this.setItemMappingList(itemMappingList);
		this.entityClass = entityClass;
		this.pkEntityPropName = pkEntityPropName;
		this.pkEntityClass = pkEntityClass;
	}
	/**
	 * コンストラクタ
	 * @param itemMappingList マッピングリスト
	 * @param entityClass Entity型
	 */
	public CSVMappingDefinition(List<CSVItemMapping> itemMappingList, Class entityClass) {
		this();
		this.setItemMappingList(itemMappingList);
		this.entityClass = entityClass;
	}

	/**
	 * 定義された項目件数を取得する。
	 * @return CSVアップロードに定義された項目件数
	 */
	public int getDefineItemCount() {
		// Zero when no list has been set, for example after the no-argument constructor.
		return (itemMappingList == null) ? 0: itemMappingList.size();
	}

	/**
	 * プロパティ名に対応するカラム名を取得する。
	 * @param propName プロパティ名
	 * @return DB上のカラム名
	 */
	public String getColumnName(String propName) {
		String columnName = "";
		CSVItemMapping itemMapping = itemMappingInfoMap.get(propName);
		// A property name that is not in the mapping list is rejected here.
		Assert.notNull(itemMapping, "プロパティ名の指定が正しくありません。");
		if (itemMapping != null) {
			columnName = itemMapping.getColumnName();
		}
		return columnName;
	}

	/**
	 * エンティティ型を取得する。
	 * @return エンティティ型
	 */
	public Class getEntityClass(){
		return this.entityClass;
	}
	/**
	 * エンティティ型を設定する。
	 * @param entityClass エンティティ型
	 */
	public void setEntityClass(Class entityClass) {
		this.entityClass = entityClass;
	}

	/**
	 * 項目リストを取得する。
	 * @return CSVアップロードに定義された項目リスト
	 */
	public List<CSVItemMapping> getItemMappingList() {
		// Returns the stored list itself, so entries added through it are not registered in the
		// property-name map.
		return this.itemMappingList;
	}
	/**
	 * 項目リストを設定し、プロパティ名ごとのマッピング情報に登録する。
	 * @param itemMappingList マッピングリスト
	 */
	public void setItemMappingList(List<CSVItemMapping> itemMappingList) {
		this.itemMappingList = itemMappingList;
		// The list must not be null. Entries are only added to the map and never removed, so names
		// from an earlier list remain. A duplicate property name keeps the last mapping.
		for (CSVItemMapping itemMapping: itemMappingList) {
			itemMappingInfoMap.put(itemMapping.getPropName(), itemMapping);
		}
	}
	/**
	 * 主エンティティ型を取得する。
	 * @return エンティティ型
	 */
	public Class getPkEntityClass() {
		return pkEntityClass;
	}
	/**
	 * 主エンティティ型を設定する。
	 * @param pkEntityClass エンティティ型
	 */
	public void setPkEntityClass(Class pkEntityClass) {
		this.pkEntityClass = pkEntityClass;
	}
	/**
	 * 主キープロパティ名を取得する。
	 * @return 主キープロパティ名
	 */
	public String getPkEntityPropName() {
		return pkEntityPropName;
	}
	/**
	 * 主キープロパティ名を設定する。
	 * @param pkEntityPropName 主キープロパティ名
	 */
	public void setPkEntityPropName(String pkEntityPropName) {
		this.pkEntityPropName = pkEntityPropName;
	}
}
