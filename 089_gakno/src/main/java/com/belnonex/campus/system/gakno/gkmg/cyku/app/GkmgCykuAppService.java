package com.belnonex.campus.system.gakno.gkmg.cyku.app;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HCytni;
import com.belnonex.campus.system.gakno.gkmg.cyku.bean.GkmgCykuRequest;
import com.belnonex.campus.system.gakno.gkmg.cyku.bean.GkmgCykuUpdateRequest;

import java.util.List;

/**
 * 年課の着任条アプリケーションサービス
 */
public interface GkmgCykuAppService {

    /**
     * コードの検索
     * @param codeKn 検索するコード金コード
     * @return {@link Code}
     */
    public Code findCode(String codeKn) throws IllegalArgumentException;

    /**
     * コード一覧の検索
     * @param request 検索条件リクエスト
     * @return コードリスト
     */
    public List<Code> findCodeList(GkmgCykuRequest request) throws IllegalArgumentException;

    /**
     * 年課の着任条一覧の検索
     * @param cyokkrcd 検索する年課の年課区分コード
     * @return 年課の着任条リスト
     */
    public List<HCytni> findHCytniList(String cyokkrcd) throws IllegalArgumentException;

    /**
     * 年課の更新
     * @param request
     * @return 成功時true 失敗時false
     */
    public boolean update(GkmgCykuUpdateRequest request) throws IllegalArgumentException;
}
