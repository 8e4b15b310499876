package com.belnonex.campus.system.sseki.sskk.trsu.app;

import com.belnonex.campus.domain.AKaiyo;
import com.belnonex.campus.domain.AStrrk;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.sseki.bean.FindAKaiyoListRequest;
import com.belnonex.campus.domain.sseki.bean.SsekAJikanSearchRequest;
import com.belnonex.campus.system.sseki.sskk.trsu.bean.SskkTrsuAStrrkRequest;
import com.belnonex.campus.system.sseki.sskk.trsu.bean.SskkTrsuAStrrkResponse;
import com.belnonex.campus.system.sseki.sskk.trsu.bean.SskkTrsuEstimatedJikanwariResponse;
import com.belnonex.campus.system.sseki.sskk.trsu.bean.SskkTrsuUpdateRequest;

import java.util.List;
import java.util.Map;

/**
 * Service for attendance-register CSV import: searching import records, reading one by its ID,
 * resolving subject implementation and timetable data, looking up students, and writing
 * attendance. findAKaiyoListByNormalAndHokouAndHenkogo returns a map keyed by Integer, and its
 * nendoList holds years taken from the implementation period. updateTrkmData takes the import
 * record together with the rows to write.
 */
public interface SskkTrsuAppService {

    /**
     * 出席登録CSV管理情報を条件にて検索する。
     * 
     * @param sskkTrsuAStrrkRequest 出席登録CSV管理検索条件
     * @return 出席登録CSV管理の一覧
     */
    List<SskkTrsuAStrrkResponse> findAstrrkInfoList(SskkTrsuAStrrkRequest sskkTrsuAStrrkRequest);
    /**
     * 出席登録CSV管理情報をIDにより取得する。
     * 
     * @param sskkTrsuAStrrkResponse 出席登録CSV管理IDを持つ情報
     * @return 出席登録CSV管理情報
     */
    AStrrk findAstrrk(SskkTrsuAStrrkResponse sskkTrsuAStrrkResponse);

    /**
     * 授業科目コードを基に、科目全体実施情報を取得する。
     * 
     * @param findAKaiyoListRequest 科目全体実施条件
     * @param nendoList 年度リスト（科目実施期間から年度抽出）
     * @return 科目全体実施
     */
    Map<Integer, AKaiyo> findAKaiyoListByNormalAndHokouAndHenkogo(FindAKaiyoListRequest findAKaiyoListRequest,
            List<Integer> nendoList);

    /**
     * 科目全体実施情報を基に、時間割情報を取得する。
     * 
     * @param aKaiyo 科目全体実施
     * @return 時間割情報
     */
    SskkTrsuEstimatedJikanwariResponse findEstimatedJikanwari(AKaiyo aKaiyo);

    /**
     * 学生情報を取得する。
     * 
     * @param ssktrkno 番号リスト
     * @return 学生情報の一覧
     */
    List<GakseResponse> findGkaseList(List<Integer> ssktrkno);

    /**
     * 授業情報を取得する。
     * 
     * @param ssekAJikanSearchRequest 授業検索パラメータ
     * @return 授業一覧
     */
    List<SskkTrsuEstimatedJikanwariResponse> findJikanwariList(SsekAJikanSearchRequest ssekAJikanSearchRequest);
    /**
     * 出席簿を更新する。
     * 
     * @param aStrkk 出席登録CSV管理情報
     * @param sskkTrsuUpdateRequestList 出席簿情報
     */
    void updateTrkmData(AStrrk aStrkk, List<SskkTrsuUpdateRequest> sskkTrsuUpdateRequestList);

}
