/*
 * Builds the Swing screen where the user sets conditions for printing a student roster, sends them
 * to `GkseGkspAppService`, and shows the result in a preview tab. Each child component is created
 * lazily by its getter on first call and placed at a fixed position. The constructor calls
 * `initialize`, which asks for the main tabbed pane, and that getter pulls in the whole component
 * tree. Printing runs in this order: `verify`, a yes/no confirmation, `mappingToRequest` on a new
 * `GkseGkspPrintRequest`, `service.print`, then preview. The preview tab stays disabled until a
 * preview has been started, and `clear` disables it again.
 */
package com.belnonex.campus.system.gakse.gkse.gksp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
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
import com.belnonex.campus.system.common.ui.swing.SyozkBreakFilter;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GaksePrintControlFromOrgComboBox;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.gkse.gksp.app.GkseGkspAppService;
import com.belnonex.campus.system.gakse.gkse.gksp.bean.GkseGkspPrintRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * <PRE>
 * 学籍名簿印刷Panelクラス。
 * </PRE>
 */
public class GkseGkspPanel extends ExtractConditionPanel implements StateVerifiable, RequestMapper {
    /** ロガー */
    private static final Logger logger = Logger.getLogger(GkseGkspPanel.class);

    private static final long serialVersionUID = -6714763152798817762L;

    private CButton printButton;

    private CButton clearButton;

    /**
     * Checked by `verify` together with `extendFindPanel`, so its state can block printing.
     */
    private GakseknoVariousPanel gakseknoVariousPanel;

    private GakseGradePanel gaksekGradePanel;

    private GakseGaksyuPanel gaksekGksyuPanel;

    private GakseGroupPanel gaksekGroupPanel;

    private GakseZaisekiPanel gaksekZaisekiPanel;

    private SyozkPanel syozkPanel;

    private CPanel basePanel;

    private CItemLabel gakseknoLabel;

    private BreakPanel breakPanel;

    private SortPanel sortPanel;

    private PrintPanel printPanel;

    /**
     * Holds two tabs, the condition panel and the print preview; only the preview tab's enabled
     * state changes after construction.
     */
    private CTabbedPane mainTabbedPane;

    private CPanel gkseGkspPrintPanel;

    /**
     * Reused across prints; `printAction` clears it before each new preview.
     */
    private PrintPreviewPanel printPreviewPanel;

    private CPanel syozkBPanel;

    private CPanel gakseGroupBPanel;

    private CPanel gakseSyosaiPanel;

    private GaksePrintControlFromOrgComboBox gakseInjiControlComboBox;

    private CPanel injiControlPanel;

    private CItemLabel injiControlItemLabel;

    /**
     * Built for the `KubunCommon.TABLE_GAKSE` table and checked by `verify`.
     */
    private ExtendFindPanel extendFindPanel;

    /**
     * This is the default constructor
     */
    public GkseGkspPanel() {
        // `initialize` is protected, so a subclass override runs from this constructor before that
        // subclass's own field initializers have run.
        super();
        // レイアウトの初期化
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // The panel is 952x573, and the tabbed pane at x=1 is 950 wide, so the tabs fill it.
        this.setSize(new Dimension(952, 573));
        // Calling this getter triggers every nested getter, so the full component tree exists once
        // construction ends.
        add(getMainTabbedPane(), null);
    }

    /**
     * `gakseknoLabel` has no getter of its own; it is created and positioned only inside this
     * branch, and the student number input sits to its right at x=93.
     */
    protected CPanel getBasePanel() {
        if (basePanel == null) {
            gakseknoLabel = new CItemLabel();
            gakseknoLabel.setLocation(new Point(6, 15));
            gakseknoLabel.setMessage("gksegksp.ilabel.gaksekno");
            basePanel = new CPanel();
            basePanel.setTitleLetterMessage("gksegksp.title.baseinfo");
            basePanel.setSize(new Dimension(459, 42));
            basePanel.setLocation(new Point(9, 6));
            basePanel.add(gakseknoLabel, null);
            basePanel.add(getGakseknoVariousPanel(), null);
        }
        return basePanel;
    }

    /**
     * `getBreakPanel` registers a listener on this panel, so calling that getter also creates this
     * one.
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(new Point(93, 15));
        }
        return gakseknoVariousPanel;
    }

    /**
     * The grade, gaksyu and zaiseki panels share the detail panel and are stacked at y=15, 42 and
     * 69.
     */
    protected GakseGradePanel getGaksekGradePanel() {
        if (gaksekGradePanel == null) {
            gaksekGradePanel = new GakseGradePanel();
            gaksekGradePanel.setLocation(new Point(6, 15));
        }
        return gaksekGradePanel;
    }

    protected GakseGaksyuPanel getGaksekGksyuPanel() {
        if (gaksekGksyuPanel == null) {
            gaksekGksyuPanel = new GakseGaksyuPanel();
            gaksekGksyuPanel.setLocation(new Point(6, 42));
        }
        return gaksekGksyuPanel;
    }

    protected GakseGroupPanel getGaksekGroupPanel() {
        if (gaksekGroupPanel == null) {
            gaksekGroupPanel = new GakseGroupPanel();
            gaksekGroupPanel.setLocation(new Point(6, 15));
        }
        return gaksekGroupPanel;
    }

    protected GakseZaisekiPanel getGaksekZaisekiPanel() {
        if (gaksekZaisekiPanel == null) {
            gaksekZaisekiPanel = new GakseZaisekiPanel();
            gaksekZaisekiPanel.setLocation(new Point(6, 69));
        }
        return gaksekZaisekiPanel;
    }

    /**
     * Each break key item pairs a field key with a caption resolved with `getLocale()` when the
     * panel is first built, so later locale changes do not relabel it.
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setLocation(new Point(9, 389));
            breakPanel.setSize(new Dimension(457, 55));

            BreakKeyItem settiCD = new BreakKeyItem("settiCd", MessageManager
                    .getMessage(getLocale(), "breakKey.settiCD", new Object[] {}));
            BreakKeyItem syozkcd1 = new BreakKeyItem("syozkcd1", MessageManager.getMessage(
                    getLocale(), "breakKey.syozkcd1", new Object[] {}));
            BreakKeyItem syozkcd2 = new BreakKeyItem("syozkcd2", MessageManager.getMessage(
                    getLocale(), "breakKey.syozkcd2", new Object[] {}));
            BreakKeyItem syozkcd3 = new BreakKeyItem("syozkcd3", MessageManager.getMessage(
                    getLocale(), "breakKey.syozkcd3", new Object[] {}));
            BreakKeyItem syozkcd4 = new BreakKeyItem("syozkcd4", MessageManager.getMessage(
                    getLocale(), "breakKey.syozkcd4", new Object[] {}));
            BreakKeyItem syozkcd5 = new BreakKeyItem("syozkcd5", MessageManager.getMessage(
                    getLocale(), "breakKey.syozkcd5", new Object[] {}));
            BreakKeyItem grade = new BreakKeyItem("Grade", MessageManager.getMessage(getLocale(),
                    "breakKey.grade", new Object[] {}));
            // ブレーク順序と格納キーの定義

            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD });
            // Each `addBreakKeyItems` call adds one break choice, and each choice is the previous
            // one plus the next key. That gives seven choices, from `settiCd` alone up to all
            // seven keys. For example, the fourth choice breaks on `settiCd`, `syozkcd1`,
            // `syozkcd2` and `syozkcd3`.
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1 });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2 });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, syozkcd3 });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, syozkcd3,
                    syozkcd4 });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, syozkcd3,
                    syozkcd4, syozkcd5 });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, syozkcd3,
                    syozkcd4, syozkcd5, grade });
            // Links the `SyozkPanel` setti selection to this break panel's combo box through
            // `SyozkBreakFilter`; this runs only once because it is inside the null check.
            getSyozkPanel().setSettiSelectedChangedListener(
                    new SyozkBreakFilter(breakPanel.getBreakComboBox()));
        }
        return breakPanel;
    }

    /**
     * There are two sort choices: `gaksekno` alone, or `kojin.shimeiK` first with `gaksekno` as
     * the second key.
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setLocation(new Point(474, 389));
            sortPanel.setSize(new Dimension(460, 55));

            SortItem sortItem1 = new SortItem("gaksekno", MessageManager.getMessage(getLocale(),
                    "sort.gaksekno", new Object[] {}));
            SortItem sortItem2 = new SortItem("kojin.shimeiK", MessageManager.getMessage(
                    getLocale(), "sort.kana", new Object[] {}));

            sortPanel.addSortItems(new SortItem[] { sortItem1 });
            sortPanel.addSortItems(new SortItem[] { sortItem2, sortItem1 });

        }
        return sortPanel;
    }

    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setLocation(new Point(9, 450));
            printPanel.setSize(new Dimension(925, 56));
        }
        return printPanel;
    }

    /**
     * The clear button calls this panel's `clear` rather than a child's, so the preview tab is
     * disabled along with the inputs.
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 510));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    GkseGkspPanel.this.clear();

                }

            });
        }
        return clearButton;
    }

    @Override
    public void clear() {
        // Clears the inherited state first, then the message viewer, then disables the preview tab
        // so a preview from earlier conditions can no longer be opened.
        super.clear();
        // メッセージビュワーのクリア
        this.getMessageViewer().clear();
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    }

    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(783, 510));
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
     * 学生名簿印刷処理を呼び出します。
     */
    protected void printAction() {
        // 状態検証を実行
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getGkseGkspPrintPanel());
            return;
        }

        Object[] msg = { MessageManager.getMessage("gksegksp.msg.printD", new Object[] {}) };
        // Only `YES_OPTION` continues; choosing No or closing the dialog leaves the preview and
        // tabs unchanged.
        int result = JOptionPane.showConfirmDialog(getGkseGkspPrintPanel(), msg, MessageManager
                .getMessage("gksegksp.title.printD", new Object[] {}), JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {

            try {
                // The old preview is cleared before the new one starts, and the preview tab is
                // enabled and selected only after `startPreview` returns, so a failure never
                // switches to an empty tab.
                getPrintPreviewPanel().clear();
                getPrintPreviewPanel().startPreview(printGakseList());
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception ex) {
                // The exception is only logged here; the tab state stays as it was before the
                // attempt.
                logger.error(ex, "学生名簿出力中にエラーが発生しました。", new Object[] {});
            }
        }
    }

    /**
     * Tab titles are message keys; the conditions tab comes first and the preview tab second.
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.addTab("gksegksp.title.maintab", null, getGkseGkspPrintPanel(), null);
            mainTabbedPane.addTab("gksegksp.title.resulttab", null, getPrintPreviewPanel(), null);

            mainTabbedPane.setSize(new Dimension(950, 573));
            // The preview tab starts disabled and is enabled only by `printAction`.
            mainTabbedPane.setEnabledComponent(getGkseGkspPrintPanel(), true);
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * Children are laid out in columns at x=9, 319 and 629, with break and sort at y=389, print
     * settings at y=450, and the buttons at y=510.
     */
    protected CPanel getGkseGkspPrintPanel() {
        if (gkseGkspPrintPanel == null) {
            gkseGkspPrintPanel = new CPanel();
            gkseGkspPrintPanel.setBevelBorder(true);

            gkseGkspPrintPanel.add(getBasePanel(), null);
            gkseGkspPrintPanel.add(getSyozkBPanel(), null);
            gkseGkspPrintPanel.add(getGakseGroupBPanel(), null);
            gkseGkspPrintPanel.add(getGakseSyosaiPanel(), null);
            gkseGkspPrintPanel.add(getExtendFindPanel(), null);
            gkseGkspPrintPanel.add(getInjiControlPanel(), null);
            gkseGkspPrintPanel.add(getBreakPanel(), null);
            gkseGkspPrintPanel.add(getSortPanel(), null);
            gkseGkspPrintPanel.add(getPrintPanel(), null);
            gkseGkspPrintPanel.add(getClearButton(), null);
            gkseGkspPrintPanel.add(getPrintButton(), null);

        }
        return gkseGkspPrintPanel;
    }

    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * The service is looked up from the registry on each call, and the request is filled from the
     * current component values. The `Long` returned by `print` is passed straight to
     * `startPreview`; any exception goes up to `printAction`.
     */
    protected Long printGakseList() throws Exception {

        GkseGkspAppService service = (GkseGkspAppService) ApplicationServiceRegistry
                .getServiceObject(GkseGkspAppService.class);

        GkseGkspPrintRequest request = mappingToRequest(new GkseGkspPrintRequest());
        logger.debug("アプリケーションサービスに印刷実行要求を指示します", new Object[] {});

        // 印刷実行要求リクエストをアプリケーションサービスへ設定します。
        return service.print(request);

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The mapping works from this panel's direct children, which include the main tabbed pane
        // added in `initialize`, and fills the request that was passed in, then returns that same
        // object.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is cleared first so messages from an earlier check are not mixed with this
        // one. Only the student number panel and the extended find panel are verified.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, new Component[] { getGakseknoVariousPanel(),
                getExtendFindPanel() });

    }

    /**
     * The titled frame for the syozk panel, 304x208 at the top of the left column.
     */
    protected CPanel getSyozkBPanel() {
        if (syozkBPanel == null) {
            syozkBPanel = new CPanel();
            syozkBPanel.setTitleLetterMessage("gksegksp.title.syozk");
            syozkBPanel.setSize(new Dimension(304, 208));
            syozkBPanel.setLocation(new Point(9, 51));
            syozkBPanel.add(getSyozkPanel(), null);
        }
        return syozkBPanel;
    }

    /**
     * The titled frame for the group panel, placed at y=265 below the syozk frame.
     */
    protected CPanel getGakseGroupBPanel() {
        if (gakseGroupBPanel == null) {
            gakseGroupBPanel = new CPanel();
            gakseGroupBPanel.setTitleLetterMessage("gksegksp.title.gaksegrp");
            gakseGroupBPanel.setLocation(new Point(9, 265));
            gakseGroupBPanel.setSize(new Dimension(304, 70));
            gakseGroupBPanel.add(getGaksekGroupPanel(), null);
        }
        return gakseGroupBPanel;
    }

    /**
     * The titled detail frame in the middle column, 304x284, holding the three stacked panels.
     */
    protected CPanel getGakseSyosaiPanel() {
        if (gakseSyosaiPanel == null) {
            gakseSyosaiPanel = new CPanel();
            gakseSyosaiPanel.setSize(new Dimension(304, 284));
            gakseSyosaiPanel.setLocation(new Point(319, 51));
            gakseSyosaiPanel.setTitleLetterMessage("gksegksp.title.detailinfo");
            gakseSyosaiPanel.add(getGaksekGradePanel(), null);
            gakseSyosaiPanel.add(getGaksekGksyuPanel(), null);
            gakseSyosaiPanel.add(getGaksekZaisekiPanel(), null);
        }
        return gakseSyosaiPanel;
    }

    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // Sized to match the detail frame's height so the two line up.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            extendFindPanel.setLocation(new Point(629, 51));
            extendFindPanel.setSize(new Dimension(304, 284));
            extendFindPanel.setTitleLetterMessage("gksegksp.title.extend");
        }

        return extendFindPanel;
    }

    protected GaksePrintControlFromOrgComboBox getGakseInjiControlComboBox() {
        if (gakseInjiControlComboBox == null) {
            gakseInjiControlComboBox = new GaksePrintControlFromOrgComboBox();
            gakseInjiControlComboBox.setLocation(new Point(93, 15));
            // An empty first item is displayed, so the combo box can be left unselected.
            gakseInjiControlComboBox.setDisplayFirstEmptyItem(true);
            // The component name is taken from the label's text when the combo box is first built;
            // `getInjiControlItemLabel` creates the label on demand, so the call order here is
            // safe.
            gakseInjiControlComboBox.setName(getInjiControlItemLabel().getText());
        }
        return gakseInjiControlComboBox;
    }

    protected CPanel getInjiControlPanel() {
        if (injiControlPanel == null) {
            injiControlPanel = new CPanel();
            // Placed at y=341, between the group frame and the break panel.
            injiControlPanel.setLocation(new Point(9, 341));
            injiControlPanel.setSize(new Dimension(304, 42));
            injiControlPanel.setTitleLetterMessage("gksegksp.title.injiselect");
            injiControlPanel.add(getGakseInjiControlComboBox(), null);
            injiControlPanel.add(getInjiControlItemLabel(), null);

        }
        return injiControlPanel;
    }

    /**
     * The label at x=6 sits to the left of the combo box at x=93, matching the student number row.
     */
    protected CItemLabel getInjiControlItemLabel() {
        if (injiControlItemLabel == null) {
            injiControlItemLabel = new CItemLabel();
            injiControlItemLabel.setLocation(new Point(6, 15));
            injiControlItemLabel.setMessage("gksegksp.ilabel.injikikan");
        }
        return injiControlItemLabel;
    }

    protected Serializable getExtractConditionRequest() {
        // Returns a new, unfilled request on each call.
        return new GkseGkspPrintRequest();
    }

    protected CTabbedPane getExtractConditionTabbedPane() {
        // Returns the same tabbed pane that holds the condition and preview tabs.
        return getMainTabbedPane();
    }

}
