/*
 * Builds the Swing screen that collects conditions for a student batch run and starts that batch.
 * The constructor calls initialize, which asks for the main tab pane. Each lazy getter creates its
 * component on first call and pulls in its children, so that one call assembles the whole tree.
 * Pressing confirm runs the state checks over the condition page, asks the application service for
 * student counts, shows them in a modal dialog and, unless cancelled, maps the components into a
 * WbstFindRequest and starts the batch, whose id the result tab then previews. Four check boxes
 * restrict one another through changeStateRisyuWriteCheckPanel, which runs after any click on one
 * of them and after saved conditions are restored.
 */
package com.belnonex.campus.system.kyomu.wbst.kkgb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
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
import com.belnonex.campus.system.kyomu.common.ui.swing.KaikokiPanel;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindRequest;
import com.belnonex.campus.system.kyomu.wbst.common.ui.swing.WbstCountDialog;
import com.belnonex.campus.system.kyomu.wbst.kkgb.app.WbstKkgbAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.List;

/**
 * Extends ExtractConditionPanel and supplies it with a request type and a tab pane through the two
 * hooks at the end of the class; verify(MessageViewer) meets the StateVerifiable contract.
 */
public class WbstKkgbPanel extends ExtractConditionPanel implements StateVerifiable {

    private static final long serialVersionUID = -8595839652368008240L;

    /** メインタブ */
    private CTabbedPane mainTabbedPane = null;

    /** 条件ページ */
    private CPanel conditionPanel = null;

    /** 所属 */
    private CPanel syozkBPanel = null;

    /** 所属セット */
    private SyozkPanel syozkPanel = null;

    /** 学生群 */
    private CPanel gakseGroupBPanel = null;

    /** 学生群セット */
    private GakseGroupPanel gaksekGroupPanel = null;

    /** 学生詳細情報 */
    private CPanel gakseSyosaiPanel = null;

    /** 学生学年 */
    private GakseGradePanel gaksekGradePanel = null;

    /** 学生学修 */
    private GakseGaksyuPanel gaksekGksyuPanel = null;

    /** 学生在籍 */
    private GakseZaisekiPanel gaksekZaisekiPanel = null;

    /** 画面クリア */
    private CButton clearButton = null;

    /** 確定 */
    private CButton confirmButton = null;

    /** バッチ実行結果パネル */
    private BatchResultPanel batchResultPanel = null;

    /** 履修年度情報 */
    private CPanel risyuInfoPanel = null;

    /** 履修年度 */
    private CItemLabel risyunenLabel = null;

    /** 履修年度セット */
    private RisyunenPanel risyunenPanel = null;

    /** 開講期間情報 */
    private KaikokiPanel kaikokiPanel = null;

    /** 学生情報 */
    private CPanel gakseInfoPanel = null;

    /** 学籍番号 */
    private CItemLabel gakseknoLabel = null;

    /** 学籍番号多種コンポーネント */
    private GakseknoVariousPanel gakseknoVariousPanel = null;

    /** カリキュラム情報 */
    private CPanel crclmInfoPanel = null;

    /** カリキュラム */
    private CItemLabel crclumcdLabel = null;

    /** カリキュラム多種コンポーネント */
    private CrclumcdVariousPanel crclumcdVariousPanel = null;

    /** 拡張検索 */
    private ExtendFindPanel extendFindPanel = null;

    /** 履修可否入力チェック */
    private CPanel risyuWriteCheckPanel = null;

    /** 【履修可否】の上書き */
    private CCheckBox risyuWriteCheckBox = null;

    /** 【履修可否】の未作成のみ */
    private CCheckBox noRskkgCheckBox = null;

    /** 【再履修上限展開】 */
    private CCheckBox tyusnCheckBox = null;

    /** 【再計算】 */
    private CCheckBox rskkgCheckBox = null;

    /**
     * constructor
     */
    public WbstKkgbPanel() {
        // initialize runs inside the constructor, so any getter a subclass overrides is called
        // before that subclass's own field initializers have run.
        super();
        initialize();
    }

    /**
     * 所属セット のgetter
     *
     * @return 所属セット
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // The default year comes from the UNYOU_GAKUMUWEB settings under "risyunen", with the
            // panel's current year passed as the fallback; the group panel and RisyunenPanel read
            // the same key, so all three start on the same year.
            syozkPanel.setDefaultNendo(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMUWEB, "risyunen",
                    syozkPanel.getNendo()));
        }
        return syozkPanel;
    }

    /**
     * 学生学年セットのgetter
     *
     * @return 学生学年セット
     */
    protected GakseGradePanel getGaksekGradePanel() {
        if (gaksekGradePanel == null) {
            gaksekGradePanel = new GakseGradePanel();
            gaksekGradePanel.setLocation(new Point(6, 15));
        }
        return gaksekGradePanel;
    }

    /**
     * 学生学修セットのgetter
     *
     * @return 学生学修セット
     */
    protected GakseGaksyuPanel getGaksekGksyuPanel() {
        if (gaksekGksyuPanel == null) {
            gaksekGksyuPanel = new GakseGaksyuPanel();
            gaksekGksyuPanel.setLocation(new Point(6, 42));
        }
        return gaksekGksyuPanel;
    }

    /**
     * 学生群セット のgetter
     *
     * @return 学生群セット
     */
    protected GakseGroupPanel getGaksekGroupPanel() {
        if (gaksekGroupPanel == null) {
            gaksekGroupPanel = new GakseGroupPanel();
            gaksekGroupPanel.setLocation(new Point(6, 15));
            gaksekGroupPanel.setSize(new Dimension(288, 52));
            gaksekGroupPanel.setDefaultNendo(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMUWEB,
                    "risyunen", gaksekGroupPanel.getNendo()));
            // The term default is read from the "semekikn" key of the same settings section, again
            // with the panel's own value as the fallback.
            gaksekGroupPanel.setDefaultSemekikn(UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMUWEB,
                    "semekikn", gaksekGroupPanel.getSemekikn()));
            // clear is called only after both defaults have been set on the group panel.
            gaksekGroupPanel.clear();
        }
        return gaksekGroupPanel;
    }

    /**
     * 学生在籍セットのgetter
     *
     * @return 学生在籍セット
     */
    protected GakseZaisekiPanel getGaksekZaisekiPanel() {
        if (gaksekZaisekiPanel == null) {
            gaksekZaisekiPanel = new GakseZaisekiPanel();
            gaksekZaisekiPanel.setLocation(new Point(6, 69));
            // 在籍以外の区分は選択不可
            gaksekZaisekiPanel.setJyosekEnable(false);
            gaksekZaisekiPanel.setTaigakEnable(false);
            gaksekZaisekiPanel.setSotgyoEnable(false);
            gaksekZaisekiPanel.setTensekEnable(false);
            gaksekZaisekiPanel.setHiZaisekiEnable(false);
        }
        return gaksekZaisekiPanel;
    }

    /**
     * メインタブのgetter
     *
     * @return メインタブ
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            // The condition page becomes the first tab and the batch result page the second; the
            // strings are message keys, not literal titles.
            mainTabbedPane.addTab("wbstkkgb.title.maintab", getConditionPanel());
            mainTabbedPane.addTab("wbstkkgb.title.resulttab", getBatchResultPanel());
            // 実行結果はバッチの実行後でない場合は未選択状態
            mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 条件ページのgetter
     *
     * @return 条件ページ
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // verify walks exactly the direct children added here, so a component placed anywhere
            // else escapes the state checks.
            conditionPanel.add(getRisyuInfoPanel(), null);
            conditionPanel.add(getGakseInfoPanel(), null);
            conditionPanel.add(getCrclmInfoPanel(), null);
            conditionPanel.add(getSyozkBPanel(), null);
            conditionPanel.add(getGakseGroupBPanel(), null);
            conditionPanel.add(getGakseSyosaiPanel(), null);
            conditionPanel.add(getExtendFindPanel(), null);
            conditionPanel.add(getRisyuWriteCheckPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getConfirmButton(), null);
            conditionPanel.setBevelBorder(true);
        }
        return conditionPanel;
    }

    /**
     * レイアウトの初期化
     */
    protected void initialize() {
        // Gives this panel the 952 by 573 area that the 950 by 573 tab pane, placed at x 1, fills.
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(952, 573));
        this.add(getMainTabbedPane(), null);
    }

    /**
     * 入力値チェック
     *
     * @return 入力値チェックの結果
     */
    protected boolean verify() {
        // Starts true and becomes false only when the state checks fail, in which case the error
        // dialog is also shown.
        boolean result = true;
        MessageViewer messageViewer = getMessageViewer();
        if (messageViewer != null) {
            // メッセージを初期化する。
            messageViewer.clear();
        }
        if (!verify(messageViewer)) {
            result = false;
            // エラー情報ダイアログを表示する
            SwingUtil.showErrorInfoDialog(this);
        }
        return result;
    }

    /**
     * 入力値チェック実施(必須、形式のチェックを実施)
     *
     * @param messageViewer
     *            メッセージウィンドウ
     * @return 入力値チェックの結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // メッセージを初期化する。
        messageViewer.clear();
        // Hands verifyStates the condition page's direct children, so each nested input set is
        // checked through its container panel; the result is used as is.
        return SwingUtil.verifyStates(messageViewer, this.getConditionPanel().getComponents());
    }

    /**
     * 【所属】CPanelのgetter
     *
     * @return 【所属】CPanel
     */
    protected CPanel getSyozkBPanel() {
        if (syozkBPanel == null) {
            syozkBPanel = new CPanel();
            syozkBPanel.setTitleLetterMessage("wbstkkgb.title.syozk");
            // Layout example: this box runs from y 110 to 315, and the group box below starts at
            // 321, leaving a 6-pixel gap.
            syozkBPanel.setBounds(new Rectangle(9, 110, 304, 205));
            syozkBPanel.add(getSyozkPanel(), null);
        }
        return syozkBPanel;
    }

    /**
     * 【学生群】CPanelのgetter
     *
     * @return 【学生群】CPanel
     */
    protected CPanel getGakseGroupBPanel() {
        if (gakseGroupBPanel == null) {
            gakseGroupBPanel = new CPanel();
            gakseGroupBPanel.setTitleLetterMessage("wbstkkgb.title.gkgrp");
            // 110 + 205 + 6 = 321, so this box sits directly under the affiliation box with the
            // same width of 304.
            gakseGroupBPanel.setBounds(new Rectangle(9, 321, 304, 73));
            gakseGroupBPanel.add(getGaksekGroupPanel(), null);
        }
        return gakseGroupBPanel;
    }

    /**
     * 【学生詳細情報】CPanelのgetter
     *
     * @return 【学生詳細情報】CPanel
     */
    protected CPanel getGakseSyosaiPanel() {
        if (gakseSyosaiPanel == null) {
            gakseSyosaiPanel = new CPanel();
            gakseSyosaiPanel.setTitleLetterMessage("wbstkkgb.title.detailinfo");
            // x 319 = 9 + 304 + 6 puts this box in the second column, and its height 284 = 205 + 6
            // + 73 matches the two stacked boxes on its left.
            gakseSyosaiPanel.setBounds(new Rectangle(319, 110, 304, 284));
            gakseSyosaiPanel.add(getGaksekGradePanel(), null);
            gakseSyosaiPanel.add(getGaksekGksyuPanel(), null);
            gakseSyosaiPanel.add(getGaksekZaisekiPanel(), null);
        }
        return gakseSyosaiPanel;
    }

    /**
     * 【確定】ボタンのgetter
     *
     * @return 【確定】ボタン
     */
    protected CButton getConfirmButton() {
        if (confirmButton == null) {
            confirmButton = new CButton();
            confirmButton.setType(CButton.BUTTON_TYPE.COMMIT);
            // The right edge, 783 + 150 = 933, lines up with the right edge of the condition
            // boxes, for example 629 + 304.
            confirmButton.setBounds(new Rectangle(783, 510, 150, 24));
            confirmButton.setMessage("wbstkkgb.button.confirm");
            confirmButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // 入力値チェック
                    if (verify()) {
                        // The parent frame becomes the owner of the count dialog.
                        Frame parentFrame = SwingUtil.getParentFrame(WbstKkgbPanel.this);
                        WbstCountDialog gakseCountDialog = null;
                        // The count query runs only after verify has passed, so it never sees
                        // conditions that failed the state checks.
                        List<WbstFindCountResponse> result = findGakseCount();
                        // An empty list ends the action with a no-result dialog; no batch is
                        // started.
                        if (result.size() == 0) {
                            SwingUtil.showNoSearchResultDialog(getConditionPanel());
                        } else {
                            gakseCountDialog = new WbstCountDialog(result, parentFrame);
                            gakseCountDialog.setLocationRelativeTo(WbstKkgbPanel.this);
                            gakseCountDialog.toFront();
                            // Modality is set before setVisible, so setVisible blocks until the
                            // dialog closes and isCancelFlg reads the user's final choice.
                            gakseCountDialog.setModal(true);
                            gakseCountDialog.setVisible(true);
                            // execute maps the components into a fresh request, so the batch runs
                            // on the screen values as they stand when it is called.
                            if (!gakseCountDialog.isCancelFlg()) {
                                // バッチ実行処理を行う。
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
     * バッチを実行する
     */
    protected void execute() {
        WbstFindRequest request = new WbstFindRequest();
        // Maps from this panel's own children, that is the main tab pane, not only from the
        // condition page; the check boxes contribute their values under their mapping property
        // names.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        // 既存のバッチ実行結果を消す
        getBatchResultPanel().clear();
        // バッチを実行し、実行IDを返却する
        long batchId = getWbstkanoAppService().executeBatch(request);
        // 実行結果をパネルに設定し、内容を取得する。
        getBatchResultPanel().startPreview(batchId);
        // 実行したのでバッチ結果のタブを活性化
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
        // 実行したのでバッチ結果のタブにフォーカスを移動する。
        getMainTabbedPane().setSelectedComponent(getBatchResultPanel());
    }

    /**
     * 指定された条件で学生数を検索し、返す
     *
     * @return 学生数検索結果リスト
     */
    protected List<WbstFindCountResponse> findGakseCount() {
        // 学生情報検索条件
        WbstFindRequest wbstFindRequest = new WbstFindRequest();
        // Uses the same mapping as execute, so the counts and the batch are built from the same
        // screen values.
        SwingUtil.mappingComponentsToRequest(wbstFindRequest, getComponents());
        // The service is looked up again on every call, not kept in a field.
        List<WbstFindCountResponse> gakseList = getWbstkanoAppService().findGakseCount(wbstFindRequest);
        return gakseList;
    }

    /**
     * 拡張検索のgetter
     *
     * @return 拡張検索
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // The table constant given to the constructor selects which table the extended search
            // works on.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            // x 629 = 319 + 304 + 6 makes this the third column, with the same top and height as
            // the detail box.
            extendFindPanel.setLocation(new Point(629, 110));
            extendFindPanel.setSize(new Dimension(304, 284));
            extendFindPanel.setTitleLetterMessage("gksegksu.title.extend");
        }
        return extendFindPanel;
    }

    /**
     * 【クリア】ボタンのgetter
     *
     * @return 【クリア】ボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 510));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Calls the overriding clear of this class, so the tab, the message and the
                    // check box resets below all run.
                    clear();
                }
            });

        }
        return clearButton;
    }

    /**
     * 条件をクリアし、表示情報を初期化する。
     */
    @Override
    public void clear() {
        // The superclass reset runs first; the steps after it restore what this screen adds on
        // top.
        super.clear();
        // 実行結果タブは未選択状態にする。
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);

        getMessageViewer().clear();

        // 【再計算】のCheckBoxを有効にする。
        getRskkgCheckBox().setEnabled(true);
        // 【履修可否】の未作成のみ、【再履修上限展開】のCheckBoxを有効にする。
        getNoRskkgCheckBox().setEnabled(true);
        getTyusnCheckBox().setEnabled(true);
        // 【履修可否】の上書きのCheckBoxを有効にする。
        getRisyuWriteCheckBox().setEnabled(true);
    }

    /**
     * バッチ実行結果パネルのgetter
     *
     * @return バッチ実行結果パネル
     */
    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
        }
        return batchResultPanel;
    }

    /**
     * アプリケーションサービスを取得する
     *
     * @return アプリケーションサービス
     */
    protected WbstKkgbAppService getWbstkanoAppService() {
        // Fetched by class from the registry on each call and cast to the interface type.
        return (WbstKkgbAppService) ApplicationServiceRegistry.getServiceObject(WbstKkgbAppService.class);
    }

    /**
     * 履修年度情報のgetter
     *
     * @return 履修年度情報
     */
    protected CPanel getRisyuInfoPanel() {
        if (risyuInfoPanel == null) {
            // The label has no getter of its own; the risyuInfoPanel null check makes sure it is
            // created only once.
            risyunenLabel = new CItemLabel();
            risyunenLabel.setBounds(new Rectangle(6, 15, 81, 21));
            risyunenLabel.setMessage("wbstkkgb.ilabel.risyunen");
            risyuInfoPanel = new CPanel();
            risyuInfoPanel.setBounds(new Rectangle(9, 6, 924, 46));
            risyuInfoPanel.setTitleLetterMessage("wbstkkgb.title.risyuiinfo");
            risyuInfoPanel.add(risyunenLabel, null);
            risyuInfoPanel.add(getRisyunenPanel(), null);
            risyuInfoPanel.add(getKaikokiPanel(), null);
        }
        return risyuInfoPanel;
    }

    /**
     * 履修年度のgetter
     *
     * @return 履修年度
     */
    protected RisyunenPanel getRisyunenPanel() {
        if (risyunenPanel == null) {
            risyunenPanel = new RisyunenPanel();
            risyunenPanel.setLocation(new Point(93, 15));
            // Marked required, so the state checks in verify report an empty year.
            risyunenPanel.setInputRequired(true);
            // Defaults to the "risyunen" setting with the panel's current value as the fallback,
            // the same key used for the affiliation and group panels.
            risyunenPanel.setDefaultRisyunen(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMUWEB,
                    "risyunen", risyunenPanel.getRisyunen()));
            risyunenPanel.setDefaultSemekikn(UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMUWEB,
                    "semekikn", risyunenPanel.getSemekikn()));
        }
        return risyunenPanel;
    }

    /**
     * 開講期間のgetter
     *
     * @return 開講期間
     */
    protected KaikokiPanel getKaikokiPanel() {
        if (kaikokiPanel == null) {
            kaikokiPanel = new KaikokiPanel();
            // Sits to the right of the year set inside the same 46-pixel-high box.
            kaikokiPanel.setBounds(new Rectangle(312, 15, 230, 21));
        }
        return kaikokiPanel;
    }

    /**
     * 学生情報のgetter
     *
     * @return 学生情報
     */
    protected CPanel getGakseInfoPanel() {
        if (gakseInfoPanel == null) {
            // Created once inside the panel getter, like the year label.
            gakseknoLabel = new CItemLabel();
            gakseknoLabel.setLocation(new Point(6, 18));
            gakseknoLabel.setMessage("wbstkkgb.ilabel.gaksekno");
            gakseInfoPanel = new CPanel();
            gakseInfoPanel.setBounds(new Rectangle(9, 59, 459, 46));
            gakseInfoPanel.setTitleLetterMessage("wbstkkgb.title.gakseiinfo");
            gakseInfoPanel.add(gakseknoLabel, null);
            gakseInfoPanel.add(getGakseknoVariousPanel(), null);
        }
        return gakseInfoPanel;
    }

    /**
     * 学籍番号多種コンポーネントのgetter
     *
     * @return 学籍番号多種コンポーネント
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(new Point(98, 18));
        }
        return gakseknoVariousPanel;
    }

    /**
     * カリキュラム情報のgetter
     *
     * @return カリキュラム情報
     */
    protected CPanel getCrclmInfoPanel() {
        if (crclmInfoPanel == null) {
            // Same pattern as the other info boxes: label on the left, input set at x 96.
            crclumcdLabel = new CItemLabel();
            crclumcdLabel.setBounds(new Rectangle(6, 18, 84, 21));
            crclumcdLabel.setMessage("wbstkkgb.ilabel.crclumcd");
            crclmInfoPanel = new CPanel();
            // x 474 = 9 + 459 + 6 places this box beside the student box at the same height.
            crclmInfoPanel.setBounds(new Rectangle(474, 59, 459, 46));
            crclmInfoPanel.setTitleLetterMessage("wbstkkgb.title.crcluminfo");
            crclmInfoPanel.add(crclumcdLabel, null);
            crclmInfoPanel.add(getCrclumcdVariousPanel(), null);
        }
        return crclmInfoPanel;
    }

    /**
     * カリキュラム多種コンポーネントのgetter
     *
     * @return カリキュラム多種コンポーネント
     */
    protected CrclumcdVariousPanel getCrclumcdVariousPanel() {
        if (crclumcdVariousPanel == null) {
            crclumcdVariousPanel = new CrclumcdVariousPanel();
            crclumcdVariousPanel.setLocation(new Point(96, 18));
        }
        return crclumcdVariousPanel;
    }

    /**
     * 履修可否入力チェックのgetter
     *
     * @return 履修可否入力チェック
     */
    protected CPanel getRisyuWriteCheckPanel() {
        if (risyuWriteCheckPanel == null) {
            risyuWriteCheckPanel = new CPanel();
            // y 400 = 321 + 73 + 6 puts this box under the group box, and its width 924 spans from
            // x 9 to 933.
            risyuWriteCheckPanel.setBounds(new Rectangle(9, 400, 924, 73));
            risyuWriteCheckPanel.setTitleLetterMessage("wbstkkgb.title.writeRisyu");
            risyuWriteCheckPanel.add(getRisyuWriteCheckBox(), null);
            risyuWriteCheckPanel.add(getNoRskkgCheckBox(), null);
            // Settings are read once, when this box is first built; a later change is not
            // reflected in the boxes shown.
            EnvProperties env = UserManager.get().getEnv();
            // 運用設定に応じて【再計算】を表示する
            if (env.hasKey(KubunCommon.UNYOU_GAKUMUWEB, "wrsyUseSaikkgb")
                    && KubunCommon.FLAG_ON.valueEquals(env
                            .getString(KubunCommon.UNYOU_GAKUMUWEB, "wrsyUseSaikkgb"))) {
                risyuWriteCheckPanel.add(getRskkgCheckBox(), null);
            }
            // 運用設定に応じて【再履修上限展開】を表示する
            if (env.hasKey(KubunCommon.UNYOU_GAKUMU, "tyusnflg")
                    && KubunCommon.FLAG_ON.valueEquals(env
                            .getString(KubunCommon.UNYOU_GAKUMU, "tyusnflg"))) {
                risyuWriteCheckPanel.add(getTyusnCheckBox(), null);
            }
        }
        return risyuWriteCheckPanel;
    }

    /**
     * 【履修可否】の上書きのgetter
     *
     * @return 【履修可否】の上書き
     */
    protected CCheckBox getRisyuWriteCheckBox() {
        if (risyuWriteCheckBox == null) {
            risyuWriteCheckBox = new CCheckBox();
            risyuWriteCheckBox.setBounds(new Rectangle(6, 15, 318, 21));
            // Checked maps to true and unchecked to false under "overwrite" when the screen is
            // mapped into a request.
            risyuWriteCheckBox.setCheckedValue(true);
            risyuWriteCheckBox.setUncheckedValue(false);
            risyuWriteCheckBox.setMappingPropertyName("overwrite");
            risyuWriteCheckBox.setMessage("wbstkkgb.label.writeRisyu");
            // 選択状態に応じて他のCheckBoxの有効無効を切り替える
            risyuWriteCheckBox.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    changeStateRisyuWriteCheckPanel();
                }
            });

        }
        return risyuWriteCheckBox;
    }

    /**
     * 【履修可否】の未作成のみのgetter
     *
     * @return 【履修可否】の未作成のみ
     */
    protected CCheckBox getNoRskkgCheckBox() {
        if (noRskkgCheckBox == null) {
            noRskkgCheckBox = new CCheckBox();
            noRskkgCheckBox.setBounds(new Rectangle(6, 42, 350, 21));
            noRskkgCheckBox.setCheckedValue(true);
            noRskkgCheckBox.setUncheckedValue(false);
            // Mapped as "noRskkg" with the same true and false values as the other boxes.
            noRskkgCheckBox.setMappingPropertyName("noRskkg");
            noRskkgCheckBox.setMessage("wbstkkgb.label.noRskkg");
            // 選択状態に応じて他のCheckBoxの有効無効を切り替える
            noRskkgCheckBox.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    changeStateRisyuWriteCheckPanel();
                }
            });
        }
        return noRskkgCheckBox;
    }

    /**
     * 再計算のgetter
     *
     * @return 再計算
     */
    protected CCheckBox getRskkgCheckBox() {
        if (rskkgCheckBox == null) {
            rskkgCheckBox = new CCheckBox();
            // The two optional boxes form a second column at x 424, on the same rows (y 15 and 42)
            // as the first two boxes.
            rskkgCheckBox.setBounds(new Rectangle(424, 15, 490, 21));
            rskkgCheckBox.setCheckedValue(true);
            rskkgCheckBox.setUncheckedValue(false);
            rskkgCheckBox.setMappingPropertyName("rskkg");
            rskkgCheckBox.setMessage("wbstkkgb.label.rskkg");
            // 選択状態に応じて他のCheckBoxの有効無効を切り替える
            rskkgCheckBox.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    changeStateRisyuWriteCheckPanel();
                }
            });
        }
        return rskkgCheckBox;
    }

    /**
     * 再履修上限展開のgetter
     *
     * @return 再履修上限展開
     */
    protected CCheckBox getTyusnCheckBox() {
        if (tyusnCheckBox == null) {
            tyusnCheckBox = new CCheckBox();
            tyusnCheckBox.setBounds(new Rectangle(424, 42, 400, 21));
            tyusnCheckBox.setCheckedValue(true);
            tyusnCheckBox.setUncheckedValue(false);
            // The mapping name "tyusenkg" differs from the field name; the request property
            // follows this string.
            tyusnCheckBox.setMappingPropertyName("tyusenkg");
            tyusnCheckBox.setMessage("wbstkkgb.label.tyusenkg");
            // 選択状態に応じて他のCheckBoxの有効無効を切り替える
            tyusnCheckBox.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    changeStateRisyuWriteCheckPanel();
                }
            });
        }
        return tyusnCheckBox;
    }

    /**
     * 履修可否CheckBoxの有効無効を発動条件に応じて変化させる。
     * <ul>
     * <li><履修可否>の上書き = <未作成のみ>、<再計算>が無効化</li>
     * <li>履修可否の<未作成のみ> = 他の3つの項目が無効化</li>
     * <li><再計算> = 他の3つの項目が無効化</li>
     * <li><再履修上限展開> = <未作成のみ>、<再計算>が無効化</li>
     * <li><全てオフ> = 全アイテムが有効化</li>
     * </ul>
     */

    protected void changeStateRisyuWriteCheckPanel() {

        // With nothing selected every box becomes available again, and the method returns before
        // the priority chain below.
        if (isAllCheckOff()) {
            getRisyuWriteCheckBox().setEnabled(true);
            getNoRskkgCheckBox().setEnabled(true);
            getRskkgCheckBox().setEnabled(true);
            getTyusnCheckBox().setEnabled(true);
            return;
        }
        // The branches are tried in a fixed order. For example, with overwrite and re-take
        // expansion both selected, the first branch wins: those two stay enabled and the other two
        // are disabled.
        if (getRisyuWriteCheckBox().isSelected()) {
            getRisyuWriteCheckBox().setEnabled(true);
            getNoRskkgCheckBox().setEnabled(false);
            getRskkgCheckBox().setEnabled(false);
            getTyusnCheckBox().setEnabled(true);

        } else if (getNoRskkgCheckBox().isSelected()) {
            getRisyuWriteCheckBox().setEnabled(false);
            getNoRskkgCheckBox().setEnabled(true);
            getRskkgCheckBox().setEnabled(false);
            getTyusnCheckBox().setEnabled(false);

        } else if (getRskkgCheckBox().isSelected()) {
            getRisyuWriteCheckBox().setEnabled(false);
            getNoRskkgCheckBox().setEnabled(false);
            getRskkgCheckBox().setEnabled(true);
            getTyusnCheckBox().setEnabled(false);

        } else if (getTyusnCheckBox().isSelected()) {
            getRisyuWriteCheckBox().setEnabled(true);
            getNoRskkgCheckBox().setEnabled(false);
            getRskkgCheckBox().setEnabled(false);
            getTyusnCheckBox().setEnabled(true);
        }
    }

    /**
     * 【履修可否】入力チェック項目群が全てオフであるかを判定する
     *
     * @return 全てのCheckBoxがオフの場合{@code true}、
     *         いずれかのCheckBoxがオンの場合{@code false}
     */
    protected boolean isAllCheckOff() {
        // Starts true and is ANDed with each negated selection. For example, with only the re-take
        // box selected: true, true, true, false, so the result is false.
        boolean ret = true;
        ret &= !getRisyuWriteCheckBox().isSelected();
        ret &= !getNoRskkgCheckBox().isSelected();
        ret &= !getRskkgCheckBox().isSelected();
        ret &= !getTyusnCheckBox().isSelected();

        return ret;
    }

    protected Serializable getExtractConditionRequest() {
        // Supplies the superclass with an empty WbstFindRequest.
        return new WbstFindRequest();
    }

    protected CTabbedPane getExtractConditionTabbedPane() {
        // Points the superclass at the main tab pane.
        return this.getMainTabbedPane();
    }

    @Override
    protected void mappingPanelFromXml(Serializable response) {
        super.mappingPanelFromXml(response);
        // The listeners above react only to action events, so the enable states are recomputed
        // here once the restored values are in place.
        this.changeStateRisyuWriteCheckPanel();
    }
}
