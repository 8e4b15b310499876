/*
 * Builds and runs a small entry dialog that collects a code picked from a combo box and a code of
 * at most two ASCII characters typed into a text field. The getters create each component lazily
 * on first call, and initialize triggers the whole chain by setting the content pane. The
 * determine button runs verify: field-level checks first, then a lookup through GkmgPtnuAppService
 * that rejects the pair if matching records are already returned. The cancel flag is cleared only
 * when verification passes, just before dispose. Callers check isCancelFlg after the dialog closes
 * before reading getCyptsbcd and getCyoptncd.
 */
package com.belnonex.campus.system.gakno.gkmg.ptnu.ui.swing;

import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.gakno.gkmg.ptnu.app.GkmgPtnuAppService;
import com.belnonex.campus.system.gakno.gkmg.ptnu.bean.GkmgPtnuRequest;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;

/**
 * 【学納】専攻支援パターン番号設定画面の入力補助ダイアログ処理クラスです。
 *
 */
public class GkmgPtnuNewDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = 5288187537066906363L;

    private CPanel baseContentPanel;

    private JSplitPane bodySplitPane;

    private CPanel mainPanel;

    private CItemLabel cyptsbCdItemLabel;

    private CItemLabel cyoptnCdItemLabel;

    private CodeComboBox cyptsbCdComboBox;

    private CTextField cyoptnCdTextField;

    private CButton cancelButton;

    private CButton determineButton;

    private MessagePanel messagePanel;

    /**
     * Starts true in initialize and is set false only by a successful determine, so closing by the
     * cancel button leaves it true.
     */
    private boolean cancelFlg;

    /**
     * 【学納】専攻支援パターン番号設定画面の入力補助ダイアログクラスをインスタンス化します。
     */
    public GkmgPtnuNewDialog() {
        // The no-owner constructor still builds the full component tree through initialize.
        initialize();
    }

    /**
     * 【学納】専攻支援パターン番号設定画面の入力補助ダイアログクラスをインスタンス化します。
     * @param owner このダイアログのオーナーとなるフレーム
     */
    public GkmgPtnuNewDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * 【学納】専攻支援パターン番号設定画面の入力補助ダイアログの画面構成を初期化します。
     */
    protected void initialize() {
        this.setSize(HJConst.D_PANEL_WIDTH.getIntValue(), HJConst.D_PANEL_HEIGHT.getIntValue());
        this.setTitle(MessageManager.getMessage("gkmgptnu.dtitle.new"));

        // Calling getBaseContentPanel creates the split pane, main panel, all input fields,
        // buttons and message panel in one pass, so every field is non-null once initialize
        // returns.
        this.setContentPane(getBaseContentPanel());

        // キャンセルフラグをtrueで初期化
        setCancelFlg(true);
    }

    /**
     * 【学納】専攻支援パターン番号設定画面の入力補助ダイアログの全体を表示するパネルを返します。
     * @return 【学納】専攻支援パターン番号設定画面の入力補助ダイアログの全体を表示するパネル
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * 【学納】専攻支援パターン番号設定画面の入力補助ダイアログの本体を表示するパネルを返します。
     * @return 【学納】専攻支援パターン番号設定画面の入力補助ダイアログの本体を表示するパネル
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            bodySplitPane.setDividerLocation(HJConst.D_DIVIDER_LOCATION.getIntValue());
            // Disabling the split pane keeps the divider between the input area and the message
            // area fixed at the configured location.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(310, 184));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * 【学納】専攻支援パターン番号設定画面の入力補助ダイアログの入力項目を表示するパネルを返します。
     * @return 【学納】専攻支援パターン番号設定画面の入力補助ダイアログの入力項目を表示するパネル
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getCyptsbCdItemLabel());
            mainPanel.add(getCyptsbCdComboBox());
            mainPanel.add(getCyoptnCdItemLabel());
            mainPanel.add(getCyoptnCdTextField());
            mainPanel.add(getDetermineButton());
            mainPanel.add(getCancelButton());
        }
        return mainPanel;
    }

    /**
     * 【学納】専攻支援パターン番号設定画面の入力補助ダイアログの専攻支援パターン番号を表すラベルを返します。
     * @return 【学納】専攻支援パターン番号設定画面の入力補助ダイアログの専攻支援パターン番号を表すラベル
     */
    protected CItemLabel getCyptsbCdItemLabel() {
        if (cyptsbCdItemLabel == null) {
            cyptsbCdItemLabel = new CItemLabel();
            cyptsbCdItemLabel.setBounds(new Rectangle(9, 9, 81, 21));
            cyptsbCdItemLabel.setMessage("gkmgptnu.ilabel.cyptsbcd");
        }
        return cyptsbCdItemLabel;
    }

    /**
     * 【学納】専攻支援パターン番号設定画面の入力補助ダイアログの専攻番号を選択するためのコンボボックスを返します。
     * @return 【学納】専攻支援パターン番号設定画面の入力補助ダイアログの専攻番号を選択するためのコンボボックス
     */
    protected CodeComboBox getCyptsbCdComboBox() {
        if (cyptsbCdComboBox == null) {
            cyptsbCdComboBox = new CodeComboBox();
            cyptsbCdComboBox.setBounds(new Rectangle(96, 9, 201, 21));
            // An empty first item is shown and the field is flagged required, so the required
            // check in SwingUtil.verifyStates is what forces an explicit selection.
            cyptsbCdComboBox.setDisplayFirstEmptyItem(true);
            cyptsbCdComboBox.setInputRequired(true);
            cyptsbCdComboBox.setCodeCategory(KubunGakno.CODE_CYPTSB);
            // The component name is taken from the label's displayed text; calling the label
            // getter here guarantees the label exists and has its message set before its text is
            // read.
            cyptsbCdComboBox.setName(getCyptsbCdItemLabel().getText());
        }
        return cyptsbCdComboBox;
    }

    /**
     * 【学納】専攻支援パターン番号設定画面の入力補助ダイアログの専攻支援科目コードを表すラベルを返します。
     * @return 【学納】専攻支援パターン番号設定画面の入力補助ダイアログの専攻支援科目コードを表すラベル
     */
    protected CItemLabel getCyoptnCdItemLabel() {
        if (cyoptnCdItemLabel == null) {
            cyoptnCdItemLabel = new CItemLabel();
            cyoptnCdItemLabel.setBounds(new Rectangle(9, 36, 81, 21));
            cyoptnCdItemLabel.setMessage("gkmgptnu.ilabel.cyoptncd");
        }
        return cyoptnCdItemLabel;
    }

    /**
     * 【学納】専攻支援パターン番号設定画面の入力補助ダイアログの専攻支援科目コードを入力するためのテキストフィールドを返します。
     * @return 【学納】専攻支援パターン番号設定画面の入力補助ダイアログの専攻支援科目コードを入力するためのテキストフィールド
     */
    protected CTextField getCyoptnCdTextField() {
        if (cyoptnCdTextField == null) {
            cyoptnCdTextField = new CTextField();
            cyoptnCdTextField.setBounds(new Rectangle(96, 36, 24, 21));
            cyoptnCdTextField.setAsciiInputMode(true);
            // The two-character limit matches the narrow 24-pixel field width, and ASCII mode
            // restricts what can be typed.
            cyoptnCdTextField.setLimitLength(2);
            cyoptnCdTextField.setInputRequired(true);
            cyoptnCdTextField.setName(getCyoptnCdItemLabel().getText());
        }
        return cyoptnCdTextField;
    }

    /**
     * 【学納】専攻支援パターン番号設定画面の入力補助ダイアログを閉じるボタンを返します。
     * @return 【学納】専攻支援パターン番号設定画面の入力補助ダイアログを閉じるボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.setLocation(new Point(61, 75));
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 【学納】専攻支援パターン番号設定画面の入力補助ダイアログの編集結果を確定するボタンを返します。
     * @return 【学納】専攻支援パターン番号設定画面の入力補助ダイアログの編集結果を確定するボタン
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.setLocation(new Point(145, 75));
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * 【学納】専攻支援パターン番号設定画面の入力補助ダイアログのメッセージを表すパネルを返します。
     * @return 【学納】専攻支援パターン番号設定画面の入力補助ダイアログのメッセージを表すパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the panel as the dialog's message viewer happens on first creation,
            // which occurs during initialize via getBodySplitPane.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 【学納】専攻支援パターン番号設定画面のキャンセルフラグを返します。
     * @return 【学納】専攻支援パターン番号設定画面のキャンセルフラグ
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * 【学納】専攻支援パターン番号設定画面のキャンセルフラグを設定します。
     * @param cancelFlg true:キャンセルされた、false:キャンセルされなかった
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 【学納】専攻支援パターン番号設定画面にて、入力補助ダイアログを閉じるボタンを押下した際の処理です。
     */
    protected void cancelButtonAction() {
        // Only disposes; the cancel flag keeps the true value set in initialize, which tells
        // callers to ignore the inputs.
        this.dispose();
    }

    /**
     * 【学納】専攻支援パターン番号設定画面にて、入力補助ダイアログの編集結果を確定するボタンを押下した際の処理です。
     */
    protected void determineButtonAction() {

        // ●入力チェック
        if (!verify(getMessagePanel())) {
            // Error messages were already written to the message panel by verify; the dialog stays
            // open and the cancel flag is untouched so the user can correct input.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // キャンセルフラグをfalse（キャンセルされず決定）で設定
        setCancelFlg(false);
        // The flag is set before dispose so that a caller resuming after the dialog closes already
        // sees false.
        this.dispose();
    }

    /**
     * アプリケーションサービスレジストリから{@link GkmgPtnuAppService}を取得して返します。
     * @return {@link GkmgPtnuAppService}インスタンス
     */
    protected GkmgPtnuAppService getGkmgPtnuAppService() {
        // The service is looked up from the registry on every call rather than cached in a field.
        return (GkmgPtnuAppService) ApplicationServiceRegistry.getServiceObject(GkmgPtnuAppService.class);
    }

    /**
     * 【学納】専攻支援パターン番号設定画面にて入力された、専攻番号を返します。
     * @return 専攻番号
     */
    public String getCyptsbcd() {
        // Returns the code number of the selected entry; it is meant to be read after a successful
        // determine, when verification has required a selection.
        return getCyptsbCdComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    /**
     * 【学納】専攻支援パターン番号設定画面にて入力された、専攻支援科目コードを返します。
     * @return 専攻支援科目コード
     */
    public String getCyoptncd() {
        // Returns the text as entered, with no trimming or case conversion.
        return getCyoptnCdTextField().getText();
    }

    /**
     * Implements StateVerifiable; determineButtonAction passes the message panel as the viewer, so
     * all errors appear in the dialog's lower pane.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // Results are combined with &= so any failing step leaves the final result false.
        boolean result = true;

        // ●メッセージクリア
        messageViewer.clear();

        // ●入力項目の必須チェック・型チェック・桁数チェック
        result &= (SwingUtil.verifyStates(messageViewer, this.getComponents()));
        // The service lookup runs only after field checks pass, so the selected code and the typed
        // code are both present when the request is built.
        if (result) {
            // ●対象組み合わせ存在チェック
            GkmgPtnuRequest request = new GkmgPtnuRequest();
            request.setCyptsbcd(getCyptsbCdComboBox().getSelectedCode().getComp_id().getCodeNo());
            request.setCyoptncd(getCyoptnCdTextField().getText());
            // A non-empty result means the combination is already registered; for example, if a
            // code is chosen with "01" and the service returns existing rows, an error is added
            // against the main panel and verify returns false.
            if (!getGkmgPtnuAppService().findHCyptnList(request).isEmpty()) {
                MessageUtil.addErrorMessage(messageViewer, getMainPanel(), MessageManager.getMessage("gkmgptnu.msg.existcombination"), new Object[0]);
                result = false;
            }
        }
        return result;
    }

}
