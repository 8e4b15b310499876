/*
 * Mutable, serializable bean holding the inputs for one print request: code filters, three date
 * ranges, two sort selections, page-break info, a paging window and print settings. Most members
 * are plain getter and setter pairs with no validation. The two enum-backed selections are the
 * exception: their string setters also parse the text into the matching enum field, and that is
 * the only way those enum fields get set. Four members start as non-null objects (sortList,
 * multiBreakInfo, printInfo, the extract print info), so callers can fill them in place without
 * first creating them.
 */
package com.belnonex.campus.system.gakno.gkno.sycp.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.common.ui.swing.MultiBreakInfo;
import com.belnonex.campus.system.gakno.common.bean.BreakNameRequest;
import com.belnonex.campus.system.gakno.gkno.sycp.ui.swing.GknoSycpPanel.GKNOSYCP_PRINTEDY;
import com.belnonex.campus.system.gakno.gkno.sycp.ui.swing.GknoSycpPanel.GKNOSYCP_SHITEIDY;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnTaisyBaseInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 預かり残金明細表RequestBean
 */
public class GknoSycpRequest extends HojnTaisyBaseInfoRequest implements
		Serializable, Pagable, PrintableRequest, BreakNameRequest,HojnExtractPrInfoSettable {

	/**
	 * Fixed serialization id; changing it makes instances serialized under the old value fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -2966692521748347812L;


	// 生徒マスタデータ登録日
    public static final String ST_SYRRK_ID = "syrrk_id";
    // 生徒マスタデータ領収日
    public static final String ST_SYUNOUDY = "syunoudy";
    // 生徒マスタデータ入金日
    public static final String ST_NYUKINDY = "nyukindy";
    // 生徒マスタデータ学校コード
    public static final String ST_GAKKOZCD = "gakkozcd";
    // 生徒マスタデータ課程コード
    public static final String ST_CYTANICD = "cytanicd";
    // 生徒マスタデータ対象者番号
    public static final String ST_TAISYONO = "taisyono";

    //プリント対象の申込区分
    private GKNOSYCP_PRINTEDY printedy;

    //プリント対象の申込区分
    private String printedyString;

    //徴収記号
    private String cyosyukn;

    //申込番号（振込番号）
    private String gmptsbcd;

    //徴収期日
    private String cyokkrcd;

    //徴収期日
    private String cyokkrcdName;

    //企画コード
    private String cytanicd;

    //企画名
    private String cytanicdName;

    //徴収年
    private Integer cyosynen;

    //徴収月
    private String semekikn;

    //学校コード
    private String gakkozcd;

    //領収記号
    private String syunoukn;

    //指定日明細
    private GKNOSYCP_SHITEIDY shiteidy;

    //指定日明細
    private String shiteidyString;

    //登録日(自)
    private Date tourokdyFrom;

    //登録日(至)
    private Date tourokdyTo;

    //領収日(自)
    private Date syunoudyFrom;

    //領収日(至)
    private Date syunoudyTo;

    //入金日(自)
    private Date nyukindyFrom;

    //入金日(至)
    private Date nyukindyTo;

    //ソート項目
    private SortItemList sortItemList1;

    //ソート項目
    private SortItemList sortItemList2;

 //ソート項目
    private String sortItemList1String;

    //ソート項目
    private String sortItemList2String;

    /** ソート項目選択リスト */
    private List<String> sortList = new ArrayList<String>();

    //改頁情報
    private MultiBreakInfo multiBreakInfo = new MultiBreakInfo();


	/**
	 * Final with no setter, so getPrintInfo always hands out this one instance; callers configure
	 * it in place and can never replace or null it.
	 */
	private final PrintInfo printInfo = new PrintInfo();

	/**
	 * 最大取得件数
	 */
	private Integer maxResults;

	/**
	 * 最初の取得位置
	 */
	private Integer firstResult;

	/**
	 * Starts as an empty object, but setExtractPrintInfo can swap it out or set it to null, so
	 * readers of getExtractPrintInfo should not assume a non-null result.
	 */
	private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

	/**
	 * 最初の取得位置(prop)
	 */
	public Integer getFirstResult() {
		// No default is applied, so this stays null until a caller sets a start offset.
		return firstResult;
	}

	/**
	 * 最初の取得位置(prop)
	 */
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	/**
	 * 最大取得件数(prop)
	 */
	public Integer getMaxResults() {
		return maxResults;
	}

	/**
	 * 最大取得件数(prop)
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * プリント情報(prop)
	 */
	public PrintInfo getPrintInfo() {
		return printInfo;
	}

	public GKNOSYCP_PRINTEDY getPrintedy() {
		// There is no setter for this enum; it changes only through setPrintedyString, so it
		// matches printedyString only after a successful call there.
		return printedy;
	}

	public String getPrintedyString() {
		return printedyString;
	}
	public void setPrintedyString(String printedyString) {
		this.printedyString = printedyString;
		// Enum.valueOf needs the exact constant name, compared case-sensitively; a name that
		// differs only in case throws IllegalArgumentException, and null throws
		// NullPointerException. Because the string is assigned on the line above, a throwing call
		// leaves printedyString holding the new text while printedy keeps its previous value.
		this.printedy = GKNOSYCP_PRINTEDY.valueOf(printedyString);
	}

	public String getCyosyukn() {
		return cyosyukn;
	}
	public void setCyosyukn(String cyosyukn) {
		this.cyosyukn = cyosyukn;
	}

	public String getGmptsbcd() {
		return gmptsbcd;
	}
	public void setGmptsbcd(String gmptsbcd) {
		this.gmptsbcd = gmptsbcd;
	}

	public String getCyokkrcd() {
		return cyokkrcd;
	}
	public void setCyokkrcd(String cyokkrcd) {
		// Independent of cyokkrcdName; setting the code neither looks up nor clears the name, so
		// callers keep the pair consistent themselves.
		this.cyokkrcd = cyokkrcd;
	}

    /**
	 * 徴収期日(prop)
	 */
	public String getCyokkrcdName() {
		return cyokkrcdName;
	}

	/**
	 * 徴収期日(prop)
	 */
	public void setCyokkrcdName(String cyokkrcdName) {
		this.cyokkrcdName = cyokkrcdName;
	}

	public String getCytanicd() {
		return cytanicd;
	}
	public void setCytanicd(String cytanicd) {
		// Independent of cytanicdName, in the same way as the cyokkrcd pair; neither setter
		// updates the other field.
		this.cytanicd = cytanicd;
	}

    /**
	 * 企画名(prop)
	 */
	public String getCytanicdName() {
		return cytanicdName;
	}

	/**
	 * 企画名(prop)
	 */
	public void setCytanicdName(String cytanicdName) {
		this.cytanicdName = cytanicdName;
	}

	public Integer getCyosynen() {
		return cyosynen;
	}
	public void setCyosynen(Integer cyosynen) {
		// Boxed and possibly null, so any code that unboxes it to int must check for null first or
		// get a NullPointerException.
		this.cyosynen = cyosynen;
	}

	public String getSemekikn() {
		return semekikn;
	}
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	public String getGakkozcd() {
		return gakkozcd;
	}
	public void setGakkozcd(String gakkozcd) {
		this.gakkozcd = gakkozcd;
	}

	public String getSyunoukn() {
		return syunoukn;
	}
	public void setSyunoukn(String syunoukn) {
		this.syunoukn = syunoukn;
	}

	public GKNOSYCP_SHITEIDY getShiteidy() {
		// Like printedy, this has no direct setter and follows setShiteidyString.
		return shiteidy;
	}

	public String getShiteidyString() {
		return shiteidyString;
	}
	public void setShiteidyString(String shiteidyString) {
		this.shiteidyString = shiteidyString;
		// Same parsing rule as setPrintedyString: the exact constant name is required, and a
		// failure leaves shiteidyString updated but shiteidy unchanged.
		this.shiteidy = GKNOSYCP_SHITEIDY.valueOf(shiteidyString);
	}

	 /**
		 * 登録日(自)(prop)
		 */
		public Date getTourokdyFrom() {
			return tourokdyFrom;
		}

		/**
		 * 登録日(自)(prop)
		 */
		public void setTourokdyFrom(Date tourokdyFrom) {
			// Stores the caller's Date reference rather than a copy, so mutating that Date
			// afterwards also moves this bound.
			this.tourokdyFrom = tourokdyFrom;
		}

		/**
		 * 登録日(至)(prop)
		 */
		public Date getTourokdyTo() {
			return tourokdyTo;
		}

		/**
		 * 登録日(至)(prop)
		 */
		public void setTourokdyTo(Date tourokdyTo) {
			// No check ties From to To: the bean accepts a From later than To, or either side
			// null; the same holds for the receipt-date and payment-date pairs below.
			this.tourokdyTo = tourokdyTo;
		}

	 /**
	 * 領収日(自)(prop)
	 */
	public Date getSyunoudyFrom() {
		return syunoudyFrom;
	}

	/**
	 * 領収日(自)(prop)
	 */
	public void setSyunoudyFrom(Date syunoudyFrom) {
		this.syunoudyFrom = syunoudyFrom;
	}

	/**
	 * 領収日(至)(prop)
	 */
	public Date getSyunoudyTo() {
		return syunoudyTo;
	}

	/**
	 * 領収日(至)(prop)
	 */
	public void setSyunoudyTo(Date syunoudyTo) {
		this.syunoudyTo = syunoudyTo;
	}

	/**
	 * 入金日(自)(prop)
	 */
	public Date getNyukindyFrom() {
		return nyukindyFrom;
	}

	/**
	 * 入金日(自)(prop)
	 */
	public void setNyukindyFrom(Date nyukindyFrom) {
		this.nyukindyFrom = nyukindyFrom;
	}

	/**
	 * 入金日(至)(prop)
	 */
	public Date getNyukindyTo() {
		return nyukindyTo;
	}

	/**
	 * 入金日(至)(prop)
	 */
	public void setNyukindyTo(Date nyukindyTo) {
		this.nyukindyTo = nyukindyTo;
	}

    /**
     * @return 改ページ情報
     */
    @Override
    public MultiBreakInfo getMultiBreakInfo() {
        // Returns the live object, non-null by default, so break settings can be edited in place;
        // after setMultiBreakInfo(null) this returns null.
        return multiBreakInfo;
    }

    /**
     * 改ページ情報
     */
    public void setMultiBreakInfo(MultiBreakInfo multiBreakInfo) {
        this.multiBreakInfo = multiBreakInfo;
    }

    /**
	 * ソート項目1(prop)
	 */
	public SortItemList getSortItemList1() {
		return sortItemList1;
	}

	/**
	 * ソート項目1(prop)
	 */
	public void setSortItemList1(SortItemList sortItemList1) {
		this.sortItemList1 = sortItemList1;
	}

	/**
	 * ソート項目2(prop)
	 */
	public SortItemList getSortItemList2() {
		return sortItemList2;
	}

	/**
	 * ソート項目2(prop)
	 */
	public void setSortItemList2(SortItemList sortItemList2) {
		this.sortItemList2 = sortItemList2;
	}

	 /**
	 * ソート項目1文字列(prop)
	 */
	public String getSortItemList1String() {
		return sortItemList1String;
	}

	/**
	 * ソート項目1文字列(prop)
	 */
	public void setSortItemList1String(String sortItemList1String) {
		// The SortItemList fields and their String forms are separate; neither setter derives the
		// other, unlike the enum-backed pairs above, so both must be set if both are read.
		this.sortItemList1String = sortItemList1String;
	}

	 /**
	 * ソート項目2文字列(prop)
	 */
	public String getSortItemList2String() {
		return sortItemList2String;
	}

	/**
	 * ソート項目2文字列(prop)
	 */
	public void setSortItemList2String(String sortItemList2String) {
		this.sortItemList2String = sortItemList2String;
	}

	/**
     * 選択された項目リスト
     */
    public List<String> getSortList() {
        // Returns the backing list itself, so adding to or clearing the result changes this
        // request's sort choices directly.
        return sortList;
    }

    /**
     * 選択された項目リスト
     */
    public void setSortList(List<String> sortList) {
        // Replaces the list reference, so the caller's list is shared with this request rather
        // than copied.
        this.sortList = sortList;
    }

	@Override
	public HojnExtractPrintInfoRequest getExtractPrintInfo() {
		return hojnExtractPrintInfoRequest;
	}

	@Override
	public void setExtractPrintInfo(
			HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
		this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
	}

}
