/*
 * Swing screen where a user picks budget conditions, searches a list of HMocod code rows, opens
 * one row, edits its budget figures and saves them through YosnMysuAppService. A fixed split holds
 * two tabs on top and a result table with a paging header below. findButtonAction maps the
 * condition tab into a YosnMysuFindCondition, and setEditHMocod loads a chosen row into the edit
 * tab, which stays disabled until then. findCondition is captured once per search and read by
 * every later select, existence check and update, so those use the search-time conditions rather
 * than whatever is typed now. Row changes go through searchListTableAction, which asks before
 * dropping unsaved edits and restores beforeSelectedRow when the user declines.
 */
package com.belnonex.campus.system.kaike.yosn.mysu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.FindResultLimitterForKaike;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.hojin.common.bean.FindHMocodListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.AccessMenuControllable;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.MoysnNoComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.YsntkecdComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.hojin.common.util.HJYosanNoUtil;
import com.belnonex.campus.system.hojin.hysntk.util.HYsntkUtil;
import com.belnonex.campus.system.kaike.yosn.mysu.app.YosnMysuAppService;
import com.belnonex.campus.system.kaike.yosn.mysu.bean.YosnMysuFindCondition;
import com.belnonex.campus.system.kaike.yosn.mysu.bean.YosnMysuMoysnRequest;
import com.belnonex.campus.system.kaike.yosn.mysu.bean.YosnMysuRequest;
import com.belnonex.campus.system.kaike.yosn.mysu.bean.YosnMysuUpdateRequest;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;

/**
 * The listener interface lets the YsntkecdComPanel report ysntkecd changes to propertyChange. The
 * other interfaces supply current and total row numbers, next and previous, verify, isChanged and
 * the menu access check.
 */
public class YosnMysuPanel extends CPanel implements PropertyChangeListener, RowSwitchable, StateVerifiable,
		StateChangeChecker, AccessMenuControllable {

	private static final long serialVersionUID = 8971940695620792699L;

	/**
	 * Pixel widths of the four result columns, in the order initializeMoysnInfoListTable adds
	 * them; a column added there needs a matching width here.
	 */
	private static final int[] COLSIZE_MOCOD = {113, 287, 224, 307};

	private JSplitPane mainSplitPane = null;
	private CTabbedPane bodyTabbedPane = null;
	private CPanel conditionPanel = null;
	private CPanel kaikeBaseInfoConBorderPanel = null;
	private YsntkecdComPanel conYosanTaikeiComPanel = null;
	private CItemLabel kaikenenConItemLabel = null;
	private YearSpinnerPanel kaikenenConSpinner = null;
	private CLabel nendoConLabel = null;
	private CItemLabel taisyoYosanConItemLabel = null;
	private MoysnNoComboBox taisyoYosanConComboBox = null;
	private CItemLabel zenkaiYosanConItemLabel = null;
	private MoysnNoComboBox zenkaiYosanConComboBox = null;
	private CItemLabel zennendoYosanConItemLabel = null;
	private MoysnNoComboBox zennendoYosanConComboBox = null;
	private CItemLabel inputTypeConItemLabel = null;
	private ExclusiveButtonGroupPanel inputTypeConPanel = null;
	private KubunRadioButton yosanyenConRadioButton = null;
	private KubunRadioButton zogenyenConRadioButton = null;
	private KubunComboBox kuraiknConComboBox = null;
	private CLabel kuraiknConLabe = null;
	private CPanel mobunInfoConBorderPanel = null;
	private YosnMysuMobunInfoListTablePanel mobunInfoListTablePanel = null;
	private CButton clearButton = null;
	private CButton findButton = null;
	private CPanel taisyPanel = null;
	private CPanel moysnBaseInfoBorderPanel = null;
	private CItemLabel kaisyocdItemLabel = null;
	private CLabel kaisyocdLabel = null;
	private CItemLabel ysntkecdItemLabel = null;
	private CLabel ysntkecdLabel = null;
	private CItemLabel kaikenenItemLabel = null;
	private CLabel kaikenenLabel = null;
	private CItemLabel taisyoYosanItemLabel = null;
	private CLabel taisyoYosanLabel = null;
	private CPanel moklvlBorderPanel = null;
	private CLabel moklvlLabel = null;
	private CPanel moysnInfoBorderPanel = null;
	private YosnMysuMoysnInfoListTablePanel moysnInfoListTablePanel = null;
	private CButton updateButton = null;
	private CPanel moysnInfoListPanel = null;
	private SearchListHeaderComPanel searchListHeaderComPanel = null;
	private CTableScrollPane mocodInfoListTableScrollPane = null;
	private CListTable<HMocod> mocodInfoListTable = null;
	/**
	 * Created in initialize. setCount caps the size of each search request, and adjust reports in
	 * setHmocodList when a result exceeds the cap.
	 */
	private FindResultLimitter findResultLimitter;
	/**
	 * View row last accepted by the user. searchListTableAction puts the selection back here when
	 * the user refuses to leave unsaved edits, and setHmocodList resets it to -1 for each new
	 * list.
	 */
	private int beforeSelectedRow;

	/**
	 * Snapshot of the condition tab, taken only when a search passes verification; it stays null
	 * before the first search, which is why initializeMoysnInfoListTable tests it for null.
	 */
	private YosnMysuFindCondition findCondition;
	/**
	 * Most recent search result as handed to setHmocodList; getTotalNo reports its size to the
	 * paging header.
	 */
	private List<HMocod> hmocodList;

	/**
	 * This is the default constructor
	 */
	public YosnMysuPanel() {
		// Builds the whole component tree through the lazy getters below.
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
		// Adding the split pane creates every child component, because each getter builds the ones
		// it contains.
		this.add(getMainSplitPane());

		this.findResultLimitter = new FindResultLimitterForKaike();
	}

	/**
	 * This method initializes mainSplitPane
	 *
	 * @return JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (this.mainSplitPane == null) {
			// The field is assigned before the children are added because getMoysnInfoListPanel
			// reaches getSearchListHeaderComPanel, which calls getMainSplitPane again; with the
			// field already set, that inner call returns this instance instead of building a
			// second one.
			mainSplitPane = new JSplitPane();
			mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
			mainSplitPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
			mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getMoysnInfoListPanel());
			// With the split pane disabled, the user cannot move the divider from
			// DIVIDER_LOCATION.
			mainSplitPane.setEnabled(false);
		}
		return this.mainSplitPane;
	}

	/**
	 * This method initializes bodyTabbedPane
	 *
	 * @return CTabbedPane
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (this.bodyTabbedPane == null) {
			this.bodyTabbedPane = new CTabbedPane();
			this.bodyTabbedPane.addTab("yosnmysu.tabtitle.findcondition", this.getConditionPanel());
			this.bodyTabbedPane.addTab("yosnmysu.tabtitle.taisy", this.getTaisyPanel());
			// The edit tab stays disabled until setEditHMocod loads a row; clear, a multi-row
			// search result and the removal of the last row disable it again.
			this.bodyTabbedPane.setEnabledComponent(this.getTaisyPanel(), false);
		}
		return this.bodyTabbedPane;
	}

	/**
	 * This method initializes conditionPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getConditionPanel() {
		if (this.conditionPanel == null) {
			this.conditionPanel = new CPanel();
			this.conditionPanel.setBevelBorder(true);
			this.conditionPanel.add(this.getKaikeBaseInfoConBorderPanel());
			this.conditionPanel.add(this.getMobunInfoConBorderPanel());
			this.conditionPanel.add(this.getClearButton());
			this.conditionPanel.add(this.getFindButton());
		}
		return this.conditionPanel;
	}

	/**
	 * This method initializes kaikeBaseInfoConBorderPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getKaikeBaseInfoConBorderPanel() {
		if (this.kaikeBaseInfoConBorderPanel == null) {
			kaikeBaseInfoConBorderPanel = new CPanel();
			kaikeBaseInfoConBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 234));
			kaikeBaseInfoConBorderPanel.setTitleLetterMessage("yosnmysu.ptitle.kaikebaseinfo");
			kaikeBaseInfoConBorderPanel.add(this.getConYosanTaikeiComPanel());
			kaikeBaseInfoConBorderPanel.add(getKaikenenConItemLabel());
			kaikeBaseInfoConBorderPanel.add(getKaikenenConSpinner());
			kaikeBaseInfoConBorderPanel.add(getNendoConLabel());
			kaikeBaseInfoConBorderPanel.add(getTaisyoYosanConItemLabel());
			kaikeBaseInfoConBorderPanel.add(getTaisyoYosanConComboBox());
			kaikeBaseInfoConBorderPanel.add(getZenkaiYosanConItemLabel());
			kaikeBaseInfoConBorderPanel.add(getZenkaiYosanConComboBox());
			kaikeBaseInfoConBorderPanel.add(getZennendoYosanConItemLabel());
			kaikeBaseInfoConBorderPanel.add(getZennendoYosanConComboBox());
			kaikeBaseInfoConBorderPanel.add(getInputTypeConItemLabel());
			kaikeBaseInfoConBorderPanel.add(getInputTypeConPanel());
			kaikeBaseInfoConBorderPanel.add(getKuraiknConComboBox());
			kaikeBaseInfoConBorderPanel.add(getKuraiknConLabe());
		}
		return this.kaikeBaseInfoConBorderPanel;
	}

	/**
	 * This method initializes conYosanTaikeiComPanel
	 *
	 * @return YsntkecdComPanel
	 */
	protected YsntkecdComPanel getConYosanTaikeiComPanel() {
		if (conYosanTaikeiComPanel == null) {
			conYosanTaikeiComPanel = new YsntkecdComPanel(KubunCommon.SYSTEM_KK);
			conYosanTaikeiComPanel.setLocation(new Point(6, 15));
			conYosanTaikeiComPanel.setUseConditionPanel(true);
			conYosanTaikeiComPanel.setInputRequired(true);
			// Calling getInputedKaikenen here creates the year spinner if it does not exist yet,
			// so this panel starts with the spinner's initial year.
			conYosanTaikeiComPanel.setKaikenen(getInputedKaikenen());
			// Registers this panel so that a ysntkecd change rebuilds the three budget combo boxes
			// and the mobun list in propertyChange.
			conYosanTaikeiComPanel.addPropertyChangeListener(this);
		}
		return this.conYosanTaikeiComPanel;
	}

	/**
	 * This method initializes kaikenenConItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getKaikenenConItemLabel() {
		if (this.kaikenenConItemLabel == null) {
			this.kaikenenConItemLabel = new CItemLabel();
			this.kaikenenConItemLabel.setLocation(new Point(6, 69));
			this.kaikenenConItemLabel.setMessage("yosnmysu.ilabel.kaikenen");
		}
		return this.kaikenenConItemLabel;
	}

	/**
	 * This method initializes kaikenenConSpinner
	 *
	 * @return YearSpinnerPanel
	 */
	protected YearSpinnerPanel getKaikenenConSpinner() {
		if (this.kaikenenConSpinner == null) {
			this.kaikenenConSpinner = new YearSpinnerPanel();
			this.kaikenenConSpinner.setLocation(new Point(93, 69));
			this.kaikenenConSpinner.setInputRequired(true);
			// The era used to display the year comes from the operating environment settings, the
			// same source getKaikenen reads the default year from.
			this.kaikenenConSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
			// mappingComponentsToRequest copies this spinner's year into the findCondition
			// property of this name; the combo boxes, radio group and kubun combo below map the
			// same way.
			this.kaikenenConSpinner.setMappingPropertyName("kaikenen");
			this.kaikenenConSpinner.setName(this.getKaikenenConItemLabel().getText());
			// The listeners are attached only after the year is seeded, so seeding cannot call
			// kaikenenConSpinnerAction while getConYosanTaikeiComPanel may still be building its
			// panel.
			this.kaikenenConSpinner.setYear(getKaikenen());

			// Spinner steps and typed years (applied when the field loses focus) both push the new
			// year into the YsntkecdComPanel.
			this.kaikenenConSpinner.addSpinnerChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					kaikenenConSpinnerAction();
				}
			});
			this.kaikenenConSpinner.getTextField().addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					kaikenenConSpinnerAction();
				}
			});
		}
		return this.kaikenenConSpinner;
	}

	/**
	 * This method initializes nendoConLabel
	 *
	 * @return CLabel
	 */
	protected CLabel getNendoConLabel() {
		if (this.nendoConLabel == null) {
			this.nendoConLabel = new CLabel();
			this.nendoConLabel.setBounds(new Rectangle(146, 69, 30, 21));
			this.nendoConLabel.setMessage("yosnmysu.label.nendo");
		}
		return this.nendoConLabel;
	}

	/**
	 * This method initializes taisyoYosanConItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getTaisyoYosanConItemLabel() {
		if (this.taisyoYosanConItemLabel == null) {
			this.taisyoYosanConItemLabel = new CItemLabel();
			this.taisyoYosanConItemLabel.setLocation(new Point(6, 96));
			this.taisyoYosanConItemLabel.setMessage("yosnmysu.ilabel.taisyoyosan");
		}
		return this.taisyoYosanConItemLabel;
	}

	/**
	 * This method initializes taisyoYosanConComboBox
	 *
	 * @return MoysnNoComboBox
	 */
	protected MoysnNoComboBox getTaisyoYosanConComboBox() {
		if (this.taisyoYosanConComboBox == null) {
			this.taisyoYosanConComboBox = new MoysnNoComboBox();
			this.taisyoYosanConComboBox.setBounds(new Rectangle(93, 96, HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.taisyoYosanConComboBox.setInputRequired(true);
			this.taisyoYosanConComboBox.setName(this.getTaisyoYosanConItemLabel().getText());
			this.taisyoYosanConComboBox.setMappingPropertyName("taisyoYosanNo");
			// Filled from the company, system and year current at creation; propertyChange refills
			// it when ysntkecd changes.
			this.taisyoYosanConComboBox.buildList(getSelectedKaisyocd(), getSelectedYsntkecd(), getInputedKaikenen(), true);
		}
		return this.taisyoYosanConComboBox;
	}

	/**
	 * This method initializes zenkaiYosanConItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getZenkaiYosanConItemLabel() {
		if (this.zenkaiYosanConItemLabel == null) {
			this.zenkaiYosanConItemLabel = new CItemLabel();
			this.zenkaiYosanConItemLabel.setLocation(new Point(6, 123));
			this.zenkaiYosanConItemLabel.setMessage("yosnmysu.ilabel.zenkaiyosan");
		}
		return this.zenkaiYosanConItemLabel;
	}

	/**
	 * This method initializes zenkaiYosanConComboBox
	 *
	 * @return MoysnNoComboBox
	 */
	protected MoysnNoComboBox getZenkaiYosanConComboBox() {
		if (this.zenkaiYosanConComboBox == null) {
			this.zenkaiYosanConComboBox = new MoysnNoComboBox();
			this.zenkaiYosanConComboBox.setBounds(new Rectangle(93, 123, HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The empty first entry makes this choice optional; setEditHMocod tells the edit table
			// whether a value was chosen.
			this.zenkaiYosanConComboBox.setDisplayFirstEmptyItem(true);
			this.zenkaiYosanConComboBox.setMappingPropertyName("zenkaiYosanNo");
			this.zenkaiYosanConComboBox.setName(this.getZenkaiYosanConItemLabel().getText());
			// Built for the same year as the target budget, unlike the combo below, which uses the
			// previous year.
			this.zenkaiYosanConComboBox.buildList(getSelectedKaisyocd(), getSelectedYsntkecd(), getInputedKaikenen(), -1);
		}
		return this.zenkaiYosanConComboBox;
	}

	/**
	 * This method initializes zennendoYosanConItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getZennendoYosanConItemLabel() {
		if (this.zennendoYosanConItemLabel == null) {
			this.zennendoYosanConItemLabel = new CItemLabel();
			this.zennendoYosanConItemLabel.setLocation(new Point(6, 150));
			this.zennendoYosanConItemLabel.setMessage("yosnmysu.ilabel.zennendoyosan");
		}
		return this.zennendoYosanConItemLabel;
	}

	/**
	 * This method initializes zennendoYosanConComboBox
	 *
	 * @return MoysnNoComboBox
	 */
	protected MoysnNoComboBox getZennendoYosanConComboBox() {
		if (this.zennendoYosanConComboBox == null) {
			this.zennendoYosanConComboBox = new MoysnNoComboBox();
			this.zennendoYosanConComboBox.setBounds(new Rectangle(93, 150, HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.zennendoYosanConComboBox.setDisplayFirstEmptyItem(true);
			this.zennendoYosanConComboBox.setMappingPropertyName("zennendoYosanNo");
			this.zennendoYosanConComboBox.setName(this.getZennendoYosanConItemLabel().getText());
			// getLastYear gives the year before the entered one, for example 2024 gives 2023, and
			// keeps null when no year is entered.
			this.zennendoYosanConComboBox.buildList(getSelectedKaisyocd(), getSelectedYsntkecd(), getLastYear(getInputedKaikenen()));
		}
		return this.zennendoYosanConComboBox;
	}

	/**
	 * This method initializes inputTypeConItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getInputTypeConItemLabel() {
		if (this.inputTypeConItemLabel == null) {
			this.inputTypeConItemLabel = new CItemLabel();
			this.inputTypeConItemLabel.setLocation(new Point(6, 177));
			this.inputTypeConItemLabel.setMessage("yosnmysu.ilabel.inputtype");
		}
		return this.inputTypeConItemLabel;
	}

	/**
	 * This method initializes inputTypeConPanel
	 *
	 * @return ExclusiveButtonGroupPanel
	 */
	protected ExclusiveButtonGroupPanel getInputTypeConPanel() {
		if (this.inputTypeConPanel == null) {
			this.inputTypeConPanel = new ExclusiveButtonGroupPanel();
			this.inputTypeConPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			this.inputTypeConPanel.setBounds(new Rectangle(93, 177, 201, 21));
			this.inputTypeConPanel.add(this.getYosanyenConRadioButton());
			this.inputTypeConPanel.add(this.getZogenyenConRadioButton());
			// This button is the group's default; the button itself also starts selected.
			this.inputTypeConPanel.setDefaultSelectedButton(this.getYosanyenConRadioButton());
			// The selected button's kubun value is mapped into findCondition's inputType, which
			// setEditHMocod passes to the edit table.
			this.inputTypeConPanel.setMappingPropertyName("inputType");
		}
		return this.inputTypeConPanel;
	}

	/**
	 * This method initializes yosanyenConRadioButton
	 *
	 * @return KubunRadioButton
	 */
	protected KubunRadioButton getYosanyenConRadioButton() {
		if (this.yosanyenConRadioButton == null) {
			yosanyenConRadioButton = new KubunRadioButton();
			yosanyenConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			yosanyenConRadioButton.setKubun(KubunKaike.YSNINPKN_YSNGK);
			yosanyenConRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			yosanyenConRadioButton.setSelected(true);
		}
		return this.yosanyenConRadioButton;
	}

	/**
	 * This method initializes zogenyenConRadioButton
	 *
	 * @return KubunRadioButton
	 */
	protected KubunRadioButton getZogenyenConRadioButton() {
		if (this.zogenyenConRadioButton == null) {
			zogenyenConRadioButton = new KubunRadioButton();
			zogenyenConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			zogenyenConRadioButton.setKubun(KubunKaike.YSNINPKN_ZGNGK);
			zogenyenConRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
		}
		return this.zogenyenConRadioButton;
	}

	/**
	 * This method initializes kuraiknConComboBox
	 *
	 * @return KubunComboBox
	 */
	protected KubunComboBox getKuraiknConComboBox() {
		if (this.kuraiknConComboBox == null) {
			this.kuraiknConComboBox = new KubunComboBox();
			this.kuraiknConComboBox.setMessage("yosnmysu.ilabel.kuraikn");
			this.kuraiknConComboBox.setLocation(new Point(93, 204));
			this.kuraiknConComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_5.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.kuraiknConComboBox.setKubunCategory(KubunHojinCategory.KURAIKN);
			this.kuraiknConComboBox.setMappingPropertyName("kuraikn");
			// Marked required, so verify on the condition tab fails while it is empty.
			this.kuraiknConComboBox.setInputRequired(true);
		}
		return this.kuraiknConComboBox;
	}

	/**
	 * This method initializes kuraiknConLabe
	 *
	 * @return CLabel
	 */
	protected CLabel getKuraiknConLabe() {
		if (this.kuraiknConLabe == null) {
			this.kuraiknConLabe = new CLabel();
			this.kuraiknConLabe.setMessage("yosnmysu.label.kuraikn");
			this.kuraiknConLabe.setLocation(new Point(192, 204));
			this.kuraiknConLabe.setSize(new Dimension(102, 21));
		}
		return this.kuraiknConLabe;
	}

	/**
	 * This method initializes mobunInfoConBorderPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getMobunInfoConBorderPanel() {
		if (this.mobunInfoConBorderPanel == null) {
			mobunInfoConBorderPanel = new CPanel();
			mobunInfoConBorderPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_23.getIntValue(), 234));
			mobunInfoConBorderPanel.setTitleLetterMessage("yosnmysu.ptitle.mobuninfo");
			mobunInfoConBorderPanel.add(this.getMobunInfoListTablePanel());
		}
		return this.mobunInfoConBorderPanel;
	}

	/**
	 * This method initializes mobunInfoListTablePanel
	 *
	 * @return YosnMysuMobunInfoListTablePanel
	 */
	protected YosnMysuMobunInfoListTablePanel getMobunInfoListTablePanel() {
		if (this.mobunInfoListTablePanel == null) {
			mobunInfoListTablePanel = new YosnMysuMobunInfoListTablePanel();
			mobunInfoListTablePanel.setLocation(new Point(6, 15));
			// Filled from the selections current at creation; propertyChange refills it when
			// ysntkecd changes.
			mobunInfoListTablePanel.buildList(getSelectedKaisyocd(), getSelectedYsntkecd(), getInputedKaikenen());
		}
		return this.mobunInfoListTablePanel;
	}

	/**
	 * This method initializes clearButton
	 *
	 * @return CButton
	 */
	protected CButton getClearButton() {
		if (this.clearButton == null) {
			this.clearButton = new CButton();
			this.clearButton.setBounds(new Rectangle(HJConst.CLEARBUTTON_X.getIntValue(),
					HJConst.CLEARBUTTON_SPLIT_Y.getIntValue(), 75, 24));
			this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			this.clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return this.clearButton;
	}

	/**
	 * This method initializes findButton
	 *
	 * @return CButton
	 */
	protected CButton getFindButton() {
		if (this.findButton == null) {
			this.findButton = new CButton();
			this.findButton.setBounds(new Rectangle(HJConst.CONBUTTON_X.getIntValue(),
					HJConst.CONBUTTON_SPLIT_Y.getIntValue(), 150, 24));
			this.findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			this.findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					findButtonAction();
				}
			});
		}
		return this.findButton;
	}

	/**
	 * This method initializes taisyPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getTaisyPanel() {
		if (this.taisyPanel == null) {
			this.taisyPanel = new CPanel();
			this.taisyPanel.setBevelBorder(true);
			this.taisyPanel.add(this.getMoysnBaseInfoBorderPanel());
			this.taisyPanel.add(this.getMoklvlBorderPanel());
			this.taisyPanel.add(this.getMoysnInfoBorderPanel());
			// The update button sits on the edit tab, so it can be used only after a row has been
			// opened.
			this.taisyPanel.add(this.getUpdateButton());
		}
		return this.taisyPanel;
	}

	/**
	 * This method initializes moysnBaseInfoBorderPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getMoysnBaseInfoBorderPanel() {
		if (this.moysnBaseInfoBorderPanel == null) {
			this.moysnBaseInfoBorderPanel = new CPanel();
			this.moysnBaseInfoBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH.getIntValue(), 69));
			this.moysnBaseInfoBorderPanel.setTitleLetterMessage("yosnmysu.ptitle.moysnbaseinfo");
			this.moysnBaseInfoBorderPanel.add(this.getKaisyocdItemLabel());
			this.moysnBaseInfoBorderPanel.add(this.getKaisyocdLabel());
			this.moysnBaseInfoBorderPanel.add(this.getYsntkecdItemLabel());
			this.moysnBaseInfoBorderPanel.add(this.getYsntkecdLabel());
			this.moysnBaseInfoBorderPanel.add(this.getKaikenenItemLabel());
			this.moysnBaseInfoBorderPanel.add(this.getKaikenenLabel());
			this.moysnBaseInfoBorderPanel.add(this.getTaisyoYosanItemLabel());
			this.moysnBaseInfoBorderPanel.add(this.getTaisyoYosanLabel());
		}
		return this.moysnBaseInfoBorderPanel;
	}

	/**
	 * This method initializes kaisyocdItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getKaisyocdItemLabel() {
		if (this.kaisyocdItemLabel == null) {
			this.kaisyocdItemLabel = new CItemLabel();
			this.kaisyocdItemLabel.setLocation(new Point(6, 15));
			this.kaisyocdItemLabel.setMessage("yosnmysu.ilabel.kaisyocd");
		}
		return this.kaisyocdItemLabel;
	}

	/**
	 * This method initializes kaisyocdLabel
	 *
	 * @return CLabel
	 */
	protected CLabel getKaisyocdLabel() {
		if (this.kaisyocdLabel == null) {
			this.kaisyocdLabel = new CLabel();
			this.kaisyocdLabel.setBounds(new Rectangle(93, 15, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return this.kaisyocdLabel;
	}

	/**
	 * This method initializes ysntkecdItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getYsntkecdItemLabel() {
		if (this.ysntkecdItemLabel == null) {
			this.ysntkecdItemLabel = new CItemLabel();
			this.ysntkecdItemLabel.setLocation(new Point(315, 15));
			this.ysntkecdItemLabel.setMessage("yosnmysu.ilabel.ysntkecd");
		}
		return this.ysntkecdItemLabel;
	}

	/**
	 * This method initializes ysntkecdLabel
	 *
	 * @return CLabel
	 */
	protected CLabel getYsntkecdLabel() {
		if (this.ysntkecdLabel == null) {
			this.ysntkecdLabel = new CLabel();
			this.ysntkecdLabel.setBounds(new Rectangle(402, 15, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return this.ysntkecdLabel;
	}

	/**
	 * This method initializes kaikenenItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getKaikenenItemLabel() {
		if (this.kaikenenItemLabel == null) {
			this.kaikenenItemLabel = new CItemLabel();
			this.kaikenenItemLabel.setLocation(new Point(6, 42));
			this.kaikenenItemLabel.setMessage("yosnmysu.ilabel.kaikenen");
		}
		return this.kaikenenItemLabel;
	}

	/**
	 * This method initializes kaikenenLabel
	 *
	 * @return CLabel
	 */
	protected CLabel getKaikenenLabel() {
		if (this.kaikenenLabel == null) {
			this.kaikenenLabel = new CLabel();
			this.kaikenenLabel.setBounds(new Rectangle(93, 42, 128, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return this.kaikenenLabel;
	}

	/**
	 * This method initializes taisyoYosanItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getTaisyoYosanItemLabel() {
		if (this.taisyoYosanItemLabel == null) {
			this.taisyoYosanItemLabel = new CItemLabel();
			this.taisyoYosanItemLabel.setLocation(new Point(315, 42));
			this.taisyoYosanItemLabel.setMessage("yosnmysu.ilabel.taisyoyosan");
		}
		return this.taisyoYosanItemLabel;
	}

	/**
	 * This method initializes taisyoYosanLabel
	 *
	 * @return CLabel
	 */
	protected CLabel getTaisyoYosanLabel() {
		if (this.taisyoYosanLabel == null) {
			this.taisyoYosanLabel = new CLabel();
			this.taisyoYosanLabel.setBounds(new Rectangle(402, 42, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return this.taisyoYosanLabel;
	}

	/**
	 * This method initializes moklvlBorderPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getMoklvlBorderPanel() {
		if (this.moklvlBorderPanel == null) {
			moklvlBorderPanel = new CPanel();
			moklvlBorderPanel.setBounds(new Rectangle(9, 81, HJConst.PANEL_WIDTH.getIntValue(), 63));
			moklvlBorderPanel.setTitleLetterMessage("yosnmysu.ptitle.moktklvl");
			moklvlBorderPanel.add(this.getMoklvlLabel());
		}
		return this.moklvlBorderPanel;
	}

	/**
	 * This method initializes moklvlLabel
	 *
	 * @return CLabel
	 */
	protected CLabel getMoklvlLabel() {
		if (this.moklvlLabel == null) {
			this.moklvlLabel = new CLabel();
			// The wide label shows the level path; setEditHMocod fits that text to this label's
			// width.
			this.moklvlLabel.setBounds(new Rectangle(6, 15, 912, 42));
		}
		return this.moklvlLabel;
	}

	/**
	 * This method initializes moysnInfoBorderPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getMoysnInfoBorderPanel() {
		if (this.moysnInfoBorderPanel == null) {
			this.moysnInfoBorderPanel = new CPanel();
			this.moysnInfoBorderPanel.setBounds(new Rectangle(9, 150, 924, 198));
			this.moysnInfoBorderPanel.setTitleLetterMessage("yosnmysu.ptitle.moysninfo");
			this.moysnInfoBorderPanel.add(this.getMoysnInfoListTablePanel());
		}
		return this.moysnInfoBorderPanel;
	}

	/**
	 * This method initializes moysnInfoListTablePanel
	 *
	 * @return YosnMysuMoysnInfoListTablePanel
	 */
	protected YosnMysuMoysnInfoListTablePanel getMoysnInfoListTablePanel() {
		if (this.moysnInfoListTablePanel == null) {
			this.moysnInfoListTablePanel = new YosnMysuMoysnInfoListTablePanel();
			this.moysnInfoListTablePanel.setLocation(new Point(6, 15));
		}
		return this.moysnInfoListTablePanel;
	}

	/**
	 * This method initializes updateButton
	 *
	 * @return CButton
	 */
	protected CButton getUpdateButton() {
		if (this.updateButton == null) {
			this.updateButton = new CButton();
			this.updateButton.setBounds(new Rectangle(HJConst.CONBUTTON_X.getIntValue(),
					HJConst.CONBUTTON_SPLIT_Y.getIntValue(), 150, 24));
			this.updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			this.updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					updateButtonAction();
				}
			});
		}
		return this.updateButton;
	}

	/**
	 * This method initialize moysnInfoListPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getMoysnInfoListPanel() {
		if (this.moysnInfoListPanel == null) {
			this.moysnInfoListPanel = new CPanel();
			this.moysnInfoListPanel.setLayout(new BorderLayout());
			this.moysnInfoListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
			this.moysnInfoListPanel.add(getMocodInfoListTableScrollPane(), BorderLayout.CENTER);
		}
		return this.moysnInfoListPanel;
	}

	/**
	 * This method initializes searchListHeaderComPanel
	 *
	 * @return SearchListHeaderComPanel
	 */
	protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
		if (this.searchListHeaderComPanel == null) {
			// The header panel gets this panel, the split pane and the result table.
			this.searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getMocodInfoListTable());
			this.searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		}
		return this.searchListHeaderComPanel;
	}

	/**
	 * This method initializes mocodInfoListTableScrollPane
	 *
	 * @return CTableScrollPane
	 */
	protected CTableScrollPane getMocodInfoListTableScrollPane() {
		if (this.mocodInfoListTableScrollPane == null) {
			this.mocodInfoListTableScrollPane = new CTableScrollPane();
			this.mocodInfoListTableScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			this.mocodInfoListTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			this.mocodInfoListTableScrollPane.setViewportView(getMocodInfoListTable());
			this.mocodInfoListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		}
		return this.mocodInfoListTableScrollPane;
	}

	/**
	 * This method initializes mocodInfoListTable
	 *
	 * @return CListTable
	 */
	protected CListTable<HMocod> getMocodInfoListTable() {
		if (this.mocodInfoListTable == null) {
			this.mocodInfoListTable = new CListTable<HMocod>();
			// Single selection keeps a single current row, which getCurrentNo, next, previous and
			// updateButtonAction all read.
			this.mocodInfoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			this.mocodInfoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// Auto resizing is off so the widths from COLSIZE_MOCOD stay fixed.
			this.mocodInfoListTable.setAutoResizeColumnWidth(false);
			this.mocodInfoListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
				public void selectedChange(CListSelectedEvent e) {
					// The view index is passed on, so selection follows the order shown on screen,
					// including after a sort.
					searchListTableAction(e.getViewIndex());
				}
			});
			this.mocodInfoListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
				public void tableHeaderClick(MouseEvent e) {
					// A header click is handled separately so that the selected row is recorded in
					// beforeSelectedRow.
					searchListTableHeaderAction(e);
				}
			});
			// Safe to call here because the field is already assigned; findCondition is still
			// null, so the headings get no code name prefix.
			initializeMoysnInfoListTable();
		}
		return this.mocodInfoListTable;
	}

	/**
	 * The service is looked up in the registry on every call rather than kept in a field.
	 */
	protected YosnMysuAppService getYosnMysuAppService() {
		return ApplicationServiceRegistry.getServiceObject(YosnMysuAppService.class);
	}

	/**
	 * @return the beforeSelectedRow
	 */
	public int getBeforeSelectedRow() {
		return this.beforeSelectedRow;
	}

	/**
	 * @param beforeSelectedRow
	 *            the beforeSelectedRow to set
	 */
	public void setBeforeSelectedRow(int beforeSelectedRow) {
		this.beforeSelectedRow = beforeSelectedRow;
	}

	/**
	 * @return the findCondition
	 */
	public YosnMysuFindCondition getFindCondition() {
		return findCondition;
	}

	/**
	 * @param findCondition
	 *            the findCondition to set
	 */
	public void setFindCondition(YosnMysuFindCondition findCondition) {
		this.findCondition = findCondition;
	}

	/**
	 * @return the hmocodList
	 */
	public List<HMocod> getHmocodList() {
		return hmocodList;
	}

	/**
	 * @param hmocodList
	 *            the hmocodList to set
	 */
	public void setHmocodList(List<HMocod> hmocodList) {
		// When adjust reports false, a warning naming the maximum count is queued, but the list is
		// still shown.
		if (!this.findResultLimitter.adjust(hmocodList)) {
			addWarnMessage(null, "yosnmysu.excess.error.message", findResultLimitter.getFindMaxCount());
		}
		this.hmocodList = hmocodList;
		getMocodInfoListTable().setDataList(hmocodList);
		// The old row index no longer refers to this list, so there is no row to restore until the
		// user picks one.
		setBeforeSelectedRow(-1);
		getSearchListHeaderComPanel().updateControls();
	}

	/** 会計年度変更アクション */
	protected void kaikenenConSpinnerAction() {
		// Only the year is pushed on; the combo boxes are refilled only when propertyChange
		// receives a ysntkecd change.
		getConYosanTaikeiComPanel().setKaikenen(getInputedKaikenen());
	}

	/** クリアボタンアクション */
	protected void clearButtonAction() {
		clear();
	}

	/** 表示ボタンアクション */
	protected void findButtonAction() {
		getMessageViewer().clear();
		// verify checks the selected tab, which is the condition tab whenever the find button can
		// be pressed.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// A fresh condition object is captured only after verification, so a failed search leaves
		// the previous snapshot in place.
		this.findCondition = new YosnMysuFindCondition();
		SwingUtil.mappingComponentsToRequest(getFindCondition(), new Component[] { getConditionPanel() });

		YosnMysuRequest request = new YosnMysuRequest();
		PropertyUtil.copyProperty(request, getFindCondition());
		// The limitter writes its count limit into the request before the service is called.
		this.findResultLimitter.setCount(request);
		// When the hierarchy has a level above the bottom, that level's codes are listed for the
		// user to choose from; otherwise the bottom level is opened directly.
		if (getFindCondition().getMokknrcd2ndFromBottom() != null) {
			request.setMokknrkn(getFindCondition().getMokknrcd2ndFromBottom().getCdkan01());
			getMoysnInfoListTablePanel().initializeMoysnInfoListTable(null, false, false);
			// The column headings are rebuilt here because they take their prefix from the
			// mokknrcd of the condition just captured.
			initializeMoysnInfoListTable();
			setHmocodList(getYosnMysuAppService().findHMocodList(request));
			if (getHmocodList().size() == 0) {
				SwingUtil.showNoSearchResultDialog(getConditionPanel());
			} else  if (getHmocodList().size() == 1) {
				selectHMocodAt(0);
				getSearchListHeaderComPanel().updateControls();
			} else {
				getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
			}
		} else {
			// A negative index makes selectHMocodAt load the bottom level and open its first
			// entry.
			selectHMocodAt(-1);
		}
	}

	/** 予算更新ボタンアクション */
	protected void updateButtonAction() {
		getMessageViewer().clear();
		if (!verify(getMessageViewer())) {
			// Errors are reported against the edit tab, which is the tab verify has just checked.
			SwingUtil.showErrorInfoDialog(getTaisyPanel());
			return;
		}
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("yosnmysu.update.dialog.message", new Object[0]),
				MessageManager.getMessage("yosnmysu.update.dialog.title", new Object[0]),
				JOptionPane.YES_NO_OPTION);
		// Any answer other than yes, including closing the dialog, leaves the edits unsaved.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		YosnMysuUpdateRequest request = new YosnMysuUpdateRequest();
		// New rows are built with the company, year and target budget from the search-time
		// snapshot, not from the current condition inputs.
		request.setCreateList(getMoysnInfoListTablePanel().getCreateHMoysnList(getFindCondition().getKaisyocd(),
				getFindCondition().getKaikenen(), getFindCondition().getTaisyoYosanNo()));
		request.setUpdateList(getMoysnInfoListTablePanel().getUpdateHMoysnList());

		// On a false result the exclusive error dialog is shown and the edits stay on screen,
		// nothing is reselected.
		if (!getYosnMysuAppService().update(request)) {
			SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
			return;
		}

		int selectedRow = this.getMocodInfoListTable().getSelectedRow();
		// Reopening the current row reloads the saved figures; if the row no longer exists,
		// selectHMocodAt has already removed it, shown the error and moved on, so nothing further
		// is asked.
		if (!selectHMocodAt(selectedRow)) {
			return;
		}

		int nextRow = selectedRow + 1;
		// At the last row there is no next row, for example with 3 rows and row 2 selected,
		// nextRow 3 is not below 3, so only the result message is shown.
		if (nextRow >= this.getMocodInfoListTable().getRowCount()) {
			JOptionPane.showMessageDialog(this,
					MessageManager.getMessage("yosnmysu.update.dialog.result.message", new Object[0]),
					MessageManager.getMessage("yosnmysu.update.dialog.result.title", new Object[0]),
					JOptionPane.INFORMATION_MESSAGE);
		} else {
			// Index 0 is the agree button and index 1 the button that moves to the next row.
			Object[] option = new Object[] {
					MessageManager.getMessage("yosnmysu.button.agree", new Object[0]),
					MessageManager.getMessage("yosnmysu.update.dialog.next.message", new Object[0]),
			};
			result = JOptionPane.showOptionDialog(this,
					MessageManager.getMessage("yosnmysu.update.dialog.result.message", new Object[0]),
					MessageManager.getMessage("yosnmysu.update.dialog.result.title", new Object[0]),
					-1,
					JOptionPane.INFORMATION_MESSAGE,
					null,
					option,
					option[0]);
			// showOptionDialog returns the index of the pressed button, and index 1, the next row
			// button, equals NO_OPTION.
			if (result == JOptionPane.NO_OPTION) {
				selectHMocodAt(nextRow);
				getSearchListHeaderComPanel().updateControls();
			}
		}
	}

	/**
	 * メイン科目リストテーブルアクション
	 *
	 * @param viewIndex
	 *            画面の行番号
	 */
	protected void searchListTableAction(int viewIndex) {
		// canMoveNext asks only when the edit table has changes; declining puts the selection back
		// on beforeSelectedRow.
		if (canMoveNext()){
			getMessageViewer().clear();
			selectHMocodAt(viewIndex);
		} else {
			getMocodInfoListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
		}
		// Runs in both branches so the paging header always matches the final selection.
		getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * メイン科目リストテーブルヘッダアクション
	 *
	 * @param e
	 */
	protected void searchListTableHeaderAction(MouseEvent e) {
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		// Taken from the table behind the clicked header, so the row recorded is the selection at
		// the moment of the click.
		int rowIndex = tableHeader.getTable().getSelectedRow();
		setBeforeSelectedRow(rowIndex);
		// With no selection the index is -1; it is still recorded, but the header is not
		// refreshed.
		if (rowIndex >= 0) {
			getSearchListHeaderComPanel().updateControls();
		}
	}

	public void propertyChange(PropertyChangeEvent evt) {
		// Only the ysntkecd property is handled; the new value is used directly because the
		// panel's getter may not yet return it.
		if (evt.getPropertyName().equals("ysntkecd")) {
			this.getTaisyoYosanConComboBox().buildList(getSelectedKaisyocd(), (String) evt.getNewValue(), getInputedKaikenen());
			this.getZenkaiYosanConComboBox().buildList(getSelectedKaisyocd(), (String) evt.getNewValue(), getInputedKaikenen());
			// The previous-year combo is refilled for the entered year minus one, matching how it
			// was first built.
			this.getZennendoYosanConComboBox().buildList(getSelectedKaisyocd(), (String) evt.getNewValue(), getLastYear(getInputedKaikenen()));
			this.getMobunInfoListTablePanel().buildList(getSelectedKaisyocd(), (String) evt.getNewValue(), getInputedKaikenen());
		}
	}

	public Integer getCurrentNo() {
		// The selected view row plus one, so the first row reads 1 and no selection reads 0.
		return getMocodInfoListTable().getSelectedRow() + 1;
	}

	public Integer getTotalNo() {
		// Reads the list from the last search.
		return getHmocodList().size();
	}

	public void next() {
		// Goes through searchListTableAction so the unsaved edit prompt also applies to paging.
		searchListTableAction(getMocodInfoListTable().getSelectedRow() + 1);
	}

	public void previous() {
		searchListTableAction(getMocodInfoListTable().getSelectedRow() - 1);
	}

	public boolean verify(MessageViewer messageViewer) {
		// Only the tab now shown is verified: the condition tab for a search, the edit tab for an
		// update.
		return SwingUtil.verifyStates(messageViewer, new Component[] { this.getBodyTabbedPane().getSelectedComponent() });
	}

	public boolean isChanged() {
		// Only the edit table is checked, so changes to the condition inputs never trigger the
		// leave prompt.
		return SwingUtil.checkChangedStates(new Component[] { this.getMoysnInfoListTablePanel() });
	}

	@Override
	public void clear() {
		// The edit tab is disabled, the year is reset to the environment default and the
		// YsntkecdComPanel gets that year.
		super.clear();
		getMessageViewer().clear();
		this.getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
		this.getKaikenenConSpinner().setYear(getKaikenen());
		this.getConYosanTaikeiComPanel().setKaikenen(getInputedKaikenen());
	}

	protected void initializeMoysnInfoListTable() {
		// Before the first search there is no condition, so the headings get no prefix.
		String mokknrcdName = (this.getFindCondition() == null) ? "" :
			CodeUtil.getCodnamR(KubunHojin.CODE_MOKKNR, getFindCondition().getMokknrcd());
		// Existing columns are removed first so that repeated searches do not add columns twice.
		getMocodInfoListTable().clearAll();
		getMocodInfoListTable().addItem(mokknrcdName + MessageManager.getMessage("yosnmysu.columnhead.moktkicd", new Object[0]), "moktkicd");
		getMocodInfoListTable().addItem(mokknrcdName + MessageManager.getMessage("yosnmysu.columnhead.moknamc", new Object[0]), "moknamC");
		getMocodInfoListTable().addItem(mokknrcdName + MessageManager.getMessage("yosnmysu.columnhead.moknamr", new Object[0]), "moknamR");
		getMocodInfoListTable().addItem(mokknrcdName + MessageManager.getMessage("yosnmysu.columnhead.moknamk", new Object[0]), "moknamK");
		// Widths are applied after the four columns exist, in the same order as COLSIZE_MOCOD.
		getMocodInfoListTable().setColumnWidth(COLSIZE_MOCOD);
	}

	protected Integer getKaikenen() {
		// Default year read from the logged-in user's environment, used both at start-up and by
		// clear.
		return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
	}

	protected String getSelectedKaisyocd() {
		return getConYosanTaikeiComPanel().getKaisyocd();
	}

	protected String getSelectedYsntkecd() {
		return getConYosanTaikeiComPanel().getYsntkecd();
	}

	protected Integer getInputedKaikenen() {
		return getKaikenenConSpinner().getYear();
	}

	protected Integer getLastYear(Integer year) {
		// Keeps null when no year is entered; otherwise, for example, 2024 gives 2023.
		if (year == null) {
			return null;
		}
		return year - 1;
	}

	protected boolean canMoveNext() {
		// Without changes the move is allowed at once; with changes, any answer other than yes
		// keeps the user on the current row.
		if (isChanged()) {
			int result = JOptionPane.showConfirmDialog(this,
					MessageManager.getMessage("yosnmysu.move.dialog.message", new Object[0]),
					MessageManager.getMessage("yosnmysu.move.dialog.title", new Object[0]),
					JOptionPane.YES_NO_OPTION);
			if (result != JOptionPane.YES_OPTION) {
				return false;
			}
		}

		return true;
	}

	protected boolean selectHMocodAt(int viewIndex) {
		// A negative index opens the bottom level: it queries with the bottom level's mokknrkn and
		// edits the first row returned, with no level path.
		if (viewIndex < 0) {
			getMocodInfoListTable().clear();
			YosnMysuRequest request = new YosnMysuRequest();
			PropertyUtil.copyProperty(request, getFindCondition());
			request.setMokknrkn(getFindCondition().getMokknrcdBottom().getCdkan01());
			setEditHMocod(getYosnMysuAppService().findHMocodList(request).get(0), true);
			return true;
		}
		// Recorded before the existence check, so a refused later move returns here.
		this.setBeforeSelectedRow(viewIndex);
		getMocodInfoListTable().setCListRowSelectionInterval(viewIndex);
		HMocod selectedHMocod = (HMocod) getMocodInfoListTable().getViewData(viewIndex);
		// 存在チェック
		if (!isExist(selectedHMocod.getMoktkicd())) {
			getMessageViewer().clear();
			MessageUtil.addErrorMessage(
					getMessageViewer(),
					this,
					MessageManager.getMessage("yosnmysu.msg.nodata", new Object[0]),
					new Object[0]);
			SwingUtil.showErrorInfoDialog(this);
			// A missing row is dropped from the table, then the method calls itself on the index
			// now in its place. For example, with 5 rows and row 4 gone, 4 rows remain and row 3
			// is tried. With row 2 gone, the old row 3 is now at index 2 and is tried.
			getMocodInfoListTable().removeViewData(viewIndex);
			// When no rows remain, the user is sent back to the condition tab with the edit tab
			// disabled.
			if (getMocodInfoListTable().getRowCount() == 0) {
				getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
				getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			} else if (viewIndex >= getMocodInfoListTable().getRowCount()) {
				selectHMocodAt(viewIndex - 1);
			} else {
				selectHMocodAt(viewIndex);
			}
			// Reports false even if a neighbouring row was then opened, so updateButtonAction
			// stops without offering the next row.
			return false;
		}
		setEditHMocod(selectedHMocod, false);
		return true;
	}

	protected void setEditHMocod(HMocod hmocod, boolean isBottom) {
		// The header labels are filled from the search-time condition, so they describe the search
		// even if the condition inputs have changed since.
		getKaisyocdLabel().setText(CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, getFindCondition().getKaisyocd()));
		getYsntkecdLabel().setText(HYsntkUtil.getYstnamR(
				getConYosanTaikeiComPanel().getKaisyocd(),
				getFindCondition().getYsntkecd(),
				KubunHojin.SETTEIKN_NO.getValue(),
				KubunCommon.SYSTEM_KK.getValue()));
		getKaikenenLabel().setText(HJDateUtil.convertNendoToFormattedString(getFindCondition().getKaikenen(), ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI)));
		// The target budget label combines the display name of the budget number with the kubun
		// name of the chosen kuraikn, which is empty when the value is blank or unknown.
		getTaisyoYosanLabel().setMessageWithParams("yosnmysu.label.yosantani", new Object[] {
				HJYosanNoUtil.convertDisplayName(getFindCondition().getTaisyoYosanNo()),
				getKubunName(KubunHojinCategory.KURAIKN, getFindCondition().getKuraikn())
		});

		if (!isBottom) {
			List<String> mocodStrList = new  ArrayList<String>();
			// The path takes every condition hmocod entry except the last two, then the opened
			// row. For example, with 4 entries it shows entries 0 and 1 and then the opened row.
			for (int i = 0; i < getFindCondition().getHmocodList().size() - 2; i++) {
				mocodStrList.add(getHMocodDisplayStr(getFindCondition().getHmocodList().get(i)));
			}
			mocodStrList.add(getHMocodDisplayStr(hmocod));
			int width = getMoklvlLabel().getSize().width;
			FontMetrics fm = getMoklvlLabel().getFontMetrics(getMoklvlLabel().getFont());
			String delimiter = StringUtil.getSpaceString(1)
					+ MessageManager.getMessage("yosnmysu.label.delimiter", new Object[0])
					+ StringUtil.getSpaceString(1);
			// The parts are joined with the delimiter message padded by one space on each side,
			// fitted to the label width using its font metrics.
			getMoklvlLabel().setText(HJStringUtil.stringsToDelimitedList(mocodStrList, delimiter, width, fm));
		} else {
			getMoklvlLabel().setText("");
		}

		getMoysnInfoListTablePanel().setMokknrcdName(getFindCondition().getMokknrcdBottom().getCodnamR());
		YosnMysuMoysnRequest request = new YosnMysuMoysnRequest();
		PropertyUtil.copyProperty(request, getFindCondition());
		// The opened row's level is added to this request's mocod list, so the budget rows are
		// narrowed to that code; for the bottom level nothing is added.
		List<FindMobunIdMocod> mocodList = request.getMocodList();
		if (!isBottom) {
			mocodList.add(new FindMobunIdMocod(
					getFindCondition().getMokknrcd(),
					hmocod.getMoktkicd()
			));
		}
		// The code number and mokknrkn always come from the bottom level, whichever level was
		// opened.
		request.setMokknrcd(getFindCondition().getMokknrcdBottom().getComp_id().getCodeNo());
		request.setMokknrkn(getFindCondition().getMokknrcdBottom().getCdkan01());
		// The flags tell the edit table whether a previous and a previous-year budget were chosen
		// in the search.
		getMoysnInfoListTablePanel().setMoysnResponseList(
				getYosnMysuAppService().findMosynResponseList(request),
				getFindCondition().getInputType(),
				getFindCondition().getKuraikn(),
				getFindCondition().getZenkaiYosanNo() != null,
				getFindCondition().getZennendoYosanNo() != null);
		// Enables and shows the edit tab, then switches the header panel to the selected-row
		// display.
		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
		getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
	}

	protected String getHMocodDisplayStr(HMocod hmocod) {
		StringBuilder sb = new StringBuilder();
		// Code, separator message, then short name, as one entry of the level path.
		sb.append(hmocod.getMoktkicd());
		sb.append(MessageManager.getMessage("yosnmysu.label.separator", new Object[0]));
		sb.append(hmocod.getMoknamR());
		return sb.toString();
	}

	protected boolean isExist(String moktkicd) {
		FindHMocodListRequest request = new FindHMocodListRequest();
		// Searches with the search-time condition plus the given code; any match counts as
		// existing.
		PropertyUtil.copyProperty(request, getFindCondition());
		request.setMoktkicd(moktkicd);
		return getYosnMysuAppService().findHMocodList(request).size() > 0;
	}

	protected String getKubunName(KubunCategory category, String value) {
		// An empty value or one the category does not contain gives an empty name instead of an
		// error.
		if (!StringUtil.isEmpty(value) && category.containsKubun(value)) {
			return category.getKubun(value).getName();
		}
		return "";
	}

	public boolean canAccessMenu() {
		// The menu is refused if any installed system entry equals SYSTEM_YS; an empty list allows
		// it.
		String[] installs = UserManager.get().getEnv().getStringArray(KubunCommon.UNYOU_ALL, "INSTALL");
		for (String install : installs) {
			if (KubunCommon.SYSTEM_YS.valueEquals(install)) {
				return false;
			}
		}
		return true;
	}

	public String getCannotAccessMessage() {
		// Message key shown when canAccessMenu refuses the menu.
		return "yosnmysu.msg.ysnsk";
	}
}
