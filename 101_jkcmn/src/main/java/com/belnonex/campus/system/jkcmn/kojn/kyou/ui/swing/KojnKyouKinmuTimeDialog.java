/*
 * Shows a dialog for entering or editing one JKykkj work-time record: start and end kubun, work
 * content text, start and end time, and break minutes. The new-record constructors build a fresh
 * entity from the next number, and the edit constructors keep the caller's entity and fill the
 * form from it. The getters build each widget once: initialize sets the base panel, which holds a
 * split pane with the form on top and the message panel below. OK runs verify and, only if it
 * passes, copies the form into the entity through mappingToJKykkj. Delete and Cancel leave the
 * entity untouched and instead set flags the caller reads after the dialog is disposed.
 */
package com.belnonex.campus.system.jkcmn.kojn.kyou.ui.swing;

import com.belnonex.campus.domain.JKykkj;
import com.belnonex.campus.domain.JKykkjPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.jkcmn.common.ui.swing.TimeTextField;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;

/**
 * 勤務時間登録ダイアログ
 */
public class KojnKyouKinmuTimeDialog extends CDialog
		implements StateVerifiable {

	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = -1455696627515183298L;

	// 勤務情報データ.
	protected final JKykkj jkykkj;
	// 削除ボタン押下フラグ.
	protected boolean deleteFlg;
	// キャンセルボタン押下フラグ.
	protected boolean cancelFlg;

	// 勤務情報コンテンツペイン.
	private CPanel kinmuTimeContentPane;
	// OKボタン.
	private CButton updateButton;
	// 削除ボタン.
	private CButton deleteButton;
	// キャンセルボタン.
	private CButton cancelButton;
	// 勤務予定開始区分ラベル.
	private CItemLabel kmyostknLabel;
	// 勤務予定終了区分ラベル.
	private CItemLabel kmyoenknLabel;
	// 勤務内容ラベル.
	private CItemLabel syknaiyLabel;
	// 勤務開始時刻ラベル.
	private CItemLabel kinmstjiLabel;
	// 勤務終了時刻ラベル.
	private CItemLabel kinmenjiLabel;
	// 休憩分数ラベル.
	private CItemLabel kyukeifnLabel;
	// メッセージパネル.
	private MessagePanel messagePanel;
	// 勤務内容テキスト.
	private CTextField syknaiyTextField;
	// 勤務開始時刻テキスト.
	private TimeTextField kinmstjiTextField;
	// 勤務終了時刻テキスト.
	private TimeTextField kinmenjiTextField;
	// 休憩分数テキスト.
	private NumTextField kyukeifnTextField;
	// 勤務開始区分コンポーネント.
	private KubunComboBox kmyostknComboBox;
	// 勤務終了区分コンポーネント.
	private KubunComboBox kmyoenknComboBox;
	// 勤務内容ValidationDocument.
	private VerificationDocument syknaiyVerificationDocument;
	// InputCheckedComponent.
	private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();
	// TextField検証List.
	private VerificationDocumentList documentList = new VerificationDocumentList();

	/**
	 * Split pane whose top half is the form and bottom half is the MessagePanel that verify writes
	 * errors into.
	 */
	private JSplitPane splitPane;

	private CPanel baseContentPanel;

	/**
	 * <p>新規用コンストラクタ.</p>
	 * @param nextKinmjino 次の勤務時刻No
	 */
	public KojnKyouKinmuTimeDialog(Integer nextKinmjino) {
		// The composite key takes 0 for its first two parts and the caller's number for the third;
		// every form field starts blank.
		this.jkykkj = new JKykkj();
		this.jkykkj.setComp_id(new JKykkjPK(0, 0, nextKinmjino));
		initialize();
		// OKボタンの表示を新規作成用に設定する.
		getUpdateButton().setText(MessageManager.getMessage("button.create"));
	}

	/**
	 * <p>新規用コンストラクタ.</p>
	 * @param nextKinmjino 次の勤務時刻No
	 * @param owner 親フレーム
	 */
	public KojnKyouKinmuTimeDialog(Integer nextKinmjino, Frame owner) {
		// Unlike the ownerless new-record constructor, this one keeps the OK label set in
		// getUpdateButton rather than the create label.
		super(owner);
		this.jkykkj = new JKykkj();
		this.jkykkj.setComp_id(new JKykkjPK(0, 0, nextKinmjino));
		initialize();
	}

	/**
	 * <p>編集用コンストラクタ.</p>
	 * @param jkykkj 勤務情報Entity
	 */
	public KojnKyouKinmuTimeDialog(JKykkj jkykkj) {
		// The caller's object is kept, not copied, so the values mappingToJKykkj writes on OK show
		// up directly in the caller's entity.
		this.jkykkj = jkykkj;
		initialize();
		// Runs after initialize so all widgets exist; it reads through getJKykkj(), which here
		// holds the same object as the argument.
		setJKykkjInfo(jkykkj);
	}

	/**
	 * <p>編集用コンストラクタ.</p>
	 * @param jkykkj 勤務情報Entity
	 * @param owner 親フレーム
	 */
	public KojnKyouKinmuTimeDialog(JKykkj jkykkj, Frame owner) {
		super(owner);
		this.jkykkj = jkykkj;
		initialize();
		setJKykkjInfo(jkykkj);
	}

	/**
	 * Mirror of mappingToJKykkj: kmyostkn and kmyoenkn go to the combo boxes, kimtmrep to the
	 * content text, kinmsttt and kinmendt to the two time fields, kyukeifn to the break field.
	 */
	protected void setJKykkjInfo(JKykkj jkykkj) {
		getKmyostknComboBox().setSelectedKubun(getJKykkj().getKmyostkn());
		getKmyoenknComboBox().setSelectedKubun(getJKykkj().getKmyoenkn());
		getSyknaiyTextField().setText(getJKykkj().getKimtmrep());
		getKinmstjiTextField().setText(getJKykkj().getKinmsttt());
		getKinmenjiTextField().setText(getJKykkj().getKinmendt());
		getKyukeifnTextField().setText(getJKykkj().getKyukeifn());
	}

	// ----------------------------------------------------------------------------------
	// verify処理
	// ----------------------------------------------------------------------------------

	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Every check runs even after one fails, so the viewer, cleared first, ends up listing all
		// errors at once and result is false if any failed.
		boolean result = true;
		messageViewer.clear();
		// 必須入力チェック
		if (!getKmyostknComboBox().isSelected()) {
			result = false;
			messageViewer.addMessage(MessageUtil.createMessage(getKmyostknComboBox(),
					MessageManager.getMessage("input.required.message",
							MessageManager.getMessage("jKykkj.kmyostkn")),
					MessageLevel.ERROR));
		} if (!getKmyoenknComboBox().isSelected()) {
			result = false;
			messageViewer.addMessage(MessageUtil.createMessage(getKmyoenknComboBox(),
					MessageManager.getMessage("input.required.message",
							MessageManager.getMessage("jKykkj.kmyoenkn")),
					MessageLevel.ERROR));
		}
		// 開始区分は終了区分より大きくない
		Integer kmyostkn = 0;
		// Both default to 0; if either value isn't an integer the exception is swallowed and the
		// unparsed side stays 0, so the order check below still runs.
		Integer kmyoenkn = 0;
		try {
			kmyostkn = Integer.parseInt(getKmyostknComboBox().getSelectedKubun().getValue());
			kmyoenkn = Integer.parseInt(getKmyoenknComboBox().getSelectedKubun().getValue());
		} catch (NumberFormatException e) {
		}
		// Example: start "5" and end "3" give 5 > 3, so an error is attached to the start combo;
		// equal values pass.
		if (kmyostkn > kmyoenkn) {
			result = false;
			messageViewer.addMessage(MessageUtil.createMessage(getKmyostknComboBox(),
					getKmyostknComboBox().getName() + MessageManager.getMessage("validator.fromTo.and")
							+ getKmyoenknComboBox().getName() + MessageManager.getMessage("validator.fromTo.msg"),
					MessageLevel.ERROR));
		}
		// Document検証処理実行
		result &= documentList.verify(messageViewer);
		// 開始時刻は終了時刻より後でない
		String from = getKinmstjiTextField().getText();
		String to = getKinmenjiTextField().getText();
		if (from.compareTo(to) > 0) {
			result = false;
			messageViewer.addMessage(MessageUtil.createMessage(getKinmstjiTextField(),
					getKinmstjiTextField().getName() + MessageManager.getMessage("validator.fromTo.and") +
					getKinmenjiTextField().getName() + MessageManager.getMessage("validator.fromTo.msg"),
					MessageLevel.ERROR));
		}
		// True only if the required, kubun-order, document-length and time-order checks all
		// passed.
		return result;
	}

	// ----------------------------------------------------------------------------------
	// Internal Methods.
	// ----------------------------------------------------------------------------------

	/**
	 * 動的コンポーネント等初期化.
	 */
	private void initialize() {
		// Fixed size and not resizable, because the form panel uses a null layout with absolute
		// bounds.
		this.setSize(392, 262);
		this.setResizable(false);
		this.setContentPane(getBaseContentPanel());
		this.setTitle(MessageManager.getMessage(getLocale(), "kyjnkyou.kinmuTime.dialog.title"));
		// Closing the window is treated like Cancel: the cancel flag is set and the entity is left
		// unchanged.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
				setCancelFlg(true);
			}
		});
	}

	/**
	 * ベースパネルを生成します。
	 * @return ベースパネル
	 */
	protected CPanel getBaseContentPanel() {
		// Each getter creates its widget on first call and returns the same instance afterwards.
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getSplitPane(), null);
		}
		return baseContentPanel;
	}

	/**
	 * スプリットペインを生成します。
	 * @return スプリットペイン
	 */
	private JSplitPane getSplitPane() {
		if (splitPane == null) {
			splitPane = new JSplitPane();
			// Divider at 158 leaves room for the button row, which ends at y 129 + 24 = 153.
			splitPane.setDividerLocation(158);
			splitPane.setBounds(new Rectangle(0, 0, 388, 232));
			splitPane.setTopComponent(getKinmuTimeContentPane());
			splitPane.setBottomComponent(getMessagePanel());
			splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			splitPane.setDividerSize(4);
			// Disabled so the user cannot drag the divider.
			splitPane.setEnabled(false);
		}
		return splitPane;
	}

	/**
	 * 勤務情報コンテンツペインを生成します。
	 * @return 勤務情報コンテンツペイン
	 */
	private CPanel getKinmuTimeContentPane() {
		if (kinmuTimeContentPane == null) {
			// Must run before the field getters below, since each of them calls setName with its
			// label's text and would fail on a null label.
			setKinmuLabel();
			kinmuTimeContentPane = new CPanel();
			kinmuTimeContentPane.setLayout(null);
			kinmuTimeContentPane.add(kmyostknLabel, null);
			kinmuTimeContentPane.add(kmyoenknLabel, null);
			kinmuTimeContentPane.add(syknaiyLabel, null);
			kinmuTimeContentPane.add(kinmstjiLabel, null);
			kinmuTimeContentPane.add(kinmenjiLabel, null);
			kinmuTimeContentPane.add(kyukeifnLabel, null);
			kinmuTimeContentPane.add(getKmyostknComboBox(), null);
			kinmuTimeContentPane.add(getKmyoenknComboBox(), null);
			kinmuTimeContentPane.add(getSyknaiyTextField(), null);
			kinmuTimeContentPane.add(getKinmstjiTextField(), null);
			kinmuTimeContentPane.add(getKinmenjiTextField(), null);
			kinmuTimeContentPane.add(getKyukeifnTextField(), null);
			kinmuTimeContentPane.add(getUpdateButton(), null);
			kinmuTimeContentPane.add(getDeleteButton(), null);
			kinmuTimeContentPane.add(getCancelButton(), null);
		}
		return kinmuTimeContentPane;
	}

	/**
	 * 勤務情報コンテンツ領域のラベルの設定を行います。
	 */
	protected void setKinmuLabel() {
		// The labels sit in rows 27 pixels apart (y 9, 36, 63, 90), with a left column at x 9 and
		// a right column at x 199, each 81 by 21.
		kyukeifnLabel = new CItemLabel();
		kyukeifnLabel.setText(MessageManager.getMessage(getLocale(), "jKykkj.kyukeifn"));
		kyukeifnLabel.setSize(new Dimension(81, 21));
		kyukeifnLabel.setLocation(new Point(9, 90));
		kinmenjiLabel = new CItemLabel();
		kinmenjiLabel.setText(MessageManager.getMessage(getLocale(), "kyjnkyou.kinmenji.title"));
		kinmenjiLabel.setSize(new Dimension(81, 21));
		kinmenjiLabel.setLocation(new Point(199, 63));
		kinmstjiLabel = new CItemLabel();
		kinmstjiLabel.setText(MessageManager.getMessage(getLocale(), "kyjnkyou.kinmstji.title"));
		kinmstjiLabel.setSize(new Dimension(81, 21));
		kinmstjiLabel.setLocation(new Point(9, 63));
		syknaiyLabel = new CItemLabel();
		syknaiyLabel.setText(MessageManager.getMessage(getLocale(), "kyjnkyou.syknaiy.title"));
		syknaiyLabel.setSize(new Dimension(81, 21));
		syknaiyLabel.setLocation(new Point(9, 36));
		kmyoenknLabel = new CItemLabel();
		kmyoenknLabel.setText(MessageManager.getMessage(getLocale(), "jKykkj.kmyoenkn"));
		kmyoenknLabel.setSize(new Dimension(81, 21));
		kmyoenknLabel.setLocation(new Point(199, 9));
		kmyostknLabel = new CItemLabel();
		kmyostknLabel.setText(MessageManager.getMessage(getLocale(), "jKykkj.kmyostkn"));
		kmyostknLabel.setSize(new Dimension(81, 21));
		kmyostknLabel.setLocation(new Point(9, 9));
	}

	/**
	 * OKボタンを生成します。
	 * @return OKボタン
	 */
	private CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			updateButton.setBounds(new Rectangle(229, 129, 150, 24));
			updateButton.setText(MessageManager.getMessage("button.ok"));
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Errors go to the message panel; on failure the dialog stays open with those
					// messages and an error dialog is shown.
					if(verify(getMessagePanel())) {
						// Form内容を勤務情報Entityに設定.
						mappingToJKykkj();
						// Form画面終了.
						dispose();
					}else {
						// The owner passed is this dialog, so the error dialog appears over it.
						SwingUtil.showErrorInfoDialog(KojnKyouKinmuTimeDialog.this);
					}
				}
			});
		}
		return updateButton;
	}

	/**
	 * 削除ボタンを生成します。
	 * @return 削除ボタン
	 */
	protected CButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new CButton();
			deleteButton.setBounds(new Rectangle(149, 129, 75, 24));
			deleteButton.setMessage("button.delete");
			// Not focusable, so the button does not take keyboard focus from the form fields.
			deleteButton.setFocusable(false);
			deleteButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Only YES sets the flag; NO or closing the confirmation leaves this dialog
					// open and unchanged.
					int result = JOptionPane.showConfirmDialog(
							getKinmuTimeContentPane(),
							MessageManager.getMessage("delete.dialog.message"),
							MessageManager.getMessage("delete.dialog.title"),
							JOptionPane.YES_NO_OPTION);
					if(result == JOptionPane.YES_OPTION) {
						// The entity is not altered here; the caller checks isDeleteFlg to decide
						// what to do with the record.
						setDeleteFlg(true);
						dispose();
					}
				}
			});
		}
		return deleteButton;
	}

	/**
	 * キャンセルボタンを生成します。
	 * @return キャンセルボタン
	 */
	private CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setBounds(new Rectangle(9, 129, 75, 24));
			cancelButton.setMessage("button.cancel");
			cancelButton.setFocusable(false);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// mappingToJKykkj runs only on OK, so after Cancel the entity keeps its
					// earlier values.
					setCancelFlg(true);
					dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * メッセージパネルを生成します。
	 * @return メッセージパネル
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 * 勤務内容テキストを生成します。
	 * @return 勤務内容テキスト
	 */
	private CTextField getSyknaiyTextField() {
		if (syknaiyTextField == null) {
			// The field is assigned before getSyknaiyVerificationDocument runs; that method calls
			// back into this getter, which then returns the existing field instead of recursing.
			syknaiyTextField = new CTextField();
			syknaiyTextField.setBounds(new Rectangle(96, 36, 281, 21));
			// Switches the field to kanji input mode for the free-text work content.
			syknaiyTextField.setKanjiInputMode(true);
			syknaiyTextField.setDocument(getSyknaiyVerificationDocument());
			syknaiyTextField.setName(syknaiyLabel.getText());
			// Registering the document is what makes verify's documentList check apply the
			// 100-character limit to this field.
			documentList.add(getSyknaiyVerificationDocument());
		}
		return syknaiyTextField;
	}

	/**
	 * 勤務開始時刻テキストを生成します。
	 * @return 勤務開始時刻テキスト
	 */
	private TimeTextField getKinmstjiTextField() {
		if (kinmstjiTextField == null) {
			kinmstjiTextField = new TimeTextField();
			kinmstjiTextField.setLocation(new Point(96, 63));
			kinmstjiTextField.setSize(new Dimension(41, 21));
			// Centred text in a narrow 41-pixel field that holds one time value.
			kinmstjiTextField.setHorizontalAlignment(SwingConstants.CENTER);
			kinmstjiTextField.setName(kinmstjiLabel.getText());
			kinmstjiTextField.setInputFlg(true);
			inputCheckedComps.add(kinmstjiTextField);
		}
		return kinmstjiTextField;
	}

	/**
	 * 勤務終了時刻テキストを生成します。
	 * @return 勤務終了時刻テキスト
	 */
	private TimeTextField getKinmenjiTextField() {
		if (kinmenjiTextField == null) {
			kinmenjiTextField = new TimeTextField();
			kinmenjiTextField.setLocation(new Point(286, 63));
			kinmenjiTextField.setSize(new Dimension(41, 21));
			kinmenjiTextField.setHorizontalAlignment(SwingConstants.CENTER);
			kinmenjiTextField.setName(kinmenjiLabel.getText());
			kinmenjiTextField.setInputFlg(true);
			inputCheckedComps.add(kinmenjiTextField);
		}
		return kinmenjiTextField;
	}

	/**
	 * 休憩分数テキストを生成します。
	 * @return 休憩分数テキスト
	 */
	private NumTextField getKyukeifnTextField() {
		// Break minutes are limited to 0–999 with no comma grouping; the field is not registered
		// in documentList, so verify does not check it there.
		if (kyukeifnTextField == null) {
			kyukeifnTextField = new NumTextField();
			kyukeifnTextField.setBounds(new Rectangle(96, 90, 91, 21));
			kyukeifnTextField.setName(kyukeifnLabel.getText());
			kyukeifnTextField.setComma(false);
			kyukeifnTextField.setMin(new BigDecimal("0"));
			kyukeifnTextField.setMax(new BigDecimal("999"));
		}
		return kyukeifnTextField;
	}

	/**
	 * 勤務開始区分コンポーネントを生成します。
	 * @return 勤務開始区分コンポーネント
	 */
	private KubunComboBox getKmyostknComboBox() {
		if (kmyostknComboBox == null) {
			kmyostknComboBox = new KubunComboBox();
			kmyostknComboBox.setBounds(new Rectangle(96, 9, 91, 21));
			// Both combos draw from the same JKYOBI category, so their values can be compared
			// numerically in verify.
			kmyostknComboBox.setKubunCategory(KubunJkcmnCategory.JKYOBI);
			// Adds an empty first entry so nothing is chosen at first; verify rejects that state
			// through isSelected as a required-input error.
			kmyostknComboBox.setDisplayFirstEmptyItem(true);
			kmyostknComboBox.setName(kmyostknLabel.getText());
			inputCheckedComps.add(kmyostknComboBox);
		}
		return kmyostknComboBox;
	}

	/**
	 * 勤務終了区分コンポーネントを生成します。
	 * @return 勤務終了区分コンポーネント
	 */
	private KubunComboBox getKmyoenknComboBox() {
		if (kmyoenknComboBox == null) {
			kmyoenknComboBox = new KubunComboBox();
			kmyoenknComboBox.setBounds(new Rectangle(286, 9, 91, 21));
			kmyoenknComboBox.setKubunCategory(KubunJkcmnCategory.JKYOBI);
			// Same setup as the start combo, so the two lists offer the same entries.
			kmyoenknComboBox.setDisplayFirstEmptyItem(true);
			kmyoenknComboBox.setName(kmyoenknLabel.getText());
			inputCheckedComps.add(kmyoenknComboBox);
		}
		return kmyoenknComboBox;
	}

	/**
	 * 削除フラグのGetterメソッド.
	 * @return 削除フラグ
	 */
	protected boolean isDeleteFlg() {
		// After OK both flags stay false, which lets the caller tell a confirmed edit from a
		// delete or cancel.
		return deleteFlg;
	}

	/**
	 * 削除フラグのSetterメソッド.
	 * @param deleteFlg
	 */
	protected void setDeleteFlg(boolean deleteFlg) {
		this.deleteFlg = deleteFlg;
	}

	/**
	 * キャンセルフラグのGetterメソッド.
	 * @return キャンセルフラグ
	 */
	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * キャンセルフラグのSetterメソッド.
	 * @param cancelFlg
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * 勤務情報Entityを取得します。
	 * @return 勤務情報Entity
	 */
	protected JKykkj getJKykkj() {
		return jkykkj;
	}

	/**
	 * フォーム内容を勤務情報Entityにマッピングします。
	 */
	protected void mappingToJKykkj() {
		// Called only after verify passes, so both combos have a selection; the stored values are
		// the kubun value strings, not the display text.
		getJKykkj().setKmyostkn(getKmyostknComboBox().getSelectedKubun().getValue());
		getJKykkj().setKmyoenkn(getKmyoenknComboBox().getSelectedKubun().getValue());
		getJKykkj().setKimtmrep(getSyknaiyTextField().getText());
		getJKykkj().setKinmsttt(getKinmstjiTextField().getText());
		getJKykkj().setKinmendt(getKinmenjiTextField().getText());
		// Times and break minutes are stored exactly as typed, without conversion.
		getJKykkj().setKyukeifn(getKyukeifnTextField().getText());
	}

	/**
	 * 勤務内容ValidationDocumentを取得します。
	 * @return 勤務内容ValidationDocument
	 */
	private VerificationDocument getSyknaiyVerificationDocument() {
		// Created once and shared between the text field and documentList, so the checked text is
		// the text the field shows.
		if (syknaiyVerificationDocument == null) {
			syknaiyVerificationDocument = new VerificationDocument();
			syknaiyVerificationDocument.setCheckLength(true);
			// Limits the work content to 100 characters when the document is verified.
			syknaiyVerificationDocument.setLimitLength(100);
			// Links the document back to its field; the getter returns the field already assigned,
			// so this does not loop.
			syknaiyVerificationDocument.setJTextComponent(getSyknaiyTextField());
		}
		return syknaiyVerificationDocument;
	}
}
