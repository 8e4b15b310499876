/*
 * Builds the condition screen for this report as a two-tab pane: conditions on the first tab, and
 * a print preview on the second that is enabled only after a print. Each component is created on
 * its getter's first call and reused afterwards. Printing runs verify and then a yes/no
 * confirmation. It then maps the condition panel's inputs into a new SymiSyopRequest, passes that
 * to SymiSyopAppService.print and starts the preview with the returned number. clear resets the
 * inputs, locks the preview tab and restores the default year.
 */
package com.belnonex.campus.system.symei.symi.syop.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.symei.KubunSymei;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.symei.symi.syop.app.SymiSyopAppService;
import com.belnonex.campus.system.symei.symi.syop.bean.SymiSyopRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 証明書発行枚数統計資料GUIクラス。
 * 
 */
public class SymiSyopPanel extends ExtractConditionPanel implements StateVerifiable, RequestMapper {
    /** シリアルバージョンID */ 
    private static final long serialVersionUID = -8698654661608229724L;
    /**
     * ロガー。
     */
    private static final Logger logger = Logger.getLogger(SymiSyopPanel.class);

    /** タブコンポーネント */
    private CTabbedPane mainTabbedPane;
    /** 条件設定パネル */
    private CPanel symiSyopPrintPanel;
    /** 結果表示パネル */
    private PrintPreviewPanel printPreviewPanel;
    /** 発行年ラベル */
    private CItemLabel hakkonenItemLabel;
    /** 基本情報パネル */
    private CPanel basePanel;
    /** 所属情報パネル */
    private CPanel syozkBPanel;
    /** 所属情報 */
    private SyozkPanel syozkPanel;
    /** 印刷ボタン */
    private CButton printButton;
    /** クリアボタン */
    private CButton clearButton;
    /** 出力制御パネル */
    private PrintPanel printPanel;
    /** 詳細情報パネル */
    private CPanel syosaiPanel;
    /** 学生テーブル（在籍用） */
    private SymiSyopGakseZaisekiPanel zaisekiPanel;
    /** 改頁制御 */
    private BreakPanel breakPanel;
    /** 発行年 */
    private YearSpinnerPanel hakkonenSpinnerPanel;
    /** 証明書コード */
    private CItemLabel syomeicdItemLabel;
    /** 証明書コード */
    private CodeComboBox syomeicdComboBox;

    /**
     * コンストラクタ。
     */
    public SymiSyopPanel() {
        super();
        // initialize reaches every lazy getter through getMainTabbedPane, so all components exist
        // once construction ends.
        initialize();
    }

    /**
     * 画面を初期化します。
     */
    protected void initialize() {
        setName("");
        setAutoscrolls(true);
        setLocation(new Point(0, 0));
        setSize(new Dimension(952, 573));
        add(getMainTabbedPane(), null);
    }

    /**
     * 画面全体のタブコンポーネントを返します。
     * 
     * @return タブコンポーネント
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(0, 1));
            mainTabbedPane.addTab(
                "symisyop.title.conditiontab"
                , null
                , getSymiSyopPrintPanel()
                , null);
            mainTabbedPane.addTab(
                "symisyop.title.resulttab"
                , null
                , getPrintPreviewPanel()
                , null);
            mainTabbedPane.setSize(new Dimension(950, 573));

            // Only the conditions tab starts enabled. printAction opens the preview tab after a
            // print succeeds, and clear locks it again.
            mainTabbedPane.setEnabledComponent(getSymiSyopPrintPanel(), true);
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }

        return mainTabbedPane;
    }

    /**
     * 条件設定のコンポーネントを返します。
     * 
     * @return 条件設定コンポーネント
     */
    protected CPanel getSymiSyopPrintPanel() {
        if (symiSyopPrintPanel == null) {
            symiSyopPrintPanel = new CPanel();
            symiSyopPrintPanel.setBevelBorder(true);
            // This panel is the only component handed to SwingUtil in verify and in
            // mappingToRequest, so the inputs placed under it are the ones those calls are given.
            symiSyopPrintPanel.add(getBasePanel(), null);
            symiSyopPrintPanel.add(getSyozkBPanel(), null);
            symiSyopPrintPanel.add(getSyosaiPanel(), null);
            symiSyopPrintPanel.add(getBreakPanel(), null);
            symiSyopPrintPanel.add(getPrintPanel(), null);
            symiSyopPrintPanel.add(getClearButton(), null);
            symiSyopPrintPanel.add(getPrintButton(), null);
        }
        return symiSyopPrintPanel;
    }

    /**
     * 所属情報パネルを返します。
     * 
     * @return 所属情報パネル
     */
    protected CPanel getSyozkBPanel() {
        if (syozkBPanel == null) {
            syozkBPanel = new CPanel();
            syozkBPanel.setLocation(new Point(9, 51));
            syozkBPanel.setSize(new Dimension(304, 208));
            syozkBPanel.setTitleLetterMessage("symisyop.title.syozkinfo");
            syozkBPanel.add(getSyozkPanel(), null);
        }
        return syozkBPanel;
    }

    /**
     * 発行年の取得
     * 
     * @return 発行年
     */
    protected YearSpinnerPanel getHakkonenSpinnerPanel() {
        if (hakkonenSpinnerPanel == null) {
            hakkonenSpinnerPanel = new YearSpinnerPanel();
            // The year is a required input and starts at the risyunen setting.
            hakkonenSpinnerPanel.setInputRequired(true);
            hakkonenSpinnerPanel.setYear(getRisyunen());
            hakkonenSpinnerPanel.setLocation(new Point(93, 15));
            hakkonenSpinnerPanel.setSize(new Dimension(51, 21));
            // The spinner value goes into SymiSyopRequest.hakkonen by this property name.
            hakkonenSpinnerPanel.setMappingPropertyName("hakkonen");
            // hakkonenItemLabel must already exist here. That holds because getBasePanel creates
            // the label before it calls this getter, and the label's text becomes the component
            // name.
            hakkonenSpinnerPanel.setName(hakkonenItemLabel.getText());
        }
    
        return hakkonenSpinnerPanel;
    }
    
    /**
     * 運用設定の履修年度を返します。
     * 
     * @return 履修年度
     */
    protected Integer getRisyunen() {
        // Reads the integer risyunen entry of the UNYOU_GAKUMU settings for the current user; it
        // is used for the initial year and again after clear.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen");
    }
    
    /**
     * 所属パネルを返します。
     * 
     * @return SyozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }
    
    /**
     * 基本情報パネルを返します。
     * 
     * @return 基本情報パネル
     */
    protected CPanel getBasePanel() {
        if (basePanel == null) {
            // The two labels are created inline rather than through getters, so hakkonenItemLabel
            // and syomeicdItemLabel stay null until this method first runs.
            hakkonenItemLabel = new CItemLabel();
            hakkonenItemLabel.setLocation(new Point(6, 15));
            hakkonenItemLabel.setMessage("symisyop.ilabel.hakkonen");
            
            basePanel = new CPanel();
            basePanel.setLocation(new Point(9, 6));
            basePanel.setSize(new Dimension(459, 42));
            basePanel.setTitleLetterMessage("symisyop.title.baseinfo");
            
            syomeicdItemLabel = new CItemLabel();
            syomeicdItemLabel.setLocation(new Point(170, 15));
            syomeicdItemLabel.setMessage("symisyop.ilabel.syomeicd");
            
            basePanel.add(hakkonenItemLabel, null);
            basePanel.add(getHakkonenSpinnerPanel(), null);
            basePanel.add(syomeicdItemLabel, null);
            basePanel.add(getSyomeicdComboBox(), null);
        }
        return basePanel;
    }

    /**
     * 証明書コードのコンポーネントを返します。
     * 
     * @return 証明書コード
     */
    protected CodeComboBox getSyomeicdComboBox() {
        if (syomeicdComboBox == null) {
            syomeicdComboBox = new CodeComboBox();
            syomeicdComboBox.setLocation(new Point(257, 15));
            syomeicdComboBox.setSize(new Dimension(187, 21));
            syomeicdComboBox.setCodeCategory(KubunSymei.CODE_SYOMEISYO);
            syomeicdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_C);
            syomeicdComboBox.setMappingPropertyName("syomeicd");
            // An empty first entry is offered, so the user can leave the certificate code
            // unchosen; the selection maps to syomeicd by property name.
            syomeicdComboBox.setDisplayFirstEmptyItem(true);
        }
        return syomeicdComboBox;
    }
    
    /**
     * 詳細情報パネルを返します。
     * 
     * @return 詳細情報パネル
     */
    protected CPanel getSyosaiPanel() {
        if (syosaiPanel == null) {
            syosaiPanel = new CPanel();
            syosaiPanel.setLocation(new Point(319, 51));
            syosaiPanel.setSize(new Dimension(304, 208));
            syosaiPanel.setTitleLetterMessage("symisyop.title.detailinfo");
            // The enrollment panel sits under the condition root, so it is among the inputs that
            // verify and mappingToRequest are given.
            syosaiPanel.add(getZaisekiPanel(), null);
        }
        return syosaiPanel;
    }

    /**
     * 学生テーブル(在籍用)を返します。
     * 
     * @return 学生テーブル(在籍用)
     */
    protected SymiSyopGakseZaisekiPanel getZaisekiPanel() {
        if (zaisekiPanel == null) {
            zaisekiPanel = new SymiSyopGakseZaisekiPanel();
            zaisekiPanel.setLocation(new Point(6, 15));
            zaisekiPanel.setSize(new Dimension(288, 127));
        }
        return zaisekiPanel;
    }

    /**
     * 改頁制御を返します。
     * 
     * @return 改頁制御
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setLocation(new Point(9, 260));
            breakPanel.setSize(new Dimension(457, 56));
            
            // Each key pairs a property name of SymiSyopSyomeicdResponse (settiCd, syozkcd1 to
            // syozkcd5) with a label read from a message key in this panel's locale.
            BreakKeyItem settiCD = new BreakKeyItem("settiCd", MessageManager.getMessage(getLocale()
                    , "breakKey.settiCD"));
            BreakKeyItem syozkcd1 = new BreakKeyItem("syozkcd1", MessageManager.getMessage(getLocale()
                    , "breakKey.syozkcd1"));
            BreakKeyItem syozkcd2 = new BreakKeyItem("syozkcd2", MessageManager.getMessage(getLocale()
                    , "breakKey.syozkcd2"));
            BreakKeyItem syozkcd3 = new BreakKeyItem("syozkcd3", MessageManager.getMessage(getLocale()
                    , "breakKey.syozkcd3"));
            BreakKeyItem syozkcd4 = new BreakKeyItem("syozkcd4", MessageManager.getMessage(getLocale()
                    , "breakKey.syozkcd4"));
            BreakKeyItem syozkcd5 = new BreakKeyItem("syozkcd5", MessageManager.getMessage(getLocale()
                    , "breakKey.syozkcd5"));
            
            // Six cumulative options are registered, each adding the next code to the previous
            // one. Option 1 breaks on settiCd alone, option 3 on settiCd, syozkcd1 and syozkcd2,
            // and option 6 on all six keys.
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1 });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2 });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, syozkcd3 });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4 });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2,
                    syozkcd3, syozkcd4, syozkcd5 });
        }
        return breakPanel;
    }

    /**
     * 出力結果プレビューコンポーネントを返します。
     * 
     * @return 出力結果プレビューコンポーネント
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }
    
    /**
     * 印刷ボタンを返します。
     * 
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(783, 507));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The button only delegates; all checks and the confirmation happen inside
                    // printAction.
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * 印刷処理を行います。
     */
    protected void printAction() {
        // 画面の入力チェックを行います。
        if (!verify(getMessageViewer())) {
            // エラーがある場合、MessageViewerからエラーダイアログを出力します。
            SwingUtil.showErrorInfoDialog(getSymiSyopPrintPanel());
            // When an input check fails, the method stops before the confirmation dialog, so
            // nothing reaches the service.
            return;
        }

        // 印刷実行の確認ダイアログを表示します。
        Object[] msg = { MessageManager.getMessage("symisyop.msg.printD") };

        int result = JOptionPane.showConfirmDialog(getSymiSyopPrintPanel(), msg
            , MessageManager.getMessage("symisyop.title.printD")
            , JOptionPane.YES_NO_OPTION);
        // Any answer other than yes, including closing the dialog, returns without touching the
        // preview.
        if (result == JOptionPane.YES_OPTION) {

            try {
                // The previous preview is cleared before the new job starts.
                getPrintPreviewPanel().clear();

                // printSymiSyopList sends the request and returns the processing number that
                // startPreview receives.
                getPrintPreviewPanel().startPreview(printSymiSyopList());
 
                // The preview tab is enabled and selected only when both calls above return
                // without throwing.
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());

            } catch (Exception ex) {
                // A failure in the service or the preview is only logged: no dialog appears and
                // the tab switch above is skipped.
                logger.error(ex, "証明書発行枚数統計資料出力中にエラーが発生しました。");
                }

        }
    }

    /**
     * 証明書発行枚数統計資料のリクエストを生成し、アプリケーションファサードを呼び出します。
     *
     * @return 処理番号
     * @see com.belnonex.campus.system.symei.symi.syop.app.SymiSyopAppService
     * @throws Exception
     */
    protected Long printSymiSyopList() throws Exception {
        // The service is fetched from the registry on every print and is not kept in a field.
        SymiSyopAppService service = (SymiSyopAppService) ApplicationServiceRegistry.getServiceObject(SymiSyopAppService.class);
        // A fresh request is filled from the screen each time, so values from an earlier print
        // never carry over.
        SymiSyopRequest request = mappingToRequest(new SymiSyopRequest());
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // The service's print result is returned to printAction as the preview's processing
        // number.
        return service.print(request);
    }

    /**
     * クリアボタンを返します。
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 507));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // This calls the panel's own clear override, so the preview tab and the year
                    // are reset along with the inputs.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 出力制御を返します。
     * 
     * @return 出力制御
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setLocation(new Point(9, 318));
            printPanel.setSize(new Dimension(924, 45));
        }
        return printPanel;
    }

    /**
     * 画面のリフレッシュをします。
     */
    @Override
    public void clear() {
        // After the parent reset, the preview tab is locked and the year goes back to risyunen,
        // the same state as right after construction.
        super.clear();
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        getHakkonenSpinnerPanel().setYear(getRisyunen());
    }

    /**
     * 帳票出力条件画面の入力チェックを行います。
     * 
     * @param messageViewer
     *            MessageViewerオブジェクト
     * @return 入力チェック結果
     */
    @SuppressWarnings("unchecked")
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first, so the viewer holds only this run's errors, which
        // printAction shows through showErrorInfoDialog.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, new Component[] { getSymiSyopPrintPanel() });
    }


    /**
     * 入力パラメータをリスクエストに設定します。
     * 
     * @param <T>
     *            証明書発行枚数統計資料リクエストオブジェクト
     * @param request
     *            検索条件未設定のリクエスト
     * @return 入力条件設定済みのリクエスト
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The condition root is the only component passed in, and the result is cast back to T
        // unchecked. Properties such as hakkonen and syomeicd take their names from each
        // component's mapping property name.
        return (T) SwingUtil.mappingComponentsToRequest(request
            , new Component[] { getSymiSyopPrintPanel() });
    }

    /**
     * 抽出条件設定画面に対応した証明書発行枚数統計資料リクエストオブジェクトを取得します。
     * 
     * @return 証明書発行枚数統計資料リクエストオブジェクト
     */
    protected Serializable getExtractConditionRequest() {
        // Each call returns a new empty SymiSyopRequest rather than one filled from the screen.
        return new SymiSyopRequest();
    }

    /**
     * 抽出条件設定画面に対応するタブコンポーネントを取得します。
     * 
     * @return タブコンポーネント
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
        // This hook returns the same main tab pane that initialize built and printAction and clear
        // switch tabs on.
        return getMainTabbedPane();
    }
}
