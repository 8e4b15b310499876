/*
 * Forwards each ListSelectionEvent to every registered ListSelectionListener through the inherited
 * chain, bound to valueChanged, and discards the collected results.
 */
package com.belnonex.campus.system.jikan.util.chainresponsibility;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * {@link ListSelectionListener}を連鎖実行するための責任連鎖です。
 * 
 */
public class ChainListSelectionListener extends AbstractChainResponsibility<ListSelectionListener, Object>
        implements ListSelectionListener {
    /**
     * コンストラクタです。
     */
    public ChainListSelectionListener() {
        super(ListSelectionListener.class, "valueChanged", new Class<?>[] { ListSelectionEvent.class });
    }
    
    /**
     * {@inheritDoc}
     * @param e-イベント情報
     */
    @Override
    public void valueChanged(ListSelectionEvent e) {
        super.chain(e);
    }
}
