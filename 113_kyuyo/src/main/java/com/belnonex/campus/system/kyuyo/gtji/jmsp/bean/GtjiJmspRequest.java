package com.belnonex.campus.system.kyuyo.gtji.jmsp.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.Date;

/**
 * 給与支給情報総合帳票DTO
 */
public class GtjiJmspRequest extends PrintKyuyoRequest {

	/** シリアライズ用ID */
	private static final long serialVersionUID = 9153651165459278213L;

	/**
	 * 印刷帳票選択 列挙型
	 */
	public enum OUTPUTTYPE {
		/**
		 * Only YES and NO exist, but outputType itself stays null until setOutputType is called.
		 */
		YES, NO
	};

	/** 印刷出力するかのフラグ */
	private OUTPUTTYPE outputType;

	/** 集計コード（部局コード） */
	private String jusakicd;

	/** 計算項目の金額の発生があるかのフラグ */
	private String jfrkmFlg;

	/** ソートキー:宛先の集計情報 */
	public static final String SORT_JUSAKICD = "jkojum.jusakicd";

	/** ソートキー:教育支援システム番号 */
	public static final String SORT_KYSYKNO = "jagmti.kysykNo";

	/** 検索条件キー:設置者IDコード */
	public static final String BK_KSETTI = "jagmti.ksetticd";

	/** 検索条件キー:所属コード1 */
	public static final String BK_KSYOZK1 = "jagmti.ksyzkcd1";

	/** 検索条件キー:計算項目マスタ.金額発生区分 */
	public static final String BK_FRKMGPCD = "jjfrkm.id.frkmgpcd";

	/** ソートキー:計算項目マスタ.集計情報 */
	public static final String SORT_JJFRKM_JUSAKICD = "jjfrkm.id.jusakicd";

	/** 給与処理日データ */
	private JSyrdy jsyrdy;

	/**
	 * 給与支給情報総合帳票DTOコンストラクタ
	 */
	public GtjiJmspRequest() {
		super();
	}

	/**
	 * @return the outputType
	 */
	public OUTPUTTYPE getOutputType() {
		return outputType;
	}

	/**
	 * @param outputType
	 *            the outputType to set
	 */
	public void setOutputType(OUTPUTTYPE outputType) {
		this.outputType = outputType;
	}

	/**
	 * 集計コード（部局コード）取得
	 * 
	 * @return Jusakicd
	 */
	public String getJusakicd() {
		return jusakicd;
	}

	/**
	 * 集計コード（部局コード）設定
	 * 
	 * @param jusakicd
	 */
	public void setJusakicd(String jusakicd) {
		this.jusakicd = jusakicd;
	}

	/**
	 * 給与処理日データ取得
	 * 
	 * @return jsyrdy
	 */
	public JSyrdy getJSyrdy() {
		return jsyrdy;
	}

	/**
	 * 給与処理日データ設定
	 * 
	 * @param jsyrdy
	 */
	public void setJSyrdy(JSyrdy jsyrdy) {
		this.jsyrdy = jsyrdy;
	}

	/**
	 * 給与処理日の基準日の取得
	 * 
	 * @return
	 */
	public Date getKijunDy() {
		// Requires setJSyrdy to have been called with a non-null value; otherwise this throws
		// NullPointerException.
		return getJSyrdy().getKijunDy();
	}

	/**
	 * 給与処理日の年の取得
	 * 
	 * @return
	 */
	public String getSyorinen() {
		// Also requires jsyrdy to carry a non-null composite id, or this throws
		// NullPointerException. getSyoritdy and getShikyuKubun have the same precondition.
		return getJSyrdy().getComp_id().getSyorinen();
	}

	/**
	 * 給与処理日の処理日付の取得
	 * 
	 * @return
	 */
	public Date getSyoritdy() {
		return getJSyrdy().getComp_id().getSyoritdy();
	}

	/**
	 * 給与支給情報の支給区分の取得
	 * 
	 * @return
	 */
	public String getShikyuKubun() {
		// The value returned under the name ShikyuKubun is the shikyukn of the composite id.
		return getJSyrdy().getComp_id().getShikyukn();
	}

	/**
	 * @return the jfrkmFlg
	 */
	public String getJfrkmFlg() {
		return jfrkmFlg;
	}

	/**
	 * @param jfrkmFlg
	 *            the jfrkmFlg to set
	 */
	public void setJfrkmFlg(String jfrkmFlg) {
		this.jfrkmFlg = jfrkmFlg;
	}

}
