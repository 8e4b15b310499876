/*
 * Declares the lookup for HTekyo records: one query method takes a KkmgTkyuRequest as its search
 * condition and returns the matching rows as a list.
 */
package com.belnonex.campus.system.kaike.kkmg.tkyu.dao;

import com.belnonex.campus.domain.entity.HTekyo;
import com.belnonex.campus.system.kaike.kkmg.tkyu.bean.KkmgTkyuRequest;

import java.util.List;

public interface KkmgTkyuDAO {

    /**
     * @param request
     * @return KkmgTkyuRequestに該当する{@link HTekyo}のリストを返す。
     */
    List<HTekyo> findHTekyoList(KkmgTkyuRequest request)
            throws IllegalArgumentException;
}
