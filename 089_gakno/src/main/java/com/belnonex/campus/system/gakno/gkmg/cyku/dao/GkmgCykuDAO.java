package com.belnonex.campus.system.gakno.gkmg.cyku.dao;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HCytni;
import com.belnonex.campus.system.gakno.gkmg.cyku.bean.GkmgCykuDeleteHYwkgnRequest;
import com.belnonex.campus.system.gakno.gkmg.cyku.bean.GkmgCykuRequest;

import java.util.List;

/**
 * 年課の着任条DAOインターフェース
 */
public interface GkmgCykuDAO {
    /**
     * コード一覧の検索
     * @param request コード金リクエスト
     * @return コードリスト
     */
    public List<Code> findCodeList(GkmgCykuRequest request) throws IllegalArgumentException;

    /**
     * コードの検索
     * @param codeKanjiCd 検索するコード金コード
     * @param codeKanjiNo 検索するコード金No
     * @return {@link Code}
     */
    public Code findCode(String codeKanjiCd, String codeKanjiNo) throws IllegalArgumentException;

    /**
     * 年課の着任条一覧の検索
     * @param cyokkrcd 検索する年課の年課区分コード
     * @return 年課の着任条リスト
     */
    public List<HCytni> findHCytniList(String cyokkrcd) throws IllegalArgumentException;

    /**
     * 年課の申請条件情報を削除
     * @param request {@link GkmgCykuDeleteHYwkgnRequest}
     * @return 更新件数
     */
    public int deleteHYwkgn(GkmgCykuDeleteHYwkgnRequest request) throws IllegalArgumentException;
}
