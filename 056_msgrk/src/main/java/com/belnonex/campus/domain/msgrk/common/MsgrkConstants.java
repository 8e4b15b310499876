package com.belnonex.campus.domain.msgrk.common;

import java.io.Serializable;

/**
 * メッセージ連携定数クラス.
 */
public final class MsgrkConstants implements Serializable {
	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = 4523797624406341042L;

	/** 個別メッセージのメッセージ本体連携 */
	public static final String MESSAGE_RECV_RENKEI = "MsgrkRecv";

	/** 同期IFのVersion */
	public static final String VERSION_3 = "3";

	/** HTTP通信用ヘッダ、文字列一致条件 半角スペース */
	public static final String CONNECTION_HALF_SPACE = " ";

	/** HTTP通信用ヘッダ、文字列一致条件 半角文字　コロン */
	public static final String CONNECTION_DELIMITER = ":";

	/** HTTP通信用ヘッダ、文字列一致条件 可変情報  */
	public static final String CONNECTION_VARIABLE_INFO = "data";

	/** HTTP通信用ヘッダ、文字列一致条件 半角文字　＝ */
	public static final String CONNECTION_HALF_EQUAL = "=";

	/** HTTP通信用ヘッダ、Authorization */
	public static final String HTTP_HEADER_AUTHORIZATION = "Authorization";

	/** HTTP通信用ヘッダ、WWW-Authenticate */
	public static final String HTTP_HEADER_WWW_AUTHENTICATE = "WWW-Authenticate";

	/** Base64でエンコードされるキーワード */
	public static final String ENCODING_BASE64 = "base64";

	/** エンコードに使用する文字列*/
	public static final String ENCODING_UTF_8 = "UTF-8";

	/** 新規時のJKNSEQNOの値 */
	public static final Integer NEW_JKNSEQNO = 1;
	
	/** XML宣言からエンコーディングを取り出すパターン */
	public static final String ENCODING_PATTERN = "<?.*xml.*encoding=\"(.*)\".*?>.*";
	
	/** ログインしていない為、AnonymousUserがログインユーザだった場合 */
	public static final String ANONYMOUS_USER = "AnonymousUser";
	
	/** 連携先のPOST先URLのキー */
	public static final String UNPRP_MESSAGE_RENKEI_POST_URL = "messageRenkeiPostUrl";

	/** 連携先のユーザIDのキー */
	public static final String UNPRP_MESSAGE_RENKEI_USER_ID = "messageRenkeiUserID";

	/** 連携先のパスワードのキー */
	public static final String UNPRP_MESSAGE_RENKEI_PASSWORD = "messageRenkeiPassword";
	
	/** 件名のレングス */
	public static final int COLUMN_LENGTH_TITLE = 400;
	
	/** 本文のレングス */
	public static final int COLUMN_LENGTH_RENRAKU = 4000;

	/** 備考のレングス */
	public static final int COLUMN_LENGTH_REMARK = 1000;
	
	/** 年度のキー */
	public static final String UNPRP_UNYOUNEN = "unyounen";
	
	/** 学期のキー */
	public static final String UNPRP_SEMEKIKN = "semekikn";
	
	/** 対象キー:学生 */
	public static final String TAISY_GAKSE = "taisyGakse";

	/** 対象キー:教職員 */
	public static final String TAISY_KYOSY = "taisyKyosy";
	
	/** 検索モードを表すキーワード：複数選択系 */
	public static final String SEARCHMODE_MULTI = "multi";
	
	/** 電文を分割する際、一メッセージ電文に対して、対象者件数の上限 */
    public static final int SPLIT_SIZE = 5000;
	
	/** hsmsgnoの先頭の値 */
	public static final int FIRST_HSMSGNO = 1;
	
	/**
	 * 隠蔽コンストラクタ.
	 */
	private MsgrkConstants() {
	}

}
