/*
 * Checks that a bound text component holds text that DateUtil.convertStringToNendo accepts, and
 * empty text passes. A failure is logged with the component name and adds one ERROR message to the
 * given viewer. The component must be set through setJTextComponent before verify runs.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing.validation;

import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.validation.AbstractInputValidator;
import com.belnonex.campus.framework.util.ConvertFailedException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.Serializable;

import javax.swing.text.JTextComponent;

public class NendoTextFieldValidator extends AbstractInputValidator 
	implements Serializable{

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 8833579882053147324L;
	
	// ログクラス
    private static final Logger logger = 
    	Logger.getLogger(NendoTextFieldValidator.class);

	
    /**
     * Component whose text is checked; verify reads it straight away, so it has to be set first.
     */
    private JTextComponent jTextComponent;
    
    
    /**
     * @return jTextComponent
     */
    protected JTextComponent getJTextComponent() {
        return jTextComponent;
    }

    /**
     * @param textComponent jTextComponent
     */
    protected void setJTextComponent(JTextComponent textComponent) {
        jTextComponent = textComponent;
    }    
    
    
    public boolean verify(MessageViewer viewer) { 
 
        String inputText = getJTextComponent().getText();

        boolean formatCheckResult = true;
        // Only zero length counts as blank: text of a single space still goes to the conversion
        // and can fail.
        if( 0 == inputText.length() ){
        	// 入力がブランクの場合OK
        	formatCheckResult = true;
        }else {

	        try {
	        	// The converted value is discarded; only whether the call throws matters.
	        	// Exceptions other than the two caught here propagate out of verify.
	        	DateUtil.convertStringToNendo(inputText);
	        } catch(ConvertFailedException e) {
	        	formatCheckResult = false;
	        } catch(IllegalStateException e) {
	        	formatCheckResult = false;
	        }
	        
        }
        
        if( formatCheckResult ){        
        	logger.info("%s のフォーマットチェックOK", 
        			new Object[]{getJTextComponent().getName()});
        	
        }else {
            logger.info("%s のフォーマットチェックNG", 
            			new Object[]{getJTextComponent().getName()});
            
            // Added only on failure, so a passing check leaves the viewer's messages unchanged.
            viewer.addMessage(new MessageObject[]{
                MessageUtil.createMessage(
                    getJTextComponent(),
                    MessageManager.getMessage("validator.nendotextfield.msg"),
                    MessageLevel.ERROR)});             	
        }
        
        // False exactly when a message was added above.
        return formatCheckResult;
    }

}
