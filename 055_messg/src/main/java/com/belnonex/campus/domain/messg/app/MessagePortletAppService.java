package com.belnonex.campus.domain.messg.app;

import com.belnonex.campus.domain.messg.bean.MessagePortletFloatResponse;
import com.belnonex.campus.domain.messg.bean.MessagePortletRequest;
import com.belnonex.campus.domain.messg.bean.MessagePortletResponse;

import java.util.List;

/**
 * メッセージポートレット処理サービスクラス。<br>
 * メッセージ一覧を操作するための、メッセージ固有のドメインサービスである。<br>
 *
 */
public interface MessagePortletAppService {
    /**
     * 公開お知らせのリストを取得します。<br>
     *
     * @param messagePortletRequest Beanクラス
     * @return messagePortletResponseList
     * @throws IllegalArgumentException 人管系を持たない場合
     */
    List<MessagePortletResponse> findMessageList(MessagePortletRequest messagePortletRequest)
        throws IllegalArgumentException;

    /**
     * 公開お知らせの未見件数を取得します。<br>
     *
     * @param messagePortletRequest Beanクラス
     * @return 公開お知らせの未見件数
     * @throws IllegalArgumentException 人管系を持たない場合
     */
    Integer countNewMessage(MessagePortletRequest messagePortletRequest)
        throws IllegalArgumentException;

    /**
     * 既読情報テーブル更新処理。<br>
     *
     * @param messagePortletRequest メッセージ一覧請求Beanクラス
     * @throws IllegalArgumentException 人管系を持たない場合
     */
    void updateReadFlg(MessagePortletRequest messagePortletRequest)
        throws IllegalArgumentException;

    /**
     * メッセージコメントテーブル更新処理。<br>
     *
     * @param messagePortletRequest メッセージ一覧請求Beanクラス
     * @throws IllegalArgumentException メッセージIDを持たない場合
     */
    void updateComment(MessagePortletRequest messagePortletRequest)
        throws IllegalArgumentException;

    /**
     * 日付表示名編集処理。<br>
     *
     * @param messagePortletResponse レスポンスBeanクラス
     * @return MessagePortletFloatResponse ポートレット向けBeanクラス
     * @throws IllegalArgumentException 引数がnullの場合
     */
    MessagePortletFloatResponse setFloatResponse(MessagePortletResponse messagePortletResponse)
        throws IllegalArgumentException;

}
