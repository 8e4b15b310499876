/*
 * A Swing dialog for choosing a source Kamok to copy onto the target Kamok given to the
 * constructor. The user enters a kind (kamsyucd) from the combo box and a code (kamokucd), or
 * picks them with the search button; losing focus or making a search selection looks up the record
 * and shows its formal name. When 決定 is pressed, verify checks the required inputs, checks that
 * the source exists and differs from the target, and may run usage checks on the target; then a
 * Yes confirmation loads the source into copyKamok and disposes the dialog. Closing by 戻る or the
 * window X sets cancelFlg instead. When KamokUtil.isKanikougiflg is true for the user's
 * environment, the kind row is hidden and KubunCommon.TEISU_KAMSYU is used as the kind wherever
 * one is needed.
 */
package com.belnonex.campus.system.kyomu.crcl.kamu.ui.swing;

import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.util.KamokUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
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
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.kyomu.common.help.kmkf.ui.swing.HelpKmkfDialog;
import com.belnonex.campus.system.kyomu.common.help.kmkf.ui.swing.HelpKmkfSearchButton;
import com.belnonex.campus.system.kyomu.crcl.kamu.app.CrclKamuAppService;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 * 科目コピーDialog
 */
public class CrclKamuCopyKamokDialog extends CDialog implements StateVerifiable {

    /** SerialVersionUID */
    private static final long serialVersionUID = -2285735157990473320L;

    /** キャンセルフラグ */
    private boolean cancelFlg;

    // UI
    /** ベースパネル */
    private CPanel baseContentPane;
    /** 画面パネル */
    private CPanel mainPanel;
    /** 科目種別ラベル */
    private CItemLabel kamsyucdItemLabel;
    /** 科目コードラベル */
    private CItemLabel kamokucdItemLabel;
    /** 科目種別コンボボックス */
    private CodeComboBox kamsyucdComboBox;
    /** 科目コードテキストフィールド */
    private CTextField kamokucdTextField;
    /** メッセージパネル */
    private MessagePanel messagePanel;
    /** 決定ボタン */
    private CButton executeButton;
    /** 戻るボタン */
    private CButton cancelButton;
    /** 画面分割ペイン */
    private JSplitPane bodySplitPane;
    /** 科目選択ボタン */
    private CrclKamuHelpKmkfSearchButton helpKmkfSearchButton;
    /** 科目正式名ラベル */
    private CLabel kamnamRLabel;

    /** コピー先科目 */
    private Kamok kamok;
    /** コピー元科目 */
    private Kamok copyKamok;

    /**
     * Constructor
     * @param kamok 科目
     */
    public CrclKamuCopyKamokDialog(Kamok kamok) {
        super();
        // The target must be set here, because verifyCopyKamok and the search button's
        // performAction call getKamok().getComp_id() with no null check.
        setKamok(kamok);
        initialize();
    }

    /**
     * Constructor
     * @param owner 親フレーム
     * @param kamok 科目
     */
    public CrclKamuCopyKamokDialog(Frame owner, Kamok kamok) {
        super(owner);
        setKamok(kamok);
        initialize();
    }

    /**
     * 初期化処理を行います。
     */
    protected void initialize() {
        // Size for the two-row layout; the kanikougi branch below shrinks the height from 214 to
        // 172 for a single row.
        this.setSize(442, 214);
        // 「X」ボタン押下時は、ダイアログを破棄するに設定する。
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        this.setTitle(MessageManager.getMessage(getLocale(), "crclkamu.title.kamokcopy"));

        this.setResizable(false);
        this.setContentPane(getBaseContentPane());

        // 「X」ボタン押下時に呼ばれる処理
        this.addWindowListener(new WindowAdapter(){
            public void windowClosing(WindowEvent e) {
                // Closing through the window X counts as a cancel, just like the 戻る button, so
                // copyKamok keeps its null value.
                dispose();
                setCancelFlg(true);
            }
        });

        // 簡易後期時のみの処理
        if(KamokUtil.isKanikougiflg(UserManager.get().getEnv())){
            // Single-row layout: the kind row is hidden, the code row moves up from y=36 to y=9,
            // the buttons move up from y=75 to y=36, and the divider moves from 110 to 66 to
            // match.
            this.setSize(442, 172);

            this.getBodySplitPane().setDividerLocation(66);
            this.getKamsyucdItemLabel().setVisible(false);
            this.getKamsyucdComboBox().setVisible(false);

            this.getKamokucdItemLabel().setLocation(new Point(9, 9));
            this.getKamokucdTextField().setLocation(new Point(126, 9));
            this.getHelpKmkfSearchButton().setLocation(new Point(253, 9));
            this.getKamnamRLabel().setLocation(new Point(280, 9));

            this.getCancelButton().setLocation(new Point(190, 36));
            this.getExecuteButton().setLocation(new Point(274, 36));
        }
    }

    /**
     * メインパネルを取得します。
     * @return メインパネル
     */
    protected CPanel getMainPane() {

        if (this.mainPanel == null) {
            // Labels must be created before the combo box and text field, because those getters
            // read the kamsyucdItemLabel and kamokucdItemLabel fields directly, not through their
            // getters; this add order ensures that.
            mainPanel = new CPanel();
            // 科目種別 ラベル
            mainPanel.add(getKamsyucdItemLabel());
            // 科目コード ラベル
            mainPanel.add(getKamokucdItemLabel());

            // 科目種別選択 コンボ・ボックス
            mainPanel.add(getKamsyucdComboBox());
            // 科目コード テキストボックス
            mainPanel.add(getKamokucdTextField());
            // 科目コードサーチ ボタン
            mainPanel.add(getHelpKmkfSearchButton());
            // 科目正式名
            mainPanel.add(getKamnamRLabel());

            // 決定ボタン
            mainPanel.add(getExecuteButton());
            // 戻るボタン
            mainPanel.add(getCancelButton());
        }
        return mainPanel;
    }

    /**
     * 「科目種別」ラベルを返します。
     * @return 科目種別ラベル「科目種別」
     */
    public CItemLabel getKamsyucdItemLabel() {
        if (kamsyucdItemLabel == null) {
            kamsyucdItemLabel = new CItemLabel();
            // Top row at y=9; the code label sits 27 pixels below it at y=36.
            kamsyucdItemLabel.setLocation(new Point(9, 9));
            kamsyucdItemLabel.setSize(new Dimension(111, 21));
            kamsyucdItemLabel.setMessage("crclkamu.ilabel.copykamsyucd");
        }
        return kamsyucdItemLabel;
    }

    /**
     * 科目選択コードラベルを返します。
     * @return 科目選択
     */
    public CItemLabel getKamokucdItemLabel() {
        if (kamokucdItemLabel == null) {
            kamokucdItemLabel = new CItemLabel();
            // Moved to (9, 9) in kanikougi mode, where the kind row is hidden.
            kamokucdItemLabel.setLocation(new Point(9, 36));
            kamokucdItemLabel.setSize(new Dimension(111, 21));
            kamokucdItemLabel.setMessage("crclkamu.ilabel.copykamokucd");
        }
        return kamokucdItemLabel;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {

        // Clears messages from an earlier press so only the current errors are shown.
        messageViewer.clear();

        boolean result = true;
        // StateVerifiable実装部品(入力)のチェック
        if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
         // 科目コード
            result &= SwingUtil.verifyStates(messageViewer, new Component[]{getKamokucdTextField()});
        } else {
         // 科目種別/科目コード
            result &= SwingUtil.verifyStates(messageViewer, new Component[]{getKamsyucdComboBox()
                    ,getKamokucdTextField()});
        }

        // verifyCopyKamok reads the combo's selected code and the entered text, so it runs only
        // once the required-input checks have passed.
        if(result) {
            // 科目マスタの存在確認
            result &= verifyCopyKamok(messageViewer);
        }

        return result;
    }

    /**
     * 科目マスタを検査します。<br>
     * @param messageViewer メッセージビューア
     * @return 検査結果
     */
    protected boolean verifyCopyKamok(MessageViewer messageViewer) {

        // 科目種別
        String kamsyucd;

        // The same rule for picking the kind appears in the text-field listener, in
        // createCopyKamok and in the search button, so the key checked here matches the key that
        // is later loaded.
        if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
           // 科目種別
           kamsyucd = KubunCommon.TEISU_KAMSYU.getValue();
      } else {
           // 科目種別
           kamsyucd = this.getKamsyucdComboBox().getSelectedCode().getComp_id().getCodeNo();
      }

        // コピー元の科目
        KamokPK kamokPK = new KamokPK(kamsyucd, this.getKamokucdTextField().getText());
        // 科目マスタより、紐付く情報の検索
        Kamok findKamok = this.getCrclKamuService().findKamok(kamokPK);

        // コピー元の科目マスタが存在しているかの検査
        if (findKamok == null) {
            // 科目種別-科目コード を編集する。
            MessageUtil.addErrorMessage(messageViewer, this.getKamokucdTextField(),
                    MessageManager.getMessage(getLocale(), "crclkamu.msg.kamoknotexisterr", KamokUtil.convertKamokPKToKamokucd(kamokPK)));
            // The error names the key through KamokUtil.convertKamokPKToKamokucd and is attached
            // to the code field.
            return false;
        }

        // コピー先と同じ科目でないかの検査
        if (getKamok().getComp_id().equals(kamokPK)) {
            // A source whose key equals the target's own key is rejected, since the copy would
            // have nothing to change.
            MessageUtil.addErrorMessage(messageViewer, this.getKamokucdTextField(),
                    MessageManager.getMessage(getLocale(), "crclkamu.msg.kamokequalerr"));
            return false;
        }

        // ==============================================
        // 当該科目が使われているかを調査する
        // ==============================================
        // 当該科目を上書きしてよいか
            if (StringUtil.notEmpty(getKamok().getTsyozkkn())
                && !StringUtil.equals(getKamok().getTsyozkkn(), findKamok.getTsyozkkn())) {
                // Usage checks run only when the target has a non-empty tsyozkkn that differs from
                // the source's; for example, target "A" and source "B" go on to existsUseTsyzk,
                // while an empty target tsyozkkn skips it and returns true.
                return existsUseTsyzk(messageViewer, getKamok().getComp_id());
            }

        return true;
    }
    /**
     * 当該科目が他の情報で使用されているか調べます。<br>
     * <p>
     * 当該科目が使用されていれば、使用箇所ごとにエラーメッセージを出力します。
     *
     * @param messageViewer メッセージビューア
     * @param kamokPK  検査対象の科目
     * @return 使用されているとき, falseを返す
     */
    protected boolean existsUseTsyzk(MessageViewer messageViewer, KamokPK kamokPK) {
        // Every check runs, with no early return, so that each place the target key is used gets
        // its own message; result turns false on the first hit and stays false.
        boolean result = true;

        // The checks are made on the target key passed in, not on the source the user entered.
        if (getCrclKamuService().existsKoukm(kamokPK)) {
            result &= false;
            MessageUtil.addErrorMessage(messageViewer, null, "crclkamu.error.existkoukmcopy");
        }

        if (getCrclKamuService().existsSykkm(kamokPK)) {
            result &= false;
            MessageUtil.addErrorMessage(messageViewer, null, "crclkamu.error.existsykkmcopy");
        }

        if (getCrclKamuService().existsHaita(kamokPK)) {
            result &= false;
            MessageUtil.addErrorMessage(messageViewer, null, "crclkamu.error.existhaitacopy");
        }

        if (getCrclKamuService().existsZente(kamokPK)) {
            result &= false;
            MessageUtil.addErrorMessage(messageViewer, null, "crclkamu.error.existzentecopy");
        }

        // 履修科目
        if (getCrclKamuService().existsRisyu(kamokPK)) {
            result &= false;
            MessageUtil.addErrorMessage(messageViewer, null, "crclkamu.error.existrisyucopy");
        }

        // 振替科目
        if (getCrclKamuService().existsFkekm(kamokPK) || getCrclKamuService().existsFkelg(kamokPK)) {
            // Both existsFkekm and existsFkelg report under one furikae message, and existsFkelg
            // is not called when existsFkekm is already true.
            result &= false;
            MessageUtil.addErrorMessage(messageViewer, null, "crclkamu.error.existfurikaecopy");
        }

        // True only when none of the six checks found a use.
        return result;
    }

    /**
     * 「科目種別」コンボ・ボックスを返します。
     * @return 科目種別選択
     */
    protected CodeComboBox getKamsyucdComboBox() {
        if (kamsyucdComboBox == null) {
            kamsyucdComboBox = new CodeComboBox();
            kamsyucdComboBox.setLocation(new Point(126, 9));
            kamsyucdComboBox.setSize(new Dimension(121, 21));
            // No blank first entry is shown; the choices come from the
            // KubunKyomu.CODE_KAMOKSYUBETSU code category.
            kamsyucdComboBox.setDisplayFirstEmptyItem(false);
            kamsyucdComboBox.setCodeCategory(KubunKyomu.CODE_KAMOKSYUBETSU);

            // Reads the label field directly, so getKamsyucdItemLabel must have run first; the
            // field name taken from the label text is what identifies this box in input-check
            // messages.
            kamsyucdComboBox.setName(kamsyucdItemLabel.getText());
            kamsyucdComboBox.setInputRequired(true);

            kamsyucdComboBox.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    // 科目種別コード
                    String kamsyucd = null;
                    // With no selection the name label is left as it is, whereas the text field's
                    // listener clears it in that case.
                    if (getKamsyucdComboBox().isSelected()) {
                        kamsyucd = getKamsyucdComboBox().getSelectedCode().getComp_id().getCodeNo();
                        // 科目正式名称ラベル表示設定
                        setKamnamRLabel(kamsyucd, getKamokucdTextField().getText());
                    }
                }
            });
        }
        return kamsyucdComboBox;
    }

    /**
     * 「科目コード」テキストフィールドを返します。
     * @return 科目コード
     */
    protected CTextField getKamokucdTextField() {
        if (kamokucdTextField == null) {
            kamokucdTextField = new CTextField();
            kamokucdTextField.setLocation(new Point(126, 36));
            kamokucdTextField.setSize(new Dimension(121, 21));
            kamokucdTextField.setName(kamokucdItemLabel.getText());
            // ASCII input only, up to 8 characters, and required, so verify fails on an empty
            // value.
            kamokucdTextField.setAsciiInputMode(true);
            kamokucdTextField.setLimitLength(8);
            kamokucdTextField.setInputRequired(true);

            kamokucdTextField.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    // 科目種別コード
                    String kamsyucd = null;

                    // Here kamsyucd stays null when the combo box has no selection, which makes
                    // setKamnamRLabel clear the label.
                    if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
                       // 科目種別コード
                       kamsyucd = KubunCommon.TEISU_KAMSYU.getValue();
                   } else if(getKamsyucdComboBox().isSelected()){
                       // 科目種別コード(選択時のみ設定)
                       kamsyucd = getKamsyucdComboBox().getSelectedCode().getComp_id().getCodeNo();
                   }

                    // 科目正式名称ラベル表示設定
                    setKamnamRLabel(kamsyucd, getKamokucdTextField().getText());
                }
            });
        }
        return kamokucdTextField;
    }

    /**
     * 科目選択サーチ・ボタンを返します。
     * @return 科目選択ボタン
     */
    protected CrclKamuHelpKmkfSearchButton getHelpKmkfSearchButton() {

        if (helpKmkfSearchButton == null) {
            helpKmkfSearchButton = new CrclKamuHelpKmkfSearchButton();
            // Single selection only; linking the combo box and text field is what lets a search
            // result be written back into these inputs.
            helpKmkfSearchButton.setMultiSelection(false);
            helpKmkfSearchButton.setLocation(new Point(253, 36));

            // performAction in the inner class reads the kind back through this link.
            helpKmkfSearchButton.setKamsyucdComboBox(getKamsyucdComboBox());
            helpKmkfSearchButton.setTextComponent(getKamokucdTextField());
        }

        return helpKmkfSearchButton;
    }

    /**
     * 「科目正式名称」ラベルを返します。
     * @return 科目正式名称ラベル
     */
    protected CLabel getKamnamRLabel() {
        if (kamnamRLabel == null) {
            kamnamRLabel = new CLabel();
            // 150 pixels wide at x=280, to the right of the search button; in kanikougi mode it
            // moves to y=9.
            kamnamRLabel.setSize(new Dimension(150, 21));
            kamnamRLabel.setLocation(new Point(280, 36));
        }
        return kamnamRLabel;
    }

    /**
     * 「科目正式名称」を表示します<br>
     *
     * @param kamsyucd 科目種別コード
     * @param kamokucd 科目コード
     */
    protected void setKamnamRLabel(String kamsyucd, String kamokucd) {
        // If either part of the key is empty the label is cleared and no lookup is made.
        if (StringUtil.isEmpty(kamsyucd) || StringUtil.isEmpty(kamokucd)) {
            getKamnamRLabel().setText(null); // 空にする
            return;
        }

        // 科目データの取得
        Kamok result = getCrclKamuService().findKamok(new KamokPK(kamsyucd, kamokucd));

        // 科目データが存在する場合
        if (result != null) {
            // A found record shows its formal name in black, while a missing one shows the error
            // message in red, so the user sees a bad code before pressing 決定.
            getKamnamRLabel().setForeground(Color.BLACK);
            getKamnamRLabel().setText(result.getKamnamR());

        // 科目データが存在しない場合
        } else {
            getKamnamRLabel().setForeground(Color.RED);
            getKamnamRLabel().setText(MessageManager.getMessage(
                    "crclkamu.msg.kamoknodata", MessageLevel.ERROR));
        }
    }

    /**
     * メッセージパネルを返します。
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers this panel as the dialog's message viewer, so getMessageViewer in
            // executeAction returns it; getBodySplitPane triggers this during initialize.
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 「決定」ボタンを返します。
     * @return 決定ボタン
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            // Sits to the right of 戻る at (190, 75); in kanikougi mode it moves to (274, 36).
            executeButton.setLocation(new Point(271, 75));
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            executeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    executeAction();
                }
            });
        }
        return executeButton;
    }

    /**
     * 「決定」ボタン押下時アクションです。
     */
    protected void executeAction() {
        // 整合性チェック
        if (!verify(getMessageViewer())) {
            // On failure the dialog stays open with its messages so the user can correct the
            // input.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 確認ダイアログ
        int result = JOptionPane.showConfirmDialog(
                this, MessageManager.getMessage(getLocale(),
                        "crclkamu.msg.copyD"),
                MessageManager.getMessage(getLocale(),
                        "crclkamu.title.copyD"),
                JOptionPane.YES_NO_OPTION);

        // 「はい」以外であれば、終了
        if (result != JOptionPane.YES_OPTION) {
            // Choosing No or closing the confirmation leaves the dialog open with the inputs
            // unchanged, and copyKamok stays unset.
            return;
        }

        // 科目コピー処理
        createCopyKamok();

        // ダイアログ画面 クローズ
        dispose();
    }

    /**
     * コピー科目生成処理を行います。<br>
     */
    protected void createCopyKamok() {

        // 科目種別
        String kamsyucd;

        // Rebuilds the same key that verifyCopyKamok checked from the current inputs.
        if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
           // 科目種別
           kamsyucd = KubunCommon.TEISU_KAMSYU.getValue();
      } else {
           // 科目種別
           kamsyucd = this.getKamsyucdComboBox().getSelectedCode().getComp_id().getCodeNo();
      }

        // Reloads the source that was just verified and stores it as the result; nothing is
        // written to the database here, and cancelFlg stays false on this path.
        setCopyKamok(getCrclKamuService().findKamok(
                new KamokPK(kamsyucd, getKamokucdTextField().getText())));
    }

    /**
     * 「戻る」ボタンを返します。
     * @return 戻るボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(190, 75));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Dialogを閉じる
                    dispose();
                    // Marks the close as a cancel, so cancelFlg tells this exit apart from a
                    // confirmed copy.
                    setCancelFlg(true);
                }
            });
        }
        return cancelButton;
    }

    /**
     * キャンセルフラグを設定します。
     * @param cancelFlg キャンセルフラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        // Set to true only by the 戻る button and by the window X; nothing here resets it.
        this.cancelFlg = cancelFlg;
    }

    /**
     * キャンセルフラグを返します。
     * @return キャンセルフラグ
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * 入力部分・メッセージ部分を収容するフレーム分割パネルを返します。
     * @return 入力・メッセージフレーム分割パネル
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            // A thin divider at 110 puts the input area on top and the message panel below; the
            // split pane is disabled.
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setDividerLocation(110);
            bodySplitPane.setSize(new Dimension(438, 184));
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // Building the top half creates every input component, and the bottom half registers
            // the message viewer.
            bodySplitPane.setTopComponent(getMainPane());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * 入力部分・メッセージ部分を含むベースペインを返します。
     * @return ベースパネル
     */
    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            // The body split pane is the only child, so all content and messages sit in it.
            baseContentPane.add(getBodySplitPane(), null);
        }
        return baseContentPane;
    }

    // Handler
    /**
     * 科目選択ボタン クラス
     */
    protected class CrclKamuHelpKmkfSearchButton extends HelpKmkfSearchButton {

        /** SerialVersionUID */
        private static final long serialVersionUID = 269869832719140340L;

        /**
         * Constructor
         */
        public CrclKamuHelpKmkfSearchButton() {
            super();
        }

        @Override
        protected void performAction(HelpKmkfDialog dialog) {
            // 除外科目追加
            dialog.getExceptedKamoks().add(CrclKamuCopyKamokDialog.this.getKamok().getComp_id());

            // The parent's performAction must run first, since it is what fills
            // dialog.getSelectedResult checked below.
            super.performAction(dialog);

            // 選択処理
            if (StringUtil.notEmpty(dialog.getSelectedResult())) {
                // 科目種別コード
                String kamsyucd;
                // Reads the kind from the combo box linked through setKamsyucdComboBox, then
                // refreshes the name label from the text that the search filled in.
                if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
                    // 科目種別コード
                    kamsyucd = KubunCommon.TEISU_KAMSYU.getValue();
               } else {
                    // 科目種別コード
                    kamsyucd = super.getKamsyucdComboBox().getSelectedCode().getComp_id().getCodeNo();
                }

                // 科目正式名称ラベル表示設定
                CrclKamuCopyKamokDialog.this.setKamnamRLabel(kamsyucd,
                        CrclKamuCopyKamokDialog.this.getKamokucdTextField().getText());
            }
        }
    }

    /**
     * 対象科目を返す
     * @return 対象科目
     */
    public Kamok getKamok() {
        // Target given to the constructor; its comp_id is compared and checked against the source,
        // and it is never reloaded here.
        return kamok;
    }

    /**
     * 対象科目を設定する
     * @param kamok 対象科目
     */
    public void setKamok(Kamok kamok) {
        this.kamok = kamok;
    }

    /**
     * コピー科目を返す
     * @return コピー科目
     */
    public Kamok getCopyKamok() {
        // Null until a confirmed 決定, and still null after a cancel.
        return copyKamok;
    }

    /**
     * コピー科目を設定する
     * @param copyKamok コピー科目
     */
    public void setCopyKamok(Kamok copyKamok) {
        this.copyKamok = copyKamok;
    }

    /**
     * 科目テーブル情報を取得する
     * @return 科目テーブル情報
     */
    protected CrclKamuAppService getCrclKamuService() {
        // Looked up from the registry on every call, with no instance cached in the dialog.
        return (CrclKamuAppService) ApplicationServiceRegistry.getServiceObject(CrclKamuAppService.class);
    }
}
