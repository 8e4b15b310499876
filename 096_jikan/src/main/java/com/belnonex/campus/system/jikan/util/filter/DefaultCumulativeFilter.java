package com.belnonex.campus.system.jikan.util.filter;

import com.belnonex.campus.framework.ui.swing.StateClearable;

import java.util.ArrayList;
import java.util.List;

/**
 * デフォルトの{@link CumulativeFilter}です。
 * 
 */
public class DefaultCumulativeFilter<T> implements CumulativeFilter<T>, StateClearable {
    
    /** 累積データ */
    private final List<T> list = new ArrayList<T>();

    /**
     * {@inheritDoc}
     * <p>入力内容をリストに留めます。</p>
     * <ul>
     *   <li>{@link #getList()}...累積データが含まれます。</li>
     * </ul>
     * @param obj - テスト対象となる <tt>Object</tt>
     * @return - <tt>true</tt>-受理
     */
    @Override
    public boolean accept(T obj) {
        // ArrayList.add always returns true, so every object is accepted and kept until clear(),
        // including null and duplicates.
        return getList().add(obj);
    }
    
    /**
     * {@inheritDoc}
     * <p>保持データをリセットします。</p>
     */
    public void clear() {
        getList().clear();
    }
    
    /**
     * 累積データ取得
     * @return 累積データ
     */
    protected final List<T> getList() {
        return list;
    }
}
