/*
 * A modal-style dialog that collects the key for a new master record: the user picks a master kind
 * in a combo box, and enters either a subject code, or a factory code plus a factory type.
 * `initialize` builds the whole component tree lazily through the getters and looks up the
 * application service. Choosing a kind calls `selectAction`, which shows only the inputs that kind
 * needs. The OK button runs `verify`, which checks required inputs and then asks the service
 * whether the key already exists; the dialog closes only when both pass. Afterwards a caller reads
 * `isCancelFlg` and can copy the registered inputs into a request object through
 * `mappingToRequest`.
 */
package com.belnonex.campus.system.jkcmn.kihn.mstm.ui.swing;

import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JHimokPK;
import com.belnonex.campus.domain.JSokjo;
import com.belnonex.campus.domain.JSokjoPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.RequestMapperList;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.jkcmn.kihn.mstm.app.KihnMstmAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JSplitPane;

/**
 * 基幹マスタ表示機能 新規マスタ作成ダイアログクラス
 *
 */
public class KihnMstmNewMasterDialog extends CDialog implements StateVerifiable, MessageViewerSettable, RequestMapper {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(KihnMstmNewMasterDialog.class);

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = -8725805933508207275L;

    /**
     * 基幹マスタ機能のアプリケーションサービス
     */
    private KihnMstmAppService kihnMstmAppService;

    /**
     * キャンセルが押されたことを示す
     */
    private boolean cancelFlg;

    /**
     * コンテンツペイン
     */
    private CPanel baseContentPanel;

    /**
     * 新規マスタ作成ダイアログの移動コンテンツペイン
     */
    private CPanel newKyosyContentPane;

    /**
     * スプリットペイン
     */
    private JSplitPane bodySplitPane;

    /**
     * 下のSplitPaneに表示されるメッセージパネル
     */
    private MessagePanel messagePanel;

    /**
     * 決定ボタン
     */
    private CButton okButton;

    /**
     * キャンセルボタン
     */
    private CButton cancelButton;

    /**
     * 科目コードのTextField
     */
    private CTextField himokucdTextField;

    /**
     * 工場略称のTextField
     */
    private CTextField kojokacdTextField;

    /**
     * コードのラベル
     */
    private CItemLabel cdItemLabel;

    /**
     * マスタのラベル
     */
    private CItemLabel masterItemLabel;

    /**
     * マスタの区分コンボボックス
     */
    private KubunComboBox masterComboBox;
    /**
     * 工場種別のラベル
     */
    private CItemLabel kojsyucdItemLabel;
    /**
     * 工場種別のコンボボックス
     */
    private CodeComboBox kojsyucdComboBox;

    /**
     * RequestMapperList
     */
    private RequestMapperList requestMapperList = new RequestMapperList();

    /**
     * KihnMstmNewMasterDialogを生成します。
     */
    public KihnMstmNewMasterDialog() {
        super();
        // Both constructors call this, because the controls are only built when
        // `setContentPane(getBaseContentPanel())` runs inside it.
        initialize();
    }

    /**
     * KihnMstmNewMasterDialogを生成します。
     *
     * @param owner 親ダイアログオーナーのフレーム
     */
    public KihnMstmNewMasterDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * KihnMstmNewMasterDialogの初期化処理を行います。
     *
     */
    private void initialize() {
        // 大きさを指定する
        setSize(320, 250);

        // ダイアログのサイズを変更不可にする
        setResizable(false);

        // ダイアログのデフォルトの終了処理を指定する
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

        // ダイアログの土台となるパネルを結びつける
        setContentPane(getBaseContentPanel());

        // ダイアログのタイトルを指定する
        setTitle(MessageManager.getMessage(getLocale(), "kihnmstm.title.mastercreate"));
        // AppServiceの取得
        kihnMstmAppService = (KihnMstmAppService) ApplicationServiceRegistry
                .getServiceObject(KihnMstmAppService.class);
        // ウィンドウを閉じるイベントの追加
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Closing from the title bar is treated exactly like the cancel button: the dialog
                // is disposed and the cancel flag is raised.
                KihnMstmNewMasterDialog.this.dispose();
                KihnMstmNewMasterDialog.this.setCancelFlg(true);
            }
        });
    }

    /**
     * ダイアログの土台となるコンテントペインを取得します。
     *
     * @return ダイアログの土台となるコンテントペイン
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            // Building the split pane here builds every other control in the dialog as a side
            // effect.
            baseContentPanel.add(getBodySplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * 新規マスタ作成のコントロールを貼り付けたコンテントペインを取得します。
     * 
     * @return 新規マスタ作成のコントロールを貼り付けたコンテントペイン
     */
    private CPanel getNewKyosyContentPane() {
        if (newKyosyContentPane == null) {
            // The three labels must be created before any input getter runs.
            // `getHimokucdTextField` and `getKojokacdTextField` read `cdItemLabel.getText()`, and
            // `getMasterComboBox` (next) reaches them through `selectAction`; without the labels
            // that call would fail on null.
            masterItemLabel = new CItemLabel();
            masterItemLabel.setBounds(new Rectangle(9, 9, 111, 21));
            masterItemLabel.setText(MessageManager.getMessage(getLocale(), "kihnmstm.ilabel.master"));
            cdItemLabel = new CItemLabel();
            cdItemLabel.setBounds(new Rectangle(9, 36, 111, 21));
            cdItemLabel.setText(MessageManager.getMessage(getLocale(), "kihnmstm.ilabel.cd"));
            kojsyucdItemLabel = new CItemLabel();
            kojsyucdItemLabel.setBounds(new Rectangle(9, 63, 111, 21));
            kojsyucdItemLabel.setText(MessageManager.getMessage(getLocale(), "kihnmstm.ilabel.kojsyucd"));

            newKyosyContentPane = new CPanel();
            newKyosyContentPane.add(masterItemLabel, null);
            newKyosyContentPane.add(cdItemLabel, null);
            newKyosyContentPane.add(kojsyucdItemLabel, null);
            // `getMasterComboBox` builds the other three input controls through `selectAction`, so
            // the three getters after it only return instances that already exist.
            newKyosyContentPane.add(getMasterComboBox(), null);
            newKyosyContentPane.add(getHimokucdTextField(), null);
            newKyosyContentPane.add(getKojokacdTextField(), null);
            newKyosyContentPane.add(getKojsyucdComboBox(), null);
            newKyosyContentPane.add(getCancelButton(), null);
            newKyosyContentPane.add(getOkButton(), null);

        }
        return newKyosyContentPane;
    }

    /**
     * 上下のパネルをならべたスプリットペインを取得します。
     *
     * @return 上下のパネルをならべたスプリットペイン
     */
    private JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            // 146 pixels fits the top form, whose lowest controls are the buttons at y 116 with
            // height 24, ending at 140, with the rest of the 220-pixel pane left for messages.
            bodySplitPane.setDividerLocation(146);
            // Disabling the split pane keeps the user from dragging the divider, so the fixed
            // layout above cannot be hidden.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setBounds(new Rectangle(0, 0, 316, 220));
            bodySplitPane.setBottomComponent(getMessagePanel());
            bodySplitPane.setTopComponent(getNewKyosyContentPane());
        }
        return bodySplitPane;
    }

    /**
     * 下のSplitPaneに表示されるメッセージパネルを取得します。
     *
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // The message panel is registered as the dialog's message viewer as soon as it is
            // created, so it is in place before `verify` writes to it.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * マスタ 区分コンボボックスを取得します。
     *
     * @return マスタ 区分コンボボックス
     */
    private KubunComboBox getMasterComboBox() {
        if (masterComboBox == null) {
            masterComboBox = new KubunComboBox();
            masterComboBox.setLocation(new Point(126, 9));
            masterComboBox.setSize(new Dimension(111, 21));
            masterComboBox.setDisplayFirstEmptyItem(true);
            masterComboBox.setKubunCategory(KubunJkcmnCategory.MASTER);
            masterComboBox.setInputRequired(true);
            // `masterComboBox` is already assigned at this point, so the `getMasterComboBox()`
            // calls inside `selectAction` return this instance instead of recursing. The call sets
            // the initial visibility and creates the other inputs, which are therefore added to
            // `requestMapperList` before the master box itself on the next lines.
            selectAction();// 入力項目の表示状態初期化
            masterComboBox.setMappingPropertyName("master");
            addRequest(masterComboBox);
            // MasterComboBoxの選択によって入力項目の表示を変化させる。
            masterComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // Item listeners also fire for the deselected item on each change, so only the
                    // `SELECTED` event triggers `selectAction`, once per change.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        selectAction();
                    }
                }
            });
        }
        return masterComboBox;
    }

    /**
     * 科目コードのTextFieldを取得します。
     *
     * @return 科目コードのTextField
     */
    private CTextField getHimokucdTextField() {
        if (himokucdTextField == null) {
            himokucdTextField = new CTextField();
            himokucdTextField.setLocation(new Point(126, 36));
            himokucdTextField.setSize(new Dimension(111, 21));
            // The field takes the code label's text as its component name, the same as the factory
            // code field, since both sit under that one label.
            himokucdTextField.setName(cdItemLabel.getText());
            himokucdTextField.setMappingPropertyName("himokucd");
            addRequest(himokucdTextField);
            himokucdTextField.setAsciiInputMode(true);
            himokucdTextField.setInputRequired(true);
            // Subject codes are capped at 11 characters and restricted to ASCII input.
            himokucdTextField.setLimitLength(11);
            himokucdTextField.setCheckAsciiChars(true);
        }
        return himokucdTextField;
    }

    /**
     * 工場略称のTextFieldを取得します。
     *
     * @return 工場略称のTextField
     */

    private CTextField getKojokacdTextField() {
        if (kojokacdTextField == null) {
            kojokacdTextField = new CTextField();
            // The field sits at the same point as the subject code field. `selectAction` keeps at
            // most one of the two visible, so they never overlap on screen.
            kojokacdTextField.setLocation(new Point(126, 36));
            kojokacdTextField.setSize(new Dimension(111, 21));
            kojokacdTextField.setName(cdItemLabel.getText());
            // The mapping name `kojkaicd` is the same key that `findJsokjokList` sets on
            // `JSokjoPK` from this field.
            kojokacdTextField.setMappingPropertyName("kojkaicd");
            addRequest(kojokacdTextField);
            kojokacdTextField.setAsciiInputMode(true);
            kojokacdTextField.setInputRequired(true);
            // Factory codes are capped at 2 characters.
            kojokacdTextField.setLimitLength(2);
            kojokacdTextField.setCheckAsciiChars(true);
        }
        return kojokacdTextField;
    }

    /**
     * 工場種別コンボボックスを取得します。
     *
     * @return 工場種別コンボボックス
     */
    private CodeComboBox getKojsyucdComboBox() {
        if (kojsyucdComboBox == null) {
            kojsyucdComboBox = new CodeComboBox();
            kojsyucdComboBox.setLocation(new Point(126, 63));
            kojsyucdComboBox.setSize(new Dimension(141, 21));
            kojsyucdComboBox.setMappingToPropertyName("kojsyucd");
            addRequest(kojsyucdComboBox);
            kojsyucdComboBox.setInputRequired(true);
            kojsyucdComboBox.setDisplayFirstEmptyItem(true);
            // The code category limits the entries to factory type codes, with a blank first entry
            // that counts as no selection for `verify`.
            kojsyucdComboBox.setCodeCategory(KubunJkcmn.CODE_KOJOSYUBETSU);
        }
        return kojsyucdComboBox;
    }

    /**
     * 確定ボタンを取得します。
     *
     * @return 確定ボタン
     */
    private CButton getOkButton() {
        if (okButton == null) {
            okButton = new CButton();
            // The OK button spans x 160 to 310, right of the cancel button at 76 to 151.
            okButton.setBounds(new Rectangle(160, 116, 150, 24));
            okButton.setType(CButton.BUTTON_TYPE.COMMIT);
            okButton.setText(MessageManager.getMessage(getLocale(), "kihnmstm.button.ok"));
            okButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    findAction();
                }
            });

        }
        return okButton;
    }

    /**
     * キャンセルボタンを取得します。
     *
     * @return キャンセルボタン
     */
    private CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setBounds(new Rectangle(76, 116, 75, 24));
            cancelButton.setText(MessageManager.getMessage(getLocale(), "kihnmstm.button.cancel"));
            // The cancel button never takes keyboard focus.
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Only the cancel paths set the flag. After a successful OK it stays false,
                    // which is how a caller tells commit from cancel once the dialog is gone.
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 確定ボタンを押した時の処理を行います。
     *
     * 入力チェック等
     */
    protected void findAction() {

        // 入力チェック（messagePanelの初期化を含む）
        if (verify(getMessagePanel())) {
            // The dialog closes only when every check in `verify` passed; on failure it stays open
            // with the messages shown in the panel.
            dispose();
        } else {
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * 科目または工場区分を選択された時の処理を行います。
     *
     * 選択に応じて入力項目の表示を切り替えます。
     */
    protected void selectAction() {
        // Three outcomes: subject shows only the subject code field, factory shows the factory
        // code field and the type combo, and anything else (including the blank first entry) hides
        // all three.
        if (isSelectedMasterHimoku()) {// 科目が選択された時
            // 入力項目の表示設定
            getKojsyucdComboBox().setVisible(false);
            getKojokacdTextField().setVisible(false);
            getHimokucdTextField().setVisible(true);
        } else if (isSelectedMasterShokoujo()) {// 工場が選択された時
            // 入力項目の表示設定
            getKojsyucdComboBox().setVisible(true);
            getKojokacdTextField().setVisible(true);
            getHimokucdTextField().setVisible(false);
        } else {// それ以外が選択された時
            // 入力項目の表示設定
            getKojsyucdComboBox().setVisible(false);
            getKojokacdTextField().setVisible(false);
            getHimokucdTextField().setVisible(false);
        }
    }

    /**
     * 基幹マスタ機能のアプリケーションサービスのゲッターです。
     *
     * @return 基幹マスタ機能のアプリケーションサービス
     */
    public KihnMstmAppService getKihnMstmAppService() {
        return this.kihnMstmAppService;
    }

    /**
     * 基幹マスタ機能のアプリケーションサービスのセッターです。
     *
     * @param kihnMstmAppService
     *            設定する基幹マスタ機能のアプリケーションサービス
     */
    public void setKihnMstmAppService(KihnMstmAppService kihnMstmAppService) {
        this.kihnMstmAppService = kihnMstmAppService;
    }

    /**
     * 基幹マスタ 科目マスタ情報を検索します。
     *
     * 
     * @return 基幹マスタ科目マスタ情報のリスト
     */
    protected List<JHimok> findJhimokList() {
        // The service comes from the registry in `initialize` or from the setter; this fails fast
        // if neither supplied one.
        Assert.state(getKihnMstmAppService() != null);
        // 基幹マスタ検索
        JHimokPK jhimokPK = new JHimokPK();
        // The lookup uses the code exactly as typed. `verify` treats any non-empty result list as
        // a duplicate key.
        jhimokPK.setHimokucd(getHimokucdTextField().getText());
        return getKihnMstmAppService().findKihnMstmJHimokList(jhimokPK);
    }

    /**
     * 基幹マスタ 工場マスタ情報を検索します。
     * 
     * @return 基幹マスタ 工場マスタ情報のリスト
     */
    protected List<JSokjo> findJsokjokList() {
        Assert.state(getKihnMstmAppService() != null);
        // 基幹マスタ 工場検索
        JSokjoPK jsokjoPK = new JSokjoPK();
        jsokjoPK.setKojkaicd(getKojokacdTextField().getText());
        // This call chain needs a selected type code. `verify` only calls this method after the
        // type combo's required check has passed.
        jsokjoPK.setKojsyucd(getKojsyucdComboBox().getSelectedCode().getComp_id().getCodeNo());
        return getKihnMstmAppService().findKihnMstmJSokjoList(jsokjoPK);
    }

    /**
     * キャンセルが押されたことを設定します。
     *
     * @param cancelFlg
     *            キャンセルフラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * キャンセルが押されたことを、判断します。
     *
     * @return キャンセルが押された場合はtrue
     */
    protected boolean isCancelFlg() {
        // Callers read this after the dialog closes: true after the cancel button or window close,
        // false after a successful OK.
        return cancelFlg;
    }

    /**
     * 科目が選択された場合、trueを返します。
     *
     * @return 科目が選択された場合
     */
    protected boolean isSelectedMasterHimoku() {
        boolean isSelectedMasterHimoku = false;

        // The selected kind is compared against the subject constant by `equals` on the combo's
        // returned value.
        if (getMasterComboBox().getSelectedKubun().equals(KubunJkcmn.MASTER_HIMOKU)) {
            isSelectedMasterHimoku = true;
        }

        return isSelectedMasterHimoku;
    }

    /**
     * 工場が選択された場合、trueを返します。
     *
     * @return 工場が選択された場合
     */
    protected boolean isSelectedMasterShokoujo() {
        boolean isSelectedMasterShokoujo = false;

        if (getMasterComboBox().getSelectedKubun().equals(KubunJkcmn.MASTER_SHOKOUJO)) {
            isSelectedMasterShokoujo = true;
        }

        return isSelectedMasterShokoujo;
    }

    /**
     * 確定時の入力チェックを行う。
     *
     * @return 入力値に問題がなければtrue
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The result starts true and is only ever lowered, so one failed check keeps the whole
        // verification failed while later checks still add their messages.
        boolean result = true;
        if (messageViewer != null) {
            messageViewer.clear();
        }
        // マスタComboBoxの必須チェック
        if (getMasterComboBox().isSelected() == false) {
            // A missing master kind produces an error naming the master label and leaves `result`
            // false, which also skips the duplicate lookup below.
            result = false;
            messageViewer.addMessage(MessageUtil.createMessage(getMasterComboBox(), MessageManager
                    .getMessage("input.required.message", masterItemLabel.getText()), MessageLevel.ERROR));
        }
        // 科目コードの必須チェック
        // 工場略称の必須チェック
        // 工場種別の必須チェック
        if (isSelectedMasterHimoku()) {
            // `&=` keeps any earlier failure while adding the text field's own configured checks.
            result &= SwingUtil.verifyStates(messageViewer, getHimokucdTextField());
        } else if (isSelectedMasterShokoujo()) {
            result &= SwingUtil.verifyStates(messageViewer, getKojokacdTextField());
            // The type combo is checked separately here, with a message built from the same label
            // key that `getNewKyosyContentPane` uses.
            if (getKojsyucdComboBox().isSelected() == false) {
                result = false;
                messageViewer.addMessage(MessageUtil.createMessage(getKojsyucdComboBox(), MessageManager
                        .getMessage("input.required.message", MessageManager
                                .getMessage("kihnmstm.ilabel.kojsyucd")), MessageLevel.ERROR));
            }
        }

        // 重複チェック
        if (result) {
            // The service is queried only when every required check passed, so the lookup never
            // runs with missing keys. Example: subject kind with code A1 and one stored row → list
            // size 1 → result false plus a same-key error.
            if (isSelectedMasterHimoku()) {
                List<JHimok> jhimokList = findJhimokList();
                if (jhimokList.size() > 0) {
                    result = false;
                    messageViewer.addMessage(MessageUtil.createMessage(getMasterComboBox(), MessageManager
                            .getMessage("kihnmstm.himoku.dialog.samekey.error"), MessageLevel.ERROR));
                }
            } else if (isSelectedMasterShokoujo()) {
                List<JSokjo> jsokjoList = findJsokjokList();
                if (jsokjoList.size() > 0) {
                    result = false;
                    // Duplicate-key errors are attached to the master combo box rather than to the
                    // code fields.
                    messageViewer.addMessage(MessageUtil.createMessage(getMasterComboBox(), MessageManager
                            .getMessage("kihnmstm.sokujo.dialog.samekey.error"), MessageLevel.ERROR));
                }
            }
        }

        return result;
    }

    /**
     * RequestMapperListにRequestMapperを追加します。
     *
     * @param mapper
     *            リクエストマッピング機能
     */
    protected void addRequest(RequestMapper mapper) {
        // Mappers run in the order they are added here: type combo, factory code, subject code,
        // then master box, as fixed by the call order in `getMasterComboBox`.
        requestMapperList.add(mapper);
    }

    /**
     * {@link com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(Object)}
     * の実装です。
     *
     * <p>
     * 子コンポーネントのmappingToRequest(Object)を実行します。
     * </p>
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            logger.debug("リクエストへのマッピングを開始します。");
            // Delegates to every registered child control, each writing its value under its
            // mapping property name.
            getRequestMapperList().mappingToRequest(request);
            logger.debug("リクエストへのマッピングを完了しました。");
        } catch (Exception e) {
            // Any failure from a child mapper is rethrown as `IllegalArgumentException`, keeping
            // the original as the cause.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
        // The same request object that was passed in is returned, now filled in.
        return request;
    }

    public RequestMapperList getRequestMapperList() {
        return requestMapperList;
    }

}
