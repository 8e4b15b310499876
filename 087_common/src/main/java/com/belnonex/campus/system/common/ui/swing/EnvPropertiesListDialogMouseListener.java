/*
 * On a click with both Shift and Ctrl held, opens the environment-properties dialog, owned by the
 * given frame if there is one. The dialog is centred on screen and filled from the current user's
 * environment.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.util.user.UserManager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;

public class EnvPropertiesListDialogMouseListener extends MouseAdapter {

	private JFrame parent;

	public EnvPropertiesListDialogMouseListener(JFrame parent){
		this.parent = parent;
	}

	public void mouseClicked(MouseEvent e){
		if(e.isShiftDown() && e.isControlDown()){
			EnvPropertiesListDialog dialog = null;
			if(parent != null){
				dialog = new EnvPropertiesListDialog(parent);
			}else{
				dialog = new EnvPropertiesListDialog();
			}
			dialog.setLocationRelativeTo(null);
			dialog.setEnvProperties(UserManager.get().getEnv());
			dialog.setVisible(true);
		}
	}
}
