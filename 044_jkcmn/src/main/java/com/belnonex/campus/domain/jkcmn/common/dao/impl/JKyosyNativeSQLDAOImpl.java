/*
 * Builds and runs a native SQL search over a staff table and turns each result row into a
 * JKysykBaseResponse. createKojnSykuQuery assembles the statement in SELECT, FROM, WHERE, ORDER BY
 * order from the request's table name, alias, conditions and sort. findKyosyList runs it with
 * paging applied, and countKyosyList runs it without paging and counts the rows. Each column is
 * read back by fixed position, so the column order in appendSelectQuery and the index constants
 * must stay in step.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.domain.jkcmn.common.NativeSqlUtil;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkcmn.common.dao.JKyosyNativeSQLDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * The index constants below give each column's position in the result row, which is set by the
 * order of the appendSelectItem calls in appendSelectQuery.
 */
public class JKyosyNativeSQLDAOImpl extends AbstractHibernateDAO implements
    JKyosyNativeSQLDAO {

  /** 個人ＩＤ */
  private static final int KOJINID = 0;

  /** 教職員ＩＤ */
  private static final int KYOSYOID = 1;

  /** 契約番号 */
  private static final int KEYAKNO = 2;

  /** 契約開始日 */
  private static final int TEKSTTDY = 3;

  /** 契約開始日 */
  private static final int KEISTTDY = 4;

  /** 教職員番号 */
  private static final int KYSYKNO = 5;

  /** カナ名 */
  private static final int SHIMEIC = 6;

  /** 漢字名 */
  private static final int SHIMEIK = 7;

  /** 教職員カナ略称 */
  private static final int KSZKNAMR = 8;

  /** 身分コード */
  private static final int MIBUNCD = 9;

  /** 在籍区分 */
  private static final int ZAISYKKN = 10;

  /** 生年月日 */
  private static final int BIRTHDAY = 11;

  /** 契約終了予定日 */
  private static final int TEKENDDY = 12;

  /** 契約終了日 */
  private static final int KEIENDDY = 13;

  /** 支給区分 */
  private static final int SHIKYUKN = 14;

  /** 定年退職区分 */
  private static final int TNKRNKCD = 15;

  /** 教職員設定コード */
  private static final int KSETTICD = 16;

  /** 教員属性コード１ */
  private static final int KSYZKCD1 = 17;

  /** 教員属性コード２ */
  private static final int KSYZKCD2 = 18;

  /** 教員属性コード３ */
  private static final int KSYZKCD3 = 19;

  /** 教員属性コード４ */
  private static final int KSYZKCD4 = 20;

  /** 教員属性コード５ */
  private static final int KSYZKCD5 = 21;

  /** 契約パターンコード */
  private static final int KSNPTNCD = 22;

  /** 採用年月日 */
  private static final int SAIYODY = 23;

  /** 有給休暇区分 */
  private static final int YUKYSBCD = 24;

  /** 性別区分 */
  private static final int SEIBETKN = 25;


  /**
   * Counts matching rows with the same query findKyosyList runs, so both methods apply the same
   * WHERE conditions.
   */
  @Override
  public int countKyosyList(FindJKysykListRequest request)
      throws IllegalArgumentException {

    // No null check is made here; createKojnSykuQuery rejects a null request through
    // Assert.notNull.
    Query query = this.createKojnSykuQuery(request);
    // No paging is applied, so the count covers every matching row rather than one page.
    return query.list().size();
  }

  /**
   * Maps each Object[] row of the native query to a response bean, keeping row order; an empty row
   * list gives an empty result list.
   */
  protected List<JKysykBaseResponse> convertObjListToJkyskList(List<Object[]> objList) {
    List<JKysykBaseResponse> list = new ArrayList<JKysykBaseResponse>();


    // Each row must hold at least 26 columns (indexes 0 to 25), or the later reads fail with
    // ArrayIndexOutOfBoundsException.
    for (final Object obj[] : objList) {

      final JKysykBaseResponse response = new JKysykBaseResponse(); // 教職員情報

      // Each column is read at its constant's index. For example, kysyk_no is the sixth SELECT
      // item, so it arrives at obj[5], which is KYSYKNO.
      response.setKojinId(NativeSqlUtil.castInteger(obj[KOJINID])); // 個人ＩＤ
      response.setKyosyoid(NativeSqlUtil.castInteger(obj[KYOSYOID])); // 教職員ＩＤ
      response.setKeyakNo(NativeSqlUtil.castInteger(obj[KEYAKNO])); // 契約番号
      // The teksttdy column is read at index 3, and the keisttdy column on the next line at index
      // 4, matching their order in the SELECT list.
      response.setTeksttdy(NativeSqlUtil.castDate(obj[TEKSTTDY])); // 契約有効期間.契約開始日
      response.setKeisttdy(NativeSqlUtil.castDate(obj[KEISTTDY])); // 契約開始日
      response.setKysykNo(NativeSqlUtil.castString(obj[KYSYKNO])); // 教職員番号
      response.setShimeiC(NativeSqlUtil.castString(obj[SHIMEIC])); // カナ名
      response.setShimeiK(NativeSqlUtil.castString(obj[SHIMEIK])); // 漢字名
      response.setKszknamr(NativeSqlUtil.castString(obj[KSZKNAMR])); // 教職員カナ略称
      response.setMibunCd(NativeSqlUtil.castString(obj[MIBUNCD])); // 身分コード
      response.setZaisykkn(NativeSqlUtil.castString(obj[ZAISYKKN])); // 在籍区分
      response.setBirthday(NativeSqlUtil.castDate(obj[BIRTHDAY])); // 生年月日
      response.setTekenddy(NativeSqlUtil.castDate(obj[TEKENDDY])); // 契約終了予定日
      response.setKeienddy(NativeSqlUtil.castDate(obj[KEIENDDY])); // 契約終了日
      response.setShikyukn(NativeSqlUtil.castString(obj[SHIKYUKN])); // 支給区分
      response.setTnkrnkcd(NativeSqlUtil.castString(obj[TNKRNKCD])); // 定年退職区分
      response.setKsetticd(NativeSqlUtil.castString(obj[KSETTICD])); // 教職員設定コード
      response.setKsyzkcd1(NativeSqlUtil.castString(obj[KSYZKCD1])); // 教員属性コード１
      response.setKsyzkcd2(NativeSqlUtil.castString(obj[KSYZKCD2])); // 教員属性コード２
      response.setKsyzkcd3(NativeSqlUtil.castString(obj[KSYZKCD3])); // 教員属性コード３
      response.setKsyzkcd4(NativeSqlUtil.castString(obj[KSYZKCD4])); // 教員属性コード４
      response.setKsyzkcd5(NativeSqlUtil.castString(obj[KSYZKCD5])); // 教員属性コード5
      response.setKsnptncd(NativeSqlUtil.castString(obj[KSNPTNCD])); // 契約パターンコード
      response.setSaiyody(NativeSqlUtil.castDate(obj[SAIYODY])); // 教員採用年月日
      response.setYukysbcd(NativeSqlUtil.castString(obj[YUKYSBCD])); // 有給休暇取得区分
      response.setSeibetkn(NativeSqlUtil.castString(obj[SEIBETKN])); // 性別区分

      // Beans are added in row order, so the list keeps the ORDER BY from appendOrderByQuery.
      list.add(response);
    }

    return list;
  }


  /**
   * Returns one page of matching staff records, converted to response beans.
   */
  @Override
  public List<JKysykBaseResponse> findKyosyList(FindJKysykListRequest request)
      throws IllegalArgumentException {

    // The request is checked here before any query is built.
    Assert.notNull(request, "requestにnullは設定できません");

    Query query = this.createKojnSykuQuery(request);
    // Paging must be set on the query before list() runs, or the full result would be loaded.
    HibernateUtil.setPagingCount(query, request);
    // The native query returns untyped rows, so query.list() goes to the converter as a raw List
    // treated as List<Object[]>.
    return this.convertObjListToJkyskList(query.list());


  }

  /**
   * 教員情報検索クエリを作成する。
   * 
   * @param request 入力リクエスト
   * @return クエリ
   * @throws IllegalArgumentException 引数がnullの場合
   */
  protected Query createKojnSykuQuery(FindJKysykListRequest request)
      throws IllegalArgumentException {

    // This check is the one guard for countKyosyList, which does not check the request itself.
    Assert.notNull(request, "requestにnullを指定することはできません");

    // The four clauses are appended in SQL clause order into one buffer, and each helper expects
    // the one before it to have run.
    StringBuilder strQuery = new StringBuilder();
    appendSelectQuery(request, strQuery);
    appendFromQuery(request, strQuery);
    appendWhereQuery(request, strQuery);
    appendOrderByQuery(request, strQuery);

    // createSQLQuery makes a native SQL query, so the column and table names used here are
    // database names.
    return super.getSession().createSQLQuery(strQuery.toString());

  }

  /**
   * SELECT句を設定する。
   * 
   * @param request FindJKysykListRequest
   * @param strQuery ベースのクエリオブジェクト
   */
  protected void appendSelectQuery(FindJKysykListRequest request,
      StringBuilder strQuery) {

    // The 26 items below must keep this order, because convertObjListToJkyskList reads columns by
    // position. Adding, removing or moving an item means changing the index constants to match.
    HQLUtil.appendSelect(strQuery);
    // Each column is qualified with request.getFromAliasName(), which must be the same alias that
    // appendFromQuery writes after the table name.
    HQLUtil.appendSelectItem(strQuery,
        String.format("%s.kojin_id", request.getFromAliasName()));
    HQLUtil.appendSelectItem(strQuery,
        String.format("%s.kyosyoid", request.getFromAliasName()));
    HQLUtil.appendSelectItem(strQuery,
        String.format("%s.keyak_no", request.getFromAliasName()));
    HQLUtil.appendSelectItem(strQuery,
            String.format("%s.teksttdy", request.getFromAliasName()));
    HQLUtil.appendSelectItem(strQuery,
            String.format("%s.keisttdy", request.getFromAliasName()));
    HQLUtil.appendSelectItem(strQuery,
        String.format("%s.kysyk_no", request.getFromAliasName()));
    HQLUtil.appendSelectItem(strQuery,
        String.format("%s.shimei_c", request.getFromAliasName()));
    HQLUtil.appendSelectItem(strQuery,
        String.format("%s.shimei_k", request.getFromAliasName()));
    HQLUtil.appendSelectItem(strQuery,
        String.format("%s.kszknamr", request.getFromAliasName()));
    HQLUtil.appendSelectItem(strQuery,
        String.format("%s.mibun_cd", request.getFromAliasName()));
    HQLUtil.appendSelectItem(strQuery,
        String.format("%s.zaisykkn", request.getFromAliasName()));
    HQLUtil.appendSelectItem(strQuery,
        String.format("%s.birthday", request.getFromAliasName()));
    HQLUtil.appendSelectItem(strQuery,
        String.format("%s.tekenddy", request.getFromAliasName()));
    HQLUtil.appendSelectItem(strQuery,
        String.format("%s.keienddy", request.getFromAliasName()));
    HQLUtil.appendSelectItem(strQuery,
        String.format("%s.shikyukn", request.getFromAliasName()));
    HQLUtil.appendSelectItem(strQuery,
        String.format("%s.tnkrnkcd", request.getFromAliasName()));
    HQLUtil.appendSelectItem(strQuery,
        String.format("%s.ksetticd", request.getFromAliasName()));
    HQLUtil.appendSelectItem(strQuery,
        String.format("%s.ksyzkcd1", request.getFromAliasName()));
    HQLUtil.appendSelectItem(strQuery,
        String.format("%s.ksyzkcd2", request.getFromAliasName()));
    HQLUtil.appendSelectItem(strQuery,
        String.format("%s.ksyzkcd3", request.getFromAliasName()));
    HQLUtil.appendSelectItem(strQuery,
        String.format("%s.ksyzkcd4", request.getFromAliasName()));
    HQLUtil.appendSelectItem(strQuery,
        String.format("%s.ksyzkcd5", request.getFromAliasName()));
    HQLUtil.appendSelectItem(strQuery,
        String.format("%s.ksnptncd", request.getFromAliasName()));
    HQLUtil.appendSelectItem(strQuery,
        String.format("%s.saiyody", request.getFromAliasName()));
    HQLUtil.appendSelectItem(strQuery,
        String.format("%s.yukysbcd", request.getFromAliasName()));
    HQLUtil.appendSelectItem(strQuery,
        String.format("%s.seibetkn", request.getFromAliasName()));
  }

  /**
   * FROM句を設定する。
   * 
   * @param request FindJKysykListRequest
   * @param strQuery ベースのクエリオブジェクト
   */
  protected void appendFromQuery(FindJKysykListRequest request,
      StringBuilder strQuery) {
    // The table name comes from request.getFromName(), so the same select list works on any table
    // that has these columns.
    HQLUtil.appendFrom(strQuery);
    HQLUtil.append(strQuery, request.getFromName());
    // The alias written here is the one used to qualify the SELECT, WHERE and ORDER BY columns.
    HQLUtil.append(strQuery, request.getFromAliasName());
  }

  /**
   * WHERE句を設定する。
   * 
   * @param request FindJKysykListRequest
   * @param strQuery ベースのクエリオブジェクト
   */
  protected void appendWhereQuery(FindJKysykListRequest request,
      StringBuilder strQuery) {
    // The WHERE keyword is written first, then JKyosyGenericNativeSQLAppender.andAppend adds the
    // conditions taken from the request, qualified by the same alias.
    HQLUtil.appendWhere(strQuery);
    JKyosyGenericNativeSQLAppender.andAppend(strQuery, request, request
        .getFromAliasName());
  }

  /**
   * ORDER BYを設定する。（教員情報）
   * 
   * @param request FindJKysykListRequest
   * @param strQuery ベースのクエリオブジェクト
   */
  protected void appendOrderByQuery(FindJKysykListRequest request,
      StringBuilder strQuery) {
    // ORDER BY is always written, so one of the two branches must add at least one sort item.
    HQLUtil.appendOrderBy(strQuery);
    // A sort given on the request replaces the default order completely; without one, rows are
    // ordered by kysyk_no.
    if (request.getSort() != null) {
      HQLUtil.appendOrderByItemList(strQuery, request.getSort());

    } else {
      //教職員番号
      HQLUtil.appendOrderByItems(strQuery, new String[] { String.format("%s.kysyk_no", request
          .getFromAliasName()) });
    }
  }
}
