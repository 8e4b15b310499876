/*
 * Builds the screen for printing the job-offer rate list: a two-tab pane whose first tab gathers
 * conditions (completion year, affiliation, enrollment range, output pattern, count target, print
 * settings) and whose second tab shows the print preview. Each sub-component is created lazily by
 * its getter on first call and reused afterwards, so the getters can be called in any order.
 * Printing runs from printAction through verification, a confirm dialog, a fresh request filled by
 * mappingToRequest, and the print service. Its result is handed to the preview tab. The request
 * field is the state these steps share, and clear resets the screen and disables the preview tab
 * again.
 */
package com.belnonex.campus.system.syusy.sytk.njhp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkBreakFilter;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.syusy.sytk.njhp.app.SytkNjhpPrintAppService;
import com.belnonex.campus.system.syusy.sytk.njhp.bean.PrintSytkNjhpListRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * <p>タイトル: 就職統計 内定率一覧表パネル</p>
 * <p>説明: 就職統計 内定率一覧表パネル</p>
 */
//就職統計 内定率一覧表パネル
public class SytkNjhpPanel extends ExtractConditionPanel implements StateVerifiable {

    private static final long serialVersionUID = -8958345516133037665L;

    /**
     * Used only by printAction to record an exception thrown while printing or starting the
     * preview.
     */
    private static final com.belnonex.campus.framework.util.logging.Logger logger = Logger.getLogger(SytkNjhpPanel.class);

    /**
     * Replaced with a new instance on every confirmed print, so values from an earlier run never
     * carry over; it stays null until the first confirmed print, which getFindRequest and print
     * rely on.
     */
    private PrintSytkNjhpListRequest request;

    private CTabbedPane mainTabbedPane;

    private CPanel conditionPanel;

    /**
     * Lets the user choose how deeply results are grouped; its combo box is also filtered by the
     * affiliation panel's selection (see getCountTargetPanel).
     */
    private BreakPanel countTargetPanel;

    private PrintPanel printPanel;

    private CButton clearButton;

    private CButton printButton;
    /**
     * Output tab; it is disabled at construction and by clear, and enabled only after a print
     * starts its preview.
     */
    private PrintPreviewPanel printPreviewPanel;
    private CPanel conditonBasePanel;
    private CPanel syousaiInfoPanel;
    private SytkNjhpOutputPatternPanel outPutPatternPanel;
    private CItemLabel syusynenItemLabel;
    private CLabel nendoLabel;
    private YearSpinnerPanel syusynenYearSpinnerPanel;
    private CPanel syozkBasePanel;
    private SyozkPanel syozkPanel;
    private GakseZaisekiPanel gakseZaisekiPanel;

    public SytkNjhpPanel() {
        // Building the tab pane creates every child component, including the year spinner, so the
        // later year setup always finds it.
        initialize();
    }

    protected void initialize() {
        // The tab pane is placed at x=1 with width 950 inside this 952-wide panel, leaving one
        // pixel on each side.
        this.setSize(new Dimension(952, 573));
        this.add(getMainTabbedPane(), null);
        initializeSyusynenPanel();
    }

    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            mainTabbedPane.addTab(
                    "tab.title.printoutputcondition",
                    null,
                    getConditionPanel(),
                    null);
            mainTabbedPane.addTab(
                    "tab.title.printoutputresult",
                    null,
                    getPrintPreviewPanel(),
                    null);
            // Users can only reach the result tab after printAction succeeds, so it starts
            // disabled here.
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * The add order fixes the panel's child order, which getComponents then reports to the mapping
     * and verification calls.
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getConditonBasePanel(), null);
            conditionPanel.add(getSyozkBasePanel(), null);
            conditionPanel.add(getSyousaiInfoPanel(), null);
            conditionPanel.add(getOutPutPatternPanel(), null);
            conditionPanel.add(getCountTargetPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getPrintButton(), null);
            conditionPanel.add(getClearButton(), null);
        }
        return conditionPanel;
    }

    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setSize(new Dimension(915, 42));
            printPanel.setLocation(new Point(9, 444));
        }
        return printPanel;
    }

    /**
     * Each addBreakKeyItems call registers one grouping level as a cumulative key list. The five
     * lists hold 2, 3, 4, 5 and 6 keys, from the setti code alone plus syozkcd1 up to syozkcd5. So
     * the deepest choice groups by all six keys.
     */
    protected BreakPanel getCountTargetPanel() {
        if (countTargetPanel == null) {
            countTargetPanel = new BreakPanel();
            countTargetPanel.setLocation(new Point(324, 393));
            countTargetPanel.setSize(new Dimension(600, 48));
            countTargetPanel.setTitleLetterMessage("sytknjhp.title.counttarget");
            //ブレーク区分
            BreakKeyItem settiCD =
                new BreakKeyItem(
                    "syozk.id.settiCd",
                    MessageManager.getMessage("sytknjhp.breakKey.setticd"));
            BreakKeyItem syozkcd1 =
                new BreakKeyItem(
                    "syozk.id.syozkcd1",
                    MessageManager.getMessage("sytknjhp.breakKey.syozkcd1"));
            BreakKeyItem syozkcd2 =
                new BreakKeyItem(
                    "syozk.id.syozkcd2",
                    MessageManager.getMessage("sytknjhp.breakKey.syozkcd2"));
            BreakKeyItem syozkcd3 =
                new BreakKeyItem(
                    "syozk.id.syozkcd3",
                    MessageManager.getMessage("sytknjhp.breakKey.syozkcd3"));
            BreakKeyItem syozkcd4 =
                new BreakKeyItem(
                    "syozk.id.syozkcd4",
                    MessageManager.getMessage("sytknjhp.breakKey.syozkcd4"));
            BreakKeyItem syozkcd5 =
                new BreakKeyItem(
                    "syozk.id.syozkcd5",
                    MessageManager.getMessage("sytknjhp.breakKey.syozkcd5"));

            countTargetPanel.addBreakKeyItems(
                new BreakKeyItem[] { settiCD, syozkcd1 });
            countTargetPanel.addBreakKeyItems(
                new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2 });
            countTargetPanel.addBreakKeyItems(
                new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, syozkcd3 });
            countTargetPanel.addBreakKeyItems(
                new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4 });
            countTargetPanel.addBreakKeyItems(
                new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5 });

            // The filter ties the affiliation panel's setti selection to the break combo box using
            // the "syozk.id" prefix that all six key ids share; calling getSyozkPanel here creates
            // that panel if the condition panel has not built it yet.
            getSyozkPanel().setSettiSelectedChangedListener(new SyozkBreakFilter(countTargetPanel.getBreakComboBox(),"syozk.id"));
        }
        return countTargetPanel;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // The listener calls the overridable clear, so a subclass override also runs on button
            // presses.
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(783, 513));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 印刷関連処理。
     */
    protected void printAction() {
        getMessageViewer().clear();
        // The message area is emptied first so that the error dialog only reflects problems found
        // in this check.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result =
            JOptionPane.showConfirmDialog(
                getConditionPanel(),
                MessageManager.getMessage("print.dialog.confirm.message"),
                MessageManager.getMessage("print.dialog.title"),
                JOptionPane.YES_NO_OPTION);

        // JOptionPane.OK_OPTION and YES_OPTION share the value 0, so choosing Yes in the YES_NO
        // dialog takes this branch; No or closing the dialog does nothing.
        if (result == JOptionPane.OK_OPTION) {
            // A new request is created before mapping, because mappingToRequest and print both
            // read this field through getFindRequest and request.
            request = new PrintSytkNjhpListRequest();
            mappingToRequest();

            try {
                // The old preview is cleared before the new one starts. The tab is enabled and
                // selected only after startPreview returns normally.
                getPrintPreviewPanel().clear();
                getPrintPreviewPanel().startPreview(print());
                getMainTabbedPane().setEnabledComponent(
                    getPrintPreviewPanel(),
                    true);
                getMainTabbedPane().setSelectedComponent(
                    getPrintPreviewPanel());

            } catch (Exception ex) {
                // If anything here throws, the error is only logged and the screen stays on the
                // condition tab, with the preview tab left as it was.
                logger.error(ex, "内定率一覧表出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * 印刷プレビューパネルを取得する。
     * @return PrintPreviewPanel
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    protected CPanel getConditonBasePanel() {
        if (conditonBasePanel == null) {
            conditonBasePanel = new CPanel();
            conditonBasePanel.setLocation(new Point(9, 9));
            conditonBasePanel.setSize(new Dimension(309, 45));
            conditonBasePanel.setTitleLetterMessage("sytknjhp.title.baseinfo");
            // The spinner sits between the item label (x 8) and the year-unit label (x 149) at x
            // 95, so the three read as one line.
            conditonBasePanel.add(getSyusynenItemLabel(), null);
            conditonBasePanel.add(getSyusynenYearSpinnerPanel(), null);
            conditonBasePanel.add(getNendoLabel(), null);
        }
        return conditonBasePanel;
    }

    /**
     * 修了年ラベルを取得する。
     *
     * @return CItemLabel
     */
    protected CItemLabel getSyusynenItemLabel() {
        if (syusynenItemLabel == null) {
            syusynenItemLabel = new CItemLabel();
            syusynenItemLabel.setLocation(new Point(8, 15));
            syusynenItemLabel.setSize(new Dimension(81, 21));
            syusynenItemLabel.setMessage("syusynen.label");
        }
        return syusynenItemLabel;
    }

    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setLocation(new Point(149, 15));
            nendoLabel.setSize(new Dimension(81, 21));
            nendoLabel.setMessage("sytknjhp.nendo.label");
        }
        return nendoLabel;
    }

    /**
     * 出力パターンパネルを取得する。
     *
     * @return SytkNjhpOutputPatternPanel
     */
    protected SytkNjhpOutputPatternPanel getOutPutPatternPanel() {
        if (outPutPatternPanel == null) {
            outPutPatternPanel = new SytkNjhpOutputPatternPanel();
            outPutPatternPanel.setLocation(new Point(324, 9));
            outPutPatternPanel.setSize(new Dimension(600, 381));
            outPutPatternPanel.setTitleLetterMessage("sytknjhp.title.outputpattern");
        }
        return outPutPatternPanel;
    }

    /**
     * 修了年パネルを取得する。<br>
     *
     * @return YearSpinnerPanel
     */
    protected YearSpinnerPanel getSyusynenYearSpinnerPanel() {
        if (syusynenYearSpinnerPanel == null) {
            syusynenYearSpinnerPanel = new YearSpinnerPanel();
            syusynenYearSpinnerPanel.setLocation(new Point(95, 15));
            syusynenYearSpinnerPanel.setSize(new Dimension(51, 21));
            // Marks the year as mandatory for the state check done by verify before printing.
            syusynenYearSpinnerPanel.setInputRequired(true);
            syusynenYearSpinnerPanel.setName("syusynen.label");
            // The mapping step uses this property name to copy the spinner's year into the
            // request's syusynen value.
            syusynenYearSpinnerPanel.setMappingPropertyName("syusynen");
        }
        return syusynenYearSpinnerPanel;
    }

    protected CPanel getSyozkBasePanel() {
        if (syozkBasePanel == null) {
            syozkBasePanel = new CPanel();
            syozkBasePanel.setLocation(new Point(9, 57));
            syozkBasePanel.setSize(new Dimension(309, 215));
            syozkBasePanel.setTitleLetterMessage("sytknjhp.title.syozoku");
            syozkBasePanel.add(getSyozkPanel(), null);
        }
        return syozkBasePanel;
    }

    /**
     * 所属ブロックパネル
     *
     * @return SyozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(9, 18));
            syozkPanel.setSize(new Dimension(288, 183));
        }
        return syozkPanel;
    }

    /**
     * 修了年パネルの初期化を行う。
     */
    protected void initializeSyusynenPanel() {
        // The default year comes from the logged-in user's environment under the job-search usage
        // section. If there is no user or no "syusynen" key, the spinner keeps whatever year it
        // already shows.
        if (UserManager.get() != null
            && UserManager.get().getEnv().hasKey(
                KubunCommon.UNYOU_SYUSYOKU,
                "syusynen")) {
            Integer initYear =
                UserManager.get().getEnv().getInteger(
                    KubunCommon.UNYOU_SYUSYOKU,
                    "syusynen");
            getSyusynenYearSpinnerPanel().setYear(initYear);
        }
    }

    protected CPanel getSyousaiInfoPanel() {
        if (syousaiInfoPanel == null) {
            syousaiInfoPanel = new CPanel();
            syousaiInfoPanel.setLocation(new Point(9, 275));
            syousaiInfoPanel.setSize(new Dimension(309, 166));
            syousaiInfoPanel.setTitleLetterMessage("sytknjhp.title.syousaiinfo");
            syousaiInfoPanel.add(getGakseZaisekiPanel(), null);
        }
        return syousaiInfoPanel;
    }

    /**
     * 抽出範囲パネル。
     *
     * @return GakseZaisekiPanel
     */
    protected GakseZaisekiPanel getGakseZaisekiPanel() {
        if (gakseZaisekiPanel == null) {
            gakseZaisekiPanel = new GakseZaisekiPanel();
            gakseZaisekiPanel.setLocation(new Point(9, 15));
            gakseZaisekiPanel.setSize(new Dimension(288, 126));
        }
        return gakseZaisekiPanel;
    }

    /**
     * 内定率一覧表のリクエストを返す
     * @return request
     */
    protected PrintSytkNjhpListRequest getFindRequest() {
        // Returns the instance created by the most recent confirmed print; before the first print
        // it is null.
        return request;
    }

    /**
     * リクエストへのマッピングを行う。<br>
     * <p/>
     * 各Panelが持つMapping用プロパティ名に値をセットする。
     * 各Panel間の関連性を吸収する場合は本メソッドでの調整が必要。
     */
    protected void mappingToRequest() {

        //Panelに対してmappingMapを使用して値をマッピング
        SwingUtil.mappingComponentsToRequest(getFindRequest(), getComponents());

        //ソートキーのセット
        getFindRequest().setSortItems();
        //ブレーク区分のセット
        getFindRequest().setGroupByItems();
    }

    public boolean verify(MessageViewer messageViewer) {

        //各コンポーネントの状態チェック
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }
    /**
     * Panelの各項目をクリア
     * （メッセージエリアのクリアを含む）
     */
    @Override
    public void clear() {
        // The base clear runs first; the completion year is then reapplied from the user
        // environment, because otherwise the cleared spinner would lose its default.
        super.clear();

        //メッセージエリアのクリア
        getMessageViewer().clear();

        //修了年の初期値設定
        initializeSyusynenPanel();
        //印刷結果タブを無効化
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
    }

    protected Long print() {
        // The service's Long result is what printAction passes to startPreview; it uses the
        // request field as filled by the latest mappingToRequest.
        return getNjhpPrintAppService().print(request);
    }

    /**
     * 内定率一覧表印刷サービス
     * @return SytkNjhpPrintAppService
     */
    protected SytkNjhpPrintAppService getNjhpPrintAppService() {
        // The service is looked up in the registry on every call rather than cached in a field.
        return (SytkNjhpPrintAppService) ApplicationServiceRegistry.getServiceObject(
                SytkNjhpPrintAppService.class);
    }

    protected Serializable getExtractConditionRequest() {
        // Returns a fresh empty request each time, separate from the request field used for
        // printing.
        return new PrintSytkNjhpListRequest();
    }

    protected CTabbedPane getExtractConditionTabbedPane() {
        // Exposes the same lazily built tab pane as getMainTabbedPane, so both names refer to one
        // instance.
        return getMainTabbedPane();
    }

}
