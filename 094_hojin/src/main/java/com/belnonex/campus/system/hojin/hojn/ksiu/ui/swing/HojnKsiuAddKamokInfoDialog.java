/*
 * Builds a dialog for entering a new child HKikmk record beneath the tree node passed to the
 * constructor. The widgets are created lazily by their getters, and `initialize` builds them
 * through the content pane. It then fills the path label by walking from the node up to the root,
 * presets the 借/貸 radio buttons from the node's record and sets the line limit by `ksnsyokn`. The
 * level combo offers only levels above the node's own; changing it clears the code field and
 * resets its length limit. The determine button runs `verify`, which checks component states, maps
 * the inputs into a new HKikmk, rejects a code that equals one of the node's children, and stores
 * the record in `newHKikmk`. Only after that does it clear `cancelFlg` and dispose, so callers
 * read `isCancelFlg` and `getNewHKikmk` once the dialog has closed.
 */
package com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.ui.swing.LimitLinesTextArea;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;

/**
 * <p>説明：「科目情報登録」ダイアログクラスです。</p>
 */
public class HojnKsiuAddKamokInfoDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = 410454954766935701L;

    /** 基本コンテントペーン */
    private CPanel baseContentPanel;
    /** 本体分割ペーン */
    private JSplitPane bodySplitPane;

    /** メインペーン */
    private CPanel mainPanel;

    /** 対象科目階層情報ボーダーペーン */
    private CPanel kmklvInfoBorderPanel;
    /** 対象科目階層情報ボード */
    private CLabel kmklvInfoLabel;

    /** 科目情報ボーダーペーン */
    private CPanel kamokInfoBorderPanel;
    /** 科目階層ラベル */
    private CItemLabel kmklvlknItemLabel;
    /** 科目階層コンボボックス */
    private KubunComboBox kmklvlknComboBox;
    /** コード名称ラベル */
    private CItemLabel codeItemLabel;
    /** コードテキストフィールド */
    private CTextField codeTextField;
    /** 科目名C名称ラベル */
    private CItemLabel ksinamCItemLabel;
    /** 科目名C下記スクロールペーン */
    private CScrollPane ksinamCScrollPane;
    /** 最大行数テキストエリア */
    private LimitLinesTextArea ksinamCTextArea;
    /** 科目名R名称ラベル */
    private CItemLabel ksinamRItemLabel;
    /** 科目名R下記 */
    private CTextField ksinamRTextField;
    /** 科目名K名称ラベル */
    private CItemLabel ksinamKItemLabel;
    /** 科目名K下記 */
    private CTextField ksinamKTextField;
    /** 貸借科目名称ラベル */
    private CItemLabel taisykknItemLabel;
    /** 貸借科目ペーン */
    private ExclusiveButtonGroupPanel taisykknPanel;
    /** 借ラジオボタン */
    private KubunRadioButton kariRadioButton;
    /** 貸ラジオボタン */
    private KubunRadioButton kasiRadioButton;
    /** キャンセルボタン */
    private CButton cancelButton;
    /** 決定ボタン */
    private CButton determineButton;

    /** メッセージペーン */
    private MessagePanel messagePanel;

    /** 新規科目情報 */
    private HKikmk newHKikmk;

    /** 当該ツリーノード */
    private HojnKsiuKamokTreeNode selectedNode;

    /** 経理種類区分 */
    private String ksnsyokn;

    /** キャンセルフラグ */
    private boolean cancelFlg = true;

    /**
     * コンストラクタです。
     * @param owner 親フレーム
     * @param selectedNode 当該ツリーノード
     * @param ksnsyokn 経理種類区分
     */
    public HojnKsiuAddKamokInfoDialog(Frame owner, HojnKsiuKamokTreeNode selectedNode, String ksnsyokn) {
        super(owner);
        // Both fields must be set before `initialize`, because building the panels reads
        // `ksnsyokn` and the path label and radio preset read the node's user bean.
        setSelectedNode(selectedNode);
        setKsnsyokn(ksnsyokn);
        initialize();
    }

    /**
     * この画面オブジェクトの初期化をします。
     */
    protected void initialize() {
        setSize(426, 417);
        setTitle(MessageManager.getMessage("hojnksiu.dtitle.addkamok"));
        // Setting the content pane triggers the whole lazy getter chain, so every component,
        // including the message panel that becomes the message viewer, exists after this line.
        setContentPane(getBaseContentPanel());
        // Must run after the content pane is built, because the label's width comes from the
        // bounds set in `getKmklvInfoLabel`, and the text is fitted to that width.
        setTextToKmklvInfoLabel();

        // Precondition: the selected node's user bean is a HojnKsiuKamokTreeBean holding an
        // HKikmk; otherwise this line fails with a cast or null error.
        String taisykkn = ((HojnKsiuKamokTreeBean) getSelectedNode().getUserBean()).getHkikmk().getTaisykkn();

        // If `taisykkn` matches neither constant, nothing is changed here and 借 stays selected
        // from its getter default. The buttons are set even when the 貸借 panel is not shown.
        if (KubunHojin.TAISYKKN_KARI.valueEquals(taisykkn)) {
            getKariRadioButton().setSelected(true);
        } else if (KubunHojin.TAISYKKN_KASI.valueEquals(taisykkn)) {
            getKasiRadioButton().setSelected(true);
        }

        // 最大行数の設定
        int lines = 1;
        // 経理種類区分がKSNSYOKN_KRIの時のみ2行
        if (KubunHojin.KSNSYOKN_KRI.valueEquals(getKsnsyokn())) {
            lines++;
        }
        // The result is 2 lines when `ksnsyokn` equals `KSNSYOKN_KRI` and 1 line in every other
        // case, including a null `ksnsyokn`.
        getKsinamCTextArea().setMaxlines(lines);
    }

    /**
     * 基本コンテントペーンを返します。<br>
     * 基本コンテントペーンが無ければ生成します。
     *
     * @return 基本コンテントペーン
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * 本体分割ペーンを返します。<br>
     * 本体分割ペーンが無ければ生成します。
     *
     * @return 本体分割ペーン
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            // The split pane is disabled, so the divider stays at 313 out of 387 pixels: the main
            // panel takes the top part and the message panel the rest.
            bodySplitPane.setSize(new Dimension(422, 387));
            bodySplitPane.setDividerLocation(313);
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setTopComponent(getMainPanel());
            // `getMessagePanel` also registers the panel as this dialog's message viewer, which
            // `determineButtonAction` later passes to `verify`.
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * メインペーンを返します。<br>
     * メインペーンが無ければ生成します。
     *
     * @return メインペーン
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getKmklvInfoBorderPanel());
            mainPanel.add(getKamokInfoBorderPanel());
            mainPanel.add(getCancelButton());
            mainPanel.add(getDetermineButton());
        }
        return mainPanel;
    }

    /**
     * 対象科目階層情報ボーダーペーンを返します。<br>
     * 対象科目階層情報ボーダーペーンが無ければ生成します。
     *
     * @return 対象科目階層情報ボーダーペーン
     */
    protected CPanel getKmklvInfoBorderPanel() {
        if (kmklvInfoBorderPanel == null) {
            kmklvInfoBorderPanel = new CPanel();
            kmklvInfoBorderPanel.setBounds(new Rectangle(9, 6, 405, 64));
            kmklvInfoBorderPanel.setTitleLetterMessage("hojnksiu.ptitle.kmklvinfo");
            kmklvInfoBorderPanel.add(getKmklvInfoLabel());
        }
        return kmklvInfoBorderPanel;
    }

    /**
     * 対象科目階層情報ボードラベルを返します。<br>
     * 対象科目階層情報ボードラベルが無ければ生成します。
     *
     * @return 対象科目階層情報ボードラベル
     */
    protected CLabel getKmklvInfoLabel() {
        if (kmklvInfoLabel == null) {
            kmklvInfoLabel = new CLabel();
            // The width of 393 set here is the width `setTextToKmklvInfoLabel` reads to fit the
            // path text.
            kmklvInfoLabel.setBounds(new Rectangle(6, 15, 393, 40));
        }
        return kmklvInfoLabel;
    }

    /**
     * 科目情報ボーダーペーンを返します。<br>
     * 科目情報ボーダーペーンが無ければ生成します。
     *
     * @return 科目情報ボーダーペーン
     */
    protected CPanel getKamokInfoBorderPanel() {
        if (kamokInfoBorderPanel == null) {
            kamokInfoBorderPanel = new CPanel();
            kamokInfoBorderPanel.setBounds(new Rectangle(9, 72, 405, 201));
            kamokInfoBorderPanel.setTitleLetterMessage("hojnksiu.ptitle.kamokinfo");
            kamokInfoBorderPanel.add(getKmklvlknItemLabel());
            kamokInfoBorderPanel.add(getKmklvlknComboBox());
            kamokInfoBorderPanel.add(getCodeItemLabel());
            kamokInfoBorderPanel.add(getCodeTextField());
            kamokInfoBorderPanel.add(getKsinamCItemLabel());
            kamokInfoBorderPanel.add(getKsinamCScrollPane());
            kamokInfoBorderPanel.add(getKsinamRItemLabel());
            kamokInfoBorderPanel.add(getKsinamRTextField());
            kamokInfoBorderPanel.add(getKsinamKItemLabel());
            kamokInfoBorderPanel.add(getKsinamKTextField());
            // 経理種類区分がKSNSYOKN_ZSMの時は貸借区分を表示しない
            if (!KubunHojin.KSNSYOKN_ZSM.valueEquals(getKsnsyokn())) {
                kamokInfoBorderPanel.add(getTaisykknItemLabel());
                kamokInfoBorderPanel.add(getTaisykknPanel());
            }
        }
        return kamokInfoBorderPanel;
    }

    /**
     * 科目階層ラベルを返します。<br>
     * 科目階層ラベルが無ければ生成します。
     *
     * @return 科目階層ラベル
     */
    protected CItemLabel getKmklvlknItemLabel() {
        if (kmklvlknItemLabel == null) {
            kmklvlknItemLabel = new CItemLabel();
            kmklvlknItemLabel.setLocation(new Point(6, 15));
            kmklvlknItemLabel.setMessage("hojnksiu.ilebel.kmklvlkn");
        }
        return kmklvlknItemLabel;
    }

    /**
     * 科目階層コンボボックスを返します。<br>
     * 科目階層コンボボックスが無ければ生成します。
     *
     * @return 科目階層コンボボックス
     */
    protected KubunComboBox getKmklvlknComboBox() {
        if (kmklvlknComboBox == null) {
            kmklvlknComboBox = new KubunComboBox();
            kmklvlknComboBox.setBounds(new Rectangle(93, 15,
                    HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            kmklvlknComboBox.setMappingPropertyName("kmklvlkn");
            // The component is named with its label's visible text, and the code field and text
            // fields follow the same pattern.
            kmklvlknComboBox.setName(getKmklvlknItemLabel().getText());
            kmklvlknComboBox.setDisplayFirstEmptyItem(true);
            kmklvlknComboBox.setInputRequired(true);
            // 科目階層コンボボックスに表示に関してフィルタを行う
            kmklvlknComboBox.setKubunCategory(KubunHojinCategory.KMKLVLKN, new Filter<Kubun>() {
                public boolean accept(Kubun kubun) {
                    // 当該科目情報の科目階層を取得
                    Integer kmklvlkn = ((HojnKsiuKamokTreeBean) getSelectedNode().getUserBean()).getHkikmk().getKmklvlkn();
                    if (Integer.valueOf(kubun.getValue()) > kmklvlkn) {
                        // 当該科目の科目階層よりも大きい場合のみ表示
                        return true;
                    }
                    return false;
                }
            });
            // Every selection change, including a change back to the empty first item, goes
            // through `kmklvlknComboBoxAction`.
            kmklvlknComboBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    kmklvlknComboBoxAction();
                }
            });
        }
        return kmklvlknComboBox;
    }

    /**
     * コード名称ラベルを返します。<br>
     * コード名称ラベルが無ければ生成します。
     *
     * @return コード名称ラベル
     */
    protected CItemLabel getCodeItemLabel() {
        if (codeItemLabel == null) {
            codeItemLabel = new CItemLabel();
            codeItemLabel.setLocation(new Point(6, 42));
            codeItemLabel.setMessage("hojnksiu.ilebal.code");
        }
        return codeItemLabel;
    }

    /**
     * コードテキストフィールドを返します。<br>
     * コードテキストフィールドが無ければ生成します。
     *
     * @return コードテキストフィールド
     */
    protected CTextField getCodeTextField() {
        if (codeTextField == null) {
            codeTextField = new CTextField();
            codeTextField.setBounds(new Rectangle(93, 42,
                    HJConst.TEXT_HAN_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            codeTextField.setName(getCodeItemLabel().getText());
            // No length limit is set here; `kmklvlknComboBoxAction` sets it on each level change,
            // based on the selected level.
            codeTextField.setAsciiInputMode(true);
            codeTextField.setCheckHalfAlphanumeric(true);
            codeTextField.setInputRequired(true);
        }
        return codeTextField;
    }

    /**
     * 科目名C名称ラベルを返します。<br>
     * 科目名C名称ラベルが無ければ生成します。
     *
     * @return 科目名C名称ラベル
     */
    protected CItemLabel getKsinamCItemLabel() {
        if (ksinamCItemLabel == null) {
            ksinamCItemLabel = new CItemLabel();
            ksinamCItemLabel.setLocation(new Point(6, 69));
            ksinamCItemLabel.setMessage("hojnksiu.ilabel.ksinamc");
        }
        return ksinamCItemLabel;
    }

    /**
     * 科目名C下記スクロールペーンを返します。<br>
     * 科目名C下記スクロールペーンが無ければ生成します。
     *
     * @return 科目名C下記スクロールペーン
     */
    protected CScrollPane getKsinamCScrollPane() {
        if (ksinamCScrollPane == null) {
            ksinamCScrollPane = new CScrollPane();
            ksinamCScrollPane.setBounds(new Rectangle(93, 69,
                    HJConst.TEXT_ZEN_WIDTH_25.getIntValue(), 42));
            ksinamCScrollPane.setViewportView(getKsinamCTextArea());
        }
        return ksinamCScrollPane;
    }

    /**
     * 最大行数テキストエリアを返します。<br>
     * 最大行数テキストエリアが無ければ生成します。
     *
     * @return 最大行数テキストエリア
     */
    protected LimitLinesTextArea getKsinamCTextArea() {
        if (ksinamCTextArea == null) {
            ksinamCTextArea = new LimitLinesTextArea();
            ksinamCTextArea.setMappingPropertyName("ksinamC");
            ksinamCTextArea.setName(getKsinamCItemLabel().getText());
            // The C name accepts up to 30 characters, and `initialize` caps its lines at 1 or 2.
            ksinamCTextArea.setLimitLength(30);
            ksinamCTextArea.setInputRequired(true);
            ksinamCTextArea.setKanjiInputMode(true);
            // Each time focus leaves the C area, its text is copied into the R field's origin
            // field, so the origin tracks the latest C text rather than a snapshot.
            ksinamCTextArea.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    getKsinamRTextField().getOriginTextField().setText(getKsinamCTextArea().getText());
                }
            });
        }
        return ksinamCTextArea;
    }

    /**
     * 科目名R名称ラベルを返します。<br>
     * 科目名R名称ラベルが無ければ生成します。
     *
     * @return 科目名R名称ラベル
     */
    protected CItemLabel getKsinamRItemLabel() {
        if (ksinamRItemLabel == null) {
            ksinamRItemLabel = new CItemLabel();
            ksinamRItemLabel.setLocation(new Point(6, 117));
            ksinamRItemLabel.setMessage("hojnksiu.ilabel.ksinamr");
        }
        return ksinamRItemLabel;
    }

    /**
     * 科目名R下記を返します。<br>
     * 科目名R下記が無ければ生成します。
     *
     * @return 科目名R下記
     */
    protected CTextField getKsinamRTextField() {
        if (ksinamRTextField == null) {
            ksinamRTextField = new CTextField();
            ksinamRTextField.setBounds(new Rectangle(93, 117,
                    HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ksinamRTextField.setMappingPropertyName("ksinamR");
            ksinamRTextField.setName(getKsinamRItemLabel().getText());
            ksinamRTextField.setInputRequired(true);
            ksinamRTextField.setKanjiInputMode(true);
            ksinamRTextField.setLimitLength(10);
            // The R name is required, but its blank check is switched off here, as it also is for
            // the K name.
            ksinamRTextField.setCheckBlank(false);

            // 元となる科目名称C用テキストフィールド
            CTextField origin = new CTextField();
            origin.setLimitLength(25);
            origin.setKanjiInputMode(true);
            ksinamRTextField.setOriginTextField(origin);
        }
        return ksinamRTextField;
    }

    /**
     * 科目名K名称ラベルを返します。<br>
     * 科目名K名称ラベルが無ければ生成します。
     *
     * @return 科目名K名称ラベル
     */
    protected CItemLabel getKsinamKItemLabel() {
        if (ksinamKItemLabel == null) {
            ksinamKItemLabel = new CItemLabel();
            ksinamKItemLabel.setLocation(new Point(6, 144));
            ksinamKItemLabel.setMessage("hojnksiu.ilabel.ksinamk");
        }
        return ksinamKItemLabel;
    }

    /**
     * 科目名K下記を返します。<br>
     * 科目名K下記が無ければ生成します。
     *
     * @return 科目名K下記
     */
    protected CTextField getKsinamKTextField() {
        if (ksinamKTextField == null) {
            ksinamKTextField = new CTextField();
            ksinamKTextField.setBounds(new Rectangle(93, 144,
                    HJConst.TEXT_ZEN_WIDTH_25.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ksinamKTextField.setMappingPropertyName("ksinamK");
            ksinamKTextField.setName(getKsinamKItemLabel().getText());
            ksinamKTextField.setLimitLength(40);
            ksinamKTextField.setKatakanaInputMode(true);
            ksinamKTextField.setCheckFullKatakana(true);
            ksinamKTextField.setCheckBlank(false);
        }
        return ksinamKTextField;
    }

    /**
     * 貸借科目名称ラベルを返します。<br>
     * 貸借科目名称ラベルが無ければ生成します。
     *
     * @return 貸借科目名称ラベル
     */
    protected CItemLabel getTaisykknItemLabel() {
        if (taisykknItemLabel == null) {
            taisykknItemLabel = new CItemLabel();
            taisykknItemLabel.setMessage("hojnksiu.ilabel.taisykkn");
            taisykknItemLabel.setLocation(6, 171);
        }
        return taisykknItemLabel;
    }

    /**
     * 貸借科目ペーンを返します。<br>
     * 貸借科目ペーンが無ければ生成します。
     *
     * @return 貸借科目ペーン
     */
    protected ExclusiveButtonGroupPanel getTaisykknPanel() {
        if (taisykknPanel == null) {
            taisykknPanel = new ExclusiveButtonGroupPanel();
            taisykknPanel.setBounds(new Rectangle(93, 171, 201, 21));
            taisykknPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            taisykknPanel.setMappingPropertyName("taisykkn");
            taisykknPanel.add(getKariRadioButton());
            taisykknPanel.add(getKasiRadioButton());
            // 借 is both the panel's default button and selected in its own getter, so one of the
            // two buttons is always selected from the start.
            taisykknPanel.setDefaultSelectedButton(getKariRadioButton());
        }
        return taisykknPanel;
    }

    /**
     * 借ラジオボタンを返します。<br>
     * 借ラジオボタンが無ければ生成します。
     *
     * @return 借ラジオボタン
     */
    protected KubunRadioButton getKariRadioButton() {
        if (kariRadioButton == null) {
            kariRadioButton = new KubunRadioButton();
            kariRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            kariRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            kariRadioButton.setKubun(KubunHojin.TAISYKKN_KARI);
            // `initialize` runs after this getter and can switch the selection to 貸 from the
            // node's record.
            kariRadioButton.setSelected(true);
        }
        return kariRadioButton;
    }

    /**
     * 貸ラジオボタンを返します。<br>
     * 貸ラジオボタンが無ければ生成します。
     *
     * @return 貸ラジオボタン
     */
    protected KubunRadioButton getKasiRadioButton() {
        if (kasiRadioButton == null) {
            kasiRadioButton = new KubunRadioButton();
            kasiRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            kasiRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            kasiRadioButton.setKubun(KubunHojin.TAISYKKN_KASI);
        }
        return kasiRadioButton;
    }

    /**
     * キャンセルボタンを返します。<br>
     * キャンセルボタンが無ければ生成します。
     *
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.setLocation(new Point(178, 282));
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 決定ボタンを返します。<br>
     * 決定ボタンが無ければ生成します。
     *
     * @return 決定ボタン
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(262, 282));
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
     * メッセージペーンを返します。<br>
     * メッセージペーンが無ければ生成します。
     *
     * @return メッセージペーン
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering here is what makes `getMessageViewer()` return this panel. `verify` and
            // `determineButtonAction` depend on it, so the panel must be built before either runs.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 新規科目情報を返します。
     *
     * @return 新規科目情報
     */
    public HKikmk getNewHKikmk() {
        return newHKikmk;
    }

    /**
     * 新規科目情報を設定します。
     *
     * @param newHKikmk 新規科目情報
     */
    public void setNewHKikmk(HKikmk newHKikmk) {
        this.newHKikmk = newHKikmk;
    }

    /**
     * 当該ツリーノードを返します。
     *
     * @return 当該ツリーノード
     */
    public HojnKsiuKamokTreeNode getSelectedNode() {
        return selectedNode;
    }

    /**
     * 当該ツリーノードを設定します。
     *
     * @param selectedNode 当該ツリーノード
     */
    public void setSelectedNode(HojnKsiuKamokTreeNode selectedNode) {
        this.selectedNode = selectedNode;
    }

    /**
     * 経理種類区分を返します。
     *
     * @return 経理種類区分
     */
    public String getKsnsyokn() {
        return ksnsyokn;
    }

    /**
     * 経理種類区分を設定します。
     *
     * @param ksnsyokn 経理種類区分
     */
    public void setKsnsyokn(String ksnsyokn) {
        this.ksnsyokn = ksnsyokn;
    }

    /**
     * キャンセルフラグを返します。
     *
     * @return キャンセルフラグ
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * キャンセルフラグを設定します。
     *
     * @param cancelFlg キャンセルフラグ
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 科目階層コンボボックスアクション処理
     */
    protected void kmklvlknComboBoxAction() {
        // The code is cleared on every level change, so a code typed for one level is never kept
        // under a different length limit.
        getCodeTextField().clear();
        if (getKmklvlknComboBox().isSelected()) {
            // The limit comes from `HojnKsiuUtil.getKmklvlMaxLength` for the selected level value.
            // When the empty first item is chosen, the limit falls back to 3.
            getCodeTextField().setLimitLength(HojnKsiuUtil.getKmklvlMaxLength(getKmklvlknComboBox().getSelectedKubun().getValue()));
        } else {
            getCodeTextField().setLimitLength(3);
        }
    }

    /**
     * キャンセルボタンアクション処理
     */
    protected void cancelButtonAction() {
        // `cancelFlg` keeps its initial true, so the caller sees the dialog as cancelled.
        dispose();
    }

    /**
     * 決定ボタンアクション処理
     */
    protected void determineButtonAction() {
        // On failure, the messages stay in the message panel, an error dialog is shown, and this
        // dialog stays open for correction.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // The flag is cleared only after `verify` succeeds, and `verify` is also where `newHKikmk`
        // is set, so a false flag always comes with a freshly mapped record.
        setCancelFlg(false);
        dispose();
    }

    /**
     * {@inheritDoc}<br>
     * <br>
     * 入力チェック：
     * <ul>
     * <li>各入力コンポーネントの状態チェック</li>
     * <li>当該ノード配下の既存科目とのコード重複チェック</li>
     * </ul>
     */
    public boolean verify(MessageViewer messageViewer) {
        // Messages from an earlier attempt are cleared first, so only this run's errors are shown.
        getMessageViewer().clear();
        boolean result = true;
        // `getComponents()` passes this dialog's direct children to the state check. The duplicate
        // check below runs only when these checks pass, so `mappingToRequest` reads a combo that
        // passed its required-input check.
        result &= SwingUtil.verifyStates(messageViewer, getComponents());

        if (result) {
            // The record is mapped before the duplicate check so it can be compared with each
            // existing child. It is kept only if no child matches.
            HKikmk hkikmk = mappingToRequest(new HKikmk());

            // The loop does not stop at the first match, so every matching child adds its own
            // error message against the code field. A node with no children passes at once.
            for (int i = 0; i < getSelectedNode().getChildCount(); i++) {
                HojnKsiuKamokTreeNode childNode = (HojnKsiuKamokTreeNode)getSelectedNode().getChildAt(i);
                // Each child's HKikmk is compared with the new record through
                // `HojnKsiuUtil.isEquals`, using the `KMKLVLKN_KSNSYO` constant as the third
                // argument.
                if (HojnKsiuUtil.isEquals(hkikmk, ((HojnKsiuKamokTreeBean) childNode.getUserBean()).getHkikmk(),
                        KubunHojin.KMKLVLKN_KSNSYO)) {
                    MessageUtil.addErrorMessage(messageViewer,
                            getCodeTextField(),
                            MessageManager.getMessage("hojnksiu.msg.inputalready",
                                    new Object[]{getCodeItemLabel().getText(), getCodeTextField().getText()}),
                            new Object[0]);
                    result = false;
                }
            }

            // On failure, `newHKikmk` keeps whatever it held before, which is null until a first
            // success.
            if (result) {
                setNewHKikmk(hkikmk);
            }
        }
        return result;
    }

    /**
     * 画面上のデータをDTOなどに変換して返します。
     *
     * @param request Beanクラスを指定します。
     * @return BeanからDTOなどに変換後の値を返します。
     * @throws IllegalArgumentException Beanに設定しようとしたデータがBeanのプロパティの型と違う場合に発生します。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // `request` must be an HKikmk, or the cast throws ClassCastException; the same object is
        // filled and returned.
        HKikmk hkikmk = (HKikmk)request;

        // 当該科目情報のキー項目をコピー
        HojnKsiuUtil.copyPropertyHKikmkKey(hkikmk,
                ((HojnKsiuKamokTreeBean) getSelectedNode().getUserBean()).getHkikmk());

        // 科目階層区分を設定
        hkikmk.setKmklvlkn(Integer.valueOf(getKmklvlknComboBox().getSelectedKubun().getValue()));
        // 科目コードを設定
        HojnKsiuUtil.setCodeFromKmklvlkn(hkikmk, getCodeTextField().getText());

        // 入力コンポーネントよりRequestオブジェクトに値を設定
        SwingUtil.mappingComponentsToRequest(hkikmk, new Component[]{
                getKsinamCTextArea(),
                getKsinamRTextField(),
                getKsinamKTextField(),
                getTaisykknPanel()
        });

        return request;
    }

    /**
     * 対象科目階層情報の設定をします。
     */
    protected void setTextToKmklvInfoLabel() {
        // The loop climbs from the selected node through `getParent()` until it reaches null. Each
        // entry is inserted at index 0, so the list runs from the root down to the selected node.
        // For root A, child B and selected C, it becomes [A, B, C].
        List<String> kmklvInfoList = new ArrayList<>();
        HojnKsiuKamokTreeNode node = getSelectedNode();
        while (node != null) {
            StringBuilder sb = new StringBuilder();
            // Each entry is the level-based code, the separator message and the R name. Every
            // ancestor must therefore also carry a HojnKsiuKamokTreeBean.
            HKikmk hkikmk = ((HojnKsiuKamokTreeBean) node.getUserBean()).getHkikmk();
            sb.append(HojnKsiuUtil.getCodeFromKmklvlkn(hkikmk));
            sb.append(MessageManager.getMessage("hojnksiu.label.separator"));
            sb.append(hkikmk.getKsinamR());
            kmklvInfoList.add(0, sb.toString());
            node = (HojnKsiuKamokTreeNode)node.getParent();
        }
        // The width is the label's current size: 393 once its bounds are set, and 0 if this ran
        // before the label was created.
        int width = getKmklvInfoLabel().getSize().width;
        FontMetrics fm = getKmklvInfoLabel().getFontMetrics(getKmklvInfoLabel().getFont());
        // The delimiter is the delimiter message with one space on each side.
        String delimiter =
            StringUtil.getSpaceString(1) +
            MessageManager.getMessage("hojnksiu.label.delimiter") +
            StringUtil.getSpaceString(1);
        // HJStringUtil joins the entries with the delimiter and fits them to the label width,
        // using this label's own font metrics.
        getKmklvInfoLabel().setText(HJStringUtil.stringsToDelimitedList(kmklvInfoList, delimiter, width, fm));
    }

}
