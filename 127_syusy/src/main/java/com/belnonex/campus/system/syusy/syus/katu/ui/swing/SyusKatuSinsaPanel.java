/*
 * Builds the screening entry strip of the job-activity screen: a screening date field, a code
 * combo box and three radio buttons that each carry a KubunSyusy screening value, all mapped to
 * properties of an SSyukt bean. Getters create each widget lazily, and initialize places them at
 * fixed pixel positions. Choosing KA or HUKA disables the submission-status combo box of a linked
 * SyusKatuBaseInfoPanel, and choosing the unscreened button enables it, so
 * setSyusKatuBaseInfoPanel must be called before the user can change the selection. When any
 * direct child is disabled, verify passes without checks and mappingToRequest overwrites the
 * mapped fields.
 */
package com.belnonex.campus.system.syusy.syus.katu.ui.swing;

import com.belnonex.campus.domain.SSyukt;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComponent;

/**
 * 就職活動審査画面のパネルクラス。
 *
 */
public class SyusKatuSinsaPanel extends AbstractEntryPanel<SSyukt> {

    /** serialVersionUID */
    private static final long serialVersionUID = -7625121043752431574L;

    /** 審査年月日ラベル */
    private CItemLabel sinsadyItemLabel;

    /** 審査年月日テキストフィールド */
    private DateTextFieldPanel sinsadyDateTextFieldPanel;

    /** 進路対応者ラベル */
    private CItemLabel otsycdItemLabel;

    /** 進路対応者コードコンボボックス */
    private CodeComboBox otsycdCodeComboBox;

    /** 活動審査ラベル */
    private CItemLabel katsnsknItemLabel;

    /** 活動審査ボタングループパネル */
    private ExclusiveButtonGroupPanel katsnsknButtonGroupPanel;

    /** KAラジオボタン */
    private CRadioButton kaRadioButton;

    /** HUKAラジオボタン */
    private CRadioButton hukaRadioButton;

    /** 未審査ラジオボタン */
    private CRadioButton misinsaRadioButton;

    /** 就職活動基本情報入力パネル */
    private SyusKatuBaseInfoPanel syusKatuBaseInfoPanel;

    /**
     * デフォルトコンストラクタ。
     */
    public SyusKatuSinsaPanel() {
        super();
        // Widgets are built here rather than in field initializers, and every getter is lazy, so
        // later calls to a getter return the same instance that was added to the panel.
        initialize();
    }

    /**
     * 初期化処理。
     */
    protected void initialize() {
        // サイズをセットします。
        this.setSize(new Dimension(916, 150));

        // 各コンポーネントをセットします。
        this.add(getSinsadyItemLabel(), null);
        this.add(getOtsycdItemLabel(), null);
        this.add(getKatsnsknItemLabel(), null);
        this.add(getSinsadyDateTextFieldPanel(), null);
        this.add(getOtsycdCodeComboBox(), null);
        // The labels are added before this group panel on purpose: getExclusiveButtonGroupPanel
        // reads the katsnsknItemLabel field directly rather than through its getter, so building
        // the group first would dereference a null label.
        this.add(getExclusiveButtonGroupPanel(), null);
    }

    /**
     * 進路対応者ラベルの実装メソッド。
     *
     * @return CItemLabel OTSYCDラベル
     */
    protected CItemLabel getOtsycdItemLabel() {

        // 進路対応者ラベルを初期化します。
        if (otsycdItemLabel == null) {
            otsycdItemLabel = new CItemLabel();
            // Labels sit in a column at x=6 and are 81 wide, and their fields start at x=93 (6 +
            // 81 + a 6-pixel gap); rows step by 27 (21 high plus 6), giving y = 6, 33 and 60.
            otsycdItemLabel.setLocation(new Point(6, 33));
            otsycdItemLabel.setMessage("syuskatu.label.otsycd");
            otsycdItemLabel.setSize(new Dimension(81, 21));
        }

        return otsycdItemLabel;
    }

    /**
     * 審査年月日ラベルの実装メソッド。
     *
     * @return CItemLabel 審査年月日ラベル
     */
    protected CItemLabel getSinsadyItemLabel() {

        // 審査年月日ラベルを初期化します。
        if (sinsadyItemLabel == null) {
            sinsadyItemLabel = new CItemLabel();
            sinsadyItemLabel.setLocation(new Point(6, 6));
            sinsadyItemLabel.setMessage("syuskatu.label.sinsady");
            sinsadyItemLabel.setSize(new Dimension(81, 21));
        }

        return sinsadyItemLabel;
    }

    /**
     * KATSNSKNラベルの実装メソッド。
     *
     * @return CItemLabel KATSNSKNラベル
     */
    protected CItemLabel getKatsnsknItemLabel() {

        // 活動審査ラベルを初期化します。
        if (katsnsknItemLabel == null) {
            katsnsknItemLabel = new CItemLabel();
            katsnsknItemLabel.setLocation(new Point(6, 60));
            katsnsknItemLabel.setMessage("syuskatu.label.katsnskn");
            katsnsknItemLabel.setSize(new Dimension(81, 21));
        }

        return katsnsknItemLabel;
    }

    /**
     * 審査年月日テキストフィールドの実装メソッド。
     *
     * @return DateTextFieldPanel 審査年月日テキストフィールド
     */
    protected DateTextFieldPanel getSinsadyDateTextFieldPanel() {

        // 審査年月日テキストフィールドを初期化します。
        if (sinsadyDateTextFieldPanel == null) {
            sinsadyDateTextFieldPanel = new DateTextFieldPanel();
            sinsadyDateTextFieldPanel.setBounds(new Rectangle(93, 6, 137, 21));
            // Ties this field to the bean property sinsady, which mappingToRequest sets to null
            // when the panel is disabled.
            sinsadyDateTextFieldPanel.setMappingPropertyName("sinsady");
            // ラベルの文字列をパネルの名前に設定する
            sinsadyDateTextFieldPanel.setName(getSinsadyItemLabel().getText());
        }

        return sinsadyDateTextFieldPanel;
    }

    /**
     * 進路対応者コードコンボボックスの実装メソッド。
     *
     * @return OTSYCDコードコンボボックス
     */
    protected CodeComboBox getOtsycdCodeComboBox() {

        // 進路対応者コードコンボボックスを初期化します。
        if (otsycdCodeComboBox == null) {
            otsycdCodeComboBox = new CodeComboBox();
            otsycdCodeComboBox.setLocation(new Point(93, 33));
            otsycdCodeComboBox.setSize(new Dimension(160, 21));
            otsycdCodeComboBox.setDisplayFirstEmptyItem(true);
            otsycdCodeComboBox
                    .setCodeCategory(KubunSyusy.CODE_SINROTAIOUSYA);
            // Mapped to otsycd, which mappingToRequest also sets to null when any child of the
            // panel is disabled.
            otsycdCodeComboBox.setMappingPropertyName("otsycd");
        }

        return otsycdCodeComboBox;
    }

    /**
     * KATSNSKNボタングループパネルの実装メソッド。
     *
     * @return KATSNSKNボタングループパネル
     */
    protected ExclusiveButtonGroupPanel getExclusiveButtonGroupPanel() {

        // 活動審査ボタングループパネルを初期化します。
        if (katsnsknButtonGroupPanel == null) {
            katsnsknButtonGroupPanel = new ExclusiveButtonGroupPanel();
            katsnsknButtonGroupPanel.setLocation(new Point(93, 60));
            // The 52-pixel height fits two rows of 21-pixel buttons at y=3 and y=27, with KA and
            // HUKA sharing the top row and the unscreened button alone below.
            katsnsknButtonGroupPanel.setSize(new Dimension(160, 52));
            katsnsknButtonGroupPanel.setMappingPropertyName("katsnskn");
            katsnsknButtonGroupPanel.setInputRequired(true);
            katsnsknButtonGroupPanel.add(getKaRadioButton(), null);
            katsnsknButtonGroupPanel.add(getHukaRadioButton(), null);
            katsnsknButtonGroupPanel.add(getMisinsaRadioButton(), null);
            // ラベルの文字列をパネルの名前に設定する
            katsnsknButtonGroupPanel.setName(katsnsknItemLabel.getText());

            // Registers the group with the superclass's input-checked components; because the call
            // sits inside the null check, it happens only on first creation.
            addInputCheckedComponents(new JComponent[] { katsnsknButtonGroupPanel });
        }

        return katsnsknButtonGroupPanel;
    }

    /**
     * KAボタンの実装メソッド。
     *
     * @return CRadioButton KAボタン
     */
    protected CRadioButton getKaRadioButton() {

        // KAボタンを初期化します。
        if (kaRadioButton == null) {
            kaRadioButton = new CRadioButton();
            kaRadioButton.setMessage("syuskatu.checkbox.ka");
            kaRadioButton.setLocation(new Point(3, 3));
            kaRadioButton.setSize(new Dimension(40, 21));
            kaRadioButton.setMappingPropertyName("katsnskn");
            // The three radio buttons share the mapping name katsnskn and differ only in the
            // KubunSyusy value each carries.
            kaRadioButton.setValue(KubunSyusy.KATSUDOSINSA_YES.getValue());
            kaRadioButton.addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent event) {

                    // The listener does not look at the event's state change, so it runs on
                    // deselection as well as selection; any change to KA passes false, disabling
                    // the submission-status combo box.
                    changeEnabledTeisyutsuJyokyoComboBox(false);
                }

            });
        }

        return kaRadioButton;
    }

    /**
     * HUKAボタンの実装メソッド。
     *
     * @return CRadioButton HUKAボタン
     */
    protected CRadioButton getHukaRadioButton() {

        // HUKAボタンを初期化します。
        if (hukaRadioButton == null) {
            hukaRadioButton = new CRadioButton();
            hukaRadioButton.setMessage("syuskatu.checkbox.huka");
            hukaRadioButton.setLocation(new Point(90, 3));
            hukaRadioButton.setSize(new Dimension(61, 21));
            hukaRadioButton.setMappingPropertyName("katsnskn");
            hukaRadioButton.setValue(KubunSyusy.KATSUDOSINSA_NO.getValue());
            hukaRadioButton.addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent event) {

                    // As with KA, any change to HUKA, whether selected or deselected, disables the
                    // combo box.
                    changeEnabledTeisyutsuJyokyoComboBox(false);
                }

            });
        }

        return hukaRadioButton;
    }

    /**
     * 未審査ボタンの実装メソッド。
     *
     * @return CRadioButton 未審査ボタン
     */
    protected CRadioButton getMisinsaRadioButton() {

        // 未審査ボタンを初期化します。
        if (misinsaRadioButton == null) {
            misinsaRadioButton = new CRadioButton();
            misinsaRadioButton.setMessage("syuskatu.checkbox.misinsa");
            misinsaRadioButton.setLocation(new Point(3, 27));
            misinsaRadioButton.setSize(new Dimension(64, 21));
            misinsaRadioButton.setMappingPropertyName("katsnskn");
            misinsaRadioButton.setValue(KubunSyusy.KATSUDOSINSA_MISINSA.getValue());
            // Unscreened is the default choice, and it is selected before the listener below is
            // attached, so construction does not call changeEnabledTeisyutsuJyokyoComboBox while
            // no base info panel has been linked yet.
            misinsaRadioButton.setSelected(true);
            misinsaRadioButton.addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent event) {

                    // Passing true re-enables the submission-status combo box of the linked panel.
                    changeEnabledTeisyutsuJyokyoComboBox(true);
                }

            });
        }

        return misinsaRadioButton;
    }

    /**
     * 提出状況のEnabled・Disabled状態を変更する。
     *
     * @param enabled 変更後の状態
     */
    protected void changeEnabledTeisyutsuJyokyoComboBox(boolean enabled) {

        // Fails through Assert when no base info panel has been linked, so
        // setSyusKatuBaseInfoPanel must run before the first radio change after construction.
        Assert.notNull(getSyusKatuBaseInfoPanel(), "syusKatuBaseInfoPanelにnullを指定することはできません");
        // The combo box is wrapped in a one-element array because SwingUtil.setEnabledToComponents
        // takes an array of components.
        SwingUtil.setEnabledToComponents(enabled,
                new Component[]{getSyusKatuBaseInfoPanel()
                        .getTeisyutsuJyokyoComboBox()});
    }

    /**
     * リクエスト作成。
     *
     * @return リクエスト
     */
    @Override
    protected SSyukt createNewBean() {

        return new SSyukt();
    }

    /**
     * 入力チェック。
     *
     * @param messageViewer メッセージの表示先になるMessageViewer
     * @return 結果 入力エラーがない場合はtrue、入力エラーがある場合は、false
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // A panel with any disabled child is treated as not in use: verification is skipped and
        // true is returned, so no required-input errors are reported for it.
        if (!isEnabledComponents()) {
            return true;
        }

        return super.verify(messageViewer);
    }

    /**
     * マッピングする。
     *
     * @param <T> リクエストクラス
     * @throws IllegalArgumentException マッピングできない場合スローされる例外
     * @param request リクエストオブジェクト
     * @return リクエストオブジェクト
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // The superclass mapping runs first, and the block below then overwrites part of what it
        // wrote, so these steps must stay in this order.
        super.mappingToRequest(request);

        if (!isEnabledComponents()) {
            // The cast assumes the request is an SSyukt; any other type throws ClassCastException,
            // but only on this disabled path.
            SSyukt syukt = (SSyukt) request;
            syukt.setSinsady(null);
            syukt.setOtsycd(null);
            // With the panel disabled, the request ends up with no date, no otsycd and the
            // unscreened value, whatever the widgets still show.
            syukt.setKatsnskn(KubunSyusy.KATSUDOSINSA_MISINSA.getValue());
        }
        return request;
    }

    /**
     * 有効無効の判定。
     *
     * @return falseの場合は1つ以上のコンポーネントが無効であることを示す
     */
    protected boolean isEnabledComponents() {

        // Only direct children are checked, not the radio buttons inside the group panel; a single
        // disabled child makes the result false, and a panel with no children yields true.
        for (Component comp : getComponents()) {
            if (!comp.isEnabled()) {
                return false;
            }
        }

        return true;
    }

    /**
     * 就職活動基本情報入力パネルを取得する。
     *
     * @return 就職活動基本情報入力パネル
     */
    protected SyusKatuBaseInfoPanel getSyusKatuBaseInfoPanel() {
        return syusKatuBaseInfoPanel;
    }

    /**
     * 就職活動基本情報入力パネルを設定する。
     *
     * @param syusKatuBaseInfoPanel 就職活動基本情報入力パネル
     */
    protected void setSyusKatuBaseInfoPanel(
            SyusKatuBaseInfoPanel syusKatuBaseInfoPanel) {
        // The linked panel is read only by changeEnabledTeisyutsuJyokyoComboBox, and nothing in
        // this class clears it.
        this.syusKatuBaseInfoPanel = syusKatuBaseInfoPanel;
    }

}
