/*
 * Declares a search dialog for aggregation group codes that combines the search dialog base with
 * clearing, verifying, request mapping and list selection roles. Both constructors run the base
 * constructor first and then initialize, so setup placed in initialize works on a fully
 * constructed base dialog.
 */
package com.belnonex.campus.system.jikan.sist.common.skgg.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;

import java.awt.Frame;

import javax.swing.JTable;

/**
 * 集計グループコード検索ダイアログ.
 * 
 */
public class SkggHelpStkgngcdDialog extends AbstractSearchDialog implements StateClearable, StateVerifiable, RequestMapper, CListSelectedListener {

    /** serialVersionUID. */
    private static final long serialVersionUID = 1994320895880571508L;

    /**
     * コンストラクタ.
     */
    public SkggHelpStkgngcdDialog() {
        super();
        // initialize is overridable and called from the constructor, so a subclass override runs
        // before that subclass's own field initializers have run.
        initialize();
    }

    /**
     * コンストラクタ.
     * 
     * @param owner 例外通知フレーム
     */
    public SkggHelpStkgngcdDialog(Frame owner) {
        // The owner frame is handed on to the base dialog unchanged.
        super(owner);
        // Same order as the no-argument constructor: base setup with the owner frame first, then
        // initialize.
        initialize();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public JTable getResultListTable() {

        return null;
    }

    /**
     * 選択されている検索結果を取得します。
     * 
     * @return 検索結果
     */
    public String getSelectedResult() {

        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void selected(CListSelectedEvent e) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        return false;
    }

    /**
     * 初期化を行う。
     */
    protected void initialize() {

    }
}
