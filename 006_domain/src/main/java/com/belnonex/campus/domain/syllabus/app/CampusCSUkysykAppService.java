package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.bean.KyosyTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.SKyosyRequest;
import com.belnonex.campus.domain.syllabus.cs.CSUkysyk;
import com.belnonex.campus.domain.syllabus.cs.CSUrkamk;

import java.util.List;

public interface CampusCSUkysykAppService {
    /**
     * 教員を取得する
     * @param req 教員検索条件
     * @return List<CSUkysyk>
     */
    List<CSUkysyk> findCSUkysykList(KyosyTargetRequest req);
   /**
     * 講義より教員を取得する。
     * @param kougi 講義
     * @return CSUkysyk
     */
    CSUkysyk findCSUkysykByKougiInfo(CSUrkamk kougi);
    /**
     * 教員を取得する
     * @param cb
     * @return CSUkysyk
     */
    CSUkysyk findCSUkysyk(KyosyBean cb);
    /**
     * 教員情報を取得する。
     * @param req
     * @return List<CSUkysyk>
     */
    List<CSUkysyk> findCSUkysykList(SKyosyRequest req);
    /**
     * 教員リストを取得する。
     * @param req
     * @return List<CSUkysyk>
     */
    List<CSUkysyk> findCSUkysykListByMasterData(KyosyTargetRequest req);
    /**
     * 教員を取得する
     * @param cb
     * @return CSUkysyk
     */
    CSUkysyk findCSUkysykByMasterData(KyosyBean cb);
}
