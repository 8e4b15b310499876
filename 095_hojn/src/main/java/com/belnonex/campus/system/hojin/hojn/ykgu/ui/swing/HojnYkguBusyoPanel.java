/*
 * A concrete panel for the busyo code kind that supplies the shared panel's message keys, its
 * code-kind value and its data source. Rows are fetched from the application service looked up in
 * the registry, passing only the yakuwacd from the edit key.
 */
package com.belnonex.campus.system.hojin.hojn.ykgu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HYwkgnKey;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.hojin.hojn.ykgu.app.HojnYkguAppService;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguHYwkgnRequest;
import com.belnonex.campus.system.hojin.hojn.ykgu.bean.HojnYkguHYwkgnResponse;

import java.util.List;

/**
 * 補助金要綱・部署選定対象担当
 * 
 */
public class HojnYkguBusyoPanel extends AbstractHojnYkguYwkgnPanel {

    /** シリアルバージョンＩＤ */
    private static final long serialVersionUID = -7749055953479780647L;

    /**
     * コンストラクタ
     */
    public HojnYkguBusyoPanel() {

        super();
    }

    /**
     * コード種別区分を取得します。
     */
    @Override
    public String getCodsbtkn() {

        // mappingKeyToRequest stamps this value onto newly created records.
        return KubunHojin.CODSBTKN_BUSYO.getValue();
    }

    /**
     * タブタイトルのメッセージキーを取得します。
     */
    @Override
    public String getTabTitle() {

        return "hojnykgu.tabtitle.busyo";
    }

    /**
     * @see com.belnonex.campus.system.hojin.hojn.ykgu.ui.swing.AbstractHojnYkguYwkgnPanel#getCodeColumnMessage()
     */
    @Override
    protected String getCodeColumnMessage() {

        return "hojnykgu.columnhead.busyocd";
    }

    /**
     * @see com.belnonex.campus.system.hojin.hojn.ykgu.ui.swing.AbstractHojnYkguYwkgnPanel#getNameColumnMessage()
     */
    @Override
    protected String getNameColumnMessage() {

        return "hojnykgu.columnhead.busyonm";
    }

    /**
     * @see com.belnonex.campus.system.hojin.hojn.ykgu.ui.swing.AbstractHojnYkguYwkgnPanel#findDataList(com.belnonex.campus.domain.entity.HYwkgnKey)
     */
    @Override
    protected List<HojnYkguHYwkgnResponse> findDataList(final HYwkgnKey key) {

        HojnYkguHYwkgnRequest request = new HojnYkguHYwkgnRequest();
        // Only yakuwacd is taken from the key; the returned list becomes the shared panel's
        // responseList.
        request.setYakuwacd(key.getYakuwacd());
        return getHojnYkguAppService().findBusyoList(request);
    }

    /**
     * 補助金要綱アプリケーションサービスを取得します。 <br>
     *
     * @return アプリケーションサービス
     */
    protected HojnYkguAppService getHojnYkguAppService() {

        // The service is looked up again on every call rather than being cached.
        return (HojnYkguAppService) ApplicationServiceRegistry
                .getServiceObject(HojnYkguAppService.class);
    }
}
