/*
 * Shows a Swing dialog that edits one JSyobt record: its date, its code (picked from a code combo
 * box) and its name text. One pair of constructors builds a new record keyed by kojinId and
 * nextSyobatno; the other pair edits a record the caller passes in. Both paths build the UI
 * through initialize and then copy the record into beforeJSyobt, which isChanged compares against
 * the current field values. OK runs verify and then mappingToJSyobt before closing. Delete (after
 * a Yes) sets deleteFlg, while Cancel or the window close button sets cancelFlg; the record and
 * both flags are exposed through getters.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.JSyobt;
import com.belnonex.campus.domain.JSyobtPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * <pre>
 * 個人情報Ｕモード賞罰ダイアログクラス
 * </pre>
 *
 */
public class KojnKjnuSyobtDialog extends AbstractKojnKjnuDialog implements StateVerifiable, StateChangeChecker {

    /** logger */
    private static final Logger logger = Logger.getLogger(KojnKjnuSyobtDialog.class);
    /** Serial Version UID */
    private static final long serialVersionUID = 8647653388664206129L;
    /** 同梱画面：２ 個人情報Ｕモードとの受け渡し情報：賞罰情報 */
    private JSyobt jsyobt;
    /** 同梱画面：２ 個人情報Ｕモードとの受け渡し情報：削除フラグ */
    private boolean deleteFlg;
    /** 同梱画面：２ 個人情報Ｕモードとの受け渡し情報：キャンセルフラグ */
    private boolean cancelFlg;
    /** contentPane */
    private CPanel syobtContentPane;

    /** 表彰罰発令日ラベル */
    private CItemLabel syobatdyLabel;
    /** 表彰罰種別ラベル */
    private CItemLabel syobatcdLabel;
    /** 表彰罰名ラベル */
    private CItemLabel syobatnyLabel;

    /** 表彰罰発令日テキストフィールド */
    private DateTextFieldPanel syobatdyTextField;
    /** 表彰罰種別コンボボックス */
    private CodeComboBox syobatcdComboBox;
    /** 表彰罰名テキストフィールド */
    private CTextField syobatnyTextField;

    /** 中止ボタン */
    private CButton cancelButton;
    /** 更新ボタン */
    private CButton updateButton;
    /** 削除ボタン */
    private CButton deleteButton;

    /** 表彰罰名用Verificationドキュメント */
    private VerificationDocument syobatnyVerificationDocument;
    /** 必須入力チェック&検証チェック用Verificationドキュメントのリスト */
    private VerificationDocumentList documentList = new VerificationDocumentList();
    /** メッセージパネル */
    private MessagePanel messagePanel;
    /** 入力チェックコンポーネントリスト */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();
    /** 前情報（画面から保持させておく）*/
    private JSyobt beforeJSyobt;

    /** 基本のコンテントペイン */
    private CPanel baseContentPane;
    /** スプリットパネル */
    private JSplitPane splitPane;

    /**
     * <pre>
     * コンストラクタ（新たに行を追加する時）
     * </pre>
     *
     * @param kojinId 個人IDが用いられる
     * @param nextSyobatno 賞罰番号の最大値に1加えられた値
     */
    public KojnKjnuSyobtDialog(Integer kojinId, Integer nextSyobatno) {
        super();
        // The record has to exist before initialize runs, so setNextSyobatnoInfo does both steps
        // in that order.
        setNextSyobatnoInfo(kojinId, nextSyobatno);
    }

    /**
     * <pre>
     * コンストラクタ（新たに行を追加する時）
     * </pre>
     *
     * @param kojinId 個人IDが用いられる
     * @param nextSyobatno 賞罰番号の最大値に1加えられた値
     * @param owner オーナーフレーム
     */
    public KojnKjnuSyobtDialog(Integer kojinId, Integer nextSyobatno, Frame owner) {
        super(owner);
        setNextSyobatnoInfo(kojinId, nextSyobatno);
    }

    /**
     * <pre>
     * コンストラクタ（選択した表示を修正する場合）
     * </pre>
     *
     * @param jsyobt 個人情報賞罰
     */
    public KojnKjnuSyobtDialog(JSyobt jsyobt) {
        super();
        // jsyobt must not be null, since setJSyobtInfo reads its fields straight after building
        // the UI.
        setJSyobtInfo(jsyobt);
    }

    /**
     * <pre>
     * コンストラクタ（選択した表示を修正する場合）
     * </pre>
     *
     * @param jsyobt 個人情報賞罰
     * @param owner オーナーフレーム
     */
    public KojnKjnuSyobtDialog(JSyobt jsyobt, Frame owner) {
        super(owner);
        setJSyobtInfo(jsyobt);
    }

    /**
     * <pre>
     * JSyobtPK、JSyobtをセットする（新たに行を追加する時（jsyobt、jsyobtpkは作成して）)。
     * <p>
     *  updateButton のメッセージ："ok"とする <br>
     *  deleteButton を表示にしない <br>
     *  beforeJSyobt にjsyobtをコピーする
     * </p>
     * </pre>
     *
     * @param kojinId 個人ID
     * @param nextSyobatno 賞罰番号の最大値に1加えられた値
     */
    protected void setNextSyobatnoInfo(Integer kojinId, Integer nextSyobatno) {

        // The key is (kojinId, nextSyobatno); date, code and name stay unset until OK copies the
        // field values in.
        jsyobt = new JSyobt();
        jsyobt.setComp_id(new JSyobtPK(kojinId, nextSyobatno));

        // Initializing Dialog
        this.initialize();

        // A record that is not stored yet has nothing to delete, so the delete button is hidden.
        // initialize has already created it, so the getter returns that same instance.
        getDeleteButton().setVisible(false);
        // The label is set here rather than in getUpdateButton, because that getter is shared with
        // the edit path and only creates the button.
        getUpdateButton().setMessage("button.ok");

        try {
            // The snapshot object is assigned before the copy, so if copyProperties throws,
            // beforeJSyobt is still non-null. isChanged would then compare against whatever was
            // copied before the failure.
            beforeJSyobt = new JSyobt();
            PropertyUtils.copyProperties(beforeJSyobt, jsyobt);
        } catch (Exception e) {
            logger.fatal(e, "賞罰プロパティのコピー処理で異常が発生しました");
        }

    }

    /**
     * <pre>
     * JSyobt をセットする（選択した表示を修正する時（jsyobtはnullでない））。
     * <p>
     *  updateButton のメッセージ："ok"とする <br>
     *  jsyobt情報をセットする<br>
     *  beforeJSyobt にjsyobtをコピーする<br>
     * </p>
     * </pre>
     *
     * @param jsyobt 個人情報賞罰
     */
    protected void setJSyobtInfo(JSyobt jsyobt) {

        // This keeps the caller's own instance rather than a copy, so mappingToJSyobt later writes
        // straight into the caller's object.
        this.jsyobt = jsyobt;

        // Initializing Dialog
        this.initialize();

        getUpdateButton().setMessage("button.ok");

        // ダイアログ表示時に読み込んだ賞罰情報をそのまま表示させる
        getSyobatdyTextField().setDate(jsyobt.getSyobatdy());
        // The fields can only be filled after initialize, because that call creates the
        // components.
        getSyobatcdComboBox().setSelectedCode(jsyobt.getSyobatcd());
        getSyobatnyTextField().setText(jsyobt.getSyobatny());

        try {
            beforeJSyobt = new JSyobt();
            // The snapshot is taken after the fields are filled, and both come from the same
            // record, so isChanged starts from the stored values.
            PropertyUtils.copyProperties(beforeJSyobt, jsyobt);
        } catch (Exception e) {
            logger.fatal(e, "賞罰プロパティのコピー処理で異常が発生しました");
        }

    }

    /**
     * <pre>
     * ダイアログ初期設定
     * </pre>
     */
    private void initialize() {

        // Fixed window size; the child components are placed inside it with setBounds coordinates.
        this.setSize(513, 232);
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage(getLocale(), "kojnkjnu.syobt.dialog.title"));
        this.setContentPane(getBaseContentPane());

        this.addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowClosing(java.awt.event.WindowEvent e) {
                // Closing from the title bar counts as a cancel, the same as the cancel button;
                // the record is left untouched.
                setCancelFlg(true);
            }
        });
    }

    /**
     * <pre>
     * ベースContentPaneイニシャライズ
     * </pre>
     * @return ContentPane オブジェクト
     */
    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            // Created lazily, so repeated calls return the same panel.
            baseContentPane.add(this.getSplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * <pre>
     * スプリット設定
     * </pre>
     *
     * @return スプリットパネル
     */
    private JSplitPane getSplitPane() {
        if (splitPane == null) {
            splitPane = new JSplitPane();
            // The form, with its buttons at y 98 to 122, sits above 128 and the message panel
            // below it.
            splitPane.setDividerLocation(128);
            splitPane.setSize(new Dimension(509, 202));
            splitPane.setTopComponent(getSyobtContentPane());
            splitPane.setBottomComponent(getMessagePanel());
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            splitPane.setDividerSize(4);
            // Disabling the split pane stops the user from dragging the divider.
            splitPane.setEnabled(false);
        }

        return splitPane;

    }

    /**
     * <pre>
     * 賞罰情報表示 contentPane
     * </pre>
     *
     * @return contentPanel
     */
    private CPanel getSyobtContentPane() {
        if (syobtContentPane == null) {
            // The labels must be created before the field getters run, because
            // getSyobatdyTextField and getSyobatnyTextField read the label text for their
            // component names. Calling those getters earlier would dereference a null label.
            syobatnyLabel = new CItemLabel();
            syobatnyLabel.setBounds(new Rectangle(9, 63, 81, 21));
            syobatnyLabel.setText(MessageManager.getMessage(getLocale(), "kojnkjnu.ilabel.syobatny"));
            syobatcdLabel = new CItemLabel();
            syobatcdLabel.setBounds(new Rectangle(9, 36, 81, 21));
            syobatcdLabel.setText(MessageManager.getMessage(getLocale(), "kojnkjnu.ilabel.syobatcd"));
            syobatdyLabel = new CItemLabel();
            syobatdyLabel.setBounds(new Rectangle(9, 9, 81, 21));
            syobatdyLabel.setText(MessageManager.getMessage(getLocale(), "kojnkjnu.ilabel.syobatdy"));

            syobtContentPane = new CPanel();
            syobtContentPane.add(syobatdyLabel, null);
            syobtContentPane.add(syobatcdLabel, null);
            syobtContentPane.add(syobatnyLabel, null);
            // Each field getter registers its component in documentList or inputCheckedComps only
            // when it first creates it, so each one is added once.
            syobtContentPane.add(getSyobatdyTextField(), null);
            syobtContentPane.add(getSyobatcdComboBox(), null);
            syobtContentPane.add(getSyobatnyTextField(), null);
            syobtContentPane.add(getCancelButton(), null);
            syobtContentPane.add(getUpdateButton(), null);
            syobtContentPane.add(getDeleteButton(), null);
        }
        return syobtContentPane;
    }

    /**
     * <pre>
     * ラベル欄"syobatdyLabel"用テキストフィールド
     * <p>
     * インプットチェックコンポーネントリストに追加
     * </p>
     * </pre>
     *
     * @return 発令日テキストフィールド
     */
    private DateTextFieldPanel getSyobatdyTextField() {
        if (syobatdyTextField == null) {
            syobatdyTextField = new DateTextFieldPanel(true);
            syobatdyTextField.setBounds(new Rectangle(96, 9, 127, 21));
            // The label text becomes the component name, which ties this line to the label
            // creation order above.
            syobatdyTextField.getDateTextField().setName(syobatdyLabel.getText());
            // The date is marked as required. Adding its document to documentList lets verify
            // report an empty date.
            syobatdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
            syobatdyTextField.setEraType(JKDateUtil.getEraType());
            syobatdyTextField.setFormatType(JKDateUtil.getFormatType());
            documentList.add(syobatdyTextField.getDateTextField().getDateTextFieldVerificationDocument());
            this.inputCheckedComps.add(syobatdyTextField.getDateTextField());

        }
        return syobatdyTextField;
    }

    /**
     * <pre>
     * ラベル欄"syobatcdLabel"用コンボボックス
     * <p>
     * インプットチェックコンポーネントリストに追加
     * </p>
     * </pre>
     *
     * @return 表彰罰種別コンボボックス
     */
    private CodeComboBox getSyobatcdComboBox() {
        if (syobatcdComboBox == null) {
            syobatcdComboBox = new CodeComboBox();
            syobatcdComboBox.setBounds(new Rectangle(96, 36, 211, 21));
            // The leading empty item lets the combo show no selection, and verify reports that
            // state as a missing required input.
            syobatcdComboBox.setDisplayFirstEmptyItem(true);
            syobatcdComboBox.setMappingToPropertyName("syobatcd");
            // The category KubunJkcmn.CODE_SYOBATSU decides which codes the combo lists.
            syobatcdComboBox.setCodeCategory(KubunJkcmn.CODE_SYOBATSU);

            this.inputCheckedComps.add(syobatcdComboBox);
        }
        return syobatcdComboBox;
    }

    /**
     * <pre>
     * ラベル欄"syobatnyLabel"用テキストフィールド
     * </pre>
     *
     * @return 表彰罰名テキストフィールド
     */
    private CTextField getSyobatnyTextField() {
        if (syobatnyTextField == null) {
            // The field is assigned before getSyobatnyVerificationDocument is called. That getter
            // calls back into this one, which then returns the existing field instead of
            // recursing.
            syobatnyTextField = new CTextField();
            syobatnyTextField.setBounds(new Rectangle(96, 63, 401, 21));
            syobatnyTextField.setKanjiInputMode(true);
            syobatnyTextField.setDocument(getSyobatnyVerificationDocument());
            syobatnyTextField.setName(syobatnyLabel.getText());

            // The name document has a length check but no required check, so an empty name passes
            // verify.
            documentList.add(getSyobatnyVerificationDocument());

        }
        return syobatnyTextField;
    }

    /**
     * <pre>
     * キャンセルボタンイニシャライズ
     * </pre>
     *
     * @return キャンセルボタン
     */
    private CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setMessage("button.cancel");
            cancelButton.setBounds(new Rectangle(9, 98, 75, 24));
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The flag is set before dispose, so it is ready once the dialog has closed.
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * <pre>
     * 更新ボタンイニシャライズ
     * <p>
     * ダイアログ終了時に行う処理(入力チェック、JSyobtへの反映、ダイアログを閉じる)
     * </p>
     * </pre>
     *
     * @return 更新ボタン
     */
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            updateButton.setBounds(new Rectangle(344, 98, 150, 24));

            updateButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // verify writes its messages into the message panel. On failure an error
                    // dialog appears and this dialog stays open with the record untouched.
                    if (!verify(getMessagePanel())) {
                        SwingUtil.showErrorInfoDialog(KojnKjnuSyobtDialog.this);
                        return;
                    }
                    // Mapping runs only after verify passes, because mappingToJSyobt dereferences
                    // the selected code without a null check and relies on the combo selection
                    // check in verify.
                    mappingToJSyobt();
                    dispose();
                }
            });
        }
        return updateButton;
    }

    /**
     * <pre>
     * 削除ボタンイニシャライズ
     * </pre>
     *
     * @return 削除ボタン
     */
    private CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setMessage("button.delete");

            deleteButton.setBounds(new Rectangle(259, 98, 75, 25));
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The confirmation is parented to the form panel.
                    int result = JOptionPane.showConfirmDialog(getSyobtContentPane(),
                            MessageManager.getMessage("delete.dialog.message"),
                            MessageManager.getMessage("delete.dialog.title"),
                            JOptionPane.YES_NO_OPTION);
                    // Only Yes sets the flag and closes the dialog; No or closing the confirmation
                    // leaves everything as it was. The record itself is not changed on delete.
                    if (result == JOptionPane.YES_OPTION) {
                        setDeleteFlg(true);
                        dispose();
                    }
                }
            });
        }
        return deleteButton;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(
     * com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {

        boolean result = true;
        // Clearing first stops messages from an earlier failed attempt from staying in the panel.
        messageViewer.clear();

        // Using &= keeps a false result while all checks still run, so every error is listed
        // together. For example, an empty date and no code selected produce two messages and
        // return false.
        result &= documentList.verify(messageViewer);

        // 必須入力チェック（コンボボックスが未選択である時はエラー）
        if (!getSyobatcdComboBox().isSelected()) {
            result = false;
            // The message names the field with the combo label's text.
            messageViewer.addMessage(MessageUtil.createMessage(getSyobatcdComboBox(),
                    MessageManager.getMessage("input.required.message", syobatcdLabel.getText()), MessageLevel.ERROR));
        }

        return result;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {

        // Both set methods assign beforeJSyobt, so this branch only applies when no snapshot
        // exists at all.
        if (beforeJSyobt == null) {
            return false;
        } else {
            // 前の情報と今の情報に
            // 変化があったかどうか
            // -西暦で判断する
            String syobatdy1 = DateUtil.nullDateToConvertDateString(this.beforeJSyobt.getSyobatdy(),
                    DateUtil.EraType.CHRISTIAN_ERA);
            // Both dates go through one conversion to a Christian-era string, so the era the field
            // displays does not affect the comparison.
            String syobatdy2 = DateUtil.nullDateToConvertDateString(this.getSyobatdyTextField().getDate(),
                    DateUtil.EraType.CHRISTIAN_ERA);
            if (!syobatdy1.equals(syobatdy2)) {
                return true;
            }
            // 賞罰種別の状態
            String syobatcd = "";
            if (getSyobatcdComboBox().isSelected()) {
                syobatcd = getSyobatcdComboBox().getSelectedCode().getComp_id().getCodeNo();
            }
            if (!StringUtil.nullToEmpty(this.beforeJSyobt.getSyobatcd()).equals(syobatcd)) {
                return true;
            }
            // 表彰罰名
            if (!StringUtil.nullToEmpty(this.beforeJSyobt.getSyobatny()).equals(this.getSyobatnyTextField().getText())) {
                return true;
            }
        }

        // The checks run in the order date, code, name and return true at the first difference, so
        // reaching this line means all three match.
        return false;
    }

    /**
     * <pre>
     * 画面の入力値をJSyobtにセットする（必須は入力済）
     * </pre>
     *
     */
    protected void mappingToJSyobt() {
        // Only date, code and name are written; the key comp_id stays as it was. This expects
        // verify to have passed first.
        getJSyobt().setSyobatdy(getSyobatdyTextField().getDate());
        getJSyobt().setSyobatcd(getSyobatcdComboBox().getSelectedCode().getComp_id().getCodeNo());
        getJSyobt().setSyobatny(getSyobatnyTextField().getText());
    }

    /**
     * <pre>
     * メッセージパネルイニシャライズ
     * </pre>
     *
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Placed in the lower part of the split pane, below the divider at 128.
            messagePanel.setBounds(new Rectangle(-1, 129, 511, 76));
        }
        return messagePanel;
    }

    /**
     * <pre>
     * 個人情報賞罰を取得
     * </pre>
     *
     * @return 個人情報賞罰
     */
    protected JSyobt getJSyobt() {
        // After a cancel or a delete this still holds the values the dialog started with, since
        // mapping only runs on OK.
        return jsyobt;
    }

    /**
     * <pre>
     * 削除フラグを取得
     *
     * </pre>
     *
     * @return 削除フラグ
     */
    protected boolean isDeleteFlg() {
        // Only the delete button's Yes branch sets this flag to true.
        return deleteFlg;
    }

    /**
     * <pre>
     * 削除フラグ セッターメソッド
     * </pre>
     *
     * @param deleteFlg 削除フラグ
     */
    private void setDeleteFlg(boolean deleteFlg) {
        // Private, so the flag can only change through the delete confirmation.
        this.deleteFlg = deleteFlg;
    }

    /**
     * <pre>
     * キャンセルフラグ ゲッターメソッド。
     *
     * </pre>
     *
     * @return キャンセルフラグ
     */
    protected boolean isCancelFlg() {
        // Set by both the cancel button and the window close handler.
        return cancelFlg;
    }

    /**
     * <pre>
     * キャンセルフラグ セッターメソッド。
     * </pre>
     *
     * @param cancelFlg キャンセルフラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * <pre>
     * ラベル欄"syobatnyLabel"用バリフィケーションドキュメント
     * </pre>
     *
     * @return 表彰罰名用Verificationドキュメント
     */
    protected VerificationDocument getSyobatnyVerificationDocument() {
        if (syobatnyVerificationDocument == null) {
            syobatnyVerificationDocument = new VerificationDocument();
            syobatnyVerificationDocument.setCheckLength(true);
            // The name is limited to 100 characters, and the check only applies because
            // setCheckLength(true) is on.
            syobatnyVerificationDocument.setLimitLength(100);
            // The document is bound to the name field, so its checks read that field's text.
            syobatnyVerificationDocument.setJTextComponent(getSyobatnyTextField());
        }
        return syobatnyVerificationDocument;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.AbstractKojnKjnuDialog#changeDisplayReference()
     */
    @Override
    protected void changeDisplayReference() {
        super.changeDisplayReference();
        // In reference mode the OK and delete buttons are hidden while cancel stays enabled, so
        // the dialog can only be closed without writing to the record or setting deleteFlg.
        SwingUtil.setVisibleToComponents(false, new Component[] { getUpdateButton(), getDeleteButton() });
        SwingUtil.setEnabledToComponents(true, new Component[] { getCancelButton() });
    }
}
