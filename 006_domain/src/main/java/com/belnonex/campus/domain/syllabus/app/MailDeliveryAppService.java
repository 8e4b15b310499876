package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.KyosyBean;

import java.util.List;
import java.util.Locale;

/**
 * 教員宛て Eメール配信サービスIF
 * 
 */
public interface MailDeliveryAppService {

    /**
     * メールを送信
     * @param dataList 送信対象教員情報
     * @param locale 言語コンテキスト
     */
    void sendMailByProgressKyoin(List<KyosyBean> dataList, Locale locale);

}
