/*
 * Builds the print screen for the registration error check list. It collects search conditions,
 * maps them onto a RisyErrpRequest, asks RisyErrpAppService to print, and shows the returned
 * result in a preview tab. Every component is created lazily by its getter; initialize adds the
 * main tabbed pane, whose getter reaches every other getter and so builds the whole tree. Printing
 * runs printAction, then verify, a confirm dialog, printRisyErrpList, mappingToRequest and
 * service.print, and ends in startPreview. The clear button disables the preview tab again, and
 * saved conditions are written and read through the component set from getMappingXmlComponents.
 */
package com.belnonex.campus.system.kyomu.risy.errp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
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
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkBreakFilter;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.risy.errp.app.RisyErrpAppService;
import com.belnonex.campus.system.kyomu.risy.errp.bean.RisyErrpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Builds on ExtractConditionPanel by supplying its hooks (condition panel, request template,
 * tabbed pane, XML mapping). It also provides verify for StateVerifiable and mappingToRequest for
 * RequestMapper, both of which the print flow uses.
 */
public class RisyErrpPanel extends ExtractConditionPanel implements StateVerifiable, RequestMapper {

    /**
     * Used twice: a debug line before the print request and an error entry when building the
     * preview throws.
     */
    private static final Logger logger = Logger.getLogger(RisyErrpPanel.class);

    /** シリアライズID */
    private static final long serialVersionUID = -8740676704454774705L;

    /**
     * This field and every component field below stay null until their getter first runs, so code
     * should always reach them through the getters rather than the fields.
     */
    private CButton printButton;

    private CButton clearButton;

    private GakseknoVariousPanel gakseknoVariousPanel;

    private GakseGradePanel gakseGradePanel;

    private GakseGaksyuPanel gakseGaksyuPanel;

    private GakseGroupPanel gakseGroupPanel;

    private GakseZaisekiPanel gakseZaisekiPanel;

    private SyozkPanel syozkPanel;

    private CPanel gakseBPanel;

    /**
     * Declared as CLabel, but getGakseknoLabel stores a CItemLabel here.
     */
    private CLabel gakseknoLabel;

    private PrintPanel printPanel;

    private SortPanel sortPanel;

    private BreakPanel breakPanel;

    /**
     * Holds two tabs, the condition form and the print preview; the preview tab is enabled only
     * after a successful print.
     */
    private CTabbedPane mainTabbedPane;

    private CPanel risyErrpPrintPanel;

    private PrintPreviewPanel printPreviewPanel;

    private CPanel syozkBPanel;

    private CPanel groupBPanel;

    private CPanel syosaiPanel;

    private CItemLabel errsyubetsuItemLabel;

    /**
     * Selects the error type; the value reaches requests under the property name rsuerrkn.
     */
    private KubunComboBox kubunComboBox;

    private RisyErrpSyutryokuPanel risyErrpSyutryokuPanel;

    /**
     * Disabled by initialize right after construction, yet still included in the XML mapping set.
     */
    private RisyunenPanel risyunenPanel;

    private CItemLabel risyunenItemlLablel;

    private ExtendFindPanel extendFindPanel;

    /**
     * コンストラクタです。
     */
    public RisyErrpPanel() {
        // The superclass constructor runs first, then initialize builds the components.
        super();
        // Called from the constructor, so an override in a subclass runs before that subclass's
        // own field initializers.
        initialize();
    }

    /**
     * 該当画面の初期化メソッドです。
     */
    protected void initialize() {
        setName("");
        setLocation(new Point(1, 0));
        // Fixed pixel size; every child is also placed with explicit coordinates.
        setSize(new Dimension(952, 573));
        setAutoscrolls(true);
        // Calling getMainTabbedPane here creates the print panel and, through it, every other
        // component on the screen.
        this.add(getMainTabbedPane(), null);
        getRisyunenPanel().setEnabled(false);
    }

    /**
     * {@inheritDoc}
     * 
     */
    @SuppressWarnings("serial")
    protected CPanel getConditionPanel() {
        // Builds the top condition box of 922 by 102 pixels: year row at y=18, error type row at
        // y=42, student number row at y=69. The add order does not affect layout because every
        // child sets its own location.
        if (gakseBPanel == null) {
            gakseBPanel = new CPanel();
            gakseBPanel.setSize(new Dimension(922, 102));
            gakseBPanel.setLocation(new Point(9, 6));
            gakseBPanel.setTitleLetterMessage("risyerrp.title.baseinfo");
            gakseBPanel.add(getErrsyubetsuItemLabel(), null);
            gakseBPanel.add(getKubunComboBox(), null);
            gakseBPanel.add(getGakseknoLabel(), null);
            gakseBPanel.add(getGakseknoVariousPanel(), null);
            gakseBPanel.add(getRisyErrpSyutryokuPanel(), null);
            gakseBPanel.add(getRisyunenItemlLablel(), null);
            gakseBPanel.add(getRisyunenPanel(), null);
        }
        return gakseBPanel;
    }

    /**
     * 「学籍番号」のラベルです。
     * @return 学籍番号のラベル
     */
    protected CLabel getGakseknoLabel() {
        if (gakseknoLabel == null) {
            gakseknoLabel = new CItemLabel();
            gakseknoLabel.setMessage("risyerrp.ilabel.gaksekno");
            gakseknoLabel.setLocation(new Point(6, 69));
        }
        return gakseknoLabel;
    }

    /**
     * 学生番号、仮登録学生番号入力パネルを設定します。
     * @return 学生番号、仮登録学生番号の入力パネル
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        // Holds the student number inputs; verify checks it, so invalid input here blocks
        // printing.
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(new Point(93, 69));
            gakseknoVariousPanel.setSize(new Dimension(354, 21));
        }
        return gakseknoVariousPanel;
    }

    /**
     * 読込条件指定＿詳細情報パネルの学年項目のパネルです。
     * @return 詳細情報の学年のパネル
     */
    protected GakseGradePanel getGakseGradePanel() {
        // Sits at the top of the detail box (syosaiPanel), above the student panel at y=42 and the
        // enrolment panel at y=69.
        if (gakseGradePanel == null) {
            gakseGradePanel = new GakseGradePanel();
            gakseGradePanel.setLocation(new Point(6, 15));
        }
        return gakseGradePanel;
    }

    /**
     * 読込条件指定＿詳細情報パネルの学生項目のパネルです。
     * @return 詳細情報の学生のパネル
     */
    protected GakseGaksyuPanel getGakseGaksyuPanel() {
        if (gakseGaksyuPanel == null) {
            gakseGaksyuPanel = new GakseGaksyuPanel();
            gakseGaksyuPanel.setLocation(new Point(6, 42));
        }
        return gakseGaksyuPanel;
    }

    /**
     * 読込条件指定＿詳細情報パネルの組パネルです。
     * @return 詳細情報のグループのパネル
     */
    protected GakseGroupPanel getGakseGroupPanel() {
        // Uses the same (6,15) position as the grade panel without overlapping it, because this
        // one sits inside groupBPanel and the grade panel inside syosaiPanel.
        if (gakseGroupPanel == null) {
            gakseGroupPanel = new GakseGroupPanel();
            gakseGroupPanel.setLocation(new Point(6, 15));
            gakseGroupPanel.setSize(new Dimension(290, 50));
        }
        return gakseGroupPanel;
    }

    /**
     * 読込条件指定＿詳細情報パネルの在籍項目のパネルです。
     * @return 詳細情報の在籍のパネル
     */
    protected GakseZaisekiPanel getGakseZaisekiPanel() {
        if (gakseZaisekiPanel == null) {
            gakseZaisekiPanel = new GakseZaisekiPanel();
            gakseZaisekiPanel.setLocation(new Point(6, 69));
        }
        return gakseZaisekiPanel;
    }

    /**
     * 所属パネルです。
     * @return 所属パネル
     */
    protected SyozkPanel getSyozkPanel() {
        // The setti selection listener on this panel is attached in getBreakPanel, not here.
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * 「印刷」のボタンです。
     * @return 印刷のボタン
     */
    protected CButton getPrintButton() {
        // Placed at (780,510), to the right of the clear button at x=696; a press runs
        // printAction.
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(780, 510));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 「印刷」ボタン押下時の処理です。入力検証、確認メッセージの表示、印刷とプレビューの表示を行います。
     */
    protected void printAction() {

        // verify clears old messages and checks the inputs; if the check fails, an error dialog
        // opens and nothing is printed.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getRisyErrpPrintPanel());
            return;
        }

        // The confirm prompt and its title both come from message keys resolved for the panel's
        // locale.
        Object[] msg = { MessageManager.getMessage(getLocale(), "risyerrp.msg.printD") };
        int result = JOptionPane.showConfirmDialog(getRisyErrpPrintPanel(), msg, MessageManager.getMessage(getLocale(),
                "risyerrp.title.printD"), JOptionPane.YES_NO_OPTION);
        // With YES_NO_OPTION the Yes button returns 0, which is the same value as OK_OPTION, so
        // only Yes starts printing; No or closing the dialog does nothing.
        if (result == JOptionPane.OK_OPTION) {
            try {
                // Empties the previous preview so pages from an earlier run are not mixed with the
                // new output.
                getPrintPreviewPanel().clear();
                // プレビューの開始
                getPrintPreviewPanel().startPreview(printRisyErrpList());
                // Reached only when startPreview returns normally; if it throws, the preview tab
                // keeps its earlier enabled state and selection.
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception e) {
                // The exception is logged and not rethrown, so the user gets no dialog for this
                // failure.
                logger.error(e, "履修エラー確認リスト出力中にエラーが発生しました。");
            }
        }

    }

    /**
     * 「クリア」ボタンです。押下時に clear() を呼びます。
     * @return クリアのボタン
     */
    protected CButton getClearButton() {
        // Placed at (696,510), directly left of the print button.
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(696, 510));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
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
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // Clears messages first, then runs the superclass clear, and finally disables the preview
        // tab so an old preview can't be viewed until the next print.
        getMessageViewer().clear();
        super.clear();
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    }

    /**
     * 共通の印刷パネルです。
     * @return 印刷パネル
     */
    protected PrintPanel getPrintPanel() {
        // Sits at the bottom of the form, at y=459, below the break and sort panels at y=406.
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setLocation(new Point(9, 459));
        }
        return printPanel;
    }

    /**
     * ソートパネルです。
     * 項目の追加は addSortItems で設定してください。
     * @return ソートパネル
     */
    protected SortPanel getSortPanel() {
        // Placed to the right of the break panel on the same row (x=471 versus x=9).
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setLocation(new Point(471, 406));

            // SortItem のインスタンスを複数作成して addSortItems に渡す。
            SortItem sortItem1 = new SortItem("gaksekno", MessageManager.getMessage(getLocale(), "sort.gaksekno"));
            SortItem sortItem2 = new SortItem("shimeiK", MessageManager.getMessage(getLocale(), "sort.kana"));
            SortItem sortItem3 = new SortItem("rsuerrkn", MessageManager.getMessage(getLocale(), "sort.rsuerrkn"));
            // Each addSortItems call adds one sort choice, and its array lists keys in priority
            // order. The choices are gaksekno alone, shimeiK then gaksekno, and rsuerrkn then
            // gaksekno, so gaksekno always breaks ties. The rsuerrkn key is also the property the
            // error type combo box maps to.
            sortPanel.addSortItems(new SortItem[] { sortItem1 });
            sortPanel.addSortItems(new SortItem[] { sortItem2, sortItem1 });
            sortPanel.addSortItems(new SortItem[] { sortItem3, sortItem1 });
        }
        return sortPanel;
    }

    /**
     * ブレークパネルです。
     * 項目の追加は addBreakKeyItems で設定してください。
     * @return ブレークパネル
     */
    protected BreakPanel getBreakPanel() {
        // Besides building the break panel, the first call also attaches a SyozkBreakFilter on the
        // syozk panel's setti selection, which is bound to this panel's break combo box. This
        // creates the syozk panel if needed.
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setLocation(new Point(9, 406));

            BreakKeyItem settiCD = new BreakKeyItem("settiCd", MessageManager
                    .getMessage(getLocale(), "breakKey.settiCD"));
            BreakKeyItem syozkcd1 = new BreakKeyItem("syozkcd1", MessageManager.getMessage(getLocale(),
                    "breakKey.syozkcd1"));
            BreakKeyItem syozkcd2 = new BreakKeyItem("syozkcd2", MessageManager.getMessage(getLocale(),
                    "breakKey.syozkcd2"));
            BreakKeyItem syozkcd3 = new BreakKeyItem("syozkcd3", MessageManager.getMessage(getLocale(),
                    "breakKey.syozkcd3"));
            BreakKeyItem syozkcd4 = new BreakKeyItem("syozkcd4", MessageManager.getMessage(getLocale(),
                    "breakKey.syozkcd4"));
            BreakKeyItem syozkcd5 = new BreakKeyItem("syozkcd5", MessageManager.getMessage(getLocale(),
                    "breakKey.syozkcd5"));
            BreakKeyItem grade = new BreakKeyItem("Grade", MessageManager.getMessage(getLocale(), "breakKey.grade"));

            // Seven nested break choices: each adds one more level to the previous one, from
            // settiCd alone through syozkcd1 to syozkcd5 and finally Grade. The key strings are
            // property names and are used exactly as written, including the capital in Grade.
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1 });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2 });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, syozkcd3 });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4 });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4,
                    syozkcd5 });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4,
                    syozkcd5, grade });

            // リスナーをセットする
            getSyozkPanel().setSettiSelectedChangedListener(new SyozkBreakFilter(breakPanel.getBreakComboBox()));
        }
        return breakPanel;
    }

    /**
     * このパネルの持つコンポーネントをリクエストにマッピングします.
     * @param <T> リクエストの型
     * @param request リクエストのインスタンス
     * @return リクエストのインスタンス
     * @throws IllegalArgumentException マッピング時に例外が発生したとき
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Fills the given request from this panel's components and returns the same instance, so
        // callers such as printRisyErrpList can build and map in one expression.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * 履修エラー確認リストの印刷をアプリケーションサービスに要求します。
     * 
     * @return 印刷サービスの戻り値
     * @throws Exception
     *             Exception
     */
    protected Long printRisyErrpList() throws Exception {
        // The service is looked up in the registry on every print rather than being kept in a
        // field.
        RisyErrpAppService service = (RisyErrpAppService) ApplicationServiceRegistry
                .getServiceObject(RisyErrpAppService.class);
        // A fresh request is built for each print, so values from an earlier run never carry over.
        RisyErrpRequest request = mappingToRequest(new RisyErrpRequest());
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // The Long from the service is passed straight to startPreview by printAction.
        return service.print(request);
    }

    /**
     * メインタブです。
     * @return メインタブパネル
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(3, 3));
            mainTabbedPane.setSize(new Dimension(946, 568));
            // The first tab holds the condition form and the second holds the preview; both titles
            // are given as message keys.
            mainTabbedPane.addTab("risyerrp.title.maintab", null, getRisyErrpPrintPanel(), null);
            mainTabbedPane.addTab("risyerrp.title.resulttab", null, getPrintPreviewPanel(), null);
            mainTabbedPane.setEnabledComponent(getRisyErrpPrintPanel(), true);
            // The preview tab starts disabled; printAction enables it and clear disables it again.
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 履修エラー確認リスト印刷に関するパネルです。
     * @return 履修エラー確認リスト印刷に関するパネル
     */
    protected CPanel getRisyErrpPrintPanel() {
        // The adds below call every remaining getter, so once this returns all components exist.
        // The break panel is added after the syozk box, so the syozk panel already exists when the
        // break panel attaches its listener.
        if (risyErrpPrintPanel == null) {
            risyErrpPrintPanel = new CPanel();
            risyErrpPrintPanel.setBevelBorder(true);
            risyErrpPrintPanel.add(getConditionPanel(), null);
            risyErrpPrintPanel.add(getSyozkBPanel(), null);
            risyErrpPrintPanel.add(getGroupBPanel(), null);
            risyErrpPrintPanel.add(getSyosaiPanel(), null);
            risyErrpPrintPanel.add(getExtendFindPanel(), null);
            risyErrpPrintPanel.add(getBreakPanel(), null);
            risyErrpPrintPanel.add(getSortPanel(), null);
            risyErrpPrintPanel.add(getPrintPanel(), null);
            risyErrpPrintPanel.add(getClearButton(), null);
            risyErrpPrintPanel.add(getPrintButton(), null);
        }
        return risyErrpPrintPanel;
    }

    /**
     * 印刷のプレビュー画面です。
     * @return プレビュー画面
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first so errors from an earlier check don't remain. Only the
        // student number panel and the extended find panel are checked; the other conditions are
        // not validated here.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, new Component[] { getGakseknoVariousPanel(), getExtendFindPanel() });
    }

    /**
     * 所属のボックスです。
     * @return 所属のBOX
     */
    protected CPanel getSyozkBPanel() {
        // Left column, top: it spans y=112 to 323 (112+211), leaving a gap above the group box at
        // y=328.
        if (syozkBPanel == null) {
            syozkBPanel = new CPanel();
            syozkBPanel.setSize(new Dimension(304, 211));
            syozkBPanel.setLocation(new Point(9, 112));
            syozkBPanel.setTitleLetterMessage("risyerrp.title.syozk");
            syozkBPanel.add(getSyozkPanel(), null);
        }
        return syozkBPanel;
    }

    /**
     * 読み込み条件指定＿グループ指定のBOXです。
     * @return 読み込み条件指定＿グループ指定のBOX
     */
    protected CPanel getGroupBPanel() {
        // Left column, bottom: it spans y=328 to 404 (328+76), so it ends level with the detail
        // and extended find boxes (112+292=404).
        if (groupBPanel == null) {
            groupBPanel = new CPanel();
            groupBPanel.setLocation(new Point(9, 328));
            groupBPanel.setSize(new Dimension(304, 76));
            groupBPanel.setTitleLetterMessage("risyerrp.title.gkgrp");
            groupBPanel.add(getGakseGroupPanel(), null);
        }
        return groupBPanel;
    }

    /**
     * 読み込み条件指定＿詳細情報のBOXです。
     * @return 読み込み条件指定＿詳細情報のBOX
     */
    protected CPanel getSyosaiPanel() {
        // Middle column at x=318, the same height (292) and top (112) as the extended find box.
        if (syosaiPanel == null) {
            syosaiPanel = new CPanel();
            syosaiPanel.setLocation(new Point(318, 112));
            syosaiPanel.setSize(new Dimension(304, 292));
            syosaiPanel.setTitleLetterMessage("risyerrp.tille.detailinfo");
            syosaiPanel.add(getGakseGradePanel(), null);
            syosaiPanel.add(getGakseGaksyuPanel(), null);
            syosaiPanel.add(getGakseZaisekiPanel(), null);
        }
        return syosaiPanel;
    }

    /**
     * 条件指定のパネルです。
     * @return 条件指定のパネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        // Right column at x=628; built for KubunCommon.TABLE_GAKSE, and verify checks its state
        // before printing.
        if (extendFindPanel == null) {
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            extendFindPanel.setLocation(new Point(628, 112));
            extendFindPanel.setSize(new Dimension(304, 292));
            extendFindPanel.setTitleLetterMessage("risyerrp.title.extend");
        }
        return extendFindPanel;
    }

    /**
     * 「履修エラー種別」項目のラベルです。
     * @return 履修エラー種別項目のラベル
     */
    protected CItemLabel getErrsyubetsuItemLabel() {
        // Placed at y=42 to line up with the error type combo box at (93,42).
        if (errsyubetsuItemLabel == null) {
            errsyubetsuItemLabel = new CItemLabel();
            errsyubetsuItemLabel.setLocation(new Point(6, 42));
            errsyubetsuItemLabel.setMessage("risyerrp.label.errsyubt");
        }
        return errsyubetsuItemLabel;
    }
    
    /**
     * 履修エラー種別を指定するコンボボックスを設定します。
     * @return 履修エラー種別のコンボボックス
     */
    @SuppressWarnings("serial")
    protected KubunComboBox getKubunComboBox() {
        // The combo box shows an empty first entry so the user can leave the error type unset. Its
        // name comes from the label's text, which builds the label if it doesn't exist yet.
        if (kubunComboBox == null) {
            kubunComboBox = new KubunComboBox();
            kubunComboBox.setLocation(new Point(93, 42));
            kubunComboBox.setSize(new Dimension(200, 21));
            kubunComboBox.setKubunCategory(KubunKyomuCategory.RISYERRSYUBETSU);
            kubunComboBox.setDisplayFirstEmptyItem(true);
            kubunComboBox.setName(getErrsyubetsuItemLabel().getText());  
            kubunComboBox
                    .setMappingPropertyName("rsuerrkn");
            // Sets the category again, this time with a filter: only RISYERRSYUBETSU_KAIKOU is
            // rejected, and every other error type stays in the list.
            kubunComboBox.setKubunCategory(KubunKyomuCategory.RISYERRSYUBETSU, new Filter<Kubun>() {
                @Override
                public boolean accept(Kubun kubun) {
                    if (KubunKyomu.RISYERRSYUBETSU_KAIKOU.equals(kubun)) {
                        return false;
                    }
                    return true;
                }
            });

        }
        return kubunComboBox;
    }

    /**
     * 履修エラー種別の表示パネルです。
     * @return 履修エラー種別の表示パネル
     */
    protected RisyErrpSyutryokuPanel getRisyErrpSyutryokuPanel() {
        // Sits to the right of the error type combo box on the same row (x=314 versus 93 to 293).
        if (risyErrpSyutryokuPanel == null) {
            risyErrpSyutryokuPanel = new RisyErrpSyutryokuPanel();
            risyErrpSyutryokuPanel.setLocation(new Point(314, 42));
            risyErrpSyutryokuPanel.setSize(new Dimension(293, 26));
        }
        return risyErrpSyutryokuPanel;
    }

    /**
     * 「履修年」の項目のラベルです。
     * @return 履修年のラベル
     */
    protected CItemLabel getRisyunenItemlLablel() {
        // The top row of the condition box at y=18, paired with the year panel at (93,18).
        if (risyunenItemlLablel == null) {
            risyunenItemlLablel = new CItemLabel();
            risyunenItemlLablel.setLocation(new Point(6, 18));
            risyunenItemlLablel.setMessage("risyerrp.label.risyunen");
        }
        return risyunenItemlLablel;
    }
    
    /**
     * 履修年を指定するパネルを設定します。
     * @return 履修年のパネル
     */
    protected RisyunenPanel getRisyunenPanel() {
        // Created here but disabled by initialize after construction.
        if (risyunenPanel == null) {
            risyunenPanel = new RisyunenPanel();
            risyunenPanel.setLocation(new Point(93, 18));
            risyunenPanel.setSize(new Dimension(201, 21));
        }
        return risyunenPanel;
    }

    /** 
     * {@inheritDoc}
     */
    protected Serializable getExtractConditionRequest() {
        // A new empty request serves as the template for condition handling in the superclass.
        return new RisyErrpRequest();
    }

    /** 
     * {@inheritDoc}
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
        // The extraction condition logic works on the same tabbed pane that holds the form and the
        // preview.
        return getMainTabbedPane();
    }

    /** 
     * {@inheritDoc}
     */
    protected Serializable mappingPanelToXml(Serializable request) {
        // *Request
        // をマッピングする場合
        return (Serializable) SwingUtil.mappingComponentsToRequest(request, getMappingXmlComponents());
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    protected void mappingPanelFromXml(Serializable response) {
        // *Response
        // をマッピングする場合
        SwingUtil.mappingComponentsFromResponse(response, getMappingXmlComponents());
    }

    /** 
     * {@inheritDoc}
     */
    protected Component[] getMappingXmlComponents() {
        // Both mappingPanelToXml and mappingPanelFromXml use this list, so conditions are saved
        // and restored with the same components in the same order.
        List<Component> list = new ArrayList<Component>();

        // Takes from the print panel the components returned by getPartOfComponents for the
        // condition panel, then from the condition panel those returned for the year panel.
        list.addAll(Arrays.asList(getRisyErrpPrintPanel().getPartOfComponents(new Component[] { getConditionPanel() })));
        list.addAll(Arrays.asList(getConditionPanel().getPartOfComponents(new Component[] { getRisyunenPanel() })));

        return list.toArray(new Component[list.size()]);
    }
}
