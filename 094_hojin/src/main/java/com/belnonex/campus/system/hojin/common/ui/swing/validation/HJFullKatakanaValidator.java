/*
 * Extends the framework full-width katakana check with a test that the field text can be converted
 * to half-width characters.
 */
package com.belnonex.campus.system.hojin.common.ui.swing.validation;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.validation.FullKatakanaValidator;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.hojin.common.util.HJValidateUtil;

/** 全角カナバリデータ **/
public class HJFullKatakanaValidator extends FullKatakanaValidator {

    @Override
    public boolean verify(MessageViewer messageViewer) {

        // The base check runs first and may already have added its own message.
        boolean result = super.verify(messageViewer);

		// 半角カナに変換不可能チェック
		if (!HJValidateUtil.isConvertableToHalfString(this.getJTextComponent().getText())) {
			MessageUtil.addErrorMessage(messageViewer, this.getJTextComponent(), MessageManager.getMessage("hjvalidator.disallowedchar.message", this.getJTextComponent().getName(), this.getJTextComponent().getText()));
	        // A failed conversion overrides a passing base result, adding a message built from the
	        // field name and its text.
	        return false;
	    }

        return result;
    }

}
