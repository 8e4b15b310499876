/*
 * Builds combo text for a bean holding a faculty code and a department code, reading both
 * properties by name and looking up each code's short name for the given entrance year.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.AbstractDisplayType;

/**
 * 入学学部コンボボックス用の、プロパティオブジェクトをコンボボックスに表示させるための文字列構築を補助するクラスです
 * 
 * @param <T> プロパティを格納したオブジェクトのクラス
 */
public class NyugabgakDisplayType<T> extends AbstractDisplayType<T> {

	private Integer nyusinen;

	private String nyugabcdPropertyName = "nyugabcd";

	private String nyugakcdPropertyName = "nyugakcd";

	public NyugabgakDisplayType(Integer nyusinen) {
		this.nyusinen = nyusinen;
	}

	public NyugabgakDisplayType(Integer nyusinen, String nyugabcdPropertyName, String nyugakcdPropertyName) {
		this.nyusinen = nyusinen;
		this.nyugabcdPropertyName = nyugabcdPropertyName;
		this.nyugakcdPropertyName = nyugakcdPropertyName;
	}

	public String display(T object) {
		String nyugabcd = (String) PropertyUtil.getProperty(object, nyugabcdPropertyName, String.class);
		String nyugab = NyusiCodeUtil.getCodnamR(nyusinen, KubunNyusi.CODE_NYUSIGAKUBU, nyugabcd);
		String nyugakcd = (String) PropertyUtil.getProperty(object, nyugakcdPropertyName, String.class);
		String nyugak = NyusiCodeUtil.getCodnamR(nyusinen, KubunNyusi.CODE_NYUSIGAKKA, nyugakcd);
		if (super.isDisplayKey()) {
			return String.format("%s　%s %s %s　%s", nyugabcd, nyugakcd, this.getKeyDelimiter(), nyugab, nyugak);
		} else {
			return String.format("%s　%s", nyugab, nyugak);
		}
	}

}
