/*
 * A Swing screen split vertically: on top, a tabbed pane holding a search-condition tab and a
 * KenkKenuUpdatePanel editing tab; below, a table of GakseResponse search results. The find button
 * validates the condition panel and maps it into a FindGakseListRequest, which is sent through
 * KenkKenuAppService. The returned list passes through the FindResultLimitter into the table.
 * Choosing a row, by click or automatically when exactly one entry comes back, loads that
 * gakseId's GakseResponse, MKenko list, MKensm list and MKenbi into the update panel and switches
 * to its tab. The update panel's canMoveNextGakse can refuse a row change, and then the selection
 * returns to beforeSelectedRow; a toggle button enlarges the list by moving the divider to 1 and
 * back.
 */
package com.belnonex.campus.system.kenko.kenk.kenu.ui.swing;

import com.belnonex.campus.domain.MKenbi;
import com.belnonex.campus.domain.MKenko;
import com.belnonex.campus.domain.MKensm;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.kenko.FindResultLimitterForKenkou;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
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
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.kenko.kenk.kenu.app.KenkKenuAppService;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JSplitPane;
import javax.swing.table.JTableHeader;

/**
 * Class Name : KenkKenuPanel
 * 健康情報入力（個別）画面
 *
 */
public class KenkKenuPanel extends CPanel  implements RequestMapper, StateVerifiable, CListSelectedChangeListener, CListTableHeaderClickListener {
    private static final long serialVersionUID = 2340096044444971623L;
    /**
     * Vertical split with the tabbed pane on top and the result list below; a divider location of
     * 1 is what marks list display mode.
     */
    private JSplitPane mainSplitPane;
    private CTabbedPane mainTabbedPane;
    private CPanel conditionPanel;
    private CPanel baseInfoPanel;
    private CItemLabel gakseknoLabel;
    private GakseknoVariousPanel gakseknoVariousPanel;
    private MultiSearchFieldPanel shimeiMultiSearchFieldPanel;
    private CPanel syozkBPanel;
    private SyozkPanel syozkPanel;
    private CPanel gakseGroupBPanel;
    private GakseGroupPanel gakseGroupPanel;
    private CPanel detailInfoPanel;
    private GakseGradePanel gakseGradePanel;
    private GakseGaksyuPanel gakseGaksyuPanel;
    private GakseZaisekiPanel gakseZaisekiPanel;
    private ExtendFindPanel extendFindPanel;
    private CButton clearButton;
    private CButton findButton;
    /**
     * Editing tab; it receives the selected record and the baselines used for change detection,
     * and its canMoveNextGakse decides whether a row change is allowed.
     */
    private KenkKenuUpdatePanel updatePanel;
    private CPanel gakseListPanel;
    private CPanel gakseListHeaderPanel;
    private CLabel gakseListHeaderCountLabel;
    private CTableScrollPane gakseListScrollPane;
    /**
     * Single-selection result table; getGakseList reads its data list, so the table is where the
     * current results are kept.
     */
    private CListTable<GakseResponse> gakseListTable;
    private CButton displayListButton;
    /**
     * View index of the last row taken by selectGakseAt or recorded after a header click;
     * selectNowSelectedRowGakse puts the selection back here when a move is refused.
     */
    private int beforeSelectedRow;

    /**
     * Limits the search by setCount on the request and checks the returned list by adjust in
     * setGakseList.
     */
    private FindResultLimitter findResultLimitter;

    public KenkKenuPanel() {
        initialize();
    }

    protected void initialize() {
        setSize(new Dimension(952, 573));
        add(getMainSplitPane(), null);

        // Only read once the table holds rows and a row change is refused.
        beforeSelectedRow = 1;
        // The limiter must exist before any setGakseList call, and clear reaches setGakseList, so
        // it is created during initialization.
        findResultLimitter = new FindResultLimitterForKenkou();
        // Shows a count of zero in the header label before any search has run.
        setResultCountText(0);
    }

    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 0));
            mainSplitPane.setSize(new Dimension(950, 573));
            // 414 is the normal divider position; changeToGakseListDisplayMode moves it to 1 and
            // changeToBasicDisplayMode brings it back through getLastDividerLocation.
            mainSplitPane.setDividerLocation(414);
            mainSplitPane.setDividerSize(5);
            // The split pane is disabled; the divider is moved in code by the display mode
            // methods.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setTopComponent(getMainTabbedPane());
            mainSplitPane.setBottomComponent(getGakseListPanel());
        }
        return mainSplitPane;
    }

    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setTabPlacement(javax.swing.JTabbedPane.TOP);
            mainTabbedPane.addTab("kenkkenu.title.maintab", getConditionPanel());
            mainTabbedPane.addTab("kenkkenu.title.resulttab", getUpdatePanel());
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            // The editing tab starts disabled; selectGakseAt enables it once a record is loaded,
            // and clear disables it again.
            mainTabbedPane.setEnabledComponent(getUpdatePanel(), false);
            mainTabbedPane.setSelectedComponent(getConditionPanel());
        }
        return mainTabbedPane;
    }

    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getBaseInfoPanel(), null);
            conditionPanel.add(getSyozkBPanel(), null);
            conditionPanel.add(getGakseGroupBPanel(), null);
            conditionPanel.add(getDetailInfoPanel(), null);
            conditionPanel.add(getExtendFindPanel(), null);
            conditionPanel.add(getClearButton(), null);
            // Everything added to this panel is a source for mappingToRequest and verify, which
            // both walk this panel's components.
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setLocation(new Point(9, 6));
            baseInfoPanel.setSize(new Dimension(924, 72));
            baseInfoPanel.setTitleLetterMessage("kenkkenu.title.baseinfo");
            baseInfoPanel.add(getGakseknoLabel(), null);
            baseInfoPanel.add(getGakseknoVariousPanel(), null);
            baseInfoPanel.add(getShimeiMultiSearchFieldPanel(), null);
        }
        return baseInfoPanel;
    }

    protected CLabel getGakseknoLabel() {
        if (gakseknoLabel == null) {
            gakseknoLabel = new CItemLabel();
            gakseknoLabel.setLocation(new Point(6, 15));
            gakseknoLabel.setMessage("kenkkenu.tabletitle.gaksekno");
        }
        return gakseknoLabel;
    }

    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(new Point(93, 15));
            // The panel's own search button is hidden; searching goes through findButton.
            gakseknoVariousPanel.setSearchButtonVisible(false);
        }
        return gakseknoVariousPanel;
    }

    protected MultiSearchFieldPanel getShimeiMultiSearchFieldPanel() {
        if (shimeiMultiSearchFieldPanel == null) {
            shimeiMultiSearchFieldPanel = new MultiSearchFieldPanel();
            shimeiMultiSearchFieldPanel.setLocation(new Point(3, 39));
            shimeiMultiSearchFieldPanel.setLabelText("kenkkenu.ilabel.shimei");
            shimeiMultiSearchFieldPanel.setToolTipText("kenko.tooltip.shimeiCKE");
            // Ties this field to the property named shimei when the condition panel is mapped into
            // the request.
            shimeiMultiSearchFieldPanel.setMappingToPropertyName("shimei");
        }
        return shimeiMultiSearchFieldPanel;
    }

    protected CPanel getSyozkBPanel() {
        if (syozkBPanel == null) {
            syozkBPanel = new CPanel();
            syozkBPanel.setLocation(new Point(9, 80));
            syozkBPanel.setSize(new Dimension(304, 205));
            syozkBPanel.setTitleLetterMessage("kenkkenu.title.syozk");
            syozkBPanel.add(getSyozkPanel(), null);
        }
        return syozkBPanel;
    }

    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    protected CPanel getGakseGroupBPanel() {
        if (gakseGroupBPanel == null) {
            gakseGroupBPanel = new CPanel();
            gakseGroupBPanel.setLocation(new Point(9, 287));
            gakseGroupBPanel.setSize(new Dimension(304, 92));
            gakseGroupBPanel.setTitleLetterMessage("kenkkenu.title.gaksegrp");
            gakseGroupBPanel.add(getGakseGroupPanel(), null);
        }
        return gakseGroupBPanel;
    }

    protected GakseGroupPanel getGakseGroupPanel() {
        if (gakseGroupPanel == null) {
            gakseGroupPanel = new GakseGroupPanel();
            gakseGroupPanel.setLocation(new Point(6, 15));
        }
        return gakseGroupPanel;
    }

    protected CPanel getDetailInfoPanel() {
        if (detailInfoPanel == null) {
            detailInfoPanel = new CPanel();
            detailInfoPanel.setLocation(new Point(319, 80));
            detailInfoPanel.setSize(new Dimension(304, 299));
            detailInfoPanel.setTitleLetterMessage("kenkkenu.title.detailinfo");
            detailInfoPanel.add(getGakseGradePanel(), null);
            detailInfoPanel.add(getGakseGaksyuPanel(), null);
            detailInfoPanel.add(getGakseZaisekiPanel(), null);
        }
        return detailInfoPanel;
    }

    protected GakseGradePanel getGakseGradePanel() {
        if (gakseGradePanel == null) {
            gakseGradePanel = new GakseGradePanel();
            gakseGradePanel.setLocation(new Point(6, 15));
        }
        return gakseGradePanel;
    }

    protected GakseGaksyuPanel getGakseGaksyuPanel() {
        if (gakseGaksyuPanel == null) {
            gakseGaksyuPanel = new GakseGaksyuPanel();
            gakseGaksyuPanel.setLocation(new Point(6, 42));
        }
        return gakseGaksyuPanel;
    }

    protected GakseZaisekiPanel getGakseZaisekiPanel() {
        if (gakseZaisekiPanel == null) {
            gakseZaisekiPanel = new GakseZaisekiPanel();
            gakseZaisekiPanel.setLocation(new Point(6, 69));
        }
        return gakseZaisekiPanel;
    }

    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // Built for KubunCommon.TABLE_GAKSE; because it sits in the condition panel, its
            // inputs are mapped and verified together with the rest.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            extendFindPanel.setLocation(new Point(629, 80));
            extendFindPanel.setSize(new Dimension(304, 269));
            extendFindPanel.setTitleLetterMessage("kenkkenu.title.extend");
        }
        return extendFindPanel;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 354));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    public void clear() {
        // Messages are cleared first so nothing from an earlier search stays on screen after the
        // reset.
        getMessageViewer().clear();
        super.clear();
        // An empty list makes setGakseList set the count label to 0 and disable the display-list
        // button.
        setGakseList(new ArrayList<GakseResponse>());
        // Returns the tabs to their start state: conditions enabled and selected, editing tab
        // disabled.
        getMainTabbedPane().setEnabledComponent(getConditionPanel(), true);
        getMainTabbedPane().setEnabledComponent(getUpdatePanel(), false);
        getMainTabbedPane().setSelectedComponent(getConditionPanel());
    }

    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(783, 354));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    findAction();

                }
            });
        }
        return findButton;
    }

    protected void findAction() {
        getMessageViewer().clear();
        // 画面入力チェック
        if (!verify(getMessageViewer())) {
            // On validation errors no search is sent; verify has already filled the message
            // viewer.
            SwingUtil.showErrorInfoDialog(this);
            return; // 画面入力エラーあり
        }

        // リクエスト生成
        FindGakseListRequest request = mappingToRequest(new FindGakseListRequest());
        // 検索件数制限の設定
        findResultLimitter.setCount(request);

        // 入力項目を元に学生情報を検索する
        setEditGakse(null);
        // The editor is emptied just before, so it does not show a record from the previous
        // search. The result goes through setGakseList first, so the count label, the display
        // button and any limit warning are updated before the emptiness check below.
        setGakseList(getKenkKenuAppService().findGakseList(request));
        // This check reads the table's list, meaning what setGakseList stored, not the raw service
        // result.
        if ((getGakseList() == null) || (getGakseList().size() == 0)) {
            // 入力に該当するデータが1件も存在しない場合
            SwingUtil.showNoSearchResultDialog(this);
            return;
        }
        // Example: a search matching one record calls selectGakseAt(0), which loads it and
        // switches to the editing tab with no click; with two or more matches the user picks a
        // row.
        if (getGakseList().size() == 1) {
            // 検索結果が１件の場合、その学生を選択する
            selectGakseAt(0);
        }

    }

    /**
     * 検索結果として画面に表示する学籍基本情報リストを設定する
     *
     */
    protected void setGakseList(List<GakseResponse> resultGakseList) {
        // 検索結果の件数を制限する。
        if (!findResultLimitter.adjust(resultGakseList)) {
            // adjust sees the list before it reaches the table; a false return adds a warning
            // whose parameter is getFindMaxCount.
            addWarnMessage(null, "kenkkenu.msg.excesserror", findResultLimitter.getFindMaxCount());
        }

        getGakseListTable().setDataList(resultGakseList);
        // The count is read back from the table rather than from the argument, so the label
        // matches what the table holds.
        setResultCountText(getGakseList().size());
        // The display-list button is enabled only when at least one row exists, so list mode is
        // not offered over an empty table.
        if (resultGakseList.size() > 0) {
            getDisplayListButton().setEnabled(true);
        }
        else {
            getDisplayListButton().setEnabled(false);
        }
    }

    /**
     * 検索結果件数ラベルのセット
     *
     */
    protected void setResultCountText(int count) {
        // The count is passed as a parameter of the message key; initialize calls this with 0.
        getGakseListHeaderCountLabel().setMessageWithParams("kenkkenu.label.findresult", count);
    }

    /**
     * 一覧の選択のない、実際に検索された学籍基本情報リストを返却する
     *
     * @return List 学籍基本情報リスト
     */
    protected List<GakseResponse> getGakseList() {
        return getGakseListTable().getDataList();
    }

    /**
     * 学籍基本表示列より指定された学籍基本情報を選択する 同時に選択した行番号を保持する
     *
     * <ul>
     * <li>学籍基本一覧テーブルの列を選択する</li>
     * <li>選択した学籍基本情報を保持する</li>
     * <li>選択した学籍基本情報の学生IDに紐づく健康情報を取得する</li>
     * <li>選択した学籍基本情報の学生IDに紐づく健康面談情報・健康備考を取得する</li>
     * </ul>
     *
     */
    protected void selectGakseAt(int gakseListIndex) {
        //選択列を記憶する
        beforeSelectedRow = gakseListIndex;
        // 学籍基本表示列を選択する
        Assert.isTrue(gakseListIndex < getGakseList().size());
        // The Assert above checks only the upper bound of this view index. Selecting the row in
        // code keeps the table in step when the call comes from findAction rather than from a
        // click.
        getGakseListTable().setCListRowSelectionInterval(gakseListIndex);

        // 選択した学籍一覧の行番号をもとに、モデル上の列番号を求める
        GakseResponse modelGakse = getGakseList().get(getGakseListModelIndex(gakseListIndex));

        // All four loads use the gakseId of the model row, and each setter also gives the update
        // panel fresh baselines for change detection.
        setEditGakse(getKenkKenuAppService().findGakse(modelGakse.getGakseId()));
        setEditMKenkoList(getKenkKenuAppService().findMKenkoList(modelGakse.getGakseId()));
        setEditMKensmList(getKenkKenuAppService().findMKensmList(modelGakse.getGakseId()));
        // gakseId is passed separately because the MKenbi may be absent, and setEditMKenbi then
        // builds an empty one for this id.
        setEditMKenbi(getKenkKenuAppService().findMKenbi(modelGakse.getGakseId()), modelGakse.getGakseId());
        //表示されている一覧の選択項目に合わせて、更新画面の次学生・前学生の活性制御を更新する
        getUpdatePanel().changePreNextButtonDisplay(gakseListIndex);

        //現在、一覧表示モードの場合は、通常の表示に戻す
        if (getMainSplitPane().getDividerLocation() == 1) {
            // Same divider == 1 test as isGakseListDisplayMode. Example: divider at 1 with last
            // location 414, so the split returns to 414 and the editing tab becomes visible again.
            changeToBasicDisplayMode();
        }
        //単数選択＝タブを更新画面に変更する
        getMainTabbedPane().setEnabledComponent(getConditionPanel(), true);
        // Both tabs stay enabled, so the user can go back to the conditions while a record is
        // loaded.
        getMainTabbedPane().setEnabledComponent(getUpdatePanel(), true);
        //画面のタブを更新画面を選択する
        getMainTabbedPane().setSelectedComponent(getUpdatePanel());
    }

    /**
     * 学籍基本一覧上の選択行番号に対応するモデル上の学籍基本列番号を求める
     *
     * @param gakseListIndex 学籍基本一覧上の列番号
     * @return 学籍基本一覧テーブルの列番号に対応するモデル上の学籍基本列番号
     */
    protected int getGakseListModelIndex(int gakseListIndex) {
        // Selection events and selectGakseAt work with view rows, while the data list is indexed
        // by model position, so the row is converted here before the list is read.
        return getGakseListTable().modelIndex(gakseListIndex);
    }

    /**
     * 編集対象の学籍基本情報をセットする
     *
     * @param gakse
     *            編集対象の学籍基本情報
     */
    protected void setEditGakse(GakseResponse gakse) {
        // findAction passes null here to empty the editor before a new search.
        getUpdatePanel().setEditGakse(gakse);
    }

    /**
     * 編集対象の健康情報一覧をセットする
     *
     * @param mkenkoList
     *            編集対象の健康情報一覧
     */
    protected void setEditMKenkoList(List<MKenko> mkenkoList) {
        // The edit list, the before list and the checker each get their own ArrayList, so adding
        // or removing entries while editing leaves the baselines as loaded; the copies are shallow
        // and share the MKenko elements. mkenkoList must not be null, as the copy constructor
        // throws NullPointerException on null.
        getUpdatePanel().setEditMKenkoList(mkenkoList);
        getUpdatePanel().setBeforEditMKenkoList(new ArrayList<MKenko>(mkenkoList));
        getUpdatePanel().setMKenkoListStateChangedChecker(new BeanListStateChangedChecker(new ArrayList(mkenkoList)));
    }

    /**
     * 編集対象の健康面談情報一覧をセットする
     *
     * @param mkensmList
     *            編集対象の健康面談情報一覧
     */
    protected void setEditMKensmList(List<MKensm> mkensmList) {
        // Same scheme as setEditMKenkoList: three separate shallow lists sharing the MKensm
        // elements, and a null list is not accepted by the copy constructor.
        getUpdatePanel().setEditMKensmList(mkensmList);
        getUpdatePanel().setBeforEditMKensmList(new ArrayList<MKensm>(mkensmList));
        getUpdatePanel().setMKensmListStateChangedChecker(new BeanListStateChangedChecker(new ArrayList(mkensmList)));
    }

    /**
     * 編集対象の健康備考をセットする
     *
     * @param mkenbi
     *            編集対象の健康備考
     */
    protected void setEditMKenbi(MKenbi mkenbi, Integer gakseId) {
        // convertWhenNull is given a new MKenbi(gakseId, null) as its fallback; that object is
        // built on every call, even when mkenbi is present.
        getUpdatePanel().setEditMKenbi(ValueUtil.convertWhenNull(mkenbi, new MKenbi(gakseId, null)));
        // No stored MKenbi: the before value stays null and the checker baseline is a separate
        // empty MKenbi for the same id.
        if (mkenbi == null) {
            getUpdatePanel().setBeforEditMKenbi(null);
            getUpdatePanel().setMKenbiStateChangedChecker(new BeanStateChangedChecker(new MKenbi(gakseId, null)));
        }
        else {
            // One property copy serves as both the before value and the checker baseline, while
            // the editor keeps the original mkenbi, so edits to it are compared against this copy.
            MKenbi copyMKenbi = new MKenbi();
            PropertyUtil.copyProperty(copyMKenbi, mkenbi);
            getUpdatePanel().setBeforEditMKenbi(copyMKenbi);
            getUpdatePanel().setMKenbiStateChangedChecker(new BeanStateChangedChecker(copyMKenbi));
        }
    }

    /**
     * 更新板のインスタンスを返却する
     *
     * @return 更新板のインスタンス
     */
    protected KenkKenuUpdatePanel getUpdatePanel() {
        if (updatePanel == null) {
            // Created lazily on first use; the tabbed pane and every setter in this class share
            // this one instance.
            updatePanel = new KenkKenuUpdatePanel();
        }
        return updatePanel;
    }

    protected CPanel getGakseListPanel() {
        if (gakseListPanel == null) {
            gakseListPanel = new CPanel();
            gakseListPanel.setLayout(new BorderLayout());
            gakseListPanel.add(getGakseListHeaderPanel(), BorderLayout.NORTH);
            gakseListPanel.add(getGakseListScrollPane(), BorderLayout.CENTER);
        }
        return gakseListPanel;
    }

    protected CPanel getGakseListHeaderPanel() {
        if (gakseListHeaderPanel == null) {
            gakseListHeaderPanel = new CPanel();
            // BorderLayout.NORTH uses the preferred height of 25 and stretches the width across,
            // so the width of 1 has no visible effect.
            gakseListHeaderPanel.setPreferredSize(new Dimension(1, 25));
            gakseListHeaderPanel.add(getGakseListHeaderCountLabel(), null);
            gakseListHeaderPanel.add(getDisplayListButton(), null);
        }
        return gakseListHeaderPanel;
    }

    protected CLabel getGakseListHeaderCountLabel() {
        if (gakseListHeaderCountLabel == null) {
            gakseListHeaderCountLabel = new CLabel();
            gakseListHeaderCountLabel.setLocation(new Point(5, 5));
            gakseListHeaderCountLabel.setSize(new Dimension(107, 16));
        }
        return gakseListHeaderCountLabel;
    }

    protected CTableScrollPane getGakseListScrollPane() {
        if (gakseListScrollPane == null) {
            gakseListScrollPane = new CTableScrollPane();
            gakseListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            gakseListScrollPane.setViewportView(getGakseListTable());
        }
        return gakseListScrollPane;
    }

    protected CListTable<GakseResponse> getGakseListTable() {
        if (gakseListTable == null) {
            gakseListTable = new CListTable<GakseResponse>();
            gakseListTable.setSize(new Dimension(668, 90));

            // 一覧テーブルの表示設定
            gakseListTable.setEnabled(true);
            gakseListTable.setRequestFocusEnabled(true);
            gakseListTable.setOpaque(true);
            gakseListTable.setColumnSelectionAllowed(false);
            // Single selection keeps one row matched to the one record in the editor.
            gakseListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            gakseListTable.setShowGrid(true);
            gakseListTable.setShowHorizontalLines(true);
            gakseListTable.setShowVerticalLines(true);
            gakseListTable.setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            gakseListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            gakseListTable.setMinimumSize(new Dimension(668, 90));

            // This panel handles selection changes in selectedChange and header clicks in
            // tableHeaderClick.
            gakseListTable.addListSelectedChangeListener(this);
            gakseListTable.addListTableHeaderClickListener(this);

            // 各列設定
            gakseListTable.addItem("gakse.gaksekno", "gaksekno");
            gakseListTable.addItem("kojin.shimeiC", "shimeiC");
            gakseListTable.addKubunItem("gakse.zaisekkn", "zaisekkn", KubunGakseCategory.ZAISEKIJYO, KubunDisplayType.NAME);
            gakseListTable.addCodeItem("gakse.gradeCd", "gradeCd", KubunCommon.CODE_GRADE);
            gakseListTable.addItem("gakse.syozk", "szknamR");

        }
        return gakseListTable;
    }

    /**
     * CListTableHeaderClickListener.tableHeaderClickメソッドの実装<br>
     * テーブルのヘッダをクリックした際に、選択行を記憶し、次学生・前学生の活性制御を更新する
     *
     * @param e マウスイベント
     * @see com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener#tableHeaderClick(java.awt.event.MouseEvent)
     */
    public void tableHeaderClick(java.awt.event.MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        // getSelectedRow returns -1 when nothing is selected, and the update is skipped then.
        // Otherwise the selected record's view row may have changed, so it is recorded and the
        // previous/next buttons are refreshed for it.
        int rowIndex = (tableHeader.getTable()).getSelectedRow();
        if (rowIndex >= 0) {
            getUpdatePanel().changePreNextButtonDisplay(rowIndex);
            beforeSelectedRow = rowIndex;
        }
    }

    /**
     * 検索結果一覧での別行選択時のイベントを実行する
     *
     * @param e
     *            選択イベント
     */
    public void selectedChange(CListSelectedEvent e) {
        // The event's view index is passed on; selectGakseAt converts it to a model index itself.
        selectNowSelectedRowGakse(e.getViewIndex());
    }

    /**
     * <p>
     * 選択した行の学籍基本情報を選択する。<br>
     * 選択できない場合は、選択を元に戻す。<br>
     * </p>
     */
    protected void selectNowSelectedRowGakse(int selectedRow) {
        // canMoveNextGakse is asked before switching, and a false answer keeps the current record
        // loaded. Example: with row 2 loaded and a refused click on row 5, the selection returns
        // to row 2 and the buttons to row 2's state.
        if (getUpdatePanel().canMoveNextGakse()) {
            // 選択できる場合、学籍基本情報を選択する
            selectGakseAt(selectedRow);
        }
        else {
            // 選択できない場合、選択を元に戻す
            getGakseListTable().setCListRowSelectionInterval(beforeSelectedRow);
            getUpdatePanel().changePreNextButtonDisplay(beforeSelectedRow);
        }
    }

    protected CButton getDisplayListButton() {
        if (displayListButton == null) {
            displayListButton = new CButton();
            displayListButton.setLocation(new Point(114, 6));
            displayListButton.setSize(new Dimension(36, 16));
            // The icon path is itself read from a message key and loaded as a class resource; the
            // start image is the selectprev one that changeToBasicDisplayMode also sets, and the
            // button stays disabled until setGakseList has rows.
            displayListButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("kenkkenu.img.selectprev"))));
            displayListButton.setEnabled(false);
            displayListButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
            displayListButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The current mode is derived only from the divider position, so no separate
                    // flag can fall out of step with it.
                    if (isGakseListDisplayMode()) {
                        //一覧表示モードの場合は、通常の表示に切替える
                        changeToBasicDisplayMode();
                    }
                    else {
                        //通常の表示の場合は、一覧表示モードに切替える
                        changeToGakseListDisplayMode();
                    }

                }
            });
        }
        return displayListButton;
    }

    protected boolean isGakseListDisplayMode() {
        // 1 is the position set by changeToGakseListDisplayMode.
        return getMainSplitPane().getDividerLocation() == 1;
    }

    protected void changeToBasicDisplayMode() {
        // getLastDividerLocation holds the position before the last setDividerLocation call; after
        // list mode moved it from 414 to 1, this gives back 414.
        getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation()); //分割位置を元に戻す
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("kenkkenu.img.selectprev")))); //一覧選択ボタンの変更
    }

    protected void changeToGakseListDisplayMode() {
        // Moving to 1 leaves nearly all the height to the result list; JSplitPane keeps the
        // previous position as the last location, which basic mode later restores.
        getMainSplitPane().setDividerLocation(1); //一覧を拡大表示させる
        getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("kenkkenu.img.selectnext"))));//一覧選択ボタンの変更
    }

    /**
     * 検索条件の入力内容をリクエストに設定する
     *
     * @param request 設定先のリクエスト
     * @return 入力内容を設定したリクエスト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies the condition panel's component values into the given request and returns it;
        // findAction passes a new FindGakseListRequest.
        return SwingUtil.mappingComponentsToRequest(request, getConditionPanel());
    }

    /**
     * 画面に対する状態のバリデーションを実行する<br>
     *
     * @param messageViewer
     *            メッセージ表示先オブジェクト
     * @return true:正常、false:エラーあり
     */
    public boolean verify(MessageViewer messageViewer) {
        // Cleared here as well, so messages from an earlier check do not mix with this one.
        messageViewer.clear();
        // Only the condition panel is validated; the editing tab is not part of this check.
        return SwingUtil.verifyStates(messageViewer, getConditionPanel());
    }

    protected KenkKenuAppService getKenkKenuAppService() {
        // The service is fetched from the registry on every call rather than kept in a field.
        return (KenkKenuAppService) ApplicationServiceRegistry.getServiceObject(KenkKenuAppService.class);
    }
}
