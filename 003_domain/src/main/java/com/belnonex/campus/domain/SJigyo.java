/*
 * Holds one record keyed by an SJigyoPK, with name, address, contact, flag and audit fields as
 * plain values and a single reference to an SKigyo. It has the same layout and behaviour as
 * SJgtrk, but adds atenaflg, kyuprflg, kigpsflg, kigpaswd and kyremark and has no Set field.
 * Equality, hashing and toString read only comp_id, so records with the same key are
 * interchangeable in collections. Extra named attributes go in customProps, which is kept out of
 * all three. Nothing validates, trims or copies the values passed in.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Being Serializable, every non-null object reachable from the fields must itself be serializable,
 * or writing an instance throws NotSerializableException. That covers the SKigyo reference and
 * every value stored in customProps.
 */
public class SJigyo implements Serializable {

    /**
     * プライマリキー
     */
    private SJigyoPK comp_id;

    /**
     * 事業所名（カナ）
     */
    private String	jignamC;

    /**
     * 事業所名（漢字）
     */
    private String	jignamR;

    /**
     * 事業所名（電通）
     */
    private String	jignamT;

    /**
     * 事業所名（漢字外字）
     */
    private String	jignamK;

    /**
     * 事業所名（英字）
     */
    private String	jignamE;

    /**
     * 郵便番号
     */
    private String	zipCd;

    /**
     * 事業所住所コード
     */
    private String	jigadrcd;

    /**
     * 事業所住所1
     */
    private String	jyusyo1;

    /**
     * 事業所住所2
     */
    private String	jyusyo2;

    /**
     * 事業所住所3
     */
    private String	jyusyo3;

    /**
     * 事業所住所4
     */
    private String	jyusyo4;

    /**
     * 事業所TEL番号
     */
    private String	jigtelno;

    /**
     * 事業所FAX番号
     */
    private String	jigfaxno;

    /**
     * 事業所名称（内名）
     */
    private String	jignaino;

    /**
     * 所属部署
     */
    private String	tanbusyo;

    /**
     * 所属役職
     */
    private String	tanyaksy;

    /**
     * 担当者カナ名
     */
    private String	tannamC;

    /**
     * 担当者漢字名
     */
    private String	tannamK;

    /**
     * A free-form String with no format or length check, assigned only by the full constructor and
     * setTanmalno.
     */
    private String	tanmalno;

    /**
     * Held as a String rather than a boolean, and no method checks which values it carries. It
     * stays null unless the full constructor or setAtenaflg assigns it.
     */
    private String	atenaflg;

    /**
     * 休職復職情報受信フラグ
     */
    private String	kyuprflg;

    /**
     * 機関パスワード流用フラグ
     */
    private String	kigpsflg;

    /**
     * 機関パスワード
     */
    private String	kigpaswd;

    /**
     * 備考
     */
    private String	remark;

    /**
     * 休職復職備考
     */
    private String	kyremark;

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
     * 最終更新者ID
     */
    private String	updatuid;

    /**
     * 所属企業
     */
     private SKigyo SKigyo;
    

     /** フルコンストラクタ */
     public SJigyo(SJigyoPK comp_id, 
                     String jignamC, 
                     String jignamR,
                     String jignamT,
                     String jignamK,
                     String jignamE,
                     String zipCd,
                     String jigadrcd,
                     String jyusyo1,
                     String jyusyo2,
                     String jyusyo3,
                     String jyusyo4,
                     String jigtelno,
                     String jigfaxno,
                     String jignaino,
                     String tanbusyo,
                     String tanyaksy,
                     String tannamC,
                     String tannamK,
                     String tanmalno,
                     String atenaflg,
                     String kyuprflg,
                     String kigpsflg,
                     String kigpaswd,
                     String remark,
                     String kyremark,
                     Integer updateno,
                     Date createdy,
                     Date updatedy,
                     String updatskn,
                     String updatuid,
                     SKigyo SKigyo
                    ) {
         // Stores every argument exactly as passed, with no null checks. The key and both Date
         // objects are kept by reference, so the caller and this object share them.
         this.comp_id = comp_id;
         this.jignamC = jignamC;
         this.jignamR = jignamR;
         this.jignamT = jignamT;
         this.jignamK = jignamK;
         this.jignamE = jignamE;
         this.zipCd = zipCd;
         this.jigadrcd = jigadrcd;
         this.jyusyo1 = jyusyo1;
         this.jyusyo2 = jyusyo2;
         this.jyusyo3 = jyusyo3;
         this.jyusyo4 = jyusyo4;
         this.jigtelno = jigtelno;
         this.jigfaxno = jigfaxno;
         this.jignaino = jignaino;
         this.tanbusyo = tanbusyo;
         this.tanyaksy = tanyaksy;
         this.tannamC = tannamC;
         this.tannamK = tannamK;
         this.tanmalno = tanmalno;     
         this.atenaflg = atenaflg;
         this.kyuprflg = kyuprflg;     
         this.kigpsflg = kigpsflg;
         // kigpaswd is kept exactly as passed and nothing here transforms it. It does not appear
         // in toString, which prints only comp_id.
         this.kigpaswd = kigpaswd;
         this.remark = remark;
         this.kyremark = kyremark;     
         this.updateno = updateno;
         this.createdy = createdy;
         this.updatedy = updatedy;
         this.updatskn = updatskn;
         this.updatuid = updatuid;
         this.SKigyo = SKigyo;
      }
     
     /** デフォルトコンストラクタ */
     public SJigyo() {
      }
     
      /** 最小限のコンストラクタ */
      public SJigyo(SJigyoPK comp_id) {
         // Sets only the key; every other field, jignamC included, stays null. This differs from
         // SJgtrk, whose minimal constructor also takes a name, an address code and a Set.
         this.comp_id = comp_id;
      }
    
      /**
       * プライマリキーの取得
       */
      public SJigyoPK getComp_id() {
           // Returns the key object itself, not a copy; calling its setters changes this record's
           // equals and hashCode results at once.
           return this.comp_id;
       }
    
      /**
       * プライマリキーの設定
       */
      public void setComp_id(SJigyoPK comp_id) {
          // Replacing the key changes hashCode. An instance already held in a HashSet, or used as
          // a HashMap key, must be removed before this call and added back after, or lookups will
          // miss it.
          this.comp_id = comp_id;
       }
    
      public String getJignamC() {
          return this.jignamC;
      }
     
     public void setJignamC(String jignamC) {
         this.jignamC = jignamC;
     }
    
      public String getJignamR() {
          return this.jignamR;
      }
     
     public void setJignamR(String jignamR) {
         this.jignamR = jignamR;
     }
    
      public String getJignamT() {
          return this.jignamT;
      }
     
     public void setJignamT(String jignamT) {
         this.jignamT = jignamT;
     }
    
      public String getJignamK() {
          return this.jignamK;
      }
     
     public void setJignamK(String jignamK) {
         this.jignamK = jignamK;
     }
    
      public String getJignamE() {
          return this.jignamE;
      }
     
     public void setJignamE(String jignamE) {
         this.jignamE = jignamE;
     }
    
      public String getZipCd() {
          return this.zipCd;
      }
     
     public void setZipCd(String zipCd) {
         this.zipCd = zipCd;
     }
    
      public String getJigadrcd() {
          return this.jigadrcd;
      }
     
     public void setJigadrcd(String jigadrcd) {
         this.jigadrcd = jigadrcd;
     }
    
      public String getJyusyo1() {
          return this.jyusyo1;
      }
     
     public void setJyusyo1(String jyusyo1) {
         this.jyusyo1 = jyusyo1;
     }
     
      public String getJyusyo2() {
          return this.jyusyo2;
      }
     
     public void setJyusyo2(String jyusyo2) {
         this.jyusyo2 = jyusyo2;
     }
     
      public String getJyusyo3() {
          return this.jyusyo3;
      }
     
     public void setJyusyo3(String jyusyo3) {
         this.jyusyo3 = jyusyo3;
     }
     
      public String getJyusyo4() {
          return this.jyusyo4;
      }
     
     public void setJyusyo4(String jyusyo4) {
         this.jyusyo4 = jyusyo4;
     }
     
      public String getJigtelno() {
          return this.jigtelno;
      }
     
     public void setJigtelno(String jigtelno) {
         this.jigtelno = jigtelno;
     }
     
      public String getJigfaxno() {
          return this.jigfaxno;
      }
     
     public void setJigfaxno(String jigfaxno) {
         this.jigfaxno = jigfaxno;
     }
     
      public String getJignaino() {
          return this.jignaino;
      }
     
     public void setJignaino(String jignaino) {
         this.jignaino = jignaino;
     }
    
      public String getTanbusyo() {
          return this.tanbusyo;
      }
    
      public void setTanbusyo(String tanbusyo) {
          this.tanbusyo = tanbusyo;
      }
      
      public String getTanyaksy() {
          return this.tanyaksy;
      }
    
      public void setTanyaksy(String tanyaksy) {
          this.tanyaksy = tanyaksy;
      }
      
      public String getTannamC() {
          return this.tannamC;
      }

      public void setTannamC(String tannamC) {
          this.tannamC = tannamC;
      }
      
      public String getTannamK() {
          return this.tannamK;
      }

      public void setTannamK(String tannamK) {
          this.tannamK = tannamK;
      }
      
      public String getTanmalno() {
          return this.tanmalno;
      }
     
     public void setTanmalno(String tanmalno) {
         this.tanmalno = tanmalno;
     }
     
      public String getAtenaflg() {
          return this.atenaflg;
      }
     
     public void setAtenaflg(String atenaflg) {
         this.atenaflg = atenaflg;
     }
     
      public String getKyuprflg() {
          return this.kyuprflg;
      }
     
     public void setKyuprflg(String kyuprflg) {
         this.kyuprflg = kyuprflg;
     }
     
      public String getKigpsflg() {
          return this.kigpsflg;
      }
     
     public void setKigpsflg(String kigpsflg) {
         this.kigpsflg = kigpsflg;
     }
     
      public String getKigpaswd() {
          return this.kigpaswd;
      }
     
     public void setKigpaswd(String kigpaswd) {
         this.kigpaswd = kigpaswd;
     }
     
      public String getRemark() {
          return this.remark;
      }
     
     public void setRemark(String remark) {
         this.remark = remark;
     }
     
      public String getKyremark() {
          return this.kyremark;
      }
     
     public void setKyremark(String kyremark) {
         this.kyremark = kyremark;
     }
     
     /**
      * May return null, since neither the default nor the minimal constructor assigns it; unboxing
      * the result into an int would then throw NullPointerException.
      */
     public Integer getUpdateno() {
          return this.updateno;
      }
    
      public void setUpdateno(Integer updateno) {
          this.updateno = updateno;
      }
     
      /**
       * Returns the stored Date itself; since Date is mutable, setTime on the result changes this
       * record's value too.
       */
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
      
      /**
       * Returns the stored reference, which is null after the default or minimal constructor until
       * setSKigyo runs.
       */
      public SKigyo getSKigyo() {
         return this.SKigyo;
       }
    
       public void setSKigyo(SKigyo SKigyo) {
         this.SKigyo = SKigyo;
       }     
      

      
     @Override
     public String toString() {
         // Prints only the key in ToStringBuilder's default style, as the qualified class name, an
         // @ and a hex hash, then [comp_id=...]; flags and kigpaswd never appear.
         return new ToStringBuilder(this)
             .append("comp_id", getComp_id())
             .toString();
      }

      @Override
      public boolean equals(Object other) {
          if ( (this == other ) ) return true;
          if ( (other == null ) ) return false;
          // instanceof lets a subclass instance with the same key compare equal, while an SJgtrk
          // with matching key values does not.
          if ( !(other instanceof SJigyo) ) return false;
           SJigyo castOther = ( SJigyo ) other; 
         
          // EqualsBuilder treats two null keys as equal, so any two instances from the default
          // constructor are equal until a key is set.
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

       public void setCustomProps(Map<String, Object> customProps) {
           // A null argument becomes a fresh empty map, keeping the non-null rule getCustomProps
           // relies on.
           if (customProps == null) {
               this.customProps = new HashMap<String, Object>();
           } else {
               // The caller's map is kept by reference, so later changes made through either side
               // are shared.
               this.customProps = customProps;
           }
       }
      
 }
