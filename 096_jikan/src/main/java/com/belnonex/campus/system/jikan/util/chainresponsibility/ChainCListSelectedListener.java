/*
 * Fans one CListSelectedEvent out to every registered CListSelectedListener. The constructor binds
 * the chain to the one-argument selected method, and selected forwards the event through the
 * inherited chain.
 */
package com.belnonex.campus.system.jikan.util.chainresponsibility;

import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;

/**
 * {@link CListSelectedListener}を連鎖実行するための責任連鎖です。
 * <p>イベント通知で行う{@link #selected(CListSelectedEvent)}を実行するための
 * 連鎖を行います。</p>
 * <p>{@link ChainCListSelectedListener}にて引数は{@link CListSelectedEvent}とし、
 * 戻り値の型は{@link Object}とします。</p>
 * 
 */
public class ChainCListSelectedListener extends AbstractChainResponsibility<CListSelectedListener, Object>
        implements CListSelectedListener {
    /**
     * コンストラクタです。
     */
    public ChainCListSelectedListener() {
        super(CListSelectedListener.class, "selected", new Class<?>[] { CListSelectedEvent.class });
    }
    
    /**
     * {@inheritDoc}
     * @param e-イベント情報
     */
    public void selected(CListSelectedEvent e) {
        // The returned result list is discarded; call conditions still decide which listeners run.
        super.chain(e);
    }
}
