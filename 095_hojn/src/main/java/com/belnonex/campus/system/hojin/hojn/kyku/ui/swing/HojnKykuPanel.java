/*
 * Swing screen that searches records keyed by a kaisyocd and a yakuwacd, lists them in a table
 * under a fixed vertical split, and edits the chosen key in a second tab whose sub-tabs are
 * created at runtime. The sub-tab classes are named in message resources built from the user's
 * system code and are kept only when their codsbtkn appears in the user environment. Picking a
 * row, or creating a key through the new-entry dialog, sets the edited key and the operation type;
 * the operation type decides whether the commit or the update button is shown and whether delete
 * is enabled. Commit, update and delete call the application service, and a false result shows the
 * exclusive-error dialog. The fields hkywkg, operationType, searchList and beforeSelectedRow hold
 * state that the actions read and reset.
 */
package com.belnonex.campus.system.hojin.hojn.kyku.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.FindResultLimitterForHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKywkg;
import com.belnonex.campus.domain.hojin.bean.HKywkgUpdateRequest;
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
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.kyku.app.HojnKykuAppService;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuFindRequest;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuRequest;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuResponse;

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
import java.util.Arrays;
import java.util.List;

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
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 法人区有マスタ画面クラス
 * 
 */
public class HojnKykuPanel extends CPanel implements StateVerifiable,
        StateChangeChecker, FunctionMenuBarGettable, RowSwitchable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 1567101194016632017L;

    /**
     * Key read from the user environment under KubunCommon.UNYOU_KINOU; its value is the system
     * code that both the kaisyo combo box and the resource keys of the sub-tab classes depend on.
     */
    private static final String KNPRP_KEY_SYSTEMKN = "systemkn";

    /**
     * Key read from the user environment under KubunCommon.UNYOU_KINOU; its value is a string
     * array, and a sub-tab component is shown only if its getCodsbtkn() result is one of the
     * entries.
     */
    private static final String KNPRP_KEY_CODSBTKN = "codsbtkn";

    /** インターフェース名定義/パネル名定義の事前文字 */
    private static final String INTERFACE_FRONT = "hojnkyku.interface.name.";

    /** インターフェース名定義/パネル名定義の事後文字 */
    private static final String INTERFACE_PANEL = ".panel";

    /** 検索結果テーブルの列幅 */
    private static final int COLSIZE[] = { 156, 106, 247, 155, 267 };

    /**
     * スプリットペイン
     */
    private JSplitPane mainSplitPane;
    /**
     * タブ領域
     */
    private CTabbedPane bodyTabbedPane;

    /**
     * 検索条件登録タブ領域
     */
    private CPanel conditionPanel;

    /**
     * 役割情報枠
     */
    private CPanel yakuwaInfoBoaderPanel;

    /**
     * 開所ラベル
     */
    private CItemLabel kaisyocdItemLabel;

    /**
     * 開所コンボボックス(法人)
     */
    private HojnKaisyocdComComboBox conHojnKaisyocdComComboBox;

    /**
     * 役割ラベル
     */
    private CItemLabel yakuwacdItemLabel;

    /**
     * 役割コードコンボボックス
     */
    private CodeComboBox yakuwacdComboBox;

    /**
     * クリアボタン
     */
    private CButton clearButton;

    /**
     * 検索ボタン
     */
    private CButton findButton;

    /**
     * 新規登録ボタン
     */
    private CButton createButton;

    /**
     * 対象登録タブ領域
     */
    private CPanel taisyPanel;

    /**
     * 役割情報枠
     */
    private CPanel yakuwaInfoConBoaderPanel;

    /**
     * 開所ラベル
     */
    private CItemLabel kaisyocdConItemLabel;

    /**
     * 開所コード
     */
    private CLabel kaisyocdConLabel;

    /**
     * 役割ラベル
     */
    private CItemLabel yakuwacdConItemLabel;

    /**
     * 役割コード
     */
    private CLabel yakuwacdConLabel;

    /**
     * 区有情報タブ領域
     */
    private CTabbedPane tabbedPane;

    /**
     * タブに追加できるのコンポーネントのリスト
     */
    private List<Component> addableComponents;

    /**
     * 確定ボタン
     */
    private CButton commitButton;

    /**
     * 更新ボタン
     */
    private CButton updateButton;

    /**
     * 検索結果テーブルのヘッダコンポーネントパネル
     */
    private SearchListHeaderComPanel searchListHeaderComPanel;

    /**
     * 検索結果一覧領域
     */
    private CPanel searchListPanel;

    /**
     * 検索結果列リストスクロールパネル
     */
    private CTableScrollPane searchListScrollPane;

    /**
     * 検索結果テーブル
     */
    private CListTable<HojnKykuResponse> searchListTable;

    /**
     * 検索結果表示リスト
     */
    private List<HojnKykuResponse> searchList = new ArrayList<HojnKykuResponse>();

    /**
     * メニューバーの削除メニュー項目
     */
    private JMenuItem deleteMenuItem;

    /**
     * 検索結果取得件数リミッター
     */
    private FindResultLimitter findResultLimitter;

    /**
     * 操作の種類
     */
    private OperationType operationType;

    /**
     * 法人区有の情報を表すデータ
     */
    private HKywkg hkywkg;

    /**
     * 一覧選択する前の行Index
     */
    private int beforeSelectedRow;

    /**
     * <pre>
     * [説 明]
     * 初期化処理
     * [備 考]
     * </pre>
     */
    public HojnKykuPanel() {
        // 初期化
        initialize();
    }

    /**
     * <pre>
     * [説 明]
     * 画面の初期化処理
     * [備 考]
     * </pre>
     */
    protected void initialize() {
        // The whole component tree hangs off the split pane, and each part is built lazily the
        // first time its getter runs, so adding getMainSplitPane() here builds both tabs and the
        // result table in one pass.
        setAutoscrolls(true);
        // Panel size comes from shared HJConst layout values rather than from a layout manager, so
        // the child components rely on their own fixed positions and bounds.
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
                HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // The result limiter is created after this call, which is fine because it is first used in
        // findButtonAction and setSearchList, and neither can run while the tree is still being
        // built.
        add(getMainSplitPane());

        // 検索結果取得件数リミッター初期化
        findResultLimitter = new FindResultLimitterForHojin();
    }

    // -------------------------------------------------------------------------
    // Swingコンポーネントの生成
    // -------------------------------------------------------------------------
    /**
     * <pre>
     * [説 明]
     * 画面分割パネルを生成
     * [備 考]
     * </pre>
     *
     * @return 画面分割パネル.
     */
    protected JSplitPane getMainSplitPane() {
        // Each getter here follows the same rule: create on first call, store in the field, and
        // return that same instance afterwards, so calling a getter from several places never
        // builds a second copy.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH
                    .getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // Vertical split puts the tabbed editing area on top and the result list below; the
            // divider position and size come from HJConst.
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION
                    .getIntValue());
            // The split pane is disabled here; the header panel built in
            // getSearchListHeaderComPanel is handed this split pane, so any later change to the
            // layout goes through that panel.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSearchListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    /**
     * <pre>
     * [説 明]
     * タブ領域を生成
     * [備 考]
     * </pre>
     *
     * @return タブ領域.
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Two tabs are added in a fixed order, search conditions first and editing second; the
        // editing tab starts disabled and is enabled only once selectSearchAt or showNewDialog has
        // set a key to edit.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.addTab("hojnkyku.tabtitle.findcondition",
                    getConditionPanel());
            bodyTabbedPane.addTab("hojnkyku.tabtitle.info", getTaisyPanel());
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * <pre>
     * [説 明]
     * 検索条件登録タブ領域
     * [備 考]
     * </pre>
     *
     * @return 検索条件登録タブ領域.
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // The condition panel is what findButtonAction passes to
            // SwingUtil.mappingComponentsToRequest, so every mapped component placed inside it,
            // directly or through the border panel, feeds into the search request.
            conditionPanel.setBevelBorder(true);

            // 役割情報枠
            conditionPanel.add(getYakuwaInfoBoaderPanel());

            // ボタン
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
            conditionPanel.add(getCreateButton());
        }
        return conditionPanel;
    }

    /**
     * <pre>
     * [説 明]
     * 役割情報パネルを生成
     * [備 考]
     * </pre>
     *
     * @return 役割情報パネル.
     */
    public CPanel getYakuwaInfoBoaderPanel() {
        // Border panel holding the two search inputs, the kaisyo combo box and the role combo box,
        // each placed next to its item label.
        if (yakuwaInfoBoaderPanel == null) {
            yakuwaInfoBoaderPanel = new CPanel();
            yakuwaInfoBoaderPanel.setTitleLetterMessage("hojnkyku.ptitle.ykwrinfo");
            yakuwaInfoBoaderPanel.setBounds(new Rectangle(9, 6,
                    HJConst.PANEL_WIDTH_12.getIntValue(), 72));
            yakuwaInfoBoaderPanel.add(getKaisyocdItemLabel());
            yakuwaInfoBoaderPanel.add(getConHojnKaisyocdComComboBox());
            yakuwaInfoBoaderPanel.add(getYakuwacdItemLabel());
            yakuwaInfoBoaderPanel.add(getYakuwacdComboBox());

        }
        return yakuwaInfoBoaderPanel;
    }

    /**
     * <pre>
     * [説 明]
     * 開所ラベルを生成
     * [備 考]
     * </pre>
     *
     * @return 開所ラベル.
     */
    protected CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setMessage("hojnkyku.ilabel.kaisyo");
            kaisyocdItemLabel.setLocation(new Point(6, 15));
        }
        return kaisyocdItemLabel;
    }

    /**
     * <pre>
     * [説 明]
     * 開所コンボボックスを生成
     * [備 考]
     * </pre>
     *
     * @return 開所コンボボックス.
     */
    protected HojnKaisyocdComComboBox getConHojnKaisyocdComComboBox() {
        if (conHojnKaisyocdComComboBox == null) {
            // The combo box is built with the system code read from the user environment, so its
            // entries depend on that value.
            conHojnKaisyocdComComboBox = new HojnKaisyocdComComboBox(
                    getKnprpSystemkn());
            conHojnKaisyocdComComboBox.setLocation(new Point(93, 15));
            // An empty first item lets the user leave this condition blank; the mapping name
            // "kaisyocd" is the request property this combo box fills when the condition panel is
            // mapped into a HojnKykuRequest.
            conHojnKaisyocdComComboBox
                    .setDisplayFirstEmptyItem(true);
            conHojnKaisyocdComComboBox
                    .setMappingPropertyName("kaisyocd");
            // The component name is copied from the label's text, so getKaisyocdItemLabel() must
            // run first; that getter creates the label on demand.
            conHojnKaisyocdComComboBox
                    .setName(getKaisyocdItemLabel().getText());

        }
        return conHojnKaisyocdComComboBox;
    }

    /**
     * <pre>
     * [説 明]
     * 役割ラベルを生成
     * [備 考]
     * </pre>
     *
     * @return 役割ラベル.
     */
    protected CItemLabel getYakuwacdItemLabel() {
        if (yakuwacdItemLabel == null) {
            yakuwacdItemLabel = new CItemLabel();
            yakuwacdItemLabel.setMessage("hojnkyku.ilabel.yakuwari");
            yakuwacdItemLabel.setLocation(new Point(6, 42));
        }
        return yakuwacdItemLabel;
    }

    /**
     * <pre>
     * [説 明]
     * 役割コードコンボボックスを生成
     * [備 考]
     * </pre>
     *
     * @return 役割コードコンボボックス.
     */
    protected CodeComboBox getYakuwacdComboBox() {
        if (yakuwacdComboBox == null) {
            // Entries come from the code category KubunCommon.CODE_YAKUWARI, the same category
            // used for the role name columns and the role label on the editing tab.
            yakuwacdComboBox = new CodeComboBox();
            yakuwacdComboBox
                    .setCodeCategory(KubunCommon.CODE_YAKUWARI);
            yakuwacdComboBox.setBounds(new Rectangle(93, 42,
                    HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // As with the kaisyo combo box, an empty first item allows a blank condition, and
            // "yakuwacd" is the request property this selection is copied into.
            yakuwacdComboBox
                    .setDisplayFirstEmptyItem(true);
            yakuwacdComboBox
                    .setMappingPropertyName("yakuwacd");
            yakuwacdComboBox.setName(getYakuwacdItemLabel().getText());
        }
        return yakuwacdComboBox;
    }

    /**
     * <pre>
     * [説 明]
     * クリアボタンを生成
     * [備 考]
     * </pre>
     *
     * @return クリアボタン.
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X
                    .getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            // The button attribute (CLEAR, FIND, CREATE, COMMIT, UPDATE) is passed to CButton,
            // which owns how each kind of button looks; each listener here only calls the matching
            // action method of this panel.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clearButtonAction();
                }
            });
        }

        return clearButton;
    }

    /**
     * <pre>
     * [説 明]
     * 検索ボタンを生成
     * [備 考]
     * </pre>
     *
     * @return 検索ボタン.
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton
                    .setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                            HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            findButton
                    .setAttribute(com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;

    }

    /**
     * <pre>
     * [説 明]
     * 新規登録ボタンを生成
     * [備 考]
     * </pre>
     *
     * @return 新規登録ボタン.
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton
                    .setAttribute(com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_ATTRIBUTE.CREATE);
            createButton.setLocation(new Point(
                    HJConst.CREATEBUTTON_X.getIntValue(),
                    HJConst.CREATEBUTTON_NOSPLIT_Y.getIntValue()));
            createButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    createButtonAction();
                }
            });
        }
        return createButton;
    }

    // -------------------------------------------------------------------------
    // 対象登録タブ領域
    // -------------------------------------------------------------------------
    /**
     * <pre>
     * [説 明]
     * 対象登録タブ領域を生成
     * [備 考]
     * </pre>
     *
     * @return 対象登録タブ領域.
     */
    protected CPanel getTaisyPanel() {
        // Editing tab: a read-only header showing the key being edited, the dynamic sub-tabs, and
        // the commit and update buttons.
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            taisyPanel.add(getYakuwaInfoConBoaderPanel());

            // タブ
            if (!getAddableComponents().isEmpty())
                taisyPanel.add(getTabbedPane());

            // ボタン
            taisyPanel.add(getCommitButton());
            // The commit and update buttons are placed at the same point, so they overlap on
            // screen; setOperationType keeps just one of them visible at a time.
            taisyPanel.add(getUpdateButton());
        }
        return taisyPanel;
    }

    /**
     * <pre>
     * [説 明]
     * 役割情報枠を生成
     * [備 考]
     * </pre>
     *
     * @return 役割情報枠.
     */
    protected CPanel getYakuwaInfoConBoaderPanel() {
        if (yakuwaInfoConBoaderPanel == null) {
            yakuwaInfoConBoaderPanel = new CPanel();
            yakuwaInfoConBoaderPanel.setTitleLetterMessage("hojnkyku.ptitle.ykwrinfocon");
            // Read-only header for the edited key; the two CLabels below are filled by
            // setEditHKywkg with the code names of the kaisyocd and the yakuwacd.
            yakuwaInfoConBoaderPanel.setBounds(new Rectangle(9, 6,
                    HJConst.PANEL_WIDTH.getIntValue(), 45));
            yakuwaInfoConBoaderPanel.add(getKaisyocdConItemLabel());
            yakuwaInfoConBoaderPanel.add(getKaisyocdConLabel());
            yakuwaInfoConBoaderPanel.add(getYakuwacdConItemLabel());
            yakuwaInfoConBoaderPanel.add(getYakuwacdConLabel());
        }
        return yakuwaInfoConBoaderPanel;
    }

    /**
     * <pre>
     * [説 明]
     * 開所ラベルを生成
     * [備 考]
     * </pre>
     *
     * @return 開所ラベル.
     */
    protected CItemLabel getKaisyocdConItemLabel() {
        if (kaisyocdConItemLabel == null) {
            kaisyocdConItemLabel = new CItemLabel();
            kaisyocdConItemLabel.setLocation(6, 15);
            kaisyocdConItemLabel.setMessage("hojnkyku.ilabel.kaisyocon");
        }
        return kaisyocdConItemLabel;
    }

    /**
     * <pre>
     * [説 明]
     * 開所コードを生成
     * [備 考]
     * </pre>
     *
     * @return 開所コード.
     */
    protected CLabel getKaisyocdConLabel() {
        if (kaisyocdConLabel == null) {
            kaisyocdConLabel = new CLabel();
            // Shows the kaisyo code name; it has fixed bounds because the border panel places
            // children by their own positions.
            kaisyocdConLabel.setBounds(93, 15, 201,
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue());
        }
        return kaisyocdConLabel;
    }

    /**
     * <pre>
     * [説 明]
     * 役割ラベルを生成
     * [備 考]
     * </pre>
     *
     * @return 役割ラベル.
     */
    protected CItemLabel getYakuwacdConItemLabel() {
        if (yakuwacdConItemLabel == null) {
            yakuwacdConItemLabel = new CItemLabel();
            yakuwacdConItemLabel.setLocation(315, 15);
            yakuwacdConItemLabel.setMessage("hojnkyku.ilabel.yakuwaricon");
        }
        return yakuwacdConItemLabel;
    }

    /**
     * <pre>
     * [説 明]
     * 役割コードを生成
     * [備 考]
     * </pre>
     *
     * @return 役割コード.
     */
    protected CLabel getYakuwacdConLabel() {
        if (yakuwacdConLabel == null) {
            yakuwacdConLabel = new CLabel();
            // Shows the role code name, placed to the right of the kaisyo value on the same row.
            yakuwacdConLabel.setBounds(402, 15, 201,
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue());
        }
        return yakuwacdConLabel;
    }

    /**
     * <pre>
     * [説 明]
     * 区有情報タブ領域を生成
     * [備 考]
     * </pre>
     *
     * @return 区有情報タブ領域.
     */
    protected CTabbedPane getTabbedPane() {
        // Tabs are added in the order of getAddableComponents, which follows the resource index
        // order 1, 2, 3 and so on; each tab title comes from the component through
        // HojnKykuTabAddableComp.getTabTitle.
        if (tabbedPane == null) {
            tabbedPane = new CTabbedPane();
            tabbedPane
                    .setLocation(new Point(9, 53));
            tabbedPane.setSize(HJConst.PANEL_WIDTH.getIntValue(),
                    298);

            //タブの追加
            for (Component comp : getAddableComponents()) {
                // The cast is sound because getAddableComponents only keeps instances of
                // HojnKykuTabAddableComp.
                tabbedPane.addTab(((HojnKykuTabAddableComp)comp).getTabTitle(), comp);
            }
        }
        return tabbedPane;
    }

    /**
     * <pre>
     * [説 明]
     * タブに追加できるのコンポーネントのリスト生成
     * [備 考]
     * </pre>
     *
     * @return タブに追加できるコンポーネント群.
     */
    protected List<Component> getAddableComponents() {
        // Built once and cached, so the same component instances are used for the tabs, for
        // request mapping in commit and update, for verify and for isChanged.
        if (addableComponents == null) {
            addableComponents = new ArrayList<Component>();
            // Each class name from getClazzNameList is turned into an instance through
            // ObjectUtil.getInstance; a component is kept only if it implements
            // HojnKykuTabAddableComp and its getCodsbtkn() value appears in the environment array,
            // so an instance that fails either check is not used.
            for (String clazz : getClazzNameList()) {
                Component comp = (Component) ObjectUtil.getInstance(clazz,
                        Component.class);

                if (comp instanceof HojnKykuTabAddableComp) {
                    // The environment array is read again for each candidate and wrapped in a list
                    // just for the contains test.
                    List<String> list = Arrays.asList(getKnprpCodsbtkns());
                    if (list.contains(((HojnKykuTabAddableComp) comp)
                            .getCodsbtkn())) {
                        addableComponents.add(comp);
                    }
                }
            }
        }
        return addableComponents;
    }

    /**
     * <pre>
     * [説 明]
     * 確定ボタンを生成
     * [備 考]
     * </pre>
     *
     * @return 確定ボタン.
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            // Shown only in INSERT mode, through setOperationType, and runs commitButtonAction,
            // which saves a newly created key.
            commitButton = new CButton();
            commitButton
                    .setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                            HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            commitButton
                    .setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            commitButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    commitButtonAction();
                }
            });
        }
        return commitButton;
    }

    /**
     * <pre>
     * [説 明]
     * 更新ボタンを生成
     * [備 考]
     * </pre>
     *
     * @return 更新ボタン.
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            // Shown only in UPDATE mode, through setOperationType, and runs updateButtonAction,
            // which saves changes to a row chosen from the list.
            updateButton = new CButton();
            updateButton
                    .setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                            HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            updateButton
                    .setAttribute(com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    // -------------------------------------------------------------------------
    // 検索結果一覧領域
    // -------------------------------------------------------------------------
    /**
     * <pre>
     * [説 明]
     * 検索結果一覧領域を生成
     * [備 考]
     * </pre>
     *
     * @return 検索結果一覧領域.
     */
    protected CPanel getSearchListPanel() {
        // BorderLayout keeps the header controls fixed at the top and lets the scrollable table
        // fill the rest of the lower split area.
        if (searchListPanel == null) {
            searchListPanel = new CPanel();
            searchListPanel.setLayout(new BorderLayout());
            searchListPanel.add(getSearchListHeaderComPanel(),
                    BorderLayout.NORTH);
            searchListPanel.add(getSearchListScrollPane(), BorderLayout.CENTER);
        }
        return searchListPanel;
    }

    /**
     * <pre>
     * [説 明]
     * 一覧を管理するパネルを生成
     * [備 考]
     * </pre>
     *
     * @return 一覧を管理するパネル.
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // The header panel is given this panel, the split pane and the table; it serves as the
            // RowSwitchable for row moves, and its updateControls is called after each change to
            // the list or the selection.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this,
                    getMainSplitPane(), getSearchListTable());
            searchListHeaderComPanel.setBorder(BorderFactory
                    .createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    /**
     * <pre>
     * [説 明]
     * 一覧のスクロールペインを生成
     * [備 考]
     * </pre>
     *
     * @return 一覧のスクロールペイン.
     */
    protected CTableScrollPane getSearchListScrollPane() {
        if (searchListScrollPane == null) {
            searchListScrollPane = new CTableScrollPane();
            searchListScrollPane.setBorder(BorderFactory
                    .createEmptyBorder(0, 0, 0, 0));
            // The vertical scroll bar is always shown while the horizontal one appears only when
            // needed; since auto-resize is off on the table, wide columns scroll instead of
            // shrinking.
            searchListScrollPane
                    .setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            searchListScrollPane
                    .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            searchListScrollPane.setViewportView(getSearchListTable());
        }
        return searchListScrollPane;
    }

    /**
     * <pre>
     * [説 明]
     * 一覧のテーブルを生成
     * [備 考]
     * </pre>
     *
     * @return 一覧のテーブル.
     */
    protected CListTable<HojnKykuResponse> getSearchListTable() {
        if (searchListTable == null) {
            // Single row selection and no column selection, so getSelectedRow gives the one row
            // the edit actions work on.
            searchListTable = new CListTable<HojnKykuResponse>();
            searchListTable
                    .setSize(new Dimension(668, 90));
            searchListTable.setEnabled(true);
            searchListTable.setRequestFocusEnabled(true);
            searchListTable.setOpaque(true);
            searchListTable.setColumnSelectionAllowed(false);
            searchListTable
                    .setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            searchListTable.setShowGrid(true);
            searchListTable.setShowHorizontalLines(true);
            searchListTable.setShowVerticalLines(true);
            searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            searchListTable.setMinimumSize(new Dimension(668, 90));
            searchListTable.setAutoResizeColumnWidth(false);
            // Selection changes from the table go to searchListTableAction with the view index,
            // which is where the unsaved-changes check and the row reload happen.
            searchListTable
                    .addListSelectedChangeListener(new CListSelectedChangeListener() {
                        public void selectedChange(CListSelectedEvent e) {
                            searchListTableAction(e.getViewIndex());
                        }
                    });
            searchListTable
                    .addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                        public void tableHeaderClick(java.awt.event.MouseEvent e) {
                            searchListTableHeaderAction(e);
                        }
                    });
            // Called only after the field is assigned, so the getSearchListTable() calls inside
            // initializeSearchListTable return this same table instead of recursing into creation.
            initializeSearchListTable();
        }
        return searchListTable;
    }

    // -------------------------------------------------------------------------
    // メニューバー生成
    // -------------------------------------------------------------------------
    /**
     * <pre>
     * [説 明]
     * メニューバーを生成
     * [備 考]
     * </pre>
     *
     * @return メニューバー.
     */
    public JMenuBar getMenuBar() {
        // A new menu bar and menu are built on each call, while the delete item is the one cached
        // instance, so every menu bar shares the same item and its enabled state.
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("hojnkyku.menubar.edit"));
        menu.add(getDeleteMenuItem());
        // The enabled state of delete is worked out just before the menu opens, in
        // menuSelectedAction, instead of being kept up to date as tabs and modes change.
        menu.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e) {
                menuSelectedAction();
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        });

        JMenuBar menuBar = new JMenuBar();
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * <pre>
     * [説 明]
     * メニューバーの削除ボタンを生成
     * [備 考]
     * </pre>
     *
     * @return メニューバーの削除ボタン.
     */
    protected JMenuItem getDeleteMenuItem() {
        if (deleteMenuItem == null) {
            deleteMenuItem = new JMenuItem();
            deleteMenuItem.setText(MessageManager.getMessage("hojnkyku.menubar.delete"));
            // Starts disabled; only menuSelectedAction turns it on, and only when the editing tab
            // is showing in UPDATE mode.
            deleteMenuItem.setEnabled(false);
            deleteMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteMenuItemAction();
                }
            });
        }
        return deleteMenuItem;
    }

    // -------------------------------------------------------------------------
    // 画面処理
    // -------------------------------------------------------------------------
    /**
     * <pre>
     * [説 明]
     * クリアボタンアクション
     * [備 考]
     * </pre>
     */
    protected void clearButtonAction() {
        this.clear();
    }

    /**
     * <pre>
     * [説 明]
     * 検索ボタンアクション
     * [備 考]
     * </pre>
     */
    protected void findButtonAction() {

        // Order matters: messages are cleared, the condition panel is mapped into the request, the
        // limiter sets the fetch count on it, and the edited key is dropped before the new list
        // replaces the old one.
        getMessageViewer().clear();

        // 条件Bean生成
        HojnKykuRequest request = new HojnKykuRequest();

        SwingUtil.mappingComponentsToRequest(request,
                new Component[] { getConditionPanel() });

        // The limiter writes its count into the request before the query, and setSearchList checks
        // the returned list against the same limiter.
        findResultLimitter.setCount(request);

        setHKywkg(null);

        // setSearchList resets beforeSelectedRow to -1 and refreshes the header panel, so no stale
        // row index survives a new search.
        setSearchList(getHojnKykuAppService().findSearchList(request));

        // 検索結果が無い場合、検索結果が無いメッセージを出す。
        if (getSearchList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
        }

        // 検索結果が一件の場合、選択し、活性化する。
        if (getSearchList().size() == 1) {
            selectSearchAt(0);
            getSearchListHeaderComPanel().updateControls();
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }

    }

    /**
     * <pre>
     * [説 明]
     * 新規登録ボタンアクション
     * [備 考]
     * </pre>
     */
    protected void createButtonAction() {
        // 処理タイプ[新規]でダイアログを開く。
        showNewDialog(DialogType.NEW);
    }

    /**
     * <pre>
     * [説 明]
     * 確定ボタンアクション
     * [備 考]
     * </pre>
     */
    protected void commitButtonAction() {

        // 入力チェック
        if (!verify(getMessageViewer())) {
            // verify fills the message viewer and this dialog shows it; nothing is saved unless at
            // least one sub-tab reports input.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("hojnkyku.commit.dialog.message"), MessageManager
                .getMessage("hojnkyku.commit.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // 更新条件Beanを生成
        HKywkgUpdateRequest updateRequest = new HKywkgUpdateRequest();
        // The update request is filled from all the sub-tab components, so each tab adds its own
        // part of the data to one HKywkgUpdateRequest.
        SwingUtil.mappingComponentsToRequest(updateRequest,
                getAddableComponents().toArray(new Component[] {}));

        // アプリケーションサービスの更新処理の呼び出し
        if (!getHojnKykuAppService().update(updateRequest)) {
            // A false result from update shows the exclusive-error dialog and leaves the screen as
            // it was, editing tab included.
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // Only the first entry of the create list is used to add a row to the local list, giving
        // its kaisyocd and yakuwacd; if the list is empty the result table is not changed.
        if (updateRequest.getCreateHKywkgList().size() > 0) {
            //新規追加されたものを検索結果表示リストに追加する。
            HojnKykuResponse response = new HojnKykuResponse();
            response.setKaisyocd(updateRequest.getCreateHKywkgList().get(0)
                    .getKaisyocd());
            response.setYakuwacd(updateRequest.getCreateHKywkgList().get(0)
                    .getYakuwacd());
            getSearchList().add(response);

            // 結果をリストに設定する。
            getSearchListTable().setDataList(getSearchList());

            // 一覧の表示制御を更新する。
            getSearchListHeaderComPanel().updateControls();
        }
        // The edited key is dropped after a save, so isChanged returns false until another row is
        // selected or created.
        setHKywkg(null);

        // 新規データを入力するか？
        Object[] option = { MessageManager.getMessage("hojnkyku.button.agree"),
                MessageManager.getMessage("hojnkyku.commit.dialog.next.message") };
        // showOptionDialog returns the index of the chosen button, so the second button, index 1,
        // equals JOptionPane.NO_OPTION and opens the dialog again in CONTINUE mode; the first
        // button or closing the dialog (CLOSED_OPTION, -1) returns to the search tab.
        result = JOptionPane.showOptionDialog(this, MessageManager
                .getMessage("hojnkyku.commit.dialog.result.message"),
                MessageManager.getMessage("hojnkyku.commit.dialog.result.title"),
                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
                null, option, option[0]);

        if (result == JOptionPane.NO_OPTION) {
            // 処理タイプ[連続]でダイアログを開く。
            showNewDialog(DialogType.CONTINUE);
        } else {
            // 「はい」の場合、検索条件タブに移動
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    /**
     * <pre>
     * [説 明]
     * 更新ボタンアクション
     * [備 考]
     * </pre>
     */
    protected void updateButtonAction() {

        // 入力チェック
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Same check and confirm steps as commit, but here the key was loaded from the list, so
        // the flow ends by moving along the list instead of offering another new entry.
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("hojnkyku.update.dialog.message"), MessageManager
                .getMessage("hojnkyku.update.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // 更新条件Beanを生成
        HKywkgUpdateRequest updateRequest = new HKywkgUpdateRequest();
        SwingUtil.mappingComponentsToRequest(updateRequest,
                getAddableComponents().toArray(new Component[] {}));

        // アプリケーションサービスの更新処理の呼び出し
        if (!getHojnKykuAppService().update(updateRequest)) {
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        // 次のデータがあるか？
        int selectedRow = getSearchListTable().getSelectedRow();
        // Example: with 4 rows and row 3 selected, nextRow is 4, which is not less than the row
        // count, so only the done message is shown and row 3 is reloaded; with row 1 selected,
        // nextRow is 2 and the user can move on.
        int nextRow = selectedRow + 1;
        if (nextRow >= getSearchListTable().getRowCount()) {
            // 検索一覧の最後のデータまで
            JOptionPane.showMessageDialog(this, MessageManager
                    .getMessage("hojnkyku.update.dialog.result.message"),
                    MessageManager.getMessage("hojnkyku.update.dialog.result.title"),
                    JOptionPane.INFORMATION_MESSAGE);
            // Reselecting the same row reads it again from the service, so the sub-tabs show the
            // data as saved.
            selectSearchAt(selectedRow);
        } else {
            Object[] option = {
                    MessageManager.getMessage("hojnkyku.button.agree"),
                    MessageManager
                            .getMessage("hojnkyku.update.dialog.next.message") };
            result = JOptionPane.showOptionDialog(this, MessageManager
                    .getMessage("hojnkyku.update.dialog.result.message"),
                    MessageManager
                            .getMessage("hojnkyku.update.dialog.result.title"),
                    JOptionPane.DEFAULT_OPTION,
                    JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

            // As in commit, the second button has index 1, equal to NO_OPTION, and moves to the
            // next row; the first button or closing the dialog stays on the current row and
            // reloads it.
            if (result == JOptionPane.NO_OPTION) {
                // 次の行を選択して、更新ボタンを活性化する。
                selectSearchAt(nextRow);
                getSearchListHeaderComPanel().updateControls();
            } else {
                selectSearchAt(selectedRow);
            }
        }
    }

    /**
     * <pre>
     * [説 明]
     * 検索結果列ヘッダークリックアクション
     * [備 考]
     * </pre>
     *
     * @param e クリックイベント
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        // The source is always the header of the result table, since this listener is registered
        // only on that table.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();

        // 一覧選択前の行Indexを保持
        setBeforeSelectedRow(rowIndex);

        // The header panel is refreshed only when a row was selected, i.e. the index is 0 or more;
        // with no selection the stored index is simply -1.
        if (rowIndex >= 0) {
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * <pre>
     * [説 明]
     * 検索結果列クリックアクション
     * [備 考]
     * </pre>
     *
     * @param viewIndex ビューNo
     */
    protected void searchListTableAction(int viewIndex) {
        // 改変状態をチェックし、次の検索情報に進む//
        if (canMoveNextSearch()) {
            // When moving is allowed, old messages are cleared and the row is loaded through
            // selectSearchAt, which also sets beforeSelectedRow to the new index.
            getMessageViewer().clear();
            selectSearchAt(viewIndex);
        } else if (getBeforeSelectedRow() >= 0) {
            // 一覧選択前の行indexが取得できたの場合、 一覧選択前の行indexの列を選択状態にする。
            getSearchListTable().setCListRowSelectionInterval(
                    getBeforeSelectedRow());
        } else {
            // 選択を解除し、先頭のコンポーネントへフォーカス移動する。
            getSearchListTable()
                    .removeRowSelectionInterval(viewIndex, viewIndex);
            // With no earlier row to go back to, the new selection is undone and focus goes to the
            // first component of this panel.
            SwingUtil.focusFirstComponent(this);
        }
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * <pre>
     * [説 明]
     * メニューバー押下された場合のアクション
     * [備 考]
     * </pre>
     */
    protected void menuSelectedAction() {

        // Delete is offered only while the editing tab is showing and the key came from the list
        // (UPDATE); a key from the new-entry dialog (INSERT) has not been saved, so there is
        // nothing to delete.
        if (getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel())
                && getOperationType() == OperationType.UPDATE) {
            // 対象登録のタブを指定、処理タプが更新であれば、削除メニュー項目を活性化にする。
            getDeleteMenuItem().setEnabled(true);
        } else {
            getDeleteMenuItem().setEnabled(false);
        }

    }

    /**
     * <pre>
     * [説 明]
     * 削除ボタンアクション
     * [備 考]
     * </pre>
     */
    protected void deleteMenuItemAction() {
        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("hojnkyku.delete.dialog.message"), MessageManager
                .getMessage("hojnkyku.delete.dialog.result.title"),
                JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // The row index is taken before the service call, because after removeViewData it is used
        // to work out which row to select next.
        int selectedRow = getSearchListTable().getSelectedRow();

        // アプリケーションサービスの削除処理の呼び出し
        if (!getHojnKykuAppService().delete(createHKywkg())) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }

        JOptionPane.showMessageDialog(this, MessageManager
                .getMessage("hojnkyku.delete.dialog.result.message"),
                MessageManager.getMessage("hojnkyku.delete.dialog.result.title"),
                JOptionPane.INFORMATION_MESSAGE);

        getMessageViewer().clear();

        // 選択行を削除
        getSearchListTable().removeViewData(selectedRow);

        // 次のデータ選択
        if (getSearchList().size() == 0) {
            // 対象登録タブを非活性化にする、検索条件をタブを活性化にする。
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());

            // When nothing is left, a new empty list replaces the old one, which also refreshes
            // the table, resets beforeSelectedRow and updates the header through setSearchList.
            setSearchList(new ArrayList<HojnKykuResponse>());
            return;
        }
        // 削除後の次レコードまたは先頭レコードの選択処理
        if (selectedRow >= getSearchList().size()) {
            selectSearchAt(selectedRow - 1);
        } else {
            selectSearchAt(selectedRow);
        }

        getSearchListHeaderComPanel().updateControls();
    }

    // -------------------------------------------------------------------------
    // ユーティリティメソッド
    // -------------------------------------------------------------------------
    /**
     * <pre>
     * [説 明]
     * サーブスオブジェクトの取得
     * [備 考]
     * </pre>
     *
     * @return アプリケーションサービス.
     */
    protected HojnKykuAppService getHojnKykuAppService() {
        // The service is looked up in the registry on each call rather than held in a field.
        return (HojnKykuAppService) ApplicationServiceRegistry
                .getServiceObject(HojnKykuAppService.class);
    }

    /**
     * <pre>
     * [説 明]
     * 区有情報を表すデータの取得
     * [備 考]
     * </pre>
     *
     * @return 区有情報を表すデータ.
     */
    protected HKywkg getHKywkg() {
        return this.hkywkg;
    }

    /**
     * <pre>
     * [説 明]
     * 区有情報を表すデータの設置
     * [備 考]
     * </pre>
     *
     * @param hkywkg 区有情報を表すデータ
     */
    protected void setHKywkg(HKywkg hkywkg) {
        this.hkywkg = hkywkg;
    }

    /**
     * <pre>
     * [説 明]
     * 一覧選択する前の行Indexを取得
     * [備 考]
     * </pre>
     *
     * @return 一覧選択する前の行Index.
     */
    protected int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    /**
     * <pre>
     * [説 明]
     * 一覧選択する前の行Indexを設定
     * [備 考]
     * </pre>
     *
     * @param beforeSelectedRow 前の行Index
     */
    protected void setBeforeSelectedRow(int beforeSelectedRow) {
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * <pre>
     * [説 明]
     * 操作の種類を取得
     * [備 考]
     * </pre>
     *
     * @return 操作の種類.
     */
    protected OperationType getOperationType() {
        return operationType;
    }

    /**
     * <pre>
     * [説 明]
     * 操作の種類を設定
     * [備 考]
     * </pre>
     *
     * @param operationType 操作種類
     */
    protected void setOperationType(OperationType operationType) {
        this.operationType = operationType;
        // Only INSERT and UPDATE change the buttons; any other value, null included, keeps
        // whatever button was last visible.
        if (operationType == OperationType.INSERT) {
            getCommitButton().setVisible(true);
            getUpdateButton().setVisible(false);
           
        } else if(operationType == OperationType.UPDATE) {
            getCommitButton().setVisible(false);
            getUpdateButton().setVisible(true);
        }
    }

    /**
     *
     * <pre>
     * [説 明]
     * 検索結果表示リスト取得
     * [備 考]
     * </pre>
     *
     * @return 検索結果リスト
     */
    protected List<HojnKykuResponse> getSearchList() {
        return searchList;
    }

    /**
     * <pre>
     * [説 明]
     * 検索結果表示リストを設定
     * [備 考]
     * </pre>
     *
     * @param searchList 検索結果リスト
     */
    protected void setSearchList(List<HojnKykuResponse> searchList) {
        // リミット
        if (!findResultLimitter.adjust(searchList)) {
            addWarnMessage(null, "hojnkyku.excess.error.message",
                    findResultLimitter.getFindMaxCount());
        }

        this.searchList = searchList;

        // 結果をリストに設定する。
        getSearchListTable().setDataList(searchList);

        //前の行Indexをクリアする。
        setBeforeSelectedRow(-1);

        // 一覧の表示制御を更新する。
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * <pre>
     * [説 明]
     * 新規情報を生成するためのダイアログを表示
     * [備 考]
     * </pre>
     *
     * @param dialogType ダイアログタイプ
     */
    protected void showNewDialog(DialogType dialogType) {
        // The dialog is made modal before setVisible(true), so that call blocks until the dialog
        // closes, and the code below reads the dialog's result afterwards.
        getMessageViewer().clear();
        // 新規情報を生成するためのダイアログを表示する。
        Frame parentFrame = SwingUtil.getParentFrame(this);
        HojnKykuNewDialog dialog = null;
        if (parentFrame != null) {
            dialog = new HojnKykuNewDialog(parentFrame);
        } else {
            dialog = new HojnKykuNewDialog();
        }
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // 処理タイプごとの後処理
        if (!dialog.isCancelFlg()) {
            // NEW, from the create button, clears the list and search results first; CONTINUE,
            // from commit, keeps the current list so the row just added stays visible.
            if (dialogType.equals(DialogType.NEW)) {
                //新規ボタンが押下された場合、クリア処理する。
                this.clear();

                //前の行Indexをクリアする。
                setBeforeSelectedRow(-1);

            }

            // The key from the dialog goes to the header labels and to every sub-tab through
            // setEditHKywkg; INSERT then shows the commit button in place of update.
            setEditHKywkg(dialog.getNewHKywkg());
            setOperationType(OperationType.INSERT);
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getTaisyPanel());

            // 最初のコンポーネントに移動する
            focusFirstComponent();
        } else {
            // 新規情報を生成するためのダイアログでキャンセルした場合には、対象登録タブを非活性化にし、条件タブを活性化にする。
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            // On cancel, the editing tab is disabled and the search tab is shown, whichever dialog
            // type was requested.
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * <pre>
     * [説 明]
     * 対象登録領域のコンポーネントの先頭にフォーカス移動する
     * [備 考]
     * </pre>
     */
    protected void focusFirstComponent() {
        // SwingUtilities#invokeLaterでフォーカス移動する。
        SwingUtilities.invokeLater(new Runnable() {
            // invokeLater runs this after the current event has been handled, so the tab switch
            // has finished and the first component of the editing tab can take focus.
            public void run() {
                SwingUtil.focusFirstComponent(getTaisyPanel());
            }
        });
    }

    /**
     * <pre>
     * [説 明]
     * 検索結果の一覧指定の行indexのデータを選択
     * [備 考]
     * </pre>
     *
     * @param viewIndex
     *            指定の行index
     */
    protected void selectSearchAt(int viewIndex) {
        // The index is stored first, so if the user later declines to leave unsaved changes,
        // searchListTableAction can go back to this row.
        setBeforeSelectedRow(viewIndex);
        // 画面の選択されたデータを取得する。
        getSearchListTable().setCListRowSelectionInterval(viewIndex);

        // 取得したデータKEYを元にデータを再度取得する。
        HojnKykuResponse response = getSearchListTable().getViewData(viewIndex);
        // Only the two key fields are copied from the table row; the record is read again from the
        // service so that a row removed since the search is noticed.
        HojnKykuRequest request = new HojnKykuRequest();
        request.setKaisyocd(response.getKaisyocd());
        request.setYakuwacd(response.getYakuwacd());

        List<HojnKykuResponse> list = getHojnKykuAppService().findSearchList(
                request);
        // If the record is gone the row is removed and selection moves on: to the same index, now
        // the following row, or to the previous index if the removed row was last; this repeats
        // until a row loads or the table is empty. Example: three rows, index 2 missing, leaves
        // two rows and then tries index 1.
        if (list.size() == 0) {
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this,
                    MessageManager.getMessage("hojin.msg.nodata"));
            SwingUtil.showErrorInfoDialog(this);
            getSearchListTable().removeViewData(viewIndex);

            // 対象データ集合が空の場合、対象登録タブを非活性化にする、検索条件タブを活性化にする。
            if (getSearchListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            }
            // 選択行が次レコードへ移動する。
            else if (viewIndex >= getSearchListTable().getRowCount()) {
                selectSearchAt(viewIndex - 1);
            } else {
                selectSearchAt(viewIndex);
            }
            return;
        }

        // A new HKywkg with only the re-read kaisyocd and yakuwacd is used as the key to edit; the
        // sub-tabs load their own data from it through setEdit.
        HKywkg findHkywkg = new HKywkg();
        findHkywkg.setKaisyocd(list.get(0).getKaisyocd());
        findHkywkg.setYakuwacd(list.get(0).getYakuwacd());

        setEditHKywkg(findHkywkg);
        // 一覧を選択時の表示モードに切り替える。
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
        // UPDATE shows the update button and, through menuSelectedAction, allows delete.
        setOperationType(OperationType.UPDATE);

        // 対象登録タブを活性化にする。
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
    }

    /**
     * <pre>
     * [説 明]
     * 編集状態にする法人区有情報を設定
     * [備 考]
     * </pre>
     *
     * @param hkywkg 区有情報を表すデータ
     */
    protected void setEditHKywkg(HKywkg hkywkg) {
        // The record must not be null, since its keys are read right away for the labels and the
        // sub-tab request.
        setHKywkg(hkywkg);

        //開所と役割のラベルのテキストをセットする。
        getKaisyocdConLabel().setText(
                CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, hkywkg.getKaisyocd()));
        getYakuwacdConLabel().setText(
                CodeUtil.getCodnamR(KubunCommon.CODE_YAKUWARI, hkywkg.getYakuwacd()));

        //編集状態にセットする。
        HojnKykuFindRequest hkywkgRequest = new HojnKykuFindRequest();
        hkywkgRequest.setYakuwacd(hkywkg.getYakuwacd());
        hkywkgRequest.setKaisyocd(hkywkg.getKaisyocd());

        // Every sub-tab gets the same HojnKykuFindRequest with both keys and loads its own part of
        // the data through setEdit.
        for (Component comp : getAddableComponents()) {
            ((HojnKykuTabAddableComp) comp).setEdit(hkywkgRequest);
        }
    }

    /**
     * <pre>
     * [説 明]
     * 編集状態にするの法人区有情報を生成
     * [備 考]
     * </pre>
     *
     * @return 法人区有情報.
     */
    protected HKywkg createHKywkg() {
        // A copy holding only the two key fields is built from the edited record, so getHKywkg()
        // must not be null when this is called.
        HKywkg hkywkg = new HKywkg();
        hkywkg.setKaisyocd(getHKywkg().getKaisyocd());
        hkywkg.setYakuwacd(getHKywkg().getYakuwacd());
        return hkywkg;
    }

    /**
     * <pre>
     * [説 明]
     * 改変状態をチェックし、次の検索情報に進むかどうか
     * [備 考]
     * </pre>
     *
     * @return true OR false.
     */
    protected boolean canMoveNextSearch() {
        // 前回と比較し改変したかどうか判断する。
        if (isChanged()) {
            int result = JOptionPane.showConfirmDialog(this, MessageManager
                    .getMessage("hojnkyku.move.dialog.message"), MessageManager
                    .getMessage("hojnkyku.move.dialog.title"),
                    JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }

        return true;
    }

    /**
     * <pre>
     * [説 明]
     * 検索結果一覧のテーブルを初期化する
     * [備 考]
     * </pre>
     */
    protected void initializeSearchListTable() {

        // 一覧のテーブルをクリアする。
        getSearchListTable().clearAll();

        // 一覧のテーブルを設置する。
        getSearchListTable().addCodeItem("hojnkyku.columnhead.kaisyo",
                "kaisyocd", KubunHojin.CODE_KAISYO,
                CodeDisplayType.CODNAM_R);
        getSearchListTable().addItem("hojnkyku.columnhead.yakuwacd",
                "yakuwacd");
        getSearchListTable().addCodeItem("hojnkyku.columnhead.yakuwanamec",
                "yakuwacd", KubunCommon.CODE_YAKUWARI,
                CodeDisplayType.CODNAM_C);
        getSearchListTable().addCodeItem("hojnkyku.columnhead.yakuwanamer",
                "yakuwacd", KubunCommon.CODE_YAKUWARI,
                CodeDisplayType.CODNAM_R);
        getSearchListTable().addCodeItem("hojnkyku.columnhead.yakuwanamek",
                "yakuwacd", KubunCommon.CODE_YAKUWARI,
                CodeDisplayType.CODNAM_K);
        getSearchListTable().setColumnWidth(COLSIZE);
    }

    /**
     * <pre>
     * [説 明]
     * システム領域から、使用システム区分KEYを取得する。
     * [備 考]
     * </pre>
     */
    protected String getKnprpSystemkn() {
        // Reads the system code from the user environment under KubunCommon.UNYOU_KINOU; it is
        // used by the kaisyo combo box and to build the resource keys of the sub-tab classes.
        return UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
                KNPRP_KEY_SYSTEMKN);
    }

    /**
     * <pre>
     * [説 明]
     * システム領域から、機能種別コードKEYを取得する。
     * [備 考]
     * </pre>
     */
    protected String[] getKnprpCodsbtkns() {
        String codsbtkn[] = UserManager.get().getEnv().getStringArray(
                KubunCommon.UNYOU_KINOU, KNPRP_KEY_CODSBTKN);
        return codsbtkn;
    }

    /**
     * <pre>
     * [説 明]
     * メッセージ管理から、 使用システム区分KEYを基に、クラス名のリスト取得する。
     * [備 考]
     * </pre>
     */
    protected List<String> getClazzNameList() {
        // Reads indexed resource keys starting at 1 and stops at the first missing index, so a gap
        // ends the scan; a class name already in the list is not added again, and the first
        // position it appeared in is kept.
        List<String> clazzList = new ArrayList<String>();

        String systemkn = getKnprpSystemkn();

        for (int i = 1;; i++) {

            // Example: a system code of "X" gives the keys "hojnkyku.interface.name.x.panel1",
            // then "...panel2", and so on.
            String key = createInterfacePanelMessage(systemkn, i);

            if (!MessageManager.hasMessage(key)) {
                break;
            }

            String clazz = MessageManager.getMessage(key);

            if (!clazzList.contains(clazz)) {
                clazzList.add(clazz);
            }
        }
        return clazzList;
    }

    /**
     * <pre>
     * [説 明]
     * メッセージ管理項目のパスを生成
     * [備 考]
     * </pre>
     */
    protected String createInterfacePanelMessage(String usesyskn, int index) {
        // The system code is lower-cased, trimmed with StringUtil.trim and placed between the
        // fixed prefix and ".panel", and then the index is added; the code must not be null, since
        // toLowerCase is called on it.
        StringBuilder builder = new StringBuilder();
        builder.append(INTERFACE_FRONT);
        builder.append(StringUtil.trim(usesyskn.toLowerCase()));
        builder.append(INTERFACE_PANEL);
        builder.append(index);
        return builder.toString();
    }

    // ベリファイメソッド
    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Starts false and is OR-ed with isInputed() of each sub-tab that implements
        // HojnKykuInputCheckable, so one tab with input is enough; with no such tab, or none with
        // input, an input-required error is added and false is returned.
        boolean result = false;
        // Message初期化
        messageViewer.clear();

        for (Component comp : getAddableComponents()) {
            if (comp instanceof HojnKykuInputCheckable) {
                result |= ((HojnKykuInputCheckable)comp).isInputed();
            }
        }

        // いずれかのタブの入力必須項目が入力されていない場合
        if (!result) {
            MessageUtil.addErrorMessage(messageViewer, this,
                    MessageManager.getMessage(
                            "input.required.message",
                            MessageManager
                                    .getMessage("hojnkyku.error.kengen")));
        }

        return result;
    }

    // -------------------------------------------------------------------------
    // Implement Methods
    // -------------------------------------------------------------------------
    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    @Override
    public void clear() {
        // 一覧のテーブルを初期化する。
        initializeSearchListTable();

        setHKywkg(null);

        //対象登録タブを非活性化にする。
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        getMessageViewer().clear();
        super.clear();
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // With no edited record there is nothing to lose, so the answer is false without checking
        // the sub-tabs; otherwise SwingUtil.checkChangedStates checks every sub-tab component.
        if (getHKywkg() == null)
            return false;
        return SwingUtil.checkChangedStates(getAddableComponents().toArray(
                new Component[] {}));
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getCurrentNo()
     */
    public Integer getCurrentNo() {
        // The display number is 1-based: row 0 gives 1, and no selection (-1) gives 0.
        return getSearchListTable().getSelectedRow() + 1;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getTotalNo()
     */
    public Integer getTotalNo() {
        // The total is the size of the panel's result list, not the table's row count.
        return getSearchList().size();
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#next()
     */
    public void next() {
        // Moves go through searchListTableAction, so unsaved changes are checked and the row is
        // reloaded just as for a click; the target index here is not limited to the row count.
        searchListTableAction(getSearchListTable().getSelectedRow() + 1);
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#previous()
     */
    public void previous() {
        // Same path as next, one row back; from row 0 the target index is -1.
        searchListTableAction(getSearchListTable().getSelectedRow() - 1);
    }

}
