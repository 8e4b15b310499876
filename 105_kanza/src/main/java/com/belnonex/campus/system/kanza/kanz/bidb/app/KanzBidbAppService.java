package com.belnonex.campus.system.kanza.kanz.bidb.app;

import com.belnonex.campus.system.kanza.kanz.idob.app.KanzIdobAppService;

/**
 * [感材]部門異動ワークフロー 業務サービス<BR>
 *
 */
public interface KanzBidbAppService extends KanzIdobAppService {
}
