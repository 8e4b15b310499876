/*
 * Swing dialog that edits one bank account for the target category given to its constructor. When
 * the KK system is installed, a second tab links that account to rows of a type-code table.
 * Widgets are built lazily by getters, starting from initialize in the constructor, and their
 * mapping property names let SwingUtil copy values between the account tab and the response's
 * kjkoz bean. A caller sets insert or update mode, may exclude sequence numbers already in use,
 * may pass an existing response through setResponse, shows the dialog, and then reads
 * isDetermineFlg and getResponse. The determine button runs component validation and, when the
 * account identity changed, a duplicate-account lookup through the application service; it then
 * writes the account fields and the affected type rows back into the response before closing.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HShkoz;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozHShkozListResponse;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozResponse;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.hojin.common.app.HojnRelatedKozAppService;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 対象宛型口座編集ダイアログ。
 * 
 */
public class HojnKozEditDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = 2500210834876606658L;

    /** カラム幅 */
    private static final int[] COLSIZE_CODE = new int[] {36, 139, 139,};

    /** 選択カラム */
    private static final int COL_INDEX_SELECT = 0;

    /** 振替人カナ */
    private static final int COL_INDEX_TSRFTNKN = 2;
    
    /** BaseContent パネル。 */
    private CPanel baseContentPanel;

    /** 中央分割ペイン。 */
    private JSplitPane bodySplitPane;

    /** メインパネル。 */
    private CPanel mainPanel;

    /** メインタブペイン。 */
    private CTabbedPane mainTabbedPane;

    /** 口座パネル。 */
    private CPanel kjkozPanel;

    /** 口座連番ラベル。 */
    private CItemLabel kozrennoItemLabel;

    /** 口座連番表示ラベル。 */
    private CLabel kozrennoLabel;

    /** 口座連番 コンボボックス。 */
    private CComboBox kozrennoComboBox;

    /** 金融機関パネル。 */
    private KinyuComPanel kinyuComPanel;

    /** 預金種目ラベル。 */
    private CItemLabel yknsmkcdItemLabel;

    /** 預金種目 コンボボックス。 */
    private CodeComboBox yknsmkcdComboBox;

    /** 口座番号ラベル。 */
    private CItemLabel kouzaNoItemLabel;

    /** 口座番号フィールド。 */
    private CTextField kouzaNoTextField;

    /** 口座名義人名漢字ラベル */
    private CItemLabel kmgnamCItemLabel;

    /** 口座名義人名漢字フィールド */
    private CTextField kmgnamCTextField;

    /** 口座名義人名カナラベル */
    private CItemLabel kmgnamKItemLabel;

    /** 口座名義人名カナフィールド */
    private CTextField kmgnamKTextField;

    /** 口座 新規区分ラベル。 */
    private CItemLabel koznewknItemLabel;

    /** 口座 新規区分 ボーダーパネル。 */
    private ExclusiveButtonGroupPanel koznewknGroupPanel;

    /** はじめ ラジオボタン。 */
    private KubunRadioButton firstRadioButton;

    /** 変更 ラジオボタン。 */
    private KubunRadioButton henkoRadioButton;

    /** その他 ラジオボタン。 */
    private KubunRadioButton otherRadioButton;

    /** 振込先区分ラベル。 */
    private CItemLabel frkmstknItemLabel;

    /** 振込先区分ボーダーパネル。 */
    private ExclusiveButtonGroupPanel frkmstknBorderPanel;

    /** 電信 ラジオボタン。 */
    private KubunRadioButton densinRadioButton;

    /** 文書 ラジオボタン。 */
    private KubunRadioButton bunsyoRadioButton;

    /** 郵便 ラジオボタン。 */
    private KubunRadioButton yubinRadioButton;

    /** 種別パネル。 */
    private CPanel shkozPanel;

    /** 種別スクロール ペイン。 */
    private CTableScrollPane shkozScrollPane;

    /** 種別リスト テーブル。 */
    private CListTable<HShkoz> shkozListTable;

    /** 一括選択ボタン。 */
    private CButton allSelectButton;

    /** 一括解除ボタン。 */
    private CButton allReleaseButton;

    /** 取消ボタン。 */
    private CButton cancelButton;

    /** 決定ボタン。 */
    private CButton determineButton;

    /** メッセージパネル。 */
    private MessagePanel messagePanel;

    /** 対象区分。 */
    private String taisyokn;
    
    /** 照会データ。 */
    private FindHKjkozHShkozListResponse response;

    /** 更新または登録が完了したかのフラグ。 */
    private boolean determineFlg;

    /**
     * 対象宛型口座編集ダイアログコンストラクタ。<br/>
     * 
     * @param owner 所属フレーム
     * @param taisyokn 対象区分
     */
    public HojnKozEditDialog(Frame owner, String taisyokn) {
        super(owner);
        // The target category must not be null. It is later written into every checked type row as
        // siharakn, sent with the duplicate-account query, and used to look up the category
        // display name in the duplicate message, so rejecting null here keeps those later steps
        // from failing.
        Assert.notNull(taisyokn,
                "taisyokn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        this.taisyokn = taisyokn;
        // Builds the whole widget tree once the owner frame is set by super, so the dialog is
        // fully populated before the caller configures or shows it.
        initialize();
    }

    /**
     * 初期化。
     */
    protected void initialize() {
        // Components are placed with absolute bounds, so this fixed size and the split pane's
        // 366x403 size have to stay in step with the coordinates used below.
        this.setSize(new Dimension(368, 433));
        this.setContentPane(getBaseContentPanel());
        // Passing an empty list still fills the table with one blank, unchecked row for each
        // configured type code, so the table has rows before any response is supplied.
        setDataList(new ArrayList<HShkoz>());
    }

    // 画面コンポーネント

    /**
     * このダイアログのコンテントパネルを取得する。
     * 
     * @return このダイアログのコンテントパネル
     */
    protected CPanel getBaseContentPanel() {
        // Every getter follows the same lazy pattern: it creates the component on first call and
        // returns that same instance afterwards, so actions can call getters freely without
        // rebuilding anything.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * 中央分割ペインを取得する。
     * 
     * @return 中央分割ペイン
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            // The divider sits 329 pixels down the 403-pixel pane, giving the main panel the top
            // and the message panel the strip below. Disabling the pane stops the user from
            // dragging it.
            bodySplitPane.setDividerLocation(329);
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(366, 403));
            bodySplitPane.setTopComponent(getMainPanel());
            // Creating the message panel here also registers it as the dialog's message viewer,
            // which determineButtonAction relies on.
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * メインパネルを取得する。
     * 
     * @return メインパネル
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getMainTabbedPane());
            // The cancel and determine buttons sit at y=298, just below the tabbed pane, which
            // ends at 6+283=289.
            mainPanel.add(getCancelButton());
            mainPanel.add(getDetermineButton());
        }
        return mainPanel;
    }

    /**
     * タブペインを取得する。
     * 
     * @return タブペイン
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(6, 6));
            mainTabbedPane.setSize(new Dimension(349, 283));
            mainTabbedPane.addTab("hojnkozeditdialog.ttitle.koz", getKjkozPanel());
            // KKシステムがインストールされている場合のみ種別タブを追加する。
            if (SystemInstallUtil.existSystem(KubunCommon.SYSTEM_KK)) {
                // Without this tab the type table is still built and filled by setDataList, and
                // determineButtonAction still iterates its rows.
                mainTabbedPane.addTab("hojnkozeditdialog.ttitle.shtani", getShkozPanel());
            }
        }
        return mainTabbedPane;
    }

    /**
     * 口座パネルを取得する。
     * 
     * @return 口座パネル
     */
    protected CPanel getKjkozPanel() {
        if (kjkozPanel == null) {
            kjkozPanel = new CPanel();
            // Keep the account-number label added before its text field, because
            // getKouzaNoTextField reads the label field directly rather than through its getter.
            kjkozPanel.add(getKozrennoItemLabel());
            kjkozPanel.add(getKozrennoLabel());
            kjkozPanel.add(getKozrennoComboBox());
            kjkozPanel.add(getKinyuComPanel());
            kjkozPanel.add(getYknsmkcdItemLabel());
            kjkozPanel.add(getYknsmkcdComboBox());
            kjkozPanel.add(getKouzaNoItemLabel());
            kjkozPanel.add(getKouzaNoTextField());
            kjkozPanel.add(getKmgnamCItemLabel());
            kjkozPanel.add(getKmgnamCTextField());
            kjkozPanel.add(getKmgnamKItemLabel());
            kjkozPanel.add(getKmgnamKTextField());
            kjkozPanel.add(getKoznewknItemLabel());
            kjkozPanel.add(getKoznewknGroupPanel());
            kjkozPanel.add(getFrkmstknItemLabel());
            kjkozPanel.add(getFrkmstknBorderPanel());
        }
        return kjkozPanel;
    }

    /**
     * 口座連番ラベルを取得する。
     * 
     * @return 口座連番ラベル
     */
    protected CItemLabel getKozrennoItemLabel() {
        if (kozrennoItemLabel == null) {
            kozrennoItemLabel = new CItemLabel();
            kozrennoItemLabel.setBounds(new Rectangle(6, 6, 81, 21));
            kozrennoItemLabel.setMessage("hojnkozeditdialog.ilabel.kozrenno");
        }
        return kozrennoItemLabel;
    }

    /**
     * 口座連番表示ラベルを取得する。
     * 
     * @return 口座連番表示ラベル
     */
    protected CLabel getKozrennoLabel() {
        if (kozrennoLabel == null) {
            kozrennoLabel = new CLabel();
            kozrennoLabel.setBounds(new Rectangle(93, 6, 31, 21));
            // The label and the combo box are both bound to property kozrenno. setUpdateMode shows
            // only one of them, but a response fills both.
            kozrennoLabel.setMappingFromPropertyName("kozrenno");
        }
        return kozrennoLabel;
    }

    /**
     * 口座連番 コンボボックスを取得する。
     * 
     * @return 口座連番 コンボボックス
     */
    protected CComboBox getKozrennoComboBox() {
        if (kozrennoComboBox == null) {
            kozrennoComboBox = new CComboBox();
            kozrennoComboBox.setMappingPropertyName("kozrenno");
            kozrennoComboBox.setBounds(new Rectangle(93, 6, 41, 21));
            // Offers sequence numbers 1 through 9, because the loop stops before 10. The Short
            // loop variable is boxed for each addItem call, and excludeKozrenno later removes
            // numbers that are already taken.
            for (Short i = 1; i < 10; i++) {
                kozrennoComboBox.addItem(i);
            }
            // 必須チェック
            kozrennoComboBox.setInputRequired(true);
            //エラーメッセージの名称に使うのでセットする
            kozrennoComboBox.setName(getKozrennoLabel().getText());
        }
        return kozrennoComboBox;
    }

    /**
     * 金融機関パネルを取得する。
     * 
     * @return 金融機関パネル
     */
    protected KinyuComPanel getKinyuComPanel() {
        if (kinyuComPanel == null) {
            kinyuComPanel = new KinyuComPanel();
            kinyuComPanel.setLocation(6, 33);
            // Both the bank code and the branch code are required; isChangedKinyuu later reads the
            // selected bean of each.
            kinyuComPanel.setInputRequiredHonstncd(true);
            kinyuComPanel.setInputRequiredKinyuuCd(true);
        }
        return kinyuComPanel;
    }

    /**
     * 預金種目ラベルを取得する。
     * 
     * @return 預金種目ラベル
     */
    protected CItemLabel getYknsmkcdItemLabel() {
        if (yknsmkcdItemLabel == null) {
            yknsmkcdItemLabel = new CItemLabel();
            yknsmkcdItemLabel.setBounds(new Rectangle(6, 87, 81, 21));
            yknsmkcdItemLabel.setMessage("hojnkozeditdialog.ilabel.yknsmkcd");
        }
        return yknsmkcdItemLabel;
    }

    /**
     * 預金種目 コンボボックスを取得する。
     * 
     * @return 預金種目 コンボボックス。
     */
    protected CodeComboBox getYknsmkcdComboBox() {
        if (yknsmkcdComboBox == null) {
            yknsmkcdComboBox = new CodeComboBox();
            //エラーメッセージの名称に使うのでセットする
            yknsmkcdComboBox.setName(getYknsmkcdItemLabel().getText());
            // The code category supplies the deposit-type choices. The leading empty item means
            // nothing is preselected, and the required flag makes verify reject that empty choice.
            yknsmkcdComboBox.setCodeCategory(KubunHojin.CODE_YKNSMK);
            yknsmkcdComboBox.setBounds(new Rectangle(93, 87, 201, 21));
            yknsmkcdComboBox.setMappingPropertyName("yknsmkcd");
            yknsmkcdComboBox.setInputRequired(true);
            yknsmkcdComboBox.setDisplayFirstEmptyItem(true);
        }
        return yknsmkcdComboBox;
    }

    /**
     * 口座番号ラベルを取得する。
     * 
     * @return 口座番号ラベル
     */
    protected CItemLabel getKouzaNoItemLabel() {
        if (kouzaNoItemLabel == null) {
            kouzaNoItemLabel = new CItemLabel();
            kouzaNoItemLabel.setBounds(new Rectangle(6, 114, 81, 21));
            kouzaNoItemLabel.setMessage("hojnkozeditdialog.ilabel.kouzaNo");
        }
        return kouzaNoItemLabel;
    }

    /**
     * 口座番号フィールドを取得する。
     * 
     * @return 口座番号フィールド
     */
    protected CTextField getKouzaNoTextField() {
        if (kouzaNoTextField == null) {
            kouzaNoTextField = new CTextField();
            // The width constant for seven half-width characters matches the seven-character
            // length limit set below.
            kouzaNoTextField.setBounds(new Rectangle(93, 114, HJConst.TEXT_HAN_WIDTH_7.getIntValue(), 21));
            kouzaNoTextField.setMappingPropertyName("kouzaNo");
            kouzaNoTextField.setAsciiInputMode(true);
            //エラーメッセージの名称に使うのでセットする
            kouzaNoTextField.setName(kouzaNoItemLabel.getText());
            kouzaNoTextField.setLimitLength(7);
            // 必須チェック
            kouzaNoTextField.setInputRequired(true);
            // ＡＳＣＩＩチェック
            kouzaNoTextField.setCheckAsciiChars(true);
        }
        return kouzaNoTextField;
    }

    /**
     * 口座名義人名漢字ラベルを取得する。
     * 
     * @return 口座名義人名漢字ラベル
     */
    protected CItemLabel getKmgnamCItemLabel() {
        if (kmgnamCItemLabel == null) {
            kmgnamCItemLabel = new CItemLabel();
            kmgnamCItemLabel.setBounds(new Rectangle(6, 141, 81, 21));
            kmgnamCItemLabel.setMessage("hojnkozeditdialog.ilabel.kmgnamC");
        }
        return kmgnamCItemLabel;
    }

    /**
     * 口座名義人名漢字フィールドを取得する。
     * 
     * @return 口座名義人名漢字フィールド
     */
    protected CTextField getKmgnamCTextField() {
        if (kmgnamCTextField == null) {
            kmgnamCTextField = new CTextField();
            kmgnamCTextField.setBounds(new Rectangle(93, 141, 185, 21));
            kmgnamCTextField.setKanjiInputMode(true);
            kmgnamCTextField.setMappingPropertyName("kmgnamC");
            // The kanji holder name is limited to 15 characters. The kana field below allows 30
            // and adds a full-katakana check through HJFullKatakanaValidator.
            kmgnamCTextField.setLimitLength(15);
            //エラーメッセージの名称に使うのでセットする
            kmgnamCTextField.setName(getKmgnamCItemLabel().getText());
            // 必須チェック
            kmgnamCTextField.setInputRequired(true);
        }
        return kmgnamCTextField;
    }

    /**
     * 口座名義人名カナラベルを取得する。
     * 
     * @return 口座名義人名カナラベル
     */
    protected CItemLabel getKmgnamKItemLabel() {
        if (kmgnamKItemLabel == null) {
            kmgnamKItemLabel = new CItemLabel();
            kmgnamKItemLabel.setBounds(new Rectangle(6, 168, 81, 21));
            kmgnamKItemLabel.setMessage("hojnkozeditdialog.ilabel.kmgnamK");
        }
        return kmgnamKItemLabel;
    }

    /**
     * 口座名義人名カナフィールドを取得する。
     * 
     * @return 口座名義人名カナフィールド
     */
    protected CTextField getKmgnamKTextField() {
        if (kmgnamKTextField == null) {
            kmgnamKTextField = new CTextField();
            kmgnamKTextField.setBounds(new Rectangle(93, 168, 245, 21));
            kmgnamKTextField.setMappingPropertyName("kmgnamK");
            kmgnamKTextField.setKatakanaInputMode(true);
            kmgnamKTextField.setLimitLength(30);
            //エラーメッセージの名称に使うのでセットする
            kmgnamKTextField.setName(getKmgnamKItemLabel().getText());
            // 必須チェック
            kmgnamKTextField.setInputRequired(true);
            // 全角カナチェック
            kmgnamKTextField.setCheckFullKatakana(true);
            // 全角カナバリデータを設定する
            kmgnamKTextField.setFullKatakanaValidator(new HJFullKatakanaValidator());
        }
        return kmgnamKTextField;
    }

    /**
     * 口座 新規区分ラベルを取得する。
     * 
     * @return 口座 新規区分ラベル
     */
    protected CItemLabel getKoznewknItemLabel() {
        if (koznewknItemLabel == null) {
            koznewknItemLabel = new CItemLabel();
            koznewknItemLabel.setBounds(new Rectangle(6, 195, 81, 22));
            koznewknItemLabel.setMessage("hojnkozeditdialog.ilabel.koznewkn");
        }
        return koznewknItemLabel;
    }

    /**
     * 口座 新規区分 ボーダーパネルを取得する。
     * 
     * @return 口座 新規区分 ボーダーパネル
     */
    protected ExclusiveButtonGroupPanel getKoznewknGroupPanel() {
        if (koznewknGroupPanel == null) {
            koznewknGroupPanel = new ExclusiveButtonGroupPanel();
            koznewknGroupPanel.setBounds(new Rectangle(93, 195, 245, 21));
            koznewknGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            koznewknGroupPanel.add(getFirstRadioButton());
            koznewknGroupPanel.add(getKoznewknChangeRadioButton());
            koznewknGroupPanel.add(getOtherRadioButton());
            // The first-time choice is both preselected on its button and registered as the group
            // default, so a fresh dialog always carries a value for koznewkn.
            koznewknGroupPanel.setDefaultSelectedButton(getFirstRadioButton());
            koznewknGroupPanel.setMappingPropertyName("koznewkn");
        }
        return koznewknGroupPanel;
    }

    /**
     * はじめ ラジオボタンを取得する。
     * 
     * @return はじめ ラジオボタン
     */
    protected KubunRadioButton getFirstRadioButton() {
        if (firstRadioButton == null) {
            firstRadioButton = new KubunRadioButton();
            firstRadioButton.setBounds(new Rectangle(1, 1, 81, 19));
            firstRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // The Kubun constant on each button is what identifies the choice within the group
            // bound to koznewkn, and the NAME display type shows that Kubun's name as the button
            // text.
            firstRadioButton.setKubun(KubunHojin.KOZNEWKN_FIRST);
            firstRadioButton.setSelected(true);
        }
        return firstRadioButton;
    }

    /**
     * 変更 ラジオボタンを取得する。
     * 
     * @return 変更 ラジオボタン
     */
    protected KubunRadioButton getKoznewknChangeRadioButton() {
        if (henkoRadioButton == null) {
            henkoRadioButton = new KubunRadioButton();
            henkoRadioButton.setBounds(new Rectangle(82, 1, 81, 19));
            henkoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            henkoRadioButton.setKubun(KubunHojin.KOZNEWKN_HENKO);
        }
        return henkoRadioButton;
    }

    /**
     * その他 ラジオボタンを取得する。
     * 
     * @return その他 ラジオボタン
     */
    protected KubunRadioButton getOtherRadioButton() {
        if (otherRadioButton == null) {
            otherRadioButton = new KubunRadioButton();
            otherRadioButton.setBounds(new Rectangle(163, 1, 81, 19));
            otherRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            otherRadioButton.setKubun(KubunHojin.KOZNEWKN_OTHER);
        }
        return otherRadioButton;
    }

    /**
     * 振込先区分ラベルを取得する。
     * 
     * @return 振込先区分ラベル
     */
    protected CItemLabel getFrkmstknItemLabel() {
        if (frkmstknItemLabel == null) {
            frkmstknItemLabel = new CItemLabel();
            frkmstknItemLabel.setBounds(new Rectangle(6, 222, 81, 21));
            frkmstknItemLabel.setMessage("hojnkozeditdialog.ilabel.frkmstkn");
        }
        return frkmstknItemLabel;
    }

    /**
     * 振込先区分 ボーダーパネルを取得する。
     * 
     * @return 振込先区分 ボーダーパネル
     */
    protected ExclusiveButtonGroupPanel getFrkmstknBorderPanel() {
        if (frkmstknBorderPanel == null) {
            frkmstknBorderPanel = new ExclusiveButtonGroupPanel();
            frkmstknBorderPanel.setBounds(new Rectangle(93, 222, 245, 21));
            frkmstknBorderPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            frkmstknBorderPanel.add(getDensinRadioButton());
            frkmstknBorderPanel.add(getBunsyoRadioButton());
            frkmstknBorderPanel.add(getYubinRadioButton());
            frkmstknBorderPanel.setMappingPropertyName("frkmstkn");
            // The telegraphic choice is the default for frkmstkn, and its button is also
            // preselected.
            frkmstknBorderPanel.setDefaultSelectedButton(getDensinRadioButton());
        }
        return frkmstknBorderPanel;
    }

    /**
     * 電信 ラジオボタン。
     * 
     * @return 電信 ラジオボタン
     */
    protected KubunRadioButton getDensinRadioButton() {
        if (densinRadioButton == null) {
            densinRadioButton = new KubunRadioButton();
            densinRadioButton.setBounds(new Rectangle(1, 1, 81, 19));
            densinRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            densinRadioButton.setKubun(KubunHojin.FRKMSTKN_DENSIN);
            densinRadioButton.setSelected(true);
        }
        return densinRadioButton;
    }

    /**
     * 文書 ラジオボタン。
     * 
     * @return 文書 ラジオボタン
     */
    protected KubunRadioButton getBunsyoRadioButton() {
        if (bunsyoRadioButton == null) {
            bunsyoRadioButton = new KubunRadioButton();
            bunsyoRadioButton.setBounds(new Rectangle(82, 1, 81, 19));
            bunsyoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            bunsyoRadioButton.setKubun(KubunHojin.FRKMSTKN_BUNSYO);
        }
        return bunsyoRadioButton;
    }

    /**
     * 郵便 ラジオボタン。
     * 
     * @return 郵便 ラジオボタン
     */
    protected KubunRadioButton getYubinRadioButton() {
        if (yubinRadioButton == null) {
            yubinRadioButton = new KubunRadioButton();
            yubinRadioButton.setBounds(new Rectangle(163, 1, 81, 19));
            yubinRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            yubinRadioButton.setKubun(KubunHojin.FRKMSTKN_YUBIN);
        }
        return yubinRadioButton;
    }

    /**
     * 種別パネルを取得する。
     * 
     * @return 種別パネル
     */
    protected CPanel getShkozPanel() {
        if (shkozPanel == null) {
            shkozPanel = new CPanel();
            shkozPanel.add(getShkozScrollPane());
            shkozPanel.add(getAllSelectButton());
            shkozPanel.add(getAllReleaseButton());
        }
        return shkozPanel;
    }

    /**
     * 種別スクロールペインを取得する。
     * 
     * @return 種別スクロールペイン
     */
    protected CTableScrollPane getShkozScrollPane() {
        if (shkozScrollPane == null) {
            shkozScrollPane = new CTableScrollPane();
            shkozScrollPane.setLocation(new Point(6, 6));
            shkozScrollPane.setSize(new Dimension(332, 213));
            shkozScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            // The vertical scrollbar is always shown, so the fixed column widths fit the same way
            // whether or not the rows overflow.
            shkozScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            shkozScrollPane.setViewportView(getShkozListTable());
        }
        return shkozScrollPane;
    }

    /**
     * 種別リストテーブルを取得する。
     * 
     * @return 種別リストテーブル
     */
    protected CListTable<HShkoz> getShkozListTable() {
        if (shkozListTable == null) {
            shkozListTable = new CListTable<HShkoz>();
            // Auto-resize is off, so column widths come only from COLSIZE_CODE at the end of this
            // method. That array needs one entry per column: check box, type code and transferor
            // kana, in that order.
            shkozListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            shkozListTable.setAutoResizeColumnWidth(false);
            shkozListTable.setRowSelectionAllowed(true);
            shkozListTable.setColumnSelectionAllowed(false);
            shkozListTable.setSortable(false);
            shkozListTable.getTableHeader().setReorderingAllowed(false);
            shkozListTable.setTableHeaderHeight(21);
            shkozListTable.setRowHeight(21);
            
            // 対象 カラム
            shkozListTable.addItem("hojnkozeditdialog.columnhead.target", new SelectCheckBoxOperator<HShkoz>() {

                /**
                 * チェックボックスオブジェクトのインスタンスを生成する
                 * サブクラスでチェックボックスオブジェクトの設定をカスタマイズする
                 * @param row
                 * @return CCheckBox
                 */
                @Override
                protected CCheckBox createCheckBox(final int row) {
                    CCheckBox comb = new CCheckBox();
                    // The check box takes the first configured column width so it fills its cell,
                    // and it is centered within it.
                    comb.setPreferredSize(new Dimension(COLSIZE_CODE[0], 21));
                    comb.setHorizontalAlignment(JCheckBox.CENTER);
                    
                    // The row index is captured per check box so each listener updates only its
                    // own row.
                    final int rowIndex = row;
                    
                    // A ChangeListener fires on every change of the button model, such as press
                    // and rollover as well as selection, so changeSelectStateAction can run
                    // several times per click. It only derives the enabled state from the current
                    // selection, so repeated calls give the same result.
                    comb.addChangeListener(new ChangeListener() {
                        @Override
                        public void stateChanged(ChangeEvent e) {
                            changeSelectStateAction(rowIndex);
                        }
                    });                    
                    return comb;
                }
            });

            // 種別コード カラム。
            shkozListTable.addCodeItem("hojnkozeditdialog.columnhead.shtanicd", "shtanicd", KubunHojin.CODE_SHTANI);

            // 振替人カナ カラム。
            shkozListTable.addInputItem("hojnkozeditdialog.columnhead.tsrftnkn", "tsrftnkn", new InputComponentCreator<HShkoz>() {

                @Override
                public JComponent create(int row, String propertyName, ItemPropertyOperator<HShkoz> operator, HShkoz data) {
                    // Each row gets its own transferor-kana combo box bound to tsrftnkn, with an
                    // empty first item.
                    KubunComboBox comb = new KubunComboBox();
                    comb.setDisplayFirstEmptyItem(true);
                    comb.setKubunCategory(KubunHojinCategory.TSRFTNKN);
                    comb.setMappingPropertyName(propertyName);
                    comb.setPreferredSize(new Dimension(COLSIZE_CODE[2], 21));
                    // Every combo box starts disabled. Only the row's check-box listener enables
                    // it, including when setDataList or setSelectAll selects the box.
                    comb.setEnabled(false);
                    return comb;
                }
            });
            // The order of addItem calls above fixes the column indexes: the check box is 0, the
            // type code is 1 and the transferor kana is 2, which COL_INDEX_SELECT and
            // COL_INDEX_TSRFTNKN rely on.
            shkozListTable.setColumnWidth(COLSIZE_CODE);
        }

        return shkozListTable;
    }

    /**
     * 一括選択ボタンを取得する。
     * 
     * @return 一括選択ボタン
     */
    protected CButton getAllSelectButton() {
        if (allSelectButton == null) {
            allSelectButton = new CButton();
            allSelectButton.setLocation(new Point(6, 225));
            allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            allSelectButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Selects the check box in every type row.
                    allSelectButtonAction();
                }
            });
        }
        return allSelectButton;
    }

    /**
     * 一括解除ボタンを取得する。
     * 
     * @return 一括解除ボタン
     */
    protected CButton getAllReleaseButton() {
        if (allReleaseButton == null) {
            allReleaseButton = new CButton();
            allReleaseButton.setLocation(new Point(120, 225));
            allReleaseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            allReleaseButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Clears the check box in every type row.
                    allReleaseButtonAction();
                }
            });
        }
        return allReleaseButton;
    }

    /**
     * 取消ボタンを取得する。
     * 
     * @return 取消ボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.setLocation(new Point(121, 298));
            cancelButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Closes the dialog without changing the response or the determine flag.
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 決定ボタンを取得する。
     * 
     * @return 決定ボタン
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.setLocation(new Point(205, 298));
            determineButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Runs validation, the duplicate check and write-back in that order.
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * 
     * メッセージパネルを取得する。
     * 
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the panel makes it the target of getMessageViewer, which
            // determineButtonAction passes to verify. getBodySplitPane runs this during
            // initialize.
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 指定された行の種別リストテーブルのチェックボックスを変更時のアクション。
     * <p>
     * 対象チェックがオンの場合、振替人カナ コンボボックスを使用可にします。
     * <p>
     * 対象チェックがオフの場合、振替人カナ コンボボックスを使用不可に設定します。
     * <p>
     * 
     * @param rowIndex rownum 行番号
     */
    protected void changeSelectStateAction(int rowIndex) {
        // The table returns the editor components themselves as cell values, so these casts depend
        // on column 0 holding the check box and column 2 holding the kana combo box.
        CCheckBox check = (CCheckBox) getShkozListTable().getValueAt(rowIndex, COL_INDEX_SELECT);
        KubunComboBox comb = (KubunComboBox) (getShkozListTable().getValueAt(rowIndex, COL_INDEX_TSRFTNKN));
        if (check.isSelected()) {
            comb.setEnabled(true);
        } else {
            comb.setEnabled(false);
            // Clearing the combo box when a row is unchecked means the row carries no transferor
            // kana, whether it is later omitted from the result or written back with a null
            // sequence number.
            comb.clear();
        }
        // Editor components changed outside the table model, so the table is repainted to show the
        // new enabled state.
        getShkozListTable().repaint();
    }

    /**
     * Swing アクション
     * <p>
     * 一括選択ボタンを選択時のアクション。
     * <p>
     */
    protected void allSelectButtonAction() {
        setSelectAll(true);
    }

    /**
     * Swing アクション
     * <p>
     * 一括解除ボタンを選択時のアクション。
     * <p>
     */
    protected void allReleaseButtonAction() {
        setSelectAll(false);
    }

    /**
     * Swing アクション
     * <p>
     * 取消ボタン選択時のアクション。
     * <p>
     */
    protected void cancelButtonAction() {
        // Closes without touching response or determineFlg, so the caller sees false and still
        // holds whatever response it passed in.
        dispose();
    }

    /**
     * 決定ボタンを選択時のアクションです。
     */
    protected void determineButtonAction() {

        // 検証
        boolean rslt = this.verify(getMessageViewer());
        if (!rslt) {
            // エラーの場合、エラーダイアログ表示
            SwingUtil.showErrorInfoDialog(this);
            // Validation messages are already in the message panel; the dialog stays open so the
            // user can correct the input.
            return;
        }

        //口座重複チェック
        if (!duplicationCheckHKjkoz()) {
            // The user declined to continue past a duplicate account, so the dialog stays open
            // with all input kept.
            return;
        }

        // レスポンスが空の時
        if (response == null) {
            // In insert mode no response was passed in, so a fresh one is created to receive the
            // account and the type rows.
            response = new FindHKjkozHShkozListResponse();
        }

        // 口座情報GetValue
        SwingUtil.mappingComponentsToRequest(response.getKjkoz(), new Component[] { getKjkozPanel() });

        //セルエディタを編集中にもなるべくすみやかにモデルを更新する
        getShkozListTable().commit();

        // Only rows whose link state must be saved are collected here. Unchecked rows that were
        // never stored are left out.
        List<HShkoz> shkozList = new ArrayList<HShkoz>();

        // 種別情報GetValue
        for (int row = 0; row < getShkozListTable().getRowCount(); row++) {
            // Reads the live check box for this row, not a model value, so the commit above and
            // the selection the user sees decide the outcome.
            CCheckBox check = (CCheckBox) getShkozListTable().getValueAt(row, COL_INDEX_SELECT);
            HShkoz hshkoz = (HShkoz) getShkozListTable().getData(row);
            // For example, with three rows where A is checked, B is unchecked but has a rowid, and
            // C is unchecked with no rowid, the list becomes [A, B]. A gets the category and
            // sequence number, B gets a null sequence number, and C is dropped.
            if (check.isSelected()) {
                // 種別チェック時
                hshkoz.setSiharakn(getTaisyokn());
                // The selected item is one of the Short values 1 to 9, converted here to an int
                // for the bean. In update mode the combo box is hidden but still holds the value
                // mapped from the response.
                hshkoz.setKozrenno(((Short) getKozrennoComboBox().getSelectedItem()).intValue());
                shkozList.add(hshkoz);
            } else if (StringUtil.notEmpty(hshkoz.getRowid())) {
                // 登録済みの種別のチェックが外された時、口座連番を空に設定する。
                hshkoz.setKozrenno(null);
                // A stored row is kept with a null sequence number so that saving it removes its
                // link to this account. setDataList treats a null number as unchecked.
                shkozList.add(hshkoz);
            }
        }

        // 種別情報
        response.setShkozList(shkozList);

        // The flag is set only on this path, so isDetermineFlg returns true only after validation
        // and the duplicate check passed and the response was filled.
        determineFlg = true;
        this.dispose();
    }

    /**
     * データ挿入モードの設定を行う
     * 
     * @param updateFlg
     */
    public void setUpdateMode(boolean updateFlg) {
        // 題名の設定
        if (updateFlg) {
            // 更新の場合
            this.setTitle(MessageManager.getMessage("hojnkozeditdialog.title.updatetitle"));
            // In update mode the sequence number is shown read-only; in insert mode the user picks
            // one from the combo box.
            getKozrennoLabel().setVisible(true);
            getKozrennoComboBox().setVisible(false);
        } else {
            // 登録の場合
            this.setTitle(MessageManager.getMessage("hojnkozeditdialog.title.inserttitle"));
            getKozrennoLabel().setVisible(false);
            getKozrennoComboBox().setVisible(true);
        }
    }

    /**
     * 既存口座連番設定
     * <p>
     * 選択可能な部分から既に使用中の部分を取り除く
     * 
     * @param kozrennos 除外したい口座連番
     */
    public void excludeKozrenno(Short... kozrennos) {
        // A null varargs array is skipped. For example, excluding 1 and 3 leaves 2 and 4 through 9
        // to choose from.
        if (kozrennos != null) {
            for (Short kozrenno : kozrennos) {
                getKozrennoComboBox().removeItem(kozrenno);
            }
        }
    }

    // Public

    /**
     * 内部のフラグ情報を取得する。
     * 
     * @return 決定かキャンセルかのフラグ。<p>
     *         true:決定、false:キャンセル
     */
    public boolean isDetermineFlg() {
        // Stays false after cancel or after the window is closed without determining.
        return determineFlg;
    }

    /**
     * 先振込元口座連関アプリケーションサービスから取得した情報を取得します。
     * 
     * @return FindHKjkozHShkozListResponse
     */
    public FindHKjkozHShkozListResponse getResponse() {
        // Returns the same object that determineButtonAction filled, or null if nothing was set
        // and the dialog was not determined.
        return response;
    }

    /**
     * @param response the response to set
     */
    public void setResponse(FindHKjkozHShkozListResponse response) {
        // The response must not be null, because its kjkoz bean is read right away. Fields are
        // then filled through their mapping property names, and the type table is rebuilt from the
        // response's list.
        this.response = response;
        // 口座情報
        SwingUtil.mappingComponentFromResponse(response.getKjkoz(), getKjkozPanel());
        // 種別情報
        setDataList(response.getShkozList());
    }

    /**
     * データリストをセットします。
     * 
     * @param hshkozList 種別口座リスト
     */
    protected void setDataList(List<HShkoz> hshkozList) {
        // Stored rows are indexed by type code; if two rows share a code, the later one replaces
        // the earlier.
        Map<String, HShkoz> map = new HashMap<String, HShkoz>();
        for (HShkoz hshkoz : hshkozList) {
            String shtanicd = hshkoz.getShtanicd();
            map.put(shtanicd, hshkoz);
        }
        List<HShkoz> dataList = new ArrayList<HShkoz>();

        // The configured code list, not the stored list, decides which rows appear and in what
        // order. A stored row whose code is not in this list is not shown.
        List<Code> codeList = CodeUtil.getCodeList(KubunHojin.CODE_SHTANI, false);
        for (int i = 0; i < codeList.size(); i++) {
            String shtanicd = codeList.get(i).getComp_id().getCodeNo();
            //  存在確認
            if (map.containsKey(shtanicd)) {
                dataList.add(map.get(shtanicd));
            } else {
                // 未登録の種別は種別コードのみの情報を作成する
                HShkoz hshkoz = new HShkoz();
                hshkoz.setShtanicd(shtanicd);
                dataList.add(hshkoz);
            }
        }

        // Resets the table rows, which recreates the per-row editor components, before their check
        // boxes are set below.
        getShkozListTable().setDataList(dataList);

        // A row counts as linked when its sequence number is non-null, which matches the null that
        // determineButtonAction writes for unlinked rows. Selecting a box triggers its listener,
        // which enables that row's kana combo box.
        for (int i = 0; i < getShkozListTable().getRowCount(); i++) {
            // 対象チェック
            boolean isSelected = (((HShkoz) getShkozListTable().getData(i)).getKozrenno() != null);
            ((CCheckBox) getShkozListTable().getValueAt(i, COL_INDEX_SELECT)).setSelected(isSelected);
        }
    }

    /**
     * 種別リストテーブルのチェックボックスを選択あるいは解除します。
     * 
     * @param select 選択中あるいは解除中
     */
    protected void setSelectAll(boolean select) {
        // Each setSelected call triggers that row's change listener. Selecting all rows enables
        // every kana combo box; releasing all rows disables and clears them.
        for (int i = 0; i < getShkozScrollPane().getTable().getRowCount(); i++) {
            CCheckBox check = (CCheckBox) getShkozScrollPane().getTable().getValueAt(i, COL_INDEX_SELECT);
            check.setSelected(select);
        }
        // Repaints the scroll pane so the changed check boxes and combo boxes are shown at once.
        getShkozScrollPane().repaint();
    }

    /**
     * Verification:StateVerifiable
     * <p>
     * このダイアログのすべてのコンポーネントの検証。<br/>
     * エラーが発生すると、エラーメッセージがメッセージビュアー上で表示される場合がある。
     * 
     * @param messageViewer メッセージ ビュアー
     * @return true: 検証成功
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // message viewer をクリア
        messageViewer.clear();

        // 画面のコンポーネントを検証
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * 口座重複チェック
     * <p>
     * 口座重複チェックを行う。
     * <p>
     * 重複報告があった場合、メッセージを出力して処理を行わせるか確認する。
     * 
     * @return チェック結果 true:問題なし false:問題あり
     */
    protected boolean duplicationCheckHKjkoz() {
        // The lookup runs only when the bank, branch, deposit type or account number differs from
        // the loaded response, or when there is no response. Editing just the holder names or
        // radio choices skips it.
        if (isChangedKinyuu()) {
            // 口座情報入力の金融機関の値とリクエストの値が異なる場合
            FindHKjkozRequest request = new FindHKjkozRequest();
            // リクエストに値をセットする
            SwingUtil.mappingComponentsToRequest(request, new Component[] { getKinyuComPanel(), getYknsmkcdComboBox(), getKouzaNoTextField() });
            // The request is filled with the bank, deposit-type and account-number values and the
            // category this dialog was opened with.
            request.setTaisyokn(getTaisyokn());

            // The registry service is called on each check, and each returned entry describes
            // another holder that already uses the same account.
            List<FindHKjkozResponse> kjkozList = getHojnRelatedKozAppService().duplicationHKjkoz(request);

            // An empty result falls through to the final true, so saving proceeds silently.
            if (kjkozList.size() != 0) {
                // 表示メッセージ文言の作成
                StringBuilder sb = new StringBuilder();

                // The message starts with a header naming the category, then one line per match
                // such as "<category name>:<number> <name>", then a continue prompt. Blank lines
                // separate these parts.
                sb.append(MessageManager.getMessage("hojnkozeditdialog.msg.duplication", new Object[] { KubunCommonCategory.TAISYOSYA.getKubun(getTaisyokn()).getName() }));
                sb.append("\n\n");

                // 口座情報数分処理を行う。
                for (FindHKjkozResponse kjkoz : kjkozList) {
                    sb.append(KubunCommonCategory.TAISYOSYA.getKubun(getTaisyokn()).getName());
                    sb.append(":");
                    // A single space separates the number from the name on each line.
                    sb.append(kjkoz.getTaisyono()).append(StringUtil.getSpaceString(1));
                    sb.append(kjkoz.getTsynamR());
                    sb.append("\n");
                }
                sb.append("\n");
                sb.append(MessageManager.getMessage("hojnkozeditdialog.msg.continue"));
                sb.append("\n\n");

                // The text is wrapped in an Object array so JOptionPane shows it as the message
                // content of the confirm dialog.
                Object[] msg = { sb.toString() };

                // 確認メッセージを表示
                int result = JOptionPane.showConfirmDialog(this, msg, MessageManager.getMessage("hojnkozeditdialog.title.duplication"), JOptionPane.YES_NO_OPTION);

                // Any answer other than yes, including No or closing the confirm window, aborts
                // saving.
                if (result != JOptionPane.YES_OPTION) {
                    // キャンセル処理
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 口座情報入力の値が、照会した際の値と違うかどうかを調査します。
     * <p>
     * 
     * @return false.変更なし<br/>
     *         true.変更あり
     */
    protected boolean isChangedKinyuu() {
        boolean result = false;
        // Without a response this is a first entry, which is always treated as changed so the
        // duplicate lookup runs.
        if (getResponse() == null) {
            // 先振口座情報無し(初期入力)の場合は、金融機関の値が照会値と等しくないものとする。
            result = true;
        } else {
            // 　連関情報の値が変更されているかどうかを判断する。
            result |= !getResponse().getKjkoz().getKinyuucd().equals(getKinyuComPanel().getKinyuuCdComboBoxSelectedBean().getComp_id().getCodeNo());
            // Each inequality ORs into the result, so one differing field is enough. For example,
            // if only the account number changes from a stored value to a new one, the first two
            // comparisons give false, the last gives true, and the result is true.
            result |= !getResponse().getKjkoz().getHonstncd().equals(getKinyuComPanel().getHonstncdComboBoxSelectedBean().getHonstncd());
            result |= !getResponse().getKjkoz().getYknsmkcd().equals(getYknsmkcdComboBox().getSelectedCode().getComp_id().getCodeNo());
            result |= !getResponse().getKjkoz().getKouzaNo().equals(getKouzaNoTextField().getText());
        }
        return result;
    }

    /**
     * taisyoknを返します。
     * 
     * @return taisyokn
     */
    protected String getTaisyokn() {
        return taisyokn;
    }

    /**
     * 先振込元口座連関アプリケーションサービス
     * 
     * @return 先振込元口座連関アプリケーションサービス
     */
    protected HojnRelatedKozAppService getHojnRelatedKozAppService() {
        // The service is fetched from the registry on every call rather than kept in a field.
        return (HojnRelatedKozAppService) ApplicationServiceRegistry.getServiceObject(HojnRelatedKozAppService.class);
    }
}
