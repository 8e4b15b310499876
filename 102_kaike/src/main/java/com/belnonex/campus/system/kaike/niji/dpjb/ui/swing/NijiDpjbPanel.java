/*
 * Builds an abstract Swing screen that searches denpyo records by condition and runs a batch over
 * the rows the user checks. Three tabs share one lazily built component tree: the condition tab,
 * the target tab and the result tab. findButtonAction validates and maps the condition panel into
 * a NijiDpjbFindDenpyoRequest, asks the app service for the list, fills the table and stores the
 * request in findDenpyoRequest. executeButtonAction then builds a batch request from that stored
 * request and the checked rows, and hands the returned batch id to the result panel. Subclasses
 * supply the syorikn button group and the app service.
 */
package com.belnonex.campus.system.kaike.niji.dpjb.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.common.kaike.KubunKaikeCategory;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.function.FunctionUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.kaike.common.ui.swing.DenpyonoVariousPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.DnpsbtcdComboBox;
import com.belnonex.campus.system.kaike.hdnpsb.util.HDnpsbUtil;
import com.belnonex.campus.system.kaike.niji.dpjb.app.NijiDpjbAppService;
import com.belnonex.campus.system.kaike.niji.dpjb.bean.NijiDpjbBatchRequest;
import com.belnonex.campus.system.kaike.niji.dpjb.bean.NijiDpjbDenpyoResponse;
import com.belnonex.campus.system.kaike.niji.dpjb.bean.NijiDpjbFindDenpyoRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * 伝票一括処理画面の基底クラスです。<br>
 */
public abstract class NijiDpjbPanel extends HojnExtractConPreservePanel {

	/** SerialVersionUID **/
	private static final long serialVersionUID = -5301796489360074016L;

	// --------------------------------------------------
	// フィールド
	// --------------------------------------------------

	/**
	 * ログ
	 */
	private static final Logger logger = Logger
			.getLogger(NijiDpjbPanel.class);

	/**
	 * 列幅
	 */
	private static final int[] TABLE_COLSIZE = { 42, 65, 105, 126, 556 };

	/**
	 * 選択チェック欄インデックス
	 */
	private static final int CLUMNNO_SELECT = 0;

	/**
	 * bodyTabbedPane
	 */
	private CTabbedPane bodyTabbedPane = null;

	/**
	 * conditionPanel
	 */
	private CPanel conditionPanel = null;

	/**
	 * taisyPanel
	 */
	private CPanel taisyPanel = null;

	/**
	 * syoriknConItemLabel
	 */
	private CItemLabel syoriknConItemLabel = null;

	/**
	 * syoriknConGroupPanel
	 */
	private ExclusiveButtonGroupPanel syoriknConGroupPanel = null;

	/**
	 * kaikeBaseInfoConPanel
	 */
	private CPanel kaikeBaseInfoConPanel = null;

	/**
	 * kaisyocdConItemLabel
	 */
	private CItemLabel kaisyocdConItemLabel = null;

	/**
	 * kaisyocdConComboBox
	 */
	private HojnKaisyocdComComboBox kaisyocdConComboBox = null;

	/**
	 * kaikenenConItemLabel
	 */
	private CItemLabel kaikenenConItemLabel = null;

	/**
	 * kaikenenSpinner
	 */
	private YearSpinnerPanel kaikenenSpinner = null;

	/**
	 * nendoConLabel
	 */
	private CLabel nendoConLabel = null;

	/**
	 * denpyodyConItemLabel
	 */
	private CItemLabel denpyodyConItemLabel = null;

	/**
	 * denpyodyFromToConPanel
	 */
	private DateTextFieldFromToPanel denpyodyFromToConPanel = null;

	/**
	 * dnpsbtcdConItemLabel
	 */
	private CItemLabel dnpsbtcdConItemLabel = null;

	/**
	 * dnpsbtcdConComboBox
	 */
	private DnpsbtcdComboBox dnpsbtcdConComboBox = null;

	/**
	 * denpyonoConItemLabel
	 */
	private CItemLabel denpyonoConItemLabel = null;

	/**
	 * denpyonoVariousConPanel
	 */
	private DenpyonoVariousPanel denpyonoVariousConPanel = null;

	/**
	 * dnpbricdConItemLabel
	 */
	private CItemLabel dnpbricdConItemLabel = null;

	/**
	 * dnpbricdConComboBox
	 */
	private HojnYwkgnComComboBox dnpbricdConComboBox = null;

	/**
	 * siharaiInfoConPanel
	 */
	private CPanel siharaiInfoConPanel = null;

	/**
	 * shtanicdConItemLabel
	 */
	private CItemLabel shtanicdConItemLabel = null;

	/**
	 * shtanicdConComboBox
	 */
	private CodeComboBox shtanicdConComboBox = null;

	/**
	 * shrjyoknConItemLabel
	 */
	private CItemLabel shrjyoknConItemLabel = null;

	/**
	 * shrjyoknConComboBox
	 */
	private KubunComboBox shrjyoknConComboBox = null;

	/**
	 * clearButton
	 */
	private CButton clearButton = null;

	/**
	 * findButton
	 */
	private CButton findButton = null;

	/**
	 * denpyoBaseInfoPanel
	 */
	private CPanel denpyoBaseInfoPanel = null;

	/**
	 * syoriknItemLabel
	 */
	private CItemLabel syoriknItemLabel = null;

	/**
	 * syoriknLabel
	 */
	private CLabel syoriknLabel = null;

	/**
	 * kaisyocdItemLabel
	 */
	private CItemLabel kaisyocdItemLabel = null;

	/**
	 * kaisyocdLabel
	 */
	private CLabel kaisyocdLabel = null;

	/**
	 * kaikenenItemLabel
	 */
	private CItemLabel kaikenenItemLabel = null;

	/**
	 * kaikenenLabel
	 */
	private CLabel kaikenenLabel = null;

	/**
	 * denpyoInfoPanel
	 */
	private CPanel denpyoInfoPanel = null;

	/**
	 * denpyoInfoScrollPane
	 */
	private CTableScrollPane denpyoInfoScrollPane = null;

	/**
	 * denpyoInfoTable
	 */
	private CListTable<NijiDpjbDenpyoResponse> denpyoInfoTable = null;

	/**
	 * allSelectButton
	 */
	private CButton allSelectButton = null;

	/**
	 * allReleaseButton
	 */
	private CButton allReleaseButton = null;

	/**
	 * executeButton
	 */
	private CButton executeButton = null;

	/**
	 * batchResultPanel
	 */
	private BatchResultPanel batchResultPanel = null;

	/**
	 * findDenpyoRequest
	 */
	private NijiDpjbFindDenpyoRequest findDenpyoRequest = null;

	/**
	 * コンストラクタ
	 */
	public NijiDpjbPanel() {
		// super() runs before initialize(), and initialize() builds the whole tree through
		// getBodyTabbedPane. That build calls the abstract createSyoriknConGroupPanel during
		// construction, so a subclass implementation runs before the subclass's own field
		// initializers and must not depend on them.
		super();
		initialize();
	}

	/**
	 * bodyTabbedPane を返します。
	 * 
	 * @return bodyTabbedPane
	 */
	protected CTabbedPane getBodyTabbedPane() {
		// Every getter in this class follows the same lazy pattern. The first call builds and
		// configures the component, and later calls return that same instance, so a component is
		// never created twice even when several builders ask for it.
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setLocation(new java.awt.Point(HJConst.LOCATION_X
					.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
			bodyTabbedPane.setSize(new java.awt.Dimension(
					HJConst.SPRITPANE_WIDTH.getIntValue(),
					HJConst.MAINPANEL_HEIGHT.getIntValue()));
			bodyTabbedPane.setTabPlacement(CTabbedPane.TOP);
			// Tabs are added in a fixed order: condition, target (taisy), then batch result. The
			// enable and select calls elsewhere find each tab by its component, not by its index.
			bodyTabbedPane.addTab("nijidpjb.tabtitle.condition",
					getConditionPanel());
			bodyTabbedPane.addTab("nijidpjb.tabtitle.taisy",
					getTaisyPanel());
			bodyTabbedPane.addTab("nijidpjb.tabtitle.executeresult",
					getBatchResultPanel());
			// The target and result tabs start disabled. Only a search that returns rows enables
			// the target tab, and only a confirmed execute enables the result tab.
			bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
			bodyTabbedPane.setEnabledComponent(getBatchResultPanel(),
					false);
		}
		return bodyTabbedPane;
	}

	/**
	 * conditionPanel を返します。
	 * 
	 * @return conditionPanel
	 */
	protected CPanel getConditionPanel() {
		// This panel is the single root passed to verifyStates, mappingComponentsToRequest and the
		// XML mapping methods. A control must be nested somewhere under it to take part in search
		// validation and request mapping.
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getSyoriknConItemLabel());
			conditionPanel.add(getSyoriknConGroupPanel());
			conditionPanel.add(getKaikeBaseInfoConPanel());
			conditionPanel.add(getSiharaiInfoConPanel());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getFindButton());
		}
		return conditionPanel;
	}

	/**
	 * syoriknConItemLabel を返します。
	 * 
	 * @return syoriknConItemLabel
	 */
	protected CItemLabel getSyoriknConItemLabel() {
		if (syoriknConItemLabel == null) {
			syoriknConItemLabel = new CItemLabel();
			syoriknConItemLabel.setMessage("nijidpjb.ilabel.syorikn");
			syoriknConItemLabel.setLocation(9, 6);
		}
		return syoriknConItemLabel;
	}

	/**
	 * syoriknConGroupPanel を返します。
	 * 
	 * @return syoriknConGroupPanel
	 */
	protected ExclusiveButtonGroupPanel getSyoriknConGroupPanel() {
		if (syoriknConGroupPanel == null) {
			// The concrete button group comes from the subclass. Its bounds, border and mapping
			// name are then applied here, so a subclass only chooses the buttons.
			syoriknConGroupPanel = createSyoriknConGroupPanel();
			syoriknConGroupPanel.setBounds(new java.awt.Rectangle(96, 6,
					201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			syoriknConGroupPanel.setBorder(BorderFactory.createLineBorder(
					java.awt.Color.gray, 1));
			// This mapping name links the group to the syorikn property of the find request, which
			// findButtonAction and executeBatch later read through getSyorikn.
			syoriknConGroupPanel.setMappingPropertyName("syorikn");
		}
		return syoriknConGroupPanel;
	}

	/**
	 * syoriknConGroupPanel を作成します。
	 * 
	 * @return syoriknConGroupPanel
	 */
	protected abstract ExclusiveButtonGroupPanel createSyoriknConGroupPanel();

	/**
	 * kaikeBaseInfoConPanel を返します。
	 * 
	 * @return kaikeBaseInfoConPanel
	 */
	protected CPanel getKaikeBaseInfoConPanel() {
		if (kaikeBaseInfoConPanel == null) {
			kaikeBaseInfoConPanel = new CPanel();
			kaikeBaseInfoConPanel
					.setTitleLetterMessage("nijidpjb.ptitle.kaikeinfo");
			kaikeBaseInfoConPanel.setBounds(new java.awt.Rectangle(9, 29,
					HJConst.PANEL_WIDTH_23.getIntValue(), 180));
			kaikeBaseInfoConPanel.add(getKaisyocdConItemLabel());
			kaikeBaseInfoConPanel.add(getKaisyocdConComboBox());
			kaikeBaseInfoConPanel.add(getKaikenenConItemLabel());
			kaikeBaseInfoConPanel.add(getKaikenenSpinner());
			kaikeBaseInfoConPanel.add(getNendoConLabel());
			kaikeBaseInfoConPanel.add(getDenpyodyConItemLabel());
			kaikeBaseInfoConPanel.add(getDenpyodyFromToConPanel());
			kaikeBaseInfoConPanel.add(getDnpsbtcdConItemLabel());
			kaikeBaseInfoConPanel.add(getDnpsbtcdConComboBox());
			kaikeBaseInfoConPanel.add(getDenpyonoConItemLabel());
			kaikeBaseInfoConPanel.add(getDenpyonoVariousConPanel());
			kaikeBaseInfoConPanel.add(getDnpbricdConItemLabel());
			kaikeBaseInfoConPanel.add(getDnpbricdConComboBox());
			// These two calls need the spinner and both combo boxes to exist, which the add calls
			// above guarantee. The spinner gets the environment year, and the dnpsbtcd combo is
			// synced with the kaisyocd selected when the panel is built.
			initKaikenenSpinner();
			kaisyocdConComboBoxAction();
		}
		return kaikeBaseInfoConPanel;
	}

	/**
	 * kaisyocdConItemLabel を返します。
	 * 
	 * @return kaisyocdConItemLabel
	 */
	public CItemLabel getKaisyocdConItemLabel() {
		if (kaisyocdConItemLabel == null) {
			kaisyocdConItemLabel = new CItemLabel();
			kaisyocdConItemLabel.setMessage("nijidpjb.ilabel.kaisyocd");
			kaisyocdConItemLabel.setLocation(6, 15);
		}
		return kaisyocdConItemLabel;
	}

	/**
	 * kaisyocdConComboBox を返します。
	 * 
	 * @return kaisyocdConComboBox
	 */
	public HojnKaisyocdComComboBox getKaisyocdConComboBox() {
		if (kaisyocdConComboBox == null) {
			kaisyocdConComboBox = new HojnKaisyocdComComboBox(
					KubunCommon.SYSTEM_KK.getValue());
			kaisyocdConComboBox.setLocation(new java.awt.Point(93, 15));
			// Being required means the search is stopped by verifyFindCondition, which runs
			// verifyStates over the condition panel, when this combo has no value.
			kaisyocdConComboBox.setInputRequired(true);
			kaisyocdConComboBox.setMappingPropertyName("kaisyocd"); //$NON-NLS-1$
			// The component's name is copied from its item label's text. The label's getter sets
			// its message first, so the text is ready when the name is read. The same pattern is
			// used for the other inputs.
			kaisyocdConComboBox.setName(getKaisyocdConItemLabel().getText());
			kaisyocdConComboBox
					.addItemListener(new java.awt.event.ItemListener() {
						public void itemStateChanged(ItemEvent e) {
							kaisyocdConComboBoxAction();
						}
					});
		}
		return kaisyocdConComboBox;
	}
	/**
	 * kaikenenConItemLabel を返します。
	 * 
	 * @return kaikenenConItemLabel
	 */
	protected CItemLabel getKaikenenConItemLabel() {
		if (kaikenenConItemLabel == null) {
			kaikenenConItemLabel = new CItemLabel();
			kaikenenConItemLabel.setLocation(new java.awt.Point(6, 42));
			kaikenenConItemLabel.setMessage("nijidpjb.ilabel.kaikenen");
		}
		return kaikenenConItemLabel;
	}

	/**
	 * kaikenenSpinner を返します。
	 * 
	 * @return kaikenenSpinner
	 */
	protected YearSpinnerPanel getKaikenenSpinner() {
		if (kaikenenSpinner == null) {
			kaikenenSpinner = new YearSpinnerPanel();
			kaikenenSpinner.setLocation(new java.awt.Point(93, 42));
			kaikenenSpinner.setName(getKaikenenConItemLabel().getText());
			kaikenenSpinner.setMappingPropertyName("kaikenen");
			kaikenenSpinner.setInputRequired(true);
			// The spinner uses the era derived from UNYOU_KAIKEI. The date range panel and the
			// table's date column use the same era, so all three display years the same way.
			kaikenenSpinner.setEraType(ExtendDateUtil
					.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
		}
		return kaikenenSpinner;
	}

	/**
	 * nendoConLabel を返します。
	 * 
	 * @return nendoConLabel
	 */
	protected CLabel getNendoConLabel() {
		if (nendoConLabel == null) {
			nendoConLabel = new CLabel();
			nendoConLabel.setMessage("nijidpjb.label.nendo");
			nendoConLabel.setBounds(new java.awt.Rectangle(146, 42, 30,
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return nendoConLabel;
	}

	/**
	 * denpyodyConItemLabel を返します。
	 * 
	 * @return denpyodyConItemLabel
	 */
	protected CItemLabel getDenpyodyConItemLabel() {
		if (denpyodyConItemLabel == null) {
			denpyodyConItemLabel = new CItemLabel();
			denpyodyConItemLabel.setMessage("nijidpjb.ilabel.denpyody");
			denpyodyConItemLabel.setLocation(6, 69);
		}
		return denpyodyConItemLabel;
	}

	/**
	 * denpyodyFromToConPanel を返します。
	 * 
	 * @return denpyodyFromToConPanel
	 */
	protected DateTextFieldFromToPanel getDenpyodyFromToConPanel() {
		if (denpyodyFromToConPanel == null) {
			denpyodyFromToConPanel = new DateTextFieldFromToPanel();
			denpyodyFromToConPanel.setBounds(new java.awt.Rectangle(93, 69,
					201, 21));
			denpyodyFromToConPanel.setName(getDenpyodyConItemLabel().getText());
			// The from and to fields get separate names, each built from its own message key with
			// the item label text as the argument, so each end of the range can be named on its
			// own.
			denpyodyFromToConPanel.setNameFromDate(MessageManager
					.getMessage("nijidpjb.ilabel.denpyodyFrom",
							new Object[] { getDenpyodyConItemLabel()
									.getText() }));
			denpyodyFromToConPanel.setNameToDate(MessageManager.getMessage(
					"nijidpjb.ilabel.denpyodyTo", new Object[] { getDenpyodyConItemLabel().getText() }));
			// The two ends of the range map to the denpyodyFrom and denpyodyTo properties of the
			// find request.
			denpyodyFromToConPanel
					.setMappingPropertyNameFromDate("denpyodyFrom");
			denpyodyFromToConPanel.setMappingPropertyNameToDate("denpyodyTo");
			denpyodyFromToConPanel.setEraType(ExtendDateUtil
					.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
		}
		return denpyodyFromToConPanel;
	}

	/**
	 * dnpsbtcdConItemLabel を返します。
	 * 
	 * @return dnpsbtcdConItemLabel
	 */
	protected CItemLabel getDnpsbtcdConItemLabel() {
		if (dnpsbtcdConItemLabel == null) {
			dnpsbtcdConItemLabel = new CItemLabel();
			dnpsbtcdConItemLabel.setMessage("nijidpjb.ilabel.dnpsbtcd");
			dnpsbtcdConItemLabel.setLocation(6, 96);
		}
		return dnpsbtcdConItemLabel;
	}

	/**
	 * dnpsbtcdConComboBox を返します。
	 * 
	 * @return dnpsbtcdConComboBox
	 */
	protected DnpsbtcdComboBox getDnpsbtcdConComboBox() {
		if (dnpsbtcdConComboBox == null) {
			dnpsbtcdConComboBox = new DnpsbtcdComboBox();
			dnpsbtcdConComboBox.setBounds(new java.awt.Rectangle(93, 96,
					HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The combo starts with an empty first item, so the user can leave dnpsbtcd unselected
			// in the condition. The dnpbricd, shtanicd and shrjyokn combos below do the same.
			dnpsbtcdConComboBox.setDisplayFirstEmptyItem(true);
			dnpsbtcdConComboBox.setMappingPropertyName("dnpsbtcd");
			dnpsbtcdConComboBox.setName(getDnpsbtcdConItemLabel().getText());
		}
		return dnpsbtcdConComboBox;
	}

	/**
	 * denpyonoConItemLabel を返します。
	 * 
	 * @return denpyonoConItemLabel
	 */
	protected CItemLabel getDenpyonoConItemLabel() {
		if (denpyonoConItemLabel == null) {
			denpyonoConItemLabel = new CItemLabel();
			denpyonoConItemLabel.setMessage("nijidpjb.ilabel.denpyono");
			denpyonoConItemLabel.setLocation(6, 123);
		}
		return denpyonoConItemLabel;
	}

	/**
	 * denpyonoVariousConPanel を返します。
	 * 
	 * @return denpyonoVariousConPanel
	 */
	protected DenpyonoVariousPanel getDenpyonoVariousConPanel() {
		if (denpyonoVariousConPanel == null) {
			denpyonoVariousConPanel = new DenpyonoVariousPanel();
			denpyonoVariousConPanel.setBounds(new java.awt.Rectangle(93, 123,
					459, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return denpyonoVariousConPanel;
	}

	/**
	 * dnpbricdConItemLabel を返します。
	 * 
	 * @return dnpbricdConItemLabel
	 */
	protected CItemLabel getDnpbricdConItemLabel() {
		if (dnpbricdConItemLabel == null) {
			dnpbricdConItemLabel = new CItemLabel();
			dnpbricdConItemLabel.setMessage("nijidpjb.ilabel.dnpbricd");
			dnpbricdConItemLabel.setLocation(6, 150);
		}
		return dnpbricdConItemLabel;
	}

	/**
	 * dnpbricdConComboBox を返します。
	 * 
	 * @return dnpbricdConComboBox
	 */
	protected HojnYwkgnComComboBox getDnpbricdConComboBox() {
		if (dnpbricdConComboBox == null) {
			dnpbricdConComboBox = new HojnYwkgnComComboBox();
			dnpbricdConComboBox.setDisplayFirstEmptyItem(true);
			// The dnpbricd combo draws its entries from the KubunKaike.CODE_DNPBRI category.
			dnpbricdConComboBox.setHYwkgnCodeCategory(KubunKaike.CODE_DNPBRI);
			dnpbricdConComboBox.setLocation(new java.awt.Point(93, 150));
			dnpbricdConComboBox.setMappingPropertyName("dnpbricd");
			dnpbricdConComboBox.setName(getDnpbricdConItemLabel().getText());
		}
		return dnpbricdConComboBox;
	}

	/**
	 * siharaiInfoConPanel を返します。
	 * 
	 * @return siharaiInfoConPanel
	 */
	protected CPanel getSiharaiInfoConPanel() {
		if (siharaiInfoConPanel == null) {
			siharaiInfoConPanel = new CPanel();
			siharaiInfoConPanel
					.setTitleLetterMessage("nijidpjb.ptitle.shraiinfo");
			siharaiInfoConPanel.setBounds(new java.awt.Rectangle(9, 211,
					HJConst.PANEL_WIDTH_23.getIntValue(), 72));
			siharaiInfoConPanel.add(getShtanicdConItemLabel());
			siharaiInfoConPanel.add(getShtanicdConComboBox());
			siharaiInfoConPanel.add(getShrjyoknConItemLabel());
			siharaiInfoConPanel.add(getShrjyoknConComboBox());
		}
		return siharaiInfoConPanel;
	}

	/**
	 * shtanicdConItemLabel を返します。
	 * 
	 * @return shtanicdConItemLabel
	 */
	protected CItemLabel getShtanicdConItemLabel() {
		if (shtanicdConItemLabel == null) {
			shtanicdConItemLabel = new CItemLabel();
			shtanicdConItemLabel.setMessage("nijidpjb.ilabel.shtanicd");
			shtanicdConItemLabel.setLocation(6, 15);
		}
		return shtanicdConItemLabel;
	}

	/**
	 * shtanicdConComboBox を返します。
	 * 
	 * @return shtanicdConComboBox
	 */
	protected CodeComboBox getShtanicdConComboBox() {
		if (shtanicdConComboBox == null) {
			shtanicdConComboBox = new CodeComboBox();
			shtanicdConComboBox.setBounds(new java.awt.Rectangle(93, 15,
					HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			shtanicdConComboBox.setCodeCategory(KubunHojin.CODE_SHTANI);
			shtanicdConComboBox.setDisplayFirstEmptyItem(true);
			shtanicdConComboBox.setMappingPropertyName("shtanicd");
			shtanicdConComboBox.setName(getShtanicdConItemLabel().getText());
		}
		return shtanicdConComboBox;
	}

	/**
	 * shrjyoknConItemLabel を返します。
	 * 
	 * @return shrjyoknConItemLabel
	 */
	protected CItemLabel getShrjyoknConItemLabel() {
		if (shrjyoknConItemLabel == null) {
			shrjyoknConItemLabel = new CItemLabel();
			shrjyoknConItemLabel.setMessage("nijidpjb.ilabel.shrjyokn");
			shrjyoknConItemLabel.setLocation(6, 42);
		}
		return shrjyoknConItemLabel;
	}

	/**
	 * shrjyoknConComboBox を返します。
	 * 
	 * @return shrjyoknConComboBox
	 */
	protected KubunComboBox getShrjyoknConComboBox() {
		if (shrjyoknConComboBox == null) {
			shrjyoknConComboBox = new KubunComboBox();
			shrjyoknConComboBox.setBounds(new java.awt.Rectangle(93, 42,
					HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			shrjyoknConComboBox.setKubunCategory(KubunKaikeCategory.SHRJYOKN);
			shrjyoknConComboBox.setDisplayFirstEmptyItem(true);
			shrjyoknConComboBox.setMappingPropertyName("shrjyokn");
			shrjyoknConComboBox.setName(getShrjyoknConItemLabel().getText());
		}
		return shrjyoknConComboBox;
	}

	/**
	 * clearButton を返します。
	 * 
	 * @return clearButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.setLocation(new java.awt.Point(HJConst.CLEARBUTTON_X
					.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			// The clear button cannot take focus, so clicking it leaves keyboard focus where it
			// was in the condition fields.
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// The button calls the overriding clear() below. That method also resets the
					// tabs, the spinner and the saved request, not just the inputs.
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * findButton を返します。
	 * 
	 * @return findButton
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.setLocation(new java.awt.Point(HJConst.CONBUTTON_X
					.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			findButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					findButtonAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * taisyPanel を返します。
	 * 
	 * @return taisyPanel
	 */
	protected CPanel getTaisyPanel() {
		if (taisyPanel == null) {
			taisyPanel = new CPanel();
			taisyPanel.setBevelBorder(true);
			// The target tab holds the read-only summary of the last search, the checkbox table
			// and the execute button.
			taisyPanel.add(getDenpyoBaseInfoPanel());
			taisyPanel.add(getDenpyoInfoPanel());
			taisyPanel.add(getExecuteButton());
		}
		return taisyPanel;
	}

	/**
	 * denpyoBaseInfoPanel を返します。
	 * 
	 * @return denpyoBaseInfoPanel
	 */
	protected CPanel getDenpyoBaseInfoPanel() {
		if (denpyoBaseInfoPanel == null) {
			denpyoBaseInfoPanel = new CPanel();
			denpyoBaseInfoPanel
					.setTitleLetterMessage("nijidpjb.ptitle.denpyoBaseinfo");
			denpyoBaseInfoPanel.setBounds(new java.awt.Rectangle(9, 6,
					HJConst.PANEL_WIDTH.getIntValue(), 45));
			denpyoBaseInfoPanel.add(getSyoriknItemLabel());
			denpyoBaseInfoPanel.add(getSyoriknLabel());
			denpyoBaseInfoPanel.add(getKaisyocdItemLabel());
			denpyoBaseInfoPanel.add(getKaisyocdLabel());
			denpyoBaseInfoPanel.add(getKaikenenItemLabel());
			denpyoBaseInfoPanel.add(getKaikenenLabel());
		}
		return denpyoBaseInfoPanel;
	}

	/**
	 * syoriknItemLabel を返します。
	 * 
	 * @return syoriknItemLabel
	 */
	protected CItemLabel getSyoriknItemLabel() {
		if (syoriknItemLabel == null) {
			syoriknItemLabel = new CItemLabel();
			syoriknItemLabel.setMessage("nijidpjb.ilabel.syorikn");
			syoriknItemLabel.setLocation(6, 15);
		}
		return syoriknItemLabel;
	}

	/**
	 * syoriknLabel を返します。
	 * 
	 * @return syoriknLabel
	 */
	protected CLabel getSyoriknLabel() {
		if (syoriknLabel == null) {
			syoriknLabel = new CLabel();
			// The summary labels in this panel start empty. findButtonAction fills them from the
			// saved request after each successful search.
			syoriknLabel.setBounds(new java.awt.Rectangle(93, 15, 201, 21));
		}
		return syoriknLabel;
	}

	/**
	 * kaisyocdItemLabel を返します。
	 * 
	 * @return kaisyocdItemLabel
	 */
	protected CItemLabel getKaisyocdItemLabel() {
		if (kaisyocdItemLabel == null) {
			kaisyocdItemLabel = new CItemLabel();
			kaisyocdItemLabel.setMessage("nijidpjb.ilabel.kaisyocd");
			kaisyocdItemLabel.setLocation(315, 15);
		}
		return kaisyocdItemLabel;
	}

	/**
	 * kaisyocdLabel を返します。
	 * 
	 * @return kaisyocdLabel
	 */
	protected CLabel getKaisyocdLabel() {
		if (kaisyocdLabel == null) {
			kaisyocdLabel = new CLabel();
			kaisyocdLabel.setBounds(new java.awt.Rectangle(402, 15, 201, 21));
		}
		return kaisyocdLabel;
	}

	/**
	 * kaikenenItemLabel を返します。
	 * 
	 * @return kaikenenItemLabel
	 */
	protected CItemLabel getKaikenenItemLabel() {
		if (kaikenenItemLabel == null) {
			kaikenenItemLabel = new CItemLabel();
			kaikenenItemLabel.setMessage("nijidpjb.ilabel.kaikenen");
			kaikenenItemLabel.setLocation(624, 15);
		}
		return kaikenenItemLabel;
	}

	/**
	 * kaikenenLabel を返します。
	 * 
	 * @return kaikenenLabel
	 */
	protected CLabel getKaikenenLabel() {
		if (kaikenenLabel == null) {
			kaikenenLabel = new CLabel();
			kaikenenLabel.setBounds(new java.awt.Rectangle(711, 15, 201, 21));
		}
		return kaikenenLabel;
	}

	/**
	 * denpyoInfoPanel を返します。
	 * 
	 * @return denpyoInfoPanel
	 */
	protected CPanel getDenpyoInfoPanel() {
		if (denpyoInfoPanel == null) {
			denpyoInfoPanel = new CPanel();
			denpyoInfoPanel.setTitleLetterMessage("nijidpjb.ptitle.denpyoInfo");
			denpyoInfoPanel.setBounds(new java.awt.Rectangle(9, 53,
					HJConst.PANEL_WIDTH.getIntValue(), 456));
			denpyoInfoPanel.add(getDenpyoInfoScrollPane());
			denpyoInfoPanel.add(getAllSelectButton());
			denpyoInfoPanel.add(getAllReleaseButton());
		}
		return denpyoInfoPanel;
	}

	/**
	 * denpyoInfoScrollPane を返します。
	 * 
	 * @return denpyoInfoScrollPane
	 */
	protected CTableScrollPane getDenpyoInfoScrollPane() {
		if (denpyoInfoScrollPane == null) {
			denpyoInfoScrollPane = new CTableScrollPane();
			denpyoInfoScrollPane
					.setBounds(new java.awt.Rectangle(6, 15, 912, 402));
			denpyoInfoScrollPane
					.setVerticalScrollBarPolicy(CTableScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			denpyoInfoScrollPane.setViewportView(getDenpyoInfoTable());
		}
		return denpyoInfoScrollPane;
	}

	/**
	 * denpyoInfoTable を返します。
	 * 
	 * @return denpyoInfoTable
	 */
	protected CListTable<NijiDpjbDenpyoResponse> getDenpyoInfoTable() {
		if (denpyoInfoTable == null) {
			denpyoInfoTable = new CListTable<NijiDpjbDenpyoResponse>();
			// Auto-resize is off and sorting and column reordering are disabled. Because of this,
			// the widths from resizeDenpyoInfoTable stay as set and column 0 is always the
			// checkbox column that CLUMNNO_SELECT points to.
			denpyoInfoTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
			denpyoInfoTable.setAutoResizeColumnWidth(false);
			denpyoInfoTable.setRowSelectionAllowed(true);
			denpyoInfoTable.setColumnSelectionAllowed(false);
			denpyoInfoTable.setSortable(false);
			denpyoInfoTable.getTableHeader().setReorderingAllowed(false);
			denpyoInfoTable.setTableHeaderHeight(21);
			denpyoInfoTable.setRowHeight(21);
			// Double-clicking a row opens a function dialog for that row's denpyo.
			denpyoInfoTable
					.addListDClickListener(new CListSelectedListener() {
						@Override
						public void selected(CListSelectedEvent e) {
							denpyoTableDClickAction();
						}
					});
			// Columns are defined first and sized second, because resizeDenpyoInfoTable looks up
			// columns by index and fails if they do not exist yet.
			initializeDenpyoInfoTable();
			resizeDenpyoInfoTable();
		}
		return denpyoInfoTable;
	}

	/**
	 * allSelectButton を返します。
	 * 
	 * @return allSelectButton
	 */
	protected CButton getAllSelectButton() {
		if (allSelectButton == null) {
			allSelectButton = new CButton();
			allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
			allSelectButton.setLocation(new java.awt.Point(6, 423));
			allSelectButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					allSelectButtonAction();
				}
			});
		}
		return allSelectButton;
	}

	/**
	 * allReleaseButton を返します。
	 * 
	 * @return allReleaseButton
	 */
	protected CButton getAllReleaseButton() {
		if (allReleaseButton == null) {
			allReleaseButton = new CButton();
			allReleaseButton
					.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
			allReleaseButton.setLocation(new java.awt.Point(120, 423));
			allReleaseButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					allReleaseButtonAction();
				}
			});
		}
		return allReleaseButton;
	}

	/**
	 * executeButton を返します。
	 * 
	 * @return executeButton
	 */
	protected CButton getExecuteButton() {
		if (executeButton == null) {
			executeButton = new CButton();
			executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
			executeButton.setLocation(new java.awt.Point(
					HJConst.CONBUTTON_X.getIntValue(),
					HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			executeButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					executeButtonAction();
				}
			});
		}
		return executeButton;
	}

	/**
	 * batchResultPanel を返します。
	 * 
	 * @return batchResultPanel
	 */
	protected BatchResultPanel getBatchResultPanel() {
		if (batchResultPanel == null) {
			batchResultPanel = new BatchResultPanel();
			batchResultPanel.setBevelBorder(true);
		}
		return batchResultPanel;
	}

	/**
	 * 検索ボタン押下時に動作します。
	 */
	protected void findButtonAction() {
		// Both later tabs are disabled before validation. A search that fails validation or finds
		// nothing therefore leaves the user on the condition tab, even if an earlier search had
		// enabled the target tab.
		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
		getBodyTabbedPane()
				.setEnabledComponent(getBatchResultPanel(), false);

		// When validation fails, the method returns before building a request, so
		// findDenpyoRequest and the table keep the values from the previous successful search.
		if (!verifyFindCondition(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			return;
		}

		// A new request is filled from the components under the condition panel, using their
		// mapping property names.
		NijiDpjbFindDenpyoRequest request = (NijiDpjbFindDenpyoRequest) SwingUtil
				.mappingComponentsToRequest(
						new NijiDpjbFindDenpyoRequest(),
						new Component[] { getConditionPanel() });

		List<NijiDpjbDenpyoResponse> denpyoList = getNijiDpjbAppService()
				.findDenpyoList(request);
		// An empty list shows the no-result dialog and returns. findDenpyoRequest is not replaced,
		// so it still describes the last search that did return rows.
		if (denpyoList.size() == 0) {
			SwingUtil.showNoSearchResultDialog(getConditionPanel());
			return;
		}

		// The request is saved before the table receives data, because the dnpsbtcd column's
		// converter reads getFindDenpyoRequest().getKaisyocd(). The summary labels below also read
		// it.
		findDenpyoRequest = request;

		getDenpyoInfoTable().setDataList(denpyoList);

		// 検索条件は新しくなるため、対象タブのラベルも更新しておく
		getSyoriknLabel().setText(
				KubunKaikeCategory.DNPRRKKN.getKubun(
						getFindDenpyoRequest().getSyorikn()).getName());
		// The kaisyocd label shows the name that CodeUtil.getCodnamR finds for the saved code
		// under CODE_KAISYO.
		getKaisyocdLabel().setText(
				CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO,
						getFindDenpyoRequest().getKaisyocd()));
		// The saved kaikenen is formatted with the UNYOU_KAIKEI era, the same one the condition
		// spinner uses.
		getKaikenenLabel().setText(
				HJDateUtil.convertNendoToFormattedString(getFindDenpyoRequest().getKaikenen(),
						ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI)));

		// The target tab is enabled and brought to the front only after the table and labels are
		// filled.
		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
	}

	/**
	 * 入力画面をクリアします。
	 */
	public void clear() {
		// super.clear() runs first. The extra steps then clear messages, disable the target and
		// result tabs, and drop the saved request, so nothing from an earlier search remains.
		super.clear();
		getMessageViewer().clear();
		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
		getBodyTabbedPane()
				.setEnabledComponent(getBatchResultPanel(), false);

		// The spinner is set again from the environment year, so clearing leaves the year at that
		// value.
		initKaikenenSpinner();
		findDenpyoRequest = null;
	}

	/**
	 * 伝票一覧表をダブルクリックしたときの処理です。<br>
	 * <br>
	 * 選択された伝票のファンクション画面を表示します。
	 */
	protected void denpyoTableDClickAction() {
		/**
		 * 選択されている行から伝票情報を取得する
		 */
		NijiDpjbDenpyoResponse data = getDenpyoInfoTable().getData(
				getDenpyoInfoTable().getSelectedModelRow());
		/**
		 * 伝票IDと会社コードと伝票種別コードを持った連想配列をファンクション画面に渡すのでMapを生成する。
		 */
		Map<String, Object> request = new HashMap<String, Object>();
		// The map passed to the function dialog has three entries. denpyId and dnpsbtcd come from
		// the clicked row, while kaisyocd comes from the saved search, since every row of that
		// search shares one kaisyocd.
		request.put("denpyId", data.getDenpyId());
		request.put("kaisyocd", getFindDenpyoRequest().getKaisyocd());
		request.put("dnpsbtcd", data.getDnpsbtcd());
		// ファンクション画面を表示する
		FunctionUtil.showFunctionDialog("NijiDnprCF", request, this);
	}

	/**
	 * 全選択ボタン押下時に動作します。
	 */
	protected void allSelectButtonAction() {
		// Checks every row's selection box. setSelectAll does the work for this button and the
		// release button.
		setSelectAll(true);
	}

	/**
	 * 全選択解除ボタン押下時に動作します。
	 */
	protected void allReleaseButtonAction() {
		// Unchecks every row's selection box, so none are left selected for execute.
		setSelectAll(false);
	}

	/**
	 * 選択欄のチェックボックスの選択状態一括変更です。
	 * 
	 * @param select
	 *            選択状態
	 */
	protected void setSelectAll(boolean select) {
		// Each row's cell in column 0 holds the CCheckBox created by the taisyo column operator,
		// so the cast holds for every row. An empty table means the loop does nothing.
		for (int i = 0; i < getDenpyoInfoTable().getRowCount(); i++) {
			CCheckBox checkBox = (CCheckBox) getDenpyoInfoTable().getValueAt(
					i, CLUMNNO_SELECT);
			checkBox.setSelected(select);
		}
		// Only the checkbox objects are changed, not the table model, so the table is repainted to
		// show the new states.
		getDenpyoInfoTable().repaint();
	}

	/**
	 * 実行ボタン押下時に動作します。
	 */
	protected void executeButtonAction() {
		// verify succeeds only when at least one row is checked. Otherwise an error is recorded
		// and a dialog is shown over the target tab.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(getTaisyPanel());
			return;
		}

		Object[] msg = { MessageManager.getMessage("nijidpjb.batch.dialog.message", new Object[] {}) };
		int result = JOptionPane.showConfirmDialog(getTaisyPanel(), msg,
				MessageManager.getMessage("nijidpjb.batch.dialog.title", new Object[] {}),
				JOptionPane.YES_NO_OPTION);

		// The batch runs only when the user answers YES. Answering NO or closing the dialog
		// returns without any change.
		if (result == JOptionPane.YES_OPTION) {
			try {
				// The result panel is cleared before the new batch id is previewed, so results
				// from an earlier run do not mix with this one.
				getBatchResultPanel().clear();
				getBatchResultPanel().startPreview(executeBatch());

				// After a run the result tab is enabled and shown, and the target tab is disabled.
				// Running again requires a new search.
				getBodyTabbedPane().setEnabledComponent(
						getBatchResultPanel(), true);
				getBodyTabbedPane().setSelectedComponent(
						getBatchResultPanel());
				getBodyTabbedPane().setEnabledComponent(getTaisyPanel(),
						false);
			} catch (Exception ex) {
				// Any exception from the batch call or the preview is only logged. Because the tab
				// switches come after those calls, the tabs stay as they were when the failure
				// happened.
				logger.error(ex, "処理中にエラーが発生しました。", new Object[] {});
			}
		}
	}

	/**
	 * 一括処理を実行します。
	 * 
	 * @return バッチID
	 */
	protected Long executeBatch() {
		// syorikn, kaisyocd and kaikenen come from the saved search request, not from the
		// condition tab as it is now. Edits made to the condition after searching do not affect
		// the run.
		NijiDpjbBatchRequest request = new NijiDpjbBatchRequest();
		request.setSyorikn(getFindDenpyoRequest().getSyorikn());
		request.setKaisyocd(getFindDenpyoRequest().getKaisyocd());
		request.setKaikenen(getFindDenpyoRequest().getKaikenen());
		// The list holds the checked rows in table order. It is built again here, separately from
		// the list that verify built.
		request.setDenpyoList(getSelectedDenpyoList());
		return getNijiDpjbAppService().executeBatch(request);
	}

	/**
	 * 初期化します。
	 */
	protected void initialize() {
		// The panel is sized to the main panel constants, and the tabbed pane is its only child.
		// Adding the tabbed pane triggers the lazy build of every component.
		setAutoscrolls(true);
		this.setSize(new java.awt.Dimension(
				HJConst.MAINPANEL_WIDTH.getIntValue(),
				HJConst.MAINPANEL_HEIGHT.getIntValue()));
		this.add(getBodyTabbedPane());
	}

	/**
	 * kaikenenSpinner を初期化します。
	 */
	protected void initKaikenenSpinner() {
		// The year is read as an integer from the user environment under the UNYOU_KAIKEI key
		// "kaikenen". Both construction and clear() call this method.
		getKaikenenSpinner().setYear(
				UserManager.get().getEnv()
						.getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen"));
	}

	/**
	 * 会社コンボボックスのアクションです。
	 */
	protected void kaisyocdConComboBoxAction() {
		// The code number of the selected code's comp_id is passed to the dnpsbtcd combo. This
		// runs at build time and again on each item event of the kaisyocd combo.
		String kaisyocd = getKaisyocdConComboBox().getSelectedCode()
				.getComp_id().getCodeNo();
		getDnpsbtcdConComboBox().setKaisyocd(kaisyocd);
	}

	/**
	 * 伝票一覧表のヘッダを初期化します。
	 */
	protected void initializeDenpyoInfoTable() {
		// clearAll runs before columns are added, so calling this method again does not duplicate
		// them. The order of the add calls fixes the column indices used by TABLE_COLSIZE and
		// CLUMNNO_SELECT.
		getDenpyoInfoTable().clearAll();

		getDenpyoInfoTable().addItem("nijidpjb.columnhead.taisyo",
				new SelectCheckBoxOperator<NijiDpjbDenpyoResponse>() {
					// A new checkbox is made for each row and starts checked, so after a search
					// every row is selected for execute until the user unchecks it. Its width is
					// TABLE_COLSIZE[0], which is 42.
					protected CCheckBox createCheckBox(int row) {
						CCheckBox checkBox = new CCheckBox();
						checkBox.setPreferredSize(new Dimension(
								TABLE_COLSIZE[0], 21));
						checkBox.setHorizontalAlignment(CCheckBox.CENTER);
						checkBox.setSelected(true);
						return checkBox;
					}
				});
		// The date column shows the denpyody property using the UNYOU_KAIKEI era.
		getDenpyoInfoTable().addDateItem(
				"nijidpjb.columnhead.denpyody",
				"denpyody",
				ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
		getDenpyoInfoTable().addItem("nijidpjb.columnhead.denpyono",
				"denpyono");
		getDenpyoInfoTable().addItem("nijidpjb.columnhead.dnpsbtcd",
				new DefaultPropertyOperator<NijiDpjbDenpyoResponse>(
						"dnpsbtcd") {
					// The raw dnpsbtcd value is shown as the name HDnpsbUtil.getDsbnamR returns
					// for it under the saved kaisyocd. This is why findDenpyoRequest must be set
					// before rows are shown.
					public Object convertValue(Object value, boolean enable) {
						return HDnpsbUtil.getDsbnamR(getFindDenpyoRequest()
								.getKaisyocd(), (String) value);
					}
				});
		getDenpyoInfoTable().addItem("nijidpjb.columnhead.tekiyo",
				"dnptekyo");
	}

	/**
	 * 伝票一覧表の各列のサイズを設定します。
	 */
	protected void resizeDenpyoInfoTable() {
		// The loop sets preferred widths by index. For example, column 4 (dnptekyo) gets 556.
		// TABLE_COLSIZE must have exactly as many entries as the columns added in
		// initializeDenpyoInfoTable.
		for (int i = 0; i < TABLE_COLSIZE.length; i++) {
			getDenpyoInfoTable().getColumnModel().getColumn(i)
					.setPreferredWidth(TABLE_COLSIZE[i]);
			getDenpyoInfoTable().setTableHeaderHeight(21);
		}
	}

	/**
	 * findDenpyoRequest を返します。
	 * 
	 * @return findDenpyoRequest
	 */
	protected NijiDpjbFindDenpyoRequest getFindDenpyoRequest() {
		return findDenpyoRequest;
	}

	/**
	 * 抽出条件の検査を行います。
	 * 
	 * @param messageViewer
	 *            messageViewer
	 * @return true=エラーなし、false=エラーあり
	 */
	public boolean verifyFindCondition(MessageViewer messageViewer) {
		boolean result = true;

		// Old messages are cleared before the check, so the viewer only holds problems from this
		// attempt.
		messageViewer.clear();

		// The result is ANDed into a flag that starts as true, so it is false when verifyStates
		// reports a problem anywhere under the condition panel.
		result &= SwingUtil.verifyStates(messageViewer,
				new Component[] { getConditionPanel() });

		return result;
	}

	/**
	 * 一括処理実行時の入力を検査します。<br>
	 * 
	 * <pre>
	 * [チェック項目]
	 * 　１．伝票一覧表で選択チェックがされていない
	 * </pre>
	 * 
	 * @param messageViewer
	 *            messageViewer
	 * @return true=エラーなし、false=エラーあり
	 */
	public boolean verify(MessageViewer messageViewer) {
		messageViewer.clear();

		// An empty selection adds one error that names the table panel's title, attaches it to the
		// table, and returns false.
		if (getSelectedDenpyoList().isEmpty()) {
			MessageUtil.addErrorMessage(messageViewer,
					getDenpyoInfoTable(), MessageManager.getMessage(
							"nijidpjb.noselect.error.message",
							new Object[] { getDenpyoInfoPanel()
									.getTitleLetter() }));
			return false;
		}
		return true;
	}

	/**
	 * 選択行の伝票リストを返します。
	 * 
	 * @return 選択行の伝票リスト
	 */
	protected List<NijiDpjbDenpyoResponse> getSelectedDenpyoList() {
		// A new list is built on every call, and it lists the checked rows in row order, top to
		// bottom. If no rows are checked, the list is empty, not null.
		List<NijiDpjbDenpyoResponse> selectedDenpyo = new ArrayList<NijiDpjbDenpyoResponse>();
		for (int i = 0; i < getDenpyoInfoTable().getRowCount(); i++) {
			CCheckBox checkBox = (CCheckBox) getDenpyoInfoTable().getValueAt(
					i, CLUMNNO_SELECT);
			if (checkBox.isSelected()) {
				selectedDenpyo.add(getDenpyoInfoTable().getData(i));
			}
		}
		return selectedDenpyo;
	}

	/**
	 * 抽出条件のリクエストを生成します。
	 * 
	 * @return 抽出条件のリクエスト
	 */
	protected Object getFindRequest() {
		// Each call returns a new, empty request. It is separate from findDenpyoRequest and holds
		// no condition values.
		return new NijiDpjbFindDenpyoRequest();
	}

	/**
	 * 対象のタブペインを返します。
	 * 
	 * @return bodyTabbedPane
	 */
	protected CTabbedPane getTaisyoTabbedPane() {
		// Returns the same pane as getBodyTabbedPane.
		return (CTabbedPane) getBodyTabbedPane();
	}

	/**
	 * 抽出条件パネルの内容をリクエストへ設定します。
	 * 
	 * @param requestObj
	 *            リクエスト
	 * @return 設定後のリクエスト
	 */
	protected Serializable setMappingPanelToXml(Serializable requestObj) {
		// Copies the condition panel's mapped values into the given request and returns it as
		// Serializable.
		return (Serializable) SwingUtil.mappingComponentToRequest(requestObj,
				getConditionPanel());
	}

	/**
	 * リクエストの内容を抽出条件パネルへ設定します。
	 * 
	 * @param request
	 *            リクエスト
	 */
	protected void setMappingPanelFromXml(Serializable request) {
		// Works the other way from setMappingPanelToXml: values from the request are written into
		// the controls under the condition panel.
		SwingUtil.mappingComponentFromResponse(request, getConditionPanel());
	}

	/**
	 * アプリケーションサービスを返します。
	 * 
	 * @return アプリケーションサービス
	 */
	protected abstract NijiDpjbAppService getNijiDpjbAppService();

}
