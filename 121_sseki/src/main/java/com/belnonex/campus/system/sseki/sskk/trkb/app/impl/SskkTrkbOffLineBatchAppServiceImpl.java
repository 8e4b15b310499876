package com.belnonex.campus.system.sseki.sskk.trkb.app.impl;

import com.belnonex.campus.frameworkx.batch.app.impl.OffLineBatchAppServiceImpl;
import com.belnonex.campus.system.sseki.sskk.trkb.app.SskkTrkbOffLineBatchAppService;

/**
 * 出席データ取込のオフラインバッチ実行サービスです。
 */
public class SskkTrkbOffLineBatchAppServiceImpl extends OffLineBatchAppServiceImpl implements SskkTrkbOffLineBatchAppService {
}
