package com.belnonex.campus.system.gakse.gkse.ijfb.app;

import com.belnonex.campus.frameworkx.batch.Batch;

/**
 * 学生情報送信をおこなうインターフェイスです。
 */
public interface GkseIjfbBatch extends Batch {

}
