/*
 * Static filters that sort menu rows into four levels by which of the properties menulv1 to
 * menulv4 hold the KubunCommon.TEISU_MENUMI value. A row belongs to level N when menulv1 through
 * menulvN differ from that value and every level above N equals it. Each create method builds four
 * bean-property predicates and hands them to filteringMenu, which keeps only the rows that pass
 * all of them.
 */
package com.belnonex.campus.system.common.app.impl;

import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.domain.common.KubunCommon;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.BeanPredicate;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.Predicate;
import org.apache.commons.collections.functors.AllPredicate;
import org.apache.commons.collections.functors.EqualPredicate;
import org.apache.commons.collections.functors.NotPredicate;

/**
 * メニュー情報のユーティリティです。
 * 
 */
public final class MenuUtil {

  /**
   * Private so the class cannot be instantiated; all members are static.
   */
  private MenuUtil() {
  }

  /**
   * メニュー情報から、レベル1のメニュー情報を取得します。<br/>
   * レベル1のメニュー情報：つまり直接にメニューレベル1有効 + レベル2〜レベル4無効<br/>
   * 
   * @param menuList メニュー情報リスト
   * @return レベル1のメニューリスト
   */
  public static final List<Menu> createMenuLevel1List(List<Menu> menuList) {

    // Example: a row with menulv1 "01" and menulv2 to menulv4 equal to the TEISU_MENUMI value
    // passes here. It fails every other level, because those need menulv2 to differ from that
    // value.
    List<Predicate> preList = new ArrayList<Predicate>();
    // メニュー有効、メニューレベル1
    preList.add(createNotEqualTeisuMenumiPredicate("menulv1"));

    // メニュー無効、メニューレベル2
    preList.add(createEqualTeisuMenumiPredicate("menulv2"));

    // メニュー無効、メニューレベル3
    preList.add(createEqualTeisuMenumiPredicate("menulv3"));

    // メニュー無効、メニューレベル4
    preList.add(createEqualTeisuMenumiPredicate("menulv4"));

    return filteringMenu(menuList, preList);
  }

  /**
   * メニュー情報から、レベル2のメニュー情報を取得します。<br/>
   * レベル2のメニュー情報：つまり直接にメニューレベル2有効 + レベル3無効 + レベル4無効<br/>
   * 
   * @param menuList メニュー情報リスト
   * @return レベル2のメニューリスト
   */
  public static final List<Menu> createMenuLevel2List(List<Menu> menuList) {

    // Each level tests all four properties, so a row passes at most one of the four filters. A row
    // with a gap, such as menulv2 equal to the value but menulv3 not, passes none.
    List<Predicate> preList = new ArrayList<Predicate>();

    // メニュー有効、メニューレベル1
    preList.add(createNotEqualTeisuMenumiPredicate("menulv1"));

    // メニュー有効、メニューレベル2
    preList.add(createNotEqualTeisuMenumiPredicate("menulv2"));

    // メニュー無効、メニューレベル3
    preList.add(createEqualTeisuMenumiPredicate("menulv3"));

    // メニュー無効、メニューレベル4
    preList.add(createEqualTeisuMenumiPredicate("menulv4"));

    return filteringMenu(menuList, preList);
  }

  /**
   * メニュー情報から、レベル3のメニュー情報を取得します。<br/>
   * レベル3のメニュー情報：つまり直接にメニューレベル3有効 + レベル4無効<br/>
   * 
   * @param menuList メニュー情報リスト
   * @return レベル3のメニューリスト
   */
  public static final List<Menu> createMenuLevel3List(List<Menu> menuList) {
    List<Predicate> preList = new ArrayList<Predicate>();
    // メニュー有効、メニューレベル1
    preList.add(createNotEqualTeisuMenumiPredicate("menulv1"));

    // メニュー有効、メニューレベル2
    preList.add(createNotEqualTeisuMenumiPredicate("menulv2"));

    // メニュー有効、メニューレベル3
    preList.add(createNotEqualTeisuMenumiPredicate("menulv3"));

    // メニュー無効、メニューレベル4
    preList.add(createEqualTeisuMenumiPredicate("menulv4"));

    return filteringMenu(menuList, preList);
  }

  /**
   * メニュー情報から、レベル4のメニュー情報を取得します。<br/>
   * レベル4のメニュー情報：つまり直接にメニューレベル4有効<br/>
   * 
   * @param menuList メニュー情報リスト
   * @return レベル4のメニューリスト
   */
  public static final List<Menu> createMenuLevel4List(List<Menu> menuList) {
    // Level 4 has no deeper level to test, so any row whose four codes all differ from the
    // TEISU_MENUMI value lands here.
    List<Predicate> preList = new ArrayList<Predicate>();
    // メニュー有効、メニューレベル1
    preList.add(createNotEqualTeisuMenumiPredicate("menulv1"));

    // メニュー有効、メニューレベル2
    preList.add(createNotEqualTeisuMenumiPredicate("menulv2"));

    // メニュー有効、メニューレベル3
    preList.add(createNotEqualTeisuMenumiPredicate("menulv3"));
    
    // メニュー有効、メニューレベル4
    preList.add(createNotEqualTeisuMenumiPredicate("menulv4"));

    return filteringMenu(menuList, preList);
  }

  /**
   * メニュー情報からフィルタ処理をする
   * 
   * @param menuList メニュー情報リスト
   * @param predicateList フィルタ条件
   * @return フィルタ条件に一致するメニューの情報リスト
   */
  protected static final List<Menu> filteringMenu(List<Menu> menuList, List<Predicate> predicateList) {

    // Rows keep the order of menuList and are copied into a new ArrayList, so callers can change
    // the result without touching the input list.
    Predicate pre = new AllPredicate(predicateList.toArray(new Predicate[0]));

    @SuppressWarnings("unchecked")
    List<Menu> responseList = new ArrayList<Menu>(CollectionUtils.select(menuList, pre));

    return responseList;
  }

  /**
   * 条件を生成する
   * 
   * @param propertyName プロパティ名称
   * @return 条件
   */
  protected static final Predicate createEqualTeisuMenumiPredicate(String propertyName) {
    // Matches a row when the named property, read through its getter, equals the TEISU_MENUMI
    // value by equals.
    return new BeanPredicate(propertyName, new EqualPredicate(KubunCommon.TEISU_MENUMI.getValue()));
  }

  /**
   * 条件を生成する
   * 
   * @param propertyName プロパティ名称
   * @return 条件
   */
  protected static final Predicate createNotEqualTeisuMenumiPredicate(String propertyName) {
    // Negation of the same test: it matches when the named property differs from the TEISU_MENUMI
    // value.
    return new BeanPredicate(propertyName, new NotPredicate(new EqualPredicate(KubunCommon.TEISU_MENUMI.getValue())));
  }
}
