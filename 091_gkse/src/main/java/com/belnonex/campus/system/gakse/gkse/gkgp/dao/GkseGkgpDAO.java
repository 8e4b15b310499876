package com.belnonex.campus.system.gakse.gkse.gkgp.dao;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.system.gakse.gkse.gkgp.bean.GkseGkgpPrintRequest;

import java.util.List;

/**
 * 業務：共通 機能：学生一覧 DAOインタフェース。 <br/>
 * <br/>
 * 機能：学生一覧 DAOインタフェースです。
 * 
 */
public interface GkseGkgpDAO {

    /**
     * 学籍ID検索一覧 <br/>
     * 
     * @param request 条件Bean
     * @return 学籍IDリスト
     */
    public List<Integer> findGakseIdList(GkseGkgpPrintRequest request)
            throws IllegalArgumentException;

    /**
     * 学籍レスポンス取得 <br/>
     * 
     * @param gakseId 学籍ID
     */
    public Gakse findUniqueGkseGkgpDetailInfo(Integer gakseId)
            throws IllegalArgumentException;
    
    /**
     * 学籍ID件数取得<br/>
     * @param request 照会/印刷要求Bean
     * @return 件数
     * @throws IllegalArgumentException
     */
    public Integer countGakseId(GkseGkgpPrintRequest request)
            throws IllegalArgumentException;
    
}
