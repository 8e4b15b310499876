/*
 * Request for the course-registration printout batch, which extends the student-list search
 * request with print parameters, a base date and five flags that choose the report sections. The
 * flags start false, so a section is left out unless its setter gets true. Before the report query
 * runs, setSortItems rewrites the inherited sort list, turning screen sort keys into report field
 * paths. The two groups of constants below are the two sides of that mapping.
 */
package com.belnonex.campus.system.syusy.syus.motp.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.util.Date;

public class PrintSyusMotpListRequest extends FindGakseListRequest implements PrintableRequest {

  /**
   * The fixed serial ID keeps serialized requests readable across compatible changes to this
   * class.
   */
  private static final long serialVersionUID = -5292592554656627419L;

  // ソート
  public static final String SORT_GAKUSEKI = "gaksek";
  /**
   * setSortItems matches these screen sort keys with exact, case-sensitive equals and drops any
   * other key.
   */
  public static final String SORT_AIUEO = "aiueo";
  public static final String SORT_SYOZK = "syozk";
  public static final String SORT_GRADECD = "gradeCd";

  // ソートフィールド
  public static final String ST_GAKSEKNO = "gakse.gaksekno";
  /**
   * These are the report field paths that replace the screen keys; the five syozk codes always
   * follow ST_SETTI in this order.
   */
  public static final String ST_SHIMEI_K = "kojin.shimeiK";
  public static final String ST_SETTI = "syozk.id.settiCd";
  public static final String ST_SYOZK1 = "syozk.id.syozkcd1";
  public static final String ST_SYOZK2 = "syozk.id.syozkcd2";
  public static final String ST_SYOZK3 = "syozk.id.syozkcd3";
  public static final String ST_SYOZK4 = "syozk.id.syozkcd4";
  public static final String ST_SYOZK5 = "syozk.id.syozkcd5";
  public static final String ST_GRADECD = "gakse.gradeCd";

  /** 印刷パラメータ情報 */
  private PrintInfo printInfo;

  /** 基準日 */
  private Date baseDate;

  /** 学負異動情報 */
  private boolean mendnflg;
  /** 新入生単位認定情報 */
  private boolean sinkiflg;
  /** 新登録科目情報 */
  private boolean sinroflg;
  /** 履修科目情報 */
  private boolean sikenflg;
  /** 成績情報（全期） */
  private boolean kekkaflg;

  /**
   * Creates a default PrintInfo on first read, so this getter never returns null.
   */
  public PrintInfo getPrintInfo() {
    if (printInfo == null) {
      printInfo = new PrintInfo();
    }
    return printInfo;
  }

  /**
   * The value passed is what ends up stored, even null; after a null, the next getPrintInfo call
   * creates a fresh default.
   */
  public void setPrintInfo(PrintInfo printInfo) {
    if (this.printInfo == null) {
      this.printInfo = new PrintInfo();
    }
    this.printInfo = printInfo;
  }

  public Date getBaseDate() {
    return baseDate;
  }

  public void setBaseDate(Date baseDate) {
    this.baseDate = baseDate;
  }

  public boolean getMendnflg() {
    return mendnflg;
  }

  public void setMendnflg(boolean mendnflg) {
    this.mendnflg = mendnflg;
  }

  public boolean getSinkiflg() {
    return sinkiflg;
  }

  public void setSinkiflg(boolean sinkiflg) {
    this.sinkiflg = sinkiflg;
  }

  public boolean getSinroflg() {
    return sinroflg;
  }

  public void setSinroflg(boolean sinroflg) {
    this.sinroflg = sinroflg;
  }

  public boolean getSikenflg() {
    return sikenflg;
  }

  public void setSikenflg(boolean sikenflg) {
    this.sikenflg = sikenflg;
  }

  public boolean getKekkaflg() {
    return kekkaflg;
  }

  public void setKekkaflg(boolean kekkaflg) {
    this.kekkaflg = kekkaflg;
  }

  /**
   * ソート項目設定(帳票用ソート項目に変更)
   */
  public void setSortItems() {
    // Does nothing when no sort is set.
    if (this.getSort() != null) {
      // A new list is built, so the items come out in the order of the incoming keys. Afterwards
      // the items hold field paths that match no key, so a second call leaves an empty list.
      SortItemList sortList = new SortItemList();
      for (SortItem sortItem : this.getSort().getSortItemList()) {
        if (sortItem.getItem().equals(SORT_GAKUSEKI)) {
          sortList.add(new SortItem(ST_GAKSEKNO, sortItem.getDisplayName()));
        } else if (sortItem.getItem().equals(SORT_AIUEO)) {
          sortList.add(new SortItem(ST_SHIMEI_K, sortItem.getDisplayName()));
        } else if (sortItem.getItem().equals(SORT_SYOZK)) {
          // A syozk key expands to six items whose labels come from message resources, not from
          // the incoming display name. For example, keys [aiueo, syozk] give seven items:
          // kojin.shimeiK, then settiCd and syozkcd1 to syozkcd5.
          sortList.add(new SortItem(ST_SETTI, MessageManager.getMessage("syusmotp.sortorder.setticd")));
          sortList.add(new SortItem(ST_SYOZK1, MessageManager.getMessage("syusmotp.sortorder.syozkcd1")));
          sortList.add(new SortItem(ST_SYOZK2, MessageManager.getMessage("syusmotp.sortorder.syozkcd2")));
          sortList.add(new SortItem(ST_SYOZK3, MessageManager.getMessage("syusmotp.sortorder.syozkcd3")));
          sortList.add(new SortItem(ST_SYOZK4, MessageManager.getMessage("syusmotp.sortorder.syozkcd4")));
          sortList.add(new SortItem(ST_SYOZK5, MessageManager.getMessage("syusmotp.sortorder.syozkcd5")));
        } else if (sortItem.getItem().equals(SORT_GRADECD)) {
          sortList.add(new SortItem(ST_GRADECD, sortItem.getDisplayName()));
        }
      }
      this.setSort(sortList);
    }
  }
}
