package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HRyuyo;

/**
 *h_ryuyotblのインターフェースクラスです
 */
public interface HRyuyoDAO {
    /**
     * 新規
     * <pre>
     * h_ryuyotbl.insert
     * insert into h_ryuyotbl values (#{ryuyouid})
     * </pre>
     * @param record insertするレコード
     */
    void insert(HRyuyo record);
    /**
     * 更新<br>
     * <pre>
     * h_ryuyotbl.update
     * update h_ryuyotbl set temp = #{temp}
     * </pre>
     * @param record updateするレコード
     * @return 更新された件数
     */
    int update(HRyuyo record);
    /**
     * 削除<br>
     * <pre>
     *    delete from h_ryuyotbl where ryuyouid = #{ryuyouid}
     * </pre>
     * @param record deleteするレコード
     * @return 削除された件数
     */
    int delete(HRyuyo record);
    /**
     * h_ryuyotblから"ryuyouid"をselectします
     * @return ryuyouid
     */
    Integer findRyuyouid();

}
