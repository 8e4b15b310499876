/*
 * Swing screen for searching, creating, updating and deleting HDnpsb records, laid out as a fixed
 * vertical split with a condition tab and a taisy tab on top and a result table below. A search
 * maps the condition tab into a KkmgDpsuRequest, sends it to KkmgDpsuAppService and loads the
 * returned list into the table. Choosing a row calls selectSearchAt, which reloads that record,
 * spreads it over the taisy tab and its sub-panels, and snapshots it in hdnpsbChecker. editHDnpsb,
 * operationType, hdnpsbChecker and beforeSelectedRow are the shared state: operationType picks the
 * commit (INSERT) or update (UPDATE) button, and isChanged compares screen values with the
 * snapshot so canMoveNext can ask before unsaved edits are left. Each getter builds its component
 * once and afterwards returns that same instance, so layout code and event handlers share one
 * component per field.
 */
package com.belnonex.campus.system.kaike.kkmg.dpsu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.FindResultLimitterForKaike;
import com.belnonex.campus.domain.entity.HDnpsb;
import com.belnonex.campus.domain.entity.HKywkg;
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
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKywkgComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.kkmg.dpsu.app.KkmgDpsuAppService;
import com.belnonex.campus.system.kaike.kkmg.dpsu.bean.KkmgDpsuHDpsskResponse;
import com.belnonex.campus.system.kaike.kkmg.dpsu.bean.KkmgDpsuRequest;
import com.belnonex.campus.system.kaike.kkmg.dpsu.bean.KkmgDpsuResponse;
import com.belnonex.campus.system.kaike.kkmg.dpsu.bean.KkmgDpsuUpdateRequest;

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
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * KkmgDpsuPanelクラスです
 *
 */
public class KkmgDpsuPanel extends CPanel implements StateVerifiable, StateChangeChecker, RowSwitchable, FunctionMenuBarGettable {

    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = 8566731659637546501L;

    /** 検索結果一覧の各カラムのカラム幅 */
    private static final int[] COLSIZE = new int[] { 127, 106, 189, 149, 360 };
    /** メインのスプリットパネル */
    private JSplitPane mainSplitPane;
    /** 本体タブ */
    private CTabbedPane bodyTabbedPane;

    /** 条件指定パネル */
    private CPanel conditionPanel;
    /** 対象情報パネル */
    private CPanel taisyPanel;

    /*========条件タブ=========*/
    /** 情報ボーダーパネル（条件指定） */
    private CPanel dnpsbtInfoConBoaderPanel;
    /** kaisyocdラベル */
    private CItemLabel kaisyocdConItemLabel;
    /** kaisyocdコンボボックス */
    private HojnKaisyocdComComboBox hojnKaisyocdConComboBox;
    /** コードNoラベル */
    private CItemLabel codeNoConItemLabel;
    /** コードNoテキストフィールド */
    private CTextField codeNoConTextField;
    /** 名称Cラベル */
    private CItemLabel codnamCConItemLabel;
    /** 名称Cテキストフィールド */
    private CTextField codnamCConTextField;
    /** 検索結果一覧ヘッダーパネル */
    private SearchListHeaderComPanel searchListHeaderComPanel;
    /** 検索結果一覧パネル */
    private CPanel searchListPanel;
    /** 検索結果一覧テーブルのスクロールペイン */
    private CTableScrollPane searchListScrollPane;
    /** 検索結果一覧テーブル */
    private CListTable<HDnpsb> searchListTable;
    /** 検索結果一覧テーブルのリスト */
    private List<HDnpsb> searchList = new ArrayList<HDnpsb>();
    /** クリアボタン */
    private CButton clearButton;
    /** 検索ボタン */
    private CButton findButton;
    /** 新規作成ボタン */
    private CButton createButton;

    /*========対象タブ=========*/
    /** 情報ボーダーパネル */
    private CPanel dnpsbtInfoBoaderPanel;
    /** kaisyocd項目ラベル */
    private CItemLabel kaisyoItemLabel;
    /** kaisyocd表示ラベル */
    private CLabel kaisyoLabel;
    /** コードNoラベル */
    private CItemLabel codeNoItemLabel;
    /** コードNoラベル */
    private CLabel codeNoLabel;
    /** 名称Cラベル */
    private CItemLabel codnamCItemLabel;
    /** 名称Cテキストフィールド */
    private CTextField codnamCTextField;
    /** 名称Rラベル */
    private CItemLabel codnamRItemLabel;
    /** 名称Rテキストフィールド */
    private CTextField codnamRTextField;
    /** 名称Kラベル */
    private CItemLabel codnamKItemLabel;
    /** 名称Kテキストフィールド */
    private CTextField codnamKTextField;
    /** 名称Eラベル */
    private CItemLabel codnamEItemLabel;
    /** 名称Eテキストフィールド */
    private CTextField codnamETextField;

    /** dkjynjyo情報パネル */
    private KkmgDpsuDkjynjyoPanel dkjynjyoBorderPanel;

    /** dnphis情報パネル */
    private KkmgDpsuDnphisPanel kkmgDpsuDnphisPanel;

    /** dnptrkタブと管理枠タブを持つタブ */
    private CTabbedPane dnpsbtTabbedPane;
    /** dnptrkパネル */
    private KkmgDpsuDnptrkPanel kkmgDpsuDnptrkPanel;
    /** 管理枠タブのパネル */
    private CPanel kywkgInfoPanel;
    /** 管理枠共通パネル */
    private HojnKywkgComPanel hojnYwkgnComPanel;

    /** 確定ボタン */
    private CButton commitButton;
    /** 更新ボタン */
    private CButton updateButton;
    /** 削除メニュー項目 */
    private JMenuItem deleteMenuItem;

    /** 検索結果一覧の絞込クラス */
    private FindResultLimitterForKaike findResultLimitter;

    /** 以前に選択されていた検索結果一覧テーブルの行インデックス */
    private int beforeSelectedRow;
    /** 処理フラグ */
    private OperationType operationType;
    /** 編集対象(選択されている)のエンティティ */
    private HDnpsb editHDnpsb;
    /** 編集対象エンティティの状態の変更をチェックし保持するインスタンス */
    private BeanStateChangedChecker<HDnpsb> hdnpsbChecker = new BeanStateChangedChecker<HDnpsb>();

    /**
     * パネルのコンストラクタです。
     */
    public KkmgDpsuPanel() {
        super();
        // Every child component is built here through getMainSplitPane, whose lazy getters pull in
        // both tabs, the result list and all sub-panels.
        initialize();
    }

    /**
     * コンポーネントの初期化メソッドです。
     * 本クラスのインスタンス変数及びコンポーネントの状態を初期状態にします。
     */
    protected void initialize() {
        // The panel size comes from the same HJConst constants that the split pane uses for its
        // height.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.add(getMainSplitPane());

        // The limiter is created after the component tree exists, and setSearchList and
        // findButtonAction both use it, so no search or list update may run before initialize has
        // finished.
        findResultLimitter = new FindResultLimitterForKaike();
    }

    /*-----jSplitPane詳細-----*/
    /**
     * 画面分割対象コンテナ取得
     * @return jSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        // Built on the first call only; every later call returns the same split pane.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // Vertical split: the condition and taisy tabs sit on top, and the result list sits
            // below.
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
            // A disabled JSplitPane does not react to mouse drags on its divider, so the divider
            // stays at DIVIDER_LOCATION.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getSearchListPanel());
            mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
        }
        return mainSplitPane;
    }

    /*-----コンディションペイン詳細-----*/
    /**
     * メイン画面インプット/アウトプットタブ取得
     * @return jTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            // The condition tab is added first and the taisy tab second.
            bodyTabbedPane.addTab("kkmgdpsu.tabtitle.condition", getConditionPanel());
            bodyTabbedPane.addTab("kkmgdpsu.tabtitle.taisy", getTaisyPanel());
            // The taisy tab starts disabled. selectSearchAt and a confirmed new dialog enable it,
            // while clear, a search without exactly one hit, an emptied list and returning after a
            // commit disable it again.
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * コンディションタブ取得
     * @return jPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // The search fields come first, followed by the clear, find and create buttons.
            conditionPanel.add(getDnpsbtInfoConBoaderPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
            conditionPanel.add(getCreateButton());
        }
        return conditionPanel;
    }

    /**
     * コンディションタブの情報ボーダーパネル取得
     * @return jPanel
     */
    protected CPanel getDnpsbtInfoConBoaderPanel() {
        if (dnpsbtInfoConBoaderPanel == null) {
            dnpsbtInfoConBoaderPanel = new CPanel();
            dnpsbtInfoConBoaderPanel.setTitleLetterMessage("kkmgdpsu.ptitle.dnpsbtInfo");
            // The height of 99 holds three rows of label and field, at y 15, 42 and 69.
            dnpsbtInfoConBoaderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_12.getIntValue(), 99));
            dnpsbtInfoConBoaderPanel.add(getKaisyocdConItemLabel());
            dnpsbtInfoConBoaderPanel.add(getHojnKaisyocdConComboBox());
            dnpsbtInfoConBoaderPanel.add(getCodeNoConItemLabel());
            dnpsbtInfoConBoaderPanel.add(getCodeNoConTextField());
            dnpsbtInfoConBoaderPanel.add(getCodnamCConItemLabel());
            dnpsbtInfoConBoaderPanel.add(getCodnamCConTextField());
        }
        return dnpsbtInfoConBoaderPanel;
    }

    /**
     * kaisyocdラベルコンディション取得
     * @return the kaisyocdConItemLabel CItemLabel
     */
    protected CItemLabel getKaisyocdConItemLabel() {
        if (kaisyocdConItemLabel == null) {
            kaisyocdConItemLabel = new CItemLabel();
            kaisyocdConItemLabel.setMessage("kkmgdpsu.ilabel.kaisyocd");
            kaisyocdConItemLabel.setLocation(new Point(6, 15));
        }
        return kaisyocdConItemLabel;
    }

    /**
     * kaisyocdコンボボックス取得
     * @return the hojnKaisyocdConComboBox HojnKaisyocdComComboBox
     */
    protected HojnKaisyocdComComboBox getHojnKaisyocdConComboBox() {
        if (hojnKaisyocdConComboBox == null) {
            // The combo box is built for KubunCommon.SYSTEM_KK, and an empty first entry is
            // offered in addition to the codes.
            hojnKaisyocdConComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            hojnKaisyocdConComboBox.setLocation(new Point(93, 15));
            // The mapping name kaisyocd matches the entity property, and this link is what
            // SwingUtil.mappingComponentsToRequest in findButtonAction uses to copy the selection
            // into the request.
            hojnKaisyocdConComboBox.setMappingPropertyName("kaisyocd");
            hojnKaisyocdConComboBox.setDisplayFirstEmptyItem(true);
            // The component name is the label text, so the label getter runs first and builds the
            // label if it does not exist yet.
            hojnKaisyocdConComboBox.setName(getKaisyocdConItemLabel().getText());
        }
        return hojnKaisyocdConComboBox;
    }

    /**
     * コードCDラベルコンディション取得
     * @return the codeNoConItemLabel CItemLabel
     */
    protected CItemLabel getCodeNoConItemLabel() {
        if (codeNoConItemLabel == null) {
            codeNoConItemLabel = new CItemLabel();
            codeNoConItemLabel.setMessage("kkmgdpsu.ilabel.codeno");
            codeNoConItemLabel.setLocation(new Point(6, 42));
        }
        return codeNoConItemLabel;
    }

    /**
     * コードCDテキストフィールド取得
     * @return the codeNoConTextField CTextField
     */
    protected CTextField getCodeNoConTextField() {
        if (codeNoConTextField == null) {
            codeNoConTextField = new CTextField();
            codeNoConTextField.setBounds(new Rectangle(93, 42, HJConst.TEXT_HAN_WIDTH_4.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            codeNoConTextField.setAsciiInputMode(true);
            // Input is limited to four ASCII characters and mapped to dnpsbtcd, the same property
            // that codeNoLabel on the taisy tab shows without editing.
            codeNoConTextField.setLimitLength(4);
            codeNoConTextField.setMappingPropertyName("dnpsbtcd");
            codeNoConTextField.setName(getCodeNoConItemLabel().getText());
        }
        return codeNoConTextField;
    }

    /**
     * 名称Cラベルコンディション取得
     * @return the codnamCConItemLabel CItemLabel
     */
    protected CItemLabel getCodnamCConItemLabel() {
        if (codnamCConItemLabel == null) {
            codnamCConItemLabel = new CItemLabel();
            codnamCConItemLabel.setMessage("kkmgdpsu.ilabel.codnamc");
            codnamCConItemLabel.setLocation(new Point(6, 69));
        }
        return codnamCConItemLabel;
    }

    /**
     * 名称Cラベルコンディションテキストフィールド取得
     * @return the codnamCConTextField CTextField
     */
    protected CTextField getCodnamCConTextField() {
        if (codnamCConTextField == null) {
            codnamCConTextField = new CTextField();
            codnamCConTextField.setBounds(new Rectangle(93, 69, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Kanji input mapped to dsbnamC, the same property that codnamCTextField on the taisy
            // tab edits.
            codnamCConTextField.setKanjiInputMode(true);
            codnamCConTextField.setMappingPropertyName("dsbnamC");
            codnamCConTextField.setName(getCodnamCConItemLabel().getText());
        }
        return codnamCConTextField;
    }

    /*-----サーチリストペイン詳細-----*/
    /**
     * 検索結果一覧パネルを取得
     *
     * @return 検索結果一覧パネル
     */
    protected CPanel getSearchListPanel() {
        if (searchListPanel == null) {
            searchListPanel = new CPanel();
            // BorderLayout places the header panel above and lets the scrolling table take the
            // remaining space.
            searchListPanel.setLayout(new BorderLayout());
            searchListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
            searchListPanel.add(getSearchListScrollPane(), BorderLayout.CENTER);
        }
        return searchListPanel;
    }

    /**
     * 検索結果一覧ヘッダーパネルを取得
     *
     * @return 検索結果一覧ヘッダーパネル
     */
    protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
        if (searchListHeaderComPanel == null) {
            // The header panel receives this panel, which implements RowSwitchable with next,
            // previous, getCurrentNo and getTotalNo, together with the split pane and the table.
            // Because it calls getSearchListTable, the table always exists before the header does.
            searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getSearchListTable());
            searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        }
        return searchListHeaderComPanel;
    }

    /**
     * 検索結果一覧テーブルのスクロールペインを取得
     * @return 検索結果一覧テーブルのスクロールペイン
     */
    protected CTableScrollPane getSearchListScrollPane() {
        if (searchListScrollPane == null) {
            searchListScrollPane = new CTableScrollPane();
            searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            searchListScrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            // The vertical scroll bar is always shown, while the horizontal one appears only when
            // the fixed COLSIZE widths exceed the view.
            searchListScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            searchListScrollPane.setViewportView(getSearchListTable());
        }
        return searchListScrollPane;
    }

    /**
     * 検索結果一覧テーブルを取得
     * @return 検索結果一覧テーブル
     */
    protected CListTable<HDnpsb> getSearchListTable() {
        if (searchListTable == null) {
            searchListTable = new CListTable<HDnpsb>();
            // Size and minimum size are both 668 by 90, so the table does not shrink below that.
            searchListTable.setSize(new Dimension(668, 90));
            searchListTable.setEnabled(true);
            searchListTable.setRequestFocusEnabled(true);

            searchListTable.setOpaque(true);
            searchListTable.setColumnSelectionAllowed(false);
            // 0 is ListSelectionModel.SINGLE_SELECTION, so at most one row is selected.
            // getSelectedRow in updateButtonAction, deleteMenuItemAction and getCurrentNo relies
            // on this.
            searchListTable.setSelectionMode(0);
            searchListTable.setShowGrid(true);
            searchListTable.setShowHorizontalLines(true);
            searchListTable.setShowVerticalLines(true);
            // Columns keep the widths from COLSIZE instead of stretching to the viewport.
            searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            searchListTable.setMinimumSize(new Dimension(668, 90));
            searchListTable.setAutoResizeColumnWidth(false);
            // The columns are defined before the listeners are attached.
            initializeSearchListTable();

            searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    // Every selection change goes through searchListTableAction with the view
                    // index. That index can differ from the data index, which is why
                    // rebuildSearchListTable converts it.
                    searchListTableAction(e.getViewIndex());
                }
            });

            searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                @Override
                public void tableHeaderClick(MouseEvent e) {
                    // A header click records the current selection as beforeSelectedRow, so a move
                    // refused later can return to it.
                    searchListTableHeaderAction(e);
                }
            });
        }
        return searchListTable;
    }

    /**
     * 検索結果一覧テーブルのリスト
     *
     * @return 検索結果一覧テーブルにセットされているリスト
     */
    protected List<HDnpsb> getSearchList() {
        // Returns the list instance last given to setSearchList, not a new list.
        return searchList;
    }

    /**
     * 検索結果一覧テーブルのリストにListをセットします。
     *
     * @param searchList
     *            検索結果のリスト
     */
    protected void setSearchList(List<HDnpsb> searchList) {
        // When adjust reports false, a warning carrying getFindMaxCount() as its argument is
        // added. The list is stored and shown in both cases.
        if (findResultLimitter.adjust(searchList) == false) {
            addWarnMessage(null, "kkmgtkyu.excess.error.message", new Object[] { findResultLimitter.getFindMaxCount() });
        }
        this.searchList = searchList;
        getSearchListTable().setDataList(searchList);
        // Resetting to -1 means that a row move refused later clears the selection instead of
        // restoring an index that belonged to the previous list.
        setBeforeSelectedRow(-1);
        // The header controls refresh after every list change, for example after a commit appends
        // a row.
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * クリアボタン取得
     * @return the clearButton CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // Positioned with the CLEARBUTTON_X and CLEARBUTTON_SPLIT_Y constants on the condition
            // tab.
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(
                        ActionEvent e) {
                    // Resets the whole screen through clear, including the table columns and the
                    // edit target.
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 検索ボタン取得
     * @return the findButton CButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            // Uses the same CONBUTTON_X and CONBUTTON_SPLIT_Y position as the commit and update
            // buttons, but lives on the condition tab while those live on the taisy tab.
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(
                        ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 新規作成ボタン取得
     * @return the createButton CButton
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            // A fixed position of 782,13, unlike the other buttons, which take their position from
            // HJConst.
            createButton.setLocation(new Point(782, 13));
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            createButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(
                        ActionEvent e) {
                    // Clears the messages and opens the new dialog in NEW mode, which resets the
                    // screen if the dialog is confirmed.
                    createButtonAction();
                }
            });
        }
        return createButton;
    }

    /*-----対象パネル-----*/
    /**
     * 対象タブパネル取得
     * @return the taisyPanel CPanel
     */
    protected CPanel getTaisyPanel() {
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            // The commit and update buttons are both added at the same position, and
            // setOperationType shows only one of them.
            taisyPanel.add(getDnpsbtInfoBoaderPanel());
            taisyPanel.add(getDkjynjyoBorderPanel());
            taisyPanel.add(getKkmgDpsuDnphisPanel());
            taisyPanel.add(getDnpsbtTabbedPane());
            taisyPanel.add(getCommitButton());
            taisyPanel.add(getUpdateButton());
        }
        return taisyPanel;
    }

    /**
     * 情報ボーダーパネル取得
     * @return the dnpsbtInfoBoaderPanel CPanel
     */
    protected CPanel getDnpsbtInfoBoaderPanel() {
        if (dnpsbtInfoBoaderPanel == null) {
            dnpsbtInfoBoaderPanel = new CPanel();
            dnpsbtInfoBoaderPanel.setTitleLetterMessage("kkmgdpsu.ptitle.dnpsbtInfo");
            // Uses the same title key as the condition border panel, but a height of 72 for two
            // rows, at y 15 and 42.
            dnpsbtInfoBoaderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH.getIntValue(), 72));
            // The kaisyocd and code values appear as read-only labels, while the four name fields
            // to the right can be edited.
            dnpsbtInfoBoaderPanel.add(getKaisyoItemLabel());
            dnpsbtInfoBoaderPanel.add(getKaisyoLabel());
            dnpsbtInfoBoaderPanel.add(getCodeNoItemLabel());
            dnpsbtInfoBoaderPanel.add(getCodeNoLabel());
            dnpsbtInfoBoaderPanel.add(getCodnamCItemLabel());
            dnpsbtInfoBoaderPanel.add(getCodnamCTextField());
            dnpsbtInfoBoaderPanel.add(getCodnamRItemLabel());
            dnpsbtInfoBoaderPanel.add(getCodnamRTextField());
            dnpsbtInfoBoaderPanel.add(getCodnamKItemLabel());
            dnpsbtInfoBoaderPanel.add(getCodnamKTextField());
            dnpsbtInfoBoaderPanel.add(getCodnamEItemLabel());
            dnpsbtInfoBoaderPanel.add(getCodnamETextField());
        }
        return dnpsbtInfoBoaderPanel;
    }

    /**
     * kaisyocd項目ラベル取得
     * @return the kaisyoItemLabel CItemLabel
     */
    protected CItemLabel getKaisyoItemLabel() {
        if (kaisyoItemLabel == null) {
            kaisyoItemLabel = new CItemLabel();
            kaisyoItemLabel.setLocation(new Point(6, 15));
            kaisyoItemLabel.setMessage("kkmgdpsu.ilabel.kaisyocd");
        }
        return kaisyoItemLabel;
    }

    /**
     * kaisyocd表示ラベル取得
     * @return the kaisyoLabel CLabel
     */
    protected CLabel getKaisyoLabel() {
        if (kaisyoLabel == null) {
            kaisyoLabel = new CLabel();
            kaisyoLabel.setBounds(new Rectangle(93, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // mappingComponentsFromResponse fills this label from kaisyocd. selectSearchAt and
            // displayKkmgDpsuNewDialog then replace its text with the name that
            // CodeUtil.getCodnamR returns for that code.
            kaisyoLabel.setMappingFromPropertyName("kaisyocd");
        }
        return kaisyoLabel;
    }

    /**
     * コードCDラベル取得
     * @return the codeNoItemLabel CItemLabel
     */
    protected CItemLabel getCodeNoItemLabel() {
        if (codeNoItemLabel == null) {
            codeNoItemLabel = new CItemLabel();
            codeNoItemLabel.setLocation(new Point(6, 42));
            codeNoItemLabel.setMessage("kkmgdpsu.ilabel.codeno");
        }
        return codeNoItemLabel;
    }

    /**
     * コードCD 取得
     * @return the codeNoLabel CLabel
     */
    protected CLabel getCodeNoLabel() {
        if (codeNoLabel == null) {
            codeNoLabel = new CLabel();
            codeNoLabel.setBounds(new Rectangle(93, 42, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Filled from dnpsbtcd. The code is shown but cannot be edited on this tab, and
            // displayKkmgDpsuNewDialog also sets the label text directly.
            codeNoLabel.setMappingFromPropertyName("dnpsbtcd");
        }
        return codeNoLabel;
    }

    /**
     * コードC名ラベル取得
     * @return the codnamCItemLabel CItemLabel
     */
    protected CItemLabel getCodnamCItemLabel() {
        if (codnamCItemLabel == null) {
            codnamCItemLabel = new CItemLabel();
            codnamCItemLabel.setLocation(new Point(315, 15));
            codnamCItemLabel.setMessage("kkmgdpsu.ilabel.codnamc");
        }
        return codnamCItemLabel;
    }

    /**
     * 名称Cテキストフィールド取得
     * @return the codnamCTextField CTextField
     */
    protected CTextField getCodnamCTextField() {
        if (codnamCTextField == null) {
            codnamCTextField = new CTextField();
            codnamCTextField.setBounds(new Rectangle(402, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // A required field of up to 20 characters in kanji input mode. verify checks it
            // through SwingUtil.verifyStates on the info panel.
            codnamCTextField.setInputRequired(true);
            codnamCTextField.setLimitLength(20);
            codnamCTextField.setKanjiInputMode(true);
            codnamCTextField.setName(getCodnamCItemLabel().getText());
            codnamCTextField.setMappingPropertyName("dsbnamC");
        }
        return codnamCTextField;
    }

    /**
     * コードR名ラベル取得
     * @return the codnamRItemLabel CItemLabel
     */
    protected CItemLabel getCodnamRItemLabel() {
        if (codnamRItemLabel == null) {
            codnamRItemLabel = new CItemLabel();
            codnamRItemLabel.setLocation(new Point(624, 15));
            codnamRItemLabel.setMessage("kkmgdpsu.ilabel.codnamr");
        }
        return codnamRItemLabel;
    }

    /**
     * コードR名テキストフィールド取得
     * @return the codnamRTextField CTextField
     */
    protected CTextField getCodnamRTextField() {
        if (codnamRTextField == null) {
            codnamRTextField = new CTextField();
            codnamRTextField.setBounds(new Rectangle(711, 15, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            codnamRTextField.setInputRequired(true);
            // A required field of up to 10 characters, mapped to dsbnamR.
            codnamRTextField.setLimitLength(10);
            codnamRTextField.setKanjiInputMode(true);
            // codnamCTextField is set as this field's origin text field, and the getter builds the
            // C field if it does not exist yet.
            codnamRTextField.setOriginTextField(getCodnamCTextField());
            codnamRTextField.setName(getCodnamRItemLabel().getText());
            codnamRTextField.setMappingPropertyName("dsbnamR");
        }
        return codnamRTextField;
    }

    /**
     * コードK名ラベル取得
     * @return the codnamKItemLabel CItemLabel
     */
    protected CItemLabel getCodnamKItemLabel() {
        if (codnamKItemLabel == null) {
            codnamKItemLabel = new CItemLabel();
            codnamKItemLabel.setLocation(new Point(315, 42));
            codnamKItemLabel.setMessage("kkmgdpsu.ilabel.codnamk");
        }
        return codnamKItemLabel;
    }

    /**
     * コードK名テキストフィールド取得
     * @return the codnamKTextField CTextField
     */
    protected CTextField getCodnamKTextField() {
        if (codnamKTextField == null) {
            codnamKTextField = new CTextField();
            codnamKTextField.setBounds(new Rectangle(402, 42, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            codnamKTextField.setKatakanaInputMode(true);
            codnamKTextField.setCheckFullKatakana(true);
            // Full-width katakana input with a katakana check, up to 40 characters, mapped to
            // dsbnamK.
            codnamKTextField.setLimitLength(40);
            codnamKTextField.setKatakanaInputMode(true);
            codnamKTextField.setCheckFullKatakana(true);
            codnamKTextField.setMappingPropertyName("dsbnamK");
            codnamKTextField.setName(getCodnamKItemLabel().getText());
        }
        return codnamKTextField;
    }

    /**
     * コードE名ラベル取得
     * @return the codnamEItemLabel CItemLabel
     */
    protected CItemLabel getCodnamEItemLabel() {
        if (codnamEItemLabel == null) {
            codnamEItemLabel = new CItemLabel();
            codnamEItemLabel.setLocation(new Point(624, 42));
            codnamEItemLabel.setMessage("kkmgdpsu.ilabel.codname");
        }
        return codnamEItemLabel;
    }

    /**
     * コードE名テキストフィールド取得
     * @return the codnamETextField CTextField
     */
    protected CTextField getCodnamETextField() {
        if (codnamETextField == null) {
            codnamETextField = new CTextField();
            codnamETextField.setBounds(new Rectangle(711, 42, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            codnamETextField.setAsciiInputMode(true);
            codnamETextField.setCheckAsciiChars(true);
            // ASCII input with an ASCII character check, up to 60 characters, mapped to dsbnamE.
            codnamETextField.setLimitLength(60);
            codnamETextField.setAsciiInputMode(true);
            codnamETextField.setCheckAsciiChars(true);
            codnamETextField.setMappingPropertyName("dsbnamE");
            codnamETextField.setName(getCodnamEItemLabel().getText());
        }
        return codnamETextField;
    }

    /**
     * dkjynjyoボーダーパネル取得
     * @return the dkjynjyoBorderPanel KkmgDpsuDkjynjyoPanel
     */
    protected KkmgDpsuDkjynjyoPanel getDkjynjyoBorderPanel() {
        if (dkjynjyoBorderPanel == null) {
            dkjynjyoBorderPanel = new KkmgDpsuDkjynjyoPanel();
            dkjynjyoBorderPanel.setTitleLetterMessage("kkmgdpsu.ptitle.dkjynjyo");
            // Placed at y 80 with a height of 224, so it ends at 304, just above the dnphis panel
            // at y 306.
            dkjynjyoBorderPanel.setBounds(new Rectangle(9, 80, HJConst.PANEL_WIDTH_12.getIntValue(), 224));
        }
        return dkjynjyoBorderPanel;
    }

    /**
     * dnphisパネル取得
     * @return the kkmgDpsuDnphisPanel KkmgDpsuDnphisPanel
     */
    protected KkmgDpsuDnphisPanel getKkmgDpsuDnphisPanel() {
        if (kkmgDpsuDnphisPanel == null) {
            kkmgDpsuDnphisPanel = new KkmgDpsuDnphisPanel();
            // Mapped together with the info panel, both from the entity in selectSearchAt and back
            // to it in mappingComponentsToHDnpsb.
            kkmgDpsuDnphisPanel.setLocation(new Point(9, 306));
        }
        return kkmgDpsuDnphisPanel;
    }

    /**
     * dnptrkタブと管理枠タブを持つタブを取得
     * @return the dnpsbtTabbedPane CTabbedPane
     */
    protected CTabbedPane getDnpsbtTabbedPane() {
        if (dnpsbtTabbedPane == null) {
            dnpsbtTabbedPane = new CTabbedPane();
            // Placed at x 474, y 80 and 271 high, to the right of the dkjynjyo panel.
            dnpsbtTabbedPane.setBounds(new Rectangle(474, 80, HJConst.PANEL_WIDTH_12.getIntValue(), 271));
            // The dnptrk tab comes first; displayKkmgDpsuNewDialog and clear both select it
            // explicitly.
            dnpsbtTabbedPane.addTab("kkmgdpsu.tabtitle.dnptrk", getKkmgDpsuDnptrkPanel());
            dnpsbtTabbedPane.addChildInputComponents(getKkmgDpsuDnptrkPanel());
            dnpsbtTabbedPane.addTab("kkmgdpsu.tabtitle.ywkgn", getKywkgInfoPanel());
            dnpsbtTabbedPane.changeTabIconToWarning(getKkmgDpsuDnptrkPanel());
        }
        return dnpsbtTabbedPane;
    }

    /**
     * dnptrkパネル取得
     * @return the kkmgDpsuDnptrkPanel KkmgDpsuDnptrkPanel
     */
    protected KkmgDpsuDnptrkPanel getKkmgDpsuDnptrkPanel() {
        if (kkmgDpsuDnptrkPanel == null) {
            kkmgDpsuDnptrkPanel = new KkmgDpsuDnptrkPanel();
        }
        return kkmgDpsuDnptrkPanel;
    }

    /**
     * 管理枠情報パネルを取得
     * @return 管理枠情報パネル
     */
    protected CPanel getKywkgInfoPanel() {
        if (kywkgInfoPanel == null) {
            kywkgInfoPanel = new CPanel();
            kywkgInfoPanel.add(getHojnKywkgComPanel());
        }
        return kywkgInfoPanel;
    }

    /**
     * 管理枠共通パネル取得
     * @return the hojnYwkgnComPanel HojnKywkgComPanel
     */
    protected HojnKywkgComPanel getHojnKywkgComPanel() {
        if (hojnYwkgnComPanel == null) {
            hojnYwkgnComPanel = new HojnKywkgComPanel();
            hojnYwkgnComPanel.setLocation(new Point(6, 6));
            // Ten rows, set up for SYSTEM_KK and CODSBTKN_DNPSB. buildList later loads the rows
            // for one kaisyocd and dnpsbtcd pair.
            hojnYwkgnComPanel.setRowCount(10);
            hojnYwkgnComPanel.setSystemkn(KubunCommon.SYSTEM_KK.getValue());
            hojnYwkgnComPanel.setCodsbtkn(KubunHojin.CODSBTKN_DNPSB.getValue());
        }
        return hojnYwkgnComPanel;
    }

    /**
     * 確定ボタンを取得
     * @return the commitButton CButton
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            // Shares its position with updateButton, and setOperationType shows this button for
            // INSERT and hides it for UPDATE.
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            commitButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(
                        ActionEvent e) {
                    commitButtonAction();
                }
            });
        }
        return commitButton;
    }

    /**
     * 更新ボタンを取得
     * @return the updateButton CButton
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
            // Shown for UPDATE and hidden for INSERT by setOperationType.
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(
                        ActionEvent e) {
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 削除メニュー項目を取得
     * @return 削除メニュー
     */
    protected JMenuItem getDeleteMenuItem() {
        if (deleteMenuItem == null) {
            deleteMenuItem = new JMenuItem();
            deleteMenuItem.setText(MessageManager.getMessage("kkmgdpsu.menu.delete", new Object[] {}));
            // Starts disabled, and menuAction re-evaluates it each time the edit menu opens.
            deleteMenuItem.setEnabled(false);
            deleteMenuItem.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(
                        ActionEvent e) {
                    deleteMenuItemAction();
                }
            });
        }
        return deleteMenuItem;
    }

    /**
     * 「削除」のみのメニューバーを取得する。
     * @return 「削除」のみの本画面のメニューバー
     */
    @Override
    public JMenuBar getMenuBar() {
        // 「削除」メニューを作成
        JMenu menu = new JMenu();
        // Each call builds a new JMenu and JMenuBar, but every one of them holds the same lazily
        // built delete item, so its enabled state is shared.
        menu.setText(MessageManager.getMessage("kkmgdpsu.menubar.edit", new Object[] {}));
        menu.add(getDeleteMenuItem());
        menu.addMenuListener(new MenuListener() {
            @Override
            public void menuSelected(MenuEvent e) {
                // Opening the menu triggers menuAction, which decides at that moment whether the
                // current record may be deleted.
                menuAction();
            }

            @Override
            public void menuDeselected(MenuEvent e) {
                // 処理なし
            }

            @Override
            public void menuCanceled(MenuEvent e) {
                // 処理なし
            }
        });

        // メニューを追加したメニューバーを作成
        JMenuBar menuBar = new JMenuBar();
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * 以前に選択されていた検索結果一覧テーブルの行インデックスを返します。
     * @return the beforeSelectedRow int
     */
    public int getBeforeSelectedRow() {
        return beforeSelectedRow;
    }

    /**
     * 以前に選択されていた検索結果一覧テーブルの行インデックスを設定します。
     * @param beforeSelectedRow
     *            the beforeSelectedRow to set
     */
    public void setBeforeSelectedRow(int beforeSelectedRow) {
        // -1 means there is no earlier row, and searchListTableAction then clears the selection
        // instead of restoring one.
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 処理フラグを取得します。
     * @return the operationType OperationType
     */
    protected OperationType getOperationType() {
        return operationType;
    }

    /**
     * 処理フラグを設定します。
     * @param operationType
     *            the operationType to set
     */
    protected void setOperationType(OperationType operationType) {
        // The field is stored first, because mappingUpdateEntityToUpdateRequest and menuAction
        // read it. Only INSERT and UPDATE change the button visibility; any other value leaves
        // both buttons as they were.
        this.operationType = operationType;
        // operationTypeによって"確定"ボタンと、"更新"ボタンのsetVisibleをtrue、falseに変更
        if (operationType == OperationType.INSERT) {
            getCommitButton().setVisible(true);
            getUpdateButton().setVisible(false);
        } else if (operationType == OperationType.UPDATE) {
            getCommitButton().setVisible(false);
            getUpdateButton().setVisible(true);
        }
    }

    /**
     * 編集対象である選択されているHDnpsbを取得する。
     * @return HDnpsb HDnpsb
     */
    protected HDnpsb getEditHDnpsb() {
        return editHDnpsb;
    }

    /**
     * 編集対象である選択されているHDnpsbを設定する。
     * @param hdnpsb HDnpsb
     */
    protected void setEditHDnpsb(HDnpsb hdnpsb) {
        this.editHDnpsb = hdnpsb;
        // The same entity, or null, goes to the dkjynjyo and dnptrk panels, so all three work on
        // one edit target.
        getDkjynjyoBorderPanel().setEditHDnpsb(hdnpsb);
        getKkmgDpsuDnptrkPanel().setEditHDnpsb(hdnpsb);
    }

    /**
     * アプリケーションサービスクラス
     * @return KkmgDpsuAppService KkmgDpsuAppService
     */
    protected KkmgDpsuAppService getKkmgDpsuAppService() {
        // Looked up from ApplicationServiceRegistry on every call rather than kept in a field.
        return (KkmgDpsuAppService) ApplicationServiceRegistry.getServiceObject(KkmgDpsuAppService.class);
    }

    /* 以降がイベント処理 */
    /**
     * 検索結果一覧テーブルの初期化
     */
    protected void initializeSearchListTable() {
        // Called from the table getter and from clear, and clearAll runs before the five columns
        // are added again.
        getSearchListTable().clearAll();

        // ヘッダーの設定
        getSearchListTable().addCodeItem("kkmgdpsu.columnhead.kaisyocd", "kaisyocd", KubunHojin.CODE_KAISYO);
        getSearchListTable().addItem("kkmgdpsu.columnhead.dnpsbtcd", "dnpsbtcd");
        getSearchListTable().addItem("kkmgdpsu.columnhead.ukanamc", "dsbnamC");
        getSearchListTable().addItem("kkmgdpsu.columnhead.ukanamr", "dsbnamR");
        getSearchListTable().addItem("kkmgdpsu.columnhead.ukanamk", "dsbnamK");

        // COLSIZE holds five widths, one for each column added above in order: 127 for kaisyocd,
        // 106 for dnpsbtcd, and so on up to 360 for dsbnamK.
        getSearchListTable().setColumnWidth(COLSIZE);
    }

    /**
     * 新規作成ボタンをクリックした場合に処理するイベントです。
     */
    protected void createButtonAction() {
        // 画面下部のメッセージ一覧をクリアする
        getMessageViewer().clear();

        /*
         * 新規作成ダイアログを表示します。
         */
        displayKkmgDpsuNewDialog(DialogType.NEW);
    }

    /**
     * 新規作成ダイアログを表示し、確定された場合は作成したエンティティを対象タブに表示します。
     * @param dialogType ダイアログの使用モード
     */
    protected void displayKkmgDpsuNewDialog(DialogType dialogType) {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // A new dialog is created on each call, owned by the frame that contains this panel.
        KkmgDpsuNewDialog kkmgDpsuNewDialog = new KkmgDpsuNewDialog(parentFrame);

        kkmgDpsuNewDialog.setLocationRelativeTo(this);
        kkmgDpsuNewDialog.toFront();
        // setModal(true) comes before setVisible(true), so setVisible blocks until the dialog
        // closes and getDetermineFlg below reads the final result.
        kkmgDpsuNewDialog.setModal(true);
        kkmgDpsuNewDialog.setVisible(true);

        // ダイアログで確定された場合、対象タブをEnabledにする
        if (kkmgDpsuNewDialog.getDetermineFlg()) {
            // NEW clears the whole screen, search list included. CONTINUE, used after a commit,
            // keeps the list so the row just added stays visible.
            if (DialogType.NEW.equals(dialogType)) {
                this.clear();
            }
            // 対象タブのEnabledをtrueにしてタブを選択状態にする
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
            // dnptrkタブを選択する
            getDnpsbtTabbedPane().setSelectedComponent(getKkmgDpsuDnptrkPanel());

            // 確定ボタンに切り替える
            setOperationType(OperationType.INSERT);

            // 作成したばかりのエンティティをセットする
            KkmgDpsuResponse response = kkmgDpsuNewDialog.getKkmgDpsuResponse();
            // The new entity from the dialog response becomes editHDnpsb and is passed to the
            // sub-panels before any screen mapping happens.
            setEditHDnpsb(response.getHDnpsb());
            // 編集対象のエンティティを各コンポーネントにマッピングする
            SwingUtil.mappingComponentsFromResponse(getEditHDnpsb(), new Component[] { getDnpsbtInfoBoaderPanel(), getKkmgDpsuDnphisPanel() });

            // kaisyocdラベルの表示
            getKaisyoLabel().setMessage(CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, getEditHDnpsb().getKaisyocd()));
            // コードNoラベルの表示
            getCodeNoLabel().setMessage(getEditHDnpsb().getDnpsbtcd());

            // dkjynjyoパネルを空のリストで初期化する
            getDkjynjyoBorderPanel().mappingDkjynjyoBorderPanelFromResponse(new ArrayList<>());

            // 新規作成時は取込対象のチェックをすべてオンにする
            for (KkmgDpsuHDpsskResponse hdpssk : response.getHDpsskList()) {
                // Every taisychk flag is set before the dnptrk panel maps the response below, so
                // all rows show as checked.
                hdpssk.setTaisychk(true);
            }
            // Entity first and then response, the same order that selectSearchAt uses.
            getKkmgDpsuDnptrkPanel().mappingFromResponse(getEditHDnpsb());
            getKkmgDpsuDnptrkPanel().mappingFromResponse(response);

            // 管理枠一覧を構築する
            getHojnKywkgComPanel().buildList(response.getHDnpsb().getKaisyocd(), response.getHDnpsb().getDnpsbtcd(), false);

            // These three values are written after the screen mapping but before the checker is
            // built, so they are part of the snapshot that isChanged compares against.
            getEditHDnpsb().setDbrhiskn(KubunHojin.TAIHTIKN_NO.getValue());
            getEditHDnpsb().setStnhiskn(KubunHojin.TAIHTIKN_NO.getValue());
            getEditHDnpsb().setJyohnkkn(KubunHojin.KAHIKN_FUKA.getValue());

            // 編集対象エンティティからBeanStateChangedCheckerのインスタンスを生成
            hdnpsbChecker = new BeanStateChangedChecker<HDnpsb>(getEditHDnpsb());
        } else {
            // On cancel, the taisy tab is disabled and the condition tab is shown; this also
            // applies in CONTINUE mode after a commit.
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * クリアボタンをクリックした場合に処理するイベントです。
     *
     */
    protected void clearButtonAction() {
        // Used by the clear button; displayKkmgDpsuNewDialog also calls clear in NEW mode.
        this.clear();
    }

    /**
     * 検索ボタンをクリックした場合の処理を規定します。
     */
    protected void findButtonAction() {
        // 画面下部のメッセージ一覧をクリアする
        getMessageViewer().clear();

        // 検索条件リクエストの作成
        KkmgDpsuRequest request = new KkmgDpsuRequest();
        // Only the condition tab is mapped, through the mapping names of its fields: kaisyocd,
        // dnpsbtcd and dsbnamC.
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });
        // The limiter receives the request before the service call.
        findResultLimitter.setCount(request);

        // 編集対象エンティティをnullに
        setEditHDnpsb(null);
        // エンティティリストを取得
        List<HDnpsb> list = getKkmgDpsuAppService().findHDnpsbList(request);
        // setSearchList runs the limiter, replaces the table data, resets beforeSelectedRow and
        // refreshes the header.
        setSearchList(list);
        // 検索結果が0件の場合
        if (list.size() == 0) {
            // No hits gives a dialog, and because the size is not 1 the else branch below then
            // disables the taisy tab.
            SwingUtil.showNoSearchResultDialog(this);
        }

        // 検索結果が１件の場合
        if (list.size() == 1) {
            // A single hit opens at once: selectSearchAt(0) loads it and switches to the taisy
            // tab. Any other count, 0 or 2 and more, leaves the tab disabled until a row is
            // chosen.
            selectSearchAt(0);
            getSearchListHeaderComPanel().updateControls();
        } else {
            // 対象タブのEnabledを外す
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }
    }

    /**
     * 確定ボタンをクリックした場合に処理するイベントです。
     */
    protected void commitButtonAction() {

        // verify runs every panel check and fills the message viewer; if any check fails, an error
        // dialog appears and nothing is saved.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("kkmgdpsu.commit.dialog.message", new Object[] {}),
                MessageManager.getMessage("kkmgdpsu.commit.dialog.title", new Object[] {}), JOptionPane.YES_NO_OPTION);

        // YES_OPTION and OK_OPTION share the value 0, so only Yes continues, while No or closing
        // the dialog stops here.
        if (result != JOptionPane.OK_OPTION) {
            return;
        }
        KkmgDpsuUpdateRequest updateRequest = new KkmgDpsuUpdateRequest();
        // operationType is INSERT on this path, so the copied entity goes into the create slot of
        // the request.
        mappingUpdateEntityToUpdateRequest(updateRequest);
        // A false result from update is treated as an exclusive-access conflict, and the screen
        // keeps its edits.
        if (!getKkmgDpsuAppService().update(updateRequest)) {
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // The created entity is appended to the current list, and the list is set again, which
        // runs the limiter once more and resets beforeSelectedRow.
        getSearchList().add(updateRequest.getCreateHDnpsb());
        setSearchList(getSearchList());
        // editHDnpsb is cleared before the next prompt, so isChanged then reports no change.
        setEditHDnpsb(null);

        Object[] option = { MessageManager.getMessage("kkmgdpsu.button.agree", new Object[] {}),
                MessageManager.getMessage("kkmgdpsu.commit.dialog.next.message", new Object[] {}) };
        int result1 = JOptionPane.showOptionDialog(this, MessageManager.getMessage("kkmgdpsu.commit.dialog.result.message", new Object[] {}),
                MessageManager.getMessage("kkmgdpsu.commit.dialog.result.title", new Object[] {}), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
                null, option, option[0]);
        // showOptionDialog returns the index of the chosen button. The second button has index 1,
        // equal to NO_OPTION, and opens another new dialog in CONTINUE mode; the first button or
        // closing the dialog returns to the condition tab.
        if (result1 == JOptionPane.NO_OPTION) {
            displayKkmgDpsuNewDialog(DialogType.CONTINUE);
        } else {
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 更新ボタンをクリックした場合に処理するイベントです。
     */
    protected void updateButtonAction() {
        // Same validation and confirmation as commitButtonAction, but operationType is UPDATE, so
        // the request's update slot is filled.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("kkmgdpsu.update.dialog.message", new Object[] {}),
                MessageManager.getMessage("kkmgdpsu.update.dialog.title", new Object[] {}), JOptionPane.YES_NO_OPTION);

        if (result != JOptionPane.OK_OPTION) {
            return;
        }
        KkmgDpsuUpdateRequest updateRequest = new KkmgDpsuUpdateRequest();
        mappingUpdateEntityToUpdateRequest(updateRequest);
        // A false result means an exclusive-access conflict; the row and the screen stay as they
        // are.
        if (!getKkmgDpsuAppService().update(updateRequest)) {
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // The edited row is reloaded from the service through selectSearchAt. If it no longer
        // exists, that method removes it and returns false, and the rest of this handler is
        // skipped.
        int selectedRow = getSearchListTable().getSelectedRow();
        if (!selectSearchAt(selectedRow)) {
            return;
        }
        // Writes the info panel's values back into that row's entity, so the table shows the saved
        // names.
        rebuildSearchListTable(selectedRow);

        // Example: with 5 rows and row 4 selected, nextRow is 5, which is not below 5, so only a
        // completion message appears. With row 2 selected, nextRow is 3, and the second button
        // moves there.
        int nextRow = selectedRow + 1;
        if (nextRow >= getSearchListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("kkmgdpsu.update.dialog.result.message", new Object[] {}),
                    MessageManager.getMessage("kkmgdpsu.update.dialog.result.title", new Object[] {}), JOptionPane.INFORMATION_MESSAGE);
        } else {
            Object[] option = { MessageManager.getMessage("kkmgdpsu.button.agree", new Object[] {}),
                    MessageManager.getMessage("kkmgdpsu.update.dialog.next.message", new Object[] {}) };
            result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("kkmgdpsu.update.dialog.result.message", new Object[] {}),
                    MessageManager.getMessage("kkmgdpsu.update.dialog.result.title", new Object[] {}), JOptionPane.DEFAULT_OPTION,
                    JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
            // Index 1, the second button, equals NO_OPTION and selects the next row; the first
            // button leaves the current row selected.
            if (result == JOptionPane.NO_OPTION) {
                selectSearchAt(nextRow);
                getSearchListHeaderComPanel().updateControls();
                return;
            }
        }
    }

    /**
     * 更新に必要な情報を{@link KkmgDpsuUpdateRequest}に設定します。
     *
     * @param updateRequest
     *            更新処理で使用される、各テーブルへの登録・更新エンティティを保持する
     *            {@link KkmgDpsuUpdateRequest}
     */
    protected void mappingUpdateEntityToUpdateRequest(KkmgDpsuUpdateRequest updateRequest) {
        // 編集対象エンティティをコピーし、画面の値をマッピングします。
        HDnpsb hdnpsb = new HDnpsb();
        // Screen values are written onto a new entity copied from editHDnpsb, so editHDnpsb itself
        // keeps the values it was loaded with.
        PropertyUtil.copyProperty(hdnpsb, getEditHDnpsb());
        mappingComponentsToHDnpsb(hdnpsb);

        // operationTypeにより、新規登録か更新かで、分けて 設定する
        if (getOperationType().equals(OperationType.INSERT)) {
            // INSERT fills the create slot, which commitButtonAction later reads back through
            // getCreateHDnpsb; UPDATE fills the update slot. The three sub-panels then add their
            // own data.
            updateRequest.setCreateHDnpsb(hdnpsb);
        } else if (getOperationType().equals(OperationType.UPDATE)) {
            updateRequest.setUpdateHDnpsb(hdnpsb);
        }

        // dkjynjyoパネルのデータをマッピング
        getDkjynjyoBorderPanel().mappingUpdateHDpkmjToUpdateRequest(updateRequest);

        // dnptrkパネルのデータをマッピング
        getKkmgDpsuDnptrkPanel().mappingToRequest(updateRequest);

        // 管理枠のデータをマッピング
        getHojnKywkgComPanel().mappingUpdateHKywkgToUpdateRequest(updateRequest);
    }

    /**
     * 検索結果一覧テーブルの指定行のコンテンツを再構築します。
     *
     * @param viewIndex 行インデックス
     */
    protected void rebuildSearchListTable(int viewIndex) {
        // The view index is converted to the data index first, because the table's display order
        // can differ from its data order. The row's entity is then overwritten from the info panel
        // and redrawn.
        int modelIndex = getSearchListTable().modelIndex(viewIndex);
        SwingUtil.mappingComponentsToRequest(getSearchListTable().getData(modelIndex), new Component[] { getDnpsbtInfoBoaderPanel() });
        getSearchListTable().showRow(modelIndex);
    }

    /**
     * 「編集」メニューが押下されたときに呼び出されます。
     */
    protected void menuAction() {
        // 「削除」メニューを操作不可に設定
        getDeleteMenuItem().setEnabled(false);

        // 対象タブが選択されていない、更新モードでない、
        // または、編集対象を参照するデータが存在する場合は以降処理しない
        if (!(getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel()))
                || (getOperationType() != OperationType.UPDATE)
                || (getKkmgDpsuAppService().findHDenpyCount(getEditHDnpsb().getKaisyocd(),
                        getEditHDnpsb().getDnpsbtcd()) != 0)) {
            // The three conditions are tested left to right and evaluation stops at the first true
            // one, so findHDenpyCount is only called when the taisy tab is shown in UPDATE mode. A
            // non-zero count keeps delete disabled.
            return;
        }

        // 「削除」メニューを有効化
        getDeleteMenuItem().setEnabled(true);
    }

    /**
     * 「削除」メニューが押下されたときに呼び出されます。
     *
     */
    protected void deleteMenuItemAction() {
        // 削除確認ダイアログを表示
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("kkmgdpsu.delete.dialog.message", new Object[] {}),
                MessageManager.getMessage("kkmgdpsu.delete.dialog.title", new Object[] {}), JOptionPane.YES_NO_OPTION);
        // "はい"以外の場合は以降処理しない
        if (result != JOptionPane.OK_OPTION) {
            // Only Yes, which has the same value 0 as OK_OPTION, goes on to delete.
            return;
        }
        // 削除対象エンティティ
        HDnpsb hdnpsb = new HDnpsb();
        // The HKywkg gets only its key, set by mappingToDeleteRequest from the edit entity.
        HKywkg hkywkg = new HKywkg();
        // 削除対象の情報をマッピングする。
        mappingToDeleteRequest(hdnpsb, hkywkg);
        // 削除処理を実行する
        if (!getKkmgDpsuAppService().delete(hdnpsb, hkywkg)) {
            // 排他エラーが発生したパターン
            getMessageViewer().clear();
            // A false result from delete is treated as an exclusive-access conflict, and the table
            // and selection stay unchanged.
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        }
        // 削除完了のメッセージを表示する。
        JOptionPane.showMessageDialog(this, MessageManager.getMessage("kkmgdpsu.delete.dialog.result.message", new Object[] {}),
                MessageManager.getMessage("kkmgdpsu.delete.dialog.result.title", new Object[] {}), JOptionPane.INFORMATION_MESSAGE);
        // 画面下部のメッセージ一覧をクリアする。
        getMessageViewer().clear();
        // 編集対象エンティティをnullにする。
        setEditHDnpsb(null);
        // 検索結果一覧テーブルの選択行を取得
        int selectedRow = getSearchListTable().getSelectedRow();

        // 検索結果一覧テーブルの選択中の行を削除する
        getSearchListTable().removeViewData(selectedRow);
        // 検索一覧テーブルの中身が空の場合、対象タブを無効化し条件指定タブを設定し、処理を抜ける
        if (getSearchList().size() == 0) {
            // An emptied list disables the taisy tab, shows the condition tab and installs a new
            // empty list, which resets the table data, beforeSelectedRow and the header.
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            setSearchList(new ArrayList<HDnpsb>());
            return;
        }

        // 削除した対象の次の行が存在しない場合、削除した対象の上の行を再選択
        if (selectedRow >= getSearchList().size()) {
            // editHDnpsb was set to null above, so isChanged is false and searchListTableAction
            // selects without prompting. For example, with a size of 2 after removal and
            // selectedRow 2, row 1 is chosen; otherwise the same index is selected again.
            searchListTableAction(selectedRow - 1);
        } else {
            // 削除した対象の次の行を再選択
            searchListTableAction(selectedRow);
        }
    }

    /**
     * 削除対象のエンティティに編集対象の値を設定します。
     * @param hdnpsb HDnpsb 削除対象データ
     * @param hkywkg HKywkg 削除対象管理枠データ
     */
    protected void mappingToDeleteRequest(HDnpsb hdnpsb, HKywkg hkywkg) {
        // 編集対象データを削除対象にコピー
        PropertyUtil.copyProperty(hdnpsb, getEditHDnpsb());
        // The HKywkg key comes from the edit entity: kaisyocd is copied as is, and dnpsbtcd
        // becomes codeCd.
        hkywkg.setKaisyocd(getEditHDnpsb().getKaisyocd());
        hkywkg.setCodeCd(getEditHDnpsb().getDnpsbtcd());
    }

    /**
     * 検索結果一覧から行を選択した場合に処理するイベントです。
     * 選択された行のエンティティを編集対象エンティティとして画面にマッピングします。
     *
     * @param viewIndex 行インデックス
     */
    protected void searchListTableAction(int viewIndex) {
        // 選択行への移動が許可された場合
        if (canMoveNext()) {
            // 画面下部のメッセージ一覧をクリアする
            getMessageViewer().clear();
            // クリックしたデータ行を選択する
            selectSearchAt(viewIndex);
            // Focus returns to the table after selectSearchAt has switched to the taisy tab. If
            // the move is refused, the else branch restores beforeSelectedRow, or with -1 removes
            // the new selection and focuses the first component.
            getSearchListTable().requestFocus();
        } else {
            // 選択行への移動を許可しない場合
            if (getBeforeSelectedRow() >= 0) {
                // 以前の選択行を再選択する
                getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
            } else {
                // 選択行への移動を許可しない場合は、選択を解除する
                getSearchListTable().removeRowSelectionInterval(viewIndex, viewIndex);
                // 一番最初のコンポーネントにフォーカスを合わせる。
                SwingUtil.focusFirstComponent(this);
            }
        }
        // ヘッダーの表示を更新する
        getSearchListHeaderComPanel().updateControls();
    }

    /**
     * 検索結果一覧ヘッダー部分をクリックした場合に処理するイベントです。
     * @param e マウスイベント
     */
    protected void searchListTableHeaderAction(MouseEvent e) {
        // The header that fired the event leads back to its table.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();

        // The current selection, or -1 when no row is selected, becomes the row that a refused
        // move returns to.
        setBeforeSelectedRow(rowIndex);

        // Header controls are refreshed only when a row is selected.
        if (rowIndex >= 0) {
            // ヘッダーの表示を更新する
            getSearchListHeaderComPanel().updateControls();
        }
    }

    /**
     * コンポーネント変更状態及び変更時の確認ダイアログの実行結果をもって、
     * 次の画面（行）に移動できるかのチェック。以下の結果のいずれかを返します。
     *
     * <ul>
     * <li>true ：画面（行）移動を許可します。</li>
     * <li>false ：画面（行）移動を許可しません。</li>
     * </ul>
     *
     * @return 画面（行）移動可否に関するブール値
     */
    public boolean canMoveNext() {
        // 編集中のエンティティが設定されていて、コンポーネントの変更がある場合
        if (isChanged()) {
            // isChanged is false whenever editHDnpsb is null, so no prompt appears without an edit
            // target.
            int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("kkmgdpsu.move.dialog.message", new Object[] {}),
                    MessageManager.getMessage("kkmgdpsu.move.dialog.title", new Object[] {}), JOptionPane.YES_NO_OPTION);

            // "はい"以外が選択された場合は移動不可
            if (result != JOptionPane.OK_OPTION) {
                // Any answer other than Yes keeps the current row.
                return false;
            }
        }
        return true;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getCurrentNo()
     */
    public Integer getCurrentNo() {
        // The zero-based row plus one. With no selection, getSelectedRow returns -1, which gives
        // 0.
        return getSearchListTable().getSelectedRow() + 1;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getTotalNo()
     */
    public Integer getTotalNo() {
        // Counts the stored list rather than the table's row count.
        return getSearchList().size();
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#next()
     */
    public void next() {
        // 選択されているテーブル行を、選択行の次の行に変更して、処理を行う
        searchListTableAction(getSearchListTable().getSelectedRow() + 1);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#previous()
     */
    public void previous() {
        // 選択されているテーブル行を、選択行の前の行に変更して、処理を行う
        searchListTableAction(getSearchListTable().getSelectedRow() - 1);
    }

    /**
     * テーブルから行数に基づいたデータ検索し、編集対象のエンティティにセットします。
     * @param viewIndex 行インデックス
     * @return 成否 true-成功, false-失敗
     */
    protected boolean selectSearchAt(int viewIndex) {
        // Recorded first, so a move refused later returns to this row even if loading it fails.
        setBeforeSelectedRow(viewIndex);
        getSearchListTable().setCListRowSelectionInterval(viewIndex);
        // The row's kaisyocd and dnpsbtcd are sent to findDnpsbInfo, so the taisy tab shows
        // freshly loaded data rather than the cached row.
        KkmgDpsuResponse response = getKkmgDpsuAppService().findDnpsbInfo(
                ((HDnpsb) getSearchListTable().getViewData(viewIndex)).getKaisyocd(),
                ((HDnpsb) getSearchListTable().getViewData(viewIndex)).getDnpsbtcd());
        setEditHDnpsb(response.getHDnpsb());

        // A null entity means the record no longer exists: the error is reported, the row is
        // removed from the view and a neighbour is loaded. For example, with 4 rows and index 3
        // missing, 3 rows remain and 3 >= 3, so index 2 is tried. Each recursive call can remove
        // another missing row until one loads or the table is empty.
        if (getEditHDnpsb() == null) {
            getMessageViewer().clear();
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("hojin.msg.nodata", new Object[] {}), new Object[] {});
            SwingUtil.showErrorInfoDialog(this);
            getSearchListTable().removeViewData(viewIndex);
            if (getSearchListTable().getRowCount() == 0) {
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else {
                if (viewIndex >= getSearchListTable().getRowCount()) {
                    selectSearchAt(viewIndex - 1);
                } else {
                    selectSearchAt(viewIndex);
                }
            }
            // Returns false even when a neighbouring row was loaded, so callers such as
            // updateButtonAction stop here.
            return false;
        }

        // 編集対象エンティティを各コンポーネントにマッピングする。
        SwingUtil.mappingComponentsFromResponse(getEditHDnpsb(), new Component[] { getDnpsbtInfoBoaderPanel(), getKkmgDpsuDnphisPanel() });
        // kaisyocdラベルの表示
        getKaisyoLabel().setMessage(CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, getEditHDnpsb().getKaisyocd()));

        // dkjynjyoパネルのテーブル行をマッピングしなおす
        getDkjynjyoBorderPanel().mappingDkjynjyoBorderPanelFromResponse(response.getHDpkmjList());

        // Entity first and then the full response with its related lists, the same order as for a
        // new record.
        getKkmgDpsuDnptrkPanel().mappingFromResponse(getEditHDnpsb());
        getKkmgDpsuDnptrkPanel().mappingFromResponse(response);

        // 管理枠一覧を構築する
        getHojnKywkgComPanel().buildList(response.getHDnpsb().getKaisyocd(), response.getHDnpsb().getDnpsbtcd(), true);

        // 編集対象エンティティからBeanStateChangedChecker＜HDnpsb＞クラスのインスタンスを生成
        hdnpsbChecker = new BeanStateChangedChecker<HDnpsb>(getEditHDnpsb());

        // This shows the update button. The checker was rebuilt just above from the loaded entity,
        // so later edits are measured against this load.
        setOperationType(OperationType.UPDATE);

        // The tab is enabled and then selected, so a successful row selection always lands on the
        // taisy tab.
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getTaisyPanel());

        // ヘッダーパネルを選択行表示モードに切り替える
        getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();

        return true;
    }

    /**
     * コンポーネントの状態を{@link HDnpsb}のプロパティに移します。
     * @param hdnpsb マッピング先のエンティティ
     */
    protected void mappingComponentsToHDnpsb(HDnpsb hdnpsb) {
        // Maps the info and dnphis panels by their mapping names and then the dnptrk panel's own
        // values. Saving and isChanged both use this, so both look at the same fields.
        SwingUtil.mappingComponentsToRequest(hdnpsb, new Component[] { getDnpsbtInfoBoaderPanel(), getKkmgDpsuDnphisPanel() });
        getKkmgDpsuDnptrkPanel().mappingToRequest(hdnpsb);

    }

    /**
     * コンポーネントの入力チェック（必須/型/フォーマット/文字変換）を行います。
     *
     * @param messageViewer エラーメッセージの出力先
     * @return 成否 true-成功, false-失敗
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clearing first leaves only messages from this run.
        messageViewer.clear();
        boolean result = true;

        // &= evaluates every check even after one has failed, so messages from all four areas are
        // gathered in one pass.
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getDnpsbtInfoBoaderPanel() });
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getDkjynjyoBorderPanel() });
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getDnpsbtTabbedPane() });

        // 管理枠タブの入力チェック
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getHojnKywkgComPanel() });

        return result;
    }

    /**
     * コンポーネントの値が変更されているかを判定します。
     *
     * @return true-変更あり, false-変更なし
     */
    public boolean isChanged() {
        // Without an edit target the result stays false, so canMoveNext never prompts in that
        // case.
        boolean result = false;
        // 編集中エンティティがnullな場合は変更なし
        if (getEditHDnpsb() != null) {
            // 比較用オブジェクト生成
            HDnpsb hdnpsb = new HDnpsb();
            // Copy first and then overlay the screen values, so properties that no component maps
            // keep their loaded values and do not count as changes.
            PropertyUtil.copyProperty(hdnpsb, getEditHDnpsb());

            // 画面の値をマッピングする
            mappingComponentsToHDnpsb(hdnpsb);

            // |= runs every check. The entity comparison uses the snapshot taken when the record
            // was loaded or created, and the three sub-panels report their own changes.
            result |= hdnpsbChecker.isChanged(hdnpsb);
            result |= SwingUtil.checkChangedStates(new Component[] { getDkjynjyoBorderPanel() });
            result |= SwingUtil.checkChangedStates(new Component[] { getKkmgDpsuDnptrkPanel() });

            // 管理枠が変更されていないかチェックする
            result |= SwingUtil.checkChangedStates(new Component[] { getHojnKywkgComPanel() });
        }
        return result;
    }

    /**
     * 画面の状態を初期化します。
     */
    @Override
    public void clear() {
        // 親クラスのクリア処理を実行
        super.clear();

        // コンポーネントの初期化
        initializeSearchListTable();

        // クラス変数の初期化
        hdnpsbChecker = BeanStateChangedChecker.getNull();

        // メッセージビュアーの初期化
        getMessageViewer().clear();

        // 状態を初期化
        setEditHDnpsb(null);

        // 対象タブは無効
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        // clear performs a full reset: the superclass clear runs, the table columns are rebuilt,
        // the snapshot is replaced by BeanStateChangedChecker.getNull(), messages are cleared, the
        // edit target becomes null and the taisy tab is disabled. The dnptrk tab is selected last
        // so the next record opens on it.
        getDnpsbtTabbedPane().setSelectedComponent(getKkmgDpsuDnptrkPanel());
    }
}
