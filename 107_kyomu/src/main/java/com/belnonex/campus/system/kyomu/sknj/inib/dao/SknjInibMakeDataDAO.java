package com.belnonex.campus.system.kyomu.sknj.inib.dao;

import com.belnonex.campus.domain.SknjcPK;
import com.belnonex.campus.domain.Sknjj;
import com.belnonex.campus.domain.SknkjPK;
import com.belnonex.campus.system.kyomu.sknj.inib.bean.SknjInibRequest;
import com.belnonex.campus.system.kyomu.sknj.inib.bean.SknjInibSknjcKougiResponse;
import com.belnonex.campus.system.kyomu.sknj.inib.bean.TargetKyositsuResponse;
import com.belnonex.campus.system.kyomu.sknj.inib.bean.TargetTantoResponse;

import java.util.List;

/**
 * 「科目グループマスタ登録・更新」バッチ処理DAOインタフェース。<br>
 */
public interface SknjInibMakeDataDAO {

	/**
	 * 「試験実施調査（試験情報チェック小計行）」の件数を取得します。
	 * @param request 抽出条件
	 * @return 件数
	 * @throws IllegalArgumentException
	 */
	public int countSknjcKougiList(SknjInibRequest request) throws IllegalArgumentException ;

	/**
	 * 「試験実施調査（試験情報チェック小計行）」一覧を取得します.
	 * @param request 抽出条件
	 * @return List SknjInibSknjcKougiResponse.java
	 */
	List<SknjInibSknjcKougiResponse> findSknjcKougiList(SknjInibRequest request)
			throws IllegalArgumentException;

    /**
     * 「試験時間」情報のリストを取得します。
     *
     * @param sknkjPK    SKNKJのキー
     * @return           試験時間情報の一覧
     *
     * @throws IllegalArgumentException	各SKNKJの値が足りない時。
     */
    List<Sknjj> findSknjjJikoku(SknkjPK sknkjPK) throws IllegalArgumentException;

    /**
     * 指定キーに対応する履修者の人数を取得します。
     * @param sknjcPK
     * @return 履修者人数
     * @throws IllegalArgumentException
     */
    public int getCountRisyusya(SknjcPK sknjcPK) throws IllegalArgumentException;

    /**
     * 試験実施調査の「教室容量情報」一覧を取得します.
     * @param sknjcPK
     * @return List TargetKyositsuResponse.java
     * @throws IllegalArgumentException
     */
    List<TargetKyositsuResponse> findTargetKyositsuList(SknjcPK sknjcPK)
    	throws IllegalArgumentException;

    /**
     * 試験実施調査の「試験時間担当教員情報」一覧を取得します.
     * @param sknjcPK
     * @return List TargetTantoResponse.java
     * @throws IllegalArgumentException
     */
    List<TargetTantoResponse> findTargetJikanTantoList(SknjcPK sknjcPK)
    	throws IllegalArgumentException;

}
