/*
 * Swing screen for choosing syllabus courses and starting a download batch for them. Search
 * criteria from the sub-panels are mapped into a KougiRequest, and SKougiAppService.findKougi
 * returns matches. Each match becomes a KougiDataTargetBean with its term name looked up from a
 * code list, and the results are shown in the TargetPanel's not-target list. Execution reads the
 * target list, sorts it and sends it to SlbsSbidAppService.download, then previews the returned
 * batch id in the result tab. The exec button's enabled flag is the panel's only mode state: it
 * turns on after a successful search and decides what clear() resets.
 */
package com.belnonex.campus.system.sylbs.slbs.sbid.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.app.SKougiAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KougiExtBean;
import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.domain.syllabus.bean.KougiResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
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
import com.belnonex.campus.system.sylbs.common.ui.swing.FormnumPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KkikanTablePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KogitntoPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KogiwrkyPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.KouginamePanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyllKougicdVariousPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyllRisyunenPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.sylbs.common.util.KougiTargetComparator;
import com.belnonex.campus.system.sylbs.slbs.sbid.app.SlbsSbidAppService;
import com.belnonex.campus.system.sylbs.slbs.sbid.bean.SlbsSbidRequest;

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
 * 科目データDwonload画面のパネルです。
 */
public class SlbsSbidPanel extends CPanel implements StateClearable, StateVerifiable, RequestMapper {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 4752933172520957468L;

    /**
     * Logger
     */
    private static final Logger logger = Logger.getLogger(SlbsSbidPanel.class);

    /**
     * タブバーパネル
     */
    private CTabbedPane mainTabbedPane;

    /**
     * 検索タブパネル
     */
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

    private FormnumPanel formnumPanel;

    private CButton findButton;

    private TargetPanel targetPanel;

    private CButton clearButton;

    /**
     * Besides starting execution, its enabled flag is the mode flag read by isExecMode, and
     * clear() uses that flag to choose between its two behaviours.
     */
    private CButton execButton;

    /**
     * Result tab, which stays disabled until a batch has been started.
     */
    private BatchResultPanel resultTebPanel;

    /**
     * This method initializes
     */
    public SlbsSbidPanel() {
        // initialize() builds the whole component tree through the lazy getters below. Each getter
        // creates its component once and returns the same instance afterwards, so layout, clear,
        // verify and mapping all work on the same objects.
        super();
        initialize();
    }

    /**
     * This method initializes mainTabbedPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            // Fixed pixel bounds that fill the 952x573 panel size set in initialize, offset by one
            // pixel.
            mainTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            // タブ追加
            mainTabbedPane.addTab("slbssbid.tabtitle.find", null, getFindTabPanel(), null);
            mainTabbedPane.addTab("slbssbid.tabtitle.result", null, getResultTebPanel(), null);

            // The result tab is disabled here and is enabled only by execExecuteButtonTask once
            // download has returned a batch id.
            mainTabbedPane.setEnabledComponent(getResultTebPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * This method initializes findTabPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getFindTabPanel() {
        if (findTabPanel == null) {
            findTabPanel = new CPanel();
            // パネル追加
            findTabPanel.add(getFindBasePanel(), null);
            // The exec and clear buttons sit on the tab panel, outside the bordered base panel.
            // That panel ends at y 9+485=494, and the buttons start at y 508.
            findTabPanel.add(getExecButton(), null);
            findTabPanel.add(getClearButton(), null);

        }
        return findTabPanel;
    }

    /**
     * This method initializes findBasePanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getFindBasePanel() {
        if (findBasePanel == null) {
            findBasePanel = new CPanel();
            findBasePanel.setTitleLetterMessage("slbssbid.title.kougi");
            // Child rows are placed at y 21, 48, 75, 138, 165 and 192 inside this 925x485 box, and
            // the target list takes the bottom 277 pixels.
            findBasePanel.setBounds(new Rectangle(9, 9, 925, 485));
            findBasePanel.add(getSyllRisyunenPanel(), null);
            findBasePanel.add(getSyllKougicdVariousPanel(), null);
            findBasePanel.add(getKouginamePanel(), null);
            findBasePanel.add(getCrclmTablePanel(), null);
            findBasePanel.add(getKkikanTablePanel(), null);
            findBasePanel.add(getKogitntoPanel(), null);
            findBasePanel.add(getKogiwrkyPanel(), null);
            findBasePanel.add(getKaikoKnCheckBox(), null);
            findBasePanel.add(getFormnumPanel(), null);
            findBasePanel.add(getFindButton(), null);
            findBasePanel.add(getTargetPanel(), null);
        }
        return findBasePanel;
    }

    /**
     * This method initializes syllRisyunenPanel
     *
     * @return com.belnonex.campus.system.sylbs.common.ui.swing.SyllRisyunenPanel
     */
    protected SyllRisyunenPanel getSyllRisyunenPanel() {
        if (syllRisyunenPanel == null) {
            syllRisyunenPanel = new SyllRisyunenPanel();
            syllRisyunenPanel.setBounds(new Rectangle(9, 21, 234, 21));
            syllRisyunenPanel.setDisplayFirstEmptyItem(true);
        }
        return syllRisyunenPanel;
    }

    /**
     * This method initializes kougicdSpecifyModePanel
     *
     * @return com.belnonex.campus.system.sylbs.common.ui.swing.SyllKougicdVariousPanel
     */
    protected SyllKougicdVariousPanel getSyllKougicdVariousPanel() {
        if (kougicdSpecifyModePanel == null) {
            kougicdSpecifyModePanel = new SyllKougicdVariousPanel();
            kougicdSpecifyModePanel.setBounds(new Rectangle(249, 21, 438, 21));
        }
        return kougicdSpecifyModePanel;
    }

    /**
     * This method initializes kouginamePanel
     *
     * @return com.belnonex.campus.system.sylbs.common.ui.swing.KouginamePanel
     */
    protected KouginamePanel getKouginamePanel() {
        if (kouginamePanel == null) {
            kouginamePanel = new KouginamePanel();
            kouginamePanel.setBounds(new Rectangle(693, 21, 225, 21));
        }
        return kouginamePanel;
    }

    /**
     * This method initializes crclmTablePanel
     *
     * @return com.belnonex.campus.system.sylbs.common.ui.swing.CrclmTablePanel
     */
    protected CrclmTablePanel getCrclmTablePanel() {
        if (crclmTablePanel == null) {
            crclmTablePanel = new CrclmTablePanel();
            crclmTablePanel.setBounds(new Rectangle(9, 48, 286, 84));
        }
        return crclmTablePanel;
    }

    /**
     * This method initializes kkikanTablePanel
     *
     * @return com.belnonex.campus.system.sylbs.common.ui.swing.KkikanTablePanel
     */
    protected KkikanTablePanel getKkikanTablePanel() {
        if (kkikanTablePanel == null) {
            kkikanTablePanel = new KkikanTablePanel();
            kkikanTablePanel.setBounds(new Rectangle(303, 48, 286, 84));
        }
        return kkikanTablePanel;
    }

    /**
     * This method initializes kogitntoPanel
     *
     * @return com.belnonex.campus.system.sylbs.common.ui.swing.KogitntoPanel
     */
    protected KogitntoPanel getKogitntoPanel() {
        if (kogitntoPanel == null) {
            kogitntoPanel = new KogitntoPanel();
            kogitntoPanel.setBounds(new Rectangle(595, 48, 282, 21));
        }
        return kogitntoPanel;
    }

    /**
     * This method initializes kogiwrkyPanel
     *
     * @return com.belnonex.campus.system.sylbs.common.ui.swing.KogiwrkyPanel
     */
    protected KogiwrkyPanel getKogiwrkyPanel() {
        if (kogiwrkyPanel == null) {
            kogiwrkyPanel = new KogiwrkyPanel();
            kogiwrkyPanel.setBounds(new Rectangle(595, 75, 282, 21));
        }
        return kogiwrkyPanel;
    }

    /**
     * This method initializes kaikoKnCheckBox
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
     */
    protected CCheckBox getKaikoKnCheckBox() {
        if (kaikoKnCheckBox == null) {
            kaikoKnCheckBox = new CCheckBox();
            kaikoKnCheckBox.setMessage("slbssbid.label.kaikoKn");
            kaikoKnCheckBox.setToolTipText(MessageManager.getMessage("slbssbid.label.kaikoKn.exp"));
            kaikoKnCheckBox.setBounds(new Rectangle(100, 138, 207, 21));
            kaikoKnCheckBox.setSelected(false);
            kaikoKnCheckBox.setMappingPropertyName("kaikoKn");
            // When checked, the mapping property kaikoKn receives the KAIKOKN_JIGAKUBU value,
            // which mappingToRequest copies into the search request. The box starts unchecked
            // here, but clear() in search mode checks it.
            kaikoKnCheckBox.setCheckedValue(KubunSyllabus.KAIKOKN_JIGAKUBU.getValue());
        }
        return kaikoKnCheckBox;
    }

    /**
     * This method initializes formnumPanel
     *
     * @return com.belnonex.campus.system.sylbs.common.ui.swing.FormnumPanel
     */
    protected FormnumPanel getFormnumPanel() {
        if (formnumPanel == null) {
            formnumPanel = new FormnumPanel();
            formnumPanel.setBounds(new Rectangle(9, 165, 198, 21));
            formnumPanel.setDisplayFirstEmptyItem(true);
            // Marked as required, and this is one of the three panels whose verify() result
            // decides whether a search may run.
            formnumPanel.setCheckRequired(true);
        }
        return formnumPanel;
    }

    /**
     * This method initializes findButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setMessage("slbssbid.button.search");
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setBounds(new Rectangle(765, 165, 150, 24));
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The chain from click to execFindButton to execFindButtonTask gives
                    // subclasses two protected points to override.
                    execFindButton();
                }
            });
        }
        return findButton;
    }

    /**
     * 「科目リスト取得」ボタン
     */
    protected void execFindButton() {
        execFindButtonTask();
    }

    /**
     * This method initializes 科目リスト
     *
     * @return com.belnonex.campus.system.sylbs.common.ui.swing.TargetPanel
     */
    protected TargetPanel getTargetPanel() {
        if (targetPanel == null) {
            // Columns come from getTargetTitleList. The panel stays disabled until a search
            // returns at least one course.
            targetPanel = new TargetPanel(getTargetTitleList());
            targetPanel.setBounds(new Rectangle(9, 192, 906, 277));
            targetPanel.setEnabled(false);
        }
        return targetPanel;
    }

    /**
     * This method initializes execButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getExecButton() {
        if (execButton == null) {
            execButton = new CButton();
            execButton.setMessage("slbssbid.button.execute");
            execButton.setType(CButton.BUTTON_TYPE.COMMIT);
            execButton.setBounds(new Rectangle(784, 508, 150, 24));
            // Starts disabled, so the panel begins in search mode. Only a non-empty search result
            // enables it.
            execButton.setEnabled(false);
            execButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    execExecuteButtonTask();
                }
            });
        }
        return execButton;
    }

    /**
     * This method initializes clearButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("slbssbid.button.clear");
            clearButton.setBounds(new Rectangle(700, 508, 75, 24));
            // Not focusable, so clicking Clear does not take keyboard focus away from the input
            // fields.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * This method initializes resultTebPanel
     *
     * @return com.belnonex.campus.system.common.ui.swing.BatchResultPanel
     */
    protected BatchResultPanel getResultTebPanel() {
        if (resultTebPanel == null) {
            resultTebPanel = new BatchResultPanel();
            // Turns on CSV download in the batch result view.
            resultTebPanel.setUseCSVDownload(true);
        }
        return resultTebPanel;
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // Size matches the tabbed pane's bounds (950x573 placed at x 1), so the pane fills the
        // panel.
        this.setSize(new Dimension(952, 573));
        this.add(getMainTabbedPane(), null);

    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        // Two-stage reset. After a successful search (exec mode), the first Clear empties the
        // course lists and disables exec, which returns to search mode with the criteria kept. A
        // second Clear then resets every criterion.
        if (isExecMode()) {
            getTargetPanel().clear();
            getTargetPanel().setEnabled(false);
            getExecButton().setEnabled(false);
        } else {
            getSyllRisyunenPanel().clear();
            getSyllKougicdVariousPanel().clear();
            getKouginamePanel().clear();
            getCrclmTablePanel().clear();
            getKkikanTablePanel().clear();
            getKogitntoPanel().clear();
            getKogiwrkyPanel().clear();
            // Resetting checks the box, unlike the unchecked state it is created with.
            getKaikoKnCheckBox().setSelected(true);
            getFormnumPanel().clear();
            getTargetPanel().clear();
        }
        // The message viewer is cleared in both modes.
        getMessageViewer().clear();
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex
     * .campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are removed first, so the viewer only shows errors from this check. A null
        // viewer is accepted and nothing is cleared.
        if (messageViewer != null) {
            messageViewer.clear();
        }
        boolean result = true;

        // Uses &= instead of && so every sub-panel runs its check and reports its own errors even
        // after an earlier one has failed. Only these three panels are checked; the other criteria
        // are never validated.
        result &= getSyllRisyunenPanel().verify(messageViewer);
        result &= getSyllKougicdVariousPanel().verify(messageViewer);
        result &= getFormnumPanel().verify(messageViewer);

        return result;
    }

    /**
     * 実行中？
     *
     * @return 実行ボタンが有効な場合 true
     */
    public boolean isExecMode() {
        // Mode is derived from the button state rather than a separate field, so any code that
        // enables or disables the exec button also switches the mode.
        return getExecButton().isEnabled();
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest
     * (java.lang.Object)
     */
    public <T> T mappingToRequest(T req) throws IllegalArgumentException {
        // Copies the values of the listed criteria components into req by their mapping property
        // names, for example kaikoKn for the checkbox. The target panel is not included. The same
        // req object is returned.
        SwingUtil.mappingComponentsToRequest(req,
                new Component[]{getSyllRisyunenPanel(), getSyllKougicdVariousPanel(), getKouginamePanel(),
                getCrclmTablePanel(), getKkikanTablePanel(), getKogitntoPanel(), getKogiwrkyPanel(),
                getFormnumPanel(), getKaikoKnCheckBox()});
        return req;
    }

    /**
     * 科目リスト
     *
     * @return 科目リストの列タイトル一覧
     */
    protected List<ListTableTitleBean> getTargetTitleList() {

        // Column order is code, name, term, instructor. The property name is a message key for the
        // header, and the method name is the property read from each row bean.
        List<ListTableTitleBean> list = new ArrayList<ListTableTitleBean>();
        ListTableTitleBean bean = new ListTableTitleBean();

        bean = new ListTableTitleBean();
        bean.setPropertyName("slbssbid.label.kougicd");
        bean.setMethodName("kougicd");
        list.add(bean);

        bean = new ListTableTitleBean();
        bean.setPropertyName("slbssbid.label.kouginame");
        bean.setMethodName("rsunamC");
        list.add(bean);

        bean = new ListTableTitleBean();
        bean.setPropertyName("slbssbid.label.gakki");
        // kkikan is not copied from the service response; createTargetList fills it with the
        // term's display name.
        bean.setMethodName("kkikan");
        list.add(bean);

        bean = new ListTableTitleBean();
        bean.setPropertyName("slbssbid.label.tantou");
        bean.setMethodName("kogitnto");
        list.add(bean);

        return list;

    }

    /**
     * TargetList情報を作成する。
     */
    protected List<KougiDataTargetBean> createTargetList() {
        // Criteria are mapped into a fresh KougiRequest on every search, so no earlier search
        // state carries over.
        KougiRequest req = mappingToRequest(new KougiRequest());

        // サービス呼び出して結果取得
        SKougiAppService appsvc = ApplicationServiceRegistry.getServiceObject(SKougiAppService.class);

        // The term lookup map is rebuilt on every call from the code list, keyed by code number.
        List<KougiResponse> kougis = appsvc.findKougi(req);

        Map<String, Code> kkikanMap = getKkikanMap();
        List<KougiDataTargetBean> targets = new ArrayList<KougiDataTargetBean>();
        for (KougiResponse res : kougis) {
            String kkikan = "";
            // A term code that is missing from the map, including a null code, leaves kkikan as
            // the empty string. If the response's kkikancd is in the map, its getCodnamC name is
            // shown instead.
            if (kkikanMap.containsKey(res.getKkikancd())) {
                kkikan = kkikanMap.get(res.getKkikancd()).getCodnamC();
            }
            KougiDataTargetBean bean = new KougiDataTargetBean();
            // Response properties are copied into the row bean first, and kkikan is set afterwards
            // so it holds the looked-up name whatever the copy wrote there.
            PropertyUtil.copyProperty(bean, res);
            bean.setKkikan(kkikan);
            targets.add(bean);
        }

        return targets;
    }

    protected Map<String, Code> getKkikanMap() {
        Map<String, Code> map = new HashMap<String, Code>();

        // Fetches the code list for KubunSyllabus.CODE_KAIKOJIKI, which is the source of the term
        // names.
        List<Code> codes = CodeUtil.getCodeList(KubunSyllabus.CODE_KAIKOJIKI, false);
        for (Code code : codes) {
            // Keyed by code number. If two codes share a number, the later one replaces the
            // earlier one in the HashMap.
            map.put(code.getComp_id().getCodeNo(), code);
        }
        return map;
    }

    /**
     * 対象科目からダウンロード用のリクエストを作成する
     *
     * @return SlbsSbidRequest
     */
    protected SlbsSbidRequest getDownloadRequest() {
        // 科目リスト
        List<KougiBean> kougis = new ArrayList<KougiBean>();
        // Uses the sorted target list, so the request's course order follows
        // KougiTargetComparator, not the table order.
        List<KougiDataTargetBean> targets = getSortTargetList();
        for (KougiDataTargetBean target : targets) {
            KougiExtBean koukm = new KougiExtBean();
            // Each row is copied into a KougiExtBean, and only its KougiBean part goes into the
            // request.
            PropertyUtil.copyProperty(koukm, target);
            kougis.add(koukm.getKougiBean());
        }

        // リクエスト
        SlbsSbidRequest req = new SlbsSbidRequest();
        // Only the targets are set; the paging fields stay null.
        req.setTargets(kougis);

        return req;
    }

    /**
     * SortしたTarget対象一覧を返す。
     */
    protected List<KougiDataTargetBean> getSortTargetList() {
        List<KougiDataTargetBean> list = new ArrayList<KougiDataTargetBean>();

        // Reads the target list, not the not-target list where search results were placed, so only
        // courses in the target list are downloaded.
        List<TargetBean> targets = getTargetPanel().getTargetListTable().getDataList();
        for (TargetBean target : targets) {
            // The cast relies on every row being a KougiDataTargetBean, which holds because
            // execFindButtonTask only ever loads such beans. Any other row type would raise
            // ClassCastException here.
            list.add((KougiDataTargetBean) target);
        }
        // Sorts the copied list, so the table's own row order is left as it is.
        Collections.sort(list, new KougiTargetComparator());

        return list;
    }

    /**
     * 「科目リスト取得」ボタンクリック。
     */
    protected void execFindButtonTask() {
        logger.debug("◆SlbsSbidPanel.execFindButtonTask() #init");
        // If validation fails, an error dialog is shown and the service is never called.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        try {
            List<KougiDataTargetBean> list = createTargetList();
            // A null or empty result adds a not-found error, and the exec button and target panel
            // keep their previous state.
            if (list == null || list.size() == 0) {
                addErrorMessage(this, "slbssbid.error.notfound");
                SwingUtil.showErrorInfoDialog(this);
            } else {
                // Results go into the not-target list. Enabling the exec button here switches the
                // panel into exec mode.
                getTargetPanel().getNotTargetListTable().setDataList(new ArrayList<TargetBean>(list));
                getTargetPanel().setEnabled(true);
                getExecButton().setEnabled(true);
            }
        } catch (Exception e) {
            // Any exception's localized message is shown as an error, and the button states stay
            // unchanged.
            addErrorMessage(this, e.getLocalizedMessage());
            SwingUtil.showErrorInfoDialog(this);
        }
        logger.debug("◆SlbsSbidPanel.execFindButtonTask() #end");
    }

    /**
     * 「実行」ボタンクリック
     */
    protected void execExecuteButtonTask() {

        logger.debug("◆SlbsSbidPanel.execExecuteButtonTask() #init");

        // メッセージをクリア
        getMessageViewer().clear();

        // 対象科目が0件の場合、エラーメッセージ表示し、処理終了
        if (getTargetPanel().getTargetListTable().getRowCount() == 0) {
            // An empty target list stops execution before the confirmation dialog is shown.
            addErrorMessage(this, "slbssbid.error.nonetarget");
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 実行確認ダイアログ
        int result = JOptionPane.showConfirmDialog(getMainTabbedPane(), MessageManager.getMessage(
                getLocale(), "kikanupload.msg.execD"), MessageManager.getMessage(getLocale(),
                "kikanupload.title.execD"), JOptionPane.YES_NO_OPTION);
        // Only Yes continues; No or closing the dialog skips the download, and the end log line is
        // still written.
        if (result == JOptionPane.YES_OPTION) {
            try {
                // Previous batch output is cleared before the new batch is previewed.
                getResultTebPanel().clear();
                SlbsSbidRequest req = getDownloadRequest();
                SlbsSbidAppService svc = ApplicationServiceRegistry.getServiceObject(SlbsSbidAppService.class);
                long batchId = svc.download(req);
                // The id returned by download drives the preview. After that, the result tab is
                // enabled through its index and selected, so it becomes reachable only once a
                // batch has started.
                getResultTebPanel().startPreview(batchId);

                // 結果タブ有効
                getMainTabbedPane().setEnabledAt(getMainTabbedPane().indexOfComponent(getResultTebPanel()), true);
                // 結果タブ選択
                getMainTabbedPane().setSelectedComponent(getResultTebPanel());

            } catch (Exception e) {
                // Failures are only logged: no dialog is shown, and the result tab is neither
                // enabled nor selected by this run.
                logger.error(e, "CSV出力中にエラーが発生しました。");
            }
        }

        logger.debug("◆SlbsSbidPanel.execExecuteButtonTask() #end");

    }
}
