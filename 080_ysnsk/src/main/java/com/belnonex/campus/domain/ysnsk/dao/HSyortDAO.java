package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HSyort;
import com.belnonex.campus.domain.entity.HSyortKey;

import java.util.List;

/**
 *h_syorttblのインターフェースクラスです
 */
public interface HSyortDAO {
    /**
     * 新規
     * <pre>
     *   insert into h_syorttbl values (#{sinseiid},#{opeprt},#{meisaino},#{listno},#{cmatcod},#{cmatkey},#{shrg},#{srbkol},#{kawsbn},#{ytikol},,#{siireno},#{shiiaits})
     * </pre>
     * @param record insertするレコード
     */
    void insert(HSyort record);
    /**
     * 更新
     * <pre>
     *   update h_syorttbl set temp = #{temp}
     *  where sinseiid = #{sinseiid}
     *           and opeprt = #{opeprt}
     *        and meisaino = #{meisaino}
     * </pre>
     * @param record updateするレコード
     * @return 更新された件数
     */
    int update(HSyort record);
    /**
     * 削除<br>
     * <pre>
     *   delete from h_syorttbl
     *     where sinseiid = #{sinseiid}
     *       and opeprt = #{opeprt}
     *   and meisaino = #{meisaino}
     * </pre>
     * @param record deleteするレコード
     * @return 削除された件数
     */
    int delete(HSyort record);
    /**
     * 申請IDに一致するレコードを削除します<br>
     * <pre>
     *  h_syorttbl.deleteBySinseiid
     *  delete from h_syorttbl where sinseiid = #{sinseiid}
     * </pre>
     * @param sinseiid 申請ID
     * @return rows deleted
     */
    int deleteBySinseiid(Integer sinseiid);
    /**
     * h_syorttblからレコードをselectします
     * <pre>
     *   h_syorttbl.findList
     *   select ${selectedFields} from h_syorttbl where sinseiid = #{sinseiid} and opeprt = #{opeprt}
     * </pre>
     * @param syrtKey 検索条件
     * @return 該当レコードのリスト
     * @throws IllegalArgumentException  null禁止領域がセットされなかった場合
     */
    List<HSyort> findList(HSyortKey syrtKey) throws IllegalArgumentException;
    /**
     * h_syorttblから同じ材料コードのレコード、仕入先コードのレコード、仕入先コードのうち同じ・違うものをselectします
     * <pre>
     *   h_syorttbl.findByPrimaryKey
     *   select ${selectedFields} from h_syorttbl
     *   <where>
     *       <if test="sinseiid != null">
     *              and sinseiid = #{sinseiid}
     *        </if>
     *        <if test="opeprt != null">
     *            and opeprt = #{opeprt}
     *        </if>
     *        <if test="cmatcod != null">
     *            and cmatcod = #{cmatcod}
     *         </if>
     *      <if test="siireno != null">
     *        <if test="kk==-1">
     *             and siireno &lt;&gt; #{siireno}
     *        </if>
     *        <if test="kk==0">
     *            and siireno = #{siireno}
     *        </if>
     *      </if>
     * </where>
     * </pre>
     * @param syrtKey 検索条件
     * @return 該当レコード
     * @throws IllegalArgumentException  null禁止領域がセットされなかった場合
     */
    HSyort findByPrimaryKey(HSyortKey syrtKey) throws IllegalArgumentException;

    /**
     * h_syorttblのコード区分・材料コード・第一業者が同じレコードの主題名の値を一括で更新します
     * <pre>
     *  h_syorttbl.updateCollective
     *  update h_syorttbl set shrg = #{shrg} ,srbkol = #{srbkol} where cmatcod = #{cmatcod} and cmatkey = '1' and shkolish = #{shkolish}
     * </pre>
     * @param record updateするレコード
     * @return 更新された件数
     */
    int updateCollective(HSyort record);

}
