package com.belnonex.campus.system.kyomu.sknj.kbou.dao;

import com.belnonex.campus.domain.SknjcPK;
import com.belnonex.campus.system.kyomu.sknj.kbou.bean.SknjKbouRequest;
import com.belnonex.campus.system.kyomu.sknj.kbou.bean.SknjKbouResponse;

import java.util.List;

/**
 * 授業番号帳簿登録画面用データアクセス。
 * 
 */
public interface SknjKbouDAO {

    /**
     * 帳簿リストに登録する科目グループリストを取得します。
     * 
     * @param request 科目グループリクエスト情報
     * @return 科目グループレスポンス情報
     * @throws IllegalArgumentException request==null
     */
    List<SknjKbouResponse> findSkngrpKougiList(SknjKbouRequest request) throws IllegalArgumentException;
    
    /**
     * 指定された授業番号レコードがすでに出欠入力されているかどうかの条件を取得します。<br>
     * 履修者数が一人以上存在すればすでに出欠登録されていると判断します。
     * 
     * @param sknjcPK 授業PKオブジェクト
     * @return 履修者数
     * @throws IllegalArgumentException sknjcPK==null
     */
    int getCountRisyusya(SknjcPK sknjcPK) throws IllegalArgumentException;
    
}
