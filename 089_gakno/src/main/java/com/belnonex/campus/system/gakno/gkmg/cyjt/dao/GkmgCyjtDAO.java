package com.belnonex.campus.system.gakno.gkmg.cyjt.dao;

import com.belnonex.campus.domain.entity.HCyrrk;
import com.belnonex.campus.system.gakno.gkmg.cyjt.bean.GkmgCyjtCyosyRequest;
import com.belnonex.campus.system.gakno.gkmg.cyjt.bean.GkmgCyjtCyosyResponse;
import com.belnonex.campus.system.gakno.gkmg.cyjt.bean.GkmgCyjtDeleteRequest;

/**
 * <h2>年課の着任条DAOインターフェース</h2>
 */
public interface GkmgCyjtDAO {

    /**
     * <h3>着任条名称（略）の取得</h3>
     * <p>条件に一致する着任条名称（略）を取得する。</p>
     * @param cyokkrcd 着任年課の年課区分コード
     * @param cytanicd 単位条件コード
     * @return 着任条名称（略）
     * @throws IllegalArgumentException
     */
    public String findHCytni(String cyokkrcd, String cytanicd) throws IllegalArgumentException;

    /**
     * <h3>職名称（略）の取得</h3>
     * <p>条件に一致する年課の着任条に関連する職名称（略）を取得する。</p>
     * @param cyokkrcd 着任年課の年課区分コード
     * @param cyuwkcd  着任職・級上下限職コード
     * @return 職名称（略）
     * @throws IllegalArgumentException
     */
    public String findHCyuwk(String cyokkrcd, String cyuwkcd) throws IllegalArgumentException;

    /**
     * 年課の年課一覧情報検索
     * @param cyjtCyosyRequest {@link GkmgCyjtCyosyRequest}
     * @return {@link GkmgCyjtCyosyResponse}
     * @throws IllegalArgumentException
     */
    public GkmgCyjtCyosyResponse findGkmgCyjtCyosyResponse(GkmgCyjtCyosyRequest cyjtCyosyRequest) throws IllegalArgumentException;

    /**
     * 年課を削除する
     * @param deleteRequest
     * @return 該当件数
     * @throws IllegalArgumentException
     */
    public int deleteHCyrrk(GkmgCyjtDeleteRequest deleteRequest) throws IllegalArgumentException;

    /**
     * 年課到着条履歴の更新
     * @param hCyrrk 年課情報
     * @return 更新件数
     */
    public int updateHCyrrk(HCyrrk hCyrrk) throws IllegalArgumentException;
}
