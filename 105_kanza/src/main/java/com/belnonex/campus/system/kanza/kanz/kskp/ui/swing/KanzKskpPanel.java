/*
 * Builds a two-tab Swing screen: a condition tab with ten condition sub-panels and clear and print
 * buttons, and a preview tab that starts disabled. Pressing print verifies the condition tab and
 * asks for confirmation. It then copies the panel's components into a KanzKskpRequest, sends it to
 * KanzKskpAppService.print, and hands the returned Long to the preview panel, whose tab is then
 * enabled and selected. The date in the output-data panel sets the kaikenen of the department
 * tabbed panel on focus loss, at start-up and on clear. Two hooks copy every sub-panel to and from
 * a Serializable object, using the same property keys in both directions.
 */
package com.belnonex.campus.system.kanza.kanz.kskp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectItem;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectPanel;
import com.belnonex.campus.system.kanza.common.util.KanzExtractMappingUtil;
import com.belnonex.campus.system.kanza.kanz.kskp.app.KanzKskpAppService;
import com.belnonex.campus.system.kanza.kanz.kskp.bean.KanzKskpRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * <p>概要説明：固定資産明細表のUI</p>
 */
public class KanzKskpPanel extends HojnExtractConPreservePanel implements StateVerifiable {

    private static final long serialVersionUID = 1325213175740684944L;

    /**
     * Used only in printButtonAction, to log an exception thrown while printing or starting the
     * preview.
     */
    private static final Logger logger = Logger.getLogger(KanzKskpPanel.class);

    /**
     * Key for the asset-number various panel. setMappingPanelToXml and setMappingPanelFromXml both
     * pass it, so saving and restoring only match while the two calls share this value.
     */
    private static final String SSNNO_VARIOUSINFO = "ssnNoVariousInfo";

    /**
     * Key for the old-asset-number various panel, used the same way as SSNNO_VARIOUSINFO in both
     * mapping directions.
     */
    private static final String OLDSSNNO_VARIOUSINFO = "oldssnNoVariousInfo";

    // メインタブペイン
    private CTabbedPane mainTabbedPane;

    // 条件指定パネル
    private CPanel conditionPanel;

    // 印刷プレビューパネル
    private PrintPreviewPanel printPreviewPanel;

    // 1.出力データセット
    private KanzKskpFindOutputDataPanel outputDataPanel;

    // 2.資産番号情報
    private KanzKskpFindSisanNoPanel shisanNoInfoPanel;

    // 3.基本情報
    private KanzKskpFindBasicPanel shisanBasicInfoPanel;

    // 4.資産管理情報
    private KanzKskpFindKanriPanel shisanKanriInfoPanel;

    // 5.部門情報
    private KanzKskpFindTabbedPanel bumonDataTabbedPanel;

    // 6.異動事由コード
    private CPanel addjysykBorderPanel;

    private CItemLabel addjysykItemLabel;

    private ButtonGroupPanel addjysykGroupPanel;

    private CCheckBox addjysykCheckBox;

    // 7.改頁
    private BreakPanel breakPanel;

    // 8.集約項目1
    private CollectPanel syuyakPanel1;

    // 9.集約項目2
    private CollectPanel syuyakPanel2;

    // 10.出力順
    private PrintPanel printPanel;

    // 印刷ボタン
    private CButton printButton;

    // クリアボタン
    private CButton clearButton;

    /**
     * Filled once by createBreakPanelList during initialize. A second call would append every item
     * again and add duplicates to the break combo box.
     */
    private List<BreakKeyItem> breakKeyItemList = new ArrayList<BreakKeyItem>();

    /**
     * Filled once by createSyuyakPanelList. Syuyak panel 1 receives every entry but the first
     * (blank) one, and syuyak panel 2 receives all of them.
     */
    private List<CollectItem> syuyakItemList = new ArrayList<CollectItem>();

    /**
     * コンストラクタ
     */
    public KanzKskpPanel() {
        super();
        // Builds all components at construction time, so every lazy field is non-null once the
        // constructor returns.
        initialize();
    }

    /**
     * The order matters here. add(getMainTabbedPane()) creates the condition panel and, through
     * it, the break and collect panels before the list methods fill them. kaikenenChangedAction
     * then needs the date panel and the department panel to exist already.
     */
    protected void initialize() {
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        add(getMainTabbedPane());
        createBreakPanelList();
        createSyuyakPanelList();
        // Pushes the kaikenen derived from the default date into the department panel, because the
        // focus listener only fires after the user leaves the date field.
        kaikenenChangedAction();
    }

    /**
     * メインタブペインを取得します。
     */
    protected CTabbedPane getMainTabbedPane() {
        // Lazy creation. Every later call returns the same instance, so the tab contents are built
        // only once.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            // Creating the condition tab runs getPrintConditionPanel, which builds the whole
            // condition component tree.
            mainTabbedPane.addTab("kanzkskp.tabtitle.condition", getPrintConditionPanel());
            mainTabbedPane.addTab("kanzkskp.tabtitle.result", getPrintPreviewPanel());
            mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // 条件指定タブは有効にする
            mainTabbedPane.setEnabledComponent(getPrintConditionPanel(), true);
            // 印刷プレビュータブは無効にする
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 条件指定パネルを取得します。
     */
    protected CPanel getPrintConditionPanel() {
        // Sub-panels are added in their numbered order, followed by the clear and print buttons.
        // verify checks this whole container.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // 1.出力データセット
            conditionPanel.add(getOutputDataPanel());
            // 2.資産番号情報
            conditionPanel.add(getShisanNoInfoPanel());
            // 3.基本情報
            conditionPanel.add(getShisanBasicInfoPanel());
            // 4.資産管理情報
            conditionPanel.add(getShisanKanriInfoPanel());
            // 5.部門情報
            conditionPanel.add(getBumonDataTabbedPanel());
            // 6.異動事由コード
            conditionPanel.add(getAddjysykBorderPanel());
            // 7.改頁
            conditionPanel.add(getBreakPanel());
            // 8.集約項目1
            conditionPanel.add(getSyuyakPanel1());
            // 9.集約項目2
            conditionPanel.add(getSyuyakPanel2());
            // 10.出力順
            conditionPanel.add(getPrintPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getPrintButton());
        }
        return conditionPanel;
    }

    /**
     * 1.出力データセットパネルを取得します。
     */
    protected KanzKskpFindOutputDataPanel getOutputDataPanel() {
        if (outputDataPanel == null) {
            outputDataPanel = new KanzKskpFindOutputDataPanel();
            // Positioned by absolute bounds. The other sub-panels use fixed rectangles next to
            // this one, so changing one size may make panels overlap.
            outputDataPanel.setBounds(new Rectangle(9, 6, 304, 72));
            // 日付を設定
            Date sysDate = DateUtil.adjustDate(DateUtil.getNowSystemDate());
            outputDataPanel.setDefaultValueForDatePanel(sysDate);
            // The date is required, so verify fails when it is empty, and printing stops at the
            // error dialog.
            outputDataPanel.getDatePanel().setInputRequired(true);

            // Every time the date text field loses focus, the kaikenen in the department panel is
            // recalculated, so the two stay consistent with each other.
            outputDataPanel.getDatePanel().getDateTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    kaikenenChangedAction();
                }
            });
        }
        return outputDataPanel;
    }

    /**
     * 2.資産番号情報パネルを取得します。
     */
    protected KanzKskpFindSisanNoPanel getShisanNoInfoPanel() {
        if (shisanNoInfoPanel == null) {
            shisanNoInfoPanel = new KanzKskpFindSisanNoPanel();
            shisanNoInfoPanel.setBounds(new Rectangle(320, 6, 615, 72));
        }
        return shisanNoInfoPanel;
    }

    /**
     * 3.基本情報パネルを取得します。
     */
    protected KanzKskpFindBasicPanel getShisanBasicInfoPanel() {
        if (shisanBasicInfoPanel == null) {
            shisanBasicInfoPanel = new KanzKskpFindBasicPanel();
            shisanBasicInfoPanel.setBounds(new Rectangle(9, 78,
                304, 263));
        }
        return shisanBasicInfoPanel;
    }

    /**
     * 4.資産管理情報パネルを取得します。
     */
    protected KanzKskpFindKanriPanel getShisanKanriInfoPanel() {
        if (shisanKanriInfoPanel == null) {
            shisanKanriInfoPanel = new KanzKskpFindKanriPanel();
            shisanKanriInfoPanel.setBounds(new Rectangle(320,
                78, 304, 263));
        }
        return shisanKanriInfoPanel;
    }

    /**
     * 5.部門情報パネルを取得します。
     */
    protected KanzKskpFindTabbedPanel getBumonDataTabbedPanel() {
        if (bumonDataTabbedPanel == null) {
            bumonDataTabbedPanel = new KanzKskpFindTabbedPanel();
            bumonDataTabbedPanel.setBounds(new Rectangle(633,
                78, 304, 262));
        }
        return bumonDataTabbedPanel;
    }

    /**
     * 6.異動事由コードパネルを取得します。
     * 
     * @return CPanel
     */
    protected CPanel getAddjysykBorderPanel() {
        if (addjysykBorderPanel == null) {
            // A ButtonGroupPanel held as a CPanel. It carries the titled border and contains the
            // label and the inner group panel with the checkbox.
            addjysykBorderPanel = new ButtonGroupPanel();
            addjysykBorderPanel.setBounds(9, 342, HJConst.PANEL_WIDTH.getIntValue(), 45);
            addjysykBorderPanel.setTitleLetterMessage("kanzkskp.ptitle.addjysyk");
            addjysykBorderPanel.add(getAddjysykItemLabel());
            addjysykBorderPanel.add(getAddjysykGroupPanel());
        }
        return addjysykBorderPanel;
    }

    /**
     * 6.異動事由コードラベルパネルを取得する
     * 
     * @return CItemLabel
     */
    protected CItemLabel getAddjysykItemLabel() {
        if (addjysykItemLabel == null) {
            addjysykItemLabel = new CItemLabel();
            addjysykItemLabel.setLocation(new Point(6, 15));
            addjysykItemLabel.setMessage("kanzkskp.ilabel.addjysyk");
        }
        return addjysykItemLabel;
    }

    /**
     * 6.異動事由コードグループパネルを取得する
     * 
     * @return ButtonGroupPanel
     */
    protected ButtonGroupPanel getAddjysykGroupPanel() {
        if (addjysykGroupPanel == null) {
            addjysykGroupPanel = new ButtonGroupPanel();
            // Starts at x=92, to the right of the label at x=6, inside the 45-pixel-high border
            // panel.
            addjysykGroupPanel.setBounds(new Rectangle(92, 15, 201, 21));
            addjysykGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            addjysykGroupPanel.add(getAddjysykCheckBox());
        }
        return addjysykGroupPanel;
    }

    /**
     * 6.異動事由コードチェックボックスを取得する
     * 
     * @return CCheckBox
     */
    protected CCheckBox getAddjysykCheckBox() {
        if (addjysykCheckBox == null) {
            addjysykCheckBox = new CCheckBox();
            addjysykCheckBox.setBounds(new Rectangle(3, 3, 195, 15));
            addjysykCheckBox.setMessage("kanzkskp.checkbox.addjysyk");
            // Property name under which the checkbox state is mapped. A checked box gives true and
            // an unchecked box gives false (the next two lines).
            addjysykCheckBox.setMappingPropertyName("addjysyk");
            addjysykCheckBox.setCheckedValue(true);
            addjysykCheckBox.setUncheckedValue(false);
            // Initially checked only if existsIdjsykknYes finds at least one qualifying code.
            // clear reapplies the same rule.
            addjysykCheckBox.setSelected(existsIdjsykknYes());
        }
        return addjysykCheckBox;
    }

    /**
     * 7.改頁パネルを取得します。
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            // Placed at the same y as the two collect panels: break at BREAKPANEL_X1, collect 1 at
            // x=241, collect 2 at x=474, each 226 wide.
            breakPanel.setBounds(new Rectangle(HJConst.BREAKPANEL_X1.getIntValue(), HJConst.BREAKPANEL_Y.getIntValue(), 226, 48));
            breakPanel.getBreakComboBox().setSize(new Dimension(203, 21));
            // Property name the break selection maps to when the request is built. The
            // save/restore hooks use the separate key "breakOrder" instead.
            breakPanel.setMappingToPropertyName("breakList");
        }
        return breakPanel;
    }

    /**
     * 8.集約項目1パネルを取得します。
     */
    protected CollectPanel getSyuyakPanel1() {
        if (syuyakPanel1 == null) {
            syuyakPanel1 = new CollectPanel();
            syuyakPanel1.setTitleLetterMessage("kanzkskp.ptitle.syuyak1");
            syuyakPanel1.setBounds(new Rectangle(241,
                HJConst.BREAKPANEL_Y.getIntValue(), 226, 48));
            syuyakPanel1.getCollectComboBox().setSize(new Dimension(203, 21));
            // The collect panels map to "collect1List" and "collect2List" for the request, and to
            // "syuyakOrder1"/"syuyakOrder2" in the save/restore hooks.
            syuyakPanel1.setMappingToPropertyName("collect1List");
        }
        return syuyakPanel1;
    }

    /**
     * 9.集約項目2パネルを取得します。
     */
    protected CollectPanel getSyuyakPanel2() {
        if (syuyakPanel2 == null) {
            syuyakPanel2 = new CollectPanel();
            syuyakPanel2.setTitleLetterMessage("kanzkskp.ptitle.syuyak2");
            syuyakPanel2.setBounds(new Rectangle(474,
                HJConst.BREAKPANEL_Y.getIntValue(), 226, 48));
            syuyakPanel2.getCollectComboBox().setSize(new Dimension(203, 21));
            syuyakPanel2.setMappingToPropertyName("collect2List");
        }
        return syuyakPanel2;
    }

    /**
     * 10.出力順パネルを取得します。
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            // 924 wide: the output-order panel spans nearly the full condition width, below the
            // break and collect row.
            printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(), 924, 48));
        }
        return printPanel;
    }

    /**
     * 印刷プレビューパネルを取得します。
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * クリアボタンを取得します。
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // Location uses the NOSPLIT y constant, the same as the print button, so the two
            // buttons share a row.
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 印刷ボタンを取得します。
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    /**
     * Derives kaikenen with DateUtil.getNendo from the current date field value. An empty or
     * unparsable date gives null, and null is passed through so the department panel is cleared
     * rather than left holding a stale value.
     */
    protected void kaikenenChangedAction() {
        Date date = getOutputDataPanel().getDatePanel().getDate();
        if (date != null) {
            Integer kaikenen = DateUtil.getNendo(date);
            getBumonDataTabbedPanel().setKaikenen(kaikenen);
        } else {
            getBumonDataTabbedPanel().setKaikenen(null);
        }
    }

    /**
     * ボタンアクション（クリア）
     */
    protected void clearButtonAction() {
        // Delegates to the overridden clear, which also resets defaults and disables the preview
        // tab.
        clear();
    }

    /**
     * ボタンアクション（印刷）
     */
    protected void printButtonAction() {
        // Verification failure shows the error dialog and returns before the confirmation, so no
        // request is built.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            return;
        }

        Object[] msg = { MessageManager.getMessage("kanzkskp.print.dialog.message") };
        // A YES_NO dialog. Any answer other than YES, including closing the dialog, ends the
        // action without printing.
        int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg, MessageManager
            .getMessage("kanzkskp.print.dialog.title"), JOptionPane.YES_NO_OPTION);

        if (result == JOptionPane.YES_OPTION) {
            try {
                // Clears the old preview before starting the new one. The preview tab is enabled
                // and selected only after startPreview returns without throwing.
                getPrintPreviewPanel().clear();
                getPrintPreviewPanel().startPreview(print());
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception e) {
                logger.error(e, "固定資産明細表出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * 7.改頁を作成する
     */
    protected void createBreakPanelList() {
        // The empty first item lets the break combo box offer "no break". Each of the other items
        // pairs a field key with its message text.
        breakKeyItemList.add(new BreakKeyItem("", ""));
        breakKeyItemList.add(new BreakKeyItem("ssnsricd", MessageManager.getMessage("kanzkskp.breakitem.ssnsri")));
        breakKeyItemList.add(new BreakKeyItem("sbrdaicd", MessageManager.getMessage("kanzkskp.breakitem.sbrdai")));
        breakKeyItemList.add(new BreakKeyItem("sbrcyucd", MessageManager.getMessage("kanzkskp.breakitem.sbrcyu")));
        breakKeyItemList.add(new BreakKeyItem("sbrsyocd", MessageManager.getMessage("kanzkskp.breakitem.sbrsyo")));
        breakKeyItemList.add(new BreakKeyItem("ssngrpcd", MessageManager.getMessage("kanzkskp.breakitem.ssngrpcd")));
        breakKeyItemList.add(new BreakKeyItem("htsisanno", MessageManager.getMessage("kanzkskp.breakitem.htsisanno")));
        // Copies the items into the break panel in list order, which becomes the combo box order.
        for (BreakKeyItem item : breakKeyItemList) {
            getBreakPanel().addBreakKeyItems(item);
        }
    }

    /**
     * 8.集約項目を作成する
     */
    protected void createSyuyakPanelList() {
        // Index 0 is a blank item. The two collect panels treat it differently below.
        syuyakItemList.add(new CollectItem("", ""));
        syuyakItemList.add(new CollectItem("ssnsricd", MessageManager.getMessage("kanzkskp.collitem.ssnsri")));
        syuyakItemList.add(new CollectItem("sbrdaicd", MessageManager.getMessage("kanzkskp.collitem.sbrdai")));
        syuyakItemList.add(new CollectItem("sbrcyucd", MessageManager.getMessage("kanzkskp.collitem.sbrcyu")));
        syuyakItemList.add(new CollectItem("sbrsyocd", MessageManager.getMessage("kanzkskp.collitem.sbrsyo")));
        syuyakItemList.add(new CollectItem("ssngrpcd", MessageManager.getMessage("kanzkskp.collitem.ssngrpcd")));
        syuyakItemList.add(new CollectItem("htsisanno", MessageManager.getMessage("kanzkskp.collitem.htsisanno")));
        syuyakItemList.add(new CollectItem("bumoncd", MessageManager.getMessage("kanzkskp.collitem.bumon")));
        syuyakItemList.add(new CollectItem("syutknen", MessageManager.getMessage("kanzkskp.collitem.stknen")));
        // 集約1（空白項目なし）
        for (int i = 1; i < syuyakItemList.size(); i++) {
            CollectItem item = syuyakItemList.get(i);
            getSyuyakPanel1().addCollectItems(item);
        }
        // 集約2
        for (CollectItem item : syuyakItemList) {
            getSyuyakPanel2().addCollectItems(item);
        }
    }

    /**
     * 帳票出力します。
     * 
     * @return 印刷ID
     */
    protected Long print() throws Exception {
        // A fresh request for each print. Its fields come only from the current component states.
        KanzKskpRequest request = new KanzKskpRequest();
        // Maps from this panel's own components, which is the main tabbed pane and all nested
        // condition components. The mapping property names set on the sub-components decide the
        // request fields.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        KanzKskpAppService service = (KanzKskpAppService) ApplicationServiceRegistry
            .getServiceObject(KanzKskpAppService.class);
        // The Long returned here is passed directly to PrintPreviewPanel.startPreview. Exceptions
        // propagate to printButtonAction.
        return service.print(request);
    }

    /**
     * 条件部を検証します。
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clears earlier messages first, so the viewer shows only the result of this check.
        messageViewer.clear();
        // Checks only the condition panel tree, which includes every sub-panel and the required
        // date.
        return SwingUtil.verifyStates(messageViewer, new Component[] { getPrintConditionPanel() });
    }

    /** パネルをクリアします。 */
    @Override
    public void clear() {
        // Runs the superclass clear first, then restores this screen's defaults on top of it.
        super.clear();
        getMessageViewer().clear();
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        // Resets the date to now and sets the era type chosen for KubunCommon.UNYOU_KANZAI.
        getOutputDataPanel().getDatePanel().setDate(DateUtil.getNowSystemDate());
        getOutputDataPanel().getDatePanel().setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        getAddjysykCheckBox().setSelected(existsIdjsykknYes());
        // Must run after the date reset, so the department panel's kaikenen follows the new
        // default date.
        kaikenenChangedAction();
    }

    /**
     * {@inheritDoc}
     * 
     * @see HojnExtractConPreservePanel#getFindRequest()
     */
    @Override
    protected Object getFindRequest() {
        // Supplies the empty request type that the superclass works with.
        return new KanzKskpRequest();
    }

    /**
     * 対象のタブペインを返します。
     */
    protected CTabbedPane getTaisyoTabbedPane() {
        // Returns the same main tabbed pane that holds both tabs.
        return getMainTabbedPane();
    }

    /**
     * 保存された条件を各パネルに反映します。
     */
    protected void setMappingPanelFromXml(Serializable request) {
        // 1.出力データセット
        SwingUtil.mappingComponentFromResponse(request, getOutputDataPanel());
        // 2.資産番号情報
        HojnExtractMappingUtil.mappingFromResToVariousPanel(request, getShisanNoInfoPanel().getSisanNoVariousPanel(),
            SSNNO_VARIOUSINFO);
        // Restores saved conditions panel by panel, in the same order and with the same keys as
        // setMappingPanelToXml. It reads breakPanel and the collect panels through their fields,
        // which initialize has already created.
        HojnExtractMappingUtil.mappingFromResToVariousPanel(request, getShisanNoInfoPanel().getOldSisanNoVariousPanel(),
            OLDSSNNO_VARIOUSINFO);
        // 3.基本情報
        SwingUtil.mappingComponentFromResponse(request, getShisanBasicInfoPanel());
        // 4.資産管理情報
        SwingUtil.mappingComponentFromResponse(request, getShisanKanriInfoPanel());
        // 5.部門情報
        SwingUtil.mappingComponentFromResponse(request, getBumonDataTabbedPanel());
        // 6.異動事由コード
        SwingUtil.mappingComponentFromResponse(request, getAddjysykBorderPanel());
        // 7.改頁
        HojnExtractMappingUtil.mappingFromResToBreakPanel(request, breakPanel, "breakOrder");
        // 8.集約１
        KanzExtractMappingUtil.mappingFromResToCollectPanel(request, syuyakPanel1, "syuyakOrder1");
        // 9.集約２
        KanzExtractMappingUtil.mappingFromResToCollectPanel(request, syuyakPanel2, "syuyakOrder2");
        // 10.出力順
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
    }

    /**
     * 各パネルの条件を保存用オブジェクトに設定します。
     */
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // 1.出力データセット
        SwingUtil.mappingComponentToRequest(requestObj, getOutputDataPanel());
        // 2.資産番号情報
        HojnExtractMappingUtil.mappingFromVariousPanelToRes(requestObj, getShisanNoInfoPanel().getSisanNoVariousPanel(),
            SSNNO_VARIOUSINFO);
        // Writes each panel's state into the supplied object and returns that same object. A new
        // key added here needs a matching read in setMappingPanelFromXml.
        HojnExtractMappingUtil.mappingFromVariousPanelToRes(requestObj,
            getShisanNoInfoPanel().getOldSisanNoVariousPanel(), OLDSSNNO_VARIOUSINFO);
        // 3.基本情報
        SwingUtil.mappingComponentToRequest(requestObj, getShisanBasicInfoPanel());
        // 4.資産管理情報
        SwingUtil.mappingComponentToRequest(requestObj, getShisanKanriInfoPanel());
        // 5.部門情報
        SwingUtil.mappingComponentToRequest(requestObj, getBumonDataTabbedPanel());
        // 6.異動事由コード
        SwingUtil.mappingComponentToRequest(requestObj, getAddjysykBorderPanel());
        // 7.改頁
        HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, breakPanel, "breakOrder");
        // 8.集約１
        KanzExtractMappingUtil.mappingFromCollectPanelToRes(requestObj, syuyakPanel1, "syuyakOrder1");
        // 9.集約２
        KanzExtractMappingUtil.mappingFromCollectPanelToRes(requestObj, syuyakPanel2, "syuyakOrder2");
        // 10.出力順
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());
        // The argument is mutated and then returned; no copy is made.
        return requestObj;
    }

    /**
     * 異動事由区分が「なし」以外のコードが存在するかを判定します。
     */
    protected boolean existsIdjsykknYes() {
        // Scans the SSNIDO code list, passing true as CodeUtil's second argument, and returns at
        // the first match.
        for (Code code : CodeUtil.getCodeList(KubunKanza.CODE_SSNIDO, true)) {
            String idjsykkn = code.getCdkan02();
            // A code counts only when its cdkan02 is non-empty and differs from IDJSYKKN_NO. For
            // example, a list with only empty or IDJSYKKN_NO values returns false, and one other
            // value returns true.
            if (StringUtil.notEmpty(idjsykkn) && !KubunKanza.IDJSYKKN_NO.valueEquals(idjsykkn)) {
                return true;
            }
        }
        // Also reached when the code list is empty, so the checkbox then starts unchecked.
        return false;
    }
}
