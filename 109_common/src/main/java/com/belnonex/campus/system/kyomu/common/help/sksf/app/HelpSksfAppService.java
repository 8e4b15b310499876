package com.belnonex.campus.system.kyomu.common.help.sksf.app;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.system.kyomu.common.help.sksf.bean.HelpSksfRequest;

import java.util.List;

/** HelpSksfAppServiceインターフェース */
public interface HelpSksfAppService {

    /**
     * リクエストで指定された条件に従い、履修年度,セメスター期間,試験基準年度,試験グループ単位に教室リストを取得する.
     * 検索条件の指定については、HelpSksfRequest の仕様を参照
     *
     * @param request : リクエスト
     * @return kyostList : 教室リスト
     * @throws IllegalArgumentException リクエストが null の場合
     */
    List<Kyost> findSkgrpKyostList(HelpSksfRequest request) throws IllegalArgumentException;
}
