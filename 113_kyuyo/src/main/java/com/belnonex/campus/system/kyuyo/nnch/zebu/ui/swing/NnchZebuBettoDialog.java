/*
 * A non-modal Swing dialog for entering or editing one JNmsai pay record (payment date and
 * amounts). The constructors build the widgets through lazy getters, store the record and copy its
 * values into the fields; the caller then calls setType to show or hide the delete button and may
 * call setCheckList to turn on the duplicate payment-date check. The OK, cancel and delete
 * buttons, and closing the window, each set decision and dispose the dialog. OK writes the field
 * values back into the same JNmsai object, but only after verify passes, so the caller reads
 * getDecision and getJNmsai afterwards.
 */
package com.belnonex.campus.system.kyuyo.nnch.zebu.ui.swing;

import com.belnonex.campus.domain.JNmsai;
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
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 *<p>タイトル : NnchZebuBettoDialogクラス</p>
 *<p>説明文 : 月次別異動情報を入力・編集するダイアログ。</p>
 */
public class NnchZebuBettoDialog extends CDialog implements StateVerifiable {

	/**
	 * 処理決定の種別
	 */
	protected enum DECISION_TYPE { CANCEL, ENTRY, UPDATE, DELETE; }

	/**
	 * シリアルバージョン
	 */
	private static final long serialVersionUID = -1727604993184935296L;
	
	/**
	 * 数値テキストフィールドの値範囲：小
	 */
	private static final BigDecimal NUM_MIN = new BigDecimal ("0");
	
	/**
	 * 数値テキストフィールドの値範囲：大
	 */
	private static final BigDecimal NUM_MAX = new BigDecimal ("99999999");

	/**
	 * 扶養数テキストフィールドの値範囲：大
	 */
	private static final BigDecimal NUM_MAX_FUYOSU = new BigDecimal ("99");
	
	/**
	 * 給与賃金基本コンテントパネル
	 */
	private CPanel baseContentPanel;
	
	/**
	 * 月次別異動情報コンテントパネル
	 */
	private CPanel getujibettoContentPane;
	
	/**
	 * メッセージパネル
	 */
	private MessagePanel messagePanel;
	
	/**
	 * 更新ボタン
	 */
	private CButton updateButton;
	
	/**
	 * 削除ボタン
	 */
	private CButton deleteButton;
	
	/**
	 * キャンセルボタン
	 */
	private CButton cancelButton;
	
	/**
	 * 処理種別
	 */
	private NnchZebuBettoPanel.OPERATION_TYPE type;
	
	/**
	 * 支給年月日ラベル
	 */
	private CItemLabel shikyudyLabel;
	
	/**
	 * 支給年月日テキストフィールド
	 */
	private DateTextFieldPanel shikyudyTextField;
	
	/**
	 * 社保額ラベル
	 */
	private CItemLabel syakaihkLabel;
	
	/**
	 * 社保額テキストフィールド
	 */
	private NumTextField syakaihkTextField;
	
	/**
	 * 総支給額ラベル
	 */
	private CItemLabel ssikyugkLabel;
	
	/**
	 * 総支給額テキストフィールド
	 */
	private NumTextField ssikyugkTextField;
	
	/**
	 * 非課税額ラベル
	 */
	private CItemLabel hikazegkLabel;
	
	/**
	 * 非課税額テキストフィールド
	 */
	private NumTextField hikazegkTextField;

	/**
	 * 課税対象額ラベル
	 */
	private CItemLabel kazeitgkLabel;
	
	/**
	 * 課税対象額テキストフィールド
	 */
	private NumTextField kazeitgkTextField;
	
	/**
	 * 扶養数ラベル
	 */
	private CItemLabel fuyosuLabel;
	
	/**
	 * 扶養数テキストフィールド
	 */
	private NumTextField fuyosuTextField;
	
	/**
	 * 差引支給額ラベル
	 */
	private CItemLabel sasytzgkLabel;
	
	/**
	 * 差引支給額テキストフィールド
	 */
	private NumTextField sasytzgkTextField;
	
	/**
	 * スプリットペイン
	 */
	private JSplitPane splitPane;

	/**
	 * 画面出力を行う月次別異動情報
	 */
	private JNmsai jnmsai;
	
	/**
	 * 支給年月日重複チェック用給与賃金マスタリスト
	 */
	private List<JNmsai> checkList;
	
	/**
	 * 処理決定の種別
	 */
	private DECISION_TYPE decision;
 
	
	/**
	 * <code>JNmsai</code>を渡して初期化するコンストラクタ
	 * @param jnmsai <code>JNmsai</code>インスタンス
	 */
	public NnchZebuBettoDialog(JNmsai jnmsai) {
		// initialize must run before displayPanel so the fields exist, and setJNmsai must come
		// before it because displayPanel dereferences getJNmsai(); a null record therefore throws
		// NullPointerException inside the constructor.
		super();
		initialize();
		setJNmsai(jnmsai);
		displayPanel();
	}

	
	/**
	 * 親Frameと<code>JNmsai</code>を渡して初期化するコンストラクタ
	 * @param owner 親Frame
	 * @param jnmsai <code>JNmsai</code>インスタンス
	 */
	public NnchZebuBettoDialog(Frame owner, JNmsai jnmsai) {
		// Same order as the no-owner constructor, with the Frame passed to the CDialog superclass
		// as owner.
		super(owner);
		initialize();
		setJNmsai(jnmsai);
		displayPanel();
	}
	

	/**
	 * 指定された給与賃金データを返す 
	 * @return JNmsai
	 */
	public JNmsai getJNmsai() {
		// Returns the same object that was passed in; updateAction writes the edited values into
		// it in place, so after an ENTRY or UPDATE decision this object already carries them.
		return jnmsai;
	}
	
	
	/**
	 * 指定された給与賃金データを登録する
	 * @param jnmsai
	 */
	public void setJNmsai(JNmsai jnmsai) {
		this.jnmsai = jnmsai;
	}

	
	/**
	 * 支給年月日重複チェック用リストを返す
	 * @return List リスト
	 */
	public List<JNmsai> getCheckList() {
		return checkList;
	}
	
	
	/**
	 * 支給年月日重複チェック用リストを登録する
	 * @param checkList リスト
	 */
	public void setCheckList(List<JNmsai> checkList) {
		// Leaving the list null turns off the payment-date duplicate check, because verify only
		// calls verifyDuplicate when getCheckList() is not null.
		this.checkList = checkList;
	}
	
	
	/**
	 * 画面出力を行う給与賃金データの処理種別を返す
	 * @return DECISION_TYPE 処理種別
	 */
	public DECISION_TYPE getDecision() {
		// Stays null until updateAction, cancelAction or deleteAction runs, and each of those
		// disposes the dialog right after setting it.
		return decision;
	}

	
	/**
	 * 処理種別を設定する
	 * @param type 処理種別
	 */
	protected void setType(NnchZebuBettoPanel.OPERATION_TYPE type) {
		// The stored type is read again by updateAction, where ENTRY yields decision ENTRY and
		// every other value yields UPDATE.
		this.type = type;
		
		// getOperationType() is dereferenced here, so a null type throws. ENTRY hides the delete button and
		// UPDATE shows it. Any other value only fails when assertions are enabled.
		if (getOperationType().equals(NnchZebuBettoPanel.OPERATION_TYPE.ENTRY)) {
			getDeleteButton().setVisible(false);
		} else if (getOperationType().equals(NnchZebuBettoPanel.OPERATION_TYPE.UPDATE)) {
			getDeleteButton().setVisible(true);
		} else {
			assert false: "ありえません";
		}
	}
	
	
	/**
	 * 処理種別を渡す
	 * @return NnchZebuBettoPanel.OPERATION_TYPE 処理種別
	 */
	protected NnchZebuBettoPanel.OPERATION_TYPE getOperationType() {
		return type;
	}
	
	
	/**
	 * 初期化
	 */
	private void initialize() {
		setResizable(false);			// ダイアログをリサイズ不可能にする。
		setModal(false);				// モードレスなダイアログに設定する。
		// The dialog is 431 by 334 pixels, slightly larger than the 427 by 304 split pane, which
		// leaves room for the window frame.
		setBounds(new Rectangle(0, 0, 431, 334));				// ダイアログの境界を設定する。
		setContentPane(getBaseContentPanel());		// コンテントパネルを登録する。
		setDefaultCloseOperation(HIDE_ON_CLOSE);	// ダイアログを閉じる時に、ダイアログを非表示にする。
		setTitle(MessageManager.getMessage(getLocale(),
										   "nnchzebu.dialogtitle.getujibettoinfo"));	// タイトルを設定する。
		// With HIDE_ON_CLOSE alone the window would just be hidden; this listener also routes the
		// title-bar close through cancelAction, so that path records CANCEL and disposes the
		// dialog.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) 
			{
				cancelAction();
			}
		});
		
	}
	
	
	/**
	 * 給与賃金基本コンテントパネルを渡す
	 * @return JPanel 給与賃金基本コンテントパネル
	 */
	private CPanel getBaseContentPanel() {
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			// The base panel holds only the split pane; the form and the message area both live
			// inside it.
			baseContentPanel.add(getSplitPane(), null);
		}
		return baseContentPanel;
	}

	
	/**
	 * スプリットペインを渡す
	 * @return スプリットペイン
	 */
	private JSplitPane getSplitPane() {
		if (splitPane == null) {
			splitPane = new JSplitPane();
			// With a divider at 230 the top pane fits the form, whose buttons end at y 224, and
			// the rest of the 304-pixel height goes to the message panel.
			splitPane.setDividerLocation(230);
			splitPane.setBounds(new Rectangle(0, 0, 427, 304));
			splitPane.setTopComponent(getGetujibettoContentPane());
			splitPane.setBottomComponent(getMessagePanel());
			splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			splitPane.setDividerSize(4);
			// A disabled JSplitPane does not let the user drag the divider, so this split stays
			// fixed.
			splitPane.setEnabled(false);
		}
		return splitPane;
	}

	
	/**
	 * 給与情報タブコンテントパネルを渡す。
	 * @return CPanel 給与情報タブコンテントパネル
	 */
	private CPanel getGetujibettoContentPane() {
		if (getujibettoContentPane == null) {
			// The labels must be created before getShikyudyTextField is first called, because that
			// getter reads shikyudyLabel.getText(); calling it earlier would throw
			// NullPointerException.
			sasytzgkLabel = new CItemLabel();
			sasytzgkLabel.setBounds(new Rectangle(9, 171, 111, 21));
			sasytzgkLabel.setText(MessageManager.getMessage(getLocale(),
				"nnchzebu.ilabel.sasytzgk"));		//		差引支給額ラベル
			fuyosuLabel = new CItemLabel();
			fuyosuLabel.setBounds(new Rectangle(9, 144, 111, 21));
			fuyosuLabel.setText(MessageManager.getMessage(getLocale(),
			"nnchzebu.ilabel.fuyosu"));		//		扶養数ラベル
			kazeitgkLabel = new CItemLabel();
			kazeitgkLabel.setBounds(new Rectangle(9, 90, 111, 21));
			kazeitgkLabel.setText(MessageManager.getMessage(getLocale(),
			"nnchzebu.ilabel.kazeitgk"));		//		課税対象額ラベル
			hikazegkLabel = new CItemLabel();
			hikazegkLabel.setBounds(new Rectangle(9, 63, 111, 21));
			hikazegkLabel.setText(MessageManager.getMessage(getLocale(),
			"nnchzebu.ilabel.hikazegk"));		//		非課税額ラベル
			ssikyugkLabel = new CItemLabel();
			ssikyugkLabel.setBounds(new Rectangle(9, 36, 111, 21));
			ssikyugkLabel.setText(MessageManager.getMessage(getLocale(),
			"nnchzebu.ilabel.ssikyugk"));		//		総支給額ラベル
			syakaihkLabel = new CItemLabel();
			syakaihkLabel.setBounds(new Rectangle(9, 117, 111, 21));
			syakaihkLabel.setText(MessageManager.getMessage(getLocale(),
			"nnchzebu.ilabel.syakaihk"));		//		社保額ラベル
			shikyudyLabel = new CItemLabel();
			shikyudyLabel.setBounds(new Rectangle(9, 9, 111, 21));
			shikyudyLabel.setText(MessageManager.getMessage(getLocale(),
			"nnchzebu.ilabel.shikyudy"));		//		支給年月日ラベル
			getujibettoContentPane = new CPanel();
			// The null layout places every widget by absolute bounds: labels at x 9 and fields at
			// x 126, in rows 27 pixels apart from y 9 to y 171, in the screen order payment date,
			// total, non-taxable, taxable, social insurance, dependants, net pay.
			getujibettoContentPane.setLayout(null);
			getujibettoContentPane.add(getUpdateButton(), null);
			getujibettoContentPane.add(getDeleteButton(), null);
			getujibettoContentPane.add(getCancelButton(), null);
			getujibettoContentPane.add(shikyudyLabel, null);
			getujibettoContentPane.add(getShikyudyTextField(), null);
			getujibettoContentPane.add(ssikyugkLabel, null);
			getujibettoContentPane.add(getSsikyugkTextField(), null);
			getujibettoContentPane.add(hikazegkLabel, null);
			getujibettoContentPane.add(getHikazegkTextField(), null);
			getujibettoContentPane.add(kazeitgkLabel, null);
			getujibettoContentPane.add(getKazeitgkTextField(), null);
			getujibettoContentPane.add(syakaihkLabel, null);
			getujibettoContentPane.add(getSyakaihkTextField(), null);
			getujibettoContentPane.add(fuyosuLabel, null);
			getujibettoContentPane.add(getFuyosuTextField(), null);
			getujibettoContentPane.add(sasytzgkLabel, null);
			getujibettoContentPane.add(getSasytzgkTextField(), null);
		}
		return getujibettoContentPane;
	}
	

	
	/**
	 * メッセージパネルを渡す
	 * @return MessagePanel メッセージパネル
	 */
	private MessagePanel getMessagePanel() {
		if(messagePanel == null){
			messagePanel = new MessagePanel();
			// Registering the message panel inside the null check runs setMessageViewer only once,
			// on first creation.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	
	/**
	 * 更新ボタンを渡す 
	 * @return CButton 更新ボタン
	 */
	private CButton getUpdateButton(){
		if (updateButton == null){
			updateButton = new CButton();
			updateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			updateButton.setBounds(new Rectangle(264, 200, 150, 24));
			updateButton.setMessage("button.ok");
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					updateAction();
				}
			});
		}
		return updateButton;
	}
	
	
	/**
	 * 削除ボタンを渡す
	 * @return CButton 削除ボタン
	 */
	private CButton getDeleteButton(){
		if (deleteButton == null){
			deleteButton = new CButton();
			// This button is visible only for the UPDATE type; setType hides it for ENTRY.
			deleteButton.setBounds(new Rectangle(182, 200, 75, 24));
			deleteButton.setMessage("nnchzebu.button.delete");
			deleteButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					deleteAction();
				}
			});
		}
		return deleteButton;
	}
	
	
	/**
	 * キャンセルボタンを渡す
	 * @return CButton キャンセルボタン
	 */
	private CButton getCancelButton(){
		if (cancelButton == null){
			cancelButton = new CButton();
			cancelButton.setBounds(new Rectangle(9, 201, 75, 24));
			cancelButton.setMessage("nnchzebu.button.cancel");
			// Clicking a non-focusable button does not move focus, so cancelling does not fire
			// focusLost on an amount field and does not trigger calcKazeitgk.
			cancelButton.setFocusable(false);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					cancelAction();
				}
			});
		}
		return cancelButton;
	}

	
	/**
	 * 支給年月日テキストフィールドパネルを渡す
	 * @return DateTextFieldPanel 支給年月日テキストフィールドパネル
	 */
	private DateTextFieldPanel getShikyudyTextField() {
		if(shikyudyTextField == null){
			shikyudyTextField = new DateTextFieldPanel(true);
			shikyudyTextField.setBounds(new Rectangle(126, 9, 127, 21));
			shikyudyTextField.setEraType(JKDateUtil.getEraType());
			shikyudyTextField.setFormatType(JKDateUtil.getFormatType());
			// The date field takes the label's text as its name, so shikyudyLabel must already
			// exist.
			shikyudyTextField.getDateTextField().setName(shikyudyLabel.getText());
			// The payment date is marked required, so an empty date fails the state check in
			// verify and blocks updateAction.
			shikyudyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
			shikyudyTextField.getDateTextField().setInputRequired(true);
		}
		return shikyudyTextField;
	}
	

	/**
	 * 総支給額テキストフィールドを渡す
	 * @return NumTextField 総支給額テキストフィールド
	 */
	private NumTextField getSsikyugkTextField() {
		if(ssikyugkTextField == null) {
			ssikyugkTextField = new NumTextField();
			ssikyugkTextField.setBounds(new Rectangle(126, 36, 111, 21));
			ssikyugkTextField.setMax(NUM_MAX);
			ssikyugkTextField.setInputMinusFlg(true);
			// The listener remembers the text when focus arrives and recalculates the taxable
			// amount only if the text changed when focus leaves; for example, editing the total to
			// 300000 with non-taxable 20000 sets the taxable field to 280000, which replaces any
			// value typed there by hand.
			ssikyugkTextField.addFocusListener(new FocusAdapter() {
				private String beforeText;

				public void focusGained(FocusEvent e) {
					beforeText = ((NumTextField) e.getSource()).getText();
				}
				
				public void focusLost(FocusEvent e) {
					if (!beforeText.equals(((NumTextField) e.getSource()).getText())) {
						calcKazeitgk();
					}
			   }
			});
		}
		return ssikyugkTextField;
	}
	
	
	/**
	 * 社保額テキストフィールドを渡す
	 * @return NumTextField 社保額テキストフィールド
	 */
	private NumTextField getSyakaihkTextField() {
		if(syakaihkTextField == null){
			syakaihkTextField = new NumTextField();
			syakaihkTextField.setBounds(new Rectangle(126, 117, 111, 21));
			syakaihkTextField.setMax(NUM_MAX);
			syakaihkTextField.setInputMinusFlg(true);
			syakaihkTextField.addFocusListener(new FocusAdapter() {
				private String beforeText;

				public void focusGained(FocusEvent e) {
					beforeText = ((NumTextField) e.getSource()).getText();
				}
				
				public void focusLost(FocusEvent e) {
					if(!beforeText.equals(((NumTextField) e.getSource()).getText())){
					}
			   }
			});
		}
		return syakaihkTextField;
	}

	
	/**
	 * 非課税額テキストフィールドを渡す
	 * @return NumTextField 非課税額テキストフィールド
	 */
	private NumTextField getHikazegkTextField() {
		if(hikazegkTextField == null){
			hikazegkTextField = new NumTextField();
			hikazegkTextField.setBounds(new Rectangle(126, 63, 111, 21));
			hikazegkTextField.setMax(NUM_MAX);
			hikazegkTextField.setInputMinusFlg(true);
			// Same change-detection listener as the total field, so editing the non-taxable amount
			// also recalculates the taxable amount.
			hikazegkTextField.addFocusListener(new FocusAdapter() {
				private String beforeText;

				public void focusGained(FocusEvent e) {
					beforeText = ((NumTextField) e.getSource()).getText();
				}
				
				public void focusLost(FocusEvent e) {
					if(!beforeText.equals(((NumTextField) e.getSource()).getText())){
						calcKazeitgk();
					}
			   }
			});
		}
		return hikazegkTextField;
	}

	
	/**
	 * 課税対象額テキストフィールドを渡す
	 * @return NumTextField 課税対象額テキストフィールド
	 */
	private NumTextField getKazeitgkTextField() {
		// This field has no focus listener of its own; calcKazeitgk writes into it when the total
		// or non-taxable amount changes.
		if(kazeitgkTextField == null){
			kazeitgkTextField = new NumTextField();
			kazeitgkTextField.setBounds(new Rectangle(126, 90, 111, 21));
			kazeitgkTextField.setMax(NUM_MAX);
			kazeitgkTextField.setInputMinusFlg(true);
		}
		return kazeitgkTextField;
	}
	
	
	/**
	 * 扶養数テキストフィールドを渡す
	 * @return NumTextField 扶養数テキストフィールド
	 */
	private NumTextField getFuyosuTextField() {
		if(fuyosuTextField == null){
			fuyosuTextField = new NumTextField();
			fuyosuTextField.setBounds(new Rectangle(126, 144, 31, 21));
			// Dependants are limited to the range 0 to 99, and unlike the amount fields
			// setInputMinusFlg is not called here.
			fuyosuTextField.setMax(NUM_MAX_FUYOSU);
			fuyosuTextField.setMin(NUM_MIN);
		}
		return fuyosuTextField;
	}

	
	/**
	 * 差引支給額テキストフィールドを渡す
	 * @return NumTextField 差引支給額テキストフィールド
	 */
	private NumTextField getSasytzgkTextField() {
		if(sasytzgkTextField == null){
			sasytzgkTextField = new NumTextField();
			sasytzgkTextField.setBounds(new Rectangle(126, 171, 111, 21));
			sasytzgkTextField.setMax(NUM_MAX);
			sasytzgkTextField.setInputMinusFlg(true);
		}
		return sasytzgkTextField;
	}
	
	
	/**
	 * パネルを表示する
	 */
	protected void displayPanel(){

		// Copies the record into the widgets; getComp_id() must return a non-null key, since the
		// payment date is read from it.
		getShikyudyTextField().setDate(getJNmsai().getComp_id().getShikyudy());
		getSsikyugkTextField().setValue(getJNmsai().getSsikyugk());
		getSyakaihkTextField().setValue(getJNmsai().getSyakaihk());
		getHikazegkTextField().setValue(getJNmsai().getHikazegk());
		getKazeitgkTextField().setValue(getJNmsai().getKazeitgk());
		getFuyosuTextField().setValue(getJNmsai().getFuyosu());
		getSasytzgkTextField().setValue(getJNmsai().getSasytzgk());
	} 


	/**
	 * 給与賃金データを更新する
	 */
	protected void updateAction() {
		
		// verifyメソッドがfalseを返していたら処理終了（エラーを表示する）
		if(verify(getMessagePanel())==false) {
			// On a failed check nothing is written to the record and the dialog stays open with
			// its messages shown.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		
		getJNmsai().getComp_id().setShikyudy(getShikyudyTextField().getDate());
		// The processing date is derived from the entered payment date by DateUtil with
		// day-of-month argument 1.
		getJNmsai().getComp_id().setSyoritdy(DateUtil.getDateByDesignatedDayOfMonth(getShikyudyTextField().getDate(), 1));
		
		// A blank field stores null rather than 0, so an empty amount and a zero amount stay
		// different in the record; non-blank text must be a plain integer string for
		// Integer.parseInt, and the NUM_MAX cap of 99999999 fits within int.
		if(StringUtil.notEmpty(getSsikyugkTextField().getText())) {
			getJNmsai().setSsikyugk(Integer.parseInt(getSsikyugkTextField().getText()));
		}else {
			getJNmsai().setSsikyugk(null);
		}

		if(StringUtil.notEmpty(getSyakaihkTextField().getText())) {
			getJNmsai().setSyakaihk(Integer.parseInt(getSyakaihkTextField().getText()));
		}else {
			getJNmsai().setSyakaihk(null);
		}

		if(StringUtil.notEmpty(getHikazegkTextField().getText())) {
			getJNmsai().setHikazegk(Integer.parseInt(getHikazegkTextField().getText()));
		}else {
			getJNmsai().setHikazegk(null);
		}

		if(StringUtil.notEmpty(getKazeitgkTextField().getText())) {
			getJNmsai().setKazeitgk(Integer.parseInt(getKazeitgkTextField().getText()));
		}else {
			getJNmsai().setKazeitgk(null);
		}

		if(StringUtil.notEmpty(getFuyosuTextField().getText())) {
			getJNmsai().setFuyosu(Integer.parseInt(getFuyosuTextField().getText()));
		}else {
			getJNmsai().setFuyosu(null);
		}

		if(StringUtil.notEmpty(getSasytzgkTextField().getText())) {
			getJNmsai().setSasytzgk(Integer.parseInt(getSasytzgkTextField().getText()));
		}else {
			getJNmsai().setSasytzgk(null);
		}

		// Any type other than ENTRY, including a null type, is treated as an update.
		if (type == NnchZebuBettoPanel.OPERATION_TYPE.ENTRY) {
			decision = DECISION_TYPE.ENTRY;
		} else {
			decision = DECISION_TYPE.UPDATE;
		}
		// The decision is set before dispose, so a caller reacting to the dialog closing sees the
		// final value.
		dispose();
	}


	/**
	 * 処理を中止する
	 */
	protected void cancelAction(){
		// Leaves the record untouched; values typed in the fields are not copied back.
		decision = DECISION_TYPE.CANCEL;
		dispose();
	}
	

	/**
	 * 給与賃金基本マスタを削除する
	 */
	protected void deleteAction(){

		// 　削除ボタンが押されたときにConfirm Dialogを出す 
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage(getLocale(),"delete.dialog.message"),
				MessageManager.getMessage(getLocale(),"delete.dialog.title"),
				JOptionPane.YES_NO_OPTION);

		// ダイアログで"はい"を選択した場合だけ削除を確定する
		if(result != JOptionPane.YES_OPTION) return;
	
		// Reached only when the user picks Yes; choosing No or closing the confirm box returns
		// early, leaving the dialog open and decision unchanged.
		decision = DECISION_TYPE.DELETE;
		dispose();
	}

	
	// <!-- Verify Section ---------------------------------------------->
	
	/**
	 * 検証。
	 * @param messageViewer
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Clearing first removes messages from an earlier attempt, so only the errors of this
		// check are shown.
		messageViewer.clear();
		
		boolean result = true;
		
		// The state check covers the form pane passed here, which holds every input field.
		if(SwingUtil.verifyStates(messageViewer, new Component[] {
				getGetujibettoContentPane()
		}) == false){
			result = false;
		}

		// The duplicate check runs only after the field-level checks pass and only when a check
		// list has been set, so at most one of the two kinds of error is reported per attempt.
		if(result == true && getCheckList() != null){
			result = verifyDuplicate(messageViewer);
		}
		return result;
	}

	
	/**
	 * 支給年月日の重複チェックをする。
	 * @param messageViewer
	 */
	protected boolean verifyDuplicate(MessageViewer messageViewer) {
		Date date1,
		     date2;
		// Loops over the check list and stops at the first other record whose payment date equals
		// the entered one, adding a single error attached to the date field.
		for (JNmsai jnmsaival : getCheckList()) {
			date1 = getShikyudyTextField().getDate();
			date2 = jnmsaival.getComp_id().getShikyudy();
			// The record being edited is skipped through JNmsai.equals, so re-saving it with its
			// own date is not reported as a duplicate; a record with a null date never matches
			// because the entered date is the receiver of equals.
			if(!getJNmsai().equals(jnmsaival) && date1.equals(date2)){
				  messageViewer.addMessage(new MessageObject[] {
						  MessageUtil.createMessage(getShikyudyTextField().getDateTextField(),
								  MessageManager.getMessage("nnchzebu.duplication.shikyudy.error"),
								  MessageLevel.ERROR)});
				return false;
			}
		}
		return true;
	}
	
	
	/**
	 * 総支給額から非課税額を引き、課税対象額に自動でセットする。
	 */
	protected void calcKazeitgk() {
		// Blank fields count as 0, for example total 250000 with a blank non-taxable field gives
		// 250000, and total 250000 minus non-taxable 30000 gives 220000.
		int ssikyugk = 0;
		int hikazegk = 0;
		
		if (StringUtil.notEmpty(getSsikyugkTextField().getText())) {
			ssikyugk = Integer.parseInt(getSsikyugkTextField().getText());
		}
		if (StringUtil.notEmpty(getHikazegkTextField().getText())) {
			hikazegk = Integer.parseInt(getHikazegkTextField().getText());
		}
		int kazeitgk = ssikyugk - hikazegk;
		// The result is written as an int, so a non-taxable amount larger than the total yields a
		// negative taxable amount.
		getKazeitgkTextField().setValue(kazeitgk);
	}
	
}
