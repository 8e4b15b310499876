package com.belnonex.campus.domain.wbase.dao;

import com.belnonex.campus.domain.PJikan;
import com.belnonex.campus.domain.PJikanPK;
import com.belnonex.campus.domain.wbase.bean.PJikanKyosyoKougiRequest;
import com.belnonex.campus.domain.wbase.bean.PJikanRequest;
import com.belnonex.campus.domain.wbase.bean.PJikanResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 時間割のDAOのInterface
 * 
 */
public interface PJikanDAO extends GenericDAO<PJikan, PJikanPK> {

    /**
     * 時間割から、科目名一覧を該当する教職員、講義を元に取得します。
     * 
     * @param request
     * @return 科目名称一覧
     * @throws IllegalArgumentException
     */
    List<PJikanResponse> findPJikanListByKyosyoKougi(PJikanKyosyoKougiRequest request) throws IllegalArgumentException;

    /**
     * 時間割から該当する科目コードに対応した科目名称を取得します。
     * 
     * @param request
     * @return PJikanResponse
     * @throws IllegalArgumentException
     */
    PJikanResponse findKouginam(PJikanRequest request) throws IllegalArgumentException;

    /**
     * 時間割からKEYに該当するレコードをリスト形式で返します。
     * 
     * @param pJikanrequest
     * @return 科目名称一覧
     * @throws IllegalArgumentException
     */
    List<PJikanResponse> findKouginamList(PJikanRequest pJikanrequest) throws IllegalArgumentException;
}
