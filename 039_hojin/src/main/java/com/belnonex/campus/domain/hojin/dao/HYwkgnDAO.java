package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HYwkgn;

import java.util.List;

/**
 * deleteHYwkgn and findHYwkgnList both take kjniid then ywkgncd, two Strings, so transposing them
 * compiles. delete takes a whole HYwkgn instead and returns its count.
 */
public interface HYwkgnDAO {

    /**
     * Ｈ．業務権限
     * @param hYwkgn
     */
    public void insert(HYwkgn hYwkgn);

    /**
     * Ｈ．業務権限
     * @param hYwkgn
     * @return int
     */
    public int update(HYwkgn hYwkgn);

    /**
     * Ｈ．業務権限
     * @param hYwkgn
     * @return int
     */
    public int delete(HYwkgn hYwkgn);

    /**
     * Ｈ．業務権限
     * @param kjniid 個人ＩＤ
     * @param ywkgncd 業務権限コード
     * @return int
     * @throws IllegalArgumentException 不正な引数を入力された場合
     */
    public int deleteHYwkgn(String kjniid, String ywkgncd) throws IllegalArgumentException;


    /**
     * Ｈ．業務権限
     * @param kjniid 個人ＩＤ
 	 * @param ywkgncd 業務権限コード
     * @return List<HYwkgn>
     * @throws IllegalArgumentException 不正な引数を入力された場合
     */
    public List<HYwkgn> findHYwkgnList(String kjniid, String ywkgncd) throws IllegalArgumentException;
    
}
