/*
 * Collects the key for a new lecture: the enrolment year and semester from the year panel, plus a
 * lecture code, and checks that key before closing. The fields shown depend on
 * KamokUtil.isKanikougiflg for the current user's environment. The standard layout has one
 * lecture-code field. The kani layout has a subject-code field with a name lookup and search
 * button, plus a two-character branch number. The same flag is read again in initialize,
 * getKougiPanel, verify and getKougiPK. Components are built lazily by their getters, and
 * initialize must choose coordAndSize before the content pane is built. Commit disposes only when
 * verify passes and leaves the cancel flag alone, while Cancel and window close dispose and set it
 * to true, so once the dialog closes isCancelFlg tells the two apart and getKougiPK rebuilds the
 * key from the fields.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.ui.swing;

import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.crclm.app.KamokAppService;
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
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.common.help.kmkf.ui.swing.HelpKmkfDialog;
import com.belnonex.campus.system.kyomu.common.help.kmkf.ui.swing.HelpKmkfSearchButton;
import com.belnonex.campus.system.kyomu.common.util.KougiUtil;
import com.belnonex.campus.system.kyomu.crcl.kamu.app.CrclKamuAppService;
import com.belnonex.campus.system.kyomu.jygy.kogu.app.JygyKoguAppService;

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

import javax.swing.JSplitPane;

/**
 * 講義新規登録ダイアログ。
 */
public class JygyKoguNewKougiDialog extends CDialog implements StateVerifiable {
    private static final long serialVersionUID = 218961192760877700L;

    /**
     * 標準と簡易講義でのフレーム内座標・大きさ情報の配列インデックス。
     */
    // 講義パネルの高さ
    private static final Integer KOUGI_PANEL_HEIGHT = 0;

    // スプリットパネルの高さ
    private static final Integer SPLIT_PANE_HEIGHT = 1;

    // スプリットパネルの Divider 位置
    private static final Integer SPLIT_PANE_DIVIDER = 2;

    // ボタンの Y 座標
    private static final Integer BUTTON_Y_COORD = 3;

    // キャンセルフラグ
    private boolean cancelFlg;

    // スプリットペイン
    private JSplitPane mainSplitPane;

    // 講義登録パネル
    private CPanel kougiPanel;

    // 講義コード
    private CItemLabel kougicdItemLabel;

    // 科目コード
    private CItemLabel kamokcdItemLabel;

    // 枝番
    private CItemLabel branchNumItemLabel;

    // 講義コード入力テキストフィールド
    private CTextField kougicdTextField;

    // 科目コード入力テキストフィールド
    private CTextField kamokcdTextField;

    // 枝番入力テキストフィールド
    private CTextField branchNumTextField;

    // 科目検索ボタン
    private JygyKoguHelpKmkfSearchButton kamokSearchButton;

    // 科目名表示ラベル
    private CLabel kamnamRLabel;

    // メッセージパネル
    private MessagePanel messagePanel;

    // キャンセルボタン
    private CButton cancelButton;

    // コミットボタン
    private CButton commitButton;

    /**
     * 履修年度＋セメスター入力パネル。
     */
    // 履修年度＋セメスタ−入力パネル
    private RisyunenPanel risyunenPanel;

    // 履修年度ラベルオブジェクト
    private CItemLabel risyunenItemLabel;

    // ベースペイン
    private CPanel baseContentPane;

    // 講義・科目／枝番パネルおよびウィンドウの各部を構築するコンポーネントの座標とサイズ
    private Integer[] coordAndSize;

    // 標準講義の場合の座標・サイズ
    private Integer[] standardCoordAndSize = { 241, 211, 137, 75 };

    // 簡易講義の場合の座標・サイズ
    private Integer[] kaniCoordAndSize = { 241, 211, 137, 102 };

    /**
     * コンストラクタ。
     */
    public JygyKoguNewKougiDialog() {

        // Calls initialize directly, so the layout mode is fixed at construction time and all key
        // fields start empty.
        initialize();
    }

    /**
     * コンストラクタ。
     */
    public JygyKoguNewKougiDialog(Frame owner) {

        // super(owner) attaches the dialog to the given frame before the layout is built.
        super(owner);
        initialize();
    }

    /**
     * コンストラクタ。
     */
    public JygyKoguNewKougiDialog(Frame owner, KougiPK kougiPK) {

        super(owner);

        initialize();
        // Presets year, semester and lecture code from the given key once initialize has chosen
        // the layout and built the content pane.
        setKougiPK(kougiPK);
    }

    /**
     * コンストラクタ。
     */
    public JygyKoguNewKougiDialog(KougiPK kougiPK) {

        initialize();
        setKougiPK(kougiPK);
    }

    /**
     * コンストラクタ。
     * 
     * @param risyunen 履修年度
     * @param semekikn セメスター区分
     */
    public JygyKoguNewKougiDialog(Frame owner, Integer risyunen, String semekikn) {

        // Builds a key with only year and semester filled, so those are preselected and the
        // lecture code field stays empty.
        this(owner, createNewKougiPK(risyunen, semekikn));
    }

    /**
     * コンストラクタ。
     * 
     * @param risyunen 履修年度
     * @param semekikn セメスター区分
     */
    public JygyKoguNewKougiDialog(Integer risyunen, String semekikn) {

        this(createNewKougiPK(risyunen, semekikn));
    }

    /**
     * 新規講義用キーオブジェクト生成。
     * 
     * @param risyunen 履修年度
     * @param semekikn セメスター区分
     */
    protected static final KougiPK createNewKougiPK(final Integer risyunen,
                                                    final String semekikn) {

        // The returned key has no lecture code set; only the year and semester are filled.
        KougiPK kougiPK = new KougiPK();
        kougiPK.setRisyunen(risyunen);
        kougiPK.setSemekikn(semekikn);

        return kougiPK;
    }

    /**
     * 初期化。
     */
    protected void initialize() {

        // The user-environment flag chooses the size table for the layout. The two tables differ
        // only in the last entry, which moves the buttons from y 75 down to y 102 to make room for
        // the branch-number row at y 63.
        if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
            coordAndSize = kaniCoordAndSize;
        } else {
            coordAndSize = standardCoordAndSize;
        }

        // Index 0 holds the dialog height, which is 241 in both tables, so the dialog is 314 by
        // 241 in either layout.
        this.setSize(314, coordAndSize[KOUGI_PANEL_HEIGHT]);
        this.setTitle(MessageManager.getMessage("jygykogu.title.newkougidialog"));

        // Must run after coordAndSize is chosen: building the content pane builds the split pane
        // and both buttons, and these read their divider, height and button row from that array.
        this.setContentPane(getBaseContentPane());

        // Closing through the window frame is treated like Cancel: the dialog is disposed and the
        // cancel flag is set to true.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {

                JygyKoguNewKougiDialog.this.dispose();
                setCancelFlg(true);
            }
        });
    }

    /**
     * ベースペインの取得。（初期化を含む）
     */
    protected CPanel getBaseContentPane() {

        // Lazy getter: the pane and everything beneath it are created once on the first call and
        // reused afterwards.
        if (baseContentPane == null) {

            baseContentPane = new CPanel();
            baseContentPane.add(getMainSplitPane(), null);
        }

        return baseContentPane;
    }

    /**
     * スプリットパネルの初期化。
     */
    protected JSplitPane getMainSplitPane() {

        if (mainSplitPane == null) {

            mainSplitPane = new JSplitPane();
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // In either layout the divider sits 137 pixels down a 211-pixel split pane, and the
            // part below it holds the message panel.
            mainSplitPane.setDividerLocation(coordAndSize[SPLIT_PANE_DIVIDER]);
            mainSplitPane.setDividerSize(4);
            // Disabling the split pane stops the user from dragging the divider, which keeps the
            // fixed pixel layout of the input panel.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(310, coordAndSize[SPLIT_PANE_HEIGHT]));
            // The top holds the input fields and buttons. The bottom holds the message panel,
            // which getMessagePanel also registers as this dialog's message viewer.
            mainSplitPane.setTopComponent(getKougiPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }

        return mainSplitPane;
    }

    /**
     * 講義パネルの取得。（初期化を含む）
     */
    protected CPanel getKougiPanel() {

        if (kougiPanel == null) {

            // The year label sits on row y 9, level with the year panel that getRisyunenPanel
            // places at x 96.
            risyunenItemLabel = new CItemLabel();
            risyunenItemLabel.setText(MessageManager.getMessage("jygykogu.label.risyunen"));
            risyunenItemLabel.setLocation(new Point(9, 9));

            kougiPanel = new CPanel();

            // Kani layout: subject code on row y 36 with the search button and name label beside
            // it, and branch number on row y 63. The standard layout shows only the lecture code
            // on row y 36. This method adds only one layout's fields to the panel.
            if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
                kamokcdItemLabel = new CItemLabel();
                kamokcdItemLabel.setText(MessageManager.getMessage("jygykogu.label.kamokucd"));
                kamokcdItemLabel.setLocation(new Point(9, 36));

                branchNumItemLabel = new CItemLabel();
                branchNumItemLabel.setText(MessageManager.getMessage("jygykogu.label.branchnum"));
                branchNumItemLabel.setLocation(new Point(9, 63));

                kougiPanel.add(kamokcdItemLabel, null);
                kougiPanel.add(getKamokcdTextField(), null);
                kougiPanel.add(getKamokSearchButton(), null);
                kougiPanel.add(getKamnamRLabel(), null);
                kougiPanel.add(branchNumItemLabel, null);
                kougiPanel.add(getBranchNumTextField(), null);
            } else {
                kougicdItemLabel = new CItemLabel();
                kougicdItemLabel.setText(MessageManager.getMessage("jygykogu.label.kougicd"));
                kougicdItemLabel.setLocation(new Point(9, 36));

                kougiPanel.add(kougicdItemLabel, null);
                kougiPanel.add(getKougicdTextField(), null);
            }

            // The buttons and the year panel are added in both layouts; the buttons take their y
            // position from coordAndSize.
            kougiPanel.add(getCancelButton(), null);
            kougiPanel.add(getCommitButton(), null);
            kougiPanel.add(getRisyunenPanel(), null);
            kougiPanel.add(risyunenItemLabel, null);
        }

        return kougiPanel;
    }

    /**
     * 講義コードテキストフィールドの取得。（初期化を含む）
     */
    protected CTextField getKougicdTextField() {

        if (kougicdTextField == null) {

            kougicdTextField = new CTextField();
            kougicdTextField.setLocation(new Point(96, 36));
            kougicdTextField.setSize(new Dimension(75, 21));
            kougicdTextField.setMessage("jygykogu.label.kougicd");
            // The ten-character limit matches the longest kani code that getKougiPK can build:
            // eight characters of subject code plus two of branch number.
            kougicdTextField.setLimitLength(10);
            kougicdTextField.setAsciiInputMode(true);
            kougicdTextField.setCheckAsciiChars(true);
            kougicdTextField.setInputRequired(true);
        }

        return kougicdTextField;
    }

    /**
     * 科目コードテキストフィールドの取得。（初期化を含む）
     */
    protected CTextField getKamokcdTextField() {

        if (kamokcdTextField == null) {

            kamokcdTextField = new CTextField();
            kamokcdTextField.setLocation(new Point(96, 36));
            kamokcdTextField.setSize(new Dimension(60, 21));
            kamokcdTextField.setMessage("jygykogu.label.kamokucd");
            // Eight characters leaves two for the branch number within the ten-character lecture
            // code.
            kamokcdTextField.setLimitLength(8);
            kamokcdTextField.setAsciiInputMode(true);
            kamokcdTextField.setCheckAsciiChars(true);
            kamokcdTextField.setInputRequired(true);
            // Leaving the field looks up the subject and shows its name, so a subject that does
            // not exist is visible before commit is pressed.
            kamokcdTextField.addFocusListener(getKamokcdTextFieldFocusAdapter());
        }

        return kamokcdTextField;
    }

    /**
     * 科目ヘルプ検索ボタン<br/>
     * 単一選択モード
     */
    protected JygyKoguHelpKmkfSearchButton getKamokSearchButton() {

        if (kamokSearchButton == null) {
            kamokSearchButton = new JygyKoguHelpKmkfSearchButton();
            // Single selection, because the chosen subject code is copied into the one
            // subject-code field.
            kamokSearchButton.setMultiSelection(false);
            kamokSearchButton.setLocation(162, 36);
        }

        return kamokSearchButton;
    }

    /**
     * 科目名 表示ラベル
     */
    protected CLabel getKamnamRLabel() {

        if (kamnamRLabel == null) {
            kamnamRLabel = new CLabel();
            kamnamRLabel.setSize(new Dimension(150, 21));
            kamnamRLabel.setLocation(new Point(189, 36));
        }
        return kamnamRLabel;
    }

    /**
     * 科目名の設定
     * 
     * @param kamsyucd
     * @param kamokucd
     */
    protected Kamok setKamnamRLabel(String kamsyucd,
                                    String kamokucd) {

        // Returns the subject that was found, or null when either code is empty or no subject
        // exists, so callers can tell a hit from a miss without reading the label.
        Kamok result = null;

        // 科目コードが指定されているときだけ取得
        if (!StringUtil.isEmpty(kamsyucd) && !StringUtil.isEmpty(kamokucd)) {
            // The lookup key is (subject kind, subject code); every caller in this dialog passes
            // the TEISU_KAMSYU kind.
            result = getCrclKamuService().findKamok(new KamokPK(kamsyucd, kamokucd));

            if (result != null) {
                getKamnamRLabel().setForeground(Color.BLACK);
                getKamnamRLabel().setText(result.getKamnamR());
            } else {
                // When no subject is found, the label shows the no-data error message in red
                // instead of a name.
                getKamnamRLabel().setForeground(Color.RED);
                getKamnamRLabel().setText(MessageManager.getMessage("crclkamu.msg.kamoknodata", MessageLevel.ERROR));
            }
        } else {
            // An empty code clears the label text but leaves its colour as it was.
            getKamnamRLabel().setText(null);
        }

        return result;
    }

    /**
     * 科目コードテキストフィールドのFocusAdapter
     */
    protected FocusAdapter getKamokcdTextFieldFocusAdapter() {

        FocusAdapter focusAdapter = new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {

                // Uses the current field text. An empty field clears the name label inside
                // setKamnamRLabel and returns null.
                Kamok kamok = setKamnamRLabel(KubunCommon.TEISU_KAMSYU.getValue(), getKamokcdTextField().getText());

                // A found subject is shown in black. A miss with non-empty text sets the same red
                // no-data message that setKamnamRLabel already showed. An empty field leaves the
                // cleared label as it is.
                if (kamok != null) {

                    getKamnamRLabel().setForeground(Color.BLACK);

                } else if (StringUtil.notEmpty(getKamokcdTextField().getText())) {
                    getKamnamRLabel().setForeground(Color.RED);
                    getKamnamRLabel().setText(MessageManager.getMessage("crclkamu.msg.kamoknodata", MessageLevel.ERROR));
                }
            }
        };

        return focusAdapter;
    }

    /**
     * 枝番テキストフィールドの取得。（初期化を含む）
     */
    protected CTextField getBranchNumTextField() {

        if (branchNumTextField == null) {

            branchNumTextField = new CTextField();
            branchNumTextField.setLocation(new Point(96, 63));
            branchNumTextField.setSize(new Dimension(21, 21));
            branchNumTextField.setMessage("jygykogu.label.branchnum");
            // Exactly two characters are needed in the end, because verifyBranchNum rejects any
            // length other than this limit.
            branchNumTextField.setLimitLength(2);
            branchNumTextField.setAsciiInputMode(true);
            branchNumTextField.setCheckAsciiChars(true);
            branchNumTextField.setInputRequired(true);
        }

        return branchNumTextField;
    }

    /**
     * メッセージパネルの取得。（初期化を含む）
     */
    protected MessagePanel getMessagePanel() {

        if (messagePanel == null) {

            messagePanel = new MessagePanel();
            // Registering the panel as the message viewer lets the commit button pass
            // getMessageViewer() to verify and have its errors shown in this panel.
            setMessageViewer(messagePanel);
        }

        return messagePanel;
    }

    /**
     * キャンセルボタンの取得。（初期化を含む）
     */
    protected CButton getCancelButton() {

        if (cancelButton == null) {

            cancelButton = new CButton();
            // x is 60, and y comes from coordAndSize index 3: 75 in the standard layout, 102 in
            // the kani layout.
            cancelButton.setLocation(new Point(60, coordAndSize[BUTTON_Y_COORD]));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    // Disposes first and then raises the cancel flag, so any read of isCancelFlg
                    // after this handler finishes sees true.
                    JygyKoguNewKougiDialog.this.dispose();
                    setCancelFlg(true);
                }
            });
        }

        return cancelButton;
    }

    /**
     * 履修年度＋セメスタ−入力パネルの取得。（初期化を含む）
     */
    protected RisyunenPanel getRisyunenPanel() {

        if (risyunenPanel == null) {

            risyunenPanel = new RisyunenPanel();
            // Year and semester are required; verify checks this panel's state first in both
            // layouts.
            risyunenPanel.setInputRequired(true);
            risyunenPanel.setLocation(new Point(96, 9));
        }

        return risyunenPanel;
    }

    /**
     * コミットボタンの取得。（初期化を含む）
     */
    protected CButton getCommitButton() {

        if (commitButton == null) {

            commitButton = new CButton();
            // Placed 85 pixels to the right of Cancel, on the same row.
            commitButton.setLocation(new Point(145, coordAndSize[BUTTON_Y_COORD]));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);

            commitButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    // On success the dialog closes and the cancel flag is left as it is. On
                    // failure the dialog stays open and shows the error summary for the input
                    // panel, while verify has already added its messages to the message viewer.
                    if (verify(getMessageViewer())) {

                        JygyKoguNewKougiDialog.this.dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(getKougiPanel());
                    }
                }
            });
        }

        return commitButton;
    }

    /**
     * 入力チェック。
     */
    public boolean verify(MessageViewer messageViewer) {

        // Old messages are cleared first, so each run reports only its own errors.
        messageViewer.clear();
        boolean result = true;

        // The &= operator does not short-circuit, so every check in a group runs and adds its own
        // message even after an earlier check has failed.
        if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {

            result &= SwingUtil.verifyStates(messageViewer, new Component[] { getRisyunenPanel(),
                    getKamokcdTextField(), getBranchNumTextField(), });

            // The subject-code and branch-number value checks run only when the basic field states
            // pass, so an empty subject code is never looked up in the subject master.
            if (result) {

                result &= verifyKamokcd(messageViewer);
                result &= verifyBranchNum(messageViewer);
            }
        } else {

            result &= SwingUtil.verifyStates(messageViewer, new Component[] { getRisyunenPanel(),
                    getKougicdTextField(), });

            // In the standard layout the invalid-character check runs even when the state checks
            // failed, so both kinds of message can appear together.
            result &= verifyKougicd(messageViewer);
        }

        // The duplicate check against stored lectures runs last and only when every other check
        // passed, because it needs a complete key from getKougiPK.
        if (result) {
            result &= verifyExistsKougi(messageViewer);
        }

        return result;
    }

    /**
     * 講義コードコードの値チェックを行います。
     */
    protected boolean verifyKougicd(MessageViewer messageViewer) {

        //講義コードの利用不可文字の存在チェック。
        if (KougiUtil.isInvalidKougicd(getKougicdTextField().getText())) {
            MessageUtil.addErrorMessage(messageViewer, getKougicdTextField(),
                    MessageManager.getMessage("jygykogu.error.invalidkougicd"));
            return false;
        }

        return true;
    }

    /**
     * 科目コードの値チェックを行います。
     */
    protected boolean verifyKamokcd(MessageViewer messageViewer) {

        //科目コードに利用不可文字を使用してないかチェックする.
        if (KougiUtil.isInvalidKougicd(getKamokcdTextField().getText())) {
            // The subject code is checked with the lecture-code character rule because it becomes
            // the first part of the lecture code.
            MessageUtil.addErrorMessage(messageViewer, getKamokcdTextField(),
                    MessageManager.getMessage("jygykogu.error.invalidkougicd.kamok"));
            return false;
        }

        // 科目マスタ存在チェック
        KamokPK kamokPK = new KamokPK(KubunCommon.TEISU_KAMSYU.getValue(), getKamokcdTextField().getText());
        // The existence check uses the TEISU_KAMSYU kind, the same kind the name lookup uses. The
        // error is attached to the whole input panel and quotes the entered code.
        if (!getKamokAppService().exists(kamokPK)) {
            MessageUtil.addErrorMessage(messageViewer, getKougiPanel(),
                    MessageManager.getMessage("jygykogu.error.notexistkamok", getKamokcdTextField().getText()));
            return false;
        }

        return true;
    }

    /**
     * 枝番の桁数チェックを行います。
     */
    protected boolean verifyBranchNum(MessageViewer messageViewer) {

        //枝番の桁数チェック
        if (getBranchNumTextField().getLimitLength() != getBranchNumTextField().getText().length()) {
            // Compares the length with the field's limit of 2. For example, "1" has length 1 and
            // fails, while "01" passes.
            MessageUtil.addErrorMessage(messageViewer, getKougiPanel(),
                    MessageManager.getMessage("jygykogu.error.edabanlength"));
            return false;
        }

        return true;
    }

    /**
     * 入力された講義コードが既に登録済みかチェックする。
     * 
     * @param messageViewer
     */
    protected boolean verifyExistsKougi(MessageViewer messageViewer) {

        // getKougiPK rebuilds the full key from the current fields, so in the kani layout the code
        // checked and quoted in the message is the subject code followed by the branch number.
        if (getJygyKoguService().isKougiExist(getKougiPK())) {
            MessageUtil.addErrorMessage(messageViewer, getKougicdTextField(),
                    MessageManager.getMessage("input.already.message", "jygykogu.label.kougicd", getKougiPK()
                            .getKougicd()));
            return false;
        }

        return true;
    }

    /**
     * キャンセルフラグの設定。
     */
    protected void setCancelFlg(boolean cancelFlg) {

        this.cancelFlg = cancelFlg;
    }

    /**
     * キャンセルフラグの取得。
     */
    protected boolean isCancelFlg() {

        // False until Cancel or window close sets it; the commit path never changes it.
        return cancelFlg;
    }

    /**
     * 講義業務アプリケーションサービスの取得。
     */
    protected JygyKoguAppService getJygyKoguService() {

        // Each call looks the service up in the registry; the dialog keeps no reference to it.
        return (JygyKoguAppService) ApplicationServiceRegistry.getServiceObject(JygyKoguAppService.class);
    }

    /**
     * 科目マスタアプリケーションサービス
     */
    protected KamokAppService getKamokAppService() {

        return (KamokAppService) ApplicationServiceRegistry.getServiceObject(KamokAppService.class);
    }

    /**
     * カリキュラム科目業務アプリケーションサービス
     */
    protected CrclKamuAppService getCrclKamuService() {
        return (CrclKamuAppService) ApplicationServiceRegistry.getServiceObject(CrclKamuAppService.class);
    }

    /**
     * Builds a new key from the screen on every call instead of storing one, so the key always
     * matches the current input.
     */
    public KougiPK getKougiPK() {

        KougiPK kougiPK = new KougiPK();
        kougiPK.setRisyunen(getRisyunen());
        kougiPK.setSemekikn(getSemekikn());

        StringBuilder kougicd = new StringBuilder();

        if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {

            // Kani codes are joined with no separator. For example, subject code "A1234567" and
            // branch "01" give lecture code "A123456701".
            kougicd.append(getKamokcdTextField().getText());
            kougicd.append(getBranchNumTextField().getText());
        } else {
            kougicd.append(getKougicdTextField().getText());
        }

        kougiPK.setKougicd(kougicd.toString());

        return kougiPK;

    }

    /**
     * 講義用キーオブジェクトの設定。
     */
    public void setKougiPK(KougiPK kougiPK) {

        // Year and semester go to the shared year panel, and the key's lecture code is written to
        // the lecture-code text field.
        setRisyunen(kougiPK.getRisyunen());
        setSemekikn(kougiPK.getSemekikn());
        getKougicdTextField().setText(kougiPK.getKougicd());
    }

    /**
     * 履修年度の取得。
     */
    protected Integer getRisyunen() {

        // Read directly from the year spinner inside the year panel.
        return getRisyunenPanel().getRisyunenSpinner().getYear();
    }

    /**
     * 履修年度の設定。
     */
    protected void setRisyunen(Integer risyunen) {

        getRisyunenPanel().getRisyunenSpinner().setYear(risyunen);
    }

    /**
     * セメスターの取得。
     */
    protected String getSemekikn() {

        // The semester is the value of the kubun currently selected in the combo box.
        return getRisyunenPanel().getSemekiknComboBox().getSelectedKubun().getValue();
    }

    /**
     * セメスターの設定。
     */
    protected void setSemekikn(String semekikn) {

        // Selects the combo box entry whose kubun matches the given value.
        getRisyunenPanel().getSemekiknComboBox().setSelectedKubun(semekikn);
    }

    /**
     * 科目ヘルプ検索ボタン
     */
    protected class JygyKoguHelpKmkfSearchButton extends HelpKmkfSearchButton {

        /** Serial versionUID */
        private static final long serialVersionUID = 3837268886396898798L;

        public JygyKoguHelpKmkfSearchButton() {

        }

        /**
         * Opens the subject help dialog with this button's selection mode, positioned relative to
         * this dialog's root pane.
         */
        @Override
        protected void performAction(HelpKmkfDialog dialog) {

            dialog.setSelectionMode(getSelectionMode());
            dialog.setLocationRelativeTo(getRootPane());

            dialog.toFront();
            dialog.setVisible(true);

            // After setVisible returns, a non-empty selection first refreshes the name label and
            // then copies the code into the field; an empty result leaves both unchanged.
            if (StringUtil.notEmpty(dialog.getSelectedResult())) {

                setKamnamRLabel(KubunCommon.TEISU_KAMSYU.getValue(), dialog.getSelectedResult());
                getKamokcdTextField().setText(dialog.getSelectedResult());
            }
        }
    }
}
