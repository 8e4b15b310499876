package com.belnonex.campus.system.gakno.gkno.cyku.dao;

import com.belnonex.campus.domain.entity.HCyobn;
import com.belnonex.campus.domain.entity.HCyrrk;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.system.gakno.common.bean.CyoiktCptmsResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCptmsRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCykmkRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCykmkResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyobnRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyobnResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyrrkResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyszkRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyszkResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuTaisyRequest;

import java.util.List;

/**
 * 学納／学生情報登録／徴収金登録処理／DAO
 *
 */
public interface GknoCykuDAO {

    /**
     * 対象者検索
     *
     * @param request
     *            対象者検索／Request
     * @return 対象者検索／Response
     */
    public FindTaisyoInfoResponse findTaisyoInfoResponse(FindTaisyoInfoRequest request);

    /**
     * 徴収情報検索
     *
     * @param request
     *            徴収金登録処理／対象者情報Request
     * @return 徴収情報／Response
     */
    public GknoCykuCyrrkResponse findGknoCykuCyrrkResponse(GknoCykuTaisyRequest request);

    /**
     * 徴収科目情報検索
     *
     * @param request
     *            徴収金登録処理／徴収科目情報Request
     * @return 徴収科目情報／Responseリスト
     */
    public List<GknoCykuCykmkResponse> findGknoCykuCykmkResponseList(GknoCykuCykmkRequest request);

    /**
     * GknoCykuCyszk情報検索
     *
     * @param request
     *            徴収金登録処理／GknoCykuCyszk情報Request
     * @return GknoCykuCyszk情報／Response
     */
    public GknoCykuCyszkResponse findGknoCykuCyszkResponse(GknoCykuCyszkRequest request);

    /**
     * 分納情報検索
     *
     * @param request
     *            徴収金登録処理／分納情報Request
     * @return 分納情報／Responseリスト
     */
    public List<GknoCykuCyobnResponse> findGknoCykuCyobnResponseList(GknoCykuCyobnRequest request);

    /**
     * 徴収期別徴収マスタ検索
     *
     * @param request
     *            徴収金登録処理／徴収期別徴収マスタRequest
     * @return 徴収期別徴収マスタ／Responseリスト
     */
    public List<CyoiktCptmsResponse> findCyoiktCptmsResponseList(GknoCykuCptmsRequest request);

    /**
     * 1件徴収情報更新
     *
     * @param hcyrrk
     *            1件徴収情報
     * @return 更新件数
     * @throws IllegalArgumentException
     */
    public int updateHCyrrk(HCyrrk hcyrrk) throws IllegalArgumentException;

    /**
     * 分納情報1件削除
     *
     * @param hcyobn
     *            分納情報
     * @return 削除件数
     * @throws IllegalArgumentException
     */
    public int deleteHCyobn(HCyobn hcyobn) throws IllegalArgumentException;

    /**
     * 徴収情報1件削除
     *
     * @param hcyrrk
     *            徴収情報
     * @return 削除件数
     * @throws IllegalArgumentException
     */
    public int deleteHCyrrk(HCyrrk hcyrrk) throws IllegalArgumentException;

}
