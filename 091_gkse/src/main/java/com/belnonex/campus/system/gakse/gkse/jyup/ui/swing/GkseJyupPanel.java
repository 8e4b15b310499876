/*
 * Builds a Swing screen that collects extraction conditions for a student list print, runs the
 * print through GkseJyupAppService and shows the outcome in a preview tab. The constructor calls
 * initialize, which adds the main tabbed pane; that getter pulls in every other lazily created
 * sub-panel and button, so the whole component tree exists once construction ends. The print
 * button runs printControl: verify checks the student-number and extended-condition panels, a
 * yes/no dialog confirms, mappingToRequest copies component values into a new GakseJyusyRequest,
 * the service prints it, and the returned Long goes to the preview panel. The preview tab is
 * disabled until such a print completes without an exception, and clear disables it again.
 */
package com.belnonex.campus.system.gakse.gkse.jyup.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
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
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkBreakFilter;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.bean.GakseJyusyRequest;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseJyusyPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.gkse.jyup.app.GkseJyupAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 学生名簿印刷画面。
 */
public class GkseJyupPanel extends ExtractConditionPanel implements StateVerifiable, RequestMapper {

    // ロガー
    private static final Logger logger = Logger.getLogger(GkseJyupPanel.class);

    private static final long serialVersionUID = -8740676704454774705L;

    /** 印刷ボタン */
    private CButton printButton = null;

    /** クリアボタン */
    private CButton clearButton = null;

    /** 配属パネル1 */
    private SyozkPanel syozk1Panel = null;

    /** 各種パネル */
    private GakseknoVariousPanel gakseknoVariousPanel = null;

    /** 学年パネル */
    private GakseGradePanel gakseGradePanel = null;

    /** 学科・コース、クラスパネル */
    private GakseGaksyuPanel gakseGaksyuPanel = null;

    /** グループパネル */
    private GakseGroupPanel gakseGroupPanel = null;

    /** 在籍状況パネル */
    private GakseZaisekiPanel gakseZaisekiPanel = null;

    /** 基本情報パネル */
    private CPanel gakseBPanel = null;

    /** 学生番号ラベル */
    private CLabel gakseknoLabel = null;

    /** 印刷住所情報パネル */
    private CPanel printJyusyPanel = null;

    /** 学生住所情報パネル */
    private GakseJyusyPanel jyusyPanel = null;

    /** 印刷パネル */
    private PrintPanel printPanel = null;

    /** ソートパネル */
    private SortPanel sortPanel = null;

    /** ブレークパネル */
    private BreakPanel breakPanel = null;

    /** メインタブペイン */
    private CTabbedPane mainTabbedPane = null;

    /** 学生名簿印刷パネル */
    private CPanel gkseJyupPrintPanel = null;

    /** 印刷プレビューパネル */
    private PrintPreviewPanel printPreviewPanel = null;

    /** 配属パネル2 */
    private CPanel syozkBPanel = null;

    /** 学生グループパネル */
    private CPanel groupBPanel = null;

    /** 詳細パネル */
    private CPanel syosaiPanel = null;

    private ExtendFindPanel extendFindPanel = null;

    /**
     * インスタンスを生成します。
     */
    public GkseJyupPanel() {
        // All sub-components are built here through the lazy getters, so none of them is null
        // after construction.
        initialize();
    }

    /**
     * この画面パネルを初期化します。
     */
    protected void initialize() {
        setName("");
        setLocation(new Point(0, 0));
        // The 952x573 screen holds the 950x573 tabbed pane placed at (1,0), so the pane fills the
        // width with one pixel to spare on each side.
        setSize(new Dimension(952, 573));
        setAutoscrolls(true);
        // The tabbed pane is the only child this method adds, so getComponents in mappingToRequest
        // walks the component tree from it.
        add(getMainTabbedPane(), null);
    }

    /**
     * クリアボタンを取得します。
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(696, 510));
            // The CLEAR attribute comes from the framework button type; the listener below calls
            // clear on the outer panel, not the superclass.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    GkseJyupPanel.this.clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 各種パネルを取得します。
     *
     * @return 各種パネル
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            // Sits at x 93, to the right of the student-number label placed at x 9 in the same
            // base info panel.
            gakseknoVariousPanel.setLocation(new Point(93, 15));
        }
        return gakseknoVariousPanel;
    }

    /**
     * 学年パネルを取得します。
     *
     * @return 学年パネル
     */
    protected GakseGradePanel getGakseGradePanel() {
        if (gakseGradePanel == null) {
            gakseGradePanel = new GakseGradePanel();
            gakseGradePanel.setLocation(new Point(6, 15));
        }
        return gakseGradePanel;
    }

    /**
     * 学科・コース・クラスパネルを取得します。
     *
     * @return 学科・コース・クラスパネル
     */
    protected GakseGaksyuPanel getGakseGaksyuPanel() {
        if (gakseGaksyuPanel == null) {
            gakseGaksyuPanel = new GakseGaksyuPanel();
            gakseGaksyuPanel.setLocation(new Point(6, 42));
        }
        return gakseGaksyuPanel;
    }

    /**
     * 学生グループパネルを取得します。
     *
     * @return 学生グループパネル
     */
    protected GakseGroupPanel getGakseGroupPanel() {
        if (gakseGroupPanel == null) {
            gakseGroupPanel = new GakseGroupPanel();
            gakseGroupPanel.setLocation(new Point(6, 15));
            // Unlike the other detail panels, this one gets an explicit 290x50 size to fit inside
            // the 304x76 group frame.
            gakseGroupPanel.setSize(new Dimension(290, 50));
        }
        return gakseGroupPanel;
    }

    /**
     * 在籍状況パネルを取得します。
     *
     * @return 在籍状況パネル
     */
    protected GakseZaisekiPanel getGakseZaisekiPanel() {
        if (gakseZaisekiPanel == null) {
            gakseZaisekiPanel = new GakseZaisekiPanel();
            // Stacked under the grade panel at y 15 and the department panel at y 42 inside the
            // 304x292 detail frame.
            gakseZaisekiPanel.setLocation(new Point(6, 69));
        }
        return gakseZaisekiPanel;
    }

    /**
     * 配属パネルを取得します。
     *
     * @return 配属パネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozk1Panel == null) {
            syozk1Panel = new SyozkPanel();
            syozk1Panel.setLocation(new Point(6, 15));
        }
        return syozk1Panel;
    }

    /**
     * 基本情報パネルを取得します。
     *
     * @return 基本情報パネル
     */
    protected CPanel getConditionPanel() {
        if (gakseBPanel == null) {
            // The label is created only inside this null check, so gakseknoLabel stays null until
            // the first call and is never replaced.
            gakseknoLabel = new CItemLabel();
            // The text is a message key resolved by the label, not display text.
            gakseknoLabel.setMessage("gksejyup.ilabel.gaksekno");
            gakseknoLabel.setLocation(new Point(9, 15));
            gakseBPanel = new CPanel();
            gakseBPanel.setSize(new Dimension(454, 42));
            gakseBPanel.setLocation(new Point(9, 6));
            gakseBPanel.setTitleLetterMessage("gksejyup.title.baseinfo");
            gakseBPanel.add(gakseknoLabel, null);
            // Adding the various panel here is what puts the student-number input on screen;
            // verify later checks this same instance.
            gakseBPanel.add(getGakseknoVariousPanel(), null);
        }
        return gakseBPanel;
    }

    /**
     * 印刷ボタンを取得します。
     *
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            // The print button sits at x 780, 84 pixels right of the clear button at x 696, on the
            // same y 510 row.
            printButton.setLocation(new Point(780, 510));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printControl();
                }
            });
        }
        return printButton;
    }

    /**
     * 印刷ボタン押下時に確認ダイアログを表示し、印刷プレビューを開始します。
     */
    protected void printControl() {
        // verify clears the viewer first, so the error dialog reflects only this attempt's
        // messages; on failure nothing is printed and the tabs are left unchanged.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        int result;
        Object[] msg = { MessageManager.getMessage(getLocale(),"gksejyup.msg.printD") };
        // The dialog is parented to the conditions panel; only YES_OPTION continues, so NO or
        // closing the dialog does nothing.
        result = JOptionPane.showConfirmDialog(getGkseJyupPrintPanel(), msg, MessageManager.getMessage(getLocale(),"gksejyup.title.printD"), JOptionPane.YES_NO_OPTION);

        if (result == JOptionPane.YES_OPTION) {
            try {
                // The previous preview is cleared before the new batch starts, so results from an
                // earlier print are not mixed in.
                getPrintPreviewPanel().clear();
                // printGakseJyusyList runs the service print and returns the Long passed to
                // startPreview; if either throws, the two tab calls below are skipped.
                getPrintPreviewPanel().startPreview(printGakseJyusyList());
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception ex) {
                // Any exception from printing or previewing is only logged; no dialog is shown and
                // the preview tab keeps its earlier enabled state.
                logger.error(ex, "学生名簿出力中にエラーが発生しました。");
            }

        }
    }

    /**
     * 印刷住所情報パネルを取得します。
     *
     * @return 印刷住所情報パネル
     */
    protected CPanel getPrintJyusyPanel() {
        if (printJyusyPanel == null) {
            printJyusyPanel = new CPanel();
            printJyusyPanel.setSize(new Dimension(459, 42));
            // Placed at y 348: the group frame starts at y 267 and is 76 high, ending at 343,
            // leaving a 5 pixel gap.
            printJyusyPanel.setLocation(new Point(9, 348));
            printJyusyPanel.setTitleLetterMessage("gksejyup.title.printjyusy");
            printJyusyPanel.add(getJyusyPanel(), null);
        }
        return printJyusyPanel;
    }

    /**
     * 学生住所情報パネルを取得します。
     *
     * @return 住所パネル
     */
    protected GakseJyusyPanel getJyusyPanel() {
        if (jyusyPanel == null) {
            jyusyPanel = new GakseJyusyPanel();
            jyusyPanel.setLocation(new Point(6, 15));
            // Called once, when the panel is first created, before it is returned to
            // getPrintJyusyPanel.
            jyusyPanel.setGakseJyusyucd();

        }
        return jyusyPanel;
    }

    /**
     * 画面を初期化します。
     */
    public void clear() {
        // After the superclass clears the conditions, the message viewer and the preview tab are
        // reset, so a new print is needed before the preview can be selected again.
        super.clear();
        getMessageViewer().clear();
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    }

    /**
     * 印刷パネルを取得します。
     *
     * @return 印刷パネル
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setLocation(new Point(6, 450));
        }
        return printPanel;
    }

    /**
     * ソートパネルを取得します
     *
     * @return ソートパネル
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setLocation(new Point(471, 396));
            // Each SortItem pairs a field key with a label resolved for the panel's locale at the
            // time the panel is first built.
            SortItem sortItem1 = new SortItem("gakse.gaksekno",MessageManager.getMessage(getLocale(),"sort.gaksekno"));
            SortItem sortItem2 = new SortItem("kojin.shimeiK",MessageManager.getMessage(getLocale(),"sort.kana"));

            sortPanel.addSortItems(new SortItem[] { sortItem1 });
            // Two sort choices are offered: "gakse.gaksekno" alone, or "kojin.shimeiK" followed by
            // the same "gakse.gaksekno" item instance.
            sortPanel.addSortItems(new SortItem[] { sortItem2 , sortItem1 });
        }
        return sortPanel;
    }

    /**
     * ブレークパネルを返します。
     *
     * @return ブレークパネル
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setLocation(new Point(9, 396));
            // Break keys pair a field key with a localized label; the keys are used as written,
            // including "settiCd" and "Grade".
            BreakKeyItem settiCD = new BreakKeyItem("settiCd",MessageManager.getMessage(getLocale(), "breakKey.settiCD"));
            BreakKeyItem syozkcd1 = new BreakKeyItem("syozkcd1", MessageManager.getMessage(getLocale(), "breakKey.syozkcd1"));
            BreakKeyItem syozkcd2 = new BreakKeyItem("syozkcd2", MessageManager.getMessage(getLocale(), "breakKey.syozkcd2"));
            BreakKeyItem syozkcd3 = new BreakKeyItem("syozkcd3", MessageManager.getMessage(getLocale(), "breakKey.syozkcd3"));
            BreakKeyItem syozkcd4 = new BreakKeyItem("syozkcd4", MessageManager.getMessage(getLocale(), "breakKey.syozkcd4"));
            BreakKeyItem syozkcd5 = new BreakKeyItem("syozkcd5", MessageManager.getMessage(getLocale(), "breakKey.syozkcd5"));
            BreakKeyItem grade = new BreakKeyItem("Grade",   MessageManager.getMessage(getLocale(), "breakKey.grade"));

            // Seven cumulative choices are registered, each adding one key to the previous one:
            // from settiCD alone up to all six keys plus grade.
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1 });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2 });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, syozkcd3 });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4 });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5 });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5, grade });


            // Building the break panel also creates the assignment panel if needed and wires its
            // setti selection changes to a SyozkBreakFilter over the break combo box.
            getSyozkPanel().setSettiSelectedChangedListener(new SyozkBreakFilter(breakPanel.getBreakComboBox()));

        }
        return breakPanel;
    }

    /**
     * リクエストにマッピングします。
     *
     * @param <T> ジェネリック型
     * @param request リクエスト
     * @return リクエスト
     * @throws IllegalArgumentException マッピングできない場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The request is filled in place from all components under this panel and the same
        // instance is returned, so callers can pass a new object inline.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * 学生名簿リストの帳票出力。
     *
     * @return batchId
     *
     * @throws Exception 例外
     */
    protected Long printGakseJyusyList() throws Exception {

        // The service is looked up on every print rather than cached in a field.
        GkseJyupAppService service = ApplicationServiceRegistry.getServiceObject(GkseJyupAppService.class);
        // The generic return type lets the freshly mapped GakseJyusyRequest be assigned without a
        // cast.
        GakseJyusyRequest request = mappingToRequest(new GakseJyusyRequest());
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");

        return service.print(request);

    }



    /**
     * メインタブペインを取得します。
     *
     * @return メインタブペイン
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            // Tab titles are passed as message keys; the conditions tab is added first, so it is
            // the one shown initially.
            mainTabbedPane.addTab("gksejyup.title.maintab", null, getGkseJyupPrintPanel(), null);
        	mainTabbedPane.addTab("gksejyup.title.resulttab", null, getPrintPreviewPanel(), null);
        	mainTabbedPane.setEnabledComponent(getGkseJyupPrintPanel(), true);
        	// The preview tab starts disabled; printControl enables it only after startPreview
        	// returns, and clear disables it again.
        	mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 学生名簿印刷パネルを取得します。
     *
     * @return 学生名簿印刷パネル
     */
    protected CPanel getGkseJyupPrintPanel() {
        if (gkseJyupPrintPanel == null) {
            gkseJyupPrintPanel = new CPanel();
            gkseJyupPrintPanel.setBevelBorder(true);
            // Each getter creates its sub-panel on first call, so the call order here only sets
            // the insertion order; the absolute locations set in each getter decide the layout.
            gkseJyupPrintPanel.add(getConditionPanel(), null);
            gkseJyupPrintPanel.add(getSyozkBPanel(), null);
            gkseJyupPrintPanel.add(getGroupBPanel(), null);
            gkseJyupPrintPanel.add(getSyosaiPanel(), null);
            gkseJyupPrintPanel.add(getExtendFindPanel(), null);
            gkseJyupPrintPanel.add(getPrintJyusyPanel(), null);
            gkseJyupPrintPanel.add(getBreakPanel(), null);
            gkseJyupPrintPanel.add(getSortPanel(), null);
            gkseJyupPrintPanel.add(getPrintPanel(), null);
            gkseJyupPrintPanel.add(getClearButton(), null);
            gkseJyupPrintPanel.add(getPrintButton(), null);
        }
        return gkseJyupPrintPanel;
    }

    /**
     * 印刷プレビューパネルを取得します。
     *
     * @return 印刷プレビューパネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
    	if (printPreviewPanel == null) {
    		// Created with no size or location; the tabbed pane lays it out as the second tab.
    		printPreviewPanel = new PrintPreviewPanel();
    	}
    	return printPreviewPanel;
    }

    /**
     * 入力内容をチェックします。
     *
     * @param messageViewer メッセージビューア
     * @return チェック結果がOKの場合、true
     */
    public boolean verify(MessageViewer messageViewer) {
        // メッセージをクリア
        messageViewer.clear();

        // Only the student-number and extended-condition panels are checked; the result of
        // SwingUtil.verifyStates is returned as is.
        return SwingUtil.verifyStates(messageViewer, new Component[] { getGakseknoVariousPanel(), getExtendFindPanel() });
    }

    /**
     * 配属パネルを取得します。
     *
     * @return 配属パネル
     */
    protected CPanel getSyozkBPanel() {
        if (syozkBPanel == null) {
            syozkBPanel = new CPanel();
            // At y 51 with height 211 this frame ends at y 262, just above the group frame at y
            // 267.
            syozkBPanel.setSize(new Dimension(304, 211));
            syozkBPanel.setLocation(new Point(9, 51));
            syozkBPanel.setTitleLetterMessage("gksejyup.title.syozk");
            syozkBPanel.add(getSyozkPanel(), null);
        }
        return syozkBPanel;
    }

    /**
     * 学生グループパネルを取得します。
     *
     * @return 学生グループパネル
     */
    protected CPanel getGroupBPanel() {
        if (groupBPanel == null) {
            groupBPanel = new CPanel();
            groupBPanel.setLocation(new Point(9, 267));
            groupBPanel.setSize(new Dimension(304, 76));
            groupBPanel.setTitleLetterMessage("gksejyup.title.gkgrp");
            groupBPanel.add(getGakseGroupPanel(), null);
        }
        return groupBPanel;
    }

    /**
     * 詳細パネルを取得します。
     *
     * @return 詳細パネル
     */
    protected CPanel getSyosaiPanel() {
        if (syosaiPanel == null) {
            syosaiPanel = new CPanel();
            // The detail frame starts at x 319, 6 pixels right of the 304-wide assignment frame
            // that begins at x 9.
            syosaiPanel.setLocation(new Point(319, 51));
            syosaiPanel.setSize(new Dimension(304, 292));
            syosaiPanel.setTitleLetterMessage("gksejyup.title.detailinfo");
            syosaiPanel.add(getGakseGradePanel(), null);
            syosaiPanel.add(getGakseGaksyuPanel(), null);
            syosaiPanel.add(getGakseZaisekiPanel(), null);
        }
        return syosaiPanel;
    }

    /**
     * 拡張条件指定パネルを取得します。
     *
     * @return 拡張条件指定パネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // Built for the KubunCommon.TABLE_GAKSE table kind; placed at x 629, 6 pixels right of
            // the detail frame, which ends at 623.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            extendFindPanel.setLocation(new Point(629, 51));
            extendFindPanel.setSize(new Dimension(304, 292));
            extendFindPanel.setTitleLetterMessage("gksejyup.title.extend");
        }
        return extendFindPanel;
    }

    /**
     * リクエスト用のオブジェクトを取得します。
     */
    @Override
    protected Serializable getExtractConditionRequest() {
        // Overrides the ExtractConditionPanel hook; each call returns a new, empty
        // GakseJyusyRequest, the same type printGakseJyusyList fills and prints.
        return new GakseJyusyRequest();
    }

    /**
     * 抽出条件のタブペインです。
     */
    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {
        // Hands the superclass the same tabbed pane this screen builds, not a separate condition
        // pane.
        return getMainTabbedPane();
    }
}
