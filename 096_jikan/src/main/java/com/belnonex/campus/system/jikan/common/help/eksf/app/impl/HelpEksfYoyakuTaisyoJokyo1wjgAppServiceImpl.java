package com.belnonex.campus.system.jikan.common.help.eksf.app.impl;

import com.belnonex.campus.system.jikan.common.help.eksf.app.HelpEksfYoyakuTaisyoJokyo1wjgAppService;
import com.belnonex.campus.system.jikan.sist.common.app.impl.YoyakuTaisyoJokyo1wjgAppServiceImpl;

/**
 * 施設検索（拡張）ヘルプの予約対象状況(1wjg)のAppの実装です。<br>
 * 除外する授業日を除いた右ヘッダの作成は、予約対象状況の共通実装(AbstractYoyakuTaisyoJokyoAppServiceImpl)が行います。
 */
public class HelpEksfYoyakuTaisyoJokyo1wjgAppServiceImpl extends YoyakuTaisyoJokyo1wjgAppServiceImpl implements
        HelpEksfYoyakuTaisyoJokyo1wjgAppService {
}
