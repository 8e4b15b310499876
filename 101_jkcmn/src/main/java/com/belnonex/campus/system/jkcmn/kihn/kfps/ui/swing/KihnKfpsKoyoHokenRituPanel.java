/*
 * Edits a dated history of JKyhkr records, each with a start date, an end date and two
 * four-decimal rate values, one record at a time. initializePanel loads the list from
 * JKyhkrAppService and selects the record whose period covers today. The RirekiCtrlButton then
 * calls back into createRireki, deleteRireki and the next, previous and current moves. Each move
 * first writes the screen back into jkyhkrList with updateJKyhkrList, then changes jkyhkrIndex,
 * then refreshes button and field states with setComponentState and the shown values with
 * setDisplayJKyhkr. verify checks the edited values, and mappingToRequest splits the history into
 * create, delete and update lists for a KihnKfpsUpdateRequest.
 */
package com.belnonex.campus.system.jkcmn.kihn.kfps.ui.swing;

import com.belnonex.campus.domain.JKyhkr;
import com.belnonex.campus.domain.jkysy.app.JKyhkrAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 基本情報/雇用保険率タブ
 * 
 */
public class KihnKfpsKoyoHokenRituPanel extends AbstractKihnKfpsPanel implements RirekiControllable {

	private static final long serialVersionUID = -3432256711724521138L;

	private CPanel tekiyouPanel = null;
	private CItemLabel teksttdyLabel = null;
	/**
	 * Shares its bounds with teksttdyTextField at x 93, and setComponentState makes exactly one of
	 * the two visible.
	 */
	private DateLabel teksttdyDateLabel = null;
	private DateTextFieldPanel teksttdyTextField = null;

	private CItemLabel tekenddyLabel = null;
	private DateLabel tekenddyDateLabel = null;

	private RirekiCtrlButton rirekiCtrlButton = null;

	private CLabel thousandLabel1 = null;
	private CLabel thousandLabel2 = null;

	private CPanel koyoHokenRituPanel = null;

	private CItemLabel kakeknriLabel = null;
	private NumTextField kakeknriTextField = null;
	private CItemLabel futaknriLabel = null;
	private NumTextField futaknriTextField = null;

    /**
     * Position of the displayed record in jkyhkrList, or -1 when getCurrentIndex finds no record
     * covering today; navigation, addRireki and deleteRireki move it.
     */
    private int jkyhkrIndex;
    /**
     * Only the last entry can have a null end date; such an entry is a record created on this
     * screen and not yet stored, and mappingToRequest sends it as a create.
     */
    private List<JKyhkr> jkyhkrList = new ArrayList<JKyhkr>();
    /**
     * Stored records removed by deleteRireki, sent as deletions by mappingToRequest; the list is
     * emptied whenever the history is reloaded.
     */
    private List<JKyhkr> jkyhkrDelList = new ArrayList<JKyhkr>();
    private List<VerificationDocument> documentList = new ArrayList<VerificationDocument>();
    /**
     * Set true only by createRireki and deleteRireki and reset after loading, so edits to a rate
     * or a date alone leave it false.
     */
    private boolean changeFlag;
    
	/**
	 * This is the default constructor
	 */
	public KihnKfpsKoyoHokenRituPanel() {
		
		// Must run before initializePanel, because setComponentState uses teksttdyDateLabel
		// directly and that label is created only inside getTekiyouPanel.
		initialize();
		// Panel初期化
		initializePanel();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
	    this.setSize(new java.awt.Dimension(950, 530));
		this.add(getTekiyouPanel(), null);
		this.add(getHokenRituPanel(), null);
	}

	/**
	 * This method initializes tekiyouPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	private CPanel getTekiyouPanel() {
		// Each component is built once on first access, so later getter calls return the same
		// instances.
		if (tekiyouPanel == null) {
			tekenddyDateLabel = new DateLabel();
			tekenddyDateLabel.setBounds(new java.awt.Rectangle(327, 15, 111, 21));
			tekenddyLabel = new CItemLabel();
			tekenddyLabel.setText(MessageManager.getMessage(getLocale(), "kihnkfps.ilabel.tekenddy1"));
			tekenddyLabel.setBounds(new java.awt.Rectangle(240, 15, 81, 21));
			teksttdyDateLabel = new DateLabel();
			teksttdyDateLabel.setBounds(new java.awt.Rectangle(93, 15, 111, 21));
			teksttdyLabel = new CItemLabel();
			teksttdyLabel.setText(MessageManager.getMessage(getLocale(), "kihnkfps.ilabel.teksttdy2"));
			teksttdyLabel.setBounds(new java.awt.Rectangle(6, 15, 81, 21));
			tekiyouPanel = new CPanel();
			tekiyouPanel.setBounds(new java.awt.Rectangle(9, 6, 924, 45));
			tekiyouPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnkfps.title.tekiyou"));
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
			teksttdyTextField.setBounds(new java.awt.Rectangle(93, 15, 141, 21));
			teksttdyTextField.getDateTextField().setName(MessageManager.getMessage(getLocale(), "kihnkfps.koyohokenritu.teksttdy.message"));
			// Hidden at first; setComponentState shows it only while the displayed record has no
			// end date.
			teksttdyTextField.setVisible(false);
			teksttdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
			teksttdyTextField.setEraType(JKDateUtil.getEraType());
			teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
			addInputCheckedComps(teksttdyTextField.getDateTextField());
		}
		return teksttdyTextField;
	}

	private RirekiCtrlButton getRirekiCtrlButton() {
		if (rirekiCtrlButton == null) {
			rirekiCtrlButton = new RirekiCtrlButton();
			rirekiCtrlButton.setBounds(new java.awt.Rectangle(444, 15, 21, 21));
			// Registers this panel as the RirekiControllable that the button's controls act on.
			rirekiCtrlButton.setRc(this);
		}
		return rirekiCtrlButton;
	}

	/**
	 * This method initializes hokenRituPanel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
	 */
	private CPanel getHokenRituPanel() {
		if (koyoHokenRituPanel == null) {
			futaknriLabel = new CItemLabel();
			futaknriLabel.setText(MessageManager.getMessage(getLocale(), "kihnkfps.ilabel.futaknri"));
			futaknriLabel.setBounds(new java.awt.Rectangle(6, 42, 81, 21));
			kakeknriLabel = new CItemLabel();
			kakeknriLabel.setText(MessageManager.getMessage(getLocale(), "kihnkfps.ilabel.kakeknri"));
			kakeknriLabel.setBounds(new java.awt.Rectangle(6, 15, 81, 21));
			thousandLabel1 = new CLabel();
			thousandLabel1.setText(MessageManager.getMessage(getLocale(), "kihnkfps.label.thousand"));
			thousandLabel1.setBounds(new java.awt.Rectangle(210, 15, 81, 21));
			thousandLabel2 = new CLabel();
			thousandLabel2.setBounds(new java.awt.Rectangle(210, 43, 81, 21));
			thousandLabel2.setText(MessageManager.getMessage(getLocale(), "kihnkfps.label.thousand"));
			koyoHokenRituPanel = new CPanel();
			koyoHokenRituPanel.setBounds(new java.awt.Rectangle(9, 54, 924, 70));
			koyoHokenRituPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnkfps.title.koyohokenritu"));
			koyoHokenRituPanel.add(kakeknriLabel, null);
			koyoHokenRituPanel.add(futaknriLabel, null);
			// Must come after kakeknriLabel is created, since getKakeknriTextField copies that
			// label's text as the field name; getFutaknriTextField has the same dependency on
			// futaknriLabel.
			koyoHokenRituPanel.add(getKakeknriTextField(), null);
			koyoHokenRituPanel.add(getFutaknriTextField(), null);
			koyoHokenRituPanel.add(thousandLabel1, null);
			koyoHokenRituPanel.add(thousandLabel2, null);
		}
		return koyoHokenRituPanel;
	}

	/**
	 * This method initializes kakeknriTextField	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.NumTextField	
	 */
	private NumTextField getKakeknriTextField() {
		if (kakeknriTextField == null) {
	        kakeknriTextField = new NumTextField();
	        kakeknriTextField.setBounds(new java.awt.Rectangle(93, 15, 111, 21));
	        // Accepts four decimal places within the range 0 to 999.9999, and the field must be
	        // filled in.
	        kakeknriTextField.setAfterTheDecimalPoint(4);
	        kakeknriTextField.setComma(true);
	        kakeknriTextField.setName(kakeknriLabel.getText());
	        kakeknriTextField.setMin(new BigDecimal("0"));
	        kakeknriTextField.setMax(new BigDecimal("999.9999"));
	        kakeknriTextField.setInputRequired(true);
			addInputCheckedComps(kakeknriTextField);
		}
		return kakeknriTextField;
	}

	/**
	 * This method initializes futaknriTextField	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.NumTextField	
	 */
	private NumTextField getFutaknriTextField() {
		if (futaknriTextField == null) {
	        futaknriTextField = new NumTextField();
	        futaknriTextField.setBounds(new java.awt.Rectangle(93, 42, 111, 21));
	        futaknriTextField.setAfterTheDecimalPoint(4);
	        futaknriTextField.setComma(true);
	        futaknriTextField.setName(futaknriLabel.getText());
	        futaknriTextField.setMin(new BigDecimal("0"));
	        futaknriTextField.setMax(new BigDecimal("999.9999"));
	        futaknriTextField.setInputRequired(true);
			addInputCheckedComps(futaknriTextField);
		}
		return futaknriTextField;
	}

	/**
	 * 適用開始年月日（和暦）を設定します。
	 *
	 * @param teksttdy 適用開始年月日
	 */
    protected void setTeksttdy(Date teksttdy) {
    	// A null start clears both the read-only label and the editable field, so neither keeps
    	// the previous record's date.
    	if (teksttdy == null) {
    	    teksttdyDateLabel.clear();
    	    getTeksttdyTextField().clear();
    	} else {
    		teksttdyDateLabel.setDate(teksttdy);
    	}
    }

	/**
	 * 適用終了年月日（和暦）を設定します。
	 *
	 * @param tekenddy 適用終了年月日
	 */
    protected void setTekenddy(Date tekenddy) {
    	if (tekenddy == null) {
    		tekenddyDateLabel.clear();
    	} else {
    		tekenddyDateLabel.setDate(tekenddy);
    	}
    }

	/**
	 * 掛金率を取得します。
	 *
	 * @return 掛金率
	 */
	protected BigDecimal getKakeknri() {
		// An empty field yields null rather than zero, and verifyTeksttdy then reports that record
		// as missing the rate.
		if (StringUtil.isEmpty(getKakeknriTextField().getText())) {
			return null;
		}
		return new BigDecimal(getKakeknriTextField().getText());
	}

	/**
	 * 掛金率を設定します。
	 *
	 * @param kakeknri 掛金率
	 */
	protected void setKakeknri(BigDecimal kakeknri) {
		getKakeknriTextField().setValue(kakeknri);
	}

	/**
	 * 負担金率を取得します。
	 *
	 * @return 負担金率
	 */
	protected BigDecimal getFutaknri() {
		if (StringUtil.isEmpty(getFutaknriTextField().getText())) {
			return null;
		}
		return new BigDecimal(getFutaknriTextField().getText());
	}

	/**
	 * 負担金率を設定します。
	 *
	 * @param futaknri 負担金率
	 */
	protected void setFutaknri(BigDecimal futaknri) {
		getFutaknriTextField().setValue(futaknri);
	}

	// Panel初期化
	@Override
	public void initializePanel() {

		// 雇用保険率リストの初期化
		initializeJKyhkrList();

		// With no stored history, a blank record is added at index 0 and becomes the one being
		// edited; the history button stays disabled because there is nothing to browse.
		if (jkyhkrList.size() == 0) {

            addRireki();
            getRirekiCtrlButton().setEnabled(false);

		} else {

			getRirekiCtrlButton().setEnabled(true);

			// 適用開始年月日（和暦）をTextFieldへ設定
			getTeksttdyTextField().setDate(JKDateUtil.getThisDate());
		}

		getRirekiCtrlButton().getRcd().setEnableCreateButton(true);

        // レコードボタン状態設定処理
		setComponentState();

		// 画面表示処理
        setDisplayJKyhkr();

        // Cleared last, so loading and the initial display do not count as a change.
        setChangeFlag(false);

	}

	/**
	 * 雇用保険率リストの初期化を実行します。
	 */
	protected void initializeJKyhkrList() {

		// 雇用保険率情報サービス取得
		JKyhkrAppService jkyhkrAppService = (JKyhkrAppService)ApplicationServiceRegistry
				.getServiceObject(JKyhkrAppService.class);
		// 検索処理結果
		List<JKyhkr> jkyjkrList = jkyhkrAppService.findJKyhkrList();
		// レコードなし場合
		if (jkyjkrList.size() == 0) {
			// 新しいリストを作る
			jkyjkrList = new ArrayList<JKyhkr>();
		}
		// リストを設定する
		jkyhkrList = jkyjkrList;
		// 削除用リスト空にする
		jkyhkrDelList = new ArrayList<JKyhkr>();
		// 表示中インデックスを設定
        jkyhkrIndex = getCurrentIndex();
	}

	/**
	 * 現在日付が適用期間内にある履歴のインデクスを返します。
	 *
	 * @return 該当履歴のインデクス。該当なしの場合は-1
	 */
	protected int getCurrentIndex() {

		// 年月日
		DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;
		// Both bounds are compared as Christian-era strings and inclusively, so a record that
		// starts or ends exactly today matches.
		String nowDate = DateUtil.convertDateToString(JKDateUtil.getThisDate(), eraType);
		// 有効な履歴を捜す　
		for (int i = 0; i < jkyhkrList.size(); i++) {

			JKyhkr jkyhkr = jkyhkrList.get(i);

			// 適用開始年月日、または適用終了年月日が未設定の場合；　その履歴は有効とは限らない。
			if (jkyhkr.getTeksttdy() == null || jkyhkr.getTekenddy() == null) {
				// A record with either date missing, such as one not yet stored, is never chosen
				// as current.
				continue;
			}

			String teksttdy = DateUtil.convertDateToString(jkyhkr.getTeksttdy(), eraType);
			String tekenddy = DateUtil.convertDateToString(jkyhkr.getTekenddy(), eraType);

			if (teksttdy.compareTo(nowDate) <= 0 && tekenddy.compareTo(nowDate) >= 0) {
				// The first covering record wins if periods overlap.
				return i;
			}
		}
		return -1;
	}

	/**
	 * レコードボタン状態設定処理
	 */
	protected void setComponentState() {

		if (jkyhkrList.size() == 0) {
			// レコードボタン状態設定実行（レコードなし場合）
			setComponentStateSizeZero();
			return;
		}

		// Previous is disabled both on the first record and when index is -1.
		if (jkyhkrIndex <= 0) {
			getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
		} else {
			getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
		}
		// Delete is offered only on the last record, which deleteRireki relies on. With index -1,
		// Next stays enabled, so pressing it moves to record 0.
		if (jkyhkrIndex == jkyhkrList.size() - 1) {
			getRirekiCtrlButton().getRcd().setEnableNextButton(false);
			getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
		} else {
			getRirekiCtrlButton().getRcd().setEnableNextButton(true);
			getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
		}

		int currentIndex = getCurrentIndex();
		// Enabled only when some record covers today and a different one is displayed.
		if (!(currentIndex >= 0 && currentIndex != jkyhkrIndex)) {
			// [現在へ]ボタン
			getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
		} else {// [現在へ]ボタン
			getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
		}

		// Create is enabled only when a record is displayed and the last record already has an end
		// date, which allows at most one unsaved new record at a time.
		if (!(jkyhkrIndex >= 0 && jkyhkrList.get(jkyhkrList.size() - 1).getTekenddy() != null)) {
			// [作成]ボタン
			getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
		} else {// [作成]ボタン
			getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
		}

		if (jkyhkrIndex < 0) {

			teksttdyDateLabel.setVisible(true);
			getTeksttdyTextField().setVisible(false);
			getKakeknriTextField().setVisible(false);
			getFutaknriTextField().setVisible(false);

		} else {

			// A record without an end date is the new one, so its start date is editable; stored
			// records show the start date read-only.
			if (jkyhkrList.get(jkyhkrIndex).getTekenddy() == null) {

				teksttdyDateLabel.setVisible(false);
				getTeksttdyTextField().setVisible(true);

			} else {

				teksttdyDateLabel.setVisible(true);
				getTeksttdyTextField().setVisible(false);

			}

			getKakeknriTextField().setVisible(true);
			getFutaknriTextField().setVisible(true);

		}
	}

	/**
	 * レコードボタン状態設定処理（レコードなし場合）
	 */
	protected void setComponentStateSizeZero() {

		getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
		getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
		getRirekiCtrlButton().getRcd().setEnableNextButton(false);
		getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
		getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);

		teksttdyDateLabel.setVisible(true);
		getTeksttdyTextField().setVisible(false);
		getKakeknriTextField().setVisible(false);
		getFutaknriTextField().setVisible(false);

	}

	/**
	 * 画面表示処理
	 */
	protected void setDisplayJKyhkr() {

		// An index of -1 falls to the else branch, which shows defaults rather than any record.
		if (jkyhkrList.size() > 0 && jkyhkrIndex >= 0) {
			JKyhkr jkyhkr = jkyhkrList.get(jkyhkrIndex);
			// 適用開始年月日
			setTeksttdy(jkyhkr.getTeksttdy());
			// 適用終了年月日（和暦）
			setTekenddy(jkyhkr.getTekenddy());
			// 掛金率
			setKakeknri(jkyhkr.getKakeknri());
			// 負担金率
			setFutaknri(jkyhkr.getFutaknri());
		} else {

			teksttdyDateLabel.clear();
			getTeksttdyTextField().setDate(JKDateUtil.getThisDate());
			// 適用終了年月日（和暦）
			setTekenddy(null);

			// 負担金率（0を代入）
			getFutaknriTextField().setText(BigDecimal.ZERO.toString());
			// 掛金率（0を代入）
			getKakeknriTextField().setText(BigDecimal.ZERO.toString());
		}
	}

	/**
	 * 画面表示値を雇用保険率リストへ更新します。
	 */
	protected void updateJKyhkrList() {

		// Only the displayed record is written back. Its start date is copied only when its end
		// date is null, matching the only case in which the editable date field is visible.
		if (jkyhkrList.size() > 0 && jkyhkrIndex >= 0) {
			JKyhkr jkyhkr = jkyhkrList.get(jkyhkrIndex);
			if (jkyhkr.getTekenddy() == null) {
				// 適用開始年月日
				jkyhkr.setTeksttdy(getTeksttdyTextField().getDate());
			}
			// 掛金率
			jkyhkr.setKakeknri(getKakeknri());
			// 負担金率
			jkyhkr.setFutaknri(getFutaknri());
		}
	}

	/**
	 * 履歴を追加します。
	 */
	protected void addRireki() {

		// 雇用保険Domainを作成する
		JKyhkr jtknsp = new JKyhkr();
		// 雇用保険リストに追加する
		jkyhkrList.add(jtknsp);
		// 雇用保険リストのIndexが調整する
		jkyhkrIndex = jkyhkrList.size() - 1;

	}

	/**
	 * 履歴を作成する時に問い合わせダイアログを表示する.
	 */
	public void createRireki() {

		// 1 equals JOptionPane.NO_OPTION. With no displayed record the dialog is skipped and the
		// rates are cleared, as if No were answered.
		int result = 1;
		if (jkyhkrList.size() > 0 && jkyhkrIndex >= 0) {
			// Yes keeps the current rates on screen as the new record's starting values; No clears
			// them.
			result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(), MessageManager.getMessage(
					getLocale(), "rireki.add.dialog.message"), MessageManager.getMessage(getLocale(),
					"rireki.add.dialog.title"), JOptionPane.YES_NO_OPTION);
		}
		// Closing the dialog cancels without changing anything.
		if (result == JOptionPane.CLOSED_OPTION) {
			return;
		}

		// レコードの値を更新
		updateJKyhkrList();

		// 履歴を作成する
		addRireki();

		// レコードボタン状態設定処理
		setComponentState();

		// 適用開始年月日
		setTeksttdy(null);
		// 適用終了年月日（和暦）
		setTekenddy(null);
		if (result == JOptionPane.NO_OPTION) {
			// 負担金率クリア
			setFutaknri(null);
			// 掛金率クリア
			setKakeknri(null);
		}

		setChangeFlag(true);

		// Closes the history control dialog once the new record is in place.
		getRirekiCtrlButton().closeRirekiCtrlDialog();

	}

	/**
	 * 履歴を削除する時に問い合わせダイアログを表示し、 はいの場合、データ削除処理を実行します。
	 */
	public void deleteRireki() {

		// 問い合わせダイアログを表示し、いいえ場合、処理終了
		int result = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(), MessageManager.getMessage(
				getLocale(), "rireki.del.dialog.message"), MessageManager.getMessage(getLocale(),
				"rireki.del.dialog.title"), JOptionPane.YES_NO_OPTION);
		// Both No and closing the dialog abort the delete.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// 最終履歴の適用終了年月日が設定済みの場合（登録済みの履歴）
		if (jkyhkrList.get(jkyhkrList.size() - 1).getTekenddy() != null) {

			// 現在の保険率レコードを削除用リストに格納する
			jkyhkrDelList.add(jkyhkrList.get(jkyhkrList.size() - 1));

			// 前保険率レコードの終了日を99991231に変更する
			if (jkyhkrList.size() >= 2) {

				jkyhkrList.get(jkyhkrList.size() - 2).setTekenddy(
						DateUtil.convertStringToDate(
										"9999/12/31"));

			}
		}

		// 保険率リストから削除する
		jkyhkrList.remove(jkyhkrIndex);
		// インデクスを調整する
		if (jkyhkrIndex > 0) {

			jkyhkrIndex--;

		}

		// Prefills today for the case where the emptied or shifted view shows the editable date.
		getTeksttdyTextField().setDate(JKDateUtil.getThisDate());

		// レコードボタン状態設定処理
		setComponentState();

		// 画面にボタン表示データを更新する
		setDisplayJKyhkr();

		setChangeFlag(true);

	}

	/**
	 * 現在履歴へ移動処理を実行します。
	 */
	public void getCurrentRireki() {

		// 画面の値を調整保険率リストへに設定する
		updateJKyhkrList();
		// 現在履歴を調整する
		jkyhkrIndex = getCurrentIndex();
		// ボタンの状態を設定する
		setComponentState();
		// 画面にボタン表示データを更新する
		setDisplayJKyhkr();

	}

	/**
	 * 履歴番号を1つ次へ移動処理を実行します。
	 */
	public void getNextRireki() {

		// 画面の値を調整保険率リストへに設定する
		updateJKyhkrList();
		// 現在履歴を調整する
		jkyhkrIndex++;
		// ボタンの状態を設定する
		setComponentState();
		// 画面にボタン表示データを更新する
		setDisplayJKyhkr();

	}

	/**
	 * 履歴番号を1つ前へ移動処理を実行します。
	 */
	public void getPreviousRireki() {

		// 画面の値を調整保険率リストへに設定する
		updateJKyhkrList();
		// 現在履歴を調整する
		jkyhkrIndex--;
		// ボタンの状態を設定する
		setComponentState();
		// 画面にボタン表示データを更新する
		setDisplayJKyhkr();

	}

	/**
	 * 入力チェックするかどうかを判定するリストを生成します。
	 */
	protected void makeDocumentList() {

		// Rebuilt on every verification, so the date check is included only while records exist.
		getDocumentList().clear();

		if (jkyhkrList.size() > 0) {
			// 適用開始年月日（和暦）TextField
			getDocumentList()
					.add(getTeksttdyTextField().getDateTextField().getDateTextFieldVerificationDocument());
		}
	}

	/**
	 * 入力チェック対象のリストを返します。
	 *
	 * @return 入力チェック対象のリスト
	 */
	protected List<VerificationDocument> getDocumentList() {
		return documentList;
	}

	// 入力チェック
	@SuppressWarnings("unchecked")
	@Override
	public boolean verify(MessageViewer messageViewer) {

		// 検証結果
		boolean result = true;

		// 画面の値をリストへ反映する
		updateJKyhkrList();

		// 雇用保険情報のデータ整合性チェック
		result &= verifyTeksttdy(messageViewer);

		return result;
	}

	/**
	 * 適用開始年月日（和暦）整合性をチェックします。
	 *
	 * @param messageViewer
	 *            メッセージ通知インタフェース
	 * @return 検証結果。検証結果がNGの場合はfalseを返却します。
	 */
	protected boolean verifyTeksttdy(MessageViewer messageViewer) {

		// 検証結果
		boolean result = true;

		// 適用開始年月日（和暦）
		makeDocumentList();

		for (VerificationDocument document : getDocumentList()) {
			// 文書検証
			result &= document.verify(messageViewer);
		}
		// A failed date-field check stops here, before the per-record rate checks.
		if (!result)
			return result;

		// Every record is checked, not just the displayed one; each message names the offending
		// record by its start date.
		for (JKyhkr jkyhkr : jkyhkrList) {
			if (jkyhkr.getKakeknri() == null) {

				result = false;
				messageViewer.addMessage(MessageUtil.createMessage(
						getKakeknriTextField(),
						MessageManager.getMessage("kihnkfps.input.error.message",
								JKDateUtil.convertDateToFormattedString(jkyhkr.getTeksttdy()), kakeknriLabel.getText())
						, MessageLevel.ERROR));
			}

			if (jkyhkr.getFutaknri() == null) {

				result = false;
				messageViewer.addMessage(MessageUtil.createMessage(
						getFutaknriTextField(),
						MessageManager.getMessage("kihnkfps.input.error.message"
						,JKDateUtil.convertDateToFormattedString(jkyhkr.getTeksttdy()), futaknriLabel.getText())
						, MessageLevel.ERROR));
			}
		}

		if (result) {

			// 適用開始年月日を比較する
			DateUtil.EraType eraType = DateUtil.EraType.CHRISTIAN_ERA;
			int lastDataIndex = jkyhkrList.size() - 1;
			int lastPreDataIndex = lastDataIndex - 1;

			// 保存データ件数が２件以上かつ最終履歴の適用終了年月日が未設定の場合のみチェック
			if (jkyhkrList.size() > 1 && jkyhkrList.get(lastDataIndex).getTekenddy() == null) {

				String lastTeksttdy = DateUtil.convertDateToString(jkyhkrList.get(lastDataIndex).getTeksttdy(),
						eraType);
				String lastPreTeksttdy = DateUtil.convertDateToString(jkyhkrList.get(lastPreDataIndex).getTeksttdy(),
						eraType);

				// 最終履歴の適用開始年月日が前履歴の適用開始年月日以前の場合はエラー
				if (lastTeksttdy.compareTo(lastPreTeksttdy) <= 0) {

					result = false;
					messageViewer
							.addMessage(MessageUtil
									.createMessage(getTeksttdyTextField().getDateTextField(),
											MessageManager.getMessage("range.error.message",
													MessageManager.getMessage("jKyhkr.teksttdy")), MessageLevel.ERROR));

				}
			}
		}

		return result;
	}

	// マッピング処理
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		Assert.isTrue(request instanceof KihnKfpsUpdateRequest,
				"掛金・負担金パラメータ設定用リクエストオブジェクトではありません。");

		List<JKyhkr> jkyhkrCreList = new ArrayList<JKyhkr>();

		if (jkyhkrList.size() > 0) {

			JKyhkr jkyhkr = jkyhkrList.get(jkyhkrList.size() - 1);

			// Only an unsaved last record is turned into a create; a stored last record leaves the
			// create list empty.
			if (jkyhkr.getTekenddy() == null) {

				// 追加の場合

				// 終了日時を99991231へ更新する
				jkyhkr.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));

				if (jkyhkrList.size() - 1 > 0) {
					// 前履歴の終了日を更新する
					jkyhkrList.get(jkyhkrList.size() - 2)
								.setTekenddy(DateUtil.getChangedDate(jkyhkr.getTeksttdy(), -1));
				}

				// 追加オブジェクトリスト
				jkyhkrCreList.add(jkyhkr);
				// 履歴リストから除外する
				jkyhkrList.remove(jkyhkrList.size() - 1);

			}
		}

		// 雇用保険率
		KihnKfpsUpdateRequest kihnkfpsUpdateRequest = (KihnKfpsUpdateRequest) request;
		kihnkfpsUpdateRequest.addCreateDataList(jkyhkrCreList);
		kihnkfpsUpdateRequest.addDeleteDataList(jkyhkrDelList);
		// Every remaining record goes as an update whether or not it was edited, including the
		// previous record whose end date was just changed.
		kihnkfpsUpdateRequest.addUpdateDataList(jkyhkrList);

		return request;
	}

	@Override
	public boolean isChanged() {
		// Reports only history creation or deletion since loading, as tracked by changeFlag.
		return changeFlag;
	}

	/**
	 * 変更フラグを設定します。
	 *
	 * @param isChanged
	 *            変更フラグ
	 */
	protected void setChangeFlag(boolean isChanged) {
		this.changeFlag = isChanged;
	}
}
