/*
 * Query contract behind the approval/confirmation screen. It covers proxy-target staff lookup, an
 * application count and a matching list driven by one FlowBoxuSinseRequest, and fetching the rows
 * linked to one application ID. Each method declares IllegalArgumentException for rejected input.
 */
package com.belnonex.campus.system.ysnsk.flow.boxu.dao;

import com.belnonex.campus.domain.entity.HSirme;
import com.belnonex.campus.system.ysnsk.flow.boxu.bean.FlowBoxuDirsyoResponse;
import com.belnonex.campus.system.ysnsk.flow.boxu.bean.FlowBoxuSinseRequest;
import com.belnonex.campus.system.ysnsk.flow.boxu.bean.FlowBoxuSinseResponse;

import java.util.List;

/**
 * countSinseInfo and findSinseInfoList take the same request, so a caller can size or page the
 * result before fetching it.
 */
public interface FlowBoxuDAO {
    
    /**
     * 特定の教職員IDを指定して、代理承認先教職員のリストを取得する。
     * 【Search条件】
     *  任意の代理承認者の教職員IDを指定すること。
     * 
     * @return the list
     * @throws IllegalArgumentException
     */
    public List<FlowBoxuDirsyoResponse> findDairiSyoninList(Integer kyosyoId)
        throws IllegalArgumentException;
    
    
    /**
     * 要求された申請の件数を検索して、申請の件数を返す。
     * 
     * @return the count
     */
    public Integer countSinseInfo(final FlowBoxuSinseRequest sinseRequest) 
        throws IllegalArgumentException; 
    
    
    /**
     * ユーザＩＤ、申請者、対象申請フラグを指定して、申請のリストを取得する。
     * 
     * @param sinseRequest 申請用リクエスト
     * @return List<FlowBoxuSinseResponse> 申請のリスト
     */
    public List<FlowBoxuSinseResponse> findSinseInfoList(final FlowBoxuSinseRequest sinseRequest) 
        throws IllegalArgumentException;
    
    /**
     * 申請IDを指定してリストを取得する
     * 
     * @param sinseiid
     */
    public List<HSirme> findHSirmeBySinseiid(final Integer sinseiid) 
        throws IllegalArgumentException;
    
}
