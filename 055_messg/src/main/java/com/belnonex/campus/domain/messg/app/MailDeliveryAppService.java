package com.belnonex.campus.domain.messg.app;

import com.belnonex.campus.domain.messg.bean.MailDeliveryApplicantRequest;
import com.belnonex.campus.domain.messg.bean.MailDeliverySendBean;

import java.util.List;

/**
 * 配信メール作成サービスクラス。<br>
 *
 */
public interface MailDeliveryAppService {

    /**
     * 配信メールを送信するのに必要な情報を取得します。<br>
     * 配信希望者向け配信メールを作成するのに必要な情報をDB(メッセージ管理テーブル)から取得し、Beanとして保持します。<br>
     * その後、Beanのリストを呼び出し元へ返します。<br>
     *
     * @param request 配信メール作成Beanクラス
     * @return 配信メール送信Beanリスト 配信メール情報なしの場合は空のリスト
     * @throws IllegalArgumentException 引数または配信時刻がnullの場合
     */
    List<MailDeliverySendBean> createDeliveryMailInfo(MailDeliveryApplicantRequest request)
        throws IllegalArgumentException;

}
