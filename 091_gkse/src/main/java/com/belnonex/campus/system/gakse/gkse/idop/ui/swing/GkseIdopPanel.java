/*
 * Builds a Swing screen where the user sets conditions for a list of student 異動 records, prints it
 * through GkseIdopAppService and shows the result in a preview tab. The constructor calls
 * initialize, whose call to getBodyTabbedPane cascades through the lazy getters and builds the
 * whole component tree once; later calls to any getter return the same instance. printAction runs
 * in a fixed order: verify, confirm, clear the preview, map every child component into a
 * PrintIdrrkListRequest, pass it to the service, then enable and select the preview tab. clear
 * keeps the preview tab disabled until the next successful print, so that tab's enabled state is
 * shared between the two methods.
 */
package com.belnonex.campus.system.gakse.gkse.idop.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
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
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.bean.PrintIdrrkListRequest;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseIdoInfoPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.PrintableIdoCodeFilter;
import com.belnonex.campus.system.gakse.gkse.idop.app.GkseIdopAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * <p>
 * タイトル: GkseIdopPanel<br>
 * </p>
 * <p>
 * 説明: 学生異動者名簿出力パネル<br>
 * </p>
 */
public class GkseIdopPanel extends ExtractConditionPanel implements
        RequestMapper, StateClearable, StateVerifiable {

    /** ロガー */
    private final static Logger logger = Logger.getLogger(GkseIdopPanel.class);

    // Serial Version ID

    private static final long serialVersionUID = 4708201994630399002L;

    // タブ

    private CTabbedPane bodyTabbedPane = null;

    // 印刷条件パネル

    private CPanel printConditionPanel;

    // [基本情報]パネル

    private CPanel searchPanel;

    // プレビューパネル

    private PrintPreviewPanel printPreviewPanel;

    // 学生異動者情報パネル

    private GakseIdoInfoPanel gakseIdoInfoPanel;

    // 学籍番号ラベル

    private CItemLabel gakseknoLabel;

    // 学籍番号各種パネル

    private GakseknoVariousPanel gakseknoVariousPanel;

    // [所属]パネル

    private SyozkPanel syozkPanel;

    // [学生グループ]パネル

    private GakseGroupPanel gakseGroupPanel;

    // [学生学年]パネル

    private GakseGradePanel gakseGradePanel;

    // [学生学習指導者]パネル

    private GakseGaksyuPanel gakseGaksyuPanel;

    // [学生在籍]パネル

    private GakseZaisekiPanel gakseZaisekiPanel;

    // ブレイクパネル

    private BreakPanel breakPanel;

    // ソートパネル

    private SortPanel sortPanel;

    // 印刷パネル

    private PrintPanel printPanel;

    // クリアボタン

    private CButton clearButton;

    // 印刷ボタン

    private CButton printButton;

    // [所属]包括パネル

    private CPanel syozkBPanel;

    // [詳細情報]包括パネル

    private CPanel syosaiPanel;

    // [学生グループ]包括パネル

    private CPanel gakseGroupBPanel;

    // 拡張検索パネル

    private ExtendFindPanel extendFindPanel;

    /**
     * ウインドウ生成
     */
    public GkseIdopPanel() {
        super();
        // All child panels are created lazily, so this single call builds the full screen and
        // nothing is added later.
        initialize();
    }

    /**
     * 初期处理
     */
    protected void initialize() {
        // The panel is 952x573 and the tabbed pane inside it is 950x573, so the pane fits with 2
        // px to spare in width.
        this.setSize(new Dimension(952, 573));
        this.add(getBodyTabbedPane(), null);
    }

    /**
     * タブ取得
     * 
     * @return タブ
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Tabs are added in order: the condition panel first, then the preview. Their titles use
        // the same key form as the other gkseidop.* messages in this class.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setSize(new Dimension(950, 573));
            bodyTabbedPane.addTab("gkseidop.title.maintab", null,
                getPrintConditionPanel(), null);
            bodyTabbedPane.addTab("gkseidop.title.resulttab", null,
                getPrintPreviewPanel(), null);

            // タブの有効/無効
            bodyTabbedPane.setEnabledComponent(getPrintConditionPanel(), true);
            bodyTabbedPane
                .setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * プレビューパネル取得
     * 
     * @return プレビューパネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        // One preview panel is reused for every print; printAction clears it before each new
        // preview.
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 学生異動者情報パネル取得
     * 
     * @return 学生異動者情報パネル
     */
    protected GakseIdoInfoPanel getGkseIdouInfoPanel() {
        if (gakseIdoInfoPanel == null) {
            // This panel is built with a PrintableIdoCodeFilter and the flag true. It is one of
            // the three components that verify checks before printing.
            gakseIdoInfoPanel = new GakseIdoInfoPanel(
                new PrintableIdoCodeFilter(), true);
        }
        return gakseIdoInfoPanel;
    }

    /**
     * 学籍番号各種パネル取得
     * 
     * @return 学籍番号各種パネル
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {

            gakseknoVariousPanel = new GakseknoVariousPanel();
            // The coordinates are relative to searchPanel. They place the field to the right of
            // gakseknoLabel, which sits at (6, 15) in the same panel.
            gakseknoVariousPanel.setLocation(new java.awt.Point(93, 15));
        }
        return gakseknoVariousPanel;
    }

    /**
     * [所属]パネル取得
     * 
     * @return [所属]パネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            // (6, 15) is inside syozkBPanel, its own wrapper, so the group and grade panels can
            // use the same coordinates without overlapping it.
            syozkPanel.setLocation(new java.awt.Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * 学生グループパネル取得
     * 
     * @return 学生グループパネル
     */
    protected GakseGroupPanel getGakseGroupPanel() {
        if (gakseGroupPanel == null) {
            gakseGroupPanel = new GakseGroupPanel();
            gakseGroupPanel.setLocation(new java.awt.Point(6, 15));
        }
        return gakseGroupPanel;
    }

    /**
     * [学生学年]パネル取得
     * 
     * @return [学生学年]パネル
     */
    protected GakseGradePanel getGakseGradePanel() {
        if (gakseGradePanel == null) {
            gakseGradePanel = new GakseGradePanel();
            // Grade, 学習指導者 and 在籍 share syosaiPanel and are stacked at y = 15, 42 and 69, which is
            // 27 px apart.
            gakseGradePanel.setLocation(new java.awt.Point(6, 15));
        }
        return gakseGradePanel;
    }

    /**
     * [学生学習指導者]パネル取得
     * 
     * @return [学生学習指導者]パネル
     */
    protected GakseGaksyuPanel getGakseGaksyuPanel() {
        if (gakseGaksyuPanel == null) {
            gakseGaksyuPanel = new GakseGaksyuPanel();
            gakseGaksyuPanel.setLocation(new java.awt.Point(6, 42));
        }
        return gakseGaksyuPanel;
    }

    /**
     * [学生在籍]パネル取得
     * 
     * @return [学生在籍]パネル
     */
    protected GakseZaisekiPanel getGakseZaisekiPanel() {
        if (gakseZaisekiPanel == null) {
            gakseZaisekiPanel = new GakseZaisekiPanel();
            gakseZaisekiPanel.setLocation(new java.awt.Point(6, 69));
        }
        return gakseZaisekiPanel;
    }

    /**
     * 印刷条件パネル取得
     * 
     * @return 印刷条件パネル
     */
    protected CPanel getPrintConditionPanel() {
        if (printConditionPanel == null) {
            gakseknoLabel = new CItemLabel();
            gakseknoLabel.setDoubleBuffered(false);
            gakseknoLabel.setOpaque(true);
            gakseknoLabel.setLocation(new java.awt.Point(6, 15));
            gakseknoLabel.setMessage("gkseidop.ilabel.gaksekno");
            gakseknoLabel
                .setComponentOrientation(java.awt.ComponentOrientation.UNKNOWN);

            // The children are added in this order and each one is placed at fixed coordinates set
            // in its own getter.
            printConditionPanel = new CPanel();
            printConditionPanel.setSize(new Dimension(934, 380));
            printConditionPanel.setBevelBorder(true);
            printConditionPanel.add(getGkseIdouInfoPanel(), null);
            // Must follow the creation of gakseknoLabel above, because getSearchPanel adds that
            // field directly.
            printConditionPanel.add(getSearchPanel(), null);
            printConditionPanel.add(getSyozkBPanel(), null);
            printConditionPanel.add(getGakseGroupBPanel(), null);
            printConditionPanel.add(getSyosaiPanel(), null);
            printConditionPanel.add(getExtendFindPanel(), null);
            printConditionPanel.add(getBreakPanel(), null);
            printConditionPanel.add(getSortPanel(), null);
            printConditionPanel.add(getPrintPanel(), null);
            printConditionPanel.add(getClearButton(), null);
            printConditionPanel.add(getPrintButton(), null);
        }
        return printConditionPanel;
    }

    /**
     * [基本情報]パネル取得
     * 
     * @return [基本情報]パネル
     */
    protected CPanel getSearchPanel() {
        if (searchPanel == null) {
            searchPanel = new CPanel();
            searchPanel.setSize(new java.awt.Dimension(459, 45));
            searchPanel.setLocation(new java.awt.Point(9, 81));
            searchPanel.setTitleLetterMessage("gkseidop.title.baseinfo");
            searchPanel.add(gakseknoLabel, null);
            searchPanel.add(getGakseknoVariousPanel(), null);
        }
        return searchPanel;
    }

    /**
     * [学生グループ]包括パネル取得
     * 
     * @return [学生グループ]包括パネル
     */
    protected CPanel getGakseGroupBPanel() {
        if (gakseGroupBPanel == null) {
            gakseGroupBPanel = new CPanel();
            gakseGroupBPanel.setLocation(new java.awt.Point(9, 337));
            gakseGroupBPanel.setSize(new java.awt.Dimension(304, 70));
            gakseGroupBPanel.setTitleLetterMessage("gkseidop.title.gaksegrp");
            gakseGroupBPanel.add(getGakseGroupPanel(), null);
        }
        return gakseGroupBPanel;
    }

    /**
     * ブレイクパネル取得
     * 
     * @return ブレイクパネル
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setLocation(new java.awt.Point(9, 410));

            // Each choice pairs a code with a label looked up through MessageManager for this
            // panel's locale. The first choice passes empty strings for both.
            BreakKeyItem none = new BreakKeyItem("", "");
            BreakKeyItem idosyu = new BreakKeyItem("idosyu", MessageManager
                .getMessage(getLocale(), "breakKey.idosyu"));
            BreakKeyItem singi = new BreakKeyItem("singi", MessageManager
                .getMessage(getLocale(), "breakKey.singi"));
            BreakKeyItem syozk = new BreakKeyItem("syozk", MessageManager
                .getMessage(getLocale(), "breakKey.syozk"));
            BreakKeyItem grade = new BreakKeyItem("Grade", MessageManager
                .getMessage(getLocale(), "breakKey.grade"));

            // Each addBreakKeyItems call registers one selectable break setting. The last one
            // passes syozk and grade together as a single setting instead of two separate ones.
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { none });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { idosyu });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { singi });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { syozk });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { syozk, grade });
        }
        return breakPanel;
    }

    /**
     * ソートパネル取得
     * 
     * @return ソートパネル
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setLocation(new java.awt.Point(474, 410));

            SortItem sortItem1 = null;
            SortItem sortItem2 = null;
            SortItem sortItem3 = null;

            // Each SortItem pairs a column list written over the gakse and idrrk names with a
            // localized label. There are three choices: gaksekno then idody; idody then gaksekno;
            // and idocd, gaksekno, idody.
            sortItem1 = new SortItem("gakse.gaksekno, idrrk.idody",
                MessageManager.getMessage(getLocale(),
                    "gkseidop.sort.gaksekno"));
            sortItem2 = new SortItem("idrrk.idody, gakse.gaksekno",
                MessageManager.getMessage(getLocale(),
                    "gkseidop.sort.idody"));
            sortItem3 = new SortItem(
                "idrrk.idocd, gakse.gaksekno, idrrk.idody", MessageManager
                    .getMessage(getLocale(), "gkseidop.sort.idocd"));
            // 設定1
            sortPanel.addSortItems(new SortItem[] { sortItem1 });
            // 設定2
            sortPanel.addSortItems(new SortItem[] { sortItem2 });
            // 設定3
            sortPanel.addSortItems(new SortItem[] { sortItem3 });
        }
        return sortPanel;
    }

    /**
     * 印刷パネル取得
     * 
     * @return 印刷パネル
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setLocation(new java.awt.Point(9, 461));
        }
        return printPanel;
    }

    /**
     * クリアボタン取得
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // The clear button sits 84 px to the left of the print button on the same row, y =
            // 511.
            clearButton.setLocation(new java.awt.Point(698, 511));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // This calls this class's override, so clearing also disables the preview tab.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 印刷ボタン取得
     * 
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new java.awt.Point(782, 511));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton
                .addActionListener(new java.awt.event.ActionListener() {

                    public void actionPerformed(java.awt.event.ActionEvent e) {
                        printAction();
                    }
                });
        }
        return printButton;
    }

    /**
     * 印刷処理
     */
    protected void printAction() {
        // 入力チェックする
        if (!verify(getMessageViewer())) {
            // When any checked component reports an error, the collected messages are shown in a
            // dialog and nothing is printed.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 印刷
        Object[] msg = { MessageManager.getMessage(getLocale(),
            "gkseidop.msg.printD") };
        // The dialog is parented to the condition panel. Any answer other than YES, including
        // closing the dialog, ends the method with no effect.
        int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(),
            msg, MessageManager.getMessage(getLocale(), "gkseidop.title.printD"),
            JOptionPane.YES_NO_OPTION);

        if (result == JOptionPane.YES_OPTION) {
            try {
                // The preview is cleared before printGakseIdosyList runs, because the argument is
                // evaluated before startPreview is called. If printing throws, the old preview is
                // gone and the tab's enabled state is left unchanged.
                getPrintPreviewPanel().clear();
                getPrintPreviewPanel().startPreview(printGakseIdosyList());
                // プレビュータブに移動
                getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
                    true);
                getBodyTabbedPane()
                    .setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception e) {
                // The exception is only logged here. The tab is neither enabled nor selected, and
                // no message is shown to the user.
                logger
                    .error(e, "学生異動者名簿出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * 入力エリアのクリア
     */
    @Override
    public void clear() {
        // The superclass clear runs first. Disabling the preview afterwards means the preview can
        // be reopened only after the next successful print.
        super.clear();
        // プレビュー無効
        getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    }

    /**
     * 出力条件をマッピングする
     * 
     * @param request 出力条件を要求
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // getComponents returns only this panel's direct children, here the tabbed pane, and
        // SwingUtil maps from them into the request. The same object that was passed in is
        // returned, which lets the caller keep its concrete type.
        SwingUtil.mappingComponentsToRequest(request, this
            .getComponents());
        return request;
    }

    /**
     * 学生異動者名簿印刷
     * 
     * @return 実行番号
     */
    protected Long printGakseIdosyList() {
        // The service is looked up from the registry on every call and cast to GkseIdopAppService.
        GkseIdopAppService appServive = (GkseIdopAppService) ApplicationServiceRegistry
            .getServiceObject(GkseIdopAppService.class);
        // 引数を要求Beanへ編集する
        PrintIdrrkListRequest request = mappingToRequest(new PrintIdrrkListRequest());
        // アプリケーションサービスに印刷実行要求を指示する
        logger.debug("アプリケーションサービスに印刷実行要求を指示します。");
        // The Long result, called the 実行番号 in the Javadoc, is passed by printAction straight to
        // startPreview.
        return appServive.print(request);
    }

    /**
     * 入力チェック処理
     * 
     * @param messageViewer メッセージ出力オブジェクト
     * @return true：正常にチェックされる場合、false：エラーがある場合
     */
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is cleared first so that messages from an earlier check are not mixed with
        // this one.
        messageViewer.clear();
        // Only these three components are checked. Values in the 所属, group, detail, break, sort
        // and print panels are not verified here.
        return SwingUtil.verifyStates(messageViewer, new Component[]{
            getGkseIdouInfoPanel(), getGakseknoVariousPanel(),
            getExtendFindPanel()});
    }

    /**
     * [所属]包括パネル取得
     * 
     * @return [所属]包括パネル
     */
    protected CPanel getSyozkBPanel() {
        if (syozkBPanel == null) {
            syozkBPanel = new CPanel();
            // The layout is tiled from fixed numbers. searchPanel spans y 81 to 126, so this panel
            // starts at 129. It is 205 tall, ending at 334, and gakseGroupBPanel starts at 337.
            syozkBPanel.setLocation(new java.awt.Point(9, 129));
            syozkBPanel.setSize(new java.awt.Dimension(304, 205));
            syozkBPanel.setTitleLetterMessage("gkseidop.title.syozk");
            syozkBPanel.add(getSyozkPanel(), null);
        }
        return syozkBPanel;
    }

    /**
     * [詳細情報]包括パネル取得
     * 
     * @return [詳細情報]包括パネル
     */
    protected CPanel getSyosaiPanel() {
        if (syosaiPanel == null) {
            syosaiPanel = new CPanel();
            // x = 319 is 9 + 304 + 6, one 304-wide column plus a 6 px gap to the right of
            // syozkBPanel. It shares the top edge y = 129 with that panel.
            syosaiPanel.setLocation(new java.awt.Point(319, 129));
            syosaiPanel.setSize(new java.awt.Dimension(304, 280));
            syosaiPanel.setTitleLetterMessage("gkseidop.title.detailinfo");
            syosaiPanel.add(getGakseGradePanel(), null);
            syosaiPanel.add(getGakseGaksyuPanel(), null);
            syosaiPanel.add(getGakseZaisekiPanel(), null);
        }
        return syosaiPanel;
    }

    /**
     * 拡張検索パネルを取得する
     * 
     * @return 拡張検索パネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // The extended search is given KubunCommon.TABLE_GAKSE as its constructor argument. It
            // is also one of the components checked by verify.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            // x = 629 is 319 + 304 + 6, the third column after syosaiPanel. Its size is the same
            // as that panel's, 304x280.
            extendFindPanel.setLocation(new Point(629, 129));
            extendFindPanel.setSize(new Dimension(304, 280));
            extendFindPanel.setTitleLetterMessage("gkseidop.title.extend");
        }
        return extendFindPanel;
    }

    /**
     * 抽出条件RequestBeanを取得する
     * 
     * @return RequestBean
     */
    protected Serializable getExtractConditionRequest() {
        // Returns a new PrintIdrrkListRequest on each call, the same request type that
        // printGakseIdosyList fills for printing.
        return new PrintIdrrkListRequest();
    }

    /**
     * 抽出条件を格納するTabbedPane取得
     * 
     * @return TabbedPane
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
        // No separate pane is created for the extract conditions; the existing body tabbed pane is
        // returned.
        return getBodyTabbedPane();
    }
}
