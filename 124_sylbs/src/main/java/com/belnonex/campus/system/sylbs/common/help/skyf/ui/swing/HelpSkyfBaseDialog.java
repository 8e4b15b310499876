/*
 * Abstract base for skyf search dialogs that joins AbstractSearchDialog to the framework's state,
 * request and list-selection interfaces and to HelpSkyfDialogAppService. Only the two selection
 * members get bodies here, and both are inert defaults.
 */
package com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.sylbs.common.help.skyf.app.HelpSkyfDialogAppService;

import java.awt.Frame;

/**
 * Skyf画面検索ダイアログのベース.<br>
 * 
 */
public abstract class HelpSkyfBaseDialog extends AbstractSearchDialog
		implements StateClearable, StateVerifiable, RequestMapper, CListSelectedListener, HelpSkyfDialogAppService {

	private static final long serialVersionUID = -7034355574171177404L;

	public HelpSkyfBaseDialog() {
		super();
	}

	public HelpSkyfBaseDialog(Frame owner) {
		super(owner);
	}

	/**
	 * Ignores the requested mode.
	 */
	public void setSelectionMode(HelpSkyfSelectionMode selectionMode) {
	}

	/**
	 * Reports no selection; a subclass has to override this to return a chosen entity.
	 */
	public Object getSelectedEntity() {
		return null;
	}
}
