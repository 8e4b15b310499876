/*
 * Swing screen that runs the pass/fail judgment batch across three tabs: search conditions
 * (entrance plan and exam division), the judgment-condition list, and the batch result. The list
 * and result tabs start disabled and are enabled as the flow advances. Find validates the selected
 * tab, maps the condition components into a FindNykeiInfoRequest and asks GohiHntbAppService for
 * the applicant list, which is painted into the list panel. Execute validates that list, counts
 * targets per faculty and department, shows a modal count dialog and, unless it is cancelled,
 * submits the batch and previews it by batch id. Saved conditions record the searched state,
 * selected tab and chosen PKs, and are replayed through queued invokeLater tasks.
 */
package com.belnonex.campus.system.nyusi.gohi.hntb.ui.swing;

import com.belnonex.campus.domain.NNyksyPK;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiSikenNykmSyncComps;
import com.belnonex.campus.system.nyusi.common.ui.swing.SikenknPanel;
import com.belnonex.campus.system.nyusi.gohi.hntb.app.GohiHntbAppService;
import com.belnonex.campus.system.nyusi.gohi.hntb.bean.GohiHntbCountBean;
import com.belnonex.campus.system.nyusi.gohi.hntb.bean.GohiHntbNyksyInfoResponse;
import com.belnonex.campus.system.nyusi.gohi.hntb.bean.GohiHntbRequest;
import com.belnonex.campus.system.nyusi.gohi.hntb.bean.UpdateSgnjyRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * 合否判定バッチ（GOHIHNTB）のMainPanel
 * 
 */
public class GohiHntbPanel extends ExtractConditionPanel implements StateVerifiable {

    private static final long serialVersionUID = -4278041270975600825L;
    /**
     * 検索条件パネルのTabindex
     */
    private static final int CONDITIONPANEL_INDEX = 0;
    /**
     * 検索結果パネルのTabindex
     */
    private static final int TARGETLISTPANEL_INDEX = 1;
    // TabbedPane
    private CTabbedPane gohiHntbTabbedPane = null;
    /**
     * Search-condition tab, built by getGohiHntbPanel; verify and the tab enabling compare the
     * tabbed pane's components against this instance.
     */
    private CPanel gohiHntjPanel = null;
    private BatchResultPanel batchResultPanel = null;

    private CButton execButton = null;

    private CButton clearButton = null;

    private CPanel nykeiPanel = null;

    private NykeiInfoPanel nykeiInfoPanel = null;

    private SikenknPanel sikenknPanel = null;

    private CPanel sikenknInfoPanel = null;

    private CPanel hanteJyokenPanel = null;

    private CButton findButton = null;
    
    /**
     * Links the exam-division panel to the entrance-plan panel; wired once in initialize.
     */
    private NykeiSikenNykmSyncComps comps = new NykeiSikenNykmSyncComps();
    private GohiHntbInfoPanel gohiHntbInfoPanel = null;
    private CPanel basePanel = null;
    private GohiHntjyokenListPanel gohiHntjyokenListPanel = null;
    private GohiHntbNyksyInfoResponse nyksyResponse;
    /**
     * Reset to false at the start of each execute and set to true by createCountBeanList when any
     * faculty and department has a nonzero target count.
     */
    private boolean batchRunFlg;
    /**
     * Snapshot of the list panel's update rows taken by execButtonAction; createCountBeanList
     * iterates it and would fail if it were still null.
     */
    private List<GohiHntbNyksyInfoResponse> updateReq;
    /**
     * This is the default constructor
     */
    public GohiHntbPanel() {
        super();
        // Each getter creates its component on first call and returns the same instance
        // afterwards, so building the tabbed pane here creates the whole component tree once.
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        setSize(new Dimension(952, 573));
        this.add(getGohiHntbTabbedPane(), null);
        // Both panels come from their lazy getters, so the synchronized instances are the ones
        // already placed inside the search tab.
        comps.addSynchronization(getSikenknPanel(), getNykeiInfoPanel());
        // 同期させたコンポーネントを初期化し、固定する
        comps.initAndFixationComps();
    }


    /**
     * This method initializes tabbedPane
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
     */
    protected CTabbedPane getGohiHntbTabbedPane() {
        // Lazy creation keeps a single tabbed pane, which verify, initializeTabs and execGohiHntb
        // all depend on.
        if (gohiHntbTabbedPane == null) {
            gohiHntbTabbedPane = new CTabbedPane();
            gohiHntbTabbedPane.setLocation(new Point(1, 0));
            gohiHntbTabbedPane.setSize(new Dimension(950, 573));
            // The order in which tabs are added gives the indexes behind the constants: search 0,
            // judgment list 1, result 2.
            gohiHntbTabbedPane.addTab("gohihntb.title.findtab", getGohiHntbPanel());
            gohiHntbTabbedPane.addTab("gohihntb.title.hanteitab", getHanteJyokenPanel());
            gohiHntbTabbedPane.addTab("gohihntb.title.resulttab", getBatchResultPanel());
            // Only the search tab is usable until a search returns rows.
            gohiHntbTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
            gohiHntbTabbedPane.setEnabledComponent(getHanteJyokenPanel(), false);
        }
        return gohiHntbTabbedPane;
    }

    /**
     * This method initializes nykeiPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getNykeiPanel() {
        if (nykeiPanel == null) {
            nykeiPanel = new CPanel();
            nykeiPanel.setBounds(new Rectangle(9, 9, 304, 153));
            nykeiPanel.add(getNykeiInfoPanel(), null);
            nykeiPanel.setTitleLetterMessage("gohihntb.title.nykei");
        }
        return nykeiPanel;
    }

    /**
     * This method initializes nykeiInfoPanel
     * 
     * @return com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel
     */
    protected NykeiInfoPanel getNykeiInfoPanel() {
        if (nykeiInfoPanel == null) {
            nykeiInfoPanel = new NykeiInfoPanel();
            nykeiInfoPanel.setBounds(new Rectangle(6, 15, 288, 133));
            nykeiInfoPanel.setCheckRequiredNysedOnly(true);
        }
        return nykeiInfoPanel;
    }

    /**
     * This method initializes sikenknInfoPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getSikenknInfoPanel() {
        if (sikenknInfoPanel == null) {
            sikenknInfoPanel = new CPanel();
            sikenknInfoPanel.setBounds(new Rectangle(9, 165, 304, 45));
            sikenknInfoPanel.setTitleLetterMessage("gohihntb.title.sikenkn");
            sikenknInfoPanel.add(getSikenknPanel(), null);
        }
        return sikenknInfoPanel;
    }

    /**
     * This method initializes sikenknPanel
     * 
     * @return com.belnonex.campus.system.nyusi.common.ui.swing.SikenknPanel
     */
    protected SikenknPanel getSikenknPanel() {
        if (sikenknPanel == null) {
            sikenknPanel = new SikenknPanel();
            sikenknPanel.setLocation(new Point(6, 15));
            // The exam division starts as required; changeStateSikenknComboBox may later disable
            // it and drop that requirement when settings are restored.
            sikenknPanel.getSikenknComboBox().setInputRequired(true);
        }
        return sikenknPanel;
    }

    /**
     * This method initializes clearButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(703, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed (ActionEvent e) {
                    // Clear resets the whole screen, not just the search fields, through clear().
                    clear();
                }
            });
 
        }
        return clearButton;
    }

    /**
     * 画面の初期化
     */
    @Override
    public void clear() {
        // TabやVerify用MessageParamの初期化
        super.clear();
        // Discards validation messages so an earlier error is not shown after the reset.
        getMessageViewer().clear();
        // Returns to the search tab and disables the list and result tabs, the same state as right
        // after construction.
        initializeTabs();
    }
    
    /**
     * タブを初期化する（検索条件パネルのみ表示）
     */
    protected void initializeTabs() {
        // Selects the search tab before disabling the others, so the tab being disabled is never
        // the selected one.
        getGohiHntbTabbedPane().setSelectedComponent(getGohiHntbPanel());
        getGohiHntbTabbedPane().setEnabledComponent(getHanteJyokenPanel(), false);
        getGohiHntbTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
    }


    /**
     * This method initializes findButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(784, 513));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed (ActionEvent e) {
                    execFindButton();
                }
            });
        }
        return findButton;
    }

    /**
     * 「検索」ボタン押下時アクション
     */
    protected void execFindButton() {
        // By default a successful search moves to index 1, the judgment-condition list tab.
        execFindButton(Integer.valueOf(CONDITIONPANEL_INDEX + 1));
    }

    /**
     * 「検索」ボタン押下時アクション（指定のタブIndex）
     */
    protected void execFindButton(Integer tabIndex) {
        // verify checks whichever tab is selected; a press from the search tab runs
        // verifyGohiHntbPanel only.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        FindNykeiInfoRequest nyksyRequest = new FindNykeiInfoRequest();

        // Fills the request from the child components of the search tab only, so list-tab values
        // never enter the search.
        SwingUtil.mappingComponentsToRequest(nyksyRequest, new Component[]{getGohiHntbPanel()});

        // 対象者を取得
        List<GohiHntbNyksyInfoResponse> nyksyList = getService().findNyksyInfoList(nyksyRequest);
        // With no applicants the list tab is disabled again, so a table left from an earlier
        // search cannot be reached.
        if (nyksyList.isEmpty()) {
            initializeTabs();
            SwingUtil.showNoSearchResultDialog(getGohiHntbPanel());
            return;
        }
        // 合否判定条件一覧パネルを作成
        getGohiHntjyokenListPanel().paintGohiNyksyListTable(nyksyList,
                getNykeiInfoPanel().getNendo());
        // 基本情報（入試年度、入試設定、試験区分）をセットする。
        setBaseInfo();

        // 合否判定条件一覧パネルタブを活性化
        getGohiHntbTabbedPane().setEnabledComponent(getHanteJyokenPanel(),
                true);
        // tabIndex is 1 for a button press; a restore from saved conditions may pass 0 to stay on
        // the search tab.
        getGohiHntbTabbedPane().setSelectedIndex(tabIndex);

    }
    
    public GohiHntbAppService getService() {
        // Looks the service up in the registry on every call instead of keeping a reference.
        return ((GohiHntbAppService) ApplicationServiceRegistry.getServiceObject(GohiHntbAppService.class));
    }
    
    /**
     * 基本情報（入試年度、入試設定、試験区分）をセットする。
     */
    protected void setBaseInfo() {
        // Expects a year and an NNysed bean to be selected, which the required checks in
        // verifyGohiHntbPanel enforce before find reaches here.
        getGohiHntbInfoPanel().getNyusinenLabel().setText((getNykeiInfoPanel().getNendo().toString()));
        getGohiHntbInfoPanel().getNyusedLabel().setText(((NNysed)(getNykeiInfoPanel().getNysedBeanListComboBox().getSelectedBean())).getSednamR());
        getGohiHntbInfoPanel().getSikenknLabel().setText(getSikenknPanel().getSikenknComboBox().getSelectedKubun().getName());
    }
    

    /**
     * 指定したタブ単位にチェック処理を行う。
     * 
     * @param messageViewer メッセージパラメータ
     * @return true：正常 false：異常
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Cleared first so the viewer holds only the messages from this check.
        messageViewer.clear();

        // Selects the check by the current tab: search conditions, or the judgment list.
        if (getGohiHntbTabbedPane().getSelectedComponent().equals(
                getGohiHntbPanel())) {
            return verifyGohiHntbPanel(messageViewer);
        } else if (getGohiHntbTabbedPane().getSelectedComponent().equals(
                getHanteJyokenPanel())) {
            return verifyGohiHntjyokenListPanel(messageViewer);
        }
        // Any other tab, such as the batch result, passes without checks.
        return true;
    }
    
    /**
     * 検索条件パネルのチェック処理
     * 
     * @param messageViewer MessageViewerパラメータ
     * @return true：正常 false：異常
     */
    protected boolean verifyGohiHntbPanel(MessageViewer messageViewer) {
        // Runs the component state checks over every child of the search tab.
        return SwingUtil.verifyStates(messageViewer, new Component[] { getGohiHntbPanel() });
    }
    
    /**
     * 合否判定条件一覧パネルのチェック処理
     * 
     * @param messageViewer MessageViewerパラメータ
     * @return true：正常 false：異常
     */
    protected boolean verifyGohiHntjyokenListPanel(MessageViewer messageViewer) {
        // Validation of the judgment rows is left to the list panel itself.
        return getGohiHntjyokenListPanel().verify(messageViewer);
    }
    
    /**
     * This method initializes hanteJyokenPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getHanteJyokenPanel() {
        if (hanteJyokenPanel == null) {
            hanteJyokenPanel = new CPanel();
            // The judgment tab holds the applicant table, the execute button and the read-only
            // base-info strip that setBaseInfo fills.
            hanteJyokenPanel.add(getGohiHntjyokenListPanel(), null);
            hanteJyokenPanel.add(getExecButton(), null);
            hanteJyokenPanel.add(getBasePanel(), null);
        }
        return hanteJyokenPanel;
    }
    
    /**
     * This method initializes gohiHntbPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getGohiHntbPanel() {
        if (gohiHntjPanel == null) {
            gohiHntjPanel = new CPanel();
            gohiHntjPanel.setBevelBorder(true);
            gohiHntjPanel.add(getNykeiPanel(), null);
            gohiHntjPanel.add(getSikenknInfoPanel(), null);
            gohiHntjPanel.add(getFindButton(), null);
            gohiHntjPanel.add(getClearButton(), null);
        }
        return gohiHntjPanel;
    }
    
    /**
     * This method initializes batchResultPanel
     * 
     * @return com.belnonex.campus.system.common.ui.swing.BatchResultPanel
     */
    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
        }
        return batchResultPanel;
    }
    
    /**
     * This method initializes execButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getExecButton() {
        if (execButton == null) {
            execButton = new CButton();
            // Uses the same coordinates as the find button, but on the judgment tab, so the two
            // never appear together.
            execButton.setLocation(new Point(784, 513));
            execButton.setMessage("gohihntb.button.execute");
            execButton.setType(CButton.BUTTON_TYPE.COMMIT);
            execButton.addActionListener(new ActionListener() { 
                public void actionPerformed (
                        ActionEvent e) {
                    execButtonAction();
                }
            });
        }
        return execButton;
    }
    
    /**
     * 「実行」ボタン押下時の処理
     */
    protected void execButtonAction() {
        // Cleared first so a true value left from an earlier run cannot let an all-zero count
        // through.
        setBatchRunFlg(false);
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Must be assigned before the dialog is built, because createCountBeanList reads this
        // field while the constructor arguments are evaluated.
        updateReq = getGohiHntjyokenListPanel().getUpdateRequest();
        // Building the dialog calls createCountBeanList, which queries a count for each row and
        // may set batchRunFlg; the check below relies on this happening first.
        GohiHntbCountDialog countDailog = new GohiHntbCountDialog(
                createCountBeanList(), SwingUtil.getParentFrame(this));

        // Every count was zero, for example rows counting 0 and 0, so there is nothing to judge
        // and no dialog is shown.
        if (!isBatchRunFlg()) {
            addErrorMessage(getMessageViewer(), "gohihntb.msg.error");
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        countDailog.setLocationRelativeTo(this);
        countDailog.toFront();
        // Being modal makes setVisible block until the user closes the dialog, so isCancelFlg
        // below reflects the user's choice.
        countDailog.setModal(true);
        countDailog.setVisible(true);

        // The batch runs only when the dialog was closed without cancelling.
        if (!countDailog.isCancelFlg()) {
            execGohiHntb();
        }
    }
    
    /**
     * This method initializes gohiHntbInfoPanel
     * 
     * @return com.belnonex.campus.system.nyusi.gohi.hntb.ui.swing.GohiHntbInfoPanel
     */
    protected GohiHntbInfoPanel getGohiHntbInfoPanel() {
        if (gohiHntbInfoPanel == null) {
            gohiHntbInfoPanel = new GohiHntbInfoPanel();
            gohiHntbInfoPanel.setBounds(new Rectangle(6, 16, 914, 22));
        }
        return gohiHntbInfoPanel;
    }
    
    /**
     * This method initializes basePanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getBasePanel() {
        if (basePanel == null) {
            basePanel = new CPanel();
            basePanel.setBounds(new Rectangle(9, 9, 924, 45));
            basePanel.setTitleLetterMessage("gohihntb.baseinfo.title");
            basePanel.add(getGohiHntbInfoPanel(), null);
        }
        return basePanel;
    }
    
    /**
     * This method initializes gohiHntjyokenListPanel
     * 
     * @return com.belnonex.campus.system.nyusi.gohi.hntb.ui.swing.GohiHntjyokenListPanel
     */
    protected GohiHntjyokenListPanel getGohiHntjyokenListPanel() {
        if (gohiHntjyokenListPanel == null) {
            gohiHntjyokenListPanel = new GohiHntjyokenListPanel();
            gohiHntjyokenListPanel.setLocation(new Point(9, 57));
        }
        return gohiHntjyokenListPanel;
    }
    
    /**
     * @return nyksyResponse を戻します。
     */
    protected GohiHntbNyksyInfoResponse getNyksyResponse() {
        return nyksyResponse;
    }
    
    /**
     * @param nyksyResponse nyksyResponse を設定します。
     */
    protected void setNyksyResponse(GohiHntbNyksyInfoResponse nyksyResponse) {
        this.nyksyResponse = nyksyResponse;
    }
    
    /**
     * 合否判定処理を実行する。
     */
    protected void execGohiHntb() {
        // Fetches the rows again from the list panel rather than reusing updateReq, and stamps
        // each one with skn2flg from the selected NNysed bean.
        List<GohiHntbNyksyInfoResponse> requestList = getGohiHntjyokenListPanel().getUpdateRequest();
        for (GohiHntbNyksyInfoResponse request : requestList) {
            request.setSkn2flg(((NNysed)(getNykeiInfoPanel().getNysedBeanListComboBox().getSelectedBean())).getSkn2flg());
        }
        // The result panel is cleared before the new batch id is previewed, so output from an
        // earlier run is not mixed in.
        getBatchResultPanel().clear();
        // The service returns the batch id, which startPreview uses to follow that run.
        long batchId = getService().executeGohiHntb(requestList);
        getBatchResultPanel().startPreview(batchId);
        // Enables all three tabs, index 2 being the result tab, so the user can return to the
        // conditions after the run.
        getGohiHntbTabbedPane().setEnabledAt(CONDITIONPANEL_INDEX, true);
        getGohiHntbTabbedPane().setEnabledAt(TARGETLISTPANEL_INDEX, true);
        getGohiHntbTabbedPane().setEnabledAt(TARGETLISTPANEL_INDEX + 1, true);
        getGohiHntbTabbedPane().setSelectedComponent(getBatchResultPanel());
        
    }
    
    /**
     * 件数確認ダイアログに表示する情報を作成する。
     * @return 学部学科ごとの対象者件数のリスト
     */
    public List<GohiHntbCountBean> createCountBeanList() {
        // One count bean per update row, in the row order of updateReq.
        List<GohiHntbCountBean> countBeanList = new ArrayList<GohiHntbCountBean>();
        UpdateSgnjyRequest updateRequest;
        for (int i = 0; i < updateReq.size(); i++) {
            GohiHntbNyksyInfoResponse response = updateReq.get(i);
            updateRequest = new UpdateSgnjyRequest();
            // Copies matching properties from the row into a count request, then adds the three
            // status values to count against.
            PropertyUtil.copyProperty(updateRequest, response);
            // The statuses KubunNyusi.NYUJYOKYO_JYUKEN, NYUJYOKYO_GOKAKU and NYUJYOKYO_FUGOKAKU
            // are passed together to countGohiHntb.
            updateRequest.setJyokyokns(
                    KubunNyusi.NYUJYOKYO_JYUKEN.getValue(),
                    KubunNyusi.NYUJYOKYO_GOKAKU.getValue(),
                    KubunNyusi.NYUJYOKYO_FUGOKAKU.getValue());

            // Code names are looked up by the row's entrance year, so the same code can resolve to
            // different names in different years.
            String nygab = NyusiCodeUtil.getCodnamR(response.getNyusinen(),
                    KubunNyusi.CODE_NYUSIGAKUBU, response.getNyugabcd());

            String nygak = NyusiCodeUtil.getCodnamR(response.getNyusinen(),
                    KubunNyusi.CODE_NYUSIGAKKA, response.getNyugakcd());

            // Joins faculty and department names with a space, for example "A" and "B" give "A B".
            String gabgak = String.format("%s %s", nygab, nygak);

            GohiHntbCountBean countBean = new GohiHntbCountBean();
            // Makes one service call per row, so the number of queries grows with the list.
            Integer count = getService().countGohiHntb(updateRequest);
            // Sets the flag when any row has a target and never clears it here; counts of 0, 3 and
            // 0 still leave it true.
            if (count != 0) {
                setBatchRunFlg(true);
            }
            // A count of 12 becomes "12 " followed by the gohihntb.label.nin message text.
            countBean.setTaisyoCount(String.format("%s %s", count,
                    MessageManager.getMessage("gohihntb.label.nin")));
            countBean.setNyugabgakcd(gabgak);
            countBeanList.add(countBean);
        }
        return countBeanList;
    }

    /**
     * @return 対象者がいるかどうか
     */
    public boolean isBatchRunFlg() {
        return batchRunFlg;
    }

    /**
     * @param batchRunFlg 設定する batchRunFlg
     */
    public void setBatchRunFlg(boolean batchRunFlg) {
        this.batchRunFlg = batchRunFlg;
    }



    /**
     * 条件抽出用Requestを取得します。
     * @return 条件抽出用Request
     */
    protected Serializable getExtractConditionRequest() {
        // Returns a GohiHntbRequest, the same type mappingHanteJyokenPanelFromResponse casts to
        // when restoring.
        return new GohiHntbRequest();
    }

    /**
     * 条件抽出用TabbedPaneを取得します。
     * @return 条件抽出用TabbedPane
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
        // Exposes this screen's tabbed pane as the one used for condition extraction.
        return getGohiHntbTabbedPane();
    }

    /**
     * 条件抽出用Panel群を取得します。
     * @return 条件抽出用Panel群
     */
    protected Component[] getConditionPanels() {
        // Both the search and judgment tabs count as condition panels; the result tab does not.
        return new Component[] { getGohiHntbPanel(), getHanteJyokenPanel() };
    }

    /**
     * 入力状態のチェックを行います。
     * @param messageViewer MessageViewerパラメータ
     * @return true：正常 false：異常
     */
    protected boolean verifyInputState(MessageViewer messageViewer) {
        // The &= operator always evaluates its right side, so both enabled tabs are checked and
        // their messages add up even after the first check fails.
        boolean result = true;
        // 検索条件パネルが有効の場合
        if (getGohiHntbTabbedPane().isEnabledComponent(getGohiHntbPanel())) {
            // 検索条件のチェック
            result &= verifyGohiHntbPanel(messageViewer);
        }
        // 合否判定条件パネルが有効の場合
        if (getGohiHntbTabbedPane().isEnabledComponent(getHanteJyokenPanel())) {
            // 合否判定条件のチェック
            result &= verifyGohiHntjyokenListPanel(messageViewer);
        }
        // True only when every enabled tab passed its check; a disabled tab is skipped.
        return result;
    }

    /**
     * (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#mappingPanelToXml(java.io.Serializable)
     */
    @Override
    protected Serializable mappingPanelToXml(Serializable request) {
        // Search fields are always saved; the judgment list state below is saved only after a
        // search has enabled its tab.
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getGohiHntbPanel() });

        // 合否判定条件パネルが有効の場合
        if (getGohiHntbTabbedPane().isEnabledComponent(getHanteJyokenPanel())) {
            // 検索済み状態のフラグを保存
            PropertyUtil.setProperty(request, "executeFind", Boolean.valueOf(true));
            // 現在選択しているタブのIndexを保存
            PropertyUtil.setProperty(request, "selectedTabIndex", Integer
                    .valueOf(getGohiHntbTabbedPane().getSelectedIndex()));

            // 選択した合否判定対象者のPK群を保存
            List<NNyksyPK> selectedPKList = getGohiHntjyokenListPanel()
                    .getExcuteTargetList();
            // An empty selection writes no PK list, so a restore then sees none for the selected
            // PK list.
            if (ListUtil.notEmpty(selectedPKList)) {
                PropertyUtil.setProperty(request, "selectedPKList",
                        selectedPKList);
            }
        }

        // Returns the same request object it was given, now filled.
        return request;
    }

    /**
     * (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#mappingPanelFromXml(java.io.Serializable)
     */
    @Override
    protected void mappingPanelFromXml(Serializable response) {
        // 入試計画コンポーネントへマッピング
        mappingNykeiFromResponse(response);

        // 試験区分コンポーネントへマッピング
        mappingSikenknFromResponse(response);

        // 合否判定条件パネルへマッピング
        mappingHanteJyokenPanelFromResponse(response);

    }

    /**
     * 入試計画コンポーネントへマッピングします。
     * @param response ファイルから読み込まれた情報
     */
    protected void mappingNykeiFromResponse(Serializable response) {
        // 操作対象を入試設定に切り替えてから、マッピング
        SwingUtilities.invokeLater(new Runnable() {
            // This and every later mapping is posted with invokeLater, so they run on the event
            // thread in the order posted, after the current event.
            public void run() {
                // 操作対象を入試設定に切り替える
                getNykeiInfoPanel().changeOperationType(NykeiInfoPanel.EDIT_ITEM.NYSED);
            }
        });

        // The year spinner is mapped while the operation target is NYSED, then the target switches
        // to NENDO before the combo boxes are mapped.
        invokeLaterRunnable(response, getNykeiInfoPanel()
                .getNendoYearSpinner());

        // 操作対象を年度に切り替えてから、マッピング
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // 操作対象を年度に切り替える
                getNykeiInfoPanel().changeOperationType(NykeiInfoPanel.EDIT_ITEM.NENDO);
            }
        });
        // The combo boxes are queued from the setting group down to department, so each one is
        // mapped after the selection it sits under.
        invokeLaterRunnable(response, getNykeiInfoPanel()
                .getNysedGrpBeanListComboBox());
        invokeLaterRunnable(response, getNykeiInfoPanel()
                .getNysedBeanListComboBox());
        invokeLaterRunnable(response, getNykeiInfoPanel().getNygabComboBox());
        invokeLaterRunnable(response, getNykeiInfoPanel().getNygakComboBox());

    }

    /**
     * 試験区分コンポーネントへマッピングします。
     * @param response ファイルから読み込まれた情報
     */
    protected void mappingSikenknFromResponse(Serializable response) {
        // 試験区分のコンボボックスへ値をセット
        invokeLaterRunnable(response, getSikenknPanel().getSikenknComboBox());

        // 試験区分コンボボックスの選択状態を変更
        SwingUtilities.invokeLater(new Runnable() {
            // Queued after the combo mapping above, so the check sees the restored exam division
            // and entrance setting.
            public void run() {
                changeStateSikenknComboBox();
            }
        });
    }

    /**
     * 試験区分コンボボックスの選択状態を変更するメソッド
     */
    protected void changeStateSikenknComboBox() {
        // Starts with every entrance setting in the combo; when one is selected, only that setting
        // is judged.
        List<NNysed> nysedList = getNykeiInfoPanel()
                .getNysedBeanListComboBox().getNysedList();
        if (getNykeiInfoPanel().getNysedBeanListComboBox().isInputed()) {
            nysedList = new ArrayList<NNysed>();
            nysedList.add((NNysed) getNykeiInfoPanel()
                    .getNysedBeanListComboBox().getSelectedBean());
        }
        // 2次試験を含んでいない場合
        if (!getSikenknPanel().judgment2ji(nysedList)) {
            // When judgment2ji is false for the list, the division is fixed to SIKEN_1JI, disabled
            // and made optional, so the search tab passes validation without it.
            getSikenknPanel().getSikenknComboBox().clear();
            // 試験区分のコンボボックスを選択不可にする
            getSikenknPanel().getSikenknComboBox().setEnabled(false);
            // 初期値第１回
            getSikenknPanel().getSikenknComboBox().setSelectedKubun(
                    KubunNyusi.SIKEN_1JI);
            // 条件入力は必須としない
            getSikenknPanel().getSikenknComboBox().setInputRequired(false);
        }
    }

    /**
     * マッピングメソッドを非同期処理として呼び出すためのメソッド。
     * @param <T> ResponseBean型
     * @param response WorkResponse
     * @param comp マッピング対象のコンポーネント
     */
    protected <T> void invokeLaterRunnable(final T response,
            final ResponseMapper comp) {
        // The component and response are captured as final parameters, and the mapping runs later
        // on the event thread, not at the time of the call.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // 別パネルへマッピング
                comp.mappingFromResponse(response);
            }
        });
    }

    /**
     * 合否判定条件パネルへのマッピング処理を非同期に行うメソッド。
     * @param response WorkResponse
     */
    protected void mappingHanteJyokenPanelFromResponse(
            final Serializable response) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Posted after every mapping queued by mappingNykeiFromResponse and
                // mappingSikenknFromResponse, so the search below runs on restored conditions.
                GohiHntbRequest request = (GohiHntbRequest) response;
                // 検索済み状態の場合
                if (request.isExecuteFind()) {
                    // 指定のタブを選択する
                    // 存在しない場合は　検索条件タブを選択
                    Integer tabIndex = (Integer) ValueUtil.convertWhenNull(request.getSelectedTabIndex(), Integer.valueOf(CONDITIONPANEL_INDEX));
                    // Only tab 0 or 1 is restored; a saved 2, the result tab, falls back to 0
                    // because the batch is never run again on restore.
                    if (tabIndex != CONDITIONPANEL_INDEX
                            && tabIndex != TARGETLISTPANEL_INDEX) {
                        tabIndex = Integer.valueOf(CONDITIONPANEL_INDEX);
                    }
                    // 検索処理の実行
                    execFindButton(tabIndex);

                    // 合否判定対象者を指定する
                    getGohiHntjyokenListPanel().mappingSelectedPKList(
                            request.getSelectedPKList());
                } else {
                    // 検索条件のみの場合
                    // 画面をクリアし、検索条件を表示するタブだけを表示する
                    getHanteJyokenPanel().clear();
                    // Without a saved search the list tab is cleared and disabled, leaving only
                    // the search conditions shown.
                    initializeTabs();
                }
            }
        });

    }
}
