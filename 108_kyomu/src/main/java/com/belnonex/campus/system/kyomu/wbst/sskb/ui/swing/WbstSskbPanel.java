/*
 * Builds a condition-entry panel whose layout and actions depend on the "entry" value read from
 * the UNYOU_KINOU environment, which selects one of four modes matching the WbstSskbExecuteMode
 * constants. The constructor builds the whole component tree once through getters that create each
 * component on first use, so the layout reflects the environment as it stood at construction,
 * while the isExec checks re-read the environment on every call. Pressing confirm verifies the
 * inputs, maps the screen into a WbstSskbFindRequest and asks the chosen mode's application
 * service for a count list. That list is shown in a modal dialog and, unless the user cancels, the
 * same service starts a batch. The batch id goes to a result tab that stays disabled until a run
 * starts and is disabled again by clear.
 */
package com.belnonex.campus.system.kyomu.wbst.sskb.ui.swing;

import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.menus.app.MenuAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KaikokiPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdVariousPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.TuisaiknPanel;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindRequest;
import com.belnonex.campus.system.kyomu.wbst.common.ui.swing.SotnenknPanel;
import com.belnonex.campus.system.kyomu.wbst.common.ui.swing.WbstSstbCountDialog;
import com.belnonex.campus.system.kyomu.wbst.jyub.app.WbstJyubAppService;
import com.belnonex.campus.system.kyomu.wbst.jyub.ui.swing.WbstJyubPanel;
import com.belnonex.campus.system.kyomu.wbst.sprb.app.WbstSprbAppService;
import com.belnonex.campus.system.kyomu.wbst.sprb.ui.swing.WbstSprbPrintTypePanel;
import com.belnonex.campus.system.kyomu.wbst.sstb.app.WbstSstbAppService;
import com.belnonex.campus.system.kyomu.wbst.sstb.ui.swing.WbstSstbTuisaiknsPanel;
import com.belnonex.campus.system.kyomu.wbst.tjtb.app.WbstTjtbAppService;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 教務・集計条件入力画面のパネルクラス.
 */
public class WbstSskbPanel extends ExtractConditionPanel implements StateVerifiable, RequestMapper {

    /** serialVersionUID. */
    private static final long serialVersionUID = -2248953406672766389L;

    /** ログ. */
    private static final Logger logger = Logger.getLogger(WbstSskbPanel.class);

    /** 機能プロパティの名称. */
    private static final String ENTRY = "entry";

    /** メインのタブパネル. */
    private CTabbedPane mainTabbedPane;
    /** 条件入力パネル. */
    private CPanel conditionPanel;
    /** 履修情報パネル. */
    private CPanel risyuInfoPanel;
    /** 履修年ラベル. */
    private CItemLabel risyunenLabel;
    /** 履修年コンポーネント. */
    private RisyunenPanel risyunenPanel;
    /** 開講区分コンポーネント. */
    private KaikokiPanel kaikokiPanel;
    /** 追再試区分. */
    private TuisaiknPanel tuisaiknPanel;
    /** 追再試区分(学生・履修登録(一括)画面(通常)). */
    private WbstSstbTuisaiknsPanel sstbTuisaiknsPanel;
    /** 教員・講義情報パネル. */
    private CPanel kyoinKougiPanel;
    /** 担当教員コンポーネント. */
    private StaffNoVariousPanel staffNoVariousPanel;
    /** 担当教員ラベル. */
    private CItemLabel ssktantoItemLabel;
    /** 学事情報パネル. */
    private CPanel gaksePanel;
    /** 使用年度学期コンポーネント. */
    private SotnenknPanel sotnenknPanel;
    /** 講義コードラベル. */
    private CItemLabel kougicdItemLabel;
    /** 講義コードコンポーネント. */
    private KougicdVariousPanel kougicdVariousPanel;
    /** 詳細画面パネル(判定（授業・集計）). */
    private CPanel writeDetailJyuBPanel;
    /** 詳細画面コンポーネント(判定（授業・集計）). */
    private WbstJyubPanel writeDetailJyuPanel;
    /** 学生・履修登録(通常)画面コンポーネント. */
    private CLabel sstbWarningLabel;
    /** 成績表印刷タイプコンポーネント(成績表一括印刷画面). */
    private CPanel sprbPrintTypeBPanel;
    /** 成績表印刷タイプコンポーネント(成績表一括印刷画面). */
    private WbstSprbPrintTypePanel sprbPrintTypePanel;
    /** クリアボタン. */
    private CButton clearButton;
    /** コンファームボタン. */
    private CButton confirmButton;
    /** バッチ実行結果パネル. **/
    private BatchResultPanel batchResultPanel;
    /** 人数ラベル. */
    private CLabel ninzuLabel;

    /**
     * コンストラクタ.
     */
    public WbstSskbPanel() {
        // Building the tree here reads the entry mode and the GAKUMUWEB flags, so they must be set
        // in the environment before the panel is created; nothing in this class rebuilds the
        // layout later if they change.
        initialize();
    }

    /**
     * 初期化.
     */
    protected void initialize() {
        // 自分自身
        this.setLocation(new Point(0, 0));
        // The panel is 952 wide and the tabbed pane below is placed at x=1 with width 950, which
        // leaves one pixel free on each side (952 - 950 = 2).
        this.setSize(new Dimension(952, 573));

        // 複数のパネルに対応するため、タブを表示できるようにする.
        this.add(getMainTabbedPane());
    }

    /**
     * メインのタブパネルを取得する.
     * @return CTabbedPane メインのタブパネル
     */
    protected CTabbedPane getMainTabbedPane() {
        // Built once; later calls from clear, execute and getExtractConditionTabbedPane all return
        // this same pane.
        if (this.mainTabbedPane == null) {
            this.mainTabbedPane = new CTabbedPane();
            this.mainTabbedPane.setLocation(new Point(1, 0));
            this.mainTabbedPane.setSize(new Dimension(950, 573));
            // The condition tab is added first and the batch result tab second; its title comes
            // from getConditionTabTitle, so an unknown entry gives an empty title.
            this.mainTabbedPane.addTab(getConditionTabTitle(), getConditionPanel());
            this.mainTabbedPane.addTab("wbstsktb.title.resulttab", getBatchResultPanel());
            // The result tab starts disabled; execute enables and selects it once a batch has
            // started, and clear disables it again.
            this.mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 条件入力タブのタイトルを取得する.
     * @return String 条件入力タブのタイトル
     */
    protected String getConditionTabTitle() {
        // Each check compares the single entry string with one mode constant, so at most one
        // branch matches; the same order JYUB, SSTB, TJTB, SPRB is used by getConditionPanel,
        // findKougiCount and execute.
        if (isExecJyub()) {
            return "wbstjyub.title.maintab";
        } else if (isExecSstb()) {
            return "wbstsstb.title.maintab";
        } else if (isExecTjtb()) {
            return "wbsttjtb.title.maintab";
        } else if (isExecSprb()) {
            return "wbstsprb.title.maintab";
        } else {
            // With no recognised entry the error is only logged, and the empty string below is
            // used as the tab title.
            logger.error("機能プロパティにプロパティ名=[" + ENTRY + "]が設定されていません。");
        }
        return "";
    }

    /**
     * 条件入力パネルを取得する.
     * @return CPanel 条件入力パネル
     */
    protected CPanel getConditionPanel() {
        // The clear and confirm buttons and the year/term and teacher/course groups are placed in
        // every mode; only the student-information group and the detail area below vary.
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            this.conditionPanel.setBevelBorder(true);
            this.conditionPanel.add(getClearButton());
            this.conditionPanel.add(getConfirmButton());
            this.conditionPanel.add(getRisyuInfoPanel());

            this.conditionPanel.add(getKyoinKougiPanel());
            // The SotnenknPanel group appears only when wsskFlagSeparateSotunen is ON, but verify
            // still passes getSotnenknPanel, which creates that component even when it is not on
            // screen.
            if (isWsskFlagSeparateSotunen()) {
                this.conditionPanel.add(getGaksePanel());
            }

            // The detail area depends on the mode: the JyubPanel group for JYUB, a fixed label for
            // SSTB, nothing for TJTB and the print-type group for SPRB; an unknown entry adds
            // nothing and logs an error.
            if (isExecJyub()) {
                this.conditionPanel.add(getHanteiJyuDetailBPanel());
            } else if (isExecSstb()) {
                this.conditionPanel.add(getSstbWarningLabel());
            } else if (isExecTjtb()) {
                logger.info("提出状況取り戻しは詳細画面を表示しません。");
            } else if (isExecSprb()) {
                this.conditionPanel.add(getSprbPrintTypeBPanel());
            } else {
                logger.error("機能プロパティにプロパティ名=[" + ENTRY + "]が設定されていません。");
            }
        }
        return this.conditionPanel;
    }

    /**
     * 履修情報パネル取得する.
     * @return CPanel 履修情報パネル
     */
    protected CPanel getRisyuInfoPanel() {
        if (this.risyuInfoPanel == null) {
            this.risyuInfoPanel = new CPanel();
            this.risyuInfoPanel.setLocation(new Point(9, 6));
            this.risyuInfoPanel.setSize(new Dimension(924, 46));
            this.risyuInfoPanel.setTitleLetterMessage("wbstkkgb.title.risyuiinfo");
            this.risyuInfoPanel.add(getRisyunenLabel());
            this.risyuInfoPanel.add(getRisyunenPanel());
            this.risyuInfoPanel.add(getKaikokiPanel());
            // A tuisai component is added only when wsskUseTuisaiFlag is ON; SSTB gets
            // WbstSstbTuisaiknsPanel and the other three modes get TuisaiknPanel. Both sit at
            // (616, 15), which works because at most one is added, and an unknown entry adds
            // neither.
            if (isWsskUseTuisaiFlag()) {
                if ((isExecJyub() || isExecTjtb() || isExecSprb())) {
                    this.risyuInfoPanel.add(getTuisaiknPanel());
                } else if (isExecSstb()) {
                    this.risyuInfoPanel.add(getSstbTuisaiknsPanel());
                }
            }
        }
        return this.risyuInfoPanel;
    }

    /**
     * 履修年ラベル取得する.
     * @return CItemLabel 履修年ラベル
     */
    protected CItemLabel getRisyunenLabel() {
        if (this.risyunenLabel == null) {
            this.risyunenLabel = new CItemLabel();
            this.risyunenLabel.setLocation(new Point(6, 15));
            this.risyunenLabel.setMessage("wbstsstb.ilabel.risyunen");
        }
        return risyunenLabel;
    }

    /**
     * 履修年コンポーネント.
     * @return コンポーネント
     */
    protected RisyunenPanel getRisyunenPanel() {
        if (this.risyunenPanel == null) {
            this.risyunenPanel = new RisyunenPanel();
            this.risyunenPanel.setLocation(new Point(93, 15));
            this.risyunenPanel.setInputRequired(true);

            // 機能プロパティの値を設定する.
            EnvProperties env = UserManager.get().getEnv();
            // The default year and term come from the UNYOU_GAKUMUWEB properties risyunen and
            // semekikn, with the panel's own current values passed as the fallback for each
            // lookup.
            this.risyunenPanel.setDefaultRisyunen(env.getInteger(KubunCommon.UNYOU_GAKUMUWEB,
                    "risyunen", this.risyunenPanel.getRisyunen()));
            this.risyunenPanel.setDefaultSemekikn(env.getString(KubunCommon.UNYOU_GAKUMUWEB,
                    "semekikn", this.risyunenPanel.getSemekikn()));
        }
        return risyunenPanel;
    }

    /**
     * 開講区分コンポーネントを取得する.
     * @return コンポーネント
     */
    protected KaikokiPanel getKaikokiPanel() {
        if (this.kaikokiPanel == null) {
            this.kaikokiPanel = new KaikokiPanel();
            this.kaikokiPanel.setLocation(new Point(312, 15));
        }
        return this.kaikokiPanel;
    }

    /**
     * 追再試区分コンポーネントを取得する.
     * @return コンポーネント
     */
    protected TuisaiknPanel getTuisaiknPanel() {
        if (this.tuisaiknPanel == null) {
            // The TEIKI type is fixed at construction; this component is placed only for the JYUB,
            // TJTB and SPRB modes.
            this.tuisaiknPanel = new TuisaiknPanel(TuisaiknPanel.TUISAIKN_TYPE.TEIKI);
            this.tuisaiknPanel.setLocation(new Point(616, 15));
        }
        return this.tuisaiknPanel;
    }

    /**
     * 追再試区分コンポーネントを取得する.
     * @return コンポーネント
     */
    protected WbstSstbTuisaiknsPanel getSstbTuisaiknsPanel() {
        if (this.sstbTuisaiknsPanel == null) {
            this.sstbTuisaiknsPanel = new WbstSstbTuisaiknsPanel();
            // Uses the same position as TuisaiknPanel because getRisyuInfoPanel never places both.
            this.sstbTuisaiknsPanel.setLocation(new Point(616, 15));
        }
        return sstbTuisaiknsPanel;
    }

    /**
     * 教員・講義パネルを取得する.
     * @return 教員・講義パネル
     */
    protected CPanel getKyoinKougiPanel() {
        if (this.kyoinKougiPanel == null) {
            this.kyoinKougiPanel = new CPanel();
            // The year/term group spans y=6 to 52 (6 + 46), so starting this group at y=54 leaves
            // a two-pixel gap between them.
            this.kyoinKougiPanel.setLocation(new Point(9, 54));
            this.kyoinKougiPanel.setSize(new Dimension(459, 76));
            this.kyoinKougiPanel.setTitleLetterMessage("wbstsstb.title.tantokougi");
            this.kyoinKougiPanel.add(getSsktantoItemLabel());
            this.kyoinKougiPanel.add(getStaffNoVariousPanel());
            this.kyoinKougiPanel.add(getKougicdItemLabel());
            this.kyoinKougiPanel.add(getKougicdVariousPanel());
        }
        return this.kyoinKougiPanel;
    }

    /**
     * 担当教員ラベルを取得する.
     * @return CItemLabel 担当教員ラベルを取得する.
     */
    protected CItemLabel getSsktantoItemLabel() {
        if (this.ssktantoItemLabel == null) {
            this.ssktantoItemLabel = new CItemLabel();
            this.ssktantoItemLabel.setLocation(new Point(6, 18));
            this.ssktantoItemLabel.setMessage("wbstsstb.label.tantokyoin");
        }
        return ssktantoItemLabel;
    }

    /**
     * 担当教員コンポーネントを取得する.
     * @return StaffNoVariousPanel 担当教員コンポーネント
     */
    protected StaffNoVariousPanel getStaffNoVariousPanel() {
        if (this.staffNoVariousPanel == null) {
            this.staffNoVariousPanel = new StaffNoVariousPanel();
            this.staffNoVariousPanel.setLocation(new Point(93, 18));
        }
        return this.staffNoVariousPanel;
    }

    /**
     * 講義コードラベルを取得する.
     * @return CItemLabel 講義コードラベル
     */
    protected CItemLabel getKougicdItemLabel() {
        if (this.kougicdItemLabel == null) {
            this.kougicdItemLabel = new CItemLabel();
            this.kougicdItemLabel.setLocation(new Point(6, 45));
            this.kougicdItemLabel.setMessage("wbstsstb.label.kougicd");
        }
        return this.kougicdItemLabel;
    }

    /**
     * 講義コードコンポーネントを取得する.
     * @return KougicdVariousPanel 講義コードコンポーネント
     */
    protected KougicdVariousPanel getKougicdVariousPanel() {
        if (this.kougicdVariousPanel == null) {
            this.kougicdVariousPanel = new KougicdVariousPanel();
            this.kougicdVariousPanel.setLocation(new Point(93, 45));
            // The listener copies the year and term from the RisyunenPanel into this component
            // each time the search button is pressed, so the course search uses what is on screen
            // at that moment rather than the values present at construction.
            this.kougicdVariousPanel.addSearchButtonActionLisner(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    //　年度・学期を講義コード選択ダイアログに移し替え
                    kougicdVariousPanel.setRisyunen(getRisyunenPanel().getRisyunen());
                    kougicdVariousPanel.setSemekikn(getRisyunenPanel().getSemekikn());
                }

            });
        }
        return this.kougicdVariousPanel;
    }

    /**
     * 学事情報パネルを取得する.
     * @return CPanel 学事情報パネル
     */
    protected CPanel getGaksePanel() {
        if (this.gaksePanel == null) {
            this.gaksePanel = new CPanel();
            // The teacher/course group ends at x=468 (9 + 459), so placing this group at x=474
            // leaves a six-pixel gap and gives both groups the same 459 by 76 size.
            this.gaksePanel.setLocation(new Point(474, 54));
            this.gaksePanel.setSize(new Dimension(459, 76));
            this.gaksePanel.setTitleLetterMessage("wbstsskb.title.gakseinfo");
            this.gaksePanel.add(getSotnenknPanel());
        }
        return this.gaksePanel;
    }

    /**
     * 使用年度学期コンポーネントを取得する.
     * @return SotnenknPanel 使用年度学期コンポーネント
     */
    protected SotnenknPanel getSotnenknPanel() {
        if (this.sotnenknPanel == null) {
            this.sotnenknPanel = new SotnenknPanel();
            this.sotnenknPanel.setLocation(new Point(6, 15));
        }
        return this.sotnenknPanel;
    }

    /**
     * 判定（授業・集計）の詳細画面入力を取得する.
     * @return CPanel 判定（授業・集計）の詳細画面
     */
    protected CPanel getHanteiJyuDetailBPanel() {
        // Placed at y=132, just below the teacher/course group, which ends at y=130 (54 + 76).
        if (this.writeDetailJyuBPanel == null) {
            this.writeDetailJyuBPanel = new CPanel();
            this.writeDetailJyuBPanel.setLocation(new Point(9, 132));
            this.writeDetailJyuBPanel.setSize(new Dimension(459, 99));
            this.writeDetailJyuBPanel.setTitleLetterMessage("wbstsstb.title.syosaisettei");
            this.writeDetailJyuBPanel.add(getHanteiDetailJyuPanel());
        }
        return this.writeDetailJyuBPanel;
    }

    /**
     * 詳細画面コンポーネントを取得する.
     * @return WbstJyubPanel 詳細画面コンポーネント
     */
    protected WbstJyubPanel getHanteiDetailJyuPanel() {
        // Also created on demand by verify and confirmAction in every mode, so its two check boxes
        // are read there even when this panel is not on screen.
        if (this.writeDetailJyuPanel == null) {
            this.writeDetailJyuPanel = new WbstJyubPanel();
            this.writeDetailJyuPanel.setLocation(new Point(6, 15));
            this.writeDetailJyuPanel.setSize(new Dimension(440, 77));
        }
        return this.writeDetailJyuPanel;
    }

    /**
     * 警告メッセージラベルを取得する.
     * @return CLabel 警告メッセージラベル
     */
    protected CLabel getSstbWarningLabel() {
        if (this.sstbWarningLabel == null) {
            this.sstbWarningLabel = new CLabel();
            // The label takes the detail-area slot for SSTB, starting slightly lower than the
            // groups used by the other modes.
            this.sstbWarningLabel.setLocation(new Point(9, 147));
            this.sstbWarningLabel.setSize(new Dimension(452, 63));
            this.sstbWarningLabel.setMessage("wbstsstb.label.description");
        }
        return this.sstbWarningLabel;
    }

    /**
     * 成績表印刷タイプ詳細パネルを取得する.
     * @return CPanel 成績表印刷タイプ詳細パネル
     */
    protected CPanel getSprbPrintTypeBPanel() {
        // Shares the (9, 132) slot with the JYUB detail group, which works because
        // getConditionPanel places only one of them.
        if (this.sprbPrintTypeBPanel == null) {
            this.sprbPrintTypeBPanel = new CPanel();
            this.sprbPrintTypeBPanel.setLocation(new Point(9, 132));
            this.sprbPrintTypeBPanel.setSize(new Dimension(459, 46));
            this.sprbPrintTypeBPanel.setTitleLetterMessage("wbstsprb.title.printType");
            this.sprbPrintTypeBPanel.add(getSprbPrintTypePanel());
        }
        return this.sprbPrintTypeBPanel;
    }

    /**
     * 成績表印刷タイプコンポーネントを取得する.
     * @return WbstSprbPrintTypePanel 成績表印刷タイプコンポーネント
     */
    protected WbstSprbPrintTypePanel getSprbPrintTypePanel() {
        if (this.sprbPrintTypePanel == null) {
            this.sprbPrintTypePanel = new WbstSprbPrintTypePanel();
            this.sprbPrintTypePanel.setLocation(new Point(6, 15));
            this.sprbPrintTypePanel.setSize(new Dimension(440, 21));
        }
        return this.sprbPrintTypePanel;
    }

    /**
     * クリアボタンを取得する.
     * @return CButton クリアボタン
     */
    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setLocation(new Point(699, 510));
            // The listener calls this class's clear override, so the button also resets the result
            // tab and the message viewer.
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 抽出条件内容をクリアする.
     */
    @Override
    public void clear() {
        // After the base class clears the conditions, the result tab is disabled and the messages
        // are removed, so the previous run's result cannot be selected again until the next
        // execute.
        super.clear();
        this.getMainTabbedPane().setEnabledComponent(this.getBatchResultPanel(), false);
        this.getMessageViewer().clear();
    }

    /**
     * コンファームボタンを取得する.
     * @return CButton コンファームボタン
     */
    protected CButton getConfirmButton() {
        if (this.confirmButton == null) {
            this.confirmButton = new CButton();
            // The confirm button sits 84 pixels right of the clear button (783 - 699) on the same
            // row.
            this.confirmButton.setLocation(new Point(783, 510));
            this.confirmButton.setType(CButton.BUTTON_TYPE.COMMIT);
            this.confirmButton.setMessage("wbstkkgb.button.confirm");
            this.confirmButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    confirmAction();
                }
            });
        }
        return confirmButton;
    }

    /**
     * 確認チェックボタン押下時の処理.
     */
    protected void confirmAction() {
        // (1) 検証.
        if (!verify()) {
            // An invalid screen stops here, after verify has filled the message viewer, and no
            // service is called.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // (2) 講義リスト取得.
        List<WbstSskbFindCountResponse> result = findKougiCount();
        // findKougiCount returns an empty list for an unknown entry as well, so that case also
        // ends at the no-result dialog.
        if (result.size() == 0) {
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
            return;

        }
        // (3) 講義数ダイアログ表示.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        WbstSstbCountDialog kougiCountDialog = null;
        kougiCountDialog = new WbstSstbCountDialog(result, parentFrame);
        kougiCountDialog.setLocationRelativeTo(this);

        // The head-count label is added only when the JyubPanel's cancel box is unchecked and the
        // mode is not TJTB or SPRB; an unknown mode has already returned above, so this leaves
        // JYUB or SSTB.
        if (!getHanteiDetailJyuPanel().isCancelSeisekiCheckBox()
                && !isExecTjtb() && !isExecSprb()) {
            kougiCountDialog.add(getNinzuLabel());
        }

        kougiCountDialog.toFront();
        // Modality is set before the dialog is shown, so setVisible(true) blocks until the dialog
        // closes and isCancelFlg is read only after the user has answered.
        kougiCountDialog.setModal(true);
        kougiCountDialog.setVisible(true);
        // (4) 処理実行.
        if (!kougiCountDialog.isCancelFlg()) {
            // execute builds its own request from the screen again instead of reusing the one sent
            // to findKougiCount.
            this.execute();
        }

    }

    /**
     * 人数ラベル.
     * @return CLabel 人数ラベル
     */
    protected CLabel getNinzuLabel() {
        // The same label instance is reused for each new dialog; adding an AWT component to a new
        // container removes it from its previous one.
        if (ninzuLabel == null) {
            ninzuLabel = new CLabel();
            ninzuLabel.setLocation(new Point(2, 217));
            ninzuLabel.setMessage("wbstjyub.msg.ninzujyukousha");
            ninzuLabel.setSize(new Dimension(200, 21));
        }
        return ninzuLabel;
    }

    /**
     * 判定（授業・集計）入力画面のverify.
     * @return 検証できた場合、true
     */
    public boolean verify() {
        // The viewer is cleared first so only this run's errors remain; both the component checks
        // and the check-box rule run before returning, so every failure is collected rather than
        // stopping at the first.
        boolean result = true;
        MessageViewer messageViewer = this.getMessageViewer();
        if (messageViewer != null) {
            messageViewer.clear();
        }

        if (!verify(messageViewer)) {
            result = false;
        }

        // Ticking both the write and the cancel check boxes of the JyubPanel is rejected with an
        // extra error; the rule runs in every mode because getHanteiDetailJyuPanel creates that
        // panel on demand.
        if (getHanteiDetailJyuPanel().isWriteSeisekiCheckBox()
                && getHanteiDetailJyuPanel().isCancelSeisekiCheckBox()) {
            result = false;
            MessageUtil.addErrorMessage(messageViewer, null,
                    MessageManager.getMessage("wbstjyub.msg.errSyosai"));
        }

        return result;
    }

    /**
     * 検証を行う.
     * @param messageViewer メッセージビューワ
     * @return 検証できた場合は、true
     */
    public boolean verify(MessageViewer messageViewer) {
        // The SotnenknPanel is passed directly rather than its group panel, so it is verified
        // whether or not that group was placed on screen.
        return SwingUtil.verifyStates(messageViewer, new Component[]{
                this.getRisyuInfoPanel(),
                this.getKyoinKougiPanel(),
                this.getSotnenknPanel() });
    }

    /**
     * 講義リストを取得する.
     * @return 講義リスト
     */
    protected List<WbstSskbFindCountResponse> findKougiCount() {
        // The request is filled once from the screen and sent to the service for whichever mode
        // the entry names; each service returns its own count list.
        WbstSskbFindRequest request = mappingToRequest(new WbstSskbFindRequest());
        if (isExecJyub()) {
            return getWbstJyubAppService().findKougiCount(request);
        } else if (isExecSstb()) {
            return getWbstSstbAppService().findKougiCount(request);
        } else if (isExecTjtb()) {
            return getWbstTjtbAppService().findKougiCount(request);
        } else if (isExecSprb()) {
            return getWbstSprbAppService().findKougiCount(request);
        } else {
            logger.error("機能プロパティにプロパティ名=[" + ENTRY + "]が設定されていません。");
        }
        // Reached only with an unknown entry; the empty list makes confirmAction show the
        // no-result dialog.
        return new ArrayList<WbstSskbFindCountResponse>();
    }

    /**
     * 判定画面取得のため、Service実行を行う.
     */
    protected void execute() {
        WbstSskbFindRequest request = mappingToRequest(new WbstSskbFindRequest());
        long batchId = 0;
        // The previous run's output is cleared before the new batch id is known.
        this.getBatchResultPanel().clear();

        if (isExecJyub()) {
            batchId = this.getWbstJyubAppService().executeBatch(request);
        } else if (isExecSstb()) {
            batchId = this.getWbstSstbAppService().executeBatch(request);
        } else if (isExecTjtb()) {
            batchId = this.getWbstTjtbAppService().executeBatch(request);
        } else if (isExecSprb()) {
            // For SPRB a non-empty tuisaikn from the request is written to the UNYOU_KINOU
            // environment under tuisaikn before the batch starts; an empty value leaves the
            // environment as it was.
            if (StringUtil.notEmpty(request.getTuisaikn())) {
                UserManager.get().getEnv().set(KubunCommon.UNYOU_KINOU, "tuisaikn",
                        request.getTuisaikn());
            }
            batchId = this.getWbstSprbAppService().executeBatch(request);
        }else {
            logger.error("運用区分[%s],プロパティ名=[%s]が設定されていません。");
        }
        // The returned batch id is handed to the result panel, and the result tab is then enabled
        // and brought to the front.
        this.getBatchResultPanel().startPreview(batchId);
        this.getMainTabbedPane().setEnabledComponent(this.getBatchResultPanel(), true);
        this.getMainTabbedPane().setSelectedComponent(this.getBatchResultPanel());

    }

    /**
     * コンポーネントの情報をリクエストに値を設定する.
     * @param <T> パラメータのタイプ
     * @param request リクエスト
     * @return リクエスト
     * @throws IllegalArgumentException リフレクションの例外
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // 条件のコンポーネントとリクエストのフィールド名称を基準に、リクエストの内容を設定する
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // ユーザ情報
        mappingUserInfo(request);

        // 学生・履修登録（通常）画面の項目で登録する情報
        if (isExecSstb()) {
            // SSTB requests are stamped with the current system date under stridate; this runs
            // after the screen mapping, so it sets the final value.
            PropertyUtil.setProperty(request, "stridate", DateUtil.getNowSystemDate()); // 生成年月日
        }
        
        // With wsskUseTuisaiFlag OFF no tuisai component is placed on screen, so for TJTB the
        // request's tuisaikn is set to the TSUISAISI_TEIKI value; the other modes keep whatever
        // the mapping produced.
        if (!isWsskUseTuisaiFlag() && isExecTjtb()) {
            PropertyUtil.setProperty(request, "tuisaikn", KubunKyomu.TSUISAISI_TEIKI.getValue()); // 定期試験
        }
        // The object passed in is filled in place and returned, which lets callers write
        // mappingToRequest(new WbstSskbFindRequest()).
        return request;
    }

    /**
     * 学生・履修登録（通常）画面の項目で登録するユーザ情報をリクエストにマッピングする.
     * @param request 学生・履修登録（通常）のリクエスト
     * @param <T> リクエスト種類
     */
    protected <T> void mappingUserInfo(T request) {

        // User details are added only for SSTB with wsskUseTuisaiFlag ON; the current user must
        // then be a KikanUser, or the cast throws ClassCastException.
        if (isWsskUseTuisaiFlag() && isExecSstb()) {
            KikanUser user = (KikanUser)UserManager.get();

            // 機関の校舎ID
            PropertyUtil.setProperty(request, "kyosyoid", user.getTaisyId());

            // ユーザ情報
            PropertyUtil.setProperty(request, "kinounam", user.getKinounam());

            // The menu is looked up by the user's menu id on every mapping, so once for the count
            // and again for the batch.
            Menu menu = getMenuAppService().findUniqueMenuByPrimaryKey(user.getMenuId());
            PropertyUtil.setProperty(request, "mennamC", menu.getMennamC()); // 変換後メニュー名称（カナ）
        }

    }

    /**
     * バッチ実行結果パネル.
     * @return BatchResultPanel バッチ実行結果パネル
     */
    protected BatchResultPanel getBatchResultPanel() {
        // Created once and shared by the tabbed pane, clear and execute.
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
        }
        return batchResultPanel;
    }

    /**
     * 機能プロパティ「entry」が「WBSTJYUB」の場合はtrueを返す.
     * @return true：機能プロパティ「entry」が「WBSTJYUB」の場合
     */
    protected boolean isExecJyub() {
        // The constant's toString is compared against the entry, so a null or unknown entry makes
        // all four isExec checks return false.
        return WbstSskbExecuteMode.WBSTJYUB_MODE.toString().equals(getKnprpEntry());
    }

    /**
     * 機能プロパティ「entry」が「WBSTSSTB」の場合はtrueを返す.
     * @return true：機能プロパティ「entry」が「WBSTSSTB」の場合
     */
    protected boolean isExecSstb() {
        return WbstSskbExecuteMode.WBSTSSTB_MODE.toString().equals(getKnprpEntry());
    }

    /**
     * 機能プロパティ「entry」が「WBSTTJTB」の場合はtrueを返す.
     * @return true：機能プロパティ「entry」が「WBSTTJTB」の場合
     */
    protected boolean isExecTjtb() {
        return WbstSskbExecuteMode.WBSTTJTB_MODE.toString().equals(getKnprpEntry());
    }

    /**
     * 機能プロパティ「entry」が「WBSTSPRB」の場合はtrueを返す.
     * @return true：機能プロパティ「entry」が「WBSTSPRB」の場合
     */
    protected boolean isExecSprb() {
        return WbstSskbExecuteMode.WBSTSPRB_MODE.toString().equals(getKnprpEntry());
    }

    /**
     * 機能プロパティの値を取得する.
     * @return String プロパティの値を取得する.
     */
    protected String getKnprpEntry() {
        // The environment is read on every call, so the mode checks always see its current value
        // even though the layout was fixed at construction.
        return UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, ENTRY);
    }

    /**
     * 追再試験使用のFLAGを取得する.
     * @return boolean 追再試験使用のFLAG
     */
    protected boolean isWsskUseTuisaiFlag() {
        String value = UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMUWEB,
                "wsskUseTuisaiFlag", KubunCommon.FLAG_OFF.getValue());
        // A missing property falls back to FLAG_OFF, so the flag is true only when the stored
        // value equals FLAG_ON.
        return KubunCommon.FLAG_ON.valueEquals(value);
    }

    /**
     * 通年科目表示区分を取得する.
     * @return boolean 通年科目表示区分
     */
    protected boolean isWsskFlagSeparateSotunen() {
        String value = UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMUWEB,
                "wsskFlagSeparateSotunen", KubunCommon.FLAG_OFF.getValue());
        // Same rule as isWsskUseTuisaiFlag: an absent property or any value other than FLAG_ON
        // gives false.
        return KubunCommon.FLAG_ON.valueEquals(value);
    }

    /**
     * 手動教務・判定（授業・集計）サービスを取得する.
     * @return WbstJyubAppService 手動教務・判定（授業・集計）サービス
     */
    protected WbstJyubAppService getWbstJyubAppService() {
        // Each service getter looks the service up in the registry on every call instead of
        // keeping it in a field.
        return ApplicationServiceRegistry.getServiceObject(WbstJyubAppService.class);
    }

    /**
     * 手動教務・学生・履修登録（通常）サービスを取得する.
     * @return WbstSstbAppService 手動教務・学生・履修登録（通常）サービス
     */
    protected WbstSstbAppService getWbstSstbAppService() {
        return ApplicationServiceRegistry.getServiceObject(WbstSstbAppService.class);
    }

    /**
     * 手動教務・提出状況取り戻しサービスを取得する.
     * @return WbstTjtbAppService 手動教務・提出状況取り戻しサービス
     */
    protected WbstTjtbAppService getWbstTjtbAppService() {
        return ApplicationServiceRegistry.getServiceObject(WbstTjtbAppService.class);
    }

    /**
     * 手動教務・成績表一括印刷サービスを取得する.
     * @return WbstSprbAppService 手動教務・成績表一括印刷サービス
     */
    protected WbstSprbAppService getWbstSprbAppService() {
        return ApplicationServiceRegistry.getServiceObject(WbstSprbAppService.class);
    }
    /**
     * 手動教務・メニューサービスを取得する.
     * @return MenuAppService 手動教務・メニューサービス
     */
    protected MenuAppService getMenuAppService() {
        return ApplicationServiceRegistry.getServiceObject(MenuAppService.class);
    }

	/**
	 * A new empty WbstSskbFindRequest is returned on each call, so no values carry over from an
	 * earlier request.
	 */
	@Override
	protected Serializable getExtractConditionRequest() {
		return new WbstSskbFindRequest();
	}

	/**
	 * Hands the base class the same tabbed pane that getMainTabbedPane builds, creating it if
	 * needed.
	 */
	@Override
	protected CTabbedPane getExtractConditionTabbedPane() {
		return getMainTabbedPane();
	}
}
