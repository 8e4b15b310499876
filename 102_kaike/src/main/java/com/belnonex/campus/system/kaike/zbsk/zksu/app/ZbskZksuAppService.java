package com.belnonex.campus.system.kaike.zbsk.zksu.app;

import com.belnonex.campus.domain.entity.HZaish;
import com.belnonex.campus.system.kaike.zbsk.zksu.bean.FindZmshListResponse;
import com.belnonex.campus.system.kaike.zbsk.zksu.bean.ZbskZksuRequest;
import com.belnonex.campus.system.kaike.zbsk.zksu.bean.ZbskZksuResponse;

import java.util.List;

/**
 * Application service for the relations between a company code and a financial material code. The
 * dialog obtains it through ApplicationServiceRegistry on every call, so callers never hold an
 * instance. Both finders take the same request object, including its company code list and paging
 * fields.
 */
public interface ZbskZksuAppService {

    /**
     * 購入システムから会社コード・財務資材コードを条件に有効な資材購入関連付けを取得します。
     * @param request
     * @return List<FindZmshListResponse> 会社コード・財務資材コードのレスポンス。
     * @throws IllegalArgumentException
     */
    List<FindZmshListResponse> findZmshList (ZbskZksuRequest request) throws IllegalArgumentException;

    /**
     * 購入システムから会社コード・財務資材コードを条件に有効な資材購入関連付けを取得します。
     * @param request
     * @return List<ZbskZksuResponse> 会社コード・財務資材コードのレスポンス。
     * @throws IllegalArgumentException
     */
    List<ZbskZksuResponse> findZmshInfoList (ZbskZksuRequest request) throws IllegalArgumentException;

    /**
     * 資材購入関連付け一括追加します。
     * @param kaisyocd 会社コード
     * @param zaimshcd 財務資材コード
     * @param hZaishList 資材購入関連付けリスト
     * @return 処理結果
     * @throws IllegalArgumentException 引数エラー
     */
    boolean insertZbskZksu(String kaisyocd, String zaimshcd,
            List<HZaish> hZaishList) throws IllegalArgumentException;

    /**
     * 資材購入関連付け一括削除します。
     * @param kaisyocd 会社コード
     * @param zaimshcd 財務資材コード
     * @return 処理結果
     * @throws IllegalArgumentException 引数エラー
     */
    boolean deleteZbskZksu(String kaisyocd, String zaimshcd)
            throws IllegalArgumentException;

    /**
     * 資材購入関連付け一括更新します。
     * @param kaisyocd 会社コード
     * @param zaimshcd 財務資材コード
     * @param hZaishList 資材購入関連付けリスト
     * @return 処理結果
     * @throws IllegalArgumentException 引数エラー
     */
    boolean updateZbskZksu(String kaisyocd, String zaimshcd,
            List<HZaish> hZaishList) throws IllegalArgumentException;
}
