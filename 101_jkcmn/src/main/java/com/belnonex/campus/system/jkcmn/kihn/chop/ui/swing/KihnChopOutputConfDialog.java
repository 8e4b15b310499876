/*
 * Asks the user to confirm an output run and records the answer in two flags that the caller reads
 * after the dialog closes. Both flags start false in initialize. The output button sets the
 * execute flag to true and sets the history-registration flag from the selected radio button,
 * while the cancel button and closing the window only set the execute flag to false. Components
 * are created lazily by their getters on first use, and each action updates the flags before
 * disposing the dialog.
 */
package com.belnonex.campus.system.jkcmn.kihn.chop.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;

/**
 * 定型抽出 - 出力確認ダイアログ
 */
public class KihnChopOutputConfDialog extends CDialog {

	/*******************************************
	シリアライズUID
	********************************************/
	private static final long serialVersionUID = 7572282438349701861L;
	/** 履歴登録フラグ */
	protected boolean isRegistflg;
	/** 実行フラグ YES:実行 、NO:キャンセル */
	protected boolean isExecuteflg;
	/*******************************************
	コンポーネント
	********************************************/
	/** メインパネル */
	private CPanel mainPanel = null;
	/** 「出力」ボタン */
	private CButton outputButton = null;
	/** 「キャンセル」ボタン */
	private CButton cancelButton = null;
	/** 実行ボタン - 無選択ラジオボタン */
	private CRadioButton noOptionRadioButton = null;
	/** 実行ボタン - 履歴登録ラジオボタン */
	private CRadioButton registOptionRadioButton = null;
	/** 出力オプションラジオボタングループパネル */
	private ExclusiveButtonGroupPanel outputOptionRadioButtonGroupPanel = null;

	/**
	 * コンストラクタ
	 */
	public KihnChopOutputConfDialog() {
		super();
		// Runs after the superclass constructor so that size, title and content are applied to the
		// finished dialog.
		initialize();
	}

	/**
	 * コンストラクタ
	 * @param owner {@link Frame}
	 */
	public KihnChopOutputConfDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * 初期化
	 */
	private void initialize() {
		// Fixed size that holds the bounds given to the children: the buttons end at y = 104 + 24
		// = 128 and the option panel and cancel button end at x = 320, inside 335 by 171.
		this.setSize(new Dimension(335, 171));
		this.setResizable(false);
		this.setTitle("出力確認");
		// Building the content pane here creates every child component through the lazy getters.
		this.setContentPane(getMainPanel());
		// 履歴登録フラグ
		setIsRegist(false);
		// 実行フラグ
		setIsExecute(false);

		// イベント処理
		addWindowListener(new WindowAdapter() {
			// Closing through the window frame counts as cancel; the history flag is left as it
			// was.
			public void windowClosing(WindowEvent e) {
				// キャンセル動作
				KihnChopOutputConfDialog.this.setIsExecute(false); // 閉じるは -> キャンセル
				KihnChopOutputConfDialog.this.dispose(); // ダイアログクローズ
			}
		});
	}

	/**
	 * メインパネルを取得します。
	 * @return メインパネル {@link CPanel}
	 */
	private CPanel getMainPanel() {
		// Built once; later calls return the same panel.
		if(mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getCancelButton(), null);
			mainPanel.add(getOutputButton(), null);
			mainPanel.add(getOutputOptionRadioButtonGroupPanel(), null);

		}
		return mainPanel;
	}

	/**
	 * 出力オプションラジオボタングループを取得します。
	 * @return 出力オプションラジオボタングループ {@link ExclusiveButtonGroupPanel}
	 */
	private ExclusiveButtonGroupPanel getOutputOptionRadioButtonGroupPanel() {
		if(outputOptionRadioButtonGroupPanel == null) {
			outputOptionRadioButtonGroupPanel = new ExclusiveButtonGroupPanel();
			outputOptionRadioButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			outputOptionRadioButtonGroupPanel.setPreferredSize(new Dimension(300, 75));
			outputOptionRadioButtonGroupPanel.setBounds(new Rectangle(9, 18, 311, 75));
			outputOptionRadioButtonGroupPanel.add(getNoOptionRadioButton(), null);
			outputOptionRadioButtonGroupPanel.add(getRegistOptionRadioButton(), null);
		}
		return outputOptionRadioButtonGroupPanel;
	}

	/**
	 * 無選択オプションラジオボタンを取得します。
	 * @return 無選択オプションラジオボタン {@link CRadioButton}
	 */
	private CRadioButton getNoOptionRadioButton() {
		if(noOptionRadioButton == null) {
			noOptionRadioButton = new CRadioButton();
			// Selected by default, so pressing output without touching the options leaves history
			// registration off.
			noOptionRadioButton.setSelected(true);
			// Label text is looked up by message key for the dialog's locale.
			noOptionRadioButton.setText(MessageManager.getMessage(getLocale(), "kihnchop.no.option.radiobutton"));
			noOptionRadioButton.setBounds(new Rectangle(9, 14, 200, 21));
		}
		return noOptionRadioButton;
	}

	/**
	 * 履歴登録オプションラジオボタンを取得します。
	 * @return 履歴登録オプションラジオボタン {@link CRadioButton}
	 */
	private CRadioButton getRegistOptionRadioButton() {
		if(registOptionRadioButton == null) {
			registOptionRadioButton = new CRadioButton();
			registOptionRadioButton.setText(MessageManager.getMessage(getLocale(), "kihnchop.regist.option.radiobutton"));
			registOptionRadioButton.setBounds(new Rectangle(9, 43, 200, 21));
		}
		return registOptionRadioButton;
	}

	/**
	 * 「出力」ボタンを取得します。
	 * @return 「出力」ボタン {@link CButton}
	 */
	private CButton getOutputButton() {
		if(outputButton == null) {
			outputButton = new CButton();
			outputButton.setMessage("kihnchop.output.button");
			outputButton.setSize(new Dimension(151, 24));
			outputButton.setLocation(new Point(9, 104));
			outputButton.setPreferredSize(new Dimension(151, 24));
			outputButton.setFocusable(false);
			outputButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// 無選択ラジオボタンが選択されている場合は、履歴登録は不要
					if(getNoOptionRadioButton().isSelected()) {
						// The no-option check comes first; if neither button is selected, neither
						// branch runs and the history flag keeps its previous value.
						setIsRegist(false);

					} else if(getRegistOptionRadioButton().isSelected()) {
						// 実行モードを履歴登録とする
						setIsRegist(true);
					}

					// YES - 実行
					setIsExecute(true);
					// Flags are set before dispose so a caller that reads them once the dialog has
					// closed sees this press.
					KihnChopOutputConfDialog.this.dispose(); // ダイアログクローズ

				}
			});
		}
		return outputButton;
	}

	/**
	 * 「キャンセル」ボタンを取得します。
	 * @return 「キャンセル」ボタン {@link CButton}
	 */
	private CButton getCancelButton() {
		if(cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setMessage("kihnchop.cancel.button");
			cancelButton.setSize(new Dimension(151, 24));
			// Placed right of the output button, which spans x = 9 to 160, leaving a 9-pixel gap.
			cancelButton.setLocation(new Point(169, 104));
			cancelButton.setPreferredSize(new Dimension(151, 24));
			cancelButton.setFocusable(false);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// キャンセル
					KihnChopOutputConfDialog.this.setIsExecute(false);
					// Only the execute flag changes here, so a caller should check isExecute
					// before acting on isRegist.
					KihnChopOutputConfDialog.this.dispose(); // ダイアログクローズ

				}
			});
		}
		return cancelButton;
	}

	/**
	 * 履歴登録フラグを取得します。
	 * 「出力」ボタン押下時に履歴登録オプションが選択されていればTRUE
	 * TRUE：履歴登録モード FALSE：通常モード
	 * @return isRegistflg boolean
	 */
	public boolean isRegist() {
		// Only meaningful after the output button; on cancel or close it stays false unless
		// setIsRegist was called from outside.
		return isRegistflg;
	}

	/**
	 * 履歴登録フラグを設定します。
	 * @param isregist 設定する isregistflg
	 */
	public void setIsRegist(boolean isregist) {
		this.isRegistflg = isregist;
	}

	/**
	 * 実行フラグを取得します。
	 * 「出力」ボタン押下⇒TRUE
	 * 「キャンセル」ボタン押下・ダイアログクローズ⇒FALSE
	 * @return isExecuteflg boolean
	 */
	public boolean isExecute() {
		// False until the output button is pressed, and false again after cancel or window close.
		return isExecuteflg;
	}

	/**
	 * 実行フラグを設定します。
	 * @param isexecute 設定する isexecuteflg
	 */
	public void setIsExecute(boolean isexecute) {
		this.isExecuteflg = isexecute;
	}

}
