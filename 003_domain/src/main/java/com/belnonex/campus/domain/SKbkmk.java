/*
 * Holds one record keyed by an SKbkmkPK, with an Integer siboudo, the date tsuikady, a memo, audit
 * fields and a reference to a Kojin. As with the other records here, equals, hashCode and toString
 * depend on comp_id alone. A customProps map carries extra named attributes outside that identity.
 * The minimal constructor fills only the key, siboudo and tsuikady, and every other field waits
 * for a setter.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SKbkmk implements Serializable {

    /**
     * プライマリキー
     */
    private SKbkmkPK comp_id;

    /**
     * An Integer, so it may be null, and nothing limits its range. Unboxing a null into an int
     * throws NullPointerException.
     */
    private Integer	siboudo;

    /**
     * 追加日
     */
    private Date	tsuikady;

    /**
     * ブックマークメモ
     */
    private String	bkmkmemo;

    /**
     * 更新回数
     */
    private Integer   updateno;

    /**
     * 作成日
     */
    private Date	createdy;

    /**
     * 更新日
     */
    private Date	updatedy;

    /**
     * 最終更新端末ID
     */
    private String	updatskn;

    /**
     * 最終更新ユーザID
     */
    private String	updatuid;

     /**
      * Stored by reference and assigned only by the full constructor or setKojin; the minimal and
      * default constructors leave it null.
      */
     private Kojin kojin;
    
    
     
    /** フルコンストラクタ */
    public SKbkmk(SKbkmkPK comp_id, 
                    Integer siboudo, 
                    Date tsuikady,
                    String bkmkmemo,
                    Integer updateno,
                    Date createdy,
                    Date updatedy,
                    String updatskn,
                    String updatuid,
                    Kojin kojin) {
        // Stores every argument as passed, without null checks. The Date objects, key and Kojin
        // are shared with the caller rather than copied.
        this.comp_id = comp_id;
        this.siboudo = siboudo;
        this.tsuikady = tsuikady;
        this.bkmkmemo = bkmkmemo;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.kojin = kojin;
     }
     
     /** デフォルトコンストラクタ */
     public SKbkmk() {
      }

      /** 最小限のコンストラクタ */
      public SKbkmk(SKbkmkPK comp_id, Integer siboudo, Date tsuikady) {
         this.comp_id = comp_id;
         this.siboudo = siboudo;
         this.tsuikady = tsuikady;
      }
    
      /**
       * プライマリキーの取得
       */
      public SKbkmkPK getComp_id() {
           return this.comp_id;
       }
    
      /**
       * プライマリキーの設定
       */
      public void setComp_id(SKbkmkPK comp_id) {
          this.comp_id = comp_id;
       }
    
      public Integer getSiboudo() {
          return this.siboudo;
      }
     
     public void setSiboudo(Integer siboudo) {
         this.siboudo = siboudo;
     }
    
      /**
       * Returns the stored Date itself; since Date is mutable, setTime on the result changes this
       * record's value too.
       */
      public Date getTsuikady() {
          return this.tsuikady;
      }
     
     public void setTsuikady(Date tsuikady) {
         this.tsuikady = tsuikady;
     }
    
     public String getBkmkmemo() {
          return this.bkmkmemo;
      }
     
     public void setBkmkmemo(String bkmkmemo) {
         this.bkmkmemo = bkmkmemo;
     }
     
      public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

     public Date getCreatedy() {
         return this.createdy;
     }
    
     public void setCreatedy(Date createdy) {
         this.createdy = createdy;
     }
    
     public Date getUpdatedy() {
         return this.updatedy;
     }
    
     public void setUpdatedy(Date updatedy) {
         this.updatedy = updatedy;
     }
    
     public String getUpdatskn() {
         return this.updatskn;
     }
    
     public void setUpdatskn(String updatskn) {
         this.updatskn = updatskn;
     }
    
     public String getUpdatuid() {
         return this.updatuid;
     }
    
     public void setUpdatuid(String updatuid) {
         this.updatuid = updatuid;
     }
    
     public Kojin getKojin() {
        return this.kojin;
    }

    public void setKojin(Kojin kojin) {
       this.kojin = kojin;
    }     
     
    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
     }
     
     @Override
     public boolean equals(Object other) {
         if ( (this == other ) ) return true;
         if ( (other == null ) ) return false;
         if ( !(other instanceof SKbkmk) ) return false;
          SKbkmk castOther = ( SKbkmk ) other; 
        
         // Two null keys count as equal, and a subclass instance with the same key also matches
         // because of the instanceof test above.
         return new EqualsBuilder()
             .append(this.getComp_id(), castOther.getComp_id())
             .isEquals();
      }

     @Override
     public int hashCode() {
         // Gives 17 * 37 + key hash; a null key yields 629, shared by every keyless instance.
         return new HashCodeBuilder()
             .append(getComp_id())
             .toHashCode();
     }
     
     /**
      * 動的属性を保持するMAP
      */
      private Map<String, Object> customProps = new HashMap<String, Object>();

      /**
       * 動的属性を保持するMAPを取得する
       * @return 動的属性を保持するMAP
       */
      public Map<String, Object> getCustomProps() {
          // Recreates an empty map whenever the field is null, so this getter never returns null.
          if (customProps == null) {
              customProps = new HashMap<String, Object>();
          }
          return customProps;
      }

      /**
       * A null argument becomes a fresh empty map. Any other map is kept by reference, so changes
       * made through either side are shared.
       */
      public void setCustomProps(Map<String, Object> customProps) {
          if (customProps == null) {
              this.customProps = new HashMap<String, Object>();
          } else {
              this.customProps = customProps;
          }
      }
     
}
