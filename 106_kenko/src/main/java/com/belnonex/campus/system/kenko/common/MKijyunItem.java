/*
 * Defines the reference items, each with a base key and a scale of 0, 1 or 2. The paired lower-
 * and upper-bound keys are built by appending a suffix to the base key, so the three keys always
 * stay consistent.
 */
package com.belnonex.campus.system.kenko.common;

import com.belnonex.campus.framework.util.Assert;

/** 基準項目と、その項目from・項目toの情報 */
public enum MKijyunItem {

    /** BMI */
    BMI("bmi", 1),
    /** 血圧最高 */
    KETATH("ketath", 0),
    /** 血圧最低 */
    KETATL("ketatl", 0),
    /** 赤血球数 */
    RBC("rbc", 2),
    /** 平均赤血球容積 */
    MCV("mcv", 2),
    /** 平均赤血球血色素量 */
    MCH("mch", 2),
    /** 平均赤血球血色素濃度 */
    MCHC("mchc", 2),
    /** 白血球数 */
    WBC("wbc", 2),
    /** ヘモグロビン */
    HGB("hgb", 2),
    /** ヘマトクリット */
    HCT("hct", 2),
    /** 血小板数 */
    PLAT("plat", 2),
    /** 好中球 */
    NEUT("neut", 2),
    /** リンパ球 */
    LYMP("lymp", 2),
    /** 好酸球 */
    ACID("acid", 2),
    /**
     * 赤血球容積分布幅
     */
    RDW("rdw", 2),
    /** 好塩基球 */
    BASO("baso", 2),
    /** 単球 */
    MONO("mono", 2),
    /** GOT */
    GOT("got", 2),
    /** GPT */
    GPT("gpt", 2),
    /** γGTP */
    GGTP("ggtp", 2),
    /** CRP */
    CRP("crp", 2),
    /** T-cho */
    TCH("tch", 2);

    private static final String ITEM_FROM_SUFFIX = "F";

    private static final String ITEM_TO_SUFFIX = "T";

    private final String item;

    private final int scale;

    /**
     * コンストラクタ
     *
     * @param item
     *            項目
     */
    private MKijyunItem(String item, int scale) {
        // Checks the key with Assert.notNull before storing it, because both derived keys are
        // built from it.
        Assert.notNull(item);
        this.item = item;
        this.scale = scale;
    }

    public String getItem() {
        return item;
    }

    /**
     * Appends ITEM_FROM_SUFFIX to the base key; for BMI this gives "bmiF".
     */
    public String getFromItem() {
        return item + ITEM_FROM_SUFFIX;
    }

    /**
     * Appends ITEM_TO_SUFFIX to the base key; for BMI this gives "bmiT", and for KETATH it gives
     * "ketathT".
     */
    public String getToItem() {
        return item + ITEM_TO_SUFFIX;
    }

    /**
     * Scale is fixed per constant: 1 for BMI, 0 for both blood-pressure items and 2 for the rest.
     */
    public int getScale() {
        return scale;
    }
}
