package com.belnonex.campus.system.kanza.kanz.idop.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kanza.kanz.idop.bean.KanzIdopRequest;

/**
 * <p>
 * KanzIdopAppServiceインタフェースです。<br>
 * 従移動一覧表出力バッチのアプリサービスクラスに実装する必要のあるメソッドを提供します。<br>
 * なお、バッチ実処理の中心となるクラスはこのアプリサービスクラスではなくバッチインスタンスです。<br>
 * </p>
 */
public interface KanzIdopAppService extends GenericPrintBatchApplicationService<KanzIdopRequest> {

}
