/*
 * Edits a history of JJdtkr records, each with a start date, an end date and a rate, showing one
 * record at a time. initializePanel loads the list from JJdtkrAppService, and jjdtkrIndex selects
 * the record on screen. The RirekiCtrlButton calls back into createRireki, deleteRireki and the
 * get...Rireki methods. Each of these first copies the screen into the shown record through
 * updateJJdtkrList, then moves the index and redraws through setComponentState and
 * setDisplayJJdtkr. A record without an end date is treated as the unsaved one, and only its start
 * date can be edited. verify checks the list, and mappingToRequest then splits it into create,
 * delete and update lists.
 */
package com.belnonex.campus.system.jkcmn.kihn.kfps.ui.swing;

import com.belnonex.campus.domain.JJdtkr;
import com.belnonex.campus.domain.jkysy.app.JJdtkrAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.jkcmn.kihn.kfps.bean.KihnKfpsUpdateRequest;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 児童手当拠出金率設定パネル
 */
public class KihnKfpsJidoTeateKyosyutukinRituPanel extends AbstractKihnKfpsPanel implements RirekiControllable{

	/**
	 * シリアルバージョンＩＤ
	 */
	private static final long serialVersionUID = -3015455104555714491L;

	/**
	 * 適用 パネル
	 */
	private CPanel tekiyouPanel;

	/**
	 * 適用開始日Label
	 */
	private CItemLabel teksttdyLabel;

	/**
	 * 適用開始日 DateLabel
	 */
	private DateLabel teksttdyDateLabel;

	/**
	 * 適用開始日 DateTextFieldパネル
	 */
	private DateTextFieldPanel teksttdyTextField;

	/**
	 * 適用終了日Label
	 */
	private CItemLabel tekenddyLabel;

	/**
	 * 適用終了日 DateLabel
	 */
	private DateLabel tekenddyDateLabel;

	/**
	 * 履歴
	 */
	private RirekiCtrlButton rirekiCtrlButton;

	/**
	 * 拠出金率 パネル
	 */
	private CPanel kyosyutukinRituPanel;

	/**
	 * 拠出金率Label
	 */
	private CItemLabel kyosyutukinLabel;

	/**
	 * 拠出金率
	 */
	private NumTextField kyosyutukinTextField;

	/**
	 * 千 Label
	 */
	private CLabel thousandLabel;

	/**
	 * 対象となる履歴
	 */
	private int jjdtkrIndex;

	/**
	 * 履歴を格納するリスト
	 */
	private List<JJdtkr> jjdtkrList = new ArrayList<JJdtkr>();

	/**
	 * 履歴（削除分）を格納するリスト
	 */
	private List<JJdtkr> jjdtkrDelList = new ArrayList<JJdtkr>();

	/**
	 * 入力チェック用Document一覧
	 */
	private List<VerificationDocument> documentList = new ArrayList<VerificationDocument>();

	/**
	 * 変更が存在するか判断するフラグ
	 */
	private boolean changeFlag;

	/**
	 * This is the default constructor
	 */
	public KihnKfpsJidoTeateKyosyutukinRituPanel() {
		super();
		// initialize must run before initializePanel, because initializePanel reaches fields such
		// as teksttdyDateLabel directly, and only getTekiyouPanel creates them.
		initialize();
		initializePanel();
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize() {
        setSize(new Dimension(950, 530));
        this.add(getTekiyouPanel(), null);
        this.add(getKyosyutukinRituPanel(), null);

	}

	/**
	 * This method initializes tekiyouPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	private CPanel getTekiyouPanel() {
		// The date labels are created only inside this lazy block, so any method that uses
		// teksttdyDateLabel or tekenddyDateLabel directly depends on this getter having run.
		if(tekiyouPanel == null){
		    /* 適用　パネル　*/
		    /* ラベル、チェックボックス等配置されるコンポーネントを生成*/
			tekenddyDateLabel = new DateLabel();
			tekenddyDateLabel.setBounds(new Rectangle(327, 15, 111, 21));
			tekenddyLabel = new CItemLabel();
			tekenddyLabel.setText(MessageManager.getMessage(this.getLocale(),
					"kihnkfps.ilabel.tekenddy1", new Object[]{}));
			tekenddyLabel.setBounds(new Rectangle(240, 15, 81, 21));
			teksttdyDateLabel = new DateLabel();
			teksttdyDateLabel.setBounds(new Rectangle(93, 15, 111, 21));
			teksttdyLabel = new CItemLabel();
			teksttdyLabel.setText(MessageManager.getMessage(this.getLocale(),
					"kihnkfps.ilabel.teksttdy2", new Object[]{}));
			teksttdyLabel.setBounds(new Rectangle(6, 15, 81, 21));
		    /*コンポーネントの配置、ラベル等の設定，適用　パネル　*/
			tekiyouPanel = new CPanel();
			tekiyouPanel.setBounds(new Rectangle(9, 6, 924, 44));
			tekiyouPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(),
					"kihnkfps.title.tekiyou", new Object[]{}));
			tekiyouPanel.add(teksttdyLabel, null);
			tekiyouPanel.add(teksttdyDateLabel, null);
			tekiyouPanel.add(tekenddyLabel, null);
			tekiyouPanel.add(tekenddyDateLabel, null);
			tekiyouPanel.add(getTeksttdyTextField(), null);
			tekiyouPanel.add(getRirekiCtrlButton(), null);
		}
		return tekiyouPanel;
	}

	/**
	 * This method initializes teksttdyTextField
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel
	 */
	private DateTextFieldPanel getTeksttdyTextField() {
		if (teksttdyTextField == null) {
			teksttdyTextField = new DateTextFieldPanel(true);
			teksttdyTextField.setBounds(new Rectangle(93, 15, 141, 21));
			teksttdyTextField.getDateTextField().setName(MessageManager.getMessage(
					this.getLocale(), "kihnkfps.kyosyuturitu.teksttdy.message", new Object[]{}));
			// The start-date field sits over teksttdyDateLabel at the same position and starts
			// hidden. setComponentState shows one or the other, depending on whether the shown
			// record has an end date.
			teksttdyTextField.setVisible(false);
			// Marking the date as required makes its verification document fail on an empty date.
			// makeDocumentList adds this document to the checks whenever the list has records.
			teksttdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
			teksttdyTextField.setEraType(JKDateUtil.getEraType());
			teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
			// 入力チェックが必要なコンポーネントを入力チェックRequiredコンポーネントリストに組込
			this.addInputCheckedComps(teksttdyTextField.getDateTextField());
		}
		return teksttdyTextField;
	}

	/**
	 * リスト操作ボタン
	 * @return RirekiCtrlButton
	 */
	private RirekiCtrlButton getRirekiCtrlButton() {
		if (rirekiCtrlButton == null) {
			rirekiCtrlButton = new RirekiCtrlButton();
			rirekiCtrlButton.setBounds(new Rectangle(444, 15, 21, 21));
			// The panel hands itself to the button as its RirekiControllable, so the button can
			// call this panel's create, delete and navigation methods.
			rirekiCtrlButton.setRc(this);
		}
		return rirekiCtrlButton;
	}

	/**
	 * This method initializes kyosyutukinRituPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	private CPanel getKyosyutukinRituPanel() {
		if(kyosyutukinRituPanel == null){
		    /* 拠出金率　パネル　*/
		    /* ラベル、チェックボックス等配置されるコンポーネントを生成*/
			kyosyutukinLabel = new CItemLabel();
			kyosyutukinLabel.setText(MessageManager.getMessage(this.getLocale(),
					"kihnkfps.label.kyosyutukinritu", new Object[]{}));
			kyosyutukinLabel.setBounds(new Rectangle(6, 15, 81, 21));
			thousandLabel = new CLabel();
			thousandLabel.setText(MessageManager.getMessage(this.getLocale(),
					"kihnkfps.label.thousand", new Object[]{}));
			thousandLabel.setBounds(new Rectangle(210, 15, 81, 21));
		    /*コンポーネントの配置、ラベル等の設定　拠出金率　パネル　*/
			kyosyutukinRituPanel = new CPanel();
			kyosyutukinRituPanel.setBounds(new Rectangle(9, 54, 924, 45));
			kyosyutukinRituPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(),
					"kihnkfps.title.kyosyutukinritu", new Object[]{}));
			kyosyutukinRituPanel.add(kyosyutukinLabel, null);
			kyosyutukinRituPanel.add(getKyosyutukinTextField(), null);
			kyosyutukinRituPanel.add(thousandLabel, null);
		}
		return kyosyutukinRituPanel;
	}

	/**
	 * This method initializes kyosyutukinTextField
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.NumTextField
	 */
	private NumTextField getKyosyutukinTextField() {
		if(kyosyutukinTextField == null){
		    /*拠出金率　テキストフィールド*/
			kyosyutukinTextField = new NumTextField();
			kyosyutukinTextField.setBounds(new Rectangle(93, 15, 111, 21));
			// Input is limited to three decimals in the range 0 to 9.999, and setInputRequired
			// rejects an empty field.
			kyosyutukinTextField.setAfterTheDecimalPoint(3);
			kyosyutukinTextField.setComma(true);
			// kyosyutukinLabel must already exist here, because its text is reused as the field
			// name. getKyosyutukinRituPanel creates the label before calling this getter.
			kyosyutukinTextField.setName(kyosyutukinLabel.getText());
			kyosyutukinTextField.setMin(new BigDecimal("0"));
			kyosyutukinTextField.setMax(new BigDecimal("9.999"));
			kyosyutukinTextField.setInputRequired(true);
			this.addInputCheckedComps(kyosyutukinTextField);
		}
		return kyosyutukinTextField;
	}

	/**
	 * 適用開始日を表示するメソッド
	 * @param teksttdy 適用開始日
	 */
	protected void setTeksttdy(final Date teksttdy) {
		// A null date clears both the label and the editable field, which createRireki relies on
		// to blank a new record's start. A non-null date updates only the label and leaves the
		// field unchanged.
		if (teksttdy == null) {
			teksttdyDateLabel.clear();
			getTeksttdyTextField().clear();
		} else {
			teksttdyDateLabel.setDate(teksttdy);
		}
	}

	/**
	 * 適用終了日を表示するメソッド
	 * @param tekenddy 適用終了日
	 */
	protected void setTekenddy(final Date tekenddy) {
		if (tekenddy == null) {
			tekenddyDateLabel.clear();
		} else {
			tekenddyDateLabel.setDate(tekenddy);
		}
	}

	/**
	 * 拠出金を取得するメソッド
	 * @return 拠出金 NullならNullが返る
	 */
	protected BigDecimal getKyosyutukin() {
		// An empty field yields null rather than zero. verifyTeksttdy reports any record whose
		// rate is still null after updateJJdtkrList has copied it.
		if (StringUtil.isEmpty(this.getKyosyutukinTextField().getText())) {
			return null;
		}
		return new BigDecimal(this.getKyosyutukinTextField().getText());
	}

	/**
	 * 拠出金を表示するメソッド
	 * @param kyosyutukin 　拠出金
	 */
	protected void setKyosyutukin(final BigDecimal kyosyutukin) {
		this.getKyosyutukinTextField().setValue(kyosyutukin);
	}

	/**
	 * パネルの初期化
	 */
	@Override
	public void initializePanel() {
		this.initializeJJdtkrList();
		// With no stored records, a blank record is appended so the screen can be edited at once.
		// The history button is disabled because there is nothing to move between.
		if (jjdtkrList.size() == 0) {
			this.addRireki();
			this.getRirekiCtrlButton().setEnabled(false);
		} else {
			this.getRirekiCtrlButton().setEnabled(true);
			this.getTeksttdyTextField().setDate(JKDateUtil.getThisDate());
		}
		// Create is enabled first, but setComponentState just below may disable it again, for
		// example when the last record has no end date.
		this.getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
		this.setComponentState();
		this.setDisplayJJdtkr();
		// 変更有無フラグの初期化
		this.setChangeFlag(false);
	}

	/**
	 * 児童手当拠出率マスタを取得するメソッド
	 */
	protected void initializeJJdtkrList() {
		JJdtkrAppService jjdtkrAppService = (JJdtkrAppService) ApplicationServiceRegistry
			.getServiceObject(JJdtkrAppService.class);
		List<JJdtkr> jjdtkrLists = jjdtkrAppService.findJJdtkrList();
		// An empty result is replaced with a new ArrayList, so later additions go into a list
		// created here and not into the one the service returned.
		if (jjdtkrLists.size() == 0){
			jjdtkrLists = new ArrayList<JJdtkr>();
		}
		jjdtkrList = jjdtkrLists;
		// Deletions queued before a reload are discarded, so only deletions made after this load
		// reach the request.
		jjdtkrDelList = new ArrayList<JJdtkr>();
		// The shown record starts as the one whose period covers today, or -1 if no record does.
		jjdtkrIndex = this.getCurrentIndex();
	}

	/**
	 * 本日が適用期間に含まれる履歴の位置を取得するメソッド
	 * @return 履歴の位置 該当なしの場合は-1
	 */
	protected int getCurrentIndex() {
		// Dates are compared as Christian-era strings. A record matches when its start is at or
		// before today and its end is at or after today, both ends inclusive. Records lacking
		// either date are skipped, and the first match in list order wins.
		DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;
		String nowDate = DateUtil.convertDateToString(JKDateUtil.getThisDate(), eraType);
		for(int i = 0; i < jjdtkrList.size(); i++){
			JJdtkr jjdtkr = jjdtkrList.get(i);
			if (jjdtkr.getTeksttdy() != null && jjdtkr.getTekenddy() != null
					&& DateUtil.convertDateToString(jjdtkr.getTeksttdy(), eraType).compareTo(nowDate) <= 0
					&& DateUtil.convertDateToString(jjdtkr.getTekenddy(), eraType).compareTo(nowDate) >= 0) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * コンポーネントの状態を変更するメソッド
	 */
	protected void setComponentState() {

		// データが無い場合
		if (jjdtkrList.size() == 0) {
			this.setComponentStateSizeZero();
		} else {

			// (前へ)
			if (jjdtkrIndex <= 0) {
				this.getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
			} else {
				this.getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
			}
			// (次へ/削除)
			if (jjdtkrIndex == jjdtkrList.size() - 1) {
				this.getRirekiCtrlButton().getRcd().setEnableNextButton(false);
				this.getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
			} else {
				this.getRirekiCtrlButton().getRcd().setEnableNextButton(true);
				this.getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
			}
			int currentIndex = this.getCurrentIndex();
			// Current is offered only when some record covers today and that record is not the one
			// already shown.
			if (currentIndex < 0 || currentIndex == jjdtkrIndex) {
				this.getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
			} else {
				this.getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
			}
			// Create is allowed only while a record is shown and the last record has an end date,
			// that is, while no unsaved record is pending.
			if (jjdtkrIndex >= 0 && jjdtkrList.get(jjdtkrList.size() - 1).getTekenddy() != null ) {
				this.getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
			} else {
				this.getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
			}
			// With no record shown, both inputs are hidden and only the start-date label remains.
			// Otherwise the start date is editable only for a record without an end date, and the
			// rate field is shown.
			if (jjdtkrIndex < 0) {
				this.teksttdyDateLabel.setVisible(true);
				this.getTeksttdyTextField().setVisible(false);
				this.getKyosyutukinTextField().setVisible(false);
			} else {
				if (jjdtkrList.get(jjdtkrIndex).getTekenddy() == null) {
					this.teksttdyDateLabel.setVisible(false);
					this.getTeksttdyTextField().setVisible(true);
				} else {
					this.teksttdyDateLabel.setVisible(true);
					this.getTeksttdyTextField().setVisible(false);
				}
				this.getKyosyutukinTextField().setVisible(true);
			}
		}
	}

	/**
	 * 履歴がNON登録の状態
	 */
	protected void setComponentStateSizeZero() {
		// For an empty list only create is enabled, and both inputs are hidden.
		this.getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
		this.getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
		this.getRirekiCtrlButton().getRcd().setEnableNextButton(false);
		this.getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
		this.getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
		this.teksttdyDateLabel.setVisible(true);
		this.getTeksttdyTextField().setVisible(false);
		this.getKyosyutukinTextField().setVisible(false);
	}

	/**
	 * 画面の履歴表示メソッド
	 */
	protected void setDisplayJJdtkr() {
		// When no record is selected, a blank screen is shown instead: no start label, today's
		// date in the start field, no end date and a rate of 0.
		if (jjdtkrList.size() > 0 && jjdtkrIndex >= 0) {
			JJdtkr jjdtkr = jjdtkrList.get(jjdtkrIndex);
			this.setTeksttdy(jjdtkr.getTeksttdy());
			this.setTekenddy(jjdtkr.getTekenddy());
			this.setKyosyutukin(jjdtkr.getKysytrit());
		} else {
			this.teksttdyDateLabel.clear();
			this.getTeksttdyTextField().setDate(JKDateUtil.getThisDate());
			this.setTekenddy(null);
			this.getKyosyutukinTextField().setText(BigDecimal.ZERO.toString());
		}
	}

	/**
	 * 画面の金額・日付をリストに代入メソッド
	 */
	protected void updateJJdtkrList() {
		// Copies screen values into the shown record. The start date is taken only for a record
		// without an end date, the same case in which its field is visible. The rate is always
		// copied and becomes null if the field is empty. Navigation, create and verify all run
		// this first, so edits survive a move of the index.
		if (jjdtkrList.size() > 0 && jjdtkrIndex >= 0) {
			JJdtkr jjdtkr = jjdtkrList.get(jjdtkrIndex);
			if (jjdtkr.getTekenddy() == null ) {
				jjdtkr.setTeksttdy(this.getTeksttdyTextField().getDate());
			}
			jjdtkr.setKysytrit(this.getKyosyutukin());
		}
	}

	/**
	 * 履歴を追加メソッド
	 */
	protected void addRireki() {
		JJdtkr jtknsp = new JJdtkr();
		jjdtkrList.add(jtknsp);
		jjdtkrIndex = jjdtkrList.size() - 1;
	}

	/**
	 * 履歴を作成するメソッド
	 */
	public void createRireki() {
		// Starts as NO_OPTION, so when no record is shown no dialog appears and the new record's
		// rate is cleared.
		int result = JOptionPane.NO_OPTION;
		if (jjdtkrList.size() > 0 && jjdtkrIndex >= 0) {
			result = JOptionPane.showConfirmDialog(
				this.getRirekiCtrlButton().getRcd(),
				MessageManager.getMessage(this.getLocale(), "rireki.add.dialog.message", new Object[]{}),
				MessageManager.getMessage(this.getLocale(), "rireki.add.dialog.title", new Object[]{}),
				JOptionPane.YES_NO_OPTION);
		}
		// Closing the dialog cancels. YES keeps the rate still shown in the field for the new
		// record, while NO clears it below.
		if (result == JOptionPane.CLOSED_OPTION) {
			return;
		}
		// The shown record's edits are saved before addRireki moves jjdtkrIndex to the appended
		// record.
		this.updateJJdtkrList();
		this.addRireki();
		this.setComponentState();
		// Clears the start label and field, so a start date has to be entered for the new record,
		// or the required-date check fails in verify.
		this.setTeksttdy(null);
		this.setTekenddy(null);
		if (result == JOptionPane.NO_OPTION) {
			this.setKyosyutukin(null);
		}
		// 変更有無フラグの設定
		this.setChangeFlag(true);
		this.getRirekiCtrlButton().closeRirekiCtrlDialog();
	}

	/**
	 * 履歴を削除するメソッド
	 */
	public void deleteRireki() {
		int result = JOptionPane.showConfirmDialog(
			this.getRirekiCtrlButton().getRcd(),
			MessageManager.getMessage(this.getLocale(), "rireki.del.dialog.message", new Object[]{}),
			MessageManager.getMessage(this.getLocale(), "rireki.del.dialog.title", new Object[]{}),
			JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		// A last record with an end date is a stored one, so it is queued for deletion and the
		// record before it is reopened with end 9999/12/31. An unsaved record without an end date
		// is simply dropped.
		if (jjdtkrList.get(jjdtkrList.size() - 1).getTekenddy() != null){
			jjdtkrDelList.add(jjdtkrList.get(jjdtkrList.size() - 1));
			if(jjdtkrList.size() >= 2){
				jjdtkrList.get(jjdtkrList.size() - 2).setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
			}
		}
		// Example: with three records and index 2 shown, the entry at 2 is removed and the index
		// becomes 1, which shows the record just reopened.
		jjdtkrList.remove(jjdtkrIndex);
		// The index stays 0 when the first record is removed. If the list is then empty,
		// setComponentState and setDisplayJJdtkr fall back to their empty-list states.
		if (jjdtkrIndex > 0){
			jjdtkrIndex--;
		}
		this.getTeksttdyTextField().setDate(JKDateUtil.getThisDate());
		this.setComponentState();
		this.setDisplayJJdtkr();
		// 変更有無フラグの設定
		this.setChangeFlag(true);
	}

	/**
	 * 現在の履歴データを取得するメソッド
	 */
	public void getCurrentRireki() {
		this.updateJJdtkrList();
		// Jumps to the record covering today, saving the shown record's edits first.
		jjdtkrIndex = this.getCurrentIndex();
		this.setComponentState();
		this.setDisplayJJdtkr();
	}

	/**
	 * 次の履歴を取得するメソッド
	 */
	public void getNextRireki() {
		this.updateJJdtkrList();
		// There is no bounds check here, because setComponentState disables next while the last
		// record is shown.
		jjdtkrIndex++;
		this.setComponentState();
		this.setDisplayJJdtkr();
	}

	/**
	 * 前の履歴を取得するメソッド
	 */
	public void getPreviousRireki() {
		this.updateJJdtkrList();
		// There is no bounds check here, because setComponentState disables previous at index 0 or
		// below.
		jjdtkrIndex--;
		this.setComponentState();
		this.setDisplayJJdtkr();
	}

	/**
	 * 入力チェック用Document一覧作成メソッド
	 */
	protected void makeDocumentList() {

		this.getDocumentList().clear();

		// Only the start-date field is checked through its document, and only when the list has
		// records.
		if (jjdtkrList.size() > 0) {
			this.getDocumentList().add(this.getTeksttdyTextField().getDateTextField().getDateTextFieldVerificationDocument());
		}
	}

	/**
	 * 入力チェック用Document一覧取得メソッド
	 * @return 入力チェック用Document一覧
	 */
	protected List<VerificationDocument> getDocumentList() {
		return documentList;
	}

	@Override
	public boolean verify(final MessageViewer messageViewer) {

		boolean result = true;
		// The shown record is refreshed from the screen first, so the checks see the latest input.
		this.updateJJdtkrList();
		// 日付範囲チェック
		result &= this.verifyTeksttdy(messageViewer);
		return result;
	}

    /**
     * 適用開始日 新旧日付の比較チェックメソッド
     */
    protected boolean verifyTeksttdy(final MessageViewer messageViewer) {
        boolean result = true;
        // 入力チェック用Document一覧作成メソッドを呼び出す
        this.makeDocumentList();
        // 入力チェック用Document一覧取得メソッドを呼び出し、取得したリストを拡張for文でループさせる
        for (VerificationDocument verificationDocument : this.getDocumentList()) {
        	// 入力チェックメソッドを呼び出し、戻り値をresult変数に代入
            result &= verificationDocument.verify(messageViewer);
        }
        // Returns early if the date document fails, so the rate and order checks run only with a
        // valid start date.
        if (!result) {
            return result;
        }
        // Every record, not only the shown one, must have a rate. Each missing rate adds an error
        // that names that record's start date and is attached to the rate field.
        for (JJdtkr jjdtkr : jjdtkrList) {
            if (jjdtkr.getKysytrit() == null) {
                result = false;
                //エラーメッセージをmessageViewerに追加
    			messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(this.getKyosyutukinTextField(),
    							MessageManager.getMessage("kihnkfps.input.error.message",
    							new Object[]{JKDateUtil.convertDateToFormattedString(jjdtkr.getTeksttdy()), kyosyutukinLabel.getText()}), MessageLevel.ERROR)});
            }
        }
        int lastDataIndex;
        int lastPreDataIndex;
        if (result) {
			DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;
        	// 履歴が 2件以上の時のみ、適用開始日の新旧日付チェック
			lastDataIndex = jjdtkrList.size() - 1;
			lastPreDataIndex = lastDataIndex - 1;
			// Applies only with at least two records when the last has no end date. The new
			// record's start must come strictly after the previous record's start, compared as
			// Christian-era strings, so equal dates fail.
			if (jjdtkrList.size() > 1 && jjdtkrList.get(lastDataIndex).getTekenddy() == null) {
				String lastTeksttdy = DateUtil.convertDateToString(
						jjdtkrList.get(lastDataIndex).getTeksttdy(), eraType);
				String lastPreTeksttdy = DateUtil.convertDateToString(
						jjdtkrList.get(lastPreDataIndex).getTeksttdy(), eraType);
				if (lastTeksttdy.compareTo(lastPreTeksttdy) <= 0) {
					result = false;
					// エラーメッセージをmessageViewerに追加
					messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(
							this.getTeksttdyTextField().getDateTextField(),
							MessageManager.getMessage("range.error.message",
							new Object[]{MessageManager.getMessage("kihnkfps.teksttdy.title", new Object[]{})}), MessageLevel.ERROR)});
				}
			}

        }
        return result;
    }

    /**
	 * 「保存」処理に伴う、各画面で入力したデータのリクエストの値へのマッピング処理メソッド
	 * @param <T> 自動型変換
	 * @param request リクエストオブジェクト
	 * @return リクエストオブジェクト
	 * @throws IllegalArgumentException リクエストオブジェクトの型が不正な場合にスロー
	 */
	@Override
	public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
		// The request must be a KihnKfpsUpdateRequest; anything else fails this assertion before
		// any list is changed.
		Assert.isTrue(request instanceof KihnKfpsUpdateRequest,  "掛金・負担金パラメータ設定用リクエストオブジェクトではありません。");
		List<JJdtkr> jjdtkrCreList = new ArrayList<JJdtkr>();
		if (jjdtkrList.size() > 0) {
			JJdtkr jjdtkr = jjdtkrList.get(jjdtkrList.size() - 1);
			// An unsaved last record is closed with end 9999/12/31. The record before it is ended
			// on DateUtil.getChangedDate of the new start with offset -1. The new record then
			// moves out of jjdtkrList into the create list, so a second call finds no unsaved
			// record.
			if (jjdtkr.getTekenddy() == null ) {
				jjdtkr.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
				if(jjdtkrList.size() - 1 > 0){
					jjdtkrList.get(jjdtkrList.size() - 2).setTekenddy(DateUtil.getChangedDate(jjdtkr.getTeksttdy(), -1));
				}
				jjdtkrCreList.add(jjdtkr);
				jjdtkrList.remove(jjdtkrList.size() - 1 );
			}
		}
		KihnKfpsUpdateRequest kihnkfpsUpdateRequest = (KihnKfpsUpdateRequest)request;
		kihnkfpsUpdateRequest.addCreateDataList(jjdtkrCreList);
		kihnkfpsUpdateRequest.addDeleteDataList(jjdtkrDelList);
		// All remaining records go to the update list whether edited or not. This includes a
		// previous record whose end was set above or reopened by deleteRireki.
		kihnkfpsUpdateRequest.addUpdateDataList(jjdtkrList);
		return request;
	}

	@Override
	public boolean isChanged() {
		// In this class only createRireki and deleteRireki set this to true. Editing the date or
		// rate fields alone does not, and initializePanel resets it.
		return changeFlag;
	}

	/**
	 * 変更判定フラグの設定
	 * @param changeFlag 変更判定フラグ
	 */
	protected void setChangeFlag(final boolean changeFlag) {
		this.changeFlag = changeFlag;
	}

}
