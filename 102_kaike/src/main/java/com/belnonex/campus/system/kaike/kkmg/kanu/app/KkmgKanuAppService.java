package com.belnonex.campus.system.kaike.kkmg.kanu.app;

import com.belnonex.campus.domain.entity.HKkabn;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.system.kaike.kkmg.kanu.bean.KkmgKanuInfoRequest;
import com.belnonex.campus.system.kaike.kkmg.kanu.bean.KkmgKanuInfoResponse;
import com.belnonex.campus.system.kaike.kkmg.kanu.bean.KkmgKanuRequest;
import com.belnonex.campus.system.kaike.kkmg.kanu.bean.KkmgKanuResponse;

import java.util.List;

/**
 * 会計管区区分マスタサービスインタフェース
 */
public interface KkmgKanuAppService {
    
    /**
     * 会計年度、会計コードを取得します。
     * 
     * @param kkmgKanuInfoRequest リクエスト
     * @return 会計年度、会計コード
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public List<KkmgKanuInfoResponse> findKkmgKanuInfoResponse(KkmgKanuInfoRequest kkmgKanuInfoRequest)
            throws IllegalArgumentException;
    
    /**
     * 会計年度、会計コードから会計管区区分マスタエンティティを取得します。
     * 
     * @param kaisyocd 会計コード
     * @param kaikenen 会計年度
     * @return 会計管区区分マスタエンティティリスト
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public List<HKkabn> findHKkabnList(String kaisyocd, Integer kaikenen) throws IllegalArgumentException;
    
    /**
     * 会計管区区分マスタに登録を行います
     * @param hKkabnResponseList 会計管区区分マスタのリスト
     * @return 成功の場合：true
     */
    public boolean createHKkabn(List<HKkabn> hKkabnResponseList)
                    throws IllegalArgumentException;
    
    /**
     * 会計管区区分マスタに更新を行います
     * @param insertList 登録リスト
     * @param updaelist 更新リスト
     * @param deleteList 削除リスト
     * @return 成功の場合：true
     */
    public boolean updateHKkabn(List<HKkabn> insertList, List<HKkabn> updaelist, List<HKkabn> deleteList) 
            throws IllegalArgumentException;
    
    /**
     * 運用単位マスタエンティティを取得します。
     * 
     * @param unprp 運用単位
     * @param unkmkcd 運用単位管理コード
     * @return 運用単位マスタエンティティ
     * @throws IllegalArgumentException 引数が不正な場合
     */
    List<HUnkmk> findHUnkmkList(String unprp, String unkmkcd) throws IllegalArgumentException;
    
    /**
     * 会計管区区分マスタのデータを削除します。
     * 
     * @param kkmgKanuInfoRequest リクエスト
     * @return 成功の場合：true
     * @throws IllegalArgumentException 引数が不正な場合
     */
    boolean deleteHKkabn(KkmgKanuInfoRequest kkmgKanuInfoRequest)
        throws IllegalArgumentException;
    
    /**
     * 会計管区コード、ユーザ名、区分数をエンティティから取得します。
     * 
     * @param kkmgKanuRequest 会計管区コード、会計年度
     * @return 会計管区コード、ユーザ名、区分数
     * @throws IllegalArgumentException 引数が不正な場合
     */
    List<KkmgKanuResponse> findKkmgKanuResponse(KkmgKanuRequest kkmgKanuRequest) throws IllegalArgumentException;

}
