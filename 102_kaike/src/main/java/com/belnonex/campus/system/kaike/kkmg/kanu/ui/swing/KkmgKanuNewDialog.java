/*
 * Input dialog for generating accounting data: the user picks a fiscal year and an accounting
 * code, and Determine validates them, rejects a pair for which findHKkabnList already returns
 * rows, and stores the pair in a KkmgKanuInfoResponse before closing. Components are built lazily
 * by their getters, starting from initialize through the content pane, split pane and main panel.
 * After the dialog closes the caller reads getDetermineFlg and getKanuInfo; in this class the flag
 * turns true and the info is set only on a successful Determine, while Cancel closes leaving both
 * as they were. setContinueMode prefills the inputs from an earlier request.
 */
package com.belnonex.campus.system.kaike.kkmg.kanu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HKkabn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.kkmg.kanu.app.KkmgKanuAppService;
import com.belnonex.campus.system.kaike.kkmg.kanu.bean.KkmgKanuInfoRequest;
import com.belnonex.campus.system.kaike.kkmg.kanu.bean.KkmgKanuInfoResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JSplitPane;

/**
 * 「会計データの生成」ダイアログ
 */
public class KkmgKanuNewDialog extends CDialog {

    private static final long serialVersionUID = -1266683310404704385L;

    /**
     * Each component field stays null until its getter first runs and is reused afterwards, so
     * code should reach components through the getters.
     */
    private CPanel baseContentPanel;
    private JSplitPane bodySplitPane;
    private CPanel mainPanel;
    private MessagePanel messagePanel;

    private CItemLabel kaikenendoItemLabel;
    private YearSpinnerPanel kaikenenSpinner;
    private CLabel nendoLabel;

    private CItemLabel kaisyocdItemLabel;
    private HojnKaisyocdComComboBox kaisyoCodeComboBox;

    private CButton cancelButton;
    private CButton determineButton;

    /**
     * Result flag read by the caller after the dialog closes; false until a successful Determine.
     */
    private boolean determineFlg;
    /**
     * Null until a successful Determine stores the chosen year and code.
     */
    private KkmgKanuInfoResponse kanuInfo;

    /**
     * コンストラクタ
     */
    public KkmgKanuNewDialog() {
        initialize();
    }

    /**
     * コンストラクタ
     * 
     * @param frame 親コンポーネントとなるフレーム
     */
    public KkmgKanuNewDialog(Frame frame) {
        super(frame);
        initialize();
    }

    /**
     *初期設定、イベントハンドラを設定します。
     */
    private void initialize() {
        // Starts as not determined; the Cancel path never touches it, so it stays false when the
        // user cancels.
        determineFlg = false;

        //サイズ設定
        this.setSize(HJConst.D_PANEL_WIDTH.getIntValue(), HJConst.D_PANEL_HEIGHT.getIntValue());
        // タイトル
        this.setTitle(MessageManager.getMessage("kkmgkanu.new.dialog.title"));

        // Calling getBaseContentPanel builds the whole component tree, since it pulls in the split
        // pane, which in turn pulls in the main and message panels.
        this.setContentPane(getBaseContentPanel());
    }

    /**
     * 基底となる下記コンポーネントのベースとなるコンテントペインです。
     * 
     * @return 基底となる下記コンポーネントのベースとなるコンテントペイン
     */
    private CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * メインボディとなるスプリットペインです。
     * 
     * @return メインボディとなるスプリットペイン
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            // 割り当て変更不可
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            bodySplitPane.setDividerLocation(HJConst.D_DIVIDER_LOCATION.getIntValue());
            bodySplitPane.setEnabled(false);

            // Vertical split: the input panel sits on top and the message panel below, within a
            // 310 by 184 area.
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(310, 184));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * メインとなるパネルです。
     * 
     * @return メインとなるパネル
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // Components are added in this order, which is the order getComponents hands them to
            // verifyStates and to the mapping calls.
            mainPanel.add(getKaikenendoItemLabel());
            mainPanel.add(getKaikenenSpinner());
            mainPanel.add(getNendoLabel());
            mainPanel.add(getkaisyocdItemLabel());
            mainPanel.add(getKaisyoCodeComboBox());
            mainPanel.add(getDetermineButton());
            mainPanel.add(getCancelButton());
        }
        return mainPanel;
    }

    /**
     * Bottom half of the split pane; created once and registered as this dialog's message viewer
     * when first built.
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();

            // 出力先となるMessageViewerを設定する
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 会計年度・ラベルを取得します。
     * 
     * @return 会計年度・ラベル
     */
    protected CItemLabel getKaikenendoItemLabel() {
        if (kaikenendoItemLabel == null) {
            kaikenendoItemLabel = new CItemLabel();
            kaikenendoItemLabel.setMessage("kkmgkanu.ilabel.kaikenen");
            kaikenendoItemLabel.setLocation(new Point(6, 9));
        }
        return kaikenendoItemLabel;
    }

    /**
     * 会計年度・スピンナーを取得します。
     * 
     * @return 会計年度・スピンナー
     */
    protected YearSpinnerPanel getKaikenenSpinner() {
        if (kaikenenSpinner == null) {
            kaikenenSpinner = new YearSpinnerPanel();
            kaikenenSpinner.setLocation(new Point(96, 9));
            kaikenenSpinner.setInputRequired(true);
            // The spinner takes its name from the label's text, so both share one display string.
            kaikenenSpinner.setName(getKaikenendoItemLabel().getText());
            // The mapping name ties the spinner to the kaikenen property of the beans mapped to
            // and from, such as KkmgKanuInfoResponse and KkmgKanuInfoRequest.
            kaikenenSpinner.setMappingPropertyName("kaikenen");
            // The year display's era type is derived from the accounting operation unit through
            // ExtendDateUtil.
            kaikenenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
        }
        return kaikenenSpinner;
    }

    /**
     * 年度を取得します。
     * 
     * @return 年度
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setMessage("kkmgkanu.label.nendo");
            nendoLabel.setBounds(new Rectangle(146, 9, 30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return nendoLabel;
    }

    /**
     * 会計コード・ラベルを取得します。
     * 
     * @return 会計コード・ラベル
     */
    public CItemLabel getkaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setLocation(new Point(6, 36));
            kaisyocdItemLabel.setMessage("kkmgkanu.ilabel.kaisyo");
        }
        return kaisyocdItemLabel;
    }

    /**
     * 会計コード・コンボボックスを取得します。
     * 
     * @return 会計コード・コンボボックス
     */
    protected HojnKaisyocdComComboBox getKaisyoCodeComboBox() {
        if (kaisyoCodeComboBox == null) {
            kaisyoCodeComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            kaisyoCodeComboBox.setInputRequired(true);
            // With a blank first item shown, the box starts on an empty selection rather than on
            // the first code, while being marked input-required.
            kaisyoCodeComboBox.setDisplayFirstEmptyItem(true);
            kaisyoCodeComboBox.setBounds(new Rectangle(96, 36, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            kaisyoCodeComboBox.setName(getkaisyocdItemLabel().getText());

            // Ties the selection to the kaisyocd property of the mapped beans, in step with the
            // spinner's kaikenen.
            kaisyoCodeComboBox.setMappingPropertyName("kaisyocd");
        }
        return kaisyoCodeComboBox;
    }

    /**
     * キャンセルボタンを取得します。
     * 
     * @return キャンセルボタン
     */
    private CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(61, 75));

            // ボタンの種類による色の設定を受ける
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);

            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 決定ボタンを取得します。
     * 
     * @return 決定ボタン
     */
    private CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(145, 75));

            // ボタンの種類による色の設定を受ける
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * フラグを設定します。
     * 
     * @param determineFlg フラグ
     */
    protected void setDetermineFlgFlg(boolean determineFlg) {
        this.determineFlg = determineFlg;
    }

    public boolean getDetermineFlg() {
        return determineFlg;
    }

    protected void setKanuInfo(KkmgKanuInfoResponse kanuInfo) {
        this.kanuInfo = kanuInfo;
    }

    public KkmgKanuInfoResponse getKanuInfo() {
        return this.kanuInfo;
    }

    /**
     * 会計管区区分情報サービスの実体を取得します。
     * 
     * @return 会計管区区分サービスインターフェース
     */
    protected KkmgKanuAppService getKkmgKanuAppService() {
        return (KkmgKanuAppService) ApplicationServiceRegistry.getServiceObject(KkmgKanuAppService.class);
    }

    /**
     * キャンセルボタンの押下処理をおこないます。
     */
    protected void cancelButtonAction() {

        // Only closes the dialog: determineFlg keeps false and kanuInfo stays unset, which tells
        // the caller nothing was chosen.
        this.dispose();
    }

    /**
     * 決定ボタンの押下処理をおこないます。
     */
    private void determineButtonAction() {
        // The message panel is the viewer for the input checks; verify clears and adds its
        // duplicate error through getMessageViewer, which getMessagePanel set to this same panel.
        if (verify(getMessagePanel())) {
            KkmgKanuInfoResponse newRespons = new KkmgKanuInfoResponse();
            // verify already mapped the inputs once for its duplicate check; here they are mapped
            // again into a fresh bean that becomes the result.
            SwingUtil.mappingComponentsToRequest(newRespons, new Component[] { getMainPanel() });
            setKanuInfo(newRespons);
            // Flag and info are set before dispose so they are in place when the caller reads
            // them.
            setDetermineFlgFlg(true);
            this.dispose();
        } else {
            // On failure the dialog stays open, with the errors in the message panel and an error
            // dialog shown over the main panel.
            SwingUtil.showErrorInfoDialog(getMainPanel());
        }
    }

    /**
     * 連続して生成するモードの設定処理をおこないます。
     * 
     * @param banuInfoRequest 前回の生成情報
     */
    public void setContinueMode(KkmgKanuInfoRequest banuInfoRequest) {

        // Fills the spinner and combo box from the request's kaikenen and kaisyocd properties,
        // matched by the components' mapping names.
        SwingUtil.mappingComponentsFromResponse(banuInfoRequest, new Component[] { getMainPanel() });

    }

    /**
     * 入力画面ロジックです。
     * 
     * @param messageViewer 入力値不正時のメッセージ表示先
     * @return 結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // Only ever narrowed with &=, so any failed check leaves it false.
        boolean result = true;
        // メッセージの初期化
        getMessageViewer().clear();

        // Input checks run over the main panel's components; the lookup below runs only when they
        // pass.
        result &= SwingUtil.verifyStates(messageViewer, getMainPanel().getComponents());
        if (result) {
            KkmgKanuInfoResponse newRespons = new KkmgKanuInfoResponse();
            SwingUtil.mappingComponentsToRequest(newRespons, new Component[] { getMainPanel() });
            // 同じキーのものがないかチェック
            List<HKkabn> responseList = getKkmgKanuAppService().findHKkabnList(newRespons.getKaisyocd(),
                    newRespons.getKaikenen());
            // Any existing row blocks the pair: year 2020 with a code that already has HKkabn rows
            // returns a non-empty list, adds the existcombination error and makes the result
            // false, while an empty list keeps it true.
            if (responseList.size() != 0) {
                MessageUtil.addErrorMessage(getMessageViewer(), this, "kkmgkanu.msg.existcombination");
                result &= false;

            }
        }

        return result;
    }

    /**
     * このインターフェースを実装するJPanelにセットされたコンポーネントの値をrequestにマッピングします。
     * 
     * @param <T> マッピング先の型
     * @param request 値をセットしたいJavaBeansオブジェクトのインスタンス
     * @return 値がセットされたJavaBeansオブジェクトのインスタンス
     * @throws IllegalArgumentException 入力エラー
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Maps over this dialog's own top-level components, not the main panel used by
        // determineButtonAction and setContinueMode; the cast to T is unchecked.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * responseの値をこのダイアログにセットされたコンポーネントにマッピングします。
     * 
     * @param <T> マッピング元の型
     * @param response 値の取得元となるJavaBeansオブジェクトのインスタンス
     * @return マッピング結果
     * @throws IllegalArgumentException 入力エラー
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Counterpart of mappingToRequest, filling the dialog's top-level components from the
        // response and returning SwingUtil's result cast to T.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

}
