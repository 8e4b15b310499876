package com.belnonex.campus.system.wbase.common.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * <PRE>
 * 概要：メッセージ送信 終了処理バッチ用インターフェース
 * </PRE>
 *
 *
 */
public interface MessageSendEndProcessBatch extends Batch {

}
