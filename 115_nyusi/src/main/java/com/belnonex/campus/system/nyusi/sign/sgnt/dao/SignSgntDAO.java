package com.belnonex.campus.system.nyusi.sign.sgnt.dao;

import com.belnonex.campus.domain.NNykamPK;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NSenkm;
import com.belnonex.campus.domain.NSibjn;
import com.belnonex.campus.domain.NSknsk;
import com.belnonex.campus.system.nyusi.sign.sgnt.bean.SignSgntNykamResponse;
import com.belnonex.campus.system.nyusi.sign.sgnt.bean.SignSgntNykeiResponse;
import com.belnonex.campus.system.nyusi.sign.sgnt.bean.SignSgntNysedResponse;

import java.util.List;

/**
 * シグナルDAO。
 */
public interface SignSgntDAO {

	/**
	 * 地方の入試経を取得する。<br/>
	 * @param pk 複合キー[入試年度 + 都道府県コード + 入試場コード]
	 * @return 入試経
	 * @throws IllegalArgumentException IllegalArgumentException
	 */
	SignSgntNykeiResponse findNykeiByPrimaryKey(NNykeiPK pk) throws IllegalArgumentException;


	/**
	 * 入試予定情報をNySedを取得する。<br/>
	 * @param nyusinen 入試年
	 * @return 入試予定
	 * @throws IllegalArgumentException IllegalArgumentException
	 */
	List<SignSgntNysedResponse> findNysedByNyusinen(Integer nyusinen) throws IllegalArgumentException;

	/**
	 * 生徒情報を取得する。<br/>
	 * @param pk 複合キー[入試年度 + 都道府県コード + 入試場コード]
	 * @return 入試予定
	 * @throws IllegalArgumentException IllegalArgumentException
	 */
	SignSgntNykamResponse findNykamInfoSgsflg(NNykamPK pk) throws IllegalArgumentException;

	/**
	 * 指定された志願者番号の入試情報存在確認をする。
	 */
	boolean isExistNysei(String gkno, Integer nyusinen, String jyukenno);

	/**
	 * 試験場情報を志願者番号で取得する。<br/>
	 * @param nyusinen 入試年
	 * @param jyukenno 志願者番号
	 * @return 試験場
	 * @throws IllegalArgumentException IllegalArgumentException
	 */
	List<NSibjn> findSibjnByJyukenno(Integer nyusinen, String jyukenno) throws IllegalArgumentException;

	/**
	 * 選考科目情報を志願者番号で取得する。<br/>
	 * @param nyusinen 入試年
	 * @param jyukenno 志願者番号
	 * @return 選考科目
	 * @throws IllegalArgumentException IllegalArgumentException
	 */
	List<NSenkm> findSenkmByJyukenno(Integer nyusinen, String jyukenno) throws IllegalArgumentException;

	/**
	 * 指定された志願者のn_Sknskを取得する。<br/>
	 * <p>選発情報を選発クラスにマッピングし、一つのレコードしか存在しない。</p>
	 * @param nyusinen 入試年
	 * @param jyukenno 志願者番号
	 * @return 選発情報のモデル
	 * @throws IllegalArgumentException IllegalArgumentException
	 */
	NSknsk findNSknskByJyukenno(Integer nyusinen, String jyukenno) throws IllegalArgumentException;
}
