package com.belnonex.campus.system.hojin.hojn.mkbu.dao;

import com.belnonex.campus.domain.entity.HMobun;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.system.hojin.hojn.mkbu.bean.HojnMkbuMobunCommonRequest;
import com.belnonex.campus.system.hojin.hojn.mkbu.bean.HojnMkbuMobunRequest;
import com.belnonex.campus.system.hojin.hojn.mkbu.bean.HojnMkbuMobunResponse;
import com.belnonex.campus.system.hojin.hojn.mkbu.bean.HojnMkbuMocodRequest;
import com.belnonex.campus.system.hojin.hojn.mkbu.bean.HojnMkbuRequest;
import com.belnonex.campus.system.hojin.hojn.mkbu.bean.HojnMkbuResponse;

import java.util.List;

/**
 * [広域保守：免許校毎部門] 一覧画面組み立て用 DAOインタフェースクラスです。
 */
public interface HojnMkbuDAO {

    /**
     * 免許校毎部門の一覧情報を取得します。
     * 
     * @param requestMap 検索Request
     * @return 取得内容VO
     * @throws IllegalArgumentException 
     *                                   引数がnullの場合
     */
    public List<HojnMkbuResponse> findHojnMkbuResponseList(HojnMkbuRequest requestMap)
            throws IllegalArgumentException;

    /**
     * 免許校毎部門の部門一覧情報を取得します。
     * 
     * @param requestMap 検索Request
     * @return 取得内容VO
     * @throws IllegalArgumentException 
     *                                   引数がnullの場合
     */
    public List<HojnMkbuMobunResponse> findHojnMkbuMobunResponseList(HojnMkbuMobunRequest requestMap)
            throws IllegalArgumentException;
    
    /**
     * Returns the HMocod rows selected by the request. Like the other finders it declares
     * IllegalArgumentException, but no condition is stated here, so callers should not rely on a
     * null request being rejected.
     */
    public List<HMocod> findHMocodList(HojnMkbuMocodRequest requestMap) throws IllegalArgumentException;

    /**
     * 使用中の部門数を取得します
     * 
     * @param request 検索Request
     * @return 使用中の部門数
     * @throws IllegalArgumentException 
     *          - 引数がnullの場合
     */
    public Integer countUsedMobun(HojnMkbuMobunCommonRequest request) throws IllegalArgumentException;

    /**
     * 部門コード削除の対象部門Listを取得します。
     * 
     * @param request 検索Request
     * @return 部門一覧
     * @throws IllegalArgumentException 
     *          - 引数がnullの場合
     */
    public List<HMobun> findDeleteMobunList(HojnMkbuMobunCommonRequest request)
            throws IllegalArgumentException;

    /**
     * 部門を削除します
     * 
     * @param request 削除Request
     * @return 削除件数
     * @throws IllegalArgumentException 
     *          - 引数がnullの場合
     */
    public int deleteMobun(HojnMkbuMobunCommonRequest request) throws IllegalArgumentException;

    /**
     * 指定された部門の部門指定コードを一括削除します
     * 
     * @param hMobun 部門
     * @return 削除件数
     * @throws IllegalArgumentException 
     *          - 引数がnullの場合
     */
    public int deleteHMbsyoCollective(HMobun hMobun) throws IllegalArgumentException;
}
