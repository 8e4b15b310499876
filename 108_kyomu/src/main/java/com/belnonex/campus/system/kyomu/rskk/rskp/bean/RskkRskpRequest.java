package com.belnonex.campus.system.kyomu.rskk.rskp.bean;

import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * KY_RSKK_履修登録確認票用リクエストを表すクラスです。
 */
public class RskkRskpRequest extends PrintGakseListRequest {

  private static final long serialVersionUID = 4343649310896329013L;

  /**
   * rsykrtcdMode is a boxed Integer and starts null. The two lists start empty, but their setters
   * store whatever they are given, including null.
   */
  private Integer rsykrtcdMode;
  private String rsykrtcd;
  private String[] rsykrtcds = new String[0];
  private String rsykrtcdFrom;
  private String rsykrtcdTo;
  private List<String> jyokyokns = new ArrayList<>();
  private List<String> sheetkns = new ArrayList<>();

  // Sorting
  public static final String SORT_RSYKRTCD = "rsykrtcd";
  public static final String SORT_GAKSEKNO = "gaksekno";
  /**
   * The two literals join as "...syozk.id.syozkcd2,syozk.id.syozkcd3, ..." with no space after
   * syozkcd2. The six paths keep the order settiCd, then syozkcd1 to syozkcd5.
   */
  public static final String SORT_SYOZK = "syozk.id.settiCd, syozk.id.syozkcd1, syozk.id.syozkcd2,"
      + "syozk.id.syozkcd3, syozk.id.syozkcd4, syozk.id.syozkcd5";

  /**
   * @return the rsykrtcdMode
   */
  public Integer getRsykrtcdMode() {
    return rsykrtcdMode;
  }

  /**
   * @param rsykrtcdMode
   *            the rsykrtcdMode to set
   */
  public void setRsykrtcdMode(Integer rsykrtcdMode) {
    this.rsykrtcdMode = rsykrtcdMode;
  }

  /**
   * @return the rsykrtcd
   */
  public String getRsykrtcd() {
    return rsykrtcd;
  }

  /**
   * @param rsykrtcd
   *            the rsykrtcd to set
   */
  public void setRsykrtcd(String rsykrtcd) {
    this.rsykrtcd = rsykrtcd;
  }

  /**
   * @return the rsykrtcd with a trailing LIKE wildcard, or the value as is when empty
   */
  public String getRsykrtcdLike() {
    // When StringUtil.isEmpty reports rsykrtcd empty, the value is returned unchanged instead of
    // becoming a bare "%".
    if (StringUtil.isEmpty(getRsykrtcd())) {
      return getRsykrtcd();
    }
    else {
      // Exactly one "%" is appended and nothing is escaped. For example, "A12" becomes "A12%".
      return getRsykrtcd() + "%";
    }
  }

  /**
   * @return the rsykrtcds
   */
  public String[] getRsykrtcds() {
    return rsykrtcds;
  }

  /**
   * @param rsykrtcds
   *            the rsykrtcds to set
   */
  public void setRsykrtcds(String... rsykrtcds) {
    // Null is replaced with an empty array, so getRsykrtcds never returns null. A non-null array
    // is stored as given, not copied, so later changes to it by the caller show through.
    if (rsykrtcds == null) {
      this.rsykrtcds = new String[0];
    }
    else {
      this.rsykrtcds = rsykrtcds;
    }
  }

  /**
   * @return the rsykrtcdFrom
   */
  public String getRsykrtcdFrom() {
    return rsykrtcdFrom;
  }

  /**
   * @param rsykrtcdFrom
   *            the rsykrtcdFrom to set
   */
  public void setRsykrtcdFrom(String rsykrtcdFrom) {
    this.rsykrtcdFrom = rsykrtcdFrom;
  }

  /**
   * @return the rsykrtcdTo
   */
  public String getRsykrtcdTo() {
    return rsykrtcdTo;
  }

  /**
   * @param rsykrtcdTo
   *            the rsykrtcdTo to set
   */
  public void setRsykrtcdTo(String rsykrtcdTo) {
    this.rsykrtcdTo = rsykrtcdTo;
  }

  /**
   * @return the jyokyokns
   */
  public List<String> getJyokyokns() {
    return jyokyokns;
  }

  /**
   * @param jyokyokns
   *            the jyokyokns to set
   */
  public void setJyokyokns(List<String> jyokyokns) {
    this.jyokyokns = jyokyokns;
  }

  public List<String> getSheetkns() {
    return sheetkns;
  }

  public void setSheetkns(List<String> sheetkns) {
    this.sheetkns = sheetkns;
  }

}
