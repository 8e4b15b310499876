package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HSkysn;

/**
 *h_skysntblのインターフェースクラスです
 */
public interface HSkysnDAO {
    /**
     * 新規<br>
     * <pre>
     *  h_skysntbl.insert
     *  insert into h_skysntbl values (#{skysnId,jdbcType=INTEGER},#{sinriymd,jdbcType=VARCHAR},#{sinjyoytime,jdbcType=VARCHAR},#{tnctnsln,jdbcType=VARCHAR},
     *  #{skyymjtksbn,jdbcType=VARCHAR},#{skylen,jdbcType=VARCHAR},#{hhreprt,jdbcType=VARCHAR},#{daiskdl,jdbcType=VARCHAR},#{tokskian,jdbcType=VARCHAR},#{nkijhin,jdbcType=VARCHAR},
     *  #{gdkinbn,jdbcType=VARCHAR},#{eikigvrn,jdbcType=VARCHAR},#{hbhmoki,jdbcType=VARCHAR},#{stzttzrn,jdbcType=VARCHAR},#{carrytm,jdbcType=DOUBLE},#{skdrgyl,jdbcType=VARCHAR},
     *  #{nrjryutu,jdbcType=VARCHAR},#{metkasyf,jdbcType=VARCHAR},#{metkasyp,jdbcType=VARCHAR},#{sutuyjno,jdbcType=VARCHAR},
     *  #{zjyfifv,jdbcType=VARCHAR},#{ksnbkdou,jdbcType=VARCHAR},#{knkigpki,jdbcType=VARCHAR},#{sbrn,jdbcType=VARCHAR},#{shptksbn,jdbcType=VARCHAR},#{grtksbn,jdbcType=VARCHAR},
     *  #{osevorsk,jdbcType=VARCHAR},#{osescnri,jdbcType=VARCHAR},#{sh_steel,jdbcType=VARCHAR},#{tbl1,jdbcType=VARCHAR},#{codsh,jdbcType=VARCHAR},#{shrsta,jdbcType=VARCHAR},
     *  #{wmkkt,jdbcType=VARCHAR},#{tkksyuyeh,jdbcType=VARCHAR},#{tkksyuyek,jdbcType=VARCHAR},#{ncheko,jdbcType=VARCHAR},#{tmsmksz,jdbcType=VARCHAR},#{sikykbnf,jdbcType=VARCHAR},
     *  #{oktomnu,jdbcType=VARCHAR},#{jtubunf,jdbcType=INTEGER},#{kougyip,jdbcType=INTEGER},#{jtuknyu,jdbcType=INTEGER},#{jtuincnl,jdbcType=VARCHAR},#{jtujtksbn,jdbcType=VARCHAR},
     *  #{flynrmn,jdbcType=VARCHAR},#{kknipin,jdbcType=VARCHAR},#{kknkinri,jdbcType=VARCHAR},#{kknmack,jdbcType=VARCHAR},#{kksomota,jdbcType=VARCHAR},#{shkuzhbt,jdbcType=INTEGER},
     *  #{bmtoki,jdbcType=VARCHAR},#{osahbh,jdbcType=VARCHAR},#{ghkbsetu,jdbcType=VARCHAR},#{cutcond,jdbcType=VARCHAR},#{yuki,jdbcType=INTEGER},#{hisyth,jdbcType=INTEGER},
     *  #{fdbchno,jdbcType=VARCHAR},#{gsesyusbn,jdbcType=VARCHAR},#{bmspec,jdbcType=VARCHAR},#{bmsszf,jdbcType=VARCHAR},#{ghsyuhks,jdbcType=VARCHAR},#{ghsyuhkk,jdbcType=VARCHAR},
     *  #{ghsyuhes,jdbcType=VARCHAR},#{ghsyuhek,jdbcType=VARCHAR},#{odrtntnms,jdbcType=INTEGER},#{bishoki,jdbcType=DOUBLE},#{caseprog,jdbcType=VARCHAR},#{caseveer,jdbcType=VARCHAR},#{caseneedle,jdbcType=DOUBLE},#{caseprgro,jdbcType=VARCHAR},#{imstuntumi,jdbcType=VARCHAR})
     * </pre>
     * @param record insertするレコード
     */
    void insert(HSkysn record);
    /**
     * 更新
     * <pre>
     *    h_skysntbl.update
     *   update h_skysntbl
     * set sinriymd = #{sinriymd,jdbcType=VARCHAR} ,sinjyoytime = #{sinjyoytime,jdbcType=VARCHAR} ,tnctnsln = #{tnctnsln,jdbcType=VARCHAR} ,
     * skyymjtksbn = #{skyymjtksbn,jdbcType=VARCHAR} ,skylen = #{skylen,jdbcType=VARCHAR} ,hhreprt = #{hhreprt,jdbcType=VARCHAR} ,
     * daiskdl = #{daiskdl,jdbcType=VARCHAR} ,tokskian = #{tokskian,jdbcType=VARCHAR} ,nkijhin = #{nkijhin,jdbcType=VARCHAR} ,
     * gdkinbn = #{gdkinbn,jdbcType=VARCHAR} ,eikigvrn = #{eikigvrn,jdbcType=VARCHAR} ,hbhmoki= #{hbhmoki,jdbcType=VARCHAR} ,
     * stzttzrn = #{stzttzrn,jdbcType=VARCHAR} ,carrytm = #{carrytm,jdbcType=DOUBLE} ,skdrgyl = #{skdrgyl,jdbcType=VARCHAR} ,
     * nrjryutu = #{nrjryutu,jdbcType=VARCHAR} ,metkasyf = #{metkasyf,jdbcType=VARCHAR} ,metkasyp = #{metkasyp,jdbcType=VARCHAR} ,
     * sutuyjno = #{sutuyjno,jdbcType=VARCHAR} ,zjyfifv = #{zjyfifv,jdbcType=VARCHAR} ,ksnbkdou = #{ksnbkdou,jdbcType=VARCHAR} ,
     * knkigpki = #{knkigpki,jdbcType=VARCHAR} ,sbrn = #{sbrn,jdbcType=VARCHAR} ,shptksbn = #{shptksbn,jdbcType=VARCHAR} ,
     * grtksbn = #{grtksbn,jdbcType=VARCHAR} ,osevorsk = #{osevorsk,jdbcType=VARCHAR} ,osescnri= #{osescnri,jdbcType=VARCHAR} ,
     * sh_steel= #{sh_steel,jdbcType=VARCHAR} ,tbl1 = #{tbl1,jdbcType=VARCHAR} ,codsh = #{codsh,jdbcType=VARCHAR} ,shrsta = #{shrsta,jdbcType=VARCHAR} ,
     * wmkkt= #{wmkkt,jdbcType=VARCHAR} ,tkksyuyeh= #{tkksyuyeh,jdbcType=VARCHAR} ,tkksyuyek= #{tkksyuyek,jdbcType=VARCHAR} ,
     * ncheko= #{ncheko,jdbcType=VARCHAR} ,tmsmksz= #{tmsmksz,jdbcType=VARCHAR} ,sikykbnf = #{sikykbnf,jdbcType=VARCHAR} ,
     * oktomnu= #{oktomnu,jdbcType=VARCHAR} ,jtubunf = #{jtubunf,jdbcType=INTEGER} ,kougyip = #{kougyip,jdbcType=INTEGER} ,
     * jtuknyu= #{jtuknyu,jdbcType=INTEGER} ,jtuincnl= #{jtuincnl,jdbcType=VARCHAR} ,jtujtksbn= #{jtujtksbn,jdbcType=VARCHAR} ,
     * flynrmn = #{flynrmn,jdbcType=VARCHAR} ,kknipin= #{kknipin,jdbcType=VARCHAR} ,kknkinri= #{kknkinri,jdbcType=VARCHAR} ,kknmack= #{kknmack,jdbcType=VARCHAR} ,
     * kksomota= #{kksomota,jdbcType=VARCHAR} ,shkuzhbt= #{shkuzhbt,jdbcType=INTEGER} ,bmtoki = #{bmtoki,jdbcType=VARCHAR} ,
     * osahbh= #{osahbh,jdbcType=VARCHAR} ,ghkbsetu = #{ghkbsetu,jdbcType=VARCHAR} ,cutcond = #{cutcond,jdbcType=VARCHAR} ,
     * yuki = #{yuki,jdbcType=INTEGER} ,hisyth = #{hisyth,jdbcType=INTEGER} ,fdbchno= #{fdbchno,jdbcType=VARCHAR} ,gsesyusbn= #{gsesyusbn,jdbcType=VARCHAR} ,
     * bmspec = #{bmspec,jdbcType=VARCHAR} ,bmsszf= #{bmsszf,jdbcType=VARCHAR} ,ghsyuhks= #{ghsyuhks,jdbcType=VARCHAR} ,
     * ghsyuhkk= #{ghsyuhkk,jdbcType=VARCHAR} ,ghsyuhes= #{ghsyuhes,jdbcType=VARCHAR} ,ghsyuhek= #{ghsyuhek,jdbcType=VARCHAR} ,
     * odrtntnms= #{odrtntnms,jdbcType=INTEGER} ,bishoki = #{bishoki,jdbcType=DOUBLE} ,caseprog = #{caseprog,jdbcType=VARCHAR} ,
     * caseveer= #{caseveer,jdbcType=VARCHAR} ,caseneedle = #{caseneedle,jdbcType=DOUBLE} ,caseprgro = #{caseprgro,jdbcType=VARCHAR} ,
     * imstuntumi= #{imstuntumi,jdbcType=VARCHAR}
     * where skysn_id = #{skysnId,jdbcType=INTEGER}
     * </pre>
     * @param record updateするレコード
     * @return 更新された件数
     */
    int update(HSkysn record);
    /**
     * 削除<br>
     * <pre>
     *   delete from h_skysntbl where skysn_id = #{skysnId,jdbcType=INTEGER}
     * </pre>
     * @param record deleteするレコード
     * @return 削除された件数
     */
    int delete(HSkysn record);
    /**
     * h_skysntblから1レコードをselectします
     * <pre>
     *   h_skysntbl.findByPrimaryKey
     *   select ${selectedFields} from h_skysntbl where skysn_id = #{skysnId,jdbcType=INTEGER}
     * </pre>
     * @param skysnId 主キー
     * @return 該当レコード
     * @throws IllegalArgumentException  null禁止領域がセットされなかった場合
     */
    HSkysn findByPrimaryKey(Integer  skysnId)  throws IllegalArgumentException ;
    /**
     * 指定の SKYSN_ID の削除
     * <pre>
     *       delete from h_skysntbl where skysn_id = #{skysnId,jdbcType=INTEGER}
     * </pre>
     * @throws IllegalArgumentException  null禁止領域がセットされなかった場合
     * @param skysnId 削除する SKYSN_ID
     * @return 削除件数
     */
    int deleteByPrimaryKey(Integer skysnId) throws IllegalArgumentException ;
    /**
     * 次に使用するskysn_idを取得します。
     * <pre>
     *       select max(skysn_id) + 1 skysn_id from h_skysntbl
     * </pre>
     * @return　skysn_id
     */
    Integer findSkysnId();
}
