/*
 * Provides a search button whose dialog is a HelpGrpfDialog. It carries an Integer and a String,
 * which callers set through the setters before the dialog is created. Its tooltip text comes from
 * the message resources.
 */
package com.belnonex.campus.system.gakse.common.help.grpf.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Frame;

/**
 * 科目群へルプ.
 * 
 */
public class HelpGrpfSearchButton extends AbstractSearchButton<HelpGrpfDialog> {

	/** シリアルID */
	private static final long serialVersionUID = 4028678969498210069L;

	private Integer groupnnd;

	private String semekikn;

	/**
	 * ダイアログクラスを生成します。<br>
	 * 
	 * @param frame 親フレーム
	 * @return {@link HelpGrpfDialog}を返します。
	 */
	@Override
	protected HelpGrpfDialog createSearchDialog(Frame frame) {
		// Only the frame-based constructor receives groupnnd and semekikn; without a parent frame
		// the dialog gets no arguments, so these values are not passed on.
		if (frame != null) {
			return new HelpGrpfDialog(getGroupnnd(), getSemekikn(), frame);
		}
		return new HelpGrpfDialog();
	}

	/**
	 * 検索ボタンのツールチップを取得する。
	 * 
	 * @return ツールチップ
	 */
	protected String getButtonToolTipText() {
		return MessageManager.getMessage("find.gkgrp");
	}

	public Integer getGroupnnd() {
		return groupnnd;
	}

	public void setGroupnnd(Integer groupnnd) {
		this.groupnnd = groupnnd;
	}

	public String getSemekikn() {
		return semekikn;
	}

	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

}
