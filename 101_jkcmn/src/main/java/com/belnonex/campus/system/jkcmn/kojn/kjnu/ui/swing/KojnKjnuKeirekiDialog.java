/*
 * Shows a Swing dialog for adding, editing or deleting one career record (JKeirk): a category
 * chosen by two radio buttons, a date kept in either a year-month field or a full year-month-day
 * field, and a free-text content field. Two constructors start a new record with key part 0 and
 * the given next number, and the other two load an existing record into the fields. Both paths
 * then copy the record into beforeKeirk, which isChanged compares with the screen. The OK button
 * runs verify and then mappingToJKeirk, writing back into the held record before dispose; cancel,
 * window closing and delete instead set flags that can be read through isCancelFlg and isDeleteFlg
 * once the dialog is gone. Every component is built lazily by its getter and placed with absolute
 * bounds.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.JKeirk;
import com.belnonex.campus.domain.JKeirkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 経歴入力ダイアログ
 */
public class KojnKjnuKeirekiDialog extends AbstractKojnKjnuDialog implements StateVerifiable, StateChangeChecker {

	/** ロガー */
	private static final Logger logger = Logger.getLogger(KojnKjnuKeirekiDialog.class);

	/** シリアライズ時のバージョンを保持するフィールド */
	private static final long serialVersionUID = 4602276444677880702L;
	
	/**
	 * A stored date string at least this long switches the dialog into year-month-day mode when an
	 * existing record is loaded; shorter strings stay in year-month mode.
	 */
	private static final int KEIRKDY_DISPLAY_TYPE_YMD_LENGTH = 9;

	/** 経歴情報を保持する */
	private JKeirk jkeirk;

	/** 削除が選択されたかどうか */
	private boolean deleteFlg;

	/** キャンセルが選択されたかどうか */
	private boolean cancelFlg;

	/** 経歴レコーディングのためのダイアログボックス用パネル */
	private CPanel keirekiContentPane;

	/** 経歴区分のラベル */
	private CItemLabel keirkKnLabel;
	
	/** 経歴期日のラベル */
	private CItemLabel keirkDyLabel;

	/** 経歴内容のラベル */
	private CItemLabel krknaiyoLabel;

	/** 経歴区分のラジオボタンをまとめるパネル */
	private ExclusiveButtonGroupPanel keirkKnPanel;

	/** 経歴区分＝学歴のラジオボタン */
	private CRadioButton keirekiGakurekiRadioButton;
	
	/** 経歴区分＝職歴のラジオボタン */
	private CRadioButton keirekiSyokurekiRadioButton;

	/** 経歴期日用テキストフィールド */
	private DateTextFieldPanel keirkDyTextField;
	
	/** 経歴期日用テキストフィールド */
	private DateTextFieldPanel keirkYMTextField;
	
	/** 経歴内容用テキストフィールド */
	private CTextField krknaiyoTextField;

	/** キャンセルボタン */
	private CButton cancelButton;

	/** 保存ボタン */
	private CButton updateButton;

	/** 削除ボタン */
	private CButton deleteButton;

	/** 経歴内容用文字数チェッククラス */
	private VerificationDocument krknaiyoVerificationDocument;

	/** 入力項目検査用のリスト */
	private VerificationDocumentList documentList = new VerificationDocumentList();

	/** メッセージ表示パネル */
	private MessagePanel messagePanel;

	/** 入力コンポーネント */
	private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

	/** 入力項目チェック用の入力内容保持 */
	private JKeirk beforeKeirk;

	/** コンテンツペイン */
	private CPanel baseContentPane;

	/** スプリッタ */
	private JSplitPane splitPane;
	
	/** 経歴期日用パネル */
	private ExclusiveButtonGroupPanel keirkDyButtonGroupPanel;
	
	/** 経歴期日用ラジオボタン（年月選択） */
	private CRadioButton ymRadioButton;

	/** 経歴期日用ラジオボタン（年月日選択） */
	private CRadioButton ymdRadioButton;
	
	/**
	 * コンストラクタ.
	 */
	public KojnKjnuKeirekiDialog(Integer nextKeirkNo) {
		super();
		// The record must be assigned before setNextKeirkNoInfo runs, because setVisibleKeirkDy
		// reads its key and date.
		jkeirk = new JKeirk();
		// New records always get 0 as the first key part, and the caller's next number becomes the
		// second.
		jkeirk.setComp_id(new JKeirkPK(0, nextKeirkNo));
		initialize();
		// 次の経歴番号を表示
		setNextKeirkNoInfo();
	}

	/**
	 * コンストラクタ.
	 */
	public KojnKjnuKeirekiDialog(Integer nextKeirkNo, Frame owner) {
		super(owner);
		jkeirk = new JKeirk();
		jkeirk.setComp_id(new JKeirkPK(0, nextKeirkNo));
		initialize();
		// 次の経歴番号を表示
		setNextKeirkNoInfo();
	}

	/**
	 * コンストラクタ.
	 */
	public KojnKjnuKeirekiDialog(JKeirk jkeirk) {
		super();
		// The caller's object is held as the same reference, not copied, so a confirmed dialog
		// writes its edits straight into it through mappingToJKeirk.
		this.jkeirk = jkeirk;
		initialize();
		setKeirkInfo();
	}
	
	/**
	 * コンストラクタ.
	 */
	public KojnKjnuKeirekiDialog(JKeirk jkeirk,Frame owner) {
		super(owner);
		this.jkeirk = jkeirk;
		initialize();
		setKeirkInfo();
	}

	
	/**
	 * 次の経歴番号をダイアログに設定する.
	 */
	protected void setNextKeirkNoInfo() {
		// 削除ボタンは非表示とします
		getDeleteButton().setVisible(false);
		// ボタンのラベル表示をOKに設定する
		getUpdateButton().setMessage("button.ok");
		// 経歴区分のラジオボタンは、デフォルト＝学歴を選択する
		getKeirekiGakurekiRadioButton().setSelected(true);
		// 入力値チェック用にオブジェクトのコピーを作成しておく
		beforeKeirk = new JKeirk();
		try {
			// The snapshot is taken before the user can type, so isChanged reports edits made
			// after opening. If the copy throws, the error is only logged and the dialog stays
			// usable with a partly filled snapshot.
			PropertyUtils.copyProperties(beforeKeirk, jkeirk);
		} catch (Exception e) {
			logger.fatal(e,
					"経歴プロパティのコピー処理で異常が発生しました");
		}
		// Chooses the date mode from the held record, so a new record opens in year-month mode
		// unless its stored date is long enough.
		setVisibleKeirkDy();
	}


	/**
	 * 既に保持しているjkeirkに対応する経歴情報をダイアログに表示する.
	 */
	protected void setKeirkInfo() {
		// ボタンのラベル表示を確定に設定する
		getUpdateButton().setMessage("button.ok");
		// 経歴区分の設定
		if (KubunCommon.KEIREKI_GAKUREKI.valueEquals(jkeirk.getKeirkKn())) {
			// On edit the category is fixed: the stored category's button is selected and the
			// other one is disabled, so the user cannot change it.
			getKeirekiGakurekiRadioButton().setSelected(true);
			getKeirekiGakurekiRadioButton().setEnabled(true);
			getKeirekiSyokurekiRadioButton().setEnabled(false);
		} else if (KubunCommon.KEIREKI_SYOKUREKI.valueEquals(jkeirk
				.getKeirkKn())) {
			getKeirekiSyokurekiRadioButton().setSelected(true);
			getKeirekiSyokurekiRadioButton().setEnabled(true);
			getKeirekiGakurekiRadioButton().setEnabled(false);
		} else {
			// Fires only when assertions are enabled; without them neither button is selected and
			// mappingToJKeirk will later store the 職歴 value.
			assert false : "ここに入ることはありえません";
		}
		// 経歴期日の設定
		setVisibleKeirkDy();
		
		// setVisibleKeirkDy runs first, so the radio state it sets decides which of the two date
		// fields receives the stored date.
		if(getJKeirk().getKeirkDy() != null) {
			if(getYmRadioButton().isSelected()){
				getKeirkYMTextField().setDate(DateUtil.convertStringToDate(getJKeirk().getKeirkDy()));
			} else {
				getKeirkDyTextField().setDate(DateUtil.convertStringToDate(getJKeirk().getKeirkDy()));
			}
		}
		// 経歴内容の設定
		getKrknaiyoTextField().setText(jkeirk.getKrknaiyo());
		// This snapshot is taken after the fields are filled from the same record, so an untouched
		// dialog compares equal in isChanged.
		beforeKeirk = new JKeirk();
		// 入力値チェック用にオブジェクトのコピーを作成しておく
		try {
			PropertyUtils.copyProperties(beforeKeirk, jkeirk);
		} catch (Exception e) {

			logger.fatal(e,
					"経歴プロパティのコピー処理で異常が発生しました");
		}
	}

	/**
	 * 経歴期日のテキストフィールドの表示制御を行う
	 */
	private void setVisibleKeirkDy() {

		// Starts in year-month mode. It switches to year-month-day only when the key number is
		// present, the stored date is non-empty and its length is at least
		// KEIRKDY_DISPLAY_TYPE_YMD_LENGTH; for example, a length of 10 switches and a length of 6
		// does not.
		boolean isYMVisible = true;
		if(!StringUtil.isEmpty(StringUtil.nullToEmpty(jkeirk.getComp_id().getKeirkNo())) 
				&& (!StringUtil.isEmpty(StringUtil.emptyToNull(jkeirk.getKeirkDy())) )
					&& (jkeirk.getKeirkDy().length() >= KEIRKDY_DISPLAY_TYPE_YMD_LENGTH)) {
			isYMVisible = false;
		}

		// Both date panels share the same bounds, so exactly one of them is shown at a time.
		getKeirkYMTextField().setVisible(isYMVisible);
		getKeirkDyTextField().setVisible(!isYMVisible);

		if(isYMVisible) {
			getYmRadioButton().setSelected(true);
		} else {
			getYmdRadioButton().setSelected(true);
		}
	}
	
	/**
	 * ダイアログを初期化する.
	 */
	protected void initialize() {
		// The window is 520 by 236 pixels and holds a split pane of 516 by 206; it cannot be
		// resized because every child uses fixed bounds.
		this.setSize(520, 236);
		this.setResizable(false);
		this.setTitle(MessageManager.getMessage(getLocale(),
				"kojnkjnu.keireki.dialog.title"));
		this.setContentPane(getBaseContentPane());
		
		// Closing the window is treated as cancel, so callers see the same flag whether the user
		// closes it or presses the cancel button.
		this.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				setCancelFlg(true);// キャンセルが選択されたものとみなします
			}
		});
	}

	/**
	 * コンテンツペインを取得する.
	 * 
	 */
	protected CPanel getBaseContentPane() {
		if (baseContentPane == null) {
			baseContentPane = new CPanel();
			baseContentPane.add(getSplitPane(), null);
		}
		return baseContentPane;
	}

	/**
	 * スプリッタ．
	 * 
	 */
	protected JSplitPane getSplitPane() {
		if (splitPane == null) {
			splitPane = new JSplitPane();
			// The top area is 132 pixels high for the input controls and the message panel sits
			// below it; the divider is disabled so the layout stays fixed.
			splitPane.setDividerLocation(132);
			splitPane.setSize(new Dimension(516, 206));
			splitPane.setTopComponent(getKeirekiContentPane());
			splitPane.setBottomComponent(getMessagePanel());
			splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			splitPane.setDividerSize(4);
			splitPane.setEnabled(false);
		}
		return splitPane;
	}
	
	/**
	 * 経歴入力パネルを取得する.
	 */
	protected CPanel getKeirekiContentPane() {
		if (keirekiContentPane == null) {
			// The labels are created before any field getter is called, because the date and
			// content field getters read keirkDyLabel and krknaiyoLabel to name their fields.
			// Calling those getters first would hit null labels.
			krknaiyoLabel = new CItemLabel();
			krknaiyoLabel.setBounds(new Rectangle(9, 63, 81, 21));
			krknaiyoLabel.setText(MessageManager.getMessage(getLocale(),
					"kojnkjnu.ilabel.krknaiyo"));
			keirkDyLabel = new CItemLabel();
			keirkDyLabel.setBounds(new Rectangle(9, 36, 81, 21));
			keirkDyLabel.setText(MessageManager.getMessage(getLocale(),
					"kojnkjnu.ilabel.keirkDy"));
			keirkKnLabel = new CItemLabel();
			keirkKnLabel.setBounds(new Rectangle(9, 9, 81, 21));
			keirkKnLabel.setText(MessageManager.getMessage(getLocale(),
					"kojnkjnu.ilabel.keirkKn"));

			keirekiContentPane = new CPanel();
			keirekiContentPane.add(keirkKnLabel, null);
			keirekiContentPane.add(keirkDyLabel, null);
			keirekiContentPane.add(krknaiyoLabel, null);
			keirekiContentPane.add(getJKeirkKnPanel(), null);
			keirekiContentPane.add(getKeirkDyButtonGroupPanel(), null);
			// The two date panels are added at the same position; setVisibleKeirkDy and the date
			// radio buttons decide which one is visible.
			keirekiContentPane.add(getKeirkDyTextField(), null);
			keirekiContentPane.add(getKeirkYMTextField(), null);
			keirekiContentPane.add(getKrknaiyoTextField(), null);

			keirekiContentPane.add(getCancelButton(), null);
			keirekiContentPane.add(getUpdateButton(), null);
			keirekiContentPane.add(getDeleteButton(), null);
		}
		return keirekiContentPane;
	}

	/**
	 * 経歴区分の切替え用のボタングループパネルを取得する.
	 */
	protected ExclusiveButtonGroupPanel getJKeirkKnPanel() {
		if (keirkKnPanel == null) {
			keirkKnPanel = new ExclusiveButtonGroupPanel();
			keirkKnPanel.setLayout(null);
			keirkKnPanel.setBounds(new Rectangle(96, 9, 111, 21));
			keirkKnPanel.add(getKeirekiGakurekiRadioButton(), null);
			keirkKnPanel.add(getKeirekiSyokurekiRadioButton(), null);
		}
		return keirkKnPanel;
	}

	/**
	 * 経歴区分=学歴のラジオボタンを取得する.
	 */
	protected CRadioButton getKeirekiGakurekiRadioButton() {
		if (keirekiGakurekiRadioButton == null) {
			keirekiGakurekiRadioButton = new CRadioButton();
			keirekiGakurekiRadioButton
					.setText(KubunCommon.KEIREKI_GAKUREKI.getName());
			keirekiGakurekiRadioButton.setBounds(new Rectangle(5, 0, 51,
					21));
		}
		return keirekiGakurekiRadioButton;
	}

	/**
	 * 経歴区分＝職歴のラジオボタンを取得する.
	 */
	protected CRadioButton getKeirekiSyokurekiRadioButton() {
		if (keirekiSyokurekiRadioButton == null) {
			keirekiSyokurekiRadioButton = new CRadioButton();
			keirekiSyokurekiRadioButton
					.setText(KubunCommon.KEIREKI_SYOKUREKI.getName());
			keirekiSyokurekiRadioButton.setBounds(new Rectangle(55, 0, 51,
					21));
		}
		return keirekiSyokurekiRadioButton;
	}

	/**
	 * 経歴期日のテキストフィールドを取得する.
	 */
	protected DateTextFieldPanel getKeirkDyTextField() {

		if (keirkDyTextField == null) {
			// This is the year-month-day field. Its document joins documentList and the field
			// joins inputCheckedComps, so verify checks it even while it is hidden.
			keirkDyTextField = new DateTextFieldPanel(true);
			keirkDyTextField.setBounds(new Rectangle(262, 36, 127, 21));
			keirkDyTextField.getDateTextField().setName(keirkDyLabel.getText());
			keirkDyTextField.setEraType(JKDateUtil.getEraType());
			keirkDyTextField.setFormatType(JKDateUtil.getFormatType());
			documentList.add(keirkDyTextField.getDateTextField()
					.getDateTextFieldVerificationDocument());

			// 必須にするのであれば、以下の処理を追加する。
			inputCheckedComps.add(keirkDyTextField.getDateTextField());
		}
		return keirkDyTextField;
	}


	/**
	 * 経歴期日のテキストフィールドを取得する.
	 */
	protected DateTextFieldPanel getKeirkYMTextField() {

		if (keirkYMTextField == null) {
			keirkYMTextField = new DateTextFieldPanel(true);
			keirkYMTextField.setBounds(new Rectangle(262, 36, 127, 21));
			keirkYMTextField.getDateTextField().setName(keirkDyLabel.getText());
			documentList.add(keirkYMTextField.getDateTextField()
					.getDateTextFieldVerificationDocument());
			// Only this field is switched to the YEAR_MONTH display; the year-month-day field
			// keeps the panel's default display type.
			keirkYMTextField.setDispType(DateUtil.DisplayType.YEAR_MONTH);
			keirkYMTextField.setEraType(JKDateUtil.getEraType());
			keirkYMTextField.setFormatType(JKDateUtil.getFormatType());
			// 必須にするのであれば、以下の処理を追加する。
			inputCheckedComps.add(keirkYMTextField.getDateTextField());
		}
		return keirkYMTextField;
	}

	/**
	 * 経歴内容のテキストフィールドを取得する.
	 */
	protected CTextField getKrknaiyoTextField() {

		if (krknaiyoTextField == null) {
			// The field is assigned before getKrknaiyoVerificationDocument is called, because that
			// method calls this getter back; an unassigned field would make the two calls recurse
			// without end.
			krknaiyoTextField = new CTextField();
			krknaiyoTextField.setBounds(new Rectangle(96, 63, 401, 21));
			krknaiyoTextField.setName(krknaiyoLabel.getText());
			krknaiyoTextField.setDocument(getKrknaiyoVerificationDocument());
			// 入力項目チェック用に追加
			documentList.add(getKrknaiyoVerificationDocument());

			// 必須チェックの対象に設定する
			inputCheckedComps.add(krknaiyoTextField);

			krknaiyoTextField.setKanjiInputMode(true);
		}
		return krknaiyoTextField;
	}

	/**
	 * キャンセルボタンを取得する.
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setMessage("button.cancel");
			cancelButton.setBounds(new java.awt.Rectangle(9, 99, 75, 24));
			// The button is taken out of keyboard focus, like the delete button, so focus stays on
			// the input fields.
			cancelButton.setFocusable(false);

			cancelButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// キャンセルが選択されたものとします
					setCancelFlg(true);
					dispose();
				}
			});

		}
		return cancelButton;
	}

	/**
	 * 保存ボタンを取得する.
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			// Failed validation shows the errors in the message panel plus an error dialog and
			// keeps the window open without touching the record. On success the record is updated
			// and neither flag is set, which is how OK differs from cancel or delete.
			updateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			updateButton.setBounds(new Rectangle(346, 99, 150, 24));
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (!verify(getMessagePanel())) {
						SwingUtil.showErrorInfoDialog(
								KojnKjnuKeirekiDialog.this);
						return;
					}
					mappingToJKeirk();
					dispose();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 削除ボタンを取得する.
	 */
	protected CButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new CButton();
			deleteButton.setMessage("button.delete");
			deleteButton.setBounds(new Rectangle(262, 99, 75, 24));
			deleteButton.setFocusable(false);
			// 削除ボタン押下時の処理
			deleteButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Only a YES answer sets the delete flag and closes the dialog; NO or closing
					// the confirmation leaves everything unchanged. The field values are never
					// copied to the record on this path.
					int result = JOptionPane.showConfirmDialog(
							getKeirekiContentPane(), MessageManager
									.getMessage("delete.dialog.message"),
							MessageManager.getMessage("delete.dialog.title"),
							JOptionPane.YES_NO_OPTION);
					if (result == JOptionPane.YES_OPTION) {
						setDeleteFlg(true);

						dispose();
					}
				}
			});
		}
		return deleteButton;
	}

	/**
	 * Clears old messages, then requires a date in whichever date field matches the selected mode,
	 * then runs the document checks. The &= operator does not short-circuit, so every check adds
	 * its messages; for example, an empty date and 60 characters of content give two errors in one
	 * pass.
	 */
	public boolean verify(MessageViewer ink) {
		boolean resultFlg = true;

		ink.clear();

		// 経歴期日の必須チェック
		if (getYmdRadioButton().isSelected()
				&& getKeirkDyTextField().getDate() == null) {
			ink.addMessage(MessageUtil.createMessage(getKeirkDyTextField()
					.getDateTextField(), MessageManager.getMessage(
					"input.required.message", MessageManager.getMessage(
							"kojnkjnu.ilabel.keirkDy")), MessageLevel.ERROR));
			resultFlg = false;
		}


		// 経歴期日(年月)の必須チェック
		if (getYmRadioButton().isSelected()
				&& getKeirkYMTextField().getDate() == null) {
			ink.addMessage(MessageUtil.createMessage(getKeirkYMTextField()
					.getDateTextField(), MessageManager.getMessage(
					"input.required.message", MessageManager.getMessage(
							"kojnkjnu.ilabel.keirkDy")), MessageLevel.ERROR));
			resultFlg = false;
		}

		// 各入力項目の通常のチェック
		resultFlg &= documentList.verify(ink);

		return resultFlg;
	}

	/**
	 * 情報が変更された場合true、そうでない場合はfalseを返します.
	 */
	public boolean isChanged() {
		// The snapshot is null only before setNextKeirkNoInfo or setKeirkInfo has run, and then
		// nothing counts as changed.
		if (beforeKeirk == null) {
			return false;
		}
		// 経歴区分の設定
		if (getKeirekiGakurekiRadioButton().isSelected()
				&& !KubunCommon.KEIREKI_GAKUREKI.valueEquals(beforeKeirk
						.getKeirkKn())) {
			return true;
		}
		if (getKeirekiSyokurekiRadioButton().isSelected()
				&& !KubunCommon.KEIREKI_SYOKUREKI.valueEquals(beforeKeirk
						.getKeirkKn())) {
			return true;
		}
		// 経歴期日の設定

		String keirkDy1 = StringUtil.nullToEmpty(beforeKeirk.getKeirkDy());
		DateUtil.DisplayType type = DateUtil.DisplayType.YEAR_MONTH_DAY;
		Date keirkDy = getKeirkDyTextField().getDate();
		if(getYmRadioButton().isSelected()){
			type = DateUtil.DisplayType.YEAR_MONTH;
			keirkDy = getKeirkYMTextField().getDate();
		}
		String keirkDy2 = "";
		if (keirkDy != null) {
			keirkDy2 = JKDateUtil.convertDateToFormattedString(keirkDy,
					DateUtil.EraType.CHRISTIAN_ERA, type);
		}
		if (!keirkDy1.equals(keirkDy2)) {
			return true;
		}
		// 経歴内容の設定
		if (!(StringUtil.nullToEmpty(beforeKeirk.getKrknaiyo()))
				.equals(getKrknaiyoTextField().getText())) {
			return true;
		}
		return false;
	}

	/**
	 * 画面入力に応じてJKeirkのプロパティを設定します.
	 */
	protected void mappingToJKeirk() {
		// Any state other than 学歴 being selected stores 職歴, including the case where neither
		// button is selected.
		if (getKeirekiGakurekiRadioButton().isSelected()) {
			getJKeirk().setKeirkKn(KubunCommon.KEIREKI_GAKUREKI.getValue());
		} else {
			getJKeirk().setKeirkKn(KubunCommon.KEIREKI_SYOKUREKI.getValue());
		}
		getJKeirk().setKeirkDy(convertKeirkDyDateToString());
		// 経歴内容の設定
		getJKeirk().setKrknaiyo(getKrknaiyoTextField().getText());
	}

	/**
	 * 経歴期日フィールドのDate型の値を、所定のフォーマットの文字列に変換します.
	 */
	protected String convertKeirkDyDateToString() {
		// The date is read from the field of the selected mode and formatted at that precision.
		// This call does not pass an era type, unlike isChanged. An empty field yields null, which
		// verify normally rejects before this point.
		DateUtil.DisplayType type = DateUtil.DisplayType.YEAR_MONTH_DAY;
		Date sikakDy = getKeirkDyTextField().getDate();
		// 年月を保持するテキストフィールドを表示しているときには
		// Dateの取得もそちらから行います
		if(getYmRadioButton().isSelected()){
			sikakDy = getKeirkYMTextField().getDate();
			type = DateUtil.DisplayType.YEAR_MONTH;
		}
		// 経歴期日の取得
		if (sikakDy == null) {
			return null;
		} else {
			return JKDateUtil.convertDateToFormattedString(sikakDy,
					type);
		}
	}

	protected JKeirk getJKeirk() {
		return jkeirk;
	}

	protected boolean isDeleteFlg() {
		return deleteFlg;
	}

	protected void setDeleteFlg(boolean deleteFlg) {
		this.deleteFlg = deleteFlg;
	}

	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * 経歴内容の文字チェッククラスを取得します.
	 */
	protected VerificationDocument getKrknaiyoVerificationDocument() {
		if (krknaiyoVerificationDocument == null) {
			krknaiyoVerificationDocument = new VerificationDocument();
			krknaiyoVerificationDocument.setCheckLength(true);
			// Content is limited to 50 characters and is required, so documentList.verify rejects
			// both an empty field and a longer text.
			krknaiyoVerificationDocument.setLimitLength(50);// 文字数チェック
			krknaiyoVerificationDocument.setJTextComponent(getKrknaiyoTextField());
			krknaiyoVerificationDocument.setCheckRequired(true);
		}
		return krknaiyoVerificationDocument;
	}

	
	/**
	 * メッセージ表示パネルを取得します.
	 * 
	 * @return メッセージ表示パネル
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}
	
	/**
	 * 経歴期日ラジオボタンのパネルを取得します.
	 * 
	 * @return 経歴期日ラジオボタンのパネル
	 */
	protected ExclusiveButtonGroupPanel getKeirkDyButtonGroupPanel() {
		if (keirkDyButtonGroupPanel == null) {
			keirkDyButtonGroupPanel = new ExclusiveButtonGroupPanel();
			keirkDyButtonGroupPanel.setLayout(null);
			keirkDyButtonGroupPanel.setBounds(new Rectangle(96, 36, 152, 21));

			keirkDyButtonGroupPanel.add(getYmRadioButton(), null);
			keirkDyButtonGroupPanel.add(getYmdRadioButton(), null);
		}
		return keirkDyButtonGroupPanel;
	}

	/**
	 * 年月切替のラジオボタンを返します.
	 * 
	 * @return 年月切替のラジオボタン
	 */
	protected CRadioButton getYmRadioButton() {
		if (ymRadioButton == null) {
			ymRadioButton = new CRadioButton();
			// デフォルトは年月を指定する
			ymRadioButton.setSelected(true);
			ymRadioButton.setText(MessageManager.getMessage(getLocale(),
					"kojnkjnu.radiobutton.ym"));
			ymRadioButton.setBounds(new Rectangle(5, 0, 51, 21));
			ymRadioButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (getYmRadioButton().isSelected()) {
						// Switching to year-month moves any entered date into the year-month field
						// and clears the year-month-day field, so only the visible field holds a
						// value and convertKeirkDyDateToString reads the right one.
						if (getKeirkDyTextField().getDate() != null) {
							getKeirkYMTextField().setDate(getKeirkDyTextField().getDate());
						}
						getKeirkDyTextField().setDate(null);
						getKeirkYMTextField().setVisible(true);
						getKeirkDyTextField().setVisible(false);
					}
				}
			});
		}
		return ymRadioButton;
	}

	/**
	 * 年月日切替のラジオボタンを返します.
	 * 
	 */
	private CRadioButton getYmdRadioButton() {
		if (ymdRadioButton == null) {
			ymdRadioButton = new CRadioButton();
			ymdRadioButton.setText(MessageManager.getMessage(getLocale(),
					"kojnkjnu.radiobutton.ymd"));
			ymdRadioButton.setBounds(new Rectangle(55, 0, 84, 21));
			ymdRadioButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (getYmdRadioButton().isSelected()) {
						// This mirrors the year-month switch: the date moves into the
						// year-month-day field, and the year-month field is cleared and hidden.
						if (getKeirkYMTextField().getDate() != null) {
							getKeirkDyTextField().setDate(getKeirkYMTextField().getDate());
						}
						getKeirkYMTextField().setDate(null);
						getKeirkYMTextField().setVisible(false);
						getKeirkDyTextField().setVisible(true);
					}
				}
			});
		}
		return ymdRadioButton;
	}

	/**
	 * 参照画面に切り替える際の表示制御
	 */
	@Override
	protected void changeDisplayReference() {
		// After the base class switch, the confirm and delete buttons are hidden and the cancel
		// button is enabled, so a reference view can only be closed and never writes to the
		// record.
		super.changeDisplayReference();

		// 確定ボタンを非表示
		SwingUtil.setVisibleToComponents(false, new Component[] {
				getUpdateButton(), getDeleteButton() });
		// 閉じるボタンのみ操作可能とします
		SwingUtil.setEnabledToComponents(true, new Component[] { getCancelButton()});
	}
}
