/*
 * A search-icon button that opens a HelpCodeDialog configured from this button's settings. When
 * the dialog returns a non-empty code, the button writes it into the linked CodeInputPanel. The
 * code name, selection mode, code kubun, the two syozk flags and the where string are held here
 * and copied onto a new dialog on every click. After a code is transferred, focus goes back to the
 * panel's code field and then to its help button.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jkcmn.common.FocusReturn;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

/**
 * コード検索ダイアログを開くボタンです。ダイアログで選択されたコードはコード入力パネルに設定されます。
 */
public class HelpCodeSearchButton extends CButton {
	private static final long serialVersionUID = -3585010850936867872L;

	private String codeName = "";
	private HelpCodeSelectionMode selectionMode;
	private Kubun codeKubun;
	private boolean syozkModeFlg;
	private boolean syozkValidyFlg;
	private CodeInputPanel textComponent;
	private String where;

	public HelpCodeSearchButton() {
		initialize();
	}

	/**
	 * The selection mode can be set only through this constructor; the no-argument constructor
	 * leaves it null. The code name is set before initialize so that it becomes part of the
	 * tooltip.
	 */
	public HelpCodeSearchButton(String codeName, HelpCodeSelectionMode selectionMode) {
		setCodeName(codeName);
		setSelectionMode(selectionMode);
		initialize();
	}

	private void initialize() {
		setSize(new Dimension(26, 26));
		setIcon(new ImageIcon(getClass().getResource("/img/i_mark_search_b.gif")));
		// The tooltip is built only once, here. A later setCodeName changes what is passed to the
		// dialog but not the tooltip.
		setToolTipText(getCodeName()
				+ MessageManager.getMessage(this.getLocale(), "c.codeinputpanel.title"));
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				buttonAction();
			}
		});
	}

	protected void buttonAction() {
		// When a parent Frame is found, the dialog is created with it as owner; otherwise the
		// owner-less constructor is used.
		Frame frame = SwingUtil.getParentFrame(this);
		HelpCodeDialog dialog;
		if (frame != null) {
			dialog = new HelpCodeDialog(getCodeName(), frame);
		} else {
			dialog = new HelpCodeDialog(getCodeName());
		}
		// A new dialog is built on each click, so settings changed between clicks apply to the
		// next search.
		dialog.setSelectionMode(getSelectionMode());
		dialog.setCodeKubun(getCodeKubun());
		dialog.setSyozkModeFlg(getSyozkModeFlg());
		dialog.setSyozkValidyFlg(getSyozkValidyFlg());
		dialog.setWhere(getWhere());
		dialog.setLocationRelativeTo(getRootPane());
		dialog.toFront();
		dialog.setVisible(true);
		// The selected number is read as soon as setVisible returns. An empty result leaves the
		// text untouched. A non-empty one requires setTextComponent to have been called first.
		if (StringUtil.notEmpty(dialog.getSelectedNo())) {
			getTextComponent().setText(dialog.getSelectedNo());
			// 転送したあと、コード入力テキスト、ヘルプボタンの順にフォーカス移動を要求する。
			SwingUtilities.invokeLater(new FocusReturn(getTextComponent().getCdTextField()));
			SwingUtilities.invokeLater(new FocusReturn(getTextComponent().getHelpButton()));
		}
	}

	/**
	 * このヘルプのコード検索項目名を取得します。
	 * 
	 * @return このヘルプのコード検索項目名
	 */
	private String getCodeName() {
		return codeName;
	}

	/**
	 * このヘルプのコード検索項目名を設定します。
	 * 
	 * @param codeName
	 *            このヘルプのコード検索項目名
	 */
	public void setCodeName(String codeName) {
		this.codeName = codeName;
	}

	/**
	 * このヘルプのコード選択モードを取得します。
	 * 
	 * @return このヘルプのコード選択モード
	 */
	private HelpCodeSelectionMode getSelectionMode() {
		return selectionMode;
	}

	/**
	 * このヘルプのコード選択モードを設定します。
	 * 
	 * @param selectionMode
	 *            このヘルプのコード選択モード
	 */
	private void setSelectionMode(HelpCodeSelectionMode selectionMode) {
		this.selectionMode = selectionMode;
	}

	/**
	 * このヘルプのコード区分を取得します。
	 * 
	 * @return このヘルプのコード区分
	 */
	public Kubun getCodeKubun() {
		return codeKubun;
	}

	/**
	 * このヘルプのコード区分を設定します。
	 * 
	 * @param codeKubun
	 *            このヘルプのコード区分
	 */
	public void setCodeKubun(Kubun codeKubun) {
		this.codeKubun = codeKubun;
	}

	/**
	 * 所属モードフラグを取得します
	 * 
	 * @return 所属モードフラグ
	 */
	public boolean getSyozkModeFlg() {
		return syozkModeFlg;
	}

	/**
	 * 所属モードフラグを設定します
	 * 
	 * @param syozkModeFlg
	 *            所属モードフラグ
	 */
	public void setSyozkModeFlg(boolean syozkModeFlg) {
		this.syozkModeFlg = syozkModeFlg;
	}

	/**
	 * 所属有効フラグを取得します
	 * 
	 * @return 所属有効フラグ
	 */
	public boolean getSyozkValidyFlg() {
		return syozkValidyFlg;
	}

	/**
	 * 所属有効フラグを設定します
	 * 
	 * @param syozkValidyFlg
	 *            所属有効フラグ
	 */
	public void setSyozkValidyFlg(boolean syozkValidyFlg) {
		this.syozkValidyFlg = syozkValidyFlg;
	}

	/**
	 * コード入力パネルを設定します。
	 * 
	 * @param textComponent
	 */
	public void setTextComponent(CodeInputPanel textComponent){
		this.textComponent = textComponent;
	}

	/**
	 * コード入力パネルを取得します。
	 * 
	 * @return コード入力パネル
	 */
	public CodeInputPanel getTextComponent(){
		return textComponent;
	}
	/**
	 * WHERE句を設定します。
	 * 
	 * @param where
	 */
	public void setWhere(String where){
		this.where = where;
	}

	/**
	 * WHERE句を取得します。
	 * 
	 * @return String
	 */
	public String getWhere(){
		// Passed to the dialog unchanged on each click.
		return where;
	}
}
