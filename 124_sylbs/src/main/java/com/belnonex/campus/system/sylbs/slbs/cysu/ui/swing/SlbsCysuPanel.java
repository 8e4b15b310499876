/*
 * Swing panel for searching teachers and then saving, row by row, whether each one is a survey
 * target ("調査対象") for a chosen academic year ("履修年度"). The find button runs execFindButtonTask,
 * which maps the criteria fields into a KyosyCyosaRequest and calls SKyosyAppService.
 * setKyosyDataList then turns the returned SKyosy list into table rows, each carrying its own
 * checkbox. The execute button copies every row into a CyosaTargetBean and hands the list to
 * SlbsCysuAppService. The execute button's enabled flag is the shared state between these steps: a
 * successful search turns it on, and clear() reads it to decide whether to reset the results or
 * the criteria.
 */
package com.belnonex.campus.system.sylbs.slbs.cysu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabusCategory;
import com.belnonex.campus.domain.syllabus.SKyoipkkn;
import com.belnonex.campus.domain.syllabus.SKyosy;
import com.belnonex.campus.domain.syllabus.app.SKyosyAppService;
import com.belnonex.campus.domain.syllabus.bean.CyosaTargetBean;
import com.belnonex.campus.domain.syllabus.bean.KyosyCyosaRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing.HelpSkyfTaisyflgPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyllRisyunenPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyozkTablePanel;
import com.belnonex.campus.system.sylbs.slbs.cysu.app.SlbsCysuAppService;
import com.belnonex.campus.system.sylbs.slbs.cysu.bean.KyosyCyosaTableBean;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * ＜システム名＞<br>
 * 調査対象状況登録(SLBSCYSU) フロントシステム用パネル。<br>
 *
 * ＜クラス説明＞<br>
 * 調査対象状況登録に対するフロントシステムパネル。<br>
 */
public class SlbsCysuPanel extends CPanel implements StateVerifiable, RequestMapper {
	private static final long serialVersionUID = 8612757801015954960L;
	private static final Logger logger = Logger.getLogger(SlbsCysuPanel.class);

	/** 教員一覧の横サイズ */
	private static final int[] COLSIZE = { 35, 100, 280, 300, 90, 90 };
	
	private CTabbedPane mainTabbedPane = null;
	private CPanel findTabPanel = null;
	private CPanel findBasePanel = null;
	private CPanel kyosyListPanel = null;
	private CItemLabel kyosyNmInputLabel = null;
	private CTextField kyosyNmInputTextField = null;
	private CLabel kyosyAgreementFwdLabel = null;
	private CLabel kanaAgreementFwdLabel = null;
	private CItemLabel kanaInputLabel = null;
	private CTextField kanaInputTextField = null;
	private CItemLabel jyokinKnLabel = null;
	private KubunComboBox jyokinKnComboBox = null;
	private CCheckBox targetedCheckBox = null;
	private CCheckBox nonTargetCheckBox = null;
	private SyozkTablePanel syozkTablePanel = null;
	private HelpSkyfTaisyflgPanel taisyflgPanel = null;
	private CButton findButton = null;
	private CTableScrollPane kyosyListTableScrollPane = null;
	private CListTable<KyosyCyosaTableBean> kyosyListTable = null;
	private CLabel kyosyListHeaderCountLabel = null;
	private CButton clearButton = null;
	/**
	 * Enabled only after a search returns at least one row; clear() and the initial setup turn it
	 * off, and clear() treats it as the flag that says results are loaded.
	 */
	private CButton executeButton = null;
	private SyllRisyunenPanel risyunenPanel = null;

	/**
	 * This method initializes
	 * 
	 */
	public SlbsCysuPanel() {
		super();
		// Builds the whole component tree at once, because each lazy getter creates its child
		// components on first call.
		initialize();
	}

	/**
	 * This method initializes
	 * 
	 */
	protected void initialize() {
		// Sized to match the tab pane's bounds below (950x573 placed at x=1), so the single tab
		// fills the panel.
		this.setSize(new Dimension(952, 573));
		this.add(getMainTabbedPane(), null);
	}

	/**
	 * This method initializes mainTabbedPane
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
			mainTabbedPane.addTab("slbscysu.tabtitle.find", null, getFindTabPanel(), null);
		}
		return mainTabbedPane;
	}

	/**
	 * This method initializes findTabPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getFindTabPanel() {
		if (findTabPanel == null) {
			findTabPanel = new CPanel();
			// Criteria area, result list and the two bottom buttons are added in layout order; all
			// positions come from the setBounds calls in each getter.
			findTabPanel.add(getFindBasePanel(), null);
			findTabPanel.add(getKyosyListPanel(), null);
			findTabPanel.add(getClearButton(), null);
			findTabPanel.add(getExecuteButton(), null);
		}
		return findTabPanel;
	}

	/**
	 * This method initializes findBasePanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getFindBasePanel() {
		if (findBasePanel == null) {
			findBasePanel = new CPanel();
			findBasePanel.setTitleLetterMessage("slbscysu.title.kyosy");
			findBasePanel.setBounds(new Rectangle(9, 9, 925, 159));
			findBasePanel.add(getRisyunenPanel(), null);
			findBasePanel.add(getKyosyNmInputLabel(), null);
			findBasePanel.add(getKyosyNmInputTextField(), null);
			findBasePanel.add(getKyosyAgreementFwdLabel(), null);
			findBasePanel.add(getKanaAgreementFwdLabel(), null);
			findBasePanel.add(getKanaInputLabel(), null);
			findBasePanel.add(getKanaInputTextField(), null);
			findBasePanel.add(getJyokinKnLabel(), null);
			findBasePanel.add(getJyokinKnComboBox(), null);
			findBasePanel.add(getSyozkTablePanel(), null);
			findBasePanel.add(getTargetedCheckBox(), null);
			findBasePanel.add(getNonTargetCheckBox(), null);
			findBasePanel.add(getFindButton(), null);
			findBasePanel.add(getTaisyflgPanel(), null);
		}
		return findBasePanel;
	}

	/**
	 * This method initializes risyunenPanel
	 * 
	 * @return com.belnonex.campus.system.sylbs.common.ui.swing.SyllRisyunenPanel
	 */
	protected SyllRisyunenPanel getRisyunenPanel() {
		if (risyunenPanel == null) {
			risyunenPanel = new SyllRisyunenPanel();
			risyunenPanel.setBounds(new Rectangle(9, 21, 191, 21));
			// An empty first entry lets the year be left unselected; getRisyunen() is read as-is
			// in mappingToRequest and copied into every result row.
			risyunenPanel.setDisplayFirstEmptyItem(true);
			// Preselects a year at creation; clear() calls this again after clearing so the year
			// is restored rather than left blank.
			risyunenPanel.setKoushinYear();
			risyunenPanel.setSemesterVisible(false);
		}
		return risyunenPanel;
	}

	/**
	 * This method initializes kyosyNmInputLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKyosyNmInputLabel() {
		if (kyosyNmInputLabel == null) {
			kyosyNmInputLabel = new CItemLabel();
			kyosyNmInputLabel.setBounds(new Rectangle(9, 48, 81, 21));
			kyosyNmInputLabel.setMessage("slbscysu.label.staffno");
		}
		return kyosyNmInputLabel;
	}

	/**
	 * This method initializes kyosyNmInputTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getKyosyNmInputTextField() {
		if (kyosyNmInputTextField == null) {
			kyosyNmInputTextField = new CTextField();
			kyosyNmInputTextField.setBounds(new Rectangle(96, 48, 100, 21));
			// This field is left out of the automatic mapping in mappingToRequest; that method
			// reads this property name back and sets it only when the text is non-empty.
			kyosyNmInputTextField.setMappingPropertyName("staffNo");
		}
		return kyosyNmInputTextField;
	}

	/**
	 * This method initializes kyosyAgreementFwdLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getKyosyAgreementFwdLabel() {
		if (kyosyAgreementFwdLabel == null) {
			kyosyAgreementFwdLabel = new CLabel();
			kyosyAgreementFwdLabel.setBounds(new Rectangle(202, 48, 81, 21));
			kyosyAgreementFwdLabel.setMessage("slbscysu.label.agreementfwd");
		}
		return kyosyAgreementFwdLabel;
	}

	/**
	 * This method initializes kanaInputLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKanaInputLabel() {
		if (kanaInputLabel == null) {
			kanaInputLabel = new CItemLabel();
			kanaInputLabel.setBounds(new Rectangle(9, 75, 81, 21));
			kanaInputLabel.setMessage("slbscysu.label.kana");
		}
		return kanaInputLabel;
	}

	/**
	 * This method initializes kanaInputTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getKanaInputTextField() {
		if (kanaInputTextField == null) {
			kanaInputTextField = new CTextField();
			kanaInputTextField.setBounds(new Rectangle(96, 75, 100, 21));
			// Input is switched to katakana mode; the value is sent under the request property
			// syonamK.
			kanaInputTextField.setKatakanaInputMode(true);
			kanaInputTextField.setMappingPropertyName("syonamK");
		}
		return kanaInputTextField;
	}

	/**
	 * This method initializes kanaAgreementFwdLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getKanaAgreementFwdLabel() {
		if (kanaAgreementFwdLabel == null) {
			kanaAgreementFwdLabel = new CLabel();
			kanaAgreementFwdLabel.setBounds(new Rectangle(202, 75, 81, 21));
			kanaAgreementFwdLabel.setMessage("slbscysu.label.agreementfwd");
		}
		return kanaAgreementFwdLabel;
	}

	/**
	 * This method initializes jyokinKnLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getJyokinKnLabel() {
		if (jyokinKnLabel == null) {
			jyokinKnLabel = new CItemLabel();
			jyokinKnLabel.setMessage("slbscysu.label.jyokinkn");
			jyokinKnLabel.setBounds(new Rectangle(9, 102, 81, 21));
		}
		return jyokinKnLabel;
	}

	/**
	 * This method initializes jyokinKnComboBox
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
	 */
	protected KubunComboBox getJyokinKnComboBox() {
		if (jyokinKnComboBox == null) {
			jyokinKnComboBox = new KubunComboBox();
			jyokinKnComboBox.setBounds(new Rectangle(96, 102, 100, 21));
			jyokinKnComboBox.setDisplayFirstEmptyItem(true);
			// The same JYOKINKN category is used in setKyosyDataList to turn each teacher's stored
			// code into the display name, so list and combo box agree.
			jyokinKnComboBox.setKubunCategory(KubunSyllabusCategory.JYOKINKN);
			jyokinKnComboBox.setMappingPropertyName("jyokinkn");
		}
		return jyokinKnComboBox;
	}

	/**
	 * This method initializes targetedCheckBox
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	protected CCheckBox getTargetedCheckBox() {
		if (targetedCheckBox == null) {
			targetedCheckBox = new CCheckBox();
			targetedCheckBox.setBounds(new Rectangle(9, 129, 200, 21));
			targetedCheckBox.setMessage("slbscysu.label.targeted");
			targetedCheckBox.setMappingPropertyName("cyosaTarget");
			// Checked and unchecked map to true and false for the request property cyosaTarget;
			// this box and nonTargetCheckBox are independent, so both or neither may be sent as
			// true.
			targetedCheckBox.setCheckedValue(true);
			targetedCheckBox.setUncheckedValue(false);
		}
		return targetedCheckBox;
	}

	/**
	 * This method initializes nonTargetCheckBox
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	protected CCheckBox getNonTargetCheckBox() {
		if (nonTargetCheckBox == null) {
			nonTargetCheckBox = new CCheckBox();
			nonTargetCheckBox.setBounds(new Rectangle(216, 129, 200, 21));
			nonTargetCheckBox.setMessage("slbscysu.label.nontarget");
			nonTargetCheckBox.setMappingPropertyName("nonCyosaTarget");
			nonTargetCheckBox.setCheckedValue(true);
			nonTargetCheckBox.setUncheckedValue(false);
		}
		return nonTargetCheckBox;
	}

	/**
	 * This method initializes syozkTablePanel
	 * 
	 * @return com.belnonex.campus.system.sylbs.common.ui.swing.SyozkTablePanel
	 */
	protected SyozkTablePanel getSyozkTablePanel() {
		if (syozkTablePanel == null) {
			// Laid out to span the first three criteria rows, to the right of the text fields.
			syozkTablePanel = new SyozkTablePanel(false, true);
			syozkTablePanel.setBounds(new Rectangle(289, 21, 287, 84));
		}
		return syozkTablePanel;
	}

	/**
	 * This method initializes taisyflgPanel
	 * 
	 * @return com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing.
	 *         HelpSkyfTaisyflgPanel
	 */
	protected HelpSkyfTaisyflgPanel getTaisyflgPanel() {
		if (taisyflgPanel == null) {
			taisyflgPanel = new HelpSkyfTaisyflgPanel();
			taisyflgPanel.setBounds(new Rectangle(289, 108, 205, 21));
		}
		return taisyflgPanel;
	}

	/**
	 * This method initializes findButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setMessage("slbscysu.button.search");
			findButton.setType(CButton.BUTTON_TYPE.FIND);
			findButton.setBounds(new Rectangle(740, 122, 150, 24));
			// Action listeners run on the Swing event thread, so the search and its service call
			// block the UI until they return.
			findButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					execFindButton();
				}
			});
		}
		return findButton;
	}

	/**
	 * This method initializes kyosyListPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getKyosyListPanel() {
		if (kyosyListPanel == null) {
			kyosyListPanel = new CPanel();
			kyosyListPanel.setTitleLetterMessage("slbscysu.title.kyosylist");
			kyosyListPanel.setBounds(new Rectangle(9, 174, 925, 320));
			kyosyListPanel.add(getKyosyListHeaderCountLabel(), null);
			kyosyListPanel.add(getKyosyListTableScrollPane(), null);
		}
		return kyosyListPanel;
	}

	/**
	 * This method initializes kyosyListTableScrollPane
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
	 */
	protected CTableScrollPane getKyosyListTableScrollPane() {
		if (kyosyListTableScrollPane == null) {
			kyosyListTableScrollPane = new CTableScrollPane();
			kyosyListTableScrollPane.setBounds(new Rectangle(9, 42, 908, 268));
			kyosyListTableScrollPane.setViewportView(getKyosyListTable());
		}
		return kyosyListTableScrollPane;
	}

	/**
	 * This method initializes kyosyListHeaderCountLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getKyosyListHeaderCountLabel() {
		if (kyosyListHeaderCountLabel == null) {
			kyosyListHeaderCountLabel = new CLabel();
			kyosyListHeaderCountLabel.setBounds(new Rectangle(9, 20, 107, 16));
			// Starts with a count of 0; setKyosyCountText replaces it after each search or result
			// clear.
			kyosyListHeaderCountLabel.setMessageWithParams("label.findresult", 0);
		}
		return kyosyListHeaderCountLabel;
	}

	/**
	 * 教員一覧件数設定
	 * 
	 * @param count
	 *            int 教員数
	 */
	protected void setKyosyCountText(int count) {
		getKyosyListHeaderCountLabel().setMessageWithParams("label.findresult", count);
	}

	/**
	 * This method initializes kyosyListTable
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.CListTable
	 */
	protected CListTable<KyosyCyosaTableBean> getKyosyListTable() {
		if (kyosyListTable == null) {
			kyosyListTable = new CListTable<KyosyCyosaTableBean>();
			kyosyListTable.setBounds(new Rectangle(9, 20, 908, 275));
			kyosyListTable.setEnabled(true);
			kyosyListTable.setRequestFocusEnabled(true);
			kyosyListTable.setOpaque(true);
			kyosyListTable.setColumnSelectionAllowed(false);
			// Only one row can be selected at a time; the target checkbox in each row is what the
			// execute step reads, not the selection.
			kyosyListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			kyosyListTable.setShowGrid(true);
			kyosyListTable.setShowHorizontalLines(true);
			kyosyListTable.setShowVerticalLines(true);
			kyosyListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			kyosyListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			kyosyListTable.setAutoResizeColumnWidth(true);
			kyosyListTable.addItem("slbscysu.label.no", "no");
			kyosyListTable.addItem("slbscysu.label.staffno", "staffNo");
			kyosyListTable.addItem("slbscysu.label.name", "syonamC");
			kyosyListTable.addItem("slbscysu.label.syozk", "szknamC");
			kyosyListTable.addItem("slbscysu.label.jyokinkn", "jyokinkn");
			// Bound to a property whose value is a checkbox object per row; execExecuteButton
			// reads isSelected() from it, so ticks made in the table are what gets saved.
			kyosyListTable.addItem("slbscysu.label.chosatarget", "isCyosaTarget");
			kyosyListTable.setAutoResizeColumnWidth(false);
			// Widths are applied by column position, so COLSIZE must list them in the same order
			// as the addItem calls above; more widths than columns would make getColumn fail.
			for (int i = 0; i < COLSIZE.length; i++)
				kyosyListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
		}
		return kyosyListTable;
	}

	/**
	 * This method initializes executeButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getExecuteButton() {
		if (executeButton == null) {
			executeButton = new CButton();
			executeButton.setMessage("slbscysu.button.exec");
			executeButton.setType(CButton.BUTTON_TYPE.COMMIT);
			executeButton.setBounds(new Rectangle(784, 508, 150, 24));
			// Disabled until a search returns rows, so nothing can be saved from an empty table.
			executeButton.setEnabled(false);
			executeButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					execExecuteButton();
				}
			});
		}
		return executeButton;
	}

	/**
	 * This method initializes clearButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("slbscysu.button.clear");
			clearButton.setBounds(new Rectangle(700, 508, 75, 24));
			// Not focusable, so clicking it does not take keyboard focus away from the field being
			// edited.
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		getMessageViewer().clear();
		boolean result = true;
		return result;
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Each listed component writes its value into the request property named by its mapping
		// property name; the year panel and staff number field are not in the list and are set
		// separately below.
		SwingUtil.mappingComponentsToRequest(request, new Component[] { getKanaInputTextField(), getJyokinKnComboBox(),
				getSyozkTablePanel(), getTargetedCheckBox(), getNonTargetCheckBox(), getTaisyflgPanel() });

		// The year comes from the year panel and is also what setKyosyDataList uses to pick the
		// matching flag record for each teacher.
		PropertyUtil.setProperty(request, "risyunen", getRisyunenPanel().getRisyunen());

		// 教員NO
		String staffNo = getKyosyNmInputTextField().getText();
		// データ準備
		if (StringUtil.notEmpty(staffNo)) {
			// Set only when text is present: an empty field leaves staffNo as it was on the new
			// request, so the search is not limited to any staff number.
			PropertyUtil.setProperty(request, getKyosyNmInputTextField().getMappingPropertyName(), staffNo);
		}

		return request;
	}

	@Override
	public void clear() {
		// Two-stage clear: with results loaded (execute enabled) only the result list is emptied;
		// a second click, now with execute disabled, resets the search criteria.
		if (!getExecuteButton().isEnabled()) {
			// 履修年度
			getRisyunenPanel().clear();
			// Restores the preselected year, since clear() above may leave the year empty.
			getRisyunenPanel().setKoushinYear();

			// 教員NO
			getKyosyNmInputTextField().clear();
			// かな
			getKanaInputTextField().clear();
			// 常勤区分
			getJyokinKnComboBox().clear();
			// 所属
			getSyozkTablePanel().clear();
			// 調査対象
			getTargetedCheckBox().setSelected(false);
			// 調査対象外
			getNonTargetCheckBox().setSelected(false);

		} else {
			// Emptying the list, zeroing the count and disabling execute together return the panel
			// to its before-search state, so the next clear resets the criteria.
			getKyosyListTable().clear();
			setKyosyCountText(0);
			getExecuteButton().setEnabled(false);
		}
		// Runs in both branches, so any message from a failed search or save is removed.
		getMessageViewer().clear();
	}

	/**
	 * 教員検索ボタン
	 */
	protected void execFindButton() {
		// Runs synchronously on the caller's thread; with the button listener that is the event
		// thread.
		execFindButtonTask();
	}

	/**
	 * 教員検索処理を実行する
	 */
	protected void execFindButtonTask() {
		logger.debug("◆SlbsCysuPanel.execFindButtonTask() #init");
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		try {
			// 検索条件
			KyosyCyosaRequest req = new KyosyCyosaRequest();
			// Returns the same request object, now filled from the criteria fields.
			req = mappingToRequest(req);
			SKyosyAppService appsvc = ApplicationServiceRegistry.getServiceObject(SKyosyAppService.class);
			List<SKyosy> kyosys = appsvc.findSKyosyCyosaList(req);
			// A null or empty result shows the not-found error; the previous rows and the execute
			// button's state are left as they were.
			if (kyosys == null || kyosys.size() == 0) {
				addErrorMessage(this, "slbscysu.error.notfound");
				SwingUtil.showErrorInfoDialog(this);
			} else {
				setKyosyDataList(kyosys, req);
				// Enabling execute here also switches clear() into its result-clearing mode.
				getExecuteButton().setEnabled(true);
			}
		} catch (Exception e) {
			// Any failure in mapping or in the service call is shown through its localized
			// message; the table and execute state are left unchanged.
			e.printStackTrace();
			addErrorMessage(this, e.getLocalizedMessage());
			SwingUtil.showErrorInfoDialog(this);
		}
		logger.debug("◆SlbsCysuPanel.execFindButtonTask() #end");
	}

	/**
	 * 教員情報をテーブル型に格納
	 * 
	 * @param kyosys
	 *            List<SKyosy> 教員情報リスト
	 */
	protected void setKyosyDataList(List<SKyosy> kyosys, KyosyCyosaRequest req) {
		// Builds one table row per returned teacher, in the order the service returned them.
		List<KyosyCyosaTableBean> result = new ArrayList<KyosyCyosaTableBean>();
		// 教員
		int no = 1;
		for (SKyosy kyosy : kyosys) {
			KyosyCyosaTableBean bean = new KyosyCyosaTableBean();
			// 履修年度
			bean.setRisyunen(req.getRisyunen());
			// No.
			bean.setNo(no);
			// Running row number starting at 1; three teachers get 1, 2 and 3.
			no++;
			// The id is kept on the row bean without being shown, so it travels with the row when
			// execExecuteButton copies the row's properties.
			bean.setKyosyoid(kyosy.getKyosyoid());
			// 所属
			if (kyosy.getSSyozk() != null) {
				// The value from getSzknamR() is shown in the szknamC column; a teacher without an
				// SSyozk gets a blank cell.
				bean.setSzknamC(kyosy.getSSyozk().getSzknamR());
			}
			// 教員NO
			bean.setStaffNo(kyosy.getStaffNo());
			// 名前
			bean.setSyonamC(kyosy.getSyonamC());
			// 常勤区分
			if (kyosy.getJyokinkn() == null || kyosy.getJyokinkn().length() == 0) {
				// A null or empty code is shown as an empty string, so the code lookup below is
				// only done for a non-empty code.
				bean.setJyokinkn("");
			} else {
				bean.setJyokinkn(KubunSyllabusCategory.JYOKINKN.getKubun(kyosy.getJyokinkn()).getName());
			}
			// 調査対象
			if (kyosy.getSKyoipkkns() != null && kyosy.getSKyoipkkns().size() > 0) {
				// Picks the first SKyoipkkn whose year equals the request's year; if none matches,
				// istgtFl stays null and valueEquals decides the checkbox from that null.
				List<SKyoipkkn> sKyoipkkns = new ArrayList<SKyoipkkn>(kyosy.getSKyoipkkns());
				String istgtFl = null;
				for (SKyoipkkn sKyoipkkn : sKyoipkkns) {
					if (sKyoipkkn.getComp_id().getRisyunen().equals(req.getRisyunen())) {
						istgtFl = sKyoipkkn.getIstgtFl();
						break;
					}
				}
				// The row is ticked when the flag matches TAISYOU_YES.
				bean.getIsCyosaTarget().setSelected(KubunCommon.TAISYOU_YES.valueEquals(istgtFl));
			} else {
				// A teacher with no SKyoipkkn records starts unticked.
				bean.getIsCyosaTarget().setSelected(false);
				logger.debug("Skyoipkkn = null %s", kyosy);
			}

			result.add(bean);
		}
		// Replaces whatever rows a previous search showed.
		getKyosyListTable().setDataList(result);
		// 件数表示
		setKyosyCountText(getKyosyListTable().getDataList().size());
	}

	/**
	 * 実行ボタン
	 */
	protected void execExecuteButton() {
		logger.debug("◆SlbsCysuPanel.execExecuteButton() #init");
		// A YES_NO dialog returns YES_OPTION, which has the same value as OK_OPTION, so only Yes
		// continues.
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage(getLocale(), "update.daialog.message"),
				MessageManager.getMessage(getLocale(), "update.daialog.title"), JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.OK_OPTION) {
			// No, or closing the dialog, cancels without touching the table or the service.
			return;
		}
		try {
			// データ取得
			List<CyosaTargetBean> list = new ArrayList<CyosaTargetBean>();
			// Every row in the table is sent, whether or not its checkbox was changed.
			for (KyosyCyosaTableBean kyosyCyosaTableBean : getKyosyListTable().getDataList()) {
				CyosaTargetBean cyosaTargetBean = new CyosaTargetBean();
				// Properties are copied first, so the explicit flag set on the next line is what
				// the bean carries afterwards.
				PropertyUtil.copyProperty(cyosaTargetBean, kyosyCyosaTableBean);
				// The flag comes straight from the row checkbox's isSelected(), as a boolean.
				cyosaTargetBean.setIstgtFl(kyosyCyosaTableBean.getIsCyosaTarget().isSelected());
				list.add(cyosaTargetBean);
			}
			SlbsCysuAppService appsvc = ApplicationServiceRegistry.getServiceObject(SlbsCysuAppService.class);
			// The success dialog only appears if this call returns without throwing; the table and
			// execute button stay as they are afterwards.
			appsvc.updateCyosaTarget(list);
			JOptionPane.showMessageDialog(this,
					MessageManager.getMessage(getLocale(), "update.daialog.result.message"),
					MessageManager.getMessage(getLocale(), "update.daialog.result.title"),
					JOptionPane.INFORMATION_MESSAGE);
		} catch (Exception e) {
			// A failed save keeps the table as edited, so the user can press execute again after
			// the error dialog.
			e.printStackTrace();
			addErrorMessage(this, e.getLocalizedMessage());
			SwingUtil.showErrorInfoDialog(this);
		}
		logger.debug("◆SlbsCysuPanel.execExecuteButton() #end");
	}

}
