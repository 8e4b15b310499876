/*
 * Provides a Swing screen for searching, creating, updating and deleting document records (JBunsy)
 * that are keyed by a composite id. The search tab feeds its registered request mappers into a
 * KihnBnssRequest for the search service, and the results fill bunsyList and the list table in the
 * lower half of a vertical split pane. Choosing a row, or getting a single search hit, reloads
 * that record by primary key, shows it on the second tab and switches the visible buttons through
 * changeOperationType. Create, update and delete copy the detail panel into selectedBunsy and call
 * the service, and optimistic-lock or constraint failures end in an exclusive-error dialog. The
 * methods share bunsyList, selectedBunsy, editstate and beforeSelectedRow, and table view rows
 * pass through modelIndex before they index bunsyList.
 */
package com.belnonex.campus.system.jkcmn.kihn.bnss.ui.swing;

import com.belnonex.campus.domain.JBunsy;
import com.belnonex.campus.domain.JBunsyPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.jbunsy.app.JBunsyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.RequestMapperList;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.kihn.bnss.app.KihnBnssAppService;
import com.belnonex.campus.system.jkcmn.kihn.bnss.bean.KihnBnssRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 
 * 文書情報の基本的なCRUD処理を提供します。<br>
 * 
 */
public class KihnBnssPanel extends CPanel implements MessageViewerSettable, //
StateVerifiable, FunctionMenuBarGettable, CListSelectedChangeListener, CListTableHeaderClickListener {

    /**
     * SerialVersionLUID-変更しないこと
     */
    private static final long serialVersionUID = -8466783954069718181L;

    /**
     * OPERATION_TYPE
     */
    
    protected enum OPERATION_TYPE {
    	/**
		 * 入力状態
		 */
		ENTRY,
		/**
		 * 更新状態
		 */
		UPDATE,
		/**
		 * 複写状態
		 */
		BUNSY_COPY
    }

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(KihnBnssPanel.class);

    /**
     * メッセージビューア
     */
    private MessageViewer messageViewer = MessageViewer.NULL;

    /**
     * メイン分割ペイン
     */
    private JSplitPane mainSplitPane;

    /**
     * 本体タブペイン
     */
    private CTabbedPane bodyTabbedPane;

    /**
     * 文書一覧エリア
     */
    private CPanel bunsyListPanel;

    /**
     * 一覧ヘッダー部
     */
    private CPanel bunsyListHeaderPanel;

    /**
     * 一覧スクロールエリア
     */
    private CTableScrollPane bunsyListScrollPane;

    /**
     * 文書一覧件数ラベル
     */
    private CLabel bunsyListHeaderCountLabel;
    
    /**
     * 文書一覧表示ボタン
     */
    private CButton displayListButton;
    
    /**
     * 一覧テーブル
     */
    private CListTable<JBunsy> bunsyListTable;

    /**
     * 検索パネル
     */
    private CPanel conditionPanel;

    /**
     * 処理対象パネル
     */
    private CPanel taisyoPanel;

    /**
     * 処理対象パネル/業務分類区分選択
     */
    private KihnBnssBunsyPanel bunsyPanel;

    /**
     * クリアボタン
     */
    private CButton clearButton;

    /**
     * 検索ボタン
     */
    private CButton findButton;

    /**
     * 文書情報新規作成ボタン
     */
    private CButton newBunsyButton;

    /**
     * 文書情報登録パネル
     */
    private CPanel bunsyInfoPanel;

    /**
     * 前へボタン
     */
    private CButton preButton;

    /**
     * 文書数表示ラベル
     */
    private CLabel countLabel;

    /**
     * 次へボタン
     */
    private CButton nextButton;

    /**
     * 文書情報登録部
     */
    private KihnBnssBunsyInfoDetail bunsyInfoDetailPanel;

    /**
     * 新規作成ボタン
     */
    private CButton createButton;

    /**
     * 更新ボタン
     */
    private CButton updateButton;

    /**
     * 前回処理した行番号
     */
    private int beforeSelectedRow;

    /**
     * KihnBnssAppService
     */
    private KihnBnssAppService kihnBnssAppService;

    /**
     * JBunsyAppService
     */
    private JBunsyAppService jbunsyAppService;

    /**
     * 検索した文書情報(コード＋名称)リスト
     */
    private List<JBunsy> bunsyList;

    /**
     * 選択した文書情報
     */
    private JBunsy selectedBunsy;

    /**
     * リクエストmapper
     */
    private RequestMapperList requestMapperList = new RequestMapperList();

    /**
     * 削除メニュー
     */
    private JMenuItem delMenuItem;

    /**
     * 状態
     */
    private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;

    /**
     * コンストラクタ
     */
    public KihnBnssPanel() {
        // All child components are built here, through the lazy getters, before any listener can
        // fire.
        initialize();
    }

    /**
     * 初期化
     */
    private void initialize() {
        // The 952x573 size matches the bounds given to the split pane, so the split pane fills
        // this panel.
        setName("");
        setAutoscrolls(true);
        setSize(new Dimension(952, 573));
        add(getMainSplitPane(), null);
        setLocation(new Point(0, 0));
        // Starting value only; changePreNextButtonDisplay overwrites it each time a row is shown.
        beforeSelectedRow = 1;
        // The services are looked up after the component tree is built, so none of the building
        // code in this class may call getKihnBnssService or use jbunsyAppService.
        this.kihnBnssAppService =
                (KihnBnssAppService) ApplicationServiceRegistry.getServiceObject(KihnBnssAppService.class);
        this.jbunsyAppService =
                (JBunsyAppService) ApplicationServiceRegistry.getServiceObject(JBunsyAppService.class);
    }

    /**
     * 
     * メイン分割ペインを取得します。<br>
     * 
     * @return メイン分割ペイン
     */
    private JSplitPane getMainSplitPane() {
        // Lazy creation: the first call builds and wires the pane, and later calls return the same
        // instance. Every getter below follows this pattern, so fields such as countLabel exist
        // only after their getter has run once.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setBounds(new Rectangle(0, 0, 952, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // 440 pixels is the basic-mode split. changeToListDisplayMode moves the divider to 1,
            // and isListDisplayMode detects list mode by exactly that value.
            mainSplitPane.setDividerLocation(440);
            // The user cannot drag the divider, so it moves only through the two display-mode
            // methods.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getBunsyListPanel());
            mainSplitPane.setDividerSize(5);
        }
        return mainSplitPane;
    }

    /**
     * 
     * 本体タブペインを取得します。<br>
     * 
     * @return 本体タブペイン
     */
    private CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setName("");
            bodyTabbedPane.setToolTipText("");
            bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("文書情報", null, getBunsyInfoPanel(), null);
            // Tab 1 (document info) stays disabled until a record is opened or a new one is
            // started. menuItemChangeaction also relies on index 1 being this tab.
            bodyTabbedPane.setEnabledAt(1, false);
        }
        return bodyTabbedPane;
    }

    /**
     * 文書一覧領域を取得します。<br>
     * @return 文書一覧領域
     */
    private CPanel getBunsyListPanel() {
        // Header (count label and mode toggle) on top, and the scrollable result table filling the
        // rest.
        if (bunsyListPanel == null) {
            bunsyListPanel = new CPanel();
            bunsyListPanel.setLayout(new BorderLayout());
            bunsyListPanel.add(getBunsyListHeaderPanel(), BorderLayout.NORTH);
            bunsyListPanel.add(getBunsyListScrollPane(), BorderLayout.CENTER);
        }
        return bunsyListPanel;
    }

    /**
     * 
     * 文書一覧領域ヘッダーを取得します。<br>
     * 
     * @return 文書一覧領域ヘッダー
     */
    private CPanel getBunsyListHeaderPanel() {
        // bunsyListHeaderCountLabel is created only here. setBunsyCountText writes to the field
        // directly, so this getter must run first, which initialize ensures.
        if (bunsyListHeaderPanel == null) {
            bunsyListHeaderCountLabel = new CLabel();
            bunsyListHeaderCountLabel.setBounds(new Rectangle(5, 5, 86, 16));
            bunsyListHeaderCountLabel.setPreferredSize(new Dimension(86, 16));
            // Starts at zero results. Later counts are written by setBunsyCountText with its own
            // fixed format, not with this message key.
            bunsyListHeaderCountLabel.setText(MessageManager
                    .getMessage("find.result.count.title", new Object[] { 0 }));
            bunsyListHeaderPanel = new CPanel();
            // Width 1 leaves the width to the BorderLayout, and only the 25-pixel height matters.
            bunsyListHeaderPanel.setPreferredSize(new Dimension(1, 25));
        
            bunsyListHeaderPanel.add(getDisplayListButton(), null);
            bunsyListHeaderPanel.add(bunsyListHeaderCountLabel, null);
        }
        return bunsyListHeaderPanel;
    }

    /**
     * 
     * 一覧領域スクロールを取得します。<br>
     * 
     * @return 一覧領域スクロール
     */
    private CTableScrollPane getBunsyListScrollPane() {
        // The table is created through its getter here, so its listeners are registered as soon as
        // the list area exists.
        if (bunsyListScrollPane == null) {
            bunsyListScrollPane = new CTableScrollPane();
            bunsyListScrollPane.setViewportView(getBunsyListTable());
        }
        return bunsyListScrollPane;
    }

    /**
     * 
     * 文書一覧展開ボタンを取得します。<br>
     * 
     * @return 文書一覧展開ボタン
     */
    private CButton getDisplayListButton() {
        // The toggle stays disabled until setBunsyList receives a non-empty list, so an empty
        // result never lets the list mode be entered.
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setBounds(new Rectangle(95, 5, 36, 16));
            displayListButton.setIcon(new ImageIcon(KihnBnssPanel.class
                    .getResource("/img/select_prev.gif")));
            displayListButton.setEnabled(false);
            displayListButton.setPreferredSize(new Dimension(36, 16));
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            // The icon is swapped by the two mode methods, so it always shows which mode a click
            // will switch to.
            displayListButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // 現在の表示モードを判定
                    if (isBasicDisplayMode()) {
                        // 一覧表示モードへ
                        changeToListDisplayMode();
                    } else {
                        // 基本表示モードへ
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * 
     * 一覧テーブル取得します。<br>
     * 
     * @return 一覧テーブル
     */
    private CListTable<JBunsy> getBunsyListTable() {
        // Columns are bound to JBunsy properties by path; the first argument is the header key and
        // the second is the property path or a custom operator.
        if (bunsyListTable == null) {
            bunsyListTable = new CListTable<JBunsy>();
            // Single selection keeps getSelectedRow meaningful for the previous/next buttons and
            // for delete.
            bunsyListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            bunsyListTable.addItem("jBunsy.jbnsyocd", "comp_id.jbnsyocd");
            bunsyListTable.addItem("jBunsy.bunnamC", "bunnamC");
            // The code column is shown through the BUNSYUKN category by its display name rather
            // than its raw value.
            bunsyListTable.addKubunItem("jBunsy.bunsyokn", "comp_id.bunsyokn",
                    KubunJkcmnCategory.BUNSYUKN, KubunDisplayType.NAME);
            // The detail-code column is computed per row, because its category depends on the
            // row's document kind.
            bunsyListTable.addItem("jBunsy.syosaikn", new DefaultPropertyOperator<JBunsy>() {
                @Override
                public Object getProperty(JBunsy jbunsy) {
                    // For kind JIREI the detail code is looked up in the JIREI category, and for
                    // ISYOKUJO in the ISYOKUJO category. For example a JIREI row shows the JIREI
                    // name of its syosaikn.
                    if (KubunJkcmnCategory.BUNSYUKN.getKubun(jbunsy.getComp_id().getBunsyokn())
                            .equals(KubunJkcmn.BUNSYUKN_JIREI)) {
                        return KubunJkcmnCategory.JIREI.getKubun(jbunsy.getComp_id().getSyosaikn())
                                .getName();
                    } else if (KubunJkcmnCategory.BUNSYUKN.getKubun(
                            jbunsy.getComp_id().getBunsyokn()).equals(
                            KubunJkcmn.BUNSYUKN_ISYOKUJO)) {
                        return KubunJkcmnCategory.ISYOKUJO
                                .getKubun(jbunsy.getComp_id().getSyosaikn()).getName();
                    } else {
                        // Any other kind has no detail category, so the cell is left blank.
                        return "";
                    }

                }
            });
            // Row selection leads to selectedChange and header clicks to tableHeaderClick, both on
            // this panel.
            bunsyListTable.addListSelectedChangeListener(this);
            bunsyListTable.addListTableHeaderClickListener(this);
        }
        return bunsyListTable;
    }

    /**
     * 
     * 検索パネルを取得します。<br>
     * 
     * @return 検索パネル
     */
    private CPanel getConditionPanel() {
        // Holds the search conditions (the taisyo panel) plus the new, find and clear buttons,
        // which SwingUtil.clearState later resets as a group.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getTaisyoPanel(), null);
            conditionPanel.add(getNewJBunsyButton(), null);
            conditionPanel.add(getFindButton(), null);
            conditionPanel.add(getClearButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 
     * 文書情報登録パネルを取得します。<br>
     * 
     * @return 文書情報登録パネル
     */
    private CPanel getBunsyInfoPanel() {
        // countLabel is built here and is used directly by changeOperationType and
        // changePreNextButtonDisplay, so this getter must already have run when they are called.
        // initialize does that through getBodyTabbedPane.
        if (bunsyInfoPanel == null) {
            countLabel = new CLabel();
            countLabel.setBounds(new Rectangle(123, 380, 81, 24));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
            // Placeholder text until changePreNextButtonDisplay writes "n / total".
            countLabel.setText("*/*");
            bunsyInfoPanel = new CPanel();
            bunsyInfoPanel.add(getBunsyInfoDetailPanel(), null);
            bunsyInfoPanel.add(getCreateButton(), null);
            bunsyInfoPanel.add(getUpdateButton(), null);
            bunsyInfoPanel.add(getPreButton(), null);
            bunsyInfoPanel.add(getNextButton(), null);
            bunsyInfoPanel.add(countLabel, null);
        }
        return bunsyInfoPanel;
    }

    /**
     * 
     * クリアボタンを取得します。<br>
     * 
     * @return クリアボタン
     */
    private CButton getClearButton() {
        // Resets the result list, the info tab and the search inputs through clear().
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setText(MessageManager.getMessage(getLocale(), "button.clear"));
            clearButton.setBounds(new Rectangle(699, 380, 75, 24));
            // Not focusable, so clicking it leaves keyboard focus in the condition fields.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 
     * 文書情報作成ボタンを取得します。<br>
     * 
     * @return 文書情報作成ボタン
     */
    private CButton getNewJBunsyButton() {
        // Starts a brand-new record; it clears the old results first so no stale selection stays
        // beside the new entry.
        if (newBunsyButton == null) {
            newBunsyButton = new CButton();
            newBunsyButton.setBounds(new Rectangle(783, 13, 151, 24));
            newBunsyButton.setType(CButton.BUTTON_TYPE.FIND);
            newBunsyButton.setText(MessageManager.getMessage(getLocale(), "button.create"));
            // clear must run first: it disables the info tab, and the dialog's outcome then
            // decides whether that tab is enabled again.
            newBunsyButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // クリア
                    clear();
                    // 新規作成ダイアログ表示
                    displayNewJBunsyDialog();
                }
            });
        }
        return newBunsyButton;
    }

    /**
     * 
     * 検索ボタンを取得します。<br>
     * 
     * @return 検索ボタン
     */
    private CButton getFindButton() {
        // Runs the search and chooses the screen that follows from the number of hits.
        if (findButton == null) {
            findButton = new CButton();
            findButton.setBounds(new Rectangle(783, 380, 151, 24));
            findButton.setText(MessageManager.getMessage(getLocale(), "button.find"));
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Uses the no-argument verify for the search conditions, not the detail-panel
                    // check.
                    boolean result = verify();
                    if (result) {
                        getMessageViewer().clear();
                        // The previous selection is dropped before the list is replaced, so
                        // canMoveNextBunsy will not ask about edits to a record that is no longer
                        // listed.
                        setSelectedBunsy(null);
                        // 検索処理の実行
                        setBunsyList(findBunsyList());
                        // One hit opens at once in the info tab; for example a search by a full
                        // document code lands straight on the record.
                        if (getBunsyList().size() == 1) {
                            // 一意の文書であるため、直接表示
                            selectBunsyAt(0);
                        } else if (getBunsyList().size() == 0) {
                            // 該当文書なし
                            SwingUtil.showNoSearchResultDialog(KihnBnssPanel.this);
                            // setBunsyList has already emptied the table and set the count to 0,
                            // so returning here leaves a consistent empty screen.
                            return;
                        }else {
                            // Several hits: the info tab is disabled until the user picks a row,
                            // which goes through selectedChange.
                            setEnabled(getBodyTabbedPane(), getBunsyInfoPanel(), false);
                        }

                    } else {
                        // Shown only when verify reports a problem; the messages themselves go to
                        // the message viewer.
                        SwingUtil.showErrorInfoDialog(KihnBnssPanel.this);
                    }
                }
            });
        }
        return findButton;
    }

    /**
     * 
     * 前へ文書ボタンを取得します。<br>
     * 
     * @return 前へ文書ボタン
     */
    private CButton getPreButton() {
        // Moves to the row above the current one after the unsaved-edits check;
        // changePreNextButtonDisplay disables this button on row 0.
        if (preButton == null) {
            preButton = new CButton();
            preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            preButton.setBounds(new Rectangle(9, 380, 108, 24));
            preButton.setText(MessageManager.getMessage(getLocale(), "button.pre.jbunsy"));
            preButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("button.previous.img"))));
            preButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // If the user declines to discard edits, the selection stays where it is.
                    if (canMoveNextBunsy()) {
                        int selectedRow = getSelectedBunsyIndex();
                        int preRow = selectedRow - 1;
                        assert preRow < getBunsyListTable().getRowCount();
                        selectBunsyAt(preRow);
                    }
                }
            });

        }
        return preButton;
    }

    /**
     * 
     * 次へ文書ボタンを取得します。<br>
     * 
     * @return 次へ文書ボタン
     */
    private CButton getNextButton() {
        // Moves to the row below the current one; on the last row changePreNextButtonDisplay
        // disables it.
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setBounds(new Rectangle(210, 380, 108, 24));
            nextButton.setText(MessageManager.getMessage(getLocale(), "button.next.jbunsy"));
            nextButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("button.next.img"))));
            // Text before the icon, mirroring the previous button, whose icon comes first.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The same unsaved-edits check as the previous button; for example with 5 rows
                    // and row 2 selected, the click shows row 3.
                    if (canMoveNextBunsy()) {
                        int selectedRow = getSelectedBunsyIndex();
                        int nextRow = selectedRow + 1;
                        assert nextRow < getBunsyListTable().getRowCount();
                        selectBunsyAt(nextRow);
                    }
                }
            });
        }
        return nextButton;
    }

    /**
     * 
     * 処理対象パネルを取得します。<br>
     * 
     * @return 処理対象パネル
     */
    private CPanel getTaisyoPanel() {
        // Titled frame that wraps the kind-selection panel of the search conditions.
        if (taisyoPanel == null) {
            taisyoPanel = new CPanel();
            taisyoPanel.setBounds(new Rectangle(9, 6, 768, 126));
            taisyoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
                    "kihnbnss.syoritaisyo.title"));
            taisyoPanel.add(getBunsyoknPanel(), null);
        }
        return taisyoPanel;
    }

    /**
     * 
     * 処理対象パネル/業務分類区分選択を取得します。<br>
     * 
     * @return 処理対象パネル/業務分類区分選択
     */
    private KihnBnssBunsyPanel getBunsyoknPanel() {
        // Besides building the panel, this registers it as a request mapper, so findBunsyList
        // picks up its inputs through mappingToRequest.
        if (bunsyPanel == null) {
            bunsyPanel = new KihnBnssBunsyPanel();
            bunsyPanel.setBounds(new Rectangle(6, 15, 440, 102));
            // This is the only mapper this class registers; each further search input needs its
            // own addRequest call to reach the request.
            this.addRequest(bunsyPanel);
        }
        return bunsyPanel;
    }

    /**
     * 
     * 文書情報登録部を取得します。<br>
     * 
     * @return 文書情報登録部
     */
    private KihnBnssBunsyInfoDetail getBunsyInfoDetailPanel() {
        // The detail panel receives this screen as its owner, so it can call back into the panel's
        // protected methods.
        if (bunsyInfoDetailPanel == null) {
            // The detail panel does the field checks, change detection, mapping into JBunsy and
            // the copy button that this screen relies on.
            bunsyInfoDetailPanel = new KihnBnssBunsyInfoDetail(this);
            bunsyInfoDetailPanel.setBounds(new Rectangle(9, 6, 924, 366));
        }
        return bunsyInfoDetailPanel;
    }

    /**
     * 
     * 新規作成ボタンを取得します。<br>
     * 
     * @return 新規作成ボタン
     */
    private CButton getCreateButton() {
        // Shares its bounds with updateButton; changeOperationType shows exactly one of the two,
        // so they never overlap on screen.
        if (createButton == null) {
            createButton = new CButton();
            createButton.setBounds(new Rectangle(783, 380, 151, 24));
            // COMMIT type, so it is styled as the confirming action of the info tab.
            createButton.setType(CButton.BUTTON_TYPE.COMMIT);
            createButton.setText(MessageManager.getMessage(getLocale(), "button.update"));
            createButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    createJBunsyAction();
                }
            });
        }
        return createButton;
    }

    /**
     * 
     * 更新ボタンを取得します。<br>
     * 
     * @return 更新ボタン
     */
    private CButton getUpdateButton() {
        // Visible only in UPDATE state; the click goes to updateJBunsyAction.
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setBounds(new Rectangle(783, 380, 151, 24));
            updateButton.setText(MessageManager.getMessage(getLocale(), "button.update"));
            updateButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage(getLocale(), "commit.button.img"))));
            updateButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    updateJBunsyAction();
                }
            });
        }
        return updateButton;
    }

    /*
     * (非Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are removed first, so the viewer shows only the detail panel's messages for
        // this run.
        if (messageViewer != null) {
            messageViewer.clear();
        }
        boolean result = true;

        // 文書情報登録部仮想状態検査
        result = getBunsyInfoDetailPanel().verify(messageViewer);

        // The result is decided by the detail panel alone; the initial true only matters if that
        // call is removed.
        return result;

    }

    /**
     * 
     * 登録済みのリクエストマッパーで入力内容をリクエストへ設定します。<br>
     * 
     * @param request リクエスト
     * @return 設定済みのリクエスト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Each registered mapper writes its inputs into the same request object, in the order they
        // were added.
        try {
            logger.debug("リクエストへのマッピングを開始します。");
            // Any failure inside a mapper, checked or not, ends up as an IllegalArgumentException
            // that keeps the cause.
            getRequestMapperList().mappingToRequest(request);
            logger.debug("リクエストへのマッピングを完了しました。");
        } catch (Exception e) {
            // findBunsyList does not catch this, so a mapping failure ends the search.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
        return request;
    }

    /**
     * 
     * 検索結果と入力内容をクリアします。<br>
     */
    public void clear() {
        // An empty list also disables the list toggle and resets the header count to 0 inside
        // setBunsyList.
        setBunsyList(new ArrayList<JBunsy>());
        setEnabled(getBodyTabbedPane(), getBunsyInfoPanel(), false);
        getMessageViewer().clear();
        // Only the search tab's inputs are reset here; the detail panel is refilled on the next
        // selection.
        SwingUtil.clearState(getConditionPanel());
    }

    /**
     * 
     * 文書情報登録部の入力内容が変更されているかを返します。<br>
     * 
     * @return 変更有無
     */
    public boolean isChanged() {
        // Delegates to the detail panel, which compares its inputs with the record last given to
        // it by init.
        return getBunsyInfoDetailPanel().isChanged();
    }

    /**
     * 
     * メッセージビューアを取得します。<br>
     * 
     * @return MessageViewer
     */
    public MessageViewer getMessageViewer() {
        return messageViewer;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.MessageViewerSettable#setMessageViewer(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public void setMessageViewer(MessageViewer messageViewer) {
        // Replaces the MessageViewer.NULL default that the field starts with.
        this.messageViewer = messageViewer;
    }

    //
    // 振る舞い
    //

    /**
     * 
     * 現在選択された行の文書情報を選択します。<br>
     * 
     * @param selectedRow
     *            行番号
     */
    protected void selectNowSelectedRowBunsy(int selectedRow) {

        // Called for table selection and delete failures: it moves only if unsaved edits are
        // absent or the user agrees to drop them.
        if (canMoveNextBunsy()) {
            selectBunsyAt(selectedRow);
        } else {
            // 表示モードチェンジを元に戻す
            getBunsyListTable().setCListRowSelectionInterval(getBeforeSelectedBunsyIndex());
            // On refusal the table selection goes back to the last shown row, and the buttons and
            // counter are rebuilt for that row.
            changePreNextButtonDisplay(getBeforeSelectedBunsyIndex());
        }
    }

    /**
     * 
     * 一覧表示モードかを判定します。<br>
     * 
     * @return 一覧表示モードの場合true
     */
    protected boolean isListDisplayMode() {
        // The divider value 1 is the list-mode marker set by changeToListDisplayMode; any other
        // position counts as basic mode.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 
     * 基本表示モードかを判定します。<br>
     * 
     * @return 基本表示モードの場合true
     */
    protected boolean isBasicDisplayMode() {
        // Basic mode is simply "not list mode", so the two checks can never both be true.
        return !isListDisplayMode();
    }

    /**
     * 
     * 一覧表示モードに変更します。<br>
     */
    protected void changeToListDisplayMode() {
        // 表示モードを一覧表示モードに変更
        getMainSplitPane().setDividerLocation(1);
        // The icon now points to the way back, matching the toggle's click handler.
        getDisplayListButton().setIcon(
                new ImageIcon(KihnBnssPanel.class.getResource("/img/select_next.gif")));
    }

    /**
     * 
     * 基本表示モードに変更します。<br>
     */
    protected void changeToBasicDisplayMode() {
        // 表示モードを基本表示モードに変更
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        // getLastDividerLocation gives the position before the last move, normally 440 after a
        // trip to list mode, so basic mode restores the earlier split.
        getDisplayListButton().setIcon(
                new ImageIcon(KihnBnssPanel.class.getResource("/img/select_prev.gif")));
    }

    /**
     * 
     * 検索した文書情報リストを取得します。<br>
     * 
     * @return 文書情報リスト
     */
    protected List<JBunsy> getBunsyList() {
        return bunsyList;
    }

    /**
     * 
     * 検索した文書情報リストを設定します。<br>
     * 
     * @param resultBunsyList
     *            検索した文書情報リスト
     */
    protected void setBunsyList(List<JBunsy> resultBunsyList) {
        // The field and the table share the same list instance, so later add calls on getBunsyList
        // affect the table's data as well.
        this.bunsyList = resultBunsyList;

        // 文書選択表のデータを上書きする
        getBunsyListTable().setDataList(resultBunsyList);

        // An empty list disables the list-mode toggle; for example a zero-hit search leaves it
        // greyed out.
        getDisplayListButton().setEnabled(resultBunsyList.size() > 0);
        // The header shows the list size, not the table row count; deleteJBunsyAction uses the row
        // count instead.
        setBunsyCountText(resultBunsyList.size());
    }

    /**
     * 
     * 検索条件に一致する文書情報リストを検索します。<br>
     * 
     * @return 検索した文書情報リスト
     */
    protected List<JBunsy> findBunsyList() {
        // Fails with an assertion error if the service lookup in initialize returned nothing.
        Assert.state(getKihnBnssService() != null);
        // A new request each time, filled by the registered mappers, so no condition carries over
        // from an earlier search.
        KihnBnssRequest request = mappingToRequest(new KihnBnssRequest());
        // The result is passed on unchanged, and callers treat its size as the number of hits.
        return getKihnBnssService().findKihnBnssList(request);
    }

    /**
     * 
     * 文書表のヘッダーに表示されている件数を検索した文書件数に更新する。<br>
     * 
     * @param count 件数
     */
    protected void setBunsyCountText(int count) {
        // Uses a fixed format rather than the message key used for the first display; for example
        // 12 hits show "検索結果[12件]".
        bunsyListHeaderCountLabel.setText(String.format("検索結果[%s件]", count));
    }

    /**
     * 
     * 文書選択表に表示するデータオブジェクトに変換して返します。<br>
     * 
     * @param bunsy 文書情報データオブジェクト
     * @return データオブジェクトの配列
     */
    protected Object[] convertResponseToObjectArrayForDisplayList(JBunsy bunsy) {
        List<Object> convertedList = new ArrayList<Object>();
        convertedList.add(bunsy.getComp_id().getJbnsyocd());
        convertedList.add(bunsy.getBunnamC());
        convertedList.add(KubunJkcmnCategory.BUNSYUKN.getKubun(bunsy.getComp_id().getBunsyokn())
                .getName());
        if (KubunJkcmnCategory.BUNSYUKN.getKubun(bunsy.getComp_id().getBunsyokn()).equals(
                KubunJkcmn.BUNSYUKN_JIREI)) {
            convertedList.add(KubunJkcmnCategory.JIREI.getKubun(bunsy.getComp_id().getSyosaikn())
                    .getName());
        } else if (KubunJkcmnCategory.BUNSYUKN.getKubun(bunsy.getComp_id().getBunsyokn()).equals(
                KubunJkcmn.BUNSYUKN_ISYOKUJO)) {
            convertedList.add(KubunJkcmnCategory.ISYOKUJO.getKubun(
                    bunsy.getComp_id().getSyosaikn()).getName());
        }

        return convertedList.toArray(new Object[0]);
    }

    /**
     * 
     * 指定した場所にある文書情報を選択状態とし、詳細項目へ表示する。<br>
     * 
     * @param bunsyListIndex 文書のインデックス
     */
    protected void selectBunsyAt(int bunsyListIndex) {
        // Only the upper bound is checked; the index is a view row, compared against the list
        // size.
        Assert.isTrue(bunsyListIndex < getBunsyList().size());
        // Earlier validation messages belong to the previously shown record and are cleared.
        getMessageViewer().clear();
        // Selects the view row in the table so the table and the detail panel agree.
        getBunsyListTable().setCListRowSelectionInterval(bunsyListIndex);
        // 文書情報を取得して選択処理を行う
        int modelIndex = getBunsyListTable().modelIndex(bunsyListIndex);
        // The view row is mapped to the model index first, so a reordered table still picks the
        // right entry in bunsyList.
        JBunsy selectedBunsyResponse = getBunsyList().get(modelIndex);
        // The record is fetched again by its composite key, so the detail panel shows stored data
        // rather than the list's copy, and selectedBunsy becomes that fresh instance.
        selectedBunsy =
                jbunsyAppService.findUniqueJBunsyByPrimaryKey(selectedBunsyResponse
                        .getComp_id());
        // Writes the same fresh instance back through the setter, for subclasses that override it.
        setSelectedBunsy(selectedBunsy);
        // Also records bunsyListIndex as beforeSelectedRow, which selectNowSelectedRowBunsy uses
        // to roll back.
        changePreNextButtonDisplay(bunsyListIndex);
        // Switches to the update buttons (update, previous/next, counter, copy).
        changeOperationType(OPERATION_TYPE.UPDATE);
        // The info tab is enabled before it is selected, because a disabled tab cannot be shown.
        setEnabled(getBodyTabbedPane(), getBunsyInfoPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getBunsyInfoPanel());
        // Opening a record always returns to basic mode, so the detail tab is visible again.
        if (isListDisplayMode()) {
            changeToBasicDisplayMode();
        }
        // init gives the detail panel its change-detection baseline, so isChanged is false right
        // after this call.
        setEditBunsy(selectedBunsy);

    }

    /**
     * 
     * 文書情報登録部へ編集対象の文書情報を設定します。<br>
     * 
     * @param bunsyResponse 文書情報
     */
    protected void setEditBunsy(JBunsy bunsyResponse) {
        // Replaces every input in the detail panel, discarding any unsaved edits.
        getBunsyInfoDetailPanel().init(bunsyResponse);
    }

    /**
     * 
     * 選択中の文書情報を返します。<br>
     * 
     * @return 選択中の文書情報
     */
    protected JBunsy getSelectedBunsy() {
        return selectedBunsy;
    }

    /**
     * 
     * 選択中の文書情報を設定します。<br>
     * 
     * @param selectedBunsy
     *            選択中の文書情報
     */
    protected void setSelectedBunsy(JBunsy selectedBunsy) {
        // No reload or panel update happens here; callers pair it with setEditBunsy when the panel
        // must change.
        this.selectedBunsy = selectedBunsy;
    }

    /**
     * 
     * 指定したインデックスをもとに、前へ/次へボタンの状態を変更する。<br>
     * 
     * @param bunsyListIndex
     *            文書リストのインデックス
     */
    protected void changePreNextButtonDisplay(int bunsyListIndex) {

        // 処理した行番号を設定
        beforeSelectedRow = bunsyListIndex;

        // 前へボタン
        if (bunsyListIndex == 0) {
            // Row 0 has no row before it, so the previous button is disabled and its tooltip
            // cleared.
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            // 前へボタンをクリックした際に表示するID
            int modelIndex = getBunsyListTable().modelIndex(bunsyListIndex - 1);
            // The tooltip shows the document code the click would open, looked up through the
            // model index of the row above.
            JBunsy preBunsy = getBunsyList().get(modelIndex);
            getPreButton().setToolTipText(preBunsy.getComp_id().getJbnsyocd());
            getPreButton().setEnabled(true);
        }

        // 次へボタン
        if (bunsyListIndex == getBunsyList().size() - 1) {
            // The last row (size - 1) has no row after it; with 3 rows, index 2 disables the next
            // button.
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            // 次へボタンをクリックした際に表示するID
            int modelIndex = getBunsyListTable().modelIndex(bunsyListIndex + 1);
            JBunsy nextBunsy = getBunsyList().get(modelIndex);
            getNextButton().setToolTipText(nextBunsy.getComp_id().getJbnsyocd());
            getNextButton().setEnabled(true);
        }

        // With an empty list the counter is hidden instead of showing an impossible position.
        if (getBunsyList().size() > 0) {
            // ラベルの表示
            int selectedBunsyNo = bunsyListIndex + 1;
            // One-based display: for example index 0 of 3 rows shows "1 / 3".
            countLabel.setText(String.format("%s / %s", selectedBunsyNo, getBunsyList().size()));
            countLabel.setVisible(true);
        } else {
            countLabel.setVisible(false);
        }
    }

    /**
     * 
     * 現在選択中の文書以外に移動して良いかを判定する。<br>
     * 
     * @return 文書移動OK/NG
     */
    protected boolean canMoveNextBunsy() {
        // Nothing to lose when no record is open, so moving is allowed.
        if (getSelectedBunsy() != null) {
            // 選択中の文書が存在する場合
            if (isChanged()) {
                // 入力項目に変更があった場合
                int result =
                        JOptionPane.showConfirmDialog(getBunsyInfoPanel(), MessageManager
                                .getMessage(getLocale(), "kihnbnss.move.dialog.message"),
                                MessageManager.getMessage(getLocale(), "move.dialog.title"),
                                JOptionPane.YES_NO_OPTION);

                // OK_OPTION and YES_OPTION are both 0, so only the Yes button allows the move; No
                // or closing the dialog blocks it.
                if (result != JOptionPane.OK_OPTION) {
                    // 移動不可
                    return false;
                }
            }
        }
        // Reached when nothing is open, nothing changed, or the user confirmed dropping the edits.
        return true;
    }

    /**
     * 
     * 現在選択されている文書のインデックス番号を返却する。<br>
     * 
     * @return 選択中の文書インデックス番号
     */
    protected int getSelectedBunsyIndex() {
        // Returns a view row of the table, or -1 if nothing is selected.
        return getBunsyListTable().getSelectedRow();
    }

    /**
     * 
     * 現在複写中の文書のインデックス番号を返却する。<br>
     * 
     * @return 複写中の文書インデックス番号
     */
    protected int getBunsyCopyIndex() {
        // Needs an open record, because getSelectedBunsy must not be null here.
        JBunsyPK jbunsyPK = getSelectedBunsy().getComp_id();
        // Linear search by composite-key equality; the position found is in list order.
        for (int i = 0; i < getBunsyList().size(); i++) {
            if (jbunsyPK.equals(getBunsyList().get(i).getComp_id())) {
                return i;
            }
        }
        // -1 when the open record's key is not in the current list.
        return -1;
    }

    /**
     * 
     * 新規作成ダイアログを表示し、入力された文書情報を文書情報登録部へ反映する。<br>
     */
    protected void displayNewJBunsyDialog() {
        // 新規文書作成ダイアログを表示
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // The dialog is given the owning frame when one exists, so it stays on top of the main
        // window.
        KihnBnssNewBunsyDialog dialog = null;
        if (parentFrame != null) {
            dialog = new KihnBnssNewBunsyDialog(parentFrame);
        } else {
            dialog = new KihnBnssNewBunsyDialog();
        }
        // Centred over this panel.
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // Modal, so setVisible below blocks until the dialog closes and its result can be read
        // right away.
        dialog.setModal(true);
        dialog.setVisible(true);

        // Only when the dialog was confirmed does the info tab open with the new entry.
        if (!dialog.isCancelFlg()) {
            setEnabled(getBodyTabbedPane(), getBunsyInfoPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getBunsyInfoPanel());
            // 選択された文書情報を取得
            changeOperationType(OPERATION_TYPE.ENTRY);
            // A fresh record with an empty key is filled from the dialog's values, so the dialog's
            // own object is never edited.
            JBunsy newBunsy = new JBunsy(new JBunsyPK(), null, null);

            // The dialog supplies the three key parts (kind, detail code, document code) and the
            // name; everything else starts empty for the user to fill in.
            newBunsy.getComp_id().setBunsyokn(dialog.getJBunsy().getComp_id().getBunsyokn());
            newBunsy.getComp_id().setSyosaikn(dialog.getJBunsy().getComp_id().getSyosaikn());
            newBunsy.getComp_id().setJbnsyocd(dialog.getJBunsy().getComp_id().getJbnsyocd());
            newBunsy.setBunnamC(dialog.getJBunsy().getBunnamC());

            // This unsaved record becomes the target that createJBunsy maps into and sends to the
            // service.
            setSelectedBunsy(newBunsy);
            // 文書情報登録部へ反映
            setEditBunsy(newBunsy);
        } else {
            // On cancel the info tab is closed and the user returns to the search conditions.
            setEnabled(getBodyTabbedPane(), getBunsyInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }

    }

    /**
     * 
     * タブペインにあるコンポーネントの入力可/不可を行う。<br>
     * 
     * @param tabbedPane
     *            タブペイン
     * @param component
     *            コンポーネント
     * @param enabled
     *            有効か無効か
     */
    protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean enabled) {
        // Both arguments are checked before use so a wrong call fails with a clear message.
        Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
        Assert.notNull(component, "componentにnullを指定することはできません");

        // indexOfComponent returns -1 when the component is not a tab of this pane, which the next
        // assertion rejects.
        int index = tabbedPane.indexOfComponent(component);
        Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");

        // Only the tab header is enabled or disabled; the component's own enabled state is
        // unchanged.
        tabbedPane.setEnabledAt(index, enabled);
    }

    /**
     * 
     * 状態を判定し、各ボタンを表示可/不可にする。<br>
     * 
     * @param state
     *            状態
     */
    protected void changeOperationType(OPERATION_TYPE state) {
        // Uses the button fields directly, so getBunsyInfoPanel must already have built them. In
        // this class only ENTRY and UPDATE are passed in.
        if (state == OPERATION_TYPE.ENTRY) {
        	
            // 新規作成状態
            createButton.setVisible(true);
            updateButton.setVisible(false);
            preButton.setVisible(false);
            nextButton.setVisible(false);
            countLabel.setVisible(false);
            getBunsyInfoDetailPanel().getBunsyCopyButton().setVisible(false);
        } else if (state == OPERATION_TYPE.UPDATE) {
            // 更新/削除状態
            createButton.setVisible(false);
            updateButton.setVisible(true);
            preButton.setVisible(true);
            nextButton.setVisible(true);
            countLabel.setVisible(true);
            getBunsyInfoDetailPanel().getBunsyCopyButton().setVisible(true);
        } else if (state == OPERATION_TYPE.BUNSY_COPY) {
            // 複写状態
            createButton.setVisible(true);
            updateButton.setVisible(false);
            preButton.setVisible(true);
            nextButton.setVisible(true);
            countLabel.setVisible(true);
            getBunsyInfoDetailPanel().getBunsyCopyButton().setVisible(false);
        }

        // Stored last; createJBunsyAction and menuItemChangeaction read this value to choose their
        // behaviour.
        this.editstate = state;
    }

    /**
     * 
     * 文書情報作成ボタン押下時の動作。<br>
     */
    protected void createJBunsyAction() {
        // Validation comes before the confirmation, so the user is asked only about input that
        // passes the checks.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 作成確認ダイアログを表示する
        int result =
                JOptionPane.showConfirmDialog(getBunsyInfoPanel(), MessageManager.getMessage(
                        getLocale(), "create.dialog.message"), MessageManager.getMessage(
                        getLocale(), "create.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Only Yes (0) continues; No or closing the dialog leaves everything unchanged.
        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        try {
            // Service exceptions skip all the result handling and go to the exclusive-error catch
            // blocks below.
            createJBunsy();

            // In copy state the new record joins the current list instead of starting a fresh
            // entry.
            if (editstate == OPERATION_TYPE.BUNSY_COPY) {
                // 複写で表示された文書の場合
                getBunsyList().add(getSelectedBunsy());
                // Pushes the enlarged list back into the table and updates the list toggle and the
                // count.
                setBunsyList(getBunsyList());
                // The created record now exists, so the screen switches to update mode for it.
                changeOperationType(OPERATION_TYPE.UPDATE);
                // Selects the row whose key equals the new record's key.
                getBunsyListTable().setCListRowSelectionInterval(getBunsyCopyIndex());
                // Rebuilds previous/next and the counter from the row the table now reports as
                // selected.
                changePreNextButtonDisplay(getSelectedBunsyIndex());
                JOptionPane.showMessageDialog(getBunsyInfoPanel(), MessageManager.getMessage(
                        getLocale(), "update.dialog.result.message"), MessageManager.getMessage(
                        getLocale(), "update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);

            } else {
                // 処理成功時処理
                Object[] option =
                        new Object[] {
                                MessageManager.getMessage(getLocale(), "button.agree"),
                                MessageManager.getMessage(getLocale(),
                                        "create.dialog.next.message") };
                // With DEFAULT_OPTION and two custom buttons, the return value is the index of the
                // button pressed: 0 for agree, 1 for "create next", and -1 if the dialog is
                // closed.
                int result1 =
                        JOptionPane.showOptionDialog(getBunsyInfoPanel(), MessageManager.getMessage(
                                getLocale(), "create.dialog.result.message"), MessageManager
                                .getMessage(getLocale(), "create.dialog.result.title"),
                                JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
                                option, option[0]);
                // NO_OPTION is 1, the index of the second button, so this branch means "create
                // another" and reopens the new-record dialog.
                if (result1 == JOptionPane.NO_OPTION) {
                    // 新規作成ダイアログを表示
                    displayNewJBunsyDialog();
                } else {
                    // Agree or close: the info tab is disabled and the search tab shown.
                    setEnabled(getBodyTabbedPane(), getBunsyInfoPanel(), false);
                    getBodyTabbedPane().setSelectedComponent(getConditionPanel());
                }
            }
        }  catch (StaleObjectStateException e) {
            // 楽観排他ロック失敗時処理
            SwingUtil.showExclusiveErrorDialog(this);
        } catch (ConstraintViolationException e) {
            // 範囲排他ロック失敗時処理
            SwingUtil.showExclusiveErrorDialog(this);
        }
    }

    /**
     * 
     * 文書情報更新ボタン押下時の動作。<br>
     */
    protected void updateJBunsyAction() {
        // This value is overwritten before use; the catch blocks rely on the later assignment.
        int selectedRow = 0;

        // 変更されていない場合
        if (!isChanged()) {
            // Nothing to save, so the user is told so and no validation or service call follows.
            JOptionPane.showMessageDialog(getBunsyInfoPanel(), MessageManager.getMessage(
                    getLocale(), "update.dialog.notedit.message"), MessageManager.getMessage(
                    getLocale(), "update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // Checks run only on changed input, after the no-change test above.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 更新確認ダイアログを表示する
        int result =
                JOptionPane.showConfirmDialog(getBunsyInfoPanel(), MessageManager.getMessage(
                        getLocale(), "update.dialog.message"), MessageManager.getMessage(
                        getLocale(), "update.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Only Yes (0) continues to the update.
        if (result != JOptionPane.OK_OPTION) {
            return;
        }
        // The view row is recorded before the update, because the record is reopened from this row
        // afterwards.
        selectedRow = getSelectedBunsyIndex();
        // For example row 2 of 5 gives nextRow 3.
        int nextRow = selectedRow + 1;

        try {
            // Maps the detail inputs into selectedBunsy, then updates it through the service.
            updateJBunsy();
            // On the last row there is no next record: with 5 rows and row 4 selected, nextRow 5
            // is not below 5.
            if (nextRow >= getBunsyListTable().getRowCount()) {
                // 処理成功時処理
                JOptionPane.showMessageDialog(getBunsyInfoPanel(), MessageManager.getMessage(
                        getLocale(), "update.dialog.result.message"), MessageManager.getMessage(
                        getLocale(), "update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
                // Reopening the same row reloads the saved record and resets the change baseline.
                selectBunsyAt(selectedRow);
                return;
            }
            // 処理成功時処理
            Object[] option =
                    new Object[] {
                            MessageManager.getMessage(getLocale(), "button.agree"),
                            MessageManager.getMessage(getLocale(),
                                    "kihnbnss.update.dialog.next.message") };
            // Two custom buttons: index 0 stays on this record, and index 1 (equal to NO_OPTION)
            // moves on.
            result =
                    JOptionPane.showOptionDialog(getBunsyInfoPanel(), MessageManager.getMessage(
                            getLocale(), "update.dialog.result.message"), MessageManager.getMessage(
                            getLocale(), "update.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
                            JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
            // The second button goes straight to the next row; selectBunsyAt does not ask about
            // edits, which were just saved.
            if (result == JOptionPane.NO_OPTION) {
                // 次へ進むの場合
                selectBunsyAt(nextRow);
                return;
            }
            // Agree or close stays on the updated row, reloaded from storage.
            selectBunsyAt(selectedRow);
        }  catch (StaleObjectStateException e) {
            // 楽観排他ロック失敗時処理
            SwingUtil.showExclusiveErrorDialog(this);
            // selectBunsyAt reloads the stored record without the unsaved-edits prompt, so the
            // failed edits are replaced by the current data.
            selectBunsyAt(selectedRow);
        } catch (ConstraintViolationException e) {
            // 範囲排他ロック失敗時処理
            SwingUtil.showExclusiveErrorDialog(this);
            selectBunsyAt(selectedRow);
        }
    }

    /**
     * 
     * 削除アイテム選択時(文書情報領域)の動作。<br>
     */
    protected void deleteJBunsyAction() {
        // 削除確認ダイアログを表示する
        int result =
                JOptionPane.showConfirmDialog(getBunsyInfoPanel(), MessageManager.getMessage(
                        getLocale(), "delete.dialog.message"), MessageManager.getMessage(
                        getLocale(), "delete.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Only Yes (0) deletes.
        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        // The view row and the model row are both taken before deletion: the view row picks what
        // to show next, and the model row says what to remove.
        int selectedBunsyIndex = getSelectedBunsyIndex();
        // The model row is needed because removeData works on the table's data, not on the view
        // order.
        int selectedBunsyModelIndex = getBunsyListTable().getSelectedModelRow();

        try {
            // 文書削除処理を実行する
            deleteJBunsy();

            // 処理成功時処理
            JOptionPane.showMessageDialog(getBunsyInfoPanel(), MessageManager.getMessage(
                    getLocale(), "delete.dialog.result.message"), MessageManager.getMessage(
                    getLocale(), "delete.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);

           // Removes the deleted record from the table's data by model index.
           getBunsyListTable().removeData(selectedBunsyModelIndex);
            // The header count is taken from the table's remaining rows.
            setBunsyCountText(getBunsyListTable().getRowCount());

            // 検索結果が0件の場合
            if (getBunsyList().size() == 0) {
                // No records left, so the info tab is closed and the search tab shown.
                setEnabled(getBodyTabbedPane(), getBunsyInfoPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
                return;
            }
            // When the last row was deleted the one above is shown; for example deleting row 2 of
            // 3 leaves 2 rows and opens row 1.
            if (selectedBunsyIndex >= getBunsyList().size()) {
                // Otherwise the record that moved up into the deleted row's place is opened.
                selectBunsyAt(selectedBunsyIndex - 1);
            } else {
                selectBunsyAt(selectedBunsyIndex);
            }

            // With one record left, the info tab is selected again.
            if (getBunsyList().size() == 1) {
                getBodyTabbedPane().setSelectedComponent(getBunsyInfoPanel());
            }
        }  catch (StaleObjectStateException e) {
            // 楽観排他ロック失敗時処理
            SwingUtil.showExclusiveErrorDialog(this);
            // Goes through canMoveNextBunsy, so unsaved edits in the panel still get the discard
            // prompt before the row is reloaded.
            selectNowSelectedRowBunsy(selectedBunsyIndex);
        } catch (ConstraintViolationException e) {
            // 範囲排他ロック失敗時処理
            SwingUtil.showExclusiveErrorDialog(this);
            selectNowSelectedRowBunsy(selectedBunsyIndex);
        }
    }

    /**
     * 
     * 文書情報を作成します。<br>
     */
    protected void createJBunsy() {
        // 入力内容を選択中の文書情報へ反映
        getBunsyInfoDetailPanel().mappingToRequest(selectedBunsy);
        // 作成処理の実行
        getKihnBnssService().createJBunsy(selectedBunsy);
    }

    /**
     * 
     * 選択中の文書情報の更新を行います。<br>
     */
    protected void updateJBunsy() {
        // 入力内容を選択中の文書情報へ反映
        getBunsyInfoDetailPanel().mappingToRequest(selectedBunsy);

        // 更新処理の実行
        getKihnBnssService().updateJBunsy(selectedBunsy);
    }

    /**
     * 
     * 選択中の文書情報の削除を行います。<br>
     */
    protected void deleteJBunsy() {
        // 削除処理の実行
        getKihnBnssService().deleteJBunsy(selectedBunsy);
    }

    /**
     * 
     * 前回処理した行番号を返します。<br>
     * 
     * @return 行番号
     */
    protected int getBeforeSelectedBunsyIndex() {
        // Set by changePreNextButtonDisplay and tableHeaderClick, and read when a refused move
        // must restore the selection.
        return beforeSelectedRow;
    }

    /**
     * 
     * 前回処理した行番号をセットします。<br>
     * 
     * @param beforeSelectedRow
     *            行番号
     */
    protected void setBeforeSelectedBunsyIndex(int beforeSelectedRow) {
        // Only sets the stored row; the table selection and the buttons are left unchanged.
        this.beforeSelectedRow = beforeSelectedRow;
    }

    /**
     * 
     * KihnBnssAppServiceを取得します。<br>
     * 
     * @return KihnBnssAppService
     */
    protected KihnBnssAppService getKihnBnssService() {
        // May be null only if the registry lookup in initialize returned nothing; findBunsyList
        // asserts it is set.
        return this.kihnBnssAppService;
    }

    /**
     * 
     * 検索条件の状態検査を実行します。<br>
     * 
     * @return 検査結果
     */
    protected boolean verify() {
        // Clears earlier messages, as the detail-panel verify does.
        if (messageViewer != null) {
            messageViewer.clear();
        }
        // No search-condition check changes this value, so the search proceeds whenever this
        // returns.
        boolean result = true;
        return result;
    }

    /**
     * 
     * リクエストマッパーリストを取得します。<br>
     * 
     * @return RequestMapperList
     */
    public RequestMapperList getRequestMapperList() {
        // The same list instance for the panel's whole lifetime; addRequest appends to it.
        return this.requestMapperList;
    }

    /**
     * 
     * リクエストマッパーを追加します。<br>
     * 
     * @param mapper RequestMapper
     */
    protected void addRequest(RequestMapper mapper) {
        // Mappers run in the order they are added here.
        requestMapperList.add(mapper);
    }

    /**
     * {@inheritDoc}
     */
    public JMenuBar getMenuBar() {
        // A new menu bar is built on each call, but every bar holds the same lazily created delete
        // item.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu = new JMenu();
        menu.setText(MessageManager.getMessage("jkcmnmenu.menu.edit"));
        menu.add(getDelMenuItem());

        // The delete item's state is recomputed each time the menu opens, not each time the screen
        // changes.
        menu.addMenuListener(new MenuListener() {

            public void menuSelected(MenuEvent e) {
                // Decides enablement from the current tab and editstate at the moment the menu
                // opens.
                menuItemChangeaction();
            }

            public void menuDeselected(MenuEvent e) {
            }

            public void menuCanceled(MenuEvent e) {
            }
        });
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * 
     * メニューアイテムの変化時動作。<br>
     */
    public void menuItemChangeaction() {
        // Delete is offered only while tab 1 (document info) is showing a stored record in UPDATE
        // state; a new entry or a copy in progress keeps it disabled.
        if (getBodyTabbedPane().getSelectedIndex() == 1
                && this.editstate == OPERATION_TYPE.UPDATE) {
            getDelMenuItem().setEnabled(true);
        } else {
            getDelMenuItem().setEnabled(false);
        }

    }

    /**
     * 
     * 削除メニューアイテムを取得します。<br>
     * 
     * @return JMenuItem
     */
    public JMenuItem getDelMenuItem() {
        // One item is shared by every bar that getMenuBar returns.
        if (delMenuItem == null) {
            delMenuItem = new JMenuItem();
            delMenuItem.setText(MessageManager.getMessage("kihnBnss.menuitem.delete"));
            // Starts disabled; only menuItemChangeaction turns it on.
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e){
                    deleteJBunsyAction();
                }
            });
        }
        return delMenuItem;
    }

    /**
     * 
     * 一覧の選択変更時に、選択された行の文書情報を選択します。<br>
     * 
     * @param e 選択変更イベント
     */
    public void selectedChange(CListSelectedEvent e) {
        // Passes the view index; selectNowSelectedRowBunsy applies the unsaved-edits check before
        // moving.
        selectNowSelectedRowBunsy(e.getViewIndex());
    }

    /*
     * (非Javadoc)<br>
     * 
     * @see com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener#tableHeaderClick(java.awt.event.MouseEvent)
     */
    public void tableHeaderClick(MouseEvent e) {
        // The listener is registered only on this panel's list table, so the event source is that
        // table's header.
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        // Uses the row currently selected in the view, which after a header click may have a
        // different neighbour above and below.
        int rowIndex = tableHeader.getTable().getSelectedRow();
        // With no selection (-1) the buttons and the stored row are left as they were.
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            setBeforeSelectedBunsyIndex(rowIndex);
        }
    }

}
