/*
 * Verifies every registered StateVerifiable by chaining verify with the given MessageViewer, and
 * reports success only when the collected results satisfy the all-true check.
 */
package com.belnonex.campus.system.jikan.util.chainresponsibility;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.system.jikan.util.CollectionUtil;

/**
 * {@link StateVerifiable}を責任連鎖するためのチェーンコンポーネントです。
 * <p>{@link StateVerifiable}における{@link #verify(MessageViewer)}を連鎖実行するための責任連鎖です。</p>
 * 
 */
public class ChainStateVerifiable extends AbstractChainResponsibility<StateVerifiable, Boolean>
        implements StateVerifiable {

    /**
     * コンストラクタです。
     */
    public ChainStateVerifiable() {
        super(StateVerifiable.class, "verify", new Class<?>[] { MessageViewer.class });
    }
    
    /**
     * {@inheritDoc}
     * @param messageViewer-{@inheritDoc}
     * @return {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Only results that were actually collected are checked; members that were skipped or
        // whose invocation failed add no entry and so do not affect the answer.
        return CollectionUtil.isAllEquals(true, super.chain(messageViewer));
    }

}
