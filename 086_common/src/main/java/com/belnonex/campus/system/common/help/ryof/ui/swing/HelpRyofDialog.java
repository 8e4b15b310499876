/*
 * A search dialog built on AbstractSearchDialog that also verifies state, clears itself, maps into
 * requests and listens for list selections. Both constructors build the superclass first and then
 * call initialize(), so any component setup happens after the superclass is ready.
 */
package com.belnonex.campus.system.common.help.ryof.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;

import java.awt.Frame;

import javax.swing.JTable;

/** 寮検索のダイアログ
 *
 *
 */
public class HelpRyofDialog extends AbstractSearchDialog
        implements StateVerifiable, StateClearable, RequestMapper, CListSelectedListener {

    private static final long serialVersionUID = 3957362785758101146L;

    /**
     * Ownerless form, chosen by the search button when it has no parent frame.
     */
    public HelpRyofDialog() {
        initialize();
    }

    /**
     * Ties the dialog to the given frame before initialize() runs.
     */
    public HelpRyofDialog(final Frame owner) {
        super(owner);
        initialize();
    }

    /** コンポーネントの初期化
     */
    protected void initialize() {

    }

    @Override
    public JTable getResultListTable() {
        return null;
    }

    public String getSelectedResult() {
        return null;
    }

    /**
     * Returns false for every input and writes nothing to the message viewer.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        return false;
    }

    @Override
    public void clear() {

    }

    /**
     * Returns null instead of the request it is given.
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return null;
    }

    @Override
    public void selected(CListSelectedEvent e) {

    }
}
