/*
 * Application service for the contract term-end standard screen. findSyoyKkhuList reads the bonus
 * processing dates of the requested year from JSyrdyDAO. For each date it looks up the JKykmh
 * record keyed by that date's year, date and payment category plus the request's skeitakn. The
 * result has one response per processing date, in the order JSyrdyDAO returns them, with a null
 * JKykmh when no record exists.
 */
package com.belnonex.campus.system.kyuyo.syoy.kkhu.app.impl;

import com.belnonex.campus.domain.JKykmh;
import com.belnonex.campus.domain.JKykmhPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.dao.JKykmhDAO;
import com.belnonex.campus.domain.jkysy.dao.JSyrdyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.syoy.kkhu.app.SyoyKkhuAppService;
import com.belnonex.campus.system.kyuyo.syoy.kkhu.bean.SyoyKkhuRequest;
import com.belnonex.campus.system.kyuyo.syoy.kkhu.bean.SyoyKkhuResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 契約期末標準設定画面のアプリケーションサービス実装クラスです。<br>
 * 処理年度の賞与の処理日(J_SYRDYTBL)ごとに、支給形態の契約期末標準(J_KYKMHTBL)を返します。
 */
public class SyoyKkhuAppServiceImpl implements SyoyKkhuAppService {

    private static final long serialVersionUID = 1L;

    /** 処理日DAO */
    private JSyrdyDAO jsyrdyDAO;

    /** 契約期末標準DAO */
    private JKykmhDAO jkykmhDAO;

    /**
     * 処理年度の賞与の処理日を処理日順に取得し、各処理日の契約期末標準(無ければnull)を添えて返します。
     */
    @Override
    public List<SyoyKkhuResponse> findSyoyKkhuList(final SyoyKkhuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // syorinen is required because it selects the processing dates; a missing year fails here
        // instead of running a query with null.
        Assert.notNull(request.getSyorinen(), "syorinenにnullを指定することはできません");

        List<SyoyKkhuResponse> list = new ArrayList<SyoyKkhuResponse>();
        for (JSyrdy jsyrdy : getJSyrdyDAO().findJSyrdyListByShikyuknSyoritno(request.getSyorinen(),
                KubunJkcmn.SHIKYU_SYOYO.getValue())) {
            SyoyKkhuResponse response = new SyoyKkhuResponse(jsyrdy.getComp_id().getSyorinen(),
                    jsyrdy.getComp_id().getSyoritdy(), jsyrdy.getComp_id().getShikyukn());
            // The key reuses the processing date's own id parts, so each lookup is exact; this
            // costs one read per processing date.
            response.setJKykmh(getJKykmhDAO().findByPrimaryKey(new JKykmhPK(jsyrdy.getComp_id().getSyorinen(),
                    jsyrdy.getComp_id().getSyoritdy(), jsyrdy.getComp_id().getShikyukn(), request.getSkeitakn())));
            list.add(response);
        }
        return list;
    }

    /**
     * @return 処理日DAO
     */
    public JSyrdyDAO getJSyrdyDAO() {
        return jsyrdyDAO;
    }

    /**
     * @param jsyrdyDAO 処理日DAO
     */
    @DAO
    public void setJSyrdyDAO(final JSyrdyDAO jsyrdyDAO) {
        this.jsyrdyDAO = jsyrdyDAO;
    }

    /**
     * @return 契約期末標準DAO
     */
    public JKykmhDAO getJKykmhDAO() {
        return jkykmhDAO;
    }

    /**
     * @param jkykmhDAO 契約期末標準DAO
     */
    @DAO
    public void setJKykmhDAO(final JKykmhDAO jkykmhDAO) {
        this.jkykmhDAO = jkykmhDAO;
    }
}
