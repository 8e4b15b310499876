package com.belnonex.campus.domain.kaike.dao.impl;

import com.belnonex.campus.domain.entity.HJnkmk;
import com.belnonex.campus.domain.kaike.dao.HJnkmkDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

/**
 * h_jnkmktblに対するDBアクセッサクラス。<br>
 * 新規追加、更新、削除を行う。
 *
 */
public class HJnkmkDAOImpl extends AbstractMybatisDAO implements HJnkmkDAO {

    /**
     * 新規登録します。
     *
     * @param hJnkmk　Entityのインスタンス
     */
    @Override
    public void insert(HJnkmk hJnkmk) {
        // This resolves to the inherited two-argument insert, not this override.
        this.insert("h_jnkmktbl.insert", hJnkmk);
    }

    /**
     * 更新処理
     * @param hJnkmk   Entityのインスタンス
     */
    @Override
    public int update(HJnkmk hJnkmk) {
        // 更新処理
        int updCount = super.update("h_jnkmktbl.update", hJnkmk);
        // The count is returned unchanged; 0 means no row matched.
        return updCount;
    }

    /**
     * 削除します。
     * @param hJnkmk   Entityのインスタンス
     * @return int 削除したレコード数
     */
    @Override
    public int delete(HJnkmk hJnkmk) {
        // 削除処理（もし削除対象がない場合、処理件数に0が返ってくる）
        int delCount = super.delete("h_jnkmktbl.delete", hJnkmk);
        return delCount;

    }

    /**
     * 条件に一致するレコードを削除します。
     * @param hJnkmk   Entityのインスタンス
     * @return int 削除したレコード数
     * @throws IllegalArgumentException 引数のオブジェクトにnullが設定されている場合
     */
    @Override
    public int deleteHJnkmk(HJnkmk hJnkmk)
        throws IllegalArgumentException {
        // 引数項目チェック
        Assert.notNull(hJnkmk, "hjnkmkにnullを指定することはできません");

        // 削除処理（もし削除対象がない場合、処理件数に0が返ってくる）
        int delCount = super.delete("h_jnkmktbl.deleteHJnkmk", hJnkmk);
        // Only deleteHJnkmk asserts a non-null argument. The other methods pass their argument to
        // the mapper unchecked.
        return delCount;
    }

}
