package com.belnonex.campus.system.kanza.kanz.kmfb.app;

import com.belnonex.campus.system.kanza.kanz.idob.app.KanzIdobExecuteBatch;

/**
 * kmfb連携の移動バッチ起動ＡＰＩ。
 *
 */
public interface KanzKmfbExcuteBatch extends KanzIdobExecuteBatch {
}
