package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HSnukm;
import com.belnonex.campus.domain.entity.HSnukmKey;

import java.util.List;

/**
 *h_snukmtblのインターフェースクラスです
 */
public interface HSnukmDAO {
    /**
     * 新規<br>
     *  <pre>
     *       h_snukmtbl.insert
     *      insert into h_snukmtbl values (#{routeCd},#{kbn},#{tytl},#{moji},#{keta}, ……,#{srueike1})
     *   </pre>
     * @param record insertするレコード
     */
    void insert(HSnukm record);

    /**
     * 削除<br>
     * <pre>
     *    h_snukmtbl.delete
     *     delete from h_snukmtbl where route_cd = #{routeCd} and kbn = '2'
     * </pre>
     * @param record deleteするレコード
     * @return 削除された件数
     */
    int delete(HSnukm record);

    /**
     * h_snukmtblから複数件レコードをselectします
     * <pre>
     *    h_snukmtbl.findList
     *    select ${selectedFields} from h_snukmtbl where route_cd = #{routeCd}
     * </pre>
     * @param snukmKey h_snukmテーブルの主キー
     * @return h_snukmのlist
     */
    List<HSnukm> findList(HSnukmKey snukmKey);
    
    /**
     * 繰り返し定義のTableから指定のルートカードを削除する。<br>
     *  <pre>
     *    h_snukmtbl.deleateHRtukmk
     *    delete from h_snukmtbl where route_cd = #{routeCd}
     *                            and kbn = #{kbn}    
     *    </pre>
     * @param routeCd ルートカード
     * @param kbn 区分
     * @return 削除された件数
     * @throws IllegalArgumentException  null禁止領域がセットされなかった場合
     */
	int deleateHRtukmk(String routeCd, String kbn) throws IllegalArgumentException;
}
