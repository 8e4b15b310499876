/*
 * Collects a year from kaikenenSpinner and a code from mokknrcdComboBox, checks them, and hands
 * them back to whoever opened the dialog. Each getter creates its component on first call, so
 * initialize pulls in the whole tree: content pane, split pane, then main panel and message panel,
 * then fields and buttons. Pressing determine runs verify, which checks component states and then
 * asks HojnMktuAppService whether the year/code pair already exists. Only when both checks pass
 * does it clear cancelFlg, store the two values and dispose. Cancel disposes without touching
 * them, so callers should test isCancelFlg before reading getKaikenen and getMokknrcd.
 */
package com.belnonex.campus.system.hojin.hojn.mktu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;
import com.belnonex.campus.system.hojin.hojn.mktu.app.HojnMktuAppService;
import com.belnonex.campus.system.hojin.hojn.mktu.bean.HojnMktuRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;

/**
 * 予算科目マスタメンテナンス登録ダイアログ
 */
public class HojnMktuNewDialog extends CDialog implements StateVerifiable {
    /** serialVersionUID */
    private static final long serialVersionUID = 4613691547249423131L;
    /** ベースContent用パネル(CPanel) */
    private CPanel baseContentPanel;
    /** ボディ用スプリットペイン(JSplitPane) */
    private JSplitPane bodySplitPane;
    /** メイン用パネル(CPanel) */
    private CPanel mainPanel;
    /** 「開設年度」ラベル(CItemLabel) */
    private CItemLabel kaikenenItemLabel;
    /** 開設年度スピナー(YearSpinnerPanel) */
    private YearSpinnerPanel kaikenenSpinner;
    /** 「年度」ラベル(CLabel) */
    private CLabel nendoLabel;
    /** 「科目コード」ラベル(CItemLabel) */
    private CItemLabel mokknrcdItemLabel;
    /** 科目コードコンボボックス(CodeComboBox) */
    private CodeComboBox mokknrcdComboBox;
    /** 「キャンセル」ボタン(CButton) */
    private CButton cancelButton;
    /** 「決定」ボタン(CButton) */
    private CButton determineButton;
    /** メッセージ用パネル(MessagePanel) */
    private MessagePanel messagePanel;
    /** 指定した開設年度 */
    private Integer kaikenen;
    /** 指定した科目コード */
    private String mokknrcd;
    /** 決定イベントフラッグ */
    private boolean cancelFlg = true;

    /**
     * 予算科目マスタメンテナンス登録ダイアログコンストラクタ
     */
    public HojnMktuNewDialog() {
        // Builds the dialog without an owner frame; the other constructor passes one to CDialog
        // first.
        initialize();
    }

    /**
     * 予算科目マスタメンテナンス登録ダイアログコンストラクタ
     * @param frame フレーム
     */
    public HojnMktuNewDialog(Frame frame) {
        super(frame);
        initialize();
    }

    /**
     * 予算科目マスタメンテナンス登録ダイアログ初期化
     */
    protected void initialize() {
        // ダイアログのサイズ、パネル、タイトルを設定します。
        this.setSize(new Dimension(HJConst.D_PANEL_WIDTH.getIntValue(), HJConst.D_PANEL_HEIGHT.getIntValue()));
        // Calling getBaseContentPanel here triggers creation of every child component through the
        // lazy getters.
        this.setContentPane(getBaseContentPanel());
        this.setTitle(MessageManager.getMessage("hojnmktu.dtitle.new"));
    }

    /**
     * ベースContent用パネルを取得します。
     * @return ベースContent用パネル
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            // The split pane is the panel's only child; message and main panels hang off it.
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * ボディ用スプリットペイン取得します。<br>
     * このスプリットペインは、メインパネル、メッセージパネルをそれぞれ上側、下側に含みます。
     * @return ボディ用スプリットペイン
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            // The divider is placed at a fixed location and setEnabled(false) further down, so the
            // user cannot move the boundary between the input area and the messages.
            bodySplitPane.setDividerLocation(HJConst.D_DIVIDER_LOCATION.getIntValue());
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(310, 184));
            bodySplitPane.setEnabled(false);
            // The message panel is built before the main panel; building it also registers it as
            // the dialog's message viewer.
            bodySplitPane.setBottomComponent(getMessagePanel());
            bodySplitPane.setTopComponent(getMainPanel());
        }
        return bodySplitPane;
    }

    /**
     * メインパネルを取得します。
     * @return メインパネル
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // The order of adds matters only for the container; each child's position is already
            // fixed in its own getter.
            mainPanel.add(getKaikenenItemLabel());
            mainPanel.add(getKaikenenSpinner());
            mainPanel.add(getNendoLabel());
            mainPanel.add(getMokknrcdItemLabel());
            mainPanel.add(getMokknrcdComboBox());
            mainPanel.add(getCancelButton());
            mainPanel.add(getDetermineButton());
        }
        return mainPanel;
    }

    /**
     * 「開設年度」ラベルを取得します。
     * @return 「開設年度」ラベル
     */
    protected CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setLocation(new Point(9, 9));
            kaikenenItemLabel.setMessage("hojnmktu.ilabel.kaikenen");
        }
        return kaikenenItemLabel;
    }

    /**
     * 開設年度スピナーを取得します。
     * @return 開設年度スピナー
     */
    protected YearSpinnerPanel getKaikenenSpinner() {
        if (kaikenenSpinner == null) {
            kaikenenSpinner = new YearSpinnerPanel();
            kaikenenSpinner.setLocation(new Point(96, 9));
            kaikenenSpinner.setInputRequired(true);
            kaikenenSpinner.setMappingPropertyName("kaikenen");
            // The spinner is named after the label's displayed text; getKaikenenItemLabel creates
            // the label if needed, so call order does not matter.
            kaikenenSpinner.setName(getKaikenenItemLabel().getText());
            // 運用情報から元号種別を設定
            kaikenenSpinner.setEraType(
                    ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou()));
        }
        return kaikenenSpinner;
    }

    /**
     * 「年度」ラベルを取得します。
     * @return 「年度」ラベル
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setBounds(new Rectangle(149, 9, 30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            nendoLabel.setMessage("hojnmktu.label.nendo");
        }
        return nendoLabel;
    }

    /**
     * 「科目コード」ラベルを取得します。
     * @return 「科目コード」ラベル
     */
    protected CItemLabel getMokknrcdItemLabel() {
        if (mokknrcdItemLabel == null) {
            mokknrcdItemLabel = new CItemLabel();
            mokknrcdItemLabel.setLocation(new Point(9, 36));
            mokknrcdItemLabel.setMessage("hojnmktu.ilabel.mokknrcd");
        }
        return mokknrcdItemLabel;
    }

    /**
     * 科目コードコンボボックスを取得します。
     * @return 科目コードコンボボックス
     */
    protected CodeComboBox getMokknrcdComboBox() {
        if (mokknrcdComboBox == null) {
            mokknrcdComboBox = new CodeComboBox();
            mokknrcdComboBox.setBounds(new Rectangle(96, 36, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The mapping property name "mokknrcd", like "kaikenen" on the spinner, is what verify
            // uses to copy input into a HojnMktuRequest.
            mokknrcdComboBox.setMappingPropertyName("mokknrcd");
            mokknrcdComboBox.setName(getMokknrcdItemLabel().getText());
            // An empty first item means no code is selected when the dialog opens, and the field
            // is marked input-required.
            mokknrcdComboBox.setDisplayFirstEmptyItem(true);
            mokknrcdComboBox.setInputRequired(true);
            mokknrcdComboBox
                    .setCodeCategory(
                            KubunHojin.CODE_MOKKNR,
                            new Filter<Code>() {
                                public boolean accept(Code obj) {
                                    // Only codes in category CODE_MOKKNR whose cdkan01 equals
                                    // MOKKNRKN_MOCOD are offered; every other code in that
                                    // category is left out of the list.
                                    return KubunHojin.MOKKNRKN_MOCOD.valueEquals(obj.getCdkan01());
                                }
                            });
        }
        return mokknrcdComboBox;
    }

    /**
     * 「キャンセル」ボタンを取得します。
     * @return 「キャンセル」ボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(61, 75));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Delegates to cancelButtonAction, which disposes and leaves cancelFlg at its
                    // initial true.
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 「決定」ボタンを取得します。
     * @return 「決定」ボタン
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(145, 75));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Delegates to determineButtonAction, the only path that sets cancelFlg to
                    // false.
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * メッセージ用パネルを取得します。
     * @return メッセージ用パネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the panel as the dialog's message viewer makes it the target of
            // getMessageViewer, which verify uses for the duplicate-pair error.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 指定した開設年度を返却します。
     * @return 開設年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 開設年度を設定します。
     * @param kaikenen 開設年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 指定した科目コードを返却します。
     * @return 科目コード
     */
    public String getMokknrcd() {
        return mokknrcd;
    }

    /**
     * 科目コードを設定します。
     * @param mokknrcd 科目コード
     */
    public void setMokknrcd(String mokknrcd) {
        this.mokknrcd = mokknrcd;
    }

    /**
     * 決定イベントフラッグを返却します。
     * @return 決定イベントフラッグ
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * 決定イベントフラッグを登録します。
     * @param cancelFlg 決定イベントフラッグ
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * {@link HojnMktuAppService}を取得します。
     * @return HojnMktuAppService
     */
    protected HojnMktuAppService getHojnMktuAppService() {
        // The service is looked up in the registry on every call rather than kept in a field.
        return (HojnMktuAppService) ApplicationServiceRegistry.getServiceObject(HojnMktuAppService.class);
    }

    /**
     * {@link HojnMktuNewDialog}のキャンセルボタン用アクションです。
     */
    protected void cancelButtonAction() {
        // 破棄するだけ
        dispose();
    }

    /**
     * {@link HojnMktuNewDialog}の決定ボタン用アクションです。
     */
    protected void determineButtonAction() {
        // 入力チェック
        if (!verify(getMessagePanel())) {
            // On failure the messages stay in the message panel, the dialog stays open and
            // cancelFlg is not changed.
            SwingUtil.showErrorInfoDialog(HojnMktuNewDialog.this);
            return;
        }
        // The flag is cleared before the values are stored, and dispose comes last, so both values
        // are set by the time the dialog goes away.
        setCancelFlg(false);
        // 指定した開設年度と科目コード情報を設定します。
        setKaikenen(getKaikenenSpinner().getYear());
        // Reached only after verify returned true; the stored value is the code number from the
        // selected Code's composite id, not its display text.
        setMokknrcd(getMokknrcdComboBox().getSelectedCode().getComp_id().getCodeNo());
        // 破棄するだけ
        dispose();
    }

    /**
     * 入力チェックを行います。
     * @param messageViewer メッセージビューア
     * @return 入力チェックOK「true」、入力チェックNG「false」
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        // Clearing first stops messages from an earlier press of determine from piling up with new
        // ones.
        messageViewer.clear();

        // 各コンポーネントの入力チェック
        result &= SwingUtil.verifyStates(messageViewer, getComponents());

        // The database lookup runs only when every component passed its own check, so the service
        // never sees an incomplete pair.
        if (result) {
            // 指定された組み合わせで既に存在するかをチェック
            HojnMktuRequest request = new HojnMktuRequest();
            // Only the main panel's components are mapped, by their mapping property names, so the
            // request carries the chosen year and code.
            SwingUtil.mappingComponentsToRequest(request,
                    new Component[]{getMainPanel()});
            // Any match means the pair is already registered; the error is attached to the year
            // spinner and the result becomes false.
            if (getHojnMktuAppService().findMokknrList(request).size() > 0) {
                MessageUtil.addErrorMessage(
                    getMessageViewer(), getKaikenenSpinner(),
                    "hojnmktu.msg.existcombination");
                result = false;
            }
        }

        return result;
    }

}
