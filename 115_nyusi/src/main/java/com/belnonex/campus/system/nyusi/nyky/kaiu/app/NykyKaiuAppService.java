package com.belnonex.campus.system.nyusi.nyky.kaiu.app;

import com.belnonex.campus.domain.NKaijo;
import com.belnonex.campus.domain.NSknsk;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.system.nyusi.nyky.kaiu.bean.NykyKaiuRequest;
import com.belnonex.campus.system.nyusi.nyky.kaiu.bean.NykyKaiuResponse;

import java.util.List;

/**
 * <p>
 * 機能名 ：開催地アプリケーションサービス
 * </p>
 */
public interface NykyKaiuAppService {
    /**
     * <p>
     * 開催地より開催場コード、開催場名（略称）、開催場名（正式）を抽出
     * </p>
     * <p>
     * @param request NykyKaiuRequest
     * @return List<NykyKaiuResponse>
     */
    List<NykyKaiuResponse> findKaijoList(NykyKaiuRequest request);

    /**
     * <p>
     * 開催地より、開催場コード、開催場名（略称）、開催場名（正式）を抽出　<br>
     * </p>
     * @param kaijyocd String
     * @return NKaijo
     */
    NKaijo findKaijoInfo(String kaijyocd);

    /**
     * <p>
     * ａ．Create処理 <br>
     * ｂ．Update処理 <br>
     * 　引数：kaiu　　　　　開催地Entity　｛NKAIJO｝<br>
     * </p>
     * @param kaiu NKaijo
     * @exception ConstraintViolationException 制約違反
     * @exception StaleObjectStateException 排他制御例外
     */
    void createOrUpdateKaijo(NKaijo kaiu) throws ConstraintViolationException, StaleObjectStateException;

    /**
     * <p>
     * ｃ．入力された入力コードが既に存在するか判定<br>
     * 　引数：kaisyocd             ｛開催場コード ：varchar ： 2桁 ：必須｝<br>
     * </p>
     * @param kaisyocd String
     * @return boolean true:既に制定されている
     */
    boolean isExistKaijo(String kaisyocd);

    /**
     * <p>
     * d．削除（物理削除）<br>
     * 　引数：kaiu 開催地Entity　｛NKAIJO｝<br>
     * </p>
     * @param kaiu NKaijo
     */
    void deleteKaijo(NKaijo kaiu);

    /**
     * <p>
     * 試験種別を作成または、更新する <br>
     * ａ．登録処理 <br>
     * ｂ．更新処理 <br>
     * 引数：sknsk         試験種別<br>
     * </p>
     * @param sknsk List<NSknsk>
     * @exception ConstraintViolationException 制約違反例外
     */
    void createOrUpdateSknsk(List<NSknsk> sknsk) throws ConstraintViolationException;

    /**
     * <p>
     * c．削除（物理削除）<br>
     * 　　引数：kaijyocd　開催場コード　｛開催場コード：varchar：２桁：必須｝<br>
     *　　　　　  siknsts　試験種別コード　｛試験種別コード：varchar：２桁：必須｝<br>
     * </p>
     * @param kaiu String
     * @param siknsts List<String>
     */
    void deleteSknsk(String kaiu, List<String> siknsts);

    /**
     * <p>
     * d．入力された入力コードが既に存在するか判定<br>
     * 　　引数：kaiu　　　　開催場コード<br>
     *　　　　　  siknstcd　試験種別コード<br>
     * </p>
     * @param kaiu String
     * @param siknstcd List<String>
     * @return boolean true:既に制定されている
     */
    boolean isExistSgnjy(String kaiu, List<String> siknstcd);

}
