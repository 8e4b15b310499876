package com.belnonex.campus.system.ysnsk.ysmg.unsu.app;

import com.belnonex.campus.system.ysnsk.ysmg.unsu.bean.YsmgUnsuFindRequest;
import com.belnonex.campus.system.ysnsk.ysmg.unsu.bean.YsmgUnsuResponse;
import com.belnonex.campus.system.ysnsk.ysmg.unsu.bean.YsmgUnsuSQLRequest;
import com.belnonex.campus.system.ysnsk.ysmg.unsu.bean.YsmgUnsuSnukmkResponse;

import java.util.List;

/**
 * Service for opening-site information and its subject lists. findKaisyList returns elements of
 * the request bean type, not a response type. insert, update and deleate take a YsmgUnsuSQLRequest
 * and return true on success; deleate is the method name implementers and callers must use. All
 * methods declare IllegalArgumentException.
 */
public interface YsmgUnsuAppService {
    /**
     * [サービス]開設所情報一覧
     *
     * @param request 開設所情報検索
     * @return List<YsmgUnsuFindRequest>  開設所情報リスト
     * @throws IllegalArgumentException
     */
    List<YsmgUnsuFindRequest> findKaisyList(YsmgUnsuFindRequest request) 
                    throws IllegalArgumentException;
    
    /**
     * [サービス]初期表示
     * 
     * @param request 開設所情報検索
     * @return 検索結果
     * @throws IllegalArgumentException
     */
    YsmgUnsuResponse findYsmgUnsu(YsmgUnsuFindRequest request) 
                    throws IllegalArgumentException;
    
    /**
     * [サービス]登録
     *
     * @param sqlrequest SQLRequest
     * @return result true：成功
     * @throws IllegalArgumentException
     */
    boolean insert(YsmgUnsuSQLRequest sqlrequest) 
                    throws IllegalArgumentException;;
    
    /**
     * [サービス]更新
     *
     * @param sqlrequest SQLRequest
     * @return result true：成功
     * @throws IllegalArgumentException
     */
    boolean update(YsmgUnsuSQLRequest sqlrequest) 
                    throws IllegalArgumentException;;
    
    /**
     * [サービス]削除
     *
     * @param sqlrequest SQLRequest
     * @return result true：成功
     * @throws IllegalArgumentException
     */
    boolean deleate(YsmgUnsuSQLRequest sqlrequest) 
                    throws IllegalArgumentException;;
    /**
     * [サービス] 科目検索
     * 
     * @param unkmCd コード
     * @return List<YsmgUnsuSnukmkResponse> 科目リスト
     */
    List<YsmgUnsuSnukmkResponse> findHUnkm(String unkmCd)
                                    throws IllegalArgumentException;
}
