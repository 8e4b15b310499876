/*
 * Turns a KIKAN kubun and a KIKANZENGO kubun into four boolean flags held in Bits. The
 * constructors chain from a code string to a Code, then to two strings, then to two Kubun values.
 * Only the last constructor checks and stores them, and equality between instances then rests on
 * the flags alone.
 */
package com.belnonex.campus.system.jikan.util;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Kikan {
	
	private final Kubun kikan;
	private final Kubun kikanZengo;
	private final Bits bits;
	
	public Kikan(String kikancd) {
		this(CodeUtil.getCode(KubunKyomu.CODE_KIKAN, kikancd));
	}

	public Kikan(Code kikanCode) {
		// Reads the "kikan" and "kikanZengo" entries of the code as strings for the next
		// constructor.
		this(ExCodeUtil.getCDKANValue(kikanCode, "kikan"), ExCodeUtil.getCDKANValue(kikanCode, "kikanZengo"));
	}
	
	public Kikan(String kikan, String kikanZengo) {
		this(
			KubunKyomuCategory.KIKAN.getKubun(kikan),
			KubunKyomuCategory.KIKANZENGO.getKubun(kikanZengo));
	}
	
	public Kikan(Kubun kikan, Kubun kikanZengo) {
		// Each value must belong to its category, and the check runs before its field is set.
		Assert.isTrue(KubunKyomuCategory.KIKAN.containsKubun(kikan));
		this.kikan = kikan;
		
		Assert.isTrue(KubunKyomuCategory.KIKANZENGO.containsKubun(kikanZengo));
		this.kikanZengo = kikanZengo;
		
		// TSUJYO sets all four flags under TSUNEN, the first two under ZENKI and the last two
		// under KOUKI, and ZENHAN or KOUHAN keep only the first or second half of those. For
		// example KIKAN_ZENKI with KIKANZENGO_KOUHAN gives false, true, false, false, and any pair
		// not named here gives all false.
		if (KubunKyomu.KIKAN_TSUNEN.equals(kikan) &&
				KubunKyomu.KIKANZENGO_TSUJYO.equals(kikanZengo)) { 
			//通年/通常
			bits = new Bits(true, true, true, true);
		} else if (KubunKyomu.KIKAN_TSUNEN.equals(kikan) && 
				KubunKyomu.KIKANZENGO_ZENHAN.equals(kikanZengo)) {
			//通年/前半
			bits = new Bits(true, true, false, false);
		} else if (KubunKyomu.KIKAN_TSUNEN.equals(kikan) && 
				KubunKyomu.KIKANZENGO_KOUHAN.equals(kikanZengo)) {
			//通年/後半
			bits = new Bits(false, false, true, true);
		} else if (KubunKyomu.KIKAN_ZENKI.equals(kikan) && 
				KubunKyomu.KIKANZENGO_TSUJYO.equals(kikanZengo)) {
			//前期/通常
			bits = new Bits(true, true, false, false);
		} else if (KubunKyomu.KIKAN_ZENKI.equals(kikan) && 
				KubunKyomu.KIKANZENGO_ZENHAN.equals(kikanZengo)) {
			//前期/前半
			bits = new Bits(true, false, false, false);
		} else if (KubunKyomu.KIKAN_ZENKI.equals(kikan) && 
				KubunKyomu.KIKANZENGO_KOUHAN.equals(kikanZengo)) {
			//前期/後半
			bits = new Bits(false, true, false, false);
		} else if (KubunKyomu.KIKAN_KOUKI.equals(kikan) && 
				KubunKyomu.KIKANZENGO_TSUJYO.equals(kikanZengo)) {
			//後期/通常
			bits = new Bits(false, false, true, true);
		} else if (KubunKyomu.KIKAN_KOUKI.equals(kikan) && 
				KubunKyomu.KIKANZENGO_ZENHAN.equals(kikanZengo)) {
			//後期/前半
			bits = new Bits(false, false, true, false);
		} else if (KubunKyomu.KIKAN_KOUKI.equals(kikan) && 
				KubunKyomu.KIKANZENGO_KOUHAN.equals(kikanZengo)) {
			//後期/後半
			bits = new Bits(false, false, false, true);
		} else {
			//それ以外
			bits = new Bits(false, false, false, false);
		}
	}	

	@Override
	public boolean equals(Object obj) {
		
		if (obj instanceof Kikan) {
			Kikan target = (Kikan) obj;
			
			// Only the flags are compared, through checkLapOver, and any non-Kikan argument, null
			// included, gives false.
			return bits.checkLapOver(target.bits);
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		return bits.hashCode();
	}
	
	@Override
	public String toString() {
		return new ToStringBuilder(this)
			.append("kikan", kikan)
			.append("kikanZengo", kikanZengo)
			.append("bits", bits)
			.toString();
	}
}
