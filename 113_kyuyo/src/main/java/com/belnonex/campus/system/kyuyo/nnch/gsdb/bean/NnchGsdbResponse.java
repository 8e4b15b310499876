package com.belnonex.campus.system.kyuyo.nnch.gsdb.bean;

import com.belnonex.campus.domain.JNchko;
import com.belnonex.campus.domain.JNcyo;
import com.belnonex.campus.domain.JNecho;
import com.belnonex.campus.domain.JNmsai;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

/**
 * 給与基礎データバッチ一覧
 *
 */
public class NnchGsdbResponse extends JKysykBaseResponse {

	/**
	 * This is the same value as in NnchGsduResponse. Serialization matches on class name as well,
	 * so the two classes stay independent.
	 */
	private static final long serialVersionUID = -1919683665950580493L;

	/**
	 * 処理年度
	 */
	private String syorinen;
	/**
	 * 共助ID
	 */
	private Integer kyosyoid;
	/**
	 * 年長者フラグ
	 */
	private String nencyokn;
	/**
	 * 社員Ｃ
	 */
	private String shimeiC;
	/**
	 * 拠点コード
	 */
	private String kounamC;
	/**
	 * 適用区分
	 */
	private String tekizekn;
	/**
	 * 徴収額
	 */
	private Integer chosyugk;
	/**
	 * 徴収番号
	 */
	private Integer chosyzgk;
	/**
	 * 呼吸器官系病コード
	 */
	private String kotahakn;
	/**
	 * 循環器官系病コード
	 */
	private String kothjukn;
	/**
	 * 消化器官系病コード
	 */
	private String haisyokn;
	/**
	 * 症害程度
	 */
	private String syogaito;
	/**
	 * 傷病等級
	 */
	private String syoitodo;
	/**
	 * 排尿区分
	 */
	private String haidoukn;
	/**
	 * 症害等級
	 */
	private String syogaiso;
	/**
	 * 病休日区分
	 */
	private String honsyokn;
	/**
	 * 病外日区分
	 */
	private String hongaikn;
	/**
	 * 性別区分
	 */
	private String seibetkn;
	/**
	 * 被扶養者区分
	 */
	private String hifuynam;
	/**
	 * 控除証明書発行告示
	 */
	private Integer konknhor;
	/**
	 * 実年度特別控除
	 */
	private JNecho jnecho;
	/**
	 * 実年度障害者控除
	 */
	private JNcyo jncyosZen;
	/**
	 * 実年度障害者控除
	 */
	private JNcyo jncyosGo;
	/**
	 * 実年度寡婦寡父控除
	 */
	private JNchko jnchko;
	/**
	 * 実年度勤労学生控除
	 */
	private JNmsai jnmsai;
	/**
	 * 給与源泉所得者区分
	 */
	private Jyusy jyusy;

	/**
	 * 処理年度を取得する。
	 *
	 * @return syorinen 処理年度
	 */
	public String getSyorinen() {
		// The year is held as text; compare it with equals, not ==.
		return this.syorinen;
	}

	/**
	 * 処理年度を設定する。
	 *
	 * @param syorinen 処理年度
	 */
	public void setSyorinen(String syorinen) {
		this.syorinen = syorinen;
	}

	/**
	 * 年長者フラグを取得する。
	 *
	 * @return nencyokn 年長者フラグ
	 */
	public String getNencyokn() {
		// Although described as a flag, this is a String code, so tests on it must compare with
		// equals against the expected code.
		return this.nencyokn;
	}

	/**
	 * 年長者フラグを設定する。
	 *
	 * @param nencyokn 年長者フラグ
	 */
	public void setNencyokn(String nencyokn) {
		this.nencyokn = nencyokn;
	}

	/**
	 * 適用区分を取得する。
	 *
	 * @return tekizekn 適用区分
	 */
	public String getTekizekn() {
		return this.tekizekn;
	}

	/**
	 * 適用区分を設定する。
	 *
	 * @param tekizekn 適用区分
	 */
	public void setTekizekn(String tekizekn) {
		this.tekizekn = tekizekn;
	}

	/**
	 * 社員Ｃを取得する。
	 *
	 * @return 社員Ｃ
	 */
	@Override
	public String getShimeiC() {
		// This overrides the base accessor. The value is stored in this class's own field, so
		// calls through a JKysykBaseResponse reference read and write here.
		return shimeiC;
	}

	/**
	 * 社員Ｃを設定する。
	 *
	 * @param shimeiC 社員Ｃ
	 */
	@Override
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * 拠点コードを取得する。
	 *
	 * @return 拠点コード
	 */
	public String getKounamC() {
		return kounamC;
	}

	/**
	 * 拠点コードを設定する。
	 *
	 * @param kounamC 拠点コード
	 */
	@Override
	public void setKounamC(String kounamC) {
		// This overrides the base setter and stores into this class's kounamC field, which
		// getKounamC returns.
		this.kounamC = kounamC;
	}

	/**
	 * 徴収額を取得する。
	 *
	 * @return 徴収額
	 */
	public Integer getChosyugk() {
		// This is a boxed Integer that stays null when never set. Unboxing it in arithmetic or
		// comparison throws NullPointerException.
		return chosyugk;
	}

	/**
	 * 徴収額を設定する。
	 *
	 * @param chosyugk 徴収額
	 */
	public void setChosyugk(Integer chosyugk) {
		this.chosyugk = chosyugk;
	}

	/**
	 * 共助ＩＤを取得する。
	 *
	 * @return kyosyoid 共助ＩＤ
	 */
	@Override
	public Integer getKyosyoid() {
		// This overrides the base accessor. The id is boxed and stays null until assigned, so
		// unboxing it needs a null check.
		return this.kyosyoid;
	}

	/**
	 * 共助ＩＤを設定する。
	 *
	 * @param kyosyoid 共助ＩＤ
	 */
	@Override
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * 徴収番号を取得する。
	 *
	 * @return 徴収番号
	 */
	public Integer getChosyzgk() {
		// This is boxed like chosyugk and null when absent, so check before unboxing.
		return chosyzgk;
	}

	/**
	 * 徴収番号を設定する。
	 *
	 * @param chosyzgk 徴収番号
	 */
	public void setChosyzgk(Integer chosyzgk) {
		this.chosyzgk = chosyzgk;
	}

	/**
	 * 呼吸器官系病コードを取得する。
	 *
	 * @return 呼吸器官系病コード
	 */
	public String getKotahakn() {
		return kotahakn;
	}

	/**
	 * 呼吸器官系病コードを設定する。
	 *
	 * @param kotahakn 呼吸器官系病コード
	 */
	public void setKotahakn(String kotahakn) {
		this.kotahakn = kotahakn;
	}

	/**
	 * 循環器官系病コードを取得する。
	 *
	 * @return 循環器官系病コード
	 */
	public String getKothjukn() {
		return kothjukn;
	}

	/**
	 * 循環器官系病コードを設定する。
	 *
	 * @param kothjukn 循環器官系病コード
	 */
	public void setKothjukn(String kothjukn) {
		this.kothjukn = kothjukn;
	}

	/**
	 * 消化器官系病コードを取得する。
	 *
	 * @return 消化器官系病コード
	 */
	public String getHaisyokn() {
		return haisyokn;
	}

	/**
	 * 消化器官系病コードを設定する。
	 *
	 * @param haisyokn 消化器官系病コード
	 */
	public void setHaisyokn(String haisyokn) {
		this.haisyokn = haisyokn;
	}

	/**
	 * 症害程度を取得する。
	 *
	 * @return 症害程度
	 */
	public String getSyogaito() {
		return syogaito;
	}

	/**
	 * 症害程度を設定する。
	 *
	 * @param syogaito 症害程度
	 */
	public void setSyogaito(String syogaito) {
		this.syogaito = syogaito;
	}

	/**
	 * 傷病等級を取得する。
	 *
	 * @return 傷病等級
	 */
	public String getSyoitodo() {
		return syoitodo;
	}

	/**
	 * 傷病等級を設定する。
	 *
	 * @param syoitodo 傷病等級
	 */
	public void setSyoitodo(String syoitodo) {
		this.syoitodo = syoitodo;
	}

	/**
	 * 排尿区分を取得する。
	 *
	 * @return 排尿区分
	 */
	public String getHaidoukn() {
		return haidoukn;
	}

	/**
	 * 排尿区分を設定する。
	 *
	 * @param haidoukn 排尿区分
	 */
	public void setHaidoukn(String haidoukn) {
		this.haidoukn = haidoukn;
	}

	/**
	 * 症害等級を取得する。
	 *
	 * @return 症害等級
	 */
	public String getSyogaiso() {
		return syogaiso;
	}

	/**
	 * 症害等級を設定する。
	 *
	 * @param syogaiso 症害等級
	 */
	public void setSyogaiso(String syogaiso) {
		this.syogaiso = syogaiso;
	}

	/**
	 * 病休日区分を取得する。
	 *
	 * @return 病休日区分
	 */
	public String getHonsyokn() {
		return honsyokn;
	}

	/**
	 * 病休日区分を設定する。
	 *
	 * @param honsyokn 病休日区分
	 */
	public void setHonsyokn(String honsyokn) {
		this.honsyokn = honsyokn;
	}

	/**
	 * 病外日区分を取得する。
	 *
	 * @return 病外日区分
	 */
	public String getHongaikn() {
		return hongaikn;
	}

	/**
	 * 病外日区分を設定する。
	 *
	 * @param hongaikn 病外日区分
	 */
	public void setHongaikn(String hongaikn) {
		this.hongaikn = hongaikn;
	}

	/**
	 * 性別区分を取得する。
	 *
	 * @return 性別区分
	 */
	@Override
	public String getSeibetkn() {
		// This overrides the base accessor and keeps the code in this class's own field.
		return seibetkn;
	}

	/**
	 * 性別区分を設定する。
	 *
	 * @param seibetkn 性別区分
	 */
	@Override
	public void setSeibetkn(String seibetkn) {
		this.seibetkn = seibetkn;
	}

	/**
	 * 被扶養者区分を取得する。
	 *
	 * @return 被扶養者区分
	 */
	public String getHifuynam() {
		return hifuynam;
	}

	/**
	 * 被扶養者区分を設定する。
	 *
	 * @param hifuynam 被扶養者区分
	 */
	public void setHifuynam(String hifuynam) {
		this.hifuynam = hifuynam;
	}

	/**
	 * 控除証明書発行告示を取得する。
	 *
	 * @return 控除証明書発行告示
	 */
	public Integer getKonknhor() {
		// This is boxed and null when absent, so check before unboxing.
		return konknhor;
	}

	/**
	 * 控除証明書発行告示を設定する。
	 *
	 * @param konknhor 控除証明書発行告示
	 */
	public void setKonknhor(Integer konknhor) {
		this.konknhor = konknhor;
	}

	/**
	 * 実年度特別控除を取得する。
	 *
	 * @return 実年度特別控除
	 */
	public JNecho getJNecho() {
		// This returns the stored object itself, so changes made through the returned reference
		// alter this response. The same holds for every entity getter below.
		return jnecho;
	}

	/**
	 * 実年度特別控除を設定する。
	 *
	 * @param jnecho 実年度特別控除
	 */
	public void setJNecho(JNecho jnecho) {
		this.jnecho = jnecho;
	}

	/**
	 * 実年度障害者控除（前）を取得する。
	 *
	 * @return 実年度障害者控除（前）
	 */
	public JNcyo getJNcyosZen() {
		// This holds the 前 record. jncyosGo holds the 後 record of the same JNcyo type, so the
		// compiler cannot catch the two being swapped.
		return jncyosZen;
	}

	/**
	 * 実年度障害者控除（前）を設定する。
	 *
	 * @param jncyosZen 実年度障害者控除（前）
	 */
	public void setJNcyoZen(JNcyo jncyosZen) {
		this.jncyosZen = jncyosZen;
	}

	/**
	 * 実年度障害者控除（後）を取得する。
	 *
	 * @return 実年度障害者控除（後）
	 */
	public JNcyo getJNcyosGo() {
		return jncyosGo;
	}

	/**
	 * 実年度障害者控除（後）を設定する。
	 *
	 * @param jncyosGo 実年度障害者控除（後）
	 */
	public void setJNcyosGo(JNcyo jncyosGo) {
		this.jncyosGo = jncyosGo;
	}

	/**
	 * 実年度寡婦寡父控除を取得する。
	 *
	 * @return 実年度寡婦寡父控除
	 */
	public JNchko getJNchko() {
		return jnchko;
	}

	/**
	 * 実年度寡婦寡父控除を設定する。
	 *
	 * @param jnchko 実年度寡婦寡父控除
	 */
	public void setJNchko(JNchko jnchko) {
		this.jnchko = jnchko;
	}

	/**
	 * 年金退職通知を取得する。
	 *
	 * @return 年金退職通知
	 */
	public JNmsai getJNmsai() {
		return jnmsai;
	}

	/**
	 * 年金退職通知を設定する。
	 *
	 * @param jnmsai 年金退職通知
	 */
	public void setJNmsai(JNmsai jnmsai) {
		this.jnmsai = jnmsai;
	}

	/**
	 * 給与源泉所得税請求書関連マスタを取得する。
	 *
	 * @return 給与源泉所得税請求書関連マスタ
	 */
	public Jyusy getJyusy() {
		return jyusy;
	}

	/**
	 * 給与源泉所得税請求書関連マスタを設定する。
	 *
	 * @param jyusy 給与源泉所得税請求書関連マスタ
	 */
	public void setJyusy(Jyusy jyusy) {
		this.jyusy = jyusy;
	}

}
