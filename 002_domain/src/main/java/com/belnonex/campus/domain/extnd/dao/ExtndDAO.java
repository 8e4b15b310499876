package com.belnonex.campus.domain.extnd.dao;

import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.ExtndPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * テーブル拡張情報に関するDAO I/Fクラス
 * 
 */
public interface ExtndDAO extends GenericDAO<Extnd, ExtndPK>{

    /**
     * テーブル拡張情報リストを取得する
     * 
     * @param tableKn テーブル区分
     * @return テーブル拡張情報のリスト
     * @throws IllegalArgumentException nullを指定して取得を試みた際に発生。
     */
    public List<Extnd> findExtndList(final String tableKn) throws IllegalArgumentException;

    /**
     * テーブル拡張情報リストを項目格納数を指定して取得する
     * 
     * @param tableKn テーブル区分
     * @param maxExtuseno 項目格納数の指定
     * @return テーブル拡張情報のリスト
     * @throws IllegalArgumentException nullを指定して取得を試みた際に発生。
     */
    public List<Extnd> findExtndList(final String tableKn, final Integer maxExtuseno) throws IllegalArgumentException;

}
