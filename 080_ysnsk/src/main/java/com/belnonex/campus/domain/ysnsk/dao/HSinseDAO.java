package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HSinse;

import java.util.List;

/**
 *h_sinsetblのインターフェースクラスです
 */
public interface HSinseDAO {
    /**
     * 新規<br>
     * <pre>
     *  h_sinsetbl.insert
     *  insert into h_sinsetbl values (#{sinseiid},#{meisaino},・・・)
     * </pre>
     * @param record insertするレコード
     */
    void insert(HSinse record);
    /**
     * 更新<br>
     *<pre>
     *   update h_sinsetbl set temp = #{temp}
     *  where sinseiid = #{sinseiid}
     *           and meisaino = #{meisaino}
     *</pre>
     * @param record updateするレコード
     * @return 更新された件数
     */
    int update(HSinse record);
    /**
     * 更新(not null制約のあるフィールのnullの場合、そのフィールドは更新しない)<br>
     * @param record updateするレコード
     * @return 更新された件数
     */
    int updateSelective(HSinse record);
    /**
     * 削除<br>
     * <pre>
     *      delete from h_sinsetbl
     *     where sinseiid = #{sinseiid}
     *       and meisaino = #{meisaino}
     * </pre>
     * @param record deleteするレコード
     * @return 削除された件数
     */
    int delete(HSinse record);
    /**
     * 一括更新（更新日付、IPアドレス、更新ＵＩＤは除く）<br>
     *  <pre>
     *        update h_sinsetbl set
     *        ...
     *          where SINSEIID = #{sinseiid}
     *    (nvl(#{calWu,jdbcType=DOUBLE}, 1) > 0 and CALWU = nvl(#{calWu,jdbcType=DOUBLE}, 1)) or
     *   (nvl(#{calWu,jdbcType=DOUBLE}, 1) &lt;= 0 )
     *    and
     *    (nvl(#{tatWu}, 1) > 0 and TATWU = NVL(#{tatWu}, 1))) or
     *    (nvl(#{tatWu}, 1) &lt;= 0 )
     *        ....
     *    </pre>
     * @param record updateするレコード
     * @return 更新された件数
     */
    int updateSave(HSinse record);
    /**
     * 指定のコースコードの繰り返し定義上の生成レコード（H_SINSE）リストを返す。<br>
     * @param sirskrtcod コースコード
     * @return　リスト
     * @throws IllegalArgumentException  null禁止領域がセットされなかった場合
     */
    List<HSinse> findListByRouteCd(String sirskrtcod)throws IllegalArgumentException ;
}
