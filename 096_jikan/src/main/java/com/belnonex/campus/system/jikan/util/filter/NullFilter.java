package com.belnonex.campus.system.jikan.util.filter;

import com.belnonex.campus.framework.util.Filter;

/**
 * フィルタのない{@code Filter}です。{@code true}を返却することで何もフィルタリングを行いません。
 * @see Filter
 * 
 */
public final class NullFilter implements Filter {

    /** This is a singleton class. */
    private static final Filter INSTANCE = new NullFilter();

    /**
     * コンストラクタです。
     */
    private NullFilter() {
    }

    /**
     * {@inheritDoc}
     * @param obj -  テスト対象となる<code>Object</code>
     * @return <code>true</code>
     */
    @Override
    public boolean accept(Object obj) {
        return true;
    }

    /**
     * @return {@code Filter}
     */
    public static Filter getInstace() {
        // Always the same instance. It accepts any object, including null.
        return INSTANCE;
    }
}
