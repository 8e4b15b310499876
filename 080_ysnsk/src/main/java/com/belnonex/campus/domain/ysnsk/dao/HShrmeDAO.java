package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HShrme;
import com.belnonex.campus.domain.entity.HShrmeKey;

import java.util.List;

/**
 *h_shrmetblのインターフェースクラスです
 */
public interface HShrmeDAO {
	
    /**
     * 新規
     * <pre>
     *  h_shrmetbl.insert
     *  insert into h_shrmetbl values
     *         (#{hacyumoji},
     *          #{sihsircd},
     *          #{shmlane},
     *          #{rosbndfl},
     *          #{tdkfkyyk},
     *          #{shignshr},
     *          #{hosyopin},
     *          #{addcostm},
     *          #{hosytime},
     *          #{gtjosuu},
     *          #{extraeds},
     *          #{cusmsvrn},
     *          #{cusbshri},
     *          #{cusfposi},
     *          #{senyoshj},
     *          #{kacusmvr},
     *          #{kancsoft},
     *          #{kancskgy},
     *          #{dinstool})
     * </pre>
     * @param record insertするレコード
     * @throws IllegalArgumentException  null禁止領域がセットされなかった場合
     */
    void insert(HShrme record) throws IllegalArgumentException;
    /**
     * 更新
     * <pre>
     *  update h_shrmetbl
     *  set
     *    sihsircd = #{sihsircd,jdbcType=VARCHAR},
     *    shmlane = #{shmlane,jdbcType=INTEGER},
     *    rosbndfl = #{rosbndfl,jdbcType=INTEGER},
     *    tdkfkyyk = #{tdkfkyyk,jdbcType=INTEGER},
     *    shignshr = #{shignshr,jdbcType=VARCHAR},
     *    hosyopin = #{hosyopin,jdbcType=VARCHAR},
     *    addcostm = #{addcostm,jdbcType=VARCHAR},
     *    hosytime = #{hosytime,jdbcType=DOUBLE},
     *    gtjosuu = #{gtjosuu,jdbcType=VARCHAR},
     *    extraeds = #{extraeds,jdbcType=DOUBLE},
     *    cusmsvrn = #{cusmsvrn,jdbcType=VARCHAR},
     *    cusbshri = #{cusbshri,jdbcType=VARCHAR},
     *    cusfposi = #{cusfposi,jdbcType=VARCHAR},
     *    senyoshj = #{senyoshj,jdbcType=VARCHAR},
     *    kacusmvr = #{kacusmvr,jdbcType=INTEGER},
     *    kancsoft = #{kancsoft,jdbcType=INTEGER},
     *    kancskgy = #{kancskgy,jdbcType=INTEGER},
     *    dinstool = #{dinstool,jdbcType=VARCHAR}
     *  where hacyumoji = #{hacyumoji,jdbcType=VARCHAR}
     * </pre>
     * @param record updateするレコード
     * @return 更新された件数
     * @throws IllegalArgumentException  null禁止領域がセットされなかった場合
     */
    int update(HShrme record) throws IllegalArgumentException;
    /**
     * 削除<br>
     * <pre>
     *  h_shrmetbl.delete
     *  delete from h_shrmetbl where hacyumoji = #{hacyumoji,jdbcType=VARCHAR}
     * </pre>
     * @param record 主キーがセットされたレコード
     * @return 削除された件数
     * @throws IllegalArgumentException  null禁止領域がセットされなかった場合
     */
    int delete(HShrme record) throws IllegalArgumentException;
    /**
     * HShrdyKeyで指定された発注文字に紐づくSA:Factを削除します.
     * <pre>
     *  h_shrmetbl.deleteByHShrdyKey
     *  delete from h_shrmetbl where hacyumoji = #{hacyumoji,jdbcType=VARCHAR}
     * </pre>
     * @param hShrme 発注文字を特定するための検索条件
     * @return 削除された件数
     * @throws IllegalArgumentException  null禁止領域がセットされなかった場合
     */
    int deleteByHShrdyKey(HShrme hShrme) throws IllegalArgumentException;
    
    /**
     * h_shrmetblから1レコード(主キーは一致)をselectします
     * <pre>
     *  h_shrmetbl.findByPrimaryKey
     *  select ${selectedFields} from h_shrmetbl
     *  where hacyumoji = #{shrmekey.hacyumoji}
     * </pre>
     * @param key 主キーが指定されたレコード
     * @return  該当レコード（主キー以外のフィールドもセットされています）
     * @throws IllegalArgumentException  null禁止領域がセットされなかった場合
     */
    HShrme findByPrimaryKey(HShrmeKey key) throws IllegalArgumentException;
    
    /**
     * モデルタイプに対するシハ利率を取得します.
     * @param key 主キーが指定されたレコード
     * @return  該当レコード（主キー以外のフィールドもセットされています）、または null
     * @throws IllegalArgumentException  null禁止領域がセットされなかった場合
     */
    HShrme findSiharady(HShrmeKey key) throws IllegalArgumentException;
    
    /**
     * HShrdyへのサブクエリが発行され、それに一致するHShrmeの候補を取得します.
     * <pre>
     *  h_shrmetbl.findHShrmeList
     *  select ${selectedFields} from h_shrmetbl
     *  <where>
     *  <if test="hacyumoji != null">
     *    and hacyumoji in (
     *    select hacyumoji from h_shrdytbl s 
     *      <where>
     *        <if test="sihsinseId != null">
     *           and s.sihsinse_id = #{sihsinseId}
     *        </if>
     *      </where>
     *    )
     *  </if>      
     *  </where>
     * </pre>
     * @param record 検索条件
     * @return レコードリスト
     * @throws IllegalArgumentException  null禁止領域がセットされなかった場合
     */
    List<HShrme> findHShrmeList(HShrme record) throws IllegalArgumentException;
    
}
