/*
 * Formats bean properties for printing. After the base defaults are set, it shows Code values in
 * CODNAM_C form and Kubun values by NAME, and keeps the date format from the system setting.
 */
package com.belnonex.campus.system.jikan.util;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

import java.util.Date;

/**
 * 印刷機能用のビーンプロパティ文字列出力用クラスです。
 */
public class BeanPrintPropertyStringRecords extends BeanPropertyStringRecords {

	/**
	 * コンストラクタ。
	 * 
	 * @param properties
	 *            文字列変換要プロパティ
	 */
	public BeanPrintPropertyStringRecords(String... properties) {
		super(properties);

		// These put calls run after the superclass constructor has filled the defaults, so they
		// replace the Code and Kubun entries.
		displayTypeMap.put(Code.class, CodeDisplayType.CODNAM_C);
		displayTypeMap.put(Kubun.class, KubunDisplayType.NAME);
		displayTypeMap.put(Date.class, SystemProperty.UNYOU
				.getDateDisplayType());
	}
}
