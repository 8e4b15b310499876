/*
 * Dialog that collects a kaisyocd and a zaimshcd, checks the pair, and hands it back through
 * getRequest. initialize builds the whole component tree through lazily created getters, and the
 * message panel built along the way becomes the dialog's message viewer. Pressing determine runs
 * verify: field checks on the main panel first, then a findZmshList call through the registered
 * ZbskZksuAppService, which fails if any matching row already exists. The request is stored only
 * when verify passes, and the dialog then disposes. Cancel stores null, so a caller reads
 * getRequest after the dialog closes and treats null as no new entry.
 */
package com.belnonex.campus.system.kaike.zbsk.zksu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.zbsk.zksu.app.ZbskZksuAppService;
import com.belnonex.campus.system.kaike.zbsk.zksu.bean.FindZmshListResponse;
import com.belnonex.campus.system.kaike.zbsk.zksu.bean.ZbskZksuRequest;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JSplitPane;

public class ZbskZksuNewDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = -5821024644219764747L;

    /** メインコンテンツペイン */
    private CPanel baseContentPanel;

    /** ボディ分割ペイン */
    private JSplitPane bodySplitPane;

    /** メインペイン */
    private CPanel mainPanel;

    /** メッセージペイン */
    private MessagePanel messagePanel;

    /** 会社項目名ラベル */
    private CItemLabel kaisyocdItemLabel;

    /** 会社コンボボックス */
    private HojnKaisyocdComComboBox hojnKaisyocdComComboBox;

    /** 購入資材項目名ラベル */
    private CItemLabel codeItemLabel;

    /** 購入資材区分コンボボックス */
    private CodeComboBox zaimshcdComboBox;

    /** 「決定」ボタン */
    private CButton determineButton;

    /** 「取消」ボタン */
    private CButton cancelButton;

    /** リクエスト情報 */
    private ZbskZksuRequest request;

    /**
     * コンストラクタ
     */
    public ZbskZksuNewDialog() {
        // Both constructors end in initialize, so the component tree is complete when construction
        // returns.
        initialize();
    }

    /**
     * コンストラクタ
     */
    public ZbskZksuNewDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * 画面初期化
     */
    protected void initialize() {
        // Setting the content pane calls getBaseContentPanel, which reaches every lazy getter
        // below, so all component fields are filled once this method ends.
        setSize(HJConst.D_PANEL_WIDTH.getIntValue(), HJConst.D_PANEL_HEIGHT.getIntValue());
        setTitle(MessageManager.getMessage("zbskzksu.title.newadd"));
        setContentPane(getBaseContentPanel());
    }

    /**
     * @return baseContentPanel
     */
    protected CPanel getBaseContentPanel() {
        // Each getter builds its component on the first call and returns the same instance after
        // that. This is why verify and mappingToRequest read the very components the user edited.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * ボディ分割ペイン
     * @return JSplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue()); // ディバイダのサイズ
            bodySplitPane.setDividerLocation(HJConst.D_DIVIDER_LOCATION.getIntValue()); // ディバイダの位置
            // Disabling the split pane keeps the divider fixed at D_DIVIDER_LOCATION, so the user
            // cannot resize the message area.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(310, 184));
            bodySplitPane.setTopComponent(getMainPanel()); // 上側コンポーネント設定
            bodySplitPane.setBottomComponent(getMessagePanel()); //下側コンポーネント設定
        }
        return bodySplitPane;
    }

    /**
     * メインペイン取得
     * @return CPanel
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getKaisyocdItemLabel());
            mainPanel.add(getHojnKaisyocdComComboBox());
            mainPanel.add(getZaimshcdItemLabel());
            mainPanel.add(getZaimshcdComboBox());
            mainPanel.add(getDetermineButton());
            mainPanel.add(getCancelButton());
        }
        return mainPanel;
    }

    /**
     * @return messagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // This is the only place the message viewer is set, so getMessageViewer in
            // determineButtonAction depends on this getter having run. initialize makes sure it
            // has, through getBodySplitPane.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * @return 会社項目名ラベル
     */
    protected CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setMessage("zbskzksu.ilabel.kaisyo");
            kaisyocdItemLabel.setLocation(new Point(9, 9));
        }
        return kaisyocdItemLabel;
    }

    /**
     * @return 会社コンボボックス
     */
    protected HojnYwkgnComComboBox getHojnKaisyocdComComboBox() {
        if (hojnKaisyocdComComboBox == null) {
            // The combo box receives KubunCommon.SYSTEM_KK's value when it is constructed. It is
            // marked input-required and starts with an empty first item.
            hojnKaisyocdComComboBox = new HojnKaisyocdComComboBox(
                    KubunCommon.SYSTEM_KK.getValue());
            hojnKaisyocdComComboBox.setLocation(new Point(96, 9));
            hojnKaisyocdComComboBox.setInputRequired(true);
            hojnKaisyocdComComboBox.setDisplayFirstEmptyItem(true);
            // The name is copied from the label's message, so the label getter is called here and
            // may build the label before getMainPanel adds it.
            hojnKaisyocdComComboBox.setName(getKaisyocdItemLabel().getMessage());

        }
        return hojnKaisyocdComComboBox;
    }

    /**
     * @return 購入資材項目名ラベル
     */
    protected CItemLabel getZaimshcdItemLabel() {
        if (codeItemLabel == null) {
            codeItemLabel = new CItemLabel();
            codeItemLabel.setMessage("zbskzksu.ilabel.zaimsh");
            codeItemLabel.setLocation(new Point(9, 36));
        }
        return codeItemLabel;
    }

    /**
     * @return 購入資材区分コンボボックス
     */
    protected CodeComboBox getZaimshcdComboBox() {
        if (zaimshcdComboBox == null) {
            zaimshcdComboBox = new CodeComboBox();
            zaimshcdComboBox.setBounds(new Rectangle(96, 36,
                    HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            zaimshcdComboBox.setInputRequired(true);
            zaimshcdComboBox.setCodeCategory(KubunKaike.CODE_ZAIMSH);
            zaimshcdComboBox.setDisplayFirstEmptyItem(true);
            // The mapping property name matches ZbskZksuRequest's zaimshcd property.
            // mappingToRequest passes this combo box along with the rest of the main panel's
            // components.
            zaimshcdComboBox.setMappingPropertyName("zaimshcd");
            zaimshcdComboBox.setName(getZaimshcdItemLabel().getMessage());
            zaimshcdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_C);
        }
        return zaimshcdComboBox;
    }

    /**
     * @return 「取消」ボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(61, 75));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            // The listener is attached only when the button is first built, so repeated getter
            // calls never stack duplicate handlers.
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * @return 「決定」ボタン
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(145, 75));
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
     * 「キャンセル」アクション
     */
    protected void cancelButtonAction() {
        // Clearing the request before dispose tells the caller that nothing was chosen. getRequest
        // then returns null even if a request had been set earlier.
        setRequest(null);
        dispose();
    }

    /**
     * 「決定」ボタン押下時処理
     */
    protected void determineButtonAction() {

        // 入力チェック
        if (!verify(getMessageViewer())) {
            // When any check fails, the dialog stays open, the messages from verify stay in the
            // message panel, and the request is left unchanged.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 画面情報を内部変数にセット
        setRequest(mappingToRequest());
        // The request is set before dispose, so the caller can read it as soon as the dialog
        // closes.
        dispose();
    }

    /**
     * Each call builds a new ZbskZksuRequest from the current main-panel components. verify's
     * duplicate query and the stored result are therefore separate objects built from the same
     * inputs.
     */
    protected ZbskZksuRequest mappingToRequest() {
        // 画面情報をリクエストに変換
        return (ZbskZksuRequest) SwingUtil.mappingComponentsToRequest(
                new ZbskZksuRequest(), getMainPanel().getComponents());
    }

    /**
     * The service is fetched from ApplicationServiceRegistry on every call and is not cached in a
     * field.
     */
    protected ZbskZksuAppService getZbskZksuAppService() {
        return (ZbskZksuAppService) ApplicationServiceRegistry
                .getServiceObject(ZbskZksuAppService.class);
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Clearing first leaves only this run's messages, so errors from an earlier press do not
        // linger.
        messageViewer.clear();
        // 画面項目入力チェック
        boolean result = true;

        // Field checks cover every main-panel component. Only when they pass is the service
        // queried, so findZmshList never sees input that failed these checks.
        result &= SwingUtil.verifyStates(messageViewer, getMainPanel()
                .getComponents());

        // 重複チェック 新規追加では存在したら追加NG
        if (result) {
            // The pair is looked up, and any returned row means it already exists. For example, if
            // findZmshList returns one FindZmshListResponse for the chosen pair, result becomes
            // false and the exists error is added. An empty list leaves result true.
            List<FindZmshListResponse> list = getZbskZksuAppService()
                    .findZmshList(mappingToRequest());
            if (list.size() != 0) {
                result &= false;
                MessageUtil.addErrorMessage(messageViewer, this, MessageManager
                        .getMessage("zbskzksu.errorrmsg.exist"), new Object[0]);
            }
        }

        // True only when both the field checks and the duplicate check passed.
        return result;
    }

    /**
     * @return request
     */
    public ZbskZksuRequest getRequest() {
        // Null before any button press or after cancel; otherwise the request that passed verify
        // when determine was pressed.
        return request;
    }

    /**
     * @param request セットするrequest
     */
    protected void setRequest(ZbskZksuRequest request) {
        this.request = request;
    }

}
