/*
 * Swing dialog that adds or edits one property row. Each component is built on first use by its
 * getter, and the constructor triggers the whole tree through initialize. setOperationType decides
 * which widgets show: a combo box and a text field for the key when inserting, read-only labels
 * when editing. setKnprp pushes a row into the components. The Decide button runs the component
 * checks and a duplicate-key check against knprpList, writes the inputs back into knprp and sets
 * the determine flag. The caller then reads isDetermine and getKnprp after the dialog closes.
 */
package com.belnonex.campus.system.hojin.hojn.knpu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommonCategory;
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
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.CKubunLabel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.knpu.bean.HojnKnpuKnprp;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JSplitPane;

/**
 * システム共通プロパティ（法人）情報を追加・変更するダイアログ。
 * 
 */
public class HojnKnpuKnprpDialog extends CDialog implements StateVerifiable {

    /** シリアルバージョンUID。 */
    private static final long serialVersionUID = -411512395109934730L;

    /** 基本コンテンツパネル。 */
    private CPanel baseContentPanel;

    /** 本体用スプリットペイン。 */
    private JSplitPane bodySplitPane;

    /** メインパネル。  */
    private CPanel mainPanel;

    /** 情報名ラベル。 */
    private CItemLabel mangrKnItemLabel;

    /** MANGRKN表示ラベル。 */
    private CKubunLabel mangrKnLabel;

    /** MANGRKN選択コンボボックス。 */
    private KubunComboBox mangrKnComboBox;

    /** プロパティ名ラベル。 */
    private CItemLabel prpNameItemLabel;

    /** PRPNAME表示ラベル。 */
    private CLabel prpNameLabel;

    /** PRPNAME入力テキストフィールド。 */
    private CTextField prpNameTextField;

    /** 値ラベル。 */
    private CItemLabel prpvalueItemLabel;

    /** PRPVALUE入力テキストフィールド。 */
    private CTextField prpvalueTextField;

    /** デフォルト値ラベル。 */
    private CItemLabel defvalueItemLabel;

    /** DEFVALUE表示ラベル。 */
    private CLabel defvalueLabel;

    /** キャンセルボタン。 */
    private CButton cancelButton;

    /** 決定ボタン。 */
    private CButton determineButton;

    /** メッセージパネル。 */
    private MessagePanel messagePanel;

    /** システム共通プロパティ（法人）。 */
    private HojnKnpuKnprp knprp;

    /** システム共通プロパティ（法人）リスト。 */
    private List<HojnKnpuKnprp> knprpList = new ArrayList<HojnKnpuKnprp>();

    /** 決定ボタン押下フラグ。 */
    private boolean determine;

    /**
     * コンストラクタ。
     * 
     */
    public HojnKnpuKnprpDialog() {
        // initialize reaches every component through getBaseContentPanel, which chains down the
        // lazy getters. That chain also registers the message panel as the MessageViewer, which
        // determineButtonAction later uses.
        initialize();
    }

    /**
     * 初期化を行う。
     * 
     */
    protected void initialize() {
        // ウィンドウサイズ
        setSize(new Dimension(475, 265));
        // コンテンツペイン
        setContentPane(this.getBaseContentPanel());
    }

    /**
     * 基本コンテンツパネルを取得する。
     * 
     * @return 基本コンテンツパネル
     */
    protected CPanel getBaseContentPanel() {
        // Each getter follows the same rule: it creates its component once and returns that same
        // instance on every later call. Because of this, getComponents, the mapping calls and
        // setOperationType all work on the same objects.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * 本体用スプリットペインを取得する。
     * 
     * @return 本体用スプリットペイン
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            // The pane is 235 pixels high and the divider sits at 161. The main panel gets the top
            // 161 pixels, and the message panel gets what is left below the divider.
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            // ディバイダのロケーションを変更
            bodySplitPane.setDividerLocation(161);
            // The pane is disabled, so the user cannot drag the divider and the layout stays
            // fixed.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(471, 235));
            bodySplitPane.setTopComponent(getMainPanel());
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
            // Each label and its input control share one location: the mangrKn label and combo box
            // both sit at (96, 9), and the prpName label and text field both sit at (96, 36).
            // setOperationType makes only one of each pair visible.
            mainPanel.add(getMangrKnItemLabel());
            mainPanel.add(getMangrKnLabel());
            mainPanel.add(getMangrKnComboBox());
            mainPanel.add(getPrpNameItemLabel());
            mainPanel.add(getPrpNameLabel());
            mainPanel.add(getPrpNameTextField());
            mainPanel.add(getPrpvalueItemLabel());
            mainPanel.add(getPrpvalueTextField());
            mainPanel.add(getDefvalueItemLabel());
            mainPanel.add(getDefvalueLabel());
            mainPanel.add(getCancelButton());
            mainPanel.add(getDetermineButton());
        }
        return mainPanel;
    }

    /**
     * 情報名ラベルを取得する。
     * 
     * @return 情報名ラベル
     */
    protected CItemLabel getMangrKnItemLabel() {
        if (mangrKnItemLabel == null) {
            mangrKnItemLabel = new CItemLabel();
            mangrKnItemLabel.setLocation(new Point(9, 9));
            // setMessage takes a message key, not display text.
            mangrKnItemLabel.setMessage("hojnknpu.ilabel.mangrkn");
        }
        return mangrKnItemLabel;
    }

    /**
     * MANGRKN表示ラベルを取得する。
     * 
     * @return MANGRKN表示ラベル
     */
    protected CKubunLabel getMangrKnLabel() {
        if (mangrKnLabel == null) {
            mangrKnLabel = new CKubunLabel();
            mangrKnLabel.setLocation(new Point(96, 9));
            mangrKnLabel.setSize(new Dimension(363, 21));
            // The label is only filled from a row through the property "mangrKn". The combo box
            // below maps the same property name the other way, into the request.
            mangrKnLabel.setMappingFromPropertyName("mangrKn");
            mangrKnLabel.setKubunCategory(KubunCommonCategory.UNYOU);
        }
        return mangrKnLabel;
    }

    /**
     * MANGRKN選択コンボボックスを取得する。
     * 
     * @return MANGRKN選択コンボボックス
     */
    protected KubunComboBox getMangrKnComboBox() {
        if (mangrKnComboBox == null) {
            mangrKnComboBox = new KubunComboBox();
            mangrKnComboBox.setLocation(new Point(96, 9));
            mangrKnComboBox.setSize(new Dimension(201, 21));
            // The combo box takes its name from the item label's text, so that label must exist
            // first; getMangrKnItemLabel creates it if needed.
            mangrKnComboBox.setName(getMangrKnItemLabel().getText());
            mangrKnComboBox.setMappingPropertyName("mangrKn");
            // The list starts with an empty entry and a selection is required, so leaving the
            // empty entry selected fails the component check in verify.
            mangrKnComboBox.setDisplayFirstEmptyItem(true);
            mangrKnComboBox.setInputRequired(true);
            mangrKnComboBox.setKubunCategory(KubunCommonCategory.UNYOU);
        }
        return mangrKnComboBox;
    }

    /**
     * プロパティ名ラベルを取得する。
     * 
     * @return プロパティ名ラベル
     */
    protected CItemLabel getPrpNameItemLabel() {
        if (prpNameItemLabel == null) {
            prpNameItemLabel = new CItemLabel();
            prpNameItemLabel.setLocation(new Point(9, 36));
            prpNameItemLabel.setMessage("hojnknpu.ilabel.prpname");
        }
        return prpNameItemLabel;
    }

    /**
     * PRPNAME表示ラベルを取得する。
     * 
     * @return PRPNAME表示ラベル
     */
    protected CLabel getPrpNameLabel() {
        if (prpNameLabel == null) {
            prpNameLabel = new CLabel();
            prpNameLabel.setLocation(new Point(96, 36));
            prpNameLabel.setSize(new Dimension(363, 21));
            prpNameLabel.setMappingFromPropertyName("prpName");
        }
        return prpNameLabel;
    }

    /**
     * PRPNAME入力テキストフィールドを取得する。
     * 
     * @return PRPNAME入力テキストフィールド
     */
    protected CTextField getPrpNameTextField() {
        if (prpNameTextField == null) {
            prpNameTextField = new CTextField();
            prpNameTextField.setLocation(new Point(96, 36));
            prpNameTextField.setSize(new Dimension(201, 21));
            prpNameTextField.setName(getPrpNameItemLabel().getText());
            prpNameTextField.setMappingPropertyName("prpName");
            prpNameTextField.setInputRequired(true);
            // The property name must be entered, must be ASCII, and may be at most 128 characters
            // long.
            prpNameTextField.setAsciiInputMode(true);
            prpNameTextField.setCheckAsciiChars(true);
            prpNameTextField.setLimitLength(128);
        }
        return prpNameTextField;
    }

    /**
     * 値ラベルを取得する。
     * 
     * @return 値ラベル
     */
    protected CItemLabel getPrpvalueItemLabel() {
        if (prpvalueItemLabel == null) {
            prpvalueItemLabel = new CItemLabel();
            prpvalueItemLabel.setLocation(new Point(9, 63));
            prpvalueItemLabel.setMessage("hojnknpu.ilabel.prpvalue");
        }
        return prpvalueItemLabel;
    }

    /**
     * PRPVALUE入力テキストフィールドを取得する。
     * 
     * @return PRPVALUE入力テキストフィールド
     */
    protected CTextField getPrpvalueTextField() {
        if (prpvalueTextField == null) {
            prpvalueTextField = new CTextField();
            prpvalueTextField.setLocation(new Point(96, 63));
            prpvalueTextField.setSize(new Dimension(363, 21));
            prpvalueTextField.setName(getPrpvalueItemLabel().getText());
            prpvalueTextField.setMappingPropertyName("prpvalue");
            // The value accepts kanji input, up to 1000 characters, and must not be empty. It is
            // visible in both modes, so it is the one field the user can always edit.
            prpvalueTextField.setKanjiInputMode(true);
            prpvalueTextField.setLimitLength(1000);
            prpvalueTextField.setInputRequired(true);
        }
        return prpvalueTextField;
    }

    /**
     * デフォルト値ラベルを取得する。
     * 
     * @return デフォルト値ラベル
     */
    protected CItemLabel getDefvalueItemLabel() {
        if (defvalueItemLabel == null) {
            defvalueItemLabel = new CItemLabel();
            defvalueItemLabel.setLocation(new Point(9, 90));
            defvalueItemLabel.setMessage("hojnknpu.ilabel.defvalue");
        }
        return defvalueItemLabel;
    }

    /**
     * DEFVALUE表示ラベルを取得する。
     * 
     * @return DEFVALUE表示ラベル
     */
    protected CLabel getDefvalueLabel() {
        if (defvalueLabel == null) {
            defvalueLabel = new CLabel();
            defvalueLabel.setLocation(new Point(96, 90));
            defvalueLabel.setSize(new Dimension(363, 21));
            // The default value is display-only. It is read from the "defvalue" property that
            // HojnKnpuKnprp adds on top of Knprp.
            defvalueLabel.setMappingFromPropertyName("defvalue");
        }
        return defvalueLabel;
    }

    /**
     * キャンセルボタンを取得する。
     * 
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            // Both buttons sit at y=126: Cancel at x=225 and Decide at x=309, inside the 161-pixel
            // top area.
            cancelButton.setLocation(new Point(225, 126));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The listener only calls cancelButtonAction, which closes the dialog without
                    // setting the determine flag.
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
            determineButton.setLocation(new Point(309, 126));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * メッセージパネルを取得する。
     * 
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // MessageViewer設定
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * キャンセルボタン押下時の処理。
     */
    protected void cancelButtonAction() {
        // determine stays false and knprp is not touched, so the caller can tell that nothing was
        // confirmed.
        dispose();
    }

    /**
     * 決定ボタン押下時の処理。
     */
    protected void determineButtonAction() {

        // メッセージパネルクリア
        this.getMessageViewer().clear();
        // 入力チェック
        if (!verify(this.getMessageViewer())) {

            // エラーダイアログを表示
            SwingUtil.showErrorInfoDialog(this);
            // When a check fails, the method returns here with the dialog still open and the error
            // messages shown. Nothing is written into knprp.
            return;
        }

        // If no row was given through setKnprp, as when inserting, a new one is created. Otherwise
        // the inputs are written into the very object passed to setKnprp, not into a copy.
        if (knprp == null) {
            knprp = new HojnKnpuKnprp();
        }
        // リクエストへマッピング
        SwingUtil.mappingComponentsToRequest(knprp, this.getComponents());

        // The flag is set before dispose, so a caller that checks isDetermine after the dialog
        // closes reads true.
        setDetermine(true);
        dispose();
    }

    /**
     * 操作種別を設定する。
     * 
     * @param operationType 操作種別
     */
    public void setOperationType(OperationType operationType) {
        // Only INSERT takes this branch; every other operation type gets the edit layout. A null
        // operationType throws NullPointerException at this equals call.
        if (operationType.equals(OperationType.INSERT)) {
            setTitle(MessageManager.getMessage("hojnknpu.dtitle.insknprp"));
            SwingUtil.setVisibleToComponents(false, new Component[]{
                this.getMangrKnLabel(), this.getPrpNameLabel(), this.getDefvalueItemLabel(),
                this.getDefvalueLabel()});
            SwingUtil.setVisibleToComponents(true, new Component[]{this.getMangrKnComboBox(),
                this.getPrpNameTextField()});
        } else {
            setTitle(MessageManager.getMessage("hojnknpu.dtitle.updknprp"));
            // In edit mode the key is shown as read-only labels, so the category and property name
            // cannot be changed. Only the value field stays editable.
            SwingUtil.setVisibleToComponents(true, new Component[]{
                this.getMangrKnLabel(), this.getPrpNameLabel(), this.getDefvalueItemLabel(),
                this.getDefvalueLabel()});
            SwingUtil.setVisibleToComponents(false, new Component[]{this.getMangrKnComboBox(),
                this.getPrpNameTextField()});
        }
    }

    /**
     * システム共通プロパティ（法人）リストを取得する。
     * 
     * @return システム共通プロパティ（法人）リスト
     */
    protected List<HojnKnpuKnprp> getKnprpList() {
        // verify loops over this list to find duplicate keys. It starts empty, so if no list is
        // set, no duplicate can be found.
        return knprpList;
    }

    /**
     * システム共通プロパティ（法人）リストを設定する。
     * 
     * @param knprpList システム共通プロパティ（法人）リスト
     */
    public void setKnprpList(List<HojnKnpuKnprp> knprpList) {
        // The list is stored by reference. If null is passed, verify throws NullPointerException
        // once the component checks pass.
        this.knprpList = knprpList;
    }

    /**
     * システムプロパティ（法人）を取得する。
     * 
     * @return システムプロパティ（法人）
     */
    public HojnKnpuKnprp getKnprp() {
        return knprp;
    }

    /**
     * システムプロパティ（法人）を設定する。
     * 
     * @param knprp システムプロパティ（法人）
     */
    public void setKnprp(HojnKnpuKnprp knprp) {
        this.knprp = knprp;
        // The row is stored first, then its properties are shown in the components.
        // determineButtonAction later writes back into this same stored object.
        SwingUtil.mappingComponentsFromResponse(knprp, this.getComponents());
    }

    /**
     * 決定ボタン押下フラグを返す。
     * 
     * @return true: 決定ボタン押下、false: 未押下
     */
    public boolean isDetermine() {
        return determine;
    }

    /**
     * 決定ボタン押下フラグを設定する。
     * 
     * @param determine true: 決定ボタン押下、false: 未押下
     */
    protected void setDetermine(boolean determine) {
        // Only the dialog itself sets this flag to true, in determineButtonAction.
        this.determine = determine;
    }

    /**
     * 入力チェック。
     * 
     * @param messageViewer メッセージビューワ
     * @return true: チェック正常, false: チェックエラー
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // The component checks (required, ASCII, length) run first. The duplicate check runs only
        // when all of them pass.
        boolean result = SwingUtil.verifyStates(messageViewer, getComponents());

        if (result) {
            // The key is the selected category value plus the text typed for the property name.
            // For example, if knprpList holds a row with mangrKn "1" and prpName "a.b", entering
            // "1" and "a.b" adds the exist error and returns false.
            String mangrKn = getMangrKnComboBox().getSelectedKubun().getValue();
            String prpName = getPrpNameTextField().getText();

            // The loop stops at the first match, so at most one duplicate error is added, and it
            // is attached to the combo box. A row with a null mangrKn or prpName never matches.
            for (HojnKnpuKnprp knpuKnprp : getKnprpList()) {
                if (mangrKn.equals(knpuKnprp.getMangrKn())
                    && prpName.equals(knpuKnprp.getPrpName())) {
                    // 情報名＋プロパティ名が既に存在
                    MessageUtil.addErrorMessage(messageViewer,
                        getMangrKnComboBox(),
                        MessageManager.getMessage("hojnknpu.errmsg.exist"));
                    // This turns an earlier success into a failure, so determineButtonAction shows
                    // the error dialog and keeps the dialog open.
                    result = false;
                    break;
                }
            }
        }

        return result;
    }
}
