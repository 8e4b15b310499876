/*
 * Abstract Swing screen for printing a check list of promotion and graduation judgement settings.
 * It has two tabs. The condition tab holds the subclass's judgement search panel, a curriculum
 * panel, an affiliation panel, print settings, and clear and print buttons. The result tab holds a
 * print preview and stays disabled until a print runs. Pressing print runs verify, asks for
 * confirmation, then passes the Long from the subclass's printSiskHanteiKakuninList to the preview
 * and switches to that tab. Clear puts the tabs back to their starting state. Each child component
 * is built lazily by its getter, and initialize must run before the tabbed pane is placed on the
 * panel.
 */
package com.belnonex.campus.system.kyomu.sisk.common.hantei.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.CrclmFindInfoPanel;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 判定情報を出力するための抽象UIクラス
 *
 */
public abstract class AbstractHanteiKakuninPrintPanel extends ExtractConditionPanel {
    /** serialVersionUID */
    private static final long serialVersionUID = 4213950370272290553L;

    /** ロガー */
    private static final Logger logger = Logger
            .getLogger(AbstractHanteiKakuninPrintPanel.class);
    
    /**
     * Each of these fields stays null until its getter first runs. Other code should use the
     * getters so that only one instance is built and its listener is attached once.
     */
    private CButton clearButton;
    private CPanel syozkInfoPanel;
    private CrclmFindInfoPanel crclmFindInfoPanel;
    private SyozkPanel syozkPanel;
    private PrintPanel printPanel;
    private PrintPreviewPanel printPreviewPanel;
    private CTabbedPane mainTabbedPane;
    private CButton printButton;
    private CPanel conditionPanel;
    
    /**
     * コンストラクタ。<br>
     */
    public AbstractHanteiKakuninPrintPanel() {
        // Only delegates to the superclass; the tabbed pane is added by initialize, not here.
        super();
    }

    /**
     * 初期化。<br>
     */
    protected void initialize() {
        /* コンポーネント配置 */
        this.add(getMainTabbedPane(), null);
    }
    
    /**
     * 判定情報検索パネルを取得するための抽象メソッド
     * @return 判定情報検索パネル
     */
    protected abstract CPanel getHanteiFindInfoPanel();

    /**
     * 入力チェックメソッド。<br>
     * 各コンポーネントの入力チェックを行う。
     * 問題ない場合はtrue、問題ある場合はFalseを返す。
     *
     * @param messageViewer メッセージビューア
     * @return ture:チェックOK/false:チェックNG
     */
    public boolean verify(MessageViewer messageViewer) {

        // Old messages are cleared first, so the viewer shows only this check's results.
        messageViewer.clear();

        // 入力チェック
        if (!SwingUtil.verifyStates(messageViewer,
            new Component[] { getCrclmFindInfoPanel() })) {
            // Only the curriculum search panel is checked. SwingUtil.verifyStates writes any
            // problems to messageViewer and returns false, which the print button turns into an
            // error dialog.
            return false;
        }

        return true;
    }

    /**
     * CButtonのジェネレート。
     * クリア
     * @return CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Calls this class's clear, which resets the inputs as well as the tab state.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * CPanelのジェネレート。
     *
     * @return CPanel
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel
                .setTitleLetterMessage("siskhjyp.title.crcsyotansyozk");
            syozkInfoPanel.setLocation(new Point(9, 162));
            syozkInfoPanel.setSize(new Dimension(304, 205));
            // The affiliation panel sits inside this titled frame, so the frame is what the
            // condition panel places.
            syozkInfoPanel.add(getSyozkPanel(), null);
        }
        return syozkInfoPanel;
    }

    /**
     * SyozkPanelのジェネレート。
     *
     * @return SyozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(6, 15);
            syozkPanel.setBevelBorder(false);
        }
        return syozkPanel;
    }

    /**
     * CrclmFindInfoPanelのジェネレート。
     *
     * @return CrclmFindInfoPanel
     */
    protected CrclmFindInfoPanel getCrclmFindInfoPanel() {
        if (crclmFindInfoPanel == null) {
            crclmFindInfoPanel = new CrclmFindInfoPanel();
            crclmFindInfoPanel.setSize(new Dimension(924, 72));
            crclmFindInfoPanel.setLocation(new Point(9, 84));
        }
        return crclmFindInfoPanel;
    }

    /**
     * PrintPanelのジェネレート。
     *
     * @return PrintPanel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setLocation(new Point(9, 373));
        }
        return printPanel;
    }

    /**
     * PrintPreviewPanelのジェネレート。
     *
     * @return PrintPreviewPanel
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * CTabbedPaneのジェネレート。
     *
     * @return CTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(0, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            // The condition tab is added first and the preview tab second.
            mainTabbedPane.addTab("siskhjyp.title.maintab", null,
                getConditionPanel(), null);
            mainTabbedPane.addTab("siskhjyp.title.resulttab", null,
                getPrintPreviewPanel(), null);
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            // The preview tab starts disabled and is enabled only after a print starts; clear
            // disables it again.
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 画面パラメータをRequestBeanとして作成。
     *
     * @param request request
     * @return Object
     */
    public <T> T mappingToRequest(T request)
        throws IllegalArgumentException {

        // Copies the values of this panel's child components onto the given request through
        // SwingUtil and returns the same object. Because T is inferred from the argument, callers
        // get their own request type back.
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        return request;
    }

    /**
     * CButtonのジェネレート。
     * 印刷
     * @return CButton
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(783, 513));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    /* チェック処理 */
                    if (!verify(getMessageViewer())) {
                        // Verify has already put its messages in the viewer, and this dialog shows
                        // them.
                        SwingUtil.showErrorInfoDialog(AbstractHanteiKakuninPrintPanel.this);
                    } else {
                        Object[] msg = new Object[] { MessageManager
                            .getMessage("siskhjyp.msg.printD") };
                        /* 印刷 */
                        int result = JOptionPane
                            .showConfirmDialog(
                                getConditionPanel(),
                                msg,
                                MessageManager
                                    .getMessage("siskhjyp.title.printD"),
                                JOptionPane.YES_NO_OPTION);
                        // Only YES prints; choosing NO or closing the dialog leaves the screen
                        // unchanged.
                        if (result == JOptionPane.YES_OPTION) {
                            try {
                                // The preview is cleared before starting, so output from an
                                // earlier print is not shown alongside the new one.
                                getPrintPreviewPanel().clear();
                                // The subclass does the actual output, and the count it returns is
                                // what the preview receives.
                                getPrintPreviewPanel().startPreview(printSiskHanteiKakuninList());
                                // These two steps run only if startPreview returns normally. If an
                                // exception is thrown, the preview tab keeps its earlier state.
                                getMainTabbedPane()
                                        .setEnabledComponent(getPrintPreviewPanel(), true);
                                getMainTabbedPane()
                                    .setSelectedComponent(getPrintPreviewPanel());
                            } catch (Exception ex) {
                                // The exception is only logged and no dialog is shown, so the user
                                // stays on the condition tab.
                                logger.error(ex, "進級卒業判定条件設定確認リスト出力中にエラーが発生しました。");
                                
                            }
                        }
                    }
                }
            });
        }
        return printButton;
    }

    /**
     * 各入力项目をクリア(初期化)する。<br>
     */
    public void clear() {
        // The superclass clears the extraction inputs first; then the condition tab is reselected
        // and the preview tab disabled.
        super.clear();
        getMainTabbedPane().setSelectedComponent(getConditionPanel());
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        getMessageViewer().clear();

    }

    /**
     * CPanelのジェネレート。
     *
     * @return CPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // getHanteiFindInfoPanel is called only once, when getMainTabbedPane first builds this
            // panel, so the subclass's panel must be ready by that point.
            conditionPanel.add(getHanteiFindInfoPanel(), null);
            conditionPanel.add(getCrclmFindInfoPanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 進級卒業判定条件設定確認印刷処理
     * @return 対象件数
     */
    protected abstract Long printSiskHanteiKakuninList();

    protected Serializable getExtractConditionRequest() {
        // A new empty SiskHanteiRequest is returned on each call.
        return new SiskHanteiRequest();
    }

    protected CTabbedPane getExtractConditionTabbedPane() {
        // Gives the ExtractConditionPanel base the same tabbed pane that this class builds and
        // controls.
        return getMainTabbedPane();
    }
    
}
