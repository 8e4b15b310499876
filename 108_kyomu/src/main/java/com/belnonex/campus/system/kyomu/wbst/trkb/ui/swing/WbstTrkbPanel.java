/*
 * Builds the Swing screen that gathers student selection conditions, shows how many students
 * match, and then starts a batch with those conditions. Each child component is made lazily by its
 * getter and cached in a field, so the constructor's call to initialize() pulls the whole tree
 * into being through getMainTabbedPane(). On the commit button the panel checks its inputs, fills
 * a WbstFindRequest from its components and asks WbstTrkbAppService for counts. Only when the
 * modal count dialog is closed without cancelling does execute() build a second request, start the
 * batch and switch to the result tab. Default year and term values are read from the user's
 * environment properties.
 */
package com.belnonex.campus.system.kyomu.wbst.trkb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.CrclumcdVariousPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.BosyuknPanel;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindRequest;
import com.belnonex.campus.system.kyomu.wbst.common.ui.swing.WbstCountDialog;
import com.belnonex.campus.system.kyomu.wbst.trkb.app.WbstTrkbAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.List;

/**
 * 画面: 係数変更・登録パネルクラス
 */
public class WbstTrkbPanel extends ExtractConditionPanel implements StateClearable, StateVerifiable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID      = 4561592695376740818L;

    /** 機能 */
    private CTabbedPane       mainTabbedPane;

    /** 検索条件パネル */
    private CPanel            conditionPanel;

    /**
     * Titled frame at (9,110), 304x205, that holds the affiliation combo panel; its bottom edge at
     * 110+205=315 leaves a 6-pixel gap above the group frame at y=321.
     */
    private CPanel            syozkBPanel;

    /** 所属情報 */
    private SyozkPanel        syozkPanel;

    /**
     * Titled frame at (9,321), 304x73, holding the student group panel; it ends at 321+73=394,
     * level with the detail frame beside it.
     */
    private CPanel            gakseGroupBPanel;

    /** 学生コード別パネル */
    private GakseGroupPanel   gaksekGroupPanel;

    /**
     * Titled frame at (319,110), 304x284, stacking the grade, entry-course and enrolment panels at
     * y=15, 42 and 69.
     */
    private CPanel            gakseSyosaiPanel;

    /** 学年 */
    private GakseGradePanel   gaksekGradePanel;

    /**
     * Sits at y=42 inside the detail frame, between the grade panel at y=15 and the enrolment
     * panel at y=69.
     */
    private GakseGaksyuPanel  gaksekGksyuPanel;

    /**
     * Enrolment state panel with five of its options switched off when it is built.
     */
    private GakseZaisekiPanel gaksekZaisekiPanel;

    /** 取消ボタン */
    private CButton           clearButton;

    /** 実行ボタン */
    private CButton           confirmButton;

    /** 処理結果 */
    private BatchResultPanel  batchResultPanel;

    /** 履修年度情報 */
    private CPanel            risyuInfoPanel;

    /** 履修年度 */
    private CItemLabel        risyunenLabel;

    /** 履修年度パネル */
    private RisyunenPanel     risyunenPanel;

    /** 学生情報 */
    private CPanel            gakseInfoPanel;

    /** 学籍番号 */
    private CItemLabel        gakseknoLabel;

    /** 学籍番号 */
    private GakseknoVariousPanel gakseknoVariousPanel;

    /** カリキュラム情報 */
    private CPanel            crclmInfoPanel;

    /** カリキュラムコード */
    private CItemLabel        crclumcdLabel;

    /** カリキュラムコードパネル */
    private CrclumcdVariousPanel crclumcdVariousPanel;

    /** 拡張項目指定 */
    private ExtendFindPanel   extendFindPanel;

    /**
     * Built only when getBosyuknPanel() is first called; getConditionPanel() adds it to the screen
     * only when the environment flag is on.
     */
    private BosyuknPanel      bosyuknPanel;

    /**
     * コンストラクタ
     */
    public WbstTrkbPanel() {
        // The superclass is set up first; initialize() then adds the main tabbed pane, which
        // builds every lazily created child through the getters.
        super();
        initialize();
    }

    /**
     * 所属情報取得用コンボパネル取得
     * 
     * @return syozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // The default year is read from the "risyunen" key of the web operation settings, with
            // the panel's own current year passed as the third argument.
            syozkPanel.setDefaultNendo(UserManager.get().getEnv()
                    .getInteger(KubunCommon.UNYOU_GAKUMUWEB, "risyunen", syozkPanel.getNendo()));
        }
        return syozkPanel;
    }

    /**
     * 学年パネル取得
     * 
     * @return gaksekGradePanel 学年パネル
     */
    protected GakseGradePanel getGaksekGradePanel() {
        if (gaksekGradePanel == null) {
            gaksekGradePanel = new GakseGradePanel();
            // Placed at the top of the detail frame; the entry-course and enrolment panels below
            // it are spaced 27 pixels apart.
            gaksekGradePanel.setLocation(new Point(6, 15));
        }
        return gaksekGradePanel;
    }

    /**
     * 入学学科用コンボパネル取得
     * 
     * @return gaksekGksyuPanel
     */
    protected GakseGaksyuPanel getGaksekGksyuPanel() {
        if (gaksekGksyuPanel == null) {
            gaksekGksyuPanel = new GakseGaksyuPanel();
            gaksekGksyuPanel.setLocation(new Point(6, 42));
        }
        return gaksekGksyuPanel;
    }

    /**
     * 学生コードコンボパネル取得
     * 
     * @return gaksekGroupPanel
     */
    protected GakseGroupPanel getGaksekGroupPanel() {
        if (gaksekGroupPanel == null) {
            gaksekGroupPanel = new GakseGroupPanel();
            gaksekGroupPanel.setLocation(new Point(6, 15));
            // Unlike the other combo panels it gets an explicit size, 288x52, which fits inside
            // its 304x73 frame.
            gaksekGroupPanel.setSize(new Dimension(288, 52));
            gaksekGroupPanel.setDefaultNendo(UserManager.get().getEnv()
                    .getInteger(KubunCommon.UNYOU_GAKUMUWEB, "risyunen", gaksekGroupPanel.getNendo()));
            gaksekGroupPanel.setDefaultSemekikn(UserManager.get().getEnv()
                    .getString(KubunCommon.UNYOU_GAKUMUWEB, "semekikn", gaksekGroupPanel.getSemekikn()));
            // clear() runs only after both the year and the term defaults are set, so it acts on
            // the panel with those defaults in place.
            gaksekGroupPanel.clear();
        }
        return gaksekGroupPanel;
    }

    /**
     * 在籍状態パネル取得
     * 
     * @return gaksekZaisekiPanel
     */
    protected GakseZaisekiPanel getGaksekZaisekiPanel() {
        if (gaksekZaisekiPanel == null) {
            gaksekZaisekiPanel = new GakseZaisekiPanel();
            gaksekZaisekiPanel.setLocation(new Point(6, 69));
            // These five calls turn off the matching options of the enrolment panel on this
            // screen; the rest keep the panel's own setting.
            gaksekZaisekiPanel.setJyosekEnable(false);
            gaksekZaisekiPanel.setTaigakEnable(false);
            gaksekZaisekiPanel.setSotgyoEnable(false);
            gaksekZaisekiPanel.setTensekEnable(false);
            gaksekZaisekiPanel.setHiZaisekiEnable(false);
        }
        return gaksekZaisekiPanel;
    }

    /**
     * 機能パネル取得
     * 
     * @return mainTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            // Tab titles are message keys; the condition tab comes first and the result tab
            // second.
            mainTabbedPane.addTab("wbsttrkb.title.maintab", getConditionPanel());
            mainTabbedPane.addTab("wbsttrkb.title.resulttab", getBatchResultPanel());
            // The result tab starts disabled; execute() enables it after a batch is started and
            // clear() disables it again.
            mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 条件パネル取得
     * 
     * @return conditionPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // Children are added in screen order: year row, student and curriculum row, the three
            // 304-wide frames at x=9, 319 and 629, then the optional recruitment panel and the
            // buttons at y=510.
            conditionPanel.add(getRisyuInfoPanel(), null);
            conditionPanel.add(getGakseInfoPanel(), null);
            conditionPanel.add(getCrclmInfoPanel(), null);
            conditionPanel.add(getSyozkBPanel(), null);
            conditionPanel.add(getGakseGroupBPanel(), null);
            conditionPanel.add(getGakseSyosaiPanel(), null);
            conditionPanel.add(getExtendFindPanel(), null);

            EnvProperties env = UserManager.get().getEnv();
            // The recruitment panel is added only when the key exists and its value equals
            // FLAG_ON; a missing key or any other value leaves it off the screen.
            if (env.hasKey(KubunCommon.UNYOU_GAKUMU, "tyusnflg")
                    && KubunCommon.FLAG_ON.valueEquals(env.getString(KubunCommon.UNYOU_GAKUMU, "tyusnflg"))) {
                conditionPanel.add(getBosyuknPanel(), null);
            }
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getConfirmButton(), null);
            conditionPanel.setBevelBorder(true);
        }
        return conditionPanel;
    }

    /**
     * This method initializes this
     * 
     */
    protected void initialize() {
        // The panel is 952x573, two pixels wider than the tabbed pane placed at x=1, so the pane
        // fits inside with a one-pixel margin on each side.
        setLocation(new Point(0, 0));
        setSize(new Dimension(952, 573));
        add(getMainTabbedPane(), null);
    }

    /**
     * 入力チェック
     * 
     * @return 入力チェック
     */
    protected boolean verify() {
        boolean result = true;
        MessageViewer messageViewer = getMessageViewer();
        // The viewer is cleared only when present, but the possibly null viewer is still passed on
        // to verify(MessageViewer).
        if (messageViewer != null) {
            messageViewer.clear();
        }

        // On failure the error dialog is shown here, so callers of this method need only act on
        // the returned flag.
        if (!this.verify(messageViewer)) {
            result = false;
            SwingUtil.showErrorInfoDialog(this);
        }

        return result;
    }

    /**
     * 入力チェック
     * 
     * @param messageViewer 入力チェック
     */
    public boolean verify(MessageViewer messageViewer) {
        // Starts true so the result is false if any sub-panel check fails.
        boolean result = true;

        // The non-short-circuit &= runs all three checks even after one fails, so every sub-panel
        // can report its messages to the viewer in one pass.
        result &= getRisyunenPanel().verify(messageViewer);

        result &= getGakseknoVariousPanel().verify(messageViewer);

        result &= getCrclumcdVariousPanel().verify(messageViewer);
        return result;
    }

    /**
     * 所属パネル取得
     * 
     * @return syozkBPanel
     */
    protected CPanel getSyozkBPanel() {
        if (syozkBPanel == null) {
            syozkBPanel = new CPanel();
            syozkBPanel.setTitleLetterMessage("wbsttrkb.title.syozk");
            // Frames in the third row are 304 wide with 6-pixel gaps: 9+304+6=319 and
            // 319+304+6=629, and the last ends at 933, inside the 950-wide tab.
            syozkBPanel.setBounds(new Rectangle(9, 110, 304, 205));
            syozkBPanel.add(getSyozkPanel(), null);
        }
        return syozkBPanel;
    }

    /**
     * 学生グループパネル取得
     * 
     * @return gakseGroupBPanel
     */
    protected CPanel getGakseGroupBPanel() {
        if (gakseGroupBPanel == null) {
            gakseGroupBPanel = new CPanel();
            gakseGroupBPanel.setTitleLetterMessage("wbsttrkb.title.gkgrp");
            gakseGroupBPanel.setBounds(new Rectangle(9, 321, 304, 73));
            gakseGroupBPanel.add(getGaksekGroupPanel(), null);
        }
        return gakseGroupBPanel;
    }

    /**
     * 学生詳細パネル取得
     * 
     * @return gakseSyosaiPanel
     */
    protected CPanel getGakseSyosaiPanel() {
        if (gakseSyosaiPanel == null) {
            gakseSyosaiPanel = new CPanel();
            gakseSyosaiPanel.setTitleLetterMessage("wbsttrkb.title.detailinfo");
            gakseSyosaiPanel.setBounds(new Rectangle(319, 110, 304, 284));
            gakseSyosaiPanel.add(getGaksekGradePanel(), null);
            gakseSyosaiPanel.add(getGaksekGksyuPanel(), null);
            gakseSyosaiPanel.add(getGaksekZaisekiPanel(), null);
        }
        return gakseSyosaiPanel;
    }

    /**
     * 実行ボタン取得
     * 
     * @return confirmButton
     */
    protected CButton getConfirmButton() {
        if (confirmButton == null) {
            confirmButton = new CButton();
            confirmButton.setType(CButton.BUTTON_TYPE.COMMIT);
            confirmButton.setBounds(new Rectangle(783, 510, 150, 24));
            confirmButton.setMessage("wbsttrkb.button.confirm");
            confirmButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Nothing is counted or run unless all input checks pass.
                    if (verify()) {
                        Frame parentFrame = SwingUtil.getParentFrame(WbstTrkbPanel.this);

                        WbstCountDialog gakseCountDialog = null;
                        // The count request is built from the current component values, the same
                        // way execute() builds its request.
                        List<WbstFindCountResponse> result = findGakseCount();
                        // An empty list shows the no-result dialog and no batch is started.
                        if (result.size() == 0) {

                            SwingUtil.showNoSearchResultDialog(getConditionPanel());
                        } else {
                            gakseCountDialog = new WbstCountDialog(result, parentFrame);
                            gakseCountDialog.setLocationRelativeTo(WbstTrkbPanel.this);
                            gakseCountDialog.toFront();
                            // Modal is set before setVisible(true), so the call blocks until the
                            // dialog closes and the cancel flag below is read only after the user
                            // has chosen.
                            gakseCountDialog.setModal(true);
                            gakseCountDialog.setVisible(true);

                            // The batch runs only when the dialog was closed without cancelling;
                            // inputs cannot change in between because the dialog is modal.
                            if (!gakseCountDialog.isCancelFlg()) {
                                // バッチ実行
                                execute();
                            }
                        }
                    }
                }
            });
        }
        return confirmButton;
    }

    /**
     * バッチを実行する。
     */
    protected void execute() {
        // A fresh request is filled from the components on each run, so the batch uses the values
        // on screen at the moment of confirmation.
        WbstFindRequest request = new WbstFindRequest();
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // 処理結果入力値を初期化
        getBatchResultPanel().clear();
        // バッチ実行
        long batchId = getWbstTrkbAppService().executeBatch(request);
        // 処理結果へ遷移
        getBatchResultPanel().startPreview(batchId);
        // The tab is enabled before it is selected, so the user lands on the result view for the
        // batch just started.
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
        getMainTabbedPane().setSelectedComponent(getBatchResultPanel());
    }

    /**
     * 対象データのカウント。
     * 
     * @return 対象データの件数
     */
    protected List<WbstFindCountResponse> findGakseCount() {
        // Uses its own request object, separate from the one execute() later builds, so the count
        // step leaves nothing behind for the batch step.
        WbstFindRequest wbstFindRequest = new WbstFindRequest();
        SwingUtil.mappingComponentsToRequest(wbstFindRequest, getComponents());
        // The returned list is what the confirm handler tests for size zero before opening the
        // count dialog.
        return getWbstTrkbAppService().findGakseCount(wbstFindRequest);
    }

    /**
     * 拡張項目指定パネル
     * 
     * @return extendFindPanel
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // Built for the student table key, so its extended conditions apply to student data;
            // its title uses a message key shared with another screen.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            // Placed as the third 304x284 frame in the row at y=110, level with the detail frame.
            extendFindPanel.setLocation(new Point(629, 110));
            extendFindPanel.setSize(new Dimension(304, 284));
            extendFindPanel.setTitleLetterMessage("gksegksu.title.extend");
        }
        return extendFindPanel;
    }

    /**
     * 取消ボタン取得
     * 
     * @return clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // Sits left of the confirm button: 699 plus a default width keeps it clear of the
            // confirm button at x=783.
            clearButton.setLocation(new Point(699, 510));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Goes through this class's clear(), so the result tab is disabled and
                    // messages are cleared along with the inputs.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 入力項目のクリア
     */
    @Override
    public void clear() {
        // The superclass clear runs first; then the result tab is disabled so an earlier batch's
        // result cannot be opened until the next run.
        super.clear();
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
        getMessageViewer().clear();
    }

    /**
     * 処理結果パネル取得
     * 
     * @return batchResultPanel
     */
    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
        }
        return batchResultPanel;
    }

    /**
     * 係数変更・登録パネルクラスの係数変更・登録のアプリケーションを取得する
     * 
     * @return 係数変更・登録のアプリケーション
     */

    protected WbstTrkbAppService getWbstTrkbAppService() {
        // The service is looked up from the registry on every call rather than cached, and the
        // object is cast to the interface it was requested by.
        return (WbstTrkbAppService) ApplicationServiceRegistry.getServiceObject(WbstTrkbAppService.class);
    }

    /**
     * @return risyuInfoPanel 履修年度情報パネル
     */
    protected CPanel getRisyuInfoPanel() {
        if (this.risyuInfoPanel == null) {
            // The label is made inside the panel's null check, so both are created together once
            // and the label field stays null until then.
            this.risyunenLabel = new CItemLabel();
            this.risyunenLabel.setBounds(new Rectangle(6, 15, 81, 21));
            this.risyunenLabel.setMessage("wbsttrkb.ilabel.risyunen");
            this.risyuInfoPanel = new CPanel();
            // The year frame spans 9 to 468, matching the width of the student frame below it.
            this.risyuInfoPanel.setBounds(new Rectangle(9, 6, 459, 46));
            this.risyuInfoPanel.setTitleLetterMessage("wbsttrkb.title.risyuiinfo");
            this.risyuInfoPanel.add(this.risyunenLabel, null);
            this.risyuInfoPanel.add(this.getRisyunenPanel(), null);
        }

        return this.risyuInfoPanel;
    }

    /**
     * @return risyunenPanel 履修年度パネル
     */
    protected RisyunenPanel getRisyunenPanel() {
        if (this.risyunenPanel == null) {
            this.risyunenPanel = new RisyunenPanel();
            this.risyunenPanel.setLocation(new Point(93, 15));
            // The year is a required input, so verify() fails while it is empty.
            this.risyunenPanel.setInputRequired(true);
            // Year and term defaults come from the same "risyunen" and "semekikn" keys used by the
            // affiliation and group panels, so all three start on the same year.
            this.risyunenPanel.setDefaultRisyunen(UserManager.get().getEnv()
                    .getInteger(KubunCommon.UNYOU_GAKUMUWEB, "risyunen", this.risyunenPanel.getRisyunen()));
            this.risyunenPanel.setDefaultSemekikn(UserManager.get().getEnv()
                    .getString(KubunCommon.UNYOU_GAKUMUWEB, "semekikn", this.risyunenPanel.getSemekikn()));
        }

        return this.risyunenPanel;
    }

    /**
     * @return gakseInfoPanel 学生情報パネル
     */
    protected CPanel getGakseInfoPanel() {
        if (this.gakseInfoPanel == null) {
            // Like the year row, the label and its frame are built together on the first call.
            this.gakseknoLabel = new CItemLabel();
            this.gakseknoLabel.setLocation(new Point(6, 18));
            this.gakseknoLabel.setMessage("wbsttrkb.ilabel.gaksekno");
            this.gakseInfoPanel = new CPanel();
            // The student frame at (9,59) and the curriculum frame at (474,59) share a row;
            // 9+459=468 leaves a 6-pixel gap before 474.
            this.gakseInfoPanel.setBounds(new Rectangle(9, 59, 459, 46));
            this.gakseInfoPanel.setTitleLetterMessage("wbsttrkb.title.gakseiinfo");
            this.gakseInfoPanel.add(this.gakseknoLabel, null);
            this.gakseInfoPanel.add(this.getGakseknoVariousPanel(), null);
        }

        return this.gakseInfoPanel;
    }

    /**
     * @return gakseknoVariousPanel 学籍番号
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (this.gakseknoVariousPanel == null) {
            this.gakseknoVariousPanel = new GakseknoVariousPanel();
            this.gakseknoVariousPanel.setLocation(new Point(98, 18));
        }

        return this.gakseknoVariousPanel;
    }

    /**
     * カリキュラム情報パネル取得
     * 
     * @return crclmInfoPanel
     */
    protected CPanel getCrclmInfoPanel() {
        if (this.crclmInfoPanel == null) {
            this.crclumcdLabel = new CItemLabel();
            this.crclumcdLabel.setBounds(new Rectangle(6, 18, 84, 21));
            this.crclumcdLabel.setMessage("wbsttrkb.ilabel.crclumcd");
            this.crclmInfoPanel = new CPanel();
            // Right half of the second row, ending at 474+459=933, the same right edge as the
            // extended-conditions frame.
            this.crclmInfoPanel.setBounds(new Rectangle(474, 59, 459, 46));
            this.crclmInfoPanel.setTitleLetterMessage("wbsttrkb.title.crcluminfo");
            this.crclmInfoPanel.add(this.crclumcdLabel, null);
            this.crclmInfoPanel.add(this.getCrclumcdVariousPanel(), null);
        }

        return this.crclmInfoPanel;
    }

    /**
     * カリキュラムコードパネル取得
     * 
     * @return crclumcdVariousPanel
     */
    protected CrclumcdVariousPanel getCrclumcdVariousPanel() {
        if (this.crclumcdVariousPanel == null) {
            this.crclumcdVariousPanel = new CrclumcdVariousPanel();
            this.crclumcdVariousPanel.setLocation(new Point(96, 18));
        }

        return this.crclumcdVariousPanel;
    }

    /**
     * 募集区分パネル
     * 
     * @return bosyuknPanel
     */
    public BosyuknPanel getBosyuknPanel() {
        if (bosyuknPanel == null) {
            bosyuknPanel = new BosyuknPanel();
            // Placed at y=400, below the group and detail frames which both end at y=394.
            bosyuknPanel.setLocation(new Point(9, 400));
            bosyuknPanel.setTitleLetterMessage("wbsttrkb.title.bosyukn");
        }
        return bosyuknPanel;
    }

    /**
     * {@inheritDoc}
     */
    protected Serializable getExtractConditionRequest() {
        // Returns a new, empty request each time, so the superclass gets no values carried over
        // from earlier requests.
        return new WbstFindRequest();
    }

    /**
     * {@inheritDoc}
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
        // Hands the superclass the same tabbed pane that initialize() adds to this panel.
        return getMainTabbedPane();
    }
}
