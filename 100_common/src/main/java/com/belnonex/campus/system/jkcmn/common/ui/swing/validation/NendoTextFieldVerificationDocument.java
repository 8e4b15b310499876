/*
 * Extends the inherited VerificationDocument check with an optional extra step: when
 * checkNendoTextField is on, verify also runs a lazily created NendoTextFieldValidator against
 * this document's text component. The two results are ANDed, so the input passes only when both
 * checks pass.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing.validation;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.logging.Logger;

/**
 * 年度フィールド用のバリデーションDocumentです。
 * 
 */
public class NendoTextFieldVerificationDocument extends VerificationDocument 
	implements StateVerifiable {

	private static final long serialVersionUID = -216928359663944333L;

    /** ロガー */
    private static final Logger logger = 
    	Logger.getLogger(NendoTextFieldVerificationDocument.class);
   

    /** 年度相関チェック */
    private boolean checkNendoTextField;

    /** 年度入力値チェック */
    private NendoTextFieldValidator nendoTextFieldValidator;


	/**
     * 「年度相関チェック」を取得します。
     * 
     * @return boolean 年度相関チェック
     */
    public boolean isCheckNendoTextField() {
        return checkNendoTextField;
    }

    /**
     * 「年度相関チェック」を設定します。
     * 
     * @param checkNendoTextField 年度相関チェック
     */
    public void setCheckNendoTextField(boolean checkNendoTextField) {
        this.checkNendoTextField = checkNendoTextField;
    }

    /**
     * 「年度入力値チェック」を取得します。
     * 
     * @return NendoTextFieldValidator 年度入力値チェック
     */
    public NendoTextFieldValidator getNendoTextFieldValidator() {
        // Created on first request, then reused for later checks.
        if (nendoTextFieldValidator == null) {
        	nendoTextFieldValidator = new NendoTextFieldValidator();
        }
        // Rebinds on every call, so even a validator passed to the setter checks this document's
        // current component rather than one it held before.
        nendoTextFieldValidator.setJTextComponent(getJTextComponent());
        return nendoTextFieldValidator;
    }

    /**
     * 「年度入力値チェック」を設定します。
     * 
     * @param validator 年度入力値チェック
     */
    public void setNendoTextFieldValidator(NendoTextFieldValidator validator) {
        // Null is accepted; the next get then creates a fresh validator.
        nendoTextFieldValidator = validator;
    }

    
	/**
     * このコンポーネントが示す情報が正しいかどうかをチェックします。
     * 
     * @param viewer メッセージを表示するビューアオブジェクト
     * @return チェックがＯＫの場合は、true<br>
     *         チェックがＮＧの場合は、false
     */
    @Override
    public boolean verify(MessageViewer viewer) {

        boolean result = true;

        
        // 入力フォーマット検査
        result = super.verify(viewer);

        // 文字列入力値チェック
        if (isCheckNendoTextField()) {
            // For example, false from the inherited check and true here still give false overall.
            result &= checkNendoTextField(viewer);
        }
        
        logger.info("入力文字列チェック終了");

        return result;
    }

    /**
     * 文字列の入力値チェックを行います。
     * 
     * @param messageViewer メッセージを表示するビューアオブジェクト
     * @return チェックがＯＫの場合は、true<br>
     *         チェックがＮＧの場合は、false
     */
    private boolean checkNendoTextField(MessageViewer messageViewer) {
        // Goes through the getter rather than the field, so the validator exists and is bound to
        // the component before it verifies.
        return getNendoTextFieldValidator().verify(messageViewer);
    }

    
}
