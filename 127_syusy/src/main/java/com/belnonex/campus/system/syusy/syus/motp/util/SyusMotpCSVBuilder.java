/*
 * Builds the row data for a student CSV export. The constructor registers a print ID, the header
 * label keys and the named student columns on a NamedStringRecords instance in a fixed order, then
 * compiles it. Subclasses add their own labels and columns through two empty hook methods. Callers
 * then feed students through addGakseRecord, which turns codes, kubun values, dates and address
 * parts into display text and stores each under its column name. Code lookups go through the
 * injected CodeUtilityService, and getAllRecord returns what has been collected.
 */
package com.belnonex.campus.system.syusy.syus.motp.util;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.syozk.app.SyozkUtilityService;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.NamedStringRecords;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.syus.motp.bean.PrintSyusMotpListRequest;
import com.belnonex.campus.system.syusy.syus.motp.bean.SyusMotpGakseResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SyusMotpCSVBuilder {

	private static final String REPLACE_LINEFEED = "replaceLinefeed";
	/**
	 * Default replacement that convertLineFeedCode puts in place of line feeds when no replacement
	 * string is configured for the current user.
	 */
	private static final char LFCODE = (char) 0x007f;
	/**
	 * Column names are shared by setupCSVGakseHeaderDataDefinition and addGakseRecord, so a rename
	 * must keep both sides on the same constant.
	 */
	private static final String KEY_GAKSEKNO = "gaksekno";
	private static final String KEY_SHIMEIC = "shimeiC";
	private static final String KEY_SEX = "sex";
	private static final String KEY_SHIMEIK = "shimeiK";
	private static final String KEY_BIRTHDAY = "birthday";
	private static final String KEY_AGE = "age";
	private static final String KEY_GAKUSYUCD = "gaksyucd";
	private static final String KEY_GAKSEJYOTAI = "gaksejyotai";
	private static final String KEY_SZKNAMC_GRADECD = "szknamC_gradeCd";
	private static final String KEY_JYUSYO = "jyusyo";
	private static final String KEY_PHONENO = "phoneno";
	private static final String KEY_MPHONE = "mphone";
	private static final String KEY_MAILADD = "mailadd";
	private static final String KEY_GPA = "gpa";
	private static final String KEY_HYOKA = "hyoka";
	private static final String KEY_TANTOKYOIN = "tantokyoin";
	private static final String KEY_SOTSUGYO = "sotsugyo";
	private static final String SPACING = " ";
	/**
	 * Null unless the user environment defines the replaceLinefeed setting; subclasses pass it to
	 * convertLineFeedCode, which then falls back to LFCODE.
	 */
	protected String replaceLinefeed;
	protected NamedStringRecords nsr;
	private SyozkUtilityService syozkUtilityService;
	private CodeUtilityService codeUtilityService;


	private String printId;
	private PrintSyusMotpListRequest request;

	public SyusMotpCSVBuilder(String printId) {

		this(printId, null);
	}

	/**
	 * The line feed setting is read only when a current user exists and the key is present.
	 * createNamedStringRecords runs here, before request is assigned, so setup hooks must not read
	 * request, and subclass overrides run before any subclass instance fields are initialised.
	 */
	public SyusMotpCSVBuilder(String printId, PrintSyusMotpListRequest request) {

		if (UserManager.get() != null
				&& UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, REPLACE_LINEFEED)) {
			this.replaceLinefeed = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, REPLACE_LINEFEED);
		}

		this.printId = printId;
		this.nsr = new NamedStringRecords();

		this.createNamedStringRecords(this.nsr);

		this.request = request;
	}

	public List<List<String>> getAllRecord() {
		return this.nsr.getAllRecord();
	}

	/**
	 * Order matters: the print ID, then header labels, then student column names, then subclass
	 * labels and columns, with compile called only after everything is registered.
	 */
	protected void createNamedStringRecords(NamedStringRecords nsr) {
		this.setupPrintId(nsr);
		this.setupCSVGakseHeaderLabels(nsr);
		this.setupCSVGakseHeaderDataDefinition(nsr);
		this.setupCSVLabels(nsr);
		this.setupCSVDataDefinition(nsr);

		nsr.compile();
	}

	protected void setupPrintId(NamedStringRecords nsr) {
		nsr.addFixedValue(this.getPrintId());
	}

	protected String getPrintId() {
		return this.printId;
	}

	protected void setPrintId(String printId) {
		this.printId = printId;
	}

	/**
	 * Hook for subclasses to add section labels after the student header labels; empty here, so
	 * the base builder produces student columns only.
	 */
	protected void setupCSVLabels(NamedStringRecords nsr) {
	}

	/**
	 * Hook for subclasses to register extra named columns after the student columns.
	 */
	protected void setupCSVDataDefinition(NamedStringRecords nsr) {
	}

	protected void setupCSVGakseHeaderDataDefinition(NamedStringRecords nsr) {
		nsr.addNameToValue(KEY_GAKSEKNO);
		nsr.addNameToValue(KEY_SHIMEIC);
		nsr.addNameToValue(KEY_SEX);
		nsr.addNameToValue(KEY_SHIMEIK);
		nsr.addNameToValue(KEY_BIRTHDAY);
		nsr.addNameToValue(KEY_AGE);
		nsr.addNameToValue(KEY_GAKUSYUCD);
		nsr.addNameToValue(KEY_GAKSEJYOTAI);
		nsr.addNameToValue(KEY_SZKNAMC_GRADECD);
		nsr.addNameToValue(KEY_JYUSYO);
		nsr.addNameToValue(KEY_PHONENO);
		nsr.addNameToValue(KEY_MPHONE);
		nsr.addNameToValue(KEY_MAILADD);
		nsr.addNameToValue(KEY_GPA);
		nsr.addNameToValue(KEY_HYOKA);
		nsr.addNameToValue(KEY_TANTOKYOIN);
		nsr.addNameToValue(KEY_SOTSUGYO);
	}

	protected void setupCSVGakseHeaderLabels(NamedStringRecords nsr) {
		nsr.addFixedValue("syusmotp.csvheader.printtitle");
		nsr.addFixedValue("syusmotp.csvheader.kojininfo");
		nsr.addFixedValue("syusmotp.csvheader.gaksekno");
		nsr.addFixedValue("syusmotp.csvheader.shimeiC");
		nsr.addFixedValue("syusmotp.csvheader.shimeiK");
		nsr.addFixedValue("syusmotp.csvheader.birthday");
		nsr.addFixedValue("syusmotp.csvheader.gaksesyubetu");
		nsr.addFixedValue("syusmotp.csvheader.gaksejyotai");
		nsr.addFixedValue("syusmotp.csvheader.syozk");
		nsr.addFixedValue("syusmotp.csvheader.address");
		nsr.addFixedValue("syusmotp.csvheader.phone");
		nsr.addFixedValue("syusmotp.csvheader.mphone");
		nsr.addFixedValue("syusmotp.csvheader.mailadd");
		nsr.addFixedValue("syusmotp.csvheader.seiseki");
		nsr.addFixedValue("syusmotp.csvheader.gpa");
		nsr.addFixedValue("syusmotp.csvheader.tantokyoin");
		nsr.addFixedValue("syusmotp.csvheader.sotugyomikomi");
	}

	/**
	 * Fills the student columns for one row by name. Passing nextRecord false leaves the row open
	 * so a subclass can add its own columns before ending it; true ends the row here.
	 */
	protected void addGakseRecord(SyusMotpGakseResponse gakse, boolean nextRecord) {

		this.nsr.addNamedValue(KEY_GAKSEKNO, gakse.getGaksekno());

		// Status text is the enrolment kubun name, followed by a space and a message for the visa
		// residence status and another for the work history flag, each only when it applies.
		StringBuilder gakseJyotai = new StringBuilder();
		gakseJyotai.append(convertKubunValueToName(gakse.getZaisekkn(), KubunGakseCategory.ZAISEKIJYO));
		if (KubunGakse.ZAIRYUSHIKAKU_VISA.valueEquals(gakse.getZairyukn())) {
			gakseJyotai.append(SPACING);
			gakseJyotai.append(MessageManager.getMessage("syusmotp.csvheader.ryugakuse"));
		}
		if (KubunCommon.KEIREKI_SYOKUREKI.valueEquals(gakse.getKeirkKn())) {
			gakseJyotai.append(SPACING);
			gakseJyotai.append(MessageManager.getMessage("syusmotp.csvheader.shakaijin"));
		}
		this.nsr.addNamedValue(KEY_GAKSEJYOTAI, gakseJyotai.toString());

		this.nsr.addNamedValue(KEY_GAKUSYUCD, convertCodeValueToName(gakse.getGaksyucd(), KubunGakse.CODE_GAKSEISYUBETSU));

		// Affiliation name and grade name are joined with a space, and whichever is empty is
		// skipped.
		this.nsr.addNamedValue(KEY_SZKNAMC_GRADECD, createMergeValue(gakse.getSzknamC(), convertCodeValueToName(gakse.getGradeCd(), KubunCommon.CODE_GRADE)));

		this.nsr.addNamedValue(KEY_SHIMEIC, gakse.getShimeiC());
		this.nsr.addNamedValue(KEY_SHIMEIK, gakse.getShimeiK());

		this.nsr.addNamedValue(KEY_MPHONE, this.createMergeValue(gakse.getMPhone1(), gakse.getMPhone2()));

		this.nsr.addNamedValue(KEY_MAILADD, gakse.getMailAdd());

		this.nsr.addNamedValue(KEY_BIRTHDAY, this.getChristianStringDate(gakse.getBirthday()));

		this.nsr.addNamedValue(KEY_SEX, createSexValue(gakse.getSeibetkn()));

		// Age is computed against the request's base date when there is one; with no request or a
		// null base date, getAge uses the current date.
		Date baseDate = null;
		if (this.request != null) {
			baseDate = this.request.getBaseDate();
		}
		this.nsr.addNamedValue(KEY_AGE, this.createAgeValue(gakse.getBirthday(), baseDate));


		Jyusy jyusy = gakse.getJyusy();
		// With no address record, the address and phone columns get no value in this row.
		if (jyusy != null) {

			StringBuilder sb = new StringBuilder();
			// The postal mark message is prefixed only when a zip code is present, so an empty zip
			// leaves this part empty and createMergeValue drops it.
			if (StringUtil.notEmpty(jyusy.getZipCd())) {
				sb.append(MessageManager.getMessage("syusmotp.csvheader.postmark"));
				sb.append(jyusy.getZipCd());
			}

			this.nsr.addNamedValue(KEY_JYUSYO, this.createMergeValue(
				sb.toString(),
				convertCodeValueToName(jyusy.getTdfknCd(), KubunCommon.CODE_TODOFUKEN),
				jyusy.getJyusyo1(),
				jyusy.getJyusyo2(),
				jyusy.getJyusyo3(),
				jyusy.getJyusyo4()));

			this.nsr.addNamedValue(KEY_PHONENO, jyusy.getPhoneNo());
		}

		this.nsr.addNamedValue(KEY_GPA, gakse.getGpatotal());
		this.nsr.addNamedValue(KEY_HYOKA, gakse.getHyoka());
		this.nsr.addNamedValue(KEY_TANTOKYOIN, gakse.getTantokyoin());
		this.nsr.addNamedValue(KEY_SOTSUGYO, this.getChristianStringDate(gakse.getHanteidy()));

		if (nextRecord) {
			this.nsr.nextRecord();
		}

	}

	/**
	 * Empty or null codes return an empty string without touching the service; otherwise
	 * codeUtilityService must already have been set through its setter.
	 */
	protected String convertCodeValueToName(String value, Kubun kubun) {
		if (StringUtil.isEmpty(value)) {
			return "";
		}

		return this.getCodeUtilityService().getCodnamC(kubun, value);
	}

	protected String convertCodeValueToShortName(String value, Kubun kubun) {
		if (StringUtil.isEmpty(value)) {
			return "";
		}

		return this.getCodeUtilityService().getCodnamR(kubun, value);
	}

	/**
	 * Returns an empty string when the value is empty or not defined in the category, so unknown
	 * codes yield blank text.
	 */
	protected String convertKubunValueToName(String value, KubunCategory kubunCategory) {

		Kubun kubun = this.getKubun(value, kubunCategory);
		if (kubun == null) {
			return "";
		}

		return kubun.getName();
	}

	protected String convertKubunValueToShortName(String value, KubunCategory kubunCategory) {

		Kubun kubun = this.getKubun(value, kubunCategory);
		if (kubun == null) {
			return "";
		}

		return kubun.getShortName();
	}

	/**
	 * Both checks are needed: empty values and values the category does not contain yield null,
	 * which callers turn into an empty string.
	 */
	protected Kubun getKubun(String value, KubunCategory kubunCategory) {
		if (!StringUtil.isEmpty(value) && kubunCategory.containsKubun(value)) {
			return kubunCategory.getKubun(value);
		} else {
			return null;
		}
	}

	/**
	 * A null birthday gives null. Calendar.getInstance starts at the current time, so a null
	 * baseDate means age as of now; the birthday's year, month and day are passed separately along
	 * with that calendar.
	 */
	public Integer getAge(Date birthday, Date baseDate) {
		if (birthday == null) {
			return null;
		}
		Calendar cal = Calendar.getInstance();
		if (baseDate != null) {
			cal.setTime(baseDate);
		}
		return DateUtil.getAge(DateUtil.getYear(birthday), DateUtil.getMonth(birthday), DateUtil.getDayOfMonth(
			birthday), cal);
	}

	public String getCurrentDateString() {
		return DateUtil.getNowSystemDate(DateUtil.EraType.JAPANESE_ERA);
	}

	public String getJapaneseStringDate(Date date) {
		if (date == null) {
			return "";
		}

		return DateUtil.convertDateToString(date, DateUtil.EraType.JAPANESE_ERA);
	}

	/**
	 * Null dates become an empty string, so the cell is blank.
	 */
	public String getChristianStringDate(Date date) {

		if (date == null) {
			return "";
		}

		return DateUtil.convertDateToString(date, DateUtil.EraType.CHRISTIAN_ERA);
	}

	public CodeUtilityService getCodeUtilityService() {
		return this.codeUtilityService;
	}

	public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
		this.codeUtilityService = codeUtilityService;
	}

	public SyozkUtilityService getSyozkUtilityService() {
		return this.syozkUtilityService;
	}

	public void setSyozkUtilityService(SyozkUtilityService syozkUtilityService) {
		this.syozkUtilityService = syozkUtilityService;
	}


	/**
	 * Joins the non-empty arguments with a single space.
	 */
	protected String createMergeValue(String... args) {
		return createMergeValueWithDelimiter(SPACING, args);
	}

	/**
	 * Null and empty items are dropped first. For example, ("A", "", null, "B") keeps only A and
	 * B, which are then handed with the delimiter to StringUtil.
	 */
	protected String createMergeValueWithDelimiter(String delimiter, String... args) {

		List<String> list = new ArrayList<String>();
		for (String item : args) {
			if (StringUtil.notEmpty(item)) {
				list.add(item);
			}
		}

		return StringUtil.stringArrayToDelimitedList(list.toArray(new String[0]), delimiter);
	}

	/**
	 * An empty sex code gives an empty string. Otherwise the short name is wrapped in the bracket
	 * messages, with nothing between the brackets if the code is unknown.
	 */
	protected String createSexValue(String seibetkn) {
		StringBuilder sexSb = new StringBuilder();
		if (StringUtil.notEmpty(seibetkn)) {
			sexSb.append(MessageManager.getMessage("syusmotp.csvheader.openbracket"));
			sexSb.append(this.convertKubunValueToShortName(seibetkn, KubunCommonCategory.SEX));
			sexSb.append(MessageManager.getMessage("syusmotp.csvheader.closebracket"));
		}
		return sexSb.toString();
	}

	/**
	 * Builds open bracket, age, years-old message and close bracket. A null birthday yields an
	 * empty string, so getAge never receives a null birthday from here.
	 */
	protected String createAgeValue(Date birthday, Date baseDate) {
		StringBuilder ageSb = new StringBuilder();
		if (birthday != null) {
			ageSb.append(MessageManager.getMessage("syusmotp.csvheader.openbracket"));
			ageSb.append(this.getAge(birthday, baseDate));
			ageSb.append(MessageManager.getMessage("syusmotp.csvheader.yearsold"));
			ageSb.append(MessageManager.getMessage("syusmotp.csvheader.closebracket"));
		}
		return ageSb.toString();
	}

	public String escapeLineFeedCode(String baseStr) {
		String resultstr = StringUtil.replaceLineFeedCode(baseStr);
		return resultstr;
	}

	/**
	 * A non-empty replacement string replaces line feeds; a null or empty one falls back to the
	 * LFCODE character.
	 */
	public String convertLineFeedCode(String baseStr, String replaceLinefeedstr) {
		if (StringUtil.notEmpty(replaceLinefeedstr)) {
			return StringUtil.replaceLineFeedCode(baseStr,replaceLinefeedstr);
		}
		return StringUtil.replaceLineFeedCode(baseStr, Character.toString(LFCODE));

	}
}
