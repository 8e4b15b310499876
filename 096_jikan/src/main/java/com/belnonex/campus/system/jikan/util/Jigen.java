/*
 * Represents a lesson period (jigen) together with its half-of-period kubun, which is turned into
 * two flags held in a Bits value. Each constructor ends in the Kubun constructor: a code is
 * resolved to its "jigen" and "jikanZengo" CDKAN values and then to kubuns, which are validated.
 * Two instances are equal when the period matches and their Bits report an overlap.
 */
package com.belnonex.campus.system.jikan.util;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 時限の演算を行う
 */
@SuppressWarnings({ "unused" })
public class Jigen {

	private final Kubun jigen;
	private final Kubun jikanZengo;
	private final Bits bits;

	public Jigen(String jigencd) {
		this(CodeUtil.getCode(KubunKyomu.CODE_JIGEN, jigencd));
	}

	public Jigen(Code jigenCode) {
		this(ExCodeUtil.getCDKANValue(jigenCode, "jigen"), ExCodeUtil.getCDKANValue(jigenCode, "jikanZengo"));
	}

	public Jigen(String jigen, String jikanZengo) {
		this(KubunKyomuCategory.JIGEN.getKubun(jigen), KubunKyomuCategory.JIKANZENGO.getKubun(jikanZengo));
	}

	// The flags are derived from the kubun: TSUJYO gives (true, true), ZENHAN gives (true, false)
	// and KOUHAN gives (false, true). Any other valid kubun gives (false, false).
	public Jigen(Kubun jigen, Kubun jikanZengo) {
		Assert.isTrue(KubunKyomuCategory.JIGEN.containsKubun(jigen));
		this.jigen = jigen;
		Assert.isTrue(KubunKyomuCategory.JIKANZENGO.containsKubun(jikanZengo));
		this.jikanZengo = jikanZengo;
		if (KubunKyomu.JIKANZENGO_TSUJYO.equals(jikanZengo)) {
			this.bits = new Bits(true, true);
		} else if (KubunKyomu.JIKANZENGO_ZENHAN.equals(jikanZengo)) {
			this.bits = new Bits(true, false);
		} else if (KubunKyomu.JIKANZENGO_KOUHAN.equals(jikanZengo)) {
			this.bits = new Bits(false, true);
		} else {
			this.bits = new Bits(false, false);
		}
	}

	@Override
	public boolean equals(Object obj) {
		// The non-short-circuit & evaluates checkLapOver even when the periods differ. The result
		// is true only when both the periods match and the check passes.
		return (obj instanceof Jigen) ? this.jigen.equals(((Jigen) obj).jigen) & bits.checkLapOver(((Jigen) obj).bits)
				: false;
	}

	@Override
	public int hashCode() {
		// The hash combines the period and the flags. jikanZengo is not included, since the flags
		// are derived from it.
		return new HashCodeBuilder().append(this.jigen).append(bits).hashCode();
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("jigen", jigen).append("jikanZengo", jikanZengo).append("bits", bits)
				.toString();
	}

}
