/*
 * Reads and saves one teacher's approval mail settings, made up of a teacher info row and mail
 * receipt rows, one per application type. The read pads the receipt rows so that each type in the
 * application type category gets one row. The save first compares the update number read earlier
 * with the stored one. It then inserts or updates the teacher info and replaces all of the
 * teacher's receipt rows.
 */
package com.belnonex.campus.system.ysnsk.ysmg.mlku.app.impl;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.domain.entity.HKinfo;
import com.belnonex.campus.domain.entity.HKjnml;
import com.belnonex.campus.domain.ysnsk.dao.HKinfoDAO;
import com.belnonex.campus.domain.ysnsk.dao.HKjnmlDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.ysnsk.ysmg.mlku.app.YsmgMlkuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.mlku.bean.YsmgMlkuResponse;
import com.belnonex.campus.system.ysnsk.ysmg.mlku.dao.YsmgMlkuDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * 承認メール設定のアプリケーションサービス実装クラスです。
 */
public class YsmgMlkuAppServiceImpl implements YsmgMlkuAppService {

    /** 承認メール設定DAO */
    private YsmgMlkuDAO ysmgMlkuDAO;

    /** Ｈ教員情報DAO */
    private HKinfoDAO hKinfoDAO;

    /** Ｈ教員_メール受信DAO */
    private HKjnmlDAO hKjnmlDAO;

    /**
     * 教員の承認メール情報を取得します。メール受信は申請種別ごとに1行を返し、未登録の種別は空の行とします。
     */
    @Override
    public YsmgMlkuResponse findSyoniMailInfo(Integer kyosyoid) {
        // The DAO returns null when the teacher is not found, and that null is passed straight
        // back.
        YsmgMlkuResponse response = getYsmgMlkuDAO().findSyoniMailInfo(kyosyoid);
        if (response == null) {
            return null;
        }
        List<HKjnml> list = new ArrayList<HKjnml>();
        // Builds one row per type in category order, so stored rows whose type is not in the
        // category are dropped, and when two stored rows share a type the break keeps the first.
        // Example: types A, B and C with only B stored give a blank A, the stored B and a blank C.
        for (Kubun kubun : KubunYsnskCategory.SINSESYUBETSU.getKubuns()) {
            HKjnml row = null;
            for (HKjnml stored : response.getHKjnmlList()) {
                if (kubun.getValue().equals(stored.getSinssykn())) {
                    row = stored;
                    break;
                }
            }
            if (row == null) {
                row = new HKjnml();
                row.setKyosyoid(kyosyoid);
                row.setSinssykn(kubun.getValue());
            }
            list.add(row);
        }
        response.setHKjnmlList(list);
        return response;
    }

    /**
     * ＜Ｈ教員情報＞を登録・更新し、＜Ｈ教員_メール受信＞を入れ替えます。
     * 新規の＜Ｈ教員情報＞は申請ＩＤに教員ＯＩＤ、ファイル番号に0を持ちます。
     *
     * @return false：排他エラー(他で登録・更新された)
     */
    @Override
    public boolean update(HKinfo kinfo, List<HKjnml> jnml) throws IllegalArgumentException {
        Assert.notNull(kinfo, "kinfoにnullを指定することはできません");
        Assert.notNull(kinfo.getKyosyoid(), "kyosyoidにnullを指定することはできません");
        YsmgMlkuResponse stored = getYsmgMlkuDAO().findSyoniMailInfo(kinfo.getKyosyoid());
        // This is an optimistic check: the screen's update number must equal the stored one, and
        // two nulls count as equal. A teacher who is not found also gives a stored null. Example:
        // screen 3 against stored 4 returns false without writing anything.
        Integer storedUpdateno = stored == null ? null : stored.getUpdateno();
        if (kinfo.getUpdateno() == null ? storedUpdateno != null : !kinfo.getUpdateno().equals(storedUpdateno)) {
            return false;
        }
        // A null update number that passed the check means no update number is stored, so this
        // path inserts instead of updating.
        if (kinfo.getUpdateno() == null) {
            kinfo.setSinseiid(kinfo.getKyosyoid());
            kinfo.setFileno(0);
            getHKinfoDAO().insert(kinfo);
        } else if (getHKinfoDAO().update(kinfo) == 0) {
            return false;
        }
        // All receipt rows are deleted and then re-inserted from the given list, so a null or
        // empty list leaves the teacher with none. Each row's teacher OID is overwritten with the
        // saved teacher's.
        getHKjnmlDAO().deleteHKjnml(kinfo.getKyosyoid());
        if (jnml != null) {
            for (HKjnml row : jnml) {
                row.setKyosyoid(kinfo.getKyosyoid());
                getHKjnmlDAO().insert(row);
            }
        }
        return true;
    }

    public YsmgMlkuDAO getYsmgMlkuDAO() {
        return ysmgMlkuDAO;
    }

    @DAO
    public void setYsmgMlkuDAO(YsmgMlkuDAO ysmgMlkuDAO) {
        this.ysmgMlkuDAO = ysmgMlkuDAO;
    }

    public HKinfoDAO getHKinfoDAO() {
        return hKinfoDAO;
    }

    @DAO
    public void setHKinfoDAO(HKinfoDAO hKinfoDAO) {
        this.hKinfoDAO = hKinfoDAO;
    }

    public HKjnmlDAO getHKjnmlDAO() {
        return hKjnmlDAO;
    }

    @DAO
    public void setHKjnmlDAO(HKjnmlDAO hKjnmlDAO) {
        this.hKjnmlDAO = hKjnmlDAO;
    }
}
