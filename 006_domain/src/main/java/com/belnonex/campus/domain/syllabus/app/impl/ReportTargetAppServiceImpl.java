/*
 * Sets which students a report applies to by building one ReposetBean per student and passing the
 * list to SRepotrgtDAO.mergeSRepotrgtList. Students come either from the enrollment records of a
 * lecture or from student numbers in an uploaded file. A separate check pass reads the file and
 * returns the numbers that are too long or not found. getAttachDate treats each line as one whole
 * student number, with no field splitting or trimming.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SGakrisyu;
import com.belnonex.campus.domain.syllabus.SGakse;
import com.belnonex.campus.domain.syllabus.app.ReportTargetAppService;
import com.belnonex.campus.domain.syllabus.bean.GakseBean;
import com.belnonex.campus.domain.syllabus.bean.ReposetBean;
import com.belnonex.campus.domain.syllabus.dao.SGakrisyuDAO;
import com.belnonex.campus.domain.syllabus.dao.SGakseDAO;
import com.belnonex.campus.domain.syllabus.dao.SRepotrgtDAO;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

public class ReportTargetAppServiceImpl implements ReportTargetAppService {
    /** ロガー */
    private static final Logger logger = Logger.getLogger(ReportTargetAppServiceImpl.class);

    /** 履修 DAO */
    private SGakrisyuDAO gakrisyuDAO;

    /** 成績レポート対象 DAO */
    private SRepotrgtDAO repotrgtDAO;

    /** 学生成績 DAO */
    private SGakseDAO gakseDAO;

    /**
     * 履修データを元にレポート対象情報を設定します。
     * @param reposetBean 「レポート設定」画面の入力情報
     */
    @Override
    public void uploadReportTargetByRisyuData(ReposetBean reposetBean) {

        // パラメータチェック
        Assert.notNull(reposetBean, "reposetBeanにNULLを設定できません");
        // The lecture bean is the query condition for enrollment, so it is required as well as the
        // outer bean.
        Assert.notNull(reposetBean.getKougiBean(), "KougiBeanにNULLを設定できません");

        // 講義情報を条件に、履修情報のリストを取得
        List<SGakrisyu> gakrisyuList = gakrisyuDAO.findSGakrisyuList(reposetBean.getKougiBean());

        List<ReposetBean> beanList = new ArrayList<ReposetBean>();
        for (SGakrisyu gakrisyu : gakrisyuList) {
            // Every bean carries the same lecture, session and report number and differs only in
            // student id.
            ReposetBean bean = new ReposetBean(reposetBean.getKougiBean(), reposetBean.getKaiseqno(), reposetBean.getRepno());
            bean.setGakseId(gakrisyu.getComp_id().getGakseId());

            beanList.add(bean);
        }

        // All students are merged in one call; if nobody is enrolled, an empty list is passed.
        repotrgtDAO.mergeSRepotrgtList(beanList);
    }

    /**
     * CSVファイルを読込み、ReposetBeanにレポート対象IDを設定し、 レポート対象情報を登録もしくは更新します。
     * @param reposetBean 「レポート設定」画面の入力情報
     */
    @Override
    public void uploadReportTargetByFileData(ReposetBean reposetBean) {

        List<ReposetBean> beanList = new ArrayList<ReposetBean>();
        try {
            // A failure while reading the stream is wrapped as FileIOException with code SB-00013
            // and the file name.
            List<String> list = getAttachDate(reposetBean.getInputStream());

            for (String gaksekno : list) {
                try {
                    // 学籍番号をキーに学生成績を取得し、成績IDを取得
                    GakseBean gakseBean = new GakseBean();
                    gakseBean.setGaksekno(gaksekno);
                    SGakse gakse = gakseDAO.findSGakseByGaksekno(gakseBean);

                    // ReposetBeanに設定してリストに追加
                    ReposetBean bean = new ReposetBean();
                    // Every readable property of the screen bean is copied first, and then the
                    // student id overrides the copied value.
                    PropertyUtils.copyProperties(bean, reposetBean);
                    bean.setGakseId(gakse.getGakseId());
                    // If the lookup returns null, gakse.getGakseId() throws, so unknown numbers
                    // land in the empty catch below and are skipped while the other lines go on.
                    beanList.add(bean);
                } catch (Exception e) {
                    // パラメータに設定した整数値以上の学籍番号を持つデータもしくは、DBに無い学籍番号データは対象外
                }
            }

        } catch (Exception e) {
            throw new FileIOException("SB-00013", e, reposetBean.getFilename());
        }

        // The merge runs only after the whole file has been read, so a read failure throws before
        // anything is merged.
        repotrgtDAO.mergeSRepotrgtList(beanList);
    }

    /**
     * CSVファイルを読込み、不適切なデータを返却します。
     * @param reposetBean 「レポート設定」画面の入力情報
     * @return 不適切なデータリスト
     */
    @Override
    public List<String> checkReportTargetByFileData(ReposetBean reposetBean) {

        List<String> ret = new ArrayList<String>();

        // CSVファイルに不適切なデータが含まれていたら、処理を中断
        // マスタデータから値を取得
        String strmax = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_REPORT_TARGETNAME_MAXLEN.getValue());
        // This parse runs before the try, so a non-numeric property value throws
        // NumberFormatException instead of being wrapped as FileIOException.
        Integer maxlen = Integer.parseInt(strmax);

        try {
            List<String> list = getAttachDate(reposetBean.getInputStream());

            for (String gaksekno : list) {
                // Example with maxlen 8: a 9-character number is reported without a database
                // lookup, while a number of 8 characters or fewer is reported only if the lookup
                // finds no student. An empty line has length 0 and is looked up.
                if (gaksekno.length() > maxlen.intValue()) {
                    ret.add(gaksekno);
                } else {
                    GakseBean bean = new GakseBean();
                    bean.setGaksekno(gaksekno);
                    if (gakseDAO.findSGakseByGaksekno(bean) == null) {
                        ret.add(gaksekno);
                    }
                }
            }
        } catch (Exception e) {
            throw new FileIOException("SB-00013", e, reposetBean.getFilename());
        }

        return ret;
    }

    /**
     * CSVファイル読込み情報を取得します。
     * @param  inputStream InputStream
     * @return CSVファイルから取得した情報
     */
    protected List<String> getAttachDate(InputStream inputStream) throws Exception {
        List<String> list = new ArrayList<String>();

        // CSVファイル読込み
        InputStreamReader is = null;
        BufferedReader br = null;
        try {
            is = new InputStreamReader(inputStream);
            br = new BufferedReader(is);
            String line;

            // Every line is kept exactly as read, including blank lines and surrounding spaces, so
            // they reach the checks unchanged.
            while ((line = br.readLine()) != null) {
                //行取得
                list.add(line);
            }

        } finally {
            try {
                // A close failure is logged and rethrown; both callers then wrap it as
                // FileIOException.
                if (is != null) {
                    is.close();
                }
                if (br != null) {
                    br.close();
                }
            } catch (Exception e1) {
                logger.debug("予期せぬ例外");// これは発生しない想定
                throw e1;
            }
        }
        return list;
    }

    /**
     * 履修DAOを設定します
     *
     * @param gakrisyuDAO 履修DAO
     */
    @DAO
    public void setSGakrisyuDAO(SGakrisyuDAO gakrisyuDAO) {
        // Must be set before uploadReportTargetByRisyuData, which uses it to query enrollment.
        this.gakrisyuDAO = gakrisyuDAO;
    }

    /**
     * 成績レポート対象DAOを設定します。
     *
     * @param repotrgtDAO 成績レポート対象DAO
     */
    @DAO
    public void setSRepotrgtDAO(SRepotrgtDAO repotrgtDAO) {
        // Both upload methods pass their finished lists to this DAO.
        this.repotrgtDAO = repotrgtDAO;
    }

    /**
     * 学生成績 DAOを設定します。
     *
     * @param gakseDAO 学生成績 DAO
     */
    @DAO
    public void setSGakseDAO(SGakseDAO gakseDAO) {
        // The file-based upload and the check both look up students by number through this DAO.
        this.gakseDAO = gakseDAO;
    }
}
