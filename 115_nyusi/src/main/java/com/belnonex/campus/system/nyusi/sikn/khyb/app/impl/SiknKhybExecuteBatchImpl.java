/*
 * Copies report-card grades into exam raw scores for one system entry. execute first builds a map
 * from report item code to the exam subject codes linked to that item. Only when the map is
 * non-empty does it load the report rows of the entry's year, system, faculty and department. Each
 * report row whose item code is in the map is written as the raw score of every mapped subject,
 * creating the score row or overwriting its raw score. Progress is counted once per report row.
 * setNyksy must be called before execute.
 */
package com.belnonex.campus.system.nyusi.sikn.khyb.app.impl;

import com.belnonex.campus.domain.NKouty;
import com.belnonex.campus.domain.NNycod;
import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.NNyksyPK;
import com.belnonex.campus.domain.NNysei;
import com.belnonex.campus.domain.NNyseiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.codes.dao.NycodDAO;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.domain.nyset.dao.NykamDAO;
import com.belnonex.campus.domain.nysei.dao.NyseiDAO;
import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.nyusi.sikn.khyb.app.SiknKhybExecuteBatch;
import com.belnonex.campus.system.nyusi.sikn.khyb.dao.SiknKhybDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 成績登録バッチです。<br>
 * 入試系統所属1件について、その入試科目のうち入試科目コード(コード区分NY904)の調査書コード(CDKAN_01)が
 * 設定されたものに、有効な出願者の調査書(N_KOUTYTBL)の同じ調査書コードの評定を入試成績の素点として
 * 登録します(登録済みの入試成績は上書きします)。
 */
public class SiknKhybExecuteBatchImpl extends AbstractBatch implements SiknKhybExecuteBatch {

    /** 対象の入試系統所属 */
    private NNyksy nyksy;

    /** 成績登録DAO */
    private SiknKhybDAO siknKhybDAO;

    /** 入試科目DAO */
    private NykamDAO nykamDAO;

    /** 入試コードDAO */
    private NycodDAO nycodDAO;

    /** 入試成績DAO */
    private NyseiDAO nyseiDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 調査書の評定を入試成績に登録します。
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        // The key of the entry set through setNyksy supplies the year, the codes and the exam
        // category used below.
        NNyksyPK pk = nyksy.getComp_id();
        Map<String, List<String>> nyukamcds = findNyukamcdsByKtyosacd(pk);
        FindSgnjyListRequest request = new FindSgnjyListRequest();
        request.setNyusinen(pk.getNyusinen());
        request.setNyusedcds(new String[] {pk.getNyusedcd()});
        request.setNyugabcd(pk.getNyugabcd());
        request.setNyugakcd(pk.getNyugakcd());
        // When no subject of the entry has a report link, the report query is skipped and zero
        // rows are processed.
        List<NKouty> koutyList = nyukamcds.isEmpty() ? new ArrayList<NKouty>() : getSiknKhybDAO().findKoutyList(request);
        // The expected count is the number of report rows, not the number of scores written,
        // because one row may feed several subjects or none.
        setExpectedResults(koutyList.size(), true);
        for (NKouty kouty : koutyList) {
            // Example: if subjects S1 and S2 both map to item K1, a report row with item K1 writes
            // two scores. A row with item K9 matches nothing and only advances the counter.
            List<String> list = nyukamcds.get(kouty.getComp_id().getKtyosacd());
            if (list != null) {
                for (String nyukamcd : list) {
                    // The score key pairs the applicant ID from the report row with this entry's
                    // exam category and the mapped subject code.
                    registerNysei(new NNyseiPK(kouty.getComp_id().getSiganId(), pk.getSikenkn(), nyukamcd), kouty);
                }
            }
            countUp(1);
        }
        return next();
    }

    /**
     * 入試系統所属の入試科目コードを、その調査書コードごとにまとめます。
     * @param pk 入試系統所属キー
     * @return 調査書コードと入試科目コードのリスト
     */
    protected Map<String, List<String>> findNyukamcdsByKtyosacd(NNyksyPK pk) {
        // Subject code to report item code, built from the year's subject codes. Codes whose link
        // value is empty are left out, so their subjects never receive grades.
        Map<String, String> ktyosacds = new HashMap<String, String>();
        for (NNycod nycod : getNycodDAO().findAllNycodList(pk.getNyusinen(), KubunNyusi.CODE_NYUSIKAMOKU, false)) {
            if (StringUtil.notEmpty(nycod.getCdkan01())) {
                ktyosacds.put(nycod.getComp_id().getCodeNo(), nycod.getCdkan01());
            }
        }
        FindNykeiInfoRequest request = new FindNykeiInfoRequest();
        request.setNyusinen(pk.getNyusinen());
        request.setNyusedcds(new String[] {pk.getNyusedcd()});
        request.setNyugabcd(pk.getNyugabcd());
        request.setNyugakcd(pk.getNyugakcd());
        request.setSikenkn(pk.getSikenkn());
        Map<String, List<String>> result = new HashMap<String, List<String>>();
        for (NNykam nykam : getNykamDAO().findNykamList(request)) {
            // Subjects of the entry whose code has no report link are skipped.
            String ktyosacd = ktyosacds.get(nykam.getComp_id().getNyukamcd());
            if (ktyosacd != null) {
                // Inverts the relation, because one item code may feed several subjects. Within
                // each list, subjects keep the order in which findNykamList returns them.
                if (!result.containsKey(ktyosacd)) {
                    result.put(ktyosacd, new ArrayList<String>());
                }
                result.get(ktyosacd).add(nykam.getComp_id().getNyukamcd());
            }
        }
        return result;
    }

    /**
     * 入試成績1件を登録または上書きします。
     * @param pk 入試成績キー
     * @param kouty 調査書
     */
    protected void registerNysei(NNyseiPK pk, NKouty kouty) {
        // Looking up by the full key means a rerun overwrites the raw score instead of adding a
        // second row. Other columns of an existing score are kept as they are.
        NNysei nysei = getNyseiDAO().findByPrimaryKey(pk);
        if (nysei == null) {
            nysei = new NNysei();
            nysei.setComp_id(pk);
            nysei.setSoten(kouty.getHyotei());
            getNyseiDAO().create(nysei);
        } else {
            nysei.setSoten(kouty.getHyotei());
            getNyseiDAO().update(nysei);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void setNyksy(NNyksy nyksy) {
        this.nyksy = nyksy;
    }

    public SiknKhybDAO getSiknKhybDAO() {
        return siknKhybDAO;
    }

    @DAO
    public void setSiknKhybDAO(SiknKhybDAO siknKhybDAO) {
        this.siknKhybDAO = siknKhybDAO;
    }

    public NykamDAO getNykamDAO() {
        return nykamDAO;
    }

    @DAO
    public void setNykamDAO(NykamDAO nykamDAO) {
        this.nykamDAO = nykamDAO;
    }

    public NycodDAO getNycodDAO() {
        return nycodDAO;
    }

    @DAO
    public void setNycodDAO(NycodDAO nycodDAO) {
        this.nycodDAO = nycodDAO;
    }

    public NyseiDAO getNyseiDAO() {
        return nyseiDAO;
    }

    @DAO
    public void setNyseiDAO(NyseiDAO nyseiDAO) {
        this.nyseiDAO = nyseiDAO;
    }
}
