/*
 * Swing panel for searching campus-level HStbsy records, showing the chosen campus as a tree of
 * its HStbsy entries, and saving tree edits through HojnBsyuAppService. The find button maps the
 * code and name fields into a HojnBsyuRequest fixed to the BSYLVLKN_CAMPUS level and fills the
 * search table. Choosing a row (selectResponseAt) loads that campus code's HStbsy list into the
 * tree, shows the first record in the base-info and address panels, and switches to UPDATE mode;
 * the create button instead builds a one-node tree from HojnBsyuNewDialog in INSERT mode. A
 * TreeSelection listener copies the edits of the previously shown node (beforeNode) back into its
 * bean before showing the next one. Commit and update send the tree's create, update and delete
 * lists plus HojnYwkgnComPanel data to the service. Components are created lazily by their
 * getters, and each field is assigned before nested getters run, so getters that call each other
 * during construction get the same instance back.
 */
package com.belnonex.campus.system.hojin.hojn.bsyu.ui.swing;

import com.belnonex.campus.domain.common.hojin.FindResultLimitterForHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HStbsy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CListTree;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.CTreeMouseAdaptor;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.JyusyoPanel;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.bsyu.app.HojnBsyuAppService;
import com.belnonex.campus.system.hojin.hojn.bsyu.bean.HojnBsyuRequest;
import com.belnonex.campus.system.hojin.hojn.bsyu.bean.HojnBsyuResponse;
import com.belnonex.campus.system.hojin.hojn.bsyu.bean.HojnBsyuUpdateRequest;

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
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * 部署情報メンテ
 */
public class HojnBsyuPanel extends CPanel implements FunctionMenuBarGettable, RowSwitchable {

    private static final long serialVersionUID = 9086327000089842828L;

    /** ＣＴａｂｌｅテーブルカラムサイズ */
    private static final int[] COLSIZE_CODE = { 80, 287, 177, 387};

    /** > の表示*/
    private static final String GREATER_THAN_SIGN = " > ";
    
    /**
     * Compared with TreePath.getPathCount() in setNewSelectedNode: a count of 1 means the root
     * (campus) node was selected, 2 a direct child of the root, and any deeper path falls through
     * to the third branch.
     */
    private static final int STBSY_LEVEL1 = 1;
    private static final int STBSY_LEVEL2 = 2;

    /**
     * Edit-menu item that deletes the whole campus row through the service, unlike the tree delete
     * buttons. It starts disabled, and menuAction re-evaluates its enabled state each time the
     * menu opens.
     */
    private JMenuItem deleteMenuItem;

    // ★部品定義開始★

    // レイアウト
    /** 左右スプリッター */
    private JSplitPane mainSplitPane;

    // 検索条件画面部品
    /** メインタブバー */
    private CTabbedPane bodyTabbedPane;
    /** 検索条件パネル */
    private CPanel conditionPanel;
    /** 検索条件枠　*/
    private CPanel baseInfoConBorderPanel;
    // 基本情報項目名
    /** コードLabel */
    private CItemLabel codeItemLabel;
    /** コードTextField */
    private CTextField codeTextField;
    /** 部署名Label */
    private CItemLabel nameItemLabel;
    /** 部署名TextField */
    private CTextField nameTextField;

    /**
     * Buttons on the condition tab: createButton opens HojnBsyuNewDialog in NEW mode, and
     * clearButton resets the screen through clear().
     */
    private CButton createButton;
    private CButton clearButton;
    /** 検索ボタン */
    private CButton findButton;

    // 検索リスト画面部品
    /** 検索リストパネル */
    private CPanel searchListPanel;
    /**
     * Header above the result table. It receives this panel, which implements RowSwitchable
     * through getCurrentNo, getTotalNo, next and previous. It is refreshed through updateControls
     * after every selection or list change.
     */
    private SearchListHeaderComPanel searchListHeaderComPanel;

    /**
     * Scroll pane wrapping searchListTable. It keeps the vertical scrollbar always visible and
     * shows the horizontal one only when needed, because column auto-resize is off.
     */
    private CTableScrollPane searchTableScrollPane;
    /** 検索テーブルCTableリスト*/
    private CListTable<HojnBsyuResponse> searchListTable;

    // 対象部署情報画面部品
    /** 対象部署情報パネル */
    private CPanel taisyPanel;
    /** 部署情報 */
    private CScrollPane hstbsyScrollPane;
    /** 部署情報Tree */
    private CListTree<HojnBsyuTreeNode, HStbsy> bsyuTree;
    /** 右クリックメニュー*/
    private JPopupMenu popupMenu;
    /** 右クリック挿入*/
    private JMenuItem insertItem;
    /** 右クリック削除*/
    private JMenuItem deleteItem;
    /** 基本情報 */
    private HojnBsyuBaseInfoPanel baseInfoPanel;
    /** 関連業務機関・所在地タブ*/
    private CTabbedPane ywkgnTabbedPane;
    /** 関連業務機関パネル */
    private CPanel ywkgnInfoPanel;
    /**
     * Built with the CODSBTKN_CAMPS value and reloaded for the selected campus code. Its change
     * state counts in isChanged and setMappingData, and its data is copied into every update
     * request.
     */
    private HojnYwkgnComPanel hojnKywkgComPanel;
    /** 所在地パネル */
    private CPanel addressInfoPanel;
    /** 住所共通パネル */
    private JyusyoPanel jyusyoPanel;
    /** 追加ボタン */
    private CButton addButton;
    /** 削除ボタン */
    private CButton deleteButton;
    /** コミットボタン */
    private CButton commitButton;
    /** UPDATEボタン*/
    private CButton updateButton;
    // ★部品定義終わり★

    // ★フィールド定義開始★
    /** 検索件数制限用の FindResultLimitter */
    private FindResultLimitter findResultLimitter;
    /** 前回選択行*/
    private int beforeSelectedRow;
    /**操作タイプ*/
    private OperationType operationType;
    /**検索TableModel用キャンパスリスト*/
    private List<HojnBsyuResponse> campusList = new ArrayList<HojnBsyuResponse>();
    /**キャンパス情報*/
    private HStbsy campus;
    /**前回選択Node*/
    private HojnBsyuTreeNode beforeNode;

    /**
     * One shared listener instance. Its addListenerflg records whether it is currently registered
     * on the tree, so addTreeSelectionListener never registers it twice.
     */
    private TreeSelection treeSelectionLisner = new TreeSelection();

    // ★フィールド定義終わり★

    /**
     * このクラスのインスタンスを生成します。（SwingBuilder用）
     */
    public HojnBsyuPanel() {
        // All components are built here rather than in field initializers, so the panel is
        // complete as soon as the constructor returns.
        initialize();
    }

    /**
     * このクラスのインスタンスを初期化を行う。
     */
    protected void initialize() {

        setAutoscrolls(true);
        // Fixed size taken from HJConst, so the absolute bounds used by the child panels line up.
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));

        // Adding the split pane triggers the lazy creation of every sub-component through the
        // getter chain.
        add(getMainSplitPane());

        // 各種設定
        findResultLimitter = new FindResultLimitterForHojin();
    }

    /**
     * Created once and shared by every menu bar that getMenuBar builds, so menuAction's enable or
     * disable applies to the item the user actually sees.
     */
    protected JMenuItem getDeleteMenuItem() {

        if (deleteMenuItem == null) {
            deleteMenuItem = new JMenuItem();
            deleteMenuItem.setText(MessageManager.getMessage("hojnbsyu.menuber.delete"));
            deleteMenuItem.setEnabled(false);
            // Routes the click to deleteMenuAction, which asks for confirmation before deleting.
            deleteMenuItem.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    deleteMenuAction();
                }
            });
        }
        return deleteMenuItem;
    }

    /**
     * メインスプリタペインをを取得する（CreateAction対応）
     * @return CSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        // Vertical split with the tab pane above and the search list below. mainSplitPane is
        // assigned before the nested getters run, so getSearchListHeaderComPanel's own call to
        // getMainSplitPane returns this half-built pane instead of creating a second one.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
                .getIntValue()));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // The divider position comes from HJConst so the top tabs get their fixed height.
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            mainSplitPane.setEnabled(true);
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSearchListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    /**
     * 本体部項目をを取得する（CreateAction対応）
     * @return CTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Two tabs: search conditions and target details. The details tab starts disabled and is
        // enabled only after a row is selected or a new campus is accepted from the new dialog.
        if (null == bodyTabbedPane) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(SwingConstants.TOP);
            // 検索条件パネルを追加する（CreateAction対応）
            bodyTabbedPane.addTab("hojnbsyu.tabtitle.condition", getConditionPanel());
            // 対象部署情報パネルを追加する（CreateAction対応）
            bodyTabbedPane.addTab("hojnbsyu.tabtitle.taisy", getTaisyPanel());
            // The tab is looked up by component, so getConditionPanel and getTaisyPanel must
            // return the same instances that were passed to addTab, which their lazy caching
            // ensures.
            bodyTabbedPane.setEnabledComponent(getConditionPanel(), true);
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 検索条件パネルを取得する（CreateAction対応）
     * @return CPanel
     */
    protected CPanel getConditionPanel() {
        // Holds the condition border panel and the clear, find and create buttons. Their positions
        // come from their own setLocation calls.
        if (null == conditionPanel) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // 検索条件枠パネルを追加する（CreateAction対応）
            conditionPanel.add(getBaseInfoConBorderPanel());
            // クリアボタンを追加する（CreateAction対応）
            conditionPanel.add(getClearButton());
            // 検索ボタンを追加する（CreateAction対応）
            conditionPanel.add(getFindButton());
            // 新規作成ボタンを追加する（CreateAction対応）
            conditionPanel.add(getCreateButton());
        }
        return conditionPanel;
    }

    /**
     * 検索条件枠をを取得する（CreateAction対応）
     * @return CPanel
     */
    protected CPanel getBaseInfoConBorderPanel() {
        if (baseInfoConBorderPanel == null) {
            baseInfoConBorderPanel = new CPanel();
            // Titled frame around the code and name condition fields, placed at fixed bounds
            // inside conditionPanel.
            baseInfoConBorderPanel.setTitleLetterMessage("hojnbsyu.ptitle.campusinfo");
            baseInfoConBorderPanel.setBounds(new java.awt.Rectangle(9, 6, 459, 72));
            // コードラベルを追加する（CreateAction対応）
            baseInfoConBorderPanel.add(getCodeItemLabel());
            // コードTEXTを追加する（CreateAction対応）
            baseInfoConBorderPanel.add(getCodeTextField());
            // 部署名ラベルを追加する（CreateAction対応）
            baseInfoConBorderPanel.add(getNameItemLabel());
            // 部署名TEXTを追加する（CreateAction対応）
            baseInfoConBorderPanel.add(getNameTextField());
        }
        return baseInfoConBorderPanel;
    }

    /**
     * コードラベルをを取得する（CreateAction対応）
     * @return CItemLabel
     */
    protected CItemLabel getCodeItemLabel() {
        // Label whose text is also reused as the name of codeTextField.
        if (codeItemLabel == null) {
            codeItemLabel = new CItemLabel();
            codeItemLabel.setMessage("hojnbsyu.ilabel.code");
            codeItemLabel.setBounds(6, 15, 81, 21);
        }
        return codeItemLabel;
    }

    /**
     * コードTEXTをを取得する（CreateAction対応）
     * @return CTextField
     */
    protected CTextField getCodeTextField() {
        // The mapping name "campuscd" makes SwingUtil.mappingComponentsToRequest in
        // findButtonAction copy this field's text into the request's campuscd property.
        if (codeTextField == null) {
            codeTextField = new CTextField();
            codeTextField.setBounds(new java.awt.Rectangle(93, 15, HJConst.TEXT_HAN_WIDTH_2.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // 検索条件.コード
            codeTextField.setMappingToPropertyName("campuscd");
            // getCodeItemLabel has already set its message when it returns, so the name taken here
            // is the label's resolved text.
            codeTextField.setName(getCodeItemLabel().getText());
            // 英数入力モード
            codeTextField.setAsciiInputMode(true);
            // 桁数制限
            codeTextField.setLimitLength(2);
            // 半角英数字のみ入力チェックON
            codeTextField.setCheckAsciiChars(true);
        }
        return codeTextField;
    }

    /**
     * 部署名ラベルをを取得する（CreateAction対応）
     * @return CItemLabel
     */
    protected CItemLabel getNameItemLabel() {
        // Label whose text becomes the name of nameTextField.
        if (nameItemLabel == null) {
            nameItemLabel = new CItemLabel();
            nameItemLabel.setBounds(6, 42, 81, 21);
            nameItemLabel.setMessage("hojnbsyu.ilabel.name");
        }
        return nameItemLabel;
    }

    /**
     * 部署名TEXTをを取得する（CreateAction対応）
     * @return CTextField
     */
    protected CTextField getNameTextField() {
        // Maps to the bsynamC property of HojnBsyuRequest and uses kanji input mode, with no
        // length limit set here.
        if (nameTextField == null) {
            nameTextField = new CTextField();
            nameTextField.setBounds(new java.awt.Rectangle(93, 42, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // 検索条件.部署名
            nameTextField.setMappingToPropertyName("bsynamC");
            // 漢字入力モード
            nameTextField.setKanjiInputMode(true);
            // Reuses the label text as the component name, following the same pattern as
            // codeTextField.
            nameTextField.setName(getNameItemLabel().getText());
        }
        return nameTextField;
    }

    /**
     * 新規作成ボタンをを取得する（CreateAction対応）
     * @return CButton
     */
    protected CButton getCreateButton() {
        // Create button on the condition tab. It shows HojnBsyuNewDialog in NEW mode through
        // createButtonAction.
        if (createButton == null) {
            createButton = new CButton();
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createButton.setLocation(new Point(HJConst.CREATEBUTTON_X.getIntValue(), HJConst.CREATEBUTTON_NOSPLIT_Y
                .getIntValue()));
            // The handler simply delegates, so the create logic lives only in createButtonAction.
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
     * クリアボタンをを取得する（CreateAction対応）
     * @return CButton
     */
    protected CButton getClearButton() {
        // Clear button. It delegates to clear(), which resets the search list and disables the
        // details tab.
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y
                .getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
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
     * 検索ボタンをを取得する（CreateAction対応）
     * @return CButton
     */
    private CButton getFindButton() {
        // Find button. It runs the campus search through findButtonAction.
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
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
     * 検索リストパネルをを取得する（CreateAction対応）
     * @return CPanel
     */
    protected CPanel getSearchListPanel() {
        // BorderLayout so the header stays at the top and the table scroll pane fills the rest of
        // the lower split area.
        if (null == searchListPanel) {

            // パネルのインスタンス化
            searchListPanel = new CPanel();

            // BorderLayoutに設定する
            searchListPanel.setLayout(new BorderLayout());
            // searchListPanelの"North"領域にsearchListHeaderComPanelを追加する
            searchListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            // searchListPanelの"Center"領域にsearchTableScrollPaneを追加する
            searchListPanel.add(getSearchTableScrollPane(), BorderLayout.CENTER);

        }
        return searchListPanel;
    }

    /**
     * searchListHeaderComPanelをを取得する（CreateAction対応）
     * @return searchListHeaderComPanel
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        // The header gets this panel, the split pane and the table, so it can switch rows through
        // this panel's RowSwitchable methods.
        if (null == searchListHeaderComPanel) {

            // searchListHeaderComPanelのインスタンス化
            searchListHeaderComPanel =
                    new SearchListHeaderComPanel(this, getMainSplitPane(), getSearchListTable());

            // 枠線の設定
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

        }
        return searchListHeaderComPanel;
    }

    /**
     * 検索Tableスクロールをを取得する（CreateAction対応）
     * @return CTableScrollPane
     */
    protected CTableScrollPane getSearchTableScrollPane() {

        // Scroll pane for the search result table, with no border.
        if (null == searchTableScrollPane) {

            // CTableScrollPaneのインスタンス化
            searchTableScrollPane = new CTableScrollPane();
            // 枠線の設定
            searchTableScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            // 水平スクロールバーの表示設定
            searchTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            // 垂直スクロールバーの表示設定
            searchTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

            // The table is set as the viewport view, and getSearchListTable returns the cached
            // instance that the header panel also received.
            searchTableScrollPane.setViewportView(getSearchListTable());

        }
        return searchTableScrollPane;
    }

    /**
     * 検索Table のリストをを取得する（CreateAction対応）
     * @return CTable
     */
    protected CListTable<HojnBsyuResponse> getSearchListTable() {
        // Result table with row-only selection and fixed column widths, since both auto-resize
        // settings are off and initializeSearchListTable sets each width.
        if (null == searchListTable) {

            // 検索リストTABLEのインスタンス化
            searchListTable = new CListTable<HojnBsyuResponse>();

            // カラム選択可能フラグを設定する。
            searchListTable.setColumnSelectionAllowed(false);

            // カラム幅自動調整属性を設定する
            searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            searchListTable.setAutoResizeColumnWidth(false);

            // 各カラム設定をする。
            initializeSearchListTable();

            // Selection changes report a view index, which can differ from the model index when
            // the table is sorted; rebuildCampusListTable converts with modelIndex where it
            // matters.
            searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    searchListTableAction(e.getViewIndex());
                }
            });

            // A header click (for example a sort) records the row then selected as
            // beforeSelectedRow, so a later cancelled move can restore the selection.
            searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                public void tableHeaderClick(MouseEvent e) {
                    searchListTableHeaderAction(e);
                }
            });

            // 初期データリストを設定する
            searchListTable.setDataList(getCampusList());

        }
        return searchListTable;
    }

    /**
     * 対象部署情報パネルをを取得する（CreateAction対応）
     * @return CPanel
     */
    protected CPanel getTaisyPanel() {
        // Detail tab holding the tree, the base-info panel, the HojnYwkgnComPanel/address tabs and
        // the add, delete, update and commit buttons. The update and commit buttons share one
        // location, and setOperationType shows only one of them.
        if (null == taisyPanel) {
            // パネルのインスタンス化
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            // 部署情報スクロールパネルを追加する（CreateAction対応）
            taisyPanel.add(getHstbsyScrollPane());
            // 基本情報パネルを追加する（CreateAction対応）
            taisyPanel.add(getBaseInfoPanel());
            // 関連業務機関・所在地タブを追加する（CreateAction対応）
            taisyPanel.add(getYwkgnTabbedPane());
            // 追加ボタンパネルを追加する（CreateAction対応）
            taisyPanel.add(getAddButton());
            // 削除ボタンパネルを追加する（CreateAction対応）
            taisyPanel.add(getDeleteButton());
            // 更新ボタン
            taisyPanel.add(getUpdateButton());
            // コミットボタン
            taisyPanel.add(getCommitButton());
        }
        return taisyPanel;
    }

    /**
     * 部署情報スクロールバーをを取得する（CreateAction対応）
     * @return CScrollPane
     */
    protected CScrollPane getHstbsyScrollPane() {
        // Titled scroll pane around the tree. It is one of the components checked by verify.
        if (null == hstbsyScrollPane) {
            hstbsyScrollPane = new CScrollPane();
            hstbsyScrollPane.setBounds(new java.awt.Rectangle(9, 6, HJConst.PANEL_WIDTH_12.getIntValue(), 318));
            hstbsyScrollPane.setTitleLetter(MessageManager.getMessage(getLocale(), "hojnbsyu.ptitle.strctr"));
            hstbsyScrollPane.setViewportView(getHojnBsyuTree());

        }
        return hstbsyScrollPane;
    }

    /**
     * 部署情報Treeをを取得する（CreateAction対応）
     * @return CListTree
     */
    protected CListTree<HojnBsyuTreeNode, HStbsy> getHojnBsyuTree() {
        // Tree of HStbsy beans with a placeholder HojnBsyuTreeNode root, a node factory and single
        // selection. bsyuTree is assigned before addTreeSelectionListener and initializeBsyuTree,
        // which call this getter again and need the same instance.
        if (null == bsyuTree) {
            HojnBsyuTreeNode node = new HojnBsyuTreeNode();
            bsyuTree = new CListTree<HojnBsyuTreeNode, HStbsy>(node,false,true);
            bsyuTree.setBounds(new java.awt.Rectangle(6, 15, 447, 298));
            bsyuTree.setNodeFactory(new HojnBsyuNodeFactory());
            bsyuTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
            bsyuTree.setRootDataFlg(true);
            // 「部署情報」Treeに右クリック機能を追加する
            bsyuTree.addMouseListener(new CTreeMouseAdaptor(bsyuTree) {
                @Override
                protected void mouseRightClicked(MouseEvent e) {
                    hojnBsyuTreeMouseClicked(e);
                }
            });
            // Registered through the guarded helper so the shared listener's flag stays in step
            // with the tree.
            addTreeSelectionListener();
            // Treeの項目を設定する
            initializeBsyuTree();
        }
        return bsyuTree;
    }

    /**
     * 部分情報Treeの右クリック機能をを取得する（CreateAction対応）
     * @return JPopupMenu
     */
    protected JPopupMenu getPopupMenu() {
        // A new JPopupMenu is built on every call, but it reuses the cached insert and delete
        // items and re-decides their visibility from the currently selected node.
        popupMenu = new JPopupMenu();
        // 右クリック挿入機能を追加する（CreateAction対応）
        popupMenu.add(getInsertMenu());
        // 右クリック削除機能を追加する（CreateAction対応）
        popupMenu.add(getDeleteMenu());
        // Root selected: only insert is offered, so the root itself cannot be deleted from the
        // popup.
        if (((HojnBsyuTreeNode) getHojnBsyuTree().getSelectedNode()).isRoot()) {
            getInsertMenu().setVisible(true);
            getDeleteMenu().setVisible(false);
        } else if (KubunHojin.BSYLVLKN_KYOSIT.getValue().equals(
            ((HStbsy) ((HojnBsyuTreeNode) getHojnBsyuTree().getSelectedNode()).getUserBean()).getBsylvlkn())) {
            // BSYLVLKN_KYOSIT node: only delete is offered, matching insertButtonAction, which
            // does nothing at that level.
            getInsertMenu().setVisible(false);
            getDeleteMenu().setVisible(true);
        } else {
            // Any other level offers both insert and delete.
            getInsertMenu().setVisible(true);
            getDeleteMenu().setVisible(true);
        }
        return popupMenu;
    }

    /**
     * 右クリック挿入をを取得する（CreateAction対応）
     * @return JMenuItem
     */
    protected JMenuItem getInsertMenu() {
        // Same action as the add button, so insertButtonAction's level check and validation apply
        // to both.
        if (insertItem == null) {
            insertItem = new JMenuItem(MessageManager.getMessage("hojnbsyu.rightClick.insert"));
            insertItem.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    insertButtonAction();
                }
            });
        }
        return insertItem;
    }

    /**
     * 右クリック削除をを取得する（CreateAction対応）
     * @return JMenuItem
     */
    protected JMenuItem getDeleteMenu() {
        // Same action as the delete button, including its confirmation dialog.
        if (deleteItem == null) {
            deleteItem = new JMenuItem(MessageManager.getMessage("hojnbsyu.rightClick.delete"));
            deleteItem.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    deleteButtonAction();
                }
            });
        }
        return deleteItem;
    }

    /**
     * 基本情報パネルをを取得する（CreateAction対応）
     * @return HojnBsyuBaseInfoPanel
     */
    protected HojnBsyuBaseInfoPanel getBaseInfoPanel() {
        // Panel holding the editable fields of the selected node. setMappingData reads from it and
        // setMappingResponse writes to it.
        if (baseInfoPanel == null) {
            baseInfoPanel = new HojnBsyuBaseInfoPanel();
            baseInfoPanel.setTitleLetterMessage("hojnbsyu.ptitle.basicInfo");
            baseInfoPanel.setBounds(new java.awt.Rectangle(474, 6, 459, 153));
        }
        return baseInfoPanel;
    }

    /**
     * 関連業務機関・所在地タブをを取得する（CreateAction対応）
     * @return CTabbedPane
     */
    protected CTabbedPane getYwkgnTabbedPane() {
        // Holds the HojnYwkgnComPanel tab and the address tab. Selecting a non-root node disables
        // the first tab and switches to the address tab.
        if (ywkgnTabbedPane == null) {
            ywkgnTabbedPane = new CTabbedPane();
            ywkgnTabbedPane.setBounds(new java.awt.Rectangle(476, 159, 455, 190));
            // 関連業務機関タブ
            ywkgnTabbedPane.addTab("hojnbsyu.tabtitle.hkywkginfo", getYwkgnInfoPanel());
            // Both tabs start enabled. setTatemnSelect and setKyositSelect later disable the first
            // one.
            ywkgnTabbedPane.setEnabledComponent(getYwkgnInfoPanel(), true);
            // 所在地タブ
            ywkgnTabbedPane.addTab("hojnbsyu.tabtitle.addressinfo", getAddressInfoPanel());
            ywkgnTabbedPane.setEnabledComponent(getAddressInfoPanel(), true);
        }
        return ywkgnTabbedPane;
    }

    /**
     * 関連業務機関タブをを取得する（CreateAction対応）
     * @return CPanel
     */
    public CPanel getYwkgnInfoPanel() {
        // Wrapper panel for HojnYwkgnComPanel inside the first tab.
        if (ywkgnInfoPanel == null) {
            ywkgnInfoPanel = new CPanel();
            ywkgnInfoPanel.add(getHojnKywkgComPanel());
        }
        return ywkgnInfoPanel;
    }

    /**
     * 関連業務機関情報COMPパネルをを取得する（CreateAction対応）
     * @return HojnYwkgnComPanel
     */
    protected HojnYwkgnComPanel getHojnKywkgComPanel() {
        // HojnYwkgnComPanel created with the CODSBTKN_CAMPS value, placed at (6, 6) and showing 6
        // rows.
        if (hojnKywkgComPanel == null) {
            hojnKywkgComPanel = new HojnYwkgnComPanel(KubunHojin.CODSBTKN_CAMPS.getValue());
            hojnKywkgComPanel.setLocation(new Point(6, 6));
            hojnKywkgComPanel.setRowCount(6);
        }
        return hojnKywkgComPanel;
    }

    /**
     * 所在地パネルをを取得する（CreateAction対応）
     * @return CPanel
     */
    protected CPanel getAddressInfoPanel() {
        // Wrapper panel for JyusyoPanel inside the address tab.
        if (addressInfoPanel == null) {
            addressInfoPanel = new CPanel();
            addressInfoPanel.add(getJyusyoPanel());
        }
        return addressInfoPanel;
    }

    /**
     * 住所共通パネルをを取得する（CreateAction対応）
     * @return JyusyoPanel
     */
    protected JyusyoPanel getJyusyoPanel() {
        // Address panel placed at (6, 6) inside the address tab.
        if (jyusyoPanel == null) {
            jyusyoPanel = new JyusyoPanel();
            // 座標設定
            jyusyoPanel.setLocation(6, 6);
            // Binds its six fields to the HStbsy properties bsyzipcd, bsyadrcd and bsyadr1 to
            // bsyadr4, so the same beans fill it and receive its values.
            jyusyoPanel.setJyusyoMappingPropertyName("bsyzipcd", "bsyadrcd", "bsyadr1", "bsyadr2", "bsyadr3", "bsyadr4");
            // Clears the tooltip of the JyusyoPanel's search button.
            jyusyoPanel.getYujyuSearchButton().setToolTipText(null);
        }
        return jyusyoPanel;
    }

    /**
     * 追加ボタンをを取得する（CreateAction対応）
     * @return CButton
     */
    protected CButton getAddButton() {
        // Add button at a fixed position on the detail tab. setCampusSelect, setTatemnSelect and
        // setKyositSelect toggle its enabled state by node level.
        if (addButton == null) {
            addButton = new CButton();
            addButton.setLocation(new Point(308, 325));
            addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ADD);
            // Shares insertButtonAction with the popup insert item.
            addButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    insertButtonAction();
                }
            });
        }
        return addButton;
    }

    /**
     * 削除ボタンをを取得する（CreateAction対応）
     * @return CButton
     */
    protected CButton getDeleteButton() {
        // Delete button at a fixed position. It is disabled while the root is selected
        // (setCampusSelect).
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setLocation(new Point(392, 325));
            deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            // Shares deleteButtonAction with the popup delete item.
            deleteButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    deleteButtonAction();
                }
            });
        }
        return deleteButton;
    }

    /**
     * Commitボタンをを取得する（CreateAction対応）
     * @return CButton
     */
    protected CButton getCommitButton() {
        // Commit button used in INSERT mode. It sits at the same point as the update button, and
        // setOperationType shows exactly one of the two.
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton
                .setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            // 「Commit」ボタンのClickイベント処理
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
     * UPDATEボタンをを取得する（CreateAction対応）
     * @return CButton
     */
    protected CButton getUpdateButton() {
        // Update button used in UPDATE mode, at the same location as the commit button.
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton
                .setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            // Triggers updateButtonAction, which saves changes to an existing campus tree.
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
     * 前回選択行を取得したメソッド。
     * @return beforeSelectedRow 前回選択行
     */
    protected int getBeforeSelectedRow() {
        // -1 means no previous row, as set by setCampusList.
        return beforeSelectedRow;
    }

    /**
     * 前回選択行を設定したメソッド。
     * @param beforeSelectedRow 前回選択行
     */
    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 操作タイプを取得する。
     * @return operationType 操作タイプ
     */
    protected OperationType getOperationType() {
        return operationType;
    }

    /**
     * 操作タイプを設定する。
     * @param operationType 操作タイプ
     */
    protected void setOperationType(OperationType operationType) {
        // INSERT shows commit and hides update; UPDATE does the opposite. Any other value,
        // including null, only stores the field and leaves both buttons as they were.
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
     * 検索TableModel用キャンパスリストを取得する。
     * @return campusList 検索TableModel用キャンパスリスト
     */
    protected List<HojnBsyuResponse> getCampusList() {
        // The list backing the result table's count and row-index checks.
        return campusList;
    }

    /**
     * キャンパス情報を取得する。
     * @return campus キャンパス情報
     */
    protected HStbsy getCampus() {
        return campus;
    }

    /**
     * キャンパス情報を設定する。
     * @param campus キャンパス情報
     */
    protected void setCampus(HStbsy campus) {
        // A non-null campus is pushed into the base-info and address panels. Passing null only
        // clears the field and leaves the displayed values untouched.
        this.campus = campus;
        if (campus != null) {
            SwingUtil.mappingComponentsFromResponse(campus, getBaseInfoPanel().getComponents());
            getJyusyoPanel().mappingFromResponse(campus);
        }
    }

    /**
     * 検索TableModel用キャンパスリストを設定する。
     * @param campusList 検索TableModel用キャンパスリスト
     */
    protected void setCampusList(List<HojnBsyuResponse> campusList) {
        // When the limiter's adjust returns false, a warning with getFindMaxCount is added; the
        // list is stored and shown in either case.
        if (!findResultLimitter.adjust(campusList)) {
            addWarnMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
        }
        // The table receives the same list object, so later size checks on getCampusList and the
        // table data refer to the list set here.
        this.campusList = campusList;
        getSearchListTable().setDataList(campusList);
        // 前回選択Rowを設定する。
        setBeforeSelectedRow(-1);
        // Refreshes the header controls for the new list.
        getSearchListHeaderComPanel().updateControls();

    }

    /**
     * 前回選択Nodeを取得する。
     * @return beforeNode 前回選択Node
     */
    public HojnBsyuTreeNode getBeforeNode() {
        // Node whose fields the detail panels currently show. When non-null, setNewSelectedNode
        // verifies the panels and copies them back into this node before switching.
        return beforeNode;
    }

    /**
     * 前回選択Nodeを設定する。
     * @param beforeNode 前回選択Node
     */
    public void setBeforeNode(HojnBsyuTreeNode beforeNode) {
        // Callers set this to null before rebuilding or deleting tree content, so no stale panel
        // values are written into the wrong node.
        this.beforeNode = beforeNode;
    }

    /**
     * サービスを取得したメソッド。
     * @return HojnBsyuAppService
     */
    protected HojnBsyuAppService getHojnBsyuAppService() {
        // The service is looked up from the registry on each call rather than cached.
        return (HojnBsyuAppService) ApplicationServiceRegistry.getServiceObject(HojnBsyuAppService.class);
    }

    /**
     * 「追加」ボタンが押下された時に実行するメソッド。
     */
    protected void insertButtonAction() {

        // 教室が選択された場合
        if (KubunHojin.BSYLVLKN_KYOSIT.getValue().equals(
            ((HStbsy) ((HojnBsyuTreeNode) getHojnBsyuTree().getSelectedNode()).getUserBean()).getBsylvlkn())) {
            // Nothing can be added under a BSYLVLKN_KYOSIT node, so the call returns without any
            // message.
            return;
        }

        // View体チェック
        getMessageViewer().clear();
        // Pending edits must pass validation before a child can be added; on failure the error
        // dialog is shown over the detail tab.
        if (!this.verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getTaisyPanel());
            return;
        }
        // 選択した情報を設定
        HojnBsyuTreeNode node = (HojnBsyuTreeNode) getHojnBsyuTree().getSelectedNode();
        // Copies the panel values into the selected node's bean first, so createNewHStbsy and the
        // breadcrumb read the current data.
        setMappingData(node);

        // 対象部署情報ダイアログを開く（追加操作）
        this.displayHojnBsyuAddDialog(DialogType.NEW);
    }

    /**
     * 「削除」ボタンが押下された時に実行するメソッド。
     */
    protected void deleteButtonAction() {
        // Deletion changes only the tree; the server sees it at the next commit or update, through
        // getDeleteList.
        int result =
                JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hojnbsyu.delete.dialog.message"),
                    MessageManager.getMessage("hojnbsyu.delete.dialog.title"), JOptionPane.YES_NO_OPTION);
        // 「はい(Y)」ボタン以外が押下された場合は処理を中断する。
        if (result != JOptionPane.YES_OPTION) {
            // Any answer other than yes, including closing the dialog, aborts.
            return;
        }

        // 選択した情報を設定
        HojnBsyuTreeNode node = (HojnBsyuTreeNode) getHojnBsyuTree().getSelectedNode();
        // Edits are copied into the node before it is removed, so they are not left in the panels.
        setMappingData(node);

        // beforeNode is cleared first, so the selection event caused by the delete skips the
        // verify-and-copy step for the removed node.
        setBeforeNode(null);
        // Removes the node through the tree's own delete.
        this.getHojnBsyuTree().delete(node, true);
    }

    /**
     * 検索リストTable選択イベントを実行するメソッド。
     */
    protected void searchListTableAction(int viewIndex) {

        // canMoveNextResponse asks to discard unsaved changes. If the user refuses, the selection
        // is put back on beforeSelectedRow, or cleared with focus moved to the first component
        // when no earlier row exists.
        boolean canMove = canMoveNextResponse();
        if (canMove) {

            // Old messages are cleared before the new row is loaded.
            getMessageViewer().clear();
            // 選択されたリストItem
            selectResponseAt(viewIndex);

        } else {

            // 選択前回行がない場合、選択キャンセルする。
            if (getBeforeSelectedRow() >= 0) {
                // 選択前回行に移動する。
                this.getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
            } else {
                // 前回選択行が無い場合、選択消す
                this.getSearchListTable().removeRowSelectionInterval(viewIndex, viewIndex);
                // 一番目に、フォーカス移動
                SwingUtil.focusFirstComponent(this);
            }
        }
        // Runs on both branches so the header reflects the final selection.
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * ヘダ選択イベントを実行するメソッド。
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        // 前回選択Row取得
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        // getSelectedRow returns -1 when nothing is selected, and -1 is stored as well.
        int rowIndex = tableHeader.getTable().getSelectedRow();
        setBeforeSelectedRow(rowIndex);
        // The header is refreshed only when a row is actually selected.
        if (rowIndex >= 0) {
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * 「新規作成」ボタンが押下された時に実行するメソッド。
     */
    protected void createButtonAction() {
        // メッセージをクリア
        getMessageViewer().clear();
        // 入力画面を表示（新規作成操作）
        this.displayHojnBsyuNewDialog(DialogType.NEW);
    }

    /**
     * 「クリア」ボタンが押下された時に実行するメソッド。クリアしたら、基本状態にする。
     */
    protected void clearButtonAction() {
        // Delegates to the overridden clear(), which resets the table columns and the details tab.
        clear();
    }

    /**
     * 「検索」ボタンが押下された時に実行するメソッド。
     */
    protected void findButtonAction() {
        // Clears old messages before searching.
        getMessageViewer().clear();
        // campus is cleared, so isChanged returns false and selecting a row after a multi-row
        // result does not prompt about discarding edits.
        campus = null;
        // 検索条件項目を取得し、リクエストに格納する。
        HojnBsyuRequest request = new HojnBsyuRequest();
        // Only the code and name fields feed the request, through their mapping property names.
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getCodeTextField(), getNameTextField()});
        // 区分.部署レベル区分：キャンパスの設定
        request.setBsylvlkn(KubunHojin.BSYLVLKN_CAMPUS.getValue());
        // The limiter sets the requested count on the request, and setCampusList checks the
        // returned list against it.
        findResultLimitter.setCount(request);
        setCampusList(getHojnBsyuAppService().findCampusList(request));

        // With zero results the no-result dialog is shown, and the else branch below also disables
        // the details tab.
        if (getCampusList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        }

        // Exactly one match is opened directly; two or more leave the user to pick a row, and the
        // details tab stays disabled.
        if (getCampusList().size() == 1) {
            selectResponseAt(0);
            getSearchListHeaderComPanel().updateControls();
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    /**
     * 編集メニューの「削除」が選択された時に、選択中のキャンパスを削除するメソッド。
     */
    protected void deleteMenuAction() {
        // Removes the whole campus on the server right away, after confirmation.
        int result = JOptionPane.showConfirmDialog(this, 
            MessageManager.getMessage("hojnbsyu.delete.dialog.message"),
            MessageManager.getMessage("hojnbsyu.delete.dialog.title"),
            JOptionPane.YES_NO_OPTION);
        
        // Any answer other than yes, including closing the dialog, aborts.
        if (result != JOptionPane.YES_OPTION) {
            // 「はい」ボタン以外が押下された場合は処理を中断する。
            return;
        }
        
        // The row index is read before removal, because removeViewData shifts the later rows up.
        int selectedRow = getSearchListTable().getSelectedRow();
        
        // A fresh request carries only the code of the campus to delete.
        HojnBsyuUpdateRequest request = new HojnBsyuUpdateRequest();
        // The key is the code of the currently shown campus, not the table row's data.
        request.setDeleteCampusCd(getCampus().getCampuscd());
        
        // A false result from the service is treated as a conflict and shown as the
        // exclusive-error dialog.
        if (!getHojnBsyuAppService().delete(request)) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }
        
        // 削除しました。
        JOptionPane.showMessageDialog(this, 
            MessageManager.getMessage("hojnbsyu.delete.dialog.result.message"),
            MessageManager.getMessage("hojnbsyu.delete.dialog.result.title"),
            JOptionPane.INFORMATION_MESSAGE);
        
        // Messages are cleared once the deletion has succeeded.
        getMessageViewer().clear();
        // Only the table row is removed; no new search is run.
        getSearchListTable().removeViewData(selectedRow);
        // campus is cleared so the searchListTableAction below finds no changes and does not ask
        // to discard them.
        campus = null;
        
        // When no rows are left, the screen returns to the condition tab and the list is reset
        // through setCampusList, which also resets beforeSelectedRow and the header.
        if (getCampusList().size() == 0) {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            setCampusList(new ArrayList<HojnBsyuResponse>());
            return;
        }
        
        // Example: with 3 rows, deleting index 2 leaves 2 rows, so 2 >= 2 opens index 1; deleting
        // index 0 opens the row that moved into index 0.
        if (selectedRow >= getCampusList().size()) {
            searchListTableAction(selectedRow - 1);
        } else {
            searchListTableAction(selectedRow);
        }
    }

    /**
     * 「Commit」ボタンが押下された時に実行するメソッド。
     */
    protected void commitButtonAction() {
        // View体チェック
        if (!verify(getMessageViewer())) {
            // Validation errors stop the commit before any confirmation is asked.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Confirmation before saving the new campus tree.
        int result =
                JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hojnbsyu.commit.dialog.message"),
                    MessageManager.getMessage("hojnbsyu.commit.dialog.title"), JOptionPane.YES_NO_OPTION);
        // 「はい(Y)」ボタン以外が押下された場合は処理を中断する。
        if (result != JOptionPane.YES_OPTION) {
            // Any answer other than yes aborts.
            return;
        }

        // The request carries the tree's create, update and delete lists plus the
        // HojnYwkgnComPanel data.
        HojnBsyuUpdateRequest updateRequest = new HojnBsyuUpdateRequest();
        // This also copies the panel values of the selected node into its bean first.
        mappingUpdateEntityToUpdateRequest(updateRequest);
        // A false result is shown as an exclusive error, and the screen stays in INSERT mode with
        // its data intact.
        if (!getHojnBsyuAppService().update(updateRequest)) {
            // 排他エラー
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
            return;
        }

        // Commit成功後、リストに追加する
        HojnBsyuResponse response = new HojnBsyuResponse();
        // The new row's values are copied from campus, which setDialogInfo set to the root bean.
        PropertyUtil.copyProperty(response, getCampus());
        // The row is added to the table's data list.
        getSearchListTable().getDataList().add(response);
        // The table's data list is stored back through setCampusList, which runs the limiter and
        // resets beforeSelectedRow.
        setCampusList(getSearchListTable().getDataList());
        // Clearing beforeNode and campus means the next tree event or row switch does not treat
        // the saved tree as pending edits.
        setBeforeNode(null);
        campus = null;

        // The HojnYwkgnComPanel is cleared after the commit.
        getHojnKywkgComPanel().clear();

        // 続けて新規作成するか、検索条件画面に戻るかを選択する
        Object[] option =
                new Object[] { MessageManager.getMessage("hojnbsyu.button.agree"),
                    MessageManager.getMessage("hojnbsyu.commit.dialog.next.message")};
        // Option 0 is the agree button and option 1 continues with another new campus; closing the
        // dialog returns -1 and takes the else branch.
        result =
                JOptionPane.showOptionDialog(this, MessageManager.getMessage("hojnbsyu.commit.dialog.result.message"),
                    MessageManager.getMessage("hojnbsyu.commit.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
                    JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
        // CONTINUE opens the new dialog without calling clear(), so the search list, including the
        // row just added, is kept.
        if (result == 1) {
            displayHojnBsyuNewDialog(DialogType.CONTINUE);
        } else {
            // 検索条件画面を表示する
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            // Otherwise the screen returns to the search conditions tab.
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
        // Refreshes the header for the list that now includes the new row.
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 「更新」ボタンが押下された時に実行するメソッド。
     */
    protected void updateButtonAction() {
        // View体チェック
        if (!this.verify(getMessageViewer())) {
            // Validation errors stop the update before any confirmation is asked.
            SwingUtil.showErrorInfoDialog(getTaisyPanel());
            return;
        }
        // Confirmation before saving the edited tree.
        int result =
                JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hojnbsyu.update.dialog.message"),
                    MessageManager.getMessage("hojnbsyu.update.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Any answer other than yes aborts.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // Request built from the tree's change lists, as in commitButtonAction.
        HojnBsyuUpdateRequest updateRequest = new HojnBsyuUpdateRequest();
        // This also copies the selected node's panel values into its bean first.
        this.mappingUpdateEntityToUpdateRequest(updateRequest);
        // A false result is shown as an exclusive error, and the edits stay on screen.
        if (!getHojnBsyuAppService().update(updateRequest)) {
            // 排他エラー
            SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
        } else {
            // リスト再構築
            int selectedRow = this.getSearchListTable().getSelectedRow();
            // The selected row's columns are rewritten from the root bean. selectResponseAt then
            // reloads the tree from the server, which discards local tree state.
            rebuildCampusListTable(selectedRow);
            // 選択詳細情報
            if (!selectResponseAt(selectedRow)) {
                // 選択されたレコードが無い
                return;
            }
            // 次のレコードがあるかどうか
            int nextRow = selectedRow + 1;
            // On the last row a plain result message is shown; otherwise the user may jump to the
            // next row. Example: 5 rows with row 4 selected gives nextRow 5 >= 5, so only the
            // message is shown.
            if (nextRow >= this.getSearchListTable().getRowCount()) {
                // Plain information dialog with the result message and title.
                JOptionPane.showMessageDialog(this, MessageManager.getMessage("hojnbsyu.update.dialog.result.message"),
                    MessageManager.getMessage("hojnbsyu.update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
            } else {
                // Option 0 is the agree button and option 1 moves to the next record.
                Object[] option =
                        new Object[] { MessageManager.getMessage("hojnbsyu.button.agree"),
                            MessageManager.getMessage("hojnbsyu.update.dialog.next.message") };
                // Closing the dialog returns -1, which stays on the current row.
                result =
                        JOptionPane.showOptionDialog(this, MessageManager
                            .getMessage("hojnbsyu.update.dialog.result.message"), MessageManager
                            .getMessage("hojnbsyu.update.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
                            JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
                // 次のレコードへボタンを選択すると
                if (result == 1) {
                    // 次のレコードを選択
                    this.selectResponseAt(nextRow);
                    // The next row is opened through selectResponseAt directly, without the
                    // unsaved-change prompt, because the tree was just saved and reloaded.
                    getSearchListHeaderComPanel().updateControls();
                }
            }
        }
    }

    /**
     * 部署情報Treeの項目を設定するメソッド。
     */
    protected void initializeBsyuTree() {
    	// Registers tatemncd and kyositcd with the TEISUKN_NULLTATEMN and TEISUKN_NULLKYOSIT
    	// values, the same values setDialogInfo writes into a new root bean.
    	this.getHojnBsyuTree().addItem("tatemncd",KubunHojin.TEISUKN_NULLTATEMN.getValue());
    	// Second tree item, paired with the TEISUKN_NULLKYOSIT value.
    	this.getHojnBsyuTree().addItem("kyositcd",KubunHojin.TEISUKN_NULLKYOSIT.getValue());
    }

    /**
     * 各カラム設定ををするメソッド。
     */
    protected void initializeSearchListTable() {
        // Columns are rebuilt from scratch, and clear() calls this too. COLSIZE_CODE is indexed by
        // column, so its length must not exceed the four columns added here.
        getSearchListTable().clearAll();
        // Adds the campus code column, bound to the campuscd property.
        getSearchListTable().addItem("hojnbsyu.columnhead.campuscd", "campuscd");
        getSearchListTable().addItem("hojnbsyu.columnhead.bsynamC", "bsynamC");
        getSearchListTable().addItem("hojnbsyu.columnhead.bsynamR", "bsynamR");
        getSearchListTable().addItem("hojnbsyu.columnhead.bsynamK", "bsynamK");
        // カラムサイズ設定
        for (int i = 0; i < COLSIZE_CODE.length; i++) {
            // Each column's preferred width is set in order from COLSIZE_CODE.
            getSearchListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_CODE[i]);
        }
    }

    /**
     * 対象部署情報ダイアログを開くメソッド。
     */
    protected void displayHojnBsyuAddDialog(DialogType dialogType) {

        // The dialog is owned by the enclosing frame when one is found, and is ownerless
        // otherwise.
        Frame parentFrame = SwingUtil.getParentFrame(this);

        // The dialog reference is assigned in one of the two branches below.
        HojnBsyuAddDialog newDialog = null;
        if (parentFrame != null) {
            newDialog = new HojnBsyuAddDialog(parentFrame);
        } else {
            newDialog = new HojnBsyuAddDialog();
        }

        // 選択したNodeを設定
        newDialog.setSelectedNode((HojnBsyuTreeNode) getHojnBsyuTree().getSelectedNode());
        // 新規HStbsyを設定
        newDialog.setNewHStbsy(createNewHStbsy());
        // 対象部署情報ダイアログ
        newDialog = setHojnBsyuAddDialog(newDialog);

        // ダイアログを表示
        newDialog.setLocationRelativeTo(this);
        // Modal, so setVisible blocks until the dialog closes, and the cancel flag is read
        // afterwards.
        newDialog.toFront();
        // Modality is set before showing, so the blocking call applies.
        newDialog.setModal(true);
        // Blocks until the user closes the dialog.
        newDialog.setVisible(true);

        // キャンセルボタン以外が押下された場合
        if (!newDialog.isCancelFlg()) {
            // The bean filled in by the dialog is added to the tree with the name and address
            // property names.
            this.getHojnBsyuTree().add(newDialog.getNewHStbsy(),true, new String[] { "bsynamC", "bsynamR", "bsynamK",
                    "bsynamE", "bsyzipcd", "bsyadrcd", "bsyadr1","bsyadr2","bsyadr3","bsyadr4"});
        }
    }

    /**
     * 選択肢したキャンパス情報，TreeNodeにより、新規である、HStbsyを作成するメソッド。
     *
     * @return newHStbsy 新規である、HStbsy
     */
    protected HStbsy createNewHStbsy() {

        // A child always takes the campus code of the shown campus. Its level is one below the
        // selected node, and the code left blank is the one that setHojnBsyuAddDialog binds the
        // dialog's code field to.
        HStbsy hstbsy = new HStbsy();
        // getCampus must be non-null here, so this runs only while a campus is shown.
        hstbsy.setCampuscd(getCampus().getCampuscd()); // キャンパスコードの設定

        //キャンパス選択の場合
        if (KubunHojin.BSYLVLKN_CAMPUS.getValue().equals(
            ((HStbsy) ((HojnBsyuTreeNode) getHojnBsyuTree().getSelectedNode()).getUserBean()).getBsylvlkn())) {
            // 館コード設定
            HStbsy usrObj = ((HStbsy) ((HojnBsyuTreeNode) getHojnBsyuTree().getSelectedNode()).getUserBean());
            // Campus selected: the new child copies the parent's tatemncd, gets the
            // TEISUKN_NULLKYOSIT value for kyositcd and becomes BSYLVLKN_TATEMN.
            hstbsy.setTatemncd(usrObj.getTatemncd());
            // 教室コード設定
            hstbsy.setKyositcd(KubunHojin.TEISUKN_NULLKYOSIT.getValue());
            // 部署レベル区分内容設定
            hstbsy.setBsylvlkn(KubunHojin.BSYLVLKN_TATEMN.getValue());

        } else if (KubunHojin.BSYLVLKN_TATEMN.getValue().equals(
            ((HStbsy) ((HojnBsyuTreeNode) getHojnBsyuTree().getSelectedNode()).getUserBean()).getBsylvlkn())) {
            // 館コード設定
            HStbsy usrObj = ((HStbsy) ((HojnBsyuTreeNode) getHojnBsyuTree().getSelectedNode()).getUserBean());
            // BSYLVLKN_TATEMN selected: the new child copies the parent's tatemncd and becomes
            // BSYLVLKN_KYOSIT; kyositcd is left for the dialog.
            hstbsy.setTatemncd(usrObj.getTatemncd());
            // 部署レベル区分内容設定
            hstbsy.setBsylvlkn(KubunHojin.BSYLVLKN_KYOSIT.getValue());

        }
        // For any other level only campuscd is set; insertButtonAction already stops for KYOSIT
        // nodes.
        return hstbsy;

    }

    /**
     * 対象部署情報ダイアログ表示項目を設定するメソッド。
     *
     * @param newDialog 対象部署情報ダイアログ
     * @return HojnBsyuAddDialog 設定済み対象部署情報ダイアログ
     */
    protected HojnBsyuAddDialog setHojnBsyuAddDialog(HojnBsyuAddDialog newDialog) {

        // Level of the selected node; it decides which code property and length the dialog asks
        // for.
        String level = ((HStbsy) ((HojnBsyuTreeNode) getHojnBsyuTree().getSelectedNode()).getUserBean()).getBsylvlkn();

        // Under a campus node the dialog edits tatemncd, at most 3 characters.
        if (KubunHojin.BSYLVLKN_CAMPUS.getValue().equals(level)) {
            newDialog.setTatemonoFlg(true); // 館コード入力フラグ
            // タイトル表示設定
            newDialog.setTitle(MessageManager.getMessage("hojnbsyu.insert.dialog.title.tatemn"));
            // 所属場所表示設定
            newDialog.getBaseInfoBorderPanel().setTitleLetterMessage("hojnbsyu.insert.dialog.tatemn");
            // コード項目設定
            newDialog.getCodeTextField().setMappingPropertyName("tatemncd");
            // Code length for a BSYLVLKN_TATEMN child.
            newDialog.getCodeTextField().setLimitLength(3);
        } else if (KubunHojin.BSYLVLKN_TATEMN.getValue().equals(level)) {
            // Under a BSYLVLKN_TATEMN node the dialog edits kyositcd, at most 5 characters.
            newDialog.setTatemonoFlg(false); // 館コード入力フラグ
            // タイトル表示設定
            newDialog.setTitle(MessageManager.getMessage("hojnbsyu.insert.dialog.title.kyosit"));
            // 所属場所表示設定
            newDialog.getBaseInfoBorderPanel().setTitleLetterMessage("hojnbsyu.insert.dialog.kyosit");
            // コード項目設定
            newDialog.getCodeTextField().setMappingPropertyName("kyositcd");
            // Code length for a BSYLVLKN_KYOSIT child.
            newDialog.getCodeTextField().setLimitLength(5);
        }

        // 選択したNode情報を設定
        StringBuilder sb = new StringBuilder();
        // Builds a breadcrumb from the selected node up to the root.
        HojnBsyuTreeNode node = (HojnBsyuTreeNode) getHojnBsyuTree().getSelectedNode();
        // Example: root "A", child "B" and selected "C" give "C", then "B > C", then "A > B > C".
        sb.append(node.toString());
        // The loop stops at the node whose parent is null, prepending each ancestor and a
        // separator.
        while (node.getParent() != null) {
            node = (HojnBsyuTreeNode) node.getParent();
            sb.insert(0, GREATER_THAN_SIGN);
            sb.insert(0, node.toString());
        }
        // The breadcrumb is shown in the dialog's data label.
        newDialog.getDataLabel().setMessage(sb.toString());

        // The same dialog instance is returned, now configured.
        return newDialog;
    }

    /**
     * 対象部署情報Tree上に「右クリック」が押下された時に実行するメソッド。
     *
     * @param evt イベント
     */
    protected void hojnBsyuTreeMouseClicked(MouseEvent evt) {

        // 右クリックメニュー
        if (SwingUtilities.isRightMouseButton(evt)) {
            // The popup appears only when the click lands on a tree row; clicks on empty space
            // show nothing.
            TreePath path = getHojnBsyuTree().getPathForLocation(evt.getX(), evt.getY());
            if (path != null) {
            	// getPopupMenu sets item visibility from the current selection just before
            	// showing.
            	getPopupMenu().show(evt.getComponent(), evt.getX(), evt.getY());
            }

        }
    }

    /**
     * 第#viewIndex行データを選択するメソッド。 false: 選択できません true: 選択できます
     * @param viewIndex 画面上のindex
     * @return 選択成功有無
     */
    protected boolean selectResponseAt(int viewIndex) {
    	// beforeNode is cleared first, so the selection events fired while the tree is rebuilt do
    	// not copy panel values into nodes of the previous tree.
    	setBeforeNode(null);
        // 選択されたリストItem
        HojnBsyuResponse response = (HojnBsyuResponse) getSearchListTable().getViewData(viewIndex);
        // Fails with a NullPointerException if viewIndex is out of range or the data row is null.
        String campuscd = response.getCampuscd();
        // 選択前回行保存
        setBeforeSelectedRow(viewIndex);
        // The index is saved as the previous row before loading, so a later cancelled move
        // restores this row.
        getSearchListTable().setCListRowSelectionInterval(viewIndex);

        // The whole HStbsy list for this campus code is fetched and replaces the tree data.
        List<HStbsy> list = getHojnBsyuAppService().findHStbsyList(campuscd);
        // Any pending create, update and delete lists of the old tree go away with the old data.
        getHojnBsyuTree().setDataList(list);
        // rootノードを選択する
        getHojnBsyuTree().setSelectionNode(getHojnBsyuTree().getRootNode());
        // 展開する
        getHojnBsyuTree().expandAll(getHojnBsyuTree().getRootNode());

        // A campus with no HStbsy records is dropped from the table. The method recurses on the
        // neighbouring row until it finds a row with data or the table is empty.
        if (list.isEmpty()) {
            // 該当データが存在しない場合
            getMessageViewer().clear();
            // The error message is added to the viewer and then shown in the error dialog.
            MessageUtil.addErrorMessage(this.getMessageViewer(), this, MessageManager.getMessage("hojin.msg.nodata"));
            SwingUtil.showErrorInfoDialog(this);
            // Example: 3 rows and an empty index 2 leave 2 rows, so 2 >= 2 retries index 1; an
            // empty index 0 retries the row that moved into index 0.
            getSearchListTable().removeViewData(viewIndex);
            // When no rows are left, the screen returns to the condition tab.
            if (getSearchListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else if (viewIndex >= getSearchListTable().getRowCount()) {
                // 前のレコードへ
                selectResponseAt(viewIndex - 1);
            }else {
                // 次のレコードへ
                selectResponseAt(viewIndex);
            }
            // false tells updateButtonAction not to go on to the next-record prompt.
            return false;
        }else {
    		// The first element of the returned list is taken as the campus record shown in the
    		// panels.
    		setCampus(list.get(0));
    		  // 関連業務機関
            getHojnKywkgComPanel().buildList(getCampus().getCampuscd(),true);
    		// Loading an existing campus always switches to UPDATE mode, which shows the update
    		// button instead of commit.
    		setOperationType(OperationType.UPDATE);
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
            // Tells the header panel that a table row is now selected.
            getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
            return true;
    	}

    }

    /**
     * 次の明細レコードを画面に表示しても、よろしいかを判断する。 false: 表示できません true: 表示できます
     *
     * @return boolean
     */
    protected boolean canMoveNextResponse() {
    	//key属性をSetする
        setMappingData((HojnBsyuTreeNode) getHojnBsyuTree().getSelectedNode());
        // setMappingData above first copies panel values into the selected node, so isChanged sees
        // edits not yet moved into the tree.
        if (isChanged()) {
            // 変更があればメッセージボックスを出す
            int result =
                    JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hojnbsyu.move.dialog.message"),
                        MessageManager.getMessage("hojnbsyu.move.dialog.title"), JOptionPane.YES_NO_OPTION);
            // はい
            if (result != JOptionPane.YES_OPTION) {
                // "No" or closing the dialog keeps the current record.
                return false;
            }
        }
        return true;

    }

    /**
     * 部署情報の変更したかどうか
     *
     * @return boolean 真：変更あり 偽：変更なし
     */
    public boolean isChanged() {

        // With no campus shown (after a search, delete or commit), nothing counts as changed.
        if (campus == null) {
            return false;
        }

        boolean result = false;
        // Panel values are copied into the node before checking, so unsaved field edits count as
        // changes.
        setMappingData((HojnBsyuTreeNode) getHojnBsyuTree().getSelectedNode());

        // 各項目の変更状態を検知する
        result |= SwingUtil.checkChangedStates(new Component[] {// 部署情報Tree
            getHojnBsyuTree(),
            // 関連業務機関
            getHojnKywkgComPanel()});
        // true if either the tree or the HojnYwkgnComPanel reports a change.
        return result;
    }

    /**
     * 新規キャンパスダイアログを開くメソッド。
     */
    protected void displayHojnBsyuNewDialog(DialogType dialogType) {
        // The dialog is owned by the enclosing frame when one exists.
        Frame parentFrame = SwingUtil.getParentFrame(this);

        HojnBsyuNewDialog newDialog = null;
        if (parentFrame != null) {
            newDialog = new HojnBsyuNewDialog(parentFrame);
        } else {
            newDialog = new HojnBsyuNewDialog();
        }
        // ダイアログの位置をこのパネルに合わせる
        newDialog.setLocationRelativeTo(this);
        newDialog.toFront();
        newDialog.setModal(true);
        // Modal, so this call blocks until the dialog closes.
        newDialog.setVisible(true);

        // キャンセルボタン以外が押下された場合
        if (!newDialog.isCancelFlg()) {
            // 操作は新規作成の場合
            if (dialogType.equals(DialogType.NEW)) {
                // NEW resets the search list and the panels; CONTINUE (after a commit) keeps them.
                clear();
            }

            // レイアウト
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
            // After an accepted dialog, the details tab is enabled and shown.
            getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
            // 登録
            setOperationType(OperationType.INSERT);

            // Builds a one-node tree from the dialog values.
            setDialogInfo(newDialog);

        } else {
            // 検索条件選択画面を表示する
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            // A cancelled dialog leaves the details tab disabled and returns to the conditions
            // tab.
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * 画面にダイヤログに入力した項目を設定するメソッド。
     *
     * @param newDialog 新規ダイアログ
     */
    protected void setDialogInfo(HojnBsyuNewDialog newDialog) {
        // パラメータの新規レスポンスを作成する。
        HStbsy hstbsy = new HStbsy();
        // Copies the dialog's code and names into a new campus-level bean.
        hstbsy.setCampuscd(newDialog.getCode());
        hstbsy.setBsynamC(newDialog.getName());
        hstbsy.setBsynamR(newDialog.getRyakName());
        hstbsy.setBsynamK(newDialog.getKanaName());
        hstbsy.setBsynamE(newDialog.getEijiName());
        hstbsy.setBsylvlkn(KubunHojin.BSYLVLKN_CAMPUS.getValue());
        // setCampus pushes the bean into the base-info and address panels before the tree is
        // rebuilt.
        setCampus(hstbsy);
        // 館コードを初期化
        hstbsy.setTatemncd(KubunHojin.TEISUKN_NULLTATEMN.getValue());
        // 教室コードを初期化
        hstbsy.setKyositcd(KubunHojin.TEISUKN_NULLKYOSIT.getValue());
        //部署情報treeに追加する。
        getHojnBsyuTree().clear();
        //dummyrootを削除する。
        ((DefaultTreeModel)this.getHojnBsyuTree().getModel()).setRoot(null);
        // The model root was nulled after clear() above, so this bean is added as the new root
        // rather than under the placeholder root. It is then selected so the panels edit it.
        getHojnBsyuTree().add(hstbsy, true, new String[] {});
        // The new root is selected so the panels edit it.
        getHojnBsyuTree().setSelectionNode(getHojnBsyuTree().getRootNode());
        // 関連業務機関
        getHojnKywkgComPanel().buildList(hstbsy.getCampuscd(),false);
    }


    /**
     * メニューバーを取得したメソッド。
     * @return menuBar
     */
    public JMenuBar getMenuBar() {
        // 編集メニューを作成する。
        JMenu menu = new JMenu();
        // A new JMenu and JMenuBar are built on each call, but they share the cached delete item.
        menu.setText(MessageManager.getMessage("hojnbsyu.menu.edit"));
        // メニューアイテムを作成し、メニューに追加する。
        menu.add(getDeleteMenuItem());

        // Enablement is recomputed each time the menu opens, because the tab, mode and tree
        // selection can change in between.
        menu.addMenuListener(new MenuListener() {
            @Override
            public void menuSelected(MenuEvent e) {
                menuAction();
            }

            @Override
            public void menuDeselected(MenuEvent e) {}

            @Override
            public void menuCanceled(MenuEvent e) {}
        });

        // The bar holds only the Edit menu.
        JMenuBar menuBar = new JMenuBar();
        menuBar.add(menu);

        return menuBar;
    }

    /**
     * 編集メニュー活動制御
     */
    protected void menuAction() {
        // 対象部署情報タブ選択されたの場合のみ、活動
        if (getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel())
                && getOperationType() == OperationType.UPDATE && isSelectDeleteItem()) {
            // Enabled only on the details tab, in UPDATE mode, with the campus (root-level) node
            // selected.
            getDeleteMenuItem().setEnabled(true);
        } else {
            getDeleteMenuItem().setEnabled(false);
        }
    }

    /**
     * 部署情報Treeのに選択された項目判断
     * @return true キャンパスの場合削除以外の場合false
     */
    protected boolean isSelectDeleteItem() {
        // No selection returns false, which keeps the delete item disabled.
        HojnBsyuTreeNode node = (HojnBsyuTreeNode) getHojnBsyuTree().getSelectedNode();
        // Only a node whose bean has the BSYLVLKN_CAMPUS level counts.
        if (node != null && KubunHojin.BSYLVLKN_CAMPUS.valueEquals(((HStbsy) node.getUserBean()).getBsylvlkn())) {
            return true;
        }
        return false;
    }

    /**
     * エラーチェックをを行う（CreateAction対応）
     * @param messageViewer メッセージビューア
     * @return 正常または異常
     */
    public boolean verify(MessageViewer messageViewer) {
        // The panel's own viewer is cleared, while the given viewer receives the results; callers
        // pass getMessageViewer, so both are the same.
        getMessageViewer().clear();
        // 対象部所情報ツリー、基本情報、指定UI上のJComponentのチェックを行う
        return SwingUtil.verifyStates(messageViewer, new Component[] { getHstbsyScrollPane(), getBaseInfoPanel(),
                getYwkgnTabbedPane()});
    }

    /**
     * 初期値にクリアをするメソッド。
     */
    @Override
    public void clear() {

        // Columns are rebuilt and the details tab is disabled before the superclass clear runs.
        initializeSearchListTable();
        // レイアウトの設定
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        getMessageViewer().clear();
        // beforeNode is cleared so no stale node receives panel values.
        setBeforeNode(null);
        // The superclass clear runs last.
        super.clear();
    }

    /**
     * 「現在No」のラベルに表示する値をセットする。(RowSwitchable実装)
     *
     * @return 表示する値
     *         已选择的是：点击选择的行的索引
     *         未选择的是：0
     */
    public Integer getCurrentNo() {
        // The selected view row is converted to a 1-based number; with no selection, -1 + 1 gives
        // 0.
        return getSearchListTable().getSelectedRow() + 1;
    }

    /**
     * 「総数」のラベルに表示する値をセットする。(RowSwitchable実装)
     *
     * @return 表示する値
     *        始终显示：检索结果集合的大小
     */
    public Integer getTotalNo() {
        // The total is the size of the current result list, limiter applied.
        return getCampusList().size();
    }

    /**
     * 次のデータを表示する。(RowSwitchable実装)
     */
    public void next() {
        // Goes through searchListTableAction, so the unsaved-change prompt also applies to header
        // navigation.
        searchListTableAction(this.getSearchListTable().getSelectedRow()+1);
    }

    /**
     * 前のデータを表示する。(RowSwitchable実装)
     */
    public void previous() {
        // Like next, this goes through searchListTableAction with the index one row up.
        searchListTableAction(this.getSearchListTable().getSelectedRow()-1);
    }
    /**
     * TreeListenerを追加する
     */
    protected void addTreeSelectionListener() {

        // The flag keeps the shared listener from being registered twice.
        if (!getTreeSelectonLister().isAddListenerflg()) {
            getHojnBsyuTree().addTreeSelectionListener(getTreeSelectonLister());
            getTreeSelectonLister().setAddListenerflg(true);
        }
    }
    /**
     * TreeListenerを削除する
     */
    protected void removeTreeSelectionListener() {

            // Removes without checking the flag and then resets it, so a later add registers the
            // listener again.
            getHojnBsyuTree().removeTreeSelectionListener(getTreeSelectonLister());
            getTreeSelectonLister().setAddListenerflg(false);
    }

    /**
     * @return treeSelectionLisner
     */
    protected TreeSelection getTreeSelectonLister() {
        // Always returns the single instance created with the panel.
        return treeSelectionLisner;
    }


    /**
     * @param e イベント
     */
    protected void setNewSelectedNode(TreeSelectionEvent e) {
        // 選択処理中、未選択、または前回と同じノードの場合は処理しない
        if (getHojnBsyuTree().isSelecting()
                || (getHojnBsyuTree().getSelectedNode() == null)
                || ((HojnBsyuTreeNode) getHojnBsyuTree().getSelectedNode())
                        .equals(getHojnBsyuTree().getBeforeSelectedNode())) {
            // Ignores events while the tree is mid-selection, with no selection, or when the
            // selection has not actually changed.
            return;
        }
         // The listener is detached while handling, because setSelectionPath and setSelectionRow
         // below change the selection and would otherwise call this method again.
         removeTreeSelectionListener();
        // 基本情報編集前チェック
        // 基本情報編集前選択のnodeアイテム保留
        if (getBeforeNode() != null) {
            // The previous node's edits must pass validation before leaving it; on failure the
            // previous node is reselected and the error dialog shown.
            if (!this.verify(getMessageViewer())) {
                // View体チェック
                TreePath path = new TreePath(getBeforeNode().getPath());
                if (path != null) {
                    // The previous node is reselected so the user stays on the node with errors.
                    getHojnBsyuTree().setSelectionPath(path);
                }
                SwingUtil.showErrorInfoDialog(this);
                // The listener is re-attached on this early return as well as at the normal end.
                addTreeSelectionListener();
                return;
            }
            // Mappingresponse
            setMappingData(getBeforeNode());
        }

        // Path depth decides which button and tab set-up applies: depth 1 for the root, 2 for its
        // children, deeper for the rest.
        if (e.getPath().getPathCount() == STBSY_LEVEL1) {
            // キャンパスを選択した場合
            setCampusSelect();
        } else if (e.getPath().getPathCount() == STBSY_LEVEL2) {
            // 館を選択した場合
            setTatemnSelect();

        } else {
            // 教室を選択した場合
            setKyositSelect();
        }
        // Mappingresponse
        setDataBasicInfoPanel();
        // Nodeを更新する
        setBeforeNode((HojnBsyuTreeNode) getHojnBsyuTree().getSelectedNode());
        // Re-attached after beforeNode is updated, so the next event compares against this node.
        addTreeSelectionListener();
    }


    /**
     * @param node treeNode
     */
    protected void setMappingData(HojnBsyuTreeNode node) {
   // 基本情報をを更新する
        if (node == null) {
            // null is ignored, so callers may pass getSelectedNode without checking it.
            return;
        }
        // Copies the base-info and address values into the node's bean.
        SwingUtil.mappingComponentsToRequest(node.getUserBean(), new Component[] {getBaseInfoPanel(),
                getJyusyoPanel()});
        // The node is marked updated when it reports changes, or when it is the root and only the
        // HojnYwkgnComPanel changed, so those edits also reach the update list.
        if ((node.isRoot() && SwingUtil.checkChangedStates(new Component[] {getHojnKywkgComPanel()}))
                || node.isChanged()){
            getHojnBsyuTree().update(node);
        }
    }

    /**
     * 基本情報をを設定する
     */
    protected void setDataBasicInfoPanel() {

        // With nothing selected, the first row (the root) is selected so a node is always shown.
        if (getHojnBsyuTree().getSelectedNode() == null) {
            getHojnBsyuTree().setSelectionRow(0);
        }

        // 部署レベル区分内容設定
        HojnBsyuTreeNode node = (HojnBsyuTreeNode) getHojnBsyuTree().getSelectedNode();
        // The place label shows the display name of the node's level; any level other than the
        // three listed leaves the label unchanged.
        if (KubunHojin.BSYLVLKN_CAMPUS.getValue().equals(((HStbsy) node.getUserBean()).getBsylvlkn())) {
            getBaseInfoPanel().getPlaceLabel().setMessage(KubunHojin.BSYLVLKN_CAMPUS.getName());
        } else if (KubunHojin.BSYLVLKN_TATEMN.getValue().equals(((HStbsy) node.getUserBean()).getBsylvlkn())) {
            getBaseInfoPanel().getPlaceLabel().setMessage(KubunHojin.BSYLVLKN_TATEMN.getName());
        } else if (KubunHojin.BSYLVLKN_KYOSIT.getValue().equals(((HStbsy) node.getUserBean()).getBsylvlkn())) {
            getBaseInfoPanel().getPlaceLabel().setMessage(KubunHojin.BSYLVLKN_KYOSIT.getName());
        }
        // Fills the panels from the selected node's bean.
        setMappingResponse((HStbsy) ((HojnBsyuTreeNode) getHojnBsyuTree().getSelectedNode()).getUserBean());
    }

    /**
     * Fills the base-info and address panels from the bean, the reverse of the copy in
     * setMappingData.
     */
    public void setMappingResponse(HStbsy hstbsy) {
        SwingUtil.mappingComponentsFromResponse(hstbsy, new Component[] {getBaseInfoPanel(),
                getJyusyoPanel()});
    }

    /**
     * キャンパスが選択された
     */
    protected void setCampusSelect() {
        // 関連業務機関タブを活動状態にする。
        getYwkgnTabbedPane().setEnabledComponent(getYwkgnInfoPanel(), true);
        // 「削除」ボタンを非活動状態にする。
        getDeleteButton().setEnabled(false);
        // 「追加」ボタンを活動状態にする。
        getAddButton().setEnabled(true);
    }

    /**
     * 館コード選択された
     */
    protected void setTatemnSelect() {
        // 関連業務機関タブを非活動状態にし、所在地タブを選択する。
        getYwkgnTabbedPane().setEnabledComponent(getYwkgnInfoPanel(), false);
        // The HojnYwkgnComPanel tab is disabled below the root, so the address tab is selected
        // instead of leaving a disabled tab in front.
        getYwkgnTabbedPane().setSelectedComponent(getAddressInfoPanel());
        // 「削除」ボタンを活動状態にする。
        getDeleteButton().setEnabled(true);
        // 「追加」ボタンを活動状態にする。
        getAddButton().setEnabled(true);
    }

    /**
     * 教室選択された
     */
    protected void setKyositSelect() {
        // 関連業務機関タブを非活動状態にし、所在地タブを選択する。
        getYwkgnTabbedPane().setEnabledComponent(getYwkgnInfoPanel(), false);
        // Same tab handling as for BSYLVLKN_TATEMN nodes, but adding is disabled because no level
        // exists below BSYLVLKN_KYOSIT.
        getYwkgnTabbedPane().setSelectedComponent(getAddressInfoPanel());
        // 「削除」ボタンを活動状態にする。
        getDeleteButton().setEnabled(true);
        // 「追加」ボタンを非活動状態にする。
        getAddButton().setEnabled(false);
    }
    /**
     * 左枝選択して、対象部署情報が修正したら、キャンパスリストを再ビルドする。
     *
     */
    protected void rebuildCampusListTable(int viewIndex) {
    	// The row is rewritten from the root bean, which holds the saved campus values.
    	HojnBsyuTreeNode root = ((HojnBsyuTreeNode)getHojnBsyuTree().getRootNode());
    	HStbsy hstbsy =(HStbsy) root.getUserBean();
    	// 選択行のデータをrootノードの内容で更新する。
    	int modelIndex = getSearchListTable().modelIndex(viewIndex);
    	((HojnBsyuResponse) getSearchListTable().getData(modelIndex)).setCampuscd(hstbsy.getCampuscd());
    	((HojnBsyuResponse) getSearchListTable().getData(modelIndex)).setBsynamC(hstbsy.getBsynamC());
    	((HojnBsyuResponse) getSearchListTable().getData(modelIndex)).setBsynamR(hstbsy.getBsynamR());
		((HojnBsyuResponse) getSearchListTable().getData(modelIndex)).setBsynamK(hstbsy.getBsynamK());
		// The list is rebuilt so the edited row shows its new values.
		getSearchListTable().buildList();
    }
    /**
     * 部署情報Treeと関連業務機関の更新情報をリクエストに設定する
     * @param request 更新リクエスト
     */
    protected void mappingUpdateEntityToUpdateRequest(HojnBsyuUpdateRequest request) {
    	// The latest panel edits are copied into the tree first, so the collected lists include
    	// them.
    	setMappingData((HojnBsyuTreeNode)getHojnBsyuTree().getSelectedNode());
        // New beans added through the dialogs.
        request.setCreateHStbsyList(getHojnBsyuTree().getCreateList());
     	// Nodes that setMappingData marked through update.
     	request.setUpdateHStbsyList(getHojnBsyuTree().getUpdateList());
    	// Nodes removed through deleteButtonAction.
    	request.setDeleteHStbsyList(getHojnBsyuTree().getDeleteList());
        // The HojnYwkgnComPanel adds its own entries to the same request.
        getHojnKywkgComPanel().mappingToRequest(request);
    }

    /**
     * Tree listener that forwards every selection change to setNewSelectedNode, and carries the
     * flag that addTreeSelectionListener and removeTreeSelectionListener keep in step with its
     * registration.
     */
    protected class TreeSelection implements TreeSelectionListener {

        /** Listener追加フラグ */
        private boolean addListenerflg;

        /**
         * @return addListenerflg
         */
        public boolean isAddListenerflg() {
            // true while the listener is registered on the tree.
            return addListenerflg;
        }

        /**
         * @param addListenerflg セットする addListenerflg
         */
        public void setAddListenerflg(boolean addListenerflg) {
            // Set only by addTreeSelectionListener and removeTreeSelectionListener.
            this.addListenerflg = addListenerflg;
        }
        /**
         * {@inheritDoc}
         *
         * @see javax.swing.event.TreeSelectionListener#valueChanged(javax.swing.event.TreeSelectionEvent)
         */
        @Override
        public void valueChanged(TreeSelectionEvent e) {
            // All the handling lives in the outer panel, which owns the tree and the detail
            // panels.
            setNewSelectedNode(e);
        }

    }

}
