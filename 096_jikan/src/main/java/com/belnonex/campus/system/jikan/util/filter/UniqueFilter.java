package com.belnonex.campus.system.jikan.util.filter;

/**
 * {@link CumulativeFilter}の一意制約版です。
 * 
 */
public class UniqueFilter<T> extends DefaultCumulativeFilter<T> {
    
    /**
     * {@inheritDoc}
     * <p>入力値が既に存在する場合は拒否します。</p>
     * @param obj - テスト対象となる <tt>Object</tt>
     * @return - <tt>true</tt>-受理
     */
    @Override
    public boolean accept(T obj) {
        // Membership uses equals over a linear scan of the stored values. A rejected value is not
        // stored again, and after clear() earlier values are accepted again.
        return getList().contains(obj) ? false : super.accept(obj);
    }
}
