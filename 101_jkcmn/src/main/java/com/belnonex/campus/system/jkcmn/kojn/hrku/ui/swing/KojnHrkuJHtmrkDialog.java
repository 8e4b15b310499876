/*
 * Edits one JHtmrk record in a dialog. The record's values fill editable fields and, beside them,
 * read-only labels coloured blue or red by whether the two match. The caller reads the result
 * after the dialog closes. Cancel or the window's close box sets cancelFlg, and a confirmed delete
 * sets deleteFlg. A validated OK copies the fields back into the held entity. Every component is
 * built lazily by its getter, and initialize builds the whole tree through getBaseContentPanel.
 * setType relies on deleteButton already existing, so it must run after a constructor has
 * finished.
 */
package com.belnonex.campus.system.jkcmn.kojn.hrku.ui.swing;

import com.belnonex.campus.domain.JHtmrk;
import com.belnonex.campus.domain.JHtmrkPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.CodeComboInputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.InputDatePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.InputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ViewPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

/**
 * 発令履歴Dialog
 */
public class KojnHrkuJHtmrkDialog extends CDialog implements StateVerifiable {
    
    /* serialVersionUID */
    private static final long serialVersionUID = 2506169367410912538L;

    /** 削除フラグ */
    private boolean deleteFlg;
    
    /** キャンセルフラグ */
    private boolean cancelFlg;
    
    /** 発令履歴ContentPane */
    private JPanel jHtmrkContentPane;

    /** キャンセルボタン */
    private CButton cancelButton;

    /** 削除ボタン */
    private CButton deleteButton;

    /** 修正ボタン */
    private CButton updateButton;

    /** メッセージパネル */
    private MessagePanel messagePanel;

    /** 追加/修正種別 */
    private KojnHrkuPanel.OPERATION_TYPE type;

    /** 発令履歴(Entity) */
    private JHtmrk jhtmrk;

    /** 分割ペイン */
    private JSplitPane splitPane;

    /** 基本コンテントペイン */
    private CPanel baseContentPanel;

    /** 発令履歴タイトル入力パネル */
    private InputPanel hidukestInputPanel;

    /** 発令履歴タイトル表示パネル */
    private ViewPanel hhidukstViewPanel;

    /** 発令履歴者名入力パネル */
    private InputPanel hatureCInputPanel;

    /** 発令履歴者名表示パネル */
    private ViewPanel hhaturecViewPanel;

    /** 発令履歴内容入力パネル */
    private InputPanel hatnaiyoInputPanel;

    /** 発令履歴内容表示パネル */
    private ViewPanel hhatnaiyViewPanel;

    /** 発令日入力パネル */
    private InputDatePanel haturedyDateTextFieldPanel;

    /** 発令種別コード入力パネル */
    private CodeComboInputPanel hatreicdInputPanel;

    /** 発令番号表示パネル */
    private ViewPanel haturenoViewPanel;

    /**
     * コンストラクタ
     */
    public KojnHrkuJHtmrkDialog() {
        // Without an entity, an empty JHtmrk with an empty key is created so that mappingToJhtmrk
        // has a target. The issue-number panel is hidden because a new record has no number yet.
        super();
        jhtmrk = new JHtmrk();
        jhtmrk.setComp_id(new JHtmrkPK());
        initialize();
        getHaturenoViewPanel().setVisible(false);
    }

    /**
     * コンストラクタ
     * 
     * @param owner 親オーナー
     */
    public KojnHrkuJHtmrkDialog(Frame owner) {
        super(owner);
        jhtmrk = new JHtmrk();
        jhtmrk.setComp_id(new JHtmrkPK());
        initialize();
        getHaturenoViewPanel().setVisible(false);
    }

    /**
     * コンストラクタ
     * @param jhtmrk 発令履歴情報(JHTMRK)
     */
    public KojnHrkuJHtmrkDialog(JHtmrk jhtmrk) {
        // The given entity is kept by reference, not copied, so a successful OK writes the edits
        // straight into the caller's object. The issue-number panel stays visible here, unlike in
        // the no-entity constructors.
        super();
        this.jhtmrk = jhtmrk;
        initialize();
        setJHtmrkInfo(jhtmrk);
    }

    /**
     * コンストラクタ
     * @param jhtmrk 発令履歴情報(JHTMRK)
     * @param owner 親オーナー
     */
    public KojnHrkuJHtmrkDialog(JHtmrk jhtmrk, Frame owner) {
        super(owner);
        this.jhtmrk = jhtmrk;
        initialize();
        setJHtmrkInfo(jhtmrk);
    }

    /**
     * 発令履歴情報の設定
     * 
     * @param jhtmrk 発令履歴
     */
    protected void setJHtmrkInfo(JHtmrk jhtmrk) {
        // タイトルをセット
        getHidukestInputPanel().setText(jhtmrk.getHidukest());
        // Each H-prefixed value is shown read-only under its editable counterpart so the user can
        // compare the two; the colour checks below mark whether they differ.
        getHhidukstViewPanel().setValueLabel(jhtmrk.getHhidukst());
        // 発令者名をセット
        getHatureCInputPanel().setText(jhtmrk.getHatureC());
        // Each comparison maps null to empty before equals, so a null name beside an empty H-name
        // counts as equal and turns the label blue.
        getHhaturecViewPanel().setValueLabel(jhtmrk.getHhaturec());
        // 発令内容
        getHatnaiyoInputPanel().setText(jhtmrk.getHatnaiyo());
        // Content follows the same rule: "abc" against "abd" turns the label red, and null against
        // null turns it blue.
        getHhatnaiyViewPanel().setValueLabel(jhtmrk.getHhatnaiy());
        // 発令日をセット
        getHaturedyDateTextFieldPanel().setDate(jhtmrk.getHaturedy());
        // タイトル整合性チェック表示
        if (StringUtil.nullToEmpty(jhtmrk.getHidukest()).equals(StringUtil.nullToEmpty(jhtmrk.getHhidukst()))) {
            // 同じ場合青
            this.getHhidukstViewPanel().setForeground(Color.BLUE);
        } else {
            // 異なる場合赤
            this.getHhidukstViewPanel().setForeground(Color.RED);
        }
        // 発令者名整合性チェック表示
        if (StringUtil.nullToEmpty(jhtmrk.getHatureC()).equals(StringUtil.nullToEmpty(jhtmrk.getHhaturec()))) {
            // 同じ場合青
            this.getHhaturecViewPanel().setForeground(Color.BLUE);
        } else {
            // 異なる場合赤
            this.getHhaturecViewPanel().setForeground(Color.RED);
        }
        // 発令内容整合性チェック表示
        if (StringUtil.nullToEmpty(jhtmrk.getHatnaiyo()).equals(StringUtil.nullToEmpty(jhtmrk.getHhatnaiy()))) {
            // 同じ場合青
            this.getHhatnaiyViewPanel().setForeground(Color.BLUE);
        } else {
            // 異なる場合赤
            this.getHhatnaiyViewPanel().setForeground(Color.RED);
        }
        // 発令種別をセット

        getHatreicdInputPanel().getComboBox().setSelectedCode(jhtmrk.getHatreicd());
        // 発令番号があれば、読み取り専用部分に表示する。
        if (jhtmrk.getHatureno() != null) {
            // When hatureno is null the label is left untouched, so it keeps whatever it already
            // showed.
            getHaturenoViewPanel().setValueLabel(String.valueOf(jhtmrk.getHatureno()));
        }
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize() {
        // The size is fixed and resizing is off because the content pane uses absolute bounds.
        // Every child is placed in pixels and would not reflow.
        this.setSize(463, 385);
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage(this.getLocale(), "kojnhrku.hatsurei.rireki.dialog.title"));
        this.setContentPane(getBaseContentPanel());
        // The close box only sets cancelFlg and leaves the entity alone, so the caller treats it
        // exactly like the cancel button. deleteFlg stays false.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // Closeクリック時の処理をキャンセルボタンクリック時と同一にする。
                // つまり、dataに対する変更は一切無いものとする。
                setCancelFlg(true);
            }
        });
    }

    /**
     * 基本コンテントペインの取得
     * 
     * @return 基本コンテントペイン
     */
    protected CPanel getBaseContentPanel() {
        // Calling this getter from initialize pulls in the split pane, the form and every field
        // getter, so the whole component tree exists once any constructor returns.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getSplitPane(), null);
        }
        return this.baseContentPanel;
    }

    /**
     * This method initializes jSplitPane
     * 
     * @return javax.swing.JSplitPane
     */
    private JSplitPane getSplitPane() {
        if (splitPane == null) {
            splitPane = new JSplitPane();
            // A divider at 281 px leaves room for the button row, which ends at 252 + 24 = 276.
            // The message panel gets the space below.
            splitPane.setDividerLocation(281);
            splitPane.setBounds(new Rectangle(0, 0, 459, 355));
            splitPane.setTopComponent(getJHtmrkContentPane());
            splitPane.setBottomComponent(getMessagePanel());
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            splitPane.setDividerSize(4);
            // Dividerのドラッグを禁止
            splitPane.setEnabled(false);
        }
        return splitPane;
    }

    /**
     * This method initializes jHtmrkContentPane
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJHtmrkContentPane() {
        if (jHtmrkContentPane == null) {
            jHtmrkContentPane = new JPanel();
            // With a null layout each child must set its own bounds. The field rows sit 27 px
            // apart, at y 9, 36, 63 and so on down to 225, with the buttons at 252.
            jHtmrkContentPane.setLayout(null);
            jHtmrkContentPane.add(getHidukestInputPanel());
            jHtmrkContentPane.add(getHhidukstViewPanel());
            jHtmrkContentPane.add(getHatureCInputPanel());
            jHtmrkContentPane.add(getHhaturecViewPanel());
            jHtmrkContentPane.add(getHatnaiyoInputPanel());
            jHtmrkContentPane.add(getHhatnaiyViewPanel());
            jHtmrkContentPane.add(getHaturedyDateTextFieldPanel());
            jHtmrkContentPane.add(getHatreicdInputPanel());
            jHtmrkContentPane.add(getHaturenoViewPanel());
            jHtmrkContentPane.add(getCancelButton());
            jHtmrkContentPane.add(getDeleteButton());
            jHtmrkContentPane.add(getUpdateButton());
        }
        return jHtmrkContentPane;
    }

    /**
     * 発令履歴タイトル入力パネルの取得
     * 
     * @return 発令履歴タイトル入力パネル
     */
    private InputPanel getHidukestInputPanel() {
        if (hidukestInputPanel == null) {
            // The label text comes from the message resources for the dialog's locale, and 355 is
            // the width of the input part. The text field stops accepting input after 40
            // characters.
            hidukestInputPanel = new InputPanel(MessageManager.getMessage(this.getLocale(), "jHtmrk.hidukest"), 355);
            hidukestInputPanel.setBounds(new Rectangle(9, 9, 445, 21));
            hidukestInputPanel.getTextField().setLimitLength(40);
        }
        return hidukestInputPanel;
    }

    /**
     * 発令履歴タイトル表示パネルの取得
     * 
     * @return 発令履歴タイトル表示パネル
     */
    private ViewPanel getHhidukstViewPanel() {
        if (hhidukstViewPanel == null) {
            // The value starts empty; setJHtmrkInfo fills it in and sets its colour.
            hhidukstViewPanel = new ViewPanel(MessageManager.getMessage(this.getLocale(), "jHtmrk.hhidukst"), "");
            hhidukstViewPanel.setBounds(new Rectangle(9, 36, 445, 21));
            hhidukstViewPanel.setValueLabelWidth(355);
        }
        return hhidukstViewPanel;
    }

    /**
     * 発令者名入力パネル
     * 
     * @return 発令者名入力パネル
     */
    private InputPanel getHatureCInputPanel() {
        if (hatureCInputPanel == null) {
            hatureCInputPanel = new InputPanel(MessageManager.getMessage(this.getLocale(), "jHtmrk.hatureC"), 355);
            hatureCInputPanel.setBounds(new Rectangle(9, 63, 445, 21));
            // The name accepts up to 80 characters and switches the field into kanji input mode.
            hatureCInputPanel.getTextField().setLimitLength(80);
            hatureCInputPanel.getTextField().setKanjiInputMode(true);
        }
        return hatureCInputPanel;
    }

    /**
     * 発令者名表示パネル
     * 
     * @return 発令者名表示パネル
     */
    private ViewPanel getHhaturecViewPanel() {
        if (hhaturecViewPanel == null) {
            hhaturecViewPanel = new ViewPanel(MessageManager.getMessage(this.getLocale(), "jHtmrk.hhaturec"), "");
            hhaturecViewPanel.setBounds(new Rectangle(9, 90, 445, 21));
            hhaturecViewPanel.setValueLabelWidth(355);
        }
        return hhaturecViewPanel;
    }

    /**
     * 発令内容入力パネル
     * 
     * @return 発令内容入力パネル
     */
    private InputPanel getHatnaiyoInputPanel() {
        if (hatnaiyoInputPanel == null) {
            hatnaiyoInputPanel = new InputPanel(MessageManager.getMessage(this.getLocale(), "jHtmrk.hatnaiyo"), 355);
            hatnaiyoInputPanel.setBounds(new Rectangle(9, 117, 445, 21));
            // Content allows the longest text in the form, up to 400 characters.
            hatnaiyoInputPanel.getTextField().setLimitLength(400);
            hatnaiyoInputPanel.getTextField().setKanjiInputMode(true);
        }
        return hatnaiyoInputPanel;
    }

    /**
     * 発令内容表示パネル
     * 
     * @return 発令内容表示パネル
     */
    private ViewPanel getHhatnaiyViewPanel() {
        if (hhatnaiyViewPanel == null) {
            hhatnaiyViewPanel = new ViewPanel(MessageManager.getMessage(this.getLocale(), "jHtmrk.hhatnaiy"), "");
            hhatnaiyViewPanel.setBounds(new Rectangle(9, 144, 445, 21));
            hhatnaiyViewPanel.setValueLabelWidth(355);
        }
        return hhatnaiyViewPanel;
    }

    /**
     * 発令日入力パネル
     * 
     * @return 発令日
     */
    private InputDatePanel getHaturedyDateTextFieldPanel() {
        if (haturedyDateTextFieldPanel == null) {
            haturedyDateTextFieldPanel = new InputDatePanel(
            // ラベル名:発令日
                    MessageManager.getMessage(this.getLocale(), "jHtmrk.haturedy"));
            haturedyDateTextFieldPanel.setBounds(new Rectangle(9, 171, 214, 21));

            // フォーカスを失った場合フィールドがブランクならば、nullをセット
            haturedyDateTextFieldPanel.addFocusListener(new FocusListener() {
                public void focusGained(FocusEvent focusevent) {
                }

                public void focusLost(FocusEvent focusevent) {
                    if (haturedyDateTextFieldPanel.getDate() == null) {
                        haturedyDateTextFieldPanel.setDate(null);
                    }
                }
            });
        }
        return haturedyDateTextFieldPanel;
    }

    /**
     * 発令種別コード入力パネル
     * 
     * @return 発令種別コード入力パネル
     */
    private CodeComboInputPanel getHatreicdInputPanel() {
        if (hatreicdInputPanel == null) {
            // ラベル名：発令種別
            hatreicdInputPanel = new CodeComboInputPanel(
                    MessageManager.getMessage(this.getLocale(), "jHtmrk.hatreicd"), 80, KubunJkcmn.CODE_HATSUREI, true);
            hatreicdInputPanel.setBounds(new Rectangle(9, 198, 214, 21));
        }
        return hatreicdInputPanel;
    }

    /**
     * 発令番号(非表示)パネル
     * 
     * @return 発令番号(非表示)パネル
     */
    private ViewPanel getHaturenoViewPanel() {
        if (haturenoViewPanel == null) {
            // This panel shows the issue number read-only. It is never written back to the entity,
            // so the number kept in the entity is the one it was loaded with.
            haturenoViewPanel = new ViewPanel(MessageManager.getMessage(this.getLocale(), "jHtmrk.hatureno"));
            haturenoViewPanel.setBounds(new Rectangle(9, 225, 445, 21));
            haturenoViewPanel.setValueLabelWidth(355);
        }
        return haturenoViewPanel;
    }

    // ************************************************************
    // ****************** button関連の処理 ************************
    // ************************************************************

    /**
     * キャンセルボタンの取得
     * 
     * @return キャンセルボタン
     */
    private CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setMessage("button.cancel");
            cancelButton.setBounds(new Rectangle(9, 252, 75, 24));
            // Cancel and delete are not focusable, so clicking them does not take focus away from
            // the input field being edited.
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener() {

                // The flag is set before dispose so that the caller, reading it after the dialog
                // closes, sees the cancel.
                public void actionPerformed(ActionEvent actionEvent) {
                    // キャンセルフラグをON [true:ON,false:OFF]
                    setCancelFlg(true);
                    // 自画面をクローズ(=キャンセル)。
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 削除ボタンの取得
     * 
     * @return 削除ボタン
     */
    private CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setMessage("button.delete");
            deleteButton.setBounds(new Rectangle(215, 252, 75, 24));
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent actionEvent) {
                    // 削除確認ダイアログ表示
                    int result = JOptionPane.showConfirmDialog(getJHtmrkContentPane(),
                            MessageManager.getMessage("delete.dialog.message"),
                            MessageManager.getMessage("delete.dialog.title"), JOptionPane.YES_NO_OPTION);
                    // Only a YES answer closes the dialog with deleteFlg set. NO, or closing the
                    // confirmation box, leaves the dialog open with the flag unchanged.
                    if (result == JOptionPane.YES_OPTION) {
                        // 削除フラグをON(true)
                        setDeleteFlg(true);
                        // ダイアログを閉じる。
                        dispose();
                    }
                }
            });
        }
        return deleteButton;
    }

    /**
     * 修正ボタンの取得
     * 
     * @return 修正ボタン
     */
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            // OK is wider than the other buttons and is marked as the commit-type CButton.
            updateButton.setBounds(new Rectangle(300, 252, 150, 24));
            updateButton.setMessage("button.ok");
            updateButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent actionEvent) {
                    // On success the fields are copied into the entity and the dialog closes, with
                    // both flags left false; the caller can tell an update by that. On failure the
                    // error dialog appears, the messages stay in the message panel, and the dialog
                    // remains open for correction.
                    if (verify(getMessagePanel())) {
                        // 基チェックOK
                        // 入力内容反映、後続処理
                        mappingToJhtmrk(); // 画面情報を、Entityへ詰め替える。
                        // mappingToJhtmrk writes the title, name, content, date and selected
                        // issue-type code number. The H-prefixed fields and hatureno are not
                        // written, so they keep their loaded values.
                        dispose(); // 自ダイアログクローズ
                    } else {
                        // 基チェックNG
                        // メッセージダイアログ表示
                        SwingUtil.showErrorInfoDialog(KojnHrkuJHtmrkDialog.this);
                        // 何もしない。　ダイアログは閉じない
                    }
                }

            });
        }
        return updateButton;
    }

    /**
     * verify implements StateVerifiable and checks only the date panel. Text lengths are already
     * enforced by the field limits, so nothing else is checked here. The viewer is cleared first
     * so messages from an earlier failed attempt do not pile up.
     */
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, new Component[] { getHaturedyDateTextFieldPanel() });
    }

    /**
     * メッセージパネルの取得
     * 
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            // The message panel fills the lower half of the split pane, and verify writes its
            // messages into it.
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }

    /**
     * 追加種別（追加・修正）の取得
     * 
     * @return 追加種別（追加・修正）
     */
    protected KojnHrkuPanel.OPERATION_TYPE getOperationType() {
        // Returns null until setType has been called.
        return type;
    }

    /**
     * 追加種別の設定
     * 
     * @param type 追加種別
     */
    protected void setType(KojnHrkuPanel.OPERATION_TYPE type) {
        this.type = type;

        // Calling equals on the stored type means a null argument throws a NullPointerException,
        // so a type must be passed. ENTRY hides the delete button and UPDATE shows it.
        if (getOperationType().equals(KojnHrkuPanel.OPERATION_TYPE.ENTRY)) {
            // 新規モードの場合は、削除ボタンは非表示
            deleteButton.setVisible(false);
        } else if (getOperationType().equals(KojnHrkuPanel.OPERATION_TYPE.UPDATE)) {
            // 編集モードの場合は、削除ボタンは表示
            deleteButton.setVisible(true);
        } else {
            // 本処理には入らない。
            assert false : "ここに入ることはありえません";
        }
    }

    /**
     * 削除フラグの取得
     * 
     * @return 削除フラグ[true:削除,false:非削除]
     */
    protected boolean isDeleteFlg() {
        // The two flags are independent. Cancel or the close box sets only cancelFlg, a confirmed
        // delete sets only deleteFlg, and a successful OK sets neither.
        return deleteFlg;
    }

    /**
     * 削除フラグの設定
     * 
     * @param deleteFlg 削除フラグ[true:削除,false:非削除]
     */
    protected void setDeleteFlg(boolean deleteFlg) {
        // Only the delete button's confirmed path sets this to true. Nothing here resets it, so a
        // dialog reused through setJhtmrk keeps its earlier value.
        this.deleteFlg = deleteFlg;
    }

    /**
     * キャンセルフラグ
     * 
     * @return boolean true:キャンセル、false:キャンセルしない
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * キャンセルフラグ
     * 
     * @param cancelFlg true:キャンセル、false:キャンセルしない
     */
    protected void setCancelFlg(boolean cancelFlg) {
        // Set to true by both the cancel button and the window's close box. A successful OK never
        // sets it.
        this.cancelFlg = cancelFlg;
    }

    /**
     * 各項目の入力内容をEntityに代入
     */
    protected void mappingToJhtmrk() {
        // タイトル
        getJhtmrk().setHidukest(getHidukestInputPanel().getText());
        // 発令者名
        getJhtmrk().setHatureC(getHatureCInputPanel().getText());
        // 発令内容
        getJhtmrk().setHatnaiyo(getHatnaiyoInputPanel().getText());
        // 発令日
        getJhtmrk().setHaturedy(getHaturedyDateTextFieldPanel().getDate());
        // 発令種別(コードのみ)
        getJhtmrk().setHatreicd(
                getHatreicdInputPanel().getComboBox().getSelectedCode().getComp_id().getCodeNo());
    }

    /**
     * 文字列で表されている数字を数値に変換する。
     * 
     * @param str String
     * @return Integer
     */
    protected Integer getIntegerValue(String str) {
        // A non-empty string is parsed with Integer.valueOf, so "42" gives 42 and "4a" throws
        // NumberFormatException. A string that StringUtil.notEmpty rejects gives null instead of a
        // number.
        if (StringUtil.notEmpty(str)) {
            return Integer.valueOf(str);
        } else {
            return null;
        }
    }

    /**
     * @param jhtmrk the jhtmrk to set
     */
    public void setJhtmrk(JHtmrk jhtmrk) {
        // The screen is refilled from the new entity before the reference is swapped. The flags,
        // the operation type and the issue-number panel's visibility are not reset.
        this.setJHtmrkInfo(jhtmrk);
        this.jhtmrk = jhtmrk;
    }
    
    /**
     * @return jhtmrk
     */
    public JHtmrk getJhtmrk() {
        // After a successful OK this is the same object that was passed in or created by the
        // constructor, now holding the edited values.
        return jhtmrk;
    }

}
