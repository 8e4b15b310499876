/*
 * Clears every registered StateClearable by chaining the no-argument clear method; the no-argument
 * chain call uses the Method resolved in the constructor.
 */
package com.belnonex.campus.system.jikan.util.chainresponsibility;

import com.belnonex.campus.framework.ui.swing.StateClearable;

/**
 * {@link StateClearable}を責任連鎖するためのチェーンコンポーネントです。
 * <p>{@link StateClearable}における{@link #clear()}を連鎖実行するための責任連鎖です。</p>
 * 
 */
public class ChainStateClearable extends AbstractChainResponsibility<StateClearable, Object> implements StateClearable {

    /**
     * コンストラクタです。
     */
    public ChainStateClearable() {
        super(StateClearable.class, "clear", new Class<?>[0]);
    }
    
    /**
     * {@inheritDoc}
     */
    public void clear() {
        super.chain();
    }
}
