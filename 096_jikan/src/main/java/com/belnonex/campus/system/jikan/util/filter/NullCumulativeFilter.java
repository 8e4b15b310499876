package com.belnonex.campus.system.jikan.util.filter;

/**
 * フィルタのない{@link CumulativeFilter}です。常に{@code true}を返却することで何もフィルタリングを行いません。
 * @see Filter
 * 
 */
public final class NullCumulativeFilter<T> implements CumulativeFilter<T> {

    /** This is a singleton class. */
    private static final NullCumulativeFilter INSTANCE = new NullCumulativeFilter();
    
    /**
     * コンストラクタです。
     */
    private NullCumulativeFilter() {
    }
    
    /**
     * {@inheritDoc}
     * <p>常に{@code true}を返却します。</p>
     * @param obj - テスト対象となる <tt>Object</tt>
     * @return - <tt>true</tt>
     */
    @Override
    public boolean accept(T obj) {
        // It accepts every object and stores nothing, so clear() has nothing to reset.
        return true;
    }
    
    /**
     * {@inheritDoc}
     * <p>保持データをリセットします。</p>
     */
    public void clear() {
        //保持するデータは無い為、処理なし
    }

    /**
     * @return {@link NullCumulativeFilter}
     */
    public static <T> NullCumulativeFilter<T> getInstance() {
        // One raw instance is returned for every T. It keeps no state, so no per-type instance is
        // needed.
        return INSTANCE;
    }
}
