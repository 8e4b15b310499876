/*
 * Builds a batch screen that copies base amounts from a source year to a destination year, with a
 * condition tab and a result tab. Every component is created lazily by its getter and cached in a
 * field, so the single condition panel is shared by validation, batch start and the XML save and
 * restore hooks. When the source year changes, the destination spinner is moved to the following
 * year. Execute validates, asks for confirmation, maps the condition components into a
 * GkmgKkgbRequest, starts the batch through the application service and passes the returned
 * execution id to the result panel. The result tab stays disabled until a run starts and is
 * disabled again by clear.
 */
package com.belnonex.campus.system.gakno.gkmg.kkgb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.CyokkrcdAdapter;
import com.belnonex.campus.system.gakno.common.ui.swing.CyosynenComPanel;
import com.belnonex.campus.system.gakno.gkmg.kkgb.app.GkmgKkgbAppService;
import com.belnonex.campus.system.gakno.gkmg.kkgb.bean.GkmgKkgbRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * 基本金額一括複写（基本金） ビュークラス。<br>
 */
public class GkmgKkgbPanel extends HojnExtractConPreservePanel implements StateVerifiable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 7386162373097104089L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(GkmgKkgbPanel.class);

    /** @return 本体タブ */
    private CTabbedPane bodyTabbedPane;
    /** @return 条件パネル */
    private CPanel conditionPanel;
    /** @return コピー元条件ボーダーパネル */
    private CPanel copyMotoConBorderPanel;
    /** @return コピー元条件学年パネル */
    private CyosynenComPanel conCyosynenComPanel;
    /** @return コピー先条件ボーダーパネル */
    private CPanel copySakiConBorderPanel;
    /** @return 条件学年アイテムラベル */
    private CItemLabel cyosynenConItemLabel;
    /** @return 条件学年スピンナ */
    private YearSpinnerPanel cyosynenConSpinner;
    /** @return 条件学年ラベル */
    private CLabel cyosynenConLabel;
    /** @return 既存データ条件アイテムラベル */
    private CItemLabel alreadyConItemLabel;
    /** @return 既存データ条件グループパネル */
    private ExclusiveButtonGroupPanel alreadyConGroupPanel;
    /** @return 既存データ条件グループパネル - スキップ選択 */
    private CRadioButton skipConRadioButton;
    /** @return 既存データ条件グループパネル - 再転記選択 */
    private CRadioButton rewriteConRadioButton;
    /** @return 条件クリアボタン */
    private CButton clearButton;
    /** @return 条件実行ボタン */
    private CButton executeButton;
    /** @return 結果パネル */
    private BatchResultPanel batchResultPanel;

    /**
     * 基本金額一括複写（基本金） ビュークラスを構築します。<br>
     */
    public GkmgKkgbPanel() {
        // The base panel is set up first, and initialize then adds the tab tree to this panel and
        // seeds the destination year from the current source year selection.
        super();
        initialize();
    }

    /**
     * 基本金額一括複写（基本金） ビューを初期化します。<br>
     */
    protected void initialize() {
        // The panel size comes from the shared HJConst layout constants, so it matches the other
        // main panels.
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // レイアウト
        add(this.getBodyTabbedPane());
        // イベントに初期値セット
        getConCyosynenComPanel().cyokkrcdComboBoxSelectedAction();
    }

    /** 本体タブを取得します(ゲッター)。
    *
    * @return 本体タブ
    */
    protected CTabbedPane getBodyTabbedPane() {
       // The null check makes this getter build the tab pane only once, and every later caller
       // gets the same cached instance, including the base class through getTaisyoTabbedPane.
       if (bodyTabbedPane == null) {
           bodyTabbedPane = new CTabbedPane();
           bodyTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
           bodyTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
           // Tab titles are given as message keys. The condition tab comes first and the batch
           // result panel second.
           bodyTabbedPane.addTab("gkmgkkgb.tabtitle.condition",getConditionPanel());
           // The result tab is added here but disabled right after, so the user cannot open it
           // before any batch has been started.
           bodyTabbedPane.addTab("gkmgkkgb.tabtitle.result",getBatchResultPanel());
           // 結果タブは非活性にしておく
           bodyTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
       }
       return bodyTabbedPane;
    }

    /**
     * 条件パネルを取得します(ゲッター)。<br>
     *
     * @return 条件パネル
     */
    protected CPanel getConditionPanel() {
        // This panel is the root that verifyStates, the request mapping in verify and
        // executeBatch, and the XML mapping hooks all walk. An input placed outside it would be
        // neither validated nor sent with the request.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getCopyMotoConBorderPanel());
            conditionPanel.add(getCopySakiConBorderPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getExecuteButton());
        }
        return conditionPanel;
    }

    /**
     * コピー元条件ボーダーパネルを取得します(ゲッター)。<br>
     *
     * @return コピー元条件ボーダーパネル
     */
    protected CPanel getCopyMotoConBorderPanel() {
        if (copyMotoConBorderPanel == null) {
            copyMotoConBorderPanel = new CPanel();
            copyMotoConBorderPanel.setTitleLetterMessage("gkmgkkgb.ptitle.copymotocon");
            // The bounds are x 9, y 6, height 99. The destination panel starts at y 107, which is
            // 6 + 99 + 2, so the two bordered panels stack with a 2-pixel gap.
            copyMotoConBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_12.getIntValue(), 99));
            copyMotoConBorderPanel.add(getConCyosynenComPanel());
        }
        return copyMotoConBorderPanel;
    }

    /**
     * コピー元条件学年パネルを取得します(ゲッター)。<br>
     *
     * @return コピー元条件学年パネル
     */
    protected CyosynenComPanel getConCyosynenComPanel() {
        if (conCyosynenComPanel == null) {
            conCyosynenComPanel = new CyosynenComPanel(false);
            conCyosynenComPanel.setLocation(new Point(6, 15));
            // Input checking is turned on for the source year, so the generic state check in
            // verify can reject a bad year before the equality test reads it.
            conCyosynenComPanel.setInputCheckCyosynen(true);
            // The mapping name ties this year to GkmgKkgbRequest's cyosynenMoto, the value that
            // verify compares against cyosynenSaki.
            conCyosynenComPanel.setMappingPropertyNameCyosynen("cyosynenMoto");
            conCyosynenComPanel.setMessageCyosynen("gkmgkkgb.ilabel.copymotonendo");
            // Each source year change is forwarded to cyosynenChangedAction, which keeps the
            // destination spinner one year ahead.
            conCyosynenComPanel.addCyokkrcdListener(new CyokkrcdAdapter() {
                public void cyosynenChanged(Integer cyosynen) {
                    cyosynenChangedAction(cyosynen);
                }
            });
        }
        return conCyosynenComPanel;
    }

    /**
     * コピー先条件ボーダーパネルを取得します(ゲッター)。<br>
     *
     * @return コピー先条件ボーダーパネル
     */
    protected CPanel getCopySakiConBorderPanel() {
        if (copySakiConBorderPanel == null) {
            copySakiConBorderPanel = new CPanel();
            copySakiConBorderPanel.setTitleLetterMessage("gkmgkkgb.ptitle.copysakicon");
            // The panel is placed at y 107 with height 72, directly under the source panel, and
            // holds the year row at y 15 and the existing-data row at y 42.
            copySakiConBorderPanel.setBounds(new Rectangle(9, 107, HJConst.PANEL_WIDTH_12.getIntValue(), 72));
            copySakiConBorderPanel.add(getCyosynenConItemLabel());
            copySakiConBorderPanel.add(getCyosynenConSpinner());
            copySakiConBorderPanel.add(getCyosynenConLabel());
            copySakiConBorderPanel.add(getAlreadyConItemLabel());
            copySakiConBorderPanel.add(getAlreadyConGroupPanel());
        }
        return copySakiConBorderPanel;
    }

    /**
     * 条件学年アイテムラベルを取得します(ゲッター)。<br>
     *
     * @return 条件学年アイテムラベル
     */
    protected CItemLabel getCyosynenConItemLabel() {
        if (cyosynenConItemLabel == null) {
            cyosynenConItemLabel = new CItemLabel();
            cyosynenConItemLabel.setMessage("gkmgkkgb.ilabel.copysakinendo");
            cyosynenConItemLabel.setLocation(new Point(6, 15));
        }
        return cyosynenConItemLabel;
    }

    /**
     * 条件学年スピンナを取得します(ゲッター)。<br>
     *
     * @return 条件学年スピンナ
     */
    protected YearSpinnerPanel getCyosynenConSpinner() {
        if (cyosynenConSpinner == null) {
            cyosynenConSpinner = new YearSpinnerPanel();
            cyosynenConSpinner.setLocation(new Point(93, 15));
            // The mapping name sends the spinner value into the request's cyosynenSaki when the
            // condition panel is mapped.
            cyosynenConSpinner.setMappingPropertyName("cyosynenSaki");
            // The spinner's name is taken from the item label text. verify passes this name as the
            // argument of its invalid-year message, so the error names the field the user sees.
            cyosynenConSpinner.setName(getCyosynenConItemLabel().getMessage());
            // The spinner is marked required, so an empty destination year fails the generic state
            // check in verify.
            cyosynenConSpinner.setInputRequired(true);
            // The era type comes from the operating setting read for the KubunCommon.UNYOU_GAKUNOU
            // kind.
            cyosynenConSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
        }
        return cyosynenConSpinner;
    }

    /**
     * 条件学年ラベルを取得します(ゲッター)。<br>
     *
     * @return 条件学年ラベル
     */
    protected CLabel getCyosynenConLabel() {
        if (cyosynenConLabel == null) {
            cyosynenConLabel = new CLabel();
            cyosynenConLabel.setMessage("gkmgkkgb.label.nendo");
            // The year suffix label sits at x 146, right of the spinner placed at x 93, on the
            // same y 15 row.
            cyosynenConLabel.setBounds(new Rectangle(146, 15, 30, 21));
        }
        return cyosynenConLabel;
    }

    /**
     * 既存データ条件アイテムラベルを取得します(ゲッター)。<br>
     *
     * @return 既存データ条件アイテムラベル
     */
    protected CItemLabel getAlreadyConItemLabel() {
        if (alreadyConItemLabel == null) {
            alreadyConItemLabel = new CItemLabel();
            alreadyConItemLabel.setMessage("gkmgkkgb.ilabel.already");
            alreadyConItemLabel.setLocation(new Point(6, 42));
        }
        return alreadyConItemLabel;
    }

    /**
     * 既存データ条件グループパネルを取得します(ゲッター)。<br>
     *
     * @return 既存データ条件グループパネル
     */
    protected ExclusiveButtonGroupPanel getAlreadyConGroupPanel() {
        if (alreadyConGroupPanel == null) {
            alreadyConGroupPanel = new ExclusiveButtonGroupPanel();
            // The group sits at x 93 on the y 42 row, aligned with the spinner above it, and has a
            // 1-pixel gray line border.
            alreadyConGroupPanel.setBounds(new Rectangle(93, 42, 201, 21));
            alreadyConGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            alreadyConGroupPanel.add(getSkipConRadioButton());
            alreadyConGroupPanel.add(getRewriteConRadioButton());
            // Skip is registered as the group's default choice, which matches the skip button
            // being selected when it is created.
            alreadyConGroupPanel.setDefaultSelectedButton(getSkipConRadioButton());
            // The mapping name sends the selected button's value into the request's batisrkn
            // property, which tells the batch whether to skip or rewrite existing data.
            alreadyConGroupPanel.setMappingPropertyName("batisrkn");
        }
        return alreadyConGroupPanel;
    }

    /**
     * 既存データ条件グループパネル - スキップ選択を取得します(ゲッター)。<br>
     *
     * @return 既存データ条件グループパネル - スキップ選択
     */
    protected CRadioButton getSkipConRadioButton() {
        if (skipConRadioButton == null) {
            skipConRadioButton = new CRadioButton();
            skipConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            // The button is selected at creation so that skip is in effect before the user touches
            // the group.
            skipConRadioButton.setSelected(true);
            // The value that gets mapped comes from KubunHojin.BATISRKN_SKIP, and the same entry's
            // name supplies the visible text.
            skipConRadioButton.setValue(KubunHojin.BATISRKN_SKIP.getValue());
            skipConRadioButton.setText(KubunHojin.BATISRKN_SKIP.getName());
        }
        return skipConRadioButton;
    }

    /**
     * 既存データ条件グループパネル - 再転記選択を取得します(ゲッター)。<br>
     *
     * @return 既存データ条件グループパネル - 再転記選択
     */
    protected CRadioButton getRewriteConRadioButton() {
        if (rewriteConRadioButton == null) {
            rewriteConRadioButton = new CRadioButton();
            rewriteConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            // The rewrite value and text come from KubunHojin.BATISRKN_REWRITE. This button is not
            // preselected.
            rewriteConRadioButton.setValue(KubunHojin.BATISRKN_REWRITE.getValue());
            rewriteConRadioButton.setText(KubunHojin.BATISRKN_REWRITE.getName());
        }
        return rewriteConRadioButton;
    }

    /**
     * 条件クリアボタンを取得します(ゲッター)。<br>
     *
     * @return 条件クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // The CLEAR attribute sets the button's standard role. The listener below routes
            // clicks to clearButtonAction.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Clicks go through clearButtonAction so that a subclass can change the
                    // button's behavior by overriding that method.
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 条件実行ボタンを取得します(ゲッター)。<br>
     *
     * @return 条件実行ボタン
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            // The EXECUTE attribute sets the button's role. It is placed from the HJConst
            // positions used for non-split screens.
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            executeButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            executeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Clicks go through the overridable executeButtonAction.
                    executeButtonAction();
                }
            });
        }
        return executeButton;
    }

    /**
     * 結果パネルを取得します(ゲッター)。<br>
     *
     * @return 結果パネル
     */
    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
            // The result panel gets the same bevel border as the condition panel so the two tabs
            // look alike.
            batchResultPanel.setBevelBorder(true);
        }
        return batchResultPanel;
    }

    /**
     * 条件学年が変更された際のアクションです。<br>
     *
     * @param cyosynen 条件学年
     */
    protected void cyosynenChangedAction(Integer cyosynen) {
        // The null check keeps cyosynen + 1 from unboxing a null. A source year of 2023 sets the
        // destination to 2024, and a missing source year empties the spinner.
        if (cyosynen != null) {
            getCyosynenConSpinner().setYear(cyosynen + 1);
        } else {
            getCyosynenConSpinner().setYear(null);
        }
    }

    /**
     * 条件クリアボタン押下時のアクションです。<br>
     */
    protected void clearButtonAction() {
        // Clearing is delegated to clear(), which also disables the result tab and re-derives the
        // destination year.
        clear();
    }

    /**
     * 基本金額一括複写（基本金）[条件]画面をクリアします。<br>
     */
    @Override
    public void clear() {
        // 基底クラスの処理
        super.clear();
        // メッセージ初期化
        getMessageViewer().clear();
        // 結果タブは非活性にしておく
        getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
        // イベント初期化
        cyosynenChangedAction(getConCyosynenComPanel().getCyosynen());
    }

    /**
     * 条件実行ボタン押下時のアクションです。<br>
     */
    protected void executeButtonAction() {

        // If validation fails, an error dialog is shown over the condition panel and the method
        // returns before any confirmation, mapping or batch start.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        // The message is wrapped in an array so that JOptionPane shows it as the dialog's message
        // content.
        Object[] msg = {MessageManager.getMessage("gkmgkkgb.batch.dialog.message")};
        int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg, MessageManager.getMessage("gkmgkkgb.batch.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Only a yes answer continues. No, or closing the dialog, returns without running
        // anything.
        if (result == JOptionPane.YES_OPTION) {
            // 結果画面の初期化
            try {
                // The previous run's result panel is cleared before the new execution id is handed
                // to startPreview.
                getBatchResultPanel().clear();
                // プレビュー開始
                getBatchResultPanel().startPreview(executeBatch());
                // 結果タブの有効化
                getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
                // 結果タブを選択
                getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());
            } catch (Exception ex) {
                // Any failure from starting the batch or the preview is only logged with a fixed
                // message. The later steps that enable and select the result tab are skipped, and
                // the user is shown no dialog.
                logger.error(ex, "\u57fa\u672c\u91d1\u984d\u4e00\u62ec\u8907\u5199\u51e6\u7406\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002");
            }
        }
    }

    /**
     * 基本金額一括複写（基本金）画面の状態を検証します。<br>
     *
     * @param messageViewer メッセージビューワー
     * @return boolean状態が正しい場合はtrue
     */
    public boolean verify(MessageViewer messageViewer) {
        // The result starts as true and is combined with &=, so any failed check turns it false
        // and keeps it false.
        boolean result = true;
        // Old messages are cleared first, so the viewer holds only the errors from this run of
        // checks.
        messageViewer.clear();

        // 単純選択のチェック
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {getConditionPanel()});

        // 転記元と転記先の学年に設定がある時。
        if (result) {
            // リクエストを生成
            GkmgKkgbRequest request =
                (GkmgKkgbRequest) SwingUtil.mappingComponentsToRequest(new GkmgKkgbRequest(), new Component[] {getConditionPanel()});
            // 一致する場合
            if (request.getCyosynenMoto().equals(request.getCyosynenSaki())) {
                // This is reached only after the generic checks pass. Equal years, for example
                // 2024 copied to 2024, add an error on the destination spinner, with the spinner's
                // name filled into the message.
                MessageUtil.addErrorMessage(messageViewer,
                                        getCyosynenConSpinner(),
                                        MessageManager.getMessage(
                                                                  "gkmgkkgb.msg.invalid"),
                                        new Object[] {getCyosynenConSpinner().getName()});
                // Setting result to false makes executeButtonAction show the error dialog and
                // stop.
                result = false;
            }
        }

        // The method returns true only when both the component checks and the year comparison
        // passed.
        return result;
    }

    /**
     * 基本金額一括複写（基本金）バッチを起動します。<br>
     *
     * @return バッチの実行ID
     * @throws Exception 業務エラー
     */
    protected Long executeBatch() throws Exception {
        // A fresh request is filled from the condition panel's current values each time, so
        // nothing from an earlier run is carried over.
        GkmgKkgbRequest request = new GkmgKkgbRequest();

        // Mapping uses each component's mapping property name: cyosynenMoto, cyosynenSaki and
        // batisrkn.
        SwingUtil.mappingComponentsToRequest(request, new Component[] {getConditionPanel()});

        // The application service is looked up from the registry by its interface class at the
        // moment of execution.
        GkmgKkgbAppService service = (GkmgKkgbAppService)ApplicationServiceRegistry.getServiceObject(GkmgKkgbAppService.class);
        // The service's return value is the batch execution id, which executeButtonAction passes
        // to startPreview.
        return service.executeBatch(request);
    }

    /**
     * The base class receives a new empty GkmgKkgbRequest from this hook.
     */
    @Override
    protected Object getFindRequest() {
        return new GkmgKkgbRequest();
    }

    @Override
    protected CTabbedPane getTaisyoTabbedPane() {
        // The body tab pane is the target tab pane handed to the base class.
        return getBodyTabbedPane();
    }

    @Override
    protected Serializable setMappingPanelToXml(final Serializable requestObj) {
            // The condition panel's current values are copied into the given object, which is
            // returned as a Serializable for the base class to save.
            return (Serializable) SwingUtil.mappingComponentToRequest(requestObj, getConditionPanel());
    }

    @Override
    protected void setMappingPanelFromXml(final Serializable request) {
        // Saved request values are written back into the condition panel's components, using the
        // same mapping names that executeBatch reads.
        SwingUtil.mappingComponentFromResponse(request, getConditionPanel());
    }

}
