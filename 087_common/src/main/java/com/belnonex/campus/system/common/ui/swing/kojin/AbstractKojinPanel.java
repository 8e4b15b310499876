/*
 * Shared base panel for personal-data screens; it adds only a no-argument constructor to its tab
 * panel superclass.
 */
package com.belnonex.campus.system.common.ui.swing.kojin;

import com.belnonex.campus.system.common.ui.swing.AbstractTabKengenPanel;

/**
 * 個人用抽象パネル
 */
public abstract class AbstractKojinPanel extends
		AbstractTabKengenPanel {
	
	private static final long serialVersionUID = 4717281203711943L;
	
	/**
	 * コンストラクタ
	 */
	public AbstractKojinPanel() {
		super();
	}
	
}
