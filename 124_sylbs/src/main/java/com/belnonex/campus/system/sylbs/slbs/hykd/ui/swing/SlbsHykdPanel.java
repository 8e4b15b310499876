/*
 * Swing screen that searches lectures and starts a batch run on the ones the user picks, using two
 * tabs: search and result. A click on the find button checks the input, maps the filter components
 * into a KougiRequest, loads SKougi records through SKougiAppService and fills the TargetPanel's
 * not-target table with display beans built by createTargetList. A click on the execute button
 * needs at least one row in the target table and a confirmation, then builds an SlbsHykdRequest
 * from those rows, calls SlbsHykdAppService.execSlbsHykd and passes the returned job number to the
 * result tab. The execute button's enabled state doubles as a mode flag: isExecMode reads it and
 * clear uses it to decide how much to reset. Each component is created, positioned and cached on
 * the first call to its getter.
 */
package com.belnonex.campus.system.sylbs.slbs.hykd.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SKogitnto;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.app.SKougiAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KougiExtBean;
import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.domain.syllabus.comparator.skogitnto.SKogitntoSytanflgComparator;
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
import com.belnonex.campus.system.sylbs.common.ui.swing.HyofmnumPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KkikanTablePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KogitntoPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KogiwrkyPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KouginamePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyllKougicdVariousPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyllRisyunenPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.sylbs.common.util.KougiTargetComparator;
import com.belnonex.campus.system.sylbs.slbs.hykd.app.SlbsHykdAppService;
import com.belnonex.campus.system.sylbs.slbs.hykd.bean.SlbsHykdRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * <p>
 * 評価データ取出画面
 */
public class SlbsHykdPanel extends CPanel implements StateVerifiable, RequestMapper {
    private static final long serialVersionUID = 832741876444443596L;
    /**
     * Logs debug traces at the start and end of the two button actions, and records errors from
     * the batch start.
     */
    private static final Logger logger = Logger.getLogger(SlbsHykdPanel.class);

    /**
     * Each component field stays null until its getter first runs, so code must reach components
     * through the getters rather than the fields.
     */
    private CTabbedPane mainTabbedPane;
    private CPanel findTabPanel;
    private CPanel findBasePanel;
    private SyllRisyunenPanel syllRisyunenPanel;
    private SyllKougicdVariousPanel kougicdSpecifyModePanel;
    private KouginamePanel kouginamePanel;
    private CrclmTablePanel crclmTablePanel;
    private KkikanTablePanel kkikanTablePanel;
    private KogitntoPanel kogitntoPanel;
    private KogiwrkyPanel kogiwrkyPanel;
    private CCheckBox kaikoKnCheckBox;
    private CButton findButton;

    private TargetPanel targetPanel;
    private CButton executeButton;
    private CButton clearButton;
    private BatchResultPanel resultTebPanel;
    
    private HyofmnumPanel hyofmnumPanel;

    /**
     * Building the tabbed pane in initialize walks the whole getter chain, so every child
     * component exists once the constructor returns.
     */
    public SlbsHykdPanel() {
        initialize();
    }

    protected void initialize() {
        // 直接生成・編集しない、コンポーネント
        setSize(new Dimension(952, 573));
        // Children are placed by the bounds that each getter sets, not by constraints passed here.
        this.add(getMainTabbedPane(), null);
    }

    protected CTabbedPane getMainTabbedPane() {
        if (this.mainTabbedPane == null) {
            this.mainTabbedPane = new CTabbedPane();
            this.mainTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            // The search tab is added first and the result tab second, which fixes their tab
            // indexes.
            this.mainTabbedPane.addTab(
                    "slbshykd.tabtitle.find",
                    null, getFindTabPanel(), null);
            // The result tab starts disabled and is enabled only after execExecuteButton has
            // started a batch.
            this.mainTabbedPane.addTab(
                    "slbshykd.tabtitle.result",
                    null, getResultTebPanel(), null);
            // タブの有効/無効状態の設定
            this.mainTabbedPane.setEnabledComponent(getResultTebPanel(), false);
        }
        return this.mainTabbedPane;
    }

    /**
     * The execute and clear buttons sit outside the titled search panel, below it on the same tab.
     */
    protected CPanel getFindTabPanel() {
        if (this.findTabPanel == null) {
            this.findTabPanel = new CPanel();
            this.findTabPanel.add(getFindBasePanel(), null);
            this.findTabPanel.add(getExecuteButton(), null);
            this.findTabPanel.add(getClearButton(), null);
        }
        return this.findTabPanel;
    }

    protected CPanel getFindBasePanel() {
        if (this.findBasePanel == null) {
            this.findBasePanel = new CPanel();
            this.findBasePanel.setTitleLetterMessage("slbshykd.title.hyoka");
            this.findBasePanel.setBounds(new Rectangle(9, 9, 925, 485));

            this.findBasePanel.add(getSyllRisyunenPanel(), null);
            this.findBasePanel.add(getSyllKougicdVariousPanel(), null);
            this.findBasePanel.add(getKouginamePanel(), null);

            this.findBasePanel.add(getCrclmTablePanel(), null);
            this.findBasePanel.add(getKkikanTablePanel(), null);

            this.findBasePanel.add(getKaikoKnCheckBox(), null);
            this.findBasePanel.add(getKogitntoPanel(), null);
            this.findBasePanel.add(getKogiwrkyPanel(), null);

            // The Hyofmnum panel is one of the filters that mappingToRequest copies into the
            // search request.
            this.findBasePanel.add(getHyofmnumPanel(), null);  
            
            this.findBasePanel.add(getFindButton(), null);
            
            // The target panel sits below the filters and stays disabled until a search returns
            // rows.
            this.findBasePanel.add(getTargetPanel(), null);
        }
        return this.findBasePanel;
    }

    /**
     * The result panel is cleared and restarted for each run by execExecuteButton.
     */
    protected BatchResultPanel getResultTebPanel() {
        if (this.resultTebPanel == null) {
            this.resultTebPanel = new BatchResultPanel();
            // CSVダウンロードボタンを追加する
            this.resultTebPanel.setUseCSVDownload(true);
        }
        return this.resultTebPanel;
    }

    protected SyllRisyunenPanel getSyllRisyunenPanel() {
        if (this.syllRisyunenPanel == null) {
            // ==== 直接生成・編集しない、コンポーネント : 初期化 ====
            this.syllRisyunenPanel = new SyllRisyunenPanel();
            this.syllRisyunenPanel.setBounds(new Rectangle(9, 21, 234, 21));
            // ==== UI設定 ====
            // 最初の空項目を表示する、トリガ引数=true
            this.syllRisyunenPanel.setDisplayFirstEmptyItem(true);
            // ==== 属性設定 ====
            // 参照するDB情報となる、更新年度に設定する。
            this.syllRisyunenPanel.setKoushinYear();
        }
        return this.syllRisyunenPanel;
    }

    /**
     * The field kougicdSpecifyModePanel backs this getter; verify, clear and mappingToRequest all
     * reach it through the getter.
     */
    protected SyllKougicdVariousPanel getSyllKougicdVariousPanel() {
        if (this.kougicdSpecifyModePanel == null) {
            this.kougicdSpecifyModePanel = new SyllKougicdVariousPanel();
            this.kougicdSpecifyModePanel.setBounds(new Rectangle(249, 21, 438, 21));
        }
        return this.kougicdSpecifyModePanel;
    }

    protected KouginamePanel getKouginamePanel() {
        if (this.kouginamePanel == null) {
            this.kouginamePanel = new KouginamePanel();
            this.kouginamePanel.setBounds(new Rectangle(690, 21, 230, 21));
        }
        return this.kouginamePanel;
    }

    protected CrclmTablePanel getCrclmTablePanel() {
        if (this.crclmTablePanel == null) {
            this.crclmTablePanel = new CrclmTablePanel();
            this.crclmTablePanel.setBounds(new Rectangle(9, 48, 286, 84));
        }
        return this.crclmTablePanel;
    }

    protected KkikanTablePanel getKkikanTablePanel() {
        if (this.kkikanTablePanel == null) {
            this.kkikanTablePanel = new KkikanTablePanel();
            this.kkikanTablePanel.setBounds(new Rectangle(303, 48, 286, 84));
        }
        return this.kkikanTablePanel;
    }

    protected KogitntoPanel getKogitntoPanel() {
        if (this.kogitntoPanel == null) {
            this.kogitntoPanel = new KogitntoPanel();
            this.kogitntoPanel.setBounds(new Rectangle(595, 48, 282, 21));
        }
        return this.kogitntoPanel;
    }

    protected KogiwrkyPanel getKogiwrkyPanel() {
        if (this.kogiwrkyPanel == null) {
            this.kogiwrkyPanel = new KogiwrkyPanel();
            this.kogiwrkyPanel.setBounds(new Rectangle(595, 75, 282, 21));
        }
        return this.kogiwrkyPanel;
    }

    /**
     * The checkbox starts unselected, and clear resets it to unselected in search mode.
     */
    protected CCheckBox getKaikoKnCheckBox() {
        if (this.kaikoKnCheckBox == null) {
            this.kaikoKnCheckBox = new CCheckBox();
            // 開講区分チェックボックス
            this.kaikoKnCheckBox.setMessage("slbshykd.label.kaikoKn");
            this.kaikoKnCheckBox.setToolTipText(MessageManager
                    .getMessage("slbshykd.label.kaikoKn.exp"));
            this.kaikoKnCheckBox.setBounds(new Rectangle(93, 138, 188, 21));
            this.kaikoKnCheckBox.setSelected(false);
            // This name sets the request property that mappingToRequest writes the checkbox's
            // value to; when checked, that value is KAIKOKN_JIGAKUBU.
            this.kaikoKnCheckBox.setMappingPropertyName("kaikoKn");
            // チェック時は自学部の開講区分とする
            this.kaikoKnCheckBox.setCheckedValue(KubunSyllabus.KAIKOKN_JIGAKUBU.getValue());
        }
        return this.kaikoKnCheckBox;
    }

    protected HyofmnumPanel getHyofmnumPanel() {
        if (this.hyofmnumPanel == null) {
            this.hyofmnumPanel = new HyofmnumPanel();
            this.hyofmnumPanel.setBounds(new Rectangle(9, 165, 198, 21));
        }
        return this.hyofmnumPanel;
    }

    /**
     * A click runs execFindButton, which delegates to execFindButtonTask.
     */
    protected CButton getFindButton() {
        if (this.findButton == null) {
            this.findButton = new CButton();
            this.findButton.setMessage("slbshykd.button.search");
            this.findButton.setType(CButton.BUTTON_TYPE.FIND);
            this.findButton.setBounds(new Rectangle(765, 165, 150, 24));
            this.findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    execFindButton();
                }
            });
        }
        return this.findButton;
    }

    /**
     * The column titles are fixed when the panel is created, and the panel starts disabled like
     * the execute button.
     */
    protected TargetPanel getTargetPanel() {
        if (this.targetPanel == null) {
            this.targetPanel = new TargetPanel(getTargetTitleList());
            this.targetPanel.setBounds(new Rectangle(9, 192, 906, 277));
            this.targetPanel.setEnabled(false);
        }
        return this.targetPanel;
    }

    /**
     * Builds four columns in this order: kougicd, rsunamC, kkikan, kogitnto. Each pairs a label
     * message key with a method name; createTargetList sets the last three explicitly on each
     * KougiDataTargetBean.
     */
    protected List<ListTableTitleBean> getTargetTitleList() {
        List<ListTableTitleBean> list = new ArrayList<ListTableTitleBean>();

        ListTableTitleBean bean = new ListTableTitleBean();
        //kougiCd
        bean = new ListTableTitleBean();
        bean.setPropertyName("slbshykd.label.kougicd");
        bean.setMethodName("kougicd");
        list.add(bean);

        //kouginame
        bean = new ListTableTitleBean();
        bean.setPropertyName("slbshykd.label.kouginame");
        bean.setMethodName("rsunamC");
        list.add(bean);

        //kkikan
        bean = new ListTableTitleBean();
        bean.setPropertyName("slbshykd.label.gakki");
        bean.setMethodName("kkikan");
        list.add(bean);

        //kogitnto
        bean = new ListTableTitleBean();
        bean.setPropertyName("slbshykd.label.tantou");
        bean.setMethodName("kogitnto");
        list.add(bean);

        return list;
    }

    /**
     * This button starts disabled, and its enabled state is the mode flag: execFindButtonTask
     * enables it after a search that finds rows, and clear disables it.
     */
    protected CButton getExecuteButton() {
        if (this.executeButton == null) {
            this.executeButton = new CButton();
            this.executeButton.setMessage("slbshykd.button.exec");
            this.executeButton.setType(CButton.BUTTON_TYPE.COMMIT);
            this.executeButton.setBounds(new Rectangle(784, 508, 150, 24));
            this.executeButton.setEnabled(false);
            this.executeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    execExecuteButton();
                }
            });
        }
        return this.executeButton;
    }

    /**
     * A non-focusable button whose press calls clear; that resets either the search results or the
     * filters, depending on the mode.
     */
    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setMessage("slbshykd.button.clear");
            this.clearButton.setBounds(new Rectangle(700, 508, 75, 24));
            this.clearButton.setFocusable(false);
            this.clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return this.clearButton;
    }

    /**
     * Delegates straight to execFindButtonTask, so overriding either method changes what the find
     * button does.
     */
    protected void execFindButton() {
        execFindButtonTask();
    }

    protected void execFindButtonTask() {
        logger.debug("◆SlbshykdPanel.findButtonAction() #init");
        // 確認をする
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // リクエストを生成する
        KougiRequest req = new KougiRequest();
        // mappingToRequest fills the same request object with the filter values and returns it.
        req = mappingToRequest(req);

        // 講義取得サービスを参照する
        SKougiAppService appsvc = (SKougiAppService) ApplicationServiceRegistry.getServiceObject(SKougiAppService.class);

        try {
            // 講義を取得する
            List<SKougi> resList = appsvc.findSKougiList(req);

            // A null or empty result counts as not found. The target panel and execute button keep
            // their earlier state, so an earlier search's rows stay usable.
            if (resList == null || resList.size() == 0) {
                // 結果が無いので、エラー
                addErrorMessage(this, "slbshykd.error.notfound");
                SwingUtil.showErrorInfoDialog(this);
            } else {
                List<KougiDataTargetBean> list = createTargetList(resList);

                // 検索結果を対象未対象パネルにセットする
                this.getTargetPanel().getNotTargetListTable().setDataList(new ArrayList<TargetBean>(list));
                // Enabling the execute button puts the screen into exec mode, which changes what
                // clear does next.
                this.getTargetPanel().setEnabled(true);
                this.getExecuteButton().setEnabled(true);
            }
        } catch (Exception e) {
            // 検索エラーのメッセージをダイアログに表示する
            addErrorMessage(this, e.getLocalizedMessage());
            SwingUtil.showErrorInfoDialog(this);
        }

        logger.debug("◆SlbshykdPanel.findButtonAction() #end");
    }

    /**
     * Converts each SKougi into a display row. The name of the kkikan code and the name of the
     * first teacher after sorting are resolved here, so the table needs no further lookups.
     */
    protected List<KougiDataTargetBean> createTargetList(List<SKougi> resList) {

        // コードマップを取得する
        Map<String, Code> kkikanMap = getKkikanMap();

        List<KougiDataTargetBean> list = new ArrayList<KougiDataTargetBean>();

        for (SKougi res : resList) {

            String kkikan = "";
            // A kkikancd with no entry in the map leaves the column as an empty string rather than
            // null.
            if (kkikanMap.containsKey(res.getKkikancd())) {
                kkikan = kkikanMap.get(res.getKkikancd()).getCodnamC();
            }

            KougiDataTargetBean bean = new KougiDataTargetBean();
            // Copies the fields of the record's composite id onto the bean; the name, kkikan and
            // teacher are then set explicitly.
            PropertyUtil.copyProperty(bean, res.getComp_id());
            bean.setRsunamC(res.getRsunamC());
            bean.setKkikan(kkikan);

            // Sorting a copy leaves the record's own teacher collection in its original order.
            List<SKogitnto> kogitntos = new ArrayList<SKogitnto>(res
                    .getSKogitntos());

            // A lecture with no teachers leaves kogitnto unset. If there are several, say three,
            // only the first one after sorting with SKogitntoSytanflgComparator is shown.
            if (kogitntos.size() > 0) {
                Collections.sort(kogitntos, SKogitntoSytanflgComparator
                        .getInstance());
                bean.setKogitnto(kogitntos.get(0).getSKyosy().getSyonamC());
            }

            list.add(bean);
        }
        return list;
    }

    /**
     * Loads every code of CODE_HAITOUKI and keys it by code number. If two codes shared a number,
     * the later one would replace the earlier one in the map.
     */
    protected Map<String, Code> getKkikanMap() {
        Map<String, Code> map = new HashMap<String, Code>();

        CodeAppService appsvc = (CodeAppService) ApplicationServiceRegistry
                .getServiceObject(CodeAppService.class);
        List<Code> codes = appsvc.findAllCodeList(KubunSyllabus.CODE_HAITOUKI, false);
        for (Code code : codes) {
            map.put(code.getComp_id().getCodeNo(), code);
        }

        return map;
    }

    protected void execExecuteButton() {
        logger.debug("◆SlbshykdPanel.execExecuteButton() #init");
        // 対象の有無を確認する
        if (getTargetPanel().getTargetListTable().getRowCount() == 0) {
            addErrorMessage(this, "slbshykd.error.nonetarget");
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 実行確認をする
        int result = JOptionPane.showConfirmDialog(getMainTabbedPane(),
                MessageManager.getMessage(getLocale(), "kikanupload.msg.execD"),
                MessageManager.getMessage(getLocale(), "kikanupload.title.execD"),
                JOptionPane.YES_NO_OPTION);

        if (result == JOptionPane.YES_OPTION) {
            // 実行中に問題があった場合はエラーログを出力する
            try {
                // The previous run's output is cleared before the new batch starts.
                getResultTebPanel().clear();

                SlbsHykdRequest req = createSlbsHykdRequest();

                // 評価データ取出バッチを実行する
                SlbsHykdAppService svc = (SlbsHykdAppService) ApplicationServiceRegistry
                        .getServiceObject(SlbsHykdAppService.class);
                // The returned job execution number is what the result panel uses to preview this
                // run.
                long batchId = svc.execSlbsHykd(req);

                // 結果画面に表示する
                getResultTebPanel().startPreview(batchId);
                // The result tab is enabled by its index and then selected, so the user sees the
                // batch progress at once.
                getMainTabbedPane().setEnabledAt(
                        getMainTabbedPane().indexOfComponent(
                                getResultTebPanel()), true);
                getMainTabbedPane().setSelectedComponent(getResultTebPanel());
            } catch (Exception e) {
                logger.error(e, "評価データ取出実行中にエラーが発生しました。");
            }
        }
        logger.debug("◆SlbsHykdPanel.execExecuteButton() #end");
    }
    
    /**
     * Each row of the target table is cast to KougiDataTargetBean. That holds because
     * execFindButtonTask fills the list only with such beans; any other TargetBean type would
     * raise ClassCastException.
     */
    protected SlbsHykdRequest createSlbsHykdRequest() {
        // 講義対象リストを取得する
        List<KougiDataTargetBean> kougiTargets = new ArrayList<KougiDataTargetBean>();
        List<TargetBean> targets = getTargetPanel().getTargetListTable()
                .getDataList();
        for (TargetBean target : targets) {
            kougiTargets.add((KougiDataTargetBean) target);
        }
        // 講義対象リストをソートする
        Collections.sort(kougiTargets, new KougiTargetComparator());

        // 講義リストを作成する
        List<KougiBean> kougis = new ArrayList<KougiBean>();
        for (KougiDataTargetBean target : kougiTargets) {
            // Each row is copied into a KougiExtBean, and only its KougiBean view goes into the
            // request.
            KougiExtBean kougi = new KougiExtBean();
            PropertyUtil.copyProperty(kougi, target);

            kougis.add(kougi.getKougiBean());
        }

        SlbsHykdRequest req = new SlbsHykdRequest();
        req.setTargets(kougis);

        return req;
    }

    /**
     *
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // A null viewer is allowed; it is then passed as null to the child panels' verify methods.
        if (messageViewer != null) {
            messageViewer.clear();
        }

        boolean ret = true;

        // The non-short-circuit &= runs every child verify even after one fails, so all input
        // errors are reported together.
        ret &= getSyllRisyunenPanel().verify(messageViewer);
        ret &= getSyllKougicdVariousPanel().verify(messageViewer);


        return ret;
    }

    /**
     * True only after a search returned rows and before clear has been pressed.
     */
    public boolean isExecMode() {
        return getExecuteButton().isEnabled();
    }

    /**
     *
     * {@inheritDoc}
     */
    public void clear() {
        // Clearing takes two steps. In exec mode the first press drops the search results and
        // returns to search mode but keeps the filters, and a second press resets the filters too.
        if (isExecMode()) {
            getTargetPanel().clear();

            getTargetPanel().setEnabled(false);
            getExecuteButton().setEnabled(false);
        } else {
            getSyllRisyunenPanel().clear();
            // Restores the year to the update year set in getSyllRisyunenPanel, so a cleared
            // screen matches a fresh one.
            getSyllRisyunenPanel().setKoushinYear();
            getSyllKougicdVariousPanel().clear();
            getKouginamePanel().clear();

            getCrclmTablePanel().clear();
            getKkikanTablePanel().clear();

            getKogitntoPanel().clear();
            getKogiwrkyPanel().clear();

            getKaikoKnCheckBox().setSelected(false);

            // The target panel is cleared in both modes, so no stale rows remain after a full
            // reset.
            getTargetPanel().clear();
            getHyofmnumPanel().clear();
        }
        // Messages are cleared in both modes.
        getMessageViewer().clear();
    }

    /**
     *
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // コンポーネントをオブジェクトにマッピング
        SwingUtil.mappingComponentsToRequest(request, new Component[] {
                getSyllRisyunenPanel(), getSyllKougicdVariousPanel(),
                getKouginamePanel(), getCrclmTablePanel(), getKkikanTablePanel(),
                getKogitntoPanel(), getKogiwrkyPanel(), getKaikoKnCheckBox(),
                getHyofmnumPanel() });

        // The request is changed in place and returned. The component array decides which filters
        // reach the search; the target panel and the buttons are not mapped.
        return request;
    }

}
