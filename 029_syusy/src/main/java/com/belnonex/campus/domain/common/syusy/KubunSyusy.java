/*
 * Defines the fixed code values of this module as enum constants, grouped by name prefix, each
 * holding a string value. A value is not unique across groups: "1" belongs to OUBOHOU_JIYU,
 * SINRO_SINGAKU and others. So a value only identifies a constant when the caller also knows the
 * group, and getCategory supplies that group through KubunSyusyCategory. Display names are not
 * stored here: they are looked up in KubunMessage using the constant's own name as the key. EMPTY
 * is the one constant that skips that lookup.
 */
package com.belnonex.campus.domain.common.syusy;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Locale;

/**
 * Implements both Item and Kubun, so each constant can be read as a value plus a display name and
 * also mapped to a category.
 */
public enum KubunSyusy implements Item, Kubun {
    /** EMPTY */
    EMPTY("") {
        // EMPTY returns "" from all four name getters instead of asking KubunMessage, so it needs
        // no message entry. Its value "" also never satisfies valueEquals, because empty input is
        // rejected there.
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
     * Codes within a group are short strings and need not be consecutive: KIGYOUMENTE below uses
     * "0", "2", "4" and "6".
     */
    OUBOHOU_JIYU("1"),
    OUBOHOU_GAKU("2"),
    OUBOHOU_HEI("3"),

    SINRO_SYUSYOKU("0"),
    SINRO_SINGAKU("1"),
    SINRO_SYUSYOKUSINGAKU("2"),
    SINRO_RINSYOUKENSYU("3"),
    SINRO_SENSYUGAKKOU("4"),
    SINRO_ITIJITEKI("5"),
    SINRO_MUGYOU("6"),
    SINRO_SONOTA("7"),
    SINRO_MITEI("8"),
    SINROKIBOU_MITEI("0"),
    SINROKIBOU_SYUSYOKU("1"),
    SINROKIBOU_SINGAKU("2"),
    SINROKIBOU_TOUSYORYUNEN("3"),
    SINROKIBOU_JIEIGYO("4"),
    SINROKIBOU_SONOTA("9"),

    HOUJINKAKU_NO("0"),
    HOUJINKAKU_MAE("1"),
    HOUJINKAKU_USIRO("2"),

    KIGYOUMENTE_SINKI("0"),
    KIGYOUMENTE_KOUSIN("2"),
    KIGYOUMENTE_MIKOUSIN("4"),
    KIGYOUMENTE_SAKUJO("6"),

    KIGYOUTOUSAN_HITOUSAN("0"),
    KIGYOUTOUSAN_KOGUTITOUSAN("1"),
    KIGYOUTOUSAN_HUSAISOUGAKU("2"),
    KIGYOUTOUSAN_HUKKATU("9"),

    HOUMONRAIHOU_HOUMON("0"),
    HOUMONRAIHOU_RAIHOU("1"),
    HOUMONRAIHOU_TOKKI("2"),

    BUNKEIRIKEI_KYOTSU("0"),
    BUNKEIRIKEI_BUNKEI("1"),
    BUNKEIRIKEI_RIKEI("2"),

    SINROJOKYO_HUGOUKAKU("0"),
    SINROJOKYO_NAITEI("1"),
    SINROJOKYO_JUKENTYU("2"),
    SINROJOKYO_JITAI("3"),
    SINROJOKYO_KETTEI("4"),
    SINROJOKYO_MITEI("5"),

    SINROSINSA_YES("1"),
    SINROSINSA_NO("2"),
    SINROSINSA_SYUSEIARI("3"),

    SINGAKUGAKUSYUBETU_KENKYUKA("0"),
    SINGAKUGAKUSYUBETU_GAKUBU("1"),
    SINGAKUGAKUSYUBETU_TANDAI("2"),
    SINGAKUGAKUSYUBETU_SENKOUKA("3"),
    SINGAKUGAKUSYUBETU_BEKKA("4"),
    SINGAKUGAKUSYUBETU_SONOTA("5"),

    KATSUDOSINSA_YES("1"),
    KATSUDOSINSA_NO("2"),
    KATSUDOSINSA_MISINSA("4"),

    MAILHAISIN_HIHAISIN("0"),
    MAILHAISIN_KINKYUHAISIN("1"),
    MAILHAISIN_YAKANHAISIN("2"),

    KUGATUSOTUGYOSAIYOU_JYUGATSU("1"),
    KUGATUSOTUGYOSAIYOU_YOKUSHIGATU("2"),
    KUGATUSOTUGYOSAIYOU_RYOUHOU("3"),

    BUNSYUKN_SUISEN("1"),
    BUNSYUKN_REIJYO("2"),

    /**
     * The GAKUKIHON groups use four-digit codes, and the three groups reuse the same numbers. For
     * example, "1000" is GAKUKIHONSINRO_KENKYUKA, GAKUKIHONSYOKUGYOU_KENKYUU and
     * GAKUKIHONSANGYOU_NOUGYOU at once.
     */
    GAKUKIHONSINRO_KENKYUKA("1000"),
    GAKUKIHONSINRO_GAKUBU("1010"),
    GAKUKIHONSINRO_TANDAI("1020"),
    GAKUKIHONSINRO_SENKOUKA("1030"),
    GAKUKIHONSINRO_BEKKA("1040"),
    GAKUKIHONSINRO_SYUSYOKUSEIKI("1051"),
    GAKUKIHONSINRO_SYUSYOKUHISEIKI("1052"),
    GAKUKIHONSINRO_RINSYOUKENSYUI("1060"),
    GAKUKIHONSINRO_SENSYUGAKKOU("1070"),
    GAKUKIHONSINRO_ICHIJITEKI("1080"),
    GAKUKIHONSINRO_SAKIIGAISHINGAKU("1091"),
    GAKUKIHONSINRO_SAKIIGAISYUSYOKU("1092"),
    GAKUKIHONSINRO_SAKIIGAISONOTA("1093"),
    GAKUKIHONSINRO_SAKISYUSYOKUSEIKI("1101"),
    GAKUKIHONSINRO_SAKISYUSYOKUHISEIKI("1102"),
 	GAKUKIHONSINRO_FUSYOU("1110"),

 	GAKUKIHONSYOKUGYOU_KENKYUU("1000"),
 	GAKUKIHONSYOKUGYOU_NOURINSUISAN("1010"),
 	GAKUKIHONSYOKUGYOU_KAIHATSUKIKAI("1021"),
 	GAKUKIHONSYOKUGYOU_KAIHATSUDENKI("1022"),
 	GAKUKIHONSYOKUGYOU_KAIHATSUKAGAKU("1023"),
 	GAKUKIHONSYOKUGYOU_KAIHATSUSONOTA("1024"),
 	GAKUKIHONSYOKUGYOU_EXKAIHATSUKIKAI("1031"),
 	GAKUKIHONSYOKUGYOU_EXKAIHATSUDENKI("1032"),
 	GAKUKIHONSYOKUGYOU_EXKAIHATSUKAGAKU("1033"),
 	GAKUKIHONSYOKUGYOU_EXKAIHATSUSONOTA("1034"),
 	GAKUKIHONSYOKUGYOU_KENCHIKUDOBOKU("1070"),
 	GAKUKIHONSYOKUGYOU_JYOUHOUSYORI("1080"),
 	GAKUKIHONSYOKUGYOU_SONOTAGIJYUTSU("1090"),
 	GAKUKIHONSYOKUGYOU_YOUCHIEN("1100"),
 	GAKUKIHONSYOKUGYOU_SYOUGAKKOU("1110"),
 	GAKUKIHONSYOKUGYOU_TYUUGAKKOU("1120"),
 	GAKUKIHONSYOKUGYOU_KOUKOU("1130"),
 	GAKUKIHONSYOKUGYOU_TYUUTOUKYOIKU("1140"),
 	GAKUKIHONSYOKUGYOU_KOUTOUSENMON("1150"),
 	GAKUKIHONSYOKUGYOU_TANDAI("1160"),
 	GAKUKIHONSYOKUGYOU_DAIGAKU("1170"),
 	GAKUKIHONSYOKUGYOU_TOKUBETSUSIEN("1180"),
 	GAKUKIHONSYOKUGYOU_KYOUINSONOTA("1190"),
 	GAKUKIHONSYOKUGYOU_ISHISHIKAISHI("1200"),
 	GAKUKIHONSYOKUGYOU_JYUUISHI("1210"),
 	GAKUKIHONSYOKUGYOU_YAKUZAISHI("1220"),
 	GAKUKIHONSYOKUGYOU_HOKENSHI("1230"),
 	GAKUKIHONSYOKUGYOU_IRYOUGIJYUTSU("1240"),
 	GAKUKIHONSYOKUGYOU_EIYOUSHI("1250"),
 	GAKUKIHONSYOKUGYOU_HOKENSONOTA("1260"),
 	GAKUKIHONSYOKUGYOU_BIJYUTSU("1270"),
 	GAKUKIHONSYOKUGYOU_SONOTA("1280"),
 	GAKUKIHONSYOKUGYOU_KANRITEKI("1290"),
 	GAKUKIHONSYOKUGYOU_JIMUJYUUJI("1300"),
 	GAKUKIHONSYOKUGYOU_HANBAIJYUUJI("1310"),
 	GAKUKIHONSYOKUGYOU_SERVICE("1320"),
 	GAKUKIHONSYOKUGYOU_HOANNSYOKUGYOU("1330"),
 	GAKUKIHONSYOKUGYOU_NOURINJYUUJI("1340"),
 	GAKUKIHONSYOKUGYOU_GYOGYOUJYUUJI("1350"),
 	GAKUKIHONSYOKUGYOU_SEISANKOUTEIJYUUJI("1361"),
 	GAKUKIHONSYOKUGYOU_YUSOUKIKAIUNTEN("1371"),
 	GAKUKIHONSYOKUGYOU_KENSETSUSAIKUTSU("1372"),
 	GAKUKIHONSYOKUGYOU_UNPANSEISOU("1373"),
 	GAKUKIHONSYOKUGYOU_SAKIIGAI("1380"),

 	/**
 	 * Declaration order does not follow code order in this group ("1120" comes before "1110",
 	 * "1310" before "1300"). Anything that needs code order must sort by value, not by ordinal().
 	 */
 	GAKUKIHONSANGYOU_NOUGYOU("1000"),
 	GAKUKIHONSANGYOU_GYOGYOU("1020"),
 	GAKUKIHONSANGYOU_KOUGYOU("1030"),
 	GAKUKIHONSANGYOU_KENSETU("1040"),
 	GAKUKIHONSANGYOU_SYOKURYOU("1050"),
 	GAKUKIHONSANGYOU_SENIKOUGYOU("1060"),
 	GAKUKIHONSANGYOU_INSATSU("1070"),
 	GAKUKIHONSANGYOU_KAGAKU("1080"),
 	GAKUKIHONSANGYOU_TEKKOU("1090"),
 	GAKUKIHONSANGYOU_IPPANKIKAI("1100"),
 	GAKUKIHONSANGYOU_DENSHIBUHIN("1120"),
 	GAKUKIHONSANGYOU_DENKIJYOUHOU("1110"),
 	GAKUKIHONSANGYOU_YUSOUYOU("1130"),
 	GAKUKIHONSANGYOU_SONOTASEIZOU("1150"),
 	GAKUKIHONSANGYOU_DENKIGASU("1160"),
 	GAKUKIHONSANGYOU_JYOUHOUTUUSHIN("1170"),
 	GAKUKIHONSANGYOU_UNNYU("1180"),
 	GAKUKIHONSANGYOU_OROSHIURI("1190"),
 	GAKUKIHONSANGYOU_KOURI("1200"),
 	GAKUKIHONSANGYOU_KINYUU("1210"),
 	GAKUKIHONSANGYOU_HOKEN("1220"),
 	GAKUKIHONSANGYOU_FUDOUSAN("1230"),
 	GAKUKIHONSANGYOU_BUPPIN("1235"),
 	GAKUKIHONSANGYOU_GAKUJYUTSU("1310"),
 	GAKUKIHONSANGYOU_HOUMU("1300"),
 	GAKUKIHONSANGYOU_SONOTASENMON("1315"),
 	GAKUKIHONSANGYOU_INSYOKU("1240"),
 	GAKUKIHONSANGYOU_SEIKATUKANREN("1245"),
 	GAKUKIHONSANGYOU_GAKKOUKYOUIKU("1270"),
 	GAKUKIHONSANGYOU_SONOTAKYOUIKU("1280"),
 	GAKUKIHONSANGYOU_IRYOU("1250"),
 	GAKUKIHONSANGYOU_SYAKAIHOKEN("1260"),
 	GAKUKIHONSANGYOU_FUKUGOUSERVICE("1290"),
 	GAKUKIHONSANGYOU_SYUUKYOU("1320"),
 	GAKUKIHONSANGYOU_SONOTASERVICE("1330"),
 	GAKUKIHONSANGYOU_KOKKAKOUMU("1340"),
 	GAKUKIHONSANGYOU_TIHOUKOUMU("1350"),
 	GAKUKIHONSANGYOU_SAKIIGAI("1360"),

    TAISYOUITEM_KYUJINJISEKI("1"),
    TAISYOUITEM_SAIYOUJISEKI("2"),
    TAISYOUITEM_INTERNJISEKI("3"),
    TAISYOUITEM_REIJYOHAKOUSUMI("4"),
    TAISYOUITEM_ATENAINSATU("5"),
    TAISYOUITEM_KYUJININSATU("6"),
    TAISYOUITEM_KIGYOUPWINSATU("7"),
    
    KIGYOTEISYUTU_MI("1"),
    KIGYOTEISYUTU_HOZON("2"),
    KIGYOTEISYUTU_TEISYUTU("3"),
    
    KIGYOUSINSA_MISINSA("1"),
    KIGYOUSINSA_YES("2"),
    KIGYOUSINSA_HORYUU("3"),
    KIGYOUSINSA_NO("4"),
    
    KIGYOUKENGEN_KYUJIN("1"),
    KIGYOUKENGEN_NAISIN("2"),
    KIGYOUKENGEN_SOTUGYO("3"),
 
    SYAMEIHENKOUKN_SYAMEIHENKOU("1"),
    SYAMEIHENKOUKN_GAPPEI("2"),
    SYAMEIHENKOUKN_SONOTA("9"),
    
    
    // カテゴリコード
    CODE_KABUSIKISIJO("SU001"),
    /**
     * The CODE_ constants hold category codes of the form "SU" plus three digits, not member
     * values. They are declared in the same enum, so they share getValue and valueEquals with the
     * member constants.
     */
    CODE_HOUJINKAKU("SU002"),
    CODE_KOYOUKEITAI("SU003"),
    CODE_SINRO("SU004"),
    CODE_GYOUSYU("SU005"),
    CODE_SERVICEGYOSYU("SU007"),
    CODE_SYOKUSYU("SU008"),
    CODE_DAIHYOUSYA("SU009"),
    CODE_SYOZAITIAREA("SU010"),
    CODE_SYOZAITI("SU011"),
    CODE_SIHONKIN("SU012"),
    CODE_URIAGEDAKA("SU013"),
    CODE_RIEKI("SU014"),
    CODE_JUGYOIN("SU015"),
    CODE_SYUSYOKUGAKUBU("SU016"),
    CODE_SINROTAIOUSYA("SU017"),
    CODE_KAISAIBASYO("SU020"),
    CODE_TESTSYUBETU("SU021"),
    CODE_EVENTKATEGORI("SU022"),
    CODE_ONDEMANDO("SU023"),
    CODE_EIKEN("SU024"),
    CODE_JUKENKEITAI("SU026"),
    CODE_TSRKENBANGOU("SU027"),
    CODE_SINROKIBOU("SU029"),
    CODE_TSRGYOUSYU("SU030"),
    CODE_CAREERCATEGORI("SU031"),
    CODE_SYUKYUKEITAI("SU032"),
    CODE_MENDANCATEGORI("SU033"),
    CODE_INTERNCATEGORI("SU034"),
    CODE_INTERNSANKA("SU035"),
    CODE_SINGAKUGAKUSYUBETU("SU036"),
    CODE_GAKUKIHONSYOKUSYU("SU037"),
    CODE_SYOKUSYUGROUP("SU038"),
   
    // 拡張カラム用カテゴリコード
	CODE_SYUSYEXTEND01("SUX01"),
	/**
	 * Extension-column category codes follow the pattern "SUX" plus a two-digit number, from 01
	 * through 20.
	 */
	CODE_SYUSYEXTEND02("SUX02"),
	CODE_SYUSYEXTEND03("SUX03"),
	CODE_SYUSYEXTEND04("SUX04"),
	CODE_SYUSYEXTEND05("SUX05"),
	CODE_SYUSYEXTEND06("SUX06"),
	CODE_SYUSYEXTEND07("SUX07"),
	CODE_SYUSYEXTEND08("SUX08"),
	CODE_SYUSYEXTEND09("SUX09"),
	CODE_SYUSYEXTEND10("SUX10"),
	CODE_SYUSYEXTEND11("SUX11"),
	CODE_SYUSYEXTEND12("SUX12"),
	CODE_SYUSYEXTEND13("SUX13"),
	CODE_SYUSYEXTEND14("SUX14"),
	CODE_SYUSYEXTEND15("SUX15"),
	CODE_SYUSYEXTEND16("SUX16"),
	CODE_SYUSYEXTEND17("SUX17"),
	CODE_SYUSYEXTEND18("SUX18"),
	CODE_SYUSYEXTEND19("SUX19"),
	CODE_SYUSYEXTEND20("SUX20");
	
	/** メッセージ */
    private static final KubunMessage MESSAGE;


    static {
        // Enum constants are created before this static block runs, so MESSAGE is still unset
        // while the constructor executes. Only the name getters use it, and they run after class
        // initialization.
        MESSAGE = KubunMessage.getInstance();
    }

    /** 値 */
    private final String value;


    /**
     * コンストラクタ。
     *
     * <p>
     * NULL禁止のコンストラクタとする。
     * </p>
     *
     * @param value 値
     */
    private KubunSyusy(String value) {
        // Rejects a null value, so getValue and valueEquals can rely on a non-null value. EMPTY
        // uses "" rather than null for this reason.
        Assert.notNull(value);
        this.value = value;
    }

    /**
     * 定義名を取得する。
     *
     * @return 定義名
     */
    @Override
    public String getDefinedName() {
        // Calls Enum.toString via super because this class overrides toString, and that override
        // calls getDefinedName. Calling this.toString here would recurse without end. The result
        // is the constant name, e.g. "SINRO_MITEI".
        return super.toString();
    }

    public String getName() {
        // The display name is resolved by KubunMessage using the constant name as key. For
        // example, SINRO_SYUSYOKU is looked up under "SINRO_SYUSYOKU".
        return MESSAGE.getName(this.getDefinedName());
    }


    /**
     * Same lookup as getName(), but for the given locale instead of the default one.
     */
    public String getName(Locale locale) {
        return MESSAGE.getName(this.getDefinedName(), locale);
    }

    /**
     * Short form of the display name, resolved through KubunMessage with the same constant-name
     * key.
     */
    public String getShortName() {
        return MESSAGE.getShortName(this.getDefinedName());
    }

    public String getShortName(Locale locale) {
        return MESSAGE.getShortName(this.getDefinedName(), locale);
    }

    /**
     * Returns the raw code stored at construction, e.g. "0" for SINRO_SYUSYOKU or "SU004" for
     * CODE_SINRO.
     */
    public String getValue() {
        return this.value;
    }

    /**
     * The category is not stored on the constant. KubunSyusyCategory computes it from the constant
     * on every call.
     */
    public KubunCategory getCategory() {
        return KubunSyusyCategory.getCategoryByStatic(this);
    }

    /**
     * 値と等価判定する。
     * <p>
     * 引数の値が{@code null}または空白の場合、{@code false}を返却する。
     * </p>
     *
     * @param value 値
     * @return 等しい場合は{@code true}
     */
    public boolean valueEquals(String value) {
        // Null or empty input is rejected up front, so "" matches no constant, not even EMPTY.
        if (StringUtil.isEmpty(value)) {
            return false;
        }
        // Compares the codes exactly and is case-sensitive. For example,
        // SINRO_SINGAKU.valueEquals("1") is true, and so is OUBOHOU_JIYU.valueEquals("1"). The
        // group has to be checked separately.
        if (value.equals(this.getValue())) {
            return true;
        }
        return false;
    }

    @Override
	public String toString() {
        // Builds a diagnostic string that runs a message lookup and a category lookup on every
        // call. The result looks like "KubunSyusy[SINRO_SYUSYOKU](name=..., value=0,
        // category=...)".
        return String.format(
                "KubunSyusy[%s](name=%s,value=%s,category=%s)",
                this.getDefinedName(), this.getName(), this.getValue(), this.getCategory().getDefinedName());
    }

    public boolean isEmpty() {
        // Compares by identity with EMPTY. Since EMPTY is the only constant whose value is "",
        // this matches exactly the constant holding an empty value.
        return this == EMPTY;
    }
}
