package com.belnonex.campus.system.jikan.jgyo.nldb.dao;

import com.belnonex.campus.domain.KJgyhs;
import com.belnonex.campus.system.jikan.jgyo.nldb.bean.JgyoNldbKougiInfoResponse;
import com.belnonex.campus.system.jikan.jgyo.nldb.bean.JgyoNldbPJknytDeleteRequest;
import com.belnonex.campus.system.jikan.jgyo.nldb.bean.JgyoNldbRequest;
import com.belnonex.campus.system.jikan.jgyo.nldb.bean.JgyoNldbResponse;

import java.util.List;

/**
 * <PRE>
 * 授業依頼DB DAOインターフェースクラスです。<BR>
 * </PRE>
 *
 */
public interface JgyoNldbDAO {

    /**
     * 授業依頼DB用の一覧データを取得します。
     * @param iJgyoNldbRequest リクエストデータ
     * @return 授業依頼DBレスポンス
     * @throws IllegalArgumentException 運用システム異常
     */
    List<JgyoNldbResponse> findJgyoNldbList(
            final JgyoNldbRequest iJgyoNldbRequest) throws IllegalArgumentException;

    /**
     * 講義情報リストを取得します。<br>
     * @param iJgyoNldbRequest データリクエスト
     * @return 講義情報リストレスポンス
     * @throws IllegalArgumentException 運用システム異常
     */
    List<JgyoNldbKougiInfoResponse> findKougiInfoList(
            final JgyoNldbRequest iJgyoNldbRequest) throws IllegalArgumentException;

    /**
     * 授業依頼DB情報を削除します。
     * <p>引数のメッセージIDに該当する授業依頼DB情報を削除します。
     * @param iTargetMessgIds 対象のメッセージIDリスト
     * @param iNendo 年度
     * @param iGakki 学期
     * @param iKyomuOpCd 教務運用CD
     * @param iKougiCd 講義CD
     * @throws IllegalArgumentException 運用システム異常
     */
    void deleteTblByLongs(final List<Long> iTargetMessgIds, final String iNendo, final String iGakki, final String iKyomuOpCd, final String iKougiCd)
            throws IllegalArgumentException;

    /**
     * 教務OPTBLの削除フラグを変更します。
     * @param messgIds メッセージIDリスト
     * @param nendo 年度
     * @param gakki 学期
     * @param kyomuOpCd 教務運用CD
     * @param flg true：削除フラグON、false：削除フラグOFF
     * @param riyokbn 利用区分
     * @throws IllegalArgumentException 運用システム異常
     */
    void updateKyomuOpTblDeletflgChangeByMessgIds(List<Long> messgIds, String nendo, String gakki, String kyomuOpCd, boolean flg,
            String riyokbn) throws IllegalArgumentException;

    /**
     * 授業変更情報に対応する履歴のレスポンスリストを返します。<br>
     *
     * @param iKjgyhs 授業変更情報Dto
     * @return 授業依頼DBレスポンスのリスト
     * @throws IllegalArgumentException 運用側の問題で処理継続不可能な場合
     */
    List<JgyoNldbResponse> findRirekiList(final KJgyhs iKjgyhs) throws IllegalArgumentException;

    /**
     * 時間割キーに紐づく授業変更情報を削除します。
     *
     * @param iJgyoNldbPJknytDeleteRequest 削除リクエスト
     * @throws IllegalArgumentException 運用側の問題で処理継続不可能な場合
     */
    void deletePKknytsByJikanKey(JgyoNldbPJknytDeleteRequest iJgyoNldbPJknytDeleteRequest) throws IllegalArgumentException;

}
