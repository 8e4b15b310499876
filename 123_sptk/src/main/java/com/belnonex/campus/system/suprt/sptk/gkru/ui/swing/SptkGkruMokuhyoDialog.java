/*
 * Builds and runs a Swing dialog that edits one TRpitm record: an item name, two checkbox pairs
 * for the goal and evaluation forms, an evaluation flag radio panel and an evaluation group code
 * combo. Each component is created lazily by its getter. getMokuhyoContentPanel gathers them, and
 * getBodySplitPane places that panel above the message panel. mappingFromResponse fills the
 * components and stores the record; the determine button verifies, writes component values back
 * through mappingToRequest and disposes. Cancel or the close box only disposes and raises
 * cancelFlg, which the owner reads afterwards through isCancelFlg.
 */
package com.belnonex.campus.system.suprt.sptk.gkru.ui.swing;

import com.belnonex.campus.domain.TRpitm;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.suprt.KubunSuprt;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashSet;

import javax.swing.JDialog;
import javax.swing.JSplitPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 目標・評価情報のダイアログ
 *
 */
public class SptkGkruMokuhyoDialog extends CDialog implements StateVerifiable {

	private static final long serialVersionUID = 7916388544808828150L;

	/** bodySplitPane */
	private JSplitPane bodySplitPane;

	/** mokuhyoContentPanel */
	private CPanel mokuhyoContentPanel;

	/** mhitmnamItemLabel */
	private CItemLabel mhitmnamItemLabel;

	/** mhitmnamTextField */
	private CTextField mhitmnamTextField;

	/** hyokaflgRadioButtonPanel */
	private SptkGkruDetailInfoRadioButtonPanel hyokaflgRadioButtonPanel;

	/** mhkgrpcdItemLabel */
	private CItemLabel mhkgrpcdItemLabel;

	/** mhkgrpcdComboBox */
	private CodeComboBox mhkgrpcdComboBox;

	/** messagePanel */
	private MessagePanel messagePanel;

	/** cancelButton */
	private CButton cancelButton;

	/** determineButton */
	private CButton determineButton;

	/** キャンセルフラグ */
	private boolean cancelFlg;

	/** 目標・評価情報 */
	private TRpitm trpitm = new TRpitm();

	/** mokuhyouItemLabel */
	private CItemLabel mokuhyouItemLabel;

	/** mokuhyouGroupPanel */
	private ButtonGroupPanel mokuhyouGroupPanel;

	/** mkhtFlgCheckBox */
	private CCheckBox mkhtFlgCheckBox;

	/** mkhfFlgCheckBox */
	private CCheckBox mkhfFlgCheckBox;

	/** hyoukaItemLabel */
	private CItemLabel hyoukaItemLabel;

	/** hyoukaGroupPanel */
	private ButtonGroupPanel hyoukaGroupPanel;

	/** hyktFlgCheckBox */
	private CCheckBox hyktFlgCheckBox;

	/** hykfFlgCheckBox */
	private CCheckBox hykfFlgCheckBox;

	/**
	 * デフォルト・コンストラクタです。
	 */
	public SptkGkruMokuhyoDialog() {
		// initialize calls getBodySplitPane, which builds the whole component tree, so every
		// getter below has already run once when construction ends.
		initialize();
	}

	/**
	 * 親Frameを引数にとるコンストラクタです。
	 * @param owner オーナー
	 */
	public SptkGkruMokuhyoDialog(Frame owner) {
		super(owner);
		// Runs after super(owner), so the component tree is built on a dialog already tied to its
		// owner frame.
		initialize();
	}

	/**
	 * 画面を初期化します。<br>
	 */
	protected void initialize() {
		// The fixed 471 by 280 size suits the absolute positions given to the components below,
		// and the split divider at 174 splits that height between the inputs and the messages.
		this.setSize(new Dimension(471, 280));
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		this.setContentPane(getBodySplitPane());
		this.setTitle(MessageManager.getMessage(this.getLocale(), "sptkgkru.dialog.title.mokuhyo"));
		// The close box is handled like the cancel button: the dialog is disposed and cancelFlg is
		// raised, with nothing mapped into trpitm.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				SptkGkruMokuhyoDialog.this.dispose();
				// ダイアログがXボタンで破棄された場合はキャンセルボタンを押下した場合と同様とする
				SptkGkruMokuhyoDialog.this.setCancelFlg(true);
			}
		});
	}

	/**
	 * getBodySplitPane()
	 * @return bodySplitPane
	 */
	protected JSplitPane getBodySplitPane() {
		// Lazy creation: the first call builds and configures the pane and later calls return that
		// same instance, which the other getters rely on too.
		if (this.bodySplitPane == null) {
			this.bodySplitPane = new JSplitPane();
			this.bodySplitPane.setDividerSize(5);
			this.bodySplitPane.setDividerLocation(174);
			// Disabling the pane keeps the user from dragging the divider, so the layout stays at
			// 174 pixels for the input area.
			this.bodySplitPane.setEnabled(false);
			this.bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			this.bodySplitPane.setTopComponent(getMokuhyoContentPanel());
			// getMessagePanel also registers the panel as this dialog's message viewer, and the
			// determine button passes that viewer to verify.
			this.bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return this.bodySplitPane;
	}

	/**
	 * getMokuhyoContentPanel()<br>
	 * @return mokuhyoContentPanel
	 */
	protected CPanel getMokuhyoContentPanel() {
		if (this.mokuhyoContentPanel == null) {
			this.mokuhyoContentPanel = new CPanel();
			this.mokuhyoContentPanel.add(getMhitmnamItemLabel(), null);
			this.mokuhyoContentPanel.add(getMhitmnamTextField(), null);
			this.mokuhyoContentPanel.add(getMokuhyouItemLabel(), null);
			this.mokuhyoContentPanel.add(getMokuhyouGroupPanel(), null);
			this.mokuhyoContentPanel.add(getHyoukaItemLabel(), null);
			this.mokuhyoContentPanel.add(getHyoukaGroupPanel(), null);
			this.mokuhyoContentPanel.add(getHyokaflgRadioButtonPanel(), null);
			this.mokuhyoContentPanel.add(getMhkgrpcdItemLabel(), null);
			this.mokuhyoContentPanel.add(getMhkgrpcdComboBox(), null);
			this.mokuhyoContentPanel.add(getCancelButton(), null);
			this.mokuhyoContentPanel.add(getDetermineButton(), null);
		}
		return this.mokuhyoContentPanel;
	}

	/**
	 * getMhitmnamItemLabel()
	 * @return mhitmnamItemLabel
	 */
	protected CItemLabel getMhitmnamItemLabel() {
		if (this.mhitmnamItemLabel == null) {
			this.mhitmnamItemLabel = new CItemLabel();
			this.mhitmnamItemLabel.setLocation(new Point(6, 6));
			this.mhitmnamItemLabel.setMessage("sptkgkru.ilabel.mhitmnam");
		}
		return this.mhitmnamItemLabel;
	}

	/**
	 * getMhitmnamTextField()
	 * @return mhitmnamTextField
	 */
	protected CTextField getMhitmnamTextField() {
		if (this.mhitmnamTextField == null) {
			this.mhitmnamTextField = new CTextField();
			this.mhitmnamTextField.setLocation(new Point(93, 6));
			this.mhitmnamTextField.setSize(new Dimension(367, 21));
			// The field's name is taken from its label's text, so messages about this field use
			// the label's wording; calling the label getter here creates the label if needed.
			this.mhitmnamTextField.setName(getMhitmnamItemLabel().getText());
			// The mapping property name links the field to the mhitmnam property used by the
			// mapping methods; the field is required and limited to 100 characters.
			this.mhitmnamTextField.setMappingPropertyName("mhitmnam");
			this.mhitmnamTextField.setKanjiInputMode(true);
			this.mhitmnamTextField.setInputRequired(true);
			this.mhitmnamTextField.setLimitLength(100);
		}
		return this.mhitmnamTextField;
	}

	/**
	 * getHyokaflgRadioButtonPanel()
	 * @return hyokaflgRadioButtonPanel
	 */
	protected SptkGkruDetailInfoRadioButtonPanel getHyokaflgRadioButtonPanel() {
		if (this.hyokaflgRadioButtonPanel == null) {
			this.hyokaflgRadioButtonPanel = new SptkGkruDetailInfoRadioButtonPanel();
			// The panel starts at x 0, unlike the other rows at x 6 and 93, because it shows its
			// own item label set by setItemLabelMessage.
			this.hyokaflgRadioButtonPanel.setBounds(new Rectangle(0, 87, 330, 21));
			this.hyokaflgRadioButtonPanel.setItemLabelMessage("sptkgkru.ilabel.hyokaflg");
			this.hyokaflgRadioButtonPanel.setMappingPropertyName("hyokaflg");
			// Each change of the radio selection runs hyokaflgChangeAction, so the group combo's
			// enabled and required state follows the flag.
			this.hyokaflgRadioButtonPanel.getExclusiveButtonGroupPanel().addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					hyokaflgChangeAction();
				}
			});
		}
		return this.hyokaflgRadioButtonPanel;
	}

	/**
	 * 評価フラグの変更に関するアクションです。
	 */
	protected void hyokaflgChangeAction() {
		// Example: choosing the use button enables the combo and makes it required; choosing the
		// no-use button selects index 0, the empty first item, then disables it and drops the
		// requirement, so verify does not demand a group. If neither button is selected, the combo
		// keeps its current state.
		if (this.getHyokaflgRadioButtonPanel().getUseRadioButton().isSelected()) {
			getMhkgrpcdComboBox().setEnabled(true);
			getMhkgrpcdComboBox().setInputRequired(true);
		} else if (this.getHyokaflgRadioButtonPanel().getNoUseRadioButton().isSelected()) {
			getMhkgrpcdComboBox().setSelectedIndex(0);
			getMhkgrpcdComboBox().setEnabled(false);
			getMhkgrpcdComboBox().setInputRequired(false);
		}
	}

	/**
	 * getMhkgrpcdItemLabel()
	 * @return mhkgrpcdItemLabel
	 */
	protected CItemLabel getMhkgrpcdItemLabel() {
		if (this.mhkgrpcdItemLabel == null) {
			this.mhkgrpcdItemLabel = new CItemLabel();
			this.mhkgrpcdItemLabel.setBounds(new Rectangle(6, 114, 81, 21));
			this.mhkgrpcdItemLabel.setMessage("sptkgkru.ilabel.mhkgrpcd");
		}
		return this.mhkgrpcdItemLabel;
	}

	/**
	 * getMhkgrpcdComboBox()
	 * @return mhkgrpcdComboBox
	 */
	protected CodeComboBox getMhkgrpcdComboBox() {
		if (this.mhkgrpcdComboBox == null) {
			this.mhkgrpcdComboBox = new CodeComboBox();
			this.mhkgrpcdComboBox.setBounds(new Rectangle(93, 114, 200, 21));
			// The combo's entries come from the evaluation group code category; the empty first
			// row lets index 0 mean no group.
			this.mhkgrpcdComboBox.setCodeCategory(KubunSuprt.CODE_HYOKAGROUP);// 評価グループ
			this.mhkgrpcdComboBox.setName(getMhkgrpcdItemLabel().getText());
			this.mhkgrpcdComboBox.setMappingPropertyName("mhkgrpcd");
			this.mhkgrpcdComboBox.setDisplayFirstEmptyItem(true);// 空の行を表示する
			// The combo starts out required; hyokaflgChangeAction relaxes this only when the
			// no-use button is chosen.
			this.mhkgrpcdComboBox.setInputRequired(true);
		}
		return this.mhkgrpcdComboBox;
	}

	/**
	 * getDetermineButton()
	 * @return determineButton
	 */
	protected CButton getDetermineButton() {
		if(this.determineButton == null){
			this.determineButton = new CButton();
			this.determineButton.setLocation(new Point(308, 142));
			this.determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
		 	this.determineButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// 入力値チェック
					if (SptkGkruMokuhyoDialog.this.verify(getMessageViewer())) {
						// 決定ボタンが押下された場合、View 変数に保持しているリクエストクラスに自分自身の状態をマッピングし、ダイアログを閉じる
						SptkGkruMokuhyoDialog.this.mappingToRequest();
						SptkGkruMokuhyoDialog.this.dispose();
					} else {
						// １件でもエラーがあれば、エラー情報ダイアログを表示
						SwingUtil.showErrorInfoDialog(getMokuhyoContentPanel());
					}
				}
			});
		}
		return this.determineButton;
	}

	/**
	 * getCancelButton()
	 * @return cancelButton
	 */
	protected CButton getCancelButton() {
		if(this.cancelButton == null){
			this.cancelButton = new CButton();
			this.cancelButton.setLocation(new Point(6, 142));
			this.cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
		 	this.cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Cancel disposes without mapping, so trpitm keeps whatever
					// mappingFromResponse stored, or the empty TRpitm it was given when the dialog
					// was made.
					SptkGkruMokuhyoDialog.this.dispose();
					// キャンセルボタンが押下されたため、キャンセルフラグを立てる
					SptkGkruMokuhyoDialog.this.setCancelFlg(true);
				}
			});
		}
		return this.cancelButton;
	}


	/**
	 * @return キャンセルフラグ。
	 */
	protected boolean isCancelFlg() {
		// True after the cancel button or the close box; the determine path never sets it.
		return this.cancelFlg;
	}

	/**
	 * @param cancelFlg セットするキャンセルフラグ。
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}



	/**
	 * 更新モードに切り替えます。
	 */
	public void changeToUpdateMode() {
		// Only the four listed components are disabled, so the item name field and the buttons
		// stay editable in update mode.
		SwingUtil.setEnabledToComponentsExceptedLabel(false,
				new Component[]{getHyokaflgRadioButtonPanel(), getMhkgrpcdComboBox(),
				getMokuhyouGroupPanel(), getHyoukaGroupPanel()});
	}

	/**
	 * メッセージを表示するパネルです。
	 * 初期化時に、自分自身をメッセージビューワとしてセットします。
	 * @return メッセージを表示するパネル
	 */
	protected MessagePanel getMessagePanel() {
		if (this.messagePanel == null) {
			this.messagePanel = new MessagePanel();
			// Registering during lazy creation means the viewer exists once initialize has built
			// the split pane, before any button can be pressed.
			this.setMessageViewer(this.messagePanel);
		}
		return messagePanel;
	}

	/**
	 * 自分自身が管理する画面の状態チェックを行います。
	 * メッセージビューワをクリアした後、各コンポーネントの状態をチェックします。
	 *
	 * @param messageViewer 画面上のメッセージ、及び入力チェックの管理項目のビューワ
	 * @return 全ての入力チェックにエラーが無ければtrueを、一つでもエラーがあればfalseを返却します。
	 */
	public boolean verify(MessageViewer messageViewer) {
		// messageViewerのリセット
		messageViewer.clear();
		// Clearing first removes messages from an earlier determine attempt, so only the errors of
		// this check are shown.
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	/**
	 * 引数で指定されたTRpitmのインスタンスを受け取って自分自身の状態を構築します。
	 * また、View 変数にセットします。
	 * @param trpitm TRpitmのインスタンス
	 */
	public void mappingFromResponse(TRpitm trpitm) {
		// A null record fails here before any component changes; the same instance is then stored,
		// so a later determine writes into the caller's object, not into a copy.
		Assert.notNull(trpitm, "responseにnullを指定することはできません");
		SwingUtil.mappingComponentsFromResponse(trpitm, this.getComponents());
		// View変数にセット
		this.setTRpitm(trpitm);
	}

	/**
	 * 自分自身の状態でreqのインスタンスを構築します。
	 */
	protected void mappingToRequest() {
		// setTRpitm accepts null, so a fresh record is created before mapping to avoid writing
		// into null.
		if (this.getTRpitm() == null) {
			// reqがnullの場合には、新しいインスタンスを作成
			this.setTRpitm(new TRpitm());
		}
		// An empty HashSet takes the place of a null TRpans collection; an existing collection is
		// kept unchanged.
		if(this.getTRpitm().getTRpans() == null){
			getTRpitm().setTRpans(new HashSet<>());
		}
		// Each checkbox writes the TAISYOU_YES value when checked and null when not, and the combo
		// writes its selected code.
		SwingUtil.mappingComponentsToRequest(this.getTRpitm(), this.getComponents());
	}

	/**
	 * 目標・評価情報を取得します。
	 * @return trpitm 目標・評価情報
	 */
	public TRpitm getTRpitm() {
		// Returns the record last stored by mappingFromResponse or filled by mappingToRequest,
		// which the owner reads once the dialog has closed.
		return trpitm;
	}

	/**
	 * 目標・評価情報をセットします。
	 * @param trpitm 目標・評価情報
	 */
	public void setTRpitm(TRpitm trpitm) {
		// Any value is stored as given, null included; mappingToRequest replaces a null one before
		// it writes.
		this.trpitm = trpitm;
	}

	/**
	 * getMokuhyouItemLabel()
	 * @return mokuhyouItemLabel
	 */
	protected CItemLabel getMokuhyouItemLabel() {
		if (this.mokuhyouItemLabel == null) {
			this.mokuhyouItemLabel = new CItemLabel();
			this.mokuhyouItemLabel.setBounds(new Rectangle(6, 33, 81, 21));
			this.mokuhyouItemLabel.setMessage("sptkgkru.ilabel.mokuhyoukeisiki");
		}
		return this.mokuhyouItemLabel;
	}

	/**
	 * getMokuhyouGroupPanel()
	 * @return mokuhyouGroupPanel
	 */
	protected ButtonGroupPanel getMokuhyouGroupPanel() {
		if (this.mokuhyouGroupPanel == null) {
			this.mokuhyouGroupPanel = new ButtonGroupPanel();
			this.mokuhyouGroupPanel.setBounds(new Rectangle(93, 33, 196, 21));
			// The group is marked input-required and holds the input and file checkboxes for the
			// goal form.
			this.mokuhyouGroupPanel.setInputRequired(true);
			this.mokuhyouGroupPanel.add(getMkhtFlgCheckBox(), null);
			this.mokuhyouGroupPanel.add(getMkhfFlgCheckBox(), null);
			// Named after the goal-form label text, in the same way as the item name field.
			this.mokuhyouGroupPanel.setName(getMokuhyouItemLabel().getText());
		}
		return this.mokuhyouGroupPanel;
	}

	/**
	 * getMkhtFlgCheckBox()
	 * @return mkhtFlgCheckBox
	 */
	protected CCheckBox getMkhtFlgCheckBox() {
		if (this.mkhtFlgCheckBox == null) {
			this.mkhtFlgCheckBox = new CCheckBox();
			// These bounds are relative to the group panel, not to the content panel.
			this.mkhtFlgCheckBox.setBounds(new Rectangle(3, 3, 85, 15));
		    this.mkhtFlgCheckBox.setMessage("sptkgkru.ilabel.input");
		    this.mkhtFlgCheckBox.setMappingPropertyName("mkhtFlg");
		    // A checked box maps mkhtFlg to the TAISYOU_YES value and an unchecked one to null, so
		    // the property never holds any other value.
		    this.mkhtFlgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		    this.mkhtFlgCheckBox.setUncheckedValue(null);
		}
		return this.mkhtFlgCheckBox;
	}

	/**
	 * getMkhfFlgCheckBox()
	 * @return mkhfFlgCheckBox
	 */
	protected CCheckBox getMkhfFlgCheckBox() {
		if (this.mkhfFlgCheckBox == null) {
			this.mkhfFlgCheckBox = new CCheckBox();
			this.mkhfFlgCheckBox.setBounds(new Rectangle(102, 3, 88, 15));
		    this.mkhfFlgCheckBox.setMessage("sptkgkru.ilabel.file");
		    this.mkhfFlgCheckBox.setMappingPropertyName("mkhfFlg");
		    // Uses the same checked and unchecked values as the input checkbox, but for the
		    // mkhfFlg property.
		    this.mkhfFlgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		    this.mkhfFlgCheckBox.setUncheckedValue(null);
		}
		return this.mkhfFlgCheckBox;
	}

	/**
	 * getHyoukaItemLabel()
	 * @return hyoukaItemLabel
	 */
	protected CItemLabel getHyoukaItemLabel() {
		if (this.hyoukaItemLabel == null) {
			this.hyoukaItemLabel = new CItemLabel();
			this.hyoukaItemLabel.setBounds(new Rectangle(6, 60, 81, 21));
			this.hyoukaItemLabel.setMessage("sptkgkru.ilabel.hyoukakeisiki");
		}
		return this.hyoukaItemLabel;
	}

	/**
	 * getHyoukaGroupPanel()
	 * @return hyoukaGroupPanel
	 */
	protected ButtonGroupPanel getHyoukaGroupPanel() {
		if (this.hyoukaGroupPanel == null) {
			this.hyoukaGroupPanel = new ButtonGroupPanel();
			this.hyoukaGroupPanel.setBounds(new Rectangle(93, 60, 196, 21));
			// The evaluation-form group is built like the goal-form group one row lower, at y 60,
			// and is also input-required.
			this.hyoukaGroupPanel.setInputRequired(true);
			this.hyoukaGroupPanel.add(getHyktFlgCheckBox(), null);
			this.hyoukaGroupPanel.add(getHykfFlgCheckBox(), null);
			this.hyoukaGroupPanel.setName(getHyoukaItemLabel().getText());
		}
		return this.hyoukaGroupPanel;
	}

	/**
	 * getHyktFlgCheckBox()
	 * @return hyktFlgCheckBox
	 */
	protected CCheckBox getHyktFlgCheckBox() {
		if (this.hyktFlgCheckBox == null) {
			this.hyktFlgCheckBox = new CCheckBox();
			this.hyktFlgCheckBox.setBounds(new Rectangle(3, 3, 85, 15));
		    this.hyktFlgCheckBox.setMessage("sptkgkru.ilabel.input");
		    this.hyktFlgCheckBox.setMappingPropertyName("hyktFlg");
		    // hyktFlg receives the TAISYOU_YES value when checked and null when unchecked.
		    this.hyktFlgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		    this.hyktFlgCheckBox.setUncheckedValue(null);
		}
		return this.hyktFlgCheckBox;
	}

	/**
	 * getHykfFlgCheckBox()
	 * @return hykfFlgCheckBox
	 */
	protected CCheckBox getHykfFlgCheckBox() {
		if (this.hykfFlgCheckBox == null) {
			this.hykfFlgCheckBox = new CCheckBox();
			this.hykfFlgCheckBox.setBounds(new Rectangle(102, 3, 88, 15));
		    this.hykfFlgCheckBox.setMessage("sptkgkru.ilabel.file");
		    this.hykfFlgCheckBox.setMappingPropertyName("hykfFlg");
		    // hykfFlg gets the same checked and unchecked values as the other three checkboxes.
		    this.hykfFlgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		    this.hykfFlgCheckBox.setUncheckedValue(null);
		}
		return this.hykfFlgCheckBox;
	}

}
