/*
 * Runs a modal search dialog over ShkozResponse records and hands the chosen row back to the
 * caller. The user fills in criteria on the condition tab. The find action maps those criteria
 * into a ShkozRequest, caps the fetch size with a FindResultLimitter and calls HelpSkzfAppService.
 * The hits are shown on the result tab in a sortable table whose first two columns stay fixed.
 * Rows found in the caller's exclusion set are painted grey and cannot be selected, so the select
 * button, double-click and getSelectedResultResponse all skip them. The caller reads isSelectFlg
 * and getSelectedResultResponse once the modal dialog has been disposed.
 */
package com.belnonex.campus.system.hojin.common.help.skzf.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.FindResultLimitterForHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.hojin.common.bean.ShkozRequest;
import com.belnonex.campus.domain.hojin.common.bean.ShkozResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.hojin.common.help.skzf.app.HelpSkzfAppService;
import com.belnonex.campus.system.hojin.common.ui.swing.KinyuComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.SiharacdVariousPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Implements RequestMapper through mappingToRequest, StateVerifiable through verify and
 * StateClearable through clear, so the shared SwingUtil helpers can map, check and reset the
 * dialog's components.
 */
public class HelpSkzfDialog extends AbstractSearchDialog implements RequestMapper, StateVerifiable,
		StateClearable {

	private static final long serialVersionUID = 8455438326110921767L;
	/**
	 * Pixel widths of the nine result columns, in the same order as the addItem/addCodeItem calls
	 * in getSiharaiFixedTablePane. Adding or removing a column means changing this array too.
	 */
	private static final int[] COLSIZE = new int[] { 86, 139, 140, 72, 139, 139, 139, 100, 260 };
	/**
	 * The first two result columns (code and short name) stay fixed while the rest scroll
	 * horizontally.
	 */
	private static final int FIXED_COLUMN = 2;
	private static final String FINDCOUNT = "findcount";
	/**
	 * Property key "findcount", looked up in the environment settings to choose the maximum result
	 * count.
	 */
	private static final String PRP_NAME = FINDCOUNT;
	/**
	 * Fallback maximum result count used when no user is available.
	 */
	private static final Integer DEFAULT_FINDCOUNT = 100;
	/**
	 * Set once in the constructor by setMangrKn, before any search can run. findResultList and
	 * setResultList dereference it. Being transient, it is not restored by Java serialization.
	 */
	private transient FindResultLimitter findResultLimitter;
	/**
	 * True only after the select button or a double-click on a non-excluded row. Closing the
	 * dialog leaves it false.
	 */
	private boolean selectFlg;
	/**
	 * Rows the caller does not allow to be picked. The constructor replaces this initial empty set
	 * with the caller's own set object. Membership is tested with Set.contains, so it depends on
	 * ShkozResponse equality.
	 */
	private Set<ShkozResponse> exclusionSiharacds = new HashSet<ShkozResponse>();
	/**
	 * Passed to SiharacdVariousPanel and used by setMangrKn to pick the result limit.
	 */
	private Kubun mangrKn;
	/**
	 * Optional value that is copied into every request. It stays null when the four-argument
	 * constructor is used.
	 */
	private String shtanicd;
	private JSplitPane mainSplitPane;
	private CPanel bodyContentPane;
	private CTabbedPane mainTabbedPane;
	private MessagePanel messagePanel;
	private CPanel conditionPanel;
	private CPanel resultPanel;
	private CPanel codeInfoPanel;
	private CItemLabel codeItemLabel;
	private CItemLabel codnamCItemLabel;
	private CItemLabel codnamRItemLabel;
	private CItemLabel codnamKItemLabel;
	private CItemLabel trhskknItemLabel;
	private CItemLabel trhsbtcdItemLabel;
	private SiharacdVariousPanel siharacdVariousPanel;
	private CTextField codnamCTextField;
	private CTextField codnamRTextField;
	private CTextField codnamKTextField;
	private KubunComboBox trhskknComboBox;
	private CodeComboBox trhsbtcdComboBox;
	private CPanel kouzaInfoPanel;
	private CItemLabel kozrennoItemLabel;
	private CItemLabel yokinsyucdItemLabel;
	private CItemLabel kouzanoItemLabel;
	private CItemLabel kouzmeiCItemLabel;
	private CItemLabel kouzmeiKItemLabel;
	private CItemLabel kouzsinkItemLabel;
	private CComboBox kozrennoComboBox;
	private KinyuComPanel conKinyuComPanel;
	private CodeComboBox yokinsyucdComboBox;
	private CTextField kouzanoTextField;
	private CTextField kouzmeiCTextField;
	private CTextField kouzmeiKTextField;
	private KubunComboBox kouzsinkComboBox;
	private CButton closeButton;
	private CButton clearButton;
	private CButton findButton;
	private CFixedColumnTable<ShkozResponse> siharaiFixedTablePane;
	private CButton closeButton2;
	private CButton selectButton;
	/**
	 * Copied into every request by mappingToRequest.
	 */
	private Integer kaikenen;
	private CItemLabel siharaikozaItemLabel;
	private ButtonGroupPanel siharaikozaButtonGroupPanel;
	/**
	 * Both checkboxes start selected. mappingToRequest turns their combination into the request's
	 * fukakn filter.
	 */
	private CCheckBox hukasuruCheckBox;
	private CCheckBox hukasinaiCheckBox;

	/**
	 * All three of kaikenen, mangrKn and exclusionSiharacds must be non-null, otherwise the Assert
	 * calls reject them.
	 */
	public HelpSkzfDialog(Frame owner, Integer kaikenen, Kubun mangrKn, Set<ShkozResponse> exclusionSiharacds) {
		super(owner);
		Assert.notNull(mangrKn, "mangrKnにnullを指定することはできません");
		Assert.notNull(kaikenen, "kaikenenにnullを指定することはできません");
		Assert.notNull(exclusionSiharacds, "exclusionSiharacdsにnullを指定することはできません");
		this.kaikenen = kaikenen;
		this.exclusionSiharacds = exclusionSiharacds;
		this.mangrKn = mangrKn;
		// The limiter is built before initialize, so it already exists when any button becomes
		// usable.
		setMangrKn(mangrKn);
		initialize();
	}

	/**
	 * Same as the other constructor plus shtanicd.
	 */
	public HelpSkzfDialog(Frame owner, Integer kaikenen, Kubun mangrKn, Set<ShkozResponse> exclusionSiharacds,
			String shtanicd) {
		this(owner, kaikenen, mangrKn, exclusionSiharacds);
		// Assigned after initialize has already run, which is harmless because shtanicd is only
		// read when a request is mapped.
		this.shtanicd = shtanicd;
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
		this.setSize(769, 645);
		this.setContentPane(getBodyContentPane());
		this.setModal(true);
		this.setResizable(false);
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		this.setTitle(MessageManager.getMessage("helpskzf.dialog.title"));
		// Calling this builds the result table in single-row selection mode.
		this.setSelectionMode(SearchResultSelectionMode.SINGLE);
		// Stays disabled until the table's selection listener sees a selectable row.
		getSelectButton().setEnabled(false);
		// Makes the account checkbox group part of verification, so that group takes part in
		// verify when the search runs.
		getSiharaikozaButtonGroupPanel().setInputRequired(true);
	}

	/**
	 * This method initializes bodyContentPane
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getBodyContentPane() {
		// Each getter builds its component once on first call and returns the same instance
		// afterwards. The other get... component methods below follow the same lazy pattern.
		if (bodyContentPane == null) {
			bodyContentPane = new CPanel();
			bodyContentPane.add(getMainSplitPane());
		}
		return bodyContentPane;
	}

	/**
	 * This method initializes mainSplitPane
	 * 
	 * @return javax.swing.JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setSize(new Dimension(765, 615));
			mainSplitPane.setDividerSize(4);
			// Tabs sit above the divider and the message panel below it. Disabling the split pane
			// keeps the user from dragging the divider.
			mainSplitPane.setDividerLocation(541);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setTopComponent(getMainTabbedPane());
			mainSplitPane.setBottomComponent(getMessagePanel());
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		}
		return mainSplitPane;
	}

	/**
	 * This method initializes mainTabbedPane
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.addTab("find.condition.title", getConditionPanel());
			mainTabbedPane.addTab("find.result.title", getResultPanel());
			// The result tab stays disabled until a search returns at least one row.
			mainTabbedPane.setEnabledComponent(getResultPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * This method initializes conditionPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.setVisible(false);
			conditionPanel.add(getCodeInfoPanel());
			conditionPanel.add(getKouzaInfoPanel());
			conditionPanel.add(getCloseButton());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getFindButton());
		}
		return conditionPanel;
	}

	/**
	 * This method initializes codeInfoPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getCodeInfoPanel() {
		if (codeInfoPanel == null) {
			codeInfoPanel = new CPanel();
			codeInfoPanel.setTitleLetterMessage("helpskzf.panel.title");
			codeInfoPanel.setBounds(new Rectangle(6, 6, 742, 180));
			codeInfoPanel.add(getCodeItemLabel());
			codeInfoPanel.add(getSiharacdVariousPanel());
			codeInfoPanel.add(getCodnamCItemLabel());
			codeInfoPanel.add(getCodnamCTextField());
			codeInfoPanel.add(getCodnamRItemLabel());
			codeInfoPanel.add(getCodnamRTextField());
			codeInfoPanel.add(getCodnamKItemLabel());
			codeInfoPanel.add(getCodnamKTextField());
			codeInfoPanel.add(getTrhskknItemLabel());
			codeInfoPanel.add(getTrhskknComboBox());
			codeInfoPanel.add(getTrhsbtcdItemLabel());
			codeInfoPanel.add(getTrhsbtcdComboBox());
		}
		return codeInfoPanel;
	}

	/**
	 * This method initializes codeItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	public CItemLabel getCodeItemLabel() {
		if (codeItemLabel == null) {
			codeItemLabel = new CItemLabel();
			codeItemLabel.setLocation(new Point(6, 15));
			codeItemLabel.setMessage("helpskzf.ilabel.code");
		}
		return codeItemLabel;
	}

	/**
	 * This method initializes siharacdVariousPanel
	 * 
	 * @return com.belnonex.campus.system.hojin.common.ui.swing.SiharacdVariousPanel
	 */
	protected SiharacdVariousPanel getSiharacdVariousPanel() {
		if (siharacdVariousPanel == null) {
			// Receives the mangrKn given to the constructor. The field is already set here because
			// this getter first runs inside initialize.
			siharacdVariousPanel = new SiharacdVariousPanel(mangrKn);
			siharacdVariousPanel.setLocation(new Point(93, 15));
			siharacdVariousPanel.setSearchButtonVisible(false);
			// Naming an input after its label's text is repeated for each field below. Calling the
			// label getter builds the label first if needed.
			siharacdVariousPanel.setInputTextFieldName(getCodeItemLabel().getText());
		}
		return siharacdVariousPanel;
	}

	/**
	 * This method initializes codnamCItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	public CItemLabel getCodnamCItemLabel() {
		if (codnamCItemLabel == null) {
			codnamCItemLabel = new CItemLabel();
			codnamCItemLabel.setLocation(new Point(6, 42));
			codnamCItemLabel.setMessage("helpskzf.ilabel.codnam");
		}
		return codnamCItemLabel;
	}

	/**
	 * This method initializes codnamCTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getCodnamCTextField() {
		if (codnamCTextField == null) {
			codnamCTextField = new CTextField();
			codnamCTextField.setLocation(new Point(93, 42));
			codnamCTextField.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The mapping property name ties this field to the ShkozRequest property that
			// SwingUtil.mappingComponentsToRequest fills.
			codnamCTextField.setMappingPropertyName("shrnamC");
			codnamCTextField.setKanjiInputMode(true);

			// setup
			codnamCTextField.setName(getCodnamCItemLabel().getText());
		}
		return codnamCTextField;
	}

	/**
	 * This method initializes codnamRItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	public CItemLabel getCodnamRItemLabel() {
		if (codnamRItemLabel == null) {
			codnamRItemLabel = new CItemLabel();
			codnamRItemLabel.setLocation(new Point(6, 69));
			codnamRItemLabel.setMessage("helpskzf.ilabel.codnamr");
		}
		return codnamRItemLabel;
	}

	/**
	 * This method initializes codnamRTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getCodnamRTextField() {
		if (codnamRTextField == null) {
			codnamRTextField = new CTextField();
			codnamRTextField.setLocation(new Point(93, 69));
			codnamRTextField.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), 21));
			codnamRTextField.setMappingPropertyName("shrnamR");
			codnamRTextField.setKanjiInputMode(true);

			// setup
			codnamRTextField.setName(getCodnamRItemLabel().getText());
		}
		return codnamRTextField;
	}

	/**
	 * This method initializes codnamKItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	public CItemLabel getCodnamKItemLabel() {
		if (codnamKItemLabel == null) {
			codnamKItemLabel = new CItemLabel();
			codnamKItemLabel.setLocation(new Point(6, 96));
			codnamKItemLabel.setMessage("helpskzf.ilabel.codnamk");
		}
		return codnamKItemLabel;
	}

	/**
	 * This method initializes codnamKTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getCodnamKTextField() {
		if (codnamKTextField == null) {
			codnamKTextField = new CTextField();
			codnamKTextField.setLocation(new Point(93, 96));
			codnamKTextField.setSize(new Dimension(201, 21));
			codnamKTextField.setMappingPropertyName("shrnamK");
			codnamKTextField.setKatakanaInputMode(true);

			// setup
			codnamKTextField.setName(getCodnamKItemLabel().getText());
		}
		return codnamKTextField;
	}

	/**
	 * This method initializes trhskknItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	public CItemLabel getTrhskknItemLabel() {
		if (trhskknItemLabel == null) {
			trhskknItemLabel = new CItemLabel();
			trhskknItemLabel.setLocation(new Point(6, 123));
			// Label text comes from the category's name rather than from a message key.
			trhskknItemLabel.setText(KubunHojinCategory.TRHKSKKN.getName());
		}
		return trhskknItemLabel;
	}

	/**
	 * This method initializes trhskknComboBox
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
	 */
	protected KubunComboBox getTrhskknComboBox() {
		if (trhskknComboBox == null) {
			trhskknComboBox = new KubunComboBox();
			trhskknComboBox.setLocation(new Point(93, 123));
			trhskknComboBox.setSize(new Dimension(201, 21));
			trhskknComboBox.setKubunDisplayType(KubunDisplayType.NAME);
			// An empty first entry allows "no condition" for this combo box.
			trhskknComboBox.setDisplayFirstEmptyItem(true);
			trhskknComboBox.setKubunCategory(KubunHojinCategory.TRHKSKKN);
			trhskknComboBox.setMappingPropertyName("trhkskkn");

			// setup
			trhskknComboBox.setName(getTrhskknItemLabel().getText());
		}
		return trhskknComboBox;
	}

	/**
	 * This method initializes trhsbtcdItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	public CItemLabel getTrhsbtcdItemLabel() {
		if (trhsbtcdItemLabel == null) {
			trhsbtcdItemLabel = new CItemLabel();
			trhsbtcdItemLabel.setLocation(new Point(6, 150));
			trhsbtcdItemLabel.setText(KubunHojin.CODE_TRHKSB.getName());
		}
		return trhsbtcdItemLabel;
	}

	/**
	 * This method initializes trhsbtcdComboBox
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
	 */
	protected CodeComboBox getTrhsbtcdComboBox() {
		if (trhsbtcdComboBox == null) {
			trhsbtcdComboBox = new CodeComboBox();
			trhsbtcdComboBox.setLocation(new Point(93, 150));
			trhsbtcdComboBox.setSize(new Dimension(201, 21));
			trhsbtcdComboBox.setDisplayFirstEmptyItem(true);
			trhsbtcdComboBox.setCodeCategory(KubunHojin.CODE_TRHKSB);
			trhsbtcdComboBox.setMappingPropertyName("trhksbcd");

			// setup
			trhsbtcdComboBox.setName(getTrhsbtcdItemLabel().getText());
		}
		return trhsbtcdComboBox;
	}

	/**
	 * This method initializes kouzaInfoPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getKouzaInfoPanel() {
		if (kouzaInfoPanel == null) {
			kouzaInfoPanel = new CPanel();
			kouzaInfoPanel.setTitleLetterMessage("helpskzf.panel.kozainfo");
			kouzaInfoPanel.setBounds(new Rectangle(6, 188, 742, 261));
			kouzaInfoPanel.add(getSiharaikozaItemLabel());
			kouzaInfoPanel.add(getSiharaikozaButtonGroupPanel());
			kouzaInfoPanel.add(getKozrennoItemLabel());
			kouzaInfoPanel.add(getKozrennoComboBox());
			kouzaInfoPanel.add(getConKinyuComPanel());
			kouzaInfoPanel.add(getYokinsyucdItemLabel());
			kouzaInfoPanel.add(getYokinsyucdComboBox());
			kouzaInfoPanel.add(getKouzanoItemLabel());
			kouzaInfoPanel.add(getKouzanoTextField());
			kouzaInfoPanel.add(getKouzmeiCItemLabel());
			kouzaInfoPanel.add(getKouzmeiCTextField());
			kouzaInfoPanel.add(getKouzmeiKItemLabel());
			kouzaInfoPanel.add(getKouzmeiKTextField());
			kouzaInfoPanel.add(getKouzsinkItemLabel());
			kouzaInfoPanel.add(getKouzsinkComboBox());
		}
		return kouzaInfoPanel;
	}

	/**
	 * This method initializes siharaikozaItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	public CItemLabel getSiharaikozaItemLabel() {
		if (siharaikozaItemLabel == null) {
			siharaikozaItemLabel = new CItemLabel();
			siharaikozaItemLabel.setLocation(new Point(6, 15));
			siharaikozaItemLabel.setMessage("helpskzf.ilabel.siharaikoza");
		}
		return siharaikozaItemLabel;
	}

	/**
	 * This method initializes siharaikozaButtonGroupPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel
	 */
	public ButtonGroupPanel getSiharaikozaButtonGroupPanel() {
		if (siharaikozaButtonGroupPanel == null) {
			siharaikozaButtonGroupPanel = new ButtonGroupPanel();
			siharaikozaButtonGroupPanel.setLocation(new Point(93, 15));
			siharaikozaButtonGroupPanel.setSize(new Dimension(201, 21));
			siharaikozaButtonGroupPanel.add(getHukasuruCheckBox());
			siharaikozaButtonGroupPanel.add(getHukasinaiCheckBox());
			siharaikozaButtonGroupPanel.setName(getSiharaikozaItemLabel().getText());
		}
		return siharaikozaButtonGroupPanel;
	}

	/**
	 * This method initializes hukasuruCheckBox
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	public CCheckBox getHukasuruCheckBox() {
		if (hukasuruCheckBox == null) {
			hukasuruCheckBox = new CCheckBox();
			hukasuruCheckBox.setLocation(new Point(HJConst.TOGGLEBUTTON_X.getIntValue(), 3));
			hukasuruCheckBox.setSize(new Dimension(81, 15));
			hukasuruCheckBox.setText(KubunHojin.FUKAKN_YES.getName());
			// Selected by default. With both boxes selected, mappingToRequest applies no fukakn
			// filter.
			hukasuruCheckBox.setSelected(true);
			hukasuruCheckBox.setMappingPropertyName("fukakn");
		}
		return hukasuruCheckBox;
	}

	/**
	 * This method initializes hukasinaiCheckBox
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	public CCheckBox getHukasinaiCheckBox() {
		if (hukasinaiCheckBox == null) {
			hukasinaiCheckBox = new CCheckBox();
			hukasinaiCheckBox.setLocation(new Point(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3));
			hukasinaiCheckBox.setSize(new Dimension(81, 15));
			hukasinaiCheckBox.setText(KubunHojin.FUKAKN_NO.getName());
			hukasinaiCheckBox.setSelected(true);
			// Shares the "fukakn" property with hukasuruCheckBox. mappingToRequest overwrites
			// whatever the generic mapping put there.
			hukasinaiCheckBox.setMappingPropertyName("fukakn");
		}
		return hukasinaiCheckBox;
	}

	/**
	 * This method initializes kozrennoItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	public CItemLabel getKozrennoItemLabel() {
		if (kozrennoItemLabel == null) {
			kozrennoItemLabel = new CItemLabel();
			kozrennoItemLabel.setLocation(new Point(6, 42));
			kozrennoItemLabel.setMessage("helpskzf.ilabel.kozrenno");
		}
		return kozrennoItemLabel;
	}

	/**
	 * This method initializes conKinyuComPanel
	 * 
	 * @return com.belnonex.campus.system.hojin.common.ui.swing.KinyuComPanel
	 */
	protected KinyuComPanel getConKinyuComPanel() {
		if (conKinyuComPanel == null) {
			conKinyuComPanel = new KinyuComPanel();
			conKinyuComPanel.setLocation(new Point(6, 69));
		}
		return conKinyuComPanel;
	}

	/**
	 * This method initializes yokinsyucdItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	public CItemLabel getYokinsyucdItemLabel() {
		if (yokinsyucdItemLabel == null) {
			yokinsyucdItemLabel = new CItemLabel();
			yokinsyucdItemLabel.setLocation(new Point(6, 123));
			yokinsyucdItemLabel.setText(KubunHojin.CODE_YKNSMK.getName());
		}
		return yokinsyucdItemLabel;
	}

	/**
	 * This method initializes yokinsyucdComboBox
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
	 */
	protected CodeComboBox getYokinsyucdComboBox() {
		if (yokinsyucdComboBox == null) {
			yokinsyucdComboBox = new CodeComboBox();
			yokinsyucdComboBox.setLocation(new Point(93, 123));
			yokinsyucdComboBox.setSize(new Dimension(201, 21));
			yokinsyucdComboBox.setCodeCategory(KubunHojin.CODE_YKNSMK);
			yokinsyucdComboBox.setDisplayFirstEmptyItem(true);
			yokinsyucdComboBox.setMappingPropertyName("yknsmkcd");

			// setup
			yokinsyucdComboBox.setName(getYokinsyucdItemLabel().getText());
		}
		return yokinsyucdComboBox;
	}

	/**
	 * This method initializes kouzanoItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	public CItemLabel getKouzanoItemLabel() {
		if (kouzanoItemLabel == null) {
			kouzanoItemLabel = new CItemLabel();
			kouzanoItemLabel.setLocation(new Point(6, 150));
			kouzanoItemLabel.setMessage("helpskzf.ilabel.kouzano");
		}
		return kouzanoItemLabel;
	}

	/**
	 * This method initializes kouzanoTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getKouzanoTextField() {
		if (kouzanoTextField == null) {
			kouzanoTextField = new CTextField();
			kouzanoTextField.setLocation(new Point(93, 150));
			kouzanoTextField.setSize(new Dimension(HJConst.TEXT_HAN_WIDTH_7.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			kouzanoTextField.setMappingPropertyName("kouzaNo");

			// setup
			kouzanoTextField.setName(getKouzanoItemLabel().getText());
		}
		return kouzanoTextField;
	}

	/**
	 * This method initializes kouzmeiCItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	public CItemLabel getKouzmeiCItemLabel() {
		if (kouzmeiCItemLabel == null) {
			kouzmeiCItemLabel = new CItemLabel();
			kouzmeiCItemLabel.setLocation(new Point(6, 177));
			kouzmeiCItemLabel.setMessage("helpskzf.ilabel.kouzmeic");
		}
		return kouzmeiCItemLabel;
	}

	/**
	 * This method initializes kouzmeiCTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getKouzmeiCTextField() {
		if (kouzmeiCTextField == null) {
			kouzmeiCTextField = new CTextField();
			kouzmeiCTextField.setLocation(new Point(93, 177));
			kouzmeiCTextField.setSize(new Dimension(188, 21));
			kouzmeiCTextField.setMappingPropertyName("kmgnamC");
			kouzmeiCTextField.setKanjiInputMode(true);

			// setup
			kouzmeiCTextField.setName(getKouzmeiCItemLabel().getText());
		}
		return kouzmeiCTextField;
	}

	/**
	 * This method initializes kouzmeiKItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	public CItemLabel getKouzmeiKItemLabel() {
		if (kouzmeiKItemLabel == null) {
			kouzmeiKItemLabel = new CItemLabel();
			kouzmeiKItemLabel.setBounds(6, 204, 81, 21);
			kouzmeiKItemLabel.setMessage("helpskzf.ilabel.kouzmeik");
		}
		return kouzmeiKItemLabel;
	}

	/**
	 * This method initializes kouzmeiKTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getKouzmeiKTextField() {
		if (kouzmeiKTextField == null) {
			kouzmeiKTextField = new CTextField();
			kouzmeiKTextField.setLocation(new Point(93, 204));
			kouzmeiKTextField.setSize(new Dimension(201, 21));
			kouzmeiKTextField.setMappingPropertyName("kmgnamK");
			kouzmeiKTextField.setKatakanaInputMode(true);

			// setup
			kouzmeiKTextField.setName(getKouzmeiKItemLabel().getText());
		}
		return kouzmeiKTextField;
	}

	/**
	 * This method initializes kouzsinkItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	public CItemLabel getKouzsinkItemLabel() {
		if (kouzsinkItemLabel == null) {
			kouzsinkItemLabel = new CItemLabel();
			kouzsinkItemLabel.setLocation(new Point(6, 231));
			kouzsinkItemLabel.setMessage("helpskzf.ilabel.kouzsink");
		}
		return kouzsinkItemLabel;
	}

	/**
	 * This method initializes kouzsinkComboBox
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
	 */
	protected KubunComboBox getKouzsinkComboBox() {
		if (kouzsinkComboBox == null) {
			kouzsinkComboBox = new KubunComboBox();
			kouzsinkComboBox.setLocation(new Point(93, 231));
			kouzsinkComboBox.setSize(new Dimension(201, 21));
			kouzsinkComboBox.setDisplayFirstEmptyItem(true);
			kouzsinkComboBox.setKubunCategory(KubunHojinCategory.KOZNEWKN);
			kouzsinkComboBox.setMappingPropertyName("koznewkn");

			// setup
			kouzsinkComboBox.setName(getKouzsinkItemLabel().getText());
		}
		return kouzsinkComboBox;
	}

	/**
	 * This method initializes closeButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			closeButton.setLocation(new Point(9, 481));
			closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			// Closes without setting selectFlg, so the caller sees no selection.
			closeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					closeButtonAction();
				}
			});
		}
		return closeButton;
	}

	/**
	 * This method initializes clearButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(513, 481));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			// クリアボタンを押した時にパネルの全状態を削除
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	/**
	 * This method initializes findButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(597, 481));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			// Runs the whole search flow in findButtonAction.
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					findButtonAction();
				}
			});
		}

		return findButton;
	}

	/**
	 * This method initializes resultPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getResultPanel() {
		if (resultPanel == null) {
			resultPanel = new CPanel();
			resultPanel.setBevelBorder(true);
			resultPanel.add(getSiharaiFixedTablePane());
			resultPanel.add(getCloseButton2());
			resultPanel.add(getSelectButton());

		}
		return resultPanel;
	}

	/**
	 * This method initializes siharaiFixedTablePane
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.CFixedColumnTable
	 */
	protected CFixedColumnTable<ShkozResponse> getSiharaiFixedTablePane() {
		if (siharaiFixedTablePane == null) {
			siharaiFixedTablePane = new CFixedColumnTable();
			siharaiFixedTablePane.setBounds(new Rectangle(6, 6, 742, 472));
			siharaiFixedTablePane
					.getMainPane()
					.setBorder(
							BorderFactory.createTitledBorder(null, MessageManager.getMessage("find.result.title"),
									TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
			siharaiFixedTablePane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			siharaiFixedTablePane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			// Sorting can reorder view rows, which is why getSelectedResultResponse converts to
			// model rows.
			siharaiFixedTablePane.setSortable(true);
			siharaiFixedTablePane.getTable().setTableHeaderHeight(18);
			siharaiFixedTablePane.getTable().setRowHeight(18);
			// The nine columns added here line up one-to-one with COLSIZE. The second argument is
			// the ShkozResponse property shown in the column.
			siharaiFixedTablePane.getTable().addItem("helpskzf.header.siharaisaki", "siharacd"); // 支払先コード
			siharaiFixedTablePane.getTable().addItem("helpskzf.header.siharaisakinam", "shrnamR"); // 支払先名称(略称)
			siharaiFixedTablePane.getTable().addItem("helpskzf.header.siharaisakinamk", "shrnamK"); // 支払先名(カタカナ)
			// The account serial number is shown through NumberPropertyOperator rather than as a
			// plain property.
			siharaiFixedTablePane.getTable().addItem("helpskzf.header.kouzarenban",
					new NumberPropertyOperator("kozrenno", false)); // 口座連番
			// Code columns display the code resolved against its code category.
			siharaiFixedTablePane.getTable().addCodeItem("helpskzf.header.kinyukikan", "kinyuucd",
					KubunHojin.CODE_KINYUU); // 金融機関
			siharaiFixedTablePane.getTable().addItem("helpskzf.header.honsiten", "hstnamR"); // 本支店
			siharaiFixedTablePane.getTable()
					.addCodeItem("helpskzf.header.yokinsyumoku", "yknsmkcd", KubunHojin.CODE_YKNSMK); // 預金種目
			siharaiFixedTablePane.getTable().addItem("helpskzf.header.kouzabango", "kouzaNo"); // 口座番号
			siharaiFixedTablePane.getTable().addItem("helpskzf.header.kouzameigik", "kmgnamK"); // 口座名義(カタカナ)

			// 選択ボタンの活性・不活性
			siharaiFixedTablePane.getContent().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					int[] rows = getSiharaiFixedTablePane().getSelectedRows();
					for (int row : rows) {
						ShkozResponse checkRow = getSiharaiFixedTablePane().getTable().getData(row);
						// Any one selectable row is enough. For example, selecting one grey row
						// leaves the button disabled, while selecting a normal row enables it.
						if (!exclusionSiharacds.contains(checkRow)) {
							getSelectButton().setEnabled(true);
							return;
						}
					}
					// Reached when nothing is selected or every selected row is excluded.
					getSelectButton().setEnabled(false);
				}
			});

			// ダブルクリック時の選択処理
			siharaiFixedTablePane.getTable().addListDClickListener(new CListSelectedListener() {
				// A double-click acts like the select button, but only when a non-excluded row is
				// selected. On a grey row it does nothing.
				public void selected(CListSelectedEvent e) {
					int[] rows = getSiharaiFixedTablePane().getSelectedRows();
					for (int row : rows) {
						ShkozResponse checkRow = getSiharaiFixedTablePane().getTable().getData(row);
						if (!exclusionSiharacds.contains(checkRow)) {
							setSelectFlg(true);
							dispose();
							return;
						}
					}
				}
			});

			// Widths and fixed columns are applied after all columns have been added, so they
			// match the finished column set.
			siharaiFixedTablePane.getTable().setColumnWidth(COLSIZE);
			siharaiFixedTablePane.setFixedColumns(FIXED_COLUMN);
		}
		return siharaiFixedTablePane;
	}

	/**
	 * This method initializes closeButton2
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getCloseButton2() {
		if (closeButton2 == null) {
			closeButton2 = new CButton();
			closeButton2.setLocation(new Point(9, 481));
			closeButton2.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);

			closeButton2.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					closeButtonAction();
				}
			});

		}
		return closeButton2;
	}

	/**
	 * This method initializes selectButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getSelectButton() {
		if (selectButton == null) {
			selectButton = new CButton();
			selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
			selectButton.setLocation(new Point(597, 481));

			selectButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					selectButtonAction();
				}
			});
		}
		return selectButton;
	}

	/**
	 * This method initializes messagePanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registers this panel as the dialog's message viewer. verify and the warning in
			// setResultList write to it.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * This method initializes kozrennoComboBox
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CComboBox
	 */
	protected CComboBox getKozrennoComboBox() {
		if (kozrennoComboBox == null) {
			// The override maps a value only when a real number is chosen. Index 0 is the empty
			// first item, and it maps null.
			kozrennoComboBox = new CComboBox() {
				protected static final long serialVersionUID = 9045984701776343580L;

				@Override
				public <T> T mappingToRequest(T request) throws IllegalArgumentException {
					// Example: choosing "3" puts Integer 3 into kozrenno, while leaving the empty
					// entry maps null so the serial number is not a condition.
					if (super.getSelectedIndex() > 0) {
						getMappingPropertyNameHelper().setToRequest(request, super.getSelectedItem());
					} else {
						super.getMappingPropertyNameHelper().setToRequest(request, null);
					}
					return request;
				}
			};
			kozrennoComboBox.setLocation(new Point(93, 42));
			kozrennoComboBox.setSize(new Dimension(41, 21));
			// Fills the choices 1 through 9 as Integer values, which is the type written to the
			// request.
			for (Integer i = 1; 9 >= i; i++) {
				kozrennoComboBox.addItem(i);
			}
			kozrennoComboBox.setDisplayFirstEmptyItem(true);
			kozrennoComboBox.setMappingPropertyName("kozrenno");

			// setup
			kozrennoComboBox.setName(getKozrennoItemLabel().getText());
		}
		return kozrennoComboBox;
	}

	/**
	 * ダイアログを閉じる
	 */
	protected void closeButtonAction() {
		// Disposing without setting selectFlg tells the caller that nothing was chosen.
		dispose();
	}

	/**
	 * すべてのクリア
	 */
	protected void clearButtonAction() {
		// clear resets every component through SwingUtil.clearState and disables the result tab.
		clear();
		// 「クリア」ボタン押下時、チェックボックスを両方選択状態に戻す。
		getHukasuruCheckBox().setSelected(true);
		// Re-selects both boxes after clearing, restoring the default of no fukakn filter.
		getHukasinaiCheckBox().setSelected(true);
	}

	/**
	 * 選択モードを設定する。
	 */
	public void setSelectionMode(SearchResultSelectionMode selectionMode) {
		// Only SINGLE and MULTI change the list selection mode. Any other value keeps the current
		// mode, but the table is still rebuilt.
		if (selectionMode == SearchResultSelectionMode.SINGLE) {
			getSiharaiFixedTablePane().getTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		} else if (selectionMode == SearchResultSelectionMode.MULTI) {
			getSiharaiFixedTablePane().getTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		}
		// Rebuilds the table after the mode change. initialize relies on this to build the result
		// table for the first time.
		getSiharaiFixedTablePane().buildTable();
	}

	/**
	 * @return selectFlg
	 */
	public boolean isSelectFlg() {
		// Read by the caller after the modal dialog returns, to tell a selection apart from a
		// close.
		return selectFlg;
	}

	/**
	 * @param selectFlg
	 *            セットする selectFlg
	 */
	public void setSelectFlg(boolean selectFlg) {
		this.selectFlg = selectFlg;
	}

	/**
	 * 照会するのアクションをします。
	 */
	protected void findButtonAction() {
		// Failed checks show an error dialog and disable the result tab so stale results cannot be
		// picked.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
			return;
		}
		// Queries the service with the current criteria, capped by the limiter.
		List<ShkozResponse> resultList = findResultList();

		// With no hits the user stays on the condition tab and the result tab is disabled.
		if (resultList.isEmpty()) {
			SwingUtil.showNoSearchResultDialog(getConditionPanel());
			getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
			return;
		}
		// Fills the table, applies the grey exclusion marking, then enables and switches to the
		// result tab.
		setResultList(resultList);
		getMainTabbedPane().setEnabledComponent(getResultPanel(), true);
		getMainTabbedPane().setSelectedComponent(getResultPanel());
	}

	/**
	 * 検索条件へ戻るアクションをします。
	 */
	protected void backToFindButtonAction() {
		// Switches back to the condition tab without touching the current results.
		getMainTabbedPane().setSelectedComponent(getConditionPanel());
	}

	/**
	 * 選択アクションをします。
	 */
	protected void selectButtonAction() {
		// Sets the flag before dispose, because the caller reads it only after the modal dialog
		// has closed.
		setSelectFlg(true);
		dispose();
	}

	/** 未使用 */
	@Deprecated
	public String getSelectedResult() {
		throw new UnsupportedOperationException();
	}

	/**
	 * 検証を行う。
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Clears the dialog's own viewer, then checks only the condition panel's components,
		// writing any errors to the viewer that was passed in.
		getMessageViewer().clear();
		return SwingUtil.verifyStates(messageViewer, getConditionPanel());
	}

	/**
	 * 状態をクリア
	 */
	public void clear() {
		// Resets the components held directly by the dialog, then disables the result tab so old
		// results cannot be reached.
		SwingUtil.clearState(getComponents());
		getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
	}

	/**
	 * Fills the request from every mapped component, then overwrites the fields that need special
	 * rules. request must be a ShkozRequest, because the cast otherwise throws ClassCastException.
	 * For fukakn, exactly one selected box sends that box's value, and both or neither sends null
	 * so no filter applies. Example: only hukasinaiCheckBox selected gives FUKAKN_NO. The request
	 * also carries kaikenen, shtanicd and the flag computed by isKojinSearchItemSelected.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// 画面上の各コンポーネントをmappingToRequestする。
		SwingUtil.mappingComponentsToRequest(request, getComponents());

		((ShkozRequest) request).setKaikenen(kaikenen);
		// どちらか一方のみ選択されているとき
		if (getHukasuruCheckBox().isSelected() != getHukasinaiCheckBox().isSelected()) {

			// Exactly one of the two boxes is selected at this point, so only one of these two
			// assignments takes effect.
			if (getHukasuruCheckBox().isSelected()) {
				// 不活性有のみ
				((ShkozRequest) request).setFukakn(KubunHojin.FUKAKN_YES.getValue());
			}
			if (getHukasinaiCheckBox().isSelected()) {
				// 不活性無のみ
				((ShkozRequest) request).setFukakn(KubunHojin.FUKAKN_NO.getValue());
			}
		} else {
			// 両方選択または両方未選択の場合
			((ShkozRequest) request).setFukakn(null);
		}

		// 個人項目検索
		((ShkozRequest) request).setKojinSearchFlg(isKojinSearchItemSelected((ShkozRequest) request));
		((ShkozRequest) request).setShtanicd(shtanicd);
		// Returns the same request object that was passed in, now filled.
		return request;
	}

	/**
	 * 未使用
	 */
	@Override
	@Deprecated
	public JTable getResultListTable() {
		throw new UnsupportedOperationException();
	}

	/**
	 * 個人項目検索判定
	 */
	protected boolean isKojinSearchItemSelected(ShkozRequest request) {
		// Returns true when any account-side condition is set. result starts true and stays true
		// only while every field below is empty, and the result is negated at the end. Example:
		// only kouzaNo "1234567" entered makes result false, so the method returns true. Only name
		// or code fields entered gives false.
		boolean result = true;
		// kozrenno is compared with null because the combo box maps null for its empty entry.
		result &= request.getKozrenno() == null;
		result &= StringUtil.isEmpty(request.getKinyuucd());
		result &= StringUtil.isEmpty(request.getHonstncd());
		result &= StringUtil.isEmpty(request.getYknsmkcd());
		result &= StringUtil.isEmpty(request.getKouzaNo());
		result &= StringUtil.isEmpty(request.getKmgnamC());
		result &= StringUtil.isEmpty(request.getKmgnamK());
		result &= StringUtil.isEmpty(request.getKoznewkn());
		return !result;
	}

	/**
	 * AppServiceの取得
	 */
	public HelpSkzfAppService getHelpSihaAppService() {
		// Looks the service up in the registry on every call.
		return (HelpSkzfAppService) ApplicationServiceRegistry.getServiceObject(HelpSkzfAppService.class);
	}

	/**
	 * 除外される支払先コードにセットする。
	 */
	public void setExclusionSiharacds() {

		// Old grey markings are removed first, so row indexes from a previous search do not stay
		// coloured.
		getSiharaiFixedTablePane().getContent().getRowBgColorMap().clear();
		getSiharaiFixedTablePane().getContent().getSelectedRowBgColorMap().clear();

		// Nothing to mark when there are no exclusions or no rows. The color maps are already
		// cleared either way.
		if (exclusionSiharacds.isEmpty()) {
			return;
		}
		if (getSiharaiFixedTablePane().getTable().getRowCount() == 0) {
			return;
		}
		// Walks every row index and tests that row's data against the exclusion set.
		for (int i = 0; i < getSiharaiFixedTablePane().getContent().getRowCount(); i++) {
			// 支払先コードチェック
			ShkozResponse checkRow = getSiharaiFixedTablePane().getTable().getData(i);

			if (exclusionSiharacds.contains(checkRow)) {
				// テーブルの背景色をグレーにする
				getSiharaiFixedTablePane().getContent().getRowBgColorMap().put(i, Color.GRAY);
				// Both the normal and the selected color are set on the content and on the table,
				// so an excluded row stays grey even while selected.
				getSiharaiFixedTablePane().getContent().getSelectedRowBgColorMap().put(i, Color.GRAY);
				getSiharaiFixedTablePane().getTable().getRowBgColorMap().put(i, Color.GRAY);
				getSiharaiFixedTablePane().getTable().getSelectedRowBgColorMap().put(i, Color.GRAY);
			}
		}
	}

	/**
	 * 指定のList形式の情報を元にＵＩへセットする。
	 * 
	 * @param inputList
	 *            指定のデータlist
	 */
	protected void setDataArray(List<ShkozResponse> inputList) {
		// Data must be in the table before the exclusion marking runs, because the marking reads
		// rows back from it by index.
		getSiharaiFixedTablePane().getTable().setDataList(inputList);
		setExclusionSiharacds();
	}

	/**
	 * Uses model rows so the right data is returned even after the user sorts columns. Excluded
	 * rows are dropped, so the list is empty when nothing selectable is selected. An empty list
	 * also comes back when nothing is selected at all.
	 */
	public List<ShkozResponse> getSelectedResultResponse() {
		int[] rows = getSiharaiFixedTablePane().getSelectedModelRows();
		List<ShkozResponse> selectedRusults = new ArrayList<ShkozResponse>();
		// 選択されてたList取得
		for (int row : rows) {
			ShkozResponse result = getSiharaiFixedTablePane().getTable().getData(row);
			// Excluded rows are skipped here as well, so a multi-selection containing grey rows
			// returns only the selectable ones.
			if (!exclusionSiharacds.contains(result)) {
				selectedRusults.add(result);
			}
		}
		return selectedRusults;
	}

	/**
	 * @return 照会された結果を探す。
	 */
	protected List<ShkozResponse> findResultList() {
		// A fresh request per search, so criteria from an earlier search never carry over.
		ShkozRequest request = new ShkozRequest();
		mappingToRequest(request);
		// Writes the limiter's count into the request before the service call.
		findResultLimitter.setCount(request);
		return getHelpSihaAppService().findShkozList(request);
	}

	/**
	 * 検索結果をUIにセットする。
	 */
	protected void setResultList(List<ShkozResponse> resultList) {
		// A false result from adjust means the limit was exceeded. A warning then shows the
		// maximum count, and the remaining rows are still displayed.
		if (!findResultLimitter.adjust(resultList)) {
			addWarnMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount()); // 検索結果が多すぎるため、一部の値を表示しませんでした。
		}
		// The size is read after adjust, so the title counts the rows adjust left in the list.
		displayResultListCount(resultList.size());
		setDataArray(resultList);
	}

	/**
	 * 検索結果表示数をtitleに設定する。siharaiFixedTablePane の枠にタイトルとして表示する。
	 */
	protected void displayResultListCount(int count) {
		// The cast relies on the TitledBorder installed in getSiharaiFixedTablePane.
		TitledBorder border = (TitledBorder) getSiharaiFixedTablePane().getMainPane().getBorder();
		// Formats the count into the "find.message.count" message and puts it in the border title.
		border.setTitle(String.format(MessageManager.getMessage("find.message.count"), Integer.valueOf(count)));
		border.setTitleColor(Color.BLACK);
	}

	/**
	 * Chooses the result limit for this dialog. When mangrKn is null or has no "findcount"
	 * setting, the Hojin-specific limiter is used instead.
	 */
	protected void setMangrKn(Kubun mangrKn) {
		EnvProperties prp = UserManager.get().getEnv();
		Integer findcount = null;
		// Reading the environment here requires UserManager.get() to return a user.
		if (mangrKn == null || !prp.hasKey(mangrKn, PRP_NAME)) {
			findResultLimitter = new FindResultLimitterForHojin();
			return;
		}

		User user = UserManager.get();
		// Priority order: no user gives 100; otherwise the user's UNYOU_KINOU setting wins over
		// the mangrKn setting, then UNYOU_HOUJIN, then UNYOU_ALL, then the default of 100.
		if (user == null) {
			findcount = DEFAULT_FINDCOUNT;
		} else if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, PRP_NAME)) {
			findcount = user.getEnv().getInteger(KubunCommon.UNYOU_KINOU, PRP_NAME);
		} else if (prp.hasKey(mangrKn, PRP_NAME)) {
			findcount = prp.getInteger(mangrKn, PRP_NAME);
		} else if (prp.hasKey(KubunCommon.UNYOU_HOUJIN, PRP_NAME)) {
			findcount = prp.getInteger(KubunCommon.UNYOU_HOUJIN, PRP_NAME);
		} else if (prp.hasKey(KubunCommon.UNYOU_ALL, PRP_NAME)) {
			findcount = prp.getInteger(KubunCommon.UNYOU_ALL, PRP_NAME);
		} else {
			findcount = DEFAULT_FINDCOUNT;
		}
		// The plain limiter is built from whichever count the chain above picked.
		findResultLimitter = new FindResultLimitter(findcount);
	}

}
