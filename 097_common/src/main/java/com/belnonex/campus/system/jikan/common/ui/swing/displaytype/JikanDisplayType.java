/*
 * Turns a time slot into display text in three formats that build on one another. YOBI_JIGEN_KIKAN
 * shows the yobi short name, the jigen code name and the kikan code name. JIKANNO_YOBI_JIGEN_KIKAN
 * puts the slot number in front of that text. YOBI_JIGEN_KIKAN_FULL adds the lecture name, the
 * sorted teachers and the sorted classrooms. Code names come from CodeUtil lookups, and every
 * format returns an empty string for a null slot.
 */
package com.belnonex.campus.system.jikan.common.ui.swing.displaytype;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Jikky;
import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.commons.collections.comparators.NullComparator;

/**
 * Display formats for time slots ({@link Jikan}).
 */
public enum JikanDisplayType implements DisplayType<Jikan> {
    /** param : {@link com.belnonex.campus.domain.Jikan} */
    YOBI_JIGEN_KIKAN {
        /** {@inheritDoc} */
        @Override
        public String display(Jikan object) {
            // A null slot gives an empty string instead of failing on the getters below.
            if (object == null) {
                return "";
            }

            // Only slots whose syutyukn matches SYUTYU_TSUJO get the full yobi, jigen and kikan
            // form; any other value shows the kikan code name alone.
            if (KubunKyomu.SYUTYU_TSUJO.valueEquals(object.getSyutyukn())) {
                Kubun yobiKubun = getKubun(KubunCommonCategory.YOBI, object.getYobikn());
                String jigenCode = CodeUtil.getCodnamR(KubunKyomu.CODE_JIGEN, object.getJigencd());
                String kikanCode = CodeUtil.getCodnamR(KubunKyomu.CODE_KIKAN, object
                        .getJkikancd());
                // The yobi short name and the jigen name run together, and the kikan name follows
                // in parentheses: short name "A", jigen name "3" and kikan name "B" give "A3(B)".
                return String.format("%s%s(%s)", KubunDisplayType.SHORT_NAME.display(yobiKubun),
                        jigenCode, kikanCode);
            }
            else {
                // This is the same kikan lookup as above, but without yobi or jigen.
                return CodeUtil.getCodnamR(KubunKyomu.CODE_KIKAN, object.getJkikancd());
            }
        }

        /**
         * Returns the kubun of the category for the value, or the empty kubun if unknown.
         * 
         * @param category
         * @return
         */
        private Kubun getKubun(KubunCategory category, String value) {
            // Falls back to KubunCommon.EMPTY when the category does not contain the value, so an
            // unknown or unset yobikn still displays instead of breaking the lookup.
            Assert.notNull(category);
            return category.containsKubun(value) ? category.getKubun(value)
                    : KubunCommon.EMPTY;
        }
    },

    /** param : {@link com.belnonex.campus.domain.Jikan} */
    JIKANNO_YOBI_JIGEN_KIKAN {
        /** {@inheritDoc} */
        @Override
        public String display(Jikan object) {
            if (object == null) {
                return "";
            }

            // The slot number comes first, then a colon, then the basic format: number 5 with
            // "A3(B)" gives "5:A3(B)".
            return String.format("%d:%s", object.getComp_id().getJikanNo(),
                    YOBI_JIGEN_KIKAN.display(object));
        }
    },

    /** param : {@link com.belnonex.campus.domain.Jikan} */
    YOBI_JIGEN_KIKAN_FULL {
        /** {@inheritDoc} */
        @Override
        public String display(Jikan object) {
            if (object == null) {
                return "";
            }

            StringBuilder sb = new StringBuilder();
            // Starts from the basic format; each optional part below is appended after a single
            // space.
            sb.append(YOBI_JIGEN_KIKAN.display(object));

            // The lecture name is added only when a lecture is attached and its rsunamC is
            // non-empty.
            if (object.getKougi() != null && StringUtil.notEmpty(object.getKougi().getRsunamC())) {
                sb.append(SPACE);
                sb.append(object.getKougi().getRsunamC());
            }

            // Teachers in charge, in parentheses
            if (CollectionUtil.notEmpty(object.getJiktts())) {
                // Sorts a copy, so the slot's own teacher collection keeps its order.
                List<Jiktt> jiktts = new ArrayList<Jiktt>();
                jiktts.addAll(object.getJiktts());

                // Sort by main-teacher flag, then by staff number
                ComparatorChain chain = new ComparatorChain();
                // Ascending by sytanflg, then by the teacher's staff number; NullComparator lets
                // null values compare without throwing and places them after non-null ones.
                chain.addComparator(new BeanComparator("sytanflg", new NullComparator()), false);
                chain.addComparator(new BeanComparator("kyosy.staffNo", new NullComparator()),
                        false);

                Collections.sort(jiktts, chain);

                List<String> jikttStrings = new ArrayList<String>();
                for (Jiktt jiktt : jiktts) {
                    // A teacher entry without kyosy shows only the flag mark, if it has one.
                    String sime = jiktt.getKyosy() == null ? "" : jiktt.getKyosy().getKojin()
                            .getShimeiC();
                    // Entries whose sytanflg matches TAISYOU_YES are prefixed with
                    // SYTANFLG_STRING.
                    jikttStrings.add(String.format("%s%s", KubunCommon.TAISYOU_YES.valueEquals(jiktt
                            .getSytanflg()) ? SYTANFLG_STRING : "", sime));
                }
                // The teachers are joined with commas inside parentheses, as in " (X,Y)".
                sb.append(SPACE);
                sb.append("(");
                sb.append(StringUtil.collectionToDelimitedList(jikttStrings, DELIMITER));
                sb.append(")");
            }

            // Classrooms
            if (CollectionUtil.notEmpty(object.getJikkies())) {
                List<Jikky> jikkies = new ArrayList<Jikky>();
                // Copies the classrooms as well, so the slot's classroom collection is not
                // reordered.
                jikkies.addAll(object.getJikkies());

                // Sort by main-classroom flag, then by classroom code
                ComparatorChain chain = new ComparatorChain();
                // Classrooms follow the same rule as teachers: syukyflg first, then classroom
                // code, with nulls last.
                chain.addComparator(new BeanComparator("syukyflg", new NullComparator()), false);
                chain.addComparator(new BeanComparator("comp_id.kyositcd", new NullComparator()),
                        false);

                Collections.sort(jikkies, chain);

                List<String> jikkyStrings = new ArrayList<String>();
                for (Jikky jikky : jikkies) {
                    // Shows each classroom's kstnamC, prefixed with SYUKYFLG_STRING when syukyflg
                    // matches TAISYOU_YES.
                    jikkyStrings.add(String.format("%s%s", KubunCommon.TAISYOU_YES.valueEquals(jikky
                            .getSyukyflg()) ? SYUKYFLG_STRING : "", jikky.getKyost()
                            .getKstnamC()));
                }
                // Classrooms get no parentheses, so the full text reads like "A3(B) L (X,Y)
                // R1,R2".
                sb.append(SPACE);
                sb.append(StringUtil.collectionToDelimitedList(jikkyStrings, DELIMITER));
            }

            return sb.toString();
        }
    };

    static final Code EMPY_CODE = new Code(new CodePK(), "", "", KubunCommon.HYOUJI_NO.getValue());

    private static final String SPACE = " ";

    private static final String DELIMITER = ",";

    /**
     * This prefix marks the main teacher and has the same value as SYUKYFLG_STRING.
     */
    private static final String SYTANFLG_STRING = "\u25ce";

    private static final String SYUKYFLG_STRING = "\u25ce";
}
