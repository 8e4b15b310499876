package com.belnonex.campus.system.kyomu.sisk.skjr.app;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.system.kyomu.common.bean.SeisekiKamokRecord;

import java.util.List;

/**
 * 個人成績確認AppService APIです。
 * 
 * 
 */
public interface SiskSkjrAppService {
    // action Methods ---------------------------------------------
    /**
     * 学生情報一覧を部分一致で取得する。<br/>
     * 
     * @param request 検索キー
     * @return 学生情報一覧 Response(List)
     * @throws IllegalArgumentException requestにnullが指定された場合
     */
    public List<GakseResponse> findPartialGakseList(FindGakseListRequest request) throws IllegalArgumentException;


    /**
     * 学生情報を取得
     * 
     * @param primaryKey プライマリキー
     * @return 学生情報
     */
    public Gakse findByPrimaryKey(Integer primaryKey);


    /**
     * 学生の成績情報をもとに科目記録情報を作成します。<br/>
     * 
     * @param gakse 学生
     * @param includeShutokuGaksekn 科目記録情報の作成方法を切り替えるフラグ
     * @return 科目記録情報
     */
    public List<SeisekiKamokRecord> createKamokRecordList(Gakse gakse, boolean includeShutokuGaksekn);
}
