/*
 * Holds the occupancy of time slots as a fixed boolean array and checks whether two such arrays
 * mark the same slot as taken.
 */
package com.belnonex.campus.system.jikan.util;

import com.belnonex.campus.framework.util.Assert;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <pre>
 * コマ状況の判断処理をビット演算で行う。
 * * クラス定数ではなくビット型の配列で定義。
 * </pre>
 */
public class Bits {

	/** == ビット == */
	private final boolean[] blocks;

	/**
	 * コンストラクター
	 * 
	 * @param bits
	 */
	public Bits(final boolean... bits) {
		Assert.notNull(bits);
		// The array is copied, so later changes to the caller's array do not affect this instance.
		blocks = new boolean[bits.length];
		for (int i = 0; i < bits.length; i++) {
			this.blocks[i] = bits[i];
		}
	}

	/**
	 * <pre>
	 * コマの重複が無いかチェックします。
	 * （本メソッドで判定は２つの場合のみ）
	 * </pre>
	 * 
	 * @param bits
	 * @return 重複が存在：true 重複が無し：false
	 */
	public boolean checkLapOver(final Bits bits) {
		Assert.notNull(bits);
		// Only positions up to the shorter length are checked. For example, {true, false, true}
		// against {false, false} gives false, because position 2 is never compared.
		final int max = Math.min(blocks.length, bits.blocks.length);
		// ↑
		// 確認ビットの小さい値を設定
		for (int i = 0; i < max; i++) {
			if (blocks[i] && bits.blocks[i]) {
				// 両方のビットが真(true)である場合はlap
				return true;
			}
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this).append("_bits", blocks).toString();
	}
}
