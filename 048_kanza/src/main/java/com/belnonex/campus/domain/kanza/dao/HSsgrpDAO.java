package com.belnonex.campus.domain.kanza.dao;

import com.belnonex.campus.domain.entity.HSsgrp;

/**
 ***********************************************************************
 * ファイル名 ： HSsgrpDAO.java<br>
 * 機能       ： SsgrpDAO<br>
 *
 * @category  altransaction
 ***********************************************************************
 */
public interface HSsgrpDAO {

    /**
     * <b>機能</b>: 一括登録対象＋予約可能カレンダーテーブルを登録する。<br>
     * <b>引数</b>: HSsgrp  hssgrp          一括登録対象＋予約可能カレンダーテーブルエンティティ<br>
     */
    public void insert(HSsgrp hssgrp);
    
    /**
     * <b>機能</b>: 一括登録対象＋予約可能カレンダーテーブルを物理削除する。<br>
     * <b>引数</b>: HSsgrp  hssgrp          一括登録対象＋予約可能カレンダーテーブルエンティティ<br>
     */
    public int deleteCollective(HSsgrp hssgrp);
}
