package com.belnonex.campus.system.jikan.util.chainresponsibility;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

/**
 * {@link Comparator}における{@link #compare(Object, Object)}を連鎖実行するための責任連鎖です。
 * <p>{@link Comparator}< {@link Integer}>にて引数は{@link Object}とし、
 * 戻り値は{@link Integer}とします。</p>
 * 
 */
public class ChainComparator<T> extends AbstractChainResponsibility<Comparator, Integer>
        implements Comparator<T>, Serializable {

    private static final long serialVersionUID = 3585623892750301658L;

    /**
     * コンストラクタです。
     */
    public ChainComparator() {
        // Comparator is used raw, so the lookup targets compare(Object, Object).
        super(Comparator.class, "compare", new Class<?>[] { Object.class, Object.class });
    }

    /**
     * {@inheritDoc}
     * <p>決定される(0以外)が返却されるまで処理を行います。</p>
     * @param arg0 比較対象0
     * @param arg1 比較対象1
     * @return {@inheritDoc}
     */
    @Override
    public int compare(T arg0, T arg1) {
        List<Integer> result = super.chain(arg0, arg1);
        
        // The first non-zero result in priority order decides. Results [0, -1, 1] give -1, and an
        // empty chain or all-zero results give 0.
        for (int i : result) {
            if (i != 0) {
                return i;
            }
        }
        return 0;
    }
}
