/*
 * Edits one 科目値マスタ (JKkval) record in a dialog. The constructors call initialize, which builds the
 * whole widget tree through lazy getters: base panel → split pane → content pane (field panel plus
 * buttons) on top and the message panel below. After construction the caller sets the mode with
 * setType, then the list through setkihnMsksResponseList, and optionally loads a record with
 * setJKkval. When the dialog closes, the caller reads isCancelFlg, isDeleteFlg and getJKkval. The
 * 更新 button writes the form into the held JKkval only after verify passes. Neither flag is set on
 * that path, so both flags false means the record was accepted.
 */
package com.belnonex.campus.system.jkcmn.kihn.msks.ui.swing;

import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKkvalPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.jkcmn.kihn.msks.bean.KihnMsksResponse;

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
import java.math.BigDecimal;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * [簿記・決算]－[担外データ送信設定]で使用するダイアログです。
 * 
 *
 */
public class KihnMsksKskmsycdDialog
    extends CDialog
    implements StateVerifiable {

    /**
     * ダイアログのタイプの列挙型です。
     *
     */
    public static enum OPERATION_TYPE {
        
        // 定数
        
        /** 作成*/
        CREATE,
        
        /** 更新*/
        UPDATE
    }

    /** 科目名称の桁数 */
    private static final int KSKMSNAM_LENGTH = 20;

    // 定数
    /** 決算項目コードの桁数 */
    private static final int KSKMSYCD_LENGTH = 4;

    /** NumTextFieldの最大値 */
    private static final BigDecimal NUM_MAX = new BigDecimal("99999999.9999");
    
    /** NumTextFieldの最小値 */
    private static final BigDecimal NUM_MIN = new BigDecimal("0");

    /** serialVersionUID*/
    private static final long serialVersionUID = 9044187802254061538L;

    // メンバ変数
    /** 科目値 */
    private KubunComboBox ataiknComboBox = null;

    /** 科目値ラベル */
    private CItemLabel ataiknLabel = null;

    /** 画面の基準にするパネル */
    private CPanel baseContentPanel = null;

    /** 「キャンセル」ボタン */
    private CButton cancelButton = null;

    /** 削除フラグ */
    private boolean deleteFlg;

    /** 「削除」ボタン */
    private CButton deleteButton = null;

    /** 表示区分 */
    private KubunComboBox hyoujiknComboBox = null;

    /** 表示区分ラベル */
    private CItemLabel hyoujiknLabel = null;

    /** 科目値マスタ */
    private JKkval jkkval = null;

    /** 科目値マスタパネル */
    private CPanel jkkvalPanel = null;

    /** MSKSレスポンスリスト */
    private List<KihnMsksResponse> kihnMsksResponseList;

    /** 科目名称 */
    private CItemLabel kskmsnamLabel = null;

    /** 科目名称 */
    private CTextField kskmsnamTextField = null;

    /** MSKSゲストデータ項目追加/編集ダイアログの画面の基準にするパネル */
    private CPanel kskmsycdContentPane = null;

    /** 決算項目コードラベル */
    private CItemLabel kskmsycdLabel = null;

    /** 決算項目コードラベル */
    private CLabel kskmsycdLabel1 = null;
    
    /** 決算項目コードテキストフィールド */
    private CTextField kskmsycdTextField = null;

    /** メッセージを表示するパネル */
    private MessagePanel messagePanel = null;

    /** ソート順ラベル */
    private CItemLabel sortNoLabel = null;

    /** ソート順 */
    private NumTextField sortNoTextField = null;
    
    /** パネル分割 */
    private JSplitPane splitPane = null;
    
    /** ダイアログの種類 */
    private OPERATION_TYPE type;

    /** キャンセルフラグ */
    private boolean cancelFlg;

    /** 「更新」ボタン */
    private CButton updateButton = null;

    /** 値ラベル */
    private CItemLabel valueLabel = null;

    /** 値 */
    private NumTextField valueTextField = null;

    /**
     * KihnMsksKskmsycdDialogを構築します。
     *
     */
    public KihnMsksKskmsycdDialog() {
        // initialize must run here because setType and setJKkval use kskmsycdLabel1 directly, and
        // that label only exists once createLabels has run inside getJkkvalPanel.
        super();
        initialize();

    }

    /**
     * KihnMsksKskmsycdDialogを構築します。
     *
     * @param parent 親フレーム
     */
    public KihnMsksKskmsycdDialog(Frame parent) {
        // Same full widget construction as the no-arg constructor, with the parent frame passed to
        // CDialog.
        super(parent);
        initialize();
    }

    /**
     * 値区分によって値の入力フォーマットを変更します。
     * 
     * @param str 区分値
     */
    public void changeFormat(final String str) {
        // 金額 values get no decimal places and every other 値区分 gets 4, which matches the four
        // decimals in NUM_MAX. For example, a 金額 entry allows "1500" and any other kind allows
        // "12.3456".
        if (KubunJkcmn.ATAI_KINGAKU.valueEquals(str)) {
            getValueTextField().setAfterTheDecimalPoint(0);
        } else {
            // それ以外の場合
            getValueTextField().setAfterTheDecimalPoint(4);
        }
    }

    /**
     * ラベルを初期化します。
     */
    public void createLabels() {
        // Labels sit in one column at x=6, 27 px apart (y = 15, 42, 69, 96, 123, 150), and each
        // row's input field starts at x=153. valueLabel must exist before getValueTextField runs,
        // because that field takes its name from this label's text.
        kskmsycdLabel = new CItemLabel();
        kskmsycdLabel.setBounds(new Rectangle(6, 15, 141, 21));
        kskmsycdLabel.setText(MessageManager.getMessage(getLocale(), "kihnmsks.kskmsycd.title"));

        kskmsnamLabel = new CItemLabel();
        kskmsnamLabel.setBounds(new Rectangle(6, 42, 141, 21));
        kskmsnamLabel.setText(MessageManager.getMessage(getLocale(), "kihnmsks.kskmsnam.title"));

        sortNoLabel = new CItemLabel();
        sortNoLabel.setBounds(new Rectangle(6, 69, 141, 21));
        sortNoLabel.setText(MessageManager.getMessage(getLocale(), "kihnmsks.sortNo.title"));

        hyoujiknLabel = new CItemLabel();
        hyoujiknLabel.setBounds(new Rectangle(6, 96, 141, 21));
        hyoujiknLabel.setText(MessageManager.getMessage(getLocale(), "kihnmsks.hyojikn.title"));

        // This label has the same bounds as the code text field (153,15,51,21). setType shows
        // exactly one of the two, so in UPDATE mode the code appears read-only in the same spot.
        kskmsycdLabel1 = new CLabel();
        kskmsycdLabel1.setBounds(new Rectangle(153, 15, 51, 21));

        ataiknLabel = new CItemLabel();
        ataiknLabel.setBounds(new Rectangle(6, 123, 141, 21));
        ataiknLabel.setText(MessageManager.getMessage("kihnmsks.ataikn.title"));

        valueLabel = new CItemLabel();
        valueLabel.setBounds(new Rectangle(6, 150, 141, 21));
        valueLabel.setText(MessageManager.getMessage("kihnmsks.value.title"));
    }

    /**
     * 科目値コンボボックスを返します。
     * 
     * @return 科目値コンボボックス
     */
    public KubunComboBox getAtaiknComboBox() {
        if (ataiknComboBox == null) {
            ataiknComboBox = new KubunComboBox();
            ataiknComboBox.setBounds(new Rectangle(153, 123, 81, 21));
            ataiknComboBox.setKubunCategory(KubunJkcmnCategory.ATAI);
            ataiknComboBox.setMappingPropertyName("ataikn");
            ataiknComboBox.setInputRequired(true);
            // A change of 値区分 switches the decimal format and clears the value. That way a number
            // typed under one precision is never carried over into the other.
            ataiknComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    changeFormat(((KubunComboBox) e.getSource()).getSelectedKubun().getValue());
                    getValueTextField().clear();
                }
            });
        }
        return ataiknComboBox;
    }

    /**
     * 画面の基準にするパネルを取得します。
     * 
     * @return 画面の基準にするパネル
     */
    public CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            // Only the split pane is added, so every visible widget hangs below it.
            baseContentPanel.add(getSplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * キャンセルボタンを取得します。
     * 
     * @return キャンセルボタン
     */
    public CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setBounds(new Rectangle(9, 189, 75, 24));
            cancelButton.setFocusable(false);
            cancelButton.setMessage("kihnmsks.cancel.button");
            // Cancel records the choice in cancelFlg before disposing, so the caller can tell it
            // apart from a successful update, where both flags stay false.
            cancelButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 削除ボタンを取得します。
     * 
     * @return 削除ボタン
     */
    public CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setBounds(new Rectangle(186, 189, 75, 24));
            deleteButton.setFocusable(false);
            deleteButton.setMessage("kihnmsks.delete.button");
            deleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The record is flagged for deletion only after the user confirms with はい. Any
                    // other answer leaves the dialog open and the flags unchanged.
                    if (verifyDelete()) {
                        setDeleteFlg(true);
                        dispose();
                    }
                }
             });
        }
        return deleteButton;
    }

    /**
     * 表示区分コンボボックスを返します。
     * 
     * @return 表示区分コンボボックス
     */
    public KubunComboBox getHyoujiknComboBox() {
    	if (hyoujiknComboBox == null) {
            hyoujiknComboBox = new KubunComboBox();
            hyoujiknComboBox.setBounds(new Rectangle(153, 96, 91, 21));
            hyoujiknComboBox.setKubunCategory(KubunCommonCategory.HYOUJI);
            hyoujiknComboBox.setKubunDisplayType(KubunDisplayType.SHORT_NAME);
            // Defaults to HYOUJI_YES, so a new record is shown unless the user changes it. In
            // UPDATE mode setJKkval overwrites it when the record has a 表示区分.
            hyoujiknComboBox.setSelectedKubun(KubunCommon.HYOUJI_YES);
            hyoujiknComboBox.setInputRequired(true);
        }
        return hyoujiknComboBox;
    }

    /**
     * 科目値を返します。
     * 
     * @return 科目値
     */
    public JKkval getJKkval() {
        // The lazy instance gets an empty JKkvalPK, so mappingToJKkval can read getComp_id()
        // without a null check even in CREATE mode when setJKkval was never called.
        if (jkkval == null) {
            jkkval = new JKkval();
            jkkval.setComp_id(new JKkvalPK());
        }
        return jkkval;
    }

    /**
     * MSKSゲストデータ項目追加/編集ダイアログの画面の中央にあるパネルを取得します。
     * 
     * @return MSKSゲストデータ項目追加/編集ダイアログの画面の中央にあるパネル
     */
    public CPanel getJkkvalPanel() {
        if (jkkvalPanel == null) {
        	jkkvalPanel = new CPanel();
            jkkvalPanel.setLocation(new Point(9, 6));
            jkkvalPanel.setSize(new Dimension(410, 177));
            jkkvalPanel.setTitleLetterMessage("kihnmsks.jkkval.dialog.title");
            // A null layout means every child is placed by its own setBounds/setLocation.
            jkkvalPanel.setLayout(null);

            // The labels must be created before the fields are added below. getValueTextField
            // reads valueLabel's text, so calling it first would find no label.
            createLabels();

            jkkvalPanel.add(kskmsycdLabel, null);
            jkkvalPanel.add(kskmsnamLabel, null);
            jkkvalPanel.add(sortNoLabel, null);
            jkkvalPanel.add(hyoujiknLabel, null);
            jkkvalPanel.add(kskmsycdLabel1, null);
            jkkvalPanel.add(ataiknLabel, null);
            jkkvalPanel.add(valueLabel, null);
            jkkvalPanel.add(getKskmsycdTextField(), null);
            jkkvalPanel.add(getKskmsnamTextField(), null);
            jkkvalPanel.add(getSortNoTextField(), null);
            jkkvalPanel.add(getHyoujiknComboBox(), null);
            jkkvalPanel.add(getAtaiknComboBox(), null);
            jkkvalPanel.add(getValueTextField(), null);
        }
        return jkkvalPanel;
    }

    /**
     * MSKSレスポンスを返します。
     * 
     * @return MSKSレスポンス
     */
    public List<KihnMsksResponse> getkihnMsksResponseList() {
        // This is the list given to setkihnMsksResponseList, and it may be null. verify skips the
        // duplicate-code check when it is null.
        return this.kihnMsksResponseList;
    }

    /**
     * 科目名称テキストフィールドを返します。
     * 
     * @return 科目名称テキストフィールド
     */
    public CTextField getKskmsnamTextField() {
        if (kskmsnamTextField == null) {
            kskmsnamTextField = new CTextField();
            kskmsnamTextField.setBounds(new Rectangle(153, 42, 251, 21));
            kskmsnamTextField.setName(MessageManager.getMessage("kihnmsks.kskmsnam.title"));
            kskmsnamTextField.setKanjiInputMode(true);
            // The 科目名称 is limited to KSKMSNAM_LENGTH (20) characters, kanji input is on, and the
            // field is required.
            kskmsnamTextField.setLimitLength(KSKMSNAM_LENGTH);
            kskmsnamTextField.setInputRequired(true);
        }
        return kskmsnamTextField;
    }

    /**
     * MSKSゲストデータ項目追加/編集ダイアログの画面の上部にあるパネルを取得します。
     * 
     * @return MSKSゲストデータ項目追加/編集ダイアログの画面の上部にあるパネル
     */
    public CPanel getKskmsycdContentPane() {
        if (kskmsycdContentPane == null) {
        	kskmsycdContentPane = new CPanel();
            kskmsycdContentPane.add(getJkkvalPanel(), null);
            kskmsycdContentPane.add(getCancelButton(), null);
            kskmsycdContentPane.add(getDeleteButton(), null);
            kskmsycdContentPane.add(getUpdateButton(), null);
        }
        return kskmsycdContentPane;

    }

    /**
     * 決算項目コードテキストフィールドを返します。
     * 
     * @return 決算項目コードテキストフィールド
     */
    public CTextField getKskmsycdTextField() {
    	if (kskmsycdTextField == null) {
            kskmsycdTextField = new CTextField();
            kskmsycdTextField.setBounds(new Rectangle(153, 15, 51, 21));
            // The code is ASCII only, at most KSKMSYCD_LENGTH (4) characters, and required. verify
            // uses the same text for the duplicate check in CREATE mode.
            kskmsycdTextField.setAsciiInputMode(true);
            kskmsycdTextField.setName(MessageManager.getMessage("kihnmsks.kskmsycd.title"));
            kskmsycdTextField.setLimitLength(KSKMSYCD_LENGTH);
            kskmsycdTextField.setCheckAsciiChars(true);
            kskmsycdTextField.setInputRequired(true);
        }
        return kskmsycdTextField;
    }

    /**
     * メッセージパネルを返します。
     * 
     * @return メッセージパネル
     */
    public MessagePanel getMessagePanel() {
    	if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // The panel is also registered as the dialog's MessageViewer, so messages raised by
            // the framework appear in the lower split area.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * ソート順テキストフィールドを返します。
     * 
     * @return ソート順テキストフィールド
     */
    public NumTextField getSortNoTextField() {
    	if (sortNoTextField == null) {
            sortNoTextField = new NumTextField();
            sortNoTextField.setBounds(new Rectangle(153, 69, 51, 21));
            sortNoTextField.setName(MessageManager.getMessage("kihnmsks.sortNo.title"));
            // Commas are off and the range is 0 to 9999. mappingToJKkval parses this text with
            // Integer.valueOf, for example "12" → 12.
            sortNoTextField.setComma(false);
    		sortNoTextField.setMin(new BigDecimal("0"));
    		sortNoTextField.setMax(new BigDecimal("9999"));
            sortNoTextField.setInputRequired(true);
            sortNoTextField.setText("0");
        }
        return sortNoTextField;
    }

    /**
     * SplitPaneを返します。
     * 
     * @return spltPane
     */
    public JSplitPane getSplitPane() {
        if (splitPane == null) {
        	splitPane = new JSplitPane();
            // Vertical split with the form above the 215 px divider and messages below.
            // setEnabled(false) keeps the user from moving the divider.
            splitPane.setDividerLocation(215);
            splitPane.setSize(426, 289);
            splitPane.setTopComponent(getKskmsycdContentPane());
            splitPane.setBottomComponent(getMessagePanel());
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            splitPane.setDividerSize(4);
            splitPane.setEnabled(false);
        }
        return splitPane;
    }

    /**
     * ダイアログの種類を取得します。
     * 
     * @return ダイアログの種類
     */
    public OPERATION_TYPE getOperationType() {
        return type;
    }

    /**
     * 「更新」ボタンを返します。
     * 
     * @return 「更新」ボタン
     */
    public CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setBounds(new Rectangle(270, 189, 150, 24));
            updateButton.setMessage("kihnmsks.create.title");
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                	// Field errors are listed in the message panel, and an error info dialog is
                	// shown in addition when verify fails. The form is mapped into the JKkval only
                	// on success, so a failed attempt leaves the held record untouched.
                	if (verify(getMessagePanel())) {
                        // フォームのデータをBeanに設定
                        mappingToJKkval();
                        dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(KihnMsksKskmsycdDialog.this);
                    }

                }
            });
        }
        return updateButton;
    }

    /**
     * 値テキストフィールドを返します。
     * 
     * @return 値テキストフィールド
     */
    public NumTextField getValueTextField() {
        if (valueTextField == null) {
            valueTextField = new NumTextField();
            valueTextField.setBounds(new Rectangle(153, 150, 81, 21));
            // The range is 0 to 99999999.9999 with thousands separators. The decimal places are
            // then set by changeFormat according to the chosen 値区分.
            valueTextField.setMin(NUM_MIN);
            valueTextField.setMax(NUM_MAX);
            valueTextField.setComma(true);
            valueTextField.setName(valueLabel.getText());
            valueTextField.setMappingPropertyName("value");
            valueTextField.setInputRequired(true);
            valueTextField.setText("0");
        }
        return valueTextField;
    }

    /**
     * ダイアログを初期化します。
     * 
     */
    public void initialize() {
        setSize(430, 319);
        setResizable(false);
        setTitle(MessageManager.getMessage(getLocale(), "kihnmsks.kskmsycd.dialog.title"));

        setContentPane(getBaseContentPanel());

        // Both flags start false; which of them is set records how the dialog was closed.
        cancelFlg = false;
        deleteFlg = false;
        addWindowListener(new WindowAdapter() {

            // Closing the window counts as cancel. Without this the caller would read both flags
            // false and treat the close as an accepted update.
            public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
            }
        });
    }

    /**
     * キャンセルフラグを取得します。
     * 
     * @return キャンセルフラグ
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * 削除フラグを取得します。
     * 
     * @return 削除フラグ
     */
    public boolean isDeleteFlg() {
        return deleteFlg;
    }

    /**
     * フォームに入力された情報を科目値マスタオブジェクトに設定します。
     * 
     */
    public void mappingToJKkval() {
        // Every field is copied into the JKkval held by the dialog. After setJKkval, that is the
        // caller's own object, so the caller sees the edits through the reference it passed in.
        JKkvalPK pk = getJKkval().getComp_id();
        pk.setKskmsycd(getKskmsycdTextField().getText());
        getJKkval().setComp_id(pk);
        getJKkval().setKskmsnam(getKskmsnamTextField().getText());
        // This relies on verify having passed: the sort field is required and limited to 0–9999,
        // so its text parses as an int.
        getJKkval().setSortNo(Integer.valueOf(getSortNoTextField().getText()));
        getJKkval().setHyoujikn(getHyoujiknComboBox().getSelectedKubun().getValue());
        getJKkval().setAtaikn(getAtaiknComboBox().getSelectedKubun().getValue());
        // An empty value field stores null instead of zero. Otherwise the text is parsed as given,
        // for example "250" → 250.
        if (StringUtil.isEmpty(getValueTextField().getText())) {
            getJKkval().setValue(null);
        } else {
            getJKkval().setValue(new BigDecimal(getValueTextField().getText()));
        }

    }

    /**
     * キャンセルフラグを設定します。
     * 
     * @param cancelFlg
     *            キャンセルフラグ
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 削除フラグを設定します。
     * 
     * @param deleteFlg 削除フラグ
     */
    public void setDeleteFlg(boolean deleteFlg) {
        this.deleteFlg = deleteFlg;
    }

    /**
     * 科目値を設定します。
     * 
     * @param cJkkval
     *            科目値
     */
    public void setJKkval(final JKkval cJkkval) {
        // Each widget is overwritten only when the record has that attribute. Missing ones keep
        // the defaults from construction, such as sort "0", value "0" and 表示区分 HYOUJI_YES.
        if (cJkkval.getComp_id().getKskmsycd() != null) {
            this.kskmsycdLabel1.setText(cJkkval.getComp_id().getKskmsycd());
            this.getKskmsycdTextField().setText(cJkkval.getComp_id().getKskmsycd());
        }
        if (cJkkval.getKskmsnam() != null) {
            this.getKskmsnamTextField().setText(cJkkval.getKskmsnam());
        }
        // sortNo is an int, so there is no null check. A negative number counts as unset and keeps
        // the default "0".
        if (cJkkval.getSortNo() >= 0) {
            getSortNoTextField().setValue(cJkkval.getSortNo());
        }
        if (cJkkval.getHyoujikn() != null) {
            getHyoujiknComboBox().setSelectedKubun(cJkkval.getHyoujikn());
        }
        if (cJkkval.getAtaikn() != null) {
            getAtaiknComboBox().setSelectedKubun(cJkkval.getAtaikn());
        }
        // The value is applied after the 値区分 combo. Selecting a 値区分 runs the item listener that
        // clears the value field, so setting the value last keeps the loaded number.
        if (cJkkval.getValue() != null) {
            this.getValueTextField().setValue(cJkkval.getValue());

        }

        // The reference is kept instead of a copy, so mappingToJKkval later writes straight into
        // the caller's object.
        this.jkkval = cJkkval;
    }

    /**
     * MSKSゲストデータテーブル一覧を設定します。
     * 
     * @param valueList
     *            MSKSゲストデータ一覧
     */
    public void setkihnMsksResponseList(List<KihnMsksResponse> valueList) {
        // This must be called after setType, since getOperationType() is read here. In UPDATE mode a list
        // with only one entry hides the delete button, so the last entry cannot be removed.
        // setType makes the button visible again in UPDATE mode, so calling it afterwards would
        // undo this.
        if (this.getOperationType().equals(OPERATION_TYPE.UPDATE)) {
            if (valueList.size() == 1) {
                this.getDeleteButton().setVisible(false);
            }
        }
        // The list is kept for verify, which in CREATE mode rejects a code already present in it.
        this.kihnMsksResponseList = valueList;
    }

    /**
     * ダイアログの種類を設定します。
     * 
     * @param type
     *            ダイアログの種類
     */
    public void setType(OPERATION_TYPE type) {
        this.type = type;
        // Both modes label the button as OK. Only the button type differs: UNCOMMIT for CREATE,
        // COMMIT for UPDATE.
        if (this.getOperationType().equals(OPERATION_TYPE.CREATE)) {
            
            this.getUpdateButton().setMessage("kihnmsks.ok.button");
            this.getUpdateButton().setType(CButton.BUTTON_TYPE.UNCOMMIT);
            this.getDeleteButton().setVisible(false);
            // In CREATE mode the code is typed into the text field, and the read-only label is
            // hidden.
            this.kskmsycdLabel1.setVisible(false);
            this.getKskmsycdTextField().setVisible(true);
        } else if (this.getOperationType().equals(OPERATION_TYPE.UPDATE)) {
            this.getUpdateButton().setMessage("kihnmsks.ok.button");
            this.getUpdateButton().setType(CButton.BUTTON_TYPE.COMMIT);
            this.getDeleteButton().setVisible(true);
            // In UPDATE mode the code is shown only as a label, so the key cannot be edited. The
            // delete button is shown here, and setkihnMsksResponseList may hide it again.
            this.kskmsycdLabel1.setVisible(true);
            this.getKskmsycdTextField().setVisible(false);
        } else {
        	assert false : "ここに入ることはありえません";
        }
    }

    /**
     * 入力内容を検証します。作成時は決算項目コードの重複も検証します。
     * 
     * @param messageViewer メッセージ表示先
     * @return 検証が成功した場合はtrue
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        messageViewer.clear();
        
        // "&=" does not short-circuit, so all three fields are checked and each one's messages
        // reach the panel even after an earlier failure.
        result &= SwingUtil.verifyStates(getMessagePanel(), getKskmsycdTextField());
        result &= SwingUtil.verifyStates(getMessagePanel(), getKskmsnamTextField());
        result &= SwingUtil.verifyStates(getMessagePanel(), getSortNoTextField());
        // The duplicate check runs only in CREATE mode, because in UPDATE mode the code field is
        // hidden and the key is unchanged.
        if (getOperationType().equals(OPERATION_TYPE.CREATE)) {
        	if (getkihnMsksResponseList() == null) {
        		return result;
        	} else {
                for (int i = 0; i < getkihnMsksResponseList().size(); i++) {
                	// The check stops at the first match. For example, with list codes "A001" and
                	// "B002", entering "B002" adds one error on the code field and returns false.
                	// Entering "C003" keeps the result of the field checks.
                	if (getkihnMsksResponseList().get(i).getJKkval().getComp_id().getKskmsycd().equals(
                			getKskmsycdTextField().getText())) {
	                    result = false;
	                    messageViewer.addMessage(MessageUtil.createMessage(getKskmsycdTextField(), MessageManager.getMessage("kihnmsks.kskmsycd.error.message"),
	                            MessageLevel.ERROR));
	                    return result;
                	}
                }
        	}
        }
        return result;
    }

    /**
     * 削除確認ダイアログを生成し、内容を設定します。
     * 
     * @return boolean ダイアログが「はい」の場合はtrue、「いいえ」の場合はfalse
     */
    public boolean verifyDelete() {
        boolean result = true;
        int resultButton = JOptionPane.showConfirmDialog(getKskmsycdContentPane(),
                MessageManager.getMessage(getLocale(), "delete.dialog.message"),
                MessageManager.getMessage(getLocale(), "delete.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Any answer other than はい, including closing the confirm box, counts as not confirmed and
        // returns false.
        if (resultButton != JOptionPane.YES_OPTION) {
            result = false;
        }
        return result;
    }
}
