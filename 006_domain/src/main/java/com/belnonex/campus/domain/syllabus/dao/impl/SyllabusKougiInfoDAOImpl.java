/*
 * Builds a display bean of lecture attributes from one lecture entity, then renders single
 * attributes of that bean as strings. findKougiInfo and findKougiInfoSp walk a list of item
 * definitions, keep only the lecture-kind ones, and branch on each item's tag code to a protected
 * getKougiValueTo* helper. Each helper reads the SKougi directly or looks the value up through
 * SylCommonDAO, the code tables, CodeDAO or the teacher-name service, and turns null names into
 * blanks. getSyllabusKougiInfoItem then takes a filled bean plus one item definition and formats
 * that one field, joining array fields with a delimiter and optional line breaks. Both DAO setters
 * must be called before the lookups that use them run.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.dao.CodeDAO;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SCrclm;
import com.belnonex.campus.domain.syllabus.SKogitnto;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKoukm;
import com.belnonex.campus.domain.syllabus.SSyllkmok;
import com.belnonex.campus.domain.syllabus.SSylluplg;
import com.belnonex.campus.domain.syllabus.SSyspkmok;
import com.belnonex.campus.domain.syllabus.app.TantoKyoinNameAppService;
import com.belnonex.campus.domain.syllabus.bean.SyllabusKougiInfoBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusKougiInfoItemBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusKougiInfoItemRequest;
import com.belnonex.campus.domain.syllabus.bean.SyllabusKougiInfoRequest;
import com.belnonex.campus.domain.syllabus.comparator.scrclm.SCrclmSortNoPKDescComparator;
import com.belnonex.campus.domain.syllabus.comparator.skogitnto.SKogitntoKougiSearchComparator;
import com.belnonex.campus.domain.syllabus.comparator.ssylluplg.SSylluplgUpddateComparator;
import com.belnonex.campus.domain.syllabus.dao.SylCommonDAO;
import com.belnonex.campus.domain.syllabus.dao.SyllabusKougiInfoDAO;
import com.belnonex.campus.domain.syllabus.util.SyllabusDataUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 　講義内科目情報（SyllabusKougiInfo）を読み込むＤＡＯクラスです。
 */
public class SyllabusKougiInfoDAOImpl extends AbstractHibernateDAO implements SyllabusKougiInfoDAO {
	
	/** シラバス共通DAO */
	private SylCommonDAO sylCommonDAO;
	/** コードDAO */
	private CodeDAO codeDAO;
	
	/** 担当教員名アプリケーションサービス */
	private TantoKyoinNameAppService tantoKyoinNameAppService;
	
	/** コンストラクタ */
	public SyllabusKougiInfoDAOImpl() {
		// The superclass is set up first; the service field below is its own step and relies on
		// nothing in the superclass.
		super();
		
		// The teacher-name service is fetched from the registry once, when the DAO is built, and
		// every teacher-related helper reuses it. The registry must therefore be able to supply it
		// at construction time, not only at first use.
		this.tantoKyoinNameAppService = (TantoKyoinNameAppService)ApplicationServiceRegistry.getServiceObject(TantoKyoinNameAppService.class);
	}
	
	/*
	 * @see
	 * com.belnonex.campus.domain.syllabus.dao.SyllabusKougiInfoDAO#findKougiInfo(com.belnonex
	 * .campus.domain.syllabus.bean.SyllabusKougiInfoRequest)
	 */
	@Override
	public SyllabusKougiInfoBean findKougiInfo(SyllabusKougiInfoRequest req) {
		// Only fields whose tag appears in the request's item list are filled. The others keep the
		// bean's defaults, so callers get values only for the items they asked for.
		SyllabusKougiInfoBean res = new SyllabusKougiInfoBean();
		Locale locale = req.getLocale();
		SKougi kougi = req.getKougi();
		String crclumcd = req.getCrclumcd();
		
		// Each tag sets its own field, so the order of the item list does not change the result. A
		// repeated tag runs its lookup again and writes the same field a second time.
		List<SSyllkmok> syllkmoks = req.getSyllkmoks();
		for (SSyllkmok syllkmok : syllkmoks) {
			// Items that are not lecture items are skipped without any lookup. A list with no
			// lecture items returns an empty bean.
			if (SyllabusDataUtil.isKougiSyllkmok(syllkmok) == false) {
				continue;
			}
			// The tag code is the receiver of every equals call below, so it must not be null. A
			// tag that matches no branch sets nothing.
			String kmktagC = syllkmok.getKmktagC();
			
			if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_RISYUNEN.getValue())) {
				Integer value = getKougiValueToRisyunen(locale, kougi);
				res.setRisyunen(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_SEMEKIKN.getValue())) {
				String value = getKougiValueToSemester(locale, kougi);
				res.setSemester(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KOUGICD.getValue())) {
				String value = getKougiValueToKougicd(locale, kougi);
				res.setKougicd(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KOUGINAME.getValue())) {
				// The name lookups that take crclumcd first pick a course-subject row for that
				// curriculum through getSKoukmMax. Each of these helpers repeats that lookup for
				// itself.
				String value = getKougiValueToKouginame(locale, kougi, crclumcd);
				res.setKouginame(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KOUGINAME_E.getValue())) {
				String value = getKougiValueToKouginameE(locale, kougi);
				res.setKouginameE(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KOUGINAME_R.getValue())) {
				String value = getKougiValueToKouginameR(locale, kougi);
				res.setKouginameR(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KOUGINAME_K.getValue())) {
				String value = getKougiValueToKouginameK(locale, kougi);
				res.setKouginameK(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KAMOKUNAME_R.getValue())) {
				String value = getKougiValueToKamokunameR(locale, kougi, crclumcd);
				res.setKamokunameR(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KAMOKUNAME_K.getValue())) {
				String value = getKougiValueToKamokunameK(locale, kougi, crclumcd);
				res.setKamokunameK(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KAMOKUNAME_E.getValue())) {
				String value = getKougiValueToKamokunameE(locale, kougi, crclumcd);
				res.setKamokunameE(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KOUGIKIKAN.getValue())) {
				String value = getKougiValueToKougikikan(locale, kougi);
				res.setKougikikan(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KAIKOINFO.getValue())) {
				// The lecture-period, campus and teacher items give arrays with one entry per
				// related record. getSyllabusKougiInfoItem later joins them into one string.
				String [] value = getKougiValueToKaikoinfo(locale, kougi);
				res.setKaikoinfo(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_CAMPUS.getValue())) {
				String [] value = getKougiValueToCampus(locale, kougi);
				res.setCampus(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_TANTOKYO.getValue())) {
				String [] value = getKougiValueToTantokyo(locale, kougi);
				res.setTantokyo(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_TANTOKYO_E.getValue())) {
				String [] value = getKougiValueToTantokyoE(locale, kougi);
				res.setTantokyoE(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_CURRICULUM.getValue())) {
				String value = getKougiValueToCurriculum(locale, kougi, crclumcd);
				res.setCurriculum(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_ALL_CURRI.getValue())) {
				String [] value = getKougiValueToAllCurri(locale, kougi);
				res.setAllCurri(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BUNYA.getValue())) {
				String value = getKougiValueToBunya(locale, kougi, crclumcd);
				res.setBunya(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_GRADE.getValue())) {
				String value = getKougiValueToGrade(locale, kougi, crclumcd);
				res.setGrade(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_TANI.getValue())) {
				String value = getKougiValueToTani(locale, kougi, crclumcd);
				res.setTani(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_HISSEN.getValue())) {
				String value = getKougiValueToHissen(locale, kougi, crclumcd);
				res.setHissen(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KAMBUNKNNAME.getValue())) {
				String value = getKougiValueToKambunName(locale, kougi, crclumcd);
				res.setKambunknname(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_MIBUNNAME.getValue())) {
				String [] value = getKougiValueToMibunmane(locale, kougi);
				res.setMibunname(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BIKO_01.getValue())) {
				String value = getKougiValueToBiko01(locale, kougi);
				res.setBiko01(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BIKO_02.getValue())) {
				String value = getKougiValueToBiko02(locale, kougi);
				res.setBiko02(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BIKO_03.getValue())) {
				String value = getKougiValueToBiko03(locale, kougi);
				res.setBiko03(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BIKO_04.getValue())) {
				String value = getKougiValueToBiko04(locale, kougi);
				res.setBiko04(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BIKO_05.getValue())) {
				String value = getKougiValueToBiko05(locale, kougi);
				res.setBiko05(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BIKO_06.getValue())) {
				String value = getKougiValueToBiko06(locale, kougi);
				res.setBiko06(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BIKO_07.getValue())) {
				String value = getKougiValueToBiko07(locale, kougi);
				res.setBiko07(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BIKO_08.getValue())) {
				String value = getKougiValueToBiko08(locale, kougi);
				res.setBiko08(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BIKO_09.getValue())) {
				String value = getKougiValueToBiko09(locale, kougi);
				res.setBiko09(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BIKO_10.getValue())) {
				String value = getKougiValueToBiko10(locale, kougi);
				res.setBiko10(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_UPDATE.getValue())) {
				// The update date is stored as a Date, not a string. It is formatted only when the
				// item is rendered.
				Date value = getKougiValueToUpdate(locale, kougi);
				res.setUpadte(value);
				
			}
		}
		
		return res;
	}

	@Override
	public SyllabusKougiInfoBean findKougiInfoSp(SyllabusKougiInfoRequest req) {
		SyllabusKougiInfoBean res = new SyllabusKougiInfoBean();
		Locale locale = req.getLocale();
		SKougi kougi = req.getKougi();
		String crclumcd = req.getCrclumcd();
		
		List<SSyspkmok> syspkmoks = req.getSyspkmoks();
		for (SSyspkmok syspkmok : syspkmoks) {
			// Lecture items are filtered here with the Syspkmok-specific predicate rather than the
			// one findKougiInfo uses.
			if (SyllabusDataUtil.isKougiSyspkmok(syspkmok) == false) {
				continue;
			}
			String kmktagC = syspkmok.getKmktagC();
			
			if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_RISYUNEN.getValue())) {
				Integer value = getKougiValueToRisyunen(locale, kougi);
				res.setRisyunen(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_SEMEKIKN.getValue())) {
				String value = getKougiValueToSemester(locale, kougi);
				res.setSemester(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KOUGICD.getValue())) {
				String value = getKougiValueToKougicd(locale, kougi);
				res.setKougicd(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KOUGINAME.getValue())) {
				String value = getKougiValueToKouginame(locale, kougi, crclumcd);
				res.setKouginame(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KOUGINAME_E.getValue())) {
				String value = getKougiValueToKouginameE(locale, kougi);
				res.setKouginameE(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KOUGINAME_R.getValue())) {
				String value = getKougiValueToKouginameR(locale, kougi);
				res.setKouginameR(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KOUGINAME_K.getValue())) {
				String value = getKougiValueToKouginameK(locale, kougi);
				res.setKouginameK(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KAMOKUNAME_R.getValue())) {
				String value = getKougiValueToKamokunameR(locale, kougi, crclumcd);
				res.setKamokunameR(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KAMOKUNAME_K.getValue())) {
				String value = getKougiValueToKamokunameK(locale, kougi, crclumcd);
				res.setKamokunameK(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KAMOKUNAME_E.getValue())) {
				String value = getKougiValueToKamokunameE(locale, kougi, crclumcd);
				res.setKamokunameE(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KOUGIKIKAN.getValue())) {
				String value = getKougiValueToKougikikan(locale, kougi);
				res.setKougikikan(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KAIKOINFO.getValue())) {
				// The Sp lookup returns one string, so it is wrapped in a one-element array. The
				// bean's field type stays the same as in findKougiInfo, and a later
				// stringsToString returns that single string with no delimiter added.
				String [] value = {getKougiValueToKaikoinfoSp(kougi)};
				res.setKaikoinfo(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_CAMPUS.getValue())) {
				// Same one-element wrapping as the period item, for the campus names.
				String [] value = {getKougiValueToCampusSp(kougi)};
				res.setCampus(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_TANTOKYO.getValue())) {
				String [] value = getKougiValueToTantokyo(locale, kougi);
				res.setTantokyo(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_TANTOKYO_E.getValue())) {
				String [] value = getKougiValueToTantokyoE(locale, kougi);
				res.setTantokyoE(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_CURRICULUM.getValue())) {
				String value = getKougiValueToCurriculum(locale, kougi, crclumcd);
				res.setCurriculum(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_ALL_CURRI.getValue())) {
				String [] value = getKougiValueToAllCurri(locale, kougi);
				res.setAllCurri(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BUNYA.getValue())) {
				String value = getKougiValueToBunya(locale, kougi, crclumcd);
				res.setBunya(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_GRADE.getValue())) {
				String value = getKougiValueToGrade(locale, kougi, crclumcd);
				res.setGrade(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_TANI.getValue())) {
				String value = getKougiValueToTani(locale, kougi, crclumcd);
				res.setTani(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_HISSEN.getValue())) {
				String value = getKougiValueToHissen(locale, kougi, crclumcd);
				res.setHissen(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KAMBUNKNNAME.getValue())) {
				String value = getKougiValueToKambunName(locale, kougi, crclumcd);
				res.setKambunknname(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_MIBUNNAME.getValue())) {
				String [] value = getKougiValueToMibunmane(locale, kougi);
				res.setMibunname(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BIKO_01.getValue())) {
				String value = getKougiValueToBiko01(locale, kougi);
				res.setBiko01(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BIKO_02.getValue())) {
				String value = getKougiValueToBiko02(locale, kougi);
				res.setBiko02(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BIKO_03.getValue())) {
				String value = getKougiValueToBiko03(locale, kougi);
				res.setBiko03(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BIKO_04.getValue())) {
				String value = getKougiValueToBiko04(locale, kougi);
				res.setBiko04(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BIKO_05.getValue())) {
				String value = getKougiValueToBiko05(locale, kougi);
				res.setBiko05(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BIKO_06.getValue())) {
				String value = getKougiValueToBiko06(locale, kougi);
				res.setBiko06(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BIKO_07.getValue())) {
				String value = getKougiValueToBiko07(locale, kougi);
				res.setBiko07(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BIKO_08.getValue())) {
				String value = getKougiValueToBiko08(locale, kougi);
				res.setBiko08(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BIKO_09.getValue())) {
				String value = getKougiValueToBiko09(locale, kougi);
				res.setBiko09(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BIKO_10.getValue())) {
				String value = getKougiValueToBiko10(locale, kougi);
				res.setBiko10(value);
				
			} else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_UPDATE.getValue())) {
				Date value = getKougiValueToUpdate(locale, kougi);
				res.setUpadte(value);
				
			}
		}
		
		return res;
	}

	/**
	 * 履修年の取得。
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @return 講義内から取り出した履修年度
	 */
	protected Integer getKougiValueToRisyunen(Locale locale, SKougi kougi) {
		// Reads the year straight from the lecture's composite key. The locale parameter is unused
		// here and is kept only so all helpers share one signature.
		return kougi.getComp_id().getRisyunen();
	}

	/**
	 * セメスター区分名称の取得。
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @return
	 */
	protected String getKougiValueToSemester(Locale locale, SKougi kougi) {
		// The semester code from the key is mapped to a locale-specific label through the common
		// category lookup. A missing label becomes "" through toBlank.
		String semekikn = kougi.getComp_id().getSemekikn();
		String semester = sylCommonDAO.getKubunName(KubunCommonCategory.SEMESTER,
				semekikn, locale);
		return toBlank(semester);
	}

	/**
	 * 講義コードの取得。
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @return
	 */
	protected String getKougiValueToKougicd(Locale locale, SKougi kougi) {
		String kougicd = kougi.getComp_id().getKougicd();
		return toBlank(kougicd);
	}

	/**
	 * 講義名称の取得。
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @param crclumcd
	 *            カリキュラムコード
	 * @return
	 */
	protected String getKougiValueToKouginame(Locale locale, SKougi kougi,
			String crclumcd) {
		// The chosen course-subject row may be null when none matches the curriculum; it is passed
		// on unchanged to getKouginame.
		SKoukm koukm = sylCommonDAO.getSKoukmMax(kougi, crclumcd);
		String kouginame = sylCommonDAO.getKouginame(kougi, koukm, locale);
		return toBlank(kouginame);
	}

	/**
	 * 英語講義名称の取得。（英語）
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @return
	 */
	protected String getKougiValueToKouginameE(Locale locale, SKougi kougi) {
		// The English, short and kana lecture names come straight from the lecture entity with no
		// curriculum lookup. A null name becomes "".
		return toBlank(kougi.getRsunamE());
	}

	/**
	 * 講義名称の取得。（略称）
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @return
	 */
	protected String getKougiValueToKouginameR(Locale locale, SKougi kougi) {
		return toBlank(kougi.getRsunamR());
	}

	/**
	 * 講義名称の取得。（カナ）
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @return
	 */
	protected String getKougiValueToKouginameK(Locale locale, SKougi kougi) {
		return toBlank(kougi.getRsunamK());
	}

	/**
	 * 科目名称の取得。（略称）
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @param crclumcd
	 *            カリキュラムコード
	 * @return
	 */
	protected String getKougiValueToKamokunameR(Locale locale, SKougi kougi,
			String crclumcd) {
		// Starts as null so that a missing course-subject row leads to "" through toBlank.
		String kouginame = null;
		SKoukm koukm = sylCommonDAO.getSKoukmMax(kougi, crclumcd);
		if (koukm != null) {
			kouginame = koukm.getKamnamR();
		}
		return toBlank(kouginame);
	}

	/**
	 * 科目名称の取得。（カナ）
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @param crclumcd
	 *            カリキュラムコード
	 * @return
	 */
	protected String getKougiValueToKamokunameK(Locale locale, SKougi kougi,
			String crclumcd) {
		// Same pattern as the short name, but reads the kana subject name.
		String kouginame = null;
		SKoukm koukm = sylCommonDAO.getSKoukmMax(kougi, crclumcd);
		if (koukm != null) {
			kouginame = koukm.getKamnamK();
		}
		return toBlank(kouginame);
	}

	/**
	 * 科目名称の取得。（英語）
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @param crclumcd
	 *            カリキュラムコード
	 * @return
	 */
	protected String getKougiValueToKamokunameE(Locale locale, SKougi kougi,
			String crclumcd) {
		String kouginame = null;
		SKoukm koukm = sylCommonDAO.getSKoukmMax(kougi, crclumcd);
		if (koukm != null) {
			// The English subject name is built from two parts, each blanked first. For example,
			// parts "Intro to " and null give "Intro to ". When no course-subject row is found,
			// this helper returns null, not "", because toBlank is applied only inside the branch.
			kouginame = toBlank(koukm.getKamnamE()) + toBlank(koukm.getKamname2());
		}
		return kouginame;
	}

	/**
	 * 講義期間の取得。
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @return
	 */
	protected String getKougiValueToKougikikan(Locale locale, SKougi kougi) {
		String ret = "";
		// The lecture-period code is matched against the entries of the CODE_HAITOUKI code list.
		String kkikancd = kougi.getKkikancd();
		
		List<Code> list = CodeUtil.getCodeList(KubunSyllabus.CODE_HAITOUKI, false);
		// Linear scan, and the first entry whose code number equals the lecture's code wins. A
		// null or unknown lecture code matches nothing and gives "".
		for (Code code : list) {
			String codeno = code.getComp_id().getCodeNo();
			if (codeno.equals(kkikancd)) {
				// A Japanese locale, as decided by sylCommonDAO.isJpLocale, takes the Japanese
				// code name; any other locale takes the English one. The same rule is repeated in
				// every locale-dependent helper below.
				ret = sylCommonDAO.isJpLocale(locale) == true? code.getCodnamC() : code.getCodnamE();
				break;
			}
		}
		return toBlank(ret);
	}

	/**
	 * 開講情報（時間割）の取得。
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @return
	 */
	protected String[] getKougiValueToKaikoinfo(Locale locale, SKougi kougi) {
		// Converts the list of period names into an array. An empty list gives a zero-length
		// array, and the bean then holds no entries for this item.
		return sylCommonDAO.getJknwrJikkyNames(locale, kougi, " ").toArray(new String[0]);
	}

	/**
	 * 開講ｷｬﾝﾊﾟｽの取得。
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @return
	 */
	protected String[] getKougiValueToCampus(Locale locale, SKougi kougi) {
		// Campus names are converted to an array the same way; no locale is passed for them.
		return sylCommonDAO.getJknwrCampusNames(kougi).toArray(new String[0]);
	}

	/**
	 * 開講情報（時間割）の取得。
	 * 
	 * @param kougi
	 *            講義内情報
	 * @return
	 */
	protected String getKougiValueToKaikoinfoSp(SKougi kougi) {
		// Single-string variant used only by findKougiInfoSp.
		return sylCommonDAO.getJknwrJikkyNamesSp(kougi);
	}

	/**
	 * 開講ｷｬﾝﾊﾟｽの取得。
	 * 
	 * @param kougi
	 *            講義内情報
	 * @return
	 */
	protected String getKougiValueToCampusSp(SKougi kougi) {
		// Single-string campus variant used only by findKougiInfoSp.
		return sylCommonDAO.getJknwrCampusNamesSp(kougi);
	}

	/**
	 * 担当教員の取得。
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @return
	 */
	protected String[] getKougiValueToTantokyo(Locale locale, SKougi kougi) {
		// The teacher collection is copied into a list so it can be sorted without changing the
		// entity's own collection. The Japanese, English and status helpers all sort with the same
		// comparator, so the service receives the teachers in the same order each time.
		List<SKogitnto> kogitntos = new ArrayList<SKogitnto>(kougi.getSKogitntos());
		Collections.sort(kogitntos, SKogitntoKougiSearchComparator.getInstance());
		return tantoKyoinNameAppService.makeTantoKyoinNameForDisplay(kogitntos,
				locale);
	}

	/**
	 * 担当教員(英語)の取得。
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @return
	 */
	protected String[] getKougiValueToTantokyoE(Locale locale, SKougi kougi) {
		List<SKogitnto> kogitntos = new ArrayList<SKogitnto>(kougi.getSKogitntos());
		Collections.sort(kogitntos, SKogitntoKougiSearchComparator.getInstance());
		// The English names are built without a locale, unlike the Japanese display names.
		return tantoKyoinNameAppService.makeTantoKyoinNameEForDisplay(kogitntos);
	}

	/**
	 * 所属ｶﾘｷｭﾗﾑ指定時カリキュラムマスタ.カリキュラム名称を取得。
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @param crclumcd
	 *            カリキュラムコード
	 * @return
	 */
	protected String getKougiValueToCurriculum(Locale locale, SKougi kougi,
			String crclumcd) {
		// Defaults to "" so that a missing course-subject row, or a row with no curriculum, gives
		// an empty name instead of null.
		String ret = "";
		SKoukm koukm = sylCommonDAO.getSKoukmMax(kougi, crclumcd);
		if (koukm != null) {
			SCrclm crclm = koukm.getSCrclm();
			if (crclm != null) {
				// The name comes from the curriculum that the selected course-subject row points
				// to. It is not looked up from crclumcd directly.
				ret = sylCommonDAO.isJpLocale(locale) == true? crclm.getCrcnamC() : crclm.getCrcnamE();
			}
		}
		return toBlank(ret);
	}

	/**
	 * 所属ｶﾘｷｭﾗﾑ一覧を取得。
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @return
	 */
	protected String [] getKougiValueToAllCurri(Locale locale, SKougi kougi) {
		List<String> list = new ArrayList<String>();
		List<SCrclm> crclms = new ArrayList<SCrclm>();
		
		// Walks every course-subject row of the lecture, not only the one for the requested
		// curriculum. One curriculum name is therefore collected per row, and a curriculum reached
		// through two rows appears twice.
		Set<SKoukm> koukmSet = kougi.getSKoukms();
		for (SKoukm koukm : koukmSet) {
			crclms.add(koukm.getSCrclm());
		}
		// Sorted with the descending sort-number comparator, so the array order follows that
		// comparator and not the set's iteration order.
		Collections.sort(crclms, SCrclmSortNoPKDescComparator.getInstance());
		for (SCrclm crclm : crclms) {
			String crcnam = sylCommonDAO.isJpLocale(locale) == true? crclm.getCrcnamC() : crclm.getCrcnamE();
			// Each name is blanked on its own, so a curriculum with no name still fills an empty
			// slot in the array.
			list.add(toBlank(crcnam));
		}
		
		return list.toArray(new String[0]);
	}

	/**
	 * 身分コード名称の取得。
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @return
	 */
	protected String[] getKougiValueToMibunmane(Locale locale, SKougi kougi) {
		// Uses the same sorted teacher list as the name helpers. The service builds the status
		// names from it for the given locale.
		List<SKogitnto> kogitntos = new ArrayList<SKogitnto>(kougi.getSKogitntos());
		Collections.sort(kogitntos, SKogitntoKougiSearchComparator.getInstance());
		return tantoKyoinNameAppService.makeTantoKyoinMibunNameForDisplay(kogitntos,
				locale);
	}

	/**
	 * 分野名称の取得。
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @param crclumcd
	 *            カリキュラムコード
	 * @return
	 */
	protected String getKougiValueToBunya(Locale locale, SKougi kougi,
			String crclumcd) {
		// The course-subject row may be null; it is passed to getBunyaName as is, and a null
		// result becomes "".
		SKoukm koukm = sylCommonDAO.getSKoukmMax(kougi, crclumcd);
		String bunnam = sylCommonDAO.getBunyaName(koukm, locale);
		return toBlank(bunnam);
	}

	/**
	 * 開講対象の取得。
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @param crclumcd
	 *            カリキュラムコード
	 * @return
	 */
	protected String getKougiValueToGrade(Locale locale, SKougi kougi,
			String crclumcd) {
		String ret = "";
		SKoukm koukm = sylCommonDAO.getSKoukmMax(kougi, crclumcd);
		// The grade lookup runs only when a row exists and its grade code is non-empty. Otherwise
		// the result stays "".
		if (koukm != null && StringUtil.notEmpty(koukm.getGradecd())) {
		    // The key pairs the grade code category with the row's grade code. Unlike the other
		    // code lookups here, it goes through CodeDAO, the only use of that field.
		    CodePK codePK = new CodePK(KubunSyllabus.CODE_GRADE.getValue(), koukm.getGradecd());
		    Code code = (Code) codeDAO.findByPrimaryKey(codePK);
		    
		    if (null != code) {
		    	// Because ret is still "" here, += works as plain assignment. A missing code row
		    	// leaves the result "".
		    	ret += sylCommonDAO.isJpLocale(locale) == true? code.getCodnamC() : code.getCodnamE();
		    }
		}
		return toBlank(ret);
	}

	/**
	 * 単位の取得。
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @param crclumcd
	 *            カリキュラムコード
	 * @return
	 */
	protected String getKougiValueToTani(Locale locale, SKougi kougi,
			String crclumcd) {
		String ret = "";
		Double tani = null;
		
		SKoukm koukm = sylCommonDAO.getSKoukmMax(kougi, crclumcd);
		
        // One decimal place is always printed, and a trailing ".0" is then stripped. For example,
        // 2.0 becomes "2.0" and then "2", while 1.5 stays "1.5".
        final String format = "0.0";
        DecimalFormat decimalFormat = new DecimalFormat(format);
        if (koukm != null
                && koukm.getTani() != null) {
        	tani = koukm.getTani();
        	
            // The double is wrapped in an exact BigDecimal before formatting. DecimalFormat rounds
            // half-even by default, so 1.25 is printed as "1.2", and 2.96 rounds to "3.0" and then
            // becomes "3".
            BigDecimal bigDecimal1 = new BigDecimal(tani);
            // DecimalFormat uses the JVM default locale's symbols, not the locale parameter. The
            // ".0" removal below only matches when that locale uses a dot as its decimal
            // separator.
            ret = decimalFormat.format(bigDecimal1);
            ret = ret.replace(".0", "");
        }
		// ret starts as "", so a missing row or a null credit gives an empty string, never null.
		return ret;
	}

	/**
	 * 必選の取得。
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @param crclumcd
	 *            カリキュラムコード
	 * @return
	 */
	protected String getKougiValueToHissen(Locale locale, SKougi kougi,
			String crclumcd) {
		String ret = "";
		SKoukm koukm = sylCommonDAO.getSKoukmMax(kougi, crclumcd);
		// The required/elective label is keyed by the row's kambuncd under the CODE_HISSEN
		// category. It is looked up only when that code is non-empty.
		if (koukm != null && StringUtil.notEmpty(koukm.getKambuncd())) {
			Code code = CodeUtil.getCode(KubunSyllabus.CODE_HISSEN, koukm.getKambuncd());
			ret = sylCommonDAO.isJpLocale(locale) == true? code.getCodnamC() : code.getCodnamE();
		}
		return toBlank(ret);
	}

	/**
	 * 科目区分名称の取得。
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @param crclumcd
	 *            カリキュラムコード
	 * @return
	 */
	protected String getKougiValueToKambunName(Locale locale, SKougi kougi,
			String crclumcd) {
		String ret = "";
		SKoukm koukm = sylCommonDAO.getSKoukmMax(kougi, crclumcd);
		// The subject-category label uses the row's kambunkn code under CODE_KAMBUNKN, with the
		// same non-empty guard as the required/elective lookup.
		if (koukm != null && StringUtil.notEmpty(koukm.getKambunkn())) {
		    Code code = CodeUtil.getCode(KubunSyllabus.CODE_KAMBUNKN, koukm.getKambunkn());
			ret = sylCommonDAO.isJpLocale(locale)  == true? code.getCodnamC() : code.getCodnamE();
		}
		return toBlank(ret);
	}

	/**
	 * 備考１の取得。
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @return
	 */
	protected String getKougiValueToBiko01(Locale locale, SKougi kougi) {
		// The remark fields are copied from the lecture entity unchanged apart from null-to-blank.
		// Line breaks inside them are handled only when the item is rendered.
		return toBlank(kougi.getBiko01());
	}

	/**
	 * 備考２の取得。
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @return
	 */
	protected String getKougiValueToBiko02(Locale locale, SKougi kougi) {
		return toBlank(kougi.getBiko02());
	}

	/**
	 * 備考３の取得。
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @return
	 */
	protected String getKougiValueToBiko03(Locale locale, SKougi kougi) {
		return toBlank(kougi.getBiko03());
	}

	/**
	 * 備考４の取得。
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @return
	 */
	protected String getKougiValueToBiko04(Locale locale, SKougi kougi) {
		return toBlank(kougi.getBiko04());
	}

	/**
	 * 備考５の取得。
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @return
	 */
	protected String getKougiValueToBiko05(Locale locale, SKougi kougi) {
		return toBlank(kougi.getBiko05());
	}

	/**
	 * 備考６の取得。
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @return
	 */
	protected String getKougiValueToBiko06(Locale locale, SKougi kougi) {
		return toBlank(kougi.getBiko06());
	}

	/**
	 * 備考７の取得。
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @return
	 */
	protected String getKougiValueToBiko07(Locale locale, SKougi kougi) {
		return toBlank(kougi.getBiko07());
	}

	/**
	 * 備考８の取得。
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @return
	 */
	protected String getKougiValueToBiko08(Locale locale, SKougi kougi) {
		return toBlank(kougi.getBiko08());
	}

	/**
	 * 備考９の取得。
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @return
	 */
	protected String getKougiValueToBiko09(Locale locale, SKougi kougi) {
		return toBlank(kougi.getBiko09());
	}

	/**
	 * 備考１０の取得。
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @return
	 */
	protected String getKougiValueToBiko10(Locale locale, SKougi kougi) {
		return toBlank(kougi.getBiko10());
	}

	/**
	 * 更新日の取得。
	 * 
	 * @param locale
	 *            ロケール
	 * @param kougi
	 *            講義内情報
	 * @return
	 */
	protected Date getKougiValueToUpdate(Locale locale, SKougi kougi) {
		Date date = null;
		
		// With no update-log entries the result is null, and the rendered item is then "".
		if(kougi.getSSylluplgs().size() > 0){
			List<SSylluplg> sylluplgs = new ArrayList<SSylluplg>(kougi.getSSylluplgs());
			
			// The copy is sorted with the update-log comparator, and the last element after
			// sorting is taken. That gives the entry this comparator orders last.
			Collections.sort(sylluplgs, SSylluplgUpddateComparator.getInstance());
			date = sylluplgs.get(sylluplgs.size() - 1).getUpdatedy();
		}
		return date;
	}
	
	/**
	 * 文字列のnullをブランクに変換する。
	 * 
	 * @param str 文字列
	 * @return nullの場合はブランク、それ以外は文字列
	 */
	protected String toBlank(String str) {
		// Used throughout so bean string fields hold "" instead of null.
		return str == null? "" : str;
	}
	
	/*
	 * @see
	 * com.belnonex.campus.domain.syllabus.dao.SyllabusKougiInfoDAO#getSyllabusKougiInfoItem
	 * (com.belnonex.campus.domain.syllabus.bean.SyllabusKougiInfoItemRequest)
	 */
	@Override
	public SyllabusKougiInfoItemBean getSyllabusKougiInfoItem(SyllabusKougiInfoItemRequest req) {
		// The request, its bean and its item definition are all required. Each must be non-null
		// before any field is read.
		Assert.notNull(req);
		Assert.notNull(req.getKougiInfo());
		Assert.notNull(req.getSyllkmok());
		String value = "";
		String delim = req.getDelim();
		int linenum = req.getLinenum();
		// With no delimiter, values are joined by newlines, and linenum is forced to 0. That way
		// the periodic extra line breaks in stringsToString are not added on top.
		if (StringUtil.isEmpty(delim)) {
			delim = "\n";
			linenum = 0;
		}
		String kmktagC = req.getSyllkmok().getKmktagC();
		if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_RISYUNEN.getValue())) {
			// The year is converted with toString, so the bean must have a year set whenever this
			// tag is rendered.
			value = req.getKougiInfo().getRisyunen().toString();
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_SEMEKIKN.getValue())) {
			value = req.getKougiInfo().getSemester();
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KOUGICD.getValue())) {
			value = req.getKougiInfo().getKougicd();
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KOUGINAME.getValue())) {
			value = req.getKougiInfo().getKouginame();
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KOUGINAME_E.getValue())) {
			value = req.getKougiInfo().getKouginameE();
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KOUGINAME_R.getValue())) {
			value = req.getKougiInfo().getKouginameR();
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KOUGINAME_K.getValue())) {
			value = req.getKougiInfo().getKouginameK();
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KAMOKUNAME_R.getValue())) {
			value = req.getKougiInfo().getKamokunameR();
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KAMOKUNAME_K.getValue())) {
			value = req.getKougiInfo().getKamokunameK();
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KAMOKUNAME_E.getValue())) {
			// Both English subject-name parts are blanked and joined, so a bean holding only the
			// first part still renders it.
			value = toBlank(req.getKougiInfo().getKamokunameE()) 
				+ toBlank(req.getKougiInfo().getKamokunameE2());
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KOUGIKIKAN.getValue())) {
			value = req.getKougiInfo().getKougikikan();
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KAIKOINFO.getValue())) {
			// Array fields are joined by stringsToString, using the delimiter and line count
			// resolved above.
			value = stringsToString(req.getKougiInfo().getKaikoinfo(), delim, linenum);
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_CAMPUS.getValue())) {
			value = stringsToString(req.getKougiInfo().getCampus(), delim, linenum);
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_TANTOKYO.getValue())) {
			value = stringsToString(req.getKougiInfo().getTantokyo(), delim, linenum);
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_TANTOKYO_E.getValue())) {
			value = stringsToString(req.getKougiInfo().getTantokyoE(), delim, linenum);
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_CURRICULUM.getValue())) {
			value = req.getKougiInfo().getCurriculum();
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_ALL_CURRI.getValue())) {
			value = stringsToString(req.getKougiInfo().getAllCurri(), delim, linenum);
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BUNYA.getValue())) {
			value = req.getKougiInfo().getBunya();
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_GRADE.getValue())) {
			value = req.getKougiInfo().getGrade();
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_TANI.getValue())) {
			// A null credit renders as ""; any other value is rendered with its own toString.
			value = req.getKougiInfo().getTani() == null ? "" : req.getKougiInfo().getTani().toString();
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_HISSEN.getValue())) {
			value = req.getKougiInfo().getHissen();
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_KAMBUNKNNAME.getValue())) {
			value = req.getKougiInfo().getKambunknname();
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_MIBUNNAME.getValue())) {
			value = stringsToString(req.getKougiInfo().getMibunname(), delim, linenum);
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BIKO_01.getValue())) {
			// Remark text has its line feeds replaced by the delimiter only when the request's
			// remark flag is set. Otherwise it is passed through as stored.
			value = replaceLineFeedCode(req.getKougiInfo().getBiko01(), delim, req.isBikouLineFlg());
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BIKO_02.getValue())) {
			value = replaceLineFeedCode(req.getKougiInfo().getBiko02(), delim, req.isBikouLineFlg());
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BIKO_03.getValue())) {
			value = replaceLineFeedCode(req.getKougiInfo().getBiko03(), delim, req.isBikouLineFlg());
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BIKO_04.getValue())) {
			value = replaceLineFeedCode(req.getKougiInfo().getBiko04(), delim, req.isBikouLineFlg());
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BIKO_05.getValue())) {
			value = replaceLineFeedCode(req.getKougiInfo().getBiko05(), delim, req.isBikouLineFlg());
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BIKO_06.getValue())) {
			value = replaceLineFeedCode(req.getKougiInfo().getBiko06(), delim, req.isBikouLineFlg());
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BIKO_07.getValue())) {
			value = replaceLineFeedCode(req.getKougiInfo().getBiko07(), delim, req.isBikouLineFlg());
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BIKO_08.getValue())) {
			value = replaceLineFeedCode(req.getKougiInfo().getBiko08(), delim, req.isBikouLineFlg());
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BIKO_09.getValue())) {
			value = replaceLineFeedCode(req.getKougiInfo().getBiko09(), delim, req.isBikouLineFlg());
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_BIKO_10.getValue())) {
			value = replaceLineFeedCode(req.getKougiInfo().getBiko10(), delim, req.isBikouLineFlg());
		}else if (kmktagC.equals(KubunSyllabus.SYLLKMOK_KOUGI_UPDATE.getValue())) {
			// The update date is rendered as year/month/day and 24-hour time. A null date leaves
			// value as "".
			SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
			if (req.getKougiInfo().getUpadte() != null) {
				value = df.format(req.getKougiInfo().getUpadte());
			}
		}
		// A tag that matches no branch renders as "". Plain string fields that were never filled
		// in the bean may be carried through as null.
		return new SyllabusKougiInfoItemBean(value);
	}
	
	/**
	 * 文字列配列を文字列化する。
	 * 
	 * @param strs 文字列配列
	 * @param delim 区切り文字列
	 * @param num 改行数
	 * @return 文字列
	 */
	protected String stringsToString(String [] strs, String delim, int num) {
		// Joins the array with the delimiter, and after every num elements it adds a newline. For
		// {"A","B","C"} with delim "," and num 2: i=0 gives "A", i=1 gives "A,B", and i=2 gives
		// "A,B,\nC". When num is 0, no newlines are added.
		String ret = "";
		String newline = "";
		int i = 0;
		for (String str : strs) {
			// i is the index of the element being added, so the break falls before elements num,
			// 2*num, and so on. It is never placed before the first element.
			newline = num == 0 ? "" : ((i % num == 0) ? "\n" : "");
			// The emptiness of ret, not the index, decides whether a delimiter is written. A
			// leading empty element is therefore dropped without one: {"", "B"} gives "B".
			ret += ret.equals("") == true? str : delim + newline + str;
			i++;
		}
		return ret;
	}
	
	/**
	 * 文字列に改行コードがある場合、区切り文字列に置換する。
	 * 
	 * @param str 文字列
	 * @param delim 区切り文字列
	 * @param lineFlg 備考出力フラグ。falseの場合、置換しない。
	 * @return 文字列
	 */
	protected String replaceLineFeedCode(String str, String delim, boolean lineFlg) {
		// When the flag is off, the text is returned untouched, including null.
		if (lineFlg == false) {
			return str;
		} else {
			return StringUtil.replaceLineFeedCode(str, delim);
		}
	}

	/**
	 * DAOを設定する
	 * 
	 * @param sylCommonDAO
	 *            シラバス共通DAO
	 */
	@DAO
	public void setSylCommonDAO(SylCommonDAO sylCommonDAO) {
		// The common DAO is needed by almost every lookup helper, so it must be set before
		// findKougiInfo or findKougiInfoSp is called.
		this.sylCommonDAO = sylCommonDAO;
	}

	/**
	 * DAOを設定する
	 * 
	 * @param codeDAO
	 *            コードDAO
	 */
	@DAO
	    public void setCodeDAO(CodeDAO codeDAO) {
	    	// Only the grade lookup reads this DAO; every other code lookup goes through CodeUtil.
	    	this.codeDAO = codeDAO;
		}
	}
