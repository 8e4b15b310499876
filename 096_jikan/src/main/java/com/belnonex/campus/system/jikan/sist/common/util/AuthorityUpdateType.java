/*
 * Lists the four outcomes when reconciling permission records against the database: no change,
 * create, update or delete.
 */
package com.belnonex.campus.system.jikan.sist.common.util;

public enum AuthorityUpdateType {
    /** 更新無し */
    NONE,
    /** 登録（存在しない権限情報を追加） */
    CREATE,
    /** 更新（最新の権限情報とDB上の権限情報が違うので、更新する） */
    UPDATE,
    /** 削除（存在しない権限情報をDB上から削除） */
    DELETE;
}
