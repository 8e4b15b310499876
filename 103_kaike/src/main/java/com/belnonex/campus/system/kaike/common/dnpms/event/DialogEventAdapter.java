/*
 * Gives the list table focus when the dialog window opens, then selects one row. It picks the
 * first row whose code begins with the dialog's preselected code, or row 0 when no code is given
 * or no row matches.
 */
package com.belnonex.campus.system.kaike.common.dnpms.event;

import com.belnonex.campus.framework.util.StringUtil;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * DialogEventAdapter
 */
public class DialogEventAdapter<T> extends WindowAdapter {
	
    private InitialRowSelect<T> dialog;
    
    /**
     * コンストラクタメソッド。<br />
     * 
     */
    public DialogEventAdapter(InitialRowSelect<T> dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void windowOpened(WindowEvent e) {
    	dialog.getListTable().requestFocus();
    	if (dialog.getListTable().getRowCount() <= 0) {
            return;
        }
    	if (StringUtil.notEmpty(dialog.getInitialSelectedCode())) {
            for (int i = 0; i < dialog.getListTable().getRowCount(); i++){
                String codeNo = dialog.getCodeNo(i);
                // indexOf == 0 is a prefix test. With preselected code "12", a row code "0912"
                // (index 2) is skipped and "1203" (index 0) is selected.
                if (codeNo.indexOf(dialog.getInitialSelectedCode()) == 0) {
                	dialog.getListTable().setCListRowSelectionInterval(i);
                	return;
                }
            }
    	}
    	dialog.getListTable().setCListRowSelectionInterval(0);
    }
}
