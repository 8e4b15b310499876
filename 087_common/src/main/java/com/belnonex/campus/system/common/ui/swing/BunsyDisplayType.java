/*
 * Constants giving three text forms of a Bunsy: its getBunnamC value, its getBunnamR value, or its
 * code followed by a space and getBunnamR.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Bunsy;

/**
 * 部門テーブルの型表示情報を表すオブジェクトです。
 * 
 */
public interface BunsyDisplayType extends DisplayType<Bunsy> {

	/**
	 * 部門略称。
	 * 
	 */
	BunsyDisplayType BUNNAM_C = new BunsyDisplayType() {
		@Override
		public String display(Bunsy object) {
			return object.getBunnamC();
		}
	};

	/**
	 * 部門名称。
	 * 
	 */
	BunsyDisplayType BUNNAM_R = new BunsyDisplayType() {
		@Override
		public String display(Bunsy object) {
			return object.getBunnamR();
		}
	};

	/**
	 * 部門コードと部門名称。
	 * 
	 */
	BunsyDisplayType BUNSYOCD_AND_BUNNAM_R = new BunsyDisplayType() {
		@Override
		public String display(Bunsy object) {
			// For code "01" and name "X" this yields "01 X"; a null part appears as the text
			// "null".
			return String.format("%s %s", object.getComp_id().getBunsyocd(), object.getBunnamR());
		}
	};

	String display(Bunsy object);

}
