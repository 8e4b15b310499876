/*
 * Adapts an inherited generic staff search to this module's request and response types. The
 * constructor hands the base class its name pairs, and the count and find methods delegate to
 * countList and findList. The protected overrides supply a new response object, plus the year and
 * two flags read from the request.
 */
package com.belnonex.campus.system.kyuyo.snte.hkgp.dao.impl;

import com.belnonex.campus.system.kyuyo.snte.hkgd.dao.impl.AbstractSnteHkgdDAOImpl;
import com.belnonex.campus.system.kyuyo.snte.hkgp.bean.SnteHkgpRequest;
import com.belnonex.campus.system.kyuyo.snte.hkgp.bean.SnteHkgpResponse;
import com.belnonex.campus.system.kyuyo.snte.hkgp.dao.SnteHkgpDAO;

import java.util.List;

/**
 * 標準給与月額比較同意書のDAO実装です。<br>
 * 検索は {@link AbstractSnteHkgdDAOImpl} が行います。
 */
public class SnteHkgpDAOImpl extends AbstractSnteHkgdDAOImpl<SnteHkgpRequest, SnteHkgpResponse> implements SnteHkgpDAO {

    /**
     * 教職員の選択項目を設定します。
     */
    public SnteHkgpDAOImpl() {
        // Five pairs, each a snake-case name with its camel-case form; the trailing comma inside
        // the array initializer adds no sixth element.
        super(new String[][] {{"kysyk_no", "kysykNo"}, {"kounam_c", "kounamC"}, {"birthday", "birthday"},
            {"seibetkn", "seibetkn"}, {"kszknamc", "kszknamc"}, });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int countSnteHkgpList(final SnteHkgpRequest condition) throws IllegalArgumentException {
        return countList(condition);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SnteHkgpResponse> findSnteHkgpList(final SnteHkgpRequest condition) throws IllegalArgumentException {
        return findList(condition);
    }

    @Override
    protected SnteHkgpResponse newResponse() {
        // Supplies the concrete response type, which the generic base cannot instantiate by
        // itself.
        return new SnteHkgpResponse();
    }

    @Override
    protected Integer getSyorinen(final SnteHkgpRequest condition) {
        return condition.getSyorinen();
    }

    @Override
    protected boolean isHokenketeiFlg(final SnteHkgpRequest condition) {
        return condition.isHokenketeiFlg();
    }

    @Override
    protected boolean isTokyusaFlg(final SnteHkgpRequest condition) {
        return condition.isTokyusaFlg();
    }
}
