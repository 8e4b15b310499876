/*
 * Builds syllabus PDF files with JasperReports. settingSylMap loads a SyllabusMap with item names
 * keyed by tag, lecture-info values, a PAGECOUNT and a FORMNUM. createSyllabusPDF then fills every
 * report template in the form's template directory from that one map and exports the merged print.
 * createContentsPDF fills a single contents template the same way. The inner DataSource hands the
 * map to Jasper as a one-row data source and adjusts some field values on the way out.
 * settingSylMap must run before createSyllabusPDF, because createSyllabusPDF parses PAGECOUNT as
 * an integer.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SSyllkmkr;
import com.belnonex.campus.domain.syllabus.SSyllkmok;
import com.belnonex.campus.domain.syllabus.SyllabusData;
import com.belnonex.campus.domain.syllabus.SyllabusMap;
import com.belnonex.campus.domain.syllabus.bean.SyllabusKougiInfoBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusKougiInfoItemBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusKougiInfoItemRequest;
import com.belnonex.campus.domain.syllabus.comparator.FilenameComparator;
import com.belnonex.campus.domain.syllabus.dao.SylCommonDAO;
import com.belnonex.campus.domain.syllabus.dao.SyllabusCreatePdfDAO;
import com.belnonex.campus.domain.syllabus.dao.SyllabusKougiInfoDAO;
import com.belnonex.campus.domain.syllabus.exception.PdfExportException;
import com.belnonex.campus.domain.syllabus.util.SyllabusDataUtil;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.file.DataFileManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;

public class SyllabusCreatePdfDAOImpl implements SyllabusCreatePdfDAO
{
    /** ロガー */
    private static final Logger logger = Logger.getLogger(SyllabusCreatePdfDAOImpl.class);
    /** データファイルマネージャ */
    private DataFileManager dataFileManager;
    /**
     * Supplies lecture-info values in settingSylMap through its getter, so it must be injected
     * before settingSylMap handles any lecture-type item.
     */
    private SyllabusKougiInfoDAO syllabusKougiInfoDAO;
    /** SylCommonDAO */
    private SylCommonDAO sylCommonDAO;

	public SyllabusCreatePdfDAOImpl()
	{
		super();
	}

	/**
	 * Keys are built from tags: an item tagged A01 gives "A01.KOMOKNMC" and "A01.KOMOKNME", and a
	 * child tagged B02 under it gives "A01.B02.KOMOKNMC", which match field names in the
	 * templates.
	 */
	public void settingSylMap(SyllabusMap sylmap, List<SSyllkmok> syllkmokList, SyllabusKougiInfoBean kougiInfo, int pageCount) {
        String formnum = "";
        // Both settings are read once per call and passed to every lecture request; a line-count
        // setting that is not a decimal integer makes parseInt throw before any item is added.
        String delim = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SYLPDFDOWNLOAD_DERIM.getValue());
		int linenum = Integer.parseInt(SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SYLPDFDOWNLOAD_LINENUM.getValue()));
        for(SSyllkmok syllkmok: syllkmokList) {
            // Names pass through replaceHtmlTag with a newline as the replacement argument before
            // they become text fields.
            sylmap.putSylText(new SyllabusData(syllkmok.getKmktagC() + ".KOMOKNMC", SyllabusDataUtil.replaceHtmlTag(syllkmok.getKomoknmc(),"\n")));
            sylmap.putSylText(new SyllabusData(syllkmok.getKmktagE() + ".KOMOKNME", SyllabusDataUtil.replaceHtmlTag(syllkmok.getKomoknme(),"\n")));
            // Only items that isKougiSyllkmok accepts get a ".VALUE" key, computed by the lecture
            // DAO from the lecture bean, the item, the delimiter and the line count.
            if(SyllabusDataUtil.isKougiSyllkmok(syllkmok)) {
            	SyllabusKougiInfoItemRequest req = new SyllabusKougiInfoItemRequest(kougiInfo, syllkmok);
            	req.setDelim(delim);
				req.setLinenum(linenum);
            	SyllabusKougiInfoItemBean item = getSyllabusKougiInfoDAO().getSyllabusKougiInfoItem(req);
                sylmap.putSylText(new SyllabusData(syllkmok.getKmktagC() + ".VALUE", item.getValue()));
            }
            List<SSyllkmkr> syllkmkrList = new ArrayList<SSyllkmkr>(syllkmok.getSSyllkmkrs());
            if (syllkmkrList != null) {
                for(SSyllkmkr syllkmkr: syllkmkrList) {
                    sylmap.putSylText(new SyllabusData(syllkmok.getKmktagC() + "." + syllkmkr.getKmktagC() + ".KOMOKNMC", SyllabusDataUtil.replaceHtmlTag(syllkmkr.getKomoknmc(),"\n")));
                    sylmap.putSylText(new SyllabusData(syllkmok.getKmktagE() + "." + syllkmkr.getKmktagE() + ".KOMOKNME", SyllabusDataUtil.replaceHtmlTag(syllkmkr.getKomoknme(),"\n")));
                }
            }
            // formnum is taken from the first item that yields a non-empty value and is then kept;
            // with an empty item list FORMNUM stays "".
            if (StringUtil.isEmpty(formnum)) {
                formnum = syllkmok.getComp_id().getFormnum();
            }
        }
        // The starting page number passed in here becomes the base that createSyllabusPDF counts
        // on from for later templates.
        sylmap.putSylText(new SyllabusData("PAGECOUNT", String.valueOf(pageCount)));
        sylmap.putSylText(new SyllabusData("FORMNUM", formnum));
	}

	/**
	 * The formnum parameter, not the FORMNUM entry in the map, picks the template subdirectory
	 * under the configured path.
	 */
	public void createSyllabusPDF(String pdfpath, String formnum, SyllabusMap sylmap) {
        Assert.notNull(pdfpath);
        Assert.notNull(sylmap);
        // This parse runs outside the try, so a non-numeric PAGECOUNT surfaces as
        // NumberFormatException rather than PdfExportException.
        Integer page = Integer.parseInt(sylmap.getSylTextString("PAGECOUNT"));
		try {
            EnvProperties env = UserManager.get().getEnv();
            String prpName = MessageManager.getMessage("data.dir.syllabusJasperDir");
            String path = null;
            // An environment setting for the syllabus area takes precedence; the data file manager
            // is required only when that key is absent.
            if (env.hasKey(KubunCommon.UNYOU_SYLLABUS, prpName)) {
                path = env.getString(KubunCommon.UNYOU_SYLLABUS, prpName);
            }
            else {
                Assert.notNull(dataFileManager, "データファイル管理サービスが生成されていません");
                path = getDataFileManager().getDataFileDirPathByFileCategoryId(KubunCommon.FILECATEGORYID_SYLLABUS_JASPER_DIR.getValue());
            }
			// Every file in the form's directory is treated as one template, and the file that
			// sorts first is filled as the base print.
			File jasperDir = new File(path + "/" + formnum);
			List<File> jasperFileList = listSortedFiles(jasperDir);
            String filename = jasperFileList.get(0).getAbsolutePath();
            List<SyllabusMap> listSyldata = new ArrayList<SyllabusMap>();
			listSyldata.add(sylmap);
			JasperPrint jp = JasperFillManager.fillReport(filename, null, new DataSource(listSyldata));
			// Each later template i sees PAGECOUNT page+i, so with PAGECOUNT 5 and three templates
			// the pages are filled with 5, 6 and 7; only the first page of each later fill is
			// appended to the base print.
			for (int i = 1; i < jasperFileList.size(); i++) {
                sylmap.putSylText(new SyllabusData("PAGECOUNT", String.valueOf(page+i)));
				listSyldata = new ArrayList<SyllabusMap>();
				listSyldata.add(sylmap);
                filename = jasperFileList.get(i).getAbsolutePath();
                JasperPrint jp2 = JasperFillManager.fillReport(filename, null,
						new DataSource(listSyldata));
                jp.addPage((JRPrintPage) jp2.getPages().get(0));
			}
			JasperExportManager.exportReportToPdfFile(jp, pdfpath);
		} catch (JRException e) {
			logger.error("SB-00024",new Object[] {pdfpath});
			throw new PdfExportException("SB-00024",e,pdfpath);
		} catch (Exception e){
			logger.error("SB-00024",new Object[] {pdfpath});
			throw new PdfExportException("SB-00024",e,pdfpath);
		}
	}

	/**
	 * The contents template is a single file whose path comes straight from the data file manager
	 * category, with no environment override; CONTENTS and PAGES are the only fields supplied.
	 */
	public void createContentsPDF(String pdfpath, String contents, String pages) {
        Assert.notNull(pdfpath);
        SyllabusMap sylmap = new SyllabusMap();
        sylmap.putSylText(new SyllabusData("CONTENTS", contents));
		sylmap.putSylText(new SyllabusData("PAGES", pages));
		List<SyllabusMap> listSyldata = new ArrayList<SyllabusMap>();
		listSyldata.add(sylmap);
		try {
            Assert.notNull(dataFileManager, "データファイル管理サービスが生成されていません");
            String filename = getDataFileManager().getDataFileDirPathByFileCategoryId(KubunCommon.FILECATEGORYID_SYLLABUS_JASPER_CONTENTS_PATH.getValue());
            JasperPrint jp = JasperFillManager.fillReport(filename, null, new DataSource(listSyldata));
			JasperExportManager.exportReportToPdfFile(jp, pdfpath);
        } catch (JRException e) {
            logger.error("SB-00024",new Object[] {pdfpath});
            throw new PdfExportException("SB-00024",e,pdfpath);
        } catch (Exception e){
            logger.error("SB-00024",new Object[] {pdfpath});
            throw new PdfExportException("SB-00024",e,pdfpath);
		}
	}

    /**
     * Returns the directory's files in FilenameComparator order; if listFiles returns null or an
     * empty array, a bare Exception is thrown, which the callers wrap in PdfExportException.
     * Arrays.asList gives a fixed-size list that can still be sorted in place.
     */
    protected List<File> listSortedFiles(File dirFile) throws Exception {
		Assert.isTrue(dirFile.isDirectory());
		File[] files = dirFile.listFiles();
		if (files == null || files.length == 0) {
			throw new Exception();
		}
		List<File> fileList = Arrays.asList(files);
        Collections.sort(fileList, FilenameComparator.getInstance());
		return fileList;
    }

    /**
     * 内部クラスDataSource.
     */
    protected class DataSource implements JRDataSource {
        /**
         * Starts before the first row so that Jasper's first next() moves to index 0; with the
         * one-element lists used here, next() returns true once and then false.
         */
        private int index = -1;
        /** リスト */
        private List<SyllabusMap> list;

        /**
         * コンストラクタ
         * @param list
         */
        public DataSource(List<SyllabusMap> list) {
            this.list = list;
        }

        /**
         * 次要素を取得する。
         * @return boolean
         */
        public boolean next() throws JRException {
            index++;
            if (list == null) {
                return false;
            }
            if (index == list.size()) {
                return false;
            }
            return true;
        }

        /**
         * 現在の要素を取得する。
         * @param field FieldData
         * @return String 値
         */
        public Object getFieldValue(JRField field) throws JRException {
            // Fields with no matching key in the map are returned as "" rather than null.
            String value = "";
            SyllabusMap map = list.get(index);
            String key = field.getName();
            if (map.containsKey(key)) {
                value = map.getSylTextString(key);
            }

            //汎用科目の場合の() 制御
            if (key.endsWith(KubunSyllabus.SYLLTEXT_COLUMN_BKNM_C.getValue())) {
                if (StringUtil.notEmpty(value)) {
                    value = getBknmParentheses(value);
                } else {
                    value = "";
                }
            }
            //講義情報の画像ファイル
            if (key.startsWith(KubunSyllabus.SYLLATCH_FILETYPE_IMG.getValue() + ".")) {
                if (StringUtil.isEmpty(value)) {
                    value = null;
                }
            }
            return value;
        }

        /**
         * @return index を戻します。
         */
        public int getIndex() {
        	return index;
        }
        /**
         * @param index index を設定。
         */
        public void setIndex(int index) {
        	this.index = index;
        }
        /**
         * @return list を戻します。
         */
        public List<SyllabusMap> getList() {
        	return list;
        }
        /**
         * @param list list を設定。
         */
        public void setList(List<SyllabusMap> list) {
        	this.list = list;
        }
    }

    /**
     * 汎用科目名()制御
     * @param bknm 汎用科目名
     * @return 表示() 対応後の汎用科目名
     */
    protected String getBknmParentheses(String bknm) {
        // The end string is added only when the start string is non-empty: with start "(" and end
        // ")", "X" becomes "(X)"; with an empty start, "X" is returned unchanged.
        String ret = "";
        String st = getPropertyValue(KubunSyllabus.SYLUNPRP_SYLLABUS_BKNM_PARENTHESES_ST);
        String ed = getPropertyValue(KubunSyllabus.SYLUNPRP_SYLLABUS_BKNM_PARENTHESES_ED);
        ret += StringUtil.notEmpty(st) ? st : "";
        ret += bknm;
        ret += StringUtil.notEmpty(st) ? ed : "";
        return ret;
    }

    /**
     * Returns "" both when the key is not defined and when its value is null, so callers can test
     * with notEmpty alone.
     */
    protected String getPropertyValue(Kubun kubun) {
        if (SyllabusUnprpUtil.hasKey(kubun.getValue())) {
            return StringUtil.nullToEmpty(SyllabusUnprpUtil.getProperty(kubun.getValue()));
        }
        return "";
    }

    /**
     * @return データファイルマネージャ を戻します。
     */
	public DataFileManager getDataFileManager() {
		return this.dataFileManager;
	}

    /**
     * データファイルマネージャ を設定する。
     * @param dataFileManager データファイルマネージャ
     */
    @ApplicationService
	public void setDataFileManager(DataFileManager dataFileManager) {
		this.dataFileManager = dataFileManager;
	}

    @DAO
    public void setSylCommonDAO(SylCommonDAO dao) {
        this.sylCommonDAO = dao;
    }
    public SylCommonDAO getSylCommonDAO() {
        return this.sylCommonDAO;
    }

    @DAO
    public void setSyllabusKougiInfoDAO(SyllabusKougiInfoDAO syllabusKougiInfoDAO) {
        this.syllabusKougiInfoDAO = syllabusKougiInfoDAO;
    }
    public SyllabusKougiInfoDAO getSyllabusKougiInfoDAO() {
        return this.syllabusKougiInfoDAO;
    }
}
