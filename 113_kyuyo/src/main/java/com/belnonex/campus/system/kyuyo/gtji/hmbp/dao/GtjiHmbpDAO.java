package com.belnonex.campus.system.kyuyo.gtji.hmbp.dao;

import com.belnonex.campus.system.kyuyo.gtji.hmbp.bean.GtjiHimokuResponse;
import com.belnonex.campus.system.kyuyo.gtji.hmbp.bean.GtjiHmbpRequest;
import com.belnonex.campus.system.kyuyo.gtji.hmbp.bean.GtjiHmbpResponse;
import com.belnonex.campus.system.kyuyo.gtji.hmbp.bean.GtjiMibunResponse;
import com.belnonex.campus.system.kyuyo.gtji.hmbp.bean.GtjiSyukeiTaniResponse;

import java.util.List;

/**
 * Queries behind this print batch. Every method takes the same GtjiHmbpRequest as its criteria.
 */
public interface GtjiHmbpDAO {

    /**
     * Returns the amount rows, one GtjiHmbpResponse per item code, shiharaikn, kesnkmcd and
     * mibunCd combination returned.
     */
    public List<GtjiHmbpResponse> findGtjiHmbpList(GtjiHmbpRequest request);

    /**
     * <p>
     * 人数
     * </p>
     * 
     * @param request
     * @param grouping
     * @return
     */
    public Object[][] findGtjiNinzuList(GtjiHmbpRequest request, List<GtjiHimokuResponse> grouping);

    /**
     * <p>
     * 身分
     * </p>
     * 
     * @param request
     * @return
     */
    public List<GtjiMibunResponse> findGtjiMibunList(GtjiHmbpRequest request);

    /**
     * <p>
     * 名称取得用
     * </p>
     * 
     * @param request
     * @return
     */
    public List<GtjiHimokuResponse> findGtjiHimokuList(GtjiHmbpRequest request);

    /**
     * 
     * <p>
     * 集計単位配下件数取得用
     * </p>
     *
     * @param request
     * @return
     */
    public int countGtjiSyukeiTaniList(GtjiHmbpRequest request);

    /**
     * 
     * <p>
     * 集計単位
     * </p>
     *
     * @param request
     * @return
     */
    public List<GtjiSyukeiTaniResponse> findGtjiSyukeiTaniList(GtjiHmbpRequest request);
}
