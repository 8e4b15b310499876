/*
 * Builds the company-addressee part of an address entry screen: two required combo boxes that
 * choose the address type and addressee type, a three-way honorific radio group with a free-text
 * field, an embedded address and phone panel, and a remarks field. Each child is created lazily by
 * its getter and placed at fixed coordinates by initialize. The button group panel must be built
 * before any radio getter runs, because each radio button adds itself to the shared keisyoGroup.
 * Radio clicks, the response mapping and clear all go through isOthersRadioButtonStatus, so the
 * free-text honorific field is enabled only while the others button is selected.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.AtepTelOutputPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;

/**
 * <p>
 * 宛名情報入力画面の企業宛名パネル
 * </p>
 */
public class KigyoAtenaInfoPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = 5980519841699708370L;

    /** 宛先タイプラベル */
    private CItemLabel addressTypeLabel;

    /** 宛名ラベル */
    private CItemLabel atenaLabel;

    /** 敬称ラベル */
    private CItemLabel keisyoLabel;

    /** 備考ラベル */
    private CItemLabel bikouLabel;

    /** 宛先タイプコンボボックス */
    private CComboBox addressTypeComboBox;

    /** 宛名タイプコンボボックス */
    private CComboBox atenaTypeComboBox;

    /** 敬称ボタングループパネル */
    private ButtonGroupPanel buttonGroupPanel;

    /** その他敬称テキストフィールド */
    private CTextField othersTextField;

    /** 備考欄テキストフィールド */
    private CTextField bikouTextField;

    /** 様（sama）ラジオボタン */
    private CRadioButton messrsRadioButton;

    /** 御中（onchu）ラジオボタン */
    private CRadioButton externalsRadioButton;

    /** その他（sonota）ラジオボタン */
    private CRadioButton othersRadioButton;

    /** 入力画面の共通パネル(住所・電話番号) */
    private AtepTelOutputPanel atepTelOutputPanel;

    /** ボタングループ */
    private ButtonGroup keisyoGroup;

    /**
     * <p>
     * コンストラクタです。
     * </p>
     */
    public KigyoAtenaInfoPanel() {
        // パネルを初期化する
        this.initialize();
    }

    /**
     * <p>
     * パネルを初期化する。
     * </p>
     */
    protected void initialize() {
        // パネルサイズ設定
        this.setSize(new Dimension(444, 74));
        // 推奨サイズ設定
        this.setPreferredSize(new Dimension(444, 74));
        // 宛先タイプラベルをパネルに貼る
        this.add(this.getAddressTypeLabel());
        // 宛名ラベルをパネルに貼る。
        this.add(this.getAtenaLabel());
        // 敬称ラベルをパネルに貼る
        this.add(this.getKeisyoLabel());
        // 備考ラベルをパネルに貼る
        this.add(this.getBikouLabel());
        // 宛先タイプコンボボックスをパネルに貼る
        this.add(this.getAddressTypeComboBox());
        // 宛名タイプコンボボックスをパネルに貼る
        this.add(this.getAtenaTypeComboBox());

        // 敬称ボタングループパネルを貼る
        this.add(this.getButtonGroupPanel());
        // 住所・電話番号パネルを貼る
        this.add(this.getAtepTelOutputPanel());
        // 備考欄テキストフィールドをパネルに貼る
        this.add(this.getBikouTextField());

        // その他ラジオボタンの状態に応じてテキストフィールドを設定
        this.isOthersRadioButtonStatus();

    }

    /**
     * <p>
     * 宛先タイプラベルを返す。
     * </p>
     * 
     * @return the addressTypeLabel
     */
    protected CItemLabel getAddressTypeLabel() {
        // Every getter here creates its component on the first call and returns that same instance
        // afterwards, so initialize and later callers share one object. Labels are 81 pixels wide
        // at x 0 or x 207, on rows starting at y 0, 27 and 54, beside the inputs at x 87 and x
        // 294.
        if (this.addressTypeLabel == null) {
            this.addressTypeLabel = new CItemLabel();
            this.addressTypeLabel.setSize(new Dimension(81, 21));
            this.addressTypeLabel.setLocation(new Point(0, 0));
            this.addressTypeLabel.setMessage("kyjnatep.label.addressType");
        }
        return this.addressTypeLabel;
    }

    /**
     * <p>
     * 宛名ラベルを返す。
     * </p>
     * 
     * @return the atenaLabel
     */
    protected CItemLabel getAtenaLabel() {
        // At x 207 this label starts the right-hand column of the first row, ahead of the
        // addressee type combo box at x 294.
        if (this.atenaLabel == null) {
            this.atenaLabel = new CItemLabel();
            this.atenaLabel.setSize(new Dimension(81, 21));
            this.atenaLabel.setLocation(new Point(207, 0));
            this.atenaLabel.setMessage("kyjnatep.label.atena");
        }
        return this.atenaLabel;
    }

    /**
     * <p>
     * 敬称ラベルを返す。
     * </p>
     * 
     * @return the keisyoLabel
     */
    protected CItemLabel getKeisyoLabel() {
        if (this.keisyoLabel == null) {
            this.keisyoLabel = new CItemLabel();
            this.keisyoLabel.setSize(new Dimension(81, 21));
            this.keisyoLabel.setLocation(new Point(0, 27));
            this.keisyoLabel.setMessage("kyjnatep.label.keisyo");
        }
        return this.keisyoLabel;
    }

    /**
     * <p>
     * 備考ラベルを返す。
     * </p>
     * 
     * @return the bikouLabel
     */
    protected CItemLabel getBikouLabel() {
        // At 207, 54 this label sits on the third row, to the right of the address and phone
        // panel, which starts at x 0 on the same row.
        if (this.bikouLabel == null) {
            this.bikouLabel = new CItemLabel();
            this.bikouLabel.setSize(new Dimension(81, 21));
            this.bikouLabel.setLocation(new Point(207, 54));
            this.bikouLabel.setMessage("kyjnatep.label.bikou");
        }
        return this.bikouLabel;
    }

    /**
     * <p>
     * 宛先タイプコンボボックスを返す。
     * </p>
     * 
     * @return the addressTypeComboBox
     */
    public CComboBox getAddressTypeComboBox() {
        // Item order matters: mappingToRequest stores the selected index rather than the text, so
        // the first item maps to 0 and the second to 1, and mappingFromResponse restores the
        // selection by the same index. Reordering the items changes the meaning of stored values.
        if (this.addressTypeComboBox == null) {
            this.addressTypeComboBox = new CComboBox();
            this.addressTypeComboBox.setLocation(new Point(87, 0));
            this.addressTypeComboBox.setSize(new Dimension(111, 21));
            this.addressTypeComboBox.setInputRequired(true);
            this.addressTypeComboBox.addItem(MessageManager.getMessage(
                "kyjnatep.comboitem.addr.jigyo", new Object[0]));
            this.addressTypeComboBox.addItem(MessageManager.getMessage(
                "kyjnatep.comboitem.addr.kigyo", new Object[0]));
            // The combo box is named after the text of its label; calling the label getter here
            // builds the label first if it does not exist yet.
            this.addressTypeComboBox.setName(this.getAddressTypeLabel().getText());
        }
        return this.addressTypeComboBox;
    }

    /**
     * <p>
     * 宛名タイプコンボボックスを返す。
     * </p>
     * 
     * @return the atenaTypeComboBox
     */
    public CComboBox getAtenaTypeComboBox() {
        // The four items give atenaType the stored indexes 0 to 3, in the order they are added
        // here.
        if (this.atenaTypeComboBox == null) {
            this.atenaTypeComboBox = new CComboBox();
            this.atenaTypeComboBox.setSize(new Dimension(141, 21));
            this.atenaTypeComboBox.setLocation(new Point(294, 0));
            this.atenaTypeComboBox.setInputRequired(true);
            this.atenaTypeComboBox.addItem(MessageManager.getMessage(
                "kyjnatep.comboitem.atena.kigyo", new Object[0]));
            this.atenaTypeComboBox.addItem(MessageManager.getMessage(
                "kyjnatep.comboitem.atena.jigyo", new Object[0]));
            this.atenaTypeComboBox.addItem(MessageManager.getMessage(
                "kyjnatep.comboitem.atena.busyo", new Object[0]));
            this.atenaTypeComboBox.addItem(MessageManager.getMessage(
                "kyjnatep.comboitem.atena.tanto", new Object[0]));
            this.atenaTypeComboBox.setName(this.getAtenaLabel().getText());
        }
        return this.atenaTypeComboBox;
    }

    /**
     * 
     * <p>
     * 敬称ボタングループパネルを返す。
     * </p>
     * 
     * @return the buttonGroupPanel
     */
    protected ButtonGroupPanel getButtonGroupPanel() {
        if (this.buttonGroupPanel == null) {

            // ボタングループパネル設定
            this.buttonGroupPanel = new ButtonGroupPanel();

            // The group has to exist before the radio getters below run, because each of them adds
            // its button to keisyoGroup; a radio getter called before this method would find the
            // field still null.
            this.keisyoGroup = new ButtonGroup();
            // サイズ設定
            this.buttonGroupPanel.setBounds(new Rectangle(87, 24, 348, 25));

            // 様（sama）ラジオボタンを貼る
            this.buttonGroupPanel.add(this.getMessrsRadioButton());

            // 御中（onchu）ラジオボタンを貼る
            this.buttonGroupPanel.add(this.getExternalsRadioButton());

            // その他（sonota）ラジオボタンを貼る
            this.buttonGroupPanel.add(this.getOthersRadioButton());

            // その他敬称テキストフィールドを貼る
            this.buttonGroupPanel.add(this.getOthersTextField());

        }
        return this.buttonGroupPanel;
    }

    /**
     * <p>
     * その他敬称テキストフィールドを返す。
     * </p>
     * 
     * @return the othersTextField
     */
    public CTextField getOthersTextField() {
        if (this.othersTextField == null) {
            this.othersTextField = new CTextField();
            // These coordinates are relative to the button group panel: the field starts at x 165,
            // just past the others button, which ends at 96 + 67 = 163.
            this.othersTextField.setLocation(new Point(165, 3));
            this.othersTextField.setSize(new Dimension(181, 21));
            this.othersTextField.setKanjiInputMode(true);
            // The field is named after the others radio button's text and holds at most 10
            // characters. Calling getOthersRadioButton here relies on keisyoGroup already
            // existing, which getButtonGroupPanel ensures by creating it first.
            this.othersTextField.setName(this.getOthersRadioButton().getText());
            this.othersTextField.setLimitLength(10);
        }
        return this.othersTextField;
    }

    /**
     * <p>
     * 備考欄テキストフィールドを返す。
     * </p>
     * 
     * @return the bikouTextField
     */
    public CTextField getBikouTextField() {
        if (this.bikouTextField == null) {
            this.bikouTextField = new CTextField();
            this.bikouTextField.setLocation(new Point(294, 54));
            this.bikouTextField.setSize(new Dimension(141, 21));
            this.bikouTextField.setKanjiInputMode(true);
            this.bikouTextField.setName(this.getBikouLabel().getText());
            // Remarks are capped at 15 characters; the field shares the third row with the remarks
            // label and the address and phone panel.
            this.bikouTextField.setLimitLength(15);

        }
        return this.bikouTextField;
    }

    /**
     * <p>
     * 様（sama）ラジオボタンを返す。
     * </p>
     * 
     * @return the messrsRadioButton
     */
    protected CRadioButton getMessrsRadioButton() {
        if (this.messrsRadioButton == null) {
            this.messrsRadioButton = new CRadioButton();
            this.messrsRadioButton.setBounds(new Rectangle(0, 0, 54, 25));
            // Selected at creation, so a new panel starts with this honorific, which is the same
            // state clear restores.
            this.messrsRadioButton.setSelected(true);
            this.messrsRadioButton.setMessage("kyjnatep.radioitem.keisyo.messrs");
            // All three radio buttons register the same listener body, so a click on any of them
            // re-evaluates the free-text field. Clicking away from others therefore disables it
            // again.
            this.messrsRadioButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // その他ラジオボタン選択チェック
                    KigyoAtenaInfoPanel.this.isOthersRadioButtonStatus();

                }

            });
            // Joining the shared group makes the selection exclusive: selecting one of the three
            // buttons deselects the one selected before.
            this.keisyoGroup.add(this.messrsRadioButton);
        }
        return this.messrsRadioButton;
    }

    /**
     * <p>
     * 御中（onchu）ラジオボタンを返す。
     * </p>
     * 
     * @return the externalsRadioButton
     */
    protected CRadioButton getExternalsRadioButton() {
        if (this.externalsRadioButton == null) {
            this.externalsRadioButton = new CRadioButton();
            // Within the group panel the buttons run left to right at x 0, 54 and 96, followed by
            // the free-text field at x 165.
            this.externalsRadioButton.setBounds(new Rectangle(54, 0, 40, 25));
            this.externalsRadioButton.setMessage("kyjnatep.radioitem.keisyo.externals");
            this.externalsRadioButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // その他ラジオボタン選択チェック
                    KigyoAtenaInfoPanel.this.isOthersRadioButtonStatus();

                }

            });
            this.keisyoGroup.add(this.externalsRadioButton);
        }
        return this.externalsRadioButton;
    }

    /**
     * <p>
     * その他（sonota）ラジオボタンを設定・取得する。
     * </p>
     * 
     * @return the othersRadioButton
     */
    protected CRadioButton getOthersRadioButton() {
        if (this.othersRadioButton == null) {
            this.othersRadioButton = new CRadioButton();
            this.othersRadioButton.setBounds(new Rectangle(96, 0, 67, 25));
            this.othersRadioButton.setMessage("kyjnatep.radioitem.keisyo.others");
            this.othersRadioButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // その他ラジオボタン選択チェック
                    KigyoAtenaInfoPanel.this.isOthersRadioButtonStatus();

                }

            });
            this.keisyoGroup.add(this.othersRadioButton);
        }
        return this.othersRadioButton;
    }

    /**
     * 
     * <p>
     * 様（sama）ラジオボタンが選択されているかを返す。
     * </p>
     * 
     * @return boolean
     */
    protected boolean isMessrsRadioButtonSelected() {
        return this.getMessrsRadioButton().isSelected();
    }

    /**
     * 
     * <p>
     * 御中（onchu）ラジオボタンが選択されているかを返す。
     * </p>
     * 
     * @return boolean
     */
    protected boolean isExternalsRadioButtonSelected() {
        return this.getExternalsRadioButton().isSelected();
    }

    /**
     * 
     * <p>
     * その他（sonota）ラジオボタンが選択されているかを返す。
     * </p>
     * 
     * @return boolean
     */
    protected boolean isOthersRadioButtonSelected() {
        return this.getOthersRadioButton().isSelected();
    }

    /**
     * 
     * <p>
     * その他ラジオボタンの状態に応じて、その他敬称テキストフィールドの活性状態を設定する。
     * </p>
     */
    protected void isOthersRadioButtonStatus() {

        // Called from initialize, from every radio click, from mappingFromResponse and from clear.
        // For example, after a click on the others button isSelected is true and the field becomes
        // editable; a click on either other button disables it. Only the enabled state changes, so
        // any text already typed stays in the field.
        if (this.isOthersRadioButtonSelected()) {
            // その他のテキストフィールドを活性化する
            this.setOthersTextFieldState(true);
        } else {
            // その他のテキストフィールドを非活性化する
            this.setOthersTextFieldState(false);
        }
    }

    /**
     * 
     * <p>
     * その他敬称テキストフィールドの状態を設定する。
     * </p>
     * 
     * @param status
     *            状態
     */
    protected void setOthersTextFieldState(boolean status) {
        // その他のテキストフィールドの活性状態を設定する
        this.getOthersTextField().setEnabled(status);
    }

    /**
     * <p>
     * 表示部住所・電話番号パネルを返す。
     * </p>
     * 
     * @return the atepTelOutputPanel
     */
    protected AtepTelOutputPanel getAtepTelOutputPanel() {
        // Only the position of the address and phone panel is set here, at the start of the third
        // row at x 0, y 54; its size is left as the panel defines it.
        if (this.atepTelOutputPanel == null) {

            // 住所・電話番号パネル設定
            this.atepTelOutputPanel = new AtepTelOutputPanel();
            // 座標設定
            this.atepTelOutputPanel.setLocation(new Point(0, 54));

        }
        return this.atepTelOutputPanel;
    }

    /**
     * @param messageViewer
     *            画面のメッセージを表示用のUIインターフェース
     * @return boolean 画面の入力チェック結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // Verification is delegated to SwingUtil over this panel's direct child components, with
        // any messages reported through messageViewer. The combo boxes were marked input-required
        // when they were created.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());

    }

    /**
     * <p>
     * 指定された<code>request</code>に、 コンポーネントの値をマッピングする。
     * </p>
     * 
     * @param request
     *            コンポーネントの値のマッピングを受けるリクエスト
     * @return the <code>request</code>
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // 宛先タイプを設定する
        PropertyUtil.setProperty(request, "addressType", Integer.valueOf(this
            .getAddressTypeComboBox().getSelectedIndex()));

        // 宛名タイプを設定する
        PropertyUtil.setProperty(request, "atenaType", Integer.valueOf(this
            .getAtenaTypeComboBox().getSelectedIndex()));

        // Each honorific is written as its own Boolean property rather than as one combined value.
        // Because the three buttons share one ButtonGroup, at most one of the three properties is
        // true.
        if (this.isMessrsRadioButtonSelected()) {

            // 様（sama）を設定する
            PropertyUtil.setProperty(request, "messrsState", Boolean.valueOf(true));

        } else {

            // 様（sama）を設定する
            PropertyUtil.setProperty(request, "messrsState", Boolean.valueOf(false));
        }

        if (this.isExternalsRadioButtonSelected()) {

            // 御中（onchu）を設定する
            PropertyUtil.setProperty(request, "externalsState", Boolean.valueOf(true));

        } else {

            // 御中（onchu）を設定する
            PropertyUtil.setProperty(request, "externalsState", Boolean.valueOf(false));
        }

        // othersText is written whatever the selection, so the request carries whatever the
        // free-text field holds even when another honorific is chosen.
        if (this.isOthersRadioButtonSelected()) {

            // その他（sonota）を設定する
            PropertyUtil.setProperty(request, "othersState", Boolean.valueOf(true));

        } else {

            // その他（sonota）を設定する
            PropertyUtil.setProperty(request, "othersState", Boolean.valueOf(false));
        }

        // その他の敬称のテキストを設定する
        PropertyUtil.setProperty(request, "othersText", this.getOthersTextField().getText());

        // 住所・電話番号の内容を設定する
        SwingUtil.mappingComponentToRequest(request, this.getAtepTelOutputPanel());

        // 備考のテキストを設定する
        PropertyUtil.setProperty(request, "bikouText", this.getBikouTextField().getText());

        // The embedded address and phone panel's values are copied into the same request by
        // SwingUtil before the remarks text, and the object passed in is returned.
        return request;
    }

    /**
     * <p>
     * 指定された<code>response</code>から、 コンポーネントの値をマッピングする。
     * </p>
     * 
     * @param response
     *            コンポーネントの値のマッピングを受けるレスポンス
     * 
     * @return the <code>response</code>
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // 宛先タイプコンボボックスの選択状況を設定する。
        this.getAddressTypeComboBox().setSelectedIndex(
            (Integer) PropertyUtil.getProperty(response, "addressType", Integer.class));

        // 宛名タイプコンボボックスの選択状況を設定する。
        this.getAtenaTypeComboBox().setSelectedIndex(
            (Integer) PropertyUtil.getProperty(response, "atenaType", Integer.class));

        // 様（sama）状態を設定する。
        this.getMessrsRadioButton().setSelected(
            (Boolean) PropertyUtil.getProperty(response, "messrsState", Boolean.class));

        // 御中（onchu）状態を設定する。
        this.getExternalsRadioButton().setSelected(
            (Boolean) PropertyUtil.getProperty(response, "externalsState", Boolean.class));

        // その他（sonota）状態を設定する。
        this.getOthersRadioButton().setSelected(
            (Boolean) PropertyUtil.getProperty(response, "othersState", Boolean.class));

        // その他ラジオボタンの状態に応じてテキストフィールドを設定する。
        this.isOthersRadioButtonStatus();

        // setSelected does not go through the click path that fires the action listeners, so the
        // enabled state was refreshed explicitly just above. The selections are applied in order
        // through the ButtonGroup, so a later true state such as othersState overrides an earlier
        // one such as messrsState. Other-honorific text is loaded only when the others button ends
        // up selected; otherwise the field keeps its previous text.
        if (this.isOthersRadioButtonSelected()) {

            // その他テキストを設定する
            this.getOthersTextField().setText(
                (String) PropertyUtil.getProperty(response, "othersText", String.class));
        }

        // 住所・電話番号の内容を設定する
        SwingUtil.mappingComponentFromResponse(response, this.getAtepTelOutputPanel());

        // 備考テキストを設定する
        this.getBikouTextField().setText(
            (String) PropertyUtil.getProperty(response, "bikouText", String.class));

        // Returns the same response object it was given, after the address, phone and remarks
        // values have been applied.
        return response;
    }

    /*
     * 画面を初期化する
     */
    @Override
    public void clear() {
        // SwingUtil resets the direct children first. The honorific selection and the free-text
        // field's enabled state are then set explicitly, so the panel ends as it was after
        // construction, with the first honorific selected and the free-text field disabled.
        SwingUtil.clearState(getComponents());
        // 様のラジオボタンのみ選択状態とする
        this.getMessrsRadioButton().setSelected(true);
        // Through the ButtonGroup, selecting the first button has already deselected the others;
        // these two calls state the intended end state explicitly.
        this.getExternalsRadioButton().setSelected(false);
        this.getOthersRadioButton().setSelected(false);
        // その他ラジオボタンの状態に応じてテキストフィールドを設定
        this.isOthersRadioButtonStatus();

    }

}
