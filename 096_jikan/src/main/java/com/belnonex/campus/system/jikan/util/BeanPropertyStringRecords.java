/*
 * Turns bean properties into display strings. It wraps each bean in a BeanMap and maps it under an
 * optional bean name. Before a value is passed to the base class, it is converted by the
 * DisplayType registered for its class. The default display types for Code, Kubun and Date come
 * from the system setting.
 */
package com.belnonex.campus.system.jikan.util;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.DisplayType;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * ビーンプロパティ文字列出力用クラスです。
 */
public class BeanPropertyStringRecords extends PropertyStringRecords {

	/** 変換タイプマップ。 */
	protected Map<Class, DisplayType> displayTypeMap;

	/**
	 * コンストラクタ。
	 * 
	 * @param properties
	 *            文字列変換要プロパティ
	 */
	public BeanPropertyStringRecords(String... properties) {
		super(properties);
		// The map must exist before setDefaultDisplayTypeMap, because setDisplayTypeMap clears it
		// and then fills it.
		displayTypeMap = new HashMap<Class, DisplayType>();
		setDefaultDisplayTypeMap();
	}

	/**
	 * デフォルトの変換タイプマップを設定します。
	 */
	public void setDefaultDisplayTypeMap() {
		Map<Class, DisplayType> map = new HashMap<Class, DisplayType>();
		map.put(Code.class, SystemProperty.UNYOU.getCodeDisplayType());
		map.put(Kubun.class, SystemProperty.UNYOU.getKubunDisplayType());
		map.put(Date.class, SystemProperty.UNYOU.getDateDisplayType());
		setDisplayTypeMap(map);
	}

	/**
	 * 変換タイプマップを設定します。
	 * 
	 * @param map
	 *            変換タイプマップ
	 */
	public void setDisplayTypeMap(Map<Class, DisplayType> map) {
		// Replaces the whole mapping and does not merge, so classes left out of the new map lose
		// their conversion.
		this.displayTypeMap.clear();
		this.displayTypeMap.putAll(map);
	}

	/**
	 * ビーンプロパティとマッピングを行います。
	 * 
	 * @param <T>
	 *            ビーン
	 * @param bean
	 *            ビーン
	 */
	public <T> void mapping(T bean) {
		// Passing a null name maps the properties with no bean name.
		mappingWithBeanName(null, bean);
	}

	/**
	 * ビーンのクラス名をベースとする名前でマッピングを行います。
	 * 
	 * @param <T>
	 *            ビーン
	 * @param bean
	 *            ビーン
	 */
	public <T> void mappingWithBeanName(T bean) {
		// Uses the lowercased simple class name, so SistSytuFindResponse maps as
		// "sistsytufindresponse".
		mappingWithBeanName(bean.getClass().getSimpleName().toLowerCase(), bean);
	}

	/**
	 * 指定のビーン名でマッピングを行います。
	 * 
	 * @param <T>
	 *            ビーン
	 * @param beanName
	 *            ビーン名
	 * @param bean
	 *            ビーン
	 */
	public <T> void mappingWithBeanName(String beanName, T bean) {
		// Properties are found through BeanMap, so nested paths and the depth and repeated-name
		// filters apply here too.
		mapping(beanName, new BeanMap<T>(bean));
	}

	@Override
	protected Object getValue(Object value, Object nullValue) {
		Object newValue = value;
		if (value != null) {
			// Every entry whose class is the value's class or a supertype of it converts the
			// original value. If more than one entry matches, the last one in the map's iteration
			// order wins.
			for (Map.Entry<Class, DisplayType> entry : displayTypeMap.entrySet()) {
				// マップ内のタイプがバリューのタイプの場合（以下の判断を参照のこと）
				//   true: 上位クラスや同一クラス
				//   false:下位クラス
				if (entry.getKey().isAssignableFrom(value.getClass())) {
					newValue = entry.getValue().display(value);
				}
			}
		}
		// Null values skip conversion and are passed on, together with nullValue, to the
		// superclass.
		return super.getValue(newValue, nullValue);
	}
}
