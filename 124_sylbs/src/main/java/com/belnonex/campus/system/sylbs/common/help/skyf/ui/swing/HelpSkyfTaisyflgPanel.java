/*
 * Extends KyosyTaisyflgPanel so that the checkbox value and the reported selection depend on
 * renkeiDBKubun, which chooses between the V1 and CS taisyoku values. With the no-argument
 * constructor the field stays null and both overridden methods fall back to the superclass
 * behaviour.
 */
package com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyTaisyflgPanel;

/**
 * 対象区分一覧　入力パネル（ヘルプシラバス版）
 *
 */
public class HelpSkyfTaisyflgPanel extends KyosyTaisyflgPanel {
    
    /**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 8748785414648795718L;
	
    /**
     * ＤＢ状態（ｖ１、秋・冬）
     */
    private Kubun renkeiDBKubun;
    
	/**
     * コンストラクタ
     */
    public HelpSkyfTaisyflgPanel() {
        super();
        initialize();
    }
    
	/**
     * コンストラクタ
	 * @param renkeiDBKubun　ＤＢ状態（ｖ１、秋・冬）
	 */
	public HelpSkyfTaisyflgPanel(Kubun renkeiDBKubun) {
		// The implicit super() has already run at this point, so any checkbox access made during
		// superclass construction saw a null renkeiDBKubun.
		this.renkeiDBKubun = renkeiDBKubun;
		initialize();
	}
	
	/**
     * 選択された項目値を返します。
     * 
     * @return
     */
    public String getSelectedTaisyflg() {
        String value = "";
        // The V1 or CS case applies only when the box is unchecked; a checked box, or any other or
        // null kubun, uses the superclass result. The returned text is the message looked up with
        // the kubun value as its key.
        if(this.renkeiDBKubun != null && this.renkeiDBKubun.equals(KubunSyllabus.RENKEI_DB_V1)
        			&& !this.getTaisyflgCheckBox().isSelected()) {
        	value = MessageManager.getMessage(KubunSyllabus.V1_TAISYFLG_TAISYOKU.getValue());
        } else if(this.renkeiDBKubun != null && this.renkeiDBKubun.equals(KubunSyllabus.RENKEI_DB_CS)
    			&& !this.getTaisyflgCheckBox().isSelected()) {
        	value = MessageManager.getMessage(KubunSyllabus.CS_TAISYFLG_TAISYOKU.getValue());
        } else {
        	value = super.getSelectedTaisyflg();
        }
        return value;
    }
    
    /**
     * 対象外チェックボックスを返します。
     * 
     * @return 対象外チェックボックス
     */
    public CCheckBox getTaisyflgCheckBox() {
        CCheckBox checkbox = super.getTaisyflgCheckBox();
        if(this.renkeiDBKubun != null && this.renkeiDBKubun.equals(KubunSyllabus.RENKEI_DB_V1)) {
        	// Set on every call rather than once, so the checked value follows renkeiDBKubun even
        	// if the checkbox was created before the field was assigned.
        	checkbox.setCheckedValue(KubunSyllabus.V1_TAISYFLG_TAISYOKU.getValue());
        } else if(this.renkeiDBKubun != null && this.renkeiDBKubun.equals(KubunSyllabus.RENKEI_DB_CS)) {
            checkbox.setCheckedValue(KubunSyllabus.CS_TAISYFLG_TAISYOKU.getValue());
        } 
        return checkbox;
    }
    
}
