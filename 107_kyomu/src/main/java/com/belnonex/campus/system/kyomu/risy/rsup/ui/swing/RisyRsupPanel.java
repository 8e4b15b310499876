/*
 * Builds a tabbed Swing screen that collects print conditions for a course registration
 * confirmation list (履修登録確認表), runs the print through RisyRsupAppService and shows the result in a
 * preview tab. Each child component is created lazily by its getter and cached in a field.
 * Constructing the panel calls initialize, whose getMainTabbedPane call pulls in
 * getConditionPanel, and that call builds the whole component tree. Pressing print runs verify,
 * asks for confirmation, maps the condition tab's components into a RisyRsupRequest and passes it
 * to the service. The Long the service returns is given to the preview panel, and the preview tab
 * is then enabled and selected. clear disables that tab again until the next print.
 */
package com.belnonex.campus.system.kyomu.risy.rsup.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.risy.rsup.app.RisyRsupAppService;
import com.belnonex.campus.system.kyomu.risy.rsup.bean.RisyRsupRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;

/**
 * 履修登録確認表出力画面クラスです。
 */
public class RisyRsupPanel
        extends ExtractConditionPanel
        implements StateVerifiable, RequestMapper {

    /**
     * Used only by printAction, to log failures of the print flow without showing them to the
     * user.
     */
    private static final Logger logger = Logger.getLogger(RisyRsupPanel.class);

    private static final long serialVersionUID = -8740676704454774705L;

    /**
     * 印刷ボタンです。
     */
    private CButton printButton = null;

    /**
     * クリアボタンです。
     */
    private CButton clearButton = null;

    /**
     * 学生番号制御指定パネルです。
     */
    private GakseknoVariousPanel gakseknoVariousPanel = null;

    /**
     * 学年指定パネルです。
     */
    private GakseGradePanel gakseGradePanel = null;

    /**
     * 学校区分指定パネルです。
     */
    private GakseGaksyuPanel gakseGaksyuPanel = null;

    /**
     * 学生グループ指定パネルです。
     */
    private GakseGroupPanel gakseGroupPanel = null;

    /**
     * 学生在籍区分指定パネルです。
     */
    private GakseZaisekiPanel gakseZaisekiPanel = null;

    /**
     * 所属コード指定パネルです。
     */
    private SyozkPanel syozkPanel = null;

    /**
     * 学生基本情報パネルです。
     */
    private CPanel gakseBPanel = null;

    /**
     * 学生番号ラベルです。
     */
    private CLabel gakseknoLabel = null;

    /**
     * 印刷コントロールパネルです。
     */
    private PrintPanel printPanel = null;

    /**
     * ソートパネルです。
     */
    private SortPanel sortPanel = null;

    /**
     * メインタブペインです。
     */
    private CTabbedPane mainTabbedPane = null;

    /**
     * 履修登録確認表印刷条件画面パネルです。
     */
    private CPanel conditionPanel = null;

    /**
     * 印刷プレビューパネルです。
     */
    private PrintPreviewPanel printPreviewPanel = null;

    /**
     * 所属セットパネルです。
     */
    private CPanel syozkBPanel = null;

    /**
     * 学生グループパネルです。
     */
    private CPanel groupBPanel = null;

    /**
     * 詳細情報パネルです。
     */
    private CPanel syosaiPanel = null;

    /**
     * 履修年度パネルです。
     */
    private RisyunenPanel risyunenPanel = null;

    /**
     * 成績登録済み科目のみ印刷チェックボックスです。
     */
    private CCheckBox injiSeisekTorokZumiKamokCheckBox = null;

    /**
     * 印字科目コントロールパネルです。
     */
    private CPanel injiPanel = null;

    /**
     * 印字科目ラベルです。
     */
    private CItemLabel injiItemLabel = null;

    /**
     * 単位集計周パネルです。
     */
    private CPanel taniSyukeiPanel = null;

    /**
     * 単位集計周ラベルです。
     */
    private CItemLabel syukeiLabel = null;

    /**
     * 単位履修集計チェックボックスです。
     */
    private CCheckBox taniSyukeiCheckBox = null;

    /**
     * 履修年度ラベルです。
     */
    private CItemLabel risyunenItemLabel = null;

    /**
     * 拡張項目検索パネルです。
     */
    private ExtendFindPanel extendFindPanel = null;

    /**
     * 画面を生成します。
     */
    public RisyRsupPanel() {
        super();
        // Runs after super() so that the base class is set up before initialize adds the tab pane.
        // Creating the tab pane here builds every child panel in one pass.
        this.initialize();
    }

    /**
     * 初期化処理を行います。
     */
    protected void initialize() {
        this.setName("");
        this.setLocation(new Point(1, 0));
        // The panel is 952x573, which is large enough for the 946x568 tab pane that
        // getMainTabbedPane places at (0, 1).
        this.setSize(new Dimension(952, 573));
        this.setAutoscrolls(true);
        // This is the only direct child of the panel; all inputs and the preview live inside the
        // tab pane added here.
        this.add(getMainTabbedPane(), null);

    }

    /**
     * この関数は、Get基本情報パネルを返します。
     *
     * @return 基本情報パネル
     */
    protected CPanel getGakseBPanel() {
        // The two labels are created inside this lazy block, so risyunenItemLabel and
        // gakseknoLabel stay null until this getter has run. Each label sits at x=6 and its input
        // at x=93 on the same y (15 and 42), so each label/input pair forms one row.
        if (this.gakseBPanel == null) {
            this.gakseknoLabel = new CItemLabel();
            this.gakseknoLabel.setLocation(new Point(6, 42));
            this.gakseknoLabel.setMessage("risyrsup.ilabel.gaksekno");
            this.risyunenItemLabel = new CItemLabel();
            this.risyunenItemLabel.setLocation(new Point(6, 15));
            this.risyunenItemLabel.setMessage("risyrsup.ilabel.risyunen");
            this.gakseBPanel = new CPanel();
            this.gakseBPanel.setSize(new Dimension(459, 72));
            this.gakseBPanel.setLocation(new Point(9, 6));
            this.gakseBPanel.setTitleLetterMessage("risyrsup.title.baseinfo");
            this.gakseBPanel.add(this.risyunenItemLabel, null);
            this.gakseBPanel.add(getRisyunenPanel(), null);
            this.gakseBPanel.add(this.gakseknoLabel, null);
            this.gakseBPanel.add(getGakseknoVariousPanel(), null);
        }
        return this.gakseBPanel;
    }

    /**
     * 学籍制御指定パネルを返します。
     *
     * @return パネル
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (this.gakseknoVariousPanel == null) {
            this.gakseknoVariousPanel = new GakseknoVariousPanel();
            // The x=93 and y=42 position line it up beside gakseknoLabel, which sits at (6, 42) in
            // the base info panel.
            this.gakseknoVariousPanel.setLocation(new Point(93, 42));
            this.gakseknoVariousPanel.setSize(new Dimension(354, 21));
        }
        return this.gakseknoVariousPanel;
    }

    /**
     * 学年指定入力値パネルを返します。
     *
     * @return 学年指定パネル
     */
    protected GakseGradePanel getGakseGradePanel() {
        if (this.gakseGradePanel == null) {
            this.gakseGradePanel = new GakseGradePanel();
            this.gakseGradePanel.setLocation(new Point(6, 15));
        }
        return this.gakseGradePanel;
    }

    /**
     * 学校区分指定入力値パネルを返します。
     *
     * @return 学校区分パネル
     */
    protected GakseGaksyuPanel getGakseGaksyuPanel() {
        if (this.gakseGaksyuPanel == null) {
            this.gakseGaksyuPanel = new GakseGaksyuPanel();
            this.gakseGaksyuPanel.setLocation(new Point(6, 42));
        }
        return this.gakseGaksyuPanel;
    }

    /**
     * この関数は、Get学生グループパネルを返します。
     *
     * @return 学生グループパネル
     */
    protected GakseGroupPanel getGakseGroupPanel() {
        if (this.gakseGroupPanel == null) {
            this.gakseGroupPanel = new GakseGroupPanel();
            this.gakseGroupPanel.setLocation(new Point(6, 15));
            // Sized 290x50 to fit inside groupBPanel, which is 304x72, from an offset of (6, 15).
            this.gakseGroupPanel.setSize(new Dimension(290, 50));
        }
        return this.gakseGroupPanel;
    }

    /**
     * 学生在籍区分指定パネルです。
     *
     * @return 学生在籍区分パネル
     */
    protected GakseZaisekiPanel getGakseZaisekiPanel() {
        if (this.gakseZaisekiPanel == null) {
            this.gakseZaisekiPanel = new GakseZaisekiPanel();
            this.gakseZaisekiPanel.setLocation(new Point(6, 69));
            // Switches off five of this panel's options through its setters (Taigak, Tensek,
            // HiZaiseki, Jyosek, Sotgyo). GakseZaisekiPanel decides what stays selectable.
            this.gakseZaisekiPanel.setTaigakEnable(false);
            this.gakseZaisekiPanel.setTensekEnable(false);
            this.gakseZaisekiPanel.setHiZaisekiEnable(false);
            this.gakseZaisekiPanel.setJyosekEnable(false);
            this.gakseZaisekiPanel.setSotgyoEnable(false);
        }
        return this.gakseZaisekiPanel;
    }

    /**
     * 所属コード指定パネルを返します。
     *
     * @return 所属コード指定パネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (this.syozkPanel == null) {
            this.syozkPanel = new SyozkPanel();
            this.syozkPanel.setLocation(new Point(6, 15));
        }
        return this.syozkPanel;
    }

    /**
     * この関数は、Get印刷ボタンを返します。
     *
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (this.printButton == null) {
            this.printButton = new CButton();
            this.printButton.setLocation(new Point(780, 510));
            this.printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            // The listener only forwards to printAction, so a subclass can override printAction
            // without rebuilding the button.
            this.printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    printAction();
                }
            });
        }
        return this.printButton;
    }

    /**
     * 印刷ボタンを押したときの処理を行います。
     */
    protected void printAction() {
        // 入力チェック
        if (!this.verify(this.getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this.getConditionPanel());

            return;
        }

        Object[] msg = new Object[] {
                MessageManager.getMessage("risyrsup.meg.printD")
        };

        // showConfirmDialog accepts an Object[] message. Any answer other than YES_OPTION,
        // including closing the dialog, ends the method without printing.
        int result = JOptionPane.showConfirmDialog(this.getConditionPanel(),
                msg,
                MessageManager.getMessage("risyrsup.title.printD"),
                JOptionPane.YES_NO_OPTION);

        if (result == JOptionPane.YES_OPTION) {
            // The order matters here. The old preview is cleared first, then the new request id
            // from printRisyRsupList starts the preview, and only then is the preview tab enabled
            // and brought to the front.
            try {
                // クリア
                this.getPrintPreviewPanel().clear();
                // 印刷プレビュー
                this.getPrintPreviewPanel().startPreview(this.printRisyRsupList());
                // プレビュータブを活性化
                this.getMainTabbedPane().setEnabledComponent(this.getPrintPreviewPanel(), true);
                // プレビュータブを表示
                this.getMainTabbedPane().setSelectedComponent(this.getPrintPreviewPanel());

            } catch (Exception ex) {
                // Any exception from the service lookup, mapping, print call or preview is only
                // logged. No dialog is shown. If the failure happens after clear(), the preview
                // stays cleared and its tab keeps its previous enabled state.
                logger.error(ex, "履修登録確認表出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * この関数は、Getクリアボタンを返します。
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setLocation(new Point(696, 510));
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The message viewer is emptied first, so that error messages from an earlier
                    // verify do not remain next to the reset inputs.
                    getMessageViewer().clear();
                    clear();
                }
            });
        }
        return this.clearButton;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // The base class reset runs first. The preview tab is then disabled so that a stale
        // preview can't be reopened, and both checkboxes are set back to unchecked.
        super.clear();

        this.getMainTabbedPane().setEnabledComponent(this.getPrintPreviewPanel(), false);
        this.getInjiSeisekTorokZumiKamokCheckBox().setSelected(false);
        this.getTaniSyukeiCheckBox().setSelected(false);
    }

    /**
     * この関数は、Get印刷パネルを返します。
     *
     * @return 印刷パネル
     */
    protected PrintPanel getPrintPanel() {
        if (this.printPanel == null) {
            this.printPanel = new PrintPanel();
            this.printPanel.setLocation(new Point(9, 417));
        }
        return this.printPanel;
    }

    /**
     * この関数は、Getソートパネルを返します。
     *
     * @return ソートパネル
     */
    protected SortPanel getSortPanel() {
        if (this.sortPanel == null) {
            this.sortPanel = new SortPanel();
            this.sortPanel.setLocation(new Point(474, 366));
            // Each SortItem pairs a comma-separated key of property paths with a display label
            // from MessageManager. item02's key lists six syozk fields in order.
            SortItem item01 = new SortItem(
                    "gakse.gaksekno",
                    MessageManager.getMessage("sort.gaksekno"));
            SortItem item02 = new SortItem(
                    "syozk.id.settiCd, "
                            + "syozk.id.syozkcd1, "
                            + "syozk.id.syozkcd2, "
                            + "syozk.id.syozkcd3, "
                            + "syozk.id.syozkcd4, "
                            + "syozk.id.syozkcd5",
                    MessageManager.getMessage("sort.syozk"));
            SortItem item03 = new SortItem(
                    "gakse.gradeCd",
                    MessageManager.getMessage("sort.gaknenkn"));
            // Three sort choices are registered in this order: student number alone; affiliation
            // then student number; and affiliation, grade, then student number. item01 is reused
            // as the final tie-breaker in all three.
            this.sortPanel.addSortItems(new SortItem[] {
                    item01
            });
            this.sortPanel.addSortItems(new SortItem[] {
                    item02,
                    item01
            });
            this.sortPanel.addSortItems(new SortItem[] {
                    item02,
                    item03,
                    item01
            });
            this.sortPanel.setTitleLetterMessage("risyrsup.title.printsort");
        }
        return this.sortPanel;
    }

    /**
     *
     * @param <T> 型
     * @param request リクエスト
     * @return 履修登録確認表リクエスト情報オブジェクトを返します。
     * @exception IllegalArgumentException 引数不正
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // マッピング
        return (T) SwingUtil.mappingComponentsToRequest(request,
                this.getConditionPanel());
    }

    /**
     * この関数は、履修登録確認表一覧印刷処理を返します。
     *
     * @exception Exception
     *                印刷処理中に例外が発生した場合
     * @return Printid(リクエストID)
     */
    protected Long printRisyRsupList() throws Exception {
        // 印刷処理呼び出し
        RisyRsupAppService service = (RisyRsupAppService) ApplicationServiceRegistry
                .getServiceObject(RisyRsupAppService.class);

        // The request is built from the current component values each time, so edits made after an
        // earlier print take effect. The returned Long is the id that printAction hands to
        // startPreview.
        RisyRsupRequest request = mappingToRequest(new RisyRsupRequest());
        return service.print(request);
    }

    /**
     * この関数は、Getメインタブペインを返します。
     *
     * @return メインタブペイン
     */
    protected CTabbedPane getMainTabbedPane() {
        if (this.mainTabbedPane == null) {
            this.mainTabbedPane = new CTabbedPane();
            this.mainTabbedPane.setLocation(new Point(0, 1));
            this.mainTabbedPane.setSize(new Dimension(946, 568));
            // Tab titles are passed as message keys. The condition tab is added first and the
            // preview tab second.
            this.mainTabbedPane.addTab(
                    "risyrsup.title.maintab",
                    null,
                    this.getConditionPanel(),
                    null);
            this.mainTabbedPane.addTab(
                    "risyrsup.title.resulttab",
                    null,
                    this.getPrintPreviewPanel(),
                    null);
            this.mainTabbedPane.setEnabledComponent(this.getConditionPanel(), true);
            // The preview tab starts disabled, because there is nothing to show until a print
            // succeeds. printAction enables it and clear disables it again.
            this.mainTabbedPane.setEnabledComponent(this.getPrintPreviewPanel(), false);
        }
        return this.mainTabbedPane;
    }

    /**
     * 抽出条件画面パネルを返します。
     *
     * @return 抽出条件画面パネル
     */
    protected CPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            // The title is empty because the tab label already names this panel; the sub-panels
            // carry their own titles.
            this.conditionPanel.setTitleLetter("");
            // The three middle columns start at x=9, 319 and 629, each 304 wide with a 6px gap
            // between them (9+304+6=319, 319+304+6=629). The last column ends at 933, inside the
            // 946-wide tab pane.
            this.conditionPanel.add(getGakseBPanel(), null);
            this.conditionPanel.add(getSyozkBPanel(), null);
            this.conditionPanel.add(getGroupBPanel(), null);
            this.conditionPanel.add(getSyosaiPanel(), null);
            this.conditionPanel.add(getExtendFindPanel(), null);
            this.conditionPanel.add(getInjiPanel(), null);
            this.conditionPanel.add(getTaniSyukeiPanel(), null);
            this.conditionPanel.add(getSortPanel(), null);
            this.conditionPanel.add(getPrintPanel(), null);
            // The buttons share y=510, with clear at x=696 and print at x=780, below the print
            // panel at y=417.
            this.conditionPanel.add(getClearButton(), null);
            this.conditionPanel.add(getPrintButton(), null);
            this.conditionPanel.setBorder(
                    BorderFactory.createBevelBorder(BevelBorder.RAISED));
        }
        return this.conditionPanel;
    }

    /**
     * この関数は、Get印刷プレビューパネルを返します。
     *
     * @return 印刷プレビューパネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (this.printPreviewPanel == null) {
            this.printPreviewPanel = new PrintPreviewPanel();
        }
        return this.printPreviewPanel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is cleared before checking so that messages do not pile up across repeated
        // print attempts.
        messageViewer.clear();

        // Only these three components are verified. The year panel is marked input-required in
        // getRisyunenPanel. The affiliation, group, detail and checkbox inputs are not checked
        // here.
        return SwingUtil.verifyStates(messageViewer,
                new Component[] {
                        this.getRisyunenPanel(),
                        this.getGakseknoVariousPanel(),
                        this.getExtendFindPanel()
                });
    }

    /**
     * この関数は、Get所属セットパネルを返します。
     * @return 所属セットパネル
     */
    protected CPanel getSyozkBPanel() {
        if (this.syozkBPanel == null) {
            this.syozkBPanel = new CPanel();
            this.syozkBPanel.setSize(new Dimension(304, 207));
            this.syozkBPanel.setLocation(new Point(9, 81));
            this.syozkBPanel.setTitleLetterMessage("risyrsup.title.syozk");
            // The affiliation panel is offset by (6, 15) inside this 304x207 box, which runs from
            // y=81 to y=288.
            this.syozkBPanel.add(getSyozkPanel(), null);
        }
        return this.syozkBPanel;
    }

    /**
     * この関数は、Get学生グループパネルを返します。
     *
     * @return 学生グループパネル
     */
    protected CPanel getGroupBPanel() {
        if (this.groupBPanel == null) {
            this.groupBPanel = new CPanel();
            // Placed at y=291, just below syozkBPanel's bottom edge at 288. Its 72px height ends
            // at 363, level with the detail and extend panels.
            this.groupBPanel.setLocation(new Point(9, 291));
            this.groupBPanel.setSize(new Dimension(304, 72));
            this.groupBPanel.setTitleLetterMessage("risyrsup.title.gkgrp");
            this.groupBPanel.add(getGakseGroupPanel(), null);
        }
        return this.groupBPanel;
    }

    /**
     * この関数は、Get詳細情報パネルを返します。
     *
     * @return 詳細情報パネル
     */
    protected CPanel getSyosaiPanel() {
        if (this.syosaiPanel == null) {
            this.syosaiPanel = new CPanel();
            this.syosaiPanel.setLocation(new Point(319, 81));
            this.syosaiPanel.setSize(new Dimension(304, 282));
            this.syosaiPanel.setTitleLetterMessage("risyrsup.title.detailinfo");
            // The three inputs are stacked at y=15, 42 and 69 inside this box, which their getters
            // set.
            this.syosaiPanel.add(this.getGakseGradePanel(), null);
            this.syosaiPanel.add(this.getGakseGaksyuPanel(), null);
            this.syosaiPanel.add(this.getGakseZaisekiPanel(), null);
        }
        return this.syosaiPanel;
    }

    /**
     * 拡張項目検索パネルです。
     * @return ExtendFindPanel
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (this.extendFindPanel == null) {
            // The panel is created for KubunCommon.TABLE_GAKSE. It takes the third column at
            // x=629, with the same 304x282 size as syosaiPanel.
            this.extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            this.extendFindPanel.setLocation(new Point(629, 81));
            this.extendFindPanel.setSize(new Dimension(304, 282));
            this.extendFindPanel.setTitleLetterMessage("risyrsup.title.extend");
        }
        return this.extendFindPanel;

    }

    /**
     * 履修年度のID項目の編集パネルを取得します。
     *
     * @return 編集パネル
     */
    protected RisyunenPanel getRisyunenPanel() {
        if (this.risyunenPanel == null) {
            this.risyunenPanel = new RisyunenPanel();
            this.risyunenPanel.setLocation(new Point(93, 15));
            // Marks the year as required. It is one of the three components that verify checks, so
            // an empty year blocks printing.
            this.risyunenPanel.setInputRequired(true);
        }
        return this.risyunenPanel;
    }

    /**
     * 成績登録済み科目のみ印刷。
     *
     * @return 成績登録済み科目のみ印刷チェックボックス
     */
    protected CCheckBox getInjiSeisekTorokZumiKamokCheckBox() {
        if (this.injiSeisekTorokZumiKamokCheckBox == null) {
            this.injiSeisekTorokZumiKamokCheckBox = new CCheckBox();
            this.injiSeisekTorokZumiKamokCheckBox.setLocation(new Point(93, 15));
            this.injiSeisekTorokZumiKamokCheckBox.setSize(new Dimension(223, 22));
            this.injiSeisekTorokZumiKamokCheckBox.setMessage(
                    "risyrsup.msg.injiSeisekTorokZumiKamok");
            // When mapped into the request, this checkbox uses the property name injiKamok, with
            // true when ticked and false when not. clear resets it to false.
            this.injiSeisekTorokZumiKamokCheckBox.setMappingPropertyName("injiKamok");
            this.injiSeisekTorokZumiKamokCheckBox.setCheckedValue(true);
            this.injiSeisekTorokZumiKamokCheckBox.setUncheckedValue(false);
        }
        return this.injiSeisekTorokZumiKamokCheckBox;
    }

    /**
     * 印字科目コントロールパネル。
     *
     * @return 印字科目コントロールパネル
     */
    protected CPanel getInjiPanel() {
        if (this.injiPanel == null) {
            // injiItemLabel is created only inside this lazy block and is placed at (6, 15), to
            // the left of the checkbox at (93, 15).
            this.injiItemLabel = new CItemLabel();
            this.injiItemLabel.setLocation(new Point(6, 15));
            this.injiItemLabel.setMessage("risyrsup.ilabel.prtkmctr");

            this.injiPanel = new CPanel();
            this.injiPanel.setLocation(new Point(9, 366));
            this.injiPanel.setSize(new Dimension(459, 48));
            this.injiPanel.setTitleLetterMessage("risyrsup.title.injikm");
            this.injiPanel.add(getInjiSeisekTorokZumiKamokCheckBox(), null);
            this.injiPanel.add(this.injiItemLabel, null);
        }
        return this.injiPanel;
    }

    /**
     * 単位履修集計パネル。
     *
     * @return 単位履修集計パネル
     */
    protected CPanel getTaniSyukeiPanel() {
        if (this.taniSyukeiPanel == null) {
            this.syukeiLabel = new CItemLabel();
            this.syukeiLabel.setLocation(new Point(6, 15));
            this.syukeiLabel.setMessage("risyrsup.ilabel.tanikei");

            this.taniSyukeiPanel = new CPanel();
            this.taniSyukeiPanel.setLocation(new Point(471, 366));
            this.taniSyukeiPanel.setSize(new Dimension(459, 45));
            this.taniSyukeiPanel.setTitleLetterMessage("risyrsup.title.tanikei");
            this.taniSyukeiPanel.add(this.syukeiLabel, null);
            this.taniSyukeiPanel.add(getTaniSyukeiCheckBox(), null);
            // The panel is added to the condition tab but hidden. Its checkbox keeps its mapping
            // name, and while the panel is hidden the user cannot tick it on this screen. clear
            // sets it back to unchecked.
            this.taniSyukeiPanel.setVisible(false);
        }
        return this.taniSyukeiPanel;
    }

    /**
     * 単位履修集計チェックボックス。
     *
     * @return 単位履修集計チェックボックス
     */
    protected CCheckBox getTaniSyukeiCheckBox() {
        if (this.taniSyukeiCheckBox == null) {
            this.taniSyukeiCheckBox = new CCheckBox();
            this.taniSyukeiCheckBox.setLocation(new Point(93, 15));
            this.taniSyukeiCheckBox.setSize(new Dimension(352, 22));
            this.taniSyukeiCheckBox.setMessage("risyrsup.msg.taniSyukei");
            // Maps to the property taniSyukei as true or false, in the same way as the
            // printed-subject checkbox.
            this.taniSyukeiCheckBox.setMappingPropertyName("taniSyukei");
            this.taniSyukeiCheckBox.setCheckedValue(true);
            this.taniSyukeiCheckBox.setUncheckedValue(false);
        }
        return this.taniSyukeiCheckBox;
    }

    /**
     * Gives the base class a new, empty RisyRsupRequest on each call; it is a separate instance
     * from the one built in printRisyRsupList.
     */
    protected Serializable getExtractConditionRequest() {
        return new RisyRsupRequest();
    }

    protected CTabbedPane getExtractConditionTabbedPane() {
        // The base class gets the same tab pane that initialize added, and no separate instance is
        // created.
        return this.getMainTabbedPane();
    }

}
