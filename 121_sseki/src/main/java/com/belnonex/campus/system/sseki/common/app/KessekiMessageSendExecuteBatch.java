package com.belnonex.campus.system.sseki.common.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 欠席連絡メッセージ送信処理バッチ。
 */
public interface KessekiMessageSendExecuteBatch extends Batch {
}
