package com.belnonex.campus.system.wbase.wbsk.sdtb.app;

/**
 * 日程取込対象予定一覧を取得のアプリケーションサービスIFです。
 * 
 */
public interface WbskSdtbAppService {

}
