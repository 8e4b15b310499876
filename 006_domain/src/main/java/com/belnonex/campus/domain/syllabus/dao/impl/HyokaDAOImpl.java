/*
 * Stores and reads evaluation results (SHyokrslt) and evaluation items (SHyokakmk) through
 * Hibernate, and keeps one radar-chart image per lecture in step with those results.
 * createOrReplaceHyokaChart compares the latest result update time with the timestamp kept in
 * yobi1 of the lecture's chart attachment record. Only when they differ, or no record exists, does
 * it drop the old file and record, register a new attachment and render the chart. Rendering loads
 * the lecture's results and the items of its evaluation format, averages the scores of averaging
 * items and writes a JPEG through JFreeChart. deleteSHyokrsltsAndChart removes results and chart
 * records in one transaction and then removes the files, relying on the three DAOs set through the
 * @DAO setters.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SAtchfile;
import com.belnonex.campus.domain.syllabus.SHyokafmt;
import com.belnonex.campus.domain.syllabus.SHyokakmk;
import com.belnonex.campus.domain.syllabus.SHyokaply;
import com.belnonex.campus.domain.syllabus.SHyokaplyPK;
import com.belnonex.campus.domain.syllabus.SHyokrslt;
import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.bean.AtchfileKougiBean;
import com.belnonex.campus.domain.syllabus.bean.GakseHyokaBean;
import com.belnonex.campus.domain.syllabus.bean.HyokaDataBean;
import com.belnonex.campus.domain.syllabus.bean.HyokaPointBean;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.comparator.shyokakmk.SHyokakmkSortNoComparator;
import com.belnonex.campus.domain.syllabus.dao.HyokaDAO;
import com.belnonex.campus.domain.syllabus.dao.SAtchfileDAO;
import com.belnonex.campus.domain.syllabus.dao.SHyokafmtDAO;
import com.belnonex.campus.domain.syllabus.dao.SKougiaddDAO;
import com.belnonex.campus.domain.syllabus.util.HibernateUtil;
import com.belnonex.campus.domain.syllabus.util.SyllabusPropertyUtil;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.SpiderWebPlot;
import org.jfree.data.category.DefaultCategoryDataset;

/**
 * 評価データ DAO 実装クラスです。
 * 
 */
public class HyokaDAOImpl extends AbstractHibernateDAO implements HyokaDAO 
{
    private static final Logger logger = Logger.getLogger(HyokaDAOImpl.class);

    /**
     * Finds, saves and deletes chart attachment records, and supplies the sequence number used in
     * chart file names.
     */
    private SAtchfileDAO atchfileDAO;

    /**
     * Resolves a lecture's additional record, whose hyofmnum selects the evaluation format.
     */
    private SKougiaddDAO kougiaddDAO;

    /**
     * Loads the evaluation format whose items decide what the chart plots.
     */
    private SHyokafmtDAO hyokafmtDAO;

    public HyokaDAOImpl() 
    {
    }

    /**
     * Saves one application record and the bean's results in a single transaction. Merge inserts
     * or updates by primary key, so calling again with the same keys overwrites rows rather than
     * adding rows. On HibernateException the whole batch is rolled back and the exception is
     * rethrown to the caller.
     */
    public void mergeHyoka(GakseHyokaBean bean) 
    {
        logger.debug("HyokaDAOImpl.mergeHyoka #start", new Object[0]);
        
        Assert.notNull(bean);
        Assert.notNull(bean.getHyokrslts());

        Session session = getSession();    
        Transaction transaction = session.beginTransaction();
        transaction.begin();
    
        try {
            // 評価申込データ登録
            SHyokaply hyokaply = new SHyokaply();
            SHyokaplyPK hyokaplyPK = new SHyokaplyPK();
            // Copies the bean's matching properties into the composite key; the application record
            // carries nothing but this key.
            SyllabusPropertyUtil.copyProperties(hyokaplyPK, bean);
            hyokaply.setComp_id(hyokaplyPK);
            session.merge(hyokaply);
            // 評価データ登録
            for (SHyokrslt hyokrslt : bean.getHyokrslts()) {
                // Null entries in the result list are skipped instead of failing the merge.
                if (hyokrslt != null) {
                    session.merge(hyokrslt);
                }
            }
            transaction.commit();
        }
        catch(HibernateException e) {
            transaction.rollback();
            throw e;
        }
    
        logger.debug("HyokaDAOImpl.mergeHyoka #end", new Object[0]);
    }

    /**
     * Returns the items of one evaluation format ordered by sortNo; a format number with no items
     * gives an empty list.
     */
    public List<SHyokakmk> findSHyokakmks(String hyofmnum) 
    {
        logger.debug("HyokaDAOImpl.findSHyokakmks #start", new Object[0]);

        // 引数nullチェック
        Assert.notNull(hyofmnum);        

        // 評価項目
        Criteria criteria = getSession().createCriteria(
                                            SHyokakmk.class, "hyokakmk");
        criteria.add(Expression.eq("comp_id.hyofmnum", hyofmnum));
        criteria.addOrder(Order.asc("sortNo"));
        List<SHyokakmk> list = criteria.list();

        logger.debug("HyokaDAOImpl.findSHyokakmks #end", new Object[0]);

        return list;
    }

    /**
     * Returns every result of one lecture (year, term, code) across all sequence numbers, ordered
     * by seqno and then item number, so each submission's items sit together. The year is compared
     * as the int from getIntRisyunen.
     */
    public List<SHyokrslt> findSHyokrslts(KougiBean kougi) 
    {
        // 引数nullチェック
        Assert.notNull(kougi);        
        Assert.notNull(kougi.getRisyunen());
        Assert.notEmpty(kougi.getSemekikn());
        Assert.notEmpty(kougi.getKougicd());
        
        Criteria criteria 
                = getSession().createCriteria(SHyokrslt.class, "hyokrslt");
        criteria.add(Expression.eq("comp_id.risyunen", kougi.getIntRisyunen()));
        criteria.add(Expression.eq("comp_id.semekikn", kougi.getSemekikn()));
        criteria.add(Expression.eq("comp_id.kougicd", kougi.getKougicd()));
        criteria.addOrder(Order.asc("comp_id.seqno"));
        criteria.addOrder(Order.asc("comp_id.hyokmnum"));
        
        List<SHyokrslt> list = criteria.list();        
        
        return list;
    }

    /**
     * Narrows the lookup to one submission by seqno, ordered by item number; here the year is
     * compared as the bean stores it.
     */
    public List<SHyokrslt> findSHyokrslts(HyokaDataBean hyoka) 
    {
        // 引数nullチェック
        Assert.notNull(hyoka);        
        Assert.notNull(hyoka.getRisyunen());
        Assert.notEmpty(hyoka.getSemekikn());
        Assert.notEmpty(hyoka.getKougicd());
        Assert.notEmpty(hyoka.getSeqno());

        Criteria criteria 
                = getSession().createCriteria(SHyokrslt.class, "hyokrslt");
        criteria.add(Expression.eq("comp_id.risyunen", hyoka.getRisyunen()));
        criteria.add(Expression.eq("comp_id.semekikn", hyoka.getSemekikn()));
        criteria.add(Expression.eq("comp_id.kougicd", hyoka.getKougicd()));
        criteria.add(Expression.eq("comp_id.seqno", hyoka.getSeqno()));
        criteria.addOrder(Order.asc("comp_id.hyokmnum"));

        List<SHyokrslt> list = criteria.list();

        return list;
    }

    /**
     * Draws the next value of the result sequence, using the dual-table form when the connection
     * is Oracle and the NEXTVAL function form otherwise. Each call consumes a value, whether or
     * not the caller uses it.
     */
    public long getHyokaSequenceNo() 
    {
        Session session = getSession();

        Query query = null;
        if (HibernateUtil.isOracle(getConnection())) {
            String queryString = "SELECT s_hyokrslt_seqno_seq.nextval FROM dual";
            query = session.createSQLQuery(queryString);
        } else {
            String queryString = "SELECT NEXTVAL('s_hyokrslt_seqno_seq')";
            query = session.createSQLQuery(queryString);
        }

        // Read as Number because the concrete numeric type of a native query result is chosen by
        // the driver.
        Number results = (Number)query.uniqueResult();
        return results.longValue();        
    }

    /**
     * When the lecture has no results the maximum update time is null and the method does nothing,
     * leaving any existing chart untouched. Otherwise only the first chart attachment found is
     * checked.
     */
    public void createOrReplaceHyokaChart(KougiBean kougi, String dirname) 
    {
        Date updatedy = findMaxUpdatedy(kougi);
        if (updatedy != null) {
            boolean renew = false;
            
            SAtchfile atchfile = null;

            AtchfileKougiBean bean = new AtchfileKougiBean();
            bean.setRisyunen(kougi.getIntRisyunen());
            bean.setSemekikn(kougi.getSemekikn());
            bean.setKougicd(kougi.getKougicd());
            bean.setFunctype(KubunSyllabus.ATCHFILE_FUNCTYPE_HYOKACHART_ATTACH.getValue());
            List<SAtchfile> atchfiles = atchfileDAO.findSAtchfiles(bean);
            if ((atchfiles != null) && (atchfiles.size() > 0)) {
                atchfile = atchfiles.get(0);

                String yobi1 = atchfile.getYobi1();
                // yobi1 holds the result timestamp the chart was drawn from, formatted to seconds.
                // An empty value or a different string means the results changed since, so the old
                // image file and its record are removed before a new one is made.
                if (StringUtil.isEmpty(yobi1) || !yobi1.equals(toSimpleDateString(updatedy))) {
                    new File(atchfile.getFilepath()).delete();
                    atchfileDAO.deleteSAtchfileNoTransaction(atchfile);
                    renew = true;
                }
            } else {
                // No chart record yet, so a chart is always created for a lecture that has
                // results.
                renew = true;
            }
            
            if (renew) {
                atchfile = new SAtchfile();
                // The name includes a fresh sequence number, so the new image gets its own file
                // name instead of reusing the old one.
                String filename = getChartFileName(kougi);
                File file = new File(getChartDir(dirname), filename);
    
                atchfile.setRisyunen(kougi.getIntRisyunen());
                atchfile.setSemekikn(kougi.getSemekikn());
                atchfile.setKougicd(kougi.getKougicd());
                atchfile.setFunctype(KubunSyllabus.ATCHFILE_FUNCTYPE_HYOKACHART_ATTACH.getValue());
                atchfile.setAtfileno(filename);
                atchfile.setFilename(filename);
                // Backslashes are turned into forward slashes so the stored path has one separator
                // form on every platform.
                atchfile.setFilepath(file.getPath().replaceAll("\\\\", "/"));
                // Stamping the record with the results' timestamp lets later calls skip rendering
                // until results change again.
                atchfile.setYobi1(toSimpleDateString(updatedy));
    
                // The record is saved before the image is written; renewChart only logs its
                // failures, so a record can stand without a file until the next renewal.
                atchfileDAO.mergeSAtchfile(atchfile);
                
                renewChart(kougi, atchfile);
            }
        }
    }

    /**
     * Builds year.term.code.functype.sequence, each part joined with a dot; a null part appears as
     * the text null through string concatenation.
     */
    protected String getChartFileName(KougiBean kougi)
    {
        String filename = "";
        filename += kougi.getRisyunen() + ".";
        filename += kougi.getSemekikn() + ".";
        filename += kougi.getKougicd() + ".";
        filename += KubunSyllabus.ATCHFILE_FUNCTYPE_HYOKACHART_ATTACH.getValue() + ".";
        filename += atchfileDAO.getSequenceNo();
        return filename;
    }

    /**
     * Plots one axis per averaging item that has at least one scored result, labelled with the
     * item's yobi1, and writes a 320 by 280 JPEG to the record's file path. Any exception is
     * logged and not rethrown, and the stream is flushed and closed in finally.
     */
    protected void renewChart(KougiBean kougi, SAtchfile atchfile)
    {
        OutputStream os = null;
        try {
            List<SHyokrslt> hyokrslts = findSHyokrslts(kougi);
            List<SHyokakmk> hyokakmks = findSHyokakmks(kougi);
            Map<String, HyokaPointBean> averages = getHyokaAverages(hyokrslts, hyokakmks);
            
            DefaultCategoryDataset dcd = new DefaultCategoryDataset();
    
            for (SHyokakmk hyokakmk : hyokakmks) {
                String hyokmnum = hyokakmk.getComp_id().getHyokmnum();

                // Items without an average are left out, so the chart can have fewer axes than the
                // format has items.
                if (isAveragePoint(hyokakmk) && averages.containsKey(hyokmnum)) {
                    HyokaPointBean average = averages.get(hyokmnum);
                    // Every value uses the empty row key, which makes the chart a single series.
                    dcd.addValue(average.getAverage(), "", hyokakmk.getYobi1());
                }
            }
    
            SpiderWebPlot swp = new SpiderWebPlot(dcd);
            // Fixes the outer ring at 5 instead of scaling the web to the largest average.
            swp.setMaxValue(5);

            JFreeChart chart = new JFreeChart("", JFreeChart.DEFAULT_TITLE_FONT, swp, false);
    
            os = new FileOutputStream(new File(atchfile.getFilepath()));
            ChartUtilities.writeChartAsJPEG(os, chart, 320, 280);
        } catch (Exception e) {
            logger.error(e, "チャート作成失敗", new Object[0]);
            e.printStackTrace();

        } finally {
            if (os != null) {
                try {
                    os.flush();
                    os.close();
                } catch (Exception e) {
                    logger.error(e, "予期せぬ例外", new Object[0]);
                }
            }
        }
    }

    /**
     * Sums scores per item number for results whose item is in the format and is an averaging
     * item, then divides by the count and rounds to one decimal, half up. Example: scores 4, 5 and
     * 5 give point 14 and count 3, so 14 / 3 = 4.666... becomes 4.7. Results whose item number is
     * not in the format are ignored.
     */
    protected Map<String, HyokaPointBean> getHyokaAverages(List<SHyokrslt> hyokrslts, List<SHyokakmk> hyokakmks) 
    {
        Map<String, SHyokakmk> hyokakmkMap = new HashMap<String, SHyokakmk>();
        for (SHyokakmk hyokakmk : hyokakmks) {
            hyokakmkMap.put(hyokakmk.getComp_id().getHyokmnum(), hyokakmk);
        }
        
        Map<String, HyokaPointBean> points = new HashMap<String, HyokaPointBean>();

        for (SHyokrslt hyokrslt : hyokrslts) {
            String hyokmnum = hyokrslt.getComp_id().getHyokmnum();

            if (hyokakmkMap.containsKey(hyokmnum)) {
                SHyokakmk hyokakmk = hyokakmkMap.get(hyokmnum);
                if (isAveragePoint(hyokakmk)) {
                    Integer value = hyokrslt.getHyovalue();
                    addPoint(points, hyokmnum, value);
                }
            }
        }
        
        Set<String> hyokmnums = points.keySet();
        for (String hyokmnum : hyokmnums) {
            HyokaPointBean bean = points.get(hyokmnum);

            float average = 0f;
            
            int point = bean.getPoint();
            int count = bean.getCount();
            
            // addPoint counts every score it adds, so each entry it created has count 1 or more;
            // an entry with count 0 keeps average 0.
            if (count > 0) {
                average = (float) point / (float) count;

                // BigDecimal takes the float's exact binary value, so rounding works on that value
                // rather than on its decimal text.
                BigDecimal bd = new BigDecimal(average);
                average = bd.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            }
            
            bean.setAverage(average);
        }
        
        return points;
    }

    /**
     * Creates an entry the first time an item number is seen, then adds one to its count and the
     * value to its running total.
     */
    protected void addPoint(Map<String, HyokaPointBean> averages, String hyokmnum, int value) 
    {
        HyokaPointBean bean = null;

        if (averages.containsKey(hyokmnum)) {
            bean = averages.get(hyokmnum);
        } else {
            bean = new HyokaPointBean();
            bean.setHyokmnum(hyokmnum);
            averages.put(hyokmnum, bean);
        }
        
        bean.setCount(bean.getCount() + 1);
        bean.setPoint(bean.getPoint() + value);
    }

    /**
     * An item is averaged only when its input kind is set and differs from the free-content kind;
     * other items appear neither in the averages nor on the chart.
     */
    protected boolean isAveragePoint(SHyokakmk hyokakmk) 
    {
        String kmkinpkn = hyokakmk.getKmkinpkn(); 
        return StringUtil.notEmpty(kmkinpkn) && !kmkinpkn.equals(KubunSyllabus.HYOKA_KOMOKU_NAIYO.getValue()); 
    }

    /**
     * Gets the lecture's additional record for its format number, then copies that format's items
     * into a new list sorted by sortNo. A lecture without an additional record gives an empty
     * list, and so a chart with no axes.
     */
    protected List<SHyokakmk> findSHyokakmks(KougiBean kougi) 
    {
        List<SHyokakmk> hyokakmks = new ArrayList<SHyokakmk>();

        SKougiadd kougiadd = kougiaddDAO.findSKougiadd(kougi);
        if (kougiadd != null) {
            SHyokafmt hyokafmt = hyokafmtDAO.findSHyokafmt(kougiadd.getHyofmnum());
            hyokakmks.addAll(hyokafmt.getSHyokakmks());
            
            // ソート
            Collections.sort(hyokakmks, SHyokakmkSortNoComparator.getInstance());
        }

        return hyokakmks;
    }

    /**
     * Latest update time over all results of the lecture, or null when it has none, which
     * createOrReplaceHyokaChart treats as nothing to chart.
     */
    protected Date findMaxUpdatedy(KougiBean kougi) 
    {
        // 引数チェック
        Assert.notNull(kougi);
        Assert.notNull(kougi.getRisyunen());
        Assert.notEmpty(kougi.getSemekikn());
        Assert.notEmpty(kougi.getKougicd());

        StringBuilder hql = new StringBuilder(" SELECT MAX(hyokrslt.updatedy) ");
        hql.append(" FROM SHyokrslt AS hyokrslt ");
        hql.append(" WHERE hyokrslt.comp_id.risyunen = :risyunen ");
        hql.append(" AND   hyokrslt.comp_id.semekikn = :semekikn ");
        hql.append(" AND   hyokrslt.comp_id.kougicd  = :kougicd  ");

        Session session = getSession();
        Query query = session.createQuery(hql.toString());
        query.setInteger("risyunen", kougi.getIntRisyunen());
        query.setString("semekikn", kougi.getSemekikn());
        query.setString("kougicd", kougi.getKougicd());
        
        Date updatedy = (Date)query.uniqueResult();
        
        return updatedy;
    }
    
    /**
     * Creates the directory with any missing parents; throws FileIOException SB-00012 when it
     * cannot be created or the path names an existing file.
     */
    protected File getChartDir(String dirname) 
    {
        File imgDie = new File(dirname);
        if (!imgDie.exists()) {
            if (!imgDie.mkdirs()) {
                throw new FileIOException("SB-00012", dirname);
            }
        } else if (!imgDie.isDirectory()) {
            throw new FileIOException("SB-00012", dirname);
        }
        return imgDie;
    }

    /**
     * Second precision means two updates within the same second give equal strings and do not
     * trigger a new chart.
     */
    protected String toSimpleDateString(Date date) 
    {
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return df.format(date);
    }

    /**
     * Deletes each submission's results, then the chart records of the lecture taken from the
     * first bean only, then the chart files. An empty list deletes nothing and just commits.
     */
    public void deleteSHyokrsltsAndChart(List<HyokaDataBean> hyokas) 
    {
        Session session = getSession();
        Transaction transaction = session.beginTransaction();
        transaction.begin();

        try {
            List<String> paths = new ArrayList<String>();
            
            KougiBean kougi = null;
            for (HyokaDataBean hyoka : hyokas) {
                deleteSHyokrslt(session, hyoka);
                if (kougi == null) {
                    kougi = new KougiBean();
                    // The year is kept as text in KougiBean and turned back into an Integer in
                    // deleteChart.
                    kougi.setRisyunen(String.valueOf(hyoka.getRisyunen()));
                    kougi.setSemekikn(hyoka.getSemekikn());
                    kougi.setKougicd(hyoka.getKougicd());
                }
            }

            if (kougi != null) {
                // Chart records are deleted in this session, and their paths are kept so the files
                // can be removed afterwards.
                paths.addAll(deleteChart(session, kougi));
            }
            
            for (String path : paths) {
                if (StringUtil.notEmpty(path)) {
                    deleteFile(path);
                }
            }

            TransactionUtil.commit();
        } catch(HibernateException e) {
            logger.error(e, "削除に失敗しました", new Object[0]);
            TransactionUtil.rollback();
            throw e;
        }
    }

    /**
     * Bulk HQL delete of one submission's results; setProperties binds risyunen, semekikn, kougicd
     * and seqno from the bean getters of the same names.
     */
    protected void deleteSHyokrslt(Session session, HyokaDataBean bean) 
    {
        StringBuilder hql = new StringBuilder("DELETE FROM SHyokrslt AS hyokrslt ");
        hql.append(" WHERE hyokrslt.comp_id.risyunen = :risyunen ");
        hql.append(" AND   hyokrslt.comp_id.semekikn = :semekikn ");
        hql.append(" AND   hyokrslt.comp_id.kougicd  = :kougicd  ");
        hql.append(" AND   hyokrslt.comp_id.seqno    = :seqno    ");

        Query query = session.createQuery(hql.toString());
        query.setProperties(bean);
        query.executeUpdate();
    }

    /**
     * Deletes every chart attachment record of the lecture and returns their file paths, leaving
     * the file removal to the caller.
     */
    protected List<String> deleteChart(Session session, KougiBean kougi) 
    {
        List<String> paths = new ArrayList<String>();

        AtchfileKougiBean atch = new AtchfileKougiBean();
        atch.setRisyunen(Integer.valueOf(kougi.getRisyunen()));
        atch.setSemekikn(kougi.getSemekikn());
        atch.setKougicd(kougi.getKougicd());
        atch.setFunctype(KubunSyllabus.ATCHFILE_FUNCTYPE_HYOKACHART_ATTACH.getValue());

        List<SAtchfile> atchfiles = atchfileDAO.findSAtchfiles(atch);
        for (SAtchfile atchfile : atchfiles) {
            paths.add(atchfile.getFilepath());
            session.delete(atchfile);
        }

        return paths;
    }

    /**
     * Paths that are missing or name a directory are ignored; a failed delete is only logged and
     * does not roll back the record deletion.
     */
    protected void deleteFile(String path) 
    {
        File file = new File(path);
        if (file.exists() && file.isFile()) {
            if (!file.delete()) {
                logger.error("ファイルが削除できませんでした[%s]", new Object[]{file.getPath()});
            }
        }
    }

    @DAO
    public void setSAtchfileDAO(SAtchfileDAO atchfileDAO) 
    {
        this.atchfileDAO = atchfileDAO;
    }

    @DAO
    public void setSKougiaddDAO(SKougiaddDAO kougiaddDAO) 
    {
        this.kougiaddDAO = kougiaddDAO;
    }

    @DAO
    public void setSHyokafmtDAO(SHyokafmtDAO hyokafmtDAO) 
    {
        this.hyokafmtDAO = hyokafmtDAO;
    }

}
