/*
 * A modal search dialog that finds group records (Gkgrp) by year/semester, group code and group
 * name, then returns the rows the user picks. The find action verifies the inputs and copies the
 * condition-tab components into a FindGkgrpListRequest, adding the result limit. It sends the
 * request to GkgrpAppService, stores the limited list in gkgrpList and shows it on the result tab.
 * Rows found in exceptedGkgrps are painted gray and cannot be chosen. A double-click or the commit
 * button fills selectedGkgrpList and disposes the dialog, so the caller reads getSelectedGkgrpList
 * or getSelectedResult after the modal call returns. The result table, the selection handlers and
 * the graying all index gkgrpList by model row, so these must stay in step.
 */
package com.belnonex.campus.system.gakse.common.help.grpf.ui.swing;

import com.belnonex.campus.domain.Gkgrp;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.gakse.app.GkgrpAppService;
import com.belnonex.campus.domain.gakse.bean.FindGkgrpListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.gakse.common.ui.swing.GroupCdVariousPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Acts as its own state clearer, request mapper, verifier and double-click listener for the result
 * table; each role is wired up in the lazy getters below.
 */
public class HelpGrpfDialog extends AbstractSearchDialog implements StateClearable, RequestMapper, StateVerifiable, CListSelectedListener{

    /** UVID */
    private static final long serialVersionUID = 468964989704892529L;
    private JSplitPane mainSplitPane;
    private MessagePanel messagePanel;

    private CTabbedPane findGkgrpTabbedPane;

    private CPanel findGkgrpPanel;

    private CPanel bodyContentPanel;

    private CPanel baseInfoPanel;

    private CItemLabel groupnndItemLabel;

    private GroupnndPanel groupnndPanel;

    private CItemLabel groupCdItemLabel;

    private GroupCdVariousPanel groupCdVariousPanel;

    private MultiSearchFieldPanel grpnamSearchFieldPanel;

    private CButton closeButton;

    private CButton clearButton;

    private CButton findButton;

    private CPanel resultGkgrpPanel;

    private CTableScrollPane resultGkgrpScrollPane;

    /**
     * Result table whose rows are the Gkgrp objects of gkgrpList, in the same order, as set by
     * findAction.
     */
    private CListTable<Gkgrp> gkgrpListTable;

    private CButton closeButton1;

    private CButton returnButton;

    private CButton commitButton;

    /**
     * 取得グループ情報リスト保存・GkgrpAppService#findGkgrpList()の戻り値
     */
    private List<Gkgrp> gkgrpList = new ArrayList<Gkgrp>();

    /**
     * 選択不可グループ情報リスト
     */
    private Set<Gkgrp> exceptedGkgrps;

    /**
     * 選択グループ情報リスト
     */
    private List<Gkgrp> selectedGkgrpList = new ArrayList<Gkgrp>();

    /**
     * Created in initialize; mappingToRequest, findGkgrpList and setGkgrpList all read it, so none
     * of them may run before initialize.
     */
    private FindResultLimitter findResultLimitter;

    public HelpGrpfDialog() {
        super();
        initialize();
    }

    public HelpGrpfDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * Stores the default year and semester before initializeWithDefalutValue reads them; clear()
     * reads them again, so the defaults come back after every Clear.
     */
    public HelpGrpfDialog(Integer groupnnd, String semekikn, Frame owner) {
        super(owner);
        this.groupnnd = groupnnd;
        this.semekikn = semekikn;
        initialize();
        initializeWithDefalutValue();
    }

    /**
     * Applies the defaults only when both are present, and then locks the panel so the user cannot
     * change them; with a null year or an empty semester the panel is left editable and unchanged.
     */
    protected void initializeWithDefalutValue(){
        if(groupnnd != null && StringUtil.notEmpty(semekikn)){
            getGroupnndPanel().setRisyunen(groupnnd);
            getGroupnndPanel().setSemekikn(semekikn);
            getGroupnndPanel().setEnabled(false);
        }
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    protected void initialize() {
        // Fixed window size that matches the 466x615 split pane placed inside it; resizing is
        // turned off below, so these sizes are not recomputed.
        this.setSize(new Dimension(474, 647));
        this.setLocation(new Point(0, 0));
        this.setModal(true);
        // ウィンドウの大きさ変更禁止
        this.setResizable(false);
        // デフォルトクローズ操作変更
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // 基本のタイトル変更
        this.setTitle(MessageManager.getMessage("helpgrpf.function.title"));
        // コンテンツ変更
        this.setContentPane(getBodyContentPanel());
        // The limiter supplies both the maximum written into each request and the check applied to
        // each result list.
        findResultLimitter = new FindResultLimitterForGakumu();
        // The commit handler still loops over every selected row, so it also copes if the
        // selection mode allows more than one row.
        super.setSelectionMode(SearchResultSelectionMode.SINGLE);
    }

    /**
     * This method initializes bodyContentPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getBodyContentPanel() {
        if (bodyContentPanel == null) {
            bodyContentPanel = new CPanel();
            bodyContentPanel.setBackground(new Color(204, 204, 255));
            bodyContentPanel.add(getMainSplitPane(), null);
        }
        return bodyContentPanel;
    }

    /**
     * This method initializes mainSplitPane
     *
     * @return javax.swing.JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setLocation(new Point(1, 1));
            mainSplitPane.setSize(new Dimension(466, 615));
            // With a vertical split the top search tabs get 541 pixels and the message panel gets
            // the rest; the split pane is disabled at the end of this block.
            mainSplitPane.setDividerLocation(541);
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setTopComponent(getFindGkgrpTabbedPane());
            mainSplitPane.setBackground(new Color(204, 204, 255));
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setEnabled(false);
        }
        return mainSplitPane;
    }

    /**
     * This method initializes messagePanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the panel as the dialog's message viewer; initialize reaches this getter
            // through the content pane, so findAction's clear and its error messages always have a
            // target.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * This method initializes TabbedPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
     */
    protected CTabbedPane getFindGkgrpTabbedPane() {
        if (findGkgrpTabbedPane == null) {
            findGkgrpTabbedPane = new CTabbedPane();
            findGkgrpTabbedPane.setLocation(new Point(0, 0));
            findGkgrpTabbedPane.setSize(new Dimension(466, 550));
            findGkgrpTabbedPane.addTab("tabtitle.findcondition", null, getFindGkgrpPanel(),
                    null);
            findGkgrpTabbedPane.addTab("tabtitle.findresult", null, getResultGkgrpPanel(),
                    null);
            // The result tab starts disabled; only a search that finds rows enables it, and Clear
            // disables it again.
            findGkgrpTabbedPane.setEnabledComponent(getResultGkgrpPanel(), false);
        }
        return findGkgrpTabbedPane;
    }

    /**
     * This method initializes findGkgrpPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getFindGkgrpPanel() {
        if (findGkgrpPanel == null) {
            findGkgrpPanel = new CPanel();
            findGkgrpPanel.add(getBaseInfoPanel(), null);
            findGkgrpPanel.add(getCloseButton(), null);
            findGkgrpPanel.add(getClearButton(), null);
            findGkgrpPanel.add(getFindButton(), null);
        }
        return findGkgrpPanel;
    }

    /**
     * This method initializes baseInfoPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            // The two labels are created only inside this lazy block, so they exist once
            // getBaseInfoPanel has run.
            groupnndItemLabel = new CItemLabel();
            groupnndItemLabel.setMessage("helpgrpf.ilabel.groupnnd");
            groupnndItemLabel.setLocation(new Point(9, 18));
            groupCdItemLabel = new CItemLabel();
            groupCdItemLabel.setMessage("helpgrpf.ilabel.groupCd");
            groupCdItemLabel.setLocation(new Point(9, 45));
            baseInfoPanel = new CPanel();
            baseInfoPanel.setLocation(new Point(6, 6));
            baseInfoPanel.setSize(new Dimension(445, 104));
            baseInfoPanel.setTitleLetterMessage("helpgrpf.title.baseinfo");
            baseInfoPanel.add(groupnndItemLabel, null);
            baseInfoPanel.add(getGroupnndPanel(), null);
            baseInfoPanel.add(groupCdItemLabel, null);
            baseInfoPanel.add(getGroupCdVariousPanel(), null);
            baseInfoPanel.add(getGrpnamSearchFieldPanel(), null);
        }
        return baseInfoPanel;
    }
    /**
     * Defaults from the three-argument constructor; with the other constructors both stay null and
     * initializeWithDefalutValue does nothing.
     */
    private Integer groupnnd;
    private String semekikn;

    /**
     * This method initializes groupnndPanel
     *
     * @return GroupnndPanel
     */
    protected GroupnndPanel getGroupnndPanel() {
        if (groupnndPanel == null) {
            groupnndPanel = new GroupnndPanel();
            groupnndPanel.setLocation(new Point(96, 18));
            // The spinner's mapping name "groupnnd" ties its value to the request property of that
            // name when mappingToRequest copies the components.
            groupnndPanel.getRisyunenSpinner().setMappingPropertyName("groupnnd");
        }
        return groupnndPanel;
    }

    /**
     * This method initializes groupCdVariousPanel
     *
     * @return com.belnonex.campus.system.gakse.common.ui.swing.GroupCdVariousPanel
     */
    protected GroupCdVariousPanel getGroupCdVariousPanel() {
        if (groupCdVariousPanel == null) {
            groupCdVariousPanel = new GroupCdVariousPanel();
            groupCdVariousPanel.setLocation(new Point(96, 45));
            groupCdVariousPanel.setSize(new Dimension(340, 21));
            // The group-code input has no lookup button, and only the forward-match and from/to
            // input modes can be chosen.
            groupCdVariousPanel.setSearchButtonVisible(false);
            groupCdVariousPanel.setSelectableInputMode(new SearchConditionInputMode[] { SearchConditionInputMode.FORWARD,
                    SearchConditionInputMode.FROMTO });
        }
        return groupCdVariousPanel;
    }


    /**
     * This method initializes grpnamSearchFieldPanel
     *
     * @return com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel
     */
    protected MultiSearchFieldPanel getGrpnamSearchFieldPanel() {
        if (grpnamSearchFieldPanel == null) {
            grpnamSearchFieldPanel = new MultiSearchFieldPanel();
            grpnamSearchFieldPanel.setLocation(new Point(6, 69));
            grpnamSearchFieldPanel.setSize(new Dimension(435, 26));
            grpnamSearchFieldPanel.setLabelText("helpgrpf.ilabel.grpnam");
            // Entries typed here map to the request's "grpnam" property.
            grpnamSearchFieldPanel.setMappingToPropertyName("grpnam");
            grpnamSearchFieldPanel.setToolTipText("helpgrpf.tooltip.grpnamCRE");
        }
        return grpnamSearchFieldPanel;
    }

    /**
     * This method initializes closeButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(9, 482));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Closes without touching selectedGkgrpList, so the caller sees whatever it
                    // held before, which is an empty list if nothing was ever chosen.
                    dispose();
                }
            });
        }
        return closeButton;
    }

    /**
     * This method initializes clearButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(217, 482));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Disables the result tab before clearing so the user cannot switch back to
                    // results that no longer match the cleared conditions.
                    getFindGkgrpTabbedPane().setEnabledComponent(getResultGkgrpPanel(), false);
                    clear();
                }
            });
        }
        return clearButton;
    }

    @Override
    public void clear() {
        // Clearing wipes every input, including the locked year and semester, so the defaults must
        // be restored afterwards; reversing these two calls would leave them blank.
        SwingUtil.clearState(getBodyContentPanel()); //入力項目をクリア
        initializeWithDefalutValue();
    }

    /**
     * This method initializes findButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(301, 482));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 検索処理
     */
    protected void findAction() {
        //メッセージクリア
        super.getMessageViewer().clear();
        // The messages, the table and the count title are reset first, so a search that fails
        // verification still leaves an empty result view showing a count of 0.
        getResultListTable().clear();
        displayResultGkgrpCount(0);

        // Stops before calling the service when any input is invalid; verify has already written
        // the reasons to the message viewer.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // setGkgrpList applies the limit and updates the count title; the row color maps are then
        // emptied because they are keyed by row position and would gray the wrong rows of the new
        // result.
        setGkgrpList(findGkgrpList());
        getResultListTable().getRowBgColorMap().clear();
        getResultListTable().getSelectedRowBgColorMap().clear();
        //該当データがない場合
        if (getGkgrpList().size() == 0) {
            super.addErrorMessage(this, "helpgrpf.msg.notfound");
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // The data must be loaded before graying, because setTableExceptedGkgrp skips its work
        // while the table has 0 rows.
        getResultListTable().setDataList(getGkgrpList());
        setTableExceptedGkgrp();
        getFindGkgrpTabbedPane().setEnabledComponent(getResultGkgrpPanel(), true);
        getFindGkgrpTabbedPane().setSelectedComponent(getResultGkgrpPanel());
    }

    /**
     * 検索処理を行う
     * @return グループリスト
     */
    protected List<Gkgrp> findGkgrpList() {
        // The request is filled from the inputs first and only then handed to the limiter and the
        // service, so both see the user's conditions.
        FindGkgrpListRequest request = mappingToRequest(new FindGkgrpListRequest());
        findResultLimitter.setCount(request);
        return getGkgrpService().findGkgrpList(request);
    }

    /**
     * Generic so that any request bean with matching property names can be filled from the
     * condition tab.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        //各コンポーネントの入力値をリクエストに設定する
        SwingUtil.mappingComponentsToRequest(request, getFindGkgrpPanel().getComponents());
        //検索上限値設定
        PropertyUtil.setProperty(request, "maxResults", findResultLimitter.getFindMaxCount());
        return request;
    }

    /**
     * コマンド発行先
     * @return GkgrpAppService
     */
    protected GkgrpAppService getGkgrpService() {
        // Looks the service up in the registry on every call instead of caching it.
        return (GkgrpAppService) ApplicationServiceRegistry.getServiceObject(GkgrpAppService.class);
    }

    /**
     * 該当されたグループリストを取得
     * @return gkgrpList
     */
    protected List<Gkgrp> getGkgrpList() {
        return gkgrpList;
    }

    /**
     * 該当されたグループリストを設定します。
     * @param resultGkgrpList 該当されたグループリスト
     */
    protected void setGkgrpList(List<Gkgrp> resultGkgrpList) {
        // When adjust reports false, a warning naming the maximum count is added; the search still
        // goes on with the list adjust left behind.
        if (!findResultLimitter.adjust(resultGkgrpList)) {
            addWarnMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
        }
        this.gkgrpList = resultGkgrpList;
        // The title shows the size after adjust, not the size the service returned.
        displayResultGkgrpCount(gkgrpList.size());
    }

    /**
     * 検索結果数を表示します
     * @param count 件数
     */
    protected void displayResultGkgrpCount(int count) {
        // The cast relies on the titled border that getResultGkgrpScrollPane installs; giving the
        // scroll pane any other border would make this throw ClassCastException.
        TitledBorder border = (TitledBorder) getResultGkgrpScrollPane().getBorder();
        // The count is formatted into the message pattern, so a search that finds 3 rows shows
        // that pattern with 3 filled in.
        border.setTitle(String.format(MessageManager.getMessage("find.message.count"), count));
        border.setTitleColor(Color.BLACK);
    }

    /**
     * This method initializes resultGkgrpPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getResultGkgrpPanel() {
        if (resultGkgrpPanel == null) {
            resultGkgrpPanel = new CPanel();
            resultGkgrpPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            resultGkgrpPanel.add(getResultGkgrpScrollPane(), null);
            resultGkgrpPanel.add(getCloseButton1(), null);
            resultGkgrpPanel.add(getReturnButton(), null);
            resultGkgrpPanel.add(getCommitButton(), null);
        }
        return resultGkgrpPanel;
    }

    /**
     * This method initializes resultGkgrpScrollPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
     */
    protected CTableScrollPane getResultGkgrpScrollPane() {
        if (resultGkgrpScrollPane == null) {
            resultGkgrpScrollPane = new CTableScrollPane();
            resultGkgrpScrollPane.setLocation(new Point(3, 3));
            resultGkgrpScrollPane.setSize(new Dimension(452, 472));
            // Created with the result title; displayResultGkgrpCount() replaces it with the
            // count text.
            resultGkgrpScrollPane.setBorder(BorderFactory.createTitledBorder(null, MessageManager.getMessage("find.result.title"),
                    TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
            resultGkgrpScrollPane.setViewportView(getResultListTable());
        }
        return resultGkgrpScrollPane;
    }

    @Override
    public CListTable<Gkgrp> getResultListTable() {
        if (gkgrpListTable == null) {
            gkgrpListTable = new CListTable<Gkgrp>();
            gkgrpListTable.addItem("helpgrpf.label.groupnnd",
                    new DefaultPropertyOperator<Gkgrp>() {

                        @Override
                        public Object getProperty(Gkgrp data) {
                            // The first column shows the year alone, with an empty second
                            // argument; in semester mode it is replaced by the text that also
                            // names the row's semester.
                            String nyusinen = MessageManager.getMessage("helpgrpf.label.groupnndcomment", new Object[] { data.getComp_id().getGroupnnd(), "" });
                            if (isSemester()) {
                                nyusinen = MessageManager.getMessage("helpgrpf.label.groupnndsemestercomment", new Object[] {
                                        data.getComp_id().getGroupnnd(), KubunCommonCategory.SEMESTER.getKubun(data.getComp_id().getSemekikn()).getName() });
                            }
                            return nyusinen;
                        }
                    });
            // The other two columns are read by property path: the group code from the composite
            // id and the group name.
            gkgrpListTable.addItem("helpgrpf.label.groupCd", "comp_id.groupCd");
            gkgrpListTable.addItem("helpgrpf.label.grpnamC", "grpnamC");
            gkgrpListTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

                @Override
                public void valueChanged(ListSelectionEvent e) {
                    // Acts only once the selection has settled, so the commit button is not
                    // toggled again on every step of a drag.
                    if (!e.getValueIsAdjusting()) {
                        int index = getResultListTable().getSelectedRow();
                        // The button is enabled only if a row is selected and at least one
                        // selected row is selectable; for example, with two rows selected of which
                        // one is gray, it is enabled.
                        if (index == -1 || isAllExistExceptedGkgrp()) {
                            getCommitButton().setEnabled(false);
                        } else {
                            getCommitButton().setEnabled(true);
                        }
                    }
                }

            });
            // Double-clicks are routed to selected(), which picks that row directly.
            gkgrpListTable.addListDClickListener(this);
        }
        return gkgrpListTable;
    }

    //ダブルクリック処理
    @Override
    public void selected(CListSelectedEvent e) {
        // A fresh list drops any earlier choice; the view index is converted because the table's
        // view order can differ from gkgrpList's order.
        selectedGkgrpList = new ArrayList<Gkgrp>();
        int viewIndex = e.getViewIndex();
        int modelIndx = getResultListTable().modelIndex(viewIndex);
        // Double-clicking a gray row leaves the dialog open, but selectedGkgrpList has already
        // been replaced with an empty list.
        if(!isExistExceptedGkgrp(modelIndx)){
            addSelectedGkgrpList(getGkgrp(modelIndx));
            dispose();
        }
    }

    /**
     * 選択行は選択不可である場合、trueを戻る。
     * @return 選択行がすべて選択不可の場合true
     */
    protected boolean isAllExistExceptedGkgrp() {
        // With no rows selected the loop never runs and the method returns true, which is why an
        // empty selection also disables the commit button.
        int[] selectedIndexes = getResultListTable().getSelectedRows();
        for (int index : selectedIndexes) {
            int modexIndex = getResultListTable().modelIndex(index);
            if (!isExistExceptedGkgrp(modexIndex)) {
                return false;
            }
        }
        return true;
    }

    /**
     * This method initializes closeButton1
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getCloseButton1() {
        if (closeButton1 == null) {
            closeButton1 = new CButton();
            // Sits at the same spot as closeButton because the two buttons live on different tabs.
            closeButton1.setLocation(new Point(9, 482));
            closeButton1.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton1.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    dispose();
                }
            });
        }
        return closeButton1;
    }

    /**
     * This method initializes returnButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getReturnButton() {
        if (returnButton == null) {
            returnButton = new CButton();
            returnButton.setLocation(new Point(142, 482));
            returnButton.setMessage("helpgrpf.button.findback");
            // Not focusable, so clicking it does not take focus from the table.
            returnButton.setFocusable(false);
            returnButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Switches back to the conditions and leaves the results and the result tab as
                    // they are, so the user can return to them.
                    getFindGkgrpTabbedPane().setEnabledComponent(getFindGkgrpPanel(), true);
                    getFindGkgrpTabbedPane().setSelectedComponent(getFindGkgrpPanel());
                }
            });
        }
        return returnButton;
    }

    /**
     * This method initializes commitButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getCommitButton() {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new Point(301, 482));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            // Disabled until the table's selection listener finds a selectable row.
            commitButton.setEnabled(false);
            commitButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    //複数行選択
                    int[] selectedIndexes = getResultListTable().getSelectedRows();
                    selectedGkgrpList = new ArrayList<Gkgrp>();
                    for (int index : selectedIndexes) {
                        // Each selected view row is mapped to its model row so that the matching
                        // entry of gkgrpList is taken; gray rows are skipped.
                        int modexIndex = getResultListTable().modelIndex(index);
                        if (!isExistExceptedGkgrp(modexIndex)) {
                            addSelectedGkgrpList(getGkgrp(modexIndex));
                        }
                    }
                    // Disposes after collecting; the order of the list follows getSelectedRows.
                    dispose();
                }
            });
        }
        return commitButton;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Clears the viewer, then checks only the dialog's own top-level components through
        // SwingUtil.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * @return exceptedGkgrps
     */
    public Set<Gkgrp> getExceptedGkgrps() {
        // Created lazily as an empty set, so callers can add excluded groups through this getter
        // before a search; matching relies on Gkgrp's equals and hashCode.
        if (exceptedGkgrps == null) {
            exceptedGkgrps = new HashSet<Gkgrp>();
        }
        return exceptedGkgrps;
    }

    /**
     * @param exceptedGkgrps セットする exceptedGkgrps
     */
    protected void setExceptedGkgrps(Set<Gkgrp> exceptedGkgrps) {
        // Passing null is allowed; the next getExceptedGkgrps call replaces it with an empty set.
        this.exceptedGkgrps = exceptedGkgrps;
    }

    /**
     * 選択不可データの場合、該当するRowBgColorを背景を灰色に設定する。
     */
    protected void setTableExceptedGkgrp() {
        // Skips the work when nothing is excluded or the table is empty; otherwise it marks each
        // excluded group by its position in gkgrpList, which is also its row in the table's data.
        if (!getExceptedGkgrps().isEmpty() && (getResultListTable().getRowCount() != 0)) {
            for (int i = 0; i < getGkgrpList().size(); i++) {
                if (getExceptedGkgrps().contains(getGkgrpList().get(i))) {
                    // Both the normal and the selected color are set to gray, so a gray row looks
                    // the same when it is selected.
                    getResultListTable().getRowBgColorMap().put(i, Color.GRAY);
                    getResultListTable().getSelectedRowBgColorMap().put(i, Color.GRAY);
                }
            }
        }
    }

    /**
     * 選択不可データの場合、trueを戻る。
     * @param row モデル上の行番号
     * @return 選択不可データの場合true
     */
    protected boolean isExistExceptedGkgrp(int row) {
        // Expects a model row within gkgrpList; it returns false at once when the excluded set or
        // the table is empty.
        if (!getExceptedGkgrps().isEmpty() && (getResultListTable().getRowCount() != 0)
            && (getExceptedGkgrps().contains(getGkgrpList().get(row)))) {
            return true;
        }
        return false;
    }

    /**
     * Takes a model index, as supplied by the two selection handlers.
     */
    protected Gkgrp getGkgrp(int index) {
        return getGkgrpList().get(index);
    }

    /**
     * 選択されたグループ情報をリストに保存します。
     * @param gkgrp 選択されたグループ情報
     */
    protected void addSelectedGkgrpList(Gkgrp gkgrp) {
        getSelectedGkgrpList().add(gkgrp);
    }

    /**
     * 選択されたグループ情報のリストを取得
     * @return selectedGkgrpList
     */
    public List<Gkgrp> getSelectedGkgrpList() {
        return selectedGkgrpList;
    }

    /**
     * 選択したグループコードリストを取得
     * @return 選択リストの結果
     */
    public String getSelectedResult() {
        // Collects the group code of each chosen group in list order; for example, two chosen
        // groups give a two-element array that is then joined with ",".
        String[] groupCds = new String[getSelectedGkgrpList().size()];
        for (int i = 0; i < getSelectedGkgrpList().size(); i++) {
            groupCds[i] = getSelectedGkgrpList().get(i).getComp_id().getGroupCd();
        }
        return StringUtil.stringArrayToDelimitedList(groupCds, ",");
    }

    /*
     * (非 Javadoc)
     * セメスタ管理(true)/学年制(false)
     *
     */
    protected boolean isSemester() {
        // With no logged-in user the table is shown in semester mode.
        if (UserManager.get() == null) {
            return true;
        }
        EnvProperties env = UserManager.get().getEnv();
        // Reads the "seidokn" setting from the user's environment properties and compares it with
        // the semester code.
        String seidokn = env.getString(KubunCommon.UNYOU_GAKUMU, "seidokn");
        return KubunCommon.SEIDO_SEMESTER.valueEquals(seidokn);
    }

    /**
     * A year panel whose semester field is the combo box built below; as an inner class it belongs
     * to this dialog instance.
     */
    protected class GroupnndPanel extends RisyunenPanel{

        /** UVID */
        private static final long serialVersionUID = 8630366170329363223L;

        private KubunComboBox semekiknComboBox;

        /*
         * (非 Javadoc)
         * @see com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel#getSemekiknComboBox()
         */
        @Override
        public KubunComboBox getSemekiknComboBox() {
            // Built once, so every call returns the same combo box and keeps its selection.
            if(semekiknComboBox == null){
                semekiknComboBox = new KubunComboBox();
                semekiknComboBox.setKubunCategory(KubunCommonCategory.SEMESTER);
                semekiknComboBox.setLocation(new Point(84, 0));
                semekiknComboBox.setSize(new Dimension(61, 21));
                // The "semekikn" mapping name ties the chosen semester to the request property of
                // that name.
                semekiknComboBox.setMappingPropertyName("semekikn");
                // The empty first item lets the semester be left unset as a search condition.
                semekiknComboBox.setDisplayFirstEmptyItem(true);
            }
            return semekiknComboBox;
        }

    }

}
