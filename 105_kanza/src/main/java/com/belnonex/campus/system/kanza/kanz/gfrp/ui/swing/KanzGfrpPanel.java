/*
 * Builds a two-tab Swing screen for KanzGfrp output. The condition tab gathers the output-data,
 * asset-info and department panels, two collect panels, a print panel and the clear and print
 * buttons. The result tab holds a print preview that stays disabled until a print succeeds. Print
 * verifies the condition tab, asks for confirmation, maps the screen into a KanzGfrpRequest, sends
 * it to KanzGfrpAppService and previews the returned request ID. The year spinner drives the
 * department tree's year, and both start from the user environment value "kaikenen" under
 * UNYOU_KANZAI. Every getter creates its component once and caches it, so building the tabbed pane
 * builds every child.
 */
package com.belnonex.campus.system.kanza.kanz.gfrp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectItem;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectPanel;
import com.belnonex.campus.system.kanza.common.util.KanzExtractMappingUtil;
import com.belnonex.campus.system.kanza.kanz.gfrp.app.KanzGfrpAppService;
import com.belnonex.campus.system.kanza.kanz.gfrp.bean.KanzGfrpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Implements StateVerifiable through verify, which checks only the condition tab.
 */
public class KanzGfrpPanel extends HojnExtractConPreservePanel implements StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = -3063952243012703594L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(KanzGfrpPanel.class);

    /**
     * Holds the condition tab and the result tab; created on first call to getMainTabbedPane and
     * reused afterwards.
     */
    private CTabbedPane mainTabbedPane = null;

    /** 出力条件設定Panel */
    private CPanel conditionPanel = null;

    /** 出力結果表示Panel */
    private PrintPreviewPanel printPreviewPanel = null;

    /** 出力対象データPanel */
    private KanzGfrpFindOutputDataPanel outputDataPanel = null;

    /** 資産基本情報Panel */
    private KanzGfrpFindSisanBasicInfoPanel shisanBasicInfoPanel = null;

    /** 部門データPanel */
    private KanzGfrpFindBumonDataPanel bumonDataPanel = null;

    /** 集約設定１Panel */
    private CollectPanel syuyakPanel1 = null;

    /** 集約設定２Panel */
    private CollectPanel syuyakPanel2 = null;

    /** 印字条件選択パネル */
    private PrintPanel printPanel = null;

    /** 印字ボタン */
    private CButton printButton = null;

    /** クリアボタン */
    private CButton clearButton = null;

    /** 集約パネル内リスト */
    private List<CollectItem> syuyakItemList = new ArrayList<CollectItem>();

    /**
     * Constructor.
     */
    public KanzGfrpPanel() {
        // Runs from the constructor, after field initializers, so syuyakItemList is already a
        // non-null empty list when createSyuyakPanelList fills it.
        initialize();
    }

    protected void initialize() {
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Adding the tabbed pane goes through its getter, which creates every child panel and
        // button as a side effect.
        add(getMainTabbedPane());

        // Fills both collect combo boxes and selects their defaults; each call appends items
        // again, so it must run only once per panel.
        createSyuyakPanelList();
    }

    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            mainTabbedPane.addTab("kanzgfrp.tabtitle.condition", getPrintConditionPanel());
            mainTabbedPane.addTab("kanzgfrp.tabtitle.result", getPrintPreviewPanel());
            mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
                    .getIntValue()));
            // The preview tab starts disabled; printButtonAction enables it after a successful
            // preview and clear disables it again.
            mainTabbedPane.setEnabledComponent(getPrintConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 出力条件設定Panelを取得します.
     *
     * @return 出力条件設定Panel
     */
    protected CPanel getPrintConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getOutputDataPanel());
            conditionPanel.add(getShisanBasicInfoPanel());
            conditionPanel.add(getBumonDataPanel());
            conditionPanel.add(getSyuyakPanel1());
            conditionPanel.add(getSyuyakPanel2());
            conditionPanel.add(getPrintPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getPrintButton());
        }
        return conditionPanel;
    }

    /**
     * 出力対象データPanelを取得します.
     *
     * @return 出力対象データPanel
     */
    protected KanzGfrpFindOutputDataPanel getOutputDataPanel() {
        if (outputDataPanel == null) {
            outputDataPanel = new KanzGfrpFindOutputDataPanel();
            // Bounds are x, y, width and height; the panel spans x 9 to 624, the same right edge
            // as the department panel below (320 + 304).
            outputDataPanel.setBounds(new Rectangle(9, 6, 615, 45));

            YearSpinnerPanel kaikenenSpinner = outputDataPanel.getYearSpinnerPanel();
            if (kaikenenSpinner == null) {
                kaikenenSpinner = new YearSpinnerPanel();
            }
            // The era type comes from the UNYOU_KANZAI setting; clear reapplies the same era so a
            // reset screen matches a fresh one.
            kaikenenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
            // Spinner changes push the chosen year into the department tree through
            // kaikenenChangedAction.
            kaikenenSpinner.addSpinnerChangeListener(new ChangeListener() {
                public void stateChanged(@SuppressWarnings("unused") ChangeEvent e) {
                    kaikenenChangedAction();
                }
            });
            // A year typed into the text field reaches the tree when focus leaves the field, even
            // without a spinner change event.
            kaikenenSpinner.getTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(@SuppressWarnings("unused") FocusEvent e) {
                    kaikenenChangedAction();
                }
            });

            // Initial year from the user environment; getBumonDataPanel gives the tree the same
            // value, so both agree before any edit.
            kaikenenSpinner.setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen"));
        }
        return outputDataPanel;
    }

    /**
     * 資産基本情報Panelを取得します.
     *
     * @return 資産基本情報Panel
     */
    protected KanzGfrpFindSisanBasicInfoPanel getShisanBasicInfoPanel() {
        if (shisanBasicInfoPanel == null) {
            shisanBasicInfoPanel = new KanzGfrpFindSisanBasicInfoPanel();
            // Sits left of the department panel: x 9 + width 304 = 313, leaving a 7-pixel gap
            // before x 320.
            shisanBasicInfoPanel.setBounds(new Rectangle(9, 53, 304, 265));
        }
        return shisanBasicInfoPanel;
    }

    /**
     * 部門データPanelを取得します.
     *
     * @return 部門データPanel
     */
    protected KanzGfrpFindBumonDataPanel getBumonDataPanel() {
        if (bumonDataPanel == null) {
            bumonDataPanel = new KanzGfrpFindBumonDataPanel();
            bumonDataPanel.setBounds(new Rectangle(320, 53, 304, 265));
            // Seeds the tree with the same environment year as the spinner; later changes arrive
            // through kaikenenChangedAction.
            bumonDataPanel.getBumonTreePanel().setKaikenen(
                    UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen"));
        }
        return bumonDataPanel;
    }

    /**
     * 集約設定１Panelを取得します.
     *
     * @return 集約設定１Panel
     */
    protected CollectPanel getSyuyakPanel1() {
        if (syuyakPanel1 == null) {
            syuyakPanel1 = new CollectPanel();
            syuyakPanel1.setTitleLetterMessage("kanzgfrp.ptitle.syuyak1");
            // Both collect panels share the y position BREAKPANEL_Y; this one covers x 9 to 235
            // and the second starts at 241.
            syuyakPanel1.setBounds(new Rectangle(9, HJConst.BREAKPANEL_Y.getIntValue(), 226, 48));
            syuyakPanel1.getCollectComboBox().setSize(new Dimension(203, 21));
            // Property name under which the first collect panel's value is mapped into a request.
            syuyakPanel1.setMappingToPropertyName("collect1List");
        }
        return syuyakPanel1;
    }

    /**
     * 集約設定２Panelを取得します.
     *
     * @return 集約設定２Panel
     */
    protected CollectPanel getSyuyakPanel2() {
        if (syuyakPanel2 == null) {
            syuyakPanel2 = new CollectPanel();
            syuyakPanel2.setTitleLetterMessage("kanzgfrp.ptitle.syuyak2");
            // Placed beside the first collect panel at x 241, also 226 wide.
            syuyakPanel2.setBounds(new Rectangle(241, HJConst.BREAKPANEL_Y.getIntValue(), 226, 48));
            syuyakPanel2.getCollectComboBox().setSize(new Dimension(203, 21));
            // Property name under which the second collect panel's value is mapped into a request.
            syuyakPanel2.setMappingToPropertyName("collect2List");
        }
        return syuyakPanel2;
    }

    /**
     * 印字条件設定Panelを取得します.
     *
     * @return 印字条件設定Panel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            // Full-width strip, 924 wide and 48 high, positioned by the shared HJConst print-panel
            // constants.
            printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(), HJConst.PRINTPANEL_Y.getIntValue(),
                    924, 48));
        }
        return printPanel;
    }

    /**
     * 出力結果表示Panelを取得します.
     *
     * @return 出力結果表示Panel
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 会計年度変更時に行う処理を定義します.
     */
    protected void kaikenenChangedAction() {
        // ツリーパネルの年度を変更
        getBumonDataPanel().getBumonTreePanel().setKaikenen(getOutputDataPanel().getYearSpinnerPanel().getYear());

    }

    /**
     * クリアボタンを取得します.
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y
                    .getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // Delegates to clearButtonAction so subclasses can override the behaviour without
            // touching the listener.
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(@SuppressWarnings("unused") java.awt.event.ActionEvent e) {
                    clearButtonAction();
                }
            });

        }
        return clearButton;
    }

    /**
     * 印字ボタンを取得します.
     *
     * @return 印字ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            // Uses the no-split y constant like the clear button, so both buttons share one layout
            // variant.
            printButton
                    .setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(@SuppressWarnings("unused") java.awt.event.ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    /**
     * クリアボタンを押下した時の処理を定義します.
     */
    protected void clearButtonAction() {
        // Restores all defaults through clear, including disabling the preview tab.
        clear();
    }

    /**
     * 印字ボタンを押下した時の処理を定義します.
     */
    protected void printButtonAction() {
        // A failed check shows the error dialog over the condition tab and stops before the
        // confirmation dialog.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            return;
        }

        // The message is wrapped in an Object array, which JOptionPane accepts as message content.
        Object[] msg = {MessageManager.getMessage("kanzgfrp.print.dialog.message")};
        int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg, MessageManager
                .getMessage("kanzgfrp.print.dialog.title"), JOptionPane.YES_NO_OPTION);

        // Any answer other than yes, including closing the dialog, leaves the screen unchanged.
        if (result == JOptionPane.YES_OPTION) {
            try {
                // Drops any earlier preview before starting the new one.
                getPrintPreviewPanel().clear();
                // print returns the request ID from the service, and the preview panel is started
                // with that ID.
                getPrintPreviewPanel().startPreview(print());
                // Enabled and selected only after startPreview returns; if print or the preview
                // throws, these lines are skipped and the tab keeps its previous state.
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception e) {
                // The exception is only logged; no dialog tells the user the print failed.
                logger.error(e, "減価償却総括表出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * 集約パネルにセットするリストを作成します.
     */
    protected void createSyuyakPanelList() {
        // The blank first item lets the second collect panel select no collection; the first panel
        // never receives it.
        syuyakItemList.add(new CollectItem("", ""));
        syuyakItemList.add(new CollectItem("ssnsricd", MessageManager.getMessage("kanzgfrp.collitem.ssnsri")));
        syuyakItemList.add(new CollectItem("bumoncd", MessageManager.getMessage("kanzgfrp.collitem.bumon")));

        // 集約１には先頭の空白行を除いたアイテムを格納する
        for (int i = 1; i < syuyakItemList.size(); i++) {
            // Starting at index 1 skips the blank item: of the three entries, panel 1 gets
            // ssnsricd and bumoncd.
            getSyuyakPanel1().addCollectItems(syuyakItemList.get(i));
        }

        for (CollectItem item : syuyakItemList) {
            // Panel 2 gets all three entries, blank included, in the same order.
            getSyuyakPanel2().addCollectItems(item);
        }

        // Index 0 in panel 1 is ssnsricd, because that list has no blank entry.
        getSyuyakPanel1().getCollectComboBox().setSelectedIndex(0);
        // Index 2 in panel 2 is bumoncd (blank 0, ssnsricd 1, bumoncd 2), so the two default
        // groupings differ.
        getSyuyakPanel2().getCollectComboBox().setSelectedIndex(2);
    }

    /**
     * 印字処理を行います.
     *
     * @return リクエストID
     * @throws Exception 印字処理中で例外が発生した場合
     */
    protected Long print() throws Exception {
        KanzGfrpRequest request = new KanzGfrpRequest();
        // Maps this panel's top-level components into the request, reaching the condition fields
        // through the tabbed pane.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        // The service is fetched from the registry by class and cast to KanzGfrpAppService.
        KanzGfrpAppService service = (KanzGfrpAppService) ApplicationServiceRegistry
                .getServiceObject(KanzGfrpAppService.class);
        return service.print(request);
    }

    /**
     * 画面状態を検証します.
     *
     * @param messageViewer メッセージビューア
     * @return true:検証OK false:検証NG
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clears the viewer first so messages from an earlier check do not mix with this one.
        messageViewer.clear();
        // Only the condition tab is checked; the preview tab takes no part in validation.
        return SwingUtil.verifyStates(messageViewer, new Component[] {getPrintConditionPanel()});
    }

    /**
     * パネルの内容をクリアします.
     */
    @Override
    public void clear() {
        // The superclass clear runs first; the lines below then reapply this screen's own defaults
        // over its result.
        super.clear();
        getMessageViewer().clear();
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        // Era type and year are reset in the same way as in getOutputDataPanel, from the
        // UNYOU_KANZAI environment values.
        getOutputDataPanel().getYearSpinnerPanel().setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        getOutputDataPanel().getYearSpinnerPanel().setYear(
                UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen"));
        // All items in the asset list are selected again as the reset state.
        getShisanBasicInfoPanel().selectAllSisanListItem();
        // Puts panel 2 back on bumoncd, the default chosen in createSyuyakPanelList.
        getSyuyakPanel2().getCollectComboBox().setSelectedIndex(2);
    }

    @Override
    protected Object getFindRequest() {
        // Returns a new empty request each time, with no screen values mapped into it.
        return new KanzGfrpRequest();
    }

    protected CTabbedPane getTaisyoTabbedPane() {
        // The main tabbed pane is the target pane for this screen.
        return getMainTabbedPane();
    }

    protected Serializable setMappingPanelToXml(Serializable requestObj) {

        // Copies the condition panels into the given object and returns that same object.
        SwingUtil.mappingComponentToRequest(requestObj, getOutputDataPanel());
        SwingUtil.mappingComponentToRequest(requestObj, getShisanBasicInfoPanel());
        SwingUtil.mappingComponentToRequest(requestObj, getBumonDataPanel());
        // Uses the fields directly; initialize has already created both panels through
        // createSyuyakPanelList, so neither is null here. The keys "collect1" and "collect2" must
        // match those read in setMappingPanelFromXml.
        KanzExtractMappingUtil.mappingFromCollectPanelToRes(requestObj, syuyakPanel1, "collect1");
        KanzExtractMappingUtil.mappingFromCollectPanelToRes(requestObj, syuyakPanel2, "collect2");
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, getPrintPanel());

        return requestObj;
    }

    protected void setMappingPanelFromXml(Serializable request) {

        // Reverses setMappingPanelToXml with the same panels in the same order and the same
        // collect keys, so a saved condition set restores the same screen.
        SwingUtil.mappingComponentFromResponse(request, getOutputDataPanel());
        SwingUtil.mappingComponentFromResponse(request, getShisanBasicInfoPanel());
        SwingUtil.mappingComponentFromResponse(request, getBumonDataPanel());
        KanzExtractMappingUtil.mappingFromResToCollectPanel(request, syuyakPanel1, "collect1");
        KanzExtractMappingUtil.mappingFromResToCollectPanel(request, syuyakPanel2, "collect2");
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request, getPrintPanel());
    }

}
