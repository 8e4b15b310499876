/*
 * Handles exceptions that escape a thread by choosing one of three paths in order. A
 * UserErrorException is shown on the enclosing menu frame's message panel when that frame and its
 * body panel exist. A SessionNotExistException shows a warning dialog, disposes the menu frame,
 * disconnects the session through a new login frame, clears the UI properties and exits. Any other
 * throwable shows a modal dialog with the current date and the full stack trace, including causes.
 * The ocurred flag is shared by the last two paths.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.app.http.server.SessionNotExistException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.UIPropertiesRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.exception.UserErrorException;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;

/**
 * uncaughtExceptionメソッドで捕らえられない例外捕捉した場合に、ダイアログに例外情報を出力します。
 */
public class UncaughtExceptionHandlerForSwingUI implements Thread.UncaughtExceptionHandler {

    private static final Logger logger = Logger.getLogger(UncaughtExceptionHandlerForSwingUI.class);

    private final Frame frame;

    /**
     * Set only by the session-end branch. Once it is true, the session and generic branches do
     * nothing, so exceptions that arrive during shutdown open no further dialogs.
     */
    private boolean ocurred;

    /**
     * Matched against the exception's exact class name, so a subclass of a listed exception goes
     * to the generic dialog instead.
     */
    private static final Set<String> USER_EXCEPTIONS = new HashSet<String>();
    static {
        USER_EXCEPTIONS.add(SessionNotExistException.class.getName());
    }

    /**
     * @param frame
     *            フレーム
     */
    public UncaughtExceptionHandlerForSwingUI(Frame frame) {
        this.frame = frame;
        this.ocurred = false;
    }

    /**
     *
     * 例外を補足してダイアログに例外情報を出力する
     *
     * @param t
     *            Thread
     * @param e
     *            Throwable
     */
    @Override
    public void uncaughtException(final Thread t, final Throwable e) {
        if (displayUserErrorException(t, e)) {
            logger.debug("ユーザエラーを表示", new Object[0]);
        } else if (!this.ocurred && USER_EXCEPTIONS.contains(e.getClass().getName())) {
            this.ocurred = true;
            JOptionPane.showMessageDialog(
                frame,
                e.getLocalizedMessage(),
                MessageManager.getMessage("finalerror.title.dialog"),
                JOptionPane.WARNING_MESSAGE);

            logger.info("セッションタイムアウトが発生　強制終了します。");

            MenuAndFunctionFrame menuAndFunctionFrame = getMenuAndFunctionFrame();
            if (menuAndFunctionFrame != null) {
                menuAndFunctionFrame.setVisible(false);
                menuAndFunctionFrame.dispose();
            }

            LoginFrame loginFrame = new LoginFrame();
            loginFrame.disconnectSession();
            loginFrame.dispose();

            UIPropertiesRegistry.clear();

            System.exit(0);
        } else if (!this.ocurred) {
            e.printStackTrace(System.err);
            try {
                ExceptionDisplayDialog exceptionLayerDialog = new ExceptionDisplayDialog(this.frame);
                exceptionLayerDialog.setTitle(MessageManager.getMessage("finalerror.title.dialog"));
                exceptionLayerDialog.setCommentText(MessageManager.getMessage("finalerror.label.comment"));

                // The first line is the current system date, formatted with the message pattern.
                // The stack trace lines are appended after it.
                List<String> errorTextLineList = new ArrayList<String>();
                errorTextLineList.add(String.format(
                    MessageManager.getMessage("finalerror.msg.dateformat"),
                    DateUtil.getNowSystemDate()));

                exceptionLayerDialog.setErrorTextLineList(convertStatckTraceToStringList(e, errorTextLineList));
                exceptionLayerDialog.setLocationRelativeTo(this.frame);
                exceptionLayerDialog.setModal(true);
                exceptionLayerDialog.setVisible(true);

            } catch (Exception e2) {
                // An Exception raised while building or showing the dialog is only logged and is
                // not propagated out of the handler.
                logger.error(e2, "例外情報ダイアログの表示処理で例外が発生");
            }
        }
    }

    /**
     * Returns true only when the throwable is a UserErrorException and a menu frame with a body
     * panel is found. Otherwise the caller goes on to the later branches, so a user error with no
     * such frame is handled like any other exception.
     */
    private boolean displayUserErrorException(Thread t, Throwable e) {
        if (e instanceof UserErrorException ) {
            final MenuAndFunctionFrame menuAndFunctionFrame = getMenuAndFunctionFrame();

            if (menuAndFunctionFrame != null && menuAndFunctionFrame.getBodyPanel() != null) {
                MessageUtil.addErrorMessage(
                        menuAndFunctionFrame.getBodyPanel().getFunctionMessagePanel(),
                        null,
                        ((UserErrorException) e).getUserErrorMessage());

                SwingUtil.showErrorInfoDialog(menuAndFunctionFrame);
                return true;
            }
        }
        return false;
    }

    /**
     * @return メニュー機能フレームを戻します。
     */
    private MenuAndFunctionFrame getMenuAndFunctionFrame() {
        // Uses the handler's own frame when it is the menu frame, and otherwise searches the
        // frame's parents. Callers check the result for null.
        if (this.frame instanceof MenuAndFunctionFrame) {
            return (MenuAndFunctionFrame) this.frame;
        } else {
            return (MenuAndFunctionFrame) SwingUtil.getParent(MenuAndFunctionFrame.class, this.frame);
        }
    }

    /**
     * スタックトレースを取得し、リストに詰めて返す
     *
     * @param e 例外イベント
     * @param errorList エラー出力用のList
     * @return List<String> エラー行ごとのList
     */
    public final static List<String> convertStatckTraceToStringList(Throwable e, List<String> errorList) {

        // Appends to the list passed in and returns that same list. Each frame is prefixed with a
        // tab and "at", in the form of a printed stack trace.
        errorList.add(e.toString());
        StackTraceElement[] elms = e.getStackTrace();
        for (StackTraceElement elm : elms) {
            errorList.add("\tat " + elm);
        }

        // Causes are walked recursively, each after a "Caused by :" marker. For an exception with
        // one cause, the list gains its toString, its frames, the marker, then the cause's
        // toString and frames.
        if (e.getCause() != null) {
            errorList.add("Caused by :");
            errorList = convertStatckTraceToStringList(e.getCause(), errorList);
        }

        return errorList;
    }
}
