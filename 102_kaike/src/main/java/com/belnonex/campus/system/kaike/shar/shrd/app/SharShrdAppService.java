package com.belnonex.campus.system.kaike.shar.shrd.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.kaike.shar.shrd.bean.SharShrdRequest;

/**
 * 支払方法指定バッチ更新情報登録。
 *
 */
public interface SharShrdAppService extends GenericBatchApplicationService<SharShrdRequest> {
}
