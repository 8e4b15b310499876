package com.belnonex.campus.system.kyomu.crcl.crcu.app;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crgpa;
import com.belnonex.campus.domain.CrkamPK;
import com.belnonex.campus.domain.Gpake;
import com.belnonex.campus.domain.crclm.bean.FindCrtkmListRequest;
import com.belnonex.campus.domain.crclm.bean.KamokResponse;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.kyomu.crcl.common.bean.CrclmRisyuCrkamRequest;
import com.belnonex.campus.system.kyomu.crcl.crcu.bean.CrclCrcuUploadResponse;

import java.util.List;
import java.util.Set;

/**
 * 教育課程登録アプリケーションサービス。<br>
 * ・教育課程に関する検索、登録・更新、削除、アップロード、存在チェックのビジネスロジックを定義する。<br>
 */
public interface CrclCrcuAppService {

    /**
     * 【検索】<br/>
     * 教育課程を取得する。<br/>
     */
    Crclm findUniqueCrclm(String crclumcd);

    /**
     * 【検索】<br/>
     * 条件に該当する教科一覧を取得する。<br/>
     * 
     * @param request
     * @return
     */
    List<KamokResponse> findCrtkmList(FindCrtkmListRequest request);

    /**
     * 【検索】<br/>
     * 指定した教育課程コードが教育課程テーブルに存在するか確認する。<br/>
     */
    boolean isCrclmExist(String crclumcd);

    // -------------------------------------------------------------------------
    /**
     * 【登録・更新】<br/>
     * 教育課程エンティティを登録する。<br/>
     */
    void createOrUpdateCrclm(Crclm crclm, List<Crgpa> crgpaList, List<Gpake> gpakeList);

    // -------------------------------------------------------------------------
    /**
     * 【削除】<br/>
     * 教育課程エンティティを削除する。<br/>
     */
    void deleteCrclm(Crclm crclm);

    /**
     * 【新規作成(アップロード処理)】<br/>
     * アップロードする<br/>
     * 
     * @param uploadRequest
     *        Request
     * @return <br/>
     */
    CrclCrcuUploadResponse upload(UploadRequest uploadRequest);

    /**
     * 【実施年度検索】<br/>
     * 成績情報より教育課程コードに該当データが存在するかどうかをチェック<br/>
     * 
     * @param crclumcd
     *        教育課程コード
     * @return boolean
     */
    boolean existsGakse(String crclumcd);

    /**
     * 【実施年度検索】<br/>
     * 講義表より教育課程コードに該当データが存在するかどうかをチェック<br/>
     * 
     * @param crclumcd
     *        教育課程コード
     * @return boolean
     */
    boolean existsKoukm(String crclumcd);

    /**
     * 【実施年度検索】<br/>
     * 判定時評価点一覧テーブルに教育課程コードに該当データが存在するかどうかをチェック<br/>
     * 
     * @param crclumcd
     *        教育課程コード
     * @return boolean
     */
    boolean existsHanjy(String crclumcd);

    /**
     * 【実施年度検索】<br/>
     * 成績共通より教育課程コードに該当データが存在するかどうかをチェック<br/>
     * 
     * @param crclumcd
     *        教育課程コード
     * @return boolean
     */
    boolean existsRslmt(String crclumcd);

    /**
     * 【実施年度検索】<br/>
     * 成績内訳より教育課程コードに該当データが存在するかどうかをチェック<br/>
     * 
     * @param crclumcd
     *        教育課程コード
     * @return boolean
     */
    boolean existsCrskk(String crclumcd);

    /**
     * 【実施年度検索】<br/>
     * 総合評価より教育課程コードに該当データが存在するかどうかをチェック<br/>
     * 
     * @param crclumcd
     *        教育課程コード
     * @return boolean
     */
    boolean existsCrszk(String crclumcd);

    /**
     * 【実施年度検索】<br/>
     * 履修科目より教育課程コードに該当データが存在するかどうかをチェック<br/>
     * 
     * @param crclumcd
     *        教育課程コード
     * @return boolean
     */
    boolean existsRisyuByCrclm(String crclumcd);

    /**
     * 【実施年度検索】<br/>
     * 教科と設置学部対応より教育課程コードに該当データが存在するかどうかをチェック<br/>
     * 
     * @param crclumcd
     *        教育課程コード
     * @return boolean
     */
    boolean existsFkekm(String crclumcd);

    /**
     * 【実施年度検索】<br/>
     * 講義表の実施年度にデータが存在するか否か検索する。<br/>
     * 
     * @param crclumcd
     *        教育課程コード
     * @param jssnen
     *        実施年度
     * @return 存在の有無
     */
    boolean existsKoukm(String crclumcd, String jssnen) throws IllegalArgumentException;

    /**
     * 【実施年度検索】<br/>
     * 試験日程テーブルの実施年度にデータが存在するか否か検索する。<br/>
     * 
     * @param crclumcd
     *        教育課程コード
     * @param jssnen
     *        実施年度
     * @return 存在の有無
     */
    boolean existsSykkm(String crclumcd, String jssnen) throws IllegalArgumentException;

    /**
     * 【実施年度検索】<br/>
     * 履修科目の実施年度にデータが存在するか否か検索する。<br/>
     * 
     * @param crclumcd
     *        教育課程コード
     * @param jssnen
     *        実施年度
     * @return 存在の有無
     */
    boolean existsRisyu(String crclumcd, String jssnen) throws IllegalArgumentException;

    /**
     * 【実施年度検索】<br/>
     * 教科と設置学部対応の実施年度にデータが存在するか否か検索する。<br/>
     * 
     * @param crclumcd
     *        教育課程コード
     * @param jssnen
     *        実施年度
     * @return 存在の有無
     */
    boolean existsFkekm(String crclumcd, String jssnen) throws IllegalArgumentException;

    /**
     * 【実施年度検索】<br/>
     * 教科とグループの実施年度にデータが存在するか否か検索する。<br/>
     * 
     * @param crclumcd
     *        教育課程コード
     * @param jssnen
     *        実施年度
     * @return 存在の有無
     */
    boolean existsFkelg(String crclumcd, String jssnen) throws IllegalArgumentException;

    /**
     * 【実施年度検索】<br/>
     * 講義表の実施年度にデータが存在するか否か検索する。（教科コード依存）<br/>
     * 
     * @param crclumcd
     *        教育課程コード
     * @param jssnen
     *        実施年度
     * @param kamokcd
     *        教科コード
     * @return 存在の有無
     */
    boolean existsKoukm(String crclumcd, String jssnen, String kamokcd);

    /**
     * 【実施年度検索】<br/>
     * 試験日程テーブルの実施年度にデータが存在するか否か検索する。（教科コード依存）<br/>
     * 
     * @param crclumcd
     *        教育課程コード
     * @param jssnen
     *        実施年度
     * @param kamokcd
     *        教科コード
     * @return 存在の有無
     */
    boolean existsSykkm(String crclumcd, String jssnen, String kamokcd);

    /**
     * 【実施年度検索】<br/>
     * 履修科目の実施年度にデータが存在するか否か検索する。（教育課程コード依存）<br/>
     * 
     * @param syuzikey
     *        教科キー
     * @return 存在の有無
     */
    boolean existsRisyuByCrclm(CrkamPK syuzikey);

    /**
     * 【実施年度検索】<br/>
     * 教科と設置学部対応の実施年度にデータが存在するか否か検索する。（教科コード依存）<br/>
     * 
     * @param syuzikey
     *        教科キー
     * @return 存在の有無
     */
    boolean existsFkekm(CrkamPK syuzikey);

    /**
     * 【実施年度検索】<br/>
     * 教科とグループの実施年度にデータが存在するか否か検索する。（教科コード依存）<br/>
     * 
     * @param syuzikey
     *        教科キー
     * @return 存在の有無
     */
    boolean existsFkelg(CrkamPK syuzikey);

    /**
     * 【存在チェック】<br/>
     * 指定した大学＋教育課程コードのレコードを取得し、<br/>
     * 該当レコードが１件でも存在すればtrue、１件も存在しなければfalseを返却する。<br/>
     * 
     * @param gakucd
     *        学校コード
     * @param crclumcd
     *        教育課程コード
     * @return 該当レコードが１件でも存在すればtrue、１件も存在しなければfalse
     */
    boolean existsSkksn(String gakucd, String crclumcd);

    /**
     * 【存在チェック】<br/>
     * 履修科目テーブルに教育課程コードが存在するかどうかをチェック<br>
     * 
     * @param crclumcd
     *        教育課程コード
     * @return 存在の有無
     */
    boolean existsRisyu(String crclumcd);

    /**
     * 教育課程コード、教科コードから履修科目が存在することを確認する
     * 
     * @param crkamPKs
     *        教科キーの集合
     * @return 存在する：true 存在しない：false
     */
    boolean existsUpdateRequiredRisyu(Set<CrkamPK> crkamPKs) throws IllegalArgumentException;

    /**
     * 教科マスタ登録（CRKAM）、よりリクエストオブジェクトを受け取り<br>
     * 履修科目データの更新を行う<br>
     * 
     * @param request
     *        {@link com.belnonex.campus.system.kyomu.crcl.common.bean.CrclmRisyuCrkamRequest}
     */
    void updateRisyuByCrkamRequest(CrclmRisyuCrkamRequest request) throws IllegalArgumentException;
}
