/*
 * Extends YoyakuTaisyoAppService with lookups keyed by code strings, a filtered search that
 * returns response beans, and a builder that turns a set of reservation IDs into display rows.
 * Implementations must also supply every method of the parent type.
 */
package com.belnonex.campus.system.jikan.common.help.eksf.app;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.system.jikan.common.exception.TooMuchDataException;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfRequestBean;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuTaisyoAppService;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindResponse;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface HelpEksfYoyakuTaisyoAppService extends YoyakuTaisyoAppService {

    /**
     * 講義コードに関連する時限コードを取得する
     * @param kougiCd
     * @return 時限コードの配列 （時限の少ない順番で並ぶ）
     */
    String[] getJigenCds(String kougiCd);

    /**
     * 教室を取得する
     * @param kyostCd
     * @return
     */
    Kyost getKyost(String kyostCd);

    /**
     * Filters using the request bean, the search parameters and a set of period codes; it is
     * declared to throw the checked TooMuchDataException, so every caller must catch it or rethrow
     * it.
     */
    List<YoyakuTaisyoFindResponse> findYoyakuTaisyoList(HelpEksfRequestBean req, YoyakuTaisyoFindRequest param, Set<String> jigenCdSet) throws TooMuchDataException;

    /**
     * @param hyoji_id 表示種別ID
     * @param jikanno 時間帯No
     * @param dy 年月日
     * @return
     */
    public String getYobikn(String hyoji_id, Integer jikanno, Date dy);
    
    /**
     * 一覧に表示する予約情報リストを作成する
     * 
     * @param jgydyscd 授業日時種別CD
     * @param sstyykIds 施設予約IDの集合
     * @return
     */
    public List<YoyakuInfoResponse> createHyojiList(String jgydyscd, Set<Long> sstyykIds);

}
