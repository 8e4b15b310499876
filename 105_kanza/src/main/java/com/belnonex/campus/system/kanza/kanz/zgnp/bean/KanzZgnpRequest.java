package com.belnonex.campus.system.kanza.kanz.zgnp.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractVariousInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectItem;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectItemList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p> 一般備品台帳作成処理(一般備品台帳)</p>
 */
public class KanzZgnpRequest extends FindExtendRequest implements Pagable, PrintableRequest,ParamSettable,HojnExtractPrInfoSettable {

	/**
	 * Each BK_ value equals the COL_ constant with the same suffix; for example, both BK_SSNSRICD
	 * and COL_SSNSRICD are "ssnsricd". The first five also equal field names in this class.
	 * Changing one side alone breaks that match.
	 */
	public static final String BK_SSNSRICD = "ssnsricd";
	public static final String BK_SBRDAICD = "sbrdaicd";
	public static final String BK_SBRCYUCD = "sbrcyucd";
	public static final String BK_SBRSYOCD = "sbrsyocd";
	public static final String BK_SSNGRPCD = "ssngrpcd";
	public static final String BK_HTSISANNO = "htsisanno";

	/**
	 * "sisanno" is all lower case, unlike the field and property sisanNo. A case-sensitive
	 * comparison with the property name will not find them equal.
	 */
	public static final String SK_SISANNO = "sisanno";
	public static final String SK_SSNIDODY ="ssnidody";

	public static final String OUTITEM_KAISYO = "kaisyo";
	public static final String OUTITEM_BMNLVL = "bmnlvl";
	public static final String OUTITME_BREAKORDER = "breakOrder";
	/**
	 * OUTITME_BREAKORDER's value equals the field name breakOrder. These two values match no field
	 * name here; the related fields are collectOrder1 and collectOrder2.
	 */
	public static final String OUTITEM_SYUYAKORDER1 = "syuyakOrder1";
	public static final String OUTITEM_SYUYAKORDER2 = "syuyakOrder2";

    public static final String COL_SSNSRICD = "ssnsricd";
    public static final String COL_SBRDAICD = "sbrdaicd";
    public static final String COL_SBRCYUCD = "sbrcyucd";
    public static final String COL_SBRSYOCD = "sbrsyocd";
    public static final String COL_SSNGRPCD = "ssngrpcd";
    public static final String COL_HTSISANNO = "htsisanno";
    /**
     * COL_BUMONCD has no BK_ counterpart, so the two constant groups do not pair one to one.
     */
    public static final String COL_BUMONCD = "bumoncd";

	/**
	 * Java serialization compares this value with the one recorded in a stream. Changing it makes
	 * instances written under the old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -1664417708477880581L;

	/** 資産管理番号List */
	private HojnExtractVariousInfoRequest ssnNoVariousInfo = new HojnExtractVariousInfoRequest();

	/** 旧資産管理番号List */
	private HojnExtractVariousInfoRequest oldssnNoVariousInfo = new HojnExtractVariousInfoRequest();

	/** 資産ID/フロアID */
	private BigDecimal ssnidid;

	/** 資産管理日(開始日) */
	private Date ssnidodyFrom;

	/** 資産管理日(終了日) */
	private Date ssnidodyTo;

	/** 資産管理日フラグ:取得対象区分カナ名称 */
	private String ssnidokn;

	/** 登録時管理者区分カナ名称 */
	private String ssnzgnkn;

	/** [ExtremeTableのExtremeComponent形式に対応]資産管理番号 */
	private String sisanNo;

	/** [ボタン形式に対応]資産管理番号 */
	private String[] sisanNos;

	/** [テキスト形式:FROM]資産管理番号 */
	private String sisanNoFrom;

	/** [テキスト形式:TO]資産管理番号 */
	private String sisanNoTo;

	/** ・日付検索（資産管理番号）:非表示項目用 */
	private String sisanNoSingle;

	/** ・日付検索（旧資産管理番号）:非表示項目用 */
	private String oldssnnoSingle;

	/** [ExtremeTableのExtremeComponent形式に対応]旧資産管理番号 */
	private String oldssnno;

	/** [ボタン形式に対応]旧資産管理番号 */
	private String[] oldssnnos;

	/** [テキスト形式:FROM]旧資産管理番号 */
	private String oldssnnoFrom;

	/** [テキスト形式:TO]旧資産管理番号 */
	private String oldssnnoTo;

	/** 資産所属グループコード */
	private String ssrgrpcd;

	/** 資産設置部屋コード */
	private String ssnsricd;

	/** 設置建物コード */
	private String sbrdaicd;

	/** 設置キャンパスコード */
	private String sbrcyucd;

	/** 設置所属コード */
	private String sbrsyocd;

	/** 資産枝番 */
	private String ssnstkcd;

	/** 取得日(開始日) */
	private Date syutokdyFrom;

	/** 取得日(終了日) */
	private Date syutokdyTo;

	/** 資産グループコード */
	private String ssngrpcd;

	/** 補助金コード */
	private String hojokncd;

	/** [ExtremeTableのExtremeComponent形式に対応]取引区分 */
	private String[] trhkskcds;

	/** 敷地範囲指定リスト文字列 */
	private String lestsykn;

	/** 部門範囲指定リスト文字列 */
	private String bmnstrkn;

	/** 1,2レベルのIndexを持った部門を抽出した配列 パラメータ入力時に使用 */
	private List<BmnlvlInfo> bmnlvlInfoList = new ArrayList<BmnlvlInfo>();

	/** 部門コードリスト */
	private List<String> bumoncdList;

	/** 帳簿最終から抽出 */
	private boolean chobosykyk;

	/** 印刷設定用DTO */
	private final PrintInfo printInfo = new PrintInfo();


	/** 業者指定 */
	private String gyousya;

	/** 処理対象資産管理番号(From) */
	private String ssnsyo1;

	/** 処理対象資産管理番号(To) */
	private String ssnsyo2;

	/** 機器設定情報ID */
	private Long htssnId;

	/** システム管理者扱い区分 */
	private boolean loginuserflag;

	/** ブレイクリスト */
	private BreakKeyItemList breakkey;
	private List<String> breakList = new ArrayList<String>();

	/** 集計リスト */
	private CollectItemList collect1;
	private CollectItemList collect2;

	/** ソートリスト */
	private SortItemList sortkey;
	private List<String> sortList = new ArrayList<String>();

	/** [テキスト形式]設置場所コード */
	private String ssrkgskn;
	
	/** 訳和区分リスト*/
	private List<String> yakuwacdList;
	
	/** 機能名称 */
	private String kinounam;


	/** 出力順　1 */
	private String breakOrder;

	/** 出力順　2 */
	private String collectOrder1;

	/** 出力順　3 */
	private String collectOrder2;

	/** 出力順　4 */
	private String sortOrder;

	/** 最大取得件数CI 用 */
	private Integer maxResults;

	/** 最大取得開始位置CI 用 */
	private Integer firstResult;

	/** 区分情報 */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

	/** 出力制御1 */
	private String outPutf1;

	/** 出力制御2 */
	private String outPutf2;

	/**
	 * 業者抽出の為のコード
	 */
	private HojnExtractPrintInfoRequest hojnExtractPrintInfo=new HojnExtractPrintInfoRequest();


	//	↓GettersSetters===========================================================================================↓

	/**
	 * (管理用)資産管理番号Listを取得する。
	 *
	 * @return ssnNoVariousInfo 資産管理番号List
	 */
	public HojnExtractVariousInfoRequest getSsnNoVariousInfo() {
		// Non-null after construction, and callers edit the returned object in place. The setter
		// stores whatever it is given, including null.
		return ssnNoVariousInfo;
	}

	/**
	 * (管理用)資産管理番号Listをセットする。<br>
	 * 資産管理番号List
	 *
	 * @param ssnNoVariousInfo 資産管理番号List
	 */
	public void setSsnNoVariousInfo(HojnExtractVariousInfoRequest ssnNoVariousInfo) {
		this.ssnNoVariousInfo = ssnNoVariousInfo;
	}

	/**
	 * (管理用)旧資産管理番号Listを取得する。
	 *
	 * @return oldssnNoVariousInfo 旧資産管理番号List
	 */
	public HojnExtractVariousInfoRequest getOldssnNoVariousInfo() {
		return oldssnNoVariousInfo;
	}

	/**
	 * (管理用)旧資産管理番号Listをセットする。
	 * 旧資産管理番号List
	 *
	 * @param oldssnNoVariousInfo 旧資産管理番号List
	 */
	public void setOldssnNoVariousInfo(HojnExtractVariousInfoRequest oldssnNoVariousInfo) {
		this.oldssnNoVariousInfo = oldssnNoVariousInfo;
	}

	/**
	 * 資産ID/フロアID(一意キーをセットする)を取得する。
	 *
	 * @return ssnidid 資産ID/フロアID
	 */
	public BigDecimal getSsnidid() {
		return this.ssnidid;
	}

	/**
	 * 資産ID/フロアID(一意キーをセットする)をセットする。<br>
	 *
	 * 資産ID/フロアID
	 * @param ssnidid 資産ID/フロアID
	 */
	public void setSsnidid(BigDecimal ssnidid) {
		this.ssnidid = ssnidid;
	}

	/**
	 * 資産管理日(開始日)を取得する。
	 *
	 * @return ssnidodyFrom 資産管理日(開始日)
	 */
	public Date getSsnidodyFrom() {
		// Returned as stored. Date is mutable, so changing the result moves the lower bound held
		// here.
		return this.ssnidodyFrom;
	}

	/**
	 * 資産管理日(開始日)をセットする。<br>
	 *
	 * 資産管理日(開始日)
	 * @param ssnidodyFrom 資産管理日(開始日)
	 */
	public void setSsnidodyFrom(Date ssnidodyFrom) {
		this.ssnidodyFrom = ssnidodyFrom;
	}

	/**
	 * 資産管理日(終了日)を取得する。
	 *
	 * @return ssnidodyTo 資産管理日(終了日)
	 */
	public Date getSsnidodyTo() {
		return this.ssnidodyTo;
	}

	/**
	 * 資産管理日(終了日)をセットする。<br>
	 *
	 * 資産管理日(終了日)
	 * @param ssnidodyTo 資産管理日(終了日)
	 */
	public void setSsnidodyTo(Date ssnidodyTo) {
		this.ssnidodyTo = ssnidodyTo;
	}

    /**
     * 資産管理日フラグ:取得対象区分カナ名称を取得する。
     * @return ssnidokn 資産管理日フラグ:取得対象区分カナ名称
     */
    public String getSsnidokn(){
        return ssnidokn;
    }

    /**
     * 資産管理日フラグ:取得対象区分カナ名称をセットする。
     * 資産管理日フラグ:取得対象区分カナ名称
     * @param ssnidokn 資産管理日フラグ:取得対象区分カナ名称
     */
    public void setSsnidokn(String ssnidokn){
        this.ssnidokn = ssnidokn;
    }

  /**
   * 登録時管理者区分カナ名称を取得する。
   * @return ssnzgnkn 登録時管理者区分カナ名称
   */
  public String getSsnzgnkn(){
      return ssnzgnkn;
  }


  /**
   * 登録時管理者区分カナ名称に対する値を設定する。
   * @param ssnzgnkn 登録時管理者区分カナ名称
   */
  public void setSsnzgnkn(String ssnzgnkn){
      this.ssnzgnkn = ssnzgnkn;
  }

	/**
	 * [ExtremeTableのExtremeComponent形式に対応]資産管理番号を取得する。
	 *
	 * @return sisanNo 資産管理番号
	 */
	public String getSisanNo() {
		return this.sisanNo;
	}

	/**
	 * [ExtremeTableのExtremeComponent形式に対応]資産管理番号をセットする。<br>
	 *
	 * [ExtremeTableのExtremeComponent形式に対応]資産管理番号
	 * @param sisanNo 資産管理番号
	 */
	public void setSisanNo(String sisanNo) {
		this.sisanNo = sisanNo;
	}
		
	/**
	 * [ボタン形式に対応]資産管理番号を取得する。
	 *
	 * @return sisanNos 資産管理番号
	 */
	public String[] getSisanNos() {
		// Returns the stored array itself, so writing into it changes this request.
		return this.sisanNos;
	}

	/**
	 * [ボタン形式に対応]資産管理番号をセットする。<br>
	 *
	 * [ボタン形式に対応]資産管理番号
	 * @param sisanNos 資産管理番号
	 */
	public void setSisanNos(String[] sisanNos) {
		// Keeps the caller's array without copying it, so the caller's later writes are seen here.
		this.sisanNos = sisanNos;
	}

	/**
	 * [テキスト形式:FROM]資産管理番号を取得する。
	 *
	 * @return sisanNoFrom 資産管理番号
	 */
	public String getSisanNoFrom() {
		return this.sisanNoFrom;
	}

	/**
	 * [テキスト形式:FROM]資産管理番号をセットする。<br>
	 *
	 * [テキスト形式:FROM]資産管理番号
	 * @param sisanNoFrom 資産管理番号
	 */
	public void setSisanNoFrom(String sisanNoFrom) {
		this.sisanNoFrom = sisanNoFrom;
	}

	/**
	 * [テキスト形式:TO]資産管理番号を取得する。
	 *
	 * @return sisanNoTo 資産管理番号
	 */
	public String getSisanNoTo() {
		return this.sisanNoTo;
	}

	/**
	 * [テキスト形式:TO]資産管理番号をセットする。<br>
	 *
	 * [テキスト形式:TO]資産管理番号
	 * @param sisanNoTo 資産管理番号
	 */
	public void setSisanNoTo(String sisanNoTo) {
		this.sisanNoTo = sisanNoTo;
	}

	/**
	 * ・日付検索（資産管理番号）:非表示項目用を取得する。
	 *
	 * @return sisanNoSingle ・日付検索（資産管理番号）:非表示項目用
	 */
	public String getSisanNoSingle() {
		return this.sisanNoSingle;
	}

	/**
	 * ・日付検索（資産管理番号）:非表示項目用をセットする。<br>
	 *
	 * ・日付検索（資産管理番号）:非表示項目用
	 * @param sisanNoSingle ・日付検索（資産管理番号）:非表示項目用
	 */
	public void setSisanNoSingle(String sisanNoSingle) {
		this.sisanNoSingle = sisanNoSingle;
	}

	/**
	 * ・日付検索（旧資産管理番号）:非表示項目用を取得する。
	 *
	 * @return oldssnnoSingle ・日付検索（旧資産管理番号）:非表示項目用
	 */
	public String getOldssnnoSingle() {
		return this.oldssnnoSingle;
	}

	/**
	 * ・日付検索（旧資産管理番号）:非表示項目用をセットする。<br>
	 *
	 * ・日付検索（旧資産管理番号）:非表示項目用
	 * @param oldssnnoSingle ・日付検索（旧資産管理番号）:非表示項目用
	 */
	public void setOldssnnoSingle(String oldssnnoSingle) {
		this.oldssnnoSingle = oldssnnoSingle;
	}

	/**
	 * [ExtremeTableのExtremeComponent形式に対応]旧資産管理番号を取得する。
	 *
	 * @return oldssnno 旧資産管理番号
	 */
	public String getOldssnno() {
		return this.oldssnno;
	}

	/**
	 * [ExtremeTableのExtremeComponent形式に対応]旧資産管理番号をセットする。<br>
	 *
	 * [ExtremeTableのExtremeComponent形式に対応]旧資産管理番号
	 * @param oldssnno 旧資産管理番号
	 */
	public void setOldssnno(String oldssnno) {
		this.oldssnno = oldssnno;
	}
		
	/**
	 * [ボタン形式に対応]旧資産管理番号を取得する。
	 *
	 * @return oldssnnos 旧資産管理番号
	 */
	public String[] getOldssnnos() {
		return this.oldssnnos;
	}

	/**
	 * [ボタン形式に対応]旧資産管理番号をセットする。<br>
	 *
	 * [ボタン形式に対応]旧資産管理番号
	 * @param oldssnnos 旧資産管理番号
	 */
	public void setOldssnnos(String[] oldssnnos) {
		this.oldssnnos = oldssnnos;
	}

	/**
	 * [テキスト形式:FROM]旧資産管理番号を取得する。
	 *
	 * @return oldssnnoFrom 旧資産管理番号
	 */
	public String getOldssnnoFrom() {
		return this.oldssnnoFrom;
	}

	/**
	 * [テキスト形式:FROM]旧資産管理番号をセットする。<br>
	 *
	 * [テキスト形式:FROM]旧資産管理番号
	 * @param oldssnnoFrom 旧資産管理番号
	 */
	public void setOldssnnoFrom(String oldssnnoFrom) {
		this.oldssnnoFrom = oldssnnoFrom;
	}

	/**
	 * [テキスト形式:TO]旧資産管理番号を取得する。
	 *
	 * @return oldssnnoTo 旧資産管理番号
	 */
	public String getOldssnnoTo() {
		return this.oldssnnoTo;
	}

	/**
	 * [テキスト形式:TO]旧資産管理番号をセットする。<br>
	 *
	 * [テキスト形式:TO]旧資産管理番号
	 * @param oldssnnoTo 旧資産管理番号
	 */
	public void setOldssnnoTo(String oldssnnoTo) {
		this.oldssnnoTo = oldssnnoTo;
	}

/**
 * [ボタン形式]資産グループコードを取得する。
 *
 * @return ssrgrpcd 資産グループコード
 */
public String getSsrgrpcd() {
    return this.ssrgrpcd;
}

/**
 * [ボタン形式]資産グループコードをセットする。<br>
 *
 * [ボタン形式]資産グループコード
 * @param ssrgrpcd 資産グループコード
 */
public void setSsrgrpcd(String ssrgrpcd) {
    this.ssrgrpcd = ssrgrpcd;
    }

/**
 * [ボタン形式]資産設置部屋コードを取得する。
 *
 * @return ssnsricd 資産設置部屋コード
 */
public String getSsnsricd() {
    return this.ssnsricd;
}

/**
 * [ボタン形式]資産設置部屋コードをセットする。<br>
 *
 * [ボタン形式]資産設置部屋コード
 * @param ssnsricd 資産設置部屋コード
 */
public void setSsnsricd(String ssnsricd) {
    this.ssnsricd = ssnsricd;
    }

/**
 * [ボタン形式]設置建物コードを取得する。
 *
 * @return sbrdaicd 設置建物コード
 */
public String getSbrdaicd() {
    return this.sbrdaicd;
}

/**
 * [ボタン形式]設置建物コードをセットする。<br>
 *
 * [ボタン形式]設置建物コード
 * @param sbrdaicd 設置建物コード
 */
public void setSbrdaicd(String sbrdaicd) {
    this.sbrdaicd = sbrdaicd;
    }

/**
 * [ボタン形式]設置キャンパスコードを取得する。
 *
 * @return sbrcyucd 設置キャンパスコード
 */
public String getSbrcyucd() {
    return this.sbrcyucd;
}

/**
 * [ボタン形式]設置キャンパスコードをセットする。<br>
 *
 * [ボタン形式]設置キャンパスコード
 * @param sbrcyucd 設置キャンパスコード
 */
public void setSbrcyucd(String sbrcyucd) {
    this.sbrcyucd = sbrcyucd;
    }

/**
 * [ボタン形式]設置所属コードを取得する。
 *
 * @return sbrsyocd 設置所属コード
 */
public String getSbrsyocd() {
    return this.sbrsyocd;
}

/**
 * [ボタン形式]設置所属コードをセットする。<br>
 *
 * [ボタン形式]設置所属コード
 * @param sbrsyocd 設置所属コード
 */
public void setSbrsyocd(String sbrsyocd) {
    this.sbrsyocd = sbrsyocd;
    }

	/**
	 * [ボタン形式]資産枝番を取得する。
	 *
	 * @return ssnstkcd 資産枝番
	 */
	public String getSsnstkcd() {
		return this.ssnstkcd;
	}

	/**
	 * [ボタン形式]資産枝番をセットする。<br>
	 *
	 * [ボタン形式]資産枝番
	 * @param ssnstkcd 資産枝番
	 */
	public void setSsnstkcd(String ssnstkcd) {
		this.ssnstkcd = ssnstkcd;
	}

	/**
	 * 取得日(開始日)を取得する。
	 *
	 * @return syutokdyFrom 取得日(開始日)
	 */
	public Date getSyutokdyFrom() {
		return this.syutokdyFrom;
	}

	/**
	 * 取得日(開始日)をセットする。<br>
	 *
	 * 取得日(開始日)
	 * @param syutokdyFrom 取得日(開始日)
	 */
	public void setSyutokdyFrom(Date syutokdyFrom) {
		this.syutokdyFrom = syutokdyFrom;
	}

	/**
	 * 取得日(終了日)を取得する。
	 *
	 * @return syutokdyTo 取得日(終了日)
	 */
	public Date getSyutokdyTo() {
		return this.syutokdyTo;
	}

	/**
	 * 取得日(終了日)をセットする。<br>
	 *
	 * 取得日(終了日)
	 * @param syutokdyTo 取得日(終了日)
	 */
	public void setSyutokdyTo(Date syutokdyTo) {
		this.syutokdyTo = syutokdyTo;
	}

	/**
	 * [ボタン形式で入力]資産グループコードを取得する。
	 *
	 * @return ssngrpcd 資産グループコード
	 */
	public String getSsngrpcd() {
		// ssngrpcd and ssrgrpcd are separate fields with the same description. BK_SSNGRPCD and
		// COL_SSNGRPCD name ssngrpcd.
		return this.ssngrpcd;
	}

	/**
	 * [ボタン形式で入力]資産グループコードをセットする。<br>
	 *
	 * [ボタン形式で入力]資産グループコード
	 * @param ssngrpcd 資産グループコード
	 */
	public void setSsngrpcd(String ssngrpcd) {
		this.ssngrpcd = ssngrpcd;
	}

	/**
	 * [ボタン形式]補助金コードを取得する。
	 *
	 * @return hojokncd 補助金コード
	 */
	public String getHojokncd() {
		return this.hojokncd;
	}

	/**
	 * [ボタン形式]補助金コードをセットする。<br>
	 *
	 * [ボタン形式]補助金コード
	 * @param hojokncd 補助金コード
	 */
	public void setHojokncd(String hojokncd) {
		this.hojokncd = hojokncd;
	}

	/**
	 * [ExtremeTableのExtremeComponent形式に対応]取引区分を取得する。
	 *
	 * @return trhkskcds 取引区分
	 */
	public String[] getTrhkskcds() {
		// The array is shared in both directions, as with sisanNos. It is null until set.
		return this.trhkskcds;
	}

	/**
	 * [ExtremeTableのExtremeComponent形式に対応]取引区分をセットする。<br>
	 *
	 * [ExtremeTableのExtremeComponent形式に対応]取引区分
	 * @param trhkskcds 取引区分
	 */
	public void setTrhkskcds(String[] trhkskcds) {
		this.trhkskcds = trhkskcds;
	}

	/**
	 * 敷地範囲指定リスト文字列を取得する。
	 *
	 * @return lestsykn 敷地範囲指定リスト文字列
	 */
	public String getLestsykn() {
		return this.lestsykn;
	}

	/**
	 * 敷地範囲指定リスト文字列をセットする。<br>
	 *
	 * 敷地範囲指定リスト文字列
	 * @param lestsykn 敷地範囲指定リスト文字列
	 */
	public void setLestsykn(String lestsykn) {
		this.lestsykn = lestsykn;
	}

	/**
	 * 部門範囲指定リスト文字列を取得する。
	 *
	 * @return bmnstrkn 部門範囲指定リスト文字列
	 */
	public String getBmnstrkn() {
		return this.bmnstrkn;
	}

	/**
	 * 部門範囲指定リスト文字列をセットする。<br>
	 *
	 * 部門範囲指定リスト文字列
	 * @param bmnstrkn 部門範囲指定リスト文字列
	 */
	public void setBmnstrkn(String bmnstrkn) {
		this.bmnstrkn = bmnstrkn;
	}

	/**
	 * 1,2レベルのIndexを持った部門を抽出した配列 パラメータ入力時に使用を取得する。
	 *
	 * @return bmnlvlInfoList 1,2レベルのIndexを持った部門を抽出した配列 パラメータ入力時に使用
	 */
	public List<BmnlvlInfo> getBmnlvlInfoList() {
		// Starts empty and non-null and is returned live. The setter stores the caller's list by
		// reference, so the caller's later changes show up here.
		return this.bmnlvlInfoList;
	}

	/**
	 * 1,2レベルのIndexを持った部門を抽出した配列 パラメータ入力時に使用をセットする。<br>
	 *
	 * 1,2レベルのIndexを持った部門を抽出した配列 パラメータ入力時に使用
	 * @param bmnlvlInfoList 1,2レベルのIndexを持った部門を抽出した配列 パラメータ入力時に使用
	 */
	public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
		this.bmnlvlInfoList = bmnlvlInfoList;
	}

	/**
	 * 部門コードリストを取得する。
	 *
	 * @return bumoncdList 部門コードリスト
	 */
	public List<String> getBumoncdList() {
		// Has no default, unlike bmnlvlInfoList, so this returns null until the setter is called.
		return this.bumoncdList;
	}

	/**
	 * 部門コードリストをセットする。<br>
	 *
	 * @param bumoncdList 部門コードリスト
	 */
	public void setBumoncdList(List<String> bumoncdList) {
		this.bumoncdList = bumoncdList;
	}

	/**
	 * 帳簿最終から抽出を取得する。
	 *
	 * @return chobosykyk 帳簿最終から抽出
	 */
	public boolean isChobosykyk() {
		// Primitive boolean, so it is false until set and never null.
		return this.chobosykyk;
	}

	/**
	 * 帳簿最終から抽出をセットする。<br>
	 *
	 * 帳簿最終から抽出
	 * @param chobosykyk 帳簿最終から抽出
	 */
	public void setChobosykyk(boolean chobosykyk) {
		this.chobosykyk = chobosykyk;
	}

	/**
	 * 印刷設定用DTOを取得する。
	 *
	 * @return printInfo 印刷設定用DTO
	 */
	public PrintInfo getPrintInfo() {
		// printInfo is final and has no setter, so it is never null. Print settings are changed by
		// editing the object returned here.
		return this.printInfo;
	}

	/**
	 * 業者指定を取得する。
	 *
	 * @return gyousya 業者指定
	 */
	public String getGyousya() {
		return this.gyousya;
	}

	/**
	 * 業者指定をセットする。<br>
	 *
	 * 業者指定
	 * @param gyousya 業者指定
	 */
	public void setGyousya(String gyousya) {
		this.gyousya = gyousya;
	}

	/**
	 * 処理対象資産管理番号(From)を取得する。
	 *
	 * @return ssnsyo1 処理対象資産管理番号(From)
	 */
	public String getSsnsyo1() {
		return this.ssnsyo1;
	}

	/**
	 * 処理対象資産管理番号(From)をセットする。<br>
	 *
	 * 処理対象資産管理番号(From)
	 * @param ssnsyo1 処理対象資産管理番号(From)
	 */
	public void setSsnsyo1(String ssnsyo1) {
		this.ssnsyo1 = ssnsyo1;
	}

	/**
	 * 処理対象資産管理番号(To)を取得する。
	 *
	 * @return ssnsyo2 処理対象資産管理番号(To)
	 */
	public String getSsnsyo2() {
		return this.ssnsyo2;
	}

	/**
	 * 処理対象資産管理番号(To)をセットする。<br>
	 *
	 * 処理対象資産管理番号(To)
	 * @param ssnsyo2 処理対象資産管理番号(To)
	 */
	public void setSsnsyo2(String ssnsyo2) {
		this.ssnsyo2 = ssnsyo2;
	}

	/**
	 * 機器設定情報IDを取得する。
	 *
	 * @return htssnId 機器設定情報ID
	 */
	public Long getHtssnId() {
		return this.htssnId;
	}

	/**
	 * 機器設定情報IDをセットする。<br>
	 *
	 * 機器設定情報ID
	 * @param htssnId 機器設定情報ID
	 */
	public void setHtssnId(Long htssnId) {
		this.htssnId = htssnId;
	}

	/**
	 * システム管理者扱い区分を取得する。
	 *
	 * @return loginuserflag システム管理者扱い区分
	 */
	public boolean isLoginuserflag() {
		// Primitive boolean, so it is false unless the setter is called.
		return this.loginuserflag;
	}

	/**
	 * システム管理者扱い区分をセットする。<br>
	 *
	 * システム管理者扱い区分
	 * @param loginuserflag システム管理者扱い区分
	 */
	public void setLoginuserflag(boolean loginuserflag) {
		this.loginuserflag = loginuserflag;
	}

	/**
	 * ブレイクリストを取得する。
	 * @return ブレイクリスト
	 */
	public BreakKeyItemList getBreakkey() {
		// Unlike breakList, breakkey has no default and stays null until it is set.
		return this.breakkey;
	}

	/**
	 * ブレイクリストをセットする。
	 */
	public void setBreakkey(BreakKeyItemList breakkey) {
		this.breakkey = breakkey;
	}

	/**
	 * ブレイクリストを取得する。
	 * @return ブレイクリスト
	 */
	public List<String> getBreakList() {
		// Starts as an empty list, so it is non-null unless the setter is given null. The live
		// field is returned, so additions go straight into this request.
		return breakList;
	}

	/**
	 * ブレイクリストをセットする。
	 */
	public void setBreakList(List<String> breakList) {
		this.breakList = breakList;
	}

	/**
	 * 集計リスト１を取得する。
	 * @return 集計リスト
	 */
	public CollectItemList getCollect1() {
		return this.collect1;
	}

	/**
	 * 集計リスト１をセットする。
	 */
	public void setCollect1(CollectItemList collect1) {
		this.collect1 = collect1;
	}

	/**
	 * 集計リスト２を取得する。
	 * @return 集計リスト
	 */
	public CollectItemList getCollect2() {
		return this.collect2;
	}

	/**
	 * 集計リスト２をセットする。
	 */
	public void setCollect2(CollectItemList collect2) {
		this.collect2 = collect2;
	}

	/**
	 * ソートリスト１を取得する。
	 * @return ソートリスト
	 */
	public SortItemList getSortkey() {
		return this.sortkey;
	}

	/**
	 * ソートリスト１をセットする。
	 */
	public void setSortkey(SortItemList sortkey) {
		this.sortkey = sortkey;
	}

	/**
	 * ソートリスト２を取得する。
	 * @return ソートリスト
	 */
	public List<String> getSortList() {
		// Like breakList, this starts as an empty list, is returned live, and can become null only
		// through the setter.
		return sortList;
	}

	/**
	 * ソートリスト２をセットする。
	 */
	public void setSortList(List<String> sortList) {
		this.sortList = sortList;
	}
	
	/**
	 * [ボタン形式で入力]設置場所を取得する。
	 *
	 * @return ssrkgskn 設置場所コード
	 */
	public String getSsrkgskn() {
		return this.ssrkgskn;
	}

	/**
	 * [ボタン形式で入力]設置場所をセットする。<br>
	 *
	 * [ボタン形式で入力]設置場所
	 * @param ssrkgskn 設置場所コード
	 */
	public void setSsrkgskn(String ssrkgskn) {
		this.ssrkgskn = ssrkgskn;
	}
	
	/**
	 * 訳和区分を取得する。
	 * @return yakuwacdList 訳和区分
	 */
	public List<String> getYakuwacdList() {
		
		return yakuwacdList;
	}

	/**
	 * 訳和区分をセットする。<br>
	 * 訳和区分
	 *
	 * @param yakuwacdList 訳和区分
	 */
	public void setYakuwacdList(List<String> yakuwacdList) {
		
		this.yakuwacdList = yakuwacdList;
	}
	
	/**
	 * [機能名称]機能名称を取得する。
	 *
	 * @return kinounam 機能名称
	 */
	public String getKinounam() {
		
		return kinounam;
	}

	/**
	 * [機能名称]機能名称をセットする。<br>
	 * 機能名称
	 *
	 * @param kinounam 機能名称
	 */
	public void setKinounam(String kinounam) {
		
		this.kinounam = kinounam;
	}

	/**
	 * 出力順　1を取得する。
	 *
	 * @return breakOrder 出力順　1
	 */
	public String getBreakOrder() {
		return this.breakOrder;
	}

	/**
	 * 出力順　1をセットする。<br>
	 *
	 * 出力順　1
	 * @param breakOrder 出力順　1
	 */
	public void setBreakOrder(String breakOrder) {
		this.breakOrder = breakOrder;
	}

	/**
	 * 出力順　2を取得する。
	 *
	 * @return collectOrder1 出力順　2
	 */
	public String getCollectOrder1() {
		// The numbering is offset. breakOrder is output order 1, collectOrder1 is order 2,
		// collectOrder2 is order 3 and sortOrder is order 4.
		return this.collectOrder1;
	}

	/**
	 * 出力順　2をセットする。<br>
	 *
	 * 出力順　2
	 * @param collectOrder1 出力順　2
	 */
	public void setCollectOrder1(String collectOrder1) {
		this.collectOrder1 = collectOrder1;
	}

	/**
	 * 出力順　3を取得する。
	 *
	 * @return collectOrder2 出力順　3
	 */
	public String getCollectOrder2() {
		return this.collectOrder2;
	}

	/**
	 * 出力順　3をセットする。<br>
	 *
	 * 出力順　3
	 * @param collectOrder2 出力順　3
	 */
	public void setCollectOrder2(String collectOrder2) {
		this.collectOrder2 = collectOrder2;
	}

	/**
	 * 出力順　4を取得する。
	 *
	 * @return sortOrder 出力順　4
	 */
	public String getSortOrder() {
		return this.sortOrder;
	}

	/**
	 * 出力順　4をセットする。<br>
	 *
	 * 出力順　4
	 * @param sortOrder 出力順　4
	 */
	public void setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
	}

	/**
	 * 最大取得件数CI 用を取得する。
	 * @return maxResults 最大取得件数CI 用
	 */
	public Integer getMaxResults() {
	    // Being Integer rather than int, an unset value stays null and distinct from 0. Unboxing
	    // it while null throws NullPointerException.
	    return maxResults;
	}

	/**
	 * 最大取得件数CI 用をセットする。
	 * <br>
	 * 最大取得件数CI 用
	 * @param maxResults 最大取得件数CI 用
	 */
	public void setMaxResults(Integer maxResults) {
	    this.maxResults = maxResults;
	}

	/**
	 * 最大取得開始位置CI 用を取得する。
	 * @return firstResult 最大取得開始位置CI 用
	 */
	public Integer getFirstResult() {
	    return firstResult;
	}

	/**
	 * 最大取得開始位置CI 用をセットする。
	 * <br>
	 * 最大取得開始位置CI 用
	 * @param firstResult 最大取得開始位置CI 用
	 */
	public void setFirstResult(Integer firstResult) {
	    this.firstResult = firstResult;
	}

	/**
	 * 区分情報を取得する。
	 * @return kubun 区分情報
	 */
	public Map<String, Map<String, String>> getKubun() {
	    // Starts as an empty HashMap and is returned live. The setter replaces it by reference and
	    // accepts null.
	    return kubun;
	}

	/**
	 * 区分情報をセットする。
	 * <br>
	 * 区分情報
	 * @param kubun 区分情報
	 */
	public void setKubun(Map<String, Map<String, String>> kubun) {
	    this.kubun = kubun;
	}

	/**
	 * 集計リスト１と集計リスト２の集計項目をまとめて取得する。
	 * @return 集計項目リスト
	 */
	public List<CollectItem> getCollectItems(){
		// Joins the items of collect1 and then collect2 into a new list, so adding to or removing
		// from the result leaves both CollectItemList objects unchanged. The CollectItem elements
		// themselves are shared, and an item present in both lists appears twice. For example, two
		// items in collect1 and three in collect2 give a list of five, with collect1's two first.
		List<CollectItem> collectItems = new ArrayList<CollectItem>();
		// collect1 and collect2 have no default value, so calling this before both setters have
		// run throws NullPointerException. ArrayList.addAll also throws it if getCollectItemList
		// returns null.
		collectItems.addAll(getCollect1().getCollectItemList());
		collectItems.addAll(getCollect2().getCollectItemList());
		return collectItems;
	}

	/**
	 * 出力制御1を取得する。
	 *
	 * @return outPutf1 出力制御1
	 */
	public String getOutPutf1() {
		return this.outPutf1;
	}

	/**
	 * 出力制御1をセットする。<br>
	 *
	 * 出力制御1
	 * @param outPutf1 出力制御1
	 */
	public void setOutPutf1(String outPutf1) {
		this.outPutf1 = outPutf1;
	}

	/**
	 * 出力制御2を取得する。
	 *
	 * @return outPutf2 出力制御2
	 */
	public String getOutPutf2() {
		return this.outPutf2;
	}

	/**
	 * 出力制御2をセットする。<br>
	 *
	 * 出力制御2
	 * @param outPutf2 出力制御2
	 */
	public void setOutPutf2(String outPutf2) {
		this.outPutf2 = outPutf2;
	}

	/**
	 * 業者抽出の為のコードを取得する。
	 * @return hojnExtractPrintInfo 業者抽出の為のコード
	 */
	public HojnExtractPrintInfoRequest getExtractPrintInfo() {
		// The accessors are named getExtractPrintInfo and setExtractPrintInfo, so JavaBeans
		// introspection sees the property as extractPrintInfo, not hojnExtractPrintInfo. Binding
		// by the field name will not reach it. The field starts as a new instance, but the setter
		// accepts null.
		return hojnExtractPrintInfo;
	}

	/**
	 * 業者抽出の為のコードをセットする。 <br>
	 * 業者抽出の為のコード
	 * @param hojnExtractPrintInfo 業者抽出の為のコード
	 */
	public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfo) {
		this.hojnExtractPrintInfo = hojnExtractPrintInfo;
	}

}
