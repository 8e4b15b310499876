package com.belnonex.campus.framework.util;

import com.belnonex.campus.framework.util.user.UserManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * ページング情報を保持するクラスです。
 */
public class PagingInfo implements Serializable {

  /**
   * 初期ページ数.
   */
  public static final int INITIAL_PAGE_COUNT = 1;

  /**
   * 初期表示行数.
   */
  public static final int INITIAL_MAX_COUNT = 10;

  /**
   * 初期表示ページ数.
   */
  public static final int INITIAL_MAX_PAGE = 10;

  /**
   * リクエストに保持する表示ページリストの文字列.
   */
  public static final String MAX_DISP_PAGE_COUNT = "maxDispListCount";

  /**
   * リクエストに保持する現在ページを表す文字列.
   */
  public static final String PAGE_COUNT = "pageCount";

  /**
   * リクエストに保持する最大行数を表す文字列.
   */
  public static final String MAX_COUNT = "maxCount";

  /**
   * シリアルバージョンID.
   */
  private static final long serialVersionUID = 8282234286027488087L;

  /**
   * 全体件数.
   */
  private int totalCount;
  /**
   * 初期表示件数.
   */
  private int maxDispListCount;

  /**
   * 最大表示ページ数.
   * <ul>
   * <li>表示可能なページ数を指定する.
   * </ul>
   */
  private int maxDispPageCount;

  /**
   * 現在ページ数.
   */
  private int nowPageCount;

  /**
   * 表示件数の候補リスト.
   */
  private List<String> maxDispPageCountList;

  /**
   * コンストラクター
   * <ul>
   * <li>設定値は初期値を用いる.
   * <li>{@link #isFirstPage()}は{@code true}を返す.
   * </ul>
   * 
   * @param totalCount &nbsp;[全体件数（必須項目）]
   */
  public PagingInfo(int totalCount) {
    // Delegates to the four-argument constructor, so a subclass's candidate list can still replace
    // the default rows-per-page of 10.
    this(totalCount, INITIAL_MAX_COUNT, INITIAL_MAX_PAGE, INITIAL_PAGE_COUNT);
  }

  /**
   * コンストラクター
   * <ul>
   * <li>1ページあたりの表示件数を指定.
   * <li>{@link #INITIAL_MAX_PAGE}が適用される.
   * <li>{@link #isFirstPage()}は{@code true}を返す.
   * </ul>
   * 
   * @param totalCount &nbsp;[全体件数（必須項目）]
   * @param maxDispListCount &nbsp;[最大表示件数（必須値）]
   */
  public PagingInfo(int totalCount, int maxDispListCount) {
    this(totalCount, maxDispListCount, INITIAL_MAX_PAGE, INITIAL_PAGE_COUNT);
  }

  /**
   * コンストラクター
   * <ul>
   * <li>現在ページ以外の項目を指定.
   * <li>{@link #isFirstPage()}は{@code true}を返す.
   * </ul>
   * 
   * @param totalCount &nbsp;[全体件数（必須項目）]
   * @param maxDispListCount &nbsp;[最大表示件数（必須項目）]
   * @param maxDispPageCount &nbsp;[最大表示ページ（必須項目）]
   */
  public PagingInfo(int totalCount, int maxDispListCount, int maxDispPageCount) {
    this(totalCount, maxDispListCount, maxDispPageCount, INITIAL_PAGE_COUNT);
  }

  /**
   * コンストラクター
   * <ul>
   * <li>設定項目の全ての項目を指定.
   * <li>表示件数の候補リストが取得できた場合は、その先頭の値を最大表示件数とする.
   * </ul>
   * 
   * @param totalCount &nbsp;[全体件数（必須項目）]
   * @param maxDispListCount &nbsp;[最大表示件数（必須項目）]
   * @param maxDispPageCount &nbsp;[最大表示ページ（必須項目）]
   * @param nowPageCount &nbsp;[現在ページ（必須項目）]
   */
  public PagingInfo(int totalCount, int maxDispListCount, int maxDispPageCount, int nowPageCount) {
    this.totalCount = totalCount;
    this.maxDispListCount = maxDispListCount;
    this.maxDispPageCount = maxDispPageCount;
    this.nowPageCount = nowPageCount;

    // This overridable lookup runs inside the constructor. A subclass's getUnprpkn therefore
    // executes before that subclass's own fields are initialized, and must not depend on them.
    this.maxDispPageCountList = this.initMaxDispPageCount();
    if (this.maxDispPageCountList != null && this.maxDispPageCountList.size() > 0) {
      // When candidates exist, the first one replaces the maxDispListCount passed in. It must
      // parse as an int, or Integer.valueOf throws NumberFormatException.
      this.maxDispListCount = Integer.valueOf(this.maxDispPageCountList.get(0));

    }
  }
  
  /**
   * コンストラクター
   * <ul>
   * <li>設定項目の全ての項目を指定.
   * </ul>
   * 
   * @param totalCount &nbsp;[全体件数（必須項目）]
   * @param maxDispListCount &nbsp;[最大表示件数（必須項目）]
   * @param maxDispPageCount &nbsp;[最大表示ページ（必須項目）]
   * @param nowPageCount &nbsp;[現在ページ（必須項目）]
   * @param maxDispPageCountList &nbsp;[表示ページ数（任意項目）を指定することで、コードのリストから表示ページ数を取得しない]
   */
  public PagingInfo(int totalCount, int maxDispListCount, int maxDispPageCount, int nowPageCount, List<String> maxDispPageCountList) {
    this.totalCount = totalCount;
    this.maxDispListCount = maxDispListCount;
    this.maxDispPageCount = maxDispPageCount;
    this.nowPageCount = nowPageCount;
    // This constructor skips initMaxDispPageCount, so maxDispListCount stays exactly as given and
    // the list is stored as passed, possibly null.
    this.maxDispPageCountList = maxDispPageCountList;
  }

  /**
   * 区分の環境設定から表示件数の候補リストを取得します.
   * 
   * @return 表示件数の候補リスト。区分が無い場合や設定が無い場合はnull
   */
  protected List<String> initMaxDispPageCount() {
    Kubun kubun = this.getUnprpkn();
    if (kubun == null) {
      return null;
    }

    // Returning null when the key is absent leaves the constructor's maxDispListCount untouched.
    if (!UserManager.get().getEnv().hasKey(kubun, MAX_DISP_PAGE_COUNT)) {
      return null;
    }

    // The array is copied into a new ArrayList so the list can be modified without touching the
    // array.
    List<String> maxDispPageCountList = new ArrayList<String>();
    String[] strs = UserManager.get().getEnv().getStringArray(kubun, MAX_DISP_PAGE_COUNT);
    for (int i = 0; i < strs.length; i++) {
      maxDispPageCountList.add(strs[i]);
    }

    return maxDispPageCountList;
  }

  /**
   * 表示件数の候補リストを取得する区分を返します.
   * <p>
   * サブクラスで上書きします。既定ではnullを返します。
   * 
   * @return 区分
   */
  protected Kubun getUnprpkn() {
    return null;
  }

  /**
   * 全体件数の取得.
   * 
   * <pre>
   * 表示ページ合計を求める場合などに利用.
   * </pre>
   * 
   * @return 全体件数
   */
  public int getTotalCount() {
    return this.totalCount;
  }

  /**
   * 最大表示件数を取得します.
   * 
   * @return 最大表示件数
   */
  public int getMaxDispListCount() {
    return this.maxDispListCount;
  }

  /**
   * 最大表示件数を設定します.
   * 
   * @param maxDispListCount
   */
  public void setMaxDispListCount(int maxDispListCount) {
    this.maxDispListCount = maxDispListCount;
  }

  /**
   * 最大表示ページ数を取得.
   * 
   * @return 最大表示ページ数
   */
  public int getMaxDispPageCount() {
    return this.maxDispPageCount;
  }
  /**
   * 現在ページ数の取得.
   * 
   * @return 現在ページ数
   */
  public int getNowPageCount() {
    return this.nowPageCount;
  }

  /**
   * 現在ページ数の設定.
   * 
   * @param nowPageCount
   */
  public void setNowPageCount(int nowPageCount) {
    this.nowPageCount = nowPageCount;
  }

  public List<String> getMaxDispPageCountList() {
    return this.maxDispPageCountList;
  }

  public void setMaxDispPageCountList(List<String> maxDispPageCountList) {
    this.maxDispPageCountList = maxDispPageCountList;
  }

  /**
   * 次ページが存在するかを判定.
   * 
   * @return 現在ページが最後以外の場合は{@code true}を返却
   */
  public boolean getHasNextPage() {
    return !this.isLastPage();
  }

  /**
   * 最後のページであるかを判定.
   * 
   * @return 最後のページの場合は{@code true}を返却
   */
  public boolean isLastPage() {
    // An exact equality test. With totalCount 0 there are 0 pages, so page 1 is neither last nor
    // blocked by nextPage.
    return this.getNowPageCount() == this.getTotalPageCount();
  }

  /**
   * 前ページが存在するかを判定.
   * 
   * @return {@link #isFirstPage()}の判定を反転した値を返す
   */
  public boolean getHasPreviousPage() {
    return !this.isFirstPage();
  }

  /**
   * 1ページ目かどうかを判定.
   * 
   * @return 現在ページ数と最初のページが同じ場合は{@code true}を返す
   */
  public boolean isFirstPage() {
    return this.getNowPageCount() == 1;
  }

  /**
   * 総表示ページ数を取得.
   * 
   * @return 総表示ページ数
   */
  public int getTotalPageCount() {

    // Ceiling division, for example 25 rows at 10 per page gives 2 remainder 5, so 3 pages. A
    // maxDispListCount of 0 throws ArithmeticException.
    int maxPageCount = this.getTotalCount() / this.getMaxDispListCount();
    if (this.getTotalCount() % this.getMaxDispListCount() != 0) {
      maxPageCount++;
    }
    return maxPageCount;
  }

  /**
   * 現在ページ数のインクリメントを行う.
   * 
   * @return 現在ページ数+1を返す
   * @throws IllegalStateException 現在ページが最終ページの場合発生
   */
  public int nextPage() throws IllegalStateException {
    // Checked before incrementing, so nextPage never moves beyond the last page. setNowPageCount
    // has no such check.
    Assert.state(!this.isLastPage());
    this.nowPageCount++;
    return this.getNowPageCount();
  }

  /**
   * 現在ページ数のデクリメントを行う.
   * 
   * @return 現在ページ数-1を返す
   * @throws IllegalStateException 現在ページが最初のページの場合発生
   */
  public int previousPage() throws IllegalStateException {
    Assert.state(!this.isFirstPage());
    this.nowPageCount--;
    return this.getNowPageCount();
  }

  /**
   * 現在ページの最初のレコードの件数
   * 
   * @return 現在ページの最初のレコードの件数
   */
  public int getFirstCountOnNowPage() {
    // One-based row number, for example page 3 at 10 per page gives 21.
    return (this.getNowPageCount() - 1) * this.getMaxDispListCount() + 1;
  }

  /**
   * 現在ページの最後のレコードの件数.
   * 
   * @return 現在ページの最後のレコードの件数
   */
  public int getLastCountOnNowPage() {
    int lastCountOnNowPage = this.getNowPageCount() * this.getMaxDispListCount();
    // Caps the last page at the total, for example page 3 of 25 rows gives 30, capped to 25.
    if (lastCountOnNowPage > this.getTotalCount()) {
      return this.getTotalCount();
    } else {
      return lastCountOnNowPage;
    }
  }

  /**
   * 1ページ目の表示を行うための初期化処理を行う.
   */
  public void initNowPageCount() {
    this.setNowPageCount(1);
  }

  /**
   * 前の表示ページが存在するかを判定.
   * 
   * @return {@link #getFirstDispPageCount()}の戻り値が2以上の場合は{@code true}を返す
   */
  public boolean getHasPreviousDispPage() {
    return getFirstDispPageCount() > 1;
  }

  /**
   * 次の表示ページが存在するかを判定.
   * 
   * @return {@link #getLastDispPageCount()}の戻り値が、総ページ数より小さい場合は{@code true}を返す
   */
  public boolean getHasNextDispPage() {
    return this.getLastDispPageCount() < this.getTotalPageCount();
  }

  /**
   * 表示の最初のページ数を取得.
   * 
   * @return 表示の最初のページ数（最小値が1）
   */
  public int getFirstDispPageCount() {
    // An even window shows one fewer page before the current page than after it. A width of 10
    // gives 4 before and 5 after, 10 in all; a width of 9 gives 4 and 4.
    int previousDispPageCount = this.getMaxDispPageCount() / 2;
    if (this.getMaxDispPageCount() % 2 == 0) {
      previousDispPageCount--;
    }
    // Near the end the window shifts back. With 12 pages, page 11 and width 10, 11+5 exceeds 12 by
    // 4, so 8 pages go before and the window is 3..12.
    previousDispPageCount += getAdditionalFirstDispPageCount();
    int firstDispPageCount = this.getNowPageCount() - previousDispPageCount;
    if (firstDispPageCount > 0) {
      return firstDispPageCount;
    } else {
      return 1;
    }
  }

  /**
   * 表示の最初のページ補正数を取得.<br>
   * <br>
   * 現在ページより後ろの表示ページ数が総ページ数を超える場合、<br>
   * 超えた分だけ前方に表示ページを広げるための補正数を求める.<br>
   * 
   * @return 表示の最初のページに対する補正数
   */
  private int getAdditionalFirstDispPageCount() {
    // Only the after-side half counts here; this must match getLastDispPageCount before its own
    // correction.
    int nextDispPageCount = this.getMaxDispPageCount() / 2;
    int lastDispPageCount = this.getNowPageCount() + nextDispPageCount;
    if (lastDispPageCount <= this.getTotalPageCount()) {
      return 0;
    }
    return lastDispPageCount - this.getTotalPageCount();
  }

  /**
   * 表示の最終ページ数を取得.
   * 
   * @return 表示の最終ページ数
   */
  public int getLastDispPageCount() {
    int nextDispPageCount = this.getMaxDispPageCount() / 2;
    nextDispPageCount += getAdditionalLastDispPageCount();
    int lastDispPageCount = this.getNowPageCount() + nextDispPageCount;
    if (lastDispPageCount <= this.getTotalPageCount()) {
      return lastDispPageCount;
    } else {
      return this.getTotalPageCount();
    }
  }

  /**
   * 表示の最終ページ補正数を取得.
   * <ul>
   * <li>現在ページより前の表示ページが1ページ目より前にはみ出す場合.
   * <li>はみ出した分だけ後方に表示ページを広げるための補正数を取得.
   * </ul>
   * 
   * @return 表示のページの最終ページの補正数
   */
  private int getAdditionalLastDispPageCount() {
    // This must use the same before-side split as getFirstDispPageCount, or the window width
    // drifts near page 1.
    int previousDispPageCount = this.getMaxDispPageCount() / 2;
    if (this.getMaxDispPageCount() % 2 == 0) {
      previousDispPageCount--;
    }
    int firstDispPageCount = this.getNowPageCount() - previousDispPageCount;
    if (firstDispPageCount > 0) {
      return 0;
    }
    // firstDispPageCount is at most 0 here, so this equals 1 - firstDispPageCount. For example
    // page 2 at width 10 gives 2-4 = -2, so 3 extra pages go after and the window is 1..10.
    return Math.abs(firstDispPageCount) + 1;
  }

  /**
   * ページング情報をリクエストに付加<br>
   * <br>
   * 以下をリクエストに紐付けする<br>
   * <ul>
   * <li>firstResult
   * <li>maxResult
   * </ul>
   * 
   * @param request &nbsp;[リクエスト]
   * @throws IllegalArgumentException リクエストがnullのとき発生
   */
  public void mappingToRequest(Pagable request) throws IllegalArgumentException {
    // Rejected before either setter runs, so a null request leaves nothing half set.
    Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

    request.setFirstResult(this.getFirstResult());
    request.setMaxResults(this.getMaxResults());
  }

  /**
   * 表示ページ中の最初のデータ位置を取得<br>
   * <br>
   * 0始まりで指定されているので{@link #getFirstCountOnNowPage()} - 1<br>
   * の値が必要な場合使用
   * 
   * @return 表示ページ中の最初のデータ位置
   * @see #getFirstCountOnNowPage()
   */
  public int getFirstResult() {
    // Zero-based offset, for example page 3 at 10 per page gives 20.
    return this.getFirstCountOnNowPage() - 1;
  }

  /**
   * 1ページ中の最大取得行を取得
   * 
   * @return 1ページ当たりの最大行数
   * @see #getMaxDispListCount()
   */
  public int getMaxResults() {
    return this.getMaxDispListCount();
  }
}
