package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KKhnky;
import com.belnonex.campus.domain.KKhnkyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 編成情報受講年（K_KKHNKY）エンティティのDAOインターフェース
 * 
 */
public interface KKhnkyDAO extends GenericDAO<KKhnky, KKhnkyPK> {

    /**
     * 引数の編成グループ番号のKKhnky情報を取得します。
     * 
     * @param kohengrp
     *            編成グループ番号
     * @return 編成グループ番号に対応する受講年リスト
     */
    List<KKhnky> findByKohengrp(long kohengrp);

}
