package com.belnonex.campus.domain.codes.dao;

import com.belnonex.campus.domain.Bunte;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 部門情報のデータアクセスインターフェース。
 * 
 */
public interface BunteDAO extends GenericDAO<Bunte, String> {

    /**
     * 全部門情報一覧を取得する。
     * 
     * @return 部門情報一覧
     * @throws IllegalArgumentException 不正な引数が指定された場合
     */
    public List<Bunte> findAllBunteList() throws IllegalArgumentException;
}
