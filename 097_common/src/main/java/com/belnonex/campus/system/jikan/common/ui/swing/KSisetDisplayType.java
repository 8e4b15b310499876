/*
 * Defines a fixed set of display formats for facility objects. Each format is a shared anonymous
 * instance that turns a KSiset into a label string and reports a lowercase identifier through
 * getName. All five return an empty string for a null object and otherwise read one or two name or
 * code fields. TYPES lists them in declaration order.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.system.common.ui.swing.DisplayType;

/**
 * KSisetのDisplayTypeを定義する。
 * 
 * 
 */
public interface KSisetDisplayType extends DisplayType<KSiset> {

    /** 施設コードと施設名（sstnamR）で表示する。 */
    public static final KSisetDisplayType SISETUCD_AND_SSTNAMR = new KSisetDisplayType() {

        public String display(KSiset object) {
            if (object == null) {
                return "";
            }
            // Example: code 101 with short name Hall A gives "101 - Hall A". A null field is
            // printed as "null" by String.format.
            return String.format("%s - %s", object.getSisetucd(), object.getSstnamR());
        }

        public String getName() {
            return "sisetucd_and_sstnamr";
        }
    };

    /** 施設名（sstnamC）で表示する。 */
    public static final KSisetDisplayType SSTNAMC = new KSisetDisplayType() {

        public String display(KSiset object) {
            if (object == null) {
                return "";
            }
            // The field is returned as is, so a null name comes back as null, unlike the empty
            // string returned for a null object.
            return object.getSstnamC();
        }

        public String getName() {
            return "sstnamc";
        }
    };

    /** 施設名（sstnamR）で表示する。 */
    public static final KSisetDisplayType SSTNAMR = new KSisetDisplayType() {

        public String display(KSiset object) {
            if (object == null) {
                return "";
            }
            // Same pattern as SSTNAMC, but reads the sstnamR field, which is also the name part of
            // SISETUCD_AND_SSTNAMR.
            return object.getSstnamR();
        }

        public String getName() {
            return "sstnamr";
        }
    };

    /** 施設名（sstnamK）で表示する。 */
    public static final KSisetDisplayType SSTNAMK = new KSisetDisplayType() {

        public String display(KSiset object) {
            if (object == null) {
                return "";
            }
            return object.getSstnamK();
        }

        public String getName() {
            return "sstnamk";
        }
    };

    /** 施設名（sstnamE）で表示する。 */
    public static final KSisetDisplayType SSTNAME = new KSisetDisplayType() {

        public String display(KSiset object) {
            if (object == null) {
                return "";
            }
            return object.getSstnamE();
        }

        public String getName() {
            return "sstname";
        }
    };

    /** 定義済み種別一覧。 */
    public static final KSisetDisplayType[] TYPES = new KSisetDisplayType[] { SISETUCD_AND_SSTNAMR,
        SSTNAMC, SSTNAMR, SSTNAMK, SSTNAME };

    /**
     * 表示種別の名称を取得します。
     * 
     * @return 名称。
     */
    public String getName();

}
