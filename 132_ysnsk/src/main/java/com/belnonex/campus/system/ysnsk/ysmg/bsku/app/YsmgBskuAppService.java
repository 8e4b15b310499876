package com.belnonex.campus.system.ysnsk.ysmg.bsku.app;

import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HBsskg;
import com.belnonex.campus.domain.entity.HRoute;
import com.belnonex.campus.domain.hojin.common.bean.CodeVariousListFindRequest;
import com.belnonex.campus.domain.mail.bean.MailResponse;
import com.belnonex.campus.system.ysnsk.ysmg.bsku.bean.YsmgBskuHBsskgRequest;
import com.belnonex.campus.system.ysnsk.ysmg.bsku.bean.YsmgBskuUpdateRequest;

import java.util.List;

/**
 * 指導補助業務要員設定のビジネスロジックのインターフェースです。
 */
public interface YsmgBskuAppService {

    /**
     * 所属コード一覧を取得します。
     */
    List<Code> findBusyoList(CodeVariousListFindRequest codeVariousListFindRequest);

    /**
     * 路線情報一覧を取得します。
     */
    List<HRoute> findHRouteAllList();

    /**
     * 雪寒用メール一覧を取得します。
     */
    List<MailResponse> findYSMailList();

    /**
     * 指導補助業務要員テーブルの情報を取得します。
     */
    HBsskg findHBsskgInfo(YsmgBskuHBsskgRequest ysmgBskuHBsskgRequest);

    /**
     * 指導補助業務要員テーブルの情報を登録、更新、削除します。
     * @param ysmgBskuUpdateRequest 指導補助業務要員リクエスト
     * @return false：排他エラー、true：正常終了
     */
    boolean commit(YsmgBskuUpdateRequest ysmgBskuUpdateRequest) throws IllegalArgumentException;
}
