package com.belnonex.campus.system.kanza.kanz.lesp.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.domain.hojin.common.util.HJObjectUtil;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractVariousInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 外貨有利子負債学内人別一覧表出力処理のリクエストです。
 */
public class KanzLespRequest extends FindExtendRequest
													implements Pagable, PrintableRequest, ParamSettable, HojnExtractPrInfoSettable {

    /**
     * Break key names. BK_SSNSRICD, BK_SBRDDAICD, BK_SBRCYUCD and BK_SBRSYOCD have the same string
     * values as the SK_ constants for the same items. If an item is renamed, change both sets of
     * constants.
     */
    public static final String BK_SSNSRICD = "ssnsricd";    // 資産種類コード
    /**
     * The constant name differs from SK_SBRDAICD, but the value is the same string, "sbrdaicd".
     */
    public static final String BK_SBRDDAICD = "sbrdaicd";   // 財品区分コード
    public static final String BK_SBRCYUCD = "sbrcyucd";    // 財品中分類コード
    public static final String BK_SBRSYOCD = "sbrsyocd";    // 財品小分類コード
    public static final String BK_BUSYOCD = "busyocd";      // 管理部署コード
    public static final String BK_TANTSYNO = "tantsyno";     // 担当者社員番号
    public static final String BK_CAMPUSCD = "campuscd";     // キャンパスコード
    public static final String BK_TATEMNCD = "tatemncd";     // 棟コード
    public static final String BK_KYOSITCD = "kyositcd";     // 教室コード
    /**
     * This value has an upper-case letter, unlike the other keys, and there is no SK_ constant
     * with the same value.
     */
    public static final String BK_STKSKID = "stkskId";     // 種別結合ID


    /**
     * Sort key names. Only SK_SISANNO and SK_SYUTOKDY have no BK_ constant with the same value.
     */
    public static final String SK_SISANNO = "sisanNo";  // 資産番号
    public static final String SK_SYUTOKDY = "syutokdy";  // 取得年月日
    public static final String SK_SSNSRICD = "ssnsricd";   //資産種類コード
    public static final String SK_SBRDAICD = "sbrdaicd";      //財品区分コード
    public static final String SK_SBRCYUCD = "sbrcyucd";      //財品中分類コード
    public static final String SK_SBRSYOCD = "sbrsyocd";      //財品小分類コード

    /**
     * シリアルバージョン。
     */
    private static final long serialVersionUID = -559057256750531550L;
    // 領収校コードリスト(領収8桁)
    private List<String> yakuwacdList;

    // 機能名(SALD008：対象機能名を設定すること)
    private String kinounam;

    // 教授回答ＩＤ(SALD009)
    private Integer kyosyoid;
    // 受人区分強制(SALD009)
    private String ssrkgskn;
    // 部署区分強制(SALD009)
    private String bsykgskn;
    // 受人部署区分(SALD009)
    private String usrbsykn;
    // 担当者区分強制(SALD009)
    private String ttskgskn;
    // 受人教官区分(SALD009)
    private String usrkyokn;
    // キャンパス区分強制(SALD009)
    private String cmpkgskn;
    // 資産異動日(SALD009)
    private Date ssnidody;
    // 会計年度(SAIC419)
    private Integer kaikeinendo;
    // 帳簿価額(SAIC419)
    private Integer chobokagaku;
    /** 資産番号 */
    private String sisanNo;       // 資産番号
    /** 資産番号 */
    private String[] sisanNos;
    /** 資産番号From：他画面用 */
    private String sisanNoFrom;   // 資産番号(From)NONPG_SCAT_KINOCD用
    /** 資産番号To：他画面用*/
    private String sisanNoTo;     // 資産番号(To)(SCAT012)NONPG_SCAT_KINOCD用
    /** 旧資産番号 */
    private String oldssnno;       // 旧資産番号
    /** 旧資産番号 */
    private String[] oldssnnos;
    /** 旧資産番号From（他画面用） */
    private String oldssnnoFrom;   // 旧資産番号(From)NONPG_SCAT_KINOCD用
    /** 旧資産番号To（他画面用）*/
    private String oldssnnoTo;     // 旧資産番号(To)NONPG_SCAT_KINOCD用
    /** 資産種類コード*/
    private String ssnsricd;   //資産種類コード
    /** 財品区分コード */
    private String sbrdaicd;      //財品区分コード
    /** 財品中分類コード */
    private String sbrcyucd;      //財品中分類コード
    /** 財品小分類コード */
    private String sbrsyocd;      //財品小分類コード

    /** コード種別を指定*/
    private String ssnstkcd;

    /** 取得年月日From */
    private Date syutokdyFrom;
    /** 取得年月日To */
    private Date syutokdyTo;

    /** 取得金額From */
    private BigDecimal syutkyenFrom;
    /** 取得金額To */
    private BigDecimal syutkyenTo;

    /** 資産名称 */
    private String sisannam;
    /** 管理部署コード */
    private String[] busyocds;
    /** 担当者社員番号 */
    private String[] tantsynos;
    /** キャンパスコード */
    private String campuscd;
    /** 棟コード */
    private String tatemncd;
    /** 教室コード */
    private String kyositcd;

    /** 補助科目コード */
    private String hojokncd;

    /** 取得経緯コード(配列) */
    private String[] trhkskcds;

    /** 使用目的(用途)(SCOM800) */
    private String leskykno;
    /** 貸借開始年月日From(SCOM800) */
    private Date lesstrdyFrom;
    /** 貸借開始年月日To(SCOM800) */
    private Date lesstrdyTo;
    /** 貸借終了年月日From(SCOM800) */
    private Date lesenddyFrom;
    /** 貸借終了年月日To(SCOM800) */
    private Date lesenddyTo;
    /** 所有権区分(SCOM800) */
    private String syoyukkn;
    /** 有利子負債番号(SCOM800) */
    private Integer sailesno;
    /** 有利子負債管理部門名称(SCOM800) */
    private String bmnstrkn;

    /** 部門リストStart */
    private List<BmnlvlInfo> bmnlvlInfoList = new ArrayList<BmnlvlInfo>();	// Gしらべ紐付部門表示機能用
    /** Gしらべ動作制御部門リスト Start */
    private List<String> bumoncdList;	// Gしらべ動作制御紐付部門コードリスト
    /** Gしらべ動作制御部門 End */

    /** 業者 */
    private String gyousya;

    /** 拠点1 */
    private String ssnsyo1;
    /** 拠点2 */
    private String ssnsyo2;

    /** 会計処理ID */
    private Long htssnId;

    /** 改頁項目1 */
    private BreakKeyItemList breakkey1;
    /** 改頁項目2 */
    private BreakKeyItemList breakkey2;
    /** 改頁リスト */
    private List<String> breakList = new ArrayList<String>();
    /** ソート-項目1 */
    private SortItemList sortkey1;
    /** ソート-項目2 */
    private SortItemList sortkey2;
    /** ソートリスト */
    private List<String> sortList = new ArrayList<String>();
    /** 改頁-順序1 */
    private String breakOrder1;
    /** 改頁-順序2 */
    private String breakOrder2;
    /** ソート-順序1 */
    private String sortOrder1;
    /** ソート-順序2 */
    private String sortOrder2;

    /** 最大検索件数。 */
    private Integer maxResults;
    /** 場所オフセット始点（１オリジン） */
    private Integer firstResult;

    /**
     * The field is final, created with the request, and has no setter. Every getPrintInfo call
     * returns this same instance, so print settings are made by changing it in place. Each request
     * always has exactly one PrintInfo.
     */
    private final PrintInfo printInfo = new PrintInfo();
    /**
     * There is no setter for this map. Callers fill it through getKubun, which returns this same
     * map, so entries added there stay with the request.
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /** 資産および旧資産以外のHojnExtractPrintInfoRequest */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

    /** 資産番号での検索条件。 */
    private HojnExtractVariousInfoRequest ssnNoVariousInfo = new HojnExtractVariousInfoRequest();
    /** 旧資産番号での検索条件。 */
    private HojnExtractVariousInfoRequest oldssnNoVariousInfo = new HojnExtractVariousInfoRequest();


    /**
     * 領収校コードリスト(領収8桁)の取得。
     *
     * @return 領収校コードリスト(領収8桁。)
     */
    public List<String> getYakuwacdList() {
        // There is no default value, so this returns null until set. When set, it returns the
        // caller's own list, not a copy made here.
        return yakuwacdList;
    }

    /**
     * 領収校コードリスト(領収8桁)の設定。
     *
     * @param yakuwacdList
     *            領収校コードリスト(領収8桁。)
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * 機能名(SALD008：対象機能名を設定すること)の取得。
     *
     * @return 機能名(SALD008：対象機能名を設定すること)
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * 機能名(SALD008：対象機能名を設定すること)の設定。
     *
     * @param kinounam
     *            機能名(SALD008：対象機能名を設定すること)
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

	/**
	 * @return the kyosyoid
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * @param kyosyoid the kyosyoid to set
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * @return the ssrkgskn
	 */
	public String getSsrkgskn() {
		return ssrkgskn;
	}

	/**
	 * @param ssrkgskn the ssrkgskn to set
	 */
	public void setSsrkgskn(String ssrkgskn) {
		this.ssrkgskn = ssrkgskn;
	}

	/**
	 * @return the bsykgskn
	 */
	public String getBsykgskn() {
		return bsykgskn;
	}

	/**
	 * @param bsykgskn the bsykgskn to set
	 */
	public void setBsykgskn(String bsykgskn) {
		this.bsykgskn = bsykgskn;
	}

	/**
	 * @return the usrbsykn
	 */
	public String getUsrbsykn() {
		return usrbsykn;
	}

	/**
	 * @param usrbsykn the usrbsykn to set
	 */
	public void setUsrbsykn(String usrbsykn) {
		this.usrbsykn = usrbsykn;
	}

	/**
	 * @return the ttskgskn
	 */
	public String getTtskgskn() {
		return ttskgskn;
	}

	/**
	 * @param ttskgskn the ttskgskn to set
	 */
	public void setTtskgskn(String ttskgskn) {
		this.ttskgskn = ttskgskn;
	}

	/**
	 * @return the usrkyokn
	 */
	public String getUsrkyokn() {
		return usrkyokn;
	}

	/**
	 * @param usrkyokn the usrkyokn to set
	 */
	public void setUsrkyokn(String usrkyokn) {
		this.usrkyokn = usrkyokn;
	}

	/**
	 * @return the cmpkgskn
	 */
	public String getCmpkgskn() {
		return cmpkgskn;
	}

	/**
	 * @param cmpkgskn the cmpkgskn to set
	 */
	public void setCmpkgskn(String cmpkgskn) {
		this.cmpkgskn = cmpkgskn;
	}

	/**
	 * @return the ssnidody
	 */
	public Date getSsnidody() {
		// Date and array fields go through HJObjectUtil.getClone in both the getter and the
		// setter. List, Map, BigDecimal and bean fields are returned and stored by reference.
		return HJObjectUtil.getClone(ssnidody);
	}

	/**
	 * @param ssnidody the ssnidody to set
	 */
	public void setSsnidody(Date ssnidody) {
		this.ssnidody = HJObjectUtil.getClone(ssnidody);
	}

	/**
	 * @return the kaikeinendo
	 */
	public Integer getKaikeinendo() {
		return kaikeinendo;
	}

	/**
	 * @param kaikeinendo the kaikeinendo to set
	 */
	public void setKaikeinendo(Integer kaikeinendo) {
		this.kaikeinendo = kaikeinendo;
	}

	/**
	 * @return the chobokagaku
	 */
	public Integer getChobokagaku() {
		return chobokagaku;
	}

	/**
	 * @param chobokagaku the chobokagaku to set
	 */
	public void setChobokagaku(Integer chobokagaku) {
		this.chobokagaku = chobokagaku;
	}

    /**
     * 資産番号の取得。
     *
     * @return 資産番号
     */
    public String getSisanNo() {
        return sisanNo;
    }

    /**
     * 資産番号の設定。
     *
     * @param sisanNo
     *            資産番号
     */
    public void setSisanNo(String sisanNo) {
        this.sisanNo = sisanNo;
    }

    /**
     * 資産番号
     *
     * @return the sisanNos 資産番号
     */
    public String[] getSisanNos() {
        return HJObjectUtil.getClone(sisanNos);
    }

    /**
     * 資産番号
     *
     * @param sisanNos
     *            設定する 資産番号
     */
    public void setSisanNos(String[] sisanNos) {
        this.sisanNos = HJObjectUtil.getClone(sisanNos);
    }

    /**
     * 資産番号From：他画面用
     *
     * @return the sisanNoFrom 資産番号From：他画面用
     */
    public String getSisanNoFrom() {
        return sisanNoFrom;
    }

    /**
     * 資産番号From：他画面用
     *
     * @param sisanNoFrom
     *            設定する 資産番号From：他画面用
     */
    public void setSisanNoFrom(String sisanNoFrom) {
        this.sisanNoFrom = sisanNoFrom;
    }

    /**
     * 資産番号To：他画面用
     *
     * @return the sisanNoTo 資産番号To：他画面用
     */
    public String getSisanNoTo() {
        return sisanNoTo;
    }

    /**
     * 資産番号To：他画面用
     *
     * @param sisanNoTo
     *            設定する 資産番号To：他画面用
     */
    public void setSisanNoTo(String sisanNoTo) {
        this.sisanNoTo = sisanNoTo;
    }

    /**
     * 旧資産番号の取得。
     *
     * @return 旧資産番号
     */
    public String getOldssnno() {
    	return oldssnno;
    }

	/**
	 * 旧資産番号の設定。
	 *
	 * @param oldssnno
	 *            旧資産番号
	 */
	public void setOldssnno(String oldssnno) {
		this.oldssnno = oldssnno;
	}

    /**
     * 旧資産番号
     *
     * @return the oldssnnos 旧資産番号
     */
    public String[] getOldssnnos() {
        return HJObjectUtil.getClone(oldssnnos);
    }

	/**
	 * 旧資産番号
	 *
	 * @param oldssnnos
	 *            設定する 旧資産番号
	 */
    public void setOldssnnos(String[] oldssnnos) {
        this.oldssnnos = HJObjectUtil.getClone(oldssnnos);
    }

    /**
     * 旧資産番号From：他画面用
     *
     * @return the oldssnnoFrom 旧資産番号From：他画面用
     */
    public String getOldssnnoFrom() {
        return oldssnnoFrom;
    }

    /**
     * 旧資産番号From：他画面用
     *
     * @param oldssnnoFrom
     *            設定する 旧資産番号From：他画面用
     */
    public void setOldssnnoFrom(String oldssnnoFrom) {
        this.oldssnnoFrom = oldssnnoFrom;
    }

    /**
     * 旧資産番号To：他画面用
     *
     * @return the oldssnnoTo 旧資産番号To：他画面用
     */
    public String getOldssnnoTo() {
        return oldssnnoTo;
    }

    /**
     * 旧資産番号To：他画面用
     *
     * @param oldssnnoTo
     *            設定する 旧資産番号To：他画面用
     */
    public void setOldssnnoTo(String oldssnnoTo) {
        this.oldssnnoTo = oldssnnoTo;
    }

    /**
     * 資産種類コードの取得。
     *
     * @return 資産種類コード 。
     */
    public String getSsnsricd() {
        return ssnsricd;
    }

    /**
     * 資産種類コードの設定。
     *
     * @param ssnsricd
     *            資産種類コード。
     */
    public void setSsnsricd(String ssnsricd) {
        this.ssnsricd = ssnsricd;
    }

    /**
     * 財品区分コードの取得。
     *
     * @return 財品区分コード。
     */
    public String getSbrdaicd() {
        return sbrdaicd;
    }

    /**
     * 財品区分コードの設定。
     *
     * @param sbrdaicd
     *            財品区分コード
     */
    public void setSbrdaicd(String sbrdaicd) {
        this.sbrdaicd = sbrdaicd;
    }

    /**
     * 財品中分類コードの取得。
     *
     * @return 財品中分類コード 。
     */
    public String getSbrcyucd() {
        return sbrcyucd;
    }

    /**
     * 財品中分類コードの設定。
     *
     * @param sbrcyucd
     *            財品中分類コード
     */
    public void setSbrcyucd(String sbrcyucd) {
        this.sbrcyucd = sbrcyucd;
    }

    /**
     * 財品小分類コードの取得。
     *
     * @return 財品小分類コード 。
     */
    public String getSbrsyocd() {
        return sbrsyocd;
    }

    /**
     * 財品小分類コードの設定。
     *
     * @param sbrsyocd
     *            財品小分類コード 。
     */
    public void setSbrsyocd(String sbrsyocd) {
        this.sbrsyocd = sbrsyocd;
    }

    /**
     * @return the ssnstkcd コード種別を指定
     */
    public String getSsnstkcd() {
        return ssnstkcd;
    }

    /**
     * @param ssnstkcd
     *            設定する コード種別を指定
     */
    public void setSsnstkcd(String ssnstkcd) {
        this.ssnstkcd = ssnstkcd;
    }


	/**
	 * @return the syutokdyFrom
	 */
	public Date getSyutokdyFrom() {
		return HJObjectUtil.getClone(syutokdyFrom);
	}


	/**
	 * @param syutokdyFrom the syutokdyFrom to set
	 */
	public void setSyutokdyFrom(Date syutokdyFrom) {
		this.syutokdyFrom = HJObjectUtil.getClone(syutokdyFrom);
	}


	/**
	 * @return the syutokdyTo
	 */
	public Date getSyutokdyTo() {
		return HJObjectUtil.getClone(syutokdyTo);
	}


	/**
	 * @param syutokdyTo the syutokdyTo to set
	 */
	public void setSyutokdyTo(Date syutokdyTo) {
		this.syutokdyTo = HJObjectUtil.getClone(syutokdyTo);
	}


	/**
	 * @return the syutkyenFrom
	 */
	public BigDecimal getSyutkyenFrom() {
		return syutkyenFrom;
	}


	/**
	 * @param syutkyenFrom the syutkyenFrom to set
	 */
	public void setSyutkyenFrom(BigDecimal syutkyenFrom) {
		this.syutkyenFrom = syutkyenFrom;
	}


	/**
	 * @return the syutkyenTo
	 */
	public BigDecimal getSyutkyenTo() {
		return syutkyenTo;
	}


	/**
	 * @param syutkyenTo the syutkyenTo to set
	 */
	public void setSyutkyenTo(BigDecimal syutkyenTo) {
		this.syutkyenTo = syutkyenTo;
	}


    /**
     * 資産名称の取得。
     *
     * @return 資産名称
     */
    public String getSisannam() {
        return sisannam;
    }

    /**
     * 資産名称の設定。
     *
     * @param sisannam
     *            資産名称
     */
    public void setSisannam(String sisannam) {
        this.sisannam = sisannam;
    }

	/**
	 * @return the busyocds
	 */
	public String[] getBusyocds() {
        return HJObjectUtil.getClone(busyocds);
	}

	/**
	 * @param busyocds the busyocds to set
	 */
	public void setBusyocds(String[] busyocds) {
        this.busyocds = HJObjectUtil.getClone(busyocds);
	}
	/**
	 * @return the tantsynos
	 */
	public String[] getTantsynos() {
        return HJObjectUtil.getClone(tantsynos);
	}

	/**
	 * @param tantsynos the tantsynos to set
	 */
	public void setTantsynos(String[] tantsynos) {
        this.tantsynos = HJObjectUtil.getClone(tantsynos);
	}


    /**
     * キャンパスコードの取得。
     *
     * @return キャンパスコード
     */
    public String getCampuscd() {
        return campuscd;
    }

    /**
     * キャンパスコードの設定。
     *
     * @param campuscd
     *            キャンパスコード
     */
    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    /**
     * 棟コードの取得。
     *
     * @return 棟コード
     */
    public String getTatemncd() {
        return tatemncd;
    }

    /**
     * 棟コードの設定。
     *
     * @param tatemncd
     *            棟コード
     */
    public void setTatemncd(String tatemncd) {
        this.tatemncd = tatemncd;
    }

    /**
     * 教室コードの取得。
     *
     * @return 教室コード
     */
    public String getKyositcd() {
        return kyositcd;
    }

    /**
     * 教室コードの設定。
     *
     * @param kyositcd
     *            教室コード
     */
    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    /**
     * 補助科目コードの取得。
     *
     * @return 補助科目コード
     */
    public String getHojokncd() {
        return hojokncd;
    }

    /**
     * 補助科目コードの設定。
     *
     * @param hojokncd
     *            補助科目コード
     */
    public void setHojokncd(String hojokncd) {
        this.hojokncd = hojokncd;
    }

    /**
     * 取得経緯コード(配列)を取得する。
     *
     * @return 取得経緯コード(配列)
     */
    public String[] getTrhkskcds() {
    	return HJObjectUtil.getClone(trhkskcds);
    }

    /**
     * 取得経緯コードを設定する。
     *
     * @param trhkskcds
     *            取得経緯コード(配列)
     */
    public void setTrhkskcds(String[] trhkskcds) {
    	this.trhkskcds = HJObjectUtil.getClone(trhkskcds);
    }

    /**
     * 使用目的(用途)(SCOM800)の取得。
     *
     * @return 使用目的(用途)(SCOM800)
     */
    public String getLeskykno() {
        return leskykno;
    }

    /**
     * 使用目的(用途)(SCOM800)の設定。
     *
     * @param leskykno
     *            使用目的(用途)(SCOM800)
     */
    public void setLeskykno(String leskykno) {
        this.leskykno = leskykno;
    }

    /**
     * 貸借開始年月日From(SCOM800)の取得。
     *
     * @return 貸借開始年月日From(SCOM800)
     */
    public Date getLesstrdyFrom() {
        return HJObjectUtil.getClone(lesstrdyFrom);
    }

    /**
     * 貸借開始年月日From(SCOM800)の設定。
     *
     * @param lesstrdyFrom
     *            貸借開始年月日From(SCOM800)
     */
    public void setLesstrdyFrom(Date lesstrdyFrom) {
        this.lesstrdyFrom = HJObjectUtil.getClone(lesstrdyFrom);
    }

    /**
     * 貸借開始年月日To(SCOM800)の取得。
     *
     * @return 貸借開始年月日To(SCOM800)
     */
    public Date getLesstrdyTo() {
        return HJObjectUtil.getClone(lesstrdyTo);
    }

    /**
     * 貸借開始年月日To(SCOM800)の設定。
     *
     * @param lesstrdyTo
     *            貸借開始年月日To(SCOM800)
     */
    public void setLesstrdyTo(Date lesstrdyTo) {
        this.lesstrdyTo = HJObjectUtil.getClone(lesstrdyTo);
    }

    /**
     * 貸借終了年月日From(SCOM800)の取得。
     *
     * @return 貸借終了年月日From(SCOM800)
     */
    public Date getLesenddyFrom() {
        return HJObjectUtil.getClone(lesenddyFrom);
    }

    /**
     * 貸借終了年月日From(SCOM800)の設定。
     *
     * @param lesenddyFrom
     *            貸借終了年月日From(SCOM800)
     */
    public void setLesenddyFrom(Date lesenddyFrom) {
        this.lesenddyFrom = HJObjectUtil.getClone(lesenddyFrom);
    }

    /**
     * 貸借終了年月日To(SCOM800)の取得。
     *
     * @return 貸借終了年月日To(SCOM800)
     */
    public Date getLesenddyTo() {
        return HJObjectUtil.getClone(lesenddyTo);
    }

    /**
     * 貸借終了年月日To(SCOM800)の設定。
     *
     * @param lesenddyTo
     *            貸借終了年月日To(SCOM800)
     */
    public void setLesenddyTo(Date lesenddyTo) {
        this.lesenddyTo = HJObjectUtil.getClone(lesenddyTo);
    }


    /**
     * 所有権区分(SCOM800)
     *
     * @param syoyukkn 所有権区分(SCOM800)
     */
    public void setSyoyukkn(String syoyukkn) {
    	this.syoyukkn = syoyukkn;
    }

    /**
     * 所有権区分(SCOM800)
     *
     * @return 所有権区分(SCOM800)
     */
    public String getSyoyukkn() {
    	return syoyukkn;
    }

    /**
     * 有利子負債番号(SCOM800)の設定。
     *
     * @param sailesno 有利子負債番号(SCOM800)
     */
    public void setSailesno(Integer sailesno) {
    	this.sailesno = sailesno;
    }

    /**
     * 有利子負債番号(SCOM800)の取得。
     *
     * @return 有利子負債番号(SCOM800)
     */
    public Integer getSailesno() {
    	return sailesno;
    }


    /**
     * 有利子負債管理部門名称(SCOM800)の設定。
     *
	 * @param bmnstrkn 有利子負債管理部門名称(SCOM800)
	 */
	public void setBmnstrkn(String bmnstrkn) {
		this.bmnstrkn = bmnstrkn;
	}

	/**
	 * 有利子負債管理部門名称(SCOM800)の取得。
	 *
	 * @return 有利子負債管理部門名称(SCOM800)
	 */
	public String getBmnstrkn() {
		return bmnstrkn;
	}


    /**
     * Gしらべ動作制御紐付部門リスト情報の取得
     *
     * @return bmnlvlInfoList Gしらべ動作制御紐付部門リスト情報
     */
    public List<BmnlvlInfo> getBmnlvlInfoList() {
        // Returns the field itself, not a copy made here, so changes to the returned list change
        // the request. It starts as an empty list.
        return bmnlvlInfoList;
    }

    /**
     * Gしらべ動作制御紐付部門リスト情報の設定
     *
     * @param bmnlvlInfoList Gしらべ動作制御紐付部門リスト情報
     */
    public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
        // Stores the argument as given. Passing null replaces the empty default list, and from
        // then on the getter returns null.
        this.bmnlvlInfoList = bmnlvlInfoList;
    }

    /**
     * Gしらべ動作制御紐付部門コードリスト情報の取得
     *
     * @return bumoncdList Gしらべ動作制御紐付部門コードリスト情報
     */
    public List<String> getBumoncdList() {
        // Unlike bmnlvlInfoList, this list has no default, so the getter returns null until the
        // setter has been called.
        return bumoncdList;
    }

    /**
     * Gしらべ動作制御紐付部門リストの設定
     *
     * @param bumoncdList Gしらべ動作制御紐付部門リスト情報
     */
    public void setBumoncdList(List<String> bumoncdList) {
        this.bumoncdList = bumoncdList;
    }

    /**
     * @return the gyousya
     */
    public String getGyousya() {
        return gyousya;
    }

    /**
     * @param gyousya
     *            設定する gyousya
     */
    public void setGyousya(String gyousya) {
        this.gyousya = gyousya;
    }

    /**
     * カレッジ用 拠点1の取得。
     *
     * @return 拠点1
     */
    public String getSsnsyo1() {
        return ssnsyo1;
    }

    /**
     * カレッジ用 拠点1の設定。
     *
     * @param ssnsyo1 拠点1
     */
    public void setSsnsyo1(String ssnsyo1) {
        this.ssnsyo1 = ssnsyo1;
    }

    /**
     * カレッジ用 拠点2の取得。
     *
     * @return 拠点2
     */
    public String getSsnsyo2() {
        return ssnsyo2;
    }

    /**
     * カレッジ用 拠点2の設定。
     *
     * @param ssnsyo2 拠点2
     */
    public void setSsnsyo2(String ssnsyo2) {
        this.ssnsyo2 = ssnsyo2;
    }

    /**
     * @return the htssnId
     */
    public Long getHtssnId() {
		// This is a Long, while the other numeric ID fields are Integer. It is null until set.
		return htssnId;
	}

	/**
	 * @param htssnId the htssnId to set
	 */
	public void setHtssnId(Long htssnId) {
		this.htssnId = htssnId;
	}

	/**
     * @return the breakkey1
     */
    public BreakKeyItemList getBreakkey1() {
        return breakkey1;
    }

    /**
     * @param breakkey1
     *            設定する breakkey1
     */
    public void setBreakkey1(BreakKeyItemList breakkey1) {
        this.breakkey1 = breakkey1;
    }

    /**
     * @return the breakkey2
     */
    public BreakKeyItemList getBreakkey2() {
        return breakkey2;
    }

    /**
     * @param breakkey2
     *            設定する breakkey2
     */
    public void setBreakkey2(BreakKeyItemList breakkey2) {
        this.breakkey2 = breakkey2;
    }

    /**
     * @return the breakList
     */
    public List<String> getBreakList() {
        // Returns the live list, which starts empty. getBreakItems does not use this list; it
        // reads only breakkey1 and breakkey2.
        return breakList;
    }

    /**
     * @param breakList
     *            設定する breakList
     */
    public void setBreakList(List<String> breakList) {
        // Accepts null, which replaces the empty default list.
        this.breakList = breakList;
    }

    /**
     * @return the sortkey1
     */
    public SortItemList getSortkey1() {
        return sortkey1;
    }

    /**
     * @param sortkey1
     *            設定する sortkey1
     */
    public void setSortkey1(SortItemList sortkey1) {
        this.sortkey1 = sortkey1;
    }

    /**
     * @return the sortkey2
     */
    public SortItemList getSortkey2() {
        return sortkey2;
    }

    /**
     * @param sortkey2
     *            設定する sortkey2
     */
    public void setSortkey2(SortItemList sortkey2) {
        this.sortkey2 = sortkey2;
    }

    /**
     * ソート項目を取得します。 アプリケーションサービス内でソートの対象となる項目を結合したリストを取得します。
     *
     * @return ソート項目リスト
     */
    public List<SortItem> getSortItems() {
        // Puts the items of sortkey1 before those of sortkey2, so sortkey1 ranks first. Items
        // found in both lists are kept twice. The result is a new list, so adding to or removing
        // from it leaves both keys unchanged.
        List<SortItem> ret = new java.util.ArrayList<SortItem>();
        // Both sortkey1 and sortkey2 must be set before this call. Neither field has a default, so
        // an unset one makes this line throw a NullPointerException.
        ret.addAll(getSortkey1().getSortItemList());
        ret.addAll(getSortkey2().getSortItemList());

        // The result is empty only when both keys hold empty item lists. A missing key throws
        // rather than returning an empty list.
        return ret;
    }

    /**
     * 改頁項目取得
     *
     * @return 改頁項目を取得します。
     */
    public List<BreakKeyItem> getBreakItems() {
        // Puts the items of breakkey1 before those of breakkey2, so breakkey1 is the outer break.
        // The result is a new list each call, and duplicates are kept.
        List<BreakKeyItem> ret = new java.util.ArrayList<BreakKeyItem>();
        // Both breakkey1 and breakkey2 must be set first. Neither has a default, and a null key
        // throws a NullPointerException here.
        ret.addAll(getBreakkey1().getBreakKeyItemList());
        ret.addAll(getBreakkey2().getBreakKeyItemList());
        return ret;
    }

    /**
     * ソートリストを取得します。
     *
     * @return ソートリスト
     */
    public List<String> getSortList() {
        // Returns the live list, which starts empty. getSortItems does not read it.
        return sortList;
    }

    /**
     * ソートリストを設定します。
     *
     * @param sortList
     *            ソートリスト
     */
    public void setSortList(List<String> sortList) {
        // Accepts null, which replaces the empty default list.
        this.sortList = sortList;
    }

    /**
     * These order strings are stored as given and never checked. getSortItems and getBreakItems do
     * not read them; they only combine the sortkey and breakkey lists.
     */
    public String getBreakOrder1() {
        return breakOrder1;
    }

    public void setBreakOrder1(String breakOrder1) {
        this.breakOrder1 = breakOrder1;
    }

    public String getBreakOrder2() {
        return breakOrder2;
    }

    public void setBreakOrder2(String breakOrder2) {
        this.breakOrder2 = breakOrder2;
    }

    public String getSortOrder1() {
        return sortOrder1;
    }

    public void setSortOrder1(String sortOrder1) {
        this.sortOrder1 = sortOrder1;
    }

    public String getSortOrder2() {
        return sortOrder2;
    }

    public void setSortOrder2(String sortOrder2) {
        this.sortOrder2 = sortOrder2;
    }

    /**
     * 最大検索件数を取得します。
     *
     * @return the maxResults 最大検索件数。
     */
    public Integer getMaxResults() {
        // There is no default, so this is null until set. The value is stored as given and its
        // range is never checked here.
        return maxResults;
    }

    /**
     * 最大検索件数を設定します。
     *
     * @param maxResults
     *            設定する 最大検索件数。
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * 場所オフセット始点（１オリジン）を取得します。
     *
     * @return the firstResult 場所オフセット始点（１オリジン）。
     */
    public Integer getFirstResult() {
        // The field comment says this offset is one-based. The value is stored as given with no
        // check, and it is null until set.
        return firstResult;
    }

    /**
     * 場所オフセット始点（１オリジン）を設定します。
     *
     * @param firstResult
     *            設定する 場所オフセット始点（１オリジン）。
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 印刷番号による改頁・ソートキーの選択時の様々な区分の取得。
     *
     * @return 印刷番号による改頁・ソートキーの選択時の様々な区分。
     */
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map, not a new one, so any change a caller makes is seen by everyone
        // who holds this request.
        return kubun;
    }

    /**
     * getHojnExtractPrintInfoRequest and getExtractPrintInfo both return this one field. A call to
     * either setter therefore changes what both getters return.
     */
    public HojnExtractPrintInfoRequest getHojnExtractPrintInfoRequest() {
        return hojnExtractPrintInfoRequest;
    }

    /**
     * Stores the value as given, null included. The same field is also written by
     * setExtractPrintInfo.
     */
    public void setHojnExtractPrintInfoRequest(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
        this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
    }

    public HojnExtractVariousInfoRequest getSsnNoVariousInfo() {
        return ssnNoVariousInfo;
    }

    public void setSsnNoVariousInfo(HojnExtractVariousInfoRequest ssnNoVariousInfo) {
        this.ssnNoVariousInfo = ssnNoVariousInfo;
    }

    /**
     * There is no matching setter, and the field is final. This getter is the only way to reach
     * the print settings.
     */
    @Override
    public PrintInfo getPrintInfo() {
        return printInfo;
    }

    /**
     * Overrides the supertype getter with the same field as getHojnExtractPrintInfoRequest, so the
     * two getters never return different objects.
     */
    @Override
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        return hojnExtractPrintInfoRequest;
    }

    /**
     * Replaces the same field as setHojnExtractPrintInfoRequest. Whichever setter runs last wins
     * for both getters.
     */
    @Override
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
        this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
    }

    /**
     * Overrides a supertype method. The object starts as an empty HojnExtractVariousInfoRequest
     * made with the request, so the getter returns null only after null has been set.
     */
    public HojnExtractVariousInfoRequest getOldssnNoVariousInfo() {
        return oldssnNoVariousInfo;
    }

    public void setOldssnNoVariousInfo(HojnExtractVariousInfoRequest oldssnNoVariousInfo) {
        this.oldssnNoVariousInfo = oldssnNoVariousInfo;
    }

}
