/*
 * Provides the grade-correction screen: users search for students by condition, see the hits in a
 * list, and edit one selected student's grades, stepping to the previous or next student. Pressing
 * find validates the condition tab and builds a request from its components. The app service
 * returns the matching students, and setGakseList applies the result limit and fills the list
 * table. Picking a row, the previous or next button, or a search that finds exactly one student
 * all go through selectGakseAt. That method loads the full Gakse by id, enables and opens the
 * grade tab, and maps the student into the grade panel. The shared state is gakseList,
 * selectedGakse and the split pane's divider location, where a location of 1 means list display
 * mode.
 */
package com.belnonex.campus.system.kyomu.sisk.skjr.ui.swing;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.kyomu.sisk.skjr.app.SiskSkjrAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

/**
 * 成績修正画面.
 */
public class SiskSkjrPanel extends CPanel implements StateVerifiable,
        CListSelectedChangeListener, CListTableHeaderClickListener {

    private static final long serialVersionUID = -129865914347463126L;

    /** メイン画面 スプリットペイン. */
    private JSplitPane mainSplitPane;

    /** タブ. */
    private CTabbedPane bodyTabbedPane;

    /** 条件画面. */
    private CPanel conditionPanel;

    /** 基準情報の範囲指定パネル. */
    private SiskSkjrBaseInfoPanel baseInfoPanel;

    /** 所属の囲いパネル. */
    private CPanel syozkBPanel;

    /** 所属パネル. */
    private SyozkPanel syozkPanel;

    /** 学生グループの囲いパネル. */
    private CPanel gakseGroupBPanel;

    /** 学生グループパネル. */
    private GakseGroupPanel gakseGroupPanel;

    /** 詳細条件の囲いパネル. */
    private CPanel detailInfoBPanel;

    /** 学生学年パネル. */
    private GakseGradePanel gakseGradePanel;

    /** 学生学習区分(学科等)パネル. */
    private GakseGaksyuPanel gakseGaksyuPanel;

    /** 学生在籍状態パネル. */
    private GakseZaisekiPanel gakseZaisekiPanel;

    /** 表示制御パネル. */
    private SiskSkjrDisplayControlPanel displayControlPanel;

    /** 拡張検索パネル. */
    private ExtendFindPanel extendFindPanel;

    /** クリアボタン. */
    private CButton clearButton;

    /** 検索ボタン. */
    private CButton findButton;

    /** メイン画面：成績修正パネル. */
    private SiskSkjrSeiskPanel seiskPanel;

    /** 前の学生へボタン. */
    private CButton preButton;

    /** 次の学生へボタン. */
    private CButton nextButton;

    /** カウントラベル. */
    private CLabel countLabel;

    /** 学生一覧リスト. */
    private SiskSkjrGakseListPanel gakseListPanel;

    /** 検索された学生. */
    private List<GakseResponse> gakseList;

    /** 選択された学生. */
    private Gakse selectedGakse;

    /** 検索結果の取り扱い. */
    private FindResultLimitter findResultLimitter;

    /**
     * コンストラクタ.
     */
    public SiskSkjrPanel() {
        // All child components are built here through the lazy getters, so every later getter call
        // returns these same instances.
        initialize();
    }

    /**
     * コンポーネントの初期化処理.
     */
    protected void initialize() {
        // The split pane below is placed at (1,0) with size 950x573, which fits inside this
        // 952x573 area.
        setSize(new java.awt.Dimension(952, 573));
        setAutoscrolls(true);
        add(getMainSplitPane(), null);
        // This must be set before any clear or search runs, because setGakseList calls adjust on
        // it.
        findResultLimitter = new FindResultLimitterForGakumu();
    }

    /**
     * メイン画面 スプリットペインを取得する
     * @return メイン画面 スプリットペイン
     */
    protected JSplitPane getMainSplitPane() {
        // Each getter creates its component once and caches it in the field. That is why
        // getConditionPanel and the others can be called from several places without making
        // duplicates.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new java.awt.Point(1, 0));
            mainSplitPane.setSize(new java.awt.Dimension(950, 573));
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // 414 is the starting basic-mode position. List mode moves the divider to 1, and
            // changeToBasicDisplayMode restores the previous location.
            mainSplitPane.setDividerLocation(414);
            // A disabled JSplitPane ignores divider drags, so the two display modes can only be
            // switched with the list panel's display button.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setDividerSize(5);
            mainSplitPane.setTopComponent(getBodyTabbedPane());
            mainSplitPane.setBottomComponent(getGakseListPanel());
        }
        return mainSplitPane;
    }

    /**
     * タブパネルの取得.
     * @return bodyTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setTabPlacement(CTabbedPane.TOP);
            bodyTabbedPane.addTab("siskskjr.tabtitle.findtab",
                    null, getConditionPanel(), null);
            bodyTabbedPane.addTab("siskskjr.tabtitle.referencetab",
                    null, getSeiskPanel(), null);
            // The grade tab starts disabled. selectGakseAt enables it once a student is loaded,
            // and clear or any search that does not return exactly one student disables it again.
            bodyTabbedPane.setEnabledComponent(getConditionPanel(), true);
            bodyTabbedPane.setEnabledComponent(getSeiskPanel(), false);
            bodyTabbedPane.setSelectedComponent(getConditionPanel());
        }
        return bodyTabbedPane;
    }

    /**
     * 条件画面の取得.
     * @return conditionPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getBaseInfoPanel(), null);
            conditionPanel.add(getSyozkBPanel(), null);
            conditionPanel.add(getGakseGroupBPanel(), null);
            conditionPanel.add(getDetailInfoBPanel(), null);
            conditionPanel.add(getDisplayControlPanel(), null);
            conditionPanel.add(getExtendFindPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 基準情報パネルの取得.
     * @return baseInfoPanel
     */
    protected SiskSkjrBaseInfoPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new SiskSkjrBaseInfoPanel();
            baseInfoPanel.setLocation(new java.awt.Point(9, 6));
        }
        return baseInfoPanel;
    }

    /**
     * 所属の囲いパネルの取得.
     * @return syozkBPanel
     */
    protected CPanel getSyozkBPanel() {
        if (syozkBPanel == null) {
            syozkBPanel = new CPanel();
            syozkBPanel.setTitleLetterMessage("siskskjr.title.syozk");
            syozkBPanel.setLocation(new java.awt.Point(9, 81));
            syozkBPanel.setSize(new java.awt.Dimension(304, 205));
            syozkBPanel.add(getSyozkPanel(), null);
        }
        return syozkBPanel;
    }

    /**
     * 所属パネルの取得.
     * @return syozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new java.awt.Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * 学生グループの囲いパネルの取得.
     * @return gakseGroupBPanel
     */
    protected CPanel getGakseGroupBPanel() {
        if (gakseGroupBPanel == null) {
            gakseGroupBPanel = new CPanel();
            gakseGroupBPanel.setLocation(new java.awt.Point(9, 289));
            gakseGroupBPanel.setSize(new java.awt.Dimension(304, 89));
            gakseGroupBPanel.setTitleLetterMessage("siskskjr.title.group");
            gakseGroupBPanel.add(getGakseGroupPanel(), null);
        }
        return gakseGroupBPanel;
    }

    /**
     * 学生グループパネルの取得.
     * @return gakseGroupPanel
     */
    protected GakseGroupPanel getGakseGroupPanel() {
        if (gakseGroupPanel == null) {
            gakseGroupPanel = new GakseGroupPanel();
            gakseGroupPanel.setLocation(new java.awt.Point(6, 15));
        }
        return gakseGroupPanel;
    }

    /**
     * 詳細部分の囲いパネルの取得.
     * @return detailInfoBPanel
     */
    protected CPanel getDetailInfoBPanel() {
        if (detailInfoBPanel == null) {
            detailInfoBPanel = new CPanel();
            detailInfoBPanel.setTitleLetterMessage("siskskjr.title.detail");
            detailInfoBPanel.setLocation(new java.awt.Point(319, 81));
            detailInfoBPanel.setSize(new java.awt.Dimension(304, 205));
            detailInfoBPanel.add(getGakseGradePanel(), null);
            detailInfoBPanel.add(getGakseGaksyuPanel(), null);
            detailInfoBPanel.add(getGakseZaisekiPanel(), null);
        }
        return detailInfoBPanel;
    }

    /**
     * 学生学年パネルの取得.
     * @return gakseGradePanel
     */
    protected GakseGradePanel getGakseGradePanel() {
        if (gakseGradePanel == null) {
            gakseGradePanel = new GakseGradePanel();
            gakseGradePanel.setLocation(new java.awt.Point(6, 15));
        }
        return gakseGradePanel;
    }

    /**
     * 学生学習区分（学科等）パネルの取得.
     * @return gakseGaksyuPanel
     */
    protected GakseGaksyuPanel getGakseGaksyuPanel() {
        if (gakseGaksyuPanel == null) {
            gakseGaksyuPanel = new GakseGaksyuPanel();
            gakseGaksyuPanel.setLocation(new java.awt.Point(6, 42));
        }
        return gakseGaksyuPanel;
    }

    /**
     * 学生在籍パネルの取得.
     * @return gakseZaisekiPanel.
     */
    protected GakseZaisekiPanel getGakseZaisekiPanel() {
        if (gakseZaisekiPanel == null) {
            gakseZaisekiPanel = new GakseZaisekiPanel();
            gakseZaisekiPanel.setLocation(new java.awt.Point(6, 69));
        }
        return gakseZaisekiPanel;
    }

    /**
     * 表示制御のパネルを取得する.
     * @return displayControlPanel 表示制御パネル
     */
    protected SiskSkjrDisplayControlPanel getDisplayControlPanel() {
        if (displayControlPanel == null) {
            displayControlPanel = new SiskSkjrDisplayControlPanel();
            displayControlPanel.setLocation(new java.awt.Point(319, 289));
            displayControlPanel.setSize(new java.awt.Dimension(304, 89));
        }
        return displayControlPanel;
    }

    /**
     * 拡張検索條件画面の取得.
     * @return extendFindPanel
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // The extended search panel is bound to the student table kind, so its extra
            // conditions apply to student data.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            extendFindPanel.setLocation(new java.awt.Point(629, 81));
            extendFindPanel.setSize(new java.awt.Dimension(304, 269));
            extendFindPanel.setTitleLetterMessage("siskskjr.title.extend");
        }
        return extendFindPanel;
    }

    /**
     * クリアボタンの取得.
     * @return clearButton.
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new java.awt.Point(699, 354));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#clear()
     */
    public void clear() {
        // Passing an empty list empties the table, disables the display list button and sets the
        // result count title to 0.
        setGakseList(new ArrayList<GakseResponse>());
        getBodyTabbedPane().setEnabledComponent(getSeiskPanel(), false);
        // The viewer is cleared after setGakseList, so any limit warning that setGakseList added
        // here is discarded as well.
        getMessageViewer().clear();
        // Resets the input state of this panel's direct child components.
        SwingUtil.clearState(getComponents());
        setSelectedGakse(null);
    }

    /**
     * 検索ボタンの取得.
     * @return findButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new java.awt.Point(783, 354));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    execFindButton();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索実行処理
     */
    protected void execFindButton() {
        // Old messages are removed first, so the viewer shows only this run's validation errors
        // and limit warning.
        getMessageViewer().clear();
        // On a failed validation nothing is searched, and the current list and selection stay as
        // they were.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // The old selection is dropped before the list is replaced, so it can never point into a
        // stale list.
        setSelectedGakse(null);
        // If the service returns more rows than the limit allows, setGakseList adds a warning that
        // stays visible, because the viewer was cleared above rather than after this call.
        setGakseList(findGakseList());
        // With 0 hits, the dialog is shown and control then reaches the else branch, which
        // disables the grade tab.
        if (getGakseList().size() == 0) {
            SwingUtil.showNoSearchResultDialog(this);
        }
        // With 1 hit, row 0 is opened directly. With, say, 5 hits, the grade tab stays disabled
        // until the user picks a row.
        if (getGakseList().size() == 1) {
            selectGakseAt(0);
        } else {
            getBodyTabbedPane().setEnabledComponent(getSeiskPanel(), false);
        }
    }

    /**
     * 検索された学生リストの設定
     * @param resultGakseList 学生リスト
     */
    protected void setGakseList(List<GakseResponse> resultGakseList) {
        // When adjust returns false, a warning carrying the maximum find count is added. The list
        // is stored either way.
        if (!findResultLimitter.adjust(resultGakseList)) {
            addWarnMessage(
                    null,
                    "siskskjr.msg.excesserror",
                    new Object[] { findResultLimitter.getFindMaxCount() });
        }
        // The field and the table share this list, so gakseList indices follow the table model
        // order, not the sorted view order.
        gakseList = resultGakseList;
        getGakseListPanel().getGakseListTable().setDataList(gakseList);
        // The display list button is usable only when there is at least one row to show.
        if (resultGakseList.size() > 0) {
            getGakseListPanel().getDisplayListButton().setEnabled(true);
        } else {
            getGakseListPanel().getDisplayListButton().setEnabled(false);
        }        
        setGakseCountText(getGakseList().size());
    }

    /**
     * @return selectedGakse
     */
    protected Gakse getSelectedGakse() {
        return selectedGakse;
    }

    /**
     * @param selectedGakse 設定する selectedGakse
     */
    protected void setSelectedGakse(Gakse selectedGakse) {
        this.selectedGakse = selectedGakse;
    }

    /**
     * 学生検索結果エリアの見出しにタイトルを設定する.
     * @param count 件数
     */
    protected void setGakseCountText(int count) {
        // The count is passed as a parameter into the "siskskjr.title.findresult" message.
        getGakseListPanel().getResultCountLabel().setMessageWithParams(
                "siskskjr.title.findresult", new Object[] { count });
    }

    /**
     * @return gakseList
     */
    protected List<GakseResponse> getGakseList() {
        return gakseList;
    }

    /** 
     * 学生の検索処理.
     *  
     *  @return GakseResponseの一覧
     */ 
    protected List<GakseResponse> findGakseList() {
        FindGakseListRequest request = new FindGakseListRequest();
        // The same component selection as verify is used, so the fields that were validated are
        // exactly the ones mapped into the request.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel()
                .getPartOfComponents(new Component[] { getDisplayControlPanel() }));
        // The limitter writes its count into the request before the call, and setGakseList later
        // checks the returned list with the same limitter.
        findResultLimitter.setCount(request);
        return getSiskSkjrAppService().findPartialGakseList(request);
    }

    /**
     * 指定したgakseList中のインデックスの学生情報を選択状態にする
     * @param gakseListIndex gakseList中の学生リストのindex
     */
    protected void selectGakseAt(int gakseListIndex) {
        // The caller must pass a view index below the list size.
        Assert.isTrue(gakseListIndex < getGakseList().size());
        // Selecting the row in the table keeps the highlighted row in step with the student shown
        // in the grade tab.
        getGakseListPanel().getGakseListTable()
                .setCListRowSelectionInterval(gakseListIndex);
        // The view index is converted to a model index because header sorting can reorder the
        // view. For example, if view row 0 shows model row 3, the id is read from
        // gakseList.get(3).
        Integer gakseId = getGakseList().get(
                getGakseListPanel().getGakseListTable().modelIndex(
                gakseListIndex)).getGakseId();
        // The full student is loaded by primary key from the app service rather than built from
        // the list response.
        setSelectedGakse(getSiskSkjrAppService().findByPrimaryKey(gakseId));
        // Called with the view index, so the previous and next buttons follow the visible order of
        // the table.
        changePreNextButtonDisplay(gakseListIndex);
        getBodyTabbedPane().setEnabledComponent(getSeiskPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getSeiskPanel());
        // In list mode the divider sits at 1 and the grade tab is squeezed out, so the screen
        // returns to basic mode to show the student.
        if (isGakseListDisplayMode()) {
            changeToBasicDisplayMode();
        }
        // The display-control checkbox flag is handed to the grade panel before the student is
        // mapped into it.
        getSeiskPanel().setNotInjiRisyuKamokFlg(getDisplayControlPanel().
                getDisplayControlCheckBox().isSelected());
        SwingUtil.mappingComponentsFromResponse(getSelectedGakse(),
                new Component[] { getSeiskPanel() });
    }

    /**
     * 学生リストのインデックスに該当する学生情報を選択状態にした後、前の学生ボタンと、
     * 次の学生ボタンの表示・非表示やカウント表示などを変更する.
     * @param gakseListIndex gakseList中の学生リストのindex
     */
    protected void changePreNextButtonDisplay(int gakseListIndex) {

        // 「前を選択」ボタンのツールチップ
        if (gakseListIndex == 0) {
            // At view row 0 there is no previous student, so the button is disabled and its
            // tooltip is emptied.
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            // Neighbours are read with getViewData, so the tooltip shows the gaksekno of the
            // student in the row directly above as displayed.
            GakseResponse preGakse = (GakseResponse) getGakseListPanel()
                    .getGakseListTable().getViewData(gakseListIndex - 1);
            getPreButton().setToolTipText(preGakse.getGaksekno());
            getPreButton().setEnabled(true);
        }

        // 「次を選択」ボタンのツールチップ
        if (gakseListIndex == getGakseList().size() - 1) {
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            GakseResponse nextGakse = (GakseResponse) getGakseListPanel()
                    .getGakseListTable().getViewData(gakseListIndex + 1);
            getNextButton().setToolTipText(nextGakse.getGaksekno());
            getNextButton().setEnabled(true);
        }

        //カウント数の設定
        if (getGakseList().size() > 0) {
            // The label is 1-based. Index 1 out of 3 students displays "2 / 3".
            int selectedGakseNo = gakseListIndex + 1;
            // countLabel is used directly. It already exists because getSeiskPanel creates it
            // while initialize builds the tabs.
            countLabel.setText(String.format("%s / %s",
                    selectedGakseNo, getGakseList().size()));
            countLabel.setVisible(true);
        } else {
            countLabel.setVisible(false);
        }
    }

    /**
     * 学生一覧表示モードかを判断する.
     * @return 一覧表示モードの場合true、そうでない場合false.
     */
    protected boolean isGakseListDisplayMode() {
        // Divider location 1 is the only value treated as list mode. Any other position counts as
        // basic mode.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    /**
     * 基本表示モードかを判断する.
     * @return 基本表示モードの場合true、そうでない場合false.
     */
    protected boolean isBasicDisplayMode() {
        return !isGakseListDisplayMode();
    }

    /**
     * 学生一覧表示モードへ変更する.
     */
    protected void changeToGakseListDisplayMode() {
        // Moving the divider to 1 gives the list panel almost the whole height. The icon path is
        // read from a message key and loaded as a class resource.
        getMainSplitPane().setDividerLocation(1);
        getGakseListPanel().getDisplayListButton().setIcon(
                new ImageIcon(this.getClass().getResource(
                MessageManager.getMessage("siskskjr.img.selectnext_gakse", new Object[0]))));
    }

    /**
     * 基本表示モードへ変更する.
     */
    protected void changeToBasicDisplayMode() {
        // JSplitPane keeps the location from before the last move, so this returns to the
        // basic-mode position the divider had before list mode (414 at start).
        getMainSplitPane().setDividerLocation(
                getMainSplitPane().getLastDividerLocation());
        getGakseListPanel().getDisplayListButton().setIcon(
                new ImageIcon(this.getClass().getResource(
                MessageManager.getMessage("siskskjr.img.selectprev_gakse", new Object[0]))));
    }

    /**
     * 学生一覧表のパネルの取得.
     * @return gakseListPanel
     */
    protected SiskSkjrGakseListPanel getGakseListPanel() {
        if (gakseListPanel == null) {
            gakseListPanel = new SiskSkjrGakseListPanel();
            // The display button toggles between the two modes based on the current divider
            // location.
            gakseListPanel.addDisplayButtonActionListener(
                    new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            if (isBasicDisplayMode()) {
                                changeToGakseListDisplayMode();
                            } else {
                                changeToBasicDisplayMode();
                            }
                        }
                    }
            );
            // This panel listens to the list table: row selections arrive in selectedChange and
            // header clicks in tableHeaderClick.
            gakseListPanel.getGakseListTable()
                    .addListSelectedChangeListener(this);
            gakseListPanel.getGakseListTable()
                    .addListTableHeaderClickListener(this);
        }
        return gakseListPanel;
    }

    /**
     * 成績修正パネルの取得.
     * @return seiskPanel
     */
    protected SiskSkjrSeiskPanel getSeiskPanel() {
        if (seiskPanel == null) {
            seiskPanel = new SiskSkjrSeiskPanel();
            seiskPanel.setLocation(new java.awt.Point(2, 22));
            seiskPanel.setSize(new java.awt.Dimension(943, 388));
            // The previous button, the count label and the next button sit on one row at y=356 at
            // the foot of the grade panel, so they appear only with the grade tab.
            seiskPanel.add(getPreButton(), null);
            seiskPanel.add(getCountLabel(), null);
            seiskPanel.add(getNextButton(), null);
        }
        return seiskPanel;
    }

    /**
     * 前を選択ボタンの取得.
     * @return preButton
     */
    protected CButton getPreButton() {
        if (preButton == null) {
            preButton = new CButton();
            preButton.setLocation(new java.awt.Point(9, 356));
            preButton.setSize(new java.awt.Dimension(100, 24));
            preButton.setMessage("siskskjr.button.pre_gakse");
            preButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("siskskjr.img.pre_gakse", new Object[0]))));
            preButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The previous button is enabled only when the view index is above 0, so
                    // preRow is not negative in normal use. The assert checks only the upper bound
                    // and runs only when assertions are enabled.
                    int selectedRow = getSelectedGakseIndex();
                    int preRow = selectedRow - 1;
                    assert preRow < getGakseListPanel().getGakseListTable()
                            .getRowCount();
                    selectGakseAt(preRow);
                }
            });
        }
        return preButton;
    }

    /**
     * 次を選択ボタンの取得.
     * @return nextButton
     */
    protected CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new java.awt.Point(183, 356));
            nextButton.setSize(new java.awt.Dimension(100, 24));
            nextButton.setMessage("siskskjr.button.next_gakse");
            nextButton.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("siskskjr.img.next_gakse", new Object[0]))));
            // The text is placed before the icon, the mirror of the previous button.
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
            nextButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    int selectedRow = getSelectedGakseIndex();
                    // The next button is disabled on the last row, so nextRow stays within the
                    // list when the button can be pressed.
                    int nextRow = selectedRow + 1;
                    assert nextRow < getGakseListPanel().getGakseListTable()
                            .getRowCount();
                    selectGakseAt(nextRow);
                }
            });
        }
        return nextButton;
    }

    /**
     * @return 選択されている学生のindex
     */
    protected int getSelectedGakseIndex() {
        // This is a view row index, which matches what selectGakseAt and
        // changePreNextButtonDisplay expect.
        return getGakseListPanel().getGakseListTable().getSelectedRow();
    }

    /**
     * 「選択中の学生数/全体の学生数」を表示するcountLabelの取得.
     * @return countLabel
     */
    protected CLabel getCountLabel() {
        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setLocation(new java.awt.Point(116, 356));
            countLabel.setSize(new java.awt.Dimension(58, 24));
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return countLabel;
    }

    /**
     * 成績修正画面の入力検証処理.
     * 入力検証に成功すればtrue、失敗すればfalseを返す.
     * @param messageViewer メッセージビューア
     * @return 入力検証に成功すればtrue、失敗すればfalse
     */
    public boolean verify(MessageViewer messageViewer) {
        // Validation covers the same component selection that findGakseList maps into the request.
        return SwingUtil.verifyStates(messageViewer, getConditionPanel()
                .getPartOfComponents(new Component[] { getDisplayControlPanel() }));
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener
     * #selectedChange(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
     */
    public void selectedChange(CListSelectedEvent e) {
        // Only selections whose source is a GakseResponse open a student, and the view index is
        // passed to selectGakseAt, which converts it to a model index.
        if (e.getSource() instanceof GakseResponse) {
            selectGakseAt(e.getViewIndex());
        }
    }

    /**
     * After a header click re-sorts the table, the selected student may sit at a new view row. The
     * previous and next tooltips and the "n / total" count are therefore recomputed for that row,
     * without reloading the student, and only when a row is selected.
     */
    public void tableHeaderClick(MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        int rowIndex = tableHeader.getTable().getSelectedRow();
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
        }
    }

    /**
     * @return 成績修正アプリケーションサービス
     */
    protected SiskSkjrAppService getSiskSkjrAppService() {
        // The service is looked up from the registry on every call and cast to SiskSkjrAppService.
        // It serves both the partial list search and the primary-key load.
        return (SiskSkjrAppService) ApplicationServiceRegistry
                .getServiceObject(SiskSkjrAppService.class);
    }
}
