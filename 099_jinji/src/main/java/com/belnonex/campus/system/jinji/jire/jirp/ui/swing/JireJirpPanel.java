/*
 * Builds a two-tab Swing screen: the first tab collects print conditions and the second shows a
 * print preview. The condition fields are personal search, affiliation, detail fields, break key
 * and sort key. Every child component is created lazily by its getter and cached in a field, so
 * reaching the tab pane from initialize builds the whole tree once. Printing runs verify, asks for
 * confirmation, maps every condition component that has a mapping property name into a
 * JireJirpRequest, and sends it to the application service. The returned job ID is passed to the
 * preview panel, and the result tab is then enabled and selected. Clearing resets component state,
 * disables the result tab, clears messages and restores the enrolled default.
 */
package com.belnonex.campus.system.jinji.jire.jirp.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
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
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jinji.jire.jirp.app.JireJirpAppService;
import com.belnonex.campus.system.jinji.jire.jirp.bean.JireJirpRequest;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.SyokuicdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;

import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

/**
 * 辞令印刷画面クラスです。
 * 
 */
public class JireJirpPanel extends CPanel implements StateVerifiable {

    // ////////////////////////////////////////////////////////////////////////////////
    //
    // クラス変数の定義
    //
    // ////////////////////////////////////////////////////////////////////////////////
    /** シリアルバージョン ID */
    private static final long serialVersionUID = -8381311201932113325L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(JireJirpPanel.class);

    // ////////////////////////////////////////////////////////////////////////////////
    //
    // インスタンス変数の定義
    //
    // ////////////////////////////////////////////////////////////////////////////////
    /** 検索条件パネル */
    private CPanel conditionPanel;
    /** タブペイン(条件、結果) */
    private CTabbedPane bodyTabbedPane;
    /** 個人検索条件ベースパネル */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;
    /** 所属情報 */
    private CPanel syozkInfoPanel;
    /** 所属パネル */
    private SyozkPanel syozkPanel;
    /** 詳細情報 */
    private CPanel syosaiInfPanel;
    /** 身分コードパネル */
    private MibunCdPanel mibunCdPanel;
    /** 常勤・非常勤パネル */
    private JyokinknPanel jyokinknPanel;
    /** 在籍教職員パネル */
    private ZaisykknPanel zaisykknPanel;
    /** 発令日パネル */
    private CPanel haturedyPanel;
    /** 発令日ラベル */
    private CItemLabel haturedyLabel;
    /** 発令日テキストフィールド */
    private DateTextFieldPanel haturedyTextField;
    /** 発令形態Panel */
    private CPanel jireiknPanel;
    /** 発令形態ラベル */
    private CItemLabel jireiknLabel;
    /** 発令形態コンボボックス */
    private KubunComboBox jireiknComboBox;
    /** 職位コードパネル */
    private SyokuicdPanel syokuicdPanel;
    /** 改ページパネル */
    private BreakPanel breakPanel;
    /** ソートパネル */
    private SortPanel sortPanel;
    /** 結果パネル */
    private PrintPreviewPanel printPreviewPanel;
    /** クリアボタン */
    private CButton clearButton;
    /** 印刷ボタン */
    private CButton printButton;
    /** プリントパネル */
    private PrintPanel printPanel;
    /** 発令形態 */
    private String jireikn;

    /**
     * デフォルトコンストラクタです。
     */
    public JireJirpPanel()
    {
        // Runs from the constructor, so every lazy getter reached through the tab pane executes
        // before any subclass constructor body would.
        this.initialize();
    }

    /**
     * 画面の初期化を行います。
     * 
     */
    protected void initialize()
    {

        // Absolute bounds; the tab pane below is placed at x=1 with width 950 so that it fits
        // inside this 952-pixel width.
        this.setBounds(new Rectangle(0, 0, 952, 573));
        // Calling the tab pane getter builds the condition panel and the preview panel, so the
        // complete component tree exists once this line returns.
        this.add(this.getBodyTabbedPane(), null);
        // プリンター関連の設定は非表示
        this.getPrintPanel().getPrinterComboBox().setVisible(false);
        // getPrintPanel returns the cached instance already added to the condition panel, so these
        // two controls are hidden inside that same panel, which getPrintPanel itself also hides.
        this.getPrintPanel().getServerPrintRadioButton().setVisible(false);
    }

    /**
     * タブペインを取得します。
     * 
     */
    protected CTabbedPane getBodyTabbedPane()
    {

        // Built only on first call; later calls return the same pane, so the tabs are never added
        // twice.
        if (this.bodyTabbedPane == null) {
            this.bodyTabbedPane = new CTabbedPane();
            this.bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            this.bodyTabbedPane.setName("");
            this.bodyTabbedPane.setToolTipText("");
            this.bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            // Tab order matters: the condition panel becomes index 0 and the preview becomes index
            // 1, which the setEnabledAt(1, false) below depends on.
            this.bodyTabbedPane.addTab("jirejirp.title.condition", null,
                    this.getConditionPanel(), null);
            this.bodyTabbedPane.addTab("jirejirp.title.result", null,
                    this.getPrintPreviewPanel(), null);
            // The result tab stays unusable until a print succeeds; clear and print find it with
            // indexOfComponent rather than a fixed index.
            this.bodyTabbedPane.setEnabledAt(1, false);
        }
        return this.bodyTabbedPane;
    }

    /**
     * 検索パネルを取得します。
     * 
     */
    protected CPanel getConditionPanel()
    {

        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            // Each child sets its own absolute bounds: the personal search at y=6, the affiliation
            // and detail boxes at y=80, break and sort at y=381, the print panel at y=434, and the
            // buttons at y=513.
            this.conditionPanel.add(this.getKojinFindConditionBasePanel(), null);
            this.conditionPanel.add(this.getSyozkInfoPanel(), null);
            this.conditionPanel.add(this.getSyosaiInfPanel(), null);
            this.conditionPanel.add(this.getBreakPanel(), null);
            this.conditionPanel.add(this.getSortPanel(), null);
            this.conditionPanel.add(this.getPrintPanel(), null);
            this.conditionPanel.add(this.getClearButton(), null);
            this.conditionPanel.add(this.getPrintButton(), null);
        }
        return this.conditionPanel;
    }

    /**
     * 個人検索条件ベースパネルを取得します。
     * 
     * @return KojinFindConditionBasePanel
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel()
    {

        if (this.kojinFindConditionBasePanel == null) {
            this.kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            this.kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return this.kojinFindConditionBasePanel;
    }

    /**
     * 所属情報パネルを取得します。
     * 
     * @return syozkInfoPanel
     */
    protected CPanel getSyozkInfoPanel()
    {

        if (this.syozkInfoPanel == null) {
            this.syozkInfoPanel = new CPanel();
            // Framed with the affiliation title, and holds only the SyozkPanel built below at
            // offset (6, 15).
            this.syozkInfoPanel.setTitleLetterMessage("title.syozk");
            this.syozkInfoPanel.add(this.getSyozkPanel(), null);
            this.syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 299));
        }
        return this.syozkInfoPanel;
    }

    /**
     * 所属パネルを取得します。
     * 
     * @return syozkPanel
     */
    protected SyozkPanel getSyozkPanel()
    {

        if (this.syozkPanel == null) {
            this.syozkPanel = new SyozkPanel();
            this.syozkPanel.setLocation(new Point(6, 15));
            this.syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            // 年度の設定
            this.syozkPanel.getNendoYearSpinner().setEraType(
                    JKDateUtil.getEraType());
            // Reset after the display type and the era type are configured, so the panel starts in
            // its cleared state with those settings in place.
            this.syozkPanel.clear();
        }
        return this.syozkPanel;
    }

    /**
     * 詳細情報パネルを取得します。
     * 
     * @return CPanel
     */
    protected CPanel getSyosaiInfPanel()
    {

        if (this.syosaiInfPanel == null) {
            this.syosaiInfPanel = new CPanel();
            this.syosaiInfPanel.setTitleLetterMessage("jirejirp.title.detailinfo");
            this.syosaiInfPanel.setBounds(new Rectangle(320, 80, 304, 299));
            // The five detail rows are stacked at y=15, 42, 69, 96 and 123, each 21 pixels high
            // with a 6-pixel gap.
            this.syosaiInfPanel.add(this.getMibunCdPanel(), null);
            this.syosaiInfPanel.add(this.getJyokinknPanel(), null);
            this.syosaiInfPanel.add(this.getZaisykknPanel(), null);
            this.syosaiInfPanel.add(this.getHaturedyPanel(), null);
            this.syosaiInfPanel.add(this.getJireiknPanel(), null);
        }
        return this.syosaiInfPanel;
    }

    /**
     * 身分コードパネルを取得します。
     * 
     * @return MibunCdPanel
     */
    protected MibunCdPanel getMibunCdPanel()
    {

        if (this.mibunCdPanel == null) {
            this.mibunCdPanel = new MibunCdPanel();
            this.mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
        }
        return this.mibunCdPanel;
    }

    /**
     * 常勤・非常勤パネルを取得します。
     * 
     * @return JyokinknPanel
     */
    protected JyokinknPanel getJyokinknPanel()
    {

        if (this.jyokinknPanel == null) {
            this.jyokinknPanel = new JyokinknPanel();
            this.jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return this.jyokinknPanel;
    }

    /**
     * 在籍教職員パネルを取得します。
     * 
     * @return ZaisykknPanel
     */
    protected ZaisykknPanel getZaisykknPanel()
    {

        if (this.zaisykknPanel == null) {
            this.zaisykknPanel = new ZaisykknPanel();
            this.zaisykknPanel.setBounds(new Rectangle(6, 69, 286, 21));
            this.zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
            // Defaults the selection to enrolled; clear() applies the same value again after the
            // generic state reset, so the default survives each clear.
            this.zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
            this.zaisykknPanel.setNenShitei(false);
        }
        return this.zaisykknPanel;
    }

    /**
     * 発令日パネルを取得します。
     * 
     * @return haturedyPanel
     */
    protected CPanel getHaturedyPanel()
    {

        if (this.haturedyPanel == null) {
            this.haturedyPanel = new CPanel();
            // A null layout is used, so the label at x=0 (width 81) and the date field at x=87 are
            // positioned only by their explicit locations.
            this.haturedyPanel.setLayout(null);
            this.haturedyPanel.add(this.getHaturedyLabel(), null);
            // Bounds below set the real size, so the zero preferred size plays no part in
            // placement inside the null-layout parent.
            this.haturedyPanel.setPreferredSize(new Dimension(0, 0));
            this.haturedyPanel.setBounds(new Rectangle(6, 96, 211, 21));
            this.haturedyPanel.add(this.getHaturedyTextField(), null);
        }
        return this.haturedyPanel;
    }

    /**
     * 発令日ラベルを取得します。
     * 
     * @return haturedyLabel
     */
    protected CItemLabel getHaturedyLabel()
    {

        if (this.haturedyLabel == null) {
            this.haturedyLabel = new CItemLabel();
            this.haturedyLabel.setPreferredSize(new Dimension(28, 18));
            this.haturedyLabel.setHorizontalAlignment(SwingConstants.CENTER);
            this.haturedyLabel.setMessage("jHatri.haturedy");
            this.haturedyLabel.setLocation(new Point(0, 0));
            this.haturedyLabel.setSize(new Dimension(81, 21));
            this.haturedyLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);
        }
        return this.haturedyLabel;
    }

    /**
     * 発令日テキストフィールドを取得します。
     * 
     * @return haturedyTextField
     */
    public DateTextFieldPanel getHaturedyTextField()
    {

        if (this.haturedyTextField == null) {
            this.haturedyTextField = new DateTextFieldPanel(true);
            this.haturedyTextField.setSize(new Dimension(127, 21));
            this.haturedyTextField.setPreferredSize(new Dimension(21, 21));
            this.haturedyTextField.setLocation(new Point(87, 0));
            // The property name "haturedy" is how mappingToRequest finds this field when it copies
            // values into the request.
            this.haturedyTextField.setMappingPropertyName("haturedy");
            // The inner text field takes the label's text as its component name; calling
            // getHaturedyLabel here guarantees that the label exists even if this getter runs
            // first.
            this.haturedyTextField.getDateTextField().setName(
                    this.getHaturedyLabel().getText());
            // Uses the same era type as the affiliation year spinner, and takes the display format
            // from JKDateUtil.
            this.haturedyTextField.setEraType(JKDateUtil.getEraType());
            this.haturedyTextField.setFormatType(JKDateUtil.getFormatType());
        }
        return this.haturedyTextField;
    }

    /**
     * 発令形態パネルを取得します。
     * 
     * @return jireiknPanel
     */
    protected CPanel getJireiknPanel()
    {

        if (this.jireiknPanel == null) {
            this.jireiknPanel = new CPanel();
            this.jireiknPanel.setLayout(null);
            this.jireiknPanel.add(this.getJireiknLabel(), null);
            this.jireiknPanel.setPreferredSize(new Dimension(0, 0));
            this.jireiknPanel.setBounds(new Rectangle(6, 123, 293, 21));
            this.jireiknPanel.add(this.getJireiknComboBox(), null);
        }
        return this.jireiknPanel;
    }

    /**
     * 発令形態ラベルを取得します。
     * 
     * @return jireiknLabel
     */
    protected CItemLabel getJireiknLabel()
    {

        if (this.jireiknLabel == null) {
            this.jireiknLabel = new CItemLabel();
            this.jireiknLabel.setPreferredSize(new Dimension(28, 18));
            this.jireiknLabel.setHorizontalAlignment(SwingConstants.CENTER);
            this.jireiknLabel.setMessage("jirejirp.ilabel.HatureKn");
            this.jireiknLabel.setLocation(new Point(0, 0));
            this.jireiknLabel.setSize(new Dimension(81, 21));
            this.jireiknLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);
        }
        return this.jireiknLabel;
    }

    /**
     * 発令形態コンボボックスを取得します。
     * 
     * @return jireiknComboBox
     */
    public KubunComboBox getJireiknComboBox()
    {

        if (this.jireiknComboBox == null) {
            this.jireiknComboBox = new KubunComboBox();
            // A leading empty entry lets the user leave the category unselected.
            this.jireiknComboBox.setDisplayFirstEmptyItem(true);
            this.jireiknComboBox.setLocation(new Point(87, 0));
            this.jireiknComboBox.setSize(new Dimension(203, 21));
            this.jireiknComboBox.setPreferredSize(new Dimension(34, 21));
            // The property name "jireikn" is how the selected category is copied into the request
            // during mapping.
            this.jireiknComboBox.setMappingToPropertyName("jireikn");
            // The combo's items come from the JIREI kubun category.
            this.jireiknComboBox.setKubunCategory(KubunJkcmnCategory.JIREI);
        }
        return this.jireiknComboBox;
    }

    /**
     * 職位コードパネルを取得します。
     * 
     * @return SyokuicdPanel
     */
    protected SyokuicdPanel getSyokuicdPanel()
    {

        if (this.syokuicdPanel == null) {
            this.syokuicdPanel = new SyokuicdPanel();
            this.syokuicdPanel.setBounds(new Rectangle(6, 96, 293, 21));
            this.syokuicdPanel.getSyokuicdComboBox().setBounds(
                    new Rectangle(90, 0, 203, 21));
            this.syokuicdPanel.getSyokuicdComboBox().setBounds(
                    new Rectangle(87, 0, 203, 21));
        }
        return this.syokuicdPanel;
    }

    /**
     * 改ページパネルを取得します。
     * 
     * @return BreakPanel
     */
    protected BreakPanel getBreakPanel()
    {

        if (this.breakPanel == null) {
            this.breakPanel = new BreakPanel();
            this.breakPanel.setBounds(new Rectangle(9, 381, 459, 51));
            // The only break key offered is "kysykNo", labelled by the message for that key.
            BreakKeyItem kyosyoidItem = new BreakKeyItem("kysykNo",
                    MessageManager.getMessage("jirejirp.break.kysykNo"));
            this.breakPanel.addBreakKeyItems(kyosyoidItem);

        }
        return this.breakPanel;
    }

    /**
     * ソートパネルを取得します。
     * 
     * @return SortPanel
     */
    protected SortPanel getSortPanel()
    {

        if (this.sortPanel == null) {
            this.sortPanel = new SortPanel();
            this.sortPanel.setBounds(new Rectangle(474, 381, 459, 51));
            SortItem kyosyoidItem = new SortItem("kysykNo",
                    MessageManager.getMessage("jirejirp.sort.kysykNo"));
            // The field is already assigned before this call, so the nested getSortPanel call
            // returns the same instance and does not create a second panel.
            this.getSortPanel().addSortItems(kyosyoidItem);
        }
        return this.sortPanel;
    }

    /**
     * プリントパネル
     * 
     * @return PrintPanel
     */
    protected PrintPanel getPrintPanel()
    {

        if (this.printPanel == null) {
            this.printPanel = new PrintPanel();
            this.printPanel.setBounds(new Rectangle(9, 434, 924, 51));
            // The whole print panel starts hidden, and initialize additionally hides its printer
            // combo and server-print radio button.
            this.printPanel.setVisible(false);
        }
        return this.printPanel;

    }

    /**
     * クリアボタンを取得します。
     * 
     * @return clearButton
     */
    protected CButton getClearButton()
    {

        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setMessage("jirejirp.button.clear");
            this.clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            // Not focusable, so clicking Clear does not take focus away from the input field being
            // edited.
            this.clearButton.setFocusable(false);
            this.clearButton.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(ActionEvent e)
                {

                    // Routes through the panel's clear(), so the result tab is disabled and the
                    // enrolled default is restored as well.
                    clear();
                }
            });
        }
        return this.clearButton;
    }

    /**
     * 画面をクリアします。
     * 
     */
    @Override
    public void clear()
    {

        // Passes this panel's direct children, which is the tab pane, to SwingUtil.clearState.
        SwingUtil.clearState(this.getComponents());
        // 結果画面無効化
        this.getBodyTabbedPane().setEnabledAt(
                this.getBodyTabbedPane().indexOfComponent(this.getPrintPreviewPanel()),
                false);
        // Removes any messages left by an earlier verify.
        this.getMessageViewer().clear();
        // Restores the enrolled default after the generic state reset above.
        this.getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
    }

    /**
     * 印刷ボタンを取得
     * 
     * @return CButton 印刷ボタン
     */
    protected CButton getPrintButton()
    {

        if (this.printButton == null) {
            this.printButton = new CButton();
            this.printButton.setType(CButton.BUTTON_TYPE.PRINT);
            this.printButton.setMessage("jirejirp.button.print");
            this.printButton.setBounds(new Rectangle(783, 513, 150, 24));
            this.printButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e)
                {

                    print();
                }
            });
        }
        return this.printButton;
    }

    /**
     * 辞令票を印刷します。
     * 
     */
    protected void print()
    {

        // 妥当性チェックを行う
        if (this.verify(this.getMessageViewer())) {
            // 確認ダイアログ
            int result = JOptionPane.showConfirmDialog(this, MessageManager
                    .getMessage("jirejirp.msg.printD"), MessageManager
                    .getMessage("jirejirp.title.printD"), JOptionPane.YES_NO_OPTION);
            // ダイアログ入力結果判断
            if (result == JOptionPane.YES_OPTION) {
                // Reached only after verify passes and the user answers Yes; answering No does
                // nothing, and failed verification shows the error dialog instead.
                try {
                    // 印刷プレビュー開始
                    this.getPrintPreviewPanel().clear();
                    // The job ID returned by printJireJirpList is passed straight to the preview.
                    // Clearing first removes the previous preview before the new one starts.
                    this.getPrintPreviewPanel().startPreview(this.printJireJirpList());
                    // 結果画面有効化
                    this.getBodyTabbedPane().setEnabledAt(
                            this.getBodyTabbedPane().indexOfComponent(
                                    this.getPrintPreviewPanel()), true);
                    // 結果パネルにフォーカス
                    this.getBodyTabbedPane().setSelectedComponent(
                            this.getPrintPreviewPanel());
                } catch (Exception ex) {
                    // Any failure is only logged and no dialog is shown. Because enabling the tab
                    // comes after startPreview, a failure there leaves the result tab as it was.
                    logger.error(ex, "辞令印刷出力中にエラーが発生しました。");
                }

            }
        }
        else {
            // 入力エラー時のメッセージ表示
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * 辞令票の印刷を行います。
     * 
     * @return 印刷ジョブID
     */
    protected Long printJireJirpList() throws Exception {

        // Fills a fresh request from the condition panel's mapped components; a mapping failure
        // surfaces as IllegalArgumentException, which print's catch handles.
        JireJirpRequest request = this.mappingToRequest(new JireJirpRequest());

        // 有効日を設定
        request.setYukoSysdate(JKDateUtil.getThisDate());
        // The sender names are set after mapping, so any value the mapping wrote into these
        // properties is replaced.
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // 辞令票印刷を実行
        return this.getJireJirpAppService().printJireJirpList(request);
    }

    /**
     * 画面の入力チェックを行います。
     * 
     * @param messageViewer メッセージ表示コンポーネント
     * @return true:妥当性チェック正常 false:妥当性チェックエラー
     */
    @Override
    public boolean verify(MessageViewer messageViewer)
    {

        // A null viewer fails immediately without running any check; print always passes this
        // panel's own viewer.
        if (messageViewer == null) {
            return false;
        }

        boolean result = true;
        // Clears earlier messages so that only the results of this verification are shown.
        messageViewer.clear();
        // 個人検索条件ベースパネルの妥当性チェック
        if (!this.getKojinFindConditionBasePanel().verify(messageViewer)) {
            // Does not return early, so the date check below still runs and adds its own messages
            // to the same viewer.
            result = false;
        }
        // 発令日の妥当性チェック
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {
            this.getHaturedyPanel() });

        // True only when both checks pass; for example, a valid personal search with an invalid
        // date gives true, then false after the &=.
        return result;
    }

    /**
     * 結果パネルを取得します。
     * 
     * @return PrintPreviewPanel
     */
    protected PrintPreviewPanel getPrintPreviewPanel()
    {

        // Created lazily like the other children; the tab pane and print both rely on getting this
        // same instance.
        if (this.printPreviewPanel == null) {
            this.printPreviewPanel = new PrintPreviewPanel();
        }
        return this.printPreviewPanel;
    }

    /**
     * 発令形態
     * 
     * @return jireikn 発令形態
     */
    protected String getJireikn()
    {

        return this.jireikn;
    }

    /**
     * 発令形態
     * 
     * @param jireikn 発令形態
     */
    protected void setJireikn(String jireikn)
    {

        this.jireikn = jireikn;
    }

    /**
     * アプリケーションサービスを取得します。
     * 
     * @return JireJirpAppService アプリケーションサービス
     */
    protected JireJirpAppService getJireJirpAppService()
    {

        // The service is looked up in the registry on each call and is not cached in a field.
        return (JireJirpAppService) ApplicationServiceRegistry
                .getServiceObject(JireJirpAppService.class);
    }

    /**
     * 指定したrequestオブジェクトに各コンポーネントからの値をプロパティにマッピングします。
     * 
     * @param request リクエストオブジェクト
     * @return マッピング後のリクエストオブジェクト
     * @throws IllegalArgumentException プロパティのマッピングに失敗した場合
     */
    public <T> T mappingToRequest(T request)
    throws IllegalArgumentException
    {

        try {
            logger.debug("リクエストへのマッピングを開始します。");
            // RequestにpropertyNameの設定された各コンポーネントの値をマッピングする。
            SwingUtil.mappingComponentsToRequest(request, new Component[] {
                this.getConditionPanel() });

            // Logged with an empty argument array after every mapped component has been copied.
            logger
                    .debug(
                            "リクエストへのマッピングを完了しました。",
                            new Object[0]);

            // Returns the same object passed in, which lets printJireJirpList create and fill the
            // request in one expression.
            return request;
        }
        catch (Exception e) {
            // Any exception from mapping is wrapped, with its cause kept, so callers see a single
            // unchecked exception type.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

}
