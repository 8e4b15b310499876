/*
 * Declares lookups that return target-check rows (kyosyoid, staff number, shimeiC, kyosyokn) for
 * five check categories. Each category has a full-list finder, a pageable finder driven by a
 * ChtkYkwariRequest, and a count.
 */
package com.belnonex.campus.system.chart.common.dao;

import com.belnonex.campus.system.chart.common.bean.ChtkYkwariRequest;
import com.belnonex.campus.system.chart.common.bean.ChtkYkwariTaisyoCheckResponse;

import java.util.List;

public interface ChtkYkwariDAO {
    /**
     * The unpaged finders take no filter, except the Kikan one, which takes sikenSyubetu as a
     * plain string.
     */
    public List<ChtkYkwariTaisyoCheckResponse> findTaisyoSyushidoCheckList();
    public List<ChtkYkwariTaisyoCheckResponse> findTaisyoFukushidoCheckList();
    public List<ChtkYkwariTaisyoCheckResponse> findTaisyoKougiCheckList();
    public List<ChtkYkwariTaisyoCheckResponse> findTaisyoKagaiCheckList();
    public List<ChtkYkwariTaisyoCheckResponse> findTaisyoKikanCheckList(String sikenSyubetu);

    /**
     * The paged finders receive all criteria through the request bean.
     */
    public List<ChtkYkwariTaisyoCheckResponse> findTaisyoSyushidoCheckListPagable(ChtkYkwariRequest chtkRequest);
    public List<ChtkYkwariTaisyoCheckResponse> findTaisyoFukushidoCheckListPagable(ChtkYkwariRequest chtkRequest);
    public List<ChtkYkwariTaisyoCheckResponse> findTaisyoKougiCheckListPagable(ChtkYkwariRequest chtkRequest);
    public List<ChtkYkwariTaisyoCheckResponse> findTaisyoKagaiCheckListPagable(ChtkYkwariRequest chtkRequest);
    public List<ChtkYkwariTaisyoCheckResponse> findTaisyoKikanCheckListPagable(ChtkYkwariRequest chtkRequest);

    /**
     * The counts return a boxed Integer; only the Kikan count takes the request.
     */
    public Integer countTaisyoSyushidoCheckList();
    public Integer countTaisyoFukushidoCheckList();
    public Integer countTaisyoKougiCheckList();
    public Integer countTaisyoKagaiCheckList();
    public Integer countTaisyoKikanCheckList(ChtkYkwariRequest chtkRequest);

}
