/*
 * A dialog that collects a year and a kaisyocd for a new HBmnlv. Its components are created lazily
 * by getters and are first reached from initialize through the content pane. The determine button
 * runs verify: component-level checks first, then a service search that rejects a combination that
 * already exists. On success it maps the components into a new HBmnlv, clears the cancel flag and
 * disposes the dialog. The caller reads isCancelFlg and getNewHBmnlv after the dialog closes; any
 * exit other than a successful determine leaves the flag true.
 */
package com.belnonex.campus.system.hojin.hojn.blvu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HBmnlv;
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
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;
import com.belnonex.campus.system.hojin.hojn.blvu.app.HojnBlvuAppService;
import com.belnonex.campus.system.hojin.hojn.blvu.bean.HojnBlvuRequest;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;

/**
 * 新規作成する旧部門系列(H_BMNLV)の年度と回所コードを入力するためのダイアログです。
 */
public class HojnBlvuNewDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = -7110477485437623780L;

    private static final String SYSTEMKN = "systemkn";

    /** コンテントペイン */
    private CPanel baseContentPanel;

    /** メイン部分　メッセージ部分を分割する */
    private JSplitPane bodySplitPane;

    /** メイン部分パネル */
    private CPanel mainPanel;

    /** メッセージ表示パネル */
    private MessagePanel messagePanel;

    /** 年度項目ラベル */
    private CItemLabel kaikenenItemLabel;

    /** 年度(スピナ付き) */
    private YearSpinnerPanel kaikenenSpinner;

    /** 年度ラベル */
    private CLabel kaikenenLabel;

    /** 回所コードラベル */
    private CItemLabel kaisyocdItemLabel;

    /** 回所コードコンボボックス */
    private HojnKaisyocdComComboBox hojnKaisyocdComPanel;

    /** キャンセルボタン */
    private CButton cancelButton;

    /** 決定ボタン */
    private CButton determineButton;

    /** 入力した情報 */
    private HBmnlv newHBmnlv;

    /** キャンセル状態 */
    private boolean cancelFlg;
    
    /** システム区分 */
    private String systemkn;

    /**
     * コンストラクターです。
     */
    public HojnBlvuNewDialog() {
        super();
        // getKnprp must run before initialize, because building the content pane reaches
        // getHojnKaisyocdComPanel, which passes systemkn to the combo box constructor.
        getKnprp();
        initialize();
    }

    /**
     * コンストラクターです。
     * 
     * @param owner 所有者
     */
    public HojnBlvuNewDialog(java.awt.Frame owner) {
        super(owner);
        getKnprp();
        initialize();
    }

    protected void getKnprp() {
        EnvProperties env = UserManager.get().getEnv();
        // Reads the system kind from the user environment, under the UNYOU_KINOU group with the
        // key "systemkn".
        this.systemkn = env.getString(KubunCommon.UNYOU_KINOU, SYSTEMKN);
    }

    protected void initialize() {
        // 幅/高さをconstantクラスから設定
        setSize(HJConst.D_PANEL_WIDTH.getIntValue(), HJConst.D_PANEL_HEIGHT.getIntValue());
        setTitle(MessageManager.getMessage("hojnblvu.dtitle.newHBmnlv"));
        // The first call to getBaseContentPanel builds the whole component tree through the lazy
        // getters.
        setContentPane(getBaseContentPanel());

        // キャンセルにしておく
        setCancelFlg(true);
    }

    /**
     * Contentペインを返します。<br>
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            bodySplitPane.setDividerLocation(HJConst.D_DIVIDER_LOCATION.getIntValue());
            // The split pane is disabled so the divider cannot be dragged. The input area stays on
            // top and the messages stay below.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new java.awt.Dimension(310, 184));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getKaikenenItemLabel());
            mainPanel.add(getKaikenenSpinner());
            mainPanel.add(getKaikenenLabel());
            mainPanel.add(getKaisyocdItemLabel());
            mainPanel.add(getHojnKaisyocdComPanel());
            mainPanel.add(getDetermineButton());
            mainPanel.add(getCancelButton());
        }
        return mainPanel;
    }

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {

            // メッセージ初期化
            messagePanel = new MessagePanel();

            // メセージビューア設定
            setMessageViewer(messagePanel);
        }

        return messagePanel;
    }

    protected CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setMessage("hojnblvu.ilabel.kaikenen");
            kaikenenItemLabel.setLocation(new java.awt.Point(9, 9));
        }
        return kaikenenItemLabel;
    }

    protected YearSpinnerPanel getKaikenenSpinner() {
        if (kaikenenSpinner == null) {
            kaikenenSpinner = new YearSpinnerPanel();
            kaikenenSpinner.setLocation(new java.awt.Point(96, 9));
            // "kaikenen" is the property name that mappingComponentsToRequest uses to copy the
            // spinner value into HBmnlv and HojnBlvuRequest.
            kaikenenSpinner.setMappingPropertyName("kaikenen");
            // The component is named after its label's text.
            kaikenenSpinner.setName(getKaikenenItemLabel().getText());
            kaikenenSpinner.setInputRequired(true);
            // The era shown by the spinner follows the era taken from the operation settings.
            kaikenenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou()));
        }
        return kaikenenSpinner;
    }

    protected CLabel getKaikenenLabel() {
        if (kaikenenLabel == null) {
            kaikenenLabel = new CLabel();
            kaikenenLabel.setMessage("hojnblvu.label.nendo");
            kaikenenLabel.setBounds(new Rectangle(149, 9, 30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return kaikenenLabel;
    }

    protected CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setMessage("hojnblvu.ilabel.kaisyocd");
            kaisyocdItemLabel.setLocation(new java.awt.Point(9, 36));
        }
        return kaisyocdItemLabel;
    }

    protected HojnKaisyocdComComboBox getHojnKaisyocdComPanel() {
        if (hojnKaisyocdComPanel == null) {
            // The combo is built with the systemkn read in getKnprp, so it is null if the
            // constructor order is changed.
            hojnKaisyocdComPanel = new HojnKaisyocdComComboBox(systemkn);
            hojnKaisyocdComPanel.setLocation(new java.awt.Point(96, 36));
            hojnKaisyocdComPanel.setInputRequired(true);
            hojnKaisyocdComPanel.setName(getKaisyocdItemLabel().getText());
            // An empty first item means no kaisyocd is preselected. Because the field is required,
            // the user must pick one.
            hojnKaisyocdComPanel.setDisplayFirstEmptyItem(true);
            // "kaisyocd" is the property that this combo fills in HBmnlv and HojnBlvuRequest.
            hojnKaisyocdComPanel.setMappingPropertyName("kaisyocd");
        }
        return hojnKaisyocdComPanel;
    }

    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new java.awt.Point(61, 75));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new java.awt.Point(145, 75));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * キャンセルかどうかを取得します。
     * 
     * @return キャンセルの場合は <code>true</code>
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * キャンセルかどうかを設定します。
     * 
     * @param cancelFlg キャンセルフラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 新規登録用の旧部門系列エンティティを取得します。
     * 
     * @return entity
     */
    public HBmnlv getNewHBmnlv() {
        return newHBmnlv;
    }

    /**
     * 新規登録用の旧部門系列エンティティを設定します。
     * 
     * @param newHBmnlv 新規登録用の旧部門系列エンティティ
     */
    public void setNewHBmnlv(HBmnlv newHBmnlv) {
        this.newHBmnlv = newHBmnlv;
    }

    /**
     * キャンセル：処置
     */
    protected void cancelButtonAction() {
        // Closes without touching newHBmnlv or the flag, so the caller still sees the cancel state
        // set in initialize.
        dispose();
    }

    /**
     * 決定：処置
     */
    protected void determineButtonAction() {
        if (!verify(getMessagePanel())) {
            // On failure the dialog stays open. The errors are already in the message panel from
            // verify.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // フォームからEntityを作成
        HBmnlv hbmnlv = new HBmnlv();
        // A new entity is created on every successful determine, so newHBmnlv never shares an
        // instance with an earlier result.
        SwingUtil.mappingComponentsToRequest(hbmnlv, getComponents());

        // 呼び出し元へ返すnewHBmnlvに設定
        setNewHBmnlv(hbmnlv);

        // キャンセルフラグを設定
        setCancelFlg(false);

        dispose();
    }

    /**
     * [決定]ボタンクリック時にチェックされるバリデーションメソッドです。
     * <p>
     * 入力エラーチェックを行います。
     * </p>
     * 
     * @param messageViewer メッセージ<code>インターフェース</code>
     * @return true : エラーなし / false : エラーあり
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        // メッセージ、ハイライトのクリア
        messageViewer.clear();

        result &= SwingUtil.verifyStates(messageViewer, getComponents());

        // The database is searched only when the component checks pass, so a missing year or
        // kaisyocd never reaches the service.
        if (result) {
            // 基本チェック以降の場合は、DB確認を行う

            HojnBlvuRequest request = new HojnBlvuRequest();
            SwingUtil.mappingComponentsToRequest(request, getComponents());

            // Any row found for the entered year and kaisyocd counts as an existing combination.
            // For example, a search that returns one row makes verify add the error and return
            // false.
            if (getHojnBlvuAppService().findSearchList(request).size() > 0) {
                MessageUtil.addErrorMessage(messageViewer, null,
                        MessageManager.getMessage("hojnblvu.msg.existcombination", new Object[0]), new Object[0]);
                result = false;
            }

        }

        return result;
    }

    /**
     * 旧部門系列アプリケーションサービスを取得します。
     * 
     * @return 旧部門系列アプリケーションサービス
     */
    protected HojnBlvuAppService getHojnBlvuAppService() {
        // The service is looked up in the registry on each call, not cached in a field.
        return (HojnBlvuAppService) ApplicationServiceRegistry.getServiceObject(HojnBlvuAppService.class);
    }
}
