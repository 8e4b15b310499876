/*
 * Search button that creates a HelpTkyfDialog with its stored kaisyocd, using the owner-frame
 * constructor when a parent frame exists. It always passes null as mstkycd, so the dialog
 * registers no initial row selection.
 */
package com.belnonex.campus.system.kaike.common.help.tkyf.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Frame;

public class HelpTkyfSearchButton extends AbstractSearchButton<HelpTkyfDialog> {

	private static final long serialVersionUID = -2436564795319743166L;


	/**
	 * Read each time a dialog is created, so changes through setKaisyocd apply to the next dialog
	 * opened.
	 */
	private String kaisyocd;

	@Override
	protected HelpTkyfDialog createSearchDialog(final Frame parentFrame) {
		if (parentFrame != null) {
			return new HelpTkyfDialog(parentFrame, this.getKaisyocd(), null);
		} else {
			return new HelpTkyfDialog(this.getKaisyocd(), null);
		}
	}

	public String getKaisyocd() {
		return kaisyocd;
	}

	public void setKaisyocd(final String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

}
