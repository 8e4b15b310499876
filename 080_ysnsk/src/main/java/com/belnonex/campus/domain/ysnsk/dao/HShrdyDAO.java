package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HShrdy;
import com.belnonex.campus.domain.entity.HShrdyKey;

import java.util.List;

/**
 *h_shrdytblのインターフェースクラスです
 */
public interface HShrdyDAO {
    /**
     * h_shrdytblから1行以上のレコードをselectします
     * <pre>
     * h_shrdytbl.findHShrdyList
     * select ${selectedFields} from h_shrdytbl
     *  <where>
     *    <if test="sihsinseId != null">
     *      and sihsinse_id = #{sihsinseId}
     *    </if>
     *    <if test="hacyumoji != null">
     *      and hacyumoji = #{hacyumoji}
     *    </if>
     *  </where>
     * </pre>
     * @param shrdy selectしたいフィールドが指定されたレコード
     * @return  複数行のレコード(${selectedFields}でselectしたフィールのみがセットされています)
     * @throws IllegalArgumentException null禁止領域がセットされなかった場合
     */
    List<HShrdy> findHShrdyList(HShrdy shrdy) throws IllegalArgumentException;
    /**
     * 新規
     * <pre>
     *  insert into h_shrdytbl values
     *         (#{hacyumoji},
     *          #{sihsinseId},
     *          #{sirirate},
     *          #{cmatcod},
     *          #{cmatkey},
     *          #{cdmcont},
     *          #{cdlotnx},
     *          #{geshrsu},
     *          #{caltnpsu},
     *          #{genkatan},
     *          #{txtakakd},
     *          #{kwskzays},
     *          #{nudnono},
     *          #{saibnno},
     *          #{jssagma},
     *          #{gnkashjt},
     *          #{gnkashsi},
     *          #{gnkashmk},
     *          #{ytrbnkdt},
     *          #{hattyudy},
     *          #{cmcdrbn},
     *          #{cdmkno},
     *          #{dmmtryku},
     *          #{gnshymjk},
     *          #{gnkaigai},
     *          #{gnkshcns},
     *          #{kijno},
     *          #{scnchsbn})
     * </pre>
     * @param shrdy insertするレコード
     * @throws IllegalArgumentException  null禁止領域がセットされなかった場合
     */
    void insert(HShrdy shrdy) throws IllegalArgumentException;

    /**
     * 更新
     * <pre>
     *  update h_shrdytbl
     *  set
     *    sihsinse_id = #{sihsinseId,jdbcType=INTEGER},
     *    sirirate = #{sirirate,jdbcType=INTEGER},
     *    cmatcod = #{cmatcod,jdbcType=VARCHAR},
     *    hacyumoji = #{hacyumoji,jdbcType=VARCHAR},
     *    cmatkey = #{cmatkey,jdbcType=VARCHAR},
     *    cdmcont = #{cdmcont,jdbcType=VARCHAR},
     *    cdlotnx = #{cdlotnx,jdbcType=VARCHAR},
     *    geshrsu = #{geshrsu,jdbcType=DOUBLE},
     *    caltnpsu = #{caltnpsu,jdbcType=DOUBLE},
     *    genkatan = #{genkatan,jdbcType=DOUBLE},
     *    txtakakd = #{txtakakd,jdbcType=VARCHAR},
     *    kwskzays = #{kwskzays,jdbcType=VARCHAR},
     *    nudnono = #{nudnono,jdbcType=VARCHAR},
     *    saibnno = #{saibnno,jdbcType=VARCHAR},
     *    jssagma = #{jssagma,jdbcType=DOUBLE},
     *    gnkashjt = #{gnkashjt,jdbcType=INTEGER},
     *    gnkashsi = #{gnkashsi,jdbcType=INTEGER},
     *    gnkashmk = #{gnkashmk,jdbcType=INTEGER},
     *    ytrbnkdt = #{ytrbnkdt,jdbcType=VARCHAR},
     *    hattyudy = #{hattyudy,jdbcType=VARCHAR},
     *    cmcdrbn = #{cmcdrbn,jdbcType=VARCHAR},
     *    cdmkno = #{cdmkno,jdbcType=VARCHAR},
     *    dmmtryku = #{dmmtryku,jdbcType=VARCHAR},
     *    gnshymjk = #{gnshymjk,jdbcType=DOUBLE},
     *    gnkaigai = #{gnkaigai,jdbcType=VARCHAR},
     *    gnkshcns = #{gnkshcns,jdbcType=VARCHAR},
     *    kijno = #{kijno,jdbcType=VARCHAR},
     *    scnchsbn = #{scnchsbn,jdbcType=DOUBLE}
     *  where hacyumoji = #{hacyumoji,jdbcType=VARCHAR}
     * </pre>
     * @param shrdy updateするレコード
     * @return 更新された件数
     * @throws IllegalArgumentException  null禁止領域がセットされなかった場合
     */
    int update(HShrdy shrdy) throws IllegalArgumentException;

    /**
     * 削除<br>
     * <pre>
     *  delete from h_shrdytbl where hacyumoji = #{hacyumoji,jdbcType=VARCHAR}
     * </pre>
     * @param shrdy deleteするレコード
     * @return 削除された件数
     * @throws IllegalArgumentException  null禁止領域がセットされなかった場合
     */
    int delete(HShrdy shrdy) throws IllegalArgumentException;

    /**
     * h_shrdytblから1レコードをselectします
     * <pre> h_shrdytbl.findByPrimaryKey </pre>
     * @param key 主キーが指定されたレコード
     * @return  該当レコード（主キー以外のフィールドもセットされています）
     * @throws IllegalArgumentException  null禁止領域がセットされなかった場合
     */
    HShrdy findByPrimaryKey(HShrdyKey key) throws IllegalArgumentException;

}
