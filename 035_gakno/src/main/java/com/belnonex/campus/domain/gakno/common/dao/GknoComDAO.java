package com.belnonex.campus.domain.gakno.common.dao;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Ryou;
import com.belnonex.campus.domain.entity.HCptwt;
import com.belnonex.campus.domain.entity.HCykmk;
import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.domain.entity.HCytni;
import com.belnonex.campus.domain.entity.HCyuwk;
import com.belnonex.campus.domain.gakno.common.bean.CountGnmSykmkRequest;
import com.belnonex.campus.domain.gakno.common.bean.CreateHCykmkGenmenbunRequest;
import com.belnonex.campus.domain.gakno.common.bean.DeleteHCyszkNotExistHCyrrkRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindCyokkrListRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindCyosyHTaisyRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindHCykmkHSykmkRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindHCykmkHSykmkResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindHCyuwkInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindHCyuwkInfoResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindHTaisyResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindKamokuFrikaeInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindKamokuFrikaeInfoResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindMaxNyukindySyunoudyRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindMaxNyukindySyunoudyResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindMaxSyrrkInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindMaxSyrrkInfoResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindReductionPatternRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindSyrrkRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindSyrrkResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindSyunoHTaisyRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindSyunoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindSyunoResponse;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.domain.gakno.common.bean.InsertHSykmkRequest;

import java.util.List;

/**
 * Contract for the shared data-access queries. IllegalArgumentException is unchecked, so declaring
 * it here does not force callers to catch it; the implementation throws it when a required
 * argument or request is null. Methods that take a request bean may have code-type parameters
 * written onto that bean before the query runs, so a caller that reuses a bean also carries those
 * values. Delete methods return the number of rows removed, and 0 means nothing matched. Among the
 * single-row lookups, only findMaxNyukindySyunoudy never returns null. findMaxSyrrkInfo,
 * findCyosyHTaisy, findSyunoHTaisy, countHCyuwk and countGnmSykmk pass back whatever the mapped
 * statement yields, so callers should handle a null result.
 */
public interface GknoComDAO {
	
	/**
	 * 社会科指導ユニットのリストを取得
	 * @param cyokmkcd 授業科目コード
	 * @return 社会科指導ユニットのリスト
	 */
	public List<HCyuwk> findHCyuwkListByCyokmkcd(String cyokmkcd)
	throws IllegalArgumentException;
	
	/**
	 * 授業担当情報のリストを取得
	 * @param cyokkrcd 開講コード
	 * @return 授業担当情報のリスト
	 */
	public List<HCytni> findHCytniListByCyokkrcd(String cyokkrcd);
	
	/**
	 * 授業担当情報のリストを取得
	 * @param cyokkrcd 開講コード
	 * @param cyosynen 修学年度
	 * @return 授業担当情報のリスト
	 */
	public List<HCytni> findHCytniListByCyokkrcdCyosynen(String cyokkrcd, Integer cyosynen)
	throws IllegalArgumentException;
	
	
	/**
	 * 対象学生の授業担当情報の成績評価リストを取得
	 * @param cyokkrcd 開講コード
	 * @param cytanicd 授業担当コード
	 * @param cyosynen 修学年度
	 * @return 対象学生の授業担当情報の成績評価リスト
	 */
	public List<Code> findDistinctCysykiCodeListByCyokkrcdCytanicdCyosynen(String cyokkrcd, String cytanicd, Integer cyosynen);
	
	/**
	 * 中学校指導パターンのリストを取得
	 * @param cyptsbcd 中学校指導パターンコード
	 * @return 中学校指導パターンのリスト
	 */
	public List<HCyptn> findHCyptnListByCyptsbcd(String cyptsbcd)
	throws IllegalArgumentException;
	
	/**
	 * 業務機能権限に応じた科目のコード・略称リストを取得
	 * @param request FindCyokkrListRequestに格納された条件
	 * @return 科目のコード・略称リスト
	 */
	public List<Code> findCyokkrListByYwkgn(FindCyokkrListRequest request)
	throws IllegalArgumentException;
	
	/**
	 * 中学校指導パターン用の入金日データ、主抽出対象年度データを取得
	 * @param request FindMaxNyukindySyunoudyRequestに格納された条件
	 * @return FindMaxNyukindySyunoudyResponseに格納された結果
	 */
	public FindMaxNyukindySyunoudyResponse findMaxNyukindySyunoudy(FindMaxNyukindySyunoudyRequest request)
	throws IllegalArgumentException;

	/**
	 * 減免パターンプルダウン用リスト取得
	 * @param request FindReductionPatternRequest
	 * @return Code 減免パターンコード
	 */
	public List<Code> findReductionPatternList(FindReductionPatternRequest request) throws IllegalArgumentException;

	/**
	 * 科目振替情報照会ＳＱＬ
	 * @param request 引数
	 * @return 科目振替情報レスポンス
	 */
	public List<FindKamokuFrikaeInfoResponse> findKamokuFrikaeInfoList(FindKamokuFrikaeInfoRequest request) throws IllegalArgumentException;

	/**
	 * 対象科目照会ＳＱＬ
	 * @param request 検索条件
	 * @return 対象科目照会レスポンスリスト
	 */
	public List<FindTaisyoInfoResponse> findTaisyoInfoList(FindTaisyoInfoRequest request) throws IllegalArgumentException;

	/**
	 * 料一覧取得ＳＱＬ
	 * @return 料一覧レスポンス
	 */
	public List<Ryou> findRyouList();

	/**
	 * 最大の履歴情報を取得する
	 * @param request FindMaxSyrrkInfoRequest
	 * @return FindMaxSyrrkInfoResponse
	 */
	public FindMaxSyrrkInfoResponse findMaxSyrrkInfo(FindMaxSyrrkInfoRequest request) throws IllegalArgumentException;
	
	/**
	 * 現免分レコード作成用DAOインタフェース
	 * @param request 現免分作成用リクエスト
	 */
	public void createHCykmkGenmenbun(CreateHCykmkGenmenbunRequest request) throws IllegalArgumentException;

	/**
	 * HCyuwkの情報を取得
	 * @param request 取得条件のBean
	 * @return 情報のLIST
	 */
	public List<FindHCyuwkInfoResponse> findHCyuwkInfo(FindHCyuwkInfoRequest request) throws IllegalArgumentException;

	/**
	 * HCyuwkの件数を取得
	 * @return 件数
	 */
	public Integer countHCyuwk();

	/**
	 * 指導科目テーブルの物理削除を行う
	 * @param hcykmk 物理削除対象のレコードの情報
	 */
	public int deleteHCykmk(HCykmk hcykmk) throws IllegalArgumentException;

	/**
	 * 特別減免テーブルの物理削除を行う
	 * @param hcptwt 物理削除対象のレコードの情報
	 */
	public int deleteHCptwt(HCptwt hcptwt) throws IllegalArgumentException;

	/**
	 * 対象テーブル(徴収時のみ)からデータを取得する
	 * @param request FindCyosyHTaisyRequest
	 * @return FindHTaisyResponse
	 */
	public FindHTaisyResponse findCyosyHTaisy(FindCyosyHTaisyRequest request) throws IllegalArgumentException;

	/**
	 * 対象テーブル(収納時のみ)からデータを取得する
	 * @param request FindSyunoHTaisyRequest
	 * @return FindHTaisyResponse
	 */
	public FindHTaisyResponse findSyunoHTaisy(FindSyunoHTaisyRequest request) throws IllegalArgumentException;

	/**
	 * 指導科目・収納科目のレコードを取得する
	 * @param request 問い合わせに利用するパラメータ
	 * @return 検索結果のリスト
	 */
	public List<FindHCykmkHSykmkResponse> findHCykmkHSykmkList(FindHCykmkHSykmkRequest request) throws IllegalArgumentException;

	/**
	 * 収納科目のレコードを挿入する
	 * @param request 挿入するレコードの情報
	 */
	public void insertHSykmk(InsertHSykmkRequest request) throws IllegalArgumentException;

	/**
	 * 履歴テーブルに存在しないレコードを削除する
	 * @param request 条件情報
	 */
	public int deleteHCyszkNotExistHCyrrk(DeleteHCyszkNotExistHCyrrkRequest request) throws IllegalArgumentException;

	/**
	 * 特別減免の条件にあったレコードを取得する
	 * @param hcptwt 主キーなどの情報を保持したインスタンス
	 * @return 特別減免情報
	 */
	public List<HCptwt> findHCptwt(HCptwt hcptwt) throws IllegalArgumentException;

	/**
	 * 現免レコード数を取得する
	 * @param request 問い合わせに利用するパラメータ
	 * @return 現免科目数
	 */
	public Integer countGnmSykmk(CountGnmSykmkRequest request) throws IllegalArgumentException;

	/**
	 * 収納対象データを取得する
	 * @param request 問い合わせに利用されるパラメータ
	 * @return 検索結果のリスト
	 */
	public List<FindSyunoResponse> findSyunoList(FindSyunoRequest request);

	/**
	 * 履歴データを取得する
	 * @param request 問い合わせに利用されるパラメータ
	 * @return 検索結果のリスト
	 */
	public List<FindSyrrkResponse> findSyrrkList(FindSyrrkRequest request);

}
