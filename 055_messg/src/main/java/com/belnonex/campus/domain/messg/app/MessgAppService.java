package com.belnonex.campus.domain.messg.app;

import com.belnonex.campus.domain.Messg;
import com.belnonex.campus.domain.messg.bean.KokaiOshiraseRequest;
import com.belnonex.campus.domain.messg.bean.KokaiOshiraseResponse;

import java.util.List;

/**
 * メッセージサービスクラス。<br>
 *
 */
public interface MessgAppService {

    /**
     * 指定したメッセージIDのメッセージデータを取得します。<br>
     *
     * @param messgId メッセージID
     * @return メッセージ情報Beanクラス、データが存在しない場合はnull
     */
    Messg findByPrimaryKey(long messgId);

    /**
     * メッセージ情報を生成し、採番されたメッセージIDを返します。<br>
     *
     * @param messg メッセージ情報
     * @return 採番したメッセージID
     * @throws IllegalArgumentException 引数の情報が不足している場合
     */
    Long create(Messg messg);

    /**
     * メッセージ情報を更新します。<br>
     *
     * @param messg メッセージ情報
     * @throws IllegalArgumentException 引数の情報が不足している場合
     */
    void update(Messg messg);

    /**
     * 公開お知らせのリストを取得します。<br>
     *
     * @param kokaiOshiraseRequest 公開お知らせ一覧取得リクエスト
     * @return kokaiOshiraseResponseList　公開お知らせ一覧取得レスポンスのリスト
     * @throws IllegalArgumentException 人管系を持たない場合
     */
    List<KokaiOshiraseResponse> findKokaiOshiraseList(KokaiOshiraseRequest kokaiOshiraseRequest)
        throws IllegalArgumentException;

    /**
     * 公開お知らせの件数を取得します。<br>
     *
     * @param kokaiOshiraseRequest 公開お知らせ一覧取得リクエスト
     * @return 公開お知らせの件数
     * @throws IllegalArgumentException 人管系を持たない場合
     */
    Integer countKokaiOshiraseList(KokaiOshiraseRequest kokaiOshiraseRequest)
        throws IllegalArgumentException;

    /**
     * 公開お知らせを取得します。<br>
     *
     * @param kokaiOshiraseRequest 公開お知らせ詳細取得リクエスト
     * @return kokaiOshiraseResponse 公開お知らせ詳細取得レスポンス
     * @throws IllegalArgumentException 引数がnullの場合
     */
    KokaiOshiraseResponse findKokaiOshirase(KokaiOshiraseRequest kokaiOshiraseRequest)
        throws IllegalArgumentException;

}
