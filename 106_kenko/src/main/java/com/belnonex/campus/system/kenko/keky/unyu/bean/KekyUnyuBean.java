package com.belnonex.campus.system.kenko.keky.unyu.bean;

import com.belnonex.campus.system.common.bean.UnyouBean;

/**
 * 
 * 健康の運用画面用Beanクラス
 * 
 */
public class KekyUnyuBean extends UnyouBean  {

      /**
       * Field names maxcount, findcount, kenkonen and sexshoki must stay equal to the mapping
       * property names set in KekyUnyuUnyou1Panel, since the panel maps its fields by those names.
       */
      private static final long serialVersionUID = 353631327724998185L;
	
      /**
	   * 最大件数
	   */
      private Integer maxcount;
      
      /**
	   * 検索件数の上限
	   */
      private Integer findcount;
      
      /**
	   * 健康年度
	   */
      private Integer kenkonen;
      
      /**
       * 性別初期値
	   */
      private String sexshoki;

      /**
       * 最大件数を取得します。
       * 
       * @return 最大件数
       */
      public Integer getMaxcount() {
          return maxcount;
      }

      /**
       * 最大件数を設定します。
       * 
   	   * @param maxcount 最大件数
       */
	  public void setMaxcount(Integer maxcount) {
          // No range check here; the panel spinner limits input to 0 to 99999, but a null or any
          // other value can still be set directly.
          this.maxcount = maxcount;
      }
      
      /**
	   * 検索件数の上限 を取得します。
	   * 
       * @return 検索件数の上限
       */
	  public Integer getFindcount() {
          return findcount;
      }

      /**
       * 検索件数の上限 を設定します。
   	   * 
	   * @param findcount 検索件数の上限
       */
      public void setFindcount(Integer findcount) {
          this.findcount = findcount;
      }

      /**
	   * 健康年度 を取得します。
	   * @return 健康年度
       */
	  public Integer getKenkonen() {
          return kenkonen;
      }

      /**
	   * 健康年度を設定します。
       * @param kenkonen 健康年度
       */
      public void setKenkonen(Integer kenkonen) { 
          this.kenkonen = kenkonen;
      }

      /**
       * 性別初期値を取得します。
       * @return 性別初期値
       */
      public String getSexshoki() {
          return sexshoki;
      }

      /**
       * 性別初期値を設定します。
       * @param sexshoki 性別初期値
       */
      public void setSexshoki(String sexshoki) {
          this.sexshoki = sexshoki;
      }
}
