package com.belnonex.campus.system.nyusi.sign.sgnu.app;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NNyseiPK;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.NSknsk;
import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;
import com.belnonex.campus.system.nyusi.sign.sgnu.bean.SignSgnuDoujinResponse;
import com.belnonex.campus.system.nyusi.sign.sgnu.bean.SignSgnuGansyonoRequest;
import com.belnonex.campus.system.nyusi.sign.sgnu.bean.SignSgnuHeiganInfoResponse;
import com.belnonex.campus.system.nyusi.sign.sgnu.bean.SignSgnuResponse;

import java.util.List;

/**
 * 署名者のアプリケーションＩＦ。
 */
public interface SignSgnuAppService {

    /**
     * 署名者情報お問合せ・修正画面に表示する1画面分の署名データ取得処理を呼び出す。
     * @param request 署名者情報取得リクエストBean
     * @return 署名者情報リスト
     * @throws IllegalArgumentException request == null
     */
    public List<SignSgnuResponse> findSgnjyList(FindSgnjyListRequest request) throws IllegalArgumentException;

    /**
     * 連名者NOのある署名情報の取得処理を呼び出す。
     * @param request 署名者情報取得リクエストBean
     * @return 署名者情報リスト
     * @throws IllegalArgumentException request == null
     */
    public List<SignSgnuDoujinResponse> findSgnjyDoujinList(FindSgnjyListRequest request)
        throws IllegalArgumentException;

    /**
     * 個人が連名する署名基本情報に紐づく連名者情報の取得を依頼する。
     * @param kiameiNo 記帳者Ｎｏ
     * @param nyusinen 入試年度
     * @return 連名情報
     * @throws IllegalArgumentException kiameiNo == null  or nyusinen == null
     */
    public NSgnkh findDoujinNSgnkhByPrimaryKey(Integer kiameiNo, Integer nyusinen) throws IllegalArgumentException;

    /**
     * 署名者IDに該当する署名者の取得を依頼する。
     * @param sgnjyId 署名者ID
     * @return 署名者
     */
    public NSgnjy findSgnjy(Integer sgnjyId);

    /**
     * 署名者テーブル(N_Sgnjy)へデータ追加・更新を依頼する。
     * @param sgnJy 署名者
     * @return データ追加・更新された署名者ID
     * @throws IllegalArgumentException sgnJy == null
     */
    public Integer createOrUpdateSgnjy(NSgnjy sgnJy) throws IllegalArgumentException;

    /**
     * 署名者テーブルからデータ削除を依頼する。
     * @param sgnJy 署名者
     * @throws IllegalArgumentException sgnJy == null
     *         support.OptimisticLockingExceptionを受ける場合がある
     */
    public void deleteSgnjy(NSgnjy sgnJy) throws IllegalArgumentException;

    /**
     * 同じ願書NOで別の個人ID or 同じ願書NOで同じ個人IDで記載者IDの異なる署名データが存在するかチェック
     * を依頼する。
     * @param request 署名者情報取得リクエストBean
     * @return true：存在する場合, false:存在しない場合
     * @throws IllegalArgumentException request == null
     */
    public boolean isExistSgnjyByGansyonoNotKojinId(SignSgnuGansyonoRequest request) throws IllegalArgumentException;

    /**
     * 同じ受験NOの署名データが存在するかチェックを依頼する。
     * @param request 署名者情報取得リクエストBean
     * @return true：存在する場合, false:存在しない場合
     * @throws IllegalArgumentException request == null
     */
    public boolean isExistSgnjyByJyukenno(FindSgnjyListRequest request) throws IllegalArgumentException;

    /**
     * 外部連携後も削除不可の署名データが存在するかチェックを依頼する。
     * @param nyusei 入試者ID
     * @return true：存在する場合, false:存在しない場合
     * @throws IllegalArgumentException nyusei == null
     */
    public boolean isExistNyksySknsyflg(NNykeiPK nyusei) throws IllegalArgumentException;

    /**
     * 対象署名者が入試制御テーブルに存在するかチェックを依頼する。
     * @param sgnjyId 署名者ID
     * @return true：存在する, false:存在しない
     * @throws IllegalArgumentException sgnjyId == null
     */
    public boolean isExistNyseiBySiganId(Integer sgnjyId) throws IllegalArgumentException;

    /**
     * 署名者レコード(N_Sgnjy)のYukReckNoを更新を依頼する。
     * @param nSgnjy 署名者テーブル
     * @throws IllegalArgumentException nSgnjy == null
     */
    public void updateYukrecknForSgnjy(NSgnjy nSgnjy) throws IllegalArgumentException;

    /**
     * 署名者の受験・志願情報の補助情報取得を依頼する。
     * @param kiameiNo 記帳者No
     * @param nyusinendo 入試年度
     * @param sgnjyId 署名者ID
     * @return 補助情報リスト
     */
    public List<SignSgnuHeiganInfoResponse> findHeiganInfoList(Integer kiameiNo, Integer nyusinendo, Integer sgnjyId)
                                                                                         throws IllegalArgumentException;

    /**
     * 対象個人がすでに対象の年度・入試区分で入試制御（N＿Nysei）に存在するかチェックを依頼する。
     * @param nNyseiPK NNyseiPK
     * @return true：存在する, false:存在しない
     * @throws IllegalArgumentException request == null
     */
    public boolean isExistNysei(NNyseiPK nNyseiPK) throws IllegalArgumentException;

    /**
     * 成績テーブルから、学期の最小区分を取得を依頼する。
     * @param gakunen 学年
     * @return 成績テーブルBean
     * @throws IllegalArgumentException request == null
     */
    public Gakse findGakseInfo(Integer gakunen) throws IllegalArgumentException;

    /**
     * 成績テーブルからブロックコードなど情報取得を依頼する。
     * @param blokcd ブロックコード
     * @return 成績テーブルBean
     * @throws IllegalArgumentException request == null
     */
    public Gakse findGakseBaseInfo(String blokcd) throws IllegalArgumentException;

    /**
     * 受験Noに該当するNSknskのリストの取得を依頼する。
     * @param jyukenno 受験No
     * @return NSknskリスト
     * @throws IllegalArgumentException request == null
     */
    public List<NSknsk> findSknskList(String jyukenno) throws IllegalArgumentException;
}
