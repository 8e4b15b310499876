/*
 * Serves the exam-timetable list and hands batch runs to the generic batch service. The list
 * merges the DAO's one-row-per-lecture-and-time results into one entry per lecture code, in DAO
 * order. Each entry records whether an exam timetable exists and uses the survey's exam form as
 * the answer, with each time row added to the lecture's time list.
 */
package com.belnonex.campus.system.kyomu.sknj.inib.app.impl;

import com.belnonex.campus.domain.SkjkhPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.sknjw.app.SkjkhAppService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjKougiDetailJikanBean;
import com.belnonex.campus.system.kyomu.sknj.inib.app.SknjInibAppService;
import com.belnonex.campus.system.kyomu.sknj.inib.app.SknjInibExecuteBatch;
import com.belnonex.campus.system.kyomu.sknj.inib.bean.SknjInibDisplayKougiResponse;
import com.belnonex.campus.system.kyomu.sknj.inib.bean.SknjInibRequest;
import com.belnonex.campus.system.kyomu.sknj.inib.bean.SknjInibSkngrpKougiResponse;
import com.belnonex.campus.system.kyomu.sknj.inib.dao.SknjInibDAO;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * 試験時間割（非排他）のアプリケーションサービス実装クラスです。
 * <br>対象講義一覧は講義ごとに、試験時間割の作成状況・試験実施調査の回答状況・授業時間割をまとめます。
 */
public class SknjInibAppServiceImpl extends GenericBatchApplicationServiceImpl<SknjInibRequest, SknjInibExecuteBatch>
        implements SknjInibAppService {

    /** 作成済を表す値（画面はnullかどうかだけを見ます） */
    private static final String SAKUSEI = "1";

    /** 試験時間割（非排他）DAO */
    private SknjInibDAO sknjInibDAO;

    /** 試験時間割サービス */
    private SkjkhAppService skjkhAppService;

    /**
     * コンストラクタ
     */
    public SknjInibAppServiceImpl() {
        // Gives the generic batch service the batch interface type it runs.
        super(SknjInibExecuteBatch.class);
    }

    /**
     * {@inheritDoc}
     * 作成は試験時間割があれば、回答は試験実施調査の試験形態があれば値を持ちます。
     */
    @Override
    public List<SknjInibDisplayKougiResponse> findSkngrpKougiList(SknjInibRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The linked map keeps the DAO's order of lecture codes and keys on the code alone, so
        // rows sharing a code join one entry.
        Map<String, SknjInibDisplayKougiResponse> kougiMap = new LinkedHashMap<String, SknjInibDisplayKougiResponse>();
        for (SknjInibSkngrpKougiResponse row : getSknjInibDAO().findSkngrpKougiList(request)) {
            SknjInibDisplayKougiResponse kougi = kougiMap.get(row.getKougicd());
            // Lecture-level fields, the answer and the existence check are set from the first row
            // of each lecture, so the existence service is called once per lecture.
            if (kougi == null) {
                kougi = new SknjInibDisplayKougiResponse();
                kougi.setKougicd(row.getKougicd());
                kougi.setRsunamR(row.getRsunamR());
                kougi.setKaitou(row.getSknkticd());
                // The timetable key takes year, exam period and semester from the request, and
                // only the lecture code from the row.
                if (getSkjkhAppService().exists(new SkjkhPK(request.getRisyunen(), request.getSknkikn(),
                        request.getSemekikn(), row.getKougicd()))) {
                    kougi.setSakusei(SAKUSEI);
                }
                kougiMap.put(row.getKougicd(), kougi);
            }
            // A null time number comes from a lecture with no times in the outer join. Such a
            // lecture stays in the list with an empty time list.
            if (row.getJikanNo() != null) {
                SknjKougiDetailJikanBean jikan = new SknjKougiDetailJikanBean();
                try {
                    // Copies the row's properties onto the time bean by name, and rethrows the
                    // reflection exceptions unchecked.
                    PropertyUtils.copyProperties(jikan, row);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                kougi.getJikanList().add(jikan);
            }
        }
        return new ArrayList<SknjInibDisplayKougiResponse>(kougiMap.values());
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_GAKUMU;
    }

    /**
     * @return sknjInibDAO
     */
    protected SknjInibDAO getSknjInibDAO() {
        return sknjInibDAO;
    }

    /**
     * @param sknjInibDAO セットする sknjInibDAO
     */
    @DAO
    public void setSknjInibDAO(SknjInibDAO sknjInibDAO) {
        this.sknjInibDAO = sknjInibDAO;
    }

    /**
     * @return skjkhAppService
     */
    protected SkjkhAppService getSkjkhAppService() {
        return skjkhAppService;
    }

    /**
     * @param skjkhAppService セットする skjkhAppService
     */
    @ApplicationService
    public void setSkjkhAppService(SkjkhAppService skjkhAppService) {
        this.skjkhAppService = skjkhAppService;
    }
}
