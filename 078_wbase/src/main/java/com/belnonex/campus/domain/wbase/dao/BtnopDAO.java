package com.belnonex.campus.domain.wbase.dao;

import com.belnonex.campus.domain.Btnop;
import com.belnonex.campus.domain.BtnopPK;
import com.belnonex.campus.domain.wbase.bean.FindBtnopRequest;
import com.belnonex.campus.domain.wbase.bean.FindBtnopResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * ボタン選択肢DAOのInterface
 * 
 */
public interface BtnopDAO extends GenericDAO<Btnop, BtnopPK> {

    /**
     * ボタン選択肢のリスト検索を行う
     * 
     * @param findBtnopRequest
     * @return List<FindBtnopResponse>
     * @exception IllegalArgumentException
     */
    List<FindBtnopResponse> findBtnopList(FindBtnopRequest findBtnopRequest) throws IllegalArgumentException;
}
