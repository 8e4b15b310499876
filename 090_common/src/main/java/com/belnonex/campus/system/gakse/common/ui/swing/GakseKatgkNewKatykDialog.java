/*
 * A dialog for entering or editing one Katyk record that belongs to a Katgk. It shows the Katgk's
 * name, a code chosen from a combo box, and a start date and an end date. Both constructors build
 * the components through initialize, choose between new and existing mode, store the two objects,
 * and copy their properties into the fields with mappingFromResponse. The update button runs
 * verify and, only if it passes, copies the fields back into the held Katyk with mappingToRequest
 * and closes the dialog. After the dialog closes, the caller reads the result from getKatyk and
 * from the delete and cancel flags, which are set before each close.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Katgk;
import com.belnonex.campus.domain.Katyk;
import com.belnonex.campus.domain.KatykPK;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinDialog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JSplitPane;

/**
 * 団体役職情報の登録・更新ダイアログクラス
 *
 */
public class GakseKatgkNewKatykDialog extends AbstractKojinDialog implements StateVerifiable, RequestMapper, ResponseMapper {

	/**
	 * serial id
	 */
	private static final long serialVersionUID = -7150756557611317036L;

	// パネル系
	/** ベースコンテンツ­パネル */
	private CPanel baseContentPane = null;

	/** ボディ­スプリットペイン */
	private JSplitPane bodySplitPane = null;

	/** 団体役職情報　コンテンツ­パネル */
	private CPanel katykContentPanel = null;

	// ラベル系
	private CItemLabel katnamItemLabel = null;

	/** 団体名　ラベル­ */
	private CLabel katnamLabel = null;

	/** 部活団体役職コード　項目ラベル­ */
	private CItemLabel katyakcdItemLabel = null;

	// コンボボックス系
	/** 部活団体役職コード　　部活団体役職コード選択コンボボックス */
	private CodeComboBox katyakcdComboBox = null;

	/** 部活団体役職名　ラベル­ */
	private CLabel katyakcdLabel = null;

	/** 開始日　項目ラベル­ */
	private CItemLabel kaisiDyItemLabel = null;

	// 日付テキストフィールド系
	/** 開始日　日付テキストフィールド­ */
	private DateTextFieldPanel kaisiDyTextField = null;

	/** 終了日　項目ラベル­ */
	private CItemLabel syuryDyItemLabel = null;

	/** 終了日　日付テキストフィールド­ */
	private DateTextFieldPanel syuryDyTextField = null;

	// ボタン系
	/** 削除ボタン­ */
	private CButton deleteButton = null;

	/** キャンセル­ボタン */
	private CButton cancelButton = null;

	/** 更新ボタン­ */
	private CButton updateButton = null;

	//メッセージ
	private MessagePanel messagePanel;

	//画面Flg,削除・キャンセルで閉じられたかを示す
	private boolean deleteFlg;
	/**
	 * Within this class these flags are only ever set to true. If both are still false after the
	 * dialog closes, it was closed by updateAction after a passing verify.
	 */
	private boolean cancelFlg;

	/**
	 * katgk only supplies the name label. katyk is the record being edited, and updateAction
	 * writes the field values into it.
	 */
	private Katgk katgk;
	private Katyk katyk;

	/**
	 * New-record mode: the delete button is hidden and an empty Katyk with an empty KatykPK is
	 * created, so the combo box's nested mapping path comp_id.katyakcd has a key object to read
	 * from and write into.
	 */
	public GakseKatgkNewKatykDialog (Katgk katgk , Frame f) {
		super(f);
		initialize();

		getDeleteButton().setVisible(false);
		Katyk katyk = new Katyk();
		katyk.setComp_id(new KatykPK());
		setKatyk(katyk);
		setKatgk(katgk);
		// The argument is ignored and the data is read from the held Katgk and Katyk, so both
		// setters must run before this call.
		mappingFromResponse(null);

	}

	/**
	 * Existing-record mode: the delete button is shown, and renewalPanel(true) hides the code
	 * combo box so the record's code cannot be changed.
	 */
	public GakseKatgkNewKatykDialog (Katgk katgk ,Katyk katyk , Frame f) {
		super(f);
		initialize();
		getDeleteButton().setVisible(true);
		renewalPanel(true);
		setKatyk(katyk);
		setKatgk(katgk);
		mappingFromResponse(null);
	}

	/**
	 * The combo box and katyakcdLabel share the location (126,36) and the same size, so hiding the
	 * combo box shows the label with the code name in its place. verify also skips the combo box
	 * while it is hidden.
	 */
	protected void renewalPanel(boolean isUpdate){
		//団体役割コードの変更禁止
		getKatyakcdComboBox().setVisible(!isUpdate);
	}

	protected void initialize() {
		// The dialog has a fixed 506x261 size and cannot be resized. The content pane getter
		// triggers lazy creation of every child component.
		this.setSize(new Dimension(506, 261));
		this.setResizable(false);
		this.setPreferredSize(new Dimension(7, 26));
		this.setMinimumSize(new Dimension(7, 26));
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		this.setTitle(MessageManager.getMessage("gksegksu.title.katykinfo"));
		this.setContentPane(getBaseContentPane());

		// Closing from the title bar counts as a cancel, the same as the cancel button.
		// DISPOSE_ON_CLOSE then disposes the dialog after this handler runs.
		addWindowListener(new WindowAdapter(){
			@Override
			public void windowClosing(WindowEvent e){
				setCancelFlg(true);
			}
		});
	}

	/**
	 * ベースコンテンツペインを取得します。
	 * @return ベースコンテンツペイン
	 */
	protected CPanel getBaseContentPane() {
		if (baseContentPane == null) {
			baseContentPane = new CPanel();
			baseContentPane.add(getBodySplitPane(), null);
		}
		return baseContentPane;
	}

	/**
	 * ボディースプリットペインを取得します。
	 * @return ボディースプリットペイン
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(4);
			// The divider at 157 pixels puts the input fields in the top pane and the message
			// panel in the 231-pixel-high pane's lower part.
			bodySplitPane.setDividerLocation(157);
			bodySplitPane.setSize(new Dimension(502, 231));
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setTopComponent(getKatykContentPanel());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * 団体役割情報　コンテンツ­パネルを取得します。
	 * @return 団体役割情報　コンテンツ­パネル
	 */
	protected CPanel getKatykContentPanel() {
		if (katykContentPanel == null) {
			katykContentPanel = new CPanel();
			// Each component is placed by its own getter's setLocation call, so the order of these
			// add calls does not set the visual layout.
			katykContentPanel.add(getKatnamItemLabel(), null);
			katykContentPanel.add(getKatnamLabel(), null);
			katykContentPanel.add(getKatyakcdItemLabel(), null);
			katykContentPanel.add(getKatyakcdComboBox(), null);
			katykContentPanel.add(getKatyakcdLabel(), null);
			katykContentPanel.add(getKaisiDyItemLabel(), null);
			katykContentPanel.add(getKaisiDyTextField(), null);
			katykContentPanel.add(getSyuryDyItemLabel(), null);
			katykContentPanel.add(getSyuryDyTextField(), null);
			katykContentPanel.add(getCancelButton(), null);
			katykContentPanel.add(getDeleteButton(), null);
			katykContentPanel.add(getUpdateButton(), null);

		}
		return katykContentPanel;
	}

	/**
	 * 団体名　項目ラベル­を取得します。
	 * @return 団体名　項目ラベル­
	 */
	protected CItemLabel getKatnamItemLabel() {

		if (katnamItemLabel == null) {
		   katnamItemLabel = new CItemLabel();
		   katnamItemLabel.setLocation(new Point(9,9));
		   katnamItemLabel.setSize(new Dimension(111,21));
			katnamItemLabel.setMessage("gksegksu.ilabel.katnam");
		}
		return katnamItemLabel;
	}

	/**
	 * 団体名　ラベル­を取得します。
	 * @return  団体名　ラベル­
	 */
	protected CLabel getKatnamLabel() {
		if (katnamLabel == null) {
			katnamLabel = new CLabel();
			katnamLabel.setLocation(new Point(126,9));
			katnamLabel.setSize(new Dimension(351,21));
			// The label is filled from the property path katdn.katnamR of the Katgk in
			// mappingFromResponse. No other code here writes it back.
			katnamLabel.setMappingFromPropertyName("katdn.katnamR");
		}
		return katnamLabel;
	}

	/**
	 * 団体役職コード　項目ラベルを取得します。
	 * @return 団体役職コード　項目ラベル
	 */
	protected CItemLabel getKatyakcdItemLabel() {
		if (katyakcdItemLabel == null) {
			katyakcdItemLabel = new CItemLabel();
			katyakcdItemLabel.setLocation(new Point(9,36));
			katyakcdItemLabel.setSize(new Dimension(111,21));
			katyakcdItemLabel.setMessage("gksegksu.ilabel.katyakcd");
		}
		return katyakcdItemLabel;
	}

	/**
	 * 団体役職コード　団体役職コード選択コンボボックスを取得します。
	 * @return 団体役職コード　団体役職コード選択コンボボックス
	 */
	protected CodeComboBox getKatyakcdComboBox() {
		if (katyakcdComboBox == null) {
			katyakcdComboBox = new CodeComboBox();
			katyakcdComboBox.setLocation(new Point(126,36));
			katyakcdComboBox.setSize(new Dimension(351,21));
			// The combo box is marked required and takes its message from the item label, so
			// validation errors name the field by its label text.
			katyakcdComboBox.setCodeCategory(KubunGakse.CODE_KAGAIYAKUSYOKU);
			katyakcdComboBox.setInputRequired(true);
			katyakcdComboBox.setMessage(getKatyakcdItemLabel().getMessage());
			katyakcdComboBox.setMappingPropertyName("comp_id.katyakcd");
		}
		return katyakcdComboBox;
	}

	/**
	 * 部活団体役職名　ラベル­を取得します。
	 * @return 部活団体役職名　ラベル­
	 */
	protected CLabel getKatyakcdLabel() {
		if (katyakcdLabel == null) {
			katyakcdLabel = new CLabel();
			// The label has no mapping property. mappingFromResponse sets its text by hand from
			// the combo box's selected code.
			katyakcdLabel.setLocation(new Point(126,36));
			katyakcdLabel.setSize(new Dimension(351,21));
		}
		return katyakcdLabel;
	}

	/**
	 * 開始日　項目ラベル­を取得します。
	 * @return 開始日　項目ラベル­
	 */
	protected CItemLabel getKaisiDyItemLabel() {
		if (kaisiDyItemLabel == null) {
			kaisiDyItemLabel = new CItemLabel();
			kaisiDyItemLabel.setLocation(new Point(9,63));
			kaisiDyItemLabel.setSize(new Dimension(111,21));
			kaisiDyItemLabel.setMessage("gksegksu.ilabel.kaisiDy");
		}
		return kaisiDyItemLabel;
	}

	/**
	 * 開始日　日付テキストフィールド­を取得します。
	 * @return 開始日　日付テキストフィールド­
	 */
	protected DateTextFieldPanel getKaisiDyTextField() {
		if (kaisiDyTextField == null) {
			kaisiDyTextField = new DateTextFieldPanel();
			kaisiDyTextField.setLocation(new Point(126,63));
			// The message is copied from the item label, which must therefore be configured first.
			// Its getter does that when it is called here.
			kaisiDyTextField.setMessage(getKaisiDyItemLabel().getMessage());
			// The property kaisiDy of the Katyk is the value read and written by the mapping
			// methods.
			kaisiDyTextField.setMappingPropertyName("kaisiDy");
		}
		return kaisiDyTextField;
	}

	/**
	 * 終了日　項目ラベル­を取得します。
	 * @return 終了日　項目ラベル­
	 */
	protected CItemLabel getSyuryDyItemLabel() {
		if (syuryDyItemLabel == null) {
			syuryDyItemLabel = new CItemLabel();
			syuryDyItemLabel.setLocation(new Point(9,90));
			syuryDyItemLabel.setSize(new Dimension(111,21));
			syuryDyItemLabel.setMessage("gksegksu.ilabel.syuryDy");
		}
		return syuryDyItemLabel;
	}

	/**
	 * 終了日　日付テキストフィールド­を取得します。
	 * @return 終了日　日付テキストフィールド­
	 */
	protected DateTextFieldPanel getSyuryDyTextField() {
		if (syuryDyTextField == null) {
			syuryDyTextField = new DateTextFieldPanel();
			syuryDyTextField.setLocation(new Point(126,90));
			syuryDyTextField.setMessage(getSyuryDyItemLabel().getMessage());
			syuryDyTextField.setMappingPropertyName("syuryDy");
		}
		return syuryDyTextField;
	}
	/**
	 * キャンセルボタン­を取得します。
	 * @return キャンセルボタン­
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(9,126));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The flag is set before dispose so a caller that checks it after the dialog
					// closes sees the cancel.
					setCancelFlg(true);

					dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 削除ボタン­を取得します。
	 * @return 削除ボタン­
	 */
	protected CButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new CButton();
			deleteButton.setLocation(new Point(260,126));
			deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
			deleteButton.setFocusable(false);
			deleteButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// This only marks the dialog as closed by delete. Nothing in this class
					// removes data, so the caller must act on isDeleteFlg.
					setDeleteFlg(true);
					dispose();
				}
			});
		}
		return deleteButton;
	}

	/**
	 * 更新ボタン・ボタン­を取得します。
	 * @return 更新ボタン・ボタン­
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(341,126));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					updateAction();
				}
			});
		}
		return updateButton;
	}

	protected void updateAction(){
		// On failure the dialog stays open, the errors remain in the message panel, and an error
		// dialog is shown. The Katyk is left unchanged.
		if(!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(getBaseContentPane());
			return;
		}

		// mappingToRequest returns the same object it receives, so this keeps the current Katyk
		// but with the field values written into it.
		this.setKatyk(mappingToRequest(getKatyk()));
		dispose();
	}

	/**
	 * メッセージ・パネルを取得します。
	 * @return メッセージ・パネル
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registering the panel here makes getMessageViewer return it in updateAction. It is
			// created while the split pane is built, so it exists before any verify call.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * 表示を参照モードに変更します。
	 */
	protected void changeDisplayReference() {
		// In reference mode the update and delete buttons are hidden, but cancel stays enabled so
		// the dialog can still be closed.
		super.changeDisplayReference();
		SwingUtil.setVisibleToComponents(false, getUpdateButton(),getDeleteButton());
		SwingUtil.setEnabledToComponents(true, getCancelButton());

	}

	/**
	 * 画面のバリデートを行います。
	 * @param msg メッセージビューア
	 */
	public boolean verify(MessageViewer msg) {

		// Each check ANDs into result rather than returning early. One failure does not skip the
		// remaining checks, so every error is added to the viewer.
		boolean result = true;
		msg.clear();

		// In existing-record mode the combo box is hidden and skipped, because its code came from
		// the existing record.
		if (getKatyakcdComboBox().isVisible()) {
			result &= SwingUtil.verifyStates(msg,getKatyakcdComboBox());
		}
		result &= SwingUtil.verifyStates(msg, new Component[] {getKaisiDyTextField(),getSyuryDyTextField()});
		// When DateUtil.compareTo returns false for the start and end dates, a from/to message
		// naming both item labels is attached to the start-date field.
		if(!DateUtil.compareTo(getKaisiDyTextField().getDate(),getSyuryDyTextField().getDate())){
			MessageUtil.addErrorMessage(msg, getKaisiDyTextField(), MessageManager.getMessage("validator.fromTo.message", new Object[] { getKaisiDyItemLabel().getText(),getSyuryDyItemLabel().getText()}));
			result &= false;
		}
		return result;
	}

// マッピングエリア
	/**
	 * 画面のデータをリクエスト・データへセットします。
	 * @return リクエスト・データ
	 */
	public <T> T mappingToRequest(T req) {
		// Only the code and the two dates are written into req. The name label is display-only and
		// is not copied back.
		SwingUtil.mappingComponentsToRequest(req,new Component[] {getKatyakcdComboBox(),getKaisiDyTextField(),getSyuryDyTextField()});
		return req;
	}

	/**
	 * レスポンス・データを画面へセットします。
	 * @return 任意のデータ
	 */
	public <T> T mappingFromResponse(T res) {
		// The res argument is not read and is returned unchanged. The name comes from katgk and
		// the editable fields come from katyk.
		SwingUtil.mappingComponentsFromResponse(getKatgk(), new Component[] { getKatnamLabel() });
		SwingUtil.mappingComponentsFromResponse(getKatyk(), new Component[] { getKatyakcdComboBox(),
				getKaisiDyTextField(), getSyuryDyTextField() });
		// The code name is read after the combo box has been filled. When no code is selected, as
		// with a fresh Katyk, the label is cleared to an empty string.
		Code code = getKatyakcdComboBox().getSelectedCode();
		getKatyakcdLabel().setText(code == null ? "" : code.getCodnamC());

		return res;
	}

//setter/getter
	public boolean isDeleteFlg() {
		return deleteFlg;
	}

	public void setDeleteFlg(boolean deleteFlg) {
		this.deleteFlg = deleteFlg;
	}

	public boolean isCancelFlg() {
		return cancelFlg;
	}

	public void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	public Katyk getKatyk() {
		return katyk;
	}

	public void setKatyk(Katyk katyk) {
		this.katyk = katyk;
	}

	public Katgk getKatgk() {
		return katgk;
	}

	public void setKatgk(Katgk katgk) {
		this.katgk = katgk;
	}
}
