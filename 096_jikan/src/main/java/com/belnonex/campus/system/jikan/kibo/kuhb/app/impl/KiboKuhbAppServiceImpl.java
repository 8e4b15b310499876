/*
 * Starts the batch that builds the available-period and available-classroom tables, and ties it to
 * the timetable operation kind.
 */
package com.belnonex.campus.system.jikan.kibo.kuhb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.jikan.kibo.kuhb.app.KiboKuhbAppService;
import com.belnonex.campus.system.jikan.kibo.kuhb.app.KiboKuhbExecuteBatch;
import com.belnonex.campus.system.jikan.kibo.kuhb.bean.KiboKuhbRequest;

/**
 * <b>このクラスについて</b>
 * <pre>
 * 開講群表・開講別表作成のアプリケーションサービスです。
 * </pre>
 */
public class KiboKuhbAppServiceImpl extends GenericBatchApplicationServiceImpl<KiboKuhbRequest, KiboKuhbExecuteBatch>
        implements KiboKuhbAppService {

    /**
     * コンストラクタ
     */
    public KiboKuhbAppServiceImpl() {
        // The batch interface class is passed so the generic base can run the matching batch.
        super(KiboKuhbExecuteBatch.class);
    }

    /**
     * 時間割の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Always reports the timetable operation kind.
        return KubunCommon.UNYOU_JIKANWARI;
    }
}
