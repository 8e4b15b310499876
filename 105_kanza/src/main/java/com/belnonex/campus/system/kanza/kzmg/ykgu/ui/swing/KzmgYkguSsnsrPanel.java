/*
 * Specializes the shared suppression panel for one code type. It supplies the code type value, the
 * message keys for the tab title and the two column headers, and a data loader. findDataList
 * copies the yakuwacd of the given key into a new request and calls findSsnsriList on
 * KzmgYkguAppService, which it looks up from ApplicationServiceRegistry. The resulting list is
 * handed back to the base class unchanged.
 */
package com.belnonex.campus.system.kanza.kzmg.ykgu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HYwkgnKey;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguHYwkgnRequest;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguHYwkgnResponse;
import com.belnonex.campus.system.hojin.hojn.ykgu.ui.swing.AbstractHojnYkguYwkgnPanel;
import com.belnonex.campus.system.kanza.kzmg.ykgu.app.KzmgYkguAppService;

import java.util.List;

/**
 * 室種別の抑制パネルクラスです。
 * 
 */
public class KzmgYkguSsnsrPanel extends AbstractHojnYkguYwkgnPanel {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -8974628988770180047L;

    /**
     * コード種別区分を返します。
     * 
     * @return コード種別区分
     */
    public String getCodsbtkn() {
        return KubunHojin.CODSBTKN_SSNSR.getValue();
    }

    /**
     * タブタイトルを返します。
     * 
     * @return タブタイトル
     */
    public String getTabTitle() {
        return "kzmgykgu.tabtitle.ssnsr";
    }

    /**
     * コード項目のカラム表示名を取得します。
     * 
     * @return カラム表示名
     */
    protected String getCodeColumnMessage() {
        return "kzmgykgu.columnhead.ssnsricd";
    }

    /**
     * 名称項目のカラム表示名を取得します。
     * 
     * @return カラム表示名
     */
    protected String getNameColumnMessage() {
        return "kzmgykgu.columnhead.ssnsrinm";
    }

    /**
     * ボタン抑制情報のデータリストを取得します。
     * 
     * @param key ボタン抑制情報の複合キー
     * @return データリスト
     */
    protected List<HojnYkguHYwkgnResponse> findDataList(HYwkgnKey key) {

        // 要求インタフェースを作成して値をセットします。
        HojnYkguHYwkgnRequest request = new HojnYkguHYwkgnRequest();
        // Only the yakuwacd part of the composite key is copied into the request, so no other key
        // part narrows the search.
        request.setYakuwacd(key.getYakuwacd());

        // サービスを呼び出して結果を受け取ります。
        return getKzmgYkguAppService().findSsnsriList(request);
    }

    /**
     * 抑制制御のサービスを取得します。
     * 
     * @return 抑制制御のサービス
     */
    protected KzmgYkguAppService getKzmgYkguAppService() {
        // The registry is looked up by the interface class and its result is cast to that
        // interface. The lookup runs on every call, because the panel keeps no reference to the
        // service.
        return (KzmgYkguAppService) ApplicationServiceRegistry.getServiceObject(KzmgYkguAppService.class);
    }
}
