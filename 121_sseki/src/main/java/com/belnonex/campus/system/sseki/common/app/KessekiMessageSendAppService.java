package com.belnonex.campus.system.sseki.common.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.sseki.common.bean.KessekiMessageSendRequest;

/**
 * 欠席連絡メッセージ送信サービス。
 *
 */
public interface KessekiMessageSendAppService extends GenericBatchApplicationService<KessekiMessageSendRequest> {
}
