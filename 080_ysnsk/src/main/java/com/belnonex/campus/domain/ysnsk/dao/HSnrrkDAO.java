package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HSnrrk;

/**
 *h_snrrktblのインターフェースクラスです
 */
public interface HSnrrkDAO {
    /**
     * 新規
     * <pre>
     *  h_snrrktbl.insert
     *  insert into h_snrrktbl values (#{sinseiid},#{opeprt},#{meisaino},#{nohinkbn},#{hjhnspec},#{sinhid},#{sinhdt},#{sinhsiy})
     * </pre>
     * @param record insertするレコード
     */
    void insert(HSnrrk record);
    /**
     * 更新
     * <pre>
     *  h_snrrktbl.update
     *  update h_snrrktbl set nohinkbn = #{nohinkbn}, hjhnspec = #{hjhnspec},
     *                                 sinhid = #{sinhid}, sinhdt = #{sinhdt}, sinhsiy = #{sinhsiy}
     *                           where sinseiid = #{sinseiid}
     *                        and opeprt = #{opeprt}
     *                        and meisaino = #{meisaino}
     * </pre>
     * @param record updateするレコード
     * @return 更新された件数
     */
    int update(HSnrrk record);
    /**
     * 削除<br>
     * <pre>
     *  h_snrrktbl.delete
     *  delete from h_snrrktbl where sinseiid = #{sinseiid}
     *                           and opeprt = #{opeprt}
     *                           and meisaino = #{meisaino}
     * </pre>
     * @param record deleteするレコード
     * @return 削除された件数
     */
    int delete(HSnrrk record);
}
