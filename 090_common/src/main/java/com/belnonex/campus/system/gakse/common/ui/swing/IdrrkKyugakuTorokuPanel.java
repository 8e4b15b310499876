/*
 * Editing panel for a leave-of-absence movement record, built on the shared registration panel.
 * The constructor lays out fixed-position caption labels, and lazily created date, code, text and
 * spinner fields, in two columns. The date fields recompute the period in months when they lose
 * focus. `init` fills the panel from an `Idrrk` and shows the grade-after-movement field only for
 * records whose `SingiKn` is `SINGI_KOUSIN`. `verify` checks the inputs, and `getMappedIdrrk`
 * writes the field values back into the held `Idrrk`.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * [異動履歴登録パネル]<br>
 * 処理概要：異動履歴の情報を編集する。<br> 
 * 
 * 　●休学登録用
 *
 */
public class IdrrkKyugakuTorokuPanel extends IdrrkTorokuPanel implements StateVerifiable{

	private static final long serialVersionUID = 2063237824475633184L;

	private CItemLabel idodyLabel;
	private CItemLabel idoenddyLabel;
	private CItemLabel idogrdcdLabel;
	private CItemLabel riyucdLabel;
	private CItemLabel riyuhoskLabel;
	private CItemLabel hizaigknLabel;
	private CLabel hizaigknLabel1;
	private CItemLabel sinseidyLabel;


	/**
	 * デフォルトコンストラクタ。
	 */
	public IdrrkKyugakuTorokuPanel() {
		// Builds the layout once at construction; the field getters it calls read the caption
		// labels, so those labels are created first in `initialize`.
		initialize();
	}
	
	/**
	 * 初期化処理を行う。
	 */
	protected void initialize() {

		// Captions sit at x=0 and x=260, with inputs at x=120 and x=377, on rows 30 px apart (y=0,
		// 30, 60, 90). Each caption must exist before its field getter runs, because those getters
		// copy the caption's message or text.
		sinseidyLabel = new CItemLabel();
		sinseidyLabel.setLocation(new java.awt.Point(0, 0));
		sinseidyLabel.setSize(new Dimension(111, 21));
		sinseidyLabel.setMessage("gaksekyugaku.ilabel.sinseidy");

		// Unit caption placed at x=420, just right of the 40 px period spinner at x=377.
		hizaigknLabel1 = new CLabel();
		hizaigknLabel1.setLocation(new Point(420, 60));
		hizaigknLabel1.setSize(new Dimension(36, 21));
		hizaigknLabel1.setMessage("gaksekyugaku.label.kagetu");

		hizaigknLabel = new CItemLabel();
		hizaigknLabel.setLocation(new Point(260, 60));
		hizaigknLabel.setSize(new Dimension(111, 21));
		hizaigknLabel.setMessage("gaksekyugaku.ilabel.hizaiskn");

		riyuhoskLabel = new CItemLabel();
		riyuhoskLabel.setLocation(new Point(260, 30));
		riyuhoskLabel.setSize(new Dimension(111, 21));
		riyuhoskLabel.setMessage("gaksekyugaku.ilabel.riyuhosk");

		riyucdLabel = new CItemLabel();
		riyucdLabel.setLocation(new Point(260, 0));
		riyucdLabel.setSize(new Dimension(111, 21));
		riyucdLabel.setMessage("gaksekyugaku.ilabel.riyucd");

		idoenddyLabel = new CItemLabel();
		idoenddyLabel.setLocation(new Point(0, 60));
		idoenddyLabel.setSize(new Dimension(111, 21));
		idoenddyLabel.setMessage("gaksekyugaku.ilabel.idoenddy");

		idodyLabel = new CItemLabel();
		idodyLabel.setLocation(new Point(0, 30));
		idodyLabel.setSize(new Dimension(111, 21));
		idodyLabel.setMessage("gaksekyugaku.ilabel.idody");

		// Adding the fields through their getters is what creates them, so every lazily created
		// input exists once the constructor returns.
		this.setSize(new Dimension(866, 119));
		this.add(sinseidyLabel, null);
		this.add(riyucdLabel, null);
		this.add(idodyLabel, null);
		this.add(riyuhoskLabel, null);
		this.add(idoenddyLabel, null);
		this.add(hizaigknLabel, null);
		this.add(hizaigknLabel1, null);
		this.add(getSinseidyDateTextFieldPanel(), null);
		this.add(getIdodyDateTextFieldPanel(), null);
		this.add(getIdoenddyDateTextFieldPanel(), null);
		this.add(getIdogrdcdLabel(), null);
		this.add(getIdogrdcdComboBox(), null);
		this.add(getRiyucdComboBox(), null);
		this.add(getRiyuhoskTextField(), null);
		this.add(getHizaigknSpinner(), null);

	}

	/**
	 * 自身のプロパティ(Component)からIdrrkを生成、返却する。</br>
	 * @return 自身のプロパティの内容を反映済みのIdrrkオブジェクト。
	 */
	@Override
	public Idrrk getMappedIdrrk() {
		
		//異動登録時に変更しないフィールドの設定
		if(idrrk.getSingiKn() == null){
			//未設定の場合は、「出願」を設定する
			idrrk.setSingiKn(KubunGakse.SINGI_SYUTUGAN.getValue());
		}

		//自身のプロパティ(Component)からIdrrkを生成
		getIdrrk().setSinseidy(getSinseidyDateTextFieldPanel().getDate());
		getIdrrk().setIdody(getIdodyDateTextFieldPanel().getDate());
		getIdrrk().setIdoenddy(getIdoenddyDateTextFieldPanel().getDate());
		
		// While the grade field is hidden, the record's existing grade code is left untouched
		// rather than overwritten with the combo box's selection.
		if(getIdogrdcdComboBox().isVisible()){
			//[異動後学年コード]が表示されている時
			getIdrrk().setIdogrdcd(getIdogrdcdComboBox().getSelectedCode().getComp_id().getCodeNo());
		}
		getIdrrk().setRiyucd(getRiyucdComboBox().getSelectedCode().getComp_id().getCodeNo());
		getIdrrk().setRiyuhosk(getRiyuhoskTextField().getText());
		// The spinner can hold null (its initial value), so the period may be written back as
		// null.
		getIdrrk().setHizaigkn(getHizaigknSpinner().getIntegerValue());
		return getIdrrk();

	}

	/**
	 * 指定したIdrrkの情報を画面にセットする。
	 * @param idrrk セットするIdrrkオブジェクト。
	 */
	@Override
	public void init(Idrrk idrrk) {
		// Visibility is decided from the record just loaded. A `SINGI_KOUSIN` record shows the
		// grade label and combo box, and any other value (including null) hides them.
		super.init(idrrk);
		getIdogrdcdLabel().setVisible(KubunGakse.SINGI_KOUSIN.valueEquals(idrrk.getSingiKn()));
		getIdogrdcdComboBox().setVisible(KubunGakse.SINGI_KOUSIN.valueEquals(idrrk.getSingiKn()));
	}
	
	/**
	 * @return 申請日テキストフィールドパネルのインスタンス。
	 */
	@Override
	public DateTextFieldPanel getSinseidyDateTextFieldPanel() {

		// Created once and reused; the validation message name comes from the caption label, which
		// must already exist.
		if (sinseidyDateTextFieldPanel == null) {
			sinseidyDateTextFieldPanel = new DateTextFieldPanel();
			sinseidyDateTextFieldPanel.setLocation(new java.awt.Point(120, 0));
			sinseidyDateTextFieldPanel.setMessage(sinseidyLabel.getMessage());
		}
		return sinseidyDateTextFieldPanel;
	}

	/**
	 * @return 異動日テキストフィールドパネルのインスタンス。
	 */
	@Override
	public DateTextFieldPanel getIdodyDateTextFieldPanel() {

		// Required date; losing focus in either date field reruns the period calculation, so the
		// spinner follows edits to the start date.
		if (idodyDateTextFieldPanel == null) {
			idodyDateTextFieldPanel = new DateTextFieldPanel();
			idodyDateTextFieldPanel.setLocation(new java.awt.Point(120, 30));
			idodyDateTextFieldPanel.setMessage(idodyLabel.getMessage());
			idodyDateTextFieldPanel.setInputRequired(true);
	        // フォーカス喪失時に期間を再設定する
			idodyDateTextFieldPanel.getDateTextField().addFocusListener(
					new FocusAdapter(){
				@Override
				public void focusLost(FocusEvent e) {
					//異動日・異動終了日から期間を設定する。
					setHizaigknByIdodyAndIdoenddy();
				}
			});
		}
		return idodyDateTextFieldPanel;
	}

	/**
	 * @return 異動終了日テキストフィールドパネルのインスタンス。
	 */
	@Override
	public DateTextFieldPanel getIdoenddyDateTextFieldPanel() {

		// Required end date, with the same focus-lost recalculation as the start date, so either
		// edit refreshes the period.
		if (idoenddyDateTextFieldPanel == null) {
			idoenddyDateTextFieldPanel = new DateTextFieldPanel();
			idoenddyDateTextFieldPanel.setLocation(new Point(120, 60));
			idoenddyDateTextFieldPanel.setMessage(idoenddyLabel.getMessage());
			idoenddyDateTextFieldPanel.setInputRequired(true);
	        // フォーカス喪失時に期間を再設定する
			idoenddyDateTextFieldPanel.getDateTextField().addFocusListener(
					new FocusAdapter(){
				@Override
				public void focusLost(FocusEvent e) {
					//異動日・異動終了日から期間を設定する。
					setHizaigknByIdodyAndIdoenddy();
				}
			});
		}
		return idoenddyDateTextFieldPanel;
	}

	/**
	 * @return 異動後学年コードラベルのインスタンス。
	 */
	protected CItemLabel getIdogrdcdLabel() {

		// Starts hidden on the fourth row. `init` and `setType` decide whether it is shown.
		if (idogrdcdLabel == null) {
			idogrdcdLabel = new CItemLabel();
			idogrdcdLabel.setLocation(new java.awt.Point(0, 90));
			idogrdcdLabel.setSize(new Dimension(111, 21));
			idogrdcdLabel.setMessage("gaksekyugaku.ilabel.idogrdcd");
			idogrdcdLabel.setVisible(false);
		}
		return idogrdcdLabel;
	}

	/**
	 * @return 異動後学年コード選択ComboBoxのインスタンス。
	 */
	@Override
	public CodeComboBox getIdogrdcdComboBox() {

		// Lists codes from the `CODE_GRADE` category and starts hidden alongside its label.
		// Because its name comes from `getIdogrdcdLabel`, the label is created on demand if
		// needed.
		if (idogrdcdComboBox == null) {
			idogrdcdComboBox = new CodeComboBox();
			idogrdcdComboBox.setLocation(new java.awt.Point(120, 90));
			idogrdcdComboBox.setSize(new Dimension(111, 21));
			idogrdcdComboBox.setName(getIdogrdcdLabel().getText());
			idogrdcdComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
			idogrdcdComboBox.setVisible(false);
		}
		return idogrdcdComboBox;
	}

	/**
	 * @return 異動理由コードComboBoxのインスタンス。
	 */
	@Override
	public CodeComboBox getRiyucdComboBox() {

		// Reason codes from `CODE_IDORIYU`, with a leading empty item so that no reason can be
		// chosen.
		if (riyucdComboBox == null) {
			riyucdComboBox = new CodeComboBox();
			riyucdComboBox.setLocation(new Point(377, 0));
			riyucdComboBox.setSize(new Dimension(146, 21));
			riyucdComboBox.setDisplayFirstEmptyItem(true);
			riyucdComboBox.setCodeCategory(KubunGakse.CODE_IDORIYU);
			riyucdComboBox.setName(riyucdLabel.getText());		
		}
		return riyucdComboBox;
	}

	/**
	 * @return 異動理由補足テキストフィールドのインスタンス。
	 */
	@Override
	public CTextField getRiyuhoskTextField() {
		// Free-text supplement limited to 20 characters, opened in kanji input mode.
		if (riyuhoskTextField == null) {
			riyuhoskTextField = new CTextField();
			riyuhoskTextField.setLocation(new Point(377, 30));
			riyuhoskTextField.setSize(new Dimension(406, 21));
			riyuhoskTextField.setName(riyuhoskLabel.getText());
			riyuhoskTextField.setLimitLength(20);
			riyuhoskTextField.setKanjiInputMode(true);
		}
		return riyuhoskTextField;
	}

	/**
	 * @return 期間(月数)スピナーのインスタンス。
	 */
	@Override
	public NumberIntegerSpinner getHizaigknSpinner() {

		if (hizaigknSpinner == null) {
			// Period spinner: null initial value, range 0 to 99, step 1.
			hizaigknSpinner = new NumberIntegerSpinner(null, Integer.valueOf(0), Integer.valueOf(99), Integer.valueOf(1));
			hizaigknSpinner.setLocation(new Point(377, 60));
			hizaigknSpinner.setSize(new Dimension(40, 21));
			hizaigknSpinner.setName(hizaigknLabel.getText());		
		}
		return hizaigknSpinner;
	}

	/**
	 * 入力情報を検証する。
	 * @param messageViewer メッセージ表示用MessageViewer。
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Messages are cleared first, and each check is combined with `&=` rather than `&&`. Every
		// check therefore runs and adds its messages even after an earlier failure; for example, a
		// missing application date and a bad end date are reported together.
		boolean result = true;
		messageViewer.clear();

		result &= SwingUtil.verifyStates(messageViewer, new Component[]{
				getSinseidyDateTextFieldPanel(),
				});

		// The two movement dates are validated as a group between the application date and the
		// remaining fields, which fixes the order their messages appear in.
		result &= verifyIdodyAndIdoenddy(messageViewer);

		result &= SwingUtil.verifyStates(messageViewer, new Component[]{
				getIdogrdcdComboBox(),
				getRiyucdComboBox(),getRiyuhoskTextField(),getHizaigknSpinner(),
				});

		return result;
	}

	/**
	 *	[異動日]、[異動終了日]の入力情報を検証する。
	 *	@param messageViewer メッセージ表示用MessageViewer。
	 */
	protected boolean verifyIdodyAndIdoenddy(MessageViewer messageViewer) {
		// Start date first: its component state, then the future-date and previous-movement
		// checks. End date next: its state and the next-movement check. The range check across
		// both dates comes last. Every step runs regardless of earlier results.
		boolean result = true;

		result &= SwingUtil.verifyStates(messageViewer, new Component[]{
				getIdodyDateTextFieldPanel(),
				});
		result &= verifyFutureDate(messageViewer, getIdodyDateTextFieldPanel(), idodyLabel.getText());
		result &= verifyPreIdody(messageViewer, getIdodyDateTextFieldPanel(), idodyLabel.getText());

		result &= SwingUtil.verifyStates(messageViewer, new Component[]{
				getIdoenddyDateTextFieldPanel(),
				});
		result &= verifyNextIdody(messageViewer, getIdoenddyDateTextFieldPanel(), idoenddyLabel.getText());

		result &= verifyFromToDate(messageViewer, 
				getIdodyDateTextFieldPanel(), 
				getIdoenddyDateTextFieldPanel(), 
				idodyLabel.getText(), 
				idoenddyLabel.getText());

		return result;
	}

	/**
	 * 引数で指定したオペレーションタイプにあわせて画面の状態や内容を設定する。
	 * @param type 実行処理種別を示すOPERATION_TYPE。
	 */
	@Override
	public void setType(GakseIdouTorokuDialog.OPERATION_TYPE type) {
		// The parent sets up the common state first. Read-only mode then hides the grade field
		// even for `SINGI_KOUSIN` records, overriding what `init` chose.
		super.setType(type);
		if(GakseIdouTorokuDialog.OPERATION_TYPE.READ_ONLY.equals(type)){
			getIdogrdcdLabel().setVisible(false);
			getIdogrdcdComboBox().setVisible(false);
		}
	}
}
