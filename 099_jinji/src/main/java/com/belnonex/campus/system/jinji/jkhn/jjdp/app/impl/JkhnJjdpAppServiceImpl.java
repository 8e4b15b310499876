/*
 * Application service for the 人事台帳 print. Printing hands the request unchanged to the inherited
 * generic print. Counting goes straight to the DAO, whose count query shares its FROM and WHERE
 * with the list query the print batch runs, so the count matches the rows a print would produce
 * for the same request and data. The running category is 人給, and the paging hook is left empty.
 */
package com.belnonex.campus.system.jinji.jkhn.jjdp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationServiceImpl;
import com.belnonex.campus.system.jinji.jkhn.jjdp.app.JkhnJjdpAppService;
import com.belnonex.campus.system.jinji.jkhn.jjdp.app.JkhnJjdpPrintBatch;
import com.belnonex.campus.system.jinji.jkhn.jjdp.bean.JkhnJjdpRequest;
import com.belnonex.campus.system.jinji.jkhn.jjdp.dao.JkhnJjdpDAO;

/**
 * 人事台帳のアプリケーションサービス
 */
public class JkhnJjdpAppServiceImpl extends GenericPrintBatchApplicationServiceImpl<JkhnJjdpRequest, JkhnJjdpPrintBatch>
        implements JkhnJjdpAppService {

    /** 人事台帳DAO */
    private JkhnJjdpDAO jkhnJjdpDAO;

    /**
     * コンストラクタ
     */
    public JkhnJjdpAppServiceImpl() {
        // The generic superclass is typed on this batch interface.
        super(JkhnJjdpPrintBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long printJkhnJjdpList(JkhnJjdpRequest request) throws IllegalArgumentException {
        // Adds nothing of its own; the request goes unchanged to the inherited print.
        return print(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countJkhnJjdpList(JkhnJjdpRequest request) throws IllegalArgumentException {
        // Runs a count(*) over the same rows the batch lists, without loading them.
        return getJkhnJjdpDAO().countJkhnJjdpList(request);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * 人事台帳DAOを取得します。
     * @return {@link #jkhnJjdpDAO}
     */
    public JkhnJjdpDAO getJkhnJjdpDAO() {
        return jkhnJjdpDAO;
    }

    /**
     * 人事台帳DAOを設定します。
     * @param jkhnJjdpDAO 設定する {@link #jkhnJjdpDAO}
     */
    @DAO
    public void setJkhnJjdpDAO(JkhnJjdpDAO jkhnJjdpDAO) {
        this.jkhnJjdpDAO = jkhnJjdpDAO;
    }

    /**
     * 印刷バッチは出力対象を一度に読むため、ページングを設定しません。
     * @param request 出力条件
     */
    @Override
    protected void setPagingCount(JkhnJjdpRequest request) {
    }
}
