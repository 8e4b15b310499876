/*
 * Builds a small input dialog where the user picks a financial institution and branch category
 * through a KinyuComPanel and an issuing-base code from a combo box, then confirms or cancels.
 * Each component is created lazily by its getter on first call, and initialize() pulls the whole
 * tree in through setContentPane(getBaseContentPanel()). Pressing the decide button runs verify().
 * It checks the fields and then asks HojnTsruAppService whether a record with the same three codes
 * already exists. Only when both checks pass does it clear the cancel flag and dispose, so code
 * that opens the dialog reads isCancelFlg() afterwards to tell a confirmed entry from a cancelled
 * one.
 */
package com.belnonex.campus.system.hojin.hojn.tsru.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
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
import com.belnonex.campus.system.hojin.common.ui.swing.KinyuComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.tsru.app.HojnTsruAppService;
import com.belnonex.campus.system.hojin.hojn.tsru.bean.HojnTsruFindRequest;
import com.belnonex.campus.system.hojin.hojn.tsru.bean.HojnTsruHFrtsrResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JSplitPane;

/**
 * 逓送　新規入力画面クラスです。
 * 
 */
public class HojnTsruNewDialog extends CDialog implements StateVerifiable {

    /**
     * serialVersionUID
     */
    private static final long       serialVersionUID = 6591097615289758747L;
    // ベースとなるコンテンツパネル
    private CPanel                  baseContentPanel;
    // 画面全体を埋め込むSplitPane
    private JSplitPane              bodySplitPane;
    // メインパネル
    private CPanel                  mainPanel;
    // メッセージパネル
    private MessagePanel            messagePanel;
    // 金融部品
    private KinyuComPanel           kinyuComPanel;
    // 発行拠点ラベル
    private CItemLabel              frihohItemLabel;
    // 発行拠点コンボ
    private CodeComboBox            frihohCodeComboBox;
    // 決定ボタン
    private CButton                 determineButton;
    // キャンセルボタン
    private CButton                 cancelButton;
    // 入力キャンセルフラグ
    private boolean                 cancelFlg        = true;

    /**
     * デフォルトコンストラクタです。
     * 
     */
    public HojnTsruNewDialog() {
        // 初期化処理
        initialize();
    }

    /**
     * 親のフレームを指定して構成するコンストラクタです。
     * 
     * @param owner
     *            ダイアログの親となるフレーム
     */
    public HojnTsruNewDialog(Frame owner) {
        // 親を設定
        super(owner);
        // 初期化処理
        initialize();
    }

    /**
     * 画面初期化処理です。
     */
    public void initialize() {
        // Width comes from the shared panel-width constant, while the height is a fixed 241
        // pixels.
        setSize(new Dimension(HJConst.D_PANEL_WIDTH.getIntValue(), 241));
        // タイトルを設定
        setTitle(MessageManager.getMessage("hojntsru.newdialog.title"));
        // 画面設定処理
        setContentPane(getBaseContentPanel());
    }

    /**
     * コンテントパネルを設定します。<br>
     * SplitPaneを配置しているのみです。
     * 
     * @return コンテントパネル
     */
    public CPanel getBaseContentPanel() {
        // Built on the first call and reused afterwards, so the split pane is added to it exactly
        // once.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * SplitPaneを取得します。
     * 
     * @return SplitPane
     */
    protected JSplitPane getBodySplitPane() {
        // The divider is fixed at 137 pixels and the pane is disabled so the user cannot drag it.
        // The input panel fills the top part and the message panel the bottom.
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            bodySplitPane.setDividerLocation(137);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new java.awt.Dimension(310, 211));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * 入力画面のUIを構成するパネルを取得します。<br>
     * 
     * @return 入力画面上端に配置するパネル。
     */
    protected CPanel getMainPanel() {
        // Each getter called here creates its component on first use, so this first call is where
        // most of the form gets built.
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // 金融部品を配置
            mainPanel.add(getKinyuComPanel());
            // 発行拠点ラベル
            mainPanel.add(getFrihohCodeItemLabel());
            // 発行拠点コンボボックス
            mainPanel.add(getFrihohCodeComboBox());
            // 決定
            mainPanel.add(getDetermineButton());
            // キャンセル
            mainPanel.add(getCancelButton());
        }
        return mainPanel;
    }

    /**
     * メッセージ表示パネルを取得します。 画面Bottomに配置されるメッセージ表示領域です。
     * 
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        // setMessageViewer runs only when the panel is first created, so the dialog registers its
        // message viewer a single time.
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 金融部品を取得します。<br>
     * 
     * @return 金融部品
     */
    protected KinyuComPanel getKinyuComPanel() {
        // Both the branch-category code and the institution code are marked required, and verify()
        // later reads the selection from both.
        if (kinyuComPanel == null) {
            kinyuComPanel = new KinyuComPanel();
            kinyuComPanel.setLocation(new Point(9, 9));
            // 必須
            kinyuComPanel.setInputRequiredHonstncd(true);
            kinyuComPanel.setInputRequiredKinyuuCd(true);
        }
        return kinyuComPanel;
    }

    /**
     * 発行拠点ラベルを取得します。<br>
     * 
     * @return 発行拠点ラベル
     */
    protected CItemLabel getFrihohCodeItemLabel() {
        // The text comes from a message key, and the issuing-base combo reuses it as its component
        // name.
        if (frihohItemLabel == null) {
            frihohItemLabel = new CItemLabel();
            frihohItemLabel.setMessage(MessageManager
                    .getMessage("hojntsru.ilabel.frihoh"));
            frihohItemLabel.setLocation(new Point(9, 63));
        }
        return frihohItemLabel;
    }

    /**
     * 発行拠点コードコンボボックスを取得します。<br>
     * 
     * @return 発行拠点コードコンボボックス
     */
    protected CodeComboBox getFrihohCodeComboBox() {
        // The combo starts with an empty first item and is marked required, so the field check can
        // catch a missing choice. Calling getFrihohCodeItemLabel() here creates the label if it
        // does not exist yet, so the name is never taken from an unbuilt label.
        if (frihohCodeComboBox == null) {
            frihohCodeComboBox = new CodeComboBox();
            frihohCodeComboBox.setBounds(new Rectangle(96, 63, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            frihohCodeComboBox.setInputRequired(true);
            frihohCodeComboBox.setDisplayFirstEmptyItem(true);
            frihohCodeComboBox.setMappingPropertyName("frihohcd");

            frihohCodeComboBox.setCodeCategory(KubunHojin.CODE_FRIHOH);
            frihohCodeComboBox.setName(getFrihohCodeItemLabel().getText());

        }
        return frihohCodeComboBox;
    }

    /**
     * 決定ボタンを取得します。<br>
     * 
     * @return 決定ボタン
     */
    protected CButton getDetermineButton() {
        // The listener is attached only when the button is created, so a click triggers
        // determineButtonAction() once. The button sits on the same row as cancel (y=102), to its
        // right at x=145.
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(145, 102));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // 決定ボタン押下時アクション
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * キャンセルボタンを取得します。<br>
     * 
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {
        // Created and wired once, just like the decide button. It sits at x=61 on the shared row.
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(61, 102));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e){
					// キャンセルボタン押下時アクション
					cancelButtonAction();
				}
			});
        }
        return cancelButton;
    }

    /**
     * 決定ボタン押下時アクションです。
     */
    protected void determineButtonAction() {
        // チェック処理
        if (!verify(getMessagePanel())) {
            // エラー情報ダイアログ表示処理
            SwingUtil.showErrorInfoDialog(this);
        } else {// 決定
            // 入力キャンセルフラグ　なし
            setCancelFlg(false);
            // The flag is cleared before dispose(), so anything that reads it after the dialog
            // closes sees a confirmed entry.
            dispose();
        }
    }

    /**
     * キャンセルボタン押下時アクションです。
     */
    protected void cancelButtonAction() {
        // 入力キャンセルフラグ　あり
        setCancelFlg(true);
        // The flag is set explicitly instead of relying on its initial true value. A dialog
        // instance that was confirmed earlier would otherwise still hold false.
        dispose();
    }

    /**
     * 入力キャンセルフラグを設定します。
     * 
     * @param cancelFlg
     *            入力キャンセルフラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        // The flag starts as true. Within this class it becomes false only after a successful
        // decide.
        this.cancelFlg = cancelFlg;
    }

    /**
     * 入力キャンセルフラグを取得します。
     * 
     * @return 入力キャンセルフラグ
     */
    protected boolean isCancelFlg() {
        // Reading this after dispose() tells the caller the outcome: true means cancelled or
        // closed without a valid decide.
        return cancelFlg;
    }

    /**
     * HojnTsruAppServiceをサービス取得します。
     * 
     * @return HojnTsruAppService
     */
    protected HojnTsruAppService getHojnTsruAppService() {
        // The service is looked up from the registry on every call and cast to the expected type.
        // No reference is cached.
        return (HojnTsruAppService) ApplicationServiceRegistry
                .getServiceObject(HojnTsruAppService.class);
    }

    /*
     * (非 Javadoc) 画面項目のチェック処理を行います。 <br>
     * 
     * @see
     * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex
     * .campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Each check is folded in with &=, so one failing check leaves the result false. The
        // duplicate lookup below runs only when the field checks pass, since it reads each
        // required selection without a null check.
        boolean result = true;
        // エラーメッセージのクリア
        messageViewer.clear();
        // 画面項目
        result &= SwingUtil.verifyStates(messageViewer, getComponents());
        // チェック正常の場合
        if (result) {
            // 逓送検索モデル
            HojnTsruFindRequest request = new HojnTsruFindRequest();

            // 金融機関コード
            request.setKinyuucd(getKinyuComPanel().getKinyuuCdComboBox()
                    .getSelectedCode().getComp_id().getCodeNo());
            // 本支店区分コード
            request.setHonstncd(getKinyuComPanel()
                    .getHonstncdComboBoxSelectedBean().getHonstncd());
            // 発行拠点コード
            request.setFrihohcd(getFrihohCodeComboBox().getSelectedCode()
                    .getComp_id().getCodeNo());
            // Looks up existing records that match the chosen institution, branch category and
            // issuing base. Any hit counts as a duplicate.
            List<HojnTsruHFrtsrResponse> hfrtsrList = this
                    .getHojnTsruAppService().findHojnTsruHFrtsrResponse(
                            request);

            // 逓送マスタに既に存在するなら、エラー
            if (!hfrtsrList.isEmpty()) {
                // 既に入力されています。
                MessageUtil.addErrorMessage(getMessageViewer(), this,
                        MessageManager.getMessage("hojntsru.msg.errorinputalready"));
                // result &= false always gives false, so the duplicate error overrides the passed
                // field checks.
                result &= false;
            }
        }
        // True only when every field check passed and the lookup found no existing record.
        return result;
    }
}
