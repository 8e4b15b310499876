package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HSinki;
import com.belnonex.campus.domain.entity.HSinkiKey;

/**
 *h_sinkitblのインターフェースクラスです
 */
public interface HSinkiDAO {
    /**
     * 新規<br>
     * <pre>
     *       h_sinkitbl.insert
     *
     *     insert into h_sinkitbl values (
     *     gse_mhd, gse_mgr,gse_min,
     *     gse_kou,gse_jdy,gse_bzi,
     *     akktkik,srueike,utynknsk,
     *     chohjiti,fpnkskki,fpkzhsbn,
     *     eikigjut,kjkkgskn,hzthsnhj,
     *     taje,tigkjskn,sdyumass,
     *     tjgakdns,fzkgakdn,bzkdmskb,
     *     hzmanten,kdjkgomi,atprsgsn,
     *     bikou)
     * </pre>
     * @param record insertするレコード
     */
    void insert(HSinki record);
    /**
     * 更新<br>
     *     <pre>
     *         h_sinkitbl.update
     *       update h_sinkitbl set
     *        gse_mhd = #{gse_mhd,jdbcType=VARCHAR},
     *        gse_mgr = #{gse_mgr,jdbcType=VARCHAR},
     *        gse_min = #{gse_min,jdbcType=VARCHAR},
     *     gse_kou = #{gse_kou,jdbcType=VARCHAR},
     *     gse_jdy = #{gse_jdy,jdbcType=VARCHAR},
     *     gse_bzi = #{gse_bzi,jdbcType=VARCHAR},
     *     akktkik = #{akktkik,jdbcType=VARCHAR},
     *     srueike = #{srueike,jdbcType=VARCHAR},
     *     utynknsk = #{utynknsk,jdbcType=VARCHAR},
     *     chohjiti = #{chohjiti,jdbcType=VARCHAR},
     *     fpnkskki = #{fpnkskki,jdbcType=VARCHAR},
     *     fpkzhsbn = #{fpkzhsbn,jdbcType=VARCHAR},
     *     kjkkgskn = #{kjkkgskn,jdbcType=VARCHAR},
     *     eikigjut = #{eikigjut,jdbcType=VARCHAR},
     *     hzthsnhj = #{hzthsnhj,jdbcType=VARCHAR},
     *     taje = #{taje,jdbcType=VARCHAR},
     *     tigkjskn = #{tigkjskn,jdbcType=VARCHAR},
     *     sdyumass = #{sdyumass,jdbcType=VARCHAR},
     *     tjgakdns = #{tjgakdns,jdbcType=VARCHAR},
     *     fzkgakdn = #{fzkgakdn,jdbcType=VARCHAR},
     *     bzkdmskb = #{bzkdmskb,jdbcType=VARCHAR},
     *     hzmanten = #{hzmanten,jdbcType=VARCHAR},
     *     kdjkgomi = #{kdjkgomi,jdbcType=VARCHAR},
     *     atprsgsn = #{atprsgsn,jdbcType=VARCHAR},
     *     bikou = #{bikou,jdbcType=VARCHAR},
     *     where sinseiid = #{sinseiid,jdbcType=INTEGER}
     *         </pre>
     * @param record updateするレコード
     * @return 更新された件数
     */
    int update(HSinki record);
    /**
     * 削除<br>
     * @param record deleteするレコード
     * @return 削除された件数
     */
    int delete(HSinki record);
    /**
     * h_sinkitblから1レコードをselectします
     * <pre>        h_sinkitbl.findByPrimaryKey</pre>
     * @param sinsKey 主キーが指定されたレコード
     * @return 該当レコード（主キー以外のフィールドもセットされています）、または null
     */
    HSinki findByPrimaryKey(HSinkiKey sinsKey);
    /**
     * H_SINKIを削除します。
     * @return 削除された件数
     * @throws IllegalArgumentException  null禁止領域がセットされなかった場合
     */
	int deleteHSinki(String findedOpeid, String opeid) throws IllegalArgumentException;
    
}
