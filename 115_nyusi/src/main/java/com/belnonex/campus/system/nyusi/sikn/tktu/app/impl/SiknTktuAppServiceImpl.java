/*
 * Service behind the exam-score entry screen. Lookups go straight to SiknTktuDAO.
 * createOrUpdateOrDeleteNysei reconciles each submitted row with the stored score by primary key
 * and uses the update number as an optimistic lock. A row read with an update number must still
 * exist with the same number, and a row read without one must still be absent. The first mismatch
 * throws and stops the loop, so earlier rows have already been passed to the DAO.
 */
package com.belnonex.campus.system.nyusi.sikn.tktu.app.impl;

import com.belnonex.campus.domain.NNysei;
import com.belnonex.campus.domain.nysei.dao.NyseiDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.sikn.tktu.app.SiknTktuAppService;
import com.belnonex.campus.system.nyusi.sikn.tktu.bean.FindSiknTktuNykamInfoResponse;
import com.belnonex.campus.system.nyusi.sikn.tktu.bean.FindSiknTktuNyseiInfoRequest;
import com.belnonex.campus.system.nyusi.sikn.tktu.bean.FindSiknTktuNyseiInfoResponse;
import com.belnonex.campus.system.nyusi.sikn.tktu.bean.FindSiknTktuSenkmInfoRequest;
import com.belnonex.campus.system.nyusi.sikn.tktu.dao.SiknTktuDAO;

import java.util.List;

/**
 * 試験得点入力のアプリケーションサービスの実装クラスです。<br>
 * 画面は一覧の全行を渡します。未登録の行は得点・評点・欠席・所見のいずれかがあれば登録し、
 * 登録済の行はすべて空なら削除、そうでなければ更新します(更新番号が画面の取得時と異なれば排他エラー)。
 */
public class SiknTktuAppServiceImpl implements SiknTktuAppService {

    /** 試験得点入力DAO */
    private SiknTktuDAO siknTktuDAO;

    /** 志願入試情報DAO */
    private NyseiDAO nyseiDAO;

    /**
     * {@inheritDoc}
     */
    public boolean isExistNyseiBySiganId(Integer nyusinen, String sgatfcr) throws IllegalArgumentException {
        // 画面は出願IDと試験区分を渡します。
        return this.getNyseiDAO().isExistNyseiBySiganIdSikenkn(nyusinen, sgatfcr);
    }

    /**
     * {@inheritDoc}
     */
    public List<FindSiknTktuNyseiInfoResponse> findNyseiInfoList(FindSiknTktuNyseiInfoRequest req)
            throws IllegalArgumentException {
        // Rows come back per applicant, with stored score values and update numbers where they
        // exist.
        return this.getSiknTktuDAO().findNyseiInfoList(req);
    }

    /**
     * {@inheritDoc}
     */
    public List<FindSiknTktuNykamInfoResponse> findNykamInfoList(FindSiknTktuNyseiInfoRequest req)
            throws IllegalArgumentException {
        return this.getSiknTktuDAO().findNykamInfoList(req);
    }

    /**
     * {@inheritDoc}
     */
    public List<String> findSenkmInfoList(FindSiknTktuSenkmInfoRequest req) throws IllegalArgumentException {
        return this.getSiknTktuDAO().findSenkmInfoList(req);
    }

    /**
     * {@inheritDoc}
     */
    public void createOrUpdateOrDeleteNysei(List<NNysei> nyseisData) throws IllegalArgumentException {
        for (NNysei data : nyseisData) {
            // A row is empty when the raw score is null and the grade, absence flag and remarks
            // are blank. The venue code is not tested, so a row holding only a venue code counts
            // as empty.
            boolean empty = data.getSoten() == null && StringUtil.isEmpty(data.getHyoten())
                    && StringUtil.isEmpty(data.getKesekflg()) && StringUtil.isEmpty(data.getSyoken());
            NNysei nysei = this.getNyseiDAO().findByPrimaryKey(data.getComp_id());
            if (nysei == null) {
                // Example: the screen read a score with update number N and it was deleted
                // afterwards. The data still carries N while the stored row is null, so the row is
                // stale.
                if (data.getUpdateno() != null) {
                    // 取得後に他で削除された
                    throw new StaleObjectStateException("FW-00032");
                }
                // An empty row that was never stored is skipped, so blank screen lines never
                // create rows.
                if (!empty) {
                    this.getNyseiDAO().create(data);
                }
                continue;
            }
            // A null update number here means the screen saw no row but one exists now.
            if (data.getUpdateno() == null || !data.getUpdateno().equals(nysei.getUpdateno())) {
                // 取得後に他で登録・更新された
                throw new StaleObjectStateException("FW-00032");
            }
            // Clearing every value of a stored row deletes it instead of keeping an empty score.
            if (empty) {
                this.getNyseiDAO().delete(nysei);
            } else {
                nysei.setSoten(data.getSoten());
                nysei.setHyoten(data.getHyoten());
                nysei.setKesekflg(data.getKesekflg());
                nysei.setSyoken(data.getSyoken());
                // The venue code is copied as submitted, including null.
                nysei.setKaijyocd(data.getKaijyocd());
                this.getNyseiDAO().update(nysei);
            }
        }
    }

    public SiknTktuDAO getSiknTktuDAO() {
        return this.siknTktuDAO;
    }

    @DAO
    public void setSiknTktuDAO(SiknTktuDAO siknTktuDAO) {
        this.siknTktuDAO = siknTktuDAO;
    }

    public NyseiDAO getNyseiDAO() {
        return this.nyseiDAO;
    }

    @DAO
    public void setNyseiDAO(NyseiDAO nyseiDAO) {
        this.nyseiDAO = nyseiDAO;
    }
}
