package com.belnonex.campus.system.ysnsk.skko.shmb.app;

import com.belnonex.campus.domain.entity.Mail;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.ysnsk.skko.shmb.bean.SkkoShmbExecuteRequest;
import com.belnonex.campus.system.ysnsk.skko.shmb.bean.SkkoShmbFindRequest;
import com.belnonex.campus.system.ysnsk.skko.shmb.bean.SkkoShmbHaisinsakiRequest;
import com.belnonex.campus.system.ysnsk.skko.shmb.bean.SkkoShmbHaisinsakiResponse;

import java.util.List;

/**
 * ?ｯによる照会明細書作成機能の個別APS
 *
 */
public interface SkkoShmbAppService extends GenericPrintBatchApplicationService<SkkoShmbExecuteRequest> {

    /**
     * メールList取得
     *
     * @param request リクエスト
     * @return メールList
     * @throws IllegalArgumentException
     */
    List<Mail> findMailList(SkkoShmbFindRequest request) throws IllegalArgumentException;

    /**
     * メール取得
     *
     * @param mailId メールID
     * @return メール
     * @throws IllegalArgumentException
     */
    Mail findMail(String mailId) throws IllegalArgumentException;

    /**
     * 配信先を取得する
     *
     * @param request リクエストBean
     * @return 配信先List
     * @throws IllegalArgumentException
     */
    List<SkkoShmbHaisinsakiResponse> findHaisinsakiList(SkkoShmbHaisinsakiRequest request) throws IllegalArgumentException;

}
