package com.belnonex.campus.system.kyotu.cmst.unyu.app;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.bean.UnyouBean;

/**
 * <pre>
 * 運用情報APサービス
 * </pre>
 */
public interface CmstUnyuAppService {
    /**
     * 一意制約（該当項目が運用官管理の名称)で運用情報を取得する。
     *
     * @param kubun 機能区分
     * @param unyouBean 運用情報
     * @return UnyouBean 運用情報
     */
    public UnyouBean findUnprpByMangrKn(Kubun kubun, UnyouBean unyouBean) throws IllegalArgumentException;

    /**
     * 運用情報を更新する。
     *
     * @param kubun 機能区分
     * @param unyouBean 運用情報
     */
    public void updateUnprp(Kubun kubun, UnyouBean unyouBean) throws IllegalArgumentException;
}
