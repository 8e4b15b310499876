/*
 * Application service for the job-activity report entity. It lists reports with a display company
 * name and reads one by key. It creates a report under a newly numbered key, and updates either a
 * complete bean or a key-and-input bean merged onto the stored row. It deletes after comparing
 * update numbers. Student lookup and company-name lookup go to members of the parent class, and
 * all data access goes through the injected SyuktDAO.
 */
package com.belnonex.campus.system.syusy.syus.katu.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.SSyukt;
import com.belnonex.campus.domain.SSyuktPK;
import com.belnonex.campus.domain.ssprt.bean.FindSyuktListRequest;
import com.belnonex.campus.domain.ssprt.bean.FindSyuktListResponse;
import com.belnonex.campus.domain.ssprt.dao.SyuktDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.common.app.impl.AbstractKatuAppServiceImpl;
import com.belnonex.campus.system.syusy.syus.katu.app.SyusKatuAppService;

import java.util.List;

/**
 * {@link SyusKatuAppService}の実装クラスです。
 * <p>
 * 就職活動報告書（S_SYUKTTBL）を登録・更新・削除します。就職活動番号は学生ごとの最大値＋1で採番します。
 */
public class SyusKatuAppServiceImpl extends AbstractKatuAppServiceImpl implements SyusKatuAppService {

    /** 就職活動報告書DAO */
    private SyuktDAO syuktDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FindSyuktListResponse> findSyuktList(FindSyuktListRequest findSSyuktListRequest) {
        Assert.notNull(findSSyuktListRequest, "findSSyuktListRequestにnullを指定することはできません");
        List<FindSyuktListResponse> list = getSyuktDAO().findSyuktList(findSSyuktListRequest);
        // 一覧の企業名は、画面が登録後の行に入れるのと同じく企業コードの企業名、企業コードが無ければ入力された企業名
        for (FindSyuktListResponse row : list) {
            // findKignamC is a helper of the parent class.
            row.setKignamC(row.getKigyoucd() != null ? findKignamC(row.getKigyoucd()) : row.getKignam());
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SSyukt findSyukt(SSyuktPK id) {
        Assert.notNull(id, "idにnullを指定することはできません");
        return getSyuktDAO().findByPrimaryKey(id);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 学生IDごとに就職活動番号を採番して登録します。
     */
    @Override
    public SSyuktPK createSyukt(SSyukt bean) {
        Assert.notNull(bean, "beanにnullを指定することはできません");
        Integer gakseId = bean.getComp_id().getGakseId();
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        // The bean must carry a comp_id that holds the student ID. Any activity number it already
        // carries is replaced by the newly numbered one before create.
        SSyuktPK pk = new SSyuktPK(getSyuktDAO().getNewKatSeqno(gakseId), gakseId);
        bean.setComp_id(pk);
        return getSyuktDAO().create(bean);
    }

    /**
     * {@inheritDoc}
     * <p>
     * 画面は選択行のキーと入力内容だけの新しいBeanを渡します（更新番号・作成日時を持たない）。その場合は
     * 登録済みの行を読み、作成日時と更新番号を引き継いで入力内容を写します。
     */
    @Override
    public void updateSyukt(SSyukt bean) {
        Assert.notNull(bean, "beanにnullを指定することはできません");
        // A bean with an update number is taken as complete and passed straight to the DAO.
        if (bean.getUpdateno() != null) {
            getSyuktDAO().update(bean);
            return;
        }
        SSyukt stored = getSyuktDAO().findByPrimaryKey(bean.getComp_id());
        Assert.notNull(stored, "就職活動報告書が存在しません");
        // Setting these two fields first makes the input agree with the stored row on update
        // number and creation time.
        bean.setUpdateno(stored.getUpdateno());
        bean.setCreatedy(stored.getCreatedy());
        copyToStored(stored, bean);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteSyukt(SSyukt id) {
        Assert.notNull(id, "idにnullを指定することはできません");
        SSyukt stored = getSyuktDAO().findByPrimaryKey(id.getComp_id());
        // Throws only when the row still exists, the caller gave an update number, and that number
        // differs. Caller 3 against stored 4 throws, while a missing row or a null number goes on
        // to delete by key.
        if (stored != null && id.getUpdateno() != null && !id.getUpdateno().equals(stored.getUpdateno())) {
            throw new StaleObjectStateException(SSyukt.class.getName(), id.getComp_id());
        }
        getSyuktDAO().deleteByPrimaryKey(id.getComp_id());
    }

    /**
     * {@inheritDoc}
     * <p>
     * 検索キーは学籍番号です。
     */
    @Override
    public Gakse findGakse(String key) throws IllegalArgumentException {
        Assert.notNull(key, "keyにnullを指定することはできません");
        return getGakseAppService().findGakse(key);
    }

    public SyuktDAO getSyuktDAO() {
        return syuktDAO;
    }

    @DAO
    public void setSyuktDAO(SyuktDAO syuktDAO) {
        this.syuktDAO = syuktDAO;
    }
}
