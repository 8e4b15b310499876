package com.belnonex.campus.system.nyusi.nyky.nfsb.bean;

import java.io.Serializable;

/**
 * 入学試験コピーの実行前に確認するテーブルごとの件数。
 */
public class NykyNfsbCountResponse implements Serializable {

    /** <code>serialVersionUID</code>フィールド。 */
    private static final long serialVersionUID = -2317805128653301627L;

    /** テーブル名。 */
    private String tableName;

    /** 件数。 */
    private Long count;

    /**
     * インスタンスを生成する。
     * @param tableName テーブル名
     * @param count 件数
     */
    public NykyNfsbCountResponse(String tableName, Long count) {
        this.tableName = tableName;
        this.count = count;
    }

    /**
     * テーブル名を返す。
     * @return テーブル名
     */
    public String getTableName() {
        return tableName;
    }

    /**
     * 件数を返す。
     * @return 件数
     */
    public Long getCount() {
        return count;
    }
}
