package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HSirse;
import com.belnonex.campus.domain.entity.HSirseKey;

import java.util.List;

/**
 *h_sirsetblのインターフェースクラスです
 */
public interface HSirseDAO {
    /**
     * 新規<br>
     * <pre>
     *   insert into h_sirsetbl values (#{sinseiid},#{opeprt},#{meisaino},#{fatflag},#{adrscd},#{lotsize},#{atprs},
     * #{fatsplit},#{sirskbun},#{jhnktptn},#{gseifle},#{cmatcod},#{recipe},#{mkatsetu},#{mkkoutei},
     * #{mkbil},#{mkshuk},#{route},#{cdt},#{szgco},#{szgstnd},#{szghkky},#{nhnspec},#{jhbcpc},,
     * #{sibrn},#{stkntotm},#{shrbtmpc},#{smbckpc})
     * </pre>
     * @param record insertするレコード
     */
    void insert(HSirse record);
    /**
     * 更新<br>
     * <pre>
     *  update h_sirsetbl
     *         set fatflag = #{fatflag,jdbcType=VARCHAR},
     *         adrscd = #{adrscd,jdbcType=VARCHAR},
     *         lotsize = #{lotsize,jdbcType=INTEGER},
     *         atprs = #{atprs,jdbcType=INTEGER},
     *         sirskbun = #{sirskbun,jdbcType=VARCHAR},
     *         cmatcod = #{cmatcod,jdbcType=VARCHAR},
     *         mkatsetu = #{mkatsetu,jdbcType=VARCHAR},
     *         route = #{route,jdbcType=VARCHAR},
     *         szgco = #{szgco,jdbcType=VARCHAR},
     *         szgstnd = #{szgstnd,jdbcType=VARCHAR},
     *         szghkky = #{szghkky,jdbcType=VARCHAR},
     *         nhnspec = #{nhnspec,jdbcType=VARCHAR},
     *         stkntotm = #{stkntotm,jdbcType=DOUBLE},
     *         shrbtmpc = #{shrbtmpc,jdbcType=DOUBLE},
     *         smbckpc = #{smbckpc,jdbcType=DOUBLE}
     *        where sinseiid = #{sinseiid,jdbcType=INTEGER}
     *          and opeprt = #{opeprt,jdbcType=INTEGER} and meisaino = #{meisaino,jdbcType=INTEGER}
     * </pre>
     * @param record updateするレコード
     * @return 更新された件数
     */
    int update(HSirse record);
    /**
     * 削除<br>
     * <pre>
     *   delete from h_sirsetbl
     *         where sinseiid = #{sinseiid,jdbcType=INTEGER}
     *           and opeprt = #{opeprt,jdbcType=INTEGER}
     *         and meisaino = #{meisaino,jdbcType=INTEGER}
     * </pre>
     * @param record deleteするレコード
     * @return 削除された件数
     */
    int delete(HSirse record);
   /**
    * 指定のH_SIRSEを、申請ＩＤ・申請イメージからどの枝番も検索する
    * @param sinseiKey 検索条件
    * @return 該当レコードのリスト
    */
    List<HSirse> findList(HSirseKey sinseiKey) throws IllegalArgumentException ;
    /**
     * 申請ＩＤに一致するレコードを削除する。
     * @param sinseiid 申請ID
     */
    void deleteBySinseiid(Integer sinseiid) throws IllegalArgumentException;
    
}
