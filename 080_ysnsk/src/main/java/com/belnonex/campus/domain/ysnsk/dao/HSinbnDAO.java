package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HSinbn;

/**
 *h_sinbntblのインターフェースクラスです
 */
public interface HSinbnDAO {
    /**
     * 新規<br>
     * <pre>
     *  h_sinbntbl.insert
     *  insert into h_sinbntbl values (#{sinseiid},#{meisaino},...)
     * </pre>
     * @param record insertするレコード
     */
    void insert(HSinbn record);
    /**
     * 更新
     * <pre>
     *  h_sinbntbl.update
     *  update h_sinbntbl set temp = #{temp}
     * </pre>
     * @param record updateするレコード
     * @return 更新された件数
     */
    int update(HSinbn record);
}
