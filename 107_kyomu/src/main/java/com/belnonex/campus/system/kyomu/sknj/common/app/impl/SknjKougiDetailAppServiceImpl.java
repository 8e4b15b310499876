/*
 * Turns the flat lecture-time rows from the DAO into one lecture detail bean. It serves both the
 * time-only query and the detail query with staff and classrooms. Both finders reject a null key
 * and share the grouping in toBean.
 */
package com.belnonex.campus.system.kyomu.sknj.common.app.impl;

import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.kyomu.sknj.common.app.SknjKougiDetailAppService;
import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjKougiDetailBean;
import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjKougiDetailJikanBean;
import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjKougiDetailJikkyBean;
import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjKougiDetailJikttBean;
import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjKougiDetailResponse;
import com.belnonex.campus.system.kyomu.sknj.common.dao.SknjKougiDetailDAO;

import java.util.List;

/**
 * 試験時間割入力講義詳細表のアプリケーションサービス実装。
 */
public class SknjKougiDetailAppServiceImpl implements SknjKougiDetailAppService {

    /** 講義詳細DAO */
    private SknjKougiDetailDAO sknjKougiDetailDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public SknjKougiDetailBean findSknjKougiJikanBean(KougiPK kougiPk) throws IllegalArgumentException {
        // The time-only query does not select staff or classroom columns, so the resulting times
        // get empty staff and classroom lists.
        Assert.notNull(kougiPk, "kougiPkにnullを指定することはできません");
        return toBean(kougiPk, getSknjKougiDetailDAO().findSknjKougiJikanList(kougiPk));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SknjKougiDetailBean findSknjKougiDetailBean(final KougiPK kougiPk) throws IllegalArgumentException {
        Assert.notNull(kougiPk, "kougiPkにnullを指定することはできません");
        return toBean(kougiPk, getSknjKougiDetailDAO().findSknjKougiDetailList(kougiPk));
    }

    /**
     * 講義・時間ごとの行を講義詳細Beanにまとめます。
     * 行が無い場合も講義キーを持つBean（時間リストは空）を返します。
     *
     * @param kougiPk 講義PK
     * @param rows 検索結果
     * @return 講義詳細Bean
     */
    protected SknjKougiDetailBean toBean(KougiPK kougiPk, List<SknjKougiDetailResponse> rows) {
        SknjKougiDetailBean bean = new SknjKougiDetailBean();
        bean.setRisyunen(kougiPk.getRisyunen());
        bean.setSemekikn(kougiPk.getSemekikn());
        bean.setKougicd(kougiPk.getKougicd());

        SknjKougiDetailJikanBean jikan = null;
        // Rows must arrive sorted by time number, as the DAO orders them, because grouping
        // compares each row only with the previous time.
        for (SknjKougiDetailResponse row : rows) {
            // Lecture-level fields are read from the first row only, since every row of the query
            // repeats them.
            if (jikan == null) {
                bean.setRsunamR(row.getRsunamR());
                bean.setKyosyoid(row.getKyosyoid());
                bean.setStaffNo(row.getStaffNo());
                bean.setShimeiC(row.getShimeiC());
                bean.setKkikancd(row.getKkikancd());
            }
            // A new time bean starts whenever the time number changes; numbers 1, 1, 2 give two
            // time beans.
            if (jikan == null || !jikan.getJikanNo().equals(row.getJikanNo())) {
                jikan = new SknjKougiDetailJikanBean();
                PropertyUtil.copyProperty(jikan, row);
                bean.getJikanList().add(jikan);
            }
            // The outer joins multiply rows: a time with 2 staff and 3 rooms yields 6 rows. The
            // contains checks, which rely on the beans' equals, reduce these to 2 staff and 3
            // rooms.
            if (row.getJkntanto() != null) {
                SknjKougiDetailJikttBean jiktt = new SknjKougiDetailJikttBean();
                jiktt.setJkntanto(row.getJkntanto());
                jiktt.setShimeiC(row.getJkntantoShimeiC());
                if (!jikan.getJikttList().contains(jiktt)) {
                    jikan.getJikttList().add(jiktt);
                }
            }
            if (row.getKyositcd() != null) {
                SknjKougiDetailJikkyBean jikky = new SknjKougiDetailJikkyBean();
                jikky.setKyositcd(row.getKyositcd());
                jikky.setKstnamR(row.getKstnamR());
                if (!jikan.getJikkyList().contains(jikky)) {
                    jikan.getJikkyList().add(jikky);
                }
            }
        }
        return bean;
    }

    /**
     * @return 講義詳細DAO
     */
    protected SknjKougiDetailDAO getSknjKougiDetailDAO() {
        return sknjKougiDetailDAO;
    }

    /**
     * @param sknjKougiDetailDAO 講義詳細DAO
     */
    @DAO
    public void setSknjKougiDetailDAO(SknjKougiDetailDAO sknjKougiDetailDAO) {
        this.sknjKougiDetailDAO = sknjKougiDetailDAO;
    }
}
