/*
 * Combines the accept results of registered Filter objects into one Filter. The private
 * constructor means instances come only from the two factories, which bind the chain to
 * accept(Object). create combines the results with AND, and createAnyoneTrue combines them with
 * OR.
 */
package com.belnonex.campus.system.jikan.util.chainresponsibility;

import com.belnonex.campus.framework.util.Filter;

import java.util.List;

/**
 * {@link Filter}を責任連鎖するためのチェーンコンポーネントです。
 * <p>{@link Filter}における{@link #accept(Object)}を連鎖実行するための責任連鎖です。</p>
 * <p>{@link Filter}< {@link Boolean}>にて引数は{@link Object}とし、
 * 戻り値は{@link Boolean}とします。</p>
 * 
 */
public abstract class ChainFilter<T> extends AbstractChainResponsibility<Filter, Boolean>
        implements Filter<T> {

    /**
     * コンストラクタです。
     */
    private ChainFilter() {
        super(Filter.class, "accept", new Class<?>[] { Object.class });
    }
    
    /**
     * 全員がtrueを返した場合に受理するチェーンフィルタです。
     * @param <T>-フィルタ対象のクラス
     * @return チェーンフィルタ
     */
    public static final <T> ChainFilter<T> create() {
        return new ChainFilter<T>() {

            @Override
            public boolean accept(T obj) {
                List<Boolean> resultList = super.chain(obj);
                // Starting from true means that an empty chain, or one whose members were all
                // skipped or failed, accepts; any single false result rejects.
                boolean result = true;
                
                for (Boolean b : resultList) {
                    result &= b;
                }
                return result;
            }
        };
    }

    /**
     * 一人でもtrueを返した場合に受理するチェーンフィルタです。
     * @param <T>-フィルタ対象のクラス
     * @return チェーンフィルタ
     */
    public static final <T> ChainFilter<T> createAnyoneTrue() {
        return new ChainFilter<T>() {

            @Override
            public boolean accept(T obj) {
                List<Boolean> resultList = super.chain(obj);
                // Starting from false means that an empty result list rejects; a single true
                // result is enough to accept.
                boolean result = false;
                
                for (Boolean b : resultList) {
                    result |= b;
                }
                return result;
            }
        };
    }
}
