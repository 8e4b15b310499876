package com.belnonex.campus.system.syusy.intn.intu.dao;

import com.belnonex.campus.system.syusy.intn.intu.bean.FindIntrnListRequest;
import com.belnonex.campus.system.syusy.intn.intu.bean.IntnIntuGakseResponse;
import com.belnonex.campus.system.syusy.intn.intu.bean.IntnIntuReqResBean;

import java.util.List;

/**
 * 企業情報ファイルUploadのSQLDAOクラス
 *
 *
 */
public interface IntnIntuDAO {

    /**
     * 企業一覧検索画面明細を取得する。
     */
    List<IntnIntuReqResBean> findIntrnList(FindIntrnListRequest request);

    /**
     * 企業情報IDから学生学籍情報を取得する。
     *
     * @param intrnId
     * @return
     */
    List<IntnIntuGakseResponse> findGakseList(Integer intrnId);

}
