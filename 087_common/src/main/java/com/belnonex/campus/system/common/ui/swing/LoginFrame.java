/*
 * Runs the desktop sign-in window. main prepares the temporary directory, the look and feel, the
 * fonts and the tooltip timing, shows the window on the Swing event thread, and looks up the
 * authentication service on a separate thread. Pressing Enter in a field, or the login button,
 * goes through waitToLogin to login, which checks the inputs. registrateUser then authenticates,
 * loads the account, staff, role, group, printer and authority data, registers a KikanUser
 * globally with UserManager and writes a login history row. On success the menu frame replaces
 * this window and may ask for a password change; on failure the message label shows the reason and
 * the session is disconnected. Widgets are built lazily by getters that create each component once
 * and return the same instance afterwards.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Lgrrk;
import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.PaswdPK;
import com.belnonex.campus.domain.Print;
import com.belnonex.campus.domain.codes.app.UnprpAppService;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kengn.app.YwgrpAppService;
import com.belnonex.campus.domain.kengn.app.YwkkyAppService;
import com.belnonex.campus.domain.kojin.app.PaswdAppService;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.menus.app.LgrrkAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TaskForWating;
import com.belnonex.campus.framework.ui.swing.UIManagerUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CFrame;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CPasswordField;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.FocusGainedDialogButtonKeyListener;
import com.belnonex.campus.framework.ui.swing.laf.DefaultCampusLookAndFeel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.auth.app.AuthenticationAppService;
import com.belnonex.campus.frameworkx.auth.app.AuthenticationServiceException;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.app.ItemUseAuthorityService;
import com.belnonex.campus.system.common.app.PrinterAppService;
import com.belnonex.campus.system.common.login.app.LoginAppService;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.GnuParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.io.FileUtils;

/**
 * ログイン画面クラス。
 */
public class LoginFrame extends CFrame implements StateClearable {

    /** SerialVersionUID*/
    private static final long serialVersionUID = 5561209542280175510L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(LoginFrame.class);

    /**
     * Font family used for every UI font when no font option is given on the command line.
     */
    private static final String DEFAULT_FONT_NAME = "MS UI Gothic";
    /**
     * Name of the single command line option; its value replaces the default font family.
     */
    private static final String FONT_OPTION_NAME = "font";

    /**
     * Content pane that holds every widget at a fixed position; it is filled once by
     * getLoginContentPane.
     */
    private CPanel loginContentPane = null;

    /** ユーザーIDラベル */
    private CItemLabel userIdLabel = null;

    /** パスワードラベル */
    private CItemLabel passwordLabel = null;

    /** ユーザーID */
    private CTextField userIdTextField = null;

    /** パスワード */
    private CPasswordField passwordPasswordField = null;

    /** ログイン */
    private CButton loginButtom = null;

    /** クリア */
    private CButton clearButton = null;

    /** メッセージ */
    private CLabel messageLabel = null;

    /** 終了 */
    private CButton quitButton = null;

    /** 背景画像ラベル */
    private JLabel backGroundLabel = null;

    /**
     * ログイン画面を作成します。
     */
    public LoginFrame() {
        // Builds the whole widget tree at once, so every lazy getter has already created its
        // component by the time listeners can fire.
        initialize();
    }

    /**
     * ユーザーIDテキストフィールドを返します。
     * @return ユーザーID
     */
    private CTextField getUserIdTextField() {
        // Created on the first call only; initialize and getLoginContentPane both call this getter
        // and receive the same field.
        if (userIdTextField == null) {
            userIdTextField = new CTextField();
            userIdTextField.setLocation(new Point(210, 150));
            userIdTextField.setSize(new Dimension(200, 21));
            // Input is limited to ASCII and to at most 20 characters.
            userIdTextField.setAsciiInputMode(true);
            userIdTextField.setLimitLength(20);
            userIdTextField.addKeyListener(new KeyAdapter() {
                // The key character of Enter is '\n', whose value equals VK_ENTER (10), so this
                // comparison detects the Enter key.
                public void keyPressed(KeyEvent e) {
                    // Enterが押された場合、ログイン処理を実行する。
                    if (e.getKeyChar() == KeyEvent.VK_ENTER) {
                        // Enter in the user ID field starts a login even when the password is
                        // still empty; checkInput then reports which field is missing.
                        waitToLogin();
                    }
                }
            });
        }
        return userIdTextField;
    }

    /**
     * パスワードフィールドを返します。
     * @return パスワードフィールド
     */
    private CPasswordField getPasswordPasswordField() {
        // Same lazy pattern as the user ID field; the field sits 30 pixels below it at the same x
        // position.
        if (passwordPasswordField == null) {
            passwordPasswordField = new CPasswordField();
            passwordPasswordField.setLocation(new Point(210, 180));
            passwordPasswordField.setSize(new Dimension(200, 21));
            passwordPasswordField.setMaxLength(999);
            passwordPasswordField.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    // Enterが押された場合、ログイン処理を実行する。
                    if (e.getKeyChar() == KeyEvent.VK_ENTER) {
                        waitToLogin();
                    }
                }
            });
            // Selecting all the text on focus lets a retyped password replace the old one. After a
            // failed login the field is emptied and focused anyway.
            passwordPasswordField.addFocusListener(new FocusAdapter() {
                public void focusGained(FocusEvent e) {
                    ((CPasswordField) e.getSource()).selectAll();
                }
            });
        }
        return passwordPasswordField;
    }

    /**
     * ログインボタンを返します。
     * @return ログインボタン
     */
    private CButton getLoginButtom() {
        // The getter name keeps the field's spelling. initialize reads the field directly after
        // this getter has run.
        if (loginButtom == null) {
            loginButtom = new CButton();
            loginButtom.setPreferredSize(new Dimension(150, 24));
            loginButtom.setSize(new Dimension(150, 24));
            loginButtom.setLocation(new Point(109, 240));
            loginButtom.setMessage("kikanlogin.button.enter");
            // The icon path comes from the message resources and is resolved against this class's
            // location; a missing resource makes getResource return null.
            loginButtom.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("kikanlogin.img.enter", new Object[] {}))));
            // Mouse clicks and Enter, handled below, both lead to the same waitToLogin call.
            loginButtom.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    waitToLogin();
                }
            });
            loginButtom.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    // Enterが押された場合、ログイン処理を実行する。
                    if (e.getKeyChar() == KeyEvent.VK_ENTER) {
                        waitToLogin();
                    }
                }
            });
        }
        return loginButtom;
    }

    /**
     * クリアボタンを返します。
     * @return クリアボタン
     */
    private CButton getClearButton() {
        // Narrow button placed to the right of the login button: 109 + 150 plus an 9 pixel gap
        // gives x = 268.
        if (clearButton == null) {
            clearButton = new CButton();
            
            clearButton.setPreferredSize(new Dimension(75, 24));
            clearButton.setSize(new Dimension(75, 24));            
            clearButton.setLocation(new Point(268, 240));
            clearButton.setMessage("kikanlogin.button.clear");
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // clear resets both fields and the message and moves focus back to the first
                    // component.
                    clear();
                }
            });
            clearButton.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    // Enterが押された場合、クリア処理を実行する。
                    if (e.getKeyChar() == KeyEvent.VK_ENTER) {
                        clear();
                    }
                }
            });
        }
        return clearButton;
    }

    /**
     * 終了ボタンを返します。
     * @return 終了ボタン
     */
    private CButton getQuitButton() {
        // Placed at x = 351, which is the clear button's 268 + 75 plus the same 8 pixel gap.
        if (quitButton == null) {
            quitButton = new CButton();
            quitButton.setPreferredSize(new Dimension(75, 24));
            quitButton.setSize(new Dimension(75, 24));            
            quitButton.setLocation(new Point(351, 240));
            quitButton.setMessage("kikanlogin.button.quit");
            quitButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Ends the whole process, the same as closing the window.
                    exit();
                }
            });
            quitButton.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    // Enterが押された場合、終了処理を実行する。
                    if (e.getKeyChar() == KeyEvent.VK_ENTER) {
                        exit();
                    }
                }
            });
        }
        return quitButton;
    }

    /**
     * ログイン機能を起動します。
     * @param args 実行パラメータ
     */
    public static void main(String[] args) throws Exception {
        // 一時ディレクトリの初期化
        try {
            // Clears leftovers from a previous run before anything else starts. A failure is only
            // printed and does not stop startup.
            initTempDir();
        } catch (IOException e) {
            e.printStackTrace();
        }

        /* 引数の解析処理 */
        Options options = createCommandLineOptions();
        // If parsing fails, the error and the help text are printed, line stays null and startup
        // continues with the default font.
        GnuParser parser = new GnuParser();
        CommandLine line = null;
        try {
            line = parser.parse(options, args);
        } catch (ParseException e) {
            System.out.println("オプションの解析時にエラーが発生しました");
            new HelpFormatter().printHelp("LoginFrame", options);
        }

        // 見た目を設定する。
        UIManager.setLookAndFeel(DefaultCampusLookAndFeel.class.getName());

        // Example: running with "-font Meiryo" sets every UI font to that family at 12 point
        // plain; without the option the DEFAULT_FONT_NAME family is used.
        String fontName = null;
        if (line != null && line.hasOption(FONT_OPTION_NAME)) {
            fontName = line.getOptionValue(FONT_OPTION_NAME);
        } else {
            fontName = DEFAULT_FONT_NAME;
        }
        UIManagerUtil.setAllFont(new Font(fontName, Font.PLAIN, 12));
        // Color applied to disabled text in every component type.
        UIManagerUtil.setAllDisabledForeground(new Color(0x00, 0x33, 0xcc));
        
        // キーイベントを監視するリスナーを登録する。
        Toolkit.getDefaultToolkit().addAWTEventListener(new FocusGainedDialogButtonKeyListener(), AWTEvent.KEY_EVENT_MASK);

        // The tooltip dismiss delay is read from the "tooltip.time" message. A missing or
        // non-numeric value is only logged, and the standard delay stays in effect.
        try {
            String toolTipTimeStr = MessageManager.getMessage("tooltip.time");
            int toolTipTime = Integer.parseInt(toolTipTimeStr);
            ToolTipManager toolTipManager = ToolTipManager.sharedInstance();
            toolTipManager.setDismissDelay(toolTipTime);
        } catch (Exception e) {
            logger.warn(e, "ツールチップの表示時間の設定値の取得、設定に失敗しました。");
        }

        // フレームを作成して表示する。
        SwingUtilities.invokeLater(new Runnable() {
            // The frame is created and shown on the event dispatch thread, as Swing requires for
            // component construction.
            public void run() {
                LoginFrame frame = new LoginFrame();
                // Reapplies the look and feel set above to every component the frame has just
                // built.
                SwingUtilities.updateComponentTreeUI(frame);
                // GUIスレッド内の例外をハンドリング
                ExceptionHandlerUtilForSwingUI.setDefaultUncaughtExceptionHandler(frame);
                frame.setVisible(true);
            }
        });
        
        // 認証サービスを初期化する
        new Thread(new Runnable() {
            // The lookup result is discarded; it only makes the registry create the authentication
            // service in parallel with showing the window.
            public void run() {
                ApplicationServiceRegistry.getServiceObject(AuthenticationAppService.class);
            }
        }).start();
    }

    /**
     * 一時ファイル格納ディレクトリの初期化を行います。
     */
    private static final void initTempDir() throws IOException {
        // The directory is the framework's default temporary path; this method runs both at
        // startup and in exit.
        File tempDir = new File(FileUtil.getDefaultTempDirPath());
        // 一時ディレクトリ内にファイルがある場合はディレクトリごと削除する。
        if (tempDir.exists() && tempDir.listFiles().length > 0) {
            logger.debug("一時ディレクトリの削除を実行します[dir=%s]\n", tempDir.getAbsolutePath());
            // Deletes the whole directory with its contents; an empty or missing directory is left
            // alone and handled by mkdirs below.
            FileUtils.deleteDirectory(tempDir);
        }
        // 一時ディレクトリが存在しない場合は一時ディレクトリを作成する
        tempDir.mkdirs();
    }

    /**
     * This method initializes this.
     */
    private void initialize() {
        // Fixed 550x400 window; the 542x367 background label at (0,0) fits inside it.
        this.setSize(550, 400);
        this.setPreferredSize(new Dimension(550, 400));
        // Must come before the focus policy below, because building the content pane creates the
        // buttons whose fields the policy reads directly.
        this.setContentPane(getLoginContentPane());
        // A null argument centers the window on the screen.
        this.setLocationRelativeTo(null);
        // Tab order is user ID, password, login, clear and quit. clear relies on the first entry
        // to put focus back on the user ID field.
        this.setFocusTraversalPolicy(SwingUtil.getTraversalPolicy(new Component[] {
                this.getUserIdTextField(),
                this.getPasswordPasswordField(),
                this.loginButtom,
                this.clearButton,
                this.quitButton }));

        // フレームにウィンドウアダプタを登録する。
        this.addWindowListener(new WindowClosing());
    }

    /**
     * 
     * This method initializes contentPane
     * 
     * @return CPanel
     */
    private CPanel getLoginContentPane() {
        // Add order matters: a Swing container paints its first-added child on top, so the
        // background label added last lies beneath all the other widgets.
        if (loginContentPane == null) {
            loginContentPane = new CPanel();
            loginContentPane.add(getMessageLabel(), null);
            loginContentPane.add(getUserIdLabel(), null);
            loginContentPane.add(getUserIdTextField(), null);
            loginContentPane.add(getPasswordLabel(), null);
            loginContentPane.add(getPasswordPasswordField(), null);
            loginContentPane.add(getLoginButtom(), null);
            loginContentPane.add(getClearButton(), null);
            loginContentPane.add(getQuitButton(), null);
            loginContentPane.add(getBackGroundLabel(), null);
        }
        return loginContentPane;
    }

    /**
     * This method initializes UserLabel
     * 
     * @return CItemLabel
     */
    private CItemLabel getUserIdLabel() {
        // Label positioned at x = 120, to the left of the user ID field and on the same row (y =
        // 150).
        if (userIdLabel == null) {
            userIdLabel = new CItemLabel();
            userIdLabel.setLocation(new Point(120, 150));
            userIdLabel.setMessage("kikanlogin.ilabel.userid");
        }
        return userIdLabel;
    }

    /**
     * This method initializes passwordLabel
     * 
     * @return CItemLabel
     */
    private CItemLabel getPasswordLabel() {
        // Label on the password row (y = 180), aligned with the user ID label.
        if (passwordLabel == null) {
            passwordLabel = new CItemLabel();
            passwordLabel.setLocation(new Point(120, 180));
            passwordLabel.setMessage("kikanlogin.ilabel.password");
        }
        return passwordLabel;
    }

    /**
     * This method initializes MessageLabel
     * 
     * @return CLabel
     */
    private CLabel getMessageLabel() {
        // Full-width centered message line above the inputs. It starts with the "enter both"
        // prompt that checkInput and clear also use.
        if (messageLabel == null) {
            messageLabel = new CLabel();
            messageLabel.setHorizontalAlignment(SwingUtilities.CENTER);
            // Width 524 starting at x = 9 keeps the text centered within the 550 pixel window.
            messageLabel.setSize(new Dimension(524, 25));
            messageLabel.setLocation(new Point(9, 80));
            messageLabel.setMessage("kikanlogin.msg.requestboth");
            messageLabel.setOpaque(false);
        }
        return messageLabel;
    }

    /**
     * 背景画像ラベルを返します。
     * @return 背景画像ラベル
     */
    private JLabel getBackGroundLabel() {
        // Image whose path comes from the message resources; it is sized 542x367 to cover the
        // content area behind the other widgets.
        if (backGroundLabel == null) {
            backGroundLabel = new JLabel(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("kikanlogin.img.background", new Object[] {}))));
            backGroundLabel.setSize(new Dimension(542, 367));
            backGroundLabel.setLocation(new Point(0, 0));
        }
        return backGroundLabel;
    }

    /**
     * ログイン処理を待機実行します。
     */
    protected void waitToLogin() {
        // Every login trigger goes through this method, so login always runs inside the
        // framework's waiting task rather than directly from a listener.
        SwingUtil.waitToFinishTask(this, new TaskForWating() {
            public void execute() {
                login();
            }
        });
    }

    /**
     * ログイン処理実行します。
     */
    protected void login() {
        // The text and password are read before validation but are only used after checkInput
        // succeeds; checkInput reads the fields itself.
        String userId = getUserIdTextField().getText();
        String password = new String(getPasswordPasswordField().getPassword());
        // 入力チェック
        if (!checkInput()) {
            return;
        }

        // Any exception thrown by registrateUser skips the frame switch below and falls into one
        // of the catch blocks.
        try {
            // ユーザー情報登録
            registrateUser(userId, password);

            // 認証サービスを取得する
            final AuthenticationAppService authService = ApplicationServiceRegistry
                    .getServiceObject(AuthenticationAppService.class);

            // フレームを作成して表示する。
            SwingUtilities.invokeLater(new Runnable() {
                // Runs on the event thread after registrateUser has registered the KikanUser, so
                // UserManager.get() below returns that user.
                public void run() {
                    MenuAndFunctionFrame nextFrame = new MenuAndFunctionFrame();
                    // The password change menu entry is enabled only when the service supports
                    // password change for "KIKAN".
                    nextFrame.setEnabledPasswordChange(authService.supportChangePassword("KIKAN"));

                    // GUIスレッド内の例外をハンドリング
                    ExceptionHandlerUtilForSwingUI.setDefaultUncaughtExceptionHandler(nextFrame);

                    // Focus is requested on the menu tree's text field before the frame is shown.
                    nextFrame.getBodyPanel().getMenuMainPanel().getTreeControllPanel().getTextField().requestFocus();

                    // This window is hidden and released before the menu frame appears, so the two
                    // windows are never visible together.
                    LoginFrame.this.setVisible(false);
                    LoginFrame.this.dispose();

                    // The forced change check runs only after the menu frame is visible, so the
                    // confirm dialog has a shown parent window.
                    nextFrame.setVisible(true);

                    // パスワードの強制的な変更設定を行う。
                    if (authService.supportChangePassword("KIKAN") && checkPasswordChangeForced(UserManager.get())) {
                        editPassword(nextFrame);
                    }
                }
            });
        } catch (AuthenticationServiceException e) {
            // Error code "903" and the stopping code each get their own message; every other code,
            // including the user-not-found code from registrateUser, is reported as a wrong ID or
            // password.
            String errorCode = e.getErrorCode();
            if ("903".equals(errorCode)) {
                logger.warn("認証処理失敗　：　エラーコード　%s", errorCode);
                getMessageLabel().setForeground(Color.RED);
                getMessageLabel().setMessage("kikanlogin.error.authfailed");
            } else if (KubunCommon.AUTH_RESULT_STOPPING.valueEquals(errorCode)) {
                logger.warn("利用停止中です");
                getMessageLabel().setForeground(Color.RED);
                getMessageLabel().setMessage("kikanlogin.error.authstop");
            } else {
                logger.warn("ユーザIDまたはパスワードが違います　：　エラーコード　%s", errorCode);
                getMessageLabel().setForeground(Color.RED);
                getMessageLabel().setMessage("kikanlogin.error.authdiffer");
            }
            // パスワードフィールドをクリアする。
            getPasswordPasswordField().setText(null);
            // Only the password is cleared, so the user can retry without retyping the ID.
            // Disconnecting drops whatever session the failed attempt opened.
            getPasswordPasswordField().requestFocus(true);
            disconnectSession();
        } catch (RuntimeException e) {
            // Unchecked exceptions disconnect and are then rethrown, so the uncaught exception
            // handler set on the frame still sees them.
            logger.error(e, "予期していない例外が発生");
            disconnectSession();
            throw e;
        } catch (Exception e) {
            logger.error(e, "予期していない例外が発生");
            getMessageLabel().setForeground(Color.RED);
            // Checked exceptions are reported with fixed text through setText instead of a message
            // key, and the window stays open.
            getMessageLabel().setText("予期していない例外が発生しました。復旧不能です。");
            disconnectSession();
        }
    }

    /**
     * ユーザー情報を登録します。
     * @param userId ユーザーID
     * @param password パスワード
     * @throws AuthenticationServiceException 認証サービスで例外が発生
     */
    protected void registrateUser(String userId, String password) throws AuthenticationServiceException {
        // ダミーユーザーを設定し、認証サービスを取得する。
        User user = new DummyUser("login");
        // A placeholder user is registered before any service lookup. If a step below throws, that
        // placeholder stays registered until the KikanUser replaces it at the end.
        UserManager.registerGlobal(user);
        AuthenticationAppService authService = ApplicationServiceRegistry
                .getServiceObject(AuthenticationAppService.class);

        // 認証
        authService.check("KIKAN", userId, password);

        // パスワード情報を取得する。
        PaswdAppService paswdService = ApplicationServiceRegistry.getServiceObject(PaswdAppService.class);
        // The account row is keyed by the KIKAN system kind value and the user ID. A missing row
        // is reported with the user-not-found code, which login shows as a wrong ID or password.
        Paswd paswd = paswdService.findUniquePaswdByPrimaryKey(new PaswdPK(KubunCommon.SYSTEMSYU_KIKAN.getValue(), userId));
        if (paswd == null) {
            throw new AuthenticationServiceException(KubunCommon.AUTH_RESULT_USER_NOTFOUND.getValue());
        }
        
        // 個人IDを取得
        Integer kojinId = paswd.getKojinId();
        // kojinId is dereferenced here, so the account row must carry a personal ID.
        logger.info("ユーザID[%s]の個人ID：[%s]", userId, kojinId.toString());

        // 利用停止中であれば、警告を出してログイン処理を中断する。
        if (KubunCommon.TAISYOU_YES.valueEquals(paswd.getStopFlg())) {
            // A stopped account is disconnected here and again by login's catch block. login maps
            // the thrown stopping code to the authstop message.
            logger.warn("利用停止中[userId=%s]", userId);
            disconnectSession();
            throw new AuthenticationServiceException(KubunCommon.AUTH_RESULT_STOPPING.getValue());
        }

        Kyosy kyosy = null;

        KyosyAppService kyosyAppService = ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
        // The staff record comes from the account's target ID when set. Otherwise it is looked up
        // through the login service by personal ID.
        if (paswd.getTaisyId() != null) {
            // 対象IDがある場合は、対象IDをもとに教職員を引く
            kyosy = kyosyAppService.findUniqueKyosyByKyosyoId(paswd.getTaisyId());
        } else {
            // 個人IDをもとに教職員情報を引く。
            LoginAppService loginService = ApplicationServiceRegistry.getServiceObject(LoginAppService.class);
            kyosy = loginService.findLoginInfoByKojinId(kojinId);
        }

        // 役割の取得
        YwkkyAppService ywkkyService = ApplicationServiceRegistry.getServiceObject(YwkkyAppService.class);
        // Roles are looked up from the staff ID, and groups from those roles; both lists are
        // stored on the user and drive the access checks below.
        List<String> yakuwacdList = ywkkyService.findYakuwacdListByKyosyId(kyosy.getKyosyoid());

        YwgrpAppService ywgrpService = ApplicationServiceRegistry.getServiceObject(YwgrpAppService.class);
        List<String> groupCdList = ywgrpService.findGroupCdListByYakuwacdList(yakuwacdList);

        // 利用可能なプリンタ情報の設定
        PrinterAppService printerService = ApplicationServiceRegistry.getServiceObject(PrinterAppService.class);
        // Only printers available to this staff ID are attached to the user.
        List<Print> printerList = printerService.findPrinterList(kyosy.getKyosyoid());

        // 所属
        List<String> sybsycdList = kyosyAppService.getSybsycdList(kyosy);

        // ユーザーのカスタマイズ
        KikanUser userR = new KikanUser(userId);
        // The personal ID comes from the account row, not from the staff record.
        userR.setKojinId(kojinId);

        // 対象者区分（ユーザアカウントの区分）があれば設定する。
        if (StringUtil.isEmpty(paswd.getTaisyokn())) {
            // An empty account kind defaults to the staff kind, so a user registered here always
            // has a kind.
            userR.setTaisyokn(KubunCommon.TAISYOSYA_KYOSY.getValue());
        } else {
            userR.setTaisyokn(paswd.getTaisyokn());
        }

        // The target ID follows the same choice as the staff lookup above: the account's own
        // target ID, or the staff ID when it has none.
        if (paswd.getTaisyId() == null) {
            // 対象IDがnullの場合、教員IDを設定する。
            userR.setTaisyId(kyosy.getKyosyoid());
        } else {
            userR.setTaisyId(paswd.getTaisyId());
        }
        userR.setShimeiC(kyosy.getKojin().getShimeiC());
        userR.setYakuwacdList(yakuwacdList);
        userR.setGroupCdList(groupCdList);
        userR.setPrintList(printerList);

        // 所属を設定
        userR.setSybsycd1(kyosy.getSybsycd1());
        userR.setSybsycd2(kyosy.getSybsycd2());
        userR.setSybsycd3(kyosy.getSybsycd3());

        // 全所属アクセス可能か
        userR.setAllSyozkAccess(getCanAllSyozkAccess(yakuwacdList));
        
        // 権限を抽出
        ItemUseAuthorityService kengenService = ApplicationServiceRegistry.getServiceObject(ItemUseAuthorityService.class);
        // Administrators get blanket category access, and no category authority map is set for
        // them; other users get a map built from their affiliations and roles.
        if (kengenService.isAdminCategoryKengenCodeIncluded(sybsycdList, yakuwacdList)) {
            // 共通管理者区分を持っていた場合
            userR.setAdminCategoryAccess(true);
        } else{
            userR.setAdminCategoryAccess(false);
            userR.setCategoryKengenMap(kengenService.findCategoryKengenMap(sybsycdList, yakuwacdList));
        }

        // The user's environment properties come from the service's properties merged with the
        // "unprp" settings.
        EnvProperties env = ApplicationServiceRegistry.getServiceObject(UnprpAppService.class).getEnvPropAddUnprp();
        
        //処理環境に起動パラメータ「システム種別区分」のシステムを登録する。
        env.set(null, "systemsyu", KubunCommon.SYSTEMSYU_KIKAN.getValue());
        // The system kind entry is written before the environment is attached to the user.
        userR.setEnv(env);

        // Replaces the placeholder registered at the start; from here on UserManager.get() returns
        // this fully populated user.
        UserManager.registerGlobal(userR);

        // 履歴を登録
        createLgrrk(userR, kyosy.getStaffNo());
    }

    /**
     * 全所属アクセス可能かどうかを取得します。
     * 
     * @return 全所属アクセス可能か。
     */
    protected boolean getCanAllSyozkAccess(List<String> yakuwacdList) {
        // Returns true at the first role whose code table entry marks all-affiliation access.
        // Roles with no code entry are skipped, and an empty list gives false.
        for (String yakuwacd : yakuwacdList) {
            Code code = CodeUtil.getCode(KubunCommon.CODE_YAKUWARI, yakuwacd);
            if (code != null && KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan03())) {
                return true;
            }
        }
        
        return false;
    }

    /**
     * 履歴を登録します。
     * 
     * @param user ユーザ
     * @param staffNo スタッフ番号
     */
    protected void createLgrrk(KikanUser user, String staffNo) {
        // One history row per successful login, stamped with the current system date and the login
        // flag set on.
        Lgrrk lgrrk = new Lgrrk();
        lgrrk.setKojinId(user.getKojinId());
        lgrrk.setShimeiC(user.getShimeiC());
        lgrrk.setLoginDy(DateUtil.getNowSystemDate());
        lgrrk.setLoginflg(KubunCommon.FLAG_ON.getValue());
        // 対象者番号
        lgrrk.setTaisyono(staffNo);

        // Called last in registrateUser, so a row is written only after every lookup above has
        // succeeded.
        LgrrkAppService lgrrkService = ApplicationServiceRegistry.getServiceObject(LgrrkAppService.class);
        lgrrkService.createLgrrk(lgrrk);
    }

    /**
     * 画面状態をクリア（初期化）します。
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        // テキストフィールドを初期化し、フォーカスを移動させる。
        getUserIdTextField().setText("");
        // The user ID is cleared with an empty string and the password with null; both leave the
        // field empty.
        getPasswordPasswordField().setText(null);
        // 最初のコンポーネントを取得する。
        getFocusTraversalPolicy().getFirstComponent(this).requestFocus();
        // Resets the message color and prompt that failed validation or authentication turned red.
        getMessageLabel().setForeground(Color.BLACK);
        getMessageLabel().setMessage("kikanlogin.msg.requestboth");
    }

    /**
     * 入力チェックを行います。
     * @return 入力がある場合はtrue、無い場合はfalse
     */
    private boolean checkInput() {
        // 必須チェック
        if (getUserIdTextField().getText().length() == 0
                && getPasswordPasswordField().getPassword().length == 0) {
            // ユーザーＩＤ及びパスワードの両方の入力文字数が０となっています。
            logger.warn("ユーザＩＤ及びパスワードの入力文字数が０となっています。");
            // Both-empty is tested first, so it wins over the single-field checks below. Example:
            // both fields empty gives requestboth with focus on the user ID field.
            getMessageLabel().setForeground(Color.RED);
            getMessageLabel().setMessage("kikanlogin.msg.requestboth");
            getUserIdTextField().requestFocus(true);
            return false;
        }

        // Reached only when at least one field has input. An empty user ID sends focus to the ID
        // field even if the password is filled.
        if (getUserIdTextField().getText().length() == 0) {
            // ユーザＩＤの入力文字数が０となっています。
            logger.warn("ユーザＩＤの入力文字数が０となっています。");
            getMessageLabel().setForeground(Color.RED);
            getMessageLabel().setMessage("kikanlogin.msg.requestuser");
            getUserIdTextField().requestFocus(true);
            return false;
        }

        // An empty password moves focus to the password field; only here are both inputs known to
        // be present.
        if (getPasswordPasswordField().getPassword().length == 0) {
            // パスワードの入力文字数が０となっています。
            logger.warn("パスワードの入力文字数が０となっています。");
            getMessageLabel().setForeground(Color.RED);
            getMessageLabel().setMessage("kikanlogin.msg.requestpass");
            getPasswordPasswordField().requestFocus(true);
            return false;
        }
        return true;
    }

    /**
     * ウィンドウが閉じた際の処理を記述します。
     */
    class WindowClosing extends WindowAdapter {
        /**
         * Closing the window by its frame control runs the same shutdown path as the quit button.
         */
        public void windowClosing(WindowEvent e) {
            exit();
        };
    }

    /**
     * 終了処理を行います。
     */
    protected void exit() {
        // Shutdown order: disconnect the session, then reset the temporary directory, then stop
        // the JVM with status 0.
        logger.debug("　　　ウィンドウの終了処理=============================");

        disconnectSession();

        // 一時ディレクトリの初期化
        try {
            // Leaves an empty temporary directory behind for the next start; an I/O failure is
            // printed and shutdown continues.
            initTempDir();
        } catch (IOException e) {
            e.printStackTrace();
        }

        System.exit(0);
        logger.debug("      ============================================");
    }

    /**
     * Ensures some user is registered before the service lookup, then disconnects. Every Throwable
     * is logged and swallowed, so callers in error paths and in exit never fail here.
     */
    protected void disconnectSession() {
        try {
            if (UserManager.get() == null) {
                UserManager.registerGlobal(new DummyUser("dummy"));
            }
            AuthenticationAppService authService = ApplicationServiceRegistry
                    .getServiceObject(AuthenticationAppService.class);

            logger.info("セッションを切断します");
            // セッション切断
            authService.disconnect();
            logger.info("セッションを切断しました");
        } catch (Throwable e) {
            logger.fatal(e, "セッション切断時にエラーが発生[%s]");
            e.printStackTrace();
        }
    }

    /**
     * コマンドラインオプションを作成します。
     * @return コマンドラインオプション
     */
    private static final Options createCommandLineOptions() {
        // Defines only the optional font option, which takes exactly one argument value.
        Options options = new Options();
        Option name = new Option(FONT_OPTION_NAME, true, "デフォルトフォント名");
        name.setRequired(false);
        name.setArgs(1);
        options.addOption(name);
        return options;
    }
    
    /**
     * パスワードの変更がユーザに必須となっているかを、返します。
     * 
     * @return パスワードの変更が必須の場合はtrue、そうでない場合はfalse
     */
    protected boolean checkPasswordChangeForced(User user) {
        // Reads the current user's account row again with the same KIKAN system kind key used in
        // registrateUser.
        PaswdPK paswdPK = new PaswdPK();
        paswdPK.setSyssyKn(KubunCommon.SYSTEMSYU_KIKAN.getValue());
        paswdPK.setUserId(user.getId());
        PaswdAppService service = ApplicationServiceRegistry.getServiceObject(PaswdAppService.class);
        Paswd paswd = service.findUniquePaswdByPrimaryKey(paswdPK);
        // Forced change is on only when the flag equals the "yes" value; any other value means no
        // prompt.
        return (KubunCommon.TAISYOU_YES.valueEquals(paswd.getPshnkflg()));
    }

    /**
     * パスワード変更有無を確認するダイアログ表示を行います。
     */
    protected void editPassword(JFrame frame) {
        // Asks whether to change the password now. Choosing No or closing the dialog leaves the
        // menu frame open without a change.
        int result = JOptionPane.showConfirmDialog(frame, MessageManager.getMessage("kikanlogin.msg.passwordchangeforced"),
                MessageManager.getMessage("kikanlogin.title.passwordchangeforced"), JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            showPasswordChangeDialog(frame);
            return;
        }
    }

    /**
     * パスワード変更ダイアログを表示します。
     */
    protected void showPasswordChangeDialog(JFrame frame) {
        // Shown modal over the menu frame and centered on it, so setVisible returns only after the
        // dialog is closed.
        PasswordChangeDialog passwordChangeDialog = new PasswordChangeDialog(frame);
        passwordChangeDialog.setLocationRelativeTo(frame);
        passwordChangeDialog.toFront();
        passwordChangeDialog.setModal(true);
        passwordChangeDialog.setVisible(true);
    }
}
