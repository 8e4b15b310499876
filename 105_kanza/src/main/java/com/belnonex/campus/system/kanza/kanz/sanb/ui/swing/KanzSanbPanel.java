/*
 * Collects the conditions for a batch run on a two-tab Swing screen, checks them, asks for
 * confirmation and starts the batch through KanzSanbAppService, then shows the run in a result
 * tab. Every control is built lazily by its getter and cached in a field: initialize reaches
 * getBodyTabbedPane, then getConditionPanel and getBaseInfoBorderPanel, which pulls in each input.
 * Values from the user environment under the UNYOU_KANZAI key supply defaults and limits: the
 * fiscal year, execution standard, display group, company code and earliest year. Controls are
 * tied to request properties by their mapping property names. The same mapping fills a
 * KanzSanbRequest for the batch and converts the conditions to and from a saved request.
 */
package com.belnonex.campus.system.kanza.kanz.sanb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.BumoncdComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.kanz.sanb.app.KanzSanbAppService;
import com.belnonex.campus.system.kanza.kanz.sanb.bean.KanzSanbRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 償却額按分処理画面です。
 */
public class KanzSanbPanel extends HojnExtractConPreservePanel {
    private static final long serialVersionUID = -4899296390280997305L;
    
    /**
     * Used only to log an exception thrown while starting the batch in executeButtonAction.
     */
    private static final Logger logger = Logger.getLogger(KanzSanbPanel.class);

    /** タブペイン */
    private CTabbedPane bodyTabbedPane;
    
    /** 条件入力パネル */
    private CPanel conditionPanel;
    
    /** 実行結果表示パネル */
    private BatchResultPanel batchResultPanel;
    
    /** 基本情報境界パネル */
    private CPanel baseInfoBorderPanel;

    /** 会計年度項目ラベル */
    private CItemLabel kaikenenItemLabel;

    /** 会計年度ＦＲＯＭスピナーパネル */
    private YearSpinnerPanel kaikenenFromSpinner;

    /** 会計年度ＦＲＯＭラベル */
    private CLabel kaikenenFromLabel;

    /** ～ラベル */
    private CLabel wavedashLabel;

    /** 会計年度ＴＯスピナーパネル */
    private YearSpinnerPanel kaikenenToSpinner;

    /** 会計年度ＴＯラベル */
    private CLabel kaikenenToLabel;

    /** 執行基準項目ラベル */
    private CItemLabel skkjyncdItemLabel;
    
    /** 執行基準コンボボックス */
    private CodeComboBox skkjyncdComboBox;
    
    /** 資金別項目ラベル */
    private CItemLabel ssnsricdItemLabel;

    /** 資金別コンボボックス */
    private HojnYwkgnComComboBox ssnsricdComboBox;

    /** 按分元部門項目ラベル */
    private CItemLabel motbmncdItemLabel;

    /** 按分元部門コンボボックス */
    private BumoncdComboBox motbmncdComboBox;

    /** クリアボタン */
    private CButton clearButton;
    /** 実行ボタン */
    private CButton executeButton;

    /**
     * コンストラクタです。
     */
    public KanzSanbPanel() {
        // Builds the whole component tree when the panel is constructed, so the user environment
        // read by the spinners and combo boxes must already be available here.
        initialize();
    }

    /**
     * {@inheritDoc}
     */
    protected void initialize() {
        setSize(new Dimension(
            HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Adding the tab pane runs the getter chain, which creates every control on the screen.
        add(getBodyTabbedPane());
    }

    /**
     * タブペインを生成し、返却します。
     * @return タブペイン
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Each getter in this class follows this create-once pattern, so verify, clear and the
        // mapping methods can call the getters freely and always get the same instance.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setLocation(new Point( 1, 0));
            bodyTabbedPane.setSize(new Dimension(
                HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            bodyTabbedPane.setTabPlacement(CTabbedPane.TOP);
            bodyTabbedPane.addTab(MessageManager.getMessage("kanzsanb.tabtitle.condition",
                new Object[] {}), getConditionPanel());
            // The result tab is added second and starts disabled. It is enabled only after a batch
            // start succeeds in executeButtonAction, and clear disables it again.
            bodyTabbedPane.addTab(MessageManager.getMessage("kanzsanb.tabtitle.executeresult",
                new Object[] {}), getBatchResultPanel());
            // 「実行結果表示」タブコンポーネントを非活性化します。
            bodyTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 条件入力パネルを生成し、返却します。
     * @return 条件入力パネル
     */
    protected CPanel getConditionPanel() {
        // The condition panel holds the base info panel and both buttons. It is the root handed to
        // verifyStates and to every mapping call, so a new input control must be added beneath it
        // to be checked and mapped.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getBaseInfoBorderPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getExecuteButton());
        }
        return conditionPanel;
    }

    /**
     * 基本情報境界パネルを生成し、返却します。<br>
     * @return 基本情報境界パネル
     */
    protected CPanel getBaseInfoBorderPanel() {
        if (baseInfoBorderPanel == null) {
            baseInfoBorderPanel = new CPanel();
            baseInfoBorderPanel.setBounds(new Rectangle(9, 6, 459, 126));
            baseInfoBorderPanel.setTitleLetterMessage("kanzsanb.ptitle.baseinfo");
            // Controls sit in rows at y = 15, 42, 69 and 96, a step of 27 pixels, with item labels
            // at x = 6 and inputs at x = 93.
            baseInfoBorderPanel.add(getKaikenenItemLabel());
            baseInfoBorderPanel.add(getKaikenenFromSpinner());
            baseInfoBorderPanel.add(getKaikenenFromLabel());
            baseInfoBorderPanel.add(getWavedashLabel());
            baseInfoBorderPanel.add(getKaikenenToSpinner());
            baseInfoBorderPanel.add(getKaikenenToLabel());
            baseInfoBorderPanel.add(getSkkjyncdItemLabel());
            baseInfoBorderPanel.add(getSkkjyncdComboBox());
            baseInfoBorderPanel.add(getSsnsricdItemLabel());
            baseInfoBorderPanel.add(getSsnsricdComboBox());
            baseInfoBorderPanel.add(getMotbmncdItemLabel());
            baseInfoBorderPanel.add(getMotbmncdComboBox());
        }
        return baseInfoBorderPanel;
    }

    /**
     * 会計年度項目ラベルを生成し、返却します。<br>
     * @return 会計年度項目ラベル
     */
    protected CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setLocation(new Point(6, 15));
            kaikenenItemLabel.setMessage("kanzsanb.ilabel.kaikenen");
        }
        return kaikenenItemLabel;
    }

    /**
     * 会計年度ＦＲＯＭスピナーパネルを生成し、返却します。<br>
     * @return 会計年度ＦＲＯＭスピナーパネル
     */
    protected YearSpinnerPanel getKaikenenFromSpinner() {
        if (kaikenenFromSpinner == null) {
            kaikenenFromSpinner = new YearSpinnerPanel();
            // The name is built from a message that takes the item label text, so
            // getKaikenenItemLabel creates the label here if it does not exist yet, whatever the
            // add order.
            kaikenenFromSpinner.setName(MessageManager.getMessage(
                "kanzsanb.kaikenenspinner.label.from",
                new Object[] {getKaikenenItemLabel().getText()}));
            kaikenenFromSpinner.setBounds(new Rectangle(93, 15, 51, 21));
            kaikenenFromSpinner.setInputRequired(true);
            // This property name links the spinner to the request property kaikenenFrom in each
            // SwingUtil mapping call in this class.
            kaikenenFromSpinner.setMappingPropertyName("kaikenenFrom");
            kaikenenFromSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
            // Starts at the user's fiscal year from the environment; clear resets it to the same
            // value.
            kaikenenFromSpinner.setYear(getKaikenen());
        }
        return kaikenenFromSpinner;
    }

    /**
     * 会計年度ＦＲＯＭラベルを生成し、返却します。
     * @return 会計年度ＦＲＯＭラベル
     */
    protected CLabel getKaikenenFromLabel() {
        if (kaikenenFromLabel == null) {
            kaikenenFromLabel = new CLabel();
            kaikenenFromLabel.setBounds(new Rectangle(146, 15, 26, 21));
            kaikenenFromLabel.setMessage("kanzsanb.ilabel.nendo");
        }
        return kaikenenFromLabel;
    }

    /**
     * ～ラベルを生成し、返却します。
     * @return ～ラベル
     */
    protected CLabel getWavedashLabel() {
        if (wavedashLabel == null) {
            wavedashLabel = new CLabel();
            wavedashLabel.setBounds(new Rectangle(174, 15, 13, 21));
            wavedashLabel.setMessage("kanzsanb.ilabel.wavedash");
        }
        return wavedashLabel;
    }

    /**
     * 会計年度ＴＯスピナーパネルを生成し、返却します。
     * @return 会計年度ＴＯスピナーパネル
     */
    protected YearSpinnerPanel getKaikenenToSpinner() {
        if (kaikenenToSpinner == null) {
            kaikenenToSpinner = new YearSpinnerPanel();
            kaikenenToSpinner.setName(MessageManager.getMessage(
                "kanzsanb.kaikenenspinner.label.to",
                new Object[] {getKaikenenItemLabel().getText()}));
            // Placed after the wave-dash label, which spans x = 174 to 187, so the row reads From
            // year, ～, To year.
            kaikenenToSpinner.setBounds(new Rectangle(191, 15, 51, 21));
            kaikenenToSpinner.setInputRequired(true);
            kaikenenToSpinner.setMappingPropertyName("kaikenenTo");
            kaikenenToSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
            // Gets the same default as the From spinner, so From equals To at start and the
            // From/To check in verify passes until the user changes a year.
            kaikenenToSpinner.setYear(getKaikenen());
        }
        return kaikenenToSpinner;
    }

    /**
     * 会計年度ＴＯラベルを生成し、返却します。
     * @return 会計年度ＴＯラベル
     */
    protected CLabel getKaikenenToLabel() {
        if (kaikenenToLabel == null) {
            kaikenenToLabel = new CLabel();
            kaikenenToLabel.setBounds(new Rectangle(244, 15, 50, 21));
            kaikenenToLabel.setMessage("kanzsanb.ilabel.nendo");
        }
        return kaikenenToLabel;
    }
    
    /**
     * 執行基準項目ラベルを生成し、返却します。<br>
     * @return 執行基準項目ラベル
     */
    protected CItemLabel getSkkjyncdItemLabel() {
        if (skkjyncdItemLabel == null) {
            skkjyncdItemLabel = new CItemLabel();
            skkjyncdItemLabel.setMessage("kanzsanb.ilabel.shikkoKijyn");
            skkjyncdItemLabel.setLocation(new Point(6, 42));
        }
        return skkjyncdItemLabel;
    }
    
    /**
     * 執行基準コンボボックスを生成して返却する
     * @return 執行基準コンボボックス
     */
    protected CodeComboBox getSkkjyncdComboBox() {
        if (skkjyncdComboBox == null) {
            skkjyncdComboBox = new CodeComboBox();
            skkjyncdComboBox.setBounds(new Rectangle(93, 42,
                HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            skkjyncdComboBox.setInputRequired(true);
            // The code category selects which code list the combo box offers for the execution
            // standard.
            skkjyncdComboBox.setCodeCategory(KubunHojin.CODE_SKKJYN);
            skkjyncdComboBox.setName(getSkkjyncdItemLabel().getText());
            skkjyncdComboBox.setMappingPropertyName("skkjyncd");
            
            // Runs after the field is assigned at the start of this block. The helper calls
            // getSkkjyncdComboBox again, which now returns the cached instance; calling it before
            // the assignment would re-enter this block.
            setSelectedSkkjyncdUnprpKmskkjcd();
        }
        return skkjyncdComboBox;
    }
    
    /**
     * 資金別項目ラベルを生成し、返却します。<br>
     * @return 資金別項目ラベル
     */
    protected CItemLabel getSsnsricdItemLabel() {
        if (ssnsricdItemLabel == null) {
            ssnsricdItemLabel = new CItemLabel();
            ssnsricdItemLabel.setMessage("kanzsanb.ilabel.ssnsricd");
            ssnsricdItemLabel.setLocation(new Point(6, 69));
        }
        return ssnsricdItemLabel;
    }
    
    /**
     * 資金別コンボボックスを生成し、返却します。
     * @return 資金別コンボボックス
     */
    protected HojnYwkgnComComboBox getSsnsricdComboBox() {
        if (ssnsricdComboBox == null) {
            // The display group from the user environment is passed in when the combo box is
            // built, so it has to be readable when the panel is created.
            ssnsricdComboBox = new HojnYwkgnComComboBox(
                getUnprpSsrkgskn());
            ssnsricdComboBox.setBounds(new Rectangle(93, 69,
                HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // An empty first item lets the user leave the fund category unselected; unlike the
            // execution standard, this field is not marked as required.
            ssnsricdComboBox.setDisplayFirstEmptyItem(true);
            ssnsricdComboBox.setHYwkgnCodeCategory(KubunKanza.CODE_SSNSRI);
            ssnsricdComboBox.setMappingPropertyName("ssnsricd");
            ssnsricdComboBox.setName(getSsnsricdItemLabel().getText());
        }
        return ssnsricdComboBox;
    }
    /**
     * 按分元部門項目ラベルを生成し、返却します。<br>
     * @return 按分元部門項目ラベル
     */
    protected CItemLabel getMotbmncdItemLabel() {
        if (motbmncdItemLabel == null) {
            motbmncdItemLabel = new CItemLabel();
            motbmncdItemLabel.setLocation(new Point(6, 96));
            motbmncdItemLabel.setMessage("kanzsanb.ilabel.anbmotbumon");
        }
        return motbmncdItemLabel;
    }
    /**
     * 按分元部門コンボボックスを生成し、返却します。
     * @return 按分元部門コンボボックス
     */
    protected BumoncdComboBox getMotbmncdComboBox() {
        if (motbmncdComboBox == null) {
            // The department list is built for the system code and operation code values of this
            // screen.
            motbmncdComboBox = new BumoncdComboBox(KubunCommon.SYSTEM_KZ.getValue(), KubunCommon.UNYOU_KANZAI.getValue());
            motbmncdComboBox.setLocation(new Point(93, 96));
            motbmncdComboBox.setDisplayFirstEmptyItem(true);
            motbmncdComboBox.setMappingPropertyName("motbmncd");
            motbmncdComboBox.setName(getMotbmncdItemLabel().getText());
            // The company code comes from the user environment under the same operation key as the
            // other defaults.
            motbmncdComboBox.setKaisyocd(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KANZAI, "kaisyocd"));
        }
        return motbmncdComboBox;
    }
    /**
     * クリアボタンを生成して返却する
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
                HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Calls clear directly; clearButtonAction does the same thing, so both paths
                    // have the same effect.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 実行ボタンを生成して返却する
     * @return 実行ボタン
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            executeButton.setLocation(new Point(
                HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            executeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    executeButtonAction();
                }
            });
        }
        return executeButton;
    }

    /**
     * 実行結果表示パネルを生成し、返却します。
     * @return 実行結果表示パネル
     */
    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
            batchResultPanel.setBevelBorder(true);
        }
        return batchResultPanel;
    }

    /**
     * 「実行」ボタン押下時の処理を実行します。
     */
    protected void executeButtonAction() {
        // Clears earlier messages before checking; verify also clears the viewer at its start.
        getMessageViewer().clear();
        
        // If the check fails, only the error dialog is shown and the method returns before the
        // confirmation dialog.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }
        
        Object[] msg = new Object[] {MessageManager.getMessage("kanzsanb.batch.dialog.message", new Object[] {})};
        // Only YES starts the batch. NO, or closing the dialog, leaves the screen unchanged.
        int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg, MessageManager.getMessage("kanzsanb.batch.dialog.title", new Object[] {}), JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            // The order is: clear the old results, start the batch and pass its returned ID to
            // startPreview, then enable and select the result tab. If an exception is thrown
            // first, the tab-enabling steps are skipped and the error is only logged.
            try {
                // 実行結果表示タブのクリア処理を行います。
                getBatchResultPanel().clear();
                
                // バッチを実行します。
                getBatchResultPanel().startPreview(executeBatch());
                
                // 実行結果表示タブを選択状態にします。
                getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
                getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());
            } catch (Exception e) {
                logger.error(e, "償却額按分処理中にエラーが発生しました。", new Object[] {});
            }
            
        }
    }
    
    /**
     * クリアボタン押下時の処理を実行します。
     */
    protected void clearButtonAction() {
        clear();
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        
        // Collects the outcome with &=, so both year checks below add their errors before the
        // single result is returned.
        boolean result = true;
        
        messageViewer.clear();
        // 条件入力パネルのVerifyを実行します。
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {getConditionPanel()});
        // Returns before comparing years when the component state check fails, so the comparisons
        // run only on input that passed it.
        if (!result) {
            return result;
        }
        
        Integer kaikenenFrom = getKaikenenFromSpinner().getYear();
        Integer kaikenenTo = getKaikenenToSpinner().getYear();
        // The earliest allowed fiscal year comes from the user environment.
        Integer dounynen = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "dounynen");
        
        // From/Toチェックを実行します。
        if (kaikenenFrom.compareTo(kaikenenTo) > 0) {
            // Example: From 2024 and To 2023 gives compareTo > 0, so this error is attached to the
            // From spinner and the result becomes false.
            result &= false;
            MessageUtil.addErrorMessage(messageViewer, getKaikenenFromSpinner(), "kanzsanb.error.message.fromtoerrorwithname", new Object[] {getKaikenenItemLabel().getText()});
        }
        
        // Example: with an earliest year of 2020, a From year of 2019 gives compareTo < 0 and adds
        // this error. It can appear together with the From/To error.
        if (kaikenenFrom.compareTo(dounynen) < 0) {
            result &= false;
            MessageUtil.addErrorMessage(messageViewer, getKaikenenFromSpinner(), "kanzsanb.error.message.oldkaikenen", new Object[] {});
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // Runs the superclass clear first, then applies this screen's resets. Only the years and
        // the execution standard get explicit defaults here; the fund and source department combos
        // get no value set in this method.
        super.clear();

        // エラーメッセージ表示ビューを初期化します。
        getMessageViewer().clear();
        // 実行結果表示タブを非活性化します。
        getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
        // 条件エリアを初期化します。
        getKaikenenFromSpinner().setYear(getKaikenen());
        getKaikenenToSpinner().setYear(getKaikenen());
        // Applies the execution standard default only when the environment has one; otherwise this
        // method leaves the selection unchanged.
        setSelectedSkkjyncdUnprpKmskkjcd();
    }

    /**
     * 償却額按分処理のバッチを実行します。
     * @return 実行履歴ID
     * @throws Exception 例外
     */
    protected Long executeBatch() throws Exception {
        // The request is filled from the controls under the condition panel by the mapping
        // property names kaikenenFrom, kaikenenTo, skkjyncd, ssnsricd and motbmncd.
        KanzSanbRequest request = new KanzSanbRequest();
        
        SwingUtil.mappingComponentsToRequest(request, new Component[] {getConditionPanel()});
        // The service is looked up from the registry on each run.
        KanzSanbAppService service =
            (KanzSanbAppService) ApplicationServiceRegistry.getServiceObject(
                KanzSanbAppService.class);
        // The returned Long is the ID that executeButtonAction passes to the result panel's
        // startPreview.
        return service.executeBatch(request);
    }
    
    /**
     * プロパティファイルの執行基準ユーザープロパティ値が指定されている場合に、その値を上書きします。
     */
    protected void setSelectedSkkjyncdUnprpKmskkjcd() {
        // Reads the same user environment that supplies the other defaults on this screen.
        EnvProperties env = UserManager.get().getEnv();
        // 執行基準ユーザープロパティ値が指定されていれば、その値をデフォルトとして設定します。
        if (env.hasKey(KubunCommon.UNYOU_KANZAI, "kmskkjcd")) {
            // Used both when the combo box is created and on clear, so a configured execution
            // standard is restored each time.
            getSkkjyncdComboBox().setSelectedCode(env.getString(KubunCommon.UNYOU_KANZAI, "kmskkjcd"));
        }
    }
    
    /**
     * 会計年度を取得します。
     * @return 会計年度
     */
    protected Integer getKaikenen() {
        // Supplies the default year for both spinners, at creation and on clear.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen");
    }
    
    /**
     * ユーザー属性の表示業務グループを取得します。
     * @return 表示業務グループ
     */
    protected String getUnprpSsrkgskn() {
        // Read once, when the fund category combo box is created.
        return UserManager.get().getEnv().getString(KubunCommon.UNYOU_KANZAI, "ssrkgskn");
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected Object getFindRequest() {
        // Returns a new, empty request of the same type that executeBatch fills.
        return new KanzSanbRequest();
    }

    /**
     * {@inheritDoc}
     */
    protected CTabbedPane getTaisyoTabbedPane() {
        // Returns the tab pane that holds both the condition and result tabs.
        return getBodyTabbedPane();
    }

    /**
     * {@inheritDoc}
     */
    protected Serializable setMappingPanelToXml(Serializable request) {
        // Maps the condition panel's controls into the given request by property name and returns
        // it as Serializable.
        return (Serializable) SwingUtil.mappingComponentToRequest(request, getConditionPanel());
    }

    /**
     * {@inheritDoc}
     */
    protected void setMappingPanelFromXml(Serializable request) {
        // Runs the opposite mapping to setMappingPanelToXml, writing the request's values back
        // into the condition panel's controls.
        SwingUtil.mappingComponentFromResponse(request, getConditionPanel());
    }
}
