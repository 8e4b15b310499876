/*
 * Panel sized 459 by 394 that holds a single scroll pane for the entry tree. The scroll pane's
 * title comes from the "nykynktu.title.nykeitree" message in the panel's locale.
 */
package com.belnonex.campus.system.nyusi.nyky.nktu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Rectangle;

public class NykyNktuTreePanel extends CPanel {

	/** serialVersionUID */
	private static final long serialVersionUID = 7390762777319333853L;

	/** ツリースクロールパネル */
	private CScrollPane nykeiTreeScrollPane;

	public NykyNktuTreePanel() {
		initialize();
	}

	protected void initialize(){

		this.setBounds(new Rectangle(0, 0, 459, 394));
		setPreferredSize(new Dimension(459, 258));

		this.add(getNykeiTreeScrollPane(), null);
	}

	/**
	 * ツリースクロールパネル
	 * 
	 * @return nykeiTreeScrollPaneを取得します。
	 */
	protected CScrollPane getNykeiTreeScrollPane() {
		// Created on the first call, so initialize and any later callers share the same scroll
		// pane.
		if(nykeiTreeScrollPane == null){
			nykeiTreeScrollPane = new CScrollPane();
			nykeiTreeScrollPane.setTitleLetter(MessageManager.getMessage(getLocale(), "nykynktu.title.nykeitree",
					new Object[0]));
			nykeiTreeScrollPane.setBounds(new Rectangle(0, 0, 459, 393));
		}
		return nykeiTreeScrollPane;
	}

}
