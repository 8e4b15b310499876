package com.belnonex.campus.system.hojin.hojn.ukmu.app;

import java.io.Serializable;

/**
 * 任意情報管理：任意項目自動作成用インターフェースです。<br>
 * 
 */
public interface HojnUkmuAnyAppService {

    /**
     * 引数分、任意情報エンティティを更新します。<br>
     * 
     * @param anyEntities
     *            更新対象の任意情報エンティティ
     * @return true:成功 false:失敗
     */
    public boolean update(Serializable anyEntities);

    /**
     * 引数分、任意情報エンティティを削除します。<br>
     * 
     * @param anyEntities
     *            削除対象の任意情報エンティティ
     * @return true:成功 false:失敗
     */
    public boolean delete(Serializable anyEntities);
}
