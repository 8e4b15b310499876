/*
 * Builds a Swing dialog that collects a code and four names for a new department-level record to
 * be placed under a selected tree node. Construction goes through initialize, which stores the
 * node, sizes the window and builds the component tree through lazily created getters. It then
 * sets the dialog title, the info panel title and the code field's mapping property from the
 * parent's level kind. Pressing the determine button runs verify, which checks the inputs, builds
 * an HBmnlv from the parent's keys plus the mapped fields and stores it in addHBmnlv. Only after
 * that succeeds is the cancel flag cleared and the dialog disposed.
 */
package com.belnonex.campus.system.hojin.hojn.blvu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JSplitPane;
import javax.swing.SwingConstants;

/**
 * 追加部門階層コンポーネントです
 *
 */
public class HojnBlvuHBmnlvAddDialog extends CDialog implements StateVerifiable, RequestMapper {
    /** シリアルバージョンID */
    private static final long serialVersionUID = -7983895317359348501L;

    /** HTMLタグ開始（タイトル表示用）*/
    private static final String HTML_S = "<HTML>";
    /** HTMLタグ終了（タイトル表示用）*/
    private static final String HTML_E = "</HTML>";

    /** 使用フレーム */
    private CPanel baseContentPanel;
    private JSplitPane bodySplitPane;
    private CPanel mainPanel;
    private MessagePanel messagePanel;
    private CPanel bmnlvInfoBorderPanel;
    private JLabel bmnlvInfoLabel;
    private CPanel bmnlvlknInfoBorderPanel;
    private CItemLabel codeItemLabel;
    /**
     * The only input whose mapping property is not fixed here; initTitleAndPanelAndMappingName
     * points it at one of four code properties, depending on the parent's level.
     */
    private CTextField codeTextField;
    private CItemLabel blvnamCItemLabel;
    private CTextField blvnamCTextField;
    private CItemLabel blvnamRItemLabel;
    private CTextField blvnamRTextField;
    private CItemLabel blvnamKItemLabel;
    private CTextField blvnamKTextField;
    private CItemLabel blvnamEItemLabel;
    private CTextField blvnamETextField;
    private CButton cancelButton;
    private CButton determineButton;

    /** cancel */
    private boolean cancel = true;
    /** 部門レベル項目選択時のツリーノード */
    private HojnBlvuHBmnlvTreeNode selectTreeNode;

    /** 追加用部門レベル */
    private HBmnlv addHBmnlv;

    /**
     * コンストラクタ
     *
     * @param selectTreeNode  親ノード
     */
    public HojnBlvuHBmnlvAddDialog(HojnBlvuHBmnlvTreeNode selectTreeNode) {
        // This constructor uses CDialog's no-argument constructor, so the dialog gets no owner
        // frame.
        setSelectTreeNode(selectTreeNode);
        initialize(selectTreeNode);
    }

    /**
     * コンストラクタ
     *
     * @param owner  親コンポーネント
     * @param selectTreeNode  親ノード
     */
    public HojnBlvuHBmnlvAddDialog(Frame owner, HojnBlvuHBmnlvTreeNode selectTreeNode) {
        // The owner frame goes to CDialog; the node is stored inside initialize, as in the other
        // constructor.
        super(owner);
        initialize(selectTreeNode);
    }

    /**
     * 部門レベル追加画面を初期化します。
     * @param selectTreeNode
     */
    protected void initialize(HojnBlvuHBmnlvTreeNode selectTreeNode) {
        // The node must be stored before the title step below, because that step reads the node's
        // HBmnlv; a null node would fail there with a NullPointerException.
        setSelectTreeNode(selectTreeNode);

        // The window is slightly larger than the 373x322 split pane it holds.
        this.setSize(377, 349);
        // Requesting the base panel runs the whole chain of lazy getters, so every child component
        // exists once this line returns.
        this.setContentPane(getBaseContentPanel());
        // Runs last, so it configures components the previous line has already created.
        initTitleAndPanelAndMappingName();
    }

    /**
     * 部門レベル追加画面を初期表示します。
     */
    protected void initTitleAndPanelAndMappingName() {
        // The parent's level kind is compared as text against the KubunHojin constants below.
        String bmnlvlkn = String.valueOf(getSelectTreeNode().getHBmnlv().getBmnlvlkn());

        // Each branch adds a child one level below the parent: a KAISYO parent gets a kaitni
        // entry, a KAITNI parent a gakkou entry, and so on. Any other level matches no branch, so
        // the title, panel title and code mapping name keep their defaults.
        if (KubunHojin.BMNLVLKN_KAISYO.valueEquals(bmnlvlkn)) {
            this.setTitle(MessageManager.getMessage("hojnblvu.dtitle.newKaitni"));
            this.getBmnlvlknInfoBorderPanel().setTitleLetterMessage("hojnblvu.ptitle.kaitniinfo");
            this.getCodeTextField().setMappingPropertyName("kaitnicd");
        }
        else if (KubunHojin.BMNLVLKN_KAITNI.valueEquals(bmnlvlkn)) {
            this.setTitle(MessageManager.getMessage("hojnblvu.dtitle.newGakkou"));
            this.getBmnlvlknInfoBorderPanel().setTitleLetterMessage("hojnblvu.ptitle.gakkouinfo");
            this.getCodeTextField().setMappingPropertyName("gakkoucd");
        }
        else if (KubunHojin.BMNLVLKN_GAKKOU.valueEquals(bmnlvlkn)) {
            this.setTitle(MessageManager.getMessage("hojnblvu.dtitle.newUwkbm1"));
            this.getBmnlvlknInfoBorderPanel().setTitleLetterMessage("hojnblvu.ptitle.uwkbm1info");
            this.getCodeTextField().setMappingPropertyName("uwkbm1cd");
        }
        else if (KubunHojin.BMNLVLKN_UWKBM1.valueEquals(bmnlvlkn)) {
            this.setTitle(MessageManager.getMessage("hojnblvu.dtitle.newUwkbm2"));
            this.getBmnlvlknInfoBorderPanel().setTitleLetterMessage("hojnblvu.ptitle.uwkbm2info");
            this.getCodeTextField().setMappingPropertyName("uwkbm2cd");
        }

        // Wrapping the text in HTML tags makes the JLabel render it as HTML, so long text wraps
        // inside the label's bounds instead of being cut off.
        this.getBmnlvInfoLabel().setText(HTML_S + this.getSelectTreeNode().getBmnlvlknString() + HTML_E);
    }

    /**
     * @return  BaseContentPanel
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * @return  BodySplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            // With the pane 322 pixels tall, the main panel gets the top 246 pixels and the
            // message panel the rest.
            bodySplitPane.setDividerLocation(246);
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            // Disabling the pane keeps the divider in place.
            bodySplitPane.setEnabled(false);
            // A vertical split stacks the main panel above the message panel rather than side by
            // side.
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(373, 322));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * @return  MainPanel
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // Both info panels and both buttons sit directly on the main panel, each placed by its
            // own bounds or location.
            mainPanel.add(getBmnlvInfoBorderPanel());
            mainPanel.add(getBmnlvlknInfoBorderPanel());
            mainPanel.add(getCancelButton());
            mainPanel.add(getDetermineButton());
        }
        return mainPanel;
    }

    /**
     * @return  BmnlvInfoBorderPanel
     */
    protected CPanel getBmnlvInfoBorderPanel() {
        if (bmnlvInfoBorderPanel == null) {
            bmnlvInfoBorderPanel = new CPanel();
            bmnlvInfoBorderPanel.setTitleLetterMessage("hojnblvu.ptitle.bmnlvinfo");
            // Occupies the top strip of the main panel; the level-specific input panel starts just
            // below it at y=55.
            bmnlvInfoBorderPanel.setBounds(new Rectangle(9, 6, 355, 47));
            bmnlvInfoBorderPanel.add(getBmnlvInfoLabel());
        }
        return bmnlvInfoBorderPanel;
    }

    /**
     * @return  BmnlvInfoLabel
     */
    protected JLabel getBmnlvInfoLabel() {
        if (bmnlvInfoLabel == null) {
            bmnlvInfoLabel = new JLabel();
            bmnlvInfoLabel.setBounds(new Rectangle(6, 15, 343, 26));
            // Top alignment makes wrapped text start at the top of the 26-pixel label instead of
            // being centred vertically.
            bmnlvInfoLabel.setVerticalAlignment(SwingConstants.TOP);
        }
        return bmnlvInfoLabel;
    }

    /**
     * @return  BmnlvlknInfoBorderPanel
     */
    protected CPanel getBmnlvlknInfoBorderPanel() {
        if (bmnlvlknInfoBorderPanel == null) {
            bmnlvlknInfoBorderPanel = new CPanel();
            // No title is set here; initTitleAndPanelAndMappingName sets it according to the
            // parent's level.
            bmnlvlknInfoBorderPanel.setBounds(new Rectangle(9, 55, 355, 153));
            bmnlvlknInfoBorderPanel.add(getCodeItemLabel());
            bmnlvlknInfoBorderPanel.add(getCodeTextField());
            bmnlvlknInfoBorderPanel.add(getBlvnamCItemLabel());
            bmnlvlknInfoBorderPanel.add(getBlvnamCTextField());
            bmnlvlknInfoBorderPanel.add(getBlvnamRItemLabel());
            bmnlvlknInfoBorderPanel.add(getBlvnamRTextField());
            bmnlvlknInfoBorderPanel.add(getBlvnamKItemLabel());
            bmnlvlknInfoBorderPanel.add(getBlvnamKTextField());
            bmnlvlknInfoBorderPanel.add(getBlvnamEItemLabel());
            bmnlvlknInfoBorderPanel.add(getBlvnamETextField());
        }
        return bmnlvlknInfoBorderPanel;
    }

    /**
     * @return  CodeItemLabel
     */
    protected CItemLabel getCodeItemLabel() {
        if (codeItemLabel == null) {
            codeItemLabel = new CItemLabel();
            codeItemLabel.setMessage("hojnblvu.ilabel.code");
            codeItemLabel.setLocation(new Point(6, 15));
        }
        return codeItemLabel;
    }

    /**
     * @return  CodeTextField
     */
    protected CTextField getCodeTextField() {
        if (codeTextField == null) {
            codeTextField = new CTextField();
            codeTextField.setBounds(new Rectangle(93, 15, 43, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The field's name is the label's displayed text. Calling getCodeItemLabel here
            // creates the label if needed, so its message is already set when the text is read.
            codeTextField.setName(getCodeItemLabel().getText());
            codeTextField.setInputRequired(true);
            codeTextField.setAsciiInputMode(true);
            // Together with the half-width alphanumeric check, the code is required, ASCII and at
            // most 4 characters, which fits the narrow 43-pixel field.
            codeTextField.setLimitLength(4);
            codeTextField.setCheckHalfAlphanumeric(true);
        }
        return codeTextField;
    }

    /**
     * @return  BlvnamCItemLabel
     */
    protected CItemLabel getBlvnamCItemLabel() {
        if (blvnamCItemLabel == null) {
            blvnamCItemLabel = new CItemLabel();
            blvnamCItemLabel.setMessage("hojnblvu.ilabel.blvnamc");
            blvnamCItemLabel.setLocation(new Point(6, 42));
        }
        return blvnamCItemLabel;
    }

    /**
     * @return  BlvnamCTextField
     */
    protected CTextField getBlvnamCTextField() {
        if (blvnamCTextField == null) {
            blvnamCTextField = new CTextField();
            blvnamCTextField.setBounds(new Rectangle(93, 42, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            blvnamCTextField.setName(getBlvnamCItemLabel().getText());
            blvnamCTextField.setInputRequired(true);
            blvnamCTextField.setLimitLength(20);
            blvnamCTextField.setKanjiInputMode(true);
            // The mapping property name is what mappingToRequest uses to copy this field's text
            // into the HBmnlv built in verify.
            blvnamCTextField.setMappingPropertyName("blvnamC");
        }
        return blvnamCTextField;
    }

    /**
     * @return  BlvnamRItemLabel
     */
    protected CItemLabel getBlvnamRItemLabel() {
        if (blvnamRItemLabel == null) {
            blvnamRItemLabel = new CItemLabel();
            blvnamRItemLabel.setMessage("hojnblvu.ilabel.blvnamr");
            blvnamRItemLabel.setLocation(new Point(6, 69));
        }
        return blvnamRItemLabel;
    }

    /**
     * @return  BlvnamRTextField
     */
    protected CTextField getBlvnamRTextField() {
        if (blvnamRTextField == null) {
            blvnamRTextField = new CTextField();
            blvnamRTextField.setBounds(new Rectangle(93, 69, HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            blvnamRTextField.setName(getBlvnamRItemLabel().getText());
            blvnamRTextField.setInputRequired(true);
            blvnamRTextField.setKanjiInputMode(true);
            blvnamRTextField.setLimitLength(10);
            // Ties this short-name field to the full-name field as its origin field.
            blvnamRTextField.setOriginTextField(getBlvnamCTextField());
            blvnamRTextField.setMappingPropertyName("blvnamR");
        }
        return blvnamRTextField;
    }

    /**
     * @return  BlvnamKItemLabel
     */
    protected CItemLabel getBlvnamKItemLabel() {
        if (blvnamKItemLabel == null) {
            blvnamKItemLabel = new CItemLabel();
            blvnamKItemLabel.setMessage("hojnblvu.ilabel.blvnamk");
            blvnamKItemLabel.setLocation(new Point(6, 96));
        }
        return blvnamKItemLabel;
    }

    /**
     * @return  BlvnamKTextField
     */
    protected CTextField getBlvnamKTextField() {
        if (blvnamKTextField == null) {
            blvnamKTextField = new CTextField();
            blvnamKTextField.setBounds(new Rectangle(93, 96, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            blvnamKTextField.setName(getBlvnamKItemLabel().getText());
            // Optional, unlike the code, full name and short name; up to 40 characters, which must
            // pass the full-width katakana check.
            blvnamKTextField.setLimitLength(40);
            blvnamKTextField.setKatakanaInputMode(true);
            blvnamKTextField.setCheckFullKatakana(true);
            blvnamKTextField.setMappingPropertyName("blvnamK");
        }
        return blvnamKTextField;
    }

    /**
     * @return  BlvnamEItemLabel
     */
    protected CItemLabel getBlvnamEItemLabel() {
        if (blvnamEItemLabel == null) {
            blvnamEItemLabel = new CItemLabel();
            blvnamEItemLabel.setMessage("hojnblvu.ilabel.blvname");
            blvnamEItemLabel.setLocation(new Point(6, 123));
        }
        return blvnamEItemLabel;
    }

    /**
     * @return  BlvnamETextField
     */
    protected CTextField getBlvnamETextField() {
        if (blvnamETextField == null) {
            blvnamETextField = new CTextField();
            blvnamETextField.setBounds(new Rectangle(93, 123, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            blvnamETextField.setName(getBlvnamEItemLabel().getText());
            blvnamETextField.setAsciiInputMode(true);
            // Optional; up to 60 characters restricted to ASCII.
            blvnamETextField.setLimitLength(60);
            blvnamETextField.setCheckAsciiChars(true);
            blvnamETextField.setMappingPropertyName("blvnamE");
        }
        return blvnamETextField;
    }

    /**
     * @return  CancelButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            // The cancel button sits left of the determine button on the same row, y=217, below
            // the input panel.
            cancelButton.setLocation(new Point(128, 217));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * @return  DetermineButton
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(212, 217));
            // The button attribute selects the determine kind; pressing it routes to
            // determineButtonAction.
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
     * @return  MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers this panel as the dialog's message viewer. Because the panel is built
            // while the content pane is set, getMessageViewer already returns it when verify runs
            // from the determine button.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 親ノードを取得します
     *
     * @return 親ノード
     */
    public HojnBlvuHBmnlvTreeNode getSelectTreeNode() {
        return selectTreeNode;
    }

    /**
     * 親ノードを設定します
     *
     * @param selectTreeNode
     */
    public void setSelectTreeNode(HojnBlvuHBmnlvTreeNode selectTreeNode) {
        this.selectTreeNode = selectTreeNode;
    }

    /**
     * 取消ボタンアクションです。
     */
    protected void cancelButtonAction() {
        // The cancel flag is left untouched, so isCancel stays true and addHBmnlv keeps its last
        // value, which is null unless verify has succeeded.
        this.dispose();
    }

    /**
     * 確定ボタンアクションです。
     */
    protected void determineButtonAction() {
        // 入力チェック
        if (!verify(getMessageViewer())) {
            // On failure the dialog stays open with the messages shown, so the user can correct
            // the input and press determine again.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // The flag is cleared before dispose, so once the dialog closes isCancel returns false
        // only for a confirmed entry.
        this.setCancel(false);
        this.dispose();
    }

    /**
     * 本コンポーネントの入力状態を検証します。
     *
     * @param messageViewer
     * @return 検証結果
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // The result starts true and is narrowed with &=, so any failed step leaves it false.
        boolean result = true;

        // 入力チェック
        messageViewer.clear();
        // Clearing first removes messages from an earlier attempt, so the viewer shows only this
        // check's results.
        result &= SwingUtil.verifyStates(messageViewer, getComponents());

        // Runs only when the basic field checks passed, so the message about the reserved code
        // appears only for an otherwise valid code.
        if (result && KubunHojin.TEISUKN_NULLBMNLV.valueEquals(getCodeTextField().getText())) {
            // その他用の部門コードは入力不可
            MessageUtil.addErrorMessage(messageViewer, getCodeTextField(), MessageManager.getMessage("hojnblvu.msg.nullbmnlv"));
            result = false;
        }

        if (result) {
            // The new record copies all six key codes and the year key from the parent, and gets
            // the parent node's child level kind. Example: a GAKKOU parent passes on its kaisyocd,
            // kaikenen, kaitnicd and gakkoucd, while uwkbm1cd comes from the code field.
            HBmnlv newHBmnlv = new HBmnlv();
            newHBmnlv.setKaisyocd(getSelectTreeNode().getHBmnlv().getKaisyocd());
            newHBmnlv.setKaikenen(getSelectTreeNode().getHBmnlv().getKaikenen());
            newHBmnlv.setKaitnicd(getSelectTreeNode().getHBmnlv().getKaitnicd());
            newHBmnlv.setGakkoucd(getSelectTreeNode().getHBmnlv().getGakkoucd());
            newHBmnlv.setUwkbm1cd(getSelectTreeNode().getHBmnlv().getUwkbm1cd());
            newHBmnlv.setUwkbm2cd(getSelectTreeNode().getHBmnlv().getUwkbm2cd());
            newHBmnlv.setBmnlvlkn(Integer.valueOf(getSelectTreeNode().getChildBmnlvlkn()));
            // Mapping must follow the copying, so the typed code and names overwrite whatever the
            // parent held in those properties.
            mappingToRequest(newHBmnlv);
            // The node decides whether the new record may be added; if not, the message names the
            // code label and the typed code.
            if (!getSelectTreeNode().isAddNewHBmnlv(newHBmnlv)) {
                // 既に登録済みのコードは入力不可
                MessageUtil.addErrorMessage(messageViewer, getCodeTextField(), MessageManager.getMessage("hojnblvu.msg.inputalready", getCodeItemLabel().getText(), getCodeTextField().getText()));
                result = false;
            }
            else {
                // The new record is stored only when every check has passed, so addHBmnlv is never
                // a rejected record.
                this.setAddHBmnlv(newHBmnlv);
            }
        }

        return result;
    }

    /**
     * 追加用部門レベルを取得します。
     *
     * @return 追加用部門レベル
     */
    public HBmnlv getAddHBmnlv() {
        return addHBmnlv;
    }

    /**
     * 追加用部門レベルを設定します。
     *
     * @param addHBmnlv  追加用部門レベル
     */
    public void setAddHBmnlv(HBmnlv addHBmnlv) {
        this.addHBmnlv = addHBmnlv;
    }

    /**
     * このコンポーネントのフィールドの値を{@code request}にマッピングします。
     *
     * @param request リクエストオブジェクト
     * @return 引数で指定したリクエストオブジェクト
     * @throws IllegalArgumentException リクエストオブジェクトのフィールド設定にエラーが発生した場合
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies the values of the dialog's components into the request through their mapping
        // property names, then returns the same object it was given.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * cancel を取得します。
     *
     * @return cancel
     */
    public boolean isCancel() {
        // True from construction until determineButtonAction succeeds.
        return cancel;
    }

    /**
     * cancel を設定します。
     *
     * @param cancel cancel を設定
     */
    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }
}
