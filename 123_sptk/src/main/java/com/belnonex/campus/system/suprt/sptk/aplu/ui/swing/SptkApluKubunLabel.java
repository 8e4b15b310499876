/*
 * Label that reads the response property named by its mapping property name and displays the name
 * of the matching code in the category given at construction; with no property name or an empty
 * value the text is cleared.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 申請情報照会画面の各種トータルコンポーネントにおける特定の値を元に区分コードから文字列を表示するラベル<br>
 * setMappingFromPropertyNameでプロパティ名を指定し文字列を表示する
 */
public class SptkApluKubunLabel extends CLabel {
	
	private static final long serialVersionUID = -7010364524687997791L;
	private KubunCategory kubunCategory;
	/**
	 * Keeps the last non-empty code read; an empty value clears the text but leaves this field as
	 * it was.
	 */
	private String displayKubunValue;
	
	/**
	 * @param kubunCategory kubunCategory
	 */
	SptkApluKubunLabel(KubunCategory kubunCategory){
		this.kubunCategory = kubunCategory;
	}
	
	public <T> T mappingFromResponse(T request) throws IllegalArgumentException{
		if(StringUtil.notEmpty(getMappingFromPropertyName())){
			if(StringUtil.notEmpty((String)(PropertyUtil.getProperty(request, getMappingFromPropertyName(), String.class)))){
				displayKubunValue = (String)(PropertyUtil.getProperty(request, getMappingFromPropertyName(), String.class));
				setText( StringUtil.nullToEmpty((kubunCategory.getKubun(displayKubunValue)).getName()));
			}else{
				setText("");
			}
		}else{
			setText("");
		}
		return request;
	}
}
