package com.belnonex.campus.system.kaike.shar.frmb.app;

import com.belnonex.campus.domain.entity.Mail;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kaike.shar.frmb.bean.SharFrmbExecuteRequest;
import com.belnonex.campus.system.kaike.shar.frmb.bean.SharFrmbFindRequest;
import com.belnonex.campus.system.kaike.shar.frmb.bean.SharFrmbHaisinsakiResponse;

import java.util.List;

/**
 * Print/batch service executed with SharFrmbExecuteRequest. It adds read-only lookups for mails
 * and delivery targets, all taking SharFrmbFindRequest except findMail, which takes a String id.
 */
public interface SharFrmbAppService extends GenericPrintBatchApplicationService<SharFrmbExecuteRequest> {

    /**
     * メール一覧を取得する。
     * @param request SharFrmbFindRequest
     * @return List<Mail>
     * @throws IllegalArgumentException if any.
     */
    List<Mail> findMailList(final SharFrmbFindRequest request) throws IllegalArgumentException;

    /**
     * メールを取得する。
     * @param mailId ID
     * @return Mail
     * @throws IllegalArgumentException if any.
     */
    Mail findMail(final String mailId) throws IllegalArgumentException;

    /**
     * 配信先リストを取得する。
     * @param request SharFrmbFindRequest
     * @return List<SharFrmbHaisinsakiResponse>
     * @throws IllegalArgumentException if any.
     */
    List<SharFrmbHaisinsakiResponse> findHaisinsakiList(final SharFrmbFindRequest request) throws IllegalArgumentException;

}
