/*
 * Tells a skyf help dialog whether the user may pick one entry or several.
 */
package com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing;

public enum HelpSkyfSelectionMode {
	SINGLE, MULTI;
}
