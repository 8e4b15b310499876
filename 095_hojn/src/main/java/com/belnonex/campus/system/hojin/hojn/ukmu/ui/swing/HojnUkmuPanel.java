/*
 * Runs a Swing maintenance screen for HUnkmk records. The top of a vertical split holds a
 * condition tab and a target tab, and the bottom holds a result table. A search fills the table
 * through HojnUkmuAppService. Selecting a row loads the full HUnkmk into the detail panels and
 * keeps a BeanStateChangedChecker snapshot, which later drives change detection. Commit, update
 * and delete build one HojnUkmuMappingRequest from the panels. Extension panels, whose class names
 * come from message keys chosen by environment properties, join every edit, mapping and delete
 * check. The constructor must read the properties before building components, because the combo
 * box and the target tab depend on them.
 */
package com.belnonex.campus.system.hojin.hojn.ukmu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.FindResultLimitterForHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYearSpinnerFromToPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.ukmu.app.HojnUkmuAppService;
import com.belnonex.campus.system.hojin.hojn.ukmu.bean.HojnUkmuErrorCheckResult;
import com.belnonex.campus.system.hojin.hojn.ukmu.bean.HojnUkmuMappingRequest;
import com.belnonex.campus.system.hojin.hojn.ukmu.bean.HojnUkmuRequest;
import com.belnonex.campus.system.hojin.hojn.ukmu.bean.HojnUkmuResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

/**
 * The public methods at the end of the class back the implemented interfaces. They are change
 * checking, verification, the menu bar, and row stepping through the result table. The shared
 * fields hunkmk, initHUnkmk, operationType and beforeSelectedRow tie the action methods together.
 */
public class HojnUkmuPanel extends CPanel implements StateVerifiable, StateChangeChecker, FunctionMenuBarGettable, RowSwitchable {

    /**
     * シリアルバージョンUID.
     */
    private static final long serialVersionUID = 6343468367330968076L;

    /**
     * Property name read under KubunCommon.UNYOU_KINOU in getKnprp. Its value becomes systemkn and
     * is passed to the company-code combo box.
     */
    private static final String SYSTEMKN = "systemkn";

    /**
     * Five widths, applied in order to the five columns added in initializeSearchListTable. Adding
     * or removing a column there needs a matching change here.
     */
    private static final int[] COLSIZE = { 87, 106, 267, 204, 267 }; 

    /**
     * Property name under UNYOU_KINOU listing the system codes to use. Its presence is also what
     * hasSystemkns checks to keep the delete menu disabled.
     */
    private static final String USESYSKN = "usesyskn";

    /**
     * Fallback property name under UNYOU_ALL, used only when USESYSKN is absent.
     */
    private static final String INSTALL = "INSTALL";

    /**
     * Common prefix of the message keys naming extension app and panel classes. For a code "Xy"
     * the keys are "hojnukmu.interface.name.xy.app" and "hojnukmu.interface.name.xy.panel1",
     * "...panel2" and so on.
     */
    private static final String INTERFACE_FRONT = "hojnukmu.interface.name.";

    /**
     * Suffix for panel keys. The 1-based index is appended directly after it with no separator.
     */
    private static final String INTERFACE_PANEL = ".panel";

    /**
     * Suffix for the single app key per system code.
     */
    private static final String INTERFACE_APP = ".app";

    /**
     * Vertical split whose top is bodyTabbedPane and whose bottom is searchListPanel. The divider
     * position and size come from HJConst.
     */
    private javax.swing.JSplitPane mainSplitPane = null;

    private CTabbedPane bodyTabbedPane = null;

    private CPanel conditionPanel = null;

    private CPanel taisyPanel = null;

    private CPanel unkmkInfoConBoaderPanel = null;

    private CItemLabel kaisyocdConItemLabel = null;

    private HojnKaisyocdComComboBox conHojnKaisyocdComPanel = null;

    private CItemLabel unkamcdConItemLabel = null;

    private CTextField unkamcdConTextField = null;

    private CItemLabel ukanamCConItemLabel = null;

    private CTextField ukanamCConTextField = null;

    private CItemLabel ukanamRConItemLabel = null;

    private CTextField ukanamRConTextField = null;

    private CItemLabel ukanamKConItemLabel = null;

    private CTextField ukanamKConTextField = null;

    private CItemLabel syurynenItemLabel = null;

    private HojnYearSpinnerFromToPanel syurynenFromToPanel = null;

    private SearchListHeaderComPanel searchListHeaderComPanel = null;

    private CPanel searchListPanel = null;

    private CTableScrollPane searchListScrollPane = null;

    /**
     * Result table, created lazily with its listeners and columns. Single selection is set, so
     * getSelectedRow is the one current row used by every action.
     */
    private CListTable<HojnUkmuResponse> searchListTable = null;

    /**
     * 検索結果テーブルのリスト．
     * <p>
     * 検索を実行する度に，新たなインスタンスに置き換えられる．
     */
    private List<HojnUkmuResponse> searchList = new ArrayList<HojnUkmuResponse>();

    /**
     * Empties conditions, results and the target tab via clear().
     */
    private CButton clearButton = null;

    private CButton findButton = null;

    private CButton createButton = null;

    private HojnUkmuUnkmkBaseInfoPanel hojnUkmuUnkmkBaseInfoPanel = null;

    private CTabbedPane unkmkInfoTabbedPane = null;

    private HojnUkmuUnkmkInfoPanel hojnUkmuUnkmkInfoPanel = null;

    private HojnUkmuMbrkmkInfoPanel hojnUkmuMbrkmkInfoPanel = null;

    private CTabbedPane originalTabbedPane = null;

    /**
     * Shown only for OperationType.INSERT. It sits at the same position as updateButton, and
     * setOperationType decides which of the two is visible.
     */
    private CButton commitButton = null;

    /**
     * Shown only for OperationType.UPDATE, in the same spot as commitButton.
     */
    private CButton updateButton = null;

    /**
     * Created disabled. menuAction re-enables it each time the edit menu opens, if the current
     * state allows deletion.
     */
    private JMenuItem deleteMenuItem = null;
    
    /**
     * Created in initialize. setCount applies its limit to each search request, and adjust checks
     * each result list. setSearchList dereferences it, so it must exist before any search or
     * clear.
     */
    private FindResultLimitterForHojin findResultLimitter ;

    /**
     * Null until the first row selection or new-record dialog. It drives button visibility in
     * setOperationType and the delete-menu condition in menuAction.
     */
    private OperationType operationType;

    /**
     * 検索結果テーブルの直前に選択した行．（移動を取り消した場合の選択行の復元に使用する）
     */
    private int beforeSelectedRow ;

    /**
     * 支払機関情報.
     */
    private HUnkmk hunkmk;

    /**
     * 変更チェックで初期値を保持する支払機関.
     * <p>
     * {@link #editHUnkmkInfo}画面表示時のHUnkmkを編集前の旨を判定するため保持する.
     */
    private BeanStateChangedChecker<HUnkmk> initHUnkmk;

    // 拡張インターフェース関連
    private List<String> interfacePanelList = new ArrayList<String>();

    /**
     * Panel instances built from interfacePanelList in getOriginalTabbedPane, in the same order.
     * It stays empty when no panel keys are configured, so every loop over it then does nothing.
     */
    private List<CPanel> originalPanelList = new ArrayList<CPanel>();

    /**
     * Maps an upper-cased system code to the message value of its ".app" key. It is passed
     * unchanged into each HojnUkmuMappingRequest.
     */
    private Map<String, String> interfaceAppMap = new HashMap<String, String>();

    // 拡張用プロパティから取得した共通キー
    private String systemkn;

    /**
     * The call order matters. systemkn must be set before initialize builds the combo box, and
     * interfacePanelList must be filled before getTaisyPanel decides whether to add the extension
     * tab.
     */
    public HojnUkmuPanel() {
        super();
        getKnprp();
        createInterfaceObj();
        initialize();
    }
    
    /**
     * {@link UserManager}が保持する拡張用プロパティから、メンテナンス対象の共通キーを取得する。
     * <p>
     * <ul>
     * <li>システム区分 ： システムKN <br>
     * </ul>
     */
    protected void getKnprp() {

        // Reads from the environment held for the current user. createInterfaceObj and
        // hasSystemkns read from the same source.
        EnvProperties env = UserManager.get().getEnv();

        systemkn = env.getString(KubunCommon.UNYOU_KINOU, SYSTEMKN);

    }
    
    /**
     * Fills interfaceAppMap and interfacePanelList from the message resources. The system codes
     * come from USESYSKN under UNYOU_KINOU, or else from INSTALL under UNYOU_ALL. When neither key
     * exists, Assert.fail is called with a message asking for the install property.
     */
    protected void createInterfaceObj() {
          
          EnvProperties env = UserManager.get().getEnv();

          // 運用プロパティから利用するシステム区分を取得する。
          String[] usesyskns = null;
            if (env.hasKey(KubunCommon.UNYOU_KINOU, USESYSKN)) {
                usesyskns = env.getStringArray(KubunCommon.UNYOU_KINOU, USESYSKN);
            } else if (env.hasKey(KubunCommon.UNYOU_ALL, INSTALL)) {
                usesyskns = env.getStringArray(KubunCommon.UNYOU_ALL, INSTALL);
            } else {
                Assert.fail(
                        "運用プロパティの全機能共通の導入システムを設定してください。MANGR_KN = [ALL] PRP_NAME = [install]");
            }

            // Each code contributes at most one app entry and any number of panel entries. A
            // repeated code overwrites its map entry but adds its panel class names again.
            for (String usesyskn : usesyskns) {
                String appmsg = createInterfaceAppMessage(usesyskn);
                if (MessageManager.hasMessage(appmsg)) {
                    interfaceAppMap.put(usesyskn.toUpperCase(), MessageManager.getMessage(appmsg));
                }
                // Panel keys are probed from index 1 upward and scanning stops at the first
                // missing key. If panel1 and panel2 exist but panel3 does not, a panel4 key is
                // never read.
                int i = 1;
                while (true) {

                    String panelmsg = createInterfacePanelMessage(usesyskn, i);
                    if (MessageManager.hasMessage(panelmsg)) {
                        interfacePanelList.add(MessageManager.getMessage(panelmsg));
                        i++;
                    } else {
                        break;
                    }
                }
            }
    }
    
    /**
     * Builds the app message key from the code, lower-cased and trimmed. For example " Xy" gives
     * "hojnukmu.interface.name.xy.app".
     */
    protected String createInterfaceAppMessage(String usesyskn) {
         StringBuilder builder = new StringBuilder();
         builder.append(INTERFACE_FRONT);
         builder.append(StringUtil.trim(usesyskn.toLowerCase()));
         builder.append(INTERFACE_APP);
         return builder.toString();
    }

     /**
      * Builds the panel message key for one index. For example "Xy" with index 2 gives
      * "hojnukmu.interface.name.xy.panel2".
      */
     protected String createInterfacePanelMessage(String usesyskn,int index) {
         StringBuilder builder = new StringBuilder();
         builder.append(INTERFACE_FRONT);
         builder.append(StringUtil.trim(usesyskn.toLowerCase()));
         builder.append(INTERFACE_PANEL);
         builder.append(index);
         return builder.toString();
     }
    
    /**
     * 初期化.
     */
    protected void initialize() {
                
        // Sets the panel size and adds the whole component tree, which the lazy getters build on
        // first call.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.add(getMainSplitPane(), null);        
        findResultLimitter = new FindResultLimitterForHojin() ;

    }

    /**
     * This method initializes mainSplitPane	
     * 
     * @return javax.swing.JSplitPane	
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // The split pane uses the SPRITPANE width but the MAINPANEL height from HJConst.
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            mainSplitPane.setEnabled(false);
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSearchListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    /**
     * This method initializes bodyTabbedPane	
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane	
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP); 
            bodyTabbedPane.addTab("hojnukmu.tabtitle.condition", getConditionPanel());
            bodyTabbedPane.addTab("hojnukmu.tabtitle.taisy", getTaisyPanel());
            // The target tab stays disabled until a row is loaded or a new record is created.
            // selectSearchAt and showNewDialog enable it, and clear, cancel and failed loads
            // disable it again.
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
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
            // The condition panel holds only search inputs and the clear, find and create buttons.
            // findButtonAction verifies and maps just this panel, not the target tab.
            conditionPanel.add(getUnkmkInfoConBoaderPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
            conditionPanel.add(getCreateButton(), null);
        }
        return conditionPanel;
    }

    /**
     * This method initializes unkmkInfoConBoaderPanel	
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
     */
    protected CPanel getUnkmkInfoConBoaderPanel() {
        if (unkmkInfoConBoaderPanel == null) {
            unkmkInfoConBoaderPanel = new CPanel();
            unkmkInfoConBoaderPanel.setTitleLetterMessage("hojnukmu.ptitle.unkmkinfo");
            unkmkInfoConBoaderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_12.getIntValue(), 180));
            unkmkInfoConBoaderPanel.add(getKaisyocdConItemLabel(), null);
            unkmkInfoConBoaderPanel.add(getConHojnKaisyocdComPanel(), null);
            unkmkInfoConBoaderPanel.add(getUnkamcdConItemLabel(), null);
            unkmkInfoConBoaderPanel.add(getUnkamcdConTextField(), null);
            unkmkInfoConBoaderPanel.add(getUkanamCConItemLabel(), null);
            unkmkInfoConBoaderPanel.add(getUkanamCConTextField(), null);
            unkmkInfoConBoaderPanel.add(getUkanamRConItemLabel(), null);
            unkmkInfoConBoaderPanel.add(getUkanamRConTextField(), null);
            unkmkInfoConBoaderPanel.add(getUkanamKConItemLabel(), null);
            unkmkInfoConBoaderPanel.add(getUkanamKConTextField(), null);
            unkmkInfoConBoaderPanel.add(getSyurynenItemLabel(), null);
            unkmkInfoConBoaderPanel.add(getSyurynenSpinnerFromToPanel(), null);
        }
        return unkmkInfoConBoaderPanel;
    }

    /**
     * This method initializes kaisyocdConItemLabel	
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
     */
    protected CItemLabel getKaisyocdConItemLabel() {
        if (kaisyocdConItemLabel == null) {
            kaisyocdConItemLabel = new CItemLabel();
            kaisyocdConItemLabel.setMessage("hojnukmu.ilabel.kaisyocd");
            kaisyocdConItemLabel.setLocation(new Point(6, 15));
        }
        return kaisyocdConItemLabel;
    }

    /**
     * This method initializes conHojnKaisyocdComPanel	
     * 
     * @return com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox	
     */
    protected HojnKaisyocdComComboBox getConHojnKaisyocdComPanel() {
        if (conHojnKaisyocdComPanel == null) {
            // Built with systemkn, so getKnprp must already have run.
            conHojnKaisyocdComPanel = new HojnKaisyocdComComboBox(systemkn);
            conHojnKaisyocdComPanel.setLocation(new Point(93, 15));  
            conHojnKaisyocdComPanel.setDisplayFirstEmptyItem(true);
            // SwingUtil.mappingComponentToRequest copies each condition field into the
            // HojnUkmuRequest property named here. The same applies to the other condition fields.
            conHojnKaisyocdComPanel.setMappingPropertyName("kaisyocd");  
            conHojnKaisyocdComPanel.setName(getKaisyocdConItemLabel().getText());
        }
        return conHojnKaisyocdComPanel;
    }

    /**
     * This method initializes unkamcdConItemLabel	
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
     */
    protected CItemLabel getUnkamcdConItemLabel() {
        if (unkamcdConItemLabel == null) {
            unkamcdConItemLabel = new CItemLabel();
            unkamcdConItemLabel.setMessage("hojnukmu.ilabel.unkamkcd");
            unkamcdConItemLabel.setLocation(new Point(6, 42));
        }
        return unkamcdConItemLabel;
    }

    /**
     * This method initializes unkamcdConTextField	
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField	
     */
    protected CTextField getUnkamcdConTextField() {
        if (unkamcdConTextField == null) {
            unkamcdConTextField = new CTextField();
            unkamcdConTextField.setBounds(new Rectangle(93, 42, HJConst.TEXT_HAN_WIDTH_7.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            unkamcdConTextField.setMappingPropertyName("unkamkcd");
            unkamcdConTextField.setAsciiInputMode(true);  
            // The code condition accepts at most 7 ASCII characters.
            unkamcdConTextField.setLimitLength(7);  
            unkamcdConTextField.setName(getUnkamcdConItemLabel().getText());
        }
        return unkamcdConTextField;
    }

    /**
     * This method initializes ukanamCConItemLabel	
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
     */
    protected CItemLabel getUkanamCConItemLabel() {
        if (ukanamCConItemLabel == null) {
            ukanamCConItemLabel = new CItemLabel();
            ukanamCConItemLabel.setMessage("hojnukmu.ilabel.ukanamC");
            ukanamCConItemLabel.setLocation(new Point(6, 69));
        }
        return ukanamCConItemLabel;
    }

    /**
     * This method initializes ukanamCConTextField	
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField	
     */
    protected CTextField getUkanamCConTextField() {
        if (ukanamCConTextField == null) {
            ukanamCConTextField = new CTextField();
            ukanamCConTextField.setBounds(new Rectangle(93, 69, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ukanamCConTextField.setMappingPropertyName("ukanamC");
            ukanamCConTextField.setKanjiInputMode(true);  
            ukanamCConTextField.setName(getUkanamCConItemLabel().getText());
        }
        return ukanamCConTextField;
    }

    /**
     * This method initializes ukanamRConItemLabel	
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
     */
    protected CItemLabel getUkanamRConItemLabel() {
        if (ukanamRConItemLabel == null) {
            ukanamRConItemLabel = new CItemLabel();
            ukanamRConItemLabel.setMessage("hojnukmu.ilabel.ukanamR");
            ukanamRConItemLabel.setLocation(new Point(6, 96));
        }
        return ukanamRConItemLabel;
    }

    /**
     * This method initializes ukanamRConTextField	
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField	
     */
    protected CTextField getUkanamRConTextField() {
        if (ukanamRConTextField == null) {
            ukanamRConTextField = new CTextField();
            ukanamRConTextField.setBounds(new Rectangle(93, 96, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ukanamRConTextField.setMappingPropertyName("ukanamR");
            ukanamRConTextField.setKanjiInputMode(true);  
            ukanamRConTextField.setName(getUkanamRConItemLabel().getText());
        }
        return ukanamRConTextField;
    }

    /**
     * This method initializes ukanamKConItemLabel	
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
     */
    protected CItemLabel getUkanamKConItemLabel() {
        if (ukanamKConItemLabel == null) {
            ukanamKConItemLabel = new CItemLabel();
            ukanamKConItemLabel.setMessage("hojnukmu.ilabel.ukanamK");
            ukanamKConItemLabel.setLocation(new Point(6, 123));
        }
        return ukanamKConItemLabel;
    }

    /**
     * This method initializes ukanamKConTextField	
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField	
     */
    protected CTextField getUkanamKConTextField() {
        if (ukanamKConTextField == null) {
            ukanamKConTextField = new CTextField();
            ukanamKConTextField.setBounds(new Rectangle(93, 123, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ukanamKConTextField.setMappingPropertyName("ukanamK");
            ukanamKConTextField.setKatakanaInputMode(true);  
            ukanamKConTextField.setName(getUkanamKConItemLabel().getText());
        }
        return ukanamKConTextField;
    }

    /**
     * This method initializes syurynenItemLabel	
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
     */
    protected CItemLabel getSyurynenItemLabel() {
        if (syurynenItemLabel == null) {
            syurynenItemLabel = new CItemLabel();
            syurynenItemLabel.setMessage("hojnukmu.ilabel.syurynen");
            syurynenItemLabel.setLocation(new Point(6, 150));
        }
        return syurynenItemLabel;
    }



    /**
     * This method initializes syurynenSpinnerFromToPanel	
     * 
     * @return com.belnonex.campus.system.hojin.common.ui.swing.HojnYearSpinnerFromToPanel	
     */
    protected HojnYearSpinnerFromToPanel getSyurynenSpinnerFromToPanel() {
        if (syurynenFromToPanel == null) {

            syurynenFromToPanel = new HojnYearSpinnerFromToPanel();
            syurynenFromToPanel.setName(getSyurynenItemLabel().getText());
            syurynenFromToPanel.setLocation(new Point(93, 150)); 
            // One spinner pair maps to two request properties, the lower and upper bounds of the
            // range.
            syurynenFromToPanel.setMappingPropertyName("syurynenFrom", "syurynenTo");
            // The era shown by the year spinners comes from the UNYOU_KAIKEI operation property.
            syurynenFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
        }
        return syurynenFromToPanel;
    }

    /**
     * This method initializes searchListPanel	
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
     */
    protected CPanel getSearchListPanel() {
        if (searchListPanel == null) {
            searchListPanel = new CPanel();
            searchListPanel.setLayout(new BorderLayout());
            searchListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            searchListPanel.add(getSearchListScrollPane(), BorderLayout.CENTER);
        }
        return searchListPanel;
    }

    /**
     * This method initializes searchListHeaderComPanel	
     * 
     * @return com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel	
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // The header panel receives this panel, the split pane and the table. Its
            // updateControls is called after every selection or list change so it reflects the
            // current row.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getSearchListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    /**
     * This method initializes searchListScrollPane	
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane	
     */
    protected CTableScrollPane getSearchListScrollPane() {
        if (searchListScrollPane == null) {
            searchListScrollPane = new CTableScrollPane();
            searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            searchListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            searchListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            searchListScrollPane.setViewportView(getSearchListTable());
        }
        return searchListScrollPane;
    }

    /**
     * This method initializes searchListTable	
     * 
     * @return com.belnonex.campus.system.common.ui.swing.CListTable	
     */
    protected CListTable<HojnUkmuResponse> getSearchListTable() {
        if (searchListTable == null) {
            searchListTable = new CListTable<HojnUkmuResponse>();
            searchListTable.setSize(new Dimension(668, 90));
            searchListTable.setEnabled(true);
            searchListTable.setRequestFocusEnabled(true);
            searchListTable.setOpaque(true);
            searchListTable.setColumnSelectionAllowed(false);
            searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            searchListTable.setShowGrid(true);
            searchListTable.setShowHorizontalLines(true);
            searchListTable.setShowVerticalLines(true);
            // Column auto-resize is off, so the fixed COLSIZE widths hold and the horizontal
            // scroll bar appears when they exceed the viewport.
            searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);             
            searchListTable.setMinimumSize(new Dimension(668, 90));
            searchListTable.setAutoResizeColumnWidth(false);
            // A selection change passes its view index to searchListTableAction. That method may
            // veto the move if the current record has unsaved changes.
            searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    searchListTableAction(e.getViewIndex());
                }
            });
            // A header click only records the currently selected row; see
            // searchListTableHeaderAction.
            searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {

                public void tableHeaderClick(MouseEvent e) {
                    searchListTableHeaderAction(e);
                }
                
            });
            // Defines the columns once here. clear() runs the same method again after emptying the
            // table.
            initializeSearchListTable();
        }
        return searchListTable;
    }

    /**
     * This method initializes clearButton	
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton	
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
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
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue())); 
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {                    
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * This method initializes createButton	
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton	
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createButton.setLocation(new Point(HJConst.CREATEBUTTON_X.getIntValue(), HJConst.CREATEBUTTON_NOSPLIT_Y.getIntValue())); 
            createButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {                    
                    createButtonAction();
                }
            });
        }
        return createButton;
    }

    /**
     * This method initializes taisyPanel	
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
     */
    protected CPanel getTaisyPanel() {
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            taisyPanel.add(getHojnUkmuUnkmkBaseInfoPanel(), null);
            taisyPanel.add(getUnkmkInfoTabbedPane(), null);
            // The extension tab is added only when at least one panel class name was found in
            // createInterfaceObj.
            if (getInterfacePanelList().size() > 0) {
                taisyPanel.add(getOriginalTabbedPane(), null);
            }
            taisyPanel.add(getCommitButton(), null);
            taisyPanel.add(getUpdateButton(), null);
        }
        return taisyPanel;
    }

    /**
     * This method initializes hojnUkmuUnkmkBaseInfoPanel	
     * 
     * @return com.belnonex.campus.system.hojin.hojn.ukmu.ui.swing.HojnUkmuUnkmkBaseInfoPanel	
     */
    protected HojnUkmuUnkmkBaseInfoPanel getHojnUkmuUnkmkBaseInfoPanel() {

        if (hojnUkmuUnkmkBaseInfoPanel == null) {

            // Base info panel, placed above unkmkInfoTabbedPane. It is one of the three fixed
            // panels mapped to and from the HUnkmk in editHUnkmkInfo, isChanged and
            // mappingToRequest.
            hojnUkmuUnkmkBaseInfoPanel = new HojnUkmuUnkmkBaseInfoPanel();            
            
            hojnUkmuUnkmkBaseInfoPanel.setLocation(new Point(9, 6));

        }

        return hojnUkmuUnkmkBaseInfoPanel;
    }

    /**
     * This method initializes unkmkInfoTabbedPane	
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane	
     */
    protected CTabbedPane getUnkmkInfoTabbedPane() {
        if (unkmkInfoTabbedPane == null) {
            unkmkInfoTabbedPane = new CTabbedPane();
            unkmkInfoTabbedPane.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 271));  
            unkmkInfoTabbedPane.setLocation(new Point(9, 80));  
            unkmkInfoTabbedPane.addTab("hojnukmu.ptitle.unkmkinfo", getHojnUkmuUnkmkInfoPanel());
            unkmkInfoTabbedPane.addTab("hojnukmu.ptitle.mbrkmkinfo", getHojnUkmuMbrkmkInfoPanel());
        }
        return unkmkInfoTabbedPane;
    }

    /**
     * This method initializes hojnUkmuUnkmkInfoPanel	
     * 
     * @return com.belnonex.campus.system.hojin.hojn.ukmu.ui.swing.HojnUkmuUnkmkInfoPanel	
     */
    protected HojnUkmuUnkmkInfoPanel getHojnUkmuUnkmkInfoPanel() {
        if (hojnUkmuUnkmkInfoPanel == null) {
            hojnUkmuUnkmkInfoPanel = new HojnUkmuUnkmkInfoPanel();
        }
        return hojnUkmuUnkmkInfoPanel;
    }

    /**
     * This method initializes hojnUkmuMbrkmkInfoPanel	
     * 
     * @return com.belnonex.campus.system.hojin.hojn.ukmu.ui.swing.HojnUkmuMbrkmkInfoPanel	
     */
    protected HojnUkmuMbrkmkInfoPanel getHojnUkmuMbrkmkInfoPanel() {
        if (hojnUkmuMbrkmkInfoPanel == null) {
            hojnUkmuMbrkmkInfoPanel = new HojnUkmuMbrkmkInfoPanel();
        }
        return hojnUkmuMbrkmkInfoPanel;
    }

    /**
     * This method initializes originalTabbedPane	
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane	
     */
    protected CTabbedPane getOriginalTabbedPane() {
        if (originalTabbedPane == null) {
            originalTabbedPane = new CTabbedPane();
            originalTabbedPane.setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 271));
            originalTabbedPane.setLocation(new Point(321, 80)); 
            // Each class name is instantiated through ObjectUtil.getInstance and cast to
            // AbstractHojnUkmuAnyPanel for its tab name. Every configured class must therefore
            // extend both CPanel and AbstractHojnUkmuAnyPanel, or the cast throws
            // ClassCastException.
            for(int i = 0; i < getInterfacePanelList().size(); i++){

                CPanel panel = (CPanel)ObjectUtil.getInstance(getInterfacePanelList().get(i), CPanel.class);                 
                // originalPanelList is filled only here. editHUnkmkInfo, isChanged,
                // mappingToRequest and the delete checks all walk this list.
                originalPanelList.add(panel);
                originalTabbedPane.addTab(((AbstractHojnUkmuAnyPanel)panel).getTabName(), panel);
            }
        }
        return originalTabbedPane;
    }

    /**
     * This method initializes commitButton	
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton	
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();  
            commitButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue())); 
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);  
            commitButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {                    
                    commitButtonAction();
                }
            });
        }
        return commitButton;
    }

    /**
     * This method initializes updateButton	
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton	
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue())); 
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {                    
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * This method initializes deleteMenuItem	
     * 
     * @return javax.swing.JMenuItem	
     */
    protected JMenuItem getDeleteMenuItem() {
        if (deleteMenuItem == null) {
            deleteMenuItem = new JMenuItem();
            deleteMenuItem.setText(MessageManager.getMessage("hojnukmu.menu.delete"));
            // Starts disabled, so nothing can be deleted before the menu listener has evaluated
            // menuAction.
            deleteMenuItem.setEnabled(false);
            deleteMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {                    
                    deleteMenuItemAction();
                }
            });
        }
        return deleteMenuItem;
    }

    protected List<HojnUkmuResponse> getSearchList() {
        return searchList;
    }

    /**
     * 検索結果リストの切り替えを行う．
     * @param searchList  設定する searchList．
     */
    protected void setSearchList(List<HojnUkmuResponse> searchList) {
        // adjust reports false when the result count exceeds the limiter's maximum. A warning
        // showing getFindMaxCount is then added, but the list is still installed below.
        if (!findResultLimitter.adjust(searchList)){
            addWarnMessage(this, "hojnukmu.excess.error.message", findResultLimitter.getFindMaxCount()) ;
        } 
        this.searchList = searchList;
        getSearchListTable().setDataList(searchList);
        // Resetting to -1 means a move vetoed right after a new search clears the selection
        // instead of restoring a row from the previous list.
        setBeforeSelectedRow(-1) ;
        // The header panel is refreshed for the new list. Row count and current number come from
        // getTotalNo and getCurrentNo.
        getSearchListHeaderComPanel().updateControls();
    }

    protected HUnkmk getHUnkmk() {
        return hunkmk;
    }    

    protected void setHUnkmk(HUnkmk hunkmk) {
        this.hunkmk = hunkmk;
    }

    protected BeanStateChangedChecker<HUnkmk> getInitHUnkmk() { 
        return initHUnkmk;
    }
    
    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }


    protected OperationType getOperationType() {
        return operationType;
    }


    protected void setOperationType(OperationType operationType) {
        // Only INSERT and UPDATE change button visibility. Any other value, including null, leaves
        // both buttons as they were.
        this.operationType = operationType;
        if(operationType == OperationType.INSERT){
            getCommitButton().setVisible(true);
            getUpdateButton().setVisible(false);
        }else if (operationType == OperationType.UPDATE){
            getCommitButton().setVisible(false);
            getUpdateButton().setVisible(true);
        }
    }

    protected List<String> getInterfacePanelList() {
        return interfacePanelList;
    }

    protected List<CPanel> getOriginalPanelList() {
        return originalPanelList;
    }

    protected Map<String, String> getInterfaceAppMap() {
        return interfaceAppMap;
    }

    protected HojnUkmuAppService getHojnUkmuAppService() {
        // The service is looked up from the registry on every call, not cached in a field.
        return (HojnUkmuAppService) ApplicationServiceRegistry.getServiceObject(HojnUkmuAppService.class);
    }

    /**
     * 検索/更新の条件をクリアする．
     */
    protected void clearButtonAction(){
        clear();
    }

    /**
     * 条件に一致する支払機関情報を検索する．
     * <p>
     * 入力条件判定後、支払機関情報を検索し、それが1件の場合はその支払機関情報を、
     * 2件以上の場合は対象先のタブを無効とする．
     */
    protected void findButtonAction() {

        // Clears old messages first, so that verifyStates reports only errors from the current
        // condition input.
        getMessageViewer().clear();
        
        if (!SwingUtil.verifyStates(getMessageViewer(), this.getConditionPanel())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Dropping the held record makes isChanged return false until a new row is loaded, so no
        // unsaved-changes prompt follows a search.
        setHUnkmk(null);
        HojnUkmuRequest request = new HojnUkmuRequest();
        SwingUtil.mappingComponentToRequest(request, this.getConditionPanel());
        // Applies the limiter's count to the request before the query is sent.
        findResultLimitter.setCount(request);
        List<HojnUkmuResponse> list = getHojnUkmuAppService().findSearchList(request);

        setSearchList(list);

        // Zero results show a no-result dialog. One result is loaded straight away. Several
        // results leave the target tab disabled until the user picks a row.
        if (getSearchList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
        } else if (getSearchList().size() == 1) {
            selectSearchAt(0);
            getSearchListHeaderComPanel().updateControls();
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * Stores the row selected at the time of a header click as beforeSelectedRow, when one exists.
     * A later vetoed move then restores that row.
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader)e.getSource() ;
        int rowIndex = tableHeader.getTable().getSelectedRow() ;
        if(rowIndex >= 0){
            setBeforeSelectedRow(rowIndex);
            getSearchListHeaderComPanel().updateControls();
        }
    }
    
    /**
     * 検索結果テーブルの選択処理を行う．
     * <p>
     * テーブル中の選択された位置から該当支払機関を取得し，対象先のタブを有効とする．<br/>
     * 画面中に変更があった場合は移動の確認を行い，移動しない場合は直前の選択行に戻す．
     * @param viewIndex 行
     */
    protected void searchListTableAction(int viewIndex){

        // With unsaved edits, canMoveNextSearch asks for confirmation. If the user declines, the
        // previous row is reselected, or, when none is recorded (-1), the new selection is removed
        // and focus goes to the first component.
        if(canMoveNextSearch()){
            getMessageViewer().clear();
            selectSearchAt(viewIndex);
        }else{
            if(getBeforeSelectedRow() >= 0){
                getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
            }else{
                getSearchListTable().removeRowSelectionInterval(viewIndex, viewIndex);
                SwingUtil.focusFirstComponent(this);
            }
        }
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * {@link #showNewDialog(com.belnonex.campus.system.hojin.common.enums.DialogType)} をコールする．
     */
    protected void createButtonAction(){

        // Opens the new-record dialog in NEW mode, which clears the current search after a
        // successful entry.
        showNewDialog(DialogType.NEW);

    }

    /**
     * メニューの表示を設定する．
     */
    protected void menuAction(){

        // Delete is offered only on the target tab, for a record loaded from the table (UPDATE),
        // and only when the USESYSKN property is absent.
        if(getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel()) && 
           getOperationType() == OperationType.UPDATE && 
           !hasSystemkns()){
            getDeleteMenuItem().setEnabled(true);
        }else{
            getDeleteMenuItem().setEnabled(false);
        }
    }

    /**
     * 削除メニューが選択されるとコールされる．
     * <p>
     * エラーチェック後、 {@link HojnUkmuAppService#delete}をコールし、対象支払機関情報の削除を行う．
     */
    protected void deleteMenuItemAction(){

        getMessageViewer().clear();
        
        // The request is built from the current panels first, so every extension panel checks the
        // same data.
        HojnUkmuMappingRequest mappingRequest = mappingToRequest(new HojnUkmuMappingRequest());

        boolean exist = false;

        // Each extension panel's existCheck may return error results. Every result is added to the
        // message viewer, and any single result blocks deletion before the confirmation dialog.
        for(int i=0; i < getOriginalPanelList().size(); i++){
            
            List<HojnUkmuErrorCheckResult> resultList = ((AbstractHojnUkmuAnyPanel)getOriginalPanelList().get(i)).existCheck(mappingRequest);
            
            for(HojnUkmuErrorCheckResult result:resultList){
                MessageUtil.addErrorMessage(getMessageViewer(), result.getErrobj(), result.getErrmsg());
                exist = true; 
            }
        }

        if(exist){
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hojnukmu.delete.dialog.message"), MessageManager.getMessage("hojnukmu.delete.dialog.title"), JOptionPane.YES_NO_OPTION);

        if (result != JOptionPane.YES_OPTION) {
            return;
        }
               
        // A false return from delete is reported as an exclusive-access error. The table and the
        // held record are left unchanged.
        if (!getHojnUkmuAppService().delete(mappingRequest)) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);            
            return;
        }        

        // The selected row is read before removeViewData shifts the rows, and it decides which
        // neighbour is loaded next.
        int selectedRow = getSearchListTable().getSelectedRow();

        JOptionPane.showMessageDialog(this, MessageManager.getMessage("hojnukmu.delete.dialog.result.message"), MessageManager.getMessage("hojnukmu.delete.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);

        getMessageViewer().clear(); 
        getSearchListTable().removeViewData(selectedRow);

        // This reads getSearchList(), the list given to the table through setDataList. With 3 rows
        // and index 2 deleted, 2 rows remain; 2 >= 2, so row 1 is loaded. Deleting index 0 loads
        // the new row 0.
        if (getSearchList().size() == 0) {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            setHUnkmk(null);
        } else {
            if (selectedRow >= getSearchList().size()) {
                selectSearchAt(selectedRow - 1);
            } else {
                selectSearchAt(selectedRow);
            }
            getSearchListHeaderComPanel().updateControls();
        }
        
    }

    /**
     * コミットボタンが押されるとコールされる．
     * <p>
     * エラーチェック後、更新画面の処理{@link #updateButtonAction()}と大部分が同じだが、コミット後に確認ダイアログを表示させるような処理を追加している．
     */
    protected void commitButtonAction(){

        // verify checks only the target tab. Any error stops the flow before the confirmation
        // dialog and before the service is called.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return; 
        }

        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hojnukmu.commit.dialog.message"), MessageManager.getMessage("hojnukmu.commit.dialog.title"), JOptionPane.YES_NO_OPTION);

        if (result != JOptionPane.YES_OPTION) {

            return;
        }

        // A record from the new dialog has no rowid, so mappingToRequest fills createHUnkmk. That
        // value is copied into the new table row below.
        HojnUkmuMappingRequest updateRequest = mappingToRequest(new HojnUkmuMappingRequest());

        if (!getHojnUkmuAppService().update(updateRequest)) {

            SwingUtil.showExclusiveErrorDialog(this);                          
            return;
        }

        HojnUkmuResponse newResponse = new HojnUkmuResponse();
        PropertyUtil.copyProperty(newResponse, updateRequest.getCreateHUnkmk());
        getSearchListTable().addData(newResponse);
        // Dropping the held record means no unsaved-changes prompt appears when the user then
        // picks a row.
        setHUnkmk(null);
 
        Object[] option = { MessageManager.getMessage("hojnukmu.button.agree"), MessageManager.getMessage("hojnukmu.commit.dialog.next.message") };

        // showOptionDialog returns the index of the chosen button. The second button gives 1,
        // which equals JOptionPane.NO_OPTION and opens another new-record dialog in CONTINUE mode.
        // The first button, or closing the dialog (-1), returns to the condition tab.
        result = JOptionPane.showOptionDialog(this, 
                                    MessageManager.getMessage("hojnukmu.commit.dialog.result.message"),
                                    MessageManager.getMessage("hojnukmu.commit.dialog.result.title"),
                                    JOptionPane.DEFAULT_OPTION,
                                    JOptionPane.INFORMATION_MESSAGE, 
                                    null,
                                    option, 
                                    option[0]);
        if (result == JOptionPane.NO_OPTION) {
            showNewDialog(DialogType.CONTINUE);

        }else {
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }  
    }

    /**
     * 更新ボタンが押されるとコールされる．
     * <p>
     * エラーチェック後、 {@link HojnUkmuAppService#update}をコールし、対象支払機関情報の更新を行う．
     */
    protected void updateButtonAction(){

        if (!verify(getMessageViewer())) {

            SwingUtil.showErrorInfoDialog(this);
            return; 
        }

        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hojnukmu.update.dialog.message"), MessageManager.getMessage("hojnukmu.update.dialog.title"), JOptionPane.YES_NO_OPTION);

        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // A record loaded from the table has a rowid, so updateHUnkmk is filled and sent to the
        // service.
        HojnUkmuMappingRequest updateRequest = mappingToRequest(new HojnUkmuMappingRequest());

        if (!getHojnUkmuAppService().update(updateRequest)) {
           
            SwingUtil.showExclusiveErrorDialog(this);                          
            return; 
        }

        int selectedRow = getSearchListTable().getSelectedRow();            

        // The row is reloaded from the service, which rebuilds the change snapshot. If the record
        // no longer exists, selectSearchAt removes the row and this method stops.
        if(!selectSearchAt(selectedRow)){
            return;
        }

        // The selected view row is converted to a model row so that the copy hits the right data
        // even when the table is sorted.
        int modelRow = getSearchListTable().getSelectedModelRow() ;

        PropertyUtil.copyProperty(
                getSearchListTable().getData(modelRow), updateRequest.getUpdateHUnkmk());

        // showRow redraws that row with the updated values just copied into it.
        getSearchListTable().showRow(modelRow);

        int nextRow = selectedRow + 1;

        // For the last row only an information message is shown. For other rows the second button
        // (index 1, equal to NO_OPTION) moves to the next row.
        if (nextRow >= getSearchListTable().getRowCount()) {

            JOptionPane.showMessageDialog(
                    this, MessageManager.getMessage("hojnbmnu.update.dialog.result.message"),
                    MessageManager.getMessage("hojnbmnu.update.dialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);    

        } else {

            Object[] option = { MessageManager.getMessage("hojnbmnu.button.agree"), MessageManager.getMessage("hojnbmnu.update.dialog.next.message") };

            result = JOptionPane.showOptionDialog(
                    this, MessageManager.getMessage("hojnbmnu.update.dialog.result.message"),
                    MessageManager.getMessage("hojnbmnu.update.dialog.result.title"),
                    JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
                    null, option, option[0]);

            if (result == JOptionPane.NO_OPTION) {
                selectSearchAt(nextRow);
                getSearchListHeaderComPanel().updateControls();
            }   
        }
    }

    /**
     * 検索結果のテーブルを初期化する．
     */
    protected void initializeSearchListTable() {

        // clearAll comes first so that repeated calls, as from clear(), do not add the five
        // columns again.
        getSearchListTable().clearAll();
        // The company code column uses a code item with KubunHojin.CODE_KAISYO, unlike the four
        // plain text columns.
        getSearchListTable().addCodeItem("hojnukmu.columnhead.kaisyocd", "kaisyocd", KubunHojin.CODE_KAISYO);
        getSearchListTable().addItem("hojnukmu.columnhead.unkamkcd", "unkamkcd");
        getSearchListTable().addItem("hojnukmu.columnhead.ukanamC", "ukanamC"); 
        getSearchListTable().addItem("hojnukmu.columnhead.ukanamR", "ukanamR");
        getSearchListTable().addItem("hojnukmu.columnhead.ukanamK", "ukanamK");        
        getSearchListTable().setColumnWidth(COLSIZE);
        
       }

    /**
     * グリッド選択時，検索結果から選択されたデータを保持し，更新画面に遷移する．
     * @param index 選択されたデータのインデックス
     * 
     * @return 検索処理が成功した場合は <code>true</code> ，失敗した場合は <code>false</code> を返す．
     */
    protected boolean selectSearchAt(int index) {

        // The row is recorded and selected before the lookup, so a later vetoed move can return to
        // it.
        setBeforeSelectedRow(index);
        getSearchListTable().setCListRowSelectionInterval(index);

        HojnUkmuResponse response = getSearchListTable().getViewData(index);
        // The record is fetched fresh by kaisyocd and unkamkcd only, rather than using the table
        // row's values.
        HUnkmk request = new HUnkmk();
        request.setKaisyocd(response.getKaisyocd());
        request.setUnkamkcd(response.getUnkamkcd());
     
        HUnkmk findHUnkmk = getHojnUkmuAppService().findHUnkmk(request); 

        // A missing record shows an error and removes the row, then recursively loads a neighbour.
        // With 3 rows and index 2 missing, 2 rows remain and index 1 is tried. Recursion ends when
        // a row loads or the table is empty. The result is false even if a neighbour loaded.
        if (findHUnkmk == null) {
            
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this,MessageManager.getMessage("kaike.msg.nodata"));
            SwingUtil.showErrorInfoDialog(this);
            getMessageViewer().clear();
            getSearchListTable().removeViewData(index);

            if (getSearchListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else if (index >= getSearchListTable().getRowCount()) {
                selectSearchAt(index - 1);
            } else {
                selectSearchAt(index);
            }
            return false;
        }   
        // UPDATE is set before the panels are filled, so the update button, not commit, is visible
        // for a loaded record.
        setOperationType(OperationType.UPDATE);
        editHUnkmkInfo(findHUnkmk);
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
        return true;
    }

    /**
     * 次のレコードへ移動できるか
     * @return true：移動可、false：移動不可
     */
    protected boolean canMoveNextSearch(){

        // Only asks when isChanged reports a difference. Any answer other than YES blocks the
        // move.
        if(isChanged()){
            int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hojnukmu.move.dialog.message"), MessageManager.getMessage("hojnukmu.move.dialog.title"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false ;
            }   
        }
        return true ;
    }

    /**
     * 支払機関情報表示画面にデータを反映する．
     * @param hunkmk
     */
    protected void editHUnkmkInfo(HUnkmk hunkmk){

        // The held record is set first, because isChanged and mappingToRequest read it. The three
        // fixed panels are then filled from it.
        setHUnkmk(hunkmk);

        SwingUtil.mappingComponentsFromResponse(
                hunkmk, new Component[]{
                        getHojnUkmuUnkmkBaseInfoPanel(),
                        getHojnUkmuUnkmkInfoPanel(),
                        getHojnUkmuMbrkmkInfoPanel()
                });

        for(CPanel panel:getOriginalPanelList()){
            ((AbstractHojnUkmuAnyPanel)panel).edit(hunkmk);
        }
            // The snapshot is taken only after the panels and extension panels are filled.
            // isChanged compares the remapped record against it.
            initHUnkmk = new BeanStateChangedChecker<HUnkmk>(hunkmk);

    }

    /**
     * 新規追加や、追加を続ける場合に新規ダイアログを表示する．<br/>
     * <p>
     * DialogTypeがNEWの場合、処理中の変更内容をクリアし、新規未参照状態に移行する．
     * <p>
     * ダイアログから支払機関情報が返された場合、 {@link #editHUnkmkInfo(HUnkmk)}をコールする．<br/>
     * キャンセルの場合、入力支援を無効にする．
     * @param dialogType
     * @see DialogType
     */
    protected void showNewDialog(DialogType dialogType){

        // The modal flag is set before setVisible, so setVisible blocks until the dialog closes
        // and the result can be read right after.
        HojnUkmuNewDialog dialog = new HojnUkmuNewDialog(SwingUtil.getParentFrame(this));
        dialog.setLocationRelativeTo(this);
        dialog.toFront() ;
        dialog.setModal(true);
        dialog.setVisible(true);

        // Cancelling disables the target tab, returns to the condition tab and clears the target
        // components' state. The current search list is kept.
        if (dialog.isCancelFlg()) {                
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            SwingUtil.clearState(getTaisyPanel());
        } else {

            // NEW clears the whole search first. CONTINUE, used after a commit, keeps the result
            // table, which already has the committed row added.
            if(dialogType.equals(DialogType.NEW)){
                clear();
            }
            setOperationType(OperationType.INSERT);

            HUnkmk hunkmk = dialog.getNewHUnkmk();
            // The three kn fields are filled with each button group's default value before
            // editHUnkmkInfo. The new record therefore shows those defaults, and the snapshot
            // already contains them.
            hunkmk.setNaibthkn(getDefaultSelectedValue(getHojnUkmuUnkmkInfoPanel().getNaibthknButtonGroupPanel()));
            hunkmk.setMkustskn(getDefaultSelectedValue(getHojnUkmuUnkmkInfoPanel().getMkustsknButtonGroupPanel()));            
            hunkmk.setMbrkmkkn(getDefaultSelectedValue(getHojnUkmuMbrkmkInfoPanel().getMbrkmkknButtonGroupPanel()));            
            editHUnkmkInfo(hunkmk);
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getTaisyPanel());            
            focusFirstComponent() ;
        }
    }

    /**
     * The group's default button must be a KubunRadioButton with a non-null value. The value's
     * toString result is returned.
     */
    protected String getDefaultSelectedValue(ExclusiveButtonGroupPanel exclusiveButtonGroupPanel) {
        return ((KubunRadioButton) exclusiveButtonGroupPanel.getDefaultSelectedButton()).getValue().toString();
    }
    
    /**
     * 初期にフォーカスする項目をフォーカスする．
     */
    protected void focusFirstComponent() {
        
        // Focus is deferred with invokeLater so it runs after the pending tab switch and enabling
        // events on the event thread.
        SwingUtilities.invokeLater(new Runnable() {
            
            public void run() {
                
                SwingUtil.focusFirstComponent(getTaisyPanel());
            }
        });
    }
    
    /**
     * ログインユーザーに運用プロパティで使用システムkNが存在しているかチェックする。
     * 
     * @return システムknが存在していたらtrue
     */
    protected boolean hasSystemkns(){
           
        // Only the USESYSKN key under UNYOU_KINOU counts here. A configuration that relies on the
        // INSTALL fallback still allows deletion.
        EnvProperties env = UserManager.get().getEnv();
        if (env.hasKey(KubunCommon.UNYOU_KINOU, USESYSKN)) {
            return true;
        }else{
            return false;
        }
    }

    /**
     * A new menu is built on each call but always wraps the same deleteMenuItem. The listener
     * re-evaluates menuAction every time the menu opens.
     */
    public JMenuBar getMenuBar() {
        
        JMenu editMenu = new JMenu();
        editMenu.setText(MessageManager.getMessage("hojnukmu.menubar.edit"));
        editMenu.add(getDeleteMenuItem());
        editMenu.addMenuListener(new javax.swing.event.MenuListener() {
                public void menuSelected(javax.swing.event.MenuEvent e) {                    
                    menuAction();                        
                }
                public void menuDeselected(javax.swing.event.MenuEvent e) {}
                public void menuCanceled(javax.swing.event.MenuEvent e) {}
            });
        
        JMenuBar menuBar = new JMenuBar();
        menuBar.add(editMenu);
        
        return menuBar;
    }

  
    public Integer getCurrentNo() {
        // The view row is turned into a 1-based number. With no selection, getSelectedRow gives -1
        // and this returns 0.
        return getSearchListTable().getSelectedRow() + 1;
    }
 
    public Integer getTotalNo() {
        return getSearchListTable().getRowCount();
    }
 
    public void next() {
        // Steps through searchListTableAction, so moving to the next row also gets the
        // unsaved-changes confirmation.
        searchListTableAction(getSearchListTable().getSelectedRow() + 1);
    }
 
    public void previous() {
        searchListTableAction(getSearchListTable().getSelectedRow() - 1);
    }

    /**
     * 選択された支払機関情報が更新されたかどうかを判定する．
     * @return 値が更新された場合 <code>true</code>，され無い場合 <code>false</code>．
     */
    public boolean isChanged(){
        
        // Without a held record, as after a search, clear, commit or delete of the last row,
        // nothing counts as changed.
        if (getHUnkmk() == null) {
            return false;
        }

        boolean result = false;

        // The current component values are written into the held record itself. The snapshot check
        // then compares that record with the state taken in editHUnkmkInfo.
        SwingUtil.mappingComponentsToRequest(getHUnkmk(),new Component[] {
                                             getHojnUkmuUnkmkBaseInfoPanel(),
                                             getHojnUkmuUnkmkInfoPanel(),
                                             getHojnUkmuMbrkmkInfoPanel()});
        
        result |= getInitHUnkmk().isChanged(getHUnkmk());

        // Uses |= rather than returning early, so every extension panel is still checked even
        // after a change is found.
        for(CPanel panel:getOriginalPanelList()){
            result |= SwingUtil.checkChangedStates(new Component[]{panel});
        }
        return result;
    }

    public void clear() {

        // The target tab is disabled first. An empty list then goes through setSearchList, which
        // also resets the header controls and beforeSelectedRow.
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        setSearchList(new ArrayList<HojnUkmuResponse>());
        setBeforeSelectedRow(-1);
        getMessageViewer().clear();
        setHUnkmk(null);
        // The columns are rebuilt before super.clear resets the remaining components.
        initializeSearchListTable();
        super.clear();
    }

    /**
     * 入力チェックを行う．
     * <p>
     * 全てのタブの入力チェックを行う．
     * @param messageViewer メッセージビューア
     * @return 正当な入力だった場合 <code>true</code>，でない場合 <code>false</code>．
     */
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();        
        // Checks only components inside the target tab. The condition tab is verified separately
        // in findButtonAction.
        return SwingUtil.verifyStates(messageViewer, getTaisyPanel());
    }

    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        
        // The argument must be a HojnUkmuMappingRequest, or the cast throws ClassCastException.
        // The held record must also be non-null, because it is dereferenced below.
        HojnUkmuMappingRequest updateRequest = (HojnUkmuMappingRequest)request;
        updateRequest.setInterfaceAppMap(getInterfaceAppMap());
        // Writes the panel values into the held record itself, so the record placed in the request
        // reflects the current screen.
        SwingUtil.mappingComponentsToRequest(getHUnkmk(),
                                            new Component[] {
                                                getHojnUkmuUnkmkBaseInfoPanel(),
                                                getHojnUkmuUnkmkInfoPanel(),
                                                getHojnUkmuMbrkmkInfoPanel()});
        
        // An empty rowid marks a record that has not been stored yet and goes into createHUnkmk.
        // Any other rowid goes into updateHUnkmk.
        if(StringUtil.isEmpty(getHUnkmk().getRowid())){
            updateRequest.setCreateHUnkmk(getHUnkmk());
        }else{
            updateRequest.setUpdateHUnkmk(getHUnkmk());    
        }

        // Each extension panel adds its own data to the same request after the main record is set.
        for(CPanel panel:getOriginalPanelList()){
            ((AbstractHojnUkmuAnyPanel)panel).mappingToRequest(updateRequest);
        }
        return request;
    }
}
