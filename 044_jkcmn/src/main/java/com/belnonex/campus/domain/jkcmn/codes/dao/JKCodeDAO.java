package com.belnonex.campus.domain.jkcmn.codes.dao;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.jkcmn.common.bean.CommonRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * コードマスターに対するコードDAOインターフェースクラス。<br>
 *
 */
public interface JKCodeDAO extends GenericDAO<Code, CodePK> {

    /**
     * コードマスター情報を検索する。
     * @param request 検索条件
     * @return コードマスター情報の一覧
     * @throws IllegalArgumentException Requestに null を指定することはできません。
     */
    public List<Code> findCodeList(CommonRequest request) throws IllegalArgumentException;
}
