/*
 * A Swing screen that searches lessons and sends the chosen ones to a deletion batch. The search
 * tab's filter panels are mapped into a KougiRequest and passed to SKougiAppService.findKougi.
 * Each result becomes a KougiDataTargetBean row with its term code replaced by a display name, and
 * the rows are loaded into the TargetPanel's not-target table. On execute, the rows in the target
 * table are copied into KougiBeans inside an SlbsKgdbRequest and passed to SlbsKgdbAppService, and
 * the returned id drives the result tab. Every component is created lazily by its getter, and the
 * execute button's enabled state doubles as the screen's mode flag, which clear() reads.
 */
package com.belnonex.campus.system.sylbs.slbs.kgdb.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.app.SKougiAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KougiExtBean;
import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.domain.syllabus.bean.KougiResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.sylbs.common.bean.KougiDataTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.ListTableTitleBean;
import com.belnonex.campus.system.sylbs.common.bean.TargetBean;
import com.belnonex.campus.system.sylbs.common.ui.swing.CrclmTablePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KkikanTablePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KogitntoPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KogiwrkyPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KouginamePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SKyosyJyokinPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyllKougicdVariousPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyllRisyunenPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.sylbs.slbs.kgdb.app.SlbsKgdbAppService;
import com.belnonex.campus.system.sylbs.slbs.kgdb.bean.SlbsKgdbRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * 授業削除 <br>
 */
public class SlbsKgdbPanel extends CPanel implements StateVerifiable, RequestMapper {

    private static final long serialVersionUID = 4256674208552833583L;

    private static final Logger logger = Logger.getLogger(SlbsKgdbPanel.class);

    /**
     * Like every component field below, this stays null until its getter first runs, so the rest
     * of the class reaches components only through their getters.
     */
    private CTabbedPane mainTabbedPane = null;

    private CPanel findTabPanel = null;

    private CPanel findBasePanel = null;

    private SyllRisyunenPanel syllRisyunenPanel = null;

    private SyllKougicdVariousPanel kougicdSpecifyModePanel = null;

    private KouginamePanel kouginamePanel = null;
    
    private CrclmTablePanel crclmTablePanel = null;

    private KkikanTablePanel kkikanTablePanel = null;
    
    private KogitntoPanel kogitntoPanel = null;

    private KogiwrkyPanel kogiwrkyPanel = null;

    private SKyosyJyokinPanel jyokinPanel = null;

    /**
     * When checked, this maps a fixed value into the request property kaikoKn (see
     * getKaikoKnCheckBox).
     */
    private CCheckBox kaikoKnCheckBox = null;

    private CButton findButton = null;

    private TargetPanel targetPanel = null;

    /**
     * Its enabled state is the mode flag: it is enabled after a search returns rows, and it is
     * read by isExecMode and clear.
     */
    private CButton executeButton = null;

    private CButton clearButton = null;

    /**
     * Shows the progress and results of the batch whose id execSlbsKgdb returns.
     */
    private BatchResultPanel resultTebPanel = null;

    /**
     * This is the default constructor
     */
    public SlbsKgdbPanel() {
        super();
        // Calling getMainTabbedPane here builds the whole component tree, because each getter
        // creates its own children.
        initialize();
    }

    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        this.add(getMainTabbedPane(), null);
    }

    /**
     * This method initializes mainTabbedPane
     * 
     * @return CTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setBounds(new java.awt.Rectangle(1, 0, 950, 573));
            // Tab titles are passed as message keys, as the other labels in this class are.
            mainTabbedPane.addTab("slbskgdb.tabtitle.find", null, getFindTabPanel(), null);
            mainTabbedPane.addTab("slbskgdb.tabtitle.result", null, getResultTebPanel(), null);
            // The result tab stays disabled until a batch has started; execExecuteButton enables
            // it and selects it.
            mainTabbedPane.setEnabledComponent(getResultTebPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * This method initializes findTabPanel
     * 
     * @return CPanel
     */
    protected CPanel getFindTabPanel() {
        if (findTabPanel == null) {
            findTabPanel = new CPanel();
            findTabPanel.add(getFindBasePanel(), null);
            // The execute and clear buttons sit outside the titled search panel, so they act on
            // the whole screen and not only on the filters.
            findTabPanel.add(getExecuteButton(), null);
            findTabPanel.add(getClearButton(), null);

        }
        return findTabPanel;
    }

    /**
     * This method initializes findBasePanel
     * 
     * @return CPanel
     */
    protected CPanel getFindBasePanel() {
        if (findBasePanel == null) {
            findBasePanel = new CPanel();
            findBasePanel.setTitleLetterMessage("slbskgdb.title.kougi");
            findBasePanel.setBounds(new java.awt.Rectangle(9, 9, 925, 485));
            // Positions come from setBounds on each child, so the order of add calls does not
            // affect the layout.
            findBasePanel.add(getSyllRisyunenPanel(), null);
            findBasePanel.add(getSyllKougicdVariousPanel(), null);
            findBasePanel.add(getKouginamePanel(), null);
            findBasePanel.add(getCrclmTablePanel(), null);
            findBasePanel.add(getKkikanTablePanel(), null);
            findBasePanel.add(getKaikoKnCheckBox(), null);
            findBasePanel.add(getKogitntoPanel(), null);
            findBasePanel.add(getKogiwrkyPanel(), null);
            findBasePanel.add(getJyokinPanel(), null);
            findBasePanel.add(getFindButton(), null);
            findBasePanel.add(getTargetPanel(), null);
        }
        return findBasePanel;
    }

    protected BatchResultPanel getResultTebPanel() {
        if (resultTebPanel == null) {
            resultTebPanel = new BatchResultPanel();
            // Lets the user download the batch results as CSV.
            resultTebPanel.setUseCSVDownload(true);
        }
        return resultTebPanel;
    }

    /**
     * 履修年度選択用パネル
     */
    protected SyllRisyunenPanel getSyllRisyunenPanel() {
        if (syllRisyunenPanel == null) {
            syllRisyunenPanel = new SyllRisyunenPanel();
            syllRisyunenPanel.setBounds(new java.awt.Rectangle(9, 21, 234, 21));
            // An empty first entry allows "no year", and setKoushinYear sets the initial
            // selection; clear() calls it again so a reset returns to the same starting year.
            syllRisyunenPanel.setDisplayFirstEmptyItem(true);
            syllRisyunenPanel.setKoushinYear();
        }
        return syllRisyunenPanel;
    }

    /**
     * 講義コード指定パネル
     */
    protected SyllKougicdVariousPanel getSyllKougicdVariousPanel() {
        if (kougicdSpecifyModePanel == null) {
            kougicdSpecifyModePanel = new SyllKougicdVariousPanel();
            kougicdSpecifyModePanel.setBounds(new java.awt.Rectangle(249, 21, 438, 21));
        }
        return kougicdSpecifyModePanel;
    }

    /**
     * 授業名パネル
     */
    protected KouginamePanel getKouginamePanel() {
        if (kouginamePanel == null) {
            kouginamePanel = new KouginamePanel();
            kouginamePanel.setBounds(new java.awt.Rectangle(690, 21, 230, 21));
        }
        return kouginamePanel;
    }

    protected CrclmTablePanel getCrclmTablePanel() {
        if (crclmTablePanel == null) {
            crclmTablePanel = new CrclmTablePanel();
            crclmTablePanel.setBounds(new java.awt.Rectangle(9, 48, 286, 84));
        }
        return crclmTablePanel;
    }

    protected KkikanTablePanel getKkikanTablePanel() {
        if (kkikanTablePanel == null) {
            kkikanTablePanel = new KkikanTablePanel();
            kkikanTablePanel.setBounds(new java.awt.Rectangle(303, 48, 286, 84));
        }
        return kkikanTablePanel;
    }

    protected KogitntoPanel getKogitntoPanel() {
        if (kogitntoPanel == null) {
            kogitntoPanel = new KogitntoPanel();
            kogitntoPanel.setBounds(new java.awt.Rectangle(595, 48, 282, 21));
        }
        return kogitntoPanel;
    }

    /**
     * 授業担当者パネル
     */
    protected KogiwrkyPanel getKogiwrkyPanel() {
        if (kogiwrkyPanel == null) {
            kogiwrkyPanel = new KogiwrkyPanel();
            kogiwrkyPanel.setBounds(new java.awt.Rectangle(595, 75, 282, 21));
        }
        return kogiwrkyPanel;
    }

    /**
     * 常勤区分パネル
     */
    protected SKyosyJyokinPanel getJyokinPanel() {
        if (jyokinPanel == null) {
            jyokinPanel = new SKyosyJyokinPanel();
            jyokinPanel.setBounds(new java.awt.Rectangle(595, 102, 205, 21));
        }
        return jyokinPanel;
    }

    /**
     * 開講区分チェックボックス
     */
    protected CCheckBox getKaikoKnCheckBox() {
        if (kaikoKnCheckBox == null) {
            kaikoKnCheckBox = new CCheckBox();
            kaikoKnCheckBox.setMessage("slbskgdb.label.kaikoKn");
            kaikoKnCheckBox.setToolTipText(MessageManager.getMessage("slbskgdb.label.kaikoKn.exp"));
            kaikoKnCheckBox.setBounds(new java.awt.Rectangle(93, 138, 200, 21));
            kaikoKnCheckBox.setSelected(false);

            // PropertyNameMap
            kaikoKnCheckBox.setMappingPropertyName("kaikoKn");
            // The checked value is KAIKOKN_JIGAKUBU's value, written under the property name set
            // just above when SwingUtil maps the components into the request.
            kaikoKnCheckBox.setCheckedValue(KubunSyllabus.KAIKOKN_JIGAKUBU.getValue());
        }
        return kaikoKnCheckBox;
    }

    /**
     * 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setMessage("slbskgdb.button.search");
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setBounds(new java.awt.Rectangle(765, 165, 150, 24));
            findButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Delegates to execFindButton, which subclasses can override.
                    execFindButton();
                }
            });
        }
        return findButton;
    }

    /**
     * 対象パネル
     */
    protected TargetPanel getTargetPanel() {
        if (targetPanel == null) {
            // Columns come from getTargetTitleList; the panel stays disabled until a search
            // returns rows.
            targetPanel = new TargetPanel(getTargetTitleList());
            targetPanel.setBounds(new java.awt.Rectangle(9, 192, 906, 277));
            targetPanel.setEnabled(false);
        }
        return targetPanel;
    }

    /**
     * 対象パネルのテーブルタイトルのプロパティ情報
     */
    protected List<ListTableTitleBean> getTargetTitleList() {
        // Each bean pairs a message key for the column header with the row-bean property that
        // fills the column; the list order is the column order.
        List<ListTableTitleBean> list = new ArrayList<ListTableTitleBean>();
        ListTableTitleBean bean = null;

        // 講義コード
        bean = new ListTableTitleBean();
        bean.setPropertyName("slbskgdb.label.kougicd");
        bean.setMethodName("kougicd");
        list.add(bean);

        // 授業名
        bean = new ListTableTitleBean();
        bean.setPropertyName("slbskgdb.label.kouginame");
        bean.setMethodName("rsunamC");
        list.add(bean);

        // 期間
        bean = new ListTableTitleBean();
        bean.setPropertyName("slbskgdb.label.gakki");
        // kkikan holds the term display name that createTargetList fills in, not the raw term
        // code.
        bean.setMethodName("kkikan");
        list.add(bean);

        // 責任担当者
        bean = new ListTableTitleBean();
        bean.setPropertyName("slbskgdb.label.tantou");
        bean.setMethodName("kogitnto");
        list.add(bean);

        return list;
    }

    /**
     * 実行ボタン
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setMessage("slbskgdb.button.exec");
            executeButton.setType(CButton.BUTTON_TYPE.COMMIT);
            executeButton.setBounds(new java.awt.Rectangle(784, 508, 150, 24));
            // Starts disabled because there is nothing to delete before a successful search.
            executeButton.setEnabled(false);
            executeButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    execExecuteButton();
                }
            });
        }
        return executeButton;
    }

    /**
     * クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("slbskgdb.button.clear");
            clearButton.setBounds(new java.awt.Rectangle(700, 508, 75, 24));
            // Not focusable, so a click does not pull focus away from the input fields.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Reset is two-stage; see clear().
                    clear();

                }
            });
        }
        return clearButton;
    }

    protected void execFindButton() {
        // A thin hook that keeps the real work in execFindButtonTask.
        execFindButtonTask();
    }

    /**
     * 抽出ボタンの実処理
     */
    protected void execFindButtonTask() {
        logger.debug("◆SlbsKgdbPanel.findButtonAction() #init");

        // 1.入力チェック
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 2.リクエストの作成
        KougiRequest req = new KougiRequest();
        // mappingToRequest fills the same request object in place and returns it.
        req = mappingToRequest(req);

        // 3.サービスの呼び出し
        SKougiAppService appsvc = (SKougiAppService) ApplicationServiceRegistry.getServiceObject(SKougiAppService.class);

        try {
            // 4.抽出された講義選択用の情報を取得する
            List<KougiResponse> resList = appsvc.findKougi(req);

            // 5.レスポンスの存在確認
            if (resList != null && resList.size() != 0) {
                // 6.TargetPanelに設定
                List<KougiDataTargetBean> list = createTargetList(resList);
                // The copy into a new ArrayList converts List<KougiDataTargetBean> to
                // List<TargetBean> and replaces the not-target table's data. Rows must still reach
                // the target table before execute will accept them.
                getTargetPanel().getNotTargetListTable().setDataList(new ArrayList<TargetBean>(list));
                getTargetPanel().setEnabled(true);
                // Enabling the execute button switches the screen into exec mode (see isExecMode).
                getExecuteButton().setEnabled(true);
            } else {
                addErrorMessage(this, "slbskgdb.error.notfound");
                SwingUtil.showErrorInfoDialog(this);
            }

        } catch (Exception e) {
            addErrorMessage(this, e.getLocalizedMessage());
            SwingUtil.showErrorInfoDialog(this);
        }

        logger.debug("◆SlbsKgdbPanel.findButtonAction() #end");
    }

    /**
     * TargetPanel用のリストを作成します。
     * 
     * @param resList
     * @return
     */
    protected List<KougiDataTargetBean> createTargetList(List<KougiResponse> resList) {
        // The term map is built once per search, so there is a single code lookup for the whole
        // result list rather than one per row.
        Map<String, Code> kkikanMap = getKkikanMap();
        List<KougiDataTargetBean> list = new ArrayList<KougiDataTargetBean>();
        for (KougiResponse res : resList) {
            // If a row's term code is missing from the map, the term column shows an empty string
            // instead of failing.
            String kkikan = "";
            if (kkikanMap.containsKey(res.getKkikancd())) {
                kkikan = kkikanMap.get(res.getKkikancd()).getCodnamC();
            }
            KougiDataTargetBean bean = new KougiDataTargetBean();
            PropertyUtil.copyProperty(bean, res);
            // The term name is set after copyProperty, so the copy cannot overwrite it.
            bean.setKkikan(kkikan);
            list.add(bean);
        }
        return list;
    }

    /**
     * 配当期のMAPを取得します。
     * 
     * @return
     */
    protected Map<String, Code> getKkikanMap() {
        Map<String, Code> map = new HashMap<String, Code>();
        CodeAppService appsvc = (CodeAppService) ApplicationServiceRegistry.getServiceObject(CodeAppService.class);
        List<Code> codes = appsvc.findAllCodeList(KubunSyllabus.CODE_HAITOUKI, false);
        for (Code code : codes) {
            // Keys are code numbers; if two codes share a number, the later one wins.
            map.put(code.getComp_id().getCodeNo(), code);
        }
        return map;
    }

    protected void execExecuteButton() {
        logger.debug("◆SlbsKgdbPanel.execExecuteButton() #init");

        // targetの数を確認
        if (getTargetPanel().getTargetListTable().getRowCount() == 0) {
            addErrorMessage(this, "slbskgdb.error.nonetarget");
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 確認ダイアログの表示
        int result = JOptionPane.showConfirmDialog(this.getMainTabbedPane(), MessageManager.getMessage(getLocale(), "kikanupload.msg.execD"), MessageManager.getMessage(
                getLocale(), "kikanupload.title.execD"), JOptionPane.YES_NO_OPTION);

        if (result == JOptionPane.YES_OPTION) {
            try {
                // Clears the previous run's output before a new batch starts.
                getResultTebPanel().clear();

                // バッチ用リクエストの作成
                SlbsKgdbRequest req = createSlbsKgdbRequest();

                // バッチの実行
                SlbsKgdbAppService svc = (SlbsKgdbAppService) ApplicationServiceRegistry.getServiceObject(SlbsKgdbAppService.class);
                // The returned id is handed to startPreview so the result panel can follow that
                // batch.
                long batchId = svc.execSlbsKgdb(req);

                // 実行結果の表示
                getResultTebPanel().startPreview(batchId);
                // Enables the result tab, which was disabled at construction, then switches to it.
                getMainTabbedPane().setEnabledAt(getMainTabbedPane().indexOfComponent(getResultTebPanel()), true);
                getMainTabbedPane().setSelectedComponent(getResultTebPanel());
            } catch (Exception e) {
                logger.error(e, "講義データ削除実行中にエラーが発生しました。");
            }
        }

        logger.debug("◆SlbsKgdbPanel.execExecuteButton() #end");
    }

    /**
     * 講義データ削除バッチ用リクエストの作成
     * 
     * @return
     */
    protected SlbsKgdbRequest createSlbsKgdbRequest() {
        // TargetBeanをKougiBeanにマッピング
        List<KougiDataTargetBean> sylTargets = new ArrayList<KougiDataTargetBean>();
        List<TargetBean> targets = getTargetPanel().getTargetListTable().getDataList();
        for (TargetBean target : targets) {
            // The cast relies on the rows being KougiDataTargetBeans, as loaded by
            // execFindButtonTask; any other TargetBean type would throw ClassCastException.
            sylTargets.add((KougiDataTargetBean) target);
        }
        List<KougiBean> kougiBeanList = new ArrayList<KougiBean>();
        for (KougiDataTargetBean target : sylTargets) {
            KougiExtBean kougiBean = new KougiExtBean();
            // Properties are copied into a KougiExtBean, and only its inner KougiBean goes into
            // the request.
            PropertyUtil.copyProperty(kougiBean, target);
            kougiBeanList.add(kougiBean.getKougiBean());
        }

        // SlbsKgdbRequestを作成
        SlbsKgdbRequest req = new SlbsKgdbRequest();
        req.setTargets(kougiBeanList);
        return req;

    }

    /**
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // エラーを一旦クリア
        if (messageViewer != null) {
            // A null viewer is accepted: clearing is skipped, and the null is still passed to the
            // child verifiers.
            messageViewer.clear();
        }

        boolean ret = true;

        // &= is used instead of && so the second panel is verified, and adds its messages, even
        // when the first panel fails.
        ret &= getSyllRisyunenPanel().verify(messageViewer);
        ret &= getSyllKougicdVariousPanel().verify(messageViewer);

        return ret;
    }

    /**
     * 実行モードかどうか判定
     */
    public boolean isExecMode() {
        // 実行モードでは実行ボタンが有効になる
        return getExecuteButton().isEnabled();
    }

    /**
     *
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#clear()
     */
    @Override
    public void clear() {
        // In exec mode, the first clear empties only the target panel and returns to search mode
        // while keeping the filters. A second clear then resets every filter. For example, search,
        // then press clear twice to get a fully blank screen.
        if (isExecMode()) {
            getTargetPanel().clear();
            getTargetPanel().setEnabled(false);
            getExecuteButton().setEnabled(false);
        } else {
            getSyllRisyunenPanel().clear();
            // Restores the same initial year that getSyllRisyunenPanel set.
            getSyllRisyunenPanel().setKoushinYear();
            getSyllKougicdVariousPanel().clear();
            getKouginamePanel().clear();
            getCrclmTablePanel().clear();
            getKkikanTablePanel().clear();
            getKogitntoPanel().clear();
            getKogiwrkyPanel().clear();
            getJyokinPanel().clear();
            getKaikoKnCheckBox().setSelected(false);
            // The target panel is emptied in both branches, so no stale rows are left after any
            // reset.
            getTargetPanel().clear();
        }

        // Error messages are cleared in both modes.
        getMessageViewer().clear();
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Only these search inputs are mapped; buttons and the target panel are excluded. The
        // check box writes its value under its mapping property name, kaikoKn.
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getSyllRisyunenPanel(), // 履修年度
                getSyllKougicdVariousPanel(), // 講義コード
                getKouginamePanel(), // 授業名
                getCrclmTablePanel(), // カリキュラム
                getKkikanTablePanel(), // 期間
                getKogitntoPanel(), // 責任担当者
                getKogiwrkyPanel(), // 授業担当者
                getJyokinPanel(), // 常勤区分
                getKaikoKnCheckBox() // 自学区分
                });

        // Returns the same instance it was given, now filled.
        return request;
    }

}
