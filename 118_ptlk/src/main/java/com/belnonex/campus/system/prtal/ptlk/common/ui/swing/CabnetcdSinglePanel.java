/*
 * Single cabinet code input panel that maps to cabnetcd by default, offers 10 as its maximum
 * length and a HelpKoufSearchButton for searching. It also lets callers set the required flag and
 * message of its text field.
 */
package com.belnonex.campus.system.prtal.ptlk.common.ui.swing;

import com.belnonex.campus.system.common.help.kouf.ui.swing.HelpKoufSearchButton;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;

/**
 * キャビネットコード単独入力パネル。<br>
 * 
 *
 */
public class CabnetcdSinglePanel extends AbstractSinglePanel<HelpKoufSearchButton> {

	/** シリアルバージョンID */
	private static final long		serialVersionUID	= -7125338959045647680L;
	
	public CabnetcdSinglePanel() {
		this.initialize();
	}
	
	/**
	 * 各種初期化を行う
	 */
	protected void initialize() {
		// Default name only: CabnetcdFromToPanel and CabnetcdVariousPanel overwrite it after
		// construction when they need a distinct property.
		this.setMappingPropertyName("cabnetcd");
	}
	
	protected Integer getMaxLength() {
		return 10;
	}
	
	/**
	 * 検索ボタンを生成する。<br>
	 * 
	 * @return
	 */
	@Override
	protected HelpKoufSearchButton createSearchButton() {
		return new HelpKoufSearchButton();
	}
	
	/**
	 * インプットテキストエリアの入力フラグを設定する。<br>
	 * 
	 * @param inputRequired 入力フラグ
	 */
	public void setInputRequired(boolean inputRequired) {
		this.getInputTextField().setInputRequired(inputRequired);
	}
	
	/**
	 * インプットテキストエリアのメッセージを設定する。<br>
	 * 
	 * @param message
	 */
	public void setTextMessage(String message) {
		this.getInputTextField().setMessage(message);
	}
	
}
