/*
 * Builds a two-tab screen: a CrclKamokFindPanel, with clear, print-option and print buttons added
 * into it, and a print preview tab that starts disabled. Print clears messages, verifies the
 * components, and shows an error dialog on failure. Otherwise it asks for YES/NO, and on YES it
 * maps the components into a new PrintKamokListRequest, passes it to CrclKampAppService.print and
 * gives the returned Long to the preview, which it then enables and selects. Clear resets through
 * the superclass, reselects the find tab and disables the preview again.
 */
package com.belnonex.campus.system.kyomu.crcl.kamp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.kyomu.common.bean.PrintKamokListRequest;
import com.belnonex.campus.system.kyomu.crcl.common.kamok.ui.swing.CrclKamokFindPanel;
import com.belnonex.campus.system.kyomu.crcl.kamp.app.CrclKampAppService;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 受講管理科目確認リストのトランザクション別パネルクラス。
 *
 */
public class CrclKampPanel extends ExtractConditionPanel
                        implements StateVerifiable, RequestMapper {
    /**
    * UID
    */
    private static final long serialVersionUID = -3481423404338756822L;

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(CrclKampPanel.class);

    /**
     * The getters create these fields on first call and reuse them after that.
     */
    private CTabbedPane mainTabbedPane;
    private CrclKamokFindPanel crclKamokFindPanel;
    private CButton clearButton;
    private CButton printButton;
    private PrintPanel printPanel;
    private PrintPreviewPanel printPreviewPanel;

    public CrclKampPanel() {
        initialize();
    }

    protected void initialize() {
        this.setAutoscrolls(true);
        this.add(getMainTabbedPane(), null);
    }

    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            // The tab titles are message keys. The find panel is built here, together with the
            // buttons it contains.
            mainTabbedPane.addTab("crclkamp.title.maintab", null, this.getCrclKamokFindPanel(), null);
            //印刷結果
            mainTabbedPane.addTab("crclkamp.title.resulttab", null, getPrintPreviewPanel(), null);
            // The preview tab stays disabled until printAction has started a preview, and clear
            // disables it again.
            mainTabbedPane.setEnabledComponent(this.getCrclKamokFindPanel(), true);
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    protected CrclKamokFindPanel getCrclKamokFindPanel() {
        if (crclKamokFindPanel == null) {
            crclKamokFindPanel = new CrclKamokFindPanel();
            // The buttons and print options become children of the find panel, not of this panel.
            crclKamokFindPanel.add(getClearButton(), null);
            crclKamokFindPanel.add(getPrintPanel(), null);
            crclKamokFindPanel.add(getPrintButton(), null);
        }
        return crclKamokFindPanel;
    }

    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            // The print button sits 81 px to the right of the clear button (x 705) on the same
            // row, y 513.
            printButton.setLocation(new Point(786, 513));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printAction();
                }
            });
        }
        return printButton;
    }

    protected void printAction() {

        // Messages from an earlier attempt are cleared first, so only this attempt's errors are
        // shown.
        getMessageViewer().clear();
        //インスタンス内のコンポーネントを検証する
        if (!verify(getMessageViewer())) {
            // This returns before the confirm dialog, so nothing is printed while verification
            // fails.
            SwingUtil.showErrorInfoDialog(getCrclKamokFindPanel());
            return;
        }

        //印刷確認ダイアログ出力
       Object[] msg = {MessageManager.getMessage(getLocale(), "crclkamp.msg.printD")};
       // Closing the dialog returns CLOSED_OPTION, which is handled the same as No.
       int result = JOptionPane.showConfirmDialog(getCrclKamokFindPanel(),
                                                msg,
                                                MessageManager.getMessage(getLocale(), "crclkamp.title.printD"),
                                                JOptionPane.YES_NO_OPTION);

       //「はい」ボタン押下時は「プレビュー」動作
       if (result == JOptionPane.YES_OPTION) {
           try {
               // printCrclKampList runs before startPreview is called, so if it throws, the
               // preview has already been cleared and its tab stays disabled.
               getPrintPreviewPanel().clear();
               getPrintPreviewPanel().startPreview(printCrclKampList());
               getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
               getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
           } catch (Exception ex) {
               // Failures are only logged, and no dialog is shown to the user here.
               logger.error(ex, "科目確認リスト出力中にエラーが発生しました。");
           }
       }
    }

    public boolean verify(MessageViewer messageViewer) {
        // A null messageViewer is rejected before any component is checked.
        Assert.notNull(messageViewer, "messageViewerにnullを指定することはできません");

        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    protected Long printCrclKampList() {
        // The service is looked up from the registry by its interface each time a print runs.
        CrclKampAppService service =
            (CrclKampAppService) ApplicationServiceRegistry.getServiceObject(CrclKampAppService.class);

        PrintKamokListRequest request =
            mappingToRequest(new PrintKamokListRequest());

        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // The Long returned by the service is what printAction passes to startPreview.
        return service.print(request);
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        logger.debug("リクエストへのマッピングを開始します。");
        // The helper's return value is ignored, and the same request object that was passed in is
        // returned.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        logger.debug("リクエストへのマッピングを完了しました。");

        return request;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(705, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    public void clear() {
        // The superclass reset runs first, and then this panel restores its own tab state.
        super.clear();
        getMainTabbedPane().setSelectedComponent(this.getCrclKamokFindPanel());
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);

        getMessageViewer().clear();
    }

    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setLocation(new Point(9, 316));
        }
        return printPanel;
    }

    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * This returns a new, empty request on every call.
     */
    protected Serializable getExtractConditionRequest() {
        return new PrintKamokListRequest();
    }

    /**
     * This hands the superclass the same tabbed pane that getMainTabbedPane builds.
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
        return this.getMainTabbedPane();
    }

}
