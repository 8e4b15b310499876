/*
 * Builds the search-and-select screen that lists gakse target rows and sends the chosen ones to a
 * CSV download. Input components carry mapping property names, and mappingToRequest copies their
 * values into a GakseTargetRequest for find, which loads the result rows into the target panel's
 * not-target list. The user then moves rows into the target list. execVerify rejects an empty
 * target list, and exec sorts the target rows and passes them to downloadGakseCSV. Every component
 * is created lazily by its getter and shared by initialize, clear and the request mapping.
 */
package com.belnonex.campus.system.sylbs.slbs.msdd.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.bean.GakseTargetRequest;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.sylbs.common.bean.GakseTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.ListTableTitleBean;
import com.belnonex.campus.system.sylbs.common.ui.swing.CrclmTablePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SearchDifferencePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyozkTablePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.sylbs.slbs.msdd.app.SlbsMsddAppService;
import com.belnonex.campus.system.sylbs.slbs.msdd.bean.GakseBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.msdd.util.GakseTargetComparator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lays out every child with absolute bounds, so moving one component means editing its Rectangle
 * by hand; the label column sits at x 0, inputs at 87 (81 plus a 6 pixel gap) and the trailing
 * labels at 193 (87 plus 100 plus 6).
 */
public class SlbsMsddGaksePanel extends SlbsMsddBasePanel {

	/**
	 * SlbsMsddGaksePanel : Constructor.
	 */
	public SlbsMsddGaksePanel() {
		// Runs after the explicit null field initializers, so the components built here are not
		// wiped. If this call were moved into a superclass constructor, those initializers would
		// run afterwards and reset every field to null.
		initialize();
	}

	private static final long serialVersionUID = -5003653195100594896L;

	private static final Logger logger = Logger.getLogger(SlbsMsddGaksePanel.class);

	/**
	 * Each component field stays null until its getter first runs; after that the getter returns
	 * the same instance, so code should always go through the getter rather than the field.
	 */
	private CItemLabel gaksekNoInputLabel = null;
	private CTextField gaksekNoInputTextField = null;
	private CLabel gakseNmAgreementFwdLabel = null;
	private CItemLabel kanaInputLabel = null;
	private CTextField kanaInputTextField = null;
	private CLabel kanaAgreementFwdLabel = null;
	private CItemLabel kanjiInputLabel = null;
	private CTextField kanjiInputTextField = null;
	private CLabel kanjiAgreementFwdLabel = null;
	private CItemLabel entranceYearLabel = null;
	private YearSpinnerPanel entranceYearSpinnerPanel = null;
	private SyozkTablePanel syozkTablePanel = null;
	private CrclmTablePanel crclmTablePanel = null;
	private SearchDifferencePanel searchDifferencePanel = null;
	private CButton findButton = null;
	private TargetPanel targetPanel = null;

	/**
	 * Initialization window controls.
	 */
	protected void initialize() {
		// The target panel is placed at y 147 with height 277, and 147 + 277 = 424, so it fills
		// the bottom of this 906 by 424 area.
		this.setBounds(new Rectangle(0, 0, 906, 424));
		// Each add call triggers the lazy getter, so this sequence is where every component is
		// first created.
		this.add(getGaksekNoInputLabel(), null);
		this.add(getGaksekNoInputTextField(), null);
		this.add(getGakseNmAgreementFwdLabel(), null);
		this.add(getEntranceYearLabel(), null);
		this.add(getEntranceYearSpinnerPanel(), null);
		this.add(getKanaInputLabel(), null);
		this.add(getKanaInputTextField(), null);
		this.add(getKanaAgreementFwdLabel(), null);
		this.add(getKanjiInputLabel(), null);
		this.add(getKanjiInputTextField(), null);
		this.add(getKanjiAgreementFwdLabel(), null);
		this.add(getSyozkTablePanel(), null);
		this.add(getCrclmTablePanel(), null);
		this.add(getSearchDifferencePanel(), null);
		this.add(getFindButton(), null);
		this.add(getTargetPanel(), null);
	}

	/**
	 * Get gaksekNoInputLabel.
	 *
	 * @return gaksekNoInputLabel
	 */
	protected CItemLabel getGaksekNoInputLabel() {
		if (gaksekNoInputLabel == null) {
			this.gaksekNoInputLabel = new CItemLabel();
			this.gaksekNoInputLabel.setBounds(new Rectangle(0, 0, 81, 21));
			this.gaksekNoInputLabel.setMessage("slbsmsdd.label.gaksekno");
		}
		return gaksekNoInputLabel;
	}

	/**
	 * Get gaksekNoInputTextField.
	 *
	 * @return gaksekNoInputTextField
	 */
	protected CTextField getGaksekNoInputTextField() {
		if (gaksekNoInputTextField == null) {
			this.gaksekNoInputTextField = new CTextField();
			this.gaksekNoInputTextField.setBounds(new Rectangle(87, 0, 100, 21));
			// The mapping property name is the key mappingToRequest uses to copy this field's text
			// into the request object.
			this.gaksekNoInputTextField.setMappingPropertyName("gaksekno");
		}
		return gaksekNoInputTextField;
	}

	/**
	 * Get gakseNmAgreementFwdLabel.
	 *
	 * @return gakseNmAgreementFwdLabel
	 */
	protected CLabel getGakseNmAgreementFwdLabel() {
		if (gakseNmAgreementFwdLabel == null) {
			this.gakseNmAgreementFwdLabel = new CLabel();
			this.gakseNmAgreementFwdLabel.setBounds(new Rectangle(193, 0, 81, 21));
			this.gakseNmAgreementFwdLabel.setMessage("slbsmsdd.label.agreementfwd");
		}
		return gakseNmAgreementFwdLabel;
	}

	/**
	 * Get kanaInputLabel.
	 *
	 * @return kanaInputLabel
	 */
	protected CItemLabel getKanaInputLabel() {
		if (kanaInputLabel == null) {
			this.kanaInputLabel = new CItemLabel();
			// Rows step by 27 pixels (a 21 pixel height plus a 6 pixel gap), giving y values 0, 27
			// and 54.
			this.kanaInputLabel.setBounds(new Rectangle(0, 27, 81, 21));
			this.kanaInputLabel.setMessage("slbsmsdd.label.kana");
		}
		return kanaInputLabel;
	}

	/**
	 * Get kanaInputTextField.
	 *
	 * @return kanaInputTextField
	 */
	protected CTextField getKanaInputTextField() {
		if (kanaInputTextField == null) {
			this.kanaInputTextField = new CTextField();
			this.kanaInputTextField.setBounds(new Rectangle(87, 27, 100, 21));
			// Puts the field into katakana entry, matching the kana name property it maps to.
			this.kanaInputTextField.setKatakanaInputMode(true);
			this.kanaInputTextField.setMappingPropertyName("shimeiK");
		}
		return kanaInputTextField;
	}

	/**
	 * Get kanaAgreementFwdLabel.
	 *
	 * @return kanaAgreementFwdLabel
	 */
	protected CLabel getKanaAgreementFwdLabel() {
		if (kanaAgreementFwdLabel == null) {
			this.kanaAgreementFwdLabel = new CLabel();
			this.kanaAgreementFwdLabel.setBounds(new Rectangle(193, 27, 81, 21));
			this.kanaAgreementFwdLabel.setMessage("slbsmsdd.label.agreementfwd");
		}
		return kanaAgreementFwdLabel;
	}

	/**
	 * Get kanjiInputLabel.
	 *
	 * @return kanjiInputLabel
	 */
	protected CItemLabel getKanjiInputLabel() {
		if (kanjiInputLabel == null) {
			this.kanjiInputLabel = new CItemLabel();
			this.kanjiInputLabel.setBounds(new Rectangle(0, 54, 81, 21));
			this.kanjiInputLabel.setMessage("slbsmsdd.label.kanji");
		}
		return kanjiInputLabel;
	}

	/**
	 * Get kanjiInputTextField.
	 *
	 * @return kanjiInputTextField
	 */
	protected CTextField getKanjiInputTextField() {
		if (kanjiInputTextField == null) {
			this.kanjiInputTextField = new CTextField();
			this.kanjiInputTextField.setBounds(new Rectangle(87, 54, 100, 21));
			this.kanjiInputTextField.setKanjiInputMode(true);
			this.kanjiInputTextField.setMappingPropertyName("shimeiC");
		}
		return kanjiInputTextField;
	}

	/**
	 * Get kanjiAgreementFwdLabel.
	 *
	 * @return kanjiAgreementFwdLabel
	 */
	protected CLabel getKanjiAgreementFwdLabel() {
		if (kanjiAgreementFwdLabel == null) {
			this.kanjiAgreementFwdLabel = new CLabel();
			this.kanjiAgreementFwdLabel.setBounds(new Rectangle(193, 54, 81, 21));
			this.kanjiAgreementFwdLabel.setMessage("slbsmsdd.label.agreementfwd");
		}
		return kanjiAgreementFwdLabel;
	}

	/**
	 * Get entranceYearLabel.
	 *
	 * @return entranceYearLabel
	 */
	protected CItemLabel getEntranceYearLabel() {
		if (entranceYearLabel == null) {
			this.entranceYearLabel = new CItemLabel();
			this.entranceYearLabel.setBounds(new Rectangle(280, 0, 81, 21));
			this.entranceYearLabel.setMessage("slbsmsdd.label.entranceyear");
		}
		return entranceYearLabel;
	}

	/**
	 * Get entranceYearSpinnerPanel.
	 *
	 * @return entranceYearSpinnerPanel
	 */
	protected YearSpinnerPanel getEntranceYearSpinnerPanel() {
		if (entranceYearSpinnerPanel == null) {
			this.entranceYearSpinnerPanel = new YearSpinnerPanel();
			this.entranceYearSpinnerPanel.setBounds(new Rectangle(367, 0, 51, 21));
			this.entranceYearSpinnerPanel.setMappingPropertyName("nygkstnd");
			// This call reaches back into getEntranceYearSpinnerPanel, which is only safe because
			// the field was assigned above. If the assignment came after this line, the getter
			// would recurse without end.
			initializeWithDefalutValue(); //デフォルト値の設定
		}
		return entranceYearSpinnerPanel;
	}

	/**
	 * Get syozkTablePanel.
	 *
	 * @return syozkTablePanel
	 */
	protected SyozkTablePanel getSyozkTablePanel() {
		if (syozkTablePanel == null) {
			this.syozkTablePanel = new SyozkTablePanel(true, false, true);
			this.syozkTablePanel.setBounds(new Rectangle(280, 27, 287, 84));
			this.syozkTablePanel.setMappingToPropertyName("syozkcds");
		}
		return syozkTablePanel;
	}

	/**
	 * Get crclmTablePanel.
	 *
	 * @return crclmTablePanel
	 */
	protected CrclmTablePanel getCrclmTablePanel() {
		if (crclmTablePanel == null) {
			this.crclmTablePanel = new CrclmTablePanel(true);
			this.crclmTablePanel.setBounds(new Rectangle(573, 27, 287, 84));
			this.crclmTablePanel.setMappingToPropertyName("crclumcds");
			this.crclmTablePanel.setItemLabelMessage("sylbscrclm.label.crclm");
		}
		return crclmTablePanel;
	}

	/**
	 * Get searchDifferencePanel.
	 *
	 * @return searchDifferencePanel
	 */
	protected SearchDifferencePanel getSearchDifferencePanel() {
		if (searchDifferencePanel == null) {
			searchDifferencePanel = new SearchDifferencePanel();
			searchDifferencePanel.setBounds(new Rectangle(0, 117, 183, 21));
		}
		return searchDifferencePanel;
	}

	/**
	 * 入学年度にデフォルト値を設定する。<br />
	 */
	protected void initializeWithDefalutValue() {
		// The default year is set only when a current user exists and the configured search-year
		// property is non-empty; otherwise the spinner keeps its value. A non-numeric property
		// value makes the Integer constructor throw NumberFormatException.
		if (UserManager.get() != null) {
			String kensakNen = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_KENSAKNEN.getValue());
			if (StringUtil.notEmpty(kensakNen)) {
				this.getEntranceYearSpinnerPanel().setYear(new Integer(kensakNen));
			}
		}
	}

	/**
	 * Get findButton.
	 *
	 * @return findButton
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			this.findButton = new CButton();
			this.findButton.setMessage("slbsmsdd.button.search");
			this.findButton.setType(CButton.BUTTON_TYPE.FIND);
			this.findButton.setBounds(new Rectangle(740, 117, 150, 24));
		}
		return findButton;
	}

	/**
	 * Get targetPanel.
	 *
	 * @return targetPanel
	 */
	protected TargetPanel getTargetPanel() {
		if (targetPanel == null) {
			// Columns come from getTargetTitleList. The panel starts disabled and is enabled only
			// when find returns at least one row.
			this.targetPanel = new TargetPanel(getTargetTitleList());
			this.targetPanel.setBounds(new Rectangle(0, 147, 906, 277));
			this.targetPanel.setEnabled(false);
		}
		return targetPanel;
	}

	@Override
	public int find() {
		logger.debug("◆  SlbsMsddGaksePanel.find() #init");
		// Builds the search request purely from the components passed in mappingToRequest; fields
		// not listed there are not sent.
		GakseTargetRequest req = this.<GakseTargetRequest> mappingToRequest(new GakseTargetRequest());
		SlbsMsddAppService appsvc =
			ApplicationServiceRegistry.getServiceObject(SlbsMsddAppService.class);
		List<GakseTargetBean> result =appsvc.findGakseTargetBeanList(req);

		int count = 0;
		// With an empty result, count stays 0 and the target panel keeps its previous lists and
		// enabled state.
		if (result != null && result.size() > 0) {
			count = result.size();
			this.getTargetPanel().setEnabled(true);
			// The table receives a new list, but it holds the same bean objects as the result.
			// Because of that, the colour changes made in the loop below still show in the table.
			this.getTargetPanel().getNotTargetListTable().setDataList(new ArrayList<GakseTargetBean>(result));
		}
		for (GakseTargetBean rec : result) {
			// Rows not backed by the campus database are shaded light gray, and repaintBgColor
			// then redraws the table with the new colours.
			if (!rec.isCampusDB()) {
				rec.setBgcolor(Color.LIGHT_GRAY);
			}
		}
		this.getTargetPanel().repaintBgColor();
		logger.debug("◆  SlbsMsddGaksePanel.find() #end");
		// Returns the number of rows found, which is 0 when nothing matched.
		return count;
	}

	@Override
	public long exec() {

		// Only rows the user has moved into the target list are exported; rows left in the
		// not-target list are ignored.
		List<GakseTargetBean> targets =this.getTargetPanel().getTargetListTable().getDataList();
		// Sorts in place with GakseTargetComparator, so the batch request receives the rows in
		// that order.
		Collections.sort(targets, new GakseTargetComparator());

		GakseBatchRequest req = new GakseBatchRequest();
		req.setTargets(targets);
		SlbsMsddAppService appsvc =
			ApplicationServiceRegistry.getServiceObject(SlbsMsddAppService.class);

		// The long returned by downloadGakseCSV is passed straight back as exec's result.
		return appsvc.downloadGakseCSV(req);
	}

	@Override
	public void clear() {
		// Clearing happens in two stages. When results are shown, the first call empties and
		// disables only the target panel, keeping the search conditions. A second call, with the
		// panel now disabled, resets the search inputs.
		if (this.getTargetPanel().isEnabled()) {
			this.getTargetPanel().clear();
			this.getTargetPanel().setEnabled(false);
		}
		else {
			this.getGaksekNoInputTextField().clear();
			this.getKanaInputTextField().clear();
			this.getKanjiInputTextField().clear();
			this.getSyozkTablePanel().clear();
			this.getCrclmTablePanel().clear();
			this.getSearchDifferencePanel().clear();
			// The entrance year spinner is not cleared; it is reset to the configured default, and
			// if no default applies it keeps its current year.
			this.initializeWithDefalutValue();
		}
	}

	@Override
	public boolean execVerify(MessageViewer messageViewer) {
		// 戻り値初期化
    boolean result = true;
		// 対象件数チェック
		if (this.getTargetPanel().getTargetListTable().getRowCount() == 0) {
			messageViewer.addMessage(MessageUtil.createMessage(this, MessageManager.getMessage("slbsmsdd.error.nonetarget"), MessageLevel.ERROR));
			result &= false;
		}
		return result;
	}

	@Override
	public <T> T mappingToRequest(T req) throws IllegalArgumentException {
		// Only these seven components are mapped, in this order. A new search input must be listed
		// here, with a mapping property name matching a request property, or its value will never
		// reach find.
		return SwingUtil.<T> mappingComponentsToRequest(req,
				this.getGaksekNoInputTextField(),
				this.getKanaInputTextField(),
				this.getKanjiInputTextField(),
				this.getEntranceYearSpinnerPanel(),
				this.getSyozkTablePanel(),
				this.getCrclmTablePanel(),
				this.getSearchDifferencePanel());
	}

	/**
	 * 対象リストのタイトル定義をリストで取得。<br />
	 *
	 * @return 対象リストのタイトル定義のリスト
	 */
	protected List<ListTableTitleBean> getTargetTitleList() {

		// Each bean pairs a message key (the column header) with the name of the value read from
		// each row bean. The list order sets the column order: entrance year, affiliation,
		// gaksekno, then name.
		List<ListTableTitleBean> list =new ArrayList<ListTableTitleBean>();
		ListTableTitleBean bean;

		bean = new ListTableTitleBean();
		bean.setPropertyName("slbsmsdd.label.nyugaku");
		bean.setMethodName("nygkstnd");
		list.add(bean);

		bean = new ListTableTitleBean();
		bean.setPropertyName("slbsmsdd.label.syozk");
		bean.setMethodName("szknamR");
		list.add(bean);

		bean = new ListTableTitleBean();
		bean.setPropertyName("slbsmsdd.label.gaksekno");
		bean.setMethodName("gaksekno");
		list.add(bean);

		bean = new ListTableTitleBean();
		bean.setPropertyName("slbsmsdd.label.name");
		bean.setMethodName("syomeiC");
		list.add(bean);

		return list;
	}

	/**
	 * 検索ボタンへリスナーを追加します。
	 *
	 * @param listener リスナー
	 */
	public void addFindButtonActionListener(ActionListener listener) {
		// The panel never wires the find button to find itself; whatever listener the caller
		// passes in decides what a click does.
		this.getFindButton().addActionListener(listener);
	}
}
