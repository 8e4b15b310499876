package com.belnonex.campus.system.kaike.kkmg.dpsu.dao;

import com.belnonex.campus.domain.entity.HDnpsb;
import com.belnonex.campus.system.kaike.kkmg.dpsu.bean.KkmgDpsuHDpsskResponse;
import com.belnonex.campus.system.kaike.kkmg.dpsu.bean.KkmgDpsuRequest;

import java.util.List;

/**
 * <p>
 * 代理登録 DAOのインターフェースです。
 * </p>
 */
public interface KkmgDpsuDAO {

    /**
     * 代理登録 代理者情報取得API
     * @param request リクエストBean
     * @return 代理登録 代理者情報レスポンス
     * @throws IllegalArgumentException 入力値が不正な場合
     */
    List<HDnpsb> findHDnpsbList(KkmgDpsuRequest request)
        throws IllegalArgumentException;

    /**
     * 代理登録 代理対象機能情報取得API
     * @param kaisyocd 開催場コード
     * @param dnpsbtcd 代理者コード
     * @param sysadKngnmc システム管理機能名称
     * @return 代理登録 代理対象機能情報レスポンス一覧
     */
    List<KkmgDpsuHDpsskResponse> findHDpsskList(String kaisyocd,
                                                String dnpsbtcd, String sysadKngnmc);
}
