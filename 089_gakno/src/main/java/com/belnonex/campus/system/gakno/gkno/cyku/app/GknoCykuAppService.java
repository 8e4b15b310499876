package com.belnonex.campus.system.gakno.gkno.cyku.app;

import com.belnonex.campus.domain.entity.HCptwt;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozListResponse;
import com.belnonex.campus.system.gakno.common.bean.CyoiktCptmsResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCptmsRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCykmkRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCykmkResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyobnRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyobnResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyrrkResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyszkRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyszkResponse;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuDeleteRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuTaisyRequest;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuUpdateRequest;

import java.util.List;

/**
 * 徴収金登録処理のアプリケーションサービス
 *
 */
public interface GknoCykuAppService {

    /**
     * 対象者情報を取得する。
     * @param request 対象者情報の検索条件
     * @return 対象者情報（存在しない場合はnull）
     */
    public FindTaisyoInfoResponse findTaisyoInfoResponse(FindTaisyoInfoRequest request);

    /**
     * 徴収履歴を取得する。
     * @param request 対象照会Request
     * @return 徴収履歴（存在しない場合はnull）
     */
    public GknoCykuCyrrkResponse findGknoCykuCyrrkResponse(GknoCykuTaisyRequest request);

    /**
     * 徴収期別情報のリストを取得する。
     * @param hcptwt 徴収期別情報の検索条件
     * @return 徴収期別情報のリスト
     */
    public List<HCptwt> findHCptwtList(HCptwt hcptwt);

    /**
     * 徴収科目のリストを取得する。
     * @param request 徴収科目Request
     * @return 徴収科目のリスト
     */
    public List<GknoCykuCykmkResponse> findGknoCykuCykmkResponseList(GknoCykuCykmkRequest request);

    /**
     * 徴収所属を取得する。
     * @param request 徴収所属Request
     * @return 徴収所属（存在しない場合はnull）
     */
    public GknoCykuCyszkResponse findGknoCykuCyszkResponse(GknoCykuCyszkRequest request);

    /**
     * 個人の口座情報のリストを取得する。
     * @param kojinId 個人ID
     * @return 口座情報のリスト
     */
    public List<FindHKjkozListResponse> findGknoCykuKjkozResponseList(Integer kojinId);

    /**
     * 徴収分納情報のリストを取得する。
     * @param request 徴収分納Request
     * @return 徴収分納情報のリスト
     */
    public List<GknoCykuCyobnResponse> findGknoCykuCyobnResponseList(GknoCykuCyobnRequest request);

    /**
     * 徴収パターン明細のリストを取得する。
     * @param request 徴収パターン明細Request
     * @return 徴収パターン明細のリスト
     */
    public List<CyoiktCptmsResponse> findCyoiktCptmsResponseList(GknoCykuCptmsRequest request);

    /**
     * 徴収金情報を登録・更新する。
     * @param request 徴収金登録処理Request
     * @return 更新できた場合true、排他エラーの場合false
     * @throws IllegalArgumentException
     */
    public boolean update(GknoCykuUpdateRequest request) throws IllegalArgumentException;

    /**
     * 徴収金情報を削除する。
     * @param request 徴収金削除処理Request
     * @return 削除できた場合true、排他エラーの場合false
     * @throws IllegalArgumentException
     */
    public boolean delete(GknoCykuDeleteRequest request) throws IllegalArgumentException;
}
