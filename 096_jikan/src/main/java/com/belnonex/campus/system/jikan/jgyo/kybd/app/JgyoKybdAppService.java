package com.belnonex.campus.system.jikan.jgyo.kybd.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.jikan.jgyo.kybd.bean.JgyoKybdRequest;

/**
 * 教員別授業時間割一覧印刷のApplicationインターフェースです。
 */
public interface JgyoKybdAppService extends GenericPrintBatchApplicationService<JgyoKybdRequest> {
}
