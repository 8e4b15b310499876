/*
 * Base dialog for personal-data screens that can be switched into a view-only state by disabling
 * its non-label components.
 */
package com.belnonex.campus.system.common.ui.swing.kojin;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CDialog;

import java.awt.Frame;
import java.awt.HeadlessException;

/**
 * 個人用抽象ダイアログ
 */
public abstract class AbstractKojinDialog extends CDialog {

	/** 表示モードか */
	private boolean displayEnabled;
	
	/**
	 * コンストラクタ
	 * @throws HeadlessException HeadlessException
	 */
	public AbstractKojinDialog() throws HeadlessException {
	}
	
	/**
	 * コンストラクタ
	 * @param owner owner
	 * @throws HeadlessException HeadlessException
	 */
	public AbstractKojinDialog(Frame owner)
			throws HeadlessException {
		super(owner);
	}
	
	/**
	 * 表示モードに設定します。
	 * @param isDisplayEnabled 表示モードに設定します。
	 */
	public void setDisplayEnabled(boolean isDisplayEnabled) {
		this.displayEnabled = isDisplayEnabled;
		// Only false triggers a change. Passing true later stores the flag but does not re-enable
		// components disabled earlier.
		if(!isDisplayEnabled()) {
			changeDisplayReference();
		}
	}
	
	/**
	 * 表示モードを取得します。
	 * @return boolean 表示モードか(true=表示モード;false=参照のみモード
	 */
	public boolean isDisplayEnabled() {
		return displayEnabled;
	}
	
	/**
	 * 表示モードへの変更を行います。
	 */
	protected void changeDisplayReference() {
		// The dialog's top-level components are passed with false, and labels are left as they
		// are; subclasses can override this to change what gets disabled.
		SwingUtil.setEnabledToComponentsExceptedLabel(false, getComponents());
	}
}
