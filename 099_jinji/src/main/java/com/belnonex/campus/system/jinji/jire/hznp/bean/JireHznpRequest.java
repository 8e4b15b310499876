/*
 * Carries the search and print conditions for a listing and builds its sort order. Sort items
 * derived from the page-break keys go ahead of the inherited sort items. getSort merges the two
 * sources, getPrintsort exposes the inherited sort alone, and getBreakSortItem maps each break key
 * name to one or more qualified column expressions.
 */
package com.belnonex.campus.system.jinji.jire.hznp.bean;

import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.jinji.common.bean.PrintJKysykListRequest;

import java.util.Date;

public class JireHznpRequest  extends PrintJKysykListRequest {

	private static final long serialVersionUID = 2720217483750176173L;

	public enum OUTPUTTYPE {
		BUSYO, SYOZK
	};

	private OUTPUTTYPE outputType;
	private int resultCount;

	private Date tekiyody;
	private int tairyunen;
	private Date saiyodyFrom;
	private Date saiyodyTo;
	private String syokuicd;
	private String yaksykcd;
	/**
	 * When non-null, the items of this list decide the leading entries that getSort returns.
	 */
	private BreakKeyItemList breakkey;

	public OUTPUTTYPE getOutputType() {
		return outputType;
	}

	public void setOutputType(OUTPUTTYPE outputType) {
		this.outputType = outputType;
	}

	public int getResultCount() {
		return resultCount;
	}

	public void setResultCount(int resultCount) {
		this.resultCount = resultCount;
	}

	public Date getTekiyody() {
		return tekiyody;
	}

	public void setTekiyody(Date tekiyody) {
		this.tekiyody = tekiyody;
	}

	public int getTairyunen() {
		return tairyunen;
	}

	public void setTairyunen(int tairyunen) {
		this.tairyunen = tairyunen;
	}

	public Date getSaiyodyFrom() {
		return saiyodyFrom;
	}

	public void setSaiyodyFrom(Date saiyodyFrom) {
		this.saiyodyFrom = saiyodyFrom;
	}

	public Date getSaiyodyTo() {
		return saiyodyTo;
	}

	public void setSaiyodyTo(Date saiyodyTo) {
		this.saiyodyTo = saiyodyTo;
	}

	public String getSyokuicd() {
		return syokuicd;
	}

	public void setSyokuicd(String syokuicd) {
		this.syokuicd = syokuicd;
	}

	public String getYaksykcd() {
		return yaksykcd;
	}

	public void setYaksykcd(String yaksykcd) {
		this.yaksykcd = yaksykcd;
	}

	public BreakKeyItemList getBreakkey() {
		return breakkey;
	}

	public void setBreakkey(BreakKeyItemList breakkey) {
		this.breakkey = breakkey;
	}

	////////////////////////////////////////////////////////////////////////////////
	/**
	 * ソート情報.
	 *
	 * @return ソート情報
	 */
	public SortItemList getPrintsort() {

		// Returns only the inherited sort and bypasses the override below, so no break-key entries
		// are included.
		return super.getSort();
	}
	////////////////////////////////////////////////////////////////////////////////
	/**
	 * ソート情報.
	 *
	 * @return ソート情報
	 */
	@Override
	public SortItemList getSort() {
		// Null comes back only when both sources are absent. If a break key list exists but yields
		// no items and the inherited sort is null, an empty list is returned instead.
		if (getBreakkey() == null && super.getSort() == null) {
			return null;
		}
		SortItemList sortprint = new SortItemList();
		SortItem sortItem;
		// Break-key items go first so that rows group by page break before the inherited order
		// applies. For break key busyocd1 and inherited sort X, the result is jkjnbu.busyocd1 then
		// X.
		if (getBreakkey() != null){
			SortItemList breaksort = getBreakSortItem();
			for (int i = 0; i < breaksort.getSortItemList().size(); i++) {
				sortItem = (SortItem) breaksort.getSortItemList().get(i);
				sortprint.add(sortItem);
			}
		}
		if (super.getSort() != null){
			for (int i = 0; i < super.getSort().getSortItemList().size(); i++) {
				sortItem = (SortItem) super.getSort().getSortItemList().get(i);
				sortprint.add(sortItem);
			}
		}
		return sortprint;
	}
	////////////////////////////////////////////////////////////////////////////////
	/**
	 * 改ページからソートを取得.
	 *
	 * @return ソート条件
	 */
	private SortItemList getBreakSortItem() {
		SortItemList sortprint = new SortItemList();
		for (final BreakKeyItem item : getBreakkey().getBreakKeyItemList()) {
			// An item with an empty name, or named noBreak in any letter case, adds nothing. Names
			// that none of the checks below match are skipped silently.
			if (StringUtil.notEmpty(item.getItem())&& !item.getItem().equalsIgnoreCase("noBreak")) {
				if (item.getItem().equalsIgnoreCase("syokuicd")) {
					// The syokuicd key sorts by code1.sortNo first and then by the code itself,
					// with both held in one item string.
					final SortItem sortItem = new SortItem("code1.sortNo, jsykyk.syokuicd","" );
					sortprint.add(sortItem);
				}
				if (item.getItem().equalsIgnoreCase("busyocd1")) {
					final SortItem sortItem = new SortItem("jkjnbu.busyocd1","" );
					sortprint.add(sortItem);
				}
				if (item.getItem().equalsIgnoreCase("settiCd")) {
					final SortItem sortItem = new SortItem("jkjnsy.settiCd","" );
					sortprint.add(sortItem);
				}
				// A settiCd key passes both this check and the previous one, so it yields two
				// items in order: jkjnsy.settiCd, then jkjnsy.syozkcd1.
				if (item.getItem().equalsIgnoreCase("settiCd")) {
					final SortItem sortItem = new SortItem("jkjnsy.syozkcd1","" );
					sortprint.add(sortItem);
				}
			}
		}
		return sortprint;
	}
}
