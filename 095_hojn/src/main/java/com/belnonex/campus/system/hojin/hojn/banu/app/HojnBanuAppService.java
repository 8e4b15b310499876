package com.belnonex.campus.system.hojin.hojn.banu.app;

import com.belnonex.campus.domain.entity.HBmabn;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.system.hojin.hojn.banu.bean.HojnBanuInfoRequest;
import com.belnonex.campus.system.hojin.hojn.banu.bean.HojnBanuInfoResponse;
import com.belnonex.campus.system.hojin.hojn.banu.bean.HojnBmabnListResponse;

import java.util.List;

/**
 * Application service for the combination screens. The new-entry dialog passes the chosen year and
 * venue code to findHojnBanuListResponse and treats any non-empty result as an existing
 * combination. That method must therefore return an empty list, not null, when nothing matches,
 * because the dialog calls size() on the result directly.
 */
public interface HojnBanuAppService {

    /**
     * 検索系サービスメソッド
     * 番組コード情報登録画面を表示するための情報を取得する。
     * @param  req  リクエスト
     * @return　取得した情報を返す。
     * @throws IllegalArgumentException
     */
    List<HojnBanuInfoResponse> findHojnBanuInfoResponse(HojnBanuInfoRequest req) throws IllegalArgumentException;

    /**
     * 検索系サービスメソッド
     * 番組コード情報登録画面を表示するための情報を取得する。
     * @param  req  リクエスト
     * @return　取得した情報を返す。
     * @throws IllegalArgumentException
     */
    List<HojnBmabnListResponse> findHojnBanuListResponse(HojnBanuInfoResponse req) throws IllegalArgumentException;

    /**
     * 更新系サービスメソッド
     * 番組コード情報リストを引数にして、更新処理を行う。
     * @param  req  リクエスト
     * @throws IllegalArgumentException
     */
    boolean createBmabn(List<HBmabn> req) throws IllegalArgumentException;

    /**
     * 更新系サービスメソッド
     * 番組コード情報リストを引数にして、更新処理を行う。
     * @param  reqdel  リクエスト
     * @param  reqCrt  リクエスト
     * @throws IllegalArgumentException
     */
    boolean updateBmabn(List<HBmabn> reqdel, List<HBmabn> reqCrt) throws IllegalArgumentException;

    /**
     * 検索系サービスメソッド
     * 開催年と開催場コードより、HBmabnListに属している番組コード組み合わせの一意な部門コードを取得する。
     * @param  kaisyocd  HBmabn.Id
     * @param  kaikenen  HBmabn.Id
     * @return　取得した情報を返す。
     * @throws IllegalArgumentException
     */
    List<HBumon> findHBumonList(String kaisyocd, Integer kaikenen) throws IllegalArgumentException;

    /**
     * 更新系サービスメソッド
     * 番組コード組み合わせの削除
     * @param  req  リクエスト
     * @throws IllegalArgumentException
     */
    boolean deleteHBmabn(HojnBanuInfoRequest req) throws IllegalArgumentException;

}
