/*
 * Extends the student CSV builder with interview remarks and interview entries. It registers ten
 * remark columns plus date, responder and interview columns, and addMendnRecord writes one row per
 * interview entry, each repeating the student columns. Entries are sorted newest first, and line
 * feeds in free text are replaced through convertLineFeedCode. Each student's rows are padded with
 * student-only rows up to a multiple of five.
 */
package com.belnonex.campus.system.syusy.syus.motp.util;

import com.belnonex.campus.domain.SMendn;
import com.belnonex.campus.domain.SMndny;
import com.belnonex.campus.domain.SMndnyPK;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.util.NamedStringRecords;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.syusy.syus.motp.bean.PrintSyusMotpListRequest;
import com.belnonex.campus.system.syusy.syus.motp.bean.SyusMotpGakseResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

public class SyusMotpMendnCSVBuilder extends SyusMotpCSVBuilder {

	/**
	 * Same character as the base class default; it is inserted before the start time and after the
	 * category colon.
	 */
	private static final char LFCODE = (char) 0x007f;
	private static final String KEY_SYOKEN1 = "syoken1";
	private static final String KEY_SYOKEN2 = "syoken2";
	private static final String KEY_SYOKEN3 = "syoken3";
	private static final String KEY_SYOKEN4 = "syoken4";
	private static final String KEY_SYOKEN5 = "syoken5";
	private static final String KEY_SYOKEN6 = "syoken6";
	private static final String KEY_SYOKEN7 = "syoken7";
	private static final String KEY_SYOKEN8 = "syoken8";
	private static final String KEY_SYOKEN9 = "syoken9";
	private static final String KEY_SYOKEN10 = "syoken10";
	private static final String KEY_OTSYCD = "otsycd";
	private static final String KEY_MENDANDY = "mendandy";
	private static final String KEY_MENDAN = "mendan";
	private static final String WAVE = "～";
	private static final String COLON = ":";
	/**
	 * addMendnRecord pads each student's rows to a multiple of this count.
	 */
	private static final int RECORD_SIZE = 5;

	public SyusMotpMendnCSVBuilder(String printId) {
		super(printId);
	}

	public SyusMotpMendnCSVBuilder(String printId,PrintSyusMotpListRequest request) {
		super(printId,request);
	}

	@Override
	protected void setupCSVLabels(NamedStringRecords nsr) {
		nsr.addFixedValue("syusmotp.csvheader.mendnsyokeninfo");
		nsr.addFixedValue("syusmotp.csvheader.mendninfo");
		nsr.addFixedValue("syusmotp.csvheader.no");
		nsr.addFixedValue("syusmotp.csvheader.mendandy");
		nsr.addFixedValue("syusmotp.csvheader.outaisya");
		nsr.addFixedValue("syusmotp.csvheader.mendan");
	}

	/**
	 * These columns follow the student columns registered by the base class: ten remarks, then
	 * date, responder and interview text.
	 */
	@Override
	protected void setupCSVDataDefinition(NamedStringRecords nsr) {
		nsr.addNameToValue(KEY_SYOKEN1);
		nsr.addNameToValue(KEY_SYOKEN2);
		nsr.addNameToValue(KEY_SYOKEN3);
		nsr.addNameToValue(KEY_SYOKEN4);
		nsr.addNameToValue(KEY_SYOKEN5);
		nsr.addNameToValue(KEY_SYOKEN6);
		nsr.addNameToValue(KEY_SYOKEN7);
		nsr.addNameToValue(KEY_SYOKEN8);
		nsr.addNameToValue(KEY_SYOKEN9);
		nsr.addNameToValue(KEY_SYOKEN10);
		nsr.addNameToValue(KEY_MENDANDY);
		nsr.addNameToValue(KEY_OTSYCD);
		nsr.addNameToValue(KEY_MENDAN);
	}



	/**
	 * Fills one row: first the student columns without ending the row, then the remarks and this
	 * entry's columns, and the row is ended only after all of them are set.
	 */
	protected void addMndnyRecord(SyusMotpGakseResponse gakse, SMendn mendn, SMndny mndny) {

		addGakseRecord(gakse, false);

			// 面談データが無い場合は学生情報のみ設定する
			if (mendn == null)
				return;

			this.nsr.addNamedValue(KEY_SYOKEN1, convertLineFeedCode(mendn.getSyoken1(),replaceLinefeed));
			this.nsr.addNamedValue(KEY_SYOKEN2, convertLineFeedCode(mendn.getSyoken2(),replaceLinefeed));
			this.nsr.addNamedValue(KEY_SYOKEN3, convertLineFeedCode(mendn.getSyoken3(),replaceLinefeed));
			this.nsr.addNamedValue(KEY_SYOKEN4, convertLineFeedCode(mendn.getSyoken4(),replaceLinefeed));
			this.nsr.addNamedValue(KEY_SYOKEN5, convertLineFeedCode(mendn.getSyoken5(),replaceLinefeed));
			this.nsr.addNamedValue(KEY_SYOKEN6, convertLineFeedCode(mendn.getSyoken6(),replaceLinefeed));
			this.nsr.addNamedValue(KEY_SYOKEN7, convertLineFeedCode(mendn.getSyoken7(),replaceLinefeed));
			this.nsr.addNamedValue(KEY_SYOKEN8, convertLineFeedCode(mendn.getSyoken8(),replaceLinefeed));
			this.nsr.addNamedValue(KEY_SYOKEN9, convertLineFeedCode(mendn.getSyoken9(),replaceLinefeed));
			this.nsr.addNamedValue(KEY_SYOKEN10, convertLineFeedCode(mendn.getSyoken10(),replaceLinefeed));


			// With a time range, the date and time are joined with no delimiter, for example the
			// date text followed by LFCODE, 09:05, ～, 10:30; without a range only the date is
			// written.
			String daytime = getMendanTime(mndny);
			if(StringUtil.notEmpty(daytime))
			{
				this.nsr.addNamedValue(KEY_MENDANDY, this.createMergeValueWithDelimiter("",this.getChristianStringDate(mndny.getMendandy()),convertLineFeedCode(daytime,null)));
			}
			else
			{
				this.nsr.addNamedValue(KEY_MENDANDY,this.getChristianStringDate(mndny.getMendandy()));
			}
			// The responder code becomes its display name, or an empty string when no code is set.
			this.nsr.addNamedValue(KEY_OTSYCD, this.convertCodeValueToName(mndny.getOtsycd(), KubunSyusy.CODE_SINROTAIOUSYA));
			String mendannai = getMendanCategori(mndny);
			// Category prefix and interview text are joined with no delimiter, so the prefix's
			// trailing LFCODE separates them.
			this.nsr.addNamedValue(KEY_MENDAN, this.createMergeValueWithDelimiter("",mendannai,convertLineFeedCode(mndny.getMendan(),replaceLinefeed)));



			this.nsr.nextRecord();
	}
	/**
	 * Returns null when neither start hour nor end hour is set. Hours and minutes are zero-padded
	 * to two digits, so start 9:05 and end 10:30 give LFCODE plus 09:05～10:30. A missing start
	 * becomes LFCODE and five spaces, the width of hh:mm, so an end-only range stays aligned; a
	 * missing end leaves nothing after the wave.
	 */
	protected String getMendanTime(SMndny mndny){
		StringBuilder start = new StringBuilder();
		StringBuilder end = new StringBuilder();
		StringBuilder time = new StringBuilder();
		if(mndny.getMendnSh() != null)
		{
			start.append(LFCODE);
			start.append(String.format("%02d", mndny.getMendnSh()));
			start.append(COLON);
			start.append(String.format("%02d", mndny.getMendnSm()));
		}
		if(mndny.getMendnEh() != null)
		{
			end.append(String.format("%02d", mndny.getMendnEh()));
			end.append(COLON);
			end.append(String.format("%02d", mndny.getMendnEm()));
		}
		if(!StringUtil.notEmpty(start.toString()) && !StringUtil.notEmpty(end.toString()))
		{
			return null;
		}
		else
		{
			if(mndny.getMendnSh() == null)
			{
				start.append(LFCODE);
				start.append("     ");
			}
			time.append(start.toString());
			time.append(WAVE);
			time.append(end.toString());
		}
		return time.toString();
	}

	/**
	 * Returns the category short name followed by a colon and LFCODE, or an empty string when no
	 * category code is set.
	 */
	protected String getMendanCategori(SMndny mndny){
		StringBuilder mendancategori = new StringBuilder();
		if(mndny.getMendancd() != null)
		{
			mendancategori.append(this.convertCodeValueToShortName(mndny.getMendancd(), KubunSyusy.CODE_MENDANCATEGORI));
			mendancategori.append(COLON);
			mendancategori.append(LFCODE);
		}
		else
		{
			return "";
		}

		return mendancategori.toString();
	}
	/**
	 * Writes one row per interview entry of this student, sorted by interview date descending
	 * because the chain's comparator is added with reverse set to true.
	 */
	public void addMendnRecord(SyusMotpGakseResponse gakse, SMendn mendn) {
		int recordCount = 0;
		int padding = 0;
		if (mendn != null) {
			if (mendn.getSMndnies().size() > 0) {
				List<SMndny> mendnyList = new ArrayList<SMndny>(mendn.getSMndnies());
				ComparatorChain chain = new ComparatorChain();
				chain.addComparator(new BeanComparator("mendandy"), true);
				Collections.sort(mendnyList, chain);
				for (SMndny mndny : mendnyList) {
					this.addMndnyRecord(gakse, mendn, mndny);
					recordCount++;
				}
			} else {
				// An interview record with no entries still gets one row, using a placeholder
				// entry built from a fresh key and null arguments, so its remarks are written.
				this.addMndnyRecord(gakse, mendn, new SMndny(new SMndnyPK(), null, null, null, null));
				recordCount++;
			}
		}

			// Pads the student's rows to a multiple of RECORD_SIZE with student-only rows. Three
			// entries give padding 3 and two extra rows, for 5 in all; seven give three extra, for
			// 10; five return at once. With no interview record, five student-only rows are
			// written.
			padding = recordCount % RECORD_SIZE;
			if ((padding == 0)&& recordCount != 0) {
				return;
			}
			for(int i = padding;i < RECORD_SIZE;i++)
			{
	     		addGakseRecord(gakse,true);
			}
			return;
	}
}
