package com.belnonex.campus.domain.jkcmn.syozk.dao;

import com.belnonex.campus.domain.Syzk1;
import com.belnonex.campus.domain.Syzk1PK;
import com.belnonex.campus.domain.jkcmn.common.bean.CommonRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * JK組織1マスタエンティティのDAOのインタフェース。<br>
 * 実装クラスは、com.belnonex.campus.domain.jkcmn.syozk.dao.impl.JKSyzk1DAOImplとする。
 */
public interface JKSyzk1DAO extends GenericDAO<Syzk1, Syzk1PK> {

    /**
     * 組織1情報の取得
     * 
     * <p><div style="color:red;"><b>注意：</b>第1引数がnullの場合、IllegalArgumentExceptionをスローされる。</div>
     * </p>
     *
     * @param request リクエスト
     * 
     * @return 組織1リスト
     * 
     * @exception java.lang.IllegalArgumentException 第1引数にnullを指定
     */
	List<Syzk1> findSyzk1List(CommonRequest request) throws IllegalArgumentException;

}
