/*
 * Lets a user search records with the conditions on a search tab, list the results in a table
 * below, edit the chosen record on a second tab and save it through JgyoDysuAppService. A search
 * runs jikanListFindAction, then findJikanList, then setJikanList, which fills the table. Every
 * path that opens a record (table selection, previous/next buttons, a single search result,
 * reselection after an update) goes through selectJikanAt, which stores selectedJgyoDysuResponse
 * and the model index in beforeSelectedRow, then copies the response into JgyoDaysPanel.
 * updateJikanAction builds jgyoDaysRequest for updateJikan, and canMoveNextJikan asks before
 * unsaved edits are left. The split pane's divider position doubles as the display mode.
 */
package com.belnonex.campus.system.jikan.jgyo.dysu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.FindJikanConditionPanel;
import com.belnonex.campus.system.jikan.common.util.FindResultLimitterForJikanwari;
import com.belnonex.campus.system.jikan.jgyo.dysu.app.JgyoDysuAppService;
import com.belnonex.campus.system.jikan.jgyo.dysu.bean.JgyoDaysRequest;
import com.belnonex.campus.system.jikan.jgyo.dysu.bean.JgyoDysuRequest;
import com.belnonex.campus.system.jikan.jgyo.dysu.bean.JgyoDysuResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

/**
 * .時間割情報一覧出力
 * 
 */
public class JgyoDysuPanel extends CPanel implements CListSelectedChangeListener,
        CListTableHeaderClickListener, StateVerifiable {
    private static final long serialVersionUID = 4007516149647353238L;

    /**
     * Single space placed before the optional kakusyu code name in createJikanwariForDisplay, so
     * that name is set apart from the kikan name inside the parentheses.
     */
    private static final String HALFBLANK= " ";

    /** 講義一覧リストの表示列幅(講義共通) */
    private static final int[] COLSIZE_KOUGI = { 100, 170, 150, 120, 80, 310 };

    /** レイアウトコンポーネント */
    private CPanel jikanMainPanel;
    /**
     * Its divider location is also the display-mode state: 1 means list mode and any other value
     * means basic mode, as isJikanListDisplayMode reads it.
     */
    private JSplitPane mainSplitPane;
    /**
     * Holds the search tab and the edit tab; the edit tab is kept disabled until selectJikanAt
     * enables it for a chosen row.
     */
    private CTabbedPane mainTabbedPane;
    private CPanel conditionPanel;
    private FindJikanConditionPanel findJikanConditionPanel;
    private JgyoDysuKaisaiInfoPanel jgyoDysuKaisaiInfoPanel;
    private CButton clearButton;
    private CButton findButton;
    private CPanel jikanListBasePanel;
    private CPanel jikanListHeaderPanel;
    private CLabel jikanListCountLabel;
    private CButton displayListButton;
    private CTableScrollPane jikanListScrollPane;
    private CListTable<JgyoDysuResponse> jikanListTable;
    /**
     * Created in initialize rather than here. setJikanList reads it, so nothing may call
     * setJikanList before initialize has run.
     */
    private FindResultLimitter findResultLimitter;
    private JgyoDaysPanel jgyoDaysPanel;
    private CButton beforeJikanButton;
    private CLabel jikanCountLabel;
    private CButton nextJikanButton;
    private CButton updateButton;

    /** ローカル変数 */
    private JgyoDysuResponse selectedJgyoDysuResponse; // 選択された時間割データ
    /**
     * Stored as a model index, not a view index, so it still names the same record after the view
     * order changes; getBeforeSelectedJikanIndex turns it back into a view index.
     */
    private int beforeSelectedRow; // 時間割ビューのプレビュー選択行
    /**
     * Replaced by a new request on every search in findJikanList.
     */
    private JgyoDysuRequest findRequest; // 時間割表示用リクエスト
    /**
     * Written by updateJikanAction and read by updateJikan, so updateJikan relies on
     * updateJikanAction having filled it first.
     */
    private JgyoDaysRequest jgyoDaysRequest; // 時間割更新用リクエスト

    /**
     * Builds the whole component tree eagerly, because initialize reaches every lazy getter
     * through getMainSplitPane.
     */
    public JgyoDysuPanel() {
        initialize();
    }

    /**
     * 画面初期化
     * 
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));

        // Adding the split pane calls its getter, which in turn creates the tabbed pane, both tab
        // panels and the list area.
        this.add(getMainSplitPane(), null);

        // Shows a count of zero before any search, because setJikanList has not run yet.
        setJikanCountText(0);

        // Nothing is selected yet, so the edit tab stays unusable until selectJikanAt enables it.
        getMainTabbedPane().setEnabledComponent(getJikanMainPanel(), false);

        findResultLimitter = new FindResultLimitterForJikanwari(); // 検索件数の上限条件を設定
    }

    // ///////////////////////////////////////////////////////////////////////
    // getMainSplitPane
    // ///////////////////////////////////////////////////////////////////////
    /**
     * This method initializes mainSplitPane
     * 
     * @return javax.swing.JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        // Each getter builds its component on the first call only; later calls return the same
        // instance, so the component tree is shared by every caller.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();

            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));

            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // Starting divider position. changeToBasicDisplayMode later restores the last position
            // from the split pane rather than this constant.
            mainSplitPane.setDividerLocation(420);
            mainSplitPane.setDividerSize(5);
            // A disabled JSplitPane ignores divider drags, so the divider moves only through the
            // display-mode methods.
            mainSplitPane.setEnabled(false);

            // Tabs go on top and the result list on the bottom; in list mode the divider collapses
            // the top part.
            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getJikanListBasePanel());
        }
        return mainSplitPane;
    }

    // ///////////////////////////////////////////////////////////////////////
    // getMainTabbedPane
    // ///////////////////////////////////////////////////////////////////////
    /**
     * This method initializes mainTabbedPane
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();

            mainTabbedPane.setPreferredSize(new Dimension(78, 28));

            mainTabbedPane.addTab("jgyodysu.title.searchtab", getConditionPanel());
            mainTabbedPane.addTab("jgyodysu.title.jikantab", getJikanMainPanel());
        }
        return mainTabbedPane;
    }

    // ///////////////////////////////////////////////////////////////////////
    // getConditionPanel
    // ///////////////////////////////////////////////////////////////////////
    /**
     * This method initializes conditionPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {

            conditionPanel = new CPanel();

            conditionPanel.setBevelBorder(true);

            // findJikanList maps the components of this panel into the search request, so fields
            // placed here feed the search.
            conditionPanel.add(getFindJikanConditionPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    // ///////////////////////////////////////////////////////////////////////
    // getFindJikanConditionPanel
    // ///////////////////////////////////////////////////////////////////////
    /**
     * This method initializes findJikanConditionPanel
     * 
     * @return FindJikanConditionPanel
     */
    protected FindJikanConditionPanel getFindJikanConditionPanel() {
        if (findJikanConditionPanel == null) {
            findJikanConditionPanel = new FindJikanConditionPanel();

            findJikanConditionPanel.setLocation(new Point(0, 2));
            findJikanConditionPanel.setSize(new Dimension(936, 350));

            findJikanConditionPanel.add(getJgyoDysuKaisaiInfoPanel(), null);
        }
        return findJikanConditionPanel;
    }

    // ///////////////////////////////////////////////////////////////////////
    // getJgyoDysuKaisaiInfoPanel
    // ///////////////////////////////////////////////////////////////////////
    /**
     * This method initializes jgyoDysuKaisaiInfoPanel
     * 
     * @return JgyoDysuKaisaiInfoPanel
     */
    protected JgyoDysuKaisaiInfoPanel getJgyoDysuKaisaiInfoPanel() {
        if (jgyoDysuKaisaiInfoPanel == null) {
            jgyoDysuKaisaiInfoPanel = new JgyoDysuKaisaiInfoPanel();

            // Placed at the right side of the condition area, inside FindJikanConditionPanel.
            jgyoDysuKaisaiInfoPanel.setLocation(new Point(629, 135));
            jgyoDysuKaisaiInfoPanel.setSize(new Dimension(304, 207));
        }
        return jgyoDysuKaisaiInfoPanel;
    }

    // ///////////////////////////////////////////////////////////////////////
    // getClearButton
    // ///////////////////////////////////////////////////////////////////////
    /**
     * This method initializes clearButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();

            clearButton.setLocation(new Point(700, 360));
            clearButton.setSize(new Dimension(75, 24));

            clearButton.setMessage("button.clear");

            // Not focusable, so clicking it leaves keyboard focus where it was.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    // 画面クリア
    public void clear() {
        // Going through setJikanList with an empty list also disables the display-list button and
        // resets the count label to 0.
        setJikanList(new ArrayList<JgyoDysuResponse>()); // 時間割一覧リストをクリアする。
        getMainTabbedPane().setEnabledComponent(getJikanMainPanel(), false);
        getMessageViewer().clear();

        // Resets the input state of every component under this panel, both tabs included.
        SwingUtil.clearState(getComponents()); // 状態クリア

        // Reapplies the fixed column widths after the data and state reset.
        getJikanListTable().setColumnWidth(COLSIZE_KOUGI);
    }

    // ///////////////////////////////////////////////////////////////////////
    // getFindButton
    // ///////////////////////////////////////////////////////////////////////
    /**
     * This method initializes findButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 360));
            findButton.setMessage("button.find");
            findButton.setType(CButton.BUTTON_TYPE.FIND);

            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jikanListFindAction();
                }
            });
        }

        return findButton;
    }

    /**
     * 一覧検索処理
     * 
     */
    protected void jikanListFindAction() {

        // verify checks only the panel of the visible tab, which for this button is the search
        // conditions.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Clears the date and jigen inputs and forgets the current record before the list is
        // replaced, so the old selection cannot outlive the new result set.
        dateJigenToEmpty();
        setSelectedJikan(null);

        setJikanList(findJikanList());

        // 検索結果が0件のときエラーメッセージを表示する
        if (getJikanListTable().getRowCount() == 0) {
            // With zero rows the dialog is shown and control still falls to the else branch below,
            // which disables the edit tab.
            SwingUtil.showNoSearchResultDialog(this);
        }

        // A single result is opened at once. This calls selectJikanAt directly, without the
        // canMoveNextJikan prompt used by the other navigation paths.
        if (getJikanListTable().getRowCount() == 1) {
            selectJikanAt(0);
        } else {
            getMainTabbedPane().setEnabledComponent(getJikanMainPanel(), false);
        }
    }

    /**
     * 一覧情報の閲覧 JgyoDysuService呼び出し
     * 
     * @return 時間割情報一覧
     */
    protected List<JgyoDysuResponse> findJikanList() {
        // Fails at once if no JgyoDysuAppService is registered.
        Assert.state(getJgyoDysuService() != null);

        findRequest = new JgyoDysuRequest();
        // Copies the values of the search condition components into the new request.
        SwingUtil.mappingComponentsToRequest(findRequest, getConditionPanel().getComponents());

        // The limiter sets its row count on the request before the service is called; setJikanList
        // checks the returned list against the same limiter.
        findResultLimitter.setCount(findRequest);

        return getJgyoDysuService().findJikanList(findRequest);
    }

    // ///////////////////////////////////////////////////////////////////////
    // getJikanListBasePanel
    // ///////////////////////////////////////////////////////////////////////
    protected CPanel getJikanListBasePanel() {
        if (jikanListBasePanel == null) {
            jikanListBasePanel = new CPanel();
            // The list area is added as the split pane's bottom part; the header row goes north
            // and the table fills the center.
            jikanListBasePanel.setPreferredSize(new Dimension(450, 425));
            jikanListBasePanel.setLayout(new BorderLayout());

            jikanListBasePanel.add(getJikanListHeaderPanel(), BorderLayout.NORTH);
            jikanListBasePanel.add(getJikanListScrollPane(), BorderLayout.CENTER);
        }
        return jikanListBasePanel;
    }

    // ///////////////////////////////////////////////////////////////////////
    // getJikanListHeaderPanel
    // ///////////////////////////////////////////////////////////////////////
    protected CPanel getJikanListHeaderPanel() {
        if (jikanListHeaderPanel == null) {
            jikanListHeaderPanel = new CPanel();
            jikanListHeaderPanel.setPreferredSize(new Dimension(1, 25));

            jikanListHeaderPanel.add(getJikanListCountLabel(), null);
            jikanListHeaderPanel.add(getDisplayListButton(), null);
        }
        return jikanListHeaderPanel;
    }

    // ///////////////////////////////////////////////////////////////////////
    // getJikanListCountLabel
    // ///////////////////////////////////////////////////////////////////////
    protected CLabel getJikanListCountLabel() {
        if (jikanListCountLabel == null) {
            jikanListCountLabel = new CLabel();

            jikanListCountLabel.setLocation(new Point(5, 5));
            jikanListCountLabel.setSize(new Dimension(107, 16));
        }
        return jikanListCountLabel;
    }

    /**
     * .件のテキストを設定する。
     * 
     * @param count 件数
     */
    protected void setJikanCountText(int count) {
        // The count is passed as a message parameter, so the label text comes from the message
        // template for that key.
        getJikanListCountLabel().setMessageWithParams("jgyodysu.title.findresult",
                new Object[] { count });
    }

    // ///////////////////////////////////////////////////////////////////////
    // getDisplayListButton
    // ///////////////////////////////////////////////////////////////////////
    /**
     * This method initializes displayListButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setLocation(new Point(114, 5));
            displayListButton.setSize(new Dimension(36, 16));
            // The image path comes from the message resources and is resolved relative to this
            // class; the icon is swapped by the two display-mode methods.
            displayListButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("jgyodysu.img.selectprev"))));
            // Enabled by setJikanList only when the list has at least one row.
            displayListButton.setEnabled(false);
            displayListButton.setHorizontalAlignment(SwingConstants.CENTER);

            displayListButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Toggles between the two modes, using the divider position as the current
                    // state.
                    if (isBasicDisplayMode()) {
                        changeToJikanListDisplayMode();
                    } else {
                        changeToBasicDisplayMode();
                    }
                }
            });
        }
        return displayListButton;
    }

    /**
     * 基本情報画面モードかどうか。
     * 
     * @return 基本情報画面モードならtrue、時間割一覧表示モードならfalse
     */
    protected boolean isBasicDisplayMode() {
        return !isJikanListDisplayMode();
    }

    /**
     * 時間割一覧表示モードかどうか。
     * 
     * @return 時間割一覧表示モードならtrue、基本情報画面モードならfalse
     */
    protected boolean isJikanListDisplayMode() {
        // List mode means the divider sits at exactly 1, which collapses the tab area so the table
        // fills the panel.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 時間割一覧表示モードに変更する。
     */
    // ①分割画面の境界線がtopLocationの位置に来る
    // ②一覧表示するためランボタンのアイコンを変更する
    protected void changeToJikanListDisplayMode() {
        // Moving the divider makes JSplitPane remember the old position as its last divider
        // location, which changeToBasicDisplayMode relies on.
        getMainSplitPane().setDividerLocation(1);

        getDisplayListButton().setIcon(
                new ImageIcon(getClass().getResource(
                        MessageManager.getMessage("jgyodysu.img.selectnext"))));
    }

    /**
     * 基本情報画面モードに変更する。
     */
    // ①分割画面の境界線が元の位置に戻る
    // ②詳細表示するためランボタンのアイコンを変更する
    protected void changeToBasicDisplayMode() {
        // Restores the remembered position. For example, with the divider at 420, list mode moves
        // it to 1 and records 420 as the last location, so this call returns it to 420.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());

        getDisplayListButton().setIcon(
                new ImageIcon(getClass().getResource(
                        MessageManager.getMessage("jgyodysu.img.selectprev"))));
    }

    // ///////////////////////////////////////////////////////////////////////
    // getJikanListScrollPane
    // ///////////////////////////////////////////////////////////////////////
    protected CTableScrollPane getJikanListScrollPane() {
        if (jikanListScrollPane == null) {
            jikanListScrollPane = new CTableScrollPane();
            jikanListScrollPane.setSize(new Dimension(100, 24));
            jikanListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

            jikanListScrollPane.setViewportView(getJikanListTable());
        }
        return jikanListScrollPane;
    }

    // ///////////////////////////////////////////////////////////////////////
    // getJikanListTable
    // ///////////////////////////////////////////////////////////////////////
    /**
     * 一覧リストテーブル
     * 
     * @return 一覧リストテーブル
     */
    protected CListTable<JgyoDysuResponse> getJikanListTable() {
        if (jikanListTable == null) {
            jikanListTable = new CListTable<JgyoDysuResponse>();

            jikanListTable.setUseStripe(true);
            // Single selection keeps exactly one record open for editing at a time.
            jikanListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jikanListTable.setShowGrid(true);
            jikanListTable.setRequestFocusEnabled(true);
            jikanListTable.setOpaque(true);
            jikanListTable.setColumnSelectionAllowed(false);
            jikanListTable.setShowHorizontalLines(true);
            jikanListTable.setShowVerticalLines(true);
            jikanListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            jikanListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);

            // Plain columns show the named property; the addCodeItem columns show a code name
            // looked up in the given code category.
            jikanListTable.addItem("jgyodysu.label.kougicdcolumn", "kougicd");
            jikanListTable.addItem("jgyodysu.label.rsunamrcolumn", "rsunamR");
            jikanListTable.addItem("jgyodysu.label.ssktantocolumn", "ssktanto");
            jikanListTable.addCodeItem("jgyodysu.label.kaisyocdcolumn",
                    "kaisyocd", KubunKyomu.CODE_KAIKOSYOZOKU);
            jikanListTable.addCodeItem("jgyodysu.label.kkikancdcolumn",
                    "kkikancd", KubunKyomu.CODE_KIKAN);

            // This panel receives both row-selection changes and header clicks from the table.
            jikanListTable.addListSelectedChangeListener(this); // リスト選択変更を受け取るためのリスナを追加する
            jikanListTable.addListTableHeaderClickListener(this); // ヘッダクリックを受け取るためのリスナを追加する

            // This sixth column is computed, not read from a property. The six columns line up
            // with the six widths in COLSIZE_KOUGI, so it gets the last width, 310.
            jikanListTable.addItem("jgyodysu.label.jikanwaricolumn",
                    new DefaultPropertyOperator<JgyoDysuResponse>() {
                        public Object getProperty(JgyoDysuResponse data) {
                            return createJikanwariForDisplay(data);
                        }
                    });

            jikanListTable.setColumnWidth(COLSIZE_KOUGI);
        }
        return jikanListTable;
    }

    /**
     * 時間割表示
     * 
     * @param response
     */
    protected String createJikanwariForDisplay(JgyoDysuResponse response) {
        // Builds the text of the computed column. When syutyukn matches SYUTYU_TSUJO it joins the
        // yobi short name, the jigen name, and in parentheses the kikan name plus an optional
        // kakusyu name; otherwise it returns the kikan name alone. For example, yobi "A", jigen
        // "2", kikan "K" and kakusyu "X" give "A2(K X)", and without kakusyu they give "A2(K)".
        String strJikan = "";
        // 集中以外は「S(●限+（時限選択値))」
        if (KubunKyomu.SYUTYU_TSUJO.valueEquals(response.getSyutyukn())) {
            StringBuilder jikanwari = new StringBuilder();

            String yobi = KubunCommonCategory.YOBI.getKubun(response.getYobikn()).getShortName();
            String jigen = CodeUtil.getCodnamR(KubunKyomu.CODE_JIGEN, response.getJigencd());
            String kikanName = CodeUtil.getCodnamR(KubunKyomu.CODE_KIKAN, response.getJkikancd());

            if(StringUtil.notEmpty(response.getKaksyucd())) {
                // The leading HALFBLANK puts a space between the kikan name and the kakusyu name
                // inside the parentheses.
                String kakusyu = HALFBLANK + CodeUtil.getCodnamR(KubunKyomu.CODE_KAKUSYU, response.getKaksyucd());

                jikanwari.append(String.format("%s%s(%s%s)", yobi, jigen, kikanName, kakusyu));
                strJikan = jikanwari.toString();
            }else {
                // An empty string fills the fourth placeholder, so both branches share one format
                // string.
                jikanwari.append(String.format("%s%s(%s%s)", yobi, jigen, kikanName, ""));
                strJikan = jikanwari.toString();
            }
        }else { // 集中は期間名
            // For any syutyukn other than SYUTYU_TSUJO, only the jkikancd code name is shown.
            strJikan = CodeUtil.getCodnamR(KubunKyomu.CODE_KIKAN, response.getJkikancd());
        }
        return strJikan;
    }

    /**
     * リスト選択変更時の動作。
     * 
     * @param e 選択変更イベント
     */
    public void selectedChange(CListSelectedEvent e) {

        // The event gives a view index, which is what selectJikanAt and the table getters expect.
        selectNowSelectedRowJikan(e.getViewIndex());

    }

    /**
     * ヘッダクリック変更時の動作。
     * 
     * @param e マウスイベント
     */
    public void tableHeaderClick(MouseEvent e) {
        // Recomputes the previous/next buttons and the position label for the selected row at its
        // position in the current view; when no row is selected (index below 0), nothing changes.
        JTableHeader tableHeader = (JTableHeader) e.getSource();

        int rowIndex = tableHeader.getTable().getSelectedRow();
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
        }
    }

    /**
     * 選択されている科目を選択する。
     */
    protected void selectNowSelectedRowJikan(int selectedRow) {

        // Opens the newly selected row only if the user may leave the current one; otherwise the
        // table selection is put back on the previous record.
        if (canMoveNextJikan()) {

            selectJikanAt(selectedRow);

        } else { // 前回選択コスドに戻す。

            // The stored model index is turned into a view index first, so the right record is
            // reselected even if the view order has changed.
            getJikanListTable().setCListRowSelectionInterval(getBeforeSelectedJikanIndex());
            changePreNextButtonDisplay(getBeforeSelectedJikanIndex());
        }

    }

    /**
     * 時間割データを選択する。
     * 
     * @param jikanListIndex 一覧のインデックス
     */
    protected void selectJikanAt(int jikanListIndex) {
        // Clears earlier messages before another record is shown.
        getMessageViewer().clear();

        // Saves the model index first, so a later refused move can return to this record.
        beforeSelectedRow = getJikanListTable().modelIndex(jikanListIndex);

        // Only the upper bound is checked here; the navigation buttons keep the index from going
        // below 0.
        Assert.isTrue(jikanListIndex < getJikanListTable().getRowCount());

        // Selects the row in the table, so opening by button or after an update also moves the
        // table highlight.
        getJikanListTable().setCListRowSelectionInterval(jikanListIndex);
        changePreNextButtonDisplay(jikanListIndex);

        // Reads the record by view index, matching the index that was selected.
        JgyoDysuResponse response = getJikanListTable().getViewData(jikanListIndex);

        setSelectedJikan(response);

        // Enables the edit tab and switches to it, which makes verify check JgyoDaysPanel from now
        // on.
        getMainTabbedPane().setEnabledComponent(getJikanMainPanel(), true);
        getMainTabbedPane().setSelectedComponent(getJikanMainPanel());

        // In list mode the tab area is collapsed, so it is restored to keep the opened record
        // visible.
        if (isJikanListDisplayMode()) { // 表示が一覧表示モードの場合
            changeToBasicDisplayMode(); // 基本情報詳細表示
        }

        // Runs last, after the tab is shown, and copies the response values into the edit panel's
        // components.
        SwingUtil.mappingComponentsFromResponse(response,
                new Component[] { getJgyoDaysPanel() });

    }

    /**
     * コスドを取得する。
     * 
     * @param index 一覧のインデックス
     */
    protected JgyoDysuResponse getJikan(int index) {
        // The index is a view index, so the result follows the table's current display order.
        return getJikanListTable().getViewData(index);
    }

    /**
     * 選択されているインデックスを得る。
     * 
     * @return 時間割インデックス
     */
    protected int getSelectedJikanIndex() {
        // Returns a view index, which the previous/next handlers and the update path treat as the
        // current position.
        return getJikanListTable().getSelectedRow();
    }

    // ///////////////////////////////////////////////////////////////////////
    // getJikanMainPanel
    // ///////////////////////////////////////////////////////////////////////
    /**
     * This method initializes jikanMainPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getJikanMainPanel() {
        if (jikanMainPanel == null) {

            jikanMainPanel = new CPanel();

            jikanMainPanel.setBevelBorder(true);

            // The edit tab holds the record panel with previous and next buttons, the position
            // label between them, and the update button.
            jikanMainPanel.add(getJgyoDaysPanel()); // 講義日程パネル
            jikanMainPanel.add(getBeforeJikanButton(), null); // 前(時限)ボタン
            jikanMainPanel.add(getJikanCountLabel(), null); // 表示上の順番ラベル
            jikanMainPanel.add(getNextJikanButton(), null); // 次(時限)ボタン
            jikanMainPanel.add(getUpdateButton(), null); // 更新ボタン
        }
        return jikanMainPanel;
    }

    // ///////////////////////////////////////////////////////////////////////
    // getJikanCountLabel
    // ///////////////////////////////////////////////////////////////////////
    /**
     * This method initializes jikanCountLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getJikanCountLabel() {
        if (jikanCountLabel == null) {
            jikanCountLabel = new CLabel();
            jikanCountLabel.setLocation(new Point(150, 360));
            jikanCountLabel.setSize(new Dimension(56, 26));
            jikanCountLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return jikanCountLabel;
    }

    // ///////////////////////////////////////////////////////////////////////
    // getJgyoDaysPanel
    // ///////////////////////////////////////////////////////////////////////
    /**
     * This method initializes jgyoDaysPanel
     * 
     * @return JgyoDaysPanel
     */
    protected JgyoDaysPanel getJgyoDaysPanel() {
        if (jgyoDaysPanel == null) {
            // Goes through the overridable createJgyoDaysPanel, so a subclass can supply its own
            // panel; the getter then positions whatever that method returns.
            jgyoDaysPanel = createJgyoDaysPanel();

            jgyoDaysPanel.setLocation(new Point(0, 2));
            jgyoDaysPanel.setSize(new Dimension(936, 356));
        }
        return jgyoDaysPanel;
    }

    protected JgyoDaysPanel createJgyoDaysPanel() {
        return new JgyoDaysPanel();
    }

    // ///////////////////////////////////////////////////////////////////////
    // getUpdateButton
    // ///////////////////////////////////////////////////////////////////////
    /**
     * This method initializes updateButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            // Placed where the search button sits on the other tab.
            updateButton.setLocation(new Point(783, 360));
            updateButton.setMessage("jgyodysu.button.update");
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);

            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateJikanAction();
                }
            });
        }

        return updateButton;
    }

    /**
     * .時間割データの更新
     * 
     */
    // 異常系の対応
    // StaleObjectStateException:排他エラーダイアログ表示
    protected void updateJikanAction() {

        // The edit tab is visible when this runs, so verify checks JgyoDaysPanel.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 更新の確認メッセージ
        int result = JOptionPane.showConfirmDialog(
                this,
                MessageManager.getMessage("jgyodysu.msg.update"),
                MessageManager.getMessage("jgyodysu.title.update"),
                JOptionPane.YES_NO_OPTION);

        // Any answer other than yes, including closing the dialog, cancels the update.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        try {
            // A new request for every update, kept in the field for updateJikan.
            jgyoDaysRequest = new JgyoDaysRequest();

            // The request is filled from the edit panel's components first, then copyProperty is
            // applied to it with the selected record.
            SwingUtil.mappingComponentToRequest(jgyoDaysRequest, getJgyoDaysPanel());

            PropertyUtil.copyProperty(jgyoDaysRequest, getSelectedJikan());

            // When the option value equals the string "1", jgtmtucd is sent as null instead of the
            // value taken from the panel.
            if (StringUtil.equals(jgyoDaysRequest.getTsujyoJigenOption(), "1")) {
                jgyoDaysRequest.setJgtmtucd(null);
            }

            // The same rule for the other option: a value of "1" sends jgtmskcd as null.
            if (StringUtil.equals(jgyoDaysRequest.getSikenJigenOption(), "1")) {
                jgyoDaysRequest.setJgtmskcd(null);
            }

            // The service call can throw StaleObjectStateException, which is caught below.
            updateJikan();

        } catch (StaleObjectStateException e) {
            // On that exception the messages are cleared and the exclusive-error dialog is shown;
            // the early return skips reselection, so the user's input stays on screen.
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(this); // 複数人のアクセスで競合が（排他）発生したとき

            return; // その後の分岐を処理しない
        }

        // 更新した行を再選択する
        int selectedRow = getSelectedJikanIndex();
        getJikanListTable().showRow(selectedRow);
        selectJikanAt(selectedRow);

        // Clears the date and jigen inputs after the remap, so the next entry starts with them
        // empty.
        dateJigenToEmpty();

        // Example: with 5 rows and row 4 just updated, nextRow is 5, which is not below 5, so only
        // the result message is shown. Updating row 2 gives nextRow 3 and leads to the two-button
        // dialog.
        int nextRow = selectedRow + 1;
        if (nextRow >= getJikanListTable().getRowCount()) {
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage("jgyodysu.msg.updateresult"),
                    MessageManager.getMessage("jgyodysu.title.updateresult"),
                    JOptionPane.INFORMATION_MESSAGE);
            return;
        }

        // With a custom options array, showOptionDialog returns the index of the chosen button: 0
        // for the first, 1 for the second, and -1 if the dialog is closed.
        Object[] option = {
                MessageManager.getMessage("jgyodysu.button.agree"),
                MessageManager.getMessage("jgyodysu.msg.nextkamokD")
        };
        result = JOptionPane.showOptionDialog(
                this,
                MessageManager.getMessage("jgyodysu.msg.updateresult"),
                MessageManager.getMessage("jgyodysu.title.updateresult"),
                JOptionPane.DEFAULT_OPTION,
                JOptionPane.INFORMATION_MESSAGE,
                null, option, option[0]);

        // NO_OPTION has the value 1, so only the second button opens the next row. This calls
        // selectJikanAt directly, without the canMoveNextJikan prompt.
        if (result == JOptionPane.NO_OPTION) {
            selectJikanAt(nextRow);
        }
    }

    /**
     * 選択された時間割データを保持する。
     * 
     * @param response 選択された時間割データ
     */
    protected void setSelectedJikan(JgyoDysuResponse response) {
        // Also set to null by a new search; canMoveNextJikan treats null as "nothing selected".
        selectedJgyoDysuResponse = response;
    }

    /**
     * JgyoDysuAppService を取得する
     * 
     * @return JgyoDysuAppService
     */
    protected JgyoDysuAppService getJgyoDysuService() {
        // Looks the service up in the registry on every call; nothing is cached in this panel.
        return (JgyoDysuAppService) ApplicationServiceRegistry.getServiceObject(JgyoDysuAppService.class);
    }

    /**
     * 一覧を設定する。
     * 
     * @param jikanList 一覧
     */
    protected void setJikanList(List<JgyoDysuResponse> jikanList) {
        // When adjust returns false, a warning carrying getFindMaxCount() is added, and the table
        // then shows the list as adjust leaves it.
        if (!findResultLimitter.adjust(jikanList)) {
            addWarnMessage(null, "excess.error.message",
                    new Object[] { findResultLimitter.getFindMaxCount() });
        }

        getJikanListTable().setDataList(jikanList);
        // setDataList can change the columns' widths, so the fixed widths are applied again.
        getJikanListTable().setColumnWidth(COLSIZE_KOUGI);

        // The display-list button works only when there is at least one row.
        if (jikanList.size() > 0) {
            getDisplayListButton().setEnabled(true);
        } else {
            getDisplayListButton().setEnabled(false);
        }

        setJikanCountText(jikanList.size());
    }

    /**
     * 更新処理 JgyoDysuService呼び出し
     * 
     */
    protected void updateJikan() {
        // Sends whatever jgyoDaysRequest holds at the time of the call.
        getJgyoDysuService().update(jgyoDaysRequest);
    }

    /**
     * 画面の入力データをチェックする。
     * 
     * @return 数据チェック結果
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clears the viewer, then checks only the panel on the visible tab:
        // FindJikanConditionPanel on the search tab, JgyoDaysPanel otherwise.
        messageViewer.clear();

        if (getMainTabbedPane().getSelectedComponent() == getConditionPanel()) {
            return (SwingUtil.verifyStates(messageViewer,
                    new Component[] { getFindJikanConditionPanel() }));
        } else {
            return (SwingUtil.verifyStates(messageViewer, new Component[] { getJgyoDaysPanel() }));
        }
    }

    /**
     * 選択された時間割のデータを返す。
     * 
     * @return 選択された時間割のデータ
     */
    protected JgyoDysuResponse getSelectedJikan() {
        // Null before any selection and after each new search.
        return selectedJgyoDysuResponse;
    }

    /**
     * Clears only the date input and the jigen combo box of the edit panel; its other fields keep
     * their values.
     */
    protected void dateJigenToEmpty() {
        getJgyoDaysPanel().getDateInputPanel().clear();
        getJgyoDaysPanel().getJigenComboBox().clear();
    }

    // ///////////////////////////////////////////////////////////////////////
    // getBeforeJikanButton
    // ///////////////////////////////////////////////////////////////////////
    /**
     * This method initializes beforeJikanButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getBeforeJikanButton() {
        if (beforeJikanButton == null) {
            beforeJikanButton = new CButton();

            beforeJikanButton.setLocation(new Point(9, 360));
            beforeJikanButton.setSize(new Dimension(138, 26));

            beforeJikanButton.setMessage("jgyodysu.button.pre_jikan");

            // The icon path comes from the message resources, the same way as for the display-list
            // button.
            beforeJikanButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("jgyodysu.img.pre_jikan"))));

            beforeJikanButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    // Moves only if canMoveNextJikan allows it. changePreNextButtonDisplay
                    // disables this button at row 0, so preRow does not go below 0 through a
                    // click. The assert runs only when assertions are enabled.
                    if (canMoveNextJikan()) {
                        dateJigenToEmpty();
                        int selectedRow = getSelectedJikanIndex();
                        int preRow = selectedRow - 1;
                        assert (preRow < getJikanListTable().getRowCount());
                        selectJikanAt(preRow);
                    }
                }
            });
        }
        return beforeJikanButton;
    }

    // ///////////////////////////////////////////////////////////////////////
    // getNextJikanButton
    // ///////////////////////////////////////////////////////////////////////
    /**
     * This method initializes nextJikanButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getNextJikanButton() {
        if (nextJikanButton == null) {
            nextJikanButton = new CButton();

            nextJikanButton.setLocation(new Point(213, 360));
            nextJikanButton.setSize(new Dimension(138, 26));

            nextJikanButton.setMessage("jgyodysu.button.next_jikan");

            nextJikanButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("jgyodysu.img.next_jikan"))));
            // Puts the text before the icon, mirroring the previous button.
            nextJikanButton.setHorizontalTextPosition(SwingConstants.LEADING);

            nextJikanButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Same flow as the previous button, one row down. The button is disabled on
                    // the last row, so nextRow stays below the row count.
                    if (canMoveNextJikan()) {
                        dateJigenToEmpty();
                        int selectedRow = getSelectedJikanIndex();
                        int nextRow = selectedRow + 1;
                        assert (nextRow < getJikanListTable().getRowCount());
                        selectJikanAt(nextRow);
                    }
                }
            });
        }
        return nextJikanButton;
    }

    /**
     * 次のコスドに移動してもよいかどうかを判断する。
     * 
     * @return 移動してよい場合true
     */
    protected boolean canMoveNextJikan() {
        // Prompts only when all three hold: a record is open, the list has a row count other than
        // 1, and the edit panel reports changed state. A one-row list never prompts. The method
        // returns false only when the user answers anything but yes.
        if (getSelectedJikan() != null // 選択されている場合
                && getJikanListTable().getRowCount() != 1 // 時間割が1件でない場合
                && SwingUtil.checkChangedStates(new Component[] { getJgyoDaysPanel() })) {

            int result = JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage("jgyodysu.dialog.message.moveD"),
                    MessageManager.getMessage("jgyodysu.dialog.title.moveD"),
                    JOptionPane.YES_NO_OPTION);

            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        return true;
    }

    /**
     * 前後ボタンにツールチップ、選択可否、表示をセットする
     */
    protected void changePreNextButtonDisplay(int jikanListIndex) {

        // Example with 3 rows: at index 0 the previous button is disabled, and the next button is
        // enabled with row 1's kougicd as its tooltip; at index 2 the next button is disabled
        // instead.
        if (jikanListIndex == 0) {
            getBeforeJikanButton().setToolTipText("");
            getBeforeJikanButton().setEnabled(false);
        } else {
            JgyoDysuResponse jikan = getJikanListTable().getViewData(jikanListIndex - 1);

            getBeforeJikanButton().setToolTipText(jikan.getKougicd());
            getBeforeJikanButton().setEnabled(true);
        }

        // The last view row has no next record, so the next button is disabled and its tooltip
        // cleared.
        if (jikanListIndex == getJikanListTable().getRowCount() - 1) {
            getNextJikanButton().setToolTipText("");
            getNextJikanButton().setEnabled(false);
        } else {
            JgyoDysuResponse jikan = getJikanListTable().getViewData(jikanListIndex + 1);

            getNextJikanButton().setToolTipText(jikan.getKougicd());
            getNextJikanButton().setEnabled(true);
        }

        // 全体の時間割件数/現時点での順番
        if (getJikanListTable().getRowCount() > 0) {
            // Shows the position as 1-based over the total, for example "2 / 3" for view index 1
            // in a 3-row list.
            getJikanCountLabel().setText(
                    String.format("%s / %s", jikanListIndex + 1, getJikanListTable().getRowCount()));
            getJikanCountLabel().setVisible(true);
        } else {
            // With an empty list there is no position to show, so the label is hidden.
            getJikanCountLabel().setVisible(false);
        }
    }

    /**
     * 前回選択コスドのインデックスを取得する
     * 
     * @return 前回選択行のビューインデックス
     */
    protected int getBeforeSelectedJikanIndex() {
        // Turns the stored model index into the current view index, so the same record is found
        // after the view order changes.
        return getJikanListTable().viewIndex(beforeSelectedRow);
    }

} // JgyoDysuPanel
