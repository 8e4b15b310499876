package com.belnonex.campus.domain.codes.app;

import com.belnonex.campus.domain.Unprp;
import com.belnonex.campus.framework.util.user.EnvProperties;

import java.util.List;

/**
 *
 * UnprpAppService: 運用用プロパティアプリケーションインターフェース
 *
 */
public interface UnprpAppService {

    /**
     * すべての運用用プロパティ一覧を取得する
     *
     * @return 運用用プロパティ一覧
     */
    List<Unprp> findAllUnprpList();

    /**
     * デフォルトの運用用プロパティに登録済みの運用用プロパティを追加して取得する。
     *
     * @return 運用用プロパティ
     */
    EnvProperties getEnvPropAddUnprp();

}
