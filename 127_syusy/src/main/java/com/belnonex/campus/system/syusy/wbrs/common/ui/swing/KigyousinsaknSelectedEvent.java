/*
 * Event holding a source plus one string value, which the inspect panel takes from the selected
 * radio button.
 */
package com.belnonex.campus.system.syusy.wbrs.common.ui.swing;

import java.util.EventObject;

public class KigyousinsaknSelectedEvent extends EventObject{
	private static final long serialVersionUID = 130624249665357540L;

	private String kigyousinsakn;

	/**
	 * Leaves the value null until setKigyousinsakn supplies one.
	 */
	public KigyousinsaknSelectedEvent(Object source) {
		super(source);
	}

	 public KigyousinsaknSelectedEvent(Object source,String DunsCd){
		 super(source);
		 this.kigyousinsakn = DunsCd;
	 }

	/**
	 * @return kigyousinsakn
	 */
	public String getKigyousinsakn() {
		return kigyousinsakn;
	}

	/**
	 * @param kigyousinsakn セットする kigyousinsakn
	 */
	public void setKigyousinsakn(String kigyousinsakn) {
		this.kigyousinsakn = kigyousinsakn;
	}

}
