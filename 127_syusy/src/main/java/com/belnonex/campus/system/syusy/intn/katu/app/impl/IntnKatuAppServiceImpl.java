/*
 * Maintains internship activity records. It lists them with a company name filled in, reads one by
 * key, and creates, updates and deletes them through IntktDAO. On create, the key's activity
 * number comes from getNewKatSeqno for the student's ID. updateno acts as a version. Delete
 * compares the caller's number with the stored row's, and update either hands a versioned bean to
 * the DAO or first takes the stored row's version and creation time.
 */
package com.belnonex.campus.system.syusy.intn.katu.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.SIntkt;
import com.belnonex.campus.domain.SIntktPK;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.common.app.impl.AbstractKatuAppServiceImpl;
import com.belnonex.campus.system.syusy.intn.katu.app.IntnKatuAppService;
import com.belnonex.campus.system.syusy.intn.katu.bean.FindIntktListRequest;
import com.belnonex.campus.system.syusy.intn.katu.bean.FindIntktListResponse;
import com.belnonex.campus.system.syusy.intn.katu.dao.IntktDAO;

import java.util.List;

/**
 * {@link IntnKatuAppService}の実装クラスです。
 * <p>
 * インターンシップ活動報告（S_INTKTTBL）を登録・更新・削除します。活動番号は学生ごとの最大値＋1で採番します。
 */
public class IntnKatuAppServiceImpl extends AbstractKatuAppServiceImpl implements IntnKatuAppService {

    /** インターンシップ活動DAO */
    private IntktDAO intktDAO;

    @Override
    public List<FindIntktListResponse> findIntktList(FindIntktListRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        List<FindIntktListResponse> list = getIntktDAO().findIntktList(request);
        // 一覧の企業名は、画面が登録後の行に入れるのと同じく企業コードの企業名、企業コードが無ければ入力された企業名
        for (FindIntktListResponse row : list) {
            // A row with a company code shows findKignamC's name for that code, even if a
            // free-text name was also entered. Only rows without a code fall back to getKignam.
            row.setKignamC(row.getKigyoucd() != null ? findKignamC(row.getKigyoucd()) : row.getKignam());
        }
        return list;
    }

    @Override
    public SIntkt findIntkt(SIntktPK intktPK) {
        Assert.notNull(intktPK, "intktPKにnullを指定することはできません");
        return getIntktDAO().findByPrimaryKey(intktPK);
    }

    @Override
    public Gakse findGakse(String gaksekno) throws IllegalArgumentException {
        Assert.notNull(gaksekno, "gakseknoにnullを指定することはできません");
        return getGakseAppService().findGakse(gaksekno);
    }

    @Override
    public void deleteSIntkt(SIntkt eityou) {
        Assert.notNull(eityou, "eityouにnullを指定することはできません");
        SIntkt stored = getIntktDAO().findByPrimaryKey(eityou.getComp_id());
        // The version check is skipped when no stored row is found or the caller sent no updateno.
        // A bean without updateno therefore goes straight to deleteByPrimaryKey.
        if (stored != null && eityou.getUpdateno() != null && !eityou.getUpdateno().equals(stored.getUpdateno())) {
            throw new StaleObjectStateException(SIntkt.class.getName(), eityou.getComp_id());
        }
        getIntktDAO().deleteByPrimaryKey(eityou.getComp_id());
    }

    /**
     * {@inheritDoc}
     * <p>
     * 学生IDごとに活動番号を採番して登録します。
     */
    @Override
    public SIntktPK createIntkt(SIntkt eityou) {
        Assert.notNull(eityou, "eityouにnullを指定することはできません");
        // getComp_id must be non-null. Only its gakseId is read, and any activity number already
        // in it is replaced.
        Integer gakseId = eityou.getComp_id().getGakseId();
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        // For example, if getNewKatSeqno returns 4 for student 120, the key becomes (4, 120). The
        // constructor takes the activity number first, then the student ID.
        eityou.setComp_id(new SIntktPK(getIntktDAO().getNewKatSeqno(gakseId), gakseId));
        return getIntktDAO().create(eityou);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 画面は選択行のキーと入力内容だけの新しいBeanを渡します。その場合は登録済みの行を読み、作成日時と
     * 更新番号を引き継いで入力内容を写します。
     */
    @Override
    public void updateIntkt(SIntkt eityou) {
        Assert.notNull(eityou, "eityouにnullを指定することはできません");
        // A bean that already carries updateno is treated as a complete entity and passed to
        // update as is.
        if (eityou.getUpdateno() != null) {
            getIntktDAO().update(eityou);
            return;
        }
        SIntkt stored = getIntktDAO().findByPrimaryKey(eityou.getComp_id());
        // A key with no stored row fails here; nothing is created.
        Assert.notNull(stored, "インターンシップ活動が存在しません");
        eityou.setUpdateno(stored.getUpdateno());
        eityou.setCreatedy(stored.getCreatedy());
        // copyToStored receives the stored row and the input bean only after the input has taken
        // on the stored version and creation time.
        copyToStored(stored, eityou);
    }

    public IntktDAO getIntktDAO() {
        return intktDAO;
    }

    @DAO
    public void setIntktDAO(IntktDAO intktDAO) {
        this.intktDAO = intktDAO;
    }
}
