/*
 * Dialog for adding or editing one history entry (Keirk), used with either a new record or an
 * existing one. The add constructor builds a fresh entity and shows the kind radio buttons; the
 * edit constructor shows the kind as a fixed label and copies the entity's date and content into
 * the fields. Components are built lazily by their getters, and initialize pulls the whole tree in
 * through getBaseContentPane, the split pane and the content pane. OK verifies the fields, writes
 * them back into the same Keirk instance and disposes. Delete and cancel only set a flag and
 * dispose, so the caller reads the flags and getKeirk after the dialog closes.
 */
package com.belnonex.campus.system.common.ui.swing.kojin;

import com.belnonex.campus.domain.Keirk;
import com.belnonex.campus.domain.KeirkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 * 学歴・職歴修正ダイアログ
 * 
 */
public class KeirekiDialog extends AbstractKojinDialog implements StateVerifiable {

	private static final long serialVersionUID = 1230482771894139085L;

	/** 内容表示用パネル */
	private CPanel keirekiContentPane;

	/** 学歴・職歴ラベル */
	private CItemLabel keirkKnItemLabel;

	/** 学歴・職歴画面項目 */
	private CLabel keirkKnLabel;

	/** 学歴ラジオボタン */
	private CRadioButton gakurekiRadioButton;

	/** 職歴ラジオボタン */
	private CRadioButton syokurekiRadioButton;

	/** 履歴年月日ラベル */
	private CItemLabel keirkDyLabel;

	/** 履歴年月日 */
	private DateTextFieldPanel keirkDyDateTextFieldPanel;

	/** 履歴内容ラベル */
	private CItemLabel krknaiyoLabel;

	/** 履歴内容 */
	private CTextField krknaiyoTextField;

	/** OKボタン。 */
	private CButton updateButton;

	/** 削除ボタン。 */
	private CButton deleteButton;

	/** キャンセルボタン。 */
	private CButton cancelButton;

	/** 対象履歴 */
	private final Keirk keirk;

	/** 削除フラグ */
	private boolean deleteFlg;

	/** キャンセルフラグ */
	private boolean cancelFlg;

	/** ラジオボタン */
	private ExclusiveButtonGroupPanel keirekButtonGroupPanel;

	/** メッセージパネル */
	private MessagePanel messagePanel;

	/** split */
	private JSplitPane bodySplitPane;

	/** 内容表示用パネル */
	private CPanel baseContentPane;

	/**
	 * 追加時コンストラクタ。
	 * 
	 * @param nextKeirkNo 履歴番号
	 */
	public KeirekiDialog(Integer nextKeirkNo) {
		// The key is built from 0 and the caller's next history number; the kind, date and content
		// are filled in only by mappingToKeirk when OK succeeds.
		keirk = new Keirk();
		keirk.setComp_id(new KeirkPK(0, nextKeirkNo));
		// initialize must run before renewalPanel, because renewalPanel uses keirkKnLabel directly
		// and that label only exists once the content pane has been built.
		this.initialize();
		this.renewalPanel(false);
		// In add mode the first kind is preselected, so the required button group starts out
		// valid.
		this.getGakurekiRadioButton().setSelected(true);
	}

	/**
	 * 編集モード時コンストラクタ。
	 * 
	 * @param keirk 編集対象の履歴
	 */
	public KeirekiDialog(Keirk keirk) {
		this.keirk = keirk;
		this.initialize();
		this.renewalPanel(true);
		// The kind is fixed in edit mode because renewalPanel hides the button group, and
		// mappingToKeirk skips the kind when the group is hidden. The radio selection here only
		// keeps the hidden group consistent. With an unmatched kind, and assertions disabled,
		// neither button is selected.
		if (KubunCommon.KEIREKI_GAKUREKI.valueEquals(keirk.getKeirkKn())) {
			this.getGakurekiRadioButton().setSelected(true);
		} else if (KubunCommon.KEIREKI_SYOKUREKI.valueEquals(keirk.getKeirkKn())) {
			this.getSyokurekiRadioButton().setSelected(true);
		} else {
			assert false : "ここに入ることはありえません";
		}
		// Copies the entity into the two fields through their mapping property names, "kaishidy"
		// and "krknaiyo"; mappingToKeirk performs the reverse copy.
		SwingUtil.mappingComponentsFromResponse(this.getKeirk(), new Component[] { this.getKeirkDyDateTextFieldPanel(), this.getKrknaiyoTextField() });
	}

	/**
	 * 編集モードか否かで表示モードを変更します。
	 * 
	 */
	protected void renewalPanel(boolean updateFlg) {
		// 既存のみ表示
		this.keirkKnLabel.setVisible(updateFlg);
		// ラベル値変更
		this.keirkKnLabel.setText("");
		// The text is cleared first, so add mode shows an empty, hidden label. Edit mode shows the
		// display name of the entity's kind from the KEIREKI category.
		if (updateFlg) {
			this.keirkKnLabel.setText(KubunCommonCategory.KEIREKI.getKubun(this.keirk.getKeirkKn()).getName());
		}
		// 追加時のみ表示
		this.getKeirekButtonGroupPanel().setVisible(!updateFlg);
	}

	/**
	 * ダイアログの初期化
	 */
	protected void initialize() {

		// リサイズ禁止
		this.setSize(490, 244);
		// The fixed 490x244 size matches the split pane (486x214) and its divider at 140, which
		// together hold the buttons at y=102 and the message panel.
		this.setResizable(false);

		// ダイアログ破棄方法設定
		this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

		// ダイアログ名更新
		this.setTitle(MessageManager.getMessage(this.getLocale(), "kikankojin.title.keirk"));

		// 設定
		this.setContentPane(getBaseContentPane());

		// ウィンドウクローズイベント
		this.addWindowListener(new WindowAdapter() {
			// Closing from the window frame is reported to the caller the same way as the cancel
			// button.
			@Override
			public void windowClosing(WindowEvent e) {
				setCancelFlg(true);
			}
		});

	}

	/**
	 * 画面項目パネルを取得します.
	 * 
	 * @return 画面項目パネル
	 */
	protected CPanel getKeirekiContentPane() {

		// NULLの場合作成
		if (this.keirekiContentPane == null) {

			// 履歴内容ラベル
			this.krknaiyoLabel = new CItemLabel();
			// Child components are placed at absolute points. The labels are created before the
			// field getters run because getKeirkDyDateTextFieldPanel and getKrknaiyoTextField read
			// the label values.
			this.krknaiyoLabel.setLocation(new Point(9, 63));
			this.krknaiyoLabel.setMessage("kikankojin.ilabel.krknaiyo");

			// 履歴年月日ラベル
			this.keirkDyLabel = new CItemLabel();
			this.keirkDyLabel.setLocation(new Point(9, 36));
			this.keirkDyLabel.setMessage("kikankojin.ilabel.keirkdy");

			// 学歴・職歴ラベル
			this.keirkKnItemLabel = new CItemLabel();
			this.keirkKnItemLabel.setLocation(new Point(9, 9));
			this.keirkKnItemLabel.setMessage("kikankojin.ilabel.keirkKn");

			// 編集モード用
			this.keirkKnLabel = new CLabel();
			this.keirkKnLabel.setLocation(new Point(96, 9));
			this.keirkKnLabel.setSize(new Dimension(112, 21));
			this.keirkKnLabel.setPreferredSize(new Dimension(112, 21));
			this.keirkKnLabel.setMessage("");

			// All children are added once. Later calls return the same panel, so repeated getter
			// calls never add duplicate components.
			this.keirekiContentPane = new CPanel();
			this.keirekiContentPane.add(this.keirkKnItemLabel, null);
			this.keirekiContentPane.add(this.keirkKnLabel, null);
			this.keirekiContentPane.add(this.getKeirekButtonGroupPanel(), null);
			this.keirekiContentPane.add(this.keirkDyLabel, null);
			this.keirekiContentPane.add(this.getKeirkDyDateTextFieldPanel(), null);
			this.keirekiContentPane.add(this.krknaiyoLabel, null);
			this.keirekiContentPane.add(this.getKrknaiyoTextField(), null);
			this.keirekiContentPane.add(this.getCancelButton(), null);
			this.keirekiContentPane.add(this.getDeleteButton(), null);
			this.keirekiContentPane.add(this.getUpdateButton(), null);

		}

		return this.keirekiContentPane;

	}

	/**
	 * 履歴年月日を取得します。
	 * 
	 * @return 履歴年月日
	 */
	protected DateTextFieldPanel getKeirkDyDateTextFieldPanel() {
		if (this.keirkDyDateTextFieldPanel == null) {
			this.keirkDyDateTextFieldPanel = new DateTextFieldPanel();
			this.keirkDyDateTextFieldPanel.setLocation(new Point(96, 36));
			this.keirkDyDateTextFieldPanel.setSize(new Dimension(137, 21));
			// The date field reuses the label's message key. This requires keirkDyLabel to exist
			// already, which holds only when called from getKeirekiContentPane.
			this.keirkDyDateTextFieldPanel.setMessage(this.keirkDyLabel.getMessage());
			this.keirkDyDateTextFieldPanel.setMappingPropertyName("kaishidy");
			// Being required makes verify fail when the date is empty.
			this.keirkDyDateTextFieldPanel.setInputRequired(true);
		}
		return this.keirkDyDateTextFieldPanel;
	}

	/**
	 * 更新ボタンを返します。
	 * 
	 * @return 更新ボタン
	 */
	protected CButton getUpdateButton() {

		// NULLの場合作成
		if (this.updateButton == null) {
			this.updateButton = new CButton();
			this.updateButton.setLocation(new Point(327, 102));
			this.updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			this.updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The message viewer was set by getMessagePanel while initialize built the
					// split pane, so it exists before any click. When verification fails the
					// dialog stays open, the flags are unchanged and error information is shown.
					if (verify(getMessageViewer())) {
						mappingToKeirk();
						// Both flags stay false on this path, which is how the caller tells a
						// successful OK apart from delete or cancel.
						dispose();
					} else {
						SwingUtil.showErrorInfoDialog(getKeirekiContentPane());
					}
				}
			});
		}

		return this.updateButton;

	}

	/**
	 * 成功時に履歴エンティティにマッピングします.
	 * 
	 */
	protected void mappingToKeirk() {

		// 履歴区分設定
		if (this.getKeirekButtonGroupPanel().isVisible()) {
			// Any state other than 学歴 selected is stored as 職歴, because the group is exclusive and
			// required.
			if (this.getGakurekiRadioButton().isSelected()) {
				this.getKeirk().setKeirkKn(KubunCommon.KEIREKI_GAKUREKI.getValue());
			} else {
				this.getKeirk().setKeirkKn(KubunCommon.KEIREKI_SYOKUREKI.getValue());
			}
		}
		// Overwrites the date and content on the same Keirk object passed in or created by the
		// constructor, so the caller sees the changes without a copy.
		SwingUtil.mappingComponentsToRequest(this.getKeirk(), new Component[] { this.getKeirkDyDateTextFieldPanel(), this.getKrknaiyoTextField() });

	}

	/**
	 * 削除ボタンを返します。
	 * 
	 * @return 削除ボタン
	 */
	protected CButton getDeleteButton() {

		// NULLの場合作成
		if (this.deleteButton == null) {
			this.deleteButton = new CButton();
			this.deleteButton.setLocation(new Point(243, 102));
			this.deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
			// Not focusable, so keyboard focus cannot land on it and trigger a delete through the
			// keyboard.
			this.deleteButton.setFocusable(false);
			this.deleteButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The flag is set before dispose so the caller can read it as soon as the
					// dialog closes. No entity fields are mapped on delete.
					setDeleteFlg(true);
					dispose();
				}
			});
		}

		return this.deleteButton;

	}

	/**
	 * キャンセルボタンを返します。
	 * 
	 * @return キャンセルボタン
	 */
	protected CButton getCancelButton() {

		// NULLの場合作成
		if (this.cancelButton == null) {
			this.cancelButton = new CButton();
			this.cancelButton.setLocation(new Point(9, 102));
			this.cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			this.cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					setCancelFlg(true);
					dispose();
				}
			});
		}

		return this.cancelButton;

	}

	/**
	 * 履歴内容を返します。
	 * 
	 * @return 履歴内容
	 */
	protected CTextField getKrknaiyoTextField() {
		if (this.krknaiyoTextField == null) {
			this.krknaiyoTextField = new CTextField();
			this.krknaiyoTextField.setSize(new Dimension(381, 21));
			this.krknaiyoTextField.setLocation(new Point(96, 63));
			// The field name is taken from krknaiyoLabel, so the label must already exist, as it
			// does when called from getKeirekiContentPane.
			this.krknaiyoTextField.setName(this.krknaiyoLabel.getText());
			this.krknaiyoTextField.setMappingPropertyName("krknaiyo");
			this.krknaiyoTextField.setKanjiInputMode(true);
			// Input is limited to 50 characters, is required and uses kanji input mode.
			this.krknaiyoTextField.setLimitLength(50);
			this.krknaiyoTextField.setInputRequired(true);
		}
		return this.krknaiyoTextField;
	}

	/**
	 * 学歴ラジオボタンを取得します.
	 * 
	 * @return 学歴ラジオボタン
	 */
	protected CRadioButton getGakurekiRadioButton() {
		if (this.gakurekiRadioButton == null) {
			this.gakurekiRadioButton = new CRadioButton();
			this.gakurekiRadioButton.setMessage("kikankojin.label.gakrk");
			this.gakurekiRadioButton.setLocation(new Point(3, 3));
			this.gakurekiRadioButton.setSize(new Dimension(51, 15));
		}
		return this.gakurekiRadioButton;
	}

	/**
	 * 職歴ラジオボタンを取得します.
	 * 
	 * @return 職歴ラジオボタン
	 */
	protected CRadioButton getSyokurekiRadioButton() {
		if (this.syokurekiRadioButton == null) {
			this.syokurekiRadioButton = new CRadioButton();
			this.syokurekiRadioButton.setMessage("kikankojin.label.syokrk");
			this.syokurekiRadioButton.setLocation(new Point(57, 3));
			this.syokurekiRadioButton.setSize(new Dimension(51, 15));
		}
		return this.syokurekiRadioButton;
	}

	/**
	 * 対象履歴を取得します。
	 * 
	 * @return 対象履歴
	 */
	protected Keirk getKeirk() {
		return this.keirk;
	}

	/**
	 * 削除フラグを返します。
	 * 
	 * @return 削除フラグ
	 */
	protected boolean isDeleteFlg() {
		// It is true only after the delete button was pressed. Cancel and window closing set the
		// cancel flag instead.
		return this.deleteFlg;
	}

	/**
	 * 削除フラグを設定します。
	 * 
	 * @param deleteFlg 削除ボタンならtrue
	 */
	private void setDeleteFlg(boolean deleteFlg) {
		this.deleteFlg = deleteFlg;
	}

	/**
	 * キャンセルフラグを返します。
	 * 
	 * @return キャンセルフラグ
	 */
	protected boolean isCancelFlg() {
		return this.cancelFlg;
	}

	/**
	 * キャンセルフラグを設定します。
	 * 
	 * @param cancelFlg キャンセルボタンならtrue
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * 追加時のラジオボタンを返却します。
	 * 
	 * @return 追加時のラジオボタン
	 */
	protected ExclusiveButtonGroupPanel getKeirekButtonGroupPanel() {
		if (this.keirekButtonGroupPanel == null) {
			this.keirekButtonGroupPanel = new ExclusiveButtonGroupPanel();
			this.keirekButtonGroupPanel.setLocation(new Point(96, 9));
			this.keirekButtonGroupPanel.setSize(new Dimension(112, 21));
			this.keirekButtonGroupPanel.add(this.getGakurekiRadioButton(), null);
			this.keirekButtonGroupPanel.add(this.getSyokurekiRadioButton(), null);
			// Required, so verify rejects the group when neither button is selected. This matters
			// only in add mode, where the group is visible.
			this.keirekButtonGroupPanel.setInputRequired(true);
		}
		return this.keirekButtonGroupPanel;
	}

	/**
	 * {@link #getMessageViewer()}を返します。
	 * 
	 * @return {@link #getMessageViewer()}
	 */
	protected MessagePanel getMessagePanel() {
		if (this.messagePanel == null) {
			this.messagePanel = new MessagePanel();
			// Registering the panel as the message viewer is what makes getMessageViewer usable in
			// the OK handler.
			this.setMessageViewer(this.messagePanel);
		}
		return this.messagePanel;
	}

	/** {@inheritDoc} */
	public boolean verify(MessageViewer messageViewer) {
		// 警告情報クリア
		messageViewer.clear();

		// The dialog's own components are passed for state checks. The result is true only if
		// SwingUtil reports no failure.
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	/**
	 * 上部のコンポーネントを含むパネルとエラーメッセージパネルが収まるスプリットペインを返します。
	 * 
	 * @return 上部と下部パネルが収まるスプリットペイン。
	 */
	protected JSplitPane getBodySplitPane() {
		if (this.bodySplitPane == null) {
			this.bodySplitPane = new JSplitPane();
			this.bodySplitPane.setDividerSize(4);
			// The divider is fixed at 140 and the pane is disabled, so the user cannot resize the
			// message area.
			this.bodySplitPane.setDividerLocation(140);
			this.bodySplitPane.setEnabled(false);
			this.bodySplitPane.setSize(new Dimension(486, 214));
			this.bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			this.bodySplitPane.setTopComponent(this.getKeirekiContentPane());
			this.bodySplitPane.setBottomComponent(this.getMessagePanel());
		}
		return this.bodySplitPane;
	}

	/**
	 * baseContentPane このコンポーネントの、これを含むペインを返します。
	 * 
	 * @return baseContentPane
	 */
	protected CPanel getBaseContentPane() {
		if (this.baseContentPane == null) {
			this.baseContentPane = new CPanel();
			this.baseContentPane.add(this.getBodySplitPane(), null);
		}
		return this.baseContentPane;
	}

	/** {@inheritDoc} */
	@Override
	protected void changeDisplayReference() {
		super.changeDisplayReference();

		// In reference mode OK and delete are hidden, while cancel stays enabled as the only
		// button left to close the dialog.
		SwingUtil.setVisibleToComponents(false, new Component[] {this.getUpdateButton(), this.getDeleteButton()});
		SwingUtil.setEnabledToComponents(true, new Component[] {this.getCancelButton()});
	}

}
