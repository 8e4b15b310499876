package com.belnonex.campus.domain.syozk.app;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.Syzk1;
import com.belnonex.campus.domain.Syzk2;
import com.belnonex.campus.domain.Syzk3;
import com.belnonex.campus.domain.Syzk4;
import com.belnonex.campus.domain.Syzk5;

/**
 * ゼミ・コース・所属情報ユーティリティメソッド群<br>
 * ゼミ・コース・所属のユーティリティメソッド全般をまとめています。
 * 
 */
public interface SyozkUtilityService {

	/**
	 * ゼミ・コース情報のオブジェクトを取得します。<br>
	 * ゼミ・コースコードによる検索です。(引数が細い方)
	 * @param settiCd ゼミ・コースコード
	 * @return 対応するゼミ・コース情報を、一つ返します。(見つからなければnull)
	 * @throws IllegalArgumentException 引数のゼミ・コースコードの桁数が少ない場合に発生します。
	 */
	public Setti findSetti(String settiCd) throws IllegalArgumentException;
	
	/**
	 * ゼミ・コース情報のオブジェクトを取得します。<br>
	 * 所属名のSyozkPKによる検索です。(引数が太い方)
	 * @param syozkPK 所属名
	 * @return 対応するゼミ・コース情報を、一つ返します。(見つからなければnull)
	 * @throws IllegalArgumentException 引数のゼミ・コースコードの桁数が少ない場合に発生します。
	 */
	public Setti findSetti(SyozkPK syozkPK) throws IllegalArgumentException;


	/**
	 * 所属名(第 1階層)のオブジェクトを取得します。
	 * @param settiCd パラメータ ゼミ・コースコード
	 * @param syzk1Cd パラメータ 所属コード(第 1階層)
	 * @return 対応する所属名(第 1階層)を、一つ返します。
	 * @throws IllegalArgumentException 引数の所属コードの桁数が少ない場合に発生します。
	 */
	public Syzk1 findSyzk1(String settiCd, String syzk1Cd) throws IllegalArgumentException;
	
	/**
	 * 所属名(第 1階層)のオブジェクトを取得します。<br>
	 * 所属名のSyozkPKによる検索です。(引数が太い方)
	 * @param syozkPK 所属名
	 * @return 対応する所属名(第 1階層)を、一つ返します。
	 * @throws IllegalArgumentException 引数のゼミ・コースコードの桁数が少ない場合に発生します。
	 */
	public Syzk1 findSyzk1(SyozkPK syozkPK) throws IllegalArgumentException;
	
	/**
	 * 所属名(第 2階層)のオブジェクトを取得します。
	 * @param settiCd パラメータ ゼミ・コースコード
	 * @param syzk1Cd パラメータ 所属コード(第 1階層)
	 * @param syzk2Cd パラメータ 所属コード(第 2階層)
	 * @return 対応する所属名(第 2階層)を、一つ返します。
	 * @throws IllegalArgumentException 引数の１階層の所属コードの桁数が少ない場合に発生します。
	 */
	public Syzk2 findSyzk2(String settiCd, String syzk1Cd, String syzk2Cd) throws IllegalArgumentException;
	
	/**
	 * 所属名(第 2階層)のオブジェクトを取得します。<br>
	 * 所属名のSyozkPKによる検索です。(引数が太い方)
	 * @param syozkPK 所属名
	 * @return 対応する所属名(第 2階層)を、一つ返します。
	 * @throws IllegalArgumentException 引数のゼミ・コースコードの桁数が少ない場合に発生します。
	 */
	public Syzk2 findSyzk2(SyozkPK syozkPK) throws IllegalArgumentException;
	
	/**
	 * 所属名(第 3階層)のオブジェクトを取得します。
	 * @param settiCd パラメータ ゼミ・コースコード
	 * @param syzk1Cd パラメータ 所属コード(第 1階層)
	 * @param syzk2Cd パラメータ 所属コード(第 2階層)
	 * @param syzk3Cd パラメータ 所属コード(第 3階層)
	 * @return 対応する所属名(第 3階層)を、一つ返します。
	 * @throws IllegalArgumentException 引数の１階層の所属コードの桁数が少ない場合に発生します。
	 */
	public Syzk3 findSyzk3(String settiCd, String syzk1Cd, String syzk2Cd, String syzk3Cd) throws IllegalArgumentException;
	
	/**
	 * 所属名(第 3階層)のオブジェクトを取得します。<br>
	 * 所属名のSyozkPKによる検索です。(引数が太い方)
	 * @param syozkPK 所属名
	 * @return 対応する所属名(第 3階層)を、一つ返します。
	 * @throws IllegalArgumentException 引数のゼミ・コースコードの桁数が少ない場合に発生します。
	 */
	public Syzk3 findSyzk3(SyozkPK syozkPK) throws IllegalArgumentException;
	
	/**
	 * 所属名(第 4階層)のオブジェクトを取得します。
	 * @param settiCd パラメータ ゼミ・コースコード
	 * @param syzk1Cd パラメータ 所属コード(第 1階層)
	 * @param syzk2Cd パラメータ 所属コード(第 2階層)
	 * @param syzk3Cd パラメータ 所属コード(第 3階層)
	 * @param syzk4Cd パラメータ 所属コード(第 4階層)
	 * @return 対応する所属名(第 4階層)を、一つ返します。
	 * @throws IllegalArgumentException 引数の１階層の所属コードの桁数が少ない場合に発生します。
	 */
	public Syzk4 findSyzk4(String settiCd, String syzk1Cd, String syzk2Cd, String syzk3Cd, String syzk4Cd) throws IllegalArgumentException;
	
	/**
	 * 所属名(第 4階層)のオブジェクトを取得します。<br>
	 * 所属名のSyozkPKによる検索です。(引数が太い方)
	 * @param syozkPK 所属名
	 * @return 対応する所属名(第 4階層)を、一つ返します。
	 * @throws IllegalArgumentException 引数のゼミ・コースコードの桁数が少ない場合に発生します。
	 */
	public Syzk4 findSyzk4(SyozkPK syozkPK) throws IllegalArgumentException;
	
	/**
	 * 所属名(第 5階層)のオブジェクトを取得します。
	 * @param settiCd パラメータ ゼミ・コースコード
	 * @param syzk1Cd パラメータ 所属コード(第 1階層)
	 * @param syzk2Cd パラメータ 所属コード(第 2階層)
	 * @param syzk3Cd パラメータ 所属コード(第 3階層)
	 * @param syzk4Cd パラメータ 所属コード(第 4階層)
	 * @param syzk5Cd パラメータ 所属コード(第 5階層)
	 * @return 対応する所属名(第 5階層)を、一つ返します。
	 * @throws IllegalArgumentException 引数の１階層の所属コードの桁数が少ない場合に発生します。
	 */
	public Syzk5 findSyzk5(String settiCd, String syzk1Cd, String syzk2Cd, String syzk3Cd, String syzk4Cd, String syzk5Cd) throws IllegalArgumentException;
	
	/**
	 * 所属名(第 5階層)のオブジェクトを取得します。<br>
	 * 所属名のSyozkPKによる検索です。(引数が太い方)
	 * @param syozkPK 所属名
	 * @return 対応する所属名(第 5階層)を、一つ返します。
	 * @throws IllegalArgumentException 引数のゼミ・コースコードの桁数が少ない場合に発生します。
	 */
	public Syzk5 findSyzk5(SyozkPK syozkPK) throws IllegalArgumentException;
	
	/**
	 * 所属名のオブジェクトを取得します。
	 * @param settiCd パラメータ ゼミ・コースコード
	 * @param syzk1Cd パラメータ 所属コード(第 1階層)
	 * @param syzk2Cd パラメータ 所属コード(第 2階層)
	 * @param syzk3Cd パラメータ 所属コード(第 3階層)
	 * @param syzk4Cd パラメータ 所属コード(第 4階層)
	 * @param syzk5Cd パラメータ 所属コード(第 5階層)
	 * @return 対応する所属名を、一つ返します。
	 * @throws IllegalArgumentException 引数の１階層の所属コードの桁数が少ない場合に発生します。
	 */
	public Syozk findSyzk(String settiCd, String syzk1Cd, String syzk2Cd, String syzk3Cd, String syzk4Cd, String syzk5Cd) throws IllegalArgumentException;
	
	/**
	 * 所属名のオブジェクトを取得します。<br>
	 * 所属名のSyozkPKによる検索です。(引数が太い方)
	 * @param syozkPK 所属名
	 * @return 対応する所属名を、一つ返します。
	 * @throws IllegalArgumentException 引数のゼミ・コースコードの桁数が少ない場合に発生します。
	 */
	public Syozk findSyzk(SyozkPK syozkPK) throws IllegalArgumentException;
	
	/**
	 * 所属名称を取得します。<br>
	 * (使用上の注意)所属の結合部分だけは漢字フラグの変換は行いません
	 * @param syozkPK 所属マスタオブジェクト
	 * @return 所属名称
	 * @throws IllegalArgumentException 所属に十分がないの場合に発生します。
	 */
	public String getSzknamC(SyozkPK syozkPK) throws IllegalArgumentException;
	
	/**
	 * 所属名称を取得します。<br>
	 * (使用上の注意)所属の結合部分だけは漢字フラグの変換は行いません
	 * @param nendo 年度
	 * @param settiCd 所属:ゼミ・コース
	 * @param syzk1Cd 所属:第 1階層
	 * @param syzk2Cd 所属:第 2階層
	 * @param syzk3Cd 所属:第 3階層
	 * @param syzk4Cd 所属:第 4階層
	 * @return 所属名称
	 */
	public String getSzknamC(String nendo, String settiCd, String syzk1Cd, String syzk2Cd, String syzk3Cd, String syzk4Cd);
	
	/**
	 * 所属名称を取得します。<br>
	 * (使用上の注意)所属の結合部分だけは漢字フラグの変換は行いません
	 * @param syozkPK 所属マスタオブジェクト
	 * @param kanjiFlg true = 漢字...漢字が存在しなければ英字を返します。
	 * @return 所属名称
	 * @throws IllegalArgumentException 所属に十分がないの場合に発生します。
	 */
	public String getSzknamC(SyozkPK syozkPK, boolean kanjiFlg) throws IllegalArgumentException;
	
	/**
	 * 所属名称を取得します。<br>
	 * @param nendo 年度
	 * @param settiCd 所属:ゼミ・コース
	 * @param syzk1Cd 所属:第 1階層
	 * @param syzk2Cd 所属:第 2階層
	 * @param syzk3Cd 所属:第 3階層
	 * @param syzk4Cd 所属:第 4階層
	 * @param kanjiFlg true = 漢字...漢字が存在しなければ英字を返します。
	 * @return 所属名称
	 */
	public String getSzknamC(String nendo, String settiCd, String syzk1Cd, String syzk2Cd, String syzk3Cd, String syzk4Cd, boolean kanjiFlg);
	
	/**
	 * 所属名称を取得します(略称)。<br>
	 * (使用上の注意)所属の結合部分だけは漢字フラグの変換は行いません
	 * @param syozkPK 所属マスタオブジェクト
	 * @return 所属名称(略称)
	 * @throws IllegalArgumentException 所属に十分がないの場合に発生します。
	 */
	public String getSzknamR(SyozkPK syozkPK) throws IllegalArgumentException;
	
	/**
	 * 所属名称を取得します(略称)。<br>
	 * (使用上の注意)所属の結合部分だけは漢字フラグの変換は行いません
	 * @param nendo 年度
	 * @param settiCd 所属:ゼミ・コース
	 * @param syzk1Cd 所属:第 1階層
	 * @param syzk2Cd 所属:第 2階層
	 * @param syzk3Cd 所属:第 3階層
	 * @param syzk4Cd 所属:第 4階層
	 * @return 所属名称(略称)
	 */
	public String getSzknamR(String nendo, String settiCd, String syzk1Cd, String syzk2Cd, String syzk3Cd, String syzk4Cd);
	
	/**
	 * 所属名称を取得します(略称)。<br>
	 * (使用上の注意)所属の結合部分だけは漢字フラグの変換は行いません
	 * @param syozkPK 所属マスタオブジェクト
	 * @param kanjiFlg true = 漢字...漢字が存在しなければ英字を返します。
	 * @return 所属名称(略称)
	 * @throws IllegalArgumentException 所属に十分がないの場合に発生します。
	 */
	public String getSzknamR(SyozkPK syozkPK, boolean kanjiFlg) throws IllegalArgumentException;
	
	/**
	 * 所属名称を取得します(略称)。<br>
	 * @param nendo 年度
	 * @param settiCd 所属:ゼミ・コース
	 * @param syzk1Cd 所属:第 1階層
	 * @param syzk2Cd 所属:第 2階層
	 * @param syzk3Cd 所属:第 3階層
	 * @param syzk4Cd 所属:第 4階層
	 * @param kanjiFlg true = 漢字...漢字が存在しなければ英字を返します。
	 * @return 所属名称(略称)
	 */
	public String getSzknamR(String nendo, String settiCd, String syzk1Cd, String syzk2Cd, String syzk3Cd, String syzk4Cd, boolean kanjiFlg);
	
	/**
	 * 所属名称を取得します(カナ)。<br>
	 * (使用上の注意)所属の結合部分だけは漢字フラグの変換は行いません
	 * @param syozkPK 所属マスタオブジェクト
	 * @return 所属名称(カナ)
	 * @throws IllegalArgumentException 所属に十分がないの場合に発生します。
	 */
	public String getSzknamK(SyozkPK syozkPK) throws IllegalArgumentException;
	
	/**
	 * 所属名称を取得します(カナ)。<br>
	 * (使用上の注意)所属の結合部分だけは漢字フラグの変換は行いません
	 * @param nendo 年度
	 * @param settiCd 所属:ゼミ・コース
	 * @param syzk1Cd 所属:第 1階層
	 * @param syzk2Cd 所属:第 2階層
	 * @param syzk3Cd 所属:第 3階層
	 * @param syzk4Cd 所属:第 4階層
	 * @return 所属名称(カナ)
	 */
	public String getSzknamK(String nendo, String settiCd, String syzk1Cd, String syzk2Cd, String syzk3Cd, String syzk4Cd);
	
	/**
	 * 所属名称を取得します(カナ)。<br>
	 * (使用上の注意)所属の結合部分だけは漢字フラグの変換は行いません
	 * @param syozkPK 所属マスタオブジェクト
	 * @param kanjiFlg true = 漢字...漢字が存在しなければ英字を返します。
	 * @return 所属名称(カナ)
	 * @throws IllegalArgumentException 所属に十分がないの場合に発生します。
	 */
	public String getSzknamK(SyozkPK syozkPK, boolean kanjiFlg) throws IllegalArgumentException;
	
	/**
	 * 所属名称を取得します(カナ)。<br>
	 * @param nendo 年度
	 * @param settiCd 所属:ゼミ・コース
	 * @param syzk1Cd 所属:第 1階層
	 * @param syzk2Cd 所属:第 2階層
	 * @param syzk3Cd 所属:第 3階層
	 * @param syzk4Cd 所属:第 4階層
	 * @param kanjiFlg true = 漢字...漢字が存在しなければ英字を返します。
	 * @return 所属名称(カナ)
	 */
	public String getSzknamK(String nendo, String settiCd, String syzk1Cd, String syzk2Cd, String syzk3Cd, String syzk4Cd, boolean kanjiFlg);
	
	/**
	 * 所属名称を取得します(英語)。<br>
	 * (使用上の注意)所属の結合部分だけは漢字フラグの変換は行いません
	 * @param syozkPK 所属マスタオブジェクト
	 * @return 所属名称(英語)
	 * @throws IllegalArgumentException 所属に十分がないの場合に発生します。
	 */
	public String getSzknamE(SyozkPK syozkPK) throws IllegalArgumentException;
	
	/**
	 * 所属名称を取得します(英語)。<br>
	 * (使用上の注意)所属の結合部分だけは漢字フラグの変換は行いません
	 * @param nendo 年度
	 * @param settiCd 所属:ゼミ・コース
	 * @param syzk1Cd 所属:第 1階層
	 * @param syzk2Cd 所属:第 2階層
	 * @param syzk3Cd 所属:第 3階層
	 * @param syzk4Cd 所属:第 4階層
	 * @return 所属名称(英語)
	 */
	public String getSzknamE(String nendo, String settiCd, String syzk1Cd, String syzk2Cd, String syzk3Cd, String syzk4Cd);
	
	/**
	 * 所属名称を取得します(英語)。<br>
	 * (使用上の注意)所属の結合部分だけは漢字フラグの変換は行いません
	 * @param syozkPK 所属マスタオブジェクト
	 * @param kanjiFlg true = 漢字...漢字が存在しなければ英字を返します。
	 * @return 所属名称(英語)
	 * @throws IllegalArgumentException 所属に十分がないの場合に発生します。
	 */
	public String getSzknamE(SyozkPK syozkPK, boolean kanjiFlg) throws IllegalArgumentException;
	
	/**
	 * 所属名称を取得します(英語)。<br>
	 * @param nendo 年度
	 * @param settiCd 所属:ゼミ・コース
	 * @param syzk1Cd 所属:第 1階層
	 * @param syzk2Cd 所属:第 2階層
	 * @param syzk3Cd 所属:第 3階層
	 * @param syzk4Cd 所属:第 4階層
	 * @param kanjiFlg true = 漢字...漢字が存在しなければ英字を返します。
	 * @return 所属名称(英語)
	 */
	public String getSzknamE(String nendo, String settiCd, String syzk1Cd, String syzk2Cd, String syzk3Cd, String syzk4Cd, boolean kanjiFlg);
}
