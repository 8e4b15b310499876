package com.belnonex.campus.domain.wbase.dao;

import com.belnonex.campus.domain.Conte;
import com.belnonex.campus.domain.ContePK;
import com.belnonex.campus.domain.wbase.bean.FindConteRequest;
import com.belnonex.campus.domain.wbase.bean.FindConteResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * コンテンツDAOのInterface
 * 
 */
public interface ConteDAO extends GenericDAO<Conte, ContePK> {

    /**
     * コンテンツリスト検索を行う
     * 
     * @param findConteRequest
     * @return List<FindConteResponse>
     * @exception IllegalArgumentException
     */
    List<FindConteResponse> findConteList(FindConteRequest findConteRequest) throws IllegalArgumentException;

    /**
     * コンテンツをPKで検索する
     * 
     * @param findConteRequest
     * @return FindConteResponse
     * @exception IllegalArgumentException
     */
    FindConteResponse findConte(FindConteRequest findConteRequest) throws IllegalArgumentException;

    /**
     * コンテンツリスト検索を行う
     * 
     * @param contenm
     * @return List<FindConteResponse>
     * @exception IllegalArgumentException
     */
    List<FindConteResponse> findConteActnamList(String contenm) throws IllegalArgumentException;

}
