/*
 * Shows a modal Swing form for registering one new 取引先口座 entry under the 社単位コード given to the
 * constructor. Every widget is created lazily by its own getter, and initialize builds the whole
 * tree at construction by calling getBaseContentPanel, which reaches every getter in turn.
 * Pressing the determine button runs input verification, then a duplicate lookup and a
 * confirmation prompt, then maps the widgets into four entities inside a NewTrhkzBean and sends it
 * to HojnNewTrhkzAppService.create. On success the dialog sets determinFlg, keeps the returned
 * bean and disposes itself, so the caller reads isDeterminFlg and getNewTrhkz after the modal
 * dialog returns.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.domain.entity.HShkoz;
import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.entity.Kojin;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.app.HojnNewTrhkzAppService;
import com.belnonex.campus.system.hojin.common.bean.NewTrhkzBean;
import com.belnonex.campus.system.hojin.common.ui.swing.validation.HJFullKatakanaValidator;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * 法人新規取引先口座マスタ(<I>Swing版</I>)
 */
public class HojnNewTrhkzDialog extends CDialog implements StateVerifiable{

    private static final long serialVersionUID = -1320967647921727751L;

    /**
     * Root content pane; it holds only the split pane, which in turn holds the form and the
     * message area.
     */
    private CPanel baseContentPanel;

    /**
     * Fixed vertical split: the input form is on top and the message panel sits below it.
     */
    private JSplitPane bodySplitPane;
    private CPanel mainPanel;
    /**
     * Groups the financial institution code inputs; its values go both into the duplicate lookup
     * request and into the HKjkoz entity.
     */
    private KinyuComPanel kinyuComPanel;
    private CItemLabel yknsmkcdItemLabel;
    private CodeComboBox yknsmkcdComboBox;
    private CItemLabel kouzaNoItemLabel;
    private CTextField kouzaNoTextField;
    private CItemLabel kmgnamCItemLabel;
    private CTextField kmgnamCTextField;
    private CItemLabel kmgnamKItemLabel;
    private CTextField kmgnamKTextField;
    private CItemLabel koznewknItemLabel;
    private ExclusiveButtonGroupPanel koznewknBorderPanel;
    private KubunRadioButton firstRadioButton;
    private KubunRadioButton henkoRadioButton;
    private KubunRadioButton otherRadioButton;
    private CItemLabel frkmstknItemLabel;
    private ExclusiveButtonGroupPanel frkmstknBorderPanel;
    private KubunRadioButton densinRadioButton;
    private KubunRadioButton bunsyoRadioButton;
    private KubunRadioButton yubinRadioButton;
    private CItemLabel tsrftnknItemLabel;
    private KubunComboBox tsrftnknComboBox;
    private CItemLabel thknamCItemLabel;
    private CTextField thknamCTextField;
    private CItemLabel shimeiCItemLabel;
    private CTextField shimeiCTextField;
    private CItemLabel shimeiKItemLabel;
    private CTextField shimeiKTextField;

    private CButton cancelButton;
    private CButton determineButton;

    /**
     * Registered as this dialog's MessageViewer, so verify clears it and fills it with input
     * errors.
     */
    private MessagePanel messagePanel;

    // 新規用ここから
    private boolean determinFlg;
    /**
     * Never shown on screen; determineButtonAction copies it into the mapped HShkoz before the
     * create call.
     */
    private String shtanicd;
    /**
     * Holds whatever create returned, including a failed result; it is null until the first create
     * call.
     */
    private NewTrhkzBean newTrhkz;
    // 新規用ここまで

    /**
     * new HojnNewTrhkzDialog.
     * <p>
     * 新規用コンストラクタ。
     * </p>
     * @param shtanicd 社単位コード
     */
    public HojnNewTrhkzDialog(String shtanicd) {
        // initialize runs before shtanicd is assigned, so no component getter may depend on
        // shtanicd.
        super();
        initialize();
        this.shtanicd = shtanicd;
    }

    /**
     * new HojnNewTrhkzDialog.
     * <p>
     * 新規用コンストラクタ。
     * </p>
     * @param owner 自身の親Frame
     * @param shtanicd 社単位コード
     */
    public HojnNewTrhkzDialog(Frame owner, String shtanicd) {
        // Same order as the no-owner constructor: widgets first, then shtanicd; the owner Frame is
        // passed to CDialog.
        super(owner);
        initialize();
        this.shtanicd = shtanicd;
    }

    /**
     * 画面項目を初期化します。
     */
    protected void initialize() {
        // The title comes from a message key rather than a literal, like every label text in this
        // dialog.
        this.setTitle(MessageManager.getMessage(
                "hojnnewtrhkzdialog.dtitle.title"));// 法人新規取引先口座マスタ
        // The 365x471 size leaves room for the 361x441 split pane plus the window frame.
        this.setSize(new Dimension(365, 471));
        // Building the content pane creates every widget through the getter chain, so all fields
        // are non-null once the constructor returns.
        this.setContentPane(getBaseContentPanel());
        // Modal, so the caller's setVisible(true) blocks until dispose; only then are determinFlg
        // and newTrhkz final.
        this.setModal(true);
        this.setResizable(false);
    }

    /**
     * Lazily created on first call and reused on every later call, like every component getter
     * here.
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * The split pane is disabled, so the user cannot drag the divider and the form always keeps
     * its 367-pixel height.
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            // The buttons sit at y=335 in the form, so a divider at 367 keeps them above the
            // message panel.
            bodySplitPane.setDividerLocation(367);
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(361, 441));
            bodySplitPane.setTopComponent(getMainPanel());
            // getMessagePanel registers the message viewer as a side effect, so it must run before
            // verify or determineButtonAction use getMessageViewer.
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * Each child sets its own location or bounds in its getter; the label getters run before their
     * fields here and are also called from inside the field getters.
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // Placed at (9,9); the rows below start at y=63 and step down by 27 pixels per row.
            mainPanel.add(getKinyuComPanel());// 金融機関コードグループ
            mainPanel.add(getYknsmkcdItemLabel());// 預金種目コードラベル
            mainPanel.add(getYknsmkcdComboBox());// 預金種目コードコンボボックス
            mainPanel.add(getKouzaNoItemLabel());// 口座番号ラベル
            mainPanel.add(getKouzaNoTextField());// 口座番号テキストフィールド
            mainPanel.add(getKmgnamCItemLabel());// 口座名漢字ラベル
            mainPanel.add(getKmgnamCTextField());// 口座名漢字テキストフィールド
            mainPanel.add(getKmgnamKItemLabel());// 口座名カナラベル
            mainPanel.add(getKmgnamKTextField());// 口座名カナテキストフィールド
            mainPanel.add(getKoznewknItemLabel());// 口座新規変更ラベル
            mainPanel.add(getKoznewknBorderPanel());// 口座新規変更グループボーダーパネル
            mainPanel.add(getFrkmstknItemLabel());// 振込資金種別ラベル
            mainPanel.add(getFrkmstknBorderPanel());// 振込資金種別グループボーダーパネル
            mainPanel.add(getTsrftnknItemLabel());// 通知連絡先区分ラベル
            mainPanel.add(getTsrftnknComboBox());// 通知連絡先区分コンボボックス
            mainPanel.add(getThknamCItemLabel());// 取引先名社名,通称,屋号漢字ラベル
            mainPanel.add(getThknamCTextField());// 取引先名社名,通称,屋号漢字テキストフィールド
            mainPanel.add(getShimeiCItemLabel());// 取引先名代表者漢字ラベル
            mainPanel.add(getShimeiCTextField());// 取引先名代表者漢字テキストフィールド
            mainPanel.add(getShimeiKItemLabel());// 代表者名カナラベル
            mainPanel.add(getShimeiKTextField());// 代表者名カナテキストフィールド
            mainPanel.add(getCancelButton());// 閉じるボタン
            mainPanel.add(getDetermineButton());// 登録ボタン
        }
        return mainPanel;
    }

    protected KinyuComPanel getKinyuComPanel() {
        if (kinyuComPanel == null) {
            kinyuComPanel = new KinyuComPanel();
            kinyuComPanel.setLocation(9, 9);
            // Both codes in this group are marked required, so verify reports them when empty.
            kinyuComPanel.setInputRequiredHonstncd(true);
            kinyuComPanel.setInputRequiredKinyuuCd(true);
        }
        return kinyuComPanel;
    }

    /**
     * Label text is loaded from a message key; the paired combo box or field copies this text as
     * its component name.
     */
    protected CItemLabel getYknsmkcdItemLabel() {
        if (yknsmkcdItemLabel == null) {
            yknsmkcdItemLabel = new CItemLabel();
            yknsmkcdItemLabel.setLocation(new Point(9, 63));
            yknsmkcdItemLabel.setMessage("hojnnewtrhkzdialog.ilabel.yknsmkcd");// 預金種目コード
        }
        return yknsmkcdItemLabel;
    }

    protected CodeComboBox getYknsmkcdComboBox() {
        if (yknsmkcdComboBox == null) {
            yknsmkcdComboBox = new CodeComboBox();
            // Label column at x=9, input column at x=96; widths and heights come from shared
            // HJConst values.
            yknsmkcdComboBox.setBounds(new Rectangle(96, 63,
                    HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // This property name is how the combo's value is matched to a bean property when the
            // form is mapped into FindHKjkozRequest and HKjkoz.
            yknsmkcdComboBox.setMappingPropertyName("yknsmkcd");
            yknsmkcdComboBox.setInputRequired(true);
            // An empty first entry is offered, and setInputRequired makes this combo a required
            // item for verification.
            yknsmkcdComboBox.setDisplayFirstEmptyItem(true);
            // Calls the label getter, so the label is created and has its text before the name is
            // copied from it.
            yknsmkcdComboBox.setName(getYknsmkcdItemLabel().getText());
            // The code category decides which code list the combo offers.
            yknsmkcdComboBox.setCodeCategory(KubunHojin.CODE_YKNSMK);
        }
        return yknsmkcdComboBox;
    }

    protected CItemLabel getKouzaNoItemLabel() {
        if (kouzaNoItemLabel == null) {
            kouzaNoItemLabel = new CItemLabel();
            kouzaNoItemLabel.setLocation(new Point(9, 90));
            kouzaNoItemLabel.setMessage("hojnnewtrhkzdialog.ilabel.kouzano");// 口座番号
        }
        return kouzaNoItemLabel;
    }

    /**
     * Account number field: ASCII input mode, ASCII character check and at most 7 characters;
     * together with the institution codes and yknsmkcd it forms the duplicate lookup key.
     */
    protected CTextField getKouzaNoTextField() {
        if (kouzaNoTextField == null) {
            kouzaNoTextField = new CTextField();
            kouzaNoTextField.setBounds(new Rectangle(96, 90,
                    HJConst.TEXT_HAN_WIDTH_7.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            kouzaNoTextField.setMappingPropertyName("kouzaNo");
            kouzaNoTextField.setAsciiInputMode(true);
            kouzaNoTextField.setName(getKouzaNoItemLabel().getText());
            kouzaNoTextField.setLimitLength(7);
            kouzaNoTextField.setInputRequired(true);
            kouzaNoTextField.setCheckAsciiChars(true);
        }
        return kouzaNoTextField;
    }

    protected CItemLabel getKmgnamCItemLabel() {
        if (kmgnamCItemLabel == null) {
            kmgnamCItemLabel = new CItemLabel();
            kmgnamCItemLabel.setLocation(new Point(9, 117));
            kmgnamCItemLabel.setMessage("hojnnewtrhkzdialog.ilabel.kmgnamc");// 口座名漢字
        }
        return kmgnamCItemLabel;
    }

    /**
     * Kanji-mode required field limited to 15 characters; it maps to kmgnamC in HKjkoz and is the
     * origin field for thknamC.
     */
    protected CTextField getKmgnamCTextField() {
        if (kmgnamCTextField == null) {
            kmgnamCTextField = new CTextField();
            kmgnamCTextField.setBounds(new Rectangle(96, 117,
                    HJConst.TEXT_ZEN_WIDTH_15.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            kmgnamCTextField.setKanjiInputMode(true);
            kmgnamCTextField.setMappingPropertyName("kmgnamC");
            kmgnamCTextField.setLimitLength(15);
            kmgnamCTextField.setName(getKmgnamCItemLabel().getText());
            kmgnamCTextField.setInputRequired(true);
        }
        return kmgnamCTextField;
    }

    protected CItemLabel getKmgnamKItemLabel() {
        if (kmgnamKItemLabel == null) {
            kmgnamKItemLabel = new CItemLabel();
            kmgnamKItemLabel.setLocation(new Point(9, 144));
            kmgnamKItemLabel.setMessage("hojnnewtrhkzdialog.ilabel.kmgnamk");// 口座名カナ
        }
        return kmgnamKItemLabel;
    }

    /**
     * The width constant says 20 but the length limit is 30. Full-katakana checking uses
     * HJFullKatakanaValidator. The field maps to kmgnamK in HKjkoz and is the origin field for
     * shimeiK.
     */
    protected CTextField getKmgnamKTextField() {
        if (kmgnamKTextField == null) {
            kmgnamKTextField = new CTextField();
            kmgnamKTextField.setBounds(new Rectangle(96, 144,
                    HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            kmgnamKTextField.setMappingPropertyName("kmgnamK");
            kmgnamKTextField.setKatakanaInputMode(true);
            kmgnamKTextField.setLimitLength(30);
            kmgnamKTextField.setName(getKmgnamKItemLabel().getText());
            kmgnamKTextField.setInputRequired(true);
            kmgnamKTextField.setCheckFullKatakana(true);
            kmgnamKTextField
                    .setFullKatakanaValidator(new HJFullKatakanaValidator());
        }
        return kmgnamKTextField;
    }

    protected CItemLabel getKoznewknItemLabel() {
        if (koznewknItemLabel == null) {
            koznewknItemLabel = new CItemLabel();
            koznewknItemLabel.setLocation(new Point(9, 171));
            koznewknItemLabel.setMessage("hojnnewtrhkzdialog.ilabel.koznewkn");// 口座新規変更
        }
        return koznewknItemLabel;
    }

    /**
     * Three-way exclusive choice mapped as koznewkn; the selected button's kubun value is what
     * lands in HKjkoz.
     */
    protected ExclusiveButtonGroupPanel getKoznewknBorderPanel() {
        if (koznewknBorderPanel == null) {
            koznewknBorderPanel = new ExclusiveButtonGroupPanel();
            koznewknBorderPanel.setBounds(new Rectangle(96, 171, 256, 21));
            koznewknBorderPanel.setBorder(BorderFactory.createLineBorder(
                    Color.gray, 1));
            koznewknBorderPanel.setMappingPropertyName("koznewkn");
            koznewknBorderPanel.add(getFirstRadioButton());
            koznewknBorderPanel.add(getHenkoRadioButton());
            koznewknBorderPanel.add(getOtherRadioButton());
            // The first button is both the group's default and set selected in its own getter, so
            // a fresh dialog starts with KOZNEWKN_FIRST.
            koznewknBorderPanel.setDefaultSelectedButton(getFirstRadioButton());
        }
        return koznewknBorderPanel;
    }

    /**
     * Every button in this row is TOGGLEBUTTON_WIDTH_13 + 18 wide. Each later button is shifted by
     * the extra 18 pixels of the buttons before it: the second by +18 on X2_13, the third by +36
     * on X3_13.
     */
    protected KubunRadioButton getFirstRadioButton() {
        if (firstRadioButton == null) {
            firstRadioButton = new KubunRadioButton();
            firstRadioButton.setBounds(new Rectangle(
                    HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue() + 18, 15));
            // The kubun set here is the value the group panel reports when this button is
            // selected.
            firstRadioButton.setKubun(KubunHojin.KOZNEWKN_FIRST);
            firstRadioButton.setSelected(true);
        }
        return firstRadioButton;
    }

    protected KubunRadioButton getHenkoRadioButton() {
        if (henkoRadioButton == null) {
            henkoRadioButton = new KubunRadioButton();
            henkoRadioButton.setBounds(new Rectangle(
                    HJConst.TOGGLEBUTTON_X2_13.getIntValue() + 18, 3,
                    HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue() + 18, 15));
            henkoRadioButton.setKubun(KubunHojin.KOZNEWKN_HENKO);
        }
        return henkoRadioButton;
    }

    protected KubunRadioButton getOtherRadioButton() {
        if (otherRadioButton == null) {
            otherRadioButton = new KubunRadioButton();
            otherRadioButton.setBounds(new Rectangle(
                    HJConst.TOGGLEBUTTON_X3_13.getIntValue() + 36, 3,
                    HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue() + 18, 15));
            otherRadioButton.setKubun(KubunHojin.KOZNEWKN_OTHER);
        }
        return otherRadioButton;
    }

    protected CItemLabel getFrkmstknItemLabel() {
        if (frkmstknItemLabel == null) {
            frkmstknItemLabel = new CItemLabel();
            frkmstknItemLabel.setLocation(new Point(9, 198));
            frkmstknItemLabel.setMessage("hojnnewtrhkzdialog.ilabel.frkmstkn");// 振込資金種別
        }
        return frkmstknItemLabel;
    }

    /**
     * Same layout and behaviour as the koznewkn group, one row lower, mapped as frkmstkn.
     */
    protected ExclusiveButtonGroupPanel getFrkmstknBorderPanel() {
        if (frkmstknBorderPanel == null) {
            frkmstknBorderPanel = new ExclusiveButtonGroupPanel();
            frkmstknBorderPanel.setBounds(new Rectangle(96, 198, 256, 21));
            frkmstknBorderPanel.setBorder(BorderFactory.createLineBorder(
                    Color.gray, 1));
            frkmstknBorderPanel.setMappingPropertyName("frkmstkn");
            frkmstknBorderPanel.add(getDensinRadioButton());
            frkmstknBorderPanel.add(getBunsyoRadioButton());
            frkmstknBorderPanel.add(getYubinRadioButton());
            // A fresh dialog starts with FRKMSTKN_DENSIN selected, both through the group default
            // and its own setSelected.
            frkmstknBorderPanel.setDefaultSelectedButton(getDensinRadioButton());
        }
        return frkmstknBorderPanel;
    }

    /**
     * Uses the same x and width arithmetic as the first button of the koznewkn row.
     */
    protected KubunRadioButton getDensinRadioButton() {
        if (densinRadioButton == null) {
            densinRadioButton = new KubunRadioButton();
            densinRadioButton.setBounds(new Rectangle(
                    HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue() + 18, 15));
            densinRadioButton.setKubun(KubunHojin.FRKMSTKN_DENSIN);
            densinRadioButton.setSelected(true);
        }
        return densinRadioButton;
    }

    /**
     * Shifted by +18 to make room for the widened first button.
     */
    protected KubunRadioButton getBunsyoRadioButton() {
        if (bunsyoRadioButton == null) {
            bunsyoRadioButton = new KubunRadioButton();
            bunsyoRadioButton.setBounds(new Rectangle(
                    HJConst.TOGGLEBUTTON_X2_13.getIntValue() + 18, 3,
                    HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue() + 18, 15));
            bunsyoRadioButton.setKubun(KubunHojin.FRKMSTKN_BUNSYO);
        }
        return bunsyoRadioButton;
    }

    /**
     * Shifted by +36 because the two buttons before it are each 18 pixels wider.
     */
    protected KubunRadioButton getYubinRadioButton() {
        if (yubinRadioButton == null) {
            yubinRadioButton = new KubunRadioButton();
            yubinRadioButton.setBounds(new Rectangle(
                    HJConst.TOGGLEBUTTON_X3_13.getIntValue() + 36, 3,
                    HJConst.TOGGLEBUTTON_WIDTH_13.getIntValue() + 18, 15));
            yubinRadioButton.setKubun(KubunHojin.FRKMSTKN_YUBIN);
        }
        return yubinRadioButton;
    }

    /**
     * <B>説明</B> 通知連絡先区分ラベルを取得します。 <b>備考</b>
     * @return 通知連絡先区分ラベル
     */
    public CItemLabel getTsrftnknItemLabel() {
        if (tsrftnknItemLabel == null) {
            tsrftnknItemLabel = new CItemLabel();
            tsrftnknItemLabel.setLocation(new Point(9, 225));
            tsrftnknItemLabel.setMessage("hojnnewtrhkzdialog.ilabel.tsrftnkn");// 通知連絡先区分
        }
        return tsrftnknItemLabel;
    }

    /**
     * <B>説明</B> 通知連絡先区分コンボボックスを取得します。 <b>備考</b>
     * @return 通知連絡先区分コンボボックス
     */
    public KubunComboBox getTsrftnknComboBox() {
        // Unlike the account inputs, this combo is not marked required; an empty first entry is
        // offered and the value maps to tsrftnkn.
        if (tsrftnknComboBox == null) {
            tsrftnknComboBox = new KubunComboBox();
            tsrftnknComboBox.setBounds(new Rectangle(96, 225,
                    HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Options come from the KubunHojinCategory.TSRFTNKN category rather than from a code
            // list.
            tsrftnknComboBox.setKubunCategory(KubunHojinCategory.TSRFTNKN);
            tsrftnknComboBox.setMappingPropertyName("tsrftnkn");
            tsrftnknComboBox.setDisplayFirstEmptyItem(true);
            tsrftnknComboBox.setName(getTsrftnknItemLabel().getText());
        }
        return tsrftnknComboBox;
    }

    /**
     * <B>説明</B> 取引先名社名,通称,屋号漢字ラベルを取得します。 <b>備考</b>
     * @return 取引先名社名,通称,屋号漢字ラベル
     */
    public CItemLabel getThknamCItemLabel() {
        if (thknamCItemLabel == null) {
            thknamCItemLabel = new CItemLabel();
            thknamCItemLabel.setLocation(new Point(9, 252));
            thknamCItemLabel.setMessage("hojnnewtrhkzdialog.ilabel.thknamc");// 取引先名社名
        }
        return thknamCItemLabel;
    }

    /**
     * <B>説明</B> 取引先名社名,通称,屋号漢字テキストフィールドを取得します。 <b>備考</b>
     * @return 取引先名社名,通称,屋号漢字テキストフィールド
     */
    public CTextField getThknamCTextField() {
        // Kanji-mode required field limited to 30 characters; in determineButtonAction it is
        // mapped into HTrhks.
        if (thknamCTextField == null) {
            thknamCTextField = new CTextField();
            thknamCTextField.setBounds(new Rectangle(96, 252,
                    HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            thknamCTextField.setInputRequired(true);
            thknamCTextField.setKanjiInputMode(true);
            thknamCTextField.setLimitLength(30);
            thknamCTextField.setMappingPropertyName("thknamC");
            thknamCTextField.setName(getThknamCItemLabel().getText());

            // Origin links form chains: shimeiC points to thknamC, thknamC points to kmgnamC, and
            // shimeiK points to kmgnamK.
            thknamCTextField.setOriginTextField(getKmgnamCTextField());

        }
        return thknamCTextField;
    }

    /**
     * <B>説明</B> 取引先名代表者漢字ラベルを取得します。 <b>備考</b>
     * @return 取引先名代表者漢字ラベル
     */
    public CItemLabel getShimeiCItemLabel() {
        if (shimeiCItemLabel == null) {
            shimeiCItemLabel = new CItemLabel();
            shimeiCItemLabel.setLocation(new Point(9, 279));
            shimeiCItemLabel.setMessage("hojnnewtrhkzdialog.ilabel.shimeic");// 取引先名代表者漢字
        }
        return shimeiCItemLabel;
    }

    /**
     * <B>説明</B> 取引先名代表者漢字テキストフィールドを取得します。 <b>備考</b>
     * @return 取引先名代表者漢字テキストフィールド
     */
    public CTextField getShimeiCTextField() {
        // Kanji-mode required field limited to 15 characters; in determineButtonAction this is the
        // only component mapped into the Kojin entity.
        if (shimeiCTextField == null) {
            shimeiCTextField = new CTextField();
            shimeiCTextField.setBounds(new Rectangle(96, 279,
                    HJConst.TEXT_ZEN_WIDTH_15.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            shimeiCTextField.setMappingPropertyName("shimeiC");
            shimeiCTextField.setName(getShimeiCItemLabel().getText());
            shimeiCTextField.setInputRequired(true);
            shimeiCTextField.setKanjiInputMode(true);
            shimeiCTextField.setLimitLength(15);

            // The next link of the origin chain: this field's origin is the thknamC field.
            shimeiCTextField.setOriginTextField(getThknamCTextField());

        }
        return shimeiCTextField;
    }

    /**
     * <B>説明</B> 代表者名カナラベルを取得します。 <b>備考</b>
     * @return 代表者名カナラベル
     */
    public CItemLabel getShimeiKItemLabel() {
        if (shimeiKItemLabel == null) {
            shimeiKItemLabel = new CItemLabel();
            shimeiKItemLabel.setLocation(new Point(9, 306));
            shimeiKItemLabel.setMessage("hojnnewtrhkzdialog.ilabel.shimeik");// 代表者名カナ
        }
        return shimeiKItemLabel;
    }

    /**
     * <B>説明</B> 代表者名カナテキストフィールドを取得します。 <b>備考</b>
     * @return 代表者名カナテキストフィールド
     */
    public CTextField getShimeiKTextField() {
        // Katakana-mode field limited to 60 characters with a full-katakana check. Unlike the
        // other text inputs it is not marked required.
        if (shimeiKTextField == null) {
            shimeiKTextField = new CTextField();
            shimeiKTextField.setBounds(new Rectangle(96, 306,
                    HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            shimeiKTextField.setKatakanaInputMode(true);
            shimeiKTextField.setLimitLength(60);
            // Mapped under thknamK, not shimeiK, and mapped together with thknamC into HTrhks in
            // determineButtonAction.
            shimeiKTextField.setMappingPropertyName("thknamK");
            shimeiKTextField.setName(getShimeiKItemLabel().getText());

            shimeiKTextField.setOriginTextField(getKmgnamKTextField());
            shimeiKTextField.setCheckFullKatakana(true);
        }
        return shimeiKTextField;
    }

    /**
     * <B>説明</B> キャンセルボタンを取得します。 <b>備考</b>
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {
        // Cancel only disposes the dialog; determinFlg and newTrhkz keep their earlier values.
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(117, 335));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);

            // ボタン押下
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * <B>説明</B> 決定ボタンを取得します。 <b>備考</b>
     * @return 決定ボタン
     */
    protected CButton getDetermineButton() {
        // Marked as a COMMIT-type button; its handler runs the whole verify, confirm and register
        // sequence.
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(201, 335));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.setType(CButton.BUTTON_TYPE.COMMIT);

            // ボタン押下
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * Created while the split pane is built in initialize, so the message viewer is set before any
     * button can be pressed.
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * <B>説明</B> 新規取引先口座Ｍを取得します。<br> <b>備考</b>
     * @return 新規取引先口座
     */
    public NewTrhkzBean getNewTrhkz() {
        return newTrhkz;
    }

    /**
     * <B>説明</B> 新規取引先口座Ｍを設定します。 <br> <b>備考</b>
     * @param newTrhkz 新規取引先口座
     */
    public void setNewTrhkz(NewTrhkzBean newTrhkz) {
        this.newTrhkz = newTrhkz;
    }

    /**
     * <B>説明</B> 登録ボタン押下判定を取得します。 <B>備考</B>
     * @return 登録ボタン押下判定
     */
    public boolean isDeterminFlg() {
        return determinFlg;
    }

    /**
     * <B>説明</B> 登録ボタン押下判定を設定します。 <B>備考</B>
     * @param determinFlg 登録ボタン押下判定
     */
    public void setDeterminFlg(boolean determinFlg) {
        this.determinFlg = determinFlg;
    }

    /**
     * Looks up the service in ApplicationServiceRegistry by its class on every call; nothing is
     * cached in the dialog.
     */
    protected HojnNewTrhkzAppService getHojnNewTrhkzAppService() {
        return (HojnNewTrhkzAppService) ApplicationServiceRegistry
                .getServiceObject(HojnNewTrhkzAppService.class);
    }

    /**
     * Closes without registering; because the dialog is modal, control returns to the code that
     * showed it.
     */
    protected void cancelButtonAction() {
        dispose(); //画面を閉じる
    }

    /**
     * The order matters: local verification and the user's confirmation both come before any
     * entity is built, and the flag is set only after create reports success.
     */
    protected void determineButtonAction() {

        //入力チェック
        if (!verify(getMessageViewer())) {
            // On input errors the dialog stays open with the messages shown in the message panel.
            SwingUtil.showErrorInfoDialog(getMainPanel());
            return;
        }

        // 重複チェック
        if (!checkDuplicationHKjkoz()) {
            return;
        }

        // 取引先リクエスト
        NewTrhkzBean request = new NewTrhkzBean();

        // 取引先Mision画面→Bean
        request
                .setHtrhks((HTrhks) SwingUtil.mappingComponentsToRequest(
                        new HTrhks(), new Component[] {
                                getThknamCTextField(), getShimeiKTextField() }));

        // 個人Mision画面→Bean
        request.setKojin((Kojin) SwingUtil.mappingComponentToRequest(
                new Kojin(), getShimeiCTextField()));

        // 口座Mision画面→Bean
        request.setHkjkoz((HKjkoz) SwingUtil.mappingComponentsToRequest(
                new HKjkoz(), new Component[] { getKinyuComPanel(),
                        getYknsmkcdComboBox(), getKouzaNoTextField(),
                        getKmgnamCTextField(), getKmgnamKTextField(),
                        getKoznewknBorderPanel(), getFrkmstknBorderPanel() }));

        // 信用保証協会Mision画面→Bean
        request.setHshkoz((HShkoz) SwingUtil.mappingComponentsToRequest(
                new HShkoz(), new Component[] { getTsrftnknComboBox() }));
        // The mapping returns the HShkoz it filled, so shtanicd is added to that object once
        // mapping is done.
        request.getHshkoz().setShtanicd(shtanicd);

        // 取引先関連Mのアクション呼び出し
        setNewTrhkz(getHojnNewTrhkzAppService().create(request));

        // On failure the exclusive-error dialog is shown and the form stays open, so the user can
        // retry or cancel while determinFlg stays false.
        if (!getNewTrhkz().isSuccess()) { // 登録失敗

            // 排他エラーのダイアログを出力
            SwingUtil.showExclusiveErrorDialog(getMainPanel());
            return;

        }

        // 画面メッセージをクリア
        getMessageViewer().clear();

        // "登録が完了しました。"
        JOptionPane.showMessageDialog(this, MessageManager.getMessage(
                "hojnnewtrhkzdialog.commit.dialog.result.message"),// 登録が完了しました。
                MessageManager
                        .getMessage("hojnnewtrhkzdialog.commit.dialog.result.title"),// 登録完了
                JOptionPane.INFORMATION_MESSAGE);

        // Set only after the user has closed the completion message box and just before dispose,
        // so a true flag always means create succeeded.
        setDeterminFlg(true);
        dispose(); // ダイアログを閉じる
    }

    /**
     * Implements StateVerifiable. It clears the viewer first so messages from an earlier attempt
     * do not mix with new ones, then hands this dialog's child components to
     * SwingUtil.verifyStates.
     */
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();

        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 既に入力した情報との重複チェック
     * @return true 登録を続行、false 登録を中止
     */
    protected boolean checkDuplicationHKjkoz() {
        // The lookup key is the institution codes, yknsmkcd and the account number; the mapping
        // fills the request in place, so its return value is not needed.
        FindHKjkozRequest request = new FindHKjkozRequest();
        SwingUtil.mappingComponentsToRequest(request, new Component[] {
                getKinyuComPanel(), getYknsmkcdComboBox(),
                getKouzaNoTextField() });

        // Each returned row is an existing account that matches the key; an empty list means there
        // is no match.
        List<FindHKjkozResponse> responseList = getHojnNewTrhkzAppService().duplicationHKjkoz(request);
        // When there are matches, one message lists them and asks whether to continue anyway.
        if (responseList.size() != 0) {
            StringBuilder sb = new StringBuilder();
            //[口座マスタに既に登録されています。 以下のデータを登録してよろしいですか？]
            sb.append(MessageManager.getMessage("hojnnewtrhkzdialog.msg.duplication"));
            sb.append("\n\n");
            // Each match adds one line, for example taisyono "123" and tsynamR "X" give
            // TAISYOSYA_TRHKS's name, then ":123 X"; a null taisyono becomes an empty string.
            for (FindHKjkozResponse response : responseList) {
                sb.append(KubunCommon.TAISYOSYA_TRHKS.getName());
                sb.append(":");
                sb.append(StringUtil
                        .nullToEmpty(response.getTaisyono()))
                        .append(StringUtil.getSpaceString(1));
                sb.append(response.getTsynamR());
                sb.append("\n");
            }
            sb.append("\n");
            //［上記以外のデータを登録する場合、続けるを押してください。］
            sb.append(MessageManager.getMessage("hojnnewtrhkzdialog.msg.continue"));
            sb.append("\n\n");

            // The built text is passed as a one-element Object array as the message argument of
            // showConfirmDialog.
            Object[] msg = new Object[] {sb.toString() };

            // "口座マスタに既に登録されています。 以下のデータを登録してよろしいですか？"
            int result = JOptionPane.showConfirmDialog(this,
                    msg, MessageManager
                            .getMessage("hojnnewtrhkzdialog.dtitle.duplication"), // 重複チェック
                    // 続ける，取消の選択ボタンを表示
                    JOptionPane.YES_NO_OPTION);
            //続ける以外はfalse
            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        } else {
            //新規登録してもよろしいですか
            // "登録確認"
            int result = JOptionPane.showConfirmDialog(this, MessageManager
                    .getMessage("hojnnewtrhkzdialog.commit.dialog.message"), MessageManager
                    .getMessage("hojnnewtrhkzdialog.commit.dialog.title"), // 登録
                    // はい，いいえの選択ボタンを表示
                    JOptionPane.YES_NO_OPTION);
            if (result != JOptionPane.YES_OPTION) {//YES_OPTION以外はfalse
                return false;
            }
        }
        // Reached only when the user answered YES to whichever prompt was shown.
        return true;

    }

}
