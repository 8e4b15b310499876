/*
 * Runs a Swing screen for searching, creating, updating, reference-copying and deleting WRskrt
 * records. A vertical split pane puts tabs above a result table: a search-condition tab, and an
 * edit tab holding base info and nine detail subtabs. A search fills rskrtList and the table, and
 * selecting a row reloads the full WRskrt and its gakse, kamok and auth-kyoin lists from
 * RskkRskuAppService into the edit tab. The fields selectedRskrt, rskrtList, editstate and
 * beforeSelectedRow are shared by every handler. selectRskrtAt keeps them, the row selection and
 * the pre/next buttons in step, and changeOperationType switches the button set between ENTRY
 * (record not yet saved) and UPDATE (record read from the list). After each save or delete the
 * service is called, then the list row is refreshed and a row is re-selected.
 */
package com.belnonex.campus.system.kyomu.rskk.rsku.ui.swing;

import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.WRskrt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.FindResultLimitterForRisyukarte;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.app.CrclmAppService;
import com.belnonex.campus.domain.rskrt.bean.WRskjkRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.kyomu.rskk.common.ui.swing.RsykrtcdVariousPanel;
import com.belnonex.campus.system.kyomu.rskk.rsku.app.RskkRskuAppService;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuAuthKyoinRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuAuthKyoinResponse;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuGakseRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuGakseResponse;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuKamokRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuKamokResponse;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuRskrtRequest;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuRskrtResponse;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuUpdateRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 履修カルテ更新画面
 */
public class RskkRskuPanel extends CPanel implements StateChangeChecker, FunctionMenuBarGettable {
    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = 7690793485224761275L;

    /**
     * Passed to displayNewRskrtDialog: NEW clears conditions, list and selection before the blank
     * record is shown, while CONTINUE keeps the list, so records registered one after another stay
     * listed.
     */
    enum DIALOG_TYPE {
        NEW,
        CONTINUE
    }

    /**
     * Held in editstate by changeOperationType; ENTRY shows only the entry button, UPDATE shows
     * update, reference-create, pre/next and the count label, and menuItemChangeaction enables
     * delete only under UPDATE.
     */
    enum OPERATION_TYPE {
        ENTRY, // 登録
        UPDATE // 更新
    }

    /**
     * Record bound to the edit tab; null means nothing is selected, and then isChanged returns
     * false so canMoveOtherRskrt never prompts. It is loaded from the service by selectRskrtAt, or
     * built in memory and not yet saved by displayNewRskrtDialog and displayReferenceDialog.
     */
    private WRskrt selectedRskrt; // 選択中の履修カルテ

    /**
     * List last given to setRskrtList, which also hands it to the table. Indexes into it are model
     * indexes while table rows are view indexes, so callers convert with modelIndex before reading
     * it.
     */
    private List<RskkRskuRskrtResponse> rskrtList = new ArrayList<RskkRskuRskrtResponse>(); // 履修カルテ一覧

    private JSplitPane mainSplitPane;

    private CTabbedPane bodyTabbedPane;

    private CPanel conditionPanel;

    private CPanel rskrtConditionPanel;

    private CItemLabel rsykrtcdItemLabel;

    private RsykrtcdVariousPanel rsykrtcdVariousPanel; // 履修カルテコード

    private MultiSearchFieldPanel kartenamFindTextField; // 履修カルテ名称

    private CButton clearButton;

    private CButton findButton;

    private CButton addButton;

    private CPanel rskrtPanel;

    private RskkRskuBaseInfoPanel rskrtBaseInfoPanel;

    private CTabbedPane rskrtTabbedPane;

    private RskkRskuDetailPanel rskrtDetailPanel;

    private RskkRskuKikanPanel kikanPanel;

    private RskkRskuGaksePanel gaksePanel;

    private RskkRskuKamokPanel kamokuPanel;

    private RskkRskuHeaderFooterPanel rsHeaderFooterPanel;

    private RskkRskuHeaderFooterPanel jkHeaderFooterPanel;

    private RskkRskuJkSetumonPanel jkSetumonPanel;

    private RskkRskuFreeAnswerPanel freeAnswerPanel;

    private RskkRskuAuthPanel authPanel;

    private CLabel countLabel;

    private CButton preButton;

    private CButton nextButton;

    private CButton referenceCreateButton;

    private CButton entryButton;

    private CButton updateButton;

    private CPanel rskrtListPanel;

    private CPanel rskrtListHeaderPanel;

    private CLabel rskrtListHeaderCountLabel;

    private CTableScrollPane rskrtListScrollPane;

    private CListTable<RskkRskuRskrtResponse> rskrtListTable;

    private CButton displayListButton;

    /**
     * Starts as ENTRY although no button visibility has been set yet; the buttons follow the state
     * only once changeOperationType is first called.
     */
    private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY; // 編集中の操作種別

    private JMenu editMenu;

    private JMenuItem delMenuItem;

    /**
     * View row to fall back to when the user declines to leave unsaved changes; selectRskrtAt and
     * header clicks keep it current, because sorting moves the selected row. It starts at 1 before
     * any row is chosen.
     */
    private int beforeSelectedRow; // リスト選択時のひとつ前の行を保持しておく

    /**
     * Puts the maximum row count on each search request and checks each list passed to
     * setRskrtList; a false from adjust adds a warning carrying getFindMaxCount.
     */
    private FindResultLimitter findResultLimitter;

    /**
     * コンストラクタ
     */
    public RskkRskuPanel() {
        super();
        initialize();
    }

    /**
     * Building the split pane pulls every sub-component through its lazy getter, so the whole
     * component tree exists after this call.
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        this.add(getMainSplitPane());
        beforeSelectedRow = 1;
        // The limitter must exist before the first setRskrtList call, since that method calls
        // adjust on it.
        findResultLimitter = new FindResultLimitterForRisyukarte();
    }

    /**
     * メイン分割ペイン
     *
     * @return メイン分割ペイン
     */
    protected JSplitPane getMainSplitPane() {
        // Every getter in this class creates its component once on first call and returns the same
        // instance afterwards, so components can be requested in any order.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerLocation(414);
            mainSplitPane.setDividerSize(5);
            // The divider is not draggable; only changeToRskrtListDisplayMode and
            // changeToBasicDisplayMode move it, and a location of 1 is the list-only marker tested
            // by isRskrtListDisplayMode.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getRskrtListPanel());
        }
        return mainSplitPane;
    }

    /**
     * 画面上方の領域
     *
     * @return 画面上方の領域
     */
    protected CTabbedPane getBodyTabbedPane() {
        // The two tabs are the search conditions and the edit area; code switches between them
        // with setSelectedComponent.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);

            // メインタブ
            bodyTabbedPane.addTab("rskkrsku.title.maintab", getConditionPanel());

            // 結果タブ
            bodyTabbedPane.addTab("rskkrsku.title.resulttab", getRskrtPanel());
            // The edit tab stays disabled until a record is loaded or created; clear, a cancelled
            // new-record dialog and an emptied list all disable it again.
            bodyTabbedPane.setEnabledComponent(getRskrtPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 画面上方の領域（メインタブ）
     *
     * @return 画面上方の領域（メインタブ）
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getRskrtConditionPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
            conditionPanel.add(getAddButton());
        }
        return conditionPanel;
    }

    /**
     * 履修カルテ検索
     *
     * @return 履修カルテ検索
     */
    protected CPanel getRskrtConditionPanel() {
        // Groups the code panel and name field; findRskrtList maps exactly these two components
        // into the search request.
        if (rskrtConditionPanel == null) {
            rskrtConditionPanel = new CPanel();
            rskrtConditionPanel.setTitleLetterMessage("rskkrsku.title.rskrtinfo");
            rskrtConditionPanel.setLocation(new Point(9, 6));
            rskrtConditionPanel.setSize(new Dimension(766, 73));
            rskrtConditionPanel.add(getRsykrtcdItemLabell());
            rskrtConditionPanel.add(getRsykrtcdVariousPanel());
            rskrtConditionPanel.add(getKartenamFindTextField());
        }
        return rskrtConditionPanel;
    }

    /**
     * 履修カルテコードラベル
     *
     * @return 履修カルテコードラベル
     */
    protected CItemLabel getRsykrtcdItemLabell() {
        if (rsykrtcdItemLabel == null) {
            rsykrtcdItemLabel = new CItemLabel();
            rsykrtcdItemLabel.setLocation(new Point(6, 15));
            rsykrtcdItemLabel.setMessage("rskkrsku.ilabel.rsykrtcd");
        }
        return rsykrtcdItemLabel;
    }

    /**
     * 履修カルテコードパネル
     *
     * @return 履修カルテコードパネル
     */
    protected RsykrtcdVariousPanel getRsykrtcdVariousPanel() {
        if (rsykrtcdVariousPanel == null) {
            rsykrtcdVariousPanel = new RsykrtcdVariousPanel();
            rsykrtcdVariousPanel.setLocation(new Point(93, 15));
            rsykrtcdVariousPanel.setSize(new Dimension(367, 21));
            // Without its search button the code panel takes its value only by direct input.
            rsykrtcdVariousPanel.setSearchButtonVisible(false);
        }
        return rsykrtcdVariousPanel;
    }

    /**
     * 履修カルテ名称入力フィールド
     *
     * @return 履修カルテ名称入力フィールド
     */
    protected MultiSearchFieldPanel getKartenamFindTextField() {
        if (kartenamFindTextField == null) {
            kartenamFindTextField = new MultiSearchFieldPanel();
            kartenamFindTextField.setLocation(new Point(3, 39));
            kartenamFindTextField.setSize(new Dimension(445, 26));

            kartenamFindTextField.setLabelText("rskkrsku.ilabel.kartenam");
            kartenamFindTextField.getSearchTextField().setName("rskkrsku.ilabel.kartenam");
            // Ties the field to the request property kartenam, and partial matching is preselected
            // as the search type.
            kartenamFindTextField.setMappingToPropertyName("kartenam");
            kartenamFindTextField.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
        }
        return kartenamFindTextField;
    }

    /**
     * クリアボタン
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 354));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // Clear runs the panel-wide clear below, which also drops the list and the selection.
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    @Override
    public void clear() {
        super.clear();
        setRskrtList(new ArrayList<RskkRskuRskrtResponse>());
        getBodyTabbedPane().setEnabledComponent(getRskrtPanel(), false);

        getMessageViewer().clear();

        // 選択情報クリア
        setSelectedRskrt(null);

    }

    /**
     * 検索ボタン
     *
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 354));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    executeFindRskrtListAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 履修カルテ一覧を検索し、リスト表示する
     */
    protected void executeFindRskrtListAction() {
        // Search flow: validate the conditions, drop the selection, query, and act on the row
        // count. For example 0 rows shows the no-result dialog, 1 row is opened directly, and 3
        // rows leave the edit tab disabled until the user picks a row.
        getMessageViewer().clear();

        // verifyFindConditions writes its errors to the message viewer, and the dialog points the
        // user to them.
        if (!verifyFindConditions(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 選択情報クリア
        setSelectedRskrt(null);
        // The selection is cleared first, so the unsaved-change prompt in canMoveOtherRskrt cannot
        // fire while the new list is set.
        setRskrtList(findRskrtList());
        if (getRskrtList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
            return;
        }

        // A single hit is loaded with selectRskrtAt(0), which also switches to the edit tab in
        // UPDATE mode.
        if (getRskrtList().size() == 1) {
            // 検索結果が 1 件の場合、該当レコードを表示
            selectRskrtAt(0);
        } else {
            // 検索結果が 2 件以上の場合、結果一覧タブを非活性化
            getBodyTabbedPane().setEnabledComponent(getRskrtPanel(), false);
        }
    }

    /**
     * 履修カルテ一覧を検索する
     *
     * @return 履修カルテ一覧
     */
    protected List<RskkRskuRskrtResponse> findRskrtList() {
        // Only the code panel and the name field are mapped into the request; the limitter then
        // sets the row cap before the service query.
        RskkRskuRskrtRequest request = new RskkRskuRskrtRequest();
        SwingUtil.mappingComponentsToRequest(request,
                new Component[] { getRsykrtcdVariousPanel(), getKartenamFindTextField() });
        findResultLimitter.setCount(request);
        return getRskkRskuAppService().findRskrtList(request);
    }

    /**
     * 履修カルテ追加ボタン
     *
     * @return 履修カルテ追加ボタン
     */
    protected CButton getAddButton() {
        if (addButton == null) {
            addButton = new CButton();
            addButton.setLocation(new Point(781, 13));
            addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            addButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    getMessageViewer().clear();

                    displayNewRskrtDialog(DIALOG_TYPE.NEW);
                }
            });
        }
        return addButton;
    }

    /**
     * 履修カルテ新規登録ダイアログを表示する
     *
     * @param dialogType ダイアログ種別
     */
    protected void displayNewRskrtDialog(DIALOG_TYPE dialogType) {
        // The dialog is modal, so setVisible blocks until it closes, and isCancelFlg is read only
        // after that.
        RskkRskuNewRskrtDialog rskkRskuNewRskrtDialog = new RskkRskuNewRskrtDialog();
        rskkRskuNewRskrtDialog.setLocationRelativeTo(RskkRskuPanel.this);
        rskkRskuNewRskrtDialog.toFront();
        rskkRskuNewRskrtDialog.setModal(true);
        rskkRskuNewRskrtDialog.setVisible(true);
        // On confirm the record is built from the dialog's inputs and shown in ENTRY mode, so it
        // is saved only when the entry button is pressed.
        if (!rskkRskuNewRskrtDialog.isCancelFlg()) {
            if (DIALOG_TYPE.NEW.equals(dialogType)) {
                // 初回ダイアログの場合
                clear();
            }

            getBodyTabbedPane().setEnabledComponent(getRskrtPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getRskrtPanel());

            // 登録操作に変更
            changeOperationType(OPERATION_TYPE.ENTRY);

            // 選択中の履修カルテを変更
            WRskrt rskrt =
                ((WRskrt)SwingUtil.mappingComponentsToRequest(new WRskrt(), new Component[] { rskkRskuNewRskrtDialog }));

            // 履修カルテ区分をデフォルトに設定
            rskrt.setRsykrtkn(KubunKyomu.RISYUKARUTE_KYOSYOKU.getValue());

            // コメント有フラグをON（1）に設定
            rskrt.setRscmtflg(KubunCommon.FLAG_ON.getValue());
            // 自己報告設問
            rskrt.setWJksets(new HashSet<>());
            // 期間
            rskrt.setWKkndies(new HashSet<>());
            // Default kubun and flag values are filled in, and the question and period sets start
            // empty rather than null, so the detail panels receive empty collections.
            setSelectedRskrt(rskrt);

            // A new record has no gakse, kamok or auth rows yet, so empty lists are mapped to
            // those three panels.
            setEditRskrt(getSelectedRskrt(), new ArrayList<RskkRskuGakseResponse>(),
                new ArrayList<RskkRskuKamokResponse>(), new ArrayList<RskkRskuAuthKyoinResponse>());
        } else {
            // 結果一覧タブを非活性化
            getBodyTabbedPane().setEnabledComponent(getRskrtPanel(), false);
            // Cancel returns to the conditions tab; in CONTINUE mode this also ends the chain of
            // repeated entries.
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * 履修カルテ情報操作切替
     *
     * @param state 状態
     */
    protected void changeOperationType(OPERATION_TYPE state) {
        // Only the two enum values change button visibility; the chosen state is then stored in
        // editstate for the delete-menu check.
        if (state == OPERATION_TYPE.ENTRY) {
            getEntryButton().setVisible(true);
            getUpdateButton().setVisible(false);
            getReferenceCreateButton().setVisible(false);
            getPreButton().setVisible(false);
            getNextButton().setVisible(false);
            getCountLabel().setVisible(false);
        } else if (state == OPERATION_TYPE.UPDATE) {
            getEntryButton().setVisible(false);
            getUpdateButton().setVisible(true);
            getReferenceCreateButton().setVisible(true);
            getPreButton().setVisible(true);
            getNextButton().setVisible(true);
            getCountLabel().setVisible(true);
        }
        editstate = state;
    }

    /**
     * 履修カルテ情報詳細領域
     *
     * @return 履修カルテ情報詳細領域
     */
    protected CPanel getRskrtPanel() {
        // Components added here are the ones that save mapping, response mapping, change detection
        // (isChanged) and validation (verifyRskrt) walk, so a new input must live in this panel to
        // be saved, checked and tracked.
        if (rskrtPanel == null) {
            rskrtPanel = new CPanel();
            rskrtPanel.setBevelBorder(true);
            rskrtPanel.add(getRskrtBasePanel());
            rskrtPanel.add(getRskrtTabbedPane());
            rskrtPanel.add(getPreButton());
            rskrtPanel.add(getNextButton());
            rskrtPanel.add(getUpdateButton());
            rskrtPanel.add(getEntryButton());
            rskrtPanel.add(getReferenceCreateButton(), null);
            rskrtPanel.add(getCountLabel());
        }
        return rskrtPanel;
    }

    /**
     * 履修カルテ情報詳細領域（履修カルテ基本情報）
     *
     * @return 履修カルテ情報詳細領域（履修カルテ基本情報）
     */
    protected RskkRskuBaseInfoPanel getRskrtBasePanel() {
        if (rskrtBaseInfoPanel == null) {
            rskrtBaseInfoPanel = new RskkRskuBaseInfoPanel();
            rskrtBaseInfoPanel.setLocation(new Point(9, 6));
            rskrtBaseInfoPanel.setSize(new Dimension(766, 70));
        }
        return rskrtBaseInfoPanel;
    }

    /**
     * 履修カルテ情報詳細領域（詳細設定）
     *
     * @return 履修カルテ情報詳細領域（詳細設定）
     */
    protected CTabbedPane getRskrtTabbedPane() {
        // Tab order here is the order the subtabs appear; each panel is also registered with
        // addChildInputComponents right after its tab.
        if (rskrtTabbedPane == null) {
            rskrtTabbedPane = new CTabbedPane();
            rskrtTabbedPane.setLocation(new Point(9, 84));
            rskrtTabbedPane.setSize(new Dimension(923, 262));
            rskrtTabbedPane.addTab("rskkrsku.tabtitle.detail", getRskrtDetailPanel());
            rskrtTabbedPane.addChildInputComponents(getRskrtDetailPanel());
            rskrtTabbedPane.addTab("rskkrsku.tabtitle.kkndy", getKikanPanel());
            rskrtTabbedPane.addChildInputComponents(getKikanPanel());
            rskrtTabbedPane.addTab("rskkrsku.tabtitle.gakse", getGaksePanel());
            rskrtTabbedPane.addChildInputComponents(getGaksePanel());
            rskrtTabbedPane.addTab("rskkrsku.tabtitle.kamoku", getKamokuPanel());
            rskrtTabbedPane.addChildInputComponents(getKamokuPanel());
            rskrtTabbedPane.addTab("rskkrsku.tabtitle.rsHeaderFooter", getRsHeaderFooterPanel());
            rskrtTabbedPane.addChildInputComponents(getRsHeaderFooterPanel());
            rskrtTabbedPane.addTab("rskkrsku.tabtitle.jkHeaderFooter", getJkHeaderFooterPanel());
            rskrtTabbedPane.addChildInputComponents(getJkHeaderFooterPanel());
            rskrtTabbedPane.addTab("rskkrsku.tabtitle.jksetumon", getJkSetumonPanel());
            rskrtTabbedPane.addChildInputComponents(getJkSetumonPanel());
            rskrtTabbedPane.addTab("rskkrsku.tabtitle.freeanswer", getFreeAnswerPanel());
            rskrtTabbedPane.addChildInputComponents(getFreeAnswerPanel());
            rskrtTabbedPane.addTab("rskkrsku.tabtitle.auth", getAuthPanel());
            rskrtTabbedPane.addChildInputComponents(getAuthPanel());
        }
        return rskrtTabbedPane;
    }

    /**
     * 履修カルテ情報詳細領域（詳細設定）
     *
     * @return 履修カルテ情報詳細領域（詳細設定）
     */
    protected RskkRskuDetailPanel getRskrtDetailPanel() {
        if (rskrtDetailPanel == null) {
            rskrtDetailPanel = new RskkRskuDetailPanel();
        }
        return rskrtDetailPanel;
    }

    /**
     * 履修カルテ情報詳細領域（期間設定）
     *
     * @return 履修カルテ情報詳細領域（期間設定）
     */
    protected RskkRskuKikanPanel getKikanPanel() {
        if (kikanPanel == null) {
            kikanPanel = new RskkRskuKikanPanel();
        }
        return kikanPanel;
    }

    /**
     * 履修カルテ情報詳細領域（学種設定）
     *
     * @return 履修カルテ情報詳細領域（学種設定）
     */
    protected RskkRskuGaksePanel getGaksePanel() {
        if (gaksePanel == null) {
            gaksePanel = new RskkRskuGaksePanel();
        }
        return gaksePanel;
    }

    /**
     * 履修カルテ情報詳細領域（カリキュラム設定）
     *
     * @return 履修カルテ情報詳細領域（カリキュラム設定）
     */
    protected RskkRskuKamokPanel getKamokuPanel() {
        if (kamokuPanel == null) {
            kamokuPanel = new RskkRskuKamokPanel();
        }
        return kamokuPanel;
    }

    /**
     * 履修カルテ欄　ヘッダ・フッタ設定領域
     *
     * @return ヘッダ・フッタ設定領域
     */
    protected RskkRskuHeaderFooterPanel getRsHeaderFooterPanel() {
        if (rsHeaderFooterPanel == null) {
            // Two instances of the same panel class serve two sheets, told apart only by the sheet
            // kubun value given to the constructor.
            rsHeaderFooterPanel = new RskkRskuHeaderFooterPanel(KubunKyomu.SHEET_RISY_JYOKYO.getValue());
        }
        return rsHeaderFooterPanel;
    }

    /**
     * 自己報告カード欄　ヘッダ・フッタ設定領域
     *
     * @return ヘッダ・フッタ設定領域
     */
    protected RskkRskuHeaderFooterPanel getJkHeaderFooterPanel() {
        if (jkHeaderFooterPanel == null) {
            jkHeaderFooterPanel = new RskkRskuHeaderFooterPanel(KubunKyomu.SHEET_JIKO_HYOKA.getValue());
        }
        return jkHeaderFooterPanel;
    }

    /**
     * 自由記述設定領域
     *
     * @return 自由記述設定領域
     */
    protected RskkRskuFreeAnswerPanel getFreeAnswerPanel() {
        if (freeAnswerPanel == null) {
            freeAnswerPanel = new RskkRskuFreeAnswerPanel();
        }
        return freeAnswerPanel;
    }

    /**
     * 自己報告設問設定領域
     *
     * @return 自己報告設問設定領域
     */
    protected RskkRskuJkSetumonPanel getJkSetumonPanel() {
        if (jkSetumonPanel == null) {
            jkSetumonPanel = new RskkRskuJkSetumonPanel();
        }
        return jkSetumonPanel;
    }

    /**
     * 権限設定領域
     *
     * @return 権限設定領域
     */
    protected RskkRskuAuthPanel getAuthPanel() {
        if (authPanel == null) {
            authPanel = new RskkRskuAuthPanel();
        }
        return authPanel;
    }

    /**
     * 現在の件数（n / m）
     *
     * @return 現在の件数（n / m）
     */
    protected CLabel getCountLabel() {
        // Holds the "n / m" position text written by changePreNextButtonDisplay;
        // changeOperationType hides it in ENTRY mode.
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setLocation(new Point(167, 351));
            countLabel.setSize(new Dimension(58, 26));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }

    /**
     * 前ボタン
     *
     * @return 前ボタン
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(9, 354));
            preButton.setMessage("rskkrsku.button.pre_rskrt");
            preButton.setIcon(new ImageIcon(this.getClass().getResource(
                MessageManager.getMessage("rskkrsku.img.pre_rskrt"))));
            preButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Moves to the previous view row after the unsaved-change check;
                    // changePreNextButtonDisplay disables this button at row 0, so preRow does not
                    // go below 0 through a click. For example, with row 3 selected, row 2 is
                    // loaded.
                    if (canMoveOtherRskrt()) {
                        int selectedRow = getSelectedRskrtIndex();
                        int preRow = selectedRow - 1;
                        assert preRow < getRskrtListTable().getRowCount();
                        selectRskrtAt(preRow);
                    }
                }
            });
        }
        return preButton;
    }

    /**
     * 次ボタン
     *
     * @return 次ボタン
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(233, 354));
            nextButton.setMessage("rskkrsku.button.next_rskrt");
            nextButton.setIcon(new ImageIcon(this.getClass().getResource(
                MessageManager.getMessage("rskkrsku.img.next_rskrt"))));
            // Text before the icon, mirroring the previous button.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Same as the previous button in the other direction; it is disabled on the
                    // last row, so for 5 rows a click on row 3 loads row 4.
                    if (canMoveOtherRskrt()) {
                        int selectedRow = getSelectedRskrtIndex();
                        int nextRow = selectedRow + 1;
                        assert nextRow < getRskrtListTable().getRowCount();
                        selectRskrtAt(nextRow);
                    }
                }
            });
        }
        return nextButton;
    }

    /**
     * 登録ボタン
     *
     * @return 登録ボタン
     */
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            entryButton.setLocation(new Point(783, 354));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            entryButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    entryRskrtAction();
                }
            });
        }
        return entryButton;
    }

    /**
     * 履修カルテ情報を新規登録する
     */
    protected void entryRskrtAction() {
        // Entry flow: validate, confirm, create through the service, reload the detail lists,
        // append a list row, then offer to register another record.
        getMessageViewer().clear();

        // 登録時チェック
        if (!verifyRskrt(getMessageViewer())) {
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("inputError.dialog.message"),
                MessageManager.getMessage("commit.daialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        int result =
            JOptionPane.showConfirmDialog(this, MessageManager.getMessage("commit.daialog.message"),
                MessageManager.getMessage("commit.daialog.title"), JOptionPane.YES_NO_OPTION);
        // With YES_NO_OPTION, Yes returns 0, which equals OK_OPTION; No or closing the dialog
        // aborts.
        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        // The request carries selectedRskrt plus whatever mapping the edit panel's components give
        // it, so the panel contents go into the create call.
        try {
            // 登録処理
            RskkRskuUpdateRequest updateRequest = new RskkRskuUpdateRequest();
            updateRequest.setRskrt(getSelectedRskrt());
            SwingUtil.mappingComponentsToRequest(updateRequest, getRskrtPanel().getComponents());
            getRskkRskuAppService().createRskrtInfo(updateRequest);
        } catch (ConstraintViolationException e) {
            // A constraint violation is reported as a duplicate-key message naming the record's
            // rsykrtcd, and the screen stays in ENTRY mode for correction.
            getMessageViewer().clear();

            // キー重複エラーの場合
            addErrorMessage(null, "gksegksu.msg.errorunique", new Object[] { getSelectedRskrt().getRsykrtcd() });

            SwingUtil.showErrorInfoDialog(this);

            return;
        }

        // 明細側の再レンダリング
        setEditRskrt(getSelectedRskrt(), findGakseList(getSelectedRskrt()), findKamokList(getSelectedRskrt()),
            findAuthKyoinList(getSelectedRskrt().getRsykrtcd()));

        // 処理件数の表示更新
        getRskrtList().add(convertRskrtToResponse(getSelectedRskrt()));
        // Re-setting the same list reruns the limitter check, refreshes the table and updates the
        // count label; for example, 2 rows become 3 after one entry.
        this.setRskrtList(getRskrtList());

        // 続けて追加処理
        final Object[] option =
            { MessageManager.getMessage("agree.button"), MessageManager.getMessage("commit.daialog.next.message") };
        // showOptionDialog returns the index of the chosen option: the first button gives 0 and
        // the second gives 1, which equals NO_OPTION, while closing the dialog gives -1.
        result =
            JOptionPane.showOptionDialog(RskkRskuPanel.this, MessageManager
                .getMessage("commit.daialog.result.message"), MessageManager
                .getMessage("commit.daialog.result.title"), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
                null, option, option[0]);

        // The second button opens the new-record dialog in CONTINUE mode, so the list keeps the
        // rows just registered.
        if (result == JOptionPane.NO_OPTION) {
            displayNewRskrtDialog(DIALOG_TYPE.CONTINUE);
        } else {
            // 結果一覧タブを非活性化
            getBodyTabbedPane().setEnabledComponent(getRskrtPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * 履修カルテ情報を一覧表示用のレスポンスオブジェクトに変換する
     *
     * @param rskrt 変換元の履修カルテ情報
     * @return 履修カルテ情報のレスポンスオブジェクト
     */
    protected RskkRskuRskrtResponse convertRskrtToResponse(WRskrt rskrt) {
        // Builds a list row: the code comes from the argument, while name and grade are read from
        // selectedRskrt. The only caller here passes selectedRskrt, so both sources agree.
        RskkRskuRskrtResponse rskrtResponse = new RskkRskuRskrtResponse();
        rskrtResponse.setRsykrtcd(rskrt.getRsykrtcd());
        rskrtResponse.setKartenam(getSelectedRskrt().getKartenam());
        rskrtResponse.setGradeCd(getSelectedRskrt().getGradeCd());
        // The curriculum name is looked up through CrclmAppService by crclumcd, adding one service
        // call per converted row.
        rskrtResponse.setCrcnamC(getCrclmAppService().findUniqueCrclmByPrimaryKey(rskrt.getCrclumcd()).getCrcnamC());

        return rskrtResponse;
    }

    /**
     * 更新ボタン
     *
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(783, 354));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateRskrtAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 履修カルテ情報を更新する
     */
    protected void updateRskrtAction() {
        // Update flow: validate, confirm, update through the service, refresh the list row, reload
        // the record, then offer to move to the next row.
        getMessageViewer().clear();

        // 更新時チェック
        if (!verifyRskrt(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result =
            JOptionPane.showConfirmDialog(this, MessageManager.getMessage("update.daialog.message"),
                MessageManager.getMessage("update.daialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        // A StaleObjectStateException means the stored record changed since it was loaded, and the
        // exclusive-error dialog is shown instead of saving.
        try {
            // 修正処理
            RskkRskuUpdateRequest updateRequest = new RskkRskuUpdateRequest();
            updateRequest.setRskrt(getSelectedRskrt());
            SwingUtil.mappingComponentsToRequest(updateRequest, getRskrtPanel().getComponents());
            getRskkRskuAppService().updateRskrtInfo(updateRequest);
        } catch (StaleObjectStateException e) {
            // 楽観ロックエラー
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);

            return;
        }

        // 更新完了後の処理
        int selectedRow = getSelectedRskrtIndex();
        // The view row is captured before any reload, so the same row is refreshed in the table
        // and then re-read.
        updateRskrtListRow(selectedRow);
        // 一覧選択行を再選択して明細部再描画
        selectRskrtAt(selectedRow);

        // 一覧の次の行を処理
        int nextRow = selectedRow + 1;
        // 一覧の次の行 nextRowが一覧の行数以上の場合は
        // それ以上Rowがないことを示すダイアログを表示
        if (nextRow >= getRskrtListTable().getRowCount()) {
            // When the updated row is last, only the completion message appears; for example, with
            // 5 rows and row 4 updated, nextRow is 5, which is not below 5.
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("update.dialog.result.message"),
                MessageManager.getMessage("update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // 続けて更新処理
        final Object[] option =
            { MessageManager.getMessage("agree.button"), MessageManager.getMessage("update.dialog.next.message") };
        // As in entry, the second option's index 1 equals NO_OPTION and means go on to the next
        // row.
        result =
            JOptionPane.showOptionDialog(this, MessageManager.getMessage("update.dialog.result.message"), MessageManager
                .getMessage("update.dialog.result.title"), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
                null, option, option[0]);
        // Moving on skips canMoveOtherRskrt, since the panel was just reloaded by selectRskrtAt.
        if (result == JOptionPane.NO_OPTION) {
            // 次の選択行が、選択可能RowCountの範囲内ならば処理実行
            selectRskrtAt(nextRow);
        } else {
            // 選択ボタン押下時
            return;
        }
    }

    /**
     * 履修カルテ一覧の行を更新する
     *
     * @param index リスト上のレコード位置（画面上のRowIndex。ModelIndexとはRowの並び順が異なる場合がある）
     */
    protected void updateRskrtListRow(int index) {
        // Converts the view row to a model row first, because sorting can reorder them; for
        // example, view row 0 may be model row 2.
        int modelIndex = getRskrtListTable().modelIndex(index);
        // The row object is changed in place, so rskrtList sees the new name, grade and curriculum
        // name without being replaced.
        RskkRskuRskrtResponse rskrt = getRskrtListTable().getData(modelIndex);
        rskrt.setKartenam(getSelectedRskrt().getKartenam());
        rskrt.setGradeCd(getSelectedRskrt().getGradeCd());
        rskrt.setCrcnamC(getCrclmAppService().findUniqueCrclmByPrimaryKey(getSelectedRskrt().getCrclumcd())
                .getCrcnamC());
        // showRow is called with the model index so the table repaints the changed row.
        getRskrtListTable().showRow(modelIndex);
    }

    /**
     * 参照作成ボタン
     *
     * @return 参照作成ボタン
     */
    protected CButton getReferenceCreateButton() {
        if (referenceCreateButton == null) {
            referenceCreateButton = new CButton();
            referenceCreateButton.setLocation(new Point(783, 12));
            referenceCreateButton.setMessage("rskkrsku.button.ref");
            referenceCreateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            referenceCreateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    displayReferenceDialog();
                }
            });
        }
        return referenceCreateButton;
    }

    /**
     * 参照作成ダイアログを表示する
     */
    protected void displayReferenceDialog() {
        // Copies the selected record into a fresh, unsaved record shown in ENTRY mode, which is
        // saved through the entry button.
        getMessageViewer().clear();
        RskkRskuReferCreateDialog referCreateDialog = new RskkRskuReferCreateDialog(getSelectedRskrt());
        referCreateDialog.setLocationRelativeTo(RskkRskuPanel.this);
        referCreateDialog.toFront();
        referCreateDialog.setModal(true);
        referCreateDialog.setVisible(true);
        // On confirm the dialog fills the four fresh containers through copyRskrtInfo.
        if (!referCreateDialog.isCancelFlg()) {
            // 履修カルテ情報
            WRskrt rskrt = new WRskrt();
            // 学種設定一覧
            List<RskkRskuGakseResponse> gakseList = new ArrayList<RskkRskuGakseResponse>();
            // カリキュラム一覧
            List<RskkRskuKamokResponse> kamokList = new ArrayList<RskkRskuKamokResponse>();
            // 権限設定一覧
            List<RskkRskuAuthKyoinResponse> authKyoinList = new ArrayList<RskkRskuAuthKyoinResponse>();
            referCreateDialog.copyRskrtInfo(rskrt, gakseList, kamokList, authKyoinList);

            // clear comes after the copy, because it nulls selectedRskrt and empties the list that
            // the dialog was built from.
            clear();
            getBodyTabbedPane().setEnabledComponent(getRskrtPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getRskrtPanel());

            // 登録操作に変更
            changeOperationType(OPERATION_TYPE.ENTRY);

            // 選択中の履修カルテを変更
            setSelectedRskrt(rskrt);

            setEditRskrt(rskrt, gakseList, kamokList, authKyoinList);
        }
    }

    /**
     * 編集中の履修カルテ情報を設定する
     *
     * @param rskrt 履修カルテ情報
     * @param gakseList 学種設定一覧
     * @param kamokList カリキュラム一覧
     * @param authKyoinList 権限設定一覧
     */
    protected void setEditRskrt(WRskrt rskrt, List<RskkRskuGakseResponse> gakseList,
            List<RskkRskuKamokResponse> kamokList, List<RskkRskuAuthKyoinResponse> authKyoinList) {
        // Pushes the record into every component of the edit panel, then the three lists into
        // their own tab panels.
        SwingUtil.mappingComponentsFromResponse(rskrt, getRskrtPanel().getComponents());
        SwingUtil.mappingComponentFromResponse(gakseList, getGaksePanel());
        SwingUtil.mappingComponentFromResponse(kamokList, getKamokuPanel());
        SwingUtil.mappingComponentFromResponse(authKyoinList, getAuthPanel());
        // selectedRskrt is set last, so callers may pass either a loaded record or a new one.
        setSelectedRskrt(rskrt);
    }

    /**
     * 画面下部リスト
     *
     * @return 画面下部リスト
     */
    protected CPanel getRskrtListPanel() {
        if (rskrtListPanel == null) {
            rskrtListPanel = new CPanel();
            // Header with count and toggle on top, table in the center.
            rskrtListPanel.setLayout(new BorderLayout());
            rskrtListPanel.add(getRskrtListHeaderPanel(), BorderLayout.NORTH);
            rskrtListPanel.add(getRskrtListScrollPane(), BorderLayout.CENTER);
        }
        return rskrtListPanel;
    }

    /**
     * 画面下部リストのヘッダパネル
     *
     * @return ヘッダパネル
     */
    protected CPanel getRskrtListHeaderPanel() {
        if (rskrtListHeaderPanel == null) {
            rskrtListHeaderPanel = new CPanel();
            rskrtListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            rskrtListHeaderPanel.add(getRskrtListHeaderCountLabel());
            rskrtListHeaderPanel.add(getDisplayListButton());
        }
        return rskrtListHeaderPanel;
    }

    /**
     * リスト表示件数ラベル
     *
     * @return リスト表示件数ラベル
     */
    protected CLabel getRskrtListHeaderCountLabel() {
        if (rskrtListHeaderCountLabel == null) {
            rskrtListHeaderCountLabel = new CLabel();
            rskrtListHeaderCountLabel.setLocation(new Point(5, 5));
            rskrtListHeaderCountLabel.setSize(new Dimension(107, 16));
            // Starts at 0 until setRskrtList or setRskrtCountText supplies a count.
            rskrtListHeaderCountLabel.setMessageWithParams("rskkrsku.title.findresult", new Object[] { 0 });
        }
        return rskrtListHeaderCountLabel;
    }

    /**
     * 表示リスト選択ボタン
     *
     * @return 表示リスト選択ボタン
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setLocation(new Point(114, 6));
            displayListButton.setSize(new Dimension(36, 16));
            displayListButton.setIcon(new ImageIcon(this.getClass().getResource(
                MessageManager.getMessage("rskkrsku.img.selectprev"))));
            // Enabled only while the list has rows; setRskrtList toggles it.
            displayListButton.setEnabled(false);
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            displayListButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Toggles between list-only and basic mode, judged by the divider position.
                    if (isBasicDisplayMode()) {
                        changeToRskrtListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }

                }
            });
        }
        return displayListButton;
    }

    // 下部リスト表示モードか
    protected boolean isRskrtListDisplayMode() {
        // Location 1 collapses the upper tabs so only the list shows.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    // 基本表示モードか
    protected boolean isBasicDisplayMode() {
        return !isRskrtListDisplayMode();
    }

    /**
     * Collapses the upper area and swaps the icon to the one that restores it.
     */
    protected void changeToRskrtListDisplayMode() {
        // リスト表示のみ
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(
            new ImageIcon(this.getClass().getResource(MessageManager.getMessage("rskkrsku.img.selectnext"))));

    }

    protected void changeToBasicDisplayMode() {
        // 前回の表示状態に戻す
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
        getDisplayListButton().setIcon(
            new ImageIcon(this.getClass().getResource(MessageManager.getMessage("rskkrsku.img.selectprev"))));
    }

    /**
     * リストのスクロールペイン
     *
     * @return リストのスクロールペイン
     */
    protected CTableScrollPane getRskrtListScrollPane() {
        if (rskrtListScrollPane == null) {
            rskrtListScrollPane = new CTableScrollPane();
            rskrtListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            rskrtListScrollPane.setViewportView(getRskrtListTable());
        }
        return rskrtListScrollPane;
    }

    /**
     * リストのテーブル
     *
     * @return リストのテーブル
     */
    protected CListTable<RskkRskuRskrtResponse> getRskrtListTable() {
        // Single-row selection only; each column binds to a property of RskkRskuRskrtResponse.
        if (rskrtListTable == null) {
            rskrtListTable = new CListTable<RskkRskuRskrtResponse>();
            rskrtListTable.setSize(new Dimension(668, 90));
            rskrtListTable.setEnabled(true);
            rskrtListTable.setRequestFocusEnabled(true);
            rskrtListTable.setOpaque(true);
            rskrtListTable.setColumnSelectionAllowed(false);
            rskrtListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            rskrtListTable.setShowGrid(true);
            rskrtListTable.setShowHorizontalLines(true);
            rskrtListTable.setShowVerticalLines(true);
            rskrtListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            rskrtListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            rskrtListTable.setMinimumSize(new Dimension(668, 90));
            rskrtListTable.addItem("rskkrsku.listlabel.rsykrtcd", "rsykrtcd");
            rskrtListTable.addItem("rskkrsku.listlabel.kartenam", "kartenam");
            // Grade is shown through the CODE_GRADE code table rather than as the raw value.
            rskrtListTable.addCodeItem("rskkrsku.listlabel.gradecd", "gradeCd", KubunCommon.CODE_GRADE);
            rskrtListTable.addItem("rskkrsku.listlabel.crcnamC", "crcnamC");

            rskrtListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
                public void selectedChange(CListSelectedEvent e) {
                    // The event's view index is passed on, so all later row handling works in view
                    // coordinates.
                    selectNowSelectedRowRskrt((int)e.getViewIndex());
                }
            });

            // ヘッダークリック
            rskrtListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
                public void tableHeaderClick(MouseEvent e) {
                    // Sorting by header moves the selected row, so the pre/next state and
                    // beforeSelectedRow are recomputed from the row now selected.
                    JTableHeader tableHeader = (JTableHeader)e.getSource();
                    int rowIndex = tableHeader.getTable().getSelectedRow();
                    // getSelectedRow returns -1 when no row is selected; that case is skipped.
                    if (rowIndex >= 0) { // -1の時はエラー
                        changePreNextButtonDisplay(rowIndex);
                        beforeSelectedRow = rowIndex;
                    }
                }

            });

        }
        return rskrtListTable;
    }

    /**
     * 選択行の履修カルテ情報を読み込んで表示する
     *
     * @param selectedRow 表示テーブル上の選択中の行
     */
    protected void selectNowSelectedRowRskrt(int selectedRow) {
        // When the user declines to leave unsaved edits, the table has already moved its
        // selection, so it is put back on beforeSelectedRow with matching buttons.
        if (canMoveOtherRskrt()) {
            selectRskrtAt(selectedRow);
        } else {
            getRskrtListTable().setCListRowSelectionInterval(getBeforeSelectedRskrtIndex());
            changePreNextButtonDisplay(getBeforeSelectedRskrtIndex());
        }
    }

    /**
     * 対象レコードを移動できるか
     *
     * @return 移動できるかどうか
     */
    protected boolean canMoveOtherRskrt() {
        // Prompts only when a record is selected, the list has more than one row and the edit
        // panel reports changes. For example, with a single row no prompt appears and true is
        // returned.
        if (getSelectedRskrt() != null && getRskrtListTable().getRowCount() != 1 // 履修カルテリストが1行の時を除く
            && isChanged()) {
            // YES_NO_OPTION with Yes returns 0, which equals OK_OPTION, so Yes allows leaving; No
            // or closing keeps the current record.
            int result =
                JOptionPane.showConfirmDialog(this, MessageManager.getMessage("rskkmove.daialog.title"),
                    MessageManager.getMessage("move.daialog.title"), JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.OK_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * 指定位置の履修カルテ情報を読み込んで表示する
     *
     * @param rskrtListIndex 履修カルテ一覧の表示テーブル上の位置
     */
    protected void selectRskrtAt(int rskrtListIndex) {
        // Takes a view row. The precondition is that the row is below the list size, checked by
        // the Assert below.
        getMessageViewer().clear();
        // 表示位置のResponseに該当する履修カルテ情報がない場合はassert
        Assert.isTrue(rskrtListIndex < getRskrtList().size());
        // Stored before any reload, so a later declined move returns to this row.
        beforeSelectedRow = rskrtListIndex;

        // リストの行選択
        getRskrtListTable().setCListRowSelectionInterval(rskrtListIndex);

        // 前・次ボタンの表示を切り替える
        changePreNextButtonDisplay(rskrtListIndex);
        // 選択位置の履修カルテコードから、リレーション必要な全レコードを取得する
        String rsykrtcd = getRskrtList().get(getRskrtListTable().modelIndex(rskrtListIndex)).getRsykrtcd();
        // The code is read through modelIndex, so a sorted table still resolves the right record,
        // which is then re-read from the service.
        WRskrt rskrt = findRskrt(rsykrtcd);
        // A null record is treated as deleted elsewhere: the row is dropped and a neighbour is
        // loaded. Each recursive pass removes one row or loads one, so it ends at the latest when
        // the table is empty. For example, with 3 rows and the last one missing, 2 rows remain and
        // row 1 is selected.
        if (rskrt == null) {
            // 履修カルテマスタの該当レコードが存在しなくなった場合
            getMessageViewer().clear();
            SwingUtil.showNotExistErrorDialog(this);

            // 現在表示している行をリストから削除
            getRskrtListTable().removeViewData(rskrtListIndex);
            // 件数表示の更新
            setRskrtCountText(getRskrtListTable().getRowCount());

            // With no rows left the edit tab is disabled and the conditions tab shown.
            if (getRskrtListTable().getRowCount() == 0) {
                // 結果一覧タブを非活性化
                getBodyTabbedPane().setEnabledComponent(getRskrtPanel(), false);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            } else if (rskrtListIndex >= getRskrtListTable().getRowCount()) {
                // 最終行が選択されていた場合は、一覧の最終行再選択
                selectRskrtAt(rskrtListIndex - 1);
            } else {
                // 選択行の履修カルテを再度選択
                selectRskrtAt(rskrtListIndex);
            }
            return;
        }
        // From here the record exists, so the screen switches to UPDATE and the edit tab opens.
        setSelectedRskrt(rskrt);

        // 修正操作に変更
        changeOperationType(OPERATION_TYPE.UPDATE);

        // 結果タブを活性化
        getBodyTabbedPane().setEnabledComponent(getRskrtPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getRskrtPanel());
        // 再表示時は基本表示モードにする
        if (isRskrtListDisplayMode()) {
            // A list-only view is restored first, so the loaded record is visible; setEditRskrt
            // then fills the detail panels from fresh service queries.
            changeToBasicDisplayMode();
        }

        // 明細領域を表示
        setEditRskrt(rskrt, findGakseList(rskrt), findKamokList(rskrt), findAuthKyoinList(rskrt.getRsykrtcd()));
    }

    /**
     * 選択中の科目
     *
     * @return 選択中の科目
     */
    protected Set<KamokPK> getSelectedKamoks() {
        // Delegates to the kamoku panel's current selection.
        return getKamokuPanel().getSelectedKamoks();
    }

    /**
     * 選択した値の履修カルテを取得する
     *
     * @param rsykrtcd 履修カルテコード
     * @return 履修カルテ
     */
    protected WRskrt findRskrt(String rsykrtcd) {
        // Callers treat a null result as a record that no longer exists.
        RskkRskuAppService service =
            (RskkRskuAppService)ApplicationServiceRegistry.getServiceObject(RskkRskuAppService.class);
        return service.findWRskrtByPrimaryKey(rsykrtcd);
    }

    /**
     * 履修カルテ学種設定一覧を取得する
     *
     * @param rskrt 履修カルテ
     * @return 履修カルテ学種設定一覧
     */
    protected List<RskkRskuGakseResponse> findGakseList(final WRskrt rskrt) {
        // Queried by the record's code and hansyucd.
        RskkRskuGakseRequest request = new RskkRskuGakseRequest();
        request.setRsykrtcd(rskrt.getRsykrtcd());
        request.setHansyucd(rskrt.getHansyucd());
        return getRskkRskuAppService().findGakseList(request);
    }

    /**
     * 履修カルテのカリキュラム一覧を取得する
     *
     * @param rskrt 履修カルテ
     * @return 履修カルテのカリキュラム一覧
     */
    protected List<RskkRskuKamokResponse> findKamokList(final WRskrt rskrt) {
        // Queried by code, hntjknkn, crclumcd, hansyucd and grade, so changing any of these on the
        // record changes the rows listed.
        RskkRskuKamokRequest request = new RskkRskuKamokRequest();
        request.setRsykrtcd(rskrt.getRsykrtcd());
        request.setHntjknkn(rskrt.getHntjknkn());
        request.setCrclumcd(rskrt.getCrclumcd());
        request.setHansyucd(rskrt.getHansyucd());
        request.setHanteiGradeCd(rskrt.getGradeCd());
        return getRskkRskuAppService().findKamokList(request);
    }

    /**
     * 教員権限一覧を取得する
     *
     * @param rsykrtcd 履修カルテコード
     * @return 教員権限一覧
     */
    protected List<RskkRskuAuthKyoinResponse> findAuthKyoinList(final String rsykrtcd) {
        // Queried by code alone, so it works for a record that is not yet loaded as an object.
        RskkRskuAuthKyoinRequest request = new RskkRskuAuthKyoinRequest();
        request.setRsykrtcd(rsykrtcd);
        return getRskkRskuAppService().findAuthKyoinList(request);
    }

    /**
     * 前・次ボタンの初期化
     *
     * @param rskrtListIndex 選択しているインデックス
     */
    protected void changePreNextButtonDisplay(int rskrtListIndex) {
        // 選択しているインデックスが0の場合は前ボタンを非活性化
        if (rskrtListIndex == 0) {
            // At row 0 there is no previous row, so the button is disabled with an empty tooltip;
            // otherwise its tooltip shows the previous row's code.
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            // それ以外はデフォルトの表示に設定
            getPreButton().setToolTipText(getRskrtListTable().getViewData(rskrtListIndex - 1).getRsykrtcd());
            getPreButton().setEnabled(true);
        }
        // 選択しているインデックスが最終の場合は次ボタンを非活性化
        if (rskrtListIndex == getRskrtList().size() - 1) {
            // The last row is size minus 1; for example, with 4 rows, index 3 disables Next, while
            // other rows show the next row's code as the tooltip.
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            // それ以外はデフォルトの表示に設定
            getNextButton().setToolTipText(getRskrtListTable().getViewData(rskrtListIndex + 1).getRsykrtcd());
            getNextButton().setEnabled(true);
        }

        // With an empty list the label is hidden instead of showing a zero position.
        if (getRskrtList().size() > 0) {
            // Position is 1-based; for example, index 0 of 4 rows shows "1 / 4".
            int selectedStaffNo = rskrtListIndex + 1;
            getCountLabel().setText(String.format("%s / %s", selectedStaffNo, getRskrtList().size())); // n
                                                                                                       // /
                                                                                                       // mの形になるようにセット
            getCountLabel().setVisible(true);
        } else {
            getCountLabel().setVisible(false);
        }
    }

    /**
     * メニューバー 編集メニュー
     *
     * @return 編集メニュー
     */
    protected JMenu getEditMenu() {
        // Holds only the delete item; its enabled state is recomputed every time the menu opens.
        if (editMenu == null) {
            editMenu = new JMenu(MessageManager.getMessage("rskkrsku.menu.edit"));
            editMenu.add(getDelMenuItem());
            // 削除メニューは選択時イベントを利用して、活性化状態を切り替える
            editMenu.addMenuListener(new MenuListener() {
                public void menuCanceled(MenuEvent e) {
                }
                public void menuDeselected(MenuEvent e) {
                }
                // Enabled state is worked out when the menu opens, so it reflects the tab, mode
                // and record at that moment.
                public void menuSelected(MenuEvent e) {
                    menuItemChangeaction();
                }
            });
        }
        return editMenu;
    }

    /**
     * 削除メニュー
     *
     * @return 削除メニュー
     */
    protected JMenuItem getDelMenuItem() {
        // Runs deleteRskrtAction on the selected record.
        if (delMenuItem == null) {
            delMenuItem = new JMenuItem(MessageManager.getMessage("rskkrsku.menuitem.delete"));
            delMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteRskrtAction();
                }
            });
        }
        return delMenuItem;
    }

    /**
     * 履修カルテを削除する
     */
    protected void deleteRskrtAction() {
        // Delete flow: pick a confirm message, confirm, delete through the service, drop the row
        // and select a neighbour.
        getMessageViewer().clear();

        // 自己報告が存在する場合は確認メッセージを切り替える
        String deleteMessage = MessageManager.getMessage("rskkrsku.delete.dialog.message");
        WRskjkRequest request = new WRskjkRequest();
        request.setRsykrtcd(getSelectedRskrt().getRsykrtcd());
        // When a self-report (WRskjk) exists for this code, the alternative confirm message is
        // used instead of the plain one.
        if (getRskkRskuAppService().existsWRskjk(request)) {
            deleteMessage = MessageManager.getMessage("rskkrsku.dialog.delmessage");
        }

        int result =
            JOptionPane.showConfirmDialog(this, deleteMessage, MessageManager
                .getMessage("rskkrsku.delete.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.OK_OPTION) {
            return;
        }

        // The view row is captured before the service call; it picks the neighbour to show after
        // the row is removed.
        int selectedIndex = getSelectedRskrtIndex();

        try {
            // 選択中の履修カルテを削除
            getRskkRskuAppService().deleteRskrtInfo(getSelectedRskrt().getRsykrtcd());
        } catch (StaleObjectStateException e) {
            // 楽観ロックエラー
            getMessageViewer().clear();
            // A stale record means it changed since it was loaded; the list is left as is.
            SwingUtil.showExclusiveErrorDialog(this);

            return;
        } catch (ConstraintViolationException e) {
            // 制約違反エラー
            getMessageViewer().clear();
            // A constraint violation shows the same exclusive-error dialog, and the list is left
            // unchanged.
            SwingUtil.showExclusiveErrorDialog(this);

            return;
        }

        JOptionPane.showMessageDialog(this, MessageManager.getMessage("rskkrsku.dialog.delresult.msg"), MessageManager
            .getMessage("rskkrsku.dialog.delresult.title"), JOptionPane.INFORMATION_MESSAGE);

        // 画面で表示しているリストから対象を削除
        getRskrtListTable().removeViewData(selectedIndex);
        // 件数の表示更新
        setRskrtCountText(getRskrtList().size());
        // Emptied list: the tab is disabled and the conditions tab shown. If the last row was
        // deleted, the new last row is chosen; for example, deleting row 2 of 3 leaves 2 rows and
        // selects row 1.
        if (getRskrtList().size() == 0) {
            // 結果一覧タブを非活性化
            getBodyTabbedPane().setEnabledComponent(getRskrtPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            return;
        } else if (selectedIndex >= getRskrtList().size()) {
            // 最終行が選択されていた場合は、一覧の最終行再選択
            selectRskrtAt(selectedIndex - 1);
        } else {
            // 選択行の履修カルテを再度選択
            selectRskrtAt(selectedIndex);
        }

        // With one record left, the edit tab is brought to the front.
        if (getRskrtList().size() == 1) {
            // 検索結果表示タブを表示
            getBodyTabbedPane().setSelectedComponent(getRskrtPanel());
        }
    }

    /**
     * A new bar is built on each call, but it always carries the same lazily built edit menu.
     */
    public JMenuBar getMenuBar() {
        JMenuBar menuBar = new JMenuBar();
        menuBar.add(getEditMenu());
        return menuBar;
    }

    /**
     * Delete is allowed only when all three conditions hold: the edit tab is showing, the mode is
     * UPDATE, and a selected record's kokaiflg is not TAISYOU_YES. For example, a published record
     * leaves the item disabled.
     */
    protected void menuItemChangeaction() {
        // メニューの活性化制御（詳細タブ表示中でないと、活性化させない）
        boolean enabled = getBodyTabbedPane().getSelectedComponent().equals(getRskrtPanel());
        // 修正操作中の場合のみ
        enabled &= editstate == OPERATION_TYPE.UPDATE;
        // 選択中で、公開済の履修カルテ情報以外の場合のみ
        enabled &= getSelectedRskrt() != null && !KubunCommon.TAISYOU_YES.valueEquals(getSelectedRskrt().getKokaiflg());

        getDelMenuItem().setEnabled(enabled);
    }

    /**
     * StateChangeChecker hook, also used by canMoveOtherRskrt before switching records.
     */
    public boolean isChanged() {

        // Without a selection nothing counts as changed, even if inputs were typed.
        if (getSelectedRskrt() == null) {
            return false;
        }

        // Only components inside the edit panel are checked; the search fields never count as
        // changes.
        return SwingUtil.checkChangedStates(getRskrtPanel().getComponents());
    }

    protected List<RskkRskuRskrtResponse> getRskrtList() {
        return rskrtList;
    }

    protected void setRskrtList(List<RskkRskuRskrtResponse> rskrtList) {
        // When adjust returns false, a warning naming the maximum count is added; the list is
        // still stored afterwards.
        if (!findResultLimitter.adjust(rskrtList)) {
            addWarnMessage(null, "excess.error.message", new Object[] { findResultLimitter.getFindMaxCount() });
        }
        // The same list object is stored and handed to the table, so later in-place edits of its
        // rows show in both.
        this.rskrtList = rskrtList;
        getRskrtListTable().setDataList(rskrtList);

        // The display-list toggle makes sense only when there are rows to show.
        if (rskrtList.size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }
        // The header count is the size of the list as passed here.
        setRskrtCountText(rskrtList.size());
    }

    /**
     * 履修カルテ一覧の件数表示を更新する
     *
     * @param count 件数
     */
    protected void setRskrtCountText(int count) {
        // Formats the count into the header message; delete and selectRskrtAt call it directly
        // after removing a row.
        getRskrtListHeaderCountLabel().setMessageWithParams("rskkrsku.title.findresult", new Object[] { count });
    }

    /**
     * 履修カルテ一覧の選択中の位置 （ModelIndexとはRowの並び順が異なる場合がある）
     *
     * @return 選択中の位置
     */
    protected int getSelectedRskrtIndex() {
        // View row, or -1 when no row is selected.
        return getRskrtListTable().getSelectedRow();
    }

    /**
     * 履修カルテ一覧の選択した前行
     *
     * @return ひとつ前の位置
     */
    protected int getBeforeSelectedRskrtIndex() {
        // Row kept by selectRskrtAt and header clicks for restoring a declined move.
        return beforeSelectedRow;
    }

    /**
     * 選択中の履修カルテを取得する
     *
     * @return 選択中の履修カルテ
     */
    protected WRskrt getSelectedRskrt() {
        return selectedRskrt;
    }

    /**
     * 選択中の履修カルテを設定する
     *
     * @param selectedRskrt 選択中の履修カルテ
     */
    protected void setSelectedRskrt(WRskrt selectedRskrt) {
        // No copy is made; the panel works on the same object the caller holds.
        this.selectedRskrt = selectedRskrt;
    }

    /**
     * 履修カルテAppServiceを取得する
     *
     * @return RskkRskuAppService
     */
    protected RskkRskuAppService getRskkRskuAppService() {
        // The service is looked up from the registry on every call rather than cached.
        return (RskkRskuAppService)ApplicationServiceRegistry.getServiceObject(RskkRskuAppService.class);
    }

    /**
     * カリキュラムAppService
     *
     * @return カリキュラムAppService
     */
    protected CrclmAppService getCrclmAppService() {
        // Used only to fetch curriculum names for list rows.
        return (CrclmAppService)ApplicationServiceRegistry.getServiceObject(CrclmAppService.class);
    }

    /**
     * 検索条件の入力チェック
     *
     * @param messageViewer メッセージ表示コンポーネント
     * @return エラーが存在しない場合 true
     */
    protected boolean verifyFindConditions(MessageViewer messageViewer) {
        // Validates every input inside the conditions panel, including the buttons' container.
        return SwingUtil.verifyStates(messageViewer, new Component[] {getConditionPanel()});

    }

    /**
     * 履修カルテ情報の入力チェック
     *
     * @param messageViewer メッセージ表示コンポーネント
     * @return エラーが存在しない場合 true
     */
    protected boolean verifyRskrt(MessageViewer messageViewer) {
        // Validates the edit panel's components, the same set used for mapping and change
        // detection.
        return SwingUtil.verifyStates(messageViewer, getRskrtPanel().getComponents());

    }

}
