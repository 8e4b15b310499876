package com.belnonex.campus.system.jikan.jgyo.schu.dao;

import com.belnonex.campus.domain.PKmhksPK;
import com.belnonex.campus.domain.PKmhkyPK;
import com.belnonex.campus.domain.PKmkstPK;
import com.belnonex.campus.domain.PKmkyoPK;
import com.belnonex.campus.domain.prtal.bean.PrtalKyoinResponse;
import com.belnonex.campus.domain.prtal.bean.PrtalKyostResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuJyugyoKyoinResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiInputJikanwariResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiInputResponse;

import java.util.List;

/**
 * <pre>
 *
 * 授業スケジュール_共用連携ＤＡＯクラス
 *
 * 共用連携に関するデータ処理を定義する
 * </pre>
 *
 */

public interface JgyoSchuKyomuOpRenkeDAO {

    /**
     * [機能名 ]リード系サービスのメソッド
     *
     * [説明 ]
     *  SQLを取得し、SQLを実行して、ユニーク経由情報ドメインのレコードを取得する。
     *
     * @param id ID
     * @return 経由情報
     * @exception IllegalArgumentException IllegalArgumentException
     *
     */
    public JgyoSchuKeijiInputResponse findKeijiInputKyukoUpdateMappingInfo(Long id) throws IllegalArgumentException;

    /**
     * [機能名 ]リード系サービスのメソッド
     *
     * [説明 ]
     *  SQLを取得し、SQLを実行して、ユニーク経由情報ドメインのレコードを取得する。
     *
     * @param id ID
     * @return 経由情報
     * @exception IllegalArgumentException IllegalArgumentException
     *
     */
    public JgyoSchuKeijiInputResponse findKeijiInputUpdateMappingInfo(Long id) throws IllegalArgumentException;

    /**
     * [機能名 ]リード系サービスのメソッド
     *
     * [説明 ]
     *  SQLを取得し、SQLを実行して、変更前の受講予定情報を取得する。
     *
     * @param pkmhksPK PKmhksPK
     * @return 受講予定
     * @exception IllegalArgumentException IllegalArgumentException
     *
     */
    public List<JgyoSchuKeijiInputJikanwariResponse> findKeijiInputJihenUpdateMappingMaeKyostInfo(PKmhksPK pkmhksPK) throws IllegalArgumentException;

    /**
     * [機能名 ]リード系サービスのメソッド
     *
     * [説明 ]
     *  授業受講者対象情報取得SQLを取得し、SQLを実行して、授業受講者対象情報を取得する。
     *
     * @param pkAtoKeijiKyoin PKmkstPK
     * @return 受講予定
     * @exception IllegalArgumentException IllegalArgumentException
     *
     */
    public List<JgyoSchuKeijiInputJikanwariResponse> findKeijiInputJihenUpdateMappingAtoKyostInfo(PKmkstPK pkAtoKeijiKyoin) throws IllegalArgumentException;

    /**
     * [機能名 ]リード系サービスのメソッド
     *
     * [説明 ]
     *  授業担当教員対象情報取得SQLを取得し、SQLを実行して、授業担当教員対象情報を取得する。
     *
     * @param pkmhkyPK PKmhkyPK
     * @return 担当教員
     * @exception IllegalArgumentException IllegalArgumentException
     *
     */
    public List<JgyoSchuKeijiInputJikanwariResponse> findKeijiInputJihenUpdateMappingMaeKyoinInfo(PKmhkyPK pkmhkyPK) throws IllegalArgumentException;

    /**
     * [機能名 ]リード系サービスのメソッド
     *
     * [説明 ]
     *  授業受講者対象情報取得SQLを取得し、SQLを実行して、授業受講者対象情報を取得する。
     *
     * @param PKmkyoPK PKmkyoPK
     * @return 担当教員
     * @exception IllegalArgumentException IllegalArgumentException
     *
     */
    public List<JgyoSchuKeijiInputJikanwariResponse> findKeijiInputJihenUpdateMappingAtoKyoinInfo(PKmkyoPK PKmkyoPK) throws IllegalArgumentException;

    /**
     * [機能名 ]リード系サービスのメソッド
     *
     * [説明 ]
     *  授業日付対象情報取得SQLを取得し、SQLを実行して、授業日付対象情報を取得する。
     *
     * @param kstyschId ID
     * @return 授業日付管理<経由判別>
     * @exception IllegalArgumentException IllegalArgumentException
     *
     */
    public List<JgyoSchuKeijiInputJikanwariResponse> findKeijiInputUpdateMappingJyugyoDayInfo(Long kstyschId) throws IllegalArgumentException;

    /**
     * [機能名 ]リード系サービスのメソッド
     *
     * [説明 ]
     *  SQLを取得し、SQLを実行して、ユニークコース情報ドメインのレコードを取得する。
     *
     * @param cId ID
     * @return コース情報
     * @exception IllegalArgumentException IllegalArgumentException
     *
     */
    public JgyoSchuKeijiInputResponse findKeijiInputJuhenUpdateMappingInfo(Long cId) throws IllegalArgumentException;

    /**
     * [機能名 ]リード系サービスのメソッド
     *
     * [説明 ]
     *  教員情報に対する担当業務のマッピングSQLを取得し、SQLを実行して、教員情報に対する担当業務のマッピングを行う。
     *
     * @param id ID
     * @return 担当教員
     * @exception IllegalArgumentException IllegalArgumentException
     *
     */
    public List<PrtalKyoinResponse> findKyoinList(Long id) throws IllegalArgumentException;

    /**
     * [機能名 ]リード系サービスのメソッド
     *
     * [説明 ]
     *  受講予定情報に対する授業の履修学生のマッピングSQLを取得し、SQLを実行して、受講予定数の取得を行う。
     *
     * @param id ID
     * @return 対象受講予定の受講者数
     * @exception IllegalArgumentException IllegalArgumentException
     *
     */
    public List<PrtalKyostResponse> findKyostList(Long id) throws IllegalArgumentException;

    /**
     * [機能名 ]リード系サービスのメソッド
     *
     * [説明 ]
     *  教員情報に対する担当業務のマッピングSQLを取得し、SQLを実行して、教員情報に対する担当業務のマッピングを行う。
     *
     * @param jukjid ID
     * @return 担当教員
     *
     */
    public List<JgyoSchuJyugyoKyoinResponse> findJgtkyList(Long jukjid);

    /**
     * [機能名 ]リード系サービスのメソッド
     *
     * [説明 ]
     *  教員情報に対する担当業務のマッピングSQLを取得し、SQLを実行して、担当教員一覧の取得を行う。
     *
     * @param pkJgtky PKmhkyPK
     * @return 変更前の担当教員の一覧
     *
     */
    public List<JgyoSchuJyugyoKyoinResponse> findPreviousMessgJgtkyList(PKmhkyPK pkJgtky);

}
