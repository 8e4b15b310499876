/*
 * Accepts the component's text only when the whole text matches the regular expression a subclass
 * sets with setRegexp. A null pattern stops verify through Assert.notNull. Empty text is not
 * skipped, so it passes only if the pattern matches the empty string. A mismatch adds a message
 * with the component name and text to the MessageViewer and returns false.
 */
package com.belnonex.campus.framework.ui.swing.validation;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.regex.Pattern;

/**
 * 正規表現チェックです。<br>
 * このクラスを継承したクラスで{@link #setRegexp(String)}により正規表現を設定してください。<br>
 *
 */
public class RegexpValidator extends AbstractInputValidator {

    /** ロガーです。 */
    private static final Logger logger = Logger.getLogger(RegexpValidator.class);

    /** 正規表現 */
    private String regexp;

    /**
     * 正規表現を返却します。
     *
     * @return regexp
     */
    protected String getRegexp() {
        return regexp;
    }

    /**
     * 正規表現を設定します。
     *
     * @param regexp 正規表現
     */
    protected void setRegexp(String regexp) {
        // Must be set before verify is called, because a null value fails the assertion there.
        this.regexp = regexp;
    }


    @Override
    public boolean verify(MessageViewer messageViewer) {

        Assert.notNull(getRegexp(), "正規表現の設定にnullは設定できません。");

        // Pattern.matches compiles the pattern on every call and needs the entire text to match,
        // not just a part of it.
        if (Pattern.matches(getRegexp(), getJTextComponent().getText())) {
            logger.info("%s の正規表現チェックOK", new Object[] { getJTextComponent().getName() });
            return true;
        }
        logger.info("%s の正規表現チェックNG", new Object[] { getJTextComponent().getName() });

        // The message receives the component name and the rejected text.
        MessageUtil.addErrorMessage(messageViewer, getJTextComponent(), MessageManager.getMessage("validator.regexp.message", new Object[] { getJTextComponent().getName(),
                getJTextComponent().getText() }));
        return false;
    }

}
