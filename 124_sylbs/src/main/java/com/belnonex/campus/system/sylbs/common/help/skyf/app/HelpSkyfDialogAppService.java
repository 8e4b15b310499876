/*
 * Declares what a caller needs to drive a skyf help dialog: set its selection mode, position it,
 * bring it forward, show or hide it, and read the chosen entity back as an Object.
 */
package com.belnonex.campus.system.sylbs.common.help.skyf.app;

import com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing.HelpSkyfSelectionMode;

import java.awt.Component;

public interface HelpSkyfDialogAppService {

	void setSelectionMode(HelpSkyfSelectionMode selectionMode);

	void setLocationRelativeTo(Component component);

	void toFront();

	void setVisible(boolean b);

	Object getSelectedEntity();
}
