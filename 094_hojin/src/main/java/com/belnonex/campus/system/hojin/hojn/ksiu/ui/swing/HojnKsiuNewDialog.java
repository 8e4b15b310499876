/*
 * Collects input for one new HKikmk record, checks it and hands it back to the caller. The
 * constructor stores the system code, then initialize() builds the whole component tree through
 * lazy getters: the base panel holds a split pane, the split pane holds the main panel and the
 * message panel, and the main panel calls every field and button getter. Picking a value in the
 * organization-type combo shows or hides the residual-record radio group. OK runs verify(), which
 * does the component checks and then a company/organization duplicate lookup through the app
 * service; on success it builds the HKikmk, stores it, sets cancelFlg to false and disposes. After
 * the dialog closes, the caller reads isCancelFlg() and getNewHKikmk().
 */
package com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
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
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.ksiu.app.HojnKsiuAppService;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;

/**
 * 管理科目新規作成ダイアログ
 */
public class HojnKsiuNewDialog extends CDialog implements StateVerifiable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 4293926731220612695L;
    /**
     * 本体パネル.
     */
    private CPanel baseContentPanel;
    /**
     * 本体分割ペイン.
     */
    private JSplitPane bodySplitPane;
    /**
     * メインパネル.
     */
    private CPanel mainPanel;
    /**
     * 会社ラベル.
     */
    private CItemLabel kaisyocdItemLabel;
    /**
     * 会社コンボボックス.
     */
    private HojnKaisyocdComComboBox kaisyocdComboBox;
    /**
     * 管理組織ラベル.
     */
    private CItemLabel ksnsyocdItemLabel;
    /**
     * 管理組織テキストフィールド.
     */
    private CTextField ksnsyocdTextField;
    /**
     * 管理科目名ラベル.
     */
    private CItemLabel ksinamCItemLabel;
    /**
     * 管理科目名テキストフィールド.
     */
    private CTextField ksinamCTextField;
    /**
     * 管理科目略名ラベル.
     */
    private CItemLabel ksinamRItemLabel;
    /**
     * 管理科目略名テキストフィールド.
     */
    private CTextField ksinamRTextField;
    /**
     * 管理科目名（カナ）ラベル.
     */
    private CItemLabel ksinamKItemLabel;
    /**
     * 管理科目名（カナ）テキストフィールド.
     */
    private CTextField ksinamKTextField;
    /**
     * 管理組織種別ラベル.
     */
    private CItemLabel ksnsyoknItemLabel;
    /**
     * 管理組織種別コンボボックス.
     */
    private KubunComboBox ksnsyoknComboBox;
    /**
     * 残存レコード区分ラベル.
     */
    private CItemLabel zankrkknItemLabel;
    /**
     * 残存レコード区分ボタングループパネル.
     */
    private ExclusiveButtonGroupPanel zankrkknButtonGroupPanel;
    /**
     * 対応ありラジオボタン.
     */
    private KubunRadioButton taihtiknYesRadioButton;
    /**
     * 対応なしラジオボタン.
     */
    private KubunRadioButton taihtiknNoRadioButton;
    /**
     * NGボタン.
     */
    private CButton cancelButton;
    /**
     * OKボタン.
     */
    private CButton determineButton;
    /**
     * メッセージパネル.
     */
    private MessagePanel messagePanel;
    /**
     * システム区分.
     */
    private String systemkn;
    /**
     * 登録用HKikmk.
     */
    private HKikmk newHKikmk;
    /**
     * キャンセルフラグ(true:取消/false:登録).
     */
    private boolean cancelFlg = true;
    
    /**
     * 管理科目システムアプリケーションサービス部品.
     */
    private HojnKsiuAppService appService;
    
    /**
     * コンストラクタ.
     * 
     * @param owner オーナーフレーム
     * @param systemkn システム区分
     * @param appService HojnKsiuAppService
     */
    public HojnKsiuNewDialog(final Frame owner, final String systemkn, final HojnKsiuAppService appService) {
        // The owner frame is passed up to CDialog; nothing in this class uses it afterwards.
        super(owner);
        // Must run before initialize(): the company combo is built during initialize() and passes
        // getSystemkn() to its constructor, so a later value would never reach it.
        setSystemkn(systemkn);
        initialize();
        // Assigned after the components are built, which is enough because appService is read only
        // in verify(), and verify() runs only from an OK click.
        this.appService = appService;
        // Sets the starting visibility of the residual-record controls. The item listener reacts
        // only to later SELECTED events, so without this call they would keep their default
        // visibility until the user first changed the combo.
        ksnsyoknComboBoxAction();
    }
    
    /**
     * 初期化.
     */
    protected void initialize() {
        // 415 x 343 leaves room for the 411 x 313 split pane set in getBodySplitPane().
        setSize(new Dimension(415, 343));
        setTitle(MessageManager.getMessage("hojnksiu.dtitle.new"));
        setContentPane(getBaseContentPanel());
    }
    
    /**
     * 本体パネル.
     * 
     * @return 本体パネル
     */
    protected CPanel getBaseContentPanel() {
        // Every component getter follows this create-once pattern: the first call builds and
        // configures the component, and later calls return the same instance. That is why
        // getMainPanel() can call each getter and listeners can call them again without making
        // duplicates.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * 本体分割ペイン.
     * 
     * @return 本体分割ペイン
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setSize(new Dimension(411, 313));
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            // The main panel gets the top 239 pixels, which holds the buttons at y 204. The
            // message panel gets the rest of the 313-pixel height.
            bodySplitPane.setDividerLocation(239);
            // Disabling the pane keeps the divider fixed at 239, so the user cannot resize the
            // input area against the message area.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * メインパネル.
     * 
     * @return メインパネル.
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // Adding the children in this order also builds them in this order, so each label
            // exists before its field takes the label's text as its name.
            mainPanel.add(getKaisyocdItemLabel());
            mainPanel.add(getKaisyocdComboBox());
            mainPanel.add(getKsnsyocdItemLabel());
            mainPanel.add(getKsnsyocdTextField());
            mainPanel.add(getKsinamCItemLabel());
            mainPanel.add(getKsinamCTextField());
            mainPanel.add(getKsinamRItemLabel());
            mainPanel.add(getKsinamRTextField());
            mainPanel.add(getKsinamKItemLabel());
            mainPanel.add(getKsinamKTextField());
            mainPanel.add(getKsnsyoknItemLabel());
            mainPanel.add(getKsnsyoknComboBox());
            mainPanel.add(getZankrkknItemLabel());
            mainPanel.add(getZankrkknButtonGroupPanel());
            mainPanel.add(getCancelButton());
            mainPanel.add(getDetermineButton());
        }
        return mainPanel;
    }

    /**
     * 会社ラベル.
     * @return 会社ラベル 
     */
    protected CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setLocation(new Point(9, 9));
            kaisyocdItemLabel.setMessage("hojnksiu.ilabel.kaisyocd");
        }
        return kaisyocdItemLabel;
    }

    /**
     * 会社コンボボックス.
     * @return 会社コンボボックス
     */
    protected HojnKaisyocdComComboBox getKaisyocdComboBox() {
        if (kaisyocdComboBox == null) {
            // The combo is built with the system code, which is why the constructor sets systemkn
            // before initialize().
            kaisyocdComboBox = new HojnKaisyocdComComboBox(getSystemkn());
            kaisyocdComboBox.setLocation(new Point(96, 9));
            // The name is copied from the label's text, so the label getter runs first and its
            // message is already set at this point.
            kaisyocdComboBox.setName(getKaisyocdItemLabel().getText());
            kaisyocdComboBox.setInputRequired(true);
            // With an empty first item, no company is chosen at the start, and the input-required
            // flag makes the user pick one before OK passes.
            kaisyocdComboBox.setDisplayFirstEmptyItem(true);
        }
        return kaisyocdComboBox;
    }

    /**
     * 管理組織ラベル.
     * @return 管理組織ラベル
     */
    protected CItemLabel getKsnsyocdItemLabel() {
        if (ksnsyocdItemLabel == null) {
            ksnsyocdItemLabel = new CItemLabel();
            ksnsyocdItemLabel.setLocation(new Point(9, 36));
            ksnsyocdItemLabel.setMessage("hojnksiu.ilabel.ksnsyocd");
        }
        return ksnsyocdItemLabel;
    }

    /**
     * 管理組織テキストフィールド
     * @return 管理組織テキストフィールド
     */
    protected CTextField getKsnsyocdTextField() {
        if (ksnsyocdTextField == null) {
            ksnsyocdTextField = new CTextField();
            ksnsyocdTextField.setBounds(new Rectangle(96, 36, HJConst.TEXT_HAN_WIDTH_2.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The mapping property name links this field to an HKikmk property, which
            // mappingComponentsToRequest in determineButtonAction uses when it fills the new
            // record.
            ksnsyocdTextField.setMappingPropertyName("ksnsyocd");
            ksnsyocdTextField.setName(getKsnsyocdItemLabel().getText());
            ksnsyocdTextField.setAsciiInputMode(true);
            // The organization code is limited to 2 half-width alphanumeric characters, for
            // example "A1", and it is required. verify() also checks it together with the company
            // for duplicates.
            ksnsyocdTextField.setLimitLength(2);
            ksnsyocdTextField.setCheckHalfAlphanumeric(true);
            ksnsyocdTextField.setInputRequired(true);
        }
        return ksnsyocdTextField;
    }

    /**
     * 管理科目名ラベル.
     * @return 管理科目ラベル
     */
    protected CItemLabel getKsinamCItemLabel() {
        if (ksinamCItemLabel == null) {
            ksinamCItemLabel = new CItemLabel();
            ksinamCItemLabel.setLocation(new Point(9, 63));
            ksinamCItemLabel.setMessage("hojnksiu.ilabel.ksinamc");
        }
        return ksinamCItemLabel;
    }

    /**
     * 管理科目名テキストフィールド
     * @return 管理科目名テキストフィールド
     */
    protected CTextField getKsinamCTextField() {
        if (ksinamCTextField == null) {
            ksinamCTextField = new CTextField();
            ksinamCTextField.setBounds(new Rectangle(96, 63,
                    HJConst.TEXT_ZEN_WIDTH_25.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ksinamCTextField.setMappingPropertyName("ksinamC");
            ksinamCTextField.setName(getKsinamCItemLabel().getText());
            // The full name allows up to 30 characters in kanji input mode and is required.
            ksinamCTextField.setLimitLength(30);
            ksinamCTextField.setInputRequired(true);
            ksinamCTextField.setKanjiInputMode(true);
            ksinamCTextField.setCheckBlank(false);
        }
        return ksinamCTextField;
    }

    /**
     * 管理科目略名ラベル.
     * @return 管理科目略名ラベル
     */
    protected CItemLabel getKsinamRItemLabel() {
        if (ksinamRItemLabel == null) {
            ksinamRItemLabel = new CItemLabel();
            ksinamRItemLabel.setLocation(new Point(9, 90));
            ksinamRItemLabel.setMessage("hojnksiu.ilabel.ksinamr");
        }
        return ksinamRItemLabel;
    }

    /**
     * 管理科目略名テキストフィールド
     * @return 管理科目略名テキストフィールド
     */
    protected CTextField getKsinamRTextField() {
        if (ksinamRTextField == null) {
            ksinamRTextField = new CTextField();
            ksinamRTextField.setBounds(new Rectangle(96, 90,
                    HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ksinamRTextField.setMappingPropertyName("ksinamR");
            ksinamRTextField.setName(getKsinamRItemLabel().getText());
            ksinamRTextField.setInputRequired(true);
            ksinamRTextField.setKanjiInputMode(true);
            // The short name allows up to 10 characters, a third of the full name's limit.
            ksinamRTextField.setLimitLength(10);
            ksinamRTextField.setOriginTextField(getKsinamCTextField());
            ksinamRTextField.setCheckBlank(false);
        }
        return ksinamRTextField;
    }

    /**
     * 管理科目名.カナラベル
     * @return 管理科目名.カナ.ラベル
     */
    protected CItemLabel getKsinamKItemLabel() {
        if (ksinamKItemLabel == null) {
            ksinamKItemLabel = new CItemLabel();
            ksinamKItemLabel.setLocation(new Point(9, 117));
            ksinamKItemLabel.setMessage("hojnksiu.ilabel.ksinamk");
        }
        return ksinamKItemLabel;
    }

    /**
     * 管理科目名（カナ）テキストフィールド
     * @return 管理科目名（カナ）テキストフィールド
     */
    protected CTextField getKsinamKTextField() {
        if (ksinamKTextField == null) {
            ksinamKTextField = new CTextField();
            ksinamKTextField.setBounds(new Rectangle(96, 117,
                    HJConst.TEXT_ZEN_WIDTH_25.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ksinamKTextField.setMappingPropertyName("ksinamK");
            ksinamKTextField.setName(getKsinamKItemLabel().getText());
            // Unlike the other text fields, this kana name has no input-required flag, so it may
            // be left empty. When filled, it must be full-width katakana and at most 40
            // characters.
            ksinamKTextField.setLimitLength(40);
            ksinamKTextField.setKatakanaInputMode(true);
            ksinamKTextField.setCheckFullKatakana(true);
            ksinamKTextField.setCheckBlank(false);
        }
        return ksinamKTextField;
    }

    /**
     * 管理組織種別ラベル.
     * @return 管理組織種別ラベル
     */
    protected CItemLabel getKsnsyoknItemLabel() {
        if (ksnsyoknItemLabel == null) {
            ksnsyoknItemLabel = new CItemLabel();
            ksnsyoknItemLabel.setLocation(new Point(9, 144));
            ksnsyoknItemLabel.setMessage("hojnksiu.ilabel.ksnsyokn");
        }
        return ksnsyoknItemLabel;
    }

    /**
     * 管理組織種別コンボボックス.
     * @return 管理組織種別コンボボックス
     */
    protected KubunComboBox getKsnsyoknComboBox() {
        if (ksnsyoknComboBox == null) {
            ksnsyoknComboBox = new KubunComboBox();
            ksnsyoknComboBox.setBounds(new Rectangle(96, 144,
                    HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ksnsyoknComboBox.setMappingPropertyName("ksnsyokn");
            ksnsyoknComboBox.setName(getKsnsyoknItemLabel().getText());
            ksnsyoknComboBox.setDisplayFirstEmptyItem(true);
            ksnsyoknComboBox.setInputRequired(true);
            // The kubun filter limits the listed organization types to the values configured in
            // the user environment under UNYOU_KINOU / "ksnsyokn".
            ksnsyoknComboBox.setKubunCategory(KubunHojinCategory.KSNSYOKN,
                    new Filter<Kubun>() {
                        public boolean accept(final Kubun kubun) {
                            // 使用可能な値のみを表示
                            String[] ksnsyokns = UserManager.get().getEnv().getStringArray(
                                    KubunCommon.UNYOU_KINOU, "ksnsyokn");
                            // This is a linear match against the configured array. For example, if
                            // the array holds two codes, a kubun equal to either one is listed and
                            // every other kubun is hidden. An empty array hides every entry.
                            for (String ksnsyokn : ksnsyokns) {
                                if (kubun.valueEquals(ksnsyokn)) {
                                    return true;
                                }
                            }
                            return false;
                        }
                    });

            // Changing the selection fires a DESELECTED event for the old item and a SELECTED
            // event for the new one.
            ksnsyoknComboBox.addItemListener(new ItemListener() {

                public void itemStateChanged(final ItemEvent e) {

                    // 選択時のみ処理
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        ksnsyoknComboBoxAction();
                    }
                }
            });

        }
        return ksnsyoknComboBox;
    }
    
    /**
     * 管理組織種別コンボボックスで選択時のアクション.
     */
    protected void ksnsyoknComboBoxAction() {
        // The residual-record label and radio group are shown only when the combo reports a
        // selection and that selection is not KSNSYOKN_ZSM. Choosing KSNSYOKN_ZSM hides them, and
        // so does a state where isSelected() is false.
        if (getKsnsyoknComboBox().isSelected() 
                && !KubunHojin.KSNSYOKN_ZSM.equals(getKsnsyoknComboBox().getSelectedKubun())) {
            getZankrkknItemLabel().setVisible(true);
            getZankrkknButtonGroupPanel().setVisible(true);
        } else {
            getZankrkknItemLabel().setVisible(false);
            getZankrkknButtonGroupPanel().setVisible(false);
        }
    }

    /**
     * 残存レコード区分ラベル.
     * @return 残存レコード区分ラベル
     */
    protected CItemLabel getZankrkknItemLabel() {
        if (zankrkknItemLabel == null) {
            zankrkknItemLabel = new CItemLabel();
            zankrkknItemLabel.setLocation(new Point(9, 171));
            zankrkknItemLabel.setMessage("hojnksiu.ilabel.zankrkkn");
        }
        return zankrkknItemLabel;
    }
    
    /**
     * 残存レコード区分対応ボタングループパネル.
     * @return 残存レコード区分対応ボタングループパネル
     */
    protected ExclusiveButtonGroupPanel getZankrkknButtonGroupPanel() {
        if (zankrkknButtonGroupPanel == null) {
            zankrkknButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // The group sits in the input column at x 96 on the row at y 171, the same row as its
            // label. Its width is a fixed 201 pixels rather than an HJConst width.
            zankrkknButtonGroupPanel.setBounds(new Rectangle(96, 171, 201,
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            zankrkknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            zankrkknButtonGroupPanel.setMappingPropertyName("zankrkkn");
            zankrkknButtonGroupPanel.add(getTaihtiknYesRadioButton());
            zankrkknButtonGroupPanel.add(getTaihtiknNoRadioButton());
            // Yes is the default choice here, and getTaihtiknYesRadioButton() also selects it
            // directly, so both paths start the group on TAIHTIKN_YES.
            zankrkknButtonGroupPanel.setDefaultSelectedButton(getTaihtiknYesRadioButton());
        }
        return zankrkknButtonGroupPanel;
    }

    /**
     * 対応ありラジオボタン.
     * @return 対応ありラジオボタン
     */
    protected KubunRadioButton getTaihtiknYesRadioButton() {
        if (taihtiknYesRadioButton == null) {
            taihtiknYesRadioButton = new KubunRadioButton();
            taihtiknYesRadioButton.setBounds(new Rectangle(
                HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            // The button shows the kubun's name, and its value is TAIHTIKN_YES.
            taihtiknYesRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            taihtiknYesRadioButton.setKubun(KubunHojin.TAIHTIKN_YES);
            taihtiknYesRadioButton.setSelected(true);
        }
        return taihtiknYesRadioButton;
    }

    /**
     * 対応なしラジオボタン.
     * @return 対応なしラジオボタン
     */
    protected KubunRadioButton getTaihtiknNoRadioButton() {
        if (taihtiknNoRadioButton == null) {
            taihtiknNoRadioButton = new KubunRadioButton();
            taihtiknNoRadioButton.setBounds(new Rectangle(
                    HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            taihtiknNoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // This button is not selected at creation; the group's default makes Yes the initial
            // choice.
            taihtiknNoRadioButton.setKubun(KubunHojin.TAIHTIKN_NO);
        }
        return taihtiknNoRadioButton;
    }

    /**
     * NGボタン.
     * @return NGボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(162, 204));
            // The CANCEL attribute comes from the framework button; what the button does is set by
            // the listener below.
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                
                public void actionPerformed(final ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * OKボタン.
     * @return OKボタン
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(246, 204));
            // The DETERMINE attribute marks this as the confirm button; its click runs
            // determineButtonAction().
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * メッセージパネル.
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // The panel is registered as this dialog's message viewer. determineButtonAction()
            // passes the same panel to verify(), so validation messages appear below the divider.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }
    
    /**
     * システム区分の取得.
     * @return システム区分
     */
    public String getSystemkn() {
        return systemkn;
    }
    
    /**
     * システム区分の設定.
     * @param systemkn システム区分
     */
    public void setSystemkn(final String systemkn) {
        // Changing this after initialize() has no effect on the company combo, which read the
        // value only once, when it was built.
        this.systemkn = systemkn;
    }

    /**
     * 登録用HKikmkの取得
     * @return newHKikmk 登録用HKikmk
     */
    public HKikmk getNewHKikmk() {
        // Stays null until OK passes verify(), because determineButtonAction() is the only caller
        // of the setter in this class.
        return newHKikmk;
    }

    /**
     * 登録用HKikmkの設定
     * @param newHKikmk 登録用HKikmk
     */
    public void setNewHKikmk(final HKikmk newHKikmk) {
        this.newHKikmk = newHKikmk;
    }

    /**
     * キャンセルフラグ(true:キャンセル/false:OK)の取得
     * @return cancelFlg キャンセルフラグ(true:キャンセル/false:OK)
     */
    public boolean isCancelFlg() {
        // Starts as true, so closing the dialog any way other than a successful OK reports a
        // cancel. The caller should check this before using getNewHKikmk().
        return cancelFlg;
    }

    /**
     * キャンセルフラグ(true:キャンセル/false:OK)の設定
     * @param cancelFlg キャンセルフラグ(true:キャンセル/false:OK)
     */
    public void setCancelFlg(final boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }
    
    /**
     * キャンセルボタンをクリックした時に呼ばれる.
     */
    protected void cancelButtonAction() {
        // Disposes without touching cancelFlg or newHKikmk, so the caller sees true and null.
        dispose();
    }
    
    /**
     * OKボタンをクリックした時に呼ばれる.
     */
    protected void determineButtonAction() {
        // 共通バリデーションチェック
        if (!verify(this.getMessagePanel())) {
            // バリデーションエラー時はエラー情報ダイアログを表示する
            SwingUtil.showErrorInfoDialog(this);
            // On a failed check, the dialog stays open and nothing is stored; the messages are
            // already in the message panel that verify() filled.
            return;
        }
        
        // 登録用HKikmkに各コンポーネントの値をセットする
        HKikmk hkikmk = new HKikmk();
        // A fresh HKikmk is filled from the dialog's components, using the mapping property names
        // set in the getters, for example the value of the "ksinamC" field.
        SwingUtil.mappingComponentsToRequest(hkikmk, getComponents());

        // 登録用HKikmkにその他固定項目をセットする
        hkikmk.setKmklvlkn(Integer.valueOf(KubunHojin.KMKLVLKN_KSNSYO.getValue()));  // 科目レベル:管理組織
        hkikmk.setBukeiCd(KubunHojin.TEISUKN_NULLBUKEI.getValue());                  // 部系コード
        hkikmk.setSyokeicd(KubunHojin.TEISUKN_NULLSYOKEI.getValue());                // 小系コード
        hkikmk.setDaikmkcd(KubunHojin.TEISUKN_NULLDAIKMK.getValue());                // 大科目コード
        hkikmk.setCyukmkcd(KubunHojin.TEISUKN_NULLCYUKMK.getValue());                // 中科目コード
        hkikmk.setSyokmkcd(KubunHojin.TEISUKN_NULLSYOKMK.getValue());                // 小科目コード
        hkikmk.setUtiwk1cd(KubunHojin.TEISUKN_NULLUTIWK1.getValue());                // 内訳コード1
        hkikmk.setUtiwk2cd(KubunHojin.TEISUKN_NULLUTIWK2.getValue());                // 内訳コード2
        hkikmk.setUtiwk3cd(KubunHojin.TEISUKN_NULLUTIWK3.getValue());                // 内訳コード3
        
        // 登録用HKikmkのデータを保持する
        setNewHKikmk(hkikmk);
        // キャンセルフラグにfalseを設定
        setCancelFlg(false);
        // ダイアログを閉じる
        dispose();
    }
    
    /**
     * 画面に対する入力チェックを行います。
     * @param messageViewer メッセージ表示領域
     * @return boolean 検証結果
     *      真＝OK、偽＝NG
     */
    public boolean verify(final MessageViewer messageViewer) {
        // result starts as true and is ANDed with the component checks, so a single failing
        // component makes it false.
        boolean result = true;
        
        // 表示をクリアします
        messageViewer.clear();
        
        // 各コンポーネントの入力チェックを行います。
        result &= SwingUtil.verifyStates(messageViewer, this.getComponents());
        // The duplicate lookup runs only after every component check has passed, which includes
        // the required company selection, so a company is chosen before getSelectedCode() is read.
        if (result) {
            // 会社コードと管理組織コードとの組合わせチェック
            String kaisyocd = getKaisyocdComboBox().getSelectedCode().getComp_id().getCodeNo();
            String ksnsyocd = getKsnsyocdTextField().getText();
            // If the company code and organization code pair already exists, for example the same
            // company with "A1" again, an error is added and false is returned, and the caller
            // shows the error dialog.
            if (appService.existHKikmk(kaisyocd, ksnsyocd)) {
                MessageUtil.addErrorMessage(messageViewer, null,
                        MessageManager.getMessage("hojnksiu.msg.existcombination"));
                return false;
            }
        }

        // Reached with true only when both the component checks and the duplicate lookup pass.
        return result;
    }

}
