package com.belnonex.campus.system.gakno.gkno.zaip.bean;

import java.io.Serializable;

/**
 * 学生・学生状況確認リスト出力(師範）のレスポンスクラス
 */
public class GknoZaipResponse
	implements Serializable {

	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = 3866248961117748002L;


	/** キー情報（ブレークキー） */
	private GknoZaipKeyResponse breakKeyInfo = new GknoZaipKeyResponse();

	/** キー情報（集計ｷｰ01（所属型）） */
	private GknoZaipKeyResponse collect1Info = new GknoZaipKeyResponse();

	/** キー情報（集計ｷｰ02（教育組織型）） */
	private GknoZaipKeyResponse collect2Info = new GknoZaipKeyResponse();

	/** キー情報（集計ｷｰ03（単一データ型）） */
	private GknoZaipKeyResponse collect3Info = new GknoZaipKeyResponse();

	/** 学年コード */
	private String gradeCd;
	/** 在籍者計数情報 */
	private GknoZaipCountResponse zaisekCount = new GknoZaipCountResponse();
	/** 休学数情報 */
	private GknoZaipCountResponse kyugakCount = new GknoZaipCountResponse();
	/** 停学数情報 */
	private GknoZaipCountResponse teigakCount = new GknoZaipCountResponse();
	/** 留学数情報 */
	private GknoZaipCountResponse ryugakCount = new GknoZaipCountResponse();

	/* (非 Javadoc)
	 * キー情報（ブレークキー）のGetterメソッド
	 * @return キー情報（ブレークキー）
	 */
	public GknoZaipKeyResponse getBreakKeyInfo() {
		// The four key-info objects are created with the response, so their getters return
		// non-null values unless a setter has been given null. The setters do not check for null.
		return breakKeyInfo;
	}
	/* (非 Javadoc)
	 * キー情報（ブレークキー）のSetterメソッド
	 * @param breakKeyInfo キー情報（ブレークキー）
	 */
	public void setBreakKeyInfo(GknoZaipKeyResponse breakKeyInfo) {
		this.breakKeyInfo = breakKeyInfo;
	}

	/* (非 Javadoc)
	 * キー情報（集計ｷｰ01（所属型））のGetterメソッド
	 * @return キー情報（集計ｷｰ01（所属型））
	 */
	public GknoZaipKeyResponse getCollect1Info() {
		return collect1Info;
	}
	/* (非 Javadoc)
	 * キー情報（集計ｷｰ01（所属型））のSetterメソッド
	 * @param collect1Info キー情報（集計ｷｰ01（所属型））
	 */
	public void setCollect1Info(GknoZaipKeyResponse collect1Info) {
		this.collect1Info = collect1Info;
	}

	/* (非 Javadoc)
	 * キー情報（集計ｷｰ02（教育組織型））のGetterメソッド
	 * @return キー情報（集計ｷｰ02（教育組織型））
	 */
	public GknoZaipKeyResponse getCollect2Info() {
		return collect2Info;
	}
	/* (非 Javadoc)
	 * キー情報（集計ｷｰ02（教育組織型））のSetterメソッド
	 * @param collect2Info キー情報（集計ｷｰ02（教育組織型））
	 */
	public void setCollect2Info(GknoZaipKeyResponse collect2Info) {
		this.collect2Info = collect2Info;
	}

	/* (非 Javadoc)
	 * キー情報（集計ｷｰ03（単一データ型））のGetterメソッド
	 * @return キー情報（集計ｷｰ03（単一データ型））
	 */
	public GknoZaipKeyResponse getCollect3Info() {
		return collect3Info;
	}
	/* (非 Javadoc)
	 * キー情報（集計ｷｰ03（単一データ型））のSetterメソッド
	 * @param collect3Info キー情報（集計ｷｰ03（単一データ型））
	 */
	public void setCollect3Info(GknoZaipKeyResponse collect3Info) {
		this.collect3Info = collect3Info;
	}

	/* (非 Javadoc)
	 * 学年コードのGetterメソッド
	 * @return 学年コード
	 */
	public String getGradeCd() {
		// gradeCd is the only field here with no initial value, so it is null until setGradeCd is
		// called.
		return gradeCd;
	}
	/* (非 Javadoc)
	 * 学年コードのSetterメソッド
	 * @param gradeCd 学年コード
	 */
	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	/* (非 Javadoc)
	 * 在籍者計数情報のGetterメソッド
	 * @return 在籍者計数情報
	 */
	public GknoZaipCountResponse getZaisekCount() {
		// The four count objects are also created with the response. A fresh response therefore
		// has zeroed-out count holders rather than nulls, and code may fill them without creating
		// them first.
		return zaisekCount;
	}
	/* (非 Javadoc)
	 * 在籍者計数情報のSetterメソッド
	 * @param zaisekCount 在籍者計数情報
	 */
	public void setZaisekCount(GknoZaipCountResponse zaisekCount) {
		this.zaisekCount = zaisekCount;
	}

	/* (非 Javadoc)
	 * 休学数情報のGetterメソッド
	 * @return 休学数情報
	 */
	public GknoZaipCountResponse getKyugakCount() {
		return kyugakCount;
	}
	/* (非 Javadoc)
	 * 休学数情報のSetterメソッド
	 * @param kyugakCount 休学数情報
	 */
	public void setKyugakCount(GknoZaipCountResponse kyugakCount) {
		this.kyugakCount = kyugakCount;
	}

	/* (非 Javadoc)
	 * 停学数情報のGetterメソッド
	 * @return 停学数情報
	 */
	public GknoZaipCountResponse getTeigakCount() {
		return teigakCount;
	}
	/* (非 Javadoc)
	 * 停学数情報のSetterメソッド
	 * @param teigakCount 停学数情報
	 */
	public void setTeigakCount(GknoZaipCountResponse teigakCount) {
		this.teigakCount = teigakCount;
	}

	/* (非 Javadoc)
	 * 留学数情報のGetterメソッド
	 * @return 留学数情報
	 */
	public GknoZaipCountResponse getRyugakCount() {
		return ryugakCount;
	}
	/* (非 Javadoc)
	 * 留学数情報のSetterメソッド
	 * @param ryugakCount 留学数情報
	 */
	public void setRyugakCount(GknoZaipCountResponse ryugakCount) {
		this.ryugakCount = ryugakCount;
	}

}
