package com.belnonex.campus.system.jkcmn.kojn.zfyb.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.util.Date;

/**
 * 個人情報	全銀振込処理データのレスポンスクラス
 **/
public class KojnZfybResponse extends JKysykBaseResponse {

	/**
	 * Fixed ID keeps serialized responses compatible; changing it breaks reading earlier
	 * serialized forms.
	 */
	private static final long serialVersionUID = 3521006420918741238L;

	/**
	 * 個人情報ID
	 **/
	private Integer kojinId;

	/**
	 * 措置開始日
	 **/
	private Date teksttdy;

	/**
	 * 措置終了日
	 **/
	private Date tekenddy;

	/**
	 * 支給額（世帯保護決定金額）
	 **/
	private String shikyugk;

	/**
	 * 仮措置フラグ
	 **/
	private String kazstflg;

	/**
	 * 廃止が国民年金／厚生年金保険かフラグ
	 **/
	private String haiguflg;

	/**
	 * 年金種類名称
	 **/
	private String haigunam;

	/**
	 * 受給開始日
	 **/
	private Date haibirdy;

	/**
	 * 月額支給金額
	 **/
	private String haisygkn;

	/**
	 * 年金等同時開始金額
	 **/
	private String haidoukn;

	/**
	 * 措置時停止フラグ
	 **/
	private String kojtaflg;

	/**
	 * 措置時廃止フラグ
	 **/
	private String kojroflg;

	/**
	 * 扶養義務の有無
	 **/
	private Integer fuyosysu;

	/**
	 * 申請内容不備あり数
	 **/
	private Integer furojnsu;

	/**
	 * 送り状必要数
	 **/
	private Integer furodosu;

	/**
	 * 支給漏れ件数
	 **/
	private Integer fusyogsu;

	/**
	 * 支給停止件数
	 **/
	private Integer fusytbsu;

	/**
	 * 廃止件数
	 **/
	private Integer fusydtsu;

	/**
	 * 問題ありデータの総数
	 **/
	private Integer futotesu;

	/**
	 * 個人情報IDを取得します。
	 * @return kojinId 個人情報ID
	 */
	@Override
	public Integer getKojinId() {
		// Overrides the base accessor and reads only this class's own kojinId field, written only
		// by setKojinId here.
		return kojinId;
	}

	/**
	 * 個人情報IDを設定します。
	 * @param kojinId 個人情報ID
	 */
	@Override
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	/**
	 * 措置開始日を取得します。
	 * @return teksttdy 措置開始日
	 */
	@Override
	public Date getTeksttdy() {
		// Overrides the base accessor; the value is this class's own teksttdy field, returned as
		// the stored Date, not a copy.
		return teksttdy;
	}

	/**
	 * 措置開始日を設定します。
	 * @param teksttdy 措置開始日
	 */
	@Override
	public void setTeksttdy(Date teksttdy) {
		this.teksttdy = teksttdy;
	}

	/**
	 * 措置終了日を取得します。
	 * @return tekenddy 措置終了日
	 */
	public Date getTekenddy() {
		// Nothing here keeps tekenddy on or after teksttdy.
		return tekenddy;
	}

	/**
	 * 措置終了日を設定します。
	 * @param tekenddy 措置終了日
	 */
	public void setTekenddy(Date tekenddy) {
		this.tekenddy = tekenddy;
	}

	/**
	 * 支給額（世帯保護決定金額）を取得します。
	 * @return shikyugk 支給額（世帯保護決定金額）
	 */
	public String getShikyugk() {
		// The amount is a String, not a number; callers must parse it, and null or empty text is
		// not rejected here.
		return shikyugk;
	}

	/**
	 * 支給額（世帯保護決定金額）を設定します。
	 * @param shikyugk 支給額（世帯保護決定金額）
	 */
	public void setShikyugk(String shikyugk) {
		this.shikyugk = shikyugk;
	}

	/**
	 * 仮措置フラグを取得します。
	 * @return kazstflg 仮措置フラグ
	 */
	public String getKazstflg() {
		// Flag held as a String; no allowed values are enforced here.
		return kazstflg;
	}

	/**
	 * 仮措置フラグを設定します。
	 * @param kazstflg 仮措置フラグ
	 */
	public void setKazstflg(String kazstflg) {
		this.kazstflg = kazstflg;
	}

	/**
	 * 廃止が国民年金／厚生年金保険かフラグを取得します。
	 * @return haiguflg 廃止が国民年金／厚生年金保険かフラグ
	 */
	public String getHaiguflg() {
		return haiguflg;
	}

	/**
	 * 廃止が国民年金／厚生年金保険かフラグを設定します。
	 * @param haiguflg 廃止が国民年金／厚生年金保険かフラグ
	 */
	public void setHaiguflg(String haiguflg) {
		this.haiguflg = haiguflg;
	}

	/**
	 * 年金種類名称を取得します。
	 * @return haigunam 年金種類名称
	 */
	public String getHaigunam() {
		return haigunam;
	}

	/**
	 * 年金種類名称を設定します。
	 * @param haigunam 年金種類名称
	 */
	public void setHaigunam(String haigunam) {
		this.haigunam = haigunam;
	}

	/**
	 * 受給開始日を取得します。
	 * @return haibirdy 受給開始日
	 */
	public Date getHaibirdy() {
		return haibirdy;
	}

	/**
	 * 受給開始日を設定します。
	 * @param haibirdy 受給開始日
	 */
	public void setHaibirdy(Date haibirdy) {
		this.haibirdy = haibirdy;
	}

	/**
	 * 月額支給金額を取得します。
	 * @return haisygkn 月額支給金額
	 */
	public String getHaisygkn() {
		return haisygkn;
	}

	/**
	 * 月額支給金額を設定します。
	 * @param haisygkn 月額支給金額
	 */
	public void setHaisygkn(String haisygkn) {
		// Stored as text with no numeric check, like shikyugk.
		this.haisygkn = haisygkn;
	}

	/**
	 * 年金等同時開始金額を取得します。
	 * @return haidoukn 年金等同時開始金額
	 */
	public String getHaidoukn() {
		return haidoukn;
	}

	/**
	 * 年金等同時開始金額を設定します。
	 * @param haidoukn 年金等同時開始金額
	 */
	public void setHaidoukn(String haidoukn) {
		this.haidoukn = haidoukn;
	}

	/**
	 * 措置時停止フラグを取得します。
	 * @return kojtaflg 措置時停止フラグ
	 */
	public String getKojtaflg() {
		return kojtaflg;
	}

	/**
	 * 措置時停止フラグを設定します。
	 * @param kojtaflg 措置時停止フラグ
	 */
	public void setKojtaflg(String kojtaflg) {
		this.kojtaflg = kojtaflg;
	}

	/**
	 * 措置時廃止フラグを取得します。
	 * @return kojroflg 措置時廃止フラグ
	 */
	public String getKojroflg() {
		return kojroflg;
	}

	/**
	 * 措置時廃止フラグを設定します。
	 * @param kojroflg 措置時廃止フラグ
	 */
	public void setKojroflg(String kojroflg) {
		this.kojroflg = kojroflg;
	}

	/**
	 * 扶養義務の有無を取得します。
	 * @return fuyosysu 扶養義務の有無
	 */
	public Integer getFuyosysu() {
		// Integer, so it may be null; unboxing null into int throws NullPointerException.
		return fuyosysu;
	}

	/**
	 * 扶養義務の有無を設定します。
	 * @param fuyosysu 扶養義務の有無
	 */
	public void setFuyosysu(Integer fuyosysu) {
		this.fuyosysu = fuyosysu;
	}

	/**
	 * 申請内容不備あり数を取得します。
	 * @return furojnsu 申請内容不備あり数
	 */
	public Integer getFurojnsu() {
		return furojnsu;
	}

	/**
	 * 申請内容不備あり数を設定します。
	 * @param furojnsu 申請内容不備あり数
	 */
	public void setFurojnsu(Integer furojnsu) {
		this.furojnsu = furojnsu;
	}

	/**
	 * 送り状必要数を取得します。
	 * @return furodosu 送り状必要数
	 */
	public Integer getFurodosu() {
		return furodosu;
	}

	/**
	 * 送り状必要数を設定します。
	 * @param furodosu 送り状必要数
	 */
	public void setFurodosu(Integer furodosu) {
		this.furodosu = furodosu;
	}

	/**
	 * 支給漏れ件数を取得します。
	 * @return fusyogsu 支給漏れ件数
	 */
	public Integer getFusyogsu() {
		return fusyogsu;
	}

	/**
	 * 支給漏れ件数を設定します。
	 * @param fusyogsu 支給漏れ件数
	 */
	public void setFusyogsu(Integer fusyogsu) {
		this.fusyogsu = fusyogsu;
	}

	/**
	 * 支給停止件数を取得します。
	 * @return fusytbsu 支給停止件数
	 */
	public Integer getFusytbsu() {
		return fusytbsu;
	}

	/**
	 * 支給停止件数を設定します。
	 * @param fusytbsu 支給停止件数
	 */
	public void setFusytbsu(Integer fusytbsu) {
		this.fusytbsu = fusytbsu;
	}

	/**
	 * 廃止件数を取得します。
	 * @return fusydtsu 廃止件数
	 */
	public Integer getFusydtsu() {
		return fusydtsu;
	}

	/**
	 * 廃止件数を設定します。
	 * @param fusydtsu 廃止件数
	 */
	public void setFusydtsu(Integer fusydtsu) {
		this.fusydtsu = fusydtsu;
	}

	/**
	 * 問題ありデータの総数を取得します。
	 * @return futotesu 問題ありデータの総数
	 */
	public Integer getFutotesu() {
		// Not computed from the other counts; it holds only what setFutotesu stored, so it can
		// differ from their sum.
		return futotesu;
	}

	/**
	 * 問題ありデータの総数を設定します。
	 * @param futotesu 問題ありデータの総数
	 */
	public void setFutotesu(Integer futotesu) {
		// Does not add up furojnsu, fusyogsu and the other counts; the caller supplies the total.
		this.futotesu = futotesu;
	}

}
