package com.belnonex.campus.domain.kaike.dao.impl;

import com.belnonex.campus.domain.entity.HKarik;
import com.belnonex.campus.domain.kaike.dao.HKarikDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

/**
 * h_kariktblに対するDBのアクセッサクラスです。<br>
 * 新規登録・更新・削除ができます。
 *
 */
public class HKarikDAOImpl extends AbstractMybatisDAO implements HKarikDAO {

    /**
     * インサートをします。
     * 
     * @param hKarik　Entityのインスタンス
     */
    @Override
    public void insert(HKarik hKarik) {
        // This resolves to the inherited two-argument insert, so this override is not re-entered.
        this.insert("h_kariktbl.insert", hKarik);
    }

    /**
     * 更新処理をします。
     *
     * 
     * @param hKarik　Entityのインスタンス
     * @return int 処理したレコードの件数
     */
    @Override
    public int update(HKarik hKarik) {

        // 更新処理（もし更新対象がない場合、更新結果処理件数0）
        int updCount = super.update("h_kariktbl.update", hKarik);
        return updCount;
    }

    /**
     * 削除をします。
     * 
     * @param hKarik Entityのインスタンス
     * @return int 処理したレコードの件数
     */
    @Override
    public int delete(HKarik hKarik) {
        // 削除処理（もし削除対象がない場合、処理件数0）
        int delCount = super.delete("h_kariktbl.delete", hKarik);
        // Uses the delete statement; condition-based removal goes through the separate
        // deleteHKarik statement.
        return delCount;
    }

    /**
     * 条件に応じて一致するデータを削除します。
     * 
     * @param hKarik　 Entityのインスタンス
     * @return int 処理したレコードの件数
     * @throws IllegalArgumentException 引数にnullが指定された場合
     */
    @Override
    public int deleteHKarik(HKarik hKarik)
    		throws IllegalArgumentException {

        // 引数項目チェック
        Assert.notNull(hKarik, "hkarikにnullを指定することはできません");

        // 削除処理（もし削除対象がない場合、処理件数0）
        int delCount = super.delete("h_kariktbl.deleteHKarik", hKarik);
        // Only this method rejects a null argument up front. Insert, update and delete pass what
        // they receive straight to the mapper.
        return delCount;

    }
}
