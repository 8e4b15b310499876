package com.belnonex.campus.system.sseki.sskk.uktu.app;

import com.belnonex.campus.domain.AUktuk;
import com.belnonex.campus.domain.sseki.bean.FindAUktukRequest;
import com.belnonex.campus.domain.sseki.bean.FindAUktukResponse;

import java.util.List;

/**
 * 受付情報に関するサービスインタフェース。
 */
public interface SskkUktuAppService {

    /**
     * 受付一覧情報を取得する。
     *
     * @param request 受付一覧取得時のリクエストBean。
     * @return 受付一覧情報を返す。
     * @throws IllegalArgumentException 引数がnullの場合。
     */
    public List<FindAUktukResponse> findAUktukList(FindAUktukRequest request) throws IllegalArgumentException;

    /**
     * 受付詳細情報を取得する。
     *
     * @param uketsukecd 受付ＣＤ。
     * @return 受付情報を返す。
     * @throws IllegalArgumentException 引数がnullの場合。
     */
    public AUktuk findAUktukDetail(String uketsukecd) throws IllegalArgumentException;

    /**
     * 受付ＣＤが存在するかを返す。
     * 
     * @param uketukcd 受付ＣＤ。
     * @return 存在した場合はtrue。
     * @throws IllegalArgumentException 引数がnullの場合。
     */
    public boolean existsUketukcd(String uketukcd) throws IllegalArgumentException;

    /**
     * 受付情報を登録する。
     *
     * @param auktuk 登録対象の受付情報。
     * @throws IllegalArgumentException 引数がnullの場合。
     */
    public void createAUktuk(AUktuk auktuk) throws IllegalArgumentException;

    /**
     * 受付情報を更新する。
     *
     * @param auktuk 更新対象の受付情報。
     * @throws IllegalArgumentException 引数がnullの場合。
     */
    public void updateAUktuk(AUktuk auktuk) throws IllegalArgumentException;

    /**
     * 受付情報を削除する。
     *
     * @param auktuk 削除対象の受付情報。
     * @throws IllegalArgumentException 引数がnullの場合。
     */
    public void deleteAUktuk(AUktuk auktuk) throws IllegalArgumentException;
}
