/*
 * Dialog for entering a new guardian-by-household (collection) key: company code, household code,
 * collection order and guardian category. Each component is built lazily by its getter, and
 * initialize sets the content pane, which builds the whole tree: base panel, then split pane, then
 * the edit panel above and the message panel below. The confirm button runs verify, which does the
 * required-input checks and then a duplicate lookup through HojnYstuAppService. Only when both
 * pass is cancelFlg set to false and the dialog disposed. mappingToRequest then copies the four
 * input values into a request object by their mapping property names.
 */
package com.belnonex.campus.system.hojin.hojn.ystu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.ystu.app.HojnYstuAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;

/**
 * 保護者別世帯（回収）メンテナンス：新規入力ダイアログ
 */
public class HojnYstuNewDialog extends CDialog implements RequestMapper, StateVerifiable {

    /** シリアルバージョンUID. */
    private static final long serialVersionUID = 1911423566262315908L;

    /** 最下位コンテナ（CPANEL）. */
    private CPanel baseContentPanel;

    /** 上下分割SplitPane. */
    private JSplitPane bodySplitPane;

    /** 編集パーツを配置するパネル. */
    private CPanel mainPanel;

    /** 会社コードラベル. */
    private CItemLabel kaisyocdItemLabel;

    /** 会社コードコンボ. */
    private HojnKaisyocdComComboBox kaisyocdComboBox;

    /** 世帯コードラベル. */
    private CItemLabel ysntkecdItemLabel;

    /** 世帯コードテキストフィールド. */
    private CTextField ysntkecdTextField;

    /** 回収順番ラベル. */
    private CItemLabel kaisonumItemLabel;

    /** 回収順番 spinner. */
    private NumberIntegerSpinner kaisonumSpinner;

    /** 保護者区分ラベル. */
    private CItemLabel mokbunknItemLabel;

    /** 保護者区分 comboBox. */
    private KubunComboBox mokbunknComboBox;

    /** 取消ボタン. */
    private CButton cancelButton;

    /** 確定ボタン. */
    private CButton determineButton;

    /** メッセージパネル. */
    private MessagePanel messagePanel;

    /** キャンセルフラグ. */
    private boolean cancelFlg = true;

    /**
     * デフォルトコンストラクタ.
     */
    public HojnYstuNewDialog() {
        // The CDialog must be constructed before initialize runs, because building the message
        // panel registers it as this dialog's message viewer.
        super();
        initialize();
    }

    /**
     * コンストラクタ.
     * @param owner Frame
     */
    public HojnYstuNewDialog(final Frame owner) {
        // Same build as the default constructor, with the dialog owned by the given frame.
        super(owner);
        initialize();
    }

    /**
     * コンポーネント初期化
     */
    protected void initialize() {
        // The width comes from the shared hojin constant, while the height is fixed at 248 to fit
        // four input rows, the buttons and the message area.
        this.setSize(new Dimension(HJConst.D_PANEL_WIDTH.getIntValue(), 248));
        this.setTitle(MessageManager.getMessage("hojnystu.dtitle.new", new Object[] {}));
        // Setting the content pane calls getBaseContentPanel, which creates every component of the
        // dialog through the getter chain, so all fields are non-null after this line.
        this.setContentPane(getBaseContentPanel());
    }

    /**
     * BasePanelを取得します。
     * @return CPanel BasePanel
     */
    protected CPanel getBaseContentPanel() {
        // A null check guards the creation, so repeated calls return the same panel and never add
        // the split pane twice.
        if (this.baseContentPanel == null) {
            this.baseContentPanel = new CPanel();
            this.baseContentPanel.add(getBodySplitPane());
        }
        return this.baseContentPanel;
    }

    /**
     * BodySplitPaneを取得します。
     * @return JSplitPane BodySplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (this.bodySplitPane == null) {
            this.bodySplitPane = new JSplitPane();
            this.bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            // The divider at 147 leaves room above it for the rows at y 9 to 117 plus the buttons,
            // with the message panel taking the rest of the split.
            this.bodySplitPane.setDividerLocation(147);
            this.bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            this.bodySplitPane.setSize(new Dimension(310, 221));
            this.bodySplitPane.setTopComponent(getMainPanel());
            this.bodySplitPane.setBottomComponent(getMessagePanel());
            // The split pane is disabled, so the split between input area and messages stays
            // fixed.
            this.bodySplitPane.setEnabled(false);
        }
        return this.bodySplitPane;
    }

    /**
     * 編集パーツを配置したパネルを取得します。
     * @return 編集パーツを配置したパネル
     */
    protected CPanel getMainPanel() {
        if (this.mainPanel == null) {
            this.mainPanel = new CPanel();
            // Each getter creates its component on first call, so adding them here is what brings
            // every label, input and button into existence.
            this.mainPanel.add(getKaisyocdItemLabel());
            this.mainPanel.add(getKaisyocdComboBox());
            this.mainPanel.add(getYsntkecdItemLabel());
            this.mainPanel.add(getYsntkecdTextField());
            this.mainPanel.add(getKaisonumItemLabel());
            this.mainPanel.add(getKaisonumSpinner());
            this.mainPanel.add(getMokbunknItemLabel());
            this.mainPanel.add(getMokbunknComboBox());
            this.mainPanel.add(getCancelButton());
            this.mainPanel.add(getDetermineButton());
        }
        return this.mainPanel;
    }

    /**
     * 会社コードラベルを取得します.
     * @return 会社コードラベルコンポーネント
     */
    protected CItemLabel getKaisyocdItemLabel() {
        if (this.kaisyocdItemLabel == null) {
            this.kaisyocdItemLabel = new CItemLabel();
            this.kaisyocdItemLabel.setLocation(new Point(9, 9));
            this.kaisyocdItemLabel.setMessage("hojnystu.ilabel.kaisyocd");
        }
        return this.kaisyocdItemLabel;
    }

    /**
     * 会社コードコンボを取得します.
     * @return 会社コードコンボボックスコンポーネント
     */
    protected HojnKaisyocdComComboBox getKaisyocdComboBox() {
        if (this.kaisyocdComboBox == null) {
            // The combo is built with a value read from the user's environment under
            // KubunCommon.UNYOU_KINOU, with "systemkn" passed to getString as well.
            this.kaisyocdComboBox = new HojnKaisyocdComComboBox(
                    UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "systemkn"));
            this.kaisyocdComboBox.setLocation(new Point(96, 9));
            // The mapping property name "kaisyocd" is the key that mappingToRequest uses to copy
            // the selected company into the request.
            this.kaisyocdComboBox.setMappingPropertyName("kaisyocd");
            // getKaisyocdItemLabel() is called here so the label exists, with its message already
            // set, before its text is read as this combo's name.
            this.kaisyocdComboBox.setName(getKaisyocdItemLabel().getText());
            // The first item is empty, and input is required, so a combo left on that empty item
            // fails the required check in verify.
            this.kaisyocdComboBox.setDisplayFirstEmptyItem(true);
            this.kaisyocdComboBox.setInputRequired(true);
        }
        return this.kaisyocdComboBox;
    }

    /**
     * 世帯コードラベルを取得します.
     * @return 世帯コードラベルコンポーネント
     */
    protected CItemLabel getYsntkecdItemLabel() {
        if (this.ysntkecdItemLabel == null) {
            this.ysntkecdItemLabel = new CItemLabel();
            this.ysntkecdItemLabel.setLocation(new Point(9, 36));
            this.ysntkecdItemLabel.setMessage("hojnystu.ilabel.ysntkecd");
        }
        return this.ysntkecdItemLabel;
    }

    /**
     * 世帯コードテキストフィールドを取得します.
     * @return 世帯コードテキストフィールドコンポーネント
     */
    protected CTextField getYsntkecdTextField() {
        if (this.ysntkecdTextField == null) {
            this.ysntkecdTextField = new CTextField();
            // The rows sit 27 pixels apart (y 9, 36, 63, 90, then 117 for the buttons), each input
            // starting at x 96 beside its label.
            this.ysntkecdTextField.setBounds(new Rectangle(96, 36,
                    HJConst.TEXT_HAN_NUMBER_WIDTH_4.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.ysntkecdTextField.setMappingPropertyName("ysntkecd");
            this.ysntkecdTextField.setName(getYsntkecdItemLabel().getText());
            this.ysntkecdTextField.setInputRequired(true);
            // Only ASCII characters, at most 4 of them, are accepted; for example, "A001" fits,
            // while a fifth character or a non-ASCII one does not.
            this.ysntkecdTextField.setAsciiInputMode(true);
            this.ysntkecdTextField.setCheckAsciiChars(true);
            this.ysntkecdTextField.setLimitLength(4);
        }
        return this.ysntkecdTextField;
    }

    /**
     * 回収順番ラベルを取得します.
     * @return 回収順番ラベルコンポーネント
     */
    protected CItemLabel getKaisonumItemLabel() {
        if (this.kaisonumItemLabel == null) {
            this.kaisonumItemLabel = new CItemLabel();
            this.kaisonumItemLabel.setLocation(new Point(9, 63));
            this.kaisonumItemLabel.setMessage("hojnystu.ilabel.ystlvlno");
        }
        return this.kaisonumItemLabel;
    }

    /**
     * 回収順番spinnerを初期化します。
     * @return 回収順番spinnerコンポーネント
     */
    protected NumberIntegerSpinner getKaisonumSpinner() {
        if (this.kaisonumSpinner == null) {

            this.kaisonumSpinner = new NumberIntegerSpinner(null, 1, 9, 1);

            this.kaisonumSpinner.setBounds(new Rectangle(96, 63, 50, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The spinner value is mapped to the request property "kaisonum", even though its
            // label uses the "ystlvlno" message key.
            this.kaisonumSpinner.setMappingPropertyName("kaisonum");
            this.kaisonumSpinner.setName(getKaisonumItemLabel().getText());
            this.kaisonumSpinner.setInputRequired(true);
        }
        return this.kaisonumSpinner;
    }

    /**
     * 保護者区分ラベルを取得します.
     * @return 保護者区分ラベルコンポーネント
     */
    protected CItemLabel getMokbunknItemLabel() {
        if (this.mokbunknItemLabel == null) {
            this.mokbunknItemLabel = new CItemLabel();
            this.mokbunknItemLabel.setLocation(new Point(9, 90));
            this.mokbunknItemLabel.setMessage("hojnystu.ilabel.mokbunkn");
        }
        return this.mokbunknItemLabel;
    }

    /**
     * 保護者区分comboboxを取得します.
     * @return 保護者区分comoboboxコンポーネント
     */
    protected KubunComboBox getMokbunknComboBox() {
        if (this.mokbunknComboBox == null) {
            this.mokbunknComboBox = new KubunComboBox();
            this.mokbunknComboBox.setBounds(new Rectangle(96, 90,
                    HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.mokbunknComboBox.setMappingPropertyName("mokbunkn");
            this.mokbunknComboBox.setName(getMokbunknItemLabel().getText());
            // As with the company combo, the empty first item combined with setInputRequired makes
            // an unselected guardian category fail verification.
            this.mokbunknComboBox.setDisplayFirstEmptyItem(true);
            this.mokbunknComboBox.setInputRequired(true);
            // The category KubunHojinCategory.MOKBUNKN is set on the combo after its size, name
            // and required flag.
            this.mokbunknComboBox.setKubunCategory(KubunHojinCategory.MOKBUNKN);
        }
        return this.mokbunknComboBox;
    }

    /**
     * 取消ボタンを取得します。
     * @return 取消ボタンコンポーネント
     */
    protected CButton getCancelButton() {
        if (this.cancelButton == null) {
            this.cancelButton = new CButton();
            this.cancelButton.setLocation(new Point(61, 117));
            this.cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            // The listener only delegates, so a subclass can override cancelButtonAction to change
            // what cancel does.
            this.cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return this.cancelButton;
    }

    /**
     * 確定ボタンを取得します。
     * @return 確定ボタンコンポーネント
     */
    protected CButton getDetermineButton() {
        if (this.determineButton == null) {
            this.determineButton = new CButton();
            this.determineButton.setLocation(new Point(145, 117));
            this.determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            // The listener delegates to determineButtonAction, which holds the verify-then-close
            // logic.
            this.determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return this.determineButton;
    }

    /**
     * メッセージパネルを取得します。
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (this.messagePanel == null) {
            this.messagePanel = new MessagePanel();
            // メッセージを表示するコンポーネントの登録
            this.setMessageViewer(this.messagePanel);
        }
        return this.messagePanel;
    }

    /**
     * キャンセルフラグを取得します。
     * @return キャンセルフラグ
     */
    public boolean isCancelFlg() {
        // The flag starts true and, within this class, only a successful confirm sets it false, so
        // closing through the cancel button leaves it true.
        return this.cancelFlg;
    }

    /**
     * キャンセルフラグをセットします。
     * @param cancelFlg キャンセルフラグ
     */
    public void setCancelFlg(final boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * HojnYstuAppServiceを取得します。
     * @return HojnYstuAppService
     */
    protected HojnYstuAppService getHojnYstuAppService() {
        return (HojnYstuAppService) ApplicationServiceRegistry.getServiceObject(HojnYstuAppService.class);
    }

    /**
     * 取消ボタンの押下処理を行う。
     */
    protected void cancelButtonAction() {
        // The dialog is disposed without touching cancelFlg, so it stays true after a cancel.
        this.dispose();
    }

    /**
     * 確定ボタンの押下処理を行う。
     */
    protected void determineButtonAction() {
        // When verification fails, an error dialog is shown and the dialog stays open with its
        // messages, so the user can correct the input.
        if (!this.verify(this.getMessagePanel())) {
            SwingUtil.showErrorInfoDialog(this);
        } else {
            // The flag is cleared before dispose, so it already reads false once the dialog has
            // closed.
            this.setCancelFlg(false);
            this.dispose();
        }
    }

    /* コンポーネント入力検証 */
    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(final MessageViewer messageViewer) {
        // Each check is ANDed into result, so any single failure makes the method return false.
        boolean result = true;
        // Messages from an earlier run are cleared first, so only the errors of this run are
        // shown.
        messageViewer.clear();

        // 必須・マスタチェック
        result &= SwingUtil.verifyStates(messageViewer, getComponents());

        // 業務チェック　重複チェック
        if (result) {
            // The duplicate lookup runs only after the required checks pass, and it uses only the
            // company code number and the household code. A non-null result means that pair is
            // already stored, whatever the collection order or guardian category. For example, if
            // company "01" with household "A001" already exists, entering that same pair again
            // fails.
            if (this.getHojnYstuAppService().findHYsntk(this.getKaisyocdComboBox().getSelectedCode()
                                                                                    .getComp_id().getCodeNo(),
                                                        this.getYsntkecdTextField().getText()) != null) {
                // The error is attached to the company combo and goes to the viewer returned by
                // getMessageViewer(), which is the panel registered in getMessagePanel.
                MessageUtil.addErrorMessage(this.getMessageViewer(), this.getKaisyocdComboBox(), "hojnystu.msg.existcombination",
                                                                    new Object[] {});
                // Setting result to false keeps the dialog open through determineButtonAction.
                result = false;
            }
        }

        // The result is true only when both the required checks and the duplicate check passed.
        return result;
    }

    /* REQUESTマッピング */
    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // Exactly the four input components are mapped, each by its mapping property name
        // (kaisyocd, ysntkecd, kaisonum, mokbunkn). Labels and buttons are left out, and the
        // request is returned cast back to the caller's type.
        return (T) SwingUtil.mappingComponentsToRequest(request, new Component[] { this.getKaisyocdComboBox(),
                                                                                this.getYsntkecdTextField(),
                                                                                this.getKaisonumSpinner(),
                                                                                this.getMokbunknComboBox() });
    }
}
