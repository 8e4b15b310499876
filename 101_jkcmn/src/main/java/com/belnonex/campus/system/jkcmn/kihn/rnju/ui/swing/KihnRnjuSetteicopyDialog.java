/*
 * Lets the user enter a processing year and work-pattern code naming an existing JKmptn to copy
 * from, compared against the record the caller passes to init. init must be called before the
 * decide button is used, because verify reads the entered key against getOriginalJKmptn. verify
 * checks component states, rejects a key equal to the original, then looks the key up through
 * findKJmptn. findKJmptn stores whatever it finds as the dialog's JKmptn, and mappingToRnju writes
 * the entered key onto that record. After the dialog closes, callers read isCancelFlg and getRnju.
 */
package com.belnonex.campus.system.jkcmn.kihn.rnju.ui.swing;

import com.belnonex.campus.domain.JKmptn;
import com.belnonex.campus.domain.JKmptnPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.jkcmn.common.ui.swing.NendoTextField;
import com.belnonex.campus.system.jkcmn.kihn.rnju.app.KihnRnjuAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * <p>画面名：基本シフト登録 コピーダイアログ。
 */
public class KihnRnjuSetteicopyDialog extends CDialog implements StateVerifiable {

    /**
     * The serial version UID for serialization.
     */
    private static final long serialVersionUID = 980907240763563211L;

    /**
     * ベースコンテントパネル。
     */
    private CPanel baseContentPanel = null;

    /**
     * スプリットペイン
     */
    private JSplitPane splitPane = null;

    /**
     * メインパネル
     */
    private CPanel mainPanel = null;

    /**
     * 勤務パターン情報パネル
     */
    private CPanel kinmptnInfoPanel = null;

    /**
     * 処理年ラベル
     */
    private CItemLabel syorinenLabel = null;

    /**
     * 処理年テキストフィールド
     */
    private NendoTextField syorinenTextField = null;

    /**
     * 勤務パターンコードラベル
     */
    private CItemLabel kinmptncdLabel = null;

    /**
     * 勤務パターンコードコンボボックス
     */
    private CodeComboBox kinmptncdComboBox = null;

    /**
     * メッセージパネル
     */
    private MessagePanel messagePanel = null;

    /**
     *　取消ボタン
     */
    private CButton cancelButton = null;

    /**
     * 決定ボタン
     */
    private CButton decideButton = null;

    /**
     * 画面キャンセルフラグ
     */
    private boolean cancelFlg;

    /**
     * 勤務パターン
     */
    private JKmptn jKmptn = null;

    /**
     * オリジナルJKmptn
     */
    private JKmptn originalJKmptn = null;

    /**
     * 勤務パターンアプリケーションサービス
     */
    private KihnRnjuAppService kihnRnjuService;

    /**
     * デフォルト コンストラクタ。
     */
    public KihnRnjuSetteicopyDialog() {
        // With no owner given, a newly created Frame becomes the parent; all other setup happens
        // in initialize.
        super(new Frame());
        initialize();
    }

    /**
     * コンストラクタ。
     * @param owner 親フレーム。
     */
    public KihnRnjuSetteicopyDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * コンポーネントを初期化します。
     */
    protected void initialize() {
        // ダイアログの設定
        setSize(363, 219);
        // Unlike the create dialog, no JKmptn is created here, so getRnju() stays null until
        // findKJmptn stores a lookup result.
        setResizable(false);
        // The title is resolved from a message key for the dialog's locale.
        setTitle(MessageManager.getMessage(getLocale(), "kihnrnju.copy.dialog.title"));
        // The content pane getter builds the full component tree on its first call.
        setContentPane(getBaseContentPanel());

        // 勤務パターンサービスインスタンスの初期化
        kihnRnjuService = (KihnRnjuAppService) ApplicationServiceRegistry.getServiceObject(KihnRnjuAppService.class);

        // ダイアログのクローズイベント
        addWindowListener(new WindowAdapter() {

            // Closing through the window frame is treated as a cancel, the same as the cancel
            // button.
            public void windowClosing(WindowEvent e) {
                KihnRnjuSetteicopyDialog.this.dispose();
                setCancelFlg(true);
            }
        });
    }

    /**
     * JKmptnデータをパラメータに設定します。
     * @param jKmptn 選択中のJKmptnデータ。
     */
    public void init(final JKmptn jKmptn) {
        // 処理年
        getSyorinenTextField().setNendo(Integer.valueOf(jKmptn.getComp_id().getSyorinen()));
        // 勤務パターンコード
        getKinmptncdComboBox().setSelectedCode(jKmptn.getComp_id().getKinmptcd());
        // オリジナルJKmptnを設定
        this.setOriginalJKmptn(jKmptn);
    }

    /**
     * ベースコンテントパネルの生成。
     * @return ベースコンテントパネル
     */
    protected CPanel getBaseContentPanel() {
        // Created once on first call; later calls return the same panel.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getSplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * スプリットペインの生成。
     * @return スプリットペイン
     */
    protected JSplitPane getSplitPane() {
        if (splitPane == null) {
            splitPane = new JSplitPane();
            // The pane is 189 px high. The divider at 115 px plus its 4 px width leaves about 70
            // px for the message panel, and disabling the pane keeps that split fixed.
            splitPane.setDividerLocation(115);
            splitPane.setBounds(new Rectangle(0, 0, 359, 189));
            splitPane.setTopComponent(getMainPanel());
            splitPane.setBottomComponent(getMessagePanel());
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            splitPane.setDividerSize(4);
            splitPane.setEnabled(false);
        }
        return splitPane;
    }

    /**
     * メインパネルの生成。
     * @return メインパネル
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // Holds the titled input panel above the cancel and decide buttons.
            mainPanel.add(getKinmptnInfoPanel(), null);
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getDecideButton(), null);
        }
        return mainPanel;
    }

    /**
     * 画面確認用メッセージパネルを返します。
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // The panel is connected to the viewer from getMessageViewer(); the decide button also
            // passes this panel to verify.
            messagePanel.setMessageViewer(getMessageViewer());
        }
        return messagePanel;
    }

    /**
     * 勤務パターン情報パネルの生成。
     * @return 勤務パターン情報パネル
     */
    protected CPanel getKinmptnInfoPanel() {
        if (kinmptnInfoPanel == null) {
            kinmptnInfoPanel = new CPanel();
            kinmptnInfoPanel.setLocation(new Point(9, 6));
            kinmptnInfoPanel.setSize(new Dimension(339, 69));
            kinmptnInfoPanel.setTitleLetterMessage("kihnrnju.kinmptn.copy.title");
            // A null layout means the labels and fields inside rely on their own setBounds
            // rectangles.
            kinmptnInfoPanel.setLayout(null);
            kinmptnInfoPanel.add(getSyorinenLabel(), null);
            kinmptnInfoPanel.add(getKinmptncdLabel(), null);
            kinmptnInfoPanel.add(getSyorinenTextField(), null);
            kinmptnInfoPanel.add(getKinmptncdComboBox(), null);
        }
        return kinmptnInfoPanel;
    }

    /**
     * 処理年ラベルの生成。
     * @return 処理年ラベル
     */
    protected CItemLabel getSyorinenLabel() {
        if (syorinenLabel == null) {
            syorinenLabel = new CItemLabel();
            syorinenLabel.setBounds(new Rectangle(6, 15, 81, 21));
            syorinenLabel.setMessage("kihnrnju.ilabel.syorinen");
        }
        return syorinenLabel;
    }

    /**
     * 処理年テキストフィールドの生成。
     * @return 処理年テキストフィールド
     */
    protected NendoTextField getSyorinenTextField() {
        if (syorinenTextField == null) {
            syorinenTextField = new NendoTextField();
            syorinenTextField.setBounds(new Rectangle(93, 15, 81, 21));
            // The name comes from the label's text, which getSyorinenLabel creates first if
            // needed.
            syorinenTextField.setName(this.getSyorinenLabel().getText());
            syorinenTextField.setInputRequired(true);
            // The field is required and accepts at most 4 characters; init fills it from the
            // original record's year.
            syorinenTextField.setLimitLength(4);
        }
        return syorinenTextField;
    }

    /**
     * 勤務パターンコードラベルの生成。
     * @return 勤務パターンコードラベル
     */
    protected CItemLabel getKinmptncdLabel() {
        if (kinmptncdLabel == null) {
            kinmptncdLabel = new CItemLabel();
            kinmptncdLabel.setBounds(new Rectangle(6, 42, 81, 21));
            kinmptncdLabel.setMessage("kihnrnju.ilabel.kinmptn");
        }
        return kinmptncdLabel;
    }

    /**
     * 勤務パターンコードコンボボックスの生成。
     * @return 勤務パターンコードコンボボックス
     */
    protected CodeComboBox getKinmptncdComboBox() {
        if (kinmptncdComboBox == null) {
            kinmptncdComboBox = new CodeComboBox();
            kinmptncdComboBox.setBounds(new Rectangle(93, 42, 177, 21));
            // The first entry is empty and entries come from KubunJkcmn.CODE_KINMUPATTERN.
            // "kinmptcd" matches the key property that mappingToRnju and findKJmptn fill.
            kinmptncdComboBox.setDisplayFirstEmptyItem(true);
            kinmptncdComboBox.setCodeCategory(KubunJkcmn.CODE_KINMUPATTERN);
            kinmptncdComboBox.setMappingPropertyName("kinmptcd");
            kinmptncdComboBox.setName(this.getKinmptncdLabel().getText());
            kinmptncdComboBox.setInputRequired(true);
        }
        return kinmptncdComboBox;
    }

    /**
     * 取消ボタンの生成。
     * @return 取消ボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setMessage("button.cancel");
            cancelButton.setLocation(new Point(9, 81));
            cancelButton.setSize(new Dimension(75, 24));
            // The button sets the cancel flag before disposing, so a caller checking isCancelFlg
            // after the dialog closes sees true.
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // 取り消し
                    KihnRnjuSetteicopyDialog.this.setCancelFlg(true);
                    KihnRnjuSetteicopyDialog.this.dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 決定ボタンの生成。
     * @return 決定ボタン
     */
    protected CButton getDecideButton() {
        if (decideButton == null) {
            decideButton = new CButton();
            decideButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            decideButton.setLocation(new Point(198, 81));
            decideButton.setMessage("button.ok");
            decideButton.addActionListener(new ActionListener() {

                // On success the record found by verify gets its key mapped and the dialog closes
                // with cancelFlg still false. On failure it stays open with messages and an error
                // dialog.
                public void actionPerformed(ActionEvent e) {
                    // 検証を行う
                    if (KihnRnjuSetteicopyDialog.this.verify(getMessagePanel())) {
                        // 勤務パターンにマッピングを行う
                        mappingToRnju();
                        KihnRnjuSetteicopyDialog.this.dispose();
                    }
                    else {
                        // エラーが存在したらダイアログを表示
                        SwingUtil.showErrorInfoDialog(KihnRnjuSetteicopyDialog.this);
                    }
                }
            });
        }
        return decideButton;
    }

    /**
     * 画面のデータを基本シフトオブジェクトにマッピングを行います。
     */
    protected void mappingToRnju() {

        // PKを編集
        JKmptnPK kmptnpk = new JKmptnPK();
        // 勤務パターン
        kmptnpk.setKinmptcd(getKinmptncdComboBox().getSelectedCode().getComp_id().getCodeNo());
        // 処理年
        kmptnpk.setSyorinen(String.valueOf(getSyorinenTextField().getNendo()));

        // getRnju() is the record findKJmptn stored during verify, so this must run only after
        // verify succeeds; before that it is null. The key written is built from the same fields
        // findKJmptn used, so it equals the found record's key.
        getRnju().setComp_id(kmptnpk);

    }

    /**
     * 画面検証を行います。要素がエラーの場合、エラーメッセージを登録する
     * <pre>
     *    ＜共通チェック＞
     *           各コンポーネントの入力検証
     * 
     *    ＜個別チェック＞
     *           ・入力されたレコードが選択されたレコードと同じである場合はエラー
     *             （勤務パターンコードと処理年を比較）
     *           ・入力されたレコードが存在しない場合はエラー
     * </pre>
     * @param messageViewer エラーがあった場合、登録するメッセージヴィューア。
     * @return 検証に問題なければTrue。
     */
    public boolean verify(MessageViewer messageViewer) {
        // メッセージビューをクリアします
        messageViewer.clear();
        // 検証します
        if (!SwingUtil.verifyStates(messageViewer, getComponents())) {
            // Returning here means the later checks, which read getSelectedCode() and the year,
            // run only on input that passed the component checks.
            return false;
        }
        // コピーでは、コピー元が選択されたレコードと同じ場合はエラーとする
        // (その場合は、勤務パターンコードと処理年が同じ場合)
        if (StringUtil.equals(getKinmptncdComboBox().getSelectedCode().getComp_id().getCodeNo(), getOriginalJKmptn()
                .getComp_id().getKinmptcd())
                && StringUtil.equals(String.valueOf(getSyorinenTextField().getNendo()), getOriginalJKmptn()
                        .getComp_id().getSyorinen())) {
            // Reached when both values match the original. For example, an original with kinmptcd
            // "01" and syorinen equal to String.valueOf(N), against code "01" and year value N on
            // screen, gives this error. Changing either value passes this check.
            // getOriginalJKmptn() must be non-null here, which init ensures.
            messageViewer.addMessage(MessageUtil.createMessage(this, MessageManager
                    .getMessage("kihnrnju.copy.error.message"), MessageLevel.ERROR));
            return false;
        }

        // 勤務パターンを検索し取得できなければエラー
        if (this.findKJmptn() == null) {
            // The key differs from the original but no record exists for it, so there is nothing
            // to copy from.
            messageViewer.addMessage(MessageUtil.createMessage(this, MessageManager
                    .getMessage("kihnrnju.dialog.exist.error.message"), MessageLevel.ERROR));
            return false;
        }

        // At this point getRnju() holds the non-null record found just above.
        return true;
    }

    /**
     * 現在の画面データの「コピー元」を元に勤務パターンを検索します。<br>
     * また、検索結果を基本シフトオブジェクトに保持します
     * 
     * @return 検索された勤務パターン。
     */
    protected JKmptn findKJmptn() {

        // Builds the key from the screen values the same way mappingToRnju does.
        JKmptnPK kmptnKey = new JKmptnPK();
        // 勤務パターン
        kmptnKey.setKinmptcd(getKinmptncdComboBox().getSelectedCode().getComp_id().getCodeNo());
        // 処理年
        kmptnKey.setSyorinen(String.valueOf(getSyorinenTextField().getNendo()));
        // The result is stored even when null, so a failed lookup also clears any record found by
        // an earlier verify.
        JKmptn copyJKmptn = getKihnRnjuAppService().findJKmptnByPrimaryKey(kmptnKey);
        // 基本シフトオブジェクトにセット
        this.setRnju(copyJKmptn);
        // Returns the same object now held by getRnju(), or null when no record matches the key.
        return copyJKmptn;
    }

    /**
     * 画面キャンセルフラグ を返す。
     * @return 画面キャンセルフラグ
     */
    protected boolean isCancelFlg() {
        // false until cancel or window close sets it; a successful decide never sets it.
        return cancelFlg;
    }

    /**
     * 画面キャンセルフラグ に値を設定する。
     * @param cancelFlg 画面キャンセルフラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        // Called by the cancel button and by the window-closing listener.
        this.cancelFlg = cancelFlg;
    }

    /**
     * 基本シフトオブジェクトを返す。
     * @return 基本シフトオブジェクト
     */
    protected JKmptn getRnju() {
        // null until findKJmptn runs; afterwards it holds the last lookup result.
        return jKmptn;
    }

    /**
     * 基本シフトオブジェクト に値を設定する。
     * @param jKmptn 基本シフトオブジェクト
     */
    protected void setRnju(JKmptn jKmptn) {
        // Assigned only by findKJmptn in this class.
        this.jKmptn = jKmptn;
    }


    /**
     * 基本シフトアプリケーションサービスを返す。
     * @return 基本シフトアプリケーションサービス 
     */
    protected KihnRnjuAppService getKihnRnjuAppService() {
        // Returns the service fetched once in initialize.
        return kihnRnjuService;
    }

    /**
     * オリジナルJKmptnに値を設定する。
     * @param originalJKmptn オリジナルJKmptn
     */
    protected void setOriginalJKmptn(JKmptn originalJKmptn) {
        // Set by init; verify compares the entered key against this record's comp_id.
        this.originalJKmptn = originalJKmptn;
    }

    /**
     * オリジナルJKmptn を返す。
     * @return オリジナルJKmptn
     */
    protected JKmptn getOriginalJKmptn() {
        // Read by verify, which expects a non-null record with a non-null comp_id.
        return originalJKmptn;
    }
    

}
