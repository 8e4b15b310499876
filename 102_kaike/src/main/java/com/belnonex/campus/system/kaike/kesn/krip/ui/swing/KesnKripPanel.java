/*
 * Collects output conditions on one tab: company, fiscal year, statement code, account group and
 * department tree. It validates them, asks for confirmation, then sends a KesnKripRequest built
 * from the inputs to KesnKripAppService.print and shows the returned output in a preview tab.
 * Components are created lazily by their getters, starting from initialize. The company combo and
 * year spinner share state with the statement combo and department tree by pushing each new value
 * to both, and clear resets the year and repeats those pushes. getFindRequest,
 * setMappingPanelToXml and setMappingPanelFromXml map the condition panel to and from a saved
 * request.
 */
package com.belnonex.campus.system.kaike.kesn.krip.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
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
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnOutputStBumonTreePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.KsnsyocdComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.kesn.krip.app.KesnKripAppService;
import com.belnonex.campus.system.kaike.kesn.krip.bean.KesnKripRequest;
import com.belnonex.campus.system.kaike.kesn.ksup.bean.KesnKsupRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.Serializable;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
* 借入金明細表出力画面を表すクラス
*
*/
public class KesnKripPanel extends HojnExtractConPreservePanel implements StateVerifiable {

    /**
     *シリアルID
     */
    private static final long serialVersionUID = -8742205460198376402L;

    /**
     *ログクラス
     */
    private static final Logger logger = Logger.getLogger(KesnKripPanel.class);

    /**
     * タブ部品
     */
    private CTabbedPane mainTabbedPane = null;

    /**
     * 条件画面パネル
     */
    private CPanel printConditionPanel = null;

    /**
     * 出力画面パネル
     */
    private PrintPreviewPanel printPreviewPanel = null;

    /**
     * 会計基本情報パネル
     */
    private CPanel kaikBaseInfoPanel = null;

    /**
     * 会社ラベル
     */
    private CItemLabel kaisyocdItemLabel = null;

    /**
     * 会社コードコンボ部品
     */
    private HojnYwkgnComComboBox hojnKaisyocdComComboBox = null;

    /**
     * 会計年度ラベル
     */
    private CItemLabel kaikenendoItemLabel = null;

    /**
     * 会計年度スピナー部品
     */
    private YearSpinnerPanel kaikenenSpinner = null;

    /**
     * 年度ラベル
     */
    private CLabel nendoLabel = null;

    /**
     * 科目情報パネル
     */
    private CPanel kamokInfoPanel = null;

    /**
     * 計算書ラベル
     */
    private CItemLabel keisansyoItemLabel = null;

    /**
     * 計算書コード部品
     */
    private KsnsyocdComboBox ksnsyocdComboBox = null;

    /**
     * 科目グループラベル
     */
    private CItemLabel ksigrpcdItemLabel = null;

    /**
     * 科目グループコンボ部品
     */
    private CodeComboBox ksigrpcdComboBox = null;

    /**
     * 部門情報パネル
     */
    private CPanel bumonInfoPanel = null;

    /**
     * 出力設定部門ツリーパネル
     */
    private HojnOutputStBumonTreePanel hojnBumonTreeComPanel = null;

    /**
     * 印刷ボタン
     */
    private CButton printButton = null;

    /**
     * クリアボタン
     */
    private CButton clearButton = null;

    /**
     * コンストラクタ
     * デフォルトのコンストラクタをインスタンス化
     */
    public KesnKripPanel() {
        // Building the whole component tree starts here, because initialize reaches every lazy
        // getter through getMainTabbedPane. These getters are protected, so an override in a
        // subclass runs during this constructor, before that subclass's own field initializers
        // have run.
        initialize();
    }

    /**
     * 当画面の初期定義
     */
    protected void initialize() {
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Only the tabbed pane is added here; every input sits below it inside the condition tab.
        this.add(getMainTabbedPane());
    }

    /**
     * マインタブパネルの初期定義
     *
     * @return CTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        // Each getter in this class follows the same pattern: create, configure and store on the
        // first call, then return the same instance. The field is assigned before configuration,
        // so a listener that calls back into a getter during setup receives the half-built
        // instance instead of creating a second one.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainTabbedPane.addTab("kesnkrip.tabtitle.condition", this.getPrintConditionPanel());
            // The result tab is added second and disabled just below; only a successful
            // printButtonAction enables it, and clear disables it again.
            mainTabbedPane.addTab("kesnkrip.tabtitle.result", this.getPrintPreviewPanel());

            // 出力結果タブを非活性
            mainTabbedPane.setEnabledComponent(this.getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 条件画面パネルの初期定義
     *
     * @return CPanel
     */
    protected CPanel getPrintConditionPanel() {
        if (printConditionPanel == null) {
            printConditionPanel = new CPanel();
            printConditionPanel.setBevelBorder(true);

            // The three titled panels sit side by side at x 9, 319 and 629, each 268 high; the
            // clear and print buttons are direct children of this panel, not of the subpanels.
            printConditionPanel.add(this.getKaikBaseInfoPanel());
            printConditionPanel.add(this.getKamokInfoPanel());
            printConditionPanel.add(this.getBumonInfoPanel());

            printConditionPanel.add(this.getClearButton());
            printConditionPanel.add(this.getPrintButton());
        }
        return printConditionPanel;
    }

    /**
     * 出力画面パネルの初期定義
     *
     * @return PrintPreviewPanel
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            printPreviewPanel.setBevelBorder(true);

            // Disables the preview's CSV download option for this screen.
            printPreviewPanel.setUseCSVDownload(false);
        }
        return printPreviewPanel;
    }

    /**
     * 会計基本情報パネルの初期定義
     *
     * @return CPanel
     */
    protected CPanel getKaikBaseInfoPanel() {
        if (kaikBaseInfoPanel == null) {
            kaikBaseInfoPanel = new CPanel();
            kaikBaseInfoPanel.setTitleLetterMessage("kesnkrip.ptitle.kaikebaseinfo");
            kaikBaseInfoPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 268));

            kaikBaseInfoPanel.add(this.getKaisyocdItemLabel());
            kaikBaseInfoPanel.add(this.getHojnKaisyocdComComboBox());
            kaikBaseInfoPanel.add(this.getKaikenendoItemLabel());
            kaikBaseInfoPanel.add(this.getKaikenenSpinner());
            kaikBaseInfoPanel.add(this.getNendoLabel());
        }
        return kaikBaseInfoPanel;
    }

    /**
     * 会社コードラベルの初期定義
     *
     * @return CItemLabel
     */
    public CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setMessage("kesnkrip.ilabel.kaisyocd");
            kaisyocdItemLabel.setLocation(new Point(6, 15));
        }
        return kaisyocdItemLabel;
    }

    /**
     * 会社コードコンボボックスの初期定義
     *
     * @return HojnYwkgnComComboBox
     */
    public HojnYwkgnComComboBox getHojnKaisyocdComComboBox() {
        if (hojnKaisyocdComComboBox == null) {
            // The field is declared as HojnYwkgnComComboBox but holds a HojnKaisyocdComComboBox,
            // which compiles only because the latter is assignable to the former.
            // KubunCommon.SYSTEM_KK's value is passed to its constructor.
            hojnKaisyocdComComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            hojnKaisyocdComComboBox.setLocation(new Point(93, 15));
            hojnKaisyocdComComboBox.setInputRequired(true);
            // Reuses the label's message so the combo and its label carry the same message.
            hojnKaisyocdComComboBox.setMessage(getKaisyocdItemLabel().getMessage());

            // Every company change is forwarded through hojnKaisyocdChangedAction to the statement
            // combo and the department tree; without this listener those two would keep the
            // company they were created with.
            hojnKaisyocdComComboBox.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    hojnKaisyocdChangedAction();
                }
            });
        }
        return hojnKaisyocdComComboBox;
    }

    /**
     * 会計年度ラベルの初期定義
     *
     * @return CItemLabel
     */
    protected CItemLabel getKaikenendoItemLabel() {
        if (kaikenendoItemLabel == null) {
            kaikenendoItemLabel = new CItemLabel();
            kaikenendoItemLabel.setMessage("kesnkrip.ilabel.kaikenen");
            kaikenendoItemLabel.setLocation(new Point(6, 42));
        }
        return kaikenendoItemLabel;
    }

    /**
     * 会計年度スピナーの初期定義
     *
     * @return YearSpinnerPanel
     */
    protected YearSpinnerPanel getKaikenenSpinner() {
        if (kaikenenSpinner == null) {
            kaikenenSpinner = new YearSpinnerPanel();
            // The spinner's name is copied from the label text, so the label must have its message
            // set first, which getKaikenendoItemLabel does on creation.
            kaikenenSpinner.setName(getKaikenendoItemLabel().getText());
            kaikenenSpinner.setLocation(new Point(93, 42));
            // The property name kaikenen ties this spinner to KesnKripRequest.kaikenen in
            // mappingToRequest and to the saved-condition mapping in setMappingPanelToXml.
            kaikenenSpinner.setMappingPropertyName("kaikenen");
            kaikenenSpinner.setInputRequired(true);
            // The era type comes from ExtendDateUtil for the KubunCommon.UNYOU_KAIKEI setting.
            kaikenenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));

            kaikenenSpinner.addSpinnerChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    kaikenenSpinnerChangedAction();
                }
            });

            // A year typed into the text field is pushed to the dependents when the field loses
            // focus, so a single edit can run kaikenenSpinnerChangedAction twice, once from the
            // spinner listener and once from focus loss.
            kaikenenSpinner.getTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    kaikenenSpinnerChangedAction();
                }
            });

            // Starts at the user's operation fiscal year from getUnyouKaikenen; the field is
            // already set, so a change listener firing here reuses this spinner.
            kaikenenSpinner.setYear(this.getUnyouKaikenen());
        }
        return kaikenenSpinner;
    }

    /**
     * 年度ラベルの初期定義
     *
     * @return CLabel
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setMessage("kesnkrip.label.nendo");
            nendoLabel.setBounds(new Rectangle(146, 42, 30, 21));
        }
        return nendoLabel;
    }

    /**
     * 科目情報パネルの初期定義
     *
     * @return CPanel
     */
    protected CPanel getKamokInfoPanel() {
        if (kamokInfoPanel == null) {
            kamokInfoPanel = new CPanel();
            kamokInfoPanel.setTitleLetterMessage("kesnkrip.ptitle.kamokinfo");
            kamokInfoPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 268));

            kamokInfoPanel.add(this.getKeisansyoItemLabel());
            kamokInfoPanel.add(this.getKsnsyocdComboBox());
            kamokInfoPanel.add(this.getKsigrpcdItemLabel());
            kamokInfoPanel.add(this.getKsigrpcdComboBox());
        }
        return kamokInfoPanel;
    }

    /**
     * 計算書コードラベルの初期定義
     *
     * @return CItemLabel
     */
    protected CItemLabel getKeisansyoItemLabel() {
        if (keisansyoItemLabel == null) {
            keisansyoItemLabel = new CItemLabel();
            keisansyoItemLabel.setMessage("kesnkrip.ilabel.ksnsyocd");
            keisansyoItemLabel.setLocation(new Point(6, 15));
        }
        return keisansyoItemLabel;
    }

    /**
     * 計算書コードの初期定義
     *
     * @return KsnsyocdComboBox
     */
    protected KsnsyocdComboBox getKsnsyocdComboBox() {
        if (ksnsyocdComboBox == null) {
            ksnsyocdComboBox = new KsnsyocdComboBox();
            // The list is built once from the company and year selected at creation time; later
            // changes reach it only through setKaisyocd and setKaikenen from the two change
            // actions.
            ksnsyocdComboBox.buildList(getSelectedKaisyocd(), getInputedKaikenen());
            ksnsyocdComboBox.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
            ksnsyocdComboBox.setInputRequired(true);
            ksnsyocdComboBox.setMessage(getKeisansyoItemLabel().getMessage());
        }
        return ksnsyocdComboBox;
    }

    /**
     * 科目グループラベルの初期定義
     *
     * @return CItemLabel
     */
    protected CItemLabel getKsigrpcdItemLabel() {
        if (ksigrpcdItemLabel == null) {
            ksigrpcdItemLabel = new CItemLabel();
            ksigrpcdItemLabel.setMessage("kesnkrip.ilabel.ksigrpcd");
            ksigrpcdItemLabel.setLocation(new Point(6, 42));
        }
        return ksigrpcdItemLabel;
    }

    /**
     * 科目グループコードの初期定義
     *
     * @return CodeComboBox
     */
    protected CodeComboBox getKsigrpcdComboBox() {
        if (ksigrpcdComboBox == null) {
            ksigrpcdComboBox = new CodeComboBox();
            ksigrpcdComboBox.setBounds(new Rectangle(93, 42, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ksigrpcdComboBox.setName(getKsigrpcdItemLabel().getText());
            // Mapping property ksigrpcd matches KesnKripRequest.ksigrpcd; the choices come from
            // the code category KubunKaike.CODE_KSIGRP.
            ksigrpcdComboBox.setMappingPropertyName("ksigrpcd");
            ksigrpcdComboBox.setInputRequired(true);
            ksigrpcdComboBox.setCodeCategory(KubunKaike.CODE_KSIGRP);
        }
        return ksigrpcdComboBox;
    }

    /**
     * 部門情報パネルの初期定義
     *
     * @return CPanel
     */
    protected CPanel getBumonInfoPanel() {
        if (bumonInfoPanel == null) {
            bumonInfoPanel = new CPanel();
            bumonInfoPanel.setTitleLetterMessage("kesnkrip.ptitle.bumoninfo");
            bumonInfoPanel.setBounds(new Rectangle(629, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 268));

            bumonInfoPanel.add(this.getHojnBumonTreeComPanel());
        }
        return bumonInfoPanel;
    }

    /**
     * 出力設定部門ツリーパネルの初期定義
     *
     * @return HojnOutputStBumonTreePanel
     */
    protected HojnOutputStBumonTreePanel getHojnBumonTreeComPanel() {
        if (hojnBumonTreeComPanel == null) {
            hojnBumonTreeComPanel = new HojnOutputStBumonTreePanel();
            hojnBumonTreeComPanel.setLocation(new Point(6, 15));
            hojnBumonTreeComPanel.setInputRequired(true);
            // Built once with the current company and year plus the UNYOU_KAIKEI and SYSTEM_KK
            // values; later company or year changes arrive through setKaisyocd and setKaikenen.
            hojnBumonTreeComPanel.build(getSelectedKaisyocd(), getInputedKaikenen(),
                    KubunCommon.UNYOU_KAIKEI.getValue(), KubunCommon.SYSTEM_KK.getValue());
        }
        return hojnBumonTreeComPanel;
    }

    /**
     * クリアボタンの初期定義
     *
     * @return CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 印刷ボタンの初期定義
     *
     * @return CButton
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    /**
     * クリアボタンのアクション
     */
    protected void clearButtonAction() {
        // Delegates to clear, which also resets the year and re-syncs the dependent inputs.
        this.clear();
    }

    /**
     * 会社が変更する場合アクション
     */
    protected void hojnKaisyocdChangedAction() {
        // The code is read once and passed to both dependents, so the statement combo and the
        // department tree receive the same company. This runs from the combo listener and from
        // clear.
        String kaisyocd = this.getSelectedKaisyocd();
        getKsnsyocdComboBox().setKaisyocd(kaisyocd);
        getHojnBumonTreeComPanel().setKaisyocd(kaisyocd);
    }

    /**
     * 会計年度スピナーが変更する場合アクション
     */
    protected void kaikenenSpinnerChangedAction() {
        // Same pattern as the company action: one read of the spinner year, pushed to both
        // dependents; this runs from the spinner listeners and from clear.
        Integer kaikenen = getInputedKaikenen();
        getKsnsyocdComboBox().setKaikenen(kaikenen);
        getHojnBumonTreeComPanel().setKaikenen(kaikenen);
    }

    /**
     * 印刷ボタンのアクション
     */
    protected void printButtonAction() {
        // Validation runs first. On failure an error dialog is shown over the condition panel and
        // the method returns before any confirmation or output, so an invalid request never
        // reaches the service from here.
        if (!this.verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            return;
        }

        // Only YES_OPTION proceeds. Choosing No returns NO_OPTION and closing the dialog returns
        // CLOSED_OPTION, and both leave the screen untouched. The title and message text come from
        // MessageManager keys.
        Object[] msg = new Object[]{MessageManager.getMessage("kesnkrip.print.dialog.message")};
        int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg,
                MessageManager.getMessage("kesnkrip.print.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            try {
                // 借入金明細表を出力
                this.getPrintPreviewPanel().clear();
                // The preview is cleared before the new output is requested, so a failed print
                // does not leave the earlier result showing. startPreview receives the Long that
                // KesnKripAppService.print returns.
                this.getPrintPreviewPanel().startPreview(printKesnKsnpList());

                // 結果タブを活性
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                // Enabling and selecting the result tab happen only after startPreview returns, so
                // an exception skips both and the selected tab does not change.
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception e) {
                // Any exception is written to the log and not rethrown; no dialog is shown, so the
                // user sees only that the screen did not switch.
                logger.error(e, "借入金明細表出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * 借入金明細表を出力する
     *
     * @return Long
     */
    protected Long printKesnKsnpList() {
        // A new request is built for every print, so no values carry over from an earlier run;
        // mappingToRequest fills it from the components.
        KesnKripRequest request = new KesnKripRequest();

        // リクエストに変換する
        this.mappingToRequest(request);

        // The service is looked up from ApplicationServiceRegistry by its class on every call and
        // cast to KesnKripAppService.
        KesnKripAppService service
            = (KesnKripAppService) ApplicationServiceRegistry.getServiceObject(KesnKripAppService.class);

        return service.print(request);
    }

    /**
     * マッピング
     *
     * @param req リクエスト
     * @throws IllegalArgumentException
     *             引数が無効であることを示します。
     */
    public KesnKripRequest mappingToRequest(KesnKripRequest req) throws IllegalArgumentException {
        // Mapping starts from this panel's own children, where initialize adds the tabbed pane;
        // the same request object is returned so the caller can chain.
        SwingUtil.mappingComponentsToRequest(req, this.getComponents());
        return req;
    }

    /**
     * 当画面のコントロールをクリアする
     */
    @Override
    public void clear() {
        // Order matters: super.clear runs first, then messages are cleared, the result tab is
        // disabled and the year is reset to the operation year. The two change actions run last so
        // the statement combo and department tree receive the reset year and the current company;
        // calling them before setYear would push the old year.
        super.clear();
        getMessageViewer().clear();

        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        getKaikenenSpinner().setYear(this.getUnyouKaikenen());

        this.hojnKaisyocdChangedAction();
        this.kaikenenSpinnerChangedAction();
    }

    /**
     * 選択した会社コードを取得する
     *
     * @return String
     */
    protected String getSelectedKaisyocd() {
        // Reads the code number through getSelectedCode().getComp_id(); the statement combo and
        // the department tree both depend on this value.
        return getHojnKaisyocdComComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    /**
     * 入力した会計年度を取得する
     *
     * @return Integer
     */
    protected Integer getInputedKaikenen() {
        return getKaikenenSpinner().getYear();
    }

    /**
     * 運用会計年度を取得する
     *
     * @return Integer
     */
    protected Integer getUnyouKaikenen() {
        // Reads the integer entry kaikenen from the user environment under
        // KubunCommon.UNYOU_KAIKEI; clear and the spinner's creation both use it.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
    }

    /*
     *
     * 妥当性チェック&メッセージ表示
     *
     * @param messageViewer
     *            メッセージ表示
     * @return 正常に終了したか
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clearing first keeps messages from an earlier check out of the result. Only the
        // condition panel's components are verified, so the preview tab never affects validity.
        messageViewer.clear();
        boolean valid = SwingUtil.verifyStates(messageViewer, this.getPrintConditionPanel().getComponents());
        return valid;
    }


    /**
     * 抽出条件保存用のリクエストを生成する
     */
    protected Object getFindRequest() {
        // Saved extraction conditions are built on a new KesnKsupRequest, a different type from
        // the KesnKripRequest used for printing.
        return new KesnKsupRequest();
    }

    protected CTabbedPane getTaisyoTabbedPane() {
        return this.getMainTabbedPane();
    }

    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // Copies only the condition panel's inputs into the given object and returns that same
        // object; the preview tab is not saved.
        SwingUtil.mappingComponentToRequest(requestObj, getPrintConditionPanel());
        return requestObj;
    }

    /**
     * Restores the three condition subpanels one by one from the saved object, in the order
     * company and year, statement and group, then department.
     */
    protected void setMappingPanelFromXml(Serializable request) {
        // 会計基本情報
        SwingUtil.mappingComponentsFromResponse(request, new Component[] { getKaikBaseInfoPanel() });
        // 科目情報
        SwingUtil.mappingComponentsFromResponse(request, new Component[] { getKamokInfoPanel() });
        // 部門情報
        SwingUtil.mappingComponentsFromResponse(request, new Component[] { getBumonInfoPanel() });
    }

}
