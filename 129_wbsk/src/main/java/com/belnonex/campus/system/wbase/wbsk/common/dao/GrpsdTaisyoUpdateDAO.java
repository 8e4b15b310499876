package com.belnonex.campus.system.wbase.wbsk.common.dao;

import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.common.bean.GrpsdTaisyoFindRequest;
import com.belnonex.campus.system.wbase.wbsk.common.bean.GrpsdTaisyoUpdateRequest;
import com.belnonex.campus.system.wbase.wbsk.common.bean.GrpsdTaisyoUpdateResponse;

import java.util.List;

/**
 * 対象グループコード更新
 * データアクセスインターフェース
 * 
 */
public interface GrpsdTaisyoUpdateDAO {

    /**
     * 対象グループコードの件数
     * @param dto 対象グループコード一覧リクエスト
     * @return 件数
     */
    Integer countTaisyoGrpsdList(GrpsdTaisyoUpdateRequest dto, boolean isCsvExport) throws IllegalArgumentException;

    /**
     * 対象グループコードの一覧を取得
     * @param dto 対象グループコード一覧リクエスト
     * @return 対象グループコードリスト
     */
    List<GrpsdTaisyoUpdateResponse> findTaisyoGrpsdList(GrpsdTaisyoUpdateRequest dto) throws IllegalArgumentException;

    /**
     * 対象グループコード情報を取得
     * @param dto グループコード
     * @return 対象グループコード情報リスト
     */
    List<TargetInfoResponse> findGstaiList(GrpsdTaisyoFindRequest dto) throws IllegalArgumentException;

    /**
     * グループ対象_個人に無い個人一覧を取得
     * @param grpsdCd グループコード
     * @return 対象グループコード情報リスト
     */
    List<Integer> findGstaiNotExistsKojinList(String grpsdCd) throws IllegalArgumentException;
}
