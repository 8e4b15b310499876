package com.belnonex.campus.domain.common.gakno;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * <pre>
 * 学内機能における{@link FindResultLimitter Findの実行結果件数を制限するクラス}を表します。
 * 当クラスのコンストラクタ{@link #FindResultLimitterForGakno()}が呼び出されると、コンストラクタの引数に指定するFindの実行結果件数の初期値は、
 * 次の順序でProperty Nameの可否を判定し、使用するものを決定します。
 * {@link KubunCommon#UNYOU_KINOU 機能全体の導入}の"findcount"
 * {@link KubunCommon#UNYOU_GAKUNOU 学生の導入}の"findcount"
 * {@link KubunCommon#UNYOU_HOUJIN 法人の導入}の"findcount"
 * {@link KubunCommon#UNYOU_ALL 大学全体の導入（使用可能な学外機能すべて）}の"findcount"
 * いずれも存在しない場合は100を使用します。
 * </pre>
 * 
 * <pre>
 * 使用例
 * <code>
 * // 学内機能で使用
 * FindResultLimitter limitter = new FindResultLimitterForGakno();
 * 
 * </code>
 * 
 */
public class FindResultLimitterForGakno extends FindResultLimitter {
	/**
	 * Fixed serialization ID; changing it breaks deserialization of instances that were already
	 * serialized.
	 */
	private static final long serialVersionUID = 3629306073647536629L;
	
	private static final String PRP_NAME = "findcount";
	/**
	 * Fallback limit, used when no user is available or none of the four settings defines the key.
	 */
	private static final Integer DEFAULT_FINDCOUNT = 100;
	
	/**
	 * <pre>
	 * 当クラスのコンストラクタ
	 * </pre>
	 */
	public FindResultLimitterForGakno() {
		// The limit must be computed before the superclass constructor runs, which is why the
		// lookup is a static method.
		this(getDefaultMaxFindCount());
	}
	
	/**
	 * <pre>
	 * 当クラスのコンストラクタ
	 * </pre>
	 * @param findMaxCount 利用者が変更可能なFindの実行結果件数
	 */
	public FindResultLimitterForGakno(Integer findMaxCount) {
		super(findMaxCount);
	}
	
	/**
	 * <pre>
	 * Findの実行可能最大値の初期値を返します。
	 * 次の順序でProperty Nameの可否を判定し、最初に取得できたProperty Nameの値を使用します。
	 * 
	 * {@link KubunCommon#UNYOU_KINOU 機能全体の導入}のProperty Name
	 * {@link KubunCommon#UNYOU_GAKUNOU 学生の導入}のProperty Name
	 * {@link KubunCommon#UNYOU_HOUJIN 法人の導入}のProperty Name
	 * {@link KubunCommon#UNYOU_ALL 大学全体の導入（所有しているすべて）}のProperty Name
	 * ユーザが取得できない場合、またはいずれも存在しない場合は既定値を返します。
	 * </pre>
	 * @return Findの実行可能最大値
	 */
	private static final Integer getDefaultMaxFindCount() {
		Integer findcount = null;
		User user = UserManager.get();
		// Without a current user there is no environment to read from, so the default of 100
		// applies.
		if (user == null) {
			return DEFAULT_FINDCOUNT;
		}
		
		// The first scope that has the key wins, even if a later scope also has it. Reordering
		// these branches changes which setting takes precedence.
		if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, PRP_NAME)) {
			findcount = user.getEnv().getInteger(KubunCommon.UNYOU_KINOU, PRP_NAME);
		} else if (user.getEnv().hasKey(KubunCommon.UNYOU_GAKUNOU, PRP_NAME)) {
			findcount = user.getEnv().getInteger(KubunCommon.UNYOU_GAKUNOU, PRP_NAME);
		} else if (user.getEnv().hasKey(KubunCommon.UNYOU_HOUJIN, PRP_NAME)) {
			findcount = user.getEnv().getInteger(KubunCommon.UNYOU_HOUJIN, PRP_NAME);
		} else if (user.getEnv().hasKey(KubunCommon.UNYOU_ALL, PRP_NAME)) {
			findcount = user.getEnv().getInteger(KubunCommon.UNYOU_ALL, PRP_NAME);
		} else {
			findcount = DEFAULT_FINDCOUNT;
		}
		
		return findcount;
	}
}
