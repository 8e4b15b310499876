/*
 * Modal dialog that collects a code and two names for a new belonging entry under the node chosen
 * in the tree. initialize() builds the whole component tree through the lazy getters, starting at
 * getBaseContentPane, and that chain also registers the message panel as the error target. The add
 * button checks the input through verify against the set of existing codes given to the
 * constructor, then records ADD and closes; the close button and the window close box record
 * CLOSE. The caller then reads getOperationType, takes the code straight from getSyozkCdTextField
 * and the two names through mappingToRequest.
 */
package com.belnonex.campus.system.kyotu.cmst.szku.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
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

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Set;

import javax.swing.JSplitPane;

/**
 * 新所属ダイアログ。所属を新規時に表示します。
 */
public class CmstSzkuNewSyozkDialog extends CDialog implements StateClearable, StateVerifiable, RequestMapper {

    private static final long serialVersionUID = 6349049926130498295L;

    // コンポーネント
    private CPanel mainContentPanel = null;
    /**
     * Bordered frame at the top that holds only the path label filled by setKaisoString.
     */
    private CPanel kaisoBorderPanel = null;
    private CButton syozkAddButton = null;
    private CButton syozkClearButton = null;
    private CButton syozkCloseButton = null;
    private MessagePanel messagePanel = null;
    /**
     * Splits the dialog vertically, with the input area above and messagePanel below.
     */
    private JSplitPane bodySplitPane = null;
    private CLabel syozkCdLabel = null;
    private CPanel syozkInfoPanel = null;
    private CItemLabel syozkCdItemLabel = null;
    private CTextField syozkCdTextField = null;
    private CItemLabel syozkCItemLabel = null;
    private CTextField szknamCTextField = null;
    private CItemLabel szknamRItemLabel = null;
    private CTextField szknamRTextField = null;

    // 選択されているノード
    private CmstSzkuTreeNode selectedNode;

    // ルートノード
    private CmstSzkuTreeNode rootNode;

    // 操作タイプ
    private OPERATION_TYPE type;

    // 既存所属コードのセット
    private Set<String> set;

    /**
     * Set as the content pane by initialize; creating it creates every other component through the
     * getter chain.
     */
    private CPanel baseContentPane = null;

    /**
     * 追加修正タイプ
     */
    enum OPERATION_TYPE {
        /**
         * ADD is set after a passing check, or at once when no node is selected; CLOSE is set by
         * the close button or the window close box. The type field stays null until one of these
         * happens.
         */
        ADD, CLOSE;
    }

    /**
     * <p>
     * コンストラクター。
     * </p>
     * 
     * @param trgeSyozkCmstSet
     *            既存所属コードのセット
     */
    public CmstSzkuNewSyozkDialog(Set<String> trgeSyozkCmstSet) {
        // initialize() runs before the code set is stored; nothing it builds reads the set,
        // because only verify uses it and verify runs only from the add button.
        initialize();
        this.set = trgeSyozkCmstSet;

    }

    /**
     * <p>
     * コンストラクター。
     * </p>
     * 
     * @param trgeSyozkCmstSet
     *            既存所属コードのセット
     * @param owner
     *            親
     */
    public CmstSzkuNewSyozkDialog(Set<String> trgeSyozkCmstSet, Frame owner) {
        // super(owner) ties the dialog to its parent frame; the remaining steps match the
        // one-argument constructor.
        super(owner);
        initialize();
        this.set = trgeSyozkCmstSet;

    }

    /**
     * <p>
     * 初期化メソッド。
     * </p>
     */
    protected void initialize() {
        // 自身の初期化
        this.setSize(new Dimension(499, 298));
        // The dialog is modal, so setVisible(true) blocks the caller until dispose(). The caller
        // can then read getOperationType().
        this.setContentPane(getBaseContentPane());
        this.setModal(true);
        this.setResizable(false);
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage(getLocale(), "cmstszku.title.addsyzkinfo"));

        // ウィンドウの閉じるボタン
        this.addWindowListener(new WindowAdapter() {

            // {@inheritDoc}
            public void windowClosing(WindowEvent e) {

                // The window close box is treated like the close button, so getOperationType() reports
                // CLOSE here too.
                type = OPERATION_TYPE.CLOSE;
                CmstSzkuNewSyozkDialog.this.dispose();
            }
        });
    }

    /**
     * <p>
     * 主画面パネルの取得。
     * </p>
     *
     * @return 主画面パネル
     */
    protected CPanel getMainContentPanel() {
        // Built once on first call and returned unchanged afterwards, so the getters can call each
        // other in any order without making duplicate components.
        if (mainContentPanel == null) {
            mainContentPanel = new CPanel();
            mainContentPanel.add(getKaisoBorderPanel(), null);
            mainContentPanel.add(getSyozkClearButton(), null);
            mainContentPanel.add(getSyozkCloseButton(), null);
            mainContentPanel.add(getSyozkInfoPanel(), null);
            mainContentPanel.add(getSyozkAddButton(), null);
        }
        return mainContentPanel;
    }

    /**
     * <p>
     * 所属階層パネルの取得。
     * </p>
     *
     * @return 所属階層パネル
     */
    protected CPanel getKaisoBorderPanel() {
        if (kaisoBorderPanel == null) {
            kaisoBorderPanel = new CPanel();
            kaisoBorderPanel.setLocation(new Point(6, 6));
            kaisoBorderPanel.setSize(new Dimension(480, 54));
            kaisoBorderPanel.setTitleLetterMessage("cmstszku.title.syzkkaisou");
            kaisoBorderPanel.add(getSyozkCdLabel(), null);
        }
        return kaisoBorderPanel;
    }

    /**
     * <p>
     * 所属追加ボタンの取得。
     * </p>
     *
     * @return 所属追加ボタン
     */
    protected CButton getSyozkAddButton() {
        if (syozkAddButton == null) {
            syozkAddButton = new CButton();
            syozkAddButton.setLocation(new Point(334, 164));
            syozkAddButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            // ＯＫボタン押下後処理
            syozkAddButton.addActionListener(new ActionListener() {

                // {@inheritDoc}
                public void actionPerformed(ActionEvent e) {
                    // With no selected node the input is not checked at all and ADD is reported
                    // straight away.
                    if (selectedNode != null) {
                        // 入力チェック
                        if (!CmstSzkuNewSyozkDialog.this.verify(getMessageViewer())) {
                            SwingUtil.showErrorInfoDialog(CmstSzkuNewSyozkDialog.this);
                            return;
                        }
                    }

                    // type must be set before dispose, because disposing lets the modal setVisible
                    // call return and the caller reads the type at that point.
                    type = OPERATION_TYPE.ADD;
                    CmstSzkuNewSyozkDialog.this.dispose();
                }
            });

        }
        return syozkAddButton;
    }

    /**
     * <p>
     * クリアボタンの取得。
     * </p>
     *
     * @return クリアボタン
     */
    protected CButton getSyozkClearButton() {
        if (syozkClearButton == null) {
            syozkClearButton = new CButton();
            syozkClearButton.setLocation(new Point(253, 164));
            syozkClearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // クリアボタン押下時処理
            syozkClearButton.addActionListener(new ActionListener() {

                // {@inheritDoc}
                public void actionPerformed(ActionEvent e) {
                    CmstSzkuNewSyozkDialog.this.clear();
                }
            });

        }
        return syozkClearButton;
    }

    /**
     * <p>
     * 表示項目のクリア。
     * </p>
     */
    public void clear() {
        // Hands the dialog's top-level components to SwingUtil.clearState; the code set, selected
        // node and operation type are left as they are.
        SwingUtil.clearState(this.getComponents());
    }

    /**
     * <p>
     * 閉じるボタンの取得。
     * </p>
     *
     * @return 閉じるボタン
     */
    protected CButton getSyozkCloseButton() {
        if (syozkCloseButton == null) {
            syozkCloseButton = new CButton();
            syozkCloseButton.setLocation(new Point(172, 164));
            syozkCloseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            // 閉じるボタン押下後処理
            syozkCloseButton.addActionListener(new ActionListener() {

                // {@inheritDoc}
                public void actionPerformed(ActionEvent e) {
                    // CLOSE is recorded without any input check.
                    type = OPERATION_TYPE.CLOSE;
                    CmstSzkuNewSyozkDialog.this.dispose();
                }
            });

        }
        return syozkCloseButton;
    }

    /**
     * <p>
     * メッセージパネルの取得。
     * </p>
     *
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // エラーメッセージを出力先を設定
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * <p>
     * 基本コンテナパネルの取得。
     * </p>
     *
     * @return 基本コンテナパネル
     */
    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getBodySplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * <p>
     * スプリッタパネルの取得。
     * </p>
     *
     * @return スプリッタパネル
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // The divider sits 194 pixels down the 268-pixel pane, so 268 - 194 - 4 leaves 70
            // pixels for messages; disabling the pane keeps the divider from being dragged.
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setDividerLocation(194);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setSize(new Dimension(492, 268));
            bodySplitPane.setTopComponent(getMainContentPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * <p>
     * 指定した項目の検証メソッド。ここではダイアログ自身の項目の検証用を提供するためです。
     * </p>
     * <p>
     * オーバーライドされました。
     * </p>
     *
     * @param messageViewer
     *            メッセージ出力先
     * 
     * @return 状態
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Old messages are cleared first so each press shows only the errors of this check.
        messageViewer.clear();

        result &= SwingUtil.verifyStates(messageViewer, new Component[] { this.getSyozkCdTextField() });

        // Each later code check runs only while result is still true, so at most one code error is
        // reported.
        if (result && KubunCommon.TEISU_SYOZK.valueEquals(getSyozkCdTextField().getText())) {
            // 所属コードが定数の所属コードと同じ場合、所属コードが「不正」。
            MessageUtil.addErrorMessage(messageViewer, getSyozkCdTextField(), MessageManager.getMessage("cmstszku.error.invalidsyozkcd", new Object[] { getSyozkCdTextField().getName() }));
            result &= false;
        }
        // set holds codes already present; for example with {"0001","0002"}, entering 0002 adds
        // the already-entered message and result becomes false.
        if (result && set.contains(getSyozkCdTextField().getText())) {
            // 選択された所属直下に同じ所属コードが存在しているエラー。
            MessageUtil.addErrorMessage(messageViewer, getSyozkCdTextField(), MessageManager.getMessage("input.already.message", new Object[] { getSyozkCdTextField().getName(), getSyozkCdTextField().getText() }));
            result &= false;
        }
        // Joined with &= instead of a guard, so the name errors are still collected after a code
        // failure and a bad code and an empty name show together.
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { this.getSzknamCTextField(), this.getSzknamRTextField() });

        return result;
    }

    /**
     * <p>
     * 所属情報パネルの取得。
     * </p>
     *
     * @return 所属情報パネル
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setLocation(new Point(6, 63));
            syozkInfoPanel.setSize(new Dimension(480, 98));
            syozkInfoPanel.setTitleLetterMessage("cmstszku.title.syzkinfo");
            syozkInfoPanel.add(getSyozkCdItemLabel(), null);
            syozkInfoPanel.add(getSyozkCdTextField(), null);
            syozkInfoPanel.add(getSyozkCItemLabel(), null);
            syozkInfoPanel.add(getSzknamCTextField(), null);
            syozkInfoPanel.add(getSzknamRItemLabel(), null);
            syozkInfoPanel.add(getSzknamRTextField(), null);
        }
        return syozkInfoPanel;
    }

    /**
     * <p>
     * 所属コードアイテムラベルの取得。
     * </p>
     *
     * @return 所属コードアイテムラベル
     */
    protected CItemLabel getSyozkCdItemLabel() {
        if (syozkCdItemLabel == null) {
            syozkCdItemLabel = new CItemLabel();
            syozkCdItemLabel.setLocation(new Point(6, 15));
            syozkCdItemLabel.setMessage("cmstszku.ilabel.syozkcd");
        }
        return syozkCdItemLabel;
    }

    /**
     * <p>
     * 所属コードテキストフィールドの取得。
     * </p>
     *
     * @return 所属コードテキストフィールド
     */
    protected CTextField getSyozkCdTextField() {
        if (syozkCdTextField == null) {
            syozkCdTextField = new CTextField();
            syozkCdTextField.setLocation(new Point(93, 15));
            syozkCdTextField.setSize(new Dimension(50, 21));
            syozkCdTextField.setRequestFocusEnabled(true);
            syozkCdTextField.setAsciiInputMode(true);
            // The field takes the label's text as its name, and verify puts that name into its
            // error messages.
            syozkCdTextField.setName(getSyozkCdItemLabel().getText());
            // The code field is not among the components passed to mappingToRequest; the tree
            // node's syzkAdd reads its text directly and puts it into the new key.
            syozkCdTextField.setMappingPropertyName("");
            syozkCdTextField.setInputRequired(true);
            // Codes are limited to 4 characters.
            syozkCdTextField.setLimitLength(4);
        }
        return syozkCdTextField;
    }

    /**
     * <p>
     * 所属c名ラベルの取得。
     * </p>
     *
     * @return 所属c名ラベル
     */
    protected CItemLabel getSyozkCItemLabel() {
        if (syozkCItemLabel == null) {
            syozkCItemLabel = new CItemLabel();
            syozkCItemLabel.setLocation(new Point(6, 42));
            syozkCItemLabel.setMessage("cmstszku.ilabel.syzknamc");
        }
        return syozkCItemLabel;
    }

    /**
     * <p>
     * 所属c名テキストフィールドの取得。
     * </p>
     *
     * @return 所属c名テキストフィールド
     */
    protected CTextField getSzknamCTextField() {
        if (szknamCTextField == null) {
            szknamCTextField = new CTextField();
            szknamCTextField.setLocation(new Point(93, 42));
            szknamCTextField.setSize(new Dimension(381, 21));
            // 全角入力モードを開く
            szknamCTextField.setKanjiInputMode(true);
            szknamCTextField.setRequestFocusEnabled(true);
            szknamCTextField.setName(getSyozkCItemLabel().getText());
            // szknamC is the property that mappingToRequest fills from this field on the request
            // object; its length limit is 30.
            szknamCTextField.setMappingToPropertyName("szknamC");
            szknamCTextField.setInputRequired(true);
            szknamCTextField.setCheckAsciiChars(false);
            szknamCTextField.setLimitLength(30);
            szknamCTextField.setCheckBlank(false);

        }
        return szknamCTextField;
    }

    /**
     * <p>
     * 所属r名アイテムラベルの取得。
     * </p>
     *
     * @return 所属r名アイテムラベル
     */
    protected CItemLabel getSzknamRItemLabel() {
        if (szknamRItemLabel == null) {
            szknamRItemLabel = new CItemLabel();
            szknamRItemLabel.setLocation(new Point(6, 69));
            szknamRItemLabel.setMessage("cmstszku.ilabel.syzknamr");
        }
        return szknamRItemLabel;
    }

    /**
     * <p>
     * 所属r名テキストフィールド。
     * </p>
     *
     * @return 所属r名テキストフィールド
     */
    protected CTextField getSzknamRTextField() {
        if (szknamRTextField == null) {
            szknamRTextField = new CTextField();
            szknamRTextField.setLocation(new Point(93, 69));
            szknamRTextField.setSize(new Dimension(381, 21));
            // 全角入力モードを開く
            szknamRTextField.setKanjiInputMode(true);
            szknamRTextField.setRequestFocusEnabled(true);
            szknamRTextField.setName(getSzknamRItemLabel().getText());
            // szknamR is the property filled from this field by mappingToRequest; its length limit
            // is 15, half that of the first name.
            szknamRTextField.setMappingToPropertyName("szknamR");
            szknamRTextField.setInputRequired(true);
            szknamRTextField.setCheckAsciiChars(false);
            szknamRTextField.setLimitLength(15);
            szknamRTextField.setOriginTextField(getSzknamCTextField());
            szknamRTextField.setCheckBlank(false);
        }
        return szknamRTextField;
    }

    /**
     * <p>
     * 所属階層ラベルの取得。
     * </p>
     *
     * @return 所属階層ラベル
     */
    protected CLabel getSyozkCdLabel() {
        if (syozkCdLabel == null) {
            syozkCdLabel = new CLabel();
            syozkCdLabel.setLocation(new Point(6, 21));
            syozkCdLabel.setSize(new Dimension(468, 21));
        }
        return syozkCdLabel;
    }

    /**
     * <p>
     * 所属階層ラベルのテキストの設定。
     * </p>
     *
     * @param kaisoStrings
     *            ノードリスト
     */
    public void setKaisoString(String... kaisoStrings) {
        // Every part is followed by " > ", so ("A","B") gives "A > B > ", ending with the
        // separator; no arguments leave the label empty.
        StringBuilder sb = new StringBuilder();
        for (String kaisoString : kaisoStrings) {
            sb.append(kaisoString);
            sb.append(" > ");
        }
        getSyozkCdLabel().setText(sb.toString());

    }

    /**
     * <p>
     * 選択されているノードの設定。
     * </p>
     *
     * @param selectedNode
     *            ノード
     */
    public void setSelectedNode(CmstSzkuTreeNode selectedNode) {
        // The add button only tests whether this is null.
        this.selectedNode = selectedNode;
    }

    /**
     * <p>
     * ルートノードの取得。
     * </p>
     *
     * @return ルートノード
     */
    public CmstSzkuTreeNode getRootNode() {
        return rootNode;
    }

    /**
     * <p>
     * ルートノードの設定。
     * </p>
     *
     * @param rootNode
     *            ノード
     */
    public void setRootNode(CmstSzkuTreeNode rootNode) {
        // Stored for callers only; nothing in this dialog reads rootNode.
        this.rootNode = rootNode;
    }

    // 操作タイプの取得。
    public OPERATION_TYPE getOperationType() {
        // Returns null until a button or the window close box has set it.
        return type;
    }

    // {@inheritDoc}
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the two name fields are mapped; the cast is unchecked and returns whatever
        // mappingComponentsToRequest gives back.
        return (T) SwingUtil.mappingComponentsToRequest(request, new Component[] { this.getSzknamCTextField(), this.getSzknamRTextField() });
    }

}
