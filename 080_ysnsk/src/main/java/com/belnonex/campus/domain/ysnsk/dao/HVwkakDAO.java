package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HVwkak;
import com.belnonex.campus.domain.entity.HVwkakKey;

/**
 *h_vwkaktblのインターフェースクラスです
 */
public interface HVwkakDAO {
    /**
     * 新規<br>
     * <pre>
     *   insert into h_vwkaktbl values (#{sinseiid},#{vwrsifk},#{ryouhi},#{butsuju},#{sinkai},#{cryuj1},#{cryuj2},#{jushin},#{sthuyo1},#{sthuyo2},#{reimu},#{rykbfl},#{thyuiyu},#{kokusai},#{evertbl},#{klynkyz},#{miryo3},#{bwx},#{bwy},#{bwz})
     * </pre>
     * @param record insertするレコード
     */
    void insert(HVwkak record);
    /**
     * 更新　sinseiidが同一のレコードが対象<br>
     * <pre>
     *   update h_vwkaktbl set vwrsifk = #{vwrsifk}, ryouhi = #{ryouhi}, butsuju = #{butsuju},
     *              sinkai = #{sinkai}, cryuj1 = #{cryuj1}, cryuj2 = #{cryuj2},
     *              jushin = #{jushin}, sthuyo1 = #{sthuyo1}, sthuyo2 = #{sthuyo2},
     *              reimu = #{reimu}, rykbfl = #{rykbfl}, thyuiyu = #{thyuiyu},
     *               kokusai = #{kokusai}, evertbl = #{evertbl}, klynkyz = #{klynkyz},
     *               miryo3 = #{miryo3},bwx = #{bwx}, bwy = #{bwy}, bwz = #{bwz}
     *    where sinseiid = #{sinseiid}
     * </pre>
     * @param record updateするレコード
     * @return 更新された件数
     */
    int update(HVwkak record);
    /**
     * 削除<br>
     * <pre>
     *  delete from h_vwkaktbl where sinseiid = #{sinseiid}
     * </pre>
     * @param record deleteするレコード
     * @return 削除された件数
     */
    int delete(HVwkak record);

    /**
     * H_VWKAKテーブルを、申請ＩＤ　で一括削除する。<br>
     * <pre>
     *    h_vwkaktbl.deleteBySinseiid
     *    delete from h_vwkaktbl where sinseiid = #{sinseiid}
     * </pre>
     * @param sinseiid 申請ＩＤ
     * @return 削除された件数
     */
    int deleteBySinseiid(Integer sinseiid);
    /**
     * H_VWKAKのレコードを主キーでselect<br>
     *  <pre>
     *         select temp from h_vwkaktbl
     *     where sinseiid = #{sinseiid}
     *        and meisaino = #{meisaino}
     *    </pre>
     * @param key HVwkakKey
     * @return 該当レコード、または 1件もない場合null
     * @throws IllegalArgumentException  null禁止領域がセットされなかった場合
     */
    HVwkak findByPrimaryKey(HVwkakKey key) throws IllegalArgumentException;
}
