package com.belnonex.campus.domain.gakse.dao;

import com.belnonex.campus.domain.Katdn;
import com.belnonex.campus.domain.gakse.bean.FindKatdnListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Keyed by a String. findKatdnList is overloaded. A bare null argument binds to the
 * FindKatdnListRequest version, not to the no-argument listing of all rows.
 */
public interface KatdnDAO extends GenericDAO<Katdn, String> {

    /**
     * 全件のリストを取得する
     *
     * @return 該当するリスト
     */
    public List<Katdn> findKatdnList();

    /**
     * 条件により該当するリストを取得する
     *
     * @param findKatdnListRequest 検索条件
     * @return 該当するリスト
     * @throws IllegalArgumentException 引数が不正な時
     */
    public List<Katdn> findKatdnList(FindKatdnListRequest findKatdnListRequest) throws IllegalArgumentException;

    /**
     * 主キーにより該当するレコードを取得する
     *
     * @param katdancd 主キー
     * @return 該当するレコード
     * @throws IllegalArgumentException 引数が不正な時
     */
    public Katdn findByPrimaryKeyWithKatgks(String katdancd) throws IllegalArgumentException;

}
