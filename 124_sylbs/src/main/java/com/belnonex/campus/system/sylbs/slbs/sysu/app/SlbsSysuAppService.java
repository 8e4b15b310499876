package com.belnonex.campus.system.sylbs.slbs.sysu.app;

/**
 * シラバス シラバスセット情報更新 アプリケーションサービス。
 * 
 */
public interface SlbsSysuAppService {
}
