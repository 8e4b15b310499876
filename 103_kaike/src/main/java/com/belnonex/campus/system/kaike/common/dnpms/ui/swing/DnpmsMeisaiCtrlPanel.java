/*
 * Shows six row-action buttons in two rows of three and passes each press on to the attached
 * DnpmsPanel. Insert, delete, clear, copy and paste call the matching panel method directly.
 * Replace first opens a modal ReplaceDialog and then passes the entered strings on. Each button is
 * built lazily by its getter, so one instance per button is shared by initialize, the listeners
 * and subclasses. setDnpmsPanel must run before any press, because every action goes through the
 * stored panel. Depending on an environment flag, it registers one of two FocusChangeListener
 * inner classes, through which the panel switches the buttons' enabled states.
 */
package com.belnonex.campus.system.kaike.common.dnpms.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.common.ui.swing.ReplaceDialog;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.common.dnpms.event.FocusChangeListener;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 明細欄操作用パネルクラス
 * 
 */
public class DnpmsMeisaiCtrlPanel extends CPanel {

	private static final long serialVersionUID = 3550382619526066746L;

	// インスタンスのフィールド

	private CButton insertButton;

	private CButton deleteButton;

	private CButton clearButton;

	private CButton copyButton;

	private CButton pasteButton;

	private CButton replaceButton;

	/**
	 * Null until setDnpmsPanel is called, and every button action dereferences it, so pressing a
	 * button earlier throws a NullPointerException.
	 */
	private DnpmsPanel dnpmsPanel;

	// コンストラクタ

	/**
	 * コンストラクタ
	 */
	public DnpmsMeisaiCtrlPanel() {
		super();
		initialize();
	}

	// protectedのメソッド

	/**
	 * 自身の状態を初期化する。
	 */
	protected void initialize() {
		// The height of 54 holds two 24-pixel button rows placed at y 0 and y 30, with a 6-pixel
		// gap between them.
		this.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue() - 12,
		        54));

		// The getters create the buttons on their first call, so adding them here is also what
		// builds and wires them.
		this.add(getInsertButton());
		this.add(getDeleteButton());
		this.add(getClearButton());
		this.add(getCopyButton());
		this.add(getPasteButton());
		this.add(getReplaceButton());
	}

	/**
	 * 行挿入ボタンを設定する。
	 */
	protected CButton getInsertButton() {
		// Lazy creation: the first call builds the button and adds its listener, and later calls
		// return the same instance, so the listener is attached only once.
		if (this.insertButton == null) {
			this.insertButton = new CButton();
			// Columns step by 96 (90 wide plus a 6-pixel gap), giving x values of 0, 96 and 192,
			// and the second row repeats this at y 30.
			this.insertButton.setBounds(new Rectangle(0, 0, 90, 24));
			// The button cannot take keyboard focus, so clicking it does not pull focus away from
			// the current field.
			this.insertButton.setFocusable(false);
			this.insertButton
			        .setMessage("dnpmsmeisaictrlpanel.button.insert");
			// The shortcut is the first character of a message resource, so that resource must not
			// be empty, since charAt(0) throws on an empty string.
			this.insertButton
			        .setShortCutKey(MessageManager
			                .getMessage("dnpmsmeisaictrlpanel.shortcut.insert")
			                .charAt(0));
			this.insertButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {

					// The call goes through the outer instance's protected method, so a subclass
					// can override insertButtonAction to change what the button does.
					DnpmsMeisaiCtrlPanel.this.insertButtonAction();
				}

			});
		}
		return this.insertButton;
	}

	/**
	 * 行削除ボタンを設定する。
	 */
	protected CButton getDeleteButton() {
		if (this.deleteButton == null) {
			this.deleteButton = new CButton();
			this.deleteButton.setBounds(new Rectangle(96, 0, 90, 24));
			this.deleteButton.setFocusable(false);
			this.deleteButton
			        .setMessage("dnpmsmeisaictrlpanel.button.delete");
			this.deleteButton
			        .setShortCutKey(MessageManager
			                .getMessage("dnpmsmeisaictrlpanel.shortcut.delete")
			                .charAt(0));
			this.deleteButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {

					DnpmsMeisaiCtrlPanel.this.deleteButtonAction();
				}

			});
		}
		return this.deleteButton;
	}

	/**
	 * 行クリアボタンを設定する。
	 */
	protected CButton getClearButton() {
		if (this.clearButton == null) {
			this.clearButton = new CButton();
			this.clearButton.setBounds(new Rectangle(192, 0, 90, 24));
			this.clearButton.setFocusable(false);
			this.clearButton.setMessage("dnpmsmeisaictrlpanel.button.clear");
			this.clearButton
			        .setShortCutKey(MessageManager
			                .getMessage("dnpmsmeisaictrlpanel.shortcut.clear")
			                .charAt(0));
			this.clearButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {

					DnpmsMeisaiCtrlPanel.this.clearButtonAction();
				}

			});
		}
		return this.clearButton;
	}

	/**
	 * 行コピーボタンを設定する。
	 */
	protected CButton getCopyButton() {
		if (this.copyButton == null) {
			this.copyButton = new CButton();
			this.copyButton.setBounds(new Rectangle(0, 30, 90, 24));
			this.copyButton.setFocusable(false);
			this.copyButton.setMessage("dnpmsmeisaictrlpanel.button.copy");
			this.copyButton
			        .setShortCutKey(MessageManager.getMessage(
			                "dnpmsmeisaictrlpanel.shortcut.copy").charAt(0));
			this.copyButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {

					DnpmsMeisaiCtrlPanel.this.copyButtonAction();
				}

			});
		}
		return this.copyButton;
	}

	/**
	 * 行貼り付けボタンを設定する。
	 */
	protected CButton getPasteButton() {
		if (this.pasteButton == null) {
			this.pasteButton = new CButton();
			this.pasteButton.setBounds(new Rectangle(96, 30, 90, 24));
			this.pasteButton.setFocusable(false);
			this.pasteButton.setMessage("dnpmsmeisaictrlpanel.button.paste");
			this.pasteButton
			        .setShortCutKey(MessageManager
			                .getMessage("dnpmsmeisaictrlpanel.shortcut.paste")
			                .charAt(0));
			this.pasteButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {

					DnpmsMeisaiCtrlPanel.this.pasteButtonAction();
				}

			});
		}
		return this.pasteButton;
	}

	/**
	 * 置換ボタンを設定する。
	 */
	public CButton getReplaceButton() {
		if (this.replaceButton == null) {
			this.replaceButton = new CButton();
			this.replaceButton.setBounds(new Rectangle(192, 30, 90, 24));
			this.replaceButton.setFocusable(false);
			this.replaceButton.setMessage("dnpmsmeisaictrlpanel.button.replace");
			this.replaceButton
			        .setShortCutKey(MessageManager.getMessage(
			                "dnpmsmeisaictrlpanel.shortcut.replace").charAt(0));

			// Keeps the inherited font's name and style but fixes the size at 11 points, unlike
			// the other five buttons.
			Font font = this.replaceButton.getFont();
			this.replaceButton.setFont(new Font(font.getName(), font.getStyle(),
			        11));
			this.replaceButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {

					DnpmsMeisaiCtrlPanel.this.replaceButtonAction();
				}

			});
		}
		return this.replaceButton;
	}

	/**
	 * 明細パネルを取得する。
	 */
	public DnpmsPanel getDnpmsPanel() {
		return this.dnpmsPanel;
	}

	/**
	 * 明細パネルを設定する。 併せて、明細パネルのリスナーに登録する。
	 * 
	 * @param dnpmsPanel
	 *            明細パネル
	 */
	public void setDnpmsPanel(DnpmsPanel dnpmsPanel) {
		this.dnpmsPanel = dnpmsPanel;

		// 運用機能の設定がある場合は置換ボタン以外を使用不可にする
		if (isShrgDenpy()) {
			SwingUtil.setEnabledToComponents(false, new Component[] {
			        this.getClearButton(), this.getCopyButton(),
			        this.getDeleteButton(), this.getInsertButton(),
			        this.getPasteButton() });
			
			this.dnpmsPanel.addDnpmsListener(new ReplaceMstekyoListener());
		} else {
			// Without the flag, all six buttons follow the enabled-state requests that the panel
			// sends to this listener.
			this.dnpmsPanel.addDnpmsListener(new DnpmsMeisaiCtrlListener());
		}
	}

	/**
	 * 行挿入操作に伴う処理を行う。 行挿入について、明細パネルをそのまま呼び出す。
	 */
	protected void insertButtonAction() {

		// This depends on setDnpmsPanel having been called. The other four delegating actions
		// below depend on it in the same way.
		this.getDnpmsPanel().insertMeisai();
	}

	/**
	 * 行削除操作に伴う処理を行う。 行削除について、明細パネルをそのまま呼び出す。
	 */
	protected void deleteButtonAction() {

		this.getDnpmsPanel().deleteMeisai();
	}

	/**
	 * 行クリア操作に伴う処理を行う。 行クリアについて、明細パネルをそのまま呼び出す。
	 */
	protected void clearButtonAction() {

		this.getDnpmsPanel().clearMeisai();
	}

	/**
	 * 行コピー操作に伴う処理を行う。 行コピーについて、明細パネルをそのまま呼び出す。
	 */
	protected void copyButtonAction() {

		this.getDnpmsPanel().copyMeisai();
	}

	/**
	 * 行貼り付け操作に伴う処理を行う。 行貼り付けについて、明細パネルをそのまま呼び出す。
	 */
	protected void pasteButtonAction() {

		this.getDnpmsPanel().pasteMeisai();
	}

	/**
	 * 置換操作に伴う処理を行う。 置換ダイアログを表示し、置換の種類に応じて明細パネルの置換メソッドを呼び出す。
	 */
	protected void replaceButtonAction() {

		// A new dialog is built for each press. Because setModal(true) comes before
		// setVisible(true), setVisible blocks until the dialog closes, so the checks below read
		// the user's final choice.
		ReplaceDialog dialog = new ReplaceDialog();
		dialog.setLocationRelativeTo(this.getRootPane());
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);

		// Only REPLACE or REPLACEALL leads to a replacement, and any other result, including null,
		// does nothing. The third argument is true only for REPLACEALL, so REPLACE passes false.
		if (ReplaceDialog.ButtonType.REPLACEALL.equals(dialog.getClickedButton())
		        || ReplaceDialog.ButtonType.REPLACE.equals(dialog.getClickedButton())) {
			this.getDnpmsPanel().replaceMstekyo(dialog.getInputedOldString(),
			        dialog.getInputedNewString(),
			        ReplaceDialog.ButtonType.REPLACEALL.equals(dialog.getClickedButton()));
		}
	}

	/**
	 * 運用機能に "shrjyokns" が設定されているかを判定する。
	 */
	protected boolean isShrgDenpy() {
		// This is true when the user's environment holds the key "shrjyokns" under
		// KubunCommon.UNYOU_KINOU. It is read at each setDnpmsPanel call, not cached.
		return UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU,
		        "shrjyokns");
	}
	
	
	// publicのメンバクラス

	/**
	 * 明細欄操作用パネルの行操作リスナークラス
	 * 
	 */
	public class DnpmsMeisaiCtrlListener implements FocusChangeListener {

		/**
		 * クリアボタンの状態を設定する。 クリアボタンの状態を設定引数の値に変更する。
		 */
		@Override
		public void setClearEnabled(boolean enabled) {
			// Each callback in this listener copies its flag straight onto one button's enabled
			// state, with no further checks.
			DnpmsMeisaiCtrlPanel.this.getClearButton().setEnabled(enabled);
		}

		/**
		 * コピーボタンの状態を設定する。 コピーボタンの状態を設定引数の値に変更する。
		 */
		@Override
		public void setCopyEnabled(boolean enabled) {
			DnpmsMeisaiCtrlPanel.this.getCopyButton().setEnabled(enabled);
		}

		/**
		 * 削除ボタンの状態を設定する。 削除ボタンの状態を設定引数の値に変更する。
		 */
		@Override
		public void setDeleteEnabled(boolean enabled) {
			DnpmsMeisaiCtrlPanel.this.getDeleteButton().setEnabled(enabled);
		}

		/**
		 * 挿入ボタンの状態を設定する。 挿入ボタンの状態を設定引数の値に変更する。
		 */
		@Override
		public void setInsertEnabled(boolean enabled) {
			DnpmsMeisaiCtrlPanel.this.getInsertButton().setEnabled(enabled);
		}

		/**
		 * 貼り付けボタンの状態を設定する。 貼り付けボタンの状態を設定引数の値に変更する。
		 */
		@Override
		public void setPasteEnabled(boolean enabled) {
			DnpmsMeisaiCtrlPanel.this.getPasteButton().setEnabled(enabled);
		}

		/**
		 * 置換ボタンの状態を設定する。 置換ボタンの状態を設定引数の値に変更する。
		 */
		@Override
		public void setReplaceEnabled(boolean enabled) {
			DnpmsMeisaiCtrlPanel.this.getReplaceButton().setEnabled(enabled);
		}

	}
	
	/**
	 * 明細欄操作用パネルの行操作リスナークラス 置換ボタンのみ状態を変更する。
	 * 
	 */
	public class ReplaceMstekyoListener implements FocusChangeListener {
		/**
		 * The five empty bodies ignore the panel's requests, so clear, copy, delete, insert and
		 * paste stay as setDnpmsPanel left them, which is disabled.
		 */
		@Override
		public void setClearEnabled(boolean enabled) {
		}

		@Override
		public void setCopyEnabled(boolean enabled) {
		}

		@Override
		public void setDeleteEnabled(boolean enabled) {
		}

		@Override
		public void setInsertEnabled(boolean enabled) {
		}

		@Override
		public void setPasteEnabled(boolean enabled) {
		}

		@Override
		public void setReplaceEnabled(boolean enabled) {
			// The replace button is the only one whose state still follows the panel under this
			// listener.
			DnpmsMeisaiCtrlPanel.this.getReplaceButton().setEnabled(enabled);
		}
	}

}
