/*
 * Builds a three-tab Swing screen for choosing slips and running a batch over them: a condition
 * tab, a target list tab and a batch result tab. The find button maps the condition components
 * into a NijiDpsbFindDenpyoRequest, asks NijiDpsbAppService for matching slips, fills the checkbox
 * table and enables the target tab. The execute button confirms, sends the checked rows to the
 * service's batch call, shows the returned value in BatchResultPanel, and then disables the target
 * tab. The last successful search request is kept in findDenpyoRequest and is read by the header
 * labels, the slip-type column converter and the double-click detail dialog. clear() resets that
 * state. The overridden hooks at the end let the superclass map the condition panel to and from a
 * saved request object.
 */
package com.belnonex.campus.system.kaike.niji.dpsb.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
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
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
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
import com.belnonex.campus.system.kaike.niji.dpsb.app.NijiDpsbAppService;
import com.belnonex.campus.system.kaike.niji.dpsb.bean.NijiDpsbBatchRequest;
import com.belnonex.campus.system.kaike.niji.dpsb.bean.NijiDpsbDenpyoResponse;
import com.belnonex.campus.system.kaike.niji.dpsb.bean.NijiDpsbFindDenpyoRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * Plugs into HojnExtractConPreservePanel by supplying the find request type, the tabbed pane and
 * the condition-panel mapping hooks that the superclass calls; all child components are built
 * lazily by their getters on first access.
 */
public class NijiDpsbPanel extends HojnExtractConPreservePanel {
	private static final long serialVersionUID = 6877278010459962244L;

	private static final Logger logger = Logger.getLogger(NijiDpsbPanel.class);

	/**
	 * Preferred pixel widths, by column index, for the five columns added in
	 * initializeDenpyoInfoTable: checkbox 42, date 65, slip number 105, slip type 126, summary
	 * 556; resizeDenpyoInfoTable reads column i for each entry, so the array length must match the
	 * number of columns added.
	 */
	private static final int[] TABLE_COLSIZE = new int[] { 42, 65, 105, 126, 556 };
	/**
	 * Model index of the checkbox column; setSelectAll and getSelectedDenpyoList cast the value at
	 * this column to CCheckBox, so the checkbox column must stay the first one added.
	 */
	private static final int CLUMNNO_SELECT = 0;

	// コンポーネント
	private CTabbedPane bodyTabbedPane;

	// 条件入力パネル
	private CPanel conditionPanel;
	private CPanel taisyPanel;

	private CPanel kaikeBaseInfoConPanel;
	private CItemLabel kaisyocdConItemLabel;
	private HojnKaisyocdComComboBox kaisyocdConComboBox;
	private CItemLabel kaikenenConItemLabel;
	private YearSpinnerPanel kaikenenSpinner;
	private CLabel nendoConLabel;
	private CItemLabel denpyodyConItemLabel;
	private DateTextFieldFromToPanel denpyodyFromToConPanel;
	private CItemLabel dnpsbtcdConItemLabel;
	private DnpsbtcdComboBox dnpsbtcdConComboBox;
	private CItemLabel denpyonoConItemLabel;
	private DenpyonoVariousPanel denpyonoVariousConPanel;
	private CItemLabel dnpbricdConItemLabel;
	private HojnYwkgnComComboBox dnpbricdConComboBox;

	private CButton clearButton;
	private CButton findButton;

	// 実行パネル
	private CPanel denpyoBaseInfoPanel;
	private CItemLabel kaisyocdItemLabel;
	private CLabel kaisyocdLabel;
	private CItemLabel kaikenenItemLabel;
	private CLabel kaikenenLabel;

	private CPanel denpyoInfoPanel;
	private CTableScrollPane denpyoInfoScrollPane;
	private CListTable<NijiDpsbDenpyoResponse> denpyoInfoTable;
	private CButton allSelectButton;
	private CButton allReleaseButton;

	private CButton executeButton;

	// 結果パネル
	private BatchResultPanel batchResultPanel;

	/**
	 * Conditions of the last search that returned at least one slip; null before any such search
	 * and after clear(), and read when rendering the slip-type column and when opening the detail
	 * dialog.
	 */
	private NijiDpsbFindDenpyoRequest findDenpyoRequest;

	/**
	 * initialize() adds the tabbed pane, whose getter pulls in every other lazy getter, so the
	 * whole component tree exists after construction.
	 */
	public NijiDpsbPanel() {
		initialize();
	}

	/**
	 * タブ付きペインを返します
	 * 
	 * @return bodyTabbedPane
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
			bodyTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
					HJConst.MAINPANEL_HEIGHT.getIntValue()));
			bodyTabbedPane.setTabPlacement(SwingConstants.TOP);
			bodyTabbedPane.addTab("nijidpsb.tabtitle.condition", getConditionPanel());
			bodyTabbedPane.addTab("nijidpsb.tabtitle.taisy", getTaisyPanel());
			bodyTabbedPane.addTab("nijidpsb.tabtitle.executeresult", getBatchResultPanel());
			// The target and result tabs start disabled; findButtonAction enables the target tab
			// only after a non-empty search, and executeButtonAction enables the result tab only
			// after a confirmed run.
			bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
			bodyTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 条件入力パネルを返します
	 * 
	 * @return 条件入力パネル
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getKaikeBaseInfoConPanel());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getFindButton());
		}
		return conditionPanel;
	}

	protected CPanel getKaikeBaseInfoConPanel() {
		if (kaikeBaseInfoConPanel == null) {
			kaikeBaseInfoConPanel = new CPanel();
			kaikeBaseInfoConPanel.setTitleLetterMessage("nijidpsb.ptitle.kaikeinfo");
			kaikeBaseInfoConPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_23.getIntValue(), 180));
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

			// Seeds the fiscal year spinner from the user environment when the panel is first
			// built; clear() repeats this to restore the default.
			initKaikenenSpinner();

			// Runs the company change handler once by hand, so the slip-type combo receives the
			// initially selected company code before any item event has fired.
			kaisyocdConComboBoxAction();
		}
		return kaikeBaseInfoConPanel;
	}

	public CItemLabel getKaisyocdConItemLabel() {
		if (kaisyocdConItemLabel == null) {
			kaisyocdConItemLabel = new CItemLabel();
			kaisyocdConItemLabel.setMessage("nijidpsb.ilabel.kaisyocd");
			kaisyocdConItemLabel.setLocation(6, 15);
		}
		return kaisyocdConItemLabel;
	}

	public HojnKaisyocdComComboBox getKaisyocdConComboBox() {
		if (kaisyocdConComboBox == null) {
			kaisyocdConComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
			kaisyocdConComboBox.setLocation(new Point(93, 15));
			// Required input, so SwingUtil.verifyStates in verifyFindCondition rejects a search
			// without a company.
			kaisyocdConComboBox.setInputRequired(true);
			// The mapping property name ties this combo to the kaisyocd property of
			// NijiDpsbFindDenpyoRequest when SwingUtil maps the condition panel into or out of a
			// request.
			kaisyocdConComboBox.setMappingPropertyName("kaisyocd");
			kaisyocdConComboBox.setName(getKaisyocdConItemLabel().getText());
			// Each item change reloads the slip-type choices for the newly chosen company.
			kaisyocdConComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					kaisyocdConComboBoxAction();
				}
			});
		}
		return kaisyocdConComboBox;
	}

	/**
	 * 会計年ラベルを返します
	 * 
	 * @return 会計年ラベル
	 */
	protected CItemLabel getKaikenenConItemLabel() {
		if (kaikenenConItemLabel == null) {
			kaikenenConItemLabel = new CItemLabel();
			kaikenenConItemLabel.setLocation(new Point(6, 42));
			kaikenenConItemLabel.setMessage("nijidpsb.ilabel.kaikenen");
		}
		return kaikenenConItemLabel;
	}

	/**
	 * 会計年スピナーを返します
	 * 
	 * @return 会計年スピナー
	 */
	protected YearSpinnerPanel getKaikenenSpinner() {
		if (kaikenenSpinner == null) {
			kaikenenSpinner = new YearSpinnerPanel();
			kaikenenSpinner.setLocation(new Point(93, 42));
			kaikenenSpinner.setName(getKaikenenConItemLabel().getText());
			kaikenenSpinner.setMappingPropertyName("kaikenen");
			kaikenenSpinner.setInputRequired(true);
			// Both this spinner and the date range use the era type of the accounting operation
			// setting, which keeps year display consistent with the table date column and the
			// fiscal year label.
			kaikenenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
		}
		return kaikenenSpinner;
	}

	protected CLabel getNendoConLabel() {
		if (nendoConLabel == null) {
			nendoConLabel = new CLabel();
			nendoConLabel.setMessage("nijidpsb.label.nendo");
			nendoConLabel.setBounds(new Rectangle(146, 42, 30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return nendoConLabel;
	}

	protected CItemLabel getDenpyodyConItemLabel() {
		if (denpyodyConItemLabel == null) {
			denpyodyConItemLabel = new CItemLabel();
			denpyodyConItemLabel.setMessage("nijidpsb.ilabel.denpyody");
			denpyodyConItemLabel.setLocation(6, 69);
		}
		return denpyodyConItemLabel;
	}

	protected DateTextFieldFromToPanel getDenpyodyFromToConPanel() {
		if (denpyodyFromToConPanel == null) {
			denpyodyFromToConPanel = new DateTextFieldFromToPanel();
			denpyodyFromToConPanel.setBounds(new Rectangle(93, 69, 201, 21));
			denpyodyFromToConPanel.setName(getDenpyodyConItemLabel().getText());
			// The from and to fields get their own names, built from the item label text through
			// message keys, and map to the separate denpyodyFrom and denpyodyTo request
			// properties.
			denpyodyFromToConPanel.setNameFromDate(MessageManager.getMessage("nijidpsb.ilabel.denpyodyFrom",
					getDenpyodyConItemLabel().getText()));
			denpyodyFromToConPanel.setNameToDate(MessageManager.getMessage("nijidpsb.ilabel.denpyodyTo",
					getDenpyodyConItemLabel().getText()));
			denpyodyFromToConPanel.setMappingPropertyNameFromDate("denpyodyFrom");
			denpyodyFromToConPanel.setMappingPropertyNameToDate("denpyodyTo");
			denpyodyFromToConPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
		}
		return denpyodyFromToConPanel;
	}

	protected CItemLabel getDnpsbtcdConItemLabel() {
		if (dnpsbtcdConItemLabel == null) {
			dnpsbtcdConItemLabel = new CItemLabel();
			dnpsbtcdConItemLabel.setMessage("nijidpsb.ilabel.dnpsbtcd");
			dnpsbtcdConItemLabel.setLocation(6, 96);
		}
		return dnpsbtcdConItemLabel;
	}

	protected DnpsbtcdComboBox getDnpsbtcdConComboBox() {
		if (dnpsbtcdConComboBox == null) {
			dnpsbtcdConComboBox = new DnpsbtcdComboBox();
			dnpsbtcdConComboBox.setBounds(new Rectangle(93, 96, HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// An empty first entry is offered and the combo is not marked required, so the search
			// may run with no slip type chosen.
			dnpsbtcdConComboBox.setDisplayFirstEmptyItem(true);
			dnpsbtcdConComboBox.setMappingPropertyName("dnpsbtcd");
			dnpsbtcdConComboBox.setName(getDnpsbtcdConItemLabel().getText());
		}
		return dnpsbtcdConComboBox;
	}

	protected CItemLabel getDenpyonoConItemLabel() {
		if (denpyonoConItemLabel == null) {
			denpyonoConItemLabel = new CItemLabel();
			denpyonoConItemLabel.setMessage("nijidpsb.ilabel.denpyono");
			denpyonoConItemLabel.setLocation(6, 123);
		}
		return denpyonoConItemLabel;
	}

	protected DenpyonoVariousPanel getDenpyonoVariousConPanel() {
		if (denpyonoVariousConPanel == null) {
			denpyonoVariousConPanel = new DenpyonoVariousPanel();
			denpyonoVariousConPanel.setBounds(new Rectangle(93, 123, 459, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return denpyonoVariousConPanel;
	}

	protected CItemLabel getDnpbricdConItemLabel() {
		if (dnpbricdConItemLabel == null) {
			dnpbricdConItemLabel = new CItemLabel();
			dnpbricdConItemLabel.setMessage("nijidpsb.ilabel.dnpbricd");
			dnpbricdConItemLabel.setLocation(6, 150);
		}
		return dnpbricdConItemLabel;
	}

	protected HojnYwkgnComComboBox getDnpbricdConComboBox() {
		if (dnpbricdConComboBox == null) {
			dnpbricdConComboBox = new HojnYwkgnComComboBox();
			dnpbricdConComboBox.setDisplayFirstEmptyItem(true);
			// Loads its entries from the code category CODE_DNPBRI.
			dnpbricdConComboBox.setHYwkgnCodeCategory(KubunKaike.CODE_DNPBRI);
			dnpbricdConComboBox.setLocation(new Point(93, 150));
			dnpbricdConComboBox.setMappingPropertyName("dnpbricd");
			dnpbricdConComboBox.setName(getDnpbricdConItemLabel().getText());
		}
		return dnpbricdConComboBox;
	}

	/**
	 * クリアボタンを返します
	 * 
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
					HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 検索ボタンを返します
	 * 
	 * @return 検索ボタン
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
					HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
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
			taisyPanel.add(getDenpyoBaseInfoPanel());
			taisyPanel.add(getDenpyoInfoPanel());
			taisyPanel.add(getExecuteButton());
		}
		return taisyPanel;
	}

	/**
	 * 伝票基本情報パネルを取得する。<br>
	 * 
	 * @return 伝票基本情報パネル
	 */
	protected CPanel getDenpyoBaseInfoPanel() {
		if (denpyoBaseInfoPanel == null) {
			denpyoBaseInfoPanel = new CPanel();
			denpyoBaseInfoPanel.setTitleLetterMessage("nijidpsb.ptitle.denpyoBaseinfo");
			denpyoBaseInfoPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH.getIntValue(), 45));
			denpyoBaseInfoPanel.add(getKaisyocdItemLabel());
			denpyoBaseInfoPanel.add(getKaisyocdLabel());
			denpyoBaseInfoPanel.add(getKaikenenItemLabel());
			denpyoBaseInfoPanel.add(getKaikenenLabel());
		}
		return denpyoBaseInfoPanel;
	}

	/**
	 * 会社コードラベルを取得する。<br>
	 * 
	 * @return 会社コードラベル
	 */
	protected CItemLabel getKaisyocdItemLabel() {
		if (kaisyocdItemLabel == null) {
			kaisyocdItemLabel = new CItemLabel();
			kaisyocdItemLabel.setMessage("nijidpsb.ilabel.kaisyocd");
			kaisyocdItemLabel.setLocation(6, 15);
		}
		return kaisyocdItemLabel;
	}

	/**
	 * 会社コードを取得する。<br>
	 * 
	 * @return 会社コード
	 */
	protected CLabel getKaisyocdLabel() {
		// Left blank here; findButtonAction writes the short name of the searched company code
		// into it.
		if (kaisyocdLabel == null) {
			kaisyocdLabel = new CLabel();
			kaisyocdLabel.setBounds(new Rectangle(93, 15, 201, 21));
		}
		return kaisyocdLabel;
	}

	/**
	 * 会計年ラベルを取得する。<br>
	 * 
	 * @return 会計年ラベル
	 */
	protected CItemLabel getKaikenenItemLabel() {
		if (kaikenenItemLabel == null) {
			kaikenenItemLabel = new CItemLabel();
			kaikenenItemLabel.setMessage("nijidpsb.ilabel.kaikenen");
			kaikenenItemLabel.setLocation(315, 15);
		}
		return kaikenenItemLabel;
	}

	/**
	 * 会計年を取得する。<br>
	 * 
	 * @return 会計年
	 */
	protected CLabel getKaikenenLabel() {
		// Filled by findButtonAction with the searched fiscal year formatted in the accounting
		// era.
		if (kaikenenLabel == null) {
			kaikenenLabel = new CLabel();
			kaikenenLabel.setBounds(new Rectangle(402, 15, 201, 21));
		}
		return kaikenenLabel;
	}

	protected CPanel getDenpyoInfoPanel() {
		if (denpyoInfoPanel == null) {
			denpyoInfoPanel = new CPanel();
			denpyoInfoPanel.setTitleLetterMessage("nijidpsb.ptitle.denpyoInfo");
			denpyoInfoPanel.setBounds(new Rectangle(9, 53, HJConst.PANEL_WIDTH.getIntValue(), 456));
			denpyoInfoPanel.add(getDenpyoInfoScrollPane());
			denpyoInfoPanel.add(getAllSelectButton());
			denpyoInfoPanel.add(getAllReleaseButton());
		}
		return denpyoInfoPanel;
	}

	protected CTableScrollPane getDenpyoInfoScrollPane() {
		if (denpyoInfoScrollPane == null) {
			denpyoInfoScrollPane = new CTableScrollPane();
			denpyoInfoScrollPane.setBounds(new Rectangle(6, 15, 912, 402));
			denpyoInfoScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			denpyoInfoScrollPane.setViewportView(getDenpyoInfoTable());
		}
		return denpyoInfoScrollPane;
	}

	protected CListTable<NijiDpsbDenpyoResponse> getDenpyoInfoTable() {
		if (denpyoInfoTable == null) {
			denpyoInfoTable = new CListTable<NijiDpsbDenpyoResponse>();
			// Auto-resize is off, so the TABLE_COLSIZE widths are kept as given and a wider table
			// scrolls horizontally instead of squeezing columns.
			denpyoInfoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			denpyoInfoTable.setAutoResizeColumnWidth(false);
			denpyoInfoTable.setRowSelectionAllowed(true);
			denpyoInfoTable.setColumnSelectionAllowed(false);
			// With sorting disabled, view row i and data row i are the same row, which
			// setSelectAll and getSelectedDenpyoList rely on when they pair getValueAt(i, ...)
			// with getData(i).
			denpyoInfoTable.setSortable(false);
			denpyoInfoTable.getTableHeader().setReorderingAllowed(false);
			denpyoInfoTable.setTableHeaderHeight(21);
			denpyoInfoTable.setRowHeight(21);
			denpyoInfoTable.addListDClickListener(new CListSelectedListener() {
				public void selected(CListSelectedEvent e) {
					denpyoTableDClickAction();
				}
			});
			// Columns must be added before resizeDenpyoInfoTable runs, because the resize looks up
			// columns 0 to 4 in the column model.
			initializeDenpyoInfoTable();
			resizeDenpyoInfoTable();
		}
		return denpyoInfoTable;
	}

	protected CButton getAllSelectButton() {
		if (allSelectButton == null) {
			allSelectButton = new CButton();
			allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
			allSelectButton.setLocation(new Point(6, 423));
			allSelectButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					allSelectButtonAction();
				}
			});
		}
		return allSelectButton;
	}

	protected CButton getAllReleaseButton() {
		if (allReleaseButton == null) {
			allReleaseButton = new CButton();
			allReleaseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
			allReleaseButton.setLocation(new Point(120, 423));
			allReleaseButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					allReleaseButtonAction();
				}
			});
		}
		return allReleaseButton;
	}

	protected CButton getExecuteButton() {
		if (executeButton == null) {
			executeButton = new CButton();
			executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
			// Placed at the same coordinates as the find button, but on the target tab instead of
			// the condition tab.
			executeButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
					HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
			executeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					executeButtonAction();
				}
			});
		}
		return executeButton;
	}

	protected BatchResultPanel getBatchResultPanel() {
		if (batchResultPanel == null) {
			batchResultPanel = new BatchResultPanel();
			batchResultPanel.setBevelBorder(true);
		}
		return batchResultPanel;
	}

	/**
	 * 表示をクリア
	 * 
	 */
	public void clear() {
		super.clear();
		// Also clears the messages left by a previous verification.
		getMessageViewer().clear();

		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
		getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);

		initKaikenenSpinner();

		// Dropping the stored request puts the panel back into its state before any search.
		findDenpyoRequest = null;
	}

	/**
	 * 「検索」ボタンのアクション
	 */
	protected void findButtonAction() {
		// Both later tabs are disabled before validation, so results from an earlier search cannot
		// be reached if this search fails or finds nothing.
		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
		getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);

		if (!verifyFindCondition(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			return;
		}

		// Fills a fresh request from the condition components, matching each component's mapping
		// property name (kaisyocd, kaikenen, denpyodyFrom, denpyodyTo, dnpsbtcd, dnpbricd) to a
		// request property.
		NijiDpsbFindDenpyoRequest request = (NijiDpsbFindDenpyoRequest) SwingUtil.mappingComponentsToRequest(
				new NijiDpsbFindDenpyoRequest(), getConditionPanel());

		// Backendを呼出す

		List<NijiDpsbDenpyoResponse> denpyoList = getNijiDpsbAppService().findDenpyoList(request);
		// An empty result shows a no-result dialog and returns before findDenpyoRequest and the
		// table are touched, so they keep the previous search but stay unreachable behind the
		// disabled tab.
		if (denpyoList.size() == 0) {
			SwingUtil.showNoSearchResultDialog(getConditionPanel());
			return;
		}
		// Must be assigned before setDataList, because the slip-type column converter reads
		// getFindDenpyoRequest().getKaisyocd() when the new rows are rendered.
		findDenpyoRequest = request;

		getDenpyoInfoTable().setDataList(denpyoList);

		// The header labels show the stored request's values, not the current combo state, so they
		// match the rows in the table.
		getKaisyocdLabel().setText(
				CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, getFindDenpyoRequest().getKaisyocd()));
		getKaikenenLabel().setText(
				HJDateUtil.convertNendoToFormattedString(getFindDenpyoRequest().getKaikenen(),
						ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI)));

		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
	}

	/**
	 * 「実行」ボタンのアクション
	 */
	protected void executeButtonAction() {
		// Stops with an error dialog when no row is checked; verify puts its message on the table.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(getTaisyPanel());
			return;
		}
		// The request goes out only when the user answers YES in the confirmation dialog; NO or
		// closing the dialog does nothing.
		Object[] msg = new Object[] { MessageManager.getMessage("nijidpsb.batch.dialog.message") };
		int result = JOptionPane.showConfirmDialog(getTaisyPanel(), msg, MessageManager
				.getMessage("nijidpsb.batch.dialog.title"), JOptionPane.YES_NO_OPTION);
		if (result == JOptionPane.YES_OPTION) {
			try {
				// Clears the previous run's output before the next preview starts.
				getBatchResultPanel().clear();
				// Backendを呼び出す
				getBatchResultPanel().startPreview(executeBatch());

				// These tab switches come after the batch call, so if executeBatch or startPreview
				// throws, they are skipped and the screen stays on the target tab.
				getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
				getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());
				// Disabling the target tab after a run means the user must search again before
				// executing another batch.
				getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
			} catch (Exception ex) {
				// Any exception from the batch call or the preview is only logged here and does
				// not reach the user as a dialog.
				logger.error(ex, "処理中にエラーが発生しました。");
			}
		}
	}

	/**
	 * 会社コード選択時のアクション
	 */
	protected void kaisyocdConComboBoxAction() {
		// Passes the code number of the selected company entry to the slip-type combo, so its
		// choices always follow the company chosen in the condition.
		String kaisyocd = getKaisyocdConComboBox().getSelectedCode().getComp_id().getCodeNo();
		getDnpsbtcdConComboBox().setKaisyocd(kaisyocd);
	}

	/**
	 * 伝票一覧ダブルクリック時のアクション
	 */
	protected void denpyoTableDClickAction() {
		// getSelectedModelRow gives the model index of the double-clicked row, which getData then
		// resolves to that row's response bean.
		NijiDpsbDenpyoResponse data = getDenpyoInfoTable()
				.getData(getDenpyoInfoTable().getSelectedModelRow());

		// The detail dialog gets the slip id and slip type from the clicked row, and the company
		// code from the stored search request rather than from the condition combo.
		Map<String, Object> request = new HashMap<String, Object>();
		request.put("denpyId", data.getDenpyId());
		request.put("kaisyocd", getFindDenpyoRequest().getKaisyocd());
		request.put("dnpsbtcd", data.getDnpsbtcd());

		// Opens the NijiDnprCF function as a dialog owned by this panel, passing the parameter
		// map.
		FunctionUtil.showFunctionDialog("NijiDnprCF", request, this);
	}

	/**
	 * 「全選択」ボタンのアクション
	 */
	protected void allSelectButtonAction() {
		setSelectAll(true);
	}

	/**
	 * 「全解除」ボタンのアクション
	 */
	protected void allReleaseButtonAction() {
		setSelectAll(false);
	}

	/**
	 * 一覧の選択状態を設定します
	 * 
	 * @param select
	 *            選択
	 */
	protected void setSelectAll(boolean select) {
		// Walks every row and sets its checkbox directly; with no rows the loop does nothing.
		for (int i = 0; i < getDenpyoInfoTable().getRowCount(); i++) {
			CCheckBox checkBox = (CCheckBox) getDenpyoInfoTable().getValueAt(i, CLUMNNO_SELECT);
			checkBox.setSelected(select);
		}
		// The checkbox objects are changed in place rather than through the table model, so an
		// explicit repaint is needed to show the new state.
		getDenpyoInfoTable().repaint();
	}

	protected void initialize() {
		this.setAutoscrolls(true);
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
		// Adding the tabbed pane is what triggers construction of all tabs and their children.
		this.add(getBodyTabbedPane());
	}

	/**
	 * 会計年の初期化を行います
	 */
	protected void initKaikenenSpinner() {
		// Reads the integer kaikenen entry under the accounting operation key from the current
		// user's environment.
		getKaikenenSpinner().setYear(
				UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI,
						"kaikenen"));
	}

	/**
	 * Returns the Long from the service's batch call, which executeButtonAction passes straight to
	 * BatchResultPanel.startPreview.
	 */
	protected Long executeBatch() {
		NijiDpsbBatchRequest request = new NijiDpsbBatchRequest();
		// The selection is read at execute time, so only rows checked at that moment are sent, in
		// table order.
		request.setDenpyoList(getSelectedDenpyoList());

		// Backendを呼出す
		return getNijiDpsbAppService().executeBatch(request);
	}

	protected void initializeDenpyoInfoTable() {
		// Removes any existing columns before the five columns are added again, in the same order
		// as TABLE_COLSIZE.
		getDenpyoInfoTable().clearAll();

		// The checkbox column: createCheckBox makes an unchecked, centred checkbox for each row,
		// sized to the first TABLE_COLSIZE width and the 21-pixel row height.
		getDenpyoInfoTable().addItem("nijidpsb.columnhead.taisyo",
				new SelectCheckBoxOperator<NijiDpsbDenpyoResponse>() {
					protected CCheckBox createCheckBox(int row) {
						CCheckBox checkBox = new CCheckBox();
						checkBox.setPreferredSize(new Dimension(TABLE_COLSIZE[0], 21));
						checkBox.setHorizontalAlignment(AbstractButton.CENTER);
						checkBox.setSelected(false);
						return checkBox;
					}
				});

		// Shows the denpyody property as a date in the accounting era.
		getDenpyoInfoTable().addDateItem("nijidpsb.columnhead.denpyody", "denpyody",
				ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
		getDenpyoInfoTable().addItem("nijidpsb.columnhead.denpyono", "denpyono");
		// Turns the raw slip-type code into its short name for the company of the stored search;
		// this depends on findDenpyoRequest being set whenever rows are present, which
		// findButtonAction ensures by assigning it before setDataList.
		getDenpyoInfoTable().addItem("nijidpsb.columnhead.dnpsbtcd",
				new DefaultPropertyOperator<NijiDpsbDenpyoResponse>("dnpsbtcd") {
					@Override
					public Object convertValue(Object value, boolean enable) {
						return HDnpsbUtil.getDsbnamR(getFindDenpyoRequest().getKaisyocd(),
								(String) value);
					}
				});
		// The summary column reads the dnptekyo property, not a property named tekiyo.
		getDenpyoInfoTable().addItem("nijidpsb.columnhead.tekiyo", "dnptekyo");

	}

	protected NijiDpsbFindDenpyoRequest getFindDenpyoRequest() {
		return findDenpyoRequest;
	}

	/**
	 * Clears old messages, then checks every component on the condition panel, including required
	 * inputs such as company and fiscal year; the result &= form leaves room for more checks to be
	 * ANDed in.
	 */
	public boolean verifyFindCondition(MessageViewer messageViewer) {
		boolean result = true;

		messageViewer.clear();
		result &= SwingUtil.verifyStates(messageViewer, getConditionPanel());

		return result;
	}

	protected void resizeDenpyoInfoTable() {
		for (int i = 0; i < TABLE_COLSIZE.length; i++) {
			getDenpyoInfoTable().getColumnModel().getColumn(i)
					.setPreferredWidth(TABLE_COLSIZE[i]);
			// Sets the header height again after each width change; the same 21 is also set when
			// the table is built.
			getDenpyoInfoTable().setTableHeaderHeight(21);
		}
	}

	/**
	 * 入力初期チェックを行います。
	 * 
	 * @param messageViewer
	 *            チェック結果を表示するMessageViewerクラス
	 * @return 処理結果が返ります。<br>
	 *         表示データを選択されている場合、true。<br>
	 *         表示データを選択していない場合、false。<br>
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Clearing first means only the no-selection error, if any, is shown after this check.
		messageViewer.clear();

		// Fails only when no row is checked; an empty table therefore always fails.
		if (getSelectedDenpyoList().isEmpty()) {
			// 未選択エラーメッセージを表示する
			MessageUtil.addErrorMessage(messageViewer, getDenpyoInfoTable(), MessageManager.getMessage(
					"nijidpsb.noselect.error.message", getDenpyoInfoPanel().getTitleLetter()));
			return false;
		}

		return true;
	}

	/**
	 * Builds a new list of the response beans whose checkbox is ticked, in row order; with no
	 * ticked rows it returns an empty list.
	 */
	protected List<NijiDpsbDenpyoResponse> getSelectedDenpyoList() {
		List<NijiDpsbDenpyoResponse> selectedDenpyo = new ArrayList<NijiDpsbDenpyoResponse>();

		for (int i = 0; i < getDenpyoInfoTable().getRowCount(); i++) {
			CCheckBox checkBox = (CCheckBox) getDenpyoInfoTable().getValueAt(i, CLUMNNO_SELECT);
			if (checkBox.isSelected()) {
				selectedDenpyo.add(getDenpyoInfoTable().getData(i));
			}
		}

		return selectedDenpyo;
	}

	/**
	 * Looks the service up in ApplicationServiceRegistry on each call instead of caching it in a
	 * field.
	 */
	protected NijiDpsbAppService getNijiDpsbAppService() {
		return (NijiDpsbAppService) ApplicationServiceRegistry
				.getServiceObject(NijiDpsbAppService.class);
	}

	/**
	 * Superclass hook that returns a new, empty request as the target type for saved conditions.
	 */
	@Override
	protected Object getFindRequest() {
		return new NijiDpsbFindDenpyoRequest();
	}

	/**
	 * Gives the superclass the same tabbed pane this panel uses for its three tabs.
	 */
	@Override
	protected CTabbedPane getTaisyoTabbedPane() {
		return getBodyTabbedPane();
	}

	@Override
	protected Serializable setMappingPanelToXml(Serializable requestObj) {
		// Copies the current condition panel values into the given request object through the
		// mapping property names, and returns it as Serializable for saving.
		return (Serializable) SwingUtil.mappingComponentToRequest(requestObj, getConditionPanel());
	}

	@Override
	protected void setMappingPanelFromXml(Serializable request) {
		// Restores the condition components from a saved request, using the same mapping property
		// names as the find request.
		SwingUtil.mappingComponentFromResponse(request, getConditionPanel());
	}

}
