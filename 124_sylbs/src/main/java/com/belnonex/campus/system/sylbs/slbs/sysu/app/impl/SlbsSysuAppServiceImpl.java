package com.belnonex.campus.system.sylbs.slbs.sysu.app.impl;

import com.belnonex.campus.system.sylbs.slbs.sysu.app.SlbsSysuAppService;

/**
 * シラバス シラバスセット情報更新 アプリケーションサービスの実装クラス。<br>
 * インタフェースに操作はありません。
 */
public class SlbsSysuAppServiceImpl implements SlbsSysuAppService {
}
