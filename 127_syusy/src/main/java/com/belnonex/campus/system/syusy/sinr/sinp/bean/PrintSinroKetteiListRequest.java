package com.belnonex.campus.system.syusy.sinr.sinp.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

public class PrintSinroKetteiListRequest extends FindGakseListRequest implements PrintableRequest {

	/** Serial Version ID */
	private static final long serialVersionUID = -5292512654851558192L;
	
	/**
	 * Break-key item paths. setSortItems checks only BK2_SINROCD by name; the others arrive as
	 * items on the first break page.
	 */
	public static final String BK1_SETTICD = "syozk.id.settiCd";					//設置コード
	public static final String BK1_SYOZKCD1 = "syozk.id.syozkcd1";					//所属コード１
	public static final String BK1_SYOZKCD2 = "syozk.id.syozkcd2";					//所属コード２
	public static final String BK1_SYOZKCD3 = "syozk.id.syozkcd3";					//所属コード３
	public static final String BK1_SYOZKCD4 = "syozk.id.syozkcd4";					//所属コード４
	public static final String BK1_SYOZKCD5 = "syozk.id.syozkcd5";					//所属コード５
	public static final String BK2_SINROCD = "sinro.sinroCd";						//進路コード
	
	public static final String ST_GAKSEKNO = "gakse.gaksekno";						//学籍番号

	/** 年度 */
	private Integer syusynen;
	
	/** 進路コード */
	private String sinroCd;

	/**
	 * Print information contained by this PrintSinroKetteiListRequest.
	 */
	private PrintInfo printInfo = new PrintInfo();

	/**
	 * A selected index of the first break-key.
	 */
	private int selectedBk1Index;

	/**
	 * A selected index of the second break-key.
	 */
	private int selectedBk2Index;
	
	/** 2ページ目のBreakKeyItemList */
	private BreakKeyItemList breakPage2;
	
	/**
	 * 2ページ目のBreakKeyItemListを取得します。
	 * 
	 * @return
	 * 		2ページ目のBreakKeyItemList
	 */
	public BreakKeyItemList getBreakPage2() {
		return breakPage2;
	}
	
	/**
	 * 2ページ目のBreakKeyItemListを設定します。
	 * 
	 * @param breakPage2
	 * 		2ページ目のBreakKeyItemList
	 */
	public void setBreakPage2(BreakKeyItemList breakPage2) {
		this.breakPage2 = breakPage2;
	}
	
	/**
	 * Gets a selected index of the first break-key.
	 *
	 * @return a selected index of the first break-key.
	 */
	public int getSelectedBk1Index() {
		return selectedBk1Index;
	}

	/**
	 * Sets a selected index of the first break-key.
	 *
	 * @param selectedBk1Index a selected index of the first break-key.
	 */
	public void setSelectedBk1Index(int selectedBk1Index) {
		this.selectedBk1Index = selectedBk1Index;
	}

	/**
	 * Gets a selected index of the second break-key.
	 *
	 * @return a selected index of the second break-key.
	 */
	public int getSelectedBk2Index() {
		return selectedBk2Index;
	}

	/**
	 * Sets a selected index of the second break-key.
	 *
	 * @param selectedBk2Index a selected index of the second break-key.
	 */
	public void setSelectedBk2Index(int selectedBk2Index) {
		this.selectedBk2Index = selectedBk2Index;
	}

	/**
	 * @return printInfo
	 */
	public PrintInfo getPrintInfo() {
		return this.printInfo;
	}

	/**
	 *
	@return sinroCd
	 */
	public String getSinroCd() {
		return this.sinroCd;
	}
	
	/**
	@param sinroCd
	 */
	public void setSinroCd(String sinroCd) {
		this.sinroCd = sinroCd;
	}
	
    public Integer getSyusynen() {
		return syusynen;
	}
    
	public void setSyusynen(Integer syusynen) {
		this.syusynen = syusynen;
	}

	/**
	 * Sets printInfo.
	 *
	 * @param printInfo printInfo
	 */
	public void setPrintInfo(PrintInfo printInfo) {
		this.printInfo = printInfo;
	}

	/**
	 * Builds the sort order from the first break-key items, the course code of the
	 * second break-key and finally the student number.
	 */
	public void setSortItems() {
		// Sort order is page-one break keys in list order, then one course-code key, then student
		// number.
		SortItemList sortItemList = new SortItemList();
		for (BreakKeyItem keyItem : printInfo.getBreakPage().getBreakKeyItemList()) {
			// Items equal to the empty string are left out. A null item is not equal to "" and so
			// is still added.
			if (!"".equals(keyItem.getItem()))  {
				sortItemList
						.add(new SortItem(keyItem.getItem(), keyItem.getDisplayName()));
			}
		}

		// Only one course-code key is added, even when breakPage2 lists it more than once. If it
		// is absent, no course-code key is added.
		for (BreakKeyItem keyItem : breakPage2.getBreakKeyItemList()) {
			if (BK2_SINROCD.equals(keyItem.getItem()))  {
				sortItemList
						.add(new SortItem(BK2_SINROCD, keyItem.getDisplayName()));
				break;
			}
		}
		// Student number is always added last, so rows with equal break keys keep a fixed order.
		// Its label comes from the message resource.
		sortItemList.add(new SortItem("gaksekno", MessageManager.getMessage("sinrsinp.sortorder.gaksekno")));

		setSort(sortItemList);
	}
}
