package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HSykhk;

/**
 *h_sykhktblのインターフェースクラスです
 */
public interface HSykhkDAO {
    /**
     * 新規<br>
     * <pre>
     * h_sykhktbl.insert
     * insert into h_sykhktbl values (#{sinseiid},#{temp})
     * </pre>
     * @param record insertするレコード
     */
    void insert(HSykhk record);
    /**
     * 更新<br>
     * <pre>
     *    update h_sykhktbl set temp = #{temp}
     *  where sinseiid = #{sinseiid}
     * </pre>
     * @param record updateするレコード
     * @return 更新された件数
     */
    int update(HSykhk record);

    /**
     * 削除<br>
     * <pre>
     *   delete from h_sykhktbl where sinseiid = #{sinseiid}
     * </pre>
     * @param record deleteするレコード
     * @return 削除された件数
     */
    int delete(HSykhk record);
    /**
     * 主キーでselect<br>
     * <pre>
     * h_sykhktbl.findByPrimaryKey
     *     select ${selectedFields} from h_sykhktbl where  sinseiid = #{sinseiid}
     * </pre>
     * @param sinseiid 申請チケットID
     * @return 該当レコード（主キー以外のフィールどもセットされています）。1件もない場合、null
     * @throws IllegalArgumentException  null禁止領域がセットされなかった場合
     */
    HSykhk findByPrimaryKey(Integer sinseiid)throws IllegalArgumentException;

    /**
     * 削除<br>
     * <pre>
     *    h_sykhktbl.deleteByPrimaryKey
     *  delete from h_sykhktbl where  sinseiid = #{sinseiid}
     * </pre>
     * @param sinseiid 申請チケットID
     * @throws IllegalArgumentException  null禁止領域がセットされなかった場合
     */
    void deleteByPrimaryKey(Integer sinseiid)throws IllegalArgumentException;
}
