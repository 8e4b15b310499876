/*
 * Shows a dialog for adding or editing one qualification record (JSikak) held by the caller. The
 * add constructors start from an empty record, limit the code combo to codes not already in the
 * caller's list, and hide the delete button. The edit constructors load an existing record into
 * the fields. The acquisition date is typed into one of two overlapping date panels, year-month or
 * full date, chosen by a pair of radio buttons. Confirm validates the fields, writes them back
 * into the record and closes. Delete and cancel only set flags before closing, and isChanged
 * compares the fields with a snapshot taken after loading.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JSikak;
import com.belnonex.campus.domain.JSikakPK;
import com.belnonex.campus.domain.common.KubunCommon;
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
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 校人－資格マスタ登録ダイアログ
 */
public class KojnKjnuShikakuDialog extends AbstractKojnKjnuDialog
                                  implements StateVerifiable, StateChangeChecker {

    // ロガー
    private static final Logger logger
            = Logger.getLogger(KojnKjnuShikakuDialog.class);

    private static final long serialVersionUID = 989832252679271525L;

    // 資格取得日を年月日フォーマットと判定する最小文字数
    private static final int SIKAKDY_DISPLAY_TYPE_YMD_LENGTH = 9;

    // 資格情報
    private JSikak jsikak;

    // フラグ
    private boolean deleteFlg;
    /**
     * deleteFlg is set only after the user confirms deletion. cancelFlg is set by the cancel
     * button and by closing the window, so a confirmed update leaves both flags false.
     */
    private boolean cancelFlg;

    // 入力チェックを行うコンポーネント群
    private InputCheckedComponents inputCheckedComps
                            = new InputCheckedComponents();

    // 以下GUI部品
    private CPanel shikakuContentPane = null;

    private CItemLabel sikakCdLabel = null;

    /**
     * The text of this label becomes the name of both date text fields, so it must exist before
     * either date panel getter runs.
     */
    private CItemLabel sikakDyLabel = null;

    /**
     * Starts with an empty first item, so nothing is selected until the user picks a code.
     */
    private CodeComboBox sikakCdComboBox = null;

    private CButton cancelButton = null;

    private CButton updateButton = null;

    private CButton deleteButton = null;

    /**
     * This panel and sikakYMTextField share the same bounds, and only one is visible at a time;
     * the selected radio button decides which one's date counts.
     */
    private DateTextFieldPanel sikakDyTextField = null;

    private DateTextFieldPanel sikakYMTextField = null;

    /**
     * Its text names the content text field, so it is created before getSkknaiyoTextField runs.
     */
    private CItemLabel skknaiyoLabel = null;

    private CTextField skknaiyoTextField = null;

    // メッセージパネル
    private MessagePanel messagePanel;

    /** 入力値検証ドキュメントリスト */
    private VerificationDocumentList documentList = new VerificationDocumentList();

    /** 資格内容の入力値検証 */
    private VerificationDocument skknaiyoVerificationDocument;

    /**
     * 資格マスタ一覧
     */
    private List<JSikak> sikakList = new ArrayList<JSikak>();

    // 変更前データ保持用
    private JSikak beforeJSikak;

    /** 基底コンテントペインパネル */
    private CPanel baseContentPane;

    /** 分割ウィンドウ */
    private JSplitPane splitPane;

    /**
     * Starts selected, so a new record defaults to year-month entry.
     */
    private CRadioButton ymRadioButton;

    private CRadioButton ymdRadioButton;

    /**
     * Holds both radio buttons so that selecting one deselects the other.
     */
    private ExclusiveButtonGroupPanel sikakdyButtonGroupPanel;

    /**
     * 保持している資格マスタリストを操作するための処理<br/>
     * (追加ボタン押下時用)
     * @param List<JSikak> sikakList
     */
    public KojnKjnuShikakuDialog(List<JSikak> sikakList) {
        // initialize must run before setJSikakListInfo: the date panel getters read sikakDyLabel,
        // which only getShikakuContentPane (reached through initialize) creates, so reversing the
        // order would hit a null label.
        super();

        // A placeholder key with an empty code, so getComp_id is never null; the empty code makes
        // setVisibleSikakDy choose year-month, and mappingToJSikak writes the chosen code into
        // this key on confirm.
        jsikak = new JSikak(new JSikakPK(Integer.valueOf(0), ""));

        // 資格マスタリストを取得
        this.sikakList = sikakList;

        // GUI構築
        initialize();

        // GUI構築後に資格マスタリスト情報をセットする
        setJSikakListInfo();
    }

    /**
     * 保持している資格マスタリストを操作するための処理<br/>
     * (追加ボタン押下時用)
     * @param List<JSikak> sikakList
     * @param owner
     */
    public KojnKjnuShikakuDialog(List<JSikak> sikakList, Frame owner) {
        // Same as the add constructor above, with the dialog attached to the given owner frame.
        super(owner);

        jsikak = new JSikak(new JSikakPK(Integer.valueOf(0), ""));

        // 資格マスタリストを取得
        this.sikakList = sikakList;

        // GUI構築
        initialize();

        // GUI構築後に資格マスタリスト情報をセットする
        setJSikakListInfo();
    }

    /**
     * 保持している資格マスタリストを操作するための処理<br/>
     * (編集ボタン押下時用)
     * @param JSikak jsikak
     * @param List<JSikak> sikakList
     */
    public KojnKjnuShikakuDialog(JSikak jsikak, List<JSikak> sikakList) {
        super();

        // Keeps the caller's object itself, not a copy, so mappingToJSikak updates that same
        // record in place on confirm.
        this.jsikak = jsikak;

        // 資格マスタリストを取得
        this.sikakList = sikakList;

        // GUI構築
        initialize();

        // GUI構築後に資格マスタ情報をセットする
        setJSikakInfo();
    }

    /**
     * 保持している資格マスタリストを操作するための処理<br/>
     * (編集ボタン押下時用)
     * @param JSikak jsikak
     * @param List<JSikak> sikakList
     * @param owner
     */
    public KojnKjnuShikakuDialog(JSikak jsikak, List<JSikak> sikakList, Frame owner) {
        // Same as the edit constructor above, with the dialog attached to the given owner frame.
        super(owner);

        this.jsikak = jsikak;

        // 資格マスタリストを取得
        this.sikakList = sikakList;

        // GUI構築
        initialize();

        // GUI構築後に資格マスタ情報をセットする
        setJSikakInfo();
    }

    /**
     * 保持している資格マスタリスト情報をセットする<br/>
     * (追加ボタン押下時用)
     */
    protected void setJSikakListInfo() {

        // 削除ボタンは不可視
        getDeleteButton().setVisible(false);

        // 確定ボタンの文言設定
        getUpdateButton().setMessage("button.ok");

        // 資格コンボボックスアイテム内容の更新
        // 既に資格マスタに登録されている資格コードは除く
        getJSikakCdComboBox().setCodeCategory(KubunCommon.CODE_IPPANSHIKAKU,
                                new Filter<Code>() {
                                    // Rejects any code whose number equals the code of a record
                                    // already in the list, so a new record cannot reuse a taken
                                    // code; with codes "01" and "03" in the list, "03" is rejected
                                    // and "02" accepted. The list must not be null here.
                                    public boolean accept(Code obj) {
                                        List<JSikak> sikakList = getJSikakList();
                                        for (JSikak aJSikak : sikakList) {
                                            String sikakCd
                                                = aJSikak.getComp_id().getSikakCd();
                                            if (obj.getComp_id().getCodeNo().equals(sikakCd)) {
                                                return false;
                                            }
                                        }
                                        return true;
                                    }
                                });

        // 変更前の資格情報を保持する
        beforeJSikak = new JSikak();
        // Copies the placeholder's properties into a new object as the baseline for isChanged.
        try {
            PropertyUtils.copyProperties(beforeJSikak, jsikak);

        } catch (Exception e) {
            // A failed copy is only logged, and the dialog stays open with the empty baseline
            // object.
            logger.fatal(e, "資格プロパティのコピー処理で異常が発生しました");
        }

        // 資格取得年月のコンポーネントの可視制御
        setVisibleSikakDy();
    }

    /**
     * 取得年月のコンポーネントの可視制御
     */
    private void setVisibleSikakDy() {
        // Year-month is the default whenever either the code or the stored date is empty, which
        // covers every new record.
        boolean isYMVisible = true;
        // For a stored record the date string's length picks the mode: 7 characters is under the
        // limit of 9 and gives year-month, while 10 characters gives full date.
        if (!StringUtil.isEmpty(StringUtil.nullToEmpty(jsikak.getComp_id()
                .getSikakCd()))
                && !StringUtil.isEmpty(StringUtil.emptyToNull(jsikak
                        .getSikakDy()))) {
            // 資格コードと取得日が存在する場合、文字数で年月/年月日表示を判定する
            isYMVisible = jsikak.getSikakDy().length() < SIKAKDY_DISPLAY_TYPE_YMD_LENGTH;
        }
        // Exactly one of the two overlapping date panels is shown.
        getJSikakYMTextField().setVisible(isYMVisible);
        getJSikakDyTextField().setVisible(!isYMVisible);
        // setSelected on a radio button does not fire its ActionListener, so the date copy and
        // clear logic in the radio listeners does not run here.
        if (isYMVisible) {
            getYmRadioButton().setSelected(true);
        } else {
            getYmdRadioButton().setSelected(true);
        }
    }

    /**
     * 保持している資格マスタ情報をセットする<br/>
     * (編集ボタン押下時用)
     */
    protected void setJSikakInfo() {

        // 確定ボタンの文言設定
        getUpdateButton().setMessage("button.ok");

        // 資格コンボボックスアイテム内容の更新
        // 既に資格マスタに登録されている資格コードを設定
        getJSikakCdComboBox().setCodeCategory(KubunCommon.CODE_IPPANSHIKAKU);
        // The combo holds the whole category without the add-mode filter, so the record's own code
        // is present to select.
        getJSikakCdComboBox().setSelectedCode(getJSikak().getComp_id()
                .getSikakCd());

        // 資格取得年月のコンポーネントの可視制御
        setVisibleSikakDy();

        // 資格取得年月設定
        if (getJSikak().getSikakDy() != null) {
            // Relies on setVisibleSikakDy having just set the radio state, so the stored date goes
            // into the panel that is visible.
            if (getYmRadioButton().isSelected()) {
                // 年月表示のラジオボタンが選択された場合
                getJSikakYMTextField().setDate(DateUtil.convertStringToDate(
                        getJSikak().getSikakDy()));
            } else {
                getJSikakDyTextField().setDate(DateUtil.convertStringToDate(
                        getJSikak().getSikakDy()));
            }
        }

        // 資格内容設定
        getSkknaiyoTextField().setText(getJSikak().getSkknaiyo());

        // 変更前の資格情報を保持する
        beforeJSikak = new JSikak();

        // Taken after all fields are loaded, so isChanged reports false until the user edits
        // something.
        try {
            PropertyUtils.copyProperties(beforeJSikak, jsikak);

        } catch (Exception e) {
            logger.fatal(e, "資格プロパティのコピー処理で異常が発生しました");
        }
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    private void initialize() {
        // The fixed 520x231 size fits the 516x201 split pane built below, so resizing is turned
        // off.
        this.setSize(520, 231);
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage(getLocale(),
                "kojnkjnu.shikaku.dialog.title"));
        this.setContentPane(getBaseContentPane());
        // Closing through the window frame counts as a cancel, the same as the cancel button.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                // cancel処理
                setCancelFlg(true);
            }
        });
    }

    /**
     * 基底コンテントペインパネルを取得します。<br>
     *
     * @return 基底コンテントペインパネル
     */
    protected CPanel getBaseContentPane() {
        // Built once and reused, like every other lazy getter in this class.
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getSplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * メイン画面の編集パネルとメッセージパネルの構築
     *
     * @return javax.swing.JSplitPane JSplitPane オブジェクト
     */
    private JSplitPane getSplitPane() {
        if (splitPane == null) {
            splitPane = new JSplitPane();
            // The divider sits just above the message panel, whose bounds start at y=129.
            splitPane.setDividerLocation(127);
            splitPane.setSize(new Dimension(516, 201));
            splitPane.setTopComponent(getShikakuContentPane());
            splitPane.setBottomComponent(getMessagePanel());
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            splitPane.setDividerSize(4);
            // Disabled so the user cannot move the divider.
            splitPane.setEnabled(false);
        }
        return splitPane;
    }

    /**
     * 上部コンテント部を取得する<br>
     *
     * @return javax.swing.JPanel JPanel オブジェクト
     */
    private CPanel getShikakuContentPane() {
        // The labels are created before any field getter runs because the fields take their names
        // from the label texts.
        if (shikakuContentPane == null) {

            // 資格内容ラベル
            skknaiyoLabel = new CItemLabel();
            skknaiyoLabel.setBounds(new Rectangle(9, 63, 81, 21));
            skknaiyoLabel.setText(MessageManager.getMessage(getLocale(),
                    "kojnkjnu.ilabel.skknaiyo"));

            // 資格取得日ラベル
            sikakDyLabel = new CItemLabel();
            sikakDyLabel.setBounds(new Rectangle(9, 36, 81, 21));
            sikakDyLabel.setText(MessageManager.getMessage(getLocale(),
                    "kojnkjnu.ilabel.sikakDy"));

            // 資格コードラベル
            sikakCdLabel = new CItemLabel();
            sikakCdLabel.setBounds(new Rectangle(9, 9, 81, 21));
            sikakCdLabel.setText(MessageManager.getMessage(getLocale(),
                    "kojnkjnu.ilabel.sikakCd"));

            shikakuContentPane = new CPanel();
            shikakuContentPane.add(sikakCdLabel, null);
            shikakuContentPane.add(sikakDyLabel, null);
            shikakuContentPane.add(skknaiyoLabel, null);
            shikakuContentPane.add(getJSikakCdComboBox(), null);
            shikakuContentPane.add(getJSikakdyButtonGroupPanel(), null);
            shikakuContentPane.add(getJSikakDyTextField(), null);
            shikakuContentPane.add(getJSikakYMTextField(), null);
            shikakuContentPane.add(getSkknaiyoTextField(), null);
            shikakuContentPane.add(getCancelButton(), null);
            shikakuContentPane.add(getUpdateButton(), null);
            shikakuContentPane.add(getDeleteButton(), null);

        }
        return shikakuContentPane;
    }

    /**
     * 資格コードコンボボックスを取得します(固有メソッド)<br>
     *
     * @return 資格コードコンボボックス
     */
    protected CodeComboBox getJSikakCdComboBox() {
        // Built once; the first call also registers the combo for input checking, so a second call
        // does not add it twice.
        if (sikakCdComboBox == null) {
            sikakCdComboBox = new CodeComboBox();
            sikakCdComboBox.setBounds(new Rectangle(96, 9, 401, 21));
            sikakCdComboBox.setActionCommand("sikakCdComboBox");
            // Maps the code entity's "comp_id.codeNo" property to "sikakcd".
            sikakCdComboBox.setMappingFromPropertyName("comp_id.codeNo");
            sikakCdComboBox.setMappingToPropertyName("sikakcd");
            sikakCdComboBox.setDisplayFirstEmptyItem(true);
            // 資格コンボボックスは入力チェックの対象とする
            inputCheckedComps.add(sikakCdComboBox);
        }
        return sikakCdComboBox;
    }

    /**
     * この取消ボタンのコンポーネントが取得されます。
     *
     * @return javax.swing.JButton
     */
    private CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setMessage("button.cancel");
            cancelButton.setBounds(new Rectangle(9, 94, 75, 24));
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener() {
                // Sets the cancel flag before dispose, so the flag is already true once the dialog
                // is closed.
                public void actionPerformed(ActionEvent e) {
                    // cancel処理
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * この確定ボタンのコンポーネントを取得します。
     *
     * @return javax.swing.JButton
     */
    private CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            // Gives the confirm button the UNCOMMIT type.
            updateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            updateButton.setBounds(new Rectangle(347, 94, 150, 24));
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    // On failure the messages are already in the message panel; the dialog stays
                    // open and the record is left untouched.
                    if (!verify(getMessagePanel())) {
                        SwingUtil.showErrorInfoDialog(KojnKjnuShikakuDialog.this);
                    } else {

                        // JSikakにマッピングする
                        mappingToJSikak();

                        // ダイアログを閉じる
                        dispose();
                    }

                }
            });
        }
        return updateButton;
    }

    /**
     * この削除ボタンのコンポーネントが取得されます。
     *
     * @return javax.swing.JButton
     */
    private CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setMessage("button.delete");
            deleteButton.setBounds(new Rectangle(262, 94, 75, 25));
            deleteButton.setFocusable(false);

            deleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    // 削除確定のポップアップを表示する
                    int result = JOptionPane.showConfirmDialog(
                            getShikakuContentPane(), MessageManager
                                    .getMessage("delete.dialog.message"),
                            MessageManager.getMessage("delete.dialog.title"),
                            JOptionPane.YES_NO_OPTION);

                    // Choosing No leaves the dialog open and the delete flag false.
                    if (result == JOptionPane.YES_OPTION) {
                        // 削除フラグを立てる
                        setDeleteFlg(true);
                        dispose();
                    }
                }
            });
        }
        return deleteButton;
    }

    /**
     * 資格取得日テキストフィールドを取得する(固有メソッド)<br>
     *
     * @return 資格取得日テキストフィールド
     */
    private DateTextFieldPanel getJSikakDyTextField() {
        // Built once; the first call registers its verification document with documentList, so
        // verify checks this field as well.
        if (sikakDyTextField == null) {
            sikakDyTextField = new DateTextFieldPanel(true);
            sikakDyTextField.setBounds(new Rectangle(262, 36, 127, 21));
            sikakDyTextField.getDateTextField()
                    .setName(sikakDyLabel.getText());
            documentList.add(sikakDyTextField.getDateTextField()
                    .getDateTextFieldVerificationDocument());
            // Shows a full year-month-day date, unlike sikakYMTextField.
            sikakDyTextField.getDateTextField().setDispType(
                    DateUtil.DisplayType.YEAR_MONTH_DAY);

            // 設定情報にあわせて和暦/西暦の表示制御
            sikakDyTextField.setEraType(JKDateUtil.getEraType());

            // The era and format types both come from JKDateUtil.
            sikakDyTextField.setFormatType(JKDateUtil.getFormatType());
        }
        return sikakDyTextField;
    }

    /**
     * Builds the year-month counterpart of the full-date panel: same bounds and name, shown only
     * while the year-month radio button is selected, and registered with documentList the same
     * way.
     */
    private DateTextFieldPanel getJSikakYMTextField() {
        if (sikakYMTextField == null) {
            sikakYMTextField = new DateTextFieldPanel(true);
            sikakYMTextField.setBounds(new Rectangle(262, 36, 127, 21));
            sikakYMTextField.getDateTextField()
                    .setName(sikakDyLabel.getText());
            documentList.add(sikakYMTextField.getDateTextField()
                    .getDateTextFieldVerificationDocument());
            sikakYMTextField.getDateTextField().setDispType(
                    DateUtil.DisplayType.YEAR_MONTH);

            // 設定情報にあわせて和暦/西暦の表示制御
            sikakYMTextField.setEraType(JKDateUtil.getEraType());

            sikakYMTextField.setFormatType(JKDateUtil.getFormatType());
        }
        return sikakYMTextField;
    }

    /**
     * 資格内容テキストフィールドを取得する(固有メソッド)<br>
     *
     * @return 資格内容テキストフィールド
     */
    private CTextField getSkknaiyoTextField() {
        if (skknaiyoTextField == null) {
            // The field is stored before getSkknaiyoVerificationDocument is called, so that
            // method's call back into this getter returns the existing field instead of looping.
            skknaiyoTextField = new CTextField();
            skknaiyoTextField.setBounds(new Rectangle(96, 63, 401, 21));
            skknaiyoTextField.setKanjiInputMode(true);
            skknaiyoTextField.setName(skknaiyoLabel.getText());
            // The content is capped at 50 characters by its verification document, which is also
            // registered with documentList.
            skknaiyoTextField.setDocument(getSkknaiyoVerificationDocument());
            documentList.add(getSkknaiyoVerificationDocument());
        }
        return skknaiyoTextField;
    }

    /**
     * 入力値検証処理<br>
     * <P>
     * セットされた{@link VerificationDocument}のフィールドの入力検証を行う。<br>
     * また、{@link VerificationDocumentList}群に入力された値毎の入力検証も行う。
     * <p>
     *
     * @param messageViewer
     *            StatusMessageViewer
     * @return 検証結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clears earlier messages so that only this run's errors are shown.
        boolean result = true;
        messageViewer.clear();

        // 資格コンボボックスの値選択に対する入力検証
        if (!getJSikakCdComboBox().isSelected()) {
            // Having no code selected is reported as a required-input error on the code label.
            result = false;
            messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
                    getJSikakCdComboBox(), MessageManager.getMessage(
                            "input.required.message", sikakCdLabel.getText()),
                            MessageLevel.ERROR) });
        }

        // 各コンポーネントに対し、入力値検証を行う
        result &= documentList.verify(messageViewer);

        return result;
    }

    /**
     * 入力されたデータが変更されたかどうか判断する<br/>
     * 前回の値と異なる場合は、そのフィールドの値を変更(isChanged())とする。
     */
    public boolean isChanged() {

        // Without a baseline, nothing counts as changed.
        if (beforeJSikak == null) {
            return false;
        }

        // 変更前と変更後の資格コード、資格取得日、資格内容の比較
        String sikakCd = "";
        // No selection counts as an empty code, which matches an empty baseline code in add mode.
        if (getJSikakCdComboBox().isSelected()) {
            sikakCd = getJSikakCdComboBox().getSelectedCode().getComp_id()
                    .getCodeNo();
        }
        if (!StringUtil.nullToEmpty(beforeJSikak.getComp_id().getSikakCd())
                .equals(sikakCd)) {
            return true;
        }

        String sikakDy1 = StringUtil.nullToEmpty(beforeJSikak.getSikakDy());
        // The date is formatted with the type of the selected radio button, so only switching from
        // year-month to full date already counts as a change: the copied date now formats with a
        // day and no longer equals the shorter stored string.
        DateUtil.DisplayType type = DateUtil.DisplayType.YEAR_MONTH_DAY;
        Date sikakDy = getJSikakDyTextField().getDate();
        if (getYmRadioButton().isSelected()) {
            type = DateUtil.DisplayType.YEAR_MONTH;
            sikakDy = getJSikakYMTextField().getDate();
        }
        // An empty date field becomes "", which equals a null or empty baseline date.
        String sikakDy2 = "";
        if (sikakDy != null) {
            sikakDy2 = JKDateUtil.convertDateToFormattedString(
                    sikakDy, DateUtil.EraType.CHRISTIAN_ERA, type);
        }
        if (!sikakDy1.equals(sikakDy2)) {
            return true;
        }

        // A null baseline content equals an empty text field.
        if (!StringUtil.nullToEmpty(beforeJSikak.getSkknaiyo()).equals(
                getSkknaiyoTextField().getText())) {
            return true;
        }

        return false;
    }

    protected boolean isDeleteFlg() {
        return deleteFlg;
    }

    protected void setDeleteFlg(boolean deleteFlg) {
        this.deleteFlg = deleteFlg;
    }

    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 資格情報を取得する<br/>
     *
     * @return JSikak
     */
    protected JSikak getJSikak() {
        // In edit mode this is the object the caller passed in; in add mode it is the placeholder
        // built in the constructor.
        return jsikak;
    }

    /**
     * 資格ID、資格内容、資格取得日のマッピング<br/>
     */
    protected void mappingToJSikak() {

        // Needs a selected code; the confirm button only calls this after verify has confirmed
        // one.
        getJSikak().getComp_id().setSikakCd(getSelectedJSikakCd());
        // Null when the visible date panel is empty.
        getJSikak().setSikakDy(convertSikakDyDateToString());
        getJSikak().setSkknaiyo(getSkknaiyoTextField().getText());
    }

    /**
     * 資格取得年月日を文字列に変換<br/>
     *
     * @return String
     */
    private String convertSikakDyDateToString() {
        // The year-month panel and format win when its radio button is selected, otherwise the
        // full-date panel and format are used.
        DateUtil.DisplayType type = DateUtil.DisplayType.YEAR_MONTH_DAY;
        Date sikakDy = getJSikakDyTextField().getDate();
        if (getYmRadioButton().isSelected()) {
            sikakDy = getJSikakYMTextField().getDate();
            type = DateUtil.DisplayType.YEAR_MONTH;
        }
        if (sikakDy == null) {
            return null;
        }
        return JKDateUtil.convertDateToFormattedString(sikakDy, type);
    }

    /**
     * 資格コードのコンボボックスで指定された資格コードを取得する(固有メンバ)<br>
     *
     * @return String 資格コードマスタの資格コード
     */
    protected String getSelectedJSikakCd() {

        // Only safe after verify, since with no selection there is no Code to read.
        Code sikakCd = getJSikakCdComboBox().getSelectedCode();
        return sikakCd.getComp_id().getCodeNo();
    }

    /**
     * メッセージパネルを取得する<br>
     *
     * @return javax.swing.JPanel JPanel オブジェクト
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Placed at y=129, just below the divider at 127.
            messagePanel.setBounds(new Rectangle(0, 129, 511, 81));
        }
        return messagePanel;
    }

    /**
     * 資格内容の、{@link VerificationDocument}を取得する。<br>
     * このメソッドは固有メソッドです。
     *
     * @return 資格内容{@link VerificationDocument}
     */
    protected VerificationDocument getSkknaiyoVerificationDocument() {
        // Created once and linked back to the content text field. Whichever getter runs first, the
        // field or document that is already assigned stops the two from calling each other again.
        if (skknaiyoVerificationDocument == null) {
            skknaiyoVerificationDocument = new VerificationDocument();
            skknaiyoVerificationDocument.setCheckLength(true);
            skknaiyoVerificationDocument.setLimitLength(50);
            skknaiyoVerificationDocument
                    .setJTextComponent(getSkknaiyoTextField());
        }
        return skknaiyoVerificationDocument;
    }

    /**
     * 資格マスタ一覧を取得する<br/>
     * (固有メソッド)<br/>
     *
     * @return List<JSikak>
     */
    protected List<JSikak> getJSikakList() {
        // The add-mode combo filter reads the list through this getter, not through the field
        // directly.
        return sikakList;
    }

    /**
     * 資格マスタ一覧を設定する<br/>
     * (固有メソッド)<br/>
     *
     * @param List<JSikak> sikakList
     */
    protected void setJSikakList(List<JSikak> sikakList) {
        // Replaces the list reference; the combo filter reads through getJSikakList, so it sees
        // whatever list is set here.
        this.sikakList = sikakList;
    }

    /**
     * Builds the year-month radio button, selected by default; choosing it moves the date between
     * panels as below.
     */
    private CRadioButton getYmRadioButton() {
        if (ymRadioButton == null) {
            ymRadioButton = new CRadioButton();
            ymRadioButton.setText(MessageManager.getMessage(getLocale(),
                    "kojnkjnu.radiobutton.ym"));
            ymRadioButton.setSelected(true);
            ymRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Carries any full date into the year-month panel, then clears the hidden
                    // full-date panel so that only one panel holds a value.
                    if (getYmRadioButton().isSelected()) {
                        if (getJSikakDyTextField().getDate() != null) {
                            getJSikakYMTextField().setDate(
                                    getJSikakDyTextField().getDate());
                        }
                        getJSikakDyTextField().setDate(null);

                        getJSikakYMTextField().setVisible(true);
                        getJSikakDyTextField().setVisible(false);
                    }
                }
            });
        }
        return ymRadioButton;
    }

    /**
     * Builds the full-date radio button, the mirror of the year-month button.
     */
    private CRadioButton getYmdRadioButton() {
        if (ymdRadioButton == null) {
            ymdRadioButton = new CRadioButton();
            ymdRadioButton.setText(MessageManager.getMessage(getLocale(),
                    "kojnkjnu.radiobutton.ymd"));
            ymdRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Carries any year-month date into the full-date panel, then clears the hidden
                    // year-month panel before swapping which one is shown.
                    if (getYmdRadioButton().isSelected()) {
                        if (getJSikakYMTextField().getDate() != null) {
                            getJSikakDyTextField().setDate(
                                    getJSikakYMTextField().getDate());
                        }
                        getJSikakYMTextField().setDate(null);

                        getJSikakYMTextField().setVisible(false);
                        getJSikakDyTextField().setVisible(true);
                    }
                }
            });
        }
        return ymdRadioButton;
    }

    private ExclusiveButtonGroupPanel getJSikakdyButtonGroupPanel() {
        if (sikakdyButtonGroupPanel == null) {
            // A zero vertical gap keeps both radio buttons inside the 21-pixel-high row.
            FlowLayout flowLayout = new FlowLayout();
            flowLayout.setVgap(0);
            sikakdyButtonGroupPanel = new ExclusiveButtonGroupPanel();
            sikakdyButtonGroupPanel.setPreferredSize(new Dimension(21, 21));
            sikakdyButtonGroupPanel.setLayout(flowLayout);
            sikakdyButtonGroupPanel.setBounds(new Rectangle(96, 36, 142, 21));
            sikakdyButtonGroupPanel.add(getYmRadioButton(), null);
            sikakdyButtonGroupPanel.add(getYmdRadioButton(), null);
        }
        return sikakdyButtonGroupPanel;
    }

    // 表示／入力制御
    protected void changeDisplayReference() {
        // Reference mode hides the confirm and delete buttons but keeps cancel enabled, so the
        // dialog can still be closed.
        super.changeDisplayReference();

        // 確定・削除ボタン不可視
        SwingUtil.setVisibleToComponents(false, new Component[] {
                getUpdateButton(), getDeleteButton() });

        SwingUtil.setEnabledToComponents(true,
                new Component[] { getCancelButton() });
    }

}
