package com.belnonex.campus.domain.sinny.dao;

import com.belnonex.campus.domain.Sinny;
import com.belnonex.campus.domain.SinnyPK;
import com.belnonex.campus.domain.sinny.bean.FindSinnyListRequest;
import com.belnonex.campus.domain.sinny.bean.SinnyResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * SinnyDAOクラス
 * 新入生住所情報に対するデータアクセスを定める。
 */
public interface SinnyDAO extends GenericDAO<Sinny, SinnyPK>{
	
    /**
     * 新入生住所情報一覧を取得する。
     * @param request 新入生住所情報リスト検索リクエスト。
     * @return 新入生住所情報エンティティのリスト。
     * @throws IllegalArgumentException 必須項目に対して<code>null</code>が指定された場合。
     */
    public List<Sinny> findSinnyList(FindSinnyListRequest request) throws IllegalArgumentException;
	
    
    /**
     * 新入生住所情報PK一覧を取得する。
     * @param request 新入生住所情報リスト検索リクエスト。
     * @return 新入生住所情報PKエンティティのリスト。
     * @throws IllegalArgumentException 必須項目に対して<code>null</code>が指定された場合。
     */
    public List<SinnyPK> findSinnyPKList(FindSinnyListRequest request) throws IllegalArgumentException;
    
    /**
     * 新入生住所情報エンティティを新規作成する。<br>
     * 個人情報は新規作成するものとする
     * @param sinny 新入生住所情報エンティティ。
     * @return 作成された新入生住所情報PK情報。
     * @throws IllegalArgumentException 必須項目に対して<code>null</code>が指定された場合。
     */
	public SinnyPK createSinnyKojin(Sinny sinny) throws IllegalArgumentException;
    
    /**
     * 新入生住所情報エンティティを新規作成する。<br>
     * 個人情報は更新するものとする
     * @param sinny 新入生住所情報エンティティ。
     * @return 作成された新入生住所情報PK情報。
     * @throws IllegalArgumentException 必須項目に対して<code>null</code>が指定された場合。
     */
	public SinnyPK createSinnyUpdateKojin(Sinny sinny) throws IllegalArgumentException;
	
    /**
     * 学生番号が存在するかを判定する。
     * @param gaksekno 学生番号。
     * @return 学生番号が存在する時<code>true</code>、存在しない時<code>false</code>。
     * @throws IllegalArgumentException 必須項目に対して<code>null</code>が指定された場合。
     */
	public boolean existsSinnyByGaksekno(String gaksekno) throws IllegalArgumentException;
	
	/**
	 * シンニーPKをもとに、学生番号を取得する
	 * @param sinnyPK
	 * @return 該当学生番号
	 * @throws IllegalArgumentException 必須項目に対して<code>null</code>が指定された場合
	 */
	public String findGakseknoBySinnyPK(SinnyPK sinnyPK) throws IllegalArgumentException;
	
	 /**
     * 一部の新入生情報及び個人情報を一覧を取得する。
     * @param request 新入生リスト検索リクエスト。
     * @return 一部の新入生情報及び個人情報
     * @throws IllegalArgumentException 必須項目に対して<code>null</code>が指定された場合。
     */
	public List<SinnyResponse> findPartialSinnyList(FindSinnyListRequest request) throws IllegalArgumentException;

    /**
     * 新入生情報のforeign keyを全てfetchした状態で取得する。
     * @param sinnyPK 新入生住所情報PK
     * @return 新入生住所情報
     * @throws IllegalArgumentException 引数に null が指定された場合。
     */
	public Sinny findUniqueSinnyDetailInfo(SinnyPK sinnyPK) throws IllegalArgumentException;
	
	/**
	 * 受験番号が存在するかを判定する。
	 * @param nyusinen 入進年度。
	 * @param jyukenno 受験番号。
	 * @return 受験番号が存在する時<code>true</code>、存在しない時<code>false</code>。
	 * @throws IllegalArgumentException 必須項目に対して<code>null</code>が指定された場合。
	 */
	public boolean existsSinnyByJyukenno(Integer nyusinen, String jyukenno) throws IllegalArgumentException;
}
