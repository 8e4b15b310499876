package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HYwbsy;

/**
 *h_ywbsytblのインターフェースクラスです
 */
public interface HYwbsyDAO {
    /**
     * 新規<br>
     * <pre>
     *  h_ywbsytbl.insert
     *  insert into h_ywbsytbl values (#{sinseiid},#{meisaino},........#{sytymd})
     *</pre>
     * @param h_ywbsy insertするレコード
     * */
    void insert(HYwbsy h_ywbsy);
    /**
     * 更新<br>
     * <pre>
     *   h_ywbsytbl.update
     *  update h_ywbsytbl set temp = #{temp},.... where sinseiid = #{sinseiid} and meisaino = #{meisaino}
     * </pre>
     * @param h_ywbsy updateするレコード
     * @return 更新された件数
     * */
    int update(HYwbsy h_ywbsy);
    /**
     * 削除
     * <pre>
     *  h_ywbsytbl.delete
     *  delete from h_ywbsytbl  where sinseiid = #{sinseiid}
     *                           and meisaino = #{meisaino}
     * </pre>
     * @param h_ywbsy deleteするレコード
     * @return 削除された件数
     * */
    int delete(HYwbsy h_ywbsy);
}
