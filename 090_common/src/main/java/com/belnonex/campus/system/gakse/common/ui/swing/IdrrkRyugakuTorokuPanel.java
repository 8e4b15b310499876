/*
 * Builds the detail form for registering a study-abroad movement record, with caption labels and
 * date, spinner, combo and text inputs at fixed coordinates in two columns. The left column puts
 * captions at x 0 and inputs at x 120; the right column puts captions at x 260 and inputs at x
 * 377. The constructor runs initialize, which creates the captions first and then adds the
 * inherited input components through lazy getters that read those captions. init loads a record
 * through the superclass and shows the after-move grade row for only one review category.
 * getMappedIdrrk copies the inputs back onto that same inherited record, verify checks them and
 * posts errors to a MessageViewer, and leaving either move date field recomputes the
 * enrolled-period value.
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
 * IdrrkRyugakuTorokuPanel クラスです。
 * 
 * 留学登録の【画面詳細】を行います。
 * 
 * public
 *  	・init(Idrrk idrrk) :パラメータより画面へ設定します。
 *  	・getMappedIdrrk() :画面データ集計した結果を返す。
 *  	・verify(MessageViewer messageViewer) :画面入力チェックを行います。
 * protected
 * 		・verifyIdodyAndIdoenddy() :画面入力チェックを行います。
 * private
 * 		なし
 */
public class IdrrkRyugakuTorokuPanel extends IdrrkTorokuPanel implements StateVerifiable {

	private static final long serialVersionUID = 2063237824475633184L;

	//申請年月日ラベル
	private CItemLabel sinseidyLabel;
	//異動始日ラベル
	private CItemLabel idodyLabel;
	//異動終日ラベル
	private CItemLabel idoenddyLabel;
	//被在学期間ラベル
	private CItemLabel hizaigknLabel;
	//被在学期間単位ラベル
	private CLabel hizaigknLabel1;
	//異動後学年コードラベル
	private CItemLabel idogrdcdLabel;
	//留学先コードラベル
	private CItemLabel ryusekcdLabel;
	//留学先名（漢字）ラベル
	private CItemLabel ryunamCLabel;
	//留学先名（カナ）ラベル
	private CItemLabel ryunamKLabel;
	//留学先名（外国語）ラベル
	private CItemLabel ryunamELabel;
	
	//理由コードラベル
	private CItemLabel riyucdLabel;

	//理由補足ラベル
	private CItemLabel riyuhoskLabel;

	/**
	 * インスタンスを生成します。
	 */
	public IdrrkRyugakuTorokuPanel() {
		// All captions and controls are created and added here at construction, before any record
		// is loaded with init.
		initialize();
	}

	/**
	 * Captions must be built before the getters called at the end, because those getters read each
	 * caption's message or text; calling one first would dereference a null caption. Rows are 30
	 * pixels apart (0, 30, 60, 90), and every caption is 111 wide.
	 */
	protected void initialize(){
		//申請年月日
		sinseidyLabel = new CItemLabel();
		sinseidyLabel.setLocation(new Point(0, 0));
		sinseidyLabel.setSize(new Dimension(111, 21));
		sinseidyLabel.setMessage("gakseryugaku.ilabel.sinseidy");

		//異動始日
		idodyLabel = new CItemLabel();
		idodyLabel.setLocation(new Point(0, 30));
		idodyLabel.setSize(new Dimension(111, 21));
		idodyLabel.setMessage("gakseryugaku.ilabel.idody");

		//異動終日
		idoenddyLabel = new CItemLabel();
		idoenddyLabel.setLocation(new Point(0, 60));
		idoenddyLabel.setSize(new Dimension(111, 21));
		idoenddyLabel.setMessage("gakseryugaku.ilabel.idoenddy");

		//被在学期間
		hizaigknLabel = new CItemLabel();
		hizaigknLabel.setLocation(new Point(0, 90));
		hizaigknLabel.setSize(new Dimension(111, 21));
		hizaigknLabel.setMessage("gakseryugaku.ilabel.hizaiskn");

		//月ラベル
		hizaigknLabel1 = new CLabel();
		// Placed at x 163, just past the spinner, which starts at x 120 and is 40 wide (ending at
		// 160), so the unit follows the number.
		hizaigknLabel1.setLocation(new Point(163, 90));
		hizaigknLabel1.setSize(new Dimension(36, 21));
		hizaigknLabel1.setMessage("gakseryugaku.label.kagetu");

		
		// 理由CD
		riyucdLabel = new CItemLabel();
		riyucdLabel.setLocation(new Point(260, 0));
		riyucdLabel.setSize(new Dimension(111, 21));
		riyucdLabel.setMessage("gakseryugaku.ilabel.riyucd");

		// 理由補足
		riyuhoskLabel = new CItemLabel();
		riyuhoskLabel.setLocation(new Point(260, 30));
		riyuhoskLabel.setSize(new Dimension(111, 21));
		riyuhoskLabel.setMessage("gakseryugaku.ilabel.riyuhosk");
		
		//留学先コード
		ryusekcdLabel = new CItemLabel();
		ryusekcdLabel.setLocation(new Point(260, 60));
		ryusekcdLabel.setSize(new Dimension(111, 21));
		ryusekcdLabel.setMessage("gakseryugaku.ilabel.ryusekcd");

		//留学先名（漢字）
		ryunamCLabel = new CItemLabel();
		ryunamCLabel.setLocation(new Point(260, 90));
		ryunamCLabel.setSize(new Dimension(111, 21));
		ryunamCLabel.setMessage("gakseryugaku.ilabel.ryunamC");

		//留学先名（カナ）
		ryunamKLabel = new CItemLabel();
		ryunamKLabel.setLocation(new Point(260, 120));
		ryunamKLabel.setSize(new Dimension(111, 21));
		ryunamKLabel.setMessage("gakseryugaku.ilabel.ryunamK");

		//留学先名（外国語）
		ryunamELabel = new CItemLabel();
		ryunamELabel.setLocation(new Point(260, 150));
		ryunamELabel.setSize(new Dimension(111, 21));
		ryunamELabel.setMessage("gakseryugaku.ilabel.ryunamE");

		this.setSize(new Dimension(866, 123));
		this.add(sinseidyLabel, null);
		this.add(idodyLabel, null);
		this.add(idoenddyLabel, null);
		this.add(hizaigknLabel, null);
		this.add(hizaigknLabel1, null);
		this.add(riyucdLabel, null);
		this.add(riyuhoskLabel, null);
		this.add(ryusekcdLabel, null);
		this.add(ryunamCLabel, null);
		this.add(ryunamKLabel, null);
		this.add(ryunamELabel, null);
		
		// Each getter creates its control on first call, so these calls are what fill the
		// inherited component fields. The grade caption and combo are added hidden and only shown
		// later by init.
		this.add(getSinseidyDateTextFieldPanel(), null);
		this.add(getIdodyDateTextFieldPanel(), null);
		this.add(getIdoenddyDateTextFieldPanel(), null);
		this.add(getHizaigknSpinner(), null);
		this.add(getIdogrdcdLabel(), null);
		this.add(getIdogrdcdComboBox(), null);
		this.add(getRiyucdComboBox(), null);
		this.add(getRiyuhoskTextField(), null);
		this.add(getRyusekcdComboBox(), null);
		this.add(getRyunamCTextField(), null);
		this.add(getRyunamKTextField(), null);
		this.add(getRyunamETextField(), null);
		
	}

	/**
	 * Writes the controls' values into the inherited record and returns that same object rather
	 * than a new one.
	 */
	@Override
	public Idrrk getMappedIdrrk(){
		// A missing review category defaults to SINGI_SYUTUGAN; a category already present is left
		// untouched.
		if(idrrk.getSingiKn() == null){
			idrrk.setSingiKn(KubunGakse.SINGI_SYUTUGAN.getValue());	//審議は出願をセットする
		}
		getIdrrk().setSinseidy(getSinseidyDateTextFieldPanel().getDate());//申請年月日
		getIdrrk().setIdody(getIdodyDateTextFieldPanel().getDate());	//異動始日
		getIdrrk().setIdoenddy(getIdoenddyDateTextFieldPanel().getDate());	//異動終日
		getIdrrk().setHizaigkn(getHizaigknSpinner().getIntegerValue());//被在学期間
		
		// The combo is visible only when init saw SINGI_KOUSIN and setType has not since applied
		// READ_ONLY. In every other case the record keeps whatever after-move grade it already
		// held.
		if(getIdogrdcdComboBox().isVisible()) { // 非表示の場合もあるので、表示の場合のみ、取得する
			getIdrrk().setIdogrdcd(getIdogrdcdComboBox().getSelectedCode().getComp_id().getCodeNo());//異動後学年cd
		}

		// Each code value is taken as the code number of the selected entry's composite id. The
		// reason and destination combos start with an empty first item.
		getIdrrk().setRiyucd(getRiyucdComboBox().getSelectedCode().getComp_id().getCodeNo());//理由CD
		getIdrrk().setRiyuhosk(getRiyuhoskTextField().getText());//理由補足
		getIdrrk().setRyusekcd(getRyusekcdComboBox().getSelectedCode().getComp_id().getCodeNo());//留学先コード
		getIdrrk().setRyunamC(getRyunamCTextField().getText());//留学先名（漢字）
		getIdrrk().setRyunamK(getRyunamKTextField().getText());//留学先名（カナ）
		getIdrrk().setRyunamE(getRyunamETextField().getText());//留学先名（外国語）		
		return getIdrrk();
	}

	/**
	 * パラメータより画面へ設定します。
	 * @param idrrk
	 */
	@Override
	public void init(Idrrk idrrk){
		// The superclass loads the record first. The grade caption and combo are then shown when
		// the review category equals SINGI_KOUSIN and hidden otherwise, so calling init again with
		// a different record resets their visibility.
		super.init(idrrk);
		
		getIdogrdcdLabel().setVisible(KubunGakse.SINGI_KOUSIN.valueEquals(idrrk.getSingiKn()));
		getIdogrdcdComboBox().setVisible(KubunGakse.SINGI_KOUSIN.valueEquals(idrrk.getSingiKn()));
		
	}

	/**
	 * 申請年月日 日付テキストフィールドパネルを返します。<br>
	 * 
	 * @return sinseidyDateTextFieldPanel 申請年月日 DateTextFieldPanel
	 */
	@Override
	public DateTextFieldPanel getSinseidyDateTextFieldPanel() {
		// Created once and reused. The caption's message key is handed on, so the date panel uses
		// the same wording as its caption.
		if (sinseidyDateTextFieldPanel == null) {
			sinseidyDateTextFieldPanel = new DateTextFieldPanel();
			sinseidyDateTextFieldPanel.setLocation(new Point(120, 0));
			sinseidyDateTextFieldPanel.setMessage(sinseidyLabel.getMessage());
		}
		return sinseidyDateTextFieldPanel;
	}

	/**
	 * 異動始日 日付テキストフィールドパネルを返します。<br>
	 * 
	 * @return idodyDateTextFieldPanel 異動始日 DateTextFieldPanel
	 */
	@Override
	public DateTextFieldPanel getIdodyDateTextFieldPanel() {
		// This is the only date field that calls setInputRequired in this panel. Its focus
		// listener refreshes the enrolled-period value from both move dates whenever the field
		// loses focus.
		if (idodyDateTextFieldPanel == null) {
			idodyDateTextFieldPanel = new DateTextFieldPanel();
			idodyDateTextFieldPanel.setLocation(new Point(120, 30));
			idodyDateTextFieldPanel.setMessage(idodyLabel.getMessage());
			idodyDateTextFieldPanel.setInputRequired(true);
			idodyDateTextFieldPanel.getDateTextField().addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					setHizaigknByIdodyAndIdoenddy();//被在学期間の自動算出
				}
			});
		}
		return idodyDateTextFieldPanel;
	}

	/**
	 * 異動終日 日付テキストフィールドパネルを返します。<br>
	 * 
	 * @return idoenddyDateTextFieldPanel 異動終日 DateTextFieldPanel
	 */
	@Override
	public DateTextFieldPanel getIdoenddyDateTextFieldPanel() {
		if (idoenddyDateTextFieldPanel == null) {
			idoenddyDateTextFieldPanel = new DateTextFieldPanel();
			idoenddyDateTextFieldPanel.setLocation(new Point(120, 60));
			idoenddyDateTextFieldPanel.setMessage(idoenddyLabel.getMessage());
			// Uses the same listener as the start date, so losing focus on either date triggers
			// the same recomputation, and the period follows whichever date was edited last.
			idoenddyDateTextFieldPanel.getDateTextField().addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					setHizaigknByIdodyAndIdoenddy();//被在学期間の自動算出
				}
			});
		}
		return idoenddyDateTextFieldPanel;
	}

	/**
	 * 理由補足テキストフィールドを返します。<br>
	 * 
	 * @return riyuhoskTextField 理由補足 テキストフィールド
	 */
	@Override
	public CTextField getRiyuhoskTextField() {
		if (riyuhoskTextField == null) {
			riyuhoskTextField = new CTextField();
			riyuhoskTextField.setLocation(new Point(377, 30));
			riyuhoskTextField.setSize(new Dimension(406, 21));
			// The reason supplement accepts up to 20 characters in kanji input mode. Its component
			// name is taken from the caption's text, as with the other inputs.
			riyuhoskTextField.setLimitLength(20);
			riyuhoskTextField.setName(riyuhoskLabel.getText());
			riyuhoskTextField.setKanjiInputMode(true);
		}
		return riyuhoskTextField;
	}
	
	/**
	 * 理由コードコンボボックスを返します。<br>
	 * 
	 * @return riyucdComboBox 理由コード コンボボックス
	 */
	@Override
	public CodeComboBox getRiyucdComboBox() {
		if (riyucdComboBox == null) {
			riyucdComboBox = new CodeComboBox();
			riyucdComboBox.setLocation(new Point(377, 0));
			riyucdComboBox.setSize(new Dimension(146, 21));
			// Lists codes of category CODE_IDORIYU. The empty first entry lets the combo show no
			// selection.
			riyucdComboBox.setDisplayFirstEmptyItem(true);
			riyucdComboBox.setCodeCategory(KubunGakse.CODE_IDORIYU);
			riyucdComboBox.setName(riyucdLabel.getText());

		}
		return riyucdComboBox;
	}
	
	/**
	 * 留学先コードコンボボックスを返します。<br>
	 * 
	 * @return ryusekcdComboBox 留学先コード コンボボックス
	 */
	@Override
	public CodeComboBox getRyusekcdComboBox() {
		if (ryusekcdComboBox == null) {
			ryusekcdComboBox = new CodeComboBox();
			ryusekcdComboBox.setLocation(new Point(377, 60));
			ryusekcdComboBox.setSize(new Dimension(111, 21));
			ryusekcdComboBox.setDisplayFirstEmptyItem(true);	//空欄データ表示OK			
			// Takes its entries from the common category KubunCommon.CODE_KOKUMEI, with an empty
			// first entry like the reason combo.
			ryusekcdComboBox.setCodeCategory(KubunCommon.CODE_KOKUMEI);
			ryusekcdComboBox.setName(ryusekcdLabel.getText());
		}
		return ryusekcdComboBox;
	}

	/**
	 * 留学先名（カナ）テキストフィールドを返します。<br>
	 * 
	 * @return ryunamKTextField 留学先名（カナ） テキストフィールド
	 */
	@Override
	public CTextField getRyunamKTextField() {
		if (ryunamKTextField == null) {
			ryunamKTextField = new CTextField();
			ryunamKTextField.setLocation(new Point(377, 120));
			ryunamKTextField.setSize(new Dimension(406, 21));
			// The kana name is limited to 25 characters, uses katakana input mode and also turns
			// on the full-katakana check flag.
			ryunamKTextField.setLimitLength(25);
			ryunamKTextField.setName(ryunamKLabel.getText());
			ryunamKTextField.setKatakanaInputMode(true);
			ryunamKTextField.setCheckFullKatakana(true);
		}
		return ryunamKTextField;
	}

	/**
	 * 被在学期間スピナーを返します。<br>
	 * 
	 * @return hizaigknSpinner 被在学期間スピナー
	 */
	@Override
	public NumberIntegerSpinner getHizaigknSpinner() {
		if (hizaigknSpinner == null) {
			// Sized 40 wide at x 120 so the month caption at x 163 sits right after it. Its value
			// is also rewritten by the recomputation that the date focus listeners call.
			hizaigknSpinner = new NumberIntegerSpinner(null, 0, 99, 1);
			hizaigknSpinner.setLocation(new Point(120, 90));
			hizaigknSpinner.setSize(new Dimension(40, 21));
			hizaigknSpinner.setName(hizaigknLabel.getText());
		}
		return hizaigknSpinner;
	}

	/**
	 * 異動後学年ラベルを返します。<br>
	 * 
	 * @return idogrdcdLabel 異動後学年CD ラベル
	 */
	protected CItemLabel getIdogrdcdLabel() {
		// Unlike the other captions this one is created lazily, so getIdogrdcdComboBox can read
		// its text whenever the combo is first built. It starts hidden.
		if (idogrdcdLabel == null) {
			idogrdcdLabel = new CItemLabel();
			idogrdcdLabel.setLocation(new Point(0, 120));
			idogrdcdLabel.setSize(new Dimension(111, 21));
			idogrdcdLabel.setMessage("gakseryugaku.ilabel.idogrdcd");
			idogrdcdLabel.setVisible(false);// 初期状態では非表示
		}
		return idogrdcdLabel;
	}

	/**
	 * 異動後学年コード コンボボックスを返します。<br>
	 * 
	 * @return idogrdcdComboBox 異動後学年コード コンボボックス
	 */
	@Override
	public CodeComboBox getIdogrdcdComboBox() {
		// The grade combo has no empty first item and starts hidden. init and setType decide its
		// visibility, and that visibility decides whether getMappedIdrrk reads it.
		if (idogrdcdComboBox == null) {
			idogrdcdComboBox = new CodeComboBox();
			idogrdcdComboBox.setLocation(new Point(120, 120));
			idogrdcdComboBox.setSize(new Dimension(111, 21));
			idogrdcdComboBox.setName(getIdogrdcdLabel().getText());
			idogrdcdComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
			idogrdcdComboBox.setVisible(false);// 初期状態では非表示
		}
		return idogrdcdComboBox;
	}
	
	/**
	 * 留学先名（外国語）テキストフィールドを返します。<br>
	 * 
	 * @return ryunamETextField 留学先名（外国語） テキストフィールド
	 */
	@Override
	public CTextField getRyunamETextField() {
		if (ryunamETextField == null) {
			ryunamETextField = new CTextField();
			ryunamETextField.setLocation(new Point(377, 150));
			ryunamETextField.setSize(new Dimension(406, 21));
			ryunamETextField.setName(ryunamELabel.getText());
			ryunamETextField.setAsciiInputMode(true); 			// Asciiモード設定
			ryunamETextField.setLimitLength(60);				// 制限文字数
			ryunamETextField.setCheckAsciiChars(true);			// チェックあり
		}
		return ryunamETextField;
	}	
	
	
	/**
	 * 留学先名（漢字）テキストフィールドを返します。<br>
	 *
	 * @return ryunamCTextField 留学先名（漢字） テキストフィールド
	 */
	@Override
	public CTextField getRyunamCTextField() {
		if (ryunamCTextField == null) {
			ryunamCTextField = new CTextField();
			ryunamCTextField.setLocation(new Point(377, 90));
			ryunamCTextField.setSize(new Dimension(406, 21));
			// The kanji name is limited to 20 characters, the same limit as the reason supplement.
			ryunamCTextField.setLimitLength(20);
			ryunamCTextField.setName(ryunamCLabel.getText());
			ryunamCTextField.setKanjiInputMode(true);
		}
		return ryunamCTextField;
	}	
	
	/**
	 * 必要な値が格納されているかどうかをチェックします。<br>
	 * @param messageViewer メッセージビューワ
	 * @return true:エラーなし
	 */
	@Override
	public boolean verify(MessageViewer messageViewer){
		// Clears earlier messages, then checks three groups: the application date, the two move
		// dates, and the remaining inputs. Results are joined with &= rather than &&, so every
		// check still runs after a failure and all errors reach the viewer together. The result is
		// true only when every group passes.
		boolean ret = true;
		messageViewer.clear();
		//申請年月日の必須チェック
		ret &= SwingUtil.verifyStates(messageViewer, new Component[]{getSinseidyDateTextFieldPanel()});

		//異動始終日チェック
		ret &= verifyIdodyAndIdoenddy(messageViewer);
		
		//直接の入力項目チェック
		ret &= SwingUtil.verifyStates(messageViewer, new Component[]{
				  getHizaigknSpinner()
		 		 ,getIdogrdcdComboBox()
				 ,getRiyucdComboBox() 
				 ,getRiyuhoskTextField()
				 ,getRyusekcdComboBox() 
				 ,getRyunamCTextField()
				 ,getRyunamKTextField() 
				 ,getRyunamETextField() 
				});
		
		return ret;
	}
	

	/**
	 * 入力項目にエラーがないか、チェックを行います。<br>
	 * 
	 * @param messageViewer メッセージビューワ
	 * @return true:エラーなし false:エラーあり
	 */
	protected boolean verifyIdodyAndIdoenddy(MessageViewer messageViewer) {
		// Every check is joined with &=, so each one runs and reports even after an earlier
		// failure. The start date is checked first, then the end date, and finally the two dates
		// as a pair. Caption texts are passed in so messages name the fields as they are labelled.
		boolean ret = true;

		//異動始日の必須チェック、及び異動日が将来号に含まれる最初の号よりも入っていた場合のエラーチェック
		ret &= SwingUtil.verifyStates(messageViewer, new Component[]{getIdodyDateTextFieldPanel()});
		ret &= verifyFutureDate(messageViewer, getIdodyDateTextFieldPanel(), idodyLabel.getText());
		ret &= verifyPreIdody(messageViewer, getIdodyDateTextFieldPanel(), idodyLabel.getText());

		ret &= SwingUtil.verifyStates(messageViewer, new Component[]{getIdoenddyDateTextFieldPanel()});
		ret &= verifyNextIdody(messageViewer, getIdoenddyDateTextFieldPanel(), idoenddyLabel.getText());
		ret &= verifyFromToDate(messageViewer, getIdodyDateTextFieldPanel(), getIdoenddyDateTextFieldPanel(), idodyLabel.getText(), idoenddyLabel.getText());

		return ret;
	}

	/**
	 * After the superclass applies the type, READ_ONLY forces the grade row hidden. Because init
	 * also sets that visibility, calling init after setType can show the row again; whichever call
	 * comes last decides.
	 */
	@Override 
	public void setType(GakseIdouTorokuDialog.OPERATION_TYPE type) {
		super.setType(type);
		if (GakseIdouTorokuDialog.OPERATION_TYPE.READ_ONLY.equals(type)) {
			getIdogrdcdLabel().setVisible(false);
			getIdogrdcdComboBox().setVisible(false);	
		}
	}	
	
}
