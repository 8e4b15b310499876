/*
 * Print request for the 算定通知印字 batch. It adds a document code and a system date to
 * PrintKyuyoRequest. The sort constants are column lists; SORT_KYOSAINO orders by 学校記号番号 first,
 * then 教採番号.
 */
package com.belnonex.campus.system.kyuyo.snte.ktsp.bean;

import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.Date;

/**
 * 算定通知印字のリクエストオブジェクト。
 *
 */
public class SnteKtspRequest extends PrintKyuyoRequest {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -7270040811492099916L;

    /** ソート項目：学校記号番号・教採番号昇順 */
   public static final String SORT_KYOSAINO = "jkysai.gkkigono, jkysai.kyosaino" ;

   /** ソート項目：氏名・教職員番号昇順 */
    public static final String SORT_SHIMEIK = "jagmtr.shimeiK, jagmtr.kysykNo" ;

    /** ソート項目：教職員番号昇順 */
    public static final String SORT_KYSYKNO = "jagmtr.kysykNo" ;

    /* 文書コード */
    private String bunsyocd;

    /* システム日付 */
    private Date sysdate;

    /** システム日付を取得する。
    * @return sysdate システム日付*/

	public Date getSysdate() {
		// sysdate is null unless setSysdate was called, and it is kept exactly as given rather
		// than read from the clock.
		return sysdate;
	}

	/** システム日付をセットする *
	 * @param sysdate*/
	public void setSysdate(Date sysdate) {
		this.sysdate = sysdate;
	}

    /** 文書コードを取得する。

     * @return bunsyocd 文書コード*/
    public String getBunsyocd() {
        return bunsyocd;
    }
    /** 文書コードをセットする *
    * @param bunsyocd*/
    public void setBunsyocd(String bunsyocd) {
        this.bunsyocd = bunsyocd;
    }


}
