/*
 * A search button that opens HelpCodfDialog for the kubun given at construction.
 * createSearchDialog passes that kubun to the dialog, whose titles and search conditions depend on
 * it. The label reference is simply stored and exposed through its getter and setter.
 */
package com.belnonex.campus.system.common.help.codf.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Frame;

/**
 * 区分マスターのヘルプボタン
 *
 */
public class HelpCodfSearchButton extends AbstractSearchButton<HelpCodfDialog> {

	/** SerialVersionUID */
	private static final long serialVersionUID = -5668205773055560354L;

	private CLabel cLabel;
	private Kubun codeKn;

	/**
	 * コンストラクタ
	 *
	 * @param codeKbn 区分種別
	 */
	public HelpCodfSearchButton(Kubun codeKbn) {
		this.setCodeKn(codeKbn);
	}

	/**
	 * ボタンのツールチップ文言を返す。
	 *
	 * @return ツールチップ文言
	 */
	protected String getButtonToolTipText() {
		return MessageManager.getMessage("helpcodf.button.tooltip");
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton#createSearchDialog(java.awt.Frame)
	 */
	@Override
	protected HelpCodfDialog createSearchDialog(Frame parentFrame) {
		if (parentFrame != null) {
			// Both branches pass codeKn, which the constructor has already set. The owner-less
			// dialog is used when there is no parent frame.
			return new HelpCodfDialog(parentFrame, this.getCodeKn());
		}
		return new HelpCodfDialog(this.getCodeKn());
	}

	/**
	 * @param label セットする cLabel
	 */
	public void setCLabel(CLabel label) {
		this.cLabel = label;
	}

	/**
	 * @return cLabel
	 */
	public CLabel getCLabel() {
		return cLabel;
	}

	/**
	 * @return codeKn
	 */
	public Kubun getCodeKn() {
		return codeKn;
	}

	/**
	 * @param codeKn セットする codeKn
	 */
	public void setCodeKn(Kubun codeKn) {
		this.codeKn = codeKn;
	}

}
