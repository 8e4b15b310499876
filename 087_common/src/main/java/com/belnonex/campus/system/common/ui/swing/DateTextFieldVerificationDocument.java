/*
 * Adds optional date checks to VerificationDocument's own verification. verify always runs the
 * inherited check, then the date-format check when checkDateTextField is set and the From-To check
 * when checkDateFromTo is set; both flags start false. The validators are created lazily and bound
 * to the document's current text component every time their getters are called. Results are
 * combined with &=, so every enabled check runs and adds its own messages.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.logging.Logger;

/**
 * 本製品で使う検証するテキストエリアを持った{@link VerificationDocument}の派生クラス。<br>
 * {@link StateVerifiable}を実装して、かつ、{@link DateTextFieldValidator}を使ってチェックする。
 */
public class DateTextFieldVerificationDocument extends VerificationDocument implements StateVerifiable {

    /**
     * serial UID
     */
    private static final long serialVersionUID = 6232968314726681207L;

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(DateTextFieldVerificationDocument.class);

    /**
     * 日付文字列チェックを実行するかどうかのフラグ
     */
    private boolean checkDateTextField;

    /**
     * {@link DateTextFieldValidator}オブジェクト
     */
    private DateTextFieldValidator dateTextFieldValidator;

    /**
     * 日付From-Toチェックを実行するかどうかのフラグ
     */
    private boolean checkDateFromTo;

    /**
     * {@link DateFromToValidator}オブジェクト
     */
    private DateFromToValidator dateFromToValidator;

    /**
     * 日付入力チェックを実行するかどうかのフラグ
     */
    public boolean isCheckDateTextField() {
        return checkDateTextField;
    }

    /**
     * 日付入力チェックを実行するかどうかを設定する。
     */
    public void setCheckDateTextField(boolean checkDateTextField) {
        // Off by default; unless this is set to true, verify skips the date-format check.
        this.checkDateTextField = checkDateTextField;
    }

    /**
     * 日付FromToチェックを実行するかどうかのフラグ
     */
    public boolean isCheckDateFromTo() {
        return checkDateFromTo;
    }

    /**
     * 日付FromToチェックを実行するかどうかを設定する。
     */
    public void setCheckDateFromTo(boolean checkDateFromTo) {
        // Off by default; setting it to true enables the From-To check in verify.
        this.checkDateFromTo = checkDateFromTo;
    }

    /**
     * {@link DateTextFieldValidator}を取得する。{@link #dateTextFieldValidator}がnullのときは新たに生成する。
     * 
     * @return {@link #dateTextFieldValidator}
     */
    public DateTextFieldValidator getDateTextFieldValidator() {
        if (dateTextFieldValidator == null) {
            dateTextFieldValidator = new DateTextFieldValidator();
        }
        // Rebinding on every call keeps the validator pointed at the current text component,
        // including one supplied through setDateTextFieldValidator.
        dateTextFieldValidator.setJTextComponent(getJTextComponent());
        return dateTextFieldValidator;
    }

    /**
     * {@link DateTextFieldValidator}をセットする。
     * 
     * @param dateTextFieldValidator セットする{@link DateTextFieldValidator}オブジェクト。
     */
    public void setDateTextFieldValidator(DateTextFieldValidator dateTextFieldValidator) {
        // Passing null makes the next getter call create a fresh validator.
        this.dateTextFieldValidator = dateTextFieldValidator;
    }

    /**
     * {@link DateFromToValidator}を取得する。{@link #dateFromToValidator}がnullのときは新たに生成する。
     * 
     * @return {@link #dateFromToValidator}
     */
    public DateFromToValidator getDateFromToValidator() {
        if (dateFromToValidator == null) {
            dateFromToValidator = new DateFromToValidator();
        }
        // Bound to the same text component as the format validator.
        dateFromToValidator.setJTextComponent(getJTextComponent());
        return dateFromToValidator;
    }

    /**
     * {@link DateFromToValidator}をセットする。
     * 
     * @param dateFromToValidator セットする{@link DateFromToValidator}オブジェクト。
     */
    public void setDateFromToValidator(DateFromToValidator dateFromToValidator) {
        this.dateFromToValidator = dateFromToValidator;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.validation.VerificationDocument#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean check = true;

        // The inherited check's result seeds the combined result.
        check = super.verify(messageViewer);
        // &= does not short-circuit: if super passes, the format check fails and the From-To check
        // passes, the result is false, and both date checks still ran.
        if (isCheckDateTextField()) {
            // 入力文字列が日付表記であることをチェック
            check &= checkDateTextField(messageViewer);
        }
        if (isCheckDateFromTo()) {
            // 日付FromToチェック
            check &= checkDateFromTo(messageViewer);
        }

        // Logged after all enabled checks, whatever the result.
        logger.info("入力文字列チェック終了");

        return check;
    }

    /**
     * 入力文字列が日付表記であることをチェックする。
     * 
     * @param messageViewer
     * @return 入力文字列チェック結果
     * @see DateTextFieldValidator#verify(MessageViewer)
     */
    private boolean checkDateTextField(MessageViewer messageViewer) {
        // Goes through the getter so the validator exists and is bound to the component before
        // verify runs.
        return getDateTextFieldValidator().verify(messageViewer);
    }

    /**
     * 入力文字列の日付FromToをチェックする。
     * 
     * @param messageViewer
     * @return 日付FromToチェック結果
     * @see DateFromToValidator#verify(MessageViewer)
     */
    private boolean checkDateFromTo(MessageViewer messageViewer) {
        return getDateFromToValidator().verify(messageViewer);
    }
}
