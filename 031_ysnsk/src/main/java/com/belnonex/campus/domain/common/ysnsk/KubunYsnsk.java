package com.belnonex.campus.domain.common.ysnsk;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Locale;

/**
 * 画面項目値定義.<br>
 */
public enum KubunYsnsk implements Item, Kubun {

    /**
     * 空.<br>
     */
    EMPTY("") {
        // EMPTY returns "" for every name form without consulting the message source, so it needs
        // no message entry.
        @Override
        public String getName() {
            return "";
        }

        @Override
        public String getName(Locale locale) {
            return "";
        }

        @Override
        public String getShortName() {
            return "";
        }

        @Override
        public String getShortName(Locale locale) {
            return "";
        }
    },

    /**
     * 計算式用 等号.<br>
     */
    OPERATOR_EQUAL("1"),

    /**
     * 計算式用 小なり.<br>
     */
    OPERATOR_LESS("2"),

    /**
     * 計算式用 大なり.<br>
     */
    OPERATOR_GREATER("3"),

    /**
     * 計算式用 小なりイコール.<br>
     */
    OPERATOR_LESS_OR_EQUAL("4"),

    /**
     * 計算式用 大なりイコール.<br>
     */
    OPERATOR_GREATER_OR_EQUAL("5"),

    /**
     * 計算式用 ノットイコール.<br>
     */
    OPERATOR_NOT_EQUAL("6"),

    /**
     * 計算式用 含む.<br>
     */
    OPERATOR_INCLUDE("7"),

    /**
     * 往復区分 かたみち.<br>
     */
    OUFUKU_KATAMICHI("1"),

    /**
     * 往復区分 おうふく.<br>
     */
    OUFUKU_OUFUKU("2"),

    /**
     * 前執行許可 なし.<br>
     */
    MAESHIKKOKYOKA_NO("1"),

    /**
     * 前執行許可 あり.<br>
     */
    MAESHIKKOKYOKA_YES("2"),

    /**
     * 基準日 申請日.<br>
     */
    KIJYUNDAY_SINSEIDAY("1"),

    /**
     * 基準日 起票日.<br>
     */
    KIJYUNDAY_KIHYOUDAY("2"),

    /**
     * 機能切替 申請.<br>
     */
    KINOUCHANGE_SINSEI("1"),

    /**
     * 機能切替 承認.<br>
     */
    KINOUCHANGE_SYOUNIN("2"),

    /**
     * 機能切替 照会.<br>
     */
    KINOUCHANGE_REFER("3"),

    /**
     * 許可 あり.<br>
     */
    KYOKA_YES("1"),

    /**
     * 許可 なし.<br>
     */
    KYOKA_NO("2"),


    /**
     * 検収状況 未.<br>
     */
    KENSYUJYOKYO_MI("1"),

    /**
     * 検収状況 一部.<br>
     */
    KENSYUJYOKYO_ICHIBU("2"),

    /**
     * 検収状況 済.<br>
     */
    KENSYUJYOKYO_SUMI("3"),

    /**
     * 照会対象の申請 申請者と対象者.<br>
     */
    FINDREFERSINSEI_SINSEISY_AND_TAISYOSY("1"),

    /**
     * 照会対象の申請 全て.<br>
     */
    FINDREFERSINSEI_ALL("2"),

    /**
     * 執行状況表示区分 状況.<br>
     */
    SHIKKOJYOKYOHYOUJIKN_JYOKYO("1"),

    /**
     * 執行状況表示区分 明細.<br>
     */
    SHIKKOJYOKYOHYOUJIKN_MEISAI("2"),

    /**
     * 執行予算権限 申請者.<br>
     */
    
    SKYSNKENGEN_SINSEISY("1"),
    /**
     * 執行予算権限 起票者.<br>
     */
    
    SKYSNKENGEN_KIHYOUSY("2"),

    /**
     * 支払状況 未.<br>
     */
    SHIHARAIJYOKYO_MI("1"),
    
    
    /**
     * 支払状況 申請中.<br>
     */
    
    SHIHARAIJYOKYO_SINSEICYU("2"),

    /**
     * 支払状況 済.<br>
     */
    SHIHARAIJYOKYO_SUMI("3"),

 
    /**
     * 支払対象区分 購入申請による支払.<br>
     */
    SHIHARAITAISYOKN_KONYUUKAGAI_SHIHARAI("1"),

    /**
     * 支払対象区分 新規支払.<br>
     */
    SHIHARAITAISYOKN_NEW_SHIHARAI("2"),

    /**
     * 支払日区分 同日.<br>
     */
    SHIHARAIDAY_SAME("1"),
    
    /**
     * 支払日区分 指定日数後.<br>
     */
    SHIHARAIDAY_AFTER_DAY("2"),
    /**
     * 支払日区分 月末.<br>
     */
    SHIHARAIDAY_END_OF_MONTH("3"),
    /**
     * 支払日区分 指定日経過で指定月後の月末.<br>
     */
    SHIHARAIDAY_DAY_PASS_AFTER_MONTH_END_OF_MONTH("4"),
    /**
     * 支払日区分 指定日経過で指定月後の指定日.<br>
     */
    SHIHARAIDAY_DAY_PASS_AFTER_MONTH_DAY("5"),
    /**
     * 支払日区分 指定月後の月末.<br>
     */
    SHIHARAIDAY_AFTER_MONTH_END_OF_MONTH("6"),
    /**
     * 支払日区分 指定月後の指定日.<br>
     */
    SHIHARAIDAY_AFTER_MONTH_DAY("7"),
    
    
    /**
     * 支払方法 現金.<br>
     */
    SHIHARAIHOUHOU_GENKIN("1"),
    /**
     * 支払方法 振込.<br>
     */
    SHIHARAIHOUHOU_FURIKOMI("2"),
    
    /**
     * 締め区分 締め.<br>
     */
    SHIME_SHIME("1"),
    /**
     * 締め区分 解除.<br>
     */
    SHIME_KAIJYO("2"),
    /**
     * 承認者受信 あり.<br>
     */
    SYONINSYJYUSHIN_YES("1"),

    /**
     * 承認区分 承認.<br>
     */
    SYONIN_SYONIN("1"),

    /**
     * 承認区分 却下.<br>
     */
    SYONIN_KYAKKA("2"),

    /**
     * 承認区分 確認.<br>
     */
    SYONIN_KAKUNIN("3"),

    /**
     * 承認区分 差戻し.<br>
     */
    SYONIN_SASHIMODOSHI("4"),

    /**
     * 承認区分 取戻し.<br>
     */
    SYONIN_TORIMODOSHI("5"),

    /**
     * 申請種別 旅費申請.<br>
     */
    SINSESYUBETSU_RYOHISINSEI("1"),

    /**
     * 申請種別 旅費精算.<br>
     */
    SINSESYUBETSU_RYOHISEISAN("2"),

    /**
     * 申請種別 購入.<br>
     */
    SINSESYUBETSU_KOUNYUUKAGAI("3"),

    /**
     * 申請種別 支払依頼.<br>
     */
    SINSESYUBETSU_SHIHARAIIRAI("4"),


    /**
     * 初期申請状態 ON.<br>
     */
    INITSINSEIJYOTAI_ON("1"),

    /**
     * 初期申請状態 OFF.<br>
     */
    INITSINSEIJYOTAI_OFF("2"),

    /**
     * 初期申請状態 入力不可でON.<br>
     */
    INITSINSEIJYOTAI_ENABLED_FALSE_ON("3"),

    /**
     * 初期申請状態 入力不可でOFF.<br>
     */
    INITSINSEIJYOTAI_ENABLED_FALSE_OFF("4"),

    /**
     * 申請対象者 ログインユーザー.<br>
     */
    SINSEITAISYOSYA_LOGINUSER("1"),

    /**
     * 申請対象者 全て.<br>
     */
    SINSEITAISYOSYA_ALL("2"),
    /**
     * 起票者受信 決裁・却下・差戻し.<br>
     */
    KIHYOUSYJYUSHIN_KESSAI_KYAKKA_SASHIMODOSHI("1"),

    /**
     * 起票者受信 フェーズ変更.<br>
     */
    KIHYOUSYJYUSHIN_PHASE_CHANGE("2"),

    /**
     * 申請書番号の年度表記形式 YYYY.<br>
     */
    SINSEINONENDOTYPE_YYYY("1"),

    /**
     * 申請書番号の年度表記形式 YY.<br>
     */
    SINSEINONENDOTYPE_YY("2"),

    /**
     * 申請書番号の部署表記 部署コード.<br>
     */
    SINSEIBUSYO_BUSYO("1"),

    /**
     * 申請書番号の部署表記 所属コード.<br>
     */
    SINSEIBUSYO_SYOZK("2"),

    /**
     * 税 込み.<br>
     */
    ZEI_KOMI("1"),

    /**
     * 税 抜き.<br>
     */
    ZEI_NUKI("2"),
    /**
     * 席の種別 指定.<br>
     */
    SEKISYUBETU_SHITEI("1"),

    /**
     * 席の種別 自由.<br>
     */
    SEKISYUBETU_FREE("2"),
    /**
     * 席の種別 グリーン.<br>
     */
    SEKISYUBETU_GREEN("3"),


    /**
     * 送受信 受信.<br>
     */
    SOUJYUSIN_JYUSIN("1"),
    /**
     * 送受信 送信.<br>
     */
    SOUJYUSIN_SOUSIN("2"),

    /**
     * 送受信 一時保存.<br>
     */
    SOUJYUSIN_SAVE("3"),

    /**
     * 送受信 確認.<br>
     */
    SOUJYUSIN_KAKUNIN("4"),

    /**
     * 対象者 ログインユーザー.<br>
     */
    TAISYOSYA_LOGINUSER("1"),

    /**
     * 対象者 管理者.<br>
     */
    TAISYOSYA_KANRISYA("2"),

    /**
     * 対象者 選択.<br>
     */
    TAISYOSYA_SELECT("3"),

    /**
     * 印刷順 AAA.<br>
     */
    PRINTORDER_AAA("1"),

    /**
     * 印刷順 ABC.<br>
     */
    PRINTORDER_ABC("2"),

    /**
     * メール配信 リアルタイム.<br>
     */
    MAILHAISHIN_REALTIME("1"),
    /**
     * メール配信 定期.<br>
     */
    MAILHAISHIN_TEIKI("2"),
    /**
     * メール配信 なし.<br>
     */
    MAILHAISHIN_NO("3"),
    /**
     * 定数 承認の開始値.<br>
     */
    TEISU_SYOUNIN_FROM("2"),
    /**
     * 定数 承認の終了値.<br>
     */
    TEISU_SYOUNIN_TO("99"),
    /**
     * 定数 部門コード　NULL値.<br>
     */
    TEISU_NULLBUMON("****"),
    /**
     * 定数 科目コード　NULL値.<br>
     */
    TEISU_NULLUNKMK("*******"),
    /**
     * 定数 viewer.<br>
     */
    TEISU_VIEWER("V"),

    /**
     * 届出精算 届出.<br>
     */
    TODOKEDESEISAN_TODOKEDE("1"),
    /**
     * 届出精算 精算.<br>
     */
    TODOKEDESEISAN_SEISAN("2"),
    /**
     * 納品検収選択 納品.<br>
     */
    NOUHINKENSYUSELECT_NOUHIN("1"),
    /**
     * 納品検収選択 検収.<br>
     */
    NOUHINKENSYUSELECT_KENSYU("2"),
    /**
     * 納品検収選択 納品兼検収.<br>
     */
    NOUHINKENSYUSELECT_NOUHINKENSYU("3"),
    /**
     * 納品状況 未.<br>
     */
    NOUHINJYOKYO_MI("1"),
    /**
     * 納品状況 一部.<br>
     */
    NOUHINJYOKYO_ICHIBU("2"),
    /**
     * 納品状況 済.<br>
     */
    NOUHINJYOKYO_SUMI("3"),
    /**
     * 端数処理方法 切上げ.<br>
     */
    HASUSYORIHOUHOU_KIRIAGE("1"),
    /**
     * 端数処理方法 切捨て.<br>
     */
    HASUSYORIHOUHOU_KIRISUTE("2"),
    /**
     * 端数処理方法 四捨五入.<br>
     */
    HASUSYORIHOUHOU_SHISYAGONYU("3"),
    /**
     * フェーズ 保存.<br>
     */
    PHASE_SAVE("0"),
    /**
     * フェーズ 申請.<br>
     */
    PHASE_SINSEI("1"),

    /**
     * フェーズ 却下.<br>
     */
    PHASE_KYAKKA("X"),
    /**
     * フェーズ 決裁.<br>
     */
    PHASE_KESSAI("Z"),
    /**
     * 審査種別　海運.<br>
     */
    FKSTSYKN_KAIUN("10"),
    /**
     * 審査種別　部門.<br>
     */
    FKSTSYKN_BUMON("20"),
    /**
     * 審査種別　目的・空港.<br>
     */
    FKSTSYKN_MOKTK("30"),
    /**
     * 審査種別　目的・国内.<br>
     */
    FKSTSYKN_MKYKG("40"),
    /**
     * 審査種別　小口.<br>
     */
    FKSTSYKN_SKOLV("50"),
    /**
     * 審査種別　法人カード.<br>
     */
    FKSTSYKN_MBHNK("60"),
    /**
     * 部署申請権限区分 申請分類.<br>
     */
    BUSYOSINSEIKENGENKN_SINSEIBUNRUI("1"),
    /**
     * 部署申請権限区分 ルート.<br>
     */
    BUSYOSINSEIKENGENKN_ROUTE("2"),
    /**
     * 対象 検収.<br>
     */
    BUPNSHSUTAISYO_KENSYU("1"),
    /**
     * 対象 納品または検収.<br>
     */
    BUPNSHSUTAISYO_NOUHIN_OR_KENSYU("2"),
    /**
     * 対象 全て.<br>
     */
    BUPNSHSUTAISYO_ALL("3"),

    /**
     * 付番条件 会計年度(4桁).<br>
     */
    FBNJYOKN_KKNEN4("11"),

    /**
     * 付番条件 会計年度(2桁).<br>
     */
    FBNJYOKN_KKNEN2("12"),

    /**
     * 付番条件 申請者.<br>
     */
    FBNJYOKN_SINSSY("31"),

    /**
     * 付番条件 所属部署.<br>
     */
    FBNJYOKN_SYOBSY("41"),

    /**
     * 付番条件 申請分類.<br>
     */
    FBNJYOKN_SINBUN("51"),

    /**
     * 付番条件 連番.<br>
     */
    FBNJYOKN_RENBAN("91"),

    /**
     * 文書種別 証憑.<br>
     */
    BUNSYUKN_SYOHYO("1"),
    /**
     * 補正表示区分 HSKTZG.<br>
     */
    HOSEIHYOUJIKN_HSKTZG("1"),
    /**
     * 補正表示区分 KTZGHS.<br>
     */
    HOSEIHYOUJIKN_KTZGHS("2"),
    /**
     * 補正表示区分 KTHSZG.<br>
     */
    HOSEIHYOUJIKN_KTHSZG("3"),


    /**
     * マイナス執行許可 なし.<br>
     */
    MINUSSHIKKOKYOKA_NO("1"),
    /**
     * マイナス執行許可 あり.<br>
     */
    MINUSSHIKKOKYOKA_YES("3"),
    /**
     * 優先運賃 普通
     */
    YUSENUNCHINKN_NORMAL("1"),
    /**
     * 優先運賃 IC利用券
     */
    YUSENUNCHINKN_ICTICKET("2"),
    /**
     * 優先運賃 安い方
     */
    YUSENUNCHINKN_CHEAPER("3"),

    /**
     * 予算額区分 申請額
     */
    YOSANGAKUKN_SINSEIGAKU("1"),

    /**
     * 予算額区分 査定額
     */
    YOSANGAKUKN_SATEIGAKU("2"),

    /**
     * 予算額区分 予算額
     */
    YOSANGAKUKN_YOSANGAKU("3"),
    /**
     * 予算確定 未
     */
    YOSANKAKUTEI_MI("1"),
    /**
     * 予算確定 一部
     */
    YOSANKAKUTEI_ICHIBU("2"),

    /**
     * 予算確定 済
     */
    YOSANKAKUTEI_SUMI("3"),

    /**
     * 予算権限 編成・執行
     */
    YOSANKENGEN_HENSEI("1"),
    /**
     * Second member of the budget-authority group documented above, with value "2".
     */
    YOSANKENGEN_SHIKKO("2"),

    /**
     * 予算査定入力方法 査定額・増減額
     */
    YSNSATEIINPHOUHOU_SATEIGK("1"),
    /**
     * Second member of the assessment-input group documented above, with value "2".
     */
    YSNSATEIINPHOUHOU_ZGNGK("2"),

    /**
     * 予算検索区分 旅費申請～納品
     */
    YSNFINDKN_RYOHISINSEI("1"),
    /**
     * Values "2" to "5" continue the range documented on YSNFINDKN_RYOHISINSEI; "6" and "7" below
     * carry their own comments.
     */
    YSNFINDKN_RYOHISEISAN("2"),
    YSNFINDKN_KOUNYUUKAGAI("3"),
    YSNFINDKN_HACHU("4"),
    YSNFINDKN_NOUHIN("5"),
    /**
     * 予算検索区分 検収
     */
    YSNFINDKN_KENSYU("6"),
    /**
     * 予算検索区分 支払申請
     */
    YSNFINDKN_SHIHARAISINSEI("7"),

    /**
     * 予算申請状態 締め・確定
     */
    YSNSINSEIJYOTAI_SHIME("1"),
    /**
     * Second member of the application-state group documented above, with value "2".
     */
    YSNSINSEIJYOTAI_KAKUTEI("2"),

    /**
     * 予算申請入力方式 予算項目・直接、予算申請入力方法 申請額・増減額
     */
    YSNSINSEIINPHOUSIKI_YSNKOMOK("1"),
    /**
     * Second member of the input-style pair documented above, with value "2".
     */
    YSNSINSEIINPHOUSIKI_DIRECT("2"),
    /**
     * These two reuse "1" and "2" from the input-style pair just above, and many groups in this
     * enum reuse the same small values. valueEquals checks only the value, so a match does not say
     * which group a code came from; check the constant, not just the code.
     */
    YSNSINSEIINPHOUHOU_SINSEIGK("1"),
    YSNSINSEIINPHOUHOU_ZGNGK("2"),

    /** 旅費申請仮払 仮払金
     */
    RYOHISINSEIKARIBARAI_KARIBARAIKIN("1"),

    /**
     * ルート 通常・外部
     */
    ROUTE_NORMAL("1"),
    /**
     * Second member of the route group documented above, with value "2".
     */
    ROUTE_OUTSIDE("2"),
    /**
     * KSKYAK区分 1～3
     */
    KSKYAKKN_KSYAK1("1"),
    /**
     * Continues the "1" to "3" sequence documented on KSKYAKKN_KSYAK1.
     */
    KSKYAKKN_KSYAK2("2"),
    KSKYAKKN_KSYAK3("3"),
   

    /**
     * 日当種別コード
     */
    CODE_NITTOUSYUBETU("YS002"),

    /**
     * 日当係数コード
     */
    CODE_NITTOUKEISU("YS003"),

    /**
     * 宿泊種別コード
     */
    CODE_SYUKUHAKUSYUBETU("YS005"),

    /**
     * 行き先コード
     */
    CODE_IKISAKI("YS006"),

    /**
     * 発注元コード
     */
    CODE_HACHUMOTO("YS007"),

    /**
     * 申請分類コード
     */
    CODE_SINSEIBUNRUI("YS010"),

    /**
     * ユーザ拡張コード1コード
     */
    CODE_YSNSKEXTEND01("YSX01"),

    /**
     * ユーザ拡張コード2コード
     */
    CODE_YSNSKEXTEND02("YSX02"),

    /**
     * ユーザ拡張コード3コード
     */
    CODE_YSNSKEXTEND03("YSX03"),

    /**
     * ユーザ拡張コード4コード
     */
    CODE_YSNSKEXTEND04("YSX04"),

    /**
     * ユーザ拡張コード5コード
     */
    CODE_YSNSKEXTEND05("YSX05"),

    /**
     * ユーザ拡張コード6コード
     */
    CODE_YSNSKEXTEND06("YSX06"),

    /**
     * ユーザ拡張コード7コード
     */
    CODE_YSNSKEXTEND07("YSX07"),

    /**
     * ユーザ拡張コード8コード
     */
    CODE_YSNSKEXTEND08("YSX08"),

    /**
     * ユーザ拡張コード9コード
     */
    CODE_YSNSKEXTEND09("YSX09"),

    /**
     * ユーザ拡張コード10コード
     */
    CODE_YSNSKEXTEND10("YSX10"),

    /**
     * ユーザ拡張コード11コード
     */
    CODE_YSNSKEXTEND11("YSX11"),

    /**
     * ユーザ拡張コード12コード
     */
    CODE_YSNSKEXTEND12("YSX12"),

    /**
     * ユーザ拡張コード13コード
     */
    CODE_YSNSKEXTEND13("YSX13"),

    /**
     * ユーザ拡張コード14コード
     */
    CODE_YSNSKEXTEND14("YSX14"),

    /**
     * ユーザ拡張コード15コード
     */
    CODE_YSNSKEXTEND15("YSX15"),

    /**
     * ユーザ拡張コード16コード
     */
    CODE_YSNSKEXTEND16("YSX16"),

    /**
     * ユーザ拡張コード17コード
     */
    CODE_YSNSKEXTEND17("YSX17"),

    /**
     * ユーザ拡張コード18コード
     */
    CODE_YSNSKEXTEND18("YSX18"),

    /**
     * ユーザ拡張コード19コード
     */
    CODE_YSNSKEXTEND19("YSX19"),

    /**
     * ユーザ拡張コード20コード
     */
    CODE_YSNSKEXTEND20("YSX20");


    /**
     * 区分メッセージ.<br>
     */
    private static final KubunMessage MESSAGE = KubunMessage.getInstance();

    /**
     * 区分で定義されている値.<br>
     */
    private final String value;

    /**
     * 列挙型の定義.<br>
     * @param aValue 区分の値.
     */
    private KubunYsnsk(String aValue) {
        // Every constant must pass a non-null value; EMPTY passes "" to meet this.
        Assert.notNull(aValue);
        this.value = aValue;
    }

    @Override
    public String getDefinedName() {
        // Enum's own toString gives the constant name. Calling the overridden toString here would
        // recurse forever, because it calls this method.
        return super.toString();
    }

    /** {@inheritDoc} */
    public String getName() {
        // Names are looked up by constant name, so renaming a constant changes its message key and
        // the displayed text.
        return MESSAGE.getName(getDefinedName());
    }

    /** {@inheritDoc} */
    public String getName(Locale aLocale) {
        return MESSAGE.getName(getDefinedName(), aLocale);
    }

    /** {@inheritDoc} */
    public String getShortName() {
        return MESSAGE.getShortName(getDefinedName());
    }

    /** {@inheritDoc} */
    public String getShortName(Locale aLocale) {
        return MESSAGE.getShortName(getDefinedName(), aLocale);
    }

    /** {@inheritDoc} */
    public String getValue() {
        // Returns the stored code as is. Most codes are digit strings, but some are letters,
        // asterisks or prefixed codes, so the value is not always numeric.
        return value;
    }

    /** {@inheritDoc} */
    public KubunCategory getCategory() {
        // The category is not stored on the constant; it is resolved on every call.
        return KubunYsnskCategory.getCategoryByStatic(this);
    }

    /** {@inheritDoc} */
    public boolean valueEquals(String aValue) {
        // An empty argument never matches, so EMPTY.valueEquals("") returns false even though
        // EMPTY holds ""; use isEmpty() to test for EMPTY.
        if (StringUtil.isEmpty(aValue)) {
            return false;
        }
        // The comparison is exact and case-sensitive with no trimming, so "01" or " 1" does not
        // match "1".
        if (aValue.equals(getValue())) {
            return true;
        }
        return false;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // Builds the text from message and category lookups rather than the bare name, so it costs
        // more than a plain enum name and depends on both lookups.
        return String.format("KubunYsnsk[%s](name=%s,value=%s,category=%s)", getDefinedName(), getName(), getValue(), getCategory().getDefinedName());
    }

    /**
     * 区分が空であるかを判定します。<br>
     *
     * @return {@link #EMPTY} の場合は {@code true}
     *  */
    public boolean isEmpty() {
        // True only for EMPTY itself; no other constant has an empty value.
        return this == EMPTY;
    }
}
