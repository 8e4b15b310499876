package com.belnonex.campus.system.kanza.kzmg.sbru.app;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HSsnbr;
import com.belnonex.campus.domain.hojin.common.bean.HojnComCodeRequest;
import com.belnonex.campus.system.kanza.kzmg.sbru.bean.KzmgSbruDeleteRequest;
import com.belnonex.campus.system.kanza.kzmg.sbru.bean.KzmgSbruFindSsgrpRequest;
import com.belnonex.campus.system.kanza.kzmg.sbru.bean.KzmgSbruFindSsgrpResponse;
import com.belnonex.campus.system.kanza.kzmg.sbru.bean.KzmgSbruUpdateRequest;

import java.util.List;

/**
 * <code>KzmgSbruAppService</code>クラスは、
 * 科目マスタメンテナンス・エンティティ「共通区分試用」を実装するインターフェースです。
 */
public interface KzmgSbruAppService {

    /**
     * 科目分類を取得します。
     *
     * @param codeNo CODE_NO
     * @return 科目分類（試用）
     * @exception IllegalArgumentException 必須項目チェック
     */
    Code findCode(String codeNo) throws IllegalArgumentException;

    /**
     * 単位数リストを取得します。
     *
     * @param ssnsricd SSNSRICD
     * @return 単位数リスト（試用）
     * @exception IllegalArgumentException 必須項目チェック
     */
    List<HSsnbr> findHSsnbrList(String ssnsricd) throws IllegalArgumentException;

    /**
     * 科目マスタリストを取得します。
     *
     * @param request 共通コードリクエスト
     * @return 科目マスタリスト
     * @exception IllegalArgumentException 必須項目チェック
     */
    List<Code> findCodeListLike(HojnComCodeRequest request) throws IllegalArgumentException;

    /**
     * 列群リストを取得します。
     *
     * @param request 科目区分試用リクエスト
     * @return 科目区分試用レスポンス
     * @exception IllegalArgumentException 必須項目チェック
     */
    List<KzmgSbruFindSsgrpResponse> findSsgrpList(KzmgSbruFindSsgrpRequest request) throws IllegalArgumentException;

    /**
     * 登録・変更を行います。
     *
     * @param request 科目区分試用更新リクエスト
     * @return Boolean システム利用
     */
    boolean update(KzmgSbruUpdateRequest request) throws IllegalArgumentException;

    /**
     * 削除を行います。
     *
     * @param request 科目区分試用削除リクエスト
     * @return Boolean システム利用
     */
    boolean delete(KzmgSbruDeleteRequest request) throws IllegalArgumentException;
}
