/*
 * Builds, once at class load, a read-only lookup from full-width katakana, single characters or
 * two-character combinations, to lowercase romaji, and defines the word delimiter characters.
 */
package com.belnonex.campus.framework.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 文字の変換に使用する文字集合の定義クラス。
 * 
 * @see CharacterUtil
 */
public final class CharacterSet {

    /**
     * 単語の区切り文字（半角スペース、全角スペース、中黒）。
     */
    public static final String DELIMITER = " \u3000\u30fb";

    /**
     * カタカナとローマ字（ヘボン式）の対応表。<br>
     * 各行は空白区切りのカタカナと、同じ並びの空白区切りのローマ字です。
     */
    private static final String[][] KANA_ROMAJI_TABLE = {
        { "ア イ ウ エ オ", "a i u e o" },
        { "カ キ ク ケ コ", "ka ki ku ke ko" },
        { "サ シ ス セ ソ", "sa shi su se so" },
        { "タ チ ツ テ ト", "ta chi tsu te to" },
        { "ナ ニ ヌ ネ ノ", "na ni nu ne no" },
        { "ハ ヒ フ ヘ ホ", "ha hi fu he ho" },
        { "マ ミ ム メ モ", "ma mi mu me mo" },
        { "ヤ ユ ヨ", "ya yu yo" },
        { "ラ リ ル レ ロ", "ra ri ru re ro" },
        { "ワ ヰ ヱ ヲ ン", "wa i e o n" },
        { "ガ ギ グ ゲ ゴ", "ga gi gu ge go" },
        { "ザ ジ ズ ゼ ゾ", "za ji zu ze zo" },
        { "ダ ヂ ヅ デ ド", "da ji zu de do" },
        { "バ ビ ブ ベ ボ", "ba bi bu be bo" },
        { "パ ピ プ ペ ポ", "pa pi pu pe po" },
        { "ヴ", "vu" },
        { "ァ ィ ゥ ェ ォ ャ ュ ョ ッ ヮ", "a i u e o ya yu yo tsu wa" },
        { "キャ キュ キョ ギャ ギュ ギョ", "kya kyu kyo gya gyu gyo" },
        { "シャ シュ ショ シェ ジャ ジュ ジョ ジェ", "sha shu sho she ja ju jo je" },
        { "チャ チュ チョ チェ ヂャ ヂュ ヂョ", "cha chu cho che ja ju jo" },
        { "ニャ ニュ ニョ ヒャ ヒュ ヒョ", "nya nyu nyo hya hyu hyo" },
        { "ビャ ビュ ビョ ピャ ピュ ピョ", "bya byu byo pya pyu pyo" },
        { "ミャ ミュ ミョ リャ リュ リョ", "mya myu myo rya ryu ryo" },
        { "ファ フィ フェ フォ ティ ディ", "fa fi fe fo ti di" },
        { "ウィ ウェ ウォ ヴァ ヴィ ヴェ ヴォ", "wi we wo va vi ve vo" },
    };

    /**
     * カタカナをキー、ローマ字を値とするマップ。
     */
    private static final Map<String, String> KANA_ROMAJI_MAP;

    static {
        Map<String, String> map = new HashMap<String, String>();
        for (String[] row : KANA_ROMAJI_TABLE) {
            // Both halves are split on single spaces and paired by position, e.g. the カ row yields
            // カ→ka, キ→ki through コ→ko; a romaji half with fewer entries would make class
            // initialization fail.
            String[] kanas = row[0].split(" ");
            String[] romajis = row[1].split(" ");
            for (int i = 0; i < kanas.length; i++) {
                // A key repeated in a later row would overwrite the earlier value; different keys
                // may share a romaji, as ヰ and イ both give i.
                map.put(kanas[i], romajis[i]);
            }
        }
        // 長音はローマ字では表記しない
        map.put("ー", "");
        // Wrapped so callers of getKanaRomajiMap cannot change the shared table.
        KANA_ROMAJI_MAP = Collections.unmodifiableMap(map);
    }

    /**
     * クラス使用禁止。
     */
    private CharacterSet() {
    }

    /**
     * カタカナ（全角）をキー、ローマ字（小文字）を値とするマップを取得する。<br>
     * キーは1文字、または拗音などの2文字の組み合わせです。
     * 
     * @return 変更不可のマップ
     */
    public static final Map<String, String> getKanaRomajiMap() {
        // Both キャ→kya and the separate キ→ki, ャ→ya are present, so the result for キャ depends on
        // whether the caller looks up two characters or one.
        return KANA_ROMAJI_MAP;
    }
}
