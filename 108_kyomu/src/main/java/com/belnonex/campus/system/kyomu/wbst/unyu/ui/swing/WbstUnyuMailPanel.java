/*
 * Builds and drives the mail-settings tab of the web operation definition screen: a fixed-layout
 * panel whose components are created lazily by getters and attached once by initialize. Data moves
 * between the panel and a WbstUnyuBean through SwingUtil, which pairs each component's mapping
 * property name with a bean property; the staff number field is remapped by hand to the operating
 * user ID. Radio-button listeners and mappingFromResponse turn dependent fields on or off and
 * toggle whether they are required. The message-link and lecture-change handlers call into the
 * owning WbstUnyuTabbedPane, so setWbstUnyuTabbedPane must be called before a response is mapped
 * or those buttons are clicked.
 */
package com.belnonex.campus.system.kyomu.wbst.unyu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.kyomu.wbst.unyu.bean.WbstUnyuBean;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoPanel;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.Serializable;

/**
 * WEB運用定義→メールタブ
 */
public class WbstUnyuMailPanel extends CPanel implements
        Serializable, RequestMapper, ResponseMapper, StateVerifiable {

    /**
     * Fixed serialization version for this Serializable panel. Changing it makes instances
     * serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -1546546498701462583L;

    /**
     * 履修期間フィールド・ラベル
     */
    private CItemLabel risyukikanLabel;

    /**
     * コンテント表示タイトル・ラベル
     */
    private CItemLabel wrsyContentHyojiLabel;

    /**
     * メッセージ連携フラグ・ラベル
     */
    private CItemLabel wrsyMessageRenkeiLabel;

    /**
     * メッセージ連携フラググループパネル（wrsy）
     */
    private ExclusiveButtonGroupPanel wrsyMessageRenkeiGroupPanel;

    /**
     * 連携（ＯＦＦ）ボタン
     */
    private KubunRadioButton wrsyMessageRenkeiOFFButton;

    /**
     * 連携（ＯＮ）ボタン
     */
    private KubunRadioButton wrsyMessageRenkeiONButton;

    /**
     * メッセージコード・ラベル
     */
    private CItemLabel wrsyMessageRenkeiMsgsyucdLabel;

    /**
     * メッセージコードコンボボックス
     */
    private CodeComboBox wrsyMessageRenkeiMsgsyucdComboBox;

    /**
     * 校務分掌コード
     */
    private CItemLabel wrsyMessageRenkeiBusyocdLabel;

    /**
     * 校務分掌コードコンボボックス
     */
    private CodeComboBox wrsyMessageRenkeiBusyocdComboBox;

    /**
     * 運用のユーザＩＤ
     */
    private CItemLabel wrsyMessageRenkeiUsercdLabel;

    /**
     * 運用のユーザＩＤスタッフ番号パネル
     */
    private StaffNoPanel wrsyMessageRenkeiUsercdStaffNoPanel;

    /**
     * 講義変更メール配信・ラベル
     */
    private CItemLabel changeKougiSendMailLabel;

    /**
     * 予約成功時のメールアドレス・ラベル
     */
    private CItemLabel wrsyMailAddLabel;

    /**
     * メール配信フラグ
     */
    private CItemLabel wrsySendMailLabel;

    /**
     * 加入メールアドレス
     */
    private CItemLabel wskkMailAddLabel;

    /**
     * 加入メール配信
     */
    private CItemLabel wskkSendMailLabel;

    /**
     * 加入するとき表示ON/OFF
     */
    private CItemLabel wskkContentHyojiLabel;

    /**
     * メール配信フラグ
     */
    private ExclusiveButtonGroupPanel wrsySendMailButtonGroupPanel;

    /**
     * 講義変更メール配信
     */
    private ExclusiveButtonGroupPanel changeKougiSendMailButtonGroupPanel;

    /**
     * コンテント表示ON/OFF
     */
    private ExclusiveButtonGroupPanel wrsyContentHyojiButtonGroupPanel;

    /**
     * 予約成功時のメールアドレス
     */
    private CTextField wrsyMailAddTextField;

    /**
     * 配信（ＯＮ）ボタン
     */
    private KubunRadioButton changeKougiSendMailONButton;

    /**
     * 配信（ＯＦＦ）ボタン
     */
    private KubunRadioButton changeKougiSendMailOFFButton;

    /**
     * 表示（ＯＮ）ボタン
     */
    private KubunRadioButton rsyContentHyojiONButton;

    /**
     * 非表示（ＯＦＦ）ボタン
     */
    private KubunRadioButton rsyContentHyojiOFFButton;

    /**
     * 配信（ＯＮ）ボタン
     */
    private KubunRadioButton wrsySendMailONButton;

    /**
     * 配信（ＯＦＦ）ボタン
     */
    private KubunRadioButton wrsySendMailOFFButton;

    /**
     * 履修期間フィールド
     */
    private DateTextFieldFromToPanel risyukikanTextFieldFromToPanel;

    /**
     * 加入メール配信
     */
    private ExclusiveButtonGroupPanel wskkSendMailButtonGroupPanel;

    /**
     * 加入するとき表示ON/OFF
     */
    private ExclusiveButtonGroupPanel wskkContentHyojiButtonGroupPanel;

    /**
     * 加入メールアドレス
     */
    private CTextField wskkMailAddTextField;

    /**
     * 表示（ＯＮ）ボタン
     */
    private KubunRadioButton wskkContentHyojiONButton;

    /**
     * 非表示（ＯＦＦ）ボタン
     */
    private KubunRadioButton wskkContentHyojiOFFButton;

    /**
     * 配信（ＯＮ）ボタン
     */
    private KubunRadioButton wskkSendMailONButton;

    /**
     * 配信（ＯＦＦ）ボタン
     */
    private KubunRadioButton wskkSendMailOFFButton;

    /**
     * WEB運用定義
     */
    private WbstUnyuTabbedPane wbstUnyuTabbedPane;

    /**
     * コンストラクタです。
     */
    public WbstUnyuMailPanel() {
        // パネルの初期化
        initialize();
    }

    /**
     * 画面をリクエストにマッピングする。
     *
     * @param <T>
     *            リクエスト
     * @param request
     *            リクエスト
     * @return マッピングしたリクエスト
     * @throws IllegalArgumentException
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // マッピング
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // JavaBeansの運用のユーザＩＤに値をセット
        ((WbstUnyuBean) request).setWrsyMessageRenkeiUsercd(
                ((WbstUnyuBean) request).getStaffNo());
        ((WbstUnyuBean) request).setStaffNo(null);

        // The staff panel's text field maps to the bean's staffNo property, so the lines above
        // copy that value into wrsyMessageRenkeiUsercd and then clear staffNo. A request that is
        // not a WbstUnyuBean fails at those casts with ClassCastException. The same object is
        // returned, and its staffNo is always null afterward.
        return request;
    }

    /**
     * レスポンスを画面にマッピングする。
     *
     * @param <T>
     *            パラメータ型
     * @param response
     *            パラメータ
     * @return マッピングしたレスポンス
     * @throws IllegalArgumentException
     */
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {

        // マッピング
        SwingUtil.mappingComponentsFromResponse(response, getComponents());

        // 運用のユーザＩＤパネルに値を設定
        getWrsyMessageRenkeiUsercdStaffNoPanel().setStaffNo(((WbstUnyuBean) response).getWrsyMessageRenkeiUsercd());

        // 配信の制御
        setSendMailComponentsEnabledForInitialize((WbstUnyuBean) response);

        // メッセージ連携の制御
        setWrsyMessageRenkeiComponentsEnabled();

        // The steps above run in a fixed order. SwingUtil fills the components first. The staff
        // panel then gets the user ID by hand, because its field maps to staffNo. The send-mail
        // enable states follow from the bean's flags. Message-link control comes last and reads
        // the now-selected OFF button, so it needs the tabbed pane already set.
        return response;
    }

    /**
     * 妥当性検証を実行する。
     * <p>
     * 検証結果をビューアに出力する。
     *
     * @param messageViewer
     *            メッセージビューア
     * @return 妥当である場合はtrue、でない場合はfalse
     */
    public boolean verify(MessageViewer messageViewer) {

        // すべてのコンポーネントについて、妥当であればtrueを返す
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * パネルを初期化します。
     */
    public void initialize() {

        // パネル サイズ
        this.setSize(new Dimension(901, 225));

        // 各コンポーネントをパネルに追加
        this.add(getWrsySendMailLabel());
        // Positions come from the setBounds calls inside each getter, not from this add order.
        // Order matters only where a getter reads another field directly, as with the label and
        // text-field pairs below.
        this.add(getWrsySendMailButtonGroupPanel());
        this.add(getWrsyMailAddLabel());
        // Must come after the wrsy address label is added, because getWrsyMailAddTextField reads
        // the wrsyMailAddLabel field directly for its name. Swapping these two lines would throw
        // NullPointerException.
        this.add(getWrsyMailAddTextField());
        this.add(getWrsyContentHyojiLabel());
        this.add(getWrsyContentHyojiButtonGroupPanel());
        this.add(getWrsyMessageRenkeiLabel());
        this.add(getWrsyMessageRenkeiGroupPanel());
        this.add(getWrsyMessageRenkeiMsgsyucdLabel());
        this.add(getWrsyMessageRenkeiMsgsyucdComboBox());
        this.add(getWrsyMessageRenkeiBusyocdLabel());
        this.add(getWrsyMessageRenkeiBusyocdComboBox());
        this.add(getWrsyMessageRenkeiUsercdLabel());
        this.add(getWrsyMessageRenkeiUsercdStaffNoPanel());
        this.add(getChangeKougiSendMailLabel());
        this.add(getChangeKougiSendMailButtonGroupPanel());
        this.add(getRisyukikanLabel());
        // Follows getRisyukikanLabel for the same reason: the from-to panel's getter reads
        // risyukikanLabel directly three times while naming itself.
        this.add(getRisyukikanTextFieldFromToPanel());
        this.add(getWskkSendMailLabel());
        this.add(getWskkSendMailButtonGroupPanel());
        this.add(getWskkMailAddLabel());
        // Follows getWskkMailAddLabel because the text field's getter reads wskkMailAddLabel
        // directly.
        this.add(getWskkMailAddTextField());
        this.add(getWskkContentHyojiLabel());
        this.add(getWskkContentHyojiButtonGroupPanel());
    }

    /**
     * メール配信フラグラベル
     */
    protected CItemLabel getWrsySendMailLabel() {

        // Created on the first call only and reused afterward, so every later call returns the
        // same instance. Labels share column x=9 and width 171, one row every 27 pixels from y=6;
        // row n sits at y = 6 + 27n.
        if (this.wrsySendMailLabel == null) {
            this.wrsySendMailLabel = new CItemLabel();
            this.wrsySendMailLabel.setBounds(new Rectangle(9, 6, 171, 21));
            this.wrsySendMailLabel
                    .setMessage("wbstunyu.ilabel.wrsySendMail");
        }
        return this.wrsySendMailLabel;

    }

    /**
     * 予約成功時のメールアドレスラベル
     */
    protected CItemLabel getWrsyMailAddLabel() {

        if (this.wrsyMailAddLabel == null) {
            this.wrsyMailAddLabel = new CItemLabel();
            // Row 1: 6 + 27 × 1 = 33, level with the address text field at the same y.
            this.wrsyMailAddLabel.setBounds(new Rectangle(9, 33, 171, 21));
            this.wrsyMailAddLabel
                    .setMessage("wbstunyu.ilabel.wrsyMailAdd");
        }
        return this.wrsyMailAddLabel;
    }

    /**
     * コンテント表示ON/OFFラベル
     */
    protected CItemLabel getWrsyContentHyojiLabel() {

        if (this.wrsyContentHyojiLabel == null) {
            this.wrsyContentHyojiLabel = new CItemLabel();
            // Row 2 at y=60, paired with the content-display group panel on the right.
            this.wrsyContentHyojiLabel.setBounds(new Rectangle(9, 60, 171, 21));
            this.wrsyContentHyojiLabel
                    .setMessage("wbstunyu.ilabel.ContentHyoji");
        }
        return this.wrsyContentHyojiLabel;
    }

    /**
     * メッセージ連携フラグラベル
     */
    protected CItemLabel getWrsyMessageRenkeiLabel() {

        if (this.wrsyMessageRenkeiLabel == null) {
            this.wrsyMessageRenkeiLabel = new CItemLabel();
            // Row 3 at y=87. The right column starts at x=186, which is the label x 9 plus width
            // 171 plus a 6-pixel gap.
            this.wrsyMessageRenkeiLabel.setBounds(new Rectangle(9, 87, 171, 21));
            this.wrsyMessageRenkeiLabel
                    .setMessage("wbstunyu.ilabel.messageRenkei");
        }
        return this.wrsyMessageRenkeiLabel;
    }

    /**
     * メッセージコード・ラベルを取得します。
     *
     * @return メッセージコード・ラベル
     */
    protected CItemLabel getWrsyMessageRenkeiMsgsyucdLabel() {

        if (this.wrsyMessageRenkeiMsgsyucdLabel == null) {
            this.wrsyMessageRenkeiMsgsyucdLabel = new CItemLabel();
            // Row 4 at y=114, beside the message-code combo box.
            this.wrsyMessageRenkeiMsgsyucdLabel.setBounds(new Rectangle(9, 114,
                    171, 21));
            this.wrsyMessageRenkeiMsgsyucdLabel
                    .setMessage("wbstunyu.ilabel.messageRenkeiMsgsyucd");
        }
        return this.wrsyMessageRenkeiMsgsyucdLabel;
    }

    /**
     * 校務分掌コード・ラベルのメソッド
     *
     * @return 校務分掌コード・ラベル
     */
    protected CItemLabel getWrsyMessageRenkeiBusyocdLabel() {

        if (this.wrsyMessageRenkeiBusyocdLabel == null) {
            this.wrsyMessageRenkeiBusyocdLabel = new CItemLabel();
            // Row 5 at y=141, beside the department-code combo box.
            this.wrsyMessageRenkeiBusyocdLabel.setBounds(new Rectangle(9, 141,
                    171, 21));
            this.wrsyMessageRenkeiBusyocdLabel
                    .setMessage("wbstunyu.ilabel.messageRenkeiBusyocd");
        }
        return this.wrsyMessageRenkeiBusyocdLabel;
    }

    /**
     * 運用のユーザＩＤラベル
     *
     * @return 運用のユーザＩＤラベル
     */
    protected CItemLabel getWrsyMessageRenkeiUsercdLabel() {

        if (this.wrsyMessageRenkeiUsercdLabel == null) {
            this.wrsyMessageRenkeiUsercdLabel = new CItemLabel();
            // Row 6 at y=168, beside the staff number panel.
            this.wrsyMessageRenkeiUsercdLabel.setBounds(new Rectangle(9, 168,
                    171, 21));
            this.wrsyMessageRenkeiUsercdLabel
                    .setMessage("wbstunyu.ilabel.messageRenkeiUsercd");
        }
        return this.wrsyMessageRenkeiUsercdLabel;
    }

    /**
     * 講義変更メール配信ラベル
     */
    protected CItemLabel getChangeKougiSendMailLabel() {

        if (this.changeKougiSendMailLabel == null) {
            this.changeKougiSendMailLabel = new CItemLabel();
            // Row 7 at y=195, beside the lecture-change group, which is 22 high where the other
            // groups are 21.
            this.changeKougiSendMailLabel.setBounds(new Rectangle(9, 195, 171,
                    21));
            this.changeKougiSendMailLabel
                    .setMessage("wbstunyu.ilabel.changeKougiSendMail");
        }
        return this.changeKougiSendMailLabel;
    }

    /**
     * 履修期間フィールドラベル
     */
    protected CItemLabel getRisyukikanLabel() {

        if (this.risyukikanLabel == null) {
            this.risyukikanLabel = new CItemLabel();
            // Row 8: 6 + 27 × 8 = 222. This label must exist before
            // getRisyukikanTextFieldFromToPanel runs, since that getter reads the field, not this
            // method.
            this.risyukikanLabel.setBounds(new Rectangle(9, 222, 171, 21));
            this.risyukikanLabel
                    .setMessage("wbstunyu.ilabel.risyukikan");
        }
        return this.risyukikanLabel;
    }

    /**
     * 加入メール配信ラベル
     */
    protected CItemLabel getWskkSendMailLabel() {

        if (this.wskkSendMailLabel == null) {
            this.wskkSendMailLabel = new CItemLabel();
            // Row 9 at y=249, beside the wskk send-mail group.
            this.wskkSendMailLabel.setBounds(new Rectangle(9, 249, 171, 21));
            this.wskkSendMailLabel
                    .setMessage("wbstunyu.ilabel.wskkSendMail");
        }
        return this.wskkSendMailLabel;
    }

    /**
     * 加入メールアドレスラベル
     */
    protected CItemLabel getWskkMailAddLabel() {

        if (this.wskkMailAddLabel == null) {
            this.wskkMailAddLabel = new CItemLabel();
            // Row 10 at y=276. This label must be created before getWskkMailAddTextField, which
            // reads the field directly.
            this.wskkMailAddLabel.setBounds(new Rectangle(9, 276, 171, 21));
            this.wskkMailAddLabel
                    .setMessage("wbstunyu.ilabel.wskkMailAdd");
        }
        return this.wskkMailAddLabel;
    }

    /**
     * 加入するとき表示ON/OFFラベル
     */
    protected CItemLabel getWskkContentHyojiLabel() {

        if (this.wskkContentHyojiLabel == null) {
            this.wskkContentHyojiLabel = new CItemLabel();
            // Row 11 at y=303. Its button group is placed three pixels lower, at y=306.
            this.wskkContentHyojiLabel
                    .setBounds(new Rectangle(9, 303, 171, 21));
            this.wskkContentHyojiLabel
                    .setMessage("wbstunyu.ilabel.WskkContentHyoji");
        }
        return this.wskkContentHyojiLabel;
    }

    /**
     * メッセージ連携フラグ グループパネル（wrsy）
     */
    protected ExclusiveButtonGroupPanel getWrsyMessageRenkeiGroupPanel() {

        if (this.wrsyMessageRenkeiGroupPanel == null) {
            this.wrsyMessageRenkeiGroupPanel = new ExclusiveButtonGroupPanel();
            // The group is 244 wide. Inside it, the ON button sits at x=16 and the OFF button at
            // x=127.
            this.wrsyMessageRenkeiGroupPanel.setBounds(new Rectangle(186, 87,
                    244, 21));
            this.wrsyMessageRenkeiGroupPanel
                    .add(getWrsyMessageRenkeiONButton());
            this.wrsyMessageRenkeiGroupPanel
                    .add(getWrsyMessageRenkeiOFFButton());
            // Binds the group to bean property wrsyMessageRenkeiFlag for the SwingUtil mapping.
            // The two buttons carry the values KubunCommon.FLAG_ON and FLAG_OFF.
            this.wrsyMessageRenkeiGroupPanel
                    .setMappingPropertyName("wrsyMessageRenkeiFlag");
            // The name uses the same message key as the row label, so both read alike.
            this.wrsyMessageRenkeiGroupPanel.setName(MessageManager
                    .getMessage("wbstunyu.ilabel.messageRenkei"));
            // OFF is the group's default selection, the same choice made by the other send-mail
            // groups in this panel.
            this.wrsyMessageRenkeiGroupPanel
                    .setDefaultSelectedButton(getWrsyMessageRenkeiOFFButton());
        }
        return this.wrsyMessageRenkeiGroupPanel;
    }

    /**
     * 連携（ＯＮ）ボタン
     */
    protected KubunRadioButton getWrsyMessageRenkeiONButton() {

        if (this.wrsyMessageRenkeiONButton == null) {
            this.wrsyMessageRenkeiONButton = new KubunRadioButton();
            this.wrsyMessageRenkeiONButton.setBounds(new Rectangle(16, 3, 81,
                    15));
            this.wrsyMessageRenkeiONButton.setMessage("wbstunyu.label.renkei");
            this.wrsyMessageRenkeiONButton.setValue(KubunCommon.FLAG_ON
                    .getValue());
            // Both the ON and OFF buttons register this same handler. The control method looks at
            // whether OFF is selected, not at which button fired.
            this.wrsyMessageRenkeiONButton
                    .addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent e) {

                            // メッセージ連携関連項目の制御をします。
                            setWrsyMessageRenkeiComponentsEnabled();
                        }
                    });
        }
        return this.wrsyMessageRenkeiONButton;
    }

    /**
     * 連携（ＯＦＦ）ボタン
     */
    protected KubunRadioButton getWrsyMessageRenkeiOFFButton() {

        if (this.wrsyMessageRenkeiOFFButton == null) {
            this.wrsyMessageRenkeiOFFButton = new KubunRadioButton();
            this.wrsyMessageRenkeiOFFButton.setBounds(new Rectangle(127, 3, 99,
                    15));
            this.wrsyMessageRenkeiOFFButton.setMessage("wbstunyu.label.mirenkei");
            this.wrsyMessageRenkeiOFFButton.setValue(KubunCommon.FLAG_OFF
                    .getValue());
            // Same handler as the ON button. It reaches the tabbed pane, so a click before
            // setWbstUnyuTabbedPane has been called throws NullPointerException.
            this.wrsyMessageRenkeiOFFButton
                    .addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent e) {

                            // メッセージ連携関連項目の制御をします。
                            setWrsyMessageRenkeiComponentsEnabled();
                        }
                    });
        }
        return this.wrsyMessageRenkeiOFFButton;
    }

    /**
     * 「ＯＦＦ」が選択されている場合、連携関連項目をコントロールします。
     */
    protected void setWrsyMessageRenkeiComponentsEnabled() {

        // Only the OFF button is tested. If neither button is selected, control falls to the else
        // branch and all three link fields become enabled and required.
        if (getWrsyMessageRenkeiOFFButton().isSelected()) {

            // タブ画面の表示項目から削除する
            this.getWbstUnyuTabbedPane().removeChildInputComponents(this);

            // メッセージコードコンボの制御をします。
            getWrsyMessageRenkeiMsgsyucdComboBox().setEnabled(false);
            // Disabling and clearing the required flag go together here, so the OFF state demands
            // no message code.
            getWrsyMessageRenkeiMsgsyucdComboBox().setInputRequired(false);

            // 校務分掌コンボの制御をします。
            getWrsyMessageRenkeiBusyocdComboBox().setEnabled(false);
            getWrsyMessageRenkeiBusyocdComboBox().setInputRequired(false);

            // 運用のユーザＩＤパネルの制御をします。
            getWrsyMessageRenkeiUsercdStaffNoPanel().setEnabledAllComponents(
                    false);
            // The staff panel is disabled as a whole, but its required flag lives on the inner
            // staff number text field, so it is cleared there.
            getWrsyMessageRenkeiUsercdStaffNoPanel().getStaffNoTextField()
                    .setInputRequired(false);

        } else {

            // メッセージコードコンボの制御をします。
            getWrsyMessageRenkeiMsgsyucdComboBox().setEnabled(true);
            // With linking ON, three inputs become required together: message code, department
            // code and operating user ID.
            getWrsyMessageRenkeiMsgsyucdComboBox().setInputRequired(true);

            // 校務分掌コンボの制御をします。
            getWrsyMessageRenkeiBusyocdComboBox().setEnabled(true);
            getWrsyMessageRenkeiBusyocdComboBox().setInputRequired(true);

            // 運用のユーザＩＤパネルの制御をします。
            getWrsyMessageRenkeiUsercdStaffNoPanel().setEnabledAllComponents(
                    true);
            getWrsyMessageRenkeiUsercdStaffNoPanel().getStaffNoTextField()
                    .setInputRequired(true);
        }

        // 制御後の値で、再度入力必須状態を初期化します。
        this.getWbstUnyuTabbedPane().initialize();

    }

    /**
     * メッセージコードコンボボックスを取得します。
     *
     * @return メッセージコードコンボ
     */
    protected CodeComboBox getWrsyMessageRenkeiMsgsyucdComboBox() {

        if (this.wrsyMessageRenkeiMsgsyucdComboBox == null) {
            this.wrsyMessageRenkeiMsgsyucdComboBox = new CodeComboBox();
            this.wrsyMessageRenkeiMsgsyucdComboBox.setBounds(new Rectangle(186,
                    114, 201, 21));
            this.wrsyMessageRenkeiMsgsyucdComboBox
                    .setMappingPropertyName("wrsyMessageRenkeiMsgsyucd");
            this.wrsyMessageRenkeiMsgsyucdComboBox.setName(MessageManager
                    .getMessage("wbstunyu.ilabel.messageRenkeiMsgsyucd"));
            // Lists an empty entry first, so the combo can stay without a chosen code.
            this.wrsyMessageRenkeiMsgsyucdComboBox.setDisplayFirstEmptyItem(true);
            this.wrsyMessageRenkeiMsgsyucdComboBox
                    .setCodeCategory(KubunWbase.CODE_MESSAGESYUBETSU);
            // This second setCodeCategory call uses the same category and adds a filter. A code
            // stays in the list only when its cdkan01 value equals MESSAGE_SYUBETSU_OSHIRASE or
            // MESSAGE_SYUBETSU_DENGON.
            this.wrsyMessageRenkeiMsgsyucdComboBox.setCodeCategory(KubunWbase.CODE_MESSAGESYUBETSU,new Filter<Code>() {
                @Override
                public boolean accept(Code code) {
                    // Only cdkan01 is tested. A code whose cdkan01 matches neither constant
                    // reaches the final return false and is left out.
                    if (KubunWbase.MESSAGE_SYUBETSU_OSHIRASE.valueEquals(code.getCdkan01()) ||
                            KubunWbase.MESSAGE_SYUBETSU_DENGON.valueEquals(code.getCdkan01())) {
                        return true;
                    }
                    return false;
                }
            });

        }

        return this.wrsyMessageRenkeiMsgsyucdComboBox;

    }

    /**
     * 校務分掌コードコンボボックスを取得します。
     *
     * @return 校務分掌コードコンボボックス
     */
    protected CodeComboBox getWrsyMessageRenkeiBusyocdComboBox() {

        if (this.wrsyMessageRenkeiBusyocdComboBox == null) {
            this.wrsyMessageRenkeiBusyocdComboBox = new CodeComboBox();
            this.wrsyMessageRenkeiBusyocdComboBox.setBounds(new Rectangle(186,
                    141, 201, 21));
            this.wrsyMessageRenkeiBusyocdComboBox
                    .setMappingPropertyName("wrsyMessageRenkeiBusyocd");
            this.wrsyMessageRenkeiBusyocdComboBox.setName(MessageManager
                    .getMessage("wbstunyu.ilabel.messageRenkeiBusyocd"));
            this.wrsyMessageRenkeiBusyocdComboBox.setDisplayFirstEmptyItem(true);
            // Unlike the message-code combo, this one lists the whole
            // KubunCommon.CODE_SYOKUINBUSYO category with no filter.
            this.wrsyMessageRenkeiBusyocdComboBox
                    .setCodeCategory(KubunCommon.CODE_SYOKUINBUSYO);

        }

        return this.wrsyMessageRenkeiBusyocdComboBox;

    }

    /**
     * 運用のユーザＩＤスタッフ番号パネルを取得します。
     *
     * @return 運用のユーザＩＤスタッフ番号パネル
     */
    protected StaffNoPanel getWrsyMessageRenkeiUsercdStaffNoPanel() {

        if (this.wrsyMessageRenkeiUsercdStaffNoPanel == null) {
            this.wrsyMessageRenkeiUsercdStaffNoPanel = new StaffNoPanel();
            this.wrsyMessageRenkeiUsercdStaffNoPanel.setBounds(new Rectangle(
                    186, 168, 244, 21));
            // Name and mapping are set on the inner staff number text field, not on the panel
            // itself.
            this.wrsyMessageRenkeiUsercdStaffNoPanel.getStaffNoTextField()
                    .setName(MessageManager
                            .getMessage("wbstunyu.ilabel.messageRenkeiUsercd"));
            // Maps to staffNo rather than wrsyMessageRenkeiUsercd. mappingToRequest and
            // mappingFromResponse move the value between those two bean properties by hand.
            this.wrsyMessageRenkeiUsercdStaffNoPanel.getStaffNoTextField()
                    .setMappingPropertyName("staffNo");

        }

        return this.wrsyMessageRenkeiUsercdStaffNoPanel;

    }

    /**
     * メール配信フラグ
     *
     * @return メール配信
     */
    protected ExclusiveButtonGroupPanel getWrsySendMailButtonGroupPanel() {

        if (this.wrsySendMailButtonGroupPanel == null) {
            this.wrsySendMailButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // Top row of the right column, y=6, beside the wrsy send-mail label.
            this.wrsySendMailButtonGroupPanel.setBounds(new Rectangle(186, 6,
                    244, 21));
            this.wrsySendMailButtonGroupPanel
                    .add(getWrsySendMailONButton());
            this.wrsySendMailButtonGroupPanel
                    .add(getWrsySendMailOFFButton());
            // Binds the group to wrsySendMailFlag, the same property that
            // setSendMailComponentsEnabledForInitialize reads from the bean.
            this.wrsySendMailButtonGroupPanel
                    .setMappingPropertyName("wrsySendMailFlag");
            this.wrsySendMailButtonGroupPanel.setName(MessageManager
                    .getMessage("wbstunyu.ilabel.wrsySendMail"));
            this.wrsySendMailButtonGroupPanel
                    .setDefaultSelectedButton(getWrsySendMailOFFButton());
        }
        return this.wrsySendMailButtonGroupPanel;
    }

    /**
     * 配信（ＯＮ）ボタン
     *
     * @return 配信（ＯＮ）ボタン
     */
    protected KubunRadioButton getWrsySendMailONButton() {

        if (this.wrsySendMailONButton == null) {
            this.wrsySendMailONButton = new KubunRadioButton();
            this.wrsySendMailONButton.setBounds(new Rectangle(16, 3, 81, 15));
            this.wrsySendMailONButton.setMessage("wbstunyu.label.haishin");
            this.wrsySendMailONButton.setValue(KubunCommon.FLAG_ON.getValue());
            // Either send-mail button triggers setWrsySendMailComponentsEnabled. That method only
            // toggles enabled state: it never touches required flags or the tabbed pane.
            this.wrsySendMailONButton
                    .addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent e) {

                            // 予約成功時のメールアドレス、コンテント表示の制御をします。
                            setWrsySendMailComponentsEnabled();
                        }
                    });
        }
        return this.wrsySendMailONButton;
    }

    /**
     * 配信（ＯＦＦ）ボタン
     *
     * @return 配信（ＯＦＦ）ボタン
     */
    protected KubunRadioButton getWrsySendMailOFFButton() {

        if (this.wrsySendMailOFFButton == null) {
            this.wrsySendMailOFFButton = new KubunRadioButton();
            this.wrsySendMailOFFButton
                    .setBounds(new Rectangle(127, 3, 99, 15));
            this.wrsySendMailOFFButton.setMessage("wbstunyu.label.mihaishin");
            this.wrsySendMailOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
            this.wrsySendMailOFFButton
                    .addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent e) {

                            // 予約成功時のメールアドレス、コンテント表示の制御をします。
                            setWrsySendMailComponentsEnabled();
                        }
                    });
        }
        return this.wrsySendMailOFFButton;
    }

    /**
     * 「ＯＦＦ」が選択されている場合、メール配信関連項目をコントロールします。
     */
    protected void setWrsySendMailComponentsEnabled() {

        // Only the OFF button is checked. With neither button selected, the address field and
        // content-display group are enabled.
        if (getWrsySendMailOFFButton().isSelected()) {

            // 予約成功時のメールアドレスの制御をします。
            getWrsyMailAddTextField().setEnabled(false);

            // コンテント表示の制御をします。
            getWrsyContentHyojiButtonGroupPanel().setEnabledAllComponents(false);

        } else {

            // 予約成功時のメールアドレスの制御をします。
            getWrsyMailAddTextField().setEnabled(true);

            // コンテント表示の制御をします。
            getWrsyContentHyojiButtonGroupPanel().setEnabledAllComponents(true);
        }
    }

    /**
     * 配信にかかわるコンポーネントの初期時のEnabled制御をします。
     *
     * @param defaultBean 画面初期に表示すべき情報
     */
    protected void setSendMailComponentsEnabledForInitialize(WbstUnyuBean defaultBean) {

         // Works from the bean's flag values rather than the buttons, because mappingFromResponse
         // calls it straight after mapping. Any value other than FLAG_ON, FLAG_OFF included,
         // leaves the address field and display group disabled.
         if (KubunCommon.FLAG_ON.valueEquals(defaultBean.getWrsySendMailFlag())){
             // 連絡：配信
             // 事前メールアドレスの制御をします。
             getWrsyMailAddTextField().setEnabled(true);
             // 事前コンテント表示の制御をします。
             getWrsyContentHyojiButtonGroupPanel().setEnabledAllComponents(true);
         } else{
             // 連絡：非配信
             // 事前メールアドレスの制御をします。
             getWrsyMailAddTextField().setEnabled(false);
             // 事前コンテント表示の制御をします。
             getWrsyContentHyojiButtonGroupPanel().setEnabledAllComponents(false);
         }

         // For lecture-change mail, ON only enables the period fields and leaves their required
         // flags as they were. Any other value disables them and clears both required flags.
         // setChangeKougiSendMailComponentsEnabled, by contrast, also sets them required on ON and
         // calls into the tabbed pane.
         if (KubunCommon.FLAG_ON.valueEquals(defaultBean.getChangeKougiSendMailFlag())){
             // 配信：配信
             // 履修期間の制御をします。
             getRisyukikanTextFieldFromToPanel().setEnabledAllComponents(true);
         }else{
             // 配信：非配信
             getRisyukikanTextFieldFromToPanel().setEnabledAllComponents(false);
             getRisyukikanTextFieldFromToPanel().setInputRequiredFromDate(false);
             getRisyukikanTextFieldFromToPanel().setInputRequiredToDate(false);
         }

         // Same pattern as the first block, applied to the wskk address field and its
         // content-display group.
         if (KubunCommon.FLAG_ON.valueEquals(defaultBean.getWskkSendMailFlag())){
             // 事後：配信
             // 事後メールアドレスの制御をします。
             getWskkMailAddTextField().setEnabled(true);
             // 事後コンテント表示の制御をします。
             getWskkContentHyojiButtonGroupPanel().setEnabledAllComponents(true);
         } else{
             // 事後：非配信
             // 事後メールアドレスの制御をします。
             getWskkMailAddTextField().setEnabled(false);
             // 事後コンテント表示の制御をします。
             getWskkContentHyojiButtonGroupPanel().setEnabledAllComponents(false);
         }
    }

    /**
     * 「ＯＦＦ」が選択されている場合、履修期間をコントロールします。
     */
    protected void setChangeKougiSendMailComponentsEnabled() {

        // Runs on a click of either lecture-change button and decides only from the OFF button.
        // With neither selected, the period is enabled and both dates become required.
        if (getChangeKougiSendMailOFFButton().isSelected()) {

            // タブ画面の表示項目から削除する
            this.getWbstUnyuTabbedPane().removeChildInputComponents(this);

            // 履修期間の制御をします。
            getRisyukikanTextFieldFromToPanel().setEnabledAllComponents(false);
            // The from and to dates carry separate required flags, so both are cleared.
            getRisyukikanTextFieldFromToPanel().setInputRequiredFromDate(false);
            getRisyukikanTextFieldFromToPanel().setInputRequiredToDate(false);


        } else {

            // 履修期間の制御をします。
            getRisyukikanTextFieldFromToPanel().setEnabledAllComponents(true);
            // Whenever lecture-change mail is ON, both ends of the period become required.
            getRisyukikanTextFieldFromToPanel().setInputRequiredFromDate(true);
            getRisyukikanTextFieldFromToPanel().setInputRequiredToDate(true);
        }

        // 制御後の値で、再度入力必須状態を初期化します。
        this.getWbstUnyuTabbedPane().initialize();

    }

    /**
     * 予約成功時のメールアドレステキストフィールド
     *
     * @return 予約成功時のメールアドレス
     */
    protected CTextField getWrsyMailAddTextField() {

        if (this.wrsyMailAddTextField == null) {
            this.wrsyMailAddTextField = new CTextField();
            // Spans from x=186 to 186 + 715 = 901, which is the full panel width set in
            // initialize.
            this.wrsyMailAddTextField.setBounds(new Rectangle(186, 33, 715, 21));
            this.wrsyMailAddTextField.setMappingPropertyName("wrsyMailAdd");
            // Reads the label field directly rather than through getWrsyMailAddLabel, so the label
            // must be built first, as initialize ensures. Otherwise this line throws
            // NullPointerException.
            this.wrsyMailAddTextField
                    .setName(wrsyMailAddLabel.getText());
            // Accepts ASCII input only, up to 80 characters.
            this.wrsyMailAddTextField.setAsciiInputMode(true);
            this.wrsyMailAddTextField.setLimitLength(80);

        }

        return this.wrsyMailAddTextField;
    }

    /**
     * 講義変更メール配信
     *
     * @return 配信（ＯＮ）ボタン,配信（ＯＦＦ）ボタン
     */
    protected ExclusiveButtonGroupPanel getChangeKougiSendMailButtonGroupPanel() {

        if (this.changeKougiSendMailButtonGroupPanel == null) {
            this.changeKougiSendMailButtonGroupPanel = new ExclusiveButtonGroupPanel();
            this.changeKougiSendMailButtonGroupPanel.setBounds(new Rectangle(186, 195,
                    244, 22));
            this.changeKougiSendMailButtonGroupPanel
                    .add(getChangeKougiSendMailONButton());
            this.changeKougiSendMailButtonGroupPanel
                    .add(getChangeKougiSendMailOFFButton());
            // Binds the group to changeKougiSendMailFlag, which
            // setSendMailComponentsEnabledForInitialize also reads from the bean.
            this.changeKougiSendMailButtonGroupPanel
                    .setMappingPropertyName("changeKougiSendMailFlag");
            this.changeKougiSendMailButtonGroupPanel.setName(MessageManager
                    .getMessage("wbstunyu.ilabel.changeKougiSendMail"));
            // OFF is the default selection, as for the other send-mail groups.
            this.changeKougiSendMailButtonGroupPanel
                    .setDefaultSelectedButton(getChangeKougiSendMailOFFButton());
        }
        return this.changeKougiSendMailButtonGroupPanel;
    }

    /**
     * 配信（ＯＮ）ボタン
     *
     * @return 配信（ＯＮ）ボタン
     */
    protected KubunRadioButton getChangeKougiSendMailONButton() {

        if (this.changeKougiSendMailONButton == null) {
            this.changeKougiSendMailONButton = new KubunRadioButton();
            this.changeKougiSendMailONButton
                    .setBounds(new Rectangle(16, 3, 81, 15));
            this.changeKougiSendMailONButton
                    .setMessage("wbstunyu.label.haishin");
            this.changeKougiSendMailONButton.setValue(KubunCommon.FLAG_ON
                    .getValue());
            // Both lecture-change buttons call the same control method, which reaches the tabbed
            // pane, so it must be set before a click.
            this.changeKougiSendMailONButton
                    .addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent e) {

                            // 履修期間の制御をします。
                            setChangeKougiSendMailComponentsEnabled();
                        }
                    });
        }
        return this.changeKougiSendMailONButton;
    }

    /**
     * 配信（ＯＦＦ）ボタン
     *
     * @return 配信（ＯＦＦ）ボタン
     */
    protected KubunRadioButton getChangeKougiSendMailOFFButton() {

        if (this.changeKougiSendMailOFFButton == null) {
            this.changeKougiSendMailOFFButton = new KubunRadioButton();
            this.changeKougiSendMailOFFButton.setBounds(new Rectangle(127, 3,
                    99, 15));
            this.changeKougiSendMailOFFButton
                    .setMessage("wbstunyu.label.mihaishin");
            this.changeKougiSendMailOFFButton.setValue(KubunCommon.FLAG_OFF
                    .getValue());
            this.changeKougiSendMailOFFButton
                    .addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent e) {

                            // 履修期間の制御をします。
                            setChangeKougiSendMailComponentsEnabled();
                        }
                    });
        }
        return this.changeKougiSendMailOFFButton;
    }

    /**
     * コンテント表示ON/OFFグループパネル
     */
    protected ExclusiveButtonGroupPanel getWrsyContentHyojiButtonGroupPanel() {

        // コンテント表示ON/OFFグループパネルの初期化
        if (this.wrsyContentHyojiButtonGroupPanel == null) {
            this.wrsyContentHyojiButtonGroupPanel = new ExclusiveButtonGroupPanel();
            this.wrsyContentHyojiButtonGroupPanel.setBounds(new Rectangle(186,
                    60, 244, 21));
            this.wrsyContentHyojiButtonGroupPanel
                    .add(getRsyContentHyojiONButton());
            this.wrsyContentHyojiButtonGroupPanel
                    .add(getRsyContentHyojiOFFButton());
            // This group has no name and no default selection, and its buttons have no listeners.
            // It changes only through the wrsy send-mail controls enabling or disabling it.
            this.wrsyContentHyojiButtonGroupPanel
                    .setMappingPropertyName("wrsyContentHyojiFlag");
        }
        return this.wrsyContentHyojiButtonGroupPanel;
    }

    /**
     * コンテント表示ON/OFF、表示（ＯＮ）ボタンの取得メソッド
     */
    protected KubunRadioButton getRsyContentHyojiONButton() {

        // 表示（ＯＮ）ボタンの初期化
        if (this.rsyContentHyojiONButton == null) {
            this.rsyContentHyojiONButton = new KubunRadioButton();
            // Placed at y=0 with height 21, unlike the send-mail buttons at y=3 with height 15.
            // The x positions 16 and 127 match the other groups.
            this.rsyContentHyojiONButton.setBounds(new Rectangle(16, 0, 81, 21));
            this.rsyContentHyojiONButton
                    .setMessage("wbstunyu.label.hyouji");
            this.rsyContentHyojiONButton.setValue(KubunCommon.FLAG_ON
                    .getValue());
        }
        return this.rsyContentHyojiONButton;
    }

    /**
     * コンテント表示ON/OFF、非表示（ＯＦＦ）ボタンの取得メソッド
     */
    protected KubunRadioButton getRsyContentHyojiOFFButton() {

        // 非表示（ＯＦＦ）ボタンの初期化
        if (this.rsyContentHyojiOFFButton == null) {
            this.rsyContentHyojiOFFButton = new KubunRadioButton();
            this.rsyContentHyojiOFFButton
                    .setBounds(new Rectangle(127, 0, 99, 21));
            this.rsyContentHyojiOFFButton
                    .setMessage("wbstunyu.label.hihyouji");
            this.rsyContentHyojiOFFButton.setValue(KubunCommon.FLAG_OFF
                    .getValue());
        }
        return this.rsyContentHyojiOFFButton;
    }

    /**
     * 履修期間フィールド
     */
    protected DateTextFieldFromToPanel getRisyukikanTextFieldFromToPanel() {

        if (this.risyukikanTextFieldFromToPanel == null) {

            // Built once. Everything below depends on risyukikanLabel already existing.
            this.risyukikanTextFieldFromToPanel = new DateTextFieldFromToPanel();
            this.risyukikanTextFieldFromToPanel.setBounds(new Rectangle(186,
                    222, 205, 21));

            // The panel's name comes from the label's message. The from and to names below join
            // the label's displayed text with the from.label and to.label messages.
            this.risyukikanTextFieldFromToPanel.setName(risyukikanLabel
                    .getMessage());
            // The two ends of the period map to separate bean properties, wrisyukikanF and
            // wrisyukikanT.
            this.risyukikanTextFieldFromToPanel
                    .setMappingPropertyNameFromDate("wrisyukikanF");
            this.risyukikanTextFieldFromToPanel
                    .setMappingPropertyNameToDate("wrisyukikanT");
            this.risyukikanTextFieldFromToPanel.setNameFromDate(risyukikanLabel
                    .getText()
                    + MessageManager.getMessage("from.label"));
            this.risyukikanTextFieldFromToPanel.setNameToDate(risyukikanLabel
                    .getText()
                    + MessageManager.getMessage("to.label"));

        }

        return this.risyukikanTextFieldFromToPanel;
    }

    /**
     * 加入メール配信フラグ
     *
     * @return 加入メール配信フラグ グループパネル
     */
    protected ExclusiveButtonGroupPanel getWskkSendMailButtonGroupPanel() {

        if (this.wskkSendMailButtonGroupPanel == null) {
            this.wskkSendMailButtonGroupPanel = new ExclusiveButtonGroupPanel();
            this.wskkSendMailButtonGroupPanel
                    .setBounds(new Rectangle(186, 249, 244, 21));
            this.wskkSendMailButtonGroupPanel.add(getWskkSendMailONButton());
            this.wskkSendMailButtonGroupPanel.add(getWskkSendMailOFFButton());
            // Binds the group to wskkSendMailFlag, the flag the third block of the initialize
            // method reads.
            this.wskkSendMailButtonGroupPanel
                    .setMappingPropertyName("wskkSendMailFlag");
            this.wskkSendMailButtonGroupPanel.setName(MessageManager
                    .getMessage("wbstunyu.ilabel.wskkSendMail"));
            // OFF is the default selection, matching the other send-mail groups.
            this.wskkSendMailButtonGroupPanel
                    .setDefaultSelectedButton(getWskkSendMailOFFButton());
        }
        return this.wskkSendMailButtonGroupPanel;
    }

    /**
     * 配信（ＯＮ）ボタン
     *
     * @return 配信（ＯＮ）ボタン
     */
    protected KubunRadioButton getWskkSendMailONButton() {

        if (this.wskkSendMailONButton == null) {
            this.wskkSendMailONButton = new KubunRadioButton();
            this.wskkSendMailONButton.setBounds(new Rectangle(16, 3, 81, 15));
            this.wskkSendMailONButton.setMessage("wbstunyu.label.haishin");
            this.wskkSendMailONButton.setValue(KubunCommon.FLAG_ON.getValue());
            // Either wskk button calls setWskkSendMailComponentsEnabled, which changes enabled
            // state only and never the required flags.
            this.wskkSendMailONButton
                    .addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent e) {

                            // 事後メールアドレス、コンテント表示の制御をします。
                            setWskkSendMailComponentsEnabled();
                        }
                    });
        }
        return this.wskkSendMailONButton;
    }

    /**
     * 配信（ＯＦＦ）ボタン
     *
     * @return 配信（ＯＦＦ）ボタン
     */
    protected KubunRadioButton getWskkSendMailOFFButton() {

        if (this.wskkSendMailOFFButton == null) {
            this.wskkSendMailOFFButton = new KubunRadioButton();
            this.wskkSendMailOFFButton
                    .setBounds(new Rectangle(127, 3, 99, 15));
            this.wskkSendMailOFFButton.setMessage("wbstunyu.label.mihaishin");
            this.wskkSendMailOFFButton.setValue(KubunCommon.FLAG_OFF.getValue());
            this.wskkSendMailOFFButton
                    .addActionListener(new java.awt.event.ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent e) {

                            // 事後メールアドレス、コンテント表示の制御をします。
                            setWskkSendMailComponentsEnabled();
                        }
                    });
        }
        return this.wskkSendMailOFFButton;
    }

    /**
     * 「ＯＦＦ」が選択されている場合、加入メール配信関連項目をコントロールします。
     */
    protected void setWskkSendMailComponentsEnabled() {

        // Only the OFF button is tested. If neither button is selected, the wskk address field and
        // display group are enabled.
        if (getWskkSendMailOFFButton().isSelected()) {

            // 事後メールアドレスの制御をします。
            getWskkMailAddTextField().setEnabled(false);

            // コンテント表示の制御をします。
            getWskkContentHyojiButtonGroupPanel().setEnabledAllComponents(false);

        } else {

            // 事後メールアドレスの制御をします。
            getWskkMailAddTextField().setEnabled(true);

            // コンテント表示の制御をします。
            getWskkContentHyojiButtonGroupPanel().setEnabledAllComponents(true);
        }
    }

    /**
     * 加入メールアドレスフィールド
     *
     * @return 加入メールアドレス
     */
    protected CTextField getWskkMailAddTextField() {

        if (this.wskkMailAddTextField == null) {
            this.wskkMailAddTextField = new CTextField();
            // Same 715-pixel width as the wrsy address field, reaching x=901.
            this.wskkMailAddTextField.setBounds(new Rectangle(186, 276, 715, 21));
            this.wskkMailAddTextField.setMappingPropertyName("wskkMailAdd");
            // Reads the label field directly, so getWskkMailAddLabel must have run first, as
            // initialize ensures.
            this.wskkMailAddTextField.setName(wskkMailAddLabel
                    .getText());
            this.wskkMailAddTextField.setAsciiInputMode(true);
            // ASCII only, at most 80 characters, like the wrsy address.
            this.wskkMailAddTextField.setLimitLength(80);
        }

        return this.wskkMailAddTextField;
    }

    /**
     * 加入するとき表示ON/OFFグループパネル
     */
    protected ExclusiveButtonGroupPanel getWskkContentHyojiButtonGroupPanel() {

        // 加入するとき表示ON/OFFグループパネルの初期化
        if (this.wskkContentHyojiButtonGroupPanel == null) {
            this.wskkContentHyojiButtonGroupPanel = new ExclusiveButtonGroupPanel();
            this.wskkContentHyojiButtonGroupPanel.setBounds(new Rectangle(186,
                    306, 244, 21));
            this.wskkContentHyojiButtonGroupPanel
                    .add(getwskkContentHyojiONButton());
            this.wskkContentHyojiButtonGroupPanel
                    .add(getwskkContentHyojiOFFButton());
            // Like the wrsy display group, it gets no name, no default selection and no listeners.
            this.wskkContentHyojiButtonGroupPanel
                    .setMappingPropertyName("wskkContentHyojiFlag");
        }
        return this.wskkContentHyojiButtonGroupPanel;
    }

    /**
     * 加入するとき表示ON/OFF、表示（ＯＮ）ボタンの取得メソッド
     */
    protected KubunRadioButton getwskkContentHyojiONButton() {

        // 表示（ＯＮ）ボタンの初期化
        if (this.wskkContentHyojiONButton == null) {
            this.wskkContentHyojiONButton = new KubunRadioButton();
            this.wskkContentHyojiONButton
                    .setBounds(new Rectangle(16, 0, 81, 21));
            this.wskkContentHyojiONButton
                    .setMessage("wbstunyu.label.hyouji");
            this.wskkContentHyojiONButton.setValue(KubunCommon.FLAG_ON
                    .getValue());
        }
        return this.wskkContentHyojiONButton;
    }

    /**
     * 加入するとき表示ON/OFF、非表示（ＯＦＦ）ボタンの取得メソッド
     */
    protected KubunRadioButton getwskkContentHyojiOFFButton() {

        // 非表示（ＯＦＦ）ボタンの初期化
        if (this.wskkContentHyojiOFFButton == null) {
            this.wskkContentHyojiOFFButton = new KubunRadioButton();
            this.wskkContentHyojiOFFButton.setBounds(new Rectangle(127, 0, 99,
                    21));
            this.wskkContentHyojiOFFButton
                    .setMessage("wbstunyu.label.hihyouji");
            this.wskkContentHyojiOFFButton.setValue(KubunCommon.FLAG_OFF
                    .getValue());
        }
        return this.wskkContentHyojiOFFButton;
    }

    /**
     * Returns null until setWbstUnyuTabbedPane is called. The message-link and lecture-change
     * control methods call through this value, so it must be set first.
     */
    public WbstUnyuTabbedPane getWbstUnyuTabbedPane() {
        return this.wbstUnyuTabbedPane;
    }

    /**
     * Links this tab back to its owning tabbed pane. setWrsyMessageRenkeiComponentsEnabled and
     * setChangeKougiSendMailComponentsEnabled call removeChildInputComponents and initialize on
     * that pane.
     */
    public void setWbstUnyuTabbedPane(WbstUnyuTabbedPane wbstUnyuTabbedPane) {
        this.wbstUnyuTabbedPane = wbstUnyuTabbedPane;
    }
}
