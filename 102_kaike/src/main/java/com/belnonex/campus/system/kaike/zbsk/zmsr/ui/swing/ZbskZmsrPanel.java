/*
 * Builds a two-tab Swing search screen. The condition tab collects company, fiscal-year range,
 * category, item codes, department tree and level inputs, and the result tab shows what the search
 * returns. Every component is created lazily by its getter, and the constructor triggers the whole
 * tree through getBodyTabbedPane, so getters may read the values of other getters while they are
 * being built. Change listeners push the company and year inputs into the department tree and the
 * level combo. Find validates the inputs, maps the condition panel into a request by mapping
 * property names, calls the application service, fills the three result panels and enables the
 * result tab. Clear resets the inputs and disables that tab again.
 */
package com.belnonex.campus.system.kaike.zbsk.zmsr.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BeanListScrollPane;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnBumonTreeComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.zbsk.zmsr.app.ZbskZmsrAppService;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrRequest;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrResponse;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 検索条件タブと対象タブを持つパネルです。<br>
 */
public class ZbskZmsrPanel extends HojnExtractConPreservePanel implements
		StateVerifiable {

	private static final long serialVersionUID = 2176546838712157473L;

	/** 会計年度範囲(デフォルト) */
	private static final int KAIKENEN_RANGE_DEFAULT = 4;

	/**
	 * Holds the condition tab and the result tab; getTaisyPanel and getConditionPanel are switched
	 * on it by find and clear.
	 */
	private CTabbedPane bodyTabbedPane = null;

	private CPanel conditionPanel = null;

	private CPanel taisyPanel = null;

	private CPanel kaikeiBaseInfoConPanel = null;

	private CItemLabel kaisyocdConItemLabel = null;

	private HojnKaisyocdComComboBox hojnKaisyocdConComComboBox = null;

	private CItemLabel kaikenenConItemLabel = null;

	private YearSpinnerPanel kaikenenFromConSpinner = null;

	private YearSpinnerPanel kaikenenToConSpinner = null;

	private CLabel nendoFromConLabel = null;

	private CLabel nendoToConLabel = null;

	private CItemLabel skkjyncdConItemLabel = null;

	private CodeComboBox skkjyncdConComboBox = null;

	private CItemLabel anbunknConItemLabel = null;

	private ExclusiveButtonGroupPanel anbunknConGroupPanel = null;

	private KubunRadioButton anbunknBeforeConRadioButton = null;

	private KubunRadioButton anbunknAfterConRadioButton = null;

	private CPanel zmshInfoConPanel = null;

	private CItemLabel zmshbrcdConItemLabel = null;

	private CodeComboBox zmshbrcdConComboBox = null;

	private CItemLabel zaimshcdConItemLabel = null;

	private BeanListScrollPane<Code> zaimshcdConListScrollPane = null;

	private CPanel bumonInfoPanel = null;

	private HojnBumonTreeComPanel hojnBumonTreeComPanel = null;

	private CPanel zaimuInfoConBorderPanel = null;

	private CItemLabel hkzmshcdConItemLabel = null;

	private BeanListScrollPane<Code> hkzmshcdConListScrollPane = null;

	private CItemLabel bmnlvlknConItemLabel = null;

	private KubunComboBox bmnlvlConComboBox = null;

	private ZbskZmsrBmnlvlComboBox bumoncdComboBox = null;

	private CButton clearButton = null;

	private CButton findButton = null;

	private ZbskZmsrZmshBaseInfoPanel zbskZmsrZmshBaseInfoPanel = null;

	private ZbskZmsrZmshInfoTablePanel zbskZmsrZmshInfoTablePanel = null;

	private ZbskZmsrGraphChartInfoPanel zbskZmsrGraphChartInfoPanel = null;

	/**
	 * The request built by the last search that passed validation; the result panels are repainted
	 * from it together with the response.
	 */
	private ZbskZmsrRequest request = null;

	/**
	 * The last service result; null means the last search found nothing.
	 */
	private ZbskZmsrResponse response = null;

	/**
	 * デフォルトコンストラクタ
	 */
	public ZbskZmsrPanel() {
		// The superclass is constructed before initialize runs, so the inherited panel state
		// exists before any child component is added.
		super();
		initialize();
	}

	/**
	 * ユーザ定義の初期化（デフォルト生成）
	 */
	protected void initialize() {
		setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
				HJConst.MAINPANEL_HEIGHT.getIntValue()));
		// This single call builds every child through the lazy getters, including the result
		// panels on the second tab.
		add(getBodyTabbedPane());
	}

	/**
	 * This method initializes bodyTabbedPane
	 *
	 * @return CTabbedPane
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setLocation(new Point(HJConst.LOCATION_X
					.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
			bodyTabbedPane.setSize(new Dimension(
					HJConst.SPRITPANE_WIDTH.getIntValue(),
					HJConst.MAINPANEL_HEIGHT.getIntValue()));
			// The tab titles are passed as message keys, not as display text.
			bodyTabbedPane
					.addTab("zbskzmsr.tabtitle.findcondition", getConditionPanel());
			bodyTabbedPane.addTab("zbskzmsr.tabtitle.zaimshinfo",
					getTaisyPanel());
			// The result tab starts disabled and is enabled only by a successful findButtonAction;
			// clear disables it again.
			bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * This method initializes conditionPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			// The sub-panels use absolute bounds, so the order of adding decides only the z-order,
			// not the layout.
			conditionPanel.add(getKaikeiBaseInfoConPanel());
			conditionPanel.add(getZmshInfoConPanel());
			conditionPanel.add(getBumonInfoPanel());
			conditionPanel.add(getZaimuInfoConBorderPanel());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getFindButton());
		}
		return conditionPanel;
	}

	/**
	 * This method initializes kaikeiBaseInfoConPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getKaikeiBaseInfoConPanel() {
		if (kaikeiBaseInfoConPanel == null) {
			kaikeiBaseInfoConPanel = new CPanel();
			kaikeiBaseInfoConPanel.setTitleLetterMessage("zbskzmsr.ptitle.kaikbaseInfo");
			kaikeiBaseInfoConPanel.setBounds(new Rectangle(9, 6,
					HJConst.PANEL_WIDTH_13.getIntValue(), 241));
			kaikeiBaseInfoConPanel.add(getkaisyocdConItemLabel());
			kaikeiBaseInfoConPanel.add(getHojnKaisyocdConComComboBox());
			kaikeiBaseInfoConPanel.add(getKaikenenConItemLabel());
			kaikeiBaseInfoConPanel.add(getKaikenenFromConSpinner());
			kaikeiBaseInfoConPanel.add(getNendoFromConLabel());
			kaikeiBaseInfoConPanel.add(getSkkjyncdConItemLabel());
			kaikeiBaseInfoConPanel.add(getKaikenenToConSpinner());
			kaikeiBaseInfoConPanel.add(getNendoToConLabel());
			kaikeiBaseInfoConPanel.add(getSkkjyncdConComboBox());
			kaikeiBaseInfoConPanel.add(getAnbunknConItemLabel());
			kaikeiBaseInfoConPanel.add(getAnbunGroupPanel());
		}
		return kaikeiBaseInfoConPanel;
	}

	/**
	 * This method initializes kaisyocdConItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getkaisyocdConItemLabel() {
		if (kaisyocdConItemLabel == null) {
			kaisyocdConItemLabel = new CItemLabel();
			kaisyocdConItemLabel.setMessage("zbskzmsr.ilabel.kaisyo");
			kaisyocdConItemLabel.setLocation(new Point(6, 15));
		}
		return kaisyocdConItemLabel;
	}

	/**
	 * This method initializes hojnKaisyocdConComComboBox
	 *
	 * @return HojnKaisyocdComComboBox
	 */
	protected HojnKaisyocdComComboBox getHojnKaisyocdConComComboBox() {
		if (hojnKaisyocdConComComboBox == null) {
			// The company combo is built for the value KubunCommon.SYSTEM_KK, the same value later
			// passed to the department tree build.
			hojnKaisyocdConComComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
			hojnKaisyocdConComComboBox.setLocation(new Point(93, 15));
			hojnKaisyocdConComComboBox.setInputRequired(true);
			// The component name is the label's message, so validation errors name the field the
			// way the label shows it.
			hojnKaisyocdConComComboBox.setName(getkaisyocdConItemLabel()
					.getMessage());
			// SwingUtil.mappingComponentsToRequest copies the selected company into the request
			// property named here.
			hojnKaisyocdConComComboBox.setMappingPropertyName("kaisyocd");
			// Each company change is forwarded to the department level combo and the department
			// tree so they follow the current company.
			hojnKaisyocdConComComboBox.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					hojnKaisyocdChangedAction();
				}
			});
		}
		return hojnKaisyocdConComComboBox;
	}

	/**
	 * This method initializes kaikenenConItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getKaikenenConItemLabel() {
		if (kaikenenConItemLabel == null) {
			kaikenenConItemLabel = new CItemLabel();
			kaikenenConItemLabel.setMessage("zbskzmsr.ilabel.kaikenen");
			kaikenenConItemLabel.setLocation(new Point(6, 42));
		}
		return kaikenenConItemLabel;
	}

	/**
	 * This method initializes kaikenenFromConSpinner
	 *
	 * @return YearSpinnerPanel
	 */
	protected YearSpinnerPanel getKaikenenFromConSpinner() {
		if (kaikenenFromConSpinner == null) {
			kaikenenFromConSpinner = new YearSpinnerPanel();
			kaikenenFromConSpinner.setName(MessageManager.getMessage("zbskzmsr.ilabel.kaikenenfrom"));
			kaikenenFromConSpinner.setLocation(new Point(93, 42));
			kaikenenFromConSpinner.setMappingPropertyName("kaikenenFrom");
			kaikenenFromConSpinner.setInputRequired(true);
			// Both year spinners take their era from the operational accounting environment, so
			// they show years in the same era.
			kaikenenFromConSpinner.setEraType(ExtendDateUtil
					.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
			// The From year starts KAIKENEN_RANGE_DEFAULT years before the operational year. For
			// example, an operational year of 10 gives From 6 and To 10, a default range of five
			// years.
			kaikenenFromConSpinner.setYear(getUnyouKaikenen() - KAIKENEN_RANGE_DEFAULT);
			// The spinner arrows fire this listener, but typed text may not, so the focus-lost
			// listener below forwards typed years as well.
			kaikenenFromConSpinner.addSpinnerChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					kaikenenFromSpinnerChangedAction();
				}
			});
			kaikenenFromConSpinner.getTextField().addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					kaikenenFromSpinnerChangedAction();
				}
			});
		}
		return kaikenenFromConSpinner;
	}

	/**
	 * This method initializes nendoFromConLabel
	 *
	 * @return CLabel
	 */
	protected CLabel getNendoFromConLabel() {
		if (nendoFromConLabel == null) {
			nendoFromConLabel = new CLabel();
			nendoFromConLabel.setMessage("zbskzmsr.label.kaikenenfrom");
			nendoFromConLabel.setBounds(new Rectangle(146, 42, 60, 21));
		}
		return nendoFromConLabel;
	}

	/**
	 * This method initializes kaikenenToConSpinner
	 *
	 * @return YearSpinnerPanel
	 */
	protected YearSpinnerPanel getKaikenenToConSpinner() {
		if (kaikenenToConSpinner == null) {
			kaikenenToConSpinner = new YearSpinnerPanel();
			kaikenenToConSpinner.setName(MessageManager.getMessage("zbskzmsr.ilabel.kaikenento"));
			kaikenenToConSpinner.setLocation(new Point(93, 69));
			kaikenenToConSpinner.setMappingPropertyName("kaikenenTo");
			kaikenenToConSpinner.setInputRequired(true);
			kaikenenToConSpinner.setEraType(ExtendDateUtil
					.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
			// The To year defaults to the operational year itself, so the default range ends at
			// the current operational year.
			kaikenenToConSpinner.setYear(getUnyouKaikenen());
			// The To year goes to both the level combo and the tree, while the From year feeds
			// only the tree.
			kaikenenToConSpinner.addSpinnerChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					kaikenenToSpinnerChangedAction();
				}
			});
			kaikenenToConSpinner.getTextField().addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					kaikenenToSpinnerChangedAction();
				}
			});
		}
		return kaikenenToConSpinner;
	}

	/**
	 * This method initializes nendoToConLabel
	 *
	 * @return CLabel
	 */
	protected CLabel getNendoToConLabel() {
		if (nendoToConLabel == null) {
			nendoToConLabel = new CLabel();
			nendoToConLabel.setMessage("zbskzmsr.label.kaikenento");
			nendoToConLabel.setBounds(new Rectangle(146, 69, 60, 21));
		}
		return nendoToConLabel;
	}

	/**
	 * This method initializes skkjyncdConItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getSkkjyncdConItemLabel() {
		if (skkjyncdConItemLabel == null) {
			skkjyncdConItemLabel = new CItemLabel();
			skkjyncdConItemLabel.setMessage("zbskzmsr.ilabel.skkjyn");
			skkjyncdConItemLabel.setLocation(new Point(6, 96));
		}
		return skkjyncdConItemLabel;
	}

	/**
	 * This method initializes skkjyncdConComboBox
	 *
	 * @return CodeComboBox
	 */
	protected CodeComboBox getSkkjyncdConComboBox() {
		if (skkjyncdConComboBox == null) {
			skkjyncdConComboBox = new CodeComboBox();
			skkjyncdConComboBox.setBounds(new Rectangle(93, 96,
					HJConst.COMBO_WIDTH_3.getIntValue(), 21));
			// The empty first item lets the user leave this condition unset; the combo is not
			// marked as input required.
			skkjyncdConComboBox.setDisplayFirstEmptyItem(true);
			skkjyncdConComboBox.setCodeCategory(KubunHojin.CODE_SKKJYN);
			skkjyncdConComboBox.setName(getSkkjyncdConItemLabel().getMessage());
			skkjyncdConComboBox.setMappingPropertyName("skkjyncd");
		}
		return skkjyncdConComboBox;
	}

	/**
	 * This method initializes anbunknConItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getAnbunknConItemLabel() {
		if (anbunknConItemLabel == null) {
			anbunknConItemLabel = new CItemLabel();
			anbunknConItemLabel.setMessage("zbskzmsr.ilabel.anbun");
			anbunknConItemLabel.setLocation(new Point(6, 123));
		}
		return anbunknConItemLabel;
	}

	/**
	 * This method initializes anbunknConGroupPanel
	 *
	 * @return ExclusiveButtonGroupPanel
	 */
	protected ExclusiveButtonGroupPanel getAnbunGroupPanel() {
		if (anbunknConGroupPanel == null) {
			anbunknConGroupPanel = new ExclusiveButtonGroupPanel();
			anbunknConGroupPanel.setBounds(new Rectangle(93, 123, 201, 21));
			anbunknConGroupPanel.setBorder(BorderFactory.createLineBorder(
					Color.gray, 1));
			anbunknConGroupPanel.add(getAnbunknBeforeConRadioButton());
			anbunknConGroupPanel.add(getAnbunknAfterConRadioButton());
			// The selected radio button's kubun value is mapped into the request property named
			// here.
			anbunknConGroupPanel.setMappingPropertyName("anbunkn");
			anbunknConGroupPanel.setName(getAnbunknConItemLabel().getMessage());
			// The After button is registered as the group's default and also selected now, so the
			// panel starts in the same state that a reset would produce.
			anbunknConGroupPanel
					.setDefaultSelectedButton(getAnbunknAfterConRadioButton());
			getAnbunknAfterConRadioButton().setSelected(true);
		}
		return anbunknConGroupPanel;
	}

	/**
	 * This method initializes anbunknBeforeConRadioButton
	 * 
	 * @return KubunRadioButton
	 */
	protected KubunRadioButton getAnbunknBeforeConRadioButton() {
		if (anbunknBeforeConRadioButton == null) {
			anbunknBeforeConRadioButton = new KubunRadioButton();
			anbunknBeforeConRadioButton.setBounds(new Rectangle(
					HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			// Each radio button carries its own kubun value, which the group panel reports as the
			// selection.
			anbunknBeforeConRadioButton.setKubun(KubunHojin.ANBUNKN_MAE);
		}
		return anbunknBeforeConRadioButton;
	}

	/**
	 * This method initializes anbunknAfterConRadioButton
	 * 
	 * @return KubunRadioButton
	 */
	protected KubunRadioButton getAnbunknAfterConRadioButton() {
		if (anbunknAfterConRadioButton == null) {
			anbunknAfterConRadioButton = new KubunRadioButton();
			anbunknAfterConRadioButton.setBounds(new Rectangle(
					HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			anbunknAfterConRadioButton.setKubun(KubunHojin.ANBUNKN_ATO);
		}
		return anbunknAfterConRadioButton;
	}

	/**
	 * This method initializes zmshInfoConPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getZmshInfoConPanel() {
		if (zmshInfoConPanel == null) {
			zmshInfoConPanel = new CPanel();
			zmshInfoConPanel.setTitleLetterMessage("zbskzmsr.tabtitle.zaimshinfo");
			zmshInfoConPanel.setBounds(new Rectangle(319, 6,
					HJConst.PANEL_WIDTH_13.getIntValue(), 241));
			zmshInfoConPanel.add(getZmshbrcdConItemLabel());
			zmshInfoConPanel.add(getZmshbrcdConComboBox());
			zmshInfoConPanel.add(getZaimshcdConItemLabel());
			zmshInfoConPanel.add(getZaimshcdConListScrollPane());
		}
		return zmshInfoConPanel;
	}

	/**
	 * This method initializes zmshbrcdConItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getZmshbrcdConItemLabel() {
		if (zmshbrcdConItemLabel == null) {
			zmshbrcdConItemLabel = new CItemLabel();
			zmshbrcdConItemLabel.setMessage("zbskzmsr.label.zmshbrkn");
			zmshbrcdConItemLabel.setLocation(new Point(6, 15));
		}
		return zmshbrcdConItemLabel;
	}

	/**
	 * This method initializes zmshbrcdConComboBox
	 *
	 * @return CodeComboBox
	 */
	protected CodeComboBox getZmshbrcdConComboBox() {
		if (zmshbrcdConComboBox == null) {
			zmshbrcdConComboBox = new CodeComboBox();
			zmshbrcdConComboBox.setBounds(new Rectangle(93, 15,
					HJConst.COMBO_WIDTH_3.getIntValue(), 21));
			// With the empty first item selected, createZaimshcds treats the category as unset and
			// lists every item code.
			zmshbrcdConComboBox.setDisplayFirstEmptyItem(true);
			zmshbrcdConComboBox.setCodeCategory(KubunKaike.CODE_ZMSHBR);
			zmshbrcdConComboBox.setName(getZmshbrcdConItemLabel().getMessage());
			zmshbrcdConComboBox.setMappingPropertyName("zmshbrcd");
			// Changing the category rebuilds the item list below, which discards any codes already
			// selected there.
			zmshbrcdConComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					zmshbrcdStateChangeAction();
				}
			});
		}
		return zmshbrcdConComboBox;
	}

	/**
	 * This method initializes zaimshcdConItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getZaimshcdConItemLabel() {
		if (zaimshcdConItemLabel == null) {
			zaimshcdConItemLabel = new CItemLabel();
			zaimshcdConItemLabel.setMessage("zbskzmsr.ilabel.zaimsh");
			zaimshcdConItemLabel.setLocation(new Point(6, 42));
		}
		return zaimshcdConItemLabel;
	}

	/**
	 * This method initializes zaimshcdConListScrollPane
	 *
	 * @return BeanListScrollPane
	 */
	protected BeanListScrollPane<Code> getZaimshcdConListScrollPane() {
		if (zaimshcdConListScrollPane == null) {
			zaimshcdConListScrollPane = new BeanListScrollPane<Code>();
			zaimshcdConListScrollPane.setBounds(new Rectangle(93, 42, 201, 79));
			zaimshcdConListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			zaimshcdConListScrollPane.setName(getZaimshcdConItemLabel().getMessage());
			// The initial contents come from the category combo created above, so this list
			// depends on that combo already existing.
			zaimshcdConListScrollPane.setListData(createZaimshcds());
			zaimshcdConListScrollPane.setMappingPropertyName("zaimshcdList");
			// Each selected Code is mapped to the request by its comp_id.codeNo, so the request
			// list holds code numbers, not Code objects.
			zaimshcdConListScrollPane.setMappingToItemPropertyName("comp_id.codeNo");
			// Items are shown by codnamC here, while the second-half list uses codnamR.
			zaimshcdConListScrollPane.setPropertyNameForDisplay("codnamC");
		}
		return zaimshcdConListScrollPane;
	}

	/**
	 * This method initializes bumonInfoPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getBumonInfoPanel() {
		if (bumonInfoPanel == null) {
			bumonInfoPanel = new CPanel();
			bumonInfoPanel.setTitleLetterMessage("zbskzmsr.label.bumoninfo");
			bumonInfoPanel.setBounds(new Rectangle(629, 6,
					HJConst.PANEL_WIDTH_13.getIntValue(), 241));
			bumonInfoPanel.add(getHojnBumonTreeComPanel());
		}
		return bumonInfoPanel;
	}

	/**
	 * This method initializes hojnBumonTreeComPanel
	 *
	 * @return HojnBumonTreeComPanel
	 */
	protected HojnBumonTreeComPanel getHojnBumonTreeComPanel() {
		if (hojnBumonTreeComPanel == null) {
			hojnBumonTreeComPanel = new HojnBumonTreeComPanel();
			hojnBumonTreeComPanel.setLocation(new Point(6, 15));
			// The tree is input-required, so the search fails validation until a department is
			// chosen.
			hojnBumonTreeComPanel.setInputRequired(true);
			hojnBumonTreeComPanel.setName(getBumonInfoPanel().getTitleLetterMessage());
			// The tree is built from the company and year spinners as they are at construction
			// time; later changes reach it only through the change actions below.
			hojnBumonTreeComPanel.build(getSelectedKaisyocd(),
					getInputedKaikenenFrom(), getInputedKaikenenTo(),
					KubunCommon.UNYOU_KAIKEI.getValue(),
					KubunCommon.SYSTEM_KK.getValue());
		}
		return hojnBumonTreeComPanel;
	}

	/**
	 * This method initializes zaimuInfoConBorderPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getZaimuInfoConBorderPanel() {
		if (zaimuInfoConBorderPanel == null) {
			zaimuInfoConBorderPanel = new CPanel();
			zaimuInfoConBorderPanel.setTitleLetterMessage("zbskzmsr.ptitle.hkzmshInfo");
			// This panel spans the full width below the three upper panels, which start at x 9,
			// 319 and 629.
			zaimuInfoConBorderPanel.setBounds(new Rectangle(9, 249, 924, 103));
			zaimuInfoConBorderPanel.add(getHkzmshcdConItemLabel());
			zaimuInfoConBorderPanel.add(getHkzmshcdConListScrollPane());
			zaimuInfoConBorderPanel.add(getBmnlvlknConItemLabel());
			zaimuInfoConBorderPanel.add(getBmnlvlConComboBox());
			// Getting this combo forces its construction, which reads the company combo, the To
			// spinner and the level combo, so those must already be buildable at this point.
			zaimuInfoConBorderPanel.add(getZbskZmsrBmnlvlComboBox());
		}
		return zaimuInfoConBorderPanel;
	}

	/**
	 * This method initializes hkzmshcdConItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getHkzmshcdConItemLabel() {
		if (hkzmshcdConItemLabel == null) {
			hkzmshcdConItemLabel = new CItemLabel();
			hkzmshcdConItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
			hkzmshcdConItemLabel.setMessage("zbskzmsr.ilabel.hkzmsh");
		}
		return hkzmshcdConItemLabel;
	}

	/**
	 * This method initializes hkzmshcdConListScrollPane
	 *
	 * @return BeanListScrollPane
	 */
	protected BeanListScrollPane<Code> getHkzmshcdConListScrollPane() {
		if (hkzmshcdConListScrollPane == null) {
			hkzmshcdConListScrollPane = new BeanListScrollPane<Code>();
			hkzmshcdConListScrollPane.setBounds(new Rectangle(93, 15, 201, 78));
			hkzmshcdConListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			hkzmshcdConListScrollPane.setName(getHkzmshcdConItemLabel().getMessage());
			hkzmshcdConListScrollPane.setMappingPropertyName("hkzmshcdList");
			hkzmshcdConListScrollPane.setMappingToItemPropertyName("comp_id.codeNo");
			hkzmshcdConListScrollPane.setPropertyNameForDisplay("codnamR");
			// The list is filled from the CODE_HKZMSH code list, with the same true flag that
			// createZaimshcds passes to CodeUtil.getCodeList.
			hkzmshcdConListScrollPane.setListData(CodeUtil.getCodeList(KubunKaike.CODE_HKZMSH, true).toArray());
			// Selecting or clearing items here decides whether the level widgets are shown and
			// required.
			hkzmshcdConListScrollPane.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					hkzmshcdConListScrollPaneStateChangeAction();
				}
			});
			// The field is already assigned at this point, so the call back into this getter from
			// resetBmnlvlknVisible returns the list instead of recursing. It hides the level
			// widgets while nothing is selected.
			resetBmnlvlknVisible();
		}
		return hkzmshcdConListScrollPane;
	}

	/**
	 * This method initializes bmnlvlknConItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getBmnlvlknConItemLabel() {
		if (bmnlvlknConItemLabel == null) {
			bmnlvlknConItemLabel = new CItemLabel();
			bmnlvlknConItemLabel.setMessage("zbskzmsr.ilabel.bumonlvl");
			bmnlvlknConItemLabel.setBounds(new Rectangle(316, 15, 81, 21));
		}
		return bmnlvlknConItemLabel;
	}

	/**
	 * This method initializes bmnlvlConComboBox
	 *
	 * @return KubunComboBox
	 */
	protected KubunComboBox getBmnlvlConComboBox() {
		if (bmnlvlConComboBox == null) {
			bmnlvlConComboBox = new KubunComboBox();
			bmnlvlConComboBox.setBounds(new Rectangle(403, 15, 201, 21));
			// The choices come from the BMNLVLKN kubun category, and the selected value is passed
			// on to the department level combo.
			bmnlvlConComboBox.setKubunCategory(KubunHojinCategory.BMNLVLKN);
			bmnlvlConComboBox.setName("zbskzmsr.ilabel.bumonlvlkn");
			bmnlvlConComboBox.setMappingPropertyName("bmnlvlkn");
			// Each level change is forwarded to the department combo so its entries match the
			// chosen level.
			bmnlvlConComboBox.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					bmnlvlknComboBoxStateChageAction();
				}
			});
		}
		return bmnlvlConComboBox;
	}

	/**
	 * This method initializes bumoncdComboBox
	 *
	 * @return ZbskZmsrBmnlvlComboBox
	 */
	protected ZbskZmsrBmnlvlComboBox getZbskZmsrBmnlvlComboBox() {
		if (bumoncdComboBox == null) {
			// The combo is seeded with the selected company's code number, the To year and the
			// current level value, all read from components that are built on demand if they do
			// not exist yet.
			bumoncdComboBox = new ZbskZmsrBmnlvlComboBox(getHojnKaisyocdConComComboBox().getSelectedCode().getComp_id().getCodeNo(), getKaikenenToConSpinner().getYear(), getBmnlvlConComboBox().getSelectedKubun().getValue());
			// The department combo shares the level label's message as its name, so its validation
			// errors appear under that label.
			bumoncdComboBox.setName(getBmnlvlknConItemLabel().getMessage());
		}
		return bumoncdComboBox;
	}

	/**
	 * This method initializes clearButton
	 *
	 * @return CButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue());
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			// Clear resets the whole screen through clear, not just the condition fields.
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * This method initializes findButton
	 *
	 * @return CButton
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(
					HJConst.CONBUTTON_X.getIntValue(),
					HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			// Find runs the whole validate, search and display sequence in findButtonAction.
			findButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					findButtonAction();
				}
			});
		}
		return findButton;
	}

	protected CPanel getTaisyPanel() {
		if (taisyPanel == null) {
			taisyPanel = new CPanel();
			taisyPanel.setBevelBorder(true);
			// The three result panels are stacked at y 6, 107 and 425 and are repainted together
			// after each successful search.
			taisyPanel.add(getZbskZmsrZmshBaseInfoPanel());
			taisyPanel.add(getZbskZmsrZmshInfoTablePanel());
			taisyPanel.add(getZbskZmsrGraphChartInfoPanel());
		}
		return taisyPanel;
	}

	protected ZbskZmsrZmshBaseInfoPanel getZbskZmsrZmshBaseInfoPanel() {
		if (zbskZmsrZmshBaseInfoPanel == null) {
			zbskZmsrZmshBaseInfoPanel = new ZbskZmsrZmshBaseInfoPanel();
			zbskZmsrZmshBaseInfoPanel.setLocation(new Point(9, 6));
		}
		return zbskZmsrZmshBaseInfoPanel;
	}

	protected ZbskZmsrZmshInfoTablePanel getZbskZmsrZmshInfoTablePanel() {
		if (zbskZmsrZmshInfoTablePanel == null) {
			zbskZmsrZmshInfoTablePanel = new ZbskZmsrZmshInfoTablePanel();
			zbskZmsrZmshInfoTablePanel.setLocation(new Point(9, 107));
		}
		return zbskZmsrZmshInfoTablePanel;
	}

	protected ZbskZmsrGraphChartInfoPanel getZbskZmsrGraphChartInfoPanel() {
		if (zbskZmsrGraphChartInfoPanel == null) {
			// This panel receives the enclosing screen itself, unlike the other two result panels.
			zbskZmsrGraphChartInfoPanel = new ZbskZmsrGraphChartInfoPanel(
					this);
			zbskZmsrGraphChartInfoPanel.setLocation(new Point(9, 425));
		}
		return zbskZmsrGraphChartInfoPanel;
	}

	protected ZbskZmsrRequest getRequest() {
		return request;
	}

	protected void setRequest(ZbskZmsrRequest request) {
		this.request = request;
	}

	protected ZbskZmsrResponse getResponse() {
		return response;
	}

	protected void setResponse(ZbskZmsrResponse response) {
		this.response = response;
	}

	protected void resetBmnlvlknVisible() {
		// The level label, the level combo and the department combo are visible only while at
		// least one item is selected in the second-half list.
		boolean isVisible = getHkzmshcdConListScrollPane().isInputed();
		getBmnlvlknConItemLabel().setVisible(isVisible);
		getBmnlvlConComboBox().setVisible(isVisible);
		getZbskZmsrBmnlvlComboBox().setVisible(isVisible);
	}

	protected void hojnKaisyocdChangedAction() {
		// The company code is read once and sent to both dependants so they receive the same
		// value.
		String kaisyocd = getSelectedKaisyocd();
		getZbskZmsrBmnlvlComboBox().setKaisyocd(kaisyocd);
		getHojnBumonTreeComPanel().setKaisyocd(kaisyocd);
	}

	protected void kaikenenFromSpinnerChangedAction() {
		// Only the tree uses the From year; the department combo depends on the To year alone.
		getHojnBumonTreeComPanel().setKaikenenFrom(getInputedKaikenenFrom());
	}

	protected void kaikenenToSpinnerChangedAction() {
		// The To year is sent both to the department combo and to the tree's upper bound.
		Integer kaikenen = getInputedKaikenenTo();
		getZbskZmsrBmnlvlComboBox().setKaikenen(kaikenen);
		getHojnBumonTreeComPanel().setKaikenenTo(kaikenen);
	}

	protected void zmshbrcdStateChangeAction() {
		// The item list is replaced with the codes that match the new category.
		getZaimshcdConListScrollPane().setListData(createZaimshcds());
	}

	protected Code[] createZaimshcds() {
		// Reads the code number of the selected category; this runs during construction, when the
		// empty first item is selected.
		String zmshbrcd = getZmshbrcdConComboBox().getSelectedCode().getComp_id().getCodeNo();
		List<Code> zaimshcdList = new ArrayList<Code>();
		for (Code code : CodeUtil.getCodeList(KubunKaike.CODE_ZAIMSH, true)) {
			// An empty category keeps every code; otherwise only codes whose getCdkan01 equals the
			// category are kept. For example, category A keeps the codes with cdkan01 A and drops
			// all others.
			if (StringUtil.isEmpty(zmshbrcd) || zmshbrcd.equals(code.getCdkan01())) {
				zaimshcdList.add(code);
			}
		}
		// Returns a typed array, which setListData takes as the list contents; an empty match
		// gives a zero-length array.
		return zaimshcdList.toArray(new Code[zaimshcdList.size()]);
	}

	protected void hkzmshcdConListScrollPaneStateChangeAction() {
		resetBmnlvlknVisible();
		// The level widgets become required exactly when they are visible, so hidden widgets never
		// block validation.
		getBmnlvlConComboBox().setInputRequired(getHkzmshcdConListScrollPane().isInputed());
		getZbskZmsrBmnlvlComboBox().setInputRequired(getHkzmshcdConListScrollPane().isInputed());
	}

	protected void bmnlvlknComboBoxStateChageAction() {
		// Passes the raw kubun value of the newly chosen level to the department combo.
		getZbskZmsrBmnlvlComboBox().setBmnlvlkn(getBmnlvlConComboBox().getSelectedKubun().getValue());
	}

	/**
	 * 「検索」ボタン押下時の処理を行う。
	 */
	protected void findButtonAction() {

		// 画面の入力制御エラーをメッセージ情報から消去します。
		getMessageViewer().clear();
		// 【検証】画面の入力制御をチェックします。
		if (!verify(getMessageViewer())) {
			// On a validation error no request is built and the service is not called; the errors
			// gathered in the message viewer are shown instead.
			showErrorDialog();
			return;
		}

		// リクエストBeanを作成する。
		setRequest(zbskZmsrMappingToRequest(new ZbskZmsrRequest()));

		// 検索結果を取得する。
		ZbskZmsrAppService service = (ZbskZmsrAppService) ApplicationServiceRegistry
				.getServiceObject(ZbskZmsrAppService.class);
		// The service is looked up in the registry on every search, and its result replaces the
		// previous response even when it is null.
		setResponse(service.findZbskZmsr(getRequest()));

		// 「対象」タブ中身を再表示させる。
		if (getResponse() == null) {
			// With no result the tabs are left as they were, so a result tab enabled by an earlier
			// search still shows that search's data.
			SwingUtil.showNoSearchResultDialog(this);
			return;
		} else {
			// All three panels are repainted from the same request and response pair, so they
			// always show the same search.
			getZbskZmsrZmshBaseInfoPanel().paintZmshBaseInfo(getRequest());
			getZbskZmsrZmshInfoTablePanel().repaintZmshInfoTable(getResponse(), getRequest());
			getZbskZmsrGraphChartInfoPanel().repaintGraphChartInfo(getRequest(), getResponse());

			// 「対象」タブを活性化し、自動的に該当タブをフォーカスする。
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
			// Selecting the result tab happens after enabling it, because a disabled tab is not
			// selected.
			getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
		}
	}

	/**
	 * 入力検証を行う。<br>
	 * <pre>
	 * 入力検証は、以下の順で行われる。
	 * 　01. EFgl共通・タグよる入力制御　チェック
	 * 　02. カスタマイズコーディング実装内容による　チェック
	 * </pre>
	 * @param messageViewer
	 * @return 検証エラーがあるかどうか（true：エラーなし、false:エラーあり。）
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The state checks on the condition panel run first; the year-range check runs only when
		// they pass, so at most one kind of error is reported per attempt.
		boolean result = true;

		//タグによる入力制御チェック
		result = SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });

		// Skipping the custom check after a tag error avoids comparing years that may be missing
		// or invalid.
		if (result) {
			//カスタマイズコーディング実装内容によるチェック
			result = checkKaikenenFromToRange();
		}
		return result;
	}

	/**
	 * 入力された会計年度範囲に矛盾が無いかどうかをチェックします。<br>
	 *
	 * <pre>
	 * 　以下の条件内容を行う。
	 * 　会計年度From ＞ 会計年度Toとなるとき、エラーとする。
	 *
	 * </pre>
	 * @return エラーなし：true、エラーあり：false
	 */
	protected boolean checkKaikenenFromToRange() {
		// Compares the spinner years directly; equal years pass, so a one-year range is allowed.
		// For example, From 8 and To 6 fail, while From 6 and To 6 pass.
		if (getKaikenenFromConSpinner().getYear().intValue()
				> getKaikenenToConSpinner().getYear().intValue()) {
			// The error is attached to the From spinner and names both spinners, using their
			// display names from MessageManager.
			addErrorMessage(getKaikenenFromConSpinner(), "zbskzmsr.errormsg.rangeerror",
					new Object[]{
							getKaikenenFromConSpinner().getName(),
							getKaikenenToConSpinner().getName()
			});
			return false;
		} else {
			return true;
		}
	}


	protected void showErrorDialog() {
		// Shows the errors already collected in the message viewer; it adds no messages of its
		// own.
		SwingUtil.showErrorInfoDialog(this);
	}
	/**
	 * 画面のコンポーネントからリクエストBeanに設定します。
	 *
	 * @param request リクエストBean
	 * @return リクエストBean
	 */
	protected ZbskZmsrRequest zbskZmsrMappingToRequest(ZbskZmsrRequest request) {
			// Only the components directly inside the condition panel are passed, and each is
			// mapped by its own mapping property name into the given request.
			return (ZbskZmsrRequest) SwingUtil
					.mappingComponentsToRequest(request, getConditionPanel().getComponents());
    }

	protected String getSelectedKaisyocd() {
		// Chains through the selected Code to its code number; it is used both at construction
		// time and on every company change.
		return getHojnKaisyocdConComComboBox().getSelectedCode().getComp_id().getCodeNo();
	}

	protected Integer getInputedKaikenenFrom() {
		 return getKaikenenFromConSpinner().getYear();
	}

	protected Integer getInputedKaikenenTo() {
		 return getKaikenenToConSpinner().getYear();
	}

	protected Integer getUnyouKaikenen() {
		// Reads the operational fiscal year from the current user's environment under the key
		// kaikenen; clear repeats the same lookup.
		return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
	}

	/**
	 * クリア処理を行います。<br>
	 *
	 * <pre>
	 * 　・メッセージ情報テーブル（共通）を初期化します。
	 * ・super.clear()を呼びだして、共通処理を通ります。
	 * ・運用会計年度からデフォルトの範囲を設定する。
	 * ・画面の表示タブを「検索条件」タブに戻します。
	 * ・画面「対象」タブを非活性化にします。
	 */
	public void clear() {
		// Old validation messages are removed first, so the next search starts with an empty
		// message viewer.
		getMessageViewer().clear();
		// The superclass reset runs before the years are set, so the default year range below is
		// what remains afterwards.
		super.clear();
		int propnendo = UserManager.get().getEnv()
				.getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
		// To becomes the operational year and From the same year minus KAIKENEN_RANGE_DEFAULT,
		// matching the defaults set at construction.
		getKaikenenToConSpinner().setYear(propnendo);
		getKaikenenFromConSpinner().setYear(propnendo - KAIKENEN_RANGE_DEFAULT);
		//元画面のタブを選択し、「対象」タブを選択不可にして、初期表示状態に戻す
		getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		// The result tab is disabled only after the condition tab has been selected, so the
		// disabled tab is never the one showing.
		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
	}

	//入力内容を保持するために、XMLファイルへのエクスポート・インポートの実装ここから
	protected Object getFindRequest() {
		// Each export starts from a fresh, empty request object.
		return new ZbskZmsrRequest();
	}

	protected CTabbedPane getTaisyoTabbedPane() {
		// The search results are held in the body pane, so the superclass is handed that tab pane.
		return getBodyTabbedPane();
	}

	protected Serializable setMappingPanelToXml(Serializable request) {
		// The mapping writes into the given request; its return value is discarded and the
		// argument itself is returned for export.
		zbskZmsrMappingToRequest((ZbskZmsrRequest) request);
		return request;
	}

	protected void setMappingPanelFromXml(Serializable request) {
		// Import writes the saved values back into the condition panel's components, the reverse
		// of the export mapping.
		SwingUtil.mappingComponentsFromResponse(request,
				new Component[] { getConditionPanel() });
	}
	//入力内容を保持するために、XMLファイルへのエクスポート・インポートの実装ここまで
}
