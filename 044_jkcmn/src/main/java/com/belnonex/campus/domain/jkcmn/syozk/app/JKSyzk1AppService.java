package com.belnonex.campus.domain.jkcmn.syozk.app;

import com.belnonex.campus.domain.Syzk1;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.CommonRequest;

import java.util.List;

/**
 * 組織1マスタ用AppServiceのインタフェースです。
 */
public interface JKSyzk1AppService extends CodeAppService {

	
    /**
     * 組織1情報の取得
     *
     * @param req 共通リクエスト
     *
     * @return 組織1リスト
     * 
	 * @exception java.lang.IllegalArgumentException 第1引数にnullを指定
     */
    List<Syzk1> findSyzk1List(CommonRequest req) throws IllegalArgumentException;

}
