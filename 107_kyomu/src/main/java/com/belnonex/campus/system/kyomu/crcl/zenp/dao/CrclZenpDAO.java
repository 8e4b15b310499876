package com.belnonex.campus.system.kyomu.crcl.zenp.dao;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.crclm.bean.FindCrclmListRequest;

import java.util.List;

/**
 * クラス別の前提科目制限確認リスト出力 DAOインタフェースクラス<br>
 * クラス別の前提科目制限確認リスト出力 DAOインタフェースクラスです。
 * 
 */
public interface CrclZenpDAO {

    /**
     * 開講クラスの件数を取得する
     * 
     * @param request
     * @return Integer
     * @throws IllegalArgumentException
     */
    public Integer countCrclmList(FindCrclmListRequest request)
                    throws IllegalArgumentException;

    /**
     * 開講クラスを取得する
     * 
     * @param request
     * @return List<Crclm>
     * @throws IllegalArgumentException
     */
    public List<Crclm> findCrclmList(FindCrclmListRequest request)
                    throws IllegalArgumentException;

    /**
     * 開講クラス科目の件数を取得する
     * 
     * @param request
     * @return Integer
     * @throws IllegalArgumentException
     */
    Integer countCrkamList(FindCrclmListRequest request)
                    throws IllegalArgumentException;
}
