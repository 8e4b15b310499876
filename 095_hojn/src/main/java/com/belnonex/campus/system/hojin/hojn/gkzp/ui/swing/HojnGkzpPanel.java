/*
 * Swing screen for the school account list (学校口座一覧表) print: a tabbed pane holds a condition tab
 * and a preview tab, and the preview tab stays disabled until a print has run. Pressing print asks
 * for confirmation, maps the condition components into a new HojnGkzpReqRes, copies the first sort
 * and break items into sortKey and breakKey, calls HojnGkzpAppService.print, and shows the
 * returned print ID in the preview. Every component is built lazily by its getter and is reused
 * afterwards, so listeners, mapping and the superclass all work on the same instances. The
 * superclass saves and restores conditions through getFindRequest, getTaisyoTabbedPane and the two
 * XML mapping methods. clear() reads the mainTabbedPane field directly, so it relies on the
 * constructor having built the pane.
 */
package com.belnonex.campus.system.hojin.hojn.gkzp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.KinyuComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.hojin.hojn.gkzp.app.HojnGkzpAppService;
import com.belnonex.campus.system.hojin.hojn.gkzp.bean.HojnGkzpReqRes;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * <b>HojnGkzpPanel</b><br>
 * <br>
 * CPanel 学校口座一覧表メインパネルクラス
 */
public class HojnGkzpPanel extends HojnExtractConPreservePanel implements StateClearable, RequestMapper {

    /** classLogger */
    private static final Logger logger = Logger.getLogger(HojnGkzpPanel.class);

    /** 持ち回り時のデフォルトSerialVersion */
    private static final long serialVersionUID = -8740676704454774705L;

    /** メイン・タブ */
    private CTabbedPane mainTabbedPane = null;

    /** 印刷条件Panel */
    private CPanel printConditionPanel = null;

    /** 印刷条件Panel */
    private CPanel printConditionBPanel = null;

    /** 使用システムラベル */
    private CItemLabel usesysItemlLablel = null;

    /** 使用システムComboBox */
    private KubunComboBox usesysComboBox = null;

    /** 金融選択 */
    private KinyuComPanel kinyuComPanel = null;

    /** ブレークPanel */
    private BreakPanel breakPanel = null;

    /** ソートPanel */
    private SortPanel sortPanel = null;

    /** 印刷部数Panel */
    private PrintPanel printPanel = null;

    /** 印刷ボタン */
    private CButton printButton = null;

    /** クリアボタン */
    private CButton clearButton = null;

    /** 印刷結果　一覧プレビュー */
    private PrintPreviewPanel printPreviewPanel = null;

    /**
     * This is the default constructor
     */
    public HojnGkzpPanel() {
        super();
        // Runs after super() so the lazy getters can build the whole component tree; the
        // mainTabbedPane field is filled here, and clear() depends on that.
        this.initialize();
    }

    /**
     * This method initializes this
     */
    private void initialize() {
        this.setName("");
        // サイズ
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
                HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.setAutoscrolls(true);
        // Getting the main tabbed pane builds every child panel through the lazy getters in a
        // chain.
        this.add(this.getMainTabbedPane(), null);
    }

    /**
     * This method initializes mainTabbedPane
     *
     * @return CTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        // Lazy creation: the first call builds and configures the pane, and later calls return
        // that same instance.
        if (this.mainTabbedPane == null) {
            this.mainTabbedPane = new CTabbedPane();
            this.mainTabbedPane.setLocation(new Point(1, 0));
            this.mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
                    HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // Tab order does not matter to the rest of the class, because the preview tab is
            // always found with indexOfComponent rather than by a fixed index.
            this.mainTabbedPane.addTab("hojngkzp.title.maintab", this.getPrintConditionPanel());
            this.mainTabbedPane.addTab("hojngkzp.title.resulttab", this.getPrintPreviewPanel());
            this.mainTabbedPane.setEnabledComponent(this.getPrintConditionPanel(), true);
            // The preview stays disabled until printButtonAction succeeds, and clear() disables it
            // again.
            this.mainTabbedPane.setEnabledComponent(this.getPrintPreviewPanel(), false);
        }
        return this.mainTabbedPane;
    }

    /**
     * This method initializes printConditionPanel
     *
     * @return CPanel
     */
    private CPanel getPrintConditionPanel() {
        if (this.printConditionPanel == null) {
            this.printConditionPanel = new CPanel();
            this.printConditionPanel.setBevelBorder(true);
            // The condition box comes first, then break, sort, print-copies and the two buttons;
            // each is placed by its own location or bounds.
            this.printConditionPanel.add(this.getPrintConditonBPanel());
            this.printConditionPanel.add(this.getBreakPanel());
            this.printConditionPanel.add(this.getSortPanel());
            this.printConditionPanel.add(this.getPrintPanel());
            this.printConditionPanel.add(this.getClearButton());
            this.printConditionPanel.add(this.getPrintButton());
        }
        return this.printConditionPanel;
    }

    /**
     * This method initializes printConditonBPanel
     *
     * @return CPanel
     */
    private CPanel getPrintConditonBPanel() {
        if (this.printConditionBPanel == null) {
            this.printConditionBPanel = new CPanel();
            this.printConditionBPanel.setSize(new Dimension(459, 99));
            this.printConditionBPanel.setLocation(new Point(9, 6));
            this.printConditionBPanel.setTitleLetterMessage("hojngkzp.title.printcondition");
            this.printConditionBPanel.add(this.getUsesysItemlLablel(), null);
            this.printConditionBPanel.add(this.getUsesysComboBox(), null);
            // The system combo and the financial selection sit inside this box, which is why the
            // XML mapping methods pass this box as a single component.
            this.printConditionBPanel.add(this.getKinyuComPanel(), null);
        }
        return this.printConditionBPanel;
    }

    /**
     * This method initializes usesysItemlLablel
     *
     * @return CItemLabel
     */
    private CItemLabel getUsesysItemlLablel() {
        if (this.usesysItemlLablel == null) {
            this.usesysItemlLablel = new CItemLabel();
            this.usesysItemlLablel.setBounds(new Rectangle(6, 15, 81, 21));
            this.usesysItemlLablel.setMessage("hojngkzp.ilabel.usesyskn");
        }
        return this.usesysItemlLablel;
    }

    /**
     * This method initializes usesysComboBox
     *
     * @return KubunComboBox
     */
    private KubunComboBox getUsesysComboBox() {
        if (this.usesysComboBox == null) {
            this.usesysComboBox = new KubunComboBox();
            this.usesysComboBox.setBounds(new Rectangle(94, 15, 201, 21));
            // The filter only applies when installed-system info is present: each 区分 entry is kept
            // only if its value maps to an installed SYSTEM 区分; with no info, every entry is
            // accepted.
            this.usesysComboBox.setKubunCategory(KubunHojinCategory.HJNSYSKN, new Filter<Kubun>() {
                @Override
                public boolean accept(Kubun obj) {
                    if (SystemInstallUtil.getInstalledSystemsInfo().size() > 0) {
                        return SystemInstallUtil.existSystem(KubunCommonCategory.SYSTEM.getKubun(obj.getValue()));
                    } else {
                        // 使用システムが設定されていなかった場合は、フィルタ無し（全て表示）
                        return true;
                    }
                }
            });
            // A leading empty item lets the user leave the system condition unset.
            this.usesysComboBox.setDisplayFirstEmptyItem(true);
            // The property name ties this combo to HojnGkzpReqRes.usesyskn when SwingUtil maps
            // components to a request or from a response.
            this.usesysComboBox.setMappingPropertyName("usesyskn");
            // The label getter is called here so the combo's name always matches the label text,
            // even if the label has not been built yet.
            this.usesysComboBox.setName(this.getUsesysItemlLablel().getText());
        }
        return this.usesysComboBox;
    }

    /**
     * This method initializes kinyuComPanel
     *
     * @return KinyuComPanel
     */
    private KinyuComPanel getKinyuComPanel() {
        if (this.kinyuComPanel == null) {
            this.kinyuComPanel = new KinyuComPanel();
            this.kinyuComPanel.setBounds(new Rectangle(6, 42, 288, 48));
        }
        return this.kinyuComPanel;
    }

    /**
     * This method initializes breakPanel
     *
     * @return BreakPanel
     */
    private BreakPanel getBreakPanel() {
        if (this.breakPanel == null) {
            this.breakPanel = new BreakPanel();
            this.breakPanel.setLocation(new Point(9, 406));
            // An empty break item is added before the usesyscd item, so the panel offers a choice
            // with no break key next to the system break.
            BreakKeyItem breakkeyitem = new BreakKeyItem("", "");
            BreakKeyItem breakkeyitem1 = new BreakKeyItem("usesyscd",
                    MessageManager.getMessage("hojngkzp.break.usesyscd"));
            this.breakPanel.addBreakKeyItems(new BreakKeyItem[]{breakkeyitem});
            this.breakPanel.addBreakKeyItems(new BreakKeyItem[]{breakkeyitem1});
        }
        return this.breakPanel;
    }

    /**
     * This method initializes sortPanel
     * 
     * @return SortPanel
     */
    private SortPanel getSortPanel() {
        if (this.sortPanel == null) {
            this.sortPanel = new SortPanel();
            this.sortPanel.setLocation(new Point(471, 406));
            // The sort item keys are what the request carries; printHojnGkzpList later takes the
            // item of the first sort entry as the sort key.
            final SortItem sortItem1 = new SortItem("gakkozcd",
                    MessageManager.getMessage("hojngkzp.sort.gakkozcd"));
            final SortItem sortItem2 = new SortItem("kinyukkn",
                    MessageManager.getMessage("hojngkzp.sort.kinyuucd"));
            this.sortPanel.setTitleLetterMessage("hojngkzp.ptitle.sortinfo");
            this.sortPanel.addSortItems(new SortItem[]{sortItem1});
            this.sortPanel.addSortItems(new SortItem[]{sortItem2});
        }
        return this.sortPanel;
    }

    /**
     * This method initializes printPanel
     *
     * @return PrintPanel
     */
    private PrintPanel getPrintPanel() {
        if (this.printPanel == null) {
            this.printPanel = new PrintPanel();
            this.printPanel.setBounds(new Rectangle(9, 459, 921, 48));
        }
        return this.printPanel;
    }

    /**
     * This method initializes clearButton
     *
     * @return CButton
     */
    private CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            // The CLEAR attribute and the NOSPLIT coordinates from HJConst place the button for a
            // layout without a split pane.
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
                    HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            this.clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Delegates to clear(), which resets messages, disables the preview tab and
                    // then clears the child panels through the superclass.
                    HojnGkzpPanel.this.clear();
                }
            });
        }
        return this.clearButton;
    }

    /**
     * This method initializes printButton
     *
     * @return CButton
     */
    private CButton getPrintButton() {
        if (this.printButton == null) {
            this.printButton = new CButton();
            this.printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            this.printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            this.printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    HojnGkzpPanel.this.printButtonAction();
                }
            });
        }
        return this.printButton;
    }

    /**
     * 印刷ボタンアクション
     */
    private void printButtonAction() {

        // The confirmation text and title come from message keys; only a YES answer continues, so
        // choosing No or closing the dialog does nothing.
        Object[] msg = {MessageManager.getMessage("hojngkzp.print.dialog.message")};
        int result = JOptionPane.showConfirmDialog(this.getPrintConditionPanel(), msg,
                MessageManager.getMessage("hojngkzp.print.dialog.title"), JOptionPane.YES_NO_OPTION);

        if (result == JOptionPane.YES_OPTION) {
            try {
                // The old preview is cleared before the new print ID is loaded; printHojnGkzpList
                // is evaluated as the argument, so if it throws, the preview is left empty.
                this.getPrintPreviewPanel().clear();
                this.getPrintPreviewPanel().startPreview(printHojnGkzpList());
                // The preview tab is enabled and selected only after startPreview returns, so a
                // failed print leaves the user on the condition tab.
                this.getMainTabbedPane().setEnabledAt(
                        this.getMainTabbedPane().indexOfComponent(this.getPrintPreviewPanel()), true);
                this.getMainTabbedPane().setSelectedComponent(this.getPrintPreviewPanel());

            } catch (Exception e) {
                // Every failure here is only logged, including mapping errors and an empty sort or
                // break list; no dialog is shown to the user.
                logger.error(e, "学校口座一覧表出力中にエラーが発生しました。");
            }
        }
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    @Override
    public void clear() {
        // エラー状態解除
        this.getMessageViewer().clear();
        // 生成結果タブをdisableにする
        this.mainTabbedPane.setEnabledAt(this.mainTabbedPane.indexOfComponent(this.getPrintPreviewPanel()), false);
        // 子パネル
        super.clear();

    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            logger.debug("リクエストへのマッピングを開始します。");
            // Only these five components feed the print request; the property names they carry
            // decide which request fields get filled.
            SwingUtil.mappingComponentsToRequest(request,
                    new Component[]{this.getUsesysComboBox(), this.getPrintPanel(), this.getKinyuComPanel(),
                            this.getBreakPanel(), this.getSortPanel()});
            logger.debug("リクエストへのマッピングを完了しました。");
            return request;
        } catch (Exception e) {
            // Any mapping failure is rethrown as IllegalArgumentException with its cause, and
            // printButtonAction catches it.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * 印刷アプリサービス実行
     *
     * @return 印刷ID
     * @throws Exception エラー発生時にスローされます
     */
    protected Long printHojnGkzpList() throws Exception {

        // The service is looked up from the registry on each print instead of being kept in a
        // field.
        HojnGkzpAppService service = (HojnGkzpAppService) ApplicationServiceRegistry
                .getServiceObject(HojnGkzpAppService.class);
        // A new request is built for every print, so values from an earlier run cannot carry over.
        HojnGkzpReqRes request = this.mappingToRequest(new HojnGkzpReqRes());
        // 画面からセットされるのはsort及びbreakの順番であるので格納されている値の0番目を格納
        request.setSortKey(request.getSort().getSortItemList().get(0).getItem());
        // get(0) throws if either list is empty; printButtonAction catches that exception and logs
        // it.
        request.setBreakKey(request.getPrintInfo().getBreakPage().getBreakKeyItemList().get(0).getItem());

        logger.debug("アプリケーションサービスに印刷実行要求を指示します", new Object[0]);
        // The returned Long is the print ID that printButtonAction passes to startPreview.
        return service.print(request);
    }

    /**
     * This method initializes printPreviewPanel
     *
     * @return PrintPreviewPanel
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (this.printPreviewPanel == null) {
            this.printPreviewPanel = new PrintPreviewPanel();
            this.printPreviewPanel.setBevelBorder(true);
        }
        return this.printPreviewPanel;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel#getFindRequest()
     */
    @Override
    protected Object getFindRequest() {
        // The superclass receives an empty request of this screen's type to use as the container
        // for saving conditions.
        return new HojnGkzpReqRes();
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel#getTaisyoTabbedPane()
     */
    @Override
    protected CTabbedPane getTaisyoTabbedPane() {
        // The main tabbed pane is the one the superclass works on when saving and restoring
        // conditions.
        return getMainTabbedPane();
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel#setMappingPanelToXml(java.io.Serializable)
     */
    @Override
    protected Serializable setMappingPanelToXml(Serializable requestObj) {

        // The condition box goes through SwingUtil, while the break, sort and print-copies panels
        // each have their own HojnExtractMappingUtil helper.
        SwingUtil.mappingComponentsToRequest(requestObj,
                new Component[]{this.getPrintConditonBPanel()});

        HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, this.getBreakPanel());
        HojnExtractMappingUtil.mappingFromSortPanelToRes(requestObj, this.getSortPanel());
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, this.getPrintPanel());

        return requestObj;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel#setMappingPanelFromXml(java.io.Serializable)
     */
    @Override
    protected void setMappingPanelFromXml(Serializable request) {

        // Restoring mirrors saving: the same condition box, then break, sort and print panels, so
        // keep both methods in step when adding a component.
        SwingUtil.mappingComponentsFromResponse(request, new Component[]{this.getPrintConditonBPanel()});

        HojnExtractMappingUtil.mappingFromResToBreakPanel(request, this.getBreakPanel());
        HojnExtractMappingUtil.mappingFromResToSortPanel(request, this.getSortPanel());
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request, this.getPrintPanel());

    }
}
