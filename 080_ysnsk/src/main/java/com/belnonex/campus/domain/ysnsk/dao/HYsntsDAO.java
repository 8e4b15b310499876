package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HYsnts;
import com.belnonex.campus.domain.entity.HYsntsKey;

import java.util.List;

/**
 *h_ysntstblのインターフェースクラスです
 */
public interface HYsntsDAO {
    /**
     * 新規<br>
     * <pre>
     * h_ysntstbl.insert
     *      insert into h_ysntstbl values (#{sihsinse_id},#{temp},......)
     * </pre>
     * @param record insertするレコード
     */
    void insert(HYsnts record);
    /**
     * 更新<br>
     * <pre>
     * h_ysntstbl.update
     *  update h_ysntstbl set temp = #{temp},......where sihsinse_id = #{sihsinse_id}
     * </pre>
     * @param record updateするレコード
     * @return 更新された件数
     */
    int update(HYsnts record);
    /**
     * 削除<br>
     * <pre>
     *  delete from h_ysntstbl where sihsinse_id = #{sihsinse_id}
     * </pre>
     * @param record deleteするレコード
     * @return 削除された件数
     */
    int delete(HYsnts record);

    /**
     * 主キーで１件一致するデータを取得<br>
     * <pre>
     *  h_ysntstbl.findByPrimaryKey
     *  select ${selectedFields} from h_ysntstbl where syhsscd = #{key.syhsscd} AND
     *            gnurgyln =       #{key.gnurgyln} AND   hsipkkg1 = #{key.hsipkkg1} AND hsipkkg2 = #{key.hsipkkg2} AND
     *      hsipkkg3 = #{key.hsipkkg3} AND kspctei1 = #{key.kspctei1} ......
     * </pre>
     * @param key 主キーが指定されたレコード
     * @return 該当レコード（主キー以外のフィールどもセットされています）。1件もない場合、null
     * @throws IllegalArgumentException  null禁止領域がセットされなかった場合
     */
    HYsnts findByPrimaryKey(HYsntsKey key) throws IllegalArgumentException;

    /**
     * h_ysntstblから 1つ以上のレコードが得られた場合リストとして返します<br>
     * <pre>
     *  h_ysntstbl.findList
     *  select ${selectedFields} from h_ysntstbl
     *  <where>
     *    <if test="sihsinseId != null">
     *      and sihsinse_id = #{sihsinseId}
     *    </if>
     *  ~~~~
     * </where>
     * </pre>
     * @param sihsinseId
     * @param oPYPSCDRATE
     * @param tmlaytm
     * @return 該当レコード（主キー以外のフィールどもセットされています）
     * @throws IllegalArgumentException  null禁止領域がセットされなかった場合
     */
    List<HYsnts> findList(String sihsinseId,String oPYPSCDRATE,Integer tmlaytm) throws IllegalArgumentException;

    /** 類似パラメータのレコード削除<br>
     * <pre>
     *  h_ysntstbl.deleteSimilarYsnts
     *  delete from h_ysntstbl where CRAZNTRT = #{key.CRAZNTRT,jdbcType=VARCHAR} and
     *            MASPRZ = #{key.MASPRZ,jdbcType=VARCHAR}
     *    <if test="key.LSPEGOSP != 0">
     *      and (LSPEGOSP = 0 or abs(LSPEGOSP) &lt;= 5)
     *   </if>
     * </pre>
     * @param key   完全 (加工指示も含めたシートの完全フォーマットで) or 類似(加工指示を除いたパラメータで) の指示
     * @return 削除された件数
     * @throws IllegalArgumentException  null禁止領域がセットされなかった場合
     */
    int deleteSimilarYsnts(HYsntsKey key) throws IllegalArgumentException;
}
