package com.belnonex.campus.domain.kanza.dao;

import com.belnonex.campus.domain.entity.HSyabn;

/**
 ***********************************************************************
 * ファイル名 ： HSyabnDAO.java<br>
 * 機能       ： 設備問い合わせDAO<br>
 *
 * @category  altransaction
 ***********************************************************************
 */
public interface HSyabnDAO {

    /**
     * <b>機能</b>: 設備問い合わせテーブルを登録する。 <br>
     * <b>引数</b>: HSyabn  hsSyabn          設備問い合わせエンティティ<br>
     */
    public void insert(HSyabn hsSyabn);
}
