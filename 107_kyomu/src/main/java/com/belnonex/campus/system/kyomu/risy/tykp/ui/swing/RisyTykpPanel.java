/*
 * Provides the Swing screen where lecture search conditions are entered and the lottery-result
 * check sheet is printed. A tabbed pane holds a condition tab and a print-preview tab. Every child
 * component is built lazily by its getter, which creates and caches it on first call, and
 * initialize pulls the whole tree together through those getters. Pressing print runs verify, then
 * a yes/no confirmation, then maps the condition components into a RisyTyusnRequest, calls
 * RisyTykpAppService.print, and hands the returned Long to the preview panel before enabling and
 * selecting the preview tab. Clear resets the inputs and messages and disables the preview tab
 * again.
 */
package com.belnonex.campus.system.kyomu.risy.tykp.ui.swing;

import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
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
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougiFindConditionBasePanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.SsktantoPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.TyusenFindConditionDetailPanel;
import com.belnonex.campus.system.kyomu.risy.common.bean.RisyTyusnRequest;
import com.belnonex.campus.system.kyomu.risy.tykp.app.RisyTykpAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * Besides the verify, clear and mapping hooks, the class supplies its base class with a fresh
 * request object and the tab pane through the two overrides at the end.
 */
public class RisyTykpPanel extends ExtractConditionPanel  implements StateVerifiable, StateClearable, RequestMapper {
    
    /** ロガー */
    private static final Logger logger = Logger.getLogger(RisyTykpPanel.class);

    private static final long serialVersionUID = 8355073664459056821L;

    /**
     * All component fields stay null until their getter is first called. Other code should go
     * through the getters, because reading a field directly may find it not yet built.
     */
    private CButton printButton; // CButton

    private CButton clearButton; // CButton

    private PrintPanel printPanel; // PrintPanel

    private CTabbedPane mainTabbedPane; // CTabbedPane

    private CPanel conditionPanel; // CPanel

    private PrintPreviewPanel printPreviewPanel; // PrintPreviewPanel

    private KougiFindConditionBasePanel kougiBaseFindPanel; // KougiFindConditionBasePanel

    private SsktantoPanel ssktantoPanel; // SsktantoPanel

    private TyusenFindConditionDetailPanel kougiDetailPanel;
    
    private CItemLabel bosyuknItemLabel;

    private KubunComboBox bosyuknComboBox;

    private CItemLabel torakuknItemLabel;

    private KubunComboBox torakuknComboBox;

    /**
     * インスタンスを生成します。このパネルのインスタンスが生成された時に自動的に呼ばれます。
     */
    public RisyTykpPanel() {
        super();
        // initialize runs after super() returns. No field has an initializer, so the lazily built
        // components created during initialize are not overwritten afterwards.
        initialize();
    }

    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setLocation(new Point(9, 307));
        }
        return printPanel;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 507));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Calls this class's overridden clear, so a clear from the button also
                    // disables the preview tab, not only the base-class reset.
                    RisyTykpPanel.this.clear();
                }
            });

        }
        return clearButton;
    }

    @Override
    public void clear() {
        // The base-class reset runs first. The message viewer is then emptied, and the preview tab
        // is disabled so an old preview cannot be viewed until the next print succeeds.
        super.clear();
        getMessageViewer().clear();
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        
    }

    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(783, 507));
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
     * Runs in three stages, in order: input check, user confirmation, then the print and preview.
     * Each stage can end the action early.
     */
    protected void printAction() {
        // 妥当性チェック
        if (!verify(getMessageViewer())) {
            // The error messages were already written into the message viewer by verify. This
            // dialog is shown over the condition panel, and nothing is printed.
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        // 印刷警告処理の開始
        Object[] msg = { MessageManager.getMessage("risytykp.msg.printD") };
        int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg, MessageManager.getMessage("risytykp.title.printD"), JOptionPane.YES_NO_OPTION);
        // OK_OPTION has the same value as YES_OPTION (0). Choosing no (1) or closing the dialog
        // (-1) leaves result not equal to OK_OPTION, so the print is not started.
        if (result != JOptionPane.OK_OPTION) {
            // 「はい」が選択されなかった場合、処理を中断
            return;
        }
        // If printKougiList or startPreview throws, the exception is only logged. Enabling and
        // selecting the tab are then skipped, and no dialog is shown to the user.
        try {
            // 印刷プレビュータブを初期状態に戻す
            getPrintPreviewPanel().clear();
            // 印刷プレビュータブの印刷処理(PDF作成)を開始する
            getPrintPreviewPanel().startPreview(printKougiList());
            // 結果タブを有効化する
            getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
            // 結果タブを選択状態に設定
            getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
        } catch (Exception ex) {
            logger.error(ex, "抽選結果確認表出力中にエラーが発生しました。");
        }

    }

    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            // The condition tab comes first and the preview tab second. The preview tab starts
            // disabled, and only a completed print in printAction enables it.
            mainTabbedPane.addTab("risytykp.tabtitle.maintab", null, getConditionPanel(), null);
            mainTabbedPane.addTab("risytykp.tabtitle.resulttab", null, getPrintPreviewPanel(), null);
            mainTabbedPane.setSize(new Dimension(950, 573));
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // Every search-condition component must sit inside conditionPanel. Both verify and
            // mappingToRequest walk only this panel, so a component placed elsewhere would be
            // neither checked nor mapped into the request.
            conditionPanel.add(getKougiBaseFindPanel(), null);
            conditionPanel.add(getSsktantoPanel(), null);
            conditionPanel.add(getKougiDetailPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    protected KougiFindConditionBasePanel getKougiBaseFindPanel() {
        if (kougiBaseFindPanel == null) {
            kougiBaseFindPanel = new KougiFindConditionBasePanel();
            kougiBaseFindPanel.setLocation(new Point(9, 6));
        }
        return kougiBaseFindPanel;
    }

    protected SsktantoPanel getSsktantoPanel() {
        if (ssktantoPanel == null) {
            ssktantoPanel = new SsktantoPanel();
            ssktantoPanel.setLocation(new Point(9, 106));
            ssktantoPanel.setSize(new Dimension(924, 44));
            ssktantoPanel.setMessage(MessageManager.getMessage("risytyuu.label.ssktanto"));
        }
        return ssktantoPanel;
    }

    protected TyusenFindConditionDetailPanel getKougiDetailPanel() {
        if (kougiDetailPanel == null) {
            kougiDetailPanel = new TyusenFindConditionDetailPanel();
            kougiDetailPanel.setLocation(new Point(9, 152));
            kougiDetailPanel.setSize(new Dimension(304, 153));
            // The bosyukn and torakukn combo boxes are nested in the detail panel, which is itself
            // inside conditionPanel, so they are still reached by verification and by request
            // mapping.
            kougiDetailPanel.add(getBosyuknItemLabel());
            kougiDetailPanel.add(getBosyuknComboBox());
            kougiDetailPanel.add(getTorakuknItemLabel());
            kougiDetailPanel.add(getTorakuknComboBox());
        }
        return kougiDetailPanel;
    }

    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    protected void initialize() {
        setSize(new Dimension(952, 573));
        
        add(getMainTabbedPane(), null);
        // パネルの値をクリアする
        clear();
    }

    /**
     * 講義一覧を印刷するバッチを実行します。
     * 
     * @return 印刷処理の結果
     * @throws Exception 例外
     */
    protected Long printKougiList() throws Exception {
        // インターフェースとなるクラスの取得
        RisyTykpAppService service = (RisyTykpAppService) ApplicationServiceRegistry.getServiceObject(RisyTykpAppService.class);
        // 検索要求の作成と値のマッピング
        RisyTyusnRequest request = new RisyTyusnRequest();
        // Fills the request from the condition components. For example, bosyuknComboBox writes its
        // selected value to the request property "bosyukn".
        mappingToRequest(request);
        // 印刷処理の実行(ApplicationService)
        logger.debug("アプリケーションサービスに印刷実行要求を指示します", new Object[0]);
        // 印刷プレビュータブに検索結果の印刷指示をする
        return service.print(request);
    }

    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first, so the viewer shows only the errors from this check.
        messageViewer.clear();
        // CPanel内に存在し、StateVerifiableを実装している全コンポーネントの妥当性を
        // 判定し、妥当ならばtrue,NGならばfalseを返却
        return SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });

    }

    /**
     * The cast to T is unchecked. If SwingUtil returned an object of another type, the failure
     * would appear only where the caller uses the result.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // CPanelに存在し、RequestMapperを実装しているコンポーネントのデータを
        // 引数で受け取ったRequest型に変換・設定する
        return (T) SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });
    }

    protected CItemLabel getBosyuknItemLabel() {
        if (bosyuknItemLabel == null) {
            bosyuknItemLabel = new CItemLabel();
            bosyuknItemLabel.setMessage("tyusenbosyu.ilabel.bosyukn");
            bosyuknItemLabel.setLocation(new java.awt.Point(6, 96));
        }
        return bosyuknItemLabel;
    }

    protected KubunComboBox getBosyuknComboBox() {
        if (bosyuknComboBox == null) {
            bosyuknComboBox = new KubunComboBox();
            bosyuknComboBox.setBounds(new java.awt.Rectangle(91, 96, 201, 21));
            bosyuknComboBox.setDisplayFirstEmptyItem(true);
            // The box's name comes from the label's text, so this call builds the label even when
            // the combo box is requested first.
            bosyuknComboBox.setName(getBosyuknItemLabel().getText());
            // This property name links the combo box to the request property it fills during
            // mappingToRequest.
            bosyuknComboBox.setMappingPropertyName("bosyukn");
            bosyuknComboBox.setKubunCategory(KubunKyomuCategory.BOSYU);
        }
        return bosyuknComboBox;
    }

    protected CItemLabel getTorakuknItemLabel() {
        if (torakuknItemLabel == null) {
            torakuknItemLabel = new CItemLabel();
            torakuknItemLabel.setMessage("risytykp.ilabel.torakukn");
            torakuknItemLabel.setLocation(new java.awt.Point(6, 123));
        }
        return torakuknItemLabel;
    }

    protected KubunComboBox getTorakuknComboBox() {
        if (torakuknComboBox == null) {
            torakuknComboBox = new KubunComboBox();
            torakuknComboBox.setBounds(new java.awt.Rectangle(91, 123, 201, 21));
            torakuknComboBox.setDisplayFirstEmptyItem(true);
            torakuknComboBox.setName(getTorakuknItemLabel().getText());
            // Fills the request property "torakukn" in the same way that the bosyukn box fills
            // "bosyukn".
            torakuknComboBox.setMappingPropertyName("torakukn");
            torakuknComboBox.setKubunCategory(KubunKyomuCategory.TORAKU);
        }
        return torakuknComboBox;
    }

    @Override
    protected Serializable getExtractConditionRequest() {
        // Returns a new, empty request on each call, so no values carry over from an earlier use.
        return new RisyTyusnRequest();
    }

    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {
        // The base class works on the same tab pane that this panel builds, so both share one
        // instance.
        return getMainTabbedPane();
    }
}
