/*
 * Swing screen for maintaining code records of the kind KubunGakno.CODE_CYOKMK, each with its list
 * of HCyuwk rows. The search tab maps its condition fields into a GkmgCymuRequest and fetches
 * matching Code records through GkmgCymuAppService into the lower list table. Choosing a row
 * reloads that Code and its HCyuwk rows into the detail tab in UPDATE mode, while the New dialog
 * opens an empty record in INSERT mode. Commit, Update and the Edit menu's delete item send the
 * record and its rows back through the service, and a false return is treated as an
 * exclusive-check error. The fields code, codeList, hcyuwkList, operationType and
 * beforeSelectedRow hold the shared screen state, and codeChecker and hcyuwkChecker are rebuilt
 * whenever a record is loaded or started, so that isChanged can ask before unsaved edits are left.
 */
package com.belnonex.campus.system.gakno.gkmg.cymu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.FindResultLimitterForGakno;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HCyuwk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.gakno.gkmg.cymu.app.GkmgCymuAppService;
import com.belnonex.campus.system.gakno.gkmg.cymu.bean.GkmgCymuRequest;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * [ 授業名称マスタ保守]画面のクラスです。
 */
public class GkmgCymuPanel extends CPanel implements StateVerifiable, StateChangeChecker, FunctionMenuBarGettable,
    RowSwitchable {

    /** serialVersionUID */
    private static final long serialVersionUID = 665640911426849963L;

    /**
     * Preferred widths for the four columns of the code list table, in the order they are added:
     * code number, then the three names. getCodeListTable and clear both apply index i to column
     * i, so the array length must match the number of columns.
     */
    private static final int[] COLSIZE_CODE = new int[] {52, 256, 256, 367};

    /**
     * Widths for the six columns of the HCyuwk table. Index 0 is the delete checkbox column and 1
     * to 5 are the data columns. hcyuwkListTableAction also uses this length as the upper bound
     * when it redraws a row's cells.
     */
    private static final int[] COLSIZE_HCYUWK = new int[] {42, 64, 256, 128, 202, 202};

    private JSplitPane mainSplitPane;

    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;

    private CPanel baseInfoConBorderPanel;

    private CItemLabel codeNoConItemLabel;

    private CTextField codeNoConTextField;

    private CItemLabel codnamCConItemLabel;

    private CTextField codnamCConTextField;

    private CItemLabel codnamRConItemLabel;

    private CTextField codnamRConTextField;

    private CItemLabel cyonamKConItemLabel;

    private CTextField cyonamKConTextField;

    private CButton createButton;

    private CButton clearButton;

    private CButton findButton;

    private CPanel taisyPanel;

    private CPanel codeInfoBorderPanel;

    private CItemLabel codeNoItemLabe;

    private CLabel codeNoLabel;

    private CItemLabel codnamCItemLabel;

    private CTextField codnamCTextField;

    private CItemLabel codnamRItemLabel;

    private CTextField codnamRTextField;

    private CItemLabel codnamKItemLabel;

    private CTextField codnamKTextField;

    private CItemLabel codnamEItemLabel;

    private CTextField codnamETextField;

    private CButton createHCyuwkButton;

    private CPanel hcyuwkInfoBorderPanel;

    private CScrollPane hcyuwkListScrollPane;

    private CListTable<HCyuwk> hcyuwkListTable;

    private CButton commitButton;

    private CButton updateButton;

    private CPanel codeListPanel;

    private SearchListHeaderComPanel searchListHeaderComPanel;

    private CTableScrollPane codeListScrollPane;

    private CListTable<Code> codeListTable;

    private JMenuItem deleteMenuItem;

    /**
     * INSERT while a record opened from the New dialog is being entered, UPDATE while a searched
     * record is shown. It is set only through setOperationType, which also switches between the
     * Commit and Update buttons, and menuAction reads it to decide whether delete is allowed.
     */
    private OperationType operationType;

    /**
     * View index of the code row that was selected last, or -1 after every setCodeList.
     * codeListTableAction restores this selection when the user refuses to leave unsaved changes.
     */
    private int beforeSelectedRow;

    /**
     * Baseline for the Code shown in the detail tab. It starts as the object from getNull and is
     * replaced by a checker on the newly loaded or newly created Code in selectCodeAt and
     * displayGkmgCymuCodeDialog. isChanged compares it with getPresentCode.
     */
    private BeanStateChangedChecker<Code> codeChecker = BeanStateChangedChecker.getNull();

    /**
     * Baseline for the HCyuwk rows, rebuilt at the same points as codeChecker. isChanged compares
     * it with the current contents of hcyuwkList.
     */
    private BeanListStateChangedChecker<HCyuwk> hcyuwkChecker = BeanListStateChangedChecker.getNull();

    /**
     * Created in initialize. findButtonAction has it set the count on the request, and setCodeList
     * has it adjust each new result list, adding a warning with its maximum count when adjust
     * returns false.
     */
    private FindResultLimitter findResultLimitter;

    /**
     * Search result list shown in the lower table. commitButtonAction appends a newly created Code
     * to it and passes it through setCodeList again.
     */
    private List<Code> codeList = new ArrayList<Code>();

    /**
     * Code loaded into the detail tab, or null when none is loaded. isChanged reports no change
     * while it is null, and several actions rely on that by clearing it before they move the
     * selection.
     */
    private Code code;

    /**
     * Rows shown in the HCyuwk table for the current record. It is replaced on every load or new
     * entry and handed to the table with setDataList.
     */
    private List<HCyuwk> hcyuwkList = new ArrayList<HCyuwk>();

    /**
     * コンストラクタです。
     */
    public GkmgCymuPanel() {
        initialize();
    }

    /**
     * 各項目に対し初期化処理を行います。
     */
    protected void initialize() {
        this.setAutoscrolls(true);
        this.setSize(new java.awt.Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.add(getMainSplitPane());
        // The limiter is created after the component tree is built. setCodeList and
        // findButtonAction use it, so no result list can be set before this point.
        findResultLimitter = new FindResultLimitterForGakno();
    }

    /**
     * メニューバー情報を返します。
     * 
     * @return JMenuBar
     */
    public JMenuBar getMenuBar() {
        // A new menu bar and menu are built on every call, but they share the single delete item
        // from getDeleteMenuItem. The menu listener recomputes that item's enabled state each time
        // the menu opens.
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("gkmgcymu.menu.edit"));
        menu.add(getDeleteMenuItem());
        menu.addMenuListener(new MenuListener() {

            @Override
            public void menuCanceled(MenuEvent e) {
            }

            @Override
            public void menuDeselected(MenuEvent e) {
            }

            @Override
            public void menuSelected(MenuEvent e) {
                menuAction();
            }
        });
        JMenuBar menuBar = new JMenuBar();
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * 削除メニューを返します。
     * 
     * @return JMenuItem
     */
    protected JMenuItem getDeleteMenuItem() {
        if (deleteMenuItem == null) {
            deleteMenuItem = new JMenuItem();
            deleteMenuItem.setText(MessageManager.getMessage("gkmgcymu.menuber.delete"));
            // The item starts disabled, and only menuAction enables it, each time the menu is
            // selected.
            deleteMenuItem.setEnabled(false);
            deleteMenuItem.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    deleteMenuItemAction();
                }
            });
        }
        return deleteMenuItem;
    }

    /**
     * 分割パネルを生成して返します。
     * 
     * @return JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new java.awt.Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            // Disabling the split pane keeps the divider fixed. The upper part holds the tabs and
            // the lower part holds the search result list.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setLocation(new java.awt.Point(1, 0));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getCodeListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    /**
     * タブパネルを生成して返します。
     * 
     * @return CTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(CTabbedPane.TOP);
            // Tab titles are passed as message keys. The search tab is index 0 and the detail tab
            // is index 1, which menuAction tests through getSelectedIndex.
            bodyTabbedPane.addTab("gkmgcymu.tabtitle.serch", getConditionPanel());
            bodyTabbedPane.addTab("gkmgcymu.tabtitle.info", getTaisyPanel());
            // NOTE 詳細情報タブは、明示的にユーザ操作しないとアクティベートさせない
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 検索パネルを生成して返します。
     * 
     * @return CPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getBaseInfoConBorderPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
            conditionPanel.add(getCreateButton());
        }
        return conditionPanel;
    }

    /**
     * 条件のCODE情報を表すパネルを生成して返します。
     * 
     * @return CPanel
     */
    protected CPanel getBaseInfoConBorderPanel() {
        if (baseInfoConBorderPanel == null) {
            baseInfoConBorderPanel = new CPanel();
            baseInfoConBorderPanel.setTitleLetterMessage("gkmgcymu.ptitle.cyokmk");
            baseInfoConBorderPanel.setBounds(new java.awt.Rectangle(9, 6, 459, 126));
            baseInfoConBorderPanel.add(getCodeNoConItemLabel());
            baseInfoConBorderPanel.add(getCodeNoConTextField());
            baseInfoConBorderPanel.add(getCodnamCConItemLabel());
            baseInfoConBorderPanel.add(getCodnamCConTextField());
            baseInfoConBorderPanel.add(getCodnamRConItemLabel());
            baseInfoConBorderPanel.add(getCodnamRConTextField());
            baseInfoConBorderPanel.add(getCyonamKConItemLabel());
            baseInfoConBorderPanel.add(getCyonamKConTextField());
        }
        return baseInfoConBorderPanel;
    }

    /**
     * 条件のCODE番号[ラベル]を返します。
     * 
     * @return CItemLabel
     */
    protected CItemLabel getCodeNoConItemLabel() {
        if (codeNoConItemLabel == null) {
            codeNoConItemLabel = new CItemLabel();
            codeNoConItemLabel.setBounds(new java.awt.Rectangle(6, 15, 81, 21));
            codeNoConItemLabel.setMessage("gkmgcymu.ilabel.codeNo");
        }
        return codeNoConItemLabel;
    }

    /**
     * 条件のCODE番号入力元に値を設定して返します。
     * 
     * @return CTextField
     */
    protected CTextField getCodeNoConTextField() {
        if (codeNoConTextField == null) {
            codeNoConTextField = new CTextField();
            codeNoConTextField.setBounds(new java.awt.Rectangle(93, 15, 42, 21));
            // findButtonAction maps this field into the request's codeNo property through this
            // mapping name. Input is limited to 4 ASCII characters.
            codeNoConTextField.setMappingToPropertyName("codeNo");
            // The field's component name is taken from its label's text.
            codeNoConTextField.setName(getCodeNoConItemLabel().getText());
            codeNoConTextField.setAsciiInputMode(true);
            codeNoConTextField.setLimitLength(4);
        }
        return codeNoConTextField;
    }

    /**
     * 条件の名称[漢]ラベルを設定して返します。
     * 
     * @return CItemLabel
     */
    protected CItemLabel getCodnamCConItemLabel() {
        if (codnamCConItemLabel == null) {
            codnamCConItemLabel = new CItemLabel();
            codnamCConItemLabel.setBounds(new java.awt.Rectangle(6, 42, 81, 21));
            codnamCConItemLabel.setMessage("gkmgcymu.ilabel.codnamC");
        }
        return codnamCConItemLabel;
    }

    /**
     * 条件の名称[漢]入力元を設定して返します。
     * 
     * @return CTextField
     */
    protected CTextField getCodnamCConTextField() {
        if (codnamCConTextField == null) {
            codnamCConTextField = new CTextField();
            codnamCConTextField.setBounds(new java.awt.Rectangle(93, 42, 256, 21));
            codnamCConTextField.setMappingToPropertyName("codnamC");
            codnamCConTextField.setKanjiInputMode(true);
        }
        return codnamCConTextField;
    }

    /**
     * 条件の名称[略漢]ラベルを設定して返します。
     * 
     * @return CItemLabel
     */
    protected CItemLabel getCodnamRConItemLabel() {
        if (codnamRConItemLabel == null) {
            codnamRConItemLabel = new CItemLabel();
            codnamRConItemLabel.setBounds(new java.awt.Rectangle(6, 69, 81, 21));
            codnamRConItemLabel.setMessage("gkmgcymu.ilabel.codnamR");
        }
        return codnamRConItemLabel;
    }

    /**
     * 条件の名称[略漢]入力元を設定して返します。
     * 
     * @return CTextField
     */
    protected CTextField getCodnamRConTextField() {
        if (codnamRConTextField == null) {
            codnamRConTextField = new CTextField();
            codnamRConTextField.setBounds(new java.awt.Rectangle(93, 69, 128, 21));
            codnamRConTextField.setMappingToPropertyName("codnamR");
            codnamRConTextField.setKanjiInputMode(true);
        }
        return codnamRConTextField;
    }

    /**
     * 条件の名称[カナ]項目ラベルを返します。
     * 
     * @return CItemLabel
     */
    protected CItemLabel getCyonamKConItemLabel() {
        if (cyonamKConItemLabel == null) {
            cyonamKConItemLabel = new CItemLabel();
            cyonamKConItemLabel.setBounds(new java.awt.Rectangle(6, 96, 81, 21));
            cyonamKConItemLabel.setMessage("gkmgcymu.ilabel.codnamK");
        }
        return cyonamKConItemLabel;
    }

    /**
     * 条件の名称[カナ]入力元を設定して返します。
     * 
     * @return CTextField
     */
    protected CTextField getCyonamKConTextField() {
        if (cyonamKConTextField == null) {
            cyonamKConTextField = new CTextField();
            cyonamKConTextField.setBounds(new java.awt.Rectangle(93, 96, 256, 21));
            // This kana condition field maps to codnamK, although its own names use cyonamK. The
            // property given here is the one the request receives.
            cyonamKConTextField.setMappingToPropertyName("codnamK");
            cyonamKConTextField.setKatakanaInputMode(true);
        }
        return cyonamKConTextField;
    }

    /**
     * [新規]ボタンを生成して返します。
     * 
     * @return CButton
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createButton.setLocation(new Point(HJConst.CREATEBUTTON_X.getIntValue(), HJConst.CREATEBUTTON_NOSPLIT_Y.getIntValue()));
            createButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    createButtonAction();
                }
            });
        }
        return createButton;
    }

    /**
     * [クリア]ボタンを生成して返します。
     * 
     * @return CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            clearButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * [検索]ボタンを生成して返します。
     * 
     * @return CButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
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
     * 詳細情報のタブを表すパネルを生成して返します。
     * 
     * @return CPanel
     */
    protected CPanel getTaisyPanel() {
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            taisyPanel.add(getCodeInfoBorderPanel());
            taisyPanel.add(getHCyuwkInfoBorderPanel());
            taisyPanel.add(getCommitButton());
            taisyPanel.add(getUpdateButton());
        }
        return taisyPanel;
    }

    /**
     * 対象CODE情報を表すパネルを生成して返します。
     * 
     * @return CPanel
     */
    protected CPanel getCodeInfoBorderPanel() {
        if (codeInfoBorderPanel == null) {
            codeInfoBorderPanel = new CPanel();
            codeInfoBorderPanel.setBounds(new java.awt.Rectangle(9, 6, 924, 74));
            codeInfoBorderPanel.setTitleLetterMessage("gkmgcymu.ptitle.cyokmk");
            codeInfoBorderPanel.add(getCodeNoItemLabe());
            codeInfoBorderPanel.add(getCodeNoLabel());
            codeInfoBorderPanel.add(getCodnamCItemLabel());
            codeInfoBorderPanel.add(getCodnamCTextField());
            codeInfoBorderPanel.add(getCodnamRItemLabel());
            codeInfoBorderPanel.add(getCodnamRTextField());
            codeInfoBorderPanel.add(getCodnamKItemLabel());
            codeInfoBorderPanel.add(getCodnamKTextField());
            codeInfoBorderPanel.add(getCodnamEItemLabel());
            codeInfoBorderPanel.add(getCodnamETextField());
        }
        return codeInfoBorderPanel;
    }

    /**
     * 対象CODE番号[項目名]ラベルを生成して返します。
     * 
     * @return CItemLabe
     */
    protected CItemLabel getCodeNoItemLabe() {
        if (codeNoItemLabe == null) {
            codeNoItemLabe = new CItemLabel();
            codeNoItemLabe.setBounds(new java.awt.Rectangle(6, 15, 81, 21));
            codeNoItemLabe.setMessage("gkmgcymu.ilabel.codeNo");
        }
        return codeNoItemLabe;
    }

    /**
     * 対象CODE番号表示のラベルを生成して返します。
     * 
     * @return CLabel
     */
    protected CLabel getCodeNoLabel() {
        if (codeNoLabel == null) {
            codeNoLabel = new CLabel();
            codeNoLabel.setBounds(new java.awt.Rectangle(93, 15, 42, 21));
            // Read-only display of the record's code number. setCode fills it from the loaded
            // Code, and displayGkmgCymuCodeDialog fills it from the New dialog. mappingToCode and
            // mappingToHCyuwkList read it back as the record's number.
            codeNoLabel.setMappingFromPropertyName("codeNo");
        }
        return codeNoLabel;
    }

    /**
     * 対象名称[漢]項目名前ラベルを生成して返します。
     * 
     * @return CItemLabel
     */
    protected CItemLabel getCodnamCItemLabel() {
        if (codnamCItemLabel == null) {
            codnamCItemLabel = new CItemLabel();
            codnamCItemLabel.setBounds(new java.awt.Rectangle(316, 15, 81, 21));
            codnamCItemLabel.setMessage("gkmgcymu.ilabel.codnamC");
        }
        return codnamCItemLabel;
    }

    /**
     * 対象名称[漢]入力元を設定して返します。
     * 
     * @return CTextField
     */
    protected CTextField getCodnamCTextField() {
        if (codnamCTextField == null) {
            codnamCTextField = new CTextField();
            codnamCTextField.setBounds(new java.awt.Rectangle(403, 15, 192, 21));
            codnamCTextField.setName(getCodnamCItemLabel().getText());
            // The four detail name fields are filled from a Code in setCode and written back into
            // a Code in mappingToCode, getPresentCode, updateButtonAction and
            // rebuildCodeListTable. Their mapping names must therefore match the Code properties.
            codnamCTextField.setMappingPropertyName("codnamC");
            codnamCTextField.setKanjiInputMode(true);
            codnamCTextField.setLimitLength(20);
            // verify passes this field to SwingUtil.verifyStates together with the other three
            // detail name fields.
            codnamCTextField.setInputRequired(true);
        }
        return codnamCTextField;
    }

    /**
     * 対象名称[略漢]項目ラベルを返します。
     * 
     * @return CItemLabel
     */
    protected CItemLabel getCodnamRItemLabel() {
        if (codnamRItemLabel == null) {
            codnamRItemLabel = new CItemLabel();
            codnamRItemLabel.setBounds(new java.awt.Rectangle(626, 15, 81, 21));
            codnamRItemLabel.setMessage("gkmgcymu.ilabel.codnamR");
        }
        return codnamRItemLabel;
    }

    /**
     * 対象名称[略漢]入力元の設定をして返します。
     * 
     * @return CTextField
     */
    protected CTextField getCodnamRTextField() {
        if (codnamRTextField == null) {
            codnamRTextField = new CTextField();
            codnamRTextField.setBounds(new java.awt.Rectangle(713, 15, 128, 21));
            codnamRTextField.setName(getCodnamRItemLabel().getText());
            codnamRTextField.setMappingPropertyName("codnamR");
            codnamRTextField.setKanjiInputMode(true);
            codnamRTextField.setLimitLength(10);
            codnamRTextField.setInputRequired(true);
            codnamRTextField.setOriginTextField(getCodnamCTextField());
        }
        return codnamRTextField;
    }

    /**
     * 対象名称[カナ]欄の項目ラベルを返します。
     * 
     * @return CItemLabel
     */
    protected CItemLabel getCodnamKItemLabel() {
        if (codnamKItemLabel == null) {
            codnamKItemLabel = new CItemLabel();
            codnamKItemLabel.setBounds(new java.awt.Rectangle(316, 42, 81, 21));
            codnamKItemLabel.setMessage("gkmgcymu.ilabel.codnamK");
        }
        return codnamKItemLabel;
    }

    /**
     * 対象名称[カナ]入力元を設定して返します。
     * 
     * @return CTextField
     */
    protected CTextField getCodnamKTextField() {
        if (codnamKTextField == null) {
            codnamKTextField = new CTextField();
            codnamKTextField.setBounds(new java.awt.Rectangle(403, 42, 192, 21));
            codnamKTextField.setName(getCodnamKItemLabel().getText());
            codnamKTextField.setMappingPropertyName("codnamK");
            codnamKTextField.setKatakanaInputMode(true);
            codnamKTextField.setLimitLength(40);
            codnamKTextField.setCheckFullKatakana(true);
        }
        return codnamKTextField;
    }

    /**
     * 対象名称[英字]項目ラベルを返します。
     * 
     * @return CItemLabel
     */
    protected CItemLabel getCodnamEItemLabel() {
        if (codnamEItemLabel == null) {
            codnamEItemLabel = new CItemLabel();
            codnamEItemLabel.setBounds(new java.awt.Rectangle(626, 42, 81, 21));
            codnamEItemLabel.setMessage("gkmgcymu.ilabel.codnamE");
        }
        return codnamEItemLabel;
    }

    /**
     * 対象名称[英字]入力元を設定して返します。
     * 
     * @return CTextField
     */
    protected CTextField getCodnamETextField() {
        if (codnamETextField == null) {
            codnamETextField = new CTextField();
            codnamETextField.setBounds(new java.awt.Rectangle(713, 42, 192, 21));
            codnamETextField.setName(getCodnamEItemLabel().getText());
            codnamETextField.setMappingPropertyName("codnamE");
            codnamETextField.setAsciiInputMode(true);
            codnamETextField.setLimitLength(60);
            codnamETextField.setCheckAsciiChars(true);
        }
        return codnamETextField;
    }

    /**
     * 講座情報を表すパネルを生成して返します。
     * 
     * @return CPanel
     */
    protected CPanel getHCyuwkInfoBorderPanel() {
        if (hcyuwkInfoBorderPanel == null) {
            hcyuwkInfoBorderPanel = new CPanel();
            hcyuwkInfoBorderPanel.setTitleLetter(MessageManager.getMessage("gkmgcymu.ptitle.cyouwk"));
            hcyuwkInfoBorderPanel.setBounds(new java.awt.Rectangle(9, 80, 924, 252));
            hcyuwkInfoBorderPanel.add(getHCyouwkListScrollPane());
            hcyuwkInfoBorderPanel.add(getCreateHCyuwkButton());
        }
        return hcyuwkInfoBorderPanel;
    }

    /**
     * 講座情報パネル内のスクロールパネルを生成して返します。
     * 
     * @return CScrollPane
     */
    protected CScrollPane getHCyouwkListScrollPane() {
        if (hcyuwkListScrollPane == null) {
            hcyuwkListScrollPane = new CScrollPane();
            hcyuwkListScrollPane.setBounds(new java.awt.Rectangle(6, 51, 912, 192));
            hcyuwkListScrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            hcyuwkListScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            hcyuwkListScrollPane.setViewportView(getHCyuwkListTable());
        }
        return hcyuwkListScrollPane;
    }

    /**
     * 講座情報のTBLを生成して返します。
     * 
     * @return CListTable
     */
    protected CListTable<HCyuwk> getHCyuwkListTable() {
        if (hcyuwkListTable == null) {
            hcyuwkListTable = new CListTable<HCyuwk>();
            hcyuwkListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            hcyuwkListTable.setAutoResizeColumnWidth(false);
            // Sorting is off. The loops over this table read rows by position with getValueAt and
            // getViewData using the same index.
            hcyuwkListTable.setRowSelectionAllowed(true);
            hcyuwkListTable.setColumnSelectionAllowed(false);
            hcyuwkListTable.setSortable(false);
            hcyuwkListTable.getTableHeader().setReorderingAllowed(false);
            hcyuwkListTable.setTableHeaderHeight(21);
            hcyuwkListTable.setRowHeight(21);
            // Column 0 gets a checkbox for each row from getTaisyoCheckBox. mappingToHCyuwkList,
            // mappingToHCyuwklist and isChanged read it back with getValueAt(i, 0) and cast it to
            // CCheckBox, so this column must stay first.
            hcyuwkListTable.addItem("gkmgcymu.columnhead.delete", new SelectCheckBoxOperator<HCyuwk>() {

                protected CCheckBox createCheckBox(int row) {
                    return getTaisyoCheckBox();
                }
            });
            hcyuwkListTable.addItem("gkmgcymu.columnhead.cyouwkcd", "cyouwkcd");
            hcyuwkListTable.addItem("gkmgcymu.columnhead.cuwnamC", "cuwnamC");
            hcyuwkListTable.addItem("gkmgcymu.columnhead.cuwnamR", "cuwnamR");
            hcyuwkListTable.addItem("gkmgcymu.columnhead.cuwnamK", "cuwnamK");
            hcyuwkListTable.addItem("gkmgcymu.columnhead.cuwnamE", "cuwnamE");
            for (int i = 0; i < COLSIZE_HCYUWK.length; i++) {
                hcyuwkListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_HCYUWK[i]);
            }
            // Double-clicking a row opens the edit dialog for that row.
            hcyuwkListTable.addListDClickListener(new CListSelectedListener() {

                public void selected(CListSelectedEvent e) {
                    hcyuwkListTableAction(e.getViewIndex());
                }
            });
        }
        return hcyuwkListTable;
    }

    /**
     * 删除标志CheckBox
     * 
     * @return CCheckBox
     */
    protected CCheckBox getTaisyoCheckBox() {
        // A new checkbox is returned on every call, so each row gets its own unselected box
        // instead of sharing one.
        CCheckBox checkBox = new CCheckBox();
        checkBox.setPreferredSize(new java.awt.Dimension(29, 21));
        checkBox.setHorizontalAlignment(CCheckBox.CENTER);
        return checkBox;
    }

    /**
     * 講座TBLの[登録]ボタン
     * 
     * @return CButton
     */
    protected CButton getCreateHCyuwkButton() {
        if (createHCyuwkButton == null) {
            createHCyuwkButton = new CButton();
            createHCyuwkButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createHCyuwkButton.setLocation(new java.awt.Point(768, 15));
            createHCyuwkButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    createHCyuwkButtonAction();
                }
            });
        }
        return createHCyuwkButton;
    }

    /**
     * [確定]ボタン
     * 
     * @return CButton
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            // Commit and Update are placed at the same point. setOperationType makes only one of
            // them visible at a time.
            commitButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            commitButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    commitButtonAction();
                }
            });
        }
        return commitButton;
    }

    /**
     * [変更]ボタン
     * 
     * @return CButton
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            updateButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 授業名称マスTBLを含むパネル
     * 
     * @return CPanel
     */
    protected CPanel getCodeListPanel() {
        if (codeListPanel == null) {
            codeListPanel = new CPanel();
            codeListPanel.setLayout(new BorderLayout());
            codeListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            codeListPanel.add(getCodeListScrollPane(), BorderLayout.CENTER);
        }
        return codeListPanel;
    }

    /**
     * 上部パネルを生成して返します。
     * 
     * @return SearchListHeaderComPanel
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // The header panel receives this screen, the split pane and the code table. This class
            // calls its updateControls after each selection or list change.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getCodeListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    /**
     * 授業名称マス　スクロールバー
     * 
     * @return CTableScrollPane
     */
    protected CTableScrollPane getCodeListScrollPane() {
        if (codeListScrollPane == null) {
            codeListScrollPane = new CTableScrollPane();
            codeListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            codeListScrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            codeListScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            codeListScrollPane.setViewportView(getCodeListTable());
        }
        return codeListScrollPane;
    }

    /**
     * 授業名称マス
     * 
     * @return CListTable
     */
    protected CListTable<Code> getCodeListTable() {
        if (codeListTable == null) {
            codeListTable = new CListTable<Code>();
            codeListTable.setSize(new Dimension(668, 90));
            codeListTable.setEnabled(true);
            codeListTable.setRequestFocusEnabled(true);
            codeListTable.setOpaque(true);
            codeListTable.setColumnSelectionAllowed(false);
            // Single selection is used because the detail tab shows one record and getSelectedRow
            // serves as the current row throughout this class.
            codeListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            codeListTable.setShowGrid(true);
            codeListTable.setShowHorizontalLines(true);
            codeListTable.setShowVerticalLines(true);
            codeListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            codeListTable.setMinimumSize(new Dimension(668, 90));
            codeListTable.setAutoResizeColumnWidth(false);
            codeListTable.addItem("gkmgcymu.columnhead.codeNo", "codeNo");
            codeListTable.addItem("gkmgcymu.columnhead.cyonamC", "codnamC");
            codeListTable.addItem("gkmgcymu.columnhead.cyonamR", "codnamR");
            codeListTable.addItem("gkmgcymu.columnhead.cyonamK", "codnamK");
            for (int i = 0; i < COLSIZE_CODE.length; i++) {
                codeListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_CODE[i]);
            }
            // A change of selection, not a double click, loads the chosen record through
            // codeListTableAction.
            codeListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {

                @Override
                public void selectedChange(CListSelectedEvent e) {
                    codeListTableAction(e.getViewIndex());
                }
            });
            // A header click only records the current selection, in codeListTableHeaderAction.
            codeListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {

                @Override
                public void tableHeaderClick(MouseEvent e) {
                    codeListTableHeaderAction(e);
                }
            });
        }
        return codeListTable;
    }

    /**
     * [新規]を押下時の処理を実行します。
     */
    protected void createButtonAction() {
        // Dialog表示前に前回表示した情報を全てクリア
        getMessageViewer().clear();
        // Opens the New dialog in NEW mode. If the user confirms, the search results are cleared
        // before an empty record starts.
        displayGkmgCymuCodeDialog(DialogType.NEW);
    }

    /**
     * [クリア]を押下した時の処理を実行する
     */
    protected void clearButtonAction() {
        clear();
    }

    /**
     * [検索]を押下時の処理を実行我します。
     */
    protected void findButtonAction() {
        // Dialog表示前に前回表示した情報を全てクリア
        getMessageViewer().clear();
        GkmgCymuRequest request = new GkmgCymuRequest();
        // The code kind is fixed to KubunGakno.CODE_CYOKMK, so only that kind is searched. The
        // four condition fields then fill the request through their mapping names.
        request.setCodeKn(KubunGakno.CODE_CYOKMK.getValue());
        SwingUtil.mappingComponentsToRequest(request, new Component[] {getCodeNoConTextField(), getCodnamCConTextField(),
            getCodnamRConTextField(), getCyonamKConTextField()});
        // The limiter puts its count into the request before the search runs.
        findResultLimitter.setCount(request);
        // Clearing the current Code first makes isChanged false. The detail fields keep their old
        // values until a record is selected.
        setCode(null);
        setCodeList(getGkmgCymuAppService().findCodeList(request));

        // Zero results only show a dialog. Control then falls through to the else branch below,
        // which also disables the detail tab.
        if (getCodeList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        }

        // Exactly one hit is opened at once. With two or more hits the user must pick a row, so
        // the detail tab stays disabled.
        if (getCodeList().size() == 1) {
            selectCodeAt(0);
            getSearchListHeaderComPanel().updateControls();
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    /**
     * HCyuwkDialogを表示再設定
     */
    protected void createHCyuwkButtonAction() {
        // The dialog is owned by the enclosing frame when one is found, and is created without an
        // owner otherwise.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        GkmgCymuHCyuwkDialog hcyouwkDialog = null;
        if (parentFrame != null) {
            hcyouwkDialog = new GkmgCymuHCyuwkDialog(parentFrame);
        } else {
            hcyouwkDialog = new GkmgCymuHCyuwkDialog();
        }
        // The dialog runs in INSERT mode and gets the table's current rows. Because it is modal,
        // setVisible(true) blocks until it closes, and only then is isCancelFlg read.
        hcyouwkDialog.setOperationType(OperationType.INSERT);
        hcyouwkDialog.setHCyuwkList(getHCyuwkListTable().getDataList());
        hcyouwkDialog.setLocationRelativeTo(getTaisyPanel());
        hcyouwkDialog.toFront();
        hcyouwkDialog.setModal(true);
        hcyouwkDialog.setVisible(true);
        if (!hcyouwkDialog.isCancelFlg()) {
            HCyuwk hcyuwk = hcyouwkDialog.getHCyuwk();
            // The returned HCyuwk is only added to the table. It reaches the service when Commit
            // or Update sends the table's rows.
            getHCyuwkListTable().addData(hcyuwk);
        }
    }

    /**
     * HCyouwkListTableを選択した時の処理を実行します。
     * 
     * @param viewIndex
     */
    protected void hcyuwkListTableAction(int viewIndex) {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        GkmgCymuHCyuwkDialog hcyouwkDialog = null;
        if (parentFrame != null) {
            hcyouwkDialog = new GkmgCymuHCyuwkDialog(parentFrame);
        } else {
            hcyouwkDialog = new GkmgCymuHCyuwkDialog();
        }
        hcyouwkDialog.setOperationType(OperationType.UPDATE);
        // The dialog receives the row's data object in UPDATE mode. This method makes no copy of
        // it.
        hcyouwkDialog.setHCyuwk((HCyuwk) getHCyuwkListTable().getViewData(viewIndex));
        hcyouwkDialog.setLocationRelativeTo(getTaisyPanel());
        hcyouwkDialog.toFront();
        hcyouwkDialog.setModal(true);
        hcyouwkDialog.setVisible(true);
        if (!hcyouwkDialog.isCancelFlg()) {
            // After OK, the row's data is not set again. Its model index is looked up, and columns
            // 1 to 5 are redrawn with showCell, leaving the checkbox column alone. With
            // COLSIZE_HCYUWK of length 6, the loop covers columns 1, 2, 3, 4 and 5.
            int row = getHCyuwkListTable().modelIndex(viewIndex);
            for (int column = 1; column < COLSIZE_HCYUWK.length; column++) {
                getHCyuwkListTable().showCell(row, column);
            }
        }
    }

    /**
     * [確定]を押下時の処理を実行します。
     */
    protected void commitButtonAction() {
        // 入力チェックを行う
        if (!verify(getMessageViewer())) {
            // A failed input check shows the error dialog and stops before any confirmation or
            // service call.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 確認Dialog表示
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("gkmgcymu.commit.dialog.message"),
            MessageManager.getMessage("gkmgcymu.commit.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Any answer other than yes, including closing the dialog, cancels the commit.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        Code createCode = new Code();
        // A new Code is filled from the detail fields and the kept rows are collected. Each
        // mapping method returns the same object it was given.
        createCode = mappingToCode(createCode);
        List<HCyuwk> createHCyuwkList = new ArrayList<HCyuwk>();
        createHCyuwkList = mappingToHCyuwkList(createHCyuwkList);

        // 排他チェックエラーの場合
        if (!getGkmgCymuAppService().createCodeHCyuwk(createCode, createHCyuwkList)) {
            // A false return from createCodeHCyuwk is handled as an exclusive-check error.
            // Messages are cleared, an error dialog is shown and the screen is left as it is.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // The new Code is appended to the result list, and the list goes through setCodeList again
        // so the limiter, the table and the header panel update. The current Code is then cleared,
        // so isChanged no longer reports the entered data.
        getCodeList().add(createCode);
        setCodeList(getCodeList());
        setCode(null);
        Object[] option = new Object[] {MessageManager.getMessage("gkmgcymu.button.agree"),
            MessageManager.getMessage("gkmgcymu.commit.dialog.next.message")};
        // showOptionDialog returns the index of the chosen button. The agree button gives 0, and
        // the next-entry button gives 1, which equals JOptionPane.NO_OPTION. Closing the dialog
        // gives CLOSED_OPTION and takes the else branch.
        int result1 = JOptionPane.showOptionDialog(this, MessageManager.getMessage("gkmgcymu.commit.dialog.result.message"),
            MessageManager.getMessage("gkmgcymu.commit.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
            JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
        if (result1 == JOptionPane.NO_OPTION) {
            // Continuing opens the New dialog in CONTINUE mode, which keeps the result list
            // instead of clearing it.
            displayGkmgCymuCodeDialog(DialogType.CONTINUE);
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * CODE情報をCodeに設定する
     * 
     * @param code
     * @return Code
     */
    protected Code mappingToCode(Code code) {
        // Only the four name fields come from the screen. The code number comes from the label,
        // and the code kind and display flag are fixed values.
        SwingUtil.mappingComponentsToRequest(code, new Component[] {getCodnamRTextField(), getCodnamKTextField(),
            getCodnamCTextField(), getCodnamETextField()});
        code.setCodeNo(getCodeNoLabel().getText());
        code.setCodeKn(KubunGakno.CODE_CYOKMK.getValue());
        code.setHyoujikn(KubunCommon.HYOUJI_YES.getValue());
        return code;
    }

    /**
     * HCyuwkListTableの情報をList<HCyuwk>に設定する
     * 
     * @param hcyuwkList
     * @return List<HCyuwk>
     */
    protected List<HCyuwk> mappingToHCyuwkList(List<HCyuwk> hcyuwkList) {
        // The condition 0 < rowCount - i is the same as i < rowCount, so every row from 0 to
        // rowCount - 1 is visited.
        for (int i = 0; 0 < getHCyuwkListTable().getRowCount() - i; i++) {
            CCheckBox checkBox = (CCheckBox) getHCyuwkListTable().getValueAt(i, 0);
            // 削除しない行を設定する
            if (!checkBox.isSelected()) {
                // Only rows whose delete box is unchecked are kept, and checked rows are left out
                // of the list sent on commit. Each kept row is copied into a new HCyuwk with
                // PropertyUtil.copyProperty, and its cyokmkcd is set to the code number label
                // text.
                HCyuwk createHCyuwk = new HCyuwk();
                PropertyUtil.copyProperty(createHCyuwk, getHCyuwkListTable().getViewData(i));
                // 講座区分
                createHCyuwk.setCyokmkcd(getCodeNoLabel().getText());
                hcyuwkList.add(createHCyuwk);
            }
        }
        return hcyuwkList;
    }

    /**
     * [変更]を押下時の処理を実行します
     */
    protected void updateButtonAction() {
        // 入力チェックを行う。
        if (!verify(getMessageViewer())) {
            // The error dialog is placed over the detail tab. Nothing is sent when the check
            // fails.
            SwingUtil.showErrorInfoDialog(getTaisyPanel());
            return;
        }

        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("gkmgcymu.update.dialog.message"),
            MessageManager.getMessage("gkmgcymu.update.dialog.title"), JOptionPane.YES_NO_OPTION);
        // 確認ダイアログで「いいえ」を選択した場合
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // The edited names are written straight into the loaded Code from getCode. That same
        // object is then passed to updateCodeHCyuwk.
        SwingUtil.mappingComponentsToRequest(getCode(), new Component[] {getCodnamRTextField(), getCodnamKTextField(),
            getCodnamCTextField(), getCodnamETextField()});
        List<HCyuwk> createHCyuwkList = new ArrayList<HCyuwk>();
        List<HCyuwk> updateHCyuwkList = new ArrayList<HCyuwk>();
        List<HCyuwk> deleteHCyuwkList = new ArrayList<HCyuwk>();
        // mappingToHCyuwklist splits the table rows into three lists according to each row's
        // delete box and updateno.
        mappingToHCyuwklist(createHCyuwkList, updateHCyuwkList, deleteHCyuwkList);

        // 排他チェックエラーの場合
        if (!getGkmgCymuAppService().updateCodeHCyuwk(getCode(), createHCyuwkList, updateHCyuwkList, deleteHCyuwkList)) {
            // On an exclusive-check failure, an error dialog is shown over the detail tab and the
            // code table and selection are not touched.
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }

        // After success, the selected row of the code table is overwritten with the screen values.
        // selectCodeAt then loads the same row again, which fetches the Code and its HCyuwk rows
        // anew and resets both checkers.
        int selectedRow = getCodeListTable().getSelectedRow();
        // 検索結果一覧テーブルの内容を、画面の情報で上書きする
        rebuildCodeListTable(selectedRow);

        // 検索上部の状態を再構成する
        selectCodeAt(selectedRow);

        // Example: with 5 rows and row 4 selected, nextRow is 5, which is not below the row count,
        // so only an information message appears. With row 2 selected, row 3 exists, and the user
        // is offered to move there; the second button returns NO_OPTION.
        int nextRow = selectedRow + 1;
        if (nextRow >= getCodeListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("gkmgcymu.update.dialog.result.message"),
                MessageManager.getMessage("gkmgcymu.update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
        } else {
            Object[] option = new Object[] {MessageManager.getMessage("gkmgcymu.button.agree"),
                MessageManager.getMessage("gkmgcymu.update.dialog.next.message")};
            result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("gkmgcymu.update.dialog.result.message"),
                MessageManager.getMessage("gkmgcymu.update.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

            if (result == JOptionPane.NO_OPTION) {
                // Moving here calls selectCodeAt directly instead of codeListTableAction, so no
                // unsaved-change prompt appears. The current record was just reloaded, so its
                // checkers were reset anyway.
                selectCodeAt(nextRow);
                getSearchListHeaderComPanel().updateControls();
            }
        }
    }

    /**
     * HCyuwkListTableの情報をList<HCyuwk>に設定する
     * 
     * @param createHCyuwkList
     * @param updateHCyuwkList
     * @param deleteHCyuwkList
     */
    protected void mappingToHCyuwklist(List<HCyuwk> createHCyuwkList, List<HCyuwk> updateHCyuwkList,
        List<HCyuwk> deleteHCyuwkList) {
        // Each row becomes a new HCyuwk copied from the row data, with cyokmkcd set from the
        // loaded Code. A non-null updateno marks an existing row: checked it goes to the delete
        // list, unchecked to the update list. A row whose updateno is null is treated as new:
        // unchecked it goes to the create list with updateno set to the start value, and checked
        // it is dropped.
        for (int i = 0; 0 < getHCyuwkListTable().getRowCount() - i; i++) {
            HCyuwk hcyuwk = new HCyuwk();
            PropertyUtil.copyProperty(hcyuwk, getHCyuwkListTable().getViewData(i));
            // 講座区分
            hcyuwk.setCyokmkcd(getCode().getCodeNo());
            CCheckBox checkBox = (CCheckBox) getHCyuwkListTable().getValueAt(i, 0);
            if (checkBox.isSelected()) {
                if (hcyuwk.getUpdateno() != null) {
                    deleteHCyuwkList.add(hcyuwk);
                }
            } else {
                if (hcyuwk.getUpdateno() != null) {
                    updateHCyuwkList.add(hcyuwk);
                } else {
                    // The start value is parsed from the constant's string value by new Short,
                    // which throws NumberFormatException if the text is not a valid short.
                    hcyuwk.setUpdateno(new Short(HJConst.UPDATENO_START.getValue()));
                    createHCyuwkList.add(hcyuwk);
                }
            }
        }
    }

    /**
     * 授業名称マステーブルの項目を選択時の処理を実行します。
     * 
     * @param viewIndex
     */
    protected void codeListTableAction(int viewIndex) {
        // Moving to another record is allowed at once when nothing changed. Otherwise the user
        // must confirm leaving the unsaved edits.
        if (canMoveNextCode()) {
            // 一覧テーブルが選択された時、メッセージをすべてクリアする
            getMessageViewer().clear();
            selectCodeAt(viewIndex);
        } else {
            // If the user stays with unsaved edits, the selection goes back to beforeSelectedRow.
            // If there was no earlier selection (-1), the new selection is removed and focus moves
            // to the screen's first component.
            if (getBeforeSelectedRow() >= 0) {
                getCodeListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
            } else {
                getCodeListTable().removeRowSelectionInterval(viewIndex, viewIndex);
                // 更新しないの場合は、デフォルトにフォーカスを持たせる
                SwingUtil.focusFirstComponent(this);
            }
        }

        // The header panel is updated in every branch, including a refused move.
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * ヘッダクリック時の処理を実行します。
     * 
     * @param e
     */
    protected void codeListTableHeaderAction(MouseEvent e) {
        // The currently selected row is stored whenever the header is clicked, so a later refused
        // move returns to it. When nothing is selected, -1 is stored and the header panel is not
        // updated.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        setBeforeSelectedRow(rowIndex);
        if (rowIndex >= 0) {
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * メニューをクリックした時の時の処理を実行します。
     */
    protected void menuAction() {
        // Delete is enabled only when the detail tab (index 1) is showing, the screen is in UPDATE
        // mode and the loaded code number does not equal KubunHojin.TEISUKN_MIZYUKIN. In every
        // other case it is disabled again.
        if (getBodyTabbedPane().getSelectedIndex() == 1 && getOperationType() == OperationType.UPDATE
            && !KubunHojin.TEISUKN_MIZYUKIN.valueEquals(code.getCodeNo())) {
            getDeleteMenuItem().setEnabled(true);
        } else {
            getDeleteMenuItem().setEnabled(false);
        }
    }

    /**
     * CODE情報・講座情報を削除する
     */
    protected void deleteMenuItemAction() {
        // 確認Dialog表示
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("gkmgcymu.delete.dialog.message"),
            MessageManager.getMessage("gkmgcymu.delete.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Any answer other than yes leaves the record in place.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // 排他チェックエラーの場合
        if (!getGkmgCymuAppService().deleteCodeHCyuwk(getCode())) {
            // A false return from deleteCodeHCyuwk clears messages and shows the exclusive-check
            // error over the detail tab. The list and selection stay unchanged.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }

        JOptionPane.showMessageDialog(this, MessageManager.getMessage("gkmgcymu.delete.dialog.result.message"),
            MessageManager.getMessage("gkmgcymu.delete.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
        getMessageViewer().clear();
        // The deleted record's row is removed from the code table, and the check below then reads
        // the size of the panel's code list.
        int selectedRow = getCodeListTable().getSelectedRow();
        getCodeListTable().removeViewData(selectedRow);
        // When no rows remain, the detail tab is disabled, the search tab is selected and an empty
        // list is set, which also resets beforeSelectedRow to -1.
        if (getCodeList().size() == 0) {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            setCodeList(new ArrayList<Code>());
            return;
        }

        // Clearing the Code makes isChanged return false, so codeListTableAction below moves on
        // without asking about unsaved changes.
        setCode(null);

        // Example: with 3 rows, deleting the last one (index 2) leaves 2 rows, and since 2 >= 2,
        // index 1 is selected. Deleting index 0 selects the new row 0, which was the next record.
        if (selectedRow >= getCodeList().size()) {
            codeListTableAction(selectedRow - 1);
        } else {
            codeListTableAction(selectedRow);
        }
    }

    /**
     * GkmgCymuAppServiceを取得します。
     * 
     * @return GkmgCymuAppService
     */
    protected GkmgCymuAppService getGkmgCymuAppService() {
        // The service is looked up from ApplicationServiceRegistry on every call rather than kept
        // in a field.
        return (GkmgCymuAppService) ApplicationServiceRegistry.getServiceObject(GkmgCymuAppService.class);
    }

    /**
     * Operation Typeを取得します。
     * 
     * @return OperationType operationType
     */
    protected OperationType getOperationType() {
        return operationType;
    }

    /**
     * Operation Typeを設定します。
     * 
     * @param operationType
     */
    protected void setOperationType(OperationType operationType) {
        // INSERT shows Commit and hides Update, and UPDATE does the reverse. Any other value,
        // including null, only stores the type and leaves the buttons as they were.
        this.operationType = operationType;
        if (operationType == OperationType.INSERT) {
            getCommitButton().setVisible(true);
            getUpdateButton().setVisible(false);
        } else if (operationType == OperationType.UPDATE) {
            getCommitButton().setVisible(false);
            getUpdateButton().setVisible(true);
        }
    }

    /**
     * 画面の<code>Code </code>オブジェクトを取得します。
     * 
     * @return Code code
     */
    protected Code getPresentCode() {
        // Returns a new Code made from the loaded one plus the current screen names, so isChanged
        // can compare the edits with codeChecker without writing them into the loaded Code.
        // isChanged calls it only when getCode is non-null.
        Code presentCode = new Code();
        PropertyUtil.copyProperty(presentCode, getCode());
        SwingUtil.mappingComponentsToRequest(presentCode, new Component[] {getCodnamRTextField(), getCodnamKTextField(),
            getCodnamCTextField(), getCodnamETextField()});
        return presentCode;
    }

    /**
     * 検索条件で列挙した List<Code> を取得します。
     * 
     * @return List<Code>
     */
    protected List<Code> getCodeList() {
        return codeList;
    }

    /**
     * 検索条件で列挙した List<Code> を設定します。
     * 
     * @param codeList
     */
    protected void setCodeList(List<Code> codeList) {
        // The list is given to adjust before it is stored and shown. When adjust returns false, a
        // warning with the maximum count is added. Every call also resets beforeSelectedRow to -1
        // and refreshes the header panel.
        if (!findResultLimitter.adjust(codeList)) {
            addWarnMessage(null, "gkmgcymu.excess.error.message", findResultLimitter.getFindMaxCount());
        }
        this.codeList = codeList;
        getCodeListTable().setDataList(codeList);
        setBeforeSelectedRow(-1);
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * CODEの情報を取得します。
     * 
     * @return Code
     */
    protected Code getCode() {
        return code;
    }

    /**
     * CODEの情報を設定します。
     * 
     * @param code
     */
    protected void setCode(Code code) {
        this.code = code;
        // A null Code only clears the reference, and the detail fields keep their last values. A
        // non-null Code fills the number label and the four name fields from it.
        if (code != null) {
            SwingUtil.mappingComponentsFromResponse(getCode(), new Component[] {getCodeNoLabel(), getCodnamRTextField(),
                getCodnamKTextField(), getCodnamCTextField(), getCodnamETextField()});
        }
    }

    /**
     * HCyuwkList情報を取得します。
     * 
     * @return List<HCyuwk> hcyuwkList
     */
    protected List<HCyuwk> getHCyuwkList() {
        return hcyuwkList;
    }

    /**
     * HCyuwkList情報を設定します。
     * 
     * @param hcyuwkList
     */
    protected void setHCyuwkList(List<HCyuwk> hcyuwkList) {
        this.hcyuwkList = hcyuwkList;
    }

    /**
     * beforeSelectedRowを取得します。
     * 
     * @return int beforeSelectedRow
     */
    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    /**
     * beforeSelectedRowを設定します。
     * 
     * @param beforeSelectedRow
     */
    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 挿入の場合、授業名称マスタを挿入するダイアログを表示します。
     * 
     * @param dialogType
     */
    protected void displayGkmgCymuCodeDialog(DialogType dialogType) {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        GkmgCymuNewDialog newDialog = null;
        if (parentFrame != null) {
            newDialog = new GkmgCymuNewDialog(parentFrame);
        } else {
            newDialog = new GkmgCymuNewDialog();
        }
        newDialog.setLocationRelativeTo(this);
        newDialog.toFront();
        newDialog.setModal(true);
        newDialog.setVisible(true);
        // 画面初期化処理
        if (!newDialog.isCancelFlg()) {
            // NEW clears the whole screen first. CONTINUE, used after a commit, keeps the result
            // list.
            if (dialogType.equals(DialogType.NEW)) {
                clear();
            }
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
            setOperationType(OperationType.INSERT);
            // An empty Code is set first so the detail fields are filled from it. The number label
            // is then overwritten with the code number taken from the dialog.
            Code newCode = new Code();
            setCode(newCode);
            getCodeNoLabel().setText(newDialog.getCyokmkcd());
            // The HCyuwk table starts empty, and both checkers take the empty Code and the empty
            // list as their baseline. Any data entered afterwards therefore counts as a change in
            // isChanged.
            getHCyuwkListTable().clear();
            setHCyuwkList(new ArrayList<HCyuwk>());
            getHCyuwkListTable().setDataList(getHCyuwkList());
            codeChecker = new BeanStateChangedChecker<Code>(getCode());
            hcyuwkChecker = new BeanListStateChangedChecker<HCyuwk>(getHCyuwkList());
            focusFirstComponent();

        } else {
            // On cancel, the detail tab is disabled and the search tab is shown, whatever mode was
            // requested.
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    protected void focusFirstComponent() {
        // The focus request is queued with invokeLater, so it runs after the current event has
        // finished and the tab switch has taken effect.
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                SwingUtil.focusFirstComponent(getTaisyPanel());
            }
        });
    }

    /**
     * 授業名称マスタテーブルのデータをモデルに反映し、全てのデータ行を再構築します。
     * 
     * @param viewIndex
     */
    protected void rebuildCodeListTable(int viewIndex) {
        // The view index is converted to a model index before the row's Code is fetched. The four
        // name fields are written into that Code, and buildList then redraws all rows.
        int modelIndex = getCodeListTable().modelIndex(viewIndex);
        SwingUtil.mappingComponentsToRequest(getCodeListTable().getData(modelIndex), new Component[] {
            getCodnamRTextField(), getCodnamKTextField(), getCodnamCTextField(), getCodnamETextField()});
        getCodeListTable().buildList();
    }

    /**
     * 指定行の授業名称マスタを選択状態にします。
     * 
     * @param viewIndex
     */
    protected void selectCodeAt(int viewIndex) {
        // The requested row is stored as the last selection and highlighted before the record is
        // fetched.
        setBeforeSelectedRow(viewIndex);
        // 一覧を選択状態に変更する
        getCodeListTable().setCListRowSelectionInterval(viewIndex);
        String cyokmkcd = ((Code) getCodeListTable().getViewData(viewIndex)).getCodeNo();
        // The record is fetched again by its code number instead of using the row object, so the
        // detail tab shows the stored state.
        Code cyokmkCode = getGkmgCymuAppService().findCode(cyokmkcd);
        // A null result means the record is not found. An error is shown, its row is removed, and
        // the method calls itself for the row now at the same index, or the one before it if the
        // last row was removed. Example: with 3 rows and index 2 missing, 2 rows remain and 2 >=
        // 2, so index 1 is tried. Each call removes at most one row, so this ends when a record is
        // found or the table is empty.
        if (cyokmkCode == null) {
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("hojin.msg.nodata"));
            SwingUtil.showErrorInfoDialog(this);
            getCodeListTable().removeViewData(viewIndex);
            if (getCodeListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else if (viewIndex >= getCodeListTable().getRowCount()) {
                selectCodeAt(viewIndex - 1);
            } else {
                selectCodeAt(viewIndex);
            }
            return;
        }
        // The loaded Code fills the detail fields. Its HCyuwk rows are fetched and shown, and both
        // checkers are rebuilt on this fresh data, so later edits are compared with it.
        setCode(cyokmkCode);
        setHCyuwkList(getGkmgCymuAppService().findHCyuwkList(cyokmkcd));
        getHCyuwkListTable().setDataList(getHCyuwkList());
        codeChecker = new BeanStateChangedChecker<Code>(getCode());
        hcyuwkChecker = new BeanListStateChangedChecker<HCyuwk>(getHCyuwkList().toArray(new HCyuwk[] {}));
        setOperationType(OperationType.UPDATE);
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
    }

    /**
     * 別の授業名称マスタに移動することが可能かを取得します。
     * 
     * @return boolean
     */
    protected boolean canMoveNextCode() {
        // With no changes it returns true at once. Otherwise it returns true only if the user
        // answers yes to leaving the edits.
        if (isChanged()) {
            int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("gkmgcymu.move.dialog.message"),
                MessageManager.getMessage("gkmgcymu.move.dialog.title"), JOptionPane.YES_NO_OPTION);

            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * 現在のNo.を取得します。
     * 
     * @return Integer
     */
    public java.lang.Integer getCurrentNo() {
        // Adds 1 to the view index, so the first row is number 1. With no selection,
        // getSelectedRow gives -1 and this returns 0.
        return getCodeListTable().getSelectedRow() + 1;
    }

    /**
     * 総件数を取得します。
     * 
     * @return Integer
     */
    public java.lang.Integer getTotalNo() {
        // The total is the size of the panel's result list, not a count of table rows.
        return getCodeList().size();
    }

    /**
     * 次のデータの表示可能かを判別し、次のデータを表示します。
     */
    public void next() {
        // Moves by one view index through codeListTableAction, so the unsaved-change prompt
        // applies here as well.
        codeListTableAction(getCodeListTable().getSelectedRow() + 1);
    }

    /**
     * 前のデータの表示可能かを判別し、前のデータを表示します。
     */
    public void previous() {
        codeListTableAction(getCodeListTable().getSelectedRow() - 1);
    }

    /**
     * 入力チェックを行います。
     */
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is cleared first, so only this check's messages remain. Only the four detail
        // name fields are checked; the code number and the HCyuwk rows are not.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, new Component[] {getCodnamCTextField(), getCodnamRTextField(),
            getCodnamKTextField(), getCodnamETextField()});
    }

    /**
     * 現在の状態に変化したかを判別します。
     */
    public boolean isChanged() {
        // With no Code loaded it always returns false. Otherwise it returns true if the screen's
        // Code differs from codeChecker's baseline, if hcyuwkChecker sees a change in the row
        // list, or if any delete box is checked. The loop bound works the same as i < rowCount.
        boolean result = false;
        if (getCode() != null) {
            result |= codeChecker.isChanged(getPresentCode());
            result |= hcyuwkChecker.isChanged(getHCyuwkList().toArray(new HCyuwk[] {}));
            for (int i = 0; 0 < getHCyuwkListTable().getRowCount() - i; i++) {
                result |= ((CCheckBox) getHCyuwkListTable().getValueAt(i, 0)).isSelected();
            }
        }
        return result;
    }

    /**
     * 状態をクリアします。
     */
    public void clear() {
        // The code table is emptied with clearAll, and its four columns are added again with the
        // same keys and widths as in getCodeListTable. The HCyuwk table only has its widths
        // applied again.
        getCodeListTable().clearAll();
        getCodeListTable().addItem("gkmgcymu.columnhead.codeNo", "codeNo");
        getCodeListTable().addItem("gkmgcymu.columnhead.cyonamC", "codnamC");
        getCodeListTable().addItem("gkmgcymu.columnhead.cyonamR", "codnamR");
        getCodeListTable().addItem("gkmgcymu.columnhead.cyonamK", "codnamK");
        for (int i = 0; i < COLSIZE_CODE.length; i++) {
            getCodeListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_CODE[i]);
        }
        for (int i = 0; i < COLSIZE_HCYUWK.length; i++) {
            getHCyuwkListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_HCYUWK[i]);
        }
        // setCode(null) makes isChanged false, and setCodeList with an empty list resets the table
        // and beforeSelectedRow before the detail tab is disabled.
        setCode(null);
        setCodeList(new ArrayList<Code>());
        setHCyuwkList(new ArrayList<HCyuwk>());
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        getMessageViewer().clear();
        super.clear();
    }
}
