package com.belnonex.campus.system.common.app;

import com.belnonex.campus.domain.Gksyr;
import com.belnonex.campus.domain.codes.request.FindGksykListRequest;
import com.belnonex.campus.frameworkx.batch.BatchAppServiceMarker;

import java.util.List;

/**
 * 学校データ系DownLoadAPIアプリケーションサービスの共通インターフェースです。<br/>
 * 
 */
public interface GakkoDataDownloadAppService extends BatchAppServiceMarker {

    /**
     * 学校データの送信起動表示検索処理。<br/>
     * 
     * @param syukeidy
     *            起動日
     * @param systemkn
     *            システム区分
     * @return 一致する送信起動表示List
     */
    List<Gksyr> findGakseSyukeiRirekiList(Integer syukeidy, String systemkn);

    /**
     * 学校データの送信処理。<br/>
     * 
     * @param request
     *            学校データ送信一覧検索リクエスト
     * @return 学校データ送信バッチID
     */
    long downloadGkseGcss(FindGksykListRequest request);
}
