/*
 * Builds the condition-entry screen for the asset change list printout, with a condition tab and a
 * result (preview) tab that starts disabled. The constructor builds lazily created sub-panels,
 * fills the page-break and sort combo boxes, and gives the department tree fiscal years derived
 * from the output date range; that range defaults to the fiscal year read from the user
 * environment. The print button verifies the condition tab and asks for confirmation. It then maps
 * the condition components into a KanzIdopRequest, sends it to KanzIdopAppService and shows the
 * returned output ID in the preview tab. The two overridden mapping methods copy the same
 * conditions to and from a serializable request, and clear() restores the screen's own defaults.
 */
package com.belnonex.campus.system.kanza.kanz.idop.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kanza.kanz.idop.app.KanzIdopAppService;
import com.belnonex.campus.system.kanza.kanz.idop.bean.KanzIdopRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

public class KanzIdopPanel extends HojnExtractConPreservePanel implements StateVerifiable {

	private static final long serialVersionUID = -7300280378020146738L;

	/**
	 * Shared logger, used only when printing fails inside printButtonAction.
	 */
	private static final Logger logger = Logger.getLogger(KanzIdopPanel.class);

	// IGNORE-CHECKSTYLE-BLANKLINE
	/** 改頁1の初期選択位置（資産異動コード） */
	private static final int BREAK1_INDEX_SSNIDOCD = 1;

	/** 新資産番号Panel名称（バリアントPanel) */
	private static final String SSNNO_VARIOUSINFO = "ssnNoVariousInfo";

	/** 旧資産番号Panel名称（バリアントPanel) */
	private static final String OLDSSNNO_VARIOUSINFO = "oldssnNoVariousInfo";

	/** 異動元資産番号Panel名称（バリアントPanel) */
	private static final String IDOMTOSSNNO_VARIOUSINFO = "idomtossnNoVariousInfo";

	/**
	 * Holds the condition tab and the preview tab; it is created once by getMainTabbedPane, and
	 * getTaisyoTabbedPane also returns it.
	 */
	private CTabbedPane mainTabbedPane;

	/**
	 * Container of every condition sub-panel; printIdouList maps from its components and verify
	 * checks it, so a control meant for printing or verification must be added here.
	 */
	private CPanel conditionPanel;
	private PrintPreviewPanel printPreviewPanel;
	private KanzIdopFindOutputDataPanel findOutputPanel;
	private KanzIdopFindShisanNoInfoPanel shisanNoInfoPanel;
	private KanzIdopFindBasicPanel findBasicPanel;
	private KanzIdopFindKanriPanel findKanriPanel;
	private KanzIdopFindTabbedPanel findTabbedPanel;

	/**
	 * Detail-output group: a label plus a two-button group whose selected value maps to
	 * mdispkubun.
	 */
	private CPanel meisaiPanel;
	private CItemLabel meisaiInfoItemLabel;
	private ExclusiveButtonGroupPanel meisaiInfoKbnButtonGroupPanel;
	private KubunRadioButton hyoujiRadioButton;
	private KubunRadioButton hihyoujiRadioButton;

	/**
	 * Registration-info group: a from/to registration date range plus a checkbox that limits the
	 * output to the logged-in user.
	 */
	private CPanel inputInfoPanel;
	private CItemLabel dateItemLabel;
	private DateTextFieldFromToPanel datePanel;

	private CItemLabel inputManItemLabel;
	private ButtonGroupPanel inputManBorderPanel;
	private CCheckBox inputManCheckBox;

	/**
	 * Page-break and sort selectors; their combo boxes map to breakkey1/2 and sortkey1/2, while
	 * the XML mapping methods store them under breakOrder1/2 and sortOrder1/2.
	 */
	private BreakPanel breakPanel1;
	private BreakPanel breakPanel2;
	private SortPanel sortPanel1;
	private SortPanel sortPanel2;
	private PrintPanel printPanel;

	private CButton printButton;
	private CButton clearButton;

	/** 回計年度(FROM) */
	private Integer kaikenenFrom;

	/** 回計年度(TO) */
	private Integer kaikenenTo;

	/** 利用者環境設定から取得した会計年度 */
	private Integer kaikenen;

	/**
	 * KanzIdopPanelのコンストラクタ
	 */
	public KanzIdopPanel() {
		// All layout and list filling happens in initialize, so the panel is fully built before
		// the constructor returns.
		initialize();
	}

	/**
	 * 画面レイアウトのセットアップを行う。
	 */
	private void initialize() {
		// setEnvProperties must run before getMainTabbedPane, because building the tab pane builds
		// the output date panel, which reads kaikenen for its default from/to dates; in the other
		// order DateUtil would receive a still-unset kaikenen.
		setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
		this.setEnvProperties();
		this.add(this.getMainTabbedPane());
		// The combo lists are filled once the panels exist. kaikenenChangedAction runs last to
		// push the fiscal years of the default date range into the department tree, since no focus
		// event has fired yet.
		this.buildBreakList();
		this.buildSortList();
		this.kaikenenChangedAction();
	}

	/**
	 * getMainTabbedPaneです。
	 *
	 * @return mainTabbedPane CTabbedPane
	 */
	protected CTabbedPane getMainTabbedPane() {
		// The field is assigned before the nested getMainTabbedPane() calls below, so those calls
		// return this same instance instead of recursing.
		if (this.mainTabbedPane == null) {
			this.mainTabbedPane = new CTabbedPane();
			this.getMainTabbedPane().setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
			this.getMainTabbedPane().addTab("kanzidop.tabtitle.condition", this.getConditionPanel());
			this.getMainTabbedPane().addTab("kanzidop.tabtitle.result", this.getPrintPreviewPanel());
			this.getMainTabbedPane().setSize(
					new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
			// The preview tab stays disabled until a print succeeds, and clear() disables it
			// again.
			this.getMainTabbedPane().setEnabledComponent(this.getConditionPanel(), true);
			this.getMainTabbedPane().setEnabledComponent(this.getPrintPreviewPanel(), false);
		}
		return this.mainTabbedPane;
	}

	/**
	 * getConditionPanelです。
	 *
	 * @return conditionPanel CPanel
	 */
	protected CPanel getConditionPanel() {
		// Each child is placed by absolute bounds in its own getter, in rows: the output and
		// asset-number panels at y 6, the three search panels at y 105, and the detail and
		// registration panels at y 364. The break, sort and print panels and the buttons below
		// them are placed by HJConst values.
		if (this.conditionPanel == null) {
			this.conditionPanel = new CPanel();
			this.getConditionPanel().setBevelBorder(true);
			this.getConditionPanel().add(this.getFindOutputPanel());
			this.getConditionPanel().add(this.getShisanNoInfoPanel());
			this.getConditionPanel().add(this.getFindBasicPanel());
			this.getConditionPanel().add(this.getFindKanriPanel());
			this.getConditionPanel().add(this.getFindTabbedPanel());
			this.getConditionPanel().add(this.getMeisaiPanel());
			this.getConditionPanel().add(this.getInputInfoPanel());
			this.getConditionPanel().add(this.getBreakPanel1());
			this.getConditionPanel().add(this.getBreakPanel2());
			this.getConditionPanel().add(this.getSortPanel1());
			this.getConditionPanel().add(this.getSortPanel2());
			this.getConditionPanel().add(this.getPrintPanel());
			this.getConditionPanel().add(this.getClearButton());
			this.getConditionPanel().add(this.getPrintButton());
		}
		return this.conditionPanel;
	}

	/**
	 * getFindOutputPanelです。
	 *
	 * @return findOutputPanel KanzIdopFindOutputDataPanel
	 */
	protected KanzIdopFindOutputDataPanel getFindOutputPanel() {
		if (this.findOutputPanel == null) {
			this.findOutputPanel = new KanzIdopFindOutputDataPanel();
			// Top-left of the condition tab at (9, 6), 304×99; the asset-number panel fills the
			// rest of this row from x 320.
			this.getFindOutputPanel().setBounds(new Rectangle(9, 6, 304, 99));
			// Both ends of the output date range are required. They default to the bounds of
			// fiscal year kaikenen, so setEnvProperties must already have loaded it.
			this.findOutputPanel.getDatePanel().getDateTextFieldPanelFrom().setInputRequired(true);
			this.findOutputPanel.getDatePanel().getDateTextFieldPanelFrom().setDate(DateUtil.getStartDate(this.kaikenen));
			this.findOutputPanel.getDatePanel().getDateTextFieldPanelTo().setInputRequired(true);
			this.findOutputPanel.getDatePanel().getDateTextFieldPanelTo().setDate(DateUtil.getEndDate(this.kaikenen));
			// Leaving either date field recomputes the fiscal years handed to the department tree,
			// so the tree follows whatever range the user typed.
			this.findOutputPanel.getDatePanel().getDateTextFieldPanelFrom().getDateTextField()
					.addFocusListener(new FocusAdapter() {
						@Override
						public void focusLost(final FocusEvent e) {
							kaikenenChangedAction();
						}
					});
			this.findOutputPanel.getDatePanel().getDateTextFieldPanelTo().getDateTextField()
					.addFocusListener(new FocusAdapter() {
						@Override
						public void focusLost(final FocusEvent e) {
							kaikenenChangedAction();
						}
					});
		}
		return this.findOutputPanel;
	}

	/**
	 * getShisanNoInfoPanelです。
	 *
	 * @return shisanNoInfoPanel KanzIdopFindShisanNoInfoPanel
	 */
	protected KanzIdopFindShisanNoInfoPanel getShisanNoInfoPanel() {
		if (this.shisanNoInfoPanel == null) {
			this.shisanNoInfoPanel = new KanzIdopFindShisanNoInfoPanel();
			this.shisanNoInfoPanel.setBounds(new Rectangle(320, 6, 615, 99));
			// 異動資産番号ラベルを表示
			this.shisanNoInfoPanel.selectVisibleIdoShisanNoItemLabel(true);
			// 資産番号バリアントパネルを表示
			this.shisanNoInfoPanel.selectVisibleShisancdVariousPanel(true);
		}
		return this.shisanNoInfoPanel;
	}

	/**
	 * getFindBasicPanelです。
	 *
	 * @return findBasicPanel KanzIdopFindBasicPanel
	 */
	protected KanzIdopFindBasicPanel getFindBasicPanel() {
		if (this.findBasicPanel == null) {
			this.findBasicPanel = new KanzIdopFindBasicPanel();
			// The three search panels share the row at y 105 with height 257 (256 for the tabbed
			// one), at x 9, 320 and 633.
			this.getFindBasicPanel().setBounds(new Rectangle(9, 105, 304, 257));
		}
		return this.findBasicPanel;
	}

	/**
	 * getFindKanriPanelです。
	 *
	 * @return findKanriPanel KanzIdopFindKanriPanel
	 */
	protected KanzIdopFindKanriPanel getFindKanriPanel() {
		if (this.findKanriPanel == null) {
			this.findKanriPanel = new KanzIdopFindKanriPanel();
			this.getFindKanriPanel().setBounds(new Rectangle(320, 105, 304, 257));
		}
		return this.findKanriPanel;
	}

	/**
	 * getFindTabbedPanelです。
	 *
	 * @return findTabbedPanel KanzIdopFindTabbedPanel
	 */
	protected KanzIdopFindTabbedPanel getFindTabbedPanel() {
		if (this.findTabbedPanel == null) {
			this.findTabbedPanel = new KanzIdopFindTabbedPanel();
			this.getFindTabbedPanel().setBounds(new Rectangle(633, 105, 304, 256));
		}
		return this.findTabbedPanel;
	}

	/**
	 * getMeisaiPanelです。
	 *
	 * @return meisaiPanel CPanel
	 */
	protected CPanel getMeisaiPanel() {
		if (this.meisaiPanel == null) {
			this.meisaiPanel = new CPanel();
			// Sits left of the registration-info panel on the row at y 364; both are 45 high.
			this.meisaiPanel.setBounds(new Rectangle(9, 364, 304, 45));
			this.meisaiPanel.setTitleLetterMessage("kanzidop.ptitle.meisaioutput");
			this.meisaiPanel.add(this.getMeisaiInfoItemLabel());
			this.meisaiPanel.add(this.getMeisaiInfoKbnButtonGroupPanel());
		}
		return this.meisaiPanel;
	}

	/**
	 * getMeisaiInfoItemLabelです。
	 *
	 * @return meisaiInfoItemLabel CItemLabel
	 */
	protected CItemLabel getMeisaiInfoItemLabel() {
		if (this.meisaiInfoItemLabel == null) {
			this.meisaiInfoItemLabel = new CItemLabel();
			this.meisaiInfoItemLabel.setMessage("kanzidop.ilabel.meisaiinfo");
			// Label and button group share y 15 inside the detail panel, with the group starting
			// at x 93.
			this.meisaiInfoItemLabel.setLocation(6, 15);
		}
		return this.meisaiInfoItemLabel;

	}

	/**
	 * getMeisaiInfoKbnButtonGroupPanelです。
	 *
	 * @return meisaiInfoKbnButtonGroupPanel ExclusiveButtonGroupPanel
	 */
	protected ExclusiveButtonGroupPanel getMeisaiInfoKbnButtonGroupPanel() {
		if (this.meisaiInfoKbnButtonGroupPanel == null) {
			this.meisaiInfoKbnButtonGroupPanel = new ExclusiveButtonGroupPanel();
			this.meisaiInfoKbnButtonGroupPanel.setBounds(new Rectangle(93, 15, 201, 21));
			this.meisaiInfoKbnButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			this.meisaiInfoKbnButtonGroupPanel.add(this.getHyoujiRadioButton());
			this.meisaiInfoKbnButtonGroupPanel.add(this.getHihyoujiRadioButton());
			// The selected button's value is written under mdispkubun when components are mapped
			// to a request.
			this.meisaiInfoKbnButtonGroupPanel.setMappingPropertyName("mdispkubun");
			// The display button (HYOUJI_YES) is both the default the group falls back to and the
			// initial selection.
			this.meisaiInfoKbnButtonGroupPanel.setDefaultSelectedButton(this.getHyoujiRadioButton());
			this.getHyoujiRadioButton().setSelected(true);
		}

		return this.meisaiInfoKbnButtonGroupPanel;
	}

	/**
	 * getHyoujiRadioButtonです。
	 *
	 * @return hyoujiRadioButton KubunRadioButton
	 */
	protected KubunRadioButton getHyoujiRadioButton() {
		if (this.hyoujiRadioButton == null) {
			this.hyoujiRadioButton = new KubunRadioButton();
			this.hyoujiRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			this.hyoujiRadioButton.setMessage("kanzidop.ilabel.dispyes");
			this.hyoujiRadioButton.setValue(KubunCommon.HYOUJI_YES.getValue());
			// The button takes the label's text as its name; getMeisaiInfoItemLabel sets the
			// message on creation, so the text already exists here.
			this.hyoujiRadioButton.setName(this.getMeisaiInfoItemLabel().getText());
		}

		return this.hyoujiRadioButton;
	}

	/**
	 * getHihyoujiRadioButtonです。
	 *
	 * @return hihyoujiRadioButton KubunRadioButton
	 */
	protected KubunRadioButton getHihyoujiRadioButton() {
		if (this.hihyoujiRadioButton == null) {
			this.hihyoujiRadioButton = new KubunRadioButton();
			this.hihyoujiRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			this.hihyoujiRadioButton.setMessage("kanzidop.ilabel.dispno");
			// Carries HYOUJI_NO as the value mapped when this button is chosen.
			this.hihyoujiRadioButton.setValue(KubunCommon.HYOUJI_NO.getValue());
			this.hihyoujiRadioButton.setName(this.getMeisaiInfoItemLabel().getText());
		}

		return this.hihyoujiRadioButton;
	}

	/**
	 * getInputInfoPanelです。
	 *
	 * @return inputInfoPanel CPanel
	 */
	protected CPanel getInputInfoPanel() {
		if (this.inputInfoPanel == null) {
			this.inputInfoPanel = new CPanel();
			// Spans the rest of the row at y 364; inside it the date range starts at x 93 and the
			// user checkbox group at x 404.
			this.inputInfoPanel.setBounds(new Rectangle(320, 364, 615, 45));
			this.inputInfoPanel.setTitleLetterMessage("kanzidop.ptitle.torokuinfo");
			this.inputInfoPanel.add(this.getDateItemLabel());
			this.inputInfoPanel.add(this.getDatePanel());
			this.inputInfoPanel.add(this.getInputManItemLabel());
			this.inputInfoPanel.add(this.getInputManBorderPanel());
		}
		return this.inputInfoPanel;
	}

	/**
	 * getDateItemLabelです。
	 *
	 * @return dateItemLabel CItemLabel
	 */
	protected CItemLabel getDateItemLabel() {
		if (this.dateItemLabel == null) {
			this.dateItemLabel = new CItemLabel();
			this.dateItemLabel.setLocation(6, 15);
			this.dateItemLabel.setMessage("kanzidop.ilabel.torokudy");
		}
		return this.dateItemLabel;
	}

	/**
	 * getDatePanelです。
	 *
	 * @return datePanel DateTextFieldFromToPanel
	 */
	protected DateTextFieldFromToPanel getDatePanel() {
		if (this.datePanel == null) {
			this.datePanel = new DateTextFieldFromToPanel();
			this.datePanel.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The range is written to registdyfrom and registdyto, and its era type is derived
			// from the same UNYOU_KANZAI setting that clear() uses for the output dates.
			this.datePanel.setMappingPropertyNameFromDate("registdyfrom");
			this.datePanel.setMappingPropertyNameToDate("registdyto");
			this.datePanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
			this.datePanel.setName(this.getDateItemLabel().getText());
			// Each end of the range gets its own name built from the label text through a message
			// template, separate from the panel's overall name.
			this.datePanel.setNameFromDate(MessageManager.getMessage("kanzidop.datetextfieldfromtopanel.label.from",
					new Object[] { this.getDateItemLabel().getText() }));
			this.datePanel.setNameToDate(MessageManager.getMessage("kanzidop.datetextfieldfromtopanel.label.to",
					new Object[] { this.getDateItemLabel().getText() }));
		}
		return this.datePanel;
	}

	/**
	 * getInputManItemLabelです。
	 *
	 * @return inputManItemLabel CItemLabel
	 */
	protected CItemLabel getInputManItemLabel() {
		if (this.inputManItemLabel == null) {
			this.inputManItemLabel = new CItemLabel();
			this.inputManItemLabel.setLocation(317, 15);
			this.inputManItemLabel.setMessage("kanzidop.ilabel.torokusya");
		}
		return this.inputManItemLabel;
	}

	/**
	 * getInputManBorderPanelです。
	 *
	 * @return inputManBorderPanel ButtonGroupPanel
	 */
	protected ButtonGroupPanel getInputManBorderPanel() {
		if (this.inputManBorderPanel == null) {
			this.inputManBorderPanel = new ButtonGroupPanel();
			this.inputManBorderPanel.setBounds(new Rectangle(404, 15, 201, 21));
			this.inputManBorderPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			this.inputManBorderPanel.add(this.getInputManCheckBox());
			this.inputManBorderPanel.setName(this.getInputManItemLabel().getText());
		}
		return this.inputManBorderPanel;
	}

	/**
	 * getInputManCheckBoxです。
	 *
	 * @return inputManCheckBox CCheckBox
	 */
	protected CCheckBox getInputManCheckBox() {
		if (this.inputManCheckBox == null) {
			this.inputManCheckBox = new CCheckBox();
			this.inputManCheckBox.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, 180, 15));
			// The caption naming the logged-in person is set only when the current user is a
			// KikanUser; for any other user, or none, no caption message is set.
			User user = UserManager.get();
			if (user != null && user instanceof KikanUser) {
				inputManCheckBox.setMessageWithParams(
						"kanzidop.label.loginusername",
						new Object[] { ((KikanUser) user).getShimei() });
			}
			// Maps true when checked and false when unchecked under loginuserflag, and it starts
			// unchecked.
			this.inputManCheckBox.setMappingPropertyName("loginuserflag");
			this.inputManCheckBox.setCheckedValue(true);
			this.inputManCheckBox.setUncheckedValue(false);
			this.inputManCheckBox.setSelected(false);
			this.inputManCheckBox.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			this.inputManCheckBox.setName(this.getInputManItemLabel().getText());
		}
		return this.inputManCheckBox;
	}

	/**
	 * getBreakPanel1です。
	 *
	 * @return breakPanel1 BreakPanel
	 */
	protected BreakPanel getBreakPanel1() {
		if (this.breakPanel1 == null) {
			this.breakPanel1 = new BreakPanel();
			this.breakPanel1.setTitleLetterMessage("kanzidop.ptitle.break1");
			// Break panel 1 maps its combo value to breakkey1. Both break panels are 226×48 with a
			// 203×21 combo and share BREAKPANEL_Y.
			this.breakPanel1.getBreakComboBox().setMappingToPropertyName("breakkey1");
			this.breakPanel1.setBounds(new Rectangle(HJConst.BREAKPANEL_X1.getIntValue(), HJConst.BREAKPANEL_Y.getIntValue(), 226, 48));
			this.breakPanel1.getBreakComboBox().setSize(new Dimension(203, 21));
		}
		return this.breakPanel1;
	}

	/**
	 * getBreakPanel2です。
	 *
	 * @return breakPanel2 BreakPanel
	 */
	protected BreakPanel getBreakPanel2() {
		if (this.breakPanel2 == null) {
			this.breakPanel2 = new BreakPanel();
			this.breakPanel2.setTitleLetterMessage("kanzidop.ptitle.break2");
			this.breakPanel2.getBreakComboBox().setMappingToPropertyName("breakkey2");
			this.breakPanel2.setBounds(new Rectangle(HJConst.BREAKPANEL_X2.getIntValue(), HJConst.BREAKPANEL_Y.getIntValue(), 226, 48));
			this.breakPanel2.getBreakComboBox().setSize(new Dimension(203, 21));
		}
		return this.breakPanel2;
	}

	/**
	 * getSortPanel1です。
	 *
	 * @return sortPanel1 SortPanel
	 */
	protected SortPanel getSortPanel1() {
		if (this.sortPanel1 == null) {
			this.sortPanel1 = new SortPanel();
			// The sort panels mirror the break panels: combo mapped to sortkey1 or sortkey2, the
			// same sizes, and positions taken from the SORTPANEL constants.
			this.sortPanel1.getSortComboBox().setMappingToPropertyName("sortkey1");
			this.sortPanel1.setBounds(new Rectangle(HJConst.SORTPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y.getIntValue(), 226, 48));
			this.sortPanel1.getSortComboBox().setSize(203, 21);
			this.sortPanel1.setTitleLetterMessage("kanzidop.ptitle.sort1");
		}
		return this.sortPanel1;
	}

	/**
	 * getSortPanel2です。
	 *
	 * @return sortPanel2 SortPanel
	 */
	protected SortPanel getSortPanel2() {
		if (this.sortPanel2 == null) {
			this.sortPanel2 = new SortPanel();
			this.sortPanel2.getSortComboBox().setMappingToPropertyName("sortkey2");
			this.sortPanel2.setBounds(new Rectangle(HJConst.SORTPANEL_X2.getIntValue(), HJConst.SORTPANEL_Y.getIntValue(), 226, 48));
			this.sortPanel2.getSortComboBox().setSize(203, 21);
			this.sortPanel2.setTitleLetterMessage("kanzidop.ptitle.sort2");
		}
		return this.sortPanel2;
	}

	/**
	 * getPrintPanelです。
	 *
	 * @return printPanel PrintPanel
	 */
	protected PrintPanel getPrintPanel() {
		if (this.printPanel == null) {
			this.printPanel = new PrintPanel();
			// The print options panel is 924 wide, spanning almost the whole condition tab.
			this.printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(), 924, 48));
		}
		return this.printPanel;
	}

	/**
	 * getPrintPreviewPanelです。
	 *
	 * @return printPreviewPanel PrintPreviewPanel
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (this.printPreviewPanel == null) {
			// It starts empty; printButtonAction clears it and starts a new preview for each
			// confirmed print.
			this.printPreviewPanel = new PrintPreviewPanel();
		}
		return this.printPreviewPanel;
	}

	/**
	 * getClearButtonです。
	 *
	 * @return clearButton CButton
	 */
	protected CButton getClearButton() {
		if (this.clearButton == null) {
			this.clearButton = new CButton();
			// Pressing Clear runs clearButtonAction, which delegates to the overridden clear().
			this.clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
			this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			this.clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return this.clearButton;
	}

	/**
	 * getPrintButtonです。
	 *
	 * @return printButton CButton
	 */
	protected CButton getPrintButton() {
		if (this.printButton == null) {
			this.printButton = new CButton();
			this.printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			this.printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			// The listener runs on the Swing event thread, so printButtonAction and its
			// synchronous service call hold the UI until they return.
			this.printButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					printButtonAction();
				}
			});
		}
		return this.printButton;
	}

	// *************************
	// イベントメソッド
	// *************************

	/**
	 * 回計年度が変更された場合の処理を実装します。
	 */
	protected void kaikenenChangedAction() {

		// Each non-null date is converted with DateUtil.getNendo and sent to the department tree.
		// An empty date sends null for that end, while the kaikenenFrom and kaikenenTo fields keep
		// their last non-null value.
		Date dateFrom = getFindOutputPanel().getDatePanel().getDateTextFieldPanelFrom().getDate();
		Date dateTo = getFindOutputPanel().getDatePanel().getDateTextFieldPanelTo().getDate();

		if (dateFrom != null) {
			this.kaikenenFrom = DateUtil.getNendo(dateFrom);
			getFindTabbedPanel().getBumonTreePanel().setKaikenenFrom(this.kaikenenFrom);
		} else {
			getFindTabbedPanel().getBumonTreePanel().setKaikenenFrom(null);
		}
		// The ends are handled independently: a range with only a from-date sets the tree's
		// from-year and clears its to-year.
		if (dateTo != null) {
			this.kaikenenTo = DateUtil.getNendo(dateTo);
			getFindTabbedPanel().getBumonTreePanel().setKaikenenTo(this.kaikenenTo);
		} else {
			getFindTabbedPanel().getBumonTreePanel().setKaikenenTo(null);
		}
	}

	/**
	 * 印刷ボタンが実行された場合の処理を実装します。
	 */
	protected void printButtonAction() {

		// バリデーション
		if (!verify(this.getMessageViewer())) {
			// When verification fails, an error dialog is shown over the condition tab and the
			// method returns; nothing is printed and the preview tab is untouched.
			SwingUtil.showErrorInfoDialog(this.getConditionPanel());
			return;
		}

		// 確認ダイアログの表示
		Object[] msg = new Object[] {
			MessageManager.getMessage("kanzidop.print.dialog.message", new Object[] {})
		};
		// 確認ダイアログを表示する
		int result = JOptionPane.showConfirmDialog(
				this.getConditionPanel(),
				msg,
				MessageManager.getMessage("kanzidop.print.dialog.title", new Object[] {}),
				JOptionPane.YES_NO_OPTION);

		// 確認ダイアログでOKを選択した場合のみ印刷を実行します。
		if (result == JOptionPane.OK_OPTION) {
			// With YES_NO_OPTION, Yes returns YES_OPTION, which equals OK_OPTION (0); No (1) or
			// closing the dialog (CLOSED_OPTION, -1) skips printing.
			try {
				this.getPrintPreviewPanel().clear();
				// printIdouList is evaluated after clear(), so when it throws, the preview is
				// already emptied, the exception is only logged and the tabs stay as they were. On
				// success the preview tab is enabled and then selected.
				this.getPrintPreviewPanel().startPreview(this.printIdouList());
				this.getMainTabbedPane().setEnabledComponent(this.getPrintPreviewPanel(), true);
				this.getMainTabbedPane().setSelectedComponent(this.getPrintPreviewPanel());
			} catch (Exception e) {
				logger.error(e, "異動一覧表出力中にエラーが発生しました。", new Object[] {});
			}
		}

	}

	/**
	 * クリアボタンが実行された場合の処理を実装します。
	 */
	protected void clearButtonAction() {
		// Delegates to the overridden clear(), so the button and any other caller reset the same
		// state.
		clear();
	}

	/**
	 * 印刷（PDF出力）を呼び出す処理を実装します。
	 *
	 * @throws Exception 例外
	 * @return PDF出力ID
	 */
	protected Long printIdouList() throws Exception {
		// A new request is filled from the condition tab's components on every print, so values do
		// not carry over between prints.
		KanzIdopRequest request = new KanzIdopRequest();

		// マッピング処理
		SwingUtil.mappingComponentsToRequest(request, this.getConditionPanel().getComponents());

		// The service is looked up from the registry on each call, not cached.
		KanzIdopAppService service = (KanzIdopAppService) ApplicationServiceRegistry.getServiceObject(KanzIdopAppService.class);

		// The returned Long is the output ID that printButtonAction passes to startPreview.
		return service.print(request);
	}

	// *************************
	// その他処理
	// *************************

	/**
	 * 利用者環境設定メンバ変数に情報をセットします。
	 */
	protected void setEnvProperties() {
		// With no logged-in user, kaikenen stays null, and the default date range is then
		// requested for that null year.
		if (UserManager.get() != null) {
			EnvProperties env = UserManager.get().getEnv();

			// The fiscal year is read as an Integer under key kaikenen in the UNYOU_KANZAI
			// environment section.
			this.kaikenen =
					env.getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen");
		}
	}

	/**
	 * 条件を元に、ソートコンボボックスを作成します。
	 */
	protected void buildSortList() {
		// ソート区分 項目設定
		this.getSortPanel2().addSortItems(new SortItem[] {new SortItem("", ""), });
		// Only sort panel 2 starts with a blank entry, so the second sort key can be left unset
		// while sort panel 1 offers only real keys. The blank shifts panel 2's indices up by one.
		List<SortItem> sortItemList = new ArrayList<SortItem>();
		// @formatter:off
		sortItemList.add(new SortItem("ssnidody", MessageManager.getMessage("kanzidop.sort.idody", new Object[] {})));
		// The items are added one at a time to both panels below in this order, so the two lists
		// share the same keys and labels.
		sortItemList.add(new SortItem("sisanNo", MessageManager.getMessage("kanzidop.sort.sisanNo", new Object[] {})));
		sortItemList.add(new SortItem("ssnidocd", MessageManager.getMessage("kanzidop.sort.sisanido", new Object[] {})));
		sortItemList.add(new SortItem("ssnzgnkn", MessageManager.getMessage("kanzidop.sort.zogenkbn", new Object[] {})));
		sortItemList.add(new SortItem("ssnsricd", MessageManager.getMessage("kanzidop.sort.ssnsrikn", new Object[] {})));
		sortItemList.add(new SortItem("sbrdaicd", MessageManager.getMessage("kanzidop.sort.sbrdai", new Object[] {})));
		sortItemList.add(new SortItem("sbrcyucd", MessageManager.getMessage("kanzidop.sort.sbrcyu", new Object[] {})));
		sortItemList.add(new SortItem("sbrsyocd", MessageManager.getMessage("kanzidop.sort.sbrsyo", new Object[] {})));
		// @formatter:on

		// コンボへの設定
		for (SortItem item : sortItemList) {
			this.getSortPanel1().addSortItems(new SortItem[] {item });
			this.getSortPanel2().addSortItems(new SortItem[] {item });
		}
	}

	/**
	 * 条件を元に、改頁コンボボックスを作成します。
	 */
	protected void buildBreakList() {
		// 改頁区分 項目設定
		this.getBreakPanel1().addBreakKeyItems(new BreakKeyItem[] {new BreakKeyItem("", ""), });
		// Both break panels start with a blank entry at index 0, and the real keys follow from
		// index 1. That is why BREAK1_INDEX_SSNIDOCD, which is 1, picks ssnidocd, the first key
		// added below.
		this.getBreakPanel2().addBreakKeyItems(new BreakKeyItem[] {new BreakKeyItem("", ""), });

		List<BreakKeyItem> breakItemList = new ArrayList<BreakKeyItem>();
		// @formatter:off
		breakItemList.add(new BreakKeyItem("ssnidocd", MessageManager.getMessage("kanzidop.break.sisanidocd",new Object[] {})));
		breakItemList.add(new BreakKeyItem("ssnzgnkn", MessageManager.getMessage("kanzidop.break.zogenkbn",new Object[] {})));
		breakItemList.add(new BreakKeyItem("ssnsricd", MessageManager.getMessage("kanzidop.break.ssnsrikn",new Object[] {})));
		breakItemList.add(new BreakKeyItem("sbrdaicd", MessageManager.getMessage("kanzidop.break.sbrdai", new Object[] {})));
		breakItemList.add(new BreakKeyItem("sbrcyucd", MessageManager.getMessage("kanzidop.break.sbrcyu", new Object[] {})));
		breakItemList.add(new BreakKeyItem("sbrsyocd", MessageManager.getMessage("kanzidop.break.sbrsyo", new Object[] {})));
		breakItemList.add(new BreakKeyItem("busyocd",  MessageManager.getMessage("kanzidop.break.busyocds", new Object[] {})));
		breakItemList.add(new BreakKeyItem("tantsyno", MessageManager.getMessage("kanzidop.break.tantsynos", new Object[] {})));
		breakItemList.add(new BreakKeyItem("campuscd", MessageManager.getMessage("kanzidop.break.campus", new Object[] {})));
		breakItemList.add(new BreakKeyItem("tatemncd", MessageManager.getMessage("kanzidop.break.tatemn", new Object[] {})));
		breakItemList.add(new BreakKeyItem("kyositcd", MessageManager.getMessage("kanzidop.break.kyosit", new Object[] {})));
		breakItemList.add(new BreakKeyItem("sisanNo",  MessageManager.getMessage("kanzidop.break.sisanno", new Object[] {})));
		// @formatter:on

		// コンボへの設定
		for (BreakKeyItem item : breakItemList) {
			this.getBreakPanel1().addBreakKeyItems(new BreakKeyItem[] {item });
			this.getBreakPanel2().addBreakKeyItems(new BreakKeyItem[] {item });
		}
		// 資産異動コードを初期値に設定
		this.getBreakPanel1().getBreakComboBox().setSelectedIndex(BREAK1_INDEX_SSNIDOCD);

	}

	@Override
	public boolean verify(final MessageViewer messageViewer) {
		// Old messages are cleared first so the viewer shows only this run's results; verification
		// covers everything under the condition tab.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, new Component[] {this.getConditionPanel() });
	}

	@Override
	public void clear() {
		// The parent is cleared first and then the messages; the steps below restore the defaults
		// this screen sets itself.
		super.clear();
		this.getMessageViewer().clear();

		// 印刷プレビューパネルを非表示にする
		this.getMainTabbedPane().setEnabledComponent(this.getPrintPreviewPanel(), false);
		// 出力データの年月日を会計年度の期初～期末日に設定
		this.getFindOutputPanel().getDatePanel().getDateTextFieldPanelFrom().setDate(DateUtil.getStartDate(this.kaikenen));
		// Dates are reset from kaikenen, then the era type and break key 1 are restored.
		// kaikenenChangedAction is called directly because setting dates in code is not a focus
		// loss, so the focus listeners from getFindOutputPanel would not update the department
		// tree.
		this.getFindOutputPanel().getDatePanel().getDateTextFieldPanelTo().setDate(DateUtil.getEndDate(this.kaikenen));
		// 出力データの日付パネルの和暦種別を設定
		this.getFindOutputPanel().getDatePanel().setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
		// 改頁区分1を選択
		getBreakPanel1().getBreakComboBox().setSelectedIndex(BREAK1_INDEX_SSNIDOCD);
		// 【部門ＴＲＥＥＰＡＮＥＬ」の回計年度を再セット
		kaikenenChangedAction();

	}

	@Override
	protected Object getFindRequest() {
		// Each call returns a new, empty request.
		return new KanzIdopRequest();
	}

	/**
	 * 対象年度にセットするパネルを返します。<br>
	 * 親クラスメソッドのオーバーライド<br>
	 *
	 * @return 対象年度にセットするパネル
	 */
	@Override
	protected CTabbedPane getTaisyoTabbedPane() {
		// Hands the parent the main tab pane, which holds both the condition and preview tabs.
		return this.getMainTabbedPane();
	}

	// *************************
	// 基盤メソッド
	// *************************

	/**
	 * マッピング　自画面→Request編集を行う。
	 *
	 * @param requestObj
	 *            マッピング結果格納用request
	 * @return Request
	 */
	@Override
	protected Serializable setMappingPanelToXml(final Serializable requestObj) {
		// Output conditions are mapped first. Then each of the three asset-number variant panels
		// is stored under its own constant key, so setMappingPanelFromXml can read it back.
		SwingUtil.mappingComponentToRequest(requestObj, getFindOutputPanel());
		// 固定資産情報
		HojnExtractMappingUtil.mappingFromVariousPanelToRes(requestObj,
				getShisanNoInfoPanel().getNewShisanCdVariousPanel(), KanzIdopPanel.SSNNO_VARIOUSINFO);
		// The constant keys used here must match the ones used in setMappingPanelFromXml for the
		// values to round-trip.
		HojnExtractMappingUtil.mappingFromVariousPanelToRes(requestObj,
				getShisanNoInfoPanel().getOldShisanCdVariousPanel(), KanzIdopPanel.OLDSSNNO_VARIOUSINFO);
		HojnExtractMappingUtil.mappingFromVariousPanelToRes(requestObj,
				getShisanNoInfoPanel().getIdoMtSisanNoVariousPanel(), KanzIdopPanel.IDOMTOSSNNO_VARIOUSINFO);

		// The search, detail and registration panels map through each component's own mapping
		// property name.
		SwingUtil.mappingComponentToRequest(requestObj, getFindBasicPanel());
		SwingUtil.mappingComponentToRequest(requestObj, getFindKanriPanel());
		SwingUtil.mappingComponentToRequest(requestObj, getFindTabbedPanel());

		SwingUtil.mappingComponentToRequest(requestObj, getMeisaiPanel());
		// The break and sort panels below are read through their fields rather than their getters;
		// initialize has already created them, so the fields are set here.
		SwingUtil.mappingComponentToRequest(requestObj, getInputInfoPanel());

		// 改頁リスト1
		HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj,
				this.breakPanel1, "breakOrder1");
		// 改頁リスト2
		HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj,
				this.breakPanel2, "breakOrder2");

		// ソートリスト1
		HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj,
				this.sortPanel1, "sortOrder1");
		// ソートリスト2
		HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj,
				this.sortPanel2, "sortOrder2");

		// 印刷情報
		HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());

		// Returns the same object that was passed in, now filled.
		return requestObj;

	}

	/**
	 * マッピング　Request→自画面編集を行う。
	 *
	 * @param request
	 *            マッピング元Request
	 */
	@Override
	protected void setMappingPanelFromXml(final Serializable request) {
		// Mirrors setMappingPanelToXml in the same order and with the same keys, writing request
		// values back into the panels.
		SwingUtil.mappingComponentFromResponse(request, getFindOutputPanel());

		// 固定資産情報
		HojnExtractMappingUtil.mappingFromResToVariousPanel(request,
				getShisanNoInfoPanel().getNewShisanCdVariousPanel(), KanzIdopPanel.SSNNO_VARIOUSINFO);
		// The old-number and change-source variant panels are restored under the same constants
		// used when saving.
		HojnExtractMappingUtil.mappingFromResToVariousPanel(request,
				getShisanNoInfoPanel().getOldShisanCdVariousPanel(), KanzIdopPanel.OLDSSNNO_VARIOUSINFO);
		HojnExtractMappingUtil.mappingFromResToVariousPanel(request,
				getShisanNoInfoPanel().getIdoMtSisanNoVariousPanel(), KanzIdopPanel.IDOMTOSSNNO_VARIOUSINFO);

		SwingUtil.mappingComponentFromResponse(request, getFindBasicPanel());
		SwingUtil.mappingComponentFromResponse(request, getFindKanriPanel());
		SwingUtil.mappingComponentFromResponse(request, getFindTabbedPanel());

		SwingUtil.mappingComponentFromResponse(request, getMeisaiPanel());
		// As in the save direction, the break and sort panels are addressed through their fields,
		// under breakOrder1/2 and sortOrder1/2.
		SwingUtil.mappingComponentFromResponse(request, getInputInfoPanel());

		// 改頁リスト1
		HojnExtractMappingUtil.mappingFromResToBreakPanel(request,
				this.breakPanel1, "breakOrder1");
		// 改頁リスト2
		HojnExtractMappingUtil.mappingFromResToBreakPanel(request,
				this.breakPanel2, "breakOrder2");

		// ソートリスト1
		HojnExtractMappingUtil.mappingFromResToSortPanel(request,
				this.sortPanel1, "sortOrder1");

		// ソートリスト2
		HojnExtractMappingUtil.mappingFromResToSortPanel(request,
				this.sortPanel2, "sortOrder2");

		// 印刷情報
		HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
	}
}
