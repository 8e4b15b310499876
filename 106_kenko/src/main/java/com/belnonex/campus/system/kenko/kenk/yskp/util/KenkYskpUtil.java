/*
 * Defines the enums behind the print's criteria: the inspection kind, the kind of result an item
 * reports, and the diagnosis items. Each SHINDAN_ITEM pairs a display label read from
 * MessageManager with a separate string value and the result kind it reports. Code holding an item
 * can therefore choose how to read its result from getKensakekka. The labels are resolved once,
 * when the enum class is initialized, and are then kept in final fields.
 */
package com.belnonex.campus.system.kenko.kenk.yskp.util;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;

public class KenkYskpUtil {

	/**
	 * 健康調査票 検査種別
	 */
	public enum KENSASYU_TYPE {
		/**
		 * Type of the request's kensasyu property.
		 */
		FINAL_RESULT, FIRST_EXAMIN, RE_INSPECTION
	}

	/**
	 * 健康調査票 検査結果種別
	 */
	public enum KENSAKEKKA_TYPE {
		/**
		 * Result kinds used by SHINDAN_ITEM: IJYOURANK by 22 items, SEIJYOUIJYOU by 5, NYO by 4,
		 * TYORYOKU by 2, and HBSKEKKA and HCVKEKKA by one item each.
		 */
		IJYOURANK, SEIJYOUIJYOU, TYORYOKU, NYO, HBSKEKKA, HCVKEKKA
	}

	/**
	 *
	 * <p>概要：健康調査票年度指定情報項目</p>
	 * <p>内容：項目名、項目名varial、健康調査検査結果種別</p>
	 */
	public enum SHINDAN_ITEM {
		/**
		 * Arguments are label, value and result kind. For BMI the label comes from key
		 * kenkyskp.item.bmi_rnk and the value is "bmiRnk". Values do not always mirror the key, so
		 * look each one up here rather than deriving it.
		 */
		BMI(MessageManager.getMessage("kenkyskp.item.bmi_rnk", new Object[0]), "bmiRnk", KENSAKEKKA_TYPE.IJYOURANK),
		SIKIKK(MessageManager.getMessage("kenkyskp.item.skikkkkn", new Object[0]), "skikkkkn", KENSAKEKKA_TYPE.SEIJYOUIJYOU),
		TYORYOK_R(MessageManager.getMessage("kenkyskp.item.tyoryokr", new Object[0]), "tyoryokr", KENSAKEKKA_TYPE.TYORYOKU),
		TYORYOK_L(MessageManager.getMessage("kenkyskp.item.tyoryokl", new Object[0]), "tyoryokl", KENSAKEKKA_TYPE.TYORYOKU),
		KTAT_H(MessageManager.getMessage("kenkyskp.item.ktathrnk", new Object[0]), "ktathrnk", KENSAKEKKA_TYPE.IJYOURANK),
		KTAT_L(MessageManager.getMessage("kenkyskp.item.ktatlrnk", new Object[0]), "ktatlrnk", KENSAKEKKA_TYPE.IJYOURANK),
		NYO_TOU(MessageManager.getMessage("kenkyskp.item.nyo_tou", new Object[0]), "nyoTou", KENSAKEKKA_TYPE.NYO),
		NYO_TAN(MessageManager.getMessage("kenkyskp.item.nyo_tan", new Object[0]), "nyoTan", KENSAKEKKA_TYPE.NYO),
		NYO_SEN(MessageManager.getMessage("kenkyskp.item.nyo_sen", new Object[0]), "nyoSen", KENSAKEKKA_TYPE.NYO),
		NYO_URO(MessageManager.getMessage("kenkyskp.item.nyo_uro", new Object[0]),	"nyoUro", KENSAKEKKA_TYPE.NYO),
		KYB_X(MessageManager.getMessage("kenkyskp.item.kybxkkkn", new Object[0]), "kybxkkkn", KENSAKEKKA_TYPE.SEIJYOUIJYOU),
		NIKAK(MessageManager.getMessage("kenkyskp.item.nikakkkn", new Object[0]), "nikakkkn", KENSAKEKKA_TYPE.SEIJYOUIJYOU),
		TANT(MessageManager.getMessage("kenkyskp.item.tantkkkn", new Object[0]), "tantkkkn", KENSAKEKKA_TYPE.SEIJYOUIJYOU),
		SONT(MessageManager.getMessage("kenkyskp.item.sontkkkn", new Object[0]), "sontkkkn", KENSAKEKKA_TYPE.SEIJYOUIJYOU),
		RBC(MessageManager.getMessage("kenkyskp.item.rbc_rnk", new Object[0]), "rbcRnk", KENSAKEKKA_TYPE.IJYOURANK),
		WBC(MessageManager.getMessage("kenkyskp.item.wbc_rnk", new Object[0]), "wbcRnk", KENSAKEKKA_TYPE.IJYOURANK),
		HGB(MessageManager.getMessage("kenkyskp.item.hgb_rnk", new Object[0]), "hgbRnk", KENSAKEKKA_TYPE.IJYOURANK),
		HCT(MessageManager.getMessage("kenkyskp.item.hct_rnk", new Object[0]), "hctRnk", KENSAKEKKA_TYPE.IJYOURANK),
		MCV(MessageManager.getMessage("kenkyskp.item.mcv_rnk", new Object[0]), "mcvRnk", KENSAKEKKA_TYPE.IJYOURANK),
		MCH(MessageManager.getMessage("kenkyskp.item.mch_rnk", new Object[0]), "mchRnk", KENSAKEKKA_TYPE.IJYOURANK),
		MCHC(MessageManager.getMessage("kenkyskp.item.mchc_rnk", new Object[0]), "mchcRnk", KENSAKEKKA_TYPE.IJYOURANK),
		NEUT(MessageManager.getMessage("kenkyskp.item.neut_rnk", new Object[0]), "neutRnk", KENSAKEKKA_TYPE.IJYOURANK),
		LYMP(MessageManager.getMessage("kenkyskp.item.lymp_rnk", new Object[0]), "lympRnk", KENSAKEKKA_TYPE.IJYOURANK),
		ACID(MessageManager.getMessage("kenkyskp.item.acid_rnk", new Object[0]), "acidRnk", KENSAKEKKA_TYPE.IJYOURANK),
		BASO(MessageManager.getMessage("kenkyskp.item.baso_rnk", new Object[0]), "basoRnk", KENSAKEKKA_TYPE.IJYOURANK),
		MONO(MessageManager.getMessage("kenkyskp.item.mono_rnk", new Object[0]), "monoRnk", KENSAKEKKA_TYPE.IJYOURANK),
		PLAT(MessageManager.getMessage("kenkyskp.item.plat_rnk", new Object[0]), "platRnk", KENSAKEKKA_TYPE.IJYOURANK),
		RDW(MessageManager.getMessage("kenkyskp.item.rdw_rnk", new Object[0]), "rdwRnk", KENSAKEKKA_TYPE.IJYOURANK),
		GOT(MessageManager.getMessage("kenkyskp.item.got_rnk", new Object[0]), "gotRnk", KENSAKEKKA_TYPE.IJYOURANK),
		GPT(MessageManager.getMessage("kenkyskp.item.gpt_rnk", new Object[0]), "gptRnk", KENSAKEKKA_TYPE.IJYOURANK),
		GGTP(MessageManager.getMessage("kenkyskp.item.ggtp_rnk", new Object[0]), "ggtpRnk", KENSAKEKKA_TYPE.IJYOURANK),
		CRP(MessageManager.getMessage("kenkyskp.item.crp_rnk", new Object[0]), "crpRnk", KENSAKEKKA_TYPE.IJYOURANK),
		HBS(MessageManager.getMessage("kenkyskp.item.hbs", new Object[0]), "hbs", KENSAKEKKA_TYPE.HBSKEKKA),
		HCV(MessageManager.getMessage("kenkyskp.item.hcv", new Object[0]), "hcv", KENSAKEKKA_TYPE.HCVKEKKA),
		TCH(MessageManager.getMessage("kenkyskp.item.tch_rnk", new Object[0]), "tchRnk", KENSAKEKKA_TYPE.IJYOURANK);

		/**
		 * Holds the message text, not the constant identifier; Enum.name() still returns
		 * identifiers such as "BMI".
		 */
		private final String name;
		private final String value;
		private final KENSAKEKKA_TYPE kensakekka;

		/**
		 * If a message lookup or an Assert.notNull check throws here, it does so during the enum's
		 * static initialization. The failure then surfaces as an initialization error on first use
		 * of the class, not when a particular item is used.
		 */
		private SHINDAN_ITEM(String name, String value, KENSAKEKKA_TYPE kensakekka) {
			Assert.notNull(name);
			Assert.notNull(value);
			Assert.notNull(kensakekka);

			this.name = name;
			this.value = value;
			this.kensakekka = kensakekka;
		}

		public String getName() {
			return name;
		}

		public String getValue() {
			return value;
		}

		public KENSAKEKKA_TYPE getKensakekka() {
			return kensakekka;
		}

		@Override
		public String toString() {
			// Because toString returns the label, valueOf(toString()) does not round-trip; use
			// name() or the constant itself to identify an item.
			return getName();
		}

	}
}
