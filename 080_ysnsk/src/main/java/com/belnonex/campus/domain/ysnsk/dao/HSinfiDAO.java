package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HSinfi;

/**
 *h_sinfitblのインターフェースクラスです
 */
public interface HSinfiDAO {
    /**
     * 新規
     * <pre>
     *    insert into h_sinfitbl values (#{sinseiid},#{meisaino},,,省略,,, )
     * </pre>
     * @param record insertするレコード
     */
    void insert(HSinfi record);
    /**
     * 更新
     * <pre>
     *            update h_sinfitbl set gse_mhd = #{gseMhd},... where sinseiid = #{sinseiid} and meisaino = #{meisaino}
     * </pre>
     * @param record updateするレコード
     * @return 更新された件数
     */
    int update(HSinfi record);

    /**
     * 削除<br>
     * <pre>
     *        delete from h_sinfitbl
     *      where sinseiid = #{sinseiid}
     *        and meisaino = #{meisaino}
     * </pre>
     * @param record deleteするレコード
     * @return 削除された件数
     */
    int delete(HSinfi record);
    
    /**
     * 申請IDからすべてのH_SINFIを削除します。<br>
     * <pre>
     *   h_sinfitbl.deleteBySinseiid
     *   delete from h_sinfitbl where sinseiid = #{sinseiid}
     * </pre>
     * @param sinseiid 申請ID
     */
    void deleteBySinseiid(Integer sinseiid);
    
}
