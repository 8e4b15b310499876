/*
 * Sets the contract every syllabus master download panel shares: find returns a row count and exec
 * returns the long from a download. Both verify hooks accept unless a subclass overrides them.
 */
package com.belnonex.campus.system.sylbs.slbs.mstd.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

public abstract class SlbsMstdBasePanel extends CPanel
	implements StateClearable, RequestMapper {

	private static final long serialVersionUID = -7883088375226594770L;

	public abstract int find();
	public abstract long exec();

	public SlbsMstdBasePanel() {
		super();
	}

	public boolean findVerify(MessageViewer messageViewer) {
		boolean validationResult = true;
		return validationResult;
	}

	public boolean execVerify(MessageViewer messageViewer) {
		boolean validationResult = true;
		return validationResult;
	}

}
