/*
 * Callback the inspect panel calls on each registered listener after a radio selection.
 */
package com.belnonex.campus.system.syusy.wbrs.common.ui.swing;

import java.util.EventListener;

public interface KigyousinsaknSelectedListener extends EventListener{

	public void kigyousinsaknSelected(KigyousinsaknSelectedEvent event);

}
