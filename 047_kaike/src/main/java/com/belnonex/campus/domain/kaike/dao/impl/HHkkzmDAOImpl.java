/*
 * Data access for HHkkzm rows that runs Assert.notNull checks before any h_hkkzmtbl statement.
 * Single-row delete and update require updateno and rowid. The bulk deleteHHkkzm requires six
 * codes: kaisyocd, kaikenen, kaitnicd, gakkoucd, uwkbm1cd and uwkbm2cd. insert requires those six
 * plus hkzmshcd, zaimshcd and zaisihyo. The entity itself is always checked first, so its getters
 * are called only on a non-null object.
 */
package com.belnonex.campus.domain.kaike.dao.impl;

import com.belnonex.campus.domain.entity.HHkkzm;
import com.belnonex.campus.domain.kaike.dao.HHkkzmDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

public class HHkkzmDAOImpl extends AbstractMybatisDAO implements HHkkzmDAO{

    /**
     * 更新No、RowIDをキーとして一致するレコードを削除します。
     * 
     * @param hHkkzm 報勘残高トランテーブル項目にキー項目のみ設定したドメインオブジェクト
     * @return 処理した件数
     * @throws IllegalArgumentException 引数のオブジェクトにnullが設定されている場合
     */
    @Override
    public int delete(HHkkzm hHkkzm) throws IllegalArgumentException {
        // 必須項目チェック
        Assert.notNull(hHkkzm, "hhkkzmにnullが設定されています。");
        // updateno and rowid together form the key the h_hkkzmtbl.delete statement is given.
        // update checks the same pair.
        Assert.notNull(hHkkzm.getUpdateno(), "updatenoにnullが設定されています。");
        Assert.notNull(hHkkzm.getRowid(), "rowidにnullが設定されています。");

        return this.delete("h_hkkzmtbl.delete", hHkkzm);
    }

    /**
     * 条件に一致する報勘残高トランを全て削除します。
     * 
     * @param hHkkzm
     *            報勘残高トラン
     * @return 処理した件数
     * @throws IllegalArgumentException
     *             引数のオブジェクトにnullが設定されている場合
     */
    @Override
    public int deleteHHkkzm(HHkkzm hHkkzm) throws IllegalArgumentException {
        // 必須項目チェック
        Assert.notNull(hHkkzm, "hhkkzmにnullが設定されています。");
        // Unlike delete, no row key is checked here. All six codes must be present, so a partly
        // filled condition is stopped before the statement runs.
        Assert.notNull(hHkkzm.getKaisyocd(), "kaisyocdにnullが設定されています。");
        Assert.notNull(hHkkzm.getKaikenen(), "kaikenenにnullが設定されています。");
        Assert.notNull(hHkkzm.getKaitnicd(), "kaitnicdにnullが設定されています。");
        Assert.notNull(hHkkzm.getGakkoucd(), "gakkoucdにnullが設定されています。");
        Assert.notNull(hHkkzm.getUwkbm1cd(), "uwkbm1cdにnullが設定されています。");
        Assert.notNull(hHkkzm.getUwkbm2cd(), "uwkbm2cdにnullが設定されています。");

        return this.delete("h_hkkzmtbl.deleteHHkkzm", hHkkzm);
    }

    /**
     * 報勘残高トランを新規登録します。
     * 
     * @param hHkkzm
     *            報勘残高トラン(登録項目がセットされたもの)
     * @throws IllegalArgumentException
     *             引数のオブジェクトにnullが設定されている場合
     */
    @Override
    public void insert(HHkkzm hHkkzm) throws IllegalArgumentException {
        // 必須項目チェック
        Assert.notNull(hHkkzm, "hhkkzmにnullが設定されています。");
        // insert requires the same six codes as deleteHHkkzm plus the three values below. updateno
        // and rowid are not checked on this path.
        Assert.notNull(hHkkzm.getKaisyocd(), "kaisyocdにnullが設定されています。");
        Assert.notNull(hHkkzm.getKaikenen(), "kaikenenにnullが設定されています。");
        Assert.notNull(hHkkzm.getKaitnicd(), "kaitnicdにnullが設定されています。");
        Assert.notNull(hHkkzm.getGakkoucd(), "gakkoucdにnullが設定されています。");
        Assert.notNull(hHkkzm.getUwkbm1cd(), "uwkbm1cdにnullが設定されています。");
        Assert.notNull(hHkkzm.getUwkbm2cd(), "uwkbm2cdにnullが設定されています。");
        Assert.notNull(hHkkzm.getHkzmshcd(), "hkzmshcdにnullが設定されています。");
        Assert.notNull(hHkkzm.getZaimshcd(), "zaimshcdにnullが設定されています。");
        Assert.notNull(hHkkzm.getZaisihyo(), "zaisihyoにnullが設定されています。");

        this.insert("h_hkkzmtbl.insert", hHkkzm);

    }

    /**
     * 報勘残高トランの更新を行います。
     * 
     * @param hHkkzm
     *            報勘残高トラン更新項目を設定した、Entityのインスタンス
     * @return int 処理した件数(0:更新対象なし)
     * @throws IllegalArgumentException
     *             引数オブジェクトにnullが設定されている場合
     */
    @Override
    public int update(HHkkzm hHkkzm) throws IllegalArgumentException {
        // 必須項目チェック
        Assert.notNull(hHkkzm, "hhkkzmにnullが設定されています。");
        // This is the same key pair as delete. Per the method's contract, the returned count is 0
        // when no row matches.
        Assert.notNull(hHkkzm.getUpdateno(), "updatenoにnullが設定されています。");
        Assert.notNull(hHkkzm.getRowid(), "rowidにnullが設定されています。");

        return super.update("h_hkkzmtbl.update", hHkkzm);
    }

}
