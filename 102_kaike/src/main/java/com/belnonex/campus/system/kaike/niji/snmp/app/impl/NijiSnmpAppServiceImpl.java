/*
 * Print service for the journal monitor list. The constructor hands NijiSnmpPrintBatch.class to
 * the generic print batch base class, and the service reports the accounting operation category.
 * Querying and CSV output are done by the print batch.
 */
package com.belnonex.campus.system.kaike.niji.snmp.app.impl;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.kaike.niji.snmp.app.NijiSnmpAppService;
import com.belnonex.campus.system.kaike.niji.snmp.app.NijiSnmpPrintBatch;
import com.belnonex.campus.system.kaike.niji.snmp.bean.NijiSnmpRequest;

/**
 * 仕訳モニタ リストの出力サービスです。
 */
public class NijiSnmpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<NijiSnmpRequest, NijiSnmpPrintBatch>
        implements NijiSnmpAppService {

    /**
     * コンストラクタ。
     */
    public NijiSnmpAppServiceImpl() {
        super(NijiSnmpPrintBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_KAIKEI;
    }
}
