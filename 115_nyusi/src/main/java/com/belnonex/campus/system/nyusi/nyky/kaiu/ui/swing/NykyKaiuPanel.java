/*
 * Swing screen for searching NKaijo records by code and name, listing the matches, and creating,
 * editing, stepping through or deleting one record together with its NSknsk rows. A fixed vertical
 * split pane puts a tab pane (search conditions, plus an edit tab enabled only while a record is
 * loaded) above the result table. Row clicks, the previous/next buttons and the post-update dialog
 * all go through selectNykyKaiuAt, which reloads the record from NykyKaiuAppService and fills the
 * edit tab. kaijoBeanChecker and sknskBeanChecker snapshot the loaded values so canMoveNextKaijo
 * can ask before edits are dropped. editstate decides which action button is shown and whether the
 * delete menu item is enabled.
 */
package com.belnonex.campus.system.nyusi.nyky.kaiu.ui.swing;

import com.belnonex.campus.domain.NKaijo;
import com.belnonex.campus.domain.NSknsk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.FindResultLimitterForNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.nyusi.nyky.kaiu.app.NykyKaiuAppService;
import com.belnonex.campus.system.nyusi.nyky.kaiu.bean.NykyKaiuRequest;
import com.belnonex.campus.system.nyusi.nyky.kaiu.bean.NykyKaiuResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import org.apache.commons.beanutils.BeanComparator;

/**
 * 入学状況。開校情報登録画面。
 * 
 */
public class NykyKaiuPanel extends CPanel implements StateVerifiable,
        FunctionMenuBarGettable, CListSelectedChangeListener, CListTableHeaderClickListener {

    /** シリアルバージョンUID。 */
    private static final long serialVersionUID = -7966208892431967154L;
    /** State of operation type. */
    enum OPERATION_TYPE {
        /** Entry state. */
        ENTRY,
        /** Update state. */
        UPDATE };

    /** State of dialog type. */
    enum DIALOG_TYPE {
        /** New state. */
        NEW,
        /** Continue state. */
        CONTINUE };

    /** 開校リスト。 */
    private List<NykyKaiuResponse> kaijyoPreList = new ArrayList<NykyKaiuResponse>();

    /** メイン　スプリットペイン。 */
    private JSplitPane mainSplitPane;

    /** ボディのタブペイン。 */
    private CTabbedPane bodyTabbedPane;

    /** 検索画面のパネル。 */
    private CPanel conditionPanel;

    /** クリアボタン。 */
    private CButton clearButton;

    /** 検索ボタン。 */
    private CButton findButton;

    /** 追加ボタン。 */
    private CButton newKaijoButton;

    /** 開校情報画面のパネル。 */
    private CPanel nykyKaiuInfoPanel;

    /** 更新ボタン。 */
    private CButton updateButton;

    /** 確定ボタン。 */
    private CButton entryButton;

    /** 前の開校ボタン。 */
    private CButton preButton;

    /** 開校数ラベル。 */
    private CLabel countLabel;

    /** 次の開校ボタン。 */
    private CButton nextButton;

    /** 開校一覧画面のパネル。 */
    private CPanel nykyKaiuListPanel;

    /** 開校一覧画面のテーブルスクロールパネル。 */
    private CTableScrollPane nykykaiuListScrollPane;

    /** 開校一覧画面のヘッダーパネル。 */
    private CPanel nykyKaiuListHeaderPanel;

    /** 開校一覧表示ボタン。 */
    private CButton displayListButton;

    /** 開校リストテーブル。 */
    private CListTable<NykyKaiuResponse> kaijyoListTable;

    /** 削除メニューアイテム。 */
    private JMenuItem delMenuItem;

    /** 開校情報・開校学科情報パネル。 */
    private NykyKaiuSkskListPanel nykyKaiuSkskListPanel;

    /** 開校一覧中の開校情報総数。 */
    private CLabel headerCountLabel;

    /** 体験入学会詳細情報。 */
    private NKaijo selectedKaijoInfo;

    /** 前の選択行。 */
    private int beforeSelectedRow;

    /** 操作状態。 */
    private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;

    /** 検索時サービス応答制限クラス。 */
    private FindResultLimitter findResultLimitter;

    /** 検索条件の基本情報パネル。 */
    private CPanel basePanel;

    /** kaijyocd(Label)。 */
    private CItemLabel kaijyocdItemLabel;

    /** kaijyocd(TextField)。 */
    private CTextField kaijyocdCTextField;

    /** 注釈(Label)。 */
    private CLabel commentLabel;

    /**
     * Constructor of NykyKaiuPanel.
     */
    public NykyKaiuPanel() {
        super();
        // Builds the component tree eagerly through the lazy getters, so every component reachable
        // from the split pane exists once the constructor returns.
        initialize();
    }

    /**
     * initialize all of component and set properties.
     * 
     */
    protected void initialize() {
        // The split pane added below is 950 wide at x 1, which leaves a one-pixel margin on each
        // side of this 952-wide panel.
        this.setSize(new Dimension(952, 573));
        this.add(getMainSplitPane(), null);
        // -1 means no row has been shown yet; selectNykyKaiuAt restores this index when the user
        // declines to leave a changed record.
        beforeSelectedRow = -1;
        // Used by findkaijyo to stamp the request through setCount, and by setKaijyoPreList, which
        // warns with getFindMaxCount when adjust returns false.
        findResultLimitter = new FindResultLimitterForNyusi();
        // The field is set by its own declaration further down, which runs before this constructor
        // body, so it is non-null here; NSknsks is left out because the NSknsk rows are compared
        // by sknskBeanChecker instead.
        kaijoBeanChecker.setIgnorePropertyNames(new String[] {"NSknsks"});
    }

    /**
     * Looks the service up in the registry on every call instead of caching it; every database
     * read and write of this panel goes through the returned object.
     */
    protected NykyKaiuAppService getNykyKaiuService() {

        return (NykyKaiuAppService) ApplicationServiceRegistry
                .getServiceObject(NykyKaiuAppService.class);
    }

    /**
     * This method initializes mainSplitPane.
     * 
     * @return mainSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // 444 gives the tab pane most of the height; the list-only mode moves the divider to 1
            // and getLastDividerLocation brings it back here.
            mainSplitPane.setDividerLocation(444);
            mainSplitPane.setDividerSize(5);
            // Disabling the split pane stops the user dragging the divider, so the divider only
            // moves through the two display-mode methods.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            // The bottom half holds the header with the hit count and toggle button above the
            // result table.
            mainSplitPane.setBottomComponent(getNykyKaiuInfoListPanel());
        }
        return mainSplitPane;
    }

    /**
     * This method initializes bodyTabbedPane.
     * 
     * @return bodyTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            // The first tab holds the search conditions and the New/Clear/Find buttons; the second
            // holds the edit form for one record.
            bodyTabbedPane.addTab("nykykaiu.title.maintab", getConditionPanel());
            bodyTabbedPane.addTab("nykykaiu.panel.title", getKaijyoInfoPanel());
            // The edit tab stays disabled until selectNykyKaiuAt loads a record or
            // displayNewDialog starts a new one.
            bodyTabbedPane.setEnabledComponent(getKaijyoInfoPanel(), false);
        }

        return bodyTabbedPane;
    }

    /**
     * This method initializes conditionPanel.
     * 
     * @return conditionPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // verify checks this panel's components while it is the selected tab, but findkaijyo
            // maps only basePanel's components into the request.
            conditionPanel.add(getBasePanel(), null);
            conditionPanel.add(getNewButton(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }


    /**
     * 開校情報リストテーブルのデータを再作成する。
     * 
     */
    public void initKaijyoListTable() {
        // 再作成時に選択行を保持するため選択行を記録
        int nowSelectedRow = getKaijyoListTable().getSelectedRow();
        // 選択行のデータを取得
        NykyKaiuResponse updateDate =
                (NykyKaiuResponse) getKaijyoListTable().getViewData(getKaijyoListTable()
                        .getSelectedRow());
        // 入力された名称と略称を選択行のデータにセット
        updateDate.setKainamC(getKainamCTextField().getText());
        // Only the two name columns shown next to kaijyocd are copied, so after a save the list
        // row shows the new text without another search; the row index recorded above is
        // reselected after buildList.
        updateDate.setKainamR(getKainamRTextField().getText());
        // データ再作成
        getKaijyoListTable().buildList();
        // 記録した選択行を再選択する。
        this.getKaijyoListTable().setRowSelectionInterval(nowSelectedRow, nowSelectedRow);
    }

    /**
     * This method initializes nykykaiuListTable.
     * 
     * @return nykykaiuListTable
     */
    protected CListTable<NykyKaiuResponse> getKaijyoListTable() {

        if (kaijyoListTable == null) {
            kaijyoListTable = new CListTable<NykyKaiuResponse>();
            kaijyoListTable.setSize(new Dimension(946, 158));
            kaijyoListTable.setEnabled(true);
            kaijyoListTable.setRequestFocusEnabled(true);
            kaijyoListTable.setOpaque(true);
            kaijyoListTable.setColumnSelectionAllowed(false);
            // Single selection lets getSelectedRow stand for the one current record everywhere in
            // this panel.
            kaijyoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            kaijyoListTable.setShowGrid(true);
            kaijyoListTable.setShowHorizontalLines(true);
            kaijyoListTable.setShowVerticalLines(true);
            kaijyoListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // Resizing a column takes width from the columns to its right, so the three columns
            // keep filling the 946-wide table.
            kaijyoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            // SUPPRESS CHECKSTYLE MagicNumber
            kaijyoListTable.setMinimumSize(new Dimension(668, 90));

            // Each column is bound to the NykyKaiuResponse property named in the second argument:
            // kaijyocd, kainamC and kainamR.
            kaijyoListTable.addItem("nykykaiu.list.kaijyocd", "kaijyocd");
            kaijyoListTable.addItem("nykykaiu.list.kainamc", "kainamC");
            kaijyoListTable.addItem("nykykaiu.list.kainamr", "kainamR");
            // A selection change calls selectedChange, which loads the chosen record; a header
            // click calls tableHeaderClick, which recomputes the previous/next tooltips from the
            // current view order.
            kaijyoListTable.addListSelectedChangeListener(this);
            kaijyoListTable.addListTableHeaderClickListener(this);

        }
        return kaijyoListTable;
    }

    /**
     * This method initializes nykykaiuListScrollPane.
     * 
     * @return nykykaiuListScrollPane
     */
    protected CTableScrollPane getNykykaiuListScrollPane() {
        if (nykykaiuListScrollPane == null) {
            nykykaiuListScrollPane = new CTableScrollPane();
            nykykaiuListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            nykykaiuListScrollPane.setViewportView(getKaijyoListTable());
        }
        return nykykaiuListScrollPane;
    }

    /**
     * This method initializes clearButton.
     * 
     * @return clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // SUPPRESS CHECKSTYLE MagicNumber
            clearButton.setLocation(new Point(703, 379));
            // The CLEAR attribute is handed to CButton, which sets up the button's look; the
            // listener below does the actual work.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }

        return clearButton;
    }

    @Override
    public void clear() {
        // Resets every component of this panel, including the search fields and the edit form, to
        // its empty state.
        SwingUtil.clearState(getComponents());
        getMessageViewer().clear();
        // Disabling the edit tab here means a cleared screen can only move on through a new search
        // or the New button.
        getBodyTabbedPane().setEnabledComponent(getKaijyoInfoPanel(), false);
        // Passing an empty list also disables the list toggle button and sets the header count to
        // 0.
        setKaijyoPreList(new ArrayList<NykyKaiuResponse>());
        getKaijyoListTable().clear();
        // Dropping both snapshots means the cleared screen compares nothing against the record
        // that was shown before.
        kaijoBeanChecker = BeanStateChangedChecker.getNull();
        sknskBeanChecker = BeanListStateChangedChecker.getNull();
    }

    /**
     * This method initializes findButton.
     * 
     * @return findButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            // SUPPRESS CHECKSTYLE MagicNumber
            findButton.setLocation(new Point(784, 379));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    findkaijyo();
                }
            });
        }

        return findButton;
    }

    /**
     * 開校を探す。検索ボタンのアクション処理。
     * 
     */
    protected void findkaijyo() {
        getMessageViewer().clear();
        // verify checks whichever tab is selected; an invalid condition aborts with the error
        // dialog before any service call.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // Drops the snapshots of the record shown before, so the automatic selection below does
        // not compare the new record against old values.
        kaijoBeanChecker = BeanStateChangedChecker.getNull();
        sknskBeanChecker = BeanListStateChangedChecker.getNull();
        NykyKaiuRequest request = new NykyKaiuRequest();
        // The limiter stamps the request with its count before the search fields are mapped in.
        findResultLimitter.setCount(request);
        // Only the code field and the name search panel are read here, through their mapping names
        // kaijyocd and kainam.
        SwingUtil.mappingComponentsToRequest(request,
                getBasePanel().getComponents());

        // The result replaces the field's list, so later appends and removals by entry and delete
        // work on this same list object.
        kaijyoPreList = getNykyKaiuService().findKaijoList(request);

        // Fills the table, applies the result limit and updates the header count.
        setKaijyoPreList(kaijyoPreList);
        if (kaijyoPreList == null || kaijyoPreList.isEmpty()) {
            SwingUtil.showNoSearchResultDialog(this);
        }

        // Exactly one hit is opened in the edit tab at once; zero or several hits leave the edit
        // tab disabled until the user picks a row.
        if (kaijyoPreList.size() == 1) {
            selectNykyKaiuAt(0);
        } else {
            getBodyTabbedPane().setEnabledComponent(getKaijyoInfoPanel(), false);
        }
    }

    /**
     * 現在選択されている体験入学会の情報をチェックし、そのあとに指定されたindexの体験入学会の情報を表示する。
     * 
     * @param index 選択される体験入学会インデックス
     */
    protected void selectNykyKaiuAt(int index) {

        // Precondition: index must be a row of the current result list.
        Assert.isTrue(index < kaijyoPreList.size());
        // 変更内容を確認し、移動可能であれば指定行を表示する
        if (canMoveNextKaijo()) {
            // Remembered as the row to fall back to if a later move is declined.
            beforeSelectedRow = index;
            getKaijyoListTable().setCListRowSelectionInterval(index);
            // Recomputes the previous/next buttons and the "n / total" label for the new row
            // before the record is loaded.
            changePreNextButtonDisplay(index);
            // The list row carries only the code and the two names, so the full record is fetched
            // again by code below.
            NykyKaiuResponse preKaijyo = (NykyKaiuResponse) getKaijyoListTable()
                    .getViewData(index);
            if (preKaijyo == null) {
                return;
            }
            // Reloading each time means the edit form always starts from the stored values, not
            // from the list row.
            NKaijo kaijo = getNykyKaiuService().findKaijoInfo(preKaijyo.getKaijyocd());
            // A null result means the code is no longer stored; its row is dropped from the table
            // and a neighbouring row is tried.
            if (kaijo == null) {
                // when kaijyocd does not exist in database
                getMessageViewer().clear();
                SwingUtil.showNotExistErrorDialog(this);
                getKaijyoListTable().removeViewData(index);
                // kaijyoListTableから開校を削除する。開校リストを更新する。
                setSdgrpCountText(getKaijyoListTable().getRowCount());
                // With no rows left the screen falls back to the condition tab.
                if (getKaijyoListTable().getRowCount() == 0) {
                    getBodyTabbedPane().setEnabledComponent(getKaijyoInfoPanel(),
                            false);
                    getBodyTabbedPane().setSelectedComponent(getConditionPanel());
                } else if (index >= getKaijyoListTable().getRowCount()) {
                    // The removed row was last, so the row above is tried: with 5 rows and index 4
                    // gone, 4 >= 4 and index 3 is selected.
                    selectNykyKaiuAt(index - 1);
                } else {
                    // The following row has moved up into the same index; the recursion repeats
                    // the lookup, so several missing records in a row are removed one by one.
                    selectNykyKaiuAt(index);
                }
                return;
            }
            // This object is reused by isChanged, entry and update, which all map the form
            // contents back into it.
            selectedKaijoInfo = kaijo;
            // A loaded record is always edited in UPDATE mode, which shows the update and
            // navigation buttons and allows delete.
            changeOperationType(OPERATION_TYPE.UPDATE);
            getBodyTabbedPane().setEnabledComponent(getKaijyoInfoPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getKaijyoInfoPanel());
            // If only the list is showing, the split pane is opened again so the edit form is
            // visible.
            if (!isBasicDisplayMode()) {
                changeToBasicDisplayMode();
            }
            setEditKaijyoInfo();
        } else {
            // The user declined to drop unsaved edits, so the table selection, which may already
            // have moved, is put back on the row still shown in the form.
            getKaijyoListTable().setRowSelectionInterval(getBeforeSelectedSdgrpIndex(),
                    getBeforeSelectedSdgrpIndex());
            changePreNextButtonDisplay(getBeforeSelectedSdgrpIndex());
        }

    }

    /**
     * この関数は選択された開校の情報を表示する。
     * 
     */
    protected void setEditKaijyoInfo() {
        // Each component of the base info panel is filled from the record property named by its
        // mapping name.
        SwingUtil.mappingComponentsFromResponse(selectedKaijoInfo,
            getBaseInfoPanel().getComponents());
        // The rows are copied into a new list so sorting does not reorder the record's own
        // collection.
        List<NSknsk> sortedSknsk = new ArrayList<NSknsk>();
        if (selectedKaijoInfo.getNSknsks() != null) {
            sortedSknsk.addAll(selectedKaijoInfo.getNSknsks());
            // Sorting by comp_id.siknstcd gives the sublist panel and its snapshot the same stable
            // order.
            Collections.sort(sortedSknsk, new BeanComparator("comp_id.siknstcd"));
        }
        // The sorted list is handed to the sublist panel as its whole content.
        SwingUtil.mappingComponentsFromResponse(sortedSknsk,
            new Component[] {getNykyKaiuSkskListPanel()});
        getNykyKaiuSkskListPanel().setKaijyocd(selectedKaijoInfo.getKaijyocd());
        // A fresh snapshot is taken for each record shown; only these five properties count as
        // edits, so kaijyocd itself is never compared.
        kaijoBeanChecker = new BeanStateChangedChecker();
        kaijoBeanChecker.setPropertyNames(new String[] {"kainamC", "kainamR", "kainamK",
                "kainamE", "hyoujikn"});
        kaijoBeanChecker.setBeforeBean(selectedKaijoInfo);
        // The row snapshot compares only the two key properties, so isChanged sees rows added or
        // removed in the sublist panel, not other values.
        sknskBeanChecker = new BeanListStateChangedChecker();
        sknskBeanChecker
                .setPropertyNames(new String[] {"comp_id.kaijyocd", "comp_id.siknstcd"});
        sknskBeanChecker.setBeforeBeanList(sortedSknsk);
    }

    /**
     * チェンジ前を変更対象のボタンの表示変更。
     * 
     * @param index 変更対象行インデックス
     */
    protected void changePreNextButtonDisplay(int index) {
        // 一覧の選択行上の開校IDを取得
        if (index == 0) {
            // The first row has no previous record, so the button is disabled and shows no
            // tooltip.
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            // The tooltip shows the code of the row just above in view order, which the previous
            // button will open.
            getPreButton().setToolTipText(
                ((NykyKaiuResponse) getKaijyoListTable().getViewData(
                    index - 1)).getKaijyocd());
            getPreButton().setEnabled(true);
        }
        // 一覧の選択行上の開校IDを取得
        if (index == kaijyoPreList.size() - 1) {
            // The last row of the result list has no next record.
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            // The tooltip shows the code of the row just below, which the next button will open.
            getNextButton().setToolTipText(
                ((NykyKaiuResponse) getKaijyoListTable().getViewData(
                    index + 1)).getKaijyocd());
            getNextButton().setEnabled(true);
        }
        if (kaijyoPreList.size() > 0) {
            // The label is 1-based: index 2 in a list of 7 shows "3 / 7".
            int selectedKaijyoCount = index + 1;
            getCountLabel().setText(
                String.format("%s / %s", selectedKaijyoCount, kaijyoPreList
                        .size()));
            getCountLabel().setVisible(true);
        } else {
            // With an empty list there is no position to show, so the label is hidden.
            getCountLabel().setVisible(false);
        }
    }

    /**
     * 開校リストテーブルを表示する。検索ボタンアクションによって、このメソッドが呼ばれる。
     * 
     * @param kaijyoPreList 開校リスト
     */
    protected void setKaijyoPreList(List<NykyKaiuResponse> kaijyoPreList) {
        // When adjust returns false, a warning carrying getFindMaxCount is queued, and the list
        // goes on to the table as adjust left it.
        if (!findResultLimitter.adjust(kaijyoPreList)) {
            addWarnMessage(null, "excess.error.message",
                new Object[] {findResultLimitter.getFindMaxCount()});
        }
        getKaijyoListTable().setDataList(kaijyoPreList);
        // The list toggle button is only usable when there are rows to show.
        if (kaijyoPreList.size() > 0) {
            this.getDisplayListButton().setEnabled(true);
        } else {
            this.getDisplayListButton().setEnabled(false);
        }

        // The header count follows the list size after the limit has been applied.
        setSdgrpCountText(kaijyoPreList.size());
    }

    /**
     * 開校数を設定する。
     * 
     * @param count 開校数。
     */
    protected void setSdgrpCountText(int count) {
        // The count is shown through the message key label.findresult.count with the number as its
        // only parameter.
        getHeaderCountLabel().setMessageWithParams("label.findresult.count",
            new Object[] {count});
    }

    /**
     * This method initializes newButton.
     * 
     * @return newButton
     */
    protected CButton getNewButton() {
        if (newKaijoButton == null) {
            newKaijoButton = new CButton();
            // SUPPRESS CHECKSTYLE MagicNumber
            newKaijoButton.setLocation(new Point(783, 9));
            newKaijoButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            newKaijoButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Messages from earlier actions are cleared before the new-record dialog
                    // opens; NEW mode clears the whole screen once a code is confirmed.
                    getMessageViewer().clear();
                    displayNewDialog(DIALOG_TYPE.NEW);
                }
            });
        }

        return newKaijoButton;
    }

    /**
     * This method initializes countLabel.
     * 
     * @return countLabel
     */
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            // SUPPRESS CHECKSTYLE MagicNumber
            countLabel.setBounds(new Rectangle(180, 379, 58, 26));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }

        return countLabel;
    }

    /**
     * This method initializes headerCountLabel.
     * 
     * @return headerCountLabel
     */
    protected CLabel getHeaderCountLabel() {
        if (this.headerCountLabel == null) {
            headerCountLabel = new CLabel();
            // SUPPRESS CHECKSTYLE MagicNumber
            headerCountLabel.setBounds(new Rectangle(9, 6, 102, 16));
            // Shows a count of 0 until the first search.
            headerCountLabel.setMessageWithParams("label.findresult.count",
                new Object[] {0});
        }

        return headerCountLabel;
    }

    /**
     * This method initializes nykyKaiuInfoPanel.
     * 
     * @return nykyKaiuInfoPanel
     */
    protected CPanel getKaijyoInfoPanel() {
        if (nykyKaiuInfoPanel == null) {
            nykyKaiuInfoPanel = new CPanel();
            nykyKaiuInfoPanel.setBevelBorder(true);
            nykyKaiuInfoPanel.add(getBaseInfoPanel(), null);
            nykyKaiuInfoPanel.add(getNykyKaiuSkskListPanel(), null);
            nykyKaiuInfoPanel.add(getPreButton(), null);
            nykyKaiuInfoPanel.add(getNextButton(), null);
            // The update and commit buttons share one position; changeOperationType shows only one
            // of them at a time.
            nykyKaiuInfoPanel.add(getUpdateButton(), null);
            nykyKaiuInfoPanel.add(getEntryButton(), null);
            // The same count label is also made visible or hidden by changePreNextButtonDisplay
            // and changeOperationType.
            nykyKaiuInfoPanel.add(getCountLabel(), null);
        }

        return nykyKaiuInfoPanel;
    }

    /**
     * This method initializes nykyKaiuListPanel.
     * 
     * @return nykyKaiuListPanel
     */
    protected CPanel getNykyKaiuInfoListPanel() {
        if (nykyKaiuListPanel == null) {
            nykyKaiuListPanel = new CPanel();
            // BorderLayout lets the table fill the space under the fixed 25-pixel header.
            nykyKaiuListPanel.setLayout(new BorderLayout());
            nykyKaiuListPanel.add(getNykyKaiuListHeaderPanel(), BorderLayout.NORTH);
            nykyKaiuListPanel.add(getNykykaiuListScrollPane(), BorderLayout.CENTER);
        }

        return nykyKaiuListPanel;
    }

    /**
     * This method initializes entryButton.
     * 
     * @return entryButton
     */
    protected CButton getEntryButton() {
        if (entryButton == null) {
            entryButton = new CButton();
            // SUPPRESS CHECKSTYLE MagicNumber
            entryButton.setLocation(new Point(784, 379));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            entryButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    entryNykykaiuAction();
                }
            });
        }

        return entryButton;
    }

    /**
     * 開校情報を登録する。このメソッドは確定ボタンアクションから呼ばれる。
     * 
     */
    protected void entryNykykaiuAction() {
        // verify runs against the edit tab here, since that is the selected tab when the commit
        // button is pressed.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        int result = JOptionPane.showConfirmDialog(this,
            MessageManager.getMessage("commit.daialog.message", new Object[0]),
            MessageManager.getMessage("commit.daialog.title", new Object[0]),
            JOptionPane.YES_NO_OPTION);
        // Anything other than Yes, including closing the dialog, cancels the save.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // Copies the form into the new NKaijo built by displayNewDialog, which until now holds
        // only the code.
        SwingUtil.mappingComponentsToRequest(
            selectedKaijoInfo, new Component[] {getBaseInfoPanel()});
        try {
            // The NKaijo is written before the NSknsk rows taken from the sublist panel.
            getNykyKaiuService().createOrUpdateKaijo(selectedKaijoInfo);
            getNykyKaiuService().createOrUpdateSknsk(
                getNykyKaiuSkskListPanel().getCreateOrUpdatetRequest());
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();
            addErrorMessage(
                null, MessageManager.getMessage("nykykaiu.dialog.uniqueError", new Object[0]),
                new Object[] {getKaijyocdLabel().getText()});
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // The saved state becomes the new baseline, so leaving the form no longer prompts.
        kaijoBeanChecker = BeanStateChangedChecker.getNull();
        sknskBeanChecker = BeanListStateChangedChecker.getNull();
        // A summary row is appended so the new record shows in the result list without another
        // search.
        NykyKaiuResponse addRes = new NykyKaiuResponse();
        addRes.setKaijyocd(selectedKaijoInfo.getKaijyocd());
        addRes.setKainamC(selectedKaijoInfo.getKainamC());
        addRes.setKainamR(selectedKaijoInfo.getKainamR());
        kaijyoPreList.add(addRes);
        // Goes through setKaijyoPreList again so the limit, table and header count are all updated
        // for the longer list.
        setKaijyoPreList(kaijyoPreList);

        // option[0] closes the flow; option[1] starts another new record at once.
        Object[] option = {
                MessageManager.getMessage("agree.button", new Object[0]),
                MessageManager
                        .getMessage("commit.daialog.next.message", new Object[0]) };
        int result1 = JOptionPane.showOptionDialog(this,
            MessageManager.getMessage("commit.daialog.result.message", new Object[0]),
            MessageManager.getMessage("commit.daialog.result.title", new Object[0]), -1,
            JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
        // Index 1 is the second button; closing the dialog returns -1 and falls into the else
        // branch.
        if (result1 == 1) {
            // CONTINUE keeps the result list, including the row just appended.
            displayNewDialog(DIALOG_TYPE.CONTINUE);
        } else {
            getBodyTabbedPane().setEnabledComponent(getKaijyoInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }
    }

    /**
     * This method initializes updateButton.
     * 
     * @return updateButton
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            // SUPPRESS CHECKSTYLE MagicNumber
            updateButton.setLocation(new Point(784, 379));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    updateNykyKaiuAction();
                    
                }
            });
        }

        return updateButton;
    }

    /**
     * 開校開校情報を更新する。このメソッドは更新ボタンアクションから呼ばれる。
     * 
     */
    // CHECKSTYLE:OFF
    protected void updateNykyKaiuAction() {
        // Validation runs on the edit form before any confirmation is asked.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        int result = JOptionPane.showConfirmDialog(this,
            MessageManager.getMessage("update.daialog.message", new Object[0]),
            MessageManager.getMessage("update.daialog.title", new Object[0]),
            JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        // The form is mapped into the loaded record, so the values written below are exactly what
        // is on screen.
        SwingUtil.mappingComponentsToRequest(
            selectedKaijoInfo, getBaseInfoPanel().getComponents());

        // Rows marked for deletion are checked for related data first, and the whole update is
        // refused before any write if the service finds some.
        if (!getNykyKaiuSkskListPanel().getDeleteRequest().isEmpty()
                && getNykyKaiuService().isExistSgnjy(
                        selectedKaijoInfo
                                .getKaijyocd(),
                        getNykyKaiuSkskListPanel()
                                .getDeleteRequest())) {
            // 削除対象に関連データが存在する場合はエラーとする。

            getMessageViewer().clear();
            addErrorMessage(null, "nykykaiu.dialog.exerror2", new Object[0]);
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        try {
            // Marked rows are deleted before new and changed rows are written, so a row removed
            // and added again under the same key does not clash.
            if (!getNykyKaiuSkskListPanel().getDeleteRequest().isEmpty()) {
                getNykyKaiuService()
                        .deleteSknsk(
                                selectedKaijoInfo.getKaijyocd(),
                                getNykyKaiuSkskListPanel()
                                        .getDeleteRequest());
            }
            getNykyKaiuService().createOrUpdateSknsk(
                getNykyKaiuSkskListPanel().getCreateOrUpdatetRequest());
            // The collection loaded with the record is detached before the NKaijo is saved; its
            // rows were already written by the two calls above.
            selectedKaijoInfo.setNSknsks(null);
            getNykyKaiuService().createOrUpdateKaijo(selectedKaijoInfo);
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();
            addErrorMessage(null, "nykykaiu.dialog.exerrorcommon", new Object[0]);
            SwingUtil.showErrorInfoDialog(this);
            return;
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;

        }
        // The saved state becomes the baseline, so reselecting the row below does not prompt.
        kaijoBeanChecker = BeanStateChangedChecker.getNull();
        sknskBeanChecker = BeanListStateChangedChecker.getNull();
        // Pushes the new names into the current list row before it is reloaded.
        initKaijyoListTable();





        // The row is read from the table because initKaijyoListTable reselected it after
        // rebuilding the list.
        int selectedRow = getSelectedSdgrpIndex();
        // 選択行を更新する
        selectNykyKaiuAt(selectedRow);
        int nextRow = selectedRow + 1;
        // On the last row there is no next record to offer, so only a plain completion message is
        // shown.
        if (nextRow >= getKaijyoListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this,
                MessageManager.getMessage("update.daialog.result.message", new Object[0]),
                MessageManager.getMessage("update.daialog.result.title", new Object[0]),
                JOptionPane.INFORMATION_MESSAGE);
            return;
        }
        Object[] o = {
                MessageManager.getMessage("agree.button", new Object[0]),
                MessageManager
                        .getMessage("nykykaiu.button.nextupdate", new Object[0]) };
        // Reuses result for the second dialog; option 1 moves on to edit the next row.
        result = JOptionPane.showOptionDialog(this,
            MessageManager.getMessage("update.daialog.result.message", new Object[0]),
            MessageManager.getMessage("update.daialog.result.title", new Object[0]), -1,
            JOptionPane.INFORMATION_MESSAGE, null, o, o[0]);
        if (result == 1) {
            // 次の行を選択する
            selectNykyKaiuAt(nextRow);
            return;
        }
       
    }

    /**
     * This method initializes nykyKaiuListHeaderPanel.
     * 
     * @return nykyKaiuListHeaderPanel
     */
    protected CPanel getNykyKaiuListHeaderPanel() {
        if (nykyKaiuListHeaderPanel == null) {
            nykyKaiuListHeaderPanel = new CPanel();
            // A fixed height of 25 keeps the header row the same size whatever the split pane
            // does.
            nykyKaiuListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            nykyKaiuListHeaderPanel.add(getHeaderCountLabel(), null);
            nykyKaiuListHeaderPanel.add(getDisplayListButton(), null);
        }

        return nykyKaiuListHeaderPanel;
    }

    /**
     * This method initializes displayListButton.
     * 
     * @return displayListButton
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            // SUPPRESS CHECKSTYLE MagicNumber
            displayListButton.setBounds(new Rectangle(114, 6, 36, 16));
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
            // The icon path comes from the message key, so the image can be changed through
            // messages without code changes.
            displayListButton.setIcon(new ImageIcon(this
                    .getClass().getResource(
                        MessageManager.getMessage("nykykaiu.image.prev", new Object[0]))));
            displayListButton.setEnabled(false);
            displayListButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {

                    // Toggles between the list filling the split pane and the normal split with
                    // the edit form on top.
                    if (isBasicDisplayMode()) {
                        changeToSdgrpListDisplayMode();

                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }

        return displayListButton;
    }

    /**
     * 開校一覧が表示されるかどうかを判断する。
     * 
     * @return true 開校一覧が表示される。
     */
    protected boolean isSetiListDisplayMode() {
        // A divider at 1 means the top tab pane is collapsed and the list fills the split pane.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 基本情報が表示されるかどうかを判断する。
     * 
     * @return true 基本情報が表示される。
     */
    protected boolean isBasicDisplayMode() {
        return (!isSetiListDisplayMode());
    }

    /**
     * 開校一覧を表示するモードに変更する。
     * 
     */
    protected void changeToSdgrpListDisplayMode() {

        // Collapses the tab pane; JSplitPane keeps the previous location as getLastDividerLocation
        // for the way back.
        getMainSplitPane().setDividerLocation(1);
        getDisplayListButton().setIcon(
            new ImageIcon(this.getClass().getResource(
                MessageManager.getMessage("nykykaiu.image.next", new Object[0]))));

    }

    /**
     * 基本情報を表示するモードに変更する。
     * 
     */
    protected void changeToBasicDisplayMode() {
        // Restores the location in use before the collapse, normally 444; callers check
        // isBasicDisplayMode first so this only runs from list mode.
        getMainSplitPane().setDividerLocation(this.getMainSplitPane().getLastDividerLocation());

        getDisplayListButton().setIcon(
            new ImageIcon(this.getClass().getResource(
                MessageManager.getMessage("nykykaiu.image.prev", new Object[0]))));

    }

    /**
     * This method initializes preButton.
     * 
     * @return preButton
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new Point(6, 379));
            preButton.setSize(new Dimension(168, 24));
            preButton.setMessage("nykykaiu.button.before");
            preButton.setIcon(new ImageIcon(this
                    .getClass().getResource(
                        MessageManager.getMessage("button.previous.img", new Object[0]))));
            preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            preButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // When this returns true it also drops the snapshots, so the check again
                    // inside selectNykyKaiuAt does not prompt a second time.
                    if (canMoveNextKaijo()) {
                        int selectedRow = getSelectedSdgrpIndex();
                        // The button is disabled on the first row by changePreNextButtonDisplay,
                        // so preRow is 0 or more when this runs.
                        int preRow = selectedRow - 1;
                        assert (preRow < getKaijyoListTable().getRowCount());
                        selectNykyKaiuAt(preRow);
                    }
                }

            });

        }

        return preButton;
    }

    /**
     * This method initializes nextButton.
     * 
     * @return nextButton
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            // SUPPRESS CHECKSTYLE MagicNumber
            nextButton.setLocation(new Point(246, 379));
            nextButton.setSize(new Dimension(168, 24));
            nextButton.setMessage("nykykaiu.button.next");
            nextButton.setIcon(new ImageIcon(this
                    .getClass().getResource(
                        MessageManager.getMessage("button.next.img", new Object[0]))));
            // Text before icon puts the arrow image on the right, mirroring the previous button.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if (canMoveNextKaijo()) {
                        int selectedRow = getSelectedSdgrpIndex();
                        // The button is disabled on the last row, so nextRow stays inside the list
                        // when this runs.
                        int nextRow = selectedRow + 1;
                        assert (nextRow < getKaijyoListTable().getRowCount());
                        selectNykyKaiuAt(nextRow);
                    }
                }
            });
        }

        return nextButton;
    }

    /**
     * 選択された開校のインデックスを取得する。
     * 
     * @return 選択された開校のインデックス
     */
    protected int getSelectedSdgrpIndex() {

        // This is a view index, -1 when no row is selected, matching the indexes used by
        // getViewData.
        return getKaijyoListTable().getSelectedRow();
    }

    /**
     * 新開校ダイアログを表示し、そして開校情報画面に遷移する。
     * 
     * @param dialogType DIALOG_TYPE type of dialog
     */
    // CHECKSTYLE:OFF
    protected void displayNewDialog(Enum<DIALOG_TYPE> dialogType) {
        // The dialog is owned by the enclosing frame when one is found, so it stays in front of
        // that window.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        NykyKaiuNewDialog cambusikNewDialog = null;
        if (parentFrame != null) {
            cambusikNewDialog = new NykyKaiuNewDialog(parentFrame);
        } else {
            cambusikNewDialog = new NykyKaiuNewDialog();
        }
        cambusikNewDialog.setLocationRelativeTo(this);
        cambusikNewDialog.toFront();
        // Modal, so setVisible blocks until the dialog closes and isCancelFlg is read only after
        // the user has answered.
        cambusikNewDialog.setModal(true);
        cambusikNewDialog.setVisible(true);
        // A cancel always leaves the edit tab, even in CONTINUE mode after a save.
        if (cambusikNewDialog.isCancelFlg()) {
            getBodyTabbedPane().setEnabledComponent(getKaijyoInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            return;
        }
        // NEW empties the search results; CONTINUE keeps them, since the record just saved was
        // added to them.
        if (dialogType == DIALOG_TYPE.NEW) {
            clear();
        }
        // ENTRY mode shows only the commit button and hides navigation, since the new record has
        // no row in the list yet.
        changeOperationType(OPERATION_TYPE.ENTRY);
        getBodyTabbedPane().setSelectedComponent(getKaijyoInfoPanel());
        getBodyTabbedPane().setEnabledComponent(getKaijyoInfoPanel(), true);
        // The code typed in the dialog is the only value the new record has before the form is
        // filled.
        String kaijyocd =
                cambusikNewDialog.getCdTextField().getText();
        NKaijo kaijo = new NKaijo();
        kaijo.setKaijyocd(kaijyocd);
        selectedKaijoInfo = kaijo;
        // Fills the form from the new record and takes snapshots of it, so leaving the form with
        // typed values prompts.
        setEditKaijyoInfo();
    }

    /**
     * 操作状態を変更する。
     * 
     * @param state
     *            操作状態：登録または更新
     */
    protected void changeOperationType(OPERATION_TYPE state) {
        // Shows or hides the buttons for the mode and records it in editstate for the delete menu
        // check.
        if (state == OPERATION_TYPE.ENTRY) {
            getEntryButton().setVisible(true);
            getUpdateButton().setVisible(false);
            getPreButton().setVisible(false);
            getNextButton().setVisible(false);
            getCountLabel().setVisible(false);
            editstate = OPERATION_TYPE.ENTRY;
        } else if (state == OPERATION_TYPE.UPDATE) {
            getEntryButton().setVisible(false);
            getUpdateButton().setVisible(true);
            getPreButton().setVisible(true);
            getNextButton().setVisible(true);
            getCountLabel().setVisible(true);
            editstate = OPERATION_TYPE.UPDATE;
        }
    }

    @Override
    public JMenuBar getMenuBar() {
        // A new menu bar and menu are built on each call, but the delete item is the cached one.
        JMenuBar menuBar = new JMenuBar();
        JMenu menu =
                new JMenu(MessageManager.getMessage("nykykaiu.menu.edit", new Object[0]));
        menu.add(getDelMenuItem());
        // The enabled state of the delete item is computed each time the menu opens, not when the
        // tab or mode changes.
        menu.addMenuListener(new MenuListener() {
            @Override
            public void menuSelected(MenuEvent e) {
                menuItemChangeaction();
            }

            @Override
            public void menuDeselected(MenuEvent e) {

            }

            @Override
            public void menuCanceled(MenuEvent e) {

            }
        });
        menuBar.add(menu);
        return menuBar;
    }

    /**
     * メニューアクションでの使用可能、使用不可能の状態設定。
     */
    public void menuItemChangeaction() {
        // Delete is allowed only when the edit tab is showing a stored record, that is in UPDATE
        // mode.
        if (getKaijyoInfoPanel().equals(getBodyTabbedPane()
                    .getSelectedComponent())
                && editstate == OPERATION_TYPE.UPDATE) {
            getDelMenuItem().setEnabled(true);
        } else {
            getDelMenuItem().setEnabled(false);
        }
    }

    /**
     * メニューバーのメニューアイテムを取得する。
     * 
     * @return JMenuItem メニューバーのメニューアイテム。
     */
    public JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            delMenuItem =
                    new JMenuItem(MessageManager.getMessage("nykykaiu.menu.item", new Object[0]));
            // Starts disabled; menuItemChangeaction enables it when the menu is opened.
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    deleteKaijoAction();
                }
            });
        }
        return delMenuItem;
    }

    /**
     * 開校情報を削除する。
     * 
     */
    // CHECKSTYLE:OFF
    protected void deleteKaijoAction() {
        // Nothing is checked or deleted unless the user confirms with Yes.
        int result =
                JOptionPane.showConfirmDialog(this, MessageManager
                        .getMessage("nykykaiu.dialog.delete", new Object[0]), MessageManager
                        .getMessage("delete.dialog.title", new Object[0]),
                    JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // The row is captured before any service call, since it is used to remove the record from
        // the list afterwards.
        int index = getSelectedSdgrpIndex();
        // Delete is refused when the service finds related data for this code and the values
        // returned by getInitDateStrings.
        if (getNykyKaiuService().isExistSgnjy(
                    selectedKaijoInfo.getKaijyocd(),
                    getNykyKaiuSkskListPanel().getInitDateStrings())) {

            getMessageViewer().clear();
            addErrorMessage(null, "nykykaiu.dialog.exerrorcommonallsgnjy", new Object[0]);
            SwingUtil.showErrorInfoDialog(this);
            return;

        }

        try {
            // The NSknsk rows of this code are removed before the NKaijo itself.
            getNykyKaiuService().deleteSknsk(
                    selectedKaijoInfo.getKaijyocd(), null);
            getNykyKaiuService().deleteKaijo(selectedKaijoInfo);
        } catch (ConstraintViolationException e) {
            // A constraint violation aborts the delete with an error; the record stays in the
            // list.
            addErrorMessage(null, "nykykaiu.dialog.exerrorcommonall", new Object[0]);
            SwingUtil.showErrorInfoDialog(this);
            return;
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this);
            return;

        }
        // The deleted record has no baseline any more, so selecting a neighbour below does not
        // prompt.
        kaijoBeanChecker = BeanStateChangedChecker.getNull();
        sknskBeanChecker = BeanListStateChangedChecker.getNull();
        JOptionPane.showMessageDialog(this, MessageManager
                .getMessage("delete.daialog.result.message", new Object[0]),
            MessageManager.getMessage("delete.daialog.result.title", new Object[0]),
            JOptionPane.INFORMATION_MESSAGE);
        // 削除した開校を一覧から取り除き、残りがあれば隣の開校を選択する。
        kaijyoPreList.remove(index);
        // The same index is removed from both the result list and the table so they stay the same
        // length.
        getKaijyoListTable().removeRow(index);
        setSdgrpCountText(kaijyoPreList.size());
        // With no records left the screen goes back to the conditions and is cleared.
        if (kaijyoPreList.size() == 0) {
            getBodyTabbedPane().setEnabledComponent(getKaijyoInfoPanel(), false);
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
            clear();
        } else {
            // Deleting the last row selects the one above: with 3 rows, deleting index 2 leaves 2
            // rows and selects index 1.
            if (index >= kaijyoPreList.size()) {
                selectNykyKaiuAt(index - 1);
            } else {
                selectNykyKaiuAt(index);
            }
        }

    }

    /**
     * This method initializes nykyKaiuSkskListPanel.
     * 
     * @return nykyKaiuSkskListPanel
     */
    protected NykyKaiuSkskListPanel getNykyKaiuSkskListPanel() {
        if (nykyKaiuSkskListPanel == null) {
            nykyKaiuSkskListPanel = new NykyKaiuSkskListPanel();
            nykyKaiuSkskListPanel.setTitleLetterMessage("nykykaiu.title.sikenst");
            // SUPPRESS CHECKSTYLE MagicNumber
            nykyKaiuSkskListPanel.setBounds(new Rectangle(9, 192, 925, 176));
        }
        return nykyKaiuSkskListPanel;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Starts true and is ANDed with the check of the selected tab, so any failing component
        // makes the result false.
        boolean result = true;
        // Old messages are cleared so only the results of this check are shown.
        messageViewer.clear();
        // Only the tab the user is working in is checked, so an empty edit form does not block a
        // search.
        if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
            result &=
                    SwingUtil.verifyStates(messageViewer,
                        getConditionPanel().getComponents());
        } else {
            result &=
                    SwingUtil.verifyStates(messageViewer,
                        getKaijyoInfoPanel().getComponents());
        }
        return result;
    }

    @Override
    public void selectedChange(CListSelectedEvent e) {
        // The view index from the event matches the indexes selectNykyKaiuAt reads with
        // getViewData.
        selectNykyKaiuAt(e.getViewIndex());
    }



    /**
     * 次の開校に進むことが可能かどうかをチェックする。
     * 
     * @return boolean 次の開校に進むことが可能すればtrue。
     */
    protected boolean canMoveNextKaijo() {
        // Without changes the move goes ahead silently; with changes the user must confirm that
        // they are dropped.
        if (isChanged()) {
            int result =
                    JOptionPane.showConfirmDialog(this,
                        MessageManager.getMessage("nykykaiu.dialog.updatecheck", new Object[0]),
                        MessageManager.getMessage("move.daialog.title", new Object[0]),
                        JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {
                // Returning false keeps both snapshots, so the shown record can still be compared
                // and saved.
                return false;
            }
        }
        // On success the snapshots are dropped; the caller then loads a record, which takes new
        // ones.
        kaijoBeanChecker = BeanStateChangedChecker.getNull();
        sknskBeanChecker = BeanListStateChangedChecker.getNull();
        return true;

    }

    /**
     * 開校情報とその開校の開校学科情報を変更かどうかを判断する。
     * 
     * @return boolean 変更されたらtrue。
     */
    public boolean isChanged() {
        // result means "unchanged so far" and is negated at the end; with no record loaded the
        // method returns false.
        boolean result = true;
        if (selectedKaijoInfo != null) {
            // Maps the form into the loaded record as a side effect, so the record holds the
            // edited values even if the user then leaves it.
            SwingUtil.mappingComponentsToRequest(selectedKaijoInfo,
                getBaseInfoPanel().getComponents());
            result = result
                    & (!kaijoBeanChecker
                            .isChanged(selectedKaijoInfo));
            // Row changes alone are enough: if the names are unchanged but a row was added, the
            // list checker reports a change, result becomes false and the method returns true.
            result = result & (!sknskBeanChecker.isChanged(
                    getNykyKaiuSkskListPanel().getCreateOrUpdatetRequest()));
        }
        return !result;
    }

    /**
     * 前選択された開校のインデックスを取得する
     * 
     * @return int インデックス
     */
    protected int getBeforeSelectedSdgrpIndex() {
        return beforeSelectedRow;
    }

    /**
     * 列ヘッダが押されたら発生する。
     * 
     * @param e 列ヘッダが押されたら発生するマウスイベント
     */
    public void tableHeaderClick(MouseEvent e) {
        // -1 means no row is selected, so there are no previous/next buttons to update.
        if (getKaijyoListTable().getSelectedRow() > -1) {
            this.changePreNextButtonDisplay(getKaijyoListTable()
                .getSelectedRow());
        }

    }

    /**
     * This method initializes BasePanel.
     * 
     * @return basePanel
     */
    protected CPanel getBasePanel() {
        if (basePanel == null) {
            basePanel = new CPanel();
            // SUPPRESS CHECKSTYLE MagicNumber
            basePanel.setBounds(new Rectangle(9, 9, 766, 70));
            basePanel.setTitleLetterMessage("nykykaiu.panel.baseinfo");
            basePanel.add(getKaijyocdItemLabel(), null);
            basePanel.add(getKaijyocdCTextField(), null);
            basePanel.add(getCommentLabel(), null);
            // The name search panel adds its value to the request under kainam, next to kaijyocd
            // from the code field.
            basePanel.add(getKaijyoSearchFieldPanel(), null);
        }
        return basePanel;
    }

    /**
     * This method initializes kaijyocdItemLabel.
     * 
     * @return kaijyocdItemLabel
     */
    protected CItemLabel getKaijyocdItemLabel() {
        if (kaijyocdItemLabel == null) {
            kaijyocdItemLabel = new CItemLabel();
            kaijyocdItemLabel.setLocation(new Point(6, 15));
            kaijyocdItemLabel.setMessage("nykykaiu.ilabel.kaijyocd");
        }
        return kaijyocdItemLabel;
    }

    /**
     * This method initializes kaijyocdCTextField.
     * 
     * @return kaijyocdCTextField
     */
    protected CTextField getKaijyocdCTextField() {
        if (kaijyocdCTextField == null) {
            kaijyocdCTextField = new CTextField();
            kaijyocdCTextField.setBounds(new Rectangle(93, 15, 39, 21));
            kaijyocdCTextField.setMappingPropertyName("kaijyocd");
            kaijyocdCTextField.setAsciiInputMode(true);
            // The code field accepts at most 2 ASCII characters, the same input as the code typed
            // in the new-record dialog.
            kaijyocdCTextField.setLimitLength(2);
            kaijyocdCTextField.setName(getKaijyocdItemLabel().getText());
        }
        return kaijyocdCTextField;
    }

    /**
     * This method initializes commentLabel.
     * 
     * @return commentLabel
     */
    protected CLabel getCommentLabel() {
        if (commentLabel == null) {
            commentLabel = new CLabel();
            commentLabel.setBounds(new Rectangle(135, 15, 121, 21));
            // Shown beside the code field with the text of message key match.forward.
            commentLabel.setMessage("match.forward");
        }
        return commentLabel;
    }

    /**
     * Name search input on the condition tab; its text is limited to 60 characters below.
     */
    private MultiSearchFieldPanel kaijyoSearchFieldPanel;

    /**
     * This method initializes kaijyoSearchFieldPanel.
     * 
     * @return kaijyoSearchFieldPanel
     */
    protected MultiSearchFieldPanel getKaijyoSearchFieldPanel() {
        if (kaijyoSearchFieldPanel == null) {
            kaijyoSearchFieldPanel = new MultiSearchFieldPanel();
            kaijyoSearchFieldPanel.setLocation(new Point(3, 39));
            kaijyoSearchFieldPanel.setMappingToPropertyName("kainam");
            kaijyoSearchFieldPanel.setLabelText(MessageManager
                .getMessage("nykykaiu.label.kainam", new Object[0]));
            kaijyoSearchFieldPanel.setToolTipText(MessageManager
                .getMessage("tip.info.serchinfoquadruple", new Object[0]));
            kaijyoSearchFieldPanel.getSearchTextField().setLimitLength(60);
        }
        return kaijyoSearchFieldPanel;
    }

    /**
     * 開校情報の基本情報画面のパネル。
     */
    private CPanel baseInfoPanel;

    /**
     * 開校名(Label)。
     */
    private CItemLabel kainamCItemLabel;

    /**
     * 開校名(TextField)。
     */
    private CTextField kainamCTextField;

    /**
     * 開校ID(Label)。
     */
    private CItemLabel kaijocdItemLabel;

    /**
     * 開校ＩＤ(Label)。
     */
    private CLabel kaijyocdLabel;

    /**
     * 開校名カナ(Label)。
     */
    private CItemLabel kainamKItemLabel;

    /**
     * 開校名英字(Label)。
     */
    private CItemLabel kainamEItemLabel;

    /**
     * Kana name field, mapped to kainamK and compared by the record snapshot.
     */
    private CTextField kainamKTextField;

    /**
     * English name field, mapped to kainamE and compared by the record snapshot.
     */
    private CTextField kainamETextField;

    /**
     * 開校名略称(Label)。
     */
    private CItemLabel kainamRItemLabel;

    /**
     * Short name field mapped to kainamR; initKaijyoListTable copies its text into the list row
     * after an update.
     */
    private CTextField kainamRTextField;

    /**
     * 表示(Label)。
     */
    private CItemLabel hyoujiumuItemLabel;

    /**
     * 表示排他的ボタングループパネル。
     */
    private ExclusiveButtonGroupPanel exclusiveButtonGroupPanel;

    /**
     * 表示区分ボタン。
     */
    private KubunRadioButton kubunRadioButton;

    /**
     * 表示区分ボタン。
     */
    private KubunRadioButton kubunRadioButton1;

    /**
     * 現在表示されている開校情報を元の開校情報と比較するためのクラス。
     */
    private BeanStateChangedChecker<NKaijo> kaijoBeanChecker =
            BeanStateChangedChecker.getNull();

    /**
     * 現在表示されている開校学科情報一覧を元の開校学科情報一覧と比較するためのクラス。
     */
    private BeanListStateChangedChecker<NSknsk> sknskBeanChecker =
            BeanListStateChangedChecker.getNull();

    /**
     * This method initializes baseInfoPanel.
     * 
     * @return baseInfoPanel
     */
    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            // SUPPRESS CHECKSTYLE MagicNumber
            baseInfoPanel.setBounds(new Rectangle(9, 9, 925, 180));
            baseInfoPanel.setTitleLetterMessage("nykykaiu.panel.baseinfo");
            // A separate label from kaijyocdItemLabel with the same message, since one Swing
            // component can sit in only one container.
            baseInfoPanel.add(getKaijocdItemLabel(), null);
            // The code is shown in a label filled from kaijyocd, so it cannot be edited on the
            // form; the unique-key error message quotes its text.
            baseInfoPanel.add(getKaijyocdLabel(), null);
            baseInfoPanel.add(getKainamCItemLabel(), null);
            baseInfoPanel.add(getKainamCTextField(), null);
            baseInfoPanel.add(getKainamRItemLabel(), null);
            baseInfoPanel.add(getKainamRTextField(), null);
            baseInfoPanel.add(getKainamKItemLabel(), null);
            baseInfoPanel.add(getKainamKTextField(), null);
            baseInfoPanel.add(getKainamEItemLabel(), null);
            baseInfoPanel.add(getKainamETextField(), null);
            baseInfoPanel.add(getHyoujiumuItemLabel(), null);
            baseInfoPanel.add(getExclusiveButtonGroupPanel(), null);
        }
        return baseInfoPanel;
    }

    /**
     * This method initializes kaijocdItemLabel.
     * 
     * @return kaijocdItemLabel
     */
    protected CItemLabel getKaijocdItemLabel() {
        if (kaijocdItemLabel == null) {
            kaijocdItemLabel = new CItemLabel();
            kaijocdItemLabel.setLocation(new Point(6, 15));
            kaijocdItemLabel.setMessage("nykykaiu.ilabel.kaijyocd");
        }
        return kaijocdItemLabel;
    }

    /**
     * This method initializes kaijyocdLabel.
     * 
     * @return kaijyocdLabel
     */
    protected CLabel getKaijyocdLabel() {
        if (kaijyocdLabel == null) {
            kaijyocdLabel = new CLabel();
            // SUPPRESS CHECKSTYLE MagicNumber
            kaijyocdLabel.setBounds(new Rectangle(93, 15, 166, 21));
            kaijyocdLabel.setMappingFromPropertyName("kaijyocd");
        }
        return kaijyocdLabel;
    }

    /**
     * This method initializes kainamCItemLabel.
     * 
     * @return kainamCItemLabel
     */
    protected CItemLabel getKainamCItemLabel() {
        if (kainamCItemLabel == null) {
            kainamCItemLabel = new CItemLabel();
            kainamCItemLabel.setLocation(new Point(6, 42));
            kainamCItemLabel.setMessage("nykykaiu.ilabel.kainamc");
        }
        return kainamCItemLabel;
    }

    /**
     * This method initializes kainamCTextField.
     * 
     * @return kainamCTextField
     */
    protected CTextField getKainamCTextField() {
        if (kainamCTextField == null) {
            kainamCTextField = new CTextField();
            // SUPPRESS CHECKSTYLE MagicNumber
            kainamCTextField.setBounds(new Rectangle(93, 42, 428, 21));
            // Mapped to kainamC, one of the five properties the record snapshot compares and a
            // column of the result list.
            kainamCTextField.setMappingPropertyName("kainamC");
            // SUPPRESS CHECKSTYLE MagicNumber
            kainamCTextField.setLimitLength(30);
            // Required: verify fails on the edit tab while this field is empty.
            kainamCTextField.setInputRequired(true);
            kainamCTextField.setKanjiInputMode(true);
            kainamCTextField.setName(getKainamCItemLabel().getText());
        }
        return kainamCTextField;
    }

    /**
     * This method initializes kainamRItemLabel.
     * 
     * @return kainamRItemLabel
     */
    protected CItemLabel getKainamRItemLabel() {
        if (kainamRItemLabel == null) {
            kainamRItemLabel = new CItemLabel();
            kainamRItemLabel.setLocation(new Point(6, 69));
            kainamRItemLabel.setMessage("nykykaiu.ilabel.kainamr");
        }
        return kainamRItemLabel;
    }

    /**
     * This method initializes kainamRTextField.
     * 
     * @return kainamRTextField
     */
    protected CTextField getKainamRTextField() {
        if (kainamRTextField == null) {
            kainamRTextField = new CTextField();
            // SUPPRESS CHECKSTYLE MagicNumber
            kainamRTextField.setBounds(new Rectangle(93, 69, 230, 21));
            kainamRTextField.setMappingPropertyName("kainamR");
            // SUPPRESS CHECKSTYLE MagicNumber
            kainamRTextField.setLimitLength(15);
            // Also required, like the full name field.
            kainamRTextField.setInputRequired(true);
            kainamRTextField.setKanjiInputMode(true);
            kainamRTextField.setOriginTextField(getKainamCTextField());
            kainamRTextField.setName(getKainamRItemLabel().getText());
        }
        return kainamRTextField;
    }

    /**
     * This method initializes kainamKItemLabel.
     * 
     * @return kainamKItemLabel
     */
    protected CItemLabel getKainamKItemLabel() {
        if (kainamKItemLabel == null) {
            kainamKItemLabel = new CItemLabel();
            kainamKItemLabel.setLocation(new Point(6, 96));
            kainamKItemLabel.setMessage("nykykaiu.ilabel.kainamk");
        }
        return kainamKItemLabel;
    }

    /**
     * This method initializes kainamKTextField.
     * 
     * @return kainamKTextField
     */
    protected CTextField getKainamKTextField() {
        if (kainamKTextField == null) {
            kainamKTextField = new CTextField();
            // SUPPRESS CHECKSTYLE MagicNumber
            kainamKTextField.setBounds(new Rectangle(93, 96, 800, 21));
            kainamKTextField.setMappingPropertyName("kainamK");
            kainamKTextField.setKatakanaInputMode(true);
            // SUPPRESS CHECKSTYLE MagicNumber
            kainamKTextField.setLimitLength(60);
            // The kana field is the only one with a full-katakana check.
            kainamKTextField.setCheckFullKatakana(true);
            kainamKTextField.setName(getKainamKItemLabel().getText());
        }
        return kainamKTextField;
    }

    /**
     * This method initializes kainamEItemLabel.
     * 
     * @return kainamEItemLabel
     */
    protected CItemLabel getKainamEItemLabel() {
        if (kainamEItemLabel == null) {
            kainamEItemLabel = new CItemLabel();
            kainamEItemLabel.setLocation(new Point(6, 123));
            kainamEItemLabel.setMessage("nykykaiu.ilabel.kainame");
        }
        return kainamEItemLabel;
    }

    /**
     * This method initializes kainamETextField.
     * 
     * @return kainamETextField
     */
    protected CTextField getKainamETextField() {
        if (kainamETextField == null) {
            kainamETextField = new CTextField();
            // SUPPRESS CHECKSTYLE MagicNumber
            kainamETextField.setBounds(new Rectangle(93, 123, 650, 21));
            kainamETextField.setMappingPropertyName("kainamE");
            kainamETextField.setAsciiInputMode(true);
            // SUPPRESS CHECKSTYLE MagicNumber
            kainamETextField.setLimitLength(90);
            // The English name is checked for ASCII characters only, up to 90 of them.
            kainamETextField.setCheckAsciiChars(true);
            kainamETextField.setName(getKainamEItemLabel().getText());
        }
        return kainamETextField;
    }

    /**
     * This method initializes hyoujiumuItemLabel.
     * 
     * @return hyoujiumuItemLabel
     */
    protected CItemLabel getHyoujiumuItemLabel() {
        if (hyoujiumuItemLabel == null) {
            hyoujiumuItemLabel = new CItemLabel();
            hyoujiumuItemLabel.setLocation(new Point(6, 150));
            hyoujiumuItemLabel.setMessage("nykykaiu.ilabel.hyoujikn");
        }
        return hyoujiumuItemLabel;
    }

    /**
     * This method initializes exclusiveButtonGroupPanel.
     * 
     * @return exclusiveButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getExclusiveButtonGroupPanel() {
        if (exclusiveButtonGroupPanel == null) {
            exclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // SUPPRESS CHECKSTYLE MagicNumber
            exclusiveButtonGroupPanel.setBounds(new Rectangle(93, 147, 237, 27));
            // Required and defaulting to the first radio button, so a new record starts with
            // HYOUJI_YES selected.
            exclusiveButtonGroupPanel.setInputRequired(true);
            exclusiveButtonGroupPanel.setDefaultSelectedButton(getKubunRadioButton());
            exclusiveButtonGroupPanel.add(getKubunRadioButton(), null);
            exclusiveButtonGroupPanel.add(getKubunRadioButton1(), null);
            // The group and both radio buttons map to hyoujikn, the fifth property compared by the
            // record snapshot.
            exclusiveButtonGroupPanel.setMappingPropertyName("hyoujikn");
        }
        return exclusiveButtonGroupPanel;
    }

    /**
     * This method initializes kubunRadioButton.
     * 
     * @return kubunRadioButton
     */
    protected KubunRadioButton getKubunRadioButton() {
        if (kubunRadioButton == null) {
            kubunRadioButton = new KubunRadioButton();
            // SUPPRESS CHECKSTYLE MagicNumber
            kubunRadioButton.setBounds(new Rectangle(3, 3, 94, 21));
            kubunRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // Selecting this button sets hyoujikn to HYOUJI_YES.
            kubunRadioButton.setKubun(KubunCommon.HYOUJI_YES);
            kubunRadioButton.setMappingPropertyName("hyoujikn");

        }
        return kubunRadioButton;
    }

    /**
     * This method initializes kubunRadioButton1.
     * 
     * @return kubunRadioButton1
     */
    protected KubunRadioButton getKubunRadioButton1() {
        if (kubunRadioButton1 == null) {
            kubunRadioButton1 = new KubunRadioButton();
            // SUPPRESS CHECKSTYLE MagicNumber
            kubunRadioButton1.setBounds(new Rectangle(116, 3, 117, 21));
            kubunRadioButton1.setKubunDisplayType(KubunDisplayType.NAME);
            // Selecting this button sets hyoujikn to HYOUJI_NO.
            kubunRadioButton1.setKubun(KubunCommon.HYOUJI_NO);
            kubunRadioButton1.setMappingPropertyName("hyoujikn");
        }
        return kubunRadioButton1;
    }
}
