/*
 * Data access for HKkabn rows. Insert, update and delete forward the entity to h_kkabntbl
 * statements without checks. The list query and the bulk delete take kaisyocd and kaikenen, reject
 * nulls, and pack both into a String map as the statement parameter. The keys "kaisyocd" and
 * "kaikenen" must therefore match what both SQL statements reference.
 */
package com.belnonex.campus.domain.kaike.dao.impl;

import com.belnonex.campus.domain.entity.HKkabn;
import com.belnonex.campus.domain.kaike.dao.HKkabnDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HKkabnDAOImpl extends AbstractMybatisDAO implements HKkabnDAO {

    /**
     * 条件に一致するレコードを全て取得します。
     * 
     * @param kaisyocd 開車場コード
     * @param kaikenen 年度
     * @return 取得したデータ
     * @throws IllegalArgumentException
     *     kaisyocd, kaikenenにnullが設定されていた場合
     */
    @Override
    public List<HKkabn> findHKkabnList(String kaisyocd, Integer kaikenen)
    		throws IllegalArgumentException {

        // 引数項目チェック
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        // This check must precede the toString call below, which would otherwise throw
        // NullPointerException on a null year.
        Assert.notNull(kaikenen, "kaikenenにnullを指定することはできません");

        Map<String, String> param = new HashMap<String, String>();
        param.put("kaisyocd", kaisyocd);
        // The map is String to String, so the Integer year travels as its decimal text: for
        // example, 7 becomes "7", and the statement receives a string, not a number.
        param.put("kaikenen", kaikenen.toString());

        return queryForList("h_kkabntbl.findHKkabnListSQL", param);
    }

    /**
     * 新規登録します。
     * 
     * 
     * @param hKkabn 登録する新規情報を保持するインスタンス
     */
	@Override
    public void insert(HKkabn hKkabn) {

        this.insert("h_kkabntbl.insert", hKkabn);
    }

    /**
     * 更新処理を行う。
     * 
     * @param hKkabn Entityのインスタンス
     * @return 処理件数
     */
    @Override
    public int update(HKkabn hKkabn) {
        int updCount = super.update("h_kkabntbl.update", hKkabn);

        return updCount;
    }

    /**
     * 削除する。
     * 
     * @param hKkabn Entityのインスタンス
     * @return 処理件数
     */
	@Override
    public int delete(HKkabn hKkabn) {

        // 削除処理
        int delCount = super.delete("h_kkabntbl.delete", hKkabn);
        return delCount;
    }

    /**
     * 条件に一致するレコードを全て削除します。
     * 
     * @param kaisyocd 開車場コード
     * @param kaikenen 年度
     * @return 処理件数
     * @throws IllegalArgumentException
     *     kaisyocd, kaikenenにnullが設定されていた場合
     */
    @Override
    public int deleteHKkabn(String kaisyocd, Integer kaikenen)
            throws IllegalArgumentException {

        // 引数項目チェック
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(kaikenen, "kaikenenにnullを指定することはできません");

        // This builds the same two-key String map as findHKkabnList, again with kaikenen passed as
        // text.
        Map<String, String> param = new HashMap<String, String>();
        param.put("kaisyocd", kaisyocd);
        param.put("kaikenen", kaikenen.toString());

        // 削除処理
        int delCount = super.delete("h_kkabntbl.deleteHKkabnSQL", param);

        return delCount;
    }
}
