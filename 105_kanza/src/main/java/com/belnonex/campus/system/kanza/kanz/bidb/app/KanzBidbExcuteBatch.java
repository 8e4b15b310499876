package com.belnonex.campus.system.kanza.kanz.bidb.app;

import com.belnonex.campus.system.kanza.kanz.idob.app.KanzIdobExecuteBatch;

/**
 * [感材]部門異動ワークフロー 実行バッチIFクラス。<BR>
 *
 */
public interface KanzBidbExcuteBatch extends KanzIdobExecuteBatch {

}
